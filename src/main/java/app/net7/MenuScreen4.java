/*
 * Shows text pages as rounded boxes drawn above a player, and runs a server exchange that fills
 * the item table, the entry list and the result lines. openPage splits text into pieces and
 * createPage turns one piece into a page sprite, registers it in Sprite.sprites and makes it the
 * player's menuScreen. tick keeps the page on the player, counts down its lifetime and removes it
 * once it is no longer that screen, and process paints it. A Widget holding the static current
 * page calls onEvent, which swaps in a page for the next piece until the pieces run out.
 * pollServer is a blocking loop of connect, send, read and parse rounds that writes into
 * ItemTable, Results, entries and Session. Almost every number, and every separator, host and
 * message text, is read from constants148, so initConstants151 must run first, as the static
 * initializer does, before any other member is used.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One speech-style page tied to a Player, plus static state for multi-page sequences and the
 * server poll. The page is driven by the sprite loop through tick and process, and by the page
 * Widget through onEvent.
 */
public final class MenuScreen4 extends Sprite implements Listener {
    /**
     * Wrapped rows of this page's text, produced in createPage by Fonts.wrapFont. Its length sets
     * both the box height and how far above the anchor the first row is drawn.
     */
    private String[]            lines;
    /**
     * Ticks left before tick removes the page. It drops by 1 per tick only while positive, so a
     * page created with 0 goes on its first tick, and one created with a negative value is never
     * removed by time.
     */
    private int lifetime;
    /**
     * Page of the multi-page sequence that openPage started, and the page onEvent reads to find
     * the next piece. It becomes null after the last piece or through clears. An openPage call
     * that yields a single piece leaves it unchanged.
     */
    public static MenuScreen4 current;
    /**
     * Widget created in openPage with current as its listener. Each following page is given the
     * same reference in onEvent, so one widget serves the whole sequence.
     */
    public Widget animation;
    /**
     * Every piece the original text was split into, shared by all pages of one sequence. It stays
     * null for pages made directly through createPage.
     */
    private String[]            items;
    /**
     * Vertical offset added to every y coordinate in process. It starts at constants148[12], and
     * tick lowers it by 1 per tick until it reaches 1, so the box slides up into place over its
     * first ticks.
     */
    private int scrollY;
    /**
     * Position of this page's text within items. onEvent adds 1 to it to pick the next piece.
     */
    private int index;
    /**
     * Player position, copied in createPage and refreshed on each tick while parent is set.
     * process centres the box on baseX and hangs it above baseY.
     */
    private int baseY;
    private int baseX;

    /**
     * Starts false, because the constructor negates isZero137 of constants148[1], which is 0.
     */
    private boolean visible;

    /**
     * Box width. It starts at constants148[0], and createPage may narrow it for short text or
     * replace it on one screen width. Text is wrapped to this width minus 10, which leaves a
     * margin inside the box.
     */
    private int width;

    /**
     * Gap between the player's y and the box, kept at parent.height + 10 by tick. It stays 0 until
     * the first tick, so a page drawn before any tick sits 10 plus the player's height lower than
     * it will afterwards.
     */
    private int rowHeight;

    /**
     * Keeps pollServer's loop running while true. A round whose items all parse sets it false, and
     * clears also sets it false.
     */
    public static boolean stopRequested;

    /**
     * Cleared as each round's connection opens, so every round sends Protocol.greeting, then set
     * from the server reply.
     */
    public static boolean authenticated62;

    /**
     * Player this page belongs to. createPage points the player's menuScreen back at this page,
     * and tick compares the two on every tick to decide whether the page is still the one shown.
     */
    private Player parent;

    /**
     * Names taken from each accepted reply's entry line, trimmed and appended in order. cinitclone
     * creates it and clears sets it to null.
     */
    public static ItemList entries;

    /**
     * False until a greeting is sent. While it is false, each pollServer round starts by calling
     * Session.update.
     */
    public static boolean needsRefresh;
    
    /**
     * Int table filled once by initConstants151. Indexes, sizes, colours, ids and the bytes of
     * every decoded text in this class are read from it.
     */
    private static int[] constants148;

    static {
        // Registers this class with Static under id 144, then fills the constant table. Every
        // static method below relies on constants148 being ready by the time it runs.
        Static.regClass(144);
        cinitclone();
    }

    /**
     * Fills constants148 first and then creates an empty entries list. Calling it again after
     * clears restores both, with entries starting empty.
     */
    public static void cinitclone() {
    	initConstants151();
        MenuScreen4.entries = new ItemList();
    }

    /**
     * Splits text into pieces on a separator decoded from constants148 bytes, and shows the first
     * piece as a page of player p. With exactly one piece (pages.length == 1, since
     * constants148[3] is 1) a plain page is shown and current is left alone. With more pieces the
     * first page becomes current, remembers all pieces at index 0, and gets a Widget whose events
     * let onEvent step through the rest. Every page built here receives constants148[43] as its
     * lifetime.
     */
    public static void openPage(String text, int lifetime, Player p) {
        String[] pages = MathUtil.split(text, StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[7],
                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[10], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[13],
                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19],
                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[7], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[24] }),
                StringDecoder.fromBytes(new byte[] {
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[26], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[27],
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[28],
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[29],
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[30], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[31],
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[33], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36],
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[39], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] })),
                MenuScreen4.constants148[1]);
        if (intEquals(pages.length, MenuScreen4.constants148[3])) {
            createPage(pages[MenuScreen4.constants148[1]], MenuScreen4.constants148[43], p);
        } else {
            MenuScreen4.current = createPage(pages[MenuScreen4.constants148[1]], MenuScreen4.constants148[43], p);
            // Index 0 marks the first piece as the one now on screen, and onEvent counts on from
            // here.
            MenuScreen4.current.index = MenuScreen4.constants148[1];
            MenuScreen4.current.items = pages;
            // The Widget is given constants148[44] as its event id, which is the same id onEvent
            // tests, so only events from this widget advance the pages.
            MenuScreen4.current.animation = new Widget(Resources.pageAnimation, MenuScreen4.current, MenuScreen4.constants148[44], null);
        }
    }

    /**
     * Builds a page sprite for text, ties it to p and adds it to Sprite.sprites so it is ticked
     * and drawn. Because p.menuScreen now points at the new page, any earlier page of p sees the
     * mismatch and removes itself on its next tick. A null text or p throws NullPointerException
     * before the page is registered.
     */
    public static MenuScreen4 createPage(String text, int lifetime, Player p) {
        MenuScreen4 page = new MenuScreen4();
        // Text shorter than 10 characters gets the narrower width constants148[45]. The
        // screen-width check that follows runs afterwards, so it wins when both apply.
        if (intLessThan(text.length(), MenuScreen4.constants148[17])) {
            page.width = MenuScreen4.constants148[45];
        }
        // When Session.screenWidth equals constants148[46], the page takes that same value as its
        // width, whatever the text length.
        if (intEquals(Session.screenWidth, MenuScreen4.constants148[46])) {
            page.width = MenuScreen4.constants148[46];
        }
        // Rows are wrapped to width - 10, so the 10 subtracted here, with the 2 added to the fill
        // width in process, keeps the text inside the box.
        page.lines = Fonts.wrapFont.splitLines(text, page.width - MenuScreen4.constants148[17]);
        page.lifetime = lifetime;
        page.parent = p;
        // Copying the player's position now means the very first draw, before any tick, is already
        // anchored over the player.
        page.baseY = p.y;
        page.baseX = p.x;
        // This back-link is what tick and onEvent test, so the newest page of a player is always
        // the only one that stays.
        p.menuScreen = page;
        // Starting offset for the slide-in. Each tick then lowers it by 1 down to 1.
        page.scrollY = MenuScreen4.constants148[12];
        // Only sprites receives the page here, while tick removes it from both activeSprites and
        // sprites.
        Sprite.sprites.addElement(page);
        return page;
    }

    /**
     * Sets the default width. A page made with new alone has no lines or parent, so process would
     * throw NullPointerException on lines until createPage fills it.
     */
    public MenuScreen4() {
        width = MenuScreen4.constants148[0];

        // isZero137(0) is true, so this stores false.
        visible = !MenuScreen4.isZero137(MenuScreen4.constants148[1]);
    }

    /**
     * Runs once per frame. It keeps the anchor on the player, advances the countdown and slide,
     * and removes the page when it is replaced, cleared or expired.
     */
    @Override
    public final void tick() {
        // With no parent, the anchor stays where createPage put it, and only the countdown can
        // remove the page.
        if (MenuScreen4.isNotNull140(parent)) {
            baseX = parent.x;
            this.baseY = parent.y;
            // Example: a player 20 tall gives rowHeight 30, so the box sits 30 pixels plus
            // constants148[23] above the player's y.
            rowHeight = parent.height + MenuScreen4.constants148[17];
        }
        // Stops at 0, so the isZero137 test below fires for a page that counted down, and keeps
        // firing on any later tick.
        if (MenuScreen4.isPositive(lifetime)) {
            lifetime -= MenuScreen4.constants148[3];
        }
        // Example: a scrollY of 5 goes 4, 3, 2, 1 over four ticks and then stays at 1.
        if (intGreaterThan(scrollY, MenuScreen4.constants148[3])) {
            scrollY -= MenuScreen4.constants148[3];
        }

        // Drop the page once the player shows another one, shows none, or its time ran out.
        if (MenuScreen4.isNotNull140(parent) && MenuScreen4.isNotNull140(parent.menuScreen) && !MenuScreen4.isSame(parent.menuScreen, this)
                || MenuScreen4.isNotNull140(parent) && !MenuScreen4.isNotNull140(parent.menuScreen)
                || MenuScreen4.isZero137(lifetime)) {
            // Both lists are cleared of this page, so it is neither ticked nor drawn afterwards.
            // Nothing here touches parent.menuScreen or current.
            Sprite.activeSprites.removeElement(this);
            Sprite.sprites.removeElement(this);
        }
    }

    /**
     * Paints a filled rounded box, its outline, an icon at the box's lower edge, then the text
     * rows. All y values share a base b = baseY - rowHeight - constants148[23] + scrollY, and the
     * box grows upward by 12 pixels per row.
     */
    @Override
    public final void process(Graphics2 g2) {
        // Local copies so every shape below uses the same anchor within this one call.
        int baseX = this.baseX;
        int baseY = this.baseY;

        // Fill colour constants148[47]. The outline that follows uses 0.
        g2.setColor(MenuScreen4.constants148[47]);
        // The box is centred on baseX: left = baseX - width/2 - 1, fill width = width + 2.
        // Vertically, top = b - 12n - 10 and height = 12(n + 1) + 1 for n rows. Example: with 3
        // rows, top = b - 46 and height = 49, so the bottom is b + 3.
        g2.fillRoundRect(baseX - (width / MenuScreen4.constants148[5]) - MenuScreen4.constants148[3], baseY - rowHeight - MenuScreen4.constants148[23] + scrollY - (lines.length * MenuScreen4.constants148[20]) - MenuScreen4.constants148[17],
                width + MenuScreen4.constants148[5], ((lines.length + MenuScreen4.constants148[3]) * MenuScreen4.constants148[20]) + MenuScreen4.constants148[3], MenuScreen4.constants148[20], MenuScreen4.constants148[20]);
        g2.setColor(MenuScreen4.constants148[1]);
        // Outline uses the same corner as the fill, but is 1 pixel narrower and 1 pixel shorter
        // (width + 1 and 12(n + 1)), so it lies inside the filled area's right and bottom edges.
        g2.drawRoundRect(baseX - (width / MenuScreen4.constants148[5]) - MenuScreen4.constants148[3], baseY - rowHeight - MenuScreen4.constants148[23] + scrollY - (lines.length * MenuScreen4.constants148[20]) - MenuScreen4.constants148[17],
                width + MenuScreen4.constants148[3], (lines.length + MenuScreen4.constants148[3]) * MenuScreen4.constants148[20], MenuScreen4.constants148[20], MenuScreen4.constants148[20]);
        // Icon constants148[48] is drawn at x = baseX - 3, y = b + 2, which overlaps the box's
        // bottom edge at b + 3.
        Renderer2.drawIcon(g2, MenuScreen4.constants148[48], baseX - MenuScreen4.constants148[6], baseY - rowHeight - MenuScreen4.constants148[23] + scrollY + MenuScreen4.constants148[5], MenuScreen4.constants148[1], MenuScreen4.constants148[32]);
        // Row i is drawn at y = b + 12i - 12n - 4. Example: with 3 rows, the rows land at b - 40,
        // b - 28 and b - 16, inside a box whose top is b - 46.
        for (int i = MenuScreen4.constants148[1]; !intGreaterOrEqual(i, lines.length); i++) {
            Fonts.drawFont.drawString(g2, lines[i], baseX, baseY - rowHeight - MenuScreen4.constants148[23] + scrollY + (i * MenuScreen4.constants148[20]) - (lines.length * MenuScreen4.constants148[20]) - MenuScreen4.constants148[8], MenuScreen4.constants148[5]);
        }
    }

    /**
     * Handles the page widget's event by moving the sequence to its next piece. It reads and
     * replaces the static current, not this page, so it works no matter which page instance
     * received the call.
     */
    @Override
    public final void onEvent(int i, Object o) {
        // Any other event id is ignored.
        if (intEquals(i, MenuScreen4.constants148[44])) {
            int index = current.index;
            // The index is advanced before the bound test. Example: with 3 pieces, index 2 becomes
            // 3, which is at least 3, so the sequence ends.
            if (intGreaterOrEqual(index += MenuScreen4.constants148[3], current.items.length)) {
                // Clearing menuScreen makes the last page remove itself on its next tick through
                // the shown-none test, and nulling current ends the sequence.
                current.parent.menuScreen = null;
                current = null;

                return;
            }
            // The next page inherits the current page's remaining lifetime, not a fresh one.
            // Example: if 40 ticks are left, the next page gets 40, and if the current page had
            // run down to 0, the new page is removed on its first tick. createPage also resets
            // width, position and slide for the new page.
            MenuScreen4 page = createPage(current.items[index], current.lifetime, current.parent);
            page.index = index;
            page.items = current.items;
            // The animation and the full items array are shared, so the same widget keeps driving
            // the sequence.
            page.animation = current.animation;
            current = page;
        }
    }

    // Polls the server until stopped; a valid reply loads the entry list and the item table.
    public static void pollServer() {
        // Each round follows this order: update the session until the greeting has been sent, wait
        // 3120 ms, then open a new connection. Any exception ends only that round, so the loop
        // retries until stopRequested is cleared.
        while (!MenuScreen4.isZero137(MenuScreen4.stopRequested ? 1 : 0)) {
            try {
                if (MenuScreen4.isZero137(MenuScreen4.needsRefresh ? 1 : 0)) {
                    Session.update();
                }
                Thread.sleep(3120);
                // The host name is decoded again from constants148 bytes on every round.
                String host = StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36],
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[49],
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50],
                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[51], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36] }),
                        StringDecoder.fromBytes(new byte[] {
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[52], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[53],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[54], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[55],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[31], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[52],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[56], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[57],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[58], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[59],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[55], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[61], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[64],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[30], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[55], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[29],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[75], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[78],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[81], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[55],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] }));
                try {
                    // Connects through SocketFactory to the decoded host on port constants148[88].
                    // A failure to connect throws into the catch that shows the connection
                    // message.
                    Socket socket = SocketFactory.connect(host, MenuScreen4.constants148[88]);
                    Throwable primary = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on because constants148[3] is 1, so the println of the
                        // greeting is sent at once, without an explicit flush, before the blocking
                        // readLine below.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), MenuScreen4.constants148[3] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Both directions use UTF-8, so the texts the server sends and the decoded
                        // texts compared below agree byte for byte.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each new connection starts not accepted, so the greeting is sent every
                        // round, a retry after a failed parse included.
                        MenuScreen4.authenticated62 = MenuScreen4.constants148[1] != 0;
                        if (MenuScreen4.isZero137(MenuScreen4.authenticated62 ? 1 : 0)) {
                            printWriter.println(Protocol.greeting);
                            MenuScreen4.needsRefresh = MenuScreen4.constants148[3] != 0;
                        }
                        // If the server closes the connection before replying, readLine returns
                        // null and trim throws NullPointerException. The outer catch then shows
                        // the connection message and the round is retried.
                        String response = bufferedReader.readLine().trim();
                        // Accepted only when the trimmed first line equals the decoded text
                        // exactly, with case and every character counted, since this is
                        // String.equals.
                        MenuScreen4.authenticated62 = response.equals(StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[51], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[10],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[81], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[51],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[10], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36],
                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50] }),
                                StringDecoder.fromBytes(new byte[] {
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[61], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[89],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[90], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[91],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[90], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[92],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[93], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[94],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[95], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[55],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[78], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] })));
                        // An accepted reply is read as: a title line, a line holding a count, that
                        // many body lines, a footer line, an item line and an entry line.
                        if (MenuScreen4.isNonZero130(MenuScreen4.authenticated62 ? 1 : 0)) {
                            String title = bufferedReader.readLine();
                            // A count line that is not an int throws NumberFormatException, which
                            // lands in the outer catch after the socket has been closed.
                            int lineCount = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer stringBuffer = new StringBuffer();
                            // A count of 0 or less leaves the body empty. If the stream ends
                            // early, each missing line is appended as the four characters null,
                            // because StringBuffer.append of a null String writes that text.
                            for (int i = MenuScreen4.constants148[1]; !intGreaterOrEqual(i, lineCount); i++) {
                                stringBuffer.append(bufferedReader.readLine());
                                // After each body line a separator is appended, decoded from the
                                // same constants148 bytes as the one openPage splits on.
                                stringBuffer.append(StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[7],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[10], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[13],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[7], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[24] }),
                                        StringDecoder.fromBytes(new byte[] {
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[26], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[27],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[28],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[29],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[30], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[31],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[33], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[39], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] })));
                            }
                            // These three lines are read in a fixed order: footer, then items,
                            // then entries. The entry line is split first, but used only after the
                            // items succeed.
                            String footer = bufferedReader.readLine();
                            String itemLine = bufferedReader.readLine();
                            String entryLine = bufferedReader.readLine();
                            // The entry line is split, and once the items have parsed each name
                            // is trimmed and appended to entries. Entries are never cleared here,
                            // but a reply whose items fail adds none.
                            String[] entryNames = Splitter.split(entryLine, StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[96],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[97], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16] }),
                                    StringDecoder.fromBytes(new byte[] {
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[61],
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[98], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[31],
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[58], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50],
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[52], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[57],
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[96], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[26],
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[78], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] })));

                            // The cache is cleared before the items are parsed, so it stays null
                            // even when the parse below fails.
                            Session.cached = null;

                            try {
                                // The item line is split on the same decoded separator as the
                                // entry line, giving one row per item.
                                String[] itemRows = Splitter.split(itemLine, StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[96],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[97], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16] }),
                                        StringDecoder.fromBytes(new byte[] {
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[61],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[98], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[31],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[58], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[52], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[57],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[96], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[26],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[78], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] })));
                                // Five new arrays are sized to the row count and replace the tables
                                // at once, only after every row has parsed. If a row fails, the old
                                // arrays stay.
                                String[] names = new String[itemRows.length];
                                String[] descriptions = new String[itemRows.length];
                                short[] prices = new short[itemRows.length];
                                byte[] types = new byte[itemRows.length];
                                int[] indices = new int[itemRows.length];
                                // Each row is split into fields, and only the first four are used.
                                for (int i = MenuScreen4.constants148[1]; !intGreaterOrEqual(i, itemRows.length); i++) {
                                    String row = itemRows[i].trim();
                                    // Fields within a row use a different decoded separator from
                                    // the one that splits the rows.
                                    String[] fields = Splitter.split(row, StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[99], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19],
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[13], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[97],
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19],
                                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[81], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[51] }),
                                            StringDecoder.fromBytes(new byte[] {
                                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[100],
                                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[89], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[51],
                                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50],
                                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[101], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[102],
                                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[103], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[95],
                                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] })));
                                    // A row with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which is caught below, so no
                                    // table is replaced.
                                    names[i] = fields[MenuScreen4.constants148[1]];
                                    descriptions[i] = fields[MenuScreen4.constants148[3]];
                                    // The price is kept as its low 16 bits and the type must fit
                                    // in a byte (-128 to 127). A type out of range or not a
                                    // number throws NumberFormatException.
                                    prices[i] = (short) Integer.parseInt(fields[MenuScreen4.constants148[5]]);
                                    // Example: a price field of 70000 is stored as 4464 (70000 -
                                    // 65536), and 40000 as -25536. A price beyond the int range
                                    // throws, as does a type of 200.
                                    types[i] = Byte.parseByte(fields[MenuScreen4.constants148[6]]);
                                    // indices maps each position to itself, so entry i points at
                                    // row i in the other four arrays.
                                    indices[i] = i;
                                }
                                // All five arrays have the same length, so a given index names the
                                // same item in each table.
                                ItemTable.names = names;
                                ItemTable.descriptions = descriptions;
                                ItemTable.prices = prices;
                                ItemTable.types = types;
                                ItemTable.indices = indices;
                                // Title, body and footer are appended as three separate entries.
                                // Each round whose items all parse adds three more; nothing here
                                // removes older ones.
                                Results.lines.addElement(title);
                                // The body is stored as one element that still holds its
                                // separators.
                                Results.lines.addElement(stringBuffer.toString());
                                Results.lines.addElement(footer);
                                // Entry names are appended here, after the item tables have been
                                // replaced, so a reply whose items failed adds no entries.
                                for (int i = MenuScreen4.constants148[1]; !intGreaterOrEqual(i, entryNames.length); i++) {
                                    MenuScreen4.entries.addElement(entryNames[i].trim());
                                }
                                // Runs only after all five tables have been replaced, so the
                                // rebuild sees one consistent set.
                                ItemTable.rebuild();

                                // Refresher, then the Session reload, then the display refresh run
                                // in this order after the new tables and lines are in place.
                                Refresher.refresh();
                                Session.reload();
                                Session.display.refresh();

                                // constants148[1] is 0, so this assigns false and the loop ends.
                                MenuScreen4.stopRequested = MenuScreen4.constants148[1] != 0;
                            } catch (Exception exception) {
                                // Reached when a row fails to parse, and also when rebuild or a
                                // refresh call throws. In those later cases Results and entries
                                // have already grown. stopRequested stays true, so the next round
                                // reconnects and sends the greeting again.
                                Session.showMessage(StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[96], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[24],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[81], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[24],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[96], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[81],
                                        (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[97], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0] }),
                                        StringDecoder.fromBytes(new byte[] {
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[105], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[59],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[97], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[7],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[106], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[83],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[64], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[107],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[30], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[108],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[97], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[91],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[109], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[78],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[83], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[90],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[110], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[26],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[58], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[106],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[57], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[92],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[99],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[61], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[101],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[30], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[58],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[107], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[108],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[94],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[64], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[7],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[64], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[106],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[110], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[54],
                                                (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[91], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] })));
                            }
                        } else {
                            // For a rejected reply, the next line is shown as the message. It is
                            // null if the server sent nothing more.
                            Session.showMessage(bufferedReader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // The failure is kept so that the finally block can attach a close error
                        // to it instead of replacing it.
                        primary = thrown;
                        throw thrown;
                    } finally {
                        // The socket is closed on every path out of the block, whether it
                        // succeeded, was rejected or threw.
                        if (MenuScreen4.isNotNull140(socket)) {
                            if (primary != null) {
                                try {
                                    socket.close();
                                } catch (Throwable suppressed) {
                                    // A close failure during an earlier failure is attached as
                                    // suppressed, so the first exception is the one that reaches
                                    // the catch.
                                    primary.addSuppressed(suppressed);
                                }
                            } else {
                                // With no earlier failure, an exception from close propagates and
                                // is reported by the catch below as a connection error.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectionError) {
                    // Covers connect, I/O, header parse and close failures. The stack trace is
                    // printed, a message is shown, and the loop goes on to the next round. A
                    // Throwable that is not an Exception is rethrown above and leaves pollServer
                    // altogether.
                    connectionError.printStackTrace();
                    Session.showMessage(StringDecoder.decode(StringDecoder.fromBytes(new byte[] {
                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[4], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0],
                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[97], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[49],
                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[7], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[51],
                            (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[19], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0] }),
                            StringDecoder.fromBytes(new byte[] {
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[52], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[108],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[102], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[122],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[59], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[102],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[98], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[99],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[95], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[105],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[96], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[55],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[97],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[121], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[55],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[7], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[49],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[107], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[39],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[118], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[109],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[33], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[83],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[28], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[33],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[90], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[118],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[24], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[64],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[118], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[95],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[31],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[87], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[57],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[107], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[16],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[50], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[92],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[31], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[105],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[36], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[58],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[119], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[30],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[78], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[94],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[10], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[121],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[99], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[33],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[0], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[78],
                                    (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42], (byte) MenuScreen4.constants148[1], (byte) MenuScreen4.constants148[42] })));
                }
            } catch (Exception ignored) {
                // try again on the next round
            }
        }
    }

    
    
    /**
     * Fills the 129 entries from string lengths, XOR and shifts. Each index is written once, and
     * nothing in this class writes to the table afterwards. Examples: " ".length() is 1, so [3] =
     * 1 and [5] = 1 << 1 = 2, while [1] = 0x57 & ~0x57 = 0.
     */
    private static void initConstants151() {
        MenuScreen4.constants148 = new int[129];
        MenuScreen4.constants148[0] = (0x3b ^ 0x22) << (" ".length() << " ".length());
        // 0x4 ^ 0x53 and 0x94 ^ 0xc3 are both 0x57, so this evaluates to 0. It serves as every
        // zero index, starting count and false flag in this class.
        MenuScreen4.constants148[1] = (0x4 ^ 0x53) & ~(0x94 ^ 0xc3);
        MenuScreen4.constants148[2] = " ".length() << (" ".length() << " ".length() << " ".length());
        MenuScreen4.constants148[3] = " ".length();
        MenuScreen4.constants148[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        MenuScreen4.constants148[5] = " ".length() << " ".length();
        // 3, the index of the type field in an item row.
        MenuScreen4.constants148[6] = "   ".length();
        MenuScreen4.constants148[7] = 0x9a ^ 0xab;
        // 1 << (1 << 1) = 4, the upward shift of each text row in process.
        MenuScreen4.constants148[8] = " ".length() << (" ".length() << " ".length());
        MenuScreen4.constants148[9] = ((0x21 ^ 0x2a) << (" ".length() << " ".length())) ^ (0x6 ^ 0x2f);
        MenuScreen4.constants148[10] = ((0x99 ^ 0xa6) << " ".length() ^ (0x5f ^ 0x10)) << " ".length();
        MenuScreen4.constants148[11] = "   ".length() << " ".length();
        MenuScreen4.constants148[12] = ((0x82 ^ 0x87) << (" ".length() << " ".length())) ^ (0x10 ^ 3);
        MenuScreen4.constants148[13] = ((0x3b ^ 0x3c) << (" ".length() << " ".length())) ^ (0xbc ^ 0xc1);
        MenuScreen4.constants148[14] = " ".length() << "   ".length();
        MenuScreen4.constants148[15] = 0x7b ^ 0x72;
        MenuScreen4.constants148[16] = (0x9d ^ 0x90) << (" ".length() << " ".length());
        // 0x9f ^ 0x9a is 5, and 5 << 1 gives 10. That is the wrap margin, the short-text limit and
        // the extra gap in rowHeight.
        MenuScreen4.constants148[17] = (0x9f ^ 0x9a) << " ".length();
        MenuScreen4.constants148[18] = ((0xac ^ 0x87) << " ".length()) ^ (0xc8 ^ 0x95);
        MenuScreen4.constants148[19] = (110 + 23 - -14 + 16) ^ (0x99 ^ 0xbc) << (" ".length() << " ".length());
        // 3 << (1 << 1) = 12, the row step used for the box height and the row positions in
        // process.
        MenuScreen4.constants148[20] = "   ".length() << (" ".length() << " ".length());
        MenuScreen4.constants148[21] = (0x8d ^ 0xbc ^ ((0x6d ^ 0x62) << (" ".length() << " ".length())));
        MenuScreen4.constants148[22] = (0x2 ^ 0x25 ^ " ".length() << (0x99 ^ 0x9c)) << " ".length();
        MenuScreen4.constants148[23] = 0x9f ^ 0x90;
        MenuScreen4.constants148[24] = 0x1c ^ 0x25;
        MenuScreen4.constants148[25] = "   ".length() << "   ".length();
        MenuScreen4.constants148[26] = (0xca ^ 0xc7) << "   ".length();
        MenuScreen4.constants148[27] = (0x26 ^ 0xd) << " ".length();
        MenuScreen4.constants148[28] = 0xf8 ^ 0x81;
        MenuScreen4.constants148[29] = ((0x58 ^ 0x6d) ^ (0x2d ^ 0x0) << " ".length());
        MenuScreen4.constants148[30] = 0xdc ^ 0xb1;
        MenuScreen4.constants148[31] = (((0x51 ^ 0xc) << " ".length()) ^ (164 + 96 - 252 + 183)) << (" ".length() << (" ".length() << " ".length()));
        MenuScreen4.constants148[32] = 0xb8 ^ 0xa9;
        MenuScreen4.constants148[33] = ((0x0 ^ 0xb) << "   ".length() ^ (89 + 67 - 61 + 32)) << " ".length();
        MenuScreen4.constants148[34] = ((0x25 ^ 0x3e) << (" ".length() << " ".length()) ^ (0xe6 ^ 0x83)) << " ".length();
        MenuScreen4.constants148[35] = ("   ".length()) ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        MenuScreen4.constants148[36] = (0x66 ^ 0x7f) << " ".length();
        MenuScreen4.constants148[37] = (0xc3 ^ 0xc6) << (" ".length() << " ".length());
        MenuScreen4.constants148[38] = 0x19 ^ 0xc;
        MenuScreen4.constants148[39] = 0xf2 ^ 0xa7;
        MenuScreen4.constants148[40] = (0xad ^ 0xa6) << " ".length();
        MenuScreen4.constants148[41] = ((0x13 ^ 0x0) << " ".length()) ^ (0xa1 ^ 0x90);
        MenuScreen4.constants148[42] = ((0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length())) ^ (0x67 ^ 0xa));
        MenuScreen4.constants148[43] = (0xc0 ^ 0xbd) << "   ".length();
        MenuScreen4.constants148[44] = ((0x23 ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ (22 + 91 - 11 + 71)) << ("   ".length() << " ".length());
        MenuScreen4.constants148[45] = " ".length() << ("   ".length() << " ".length());
        MenuScreen4.constants148[46] = " ".length() << (((0x1 ^ 0x46) << " ".length()) ^ (96 + 47 - 86 + 80));
        MenuScreen4.constants148[47] = (7328793 + 14628796 - 8442375 + 3262001);
        MenuScreen4.constants148[48] = 254 + 406 - 312 + 593;
        MenuScreen4.constants148[49] = (0x4b ^ 0x78) << " ".length();
        MenuScreen4.constants148[50] = 0xa0 ^ 0x93;
        MenuScreen4.constants148[51] = (((57 + 42 - 66 + 148) ^ (0x34 ^ 0x63) << " ".length()) << " ".length());
        MenuScreen4.constants148[52] = 0x65 ^ 0x42 ^ ((0x5b ^ 0x46) << (" ".length() << " ".length()));
        MenuScreen4.constants148[53] = 0x54 ^ 0x1d;
        MenuScreen4.constants148[54] = 0xc2 ^ 0x89;
        MenuScreen4.constants148[55] = 0xb2 ^ 0xc5;
        MenuScreen4.constants148[56] = (0x54 ^ 0x63) << " ".length();
        MenuScreen4.constants148[57] = (0x44 ^ 0x71) << " ".length();
        MenuScreen4.constants148[58] = (0x3b ^ 0x2e) << (" ".length() << " ".length());
        MenuScreen4.constants148[59] = 0x15 ^ 0x52;
        MenuScreen4.constants148[60] = ((0xa7 ^ 0xa0) << " ".length()) ^ (0x94 ^ 0x83);
        MenuScreen4.constants148[61] = ((0x1a ^ 0x29) & ~(0x91 ^ 0xa2) ^ (0xbd ^ 0xa6)) << (" ".length() << " ".length());
        MenuScreen4.constants148[62] = (0x2d ^ 0x20) << " ".length();
        MenuScreen4.constants148[63] = 0xdc ^ 0xc7;
        MenuScreen4.constants148[64] = (0xcd ^ 0xba ^ ((0x8d ^ 0xb8) << " ".length())) << (" ".length() << " ".length());
        MenuScreen4.constants148[65] = (0x8d ^ 0x8a) << (" ".length() << " ".length());
        MenuScreen4.constants148[66] = ((120 + 157 - 253 + 135) ^ (0xc ^ 0x4d) << " ".length());
        MenuScreen4.constants148[67] = ((57 + 61 - 7 + 28) ^ (0x65 ^ 0x44) << (" ".length() << " ".length())) << " ".length();
        MenuScreen4.constants148[68] = 0x88 ^ 0x97;
        MenuScreen4.constants148[69] = " ".length() << (0xbe ^ 0xbb);
        MenuScreen4.constants148[70] = (4 + 21 - -151 + 11) ^ (0x56 ^ 0x1b) << " ".length();
        MenuScreen4.constants148[71] = (0xc ^ 0x1d) << " ".length();
        MenuScreen4.constants148[72] = 0x7a ^ 0x59;
        MenuScreen4.constants148[73] = (" ".length() ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        MenuScreen4.constants148[74] = (105 + 36 - 48 + 80) ^ (0x89 ^ 0x98) << "   ".length();
        MenuScreen4.constants148[75] = ((0x54 ^ 0x5d) ^ (0x6c ^ 0x5d) << " ".length());
        MenuScreen4.constants148[76] = (0x9e ^ 0x8d) << " ".length();
        MenuScreen4.constants148[77] = 0x65 ^ 0x42;
        MenuScreen4.constants148[78] = 0x33 ^ 0x14 ^ " ".length() << ("   ".length() << " ".length());
        MenuScreen4.constants148[79] = (" ".length() << "   ".length() ^ (0x44 ^ 0x49)) << "   ".length();
        MenuScreen4.constants148[80] = ((0x67 ^ 0x62) << "   ".length()) ^ " ".length();
        MenuScreen4.constants148[81] = (0x84 ^ 0x83) << "   ".length();
        MenuScreen4.constants148[82] = (0xbb ^ 0xae) << " ".length();
        MenuScreen4.constants148[83] = (142 + 109 - 178 + 106) ^ (0xd2 ^ 0xc1) << "   ".length();
        MenuScreen4.constants148[84] = (0x46 ^ 0x4d) << (" ".length() << " ".length());
        MenuScreen4.constants148[85] = ((0x94 ^ 0x91) << " ".length()) ^ (0x34 ^ 0x13);
        MenuScreen4.constants148[86] = (0xa1 ^ 0xb6) << " ".length();
        MenuScreen4.constants148[87] = 0x1f ^ 0x30;
        MenuScreen4.constants148[88] = (3154 + 2757 - 5437 + 2859) << " ".length();
        MenuScreen4.constants148[89] = ((0x15 ^ 0x1a) ^ "   ".length() << " ".length()) << "   ".length();
        MenuScreen4.constants148[90] = 0x50 ^ 0x23;
        MenuScreen4.constants148[91] = ((0xc7 ^ 0xbe) ^ (0x2c ^ 0x21) << (" ".length() << " ".length()));
        MenuScreen4.constants148[92] = (86 + 46 - -39 + 28) ^ (0x52 ^ 0xb) << " ".length();
        MenuScreen4.constants148[93] = ((0xfa ^ 0xc1) ^ (0x14 ^ 0x1f) << " ".length()) << " ".length();
        MenuScreen4.constants148[94] = (36 + 38 - 18 + 193) ^ (0x29 ^ 0x3c) << "   ".length();
        MenuScreen4.constants148[95] = 0x2d ^ 0x62;
        MenuScreen4.constants148[96] = 0x32 ^ 0x7;
        MenuScreen4.constants148[97] = ((0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length()))) ^ (0xac ^ 0x9f);
        MenuScreen4.constants148[98] = (0xa5 ^ 0x9c) << " ".length();
        MenuScreen4.constants148[99] = 0xfe ^ 0x9b;
        MenuScreen4.constants148[100] = 0x7d ^ 0x3e ^ ((0xac ^ 0xab) << (" ".length() << " ".length())) & ~((0xa3 ^ 0xa4) << (" ".length() << " ".length()));
        MenuScreen4.constants148[101] = 0x12 ^ 0x63;
        MenuScreen4.constants148[102] = 0x6d ^ 0x2c;
        MenuScreen4.constants148[103] = (0x42 ^ 0x4d) << "   ".length();
        MenuScreen4.constants148[104] = ((0x56 ^ 0x7f) << (" ".length() << " ".length()) ^ (51 + 16 - -26 + 82)) << "   ".length();
        MenuScreen4.constants148[105] = 0x4a ^ 0x23;
        MenuScreen4.constants148[106] = 0xc7 ^ 0x9e;
        MenuScreen4.constants148[107] = 0x4f ^ 0x18;
        MenuScreen4.constants148[108] = ((" ".length() << (0x20 ^ 0x27)) ^ (107 + 90 - 99 + 91)) << " ".length();
        MenuScreen4.constants148[109] = (((0xb6 ^ 0x99) << (" ".length() << " ".length())) ^ (101 + 32 - 73 + 97)) << " ".length();
        MenuScreen4.constants148[110] = (0xb8 ^ 0x83) << " ".length();
        MenuScreen4.constants148[111] = (0x7a ^ 0x67) << " ".length();
        MenuScreen4.constants148[112] = (30 + 225 - 54 + 48) ^ (0x25 ^ 0x44) << " ".length();
        MenuScreen4.constants148[113] = ((0xa6 ^ 0xb5) << "   ".length() ^ (100 + 68 - 98 + 81)) << (" ".length() << " ".length());
        MenuScreen4.constants148[114] = (((0x8b ^ 0xa4) ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))) << " ".length();
        MenuScreen4.constants148[115] = (0x20 ^ 0x3f) << " ".length() ^ " ".length();
        MenuScreen4.constants148[116] = (61 + 27 - 11 + 50 ^ (0x50 ^ 0x67) << " ".length()) << (" ".length() << " ".length());
        MenuScreen4.constants148[117] = (21 + 236 - 228 + 222) ^ (0xd ^ 0x52) << " ".length();
        MenuScreen4.constants148[118] = (((0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length()))) ^ (0x52 ^ 0x1)) << " ".length();
        MenuScreen4.constants148[119] = ((75 + 158 - 226 + 158) ^ " ".length() << (0x29 ^ 0x2e)) << " ".length();
        MenuScreen4.constants148[120] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        MenuScreen4.constants148[121] = (0x29 ^ 0x0) << " ".length();
        MenuScreen4.constants148[122] = ((0x73 ^ 0x5e) << " ".length() ^ (0x1c ^ 0x41)) << (" ".length() << (" ".length() << " ".length()));
        MenuScreen4.constants148[123] = 0x4f ^ 0x14;
        MenuScreen4.constants148[124] = (((14 + 81 - -106 + 12) ^ (0x5a ^ 0x3b) << " ".length()) << (" ".length() << " ".length()));
        MenuScreen4.constants148[125] = 0xc4 ^ 0x99;
        MenuScreen4.constants148[126] = (((0xce ^ 0xc1) << (" ".length() << " ".length())) ^ (0x8d ^ 0x9e)) << " ".length();
        MenuScreen4.constants148[127] = ((0x73 ^ 0x44) << (" ".length() << " ".length())) ^ (113 + 4 - 78 + 92);
        MenuScreen4.constants148[128] = "   ".length() << (0x6d ^ 0x68);
    }
    
    /**
     * These predicates wrap plain operators, and the code above reads through them. Loops test
     * !intGreaterOrEqual(i, n), which means i < n, and flags are tested as isZero137(flag ? 1 :
     * 0), which means !flag.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }
    
    private static boolean intGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }
    
    private static boolean intLessThan(final int left, final int right) {
        return left < right;
    }
    
    private static boolean intGreaterThan(final int left, final int right) {
        return left > right;
    }
    
    private static boolean notSame(final Object first, final Object second) {
        return first != second;
    }
    
    /**
     * Used by tick to test parent and parent.menuScreen, and by the finally block to test the
     * socket.
     */
    private static boolean isNotNull140(final Object value) {
        return value != null;
    }
    
    /**
     * Reference identity, so tick keeps a page only while the player's menuScreen is this exact
     * instance.
     */
    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }
    
    private static boolean isNull159(final Object value) {
        return value == null;
    }
    
    private static boolean isNonZero130(final int value) {
        return value != 0;
    }
    
    /**
     * Also serves as tick's expiry test, which is true once lifetime has counted down to 0.
     */
    private static boolean isZero137(final int value) {
        return value == 0;
    }
    
    /**
     * Gates tick's countdown so that lifetime never goes below 0 once it has started positive.
     */
    private static boolean isPositive(final int value) {
        return value > 0;
    }

	/**
	 * Resets the static state. Afterwards constants148 and entries are null, so openPage,
	 * createPage, pollServer, and tick or process on any page still in the sprite lists throw
	 * NullPointerException until cinitclone runs again. Fields of existing page instances are left
	 * unchanged.
	 */
	public static void clears() {
			current = null;
			stopRequested = false;
			authenticated62 = false;
			entries = null;
			needsRefresh = false;
			constants148 = null;	
	}
    
    
}
