/*
 * Shows text bubbles above actors and runs a blocking loop that fetches data from a server and
 * installs it. openPopup splits a message into parts, and createPopup builds one popup per part,
 * links it to its actor and queues it. Each tick, update follows the actor, counts the delay down
 * and removes the popup once it expires or the actor's popup slot no longer points at it, while
 * dispatch paints the bubble. A menu event handled by handleEvent swaps the shared current popup
 * for the next part. runConnection sleeps 3120 ms before each attempt, sends the title, checks the
 * first reply line and, on a match, parses records into tables, stores messages and entries, and
 * ends the loop. Every size, colour, event id and decoding argument is read from the constants
 * table built in the static initializer, so that table must exist before any popup is built.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Serves as a drawable, queued element and as the listener for its own menu item. The static
 * fields hold the message sequence in progress and the connection loop's state, shared by every
 * instance and by runConnection.
 */
public final class PopupWindow
    extends ConnectionLoop
    implements Listener
{
    /**
     * Popup showing the current part of a multi-part message. openPopup sets it, and handleEvent
     * replaces it with the next part and clears it after the last one. Single-part popups from
     * openPopup never set it.
     */
    public static PopupWindow current;
    /**
     * Loop condition of runConnection. The loop clears it in one place, after a reply has parsed
     * and been installed, so every failure path keeps retrying.
     */
    public static boolean connecting;
    /**
     * Cleared as each connection opens, so every attempt sends the title, then set from the
     * server's first reply line.
     */
    public static boolean authenticated;
    /**
     * Trimmed parts of the last line of each accepted, fully parsed reply, appended in order and
     * never emptied by the loop. cinitclone creates it and clears sets it to null.
     */
    public static StringList entries;
    /**
     * Becomes true once the title has been written on any attempt. While it is false, each loop
     * pass first shows the info dialog.
     */
    public static boolean pending;
    /**
     * Bubble width in pixels, chosen in createPopup. The wrap width is this value minus the
     * padding from table entry 17.
     */
    private int width;
    /**
     * Ticks left before the popup removes itself. Only positive values count down, so zero removes
     * the popup on the next update and a negative value never expires on its own.
     */
    private int delay;
    /**
     * Wrapped text rows. Their count sets the bubble's height and how far it reaches above the
     * anchor.
     */
    private String[] lines;
    /**
     * Screen anchor, copied from the parent actor at creation and again on every update so the
     * bubble follows it.
     */
    private int   anchorX;
    private int   anchorY;
    /**
     * Parent height plus padding, which keeps the bubble above the actor. It stays zero until the
     * first update that has a parent.
     */
    private int   anchorOffset;
    /**
     * Vertical offset added to every drawn y. It starts at table entry 12 and drops by one per
     * update until it reaches one, so the bubble slides upward as it appears.
     */
    private int   lift;
    private boolean active;
    /**
     * Position of this popup's part within messages.
     */
    private int index;
    /**
     * Every part of the message, the same array shared by each popup in a sequence.
     */
    private String[] messages;
    /**
     * Menu item built with the event id that handleEvent checks. It is handed from popup to popup,
     * so the same item keeps advancing the sequence.
     */
    public  MenuItem   handler;
    /**
     * Actor the bubble belongs to. Its popup field decides whether this popup stays queued.
     */
    private Actor    parent;
    /**
     * Every numeric value the class uses, built by initConstants and set to null by clears.
     */
    private static int[] constants;

    /**
     * Runs before any constructor, so the table is in place when the constructor reads it.
     */
    static
    {
        Static.regClass(144);
        cinitclone();
    }

    /**
     * The width defaults to table entry 0, and active starts false because entry 1 evaluates to
     * zero.
     */
    public PopupWindow()
    {
        this.width  = constants[0];
        this.active = (constants[1] != 0);
    }

    /**
     * Builds the table before the entry list. Calling it again after clears restores both, which
     * the constructor and createPopup need.
     */
    public static void cinitclone()
    {
        initConstants();
        entries = new StringList();
    }

    /**
     * Splits text on a decoded separator. One part gives a plain popup; several give a sequence
     * driven by current and a menu item. Popups created here take their delay from table entry 43.
     */
    public static void openPopup(String text, int delay, Actor actor)
    {
        String[] parts = Splitter.split(text, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[13], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[24]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42]})), constants[1]);

        // Entry 3 evaluates to one, so this branch covers text with no separator. The popup is
        // neither stored in current nor given a menu item.
        if (parts.length == constants[3])
        {
            createPopup(parts[constants[1]], constants[43], actor);
        }
        else
        {
            // Only the first part is shown now. index starts at entry 1, which is zero, and the
            // whole array is kept so handleEvent can step through it; for example, three parts are
            // shown at indexes 0, 1 and 2 before the sequence ends.
            current          = createPopup(parts[constants[1]], constants[43], actor);
            current.index    = constants[1];
            current.messages = parts;
            // The popup itself is the item's listener, and entry 44 is the id that handleEvent
            // compares against.
            current.handler  = new MenuItem(Strings.popupMenuLabel, current, constants[44], null);
        }
    }

    /**
     * Builds a popup for one actor and queues it. Example: the default width is 100 (entry 0).
     * Text shorter than 10 characters (entry 17) narrows it to 64 (entry 45). When the canvas mode
     * equals 128 (entry 46), the width becomes 128 whatever the text. Rows wrap to the width minus
     * 10, so 90 pixels at the default width.
     */
    public static PopupWindow createPopup(String text, int delay, Actor actor)
    {
        PopupWindow popup = new PopupWindow();

        if (text.length() < constants[17])
        {
            popup.width = constants[45];
        }

        // This check comes after the length check, so it overrides the narrow width.
        if (MainCanvas.mode == constants[46])
        {
            popup.width = constants[46];
        }

        popup.lines   = Fonts.lineWrapper.wrap(text, popup.width - constants[17]);
        popup.delay   = delay;
        popup.parent  = actor;
        popup.anchorX = actor.posX;
        popup.anchorY = actor.posY;
        // Replaces the actor's previous popup. The old popup finds that parent.popup is no longer
        // itself and removes itself on its next update, so at most one popup per actor outlasts
        // the next tick.
        actor.popup   = popup;
        popup.lift    = constants[12];
        // The popup starts on the pending queue; update later removes it from this queue and from
        // outQueue together.
        pendingQueue.addElement(popup);
        return popup;
    }

    /**
     * Tracks the parent, counts down, and takes the popup off both queues once it has expired or
     * been displaced.
     */
    @Override
    public final void update()
    {
        // Without a parent, the anchor stays where createPopup put it and anchorOffset stays zero.
        if (this.parent != null)
        {
            this.anchorX      = this.parent.posX;
            this.anchorY      = this.parent.posY;
            this.anchorOffset = this.parent.height + constants[17];
        }

        // Example: a delay of 3 becomes 2, 1 and then 0 over three updates, and the third update
        // removes the popup.
        if (this.delay > 0)
        {
            this.delay -= constants[3];
        }

        // The countdown stops at one rather than zero, so lift settles at one.
        if (this.lift > constants[3])
        {
            this.lift -= constants[3];
        }

        // With a parent, the popup stays only while parent.popup is this popup and delay is
        // nonzero; a null or different slot removes it. Without a parent, only the delay decides.
        if (((this.parent == null || this.parent.popup == null     ||
              this.parent.popup == this)) && (this.parent == null || this.parent.popup != null) && this.delay != 0)
        {
            return;
        }

        outQueue.removeElement(this);
        pendingQueue.removeElement(this);
    }

    /**
     * Draws a filled box, its outline, a sprite and then the rows. Every y shares the base y minus
     * anchorOffset minus entry 23 plus lift, so a larger lift draws everything lower.
     */
    @Override
    public final void dispatch(ScaledGraphics graphics)
    {
        int x           = this.anchorX;
        int y           = this.anchorY;
        graphics.setColor(constants[47]);
        // The box is centred on x, with its left edge at x minus width/2 minus 1 (entries 5 and 3
        // evaluate to 2 and 1). Its top rises by one line height (entry 20) per row, and its
        // height is one line more than the row count, so two rows give three line heights plus
        // one.
        graphics.fillRoundRect(x - this.width / constants[5] - constants[3], y - this.anchorOffset - constants[23] + this.lift - this.lines.length * constants[20] - constants[17], this.width + constants[5], (this.lines.length + constants[3]) * constants[20] + constants[3], constants[20], constants[20]);
        // The outline colour is entry 1, which is zero. Its width and height are each one less
        // than the fill's.
        graphics.setColor(constants[1]);
        graphics.drawRoundRect(x - this.width / constants[5] - constants[3], y - this.anchorOffset - constants[23] + this.lift - this.lines.length * constants[20] - constants[17], this.width + constants[3], (this.lines.length + constants[3]) * constants[20], constants[20], constants[20]);
        // The sprite from entry 48 is placed relative to the same base, three pixels (entry 6)
        // left of x and two below the base, under the rows.
        SpriteCache.draw(graphics, constants[48], x - constants[6], y - this.anchorOffset - constants[23] + this.lift + constants[5], constants[1], constants[32]);

        // Row i is drawn at the base plus i line heights, minus the row count in line heights,
        // minus entry 8. The last row therefore ends just above the base and the first sits
        // row-count lines higher.
        for (int i = constants[1]; i < this.lines.length; ++i)
        {
            Fonts.textRenderer.drawString(graphics, this.lines[i], x, y - this.anchorOffset - constants[23] + this.lift + i * constants[20] - this.lines.length * constants[20] - constants[8], constants[5]);
        }
    }

    /**
     * Advances the shared current popup, not this one, when the event equals entry 44; any other
     * event is ignored.
     */
    @Override
    public final void handleEvent(int event, Object source)
    {
        if (event == constants[44])
        {
            int next = current.index;
            next++;

            // After the last part, clearing the actor's popup slot makes update remove the final
            // bubble, and setting current to null ends the sequence.
            if (next >= current.messages.length)
            {
                current.parent.popup = null;
                current              = null;
                return;
            }

            // createPopup points the parent at the new bubble, so the old one removes itself on
            // its next update. The new popup inherits the old one's remaining delay, the same
            // messages and the same handler.
            PopupWindow popup = createPopup(current.messages[next], current.delay, current.parent);
            popup.index    = next;
            popup.messages = current.messages;
            popup.handler  = current.handler;
            current        = popup;
        }
    }

    /**
     * Blocks the caller until a reply has been accepted and installed. Each pass sleeps first and
     * then opens a fresh socket; any exception ends in a message or a silent retry, and the loop
     * ends only when connecting becomes false.
     */
    public static void runConnection()
    {
        // keeps polling the server until the data has been received
        while (connecting)
        {
            try
            {
                // pending is set once the title is first written, so the info dialog appears on
                // each pass until some attempt gets that far.
                if (!pending)
                {
                    MainCanvas.showInfoDialog();
                }

                // An interrupt here lands in the outermost catch, which moves on to the next pass.
                Thread.sleep(3120L);
                // The host is decoded afresh on each pass, and the port comes from table entry 88.
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[36]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[42]}));
                int port = constants[88];

                try
                {
                    // try-with-resources closes the socket on every path out of this block,
                    // including the parse-failure and rejection branches.
                    try (Socket socket = SessionManager.openSocket(host, port))
                    {
                        OutputStream output   = socket.getOutputStream();
                        // Auto-flush is on because entry 3 is one, so println sends the title at
                        // once; without it, the readLine below would wait for a reply to a request
                        // still sitting in the buffer.
                        PrintWriter  writer   = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
                        InputStream  input    = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));

                        // Each new connection starts unauthenticated, so the title is sent on
                        // every attempt, a retry after a failed parse included.
                        authenticated = (constants[1] != 0);
                        if (!authenticated)
                        {
                            writer.println(MenuScreen2.title);
                            pending         = (constants[3] != 0);
                        }

                        // readLine returns null when the server closes first. trim then throws,
                        // and the catch below reports the error.
                        String reply = reader.readLine().trim();
                        // Only an exact match after trimming counts as accepted.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[50]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[42]})));

                        if (authenticated)
                        {
                            // An accepted reply continues with a header, a count line, that many
                            // body lines, a footer, a record line and an entry line, read in that
                            // order.
                            String header = reader.readLine();
                            // A count that is not a number throws NumberFormatException into the
                            // catch below before any shared state changes.
                            int count     = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();

                            // The decoded separator follows each body line, the last included: a
                            // count of 2 gives line one, separator, line two, separator. A zero or
                            // negative count leaves the buffer empty.
                            for (int i = constants[1]; i < count; ++i)
                            {
                                buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[13], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[24]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42]})));
                            }

                            String footer = reader.readLine();
                            String recordLine = reader.readLine();
                            String entryLine  = reader.readLine();
                            // The entry line is split here, before the screen is cleared and
                            // before the records are parsed, but its parts are used only after the
                            // records succeed.
                            String[] entryParts = StringUtil.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[16]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[42]})));

                            // The screen is cleared before parsing, and the failure branch does
                            // not restore it.
                            MainCanvas.currentScreen = null;

                            try
                            {
                                String[] records = StringUtil.split(recordLine, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[16]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[42]})));
                                // Five new arrays are sized to the record count and replace the
                                // tables together once every record has parsed. A failure part-way
                                // keeps the old ones.
                                String[] names   = new String[records.length];
                                String[] labels  = new String[records.length];
                                short[]  codes   = new short[records.length];
                                byte[]   kinds   = new byte[records.length];
                                int[]    indexes = new int[records.length];

                                for (int i = constants[1]; i < records.length; ++i)
                                {
                                    // Surrounding spaces are trimmed from each record before it is
                                    // split into fields.
                                    String record = records[i].trim();

                                    // Each record needs at least four fields: name, label, a code
                                    // kept as its low 16 bits and a byte kind. Fewer fields, or a
                                    // kind out of range, throw.
                                    String[] fields = StringUtil.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[13], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[42]})));

                                    names[i]   = fields[constants[1]];
                                    labels[i]  = fields[constants[3]];
                                    // Example of the 16-bit cast: 70000 is stored as 4464, that is
                                    // 70000 minus 65536.
                                    codes[i]   = (short) Integer.parseInt(fields[constants[5]]);
                                    // parseByte accepts only -128 to 127, so a kind of "200"
                                    // throws and aborts the whole batch.
                                    kinds[i]   = Byte.parseByte(fields[constants[6]]);
                                    // indexes starts as the identity order, 0 to n minus 1.
                                    indexes[i] = i;
                                }
                                AppMidlet.names   = names;
                                AppMidlet.labels  = labels;
                                AppMidlet.codes   = codes;
                                AppMidlet.kinds   = kinds;
                                AppMidlet.indexes = indexes;
                                // These are appended on every authenticated reply, once the records
                                // have parsed. A parse failure leaves nothing appended, so the next
                                // attempt appends them once.
                                MessageStore.items.addElement(header);
                                MessageStore.items.addElement(buffer.toString());
                                MessageStore.items.addElement(footer);
                                for (int i = constants[1]; i < entryParts.length; ++i)
                                {
                                    entries.addElement(entryParts[i].trim());
                                }

                                // These follow every table and list update above, so they run only
                                // after a complete parse.
                                AppMidlet.saveData();
                                RecordSync.deleteAllStores();
                                MainCanvas.initLayout();
                                MainCanvas.menuController.refresh();
                                // Clearing connecting ends the while loop once this pass finishes.
                                connecting       = (constants[1] != 0);
                            }
                            catch (Exception ex)
                            {
                                // A parse failure shows a decoded message and leaves connecting
                                // set, so the loop opens a new connection after the next sleep.
                                // The body and lines already read are discarded.
                                MainCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[0]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[42]})));
                            }
                        }
                        else
                        {
                            // A rejected reply shows the following line as the message, and the
                            // loop retries on its next pass.
                            MainCanvas.showMessage(reader.readLine());
                        }
                    }
                }
                catch (Exception ex)
                {
                    // Covers connection failures, read errors, a null first line and a bad count.
                    // The stack trace is printed and a decoded message shown, then the loop goes
                    // on.
                    ex.printStackTrace();
                    MainCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[0]}), StringDecoder.decodePairs(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[119], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[42]})));
                }
            }
            catch (Exception ex)
            {
                // Catches the sleep's InterruptedException and anything thrown by the handlers
                // above, then starts the next pass.
                continue;
            }
        }
    }

    /**
     * Fills all 129 entries from integer expressions evaluated at run time. No entry reads
     * another, so their order does not matter. The expressions use " ".length() as 1 and "
     * ".length() as 3: entry 5 is 1 << 1 = 2, and entry 20 is 3 << (1 << 1) = 12.
     */
    private static void initConstants()
    {
        PopupWindow.constants = new int[129];
        PopupWindow.constants[0] = (0x3b ^ 0x22) << (" ".length() << " ".length());
        // 4 ^ 0x53 and 0x94 ^ 0xc3 are both 0x57, so masking one with the other's complement gives
        // zero.
        PopupWindow.constants[1] = (4 ^ 0x53) & ~(0x94 ^ 0xc3);
        PopupWindow.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        PopupWindow.constants[3] = " ".length();
        PopupWindow.constants[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        PopupWindow.constants[5] = " ".length() << " ".length();
        PopupWindow.constants[6] = "   ".length();
        PopupWindow.constants[7] = 0x9a ^ 0xab;
        PopupWindow.constants[8] = " ".length() << (" ".length() << " ".length());
        PopupWindow.constants[9] = (0x21 ^ 0x2a) << (" ".length() << " ".length()) ^ (6 ^ 0x2f);
        PopupWindow.constants[10] = ((0x99 ^ 0xa6) << " ".length() ^ (0x5f ^ 0x10)) << " ".length();
        PopupWindow.constants[11] = "   ".length() << " ".length();
        PopupWindow.constants[12] = (0x82 ^ 0x87) << (" ".length() << " ".length()) ^ (0x10 ^ 3);
        PopupWindow.constants[13] = (0x3b ^ 0x3c) << (" ".length() << " ".length()) ^ (0xbc ^ 0xc1);
        PopupWindow.constants[14] = " ".length() << "   ".length();
        PopupWindow.constants[15] = 0x7b ^ 0x72;
        PopupWindow.constants[16] = (0x9d ^ 0x90) << (" ".length() << " ".length());
        PopupWindow.constants[17] = (0x9f ^ 0x9a) << " ".length();
        PopupWindow.constants[18] = (0xac ^ 0x87) << " ".length() ^ (0xc8 ^ 0x95);
        PopupWindow.constants[19] = 110 + 23 - -14 + 16 ^ (0x99 ^ 0xbc) << (" ".length() << " ".length());
        PopupWindow.constants[20] = "   ".length() << (" ".length() << " ".length());
        PopupWindow.constants[21] = 0x8d ^ 0xbc ^ (0x6d ^ 0x62) << (" ".length() << " ".length());
        PopupWindow.constants[22] = (2 ^ 0x25 ^ " ".length() << (0x99 ^ 0x9c)) << " ".length();
        PopupWindow.constants[23] = 0x9f ^ 0x90;
        PopupWindow.constants[24] = 0x1c ^ 0x25;
        PopupWindow.constants[25] = "   ".length() << "   ".length();
        PopupWindow.constants[26] = (0xca ^ 0xc7) << "   ".length();
        PopupWindow.constants[27] = (0x26 ^ 0xd) << " ".length();
        PopupWindow.constants[28] = 0xf8 ^ 0x81;
        PopupWindow.constants[29] = 0x58 ^ 0x6d ^ (0x2d ^ 0) << " ".length();
        PopupWindow.constants[30] = 0xdc ^ 0xb1;
        PopupWindow.constants[31] = ((0x51 ^ 0xc) << " ".length() ^ 164 + 96 - 252 + 183) << (" ".length() << (" ".length() << " ".length()));
        PopupWindow.constants[32] = 0xb8 ^ 0xa9;
        PopupWindow.constants[33] = ((0 ^ 0xb) << "   ".length() ^ 89 + 67 - 61 + 32) << " ".length();
        PopupWindow.constants[34] = ((0x25 ^ 0x3e) << (" ".length() << " ".length()) ^ (0xe6 ^ 0x83)) << " ".length();
        PopupWindow.constants[35] = "   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        PopupWindow.constants[36] = (0x66 ^ 0x7f) << " ".length();
        PopupWindow.constants[37] = (0xc3 ^ 0xc6) << (" ".length() << " ".length());
        PopupWindow.constants[38] = 0x19 ^ 0xc;
        PopupWindow.constants[39] = 0xf2 ^ 0xa7;
        PopupWindow.constants[40] = (0xad ^ 0xa6) << " ".length();
        PopupWindow.constants[41] = (0x13 ^ 0) << " ".length() ^ (0xa1 ^ 0x90);
        PopupWindow.constants[42] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length())) ^ (0x67 ^ 0xa);
        PopupWindow.constants[43] = (0xc0 ^ 0xbd) << "   ".length();
        PopupWindow.constants[44] = ((0x23 ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ 22 + 91 - 11 + 71) << ("   ".length() << " ".length());
        PopupWindow.constants[45] = " ".length() << ("   ".length() << " ".length());
        PopupWindow.constants[46] = " ".length() << ((1 ^ 0x46) << " ".length() ^ 96 + 47 - 86 + 80);
        PopupWindow.constants[47] = 7328793 + 14628796 - 8442375 + 3262001;
        PopupWindow.constants[48] = 254 + 406 - 312 + 593;
        PopupWindow.constants[49] = (0x4b ^ 0x78) << " ".length();
        PopupWindow.constants[50] = 0xa0 ^ 0x93;
        PopupWindow.constants[51] = (57 + 42 - 66 + 148 ^ (0x34 ^ 0x63) << " ".length()) << " ".length();
        PopupWindow.constants[52] = 0x65 ^ 0x42 ^ (0x5b ^ 0x46) << (" ".length() << " ".length());
        PopupWindow.constants[53] = 0x54 ^ 0x1d;
        PopupWindow.constants[54] = 0xc2 ^ 0x89;
        PopupWindow.constants[55] = 0xb2 ^ 0xc5;
        PopupWindow.constants[56] = (0x54 ^ 0x63) << " ".length();
        PopupWindow.constants[57] = (0x44 ^ 0x71) << " ".length();
        PopupWindow.constants[58] = (0x3b ^ 0x2e) << (" ".length() << " ".length());
        PopupWindow.constants[59] = 0x15 ^ 0x52;
        PopupWindow.constants[60] = (0xa7 ^ 0xa0) << " ".length() ^ (0x94 ^ 0x83);
        PopupWindow.constants[61] = ((0x1a ^ 0x29) & ~(0x91 ^ 0xa2) ^ (0xbd ^ 0xa6)) << (" ".length() << " ".length());
        PopupWindow.constants[62] = (0x2d ^ 0x20) << " ".length();
        PopupWindow.constants[63] = 0xdc ^ 0xc7;
        PopupWindow.constants[64] = (0xcd ^ 0xba ^ (0x8d ^ 0xb8) << " ".length()) << (" ".length() << " ".length());
        PopupWindow.constants[65] = (0x8d ^ 0x8a) << (" ".length() << " ".length());
        PopupWindow.constants[66] = 120 + 157 - 253 + 135 ^ (0xc ^ 0x4d) << " ".length();
        PopupWindow.constants[67] = (57 + 61 - 7 + 28 ^ (0x65 ^ 0x44) << (" ".length() << " ".length())) << " ".length();
        PopupWindow.constants[68] = 0x88 ^ 0x97;
        PopupWindow.constants[69] = " ".length() << (0xbe ^ 0xbb);
        PopupWindow.constants[70] = 4 + 21 - -151 + 11 ^ (0x56 ^ 0x1b) << " ".length();
        PopupWindow.constants[71] = (0xc ^ 0x1d) << " ".length();
        PopupWindow.constants[72] = 0x7a ^ 0x59;
        PopupWindow.constants[73] = (" ".length() ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        PopupWindow.constants[74] = 105 + 36 - 48 + 80 ^ (0x89 ^ 0x98) << "   ".length();
        PopupWindow.constants[75] = 0x54 ^ 0x5d ^ (0x6c ^ 0x5d) << " ".length();
        PopupWindow.constants[76] = (0x9e ^ 0x8d) << " ".length();
        PopupWindow.constants[77] = 0x65 ^ 0x42;
        PopupWindow.constants[78] = 0x33 ^ 0x14 ^ " ".length() << ("   ".length() << " ".length());
        PopupWindow.constants[79] = (" ".length() << "   ".length() ^ (0x44 ^ 0x49)) << "   ".length();
        PopupWindow.constants[80] = (0x67 ^ 0x62) << "   ".length() ^ " ".length();
        PopupWindow.constants[81] = (0x84 ^ 0x83) << "   ".length();
        PopupWindow.constants[82] = (0xbb ^ 0xae) << " ".length();
        PopupWindow.constants[83] = 142 + 109 - 178 + 106 ^ (0xd2 ^ 0xc1) << "   ".length();
        PopupWindow.constants[84] = (0x46 ^ 0x4d) << (" ".length() << " ".length());
        PopupWindow.constants[85] = (0x94 ^ 0x91) << " ".length() ^ (0x34 ^ 0x13);
        PopupWindow.constants[86] = (0xa1 ^ 0xb6) << " ".length();
        PopupWindow.constants[87] = 0x1f ^ 0x30;
        PopupWindow.constants[88] = 3154 + 2757 - 5437 + 2859 << " ".length();
        PopupWindow.constants[89] = (0x15 ^ 0x1a ^ "   ".length() << " ".length()) << "   ".length();
        PopupWindow.constants[90] = 0x50 ^ 0x23;
        PopupWindow.constants[91] = 0xc7 ^ 0xbe ^ (0x2c ^ 0x21) << (" ".length() << " ".length());
        PopupWindow.constants[92] = 86 + 46 - -39 + 28 ^ (0x52 ^ 0xb) << " ".length();
        PopupWindow.constants[93] = (0xfa ^ 0xc1 ^ (0x14 ^ 0x1f) << " ".length()) << " ".length();
        PopupWindow.constants[94] = 36 + 38 - 18 + 193 ^ (0x29 ^ 0x3c) << "   ".length();
        PopupWindow.constants[95] = 0x2d ^ 0x62;
        PopupWindow.constants[96] = 0x32 ^ 7;
        PopupWindow.constants[97] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ (0xac ^ 0x9f);
        PopupWindow.constants[98] = (0xa5 ^ 0x9c) << " ".length();
        PopupWindow.constants[99] = 0xfe ^ 0x9b;
        PopupWindow.constants[100] = 0x7d ^ 0x3e ^ (0xac ^ 0xab) << (" ".length() << " ".length()) & ~((0xa3 ^ 0xa4) << (" ".length() << " ".length()));
        PopupWindow.constants[101] = 0x12 ^ 0x63;
        PopupWindow.constants[102] = 0x6d ^ 0x2c;
        PopupWindow.constants[103] = (0x42 ^ 0x4d) << "   ".length();
        PopupWindow.constants[104] = ((0x56 ^ 0x7f) << (" ".length() << " ".length()) ^ 51 + 16 - -26 + 82) << "   ".length();
        PopupWindow.constants[105] = 0x4a ^ 0x23;
        PopupWindow.constants[106] = 0xc7 ^ 0x9e;
        PopupWindow.constants[107] = 0x4f ^ 0x18;
        PopupWindow.constants[108] = (" ".length() << (0x20 ^ 0x27) ^ 107 + 90 - 99 + 91) << " ".length();
        PopupWindow.constants[109] = ((0xb6 ^ 0x99) << (" ".length() << " ".length()) ^ 101 + 32 - 73 + 97) << " ".length();
        PopupWindow.constants[110] = (0xb8 ^ 0x83) << " ".length();
        PopupWindow.constants[111] = (0x7a ^ 0x67) << " ".length();
        PopupWindow.constants[112] = 30 + 225 - 54 + 48 ^ (0x25 ^ 0x44) << " ".length();
        PopupWindow.constants[113] = ((0xa6 ^ 0xb5) << "   ".length() ^ 100 + 68 - 98 + 81) << (" ".length() << " ".length());
        PopupWindow.constants[114] = (0x8b ^ 0xa4 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        PopupWindow.constants[115] = (0x20 ^ 0x3f) << " ".length() ^ " ".length();
        PopupWindow.constants[116] = (61 + 27 - 11 + 50 ^ (0x50 ^ 0x67) << " ".length()) << (" ".length() << " ".length());
        PopupWindow.constants[117] = 21 + 236 - 228 + 222 ^ (0xd ^ 0x52) << " ".length();
        PopupWindow.constants[118] = ((0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 1)) << " ".length();
        PopupWindow.constants[119] = (75 + 158 - 226 + 158 ^ " ".length() << (0x29 ^ 0x2e)) << " ".length();
        PopupWindow.constants[120] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        PopupWindow.constants[121] = (0x29 ^ 0) << " ".length();
        PopupWindow.constants[122] = ((0x73 ^ 0x5e) << " ".length() ^ (0x1c ^ 0x41)) << (" ".length() << (" ".length() << " ".length()));
        PopupWindow.constants[123] = 0x4f ^ 0x14;
        PopupWindow.constants[124] = (14 + 81 - -106 + 12 ^ (0x5a ^ 0x3b) << " ".length()) << (" ".length() << " ".length());
        PopupWindow.constants[125] = 0xc4 ^ 0x99;
        PopupWindow.constants[126] = ((0xce ^ 0xc1) << (" ".length() << " ".length()) ^ (0x8d ^ 0x9e)) << " ".length();
        PopupWindow.constants[127] = (0x73 ^ 0x44) << (" ".length() << " ".length()) ^ 113 + 4 - 78 + 92;
        PopupWindow.constants[128] = "   ".length() << (0x6d ^ 0x68);
    }

    /**
     * Resets every static field, the table included. The constructor and createPopup then fail
     * until cinitclone runs again, while runConnection returns at once because connecting is
     * false.
     */
    public static void clears()
    {
        current              = null;
        connecting           = false;
        authenticated        = false;
        entries              = null;
        pending              = false;
        constants            = null;
    }
}
