/*
 * Shows a small connection panel on screen and runs a background loop that downloads item data
 * from a server. connect, connectDefault and connectTo store the host, label and port in static
 * fields and turn on active and sending. draw reads those fields each frame and, through Renderer,
 * Session and Fonts, paints a panel naming the host; reset and clears set the fields back. runLoop
 * waits, opens a socket on port 6666 to an address decoded by StringDecoder, sends
 * Protocol.handshake and checks the reply. It then reads messages, item records and entry strings
 * into Messages.queue, ItemTable and entries. Each method except clears reads intConstants, which
 * the static initializer builds through cinitclone.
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

/**
 * Every member is static, so the whole program shares one connection state, and draw, the connect
 * methods and runLoop all read and write the same fields.
 */
public final class NetClient {
    /**
     * connectDefault and connectTo set this to 5000, and draw shows the sending state only when it
     * is at most 4990. runLoop does not dial this port; it uses its own fixed port.
     */
    public static int port;
    /**
     * Holds the last host that connect accepted. reset sets it to the empty string and clears sets
     * it to null, and draw prints it unless Settings.displayHost is non-null.
     */
    private static String host;
    /**
     * connectDefault and connectTo raise this even when connect ignored a null address. While it
     * is set, draw puts a spinner beside the host text.
     */
    public static boolean sending;
    /**
     * Only connect with a non-null host sets this. While it is false, draw paints nothing at all.
     */
    static boolean active;
    /**
     * An optional second line for draw, printed in the small font under the host when sending is
     * false.
     */
    private static String label;
    /**
     * runLoop keeps going only while this is true and sets it to false after a full item load.
     * clears also resets it to false.
     */
    public static boolean stopped;
    /**
     * Becomes true when the server's first reply matches the expected decoded string on the
     * current connection. runLoop sets it to false at the start of each connection.
     */
    public static boolean verified;
    /**
     * Each successful load appends its trimmed entry strings here. Strings from earlier loads stay
     * in the list, and clears sets the field to null.
     */
    public static ItemList entries;
    /**
     * Set once a handshake has been written. Until then, runLoop calls Session.tick before each
     * wait.
     */
    public static boolean greeted;
    /**
     * A table of sizes, array offsets, pixel coordinates, ports and byte values. initConstants
     * builds it and clears sets it to null.
     */
    private static int[] intConstants;

    static {
        // Passes 74 to Static.regClass before the table and the list exist, so that call cannot
        // rely on either.
        Static.regClass(74);
        // Builds the constant table before anything else; every method except clears indexes into
        // it.
        cinitclone();
    }

    /**
     * Rebuilds the constant table and gives entries a new, empty ItemList. After clears, this must
     * run again before draw, reset, the connect methods or runLoop are used.
     */
    public static void cinitclone() {
        initConstants();
        // A new list replaces any earlier one, so entries gathered before a reinitialisation are
        // dropped.
        entries = new ItemList();
    }

    /**
     * Stores the host, label and port and turns the overlay on. A null host2 leaves every field
     * unchanged, including active. A null label is accepted and makes draw use its one-line layout
     * when not sending.
     */
    public static void connect(String host2, String label_, int port2) {
        if (isNotNull(host2)) {
            // intConstants[0] is 1, so this sets active to true. The same pattern with index 9,
            // which holds 0, gives false elsewhere.
            active = (intConstants[0] != 0);
            host = host2;
            label = label_;
            port = port2;
        }
    }

    /**
     * Points the overlay at Resources.defaultHost with port 5000 and marks it as sending. With
     * those values, draw's port test (5000 <= 4990) fails, so the panel stays hidden while
     * sending.
     */
    public static void connectDefault() {
        connect(Resources.defaultHost, null, intConstants[1]);
        // Set after the call to connect, even when the host was null and connect changed nothing.
        sending = (intConstants[0] != 0);
    }

    /**
     * Works like connectDefault but uses the caller's address and port 5000. A null addr still
     * raises sending while leaving host and active as they were.
     */
    public static void connectTo(String addr) {
        connect(addr, null, intConstants[1]);
        sending = (intConstants[0] != 0);
    }

    /**
     * Paints the overlay panel and the host text onto g. It reads only static state, so the caller
     * passes nothing but the graphics context, and cinitclone must have run first.
     */
    public static void draw(Graphics2 g) {
        String host2 = host;
        // When Settings.displayHost is non-null, it replaces the stored host for display only; the
        // host field itself does not change.
        if (isNotNull(Settings.displayHost)) {
            host2 = Settings.displayHost;
        }
        // Draws only when active is set, World.hideOverlay is false, and either sending is false
        // or port is at most 4990. For example, after connect("a", null, 4000) with sending false
        // the panel shows, but after connectDefault (sending, port 5000) it does not.
        if (isNonZero(active ? 1 : 0) && (!isNonZero(sending ? 1 : 0) || isLessOrEqual(port, intConstants[2])) && isZero(World.hideOverlay ? 1 : 0)) {
            // The panel is 128 wide and 40 high at y 10. It starts 64 left of Session.centerX, so
            // it is centred: with centerX 400 it spans x 336 to 464.
            Renderer.drawPanel(Session.centerX - intConstants[3], intConstants[4], intConstants[5], intConstants[6], g);
            if (isNonZero(sending ? 1 : 0)) {
                // The spinner sits left of the centred text, at x = centerX minus half the host's
                // width minus 10, and y 30. With centerX 400 and a 60-pixel-wide host, it lands at
                // x 360. The last argument is false, taken from index 9.
                Session.drawSpinner(Session.centerX - Fonts.font.stringWidth(host2) / intConstants[7] - intConstants[4], intConstants[8], g, intConstants[9] != 0);
                // In the sending layout, the host text is drawn 5 pixels right of centre at y 23.
                // The final 2 is passed unchanged to drawString, the same value every text call
                // here uses.
                Fonts.font.drawString(g, host2, Session.centerX + intConstants[10], intConstants[11], intConstants[7]);
            } else if (isNotNull(label)) {
                // With a label, the host moves up to y 18 and the label goes below it at y 32,
                // both at centerX.
                Fonts.font.drawString(g, host2, Session.centerX, intConstants[12], intConstants[7]);
                Fonts.smallFont.drawString(g, label, Session.centerX, intConstants[13], intConstants[7]);
            } else {
                // With neither a label nor a spinner, the host is drawn once at centerX and y 23.
                Fonts.font.drawString(g, host2, Session.centerX, intConstants[11], intConstants[7]);
            }
        }
    }

    /**
     * Turns the overlay off. host becomes the empty string rather than null, and sending, port and
     * active become false, 0 and false. Unlike clears, it keeps stopped, verified, greeted,
     * entries and the constant table.
     */
    public static void reset() {
        host = "";
        label = null;
        sending = (intConstants[9] != 0);
        port = intConstants[9];
        active = (intConstants[9] != 0);
    }

    /**
     * Returns only when stopped is false at the loop check, when the wait is interrupted, or when
     * an Error escapes, so the calling thread stays inside until then. If stopped is already false
     * on entry, the method returns at once without connecting.
     */
    public static void runLoop() {
        // keeps polling the server while the flag is set; it is cleared once the item data has been loaded
        while (!isZero(stopped ? 1 : 0)) {
            try {
                // greeted stays false until a handshake has been written, so Session.tick runs on
                // every pass until the first connection gets that far.
                if (isZero(greeted ? 1 : 0)) {
                    Session.tick();
                }
                // Waits 3120 ms before every attempt, including the first, which also spaces out
                // retries after a failure. An interrupt during this wait is caught by the
                // outermost handler.
                Thread.sleep(3120L);
                // These sixteen bytes, each taken from the table, become a string through
                // StringDecoder.packBytes. That string is the cipher text whose decoded form is
                // passed to SocketFactory.open as the address.
                byte[] data = new byte[intConstants[14]];
                data[intConstants[9]] = (byte) intConstants[9];
                data[intConstants[0]] = (byte) intConstants[15];
                data[intConstants[7]] = (byte) intConstants[9];
                data[intConstants[16]] = (byte) intConstants[17];
                data[intConstants[18]] = (byte) intConstants[9];
                data[intConstants[10]] = (byte) intConstants[15];
                data[intConstants[19]] = (byte) intConstants[9];
                data[intConstants[20]] = (byte) intConstants[21];
                data[intConstants[22]] = (byte) intConstants[9];
                data[intConstants[23]] = (byte) intConstants[24];
                data[intConstants[4]] = (byte) intConstants[9];
                data[intConstants[25]] = (byte) intConstants[26];
                data[intConstants[27]] = (byte) intConstants[9];
                data[intConstants[28]] = (byte) intConstants[29];
                data[intConstants[30]] = (byte) intConstants[9];
                data[intConstants[31]] = (byte) intConstants[17];
                String cipherText = StringDecoder.packBytes(data);
                // The key array is 48 bytes long, and its last slot, index 47, comes from
                // intConstants[76]. packBytes turns it into the key string given to
                // decryptBlowfish.
                byte[] key2 = new byte[intConstants[32]];
                key2[intConstants[9]] = (byte) intConstants[9];
                key2[intConstants[0]] = (byte) intConstants[33];
                key2[intConstants[7]] = (byte) intConstants[9];
                key2[intConstants[16]] = (byte) intConstants[34];
                key2[intConstants[18]] = (byte) intConstants[9];
                key2[intConstants[10]] = (byte) intConstants[35];
                key2[intConstants[19]] = (byte) intConstants[9];
                key2[intConstants[20]] = (byte) intConstants[36];
                key2[intConstants[22]] = (byte) intConstants[9];
                key2[intConstants[23]] = (byte) intConstants[37];
                key2[intConstants[4]] = (byte) intConstants[9];
                key2[intConstants[25]] = (byte) intConstants[33];
                key2[intConstants[27]] = (byte) intConstants[9];
                key2[intConstants[28]] = (byte) intConstants[38];
                key2[intConstants[30]] = (byte) intConstants[9];
                key2[intConstants[31]] = (byte) intConstants[39];
                key2[intConstants[14]] = (byte) intConstants[9];
                key2[intConstants[40]] = (byte) intConstants[41];
                key2[intConstants[12]] = (byte) intConstants[9];
                key2[intConstants[42]] = (byte) intConstants[43];
                key2[intConstants[44]] = (byte) intConstants[9];
                key2[intConstants[45]] = (byte) intConstants[36];
                key2[intConstants[46]] = (byte) intConstants[9];
                key2[intConstants[11]] = (byte) intConstants[15];
                key2[intConstants[47]] = (byte) intConstants[9];
                key2[intConstants[48]] = (byte) intConstants[49];
                key2[intConstants[50]] = (byte) intConstants[9];
                key2[intConstants[51]] = (byte) intConstants[52];
                key2[intConstants[53]] = (byte) intConstants[9];
                key2[intConstants[54]] = (byte) intConstants[55];
                key2[intConstants[8]] = (byte) intConstants[9];
                key2[intConstants[56]] = (byte) intConstants[57];
                key2[intConstants[13]] = (byte) intConstants[9];
                key2[intConstants[58]] = (byte) intConstants[36];
                key2[intConstants[59]] = (byte) intConstants[9];
                key2[intConstants[60]] = (byte) intConstants[61];
                key2[intConstants[62]] = (byte) intConstants[9];
                key2[intConstants[63]] = (byte) intConstants[64];
                key2[intConstants[65]] = (byte) intConstants[9];
                key2[intConstants[66]] = (byte) intConstants[67];
                key2[intConstants[6]] = (byte) intConstants[9];
                key2[intConstants[68]] = (byte) intConstants[69];
                key2[intConstants[70]] = (byte) intConstants[9];
                key2[intConstants[71]] = (byte) intConstants[36];
                key2[intConstants[72]] = (byte) intConstants[9];
                key2[intConstants[73]] = (byte) intConstants[74];
                key2[intConstants[75]] = (byte) intConstants[9];
                key2[intConstants[76]] = (byte) intConstants[74];
                // Both arrays are rebuilt and decoded on every pass. This step lies outside the
                // socket try, so any exception from it reaches the outermost catch, which ignores
                // it and lets the loop retry.
                String key = StringDecoder.decryptBlowfish(cipherText, StringDecoder.packBytes(key2));
                // The socket port is fixed at 6666 and is separate from the port field that the
                // overlay uses.
                int port2 = intConstants[77];
                try {
                    // Any exception from opening the socket goes to the catch below. That catch
                    // prints the stack trace and shows a decoded message before the next pass.
                    Socket sys = SocketFactory.open(key, port2);
                    try {
                        OutputStream out = sys.getOutputStream();
                        // Autoflush is on because index 0 is 1, so println sends the handshake to
                        // the server at once instead of leaving it buffered. Both directions use
                        // UTF-8.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), intConstants[0] != 0);
                        InputStream inp = sys.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inp, StandardCharsets.UTF_8));
                        // verified is cleared here on every connection, so the test below always
                        // passes and the handshake is written each time, not only on the first
                        // connection.
                        verified = (intConstants[9] != 0);
                        if (isZero(verified ? 1 : 0)) {
                            writer.println(Protocol.handshake);
                            // Setting greeted right after the handshake is written stops the
                            // Session.tick call at the top of later passes.
                            greeted = (intConstants[0] != 0);
                        }
                        // The first reply line is trimmed before the comparison. If the server
                        // closes early, readLine returns null and trim throws; the socket is then
                        // closed and the failure path shows its message.
                        String reply = reader.readLine().trim();
                        // This 16-byte cipher and the 24-byte key after it decode to the reply the
                        // server must send. Both arrays are rebuilt on every pass.
                        byte[] data2 = new byte[intConstants[14]];
                        data2[intConstants[9]] = (byte) intConstants[9];
                        data2[intConstants[0]] = (byte) intConstants[29];
                        data2[intConstants[7]] = (byte) intConstants[9];
                        data2[intConstants[16]] = (byte) intConstants[78];
                        data2[intConstants[18]] = (byte) intConstants[9];
                        data2[intConstants[10]] = (byte) intConstants[69];
                        data2[intConstants[19]] = (byte) intConstants[9];
                        data2[intConstants[20]] = (byte) intConstants[29];
                        data2[intConstants[22]] = (byte) intConstants[9];
                        data2[intConstants[23]] = (byte) intConstants[78];
                        data2[intConstants[4]] = (byte) intConstants[9];
                        data2[intConstants[25]] = (byte) intConstants[17];
                        data2[intConstants[27]] = (byte) intConstants[9];
                        data2[intConstants[28]] = (byte) intConstants[15];
                        data2[intConstants[30]] = (byte) intConstants[9];
                        data2[intConstants[31]] = (byte) intConstants[26];
                        String replyCipher = StringDecoder.packBytes(data2);
                        byte[] data3 = new byte[intConstants[47]];
                        data3[intConstants[9]] = (byte) intConstants[9];
                        data3[intConstants[0]] = (byte) intConstants[49];
                        data3[intConstants[7]] = (byte) intConstants[9];
                        data3[intConstants[16]] = (byte) intConstants[79];
                        data3[intConstants[18]] = (byte) intConstants[9];
                        data3[intConstants[10]] = (byte) intConstants[80];
                        data3[intConstants[19]] = (byte) intConstants[9];
                        data3[intConstants[20]] = (byte) intConstants[81];
                        data3[intConstants[22]] = (byte) intConstants[9];
                        data3[intConstants[23]] = (byte) intConstants[80];
                        data3[intConstants[4]] = (byte) intConstants[9];
                        data3[intConstants[25]] = (byte) intConstants[82];
                        data3[intConstants[27]] = (byte) intConstants[9];
                        data3[intConstants[28]] = (byte) intConstants[83];
                        data3[intConstants[30]] = (byte) intConstants[9];
                        data3[intConstants[31]] = (byte) intConstants[84];
                        data3[intConstants[14]] = (byte) intConstants[9];
                        data3[intConstants[40]] = (byte) intConstants[85];
                        data3[intConstants[12]] = (byte) intConstants[9];
                        data3[intConstants[42]] = (byte) intConstants[36];
                        data3[intConstants[44]] = (byte) intConstants[9];
                        data3[intConstants[45]] = (byte) intConstants[67];
                        data3[intConstants[46]] = (byte) intConstants[9];
                        data3[intConstants[11]] = (byte) intConstants[74];
                        // The comparison is exact and case-sensitive, after trimming. On a
                        // mismatch, the server's next line is shown as a message instead.
                        verified = reply.equals(StringDecoder.decryptBlowfish(replyCipher, StringDecoder.packBytes(data3)));
                        if (isNonZero(verified ? 1 : 0)) {
                            // After a match, the lines are read in this order: a message line, a
                            // line count, that many body lines, a trailer, the item records, and
                            // the entry list. The message, the joined body and the trailer later
                            // go to Messages.queue in that same order.
                            String str = reader.readLine();
                            // A count that is not a number throws NumberFormatException. That
                            // skips the rest of the read and ends in the failure message of the
                            // outer catch.
                            int linesInBody = Integer.parseInt(reader.readLine());
                            StringBuffer sb = new StringBuffer();
                            // Reads up to linesInBody lines; a count of zero or less reads none.
                            // An early end of stream stops the loop with whatever was read so far.
                            for (int i = intConstants[9]; !isGreaterOrEqual(i, linesInBody); i++) {
                                String line = reader.readLine();
                                if (!isNotNull(line)) {
                                    break;
                                }
                                // Lines are joined without line breaks, and a decoded suffix is
                                // appended after each one. So three lines give line, suffix, line,
                                // suffix, line, suffix.
                                sb.append(line);
                                // The suffix cipher and its 24-byte key are rebuilt and decoded
                                // again for every body line, so this work grows with linesInBody.
                                byte[] data4 = new byte[intConstants[14]];
                                data4[intConstants[9]] = (byte) intConstants[9];
                                data4[intConstants[0]] = (byte) intConstants[32];
                                data4[intConstants[7]] = (byte) intConstants[9];
                                data4[intConstants[16]] = (byte) intConstants[86];
                                data4[intConstants[18]] = (byte) intConstants[9];
                                data4[intConstants[10]] = (byte) intConstants[78];
                                data4[intConstants[19]] = (byte) intConstants[9];
                                data4[intConstants[20]] = (byte) intConstants[87];
                                data4[intConstants[22]] = (byte) intConstants[9];
                                data4[intConstants[23]] = (byte) intConstants[57];
                                data4[intConstants[4]] = (byte) intConstants[9];
                                data4[intConstants[25]] = (byte) intConstants[15];
                                data4[intConstants[27]] = (byte) intConstants[9];
                                data4[intConstants[28]] = (byte) intConstants[86];
                                data4[intConstants[30]] = (byte) intConstants[9];
                                data4[intConstants[31]] = (byte) intConstants[88];
                                String suffixCipher = StringDecoder.packBytes(data4);
                                byte[] data5 = new byte[intConstants[47]];
                                data5[intConstants[9]] = (byte) intConstants[9];
                                data5[intConstants[0]] = (byte) intConstants[89];
                                data5[intConstants[7]] = (byte) intConstants[9];
                                data5[intConstants[16]] = (byte) intConstants[90];
                                data5[intConstants[18]] = (byte) intConstants[9];
                                data5[intConstants[10]] = (byte) intConstants[24];
                                data5[intConstants[19]] = (byte) intConstants[9];
                                data5[intConstants[20]] = (byte) intConstants[91];
                                data5[intConstants[22]] = (byte) intConstants[9];
                                data5[intConstants[23]] = (byte) intConstants[15];
                                data5[intConstants[4]] = (byte) intConstants[9];
                                data5[intConstants[25]] = (byte) intConstants[61];
                                data5[intConstants[27]] = (byte) intConstants[9];
                                data5[intConstants[28]] = (byte) intConstants[55];
                                data5[intConstants[30]] = (byte) intConstants[9];
                                data5[intConstants[31]] = (byte) intConstants[37];
                                data5[intConstants[14]] = (byte) intConstants[9];
                                data5[intConstants[40]] = (byte) intConstants[92];
                                data5[intConstants[12]] = (byte) intConstants[9];
                                data5[intConstants[42]] = (byte) intConstants[17];
                                data5[intConstants[44]] = (byte) intConstants[9];
                                data5[intConstants[45]] = (byte) intConstants[93];
                                data5[intConstants[46]] = (byte) intConstants[9];
                                data5[intConstants[11]] = (byte) intConstants[74];
                                sb.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.packBytes(data5)));
                            }
                            // trailer, str2 and packed are read even when the body loop stopped
                            // early at the end of the stream; in that case all three are null.
                            String trailer = reader.readLine();
                            String str2 = reader.readLine();
                            String packed = reader.readLine();
                            // This cipher and the 24-byte key after it give the separator that
                            // splits packed into entry strings.
                            byte[] data6 = new byte[intConstants[14]];
                            data6[intConstants[9]] = (byte) intConstants[9];
                            data6[intConstants[0]] = (byte) intConstants[24];
                            data6[intConstants[7]] = (byte) intConstants[9];
                            data6[intConstants[16]] = (byte) intConstants[32];
                            data6[intConstants[18]] = (byte) intConstants[9];
                            data6[intConstants[10]] = (byte) intConstants[26];
                            data6[intConstants[19]] = (byte) intConstants[9];
                            data6[intConstants[20]] = (byte) intConstants[94];
                            data6[intConstants[22]] = (byte) intConstants[9];
                            data6[intConstants[23]] = (byte) intConstants[32];
                            data6[intConstants[4]] = (byte) intConstants[9];
                            data6[intConstants[25]] = (byte) intConstants[17];
                            data6[intConstants[27]] = (byte) intConstants[9];
                            data6[intConstants[28]] = (byte) intConstants[95];
                            data6[intConstants[30]] = (byte) intConstants[9];
                            data6[intConstants[31]] = (byte) intConstants[57];
                            String separatorCipher = StringDecoder.packBytes(data6);
                            byte[] data7 = new byte[intConstants[47]];
                            data7[intConstants[9]] = (byte) intConstants[9];
                            data7[intConstants[0]] = (byte) intConstants[26];
                            data7[intConstants[7]] = (byte) intConstants[9];
                            data7[intConstants[16]] = (byte) intConstants[49];
                            data7[intConstants[18]] = (byte) intConstants[9];
                            data7[intConstants[10]] = (byte) intConstants[96];
                            data7[intConstants[19]] = (byte) intConstants[9];
                            data7[intConstants[20]] = (byte) intConstants[37];
                            data7[intConstants[22]] = (byte) intConstants[9];
                            data7[intConstants[23]] = (byte) intConstants[41];
                            data7[intConstants[4]] = (byte) intConstants[9];
                            data7[intConstants[25]] = (byte) intConstants[26];
                            data7[intConstants[27]] = (byte) intConstants[9];
                            data7[intConstants[28]] = (byte) intConstants[33];
                            data7[intConstants[30]] = (byte) intConstants[9];
                            data7[intConstants[31]] = (byte) intConstants[39];
                            data7[intConstants[14]] = (byte) intConstants[9];
                            data7[intConstants[40]] = (byte) intConstants[94];
                            data7[intConstants[12]] = (byte) intConstants[9];
                            data7[intConstants[42]] = (byte) intConstants[89];
                            data7[intConstants[44]] = (byte) intConstants[9];
                            data7[intConstants[45]] = (byte) intConstants[67];
                            data7[intConstants[46]] = (byte) intConstants[9];
                            data7[intConstants[11]] = (byte) intConstants[74];
                            // packed is split before any item record in str2 is parsed, but its
                            // pieces are added to entries only after every record has parsed.
                            String[] fields = Splitter.split(packed, StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.packBytes(data7)));
                            // Session.cache is cleared before the records are parsed, so it stays
                            // null even when parsing fails and the failure message is shown.
                            Session.cache = null;
                            // Any failure from here to the end of the load is caught below. The
                            // failure message is shown, stopped stays true, and the next pass
                            // tries again.
                            try {
                                // data8 and data9 hold the same bytes as data6 and data7, so str2
                                // is split on the same separator as packed.
                                byte[] data8 = new byte[intConstants[14]];
                                data8[intConstants[9]] = (byte) intConstants[9];
                                data8[intConstants[0]] = (byte) intConstants[24];
                                data8[intConstants[7]] = (byte) intConstants[9];
                                data8[intConstants[16]] = (byte) intConstants[32];
                                data8[intConstants[18]] = (byte) intConstants[9];
                                data8[intConstants[10]] = (byte) intConstants[26];
                                data8[intConstants[19]] = (byte) intConstants[9];
                                data8[intConstants[20]] = (byte) intConstants[94];
                                data8[intConstants[22]] = (byte) intConstants[9];
                                data8[intConstants[23]] = (byte) intConstants[32];
                                data8[intConstants[4]] = (byte) intConstants[9];
                                data8[intConstants[25]] = (byte) intConstants[17];
                                data8[intConstants[27]] = (byte) intConstants[9];
                                data8[intConstants[28]] = (byte) intConstants[95];
                                data8[intConstants[30]] = (byte) intConstants[9];
                                data8[intConstants[31]] = (byte) intConstants[57];
                                String packed2 = StringDecoder.packBytes(data8);
                                byte[] data9 = new byte[intConstants[47]];
                                data9[intConstants[9]] = (byte) intConstants[9];
                                data9[intConstants[0]] = (byte) intConstants[26];
                                data9[intConstants[7]] = (byte) intConstants[9];
                                data9[intConstants[16]] = (byte) intConstants[49];
                                data9[intConstants[18]] = (byte) intConstants[9];
                                data9[intConstants[10]] = (byte) intConstants[96];
                                data9[intConstants[19]] = (byte) intConstants[9];
                                data9[intConstants[20]] = (byte) intConstants[37];
                                data9[intConstants[22]] = (byte) intConstants[9];
                                data9[intConstants[23]] = (byte) intConstants[41];
                                data9[intConstants[4]] = (byte) intConstants[9];
                                data9[intConstants[25]] = (byte) intConstants[26];
                                data9[intConstants[27]] = (byte) intConstants[9];
                                data9[intConstants[28]] = (byte) intConstants[33];
                                data9[intConstants[30]] = (byte) intConstants[9];
                                data9[intConstants[31]] = (byte) intConstants[39];
                                data9[intConstants[14]] = (byte) intConstants[9];
                                data9[intConstants[40]] = (byte) intConstants[94];
                                data9[intConstants[12]] = (byte) intConstants[9];
                                data9[intConstants[42]] = (byte) intConstants[89];
                                data9[intConstants[44]] = (byte) intConstants[9];
                                data9[intConstants[45]] = (byte) intConstants[67];
                                data9[intConstants[46]] = (byte) intConstants[9];
                                data9[intConstants[11]] = (byte) intConstants[74];
                                String[] fields2 = Splitter.split(str2, StringDecoder.decryptBlowfish(packed2, StringDecoder.packBytes(data9)));
                                // Each of the five arrays is sized to the number of records in
                                // str2 and filled by record position.
                                String[] names = new String[fields2.length];
                                String[] descriptions = new String[fields2.length];
                                short[] values = new short[fields2.length];
                                byte[] types = new byte[fields2.length];
                                int[] ids = new int[fields2.length];
                                // Each record is trimmed and split again on a second decoded
                                // separator. Its first four parts are the name, the description, a
                                // short value and a byte type, and the id is the record's
                                // position. For example, a record at position 0 whose parts
                                // include "12" and "3" gives values[0] 12, types[0] 3 and ids[0]
                                // 0.
                                for (int i3 = intConstants[9]; !isGreaterOrEqual(i3, fields2.length); i3++) {
                                    String field = fields2[i3].trim();
                                    byte[] data10 = new byte[intConstants[14]];
                                    data10[intConstants[9]] = (byte) intConstants[9];
                                    data10[intConstants[0]] = (byte) intConstants[97];
                                    data10[intConstants[7]] = (byte) intConstants[9];
                                    data10[intConstants[16]] = (byte) intConstants[15];
                                    data10[intConstants[18]] = (byte) intConstants[9];
                                    data10[intConstants[10]] = (byte) intConstants[87];
                                    data10[intConstants[19]] = (byte) intConstants[9];
                                    data10[intConstants[20]] = (byte) intConstants[95];
                                    data10[intConstants[22]] = (byte) intConstants[9];
                                    data10[intConstants[23]] = (byte) intConstants[32];
                                    data10[intConstants[4]] = (byte) intConstants[9];
                                    data10[intConstants[25]] = (byte) intConstants[15];
                                    data10[intConstants[27]] = (byte) intConstants[9];
                                    data10[intConstants[28]] = (byte) intConstants[69];
                                    data10[intConstants[30]] = (byte) intConstants[9];
                                    data10[intConstants[31]] = (byte) intConstants[29];
                                    // The per-record separator cipher and its 24-byte key are
                                    // rebuilt and decoded again for every record.
                                    String packed3 = StringDecoder.packBytes(data10);
                                    byte[] data11 = new byte[intConstants[47]];
                                    data11[intConstants[9]] = (byte) intConstants[9];
                                    data11[intConstants[0]] = (byte) intConstants[57];
                                    data11[intConstants[7]] = (byte) intConstants[9];
                                    data11[intConstants[16]] = (byte) intConstants[98];
                                    data11[intConstants[18]] = (byte) intConstants[9];
                                    data11[intConstants[10]] = (byte) intConstants[79];
                                    data11[intConstants[19]] = (byte) intConstants[9];
                                    data11[intConstants[20]] = (byte) intConstants[29];
                                    data11[intConstants[22]] = (byte) intConstants[9];
                                    data11[intConstants[23]] = (byte) intConstants[32];
                                    data11[intConstants[4]] = (byte) intConstants[9];
                                    data11[intConstants[25]] = (byte) intConstants[26];
                                    data11[intConstants[27]] = (byte) intConstants[9];
                                    data11[intConstants[28]] = (byte) intConstants[99];
                                    data11[intConstants[30]] = (byte) intConstants[9];
                                    data11[intConstants[31]] = (byte) intConstants[100];
                                    data11[intConstants[14]] = (byte) intConstants[9];
                                    data11[intConstants[40]] = (byte) intConstants[101];
                                    data11[intConstants[12]] = (byte) intConstants[9];
                                    data11[intConstants[42]] = (byte) intConstants[85];
                                    data11[intConstants[44]] = (byte) intConstants[9];
                                    data11[intConstants[45]] = (byte) intConstants[32];
                                    data11[intConstants[46]] = (byte) intConstants[9];
                                    data11[intConstants[11]] = (byte) intConstants[74];
                                    String[] fields3 = Splitter.split(field, StringDecoder.decryptBlowfish(packed3, StringDecoder.packBytes(data11)));
                                    names[i3] = fields3[intConstants[9]];
                                    descriptions[i3] = fields3[intConstants[0]];
                                    // Short.parseShort rejects values outside -32768 to 32767, and
                                    // Byte.parseByte rejects those outside -128 to 127. A record
                                    // with fewer than four parts throws an index error. Each of
                                    // these ends the load in the catch below.
                                    values[i3] = Short.parseShort(fields3[intConstants[7]]);
                                    types[i3] = Byte.parseByte(fields3[intConstants[16]]);
                                    ids[i3] = i3;
                                }
                                // The ItemTable arrays are replaced only after the whole loop
                                // finishes, so a record that fails to parse leaves the previous
                                // arrays in place.
                                ItemTable.names = names;
                                ItemTable.descriptions = descriptions;
                                ItemTable.values = values;
                                ItemTable.types = types;
                                ItemTable.ids = ids;
                                // Added only once every item has parsed, so a retry adds none
                                // of them twice.
                                Messages.queue.addElement(str);
                                // The body is the joined lines, each followed by its decoded
                                // suffix.
                                Messages.queue.addElement(sb.toString());
                                Messages.queue.addElement(trailer);
                                // entries grows with each completed load; it is not emptied first.
                                for (int i2 = intConstants[9]; !isGreaterOrEqual(i2, fields.length); i2++) {
                                    entries.addElement(fields[i2].trim());
                                }
                                // ItemTable.rebuild and the refresh calls run only after the new
                                // arrays, queue messages and entries are in place, and they run in
                                // this order.
                                ItemTable.rebuild();
                                Refresher.update();
                                Session.reload();
                                Session.display.refresh();
                                // Index 9 is 0, so this sets stopped to false. The current pass
                                // then closes its socket, and the loop check fails, which is the
                                // normal way out.
                                stopped = intConstants[9] != 0;
                            } catch (Exception EXX) {
                                // The exception itself is not printed. packed4 and the 88-byte key
                                // built next decode to the message shown, and because stopped
                                // stays true the loop tries again after its next wait.
                                byte[] data12 = new byte[intConstants[14]];
                                data12[intConstants[9]] = (byte) intConstants[9];
                                data12[intConstants[0]] = (byte) intConstants[94];
                                data12[intConstants[7]] = (byte) intConstants[9];
                                data12[intConstants[16]] = (byte) intConstants[88];
                                data12[intConstants[18]] = (byte) intConstants[9];
                                data12[intConstants[10]] = (byte) intConstants[69];
                                data12[intConstants[19]] = (byte) intConstants[9];
                                data12[intConstants[20]] = (byte) intConstants[88];
                                data12[intConstants[22]] = (byte) intConstants[9];
                                data12[intConstants[23]] = (byte) intConstants[94];
                                data12[intConstants[4]] = (byte) intConstants[9];
                                data12[intConstants[25]] = (byte) intConstants[69];
                                data12[intConstants[27]] = (byte) intConstants[9];
                                data12[intConstants[28]] = (byte) intConstants[95];
                                data12[intConstants[30]] = (byte) intConstants[9];
                                data12[intConstants[31]] = (byte) intConstants[24];
                                String packed4 = StringDecoder.packBytes(data12);
                                byte[] data13 = new byte[intConstants[102]];
                                data13[intConstants[9]] = (byte) intConstants[9];
                                data13[intConstants[0]] = (byte) intConstants[103];
                                data13[intConstants[7]] = (byte) intConstants[9];
                                data13[intConstants[16]] = (byte) intConstants[43];
                                data13[intConstants[18]] = (byte) intConstants[9];
                                data13[intConstants[10]] = (byte) intConstants[95];
                                data13[intConstants[19]] = (byte) intConstants[9];
                                data13[intConstants[20]] = (byte) intConstants[86];
                                data13[intConstants[22]] = (byte) intConstants[9];
                                data13[intConstants[23]] = (byte) intConstants[104];
                                data13[intConstants[4]] = (byte) intConstants[9];
                                data13[intConstants[25]] = (byte) intConstants[71];
                                data13[intConstants[27]] = (byte) intConstants[9];
                                data13[intConstants[28]] = (byte) intConstants[52];
                                data13[intConstants[30]] = (byte) intConstants[9];
                                data13[intConstants[31]] = (byte) intConstants[105];
                                data13[intConstants[14]] = (byte) intConstants[9];
                                data13[intConstants[40]] = (byte) intConstants[55];
                                data13[intConstants[12]] = (byte) intConstants[9];
                                data13[intConstants[42]] = (byte) intConstants[106];
                                data13[intConstants[44]] = (byte) intConstants[9];
                                data13[intConstants[45]] = (byte) intConstants[95];
                                data13[intConstants[46]] = (byte) intConstants[9];
                                data13[intConstants[11]] = (byte) intConstants[81];
                                data13[intConstants[47]] = (byte) intConstants[9];
                                data13[intConstants[48]] = (byte) intConstants[107];
                                data13[intConstants[50]] = (byte) intConstants[9];
                                data13[intConstants[51]] = (byte) intConstants[17];
                                data13[intConstants[53]] = (byte) intConstants[9];
                                data13[intConstants[54]] = (byte) intConstants[17];
                                data13[intConstants[8]] = (byte) intConstants[9];
                                data13[intConstants[56]] = (byte) intConstants[57];
                                data13[intConstants[13]] = (byte) intConstants[9];
                                data13[intConstants[58]] = (byte) intConstants[17];
                                data13[intConstants[59]] = (byte) intConstants[9];
                                data13[intConstants[60]] = (byte) intConstants[67];
                                data13[intConstants[62]] = (byte) intConstants[9];
                                data13[intConstants[63]] = (byte) intConstants[71];
                                data13[intConstants[65]] = (byte) intConstants[9];
                                data13[intConstants[66]] = (byte) intConstants[80];
                                data13[intConstants[6]] = (byte) intConstants[9];
                                data13[intConstants[68]] = (byte) intConstants[108];
                                data13[intConstants[70]] = (byte) intConstants[9];
                                data13[intConstants[71]] = (byte) intConstants[89];
                                data13[intConstants[72]] = (byte) intConstants[9];
                                data13[intConstants[73]] = (byte) intConstants[41];
                                data13[intConstants[75]] = (byte) intConstants[9];
                                data13[intConstants[76]] = (byte) intConstants[104];
                                data13[intConstants[32]] = (byte) intConstants[9];
                                data13[intConstants[86]] = (byte) intConstants[39];
                                data13[intConstants[17]] = (byte) intConstants[9];
                                data13[intConstants[26]] = (byte) intConstants[82];
                                data13[intConstants[57]] = (byte) intConstants[9];
                                data13[intConstants[94]] = (byte) intConstants[32];
                                data13[intConstants[29]] = (byte) intConstants[9];
                                data13[intConstants[15]] = (byte) intConstants[97];
                                data13[intConstants[69]] = (byte) intConstants[9];
                                data13[intConstants[88]] = (byte) intConstants[49];
                                data13[intConstants[109]] = (byte) intConstants[9];
                                data13[intConstants[110]] = (byte) intConstants[99];
                                data13[intConstants[111]] = (byte) intConstants[9];
                                data13[intConstants[74]] = (byte) intConstants[55];
                                data13[intConstants[112]] = (byte) intConstants[9];
                                data13[intConstants[113]] = (byte) intConstants[41];
                                data13[intConstants[3]] = (byte) intConstants[9];
                                data13[intConstants[100]] = (byte) intConstants[105];
                                data13[intConstants[107]] = (byte) intConstants[9];
                                data13[intConstants[98]] = (byte) intConstants[106];
                                data13[intConstants[114]] = (byte) intConstants[9];
                                data13[intConstants[115]] = (byte) intConstants[17];
                                data13[intConstants[116]] = (byte) intConstants[9];
                                data13[intConstants[43]] = (byte) intConstants[84];
                                data13[intConstants[79]] = (byte) intConstants[9];
                                data13[intConstants[34]] = (byte) intConstants[52];
                                data13[intConstants[117]] = (byte) intConstants[9];
                                data13[intConstants[35]] = (byte) intConstants[86];
                                data13[intConstants[118]] = (byte) intConstants[9];
                                data13[intConstants[81]] = (byte) intConstants[52];
                                data13[intConstants[92]] = (byte) intConstants[9];
                                data13[intConstants[85]] = (byte) intConstants[104];
                                data13[intConstants[37]] = (byte) intConstants[9];
                                data13[intConstants[84]] = (byte) intConstants[108];
                                data13[intConstants[119]] = (byte) intConstants[9];
                                data13[intConstants[33]] = (byte) intConstants[35];
                                data13[intConstants[41]] = (byte) intConstants[9];
                                data13[intConstants[93]] = (byte) intConstants[81];
                                data13[intConstants[90]] = (byte) intConstants[9];
                                data13[intConstants[105]] = (byte) intConstants[74];
                                Session.showMessage(StringDecoder.decryptBlowfish(packed4, StringDecoder.packBytes(data13)));
                            }
                        } else {
                            // On a mismatch, the server's next line is shown as it is. Nothing is
                            // stored, and the loop tries again on the next pass.
                            Session.showMessage(reader.readLine());
                        }
                    } catch (Throwable t) {
                        try {
                            // If SocketFactory.open returned null, the call to getOutputStream
                            // would fail and land here, so the close call checks for null first.
                            if (isNotNull(sys)) {
                                sys.close();
                            }
                        } catch (Throwable th) {
                            // Throwable.addSuppressed throws when given its own receiver, so the
                            // identity check prevents that when close fails with the same object.
                            if (isNotSame(t, th)) {
                                t.addSuppressed(th);
                            }
                        }
                        // Rethrown after the close so the outer catch prints it and shows the
                        // failure message. An Error is not an Exception, so it passes both catches
                        // and ends runLoop.
                        throw t;
                    }
                    // On the normal path the socket is closed here, and the loop goes back to
                    // check stopped.
                    if (isNotNull(sys)) {
                        sys.close();
                        continue;
                    } else {
                        continue;
                    }
                } catch (Exception EX) {
                    // Covers failures to open the socket and anything rethrown from the session,
                    // such as a bad count line or a missing reply. The stack trace goes to
                    // standard error before the message is shown.
                    EX.printStackTrace();
                    byte[] data14 = new byte[intConstants[14]];
                    data14[intConstants[9]] = (byte) intConstants[9];
                    data14[intConstants[0]] = (byte) intConstants[32];
                    data14[intConstants[7]] = (byte) intConstants[9];
                    data14[intConstants[16]] = (byte) intConstants[24];
                    data14[intConstants[18]] = (byte) intConstants[9];
                    data14[intConstants[10]] = (byte) intConstants[95];
                    data14[intConstants[19]] = (byte) intConstants[9];
                    data14[intConstants[20]] = (byte) intConstants[21];
                    data14[intConstants[22]] = (byte) intConstants[9];
                    data14[intConstants[23]] = (byte) intConstants[86];
                    data14[intConstants[4]] = (byte) intConstants[9];
                    data14[intConstants[25]] = (byte) intConstants[29];
                    data14[intConstants[27]] = (byte) intConstants[9];
                    data14[intConstants[28]] = (byte) intConstants[15];
                    data14[intConstants[30]] = (byte) intConstants[9];
                    data14[intConstants[31]] = (byte) intConstants[24];
                    String packed5 = StringDecoder.packBytes(data14);
                    // The 16-byte cipher and this 112-byte key decode to the message shown when a
                    // connection or read fails. The loop then continues with stopped unchanged.
                    byte[] data15 = new byte[intConstants[120]];
                    data15[intConstants[9]] = (byte) intConstants[9];
                    data15[intConstants[0]] = (byte) intConstants[33];
                    data15[intConstants[7]] = (byte) intConstants[9];
                    data15[intConstants[16]] = (byte) intConstants[106];
                    data15[intConstants[18]] = (byte) intConstants[9];
                    data15[intConstants[10]] = (byte) intConstants[100];
                    data15[intConstants[19]] = (byte) intConstants[9];
                    data15[intConstants[20]] = (byte) intConstants[120];
                    data15[intConstants[22]] = (byte) intConstants[9];
                    data15[intConstants[23]] = (byte) intConstants[43];
                    data15[intConstants[4]] = (byte) intConstants[9];
                    data15[intConstants[25]] = (byte) intConstants[100];
                    data15[intConstants[27]] = (byte) intConstants[9];
                    data15[intConstants[28]] = (byte) intConstants[96];
                    data15[intConstants[30]] = (byte) intConstants[9];
                    data15[intConstants[31]] = (byte) intConstants[97];
                    data15[intConstants[14]] = (byte) intConstants[9];
                    data15[intConstants[40]] = (byte) intConstants[85];
                    data15[intConstants[12]] = (byte) intConstants[9];
                    data15[intConstants[42]] = (byte) intConstants[103];
                    data15[intConstants[44]] = (byte) intConstants[9];
                    data15[intConstants[45]] = (byte) intConstants[94];
                    data15[intConstants[46]] = (byte) intConstants[9];
                    data15[intConstants[11]] = (byte) intConstants[36];
                    data15[intConstants[47]] = (byte) intConstants[9];
                    data15[intConstants[48]] = (byte) intConstants[24];
                    data15[intConstants[50]] = (byte) intConstants[9];
                    data15[intConstants[51]] = (byte) intConstants[95];
                    data15[intConstants[53]] = (byte) intConstants[9];
                    data15[intConstants[54]] = (byte) intConstants[119];
                    data15[intConstants[8]] = (byte) intConstants[9];
                    data15[intConstants[56]] = (byte) intConstants[36];
                    data15[intConstants[13]] = (byte) intConstants[9];
                    data15[intConstants[58]] = (byte) intConstants[86];
                    data15[intConstants[59]] = (byte) intConstants[9];
                    data15[intConstants[60]] = (byte) intConstants[21];
                    data15[intConstants[62]] = (byte) intConstants[9];
                    data15[intConstants[63]] = (byte) intConstants[105];
                    data15[intConstants[65]] = (byte) intConstants[9];
                    data15[intConstants[66]] = (byte) intConstants[93];
                    data15[intConstants[6]] = (byte) intConstants[9];
                    data15[intConstants[68]] = (byte) intConstants[116];
                    data15[intConstants[70]] = (byte) intConstants[9];
                    data15[intConstants[71]] = (byte) intConstants[107];
                    data15[intConstants[72]] = (byte) intConstants[9];
                    data15[intConstants[73]] = (byte) intConstants[92];
                    data15[intConstants[75]] = (byte) intConstants[9];
                    data15[intConstants[76]] = (byte) intConstants[71];
                    data15[intConstants[32]] = (byte) intConstants[9];
                    data15[intConstants[86]] = (byte) intConstants[91];
                    data15[intConstants[17]] = (byte) intConstants[9];
                    data15[intConstants[26]] = (byte) intConstants[92];
                    data15[intConstants[57]] = (byte) intConstants[9];
                    data15[intConstants[94]] = (byte) intConstants[80];
                    data15[intConstants[29]] = (byte) intConstants[9];
                    data15[intConstants[15]] = (byte) intConstants[116];
                    data15[intConstants[69]] = (byte) intConstants[9];
                    data15[intConstants[88]] = (byte) intConstants[88];
                    data15[intConstants[109]] = (byte) intConstants[9];
                    data15[intConstants[110]] = (byte) intConstants[52];
                    data15[intConstants[111]] = (byte) intConstants[9];
                    data15[intConstants[74]] = (byte) intConstants[116];
                    data15[intConstants[112]] = (byte) intConstants[9];
                    data15[intConstants[113]] = (byte) intConstants[85];
                    data15[intConstants[3]] = (byte) intConstants[9];
                    data15[intConstants[100]] = (byte) intConstants[57];
                    data15[intConstants[107]] = (byte) intConstants[9];
                    data15[intConstants[98]] = (byte) intConstants[37];
                    data15[intConstants[114]] = (byte) intConstants[9];
                    data15[intConstants[115]] = (byte) intConstants[76];
                    data15[intConstants[116]] = (byte) intConstants[9];
                    data15[intConstants[43]] = (byte) intConstants[39];
                    data15[intConstants[79]] = (byte) intConstants[9];
                    data15[intConstants[34]] = (byte) intConstants[105];
                    data15[intConstants[117]] = (byte) intConstants[9];
                    data15[intConstants[35]] = (byte) intConstants[57];
                    data15[intConstants[118]] = (byte) intConstants[9];
                    data15[intConstants[81]] = (byte) intConstants[26];
                    data15[intConstants[92]] = (byte) intConstants[9];
                    data15[intConstants[85]] = (byte) intConstants[82];
                    data15[intConstants[37]] = (byte) intConstants[9];
                    data15[intConstants[84]] = (byte) intConstants[37];
                    data15[intConstants[119]] = (byte) intConstants[9];
                    data15[intConstants[33]] = (byte) intConstants[103];
                    data15[intConstants[41]] = (byte) intConstants[9];
                    data15[intConstants[93]] = (byte) intConstants[17];
                    data15[intConstants[90]] = (byte) intConstants[9];
                    data15[intConstants[105]] = (byte) intConstants[41];
                    data15[intConstants[102]] = (byte) intConstants[9];
                    data15[intConstants[104]] = (byte) intConstants[117];
                    data15[intConstants[83]] = (byte) intConstants[9];
                    data15[intConstants[121]] = (byte) intConstants[55];
                    data15[intConstants[122]] = (byte) intConstants[9];
                    data15[intConstants[123]] = (byte) intConstants[67];
                    data15[intConstants[124]] = (byte) intConstants[9];
                    data15[intConstants[125]] = (byte) intConstants[84];
                    data15[intConstants[126]] = (byte) intConstants[9];
                    data15[intConstants[87]] = (byte) intConstants[78];
                    data15[intConstants[78]] = (byte) intConstants[9];
                    data15[intConstants[95]] = (byte) intConstants[119];
                    data15[intConstants[24]] = (byte) intConstants[9];
                    data15[intConstants[97]] = (byte) intConstants[97];
                    data15[intConstants[21]] = (byte) intConstants[9];
                    data15[intConstants[67]] = (byte) intConstants[92];
                    data15[intConstants[89]] = (byte) intConstants[9];
                    data15[intConstants[103]] = (byte) intConstants[24];
                    data15[intConstants[39]] = (byte) intConstants[9];
                    data15[intConstants[64]] = (byte) intConstants[67];
                    data15[intConstants[49]] = (byte) intConstants[9];
                    data15[intConstants[55]] = (byte) intConstants[74];
                    data15[intConstants[38]] = (byte) intConstants[9];
                    data15[intConstants[61]] = (byte) intConstants[74];
                    Session.showMessage(StringDecoder.decryptBlowfish(packed5, StringDecoder.packBytes(data15)));
                }
            } catch (InterruptedException interrupted) {
                // An interrupt during the wait sets the thread's interrupt flag again for the
                // caller and returns, leaving stopped as it was.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception eX) {
            }
        }
    }

    // table of sizes, indexes and byte values used by the methods above
    private static void initConstants() {
        // Builds all 127 entries. Some are computed from others: index 19 is 3 << 1 = 6, index 22
        // is 1 << 3 = 8, and index 47 is 3 << 3 = 24. Index 16 must therefore be set before those
        // three.
        intConstants = new int[127];
        // Index 0 is 1 and index 9 is 0. The code turns these into true and false by comparing
        // with != 0.
        intConstants[0] = 1;
        // connectDefault and connectTo pass 5000 as the overlay port. The 4990 below is draw's
        // upper limit for showing the sending panel.
        intConstants[1] = 5000;
        intConstants[2] = 4990;
        // 1 << 6 = 64, which is half the 128-pixel panel width; subtracting it from centerX
        // centres the panel.
        intConstants[3] = 1 << (3 << 1);
        intConstants[4] = 10;
        intConstants[5] = 128;
        intConstants[6] = 40;
        intConstants[7] = 2;
        intConstants[8] = 30;
        intConstants[9] = 0;
        intConstants[10] = 5;
        intConstants[11] = 23;
        intConstants[12] = 18;
        intConstants[13] = 32;
        intConstants[14] = 16;
        intConstants[15] = 55;
        intConstants[16] = 3;
        intConstants[17] = 50;
        intConstants[18] = 1 << (1 << 1);
        // Uses index 16, which holds 3, so the result is 6.
        intConstants[19] = intConstants[16] << 1;
        intConstants[20] = 7;
        intConstants[21] = 102;
        // 1 << 3 = 8, again using index 16.
        intConstants[22] = 1 << intConstants[16];
        intConstants[23] = 9;
        intConstants[24] = 100;
        intConstants[25] = 11;
        intConstants[26] = 51;
        intConstants[27] = 12;
        intConstants[28] = 13;
        intConstants[29] = 54;
        intConstants[30] = 14;
        intConstants[31] = 15;
        intConstants[32] = 48;
        intConstants[33] = 83;
        intConstants[34] = 73;
        intConstants[35] = 75;
        intConstants[36] = 119;
        intConstants[37] = 80;
        intConstants[38] = 110;
        intConstants[39] = 106;
        intConstants[40] = 17;
        intConstants[41] = 84;
        intConstants[42] = 19;
        intConstants[43] = 71;
        intConstants[44] = 20;
        intConstants[45] = 21;
        intConstants[46] = 22;
        // 3 << 3 = 24, the length of every 24-byte key array in runLoop.
        intConstants[47] = intConstants[16] << intConstants[16];
        intConstants[48] = 25;
        intConstants[49] = 108;
        intConstants[50] = 26;
        intConstants[51] = 27;
        intConstants[52] = 116;
        intConstants[53] = 28;
        intConstants[54] = 29;
        intConstants[55] = 109;
        intConstants[56] = 31;
        intConstants[57] = 52;
        intConstants[58] = 33;
        intConstants[59] = 34;
        intConstants[60] = 35;
        intConstants[61] = 111;
        intConstants[62] = 36;
        intConstants[63] = 37;
        intConstants[64] = 107;
        intConstants[65] = 38;
        intConstants[66] = 39;
        intConstants[67] = 103;
        intConstants[68] = 41;
        intConstants[69] = 56;
        intConstants[70] = 42;
        intConstants[71] = 43;
        intConstants[72] = 44;
        intConstants[73] = 45;
        intConstants[74] = 61;
        intConstants[75] = 46;
        intConstants[76] = 47;
        // 6666 is the port that runLoop connects to.
        intConstants[77] = 6666;
        intConstants[78] = 98;
        intConstants[79] = 72;
        intConstants[80] = 115;
        intConstants[81] = 77;
        intConstants[82] = 117;
        intConstants[83] = 90;
        intConstants[84] = 81;
        intConstants[85] = 79;
        intConstants[86] = 49;
        intConstants[87] = 97;
        intConstants[88] = 57;
        intConstants[89] = 104;
        intConstants[90] = 86;
        intConstants[91] = 121;
        intConstants[92] = 78;
        intConstants[93] = 85;
        intConstants[94] = 53;
        intConstants[95] = 99;
        intConstants[96] = 114;
        intConstants[97] = 101;
        intConstants[98] = 67;
        intConstants[99] = 113;
        intConstants[100] = 65;
        intConstants[101] = 120;
        // 88 is the length of the key array for the message shown when applying the item data
        // fails.
        intConstants[102] = 88;
        intConstants[103] = 105;
        intConstants[104] = 89;
        intConstants[105] = 87;
        intConstants[106] = 122;
        intConstants[107] = 66;
        intConstants[108] = 118;
        intConstants[109] = 58;
        intConstants[110] = 59;
        intConstants[111] = 60;
        intConstants[112] = 62;
        intConstants[113] = 63;
        intConstants[114] = 68;
        intConstants[115] = 69;
        intConstants[116] = 70;
        intConstants[117] = 74;
        intConstants[118] = 76;
        intConstants[119] = 82;
        // 112 is the length of the key array for the message shown when a connection or read
        // fails; the same value is also written as a byte in that array.
        intConstants[120] = 112;
        intConstants[121] = 91;
        intConstants[122] = 92;
        intConstants[123] = 93;
        intConstants[124] = 94;
        intConstants[125] = 95;
        intConstants[126] = 96;
    }

    /**
     * runLoop's counting loops stop when this is true, so i runs from 0 while i is less than the
     * bound.
     */
    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Used by draw's port test. Equal values pass, so port 4990 shows the panel and 4991 does not.
     */
    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    /**
     * Compares references, not equals, so a Throwable is never added as suppressed to itself.
     */
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Receives booleans passed as 1 or 0, so isNonZero(sending ? 1 : 0) is the same as sending.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * With a boolean passed as 1 or 0, this is true exactly when the flag is false. So the loop
     * test !isZero(stopped ? 1 : 0) holds only while stopped is true.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Sets every static field to its default, including entries and the constant table.
     * Afterwards, cinitclone must run before draw, reset, the connect methods or runLoop, since
     * each of them indexes intConstants. Unlike reset, this sets host to null.
     */
    public static void clears() {
        active = false;
        host = null;
        label = null;
        port = 0;
        sending = false;
        stopped = false;
        verified = false;
        entries = null;
        greeted = false;
        intConstants = null;
    }
}
