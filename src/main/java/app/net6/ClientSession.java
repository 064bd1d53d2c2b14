/*
 * Holds one game object's position, with an origin, a current point and offsets scaled to a
 * quarter, and runs a static loop that fetches content from a server and installs it. Every
 * numeric constant and every encoded text comes from the shared int table. The static initializer
 * builds that table through cinitclone before any constructor or loop can run, and clears() drops
 * it again. connectLoop waits, connects, sends the handshake and checks the greeting. It then
 * reads a title, a body, a footer and two place lines, and installs them only once every place
 * parses. The static flags running, authenticated and pending carry state from one pass to the
 * next.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry one object's position. The static fields are shared by every instance and by
 * connectLoop, so there is one loop state per loaded class.
 */
public final class ClientSession {
    /**
     * x and y hold the current position. setPosition overwrites both and derives the deltas from
     * them. The six-argument constructor takes x from startX and y from toY.
     */
    public int x;
    public int y;
    /**
     * Each delta is the distance from the start point shifted right by table[1], which is 2, so it
     * is roughly a quarter of that distance. The four-argument constructor leaves both deltas at
     * 0.
     */
    public int deltaX;
    public int deltaY;
    /**
     * id is the short owner id widened to int, so a negative short stays negative.
     */
    public int id;
    /**
     * type holds whatever ServerConnector.get returns for the type id. This class does not check
     * it for null.
     */
    public ServerConnection3 type;
    /**
     * mode stays 0 after the six-argument constructor, becomes 1 after the four-argument one and
     * becomes 2 after setPosition. These values are copied from table[3] and table[1].
     */
    public byte mode;
    public ServerLink6 owner;
    /**
     * ready starts false in both constructors because table[0] is 0.
     */
    public boolean ready;
    public long stamp;
    /**
     * connectLoop only makes passes while running is true. running is false by default and after
     * clears(), so the loop must be entered with it already set. A pass that installs content sets
     * it false again.
     */
    public static boolean running;
    /**
     * Both constructors and connectLoop clear authenticated at the start of each connection. After
     * the comparison it tells whether the last greeting matched.
     */
    public static boolean authenticated;
    /**
     * Each installing pass appends one trimmed place name to messages. cinitclone replaces it with
     * a new, empty ServerLink7.
     */
    public static ServerLink7 messages;
    /**
     * pending stays false until the first handshake is written, then stays true until clears()
     * runs. While it is false, each pass calls GameCanvas.showBusy before sleeping.
     */
    public static boolean pending;
    /**
     * startX and startY are the origin that setPosition measures the deltas from. Nothing in this
     * class changes them after construction.
     */
    public int startX;
    public int startY;
    // Constant pool shared by the encoded strings below.
    private static int[] table;

    /**
     * Builds an object with a start point and a movement delta. The parameter names do not line up
     * with the fields in order: startX becomes both startX and x, startY is kept as startY, but y
     * comes from toY. fromX is used only to derive deltaX.
     */
    public ClientSession(short ownerId,
                         short typeId,
                         int fromX,
                         int startY,
                         int startX,
                         int toY) {
        // Reading table here requires the static initializer to have run. After clears() and
        // before cinitclone runs again, this line throws NullPointerException.
        this.ready = ClientSession.table[0] != 0;
        this.stamp = 0L;
        this.id = ownerId;
        // The type is resolved from typeId at construction, so a later change to what
        // ServerConnector returns does not reach an existing object.
        this.type = ServerConnector.get(typeId);
        this.startX = startX;
        this.startY = startY;
        this.x = startX;
        this.y = toY;
        // Subtraction binds tighter than the shift, so this is (startX - fromX) >> 2. With fromX 8
        // and startX 20, 12 >> 2 gives 3. With fromX 21 and startX 8, -13 >> 2 gives -4, because
        // the arithmetic shift rounds toward negative infinity.
        this.deltaX = startX - fromX >> ClientSession.table[1];
        // deltaY is the constant table[2], which is 5. It does not come from any argument. mode is
        // not set here and stays 0.
        this.deltaY = ClientSession.table[2];
    }

    /**
     * Builds an object at rest: origin and current position are both (atX, atY), the deltas keep
     * their default of 0, and mode is 1.
     */
    public ClientSession(short ownerId,
                         short typeId,
                         int atX,
                         int atY) {
        // Like the other constructor, this reads table and needs it to be built.
        this.ready = ClientSession.table[0] != 0;
        this.stamp = 0L;
        this.id = ownerId;
        this.type = ServerConnector.get(typeId);
        this.x = atX;
        this.startX = atX;
        this.y = atY;
        this.startY = atY;
        this.mode = (byte)ClientSession.table[3];
    }

    /**
     * Moves the object to (toX, toY) and recomputes both deltas against the unchanged origin, so
     * the deltas never build up over repeated calls. With startX 10 and toX 30, 20 >> 2 gives 5.
     * With toX 7, -3 >> 2 gives -1, not 0.
     */
    public final void setPosition(int toX, int toY) {
        this.x = toX;
        this.y = toY;
        this.deltaX = toX - this.startX >> ClientSession.table[1];
        this.deltaY = toY - this.startY >> ClientSession.table[1];
        // mode becomes 2 on every call, whatever its earlier value. Both this line and the delta
        // shifts read table, so this method also throws NullPointerException after clears().
        this.mode = (byte)ClientSession.table[1];
    }

    /**
     * Runs on the calling thread and blocks through each sleep and each socket read. It returns
     * when running is false at the top of a pass, after a pass that installs content, or when the
     * sleep is interrupted.
     */
    public static void connectLoop() {
        // running is checked only at the top of each pass, so a pass that has started always runs
        // to its end.
        while (!isZero(running ? 1 : 0)) {
            try {
                // Calls showBusy only until a handshake has been sent, that is, until pending
                // becomes true.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showBusy();
                }

                // Every pass, the first included, waits 3120 ms before connecting, which also
                // spaces out retries after a failure. An interruption of this sleep keeps the
                // interrupt status and ends the loop.
                Thread.sleep(3120L);

                // Each byte here is a lookup into table, and the resulting string is passed to
                // decryptBlowfish together with a second string built the same way. Every encoded
                // text in this method depends on table entries by index. Changing or reordering an
                // entry alters every string and every constant that uses it.
                String host = StringDecoder.bytesToChars((new byte[]{
                        (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[11],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[14],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[20],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[7]
                }));

                // The address is decoded again on each pass and never cached. A table rebuilt by
                // cinitclone therefore takes effect on the next pass.
                String address = StringDecoder.decryptBlowfish(host, StringDecoder.bytesToChars((new byte[]{
                        (byte) ClientSession.table[0], (byte) ClientSession.table[24],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[25],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[26],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[27],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[28],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[24],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[29],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[30],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[32],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[35],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[27],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[42],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[45],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[48],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[51],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[27],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[56],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[59],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[62],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[65],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[27],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[70],
                        (byte) ClientSession.table[0], (byte) ClientSession.table[70]
                })));

                // The port is read from table[73], an entry no encoded string uses.
                int port = ClientSession.table[73];

                // try-with-resources closes the socket, and with it both streams, at the end of
                // every pass, whether or not the pass succeeds. Each retry opens a new connection.
                try (Socket socket = GameLoader.openSocket(address, port)) {
                    // Autoflush is on because table[3] is 1, so println pushes the handshake out
                    // at once. This matters because the next step blocks in readLine. A buffered
                    // handshake would leave both sides waiting.
                    PrintWriter output = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                            ClientSession.table[3] != 0
                    );
                    // Both directions use UTF-8, so the server's lines must be UTF-8 for the
                    // comparison and the parsing below to match.
                    BufferedReader input = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
                    );

                    // The handshake is sent on every new connection before the greeting is read.
                    // Setting pending to true here stops later passes from calling showBusy, even
                    // if this pass then fails.
                    authenticated = ClientSession.table[0] != 0;
                    // This test is always true, because authenticated was set false on the line
                    // above.
                    if (isZero(authenticated ? 1 : 0)) {
                        output.println(MainScreen.handshake);
                        pending = ClientSession.table[3] != 0;
                    }

                    // The server greets with a line that must match the expected reply.
                    String key = input.readLine().trim();
                    // The expected greeting is decoded on each pass from two table-built strings.
                    // Only the received line is trimmed, so the comparison below is exact against
                    // the decoded text.
                    String expected = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars((new byte[]{
                            (byte) ClientSession.table[0], (byte) ClientSession.table[20],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[74],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[65],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[20],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[74],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[17]
                    })), StringDecoder.bytesToChars((new byte[]{
                            (byte) ClientSession.table[0], (byte) ClientSession.table[42],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[75],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[76],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[77],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[76],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[78],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[79],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[80],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[81],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[27],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[62],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[70]
                    })));
                    // authenticated is static and is cleared on each new connection, so every
                    // pass sends the handshake. If the server closes before greeting, readLine
                    // returns null and the trim above throws into the catch below.
                    authenticated = key.equals(expected);
                    // If the greeting matches, the content is read. If not, the else branch shows
                    // the server's next line as a status. running is left unchanged in that case,
                    // so the loop tries again after the next sleep.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The title is the first line after the greeting. It is stored as is, and
                        // it is null if the stream has already ended.
                        String title = input.readLine();
                        // The second line must be a plain decimal count. A null line, or text such
                        // as "3 " with a trailing space, makes parseInt throw
                        // NumberFormatException. That lands in the outer catch and shows the
                        // generic status.
                        int lineCount = Integer.parseInt(input.readLine());
                        // body collects the body lines, each followed by the decoded chunk.
                        StringBuffer body = new StringBuffer();

                        // Reads at most lineCount lines. A count of zero or less reads none and
                        // leaves the body empty, and the footer is then taken from the very next
                        // line.
                        for (int i = ClientSession.table[0]; !isAtLeast(i, lineCount); ++i) {
                            String line = input.readLine();
                            // When the stream ends early, the body keeps the lines read so far.
                            // The footer and both place lines then read as null.
                            if (line == null) {
                                break;
                            }
                            // Each line is followed by the chunk, and no chunk is added before the
                            // first line. With a count of 2 and lines a and b, the body becomes a,
                            // chunk, b, chunk.
                            body.append(line);
                            // The chunk is decoded again on each iteration from the same table
                            // entries, so every line gets the same text after it.
                            String chunk = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars((new byte[]{
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[82],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[74],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[83],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[51],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[82],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[84]
                            })), StringDecoder.bytesToChars((new byte[]{
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[85],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[86],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[14],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[87],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[56],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[48],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[28],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[88],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[89],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[70]
                            })));
                            body.append(chunk);
                        }

                        // The footer is the line right after the counted body lines and is stored
                        // as is.
                        String footer = input.readLine();

                        // Both place lines are read here, before any parsing. The places line is
                        // only split later, inside the inner try.
                        String placesLine = input.readLine();
                        String placeNamesLine = input.readLine();
                        // The names line is split outside the inner try, so a failure here reaches
                        // the outer catch and shows the generic status, not the place-parse
                        // status. The separator comes from the same two table-built strings as the
                        // split at 245, so both lines use one separator.
                        String[] placeNameParts = ClientThread.splitString(
                                placeNamesLine,
                                StringDecoder.decryptBlowfish(StringDecoder.bytesToChars((new byte[]{
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[14],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[90],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[91],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[51]
                                })), StringDecoder.bytesToChars((new byte[]{
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[42],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[92],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[28],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[32],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[24],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[30],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[90],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[85],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[62],
                                        (byte) ClientSession.table[0], (byte) ClientSession.table[70]
                                })))
                        );

                        // The dialog is cleared before parsing starts, so it stays cleared even
                        // when parsing then fails.
                        GameCanvas.activeDialog = null;

                        // Place parsing has its own catch so that a status message is shown. When
                        // it fails, running stays true and the loop tries again. The MainMidlet
                        // arrays are replaced only once every place has parsed.
                        try {
                            // The places line is split on the same decoded separator as the names
                            // line above.
                            String[] placesParts = ClientThread.splitString(
                                    placesLine,
                                    StringDecoder.decryptBlowfish(StringDecoder.bytesToChars((new byte[]{
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[14],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[90],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[91],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[51]
                                    })), StringDecoder.bytesToChars((new byte[]{
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[42],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[92],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[28],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[32],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[24],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[30],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[90],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[85],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[62],
                                            (byte) ClientSession.table[0], (byte) ClientSession.table[70]
                                    })))
                            );
                            // All five arrays are built with the same length, one slot per
                            // place, and replace the old ones only after every place parses.
                            String[] names = new String[placesParts.length];
                            String[] values = new String[placesParts.length];
                            short[] codes = new short[placesParts.length];
                            byte[] types = new byte[placesParts.length];
                            int[] ids = new int[placesParts.length];

                            // Each pass of this loop fills slot i of all five arrays. An exception
                            // leaves the arrays partly filled, but the MainMidlet fields are not
                            // touched.
                            for (int i = ClientSession.table[0]; !isAtLeast(i, placesParts.length); ++i) {
                                // The whole place is trimmed before its fields are split, but each
                                // field is used untrimmed. A space next to a separator therefore
                                // makes the numeric parses below throw.
                                String place = placesParts[i].trim();
                                // Fields are split on a separator decoded from table entries other
                                // than those of the place separator.
                                String[] fields = ClientThread.splitString(
                                        place,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToChars((new byte[]{
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[93],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[83],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[91],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[65],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[20]
                                                })),
                                                StringDecoder.bytesToChars((new byte[]{
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[51],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[94],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[75],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[20],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[95],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[96],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[97],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[81],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                                        (byte) ClientSession.table[0], (byte) ClientSession.table[70]
                                                }))
                                        )
                                );
                                // Field 0 is the name and field 1, read through table[3], is the
                                // value. Both are stored as text.
                                names[i] = fields[ClientSession.table[0]];
                                values[i] = fields[ClientSession.table[3]];
                                // Field 2, read through table[1], must fit a short, from -32768 to
                                // 32767. For example, "40000" throws NumberFormatException.
                                codes[i] = Short.parseShort(fields[ClientSession.table[1]]);
                                // Field 3, read through table[6], must fit a byte: "127" parses,
                                // "128" throws. A place with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException. The inner catch handles both
                                // cases.
                                types[i] = Byte.parseByte(fields[ClientSession.table[6]]);
                                // ids[i] always equals i, the place's position in the places line.
                                ids[i] = i;
                            }
                            // The five references are replaced one after another, and the old
                            // arrays are not modified. Code still holding an old array keeps
                            // seeing the old contents.
                            MainMidlet.names = names;
                            MainMidlet.values = values;
                            MainMidlet.codes = codes;
                            MainMidlet.types = types;
                            MainMidlet.ids = ids;

                            // The title, body and footer, then the names, are appended only once
                            // every place has parsed, so a retried pass adds none twice. After
                            // clears() messages is null until cinitclone runs, and this would throw.
                            GameScreen3.entries.addElement(title);
                            GameScreen3.entries.addElement(body.toString());
                            GameScreen3.entries.addElement(footer);
                            for (int i = ClientSession.table[0]; !isAtLeast(i, placeNameParts.length); ++i) {
                                messages.addElement(placeNameParts[i].trim());
                            }

                            // These four calls run after the entries and names have been appended.
                            // If any of them throws, the inner catch runs with running still true,
                            // and the new arrays and entries stay in place.
                            MainMidlet.saveRecords();
                            RecordSync.clearAll();
                            GameCanvas.initScreens();
                            GameCanvas.listScreen.refresh();
                            // Setting running false ends the loop at its next check. Apart from an
                            // interrupted sleep, this is the only way a pass ends the loop.
                            running = ClientSession.table[0] != 0;
                        } catch (Exception ex) {
                            // The place-parse status is decoded from table entries. This catch
                            // does not print a stack trace, unlike the outer one.
                            GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars((new byte[]{
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[90],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[84],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[65],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[84],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[90],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[65],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[91],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[14]
                            })), StringDecoder.bytesToChars((new byte[]{
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[99],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[35],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[91],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[82],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[100],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[67],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[45],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[101],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[48],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[102],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[91],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[77],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[103],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[51],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[62],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[67],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[76],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[104],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[85],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[32],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[100],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[30],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[78],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[93],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[42],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[95],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[48],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[32],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[101],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[102],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[80],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[45],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[82],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[45],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[100],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[104],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[26],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[77],
                                    (byte) ClientSession.table[0], (byte) ClientSession.table[70]
                            }))));
                        }
                    } else {
                        // On a mismatch, the server's next line is shown as the status. It is null
                        // if the server closes after the greeting.
                        GameCanvas.showStatus(input.readLine());
                    }
                } catch (Exception ex) {
                    // Handles connection errors, a missing greeting, a bad count, and failures in
                    // the body or name reads. It prints the stack trace, shows a decoded status,
                    // and lets the loop continue to its next pass.
                    ex.printStackTrace();
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars((new byte[]{
                            (byte) ClientSession.table[0], (byte) ClientSession.table[23],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[14],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[91],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[11],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[82],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[20],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[5],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[14]
                    })), StringDecoder.bytesToChars((new byte[]{
                            (byte) ClientSession.table[0], (byte) ClientSession.table[24],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[102],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[96],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[117],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[35],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[96],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[92],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[93],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[81],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[99],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[90],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[27],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[14],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[91],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[116],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[27],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[82],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[11],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[101],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[89],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[113],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[103],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[88],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[67],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[87],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[88],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[76],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[113],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[84],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[45],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[113],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[81],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[51],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[28],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[72],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[30],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[101],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[51],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[17],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[78],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[28],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[99],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[7],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[32],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[114],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[48],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[62],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[80],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[74],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[116],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[93],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[88],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[14],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[62],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[70],
                            (byte) ClientSession.table[0], (byte) ClientSession.table[70]
                    }))));
                }
            } catch (InterruptedException e) {
                // Once the interrupt status is restored, any further sleep would throw at once.
                // Returning, not continuing, stops the loop from spinning through failed passes.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                // Anything thrown outside the socket block, including from showBusy or decoding,
                // skips to the next pass without a message.
                continue;
            }
        }
    }

    /**
     * Every constant and every encoded string in this class reads this array by index. Index 0 is
     * 0, index 1 is 2, index 2 is 5, index 3 is 1 and index 6 is 3, and these are used as plain
     * numbers. Inserting or removing an entry shifts every later index and breaks all of them.
     */
    private static void initTable() {
        ClientSession.table = new int[] {
                0, 2, 5, 1, 16, 55, 3, 50, 4, 6,
                7, 102, 8, 9, 100, 10, 11, 51, 12, 13,
                54, 14, 15, 48, 83, 73, 75, 119, 80, 110,
                106, 17, 84, 18, 19, 71, 20, 21, 22, 23,
                24, 25, 108, 26, 27, 116, 28, 29, 109, 30,
                31, 52, 32, 33, 34, 35, 111, 36, 37, 107,
                38, 39, 103, 40, 41, 56, 42, 43, 44, 45,
                61, 46, 47, 6666, 98, 72, 115, 77, 117, 90,
                81, 79, 49, 97, 57, 104, 86, 121, 78, 85,
                53, 99, 114, 101, 67, 113, 65, 120, 88, 105,
                89, 87, 122, 66, 118, 58, 59, 60, 62, 63,
                64, 68, 69, 70, 74, 76, 82, 112, 91, 92,
                93, 94, 95, 96
        };
    }

    /**
     * Resets every static flag to false and drops both table and messages. Afterwards connectLoop
     * makes no passes, while the constructors and setPosition throw NullPointerException until
     * cinitclone rebuilds the table.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        pending = false;
        table = null;
    }

    /**
     * Tests an int flag for zero. connectLoop turns each boolean into 1 or 0 before calling it.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The opposite test to isZero.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The loops call this negated, so !isAtLeast(i, n) means i < n.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    static {
        // Runs once, when the class is first initialized, and always before any constructor or
        // static method is used. So table and messages exist before their first use.
        Static.regClass(70);
        ClientSession.cinitclone();
    }

    /**
     * cinitclone is public and can run again. Each call rebuilds table with the same values and
     * replaces messages with an empty ServerLink7, which discards names appended earlier. The
     * static flags are left as they are.
     */
    public static void cinitclone() {
        initTable();

        messages = new ServerLink7();
    }
}
