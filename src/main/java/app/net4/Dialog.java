package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Speech bubble anchored above a Player. A message containing the page delimiter becomes a chain
 * of pages that the player steps through with the action widget; the static fields below carry
 * that chain and the connection state.
 */
public final class Dialog extends Sprite implements Listener {
    /**
     * Defaults to 100 from the constant table. create() narrows it for short messages or replaces
     * it for one display mode. Wrapped text gets this width minus 10.
     */
    private int textWidth = constants86[0];
    private int lifetime;
    /**
     * Starts at 7 and drops by one per reset() down to 1. The bubble draws lower by this amount,
     * so it slides up for six ticks after it appears.
     */
    private int scrollOffset;
    private String[] lines;
    private int anchorX;
    private int anchorY;
    private int anchorHeight;
    private Player owner;
    private boolean active = constants86[1] != 0;
    /**
     * Position of this page within options. Only meaningful for dialogs that are part of a page
     * chain.
     */
    private int index;
    private String[] options;

    public Widget action;

    /**
     * The dialog showing the current page of the chain. A single-page message never becomes
     * current, and the chain sets it back to null after the last page.
     */
    public static Dialog current;
    public static boolean done;
    /**
     * Cleared as each connection opens, so every attempt sends the hello line, then set from the
     * server's reply line.
     */
    public static boolean authenticated;
    public static ItemList messages;
    /**
     * Once set, Session.beforeConnect() is no longer called at the top of each retry.
     */
    public static boolean sentHello;

    private static int[] constants86;
    static {
        // Static state is set up in cinitclone() so that clears() followed by cinitclone()
        // restores it. The instance field initializers read constants86, so the table must exist
        // before the first Dialog is built.
        Static.regClass(144);
        cinitclone();
    }

    /**
     * Rebuilds the constant table and gives messages a fresh list. This undoes clears(), which
     * sets both to null.
     */
    public static void cinitclone() {
        initConstants88();
        messages = new ItemList();
    }

    /**
     * Splits inputPrompt on the page delimiter. One piece gives an ordinary timed bubble; two or
     * more start a page chain on page 0, advanced by clicks on the action widget.
     */
    public static void open(String inputPrompt, int maxLen, Player owner) {
        String delimiter = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[7], (byte) constants86[1], (byte) constants86[10], (byte) constants86[1], (byte) constants86[13], (byte) constants86[1], (byte) constants86[16], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[7], (byte) constants86[1], (byte) constants86[24] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[26], (byte) constants86[1], (byte) constants86[27], (byte) constants86[1], (byte) constants86[0], (byte) constants86[1], (byte) constants86[28], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[29], (byte) constants86[1], (byte) constants86[30], (byte) constants86[1], (byte) constants86[31], (byte) constants86[1], (byte) constants86[33], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[39], (byte) constants86[1], (byte) constants86[42] }));
        // The limit argument is constants86[1], which evaluates to 0.
        String[] options = MathUtil.splitString(inputPrompt, delimiter, constants86[1]);
        // constants86[3] is 1. With a single piece, the dialog is created but current and the
        // chain are left untouched.
        if (intEquals(options.length, constants86[3])) {
            Dialog.create(options[constants86[1]], constants86[43], owner);
            return;
        }

        // Each page gets a lifetime of 1000 reset() ticks (constants86[43]).
        current = create(options[constants86[1]], constants86[43], owner);
        current.index = constants86[1];
        current.options = options;
        // The widget is registered with this first page as its listener, using the event code that
        // onEvent() tests for. Later pages reuse the same widget, so events always reach this
        // object, not the page on screen.
        current.action = new Widget(Resources.dialogImage, current, constants86[44], null);
    }

    /**
     * Builds a bubble, makes it the owner's active dialog and adds it to the sprite list. Any
     * earlier bubble of the same owner then removes itself on its next reset(), because it is no
     * longer owner.activeDialog. owner must not be null.
     */
    public static Dialog create(String message, int lifetime, Player owner) {
        Dialog dialog = new Dialog();
        // Messages shorter than 10 characters use width 64 instead of 100. For example, "Hi" wraps
        // at 64 - 10 = 54.
        if (intLess(message.length(), constants86[17])) {
            dialog.textWidth = constants86[45];
        }
        // Checked after the short-message rule, so when Session.display is 128 the width is 128
        // whatever the message length.
        if (intEquals(Session.display, constants86[46])) {
            dialog.textWidth = constants86[46];
        }

        dialog.lines = Fonts.textWrapper.wrap((message), dialog.textWidth - constants86[17]);
        dialog.lifetime = lifetime;
        dialog.owner = owner;
        // The anchor is copied here and refreshed on every reset(). A bubble whose owner stops
        // moving keeps drawing at the last copied position.
        dialog.anchorX = owner.posX;
        dialog.anchorY = owner.posY;
        owner.activeDialog = dialog;
        dialog.scrollOffset = constants86[12];
        Sprite.sprites.addElement(dialog);
        return dialog;
    }

    /**
     * Per-tick update: follows the owner, counts down lifetime and the slide-in offset, and
     * removes the bubble when it has expired or been replaced.
     */
    @Override
    public final void reset() {
        if (isNotNull83(owner)) {
            anchorX = owner.posX;
            anchorY = owner.posY;
            // Adds a 10-pixel gap above the owner's height. process() measures every vertical
            // position upward from this.
            anchorHeight = owner.height + constants86[17];
        }
        // Stops at 0, so a lifetime of 0 stays 0 and the removal test below fires.
        if (isPositive(lifetime)) {
            lifetime -= constants86[3];
        }
        // Floor is 1, not 0. With the start value 7, the bubble rises six pixels and then holds.
        if (intGreater(scrollOffset, constants86[3])) {
            scrollOffset -= constants86[3];
        }
        // && binds tighter than ||. The bubble goes when the owner now shows a different dialog,
        // when the owner shows none (the end of a page chain), or when lifetime has reached 0.
        // Removing it from both lists covers either list it may be in.
        if (isNotNull83(owner) && isNotNull83(owner.activeDialog) && !isSame(owner.activeDialog, this) || isNotNull83(owner) && !isNotNull83(owner.activeDialog) || isZero84(lifetime)) {
            Sprite.pendingRemoval.removeElement(this);
            Sprite.sprites.removeElement(this);
        }
    }

    @Override
    public final void process(Graphics2 g) {
        // Cache commonly used values as local variables
        int x = anchorX;
        int y = anchorY;

        // Number of lines in the dialog
        int lines = this.lines.length;

        // Text metrics
        final int lineHeight = constants86[20];
        final int textHeight = lines * lineHeight;

        // Top edge of the box
        final int boxY = y - anchorHeight - constants86[23] + scrollOffset - textHeight - constants86[17];

        // White filled box
        g.setColor(constants86[47]);
        // The box spans one line more than the text, and the corner arc size equals the 12-pixel
        // line height. Its left edge is textWidth / 2 + 1 left of anchorX.
        g.fillRoundRect(x - textWidth / constants86[5] - constants86[3], boxY, textWidth + constants86[5], (lines + constants86[3]) * lineHeight + constants86[3], constants86[20], constants86[20]);

        // Black outline
        g.setColor(constants86[1]);
        // constants86[1] is 0, which is black when passed as a color.
        g.drawRoundRect(x - textWidth / constants86[5] - constants86[3], boxY, textWidth + constants86[3], (lines + constants86[3]) * lineHeight, constants86[20], constants86[20]);

        // Image at the bottom edge of the box
        int frameX = x - constants86[6];
        // Uses the same base as boxY, without subtracting the text height, so the frame image
        // stays just under the box whatever the line count.
        int frameY = y - anchorHeight - constants86[23] + scrollOffset + constants86[5];
        Renderer2.drawFrame(g, constants86[48], frameX, frameY, constants86[1], constants86[32]);

        // Draw text lines
        int i = constants86[1];
        while (!intAtLeast(i, lines)) {
            // Line i sits (lines - i) * 12 + 4 pixels above the base. The last line sits 16 above
            // it, leaving the bottom row of the box for the frame image.
            int lineY = y - anchorHeight - constants86[23] + scrollOffset + i * lineHeight - lines * lineHeight - constants86[8];
            Fonts.textFont.draw(g, this.lines[i], x, lineY, constants86[5]);
            i++;
        }
    }

    @Override
    public final void onEvent(int eventType, Object eventData) {
        if (intEquals(eventType, constants86[44])) {
            int newIndex = current.index;
            newIndex++;

            // After the last page, clearing the owner's activeDialog makes the visible page remove
            // itself on its next reset().
            if (intAtLeast(newIndex, current.options.length)) {
                current.owner.activeDialog = null;
                current = null;
                return;
            }

            // The new page inherits the remaining lifetime of the page it replaces, not a fresh
            // 1000 ticks. create() also makes it the owner's active dialog, which retires the old
            // page.
            Dialog newDialog = create(current.options[newIndex], current.lifetime, current.owner);
            newDialog.index = newIndex;
            newDialog.options = current.options;
            newDialog.action = current.action;
            current = newDialog;
        }
    }

    /**
     * Blocking retry loop that runs until done is set. Each pass waits 3.12 s, opens one socket,
     * sends the hello line, and reads the reply. Any exception ends that pass and the loop tries
     * again.
     */
    public static void runConnection() {
        while (!isZero84(done ? 1 : 0)) {
            try {
                if (isZero84(sentHello ? 1 : 0)) {
                    Session.beforeConnect();
                }

                // The wait also comes before the first attempt, so nothing is sent until 3.12 s
                // after the loop starts.
                Thread.sleep(3120L);

                String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[49], (byte) constants86[1], (byte) constants86[0], (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[51], (byte) constants86[1], (byte) constants86[36] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[52], (byte) constants86[1], (byte) constants86[53], (byte) constants86[1], (byte) constants86[54], (byte) constants86[1], (byte) constants86[55], (byte) constants86[1], (byte) constants86[31], (byte) constants86[1], (byte) constants86[52], (byte) constants86[1], (byte) constants86[56], (byte) constants86[1], (byte) constants86[57], (byte) constants86[1], (byte) constants86[58], (byte) constants86[1], (byte) constants86[59], (byte) constants86[1], (byte) constants86[55], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[61], (byte) constants86[1], (byte) constants86[64], (byte) constants86[1], (byte) constants86[30], (byte) constants86[1], (byte) constants86[16], (byte) constants86[1], (byte) constants86[55], (byte) constants86[1], (byte) constants86[29], (byte) constants86[1], (byte) constants86[75], (byte) constants86[1], (byte) constants86[78], (byte) constants86[1], (byte) constants86[81], (byte) constants86[1], (byte) constants86[55], (byte) constants86[1], (byte) constants86[42], (byte) constants86[1], (byte) constants86[42] }));
                int port = constants86[88];

                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    // constants86[3] != 0 is true, so autoflush is on and println() pushes the
                    // hello line out before readLine() blocks for the reply.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants86[3] != 0);
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // Each new connection starts unauthenticated, so the hello line goes out on
                    // every attempt, a retry after a failed parse included.
                    authenticated = constants86[1] != 0;
                    if (isZero84(authenticated ? 1 : 0)) {
                        out.println(Protocol.helloMessage);
                        sentHello = constants86[3] != 0;
                    }

                    // If the server closes without replying, readLine() returns null and trim()
                    // throws. The outer catch then shows the connection error and the loop
                    // retries.
                    String response = in.readLine().trim();

                    // Authentication is an exact match of the trimmed first line. On a mismatch
                    // the next line is shown as the error text.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[51], (byte) constants86[1], (byte) constants86[10], (byte) constants86[1], (byte) constants86[81], (byte) constants86[1], (byte) constants86[51], (byte) constants86[1], (byte) constants86[10], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[50] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[61], (byte) constants86[1], (byte) constants86[89], (byte) constants86[1], (byte) constants86[90], (byte) constants86[1], (byte) constants86[91], (byte) constants86[1], (byte) constants86[90], (byte) constants86[1], (byte) constants86[92], (byte) constants86[1], (byte) constants86[93], (byte) constants86[1], (byte) constants86[94], (byte) constants86[1], (byte) constants86[95], (byte) constants86[1], (byte) constants86[55], (byte) constants86[1], (byte) constants86[78], (byte) constants86[1], (byte) constants86[42] })));

                    if (isNonZero76(authenticated ? 1 : 0)) {
                        // The order of reads is fixed: a block line, a count line, that many
                        // content lines, a suffix line, an item line and a message line. Reading
                        // them in any other order misassigns every later field.
                        String block = in.readLine();

                        // A non-numeric count throws NumberFormatException. That is handled by the
                        // outer catch, so nothing from this reply is stored.
                        int lines = Integer.parseInt(in.readLine());
                        StringBuffer content = new StringBuffer();

                        int i = constants86[1];
                        while (!intAtLeast(i, lines)) {
                            // Each content line is followed by the same page delimiter that open()
                            // splits on, so the joined content can later be shown as one page per
                            // line.
                            content.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[7], (byte) constants86[1], (byte) constants86[10], (byte) constants86[1], (byte) constants86[13], (byte) constants86[1], (byte) constants86[16], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[7], (byte) constants86[1], (byte) constants86[24] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[26], (byte) constants86[1], (byte) constants86[27], (byte) constants86[1], (byte) constants86[0], (byte) constants86[1], (byte) constants86[28], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[29], (byte) constants86[1], (byte) constants86[30], (byte) constants86[1], (byte) constants86[31], (byte) constants86[1], (byte) constants86[33], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[39], (byte) constants86[1], (byte) constants86[42] })));
                            i++;
                        }

                        String suffix = in.readLine();

                        String options = in.readLine();
                        // Despite its name, this line holds the message texts. It is split on the
                        // same separator as the item line, and each piece is trimmed and appended
                        // to messages.
                        String delimiter = in.readLine();

                        String[] strings = Splitter.split(delimiter, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[0], (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[96], (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[97], (byte) constants86[1], (byte) constants86[16] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[61], (byte) constants86[1], (byte) constants86[98], (byte) constants86[1], (byte) constants86[31], (byte) constants86[1], (byte) constants86[58], (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[52], (byte) constants86[1], (byte) constants86[57], (byte) constants86[1], (byte) constants86[96], (byte) constants86[1], (byte) constants86[26], (byte) constants86[1], (byte) constants86[78], (byte) constants86[1], (byte) constants86[42] })));

                        // Cleared before the item line is parsed, so it is null even when parsing
                        // below fails.
                        Session.pending = null;

                        try {
                            String[] entries = Splitter.split(options, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[0], (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[96], (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[97], (byte) constants86[1], (byte) constants86[16] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[61], (byte) constants86[1], (byte) constants86[98], (byte) constants86[1], (byte) constants86[31], (byte) constants86[1], (byte) constants86[58], (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[52], (byte) constants86[1], (byte) constants86[57], (byte) constants86[1], (byte) constants86[96], (byte) constants86[1], (byte) constants86[26], (byte) constants86[1], (byte) constants86[78], (byte) constants86[1], (byte) constants86[42] })));

                            // The entries are parsed into new arrays, which replace the five
                            // tables only once every entry has parsed. A malformed entry keeps the
                            // old ones.
                            String[] names = new String[entries.length];
                            String[] details = new String[entries.length];
                            short[] amounts = new short[entries.length];
                            byte[] kinds = new byte[entries.length];
                            int[] ids = new int[entries.length];

                            i = constants86[1];
                            while (!intAtLeast(i, entries.length)) {
                                String entry = entries[i].trim();
                                // Each entry needs at least four fields: name, details, amount,
                                // kind. Fields after the fourth are ignored. A missing field or an
                                // out-of-range number throws and lands in the catch below.
                                String[] parts = Splitter.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[99], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[13], (byte) constants86[1], (byte) constants86[97], (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[81], (byte) constants86[1], (byte) constants86[51] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[16], (byte) constants86[1], (byte) constants86[100], (byte) constants86[1], (byte) constants86[89], (byte) constants86[1], (byte) constants86[51], (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[101], (byte) constants86[1], (byte) constants86[102], (byte) constants86[1], (byte) constants86[103], (byte) constants86[1], (byte) constants86[95], (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[42] })));
                                names[i] = parts[constants86[1]];
                                details[i] = parts[constants86[3]];
                                // The amount is kept as its low 16 bits, and Byte.parseByte
                                // accepts -128..127. Larger kinds throw NumberFormatException.
                                amounts[i] = (short) Integer.parseInt(parts[constants86[5]]);
                                kinds[i] = Byte.parseByte(parts[constants86[6]]);
                                // An item's id is its position in the item line, so reordering
                                // entries on the server renumbers the items.
                                ids[i] = i;
                                i++;
                            }
                            ItemTable.names = names;
                            ItemTable.details = details;
                            ItemTable.amounts = amounts;
                            ItemTable.kinds = kinds;
                            ItemTable.ids = ids;
                            // These three entries are appended once every entry has parsed, so a
                            // reply that fails further down leaves nothing in Results.entries.
                            Results.entries.addElement(block);
                            Results.entries.addElement(content.toString());
                            Results.entries.addElement(suffix);
                            i = constants86[1];
                            while (!intAtLeast(i, strings.length)) {
                                messages.addElement(strings[i].trim());
                                i++;
                            }

                            // Derived state is rebuilt only after every entry has parsed without
                            // an exception.
                            ItemTable.rebuild();
                            Refresher.refresh();
                            Session.reset();
                            Session.mainView.redraw();
                            done = constants86[1] != 0;
                        } catch (Exception e) {
                            // Only item-table failures reach here. The socket stays open until the
                            // try-with-resources closes it, and the outer loop goes on.
                            Session.showError(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[96], (byte) constants86[1], (byte) constants86[24], (byte) constants86[1], (byte) constants86[81], (byte) constants86[1], (byte) constants86[24], (byte) constants86[1], (byte) constants86[96], (byte) constants86[1], (byte) constants86[81], (byte) constants86[1], (byte) constants86[97], (byte) constants86[1], (byte) constants86[0] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[105], (byte) constants86[1], (byte) constants86[59], (byte) constants86[1], (byte) constants86[97], (byte) constants86[1], (byte) constants86[7], (byte) constants86[1], (byte) constants86[106], (byte) constants86[1], (byte) constants86[83], (byte) constants86[1], (byte) constants86[64], (byte) constants86[1], (byte) constants86[107], (byte) constants86[1], (byte) constants86[30], (byte) constants86[1], (byte) constants86[108], (byte) constants86[1], (byte) constants86[97], (byte) constants86[1], (byte) constants86[91], (byte) constants86[1], (byte) constants86[109], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[16], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[78], (byte) constants86[1], (byte) constants86[83], (byte) constants86[1], (byte) constants86[90], (byte) constants86[1], (byte) constants86[110], (byte) constants86[1], (byte) constants86[26], (byte) constants86[1], (byte) constants86[58], (byte) constants86[1], (byte) constants86[106], (byte) constants86[1], (byte) constants86[57], (byte) constants86[1], (byte) constants86[92], (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[99], (byte) constants86[1], (byte) constants86[61], (byte) constants86[1], (byte) constants86[101], (byte) constants86[1], (byte) constants86[30], (byte) constants86[1], (byte) constants86[58], (byte) constants86[1], (byte) constants86[107], (byte) constants86[1], (byte) constants86[108], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[94], (byte) constants86[1], (byte) constants86[64], (byte) constants86[1], (byte) constants86[7], (byte) constants86[1], (byte) constants86[64], (byte) constants86[1], (byte) constants86[106], (byte) constants86[1], (byte) constants86[110], (byte) constants86[1], (byte) constants86[54], (byte) constants86[1], (byte) constants86[91], (byte) constants86[1], (byte) constants86[42] })));
                        }
                    } else {
                        Session.showError(in.readLine());
                    }
                } catch (Exception e) {
                    // Covers socket, read and count-parsing failures for one attempt. The error is
                    // shown and the next pass waits 3.12 s again.
                    e.printStackTrace();
                    Session.showError(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[4], (byte) constants86[1], (byte) constants86[0], (byte) constants86[1], (byte) constants86[97], (byte) constants86[1], (byte) constants86[49], (byte) constants86[1], (byte) constants86[7], (byte) constants86[1], (byte) constants86[51], (byte) constants86[1], (byte) constants86[19], (byte) constants86[1], (byte) constants86[0] }), StringDecoder.decodePairs(new byte[] { (byte) constants86[1], (byte) constants86[52], (byte) constants86[1], (byte) constants86[108], (byte) constants86[1], (byte) constants86[102], (byte) constants86[1], (byte) constants86[122], (byte) constants86[1], (byte) constants86[59], (byte) constants86[1], (byte) constants86[102], (byte) constants86[1], (byte) constants86[98], (byte) constants86[1], (byte) constants86[99], (byte) constants86[1], (byte) constants86[95], (byte) constants86[1], (byte) constants86[105], (byte) constants86[1], (byte) constants86[96], (byte) constants86[1], (byte) constants86[55], (byte) constants86[1], (byte) constants86[0], (byte) constants86[1], (byte) constants86[97], (byte) constants86[1], (byte) constants86[121], (byte) constants86[1], (byte) constants86[55], (byte) constants86[1], (byte) constants86[7], (byte) constants86[1], (byte) constants86[49], (byte) constants86[1], (byte) constants86[107], (byte) constants86[1], (byte) constants86[39], (byte) constants86[1], (byte) constants86[118], (byte) constants86[1], (byte) constants86[109], (byte) constants86[1], (byte) constants86[33], (byte) constants86[1], (byte) constants86[83], (byte) constants86[1], (byte) constants86[28], (byte) constants86[1], (byte) constants86[33], (byte) constants86[1], (byte) constants86[90], (byte) constants86[1], (byte) constants86[118], (byte) constants86[1], (byte) constants86[24], (byte) constants86[1], (byte) constants86[64], (byte) constants86[1], (byte) constants86[118], (byte) constants86[1], (byte) constants86[95], (byte) constants86[1], (byte) constants86[16], (byte) constants86[1], (byte) constants86[31], (byte) constants86[1], (byte) constants86[87], (byte) constants86[1], (byte) constants86[57], (byte) constants86[1], (byte) constants86[107], (byte) constants86[1], (byte) constants86[16], (byte) constants86[1], (byte) constants86[50], (byte) constants86[1], (byte) constants86[92], (byte) constants86[1], (byte) constants86[31], (byte) constants86[1], (byte) constants86[105], (byte) constants86[1], (byte) constants86[36], (byte) constants86[1], (byte) constants86[58], (byte) constants86[1], (byte) constants86[119], (byte) constants86[1], (byte) constants86[30], (byte) constants86[1], (byte) constants86[78], (byte) constants86[1], (byte) constants86[94], (byte) constants86[1], (byte) constants86[10], (byte) constants86[1], (byte) constants86[121], (byte) constants86[1], (byte) constants86[99], (byte) constants86[1], (byte) constants86[33], (byte) constants86[1], (byte) constants86[0], (byte) constants86[1], (byte) constants86[78], (byte) constants86[1], (byte) constants86[42], (byte) constants86[1], (byte) constants86[42] })));
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Fills the 129-entry table that every index, size, color and event code in this class reads.
     * Simple entries: [1] is 0, [3] is 1, [5] is 2, [6] is 3, [0] is 100, [17] is 10, [20] is 12.
     */
    private static void initConstants88() {
        constants86 = new int[129];
        constants86[0] = (0x3b ^ 0x22) << (" ".length() << " ".length());
        constants86[1] = (4 ^ 0x53) & ~(0x94 ^ 0xc3);
        constants86[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants86[3] = " ".length();
        constants86[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants86[5] = " ".length() << " ".length();
        constants86[6] = "   ".length();
        constants86[7] = 0x9a ^ 0xab;
        constants86[8] = " ".length() << (" ".length() << " ".length());
        constants86[9] = (0x21 ^ 0x2a) << (" ".length() << " ".length()) ^ (6 ^ 0x2f);
        constants86[10] = ((0x99 ^ 0xa6) << " ".length() ^ (0x5f ^ 0x10)) << " ".length();
        constants86[11] = "   ".length() << " ".length();
        constants86[12] = (0x82 ^ 0x87) << (" ".length() << " ".length()) ^ (0x10 ^ 3);
        constants86[13] = (0x3b ^ 0x3c) << (" ".length() << " ".length()) ^ (0xbc ^ 0xc1);
        constants86[14] = " ".length() << "   ".length();
        constants86[15] = 0x7b ^ 0x72;
        constants86[16] = (0x9d ^ 0x90) << (" ".length() << " ".length());
        constants86[17] = (0x9f ^ 0x9a) << " ".length();
        constants86[18] = (0xac ^ 0x87) << " ".length() ^ (0xc8 ^ 0x95);
        constants86[19] = 110 + 23 - -14 + 16 ^ (0x99 ^ 0xbc) << (" ".length() << " ".length());
        constants86[20] = "   ".length() << (" ".length() << " ".length());
        constants86[21] = 0x8d ^ 0xbc ^ (0x6d ^ 0x62) << (" ".length() << " ".length());
        constants86[22] = (2 ^ 0x25 ^ " ".length() << (0x99 ^ 0x9c)) << " ".length();
        constants86[23] = 0x9f ^ 0x90;
        constants86[24] = 0x1c ^ 0x25;
        constants86[25] = "   ".length() << "   ".length();
        constants86[26] = (0xca ^ 0xc7) << "   ".length();
        constants86[27] = (0x26 ^ 0xd) << " ".length();
        constants86[28] = 0xf8 ^ 0x81;
        constants86[29] = 0x58 ^ 0x6d ^ (0x2d ^ 0) << " ".length();
        constants86[30] = 0xdc ^ 0xb1;
        constants86[31] = ((0x51 ^ 0xc) << " ".length() ^ 164 + 96 - 252 + 183)
                << (" ".length() << (" ".length() << " ".length()));
        constants86[32] = 0xb8 ^ 0xa9;
        constants86[33] = ((0 ^ 0xb) << "   ".length() ^ 89 + 67 - 61 + 32) << " ".length();
        constants86[34] = ((0x25 ^ 0x3e) << (" ".length() << " ".length()) ^ (0xe6 ^ 0x83)) << " ".length();
        constants86[35] = "   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants86[36] = (0x66 ^ 0x7f) << " ".length();
        constants86[37] = (0xc3 ^ 0xc6) << (" ".length() << " ".length());
        constants86[38] = 0x19 ^ 0xc;
        constants86[39] = 0xf2 ^ 0xa7;
        constants86[40] = (0xad ^ 0xa6) << " ".length();
        constants86[41] = (0x13 ^ 0) << " ".length() ^ (0xa1 ^ 0x90);
        constants86[42] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length())) ^ (0x67 ^ 0xa);
        constants86[43] = (0xc0 ^ 0xbd) << "   ".length();
        constants86[44] = ((0x23 ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ 22 + 91 - 11 + 71)
                << ("   ".length() << " ".length());
        constants86[45] = " ".length() << ("   ".length() << " ".length());
        constants86[46] = " ".length() << ((1 ^ 0x46) << " ".length() ^ 96 + 47 - 86 + 80);
        constants86[47] = 7328793 + 14628796 - 8442375 + 3262001;
        constants86[48] = 254 + 406 - 312 + 593;
        constants86[49] = (0x4b ^ 0x78) << " ".length();
        constants86[50] = 0xa0 ^ 0x93;
        constants86[51] = (57 + 42 - 66 + 148 ^ (0x34 ^ 0x63) << " ".length()) << " ".length();
        constants86[52] = 0x65 ^ 0x42 ^ (0x5b ^ 0x46) << (" ".length() << " ".length());
        constants86[53] = 0x54 ^ 0x1d;
        constants86[54] = 0xc2 ^ 0x89;
        constants86[55] = 0xb2 ^ 0xc5;
        constants86[56] = (0x54 ^ 0x63) << " ".length();
        constants86[57] = (0x44 ^ 0x71) << " ".length();
        constants86[58] = (0x3b ^ 0x2e) << (" ".length() << " ".length());
        constants86[59] = 0x15 ^ 0x52;
        constants86[60] = (0xa7 ^ 0xa0) << " ".length() ^ (0x94 ^ 0x83);
        constants86[61] = ((0x1a ^ 0x29) & ~(0x91 ^ 0xa2) ^ (0xbd ^ 0xa6)) << (" ".length() << " ".length());
        constants86[62] = (0x2d ^ 0x20) << " ".length();
        constants86[63] = 0xdc ^ 0xc7;
        constants86[64] = (0xcd ^ 0xba ^ (0x8d ^ 0xb8) << " ".length()) << (" ".length() << " ".length());
        constants86[65] = (0x8d ^ 0x8a) << (" ".length() << " ".length());
        constants86[66] = 120 + 157 - 253 + 135 ^ (0xc ^ 0x4d) << " ".length();
        constants86[67] = (57 + 61 - 7 + 28 ^ (0x65 ^ 0x44) << (" ".length() << " ".length())) << " ".length();
        constants86[68] = 0x88 ^ 0x97;
        constants86[69] = " ".length() << (0xbe ^ 0xbb);
        constants86[70] = 4 + 21 - -151 + 11 ^ (0x56 ^ 0x1b) << " ".length();
        constants86[71] = (0xc ^ 0x1d) << " ".length();
        constants86[72] = 0x7a ^ 0x59;
        constants86[73] = (" ".length() ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        constants86[74] = 105 + 36 - 48 + 80 ^ (0x89 ^ 0x98) << "   ".length();
        constants86[75] = 0x54 ^ 0x5d ^ (0x6c ^ 0x5d) << " ".length();
        constants86[76] = (0x9e ^ 0x8d) << " ".length();
        constants86[77] = 0x65 ^ 0x42;
        constants86[78] = 0x33 ^ 0x14 ^ " ".length() << ("   ".length() << " ".length());
        constants86[79] = (" ".length() << "   ".length() ^ (0x44 ^ 0x49)) << "   ".length();
        constants86[80] = (0x67 ^ 0x62) << "   ".length() ^ " ".length();
        constants86[81] = (0x84 ^ 0x83) << "   ".length();
        constants86[82] = (0xbb ^ 0xae) << " ".length();
        constants86[83] = 142 + 109 - 178 + 106 ^ (0xd2 ^ 0xc1) << "   ".length();
        constants86[84] = (0x46 ^ 0x4d) << (" ".length() << " ".length());
        constants86[85] = (0x94 ^ 0x91) << " ".length() ^ (0x34 ^ 0x13);
        constants86[86] = (0xa1 ^ 0xb6) << " ".length();
        constants86[87] = 0x1f ^ 0x30;
        constants86[88] = 3154 + 2757 - 5437 + 2859 << " ".length();
        constants86[89] = (0x15 ^ 0x1a ^ "   ".length() << " ".length()) << "   ".length();
        constants86[90] = 0x50 ^ 0x23;
        constants86[91] = 0xc7 ^ 0xbe ^ (0x2c ^ 0x21) << (" ".length() << " ".length());
        constants86[92] = 86 + 46 - -39 + 28 ^ (0x52 ^ 0xb) << " ".length();
        constants86[93] = (0xfa ^ 0xc1 ^ (0x14 ^ 0x1f) << " ".length()) << " ".length();
        constants86[94] = 36 + 38 - 18 + 193 ^ (0x29 ^ 0x3c) << "   ".length();
        constants86[95] = 0x2d ^ 0x62;
        constants86[96] = 0x32 ^ 7;
        constants86[97] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ (0xac ^ 0x9f);
        constants86[98] = (0xa5 ^ 0x9c) << " ".length();
        constants86[99] = 0xfe ^ 0x9b;
        constants86[100] = 0x7d ^ 0x3e
                ^ (0xac ^ 0xab) << (" ".length() << " ".length()) & ~((0xa3 ^ 0xa4) << (" ".length() << " ".length()));
        constants86[101] = 0x12 ^ 0x63;
        constants86[102] = 0x6d ^ 0x2c;
        constants86[103] = (0x42 ^ 0x4d) << "   ".length();
        constants86[104] = ((0x56 ^ 0x7f) << (" ".length() << " ".length()) ^ 51 + 16 - -26 + 82) << "   ".length();
        constants86[105] = 0x4a ^ 0x23;
        constants86[106] = 0xc7 ^ 0x9e;
        constants86[107] = 0x4f ^ 0x18;
        constants86[108] = (" ".length() << (0x20 ^ 0x27) ^ 107 + 90 - 99 + 91) << " ".length();
        constants86[109] = ((0xb6 ^ 0x99) << (" ".length() << " ".length()) ^ 101 + 32 - 73 + 97) << " ".length();
        constants86[110] = (0xb8 ^ 0x83) << " ".length();
        constants86[111] = (0x7a ^ 0x67) << " ".length();
        constants86[112] = 30 + 225 - 54 + 48 ^ (0x25 ^ 0x44) << " ".length();
        constants86[113] = ((0xa6 ^ 0xb5) << "   ".length() ^ 100 + 68 - 98 + 81) << (" ".length() << " ".length());
        constants86[114] = (0x8b ^ 0xa4 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants86[115] = (0x20 ^ 0x3f) << " ".length() ^ " ".length();
        constants86[116] = (61 + 27 - 11 + 50 ^ (0x50 ^ 0x67) << " ".length()) << (" ".length() << " ".length());
        constants86[117] = 21 + 236 - 228 + 222 ^ (0xd ^ 0x52) << " ".length();
        constants86[118] = ((0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 1)) << " ".length();
        constants86[119] = (75 + 158 - 226 + 158 ^ " ".length() << (0x29 ^ 0x2e)) << " ".length();
        constants86[120] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants86[121] = (0x29 ^ 0) << " ".length();
        constants86[122] = ((0x73 ^ 0x5e) << " ".length() ^ (0x1c ^ 0x41))
                << (" ".length() << (" ".length() << " ".length()));
        constants86[123] = 0x4f ^ 0x14;
        constants86[124] = (14 + 81 - -106 + 12 ^ (0x5a ^ 0x3b) << " ".length()) << (" ".length() << " ".length());
        constants86[125] = 0xc4 ^ 0x99;
        constants86[126] = ((0xce ^ 0xc1) << (" ".length() << " ".length()) ^ (0x8d ^ 0x9e)) << " ".length();
        constants86[127] = (0x73 ^ 0x44) << (" ".length() << " ".length()) ^ 113 + 4 - 78 + 92;
        constants86[128] = "   ".length() << (0x6d ^ 0x68);
    }

    private static boolean intEquals(int first, int second) {
        return first == second;
    }

    private static boolean intAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean intLess(int first, int second) {
        return first < second;
    }

    private static boolean intGreater(int first, int second) {
        return first > second;
    }

    private static boolean isNotNull83(Object value) {
        return value != null;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNonZero76(int value) {
        return value != 0;
    }

    private static boolean isZero84(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Drops all static state. constants86 becomes null, so any Dialog use before cinitclone() runs
     * again throws NullPointerException.
     */
    public static void clears() {
        current = null;
        done = false;
        authenticated = false;
        messages = null;
        sentHello = false;
        constants86 = null;
    }
}
