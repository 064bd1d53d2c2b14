/*
 * Shows a screen with two labelled text boxes and runs a static retry loop that contacts a server
 * and, once the reply is accepted, installs the menu tables and starts the game. setTexts lays out
 * both boxes from the screen size and has to run before configure, because configure wraps the
 * prompt text to a width built from the margin that setTexts sets; configure then clears the boxes
 * and makes this the current screen. update moves focus between the boxes from keys or pointer
 * taps and places the three button widgets, render draws the prompt, the labels and the boxes, and
 * onKeyCode sends keys to the selected box. runConnection keeps trying while done is true: it
 * sends MainScreen.title unless authenticated is already set, and on success fills MenuTable,
 * ClientApp.messages and messages, then sets done to false. The static flags and the constants
 * table are shared by every instance, built by the static initializer and reset by clearStatics.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A screen with two EditField boxes: selected picks which one takes keys and ticks, and the
 * inherited primary, secondary and tertiary widgets are placed along the bottom edge of the
 * screen.
 */
public final class LoginScreen extends NetworkClient implements Drawable {
    /**
     * Upper input box; it starts focused after setTexts and is the target while selected is 0.
     */
    public EditField topBox;
    /**
     * Left margin in pixels: 40, or 10 when the screen is at most 176 wide. It also sets the x of
     * the prompt text and, through configure, its wrap width.
     */
    private int baseY;
    /**
     * Index of the focused box: 0 is topBox and 1 is bottomBox; every other value also routes keys
     * to bottomBox.
     */
    private int selected;
    /**
     * Width of the wider of the two label strings, so both boxes start at the same x and their
     * labels line up.
     */
    private int textWidth;
    public EditField bottomBox;
    /**
     * Prompt text wrapped by configure; lineCount holds the number of wrapped lines and sets the
     * prompt area's height in render.
     */
    private String[] lines;
    private int lineCount;
    /**
     * Controls the runConnection loop: the loop runs only while this is true and sets it to false
     * after a successful login. It starts false, so runConnection returns at once unless the flag
     * is set to true first.
     */
    public static boolean done;
    /**
     * Set from the server's first reply line on each attempt; while it is true, later attempts
     * skip sending MainScreen.title.
     */
    public static boolean authenticated;
    /**
     * Sub-menu names received on a successful login, appended and never cleared by this code.
     */
    public static SyncList messages;
    /**
     * Becomes true once MainScreen.title has been sent and then stays true; before that, every
     * attempt calls GameScreen.refresh first.
     */
    public static boolean sentHello;
    /**
     * Value table filled by initConstants. Index 2 holds 0 and index 8 holds 1, and they serve as
     * false/true and as the first/second box index.
     */
    private static int[] constants;

    /**
     * Takes the wider label width; for equal widths the else branch gives the same value. Example:
     * screen 240 wide, labels 60 and 45 pixels: textWidth 60, baseY 40, box x 40+60+10=110, box
     * width 240-2*40-60-20=80.
     */
    public final void setTexts(final String a, final String b) {
        if (isGreater(Fonts.font.measureWidth(a), Fonts.font.measureWidth(b))) {
            this.textWidth = Fonts.font.measureWidth(a);
        }
        else {
            this.textWidth = Fonts.font.measureWidth(b);
        }
        // Resets the margin and the selection to the top box before the small-screen check below.
        this.baseY = LoginScreen.constants[1];
        this.selected = LoginScreen.constants[2];
        // Screens no wider than 176 get the 10-pixel margin, so the boxes keep usable width; at
        // 176 wide with 60-pixel labels the width is 176-20-60-20=76.
        if (isAtMost(GameScreen.screenWidth, LoginScreen.constants[3])) {
            this.baseY = LoginScreen.constants[4];
        }
        this.topBox.posX = this.baseY + this.textWidth + LoginScreen.constants[4];
        // The top box sits two spawnTime heights plus 50 above the bottom edge, and the bottom box
        // spawnTime plus 43 above it, so the two rows are spawnTime+7 pixels apart.
        this.topBox.posY = GameScreen.screenHeight - LoginScreen.constants[5] * GameConfig.spawnTime - LoginScreen.constants[6];
        this.topBox.width = GameScreen.screenWidth - LoginScreen.constants[5] * this.baseY - this.textWidth - LoginScreen.constants[7];
        this.topBox.height = GameConfig.spawnTime + LoginScreen.constants[5];
        // Index 8 is 1, so the top box starts focused, which matches selected being reset to 0
        // above.
        this.topBox.focused = (LoginScreen.constants[8] != 0);
        this.topBox.label = a;
        this.bottomBox.posX = this.baseY + this.textWidth + LoginScreen.constants[4];
        this.bottomBox.posY = GameScreen.screenHeight - GameConfig.spawnTime - LoginScreen.constants[9];
        this.bottomBox.width = GameScreen.screenWidth - LoginScreen.constants[5] * this.baseY - this.textWidth - LoginScreen.constants[7];
        this.bottomBox.height = GameConfig.spawnTime + LoginScreen.constants[5];
        this.bottomBox.label = b;
        // tertiary follows the focused box's task widget, and update reassigns it each frame when
        // focus changes.
        this.tertiary = this.topBox.task;
    }

    /**
     * Clears both boxes and sets their input modes from aTop and aBot, wraps the prompt a, stores
     * p and s as the primary and secondary widgets, and makes this the current screen. Needs
     * setTexts first, since the wrap width is the screen width minus three margins; with a margin
     * of 40 on a 240-wide screen the text wraps at 120.
     */
    public final void configure(final String a, final Widget p, final Widget s, final int aTop, final int aBot) {
        this.topBox.setText("");
        this.topBox.setInputMode(aTop);
        this.bottomBox.setText("");
        this.bottomBox.setInputMode(aBot);
        this.lines = Fonts.font.wrapArray(a, GameScreen.screenWidth - this.baseY * LoginScreen.constants[10]);
        // The text is wrapped a second time only to count its lines; lines and lineCount both come
        // from the same width.
        this.lineCount = Fonts.font.wrapList(a, GameScreen.screenWidth - this.baseY * LoginScreen.constants[10]).size();
        this.primary = p;
        this.secondary = s;
        // Making this the current screen is the last step, after the boxes, text and widgets are
        // all set.
        GameScreen.currentScreen = this;
    }

    /**
     * Creates the two boxes; their positions, sizes and labels stay unset until setTexts runs.
     */
    public LoginScreen() {
        super();
        new Widget("", LoginScreen.constants[0], null);
        this.topBox = new EditField();
        this.bottomBox = new EditField();
    }

    @Override
    public final void render(final ScaledGraphics g) {
        // The prompt block is placed above the boxes: its height is 80 plus 13 per line and it is
        // drawn at x = margin across the screen width minus twice the margin. Example: 3 lines
        // gives height 119 and top y = screenHeight - 85 - tileHeight - 39.
        GameScreen.textRenderer.draw(g, this.baseY, GameScreen.screenHeight - LoginScreen.constants[11] - GameConfig.tileHeight - this.lineCount * LoginScreen.constants[12], GameScreen.screenWidth - (this.baseY << LoginScreen.constants[8]), LoginScreen.constants[13] + this.lineCount * LoginScreen.constants[12], this.lines, null);
        // The label plus a decoded suffix is drawn 5 pixels in from the margin (box x minus
        // textWidth minus 5) and 5 pixels below the box top. The second label below gets the same
        // suffix.
        Fonts.font.draw(g, String.valueOf(new StringBuilder(String.valueOf(this.topBox.label)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[25], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[30], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[32], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[33], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[34], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[35], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[36], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[38], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[41], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })))), this.topBox.posX - this.textWidth - LoginScreen.constants[18], this.topBox.posY + LoginScreen.constants[18], LoginScreen.constants[2]);
        this.topBox.paint(g);
        // The clip is reset to the whole screen after painting the top box, so any clip in force
        // does not cut off the second label.
        g.setScaledClip(LoginScreen.constants[2], LoginScreen.constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
        Fonts.font.draw(g, String.valueOf(new StringBuilder(String.valueOf(this.bottomBox.label)).append(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[25], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[30], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[32], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[33], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[34], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[35], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[36], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[38], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[41], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })))), this.bottomBox.posX - this.textWidth - LoginScreen.constants[18], this.bottomBox.posY + LoginScreen.constants[18], LoginScreen.constants[2]);
        this.bottomBox.paint(g);
        // The inherited render runs last, so its drawing lands on top of this screen's.
        super.render(g);
    }

    @Override
    public final void onKeyCode(final int c) {
        if (isZero(this.selected)) {
            this.topBox.handleKey(c);
        }
        else {
            this.bottomBox.handleKey(c);
        }
        super.onKeyCode(c);
    }

    @Override
    public final void onEvent(final int id, final Object p) {
    }

    @Override
    public final void update() {
        // Key index 2 selects the top box and key index 8 the bottom one; if both are down in the
        // same frame, the bottom box wins because it is checked second.
        if (isNonZero(GameScreen.keysDown[LoginScreen.constants[5]] ? 1 : 0)) {
            this.selected = LoginScreen.constants[2];
        }
        if (isNonZero(GameScreen.keysDown[LoginScreen.constants[22]] ? 1 : 0)) {
            this.selected = LoginScreen.constants[8];
        }
        // Focus, tertiary and ticking follow selected as it stands after the key checks, but a tap
        // below changes selected only for the next frame.
        if (isZero(this.selected)) {
            this.topBox.focused = (LoginScreen.constants[8] != 0);
            this.bottomBox.focused = (LoginScreen.constants[2] != 0);
            this.tertiary = this.topBox.task;
            this.topBox.tick();
        }
        else {
            this.topBox.focused = (LoginScreen.constants[2] != 0);
            this.bottomBox.focused = (LoginScreen.constants[8] != 0);
            this.tertiary = this.bottomBox.task;
            this.bottomBox.tick();
        }
        // A tap counts only while pointerDown, pointerPressed and pointerHeld are all true. If the
        // two box rectangles overlap, the bottom box wins.
        if (isNonZero(GameScreen.pointerDown ? 1 : 0) && isNonZero(GameScreen.pointerPressed ? 1 : 0) && isNonZero(GameScreen.pointerHeld ? 1 : 0)) {
            if (isNonZero(GameScreen.hitTest(this.topBox.posX, this.topBox.posY, this.topBox.width, this.topBox.height) ? 1 : 0)) {
                this.selected = LoginScreen.constants[2];
            }
            if (isNonZero(GameScreen.hitTest(this.bottomBox.posX, this.bottomBox.posY, this.bottomBox.width, this.bottomBox.height) ? 1 : 0)) {
                this.selected = LoginScreen.constants[8];
            }
        }
        // The buttons are centred around half the screen width and placed 26 above the bottom
        // edge. Example: width 480 puts primary at 80, secondary at 205 and tertiary at 328.
        if (isNotNull(this.primary)) {
            this.primary.posX = GameScreen.screenWidth / LoginScreen.constants[5] - LoginScreen.constants[46];
            this.primary.posY = GameScreen.screenHeight - LoginScreen.constants[47];
        }
        if (isNotNull(this.secondary)) {
            this.secondary.posX = GameScreen.screenWidth / LoginScreen.constants[5] - LoginScreen.constants[48];
            this.secondary.posY = GameScreen.screenHeight - LoginScreen.constants[47];
        }
        if (isNotNull(this.tertiary)) {
            this.tertiary.posX = GameScreen.screenWidth / LoginScreen.constants[5] + LoginScreen.constants[49];
            this.tertiary.posY = GameScreen.screenHeight - LoginScreen.constants[47];
        }
        super.update();
    }

    /**
     * The table must exist before anything reads it, so it is filled before the list is created;
     * both run from the static initializer below.
     */
    public static void initStatics() {
        initConstants();
        LoginScreen.messages = new SyncList();
    }

    static {
        // Registers the class under id 129, then builds the statics so they are ready before first
        // use.
        Static.regClass(129);
        initStatics();
    }

    /**
     * Retry loop: each pass waits, connects, sends MainScreen.title if not yet authenticated, and
     * reads the reply. A failure in any pass shows a message and leads to another pass while done
     * stays true. Errors that are not Exceptions leave through the outer catch unchanged.
     */
    public static void runConnection() {
        try {
            while (!isZero(LoginScreen.done ? 1 : 0)) {
                try {
                    // Until MainScreen.title has been sent once, the screen is refreshed before
                    // every wait.
                    if (isZero(LoginScreen.sentHello ? 1 : 0)) {
                        GameScreen.refresh();
                    }
                    // The 3120 ms wait comes before every attempt, including the first. An
                    // interrupt here is caught by the empty handler and the loop goes on.
                    Thread.sleep(3120L);
                    // The host name is decoded again on each attempt; the port is table entry 86,
                    // which is 6666.
                    final String addr = StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[25], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[52], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[54], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[55], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[56], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[57], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[13], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[54], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[58], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[59], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[60], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[61], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[57], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[34], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[64], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[67], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[57], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[73], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[76], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[79], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[57], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] }));
                    final int port = LoginScreen.constants[86];
                    try {
                        Socket socket = null;
                        Throwable t = null;
                        // the socket is closed as with try-with-resources, close failures are suppressed into the first error
                        try {
                            socket = NetSync.openSocket(addr, port);
                            final OutputStream outputStream = socket.getOutputStream();
                            // Index 8 is 1, so autoflush is on and println sends the line at once.
                            // Without that, the client would block in readLine below while the
                            // server never receives the line.
                            final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), LoginScreen.constants[8] != 0);
                            final InputStream inputStream = socket.getInputStream();
                            final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // MainScreen.title goes out only while authenticated is false; after
                            // an accepted reply whose menu parse failed, the next attempt sends
                            // nothing and reads the status line straight away.
                            if (isZero(LoginScreen.authenticated ? 1 : 0)) {
                                out.println(MainScreen.title);
                                LoginScreen.sentHello = (LoginScreen.constants[8] != 0);
                            }
                            // If the server closes without sending a line, readLine returns null
                            // and trim throws NullPointerException, which the catch at the end of
                            // the attempt reports.
                            String str = in.readLine();
                            str = str.trim();
                            // An exact, case-sensitive match of the trimmed first line against a
                            // decoded token decides acceptance; this value is kept for the next
                            // attempt.
                            LoginScreen.authenticated = str.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[52], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[30], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[52], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[30], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[34], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[38], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[87], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[88], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[87], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[89], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[90], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[91], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[92], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[57], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[79], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })));
                            if (isNonZero(LoginScreen.authenticated ? 1 : 0)) {
                                // An accepted reply continues with this line order: title, a
                                // message count, that many message lines, creator, main menu line
                                // and sub-menu line.
                                String title = in.readLine();
                                // A count that is not an integer throws outside the menu try, so
                                // the general failure message is shown; a count of zero or below
                                // adds no lines.
                                final int nMessages = Integer.parseInt(in.readLine());
                                final StringBuffer messageBuilder = new StringBuffer();
                                for (int i = LoginScreen.constants[2]; !isAtLeast(i, nMessages); ++i) {
                                    // Each message line is followed by a decoded separator, the
                                    // last one included. A line read as null is appended as the
                                    // text "null".
                                    messageBuilder.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[93], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[30], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[41], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[93], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[94] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[95], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[36], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[96], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[73], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[67], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[13], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[97], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[11], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })));
                                }
                                final String creator = in.readLine();
                                final String mainMenu = in.readLine();
                                final String subMenus = in.readLine();
                                // The sub-menu line and the main menu line are split on the same
                                // decoded delimiter; each entry is trimmed when added to messages.
                                final String[] subs = ClientEngine.split(subMenus, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[98], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[34], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[99], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[13], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[60], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[54], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[59], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[95], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[79], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })));
                                // The current screen is cleared before the menus are parsed, so it
                                // stays cleared even when parsing fails.
                                GameScreen.currentScreen = null;
                                try {
                                    final String[] thisMenus = ClientEngine.split(mainMenu, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[98], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[34], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[99], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[13], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[60], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[54], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[59], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[95], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[79], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })));
                                    // The entries fill new arrays of the same length, so an index
                                    // valid in one is valid in all. They replace the five MenuTable
                                    // arrays only once every entry has parsed; if one fails, the
                                    // old arrays stay.
                                    final String[] thisLoginMenus = new String[thisMenus.length];
                                    final String[] menuTitles = new String[thisMenus.length];
                                    final short[] menuValues = new short[thisMenus.length];
                                    final byte[] menuTypes = new byte[thisMenus.length];
                                    final int[] menuOrder = new int[thisMenus.length];
                                    for (int k = LoginScreen.constants[2]; !isAtLeast(k, thisMenus.length); ++k) {
                                        // Each main menu entry is split again on another delimiter
                                        // into at least four fields: login menu name, title, value
                                        // and type. Fewer fields throw
                                        // ArrayIndexOutOfBoundsException, which leads to the
                                        // parse-failure message.
                                        final String menu = thisMenus[k].trim();
                                        final String[] menuSettings = ClientEngine.split(menu, StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[100], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[41], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[98], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[52] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[32], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[38], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[52], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[101], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[102], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[103], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[92], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })));
                                        thisLoginMenus[k] = menuSettings[LoginScreen.constants[2]];
                                        menuTitles[k] = menuSettings[LoginScreen.constants[8]];
                                        // The value is kept as its low 16 bits and the type must
                                        // fit a byte (-128 to 127). A type outside that range
                                        // throws NumberFormatException and goes to the catch below.
                                        menuValues[k] = (short) Integer.parseInt(menuSettings[LoginScreen.constants[5]]);
                                        menuTypes[k] = Byte.parseByte(menuSettings[LoginScreen.constants[10]]);
                                        // The order starts as the identity, with entry k at
                                        // position k.
                                        menuOrder[k] = k;
                                    }
                                    // Swapping in all five arrays here, together, keeps one index
                                    // valid across MenuTable as long as readers fetch the arrays
                                    // after the swap.
                                    MenuTable.thisLoginMenus = thisLoginMenus;
                                    MenuTable.menuTitles = menuTitles;
                                    MenuTable.menuValues = menuValues;
                                    MenuTable.menuTypes = menuTypes;
                                    MenuTable.menuOrder = menuOrder;
                                    // Title, body and creator are always appended together in this
                                    // order, once the menus have parsed, so ClientApp.messages
                                    // grows by three entries per successful reply.
                                    ClientApp.messages.addElement(title);
                                    ClientApp.messages.addElement(messageBuilder.toString());
                                    ClientApp.messages.addElement(creator);
                                    // Every sub-menu entry is added in the order the split
                                    // returned it.
                                    for (int j = LoginScreen.constants[2]; !isAtLeast(j, subs.length); ++j) {
                                        // Sub menus are appended to the shared list without
                                        // clearing it first, once the menus have parsed, so a retry
                                        // after a failed menu parse adds nothing twice.
                                        LoginScreen.messages.addElement(subs[j].trim());
                                    }
                                    // Once the data is installed, the tables are rebuilt, the
                                    // stores cleared and the game started, and then a repaint is
                                    // requested.
                                    MenuTable.rebuild();
                                    StoreManager.clearStores();
                                    GameScreen.startGame();
                                    GameScreen.display.repaint();
                                    // Index 2 is 0, so done becomes false and the loop ends after
                                    // this attempt.
                                    LoginScreen.done = (LoginScreen.constants[2] != 0);
                                }
                                catch (Exception ex2) {
                                    // Reports a menu parse failure; done stays true, so the loop
                                    // tries again after the next wait.
                                    GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[94], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[94], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[19], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[98], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[104], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[61], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[98], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[93], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[105], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[9], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[64], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[33], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[67], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[106], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[98], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[88], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[107], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[79], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[9], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[87], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[108], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[95], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[60], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[105], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[59], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[89], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[100], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[34], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[101], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[67], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[60], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[33], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[106], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[91], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[64], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[93], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[64], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[105], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[108], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[56], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[88], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })));
                                }
                            }
                            else {
                                // For a rejected reply, the server's next line is shown as the
                                // message, and the loop retries with MainScreen.title sent again.
                                GameScreen.showMessage(in.readLine());
                            }
                        }
                        catch (Throwable t2) {
                            t = t2;
                            throw t2;
                        }
                        finally {
                            // The socket is null only when openSocket itself threw, in which case
                            // there is nothing to close.
                            if (socket != null) {
                                if (t != null) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable t3) {
                                        t.addSuppressed(t3);
                                    }
                                }
                                else {
                                    socket.close();
                                }
                            }
                        }
                    }
                    catch (Exception ex3) {
                        // A failed connect, a failed read or a bad count lands here: the stack
                        // trace is printed, a fixed message is shown, and the loop continues.
                        ex3.printStackTrace();
                        GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[53], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[98], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[25], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[93], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[52], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[50], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31] }), StringDecoder.packBytesToString(new byte[] { (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[54], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[106], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[102], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[120], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[61], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[102], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[99], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[100], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[92], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[104], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[16], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[57], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[98], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[119], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[57], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[93], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[25], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[33], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[11], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[116], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[107], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[97], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[9], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[96], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[97], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[87], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[116], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[94], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[64], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[116], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[92], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[13], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[85], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[59], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[33], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[15], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[51], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[89], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[13], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[104], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[6], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[60], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[117], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[67], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[79], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[91], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[30], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[119], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[100], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[97], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[31], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[79], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45], (byte)LoginScreen.constants[2], (byte)LoginScreen.constants[45] })));
                    }
                }
                catch (Exception ex) {}
            }
        }
        catch (Throwable thrown) {
            // rethrow never returns; it only lets the caught Throwable be thrown again without a
            // checked-exception declaration.
            throw rethrow(thrown);
        }
    }

    // lookup table for the numeric values used throughout this class
    private static void initConstants() {
        (LoginScreen.constants = new int[127])[0] = 1000;
        // Used as the normal left margin in setTexts.
        LoginScreen.constants[1] = 40;
        LoginScreen.constants[2] = 0;
        // Screens at or below this width use the narrow margin stored at index 4.
        LoginScreen.constants[3] = 176;
        LoginScreen.constants[4] = 10;
        LoginScreen.constants[5] = 2;
        LoginScreen.constants[6] = 50;
        LoginScreen.constants[7] = 20;
        LoginScreen.constants[8] = 1;
        LoginScreen.constants[9] = 43;
        LoginScreen.constants[10] = 3;
        LoginScreen.constants[11] = 85;
        LoginScreen.constants[12] = 13;
        LoginScreen.constants[13] = 80;
        LoginScreen.constants[14] = 16;
        LoginScreen.constants[15] = 52;
        LoginScreen.constants[16] = 53;
        LoginScreen.constants[17] = 4;
        LoginScreen.constants[18] = 5;
        LoginScreen.constants[19] = 56;
        LoginScreen.constants[20] = 6;
        LoginScreen.constants[21] = 7;
        LoginScreen.constants[22] = 8;
        LoginScreen.constants[23] = 9;
        LoginScreen.constants[24] = 11;
        LoginScreen.constants[25] = 102;
        LoginScreen.constants[26] = 12;
        LoginScreen.constants[27] = 14;
        LoginScreen.constants[28] = 15;
        LoginScreen.constants[29] = 24;
        LoginScreen.constants[30] = 98;
        LoginScreen.constants[31] = 100;
        LoginScreen.constants[32] = 67;
        LoginScreen.constants[33] = 87;
        LoginScreen.constants[34] = 108;
        LoginScreen.constants[35] = 68;
        LoginScreen.constants[36] = 86;
        LoginScreen.constants[37] = 17;
        LoginScreen.constants[38] = 72;
        LoginScreen.constants[39] = 18;
        LoginScreen.constants[40] = 19;
        LoginScreen.constants[41] = 97;
        LoginScreen.constants[42] = 21;
        LoginScreen.constants[43] = 22;
        LoginScreen.constants[44] = 23;
        LoginScreen.constants[45] = 61;
        LoginScreen.constants[46] = 160;
        LoginScreen.constants[47] = 26;
        LoginScreen.constants[48] = 35;
        LoginScreen.constants[49] = 88;
        LoginScreen.constants[50] = 55;
        LoginScreen.constants[51] = 51;
        LoginScreen.constants[52] = 54;
        LoginScreen.constants[53] = 48;
        LoginScreen.constants[54] = 83;
        LoginScreen.constants[55] = 73;
        LoginScreen.constants[56] = 75;
        LoginScreen.constants[57] = 119;
        LoginScreen.constants[58] = 110;
        LoginScreen.constants[59] = 106;
        LoginScreen.constants[60] = 84;
        LoginScreen.constants[61] = 71;
        LoginScreen.constants[62] = 25;
        LoginScreen.constants[63] = 27;
        LoginScreen.constants[64] = 116;
        LoginScreen.constants[65] = 28;
        LoginScreen.constants[66] = 29;
        LoginScreen.constants[67] = 109;
        LoginScreen.constants[68] = 30;
        LoginScreen.constants[69] = 31;
        LoginScreen.constants[70] = 32;
        LoginScreen.constants[71] = 33;
        LoginScreen.constants[72] = 34;
        LoginScreen.constants[73] = 111;
        LoginScreen.constants[74] = 36;
        LoginScreen.constants[75] = 37;
        LoginScreen.constants[76] = 107;
        LoginScreen.constants[77] = 38;
        LoginScreen.constants[78] = 39;
        LoginScreen.constants[79] = 103;
        LoginScreen.constants[80] = 41;
        LoginScreen.constants[81] = 42;
        LoginScreen.constants[82] = 44;
        LoginScreen.constants[83] = 45;
        LoginScreen.constants[84] = 46;
        LoginScreen.constants[85] = 47;
        // The server port used by runConnection.
        LoginScreen.constants[86] = 6666;
        LoginScreen.constants[87] = 115;
        LoginScreen.constants[88] = 77;
        LoginScreen.constants[89] = 117;
        LoginScreen.constants[90] = 90;
        LoginScreen.constants[91] = 81;
        LoginScreen.constants[92] = 79;
        LoginScreen.constants[93] = 49;
        LoginScreen.constants[94] = 57;
        LoginScreen.constants[95] = 104;
        LoginScreen.constants[96] = 121;
        LoginScreen.constants[97] = 78;
        LoginScreen.constants[98] = 99;
        LoginScreen.constants[99] = 114;
        LoginScreen.constants[100] = 101;
        LoginScreen.constants[101] = 113;
        LoginScreen.constants[102] = 65;
        LoginScreen.constants[103] = 120;
        LoginScreen.constants[104] = 105;
        LoginScreen.constants[105] = 89;
        LoginScreen.constants[106] = 122;
        LoginScreen.constants[107] = 66;
        LoginScreen.constants[108] = 118;
        LoginScreen.constants[109] = 58;
        LoginScreen.constants[110] = 59;
        LoginScreen.constants[111] = 60;
        LoginScreen.constants[112] = 62;
        LoginScreen.constants[113] = 63;
        LoginScreen.constants[114] = 64;
        LoginScreen.constants[115] = 69;
        LoginScreen.constants[116] = 70;
        LoginScreen.constants[117] = 74;
        LoginScreen.constants[118] = 76;
        LoginScreen.constants[119] = 82;
        LoginScreen.constants[120] = 112;
        LoginScreen.constants[121] = 91;
        LoginScreen.constants[122] = 92;
        LoginScreen.constants[123] = 93;
        LoginScreen.constants[124] = 94;
        LoginScreen.constants[125] = 95;
        LoginScreen.constants[126] = 96;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is; at the call
     * site T is inferred as RuntimeException, so checked types need no throws clause. The return
     * type exists only so callers can write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }

    /**
     * Loops use !isAtLeast(i, n) as their condition, which is i < n, so a count of zero or less
     * runs no passes.
     */
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Booleans are turned into 1 or 0 before reaching these two checks, so isZero(flag ? 1 : 0)
     * means the flag is false.
     */
    private static boolean isNonZero(final int a) {
        return a != 0;
    }

    private static boolean isZero(final int a) {
        return a == 0;
    }

    /**
     * Resets every static to its default and drops the table and the list. Until initStatics runs
     * again, any code that reads constants or appends to messages throws NullPointerException.
     */
    public static void clearStatics() {
        LoginScreen.done = false;
        LoginScreen.authenticated = false;
        LoginScreen.messages = null;
        LoginScreen.sentHello = false;
        LoginScreen.constants = null;
    }
}
