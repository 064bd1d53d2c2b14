/*
 * Runs a three-cell server picker screen and the background loop that downloads the server list.
 * The constructor sizes and centres the cells from the screen size, processInput moves the
 * selection by keys or pointer, onTick counts down after a tap and then joins the selected server,
 * and render draws each filled cell's layered sprites and labels. handleEvent receives widget ids
 * 1000 (join) and 1001 (close the connection). runServerSession pauses, connects, sends a
 * handshake and parses a line-based reply into ServerList and Announcements, then clears loaded
 * once a reply parses. Static state, including the constants table built in the static
 * initialiser, is shared by every instance and reset by clears().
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
 * Picker screen and widget listener whose three cells are indexed 0 to 2 by selectedIndex, with -1
 * meaning nothing is selected.
 */
public final class GameMenu extends Screen2 implements Listener {
    /**
     * Shared numeric table filled by initConstants and read by fixed index, for example [0]=1,
     * [1]=2, [7]=3 (the cell count used by every loop here), [21]=0 and [23]=-1; it is null after
     * clears().
     */
    private static int[] constants;
    /**
     * Set from the greeting comparison on each pass of runServerSession, so it is true only while
     * the latest greeting matched.
     */
    public static boolean authenticated;
    /**
     * Volatile so that a write from another thread is seen by the next check of the
     * runServerSession loop.
     */
    public static volatile boolean loaded;
    /**
     * Becomes true once a handshake has been sent; while it is true, runServerSession skips
     * Session.refreshDisplay before its pause. Only clears() resets it.
     */
    public static boolean pendingRequest;
    /**
     * Name of the last server joined through joinSelected; starts as an empty string and becomes
     * null after clears().
     */
    public static String selectedServer;
    /**
     * Collects the trimmed leaderboard entries from each reply that parses; entries are only
     * appended here.
     */
    public static ItemList serverEntries;
    private static GameMenu instance;
    private int cellGap;
    private int cellHeight;
    private int cellWidth;
    /**
     * Ticks left before a tap triggers a join: a press inside the cells sets it to 5, onTick
     * counts it down, and 0 means idle.
     */
    private int exitTimer;
    private int offsetLeft;
    private int offsetRight;
    public int[] rightLabels;
    private Widget buttonMain;
    /**
     * Starts true because constants[0] is 1; show() sets it false once any server slot is filled,
     * and while it stays true show() opens the MenuManager instead.
     */
    public boolean active = constants[0] != 0;
    /**
     * Per-cell data indexed 0 to 2 like selectedIndex; render reads every per-cell array for each
     * cell whose name is non-null, so each needs at least three entries.
     */
    public String[] serverInfos;
    public String[] serverNames;
    /**
     * Passed to Player.frameFor when a cell's body frame cannot be drawn.
     */
    public byte[] serverFlags;
    /**
     * Indices into Assets.frames for the four sprite layers of each cell.
     */
    public int[] spriteIndexA;
    public int[] spriteIndexB;
    public int[] spriteIndexC;
    public int[] spriteIndexD;
    /**
     * Left edge and top of the first cell; cells follow at a stride of cellWidth + cellGap, and
     * both hit testing and drawing use this geometry.
     */
    private int startX;
    private int startY;
    public int selectedIndex;

    static {
        Static.regClass(159);
        // Runs here so that constants exists before any instance is built, since the field
        // initialiser for active reads constants[0].
        cinitclone();
    }

    /**
     * Builds the constants table and resets the static selection state; the static initialiser
     * calls it, and calling it again after clears() restores the constants that the constructor
     * and input code index into.
     */
    public static void cinitclone() {
        initConstants();
        selectedServer = "";
        serverEntries = new ItemList();
    }

    /**
     * Creates the screen on first call and returns the same object until clears() drops it.
     */
    public static GameMenu getInstance() {
        if (instance == null) {
            instance = new GameMenu();
        }
        return instance;
    }

    public GameMenu() {
        // Two values either side of the vertical midpoint: a 320-pixel-high screen gives 158 and
        // 162.
        this.offsetLeft = Session.screenHeight / constants[1] - constants[1];
        this.offsetRight = Session.screenHeight / constants[1] + constants[1];
        // Default cells are 48 by 85 with a 7-pixel gap; screens narrower than 160 shrink the
        // width to 32.
        this.cellWidth = constants[2];
        this.cellHeight = constants[3];
        if (Session.screenWidth < constants[4]) {
            this.cellWidth = constants[5];
        }
        this.cellGap = constants[6];
        // Centres three cell widths (gaps not counted) and shifts left by 5: a 240-wide screen
        // gives ((240 - 144) >> 1) - 5 = 43.
        this.startX = ((Session.screenWidth - (constants[7] * this.cellWidth)) >> constants[0]) - constants[8];
        // Centres the cell vertically and moves it down 10: centerY 160 gives 160 - 42 + 10 = 128.
        this.startY = (Session.centerY - (this.cellHeight >> constants[0])) + constants[9];
        // Wide layouts wider than 200 use 74 by 110 cells with a 25-pixel gap and a left shift of
        // 20.
        if (Session.wideLayout && Session.screenWidth > constants[10]) {
            this.cellWidth = constants[11];
            this.cellGap = constants[12];
            this.cellHeight = constants[13];
            this.startX = ((Session.screenWidth - (constants[7] * this.cellWidth)) >> constants[0]) - constants[14];
            this.startY = Session.centerY - (this.cellHeight >> constants[0]);
            // Below 320 the gap narrows to 6 and the shift to 6: a 300-wide screen gives ((300 -
            // 222) >> 1) - 6 = 33.
            if (Session.screenWidth < constants[15]) {
                this.cellGap = constants[16];
                this.startX = ((Session.screenWidth - (constants[7] * this.cellWidth)) >> constants[0]) - constants[16];
            }
        }
        this.primaryAction = null;
        // Widget ids 1000 and 1001 are the event codes handleEvent receives; both the play and the
        // blank widget send 1000.
        this.buttonMain = new Widget(Resources.playLabel, this, constants[17], null);
        this.secondaryAction = new Widget("", this, constants[17], null);
        this.tertiaryAction = new Widget(Resources.quitLabel, this, constants[18], null);
        this.primaryAction = this.buttonMain;
        // The wide layout keeps only the quit widget.
        if (Session.wideLayout) {
            this.secondaryAction = null;
            this.primaryAction = null;
        }
        // Fixes the quit widget at half the width plus 88, 26 pixels above the bottom edge.
        if (Session.wideLayout && Session.screenWidth >= constants[15]) {
            this.tertiaryAction.x = (Session.screenWidth / constants[1]) + constants[19];
            this.tertiaryAction.y = Session.screenHeight - constants[20];
        }
    }

    /**
     * Expects selectedIndex in 0 to 2; both callers check that it is not -1 first.
     */
    private void joinSelected() {
        if (this.serverNames[this.selectedIndex] != null) {
            selectedServer = this.serverNames[this.selectedIndex];
            GameClient.getInstance().dispatch(this.serverNames[this.selectedIndex]);
            Session.setMessage(Resources.connecting);
            // constants[0] is 1, so the session is paused while the connection starts.
            Session.paused = constants[0] != 0;
            return;
        }
        // An empty slot opens the MenuManager instead of connecting.
        MenuManager.getInstance().open();
    }

    @Override // app.net9.Screen2
    public final void processInput() {
        // Base input handling runs first, before this method clears the key and pointer state.
        super.processInput();
        // Key 6 moves right and wraps from 3 back to 0.
        if (Session.keysDown[constants[16]]) {
            this.selectedIndex++;
            if (this.selectedIndex >= constants[7]) {
                this.selectedIndex = constants[21];
            }
        }
        // Key 4 moves left and wraps from -1 to the last cell, 2.
        if (Session.keysDown[constants[22]]) {
            this.selectedIndex--;
            if (this.selectedIndex < 0) {
                this.selectedIndex = constants[1];
            }
        }
        // The hit strip is three strides wide and one cell high; with width 48 and gap 7, a
        // pointer 120 pixels right of startX selects 120 / 55 = 2.
        if (Session.pointerDown && Session.isPointerIn(this.startX, this.startY, constants[7] * (this.cellWidth + this.cellGap), this.cellHeight)) {
            int index = (Session.pointerX - this.startX) / (this.cellWidth + this.cellGap);
            // Clamps the computed cell to the range 0 to 2.
            if (index > constants[1]) {
                index = constants[1];
            }
            if (index < 0) {
                index = constants[21];
            }
            this.selectedIndex = index;
        }
        // A press inside the strip starts a 5-tick countdown to a join; a press outside sets -1,
        // so onTick will not join.
        if (Session.pointerPressed) {
            if (Session.isPointerIn(this.startX, this.startY, constants[7] * (this.cellWidth + this.cellGap), this.cellHeight)) {
                this.exitTimer = constants[8];
            } else {
                this.selectedIndex = constants[23];
            }
        }
        // Clearing both states after each call means each press is handled once.
        Session.clearKeys();
        Session.clearPointer();
    }

    @Override // app.net9.Screen2
    public final void onTick() {
        // Wraps between 100 and three screen widths plus 100: on a 240-wide screen it resets to
        // 100 after passing 820.
        Assets.frameCounter += constants[0];
        if (Assets.frameCounter > (Session.screenWidth * constants[7]) + constants[24]) {
            Assets.frameCounter = constants[24];
        }
        // Joins on the tick the countdown reaches 0, using whatever cell is selected at that
        // moment, so a move during the countdown changes the target.
        if (this.exitTimer > 0) {
            this.exitTimer -= constants[0];
            if (0 == this.exitTimer && this.selectedIndex >= 0) {
                joinSelected();
            }
        }
    }

    @Override // app.net9.Screen2
    public final void show() {
        // Settings are saved before the screen is shown.
        Settings.save();
        System.gc();
        super.show();
        // Finds the first filled slot; finding one turns active off, so the MenuManager opens only
        // when every slot is null.
        int serverIndex = constants[21];
        while (true) {
            if (serverIndex >= this.serverNames.length) {
                break;
            } else if (this.serverNames[serverIndex] != null) {
                this.active = constants[21] != 0;
                break;
            } else {
                serverIndex++;
            }
        }
        if (this.active) {
            MenuManager.getInstance().open();
        }
    }

    @Override // app.net9.Screen2
    public final void render(Graphics2 graphics) {
        // Draws the background, then three cells, giving the selected one a different fill and
        // every one a border.
        Session.renderBackground(graphics);
        int index2 = constants[21];
        while (index2 < constants[7]) {
            if (this.selectedIndex == index2) {
                Renderer.drawSelectedCell(this.startX + (index2 * (this.cellWidth + this.cellGap)), this.startY, this.cellWidth, this.cellHeight, graphics);
            } else {
                Renderer.drawCell(this.startX + (index2 * (this.cellWidth + this.cellGap)), this.startY, this.cellWidth, this.cellHeight, graphics);
            }
            Renderer.drawCellBorder(this.startX + (index2 * (this.cellWidth + this.cellGap)), this.startY, this.cellWidth, this.cellHeight, graphics);
            index2++;
        }
        // Second pass draws sprites and labels over the cells, skipping slots whose name is null.
        int index3 = constants[21];
        while (index3 < constants[7]) {
            if (this.serverNames[index3] != null) {
                // Four frames per cell from the per-cell sprite indices; animB is the body layer
                // checked below.
                Frame animB = Assets.frames[this.spriteIndexA[index3]];
                Frame animA = Assets.frames[this.spriteIndexB[index3]];
                Frame animD = Assets.frames[this.spriteIndexC[index3]];
                Frame animE = Assets.frames[this.spriteIndexD[index3]];
                boolean hasMissingSprite = false;
                // The body frame counts as drawable only with at least 8 parts, all non-null and
                // with their sprites available in SpriteCache.
                if (animB.parts != null && animB.parts.length >= constants[25]) {
                    int partIndex = constants[21];
                    while (true) {
                        if (partIndex >= animB.parts.length) {
                            break;
                        } else if (animB.parts[partIndex] != null && SpriteCache.isAvailable(animB.parts[partIndex].spriteId)) {
                            partIndex++;
                        } else {
                            hasMissingSprite = true;
                            break;
                        }
                    }
                } else {
                    hasMissingSprite = true;
                }
                // Fall back to the default frame when the body frame cannot be drawn
                if (hasMissingSprite) {
                    Player.resetState();
                    animB = Player.frameFor(this.serverFlags[index3]);
                }
                // Horizontal centre of the cell: startX 43, cell 1, stride 55 and width 48 give 43
                // + 55 + 24 = 122.
                int centerX = this.startX + (index3 * (this.cellWidth + this.cellGap)) + (this.cellWidth / constants[1]);
                int direction = constants[21];
                // Outside the wide layout sprites sit 16 pixels below the cell centre and the
                // labels are drawn only for the selected cell.
                if (!Session.wideLayout) {
                    int baseY = (this.startY + (this.cellHeight / constants[1])) + constants[26];
                    // Layers are drawn in the order animE, animA, animD, animB; for layer k,
                    // Player.frameOffsets[0][k] holds the part index at [0], an x offset at [1]
                    // and a y offset at [2] that is subtracted.
                    SpriteCache.draw(graphics, animE.parts[Player.frameOffsets[constants[21]][constants[7]][constants[21]]].spriteId, animE.parts[Player.frameOffsets[constants[21]][constants[7]][constants[21]]].offsetX + centerX + Player.frameOffsets[constants[21]][constants[7]][constants[0]], animE.parts[Player.frameOffsets[constants[21]][constants[7]][constants[21]]].offsetY + baseY - Player.frameOffsets[constants[21]][constants[7]][constants[1]], constants[21], constants[21]);
                    SpriteCache.draw(graphics, animA.parts[Player.frameOffsets[constants[21]][constants[0]][constants[21]]].spriteId, animA.parts[Player.frameOffsets[constants[21]][constants[0]][constants[21]]].offsetX + centerX + Player.frameOffsets[constants[21]][constants[0]][constants[0]], animA.parts[Player.frameOffsets[constants[21]][constants[0]][constants[21]]].offsetY + baseY - Player.frameOffsets[constants[21]][constants[0]][constants[1]], constants[21], constants[21]);
                    SpriteCache.draw(graphics, animD.parts[Player.frameOffsets[constants[21]][constants[1]][constants[21]]].spriteId, animD.parts[Player.frameOffsets[constants[21]][constants[1]][constants[21]]].offsetX + centerX + Player.frameOffsets[constants[21]][constants[1]][constants[0]], animD.parts[Player.frameOffsets[constants[21]][constants[1]][constants[21]]].offsetY + baseY - Player.frameOffsets[constants[21]][constants[1]][constants[1]], constants[21], constants[21]);
                    SpriteCache.draw(graphics, animB.parts[Player.frameOffsets[constants[21]][constants[21]][constants[21]]].spriteId, animB.parts[Player.frameOffsets[constants[21]][constants[21]][constants[21]]].offsetX + centerX + Player.frameOffsets[constants[21]][constants[21]][constants[0]], animB.parts[Player.frameOffsets[constants[21]][constants[21]][constants[21]]].offsetY + baseY - Player.frameOffsets[constants[21]][constants[21]][constants[1]], constants[21], constants[21]);
                    // Three label lines sit above the cells at Session.textX, 45, 28 and 16 pixels
                    // above startY: the version label, a decoded separator and the name; then the
                    // second version label, the separator and rightLabels; then serverInfos.
                    if (this.selectedIndex == index3) {
                        Fonts.font.drawText(graphics, new StringBuilder(String.valueOf(Resources.versionLabels[constants[21]])).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61}))).append(this.serverNames[index3]).toString(), Session.textX, this.startY - constants[54], constants[1]);
                        Fonts.clientCodec.drawText(graphics, new StringBuilder(String.valueOf(Resources.versionLabels[constants[0]])).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61}))).append(this.rightLabels[index3]).toString(), Session.textX, this.startY - constants[55], constants[1], Fonts.anchorMode);
                        Fonts.clientCodec.drawText(graphics, this.serverInfos[index3], Session.textX, this.startY - constants[26], constants[1], Fonts.anchorMode);
                    }
                } else {
                    // The wide layout raises the sprites 5 pixels above the centre and writes
                    // labels under each cell for every filled slot.
                    int baseY2 = (this.startY + (this.cellHeight / constants[1])) - constants[8];
                    SpriteCache.draw(graphics, animE.parts[Player.frameOffsets[constants[21]][constants[7]][constants[21]]].spriteId, animE.parts[Player.frameOffsets[constants[21]][constants[7]][constants[21]]].offsetX + centerX + Player.frameOffsets[constants[21]][constants[7]][constants[0]], animE.parts[Player.frameOffsets[constants[21]][constants[7]][constants[21]]].offsetY + baseY2 - Player.frameOffsets[constants[21]][constants[7]][constants[1]], constants[21], constants[21]);
                    SpriteCache.draw(graphics, animA.parts[Player.frameOffsets[constants[21]][constants[0]][constants[21]]].spriteId, animA.parts[Player.frameOffsets[constants[21]][constants[0]][constants[21]]].offsetX + centerX + Player.frameOffsets[constants[21]][constants[0]][constants[0]], animA.parts[Player.frameOffsets[constants[21]][constants[0]][constants[21]]].offsetY + baseY2 - Player.frameOffsets[constants[21]][constants[0]][constants[1]], constants[21], constants[21]);
                    SpriteCache.draw(graphics, animD.parts[Player.frameOffsets[constants[21]][constants[1]][constants[21]]].spriteId, animD.parts[Player.frameOffsets[constants[21]][constants[1]][constants[21]]].offsetX + centerX + Player.frameOffsets[constants[21]][constants[1]][constants[0]], animD.parts[Player.frameOffsets[constants[21]][constants[1]][constants[21]]].offsetY + baseY2 - Player.frameOffsets[constants[21]][constants[1]][constants[1]], constants[21], constants[21]);
                    SpriteCache.draw(graphics, animB.parts[Player.frameOffsets[constants[21]][constants[21]][constants[21]]].spriteId, animB.parts[Player.frameOffsets[constants[21]][constants[21]][constants[21]]].offsetX + centerX + Player.frameOffsets[constants[21]][constants[21]][constants[0]], animB.parts[Player.frameOffsets[constants[21]][constants[21]][constants[21]]].offsetY + baseY2 - Player.frameOffsets[constants[21]][constants[21]][constants[1]], constants[21], constants[21]);
                    Fonts.font.drawText(graphics, this.serverNames[index3], centerX, this.startY + (this.cellHeight / constants[1]) + constants[8], constants[1]);
                    Fonts.clientCodec.drawText(graphics, new StringBuilder(String.valueOf(Resources.versionLabels[constants[0]])).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61}))).append(this.rightLabels[index3]).toString(), centerX, this.startY + (this.cellHeight / constants[1]) + constants[51], constants[1]);
                    // The info line is added only on screens wider than 200.
                    if (Session.screenWidth > constants[10]) {
                        Fonts.clientCodec.drawText(graphics, this.serverInfos[index3], centerX, this.startY + (this.cellHeight / constants[1]) + constants[56], constants[1]);
                    }
                }
            }
            index3++;
        }
        // The base class renders last, so its widgets appear over the cells.
        super.render(graphics);
    }

    @Override // app.net9.Listener
    public final void handleEvent(int i, Object obj) {
        // Codes match the widget ids set in the constructor; others are ignored.
        switch (i) {
            case 1000:
                if (this.selectedIndex >= 0) {
                    joinSelected();
                }
                return;
            case 1001:
                // Closes the connection, then refreshes the canvas.
                Connection.getInstance().close();
                Session.canvas.refresh();
                return;
            default:
                return;
        }
    }

    /**
     * Contacts the server repeatedly while {@code loaded} is set; a complete
     * answer fills the server lists and clears the flag.
     */
    public static void runServerSession() {
        // Blocks the calling thread. The loop ends only when loaded becomes false, which happens
        // after a fully parsed server list, or on an interrupt during the sleep. Every other failure
        // leads to another pass.
        while (loaded) {
            try {
                // The display is refreshed before the pause only until the first handshake has
                // been sent.
                if (!pendingRequest) {
                    Session.refreshDisplay();
                }
                // Each pass pauses 3120 ms before connecting, including the first.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.decodePairs(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                // constants[90] is 6666.
                int port = constants[90];
                // try-with-resources closes the socket at the end of each pass, including when
                // reading or parsing throws.
                try (Socket socket = NetUtil.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on (constants[0] is 1), so println sends the handshake at once
                    // instead of leaving it buffered.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass uses a new socket, so authenticated is cleared first and the
                    // handshake is sent on every pass.
                    authenticated = false;
                    if (!authenticated) {
                        writer.println(ClientInfo.handshake);
                        pendingRequest = constants[0] != 0;
                    }
                    // A closed stream yields null here and the trim throws, so the outer handler
                    // reports the failure and the loop tries again.
                    String greeting = reader.readLine().trim();
                    // The greeting must equal a decoded expected string exactly after trimming.
                    authenticated = greeting.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.decodePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (authenticated) {
                        // Reply layout after an accepted greeting: one line, a line count N, N
                        // lines, an info line, a server-names line and a leaderboard line.
                        String line = reader.readLine();
                        // A non-numeric count goes to the outer handler; zero or a negative count
                        // leaves sb empty.
                        int numLines = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        int i = constants[21];
                        while (i < numLines) {
                            // Each collected line is followed by a decoded separator string.
                            sb.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.decodePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                            i++;
                        }
                        String infoData = reader.readLine();
                        String namesData = reader.readLine();
                        String leaderboardData = reader.readLine();
                        // Leaderboard entries are split with the same separator as the server
                        // list.
                        String[] entries = TextUtil.split(leaderboardData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        // The cached list is cleared before parsing, whether or not the parse then
                        // succeeds.
                        Session.cachedList = null;
                        try {
                            String[] servers = TextUtil.split(namesData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // The arrays are built aside and replaced only after parsing. A failure
                            // midway keeps the previous ones while loaded stays true.
                            String[] names = new String[servers.length];
                            String[] hosts = new String[servers.length];
                            short[] ports = new short[servers.length];
                            byte[] flags = new byte[servers.length];
                            int[] order = new int[servers.length];
                            for (int serverIndex = constants[21]; serverIndex < servers.length; serverIndex++) {
                                // Each record is trimmed and split into name, host, port and
                                // flags, so a record with fewer than four fields throws.
                                String server = servers[serverIndex].trim();
                                String[] fields = TextUtil.split(server, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                names[serverIndex] = fields[constants[21]];
                                hosts[serverIndex] = fields[constants[0]];
                                // Ports above 32767 do not fit a short, so parsing throws and the
                                // whole pass is reported as a parse failure.
                                ports[serverIndex] = Short.parseShort(fields[constants[1]]);
                                flags[serverIndex] = Byte.parseByte(fields[constants[7]]);
                                // The order array starts as the identity, 0 to n - 1.
                                order[serverIndex] = serverIndex;
                            }
                            ServerList.names = names;
                            ServerList.hosts = hosts;
                            ServerList.ports = ports;
                            ServerList.flags = flags;
                            ServerList.order = order;
                            // Three items, then the trimmed entries, are appended only once the
                            // list has parsed, so a failed pass adds nothing twice. Nothing here
                            // removes the older ones.
                            Announcements.results.addElement(line);
                            Announcements.results.addElement(sb.toString());
                            Announcements.results.addElement(infoData);
                            for (int entryIndex = constants[21]; entryIndex < entries.length; entryIndex++) {
                                serverEntries.addElement(entries[entryIndex].trim());
                            }
                            // Once the new list is in place it is prepared, the browser refreshed,
                            // the message cleared and the start screen shown.
                            ServerList.prepare();
                            ServerBrowser.refresh();
                            Session.clearMessage();
                            Session.startScreen.show();
                            // constants[21] is 0, so loaded becomes false and the loop ends after
                            // this pass.
                            loaded = constants[21] != 0;
                        } catch (Exception e) {
                            // Reports a parse failure; loaded is unchanged, so another pass
                            // follows.
                            Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.decodePairs(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // A rejected greeting is followed by a line that is shown as the status
                        // text, and the loop retries.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Connection and read failures are printed and reported, then the loop
                    // retries.
                    e.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.decodePairs(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (InterruptedException e) {
                // An interrupt during the pause restores the flag and stops the loop.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                // Failures outside the socket block, such as in the display refresh or string
                // decoding, just start another pass.
                continue;
            }
        }
    }

    /** Fills the table of numeric constants used throughout this class. */
    private static void initConstants() {
        // 130 slots, indexed 0 to 129; many values are read by index elsewhere in this class.
        constants = new int[130];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 48;
        constants[3] = 85;
        constants[4] = 160;
        constants[5] = 32;
        constants[6] = 7;
        constants[7] = 3;
        constants[8] = 5;
        constants[9] = 10;
        constants[10] = 200;
        constants[11] = 74;
        constants[12] = 25;
        constants[13] = 110;
        constants[14] = 20;
        constants[15] = 320;
        constants[16] = 6;
        constants[17] = 1000;
        constants[18] = 1001;
        constants[19] = 88;
        constants[20] = 26;
        constants[21] = 0;
        constants[22] = 4;
        constants[23] = -1;
        constants[24] = 100;
        constants[25] = 8;
        constants[26] = 16;
        constants[27] = 52;
        constants[28] = 53;
        constants[29] = 56;
        constants[30] = 50;
        constants[31] = 9;
        constants[32] = 11;
        constants[33] = 102;
        constants[34] = 12;
        constants[35] = 13;
        constants[36] = 14;
        constants[37] = 15;
        constants[38] = 24;
        constants[39] = 98;
        constants[40] = 67;
        constants[41] = 87;
        constants[42] = 108;
        constants[43] = 68;
        constants[44] = 86;
        constants[45] = 17;
        constants[46] = 72;
        constants[47] = 18;
        constants[48] = 19;
        constants[49] = 97;
        constants[50] = 21;
        constants[51] = 22;
        constants[52] = 23;
        constants[53] = 61;
        constants[54] = 45;
        constants[55] = 28;
        constants[56] = 34;
        constants[57] = 55;
        constants[58] = 51;
        constants[59] = 54;
        constants[60] = 83;
        constants[61] = 73;
        constants[62] = 75;
        constants[63] = 119;
        constants[64] = 80;
        constants[65] = 106;
        constants[66] = 84;
        constants[67] = 71;
        constants[68] = 27;
        constants[69] = 116;
        constants[70] = 29;
        constants[71] = 109;
        constants[72] = 30;
        constants[73] = 31;
        constants[74] = 33;
        constants[75] = 35;
        constants[76] = 111;
        constants[77] = 36;
        constants[78] = 37;
        constants[79] = 107;
        constants[80] = 38;
        constants[81] = 39;
        constants[82] = 103;
        constants[83] = 40;
        constants[84] = 41;
        constants[85] = 42;
        constants[86] = 43;
        constants[87] = 44;
        constants[88] = 46;
        constants[89] = 47;
        // Read as the port in runServerSession.
        constants[90] = 6666;
        constants[91] = 115;
        constants[92] = 77;
        constants[93] = 117;
        constants[94] = 90;
        constants[95] = 81;
        constants[96] = 79;
        constants[97] = 49;
        constants[98] = 57;
        constants[99] = 104;
        constants[100] = 121;
        constants[101] = 78;
        constants[102] = 99;
        constants[103] = 114;
        constants[104] = 101;
        constants[105] = 113;
        constants[106] = 65;
        constants[107] = 120;
        constants[108] = 105;
        constants[109] = 89;
        constants[110] = 122;
        constants[111] = 66;
        constants[112] = 118;
        constants[113] = 58;
        constants[114] = 59;
        constants[115] = 60;
        constants[116] = 62;
        constants[117] = 63;
        constants[118] = 64;
        constants[119] = 69;
        constants[120] = 70;
        constants[121] = 76;
        constants[122] = 82;
        constants[123] = 112;
        constants[124] = 91;
        constants[125] = 92;
        constants[126] = 93;
        constants[127] = 94;
        constants[128] = 95;
        constants[129] = 96;
    }

    /**
     * Drops the screen and resets all static state; afterwards constants is null, so building a
     * GameMenu or running the input code throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        selectedServer = null;
        loaded = false;
        authenticated = false;
        serverEntries = null;
        pendingRequest = false;
        constants = null;
    }

}
