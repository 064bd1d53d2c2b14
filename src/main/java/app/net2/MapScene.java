/*
 * Draws a scrollable map screen with two modes: a full region map with fixed location points, and
 * a compact minimap that plots units, entries, markers, areas and the player from World and Player
 * state. show() loads the images, frees fonts and calls layoutMap() to set scroll bounds and the
 * cursor start; onHide() drops the images and reloads the fonts. Each frame, processInput() eases
 * the scroll offset toward a target, moves the cursor from held keys, pointer drags and taps, and
 * calls updateSelection(). updateSelection() sends a packet when the same location is picked twice
 * in a row. Almost all state is static and shared by render(), processInput() and the static
 * runNetworkLoop(), which polls a server and rebuilds ItemTable from its reply.
 */
package app.net2;

import app.net9.AppForm;

import app.net.Protocol;
import app.net.SocketFactory;

import app.net3.PacketSender;
import app.net4.Renderer2;
import app.net9.CodecState;
import app.net4.WorkerB;

import app.ItemTable;
import app.net.Session;
import app.net.Results;
import app.net.Network;
import app.net6.RecordSync;
import app.net9.StringList;
import app.common.World;
import app.common.Player;
import app.common.Fonts;
import app.common.Strings;
import app.net4.ScaledGraphics;
import app.net7.MenuItem;
import app.net9.NetworkGame;
import app.common.EventHandler;
import app.net3.Connector2;
import app.net4.SocketWorker;
import app.net3.Session2;
import app.net3.Palette;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Used as a singleton through randomType(); nearly every field is static, so a rebuilt instance
 * keeps the old scroll, cursor and selection state unless clears() ran first. It implements
 * EventHandler because each of its MenuItems is created with this scene as its handler, and menu
 * commands arrive in onCommand().
 */
public final class MapScene extends NetworkGame implements EventHandler {
    /**
     * Lazily created by randomType() and set back to null by clears(), which makes the next
     * randomType() call build a new scene.
     */
    private static MapScene instance;
    /**
     * Chooses between the minimap layout (true) and the full map layout (false). It is flipped
     * only by command 1001, and layoutMap(), render() and the primary soft key all branch on it.
     */
    private boolean compact;
    /**
     * Loaded only when show() finds it null, so setting it to null in onHide() or clears() is what
     * makes the next show() reload all three images.
     */
    private static Image mapImage;
    private static Image markerImage;
    private static Image cursorImage;
    /**
     * Scaled size of mapImage, set only when the images load. show() compares it with the screen
     * size to centre the map, and render() uses the same comparison to pick the draw anchor.
     */
    private static int mapWidth;
    private static int mapHeight;
    /**
     * Cursor position in map content coordinates, before the scroll offset is applied.
     * updateSelection() tests it against each location point, and render() draws cursorImage here.
     */
    private static int viewX;
    private static int viewY;
    /**
     * Index into pointX/pointY and World.locationNames, or the sentinel constants[245] when
     * nothing lies under the cursor. render() draws a label only for non-negative values and the
     * numeric caption only for positive ones.
     */
    private static int selectedIndex;
    /**
     * Counts processInput() calls and wraps back to constants[0] once it passes constants[255].
     */
    private static int frameCounter;
    /**
     * Scroll offset the view eases toward. Key movement sets it to the cursor position minus half
     * the screen. Dragging changes it directly, clamped to the range constants[0] to maxX/maxY.
     */
    private static int targetX;
    private static int targetY;
    /**
     * Distance left to the target, shifted left, and added to the accumulator each frame. It is
     * recomputed before every use, so its value between frames does not matter.
     */
    private static int velocityX;
    private static int velocityY;
    /**
     * Holds the fractional part of the scroll step between frames, masked with constants[29] after
     * the whole part moves into posX/posY. It is never cleared when the target is reached, so a
     * leftover fraction carries into the next movement.
     */
    private static int accumX;
    private static int accumY;
    /**
     * Current scroll offset. render() applies it as a negative translation, and processInput()
     * clamps it to the range constants[0] to maxX/maxY after every easing step.
     */
    private static int posX;
    private static int posY;
    /**
     * Upper scroll bounds from layoutMap(). They are raised to constants[0] when negative, so
     * content smaller than the screen never scrolls.
     */
    private static int maxX;
    private static int maxY;
    /**
     * Location under the pointer as reported by World.hoveredLocation(). render() treats negative
     * values as no hover and otherwise gives the hover label priority over the current location
     * caption.
     */
    private static int hoverIndex;
    /**
     * Shift added to every location point, and to the lower cursor bounds, so that a map narrower
     * or shorter than the screen can be centred. show() recomputes it only on the axis where the
     * screen is larger.
     */
    private static int offsetX;
    private static int offsetY;
    // Screen positions of the map locations
    private static int[] pointX;
    /**
     * Paired with pointX by index. An entry whose x and y both equal constants[2] has no placed
     * point, and render() skips its cursor and caption.
     */
    private static int[] pointY;
    /**
     * Upper bounds for viewX/viewY, set in layoutMap() and reduced there by the constants[19]
     * margin. The matching lower bounds are offsetX/offsetY minus constants[19] in processInput().
     */
    private int limitX;
    private int limitY;
    /**
     * Top-left of the minimap, centred on the screen and clamped to constants[0]. Every
     * compact-mode plot adds it to a scaled world position.
     */
    private int originX;
    private int originY;
    /**
     * True between a pointer press and its cancel. It lets frames without pointer movement apply
     * drag deltas to the scroll target.
     */
    private boolean wasDragging = constants[0] != 0;
    /**
     * Pointer position at the last drag step. It is refreshed after each applied delta, so the
     * next frame moves the target only by the new distance.
     */
    private int dragStartX;
    private int dragStartY;
    /**
     * Selection from the previous updateSelection() call. Equality with the new selection is what
     * triggers the server packet; the sentinel constants[245] means no earlier pick.
     */
    private static int previousIndex;
    /**
     * runNetworkLoop() keeps iterating while this is true, and clears it only after a reply has
     * been fully parsed and applied.
     */
    public static boolean stopped3;
    /**
     * Whether the server's first reply line matched the expected token. While it is false, each
     * connection starts by sending Protocol.title.
     */
    public static boolean authenticated18;
    /**
     * Receives the trimmed parts of one line of the server reply. Nothing in this class clears it,
     * so retries append further entries.
     */
    public static StringList messages;
    /**
     * Set once the title line has been sent. Until then every loop pass calls Session.showHelp()
     * before sleeping.
     */
    public static boolean helloSent;
    // Encoded constant table used throughout the class
    private static int[] constants;

    static {
        // Registers the class with Static and then builds the tables. initStatics() must run
        // before any instance exists, because the wasDragging initializer already reads constants.
        Static.regClass(44);
        initStatics();
    }

    /**
     * Builds the lookup tables in a fixed order: initConstants() first, because every other line
     * indexes constants. Then come the two coordinate arrays of length constants[1]. Many trailing
     * indices get constants[2] in both arrays, which render() reads as a location with no point.
     * Where an index is written more than once, the later assignment wins.
     */
    public static void initStatics() {
        initConstants();
        // Clears only the map image, so the next show() reloads the images and measures them
        // again.
        mapImage = null;
        // Offsets start at constants[0], and show() overwrites them only on axes where the screen
        // exceeds the map. Otherwise these starting values stay in use.
        offsetX = constants[0];
        offsetY = constants[0];
        int[] xs = new int[constants[1]];
        xs[constants[0]] = constants[2];
        xs[constants[2]] = constants[3];
        xs[constants[4]] = constants[5];
        xs[constants[6]] = constants[7];
        xs[constants[8]] = constants[9];
        xs[constants[10]] = constants[11];
        xs[constants[12]] = constants[13];
        xs[constants[14]] = constants[15];
        xs[constants[16]] = constants[3];
        xs[constants[17]] = constants[18];
        xs[constants[19]] = constants[20];
        xs[constants[21]] = constants[22];
        xs[constants[23]] = constants[24];
        xs[constants[25]] = constants[26];
        xs[constants[27]] = constants[28];
        xs[constants[29]] = constants[30];
        xs[constants[31]] = constants[32];
        xs[constants[33]] = constants[34];
        xs[constants[35]] = constants[36];
        xs[constants[37]] = constants[38];
        xs[constants[39]] = constants[40];
        xs[constants[41]] = constants[42];
        xs[constants[43]] = constants[44];
        xs[constants[45]] = constants[46];
        xs[constants[47]] = constants[48];
        xs[constants[49]] = constants[50];
        xs[constants[51]] = constants[52];
        xs[constants[53]] = constants[54];
        xs[constants[55]] = constants[15];
        xs[constants[56]] = constants[57];
        xs[constants[58]] = constants[59];
        xs[constants[46]] = constants[60];
        xs[constants[61]] = constants[62];
        xs[constants[63]] = constants[64];
        xs[constants[65]] = constants[36];
        xs[constants[66]] = constants[67];
        xs[constants[68]] = constants[69];
        xs[constants[70]] = constants[71];
        xs[constants[72]] = constants[73];
        xs[constants[74]] = constants[75];
        xs[constants[76]] = constants[77];
        xs[constants[78]] = constants[79];
        xs[constants[80]] = constants[81];
        xs[constants[82]] = constants[83];
        xs[constants[84]] = constants[85];
        xs[constants[86]] = constants[87];
        xs[constants[88]] = constants[65];
        xs[constants[89]] = constants[90];
        xs[constants[91]] = constants[76];
        xs[constants[92]] = constants[93];
        xs[constants[94]] = constants[44];
        xs[constants[95]] = constants[96];
        xs[constants[90]] = constants[97];
        xs[constants[98]] = constants[99];
        xs[constants[100]] = constants[101];
        xs[constants[50]] = constants[102];
        xs[constants[103]] = constants[2];
        xs[constants[104]] = constants[105];
        xs[constants[106]] = constants[107];
        xs[constants[44]] = constants[108];
        xs[constants[109]] = constants[110];
        xs[constants[111]] = constants[112];
        xs[constants[75]] = constants[113];
        xs[constants[114]] = constants[45];
        xs[constants[115]] = constants[40];
        xs[constants[116]] = constants[117];
        xs[constants[118]] = constants[119];
        xs[constants[120]] = constants[121];
        xs[constants[122]] = constants[26];
        xs[constants[123]] = constants[39];
        xs[constants[124]] = constants[88];
        xs[constants[113]] = constants[124];
        xs[constants[125]] = constants[93];
        xs[constants[126]] = constants[4];
        xs[constants[127]] = constants[2];
        xs[constants[128]] = constants[2];
        xs[constants[129]] = constants[2];
        xs[constants[130]] = constants[2];
        xs[constants[93]] = constants[2];
        xs[constants[131]] = constants[2];
        xs[constants[132]] = constants[2];
        xs[constants[52]] = constants[2];
        xs[constants[96]] = constants[2];
        xs[constants[133]] = constants[2];
        xs[constants[134]] = constants[2];
        xs[constants[135]] = constants[2];
        xs[constants[136]] = constants[2];
        xs[constants[137]] = constants[2];
        xs[constants[138]] = constants[2];
        xs[constants[139]] = constants[2];
        xs[constants[42]] = constants[2];
        xs[constants[140]] = constants[2];
        xs[constants[77]] = constants[2];
        xs[constants[141]] = constants[2];
        xs[constants[142]] = constants[2];
        xs[constants[143]] = constants[2];
        xs[constants[144]] = constants[2];
        xs[constants[145]] = constants[2];
        xs[constants[146]] = constants[2];
        xs[constants[81]] = constants[2];
        xs[constants[147]] = constants[2];
        xs[constants[148]] = constants[2];
        xs[constants[149]] = constants[2];
        xs[constants[150]] = constants[2];
        xs[constants[151]] = constants[2];
        xs[constants[152]] = constants[2];
        xs[constants[153]] = constants[2];
        xs[constants[154]] = constants[2];
        xs[constants[155]] = constants[2];
        xs[constants[156]] = constants[2];
        xs[constants[157]] = constants[2];
        xs[constants[54]] = constants[2];
        xs[constants[158]] = constants[2];
        xs[constants[159]] = constants[2];
        xs[constants[97]] = constants[2];
        xs[constants[160]] = constants[2];
        xs[constants[40]] = constants[2];
        xs[constants[79]] = constants[2];
        xs[constants[161]] = constants[2];
        xs[constants[162]] = constants[2];
        xs[constants[163]] = constants[2];
        xs[constants[164]] = constants[2];
        xs[constants[165]] = constants[2];
        xs[constants[166]] = constants[2];
        xs[constants[167]] = constants[2];
        xs[constants[13]] = constants[2];
        xs[constants[117]] = constants[2];
        xs[constants[168]] = constants[2];
        xs[constants[169]] = constants[2];
        xs[constants[170]] = constants[2];
        xs[constants[171]] = constants[2];
        xs[constants[172]] = constants[2];
        xs[constants[173]] = constants[2];
        xs[constants[174]] = constants[2];
        xs[constants[83]] = constants[2];
        xs[constants[175]] = constants[2];
        xs[constants[176]] = constants[2];
        xs[constants[177]] = constants[2];
        xs[constants[178]] = constants[2];
        xs[constants[179]] = constants[2];
        xs[constants[5]] = constants[2];
        xs[constants[180]] = constants[2];
        xs[constants[102]] = constants[2];
        xs[constants[181]] = constants[2];
        xs[constants[182]] = constants[2];
        xs[constants[183]] = constants[2];
        xs[constants[184]] = constants[2];
        xs[constants[110]] = constants[2];
        xs[constants[15]] = constants[2];
        xs[constants[185]] = constants[2];
        xs[constants[186]] = constants[2];
        xs[constants[187]] = constants[2];
        xs[constants[188]] = constants[2];
        xs[constants[189]] = constants[2];
        xs[constants[85]] = constants[2];
        xs[constants[190]] = constants[2];
        xs[constants[3]] = constants[2];
        xs[constants[191]] = constants[2];
        xs[constants[101]] = constants[2];
        xs[constants[192]] = constants[2];
        xs[constants[193]] = constants[2];
        xs[constants[194]] = constants[2];
        xs[constants[195]] = constants[2];
        xs[constants[196]] = constants[2];
        xs[constants[197]] = constants[2];
        xs[constants[198]] = constants[2];
        xs[constants[199]] = constants[2];
        xs[constants[200]] = constants[2];
        xs[constants[201]] = constants[2];
        xs[constants[202]] = constants[2];
        xs[constants[203]] = constants[2];
        xs[constants[204]] = constants[2];
        xs[constants[205]] = constants[2];
        xs[constants[18]] = constants[2];
        xs[constants[7]] = constants[2];
        xs[constants[87]] = constants[2];
        xs[constants[206]] = constants[2];
        xs[constants[207]] = constants[2];
        xs[constants[208]] = constants[2];
        xs[constants[99]] = constants[2];
        xs[constants[209]] = constants[2];
        xs[constants[210]] = constants[2];
        xs[constants[211]] = constants[2];
        xs[constants[212]] = constants[2];
        xs[constants[213]] = constants[2];
        xs[constants[214]] = constants[2];
        xs[constants[215]] = constants[2];
        xs[constants[57]] = constants[2];
        xs[constants[216]] = constants[2];
        xs[constants[217]] = constants[2];
        xs[constants[218]] = constants[2];
        xs[constants[219]] = constants[2];
        xs[constants[220]] = constants[2];
        // The filled array is assigned only once every slot is written, so readers never see a
        // partly built pointX.
        pointX = xs;
        int[] ys = new int[constants[1]];
        ys[constants[0]] = constants[2];
        ys[constants[2]] = constants[122];
        ys[constants[4]] = constants[128];
        ys[constants[6]] = constants[138];
        ys[constants[8]] = constants[132];
        ys[constants[10]] = constants[154];
        ys[constants[12]] = constants[137];
        ys[constants[14]] = constants[97];
        ys[constants[16]] = constants[176];
        ys[constants[17]] = constants[193];
        ys[constants[19]] = constants[201];
        ys[constants[21]] = constants[9];
        ys[constants[23]] = constants[221];
        ys[constants[25]] = constants[59];
        ys[constants[27]] = constants[222];
        ys[constants[29]] = constants[223];
        ys[constants[31]] = constants[224];
        ys[constants[33]] = constants[225];
        ys[constants[35]] = constants[226];
        ys[constants[37]] = constants[227];
        ys[constants[39]] = constants[54];
        ys[constants[41]] = constants[96];
        ys[constants[43]] = constants[131];
        ys[constants[45]] = constants[44];
        ys[constants[47]] = constants[201];
        ys[constants[49]] = constants[63];
        ys[constants[51]] = constants[55];
        ys[constants[53]] = constants[65];
        ys[constants[55]] = constants[86];
        ys[constants[56]] = constants[39];
        ys[constants[58]] = constants[100];
        ys[constants[46]] = constants[84];
        ys[constants[61]] = constants[37];
        ys[constants[63]] = constants[76];
        ys[constants[65]] = constants[109];
        ys[constants[66]] = constants[147];
        ys[constants[68]] = constants[87];
        ys[constants[70]] = constants[198];
        ys[constants[72]] = constants[83];
        ys[constants[74]] = constants[210];
        ys[constants[76]] = constants[20];
        ys[constants[78]] = constants[228];
        ys[constants[80]] = constants[229];
        ys[constants[82]] = constants[230];
        ys[constants[84]] = constants[59];
        ys[constants[86]] = constants[229];
        ys[constants[88]] = constants[11];
        ys[constants[89]] = constants[231];
        ys[constants[91]] = constants[232];
        ys[constants[92]] = constants[233];
        ys[constants[94]] = constants[234];
        ys[constants[95]] = constants[235];
        ys[constants[90]] = constants[236];
        ys[constants[98]] = constants[237];
        ys[constants[100]] = constants[48];
        ys[constants[50]] = constants[233];
        ys[constants[103]] = constants[4];
        ys[constants[104]] = constants[238];
        ys[constants[106]] = constants[239];
        ys[constants[44]] = constants[179];
        ys[constants[109]] = constants[31];
        ys[constants[111]] = constants[35];
        ys[constants[75]] = constants[228];
        ys[constants[114]] = constants[240];
        ys[constants[115]] = constants[241];
        ys[constants[116]] = constants[215];
        ys[constants[118]] = constants[163];
        ys[constants[120]] = constants[162];
        ys[constants[122]] = constants[175];
        ys[constants[123]] = constants[154];
        ys[constants[124]] = constants[13];
        ys[constants[113]] = constants[117];
        ys[constants[125]] = constants[15];
        ys[constants[126]] = constants[6];
        ys[constants[127]] = constants[2];
        ys[constants[128]] = constants[2];
        ys[constants[129]] = constants[2];
        ys[constants[130]] = constants[2];
        ys[constants[93]] = constants[2];
        ys[constants[131]] = constants[2];
        ys[constants[132]] = constants[2];
        ys[constants[52]] = constants[2];
        ys[constants[96]] = constants[2];
        ys[constants[133]] = constants[2];
        ys[constants[134]] = constants[2];
        ys[constants[135]] = constants[2];
        ys[constants[136]] = constants[2];
        ys[constants[137]] = constants[2];
        ys[constants[138]] = constants[2];
        ys[constants[139]] = constants[2];
        ys[constants[42]] = constants[2];
        ys[constants[140]] = constants[2];
        ys[constants[77]] = constants[2];
        ys[constants[141]] = constants[2];
        ys[constants[142]] = constants[2];
        ys[constants[143]] = constants[2];
        ys[constants[144]] = constants[2];
        ys[constants[145]] = constants[2];
        ys[constants[146]] = constants[2];
        ys[constants[81]] = constants[2];
        ys[constants[147]] = constants[2];
        ys[constants[148]] = constants[2];
        ys[constants[149]] = constants[2];
        ys[constants[150]] = constants[2];
        ys[constants[151]] = constants[2];
        ys[constants[152]] = constants[2];
        ys[constants[153]] = constants[2];
        ys[constants[154]] = constants[2];
        ys[constants[155]] = constants[2];
        ys[constants[156]] = constants[2];
        ys[constants[157]] = constants[2];
        ys[constants[54]] = constants[2];
        ys[constants[158]] = constants[2];
        ys[constants[159]] = constants[2];
        ys[constants[97]] = constants[2];
        ys[constants[160]] = constants[2];
        ys[constants[40]] = constants[2];
        ys[constants[79]] = constants[2];
        ys[constants[161]] = constants[2];
        ys[constants[162]] = constants[2];
        ys[constants[163]] = constants[2];
        ys[constants[164]] = constants[2];
        ys[constants[165]] = constants[2];
        ys[constants[166]] = constants[2];
        ys[constants[167]] = constants[2];
        ys[constants[13]] = constants[2];
        ys[constants[117]] = constants[2];
        ys[constants[168]] = constants[2];
        ys[constants[169]] = constants[2];
        ys[constants[170]] = constants[2];
        ys[constants[171]] = constants[2];
        ys[constants[172]] = constants[2];
        ys[constants[173]] = constants[2];
        ys[constants[174]] = constants[2];
        ys[constants[83]] = constants[2];
        ys[constants[175]] = constants[2];
        ys[constants[176]] = constants[2];
        ys[constants[177]] = constants[2];
        ys[constants[178]] = constants[2];
        ys[constants[179]] = constants[2];
        ys[constants[5]] = constants[2];
        ys[constants[180]] = constants[2];
        ys[constants[102]] = constants[2];
        ys[constants[181]] = constants[2];
        ys[constants[182]] = constants[2];
        ys[constants[183]] = constants[2];
        ys[constants[184]] = constants[2];
        ys[constants[110]] = constants[2];
        ys[constants[15]] = constants[2];
        ys[constants[185]] = constants[2];
        ys[constants[186]] = constants[2];
        ys[constants[187]] = constants[2];
        ys[constants[188]] = constants[2];
        ys[constants[189]] = constants[2];
        ys[constants[85]] = constants[2];
        ys[constants[190]] = constants[2];
        ys[constants[3]] = constants[2];
        ys[constants[191]] = constants[2];
        ys[constants[101]] = constants[2];
        ys[constants[192]] = constants[2];
        ys[constants[193]] = constants[2];
        ys[constants[194]] = constants[2];
        ys[constants[195]] = constants[2];
        ys[constants[196]] = constants[2];
        ys[constants[197]] = constants[2];
        ys[constants[198]] = constants[2];
        ys[constants[199]] = constants[2];
        ys[constants[200]] = constants[2];
        ys[constants[201]] = constants[2];
        ys[constants[202]] = constants[2];
        ys[constants[203]] = constants[2];
        ys[constants[204]] = constants[2];
        ys[constants[205]] = constants[2];
        ys[constants[18]] = constants[2];
        ys[constants[7]] = constants[2];
        ys[constants[87]] = constants[2];
        ys[constants[206]] = constants[2];
        ys[constants[207]] = constants[2];
        ys[constants[208]] = constants[2];
        ys[constants[99]] = constants[2];
        ys[constants[209]] = constants[2];
        ys[constants[210]] = constants[2];
        ys[constants[211]] = constants[2];
        ys[constants[212]] = constants[2];
        ys[constants[213]] = constants[2];
        ys[constants[214]] = constants[2];
        ys[constants[215]] = constants[2];
        ys[constants[57]] = constants[2];
        ys[constants[216]] = constants[2];
        ys[constants[217]] = constants[2];
        ys[constants[218]] = constants[2];
        ys[constants[219]] = constants[2];
        ys[constants[220]] = constants[2];
        // Published after filling, like pointX. updateSelection() and render() assume both arrays
        // have the same length, and they do, since both are sized with constants[1].
        pointY = ys;
        // A fresh list on every initStatics() call, so earlier server messages are dropped.
        messages = new StringList();
    }

    /**
     * Creates the three soft-key items, each with this scene as handler and its own command value
     * from constants. previousIndex starts at the sentinel so the very first selection cannot
     * count as a repeat.
     */
    public MapScene() {
        this.tertiaryAction = new MenuItem(Strings.back, this, constants[242], null);
        this.secondaryAction = new MenuItem(Strings.switchView, this, constants[243], null);
        this.primaryAction = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[244], null);
        previousIndex = constants[245];
    }

    /**
     * Sets up the view for the current mode: the minimap origin, the scroll bounds, the cursor
     * limits and the cursor's starting point. It then aims the scroll target so the cursor sits at
     * screen centre. For example, with the cursor at viewX 300 on a screen 240 wide, targetX
     * becomes 300 - 120 = 180. posX restarts at constants[0], so processInput() eases the view
     * from the top-left toward that target.
     */
    private void layoutMap() {
        // Compact mode has no primary soft key, which is why processInput() null-checks
        // primaryAction before positioning it.
        if (isNonZero32(this.compact ? 1 : 0)) {
            this.primaryAction = null;
        } else {
            this.primaryAction = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[244], null);
        }
        // Vertical centring also subtracts constants[39] from the screen height before halving.
        // The origin is then clamped so a minimap larger than the screen starts at the top-left
        // and scrolling reaches the rest.
        int minimapWidth = ScaledGraphics.getScaledWidth(World.minimap);
        this.originX = (Session.screenWidth - minimapWidth) / constants[4];
        this.originY = (Session.screenHeight - constants[39] - ScaledGraphics.getScaledHeight(World.minimap)) / constants[4];
        if (isNegative(this.originX)) {
            this.originX = constants[0];
        }
        if (isNegative(this.originY)) {
            this.originY = constants[0];
        }
        if (isNonZero32(this.compact ? 1 : 0)) {
            // In compact mode the scroll range is the scaled minimap plus a margin, minus the
            // screen size. The cursor limit uses the same extents.
            maxX = (minimapWidth + constants[39]) - Session.screenWidth;
            maxY = (ScaledGraphics.getScaledHeight(World.minimap) + constants[76]) - Session.screenHeight;
            this.limitX = minimapWidth + constants[39];
            this.limitY = ScaledGraphics.getScaledHeight(World.minimap) + constants[76];
            // Raises the cursor limits to at least the screen extent, keeping the cursor free to
            // cross the whole screen when the minimap is small.
            if (isLess(this.limitY, Session.screenHeight - constants[51])) {
                this.limitY = Session.screenHeight - constants[51];
            }
            if (isLess(this.limitX, Session.screenWidth)) {
                this.limitX = Session.screenWidth;
            }
            // Starts the cursor on the player, scaled down by constants[23]. render() uses the
            // same divisor for every plotted object, so both must change together.
            viewX = this.originX + (Player.current().x / constants[23]);
            viewY = this.originY + (Player.current().y / constants[23]);
        } else {
            // The full map uses a fixed scroll extent of constants[246] instead of the image size.
            // The cursor starts on the current location's point, shifted by the same offset
            // render() applies.
            maxX = constants[246] - Session.screenWidth;
            maxY = constants[246] - Session.screenHeight;
            viewX = pointX[World.currentLocation] + offsetX;
            viewY = pointY[World.currentLocation] + offsetY;
            this.limitX = constants[247] + offsetX;
            this.limitY = constants[67] + offsetY;
        }
        // Pulls both cursor limits in by the same margin that processInput() subtracts from the
        // lower bounds.
        this.limitX -= constants[19];
        this.limitY -= constants[19];
        // A negative bound means the content fits on screen; clamping it to constants[0] stops the
        // easing loop from scrolling at all.
        if (isNegative(maxX)) {
            maxX = constants[0];
        }
        if (isNegative(maxY)) {
            maxY = constants[0];
        }
        posY = constants[0];
        posX = constants[0];
        targetY = constants[0];
        targetX = constants[0];
        targetX = viewX - (Session.screenWidth / 2);
        targetY = viewY - (Session.screenHeight / 2);
    }

    /**
     * Builds the scene on first use and returns the same one afterwards. After clears() the next
     * call creates a new instance that reads the static state as clears() left it.
     */
    public static MapScene randomType() {
        if (isNull35(instance)) {
            instance = new MapScene();
        }
        return instance;
    }

    /**
     * Order matters here. Renderer images are released and settings loaded first. The soft keys
     * are rebuilt next; layoutMap() removes the primary one again if compact is still set. Images
     * are loaded once and then measured, and the offsets are centred from those sizes. layoutMap()
     * runs after that, because the full map layout reads offsetX/offsetY and the cursor position
     * it produces feeds updateSelection().
     */
    @Override
    public final void show() {
        super.show();
        Renderer2.releaseImages();
        AppForm.loadSettings();
        this.tertiaryAction = new MenuItem(Strings.back, this, constants[242], null);
        this.secondaryAction = new MenuItem(Strings.switchView, this, constants[243], null);
        this.primaryAction = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))), this, constants[244], null);
        // The null check is keyed on mapImage only. onHide() clears mapImage, so all three images,
        // cursorImage included, are reloaded and mapWidth/mapHeight measured again on the next
        // show().
        if (isNull35(mapImage)) {
            mapImage = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            markerImage = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            cursorImage = Session.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
            mapWidth = ScaledGraphics.getScaledWidth(mapImage);
            mapHeight = ScaledGraphics.getScaledHeight(mapImage);
        }
        // Centres the map on axes where the screen is larger, and the horizontal shift is also
        // reduced by constants[23]. Otherwise the offset keeps its earlier value.
        if (isGreater(Session.screenWidth, mapWidth)) {
            offsetX = ((Session.screenWidth / 2) - (mapWidth / constants[4])) - constants[23];
        }
        if (isGreater(Session.screenHeight, mapHeight)) {
            offsetY = (Session.screenHeight / 2) - (mapHeight / constants[4]);
        }
        layoutMap();
        updateSelection();
        // Unloads every font and requests garbage collection while the map images are held in
        // memory. onHide() loads the same set back in the same order.
        Fonts.smallFont.unload();
        Fonts.tinyFont.unload();
        Fonts.mediumFont.unload();
        Fonts.boldFont.unload();
        Fonts.boldFont.unload();
        Fonts.largeFont.unload();
        Fonts.titleFont.unload();
        Fonts.menuFont.unload();
        Fonts.hintFont.unload();
        Fonts.numberFont.unload();
        Fonts.listFont.unload();
        Fonts.buttonFont.unload();
        Fonts.chatFont.unload();
        Fonts.systemFont.unload();
        Fonts.dialogFont.unload();
        System.gc();
        // Resets the repeat tracker after the first updateSelection() of this show. That first
        // call can still have compared against the selection left over from an earlier visit.
        previousIndex = constants[245];
        // Records the location the map was opened on in World.previousLocation.
        World.previousLocation = World.currentLocation;
    }

    /**
     * Reverses show(): it drops the map and marker images, collects garbage, restores renderer
     * images and reloads all fonts. cursorImage keeps its reference, but show() reloads it anyway
     * because its check looks only at mapImage.
     */
    @Override
    public final void onHide() {
        super.onHide();
        mapImage = null;
        markerImage = null;
        System.gc();
        Renderer2.loadImages();
        Fonts.smallFont.load();
        Fonts.tinyFont.load();
        Fonts.mediumFont.load();
        Fonts.boldFont.load();
        Fonts.boldFont.load();
        Fonts.largeFont.load();
        Fonts.titleFont.load();
        Fonts.menuFont.load();
        Fonts.hintFont.load();
        Fonts.numberFont.load();
        Fonts.listFont.load();
        Fonts.buttonFont.load();
        Fonts.chatFont.load();
        Fonts.systemFont.load();
        Fonts.dialogFont.load();
    }

    /**
     * Clears the screen, then draws map content inside a translation by a margin minus the scroll
     * offset, so content is placed in map coordinates. markerDrawn becomes constants[2] when any
     * marker image appears, and that value moves the index caption and switches the bottom text to
     * the marker hint. Compact mode plots world objects; full mode draws the image, the location
     * labels and the connection markers.
     */
    @Override
    public final void render(ScaledGraphics g) {
        int markerDrawn = constants[0];
        g.setColor(constants[0]);
        g.fillScaledRect(constants[0], constants[0], Session.screenWidth, Session.screenHeight);
        // Two translations are applied: first a fixed margin, then the negative scroll, so a point
        // at map x equal to posX lands at the margin.
        g.translateScaled(constants[19], constants[19]);
        g.translateScaled(-posX, -posY);
        if (isNonZero32(this.compact ? 1 : 0)) {
            g.drawScaledImage(World.minimap, this.originX, this.originY, constants[0]);
            // Colours each unit by its attackCodeAlt relative to the player's level. Values more
            // than constants[4] below use one colour, values more than constants[4] above use
            // another, and the band between uses a third.
            for (int unitIndex = constants[0]; !isGreaterOrEqual(unitIndex, World.units.size()); unitIndex++) {
                Result unit = (Result) World.units.elementAt(unitIndex);
                int unitX = unit.posX / constants[23];
                int unitY = unit.posY / constants[23];
                if (isLess(unit.attackCodeAlt, Player.current().level - constants[4])) {
                    g.setColor(constants[248]);
                } else if (isGreater(unit.attackCodeAlt, Player.current().level + constants[4])) {
                    g.setColor(constants[249]);
                } else {
                    g.setColor(constants[250]);
                }
                // Each plot is a small square centred on the scaled position by stepping back
                // constants[2] and using size constants[6]. Markers and areas below use a larger
                // outer square as a frame.
                g.fillScaledRect((this.originX + unitX) - constants[2], (this.originY + unitY) - constants[2], constants[6], constants[6]);
            }
            for (int entryIndex = constants[0]; !isGreaterOrEqual(entryIndex, World.entries.size()); entryIndex++) {
                Session2 entry = (Session2) World.entries.elementAt(entryIndex);
                // Skips entries with no source and the entry whose source is the current player,
                // so the player is drawn only once, further down.
                if (isNotNull33(entry.source) && notSame4(entry.source, Player.current())) {
                    int entryX = entry.source.x / constants[23];
                    int entryY = entry.source.y / constants[23];
                    // Draws only while World.tick modulo constants[19] is below constants[16],
                    // making these squares blink in step with World.tick.
                    if (isLess(World.tick % constants[19], constants[16])) {
                        g.setColor(constants[251]);
                        g.fillScaledRect((this.originX + entryX) - constants[4], (this.originY + entryY) - constants[4], constants[10], constants[10]);
                        g.setColor(constants[252]);
                        g.fillScaledRect((this.originX + entryX) - constants[2], (this.originY + entryY) - constants[2], constants[6], constants[6]);
                    }
                }
            }
            World.getInstance();
            // Refreshes World.markers just before iterating it, so each frame plots the list as
            // World rebuilds it.
            World.updateMarkers();
            for (int markerIndex = constants[0]; !isGreaterOrEqual(markerIndex, World.markers.size()); markerIndex++) {
                Player marker = (Player) World.markers.elementAt(markerIndex);
                int markerX = marker.x / constants[23];
                int markerY = marker.y / constants[23];
                g.setColor(constants[251]);
                g.fillScaledRect((this.originX + markerX) - constants[4], (this.originY + markerY) - constants[4], constants[10], constants[10]);
                g.setColor(constants[252]);
                g.fillScaledRect((this.originX + markerX) - constants[2], (this.originY + markerY) - constants[2], constants[6], constants[6]);
                g.drawScaledImage(markerImage, this.originX + markerX, this.originY + markerY, constants[6]);
                // Any plotted marker swaps the bottom status line for the marker hint and shifts
                // the index caption.
                markerDrawn = constants[2];
            }
            for (int areaIndex = constants[0]; !isGreaterOrEqual(areaIndex, World.areas.size()); areaIndex = (byte) (areaIndex + constants[2])) {
                SocketWorker area = (SocketWorker) World.areas.elementAt(areaIndex);
                // The area's position is the sum of its cell origin and size fields divided by
                // constants[4], then scaled by constants[23] like every other plot.
                int areaX = ((area.cellX + area.cellW) / constants[4]) / constants[23];
                int areaY = ((area.cellY + area.cellH) / constants[4]) / constants[23];
                if (isLess(World.tick % constants[19], constants[16])) {
                    g.setColor(constants[0]);
                    g.fillScaledRect((this.originX + areaX) - constants[4], (this.originY + areaY) - constants[4], constants[10], constants[10]);
                    g.setColor(constants[251]);
                    g.fillScaledRect((this.originX + areaX) - constants[2], (this.originY + areaY) - constants[2], constants[6], constants[6]);
                }
            }
            // Drawn last among the plots so the player sits on top. The inner square shows only
            // while the tick phase exceeds constants[10], a different window from the blink of
            // entries and areas.
            int playerX = Player.current().x / constants[23];
            int playerY = Player.current().y / constants[23];
            g.setColor(constants[251]);
            g.fillScaledRect((this.originX + playerX) - constants[4], (this.originY + playerY) - constants[4], constants[10], constants[10]);
            if (isGreater(World.tick % constants[19], constants[10])) {
                g.setColor(constants[253]);
                g.fillScaledRect((this.originX + playerX) - constants[2], (this.originY + playerY) - constants[2], constants[6], constants[6]);
            }
            // In compact mode super.render() runs while the scroll translation is still applied,
            // unlike the full map branch, which resets the origin first.
            g.drawScaledImage(cursorImage, viewX - constants[4], viewY, constants[0]);
            super.render(g);
            // The status text shows only when no marker was plotted this frame, and it is drawn at
            // a fixed distance above the screen bottom.
            if (isZero33(markerDrawn)) {
                Fonts.labelFont.drawString(g, World.statusText, constants[19], Session.screenHeight - constants[33], constants[0]);
            }
        } else {
            // Picks the anchor from which axes fit on screen: centred on both, on x only, on y
            // only, or at the top-left when the map is larger than the screen both ways.
            if (isGreater(Session.screenWidth, mapWidth) && isGreater(Session.screenHeight, mapHeight)) {
                g.drawScaledImage(mapImage, (Session.screenWidth / 2), (Session.screenHeight / 2), Palette.valueG);
            } else if (isGreater(Session.screenWidth, mapWidth)) {
                g.drawScaledImage(mapImage, (Session.screenWidth / 2), constants[0], Palette.valueA);
            } else if (isGreater(Session.screenHeight, mapHeight)) {
                g.drawScaledImage(mapImage, constants[0], (Session.screenHeight / 2), Palette.valueH);
            } else {
                g.drawScaledImage(mapImage, constants[0], constants[0], constants[0]);
            }
            // Labels are drawn only when the current location is a valid index into
            // World.locationNames. The same index then reads pointX/pointY.
            if (isLess(World.currentLocation, World.locationNames.length) && isNonNegative9(World.currentLocation)) {
                int currentAnchor = constants[0];
                // A point whose x and y both equal constants[2] is a placeholder, so no cursor or
                // caption is drawn for it.
                if (!intEquals(pointX[World.currentLocation], constants[2]) || notEqualInt(pointY[World.currentLocation], constants[2])) {
                    // The label anchor depends on where the point lies horizontally: below
                    // constants[147], above constants[254], or between. The hover and selected
                    // labels use the same three-way rule.
                    if (isLess(pointX[World.currentLocation], constants[147])) {
                        currentAnchor = constants[0];
                    } else if (isGreater(pointX[World.currentLocation], constants[254])) {
                        currentAnchor = constants[2];
                    } else {
                        currentAnchor = constants[4];
                    }
                    Session.drawCursor(pointX[World.currentLocation] + offsetX, pointY[World.currentLocation] + offsetY, g, constants[0] != 0);
                }
                // Remembers the y, without offset, of the label already drawn, so the selected
                // label can be moved off it. It stays constants[0] when no label was drawn.
                int otherLabelY = constants[0];
                // A hovered location takes precedence. Its name, marker and label position are
                // used in place of the current location's caption.
                if (isNonNegative9(hoverIndex)) {
                    int hoverAnchor;
                    if (isLess(pointX[hoverIndex], constants[147])) {
                        hoverAnchor = constants[0];
                    } else if (isGreater(pointX[hoverIndex], constants[254])) {
                        hoverAnchor = constants[2];
                    } else {
                        hoverAnchor = constants[4];
                    }
                    Fonts.labelFont.drawString(g, World.locationNames[hoverIndex], pointX[hoverIndex] + offsetX, ((pointY[hoverIndex] + offsetY) - constants[39]), hoverAnchor, Fonts.outlineColor);
                    g.drawScaledImage(markerImage, pointX[hoverIndex] + offsetX, pointY[hoverIndex] + offsetY, constants[6]);
                    markerDrawn = constants[2];
                    otherLabelY = pointY[hoverIndex] - constants[39];
                } else if (!intEquals(pointX[World.currentLocation], constants[2]) || notEqualInt(pointY[World.currentLocation], constants[2])) {
                    otherLabelY = pointY[World.currentLocation] - constants[39];
                    Fonts.captionFont.drawString(g, World.locationNames[World.currentLocation], pointX[World.currentLocation] + offsetX, ((pointY[World.currentLocation] + offsetY) - constants[39]), currentAnchor, Fonts.outlineColor);
                }
                // Places a marker at the point of each of the player's connections, skipping slots
                // outside the bounds of pointX.
                for (int connectionIndex = constants[0]; !isGreaterOrEqual(connectionIndex, Player.current().connections.size()); connectionIndex++) {
                    Connector2 page = (Connector2) Player.current().connections.elementAt(connectionIndex);
                    if (isNonNegative9(page.slot) && isLess(page.slot, pointX.length)) {
                        g.drawScaledImage(markerImage, pointX[page.slot] + offsetX, pointY[page.slot] + offsetY, constants[6]);
                    }
                }
                // The selected label is drawn only when it differs from the label already shown,
                // which is the current location when nothing is hovered and the hovered location
                // otherwise.
                if (isNonNegative9(selectedIndex) && (isNegative(hoverIndex) && !intEquals(World.currentLocation, selectedIndex) || isNonNegative9(hoverIndex) && notEqualInt(selectedIndex, hoverIndex))) {
                    int selectedAnchor;
                    if (isLess(pointX[selectedIndex], constants[147])) {
                        selectedAnchor = constants[0];
                    } else if (isGreater(pointX[selectedIndex], constants[254])) {
                        selectedAnchor = constants[2];
                    } else {
                        selectedAnchor = constants[4];
                    }
                    int selectedX = pointX[selectedIndex];
                    int selectedY = pointY[selectedIndex] - constants[39];
                    // Keep the selection label from overlapping the other label
                    if (isGreater(selectedY, otherLabelY) && isLess(selectedY - otherLabelY, constants[58])) {
                        // For example, with otherLabelY 100 and selectedY 105, a gap of 5 below
                        // the constants[58] threshold pushes the selected label to 145. In the
                        // other direction, a label just above by less than constants[39] is nudged
                        // up by 5.
                        selectedY += 40;
                    }
                    if (isLess(selectedY, otherLabelY) && isLess(otherLabelY - selectedY, constants[39])) {
                        selectedY -= 5;
                    }
                    Fonts.captionFont.drawString(g, World.locationNames[selectedIndex], selectedX + offsetX, selectedY + offsetY, selectedAnchor, Fonts.outlineColor);
                }
            }
            g.drawScaledImage(cursorImage, viewX - constants[4], viewY, constants[0]);
            // Returns the origin to the screen corner so super.render() and the screen-fixed
            // caption and hint below are not shifted by the scroll.
            g.translateScaled(-g.getOriginX(), -g.getOriginY());
            super.render(g);
        }
        // The numeric caption needs a positive index, so selecting location 0 shows no caption.
        // Its y position sits lower when a marker was drawn, leaving room for the hint row.
        if (isPositive(selectedIndex)) {
            int captionY = isNonZero32(markerDrawn) ? constants[35] : constants[10];
            Fonts.captionFont.drawString(g, String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))).append(selectedIndex)), constants[10], captionY, constants[0], Fonts.outlineColor);
        }
        // The hint icon and text are drawn at fixed screen positions, after the compact branch
        // too. In compact mode the translation was never reset, so they still move with the scroll
        // there.
        if (isNonZero32(markerDrawn)) {
            g.drawScaledImage(markerImage, constants[19], constants[19], constants[6]);
            Fonts.labelFont.drawString(g, Strings.markerHint, constants[39], constants[10], constants[0]);
        }
    }

    /**
     * Runs once per frame. It steps the scroll easing, moves the cursor from held keys, handles
     * pointer drag and tap, and lays out the soft keys for wide touch screens. Keyboard movement
     * reselects through updateSelection() on every moving frame, and updateSelection() stores each
     * frame's result as previousIndex. Holding a key so that two consecutive moving frames stay
     * within one location's radius therefore counts as a repeat and sends the packet.
     */
    @Override
    public final void processInput() {
        super.processInput();
        // Wraps past constants[255] so the counter never overflows.
        frameCounter += constants[2];
        if (isGreater(frameCounter, constants[255])) {
            frameCounter = constants[0];
        }
        // Ease the scroll position toward the target in 4-bit fixed point
        if (!intEquals(posX, targetX) || notEqualInt(posY, targetY)) {
            // Each frame moves a share of the remaining distance. The whole part goes into
            // posX/posY and the fractional bits stay in accumX/accumY, so even a small gap keeps
            // closing instead of rounding to zero every frame.
            velocityX = (targetX - posX) << constants[2];
            velocityY = (targetY - posY) << constants[2];
            accumX += velocityX;
            posX += accumX >> constants[8];
            accumX &= constants[29];
            accumY += velocityY;
            posY += accumY >> constants[8];
            accumY &= constants[29];
            // Clamps after each step, so a target outside the range from constants[0] to maxX/maxY
            // leaves the view resting on the edge.
            if (isNegative(posX)) {
                posX = constants[0];
            }
            if (isGreater(posX, maxX)) {
                posX = maxX;
            }
            if (isNegative(posY)) {
                posY = constants[0];
            }
            if (isGreater(posY, maxY)) {
                posY = maxY;
            }
        }
        // Set by any held direction key. A set flag recentres the scroll target and reselects.
        int flag = constants[0];
        // Each held direction moves the cursor constants[8] units per frame and clamps it. Up and
        // left stop at the offset minus constants[19]; down and right stop at limitY/limitX.
        if (isNonZero32(Session.keyHeldFlags[constants[4]] ? 1 : 0)) {
            viewY -= constants[8];
            if (isLess(viewY, offsetY - constants[19])) {
                viewY = offsetY - constants[19];
            }
            flag = constants[2];
        }
        if (isNonZero32(Session.keyHeldFlags[constants[16]] ? 1 : 0)) {
            viewY += constants[8];
            if (isGreater(viewY, this.limitY)) {
                viewY = this.limitY;
            }
            flag = constants[2];
        }
        if (isNonZero32(Session.keyHeldFlags[constants[8]] ? 1 : 0)) {
            viewX -= constants[8];
            if (isLess(viewX, offsetX - constants[19])) {
                viewX = offsetX - constants[19];
            }
            flag = constants[2];
        }
        if (isNonZero32(Session.keyHeldFlags[constants[12]] ? 1 : 0)) {
            viewX += constants[8];
            if (isGreater(viewX, this.limitX)) {
                viewX = this.limitX;
            }
            flag = constants[2];
        }
        if (isNonZero32(flag)) {
            // The same centring rule as layoutMap(): the cursor minus half the screen, clamped
            // later by the easing step rather than here.
            targetX = viewX - (Session.screenWidth / 2);
            targetY = viewY - (Session.screenHeight / 2);
            updateSelection();
        }
        World.getInstance();
        // Refreshed every frame. World.getInstance() is called just before reading the hovered
        // location.
        hoverIndex = World.hoveredLocation();
        // A press above the bottom bar starts a drag and consumes Session.pointerDown, so the
        // press is handled once. It records the press point as the drag origin.
        if (isNonZero32(Session.pointerDown ? 1 : 0) && isLess(Session.pointerY, Session.screenHeight - NetworkGame.offsetY)) {
            Session.pointerDown = constants[0] != 0;
            this.wasDragging = constants[2] != 0;
            this.dragStartX = Session.pointerX;
            this.dragStartY = Session.pointerY;
        } else if (isNonZero32(!Session.pointerMoved ? 1 : 0) && isNonZero32(this.wasDragging ? 1 : 0)) {
            targetX -= Session.pointerX - this.dragStartX;
            targetY -= Session.pointerY - this.dragStartY;
            if (isNegative(targetX)) {
                targetX = constants[0];
            }
            if (isNegative(targetY)) {
                targetY = constants[0];
            }
            if (isGreater(targetX, maxX)) {
                targetX = maxX;
            }
            if (isGreater(targetY, maxY)) {
                targetY = maxY;
            }
            posX = targetX;
            posY = targetY;
            this.dragStartX = Session.pointerX;
            this.dragStartY = Session.pointerY;
        }
        if (isNonZero32(Session.pointerCancelled ? 1 : 0)) {
            // A cancel counts as a tap when the pointer ended within constants[19] of
            // Session.lastTouchX/lastTouchY on both axes.
            int dx = Session.pointerX - Session.lastTouchX;
            int dy = Session.pointerY - Session.lastTouchY;
            // A release close to the last pointer position counts as a tap
            if (isLess(CodecState.abs(dx), constants[19]) && isLess(CodecState.abs(dy), constants[19])) {
                // Converts the tap from screen to map coordinates by adding the scroll offset and
                // subtracting constants[16]. For example, posX 50 and pointerX 120 give viewX 170
                // minus constants[16]. The selection is then updated at that spot.
                viewX = (posX + Session.pointerX) - constants[16];
                viewY = (posY + Session.pointerY) - constants[16];
                updateSelection();
            }
            // Ends the drag and consumes the cancel flag whether or not it was a tap, so later
            // frames neither apply stale deltas nor repeat the tap.
            this.wasDragging = constants[0] != 0;
            Session.pointerCancelled = constants[0] != 0;
        }
        // Only on touch screens at least constants[256] wide: the three soft keys are spread
        // around the horizontal centre on one row constants[51] above the bottom. The primary key
        // is skipped when compact mode removed it.
        if (isNonZero32(Session.touchEnabled ? 1 : 0) && isGreaterOrEqual(Session.screenWidth, constants[256])) {
            if (this.primaryAction != null) {
                this.primaryAction.x = (Session.screenWidth / constants[4]) - constants[193];
            }
            this.secondaryAction.x = (Session.screenWidth / constants[4]) - constants[66];
            this.tertiaryAction.x = (Session.screenWidth / constants[4]) + constants[138];
            int softKeyY = Session.screenHeight - constants[51];
            this.tertiaryAction.y = softKeyY;
            this.secondaryAction.y = softKeyY;
            if (this.primaryAction != null) {
                this.primaryAction.y = softKeyY;
            }
        }
    }

    // Selects the location under the cursor; selecting the same one twice sends it to the server
    private static void updateSelection() {
        // Saves the old pick, then scans locations in index order and takes the first whose point,
        // plus offset, lies within constants[19] of the cursor on both axes. When nothing is
        // within range, selectedIndex stays the sentinel. On a repeat, the index goes to the
        // server and both fields reset to the sentinel, so a third pick starts fresh. For example,
        // with previousIndex 7 and the cursor still near point 7, index 7 is sent and nothing
        // stays selected.
        previousIndex = selectedIndex;
        selectedIndex = constants[245];
        for (int i = constants[0]; !isGreaterOrEqual(i, pointX.length); i++) {
            if (isLess(CodecState.abs(viewX - (pointX[i] + offsetX)), constants[19]) && isLess(CodecState.abs(viewY - (pointY[i] + offsetY)), constants[19])) {
                selectedIndex = i;
                if (notEqualInt(previousIndex, constants[245]) && intEquals(previousIndex, selectedIndex)) {
                    PacketSender.getInstance().sendCmdMinus30Minus70(selectedIndex);
                    selectedIndex = constants[245];
                    previousIndex = constants[245];
                    return;
                }
                return;
            }
        }
    }

    /**
     * Handles the three command values the scene reacts to and ignores the rest.
     */
    @Override
    public final void onCommand(int command, Object data) {
        switch (command) {
            case 1000:
                // Going back copies World's secondary soft key into this scene and zeroes the
                // travel delay only when the delay is not positive or the player state equals
                // constants[27]. World is shown either way.
                if (!isPositive(Player.current().travelDelay) || intEquals(Player.current().state, constants[27])) {
                    this.secondaryAction = World.getInstance().secondaryAction;
                    Player.current().travelDelay = constants[0];
                }
                World.getInstance().show();
                return;
            case 1001:
                // Flips compact by choosing constants[0] or constants[2] from the current value
                // and keeping its low bit. The relayout then moves the cursor, bounds and soft
                // keys for the new mode.
                this.compact = ((isNonZero32(this.compact ? 1 : 0) ? constants[0] : constants[2]) & 1) != 0;
                layoutMap();
                return;
            case 14004:
                // Starts a worker thread for the current selection. The int is passed by value, so
                // later cursor moves do not change what the worker receives.
                new Thread(new WorkerB(selectedIndex)).start();
                return;
            default:
                return;
        }
    }

    /**
     * Polls the server until a reply is fully applied. Each pass sleeps 3120 ms, connects with the
     * host string and constants[257], and sends Protocol.title while not authenticated. It reads
     * lines in a fixed order: a token line, a heading, a count and that many body lines, a
     * trailer, the item table, and a message list. Any failure shows a status message and the loop
     * tries again, so the reading order must match the server exactly.
     */
    public static void runNetworkLoop() {
        while (isNonZero32(stopped3 ? 1 : 0)) {
            try {
                // Until the title has been sent at least once, every pass shows the help screen
                // first.
                if (isZero33(helloSent ? 1 : 0)) {
                    Session.showHelp();
                }
                Thread.sleep(3120L);
                String str = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                int i2 = constants[257];
                try {
                    Socket socket = SocketFactory.connect(str, i2);
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The PrintWriter is built with UTF-8 encoding and an auto-flush flag
                        // taken from constants, and it must flush the title before the blocking
                        // readLine() that follows.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        if (isZero33(authenticated18 ? 1 : 0)) {
                            printWriter.println(Protocol.title);
                            helloSent = constants[2] != 0;
                        }
                        // readLine() returns null at end of stream, so a closed connection makes
                        // trim() throw. The outer catch turns that into a status message and
                        // another retry.
                        String strB = bufferedReader.readLine().trim();
                        authenticated18 = strB.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero32(authenticated18 ? 1 : 0)) {
                            String strB2 = bufferedReader.readLine();
                            // The count line must parse as an int, or the outer handler reports
                            // the failure. Each of the n following lines is appended with a
                            // separator, and a count of zero gives an empty body.
                            int i3 = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i4 = constants[0]; !isGreaterOrEqual(i4, i3); i4++) {
                                stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                            String strB3 = bufferedReader.readLine();
                            // The heading, body and trailer are pushed before the item table is
                            // parsed, so a failed parse followed by a retry adds them again.
                            Results.messages3.addElement(strB2);
                            Results.messages3.addElement(stringBuffer.toString());
                            Results.messages3.addElement(strB3);
                            String strB4 = bufferedReader.readLine();
                            String[] strArr = Network.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            for (int i5 = constants[0]; !isGreaterOrEqual(i5, strArr.length); i5++) {
                                messages.addElement(strArr[i5].trim());
                            }
                            Session.activeDialog = null;
                            try {
                                // Each item record is split into fields read as name, value, a
                                // short weight and a byte level, and its id is its position. A
                                // record with too few fields, or numbers out of range, throws and
                                // leaves stopped3 set, so the whole reply is fetched again.
                                String[] strArr2 = Network.split(strB4, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                ItemTable.names = new String[strArr2.length];
                                ItemTable.values = new String[strArr2.length];
                                ItemTable.weights = new short[strArr2.length];
                                ItemTable.levels = new byte[strArr2.length];
                                ItemTable.ids = new int[strArr2.length];
                                for (int i6 = constants[0]; !isGreaterOrEqual(i6, strArr2.length); i6++) {
                                    String[] strArrA = Network.split(strArr2[i6].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                    ItemTable.names[i6] = strArrA[constants[0]];
                                    ItemTable.values[i6] = strArrA[constants[2]];
                                    ItemTable.weights[i6] = Short.parseShort(strArrA[constants[4]]);
                                    ItemTable.levels[i6] = Byte.parseByte(strArrA[constants[6]]);
                                    ItemTable.ids[i6] = i6;
                                }
                                // Runs only after every record parsed: the table is saved, record
                                // sync is cleared, the session is reset and the HUD shown.
                                // Clearing stopped3 then ends the loop once the socket closes.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                stopped3 = constants[0] != 0;
                            } catch (Exception e2) {
                                Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // On a token mismatch the server's next line is shown as the status
                            // and the loop keeps polling.
                            Session.showStatus(bufferedReader.readLine());
                        }
                    } catch (Throwable th) {
                        if (isNotNull33(socket)) {
                            try {
                                socket.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                        }
                        throw th;
                    }
                    if (isNotNull33(socket)) {
                        socket.close();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e4) {
                continue;
            }
        }
    }

    /**
     * Fills each slot from a fixed integer expression. The array is sized to reach slot 257, the
     * highest index read (by runNetworkLoop). Every other member indexes this array, so it must
     * run first; clears() sets it to null, and any later use throws NullPointerException until
     * initStatics() runs again.
     */
    private static void initConstants() {
        constants = new int[258];
        constants[0] = ((0x3e ^ 3) << (" ".length() << " ".length()) ^ 66 + 171 - 161 + 111)
                & (0xd1 ^ 0xba ^ (0x79 ^ 0x70) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = (0x9a ^ 0xb7) + (25 + 52 - -34 + 32) - ((0x23 ^ 0x1a) << " ".length()) + (0x6d ^ 0x1a);
        constants[2] = " ".length();
        constants[3] = (0xa6 ^ 0x81) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = ((0x75 ^ 0x24) << " ".length() ^ 17 + 75 - 31 + 68) << (" ".length() << " ".length());
        constants[6] = "   ".length();
        constants[7] = (0xee ^ 0xb9) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = ((0xf ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 68 + 123 - 110 + 48)
                << (" ".length() << " ".length());
        constants[10] = 0x4f ^ 0x4a;
        constants[11] = 131 + 0 - 55 + 89 + (0x74 ^ 0x5f) - ((0x3d ^ 0x1e) << " ".length()) + (0x18 ^ 0x21);
        constants[12] = "   ".length() << " ".length();
        constants[13] = 0x9f ^ 0x84 ^ (5 ^ 0x36) << " ".length();
        constants[14] = (0x57 ^ 0x14) << " ".length() ^ 70 + 20 - 17 + 56;
        constants[15] = (0x21 ^ 4) << (" ".length() << " ".length());
        constants[16] = " ".length() << "   ".length();
        constants[17] = 0xb ^ 2;
        constants[18] = (0x81 ^ 0x9a) + ((0x15 ^ 0x18) << (" ".length() << " ".length())) - -(0x20 ^ 0xe)
                + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[19] = (89 + 45 - 94 + 101 ^ (0x36 ^ 0x27) << "   ".length()) << " ".length();
        constants[20] = ((0xb ^ 0x24) << (" ".length() << " ".length())) + ("   ".length() << "   ".length())
                - (0x60 ^ 0x27) + ((0x46 ^ 0x5b) << " ".length());
        constants[21] = 0x43 ^ 0x48;
        constants[22] = (" ".length() << ("   ".length() << " ".length())) + (16 + 26 - -135 + 2) - (92 + 169 - 250 + 180)
                + (85 + 18 - 102 + 150);
        constants[23] = "   ".length() << (" ".length() << " ".length());
        constants[24] = (0xea ^ 0x85) << " ".length();
        constants[25] = 0x5c ^ 0x51;
        constants[26] = (0x74 ^ 0x55) << "   ".length();
        constants[27] = (0x29 ^ 0x2e) << " ".length();
        constants[28] = (" ".length() << (" ".length() << (" ".length() << " ".length())))
                + ((0xe0 ^ 0x93) << " ".length()) - ((0x1e ^ 0x11) << "   ".length()) + (21 + 100 - 69 + 105);
        constants[29] = (0xff ^ 0xae) << " ".length() ^ 44 + 43 - 20 + 106;
        constants[30] = 64 + 96 - 7 + 124;
        constants[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[32] = ((0x7f ^ 0x74) << "   ".length()) + (0x16 ^ 0xf) - -(0x32 ^ 0x3c) + ((0x53 ^ 0x58) << " ".length())
                << " ".length();
        constants[33] = (0x37 ^ 0x30) << " ".length() ^ (0 ^ 0x1f);
        constants[34] = ((0x55 ^ 0x78) << " ".length()) + ((0x2d ^ 0x2a) << (0x68 ^ 0x6d))
                - ((0x62 ^ 0x6d) << (" ".length() << " ".length())) + (0x91 ^ 0xa4);
        constants[35] = (0x36 ^ 0x7b ^ (0xba ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        constants[36] = 142 + 191 - 70 + 48;
        constants[37] = 56 + 51 - 44 + 84 ^ " ".length() << (0x55 ^ 0x52);
        constants[38] = 184 + 53 - -36 + 42;
        constants[39] = (0x3e ^ 0x3b) << (" ".length() << " ".length());
        constants[40] = (0x3f ^ 0x16 ^ (0x96 ^ 0x9b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[41] = 0xf6 ^ 0xb7 ^ (0x17 ^ 2) << (" ".length() << " ".length());
        constants[42] = (0x6a ^ 0x47) << " ".length();
        constants[43] = (0xb8 ^ 0x81 ^ (0xaf ^ 0xb6) << " ".length()) << " ".length();
        constants[44] = 0x60 ^ 0x5b;
        constants[45] = (0x9e ^ 0xbf) << " ".length() ^ (0x3a ^ 0x6f);
        constants[46] = 0x60 ^ 0x2f ^ (0x71 ^ 0x74) << (" ".length() << (" ".length() << " ".length()));
        constants[47] = "   ".length() << "   ".length();
        constants[48] = (0x3d ^ 2) << (" ".length() << " ".length());
        constants[49] = (0x92 ^ 0x99) << (" ".length() << " ".length()) ^ (0x81 ^ 0xb4);
        constants[50] = 0x17 ^ 0x20;
        constants[51] = (0x95 ^ 0x98) << " ".length();
        constants[52] = 66 + 101 - -53 + 3 ^ (0x29 ^ 0x6e) << " ".length();
        constants[53] = 0x50 ^ 0x4b;
        constants[54] = 0x7f ^ 0x10;
        constants[55] = (0x96 ^ 0x91) << (" ".length() << " ".length());
        constants[56] = 0x46 ^ 0x27 ^ (0x50 ^ 0x4f) << (" ".length() << " ".length());
        constants[57] = 186 + 0 - 45 + 46;
        constants[58] = (0x56 ^ 0x59) << " ".length();
        constants[59] = 195 + 205 - 327 + 146;
        constants[60] = 117 + 58 - 13 + 91;
        constants[61] = " ".length() << ((0x80 ^ 0xab) << (" ".length() << " ".length()) ^ 30 + 131 - 36 + 44);
        constants[62] = 125 + 138 - 152 + 28 << " ".length();
        constants[63] = 0x5d ^ 0x7c;
        constants[64] = (0xd ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
        constants[65] = (0x6c ^ 0x7f ^ " ".length() << " ".length()) << " ".length();
        constants[66] = 0x73 ^ 0x32 ^ (0x86 ^ 0xb7) << " ".length();
        constants[67] = 13 + 122 - 109 + 119 + ((0x7a ^ 0x39) << " ".length()) - (78 + 143 - 172 + 154) + (0x1f ^ 0x50)
                << " ".length();
        constants[68] = (0x5f ^ 8 ^ (0x5d ^ 0x72) << " ".length()) << (" ".length() << " ".length());
        constants[69] = ((0xd9 ^ 0xa8) << " ".length() ^ 20 + 51 - -60 + 34) << (" ".length() << " ".length());
        constants[70] = 2 ^ 0x27;
        constants[71] = 3 + 124 - -52 + 130;
        constants[72] = (" ".length() ^ (0xa5 ^ 0xac) << " ".length()) << " ".length();
        constants[73] = 96 + 29 - -9 + 13 << " ".length();
        constants[74] = 0x19 ^ 0x78 ^ (0x42 ^ 0x61) << " ".length();
        constants[75] = (2 ^ 0x1d) << " ".length();
        constants[76] = (0x83 ^ 0x86) << "   ".length();
        constants[77] = (150 + 133 - 229 + 103 ^ (0x42 ^ 7) << " ".length()) << (" ".length() << " ".length());
        constants[78] = 0xb3 ^ 0x9a;
        constants[79] = 153 + 165 - 169 + 100 ^ (0x49 ^ 0x6a) << (" ".length() << " ".length());
        constants[80] = (0xbe ^ 0xab) << " ".length();
        constants[81] = 0x36 ^ 0x55;
        constants[82] = 2 ^ 0x29;
        constants[83] = ((0xb8 ^ 0x8b) << " ".length() ^ (0x63 ^ 0x46)) << " ".length();
        constants[84] = ((0x82 ^ 0xab) << " ".length() ^ (0x38 ^ 0x61)) << (" ".length() << " ".length());
        constants[85] = (4 ^ 0x49) << " ".length();
        constants[86] = 0xad ^ 0xa8 ^ (0x24 ^ 0x21) << "   ".length();
        constants[87] = 9 + 130 - 19 + 55;
        constants[88] = (4 ^ 0x51 ^ (0x56 ^ 0x77) << " ".length()) << " ".length();
        constants[89] = 0xa7 ^ 0x88;
        constants[90] = ((0x6f ^ 0x5c) << " ".length() ^ (0xda ^ 0xb1)) << (" ".length() << " ".length());
        constants[91] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[92] = 0x85 ^ 0xb4;
        constants[93] = (0xe1 ^ 0xc6) << " ".length();
        constants[94] = ((0x80 ^ 0xa1) << " ".length() ^ (0xf9 ^ 0xa2)) << " ".length();
        constants[95] = (0x72 ^ 0x2d) << " ".length() ^ 128 + 37 - 51 + 27;
        constants[96] = (0x8e ^ 0xa7) << " ".length();
        constants[97] = (70 + 33 - -2 + 62 ^ (0x32 ^ 0x7d) << " ".length()) << " ".length();
        constants[98] = 0xb7 ^ 0x82;
        constants[99] = ((0x68 ^ 0x61) << (" ".length() << " ".length())) + (90 + 43 - 25 + 19) - (0x44 ^ 0x4b)
                + (0x33 ^ 0x2c);
        constants[100] = (0x70 ^ 0x6b) << " ".length();
        constants[101] = (0x43 ^ 0xc) << " ".length();
        constants[102] = (0xf1 ^ 0xb6) << " ".length();
        constants[103] = (0x4a ^ 0x4d) << "   ".length();
        constants[104] = 100 + 29 - 85 + 91 ^ (0x35 ^ 0x6a) << " ".length();
        constants[105] = 1 + 174 - 105 + 115 + ((0x85 ^ 0xb6) << " ".length()) - ((0xd3 ^ 0x98) << " ".length())
                + ((0x61 ^ 0x46) << " ".length());
        constants[106] = (111 + 67 - 106 + 71 ^ (0x3d ^ 0x74) << " ".length()) << " ".length();
        constants[107] = 96 + 86 - 93 + 202;
        constants[108] = (0x56 ^ 0x2f) << " ".length();
        constants[109] = ((0x7f ^ 0x3e) << " ".length() ^ 24 + 44 - 56 + 129) << (" ".length() << " ".length());
        constants[110] = ((0x3c ^ 0x21) << (" ".length() << " ".length()))
                + ((0xad ^ 0xb4) << (" ".length() << " ".length())) - ((0xfc ^ 0xc7) << " ".length()) + (0xbf ^ 0x8e);
        constants[111] = 0x97 ^ 0xaa;
        constants[112] = 239 + 63 - 188 + 187;
        constants[113] = (0x48 ^ 0x45) << " ".length() ^ (0x1d ^ 0x40);
        constants[114] = 0x21 ^ 0x1e;
        constants[115] = " ".length() << ("   ".length() << " ".length());
        constants[116] = 0x70 ^ 0x31;
        constants[117] = (0x24 ^ 0x1b) << " ".length();
        constants[118] = ((0x56 ^ 0x25) << " ".length() ^ 85 + 151 - 201 + 164) << " ".length();
        constants[119] = 206 + 2 - 37 + 134;
        constants[120] = 34 + 85 - 42 + 50 ^ (0x9c ^ 0x93) << (" ".length() << " ".length());
        constants[121] = 88 + 35 - 72 + 92 << " ".length();
        constants[122] = (0x2f ^ 8 ^ (0xbd ^ 0xa6) << " ".length()) << (" ".length() << " ".length());
        constants[123] = 0x35 ^ 0x70;
        constants[124] = ((0x12 ^ 0x19) << " ".length() ^ (0x19 ^ 0x2c)) << " ".length();
        constants[125] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x29))
                << "   ".length();
        constants[126] = 0x48 ^ 1;
        constants[127] = (0xb1 ^ 0x94) << " ".length();
        constants[128] = 0x35 ^ 0x7e;
        constants[129] = (0xe ^ 0x1d) << (" ".length() << " ".length());
        constants[130] = (0x10 ^ 0x61) << " ".length() ^ 105 + 42 - 25 + 53;
        constants[131] = (0xcb ^ 0xb2) << " ".length() ^ 17 + 151 - 2 + 23;
        constants[132] = (0xd ^ 8) << (" ".length() << (" ".length() << " ".length()));
        constants[133] = 0x5a ^ 9;
        constants[134] = (65 + 80 - 19 + 51 ^ (6 ^ 0x2f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[135] = 0x36 ^ 7 ^ (0xbf ^ 0xa6) << (" ".length() << " ".length());
        constants[136] = (3 ^ 0x28) << " ".length();
        constants[137] = 0x7d ^ 0x62 ^ (0x21 ^ 0x28) << "   ".length();
        constants[138] = (0x6a ^ 0x61) << "   ".length();
        constants[139] = 0x74 ^ 0x2d;
        constants[140] = " ".length() << " ".length() ^ (0x1d ^ 0x44);
        constants[141] = (0xa6 ^ 0x99) << (" ".length() << " ".length()) ^ 146 + 37 - 147 + 125;
        constants[142] = ((0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length())) ^ 86 + 90 - 110 + 61)
                << " ".length();
        constants[143] = 0xfd ^ 0xa2;
        constants[144] = "   ".length() << (0x36 ^ 0x33);
        constants[145] = 0x7e ^ 0x1f;
        constants[146] = ((0x1d ^ 0x10) << " ".length() ^ (0x3d ^ 0x16)) << " ".length();
        constants[147] = ((0x37 ^ 0x1c) << (" ".length() << " ".length()) ^ 59 + 112 - 113 + 123)
                << (" ".length() << " ".length());
        constants[148] = 193 + 42 - 96 + 84 ^ (0xe9 ^ 0xb4) << " ".length();
        constants[149] = (19 + 23 - -29 + 72 ^ (0x40 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        constants[150] = 0x78 ^ 0x1f;
        constants[151] = (0x98 ^ 0x95) << "   ".length();
        constants[152] = (0x4b ^ 0x76) << " ".length() ^ (0x22 ^ 0x31);
        constants[153] = (64 + 105 - -60 + 18 ^ (6 ^ 0x67) << " ".length()) << " ".length();
        constants[154] = 0xfd ^ 0x96;
        constants[155] = (0x2c ^ 0x37) << (" ".length() << " ".length());
        constants[156] = 53 + 200 - 225 + 191 ^ (0x34 ^ 0x6f) << " ".length();
        constants[157] = (" ".length() ^ (0xda ^ 0xc1) << " ".length()) << " ".length();
        constants[158] = (0xe ^ 9) << (" ".length() << (" ".length() << " ".length()));
        constants[159] = 0x68 ^ 0x7f ^ (4 ^ 0x37) << " ".length();
        constants[160] = 0xe3 ^ 0x90;
        constants[161] = ((2 ^ 0x31) << " ".length() ^ (0xcb ^ 0x96)) << " ".length();
        constants[162] = 0x71 ^ 0x7e ^ (0x5a ^ 0x55) << "   ".length();
        constants[163] = (0xb1 ^ 0xbe) << "   ".length();
        constants[164] = 0xf7 ^ 0x8e;
        constants[165] = (0xbd ^ 0xaa ^ (0xb6 ^ 0xa3) << " ".length()) << " ".length();
        constants[166] = 0xc9 ^ 0xb2;
        constants[167] = (0xa7 ^ 0xb8) << (" ".length() << " ".length());
        constants[168] = 56 + 44 - 20 + 47;
        constants[169] = " ".length() << (0x7b ^ 0x6a ^ (0x81 ^ 0x8a) << " ".length());
        constants[170] = 113 + 119 - 103 + 0;
        constants[171] = ((0x3a ^ 1) << (" ".length() << " ".length()) ^ 139 + 125 - 228 + 137) << " ".length();
        constants[172] = (0x61 ^ 0x64) + (" ".length() << ("   ".length() << " ".length()))
                - ((0x5d ^ 0x58) << " ".length()) + ((0x32 ^ 0x3b) << "   ".length());
        constants[173] = (0x33 ^ 0x12) << (" ".length() << " ".length());
        constants[174] = 84 + 120 - 134 + 63;
        constants[175] = ((0x7a ^ 0x77) << (" ".length() << " ".length())) + (0x2e ^ 0x7f) - (0xa9 ^ 0x88) + (0xb9 ^ 0x9a);
        constants[176] = (0x31 ^ 0x20) << "   ".length();
        constants[177] = 55 + 51 - 84 + 115;
        constants[178] = (186 + 163 - 199 + 57 ^ (0x44 ^ 1) << " ".length()) << " ".length();
        constants[179] = 121 + 20 - 95 + 93;
        constants[180] = (0x9f ^ 0x90) + (0x66 ^ 0x51) - ((0x99 ^ 0x8c) << " ".length()) + (0x70 ^ 1);
        constants[181] = 21 + 113 - 128 + 137;
        constants[182] = (0x22 ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
        constants[183] = 65 + 79 - 102 + 103;
        constants[184] = (0x8b ^ 0xc2) << " ".length();
        constants[185] = 46 + 107 - 89 + 85;
        constants[186] = ((0x5b ^ 0x4c) << (" ".length() << " ".length()) ^ (0x77 ^ 0x60)) << " ".length();
        constants[187] = 80 + 89 - 77 + 59;
        constants[188] = (0x2e ^ 0x2b ^ (0x64 ^ 0x6f) << " ".length()) << "   ".length();
        constants[189] = (0x37 ^ 0x66) + ((0x7c ^ 0x35) << " ".length()) - (0xc5 ^ 0xae) + (0x87 ^ 0xa6);
        constants[190] = 21 + 94 - 31 + 71;
        constants[191] = 150 + 92 - 186 + 101;
        constants[192] = 75 + 122 - 66 + 28;
        constants[193] = ((0x96 ^ 0xb3) << " ".length() ^ (0x20 ^ 0x6f))
                << ((0x69 ^ 0x3e) << " ".length() ^ 165 + 13 - 89 + 82);
        constants[194] = 20 + 37 - 12 + 116;
        constants[195] = ((0x70 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x86)) << " ".length();
        constants[196] = 32 + 41 - 11 + 101;
        constants[197] = ((0x60 ^ 0x35) << " ".length() ^ 80 + 37 - 46 + 60) << (" ".length() << " ".length());
        constants[198] = (0x98 ^ 0xc7) + (49 + 50 - -25 + 23) - ((0xd ^ 0x60) << " ".length()) + (15 + 85 - 49 + 90);
        constants[199] = (0xf7 ^ 0xa4) << " ".length();
        constants[200] = ((0x2d ^ 0x32) << " ".length()) + ((0x25 ^ 0x12) << " ".length()) - (0x89 ^ 0xb4)
                + ((0x3c ^ 0x3b) << "   ".length());
        constants[201] = (0x9f ^ 0x8a) << "   ".length();
        constants[202] = 64 + 92 - -2 + 11;
        constants[203] = (117 + 108 - 24 + 26 ^ (0xc5 ^ 0x9e) << " ".length()) << " ".length();
        constants[204] = (6 ^ 0x61) + (0x5e ^ 0x31) - ((0x34 ^ 0x3b) << (" ".length() << " ".length())) + (0x24 ^ 0x35);
        constants[205] = (0xe8 ^ 0xc3) << (" ".length() << " ".length());
        constants[206] = ((0x98 ^ 0x9f) << " ".length() ^ (0xbb ^ 0xbe))
                << (" ".length() << (" ".length() << " ".length()));
        constants[207] = ((0x2b ^ 0x34) << (" ".length() << " ".length()))
                + ((0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()))) - (157 + 99 - 164 + 95)
                + ((0x8d ^ 0x88) << (0x77 ^ 0x72));
        constants[208] = (0x7c ^ 0x25) << " ".length();
        constants[209] = (0xbb ^ 0x96) << (" ".length() << " ".length());
        constants[210] = ((0x69 ^ 0x40) << " ".length()) + ((0xa7 ^ 0x8e) << " ".length())
                - ((0x69 ^ 0x6e) << " ".length()) + (0x4d ^ 0x52);
        constants[211] = (0xb4 ^ 0xbd ^ (0xb6 ^ 0x9f) << " ".length()) << " ".length();
        constants[212] = 5 + 179 - 43 + 42;
        constants[213] = (95 + 91 - 155 + 96 ^ (0x28 ^ 0x25) << "   ".length()) << "   ".length();
        constants[214] = "   ".length() + ((2 ^ 0x31) << " ".length()) - (0xb8 ^ 0x89) + (58 + 119 - 52 + 4);
        constants[215] = ((0x6e ^ 0x47) << " ".length() ^ (0xb ^ 4)) << " ".length();
        constants[216] = (0x5c ^ 0x63 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[217] = ((0x51 ^ 0x46) << "   ".length()) + ("   ".length() << "   ".length())
                - ((0x6a ^ 0x7f) << (" ".length() << " ".length())) + (0x3a ^ 0x7b);
        constants[218] = (147 + 114 - 225 + 197 ^ (0x47 ^ 0x1c) << " ".length()) << " ".length();
        constants[219] = 39 + 182 - 127 + 97;
        constants[220] = "   ".length() << ("   ".length() << " ".length());
        constants[221] = ((0x79 ^ 0x60) << (" ".length() << " ".length()) ^ 31 + 24 - 39 + 111) << "   ".length();
        constants[222] = (0x27 ^ 0x38) << "   ".length();
        constants[223] = ((0x24 ^ 0x7f) << " ".length()) + ((0x50 ^ 0x45) << (" ".length() << " ".length()))
                - (169 + 27 - 33 + 28) + ((0x59 ^ 6) << " ".length());
        constants[224] = (135 + 184 - 134 + 24 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[225] = (0x7d ^ 0x3c) << (" ".length() << " ".length());
        constants[226] = ((0xd ^ 0x14) << " ".length() ^ (0x75 ^ 0x5a)) << "   ".length();
        constants[227] = (0x1b ^ 0x28) << (" ".length() << " ".length());
        constants[228] = (0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
        constants[229] = 58 + 98 - 66 + 47 + ((0x66 ^ 0x63) << "   ".length()) - -(0xae ^ 0xb0)
                + ((0xae ^ 0xa9) << " ".length());
        constants[230] = (0x82 ^ 0xab ^ (0x94 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
        constants[231] = 110 + 34 - -33 + 18 + (5 ^ 0x66) - ((0x2f ^ 4) << (" ".length() << " ".length())) + (0x13 ^ 0x4c);
        constants[232] = (0xd4 ^ 0xaf) << " ".length();
        constants[233] = (152 + 151 - 171 + 39 ^ (0x43 ^ 8) << " ".length()) << (" ".length() << " ".length());
        constants[234] = (141 + 83 - 179 + 148 ^ (0xe ^ 0x21) << (" ".length() << " ".length())) << " ".length();
        constants[235] = 75 + 42 - 50 + 196;
        constants[236] = 105 + 16 - 69 + 79 << " ".length();
        constants[237] = 236 + 135 - 141 + 11;
        constants[238] = (0x7f ^ 0x1c ^ (0x21 ^ 0x3a) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[239] = ("   ".length() << ("   ".length() << " ".length())) + ((0xf4 ^ 0xaf) << " ".length())
                - (53 + 244 - 34 + 62) + ((0x35 ^ 0x10) << (" ".length() << " ".length()));
        constants[240] = 185 + 44 - 110 + 104;
        constants[241] = 228 + 137 - 354 + 228;
        constants[242] = (0xe7 ^ 0x9a) << "   ".length();
        constants[243] = (" ".length() << ("   ".length() << " ".length())) + (196 + 66 - 57 + 46 << " ".length())
                - -(82 + 4 - -32 + 17) + ((0xec ^ 0xa7) << (" ".length() << " ".length()));
        constants[244] = 540 + 1089 - 911 + 2783 << (" ".length() << " ".length());
        // Used as the no-selection sentinel. render() only draws selection labels for
        // selectedIndex of zero or more, so this slot must stay negative for none to draw nothing.
        constants[245] = -" ".length();
        constants[246] = (0x9b ^ 0xa0 ^ (0x5a ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        constants[247] = ("   ".length() << "   ".length()) + (0x1e ^ 9) - -(0xf4 ^ 0xc5) + (0x5a ^ 0x1f) << " ".length();
        constants[248] = (286238 + 192111 - 291002 + 214606 << " ".length()) + (1034711 + 1483495 - 883031 + 209576)
                - (309756 + 222828 - 473873 + 346234 << (" ".length() << " ".length()))
                + (232298 + 551982 - 631230 + 417391 << "   ".length()) << " ".length();
        constants[249] = ((0x12 ^ 0x21) << (" ".length() << " ".length())) + (0x61 ^ 0x40) - -(0 ^ 0xd) + (0x4d ^ 0x48)
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[250] = 4833 + 5904 - 5948 + 10314 + (4238 + 6902 - 1330 + 22787)
                - (2824 + 4456 - 6512 + 7051 << (" ".length() << " ".length())) + (33350 + 38733 - 34674 + 11702)
                << (" ".length() << "   ".length());
        constants[251] = 6937967 + 4410969 - 10801180 + 16229459;
        constants[252] = 20 + 128 - -45 + 62 << (" ".length() << "   ".length());
        constants[253] = 213 + 7 - 4 + 39;
        constants[254] = (0x5d ^ 0 ^ (0x8b ^ 0x9a) << (" ".length() << " ".length())) << "   ".length();
        constants[255] = 118 + 70 - -155 + 282 << (" ".length() << (" ".length() << " ".length()));
        constants[256] = ((0xc ^ 0x2d) << (" ".length() << " ".length()) ^ 64 + 123 - 176 + 118)
                << ("   ".length() << " ".length());
        constants[257] = 751 + 3320 - 3249 + 2511 << " ".length();
    }

    /**
     * These helpers are plain wrappers: each returns the result of a single Java comparison
     * operator on its arguments and has no side effects, so every condition in this class reads
     * exactly as the operator would.
     */
    private static boolean intEquals(int x2, int goal) {
        return x2 == goal;
    }

    private static boolean isGreaterOrEqual(int x2, int bound) {
        return x2 >= bound;
    }

    private static boolean isLess(int x2, int bound) {
        return x2 < bound;
    }

    private static boolean isGreater(int x2, int bound) {
        return x2 > bound;
    }

    private static boolean notSame4(Object x2, Object other) {
        return x2 != other;
    }

    private static boolean isNotNull33(Object x2) {
        return x2 != null;
    }

    private static boolean isNull35(Object x2) {
        return x2 == null;
    }

    private static boolean isNonZero32(int x2) {
        return x2 != 0;
    }

    private static boolean isZero33(int x2) {
        return x2 == 0;
    }

    private static boolean isNonNegative9(int x2) {
        return x2 >= 0;
    }

    private static boolean isNegative(int x2) {
        return x2 < 0;
    }

    private static boolean isPositive(int x2) {
        return x2 > 0;
    }

    private static boolean notEqualInt(int x2, int goal) {
        return x2 != goal;
    }

    /**
     * Resets every static to its Java default and drops the instance and the constants table.
     * selectedIndex and previousIndex become 0, a valid location index, not the sentinel.
     * initStatics() must run again before the scene is used, since nearly every method reads
     * constants.
     */
    public static void clears() {
        instance = null;
        mapImage = null;
        markerImage = null;
        cursorImage = null;
        mapWidth = 0;
        mapHeight = 0;
        viewX = 0;
        viewY = 0;
        selectedIndex = 0;
        frameCounter = 0;
        targetX = 0;
        targetY = 0;
        velocityX = 0;
        velocityY = 0;
        accumX = 0;
        accumY = 0;
        posX = 0;
        posY = 0;
        maxX = 0;
        maxY = 0;
        hoverIndex = 0;
        offsetX = 0;
        offsetY = 0;
        pointX = null;
        pointY = null;
        previousIndex = 0;
        stopped3 = false;
        authenticated18 = false;
        messages = null;
        helloSent = false;
        constants = null;
    }
}
