/*
 * Holds server-link records and runs a client loop that logs in to a server and loads item and
 * message data from it. Each instance gets a category code from a static integer table, plus
 * either a port and level or a server id and a resolved region. refreshRegions and clearRegion
 * walk World.links to keep those regions current. connect sleeps, opens a socket from a decoded
 * string and a table port, and sends a greeting. It checks the first reply line, then reads a
 * name, a counted block of lines, a bio line, item data and messages into ItemTable, Results.lines
 * and messageQueue. The table and static flags are shared by every caller; after clears,
 * cinitclone must run again before anything reads the table.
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
 * Instances are stored in World.links, which refreshRegions and clearRegion cast element by
 * element back to this class, so that vector must hold only ServerLink7 objects.
 */
public final class ServerLink7 {
    /**
     * Set only by the second constructor; compared with the current player's id to choose how
     * region is resolved, and matched by clearRegion.
     */
    public int serverId;
    /**
     * Set only by the first constructor; connect uses its own local port from the table, not this
     * field.
     */
    public int port;
    /**
     * Stays 0, the Java default, when the constructor's type argument is outside 0 to 6.
     */
    public short category;
    public String name;
    public boolean visible;
    /**
     * Null until a constructor, refreshRegions or a lookup fills it; clearRegion sets it back to
     * null for one matching link.
     */
    public Player region;
    /**
     * Holds the last argument of the first constructor, the one named serialVersionUID; the second
     * constructor leaves it 0.
     */
    public int level;
    /**
     * Read at the top of every connect pass to decide whether the loop keeps running; clears
     * resets it.
     */
    public static boolean finished;
    /**
     * Written once per pass from the first reply line; it decides whether the data block or the
     * server's refusal line is read next.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed message from a successful load; clears sets it to null, and a load in
     * that state throws inside the parse catch.
     */
    public static ItemList messageQueue;
    /**
     * Set after a greeting is written; while its mapped table entry is zero, every pass calls
     * Session.beforeConnect first.
     */
    public static boolean greeted;
    /**
     * Every category code, index, loop start, port and encoded byte in this class is read from
     * here, so it must be built before any constructor or static method runs.
     */
    private static int[] constants;
    
    static {
        // Static.regClass is called with 67 before cinitclone builds the table and the queue, so
        // both exist when the class is first used.
        Static.regClass(67);
        cinitclone();
    }
    
    /**
     * Rebuilds the integer table and replaces messageQueue with a new empty list, discarding any
     * queued messages; calling it after clears makes the class usable again.
     */
    public static void cinitclone() {
        initConstants();
        messageQueue = new ItemList();
    }
    /**
     * Builds a link that carries a port: type 0 to 6 picks constants[type] as the category, so
     * type 3 takes constants[3]; serverId, visible and region keep their defaults.
     */
    public ServerLink7(byte type, int port, String character, int serialVersionUID) {
        switch (type) {
            case 0:
                this.category = (short) constants[0];
                break;
            case 1:
                this.category = (short) constants[1];
                break;
            case 2:
                this.category = (short) constants[2];
                break;
            case 3:
                this.category = (short) constants[3];
                break;
            case 4:
                this.category = (short) constants[4];
                break;
            case 5:
                this.category = (short) constants[5];
                break;
            case 6:
                this.category = (short) constants[6];
                break;
            // Any other type, negative values included, leaves category at 0 without error.
            default:
                break;
        }
        
        
        this.name = character;
        this.port = port;
        // The fourth argument is kept only as level; it has no other effect here.
        this.level = serialVersionUID;
    }
    /**
     * Builds a link for a server id: the category comes from the same type switch as the other
     * constructor, and region is resolved at once.
     */
    public ServerLink7(int serverId, byte type, String character, boolean visible) {
        this.serverId = serverId;
        this.visible = visible;
        switch (type) {
            case 0:
                this.category = (short) constants[0];
                break;
            case 1:
                this.category = (short) constants[1];
                break;
            case 2:
                this.category = (short) constants[2];
                break;
            case 3:
                this.category = (short) constants[3];
                break;
            case 4:
                this.category = (short) constants[4];
                break;
            case 5:
                this.category = (short) constants[5];
                break;
            case 6:
                this.category = (short) constants[6];
                break;
            default:
                break;
        }
        
        
        this.name = character;
        // A link for the current player's own id stores that player directly, so it never depends
        // on World.findPlayer.
        if (intsEqual(serverId, Player.getCurrent().id))
            this.region = Player.getCurrent();
        else
            this.region = World.findPlayer(serverId);
    }
    /**
     * Walks World.links from the index in constants[7] to the end and looks each region up again
     * by serverId; the loop test !intAtLeast(i, size) is simply i < size.
     */
    public static void refreshRegions() {
        int i = constants[7];
        for (; !intAtLeast(i, World.links.size()); i++) {
            // The cast throws ClassCastException if World.links holds anything other than a
            // ServerLink7.
            ServerLink7 l = (ServerLink7)World.links.elementAt(i);
            // The link for the current player is skipped, so the region set for it by the
            // constructor is kept.
            if (notEqualInt(l.serverId, Player.getCurrent().id))
                l.region = World.findPlayer(l.serverId);
        }
    }
    /**
     * Clears region on the first link whose serverId equals id; no match leaves every link
     * unchanged.
     */
    public static void clearRegion(int id) {
        int i = constants[7];
        for (; !intAtLeast(i, World.links.size()); i++) {
            ServerLink7 l = (ServerLink7)World.links.elementAt(i);
            if (intsEqual(l.serverId, id)) {
                l.region = null;
                // Stopping here means a second link with the same serverId keeps its region.
                break;
            }
        }
    }
    // Keeps contacting the server every few seconds until the item data has been loaded.
    public static void connect() {
        // finished is mapped to constants[9] when set and constants[7] when clear, and the loop
        // runs while that entry is non-zero; greeted and authenticated are tested the same way
        // below.
        while (!isZero(finished ? constants[9] : constants[7])) {
            try {
                // A pass that fails before a greeting is written leaves greeted unchanged, so
                // beforeConnect runs again on the next pass.
                if(isZero(greeted ? constants[9] : constants[7]))
                    Session.beforeConnect();
                // The 3120 ms pause comes before every attempt, the first one included, so the
                // first connection is tried about three seconds after connect is called.
                Thread.sleep(3120L);
                // This string is rebuilt from the table on every pass: two packed byte arrays go
                // through StringDecoder.decryptBlowfish, and the result is what
                // SocketFactory.openSocket receives.
                String decodekey = StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[18], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[13] });
                String key = StringDecoder.decryptBlowfish(decodekey, StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[32], (byte) constants[7], (byte) constants[33], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[36], (byte) constants[7], (byte) constants[37],
                        (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[58],
                        (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[63], (byte) constants[7], (byte) constants[66], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[77] }));
                // The port comes from constants[80], not from any instance's port field.
                int port = constants[80];
                // try-with-resources closes the socket, and with it both streams, at the end of
                // each pass, whether the data loaded, the reply was refused or an exception was
                // thrown.
                try (Socket socket = SocketFactory.openSocket(key, port)) {
                    OutputStream output = socket.getOutputStream();
                    // Autoflush is on when constants[9] is non-zero; println then pushes the
                    // greeting out at once, which the blocking readLine below needs, since the
                    // server answers only after it receives it.
                    PrintWriter outputWriter = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[9] != 0);
                    InputStream input = socket.getInputStream();
                    BufferedReader inputReader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // A set authenticated flag maps to 1 here, which skips the greeting. Every pass
                    // opens a new socket, so the flag is cleared first and the greeting is sent.
                    authenticated = false;
                    if (isZero(authenticated ? constants[9] : constants[7])) {
                        outputWriter.println(Protocol.greeting);
                        greeted = constants[9] != 0;
                    }
                    // readLine returns null if the server closes the stream, and trim then throws
                    // NullPointerException, which the catch that prints the stack trace handles.
                    String line = inputReader.readLine().trim();
                    // authenticated becomes true only when the trimmed first line equals the
                    // decoded expected reply exactly; surrounding whitespace is ignored, case is
                    // not.
                    authenticated = line.equals(StringDecoder.decryptBlowfish(StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[24] }),
                            StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[84], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[85], (byte) constants[7], (byte) constants[86], (byte) constants[7], (byte) constants[87],
                                    (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[77] })));
                    // On a match the reply continues in a fixed line order: name, a line count,
                    // that many lines, bio, item data, messages. On a mismatch the else branch
                    // reads one more line and shows it to the user as sent.
                    if (isNonZero(authenticated ? constants[9] : constants[7])) {
                        String name = inputReader.readLine();
                        // A count line that is not a plain integer throws NumberFormatException,
                        // which skips the load and reaches the stack-trace catch.
                        int length = Integer.parseInt(inputReader.readLine());
                        StringBuffer test1 = new StringBuffer();
                        // Every counted line is followed by the same decoded separator, the last
                        // one included: with length 2 the buffer holds line, separator, line,
                        // separator, and a length of zero or less leaves it empty.
                        for (int j = constants[7]; !intAtLeast(j, length); j++)
                            test1.append(inputReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[91] }),
                                    StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[93], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[63], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[35],
                                            (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[77] })));
                        // These reads follow the counted block directly, so a count that differs
                        // from the number of lines actually sent shifts every later field.
                        String bioinfo = inputReader.readLine();
                        String itemData = inputReader.readLine();
                        String messages = inputReader.readLine();
                        // Messages are split first and kept in messageItems, because items is
                        // reused below for the item rows.
                        String[] items = Splitter.split(messages, StringDecoder.decryptBlowfish(StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[58] }),
                                StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[37],
                                        (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[77] })));
                        String[] messageItems = items;
                        // cachedData is cleared before any parsing, so it stays null even when the
                        // parsing below fails.
                        Session.cachedData = null;
                        try {
                            // The item data is split with a delimiter built from the same two byte
                            // arrays as the one used for messages.
                            items = Splitter.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[58] }),
                                    StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[37],
                                            (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[77] })));
                            // All five ItemTable arrays are replaced before any row is parsed; if
                            // a row fails, rows before it hold new values and later slots keep
                            // null or zero, and the old table is not kept.
                            ItemTable.names = new String[items.length];
                            ItemTable.texts = new String[items.length];
                            ItemTable.values = new short[items.length];
                            ItemTable.types = new byte[items.length];
                            ItemTable.indices = new int[items.length];
                            // One table row is filled per split item, at the same index j.
                            for (int j = constants[7]; !intAtLeast(j, items.length); j++) {
                                String tmp = items[j].trim();
                                // Each row is trimmed and split by another decoded delimiter; a
                                // row with too few fields for the indices read below throws
                                // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                                String[] item = Splitter.split(tmp, StringDecoder.decryptBlowfish(StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[90], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[27] }),
                                        StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[101], (byte) constants[7], (byte) constants[82], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[103],
                                                (byte) constants[7], (byte) constants[104], (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[77] })));
                                // Fields are read at the indices held in constants[7],
                                // constants[9], constants[11] and constants[12], in that order:
                                // name, text, value, type.
                                ItemTable.names[j] = item[constants[7]];
                                ItemTable.texts[j] = item[constants[9]];
                                // Short.parseShort and Byte.parseByte reject text that is not a
                                // number or is out of range, such as 40000 for a short or 200 for
                                // a byte, and that sends the whole load to the catch below.
                                ItemTable.values[j] = Short.parseShort(item[constants[11]]);
                                ItemTable.types[j] = Byte.parseByte(item[constants[12]]);
                                // indices starts as the identity mapping, row j pointing at j,
                                // before ItemTable.rebuild runs.
                                ItemTable.indices[j] = j;
                            }
                            // Three entries are appended to Results.lines in a fixed order: name,
                            // joined text, bio; then the messages, each trimmed. Both happen only
                            // once every item has parsed. messageQueue is null after clears(), and
                            // this would then throw.
                            Results.lines.addElement(name);
                            Results.lines.addElement(test1.toString());
                            Results.lines.addElement(bioinfo);
                            for (int j = constants[7]; !intAtLeast(j, messageItems.length); j++)
                                messageQueue.addElement(messageItems[j].trim());
                            // These steps run only after every row has parsed and Results.lines
                            // and messageQueue are filled, in this order: table rebuild, store
                            // reset, session refresh, display update.
                            ItemTable.rebuild();
                            RecordSync.resetStore();
                            Session.refresh();
                            Session.display.update();
                            // finished is set from whether constants[7] is non-zero, and the loop
                            // test reads it back at the top of the next pass.
                            finished = constants[7] != 0;
                        } catch (Exception ex) {
                            // A parse or refresh failure shows a decoded message and leaves
                            // finished as it was, so the loop tries again; entries already
                            // appended to Results.lines or messageQueue stay there.
                            Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[72], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[21] }),
                                    StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[106], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[107], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[108],
                                            (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[109], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[84], (byte) constants[7], (byte) constants[110], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[58],
                                            (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[74], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[111], (byte) constants[7], (byte) constants[92], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[107],
                                            (byte) constants[7], (byte) constants[37], (byte) constants[7], (byte) constants[85], (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[49], (byte) constants[7], (byte) constants[102], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[39],
                                            (byte) constants[7], (byte) constants[108], (byte) constants[7], (byte) constants[109], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[87], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[107],
                                            (byte) constants[7], (byte) constants[111], (byte) constants[7], (byte) constants[33], (byte) constants[7], (byte) constants[84], (byte) constants[7], (byte) constants[77] })));
                        }
                    } else
                        Session.showMessage(inputReader.readLine());
                } catch (Exception ex) {
                    // Socket, reply-order and count-parse failures all land here: the trace is
                    // printed, a decoded message is shown, and the loop carries on after the next
                    // pause.
                    ex.printStackTrace();
                    Session.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[30], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[18], (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[27], (byte) constants[7], (byte) constants[10], (byte) constants[7], (byte) constants[21] }),
                            StringDecoder.packBigInt(new byte[] { (byte) constants[7], (byte) constants[31], (byte) constants[7], (byte) constants[109], (byte) constants[7], (byte) constants[103], (byte) constants[7], (byte) constants[124], (byte) constants[7], (byte) constants[42], (byte) constants[7], (byte) constants[103], (byte) constants[7], (byte) constants[99], (byte) constants[7], (byte) constants[100],
                                    (byte) constants[7], (byte) constants[88], (byte) constants[7], (byte) constants[106], (byte) constants[7], (byte) constants[97], (byte) constants[7], (byte) constants[34], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[98], (byte) constants[7], (byte) constants[123], (byte) constants[7], (byte) constants[34],
                                    (byte) constants[7], (byte) constants[89], (byte) constants[7], (byte) constants[18], (byte) constants[7], (byte) constants[108], (byte) constants[7], (byte) constants[96], (byte) constants[7], (byte) constants[120], (byte) constants[7], (byte) constants[110], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[74],
                                    (byte) constants[7], (byte) constants[94], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[83], (byte) constants[7], (byte) constants[120], (byte) constants[7], (byte) constants[91], (byte) constants[7], (byte) constants[52], (byte) constants[7], (byte) constants[120], (byte) constants[7], (byte) constants[88],
                                    (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[79], (byte) constants[7], (byte) constants[37], (byte) constants[7], (byte) constants[108], (byte) constants[7], (byte) constants[58], (byte) constants[7], (byte) constants[24], (byte) constants[7], (byte) constants[85],
                                    (byte) constants[7], (byte) constants[35], (byte) constants[7], (byte) constants[106], (byte) constants[7], (byte) constants[13], (byte) constants[7], (byte) constants[39], (byte) constants[7], (byte) constants[121], (byte) constants[7], (byte) constants[55], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[87],
                                    (byte) constants[7], (byte) constants[81], (byte) constants[7], (byte) constants[123], (byte) constants[7], (byte) constants[100], (byte) constants[7], (byte) constants[95], (byte) constants[7], (byte) constants[21], (byte) constants[7], (byte) constants[69], (byte) constants[7], (byte) constants[77], (byte) constants[7], (byte) constants[77] })));
                }
            } catch (InterruptedException ex) {
                // an interrupted wait ends the loop with the interrupt status restored
                Thread.currentThread().interrupt();
                // Exceptions other than InterruptedException raised in the loop body are all
                // caught, so this return and the loop test are the only ways connect ends.
                return;
            } catch (Exception ex) {
                // failures while reporting are ignored; the loop retries
            }
        }
    }

    // Integer table behind the category codes, the port and the byte arrays of the encoded strings.
    private static void initConstants() {
        // 131 slots, indices 0 to 130; each entry is computed with integer arithmetic, so no value
        // depends on input or on call order.
        constants = new int[131];
        // constants[0] to constants[6] are the category codes both constructors choose by type.
        constants[0] = ((0x1a ^ 0x3f) << "   ".length()) + (362 + 456 - 738 + 405) - (27 + 41 - 55 + 128) + (0xad ^ 0xaa);
        // In Java, + and - bind tighter than << and <<, in turn, binds tighter than ^ and &, so a
        // trailing shift applies to the whole sum before it: 2 + 3 << 1 is 10, not 8.
        constants[1] = 247 + 131 - 210 + 423 << " ".length();
        constants[2] = ((0x45 ^ 4) << (" ".length() << " ".length()))
                + ((0x7e ^ 0x2f) << "   ".length()) - (400 + 462 - 797 + 444)
                + (263 + 241 - 323 + 210 << " ".length());
        constants[3] = 111 + 260 - 325 + 453 + (289 + 263 - 314 + 123)
                - (182 + 30 - -77 + 22 << " ".length()) + (185 + 279 - 420 + 361);
        constants[4] = 54 + 210 - 188 + 159 + (0 + 287 - 73 + 273)
                - (0x2a ^ 0x7d) + ((0x19 ^ 0x1c) << " ".length());
        // As with constants[1], the final shift here applies to the whole sum before it, not just
        // to the last term.
        constants[5] = ((0xb7 ^ 0xae) << (" ".length() << " ".length())) + (0x3c ^ 5) - (0x4a ^ 0x31)
                + (116 + 78 - 76 + 17) << (" ".length() << " ".length());
        constants[6] = ((0xdb ^ 0x80) + (510 + 473 - 820 + 382 << " ".length())) - (222 + 75 - 223 + 255)
                + (138 + 173 - 68 + 24);
        // This entry is the start index of every loop, the first field index and the value that
        // clear flags map to, so changing it moves all of those together.
        constants[7] = (102 + 0 - -23 + 26
                ^ (0xa6 ^ 0x87) << (" ".length() << " ".length())) << " ".length()
                & ((0xd6 ^ 0x8f
                ^ (0x9b ^ 0xbe) << " ".length()) << " ".length() ^ -" ".length());
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // " ".length() is 1, so this entry serves as the autoflush flag, the second field index
        // and the value set flags map to.
        constants[9] = " ".length();
        constants[10] = 0x63 ^ 0x54;
        constants[11] = " ".length() << " ".length();
        constants[12] = "   ".length();
        constants[13] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x70 ^ 0x59))
                << " ".length();
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = 0x9f ^ 0x9a;
        constants[16] = "   ".length() << " ".length();
        constants[17] = (0x3a ^ 0x1f) << " ".length() ^ (0xdc ^ 0x91);
        constants[18] = (0x80 ^ 0xb3) << " ".length();
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0x60 ^ 0x69;
        constants[21] = ((0x89 ^ 0x80) << (" ".length() << " ".length()) ^ (0x93 ^ 0xae)) << (" ".length() << " ".length());
        constants[22] = (0x91 ^ 0x94) << " ".length();
        constants[23] = 0x17 ^ 0x1c;
        constants[24] = 0x50 ^ 0x63;
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = (0x2f ^ 0x3a) << " ".length() ^ (0x2c ^ 0xb);
        constants[27] = (0x52 ^ 0x49) << " ".length();
        constants[28] = (0x48 ^ 0x4f) << " ".length();
        constants[29] = 0xcf ^ 0xc0;
        constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[31] = 0x17 ^ 0x44;
        constants[32] = 0x2b ^ 0x62;
        constants[33] = 0x47 ^ 0xc;
        constants[34] = (0x6e ^ 0x49) << " ".length() ^ (0x4e ^ 0x77);
        constants[35] = (0x40 ^ 0x45) << (" ".length() << (" ".length() << " ".length()));
        constants[36] = (0x16 ^ 0x21) << " ".length();
        constants[37] = ((0x1c ^ 0x55) << " ".length() ^ 3 + 146 - 53 + 71) << " ".length();
        constants[38] = ((0x76 ^ 0x7b) << " ".length()) ^ (0x99 ^ 0x92);
        constants[39] = ((0x13 ^ 0x36) << (" ".length() << " ".length()) ^ 27 + 125 - 115 + 92)
                << (" ".length() << " ".length());
        constants[40] = ((0x9e ^ 0x8f) << (" ".length() << " ".length()) ^ (0xec ^ 0xa1)) << " ".length();
        constants[41] = 0xb6 ^ 0xa5;
        constants[42] = 0xce ^ 0xbd ^ (0xc ^ 1) << (" ".length() << " ".length());
        constants[43] = (0x96 ^ 0x93) << (" ".length() << " ".length());
        constants[44] = 130 + 93 - 173 + 115 ^ (0x9d ^ 0x96) << (" ".length() << (" ".length() << " ".length()));
        constants[45] = (155 + 95 - 186 + 113 ^ (0x4d ^ 0x10) << " ".length()) << " ".length();
        constants[46] = (0x6b ^ 0x48) << " ".length() ^ (0x36 ^ 0x67);
        constants[47] = "   ".length() << "   ".length();
        constants[48] = 0 ^ 0x19;
        constants[49] = (3 ^ 6 ^ (0x22 ^ 0x2d) << " ".length()) << (" ".length() << " ".length());
        constants[50] = (0 ^ 0xd) << " ".length();
        constants[51] = 0x44 ^ 0x5f;
        constants[52] = (0x62 ^ 0x1f ^ "   ".length() << (0x57 ^ 0x52)) << (" ".length() << " ".length());
        constants[53] = (0x5b ^ 0x5c) << (" ".length() << " ".length());
        constants[54] = 0x5d ^ 0x40;
        constants[55] = (0xc ^ 0x7b) << " ".length() ^ 46 + 56 - -16 + 13;
        constants[56] = (0x55 ^ 0x66
                ^ (0x55 ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
        constants[57] = 0x71 ^ 0x6e;
        constants[58] = ((0x17 ^ 0x18) << " ".length() ^ (0x5b ^ 0x48)) << (" ".length() << " ".length());
        constants[59] = " ".length() << (0x40 ^ 0x45);
        constants[60] = (0x95 ^ 0xb2) << (" ".length() << " ".length()) ^ 24 + 56 - -23 + 86;
        constants[61] = (0x9a ^ 0x8b) << " ".length();
        constants[62] = 0x45 ^ 0x66;
        constants[63] = 0x3d ^ 0x44 ^ (0xc8 ^ 0xc3) << " ".length();
        constants[64] = (0x46 ^ 0x4f) << (" ".length() << " ".length());
        constants[65] = 0xab ^ 0x8e;
        constants[66] = (0x33 ^ 0x34) << "   ".length() ^ (0xe7 ^ 0xb4);
        constants[67] = ((0x7a ^ 0x77) << " ".length() ^ (0x64 ^ 0x6d)) << " ".length();
        constants[68] = 0x1d ^ 0x3a;
        constants[69] = 0xdf ^ 0xb8;
        constants[70] = (0x8e ^ 0x8b) << "   ".length();
        constants[71] = 0xa3 ^ 0x8a;
        constants[72] = (0x5a ^ 0x5d) << "   ".length();
        constants[73] = ((0x55 ^ 0x58) << "   ".length() ^ (0xe2 ^ 0x9f)) << " ".length();
        constants[74] = 0xb5 ^ 0x9e;
        constants[75] = (0x89 ^ 0x82) << (" ".length() << " ".length());
        constants[76] = " ".length() << (" ".length() << " ".length()) ^ (0x20 ^ 9);
        constants[77] = (0xc5 ^ 0x96) << " ".length() ^ 141 + 116 - 240 + 138;
        constants[78] = ((0xac ^ 0x9b ^ " ".length() << (0x9e ^ 0x9b)) << " ".length());
        constants[79] = ((0x1e ^ 0xb) << "   ".length() ^ 127 + 8 - 114 + 114);
        // This is the port connect uses; the final shift again doubles the whole sum, not only its
        // last term.
        constants[80] = (43 + 207 - 104 + 173 << (" ".length() << " ".length())) + (41 + 574 - 427 + 2141) - (449 + 1238 - 16 + 302) + (1541 + 603 - 549 + 106) << " ".length();
        constants[81] = (0x9b ^ 0xaa) << " ".length();
        constants[82] = (0xa ^ 3) << "   ".length();
        constants[83] = " ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0x88);
        constants[84] = 0x28 ^ 0x65;
        constants[85] = (0x38 ^ 0x25) << " ".length() ^ (0x4f ^ 0);
        constants[86] = (0xb9 ^ 0x94) << " ".length();
        constants[87] = (0x60 ^ 0x45) << (" ".length() << " ".length()) ^ 157 + 26 - 105 + 119;
        constants[88] = 63 + 61 - 22 + 25 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[89] = (30 + 40 - 30 + 133 ^ (0xb2 ^ 0x95) << (" ".length() << " ".length()));
        constants[90] = 0x45 ^ 0x22 ^ "   ".length() << " ".length();
        constants[91] = 0x74 ^ 0x4d;
        constants[92] = (0x20 ^ 0x4d ^ "   ".length() << (0x12 ^ 0x17)) << "   ".length();
        constants[93] = ((0xab ^ 0x8e) << " ".length() ^ (0x30 ^ 0x51)) << " ".length();
        constants[94] = 0xbc ^ 0xc5;
        constants[95] = ((0xa1 ^ 0x84) << " ".length() ^ (0x23 ^ 0x4e)) << " ".length();
        constants[96] = (0x3b ^ 0x1a ^ (0xaa ^ 0xb7) << (" ".length() << " ".length()));
        constants[97] = ((0x83 ^ 0x94) << " ".length() ^ (0x4e ^ 0x55));
        constants[98] = 0x77 ^ 0x14;
        constants[99] = (0x4f ^ 0x76) << " ".length();
        constants[100] = 0x6c ^ 9;
        constants[101] = ((0xe ^ 0x75) << " ".length() ^ 94 + 35 - 83 + 135);
        constants[102] = (176 + 122 - 260 + 177 ^ (0xfd ^ 0xae) << " ".length());
        constants[103] = 0xf6 ^ 0xb7;
        constants[104] = (0x34 ^ 0x3b) << "   ".length();
        constants[105] = (0x2e ^ 0x39
                ^ (0xb2 ^ 0xb5) << (" ".length() << " ".length())) << "   ".length();
        constants[106] = ((0x3d ^ 0x26) << (" ".length() << " ".length())
                ^ (0x95 ^ 0x90));
        constants[107] = 0x55 ^ 0xc;
        constants[108] = 0x77 ^ 0x20;
        constants[109] = (0x89 ^ 0xb4) << " ".length();
        constants[110] = (0x26 ^ 7) << " ".length();
        constants[111] = (0xf ^ 0x34) << " ".length();
        constants[112] = (0x17 ^ 0xa) << " ".length();
        constants[113] = 0x11 ^ 0x2a;
        constants[114] = (0x1a ^ 0x15) << (" ".length() << " ".length());
        constants[115] = (0x47 ^ 0x58) << " ".length();
        constants[116] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (1 ^ 0x2e));
        constants[117] = " ".length() << ("   ".length() << " ".length());
        constants[118] = (0x58 ^ 0x45
                ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[119] = 0xd9 ^ 0x9c;
        constants[120] = (0x70 ^ 0x4f
                ^ (0x56 ^ 0x51) << (" ".length() << " ".length())) << " ".length();
        constants[121] = ((0x4f ^ 0x5c) << " ".length()
                ^ "   ".length()) << " ".length();
        constants[122] = (0xf7 ^ 0xa4
                ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[123] = (0x6d ^ 4 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[124] = ((0x7b ^ 0x7c) << (" ".length() << (" ".length() << " ".length())));
        constants[125] = (4 ^ 0x39) << (" ".length() << " ".length()) ^ 110 + 10 - -43 + 12;
        constants[126] = ((0xc2 ^ 0xb5
                ^ "   ".length() << (0x76 ^ 0x73)) << (" ".length() << " ".length()));
        constants[127] = 0xeb ^ 0xb6;
        constants[128] = (0x46 ^ 0x69) << " ".length();
        constants[129] = 0x33 ^ 0x6c;
        constants[130] = ("   ".length() << (0x85 ^ 0x80));
    }

    /**
     * Every loop in this class runs while !intAtLeast(i, n) holds, that is while i < n: with n = 3
     * the body runs for every i below 3.
     */
    private static boolean intAtLeast(int var0, int var1) {
        return var0 >= var1;
    }

    /**
     * Used to match a link's serverId against the current player's id and against the id given to
     * clearRegion.
     */
    private static boolean intsEqual(int var0, int var1) {
        return var0 == var1;
    }

    /**
     * Tests the table entry that authenticated maps to, choosing between the data block and the
     * refusal line.
     */
    private static boolean isNonZero(int var0) {
        return var0 != 0;
    }

    /**
     * Tests the table entries that finished and greeted map to in connect.
     */
    private static boolean isZero(int var0) {
        return var0 == 0;
    }

    /**
     * Used by refreshRegions to skip the current player's own link.
     */
    private static boolean notEqualInt(int var0, int var1) {
        return var0 != var1;
    }

    /**
     * Resets every static flag and drops the queue and the table; instance fields of existing
     * links are untouched.
     */
    public static void clears() {
        ServerLink7.finished = false;
        ServerLink7.authenticated = false;
        // With messageQueue null, a later successful load throws when it queues messages, until
        // cinitclone creates a new queue.
        ServerLink7.messageQueue = null;
        ServerLink7.greeted = false;
        // With the table gone, both constructors, refreshRegions, clearRegion and connect throw
        // NullPointerException on their first table read, until cinitclone runs again.
        ServerLink7.constants = null;
    }
}
