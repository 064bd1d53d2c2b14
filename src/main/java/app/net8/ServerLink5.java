/*
 * Fetches a data table from a server in a retry loop and installs it into shared game state. The
 * static initializer fills a constants table and creates the pending list. While stopped is true,
 * run waits, then opens a socket to a host decoded from that table on port 6666 and sends the
 * greeting. It checks the first reply line against an expected value and then reads a header, a
 * counted body, a footer, a row table and a pending line. Parsed rows replace the five ItemTable
 * arrays, the text parts go to Results.entries and pending, and refresh calls follow before
 * stopped is cleared.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances hold only the per-object channel, slot, version, attempts and active values. Every
 * network step and all shared state live in the static members, so run needs no instance.
 */
public final class ServerLink5 {

    /**
     * Taken from the constructor's first argument; nothing shown here reads it again.
     */
    public int channel;
    /**
     * Set from the constructor's second argument, the same value as version.
     */
    public int slot;
    /**
     * Starts false, because constants[1] is 0.
     */
    public boolean active;
    /**
     * Set from the constructor's second argument, so it equals slot just after construction.
     */
    public int version;
    /**
     * Starts at 3, taken from constants[0].
     */
    public int attempts;
    /**
     * run() repeats only while this is true, and a full table load sets it to false. It is
     * checked at the top of each pass, so a change takes effect only after the current pass,
     * including its sleep, finishes.
     */
    public static boolean stopped;
    /**
     * Overwritten on every pass from the first reply line. It is cleared when each connection
     * opens, so every connection sends the greeting.
     */
    public static boolean authenticated;

    /**
     * Shared list that gains the trimmed pending parts after each successful table load. It is
     * never emptied there, so two loads append both sets in order.
     */
    public static ItemList pending;
    /**
     * Becomes true after the first greeting is sent. Until then each pass calls
     * GameMain.prepareConnect before it sleeps, so that call repeats only through passes that fail
     * before the greeting goes out.
     */
    public static boolean greeted;
    /**
     * Holds every flag, column index, port and byte value that run reads. It is null after clears,
     * so cinitclone must run again before a constructor or run.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so Static.regClass is called while constants and pending are
        // still unset.
        Static.regClass(68);
        cinitclone();
    }

    /**
     * Rebuilds the constants table first and then a fresh, empty pending list. Calling it again
     * replaces any list that callers still hold.
     */
    public static void cinitclone() {
        initConstants();
        ServerLink5.pending = new ItemList();
    }

    /**
     * Copies n into channel and n2 into both version and slot, then reads attempts and active from
     * the table. It needs constants to be non-null, so it fails if clears has run and cinitclone
     * has not.
     */
    public ServerLink5(final int n, final int n2) {
        this.attempts = ServerLink5.constants[0];
        this.channel = n;
        this.version = n2;
        this.slot = n2;
        this.active = (ServerLink5.constants[1] != 0);
    }

    /**
     * Resets the four static flags to false and drops the pending list and the constants table.
     * This leaves no state for run or the constructor until cinitclone is called again.
     */
    public static void clears() {
        ServerLink5.stopped = false;
        ServerLink5.authenticated = false;
        ServerLink5.pending = null;
        ServerLink5.greeted = false;
        ServerLink5.constants = null;
    }

    /**
     * Returns at once unless stopped is already true when it is called. Each pass makes one
     * connection attempt. A full load sets stopped to false, and an interrupt during the sleep
     * returns. Every other failure falls through to the next pass.
     */
    public static void run() {
        while (ServerLink5.stopped) {
            try {
                if (!ServerLink5.greeted) {
                    // Called before the sleep, so whatever it prepares is done before the first
                    // socket opens.
                    GameMain.prepareConnect();
                }
                // The wait comes before every attempt, the first one included, so retries run at
                // most about once every 3.1 s. An interrupt here keeps the interrupt status and
                // ends the loop.
                Thread.sleep(3120L);
                // The host is decoded from two byte arrays built from entries of the constants
                // table. Changing any of those entries changes the host.
                final String host = StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[11], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[14], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[20], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6] }), StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[24], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[25], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[26], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[27], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[28], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[24], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[29], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[30], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[32], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[35], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[27], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[42], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[45], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[48], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[51], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[27], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[56], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[59], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[62], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[65], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[27], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70] }));
                // constants[73] is 6666, so every attempt uses port 6666.
                final int port = ServerLink5.constants[73];
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails. A failure to open also lands in the catch below, which shows
                // a message, and the loop then retries.
                try (Socket socket = Connector.open(host, port)) {
                    // The autoflush flag is constants[3], which is 1, so println flushes the
                    // greeting at once. Without it the greeting could stay buffered while readLine
                    // blocks waiting for a reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), ServerLink5.constants[3] != 0);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The greeting is sent on every new connection before the reply is read.
                    ServerLink5.authenticated = (ServerLink5.constants[1] != 0);
                    if (!ServerLink5.authenticated) {
                        printWriter.println(Protocol.greeting);
                        // Set only after println returns. If the write throws, greeted stays false
                        // and prepareConnect runs again on the next pass.
                        ServerLink5.greeted = (ServerLink5.constants[3] != 0);
                    }
                    // If the server closes the connection first, readLine returns null and trim
                    // throws a NullPointerException. That exception is caught by the handler
                    // below, not by the parse handler. The match is exact after trimming, so
                    // leading and trailing spaces on the reply are ignored.
                    ServerLink5.authenticated = bufferedReader.readLine().trim().equals(StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[20], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[74], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[65], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[20], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[74], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[17] }), StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[42], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[75], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[76], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[77], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[76], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[78], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[79], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[80], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[81], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[27], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[62], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70] })));
                    if (ServerLink5.authenticated) {
                        // The header line is the first of the three strings later added to
                        // Results.entries.
                        final String line = bufferedReader.readLine();
                        // A non-numeric count line throws NumberFormatException. That is outside
                        // the parse try, so the outer handler shows its message and the loop
                        // retries.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Collects the body. Each line is followed by a decoded separator, so a
                        // count of 3 gives line, separator, line, separator, line, separator. A
                        // count of 0 or less reads no lines and leaves the body empty.
                        final StringBuffer sb = new StringBuffer();
                        // Counts from constants[1], which is 0, so exactly lineCount lines are
                        // read.
                        for (int i = ServerLink5.constants[1]; i < lineCount; ++i) {
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[82], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[74], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[83], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[51], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[82], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[84] }), StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[85], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[86], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[14], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[87], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[56], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[48], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[28], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[88], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[89], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70] })));
                        }
                        // The footer is read only after all the body lines. The reply must
                        // therefore hold exactly lineCount body lines, or every later field
                        // shifts.
                        final String footer = bufferedReader.readLine();
                        // The whole row table arrives on one line and is split into rows inside
                        // the parse try.
                        final String tableData = bufferedReader.readLine();
                        // The pending line is split with the same decoded delimiter as the rows,
                        // before the parse try. A missing line here fails in the outer handler,
                        // not the parse handler.
                        final String[] pendingParts = Splitter.split(bufferedReader.readLine(), StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[14], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[90], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[91], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[51] }), StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[42], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[92], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[28], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[32], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[24], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[30], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[90], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[85], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[62], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70] })));
                        // Cleared before parsing begins. If a row then fails, the cache stays null
                        // even though ItemTable keeps its old arrays.
                        GameMain.cache = null;
                        try {
                            final String[] rows = Splitter.split(tableData, StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[14], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[90], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[91], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[51] }), StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[42], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[92], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[28], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[32], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[24], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[30], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[90], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[85], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[62], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70] })));
                            // All five arrays are filled here and replace the table only after
                            // every row parses. If a row fails, the old table stays.
                            final String[] names = new String[rows.length];
                            // Holds column 1 of each row, parallel to names.
                            final String[] texts = new String[rows.length];
                            // Column 2 must parse as a short, -32768 to 32767. For example,
                            // "40000" throws, and the whole table is rejected.
                            final short[] shortValues = new short[rows.length];
                            // Column 3 must fit a byte, -128 to 127. A value such as "200" throws
                            // NumberFormatException, which is caught below.
                            final byte[] byteValues = new byte[rows.length];
                            // Filled with each row's own position, so a 3-row table gives {0, 1,
                            // 2}.
                            final int[] indices = new int[rows.length];
                            // Starts at constants[1], which is 0, and covers every row once.
                            for (int k = ServerLink5.constants[1]; k < rows.length; ++k) {
                                // each row holds two strings, a short and a byte
                                final String[] columns = Splitter.split(rows[k].trim(), StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[93], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[83], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[91], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[65], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[20] }), StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[51], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[94], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[75], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[20], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[95], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[96], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[97], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[81], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70] })));
                                // The column indices come from the table: constants[1] is 0,
                                // constants[3] is 1, constants[5] is 2 and constants[0] is 3. A
                                // row with fewer than four columns throws
                                // ArrayIndexOutOfBoundsException, which the parse handler catches.
                                names[k] = columns[ServerLink5.constants[1]];
                                texts[k] = columns[ServerLink5.constants[3]];
                                shortValues[k] = Short.parseShort(columns[ServerLink5.constants[5]]);
                                byteValues[k] = Byte.parseByte(columns[ServerLink5.constants[0]]);
                                indices[k] = k;
                            }
                            // The five arrays are assigned one at a time. Readers on other threads
                            // can briefly see new names alongside old texts until the last
                            // assignment.
                            ItemTable.names = names;
                            ItemTable.texts = texts;
                            ItemTable.shortValues = shortValues;
                            ItemTable.byteValues = byteValues;
                            ItemTable.indices = indices;
                            // Three entries are added per loaded table, always in the order header,
                            // joined body, footer, then the pending parts. They are added only once
                            // every row has parsed, so a retried pass adds none twice.
                            Results.entries.addElement(line);
                            Results.entries.addElement(sb.toString());
                            Results.entries.addElement(footer);
                            for (int j = ServerLink5.constants[1]; j < pendingParts.length; ++j) {
                                ServerLink5.pending.addElement(pendingParts[j].trim());
                            }
                            // Runs only after all five arrays are in place, so the rebuild sees
                            // one consistent table.
                            ItemTable.rebuild();
                            // Refresher, GameMain and the view are refreshed in this order after
                            // the rebuild. If any of them throws, the parse handler shows its
                            // message, but the new arrays and entries stay, and stopped remains
                            // true, so the next pass loads again.
                            Refresher.refresh();
                            GameMain.reload();
                            GameMain.view.refresh();
                            // constants[1] is 0, so this sets stopped to false. The while test
                            // then ends run after this pass.
                            ServerLink5.stopped = (ServerLink5.constants[1] != 0);
                        }
                        catch (Exception parseError) {
                            GameMain.showMessage(StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[90], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[84], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[65], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[84], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[90], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[65], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[91], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[14] }), StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[99], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[35], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[91], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[82], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[100], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[67], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[45], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[101], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[48], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[102], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[91], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[77], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[103], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[51], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[62], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[67], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[76], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[104], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[85], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[32], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[100], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[30], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[78], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[93], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[42], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[95], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[48], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[32], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[101], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[102], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[80], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[45], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[82], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[45], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[100], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[104], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[26], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[77], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70] })));
                        }
                    }
                    else {
                        // On a rejected reply, the server's next line is shown as is. If that line
                        // is missing, showMessage receives null.
                        GameMain.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    final String message = StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[23], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[14], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[91], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[11], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[82], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[20], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[4], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[14] }), StringDecoder.fromBytes(new byte[] { (byte) ServerLink5.constants[1], (byte)ServerLink5.constants[24], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[102], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[96], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[117], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[35], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[96], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[92], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[93], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[81], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[99], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[90], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[27], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[14], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[91], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[116], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[27], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[82], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[11], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[101], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[89], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[113], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[103], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[88], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[67], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[87], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[88], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[76], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[113], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[84], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[45], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[113], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[81], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[51], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[28], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[72], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[30], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[101], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[51], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[17], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[78], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[28], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[99], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[6], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[32], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[114], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[48], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[62], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[80], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[74], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[116], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[93], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[88], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[14], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[62], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70], (byte)ServerLink5.constants[1], (byte)ServerLink5.constants[70] }));
                    GameMain.showMessage(message);
                }
            }
            catch (InterruptedException interrupted) {
                // Restores the interrupt flag that sleep cleared, so the caller can still see it,
                // and then leaves the loop.
                Thread.currentThread().interrupt();
                return;
            }
            catch (Exception ignored) {
                // the next pass of the loop tries again
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, leaves
     * without being declared. The RuntimeException return type lets a caller write throw
     * rethrow(e). The method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }

    // values behind the encoded strings, the port and the array sizes
    private static void initConstants() {
        // 124 entries, so valid indices run from 0 to 123. run reads indices up to 117, and the
        // port at index 73.
        ServerLink5.constants = new int[124];
        // Read as the starting attempts count and as the fourth column index, for byteValues.
        ServerLink5.constants[0] = 3;
        // Serves as false for every flag test and as the starting index of every loop and of
        // column 0. Changing it would shift all of them.
        ServerLink5.constants[1] = 0;
        ServerLink5.constants[2] = 16;
        // Serves as true, for the PrintWriter autoflush and greeted, and as column index 1.
        ServerLink5.constants[3] = 1;
        ServerLink5.constants[4] = 55;
        // Used as the column index for shortValues.
        ServerLink5.constants[5] = 2;
        ServerLink5.constants[6] = 50;
        ServerLink5.constants[7] = 4;
        ServerLink5.constants[8] = 5;
        ServerLink5.constants[9] = 6;
        ServerLink5.constants[10] = 7;
        ServerLink5.constants[11] = 102;
        ServerLink5.constants[12] = 8;
        ServerLink5.constants[13] = 9;
        ServerLink5.constants[14] = 100;
        ServerLink5.constants[15] = 10;
        ServerLink5.constants[16] = 11;
        ServerLink5.constants[17] = 51;
        ServerLink5.constants[18] = 12;
        ServerLink5.constants[19] = 13;
        ServerLink5.constants[20] = 54;
        ServerLink5.constants[21] = 14;
        ServerLink5.constants[22] = 15;
        ServerLink5.constants[23] = 48;
        ServerLink5.constants[24] = 83;
        ServerLink5.constants[25] = 73;
        ServerLink5.constants[26] = 75;
        ServerLink5.constants[27] = 119;
        ServerLink5.constants[28] = 80;
        ServerLink5.constants[29] = 110;
        ServerLink5.constants[30] = 106;
        ServerLink5.constants[31] = 17;
        ServerLink5.constants[32] = 84;
        ServerLink5.constants[33] = 18;
        ServerLink5.constants[34] = 19;
        ServerLink5.constants[35] = 71;
        ServerLink5.constants[36] = 20;
        ServerLink5.constants[37] = 21;
        ServerLink5.constants[38] = 22;
        ServerLink5.constants[39] = 23;
        ServerLink5.constants[40] = 24;
        ServerLink5.constants[41] = 25;
        ServerLink5.constants[42] = 108;
        ServerLink5.constants[43] = 26;
        ServerLink5.constants[44] = 27;
        ServerLink5.constants[45] = 116;
        ServerLink5.constants[46] = 28;
        ServerLink5.constants[47] = 29;
        ServerLink5.constants[48] = 109;
        ServerLink5.constants[49] = 30;
        ServerLink5.constants[50] = 31;
        ServerLink5.constants[51] = 52;
        ServerLink5.constants[52] = 32;
        ServerLink5.constants[53] = 33;
        ServerLink5.constants[54] = 34;
        ServerLink5.constants[55] = 35;
        ServerLink5.constants[56] = 111;
        ServerLink5.constants[57] = 36;
        ServerLink5.constants[58] = 37;
        ServerLink5.constants[59] = 107;
        ServerLink5.constants[60] = 38;
        ServerLink5.constants[61] = 39;
        ServerLink5.constants[62] = 103;
        ServerLink5.constants[63] = 40;
        ServerLink5.constants[64] = 41;
        ServerLink5.constants[65] = 56;
        ServerLink5.constants[66] = 42;
        ServerLink5.constants[67] = 43;
        ServerLink5.constants[68] = 44;
        ServerLink5.constants[69] = 45;
        ServerLink5.constants[70] = 61;
        ServerLink5.constants[71] = 46;
        ServerLink5.constants[72] = 47;
        // The port that run passes to Connector.open on every attempt.
        ServerLink5.constants[73] = 6666;
        ServerLink5.constants[74] = 98;
        ServerLink5.constants[75] = 72;
        ServerLink5.constants[76] = 115;
        ServerLink5.constants[77] = 77;
        ServerLink5.constants[78] = 117;
        ServerLink5.constants[79] = 90;
        ServerLink5.constants[80] = 81;
        ServerLink5.constants[81] = 79;
        ServerLink5.constants[82] = 49;
        ServerLink5.constants[83] = 97;
        ServerLink5.constants[84] = 57;
        ServerLink5.constants[85] = 104;
        ServerLink5.constants[86] = 86;
        ServerLink5.constants[87] = 121;
        ServerLink5.constants[88] = 78;
        ServerLink5.constants[89] = 85;
        ServerLink5.constants[90] = 53;
        ServerLink5.constants[91] = 99;
        ServerLink5.constants[92] = 114;
        ServerLink5.constants[93] = 101;
        ServerLink5.constants[94] = 67;
        ServerLink5.constants[95] = 113;
        ServerLink5.constants[96] = 65;
        ServerLink5.constants[97] = 120;
        ServerLink5.constants[98] = 88;
        ServerLink5.constants[99] = 105;
        ServerLink5.constants[100] = 89;
        ServerLink5.constants[101] = 87;
        ServerLink5.constants[102] = 122;
        ServerLink5.constants[103] = 66;
        ServerLink5.constants[104] = 118;
        ServerLink5.constants[105] = 58;
        ServerLink5.constants[106] = 59;
        ServerLink5.constants[107] = 60;
        ServerLink5.constants[108] = 62;
        ServerLink5.constants[109] = 63;
        ServerLink5.constants[110] = 64;
        ServerLink5.constants[111] = 68;
        ServerLink5.constants[112] = 69;
        ServerLink5.constants[113] = 70;
        ServerLink5.constants[114] = 74;
        ServerLink5.constants[115] = 76;
        ServerLink5.constants[116] = 82;
        ServerLink5.constants[117] = 112;
        ServerLink5.constants[118] = 91;
        ServerLink5.constants[119] = 92;
        ServerLink5.constants[120] = 93;
        ServerLink5.constants[121] = 94;
        ServerLink5.constants[122] = 95;
        ServerLink5.constants[123] = 96;
    }
}
