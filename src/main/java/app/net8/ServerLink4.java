/*
 * Holds per-instance coordinates (a base point, a current point and shifted deltas between them)
 * and, in static members, runs a blocking loop that fetches a text payload over a socket and
 * installs it into shared game state. The constructors, moveTo and connect all read a table of 124
 * ints that initConstants builds when the class loads. clears nulls that table, so cinitclone must
 * run again before any constructor or moveTo is used. Each pass of connect sleeps, opens a socket
 * and writes one request line, then checks the first reply line against an expected string. On a
 * match it reads a fixed sequence of lines into MainMidlet's entry arrays, CommandHandler.entries
 * and queue, then saves and refreshes the display. The flags done, authenticated and sent, and the
 * queue, are static, so every instance and caller sees the same values.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerLink4 {
    /**
     * Both constructors set this from constants[0] != 0. constants[0] works out to 0, so each new
     * instance starts with ready false, and nothing in this class changes it afterwards.
     */
    public boolean ready;
    /**
     * baseX and baseY are written only by the constructors. moveTo therefore always measures its
     * deltas from the point an instance was built with, not from the previous move.
     */
    public int baseX;
    public int baseY;
    /**
     * This is the current position. It starts equal to the base, except that the six-argument
     * constructor takes posY from its own argument. moveTo overwrites both coordinates.
     */
    public int posX;
    public int posY;
    /**
     * deltaX and deltaY are the distance from base to current, arithmetic-shifted right by
     * constants[1], which is 2. That divides by four and rounds toward negative infinity, so a
     * difference of 20 gives 5 and a difference of -21 gives -6.
     */
    public int deltaX;
    public int deltaY;
    /**
     * This holds the short constructor argument, widened to int.
     */
    public int kind;
    public RemoteSync template;
    /**
     * step is left at its default 0 by the six-argument constructor, set to constants[3] (1) by
     * the four-argument one, and set to constants[1] (2) by every moveTo.
     */
    public byte step;
    public SocketClient2 owner;
    public long stamp;
    /**
     * This flag is the loop condition of connect. connect sets it to constants[0] != 0, which is
     * false, only after a payload has been fully stored and the screens refreshed. Nothing in this
     * class sets it true, so a caller must set it before connect for any pass to run.
     */
    public static boolean done;
    /**
     * Each new connection resets this to false. It is then assigned from an exact equals test of
     * the first reply line, so it reflects only the most recent connection.
     */
    public static boolean authenticated;
    /**
     * The trimmed item lines from each successful payload are appended here. cinitclone creates it
     * and clears nulls it. connect records its size before appending so that a failure can trim it
     * back to that length.
     */
    public static LinkClient queue;
    /**
     * This becomes true once a request line has been written. From then on connect no longer shows
     * the retry screen at the start of a pass. It stays true across passes and connections until
     * clears resets it.
     */
    public static boolean sent;
    /**
     * These are the 124 ints built by initConstants. They serve as shift amounts, flags, array and
     * field indices, the socket port, and the bytes fed to packBytes. After clears this is null,
     * and every member that reads it throws NullPointerException until cinitclone runs.
     */
    private static int[] constants;

    /**
     * The arguments are not in x, y order. The fifth becomes both baseX and posX, the fourth
     * becomes baseY, the sixth becomes posY, and startX only feeds deltaX. For example, (kind,
     * tag, 10, 4, 30, 7) gives baseX = posX = 30, baseY 4, posY 7 and deltaX (30 - 10) >> 2 = 5.
     */
    public ServerLink4(final short kind, final short tag, final int startX, final int baseY2, final int baseX2, final int posY2) {
        this.ready = ServerLink4.constants[0] != 0;
        // stamp is zeroed here and in the other constructor, matching its default. No method in
        // this class changes it later.
        this.stamp = 0L;
        this.kind = kind;
        // The template is looked up once, at construction, from the tag. The tag value itself is
        // not stored on the instance.
        this.template = SyncClient8.lookup(tag);
        this.baseX = baseX2;
        this.baseY = baseY2;
        this.posX = baseX2;
        this.posY = posY2;
        // Binary minus binds tighter than >>, so the whole difference is shifted. Because the
        // shift is arithmetic, startX 31 and baseX2 10 give -21 >> 2 = -6, not -5.
        this.deltaX = baseX2 - startX >> ServerLink4.constants[1];
        // deltaY takes a fixed table value here rather than a difference of coordinates. step
        // keeps its default 0 in this constructor.
        this.deltaY = ServerLink4.constants[2];
    }

    /**
     * This builds an instance at rest: current equals base, both deltas keep their default 0, and
     * step is set to constants[3], which is 1.
     */
    public ServerLink4(final short kind, final short tag, final int baseX, final int baseY) {
        this.ready = ServerLink4.constants[0] != 0;
        this.stamp = 0L;
        this.kind = kind;
        this.template = SyncClient8.lookup(tag);
        // The chained assignment stores the argument in baseX first and then copies it into posX,
        // so the two start equal. The next line does the same for Y.
        this.posX = (this.baseX = baseX);
        this.posY = (this.baseY = baseY);
        this.step = (byte)ServerLink4.constants[3];
    }

    /**
     * Moves the current point and recomputes both deltas from the unchanged base, so repeated
     * calls do not accumulate. From base (100, 40), moveTo(140, 32) gives deltaX 40 >> 2 = 10,
     * deltaY -8 >> 2 = -2, and step 2.
     */
    public final void moveTo(int toX, int toY) {
        this.posX = toX;
        this.posY = toY;
        this.deltaX = toX - this.baseX >> ServerLink4.constants[1];
        this.deltaY = toY - this.baseY >> ServerLink4.constants[1];
        // Every move sets step to constants[1], 2. That is distinct from the 0 or 1 the
        // constructors leave, so a moved instance can be told apart from a new one.
        this.step = (byte)ServerLink4.constants[1];
    }

    /** Polls the server while {@code done} is set; it is cleared once the received data has been loaded. */
    public static void connect() {

        // The static done is read only here, at the top of each pass. Once a pass has started it
        // always runs to its end, or to an exception, before the flag is checked again.
        while (true) {
            if (!ServerLink4.done) {
                break;
            }
            try {
                // The retry screen is shown at the start of each pass until a request has been
                // written at least once. After that, sent stays true and later passes skip
                // straight to the pause.
                if (!ServerLink4.sent) {
                    GameDisplay.showRetry();
                }
                // The pause comes before every attempt, including the first, so each pass waits
                // 3120 ms before connecting. An interrupt during the sleep ends the loop.
                Thread.sleep(3120L);
                // The host string is rebuilt on every pass from two packBytes arrays passed to
                // decryptBlowfish. An exception here is outside the socket block, so it reaches
                // the last catch of the loop, which starts the next pass without showing anything.
                String host = null;
                host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[11],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[20], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7] }),
                        StringDecoder.packBytes(new byte[] {
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[24], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[25],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[26], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[27],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[28], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[24],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[29], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[30],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[32], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[35],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[27], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[42], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[45],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[48], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[51],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[27], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[56],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[59], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[62],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[65], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[27],
                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70] }));
                // The port is slot 73 of the table, computed in initConstants.
                final int port = ServerLink4.constants[73];
                // try-with-resources closes the socket on every exit from this block, whether
                // normal or by exception. Closing the socket also closes the streams that the
                // writer and reader wrap, so they are not closed separately.
                try (Socket socket = SyncClient11.openSocket(host, port)) {
                    final OutputStream os = socket.getOutputStream();
                    // The autoflush argument is constants[3] != 0, which is true because
                    // constants[3] is 1. As a result println pushes the request out before
                    // readLine waits; there is no explicit flush anywhere.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), (ServerLink4.constants[3] != 0) ? true : false);
                    final InputStream is = socket.getInputStream();
                    // Both directions use UTF-8 explicitly, so the request and every reply line
                    // are encoded and decoded the same way whatever the platform default is.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                    // The request line is written on every new connection before the reply is
                    // read.
                    ServerLink4.authenticated = ServerLink4.constants[0] != 0;
                    // authenticated was just set from constants[0], which is 0, so this branch
                    // runs on every connection.
                    if (!ServerLink4.authenticated) {
                        // The request is the value of LoginScreen.footerText, sent as a single
                        // line.
                        printWriter.println(LoginScreen.footerText);
                        ServerLink4.sent = (ServerLink4.constants[3] != 0);
                    }
                    // The reply is trimmed before the comparison, so leading and trailing
                    // whitespace from the server does not matter. If the server closes before
                    // sending a line, readLine returns null and trim throws NullPointerException,
                    // which the catch at the end of this block reports.
                    String reply = reader.readLine().trim();
                    // The match is an exact, case-sensitive equals against the decoded expected
                    // string. Only a match leads to the payload being parsed and stored.
                    ServerLink4.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[20], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[74],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[65], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[20],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[74], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17] }),
                            StringDecoder.packBytes(new byte[] {
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[42], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[75],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[76], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[77],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[76], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[78],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[79], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[80],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[81], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[27],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[62], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70] })));
                    // After a match, the rest of the reply is read in a fixed order: one line kept
                    // as line3, a count, that many body lines, line4, the entry records line, and
                    // the item records line.
                    if (ServerLink4.authenticated) {
                        final String line3 = reader.readLine();
                        // The count line must be a bare integer; parseInt rejects surrounding
                        // spaces or other text with NumberFormatException. That exception goes to
                        // the outer socket catch before any shared state is touched. A count of
                        // zero or less reads no body lines.
                        final int numLines = Integer.parseInt(reader.readLine());
                        // The buffer joins the body lines, each followed by the same decoded
                        // separator, so it ends with a separator whenever the count is at least
                        // one. Two lines "a" and "b" with separator S give "aSbS".
                        final StringBuffer sb = new StringBuffer();
                        for (int lineIndex = ServerLink4.constants[0]; lineIndex < numLines; ++lineIndex) {
                            // If the stream ends early, readLine returns null and
                            // StringBuffer.append writes the four characters "null" instead of
                            // failing.
                            sb.append(reader.readLine());
                            sb.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[82],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[74], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[83],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[51], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[82], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[84] }),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[85], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[86],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[87],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[56],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[48], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[28],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[88], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[89], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70] })));
                        }
                        // line4 becomes the third stored entry, line5 holds the entry records, and
                        // line6 holds the item records.
                        final String line4 = reader.readLine();
                        final String line5 = reader.readLine();
                        final String line6 = reader.readLine();
                        // The item list is split before the rollback sizes are recorded. A failure
                        // in this split therefore reaches the outer socket catch with nothing
                        // appended yet. It uses the same separator as the entry split below.
                        final String[] itemLines = StringSplitter.split(line6, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23],
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[90],
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7],
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[91], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[51] }),
                                StringDecoder.packBytes(new byte[] {
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[42],
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[92], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[28],
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[32], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17],
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[24], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[30],
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[90], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[85],
                                (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[62], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70] })));
                        // The active dialog is cleared before parsing starts and is not restored
                        // if parsing later fails.
                        GameDisplay.activeDialog = null;
                        // The list sizes are recorded before anything is appended, so the catch
                        // can setSize back to them. That drops only the elements added in this
                        // pass and keeps everything stored earlier.
                        final int entryMark = CommandHandler.entries.size();
                        final int queueMark = ServerLink4.queue.size();
                        try {
                            // The entry records are split with the same separator as the item
                            // records. Each resulting part becomes one index in the five arrays
                            // below.
                            final String[] lineParts = StringSplitter.split(line5, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[90],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[91], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[51] }),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[42],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[92], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[28],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[32], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[24], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[30],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[90], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[85],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[62], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70] })));
                            // Five parallel arrays of equal length are replaced together. Index i
                            // in each one describes the same entry. They are filled here and
                            // assigned only after every record parses, so a failure mid-loop
                            // leaves the old arrays in place.
                            final String[] entryKeys = new String[lineParts.length];
                            final String[] entryValues = new String[lineParts.length];
                            final short[] entryCodes = new short[lineParts.length];
                            final byte[] entryTypes = new byte[lineParts.length];
                            final int[] entryIds = new int[lineParts.length];
                            // The loop runs from constants[0], which is 0, over every record. Each
                            // record is trimmed and split with its own separator into fields.
                            for (int entryIndex = ServerLink4.constants[0]; entryIndex < lineParts.length; ++entryIndex) {
                                final String itemLine = lineParts[entryIndex].trim();
                                final String[] fields = StringSplitter.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[93], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5],
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[83], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[91],
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5],
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[65], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[20] }),
                                        StringDecoder.packBytes(new byte[] {
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[51], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[94],
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[75], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[20],
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17],
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[95], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[96],
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[97], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[81],
                                        (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70] })));
                                // Fields are taken at constants[0], [3], [1] and [6], which are
                                // positions 0, 1, 2 and 3. If the split yields fewer than four
                                // elements, the indexing throws ArrayIndexOutOfBoundsException and
                                // control goes to the catch below.
                                entryKeys[entryIndex] = fields[ServerLink4.constants[0]];
                                entryValues[entryIndex] = fields[ServerLink4.constants[3]];
                                // The code must fit a short and the type must fit a byte. For
                                // example, a type field of "200" exceeds 127 and throws
                                // NumberFormatException, which abandons the whole update.
                                entryCodes[entryIndex] = Short.parseShort(fields[ServerLink4.constants[1]]);
                                entryTypes[entryIndex] = Byte.parseByte(fields[ServerLink4.constants[6]]);
                                // The ids are simply the positions, so after a successful parse
                                // entryIds[i] equals i for every i.
                                entryIds[entryIndex] = entryIndex;
                            }
                            // Each MainMidlet array is replaced by reference, not filled in place.
                            // Any code that held the previous array keeps seeing the old contents.
                            MainMidlet.entryKeys = entryKeys;
                            MainMidlet.entryValues = entryValues;
                            MainMidlet.entryCodes = entryCodes;
                            MainMidlet.entryTypes = entryTypes;
                            MainMidlet.entryIds = entryIds;
                            // These three entries, then the items, are added once the entry list has
                            // been parsed. If a later step throws, the catch below trims both back.
                            CommandHandler.entries.addElement(line3);
                            // All the body lines are stored as one element, joined with the
                            // separator, between line3 and line4.
                            CommandHandler.entries.addElement(sb.toString());
                            CommandHandler.entries.addElement(line4);
                            for (int itemIndex = ServerLink4.constants[0]; itemIndex < itemLines.length; ++itemIndex) {
                                // The items are appended after the three entries, trimmed, in the
                                // order received.
                                ServerLink4.queue.addElement(itemLines[itemIndex].trim());
                            }
                            // Saving, resetting the store, building the screens and refreshing the
                            // menu run in this order, only after all the data is in memory. An
                            // exception from any of them lands in the catch below and trims both
                            // lists back.
                            MainMidlet.saveRecords();
                            RecordSync.resetStore();
                            GameDisplay.initScreens();
                            GameDisplay.menuManager.refresh();
                            // This is the only step in connect that clears done, setting it to
                            // constants[0] != 0, which is false. The while loop then stops at its
                            // next check.
                            ServerLink4.done = ServerLink4.constants[0] != 0;
                        }
                        catch (final Exception e) {
                            // Both lists return to their sizes from before this pass, so a retry
                            // does not leave duplicate entries or items from a partial attempt.
                            CommandHandler.entries.setSize(entryMark);
                            ServerLink4.queue.setSize(queueMark);
                            // A fixed decoded message is shown. done stays set, so the loop pauses
                            // and connects again on the next pass.
                            GameDisplay.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[90], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[84],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[65], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[84],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[90], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[65],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[91], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14] }),
                                    StringDecoder.packBytes(new byte[] {
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[99], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[35],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[91], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[82],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[100], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[67],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[45], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[101],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[48], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[102],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[91], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[77],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[103], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[51],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[62],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[67], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[76],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[104], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[85],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[32], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[100],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[30], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[78],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[93],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[42], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[95],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[48], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[32],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[101], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[102],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[80],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[45], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[82],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[45], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[100],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[104], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[26],
                                    (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[77], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70] })));
                        }
                    }
                    else {
                        // On a mismatch the server's second line is shown as the message. done is
                        // unchanged, so the loop tries again after its pause.
                        GameDisplay.showMessage(reader.readLine());
                    }
                }
                catch (final Exception e2) {
                    // This catch handles any exception inside the connection block, such as a
                    // failed connect, a missing line or a bad count. It prints the trace and shows
                    // a fixed decoded message, and leaves done set so that another pass follows.
                    e2.printStackTrace();
                    String out = null;
                    out = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[23], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[91], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[11],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[82], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[20],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[5], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14] }),
                            StringDecoder.packBytes(new byte[] {
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[24], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[102],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[96], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[117],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[35], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[96],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[92], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[93],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[81], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[99],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[90], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[27],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[91],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[116], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[27],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[82], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[11],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[101], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[89],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[113], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[103],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[88], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[67],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[87], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[88],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[76], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[113],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[84], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[45],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[113], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[81],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[51], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[28],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[72], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[30],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[101], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[51],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[17], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[78],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[28], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[99],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[7], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[32],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[114], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[48],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[62], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[80],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[74], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[116],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[93], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[88],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[14], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[62],
                            (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70], (byte)ServerLink4.constants[0], (byte)ServerLink4.constants[70] }));
                    GameDisplay.showMessage(out);
                }
            }
            catch (final InterruptedException interrupted) {
                // An interrupt during the pause keeps the interrupt status and ends the loop.
                Thread.currentThread().interrupt();
                return;
            }
            catch (final Exception ex2) {
                // Everything else is swallowed here without any report. The loop goes straight
                // to the next check of done.
                continue;
            }
        }
    }

    /**
     * Resets all four static flags and lists to false or null and drops the table. After this call
     * connect returns at once because done is false. Constructors and moveTo throw
     * NullPointerException until cinitclone rebuilds the table.
     */
    public static void clears() {
        ServerLink4.done = false;
        ServerLink4.authenticated = false;
        ServerLink4.queue = null;
        ServerLink4.sent = false;
        ServerLink4.constants = null;
    }
    
    static {
        // Class loading first calls Static.regClass(70) and then builds the table and a fresh
        // queue through cinitclone.
        Static.regClass(70);
        cinitclone();
    }
    
    /**
     * Rebuilds the table before replacing queue with a new empty LinkClient, so any items queued
     * earlier are discarded. This must run again after clears before the class is usable.
     */
    public static void cinitclone()  {
        initConstants();
        ServerLink4.queue = new LinkClient();
    }
    
    /**
     * Fills every one of the 124 slots from literal arithmetic on each call. Here " ".length() is
     * 1 and "   ".length() is 3, so an expression such as 1 << (1 << 1) evaluates to 4.
     */
    private static void initConstants() {
        (ServerLink4.constants = new int[124])[0] = (5 ^ 0x24) & ~(0x80 ^ 0xa1);
        // Slot 1 is 1 << 1, which is 2. It is the right shift in both delta formulas, the step set
        // by moveTo, and the third field index.
        ServerLink4.constants[1] = " ".length() << " ".length();
        ServerLink4.constants[2] = 0x39 ^ 0x3c;
        // Slot 3 is 1. It is the step set by the four-argument constructor, the autoflush flag,
        // the value that sets sent, and the second field index.
        ServerLink4.constants[3] = " ".length();
        ServerLink4.constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[5] = 0xf5 ^ 0x98 ^ (0x4a ^ 0x67) << " ".length();
        // Slot 6 is 3, used as the fourth field index when parsing entry records.
        ServerLink4.constants[6] = "   ".length();
        ServerLink4.constants[7] = (0xd ^ 0x14) << " ".length();
        ServerLink4.constants[8] = " ".length() << (" ".length() << " ".length());
        ServerLink4.constants[9] = "   ".length() << " ".length();
        ServerLink4.constants[10] = 0xbd ^ 0xba;
        ServerLink4.constants[11] = (0x43 ^ 0x70) << " ".length();
        ServerLink4.constants[12] = " ".length() << "   ".length();
        ServerLink4.constants[13] = 0xaa ^ 0xa3;
        ServerLink4.constants[14] = ((0xa1 ^ 0xac) << "   ".length() ^ (0x7a ^ 0xb)) << (" ".length() << " ".length());
        ServerLink4.constants[15] = (109 + 119 - 98 + 51 ^ (0xc ^ 7) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        ServerLink4.constants[16] = 0x2a ^ 0x19 ^ (0xc ^ 0xb) << "   ".length();
        ServerLink4.constants[17] = 0x32 ^ 1;
        ServerLink4.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerLink4.constants[19] = 0xca ^ 0xc7;
        ServerLink4.constants[20] = (0x40 ^ 0x5b) << " ".length();
        ServerLink4.constants[21] = (0x23 ^ 0x2c ^ " ".length() << "   ".length()) << " ".length();
        ServerLink4.constants[22] = 0x65 ^ 0x6a;
        ServerLink4.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[24] = 9 ^ 0x16 ^ (0x49 ^ 0x5a) << (" ".length() << " ".length());
        ServerLink4.constants[25] = (0x54 ^ 0x53) << " ".length() ^ (0xf9 ^ 0xbe);
        ServerLink4.constants[26] = 0x5b ^ 0x10;
        ServerLink4.constants[27] = 0xe4 ^ 0x93;
        ServerLink4.constants[28] = (0x1a ^ 0x33 ^ (0xae ^ 0xa5) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[29] = (0x8b ^ 0xbc) << " ".length();
        ServerLink4.constants[30] = (94 + 74 - 102 + 65 ^ (0xc ^ 0x57) << " ".length()) << " ".length();
        ServerLink4.constants[31] = 0x3f ^ 0x2e;
        ServerLink4.constants[32] = ((0x34 ^ 0x27) << (" ".length() << " ".length()) ^ (0x58 ^ 1)) << (" ".length() << " ".length());
        ServerLink4.constants[33] = (0x3c ^ 0x35) << " ".length();
        ServerLink4.constants[34] = (0x76 ^ 0x39) << " ".length() ^ 82 + 67 - 14 + 6;
        ServerLink4.constants[35] = 0x71 ^ 0x14 ^ (0x97 ^ 0x86) << " ".length();
        ServerLink4.constants[36] = ((0xd2 ^ 0xc1) << "   ".length() ^ 138 + 137 - 234 + 116) << (" ".length() << " ".length());
        ServerLink4.constants[37] = 101 + 124 - 54 + 4 ^ (0x58 ^ 5) << " ".length();
        ServerLink4.constants[38] = (0xc ^ 7) << " ".length();
        ServerLink4.constants[39] = (0xd2 ^ 0x93) << " ".length() ^ 100 + 11 - 76 + 114;
        ServerLink4.constants[40] = "   ".length() << "   ".length();
        ServerLink4.constants[41] = (0x42 ^ 0x71) << " ".length() ^ 105 + 106 - 119 + 35;
        ServerLink4.constants[42] = (0x99 ^ 0x82) << (" ".length() << " ".length());
        ServerLink4.constants[43] = ((0x78 ^ 0x6b) << "   ".length() ^ 69 + 114 - 102 + 68) << " ".length();
        ServerLink4.constants[44] = 0x2d ^ 0x36;
        ServerLink4.constants[45] = (0x7d ^ 0x60) << (" ".length() << " ".length());
        ServerLink4.constants[46] = (0x4a ^ 0x4d) << (" ".length() << " ".length());
        ServerLink4.constants[47] = 0x3f ^ 0x56 ^ (0x5b ^ 0x46) << (" ".length() << " ".length());
        ServerLink4.constants[48] = " ".length() << (0x50 ^ 0x55) ^ (0x66 ^ 0x2b);
        ServerLink4.constants[49] = ((0x4d ^ 0x66) << (" ".length() << " ".length()) ^ 26 + 134 - 53 + 56) << " ".length();
        ServerLink4.constants[50] = 0x5d ^ 0x42;
        ServerLink4.constants[51] = (0x39 ^ 0x34) << (" ".length() << " ".length());
        ServerLink4.constants[52] = " ".length() << ((0x5a ^ 0x79) << " ".length() ^ (0x4a ^ 9));
        ServerLink4.constants[53] = 0xe5 ^ 0xc4;
        ServerLink4.constants[54] = (0x74 ^ 0x6b ^ (0xb8 ^ 0xbf) << " ".length()) << " ".length();
        ServerLink4.constants[55] = 0xb9 ^ 0x9a;
        ServerLink4.constants[56] = 0xa8 ^ 0xc7;
        ServerLink4.constants[57] = (0x20 ^ 5 ^ (0x8b ^ 0x80) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerLink4.constants[58] = 0x7c ^ 0x59;
        ServerLink4.constants[59] = (4 ^ 0x33) << " ".length() ^ (0x72 ^ 0x77);
        ServerLink4.constants[60] = (0x9e ^ 0x8d) << " ".length();
        ServerLink4.constants[61] = 5 ^ 0x22;
        ServerLink4.constants[62] = 245 + 101 - 325 + 228 ^ (0xc9 ^ 0x86) << " ".length();
        ServerLink4.constants[63] = (0 ^ 5) << "   ".length();
        ServerLink4.constants[64] = 0x5f ^ 0x76;
        ServerLink4.constants[65] = ((0x82 ^ 0xaf) << (" ".length() << " ".length()) ^ 156 + 103 - 251 + 171) << "   ".length();
        ServerLink4.constants[66] = (0xad ^ 0xb8) << " ".length();
        ServerLink4.constants[67] = 0x90 ^ 0xbb;
        ServerLink4.constants[68] = (0x33 ^ 0x38) << (" ".length() << " ".length());
        ServerLink4.constants[69] = 0x1f ^ 0x42 ^ (0x18 ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[70] = 0xba ^ 0x87;
        ServerLink4.constants[71] = (0xcb ^ 0x94 ^ (0x9d ^ 0x94) << "   ".length()) << " ".length();
        ServerLink4.constants[72] = 0x78 ^ 0x57;
        // Slot 73 is the socket port. Because << binds more loosely than + and -, the whole sum of
        // these four terms is shifted left by one, not just the last term.
        ServerLink4.constants[73] = ((0x1c ^ 0x21) << " ".length()) + (1076 + 1451 - 1762 + 964)
                - (111 + 477 - 415 + 388 << " ".length()) + (526 + 580 - 1067 + 612 << (" ".length() << " ".length()))
                << " ".length();
        ServerLink4.constants[74] = (24 + 139 - -6 + 12 ^ (0x34 ^ 0x15) << (" ".length() << " ".length())) << " ".length();
        ServerLink4.constants[75] = ((0x3d ^ 0x1e) << (" ".length() << " ".length()) ^ 14 + 30 - -5 + 84) << "   ".length();
        ServerLink4.constants[76] = 0x3c ^ 0x4f;
        ServerLink4.constants[77] = (8 ^ 0x61) << " ".length() ^ 110 + 40 - 29 + 38;
        ServerLink4.constants[78] = 0x5d ^ 0x28;
        ServerLink4.constants[79] = ((0x8b ^ 0xb2) << " ".length() ^ (0xcd ^ 0x92)) << " ".length();
        ServerLink4.constants[80] = (0xb1 ^ 0x82) << (" ".length() << " ".length()) ^ 8 + 151 - 106 + 104;
        ServerLink4.constants[81] = 0xd1 ^ 0x9e;
        ServerLink4.constants[82] = 0xc ^ 0x3d;
        ServerLink4.constants[83] = 0x25 ^ 0x44;
        ServerLink4.constants[84] = 0x39 ^ 0x34 ^ (0x23 ^ 0x2e) << (" ".length() << " ".length());
        ServerLink4.constants[85] = (0xf4 ^ 0x8d ^ (0x5e ^ 0x43) << (" ".length() << " ".length())) << "   ".length();
        ServerLink4.constants[86] = (131 + 26 - 56 + 40 ^ (0x4a ^ 0x19) << " ".length()) << " ".length();
        ServerLink4.constants[87] = 9 ^ 0x70;
        ServerLink4.constants[88] = (0x1f ^ 0x38) << " ".length();
        ServerLink4.constants[89] = (0xcf ^ 0xc4) << "   ".length() ^ (0x22 ^ 0x2f);
        ServerLink4.constants[90] = 0x13 ^ 0x26;
        ServerLink4.constants[91] = 0x24 ^ 0x4d ^ (0x87 ^ 0x82) << " ".length();
        ServerLink4.constants[92] = (8 ^ 0x33 ^ " ".length() << " ".length()) << " ".length();
        ServerLink4.constants[93] = 0x17 ^ 0x72;
        ServerLink4.constants[94] = 0x22 ^ 0x61;
        ServerLink4.constants[95] = 0x64 ^ 0x15;
        ServerLink4.constants[96] = 0x35 ^ 0x74;
        ServerLink4.constants[97] = (7 + 38 - 29 + 147 ^ (0x44 ^ 0x6f) << (" ".length() << " ".length())) << "   ".length();
        ServerLink4.constants[98] = (" ".length() << (" ".length() << " ".length()) ^ (0x20 ^ 0x2f)) << "   ".length();
        ServerLink4.constants[99] = 0xc7 ^ 0xae;
        ServerLink4.constants[100] = 0xbf ^ 0x84 ^ (0xbd ^ 0x8c) << " ".length();
        ServerLink4.constants[101] = (0xbf ^ 0x8a) << " ".length() ^ (0xb5 ^ 0x88);
        ServerLink4.constants[102] = (0x2d ^ 0x26 ^ (0x2c ^ 0x37) << " ".length()) << " ".length();
        ServerLink4.constants[103] = (0x31 ^ 0x10) << " ".length();
        ServerLink4.constants[104] = (0x75 ^ 0x62 ^ (0xbe ^ 0xb5) << (" ".length() << " ".length())) << " ".length();
        ServerLink4.constants[105] = (0xcc ^ 0xab ^ (0x1a ^ 0x27) << " ".length()) << " ".length();
        ServerLink4.constants[106] = 0x24 ^ 0x19 ^ "   ".length() << " ".length();
        ServerLink4.constants[107] = ((0xf6 ^ 0xaf) << " ".length() ^ 170 + 56 - 111 + 74) << (" ".length() << " ".length());
        ServerLink4.constants[108] = (0xa0 ^ 0xbf) << " ".length();
        ServerLink4.constants[109] = 0x1d ^ 0x22;
        ServerLink4.constants[110] = " ".length() << ("   ".length() << " ".length());
        ServerLink4.constants[111] = ((0x41 ^ 0x60) << (" ".length() << " ".length()) ^ 107 + 91 - 122 + 73)
                << (" ".length() << " ".length());
        ServerLink4.constants[112] = 0x5a ^ 0x1f;
        ServerLink4.constants[113] = (0x27 ^ 4) << " ".length();
        ServerLink4.constants[114] = (0x60 ^ 0x45) << " ".length();
        ServerLink4.constants[115] = (0x28 ^ 0x3b) << (" ".length() << " ".length());
        ServerLink4.constants[116] = (0xd ^ 0x24) << " ".length();
        ServerLink4.constants[117] = ((0x4d ^ 0x40) << "   ".length() ^ (0x49 ^ 0x26))
                << (" ".length() << (" ".length() << " ".length()));
        ServerLink4.constants[118] = 0x28 ^ 0x73;
        ServerLink4.constants[119] = (0x5e ^ 0x69 ^ " ".length() << (0x78 ^ 0x7d)) << (" ".length() << " ".length());
        ServerLink4.constants[120] = 0x21 ^ 0x7c;
        ServerLink4.constants[121] = ((0xe9 ^ 0xc4) << (" ".length() << " ".length()) ^ 147 + 110 - 106 + 4) << " ".length();
        ServerLink4.constants[122] = (0xe2 ^ 0x93) << " ".length() ^ 47 + 86 - 104 + 160;
        // Slot 123 is the last one and fills the array exactly. Adding a slot requires enlarging
        // the 124 in the allocation above.
        ServerLink4.constants[123] = "   ".length() << (37 + 86 - 8 + 28 ^ (0xc9 ^ 0x8c) << " ".length());
    }
}
