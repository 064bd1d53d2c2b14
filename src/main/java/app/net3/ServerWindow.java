/*
 * Shows text bubbles above a Player, and separately polls a server over a socket for item and
 * server data. create wraps the text to a width, makes the bubble the player's current bubble and
 * adds it to SessionManager.sessionLog. update follows the player and counts down ticks and the
 * scroll offset each tick, and handle draws the bubble. open splits text into pages, and advance,
 * triggered by a MenuEntry event, replaces the static current bubble with the next page. runClient
 * loops over connect, send id, read a fixed sequence of lines, then replaces the MainMidlet item
 * arrays and updates stopped, which decides whether it loops again. The statics are shared by both
 * parts, and clears resets them all.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are both screen elements and session entries: create adds each one to
 * SessionManager.sessionLog, and update removes it from sessionLog and
 * SessionManager.clientMessages once it expires or is replaced.
 */
public final class ServerWindow extends SessionManager implements EventHandler {

    /**
     * Bubble for the page now shown in a multi-part text from open. advance reads only this field,
     * not the bubble it is called on, and sets it to null after the last page.
     */
    public static ServerWindow current;

    /**
     * runClient keeps looping only while this is true, so it must be set before runClient is
     * called. Inside the loop it is written only after a pass has fully applied the server data.
     */
    public static boolean stopped;

    /**
     * Cleared as each connection opens, so the client id is sent on every poll, then set from the
     * server's first reply line.
     */
    public static boolean authenticated;

    /**
     * Created by cinitclone and appended to by runClient, one trimmed entry per server in the
     * reply's server line. Successful passes append without clearing. clears sets it to null, so
     * cinitclone must run again before runClient next uses it.
     */
    public static ServerList entries;

    /**
     * While false, each runClient pass shows GameScreen2's default notice before sleeping. It
     * becomes true once the client id has been written on a connection.
     */
    public static boolean requested;

    /**
     * Table of 129 ints filled by initConstants. Almost every number in this class, including
     * sizes, offsets, indices, the port and event code, is read from here, so the static
     * initializer must run before any constructor or method. clears nulls it.
     */
    private static int[] constants;

    /**
     * Bubble width, used both for wrapping in create and for the box drawn in handle. It starts at
     * constants[0] and create may replace it.
     */
    private int width;

    /**
     * Remaining lifetime in update calls. update removes the bubble in the call where this reaches
     * zero. A negative value is never decremented, so such a bubble goes away only when its
     * player's bubble changes or is cleared.
     */
    private int ticks;

    /**
     * Offset added to every y coordinate in handle. It starts at constants[12] and drops by one
     * per update until it equals constants[3], so the bubble shifts a step each tick and then
     * stays put.
     */
    private int scrollY;

    /**
     * Wrapped text lines. Their count sets the box height and the position of every line drawn.
     */
    private String[] lines;

    /**
     * Anchor x and y, copied from the player in create and again on each update. handle draws
     * relative to them.
     */
    private int startX;

    private int startY;

    /**
     * Player height plus constants[17]. It is set only in update, so before the first update it is
     * still zero and handle draws relative to the bare player position.
     */
    private int textHeight;

    /**
     * Player the bubble belongs to. update compares the player's bubble with this object to decide
     * whether it has been replaced.
     */
    private Player parent;

    private boolean enabled;

    /**
     * Position of this bubble's page within pages. advance moves it forward by one per event.
     */
    private int index;

    /**
     * All pages of the split text. The same array is shared by every bubble in one sequence.
     */
    private String[] pages;

    /**
     * Menu entry created by open for a multi-page text. It is handed unchanged to each later page,
     * so the same entry keeps driving advance.
     */
    public MenuEntry handler;

    /**
     * Each of these small predicates returns exactly the comparison its body shows. The rest of
     * the class calls them in place of the plain operators.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean notSame(Object a, Object b) {
        return !(a == b);
    }

    private static boolean isNotNull(Object a) {
        return !(a == null);
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNonZero(int a) {
        return !(a == 0);
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Reads the constants table, so it fails if clears has run without a later cinitclone.
     */
    public ServerWindow() {
        width = constants[0];
        enabled = !((constants[1] == 0));
    }

    static {
        // Called before cinitclone, so the constants table does not exist yet when this runs.
        Static.regClass(144);
        cinitclone();
    }

    /**
     * Builds the constants table and a fresh entries list. It can be called again after clears to
     * restore both.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerList();
    }

    // Shows the text above the player; text made of several parts is shown part by part.
    public static void open(String text, int menuType, Player player) {
        // The key and the separator below are produced at run time by StringDecoder from byte
        // arrays that pair constants[1] with other table entries. Changing any of those entries
        // changes the separator used to split text into pages.
        String key = StringDecoder.pairsToString(new byte[]{
                (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7],
                (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[13],
                (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[19],
                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[24]});
        String[] toUseEnc = StringSplitter.split(text, (StringDecoder.decryptBlowfish(key,
                StringDecoder.pairsToString(new byte[]{
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42]}))),
                constants[1]);
        // A text that splits into exactly constants[3] part gets one bubble with no paging.
        // current is left as it was, although the new bubble takes over the player's bubble slot.
        if (isEqual(toUseEnc.length, constants[3])) {
            create(toUseEnc[constants[1]], constants[43], player);
        } else {
            // For several parts, only the first page is shown now. It is picked with the same
            // constants[1] that seeds index, so advance continues from the page actually
            // displayed.
            current = create(toUseEnc[constants[1]], constants[43], player);
            current.index = constants[1];
            current.pages = toUseEnc;
            // The entry's event code is constants[44], the only event advance reacts to. Choosing
            // the entry is therefore what moves to the next page.
            current.handler = new MenuEntry(Assets.nextLabel, current, constants[44], null);
        }
    }

    /**
     * text and player must be non-null, because text.length() and player.x are read directly.
     * Setting player.bubble here makes any earlier bubble of that player remove itself on its next
     * update.
     */
    public static ServerWindow create(String text, int ticks, Player player) {
        ServerWindow w = new ServerWindow();
        // Text shorter than constants[17] characters gets the narrower width constants[45].
        if (isLess(text.length(), constants[17])) {
            w.width = constants[45];
        }
        // Checked after the short-text rule, so on a screen exactly constants[46] wide this width
        // wins, even for short text.
        if (isEqual(GameScreen2.screenWidth, constants[46])) {
            w.width = constants[46];
        }
        // Wraps to constants[17] less than the bubble width, which keeps a margin inside the box.
        w.lines = Fonts.layoutFont.wrapLines(text, (w.width - constants[17]));
        w.ticks = ticks;
        w.parent = player;
        // Copies the position now so handle has a valid anchor even before the first update.
        w.startX = player.x;
        w.startY = player.y;
        player.bubble = w;
        w.scrollY = constants[12];
        // The bubble joins sessionLog only after player.bubble points at it, so its first update
        // does not see itself as replaced.
        SessionManager.sessionLog.addElement(w);
        return w;
    }

    /**
     * Refreshes the position first, then counts down, then tests for removal. Because the
     * decrement comes before the test, a bubble created with ticks 3 shows for updates 1 and 2 and
     * is removed during update 3. The second removal case fires when advance clears the player's
     * bubble after the last page.
     */
    @Override
    public final void update() {
        if (isNotNull(parent)) {
            startX = parent.x;
            startY = parent.y;
            // Puts the bubble constants[17] above the top of the player's sprite height. It
            // follows the player because it is recomputed every update.
            textHeight = parent.height + constants[17];
        }
        if (isPositive(ticks)) {
            ticks -= constants[3];
        }
        // The strict greater-than test stops the countdown at constants[3], not at zero.
        if (isGreater(scrollY, constants[3])) {
            scrollY -= constants[3];
        }
        if ((isNotNull(parent) && isNotNull(parent.bubble) && !isSame(parent.bubble, this)) || (isNotNull(parent) && !isNotNull(parent.bubble)) || isZero(ticks)) {
            SessionManager.clientMessages.removeElement(this);
            SessionManager.sessionLog.removeElement(this);
        }
    }

    /**
     * Draws the filled box, then its outline, then a sprite, then the text lines, all against one
     * base y: startY - textHeight - constants[23] + scrollY.
     */
    @Override
    public final void handle(ScaledGraphics graphics) {
        // Takes a local copy of the anchor so every shape in this frame uses the same coordinates.
        int startX = this.startX;
        int startY = this.startY;

        graphics.setColor(constants[47]);
        // The box is centred on startX by subtracting half the width. It spans (lines + 1) rows of
        // constants[20], starting lines rows above the base. With 2 lines it is 3 rows tall. The
        // fill is constants[5] wider than width, while the outline is constants[3] wider, and the
        // fill also gets one extra row pixel.
        graphics.fillRoundRect((startX - this.width / constants[5]) - constants[3], (((startY - this.textHeight) - constants[23]) + this.scrollY) - (this.lines.length * constants[20]) - constants[17],
                this.width + constants[5], ((this.lines.length + constants[3]) * constants[20]) + constants[3], constants[20], constants[20]);
        graphics.setColor(constants[1]);
        graphics.drawRoundRect((startX - this.width / constants[5]) - constants[3], (((startY - this.textHeight) - constants[23]) + this.scrollY) - (this.lines.length * constants[20]) - constants[17],
                this.width + constants[3], (this.lines.length + constants[3]) * constants[20], constants[20], constants[20]);
        // Sprite constants[48] is drawn from the same base y plus constants[5], offset
        // constants[6] left of the anchor.
        SpriteCache.drawSprite(graphics, constants[48], startX - constants[6], ((((startY - this.textHeight) - constants[23]) + this.scrollY) + constants[5]), constants[1], constants[32]);

        for (int k = constants[1]; !(isAtLeast(k, this.lines.length)); k++) {
            Fonts.TextRenderer.drawString(
                    graphics, this.lines[k], startX, ((((((startY - this.textHeight) - constants[23]) + this.scrollY) + k * constants[20]) - (this.lines.length * constants[20])) - constants[8]), constants[5]);
        }
    }

    /**
     * Works on the static current, not on this. Example with 3 pages: the first event builds page
     * 1, the second builds page 2, and the third makes index 3, which equals the page count. It
     * then clears the player's bubble and current, and the last bubble removes itself on its next
     * update.
     */
    @Override
    public final void advance(int event, Object data) {
        if (isEqual(event, constants[44])) {
            int index = current.index;
            if (isAtLeast(++index, current.pages.length)) {
                current.parent.bubble = null;
                current = null;
            } else {
                // Passes current.ticks, which is what remains of the old page's countdown, not its
                // starting value. Each later page therefore starts with whatever time the previous
                // one had left. create also takes over the player's bubble, so the old page
                // removes itself on its next update.
                ServerWindow w = create(current.pages[index], current.ticks, current.parent);
                w.index = index;
                w.pages = current.pages;
                // Every page keeps the same menu entry, which was built against the first page's
                // bubble. This works because advance ignores its receiver.
                w.handler = current.handler;
                current = w;
            }
        }
    }

    // Polls the server until the item data has been loaded.
    public static void runClient() {
        // Any Throwable that escapes the loop is rethrown unchanged through rethrow, without
        // wrapping, even though this method declares no checked exceptions.
        try {
            // Loops while stopped is set. Every pass waits 3120 ms before connecting, so
            // failures retry at that pace.
            while (!(isZero((stopped) ? 1 : 0))) {
                try {
                    if (isZero((requested) ? 1 : 0)) {
                        // Shown on each pass until the first connection has sent the client id.
                        GameScreen2.showDefaultNotice();
                    }
                    // The sleep sits inside the outer try, so an InterruptedException is swallowed
                    // by the empty catch and the loop goes straight on to its next pass.
                    Thread.sleep(3120L);

                    // The host name is produced at run time by StringDecoder from constants-based
                    // byte arrays. Editing those table entries changes the address that is
                    // contacted.
                    String key = StringDecoder.pairsToString(new byte[]{
                            (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[36],
                            (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[49],
                            (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[36]});
                    String hostName = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(new byte[]{
                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[55],
                            (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[52],
                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[57],
                            (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[59],
                            (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[19],
                            (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[64],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[16],
                            (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[55],
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]}));

                    // The port also comes from the table, entry 88.
                    final int port = constants[88];

                    // try-with-resources closes the socket at the end of every pass, on success or
                    // failure, so each poll uses a new connection.
                    try (Socket socket = GameSync.openSocket(hostName, port)) {
                        final OutputStream stream = socket.getOutputStream();
                        // Auto-flush is on because constants[3] is one. println then pushes the
                        // client id out before readLine blocks waiting for the answer.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(stream, StandardCharsets.UTF_8), constants[3] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        // Both directions use UTF-8, so the id and the reply lines are encoded the
                        // same way.
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                        // Each new connection starts unauthenticated, so the id is sent on every
                        // poll, a retry after a failed parse included. requested is set even if
                        // the server then rejects it.
                        authenticated = constants[1] != 0;
                        if (isZero((authenticated) ? 1 : 0)) {
                            writer.println(GameScreen3.clientId);
                            requested = constants[3] != 0;
                        }

                        // The first line is the server's verdict. If the stream ends first,
                        // readLine returns null and trim throws NullPointerException, which is
                        // caught below, reported, and retried on the next pass.
                        String operation = reader.readLine().trim();
                        // The trimmed line must match the run-time decoded token exactly,
                        // including case.
                        authenticated = operation.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[10],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51],
                                (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[36],
                                (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[50]}),
                                StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[89],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[92],
                                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[55],
                                        (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[42]})));

                        // A successful reply is read in a fixed order: type, line count, that many
                        // text lines, topic, item line, server line. Reading them in any other
                        // order would shift every field.
                        if (isNonZero((authenticated) ? 1 : 0)) {
                            String msgType = reader.readLine();
                            // A count that is not a number throws before the inner try. It is
                            // handled by the connection-level catch, and neither the item arrays
                            // nor replies change. A count of zero or less gives empty text.
                            int lines = Integer.parseInt(reader.readLine());

                            // After each text line comes a separator built from the same key and
                            // data as the one open splits pages on. A missing line is appended as
                            // the four characters null, as StringBuffer does for a null String.
                            StringBuffer builder = new StringBuffer();
                            for (int i = constants[1]; !(isAtLeast(i, lines)); i++) {
                                builder.append(reader.readLine())
                                        .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7],
                                                (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[13],
                                                (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[19],
                                                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[24]}),
                                                StringDecoder.pairsToString(new byte[]{
                                                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                                                        (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[28],
                                                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[29],
                                                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                                                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36],
                                                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42]})));
                            }
                            String topic = reader.readLine();

                            String itemsStr = reader.readLine();
                            String serversStr = reader.readLine();

                            // Cleared before parsing starts, so it stays null even if the parse
                            // below fails.
                            GameScreen2.pendingScreen = null;
                            try {
                                // Splits the item line into one entry per item. The separator is
                                // decoded at run time.
                                String[] items = GameLoop.split(itemsStr, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[4],
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[36],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[16]}),
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[61],
                                                (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[31],
                                                (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[50],
                                                (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[57],
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[26],
                                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[42]})));
                                // The items are parsed into new arrays, which replace the five item
                                // arrays only once every entry has parsed. A failure partway keeps
                                // the old ones.
                                final String[] names = new String[items.length];
                                // The five arrays are parallel: position i in each describes item
                                // entry i.
                                final String[] values = new String[items.length];
                                final short[] weights = new short[items.length];
                                final byte[] kinds = new byte[items.length];
                                final int[] indexes = new int[items.length];

                                // Example: an entry whose third field is 70000 stores weight 70000
                                // − 65536 = 4464.
                                for (int i = constants[1]; !(isAtLeast(i, items.length)); i++) {
                                    String entry = items[i].trim();

                                    // Splits one entry into its fields with a second run-time
                                    // decoded separator. An entry with too few fields throws
                                    // ArrayIndexOutOfBoundsException when a field is read, and the
                                    // catch below reports it.
                                    String[] packed = GameLoop.split(entry, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[19],
                                            (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[19],
                                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51]}),
                                            StringDecoder.pairsToString(new byte[]{
                                                    (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[100],
                                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[51],
                                                    (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[50],
                                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102],
                                                    (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[95],
                                                    (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[42]})));

                                    // Fields are taken by position: name from constants[1], value
                                    // from the next, weight from constants[5] and kind from
                                    // constants[6].
                                    names[i] = packed[constants[1]];
                                    values[i] = packed[constants[3]];

                                    // The weight is kept as its low 16 bits and the kind must fit a
                                    // byte. A kind out of range throws NumberFormatException.
                                    weights[i] = (short) Integer.parseInt(packed[constants[5]]);
                                    // Example: a kind field of 200 throws, and so does any text
                                    // that is not a whole number.
                                    kinds[i] = Byte.parseByte(packed[constants[6]]);
                                    // indexes records each item's own position, so it starts as
                                    // the identity order 0 to n−1.
                                    indexes[i] = i;
                                }
                                // The five assignments happen back to back after the loop, so the
                                // new arrays all have the same length.
                                MainMidlet.names = names;
                                MainMidlet.values = values;
                                MainMidlet.weights = weights;
                                MainMidlet.kinds = kinds;
                                MainMidlet.indexes = indexes;
                                // Added only once every item has parsed, so a retried pass adds no
                                // second set. Three entries are always added in this order: type,
                                // joined text, topic. Readers of replies depend on the order.
                                GameClient.replies.addElement(msgType);
                                GameClient.replies.addElement(builder.toString());
                                GameClient.replies.addElement(topic);

                                // Both the server line and the item line use this same separator. A
                                // null line throws and goes to the catch below.
                                for (String server : GameLoop.split(serversStr, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[4],
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[36],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[16]}),
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[61],
                                                (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[31],
                                                (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[50],
                                                (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[57],
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[26],
                                                (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[42]})))) {
                                    // Entries are trimmed before they are stored.
                                    entries.addElement(server.trim());
                                }

                                // Saves state, deletes all record stores, rebuilds the screens and
                                // refreshes the map view, in that order. An exception from any of
                                // these reaches the catch below after the item arrays, replies and
                                // entries have already been updated.
                                MainMidlet.saveState();
                                RecordSync.deleteAllStores();
                                GameScreen2.initScreens();
                                GameScreen2.mapView.refresh();

                                // The only write to stopped inside the loop. The loop test reads
                                // it before the next pass.
                                stopped = !((constants[1] == 0));
                            } catch (Exception ex) {
                                GameScreen2.showNotice(StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[24],
                                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[24],
                                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[0]}),
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[59],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[7],
                                                (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[83],
                                                (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[107],
                                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[108],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[36],
                                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[16],
                                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[78],
                                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[90],
                                                (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[26],
                                                (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[106],
                                                (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[92],
                                                (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[99],
                                                (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[101],
                                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[58],
                                                (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[108],
                                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[94],
                                                (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[7],
                                                (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[106],
                                                (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[54],
                                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[42]})));
                            }
                        } else {
                            // On a rejected verdict, the second line from the server is shown as
                            // the notice text.
                            GameScreen2.showNotice(reader.readLine());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        GameScreen2.showNotice(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[0],
                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[49],
                                (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[51],
                                (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[0]}),
                                StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[108],
                                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[122],
                                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[102],
                                        (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[99],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[105],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[55],
                                        (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[97],
                                        (byte) constants[1], (byte) constants[121], (byte) constants[1], (byte) constants[55],
                                        (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[49],
                                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[39],
                                        (byte) constants[1], (byte) constants[118], (byte) constants[1], (byte) constants[109],
                                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[83],
                                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[33],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[118],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[64],
                                        (byte) constants[1], (byte) constants[118], (byte) constants[1], (byte) constants[95],
                                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[31],
                                        (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[57],
                                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[16],
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[92],
                                        (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[105],
                                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[58],
                                        (byte) constants[1], (byte) constants[119], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[121],
                                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[33],
                                        (byte) constants[1], (byte) constants[0], (byte) constants[1], (byte) constants[78],
                                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. Its RuntimeException return type only lets this line
            // be written as a throw statement.
            throw rethrow(throwable);
        }
    }

    // Fills the table of numeric constants used throughout this class.
    private static void initConstants() {
        // Sized for indices 0 through 128. No entry reads another, so each expression can change
        // on its own without affecting the rest, as long as every index read elsewhere stays below
        // 129.
        constants = new int[129];

        // Starting bubble width, set in the constructor.
        constants[0] = (0x3b ^ 0x22) << (" ".length() << " ".length());
        constants[1] = (4 ^ 0x53) & ~(0x94 ^ 0xc3);
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // One, used as the step for ticks and scrollY and as the single-page count in open.
        constants[3] = " ".length();
        constants[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // Two, used to halve the width when centring, and as the weight field's position.
        constants[5] = " ".length() << " ".length();
        // Three, the kind field's position and part of the sprite's x offset.
        constants[6] = "   ".length();
        constants[7] = 0x9a ^ 0xab;
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = (0x21 ^ 0x2a) << (" ".length() << " ".length()) ^ (6 ^ 0x2f);
        constants[10] = ((0x99 ^ 0xa6) << " ".length() ^ (0x5f ^ 0x10)) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = (0x82 ^ 0x87) << (" ".length() << " ".length()) ^ (0x10 ^ 3);
        constants[13] = (0x3b ^ 0x3c) << (" ".length() << " ".length()) ^ (0xbc ^ 0xc1);
        constants[14] = " ".length() << "   ".length();
        constants[15] = 0x7b ^ 0x72;
        constants[16] = (0x9d ^ 0x90) << (" ".length() << " ".length());
        // Threshold for short text in create, as well as the wrap margin, the gap above the player
        // and a y offset in handle.
        constants[17] = (0x9f ^ 0x9a) << " ".length();
        constants[18] = (0xac ^ 0x87) << " ".length() ^ (0xc8 ^ 0x95);
        constants[19] = 110 + 23 - -14 + 16 ^ (0x99 ^ 0xbc) << (" ".length() << " ".length());
        // Row height of one text line, also used as the corner arc of the box.
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 0x8d ^ 0xbc ^ (0x6d ^ 0x62) << (" ".length() << " ".length());
        constants[22] = (2 ^ 0x25 ^ " ".length() << (0x99 ^ 0x9c)) << " ".length();
        constants[23] = 0x9f ^ 0x90;
        constants[24] = 0x1c ^ 0x25;
        constants[25] = "   ".length() << "   ".length();
        constants[26] = (0xca ^ 0xc7) << "   ".length();
        constants[27] = (0x26 ^ 0xd) << " ".length();
        constants[28] = 0xf8 ^ 0x81;
        constants[29] = 0x58 ^ 0x6d ^ (0x2d ^ 0) << " ".length();
        constants[30] = 0xdc ^ 0xb1;
        constants[31] = ((0x51 ^ 0xc) << " ".length() ^ 164 + 96 - 252 + 183) << (" ".length() << (" ".length() << " ".length()));
        constants[32] = 0xb8 ^ 0xa9;
        constants[33] = ((0 ^ 0xb) << "   ".length() ^ 89 + 67 - 61 + 32) << " ".length();
        constants[34] = ((0x25 ^ 0x3e) << (" ".length() << " ".length()) ^ (0xe6 ^ 0x83)) << " ".length();
        constants[35] = "   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[36] = (0x66 ^ 0x7f) << " ".length();
        constants[37] = (0xc3 ^ 0xc6) << (" ".length() << " ".length());
        constants[38] = 0x19 ^ 0xc;
        constants[39] = 0xf2 ^ 0xa7;
        constants[40] = (0xad ^ 0xa6) << " ".length();
        constants[41] = (0x13 ^ 0) << " ".length() ^ (0xa1 ^ 0x90);
        constants[42] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length())) ^ (0x67 ^ 0xa);
        // Lifetime in ticks given to bubbles created by open.
        constants[43] = (0xc0 ^ 0xbd) << "   ".length();
        // Event code carried by the paging menu entry and checked in advance.
        constants[44] = ((0x23 ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ 22 + 91 - 11 + 71) << ("   ".length() << " ".length());
        // Width used for text shorter than constants[17].
        constants[45] = " ".length() << ("   ".length() << " ".length());
        // Screen width that forces a bubble to this same width.
        constants[46] = " ".length() << ((1 ^ 0x46) << " ".length() ^ 96 + 47 - 86 + 80);
        // Fill colour of the box.
        constants[47] = 7328793 + 14628796 - 8442375 + 3262001;
        // Sprite drawn with each bubble.
        constants[48] = 254 + 406 - 312 + 593;
        constants[49] = (0x4b ^ 0x78) << " ".length();
        constants[50] = 0xa0 ^ 0x93;
        constants[51] = (57 + 42 - 66 + 148 ^ (0x34 ^ 0x63) << " ".length()) << " ".length();
        constants[52] = 0x65 ^ 0x42 ^ (0x5b ^ 0x46) << (" ".length() << " ".length());
        constants[53] = 0x54 ^ 0x1d;
        constants[54] = 0xc2 ^ 0x89;
        constants[55] = 0xb2 ^ 0xc5;
        constants[56] = (0x54 ^ 0x63) << " ".length();
        constants[57] = (0x44 ^ 0x71) << " ".length();
        constants[58] = (0x3b ^ 0x2e) << (" ".length() << " ".length());
        constants[59] = 0x15 ^ 0x52;
        constants[60] = (0xa7 ^ 0xa0) << " ".length() ^ (0x94 ^ 0x83);
        constants[61] = ((0x1a ^ 0x29) & ~(0x91 ^ 0xa2) ^ (0xbd ^ 0xa6)) << (" ".length() << " ".length());
        constants[62] = (0x2d ^ 0x20) << " ".length();
        constants[63] = 0xdc ^ 0xc7;
        constants[64] = (0xcd ^ 0xba ^ (0x8d ^ 0xb8) << " ".length()) << (" ".length() << " ".length());
        constants[65] = (0x8d ^ 0x8a) << (" ".length() << " ".length());
        constants[66] = 120 + 157 - 253 + 135 ^ (0xc ^ 0x4d) << " ".length();
        constants[67] = (57 + 61 - 7 + 28 ^ (0x65 ^ 0x44) << (" ".length() << " ".length())) << " ".length();
        constants[68] = 0x88 ^ 0x97;
        constants[69] = " ".length() << (0xbe ^ 0xbb);
        constants[70] = 4 + 21 - -151 + 11 ^ (0x56 ^ 0x1b) << " ".length();
        constants[71] = (0xc ^ 0x1d) << " ".length();
        constants[72] = 0x7a ^ 0x59;
        constants[73] = (" ".length() ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[74] = 105 + 36 - 48 + 80 ^ (0x89 ^ 0x98) << "   ".length();
        constants[75] = 0x54 ^ 0x5d ^ (0x6c ^ 0x5d) << " ".length();
        constants[76] = (0x9e ^ 0x8d) << " ".length();
        constants[77] = 0x65 ^ 0x42;
        constants[78] = 0x33 ^ 0x14 ^ " ".length() << ("   ".length() << " ".length());
        constants[79] = (" ".length() << "   ".length() ^ (0x44 ^ 0x49)) << "   ".length();
        constants[80] = (0x67 ^ 0x62) << "   ".length() ^ " ".length();
        constants[81] = (0x84 ^ 0x83) << "   ".length();
        constants[82] = (0xbb ^ 0xae) << " ".length();
        constants[83] = 142 + 109 - 178 + 106 ^ (0xd2 ^ 0xc1) << "   ".length();
        constants[84] = (0x46 ^ 0x4d) << (" ".length() << " ".length());
        constants[85] = (0x94 ^ 0x91) << " ".length() ^ (0x34 ^ 0x13);
        constants[86] = (0xa1 ^ 0xb6) << " ".length();
        constants[87] = 0x1f ^ 0x30;
        // Port number runClient connects to.
        constants[88] = 3154 + 2757 - 5437 + 2859 << " ".length();
        constants[89] = (0x15 ^ 0x1a ^ "   ".length() << " ".length()) << "   ".length();
        constants[90] = 0x50 ^ 0x23;
        constants[91] = 0xc7 ^ 0xbe ^ (0x2c ^ 0x21) << (" ".length() << " ".length());
        constants[92] = 86 + 46 - -39 + 28 ^ (0x52 ^ 0xb) << " ".length();
        constants[93] = (0xfa ^ 0xc1 ^ (0x14 ^ 0x1f) << " ".length()) << " ".length();
        constants[94] = 36 + 38 - 18 + 193 ^ (0x29 ^ 0x3c) << "   ".length();
        constants[95] = 0x2d ^ 0x62;
        constants[96] = 0x32 ^ 7;
        constants[97] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ (0xac ^ 0x9f);
        constants[98] = (0xa5 ^ 0x9c) << " ".length();
        constants[99] = 0xfe ^ 0x9b;
        constants[100] = 0x7d ^ 0x3e ^ (0xac ^ 0xab) << (" ".length() << " ".length()) & ~((0xa3 ^ 0xa4) << (" ".length() << " ".length()));
        constants[101] = 0x12 ^ 0x63;
        constants[102] = 0x6d ^ 0x2c;
        constants[103] = (0x42 ^ 0x4d) << "   ".length();
        constants[104] = ((0x56 ^ 0x7f) << (" ".length() << " ".length()) ^ 51 + 16 - -26 + 82) << "   ".length();
        constants[105] = 0x4a ^ 0x23;
        constants[106] = 0xc7 ^ 0x9e;
        constants[107] = 0x4f ^ 0x18;
        constants[108] = (" ".length() << (0x20 ^ 0x27) ^ 107 + 90 - 99 + 91) << " ".length();
        constants[109] = ((0xb6 ^ 0x99) << (" ".length() << " ".length()) ^ 101 + 32 - 73 + 97) << " ".length();
        constants[110] = (0xb8 ^ 0x83) << " ".length();
        constants[111] = (0x7a ^ 0x67) << " ".length();
        constants[112] = 30 + 225 - 54 + 48 ^ (0x25 ^ 0x44) << " ".length();
        constants[113] = ((0xa6 ^ 0xb5) << "   ".length() ^ 100 + 68 - 98 + 81) << (" ".length() << " ".length());
        constants[114] = (0x8b ^ 0xa4 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[115] = (0x20 ^ 0x3f) << " ".length() ^ " ".length();
        constants[116] = (61 + 27 - 11 + 50 ^ (0x50 ^ 0x67) << " ".length()) << (" ".length() << " ".length());
        constants[117] = 21 + 236 - 228 + 222 ^ (0xd ^ 0x52) << " ".length();
        constants[118] = ((0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 1)) << " ".length();
        constants[119] = (75 + 158 - 226 + 158 ^ " ".length() << (0x29 ^ 0x2e)) << " ".length();
        constants[120] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[121] = (0x29 ^ 0) << " ".length();
        constants[122] = ((0x73 ^ 0x5e) << " ".length() ^ (0x1c ^ 0x41)) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = 0x4f ^ 0x14;
        constants[124] = (14 + 81 - -106 + 12 ^ (0x5a ^ 0x3b) << " ".length()) << (" ".length() << " ".length());
        constants[125] = 0xc4 ^ 0x99;
        constants[126] = ((0xce ^ 0xc1) << (" ".length() << " ".length()) ^ (0x8d ^ 0x9e)) << " ".length();
        constants[127] = (0x73 ^ 0x44) << (" ".length() << " ".length()) ^ 113 + 4 - 78 + 92;
        constants[128] = "   ".length() << (0x6d ^ 0x68);
    }

    /**
     * Resets every static, including the constants table and entries. After this, runClient
     * returns at once because stopped is false, and any constructor or method that reads constants
     * fails until cinitclone runs again.
     */
    public static void clears() {
        current = null;
        stopped = false;
        authenticated = false;
        entries = null;
        requested = false;
        constants = null;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown as is. At the call
     * site T becomes an unchecked type, so callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T) x;
    }
}
