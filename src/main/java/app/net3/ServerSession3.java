/*
 * Runs a background session that keeps trying to load data from a game server until one load fully
 * succeeds or the thread is interrupted, and holds the static state that session shares with the
 * rest of the program. cinitclone() fills the constant table nums and an empty entries list at
 * class load. run() then repeats a cycle: wait, open a socket, send a handshake line, check the
 * status line and, when it matches, read a reply block, an item table and an entry list. A fully
 * parsed item table replaces the MainMidlet arrays and adds the reply lines to GameClient.replies
 * and the trimmed entries to entries. It then calls the save and reload steps and clears
 * connecting. Every fixed text the session uses is assembled from byte arrays and turned into a
 * string through TextCodec, and after clears() the table must be rebuilt by cinitclone() before
 * run() is called again.
 */
package app.net3;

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
 * Every field except slots is static, so the flags, the entry list and the constant table are one
 * shared copy for all callers of run(), cinitclone() and clears(), and for any other class that
 * reads them directly.
 */
public final class ServerSession3 {
    /**
     * Each instance gets its own zero-filled array whose length comes from the constant table;
     * initNums sets nums[3] to the length of a three-space string, so the array has three
     * elements. Because the length is read from nums, an instance can only be created while the
     * table is filled, that is, after cinitclone() and before clears().
     */
    public int[] slots = new int[ServerSession3.nums[3]];
    /**
     * The loop in run() keeps going only while this is true. Within this class it is only ever set
     * to false, by the success path of run() and by clears(), so some caller has to set it to true
     * before starting run(), or run() returns without making any attempt.
     */
    public static boolean connecting;
    /**
     * This is cleared as each connection opens, so each connection starts by sending the handshake
     * line, and then worked out again from the status line.
     */
    public static boolean authorized;
    /**
     * Filled from the entry line of each authorized reply whose item table parses. cinitclone()
     * replaces it with an empty list, and clears() sets it to null.
     */
    public static ServerList entries;
    /**
     * Set to true as soon as the handshake line has been written on a connection. Only clears()
     * sets it back to false, so MainCanvas.beforeHandshake() is called at the start of each pass
     * until the first handshake goes out, and not on later passes, even though those passes send
     * the handshake again.
     */
    public static boolean handshakeSent;
    /**
     * Constant table that every array length, array index and several stored values in this class
     * are read from. initNums() creates and fills it, and clears() sets it to null, after which
     * run() and new instances cannot use it until cinitclone() has refilled it.
     */
    private static int[] nums;

    /**
     * Rebuilds the constant table first and ends by giving entries a fresh, empty ServerList, so
     * the next successful pass of run() appends to an empty list. The static initializer calls it
     * once when the class loads; calling it again after clears() restores both nums and entries,
     * which run() needs.
     */
    public static void cinitclone() {
        // This has to come first: every array length and index below reads nums, and after
        // clears() the table is null, so any lookup made before this call would throw a
        // NullPointerException.
        initNums();
        byte[] flags = new byte[nums[0]];
        flags[nums[1]] = (byte) nums[1];
        flags[nums[2]] = (byte) nums[2];
        flags[nums[3]] = (byte) nums[1];
        flags[nums[4]] = (byte) nums[1];
        flags[nums[5]] = (byte) nums[2];
        flags[nums[6]] = (byte) nums[1];
        flags[nums[7]] = (byte) nums[1];
        flags[nums[8]] = (byte) nums[2];
        flags[nums[9]] = (byte) nums[1];
        flags[nums[10]] = (byte) nums[1];
        flags[nums[11]] = (byte) nums[2];
        flags[nums[12]] = (byte) nums[1];
        flags[nums[13]] = (byte) nums[1];
        flags[nums[14]] = (byte) nums[2];
        flags[nums[15]] = (byte) nums[1];
        flags[nums[16]] = (byte) nums[1];
        flags[nums[17]] = (byte) nums[2];
        flags[nums[18]] = (byte) nums[1];
        int[] limits = new int[nums[14]];
        limits[nums[1]] = nums[12];
        limits[nums[2]] = nums[19];
        limits[nums[3]] = nums[20];
        limits[nums[21]] = nums[22];
        limits[nums[4]] = nums[23];
        limits[nums[5]] = nums[24];
        limits[nums[6]] = nums[25];
        limits[nums[26]] = nums[27];
        limits[nums[7]] = nums[28];
        limits[nums[8]] = nums[29];
        limits[nums[9]] = nums[30];
        limits[nums[31]] = nums[32];
        limits[nums[10]] = nums[33];
        limits[nums[11]] = nums[34];
        limits[nums[12]] = nums[35];
        limits[nums[36]] = nums[37];
        limits[nums[13]] = nums[38];
        int[] steps = new int[nums[36]];
        steps[nums[3]] = nums[6];
        steps[nums[21]] = nums[5];
        steps[nums[4]] = nums[5];
        steps[nums[5]] = nums[5];
        steps[nums[6]] = nums[2];
        steps[nums[26]] = nums[2];
        steps[nums[7]] = nums[3];
        steps[nums[8]] = nums[3];
        steps[nums[9]] = nums[21];
        steps[nums[31]] = nums[4];
        steps[nums[10]] = nums[4];
        steps[nums[11]] = nums[4];
        steps[nums[12]] = nums[1];
        // Replacing the list drops whatever earlier passes added. run() only appends to it, so
        // this and clears() are the only places its contents are reset, and run() relies on it
        // being non-null when it adds the entry parts.
        entries = new ServerList();
    }

    // Polls the server while connecting is set; a successful load clears it.
    public static void run() {
        "".length();
        if (null != null) {
            return;
        }
        // The condition is checked only at the top of each pass. Every pass ends by way of
        // continue or one of the catch blocks and comes back here, so the loop ends after the pass
        // in which a load succeeded and cleared connecting, or earlier, through the return in the
        // InterruptedException handler.
        while (connecting) {
            try {
                // MainCanvas.beforeHandshake() runs before the wait on each pass until a handshake
                // line has actually been written; once handshakeSent is true, later passes skip
                // it.
                if (!handshakeSent) {
                    MainCanvas.beforeHandshake();
                }
                // The wait comes before the connect, so even the first attempt starts about 3.1 s
                // after run() is entered. Failed attempts are retried at that pace. An interrupt
                // here lands in the outermost catch, which restores the flag and ends the loop.
                Thread.sleep(3120L);
                // Each fixed text the session needs is built the same way: a byte array is filled
                // from the constant table and turned into a string by TextCodec.decode. This array
                // gives the key that TextCodec.decrypt uses on the host bytes below. All these
                // arrays are rebuilt on every pass, so nothing is cached between attempts.
                byte[] keyBytes = new byte[nums[36]];
                keyBytes[nums[39]] = (byte) nums[39];
                keyBytes[nums[1]] = (byte) nums[40];
                keyBytes[nums[2]] = (byte) nums[39];
                keyBytes[nums[3]] = (byte) nums[41];
                keyBytes[nums[21]] = (byte) nums[39];
                keyBytes[nums[4]] = (byte) nums[40];
                keyBytes[nums[5]] = (byte) nums[39];
                keyBytes[nums[6]] = (byte) nums[42];
                keyBytes[nums[26]] = (byte) nums[39];
                keyBytes[nums[7]] = (byte) nums[43];
                keyBytes[nums[8]] = (byte) nums[39];
                keyBytes[nums[9]] = (byte) nums[44];
                keyBytes[nums[31]] = (byte) nums[39];
                keyBytes[nums[10]] = (byte) nums[45];
                keyBytes[nums[11]] = (byte) nums[39];
                keyBytes[nums[12]] = (byte) nums[41];
                String key = TextCodec.decode(keyBytes);
                // The host bytes are decoded and then decrypted with the key above, and the result
                // goes straight to GameSync.openSocket as the host to connect to.
                byte[] hostBytes = new byte[nums[46]];
                hostBytes[nums[39]] = (byte) nums[39];
                hostBytes[nums[1]] = (byte) nums[47];
                hostBytes[nums[2]] = (byte) nums[39];
                hostBytes[nums[3]] = (byte) nums[48];
                hostBytes[nums[21]] = (byte) nums[39];
                hostBytes[nums[4]] = (byte) nums[22];
                hostBytes[nums[5]] = (byte) nums[39];
                hostBytes[nums[6]] = (byte) nums[49];
                hostBytes[nums[26]] = (byte) nums[39];
                hostBytes[nums[7]] = (byte) nums[50];
                hostBytes[nums[8]] = (byte) nums[39];
                hostBytes[nums[9]] = (byte) nums[47];
                hostBytes[nums[31]] = (byte) nums[39];
                hostBytes[nums[10]] = (byte) nums[51];
                hostBytes[nums[11]] = (byte) nums[39];
                hostBytes[nums[12]] = (byte) nums[52];
                hostBytes[nums[36]] = (byte) nums[39];
                hostBytes[nums[13]] = (byte) nums[53];
                hostBytes[nums[14]] = (byte) nums[39];
                hostBytes[nums[15]] = (byte) nums[54];
                hostBytes[nums[55]] = (byte) nums[39];
                hostBytes[nums[16]] = (byte) nums[49];
                hostBytes[nums[17]] = (byte) nums[39];
                hostBytes[nums[18]] = (byte) nums[40];
                hostBytes[nums[56]] = (byte) nums[39];
                hostBytes[nums[0]] = (byte) nums[57];
                hostBytes[nums[58]] = (byte) nums[39];
                hostBytes[nums[59]] = (byte) nums[60];
                hostBytes[nums[61]] = (byte) nums[39];
                hostBytes[nums[62]] = (byte) nums[63];
                hostBytes[nums[64]] = (byte) nums[39];
                hostBytes[nums[65]] = (byte) nums[20];
                hostBytes[nums[66]] = (byte) nums[39];
                hostBytes[nums[67]] = (byte) nums[49];
                hostBytes[nums[68]] = (byte) nums[39];
                hostBytes[nums[69]] = (byte) nums[70];
                hostBytes[nums[71]] = (byte) nums[39];
                hostBytes[nums[19]] = (byte) nums[72];
                hostBytes[nums[73]] = (byte) nums[39];
                hostBytes[nums[74]] = (byte) nums[75];
                hostBytes[nums[76]] = (byte) nums[39];
                hostBytes[nums[77]] = (byte) nums[78];
                hostBytes[nums[79]] = (byte) nums[39];
                hostBytes[nums[80]] = (byte) nums[49];
                hostBytes[nums[81]] = (byte) nums[39];
                hostBytes[nums[82]] = (byte) nums[83];
                hostBytes[nums[84]] = (byte) nums[39];
                hostBytes[nums[85]] = (byte) nums[83];
                String host = TextCodec.decrypt(key, TextCodec.decode(hostBytes));
                // The port is a fixed value from the constant table, the same on every pass.
                int port = nums[86];
                // The socket is closed when this block ends, whether the pass loaded the data,
                // left the session block after a parse failure, or threw. If GameSync.openSocket
                // throws, there is no socket to close and control goes to the connectError handler
                // below.
                try (Socket socket = GameSync.openSocket(host, port)) {
                    // The label lets the parse-failure handler jump out with break session,
                    // skipping the remaining statements in the block and landing on continue, with
                    // the socket still closed on the way out.
                    session:
                    {
                        OutputStream outputStream = socket.getOutputStream();
                        // nums[1] is the length of a one-space string, so the flag passed here is
                        // true and the writer flushes on each println. The handshake line
                        // therefore reaches the socket before the code blocks reading the status
                        // line. Both directions use UTF-8.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), nums[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // readLine() blocks until a full line arrives or the stream ends, so a
                        // server that stops sending holds the pass here unless the socket has a
                        // read timeout.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // Each new connection starts unauthorized, so the handshake goes out on
                        // every connection, a retry after a pass that failed later included.
                        authorized = nums[39] != 0;
                        if (!authorized) {
                            // The handshake text is read from GameScreen3.handshakeLine at the
                            // moment of sending, so a new value in that field is used from the
                            // next connection on.
                            writer.println(GameScreen3.handshakeLine);
                            // Once set here, nothing in run() sets it back, which is why
                            // beforeHandshake() stops being called after the first handshake.
                            handshakeSent = nums[1] != 0;
                        }
                        // The status line is trimmed before comparison, so leading or trailing
                        // spaces from the server do not matter. If the server closes the stream
                        // first, readLine() returns null and trim() throws a NullPointerException,
                        // which the connectError handler turns into the failure message.
                        String status = reader.readLine().trim();
                        // Same pattern as the host: a key is decoded, then the expected status
                        // text is decoded and decrypted with it, and both are rebuilt on each
                        // connection.
                        byte[] statusKeyBytes = new byte[nums[36]];
                        statusKeyBytes[nums[39]] = (byte) nums[39];
                        statusKeyBytes[nums[1]] = (byte) nums[45];
                        statusKeyBytes[nums[2]] = (byte) nums[39];
                        statusKeyBytes[nums[3]] = (byte) nums[87];
                        statusKeyBytes[nums[21]] = (byte) nums[39];
                        statusKeyBytes[nums[4]] = (byte) nums[78];
                        statusKeyBytes[nums[5]] = (byte) nums[39];
                        statusKeyBytes[nums[6]] = (byte) nums[45];
                        statusKeyBytes[nums[26]] = (byte) nums[39];
                        statusKeyBytes[nums[7]] = (byte) nums[87];
                        statusKeyBytes[nums[8]] = (byte) nums[39];
                        statusKeyBytes[nums[9]] = (byte) nums[41];
                        statusKeyBytes[nums[31]] = (byte) nums[39];
                        statusKeyBytes[nums[10]] = (byte) nums[40];
                        statusKeyBytes[nums[11]] = (byte) nums[39];
                        statusKeyBytes[nums[12]] = (byte) nums[44];
                        String statusKey = TextCodec.decode(statusKeyBytes);
                        byte[] statusBytes = new byte[nums[56]];
                        statusBytes[nums[39]] = (byte) nums[39];
                        statusBytes[nums[1]] = (byte) nums[57];
                        statusBytes[nums[2]] = (byte) nums[39];
                        statusBytes[nums[3]] = (byte) nums[88];
                        statusBytes[nums[21]] = (byte) nums[39];
                        statusBytes[nums[4]] = (byte) nums[89];
                        statusBytes[nums[5]] = (byte) nums[39];
                        statusBytes[nums[6]] = (byte) nums[90];
                        statusBytes[nums[26]] = (byte) nums[39];
                        statusBytes[nums[7]] = (byte) nums[89];
                        statusBytes[nums[8]] = (byte) nums[39];
                        statusBytes[nums[9]] = (byte) nums[91];
                        statusBytes[nums[31]] = (byte) nums[39];
                        statusBytes[nums[10]] = (byte) nums[92];
                        statusBytes[nums[11]] = (byte) nums[39];
                        statusBytes[nums[12]] = (byte) nums[93];
                        statusBytes[nums[36]] = (byte) nums[39];
                        statusBytes[nums[13]] = (byte) nums[94];
                        statusBytes[nums[14]] = (byte) nums[39];
                        statusBytes[nums[15]] = (byte) nums[49];
                        statusBytes[nums[55]] = (byte) nums[39];
                        statusBytes[nums[16]] = (byte) nums[75];
                        statusBytes[nums[17]] = (byte) nums[39];
                        statusBytes[nums[18]] = (byte) nums[83];
                        // The trimmed status line must equal the decrypted text exactly, case
                        // included, for authorized to become true. On a match the reply, item
                        // table and entry list are read. On any other status the next line is
                        // shown as a message and the pass ends with connecting still set.
                        authorized = status.equals(TextCodec.decrypt(statusKey, TextCodec.decode(statusBytes)));
                        if (authorized) {
                            // After an accepted status the server has to send, in order: one line
                            // kept as is, a decimal line count, that many body lines, one more
                            // kept line, the item-table line and the entry line.
                            String firstLine = reader.readLine();
                            // The count line is parsed without trimming, so a count with
                            // surrounding spaces, a non-number or a missing line (null) throws
                            // NumberFormatException here. That happens before the inner try, so
                            // the connectError handler deals with it, not the parse-failure one.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the body lines joined with a separator; it is only turned
                            // into a string once the item table has parsed, when it becomes the
                            // second value added to GameClient.replies.
                            StringBuffer body = new StringBuffer();
                            int lineIndex = nums[39];
                            "".length();
                            if (((0xc ^ 0x2d ^ (9 ^ 0x1c) << " ".length()) << "   ".length() & ((167 + 116
                                    - 212 + 136 ^ (0x70 ^ 0x41) << (" ".length() << " ".length()))
                                    << "   ".length() ^ -" ".length()))
                                    == " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                            // Reads exactly lineCount lines, and a count of zero or less skips the
                            // loop and leaves body empty. Example: with a count of 2 and lines "a"
                            // and "b", body becomes "a", separator, "b", separator, since the
                            // separator is appended after every line, the last one included.
                            for (; lineIndex < lineCount; lineIndex++) {
                                String bodyLine = reader.readLine();
                                // readLine() returns null at end of stream, and appending that
                                // would add the text "null". Throwing EOFException instead makes a
                                // short body fail the whole pass through the connectError handler.
                                if (bodyLine == null) {
                                    throw new EOFException();
                                }
                                body.append(bodyLine);
                                // The separator key and text are rebuilt on every iteration from
                                // the same table values, so the same inputs reach
                                // TextCodec.decrypt for each body line.
                                byte[] separatorKeyBytes = new byte[nums[36]];
                                separatorKeyBytes[nums[39]] = (byte) nums[39];
                                separatorKeyBytes[nums[1]] = (byte) nums[46];
                                separatorKeyBytes[nums[2]] = (byte) nums[39];
                                separatorKeyBytes[nums[3]] = (byte) nums[95];
                                separatorKeyBytes[nums[21]] = (byte) nums[39];
                                separatorKeyBytes[nums[4]] = (byte) nums[87];
                                separatorKeyBytes[nums[5]] = (byte) nums[39];
                                separatorKeyBytes[nums[6]] = (byte) nums[96];
                                separatorKeyBytes[nums[26]] = (byte) nums[39];
                                separatorKeyBytes[nums[7]] = (byte) nums[20];
                                separatorKeyBytes[nums[8]] = (byte) nums[39];
                                separatorKeyBytes[nums[9]] = (byte) nums[40];
                                separatorKeyBytes[nums[31]] = (byte) nums[39];
                                separatorKeyBytes[nums[10]] = (byte) nums[95];
                                separatorKeyBytes[nums[11]] = (byte) nums[39];
                                separatorKeyBytes[nums[12]] = (byte) nums[97];
                                String separatorKey = TextCodec.decode(separatorKeyBytes);
                                byte[] separatorBytes = new byte[nums[56]];
                                separatorBytes[nums[39]] = (byte) nums[39];
                                separatorBytes[nums[1]] = (byte) nums[98];
                                separatorBytes[nums[2]] = (byte) nums[39];
                                separatorBytes[nums[3]] = (byte) nums[99];
                                separatorBytes[nums[21]] = (byte) nums[39];
                                separatorBytes[nums[4]] = (byte) nums[43];
                                separatorBytes[nums[5]] = (byte) nums[39];
                                separatorBytes[nums[6]] = (byte) nums[100];
                                separatorBytes[nums[26]] = (byte) nums[39];
                                separatorBytes[nums[7]] = (byte) nums[40];
                                separatorBytes[nums[8]] = (byte) nums[39];
                                separatorBytes[nums[9]] = (byte) nums[70];
                                separatorBytes[nums[31]] = (byte) nums[39];
                                separatorBytes[nums[10]] = (byte) nums[63];
                                separatorBytes[nums[11]] = (byte) nums[39];
                                separatorBytes[nums[12]] = (byte) nums[50];
                                separatorBytes[nums[36]] = (byte) nums[39];
                                separatorBytes[nums[13]] = (byte) nums[101];
                                separatorBytes[nums[14]] = (byte) nums[39];
                                separatorBytes[nums[15]] = (byte) nums[41];
                                separatorBytes[nums[55]] = (byte) nums[39];
                                separatorBytes[nums[16]] = (byte) nums[102];
                                separatorBytes[nums[17]] = (byte) nums[39];
                                separatorBytes[nums[18]] = (byte) nums[83];
                                body.append(TextCodec.decrypt(separatorKey, TextCodec.decode(separatorBytes)));
                                "".length();
                            }
                            // Read right after the body and kept as the third reply value; it is
                            // not checked here.
                            String lastLine = reader.readLine();
                            // The item-table line is read before the entry line, even though
                            // entries are split first. The server has to send them in this
                            // order.
                            String itemData = reader.readLine();
                            // Both the item-table line and this entry line are read before any
                            // parsing, and neither is checked for null before being split.
                            String entryData = reader.readLine();
                            // The entry key and delimiter are built from the same table values as
                            // the item key and delimiter inside the try below, so entries and item
                            // lines are split on one and the same delimiter.
                            byte[] entryKeyBytes = new byte[nums[36]];
                            entryKeyBytes[nums[39]] = (byte) nums[39];
                            entryKeyBytes[nums[1]] = (byte) nums[43];
                            entryKeyBytes[nums[2]] = (byte) nums[39];
                            entryKeyBytes[nums[3]] = (byte) nums[46];
                            entryKeyBytes[nums[21]] = (byte) nums[39];
                            entryKeyBytes[nums[4]] = (byte) nums[44];
                            entryKeyBytes[nums[5]] = (byte) nums[39];
                            entryKeyBytes[nums[6]] = (byte) nums[103];
                            entryKeyBytes[nums[26]] = (byte) nums[39];
                            entryKeyBytes[nums[7]] = (byte) nums[46];
                            entryKeyBytes[nums[8]] = (byte) nums[39];
                            entryKeyBytes[nums[9]] = (byte) nums[41];
                            entryKeyBytes[nums[31]] = (byte) nums[39];
                            entryKeyBytes[nums[10]] = (byte) nums[104];
                            entryKeyBytes[nums[11]] = (byte) nums[39];
                            entryKeyBytes[nums[12]] = (byte) nums[20];
                            String entryKey = TextCodec.decode(entryKeyBytes);
                            byte[] entryDelimiterBytes = new byte[nums[56]];
                            entryDelimiterBytes[nums[39]] = (byte) nums[39];
                            entryDelimiterBytes[nums[1]] = (byte) nums[44];
                            entryDelimiterBytes[nums[2]] = (byte) nums[39];
                            entryDelimiterBytes[nums[3]] = (byte) nums[57];
                            entryDelimiterBytes[nums[21]] = (byte) nums[39];
                            entryDelimiterBytes[nums[4]] = (byte) nums[105];
                            entryDelimiterBytes[nums[5]] = (byte) nums[39];
                            entryDelimiterBytes[nums[6]] = (byte) nums[50];
                            entryDelimiterBytes[nums[26]] = (byte) nums[39];
                            entryDelimiterBytes[nums[7]] = (byte) nums[53];
                            entryDelimiterBytes[nums[8]] = (byte) nums[39];
                            entryDelimiterBytes[nums[9]] = (byte) nums[44];
                            entryDelimiterBytes[nums[31]] = (byte) nums[39];
                            entryDelimiterBytes[nums[10]] = (byte) nums[47];
                            entryDelimiterBytes[nums[11]] = (byte) nums[39];
                            entryDelimiterBytes[nums[12]] = (byte) nums[52];
                            entryDelimiterBytes[nums[36]] = (byte) nums[39];
                            entryDelimiterBytes[nums[13]] = (byte) nums[103];
                            entryDelimiterBytes[nums[14]] = (byte) nums[39];
                            entryDelimiterBytes[nums[15]] = (byte) nums[98];
                            entryDelimiterBytes[nums[55]] = (byte) nums[39];
                            entryDelimiterBytes[nums[16]] = (byte) nums[75];
                            entryDelimiterBytes[nums[17]] = (byte) nums[39];
                            entryDelimiterBytes[nums[18]] = (byte) nums[83];
                            // The entry line is split before the inner try, so a failure in this
                            // split goes to the connectError handler. The parts are only stored
                            // later, after the item table has parsed.
                            String[] entryParts = StringSplitter.split(entryData,
                                    TextCodec.decrypt(entryKey, TextCodec.decode(entryDelimiterBytes)));
                            // The index is set here, but the loop that uses it comes after the
                            // item table has been published, so entries are added only on success.
                            int entryIndex = nums[39];
                            "".length();
                            if ((0xd4 ^ 0x87 ^ (0x21 ^ 0xa) << " ".length()) == 0) {
                                return;
                            }
                            // pending is set to null before the item table is parsed, so it stays
                            // null even when parsing fails and the pass is retried.
                            MainCanvas.pending = null;
                            // Any exception from here on is caught by the parseError handler:
                            // splitting, indexing the fields, number parsing, or the save and
                            // reload calls. The handler shows a message and leaves the session
                            // block with connecting still set, so the loop retries.
                            try {
                                // Built from the same table values as the entry key above, as is
                                // the delimiter that follows.
                                byte[] itemKeyBytes = new byte[nums[36]];
                                itemKeyBytes[nums[39]] = (byte) nums[39];
                                itemKeyBytes[nums[1]] = (byte) nums[43];
                                itemKeyBytes[nums[2]] = (byte) nums[39];
                                itemKeyBytes[nums[3]] = (byte) nums[46];
                                itemKeyBytes[nums[21]] = (byte) nums[39];
                                itemKeyBytes[nums[4]] = (byte) nums[44];
                                itemKeyBytes[nums[5]] = (byte) nums[39];
                                itemKeyBytes[nums[6]] = (byte) nums[103];
                                itemKeyBytes[nums[26]] = (byte) nums[39];
                                itemKeyBytes[nums[7]] = (byte) nums[46];
                                itemKeyBytes[nums[8]] = (byte) nums[39];
                                itemKeyBytes[nums[9]] = (byte) nums[41];
                                itemKeyBytes[nums[31]] = (byte) nums[39];
                                itemKeyBytes[nums[10]] = (byte) nums[104];
                                itemKeyBytes[nums[11]] = (byte) nums[39];
                                itemKeyBytes[nums[12]] = (byte) nums[20];
                                String itemKey = TextCodec.decode(itemKeyBytes);
                                byte[] itemDelimiterBytes = new byte[nums[56]];
                                itemDelimiterBytes[nums[39]] = (byte) nums[39];
                                itemDelimiterBytes[nums[1]] = (byte) nums[44];
                                itemDelimiterBytes[nums[2]] = (byte) nums[39];
                                itemDelimiterBytes[nums[3]] = (byte) nums[57];
                                itemDelimiterBytes[nums[21]] = (byte) nums[39];
                                itemDelimiterBytes[nums[4]] = (byte) nums[105];
                                itemDelimiterBytes[nums[5]] = (byte) nums[39];
                                itemDelimiterBytes[nums[6]] = (byte) nums[50];
                                itemDelimiterBytes[nums[26]] = (byte) nums[39];
                                itemDelimiterBytes[nums[7]] = (byte) nums[53];
                                itemDelimiterBytes[nums[8]] = (byte) nums[39];
                                itemDelimiterBytes[nums[9]] = (byte) nums[44];
                                itemDelimiterBytes[nums[31]] = (byte) nums[39];
                                itemDelimiterBytes[nums[10]] = (byte) nums[47];
                                itemDelimiterBytes[nums[11]] = (byte) nums[39];
                                itemDelimiterBytes[nums[12]] = (byte) nums[52];
                                itemDelimiterBytes[nums[36]] = (byte) nums[39];
                                itemDelimiterBytes[nums[13]] = (byte) nums[103];
                                itemDelimiterBytes[nums[14]] = (byte) nums[39];
                                itemDelimiterBytes[nums[15]] = (byte) nums[98];
                                itemDelimiterBytes[nums[55]] = (byte) nums[39];
                                itemDelimiterBytes[nums[16]] = (byte) nums[75];
                                itemDelimiterBytes[nums[17]] = (byte) nums[39];
                                itemDelimiterBytes[nums[18]] = (byte) nums[83];
                                // One element per item; each element is then split again into
                                // fields with a second, different delimiter.
                                String[] itemLines = StringSplitter.split(itemData,
                                        TextCodec.decrypt(itemKey, TextCodec.decode(itemDelimiterBytes)));
                                // The new arrays are filled aside and replace the old MainMidlet
                                // arrays only once every line has parsed. If a line fails, the old
                                // arrays stay as they were.
                                String[] names = new String[itemLines.length];
                                // These arrays are parallel and share the length of itemLines:
                                // slot i in each of them describes item line i.
                                String[] values = new String[itemLines.length];
                                short[] weights = new short[itemLines.length];
                                byte[] kinds = new byte[itemLines.length];
                                int[] indexes = new int[itemLines.length];
                                int itemIndex = nums[39];
                                "".length();
                                if (-"   ".length() > 0) {
                                    return;
                                }
                                // Each iteration fills slot itemIndex of all five arrays from one
                                // item line. The first line that fails throws out of the loop, and
                                // the partly filled local arrays are dropped.
                                for (; itemIndex < itemLines.length; itemIndex++) {
                                    // Spaces around the whole line are removed before splitting.
                                    // The fields themselves are not trimmed here, so a number
                                    // field that still has spaces after the split fails to parse.
                                    String itemLine = itemLines[itemIndex].trim();
                                    // Field key and delimiter follow the same decode-then-decrypt
                                    // pattern, built from different table values than the item
                                    // delimiter.
                                    byte[] fieldKeyBytes = new byte[nums[36]];
                                    fieldKeyBytes[nums[39]] = (byte) nums[39];
                                    fieldKeyBytes[nums[1]] = (byte) nums[106];
                                    fieldKeyBytes[nums[2]] = (byte) nums[39];
                                    fieldKeyBytes[nums[3]] = (byte) nums[40];
                                    fieldKeyBytes[nums[21]] = (byte) nums[39];
                                    fieldKeyBytes[nums[4]] = (byte) nums[96];
                                    fieldKeyBytes[nums[5]] = (byte) nums[39];
                                    fieldKeyBytes[nums[6]] = (byte) nums[104];
                                    fieldKeyBytes[nums[26]] = (byte) nums[39];
                                    fieldKeyBytes[nums[7]] = (byte) nums[46];
                                    fieldKeyBytes[nums[8]] = (byte) nums[39];
                                    fieldKeyBytes[nums[9]] = (byte) nums[40];
                                    fieldKeyBytes[nums[31]] = (byte) nums[39];
                                    fieldKeyBytes[nums[10]] = (byte) nums[78];
                                    fieldKeyBytes[nums[11]] = (byte) nums[39];
                                    fieldKeyBytes[nums[12]] = (byte) nums[45];
                                    String fieldKey = TextCodec.decode(fieldKeyBytes);
                                    byte[] fieldDelimiterBytes = new byte[nums[56]];
                                    fieldDelimiterBytes[nums[39]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[1]] = (byte) nums[20];
                                    fieldDelimiterBytes[nums[2]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[3]] = (byte) nums[107];
                                    fieldDelimiterBytes[nums[21]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[4]] = (byte) nums[88];
                                    fieldDelimiterBytes[nums[5]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[6]] = (byte) nums[45];
                                    fieldDelimiterBytes[nums[26]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[7]] = (byte) nums[46];
                                    fieldDelimiterBytes[nums[8]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[9]] = (byte) nums[44];
                                    fieldDelimiterBytes[nums[31]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[10]] = (byte) nums[108];
                                    fieldDelimiterBytes[nums[11]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[12]] = (byte) nums[109];
                                    fieldDelimiterBytes[nums[36]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[13]] = (byte) nums[110];
                                    fieldDelimiterBytes[nums[14]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[15]] = (byte) nums[94];
                                    fieldDelimiterBytes[nums[55]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[16]] = (byte) nums[46];
                                    fieldDelimiterBytes[nums[17]] = (byte) nums[39];
                                    fieldDelimiterBytes[nums[18]] = (byte) nums[83];
                                    // A line needs at least four fields; with fewer, the index
                                    // lookups below throw ArrayIndexOutOfBoundsException and the
                                    // whole table fails. Fields beyond the fourth are ignored.
                                    String[] fields = StringSplitter.split(itemLine,
                                            TextCodec.decrypt(fieldKey, TextCodec.decode(fieldDelimiterBytes)));
                                    names[itemIndex] = fields[nums[39]];
                                    values[itemIndex] = fields[nums[1]];
                                    // Field 2 must be a decimal in the short range, -32768 to
                                    // 32767, and field 3 one in the byte range, -128 to 127. For
                                    // example "12" and "3" store 12 and 3, while a kind of "200"
                                    // throws NumberFormatException and fails the whole table.
                                    weights[itemIndex] = Short.parseShort(fields[nums[2]]);
                                    kinds[itemIndex] = Byte.parseByte(fields[nums[3]]);
                                    // indexes[i] is simply i, so the published indexes array
                                    // starts out as 0, 1, 2 and so on in item order.
                                    indexes[itemIndex] = itemIndex;
                                }
                                // From here on the new table is live: each MainMidlet array is
                                // replaced by the local one of the same length, and the old arrays
                                // are no longer referenced from these fields.
                                MainMidlet.names = names;
                                MainMidlet.values = values;
                                MainMidlet.weights = weights;
                                MainMidlet.kinds = kinds;
                                MainMidlet.indexes = indexes;
                                // The three values are appended together, in this order, and then
                                // each entry part trimmed, only once the item table has parsed, so
                                // a retried pass adds none twice. The list is not emptied first.
                                GameClient.replies.addElement(firstLine);
                                GameClient.replies.addElement(body.toString());
                                GameClient.replies.addElement(lastLine);
                                for (; entryIndex < entryParts.length; entryIndex++) {
                                    // Parts are added in split order after trimming, with no check
                                    // for duplicates or empty parts.
                                    entries.addElement(entryParts[entryIndex].trim());
                                }
                                // These calls run in this order after the tables, replies and
                                // entries are in place: MainMidlet.saveState(), then
                                // RecordSync.deleteAllStores(), then MainCanvas.reload() and a
                                // refresh of MainCanvas.screen. If any of them throws, the
                                // parseError handler runs with the new data already stored and
                                // connecting still set.
                                MainMidlet.saveState();
                                RecordSync.deleteAllStores();
                                MainCanvas.reload();
                                MainCanvas.screen.refresh();
                                // Clearing the flag here is the only way the loop ends on success:
                                // the pass runs on to the end of the session block, and the while
                                // check then fails.
                                connecting = nums[39] != 0;
                            } catch (Exception parseError) {
                                // Reached for any failure inside the inner try, and nothing stored
                                // before the failing step is undone. If the failure was in the
                                // item loop, the MainMidlet arrays, replies and entries are
                                // untouched. The message is decoded and decrypted like the other
                                // texts and shown through MainCanvas.showMessage().
                                byte[] errorKeyBytes = new byte[nums[36]];
                                errorKeyBytes[nums[39]] = (byte) nums[39];
                                errorKeyBytes[nums[1]] = (byte) nums[103];
                                errorKeyBytes[nums[2]] = (byte) nums[39];
                                errorKeyBytes[nums[3]] = (byte) nums[97];
                                errorKeyBytes[nums[21]] = (byte) nums[39];
                                errorKeyBytes[nums[4]] = (byte) nums[78];
                                errorKeyBytes[nums[5]] = (byte) nums[39];
                                errorKeyBytes[nums[6]] = (byte) nums[97];
                                errorKeyBytes[nums[26]] = (byte) nums[39];
                                errorKeyBytes[nums[7]] = (byte) nums[103];
                                errorKeyBytes[nums[8]] = (byte) nums[39];
                                errorKeyBytes[nums[9]] = (byte) nums[78];
                                errorKeyBytes[nums[31]] = (byte) nums[39];
                                errorKeyBytes[nums[10]] = (byte) nums[104];
                                errorKeyBytes[nums[11]] = (byte) nums[39];
                                errorKeyBytes[nums[12]] = (byte) nums[43];
                                String errorKey = TextCodec.decode(errorKeyBytes);
                                byte[] errorBytes = new byte[nums[111]];
                                errorBytes[nums[39]] = (byte) nums[39];
                                errorBytes[nums[1]] = (byte) nums[23];
                                errorBytes[nums[2]] = (byte) nums[39];
                                errorBytes[nums[3]] = (byte) nums[54];
                                errorBytes[nums[21]] = (byte) nums[39];
                                errorBytes[nums[4]] = (byte) nums[104];
                                errorBytes[nums[5]] = (byte) nums[39];
                                errorBytes[nums[6]] = (byte) nums[95];
                                errorBytes[nums[26]] = (byte) nums[39];
                                errorBytes[nums[7]] = (byte) nums[112];
                                errorBytes[nums[8]] = (byte) nums[39];
                                errorBytes[nums[9]] = (byte) nums[80];
                                errorBytes[nums[31]] = (byte) nums[39];
                                errorBytes[nums[10]] = (byte) nums[60];
                                errorBytes[nums[11]] = (byte) nums[39];
                                errorBytes[nums[12]] = (byte) nums[113];
                                errorBytes[nums[36]] = (byte) nums[39];
                                errorBytes[nums[13]] = (byte) nums[63];
                                errorBytes[nums[14]] = (byte) nums[39];
                                errorBytes[nums[15]] = (byte) nums[114];
                                errorBytes[nums[55]] = (byte) nums[39];
                                errorBytes[nums[16]] = (byte) nums[104];
                                errorBytes[nums[17]] = (byte) nums[39];
                                errorBytes[nums[18]] = (byte) nums[90];
                                errorBytes[nums[56]] = (byte) nums[39];
                                errorBytes[nums[0]] = (byte) nums[115];
                                errorBytes[nums[58]] = (byte) nums[39];
                                errorBytes[nums[59]] = (byte) nums[41];
                                errorBytes[nums[61]] = (byte) nums[39];
                                errorBytes[nums[62]] = (byte) nums[41];
                                errorBytes[nums[64]] = (byte) nums[39];
                                errorBytes[nums[65]] = (byte) nums[20];
                                errorBytes[nums[66]] = (byte) nums[39];
                                errorBytes[nums[67]] = (byte) nums[41];
                                errorBytes[nums[68]] = (byte) nums[39];
                                errorBytes[nums[69]] = (byte) nums[75];
                                errorBytes[nums[71]] = (byte) nums[39];
                                errorBytes[nums[19]] = (byte) nums[80];
                                errorBytes[nums[73]] = (byte) nums[39];
                                errorBytes[nums[74]] = (byte) nums[89];
                                errorBytes[nums[76]] = (byte) nums[39];
                                errorBytes[nums[77]] = (byte) nums[116];
                                errorBytes[nums[79]] = (byte) nums[39];
                                errorBytes[nums[80]] = (byte) nums[98];
                                errorBytes[nums[81]] = (byte) nums[39];
                                errorBytes[nums[82]] = (byte) nums[53];
                                errorBytes[nums[84]] = (byte) nums[39];
                                errorBytes[nums[85]] = (byte) nums[112];
                                errorBytes[nums[46]] = (byte) nums[39];
                                errorBytes[nums[95]] = (byte) nums[52];
                                errorBytes[nums[41]] = (byte) nums[39];
                                errorBytes[nums[44]] = (byte) nums[91];
                                errorBytes[nums[20]] = (byte) nums[39];
                                errorBytes[nums[103]] = (byte) nums[46];
                                errorBytes[nums[45]] = (byte) nums[39];
                                errorBytes[nums[40]] = (byte) nums[106];
                                errorBytes[nums[78]] = (byte) nums[39];
                                errorBytes[nums[97]] = (byte) nums[57];
                                errorBytes[nums[117]] = (byte) nums[39];
                                errorBytes[nums[118]] = (byte) nums[108];
                                errorBytes[nums[119]] = (byte) nums[39];
                                errorBytes[nums[83]] = (byte) nums[63];
                                errorBytes[nums[120]] = (byte) nums[39];
                                errorBytes[nums[121]] = (byte) nums[53];
                                errorBytes[nums[122]] = (byte) nums[39];
                                errorBytes[nums[109]] = (byte) nums[113];
                                errorBytes[nums[115]] = (byte) nums[39];
                                errorBytes[nums[107]] = (byte) nums[114];
                                errorBytes[nums[123]] = (byte) nums[39];
                                errorBytes[nums[124]] = (byte) nums[41];
                                errorBytes[nums[125]] = (byte) nums[39];
                                errorBytes[nums[54]] = (byte) nums[93];
                                errorBytes[nums[88]] = (byte) nums[39];
                                errorBytes[nums[48]] = (byte) nums[60];
                                errorBytes[nums[126]] = (byte) nums[39];
                                errorBytes[nums[22]] = (byte) nums[95];
                                errorBytes[nums[127]] = (byte) nums[39];
                                errorBytes[nums[90]] = (byte) nums[60];
                                errorBytes[nums[101]] = (byte) nums[39];
                                errorBytes[nums[94]] = (byte) nums[112];
                                errorBytes[nums[50]] = (byte) nums[39];
                                errorBytes[nums[93]] = (byte) nums[116];
                                errorBytes[nums[128]] = (byte) nums[39];
                                errorBytes[nums[47]] = (byte) nums[22];
                                errorBytes[nums[53]] = (byte) nums[39];
                                errorBytes[nums[102]] = (byte) nums[90];
                                errorBytes[nums[99]] = (byte) nums[39];
                                errorBytes[nums[113]] = (byte) nums[83];
                                MainCanvas.showMessage(TextCodec.decrypt(errorKey, TextCodec.decode(errorBytes)));
                                "".length();
                                if (" ".length() << " ".length() <= 0) {
                                    return;
                                }
                                // Leaves the labelled block at once. The socket is closed, the
                                // continue after the block runs, and because connecting is still
                                // set, the next pass starts with the usual wait.
                                break session;
                            }
                            "".length();
                            if (" ".length() != " ".length()) {
                                return;
                            }
                        } else {
                            // For an unexpected status, the line after it is shown as a message
                            // and the pass ends with connecting still set, so another attempt
                            // follows after the wait.
                            MainCanvas.showMessage(reader.readLine());
                        }
                    }
                    // Skips the statements after the try so the loop condition is checked
                    // directly.
                    continue;
                } catch (Exception connectError) {
                    // The stack trace goes to standard error before the failure message shown to
                    // the user is built.
                    connectError.printStackTrace();
                    // Same decode-then-decrypt pattern as the other texts, using its own key and
                    // byte arrays for the failure message.
                    byte[] failKeyBytes = new byte[nums[36]];
                    failKeyBytes[nums[39]] = (byte) nums[39];
                    failKeyBytes[nums[1]] = (byte) nums[46];
                    failKeyBytes[nums[2]] = (byte) nums[39];
                    failKeyBytes[nums[3]] = (byte) nums[43];
                    failKeyBytes[nums[21]] = (byte) nums[39];
                    failKeyBytes[nums[4]] = (byte) nums[104];
                    failKeyBytes[nums[5]] = (byte) nums[39];
                    failKeyBytes[nums[6]] = (byte) nums[42];
                    failKeyBytes[nums[26]] = (byte) nums[39];
                    failKeyBytes[nums[7]] = (byte) nums[95];
                    failKeyBytes[nums[8]] = (byte) nums[39];
                    failKeyBytes[nums[9]] = (byte) nums[45];
                    failKeyBytes[nums[31]] = (byte) nums[39];
                    failKeyBytes[nums[10]] = (byte) nums[40];
                    failKeyBytes[nums[11]] = (byte) nums[39];
                    failKeyBytes[nums[12]] = (byte) nums[43];
                    String failKey = TextCodec.decode(failKeyBytes);
                    byte[] failBytes = new byte[nums[129]];
                    failBytes[nums[39]] = (byte) nums[39];
                    failBytes[nums[1]] = (byte) nums[47];
                    failBytes[nums[2]] = (byte) nums[39];
                    failBytes[nums[3]] = (byte) nums[114];
                    failBytes[nums[21]] = (byte) nums[39];
                    failBytes[nums[4]] = (byte) nums[109];
                    failBytes[nums[5]] = (byte) nums[39];
                    failBytes[nums[6]] = (byte) nums[129];
                    failBytes[nums[26]] = (byte) nums[39];
                    failBytes[nums[7]] = (byte) nums[54];
                    failBytes[nums[8]] = (byte) nums[39];
                    failBytes[nums[9]] = (byte) nums[109];
                    failBytes[nums[31]] = (byte) nums[39];
                    failBytes[nums[10]] = (byte) nums[105];
                    failBytes[nums[11]] = (byte) nums[39];
                    failBytes[nums[12]] = (byte) nums[106];
                    failBytes[nums[36]] = (byte) nums[39];
                    failBytes[nums[13]] = (byte) nums[94];
                    failBytes[nums[14]] = (byte) nums[39];
                    failBytes[nums[15]] = (byte) nums[23];
                    failBytes[nums[55]] = (byte) nums[39];
                    failBytes[nums[16]] = (byte) nums[103];
                    failBytes[nums[17]] = (byte) nums[39];
                    failBytes[nums[18]] = (byte) nums[49];
                    failBytes[nums[56]] = (byte) nums[39];
                    failBytes[nums[0]] = (byte) nums[43];
                    failBytes[nums[58]] = (byte) nums[39];
                    failBytes[nums[59]] = (byte) nums[104];
                    failBytes[nums[61]] = (byte) nums[39];
                    failBytes[nums[62]] = (byte) nums[128];
                    failBytes[nums[64]] = (byte) nums[39];
                    failBytes[nums[65]] = (byte) nums[49];
                    failBytes[nums[66]] = (byte) nums[39];
                    failBytes[nums[67]] = (byte) nums[95];
                    failBytes[nums[68]] = (byte) nums[39];
                    failBytes[nums[69]] = (byte) nums[42];
                    failBytes[nums[71]] = (byte) nums[39];
                    failBytes[nums[19]] = (byte) nums[113];
                    failBytes[nums[73]] = (byte) nums[39];
                    failBytes[nums[74]] = (byte) nums[102];
                    failBytes[nums[76]] = (byte) nums[39];
                    failBytes[nums[77]] = (byte) nums[125];
                    failBytes[nums[79]] = (byte) nums[39];
                    failBytes[nums[80]] = (byte) nums[115];
                    failBytes[nums[81]] = (byte) nums[39];
                    failBytes[nums[82]] = (byte) nums[101];
                    failBytes[nums[84]] = (byte) nums[39];
                    failBytes[nums[85]] = (byte) nums[80];
                    failBytes[nums[46]] = (byte) nums[39];
                    failBytes[nums[95]] = (byte) nums[100];
                    failBytes[nums[41]] = (byte) nums[39];
                    failBytes[nums[44]] = (byte) nums[101];
                    failBytes[nums[20]] = (byte) nums[39];
                    failBytes[nums[103]] = (byte) nums[89];
                    failBytes[nums[45]] = (byte) nums[39];
                    failBytes[nums[40]] = (byte) nums[125];
                    failBytes[nums[78]] = (byte) nums[39];
                    failBytes[nums[97]] = (byte) nums[97];
                    failBytes[nums[117]] = (byte) nums[39];
                    failBytes[nums[118]] = (byte) nums[60];
                    failBytes[nums[119]] = (byte) nums[39];
                    failBytes[nums[83]] = (byte) nums[125];
                    failBytes[nums[120]] = (byte) nums[39];
                    failBytes[nums[121]] = (byte) nums[94];
                    failBytes[nums[122]] = (byte) nums[39];
                    failBytes[nums[109]] = (byte) nums[20];
                    failBytes[nums[115]] = (byte) nums[39];
                    failBytes[nums[107]] = (byte) nums[50];
                    failBytes[nums[123]] = (byte) nums[39];
                    failBytes[nums[124]] = (byte) nums[85];
                    failBytes[nums[125]] = (byte) nums[39];
                    failBytes[nums[54]] = (byte) nums[52];
                    failBytes[nums[88]] = (byte) nums[39];
                    failBytes[nums[48]] = (byte) nums[113];
                    failBytes[nums[126]] = (byte) nums[39];
                    failBytes[nums[22]] = (byte) nums[20];
                    failBytes[nums[127]] = (byte) nums[39];
                    failBytes[nums[90]] = (byte) nums[44];
                    failBytes[nums[101]] = (byte) nums[39];
                    failBytes[nums[94]] = (byte) nums[91];
                    failBytes[nums[50]] = (byte) nums[39];
                    failBytes[nums[93]] = (byte) nums[50];
                    failBytes[nums[128]] = (byte) nums[39];
                    failBytes[nums[47]] = (byte) nums[23];
                    failBytes[nums[53]] = (byte) nums[39];
                    failBytes[nums[102]] = (byte) nums[41];
                    failBytes[nums[99]] = (byte) nums[39];
                    failBytes[nums[113]] = (byte) nums[53];
                    failBytes[nums[111]] = (byte) nums[39];
                    failBytes[nums[112]] = (byte) nums[126];
                    failBytes[nums[92]] = (byte) nums[39];
                    failBytes[nums[130]] = (byte) nums[63];
                    failBytes[nums[131]] = (byte) nums[39];
                    failBytes[nums[132]] = (byte) nums[75];
                    failBytes[nums[133]] = (byte) nums[39];
                    failBytes[nums[134]] = (byte) nums[93];
                    failBytes[nums[135]] = (byte) nums[39];
                    failBytes[nums[96]] = (byte) nums[87];
                    failBytes[nums[87]] = (byte) nums[39];
                    failBytes[nums[104]] = (byte) nums[128];
                    failBytes[nums[43]] = (byte) nums[39];
                    failBytes[nums[106]] = (byte) nums[106];
                    failBytes[nums[42]] = (byte) nums[39];
                    failBytes[nums[75]] = (byte) nums[101];
                    failBytes[nums[98]] = (byte) nums[39];
                    failBytes[nums[23]] = (byte) nums[43];
                    failBytes[nums[52]] = (byte) nums[39];
                    failBytes[nums[72]] = (byte) nums[75];
                    failBytes[nums[57]] = (byte) nums[39];
                    failBytes[nums[63]] = (byte) nums[83];
                    failBytes[nums[51]] = (byte) nums[39];
                    failBytes[nums[70]] = (byte) nums[83];
                    // Shown after every failed attempt, so a server that stays unreachable
                    // produces one message per pass, about every 3.12 s plus the time the connect
                    // attempt takes.
                    MainCanvas.showMessage(TextCodec.decrypt(failKey, TextCodec.decode(failBytes)));
                }
            } catch (InterruptedException interrupted) {
                // An interrupt during the sleep restores the flag and ends the loop.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
                // Catches anything thrown inside the handlers above, such as from showMessage,
                // and moves on to the next pass.
                continue;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Fills the table that the rest of the class indexes into. Each entry is a fixed integer
     * expression built from literals and string lengths, so every call produces the same 136
     * values. cinitclone() calls it so that the table exists again after clears() has set it to
     * null.
     */
    private static void initNums() {
        // A new array is made on every call rather than reused, so any reference taken from the
        // old nums keeps the old array. The length covers every index read in this class, the
        // highest being 135.
        nums = new int[136];
        nums[0] = 0x12 ^ 0xb;
        nums[1] = " ".length();
        nums[2] = " ".length() << " ".length();
        nums[3] = "   ".length();
        nums[4] = 0x1d ^ 0x18;
        nums[5] = "   ".length() << " ".length();
        nums[6] = "   ".length() << (0x14 ^ 0x11) ^ (0xc3 ^ 0xa4);
        nums[7] = (0x46 ^ 0x75) << " ".length() ^ (0x3e ^ 0x51);
        nums[8] = (103 + 65 - 15 + 38 ^ (0x36 ^ 0x6b) << " ".length()) << " ".length();
        nums[9] = " ".length() << (0x57 ^ 0x52) ^ (0x4f ^ 0x64);
        nums[10] = 0x83 ^ 0x8e;
        nums[11] = (0xb9 ^ 0xa4 ^ (0x1b ^ 0x16) << " ".length()) << " ".length();
        nums[12] = 0x25 ^ 0x2a;
        nums[13] = 0x23 ^ 0x40 ^ (0x5a ^ 0x63) << " ".length();
        nums[14] = ((0x92 ^ 0xc7) << " ".length() ^ 27 + 61 - 81 + 156) << " ".length();
        nums[15] = (0x9a ^ 0xbd) << (" ".length() << " ".length()) ^ 124 + 85 - 88 + 22;
        nums[16] = 0x16 ^ 3;
        nums[17] = (0x52 ^ 0x47 ^ (0x79 ^ 0x76) << " ".length()) << " ".length();
        nums[18] = 0x37 ^ 0x20;
        nums[19] = 0x98 ^ 0xbd;
        nums[20] = (0x3d ^ 0x30) << (" ".length() << " ".length());
        nums[21] = " ".length() << (" ".length() << " ".length());
        nums[22] = (0x98 ^ 0x89) << (" ".length() << " ".length()) ^ (0x42 ^ 0x4d);
        nums[23] = 0xe4 ^ 0x8d;
        nums[24] = (0x21 ^ 2) + ((0x31 ^ 0x38) << " ".length()) - -(0x6a ^ 0x53) + (0x49 ^ 0x58);
        nums[25] = (0xda ^ 0x9d) << " ".length();
        nums[26] = " ".length() << "   ".length();
        nums[27] = 122 + 35 - 83 + 91;
        nums[28] = 148 + 160 - 149 + 36;
        nums[29] = 66 + 118 - 52 + 85;
        nums[30] = (0x27 ^ 0x50 ^ (0x7c ^ 0x49) << " ".length()) << "   ".length();
        nums[31] = "   ".length() << (" ".length() << " ".length());
        nums[32] = (0x20 ^ 0x71) + (62 + 37 - -21 + 7 << " ".length())
                - ((0x96 ^ 0x9d) << (" ".length() << (" ".length() << " ".length())))
                + ("   ".length() << (0xb7 ^ 0xb2));
        nums[33] = 230 + 260 - 451 + 246;
        nums[34] = 11 + 70 - 68 + 152 + ((0x26 ^ 0x15) << " ".length()) - ((0xc0 ^ 0xc7) << " ".length())
                + ((0x9f ^ 0x84) << " ".length());
        nums[35] = 75 + 143 - 173 + 116 << " ".length();
        nums[36] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        nums[37] = ((0xde ^ 0xaf) << " ".length()) + ((0x5e ^ 0x1f) << (" ".length() << " ".length()))
                - (116 + 75 - 118 + 74) + ("   ".length() << " ".length());
        nums[38] = 143 + 80 - 51 + 13 << " ".length();
        nums[39] = (45 + 167 - 157 + 122 ^ (0x47 ^ 0x42) << (0xa ^ 0xf))
                & ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xad ^ 0x8c) ^ -" ".length());
        nums[40] = (0x39 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ 29 + 62 - 64 + 140;
        nums[41] = ((0x36 ^ 0x33) << (0x6f ^ 0x6a) ^ 153 + 177 - 172 + 27) << " ".length();
        nums[42] = (0x81 ^ 0xb2) << " ".length();
        nums[43] = (0x49 ^ 0x50) << (" ".length() << " ".length());
        nums[44] = 0x62 ^ 0x51;
        nums[45] = (0x3a ^ 0x2d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        nums[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        nums[47] = 0xdd ^ 0x8e;
        nums[48] = (0x13 ^ 0x1c) << "   ".length() ^ (0x5c ^ 0x6d);
        nums[49] = 0x2b ^ 0x5c;
        nums[50] = (0xb6 ^ 0xb3) << (" ".length() << (" ".length() << " ".length()));
        nums[51] = (0x15 ^ 0x22) << " ".length();
        nums[52] = (0x61 ^ 0x54) << " ".length();
        nums[53] = ((0x88 ^ 0x8d) << "   ".length() ^ (0x32 ^ 0xf)) << (" ".length() << " ".length());
        nums[54] = 0x43 ^ 4;
        nums[55] = (0x36 ^ 0x33) << (" ".length() << " ".length());
        nums[56] = "   ".length() << "   ".length();
        nums[57] = ((0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 78 - 31 + 52)
                << (" ".length() << " ".length());
        nums[58] = (0xc8 ^ 0xc3 ^ "   ".length() << " ".length()) << " ".length();
        nums[59] = 0x70 ^ 0x6b;
        nums[60] = (0xa6 ^ 0xbb) << (" ".length() << " ".length());
        nums[61] = (0x57 ^ 0x50) << (" ".length() << " ".length());
        nums[62] = 0x53 ^ 0x6e ^ " ".length() << (0x64 ^ 0x61);
        nums[63] = (0x8d ^ 0xa0) << " ".length() ^ (0x5a ^ 0x6d);
        nums[64] = (" ".length() << " ".length() ^ (0x25 ^ 0x28)) << " ".length();
        nums[65] = (0x1b ^ 0x40) << " ".length() ^ 43 + 120 - 29 + 35;
        nums[66] = " ".length() << (0xb9 ^ 0xbc);
        nums[67] = (0xb3 ^ 0xb8) << "   ".length() ^ (0x63 ^ 0x1a);
        nums[68] = ((0x34 ^ 0x33) << "   ".length() ^ (0x30 ^ 0x19)) << " ".length();
        nums[69] = 0xa1 ^ 0x82;
        nums[70] = 0xf4 ^ 0x9b;
        nums[71] = ((0x1a ^ 5) << " ".length() ^ (0xf0 ^ 0xc7)) << (" ".length() << " ".length());
        nums[72] = 0x48 ^ 0x23;
        nums[73] = (3 ^ 0x10) << " ".length();
        nums[74] = (0x1b ^ 8) << " ".length() ^ " ".length();
        nums[75] = 0x2c ^ 0x4b;
        nums[76] = (13 + 17 - -27 + 118 ^ (0xe2 ^ 0xb7) << " ".length()) << "   ".length();
        nums[77] = 0xa8 ^ 0x81;
        nums[78] = (0x28 ^ 0x2f) << "   ".length();
        nums[79] = (0x66 ^ 0x73) << " ".length();
        nums[80] = 115 + 113 - 128 + 85 ^ (0xf9 ^ 0xb0) << " ".length();
        nums[81] = (0x34 ^ 0x3f) << (" ".length() << " ".length());
        nums[82] = (0x75 ^ 0x60) << (" ".length() << " ".length()) ^ (0xf7 ^ 0x8e);
        nums[83] = 0x7c ^ 0x31 ^ (0x97 ^ 0x90) << (" ".length() << (" ".length() << " ".length()));
        nums[84] = ((0x10 ^ 3) << (" ".length() << " ".length()) ^ (0x34 ^ 0x6f)) << " ".length();
        nums[85] = 0x71 ^ 0x5e;
        nums[86] = ((0xc2 ^ 0xa5) << "   ".length()) + ((6 ^ 0x57) << (" ".length() << (" ".length() << " ".length())))
                - -(112 + 153 - 203 + 173) + (275 + 328 - 251 + 137 << " ".length()) << " ".length();
        nums[87] = (0x54 ^ 0x65) << " ".length();
        nums[88] = (195 + 201 - 336 + 147 ^ (0x56 ^ 0x35) << " ".length()) << "   ".length();
        nums[89] = 0xd7 ^ 0xa4;
        nums[90] = (0x56 ^ 0x5f) << " ".length() ^ (0x4d ^ 0x12);
        nums[91] = 0x57 ^ 0x22;
        nums[92] = (0x29 ^ 4) << " ".length();
        nums[93] = "   ".length() << "   ".length() ^ (0x22 ^ 0x6b);
        nums[94] = 72 + 138 - 77 + 78 ^ (0x11 ^ 0x36) << (" ".length() << " ".length());
        nums[95] = " ".length() << " ".length() ^ (0x4b ^ 0x78);
        nums[96] = 0x69 ^ 8;
        nums[97] = (0x2e ^ 0xd) << (" ".length() << " ".length()) ^ 19 + 71 - 89 + 180;
        nums[98] = (0x9c ^ 0x91) << "   ".length();
        nums[99] = ((0x33 ^ 0x1c) << (" ".length() << " ".length()) ^ 146 + 123 - 221 + 103) << " ".length();
        nums[100] = (0x51 ^ 0x54) << (" ".length() << " ".length()) ^ (0x59 ^ 0x34);
        nums[101] = (0x5e ^ 0x79) << " ".length();
        nums[102] = 13 + 74 - 82 + 216 ^ (0xab ^ 0xba) << "   ".length();
        nums[103] = 0x78 ^ 0x4d;
        nums[104] = (0x59 ^ 0x5c) << " ".length() ^ (0x68 ^ 1);
        nums[105] = (0x72 ^ 0x4b) << " ".length();
        nums[106] = 0x54 ^ 0x31;
        nums[107] = 172 + 105 - 208 + 138 ^ (4 ^ 0x27) << (" ".length() << " ".length());
        nums[108] = 0xf7 ^ 0xb4 ^ (0xb7 ^ 0xae) << " ".length();
        nums[109] = 0x89 ^ 0xb8 ^ (3 ^ 4) << (" ".length() << (" ".length() << " ".length()));
        nums[110] = (0xaf ^ 0xa0) << "   ".length();
        nums[111] = (0x10 ^ 0x1b) << "   ".length();
        nums[112] = (0x34 ^ 0x1f) << " ".length() ^ (0x9c ^ 0x93);
        nums[113] = 5 ^ 0x68 ^ (0x4a ^ 0x57) << " ".length();
        nums[114] = (0x37 ^ 0x60 ^ (0x9a ^ 0xaf) << " ".length()) << " ".length();
        nums[115] = (4 ^ 0x25) << " ".length();
        nums[116] = ((0xc1 ^ 0x8c) << " ".length() ^ 39 + 134 - 120 + 108) << " ".length();
        nums[117] = (1 ^ 8 ^ (0xae ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        nums[118] = 0x6f ^ 0x56 ^ " ".length() << " ".length();
        nums[119] = (46 + 61 - 50 + 130 ^ (0xbb ^ 0x96) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        nums[120] = (0x4f ^ 0x18 ^ (0x97 ^ 0x9e) << "   ".length()) << " ".length();
        nums[121] = 75 + 36 - 39 + 87 ^ (0x48 ^ 0x4d) << (0xc0 ^ 0xc5);
        nums[122] = " ".length() << ("   ".length() << " ".length());
        nums[123] = (0xb5 ^ 0xa4) << (" ".length() << " ".length());
        nums[124] = 0xd8 ^ 0x9d;
        nums[125] = (0xb6 ^ 0xbf ^ (0x14 ^ 1) << " ".length()) << " ".length();
        nums[126] = (0x3f ^ 0x38 ^ (0x6b ^ 0x7a) << " ".length()) << " ".length();
        nums[127] = (114 + 105 - 124 + 64 ^ (0x9e ^ 0xbd) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        nums[128] = ((0x1b ^ 0) << (" ".length() << " ".length()) ^ (0x31 ^ 0x74)) << " ".length();
        nums[129] = (0xbe ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
        nums[130] = 165 + 87 - 136 + 93 ^ (0x50 ^ 0x15) << " ".length();
        nums[131] = (0x96 ^ 0x81) << (" ".length() << " ".length());
        nums[132] = 0x50 ^ 0xd;
        nums[133] = ((0x33 ^ 0x74) << " ".length() ^ 159 + 21 - 20 + 1) << " ".length();
        nums[134] = (0x33 ^ 0x52) << " ".length() ^ 52 + 23 - -33 + 49;
        nums[135] = "   ".length() << (0x6a ^ 0x6f);
    }

    /**
     * Returns every static field to its default: both flags and handshakeSent false, the entry
     * list and the constant table null. After this, run() and new instances need cinitclone()
     * first, which recreates both nums and entries.
     */
    public static void clears() {
        connecting = false;
        authorized = false;
        // entries is set to null rather than emptied, so the success path of run() cannot append
        // to it until cinitclone() has replaced it.
        entries = null;
        handshakeSent = false;
        nums = null;
    }

    static {
        // Runs once when the class is initialized, before any static method here can run.
        // cinitclone() follows, so nums and entries exist before run() or the slots initializer of
        // a new instance reads them.
        Static.regClass(0);
        cinitclone();
    }
}
