/*
 * Polls a server for a text payload and an item table, and also holds a screen position whose
 * visibility is checked against the view rectangle kept in Registry. The static initializer
 * registers the class and then calls cinitclone, which fills the constants table and creates the
 * shared list. Every other member reads constants, so clears, which nulls that table, must be
 * followed by cinitclone before the class is used again. runClient loops while finished is true:
 * each pass waits, connects, sends a handshake if needed and checks a greeting; on a match it
 * reads a fixed run of lines into GameScreen3.entries, list and the ItemTable arrays. Creating an
 * instance stores the last sprite of one kind in the static current, which isActive then consults.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry only a position and two fields zeroed on construction; all connection state is
 * static and shared by every instance and by runClient.
 */
public final class SocketClient
{
    /**
     * Horizontal coordinate, tested in isActive against Registry.viewX and viewX + viewWidth, both
     * bounds inclusive.
     */
    public int left;

    /**
     * Vertical coordinate; isActive lets it sit up to 30 (constants[1]) below viewY + viewHeight
     * before the object counts as inactive.
     */
    public int top;

    /**
     * Lookup table filled by initConstants; its entries serve both as array indexes and as stored
     * byte values. It is null after clears until cinitclone runs again.
     */
    private static int[] constants;

    /**
     * Set to 0 from constants[0] by the constructor and not otherwise written in this class.
     */
    public int width;

    /**
     * Also zeroed by the constructor, through a byte cast of constants[0].
     */
    public byte flags;

    public int count;

    /**
     * Shared by all instances: each constructor call may replace it with the last sprite in
     * Registry.sprites whose animKind is 202, and isActive returns false while its mode is 8.
     */
    public static AnimatedSprite current;

    /**
     * Holds the Java default false until it is set elsewhere; runClient reads it before each pass
     * and sets it to false after a complete load.
     */
    public static boolean finished;

    /**
     * Recomputed on every connection from the greeting comparison; while it is false, each
     * connection first sends MainScreen.handshake.
     */
    public static boolean authenticated;

    /**
     * Receives the trimmed items split from tailB after a full load. It is created by cinitclone
     * and set to null by clears, and this class only appends to it, never removes from it.
     */
    public static ServerLink7 list;

    /**
     * Set to true once a handshake has been sent, after which runClient stops calling
     * GameCanvas.showBusy; only clears sets it back to false.
     */
    public static boolean pending;

    /**
     * Runs once when the class loads: it calls Static.regClass(54), then builds the constants
     * table and list before any instance or runClient call can read them.
     */
    static
    {
        Static.regClass(54);
        cinitclone();
    }

    /**
     * Rebuilds the constants table first and then a new ServerLink7 for list. It leaves the
     * boolean flags and current as they are, so after clears they keep their reset values.
     */
    public static void cinitclone()
    {
        initConstants();
        list = new ServerLink7();
    }

    /**
     * Returns false as soon as any of five checks fails and true otherwise; false comes from
     * constants[0] (0) and true from constants[3] (1). Example: with viewX 100 and viewWidth 240,
     * left 340 passes because the bound is inclusive, while left 341 returns false.
     */
    public boolean isActive()
    {
        // Each edge test returns early, so the later checks, the current-sprite check among them,
        // run only for positions that passed the earlier ones.
        if (isLessThan(left, Registry.viewX))
        {
            return constants[0] != 0;
        }
        // The right bound is viewX + viewWidth, so a left equal to that sum still counts as
        // inside.
        if (isGreaterThan(left, Registry.viewX + Registry.viewWidth))
        {
            return constants[0] != 0;
        }
        // Positions above viewY are inactive; this edge has no margin, unlike the lower one.
        if (isLessThan(top, Registry.viewY))
        {
            return constants[0] != 0;
        }
        // The lower edge allows a margin of constants[1], which is 30: with viewY 0 and viewHeight
        // 320, top 350 is still active and top 351 is not.
        if (isGreaterThan(top, Registry.viewY + Registry.viewHeight + constants[1]))
        {
            return constants[0] != 0;
        }
        // Even inside the view, the object counts as inactive while the shared current sprite
        // exists and its mode equals constants[2], which is 8; a null current skips this test.
        if (isNotNull(current) && isEqual(current.mode, constants[2]))
        {
            return constants[0] != 0;
        }
        // Reached only when every check passed; constants[3] is 1, so the result is true.
        return constants[3] != 0;
    }

    /**
     * Creating any instance rescans the whole sprite list and may replace the static current seen
     * by every other instance.
     */
    public SocketClient(int left, int top)
    {
        this.width = constants[0];
        this.flags = (byte) constants[0];
        this.left = left;
        this.top = top;
        // Walks every index from 0 to size - 1 without breaking, so when several sprites have
        // animKind 202 the last one wins. If none has it, current keeps its earlier value, which
        // may be null or a sprite from an earlier scan.
        for (int index = constants[0]; !isAtLeast(index, Registry.sprites.size()); index++)
        {
            AnimatedSprite sprite;
            // Each element is cast to AnimatedSprite before its kind is read, so an element of any
            // other type in Registry.sprites throws ClassCastException here.
            if (isEqual((sprite = (AnimatedSprite) Registry.sprites.elementAt(index)).animKind, constants[4]))
            {
                current = sprite;
            }
        }
    }

    /**
     * Each pass sleeps 3120 ms, connects to the address built below on port 6666, and reads lines
     * in a fixed order: a greeting, then either one status line, or a title, a line count, that
     * many body lines, a footer, tailA and tailB. Exceptions inside the connection show a status
     * text built from constants, while exceptions before connecting are swallowed without any
     * status.
     */
    public static void runClient()
    {
        // The loop body runs only while finished is true. A full item-table load sets it to false
        // (constants[0] is 0), which ends polling. Every other outcome leaves it as it was, and all
        // but an interrupt let the next pass try again; this includes a rejected greeting, a
        // dropped connection and a parse failure. An interrupt ends polling with the interrupt
        // flag kept. If finished is false on entry, the method returns at once.
        try
        {
            // Keep polling the server until the item table has been loaded.
            while (!isZero(finished ? 1 : 0))
            {
                try
                {
                    // showBusy runs on every pass until a handshake has been sent once; after that
                    // the passes run without it.
                    if (isZero(pending ? 1 : 0))
                    {
                        GameCanvas.showBusy();
                    }
                    // The wait comes before each attempt, the first one included, so three failed
                    // passes spend about 9.4 s sleeping before a fourth connection is tried. An
                    // interrupt here reaches the InterruptedException handler below, because this
                    // call sits outside the inner try that handles connection errors.
                    Thread.sleep(3120L);
                    // This 16-entry array is filled from constants and turned into a string by
                    // bytesToChars; that string is the first argument of the decryptBlowfish call
                    // that yields the address.
                    byte[] keyHost = new byte[constants[5]];
                    keyHost[constants[0]] = (byte) constants[0];
                    keyHost[constants[3]] = (byte) constants[6];
                    keyHost[constants[7]] = (byte) constants[0];
                    keyHost[constants[8]] = (byte) constants[9];
                    keyHost[constants[10]] = (byte) constants[0];
                    keyHost[constants[11]] = (byte) constants[6];
                    keyHost[constants[12]] = (byte) constants[0];
                    keyHost[constants[13]] = (byte) constants[14];
                    keyHost[constants[2]] = (byte) constants[0];
                    keyHost[constants[15]] = (byte) constants[16];
                    keyHost[constants[17]] = (byte) constants[0];
                    keyHost[constants[18]] = (byte) constants[19];
                    keyHost[constants[20]] = (byte) constants[0];
                    keyHost[constants[21]] = (byte) constants[22];
                    keyHost[constants[23]] = (byte) constants[0];
                    keyHost[constants[24]] = (byte) constants[9];
                    String addressKey = StringDecoder.bytesToChars(keyHost);
                    // A 48-entry array (constants[25]), also filled from constants, becomes the
                    // second argument of that call.
                    byte[] keyAddress = new byte[constants[25]];
                    keyAddress[constants[0]] = (byte) constants[0];
                    keyAddress[constants[3]] = (byte) constants[26];
                    keyAddress[constants[7]] = (byte) constants[0];
                    keyAddress[constants[8]] = (byte) constants[27];
                    keyAddress[constants[10]] = (byte) constants[0];
                    keyAddress[constants[11]] = (byte) constants[28];
                    keyAddress[constants[12]] = (byte) constants[0];
                    keyAddress[constants[13]] = (byte) constants[29];
                    keyAddress[constants[2]] = (byte) constants[0];
                    keyAddress[constants[15]] = (byte) constants[30];
                    keyAddress[constants[17]] = (byte) constants[0];
                    keyAddress[constants[18]] = (byte) constants[26];
                    keyAddress[constants[20]] = (byte) constants[0];
                    keyAddress[constants[21]] = (byte) constants[31];
                    keyAddress[constants[23]] = (byte) constants[0];
                    keyAddress[constants[24]] = (byte) constants[32];
                    keyAddress[constants[5]] = (byte) constants[0];
                    keyAddress[constants[33]] = (byte) constants[34];
                    keyAddress[constants[35]] = (byte) constants[0];
                    keyAddress[constants[36]] = (byte) constants[37];
                    keyAddress[constants[38]] = (byte) constants[0];
                    keyAddress[constants[39]] = (byte) constants[29];
                    keyAddress[constants[40]] = (byte) constants[0];
                    keyAddress[constants[41]] = (byte) constants[6];
                    keyAddress[constants[42]] = (byte) constants[0];
                    keyAddress[constants[43]] = (byte) constants[44];
                    keyAddress[constants[45]] = (byte) constants[0];
                    keyAddress[constants[46]] = (byte) constants[47];
                    keyAddress[constants[48]] = (byte) constants[0];
                    keyAddress[constants[49]] = (byte) constants[50];
                    keyAddress[constants[1]] = (byte) constants[0];
                    keyAddress[constants[51]] = (byte) constants[52];
                    keyAddress[constants[53]] = (byte) constants[0];
                    keyAddress[constants[54]] = (byte) constants[29];
                    keyAddress[constants[55]] = (byte) constants[0];
                    keyAddress[constants[56]] = (byte) constants[57];
                    keyAddress[constants[58]] = (byte) constants[0];
                    keyAddress[constants[59]] = (byte) constants[60];
                    keyAddress[constants[61]] = (byte) constants[0];
                    keyAddress[constants[62]] = (byte) constants[63];
                    keyAddress[constants[64]] = (byte) constants[0];
                    keyAddress[constants[65]] = (byte) constants[66];
                    keyAddress[constants[67]] = (byte) constants[0];
                    keyAddress[constants[68]] = (byte) constants[29];
                    keyAddress[constants[69]] = (byte) constants[0];
                    keyAddress[constants[70]] = (byte) constants[71];
                    keyAddress[constants[72]] = (byte) constants[0];
                    keyAddress[constants[73]] = (byte) constants[71];
                    // The address is rebuilt on every pass. Any exception from these calls skips
                    // the connection handler and falls to the outer catch that ignores it, so no
                    // status is shown and the next pass retries.
                    String address = StringDecoder.decryptBlowfish(addressKey, StringDecoder.bytesToChars(keyAddress));
                    // constants[74], which is 6666.
                    int port = constants[74];
                    try
                    {
                        Throwable throwable = null;
                        try
                        {
                            // If opening the socket fails, the handler below sees throwable still
                            // null, so that exception is rethrown as it is and reaches the status
                            // handler.
                            Socket socket = GameLoader.openSocket(address, port);
                            try
                            {
                                OutputStream outputStream = socket.getOutputStream();
                                // The second argument, constants[3] (1), turns on auto-flush, so
                                // println sends the handshake at once instead of leaving it in the
                                // buffer; both directions use UTF-8.
                                PrintWriter writer = new PrintWriter(
                                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                        constants[3] != 0);
                                InputStream inputStream = socket.getInputStream();
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // Only an unauthenticated connection sends the handshake, so a
                                // client that matched the greeting on an earlier pass goes
                                // straight to reading the next greeting.
                                if (isZero(authenticated ? 1 : 0))
                                {
                                    writer.println(MainScreen.handshake);
                                    pending = constants[3] != 0;
                                }
                                // readLine returns null when the server closes the stream, and
                                // trim then throws NullPointerException, which closes the socket
                                // and ends in the status handler below.
                                String greeting = reader.readLine().trim();
                                // Another 16-entry array from constants, used as the first
                                // argument when building the expected greeting; keyPrefix, with 24
                                // entries (constants[42]), is the second.
                                byte[] keyGreet = new byte[constants[5]];
                                keyGreet[constants[0]] = (byte) constants[0];
                                keyGreet[constants[3]] = (byte) constants[22];
                                keyGreet[constants[7]] = (byte) constants[0];
                                keyGreet[constants[8]] = (byte) constants[75];
                                keyGreet[constants[10]] = (byte) constants[0];
                                keyGreet[constants[11]] = (byte) constants[66];
                                keyGreet[constants[12]] = (byte) constants[0];
                                keyGreet[constants[13]] = (byte) constants[22];
                                keyGreet[constants[2]] = (byte) constants[0];
                                keyGreet[constants[15]] = (byte) constants[75];
                                keyGreet[constants[17]] = (byte) constants[0];
                                keyGreet[constants[18]] = (byte) constants[9];
                                keyGreet[constants[20]] = (byte) constants[0];
                                keyGreet[constants[21]] = (byte) constants[6];
                                keyGreet[constants[23]] = (byte) constants[0];
                                keyGreet[constants[24]] = (byte) constants[19];
                                String greetKey = StringDecoder.bytesToChars(keyGreet);
                                byte[] keyPrefix = new byte[constants[42]];
                                keyPrefix[constants[0]] = (byte) constants[0];
                                keyPrefix[constants[3]] = (byte) constants[44];
                                keyPrefix[constants[7]] = (byte) constants[0];
                                keyPrefix[constants[8]] = (byte) constants[76];
                                keyPrefix[constants[10]] = (byte) constants[0];
                                keyPrefix[constants[11]] = (byte) constants[77];
                                keyPrefix[constants[12]] = (byte) constants[0];
                                keyPrefix[constants[13]] = (byte) constants[78];
                                keyPrefix[constants[2]] = (byte) constants[0];
                                keyPrefix[constants[15]] = (byte) constants[77];
                                keyPrefix[constants[17]] = (byte) constants[0];
                                keyPrefix[constants[18]] = (byte) constants[79];
                                keyPrefix[constants[20]] = (byte) constants[0];
                                keyPrefix[constants[21]] = (byte) constants[80];
                                keyPrefix[constants[23]] = (byte) constants[0];
                                keyPrefix[constants[24]] = (byte) constants[81];
                                keyPrefix[constants[5]] = (byte) constants[0];
                                keyPrefix[constants[33]] = (byte) constants[82];
                                keyPrefix[constants[35]] = (byte) constants[0];
                                keyPrefix[constants[36]] = (byte) constants[29];
                                keyPrefix[constants[38]] = (byte) constants[0];
                                keyPrefix[constants[39]] = (byte) constants[63];
                                keyPrefix[constants[40]] = (byte) constants[0];
                                keyPrefix[constants[41]] = (byte) constants[71];
                                // Only the received line is trimmed before the exact comparison.
                                // The result overwrites authenticated on every pass, so a server
                                // that stops sending the expected greeting sends the client back
                                // to sending the handshake.
                                authenticated = greeting.equals(StringDecoder
                                        .decryptBlowfish(greetKey, StringDecoder.bytesToChars(keyPrefix)));
                                // On a match the rest of the payload is read; otherwise the else
                                // branch shows the single next line as status.
                                if (isNonZero(authenticated ? 1 : 0))
                                {
                                    // The title, the count line and the rest are read in strict
                                    // order, and the title is stored without a null check.
                                    String title = reader.readLine();
                                    // A count line that is null or not a decimal int makes
                                    // parseInt throw NumberFormatException, which closes the
                                    // socket and shows the failure status.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    StringBuffer body = new StringBuffer();
                                    // A count of 0 or less skips the loop and leaves body empty.
                                    // Each iteration appends one received line followed by a
                                    // separator string, so for lines "a" and "b" with separator s
                                    // the body is "a" + s + "b" + s.
                                    for (int i = constants[0]; !isAtLeast(i, lineCount); i++)
                                    {
                                        // A null line is appended as the four characters null,
                                        // which is what StringBuffer.append does with a null
                                        // String.
                                        body.append(reader.readLine());
                                        // The separator is rebuilt from the same constants on each
                                        // iteration, so every line gets the same inputs to
                                        // decryptBlowfish.
                                        byte[] keyLine = new byte[constants[5]];
                                        keyLine[constants[0]] = (byte) constants[0];
                                        keyLine[constants[3]] = (byte) constants[25];
                                        keyLine[constants[7]] = (byte) constants[0];
                                        keyLine[constants[8]] = (byte) constants[83];
                                        keyLine[constants[10]] = (byte) constants[0];
                                        keyLine[constants[11]] = (byte) constants[75];
                                        keyLine[constants[12]] = (byte) constants[0];
                                        keyLine[constants[13]] = (byte) constants[84];
                                        keyLine[constants[2]] = (byte) constants[0];
                                        keyLine[constants[15]] = (byte) constants[52];
                                        keyLine[constants[17]] = (byte) constants[0];
                                        keyLine[constants[18]] = (byte) constants[6];
                                        keyLine[constants[20]] = (byte) constants[0];
                                        keyLine[constants[21]] = (byte) constants[83];
                                        keyLine[constants[23]] = (byte) constants[0];
                                        keyLine[constants[24]] = (byte) constants[85];
                                        String lineKey = StringDecoder.bytesToChars(keyLine);
                                        byte[] keyLineB = new byte[constants[42]];
                                        keyLineB[constants[0]] = (byte) constants[0];
                                        keyLineB[constants[3]] = (byte) constants[86];
                                        keyLineB[constants[7]] = (byte) constants[0];
                                        keyLineB[constants[8]] = (byte) constants[87];
                                        keyLineB[constants[10]] = (byte) constants[0];
                                        keyLineB[constants[11]] = (byte) constants[16];
                                        keyLineB[constants[12]] = (byte) constants[0];
                                        keyLineB[constants[13]] = (byte) constants[88];
                                        keyLineB[constants[2]] = (byte) constants[0];
                                        keyLineB[constants[15]] = (byte) constants[6];
                                        keyLineB[constants[17]] = (byte) constants[0];
                                        keyLineB[constants[18]] = (byte) constants[57];
                                        keyLineB[constants[20]] = (byte) constants[0];
                                        keyLineB[constants[21]] = (byte) constants[50];
                                        keyLineB[constants[23]] = (byte) constants[0];
                                        keyLineB[constants[24]] = (byte) constants[30];
                                        keyLineB[constants[5]] = (byte) constants[0];
                                        keyLineB[constants[33]] = (byte) constants[89];
                                        keyLineB[constants[35]] = (byte) constants[0];
                                        keyLineB[constants[36]] = (byte) constants[9];
                                        keyLineB[constants[38]] = (byte) constants[0];
                                        keyLineB[constants[39]] = (byte) constants[90];
                                        keyLineB[constants[40]] = (byte) constants[0];
                                        keyLineB[constants[41]] = (byte) constants[71];
                                        body.append(StringDecoder.decryptBlowfish(lineKey,
                                                StringDecoder.bytesToChars(keyLineB)));
                                    }
                                    // Three more lines follow the body: footer is stored with the
                                    // text, tailA is parsed into the item table below and tailB
                                    // supplies the items for list.
                                    String footer = reader.readLine();
                                    String tailA = reader.readLine();
                                    String tailB = reader.readLine();
                                    // keyTail and keyTailB supply the arguments for the delimiter
                                    // used to split tailB.
                                    byte[] keyTail = new byte[constants[5]];
                                    keyTail[constants[0]] = (byte) constants[0];
                                    keyTail[constants[3]] = (byte) constants[16];
                                    keyTail[constants[7]] = (byte) constants[0];
                                    keyTail[constants[8]] = (byte) constants[25];
                                    keyTail[constants[10]] = (byte) constants[0];
                                    keyTail[constants[11]] = (byte) constants[19];
                                    keyTail[constants[12]] = (byte) constants[0];
                                    keyTail[constants[13]] = (byte) constants[91];
                                    keyTail[constants[2]] = (byte) constants[0];
                                    keyTail[constants[15]] = (byte) constants[25];
                                    keyTail[constants[17]] = (byte) constants[0];
                                    keyTail[constants[18]] = (byte) constants[9];
                                    keyTail[constants[20]] = (byte) constants[0];
                                    keyTail[constants[21]] = (byte) constants[92];
                                    keyTail[constants[23]] = (byte) constants[0];
                                    keyTail[constants[24]] = (byte) constants[52];
                                    String tailKey = StringDecoder.bytesToChars(keyTail);
                                    byte[] keyTailB = new byte[constants[42]];
                                    keyTailB[constants[0]] = (byte) constants[0];
                                    keyTailB[constants[3]] = (byte) constants[19];
                                    keyTailB[constants[7]] = (byte) constants[0];
                                    keyTailB[constants[8]] = (byte) constants[44];
                                    keyTailB[constants[10]] = (byte) constants[0];
                                    keyTailB[constants[11]] = (byte) constants[93];
                                    keyTailB[constants[12]] = (byte) constants[0];
                                    keyTailB[constants[13]] = (byte) constants[30];
                                    keyTailB[constants[2]] = (byte) constants[0];
                                    keyTailB[constants[15]] = (byte) constants[34];
                                    keyTailB[constants[17]] = (byte) constants[0];
                                    keyTailB[constants[18]] = (byte) constants[19];
                                    keyTailB[constants[20]] = (byte) constants[0];
                                    keyTailB[constants[21]] = (byte) constants[26];
                                    keyTailB[constants[23]] = (byte) constants[0];
                                    keyTailB[constants[24]] = (byte) constants[32];
                                    keyTailB[constants[5]] = (byte) constants[0];
                                    keyTailB[constants[33]] = (byte) constants[91];
                                    keyTailB[constants[35]] = (byte) constants[0];
                                    keyTailB[constants[36]] = (byte) constants[86];
                                    keyTailB[constants[38]] = (byte) constants[0];
                                    keyTailB[constants[39]] = (byte) constants[63];
                                    keyTailB[constants[40]] = (byte) constants[0];
                                    keyTailB[constants[41]] = (byte) constants[71];
                                    // tailB is split here; its trimmed items are appended to the
                                    // shared list once the item table has been parsed.
                                    String[] parts = ClientThread.splitString(tailB,
                                            StringDecoder.decryptBlowfish(tailKey, StringDecoder.bytesToChars(keyTailB)));
                                    // The dialog is cleared before the item table is parsed, so it
                                    // stays null even if the parse below fails.
                                    GameCanvas.activeDialog = null;
                                    try
                                    {
                                        // keyList and listKeyB hold, entry for entry, the same
                                        // constants as keyTail and keyTailB, so tailA is split
                                        // with the same decryptBlowfish inputs as tailB.
                                        byte[] keyList = new byte[constants[5]];
                                        keyList[constants[0]] = (byte) constants[0];
                                        keyList[constants[3]] = (byte) constants[16];
                                        keyList[constants[7]] = (byte) constants[0];
                                        keyList[constants[8]] = (byte) constants[25];
                                        keyList[constants[10]] = (byte) constants[0];
                                        keyList[constants[11]] = (byte) constants[19];
                                        keyList[constants[12]] = (byte) constants[0];
                                        keyList[constants[13]] = (byte) constants[91];
                                        keyList[constants[2]] = (byte) constants[0];
                                        keyList[constants[15]] = (byte) constants[25];
                                        keyList[constants[17]] = (byte) constants[0];
                                        keyList[constants[18]] = (byte) constants[9];
                                        keyList[constants[20]] = (byte) constants[0];
                                        keyList[constants[21]] = (byte) constants[92];
                                        keyList[constants[23]] = (byte) constants[0];
                                        keyList[constants[24]] = (byte) constants[52];
                                        String listKey = StringDecoder.bytesToChars(keyList);
                                        byte[] listKeyB = new byte[constants[42]];
                                        listKeyB[constants[0]] = (byte) constants[0];
                                        listKeyB[constants[3]] = (byte) constants[19];
                                        listKeyB[constants[7]] = (byte) constants[0];
                                        listKeyB[constants[8]] = (byte) constants[44];
                                        listKeyB[constants[10]] = (byte) constants[0];
                                        listKeyB[constants[11]] = (byte) constants[93];
                                        listKeyB[constants[12]] = (byte) constants[0];
                                        listKeyB[constants[13]] = (byte) constants[30];
                                        listKeyB[constants[2]] = (byte) constants[0];
                                        listKeyB[constants[15]] = (byte) constants[34];
                                        listKeyB[constants[17]] = (byte) constants[0];
                                        listKeyB[constants[18]] = (byte) constants[19];
                                        listKeyB[constants[20]] = (byte) constants[0];
                                        listKeyB[constants[21]] = (byte) constants[26];
                                        listKeyB[constants[23]] = (byte) constants[0];
                                        listKeyB[constants[24]] = (byte) constants[32];
                                        listKeyB[constants[5]] = (byte) constants[0];
                                        listKeyB[constants[33]] = (byte) constants[91];
                                        listKeyB[constants[35]] = (byte) constants[0];
                                        listKeyB[constants[36]] = (byte) constants[86];
                                        listKeyB[constants[38]] = (byte) constants[0];
                                        listKeyB[constants[39]] = (byte) constants[63];
                                        listKeyB[constants[40]] = (byte) constants[0];
                                        listKeyB[constants[41]] = (byte) constants[71];
                                        String listKeyValue = StringDecoder
                                                .decryptBlowfish(listKey, StringDecoder.bytesToChars(listKeyB));
                                        // Each piece of tailA becomes one row of the item table,
                                        // so the number of pieces fixes the length of every
                                        // ItemTable array.
                                        String[] entries = ClientThread.splitString(tailA, listKeyValue);
                                        // All five arrays are replaced before any entry is parsed.
                                        // If an entry fails partway, ItemTable holds the new
                                        // arrays filled only up to that entry, with null or 0 in
                                        // the rows after it.
                                        ItemTable.names = new String[entries.length];
                                        ItemTable.values = new String[entries.length];
                                        ItemTable.codes = new short[entries.length];
                                        ItemTable.types = new byte[entries.length];
                                        ItemTable.ids = new int[entries.length];
                                        for (int ix = constants[0]; !isAtLeast(ix,
                                                entries.length); ix++)
                                        {
                                            // Entries are trimmed before being split, but the
                                            // fields taken from them are not trimmed.
                                            String entry = entries[ix].trim();
                                            byte[] keyEntry = new byte[constants[5]];
                                            keyEntry[constants[0]] = (byte) constants[0];
                                            keyEntry[constants[3]] = (byte) constants[94];
                                            keyEntry[constants[7]] = (byte) constants[0];
                                            keyEntry[constants[8]] = (byte) constants[6];
                                            keyEntry[constants[10]] = (byte) constants[0];
                                            keyEntry[constants[11]] = (byte) constants[84];
                                            keyEntry[constants[12]] = (byte) constants[0];
                                            keyEntry[constants[13]] = (byte) constants[92];
                                            keyEntry[constants[2]] = (byte) constants[0];
                                            keyEntry[constants[15]] = (byte) constants[25];
                                            keyEntry[constants[17]] = (byte) constants[0];
                                            keyEntry[constants[18]] = (byte) constants[6];
                                            keyEntry[constants[20]] = (byte) constants[0];
                                            keyEntry[constants[21]] = (byte) constants[66];
                                            keyEntry[constants[23]] = (byte) constants[0];
                                            keyEntry[constants[24]] = (byte) constants[22];
                                            String entryKey = StringDecoder.bytesToChars(keyEntry);
                                            byte[] keyEntryB = new byte[constants[42]];
                                            keyEntryB[constants[0]] = (byte) constants[0];
                                            keyEntryB[constants[3]] = (byte) constants[52];
                                            keyEntryB[constants[7]] = (byte) constants[0];
                                            keyEntryB[constants[8]] = (byte) constants[95];
                                            keyEntryB[constants[10]] = (byte) constants[0];
                                            keyEntryB[constants[11]] = (byte) constants[76];
                                            keyEntryB[constants[12]] = (byte) constants[0];
                                            keyEntryB[constants[13]] = (byte) constants[22];
                                            keyEntryB[constants[2]] = (byte) constants[0];
                                            keyEntryB[constants[15]] = (byte) constants[25];
                                            keyEntryB[constants[17]] = (byte) constants[0];
                                            keyEntryB[constants[18]] = (byte) constants[19];
                                            keyEntryB[constants[20]] = (byte) constants[0];
                                            keyEntryB[constants[21]] = (byte) constants[96];
                                            keyEntryB[constants[23]] = (byte) constants[0];
                                            keyEntryB[constants[24]] = (byte) constants[97];
                                            keyEntryB[constants[5]] = (byte) constants[0];
                                            keyEntryB[constants[33]] = (byte) constants[98];
                                            keyEntryB[constants[35]] = (byte) constants[0];
                                            keyEntryB[constants[36]] = (byte) constants[82];
                                            keyEntryB[constants[38]] = (byte) constants[0];
                                            keyEntryB[constants[39]] = (byte) constants[25];
                                            keyEntryB[constants[40]] = (byte) constants[0];
                                            keyEntryB[constants[41]] = (byte) constants[71];
                                            String keyEntryValue = StringDecoder
                                                    .decryptBlowfish(entryKey,
                                                            StringDecoder.bytesToChars(keyEntryB));
                                            // Each entry needs at least four fields; with fewer,
                                            // reading the missing index throws
                                            // ArrayIndexOutOfBoundsException, which the catch
                                            // below turns into the error status.
                                            String[] fields = ClientThread.splitString(entry, keyEntryValue);
                                            ItemTable.names[ix] = fields[constants[0]];
                                            ItemTable.values[ix] = fields[constants[3]];
                                            // codes must fit a short and types a byte: a code of
                                            // 40000 or a type of 200 throws NumberFormatException,
                                            // as does a number with spaces around it.
                                            ItemTable.codes[ix] = Short.parseShort(fields[constants[7]]);
                                            ItemTable.types[ix] = Byte.parseByte(fields[constants[8]]);
                                            // ids stores each row's own position, so ids[3] is 3
                                            // right after a load.
                                            ItemTable.ids[ix] = ix;
                                        }
                                        // The three entries go in as title, body, footer, in that
                                        // order, followed by the tailB items. They are added only
                                        // after every entry has parsed.
                                        GameScreen3.entries.addElement(title);
                                        GameScreen3.entries.addElement(body.toString());
                                        GameScreen3.entries.addElement(footer);
                                        // parts may be empty or hold blank items; each is trimmed
                                        // and appended, so a blank item goes in as an empty
                                        // string.
                                        for (int k = constants[0]; !isAtLeast(k, parts.length); k++)
                                        {
                                            // list and GameScreen3.entries are only appended to
                                            // here, so if a later step fails and a later pass gets
                                            // this far again, another copy of the text and items
                                            // is added.
                                            list.addElement(parts[k].trim());
                                        }
                                        // Saving, clearing RecordSync, rebuilding the screens and
                                        // refreshing the list run only after the text and items
                                        // are added; if one of them throws, the catch below shows
                                        // the error status and finished stays true.
                                        ItemTable.saveRecords();
                                        RecordSync.clearAll();
                                        GameCanvas.initScreens();
                                        GameCanvas.listScreen.refresh();
                                        // This is the only assignment to finished in runClient,
                                        // and it comes last, so every step above must succeed
                                        // before polling ends.
                                        finished = constants[0] != 0;
                                    } catch (Exception ex)
                                    {
                                        // Any exception while parsing tailA or in the steps after
                                        // it ends here. The socket stays open until the code after
                                        // this handler closes it, and a status text built from
                                        // constants, using an 88-entry second array
                                        // (constants[99]), is shown in place of the table.
                                        byte[] keyError = new byte[constants[5]];
                                        keyError[constants[0]] = (byte) constants[0];
                                        keyError[constants[3]] = (byte) constants[91];
                                        keyError[constants[7]] = (byte) constants[0];
                                        keyError[constants[8]] = (byte) constants[85];
                                        keyError[constants[10]] = (byte) constants[0];
                                        keyError[constants[11]] = (byte) constants[66];
                                        keyError[constants[12]] = (byte) constants[0];
                                        keyError[constants[13]] = (byte) constants[85];
                                        keyError[constants[2]] = (byte) constants[0];
                                        keyError[constants[15]] = (byte) constants[91];
                                        keyError[constants[17]] = (byte) constants[0];
                                        keyError[constants[18]] = (byte) constants[66];
                                        keyError[constants[20]] = (byte) constants[0];
                                        keyError[constants[21]] = (byte) constants[92];
                                        keyError[constants[23]] = (byte) constants[0];
                                        keyError[constants[24]] = (byte) constants[16];
                                        String errorKey = StringDecoder.bytesToChars(keyError);
                                        byte[] errorKeyB = new byte[constants[99]];
                                        errorKeyB[constants[0]] = (byte) constants[0];
                                        errorKeyB[constants[3]] = (byte) constants[100];
                                        errorKeyB[constants[7]] = (byte) constants[0];
                                        errorKeyB[constants[8]] = (byte) constants[37];
                                        errorKeyB[constants[10]] = (byte) constants[0];
                                        errorKeyB[constants[11]] = (byte) constants[92];
                                        errorKeyB[constants[12]] = (byte) constants[0];
                                        errorKeyB[constants[13]] = (byte) constants[83];
                                        errorKeyB[constants[2]] = (byte) constants[0];
                                        errorKeyB[constants[15]] = (byte) constants[101];
                                        errorKeyB[constants[17]] = (byte) constants[0];
                                        errorKeyB[constants[18]] = (byte) constants[68];
                                        errorKeyB[constants[20]] = (byte) constants[0];
                                        errorKeyB[constants[21]] = (byte) constants[47];
                                        errorKeyB[constants[23]] = (byte) constants[0];
                                        errorKeyB[constants[24]] = (byte) constants[102];
                                        errorKeyB[constants[5]] = (byte) constants[0];
                                        errorKeyB[constants[33]] = (byte) constants[50];
                                        errorKeyB[constants[35]] = (byte) constants[0];
                                        errorKeyB[constants[36]] = (byte) constants[103];
                                        errorKeyB[constants[38]] = (byte) constants[0];
                                        errorKeyB[constants[39]] = (byte) constants[92];
                                        errorKeyB[constants[40]] = (byte) constants[0];
                                        errorKeyB[constants[41]] = (byte) constants[78];
                                        errorKeyB[constants[42]] = (byte) constants[0];
                                        errorKeyB[constants[43]] = (byte) constants[104];
                                        errorKeyB[constants[45]] = (byte) constants[0];
                                        errorKeyB[constants[46]] = (byte) constants[9];
                                        errorKeyB[constants[48]] = (byte) constants[0];
                                        errorKeyB[constants[49]] = (byte) constants[9];
                                        errorKeyB[constants[1]] = (byte) constants[0];
                                        errorKeyB[constants[51]] = (byte) constants[52];
                                        errorKeyB[constants[53]] = (byte) constants[0];
                                        errorKeyB[constants[54]] = (byte) constants[9];
                                        errorKeyB[constants[55]] = (byte) constants[0];
                                        errorKeyB[constants[56]] = (byte) constants[63];
                                        errorKeyB[constants[58]] = (byte) constants[0];
                                        errorKeyB[constants[59]] = (byte) constants[68];
                                        errorKeyB[constants[61]] = (byte) constants[0];
                                        errorKeyB[constants[62]] = (byte) constants[77];
                                        errorKeyB[constants[64]] = (byte) constants[0];
                                        errorKeyB[constants[65]] = (byte) constants[105];
                                        errorKeyB[constants[67]] = (byte) constants[0];
                                        errorKeyB[constants[68]] = (byte) constants[86];
                                        errorKeyB[constants[69]] = (byte) constants[0];
                                        errorKeyB[constants[70]] = (byte) constants[34];
                                        errorKeyB[constants[72]] = (byte) constants[0];
                                        errorKeyB[constants[73]] = (byte) constants[101];
                                        errorKeyB[constants[25]] = (byte) constants[0];
                                        errorKeyB[constants[83]] = (byte) constants[32];
                                        errorKeyB[constants[9]] = (byte) constants[0];
                                        errorKeyB[constants[19]] = (byte) constants[79];
                                        errorKeyB[constants[52]] = (byte) constants[0];
                                        errorKeyB[constants[91]] = (byte) constants[25];
                                        errorKeyB[constants[22]] = (byte) constants[0];
                                        errorKeyB[constants[6]] = (byte) constants[94];
                                        errorKeyB[constants[66]] = (byte) constants[0];
                                        errorKeyB[constants[85]] = (byte) constants[44];
                                        errorKeyB[constants[106]] = (byte) constants[0];
                                        errorKeyB[constants[107]] = (byte) constants[96];
                                        errorKeyB[constants[108]] = (byte) constants[0];
                                        errorKeyB[constants[71]] = (byte) constants[50];
                                        errorKeyB[constants[109]] = (byte) constants[0];
                                        errorKeyB[constants[110]] = (byte) constants[34];
                                        errorKeyB[constants[111]] = (byte) constants[0];
                                        errorKeyB[constants[97]] = (byte) constants[102];
                                        errorKeyB[constants[104]] = (byte) constants[0];
                                        errorKeyB[constants[95]] = (byte) constants[103];
                                        errorKeyB[constants[112]] = (byte) constants[0];
                                        errorKeyB[constants[113]] = (byte) constants[9];
                                        errorKeyB[constants[114]] = (byte) constants[0];
                                        errorKeyB[constants[37]] = (byte) constants[81];
                                        errorKeyB[constants[76]] = (byte) constants[0];
                                        errorKeyB[constants[27]] = (byte) constants[47];
                                        errorKeyB[constants[115]] = (byte) constants[0];
                                        errorKeyB[constants[28]] = (byte) constants[83];
                                        errorKeyB[constants[116]] = (byte) constants[0];
                                        errorKeyB[constants[78]] = (byte) constants[47];
                                        errorKeyB[constants[89]] = (byte) constants[0];
                                        errorKeyB[constants[82]] = (byte) constants[101];
                                        errorKeyB[constants[30]] = (byte) constants[0];
                                        errorKeyB[constants[81]] = (byte) constants[105];
                                        errorKeyB[constants[117]] = (byte) constants[0];
                                        errorKeyB[constants[26]] = (byte) constants[28];
                                        errorKeyB[constants[34]] = (byte) constants[0];
                                        errorKeyB[constants[90]] = (byte) constants[78];
                                        errorKeyB[constants[87]] = (byte) constants[0];
                                        errorKeyB[constants[102]] = (byte) constants[71];
                                        String errorBody = StringDecoder
                                                .decryptBlowfish(errorKey,
                                                        StringDecoder.bytesToChars(errorKeyB));
                                        // The text comes only from the two constant arrays, so it
                                        // is the same on every failure and carries nothing from
                                        // ex.
                                        GameCanvas.showStatus(errorBody);
                                    }
                                }
                                else
                                {
                                    // When the greeting does not match, the line after it is shown
                                    // as status; a null line is passed on as it is.
                                    GameCanvas.showStatus(reader.readLine());
                                }
                            } catch (Throwable bodyError)
                            {
                                // The throwable from the exchange is recorded so the handler below
                                // can tell it apart from a failure in close.
                                throwable = bodyError;
                                if (isNotNull(socket))
                                {
                                    // Closed before rethrowing so a failed exchange does not leave
                                    // the connection open; if close itself throws, that exception
                                    // reaches the handler below with throwable already set.
                                    socket.close();
                                }
                                // The same object is rethrown, so the handler below sees throwable
                                // and throwable2 as one object and throws it on unchanged.
                                throw throwable;
                            }
                            // On the normal path the socket is closed once, after either the full
                            // load or the status line.
                            if (isNotNull(socket))
                            {
                                socket.close();
                            }
                        } catch (Throwable throwable2)
                        {
                            // A failure while closing is attached to the original error.
                            if (isNull(throwable))
                            {
                                // No exchange error was recorded, so the failure came from
                                // openSocket or from the close on the normal path, and it is
                                // thrown as the main error.
                                throwable = throwable2;
                            } else if (isNotSame(throwable, throwable2))
                            {
                                // A close failure after an exchange error is kept as a suppressed
                                // exception of the exchange error, so the stack trace printed
                                // below shows both.
                                throwable.addSuppressed(throwable2);
                            }
                            // Exceptions go on to the status handler just below; throwables that
                            // are not Exceptions pass every handler in the loop and leave
                            // runClient.
                            throw throwable;
                        }
                    } catch (Exception e)
                    {
                        // The stack trace goes to standard error, then the same failure text is
                        // shown whatever the cause, built from a 16-entry array and a 112-entry
                        // one (constants[118]); the loop then goes on to the next pass.
                        e.printStackTrace();
                        byte[] keyFail = new byte[constants[5]];
                        keyFail[constants[0]] = (byte) constants[0];
                        keyFail[constants[3]] = (byte) constants[25];
                        keyFail[constants[7]] = (byte) constants[0];
                        keyFail[constants[8]] = (byte) constants[16];
                        keyFail[constants[10]] = (byte) constants[0];
                        keyFail[constants[11]] = (byte) constants[92];
                        keyFail[constants[12]] = (byte) constants[0];
                        keyFail[constants[13]] = (byte) constants[14];
                        keyFail[constants[2]] = (byte) constants[0];
                        keyFail[constants[15]] = (byte) constants[83];
                        keyFail[constants[17]] = (byte) constants[0];
                        keyFail[constants[18]] = (byte) constants[22];
                        keyFail[constants[20]] = (byte) constants[0];
                        keyFail[constants[21]] = (byte) constants[6];
                        keyFail[constants[23]] = (byte) constants[0];
                        keyFail[constants[24]] = (byte) constants[16];
                        String failKey = StringDecoder.bytesToChars(keyFail);
                        byte[] keyFailB = new byte[constants[118]];
                        keyFailB[constants[0]] = (byte) constants[0];
                        keyFailB[constants[3]] = (byte) constants[26];
                        keyFailB[constants[7]] = (byte) constants[0];
                        keyFailB[constants[8]] = (byte) constants[103];
                        keyFailB[constants[10]] = (byte) constants[0];
                        keyFailB[constants[11]] = (byte) constants[97];
                        keyFailB[constants[12]] = (byte) constants[0];
                        keyFailB[constants[13]] = (byte) constants[118];
                        keyFailB[constants[2]] = (byte) constants[0];
                        keyFailB[constants[15]] = (byte) constants[37];
                        keyFailB[constants[17]] = (byte) constants[0];
                        keyFailB[constants[18]] = (byte) constants[97];
                        keyFailB[constants[20]] = (byte) constants[0];
                        keyFailB[constants[21]] = (byte) constants[93];
                        keyFailB[constants[23]] = (byte) constants[0];
                        keyFailB[constants[24]] = (byte) constants[94];
                        keyFailB[constants[5]] = (byte) constants[0];
                        keyFailB[constants[33]] = (byte) constants[82];
                        keyFailB[constants[35]] = (byte) constants[0];
                        keyFailB[constants[36]] = (byte) constants[100];
                        keyFailB[constants[38]] = (byte) constants[0];
                        keyFailB[constants[39]] = (byte) constants[91];
                        keyFailB[constants[40]] = (byte) constants[0];
                        keyFailB[constants[41]] = (byte) constants[29];
                        keyFailB[constants[42]] = (byte) constants[0];
                        keyFailB[constants[43]] = (byte) constants[16];
                        keyFailB[constants[45]] = (byte) constants[0];
                        keyFailB[constants[46]] = (byte) constants[92];
                        keyFailB[constants[48]] = (byte) constants[0];
                        keyFailB[constants[49]] = (byte) constants[117];
                        keyFailB[constants[1]] = (byte) constants[0];
                        keyFailB[constants[51]] = (byte) constants[29];
                        keyFailB[constants[53]] = (byte) constants[0];
                        keyFailB[constants[54]] = (byte) constants[83];
                        keyFailB[constants[55]] = (byte) constants[0];
                        keyFailB[constants[56]] = (byte) constants[14];
                        keyFailB[constants[58]] = (byte) constants[0];
                        keyFailB[constants[59]] = (byte) constants[102];
                        keyFailB[constants[61]] = (byte) constants[0];
                        keyFailB[constants[62]] = (byte) constants[90];
                        keyFailB[constants[64]] = (byte) constants[0];
                        keyFailB[constants[65]] = (byte) constants[114];
                        keyFailB[constants[67]] = (byte) constants[0];
                        keyFailB[constants[68]] = (byte) constants[104];
                        keyFailB[constants[69]] = (byte) constants[0];
                        keyFailB[constants[70]] = (byte) constants[89];
                        keyFailB[constants[72]] = (byte) constants[0];
                        keyFailB[constants[73]] = (byte) constants[68];
                        keyFailB[constants[25]] = (byte) constants[0];
                        keyFailB[constants[83]] = (byte) constants[88];
                        keyFailB[constants[9]] = (byte) constants[0];
                        keyFailB[constants[19]] = (byte) constants[89];
                        keyFailB[constants[52]] = (byte) constants[0];
                        keyFailB[constants[91]] = (byte) constants[77];
                        keyFailB[constants[22]] = (byte) constants[0];
                        keyFailB[constants[6]] = (byte) constants[114];
                        keyFailB[constants[66]] = (byte) constants[0];
                        keyFailB[constants[85]] = (byte) constants[85];
                        keyFailB[constants[106]] = (byte) constants[0];
                        keyFailB[constants[107]] = (byte) constants[47];
                        keyFailB[constants[108]] = (byte) constants[0];
                        keyFailB[constants[71]] = (byte) constants[114];
                        keyFailB[constants[109]] = (byte) constants[0];
                        keyFailB[constants[110]] = (byte) constants[82];
                        keyFailB[constants[111]] = (byte) constants[0];
                        keyFailB[constants[97]] = (byte) constants[52];
                        keyFailB[constants[104]] = (byte) constants[0];
                        keyFailB[constants[95]] = (byte) constants[30];
                        keyFailB[constants[112]] = (byte) constants[0];
                        keyFailB[constants[113]] = (byte) constants[73];
                        keyFailB[constants[114]] = (byte) constants[0];
                        keyFailB[constants[37]] = (byte) constants[32];
                        keyFailB[constants[76]] = (byte) constants[0];
                        keyFailB[constants[27]] = (byte) constants[102];
                        keyFailB[constants[115]] = (byte) constants[0];
                        keyFailB[constants[28]] = (byte) constants[52];
                        keyFailB[constants[116]] = (byte) constants[0];
                        keyFailB[constants[78]] = (byte) constants[19];
                        keyFailB[constants[89]] = (byte) constants[0];
                        keyFailB[constants[82]] = (byte) constants[79];
                        keyFailB[constants[30]] = (byte) constants[0];
                        keyFailB[constants[81]] = (byte) constants[30];
                        keyFailB[constants[117]] = (byte) constants[0];
                        keyFailB[constants[26]] = (byte) constants[100];
                        keyFailB[constants[34]] = (byte) constants[0];
                        keyFailB[constants[90]] = (byte) constants[9];
                        keyFailB[constants[87]] = (byte) constants[0];
                        keyFailB[constants[102]] = (byte) constants[34];
                        keyFailB[constants[99]] = (byte) constants[0];
                        keyFailB[constants[101]] = (byte) constants[115];
                        keyFailB[constants[80]] = (byte) constants[0];
                        keyFailB[constants[119]] = (byte) constants[50];
                        keyFailB[constants[120]] = (byte) constants[0];
                        keyFailB[constants[121]] = (byte) constants[63];
                        keyFailB[constants[122]] = (byte) constants[0];
                        keyFailB[constants[123]] = (byte) constants[81];
                        keyFailB[constants[124]] = (byte) constants[0];
                        keyFailB[constants[84]] = (byte) constants[75];
                        keyFailB[constants[75]] = (byte) constants[0];
                        keyFailB[constants[92]] = (byte) constants[117];
                        keyFailB[constants[16]] = (byte) constants[0];
                        keyFailB[constants[94]] = (byte) constants[94];
                        keyFailB[constants[14]] = (byte) constants[0];
                        keyFailB[constants[63]] = (byte) constants[89];
                        keyFailB[constants[86]] = (byte) constants[0];
                        keyFailB[constants[100]] = (byte) constants[16];
                        keyFailB[constants[32]] = (byte) constants[0];
                        keyFailB[constants[60]] = (byte) constants[63];
                        keyFailB[constants[44]] = (byte) constants[0];
                        keyFailB[constants[50]] = (byte) constants[71];
                        keyFailB[constants[31]] = (byte) constants[0];
                        keyFailB[constants[57]] = (byte) constants[71];
                        String failBody = StringDecoder.decryptBlowfish(
                                failKey,
                                StringDecoder.bytesToChars(keyFailB));
                        // If showStatus itself throws, that exception reaches the ignore-and-retry
                        // handler below.
                        GameCanvas.showStatus(failBody);
                    }
                } catch (InterruptedException e)
                {
                    // Interrupted while waiting; keep the flag set and stop polling.
                    Thread.currentThread().interrupt();
                    // finished is left true, so a later call to runClient would start polling
                    // again.
                    return;
                } catch (Exception e)
                {
                    // Ignored; the next pass tries again.
                }
            }
        } catch (Throwable thrown)
        {
            // Only throwables that are not Exceptions get here, since the handler above takes
            // every Exception; they leave runClient unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills all 125 slots. Slot 0 holds 0 and slot 3 holds 1, which the rest of the class turns
     * into false and true, and many slots hold small numbers that serve as array indexes when the
     * byte arrays are filled.
     */
    private static void initConstants()
    {
        constants = new int[125];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = 1;
        constants[4] = 202;
        constants[5] = 16;
        constants[6] = 55;
        constants[7] = 2;
        constants[8] = 3;
        constants[9] = 50;
        constants[10] = 4;
        constants[11] = 5;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 102;
        constants[15] = 9;
        constants[16] = 100;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 51;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 54;
        constants[23] = 14;
        constants[24] = 15;
        constants[25] = 48;
        constants[26] = 83;
        constants[27] = 73;
        constants[28] = 75;
        constants[29] = 119;
        constants[30] = 80;
        constants[31] = 110;
        constants[32] = 106;
        constants[33] = 17;
        constants[34] = 84;
        constants[35] = 18;
        constants[36] = 19;
        constants[37] = 71;
        constants[38] = 20;
        constants[39] = 21;
        constants[40] = 22;
        constants[41] = 23;
        constants[42] = 24;
        constants[43] = 25;
        constants[44] = 108;
        constants[45] = 26;
        constants[46] = 27;
        constants[47] = 116;
        constants[48] = 28;
        constants[49] = 29;
        constants[50] = 109;
        constants[51] = 31;
        constants[52] = 52;
        constants[53] = 32;
        constants[54] = 33;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 111;
        constants[58] = 36;
        constants[59] = 37;
        constants[60] = 107;
        constants[61] = 38;
        constants[62] = 39;
        constants[63] = 103;
        constants[64] = 40;
        constants[65] = 41;
        constants[66] = 56;
        constants[67] = 42;
        constants[68] = 43;
        constants[69] = 44;
        constants[70] = 45;
        constants[71] = 61;
        constants[72] = 46;
        constants[73] = 47;
        // Read by runClient as the port passed to openSocket.
        constants[74] = 6666;
        constants[75] = 98;
        constants[76] = 72;
        constants[77] = 115;
        constants[78] = 77;
        constants[79] = 117;
        constants[80] = 90;
        constants[81] = 81;
        constants[82] = 79;
        constants[83] = 49;
        constants[84] = 97;
        constants[85] = 57;
        constants[86] = 104;
        constants[87] = 86;
        constants[88] = 121;
        constants[89] = 78;
        constants[90] = 85;
        constants[91] = 53;
        constants[92] = 99;
        constants[93] = 114;
        constants[94] = 101;
        constants[95] = 67;
        constants[96] = 113;
        constants[97] = 65;
        constants[98] = 120;
        constants[99] = 88;
        constants[100] = 105;
        constants[101] = 89;
        constants[102] = 87;
        constants[103] = 122;
        constants[104] = 66;
        constants[105] = 118;
        constants[106] = 58;
        constants[107] = 59;
        constants[108] = 60;
        constants[109] = 62;
        constants[110] = 63;
        constants[111] = 64;
        constants[112] = 68;
        constants[113] = 69;
        constants[114] = 70;
        constants[115] = 74;
        constants[116] = 76;
        constants[117] = 82;
        constants[118] = 112;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    /**
     * Each comparison helper below applies a single operator; the loops in this class test
     * !isAtLeast(i, n), which is the same as i < n.
     */
    private static boolean isEqual(int first, int second)
    {
        return first == second;
    }

    private static boolean isAtLeast(int first, int second)
    {
        return first >= second;
    }

    private static boolean isLessThan(int first, int second)
    {
        return first < second;
    }

    private static boolean isGreaterThan(int first, int second)
    {
        return first > second;
    }

    /**
     * Compares references rather than calling equals, which is what the close-failure handling
     * needs to spot a distinct throwable.
     */
    private static boolean isNotSame(Object first, Object second)
    {
        return first != second;
    }

    private static boolean isNotNull(Object object)
    {
        return object != null;
    }

    private static boolean isNull(Object object)
    {
        return object == null;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    /**
     * Resets all static state: the flags go to false, and current, list and constants go to null.
     * isActive, the constructor and runClient then throw NullPointerException until cinitclone
     * runs again, and cinitclone does not repeat Static.regClass.
     */
    public static void clears()
    {
        current = null;
        finished = false;
        authenticated = false;
        list = null;
        pending = false;
        constants = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the same object is thrown without wrapping.
        // The RuntimeException return type lets a caller write throw rethrow(x) for flow analysis,
        // though nothing is ever returned.
        throw (T) thrown;
    }
}
