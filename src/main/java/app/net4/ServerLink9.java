/*
 * Downloads an item table from a server and keeps one host's outgoing packet queue drained. The
 * static connect() loop waits, opens a socket to a host and port taken from the cp table, sends a
 * hello, and checks the first reply line against an expected string. It then reads a result line,
 * a counted block of lines, an end line, the item data and a name list. Parsed items replace the
 * ItemTable arrays together, messages go to Results.messages and names to lines, and success
 * clears loaded so the loop stops. Each instance's run() forwards packets queued on its ef host
 * while that host is connected and encrypted, and cinitclone() must have filled cp before either
 * path runs.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Implements Runnable so a thread can drain one host's pending queue; every other field is static
 * and shared by all instances and by connect().
 */
public final class ServerLink9 implements Runnable {

    /**
     * The connection whose pending queue run() drains; the constructor installs a new, empty queue
     * on it through ef.setPending.
     */
    final ef host;
    /**
     * Constant table built by initConstants(); index 0 holds 0 and index 2 holds 1, which the code
     * uses as loop starts, array indices and, through != 0, as false and true. It is null after
     * clears().
     */
    private static int[] cp;
    /**
     * Keeps connect() looping. A static boolean starts false and cinitclone() does not set it, so
     * it must be set true before connect() is called; a fully successful load or clears() sets it
     * false again.
     */
    public static boolean loaded;
    /**
     * Cleared as each socket opens, so every attempt sends the hello message; then recomputed from
     * the first reply line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed names from each reply whose item data parsed. Nothing here empties it
     * between attempts; only clears() drops it.
     */
    public static de lines;
    /**
     * Set true once the hello has been written; while it is false, each connect() pass opens the
     * loading prompt first. Within this class only clears() resets it.
     */
    public static boolean greeted;

    static {
        // Registers the class with Static under 136 before the table and the list are built.
        Static.regClass(136);
        cinitclone();
    }

    /**
     * Fills cp and gives lines a new empty list; the static block calls it once, and calling it
     * again after clears() restores both.
     */
    public static void cinitclone() {
        initConstants();
        lines = new de();
    }

    /**
     * Binds this runner to one host and installs an empty pending queue on it through
     * ef.setPending; run() later reads that queue back through ef.getPending.
     */
    public ServerLink9(ef host) {
        this.host = host;
        ef.setPending(host, new de());
    }

    @Override
    public final void run() {
        // Holds the packet just taken off the front of the queue.
        ae packet;
        // Re-read on every pass, so the thread exits within about one sleep after host.connected
        // goes false; packets still queued at that moment are not sent.
        while (host.connected) {
            try {
                // While the host is not encrypted, packets stay queued and the loop only sleeps;
                // once encrypted turns true they go out in queue order.
                if (host.encrypted) {
                    // cp[0] is 0, so this drains from the front: while any packet remains, take
                    // index 0, remove it, then send it, giving first-in first-out order. With A, B
                    // and C queued the sends are A, B, C, and the queue is empty before the next
                    // sleep unless more arrive meanwhile.
                    while (ef.getPending(host).size() > cp[0]) {
                        packet = (ae) ef.getPending(host).elementAt(cp[0]);
                        // Removed before sending, so a packet whose send throws is not retried;
                        // the exception goes to the outer catch and the loop carries on.
                        ef.getPending(host).removeElementAt(cp[0]);
                        ef.sendPacket(host, packet);
                    }
                }
                try {
                    // The 10 ms pause keeps the loop from spinning. An interrupt here is swallowed
                    // and the loop goes on, so only host.connected stops the thread.
                    Thread.sleep(10L);
                } catch (InterruptedException interruptedException) {
                }
            } catch (Exception exception) {
                // Any failure in a pass is printed and the next pass starts as usual.
                exception.printStackTrace();
            }
        }
    }

    /**
     * Repeats a full connect-and-load attempt while loaded is true. Each pass waits 3120 ms first.
     * Any failure before the socket opens is swallowed by the outer catch and retried; an interrupt
     * during the wait ends the loop.
     */
    public static void connect() {
        // Each pass is one full attempt; the loop ends only when loaded is false at this check, or
        // on an interrupt during the wait.
        while (loaded) {
            try {
                // Skipped once greeted is true, so retries after the first hello do not reopen the
                // prompt.
                if (greeted == false) {
                    Session.openLoadingPrompt();
                }

                // Wait a short time before trying to connect
                Thread.sleep(3120);

                // The host name comes from decodePairs on a byte array read out of cp, then
                // decryptBlowfish with a key built the same way, so cp must be filled. A failure
                // here happens before the socket try and lands in the outermost catch, which
                // retries without showing anything.
                String string = StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[3] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[6] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[3] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[11] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[14] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[20] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[6] ^ cp[0])});
                string = StringDecoder.decryptBlowfish(string, StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[24] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[25] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[26] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[27] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[28] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[24] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[29] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[30] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[32] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[35] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[27] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[3] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[42] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[45] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[48] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[51] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[27] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[56] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[59] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[62] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[65] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[27] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[70] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[70] ^ cp[0])}));
                // cp[73] is 6666, the TCP port used for every attempt.
                int serverPort = cp[73];

                // try-with-resources closes the socket at the end of each attempt, on success or
                // failure. An exception from openSocket itself is handled by this statement's
                // catch, so it shows the connection error rather than retrying silently.
                try (Socket socket = SocketFactory.openSocket(string, serverPort);) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The flag works out to true because cp[2] is 1, so println flushes at once
                    // and the hello reaches the server before readLine blocks on the reply;
                    // without the flush each side could wait on the other.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (cp[2] != 0 ? 1 : 0) != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the server's lines must be UTF-8 text.
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // Send hello message: authenticated is cleared as each socket opens, so a
                    // retry after a match whose item data failed to parse sends it again.
                    authenticated = cp[0] != 0;
                    // The assignment above compares cp[0], which is 0, with zero, so authenticated
                    // is false here and this branch runs on every attempt.
                    if (!authenticated) {
                        out.println(Protocol.helloMessage);
                        // cp[2] is 1, so this sets greeted to true.
                        greeted = cp[2] != 0;
                    }

                    // Blocks until the server sends a line; if the stream ends first, readLine
                    // returns null and trim() throws, which the catch below reports as a
                    // connection failure.
                    String result = in.readLine();
                    result = result.trim();
                    // The first reply picks the branch: once trimmed it must equal a string
                    // decrypted from two cp-built arrays. A mismatch takes the else branch, which
                    // shows the server's next line and leaves loaded true for a retry.
                    authenticated = result.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[20] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[74] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[65] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[20] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[74] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[6] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[3] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0])}), StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[42] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[75] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[76] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[77] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[76] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[78] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[79] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[80] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[81] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[27] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[62] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[70] ^ cp[0])})));

                    if (authenticated) {
                        // Overwrites the greeting with the next line, which is the value that
                        // later reaches Results.messages.
                        result = in.readLine();
                        // The next line must be a count. A non-numeric or missing line throws
                        // NumberFormatException before anything is buffered, and the outer catch
                        // shows the connection error. A count of 0 or less leaves the buffer
                        // empty.
                        int lineCount = Integer.parseInt(in.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int i = cp[0]; i < lineCount; ++i) {
                            // If the stream ends early this appends the text null, which is what
                            // StringBuffer.append(String) writes for a null argument.
                            buffer.append(in.readLine());
                            // Every counted line is followed by the same decrypted separator, so
                            // with a count of 2 and lines a and b the text is a, separator, b,
                            // separator, ending in a separator.
                            buffer.append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[23] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[82] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[74] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[83] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[51] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[3] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[82] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[84] ^ cp[0])}), StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[85] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[86] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[14] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[87] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[3] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[56] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[48] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[28] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[88] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[6] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[89] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[70] ^ cp[0])})));

                        }
                        // Three more lines follow in fixed order: an end marker kept for
                        // Results.messages, the item data, then the name list.
                        String end = in.readLine();
                        String itemData = in.readLine();
                        String itemName = in.readLine();
                        // Splits on a delimiter decrypted from cp-built arrays; the item data
                        // below is split with the same two arrays, so both lists share one
                        // delimiter. The names are split now but stored only if the item data
                        // parses.
                        String[] entries = Splitter.split(itemName, StringDecoder.decryptBlowfish(
                                StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[14] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[23] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[90] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[23] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[6] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[91] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[51] ^ cp[0])}),
                                StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[42] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[92] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[28] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[32] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[24] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[30] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[90] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[85] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[62] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[70] ^ cp[0])})));
                        // Cleared before parsing starts, so it stays null even when the parse
                        // below fails.
                        Session.transition = null;
                        try {
                            // Split the string into its sub parts
                            String[] itemEntries = Splitter.split(itemData, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[14] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[23] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[90] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[23] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[6] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[91] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[51] ^ cp[0])}),
                                    StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[42] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[92] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[28] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[32] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[24] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[30] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[90] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[85] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[62] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[70] ^ cp[0])})));
                            // Five parallel arrays of the same length; slot i in each describes
                            // the same entry. They replace ItemTable's only once every entry has
                            // parsed, so a failure part way through leaves the old ones.
                            String[] names = new String[itemEntries.length];
                            String[] values = new String[itemEntries.length];
                            short[] sizes = new short[itemEntries.length];
                            byte[] kinds = new byte[itemEntries.length];
                            int[] indices = new int[itemEntries.length];
                            for (int i = cp[0]; i < itemEntries.length; ++i) {
                                // itemName is reused for the trimmed entry; its earlier value has
                                // already been split into entries, so nothing is lost.
                                itemName = itemEntries[i].trim();
                                // Each entry is split on a second delimiter, decrypted from
                                // different arrays than the list delimiter, into at least four
                                // fields.
                                String[] itemArray = Splitter.split(itemName, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[93] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[3] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[83] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[91] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[23] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[3] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[65] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[20] ^ cp[0])}),
                                        StringDecoder.decodePairs(new byte[]{(byte) (cp[0] ^ cp[0]), (byte) (cp[51] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[94] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[75] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[20] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[23] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[17] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[95] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[96] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[97] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[81] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[23] ^ cp[0]), (byte) (cp[0] ^ cp[0]), (byte) (cp[70] ^ cp[0])})));
                                // Field positions come from cp: 0 name, 1 value, 2 size, 3 kind,
                                // and any further fields are ignored. An entry with fewer than
                                // four fields throws ArrayIndexOutOfBoundsException and the whole
                                // parse is abandoned.
                                names[i] = itemArray[cp[0]];
                                values[i] = itemArray[cp[2]];
                                // Fields are not trimmed, so " 5" fails to parse. Size must fit a
                                // short (-32768 to 32767) and kind a byte (-128 to 127); 40000 or
                                // 200 throws NumberFormatException and the catch below handles it.
                                sizes[i] = Short.parseShort(itemArray[cp[4]]);
                                kinds[i] = Byte.parseByte(itemArray[cp[5]]);
                                // indices records each entry's own position, 0 up to length minus
                                // one.
                                indices[i] = i;
                            }
                            // Every entry parsed: only now are the arrays swapped in, and the
                            // three entries (result, the joined lines, then end), then the names,
                            // appended.
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.sizes = sizes;
                            ItemTable.kinds = kinds;
                            ItemTable.indices = indices;
                            // Nothing reaches Results.messages or lines unless every item parsed
                            // first.
                            Results.messages.addElement(result);
                            Results.messages.addElement(buffer.toString());
                            Results.messages.addElement(end);
                            // The name list may differ in length from the item data; no check ties
                            // the two together.
                            for (int i = cp[0]; i < entries.length; ++i) {
                                lines.addElement(entries[i].trim());
                            }
                            // From here on the new arrays and messages are already in place. If
                            // saving, store deletion or screen setup throws, the catch still shows
                            // the error and loaded stays true, so the next pass appends result,
                            // the lines, end and the names again.
                            ItemTable.saveRecords();
                            // Called only after saveRecords returns without throwing.
                            RecordStorage.deleteAllStores();
                            // Screens are set up and the display refreshed only after the new
                            // arrays are stored and saved.
                            Session.initScreens();
                            Session.display.refresh();
                            // cp[0] is 0, so this sets loaded to false; the socket then closes and
                            // the while check ends connect() after this pass.
                            loaded = cp[0] != 0;

                        } catch (Exception exception) {
                            // Shown for any parse or save failure. Because loaded is still true,
                            // the next pass reconnects and sends the hello again.
                            Session.showError(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[]{
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[90] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[84] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[65] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[84] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[90] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[65] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[91] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[14] ^ cp[0])}),
                                    StringDecoder.decodePairs(new byte[]{
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[99] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[35] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[91] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[82] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[100] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[67] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[45] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[101] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[48] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[102] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[91] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[77] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[103] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[6] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[6] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[51] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[6] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[62] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[67] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[76] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[104] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[85] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[32] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[100] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[30] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[78] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[23] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[93] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[42] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[95] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[48] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[32] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[101] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[102] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[6] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[80] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[45] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[82] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[45] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[100] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[104] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[26] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[77] ^ cp[0]),
                                            (byte) (cp[0] ^ cp[0]),
                                            (byte) (cp[70] ^ cp[0])})));
                        }
                    } else {
                        // The server's line after a rejected greeting is shown as it is; loaded
                        // stays true, so after the 3120 ms wait the loop reconnects.
                        Session.showError(in.readLine());
                    }
                } catch (Exception exception) {
                    // Catches everything from opening the socket through reading the header lines;
                    // the item parse has its own catch and never reaches here. The trace is
                    // printed before the fixed message is shown.
                    exception.printStackTrace();

                    // Report the connection failure
                    Session.showError(StringDecoder.decryptBlowfish(
                            StringDecoder.decodePairs(new byte[]{
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[23] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[14] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[91] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[11] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[82] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[20] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[3] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[14] ^ cp[0])}),
                            StringDecoder.decodePairs(new byte[]{
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[24] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[102] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[96] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[117] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[35] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[96] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[92] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[93] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[81] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[99] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[90] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[27] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[14] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[91] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[116] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[27] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[82] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[11] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[101] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[89] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[113] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[103] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[88] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[67] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[87] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[88] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[76] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[113] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[84] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[45] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[113] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[81] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[51] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[28] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[72] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[30] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[101] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[51] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[17] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[78] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[28] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[99] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[6] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[32] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[114] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[48] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[62] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[80] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[74] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[116] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[93] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[88] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[14] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[62] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[70] ^ cp[0]),
                                    (byte) (cp[0] ^ cp[0]),
                                    (byte) (cp[70] ^ cp[0])})

                    ));
                }
            } catch (InterruptedException interruptedException) {
                // Interrupted during the wait: the loop ends
                Thread.currentThread().interrupt();
                // Leaves without another pass; the interrupt flag restored just above stays set
                // for the caller to see.
                return;
            } catch (Exception exception) {
                // Failed before connecting: try again
            }
        }
    }

    /**
     * Fills the 124-entry table the class reads. Entries 0, 2, 4, 5 and 73 serve as plain numbers:
     * zero and one double as false and true, two and three pick fields, and 6666 is the port. The
     * byte arrays handed to decodePairs are also read from this table, so a change to any value
     * they use changes the strings built from it.
     */
    private static void initConstants() {
        cp = new int[124];
        // Must stay 0: loops start here, the queue drains from this index, the name is field 0,
        // and comparing it with zero gives false for authenticated and loaded.
        cp[0] = 0;
        cp[1] = 16;
        // Must stay 1: it is the value's field index and, compared with zero, gives true for
        // greeted and the autoflush flag.
        cp[2] = 1;
        cp[3] = 55;
        // Field index of the size.
        cp[4] = 2;
        // Field index of the kind.
        cp[5] = 3;
        cp[6] = 50;
        cp[7] = 4;
        cp[8] = 5;
        cp[9] = 6;
        cp[10] = 7;
        cp[11] = 102;
        cp[12] = 8;
        cp[13] = 9;
        cp[14] = 100;
        cp[15] = 10;
        cp[16] = 11;
        cp[17] = 51;
        cp[18] = 12;
        cp[19] = 13;
        cp[20] = 54;
        cp[21] = 14;
        cp[22] = 15;
        cp[23] = 48;
        cp[24] = 83;
        cp[25] = 73;
        cp[26] = 75;
        cp[27] = 119;
        cp[28] = 80;
        cp[29] = 110;
        cp[30] = 106;
        cp[31] = 17;
        cp[32] = 84;
        cp[33] = 18;
        cp[34] = 19;
        cp[35] = 71;
        cp[36] = 20;
        cp[37] = 21;
        cp[38] = 22;
        cp[39] = 23;
        cp[40] = 24;
        cp[41] = 25;
        cp[42] = 108;
        cp[43] = 26;
        cp[44] = 27;
        cp[45] = 116;
        cp[46] = 28;
        cp[47] = 29;
        cp[48] = 109;
        cp[49] = 30;
        cp[50] = 31;
        cp[51] = 52;
        cp[52] = 32;
        cp[53] = 33;
        cp[54] = 34;
        cp[55] = 35;
        cp[56] = 111;
        cp[57] = 36;
        cp[58] = 37;
        cp[59] = 107;
        cp[60] = 38;
        cp[61] = 39;
        cp[62] = 103;
        cp[63] = 40;
        cp[64] = 41;
        cp[65] = 56;
        cp[66] = 42;
        cp[67] = 43;
        cp[68] = 44;
        cp[69] = 45;
        cp[70] = 61;
        cp[71] = 46;
        cp[72] = 47;
        // Server port read by connect().
        cp[73] = 6666;
        cp[74] = 98;
        cp[75] = 72;
        cp[76] = 115;
        cp[77] = 77;
        cp[78] = 117;
        cp[79] = 90;
        cp[80] = 81;
        cp[81] = 79;
        cp[82] = 49;
        cp[83] = 97;
        cp[84] = 57;
        cp[85] = 104;
        cp[86] = 86;
        cp[87] = 121;
        cp[88] = 78;
        cp[89] = 85;
        cp[90] = 53;
        cp[91] = 99;
        cp[92] = 114;
        cp[93] = 101;
        cp[94] = 67;
        cp[95] = 113;
        cp[96] = 65;
        cp[97] = 120;
        cp[98] = 88;
        cp[99] = 105;
        cp[100] = 89;
        cp[101] = 87;
        cp[102] = 122;
        cp[103] = 66;
        cp[104] = 118;
        cp[105] = 58;
        cp[106] = 59;
        cp[107] = 60;
        cp[108] = 62;
        cp[109] = 63;
        cp[110] = 64;
        cp[111] = 68;
        cp[112] = 69;
        cp[113] = 70;
        cp[114] = 74;
        cp[115] = 76;
        cp[116] = 82;
        cp[117] = 112;
        cp[118] = 91;
        cp[119] = 92;
        cp[120] = 93;
        cp[121] = 94;
        cp[122] = 95;
        cp[123] = 96;
    }

    /**
     * Returns the class to its unloaded state: connect() stops at its next check, and if loaded is
     * set again the next socket resends the hello and the loading prompt opens again. cp and lines
     * become null, so cinitclone() must run before the table or the list is used again.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        lines = null;
        greeted = false;
        // Until cinitclone() refills it, run() and connect() throw when they read cp.
        cp = null;
    }
}
