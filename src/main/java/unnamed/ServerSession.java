/*
 * Runs a blocking sync loop that, while the static finished flag is true, waits, opens a socket to
 * an address produced by StringDecoder, writes ClientInfo.handshake and compares the server's
 * first reply with another decoded string. On a match it reads a title, a counted block of text
 * lines, a message line, an item line and a name line in that order. It then fills the ItemTable
 * arrays, appends to MessageStore.messages20 and loadedNames, refreshes ItemTable, Catalog and
 * GameClient, and clears finished to leave the loop. All state is static and shared by every
 * subclass. cinitclone builds the lists and the constant table that each index in the loop reads,
 * and clears resets everything, so cinitclone must run again before the lists or connectAndSync
 * are used.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Abstract base whose instances only provide step and handleEvent. Every field and the sync logic
 * are static, so all subclasses share one set of session lists, flags and the constant table.
 */
public abstract class ServerSession {

    /**
     * Created empty by cinitclone and set to null by clears, as are the three lists below it. Code
     * that reads any of the four must run after cinitclone and before the next clears.
     */
    public static ElementList pendingQueue;
    public static ElementList mainBuffer;
    public static ElementList sessionData;
    public static ElementList cacheEntries;
    /**
     * Loop flag for connectAndSync. The loop runs only while this is true, and a fully applied
     * reply sets it false, because constants[1] is zero. It must therefore already be true when
     * connectAndSync is called for any attempt to happen. clears leaves it false.
     */
    public static boolean finished;
    /**
     * Cleared on each new connection, so the handshake line is written every attempt, then
     * recomputed from the server's reply.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed entry of the server's name line on a successful sync. Entries are only
     * appended by connectAndSync, so the list keeps earlier entries until clears or cinitclone
     * replaces it.
     */
    public static ElementList loadedNames;
    /**
     * Becomes true once the handshake has been written on a connection. Until then, each attempt
     * calls GameClient.showConnecting before its delay. clears resets it, so the connecting notice
     * shows again after a reset.
     */
    public static boolean greetingSent;
    /**
     * Table of 124 ints filled by initConstants. connectAndSync takes every array length, array
     * index, boolean, loop start and the port from it, so it must be filled before the loop runs.
     * It is null after clears.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads: Static.regClass is called with 8, and then cinitclone
        // fills the constant table and creates the lists, so both exist before any static member
        // is used.
        Static.regClass(8);
        cinitclone();
    }

    /**
     * Sets up or rebuilds the shared state: the constant table first, then five new empty lists.
     * After clears this restores a usable state. At any other time it replaces the lists and drops
     * whatever they held, while the three boolean fields keep their current values.
     */
    public static void cinitclone() {
        // Must come first so that the table exists before anything reads it. The lists created
        // after it do not depend on it.
        initConstants();
        pendingQueue = new ElementList();
        mainBuffer = new ElementList();
        sessionData = new ElementList();
        cacheEntries = new ElementList();
        loadedNames = new ElementList();
    }

    /**
     * Per-instance work supplied by each subclass. The static sync code in this class does not
     * depend on it.
     */
    public abstract void step();

    /**
     * Event hook each subclass implements. This class defines no contract for it beyond the
     * signature, including what happens on a null event.
     */
    public abstract void handleEvent(GameEvent event);

    // Polls the server until the session data has been received and applied.
    public static void connectAndSync() {
        // The whole loop sits inside one try, so any Throwable that gets past the per-attempt
        // handlers, which catch only Exception, is rethrown through sneakyThrow without a throws
        // clause on this method.
        try {
            "".length();
            if ((" ".length() << (" ".length() << (" ".length() << " ".length()))
                    & ~(" ".length() << (" ".length() << (" ".length() << " ".length())))) != 0) {
                return;
            }
            // Runs while finished is true: isZero(1) is false, and the negation makes it true. A
            // successful sync sets finished false, and the continue after the socket close
            // re-tests this condition, so the method returns. Mismatches and failures leave
            // finished true, and another attempt starts after the delay.
            while (!isZero(finished ? 1 : 0)) {
                // Exceptions raised before the connection block, such as an interrupted sleep or a
                // failure while building the address, and any exception thrown inside the failure
                // handler itself, land in the catch at the end of this try. That catch only starts
                // the next attempt.
                try {
                    // The connecting notice is shown only while no handshake has been written yet.
                    // Once greetingSent is true, later retries stay silent here.
                    if (isZero(greetingSent ? 1 : 0)) {
                        GameClient.showConnecting();
                    }
                    // Waits 3120 ms before every attempt, including the first, which also spaces
                    // out retries after a refused connection or a bad reply. If the sleep is
                    // interrupted, the exception is swallowed by the outermost per-attempt handler
                    // and the loop moves on without a message.
                    Thread.sleep(3120L);
                    // The address input is built as a byte array with constants[0] entries, filled
                    // slot by slot from the table and then turned into a String by
                    // StringDecoder.fromBytePairs. The same fill-then-decode pattern produces
                    // every string used below, and every slot index written must stay below the
                    // array's length.
                    byte[] enc = new byte[constants[0]];
                    enc[constants[1]] = (byte) constants[1];
                    enc[constants[2]] = (byte) constants[3];
                    enc[constants[4]] = (byte) constants[1];
                    enc[constants[5]] = (byte) constants[6];
                    enc[constants[7]] = (byte) constants[1];
                    enc[constants[8]] = (byte) constants[3];
                    enc[constants[9]] = (byte) constants[1];
                    enc[constants[10]] = (byte) constants[11];
                    enc[constants[12]] = (byte) constants[1];
                    enc[constants[13]] = (byte) constants[14];
                    enc[constants[15]] = (byte) constants[1];
                    enc[constants[16]] = (byte) constants[17];
                    enc[constants[18]] = (byte) constants[1];
                    enc[constants[19]] = (byte) constants[20];
                    enc[constants[21]] = (byte) constants[1];
                    enc[constants[22]] = (byte) constants[6];
                    // host is not the address itself. It is passed as the first argument to
                    // decryptBlowfish together with the string decoded from the next array, and
                    // only that result is connected to.
                    String host = StringDecoder.fromBytePairs(enc);
                    enc = new byte[constants[23]];
                    enc[constants[1]] = (byte) constants[1];
                    enc[constants[2]] = (byte) constants[24];
                    enc[constants[4]] = (byte) constants[1];
                    enc[constants[5]] = (byte) constants[25];
                    enc[constants[7]] = (byte) constants[1];
                    enc[constants[8]] = (byte) constants[26];
                    enc[constants[9]] = (byte) constants[1];
                    enc[constants[10]] = (byte) constants[27];
                    enc[constants[12]] = (byte) constants[1];
                    enc[constants[13]] = (byte) constants[28];
                    enc[constants[15]] = (byte) constants[1];
                    enc[constants[16]] = (byte) constants[24];
                    enc[constants[18]] = (byte) constants[1];
                    enc[constants[19]] = (byte) constants[29];
                    enc[constants[21]] = (byte) constants[1];
                    enc[constants[22]] = (byte) constants[30];
                    enc[constants[0]] = (byte) constants[1];
                    enc[constants[31]] = (byte) constants[32];
                    enc[constants[33]] = (byte) constants[1];
                    enc[constants[34]] = (byte) constants[35];
                    enc[constants[36]] = (byte) constants[1];
                    enc[constants[37]] = (byte) constants[27];
                    enc[constants[38]] = (byte) constants[1];
                    enc[constants[39]] = (byte) constants[3];
                    enc[constants[40]] = (byte) constants[1];
                    enc[constants[41]] = (byte) constants[42];
                    enc[constants[43]] = (byte) constants[1];
                    enc[constants[44]] = (byte) constants[45];
                    enc[constants[46]] = (byte) constants[1];
                    enc[constants[47]] = (byte) constants[48];
                    enc[constants[49]] = (byte) constants[1];
                    enc[constants[50]] = (byte) constants[51];
                    enc[constants[52]] = (byte) constants[1];
                    enc[constants[53]] = (byte) constants[27];
                    enc[constants[54]] = (byte) constants[1];
                    enc[constants[55]] = (byte) constants[56];
                    enc[constants[57]] = (byte) constants[1];
                    enc[constants[58]] = (byte) constants[59];
                    enc[constants[60]] = (byte) constants[1];
                    enc[constants[61]] = (byte) constants[62];
                    enc[constants[63]] = (byte) constants[1];
                    enc[constants[64]] = (byte) constants[65];
                    enc[constants[66]] = (byte) constants[1];
                    enc[constants[67]] = (byte) constants[27];
                    enc[constants[68]] = (byte) constants[1];
                    enc[constants[69]] = (byte) constants[70];
                    enc[constants[71]] = (byte) constants[1];
                    enc[constants[72]] = (byte) constants[70];
                    // addr is recomputed from the table on every attempt rather than kept between
                    // attempts, so the loop carries no connection state across iterations beyond
                    // the static flags.
                    String addr = StringDecoder.decryptBlowfish(host, StringDecoder.fromBytePairs(enc));
                    // The port also comes from the constant table and is the same for every
                    // attempt.
                    int port = constants[73];
                    try {
                        // throwable records the first failure inside the connection block. A later
                        // failure while closing the socket can then be attached to it with
                        // addSuppressed instead of replacing it, in the same way as
                        // try-with-resources.
                        Throwable throwable = null;
                        Object unusedRef = null;
                        try {
                            // If opening fails, socket is never assigned. The exception goes
                            // straight to the outer catch below, where throwable is still null and
                            // simply becomes that exception.
                            Socket socket = SocketOpener.openSocket(addr, port);
                            // Labelled block: break session leaves it after a data error, skipping
                            // the success path but still reaching the socket close that follows
                            // it.
                            session: {
                                try {
                                    OutputStream os = socket.getOutputStream();
                                    // The autoFlush argument is constants[2] != 0, and
                                    // constants[2] is one, so each println flushes. Without that,
                                    // the handshake could stay in the buffer while readLine below
                                    // waits for a reply that never comes.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(os,
                                            StandardCharsets.UTF_8), constants[2] != 0);
                                    // Both streams use UTF-8 explicitly, so the handshake, the
                                    // reply and all data lines are exchanged as UTF-8 whatever the
                                    // platform default is.
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // authenticated is reset for each new connection, so the
                                    // handshake goes out on every attempt.
                                    authenticated = constants[1] != 0;
                                    // Always true at this point, because authenticated was just
                                    // cleared, so every attempt writes the handshake before
                                    // reading anything.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        // println ends the handshake with the platform line
                                        // separator and flushes it, because autoFlush is on.
                                        writer.println(ClientInfo.handshake);
                                        // constants[2] is one, so greetingSent becomes true here,
                                        // which stops later attempts from calling showConnecting.
                                        greetingSent = constants[2] != 0;
                                    }
                                    // Blocks until the server's first line arrives, and
                                    // surrounding whitespace is removed before the comparison. If
                                    // the server closes first, readLine returns null and trim
                                    // throws NullPointerException. That closes the socket, prints
                                    // the stack trace and shows the general failure message before
                                    // the next attempt.
                                    String response = reader.readLine().trim();
                                    enc = new byte[constants[0]];
                                    enc[constants[1]] = (byte) constants[1];
                                    enc[constants[2]] = (byte) constants[20];
                                    enc[constants[4]] = (byte) constants[1];
                                    enc[constants[5]] = (byte) constants[74];
                                    enc[constants[7]] = (byte) constants[1];
                                    enc[constants[8]] = (byte) constants[65];
                                    enc[constants[9]] = (byte) constants[1];
                                    enc[constants[10]] = (byte) constants[20];
                                    enc[constants[12]] = (byte) constants[1];
                                    enc[constants[13]] = (byte) constants[74];
                                    enc[constants[15]] = (byte) constants[1];
                                    enc[constants[16]] = (byte) constants[6];
                                    enc[constants[18]] = (byte) constants[1];
                                    enc[constants[19]] = (byte) constants[3];
                                    enc[constants[21]] = (byte) constants[1];
                                    enc[constants[22]] = (byte) constants[17];
                                    // hostKey and the string decoded from the next array go
                                    // through decryptBlowfish to give the expected reply. The
                                    // comparison below uses String.equals on the trimmed reply, so
                                    // it is exact and case-sensitive.
                                    String hostKey = StringDecoder.fromBytePairs(enc);
                                    enc = new byte[constants[40]];
                                    enc[constants[1]] = (byte) constants[1];
                                    enc[constants[2]] = (byte) constants[42];
                                    enc[constants[4]] = (byte) constants[1];
                                    enc[constants[5]] = (byte) constants[75];
                                    enc[constants[7]] = (byte) constants[1];
                                    enc[constants[8]] = (byte) constants[76];
                                    enc[constants[9]] = (byte) constants[1];
                                    enc[constants[10]] = (byte) constants[77];
                                    enc[constants[12]] = (byte) constants[1];
                                    enc[constants[13]] = (byte) constants[76];
                                    enc[constants[15]] = (byte) constants[1];
                                    enc[constants[16]] = (byte) constants[78];
                                    enc[constants[18]] = (byte) constants[1];
                                    enc[constants[19]] = (byte) constants[79];
                                    enc[constants[21]] = (byte) constants[1];
                                    enc[constants[22]] = (byte) constants[80];
                                    enc[constants[0]] = (byte) constants[1];
                                    enc[constants[31]] = (byte) constants[81];
                                    enc[constants[33]] = (byte) constants[1];
                                    enc[constants[34]] = (byte) constants[27];
                                    enc[constants[36]] = (byte) constants[1];
                                    enc[constants[37]] = (byte) constants[62];
                                    enc[constants[38]] = (byte) constants[1];
                                    enc[constants[39]] = (byte) constants[70];
                                    // authenticated now holds the comparison result, not merely
                                    // whether a handshake was sent. On a mismatch the else branch
                                    // shows the server's next line as a message, and the loop
                                    // retries after the socket is closed.
                                    authenticated = response.equals(StringDecoder.decryptBlowfish(hostKey, StringDecoder.fromBytePairs(enc)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After a match the reply must continue with fixed lines
                                        // in this order: a title, a line count, that many text
                                        // lines, a message, the item list and the name list.
                                        // Reading them in any other order would put every field in
                                        // the wrong place.
                                        String title = reader.readLine();
                                        // body carries the count text, not content. It is parsed
                                        // to an int on the next line, while title is kept unparsed
                                        // and later stored as the first message entry.
                                        String body = reader.readLine();
                                        // Integer.parseInt throws on a non-numeric count. This
                                        // line is outside the inner data try, so such an error
                                        // closes the socket and shows the general failure message
                                        // rather than the data error message.
                                        int lineCount = Integer.parseInt(body);
                                        // Collects the counted lines, with a decoded suffix
                                        // appended after each one. For example, a count of 2 with
                                        // lines a and b gives a, suffix, b, suffix as one string.
                                        StringBuffer sb = new StringBuffer();
                                        // Starts at constants[1], which is zero. A count of zero
                                        // or less skips the loop and leaves the buffer empty,
                                        // which is still added as a message entry.
                                        int i = constants[1];
                                        "".length();
                                        if ((" ".length() << (" ".length() << " ".length())
                                                & ~(" ".length() << (" ".length() << " ".length()))) < 0) {
                                            return;
                                        }
                                        // isAtOrPast(i, lineCount) is i >= lineCount, so the body
                                        // runs for i from 0 up to lineCount - 1. If the stream
                                        // ends early, readLine returns null and
                                        // StringBuffer.append adds the text null instead of
                                        // failing.
                                        for (; !isAtOrPast(i, lineCount); i++) {
                                            // append returns its own receiver, so stringBuffer is
                                            // the same object as sb, and the suffix appended below
                                            // lands in sb.
                                            StringBuffer stringBuffer = sb.append(reader.readLine());
                                            enc = new byte[constants[0]];
                                            enc[constants[1]] = (byte) constants[1];
                                            enc[constants[2]] = (byte) constants[23];
                                            enc[constants[4]] = (byte) constants[1];
                                            enc[constants[5]] = (byte) constants[82];
                                            enc[constants[7]] = (byte) constants[1];
                                            enc[constants[8]] = (byte) constants[74];
                                            enc[constants[9]] = (byte) constants[1];
                                            enc[constants[10]] = (byte) constants[83];
                                            enc[constants[12]] = (byte) constants[1];
                                            enc[constants[13]] = (byte) constants[51];
                                            enc[constants[15]] = (byte) constants[1];
                                            enc[constants[16]] = (byte) constants[3];
                                            enc[constants[18]] = (byte) constants[1];
                                            enc[constants[19]] = (byte) constants[82];
                                            enc[constants[21]] = (byte) constants[1];
                                            enc[constants[22]] = (byte) constants[84];
                                            // The suffix's key and data are rebuilt and decoded on
                                            // every pass, which gives the same string each time
                                            // because both come from fixed constants.
                                            String key = StringDecoder.fromBytePairs(enc);
                                            enc = new byte[constants[40]];
                                            enc[constants[1]] = (byte) constants[1];
                                            enc[constants[2]] = (byte) constants[85];
                                            enc[constants[4]] = (byte) constants[1];
                                            enc[constants[5]] = (byte) constants[86];
                                            enc[constants[7]] = (byte) constants[1];
                                            enc[constants[8]] = (byte) constants[14];
                                            enc[constants[9]] = (byte) constants[1];
                                            enc[constants[10]] = (byte) constants[87];
                                            enc[constants[12]] = (byte) constants[1];
                                            enc[constants[13]] = (byte) constants[3];
                                            enc[constants[15]] = (byte) constants[1];
                                            enc[constants[16]] = (byte) constants[56];
                                            enc[constants[18]] = (byte) constants[1];
                                            enc[constants[19]] = (byte) constants[48];
                                            enc[constants[21]] = (byte) constants[1];
                                            enc[constants[22]] = (byte) constants[28];
                                            enc[constants[0]] = (byte) constants[1];
                                            enc[constants[31]] = (byte) constants[88];
                                            enc[constants[33]] = (byte) constants[1];
                                            enc[constants[34]] = (byte) constants[6];
                                            enc[constants[36]] = (byte) constants[1];
                                            enc[constants[37]] = (byte) constants[89];
                                            enc[constants[38]] = (byte) constants[1];
                                            enc[constants[39]] = (byte) constants[70];
                                            // The decoded suffix follows every line, including the
                                            // last one, so the buffer always ends with it when the
                                            // count is positive.
                                            stringBuffer.append(StringDecoder.decryptBlowfish(key, StringDecoder.fromBytePairs(enc)));
                                            "".length();
                                        }
                                        // The three lines after the counted block are read in
                                        // fixed order: the message text, the item list and the
                                        // name list.
                                        String messageText = reader.readLine();
                                        String itemData = reader.readLine();
                                        String nameData = reader.readLine();
                                        enc = new byte[constants[0]];
                                        enc[constants[1]] = (byte) constants[1];
                                        enc[constants[2]] = (byte) constants[14];
                                        enc[constants[4]] = (byte) constants[1];
                                        enc[constants[5]] = (byte) constants[23];
                                        enc[constants[7]] = (byte) constants[1];
                                        enc[constants[8]] = (byte) constants[17];
                                        enc[constants[9]] = (byte) constants[1];
                                        enc[constants[10]] = (byte) constants[90];
                                        enc[constants[12]] = (byte) constants[1];
                                        enc[constants[13]] = (byte) constants[23];
                                        enc[constants[15]] = (byte) constants[1];
                                        enc[constants[16]] = (byte) constants[6];
                                        enc[constants[18]] = (byte) constants[1];
                                        enc[constants[19]] = (byte) constants[91];
                                        enc[constants[21]] = (byte) constants[1];
                                        enc[constants[22]] = (byte) constants[51];
                                        // nameSplitter and the string decoded from the next array
                                        // give the separator that splits nameData into names.
                                        String nameSplitter = StringDecoder.fromBytePairs(enc);
                                        enc = new byte[constants[40]];
                                        enc[constants[1]] = (byte) constants[1];
                                        enc[constants[2]] = (byte) constants[17];
                                        enc[constants[4]] = (byte) constants[1];
                                        enc[constants[5]] = (byte) constants[42];
                                        enc[constants[7]] = (byte) constants[1];
                                        enc[constants[8]] = (byte) constants[92];
                                        enc[constants[9]] = (byte) constants[1];
                                        enc[constants[10]] = (byte) constants[28];
                                        enc[constants[12]] = (byte) constants[1];
                                        enc[constants[13]] = (byte) constants[32];
                                        enc[constants[15]] = (byte) constants[1];
                                        enc[constants[16]] = (byte) constants[17];
                                        enc[constants[18]] = (byte) constants[1];
                                        enc[constants[19]] = (byte) constants[24];
                                        enc[constants[21]] = (byte) constants[1];
                                        enc[constants[22]] = (byte) constants[30];
                                        enc[constants[0]] = (byte) constants[1];
                                        enc[constants[31]] = (byte) constants[90];
                                        enc[constants[33]] = (byte) constants[1];
                                        enc[constants[34]] = (byte) constants[85];
                                        enc[constants[36]] = (byte) constants[1];
                                        enc[constants[37]] = (byte) constants[62];
                                        enc[constants[38]] = (byte) constants[1];
                                        enc[constants[39]] = (byte) constants[70];
                                        // This split runs before the inner data try opens, so a
                                        // failure here takes the general failure path rather than
                                        // the data error message.
                                        String[] names = TextUtil.splitString(nameData, StringDecoder.decryptBlowfish(nameSplitter, StringDecoder.fromBytePairs(enc)));
                                        // Cleared before any item is parsed, so it is already null
                                        // whether the parsing below succeeds or fails.
                                        GameClient.activeDialog = null;
                                        // Failures from here through the refresh calls show the
                                        // data error message, break out of session and retry.
                                        // Failures earlier in the reply take the general failure
                                        // path instead.
                                        try {
                                            enc = new byte[constants[0]];
                                            enc[constants[1]] = (byte) constants[1];
                                            enc[constants[2]] = (byte) constants[14];
                                            enc[constants[4]] = (byte) constants[1];
                                            enc[constants[5]] = (byte) constants[23];
                                            enc[constants[7]] = (byte) constants[1];
                                            enc[constants[8]] = (byte) constants[17];
                                            enc[constants[9]] = (byte) constants[1];
                                            enc[constants[10]] = (byte) constants[90];
                                            enc[constants[12]] = (byte) constants[1];
                                            enc[constants[13]] = (byte) constants[23];
                                            enc[constants[15]] = (byte) constants[1];
                                            enc[constants[16]] = (byte) constants[6];
                                            enc[constants[18]] = (byte) constants[1];
                                            enc[constants[19]] = (byte) constants[91];
                                            enc[constants[21]] = (byte) constants[1];
                                            enc[constants[22]] = (byte) constants[51];
                                            // Built from exactly the same constants as
                                            // nameSplitter, so items are split on the same
                                            // separator as names.
                                            String itemSplitter = StringDecoder.fromBytePairs(enc);
                                            enc = new byte[constants[40]];
                                            enc[constants[1]] = (byte) constants[1];
                                            enc[constants[2]] = (byte) constants[17];
                                            enc[constants[4]] = (byte) constants[1];
                                            enc[constants[5]] = (byte) constants[42];
                                            enc[constants[7]] = (byte) constants[1];
                                            enc[constants[8]] = (byte) constants[92];
                                            enc[constants[9]] = (byte) constants[1];
                                            enc[constants[10]] = (byte) constants[28];
                                            enc[constants[12]] = (byte) constants[1];
                                            enc[constants[13]] = (byte) constants[32];
                                            enc[constants[15]] = (byte) constants[1];
                                            enc[constants[16]] = (byte) constants[17];
                                            enc[constants[18]] = (byte) constants[1];
                                            enc[constants[19]] = (byte) constants[24];
                                            enc[constants[21]] = (byte) constants[1];
                                            enc[constants[22]] = (byte) constants[30];
                                            enc[constants[0]] = (byte) constants[1];
                                            enc[constants[31]] = (byte) constants[90];
                                            enc[constants[33]] = (byte) constants[1];
                                            enc[constants[34]] = (byte) constants[85];
                                            enc[constants[36]] = (byte) constants[1];
                                            enc[constants[37]] = (byte) constants[62];
                                            enc[constants[38]] = (byte) constants[1];
                                            enc[constants[39]] = (byte) constants[70];
                                            // Entries keep their original spacing here. Each one
                                            // is trimmed inside the loop before its fields are
                                            // split.
                                            String[] items = TextUtil.splitString(itemData, StringDecoder.decryptBlowfish(itemSplitter, StringDecoder.fromBytePairs(enc)));
                                            // All five arrays are sized to the number of split
                                            // entries and indexed in step, so position n in each
                                            // one describes the same item.
                                            ItemTable.names = new String[items.length];
                                            ItemTable.labels = new String[items.length];
                                            ItemTable.values = new short[items.length];
                                            ItemTable.kinds = new byte[items.length];
                                            ItemTable.ids = new int[items.length];
                                            // Starts at zero. If the split yields no entries, the
                                            // arrays have length zero and the loop body never
                                            // runs.
                                            int itemIndex = constants[1];
                                            "".length();
                                            if (" ".length() << " ".length() < -" ".length()) {
                                                return;
                                            }
                                            // Runs once per split entry, with the same bound test
                                            // as the counted-line loop.
                                            for (; !isAtOrPast(itemIndex, items.length); itemIndex++) {
                                                String line = items[itemIndex].trim();
                                                enc = new byte[constants[0]];
                                                enc[constants[1]] = (byte) constants[1];
                                                enc[constants[2]] = (byte) constants[93];
                                                enc[constants[4]] = (byte) constants[1];
                                                enc[constants[5]] = (byte) constants[3];
                                                enc[constants[7]] = (byte) constants[1];
                                                enc[constants[8]] = (byte) constants[83];
                                                enc[constants[9]] = (byte) constants[1];
                                                enc[constants[10]] = (byte) constants[91];
                                                enc[constants[12]] = (byte) constants[1];
                                                enc[constants[13]] = (byte) constants[23];
                                                enc[constants[15]] = (byte) constants[1];
                                                enc[constants[16]] = (byte) constants[3];
                                                enc[constants[18]] = (byte) constants[1];
                                                enc[constants[19]] = (byte) constants[65];
                                                enc[constants[21]] = (byte) constants[1];
                                                enc[constants[22]] = (byte) constants[20];
                                                // The field separator is decoded for every item from
                                                // its own key and data, which are built from
                                                // different constants than those of the list
                                                // separator.
                                                String fieldSplitter = StringDecoder.fromBytePairs(enc);
                                                enc = new byte[constants[40]];
                                                enc[constants[1]] = (byte) constants[1];
                                                enc[constants[2]] = (byte) constants[51];
                                                enc[constants[4]] = (byte) constants[1];
                                                enc[constants[5]] = (byte) constants[94];
                                                enc[constants[7]] = (byte) constants[1];
                                                enc[constants[8]] = (byte) constants[75];
                                                enc[constants[9]] = (byte) constants[1];
                                                enc[constants[10]] = (byte) constants[20];
                                                enc[constants[12]] = (byte) constants[1];
                                                enc[constants[13]] = (byte) constants[23];
                                                enc[constants[15]] = (byte) constants[1];
                                                enc[constants[16]] = (byte) constants[17];
                                                enc[constants[18]] = (byte) constants[1];
                                                enc[constants[19]] = (byte) constants[95];
                                                enc[constants[21]] = (byte) constants[1];
                                                enc[constants[22]] = (byte) constants[96];
                                                enc[constants[0]] = (byte) constants[1];
                                                enc[constants[31]] = (byte) constants[97];
                                                enc[constants[33]] = (byte) constants[1];
                                                enc[constants[34]] = (byte) constants[81];
                                                enc[constants[36]] = (byte) constants[1];
                                                enc[constants[37]] = (byte) constants[23];
                                                enc[constants[38]] = (byte) constants[1];
                                                enc[constants[39]] = (byte) constants[70];
                                                // Each item line must yield at least four fields.
                                                // Fewer raise ArrayIndexOutOfBoundsException, which
                                                // the data error handler catches, and any fields
                                                // after the fourth are ignored.
                                                String[] fields = TextUtil.splitString(line, StringDecoder.decryptBlowfish(fieldSplitter, StringDecoder.fromBytePairs(enc)));
                                                // constants[1], [2], [4] and [5] are 0, 1, 2 and 3.
                                                // Fields 0 and 1 are therefore stored as text, field
                                                // 2 as a short and field 3 as a byte.
                                                ItemTable.names[itemIndex] = fields[constants[1]];
                                                ItemTable.labels[itemIndex] = fields[constants[2]];
                                                // Short.parseShort throws NumberFormatException for
                                                // non-numeric text or values outside -32768..32767.
                                                // For example, 40000 sends the whole sync to the
                                                // data error path.
                                                ItemTable.values[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                // Byte.parseByte accepts only -128..127, so a kind
                                                // of 200 fails the same way and sends the sync to
                                                // the data error path.
                                                ItemTable.kinds[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                // Each id equals the item's position in the server's
                                                // list, so the first item gets 0 and the fifth gets
                                                // 4.
                                                ItemTable.ids[itemIndex] = itemIndex;
                                            }
                                            // These three entries, then the trimmed names, are
                                            // added in this order only once every item has parsed,
                                            // so a retry adds none twice.
                                            MessageStore.messages20.addElement(title);
                                            // The counted lines with their suffixes go in as a
                                            // single entry, between title and messageText.
                                            MessageStore.messages20.addElement(sb.toString());
                                            MessageStore.messages20.addElement(messageText);
                                            // Starts at zero over the split names, with the same
                                            // bound test as the loops above.
                                            int nameIndex = constants[1];
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                            for (; !isAtOrPast(nameIndex, names.length); nameIndex++) {
                                                // Each name is trimmed before it is added. Duplicate
                                                // and blank entries are added as they are.
                                                loadedNames.addElement(names[nameIndex].trim());
                                            }
                                            // The refresh calls run only after every table and
                                            // list above has been filled, in this order:
                                            // ItemTable, Catalog, the UI reload and then the menu
                                            // refresh. An exception from any of them also goes to
                                            // the data error handler.
                                            ItemTable.rebuild();
                                            Catalog.reload();
                                            GameClient.reloadUi();
                                            GameClient.menu.refresh();
                                            // constants[1] is zero, so this sets finished false.
                                            // After the socket is closed, the continue re-tests
                                            // the loop condition and connectAndSync returns.
                                            finished = constants[1] != 0;
                                        } catch (Exception ex) {
                                            enc = new byte[constants[0]];
                                            enc[constants[1]] = (byte) constants[1];
                                            enc[constants[2]] = (byte) constants[90];
                                            enc[constants[4]] = (byte) constants[1];
                                            enc[constants[5]] = (byte) constants[84];
                                            enc[constants[7]] = (byte) constants[1];
                                            enc[constants[8]] = (byte) constants[65];
                                            enc[constants[9]] = (byte) constants[1];
                                            enc[constants[10]] = (byte) constants[84];
                                            enc[constants[12]] = (byte) constants[1];
                                            enc[constants[13]] = (byte) constants[90];
                                            enc[constants[15]] = (byte) constants[1];
                                            enc[constants[16]] = (byte) constants[65];
                                            enc[constants[18]] = (byte) constants[1];
                                            enc[constants[19]] = (byte) constants[91];
                                            enc[constants[21]] = (byte) constants[1];
                                            enc[constants[22]] = (byte) constants[14];
                                            String errorKey = StringDecoder.fromBytePairs(enc);
                                            enc = new byte[constants[98]];
                                            enc[constants[1]] = (byte) constants[1];
                                            enc[constants[2]] = (byte) constants[99];
                                            enc[constants[4]] = (byte) constants[1];
                                            enc[constants[5]] = (byte) constants[35];
                                            enc[constants[7]] = (byte) constants[1];
                                            enc[constants[8]] = (byte) constants[91];
                                            enc[constants[9]] = (byte) constants[1];
                                            enc[constants[10]] = (byte) constants[82];
                                            enc[constants[12]] = (byte) constants[1];
                                            enc[constants[13]] = (byte) constants[100];
                                            enc[constants[15]] = (byte) constants[1];
                                            enc[constants[16]] = (byte) constants[67];
                                            enc[constants[18]] = (byte) constants[1];
                                            enc[constants[19]] = (byte) constants[45];
                                            enc[constants[21]] = (byte) constants[1];
                                            enc[constants[22]] = (byte) constants[101];
                                            enc[constants[0]] = (byte) constants[1];
                                            enc[constants[31]] = (byte) constants[48];
                                            enc[constants[33]] = (byte) constants[1];
                                            enc[constants[34]] = (byte) constants[102];
                                            enc[constants[36]] = (byte) constants[1];
                                            enc[constants[37]] = (byte) constants[91];
                                            enc[constants[38]] = (byte) constants[1];
                                            enc[constants[39]] = (byte) constants[77];
                                            enc[constants[40]] = (byte) constants[1];
                                            enc[constants[41]] = (byte) constants[103];
                                            enc[constants[43]] = (byte) constants[1];
                                            enc[constants[44]] = (byte) constants[6];
                                            enc[constants[46]] = (byte) constants[1];
                                            enc[constants[47]] = (byte) constants[6];
                                            enc[constants[49]] = (byte) constants[1];
                                            enc[constants[50]] = (byte) constants[51];
                                            enc[constants[52]] = (byte) constants[1];
                                            enc[constants[53]] = (byte) constants[6];
                                            enc[constants[54]] = (byte) constants[1];
                                            enc[constants[55]] = (byte) constants[62];
                                            enc[constants[57]] = (byte) constants[1];
                                            enc[constants[58]] = (byte) constants[67];
                                            enc[constants[60]] = (byte) constants[1];
                                            enc[constants[61]] = (byte) constants[76];
                                            enc[constants[63]] = (byte) constants[1];
                                            enc[constants[64]] = (byte) constants[104];
                                            enc[constants[66]] = (byte) constants[1];
                                            enc[constants[67]] = (byte) constants[85];
                                            enc[constants[68]] = (byte) constants[1];
                                            enc[constants[69]] = (byte) constants[32];
                                            enc[constants[71]] = (byte) constants[1];
                                            enc[constants[72]] = (byte) constants[100];
                                            enc[constants[23]] = (byte) constants[1];
                                            enc[constants[82]] = (byte) constants[30];
                                            enc[constants[6]] = (byte) constants[1];
                                            enc[constants[17]] = (byte) constants[78];
                                            enc[constants[51]] = (byte) constants[1];
                                            enc[constants[90]] = (byte) constants[23];
                                            enc[constants[20]] = (byte) constants[1];
                                            enc[constants[3]] = (byte) constants[93];
                                            enc[constants[65]] = (byte) constants[1];
                                            enc[constants[84]] = (byte) constants[42];
                                            enc[constants[105]] = (byte) constants[1];
                                            enc[constants[106]] = (byte) constants[95];
                                            enc[constants[107]] = (byte) constants[1];
                                            enc[constants[70]] = (byte) constants[48];
                                            enc[constants[108]] = (byte) constants[1];
                                            enc[constants[109]] = (byte) constants[32];
                                            enc[constants[110]] = (byte) constants[1];
                                            enc[constants[96]] = (byte) constants[101];
                                            enc[constants[103]] = (byte) constants[1];
                                            enc[constants[94]] = (byte) constants[102];
                                            enc[constants[111]] = (byte) constants[1];
                                            enc[constants[112]] = (byte) constants[6];
                                            enc[constants[113]] = (byte) constants[1];
                                            enc[constants[35]] = (byte) constants[80];
                                            enc[constants[75]] = (byte) constants[1];
                                            enc[constants[25]] = (byte) constants[45];
                                            enc[constants[114]] = (byte) constants[1];
                                            enc[constants[26]] = (byte) constants[82];
                                            enc[constants[115]] = (byte) constants[1];
                                            enc[constants[77]] = (byte) constants[45];
                                            enc[constants[88]] = (byte) constants[1];
                                            enc[constants[81]] = (byte) constants[100];
                                            enc[constants[28]] = (byte) constants[1];
                                            enc[constants[80]] = (byte) constants[104];
                                            enc[constants[116]] = (byte) constants[1];
                                            enc[constants[24]] = (byte) constants[26];
                                            enc[constants[32]] = (byte) constants[1];
                                            enc[constants[89]] = (byte) constants[77];
                                            enc[constants[86]] = (byte) constants[1];
                                            enc[constants[101]] = (byte) constants[70];
                                            // The shown text comes from errorKey and its own data
                                            // array, which are separate from those of the general
                                            // failure message.
                                            GameClient.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.fromBytePairs(enc)));
                                            "".length();
                                            if ((((0x28 ^ 0x31) << (" ".length() << " ".length()) ^ (0x49 ^ 0x3a))
                                                    << " ".length() & ((0x52 ^ 0x55
                                                    ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                                                    << " ".length() ^ -" ".length())) != 0) {
                                                return;
                                            }
                                            // Leaves the labelled block with finished unchanged,
                                            // so the socket is closed and another attempt follows
                                            // the next delay.
                                            break session;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length())
                                                != " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the server's next line is shown as the
                                        // message. If the server sent nothing more, readLine
                                        // returns null and that null is passed to showMessage as
                                        // it is.
                                        GameClient.showMessage(reader.readLine());
                                    }
                                } catch (Throwable throwable2) {
                                    // The failure is recorded so the outer handler can tell it
                                    // apart from an exception thrown by close.
                                    throwable = throwable2;
                                    if (isNotNull(socket)) {
                                        // Closes the socket before rethrowing, so it is released
                                        // on any failure inside session. If close itself throws,
                                        // the new exception reaches the outer handler, which
                                        // attaches it to throwable as suppressed.
                                        socket.close();
                                    }
                                    // Rethrows the original failure. The outer handler receives it
                                    // as throwable3, and because it is the same object, it is
                                    // passed on without change.
                                    throw throwable;
                                }
                            }
                            // Reached after success, after a mismatch or after break session. The
                            // socket is closed before the loop either exits or starts another
                            // attempt.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (((0x16 ^ 0x29) & ~(0xb7 ^ 0x88)) > 0) {
                                    return;
                                }
                            }
                            // Jumps straight to the loop test. After a success the loop ends;
                            // after any other outcome another attempt starts once the delay has
                            // passed.
                            continue;
                        } catch (Throwable throwable3) {
                            if (isNull(throwable)) {
                                throwable = throwable3;
                                "".length();
                                if (" ".length() << " ".length() <= 0) {
                                    return;
                                }
                            } else if (notSame(throwable, throwable3)) {
                                throwable.addSuppressed(throwable3);
                            }
                            // Whatever is rethrown here reaches the Exception handler below if it
                            // is an Exception. Errors pass through to the method-wide handler
                            // instead.
                            throw throwable;
                        }
                    } catch (Exception ex) {
                        // The stack trace goes to standard error before the user-facing message is
                        // built and shown.
                        ex.printStackTrace();
                        enc = new byte[constants[0]];
                        enc[constants[1]] = (byte) constants[1];
                        enc[constants[2]] = (byte) constants[23];
                        enc[constants[4]] = (byte) constants[1];
                        enc[constants[5]] = (byte) constants[14];
                        enc[constants[7]] = (byte) constants[1];
                        enc[constants[8]] = (byte) constants[91];
                        enc[constants[9]] = (byte) constants[1];
                        enc[constants[10]] = (byte) constants[11];
                        enc[constants[12]] = (byte) constants[1];
                        enc[constants[13]] = (byte) constants[82];
                        enc[constants[15]] = (byte) constants[1];
                        enc[constants[16]] = (byte) constants[20];
                        enc[constants[18]] = (byte) constants[1];
                        enc[constants[19]] = (byte) constants[3];
                        enc[constants[21]] = (byte) constants[1];
                        enc[constants[22]] = (byte) constants[14];
                        // Key and data for the general failure message are decoded in the same two
                        // steps as every other string.
                        String failureKey = StringDecoder.fromBytePairs(enc);
                        enc = new byte[constants[117]];
                        enc[constants[1]] = (byte) constants[1];
                        enc[constants[2]] = (byte) constants[24];
                        enc[constants[4]] = (byte) constants[1];
                        enc[constants[5]] = (byte) constants[102];
                        enc[constants[7]] = (byte) constants[1];
                        enc[constants[8]] = (byte) constants[96];
                        enc[constants[9]] = (byte) constants[1];
                        enc[constants[10]] = (byte) constants[117];
                        enc[constants[12]] = (byte) constants[1];
                        enc[constants[13]] = (byte) constants[35];
                        enc[constants[15]] = (byte) constants[1];
                        enc[constants[16]] = (byte) constants[96];
                        enc[constants[18]] = (byte) constants[1];
                        enc[constants[19]] = (byte) constants[92];
                        enc[constants[21]] = (byte) constants[1];
                        enc[constants[22]] = (byte) constants[93];
                        enc[constants[0]] = (byte) constants[1];
                        enc[constants[31]] = (byte) constants[81];
                        enc[constants[33]] = (byte) constants[1];
                        enc[constants[34]] = (byte) constants[99];
                        enc[constants[36]] = (byte) constants[1];
                        enc[constants[37]] = (byte) constants[90];
                        enc[constants[38]] = (byte) constants[1];
                        enc[constants[39]] = (byte) constants[27];
                        enc[constants[40]] = (byte) constants[1];
                        enc[constants[41]] = (byte) constants[14];
                        enc[constants[43]] = (byte) constants[1];
                        enc[constants[44]] = (byte) constants[91];
                        enc[constants[46]] = (byte) constants[1];
                        enc[constants[47]] = (byte) constants[116];
                        enc[constants[49]] = (byte) constants[1];
                        enc[constants[50]] = (byte) constants[27];
                        enc[constants[52]] = (byte) constants[1];
                        enc[constants[53]] = (byte) constants[82];
                        enc[constants[54]] = (byte) constants[1];
                        enc[constants[55]] = (byte) constants[11];
                        enc[constants[57]] = (byte) constants[1];
                        enc[constants[58]] = (byte) constants[101];
                        enc[constants[60]] = (byte) constants[1];
                        enc[constants[61]] = (byte) constants[89];
                        enc[constants[63]] = (byte) constants[1];
                        enc[constants[64]] = (byte) constants[113];
                        enc[constants[66]] = (byte) constants[1];
                        enc[constants[67]] = (byte) constants[103];
                        enc[constants[68]] = (byte) constants[1];
                        enc[constants[69]] = (byte) constants[88];
                        enc[constants[71]] = (byte) constants[1];
                        enc[constants[72]] = (byte) constants[67];
                        enc[constants[23]] = (byte) constants[1];
                        enc[constants[82]] = (byte) constants[87];
                        enc[constants[6]] = (byte) constants[1];
                        enc[constants[17]] = (byte) constants[88];
                        enc[constants[51]] = (byte) constants[1];
                        enc[constants[90]] = (byte) constants[76];
                        enc[constants[20]] = (byte) constants[1];
                        enc[constants[3]] = (byte) constants[113];
                        enc[constants[65]] = (byte) constants[1];
                        enc[constants[84]] = (byte) constants[84];
                        enc[constants[105]] = (byte) constants[1];
                        enc[constants[106]] = (byte) constants[45];
                        enc[constants[107]] = (byte) constants[1];
                        enc[constants[70]] = (byte) constants[113];
                        enc[constants[108]] = (byte) constants[1];
                        enc[constants[109]] = (byte) constants[81];
                        enc[constants[110]] = (byte) constants[1];
                        enc[constants[96]] = (byte) constants[51];
                        enc[constants[103]] = (byte) constants[1];
                        enc[constants[94]] = (byte) constants[28];
                        enc[constants[111]] = (byte) constants[1];
                        enc[constants[112]] = (byte) constants[72];
                        enc[constants[113]] = (byte) constants[1];
                        enc[constants[35]] = (byte) constants[30];
                        enc[constants[75]] = (byte) constants[1];
                        enc[constants[25]] = (byte) constants[101];
                        enc[constants[114]] = (byte) constants[1];
                        enc[constants[26]] = (byte) constants[51];
                        enc[constants[115]] = (byte) constants[1];
                        enc[constants[77]] = (byte) constants[17];
                        enc[constants[88]] = (byte) constants[1];
                        enc[constants[81]] = (byte) constants[78];
                        enc[constants[28]] = (byte) constants[1];
                        enc[constants[80]] = (byte) constants[28];
                        enc[constants[116]] = (byte) constants[1];
                        enc[constants[24]] = (byte) constants[99];
                        enc[constants[32]] = (byte) constants[1];
                        enc[constants[89]] = (byte) constants[6];
                        enc[constants[86]] = (byte) constants[1];
                        enc[constants[101]] = (byte) constants[32];
                        enc[constants[98]] = (byte) constants[1];
                        enc[constants[100]] = (byte) constants[114];
                        enc[constants[79]] = (byte) constants[1];
                        enc[constants[118]] = (byte) constants[48];
                        enc[constants[119]] = (byte) constants[1];
                        enc[constants[120]] = (byte) constants[62];
                        enc[constants[121]] = (byte) constants[1];
                        enc[constants[122]] = (byte) constants[80];
                        enc[constants[123]] = (byte) constants[1];
                        enc[constants[83]] = (byte) constants[74];
                        enc[constants[74]] = (byte) constants[1];
                        enc[constants[91]] = (byte) constants[116];
                        enc[constants[14]] = (byte) constants[1];
                        enc[constants[93]] = (byte) constants[93];
                        enc[constants[11]] = (byte) constants[1];
                        enc[constants[62]] = (byte) constants[88];
                        enc[constants[85]] = (byte) constants[1];
                        enc[constants[99]] = (byte) constants[14];
                        enc[constants[30]] = (byte) constants[1];
                        enc[constants[59]] = (byte) constants[62];
                        enc[constants[42]] = (byte) constants[1];
                        enc[constants[48]] = (byte) constants[70];
                        enc[constants[29]] = (byte) constants[1];
                        enc[constants[56]] = (byte) constants[70];
                        // Any exception thrown while building or showing this message goes to the
                        // outermost per-attempt handler, which starts the next attempt silently.
                        GameClient.showMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.fromBytePairs(enc)));
                    }
                } catch (Exception ignored) {
                    continue;
                }
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the table that connectAndSync reads. Every entry is a constant integer expression
     * built from string lengths, XORs, additions and shifts, so the results are the same on every
     * run, and the method can be called again after clears.
     */
    private static void initConstants() {
        // Exactly 124 slots, indices 0 to 123. Every index connectAndSync reads must stay in this
        // range, and the highest index it reads is 123.
        constants = new int[124];
        // Used as the length of several byte arrays, so every slot index written into those arrays
        // must be below this value.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Works out to zero: 0x69 ^ 0x6c is 5, shifting it left by 1 << (1 << 1) = 4 gives 80, and
        // 80 & ~80 is 0. The loop uses it as the false value, the first index and the loop start.
        constants[1] = (0x69 ^ 0x6c) << (" ".length() << (" ".length() << " ".length()))
                & ~((0x6c ^ 0x69) << (" ".length() << (" ".length() << " ".length())));
        // One. It serves as the true value for autoFlush and greetingSent and as the index of the
        // second item field.
        constants[2] = " ".length();
        constants[3] = (0x4c ^ 0x57) << " ".length() ^ " ".length();
        // 1 << 1 is 2, the index of the item field parsed as a short.
        constants[4] = " ".length() << " ".length();
        // The length of a three-space string, 3, which is the index of the item field parsed as a
        // byte.
        constants[5] = "   ".length();
        constants[6] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xeb ^ 0xc2)) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0xc2 ^ 0xc7;
        constants[9] = "   ".length() << " ".length();
        constants[10] = (0x3d ^ 0x12) << (" ".length() << " ".length()) ^ 113 + 52 - 136 + 158;
        constants[11] = (0xbf ^ 0x8c) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x6f ^ 0x66;
        constants[14] = (0x77 ^ 0x3e ^ (0x90 ^ 0x95) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[15] = (0x4c ^ 0x49) << " ".length();
        constants[16] = 5 ^ 0xe;
        constants[17] = 0x18 ^ 0x2b;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x18 ^ 0x15;
        constants[20] = (0x83 ^ 0x98) << " ".length();
        constants[21] = (0x69 ^ 0xe ^ "   ".length() << (0xb2 ^ 0xb7)) << " ".length();
        constants[22] = (0x69 ^ 0x5c) << " ".length() ^ (0x5e ^ 0x3b);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xf8 ^ 0xab;
        constants[25] = (0x8e ^ 0x81) << "   ".length() ^ (0x5f ^ 0x6e);
        constants[26] = 0x41 ^ 0xa;
        constants[27] = 0x3f ^ 0x48;
        constants[28] = (0x49 ^ 0x4c) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x7e ^ 0x49) << " ".length();
        constants[30] = (0xd8 ^ 0x89 ^ (5 ^ 0x1c) << (" ".length() << " ".length())) << " ".length();
        constants[31] = 0x90 ^ 0x81;
        constants[32] = (78 + 6 - 14 + 103 ^ (0xe ^ 0x19) << "   ".length()) << (" ".length() << " ".length());
        constants[33] = (8 ^ 1) << " ".length();
        constants[34] = 0xc6 ^ 0x9f ^ (0x1f ^ 0x3a) << " ".length();
        constants[35] = 138 + 100 - 105 + 120 ^ (0xc5 ^ 0x98) << " ".length();
        constants[36] = (0xa2 ^ 0xa7) << (" ".length() << " ".length());
        constants[37] = 0x31 ^ 0x24;
        constants[38] = ((0x3c ^ 0x2f) << " ".length() ^ (0x46 ^ 0x6b)) << " ".length();
        constants[39] = 0x26 ^ 0x2f ^ (0xb1 ^ 0xbe) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x29 ^ 0x38) << " ".length() ^ (0xb2 ^ 0x89);
        constants[42] = (0xd1 ^ 0xc2 ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[43] = ((0x2a ^ 0x17) << " ".length() ^ (0xca ^ 0xbd)) << " ".length();
        constants[44] = 0xb4 ^ 0xaf;
        constants[45] = (0x9e ^ 0x83) << (" ".length() << " ".length());
        constants[46] = ((0xbf ^ 0x9c) << " ".length() ^ (0xf2 ^ 0xb3)) << (" ".length() << " ".length());
        constants[47] = 0x7a ^ 0x67;
        constants[48] = 0x5a ^ 0x37;
        constants[49] = (0x83 ^ 0x8c) << " ".length();
        constants[50] = 0x35 ^ 0x66 ^ (0x12 ^ 1) << (" ".length() << " ".length());
        constants[51] = ((0x7d ^ 0x7a) << (" ".length() << (" ".length() << " ".length())) ^ (0x6a ^ 0x17))
                << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x9e ^ 0x9b);
        constants[53] = 0x86 ^ 0xa3 ^ " ".length() << (" ".length() << " ".length());
        constants[54] = (0x41 ^ 0x34 ^ (0xb9 ^ 0xa0) << (" ".length() << " ".length())) << " ".length();
        constants[55] = 57 + 162 - 126 + 82 ^ (7 ^ 0x24) << (" ".length() << " ".length());
        constants[56] = 0x34 ^ 0x5b;
        constants[57] = (0xcc ^ 0xc5) << (" ".length() << " ".length());
        constants[58] = 0x3c ^ 0x77 ^ (0x93 ^ 0xa4) << " ".length();
        constants[59] = 123 + 34 - 3 + 15 ^ (0xf ^ 0x6e) << " ".length();
        constants[60] = ((0xda ^ 0x87) << " ".length() ^ 129 + 101 - 72 + 11) << " ".length();
        constants[61] = 0xb4 ^ 0x93;
        constants[62] = (0xd1 ^ 0xc6) << (" ".length() << " ".length()) ^ (5 ^ 0x3e);
        constants[63] = ((0xc4 ^ 0xc3) << (" ".length() << (" ".length() << " ".length())) ^ (0xb3 ^ 0xc6)) << "   ".length();
        constants[64] = 0x9b ^ 0xb2;
        constants[65] = (0x88 ^ 0x8f) << "   ".length();
        constants[66] = (4 + 22 - -56 + 71 ^ (0xa1 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        constants[67] = 0x23 ^ 8;
        constants[68] = (0xaa ^ 0xa1) << (" ".length() << " ".length());
        constants[69] = 0xb2 ^ 0xc1 ^ (0x30 ^ 0x1f) << " ".length();
        constants[70] = 0xa3 ^ 0x9c ^ " ".length() << " ".length();
        constants[71] = (0xb7 ^ 0xa0) << " ".length();
        constants[72] = (0x1e ^ 0x19) << " ".length() ^ (0x91 ^ 0xb0);
        // Precedence matters here. Each bracketed term is a sum shifted left by one, and because
        // shifts bind more loosely than + and -, the final << 1 applies to the whole expression
        // rather than only to its last term.
        constants[73] = (1004 + 182 - 1039 + 1058 << " ".length()) + (466 + 236 - -211 + 324 << " ".length())
                - (1165 + 129 - -854 + 177 << " ".length()) + (1225 + 1365 - -162 + 347) << " ".length();
        constants[74] = (0x4d ^ 0x7c) << " ".length();
        constants[75] = (0xce ^ 0xc7) << "   ".length();
        constants[76] = 0x15 ^ 0x66;
        constants[77] = 0x78 ^ 0x35;
        constants[78] = 0x3c ^ 0x49;
        constants[79] = (124 + 105 - 166 + 84 ^ (0xe9 ^ 0xb6) << " ".length()) << " ".length();
        constants[80] = (0x4e ^ 0x77) << (" ".length() << " ".length()) ^ 121 + 150 - 95 + 5;
        constants[81] = 0x3c ^ 0x4b ^ (0x32 ^ 0x35) << "   ".length();
        constants[82] = (0x31 ^ 8) << " ".length() ^ (0x76 ^ 0x35);
        constants[83] = 0x5f ^ 0x68 ^ (0x15 ^ 0x3e) << " ".length();
        constants[84] = 0x4d ^ 0x74;
        constants[85] = ((0x6f ^ 0x68) << (" ".length() << " ".length()) ^ (3 ^ 0x12)) << "   ".length();
        constants[86] = (0x24 ^ 0x5d ^ (0xa3 ^ 0x8a) << " ".length()) << " ".length();
        constants[87] = (0xb2 ^ 0x85) << (" ".length() << " ".length()) ^ 98 + 58 - 136 + 145;
        constants[88] = (0x1f ^ 0x64 ^ (0x6b ^ 0x7c) << (" ".length() << " ".length())) << " ".length();
        constants[89] = 0x46 ^ 0x69 ^ (0x66 ^ 0x5b) << " ".length();
        constants[90] = (0xa ^ 0x2b) << (" ".length() << " ".length()) ^ 78 + 104 - 113 + 108;
        constants[91] = 0xe1 ^ 0x82;
        constants[92] = (156 + 31 - 13 + 9 ^ (0xd8 ^ 0x9f) << " ".length()) << " ".length();
        constants[93] = (0x4f ^ 0x20) << " ".length() ^ 63 + 37 - -62 + 25;
        constants[94] = (0xa0 ^ 0xaf) << (" ".length() << " ".length()) ^ 3 + 48 - 11 + 87;
        constants[95] = (0x36 ^ 0x1b) << " ".length() ^ (0x25 ^ 0xe);
        constants[96] = (0x56 ^ 0x4f) << " ".length() ^ (0x40 ^ 0x33);
        constants[97] = (0x64 ^ 0x6b) << "   ".length();
        constants[98] = (3 ^ 8) << "   ".length();
        constants[99] = (0x50 ^ 0x49) << (" ".length() << " ".length()) ^ (0xb4 ^ 0xb9);
        constants[100] = 0xfd ^ 0xa4;
        constants[101] = 0xc9 ^ 0x9e;
        constants[102] = (0xb ^ 0x36) << " ".length();
        constants[103] = ((0x98 ^ 0xb1) << " ".length() ^ (0x53 ^ 0x20)) << " ".length();
        constants[104] = (0xb1 ^ 0x8a) << " ".length();
        constants[105] = (120 + 14 - 63 + 66 ^ (0x8c ^ 0xa9) << (" ".length() << " ".length())) << " ".length();
        constants[106] = 0x74 ^ 0x4f;
        constants[107] = (34 + 120 - 51 + 88 ^ (0x2d ^ 0x26) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[108] = (0x87 ^ 0x8a ^ (0xba ^ 0xb3) << " ".length()) << " ".length();
        constants[109] = 0x16 ^ 0x29;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0x8e ^ 0xb5) << " ".length() ^ (3 ^ 0x64)) << (" ".length() << " ".length());
        constants[112] = 0x38 ^ 0x7d;
        constants[113] = (0x23 ^ 8 ^ " ".length() << "   ".length()) << " ".length();
        constants[114] = ((0x9d ^ 0x82) << (" ".length() << " ".length()) ^ (0xfb ^ 0xa2)) << " ".length();
        constants[115] = (0xf ^ 0x1c ^ (0x6a ^ 0x73) << " ".length() & ~((0xa8 ^ 0xb1) << " ".length()))
                << (" ".length() << " ".length());
        constants[116] = (143 + 174 - 279 + 201 ^ (0xa ^ 0x69) << " ".length()) << " ".length();
        constants[117] = ((0x9b ^ 0x86) << (" ".length() << " ".length()) ^ (0x1d ^ 0x6e))
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xda ^ 0x81;
        constants[119] = (0x6c ^ 0x7b) << (" ".length() << " ".length());
        constants[120] = " ".length() << " ".length() ^ (0xc5 ^ 0x9a);
        constants[121] = ((0x7d ^ 0x78) << " ".length() & ~((0x66 ^ 0x63) << " ".length()) ^ (4 ^ 0x2b)) << " ".length();
        constants[122] = 0x74 ^ 0x2b;
        // 0x2e ^ 0x2b is 5, so this entry is 3 << 5 = 96. As an index, it must stay below the
        // length of every array it is used with.
        constants[123] = "   ".length() << (0x2e ^ 0x2b);
    }

    /**
     * True once n reaches or passes n2. Loops that negate it therefore run from their start up to
     * n2 - 1, and not at all when n2 is zero or negative.
     */
    private static boolean isAtOrPast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Compares references, not equals. It decides whether a close failure is a different object
     * from the failure already recorded.
     */
    private static boolean notSame(Object object, Object object2) {
        return object != object2;
    }

    /**
     * Guards both socket closes, so a null socket is skipped rather than dereferenced.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Distinguishes a first failure, which becomes throwable, from one that must be compared
     * against the failure already recorded.
     */
    private static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Booleans reach this helper as 1 or 0, and it returns true for any nonzero value.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * True only for 0, so a boolean passed in as 1 or 0 makes this the logical negation of that
     * boolean.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Drops all shared state to defaults, including the constant table. Afterwards finished is
     * false, so connectAndSync returns at once, and the lists stay null until cinitclone runs
     * again.
     */
    public static void clears() {
        pendingQueue = null;
        mainBuffer = null;
        sessionData = null;
        cacheEntries = null;
        finished = false;
        authenticated = false;
        loadedNames = null;
        greetingSent = false;
        constants = null;
    }

    /**
     * Throws the given Throwable unchanged while the compiler sees only an unchecked type
     * parameter, so callers need no throws clause. The RuntimeException return type lets callers
     * write throw sneakyThrow(t), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
