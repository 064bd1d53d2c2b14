/*
 * Draws one cached image at a pixel position worked out from tile coordinates, and runs a static
 * connect loop that logs in to a server and rebuilds the item tables. Both parts read the shared
 * constants table. The static initializer fills that table before anything else runs, and clears()
 * drops it. Each connect() pass sleeps, opens a socket, greets the server if not yet
 * authenticated, checks the server's first reply against a decrypted expected string, then reads a
 * result block and an item block. Parsed items replace the parallel arrays in ItemTable together,
 * and done, authenticated and greeted carry state from one pass to the next.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/** Draws a cached image overlay and runs the server login loop that loads the item table */
public final class NetworkSprite {
    /**
     * Key into Settings.imageCache, looked up as its decimal text. It defaults to 0 and may be
     * changed at any time, because draw() reads it again on every call.
     */
    public int imageIndex;
    /**
     * Pixel column set once by the constructor; nothing else in this class changes it.
     */
    private int drawX;
    /**
     * Pixel row set once by the constructor. It includes one extra step of constants[0] plus a
     * small offset, so it lies below the top of the tile row (see the example at the constructor).
     */
    private int drawY;
    /**
     * Controls connect(): the loop runs only while this is true, and a complete successful load
     * sets it to false. clears() also resets it to false.
     */
    public static boolean done;
    /**
     * Holds the result of the latest greeting check. While it is true, later passes skip sending
     * the greeting. A mismatch sets it back to false, so the next pass greets again.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed entry per connection field after each load whose items all parsed.
     * Entries from earlier loads are kept. clears() sets it to null rather than emptying it.
     */
    public static ItemList messageList;
    /**
     * Becomes true once a greeting has been written. After that, connect() no longer calls
     * Session.prepareConnection() before each pass.
     */
    public static boolean greeted;
    /**
     * Integer table of indices, lengths and byte values that every other method reads.
     * initConstants() fills it and clears() sets it to null. After clears(), the constructor
     * throws NullPointerException, and so does draw() whenever it reaches the drawImage call,
     * until cinitclone() runs again.
     */
    private static int[] constants;

    static {
        // Runs once when the class is initialized, before cinitclone() builds the table. Every
        // static member therefore sees a filled constants array from the first use onward.
        Static.regClass(138);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and gives messageList a fresh, empty ItemList. Calling it after
     * clears() restores the state the static initializer set up. The table must come first,
     * because the constructor, draw() and connect() all index into it.
     */
    public static void cinitclone() {
        // Must run before anything reads constants, which is null until this returns.
        initConstants();
        messageList = new ItemList();
    }

    /** Positions sprite at tile coordinates with vertical offset */
    public NetworkSprite(int x, int y) {
        // constants[0] is "   ".length() << "   ".length() = 3 << 3 = 24, and constants[1] is 3 <<
        // (1 << 1) = 12. Tile column 2 therefore gives 2 * 24 + 12 = 60 pixels.
        drawX = x * constants[0] + constants[1];
        // constants[2] is 3, so tile row 1 gives 1 * 24 + 24 + 3 = 51 pixels: one step further
        // than the row's own start, plus three.
        drawY = y * constants[0] + constants[0] + constants[2];
    }

    /** Loads the cached image from the static store */
    private Object loadImage() {
        Object m;
        // The null check and the final return null give the same result as returning the lookup
        // directly. A missing entry yields null either way.
        if (isNotNull(m = Settings.imageCache.get(String.valueOf(imageIndex)))) {
            return m;
        }
        return null;
    }

    /** Draws the image when the session's overlay flag is clear and the image is available */
    public final void draw(ScaledGraphics ctx) {
        // Drawing needs both conditions: Session.hideOverlay must be false, and the cache must
        // hold an entry for imageIndex. The next line repeats the lookup, so the cache is read
        // twice for every image actually drawn.
        if (isZero(Session.hideOverlay ? 1 : 0) && isNotNull(loadImage())) {
            // The cast throws ClassCastException if the cache holds something other than an Image
            // under this key. constants[3] works out to (5 << 3) ^ 9 = 40 ^ 9 = 33, and that value
            // is passed as the last argument.
            ctx.drawImage((Image) loadImage(), this.drawX, this.drawY, constants[3]);
        }
    }

    /** Keeps connecting to the server until the handshake succeeds and the item table is loaded */
    public static void connect() {
        // The loop runs while done is true, so a caller must set done before calling; with done
        // false the method returns at once. Each pass ends in one of two ways. A full load sets
        // done to false. Any failure lets the loop go round again after the next pause.
        while (!isZero(done ? 1 : 0)) {
            try {
                // Only true until the first greeting is written. After greeted turns true, later
                // passes reuse whatever Session.prepareConnection() set up earlier.
                if (isZero(greeted ? 1 : 0)) {
                    Session.prepareConnection();
                }

                // A fixed 3120 ms pause before every attempt, including the first. It keeps
                // retries against an unreachable server to roughly one per 3.12 s plus connect
                // time. An interrupt here throws InterruptedException, which the outermost catch
                // handles by restoring the interrupt status and leaving the loop.
                Thread.sleep(3120);

                // Rebuilt on every pass. The array has constants[4] = 1 << (1 << (1 << 1)) = 16
                // entries. StringDecoder.bytesToChars turns it into the key string that decrypts
                // the host below.
                byte[] hostKeyBytes = new byte[constants[4]];
                hostKeyBytes[constants[5]] = (byte)constants[5];
                hostKeyBytes[constants[6]] = (byte)constants[7];
                hostKeyBytes[constants[8]] = (byte)constants[5];
                hostKeyBytes[constants[2]] = (byte)constants[9];
                hostKeyBytes[constants[10]] = (byte)constants[5];
                hostKeyBytes[constants[11]] = (byte)constants[7];
                hostKeyBytes[constants[12]] = (byte)constants[5];
                hostKeyBytes[constants[13]] = (byte)constants[14];
                hostKeyBytes[constants[15]] = (byte)constants[5];
                hostKeyBytes[constants[16]] = (byte)constants[17];
                hostKeyBytes[constants[18]] = (byte)constants[5];
                hostKeyBytes[constants[19]] = (byte)constants[20];
                hostKeyBytes[constants[1]] = (byte)constants[5];
                hostKeyBytes[constants[21]] = (byte)constants[22];
                hostKeyBytes[constants[23]] = (byte)constants[5];
                hostKeyBytes[constants[24]] = (byte)constants[9];
                String keyStr = StringDecoder.bytesToChars(hostKeyBytes);

                // Built the same way from constants[25] = 3 << 4 = 48 entries. The host exists as
                // text only after decryptBlowfish runs with keyStr. A failure in either decode
                // step is outside the socket try, so the outermost catch prints it and the loop
                // retries.
                byte[] hostBytes = new byte[constants[25]];
                hostBytes[constants[5]] = (byte)constants[5];
                hostBytes[constants[6]] = (byte)constants[26];
                hostBytes[constants[8]] = (byte)constants[5];
                hostBytes[constants[2]] = (byte)constants[27];
                hostBytes[constants[10]] = (byte)constants[5];
                hostBytes[constants[11]] = (byte)constants[28];
                hostBytes[constants[12]] = (byte)constants[5];
                hostBytes[constants[13]] = (byte)constants[29];
                hostBytes[constants[15]] = (byte)constants[5];
                hostBytes[constants[16]] = (byte)constants[30];
                hostBytes[constants[18]] = (byte)constants[5];
                hostBytes[constants[19]] = (byte)constants[26];
                hostBytes[constants[1]] = (byte)constants[5];
                hostBytes[constants[21]] = (byte)constants[31];
                hostBytes[constants[23]] = (byte)constants[5];
                hostBytes[constants[24]] = (byte)constants[32];
                hostBytes[constants[4]] = (byte)constants[5];
                hostBytes[constants[33]] = (byte)constants[34];
                hostBytes[constants[35]] = (byte)constants[5];
                hostBytes[constants[36]] = (byte)constants[37];
                hostBytes[constants[38]] = (byte)constants[5];
                hostBytes[constants[39]] = (byte)constants[29];
                hostBytes[constants[40]] = (byte)constants[5];
                hostBytes[constants[41]] = (byte)constants[7];
                hostBytes[constants[0]] = (byte)constants[5];
                hostBytes[constants[42]] = (byte)constants[43];
                hostBytes[constants[44]] = (byte)constants[5];
                hostBytes[constants[45]] = (byte)constants[46];
                hostBytes[constants[47]] = (byte)constants[5];
                hostBytes[constants[48]] = (byte)constants[49];
                hostBytes[constants[50]] = (byte)constants[5];
                hostBytes[constants[51]] = (byte)constants[52];
                hostBytes[constants[53]] = (byte)constants[5];
                hostBytes[constants[3]] = (byte)constants[29];
                hostBytes[constants[54]] = (byte)constants[5];
                hostBytes[constants[55]] = (byte)constants[56];
                hostBytes[constants[57]] = (byte)constants[5];
                hostBytes[constants[58]] = (byte)constants[59];
                hostBytes[constants[60]] = (byte)constants[5];
                hostBytes[constants[61]] = (byte)constants[62];
                hostBytes[constants[63]] = (byte)constants[5];
                hostBytes[constants[64]] = (byte)constants[65];
                hostBytes[constants[66]] = (byte)constants[5];
                hostBytes[constants[67]] = (byte)constants[29];
                hostBytes[constants[68]] = (byte)constants[5];
                hostBytes[constants[69]] = (byte)constants[70];
                hostBytes[constants[71]] = (byte)constants[5];
                hostBytes[constants[72]] = (byte)constants[70];
                // decryptBlowfish takes the key string first and the data string second. Every
                // decoded string in connect() uses this same order.
                String host = StringDecoder.decryptBlowfish(keyStr, StringDecoder.bytesToChars(hostBytes));
                // A fixed value from the table, computed once in initConstants(). It is the same
                // on every pass.
                int port = constants[73];

                try {
                    // try-with-resources closes the socket whenever this block ends, whether after
                    // a full load, a failed check or an exception, so each pass uses a new
                    // connection. The writer and reader are not closed separately; closing the
                    // socket closes the streams under them.
                    try (Socket socket = SocketFactory.open(host, port)) {

                        // constants[6] is 1, so auto-flush is on and println sends the greeting at
                        // once. Without it, the greeting could stay buffered while the next step
                        // blocks reading the reply. Both directions use UTF-8.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                                constants[6] != 0);
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                        // The greeting goes out only while the previous check has not succeeded.
                        // If authenticated is still true from an earlier pass whose item parse
                        // failed, this pass sends nothing and goes straight to reading the first
                        // line from the new socket.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(Protocol.greeting);
                            // Records that a greeting was sent (constants[6] is 1), which stops
                            // later passes from calling Session.prepareConnection().
                            greeted = constants[6] != 0;
                        }

                        // Blocks until a full line arrives. If the server closes first, readLine
                        // returns null and trim() throws NullPointerException, which lands in this
                        // attempt's catch and shows the fixed failure message.
                        String greetResp = reader.readLine();
                        String greetTrimmed = greetResp.trim();
                        // The expected reply is assembled like the host: a 16-entry key array and
                        // a data array of constants[0] = 24 entries. Both are turned into strings
                        // and passed through decryptBlowfish.
                        byte[] greetKeyBytes = new byte[constants[4]];
                        greetKeyBytes[constants[5]] = (byte)constants[5];
                        greetKeyBytes[constants[6]] = (byte)constants[22];
                        greetKeyBytes[constants[8]] = (byte)constants[5];
                        greetKeyBytes[constants[2]] = (byte)constants[74];
                        greetKeyBytes[constants[10]] = (byte)constants[5];
                        greetKeyBytes[constants[11]] = (byte)constants[65];
                        greetKeyBytes[constants[12]] = (byte)constants[5];
                        greetKeyBytes[constants[13]] = (byte)constants[22];
                        greetKeyBytes[constants[15]] = (byte)constants[5];
                        greetKeyBytes[constants[16]] = (byte)constants[74];
                        greetKeyBytes[constants[18]] = (byte)constants[5];
                        greetKeyBytes[constants[19]] = (byte)constants[9];
                        greetKeyBytes[constants[1]] = (byte)constants[5];
                        greetKeyBytes[constants[21]] = (byte)constants[7];
                        greetKeyBytes[constants[23]] = (byte)constants[5];
                        greetKeyBytes[constants[24]] = (byte)constants[20];
                        String greetKeyStr = StringDecoder.bytesToChars(greetKeyBytes);
                        byte[] greetBytes = new byte[constants[0]];
                        greetBytes[constants[5]] = (byte)constants[5];
                        greetBytes[constants[6]] = (byte)constants[43];
                        greetBytes[constants[8]] = (byte)constants[5];
                        greetBytes[constants[2]] = (byte)constants[75];
                        greetBytes[constants[10]] = (byte)constants[5];
                        greetBytes[constants[11]] = (byte)constants[76];
                        greetBytes[constants[12]] = (byte)constants[5];
                        greetBytes[constants[13]] = (byte)constants[77];
                        greetBytes[constants[15]] = (byte)constants[5];
                        greetBytes[constants[16]] = (byte)constants[76];
                        greetBytes[constants[18]] = (byte)constants[5];
                        greetBytes[constants[19]] = (byte)constants[78];
                        greetBytes[constants[1]] = (byte)constants[5];
                        greetBytes[constants[21]] = (byte)constants[79];
                        greetBytes[constants[23]] = (byte)constants[5];
                        greetBytes[constants[24]] = (byte)constants[80];
                        greetBytes[constants[4]] = (byte)constants[5];
                        greetBytes[constants[33]] = (byte)constants[81];
                        greetBytes[constants[35]] = (byte)constants[5];
                        greetBytes[constants[36]] = (byte)constants[29];
                        greetBytes[constants[38]] = (byte)constants[5];
                        greetBytes[constants[39]] = (byte)constants[62];
                        greetBytes[constants[40]] = (byte)constants[5];
                        greetBytes[constants[41]] = (byte)constants[70];
                        // Rebuilt and decrypted on every pass, so the comparison always uses a
                        // value freshly derived from the table rather than one kept between
                        // passes.
                        String expected = StringDecoder.decryptBlowfish(greetKeyStr, StringDecoder.bytesToChars(greetBytes));
                        // Only the server's line is trimmed, so surrounding whitespace from the
                        // server is ignored, but case and inner spacing must match exactly. A
                        // mismatch also resets authenticated, which makes the next pass send the
                        // greeting again.
                        authenticated = greetTrimmed.equals(expected);

                        // After a matching greeting the server must send, in this order: a result
                        // header line, a decimal message count, that many message lines, a result
                        // footer, one line holding all item rows, and one line of connection
                        // fields.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String resultHeader = reader.readLine();

                            // Integer.parseInt throws NumberFormatException on non-numeric text or
                            // on null, and this attempt's catch handles it. A count of zero or
                            // less skips the loop and leaves msgBuffer empty.
                            int msgCount = Integer.parseInt(reader.readLine());
                            StringBuffer msgBuffer = new StringBuffer();
                            // Example: a count of 2 with lines a and b leaves a, sep, b, sep
                            // joined in msgBuffer, where sep is the decrypted separator built
                            // below. The joined text later becomes a single Results entry.
                            for (int i = constants[5]; !isAtLeast(i, msgCount); ++i) {
                                // Each message line is followed by the decrypted separator,
                                // including the last one. The separator is rebuilt and decrypted
                                // on every iteration, always from the same bytes, so it is the
                                // same string each time. A stream that ends early fails the
                                // pass rather than storing "null".
                                String msgLine = reader.readLine();
                                if (!isNotNull(msgLine)) {
                                    throw new EOFException();
                                }
                                msgBuffer.append(msgLine);
                                // Same construction as the other decoded strings: a 16-entry key
                                // array and a 24-entry data array, turned into strings and then
                                // decrypted.
                                byte[] sepKeyBytes = new byte[constants[4]];
                                sepKeyBytes[constants[5]] = (byte)constants[5];
                                sepKeyBytes[constants[6]] = (byte)constants[25];
                                sepKeyBytes[constants[8]] = (byte)constants[5];
                                sepKeyBytes[constants[2]] = (byte)constants[82];
                                sepKeyBytes[constants[10]] = (byte)constants[5];
                                sepKeyBytes[constants[11]] = (byte)constants[74];
                                sepKeyBytes[constants[12]] = (byte)constants[5];
                                sepKeyBytes[constants[13]] = (byte)constants[83];
                                sepKeyBytes[constants[15]] = (byte)constants[5];
                                sepKeyBytes[constants[16]] = (byte)constants[52];
                                sepKeyBytes[constants[18]] = (byte)constants[5];
                                sepKeyBytes[constants[19]] = (byte)constants[7];
                                sepKeyBytes[constants[1]] = (byte)constants[5];
                                sepKeyBytes[constants[21]] = (byte)constants[82];
                                sepKeyBytes[constants[23]] = (byte)constants[5];
                                sepKeyBytes[constants[24]] = (byte)constants[84];
                                String sepKey = StringDecoder.bytesToChars(sepKeyBytes);
                                byte[] sepBytes = new byte[constants[0]];
                                sepBytes[constants[5]] = (byte)constants[5];
                                sepBytes[constants[6]] = (byte)constants[85];
                                sepBytes[constants[8]] = (byte)constants[5];
                                sepBytes[constants[2]] = (byte)constants[86];
                                sepBytes[constants[10]] = (byte)constants[5];
                                sepBytes[constants[11]] = (byte)constants[17];
                                sepBytes[constants[12]] = (byte)constants[5];
                                sepBytes[constants[13]] = (byte)constants[87];
                                sepBytes[constants[15]] = (byte)constants[5];
                                sepBytes[constants[16]] = (byte)constants[7];
                                sepBytes[constants[18]] = (byte)constants[5];
                                sepBytes[constants[19]] = (byte)constants[56];
                                sepBytes[constants[1]] = (byte)constants[5];
                                sepBytes[constants[21]] = (byte)constants[49];
                                sepBytes[constants[23]] = (byte)constants[5];
                                sepBytes[constants[24]] = (byte)constants[30];
                                sepBytes[constants[4]] = (byte)constants[5];
                                sepBytes[constants[33]] = (byte)constants[88];
                                sepBytes[constants[35]] = (byte)constants[5];
                                sepBytes[constants[36]] = (byte)constants[9];
                                sepBytes[constants[38]] = (byte)constants[5];
                                sepBytes[constants[39]] = (byte)constants[89];
                                sepBytes[constants[40]] = (byte)constants[5];
                                sepBytes[constants[41]] = (byte)constants[70];
                                msgBuffer.append(StringDecoder.decryptBlowfish(sepKey, StringDecoder.bytesToChars(sepBytes)));
                            }

                            // Unlike the message lines, the footer and the two lines after it are
                            // read without a null check, and they are used as read.
                            String resultFooter = reader.readLine();

                            // columnHeader carries every item row on one line and is split into
                            // rows below. connRow carries the fields that end up in messageList.
                            String columnHeader = reader.readLine();
                            String connRow = reader.readLine();

                            // delimKey1 and delimKey2 form a key and data pair. The separator is
                            // decryptBlowfish(delimKey1, delimKey2), so delimKey2 is the data
                            // despite its name.
                            byte[] delim1Bytes = new byte[constants[4]];
                            delim1Bytes[constants[5]] = (byte)constants[5];
                            delim1Bytes[constants[6]] = (byte)constants[17];
                            delim1Bytes[constants[8]] = (byte)constants[5];
                            delim1Bytes[constants[2]] = (byte)constants[25];
                            delim1Bytes[constants[10]] = (byte)constants[5];
                            delim1Bytes[constants[11]] = (byte)constants[20];
                            delim1Bytes[constants[12]] = (byte)constants[5];
                            delim1Bytes[constants[13]] = (byte)constants[90];
                            delim1Bytes[constants[15]] = (byte)constants[5];
                            delim1Bytes[constants[16]] = (byte)constants[25];
                            delim1Bytes[constants[18]] = (byte)constants[5];
                            delim1Bytes[constants[19]] = (byte)constants[9];
                            delim1Bytes[constants[1]] = (byte)constants[5];
                            delim1Bytes[constants[21]] = (byte)constants[91];
                            delim1Bytes[constants[23]] = (byte)constants[5];
                            delim1Bytes[constants[24]] = (byte)constants[52];
                            String delimKey1 = StringDecoder.bytesToChars(delim1Bytes);
                            byte[] delim2Bytes = new byte[constants[0]];
                            delim2Bytes[constants[5]] = (byte)constants[5];
                            delim2Bytes[constants[6]] = (byte)constants[20];
                            delim2Bytes[constants[8]] = (byte)constants[5];
                            delim2Bytes[constants[2]] = (byte)constants[43];
                            delim2Bytes[constants[10]] = (byte)constants[5];
                            delim2Bytes[constants[11]] = (byte)constants[92];
                            delim2Bytes[constants[12]] = (byte)constants[5];
                            delim2Bytes[constants[13]] = (byte)constants[30];
                            delim2Bytes[constants[15]] = (byte)constants[5];
                            delim2Bytes[constants[16]] = (byte)constants[34];
                            delim2Bytes[constants[18]] = (byte)constants[5];
                            delim2Bytes[constants[19]] = (byte)constants[20];
                            delim2Bytes[constants[1]] = (byte)constants[5];
                            delim2Bytes[constants[21]] = (byte)constants[26];
                            delim2Bytes[constants[23]] = (byte)constants[5];
                            delim2Bytes[constants[24]] = (byte)constants[32];
                            delim2Bytes[constants[4]] = (byte)constants[5];
                            delim2Bytes[constants[33]] = (byte)constants[90];
                            delim2Bytes[constants[35]] = (byte)constants[5];
                            delim2Bytes[constants[36]] = (byte)constants[85];
                            delim2Bytes[constants[38]] = (byte)constants[5];
                            delim2Bytes[constants[39]] = (byte)constants[62];
                            delim2Bytes[constants[40]] = (byte)constants[5];
                            delim2Bytes[constants[41]] = (byte)constants[70];
                            String delimKey2 = StringDecoder.bytesToChars(delim2Bytes);
                            // Each field is trimmed before being stored, once the items have
                            // parsed. Empty fields are kept as empty strings. If clears() has set
                            // messageList to null, storing throws and the catch below reports it.
                            String[] fields = Splitter.split(connRow, StringDecoder.decryptBlowfish(delimKey1, delimKey2));
                            // Reset again before each loop that uses it.
                            int f = constants[5];
                            // Cleared before parsing starts; nothing in this method sets it again,
                            // whether the parse succeeds or fails.
                            Session.pendingItem = null;
                            try {
                                // cmd1Bytes and cmd2Bytes get exactly the same index and value
                                // pairs as delim1Bytes and delim2Bytes. The item rows are
                                // therefore split on the same separator as the connection fields.
                                byte[] cmd1Bytes = new byte[constants[4]];
                                cmd1Bytes[constants[5]] = (byte)constants[5];
                                cmd1Bytes[constants[6]] = (byte)constants[17];
                                cmd1Bytes[constants[8]] = (byte)constants[5];
                                cmd1Bytes[constants[2]] = (byte)constants[25];
                                cmd1Bytes[constants[10]] = (byte)constants[5];
                                cmd1Bytes[constants[11]] = (byte)constants[20];
                                cmd1Bytes[constants[12]] = (byte)constants[5];
                                cmd1Bytes[constants[13]] = (byte)constants[90];
                                cmd1Bytes[constants[15]] = (byte)constants[5];
                                cmd1Bytes[constants[16]] = (byte)constants[25];
                                cmd1Bytes[constants[18]] = (byte)constants[5];
                                cmd1Bytes[constants[19]] = (byte)constants[9];
                                cmd1Bytes[constants[1]] = (byte)constants[5];
                                cmd1Bytes[constants[21]] = (byte)constants[91];
                                cmd1Bytes[constants[23]] = (byte)constants[5];
                                cmd1Bytes[constants[24]] = (byte)constants[52];
                                String cmd1Key = StringDecoder.bytesToChars(cmd1Bytes);
                                byte[] cmd2Bytes = new byte[constants[0]];
                                cmd2Bytes[constants[5]] = (byte)constants[5];
                                cmd2Bytes[constants[6]] = (byte)constants[20];
                                cmd2Bytes[constants[8]] = (byte)constants[5];
                                cmd2Bytes[constants[2]] = (byte)constants[43];
                                cmd2Bytes[constants[10]] = (byte)constants[5];
                                cmd2Bytes[constants[11]] = (byte)constants[92];
                                cmd2Bytes[constants[12]] = (byte)constants[5];
                                cmd2Bytes[constants[13]] = (byte)constants[30];
                                cmd2Bytes[constants[15]] = (byte)constants[5];
                                cmd2Bytes[constants[16]] = (byte)constants[34];
                                cmd2Bytes[constants[18]] = (byte)constants[5];
                                cmd2Bytes[constants[19]] = (byte)constants[20];
                                cmd2Bytes[constants[1]] = (byte)constants[5];
                                cmd2Bytes[constants[21]] = (byte)constants[26];
                                cmd2Bytes[constants[23]] = (byte)constants[5];
                                cmd2Bytes[constants[24]] = (byte)constants[32];
                                cmd2Bytes[constants[4]] = (byte)constants[5];
                                cmd2Bytes[constants[33]] = (byte)constants[90];
                                cmd2Bytes[constants[35]] = (byte)constants[5];
                                cmd2Bytes[constants[36]] = (byte)constants[85];
                                cmd2Bytes[constants[38]] = (byte)constants[5];
                                cmd2Bytes[constants[39]] = (byte)constants[62];
                                cmd2Bytes[constants[40]] = (byte)constants[5];
                                cmd2Bytes[constants[41]] = (byte)constants[70];
                                String cmd2Key = StringDecoder.bytesToChars(cmd2Bytes);
                                // Each element of rows is one item, and its position in this array
                                // becomes that item's id.
                                String[] rows = Splitter.split(columnHeader, StringDecoder.decryptBlowfish(cmd1Key, cmd2Key));
                                // The five arrays are parallel: slot f in each one describes the
                                // same item. New arrays are filled and replace the tables only once
                                // every item has parsed, so a failure partway keeps the old ones.
                                String[] names = new String[rows.length];
                                String[] values = new String[rows.length];
                                short[] weights = new short[rows.length];
                                byte[] flags = new byte[rows.length];
                                int[] ids = new int[rows.length];
                                f = constants[5];
                                // Stops at the first bad row. The exception skips the table swap
                                // below, so ItemTable, Results and messageList all stay unchanged
                                // on this pass.
                                while (!isAtLeast(f, rows.length)) {
                                    String fieldRow = rows[f].trim();
                                    // The separator for fields inside a row is built from
                                    // different values than cmd1Key and cmd2Key, and is decrypted
                                    // anew for every row.
                                    byte[] rowCmd1Bytes = new byte[constants[4]];
                                    rowCmd1Bytes[constants[5]] = (byte)constants[5];
                                    rowCmd1Bytes[constants[6]] = (byte)constants[93];
                                    rowCmd1Bytes[constants[8]] = (byte)constants[5];
                                    rowCmd1Bytes[constants[2]] = (byte)constants[7];
                                    rowCmd1Bytes[constants[10]] = (byte)constants[5];
                                    rowCmd1Bytes[constants[11]] = (byte)constants[83];
                                    rowCmd1Bytes[constants[12]] = (byte)constants[5];
                                    rowCmd1Bytes[constants[13]] = (byte)constants[91];
                                    rowCmd1Bytes[constants[15]] = (byte)constants[5];
                                    rowCmd1Bytes[constants[16]] = (byte)constants[25];
                                    rowCmd1Bytes[constants[18]] = (byte)constants[5];
                                    rowCmd1Bytes[constants[19]] = (byte)constants[7];
                                    rowCmd1Bytes[constants[1]] = (byte)constants[5];
                                    rowCmd1Bytes[constants[21]] = (byte)constants[65];
                                    rowCmd1Bytes[constants[23]] = (byte)constants[5];
                                    rowCmd1Bytes[constants[24]] = (byte)constants[22];
                                    String rowCmd1Key = StringDecoder.bytesToChars(rowCmd1Bytes);
                                    byte[] rowCmd2Bytes = new byte[constants[0]];
                                    rowCmd2Bytes[constants[5]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[6]] = (byte)constants[52];
                                    rowCmd2Bytes[constants[8]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[2]] = (byte)constants[94];
                                    rowCmd2Bytes[constants[10]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[11]] = (byte)constants[75];
                                    rowCmd2Bytes[constants[12]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[13]] = (byte)constants[22];
                                    rowCmd2Bytes[constants[15]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[16]] = (byte)constants[25];
                                    rowCmd2Bytes[constants[18]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[19]] = (byte)constants[20];
                                    rowCmd2Bytes[constants[1]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[21]] = (byte)constants[95];
                                    rowCmd2Bytes[constants[23]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[24]] = (byte)constants[96];
                                    rowCmd2Bytes[constants[4]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[33]] = (byte)constants[97];
                                    rowCmd2Bytes[constants[35]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[36]] = (byte)constants[81];
                                    rowCmd2Bytes[constants[38]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[39]] = (byte)constants[25];
                                    rowCmd2Bytes[constants[40]] = (byte)constants[5];
                                    rowCmd2Bytes[constants[41]] = (byte)constants[70];
                                    String rowCmd2Key = StringDecoder.bytesToChars(rowCmd2Bytes);
                                    // Fields 0 to 3 are read; any beyond them are ignored. A row
                                    // with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which aborts the load the
                                    // same way a parse error does.
                                    String[] rowFields = Splitter.split(fieldRow, StringDecoder.decryptBlowfish(rowCmd1Key, rowCmd2Key));
                                    // Name and value are stored as split, without trimming. Only
                                    // the whole row was trimmed, so spaces around the separators
                                    // inside a row are kept.
                                    names[f] = rowFields[constants[5]];
                                    values[f] = rowFields[constants[6]];
                                    // The weight is kept as its low 16 bits and the flags must
                                    // parse as a byte (-128 to 127). Out-of-range or non-numeric
                                    // text throws NumberFormatException and the load stops at this
                                    // item.
                                    weights[f] = (short) Integer.parseInt(rowFields[constants[8]]);
                                    // Example: weight text 70000 is stored as 70000 - 65536 =
                                    // 4464, while flags text 200 exceeds 127 and throws. Neither
                                    // parse trims, so a field such as " 12" with a leading space
                                    // also throws.
                                    flags[f] = Byte.parseByte(rowFields[constants[2]]);
                                    // Ids follow row position, so three rows give ids 0, 1 and 2.
                                    ids[f] = f;
                                    ++f;
                                }
                                // The five arrays are swapped only here, after every row has
                                // parsed. ItemTable.load() runs afterwards, so it sees the new
                                // arrays rather than the old ones.
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.flags = flags;
                                ItemTable.ids = ids;
                                // Three entries are appended per pass whose items all parsed:
                                // header, joined messages, footer. Earlier entries are kept.
                                Results.entries.addElement(resultHeader);
                                Results.entries.addElement(msgBuffer.toString());
                                Results.entries.addElement(resultFooter);
                                f = constants[5];
                                while (!isAtLeast(f, fields.length)) {
                                    // Fields are appended after whatever messageList already
                                    // holds; nothing here removes older entries.
                                    messageList.addElement(fields[f].trim());
                                    ++f;
                                }
                                // These run after every table and list has been replaced, so each
                                // call sees the new data. If any of them throws, the assignments
                                // above remain and done stays true. The next pass then appends to
                                // Results and messageList again.
                                ItemTable.load();
                                Refresher.refresh();
                                Session.reload();
                                Session.display.refresh();
                                // constants[5] is 0, so this sets done to false and ends the loop.
                                // It is the only place in connect() that does so.
                                done = constants[5] != 0;
                            } catch (Exception e) {
                                byte[] failCmdBytes = new byte[constants[4]];
                                failCmdBytes[constants[5]] = (byte)constants[5];
                                failCmdBytes[constants[6]] = (byte)constants[90];
                                failCmdBytes[constants[8]] = (byte)constants[5];
                                failCmdBytes[constants[2]] = (byte)constants[84];
                                failCmdBytes[constants[10]] = (byte)constants[5];
                                failCmdBytes[constants[11]] = (byte)constants[65];
                                failCmdBytes[constants[12]] = (byte)constants[5];
                                failCmdBytes[constants[13]] = (byte)constants[84];
                                failCmdBytes[constants[15]] = (byte)constants[5];
                                failCmdBytes[constants[16]] = (byte)constants[90];
                                failCmdBytes[constants[18]] = (byte)constants[5];
                                failCmdBytes[constants[19]] = (byte)constants[65];
                                failCmdBytes[constants[1]] = (byte)constants[5];
                                failCmdBytes[constants[21]] = (byte)constants[91];
                                failCmdBytes[constants[23]] = (byte)constants[5];
                                failCmdBytes[constants[24]] = (byte)constants[17];
                                String failCmd = StringDecoder.bytesToChars(failCmdBytes);
                                // Sized by constants[98] = 11 << 3 = 88 entries and paired with
                                // the 16-entry failCmd key, like every other decoded string here.
                                byte[] failMsgBytes = new byte[constants[98]];
                                failMsgBytes[constants[5]] = (byte)constants[5];
                                failMsgBytes[constants[6]] = (byte)constants[99];
                                failMsgBytes[constants[8]] = (byte)constants[5];
                                failMsgBytes[constants[2]] = (byte)constants[37];
                                failMsgBytes[constants[10]] = (byte)constants[5];
                                failMsgBytes[constants[11]] = (byte)constants[91];
                                failMsgBytes[constants[12]] = (byte)constants[5];
                                failMsgBytes[constants[13]] = (byte)constants[82];
                                failMsgBytes[constants[15]] = (byte)constants[5];
                                failMsgBytes[constants[16]] = (byte)constants[100];
                                failMsgBytes[constants[18]] = (byte)constants[5];
                                failMsgBytes[constants[19]] = (byte)constants[67];
                                failMsgBytes[constants[1]] = (byte)constants[5];
                                failMsgBytes[constants[21]] = (byte)constants[46];
                                failMsgBytes[constants[23]] = (byte)constants[5];
                                failMsgBytes[constants[24]] = (byte)constants[101];
                                failMsgBytes[constants[4]] = (byte)constants[5];
                                failMsgBytes[constants[33]] = (byte)constants[49];
                                failMsgBytes[constants[35]] = (byte)constants[5];
                                failMsgBytes[constants[36]] = (byte)constants[102];
                                failMsgBytes[constants[38]] = (byte)constants[5];
                                failMsgBytes[constants[39]] = (byte)constants[91];
                                failMsgBytes[constants[40]] = (byte)constants[5];
                                failMsgBytes[constants[41]] = (byte)constants[77];
                                failMsgBytes[constants[0]] = (byte)constants[5];
                                failMsgBytes[constants[42]] = (byte)constants[103];
                                failMsgBytes[constants[44]] = (byte)constants[5];
                                failMsgBytes[constants[45]] = (byte)constants[9];
                                failMsgBytes[constants[47]] = (byte)constants[5];
                                failMsgBytes[constants[48]] = (byte)constants[9];
                                failMsgBytes[constants[50]] = (byte)constants[5];
                                failMsgBytes[constants[51]] = (byte)constants[52];
                                failMsgBytes[constants[53]] = (byte)constants[5];
                                failMsgBytes[constants[3]] = (byte)constants[9];
                                failMsgBytes[constants[54]] = (byte)constants[5];
                                failMsgBytes[constants[55]] = (byte)constants[62];
                                failMsgBytes[constants[57]] = (byte)constants[5];
                                failMsgBytes[constants[58]] = (byte)constants[67];
                                failMsgBytes[constants[60]] = (byte)constants[5];
                                failMsgBytes[constants[61]] = (byte)constants[76];
                                failMsgBytes[constants[63]] = (byte)constants[5];
                                failMsgBytes[constants[64]] = (byte)constants[104];
                                failMsgBytes[constants[66]] = (byte)constants[5];
                                failMsgBytes[constants[67]] = (byte)constants[85];
                                failMsgBytes[constants[68]] = (byte)constants[5];
                                failMsgBytes[constants[69]] = (byte)constants[34];
                                failMsgBytes[constants[71]] = (byte)constants[5];
                                failMsgBytes[constants[72]] = (byte)constants[100];
                                failMsgBytes[constants[25]] = (byte)constants[5];
                                failMsgBytes[constants[82]] = (byte)constants[32];
                                failMsgBytes[constants[9]] = (byte)constants[5];
                                failMsgBytes[constants[20]] = (byte)constants[78];
                                failMsgBytes[constants[52]] = (byte)constants[5];
                                failMsgBytes[constants[90]] = (byte)constants[25];
                                failMsgBytes[constants[22]] = (byte)constants[5];
                                failMsgBytes[constants[7]] = (byte)constants[93];
                                failMsgBytes[constants[65]] = (byte)constants[5];
                                failMsgBytes[constants[84]] = (byte)constants[43];
                                failMsgBytes[constants[105]] = (byte)constants[5];
                                failMsgBytes[constants[106]] = (byte)constants[95];
                                failMsgBytes[constants[107]] = (byte)constants[5];
                                failMsgBytes[constants[70]] = (byte)constants[49];
                                failMsgBytes[constants[108]] = (byte)constants[5];
                                failMsgBytes[constants[109]] = (byte)constants[34];
                                failMsgBytes[constants[110]] = (byte)constants[5];
                                failMsgBytes[constants[96]] = (byte)constants[101];
                                failMsgBytes[constants[103]] = (byte)constants[5];
                                failMsgBytes[constants[94]] = (byte)constants[102];
                                failMsgBytes[constants[111]] = (byte)constants[5];
                                failMsgBytes[constants[112]] = (byte)constants[9];
                                failMsgBytes[constants[113]] = (byte)constants[5];
                                failMsgBytes[constants[37]] = (byte)constants[80];
                                failMsgBytes[constants[75]] = (byte)constants[5];
                                failMsgBytes[constants[27]] = (byte)constants[46];
                                failMsgBytes[constants[114]] = (byte)constants[5];
                                failMsgBytes[constants[28]] = (byte)constants[82];
                                failMsgBytes[constants[115]] = (byte)constants[5];
                                failMsgBytes[constants[77]] = (byte)constants[46];
                                failMsgBytes[constants[88]] = (byte)constants[5];
                                failMsgBytes[constants[81]] = (byte)constants[100];
                                failMsgBytes[constants[30]] = (byte)constants[5];
                                failMsgBytes[constants[80]] = (byte)constants[104];
                                failMsgBytes[constants[116]] = (byte)constants[5];
                                failMsgBytes[constants[26]] = (byte)constants[28];
                                failMsgBytes[constants[34]] = (byte)constants[5];
                                failMsgBytes[constants[89]] = (byte)constants[77];
                                failMsgBytes[constants[86]] = (byte)constants[5];
                                failMsgBytes[constants[101]] = (byte)constants[70];
                                String errMsg = StringDecoder.decryptBlowfish(failCmd, StringDecoder.bytesToChars(failMsgBytes));
                                // Shows the fixed message without the exception's details. Nothing
                                // is printed here, unlike the attempt-level catch below.
                                Session.showMessage(errMsg);
                            }
                        } else {
                            // On a failed greeting check, the next server line is shown as it
                            // arrives. The loop keeps going, and since authenticated is now false
                            // the next pass sends the greeting again.
                            Session.showMessage(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Reached for failures anywhere in the attempt: connect errors, I/O errors, a
                    // null greeting line, a bad message count, or a message stream that ends
                    // early. The stack trace is printed before the fixed message is shown.
                    e.printStackTrace();
                    byte[] failedCmdBytes = new byte[constants[4]];
                    failedCmdBytes[constants[5]] = (byte)constants[5];
                    failedCmdBytes[constants[6]] = (byte)constants[25];
                    failedCmdBytes[constants[8]] = (byte)constants[5];
                    failedCmdBytes[constants[2]] = (byte)constants[17];
                    failedCmdBytes[constants[10]] = (byte)constants[5];
                    failedCmdBytes[constants[11]] = (byte)constants[91];
                    failedCmdBytes[constants[12]] = (byte)constants[5];
                    failedCmdBytes[constants[13]] = (byte)constants[14];
                    failedCmdBytes[constants[15]] = (byte)constants[5];
                    failedCmdBytes[constants[16]] = (byte)constants[82];
                    failedCmdBytes[constants[18]] = (byte)constants[5];
                    failedCmdBytes[constants[19]] = (byte)constants[22];
                    failedCmdBytes[constants[1]] = (byte)constants[5];
                    failedCmdBytes[constants[21]] = (byte)constants[7];
                    failedCmdBytes[constants[23]] = (byte)constants[5];
                    failedCmdBytes[constants[24]] = (byte)constants[17];
                    String failedCmd = StringDecoder.bytesToChars(failedCmdBytes);
                    // Sized by constants[117] = ((1 << 2) ^ 3) << 4 = 7 << 4 = 112 entries.
                    byte[] failedMsgBytes = new byte[constants[117]];
                    failedMsgBytes[constants[5]] = (byte)constants[5];
                    failedMsgBytes[constants[6]] = (byte)constants[26];
                    failedMsgBytes[constants[8]] = (byte)constants[5];
                    failedMsgBytes[constants[2]] = (byte)constants[102];
                    failedMsgBytes[constants[10]] = (byte)constants[5];
                    failedMsgBytes[constants[11]] = (byte)constants[96];
                    failedMsgBytes[constants[12]] = (byte)constants[5];
                    failedMsgBytes[constants[13]] = (byte)constants[117];
                    failedMsgBytes[constants[15]] = (byte)constants[5];
                    failedMsgBytes[constants[16]] = (byte)constants[37];
                    failedMsgBytes[constants[18]] = (byte)constants[5];
                    failedMsgBytes[constants[19]] = (byte)constants[96];
                    failedMsgBytes[constants[1]] = (byte)constants[5];
                    failedMsgBytes[constants[21]] = (byte)constants[92];
                    failedMsgBytes[constants[23]] = (byte)constants[5];
                    failedMsgBytes[constants[24]] = (byte)constants[93];
                    failedMsgBytes[constants[4]] = (byte)constants[5];
                    failedMsgBytes[constants[33]] = (byte)constants[81];
                    failedMsgBytes[constants[35]] = (byte)constants[5];
                    failedMsgBytes[constants[36]] = (byte)constants[99];
                    failedMsgBytes[constants[38]] = (byte)constants[5];
                    failedMsgBytes[constants[39]] = (byte)constants[90];
                    failedMsgBytes[constants[40]] = (byte)constants[5];
                    failedMsgBytes[constants[41]] = (byte)constants[29];
                    failedMsgBytes[constants[0]] = (byte)constants[5];
                    failedMsgBytes[constants[42]] = (byte)constants[17];
                    failedMsgBytes[constants[44]] = (byte)constants[5];
                    failedMsgBytes[constants[45]] = (byte)constants[91];
                    failedMsgBytes[constants[47]] = (byte)constants[5];
                    failedMsgBytes[constants[48]] = (byte)constants[116];
                    failedMsgBytes[constants[50]] = (byte)constants[5];
                    failedMsgBytes[constants[51]] = (byte)constants[29];
                    failedMsgBytes[constants[53]] = (byte)constants[5];
                    failedMsgBytes[constants[3]] = (byte)constants[82];
                    failedMsgBytes[constants[54]] = (byte)constants[5];
                    failedMsgBytes[constants[55]] = (byte)constants[14];
                    failedMsgBytes[constants[57]] = (byte)constants[5];
                    failedMsgBytes[constants[58]] = (byte)constants[101];
                    failedMsgBytes[constants[60]] = (byte)constants[5];
                    failedMsgBytes[constants[61]] = (byte)constants[89];
                    failedMsgBytes[constants[63]] = (byte)constants[5];
                    failedMsgBytes[constants[64]] = (byte)constants[113];
                    failedMsgBytes[constants[66]] = (byte)constants[5];
                    failedMsgBytes[constants[67]] = (byte)constants[103];
                    failedMsgBytes[constants[68]] = (byte)constants[5];
                    failedMsgBytes[constants[69]] = (byte)constants[88];
                    failedMsgBytes[constants[71]] = (byte)constants[5];
                    failedMsgBytes[constants[72]] = (byte)constants[67];
                    failedMsgBytes[constants[25]] = (byte)constants[5];
                    failedMsgBytes[constants[82]] = (byte)constants[87];
                    failedMsgBytes[constants[9]] = (byte)constants[5];
                    failedMsgBytes[constants[20]] = (byte)constants[88];
                    failedMsgBytes[constants[52]] = (byte)constants[5];
                    failedMsgBytes[constants[90]] = (byte)constants[76];
                    failedMsgBytes[constants[22]] = (byte)constants[5];
                    failedMsgBytes[constants[7]] = (byte)constants[113];
                    failedMsgBytes[constants[65]] = (byte)constants[5];
                    failedMsgBytes[constants[84]] = (byte)constants[84];
                    failedMsgBytes[constants[105]] = (byte)constants[5];
                    failedMsgBytes[constants[106]] = (byte)constants[46];
                    failedMsgBytes[constants[107]] = (byte)constants[5];
                    failedMsgBytes[constants[70]] = (byte)constants[113];
                    failedMsgBytes[constants[108]] = (byte)constants[5];
                    failedMsgBytes[constants[109]] = (byte)constants[81];
                    failedMsgBytes[constants[110]] = (byte)constants[5];
                    failedMsgBytes[constants[96]] = (byte)constants[52];
                    failedMsgBytes[constants[103]] = (byte)constants[5];
                    failedMsgBytes[constants[94]] = (byte)constants[30];
                    failedMsgBytes[constants[111]] = (byte)constants[5];
                    failedMsgBytes[constants[112]] = (byte)constants[72];
                    failedMsgBytes[constants[113]] = (byte)constants[5];
                    failedMsgBytes[constants[37]] = (byte)constants[32];
                    failedMsgBytes[constants[75]] = (byte)constants[5];
                    failedMsgBytes[constants[27]] = (byte)constants[101];
                    failedMsgBytes[constants[114]] = (byte)constants[5];
                    failedMsgBytes[constants[28]] = (byte)constants[52];
                    failedMsgBytes[constants[115]] = (byte)constants[5];
                    failedMsgBytes[constants[77]] = (byte)constants[20];
                    failedMsgBytes[constants[88]] = (byte)constants[5];
                    failedMsgBytes[constants[81]] = (byte)constants[78];
                    failedMsgBytes[constants[30]] = (byte)constants[5];
                    failedMsgBytes[constants[80]] = (byte)constants[30];
                    failedMsgBytes[constants[116]] = (byte)constants[5];
                    failedMsgBytes[constants[26]] = (byte)constants[99];
                    failedMsgBytes[constants[34]] = (byte)constants[5];
                    failedMsgBytes[constants[89]] = (byte)constants[9];
                    failedMsgBytes[constants[86]] = (byte)constants[5];
                    failedMsgBytes[constants[101]] = (byte)constants[34];
                    failedMsgBytes[constants[98]] = (byte)constants[5];
                    failedMsgBytes[constants[100]] = (byte)constants[114];
                    failedMsgBytes[constants[79]] = (byte)constants[5];
                    failedMsgBytes[constants[118]] = (byte)constants[49];
                    failedMsgBytes[constants[119]] = (byte)constants[5];
                    failedMsgBytes[constants[120]] = (byte)constants[62];
                    failedMsgBytes[constants[121]] = (byte)constants[5];
                    failedMsgBytes[constants[122]] = (byte)constants[80];
                    failedMsgBytes[constants[123]] = (byte)constants[5];
                    failedMsgBytes[constants[83]] = (byte)constants[74];
                    failedMsgBytes[constants[74]] = (byte)constants[5];
                    failedMsgBytes[constants[91]] = (byte)constants[116];
                    failedMsgBytes[constants[17]] = (byte)constants[5];
                    failedMsgBytes[constants[93]] = (byte)constants[93];
                    failedMsgBytes[constants[14]] = (byte)constants[5];
                    failedMsgBytes[constants[62]] = (byte)constants[88];
                    failedMsgBytes[constants[85]] = (byte)constants[5];
                    failedMsgBytes[constants[99]] = (byte)constants[17];
                    failedMsgBytes[constants[32]] = (byte)constants[5];
                    failedMsgBytes[constants[59]] = (byte)constants[62];
                    failedMsgBytes[constants[43]] = (byte)constants[5];
                    failedMsgBytes[constants[49]] = (byte)constants[70];
                    failedMsgBytes[constants[31]] = (byte)constants[5];
                    failedMsgBytes[constants[56]] = (byte)constants[70];
                    String failedMsg = StringDecoder.decryptBlowfish(failedCmd, StringDecoder.bytesToChars(failedMsgBytes));
                    // If decryption or showMessage throws here, the exception escapes this catch
                    // and reaches the outermost one, which prints it and continues the loop.
                    Session.showMessage(failedMsg);
                }
            } catch (InterruptedException e) {
                // done is left as it was, so a later call to connect() with done still true starts
                // the loop over.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
                // failures outside the connection attempt are printed; the loop retries
                ignored.printStackTrace();
                continue;
            }
        }
    }

    /** Fills the constants table */
    private static void initConstants() {
        // 124 slots, each derived when the table is built from string lengths and integer
        // arithmetic. When reading them, mind Java precedence: + and - bind tighter than <<, <<
        // tighter than ^, and ^ tighter than &. Here " ".length() is 1 and "   ".length() is 3.
        constants = new int[124];
        constants[0] = "   ".length() << "   ".length();
        constants[1] = "   ".length() << (" ".length() << " ".length());
        constants[2] = "   ".length();
        // (0xa2 ^ 0xa7) is 5, so this is (5 << 3) ^ 9 = 33, the value passed to drawImage.
        constants[3] = (0xa2 ^ 0xa7) << "   ".length() ^ (0x96 ^ 0x9f);
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array in connect().
        constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0. The left side is (19 << 3) ^ 195 = 152 ^ 195 = 91. The right side is 111
        // ^ 52 ^ -1 = 91 ^ -1, which is ~91. Then 91 & ~91 is 0. Every loop counter in connect()
        // starts from this value, and done is set from it.
        constants[5] = ((0x4f ^ 0x5c) << "   ".length() ^ 106 + 147 - 120 + 62)
                & (0xc0 ^ 0xaf ^ (0x12 ^ 0x1f) << (" ".length() << " ".length()) ^ -" ".length());
        // constants[6] = 1 and constants[8] = 2. Together with constants[2] = 3, they are the
        // field indices 1, 2 and 3 read from each item row. constants[6] is also the true value
        // behind auto-flush and greeted.
        constants[6] = " ".length();
        constants[7] = 0x10 ^ 0x27;
        constants[8] = " ".length() << " ".length();
        constants[9] = (0x17 ^ 0xe) << " ".length();
        constants[10] = " ".length() << (" ".length() << " ".length());
        constants[11] = 0x42 ^ 0x47;
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x2e ^ 0x29;
        constants[14] = (0x50 ^ 0x63) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0x81 ^ 0x88;
        constants[17] = (0x54 ^ 0x4d) << (" ".length() << " ".length());
        constants[18] = (0x6d ^ 0x68) << " ".length();
        constants[19] = (0x1c ^ 0x11) << "   ".length() ^ (2 ^ 0x61);
        constants[20] = 0x3d ^ 2 ^ "   ".length() << (" ".length() << " ".length());
        constants[21] = (2 ^ 0x29) << (" ".length() << " ".length()) ^ 105 + 53 - 45 + 48;
        constants[22] = (0x3e ^ 0x25) << " ".length();
        constants[23] = (0x38 ^ 0x3f) << " ".length();
        constants[24] = 125 + 38 - 146 + 134 ^ (8 ^ 0x1b) << "   ".length();
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of hostBytes.
        constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[26] = 8 ^ 0x5b;
        constants[27] = 172 + 44 - 148 + 173 ^ (0x1f ^ 8) << "   ".length();
        constants[28] = 0x72 ^ 0x39;
        constants[29] = (0x3d ^ 0x10) << " ".length() ^ (0x49 ^ 0x64);
        constants[30] = (99 + 24 - 15 + 27 ^ (0x54 ^ 0x15) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[31] = ((0xae ^ 0x8f) << (" ".length() << " ".length()) ^ 118 + 145 - 160 + 76) << " ".length();
        constants[32] = (0x98 ^ 0xad) << " ".length();
        constants[33] = 0x21 ^ 0x30;
        constants[34] = (0x19 ^ 0xc) << (" ".length() << " ".length());
        constants[35] = (0x80 ^ 0x89) << " ".length();
        constants[36] = 0x94 ^ 0x87;
        constants[37] = 63 + 35 - -85 + 60 ^ (0x45 ^ 0x68) << (" ".length() << " ".length());
        constants[38] = (51 + 43 - 84 + 127 ^ (0x76 ^ 0x55) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[39] = 0x8f ^ 0x9a;
        constants[40] = (0x9a ^ 0x91) << " ".length();
        constants[41] = (0x48 ^ 5) << " ".length() ^ 112 + 95 - 152 + 86;
        constants[42] = 0x1c ^ 5;
        constants[43] = ((0x64 ^ 0x77) << (" ".length() << " ".length()) ^ (0x29 ^ 0x7e))
                << (" ".length() << " ".length());
        constants[44] = ((0x51 ^ 0x7e) << (" ".length() << " ".length()) ^ 70 + 84 - 8 + 31) << " ".length();
        constants[45] = (0xd ^ 0x60) << " ".length() ^ 132 + 143 - 116 + 34;
        constants[46] = ((0x4e ^ 0xb) << " ".length() ^ 42 + 137 - 93 + 65) << (" ".length() << " ".length());
        constants[47] = ((0x94 ^ 0x93) << " ".length() ^ (4 ^ 0xd)) << (" ".length() << " ".length());
        constants[48] = 0x2c ^ 9 ^ (0x51 ^ 0x56) << "   ".length();
        constants[49] = (0xb7 ^ 0xa2) << "   ".length() ^ 126 + 13 - 16 + 74;
        constants[50] = ((0x38 ^ 5) << " ".length() ^ (0x21 ^ 0x54)) << " ".length();
        constants[51] = 0x7e ^ 0x61;
        constants[52] = (0x2f ^ 0x22) << (" ".length() << " ".length());
        constants[53] = " ".length() << (107 + 41 - -25 + 14 ^ (0x6e ^ 0x31) << " ".length());
        constants[54] = (0x7d ^ 0x6c) << " ".length();
        constants[55] = (0x6e ^ 0x5b) << " ".length() ^ (0x50 ^ 0x19);
        constants[56] = 0x28 ^ 0x47;
        constants[57] = (0x80 ^ 0x89) << (" ".length() << " ".length());
        constants[58] = 83 + 61 - 31 + 18 ^ (0xc2 ^ 0x91) << " ".length();
        constants[59] = 0x95 ^ 0xaa ^ (0x5e ^ 0x4b) << (" ".length() << " ".length());
        constants[60] = ((0x9b ^ 0x90) << (" ".length() << (" ".length() << " ".length())) ^ 6 + 54 - -66 + 37)
                << " ".length();
        constants[61] = 0x1b ^ 0x3c;
        constants[62] = " ".length() << (0x8e ^ 0x8b) ^ (0x43 ^ 4);
        constants[63] = (0xb7 ^ 0xb2) << "   ".length();
        constants[64] = 0x37 ^ 0xc ^ (0x9d ^ 0x94) << " ".length();
        constants[65] = (5 ^ 0x2c ^ (0x8a ^ 0x9d) << " ".length()) << "   ".length();
        constants[66] = (0x52 ^ 0x47) << " ".length();
        constants[67] = 0x5e ^ 0x23 ^ (0x50 ^ 0x7b) << " ".length();
        constants[68] = ((0 ^ 0x13) << (" ".length() << " ".length()) ^ (0x21 ^ 0x66)) << (" ".length() << " ".length());
        constants[69] = 0x32 ^ 0x1f;
        constants[70] = 0x81 ^ 0xbc;
        constants[71] = (0xda ^ 0xb3 ^ (0x22 ^ 0x1d) << " ".length()) << " ".length();
        constants[72] = 122 + 59 - 75 + 85 ^ (0x81 ^ 0x88) << (" ".length() << (" ".length() << " ".length()));
        constants[73] = 615 + 544 - 105 + 2279 << " ".length();
        constants[74] = ((0x2f ^ 0x6c) << " ".length() ^ 182 + 1 - 22 + 22) << " ".length();
        constants[75] = (0x8e ^ 0x87) << "   ".length();
        constants[76] = (0xf0 ^ 0x8b) << " ".length() ^ 8 + 84 - 80 + 121;
        constants[77] = 0x29 ^ 0x64;
        constants[78] = 0x99 ^ 0xa2 ^ (0x85 ^ 0xa2) << " ".length();
        constants[79] = ((0x29 ^ 0xe) << " ".length() ^ (0xf4 ^ 0x97)) << " ".length();
        constants[80] = 0x34 ^ 0x65;
        constants[81] = (0xa5 ^ 0x98) << (" ".length() << " ".length()) ^ 57 + 76 - 98 + 152;
        constants[82] = 0xf ^ 0x3e;
        constants[83] = 0x4a ^ 1 ^ (0x94 ^ 0x81) << " ".length();
        constants[84] = (0x9d ^ 0x96) << "   ".length() ^ (0x50 ^ 0x31);
        constants[85] = ((0x70 ^ 0x77) << " ".length() ^ "   ".length()) << "   ".length();
        constants[86] = (0x79 ^ 0x52) << " ".length();
        constants[87] = 0x31 ^ 0x48;
        constants[88] = ((0x21 ^ 0x32) << " ".length() ^ " ".length()) << " ".length();
        constants[89] = 10 + 152 - -23 + 16 ^ (0xb5 ^ 0x92) << (" ".length() << " ".length());
        constants[90] = 0x32 ^ 7;
        constants[91] = (0x18 ^ 7) << "   ".length() ^ 88 + 55 - 85 + 97;
        constants[92] = (0x45 ^ 0x7c) << " ".length();
        constants[93] = 0x17 ^ 0x72;
        constants[94] = "   ".length() << (" ".length() << " ".length()) ^ (0x51 ^ 0x1e);
        constants[95] = 0xb3 ^ 0xc2;
        constants[96] = 53 + 95 - 7 + 102 ^ (0xc3 ^ 0x9a) << " ".length();
        constants[97] = (0xdb ^ 0xb2 ^ (0x19 ^ 0x2a) << " ".length()) << "   ".length();
        constants[98] = (0x88 ^ 0x83) << "   ".length();
        constants[99] = 0x5a ^ 0x33;
        constants[100] = 0xdb ^ 0x82;
        constants[101] = 0x38 ^ 0x6f;
        constants[102] = (0x54 ^ 0x39 ^ (0x38 ^ 0x3d) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[103] = (" ".length() << (0xba ^ 0xbf) ^ " ".length()) << " ".length();
        constants[104] = (0xaf ^ 0x94) << " ".length();
        constants[105] = (0x68 ^ 0x75) << " ".length();
        constants[106] = 0xc3 ^ 0xa2 ^ (0x4f ^ 0x62) << " ".length();
        constants[107] = (0x8a ^ 0x85) << (" ".length() << " ".length());
        constants[108] = ((0xdf ^ 0x8a) << " ".length() ^ 84 + 160 - 84 + 21) << " ".length();
        constants[109] = 0x93 ^ 0xac;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xba ^ 0xab) << (" ".length() << " ".length());
        constants[112] = 0xc5 ^ 0x80;
        constants[113] = (0x7e ^ 0x5d) << " ".length();
        constants[114] = ((0x56 ^ 0x51) << "   ".length() ^ (0x34 ^ 0x29)) << " ".length();
        constants[115] = (0x60 ^ 0x73) << (" ".length() << " ".length());
        constants[116] = (0x42 ^ 0x6b) << " ".length();
        constants[117] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x13 ^ 0x46 ^ (0x50 ^ 0x57) << " ".length();
        constants[119] = (107 + 52 - 127 + 113 ^ (0x40 ^ 3) << " ".length()) << (" ".length() << " ".length());
        constants[120] = (0x1c ^ 0x19) << "   ".length() ^ (0x6c ^ 0x19);
        constants[121] = (0x6c ^ 0x43) << " ".length();
        constants[122] = 0xe3 ^ 0xbc;
        constants[123] = "   ".length()
                << ((0xa6 ^ 0xa1) << (" ".length() << (" ".length() << " ".length())) ^ (0xc ^ 0x79));
    }

    /**
     * Plain >= test. The loops run while it is false, that is while a < b, so a bound of 0 or less
     * runs no iterations.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * True for any non-null reference. It is used for the image lookup and for detecting end of
     * stream on message lines.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Used only for the authenticated check, with the boolean passed in as 1 or 0.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Takes booleans converted to 1 or 0, so isZero(flag ? 1 : 0) means the flag is false.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void clears() {
        // Resets every static field at once. Fields of existing instances keep their values.
        done = false;
        authenticated = false;
        // Set to null rather than emptied. A load that reaches the messageList step would throw
        // and be reported by the item-parse catch, until cinitclone() gives it a new list.
        messageList = null;
        greeted = false;
        // With the table gone, the constructor throws on its first read, and draw() throws once it
        // gets past its two checks. Since done is now false, connect() returns without touching
        // the table.
        constants = null;
    }
}
