/*
 * Holds a positioned item with a fixed origin, a current point and shifted offsets, and runs a
 * blocking polling loop that fetches text and a parsed table from a server. Class initialisation
 * fills a private int table that supplies flags, shift widths, field indices, the port and the
 * bytes of every encoded text, so both instances and connect depend on it existing first. connect
 * repeats a help, sleep, connect and exchange cycle while done is false or until the thread is
 * interrupted. On a full parse it publishes five parallel arrays to MidletMain, appends text to
 * Game.messages and the static messages list, then saves and resets the screen. clears nulls the
 * shared statics, after which cinitclone has to run again before either use.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Slot2 {
    /**
     * Start point kept apart from x and y; deltaX and deltaY are measured from it.
     */
    public int originX;
    public int originY;
    public int x;
    public int y;
    /**
     * Quarter of the distance from origin, since both constructors and setPosition shift right by
     * constants[1], which is 2.
     */
    public int deltaX;
    public int deltaY;
    public int kind;
    public NetworkClient3 style;
    public byte flags;
    public Client owner;
    /**
     * constants[0] is 0, so visible starts false; this initializer reads the table, so
     * constructing an instance while constants is null throws NullPointerException.
     */
    public boolean visible = Slot2.constants[0] != 0;
    public long timestamp = 0L;
    /**
     * The connect loop keeps running while this is false.
     */
    public static boolean done;
    /**
     * Reset to false at the start of every connection and set from the reply comparison.
     */
    public static boolean authenticated;
    /**
     * Created in cinitclone and filled with trimmed items after a successful parse.
     */
    public static ServerLink4 messages;
    /**
     * Becomes true once the title has been sent, which stops showHelp from running on later
     * passes.
     */
    public static boolean pending;
    /**
     * Filled once by buildConstants; every encoded text, flag value, field index and the port are
     * read from it.
     */
    private static int[] constants;

    static {
        Static.regClass(70);
        // Runs after the registration call, building the table before messages; instance
        // initializers and connect both read the table.
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first: anything reading constants before this throws NullPointerException.
        buildConstants();
        messages = new ServerLink4();
    }

    /**
     * The start point is (originX, y), not the origin: x copies originX, but y takes its own
     * argument while originY is stored separately. flags is left at 0.
     */
    public Slot2(short kind, short style, int offset, int originY, int originX, int y) {
        this.kind = kind;
        this.style = SessionClient3.find(style);
        this.originX = originX;
        this.originY = originY;
        this.x = originX;
        this.y = y;
        // Subtraction binds tighter than >>, so this is (originX - offset) >> 2: originX 100 and
        // offset 20 give 80 >> 2 = 20, while a difference of -6 gives -2, because >> rounds toward
        // negative infinity.
        this.deltaX = originX - offset >> constants[1];
        // deltaY does not follow the positions here; it is fixed at constants[2], which is 57 ^ 60
        // = 5.
        this.deltaY = constants[2];
    }

    /**
     * Start and origin coincide, so both deltas stay 0 until setPosition is called; flags becomes
     * constants[3], which is 1.
     */
    public Slot2(short kind, short style, int x, int y) {
        this.kind = kind;
        this.style = SessionClient3.find(style);
        this.x = x;
        this.originX = x;
        this.y = y;
        this.originY = y;
        this.flags = (byte)constants[3];
    }

    /**
     * Moves to (x, y) and recomputes both deltas from the fixed origin, not from the previous
     * position. With originX 10, moving to x 50 gives (50 - 10) >> 2 = 10. flags becomes
     * constants[1], which is 2.
     */
    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        this.deltaX = x - this.originX >> constants[1];
        this.deltaY = y - this.originY >> constants[1];
        this.flags = (byte)constants[1];
    }

    // Text literals are kept encoded and are decoded at runtime.
    public static void connect() {
        // done is re-read on each pass, so a change made by other code takes effect only at the
        // next check.
        while (!isZero(done ? 1 : 0)) {
            try {
                // Help is shown on each pass until a title has been sent once; after that only
                // clears resets pending to false.
                if (isZero(pending ? 1 : 0)) {
                    GameScreen2.showHelp();
                }

                // An interruption during the sleep keeps the interrupt status and ends the loop.
                Thread.sleep(3120L);
                String hostKey = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[7]});
                String hostData = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]});
                // The host is decoded from a key and data pair. A failure here lies outside the
                // socket try, so it reaches the last catch and the loop simply waits and retries.
                String host = StringDecoder.decryptBlowfish(hostKey, hostData);
                // The port is read from the table and is not encoded like the host.
                int port = constants[73];

                // try-with-resources closes the socket on every path, including the error paths
                // below. A failure to open it is handled by the connectionError catch.
                try (Socket socket = SyncManager.openSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // Autoflush is on because constants[3] is 1, so println reaches the socket
                    // before the blocking readLine below; without the flush, both sides could wait
                    // on each other.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // The title is sent on every new connection before the reply is read.
                    authenticated = constants[0] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(GameScreen3.title);
                        // constants[3] is 1, so pending turns true here and showHelp is skipped on
                        // later passes.
                        pending = constants[3] != 0;
                    }

                    // If the server closes first, readLine returns null and trim throws
                    // NullPointerException, which is handled by the connectionError catch.
                    String reply = reader.readLine().trim();
                    String authKey = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[17]});
                    String authData = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]});
                    // Only the received line is trimmed; it must match the decoded text exactly,
                    // including case.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(authKey, authData));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match the server must send lines in this order: header, count,
                        // that many body lines, footer, entry list, message list.
                        String header = reader.readLine();
                        // A count that is not a number throws NumberFormatException outside the
                        // inner try, so the user sees the general connection message rather than
                        // the load error. A count of 0 or below skips the loop and leaves body
                        // empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // Each received line is followed by the decoded suffix, including the last
                        // one, so 3 lines give line, suffix, line, suffix, line, suffix. A null
                        // line is appended as the text "null" by StringBuffer.
                        for(int line = constants[0]; !isAtLeast(line, lineCount); ++line) {
                            body.append(reader.readLine());
                            String suffixKey = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84]});
                            String suffixData = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70]});
                            body.append(StringDecoder.decryptBlowfish(suffixKey, suffixData));
                        }

                        // Three more lines follow the body. Each is read before any parsing, so
                        // the stream is fully consumed even if a later step fails.
                        String footer = reader.readLine();
                        String entryList = reader.readLine();
                        String messageList = reader.readLine();
                        String listKey = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                        String listData = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]});
                        // The key and data here are the same bytes as entryListKey and
                        // entryListData below, so items and entries are split on the same
                        // separator. This split runs before the inner try, so its failures go to
                        // the connectionError catch.
                        String[] items = GameLoop.split(messageList, StringDecoder.decryptBlowfish(listKey, listData));

                        // Cleared before parsing starts, so it stays null whether or not the parse
                        // succeeds.
                        GameScreen2.activeDialog = null;

                        try {
                            String entryListKey = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                            String entryListData = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]});
                            String[] entries = GameLoop.split(entryList, StringDecoder.decryptBlowfish(entryListKey, entryListData));
                            // The five arrays are filled here and replace the old ones only after
                            // every entry has parsed, so a failure partway through leaves the old
                            // arrays in place, and the steps from saveState onward are skipped.
                            String[] names = new String[entries.length];
                            String[] values = new String[entries.length];
                            short[] weights = new short[entries.length];
                            byte[] levels = new byte[entries.length];
                            int[] ids = new int[entries.length];

                            for(int index = constants[0]; !isAtLeast(index, entries.length); ++index) {
                                // Only the whole entry is trimmed; the fields split from it keep
                                // any spaces around separators.
                                String entry = entries[index].trim();
                                String fieldKey = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20]});
                                String fieldData = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70]});
                                // Fields are split on a separate decoded separator.
                                String[] fields = GameLoop.split(entry, StringDecoder.decryptBlowfish(fieldKey, fieldData));
                                // The indices come from the table: constants[0] is 0 for the name,
                                // constants[3] is 1 for the value, constants[1] is 2 for the
                                // weight and constants[6] is 3 for the level. An entry with fewer
                                // than four fields throws ArrayIndexOutOfBoundsException, and any
                                // extra fields are ignored.
                                names[index] = fields[constants[0]];
                                values[index] = fields[constants[3]];
                                // parseShort accepts only -32768 to 32767 and parseByte only -128
                                // to 127; values outside that range or text that is not a number
                                // throw NumberFormatException and lead to the load error.
                                weights[index] = Short.parseShort(fields[constants[1]]);
                                levels[index] = Byte.parseByte(fields[constants[6]]);
                                // ids simply records each entry's position, 0 to length - 1,
                                // matching the other four arrays index for index.
                                ids[index] = index;
                            }
                            // The five assignments have no throwing step between them, so the
                            // arrays are replaced together and always share one length.
                            MidletMain.names = names;
                            MidletMain.values = values;
                            MidletMain.weights = weights;
                            MidletMain.levels = levels;
                            MidletMain.ids = ids;

                            // The header, body and footer are appended to Game.messages in this
                            // order, then the trimmed items to the static messages list. They are
                            // appended only once every entry has parsed, so a retry adds none twice.
                            Game.messages.addElement(header);
                            Game.messages.addElement(body.toString());
                            Game.messages.addElement(footer);
                            for(int index = constants[0]; !isAtLeast(index, items.length); ++index) {
                                messages.addElement(items[index].trim());
                            }

                            // These four calls run only after the arrays and messages are
                            // published. If one of them throws, the load-error status is shown
                            // even though the arrays and message lists have already changed.
                            MidletMain.saveState();
                            SyncClient9.deleteAllRecords();
                            GameScreen2.reset();
                            GameScreen2.hud.refresh();
                            done = constants[0] != 0;
                        } catch (Exception loadError) {
                            String loadErrorKey = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[14]});
                            String loadErrorData = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[70]});
                            GameScreen2.showStatus(StringDecoder.decryptBlowfish(loadErrorKey, loadErrorData));
                        }
                    } else {
                        // A reply that does not match is not an error: the next line from the
                        // server is shown as the status text.
                        GameScreen2.showStatus(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    connectionError.printStackTrace();
                    String errorKey = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[14]});
                    String errorData = StringDecoder.unpackBytes(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]});
                    GameScreen2.showStatus(StringDecoder.decryptBlowfish(errorKey, errorData));
                }
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                return;
            } catch (Exception ignored) {
                // any other failure is dropped and the next attempt follows
            }
        }

    }

    /**
     * Every entry is built only from integer literals with xor, shifts and sums, so no entry
     * depends on another. For example, constants[0] = (5 ^ 36) & ~(128 ^ 161) = 33 & ~33 = 0, and
     * constants[1] = 1 << 1 = 2. Entries used in byte arrays are cast to byte, which keeps only
     * their low 8 bits.
     */
    private static void buildConstants() {
        constants = new int[124];
        constants[0] = (5 ^ 36) & ~(128 ^ 161);
        constants[1] = 1 << 1;
        constants[2] = 57 ^ 60;
        constants[3] = 1;
        constants[4] = 1 << (1 << 1 << 1);
        constants[5] = 245 ^ 152 ^ (74 ^ 103) << 1;
        constants[6] = 3;
        constants[7] = (13 ^ 20) << 1;
        constants[8] = 1 << (1 << 1);
        constants[9] = 3 << 1;
        constants[10] = 189 ^ 186;
        constants[11] = (67 ^ 112) << 1;
        constants[12] = 1 << 3;
        constants[13] = 170 ^ 163;
        constants[14] = ((161 ^ 172) << 3 ^ (122 ^ 11)) << (1 << 1);
        constants[15] = (109 + 119 - 98 + 51 ^ (12 ^ 7) << (1 << 1 << 1)) << 1;
        constants[16] = 42 ^ 25 ^ (12 ^ 11) << 3;
        constants[17] = 50 ^ 1;
        constants[18] = 3 << (1 << 1);
        constants[19] = 202 ^ 199;
        constants[20] = (64 ^ 91) << 1;
        constants[21] = (35 ^ 44 ^ 1 << 3) << 1;
        constants[22] = 101 ^ 106;
        constants[23] = 3 << (1 << 1 << 1);
        constants[24] = 9 ^ 22 ^ (73 ^ 90) << (1 << 1);
        constants[25] = (84 ^ 83) << 1 ^ (249 ^ 190);
        constants[26] = 91 ^ 16;
        constants[27] = 228 ^ 147;
        constants[28] = (26 ^ 51 ^ (174 ^ 165) << (1 << 1)) << (1 << (1 << 1));
        constants[29] = (139 ^ 188) << 1;
        constants[30] = (94 + 74 - 102 + 65 ^ (12 ^ 87) << 1) << 1;
        constants[31] = 63 ^ 46;
        constants[32] = ((52 ^ 39) << (1 << 1) ^ (88 ^ 1)) << (1 << 1);
        constants[33] = (60 ^ 53) << 1;
        constants[34] = (118 ^ 57) << 1 ^ 82 + 67 - 14 + 6;
        constants[35] = 113 ^ 20 ^ (151 ^ 134) << 1;
        constants[36] = ((210 ^ 193) << 3 ^ 138 + 137 - 234 + 116) << (1 << 1);
        constants[37] = 101 + 124 - 54 + 4 ^ (88 ^ 5) << 1;
        constants[38] = (12 ^ 7) << 1;
        constants[39] = (210 ^ 147) << 1 ^ 100 + 11 - 76 + 114;
        constants[40] = 3 << 3;
        constants[41] = (66 ^ 113) << 1 ^ 105 + 106 - 119 + 35;
        constants[42] = (153 ^ 130) << (1 << 1);
        constants[43] = ((120 ^ 107) << 3 ^ 69 + 114 - 102 + 68) << 1;
        constants[44] = 45 ^ 54;
        constants[45] = (125 ^ 96) << (1 << 1);
        constants[46] = (74 ^ 77) << (1 << 1);
        constants[47] = 63 ^ 86 ^ (91 ^ 70) << (1 << 1);
        constants[48] = 1 << (80 ^ 85) ^ (102 ^ 43);
        constants[49] = ((77 ^ 102) << (1 << 1) ^ 26 + 134 - 53 + 56) << 1;
        constants[50] = 93 ^ 66;
        constants[51] = (57 ^ 52) << (1 << 1);
        constants[52] = 1 << ((90 ^ 121) << 1 ^ (74 ^ 9));
        constants[53] = 229 ^ 196;
        constants[54] = (116 ^ 107 ^ (184 ^ 191) << 1) << 1;
        constants[55] = 185 ^ 154;
        constants[56] = 168 ^ 199;
        constants[57] = (32 ^ 5 ^ (139 ^ 128) << (1 << 1)) << (1 << 1);
        constants[58] = 124 ^ 89;
        constants[59] = (4 ^ 51) << 1 ^ (114 ^ 119);
        constants[60] = (158 ^ 141) << 1;
        constants[61] = 5 ^ 34;
        constants[62] = 245 + 101 - 325 + 228 ^ (201 ^ 134) << 1;
        constants[63] = (0 ^ 5) << 3;
        constants[64] = 95 ^ 118;
        constants[65] = ((130 ^ 175) << (1 << 1) ^ 156 + 103 - 251 + 171) << 3;
        constants[66] = (173 ^ 184) << 1;
        constants[67] = 144 ^ 187;
        constants[68] = (51 ^ 56) << (1 << 1);
        constants[69] = 31 ^ 66 ^ (24 ^ 31) << (1 << (1 << 1));
        constants[70] = 186 ^ 135;
        constants[71] = (203 ^ 148 ^ (157 ^ 148) << 3) << 1;
        constants[72] = 120 ^ 87;
        constants[73] = ((28 ^ 33) << 1) + (1076 + 1451 - 1762 + 964) - (111 + 477 - 415 + 388 << 1) + (526 + 580 - 1067 + 612 << (1 << 1)) << 1;
        constants[74] = (24 + 139 - -6 + 12 ^ (52 ^ 21) << (1 << 1)) << 1;
        constants[75] = ((61 ^ 30) << (1 << 1) ^ 14 + 30 - -5 + 84) << 3;
        constants[76] = 60 ^ 79;
        constants[77] = (8 ^ 97) << 1 ^ 110 + 40 - 29 + 38;
        constants[78] = 93 ^ 40;
        constants[79] = ((139 ^ 178) << 1 ^ (205 ^ 146)) << 1;
        constants[80] = (177 ^ 130) << (1 << 1) ^ 8 + 151 - 106 + 104;
        constants[81] = 209 ^ 158;
        constants[82] = 12 ^ 61;
        constants[83] = 37 ^ 68;
        constants[84] = 57 ^ 52 ^ (35 ^ 46) << (1 << 1);
        constants[85] = (244 ^ 141 ^ (94 ^ 67) << (1 << 1)) << 3;
        constants[86] = (131 + 26 - 56 + 40 ^ (74 ^ 25) << 1) << 1;
        constants[87] = 9 ^ 112;
        constants[88] = (31 ^ 56) << 1;
        constants[89] = (207 ^ 196) << 3 ^ (34 ^ 47);
        constants[90] = 19 ^ 38;
        constants[91] = 36 ^ 77 ^ (135 ^ 130) << 1;
        constants[92] = (8 ^ 51 ^ 1 << 1) << 1;
        constants[93] = 23 ^ 114;
        constants[94] = 34 ^ 97;
        constants[95] = 100 ^ 21;
        constants[96] = 53 ^ 116;
        constants[97] = (7 + 38 - 29 + 147 ^ (68 ^ 111) << (1 << 1)) << 3;
        constants[98] = (1 << (1 << 1) ^ (32 ^ 47)) << 3;
        constants[99] = 199 ^ 174;
        constants[100] = 191 ^ 132 ^ (189 ^ 140) << 1;
        constants[101] = (191 ^ 138) << 1 ^ (181 ^ 136);
        constants[102] = (45 ^ 38 ^ (44 ^ 55) << 1) << 1;
        constants[103] = (49 ^ 16) << 1;
        constants[104] = (117 ^ 98 ^ (190 ^ 181) << (1 << 1)) << 1;
        constants[105] = (204 ^ 171 ^ (26 ^ 39) << 1) << 1;
        constants[106] = 36 ^ 25 ^ 3 << 1;
        constants[107] = ((246 ^ 175) << 1 ^ 170 + 56 - 111 + 74) << (1 << 1);
        constants[108] = (160 ^ 191) << 1;
        constants[109] = 29 ^ 34;
        constants[110] = 1 << (3 << 1);
        constants[111] = ((65 ^ 96) << (1 << 1) ^ 107 + 91 - 122 + 73) << (1 << 1);
        constants[112] = 90 ^ 31;
        constants[113] = (39 ^ 4) << 1;
        constants[114] = (96 ^ 69) << 1;
        constants[115] = (40 ^ 59) << (1 << 1);
        constants[116] = (13 ^ 36) << 1;
        constants[117] = ((77 ^ 64) << 3 ^ (73 ^ 38)) << (1 << (1 << 1));
        constants[118] = 40 ^ 115;
        constants[119] = (94 ^ 105 ^ 1 << (120 ^ 125)) << (1 << 1);
        constants[120] = 33 ^ 124;
        constants[121] = ((233 ^ 196) << (1 << 1) ^ 147 + 110 - 106 + 4) << 1;
        constants[122] = (226 ^ 147) << 1 ^ 47 + 86 - 104 + 160;
        constants[123] = 3 << (37 + 86 - 8 + 28 ^ (201 ^ 140) << 1);
    }

    /**
     * The loops test !isAtLeast(i, n), which is the same as i < n.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Booleans are passed in as 1 or 0, so this is true exactly when the flag was true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Used with flags passed as 1 or 0; a false flag gives true.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }


    /**
     * Returns the statics to their defaults and drops both messages and the table. Until
     * cinitclone runs again, constructing an instance or running connect reads a null table.
     */
    public static void clears() {
        done = false;
        authenticated = false;
        messages = null;
        pending = false;
        constants = null;
    }
}
