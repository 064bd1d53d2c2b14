/*
 * Runs a polling loop that, while pending is set, pauses, opens a socket to a host and port worked
 * out at runtime, and tries to load an item table from the reply. Every literal string it needs
 * (host, expected reply, separators, messages) is rebuilt on each use from the shared constants
 * array: a head byte array and a tail byte array are filled, turned into text by
 * StringDecoder.bytesToChars, and passed together to StringDecoder.decryptBlowfish. A matching
 * first reply unlocks reading a header, counted body lines, a footer, a table line and an item
 * line. These are split and stored in ItemTable, items and ServerData.entries before several
 * refresh calls run. The class initializer calls cinitclone() so constants exists before connect()
 * runs, and clears() sets every static field, constants included, back to false or null.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Holds all connection state in static fields that every caller shares. The three instance fields
 * are the only per-object state, and the class declares no constructor, so instances come from the
 * implicit no-argument one.
 */
public final class Connector2 {

    public Image icon = null;

    public long lastTime = 0L;

    /**
     * Evaluated once for each new instance, giving its creation time in milliseconds since the
     * epoch as returned by System.currentTimeMillis().
     */
    public long startTime = System.currentTimeMillis();

    /**
     * Drives the while loop in connect(): it is tested before every pass, so connect() returns
     * immediately if it is false on entry. Within connect() it is written only after a full
     * successful load, from constants[1]. clears() sets it to false.
     */
    public static boolean pending;

    /**
     * Cleared when each connection opens, so every attempt sends the handshake. It is recomputed
     * from the server's reply on every attempt.
     */
    public static boolean authorized;

    /**
     * Created by cinitclone() and nulled by clears(). Each successful authorization replaces it
     * with a new list and appends the trimmed item names, so a retried pass does not repeat them.
     */
    public static ItemList items;

    /**
     * Read before each pause in connect(): while it is false, the loop calls Session.update()
     * first. It is set in the handshake branch right after the handshake is written, and only
     * clears() sets it back to false.
     */
    public static boolean requestSent;

    // Index and byte values used to build the encoded strings and the port.
    private static int[] constants;

    static {

        // Runs once, when the JVM initializes the class and before any static method here can be
        // used. Static.regClass receives the number 82, and then cinitclone() builds the state
        // that connect() needs.
        Static.regClass(82);

        // Without this call, constants would still be null on first use. The first array access in
        // connect() would then throw a NullPointerException, which the loop's last catch swallows
        // before sleeping again.
        cinitclone();
    }

    /**
     * Rebuilds the constants array and gives items a new empty list, and it is public so that
     * state can be restored after clears(). Calling it again discards any names loaded into items
     * by an earlier connect() pass. It leaves pending, authorized and requestSent as they are.
     */
    public static void cinitclone() {

        // Must run before connect() builds any text, because every index and byte value written
        // into the head and tail arrays is read from constants.
        initConstants();

        // Starts from an empty list. connect() replaces it with a freshly filled list after each
        // accepted reply, so readers see this empty list until a load gets that far.
        items = new ItemList();
    }

    // Retries every few seconds until the item table has been loaded.
    public static void connect() {

        // Each pass runs in a fixed order: an optional Session.update(), a 3120 ms pause, building
        // the host, then one connection attempt. pending is read only at the top of a pass, so a
        // change made during a pass takes effect at the next check at the earliest.
        while (pending) {

            // The outer try separates two cases. An interrupt during the pause ends connect(),
            // while any other exception thrown outside the socket block only skips ahead to the
            // next pass.
            try {

                // Once a handshake has set requestSent, later passes skip this call and go
                // straight to the pause.
                if (!requestSent) Session.update();

                // The pause comes before the connection attempt, including on the first pass. So
                // the first socket opens about 3.12 seconds after connect() is called, and passes
                // are spaced by at least that much plus the time each attempt takes.
                Thread.sleep(3120L);

                // Every head array has length constants[0] and gets sixteen writes, at the same
                // index sequence constants[1], [2], [4], [5], [7] and on through [22]. The writes
                // alternate: one stores constants[1] and the next stores the byte for that
                // position. The (byte) cast keeps only the low eight bits of each int, so a value
                // such as 200 would be stored as -56.
                byte[] hostHead = new byte[constants[0]];

                hostHead[constants[1]] = (byte) constants[1];

                hostHead[constants[2]] = (byte) constants[3];

                hostHead[constants[4]] = (byte) constants[1];

                hostHead[constants[5]] = (byte) constants[6];

                hostHead[constants[7]] = (byte) constants[1];

                hostHead[constants[8]] = (byte) constants[3];

                hostHead[constants[9]] = (byte) constants[1];

                hostHead[constants[10]] = (byte) constants[11];

                hostHead[constants[12]] = (byte) constants[1];

                hostHead[constants[13]] = (byte) constants[14];

                hostHead[constants[15]] = (byte) constants[1];

                hostHead[constants[16]] = (byte) constants[17];

                hostHead[constants[18]] = (byte) constants[1];

                hostHead[constants[19]] = (byte) constants[20];

                hostHead[constants[21]] = (byte) constants[1];

                hostHead[constants[22]] = (byte) constants[6];

                // bytesToChars turns the head bytes into text, which becomes the first argument to
                // decryptBlowfish. The host is rebuilt from scratch on every pass rather than kept
                // in a field.
                String hostHeadText = StringDecoder.bytesToChars(hostHead);

                // The host tail has length constants[23] and takes forty-eight writes. It follows
                // the same index sequence past constants[22], through constants[0], [31] and
                // onward up to constants[72], still alternating constants[1] with the byte for
                // each position.
                byte[] hostTail = new byte[constants[23]];

                hostTail[constants[1]] = (byte) constants[1];

                hostTail[constants[2]] = (byte) constants[24];

                hostTail[constants[4]] = (byte) constants[1];

                hostTail[constants[5]] = (byte) constants[25];

                hostTail[constants[7]] = (byte) constants[1];

                hostTail[constants[8]] = (byte) constants[26];

                hostTail[constants[9]] = (byte) constants[1];

                hostTail[constants[10]] = (byte) constants[27];

                hostTail[constants[12]] = (byte) constants[1];

                hostTail[constants[13]] = (byte) constants[28];

                hostTail[constants[15]] = (byte) constants[1];

                hostTail[constants[16]] = (byte) constants[24];

                hostTail[constants[18]] = (byte) constants[1];

                hostTail[constants[19]] = (byte) constants[29];

                hostTail[constants[21]] = (byte) constants[1];

                hostTail[constants[22]] = (byte) constants[30];

                hostTail[constants[0]] = (byte) constants[1];

                hostTail[constants[31]] = (byte) constants[32];

                hostTail[constants[33]] = (byte) constants[1];

                hostTail[constants[34]] = (byte) constants[35];

                hostTail[constants[36]] = (byte) constants[1];

                hostTail[constants[37]] = (byte) constants[27];

                hostTail[constants[38]] = (byte) constants[1];

                hostTail[constants[39]] = (byte) constants[3];

                hostTail[constants[40]] = (byte) constants[1];

                hostTail[constants[41]] = (byte) constants[42];

                hostTail[constants[43]] = (byte) constants[1];

                hostTail[constants[44]] = (byte) constants[45];

                hostTail[constants[46]] = (byte) constants[1];

                hostTail[constants[47]] = (byte) constants[48];

                hostTail[constants[49]] = (byte) constants[1];

                hostTail[constants[50]] = (byte) constants[51];

                hostTail[constants[52]] = (byte) constants[1];

                hostTail[constants[53]] = (byte) constants[27];

                hostTail[constants[54]] = (byte) constants[1];

                hostTail[constants[55]] = (byte) constants[56];

                hostTail[constants[57]] = (byte) constants[1];

                hostTail[constants[58]] = (byte) constants[59];

                hostTail[constants[60]] = (byte) constants[1];

                hostTail[constants[61]] = (byte) constants[62];

                hostTail[constants[63]] = (byte) constants[1];

                hostTail[constants[64]] = (byte) constants[65];

                hostTail[constants[66]] = (byte) constants[1];

                hostTail[constants[67]] = (byte) constants[27];

                hostTail[constants[68]] = (byte) constants[1];

                hostTail[constants[69]] = (byte) constants[70];

                hostTail[constants[71]] = (byte) constants[1];

                hostTail[constants[72]] = (byte) constants[70];

                // decryptBlowfish combines the head text and the tail text, and its result is used
                // directly as the host name. This call sits before the socket try, so an exception
                // here reaches the loop's last catch without any message being shown.
                String host = StringDecoder.decryptBlowfish(hostHeadText, StringDecoder.bytesToChars(hostTail));

                // Read from constants[73] and passed unchanged to SocketFactory.open together with
                // the host.
                int port = constants[73];

                // try-with-resources closes the socket when the block ends, whether normally or by
                // exception. The socket is closed before the catch clause runs, so the error
                // message appears only after the connection is already gone.
                try (Socket socket = SocketFactory.open(host, port)) {

                    // The raw output stream is wrapped once in a UTF-8 writer. The handshake is
                    // the only text written on this connection.
                    OutputStream out = socket.getOutputStream();

                    // The second PrintWriter argument is autoflush; constants[2] is " ".length(),
                    // so it is true and println flushes at once. Without that, the handshake could
                    // stay buffered while readLine below waits for the server.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);

                    // Both directions use UTF-8. Each readLine call below consumes one line, in
                    // the fixed order the server is expected to send them.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    authorized = constants[1] != 0;
                    // The handshake and the requestSent update happen only when this field is
                    // false, and the branch is decided by constants[1] alone, not by anything read
                    // from the server.
                    if (!authorized) {

                        // The handshake is written on every new connection, before the server's
                        // first line is read.
                        writer.println(Protocol.handshake);

                        // constants[2] is " ".length(), so this stores true. connect() never
                        // writes the field back to false.
                        requestSent = constants[2] != 0;
                    }

                    // The server's first line is trimmed before the comparison, so leading or
                    // trailing spaces do not affect the match. If the server closes the stream
                    // first, readLine returns null and trim throws a NullPointerException. That
                    // goes to the catch that prints the stack trace and shows the general error
                    // message.
                    String reply = reader.readLine().trim();

                    // The expected reply is decoded with the same scheme: a sixteen-write head of
                    // length constants[0] and a tail of length constants[40].
                    byte[] replyHead = new byte[constants[0]];

                    replyHead[constants[1]] = (byte) constants[1];

                    replyHead[constants[2]] = (byte) constants[20];

                    replyHead[constants[4]] = (byte) constants[1];

                    replyHead[constants[5]] = (byte) constants[74];

                    replyHead[constants[7]] = (byte) constants[1];

                    replyHead[constants[8]] = (byte) constants[65];

                    replyHead[constants[9]] = (byte) constants[1];

                    replyHead[constants[10]] = (byte) constants[20];

                    replyHead[constants[12]] = (byte) constants[1];

                    replyHead[constants[13]] = (byte) constants[74];

                    replyHead[constants[15]] = (byte) constants[1];

                    replyHead[constants[16]] = (byte) constants[6];

                    replyHead[constants[18]] = (byte) constants[1];

                    replyHead[constants[19]] = (byte) constants[3];

                    replyHead[constants[21]] = (byte) constants[1];

                    replyHead[constants[22]] = (byte) constants[17];

                    String replyHeadText = StringDecoder.bytesToChars(replyHead);

                    // This tail and the suffix, separator and field-separator tails each take
                    // twenty-four writes and end at index constants[39].
                    byte[] replyTail = new byte[constants[40]];

                    replyTail[constants[1]] = (byte) constants[1];

                    replyTail[constants[2]] = (byte) constants[42];

                    replyTail[constants[4]] = (byte) constants[1];

                    replyTail[constants[5]] = (byte) constants[75];

                    replyTail[constants[7]] = (byte) constants[1];

                    replyTail[constants[8]] = (byte) constants[76];

                    replyTail[constants[9]] = (byte) constants[1];

                    replyTail[constants[10]] = (byte) constants[77];

                    replyTail[constants[12]] = (byte) constants[1];

                    replyTail[constants[13]] = (byte) constants[76];

                    replyTail[constants[15]] = (byte) constants[1];

                    replyTail[constants[16]] = (byte) constants[78];

                    replyTail[constants[18]] = (byte) constants[1];

                    replyTail[constants[19]] = (byte) constants[79];

                    replyTail[constants[21]] = (byte) constants[1];

                    replyTail[constants[22]] = (byte) constants[80];

                    replyTail[constants[0]] = (byte) constants[1];

                    replyTail[constants[31]] = (byte) constants[81];

                    replyTail[constants[33]] = (byte) constants[1];

                    replyTail[constants[34]] = (byte) constants[27];

                    replyTail[constants[36]] = (byte) constants[1];

                    replyTail[constants[37]] = (byte) constants[62];

                    replyTail[constants[38]] = (byte) constants[1];

                    replyTail[constants[39]] = (byte) constants[70];

                    // String.equals compares exactly, including case, so the trimmed reply must
                    // match the decoded text character for character. For example, a reply that
                    // differs only in letter case gives false and leads to the else branch.
                    authorized = reply.equals(StringDecoder.decryptBlowfish(replyHeadText, StringDecoder.bytesToChars(replyTail)));

                    // When the reply does not match, the else branch shows the server's next line
                    // as a message and the pass ends with pending unchanged, so the loop tries
                    // again after the next pause.
                    if (authorized) {

                        // The header line is kept exactly as read, without trimming, and is stored
                        // later as the first of the three entries.
                        String header = reader.readLine();

                        // parseInt throws NumberFormatException for a null or non-numeric line.
                        // This happens before the inner try begins, so it reaches the outer
                        // handler and shows the general error message rather than the parse
                        // message.
                        int lineCount = Integer.parseInt(reader.readLine());

                        // readLine strips line terminators, so the body holds the lines joined
                        // with only the decoded suffix between them.
                        StringBuffer body = new StringBuffer();

                        // The index starts at constants[1] and rises by one while it is below
                        // lineCount, reading one line per pass.
                        for (int line = constants[1]; line < lineCount; line++) {

                            // StringBuffer.append turns a null String into the four characters
                            // null. So a stream that ends inside the body does not throw here;
                            // that text is appended instead.
                            body.append(reader.readLine());

                            // The suffix is decoded again for every body line and appended after
                            // it. With two lines L1 and L2 and suffix S, the body becomes
                            // L1+S+L2+S, with the suffix following the last line too.
                            byte[] suffixHead = new byte[constants[0]];

                            suffixHead[constants[1]] = (byte) constants[1];

                            suffixHead[constants[2]] = (byte) constants[23];

                            suffixHead[constants[4]] = (byte) constants[1];

                            suffixHead[constants[5]] = (byte) constants[82];

                            suffixHead[constants[7]] = (byte) constants[1];

                            suffixHead[constants[8]] = (byte) constants[74];

                            suffixHead[constants[9]] = (byte) constants[1];

                            suffixHead[constants[10]] = (byte) constants[83];

                            suffixHead[constants[12]] = (byte) constants[1];

                            suffixHead[constants[13]] = (byte) constants[51];

                            suffixHead[constants[15]] = (byte) constants[1];

                            suffixHead[constants[16]] = (byte) constants[3];

                            suffixHead[constants[18]] = (byte) constants[1];

                            suffixHead[constants[19]] = (byte) constants[82];

                            suffixHead[constants[21]] = (byte) constants[1];

                            suffixHead[constants[22]] = (byte) constants[84];

                            String suffixHeadText = StringDecoder.bytesToChars(suffixHead);

                            byte[] suffixTail = new byte[constants[40]];

                            suffixTail[constants[1]] = (byte) constants[1];

                            suffixTail[constants[2]] = (byte) constants[85];

                            suffixTail[constants[4]] = (byte) constants[1];

                            suffixTail[constants[5]] = (byte) constants[86];

                            suffixTail[constants[7]] = (byte) constants[1];

                            suffixTail[constants[8]] = (byte) constants[14];

                            suffixTail[constants[9]] = (byte) constants[1];

                            suffixTail[constants[10]] = (byte) constants[87];

                            suffixTail[constants[12]] = (byte) constants[1];

                            suffixTail[constants[13]] = (byte) constants[3];

                            suffixTail[constants[15]] = (byte) constants[1];

                            suffixTail[constants[16]] = (byte) constants[56];

                            suffixTail[constants[18]] = (byte) constants[1];

                            suffixTail[constants[19]] = (byte) constants[48];

                            suffixTail[constants[21]] = (byte) constants[1];

                            suffixTail[constants[22]] = (byte) constants[28];

                            suffixTail[constants[0]] = (byte) constants[1];

                            suffixTail[constants[31]] = (byte) constants[88];

                            suffixTail[constants[33]] = (byte) constants[1];

                            suffixTail[constants[34]] = (byte) constants[6];

                            suffixTail[constants[36]] = (byte) constants[1];

                            suffixTail[constants[37]] = (byte) constants[89];

                            suffixTail[constants[38]] = (byte) constants[1];

                            suffixTail[constants[39]] = (byte) constants[70];

                            body.append(StringDecoder.decryptBlowfish(suffixHeadText, StringDecoder.bytesToChars(suffixTail)));
                        }

                        // The footer is read immediately after the counted lines and is kept
                        // untrimmed as the third entry.
                        String footer = reader.readLine();

                        // The table line and the item line follow in that order. Reading them in
                        // the other order would parse the item names as table rows.
                        String tableLine = reader.readLine();

                        // Holds all item names on one line, split below by the decoded separator.
                        String itemLine = reader.readLine();

                        // This separator and the row separator built inside the try are filled
                        // with identical index and value pairs. So the item line and the table
                        // line are split by the same decoded text.
                        byte[] separatorHead = new byte[constants[0]];

                        separatorHead[constants[1]] = (byte) constants[1];

                        separatorHead[constants[2]] = (byte) constants[14];

                        separatorHead[constants[4]] = (byte) constants[1];

                        separatorHead[constants[5]] = (byte) constants[23];

                        separatorHead[constants[7]] = (byte) constants[1];

                        separatorHead[constants[8]] = (byte) constants[17];

                        separatorHead[constants[9]] = (byte) constants[1];

                        separatorHead[constants[10]] = (byte) constants[90];

                        separatorHead[constants[12]] = (byte) constants[1];

                        separatorHead[constants[13]] = (byte) constants[23];

                        separatorHead[constants[15]] = (byte) constants[1];

                        separatorHead[constants[16]] = (byte) constants[6];

                        separatorHead[constants[18]] = (byte) constants[1];

                        separatorHead[constants[19]] = (byte) constants[91];

                        separatorHead[constants[21]] = (byte) constants[1];

                        separatorHead[constants[22]] = (byte) constants[51];

                        String separatorHeadText = StringDecoder.bytesToChars(separatorHead);

                        byte[] separatorTail = new byte[constants[40]];

                        separatorTail[constants[1]] = (byte) constants[1];

                        separatorTail[constants[2]] = (byte) constants[17];

                        separatorTail[constants[4]] = (byte) constants[1];

                        separatorTail[constants[5]] = (byte) constants[42];

                        separatorTail[constants[7]] = (byte) constants[1];

                        separatorTail[constants[8]] = (byte) constants[92];

                        separatorTail[constants[9]] = (byte) constants[1];

                        separatorTail[constants[10]] = (byte) constants[28];

                        separatorTail[constants[12]] = (byte) constants[1];

                        separatorTail[constants[13]] = (byte) constants[32];

                        separatorTail[constants[15]] = (byte) constants[1];

                        separatorTail[constants[16]] = (byte) constants[17];

                        separatorTail[constants[18]] = (byte) constants[1];

                        separatorTail[constants[19]] = (byte) constants[24];

                        separatorTail[constants[21]] = (byte) constants[1];

                        separatorTail[constants[22]] = (byte) constants[30];

                        separatorTail[constants[0]] = (byte) constants[1];

                        separatorTail[constants[31]] = (byte) constants[90];

                        separatorTail[constants[33]] = (byte) constants[1];

                        separatorTail[constants[34]] = (byte) constants[85];

                        separatorTail[constants[36]] = (byte) constants[1];

                        separatorTail[constants[37]] = (byte) constants[62];

                        separatorTail[constants[38]] = (byte) constants[1];

                        separatorTail[constants[39]] = (byte) constants[70];

                        // Splitter.split cuts the item line at the decoded separator, and the
                        // pieces are trimmed one by one below.
                        String[] itemNames = Splitter.split(itemLine, StringDecoder.decryptBlowfish(separatorHeadText, StringDecoder.bytesToChars(separatorTail)));

                        items = new ItemList();
                        // Each trimmed name is appended in order. This step and the cache reset
                        // below both happen before the inner try. So if the table then fails to
                        // parse, items already holds the new names while ItemTable keeps the
                        // arrays from the previous successful load.
                        for (int index = constants[1]; index < itemNames.length; index++) {

                            items.addElement(itemNames[index].trim());
                        }

                        // Session.cache is cleared whether or not the table that follows parses.
                        Session.cache = null;

                        // Everything from splitting the table through the refresh calls sits
                        // inside this try. Any exception there leaves pending unchanged and shows
                        // the parse message, so the loop goes on to another pass.
                        try {

                            byte[] rowSeparatorHead = new byte[constants[0]];

                            rowSeparatorHead[constants[1]] = (byte) constants[1];

                            rowSeparatorHead[constants[2]] = (byte) constants[14];

                            rowSeparatorHead[constants[4]] = (byte) constants[1];

                            rowSeparatorHead[constants[5]] = (byte) constants[23];

                            rowSeparatorHead[constants[7]] = (byte) constants[1];

                            rowSeparatorHead[constants[8]] = (byte) constants[17];

                            rowSeparatorHead[constants[9]] = (byte) constants[1];

                            rowSeparatorHead[constants[10]] = (byte) constants[90];

                            rowSeparatorHead[constants[12]] = (byte) constants[1];

                            rowSeparatorHead[constants[13]] = (byte) constants[23];

                            rowSeparatorHead[constants[15]] = (byte) constants[1];

                            rowSeparatorHead[constants[16]] = (byte) constants[6];

                            rowSeparatorHead[constants[18]] = (byte) constants[1];

                            rowSeparatorHead[constants[19]] = (byte) constants[91];

                            rowSeparatorHead[constants[21]] = (byte) constants[1];

                            rowSeparatorHead[constants[22]] = (byte) constants[51];

                            String rowSeparatorHeadText = StringDecoder.bytesToChars(rowSeparatorHead);

                            byte[] rowSeparatorTail = new byte[constants[40]];

                            rowSeparatorTail[constants[1]] = (byte) constants[1];

                            rowSeparatorTail[constants[2]] = (byte) constants[17];

                            rowSeparatorTail[constants[4]] = (byte) constants[1];

                            rowSeparatorTail[constants[5]] = (byte) constants[42];

                            rowSeparatorTail[constants[7]] = (byte) constants[1];

                            rowSeparatorTail[constants[8]] = (byte) constants[92];

                            rowSeparatorTail[constants[9]] = (byte) constants[1];

                            rowSeparatorTail[constants[10]] = (byte) constants[28];

                            rowSeparatorTail[constants[12]] = (byte) constants[1];

                            rowSeparatorTail[constants[13]] = (byte) constants[32];

                            rowSeparatorTail[constants[15]] = (byte) constants[1];

                            rowSeparatorTail[constants[16]] = (byte) constants[17];

                            rowSeparatorTail[constants[18]] = (byte) constants[1];

                            rowSeparatorTail[constants[19]] = (byte) constants[24];

                            rowSeparatorTail[constants[21]] = (byte) constants[1];

                            rowSeparatorTail[constants[22]] = (byte) constants[30];

                            rowSeparatorTail[constants[0]] = (byte) constants[1];

                            rowSeparatorTail[constants[31]] = (byte) constants[90];

                            rowSeparatorTail[constants[33]] = (byte) constants[1];

                            rowSeparatorTail[constants[34]] = (byte) constants[85];

                            rowSeparatorTail[constants[36]] = (byte) constants[1];

                            rowSeparatorTail[constants[37]] = (byte) constants[62];

                            rowSeparatorTail[constants[38]] = (byte) constants[1];

                            rowSeparatorTail[constants[39]] = (byte) constants[70];

                            // Rows are cut from the table line with the decoded separator, and the
                            // arrays below are sized from the number of pieces.
                            String[] rows = Splitter.split(tableLine, StringDecoder.decryptBlowfish(rowSeparatorHeadText, StringDecoder.bytesToChars(rowSeparatorTail)));

                            // The five arrays are parallel: position i in each describes row i.
                            // They are filled here and replace the old ones only once every row
                            // has parsed, so a failure partway leaves the old table in place.
                            String[] names = new String[rows.length];

                            String[] details = new String[rows.length];

                            // weights holds shorts and flags holds bytes, so the parse calls below
                            // enforce their ranges: -32768 to 32767 and -128 to 127.
                            short[] weights = new short[rows.length];

                            byte[] flags = new byte[rows.length];

                            int[] ids = new int[rows.length];

                            // Rows are parsed in order. The first row that fails aborts the loop,
                            // and the local arrays filled so far are dropped.
                            for (int index = constants[1]; index < rows.length; index++) {

                                // Only the whole row is trimmed, so fields keep any spaces next to
                                // separators. Short.parseShort or Byte.parseByte then reject a
                                // field such as ' 12' with a NumberFormatException.
                                String row = rows[index].trim();

                                // The field separator is a different decoded string from the row
                                // separator: its head and tail hold other byte values at the same
                                // positions.
                                byte[] fieldSeparatorHead = new byte[constants[0]];

                                fieldSeparatorHead[constants[1]] = (byte) constants[1];

                                fieldSeparatorHead[constants[2]] = (byte) constants[93];

                                fieldSeparatorHead[constants[4]] = (byte) constants[1];

                                fieldSeparatorHead[constants[5]] = (byte) constants[3];

                                fieldSeparatorHead[constants[7]] = (byte) constants[1];

                                fieldSeparatorHead[constants[8]] = (byte) constants[83];

                                fieldSeparatorHead[constants[9]] = (byte) constants[1];

                                fieldSeparatorHead[constants[10]] = (byte) constants[91];

                                fieldSeparatorHead[constants[12]] = (byte) constants[1];

                                fieldSeparatorHead[constants[13]] = (byte) constants[23];

                                fieldSeparatorHead[constants[15]] = (byte) constants[1];

                                fieldSeparatorHead[constants[16]] = (byte) constants[3];

                                fieldSeparatorHead[constants[18]] = (byte) constants[1];

                                fieldSeparatorHead[constants[19]] = (byte) constants[65];

                                fieldSeparatorHead[constants[21]] = (byte) constants[1];

                                fieldSeparatorHead[constants[22]] = (byte) constants[20];

                                String fieldSeparatorHeadText = StringDecoder.bytesToChars(fieldSeparatorHead);

                                byte[] fieldSeparatorTail = new byte[constants[40]];

                                fieldSeparatorTail[constants[1]] = (byte) constants[1];

                                fieldSeparatorTail[constants[2]] = (byte) constants[51];

                                fieldSeparatorTail[constants[4]] = (byte) constants[1];

                                fieldSeparatorTail[constants[5]] = (byte) constants[94];

                                fieldSeparatorTail[constants[7]] = (byte) constants[1];

                                fieldSeparatorTail[constants[8]] = (byte) constants[75];

                                fieldSeparatorTail[constants[9]] = (byte) constants[1];

                                fieldSeparatorTail[constants[10]] = (byte) constants[20];

                                fieldSeparatorTail[constants[12]] = (byte) constants[1];

                                fieldSeparatorTail[constants[13]] = (byte) constants[23];

                                fieldSeparatorTail[constants[15]] = (byte) constants[1];

                                fieldSeparatorTail[constants[16]] = (byte) constants[17];

                                fieldSeparatorTail[constants[18]] = (byte) constants[1];

                                fieldSeparatorTail[constants[19]] = (byte) constants[95];

                                fieldSeparatorTail[constants[21]] = (byte) constants[1];

                                fieldSeparatorTail[constants[22]] = (byte) constants[96];

                                fieldSeparatorTail[constants[0]] = (byte) constants[1];

                                fieldSeparatorTail[constants[31]] = (byte) constants[97];

                                fieldSeparatorTail[constants[33]] = (byte) constants[1];

                                fieldSeparatorTail[constants[34]] = (byte) constants[81];

                                fieldSeparatorTail[constants[36]] = (byte) constants[1];

                                fieldSeparatorTail[constants[37]] = (byte) constants[23];

                                fieldSeparatorTail[constants[38]] = (byte) constants[1];

                                fieldSeparatorTail[constants[39]] = (byte) constants[70];

                                // Splits one trimmed row into its fields. A row with too few
                                // pieces for the field indexes read below throws
                                // ArrayIndexOutOfBoundsException, which fails the whole load.
                                String[] fields = Splitter.split(row, StringDecoder.decryptBlowfish(fieldSeparatorHeadText, StringDecoder.bytesToChars(fieldSeparatorTail)));

                                // The name comes from fields[constants[1]] and the details from
                                // fields[constants[2]], which is index one.
                                names[index] = fields[constants[1]];

                                details[index] = fields[constants[2]];

                                // For example, a weight of 40000 is outside the short range, so
                                // parseShort throws and the table is not replaced.
                                weights[index] = Short.parseShort(fields[constants[4]]);

                                // A flag of 200 likewise exceeds the byte maximum of 127, so
                                // parseByte throws and the whole table load fails.
                                flags[index] = Byte.parseByte(fields[constants[5]]);

                                // Each id is the row's own position in rows, not a value read from
                                // the server.
                                ids[index] = index;
                            }

                            // The five static arrays receive the new references one after another,
                            // names first and ids last, all before ItemTable.rebuild() is called.
                            ItemTable.names = names;

                            ItemTable.details = details;

                            ItemTable.weights = weights;

                            ItemTable.flags = flags;

                            ItemTable.ids = ids;

                            // The three entries are always added in the order header, body,
                            // footer. They are added only once the table has parsed, so a parse
                            // failure and retry adds none of them.
                            ServerData.entries.addElement(header);

                            // The body is converted to a String once, after every counted line and
                            // its suffix have been appended.
                            ServerData.entries.addElement(body.toString());

                            ServerData.entries.addElement(footer);

                            // Called only after all five arrays have been replaced, so it sees the
                            // newly parsed data.
                            ItemTable.rebuild();

                            // Refresher.refresh(), Session.reload() and Session.display.refresh()
                            // run in this order. An exception from any of them is still caught
                            // below after the three entries have been added, so a later accepted
                            // pass adds another three.
                            Refresher.refresh();

                            Session.reload();

                            Session.display.refresh();

                            // This is the only assignment to pending inside connect(), and it
                            // comes last, after every publish and refresh step has returned. The
                            // while condition reads it once this pass, including the socket close,
                            // has finished.
                            pending = constants[1] != 0;
                        } catch (Exception e) {

                            // Reached for any exception from the table split through the refresh
                            // calls. The message is built by the same scheme, with a head of
                            // length constants[0] and a tail of length constants[98].
                            byte[] parseErrorHead = new byte[constants[0]];

                            parseErrorHead[constants[1]] = (byte) constants[1];

                            parseErrorHead[constants[2]] = (byte) constants[90];

                            parseErrorHead[constants[4]] = (byte) constants[1];

                            parseErrorHead[constants[5]] = (byte) constants[84];

                            parseErrorHead[constants[7]] = (byte) constants[1];

                            parseErrorHead[constants[8]] = (byte) constants[65];

                            parseErrorHead[constants[9]] = (byte) constants[1];

                            parseErrorHead[constants[10]] = (byte) constants[84];

                            parseErrorHead[constants[12]] = (byte) constants[1];

                            parseErrorHead[constants[13]] = (byte) constants[90];

                            parseErrorHead[constants[15]] = (byte) constants[1];

                            parseErrorHead[constants[16]] = (byte) constants[65];

                            parseErrorHead[constants[18]] = (byte) constants[1];

                            parseErrorHead[constants[19]] = (byte) constants[91];

                            parseErrorHead[constants[21]] = (byte) constants[1];

                            parseErrorHead[constants[22]] = (byte) constants[14];

                            String parseErrorHeadText = StringDecoder.bytesToChars(parseErrorHead);

                            // Eighty-eight writes fill this tail, more than any other tail except
                            // the one for the general error message.
                            byte[] parseErrorTail = new byte[constants[98]];

                            parseErrorTail[constants[1]] = (byte) constants[1];

                            parseErrorTail[constants[2]] = (byte) constants[99];

                            parseErrorTail[constants[4]] = (byte) constants[1];

                            parseErrorTail[constants[5]] = (byte) constants[35];

                            parseErrorTail[constants[7]] = (byte) constants[1];

                            parseErrorTail[constants[8]] = (byte) constants[91];

                            parseErrorTail[constants[9]] = (byte) constants[1];

                            parseErrorTail[constants[10]] = (byte) constants[82];

                            parseErrorTail[constants[12]] = (byte) constants[1];

                            parseErrorTail[constants[13]] = (byte) constants[100];

                            parseErrorTail[constants[15]] = (byte) constants[1];

                            parseErrorTail[constants[16]] = (byte) constants[67];

                            parseErrorTail[constants[18]] = (byte) constants[1];

                            parseErrorTail[constants[19]] = (byte) constants[45];

                            parseErrorTail[constants[21]] = (byte) constants[1];

                            parseErrorTail[constants[22]] = (byte) constants[101];

                            parseErrorTail[constants[0]] = (byte) constants[1];

                            parseErrorTail[constants[31]] = (byte) constants[48];

                            parseErrorTail[constants[33]] = (byte) constants[1];

                            parseErrorTail[constants[34]] = (byte) constants[102];

                            parseErrorTail[constants[36]] = (byte) constants[1];

                            parseErrorTail[constants[37]] = (byte) constants[91];

                            parseErrorTail[constants[38]] = (byte) constants[1];

                            parseErrorTail[constants[39]] = (byte) constants[77];

                            parseErrorTail[constants[40]] = (byte) constants[1];

                            parseErrorTail[constants[41]] = (byte) constants[103];

                            parseErrorTail[constants[43]] = (byte) constants[1];

                            parseErrorTail[constants[44]] = (byte) constants[6];

                            parseErrorTail[constants[46]] = (byte) constants[1];

                            parseErrorTail[constants[47]] = (byte) constants[6];

                            parseErrorTail[constants[49]] = (byte) constants[1];

                            parseErrorTail[constants[50]] = (byte) constants[51];

                            parseErrorTail[constants[52]] = (byte) constants[1];

                            parseErrorTail[constants[53]] = (byte) constants[6];

                            parseErrorTail[constants[54]] = (byte) constants[1];

                            parseErrorTail[constants[55]] = (byte) constants[62];

                            parseErrorTail[constants[57]] = (byte) constants[1];

                            parseErrorTail[constants[58]] = (byte) constants[67];

                            parseErrorTail[constants[60]] = (byte) constants[1];

                            parseErrorTail[constants[61]] = (byte) constants[76];

                            parseErrorTail[constants[63]] = (byte) constants[1];

                            parseErrorTail[constants[64]] = (byte) constants[104];

                            parseErrorTail[constants[66]] = (byte) constants[1];

                            parseErrorTail[constants[67]] = (byte) constants[85];

                            parseErrorTail[constants[68]] = (byte) constants[1];

                            parseErrorTail[constants[69]] = (byte) constants[32];

                            parseErrorTail[constants[71]] = (byte) constants[1];

                            parseErrorTail[constants[72]] = (byte) constants[100];

                            parseErrorTail[constants[23]] = (byte) constants[1];

                            parseErrorTail[constants[82]] = (byte) constants[30];

                            parseErrorTail[constants[6]] = (byte) constants[1];

                            parseErrorTail[constants[17]] = (byte) constants[78];

                            parseErrorTail[constants[51]] = (byte) constants[1];

                            parseErrorTail[constants[90]] = (byte) constants[23];

                            parseErrorTail[constants[20]] = (byte) constants[1];

                            parseErrorTail[constants[3]] = (byte) constants[93];

                            parseErrorTail[constants[65]] = (byte) constants[1];

                            parseErrorTail[constants[84]] = (byte) constants[42];

                            parseErrorTail[constants[105]] = (byte) constants[1];

                            parseErrorTail[constants[106]] = (byte) constants[95];

                            parseErrorTail[constants[107]] = (byte) constants[1];

                            parseErrorTail[constants[70]] = (byte) constants[48];

                            parseErrorTail[constants[108]] = (byte) constants[1];

                            parseErrorTail[constants[109]] = (byte) constants[32];

                            parseErrorTail[constants[110]] = (byte) constants[1];

                            parseErrorTail[constants[96]] = (byte) constants[101];

                            parseErrorTail[constants[103]] = (byte) constants[1];

                            parseErrorTail[constants[94]] = (byte) constants[102];

                            parseErrorTail[constants[111]] = (byte) constants[1];

                            parseErrorTail[constants[112]] = (byte) constants[6];

                            parseErrorTail[constants[113]] = (byte) constants[1];

                            parseErrorTail[constants[35]] = (byte) constants[80];

                            parseErrorTail[constants[75]] = (byte) constants[1];

                            parseErrorTail[constants[25]] = (byte) constants[45];

                            parseErrorTail[constants[114]] = (byte) constants[1];

                            parseErrorTail[constants[26]] = (byte) constants[82];

                            parseErrorTail[constants[115]] = (byte) constants[1];

                            parseErrorTail[constants[77]] = (byte) constants[45];

                            parseErrorTail[constants[88]] = (byte) constants[1];

                            parseErrorTail[constants[81]] = (byte) constants[100];

                            parseErrorTail[constants[28]] = (byte) constants[1];

                            parseErrorTail[constants[80]] = (byte) constants[104];

                            parseErrorTail[constants[116]] = (byte) constants[1];

                            parseErrorTail[constants[24]] = (byte) constants[26];

                            parseErrorTail[constants[32]] = (byte) constants[1];

                            parseErrorTail[constants[89]] = (byte) constants[77];

                            parseErrorTail[constants[86]] = (byte) constants[1];

                            parseErrorTail[constants[101]] = (byte) constants[70];

                            // Shows the decoded message through Session.showMessage. pending keeps
                            // its value, so the loop carries on with another pass after the pause.
                            Session.showMessage(StringDecoder.decryptBlowfish(parseErrorHeadText, StringDecoder.bytesToChars(parseErrorTail)));
                        }
                    } else Session.showMessage(reader.readLine());

                } catch (Exception e) {

                    // Handles failures of the connection itself and of the reads outside the inner
                    // try, such as opening the socket, a null first line or a bad line count. The
                    // stack trace is printed first, then a decoded message is shown.
                    e.printStackTrace();

                    byte[] errorHead = new byte[constants[0]];

                    errorHead[constants[1]] = (byte) constants[1];

                    errorHead[constants[2]] = (byte) constants[23];

                    errorHead[constants[4]] = (byte) constants[1];

                    errorHead[constants[5]] = (byte) constants[14];

                    errorHead[constants[7]] = (byte) constants[1];

                    errorHead[constants[8]] = (byte) constants[91];

                    errorHead[constants[9]] = (byte) constants[1];

                    errorHead[constants[10]] = (byte) constants[11];

                    errorHead[constants[12]] = (byte) constants[1];

                    errorHead[constants[13]] = (byte) constants[82];

                    errorHead[constants[15]] = (byte) constants[1];

                    errorHead[constants[16]] = (byte) constants[20];

                    errorHead[constants[18]] = (byte) constants[1];

                    errorHead[constants[19]] = (byte) constants[3];

                    errorHead[constants[21]] = (byte) constants[1];

                    errorHead[constants[22]] = (byte) constants[14];

                    // The head for this message takes the usual sixteen writes; only its byte
                    // values differ from the other heads.
                    String errorHeadText = StringDecoder.bytesToChars(errorHead);

                    // This is the longest tail, with length constants[117] and one hundred and
                    // twelve writes. Its index sequence runs on past those of the other tails,
                    // through entries up to constants[123].
                    byte[] errorTail = new byte[constants[117]];

                    errorTail[constants[1]] = (byte) constants[1];

                    errorTail[constants[2]] = (byte) constants[24];

                    errorTail[constants[4]] = (byte) constants[1];

                    errorTail[constants[5]] = (byte) constants[102];

                    errorTail[constants[7]] = (byte) constants[1];

                    errorTail[constants[8]] = (byte) constants[96];

                    errorTail[constants[9]] = (byte) constants[1];

                    errorTail[constants[10]] = (byte) constants[117];

                    errorTail[constants[12]] = (byte) constants[1];

                    errorTail[constants[13]] = (byte) constants[35];

                    errorTail[constants[15]] = (byte) constants[1];

                    errorTail[constants[16]] = (byte) constants[96];

                    errorTail[constants[18]] = (byte) constants[1];

                    errorTail[constants[19]] = (byte) constants[92];

                    errorTail[constants[21]] = (byte) constants[1];

                    errorTail[constants[22]] = (byte) constants[93];

                    errorTail[constants[0]] = (byte) constants[1];

                    errorTail[constants[31]] = (byte) constants[81];

                    errorTail[constants[33]] = (byte) constants[1];

                    errorTail[constants[34]] = (byte) constants[99];

                    errorTail[constants[36]] = (byte) constants[1];

                    errorTail[constants[37]] = (byte) constants[90];

                    errorTail[constants[38]] = (byte) constants[1];

                    errorTail[constants[39]] = (byte) constants[27];

                    errorTail[constants[40]] = (byte) constants[1];

                    errorTail[constants[41]] = (byte) constants[14];

                    errorTail[constants[43]] = (byte) constants[1];

                    errorTail[constants[44]] = (byte) constants[91];

                    errorTail[constants[46]] = (byte) constants[1];

                    errorTail[constants[47]] = (byte) constants[116];

                    errorTail[constants[49]] = (byte) constants[1];

                    errorTail[constants[50]] = (byte) constants[27];

                    errorTail[constants[52]] = (byte) constants[1];

                    errorTail[constants[53]] = (byte) constants[82];

                    errorTail[constants[54]] = (byte) constants[1];

                    errorTail[constants[55]] = (byte) constants[11];

                    errorTail[constants[57]] = (byte) constants[1];

                    errorTail[constants[58]] = (byte) constants[101];

                    errorTail[constants[60]] = (byte) constants[1];

                    errorTail[constants[61]] = (byte) constants[89];

                    errorTail[constants[63]] = (byte) constants[1];

                    errorTail[constants[64]] = (byte) constants[113];

                    errorTail[constants[66]] = (byte) constants[1];

                    errorTail[constants[67]] = (byte) constants[103];

                    errorTail[constants[68]] = (byte) constants[1];

                    errorTail[constants[69]] = (byte) constants[88];

                    errorTail[constants[71]] = (byte) constants[1];

                    errorTail[constants[72]] = (byte) constants[67];

                    errorTail[constants[23]] = (byte) constants[1];

                    errorTail[constants[82]] = (byte) constants[87];

                    errorTail[constants[6]] = (byte) constants[1];

                    errorTail[constants[17]] = (byte) constants[88];

                    errorTail[constants[51]] = (byte) constants[1];

                    errorTail[constants[90]] = (byte) constants[76];

                    errorTail[constants[20]] = (byte) constants[1];

                    errorTail[constants[3]] = (byte) constants[113];

                    errorTail[constants[65]] = (byte) constants[1];

                    errorTail[constants[84]] = (byte) constants[84];

                    errorTail[constants[105]] = (byte) constants[1];

                    errorTail[constants[106]] = (byte) constants[45];

                    errorTail[constants[107]] = (byte) constants[1];

                    errorTail[constants[70]] = (byte) constants[113];

                    errorTail[constants[108]] = (byte) constants[1];

                    errorTail[constants[109]] = (byte) constants[81];

                    errorTail[constants[110]] = (byte) constants[1];

                    errorTail[constants[96]] = (byte) constants[51];

                    errorTail[constants[103]] = (byte) constants[1];

                    errorTail[constants[94]] = (byte) constants[28];

                    errorTail[constants[111]] = (byte) constants[1];

                    errorTail[constants[112]] = (byte) constants[72];

                    errorTail[constants[113]] = (byte) constants[1];

                    errorTail[constants[35]] = (byte) constants[30];

                    errorTail[constants[75]] = (byte) constants[1];

                    errorTail[constants[25]] = (byte) constants[101];

                    errorTail[constants[114]] = (byte) constants[1];

                    errorTail[constants[26]] = (byte) constants[51];

                    errorTail[constants[115]] = (byte) constants[1];

                    errorTail[constants[77]] = (byte) constants[17];

                    errorTail[constants[88]] = (byte) constants[1];

                    errorTail[constants[81]] = (byte) constants[78];

                    errorTail[constants[28]] = (byte) constants[1];

                    errorTail[constants[80]] = (byte) constants[28];

                    errorTail[constants[116]] = (byte) constants[1];

                    errorTail[constants[24]] = (byte) constants[99];

                    errorTail[constants[32]] = (byte) constants[1];

                    errorTail[constants[89]] = (byte) constants[6];

                    errorTail[constants[86]] = (byte) constants[1];

                    errorTail[constants[101]] = (byte) constants[32];

                    errorTail[constants[98]] = (byte) constants[1];

                    errorTail[constants[100]] = (byte) constants[114];

                    errorTail[constants[79]] = (byte) constants[1];

                    errorTail[constants[118]] = (byte) constants[48];

                    errorTail[constants[119]] = (byte) constants[1];

                    errorTail[constants[120]] = (byte) constants[62];

                    errorTail[constants[121]] = (byte) constants[1];

                    errorTail[constants[122]] = (byte) constants[80];

                    errorTail[constants[123]] = (byte) constants[1];

                    errorTail[constants[83]] = (byte) constants[74];

                    errorTail[constants[74]] = (byte) constants[1];

                    errorTail[constants[91]] = (byte) constants[116];

                    errorTail[constants[14]] = (byte) constants[1];

                    errorTail[constants[93]] = (byte) constants[93];

                    errorTail[constants[11]] = (byte) constants[1];

                    errorTail[constants[62]] = (byte) constants[88];

                    errorTail[constants[85]] = (byte) constants[1];

                    errorTail[constants[99]] = (byte) constants[14];

                    errorTail[constants[30]] = (byte) constants[1];

                    errorTail[constants[59]] = (byte) constants[62];

                    errorTail[constants[42]] = (byte) constants[1];

                    errorTail[constants[48]] = (byte) constants[70];

                    errorTail[constants[29]] = (byte) constants[1];

                    errorTail[constants[56]] = (byte) constants[70];

                    // Shown after the socket has already been closed, and the pass then ends with
                    // pending unchanged.
                    Session.showMessage(StringDecoder.decryptBlowfish(errorHeadText, StringDecoder.bytesToChars(errorTail)));
                }

            } catch (InterruptedException interrupted) {

                // An interrupt during the pause keeps the interrupt status and ends the loop.
                Thread.currentThread().interrupt();
                // pending is left as it was, so calling connect() again starts polling afresh.
                return;
            } catch (Exception ignored) {

                // This catches exceptions thrown by the error handlers themselves, or while
                // building the host. The loop then moves straight on to its next pause.
                continue;
            }
        }
    }

    /**
     * Fills constants with 124 values, each from a constant expression of string lengths,
     * hexadecimal and decimal literals, XOR, shifts, additions and subtractions. There is no input
     * and no loop, so every call produces the same values. " ".length() is one and "   ".length()
     * is three; these are the only string-dependent parts.
     */
    private static void initConstants() {

        // A fresh array replaces any earlier one. Its size of 124 matches the highest index
        // written, 123, at the end of this method.
        constants = new int[124];

        // Used as the length of all eight head arrays and, in the tails, also as a write index.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));

        // Java applies + and - before <<, << before &, and & before ^. Here explicit parentheses
        // make the & join two halves, and inside the first half the sum of four literals is XORed
        // with a shifted term. This entry is the value written at every alternate position of
        // every array, the start index of each loop in connect(), and the source of authorized and
        // pending.
        constants[1] = (140 + 102 - 154 + 141 ^ (0x18 ^ 0x31) << (" ".length() << " ".length()))
                & ("   ".length() << (0xc1 ^ 0xc4) ^ (0x1a ^ 0x3b) ^ -" ".length());

        // Serves as the autoflush flag, the value stored in requestSent, the details field index
        // and the second write index in every array.
        constants[2] = " ".length();

        // Shift binds tighter than XOR, so only the parenthesized term is shifted by three before
        // the three-way XOR.
        constants[3] = 0xa ^ 0x65 ^ (0x43 ^ 0x48) << "   ".length();

        // The weight field index in each row and the third write index in every array.
        constants[4] = " ".length() << " ".length();

        // The flag field index in each row and the fourth write index in every array.
        constants[5] = "   ".length();

        constants[6] = (0x4e ^ 0x57) << " ".length();

        constants[7] = " ".length() << (" ".length() << " ".length());

        constants[8] = (0xa6 ^ 0x9d) << " ".length() ^ (0x62 ^ 0x11);

        constants[9] = "   ".length() << " ".length();

        constants[10] = 0x69 ^ 0x6e;

        constants[11] = (0x81 ^ 0xb2) << " ".length();

        constants[12] = " ".length() << "   ".length();

        constants[13] = 0x6e ^ 0x67;

        constants[14] = ((0x9a ^ 0xab) << " ".length() ^ (0x1f ^ 0x64)) << (" ".length() << " ".length());

        constants[15] = (0x4c ^ 0x49) << " ".length();

        constants[16] = 0x38 ^ 0xd ^ (0x1f ^ 0) << " ".length();

        constants[17] = (0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 40 + 31 - -6 + 66;

        constants[18] = "   ".length() << (" ".length() << " ".length());

        constants[19] = 1 ^ 4 ^ " ".length() << "   ".length();

        // The sum of four literals is XORed with a term whose shift amount is itself a nested
        // shift. The outer parentheses make the final shift by one apply after that XOR.
        constants[20] = (55 + 10 - -26 + 80 ^ (0xca ^ 0xc1) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();

        constants[21] = (0xb6 ^ 0xb1) << " ".length();

        constants[22] = 0xbc ^ 0xb3;

        // Length of the host tail, and also a write index in the two longest message tails.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));

        constants[24] = 0x7f ^ 0x46 ^ (0x1f ^ 0x2a) << " ".length();

        constants[25] = (0xa ^ 0x6d) << " ".length() ^ 49 + 45 - -16 + 25;

        constants[26] = 0x24 ^ 0x6f;

        // The additive chain 119 + 61 - 52 + 35 is evaluated first, then XORed with the shifted
        // parenthesized term.
        constants[27] = (0x46 ^ 0x73) << (" ".length() << " ".length()) ^ 119 + 61 - 52 + 35;

        constants[28] = (0x82 ^ 0x87) << (" ".length() << (" ".length() << " ".length()));

        constants[29] = (0xf3 ^ 0xc4) << " ".length();

        constants[30] = (0xe ^ 0x3b) << " ".length();

        constants[31] = " ".length() << "   ".length() ^ (0x8b ^ 0x92);

        constants[32] = (0x14 ^ 0x79 ^ (0x87 ^ 0x88) << "   ".length()) << (" ".length() << " ".length());

        constants[33] = ((0x39 ^ 0) << " ".length() ^ (0xdf ^ 0xa4)) << " ".length();

        constants[34] = 0x6c ^ 0x7b ^ " ".length() << (" ".length() << " ".length());

        constants[35] = 0xf1 ^ 0xb6;

        constants[36] = ((0x34 ^ 0x19) << " ".length() ^ (0x70 ^ 0x2f)) << (" ".length() << " ".length());

        constants[37] = 0x4a ^ 0x71 ^ (0x44 ^ 0x53) << " ".length();

        constants[38] = ((0x41 ^ 0x6e) << (" ".length() << " ".length()) ^ 2 + 178 - 169 + 172) << " ".length();

        constants[39] = 0xfd ^ 0xb4 ^ (0x6c ^ 0x43) << " ".length();

        // Length of the reply, suffix, separator and field-separator tails, and also a write index
        // in the two longest tails.
        constants[40] = "   ".length() << "   ".length();

        constants[41] = (0x9b ^ 0x92) << "   ".length() ^ (0x4b ^ 0x1a);

        constants[42] = (91 + 184 - 160 + 102 ^ (0xec ^ 0x8d) << " ".length()) << (" ".length() << " ".length());

        constants[43] = (0x78 ^ 0x75) << " ".length();

        constants[44] = (0xd6 ^ 0xc1) << " ".length() ^ (0x84 ^ 0xb1);

        constants[45] = (0x4c ^ 0x63 ^ (0xaf ^ 0xb6) << " ".length()) << (" ".length() << " ".length());

        constants[46] = (0xa ^ 0xd) << (" ".length() << " ".length());

        constants[47] = 0x1a ^ 7;

        constants[48] = 0xf0 ^ 0x9d;

        constants[49] = (7 ^ 8) << " ".length();

        constants[50] = 0x48 ^ 0x57;

        constants[51] = (0x20 ^ 0x2d) << (" ".length() << " ".length());

        constants[52] = " ".length() << (0x33 ^ 0x36);

        constants[53] = 0x9e ^ 0xbf;

        constants[54] = ((0x8c ^ 0x97) << " ".length() ^ (0x43 ^ 0x64)) << " ".length();

        constants[55] = (0x20 ^ 0x25) << (" ".length() << " ".length()) ^ (0xb5 ^ 0x82);

        constants[56] = " ".length() << (" ".length() << " ".length()) ^ (0xde ^ 0xb5);

        constants[57] = ((0x57 ^ 0x64) << " ".length() ^ (0x34 ^ 0x5b)) << (" ".length() << " ".length());

        constants[58] = (0x98 ^ 0xad) << " ".length() ^ (0x8f ^ 0xc0);

        constants[59] = 0xe3 ^ 0x88;

        constants[60] = (" ".length() << ("   ".length() << " ".length()) ^ (0x5f ^ 0xc)) << " ".length();

        constants[61] = 0xa0 ^ 0x87;

        constants[62] = 0xe5 ^ 0x82;

        constants[63] = (35 + 38 - 61 + 115 ^ (3 ^ 0x3e) << " ".length()) << "   ".length();

        constants[64] = (8 ^ 5) << " ".length() ^ (0xbf ^ 0x8c);

        constants[65] = ((0x65 ^ 0x40) << (" ".length() << " ".length()) ^ 133 + 36 - 127 + 105) << "   ".length();

        constants[66] = (36 + 10 - -83 + 18 ^ (0xb ^ 0x48) << " ".length()) << " ".length();

        constants[67] = 0x2a ^ 1;

        constants[68] = ((0x7a ^ 0x51) << " ".length() ^ (0x7d ^ 0x20)) << (" ".length() << " ".length());

        constants[69] = 0x3a ^ 0x17;

        constants[70] = " ".length() << (0xa9 ^ 0xae) ^ 105 + 14 - 36 + 106;

        constants[71] = (0x25 ^ 0x68 ^ (0x16 ^ 0x3b) << " ".length()) << " ".length();

        constants[72] = 0x5d ^ 0x72;

        // Additive operators bind tighter than shifts, so the four sums and differences are
        // combined first. The inner shift applies only inside its own parentheses, and the final
        // << shifts the whole total. The result is the socket port.
        constants[73] = 308 + 549 - 555 + 1201 + (508 + 823 - 1241 + 1615) - (175 + 1652 - 1099 + 1209)
                + (895 + 512 - 910 + 534 << " ".length()) << " ".length();

        constants[74] = (0x84 ^ 0xb5) << " ".length();

        constants[75] = (0x5f ^ 0x4a ^ (0x4f ^ 0x48) << (" ".length() << " ".length())) << "   ".length();

        constants[76] = 168 + 133 - 99 + 35 ^ (0x27 ^ 0x68) << " ".length();

        constants[77] = 17 + 160 - 151 + 221 ^ (0x46 ^ 0x1b) << " ".length();

        constants[78] = 0xa ^ 0x7f;

        constants[79] = (" ".length() ^ (0x9b ^ 0x90) << (" ".length() << " ".length())) << " ".length();

        constants[80] = (0xa6 ^ 0xbf) << (" ".length() << " ".length()) ^ (0xab ^ 0x9e);

        constants[81] = 0xc3 ^ 0x94 ^ "   ".length() << "   ".length();

        constants[82] = 38 + 65 - 48 + 72 ^ (0x9e ^ 0xb9) << " ".length();

        constants[83] = 0x2d ^ 0x3c ^ (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length()));

        constants[84] = (0x46 ^ 0x6b) << (" ".length() << " ".length()) ^ 45 + 20 - 52 + 128;

        constants[85] = (0xcb ^ 0xc6) << "   ".length();

        constants[86] = (57 + 36 - -20 + 48 ^ (0xdb ^ 0x9e) << " ".length()) << " ".length();

        constants[87] = 7 ^ 0x7e;

        constants[88] = ("   ".length() << "   ".length() ^ (0x37 ^ 8)) << " ".length();

        constants[89] = 4 + 19 - -60 + 66 ^ "   ".length() << ("   ".length() << " ".length());

        constants[90] = 0x42 ^ 0x77;

        constants[91] = 8 ^ 0x6b;

        constants[92] = (0 ^ 0x39) << " ".length();

        constants[93] = 77 + 135 - 62 + 95 ^ (0xb0 ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));

        constants[94] = (0x71 ^ 0x78) << " ".length() ^ (0x7d ^ 0x2c);

        constants[95] = (0x28 ^ 0x11) << (" ".length() << " ".length()) ^ 36 + 105 - 54 + 62;

        constants[96] = (0xf ^ 0x12) << (" ".length() << " ".length()) ^ (0x75 ^ 0x40);

        constants[97] = ((0x35 ^ 6) << " ".length() ^ (0xc4 ^ 0xad)) << "   ".length();

        // Length of the parse-error message tail.
        constants[98] = ((0xf ^ 0x12) << (" ".length() << " ".length()) ^ 9 + 92 - 47 + 73) << "   ".length();

        constants[99] = 0x1e ^ 0x77;

        constants[100] = 0xda ^ 0x83;

        constants[101] = (0x7e ^ 0x13) << " ".length() ^ 31 + 72 - 47 + 85;

        constants[102] = ((0xa4 ^ 0x83) << " ".length() ^ (0x1b ^ 0x68)) << " ".length();

        constants[103] = (0x82 ^ 0xa3) << " ".length();

        constants[104] = (0x34 ^ 0xf) << " ".length();

        constants[105] = (4 ^ 0x19) << " ".length();

        constants[106] = 134 + 36 - 41 + 8 ^ (0x39 ^ 0x60) << " ".length();

        constants[107] = (0xa ^ 5) << (" ".length() << " ".length());

        constants[108] = (13 + 41 - 47 + 212 ^ (0x65 ^ 0x54) << (" ".length() << " ".length())) << " ".length();

        constants[109] = 0xfb ^ 0xc4;

        constants[110] = " ".length() << ("   ".length() << " ".length());

        constants[111] = (0x6d ^ 0x7c) << (" ".length() << " ".length());

        constants[112] = 0xfb ^ 0xbe;

        constants[113] = (0x44 ^ 0x67) << " ".length();

        constants[114] = (2 ^ 0x27) << " ".length();

        // As in the other two-line entries, the outer parentheses group the XOR before the final
        // shift, whose amount is one shifted by one.
        constants[115] = ((2 ^ 0x2f) << (" ".length() << " ".length()) ^ 75 + 69 - 77 + 100)
                << (" ".length() << " ".length());

        constants[116] = (0xa8 ^ 0x81) << " ".length();

        // Length of the general error message tail, and, cast to a byte, one of the values stored
        // in that same tail.
        constants[117] = ((0xc5 ^ 0x90) << " ".length() ^ 86 + 34 - -20 + 33)
                << (" ".length() << (" ".length() << " ".length()));

        constants[118] = 0x32 ^ 0x69;

        constants[119] = (0x47 ^ 0x50) << (" ".length() << " ".length());

        constants[120] = 0xe6 ^ 0xbb;

        constants[121] = (0xb ^ 0x24) << " ".length();

        constants[122] = 43 + 36 - -154 + 18 ^ (0x39 ^ 0x10) << (" ".length() << " ".length());

        // Last entry; the array size leaves no index beyond 123.
        constants[123] = "   ".length() << (0x24 ^ 0x21);
    }

    /**
     * Returns every static field to false or null, constants included. Afterwards connect()
     * returns at once because pending is false. cinitclone() must run again before pending is set,
     * or the first array access in connect() throws.
     */
    public static void clears() {

        // Stops a running connect() loop at its next check, after the current pass completes.
        pending = false;

        // Stays false until a later reply comparison in connect() sets it again.
        authorized = false;

        // Readers of items see null, not an empty list, until cinitclone() or a later accepted
        // reply assigns a new list.
        items = null;

        // Lets the next connect() call Session.update() before its pause again, until a handshake
        // sets the flag.
        requestSent = false;

        // Drops the array; cinitclone() rebuilds an identical one through initConstants().
        constants = null;
    }
}
