/*
 * Keeps a capped history of wrapped chat lines for each instance and runs a static retry loop that
 * fetches start-up data from a server. The addMessage and addLines methods wrap text into lines,
 * trim the history and scroll the chat screen only when the user was already viewing the newest
 * line. The connectLoop method waits, opens a socket, sends the handshake and compares the reply
 * with an expected string. On a match it reads news, an entry list and an item catalog, and
 * publishes them into ServerNews, entries and ItemCatalog before clearing connecting. Every
 * encoded string and most numbers are read from the constants table, so cinitclone must have built
 * that table before any other method runs, and clears throws it away.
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
 * Each instance is one chat channel: ChannelManager's current channel is compared by identity
 * against this object to decide whether new lines should auto-scroll. The static members belong to
 * the single download loop and are shared by every instance.
 */
public final class ServerLink6 {

    /**
     * Set only by the two-argument constructor. The static connectLoop does not read it; it uses
     * its own decrypted address.
     */
    public String host;
    /**
     * Per-instance history of display lines. Index 0 survives every trim, and
     * ChatScreen.selectedLine is compared with the last index to decide whether to follow new
     * output.
     */
    public ElementList lines = new ElementList();
    /**
     * Set only by the two-argument constructor. The no-argument constructor leaves it at 0, and
     * connectLoop takes its port from the constants table instead.
     */
    public int port;
    /**
     * The retry loop runs while this is true. Within connectLoop only the full success path sets
     * it false; a rejection, a network failure or a bad catalog all leave it true, so another
     * attempt follows.
     */
    public static boolean connecting;
    /**
     * Reset to false for each new socket and set true only when the trimmed server reply equals
     * the expected string exactly.
     */
    public static boolean authenticated;
    /**
     * Holds the trimmed parts of the entry line from the last accepted reply. Each accepted reply
     * replaces it with a fresh list, and clears sets it to null.
     */
    public static ElementList entries;
    /**
     * Becomes true once a handshake has been written, and from then on the loop stops calling
     * GameClient.showConnecting. Only clears resets it.
     */
    public static boolean greeted;
    /**
     * Lookup table read by every method for indices, flags, sizes and the bytes of encoded
     * strings. It is null after clears until cinitclone runs again.
     */
    private static int[] constants;

    static {
        Static.regClass(43);
        // Builds the table during class initialization, so constants is already filled before any
        // method of this class can run.
        cinitclone();
    }

    /**
     * Rebuilds the table and starts with an empty entries list. It does not touch connecting,
     * authenticated or greeted, so after clears those stay false.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ElementList();
    }

    /**
     * The host and port given here are only stored; nothing in this class opens a connection with
     * them.
     */
    public ServerLink6(final String host, final int port) {
        super();
        this.host = host;
        this.port = port;
    }

    /**
     * Leaves host null, port 0 and lines as the empty list created by its initializer.
     */
    public ServerLink6() {
    }

    /**
     * Adds one header line made of a decrypted prefix followed by the author, then the wrapped
     * body lines, each with a second decrypted prefix. It then trims the history and scrolls only
     * if the user was following the end.
     */
    public final void addMessage(final String author, final String text) {
        // Used as a 0/1 flag; constants[0] is 0 and constants[1] is 1, so it starts as "do not
        // scroll".
        int n = ServerLink6.constants[0];
        // Checked before anything is added, so it compares against the old last index. With 10
        // lines and selectedLine 9 the view follows new output; with selectedLine 4 the user is
        // reading older lines and the view stays put.
        if (ChatScreen.isShown && ChannelManager.getInstance().getCurrent() == this
                && ChatScreen.selectedLine == this.lines.size() - ServerLink6.constants[1]) {
            n = ServerLink6.constants[1];
        }
        this.lines.addElement(
                new StringBuilder(StringCipher.decrypt(
                        StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[3],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[3],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[8],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[11],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[14],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[17],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[11],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[3] }),
                        StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[3],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[23],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[24],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[25],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[26],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[27],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[28],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[29],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[31],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[34],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[37],
                                (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[40] })))
                        .append(author).toString());
        // The width comes from constants[41], which is (0x63 ^ 0x66) << (0x27 ^ 0x22), that is 5
        // << 5 = 160. Each element of the returned list becomes its own history line.
        final ElementList split = FontSet.normal.wrapText(text, ServerLink6.constants[41]);
        // Starts at constants[0], which is 0, so every wrapped piece is added in order.
        for (int i = ServerLink6.constants[0]; i < split.size(); ++i) {
            this.lines.addElement(new StringBuilder(StringCipher.decrypt(
                    StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[3],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[29],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[29],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[8],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[42],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[14],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[43],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[44] }),
                    StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[34],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[37],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[45],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[31],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[46],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[28],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[27],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[47],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[25],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[48],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[23],
                            (byte) ServerLink6.constants[0], (byte) ServerLink6.constants[40] })))
                    .append(split.elementAt(i)).toString());
        }
        // Trims first, then scrolls, so the scroll target is the last line that is kept.
        this.trimHistory();
        // Scrolls only when the flag was set before the lines were added; otherwise the reader's
        // position is left untouched.
        if (n != ServerLink6.constants[0]) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    // Keeps the first line and drops the ones after it until at most 50 remain.
    private void trimHistory() {
        // The cap is constants[29]: (0x48 ^ 0x51) << 1 = 25 << 1 = 50. With 53 lines, three
        // removals take place at index 1, which leaves 50 lines that still start with the original
        // first line.
        while (this.lines.size() > ServerLink6.constants[29]) {
            // Removing at index constants[1], which is 1, shifts the older lines down one by one,
            // so the oldest line after index 0 goes first.
            this.lines.removeElementAt(ServerLink6.constants[1]);
        }
    }

    /**
     * Works like addMessage but without the author header or line prefixes. The wrapped pieces of
     * the text are added exactly as the wrapper returns them.
     */
    public final void addLines(final String str) {
        // Same 0/1 follow flag as in addMessage, decided before the new lines change the size of
        // the history.
        int n = ServerLink6.constants[0];
        if (ChatScreen.isShown && ChannelManager.getInstance().getCurrent() == this
                && ChatScreen.selectedLine == this.lines.size() - ServerLink6.constants[1]) {
            n = ServerLink6.constants[1];
        }
        // Uses the same wrap width of 160 as addMessage, so both kinds of line break at the same
        // point.
        final ElementList split = FontSet.normal.wrapText(str, ServerLink6.constants[41]);
        for (int i = ServerLink6.constants[0]; i < split.size(); ++i) {
            this.lines.addElement(split.elementAt(i));
        }
        // Trimming before the scroll means the scroll target is the last line that is actually
        // kept.
        this.trimHistory();
        if (n != ServerLink6.constants[0]) {
            ChatScreen.getInstance().scrollToEnd();
        }
    }

    // Retries the server connection until the data download succeeds.
    public static void connectLoop() {
        // The outer catch passes any Throwable that escapes the per-attempt handlers through
        // rethrow, so Errors and other non-Exception throwables end the loop and leave the method
        // unchanged.
        try {
            // Re-read before each attempt, so setting connecting false at the end of a successful
            // download ends the loop right after the socket is closed.
            while (ServerLink6.connecting) {
                try {
                    // Shows the connecting screen only until the first handshake has been written;
                    // later retries skip it.
                    if (!ServerLink6.greeted) {
                        GameClient.showConnecting();
                    }
                    // The 3120 ms wait comes before every attempt, the first one included; an
                    // interrupt here restores the interrupt flag and ends the loop.
                    Thread.sleep(3120L);
                    // The server host is produced at run time from two encoded byte arrays: each
                    // is decoded and the pair is passed to StringCipher.decrypt.
                    final String address = StringCipher.decrypt(
                            StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[43], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[43], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[49], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[50], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[51], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[52], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[29] }),
                            StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[53], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[54], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[55], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[23], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[56], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[53], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[57], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[46], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[58], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[59], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[23], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[43], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[61], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[64], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[45], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[69], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[23], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[74], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[77], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[80], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[83], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[23], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[40], (byte) ServerLink6.constants[0],
                                    (byte) ServerLink6.constants[40] }));
                    // Read from table entry 90: 3164 + 1052 - 2118 + 1235 = 3333, shifted left
                    // once to 6666.
                    final int port = ServerLink6.constants[90];
                    try {
                        Throwable failure = null;
                        try {
                            // Opened outside the inner try, so a failure here reaches the merging
                            // catch with failure still null and is reported through the generic
                            // error message.
                            final Socket socket = NetUtil.openSocket(address, port);
                            try {
                                final OutputStream outputStream = socket.getOutputStream();
                                // Auto-flush is on because constants[1] != 0 is true, so the
                                // println of the handshake is sent at once without an explicit
                                // flush.
                                final PrintWriter printWriter = new PrintWriter(
                                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                        ServerLink6.constants[1] != 0);
                                final InputStream inputStream = socket.getInputStream();
                                // Both directions use UTF-8, so the handshake and the server's
                                // lines are encoded the same way.
                                final BufferedReader bufferedReader = new BufferedReader(
                                        new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // Each new socket starts unauthenticated, so the handshake goes
                                // out on every attempt before the server reply is read.
                                ServerLink6.authenticated = (ServerLink6.constants[0] != 0);
                                // The flag was just set to false, so this branch always runs and
                                // the handshake goes out on every socket.
                                if (!ServerLink6.authenticated) {
                                    printWriter.println(ClientInfo.handshake);
                                    // Records that a handshake has been sent, which stops
                                    // showConnecting on later attempts.
                                    ServerLink6.greeted = (ServerLink6.constants[1] != 0);
                                }
                                // readLine returns null at the end of the stream, and the trim
                                // then throws NullPointerException. That exception goes through
                                // the close-and-rethrow path to the generic error message, and the
                                // loop retries.
                                final String trim = bufferedReader.readLine().trim();
                                // The expected reply is built the same way as the address: two
                                // decoded byte arrays passed to decrypt.
                                final String expected = StringCipher.decrypt(
                                        StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[52], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[11], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[83], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[52], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[11], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[43], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[51] }),
                                        StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[61], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[91], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[92], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[26], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[92], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[93], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[28], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[94], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[95], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[23], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[80], (byte) ServerLink6.constants[0],
                                                (byte) ServerLink6.constants[40] }));
                                // Only an exact match of the trimmed reply counts. Any other reply
                                // goes to the else branch, which shows the server's next line.
                                ServerLink6.authenticated = trim.equals(expected);
                                if (ServerLink6.authenticated) {
                                    // After the accepted reply, the server sends these lines in
                                    // order: a news line, a line count, that many block lines, a
                                    // second news line, the catalog line and the entry line.
                                    final String line = bufferedReader.readLine();
                                    // A count that is not a number throws NumberFormatException
                                    // here, before any news is added. The exception lies outside
                                    // the catalog try, so it ends in the generic failure message.
                                    final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                    // Each block line is followed by a decrypted separator, the
                                    // last one included. With a count of 2 and lines a and b, the
                                    // result is a, sep, b, sep.
                                    final StringBuffer sb = new StringBuffer();
                                    // A count of 0 or less skips the loop, and the block adds an
                                    // empty string to the news. If the stream ends early, readLine
                                    // returns null and StringBuffer.append adds the text "null".
                                    for (int j = ServerLink6.constants[0]; j < lineCount; ++j) {
                                        sb.append(bufferedReader.readLine()).append(StringCipher.decrypt(
                                                StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[44], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[3], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[11], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[96], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[69], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[43], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[3], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[14] }),
                                                StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[97], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[98], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[50], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[99], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[43], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[74], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[45], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[56], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[47], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[100], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[40] })));
                                    }
                                    // Read before anything is added to the news, so a failure up
                                    // to this point leaves ServerNews unchanged.
                                    final String line2 = bufferedReader.readLine();
                                    // News items are appended in the order they were read: first
                                    // line, joined block, second line. A bad catalog takes them
                                    // out again.
                                    final int newsMark = ServerNews.items.size();
                                    // The three items are added at newsMark, newsMark + 1 and
                                    // newsMark + 2, the positions the rollback removes from.
                                    ServerNews.items.addElement(line);
                                    ServerNews.items.addElement(sb.toString());
                                    ServerNews.items.addElement(line2);
                                    // The catalog line arrives before the entry line but is parsed
                                    // last, inside its own try.
                                    final String line3 = bufferedReader.readLine();
                                    // The entry line is split with the same delimiter that the
                                    // catalog line uses later; both calls build it from identical
                                    // byte arrays.
                                    final String[] entryParts = TextUtil.split(bufferedReader.readLine(),
                                            StringCipher.decrypt(
                                                    StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[50], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[44], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[51], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[42], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[44], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[8], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[69] }),
                                                    StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[51], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[61], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[31], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[56], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[58], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[51], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[53], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[46], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[42], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[97], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[80], (byte) ServerLink6.constants[0],
                                                            (byte) ServerLink6.constants[40] })));
                                    // Fills a fresh entries list, trimming each part, so a
                                    // repeated attempt adds them once.
                                    ServerLink6.entries = new ElementList();
                                    // Each part is trimmed before it is stored, so spaces around
                                    // the delimiters do not reach entries.
                                    for (int k = ServerLink6.constants[0]; k < entryParts.length; ++k) {
                                        ServerLink6.entries.addElement(entryParts[k].trim());
                                    }
                                    // Cleared before the catalog is parsed, so it stays null even
                                    // when parsing fails and the news is rolled back.
                                    GameClient.cachedData = null;
                                    try {
                                        // Only failures from here to the end of this try undo the
                                        // news. The entries list and cachedData changed above are
                                        // kept either way.
                                        final String[] catalogItems = TextUtil.split(line3, StringCipher.decrypt(
                                                StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[50], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[44], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[51], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[42], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[44], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[8], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[69] }),
                                                StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[51], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[61], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[31], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[56], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[58], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[51], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[53], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[46], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[42], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[97], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[80], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[40] })));
                                        // All five arrays are reallocated to the item count before
                                        // any field is parsed. A failure part-way leaves the later
                                        // slots at their defaults: null strings and zeros.
                                        ItemCatalog.names = new String[catalogItems.length];
                                        ItemCatalog.descriptions = new String[catalogItems.length];
                                        ItemCatalog.prices = new short[catalogItems.length];
                                        ItemCatalog.types = new byte[catalogItems.length];
                                        ItemCatalog.indices = new int[catalogItems.length];
                                        // The loop starts at constants[0], which is 0, so slot l
                                        // always holds the l-th item of the line.
                                        for (int l = ServerLink6.constants[0]; l < catalogItems.length; ++l) {
                                            // Each item is trimmed and then split again with a
                                            // second decrypted delimiter into its fields.
                                            final String[] fields = TextUtil.split(catalogItems[l].trim(),
                                                    StringCipher.decrypt(
                                                            StringCipher.decode(new byte[] {
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[17],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[43],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[96],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[8],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[44],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[43],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[83],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[52] }),
                                                            StringCipher.decode(new byte[] {
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[69],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[101],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[91],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[52],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[44],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[51],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[102],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[103],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[104],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[95],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[44],
                                                                    (byte) ServerLink6.constants[0],
                                                                    (byte) ServerLink6.constants[40] })));
                                            // The field positions come from table entries 0, 1, 4
                                            // and 5, which are 0, 1, 2 (1 << 1) and 3. An item
                                            // with fewer than four fields throws
                                            // ArrayIndexOutOfBoundsException, which triggers the
                                            // rollback below; extra fields are ignored.
                                            ItemCatalog.names[l] = fields[ServerLink6.constants[0]];
                                            ItemCatalog.descriptions[l] = fields[ServerLink6.constants[1]];
                                            // Short.parseShort accepts only -32768 to 32767, and
                                            // Byte.parseByte below only -128 to 127. A value out
                                            // of range or not a number throws
                                            // NumberFormatException and triggers the rollback.
                                            ItemCatalog.prices[l] = Short.parseShort(fields[ServerLink6.constants[4]]);
                                            ItemCatalog.types[l] = Byte.parseByte(fields[ServerLink6.constants[5]]);
                                            // Starts as the identity mapping, so indices[3] is 3
                                            // when the catalog is rebuilt.
                                            ItemCatalog.indices[l] = l;
                                        }
                                        // These four calls run only after every item has been
                                        // parsed, in the order rebuild, reload, onDataLoaded,
                                        // mainMenu.reload, so none of them sees partly filled
                                        // arrays.
                                        ItemCatalog.rebuild();
                                        Resources.reload();
                                        GameClient.onDataLoaded();
                                        GameClient.mainMenu.reload();
                                        // Setting this false is what ends the loop. The socket is
                                        // still closed below before the while check.
                                        ServerLink6.connecting = (ServerLink6.constants[0] != 0);
                                    } catch (Exception ex) {
                                        // Removes only what this attempt added. With 4 items
                                        // before and 7 after, three removals take place at index
                                        // 4, and the earlier four items stay.
                                        while (ServerNews.items.size() > newsMark) {
                                            ServerNews.items.removeElementAt(newsMark);
                                        }
                                        // Shows a decrypted failure message. connecting stays
                                        // true, so the whole download is tried again after the
                                        // next wait.
                                        GameClient.showMessage(StringCipher.decrypt(
                                                StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[42], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[14], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[83], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[14], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[42], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[83], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[8], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[50] }),
                                                StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[24], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[59], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[8], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[3], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[106], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[85], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[64], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[27], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[45], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[107], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[8], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[26], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[25], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[69], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[80], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[85], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[92], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[108], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[97], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[58], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[106], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[46], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[93], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[44], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[17], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[61], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[102], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[45], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[58], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[27], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[107], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[94], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[64], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[3], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[64], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[106], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[108], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[55], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[26], (byte) ServerLink6.constants[0],
                                                        (byte) ServerLink6.constants[40] })));
                                    }
                                } else {
                                    // A rejected reply is followed by one line from the server,
                                    // which is shown as the message. The loop then retries after
                                    // the usual wait.
                                    GameClient.showMessage(bufferedReader.readLine());
                                }
                            } catch (Throwable t2) {
                                // Keeps the original failure so that the socket can be closed
                                // before the failure is passed on.
                                failure = t2;
                                // The socket is closed on every failure after it was opened, so a
                                // failed attempt does not leave its connection open.
                                if (socket != null) {
                                    socket.close();
                                }
                                throw failure;
                            }
                            // Reached after a successful download, a rejected reply or a handled
                            // catalog failure; all of them close the socket here.
                            if (socket != null) {
                                socket.close();
                            }
                            // Returns to the while check, which ends the loop only if the success
                            // path cleared connecting.
                            continue;
                        } catch (Throwable t3) {
                            // When socket.close() itself throws during failure handling, t3 is the
                            // close error and is attached to the first failure as suppressed. When
                            // close throws on the normal path, failure is still null and the close
                            // error becomes the failure.
                            if (failure == null) {
                                failure = t3;
                            } else if (failure != t3) {
                                failure.addSuppressed(t3);
                            }
                            throw failure;
                        }
                    } catch (Exception ex2) {
                        // Every Exception from opening, reading or parsing outside the catalog try
                        // ends here. The stack trace is printed and a decrypted message shown, and
                        // the loop continues with the next attempt.
                        ex2.printStackTrace();
                        GameClient.showMessage(StringCipher.decrypt(
                                StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[44], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[50], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[8], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[49], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[3], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[52], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[43], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[50] }),
                                StringCipher.decode(new byte[] { (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[53], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[107], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[103], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[118], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[59], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[103], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[31], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[17], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[95], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[24], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[42], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[23], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[50], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[8], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[117], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[23], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[3], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[49], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[27], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[100], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[116], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[25], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[47], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[85], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[99], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[47], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[92], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[116], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[14], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[64], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[116], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[95], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[69], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[56], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[89], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[46], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[27], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[69], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[51], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[93], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[56], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[24], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[29], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[58], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[48], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[45], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[80], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[94], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[11], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[117], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[17], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[47], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[50], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[80], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[40], (byte) ServerLink6.constants[0],
                                        (byte) ServerLink6.constants[40] })));
                    }
                } catch (InterruptedException ex3) {
                    // The return leaves connecting as it was, so a later call to connectLoop
                    // starts retrying again.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ex3) {
                    // Anything thrown by the handlers above is dropped and the loop carries on.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword is there only so the compiler sees
            // this path end.
            throw rethrow(thrown);
        }
    }

    // Lookup table of small integers from which the encoded strings are built.
    private static void initConstants() {
        // Holds 125 entries. In these expressions + and - bind tighter than shifts, shifts bind
        // tighter than & and ^, and & binds tighter than ^, which decides the value of every line
        // below.
        constants = new int[125];
        // 0x61 ^ 2 is 0x63 and 0x3f ^ 0x5c is also 0x63, so the mask clears every bit and entry 0
        // is 0. The code uses it as a start index and as false.
        constants[0] = (0x61 ^ 2) & ~(0x3f ^ 0x5c);
        // A one-character string gives 1, used as true, as an index and as a shift amount.
        constants[1] = " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = 0x82 ^ 0xb3;
        // 1 << 1 = 2, the price field position in the catalog parser.
        constants[4] = " ".length() << " ".length();
        // A three-character string gives 3, the type field position in the catalog parser.
        constants[5] = "   ".length();
        constants[6] = " ".length() << (" ".length() << " ".length());
        constants[7] = 0xa3 ^ 0xa6;
        // The & binds tighter than ^, so " ".length() & ~" ".length() is 1 & ~1 = 0, and the entry
        // is 0x22 ^ 0x41 ^ 0 = 0x63.
        constants[8] = 0x22 ^ 0x41 ^ " ".length() & ~" ".length();
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x94 ^ 0x93;
        constants[11] = (0xb7 ^ 0x86) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x8b ^ 0xc0 ^ (0x47 ^ 0x66) << " ".length();
        constants[14] = 0x5d ^ 0x64;
        constants[15] = (0x95 ^ 0x90) << " ".length();
        constants[16] = 0x7a ^ 0x71;
        constants[17] = 0x42 ^ 0x27;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0xce ^ 0xc3;
        constants[20] = ((0xe7 ^ 0xae) << " ".length() ^ 53 + 51 - -33 + 12) << " ".length();
        constants[21] = (0x1b ^ 0x14) << " ".length() ^ (0x53 ^ 0x42);
        constants[22] = "   ".length() << "   ".length();
        constants[23] = 0xd1 ^ 0xa6;
        constants[24] = 0xe7 ^ 0x8e;
        constants[25] = ((0x37 ^ 0x14) << " ".length() ^ (0x1f ^ 0x78)) << " ".length();
        constants[26] = 0x71 ^ 0x3c;
        constants[27] = 134 + 6 - 18 + 23 ^ (0x45 ^ 0x26) << " ".length();
        constants[28] = (0x93 ^ 0xbe) << " ".length();
        // 0x48 ^ 0x51 = 25, shifted left once to 50, the history cap used by trimHistory.
        constants[29] = (0x48 ^ 0x51) << " ".length();
        constants[30] = " ".length() << (0x96 ^ 0x91) ^ 42 + 126 - 149 + 126;
        constants[31] = (0xe ^ 0x37) << " ".length();
        constants[32] = (0x2b ^ 0x22) << " ".length();
        constants[33] = 152 + 79 - 158 + 88 ^ (0x24 ^ 0x7d) << " ".length();
        constants[34] = ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())) ^ 63 + 100 - 143 + 111)
                << (" ".length() << " ".length());
        constants[35] = (0x88 ^ 0x8d) << (" ".length() << " ".length());
        constants[36] = 4 ^ 0x11;
        constants[37] = (0x99 ^ 0x84) << (" ".length() << " ".length()) ^ (0x54 ^ 0x65);
        constants[38] = (4 + 91 - -35 + 37 ^ (0x9d ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
        constants[39] = 0xb5 ^ 0xa2;
        constants[40] = 8 ^ 0x35;
        // 0x63 ^ 0x66 = 5 and 0x27 ^ 0x22 = 5, so this is 5 << 5 = 160, the wrap width.
        constants[41] = (0x63 ^ 0x66) << (0x27 ^ 0x22);
        constants[42] = 0x54 ^ 0x61;
        constants[43] = 7 ^ 0x50 ^ "   ".length() << (2 ^ 7);
        constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[45] = 0xab ^ 0xc6;
        constants[46] = (0xc ^ 0x39) << " ".length();
        constants[47] = ((0x1f ^ 0x1a) << "   ".length() ^ (0x90 ^ 0x9f)) << " ".length();
        constants[48] = (0xa1 ^ 0x84) << " ".length();
        constants[49] = (0xa5 ^ 0x96) << " ".length();
        constants[50] = (0x1c ^ 5) << (" ".length() << " ".length());
        constants[51] = 0x8d ^ 0xbe;
        constants[52] = (0x29 ^ 0x32 ^ (0x15 ^ 0x36) << " ".length() & ~((0x64 ^ 0x47) << " ".length())) << " ".length();
        constants[53] = 0x4f ^ 0x1c;
        constants[54] = 0x35 ^ 0x7c;
        constants[55] = (0x35 ^ 6) << " ".length() ^ (0x71 ^ 0x5c);
        constants[56] = (0x9f ^ 0x9a) << (" ".length() << (" ".length() << " ".length()));
        constants[57] = (0x46 ^ 0xf ^ (0x17 ^ 0x28) << " ".length()) << " ".length();
        constants[58] = ((0xbd ^ 0xa4) << " ".length() ^ (0xad ^ 0x8a)) << (" ".length() << " ".length());
        constants[59] = (0x47 ^ 0x76) << (" ".length() << " ".length()) ^ 86 + 17 - 22 + 50;
        constants[60] = 0x29 ^ 0x30;
        constants[61] = (0x80 ^ 0x9b) << (" ".length() << " ".length());
        constants[62] = ((0x55 ^ 0x50) << "   ".length() ^ (0xa4 ^ 0x81)) << " ".length();
        constants[63] = 0x6a ^ 0x71;
        constants[64] = ((0x66 ^ 0x7d) << (" ".length() << " ".length()) ^ (0xed ^ 0x9c)) << (" ".length() << " ".length());
        constants[65] = ((0xfe ^ 0xbf) << " ".length() ^ 25 + 124 - 143 + 127) << (" ".length() << " ".length());
        constants[66] = 0x60 ^ 0x7d;
        constants[67] = (0xa9 ^ 0x9e ^ (0x72 ^ 0x75) << "   ".length()) << " ".length();
        constants[68] = 0x35 ^ 0x2a;
        constants[69] = ((0x57 ^ 0xe) << " ".length() ^ 98 + 84 - 111 + 120) << (" ".length() << " ".length());
        constants[70] = " ".length() << (0x41 ^ 0x44);
        constants[71] = 0x70 ^ 0x75 ^ (0x6e ^ 0x67) << (" ".length() << " ".length());
        constants[72] = ((0x24 ^ 0x4f) << " ".length() ^ 188 + 81 - 80 + 10) << " ".length();
        constants[73] = 0x22 ^ 0x29 ^ (0x9b ^ 0x9e) << "   ".length();
        constants[74] = 0xc2 ^ 0xad;
        constants[75] = (0x4a ^ 0x43) << (" ".length() << " ".length());
        constants[76] = 0x95 ^ 0xb0;
        constants[77] = 0xfe ^ 0x95;
        constants[78] = (" ".length() << (" ".length() << " ".length()) ^ (0x6e ^ 0x79)) << " ".length();
        constants[79] = 0x5d ^ 0x7a;
        constants[80] = 0xc5 ^ 0xa2;
        constants[81] = (0x67 ^ 0x62) << "   ".length();
        constants[82] = " ".length() << " ".length() ^ (0x8c ^ 0xa7);
        constants[83] = ((0x4d ^ 8) << " ".length() ^ 136 + 96 - 182 + 91) << "   ".length();
        constants[84] = (0x6f ^ 0x7a) << " ".length();
        constants[85] = 0x95 ^ 0xbe;
        constants[86] = (0x59 ^ 0x52) << (" ".length() << " ".length());
        constants[87] = (0x16 ^ 9) << " ".length() ^ (0x8c ^ 0x9f);
        constants[88] = (0xa6 ^ 0xb1) << " ".length();
        constants[89] = 11 + 37 - -92 + 23 ^ (0x97 ^ 0xb4) << (" ".length() << " ".length());
        // The additions run before the shift: 3333 << 1 = 6666, the port that connectLoop uses.
        constants[90] = 3164 + 1052 - 2118 + 1235 << " ".length();
        constants[91] = (7 ^ 0xe) << "   ".length();
        constants[92] = (0xb3 ^ 0xb6) << " ".length() ^ (0xf7 ^ 0x8e);
        constants[93] = (0xc5 ^ 0xb2) << " ".length() ^ 41 + 31 - -4 + 79;
        constants[94] = 0x77 ^ 0x26;
        constants[95] = 0xf9 ^ 0xa0 ^ (0xa ^ 1) << " ".length();
        constants[96] = (0xaf ^ 0x96) << (" ".length() << " ".length()) ^ 78 + 33 - 48 + 70;
        constants[97] = (9 ^ 4) << "   ".length();
        constants[98] = (0xfe ^ 0x8b ^ (0x68 ^ 0x47) << " ".length()) << " ".length();
        constants[99] = 0x54 ^ 9 ^ (0x5e ^ 0x57) << (" ".length() << " ".length());
        constants[100] = " ".length() << " ".length() ^ (0xdd ^ 0x8a);
        constants[101] = (0x1d ^ 0x18) << (" ".length() << (" ".length() << " ".length())) ^ (0x60 ^ 0x73);
        constants[102] = (0xcf ^ 0xb4) << " ".length() ^ 112 + 4 - 9 + 28;
        constants[103] = 0x65 ^ 0x24;
        constants[104] = (0x5f ^ 0x78 ^ (0x7a ^ 0x7f) << "   ".length()) << "   ".length();
        constants[105] = (0x81 ^ 0x8a) << "   ".length();
        constants[106] = 0x1e ^ 0x47;
        constants[107] = (58 + 85 - -4 + 6 ^ (0xe8 ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
        constants[108] = (0x6e ^ 0x55) << " ".length();
        constants[109] = (9 ^ 0x14) << " ".length();
        constants[110] = 0x32 ^ 9;
        constants[111] = (6 ^ 9) << (" ".length() << " ".length());
        constants[112] = (0x17 ^ 8) << " ".length();
        constants[113] = 0x22 ^ 0x1d;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = ((0x2f ^ 0x26) << "   ".length() ^ (0xa ^ 0x53)) << (" ".length() << " ".length());
        constants[116] = ((0x17 ^ 0x1c) << "   ".length() ^ (0x1e ^ 0x65)) << " ".length();
        constants[117] = (3 + 40 - 17 + 111 ^ (0x4e ^ 0x4b) << (0xf ^ 0xa)) << " ".length();
        constants[118] = ((0x4c ^ 0x6f) << (" ".length() << " ".length()) ^ 50 + 82 - 104 + 111)
                << (" ".length() << (" ".length() << " ".length()));
        constants[119] = (0x97 ^ 0xae) << " ".length() ^ (0xf ^ 0x26);
        constants[120] = ((0x68 ^ 0x45) << " ".length() ^ (0xc1 ^ 0x8c)) << (" ".length() << " ".length());
        constants[121] = 0x98 ^ 0xc5;
        constants[122] = (0x4d ^ 0x62) << " ".length();
        constants[123] = 0x65 ^ 0x3a;
        constants[124] = "   ".length() << (128 + 114 - 209 + 118 ^ (0x62 ^ 0x2b) << " ".length());
    }

    /**
     * Returns the static state to the defaults of its type. Because constants becomes null, any
     * later method that reads the table throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        connecting = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }

    /**
     * The unchecked cast to T, which is inferred as RuntimeException at the call site, lets any
     * Throwable, checked ones included, leave connectLoop without a throws clause. The declared
     * return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
