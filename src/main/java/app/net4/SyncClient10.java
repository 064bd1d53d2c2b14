/*
 * Runs a polling loop that waits, connects to a host and port rebuilt from the int table, and
 * compares the server's first reply line with an expected string. On a match it reads, in stream
 * order, a header, a counted body, a footer, a catalog line and a list line, then fills the board,
 * items and Catalog and, if the catalog parses, sets running to false. On a mismatch it shows the
 * next line as a message; on failure it shows an error and tries again. running, verified,
 * sentHandshake, items and table persist across passes and calls, and cinitclone must fill table
 * and items before runSync.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is a plain record of seven values set once by the constructor, while everything
 * the sync loop uses lives in static fields, so two loops running at once would share the same
 * flags, list and table.
 */
public final class SyncClient10 {
    /**
     * Receives the constructor's byte argument widened to int, so it holds a value from -128 to
     * 127 unless reassigned through the public field.
     */
    public int kind;
    /**
     * width, height, label, tag, priority and level are copied from the constructor arguments as
     * given, with no range or null checks in this class.
     */
    public int width;
    public int height;
    public String label;
    public String tag;
    public int priority;
    public int level;
    /**
     * Loop flag for runSync, read only at the top of each pass. Clearing it from another thread
     * stops the loop only after the current pass, including its 3120 ms sleep, has finished, and
     * volatile makes that write visible to the looping thread. runSync clears it itself after a
     * catalog is installed, and no code in this class sets it to true, so a caller must do that
     * before starting the loop.
     */
    public static volatile boolean running;
    /**
     * Outcome of the most recent answer comparison, kept between passes and between runSync calls.
     * While it is false each connection first writes the hello line. After one matching answer,
     * later passes skip the hello, and a mismatch makes the next pass send it again. Unlike
     * running, it is not volatile.
     */
    public static boolean verified;
    /**
     * Receives the trimmed entries of the list line. cinitclone replaces it with a new instance
     * and clears sets it to null, so runSync needs cinitclone to have run since the last clears.
     */
    public static ServerLink7 items;
    /**
     * Becomes true once a hello line has been written; until then every pass opens the loading
     * prompt before it sleeps.
     */
    public static boolean sentHandshake;
    // Numeric table from which the encoded byte arrays are assembled.
    private static int[] table;

    static {
        // Class registration runs before cinitclone during class initialization, so it happens
        // before table and items exist.
        Static.regClass(57);
        // Fills table and items during class initialization, which completes before any static
        // method of this class runs, so runSync finds them ready on first use.
        cinitclone();
    }

    /**
     * Builds the state runSync depends on: a freshly computed table and a new items instance.
     * Because it is public, it can be called again after clears to restore that state, which also
     * discards whatever entries the previous items held.
     */
    public static void cinitclone() {
        initTable();
        items = new ServerLink7();
    }

    /**
     * Stores the seven values; kind arrives as a byte but is kept in an int field. No field
     * depends on another, so the order of the assignments has no effect.
     */
    public SyncClient10(byte kind, int width, int height, String label, String tag, int priority, int level) {
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.label = label;
        this.tag = tag;
        this.priority = priority;
        this.level = level;
    }

    /**
     * This blocks the calling thread until running becomes false or an Error escapes, so it is
     * meant to run on its own thread. Exceptions inside a pass never stop the loop; an interrupt
     * does.
     */
    public static void runSync() {
        // Anything thrown out of the loop, Errors and checked exceptions included, reaches the
        // final catch and is rethrown unchanged through rethrow.
        try {
            "".length();
            // Both sides are -1, so the condition is false and the method goes on into the loop.
            if (-" ".length() != -" ".length()) {
                return;
            }
            // These are local to this call, so the board trio and the list entries are added at
            // most once per runSync call, and a new call starts with both false again.
            boolean listAdded = false;
            boolean boardAdded = false;
            // Checked before every pass. If running is false on entry, no pass runs and the method
            // returns straight away.
            while (!isZero(running ? 1 : 0)) {
                try {
                    // Shows the loading prompt on each pass until the first hello has been
                    // written; after that sentHandshake stays true unless clears resets it.
                    if (isZero(sentHandshake ? 1 : 0)) {
                        GameCanvas.openLoadingPrompt();
                    }
                    // Every pass, the first included, waits 3120 ms before connecting. An
                    // interrupt here throws InterruptedException, which bypasses the connection
                    // try and reaches the handler at the bottom of the loop.
                    Thread.sleep(3120L);
                    // The host name is rebuilt on every pass. This array is sized by table[0] and
                    // filled slot by slot from table entries, then passed to
                    // StringDecoder.decodePairs, and the result is decrypted below with a key
                    // array built the same way.
                    byte[] hostBytes = new byte[table[0]];
                    hostBytes[table[1]] = (byte) table[1];
                    hostBytes[table[2]] = (byte) table[3];
                    hostBytes[table[4]] = (byte) table[1];
                    hostBytes[table[5]] = (byte) table[6];
                    hostBytes[table[7]] = (byte) table[1];
                    hostBytes[table[8]] = (byte) table[3];
                    hostBytes[table[9]] = (byte) table[1];
                    hostBytes[table[10]] = (byte) table[11];
                    hostBytes[table[12]] = (byte) table[1];
                    hostBytes[table[13]] = (byte) table[14];
                    hostBytes[table[15]] = (byte) table[1];
                    hostBytes[table[16]] = (byte) table[17];
                    hostBytes[table[18]] = (byte) table[1];
                    hostBytes[table[19]] = (byte) table[20];
                    hostBytes[table[21]] = (byte) table[1];
                    hostBytes[table[22]] = (byte) table[6];
                    String hostEncoded = StringDecoder.decodePairs(hostBytes);
                    // The key array has its own length, table[23], and is filled from table in the
                    // same manner as the data array.
                    byte[] hostKeyBytes = new byte[table[23]];
                    hostKeyBytes[table[1]] = (byte) table[1];
                    hostKeyBytes[table[2]] = (byte) table[24];
                    hostKeyBytes[table[4]] = (byte) table[1];
                    hostKeyBytes[table[5]] = (byte) table[25];
                    hostKeyBytes[table[7]] = (byte) table[1];
                    hostKeyBytes[table[8]] = (byte) table[26];
                    hostKeyBytes[table[9]] = (byte) table[1];
                    hostKeyBytes[table[10]] = (byte) table[27];
                    hostKeyBytes[table[12]] = (byte) table[1];
                    hostKeyBytes[table[13]] = (byte) table[28];
                    hostKeyBytes[table[15]] = (byte) table[1];
                    hostKeyBytes[table[16]] = (byte) table[24];
                    hostKeyBytes[table[18]] = (byte) table[1];
                    hostKeyBytes[table[19]] = (byte) table[29];
                    hostKeyBytes[table[21]] = (byte) table[1];
                    hostKeyBytes[table[22]] = (byte) table[30];
                    hostKeyBytes[table[0]] = (byte) table[1];
                    hostKeyBytes[table[31]] = (byte) table[32];
                    hostKeyBytes[table[33]] = (byte) table[1];
                    hostKeyBytes[table[34]] = (byte) table[35];
                    hostKeyBytes[table[36]] = (byte) table[1];
                    hostKeyBytes[table[37]] = (byte) table[27];
                    hostKeyBytes[table[38]] = (byte) table[1];
                    hostKeyBytes[table[39]] = (byte) table[3];
                    hostKeyBytes[table[40]] = (byte) table[1];
                    hostKeyBytes[table[41]] = (byte) table[42];
                    hostKeyBytes[table[43]] = (byte) table[1];
                    hostKeyBytes[table[44]] = (byte) table[45];
                    hostKeyBytes[table[46]] = (byte) table[1];
                    hostKeyBytes[table[47]] = (byte) table[48];
                    hostKeyBytes[table[49]] = (byte) table[1];
                    hostKeyBytes[table[50]] = (byte) table[51];
                    hostKeyBytes[table[52]] = (byte) table[1];
                    hostKeyBytes[table[53]] = (byte) table[27];
                    hostKeyBytes[table[54]] = (byte) table[1];
                    hostKeyBytes[table[55]] = (byte) table[56];
                    hostKeyBytes[table[57]] = (byte) table[1];
                    hostKeyBytes[table[58]] = (byte) table[59];
                    hostKeyBytes[table[60]] = (byte) table[1];
                    hostKeyBytes[table[61]] = (byte) table[62];
                    hostKeyBytes[table[63]] = (byte) table[1];
                    hostKeyBytes[table[64]] = (byte) table[65];
                    hostKeyBytes[table[66]] = (byte) table[1];
                    hostKeyBytes[table[67]] = (byte) table[27];
                    hostKeyBytes[table[68]] = (byte) table[1];
                    hostKeyBytes[table[69]] = (byte) table[70];
                    hostKeyBytes[table[71]] = (byte) table[1];
                    hostKeyBytes[table[72]] = (byte) table[70];
                    // decodePairs turns each byte array into a string, and decrypt combines the
                    // encoded host with the decoded key. The same two-step pattern produces every
                    // fixed string in runSync.
                    String host = StringDecoder.decrypt(hostEncoded, StringDecoder.decodePairs(hostKeyBytes));
                    // The port is read directly from table[73], so the endpoint depends only on
                    // what initTable computed.
                    int port = table[73];
                    try {
                        // Remembers the first Throwable of this connection, so that a later
                        // failure while closing can be attached to it instead of replacing it.
                        Throwable primary = null;
                        String pendingLine = null;
                        try {
                            // If Connector.open throws, no socket exists and the exception goes to
                            // the catch at the end of this block with primary still null.
                            Socket socket = Connector.open(host, port);
                            // Breaking out of l2 skips the rest of the exchange but still reaches
                            // the normal socket close below the block.
                            l2: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The flush argument is table[2] != 0, and table[2] is 1, so
                                    // the writer flushes on each println. Without that, the hello
                                    // could stay in the buffer while the reader waits for a reply
                                    // that never comes.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), table[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The hello line is written only while verified is false, so a
                                    // connection made after a matching answer starts directly with
                                    // reading.
                                    if (isZero(verified ? 1 : 0)) {
                                        writer.println(MainScreen.helloMessage);
                                        // table[2] is 1, so this sets sentHandshake to true, which
                                        // stops the loading prompt on later passes.
                                        sentHandshake = table[2] != 0;
                                    }
                                    // The first line from the server is the answer, and
                                    // surrounding whitespace is removed before the comparison. If
                                    // the stream ends first, readLine returns null and trim throws
                                    // NullPointerException, which closes the socket and leads into
                                    // the connection-error path.
                                    String answer = reader.readLine().trim();
                                    // Builds the expected answer with the same decodePairs and
                                    // decrypt steps, using a key array sized by table[40].
                                    byte[] expectedBytes = new byte[table[0]];
                                    expectedBytes[table[1]] = (byte) table[1];
                                    expectedBytes[table[2]] = (byte) table[20];
                                    expectedBytes[table[4]] = (byte) table[1];
                                    expectedBytes[table[5]] = (byte) table[74];
                                    expectedBytes[table[7]] = (byte) table[1];
                                    expectedBytes[table[8]] = (byte) table[65];
                                    expectedBytes[table[9]] = (byte) table[1];
                                    expectedBytes[table[10]] = (byte) table[20];
                                    expectedBytes[table[12]] = (byte) table[1];
                                    expectedBytes[table[13]] = (byte) table[74];
                                    expectedBytes[table[15]] = (byte) table[1];
                                    expectedBytes[table[16]] = (byte) table[6];
                                    expectedBytes[table[18]] = (byte) table[1];
                                    expectedBytes[table[19]] = (byte) table[3];
                                    expectedBytes[table[21]] = (byte) table[1];
                                    expectedBytes[table[22]] = (byte) table[17];
                                    String expectedEncoded = StringDecoder.decodePairs(expectedBytes);
                                    byte[] expectedKeyBytes = new byte[table[40]];
                                    expectedKeyBytes[table[1]] = (byte) table[1];
                                    expectedKeyBytes[table[2]] = (byte) table[42];
                                    expectedKeyBytes[table[4]] = (byte) table[1];
                                    expectedKeyBytes[table[5]] = (byte) table[75];
                                    expectedKeyBytes[table[7]] = (byte) table[1];
                                    expectedKeyBytes[table[8]] = (byte) table[76];
                                    expectedKeyBytes[table[9]] = (byte) table[1];
                                    expectedKeyBytes[table[10]] = (byte) table[77];
                                    expectedKeyBytes[table[12]] = (byte) table[1];
                                    expectedKeyBytes[table[13]] = (byte) table[76];
                                    expectedKeyBytes[table[15]] = (byte) table[1];
                                    expectedKeyBytes[table[16]] = (byte) table[78];
                                    expectedKeyBytes[table[18]] = (byte) table[1];
                                    expectedKeyBytes[table[19]] = (byte) table[79];
                                    expectedKeyBytes[table[21]] = (byte) table[1];
                                    expectedKeyBytes[table[22]] = (byte) table[80];
                                    expectedKeyBytes[table[0]] = (byte) table[1];
                                    expectedKeyBytes[table[31]] = (byte) table[81];
                                    expectedKeyBytes[table[33]] = (byte) table[1];
                                    expectedKeyBytes[table[34]] = (byte) table[27];
                                    expectedKeyBytes[table[36]] = (byte) table[1];
                                    expectedKeyBytes[table[37]] = (byte) table[62];
                                    expectedKeyBytes[table[38]] = (byte) table[1];
                                    expectedKeyBytes[table[39]] = (byte) table[70];
                                    // verified is reassigned on every pass that reads an answer. A
                                    // mismatch sets it back to false, so the next connection sends
                                    // the hello again. String.equals is exact and case-sensitive.
                                    verified = answer.equals(StringDecoder.decrypt(expectedEncoded,
                                            StringDecoder.decodePairs(expectedKeyBytes)));
                                    // Only a matching answer leads to the data section. Otherwise
                                    // the server's next line is shown as a message and the
                                    // connection closes.
                                    if (isNonZero(verified ? 1 : 0)) {
                                        // Header, a counted block of lines and a footer go to the message board.
                                        String header = reader.readLine();
                                        // The second line gives the number of body lines. A value
                                        // that is not an int makes parseInt throw
                                        // NumberFormatException outside the catalog try, so it is
                                        // handled as a connection failure and no board entries are
                                        // added.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer buffer = new StringBuffer();
                                        // table[1] is 0, so counting starts at the first body
                                        // line.
                                        int line = table[1];
                                        "".length();
                                        // Both sides equal 1 << 1, which is 2, so the condition is
                                        // false and the body loop runs.
                                        if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines: with a count of 3, line
                                        // takes 0, 1 and 2. A count of 0 or a negative count reads
                                        // nothing and leaves the body empty.
                                        for (; !isAtLeast(line, lineCount); line++) {
                                            // If the stream ends early, readLine returns null and
                                            // EOFException is thrown, which is handled like a
                                            // connection failure.
                                            String bodyLine = reader.readLine();
                                            if (bodyLine == null) {
                                                throw new EOFException();
                                            }
                                            // StringBuffer.append returns the same buffer, so
                                            // appended and buffer are one object and the suffix
                                            // below follows each body line. For body lines A and B
                                            // with suffix S, the buffer ends as A, S, B, S joined
                                            // with nothing between.
                                            StringBuffer appended = buffer.append(bodyLine);
                                            // The suffix is rebuilt from the same table entries on
                                            // every iteration.
                                            byte[] suffixBytes = new byte[table[0]];
                                            suffixBytes[table[1]] = (byte) table[1];
                                            suffixBytes[table[2]] = (byte) table[23];
                                            suffixBytes[table[4]] = (byte) table[1];
                                            suffixBytes[table[5]] = (byte) table[82];
                                            suffixBytes[table[7]] = (byte) table[1];
                                            suffixBytes[table[8]] = (byte) table[74];
                                            suffixBytes[table[9]] = (byte) table[1];
                                            suffixBytes[table[10]] = (byte) table[83];
                                            suffixBytes[table[12]] = (byte) table[1];
                                            suffixBytes[table[13]] = (byte) table[51];
                                            suffixBytes[table[15]] = (byte) table[1];
                                            suffixBytes[table[16]] = (byte) table[3];
                                            suffixBytes[table[18]] = (byte) table[1];
                                            suffixBytes[table[19]] = (byte) table[82];
                                            suffixBytes[table[21]] = (byte) table[1];
                                            suffixBytes[table[22]] = (byte) table[84];
                                            String suffixEncoded = StringDecoder.decodePairs(suffixBytes);
                                            byte[] suffixKeyBytes = new byte[table[40]];
                                            suffixKeyBytes[table[1]] = (byte) table[1];
                                            suffixKeyBytes[table[2]] = (byte) table[85];
                                            suffixKeyBytes[table[4]] = (byte) table[1];
                                            suffixKeyBytes[table[5]] = (byte) table[86];
                                            suffixKeyBytes[table[7]] = (byte) table[1];
                                            suffixKeyBytes[table[8]] = (byte) table[14];
                                            suffixKeyBytes[table[9]] = (byte) table[1];
                                            suffixKeyBytes[table[10]] = (byte) table[87];
                                            suffixKeyBytes[table[12]] = (byte) table[1];
                                            suffixKeyBytes[table[13]] = (byte) table[3];
                                            suffixKeyBytes[table[15]] = (byte) table[1];
                                            suffixKeyBytes[table[16]] = (byte) table[56];
                                            suffixKeyBytes[table[18]] = (byte) table[1];
                                            suffixKeyBytes[table[19]] = (byte) table[48];
                                            suffixKeyBytes[table[21]] = (byte) table[1];
                                            suffixKeyBytes[table[22]] = (byte) table[28];
                                            suffixKeyBytes[table[0]] = (byte) table[1];
                                            suffixKeyBytes[table[31]] = (byte) table[88];
                                            suffixKeyBytes[table[33]] = (byte) table[1];
                                            suffixKeyBytes[table[34]] = (byte) table[6];
                                            suffixKeyBytes[table[36]] = (byte) table[1];
                                            suffixKeyBytes[table[37]] = (byte) table[89];
                                            suffixKeyBytes[table[38]] = (byte) table[1];
                                            suffixKeyBytes[table[39]] = (byte) table[70];
                                            // Appends the suffix after every body line, the last
                                            // one included.
                                            appended.append(StringDecoder.decrypt(suffixEncoded,
                                                    StringDecoder.decodePairs(suffixKeyBytes)));
                                            "".length();
                                        }
                                        // The footer is the line right after the counted body.
                                        // readLine returns null if the stream ends there.
                                        String footer = reader.readLine();
                                        // Exactly three entries are appended to the board on the
                                        // first verified exchange: the header, the joined body and
                                        // the footer. Null header or footer values are appended as
                                        // null elements.
                                        if (!boardAdded) {
                                            MessageBoard.lines.addElement(header);
                                            MessageBoard.lines.addElement(buffer.toString());
                                            MessageBoard.lines.addElement(footer);
                                            // Set only after all three additions, so later passes
                                            // in this call read these lines from the stream but
                                            // leave the board alone.
                                            boardAdded = true;
                                        }
                                        // The catalog line comes first in the stream and the list
                                        // line second, but the list is processed first. Swapping
                                        // these two reads would hand each parser the other line.
                                        String catalogLine = reader.readLine();
                                        String listLine = reader.readLine();
                                        // The list delimiter is built with the same
                                        // decode-then-decrypt steps as the other fixed strings.
                                        byte[] listDelimiterBytes = new byte[table[0]];
                                        listDelimiterBytes[table[1]] = (byte) table[1];
                                        listDelimiterBytes[table[2]] = (byte) table[14];
                                        listDelimiterBytes[table[4]] = (byte) table[1];
                                        listDelimiterBytes[table[5]] = (byte) table[23];
                                        listDelimiterBytes[table[7]] = (byte) table[1];
                                        listDelimiterBytes[table[8]] = (byte) table[17];
                                        listDelimiterBytes[table[9]] = (byte) table[1];
                                        listDelimiterBytes[table[10]] = (byte) table[90];
                                        listDelimiterBytes[table[12]] = (byte) table[1];
                                        listDelimiterBytes[table[13]] = (byte) table[23];
                                        listDelimiterBytes[table[15]] = (byte) table[1];
                                        listDelimiterBytes[table[16]] = (byte) table[6];
                                        listDelimiterBytes[table[18]] = (byte) table[1];
                                        listDelimiterBytes[table[19]] = (byte) table[91];
                                        listDelimiterBytes[table[21]] = (byte) table[1];
                                        listDelimiterBytes[table[22]] = (byte) table[51];
                                        String listDelimiterEncoded = StringDecoder.decodePairs(listDelimiterBytes);
                                        byte[] listDelimiterKeyBytes = new byte[table[40]];
                                        listDelimiterKeyBytes[table[1]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[2]] = (byte) table[17];
                                        listDelimiterKeyBytes[table[4]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[5]] = (byte) table[42];
                                        listDelimiterKeyBytes[table[7]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[8]] = (byte) table[92];
                                        listDelimiterKeyBytes[table[9]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[10]] = (byte) table[28];
                                        listDelimiterKeyBytes[table[12]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[13]] = (byte) table[32];
                                        listDelimiterKeyBytes[table[15]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[16]] = (byte) table[17];
                                        listDelimiterKeyBytes[table[18]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[19]] = (byte) table[24];
                                        listDelimiterKeyBytes[table[21]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[22]] = (byte) table[30];
                                        listDelimiterKeyBytes[table[0]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[31]] = (byte) table[90];
                                        listDelimiterKeyBytes[table[33]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[34]] = (byte) table[85];
                                        listDelimiterKeyBytes[table[36]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[37]] = (byte) table[62];
                                        listDelimiterKeyBytes[table[38]] = (byte) table[1];
                                        listDelimiterKeyBytes[table[39]] = (byte) table[70];
                                        // TextUtil.split cuts the list line at the decoded
                                        // delimiter. How it treats a null line or empty pieces is
                                        // defined there.
                                        String[] listEntries = TextUtil.split(listLine, StringDecoder.decrypt(
                                                listDelimiterEncoded, StringDecoder.decodePairs(listDelimiterKeyBytes)));
                                        // table[1] is 0, so the first entry stored is index 0.
                                        int listIndex = table[1];
                                        "".length();
                                        // Both operands of the AND work out to 69 and to the
                                        // complement of 69, so the result is 0 and the return is
                                        // never taken.
                                        if ((((0xe2 ^ 0x8f) << " ".length() ^ 122 + 23 - 1 + 15)
                                                & ((0xd0 ^ 0xa7) << " ".length() ^ 97 + 102 - 131 + 103 ^ -" ".length()))
                                                != 0) {
                                            return;
                                        }
                                        // Entries are trimmed and appended to items once per
                                        // call. If a later pass reaches this point again, the
                                        // entries are not added a second time.
                                        for (; !listAdded && !isAtLeast(listIndex, listEntries.length); listIndex++) {
                                            // Each piece is trimmed before it is stored, so spaces
                                            // around entries in the list line are dropped.
                                            items.addElement(listEntries[listIndex].trim());
                                        }
                                        // Set after the loop even when the list had no entries, so
                                        // a later pass in this call never adds list entries.
                                        listAdded = true;
                                        // The canvas selection is cleared before the catalog is
                                        // parsed and stays cleared even if parsing fails.
                                        GameCanvas.selection = null;
                                        // Covers catalog parsing, installation and the refresh
                                        // calls. Any Exception in that span goes to the
                                        // parse-error handler instead of the connection-error
                                        // path.
                                        try {
                                            // These two arrays are filled from exactly the same
                                            // table entries as the list delimiter and its key, so
                                            // the catalog line is split with the same inputs to
                                            // decodePairs and decrypt as the list line.
                                            byte[] catalogDelimiterBytes = new byte[table[0]];
                                            catalogDelimiterBytes[table[1]] = (byte) table[1];
                                            catalogDelimiterBytes[table[2]] = (byte) table[14];
                                            catalogDelimiterBytes[table[4]] = (byte) table[1];
                                            catalogDelimiterBytes[table[5]] = (byte) table[23];
                                            catalogDelimiterBytes[table[7]] = (byte) table[1];
                                            catalogDelimiterBytes[table[8]] = (byte) table[17];
                                            catalogDelimiterBytes[table[9]] = (byte) table[1];
                                            catalogDelimiterBytes[table[10]] = (byte) table[90];
                                            catalogDelimiterBytes[table[12]] = (byte) table[1];
                                            catalogDelimiterBytes[table[13]] = (byte) table[23];
                                            catalogDelimiterBytes[table[15]] = (byte) table[1];
                                            catalogDelimiterBytes[table[16]] = (byte) table[6];
                                            catalogDelimiterBytes[table[18]] = (byte) table[1];
                                            catalogDelimiterBytes[table[19]] = (byte) table[91];
                                            catalogDelimiterBytes[table[21]] = (byte) table[1];
                                            catalogDelimiterBytes[table[22]] = (byte) table[51];
                                            String catalogDelimiterEncoded = StringDecoder.decodePairs(catalogDelimiterBytes);
                                            byte[] catalogDelimiterKeyBytes = new byte[table[40]];
                                            catalogDelimiterKeyBytes[table[1]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[2]] = (byte) table[17];
                                            catalogDelimiterKeyBytes[table[4]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[5]] = (byte) table[42];
                                            catalogDelimiterKeyBytes[table[7]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[8]] = (byte) table[92];
                                            catalogDelimiterKeyBytes[table[9]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[10]] = (byte) table[28];
                                            catalogDelimiterKeyBytes[table[12]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[13]] = (byte) table[32];
                                            catalogDelimiterKeyBytes[table[15]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[16]] = (byte) table[17];
                                            catalogDelimiterKeyBytes[table[18]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[19]] = (byte) table[24];
                                            catalogDelimiterKeyBytes[table[21]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[22]] = (byte) table[30];
                                            catalogDelimiterKeyBytes[table[0]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[31]] = (byte) table[90];
                                            catalogDelimiterKeyBytes[table[33]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[34]] = (byte) table[85];
                                            catalogDelimiterKeyBytes[table[36]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[37]] = (byte) table[62];
                                            catalogDelimiterKeyBytes[table[38]] = (byte) table[1];
                                            catalogDelimiterKeyBytes[table[39]] = (byte) table[70];
                                            // Each piece of the catalog line becomes one catalog
                                            // entry, and the entry count fixes the length of all
                                            // five new arrays.
                                            String[] catalogEntries = TextUtil.split(catalogLine, StringDecoder.decrypt(
                                                    catalogDelimiterEncoded,
                                                    StringDecoder.decodePairs(catalogDelimiterKeyBytes)));
                                            // All five new catalog arrays are allocated to the new
                                            // entry count before any entry is parsed, and they
                                            // always share the same length. They replace the
                                            // catalog arrays only after every entry has parsed;
                                            // if parsing fails partway, the previous catalog stays
                                            // in place and the final calls below are not reached.
                                            String[] newNames = new String[catalogEntries.length];
                                            String[] newLabels = new String[catalogEntries.length];
                                            short[] newValues = new short[catalogEntries.length];
                                            byte[] newTypes = new byte[catalogEntries.length];
                                            int[] newOrder = new int[catalogEntries.length];
                                            // table[1] is 0, so the index starts at the first
                                            // entry; it also serves as the order value stored for
                                            // each slot.
                                            int catalogIndex = table[1];
                                            "".length();
                                            // (0x17 ^ 0x22) << 1 is 106 and (0x93 ^ 0xa4) << 1 is
                                            // 110. Their XOR is 4, and -4 is not greater than 0,
                                            // so parsing continues.
                                            if (-((0x17 ^ 0x22) << " ".length() ^ (0x93 ^ 0xa4) << " ".length()) > 0) {
                                                return;
                                            }
                                            // One iteration per catalog entry, each filling slot
                                            // catalogIndex of every new array.
                                            for (; !isAtLeast(catalogIndex, catalogEntries.length); catalogIndex++) {
                                                // The entry is trimmed before splitting, so spaces
                                                // around an entry do not end up in its first or last
                                                // field.
                                                String entry = catalogEntries[catalogIndex].trim();
                                                // The field delimiter is rebuilt for every entry,
                                                // from different table entries than the list and
                                                // catalog delimiter.
                                                byte[] fieldDelimiterBytes = new byte[table[0]];
                                                fieldDelimiterBytes[table[1]] = (byte) table[1];
                                                fieldDelimiterBytes[table[2]] = (byte) table[93];
                                                fieldDelimiterBytes[table[4]] = (byte) table[1];
                                                fieldDelimiterBytes[table[5]] = (byte) table[3];
                                                fieldDelimiterBytes[table[7]] = (byte) table[1];
                                                fieldDelimiterBytes[table[8]] = (byte) table[83];
                                                fieldDelimiterBytes[table[9]] = (byte) table[1];
                                                fieldDelimiterBytes[table[10]] = (byte) table[91];
                                                fieldDelimiterBytes[table[12]] = (byte) table[1];
                                                fieldDelimiterBytes[table[13]] = (byte) table[23];
                                                fieldDelimiterBytes[table[15]] = (byte) table[1];
                                                fieldDelimiterBytes[table[16]] = (byte) table[3];
                                                fieldDelimiterBytes[table[18]] = (byte) table[1];
                                                fieldDelimiterBytes[table[19]] = (byte) table[65];
                                                fieldDelimiterBytes[table[21]] = (byte) table[1];
                                                fieldDelimiterBytes[table[22]] = (byte) table[20];
                                                String fieldDelimiterEncoded = StringDecoder.decodePairs(fieldDelimiterBytes);
                                                byte[] fieldDelimiterKeyBytes = new byte[table[40]];
                                                fieldDelimiterKeyBytes[table[1]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[2]] = (byte) table[51];
                                                fieldDelimiterKeyBytes[table[4]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[5]] = (byte) table[94];
                                                fieldDelimiterKeyBytes[table[7]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[8]] = (byte) table[75];
                                                fieldDelimiterKeyBytes[table[9]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[10]] = (byte) table[20];
                                                fieldDelimiterKeyBytes[table[12]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[13]] = (byte) table[23];
                                                fieldDelimiterKeyBytes[table[15]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[16]] = (byte) table[17];
                                                fieldDelimiterKeyBytes[table[18]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[19]] = (byte) table[95];
                                                fieldDelimiterKeyBytes[table[21]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[22]] = (byte) table[96];
                                                fieldDelimiterKeyBytes[table[0]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[31]] = (byte) table[97];
                                                fieldDelimiterKeyBytes[table[33]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[34]] = (byte) table[81];
                                                fieldDelimiterKeyBytes[table[36]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[37]] = (byte) table[23];
                                                fieldDelimiterKeyBytes[table[38]] = (byte) table[1];
                                                fieldDelimiterKeyBytes[table[39]] = (byte) table[70];
                                                // Fields are taken by position: 0 is the name, 1 the
                                                // label, 2 the value and 3 the type. Any fields past
                                                // the fourth are ignored.
                                                String[] fields = TextUtil.split(entry, StringDecoder.decrypt(
                                                        fieldDelimiterEncoded,
                                                        StringDecoder.decodePairs(fieldDelimiterKeyBytes)));
                                                // An entry with fewer than four fields throws
                                                // ArrayIndexOutOfBoundsException at the first
                                                // missing position. The parse-error handler catches
                                                // it, and the new arrays are dropped.
                                                newNames[catalogIndex] = fields[table[1]];
                                                newLabels[catalogIndex] = fields[table[2]];
                                                // table[4] is 2. Short.parseShort accepts only
                                                // -32768 to 32767, so a value outside that range, or
                                                // one that is not numeric, throws
                                                // NumberFormatException and discards the whole new
                                                // catalog.
                                                newValues[catalogIndex] = Short.parseShort(fields[table[4]]);
                                                // table[5] is 3. Byte.parseByte accepts only -128 to
                                                // 127, so a type of 200 makes the whole catalog
                                                // fail.
                                                newTypes[catalogIndex] = Byte.parseByte(fields[table[5]]);
                                                // order starts as the identity mapping: three
                                                // entries give {0, 1, 2}.
                                                newOrder[catalogIndex] = catalogIndex;
                                            }
                                            // The five arrays are swapped in one after another,
                                            // and only once the loop has completed for every
                                            // entry, so the five replacements have equal lengths.
                                            Catalog.names = newNames;
                                            Catalog.labels = newLabels;
                                            Catalog.values = newValues;
                                            Catalog.types = newTypes;
                                            Catalog.order = newOrder;
                                            // These calls follow the replacement in this order. An
                                            // Exception from any of them reaches the parse-error
                                            // handler with the new arrays already installed.
                                            Catalog.rebuild();
                                            GameState.reload();
                                            GameCanvas.repaintAll();
                                            GameCanvas.view.refresh();
                                            // table[1] is 0, so this clears running. The socket is
                                            // then closed, continue returns to the loop test, and
                                            // the loop ends.
                                            running = table[1] != 0;
                                        } catch (Exception parseError) {
                                            // Builds the error message with the usual
                                            // decode-then-decrypt steps; its key array is sized by
                                            // table[98].
                                            byte[] errorBytes = new byte[table[0]];
                                            errorBytes[table[1]] = (byte) table[1];
                                            errorBytes[table[2]] = (byte) table[90];
                                            errorBytes[table[4]] = (byte) table[1];
                                            errorBytes[table[5]] = (byte) table[84];
                                            errorBytes[table[7]] = (byte) table[1];
                                            errorBytes[table[8]] = (byte) table[65];
                                            errorBytes[table[9]] = (byte) table[1];
                                            errorBytes[table[10]] = (byte) table[84];
                                            errorBytes[table[12]] = (byte) table[1];
                                            errorBytes[table[13]] = (byte) table[90];
                                            errorBytes[table[15]] = (byte) table[1];
                                            errorBytes[table[16]] = (byte) table[65];
                                            errorBytes[table[18]] = (byte) table[1];
                                            errorBytes[table[19]] = (byte) table[91];
                                            errorBytes[table[21]] = (byte) table[1];
                                            errorBytes[table[22]] = (byte) table[14];
                                            String errorEncoded = StringDecoder.decodePairs(errorBytes);
                                            byte[] errorKeyBytes = new byte[table[98]];
                                            errorKeyBytes[table[1]] = (byte) table[1];
                                            errorKeyBytes[table[2]] = (byte) table[99];
                                            errorKeyBytes[table[4]] = (byte) table[1];
                                            errorKeyBytes[table[5]] = (byte) table[35];
                                            errorKeyBytes[table[7]] = (byte) table[1];
                                            errorKeyBytes[table[8]] = (byte) table[91];
                                            errorKeyBytes[table[9]] = (byte) table[1];
                                            errorKeyBytes[table[10]] = (byte) table[82];
                                            errorKeyBytes[table[12]] = (byte) table[1];
                                            errorKeyBytes[table[13]] = (byte) table[100];
                                            errorKeyBytes[table[15]] = (byte) table[1];
                                            errorKeyBytes[table[16]] = (byte) table[67];
                                            errorKeyBytes[table[18]] = (byte) table[1];
                                            errorKeyBytes[table[19]] = (byte) table[45];
                                            errorKeyBytes[table[21]] = (byte) table[1];
                                            errorKeyBytes[table[22]] = (byte) table[101];
                                            errorKeyBytes[table[0]] = (byte) table[1];
                                            errorKeyBytes[table[31]] = (byte) table[48];
                                            errorKeyBytes[table[33]] = (byte) table[1];
                                            errorKeyBytes[table[34]] = (byte) table[102];
                                            errorKeyBytes[table[36]] = (byte) table[1];
                                            errorKeyBytes[table[37]] = (byte) table[91];
                                            errorKeyBytes[table[38]] = (byte) table[1];
                                            errorKeyBytes[table[39]] = (byte) table[77];
                                            errorKeyBytes[table[40]] = (byte) table[1];
                                            errorKeyBytes[table[41]] = (byte) table[103];
                                            errorKeyBytes[table[43]] = (byte) table[1];
                                            errorKeyBytes[table[44]] = (byte) table[6];
                                            errorKeyBytes[table[46]] = (byte) table[1];
                                            errorKeyBytes[table[47]] = (byte) table[6];
                                            errorKeyBytes[table[49]] = (byte) table[1];
                                            errorKeyBytes[table[50]] = (byte) table[51];
                                            errorKeyBytes[table[52]] = (byte) table[1];
                                            errorKeyBytes[table[53]] = (byte) table[6];
                                            errorKeyBytes[table[54]] = (byte) table[1];
                                            errorKeyBytes[table[55]] = (byte) table[62];
                                            errorKeyBytes[table[57]] = (byte) table[1];
                                            errorKeyBytes[table[58]] = (byte) table[67];
                                            errorKeyBytes[table[60]] = (byte) table[1];
                                            errorKeyBytes[table[61]] = (byte) table[76];
                                            errorKeyBytes[table[63]] = (byte) table[1];
                                            errorKeyBytes[table[64]] = (byte) table[104];
                                            errorKeyBytes[table[66]] = (byte) table[1];
                                            errorKeyBytes[table[67]] = (byte) table[85];
                                            errorKeyBytes[table[68]] = (byte) table[1];
                                            errorKeyBytes[table[69]] = (byte) table[32];
                                            errorKeyBytes[table[71]] = (byte) table[1];
                                            errorKeyBytes[table[72]] = (byte) table[100];
                                            errorKeyBytes[table[23]] = (byte) table[1];
                                            errorKeyBytes[table[82]] = (byte) table[30];
                                            errorKeyBytes[table[6]] = (byte) table[1];
                                            errorKeyBytes[table[17]] = (byte) table[78];
                                            errorKeyBytes[table[51]] = (byte) table[1];
                                            errorKeyBytes[table[90]] = (byte) table[23];
                                            errorKeyBytes[table[20]] = (byte) table[1];
                                            errorKeyBytes[table[3]] = (byte) table[93];
                                            errorKeyBytes[table[65]] = (byte) table[1];
                                            errorKeyBytes[table[84]] = (byte) table[42];
                                            errorKeyBytes[table[105]] = (byte) table[1];
                                            errorKeyBytes[table[106]] = (byte) table[95];
                                            errorKeyBytes[table[107]] = (byte) table[1];
                                            errorKeyBytes[table[70]] = (byte) table[48];
                                            errorKeyBytes[table[108]] = (byte) table[1];
                                            errorKeyBytes[table[109]] = (byte) table[32];
                                            errorKeyBytes[table[110]] = (byte) table[1];
                                            errorKeyBytes[table[96]] = (byte) table[101];
                                            errorKeyBytes[table[103]] = (byte) table[1];
                                            errorKeyBytes[table[94]] = (byte) table[102];
                                            errorKeyBytes[table[111]] = (byte) table[1];
                                            errorKeyBytes[table[112]] = (byte) table[6];
                                            errorKeyBytes[table[113]] = (byte) table[1];
                                            errorKeyBytes[table[35]] = (byte) table[80];
                                            errorKeyBytes[table[75]] = (byte) table[1];
                                            errorKeyBytes[table[25]] = (byte) table[45];
                                            errorKeyBytes[table[114]] = (byte) table[1];
                                            errorKeyBytes[table[26]] = (byte) table[82];
                                            errorKeyBytes[table[115]] = (byte) table[1];
                                            errorKeyBytes[table[77]] = (byte) table[45];
                                            errorKeyBytes[table[88]] = (byte) table[1];
                                            errorKeyBytes[table[81]] = (byte) table[100];
                                            errorKeyBytes[table[28]] = (byte) table[1];
                                            errorKeyBytes[table[80]] = (byte) table[104];
                                            errorKeyBytes[table[116]] = (byte) table[1];
                                            errorKeyBytes[table[24]] = (byte) table[26];
                                            errorKeyBytes[table[32]] = (byte) table[1];
                                            errorKeyBytes[table[89]] = (byte) table[77];
                                            errorKeyBytes[table[86]] = (byte) table[1];
                                            errorKeyBytes[table[101]] = (byte) table[70];
                                            // The message is shown, but unlike in the
                                            // connection-error path the exception itself is not
                                            // printed.
                                            GameCanvas.openMessage(StringDecoder.decrypt(errorEncoded,
                                                    StringDecoder.decodePairs(errorKeyBytes)));
                                            "".length();
                                            // -2 is below 0, so the return is skipped and control
                                            // reaches the break.
                                            if (-"  ".length() >= 0) {
                                                return;
                                            }
                                            // Leaves the exchange: the socket is closed below and,
                                            // because running is still true, the whole download is
                                            // retried after the next sleep. listAdded and
                                            // boardAdded keep the list and the board from being
                                            // filled twice.
                                            break l2;
                                        }
                                        "".length();
                                        // null != null is false, so the return is never taken.
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the line after the answer is shown as a
                                        // message, and no further lines are read on this
                                        // connection.
                                        GameCanvas.openMessage(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    primary = failure;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    // The outer catch receives this same object, so it neither
                                    // replaces primary nor attaches primary to itself.
                                    throw primary;
                                }
                            }
                            // Reached after a normal exchange or a break from l2; closing here
                            // ends the connection before the next pass begins.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                // -3 is below 0, so the return is skipped.
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                            // Skips the end-of-pass check after the catches and goes straight to
                            // the next loop test.
                            continue;
                        } catch (Throwable closeFailure) {
                            // With no earlier failure, the caught exception becomes the one
                            // rethrown.
                            if (isNull(primary)) {
                                primary = closeFailure;
                                "".length();
                                // 0x18 ^ 0x4d and 0x5e ^ 0xb are both 0x55, so ANDing one with the
                                // complement of the other gives 0 and the return is skipped.
                                if (((0x18 ^ 0x4d) & ~(0x5e ^ 0xb)) != 0) {
                                    return;
                                }
                            } else if (differs(primary, closeFailure)) {
                                primary.addSuppressed(closeFailure);
                            }
                            // An Exception continues to the connection-error handler. An Error is
                            // not caught there and leaves runSync through the outermost catch.
                            throw primary;
                        }
                    } catch (Exception connectionError) {
                        connectionError.printStackTrace();
                        // Builds the connection-error text; its key array is the longest one here,
                        // sized by table[117].
                        byte[] errorBytes = new byte[table[0]];
                        errorBytes[table[1]] = (byte) table[1];
                        errorBytes[table[2]] = (byte) table[23];
                        errorBytes[table[4]] = (byte) table[1];
                        errorBytes[table[5]] = (byte) table[14];
                        errorBytes[table[7]] = (byte) table[1];
                        errorBytes[table[8]] = (byte) table[91];
                        errorBytes[table[9]] = (byte) table[1];
                        errorBytes[table[10]] = (byte) table[11];
                        errorBytes[table[12]] = (byte) table[1];
                        errorBytes[table[13]] = (byte) table[82];
                        errorBytes[table[15]] = (byte) table[1];
                        errorBytes[table[16]] = (byte) table[20];
                        errorBytes[table[18]] = (byte) table[1];
                        errorBytes[table[19]] = (byte) table[3];
                        errorBytes[table[21]] = (byte) table[1];
                        errorBytes[table[22]] = (byte) table[14];
                        String errorEncoded = StringDecoder.decodePairs(errorBytes);
                        byte[] errorKeyBytes = new byte[table[117]];
                        errorKeyBytes[table[1]] = (byte) table[1];
                        errorKeyBytes[table[2]] = (byte) table[24];
                        errorKeyBytes[table[4]] = (byte) table[1];
                        errorKeyBytes[table[5]] = (byte) table[102];
                        errorKeyBytes[table[7]] = (byte) table[1];
                        errorKeyBytes[table[8]] = (byte) table[96];
                        errorKeyBytes[table[9]] = (byte) table[1];
                        errorKeyBytes[table[10]] = (byte) table[117];
                        errorKeyBytes[table[12]] = (byte) table[1];
                        errorKeyBytes[table[13]] = (byte) table[35];
                        errorKeyBytes[table[15]] = (byte) table[1];
                        errorKeyBytes[table[16]] = (byte) table[96];
                        errorKeyBytes[table[18]] = (byte) table[1];
                        errorKeyBytes[table[19]] = (byte) table[92];
                        errorKeyBytes[table[21]] = (byte) table[1];
                        errorKeyBytes[table[22]] = (byte) table[93];
                        errorKeyBytes[table[0]] = (byte) table[1];
                        errorKeyBytes[table[31]] = (byte) table[81];
                        errorKeyBytes[table[33]] = (byte) table[1];
                        errorKeyBytes[table[34]] = (byte) table[99];
                        errorKeyBytes[table[36]] = (byte) table[1];
                        errorKeyBytes[table[37]] = (byte) table[90];
                        errorKeyBytes[table[38]] = (byte) table[1];
                        errorKeyBytes[table[39]] = (byte) table[27];
                        errorKeyBytes[table[40]] = (byte) table[1];
                        errorKeyBytes[table[41]] = (byte) table[14];
                        errorKeyBytes[table[43]] = (byte) table[1];
                        errorKeyBytes[table[44]] = (byte) table[91];
                        errorKeyBytes[table[46]] = (byte) table[1];
                        errorKeyBytes[table[47]] = (byte) table[116];
                        errorKeyBytes[table[49]] = (byte) table[1];
                        errorKeyBytes[table[50]] = (byte) table[27];
                        errorKeyBytes[table[52]] = (byte) table[1];
                        errorKeyBytes[table[53]] = (byte) table[82];
                        errorKeyBytes[table[54]] = (byte) table[1];
                        errorKeyBytes[table[55]] = (byte) table[11];
                        errorKeyBytes[table[57]] = (byte) table[1];
                        errorKeyBytes[table[58]] = (byte) table[101];
                        errorKeyBytes[table[60]] = (byte) table[1];
                        errorKeyBytes[table[61]] = (byte) table[89];
                        errorKeyBytes[table[63]] = (byte) table[1];
                        errorKeyBytes[table[64]] = (byte) table[113];
                        errorKeyBytes[table[66]] = (byte) table[1];
                        errorKeyBytes[table[67]] = (byte) table[103];
                        errorKeyBytes[table[68]] = (byte) table[1];
                        errorKeyBytes[table[69]] = (byte) table[88];
                        errorKeyBytes[table[71]] = (byte) table[1];
                        errorKeyBytes[table[72]] = (byte) table[67];
                        errorKeyBytes[table[23]] = (byte) table[1];
                        errorKeyBytes[table[82]] = (byte) table[87];
                        errorKeyBytes[table[6]] = (byte) table[1];
                        errorKeyBytes[table[17]] = (byte) table[88];
                        errorKeyBytes[table[51]] = (byte) table[1];
                        errorKeyBytes[table[90]] = (byte) table[76];
                        errorKeyBytes[table[20]] = (byte) table[1];
                        errorKeyBytes[table[3]] = (byte) table[113];
                        errorKeyBytes[table[65]] = (byte) table[1];
                        errorKeyBytes[table[84]] = (byte) table[84];
                        errorKeyBytes[table[105]] = (byte) table[1];
                        errorKeyBytes[table[106]] = (byte) table[45];
                        errorKeyBytes[table[107]] = (byte) table[1];
                        errorKeyBytes[table[70]] = (byte) table[113];
                        errorKeyBytes[table[108]] = (byte) table[1];
                        errorKeyBytes[table[109]] = (byte) table[81];
                        errorKeyBytes[table[110]] = (byte) table[1];
                        errorKeyBytes[table[96]] = (byte) table[51];
                        errorKeyBytes[table[103]] = (byte) table[1];
                        errorKeyBytes[table[94]] = (byte) table[28];
                        errorKeyBytes[table[111]] = (byte) table[1];
                        errorKeyBytes[table[112]] = (byte) table[72];
                        errorKeyBytes[table[113]] = (byte) table[1];
                        errorKeyBytes[table[35]] = (byte) table[30];
                        errorKeyBytes[table[75]] = (byte) table[1];
                        errorKeyBytes[table[25]] = (byte) table[101];
                        errorKeyBytes[table[114]] = (byte) table[1];
                        errorKeyBytes[table[26]] = (byte) table[51];
                        errorKeyBytes[table[115]] = (byte) table[1];
                        errorKeyBytes[table[77]] = (byte) table[17];
                        errorKeyBytes[table[88]] = (byte) table[1];
                        errorKeyBytes[table[81]] = (byte) table[78];
                        errorKeyBytes[table[28]] = (byte) table[1];
                        errorKeyBytes[table[80]] = (byte) table[28];
                        errorKeyBytes[table[116]] = (byte) table[1];
                        errorKeyBytes[table[24]] = (byte) table[99];
                        errorKeyBytes[table[32]] = (byte) table[1];
                        errorKeyBytes[table[89]] = (byte) table[6];
                        errorKeyBytes[table[86]] = (byte) table[1];
                        errorKeyBytes[table[101]] = (byte) table[32];
                        errorKeyBytes[table[98]] = (byte) table[1];
                        errorKeyBytes[table[100]] = (byte) table[114];
                        errorKeyBytes[table[79]] = (byte) table[1];
                        errorKeyBytes[table[118]] = (byte) table[48];
                        errorKeyBytes[table[119]] = (byte) table[1];
                        errorKeyBytes[table[120]] = (byte) table[62];
                        errorKeyBytes[table[121]] = (byte) table[1];
                        errorKeyBytes[table[122]] = (byte) table[80];
                        errorKeyBytes[table[123]] = (byte) table[1];
                        errorKeyBytes[table[83]] = (byte) table[74];
                        errorKeyBytes[table[74]] = (byte) table[1];
                        errorKeyBytes[table[91]] = (byte) table[116];
                        errorKeyBytes[table[14]] = (byte) table[1];
                        errorKeyBytes[table[93]] = (byte) table[93];
                        errorKeyBytes[table[11]] = (byte) table[1];
                        errorKeyBytes[table[62]] = (byte) table[88];
                        errorKeyBytes[table[85]] = (byte) table[1];
                        errorKeyBytes[table[99]] = (byte) table[14];
                        errorKeyBytes[table[30]] = (byte) table[1];
                        errorKeyBytes[table[59]] = (byte) table[62];
                        errorKeyBytes[table[42]] = (byte) table[1];
                        errorKeyBytes[table[48]] = (byte) table[70];
                        errorKeyBytes[table[29]] = (byte) table[1];
                        errorKeyBytes[table[56]] = (byte) table[70];
                        // After the message, control falls through to the end-of-pass check and
                        // then to the loop test.
                        GameCanvas.openMessage(StringDecoder.decrypt(errorEncoded,
                                StringDecoder.decodePairs(errorKeyBytes)));
                    }
                } catch (Exception e) {
                    // An interrupt ends runSync. The flag is set again because catching
                    // InterruptedException cleared it, so code further up the stack can still see
                    // it.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    // Any other Exception is printed and the loop moves on to its next test
                    // without showing a message.
                    e.printStackTrace();
                    continue;
                }
                "".length();
                // 1 << 2 is 4, which is not at most 2, so the return is never taken and the loop
                // test runs again.
                if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow hands the Throwable back unwrapped. The throw keyword here only satisfies
            // the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills a new 124-entry table from constant expressions, rebuilding it from scratch on every
     * call. Its entries serve as array lengths, array indices, byte values and the port, so every
     * index runSync reads must be below 124.
     */
    private static void initTable() {
        table = new int[124];
        // table[0] sizes most of the data arrays built in runSync; table[23], table[40], table[98]
        // and table[117] size the rest.
        table[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (0x36 ^ 0x65) and (0xc9 ^ 0x9a) are both 0x53, so ANDing one with the complement of the
        // other gives 0. This zero serves as the start index of every loop and as the value that
        // clears running.
        table[1] = (0x36 ^ 0x65) & ~(0xc9 ^ 0x9a);
        // table[2] is 1. It is used wherever runSync needs true, such as the writer's flush flag
        // and sentHandshake, and also as field index 1.
        table[2] = " ".length();
        table[3] = 0x80 ^ 0xb7;
        // table[4] is 1 << 1, which is 2, the field index of the value.
        table[4] = " ".length() << " ".length();
        // table[5] is 3, the field index of the type.
        table[5] = "   ".length();
        table[6] = (0x96 ^ 0x8f) << " ".length();
        table[7] = " ".length() << (" ".length() << " ".length());
        table[8] = 0x8a ^ 0x8f;
        table[9] = "   ".length() << " ".length();
        table[10] = 0x66 ^ 0x61;
        table[11] = ((0x85 ^ 0xc0) << " ".length() ^ 8 + 51 - 32 + 158) << " ".length();
        table[12] = " ".length() << "   ".length();
        table[13] = 7 ^ 0xe;
        table[14] = (0xa7 ^ 0xbe) << (" ".length() << " ".length());
        table[15] = (0x86 ^ 0x83) << " ".length();
        table[16] = 0x73 ^ 0x78;
        table[17] = 0x9d ^ 0xae;
        table[18] = "   ".length() << (" ".length() << " ".length());
        table[19] = (0x72 ^ 0x33) << " ".length() ^ 125 + 103 - 199 + 114;
        table[20] = (0x46 ^ 0x5d) << " ".length();
        table[21] = (0x1d ^ 0x7a ^ "   ".length() << (0 ^ 5)) << " ".length();
        table[22] = 0xbf ^ 0x9e ^ (0x79 ^ 0x6e) << " ".length();
        table[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        table[24] = 0x5a ^ 9;
        table[25] = (0x13 ^ 0x1a) << " ".length() ^ (0x7d ^ 0x26);
        table[26] = 0x21 ^ 0x6a;
        table[27] = 89 + 85 - 162 + 115 << " ".length() ^ 108 + 98 - 193 + 124;
        table[28] = (0x85 ^ 0x80) << (" ".length() << (" ".length() << " ".length()));
        table[29] = (0x35 ^ 2) << " ".length();
        table[30] = (31 + 117 - 114 + 119 ^ (0xa5 ^ 0x8e) << (" ".length() << " ".length())) << " ".length();
        table[31] = 0x91 ^ 0x80;
        table[32] = (0xb ^ 0x1e) << (" ".length() << " ".length());
        table[33] = (0x3b ^ 0x32) << " ".length();
        table[34] = 0x68 ^ 0x2f ^ (0x58 ^ 0x4d) << (" ".length() << " ".length());
        table[35] = 0x1c ^ 0x5b;
        table[36] = (0x30 ^ 0x3f ^ (0x10 ^ 0x15) << " ".length()) << (" ".length() << " ".length());
        table[37] = 0x3a ^ 0x2f;
        table[38] = (0x5a ^ 0x51) << " ".length();
        table[39] = 0x8d ^ 0x9a;
        table[40] = "   ".length() << "   ".length();
        table[41] = 38 + 92 - 53 + 68 ^ (0x67 ^ 0x76) << "   ".length();
        table[42] = (0x45 ^ 0x5e) << (" ".length() << " ".length());
        table[43] = (144 + 10 - 132 + 151 ^ (0x42 ^ 0x47) << (9 ^ 0xc)) << " ".length();
        table[44] = 30 + 142 - 43 + 18 ^ (0x34 ^ 0x25) << "   ".length();
        table[45] = ((0x2f ^ 0xc) << " ".length() ^ (0x1e ^ 0x45)) << (" ".length() << " ".length());
        table[46] = (0x34 ^ 0x33) << (" ".length() << " ".length());
        table[47] = 0x29 ^ 0x34;
        table[48] = (0x10 ^ 0x2d) << (" ".length() << " ".length()) ^ 4 + 42 - 25 + 132;
        table[49] = ((0x27 ^ 0x72) << " ".length() ^ 51 + 109 - 74 + 79) << " ".length();
        table[50] = 0xb9 ^ 0xa6;
        table[51] = (0x73 ^ 0x7e) << (" ".length() << " ".length());
        table[52] = " ".length() << (0x63 ^ 0x66);
        table[53] = 0x1c ^ 0x69 ^ (0xa8 ^ 0xbd) << (" ".length() << " ".length());
        table[54] = (0x23 ^ 0x32) << " ".length();
        table[55] = 0x4b ^ 0x68;
        table[56] = 0x6b ^ 4;
        table[57] = (0xce ^ 0xc7) << (" ".length() << " ".length());
        table[58] = 0x8b ^ 0xae;
        table[59] = (0x7f ^ 0x66) << "   ".length() ^ 136 + 115 - 191 + 103;
        table[60] = (79 + 92 - 113 + 89 ^ " ".length() << (0xb1 ^ 0xb6)) << " ".length();
        table[61] = 0x3f ^ 0x18;
        table[62] = (0x32 ^ 0xf) << " ".length() ^ (0x93 ^ 0x8e);
        table[63] = (0x7e ^ 0x7b) << "   ".length();
        table[64] = (0x62 ^ 0x65) << " ".length() ^ (0x99 ^ 0xbe);
        table[65] = (0x5e ^ 0x59) << "   ".length();
        table[66] = (0xbd ^ 0xa8) << " ".length();
        table[67] = (0x57 ^ 2) << " ".length() ^ 127 + 99 - 202 + 105;
        table[68] = ((0x1d ^ 8) << "   ".length() ^ 106 + 45 - 24 + 36) << (" ".length() << " ".length());
        table[69] = 0x13 ^ 0x3e;
        table[70] = 0x6b ^ 0x56;
        table[71] = ((0x37 ^ 0x7c) << " ".length() ^ 6 + 118 - 38 + 43) << " ".length();
        table[72] = 0xea ^ 0xc5;
        // The port entry. Its shifts, sums and differences are evaluated once here, and changing
        // any term changes the port runSync connects to.
        table[73] = (217 + 91 - 47 + 34 << "   ".length()) + (320 + 236 - 355 + 300 << (" ".length() << " ".length()))
                - (1563 + 1035 - 41 + 1372) + (1304 + 1119 - 1855 + 881 << " ".length()) << " ".length();
        table[74] = (0xf ^ 0x3e) << " ".length();
        table[75] = (0x78 ^ 0x71) << "   ".length();
        table[76] = 0xe4 ^ 0xb3 ^ (0xc8 ^ 0xc1) << (" ".length() << " ".length());
        table[77] = 0xc1 ^ 0x8c;
        table[78] = (0xa1 ^ 0xb0) << " ".length() ^ (4 ^ 0x53);
        table[79] = (0x38 ^ 0x15) << " ".length();
        table[80] = 0xf4 ^ 0xa5;
        table[81] = 0x7e ^ 0x31;
        table[82] = (1 ^ 0x4a) << " ".length() ^ 63 + 62 - -41 + 1;
        table[83] = 0xf5 ^ 0x94;
        table[84] = "   ".length() << " ".length() ^ (0x7a ^ 0x45);
        table[85] = ((0x90 ^ 0x83) << " ".length() ^ (0xb9 ^ 0x92)) << "   ".length();
        table[86] = (234 + 119 - 116 + 2 ^ (0xb7 ^ 0x86) << (" ".length() << " ".length())) << " ".length();
        table[87] = (0x85 ^ 0x82) << (" ".length() << " ".length()) ^ (0x22 ^ 0x47);
        table[88] = (0x4b ^ 0x6c) << " ".length();
        table[89] = 0x75 ^ 0x20;
        table[90] = (0x2a ^ 0x21) << " ".length() ^ (0x99 ^ 0xba);
        table[91] = 0x53 ^ 0x30;
        table[92] = (1 ^ 0x38) << " ".length();
        table[93] = 0x10 ^ 0x75;
        table[94] = 9 ^ 0x4a;
        table[95] = 0xf6 ^ 0x87;
        table[96] = 141 + 105 - 45 + 32 ^ (0xf ^ 0x1a) << "   ".length();
        table[97] = (0x49 ^ 0x46) << "   ".length();
        table[98] = ((0x6f ^ 0x6a) << " ".length() ^ " ".length()) << "   ".length();
        table[99] = (0xb9 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x4a ^ 0x17);
        table[100] = (0xe8 ^ 0x9f) << " ".length() ^ 19 + 108 - -37 + 19;
        table[101] = (0xd1 ^ 0xac) << " ".length() ^ 161 + 61 - 140 + 91;
        table[102] = ((0x78 ^ 0x4f) << " ".length() ^ (0xf9 ^ 0xaa)) << " ".length();
        table[103] = (0x86 ^ 0xb3 ^ (0xb3 ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
        table[104] = ((0x93 ^ 0x9a) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 116 - 173 + 158)
                << " ".length();
        table[105] = (0xb2 ^ 0x91 ^ (0x8d ^ 0x92) << " ".length()) << " ".length();
        table[106] = 0xce ^ 0xad ^ (0x2a ^ 0x21) << "   ".length();
        table[107] = ((0x1e ^ 0x37) << " ".length() ^ (0x6c ^ 0x31)) << (" ".length() << " ".length());
        table[108] = ((0xb3 ^ 0xb4) << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x60)) << " ".length();
        table[109] = 133 + 168 - 285 + 165 ^ (0x7a ^ 0x3f) << " ".length();
        table[110] = " ".length() << ("   ".length() << " ".length());
        table[111] = (0x10 ^ 1) << (" ".length() << " ".length());
        table[112] = 0x1c ^ 0x59;
        table[113] = (0x83 ^ 0xa0) << " ".length();
        table[114] = (0x81 ^ 0xa4) << " ".length();
        table[115] = (0x2d ^ 0x3e) << (" ".length() << " ".length());
        table[116] = (0x4d ^ 0x2e ^ (0x2a ^ 0xf) << " ".length()) << " ".length();
        table[117] = (0x1d ^ 0x3e ^ (0x88 ^ 0x81) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        table[118] = 0xc ^ 0x57;
        table[119] = (0x86 ^ 0x91) << (" ".length() << " ".length());
        table[120] = "   ".length() << ("   ".length() << " ".length()) ^ 43 + 46 - 9 + 77;
        table[121] = ((0xb ^ 0x7e) << " ".length() ^ 50 + 101 - 64 + 110) << " ".length();
        table[122] = 0xd7 ^ 0x88;
        table[123] = "   ".length() << (0x36 ^ 0x33);
    }

    /**
     * True once value has reached limit. The loops run while it is false, so a limit of 0 or less
     * means no iterations.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Compares references, not contents. Throwable.addSuppressed rejects the throwable itself with
     * IllegalArgumentException, and this identity check guards that call.
     */
    private static boolean differs(Object first, Object second) {
        return first != second;
    }

    /**
     * Null check used before each socket close.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Flags are turned into 0 or 1 before these tests, so isNonZero means the flag is true and
     * isZero means it is false.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static flag to false and drops table and items. Once running is set true again,
     * runSync fails at its first table access unless cinitclone has run. A pass already under way
     * hits NullPointerException at its next table access, which the loop prints before testing
     * running, now false.
     */
    public static void clears() {
        running = false;
        verified = false;
        items = null;
        sentHandshake = false;
        table = null;
    }

    /**
     * Throws the given Throwable as the type parameter T. Because generics are erased, no cast is
     * checked at run time, so checked exceptions and Errors pass through unchanged. The declared
     * RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
