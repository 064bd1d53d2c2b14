/*
 * Runs a scrollable map screen with two views. In the map view a cursor moves over a fixed table
 * of points, and picking the same point twice in a row sends its index. In the layout view the
 * player, actors, objects and zones are plotted over a panel image. enter loads images and fonts,
 * works out the background offsets and calls layoutScreen, which sets the scroll and cursor bounds
 * and a first scroll target. handleClicks then eases scrollX and scrollY toward targetX and
 * targetY, moves the cursor from keys or pointer taps and calls updateSelection, while render
 * draws from the same static fields each frame. Nearly all state is static and shared with
 * networkLoop, which ends by entering the map view; most numbers come from NUMERIC_CONSTANTS,
 * which initConstants must fill before any other code runs and which clears() empties.
 */
package d;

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
 * The screen is its own EventHandler: each menu slot it builds passes this as the handler, so a
 * slot selection arrives in handleMessage with the slot's message number.
 */
public final class MapScreen extends BaseScreen implements EventHandler {

	/**
	 * Singleton created lazily by getInstance and dropped by clears, so the next getInstance call
	 * after clears builds a fresh screen.
	 */
	private static MapScreen instance;
	/**
	 * False selects the map view and true selects the layout view; layoutScreen, render and
	 * handleMessage read it, and only message 1001 changes it.
	 */
	private boolean layoutMode;

	/**
	 * A null background is the signal for enter to load all three images; exit nulls it together
	 * with the marker, so every visit reloads them.
	 */
	private static Image backgroundImage;
	/**
	 * Drawn on each plotted object, on hovered and tracked points, and as the top-left legend
	 * whenever a frame drew any marker.
	 */
	private static Image markerImage;
	/**
	 * Drawn every frame at the cursor position, cameraX and cameraY, in both views.
	 */
	private static Image overlayImage;

	/**
	 * Cached once the background loads; enter compares these sizes with the screen to decide on
	 * centring offsets, and render uses the same comparisons to pick the anchor.
	 */
	private static int backgroundWidth;
	private static int backgroundHeight;
	/**
	 * Cursor position in content coordinates, before the scroll is subtracted; the overlay is
	 * drawn here and updateSelection tests points against it.
	 */
	private static int cameraX;
	private static int cameraY;
	/**
	 * Index of the point under the cursor, or the index-245 sentinel when updateSelection finds
	 * none or has just sent one.
	 */
	private static int selectedIndex;
	/**
	 * Tick counter that handleClicks wraps back to zero; nothing else in this class reads it.
	 */
	private static int frameCounter;
	/**
	 * Scroll position that the easing in handleClicks moves scrollX toward; it is set to centre
	 * the cursor, or moved directly by pointer drags.
	 */
	private static int targetX;
	private static int targetY;
	/**
	 * Distance left to the target scaled up by a shift, recomputed every tick that easing runs.
	 */
	private static int fractionX;
	private static int fractionY;
	/**
	 * Running accumulator: the bits above the right shift become whole-pixel steps and the mask
	 * keeps the remainder for the next tick.
	 */
	private static int velocityX;
	private static int velocityY;
	/**
	 * Current scroll, applied as a negative translation in render, and kept between zero and
	 * maxScrollX.
	 */
	private static int scrollX;
	private static int scrollY;
	/**
	 * Largest allowed scroll; layoutScreen derives it from content size minus screen size and
	 * never leaves it negative.
	 */
	private static int maxScrollX;
	private static int maxScrollY;
	/**
	 * Point under the pointer as reported by World.pickHovered on each tick; a negative value
	 * means none, and render uses any non-negative value as an index.
	 */
	private static int hoveredIndex;
	/**
	 * Shift added to every point coordinate so the points line up with the background when the
	 * background is drawn centred on a larger screen.
	 */
	private static int offsetX;
	private static int offsetY;
	/**
	 * Point coordinates before the offsets are added; pointsX and pointsY are parallel arrays, and
	 * every index into one is used with the other.
	 */
	private static int[] pointsX;
	private static int[] pointsY;

	/**
	 * Largest cursor position allowed for key movement; the smallest is the offset minus the
	 * index-19 constant.
	 */
	private int boundMaxX;
	private int boundMaxY;
	/**
	 * Top-left corner of the panel image in the layout view, clamped to be non-negative.
	 */
	private int originX;
	private int originY;
	/**
	 * True from a pointer press above the bottom strip until the pointer is released; while it is
	 * set, pointer motion pans the scroll.
	 */
	private boolean dragging = NUMERIC_CONSTANTS[0] != 0;
	/**
	 * Last pointer position seen while dragging, so each tick pans only by the movement since the
	 * previous one.
	 */
	private int lastPointerX;
	private int lastPointerY;

	/**
	 * selectedIndex from the previous updateSelection call; a repeat match against it is what
	 * triggers a send.
	 */
	private static int previousIndex;

	/**
	 * Keeps networkLoop running; only a fully parsed catalog clears it.
	 */
	public static boolean loading;
	/**
	 * Result of the last server reply check; once a pass has read an authorized reply, later
	 * passes skip sending the client id.
	 */
	public static boolean authorized;
	/**
	 * Lobby names appended by networkLoop, which adds to it on each authorized pass and never
	 * resets it.
	 */
	public static ServerList lobbyList;
	/**
	 * Set once the client id has been sent; until then each networkLoop pass shows the default
	 * notice first.
	 */
	public static boolean greeted;

	/**
	 * Shared integer table that the field initializers, every method and the static point tables
	 * read from.
	 */
	private static int[] NUMERIC_CONSTANTS;

	static {
		// Registers the class with Static before cinitclone builds the static tables, so
		// registration happens first on class load.
		Static.regClass(44);
		cinitclone();
	}

	/**
	 * Rebuilds the constant table, the offsets, both point tables and the lobby list. It is public
	 * so the class can be restored after clears(). It must run before any instance is created,
	 * because the dragging field's initializer reads the table.
	 */
	public static void cinitclone() {
		initConstants();
		// Leaving the background null forces the next enter to load the images.
		MapScreen.backgroundImage = null;
		MapScreen.offsetX = NUMERIC_CONSTANTS[0];
		MapScreen.offsetY = NUMERIC_CONSTANTS[0];
		// Both the index and the value of each entry are read from the table, so a later write to
		// an index already written replaces the earlier value; the array length is the index-1
		// constant.
		final int[] xs = new int[NUMERIC_CONSTANTS[1]];
		xs[NUMERIC_CONSTANTS[0]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[2]] = NUMERIC_CONSTANTS[3];
		xs[NUMERIC_CONSTANTS[4]] = NUMERIC_CONSTANTS[5];
		xs[NUMERIC_CONSTANTS[6]] = NUMERIC_CONSTANTS[7];
		xs[NUMERIC_CONSTANTS[8]] = NUMERIC_CONSTANTS[9];
		xs[NUMERIC_CONSTANTS[10]] = NUMERIC_CONSTANTS[11];
		xs[NUMERIC_CONSTANTS[12]] = NUMERIC_CONSTANTS[13];
		xs[NUMERIC_CONSTANTS[14]] = NUMERIC_CONSTANTS[15];
		xs[NUMERIC_CONSTANTS[16]] = NUMERIC_CONSTANTS[3];
		xs[NUMERIC_CONSTANTS[17]] = NUMERIC_CONSTANTS[18];
		xs[NUMERIC_CONSTANTS[19]] = NUMERIC_CONSTANTS[20];
		xs[NUMERIC_CONSTANTS[21]] = NUMERIC_CONSTANTS[22];
		xs[NUMERIC_CONSTANTS[23]] = NUMERIC_CONSTANTS[24];
		xs[NUMERIC_CONSTANTS[25]] = NUMERIC_CONSTANTS[26];
		xs[NUMERIC_CONSTANTS[27]] = NUMERIC_CONSTANTS[28];
		xs[NUMERIC_CONSTANTS[29]] = NUMERIC_CONSTANTS[30];
		xs[NUMERIC_CONSTANTS[31]] = NUMERIC_CONSTANTS[32];
		xs[NUMERIC_CONSTANTS[33]] = NUMERIC_CONSTANTS[34];
		xs[NUMERIC_CONSTANTS[35]] = NUMERIC_CONSTANTS[36];
		xs[NUMERIC_CONSTANTS[37]] = NUMERIC_CONSTANTS[38];
		xs[NUMERIC_CONSTANTS[39]] = NUMERIC_CONSTANTS[40];
		xs[NUMERIC_CONSTANTS[41]] = NUMERIC_CONSTANTS[42];
		xs[NUMERIC_CONSTANTS[43]] = NUMERIC_CONSTANTS[44];
		xs[NUMERIC_CONSTANTS[45]] = NUMERIC_CONSTANTS[46];
		xs[NUMERIC_CONSTANTS[47]] = NUMERIC_CONSTANTS[48];
		xs[NUMERIC_CONSTANTS[49]] = NUMERIC_CONSTANTS[50];
		xs[NUMERIC_CONSTANTS[51]] = NUMERIC_CONSTANTS[52];
		xs[NUMERIC_CONSTANTS[53]] = NUMERIC_CONSTANTS[54];
		xs[NUMERIC_CONSTANTS[55]] = NUMERIC_CONSTANTS[15];
		xs[NUMERIC_CONSTANTS[56]] = NUMERIC_CONSTANTS[57];
		xs[NUMERIC_CONSTANTS[58]] = NUMERIC_CONSTANTS[59];
		xs[NUMERIC_CONSTANTS[46]] = NUMERIC_CONSTANTS[60];
		xs[NUMERIC_CONSTANTS[61]] = NUMERIC_CONSTANTS[62];
		xs[NUMERIC_CONSTANTS[63]] = NUMERIC_CONSTANTS[64];
		xs[NUMERIC_CONSTANTS[65]] = NUMERIC_CONSTANTS[36];
		xs[NUMERIC_CONSTANTS[66]] = NUMERIC_CONSTANTS[67];
		xs[NUMERIC_CONSTANTS[68]] = NUMERIC_CONSTANTS[69];
		xs[NUMERIC_CONSTANTS[70]] = NUMERIC_CONSTANTS[71];
		xs[NUMERIC_CONSTANTS[72]] = NUMERIC_CONSTANTS[73];
		xs[NUMERIC_CONSTANTS[74]] = NUMERIC_CONSTANTS[75];
		xs[NUMERIC_CONSTANTS[76]] = NUMERIC_CONSTANTS[77];
		xs[NUMERIC_CONSTANTS[78]] = NUMERIC_CONSTANTS[79];
		xs[NUMERIC_CONSTANTS[80]] = NUMERIC_CONSTANTS[81];
		xs[NUMERIC_CONSTANTS[82]] = NUMERIC_CONSTANTS[83];
		xs[NUMERIC_CONSTANTS[84]] = NUMERIC_CONSTANTS[85];
		xs[NUMERIC_CONSTANTS[86]] = NUMERIC_CONSTANTS[87];
		xs[NUMERIC_CONSTANTS[88]] = NUMERIC_CONSTANTS[65];
		xs[NUMERIC_CONSTANTS[89]] = NUMERIC_CONSTANTS[90];
		xs[NUMERIC_CONSTANTS[91]] = NUMERIC_CONSTANTS[76];
		xs[NUMERIC_CONSTANTS[92]] = NUMERIC_CONSTANTS[93];
		xs[NUMERIC_CONSTANTS[94]] = NUMERIC_CONSTANTS[44];
		xs[NUMERIC_CONSTANTS[95]] = NUMERIC_CONSTANTS[96];
		xs[NUMERIC_CONSTANTS[90]] = NUMERIC_CONSTANTS[97];
		xs[NUMERIC_CONSTANTS[98]] = NUMERIC_CONSTANTS[99];
		xs[NUMERIC_CONSTANTS[100]] = NUMERIC_CONSTANTS[101];
		xs[NUMERIC_CONSTANTS[50]] = NUMERIC_CONSTANTS[102];
		xs[NUMERIC_CONSTANTS[103]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[104]] = NUMERIC_CONSTANTS[105];
		xs[NUMERIC_CONSTANTS[106]] = NUMERIC_CONSTANTS[107];
		xs[NUMERIC_CONSTANTS[44]] = NUMERIC_CONSTANTS[108];
		xs[NUMERIC_CONSTANTS[109]] = NUMERIC_CONSTANTS[110];
		xs[NUMERIC_CONSTANTS[111]] = NUMERIC_CONSTANTS[112];
		xs[NUMERIC_CONSTANTS[75]] = NUMERIC_CONSTANTS[113];
		xs[NUMERIC_CONSTANTS[114]] = NUMERIC_CONSTANTS[45];
		xs[NUMERIC_CONSTANTS[115]] = NUMERIC_CONSTANTS[40];
		xs[NUMERIC_CONSTANTS[116]] = NUMERIC_CONSTANTS[117];
		xs[NUMERIC_CONSTANTS[118]] = NUMERIC_CONSTANTS[119];
		xs[NUMERIC_CONSTANTS[120]] = NUMERIC_CONSTANTS[121];
		xs[NUMERIC_CONSTANTS[122]] = NUMERIC_CONSTANTS[26];
		xs[NUMERIC_CONSTANTS[123]] = NUMERIC_CONSTANTS[39];
		xs[NUMERIC_CONSTANTS[124]] = NUMERIC_CONSTANTS[88];
		xs[NUMERIC_CONSTANTS[113]] = NUMERIC_CONSTANTS[124];
		xs[NUMERIC_CONSTANTS[125]] = NUMERIC_CONSTANTS[93];
		xs[NUMERIC_CONSTANTS[126]] = NUMERIC_CONSTANTS[4];
		// This run writes the index-2 constant into pointsX, and the matching run below writes it
		// into pointsY at the same indices; render skips the cursor and the current label for a
		// point whose coordinates both equal that constant.
		xs[NUMERIC_CONSTANTS[127]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[128]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[129]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[130]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[93]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[131]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[132]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[52]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[96]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[133]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[134]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[135]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[136]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[137]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[138]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[139]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[42]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[140]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[77]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[141]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[142]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[143]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[144]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[145]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[146]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[81]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[147]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[148]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[149]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[150]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[151]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[152]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[153]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[154]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[155]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[156]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[157]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[54]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[158]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[159]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[97]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[160]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[40]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[79]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[161]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[162]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[163]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[164]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[165]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[166]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[167]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[13]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[117]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[168]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[169]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[170]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[171]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[172]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[173]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[174]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[83]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[175]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[176]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[177]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[178]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[179]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[5]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[180]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[102]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[181]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[182]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[183]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[184]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[110]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[15]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[185]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[186]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[187]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[188]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[189]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[85]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[190]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[3]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[191]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[101]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[192]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[193]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[194]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[195]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[196]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[197]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[198]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[199]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[200]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[201]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[202]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[203]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[204]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[205]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[18]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[7]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[87]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[206]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[207]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[208]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[99]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[209]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[210]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[211]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[212]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[213]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[214]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[215]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[57]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[216]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[217]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[218]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[219]] = NUMERIC_CONSTANTS[2];
		xs[NUMERIC_CONSTANTS[220]] = NUMERIC_CONSTANTS[2];
		// Published only after every entry is written, so readers never see a half-filled table.
		MapScreen.pointsX = xs;
		// Built with the same length as pointsX, because updateSelection loops over pointsX.length
		// and reads pointsY with the same index.
		final int[] ys = new int[NUMERIC_CONSTANTS[1]];
		ys[NUMERIC_CONSTANTS[0]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[2]] = NUMERIC_CONSTANTS[122];
		ys[NUMERIC_CONSTANTS[4]] = NUMERIC_CONSTANTS[128];
		ys[NUMERIC_CONSTANTS[6]] = NUMERIC_CONSTANTS[138];
		ys[NUMERIC_CONSTANTS[8]] = NUMERIC_CONSTANTS[132];
		ys[NUMERIC_CONSTANTS[10]] = NUMERIC_CONSTANTS[154];
		ys[NUMERIC_CONSTANTS[12]] = NUMERIC_CONSTANTS[137];
		ys[NUMERIC_CONSTANTS[14]] = NUMERIC_CONSTANTS[97];
		ys[NUMERIC_CONSTANTS[16]] = NUMERIC_CONSTANTS[176];
		ys[NUMERIC_CONSTANTS[17]] = NUMERIC_CONSTANTS[193];
		ys[NUMERIC_CONSTANTS[19]] = NUMERIC_CONSTANTS[201];
		ys[NUMERIC_CONSTANTS[21]] = NUMERIC_CONSTANTS[9];
		ys[NUMERIC_CONSTANTS[23]] = NUMERIC_CONSTANTS[221];
		ys[NUMERIC_CONSTANTS[25]] = NUMERIC_CONSTANTS[59];
		ys[NUMERIC_CONSTANTS[27]] = NUMERIC_CONSTANTS[222];
		ys[NUMERIC_CONSTANTS[29]] = NUMERIC_CONSTANTS[223];
		ys[NUMERIC_CONSTANTS[31]] = NUMERIC_CONSTANTS[224];
		ys[NUMERIC_CONSTANTS[33]] = NUMERIC_CONSTANTS[225];
		ys[NUMERIC_CONSTANTS[35]] = NUMERIC_CONSTANTS[226];
		ys[NUMERIC_CONSTANTS[37]] = NUMERIC_CONSTANTS[227];
		ys[NUMERIC_CONSTANTS[39]] = NUMERIC_CONSTANTS[54];
		ys[NUMERIC_CONSTANTS[41]] = NUMERIC_CONSTANTS[96];
		ys[NUMERIC_CONSTANTS[43]] = NUMERIC_CONSTANTS[131];
		ys[NUMERIC_CONSTANTS[45]] = NUMERIC_CONSTANTS[44];
		ys[NUMERIC_CONSTANTS[47]] = NUMERIC_CONSTANTS[201];
		ys[NUMERIC_CONSTANTS[49]] = NUMERIC_CONSTANTS[63];
		ys[NUMERIC_CONSTANTS[51]] = NUMERIC_CONSTANTS[55];
		ys[NUMERIC_CONSTANTS[53]] = NUMERIC_CONSTANTS[65];
		ys[NUMERIC_CONSTANTS[55]] = NUMERIC_CONSTANTS[86];
		ys[NUMERIC_CONSTANTS[56]] = NUMERIC_CONSTANTS[39];
		ys[NUMERIC_CONSTANTS[58]] = NUMERIC_CONSTANTS[100];
		ys[NUMERIC_CONSTANTS[46]] = NUMERIC_CONSTANTS[84];
		ys[NUMERIC_CONSTANTS[61]] = NUMERIC_CONSTANTS[37];
		ys[NUMERIC_CONSTANTS[63]] = NUMERIC_CONSTANTS[76];
		ys[NUMERIC_CONSTANTS[65]] = NUMERIC_CONSTANTS[109];
		ys[NUMERIC_CONSTANTS[66]] = NUMERIC_CONSTANTS[147];
		ys[NUMERIC_CONSTANTS[68]] = NUMERIC_CONSTANTS[87];
		ys[NUMERIC_CONSTANTS[70]] = NUMERIC_CONSTANTS[198];
		ys[NUMERIC_CONSTANTS[72]] = NUMERIC_CONSTANTS[83];
		ys[NUMERIC_CONSTANTS[74]] = NUMERIC_CONSTANTS[210];
		ys[NUMERIC_CONSTANTS[76]] = NUMERIC_CONSTANTS[20];
		ys[NUMERIC_CONSTANTS[78]] = NUMERIC_CONSTANTS[228];
		ys[NUMERIC_CONSTANTS[80]] = NUMERIC_CONSTANTS[229];
		ys[NUMERIC_CONSTANTS[82]] = NUMERIC_CONSTANTS[230];
		ys[NUMERIC_CONSTANTS[84]] = NUMERIC_CONSTANTS[59];
		ys[NUMERIC_CONSTANTS[86]] = NUMERIC_CONSTANTS[229];
		ys[NUMERIC_CONSTANTS[88]] = NUMERIC_CONSTANTS[11];
		ys[NUMERIC_CONSTANTS[89]] = NUMERIC_CONSTANTS[231];
		ys[NUMERIC_CONSTANTS[91]] = NUMERIC_CONSTANTS[232];
		ys[NUMERIC_CONSTANTS[92]] = NUMERIC_CONSTANTS[233];
		ys[NUMERIC_CONSTANTS[94]] = NUMERIC_CONSTANTS[234];
		ys[NUMERIC_CONSTANTS[95]] = NUMERIC_CONSTANTS[235];
		ys[NUMERIC_CONSTANTS[90]] = NUMERIC_CONSTANTS[236];
		ys[NUMERIC_CONSTANTS[98]] = NUMERIC_CONSTANTS[237];
		ys[NUMERIC_CONSTANTS[100]] = NUMERIC_CONSTANTS[48];
		ys[NUMERIC_CONSTANTS[50]] = NUMERIC_CONSTANTS[233];
		ys[NUMERIC_CONSTANTS[103]] = NUMERIC_CONSTANTS[4];
		ys[NUMERIC_CONSTANTS[104]] = NUMERIC_CONSTANTS[238];
		ys[NUMERIC_CONSTANTS[106]] = NUMERIC_CONSTANTS[239];
		ys[NUMERIC_CONSTANTS[44]] = NUMERIC_CONSTANTS[179];
		ys[NUMERIC_CONSTANTS[109]] = NUMERIC_CONSTANTS[31];
		ys[NUMERIC_CONSTANTS[111]] = NUMERIC_CONSTANTS[35];
		ys[NUMERIC_CONSTANTS[75]] = NUMERIC_CONSTANTS[228];
		ys[NUMERIC_CONSTANTS[114]] = NUMERIC_CONSTANTS[240];
		ys[NUMERIC_CONSTANTS[115]] = NUMERIC_CONSTANTS[241];
		ys[NUMERIC_CONSTANTS[116]] = NUMERIC_CONSTANTS[215];
		ys[NUMERIC_CONSTANTS[118]] = NUMERIC_CONSTANTS[163];
		ys[NUMERIC_CONSTANTS[120]] = NUMERIC_CONSTANTS[162];
		ys[NUMERIC_CONSTANTS[122]] = NUMERIC_CONSTANTS[175];
		ys[NUMERIC_CONSTANTS[123]] = NUMERIC_CONSTANTS[154];
		ys[NUMERIC_CONSTANTS[124]] = NUMERIC_CONSTANTS[13];
		ys[NUMERIC_CONSTANTS[113]] = NUMERIC_CONSTANTS[117];
		ys[NUMERIC_CONSTANTS[125]] = NUMERIC_CONSTANTS[15];
		ys[NUMERIC_CONSTANTS[126]] = NUMERIC_CONSTANTS[6];
		ys[NUMERIC_CONSTANTS[127]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[128]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[129]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[130]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[93]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[131]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[132]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[52]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[96]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[133]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[134]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[135]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[136]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[137]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[138]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[139]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[42]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[140]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[77]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[141]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[142]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[143]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[144]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[145]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[146]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[81]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[147]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[148]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[149]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[150]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[151]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[152]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[153]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[154]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[155]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[156]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[157]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[54]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[158]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[159]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[97]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[160]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[40]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[79]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[161]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[162]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[163]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[164]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[165]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[166]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[167]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[13]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[117]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[168]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[169]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[170]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[171]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[172]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[173]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[174]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[83]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[175]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[176]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[177]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[178]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[179]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[5]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[180]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[102]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[181]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[182]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[183]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[184]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[110]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[15]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[185]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[186]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[187]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[188]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[189]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[85]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[190]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[3]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[191]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[101]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[192]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[193]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[194]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[195]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[196]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[197]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[198]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[199]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[200]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[201]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[202]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[203]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[204]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[205]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[18]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[7]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[87]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[206]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[207]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[208]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[99]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[209]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[210]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[211]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[212]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[213]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[214]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[215]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[57]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[216]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[217]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[218]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[219]] = NUMERIC_CONSTANTS[2];
		ys[NUMERIC_CONSTANTS[220]] = NUMERIC_CONSTANTS[2];
		MapScreen.pointsY = ys;
		// Starts empty; networkLoop fills it from the server's lobby line.
		MapScreen.lobbyList = new ServerList();
	}

	/**
	 * Builds the three menu slots with this screen as their handler. The right and centre slots
	 * use icons and the left slot uses decoded text. previousIndex starts at the sentinel, so the
	 * first match can never count as a repeat.
	 */
	public MapScreen() {
		super();
		this.rightSlot = new MenuEntry(Assets.rightIcon, this, NUMERIC_CONSTANTS[242], null);
		this.centerSlot = new MenuEntry(Assets.centerIcon, this, NUMERIC_CONSTANTS[243], null);
		this.leftSlot = new MenuEntry(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
				TextDecoder.unpack(TextDecoder.decode("", ""))),
				this, NUMERIC_CONSTANTS[244], null);
		MapScreen.previousIndex = NUMERIC_CONSTANTS[245];
	}

	/**
	 * Sets the slots, scroll limits, cursor bounds and starting cursor for the current view. It
	 * then resets the scroll so handleClicks can ease it in. It must run after enter has set the
	 * offsets, because the map view adds them to the cursor and bounds.
	 */
	private void layoutScreen() {
		// The layout view has no left slot, and the map view recreates it, so switching views back
		// restores the button.
		if (isNonZero(this.layoutMode ? 1 : 0)) {
			this.leftSlot = null;
		} else {
			this.leftSlot = new MenuEntry(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
					TextDecoder.unpack(TextDecoder.decode("", ""))), this,
					NUMERIC_CONSTANTS[244], null);
		}
		// The panel is centred in the space left after the index-39 margin is taken from the
		// height; a panel larger than the screen gives a negative origin, which is clamped to zero
		// just below.
		final int imageWidth = ScaledGraphics.getImageWidth(Settings.panelImage);
		this.originX = (MainCanvas.screenWidth - imageWidth) / NUMERIC_CONSTANTS[4];
		this.originY = (MainCanvas.screenHeight - NUMERIC_CONSTANTS[39] - ScaledGraphics.getImageHeight(Settings.panelImage)) / NUMERIC_CONSTANTS[4];
		if (isNegative(this.originX)) {
			this.originX = NUMERIC_CONSTANTS[0];
		}
		if (isNegative(this.originY)) {
			this.originY = NUMERIC_CONSTANTS[0];
		}
		if (isNonZero(this.layoutMode ? 1 : 0)) {
			// Content size is the panel plus fixed margins. If the panel plus margin is smaller
			// than the screen, the difference is negative, and it is clamped to zero after both
			// branches, so the view then cannot scroll on that axis.
			MapScreen.maxScrollX = imageWidth + NUMERIC_CONSTANTS[39] - MainCanvas.screenWidth;
			MapScreen.maxScrollY = ScaledGraphics.getImageHeight(Settings.panelImage) + NUMERIC_CONSTANTS[76] - MainCanvas.screenHeight;
			this.boundMaxX = imageWidth + NUMERIC_CONSTANTS[39];
			this.boundMaxY = ScaledGraphics.getImageHeight(Settings.panelImage) + NUMERIC_CONSTANTS[76];
			// Raising the bounds to the screen size lets the cursor reach the whole visible area
			// even over a small panel.
			if (isLess(this.boundMaxY, MainCanvas.screenHeight - NUMERIC_CONSTANTS[51])) {
				this.boundMaxY = MainCanvas.screenHeight - NUMERIC_CONSTANTS[51];
			}
			if (isLess(this.boundMaxX, MainCanvas.screenWidth)) {
				this.boundMaxX = MainCanvas.screenWidth;
			}
			// The cursor starts on the local player, scaled by the same index-23 divisor that
			// render uses to plot every marker, so cursor and markers share one scale.
			MapScreen.cameraX = this.originX + Player.getLocalPlayer().worldX / NUMERIC_CONSTANTS[23];
			MapScreen.cameraY = this.originY + Player.getLocalPlayer().worldY / NUMERIC_CONSTANTS[23];
		} else {
			// The map view has a fixed content size taken from the index-246 constant, regardless
			// of the background image size.
			MapScreen.maxScrollX = NUMERIC_CONSTANTS[246] - MainCanvas.screenWidth;
			MapScreen.maxScrollY = NUMERIC_CONSTANTS[246] - MainCanvas.screenHeight;
			// The cursor starts on the current point, so Settings.currentIndex must be a valid
			// index into both point tables here, or the array read throws.
			MapScreen.cameraX = MapScreen.pointsX[Settings.currentIndex] + MapScreen.offsetX;
			MapScreen.cameraY = MapScreen.pointsY[Settings.currentIndex] + MapScreen.offsetY;
			this.boundMaxX = NUMERIC_CONSTANTS[247] + MapScreen.offsetX;
			this.boundMaxY = NUMERIC_CONSTANTS[67] + MapScreen.offsetY;
		}
		// Both views shrink their cursor bounds by the same margin.
		this.boundMaxX -= NUMERIC_CONSTANTS[19];
		this.boundMaxY -= NUMERIC_CONSTANTS[19];
		if (isNegative(MapScreen.maxScrollX)) {
			MapScreen.maxScrollX = NUMERIC_CONSTANTS[0];
		}
		if (isNegative(MapScreen.maxScrollY)) {
			MapScreen.maxScrollY = NUMERIC_CONSTANTS[0];
		}
		// The scroll is reset to zero and the target is set so the cursor sits at the screen
		// centre, which makes the view ease in from the top-left. For example, cameraX 300 with
		// halfWidth 120 gives targetX 180; if maxScrollX is 100, the easing pins scrollX at 100.
		MapScreen.scrollY = (MapScreen.scrollX = (MapScreen.targetY = (MapScreen.targetX = NUMERIC_CONSTANTS[0])));
		MapScreen.targetX = MapScreen.cameraX - MainCanvas.halfWidth;
		MapScreen.targetY = MapScreen.cameraY - MainCanvas.halfHeight;
	}

	/**
	 * Creates the screen on the first call and returns the same one after that until clears drops
	 * it.
	 */
	public static MapScreen getInstance() {
		if (isNull(MapScreen.instance)) {
			MapScreen.instance = new MapScreen();
		}
		return MapScreen.instance;
	}

	/**
	 * The order matters here. Images and their sizes come before the offsets, the offsets before
	 * layoutScreen because it adds them to the cursor, and layoutScreen before updateSelection
	 * because it needs the new cursor.
	 */
	@Override
	public final void enter() {
		super.enter();
		// Releasing ImageCache here and reloading it in exit swaps the shared images out while
		// this screen's own images are loaded.
		ImageCache.releaseImages();
		Settings.loadSettings();
		// The slots are rebuilt on every entry; layoutScreen, called below, drops the left one
		// again if the layout view is still selected.
		this.rightSlot = new MenuEntry(Assets.rightIcon, this, NUMERIC_CONSTANTS[242], null);
		this.centerSlot = new MenuEntry(Assets.centerIcon, this, NUMERIC_CONSTANTS[243], null);
		this.leftSlot = new MenuEntry(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
				TextDecoder.unpack(TextDecoder.decode("", ""))),
				this, NUMERIC_CONSTANTS[244], null);
		// All three images load together and their sizes are cached, so background width and
		// height always describe the loaded image.
		if (isNull(MapScreen.backgroundImage)) {
			MapScreen.backgroundImage = MainCanvas.loadImage(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
					TextDecoder.unpack(TextDecoder.decode("", ""))));
			MapScreen.markerImage = MainCanvas.loadImage(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
					TextDecoder.unpack(TextDecoder.decode("", ""))));
			MapScreen.overlayImage = MainCanvas.loadImage(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
					TextDecoder.unpack(TextDecoder.decode("", ""))));
			MapScreen.backgroundWidth = ScaledGraphics.getImageWidth(MapScreen.backgroundImage);
			MapScreen.backgroundHeight = ScaledGraphics.getImageHeight(MapScreen.backgroundImage);
		}
		// The offsets are set only on an axis where the screen is larger than the background;
		// otherwise they keep their last value, which starts from the index-0 constant set in
		// cinitclone. The horizontal offset also subtracts the index-23 constant.
		if (isGreater(MainCanvas.screenWidth, MapScreen.backgroundWidth)) {
			MapScreen.offsetX = MainCanvas.halfWidth - MapScreen.backgroundWidth / NUMERIC_CONSTANTS[4] - NUMERIC_CONSTANTS[23];
		}
		if (isGreater(MainCanvas.screenHeight, MapScreen.backgroundHeight)) {
			MapScreen.offsetY = MainCanvas.halfHeight - MapScreen.backgroundHeight / NUMERIC_CONSTANTS[4];
		}
		layoutScreen();
		// Matches the new cursor position against the points, so a cursor that starts on a point
		// begins with that point selected.
		updateSelection();
		// This list of font loads is mirrored call for call by the releases in exit; a font added
		// to one list must be added to the other.
		Fonts.fontLarge.load();
		Fonts.fontSmall.load();
		Fonts.fontMedium.load();
		Fonts.fontBold.load();
		Fonts.fontBold.load();
		Fonts.fontTiny.load();
		Fonts.textRenderer.load();
		Fonts.fontNumbers.load();
		Fonts.fontTitle.load();
		Fonts.fontInput.load();
		Fonts.fontLabel.load();
		Fonts.fontBody.load();
		Fonts.fontCaption.load();
		Fonts.fontAlt.load();
		Fonts.clientCodec.load();
		System.gc();
		MapScreen.previousIndex = NUMERIC_CONSTANTS[245];
		// Records the point index that was current when the screen was entered.
		Settings.previousIndex = Settings.currentIndex;
	}

	/**
	 * Reverses enter: it drops this screen's images, releases Settings assets, reloads ImageCache
	 * and releases the same fonts in the same order.
	 */
	@Override
	public final void exit() {
		super.exit();
		// The overlay reference is kept, but enter reloads it anyway, because its check looks only
		// at the background.
		MapScreen.backgroundImage = null;
		MapScreen.markerImage = null;
		System.gc();
		Settings.releaseAssets();
		ImageCache.loadImages();
		Fonts.fontLarge.release();
		Fonts.fontSmall.release();
		Fonts.fontMedium.release();
		Fonts.fontBold.release();
		Fonts.fontBold.release();
		Fonts.fontTiny.release();
		Fonts.textRenderer.release();
		Fonts.fontNumbers.release();
		Fonts.fontTitle.release();
		Fonts.fontInput.release();
		Fonts.fontLabel.release();
		Fonts.fontBody.release();
		Fonts.fontCaption.release();
		Fonts.fontAlt.release();
		Fonts.clientCodec.release();
	}

	/**
	 * Clears the screen, then draws the content translated by a fixed margin and by the current
	 * scroll. In the layout view it draws the panel and the plotted entities; in the map view it
	 * draws the background, the point labels and the markers. It then draws the cursor overlay,
	 * the base screen, and the index label and legend.
	 */
	@Override
	public final void render(final ScaledGraphics scaledGraphics) {
		// Set when any marker image is drawn this frame; it chooses between the legend and the
		// status text, and sets the height of the index label.
		int markerDrawn = NUMERIC_CONSTANTS[0];
		scaledGraphics.setColor(NUMERIC_CONSTANTS[0]);
		scaledGraphics.fillRect(NUMERIC_CONSTANTS[0], NUMERIC_CONSTANTS[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
		scaledGraphics.translate(NUMERIC_CONSTANTS[19], NUMERIC_CONSTANTS[19]);
		// After both translations, a content point at scrollX appears at the left margin, so every
		// coordinate below is in content space.
		scaledGraphics.translate(-MapScreen.scrollX, -MapScreen.scrollY);
		if (isNonZero(this.layoutMode ? 1 : 0)) {
			scaledGraphics.drawImage(Settings.panelImage, this.originX, this.originY, NUMERIC_CONSTANTS[0]);
			for (int i = NUMERIC_CONSTANTS[0]; !isAtLeast(i, World.actors.size()); ++i) {
				final Actor actor = (Actor) World.actors.elementAt(i);
				// Each actor is plotted from its posY and posZ, scaled by the index-23 divisor, as
				// the panel's horizontal and vertical position.
				final int actorX = actor.posY / NUMERIC_CONSTANTS[23];
				final int actorY = actor.posZ / NUMERIC_CONSTANTS[23];
				// The colour shows where altShotSpeed falls against the local player's tileX plus
				// or minus the index-4 constant: below the band, above it, or inside it.
				if (isLess(actor.altShotSpeed, Player.getLocalPlayer().tileX - NUMERIC_CONSTANTS[4])) {
					scaledGraphics.setColor(NUMERIC_CONSTANTS[248]);
				} else if (isGreater(actor.altShotSpeed, Player.getLocalPlayer().tileX + NUMERIC_CONSTANTS[4])) {
					scaledGraphics.setColor(NUMERIC_CONSTANTS[249]);
				} else {
					scaledGraphics.setColor(NUMERIC_CONSTANTS[250]);
				}
				// The square is offset by the index-2 constant so it sits around the scaled point
				// rather than starting at it.
				scaledGraphics.fillRect(this.originX + actorX - NUMERIC_CONSTANTS[2], this.originY + actorY - NUMERIC_CONSTANTS[2], NUMERIC_CONSTANTS[6], NUMERIC_CONSTANTS[6]);
			}
			for (int j = NUMERIC_CONSTANTS[0]; !isAtLeast(j, World.listEntries.size()); ++j) {
				final ListEntry listEntry = (ListEntry) World.listEntries.elementAt(j);
				// Entries without a source are skipped, and so is the local player, who is drawn
				// on top separately below.
				if (isNotNull(listEntry.source) && isNotSame(listEntry.source, Player.getLocalPlayer())) {
					final int sourceX = listEntry.source.worldX / NUMERIC_CONSTANTS[23];
					final int sourceY = listEntry.source.worldY / NUMERIC_CONSTANTS[23];
					// These entries blink: they are drawn only while frameCount modulo the
					// index-19 constant is below the index-16 constant.
					if (isLess(MainCanvas.frameCount % NUMERIC_CONSTANTS[19], NUMERIC_CONSTANTS[16])) {
						scaledGraphics.setColor(NUMERIC_CONSTANTS[251]);
						scaledGraphics.fillRect(this.originX + sourceX - NUMERIC_CONSTANTS[4], this.originY + sourceY - NUMERIC_CONSTANTS[4], NUMERIC_CONSTANTS[10], NUMERIC_CONSTANTS[10]);
						scaledGraphics.setColor(NUMERIC_CONSTANTS[252]);
						scaledGraphics.fillRect(this.originX + sourceX - NUMERIC_CONSTANTS[2], this.originY + sourceY - NUMERIC_CONSTANTS[2], NUMERIC_CONSTANTS[6], NUMERIC_CONSTANTS[6]);
					}
				}
			}
			// The current-screen value is not used here; updateFrame runs before worldObjects is
			// read, so the objects drawn are the ones after this frame's update.
			World.getCurrentScreen();
			World.updateFrame();
			for (int k = NUMERIC_CONSTANTS[0]; !isAtLeast(k, World.worldObjects.size()); ++k) {
				final WorldObject worldObject = (WorldObject) World.worldObjects.elementAt(k);
				final int objectX = worldObject.x / NUMERIC_CONSTANTS[23];
				final int objectY = worldObject.y / NUMERIC_CONSTANTS[23];
				scaledGraphics.setColor(NUMERIC_CONSTANTS[251]);
				scaledGraphics.fillRect(this.originX + objectX - NUMERIC_CONSTANTS[4], this.originY + objectY - NUMERIC_CONSTANTS[4], NUMERIC_CONSTANTS[10], NUMERIC_CONSTANTS[10]);
				scaledGraphics.setColor(NUMERIC_CONSTANTS[252]);
				scaledGraphics.fillRect(this.originX + objectX - NUMERIC_CONSTANTS[2], this.originY + objectY - NUMERIC_CONSTANTS[2], NUMERIC_CONSTANTS[6], NUMERIC_CONSTANTS[6]);
				// Every object gets a marker image, and any object sets markerDrawn, so the status
				// text gives way to the legend.
				scaledGraphics.drawImage(MapScreen.markerImage, this.originX + objectX, this.originY + objectY, NUMERIC_CONSTANTS[6]);
				markerDrawn = NUMERIC_CONSTANTS[2];
			}
			for (int l = NUMERIC_CONSTANTS[0]; !isAtLeast(l, Settings.syncList.size()); l = (byte) (l + NUMERIC_CONSTANTS[2])) {
				final MapZone zone = (MapZone) Settings.syncList.elementAt(l);
				// A zone is plotted at its midpoint: each pair of edge fields is summed and halved
				// by the index-4 divisor, then scaled by the same index-23 divisor as the other
				// markers.
				final int zoneX = (zone.top + zone.loaded) / NUMERIC_CONSTANTS[4] / NUMERIC_CONSTANTS[23];
				final int zoneY = (zone.right + zone.left) / NUMERIC_CONSTANTS[4] / NUMERIC_CONSTANTS[23];
				if (isLess(MainCanvas.frameCount % NUMERIC_CONSTANTS[19], NUMERIC_CONSTANTS[16])) {
					scaledGraphics.setColor(NUMERIC_CONSTANTS[0]);
					scaledGraphics.fillRect(this.originX + zoneX - NUMERIC_CONSTANTS[4], this.originY + zoneY - NUMERIC_CONSTANTS[4], NUMERIC_CONSTANTS[10], NUMERIC_CONSTANTS[10]);
					scaledGraphics.setColor(NUMERIC_CONSTANTS[251]);
					scaledGraphics.fillRect(this.originX + zoneX - NUMERIC_CONSTANTS[2], this.originY + zoneY - NUMERIC_CONSTANTS[2], NUMERIC_CONSTANTS[6], NUMERIC_CONSTANTS[6]);
				}
			}
			// The outer square of the player is drawn every frame and the inner one only when
			// frameCount modulo the index-19 constant exceeds the index-10 constant, so the inner
			// colour blinks.
			final int playerX = Player.getLocalPlayer().worldX / NUMERIC_CONSTANTS[23];
			final int playerY = Player.getLocalPlayer().worldY / NUMERIC_CONSTANTS[23];
			scaledGraphics.setColor(NUMERIC_CONSTANTS[251]);
			scaledGraphics.fillRect(this.originX + playerX - NUMERIC_CONSTANTS[4], this.originY + playerY - NUMERIC_CONSTANTS[4], NUMERIC_CONSTANTS[10], NUMERIC_CONSTANTS[10]);
			if (isGreater(MainCanvas.frameCount % NUMERIC_CONSTANTS[19], NUMERIC_CONSTANTS[10])) {
				scaledGraphics.setColor(NUMERIC_CONSTANTS[253]);
				scaledGraphics.fillRect(this.originX + playerX - NUMERIC_CONSTANTS[2], this.originY + playerY - NUMERIC_CONSTANTS[2], NUMERIC_CONSTANTS[6], NUMERIC_CONSTANTS[6]);
			}
			// The cursor overlay is drawn last among the content, so it stays above every marker.
			scaledGraphics.drawImage(MapScreen.overlayImage, MapScreen.cameraX - NUMERIC_CONSTANTS[4], MapScreen.cameraY, NUMERIC_CONSTANTS[0]);
			super.render(scaledGraphics);
			// The status text appears only when no object marker was drawn this frame.
			if (isZero(markerDrawn)) {
				Fonts.shadowRenderer.drawString(scaledGraphics, Settings.statusText, NUMERIC_CONSTANTS[19], MainCanvas.screenHeight - NUMERIC_CONSTANTS[33], NUMERIC_CONSTANTS[0]);
			}
		} else {
			// The anchor follows the same comparisons enter used for the offsets: centred on each
			// axis where the screen is larger, at zero otherwise, so points and background stay
			// aligned.
			if (isGreater(MainCanvas.screenWidth, MapScreen.backgroundWidth) && isGreater(MainCanvas.screenHeight, MapScreen.backgroundHeight)) {
				scaledGraphics.drawImage(MapScreen.backgroundImage, MainCanvas.halfWidth, MainCanvas.halfHeight, Anchors.center);
			} else if (isGreater(MainCanvas.screenWidth, MapScreen.backgroundWidth)) {
				scaledGraphics.drawImage(MapScreen.backgroundImage, MainCanvas.halfWidth, NUMERIC_CONSTANTS[0], Anchors.topCenter);
			} else if (isGreater(MainCanvas.screenHeight, MapScreen.backgroundHeight)) {
				scaledGraphics.drawImage(MapScreen.backgroundImage, NUMERIC_CONSTANTS[0], MainCanvas.halfHeight, Anchors.leftCenter);
			} else {
				scaledGraphics.drawImage(MapScreen.backgroundImage, NUMERIC_CONSTANTS[0], NUMERIC_CONSTANTS[0], NUMERIC_CONSTANTS[0]);
			}
			// The current index is checked against spriteNames and then used on the point tables,
			// so both point tables must be at least as long as spriteNames.
			if (isLess(Settings.currentIndex, Settings.spriteNames.length) && isNonNegative(Settings.currentIndex)) {
				int currentAlignment = NUMERIC_CONSTANTS[0];
				// A point whose stored coordinates both equal the index-2 constant gets no cursor;
				// currentAlignment stays at its default for it.
				if (!isEqual(MapScreen.pointsX[Settings.currentIndex], NUMERIC_CONSTANTS[2]) || isNotEqual(MapScreen.pointsY[Settings.currentIndex], NUMERIC_CONSTANTS[2])) {
					int alignment;
					// The label anchor depends on the point's x: below the index-147 constant it
					// takes one alignment, above the index-254 constant another, and between the
					// two a third.
					if (isLess(MapScreen.pointsX[Settings.currentIndex], NUMERIC_CONSTANTS[147])) {
						alignment = NUMERIC_CONSTANTS[0];
					} else if (isGreater(MapScreen.pointsX[Settings.currentIndex], NUMERIC_CONSTANTS[254])) {
						alignment = NUMERIC_CONSTANTS[2];
					} else {
						alignment = NUMERIC_CONSTANTS[4];
					}
					currentAlignment = alignment;
					MainCanvas.drawCursor(MapScreen.pointsX[Settings.currentIndex] + MapScreen.offsetX, MapScreen.pointsY[Settings.currentIndex] + MapScreen.offsetY, scaledGraphics, (NUMERIC_CONSTANTS[0] != 0));
				}
				int labelY = NUMERIC_CONSTANTS[0];
				// A hovered point takes the label ahead of the current one. labelY keeps the label
				// height without the offset, the same space selectedY uses below, so the overlap
				// check compares like with like.
				if (isNonNegative(MapScreen.hoveredIndex)) {
					int textAlignment;
					if (isLess(MapScreen.pointsX[MapScreen.hoveredIndex], NUMERIC_CONSTANTS[147])) {
						textAlignment = NUMERIC_CONSTANTS[0];
					} else if (isGreater(MapScreen.pointsX[MapScreen.hoveredIndex], NUMERIC_CONSTANTS[254])) {
						textAlignment = NUMERIC_CONSTANTS[2];
					} else {
						textAlignment = NUMERIC_CONSTANTS[4];
					}
					final int hoveredAlignment = textAlignment;
					Fonts.shadowRenderer.drawStyledString(scaledGraphics, Settings.spriteNames[MapScreen.hoveredIndex], MapScreen.pointsX[MapScreen.hoveredIndex] + MapScreen.offsetX, MapScreen.pointsY[MapScreen.hoveredIndex] + MapScreen.offsetY - NUMERIC_CONSTANTS[39], hoveredAlignment, Fonts.labelFont);
					scaledGraphics.drawImage(MapScreen.markerImage, MapScreen.pointsX[MapScreen.hoveredIndex] + MapScreen.offsetX, MapScreen.pointsY[MapScreen.hoveredIndex] + MapScreen.offsetY, NUMERIC_CONSTANTS[6]);
					markerDrawn = NUMERIC_CONSTANTS[2];
					labelY = MapScreen.pointsY[MapScreen.hoveredIndex] - NUMERIC_CONSTANTS[39];
				} else if (!isEqual(MapScreen.pointsX[Settings.currentIndex], NUMERIC_CONSTANTS[2]) || isNotEqual(MapScreen.pointsY[Settings.currentIndex], NUMERIC_CONSTANTS[2])) {
					labelY = MapScreen.pointsY[Settings.currentIndex] - NUMERIC_CONSTANTS[39];
					Fonts.labelRenderer.drawStyledString(scaledGraphics, Settings.spriteNames[Settings.currentIndex], MapScreen.pointsX[Settings.currentIndex] + MapScreen.offsetX, MapScreen.pointsY[Settings.currentIndex] + MapScreen.offsetY - NUMERIC_CONSTANTS[39], currentAlignment, Fonts.labelFont);
				}
				// A tracked entity's retries field is used as a point index, and only values
				// inside the point table get a marker.
				for (int index = NUMERIC_CONSTANTS[0]; !isAtLeast(index, Player.getLocalPlayer().nearbyEntities.size()); ++index) {
					final TrackedEntity trackedEntity = (TrackedEntity) Player.getLocalPlayer().nearbyEntities.elementAt(index);
					if (isNonNegative(trackedEntity.retries) && isLess(trackedEntity.retries, MapScreen.pointsX.length)) {
						scaledGraphics.drawImage(MapScreen.markerImage, MapScreen.pointsX[trackedEntity.retries] + MapScreen.offsetX, MapScreen.pointsY[trackedEntity.retries] + MapScreen.offsetY, NUMERIC_CONSTANTS[6]);
					}
				}
				// The selected label is drawn only when that point is not already labelled. With
				// nothing hovered it must differ from the current point; with a hover it must
				// differ from the hovered one. For example, current 3, hovered 5 and selected 5
				// draws nothing extra.
				if (isNonNegative(MapScreen.selectedIndex) && ((isNegative(MapScreen.hoveredIndex) && !isEqual(Settings.currentIndex, MapScreen.selectedIndex)) || (isNonNegative(MapScreen.hoveredIndex) && isNotEqual(MapScreen.selectedIndex, MapScreen.hoveredIndex)))) {
					int textAlignment2;
					if (isLess(MapScreen.pointsX[MapScreen.selectedIndex], NUMERIC_CONSTANTS[147])) {
						textAlignment2 = NUMERIC_CONSTANTS[0];
					} else if (isGreater(MapScreen.pointsX[MapScreen.selectedIndex], NUMERIC_CONSTANTS[254])) {
						textAlignment2 = NUMERIC_CONSTANTS[2];
					} else {
						textAlignment2 = NUMERIC_CONSTANTS[4];
					}
					final int selectedAlignment = textAlignment2;
					final int selectedX = MapScreen.pointsX[MapScreen.selectedIndex];
					int selectedY = MapScreen.pointsY[MapScreen.selectedIndex] - NUMERIC_CONSTANTS[39];
					// keep the selected label from overlapping the hovered or current one
					if (isGreater(selectedY, labelY) && isLess(selectedY - labelY, NUMERIC_CONSTANTS[58])) {
						// For example, selectedY 60 and labelY 50 differ by 10. If 10 is below the
						// index-58 constant, selectedY becomes 100 and the selected label moves
						// well below the other one.
						selectedY += 40;
					}
					if (isLess(selectedY, labelY) && isLess(labelY - selectedY, NUMERIC_CONSTANTS[39])) {
						// A selected label just above the other label is lifted a further 5
						// pixels.
						selectedY -= 5;
					}
					Fonts.labelRenderer.drawStyledString(scaledGraphics, Settings.spriteNames[MapScreen.selectedIndex], selectedX + MapScreen.offsetX, selectedY + MapScreen.offsetY, selectedAlignment, Fonts.labelFont);
				}
			}
			scaledGraphics.drawImage(MapScreen.overlayImage, MapScreen.cameraX - NUMERIC_CONSTANTS[4], MapScreen.cameraY, NUMERIC_CONSTANTS[0]);
			// Undoing the whole translation lets the base screen draw its slots in screen
			// coordinates instead of scrolled content coordinates.
			scaledGraphics.translate(-scaledGraphics.getTranslatedX(), -scaledGraphics.getTranslatedY());
			super.render(scaledGraphics);
		}
		// Only a positive index is shown, so neither point 0 nor a negative value gets the index
		// label; the label moves down when the legend occupies the top-left.
		if (isPositive(MapScreen.selectedIndex)) {
			Fonts.labelRenderer.drawStyledString(scaledGraphics,
					String.valueOf(new StringBuilder(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
							TextDecoder.unpack(TextDecoder.decode("", "")))).append(MapScreen.selectedIndex)),
					NUMERIC_CONSTANTS[10], isNonZero(markerDrawn) ? NUMERIC_CONSTANTS[35] : NUMERIC_CONSTANTS[10], NUMERIC_CONSTANTS[0], Fonts.labelFont);
		}
		// The legend pairs the marker image with the cursor icon text whenever a marker appeared
		// this frame.
		if (isNonZero(markerDrawn)) {
			scaledGraphics.drawImage(MapScreen.markerImage, NUMERIC_CONSTANTS[19], NUMERIC_CONSTANTS[19], NUMERIC_CONSTANTS[6]);
			Fonts.shadowRenderer.drawString(scaledGraphics, Assets.cursorIcon, NUMERIC_CONSTANTS[39], NUMERIC_CONSTANTS[10], NUMERIC_CONSTANTS[0]);
		}
	}

	/**
	 * Runs once per tick. It advances the scroll easing, moves the cursor from held keys, pans on
	 * pointer drags and treats a short press as a tap that places the cursor. It also refreshes
	 * the hovered point and lays out the slots on wide pointer screens.
	 */
	@Override
	public final void handleClicks() {
		super.handleClicks();
		// The counter is incremented before the test, so it reaches the index-255 constant plus
		// one before wrapping to zero.
		if (isGreater(MapScreen.frameCounter += NUMERIC_CONSTANTS[2], NUMERIC_CONSTANTS[255])) {
			MapScreen.frameCounter = NUMERIC_CONSTANTS[0];
		}
		// ease the scroll position towards the target, keeping the fraction in the low bits
		if (!isEqual(MapScreen.scrollX, MapScreen.targetX) || isNotEqual(MapScreen.scrollY, MapScreen.targetY)) {
			MapScreen.fractionX = MapScreen.targetX - MapScreen.scrollX << NUMERIC_CONSTANTS[2];
			MapScreen.fractionY = MapScreen.targetY - MapScreen.scrollY << NUMERIC_CONSTANTS[2];
			MapScreen.velocityX += MapScreen.fractionX;
			MapScreen.scrollX += MapScreen.velocityX >> NUMERIC_CONSTANTS[8];
			MapScreen.velocityX &= NUMERIC_CONSTANTS[29];
			MapScreen.velocityY += MapScreen.fractionY;
			MapScreen.scrollY += MapScreen.velocityY >> NUMERIC_CONSTANTS[8];
			MapScreen.velocityY &= NUMERIC_CONSTANTS[29];
			// The clamps run after each step, so a target outside zero to maxScroll leaves the
			// scroll pinned at the limit; the easing then keeps running every tick without moving
			// it further.
			if (isNegative(MapScreen.scrollX)) {
				MapScreen.scrollX = NUMERIC_CONSTANTS[0];
			}
			if (isGreater(MapScreen.scrollX, MapScreen.maxScrollX)) {
				MapScreen.scrollX = MapScreen.maxScrollX;
			}
			if (isNegative(MapScreen.scrollY)) {
				MapScreen.scrollY = NUMERIC_CONSTANTS[0];
			}
			if (isGreater(MapScreen.scrollY, MapScreen.maxScrollY)) {
				MapScreen.scrollY = MapScreen.maxScrollY;
			}
		}
		// Set when any movement key moved the cursor this tick, so the scroll target and selection
		// are refreshed once even when several keys are held.
		int cursorMoved = NUMERIC_CONSTANTS[0];
		// Each held key moves the cursor by the index-8 constant per tick. Two keys held together
		// combine into a diagonal move. Upward and leftward moves stop at the offset minus the
		// index-19 constant, and downward and rightward moves stop at the bounds.
		if (isNonZero(MainCanvas.keyStates[NUMERIC_CONSTANTS[4]] ? 1 : 0)) {
			if (isLess(MapScreen.cameraY -= NUMERIC_CONSTANTS[8], MapScreen.offsetY - NUMERIC_CONSTANTS[19])) {
				MapScreen.cameraY = MapScreen.offsetY - NUMERIC_CONSTANTS[19];
			}
			cursorMoved = NUMERIC_CONSTANTS[2];
		}
		if (isNonZero(MainCanvas.keyStates[NUMERIC_CONSTANTS[16]] ? 1 : 0)) {
			if (isGreater(MapScreen.cameraY += NUMERIC_CONSTANTS[8], this.boundMaxY)) {
				MapScreen.cameraY = this.boundMaxY;
			}
			cursorMoved = NUMERIC_CONSTANTS[2];
		}
		if (isNonZero(MainCanvas.keyStates[NUMERIC_CONSTANTS[8]] ? 1 : 0)) {
			if (isLess(MapScreen.cameraX -= NUMERIC_CONSTANTS[8], MapScreen.offsetX - NUMERIC_CONSTANTS[19])) {
				MapScreen.cameraX = MapScreen.offsetX - NUMERIC_CONSTANTS[19];
			}
			cursorMoved = NUMERIC_CONSTANTS[2];
		}
		if (isNonZero(MainCanvas.keyStates[NUMERIC_CONSTANTS[12]] ? 1 : 0)) {
			if (isGreater(MapScreen.cameraX += NUMERIC_CONSTANTS[8], this.boundMaxX)) {
				MapScreen.cameraX = this.boundMaxX;
			}
			cursorMoved = NUMERIC_CONSTANTS[2];
		}
		if (isNonZero(cursorMoved)) {
			// Re-centres the scroll target on the cursor after every key move; the easing above
			// then follows it over the next ticks.
			MapScreen.targetX = MapScreen.cameraX - MainCanvas.halfWidth;
			MapScreen.targetY = MapScreen.cameraY - MainCanvas.halfHeight;
			updateSelection();
		}
		World.getCurrentScreen();
		// Refreshed every tick, so render always uses the latest hover; World.pickHovered must
		// return a negative value or a valid point index.
		MapScreen.hoveredIndex = World.pickHovered();
		// A press below screenHeight minus hitHeight is left for the slots. A press above it
		// starts a drag from the current pointer position and consumes the moved flag.
		if (isNonZero(MainCanvas.moved ? 1 : 0) && isLess(MainCanvas.pointerY, MainCanvas.screenHeight - BaseScreen.hitHeight)) {
			MainCanvas.moved = NUMERIC_CONSTANTS[0] != 0;
			this.dragging = NUMERIC_CONSTANTS[2] != 0;
			this.lastPointerX = MainCanvas.pointerX;
			this.lastPointerY = MainCanvas.pointerY;
		} else if (isNonZero(MainCanvas.inputPending ? 1 : 0) && isNonZero(this.dragging ? 1 : 0)) {
			// The target moves against the pointer so the content follows it: a move from x 100 to
			// 130 lowers targetX by 30. The scroll is snapped straight to the clamped target, so
			// dragging skips the easing.
			MapScreen.targetX -= MainCanvas.pointerX - this.lastPointerX;
			MapScreen.targetY -= MainCanvas.pointerY - this.lastPointerY;
			if (isNegative(MapScreen.targetX)) {
				MapScreen.targetX = NUMERIC_CONSTANTS[0];
			}
			if (isNegative(MapScreen.targetY)) {
				MapScreen.targetY = NUMERIC_CONSTANTS[0];
			}
			if (isGreater(MapScreen.targetX, MapScreen.maxScrollX)) {
				MapScreen.targetX = MapScreen.maxScrollX;
			}
			if (isGreater(MapScreen.targetY, MapScreen.maxScrollY)) {
				MapScreen.targetY = MapScreen.maxScrollY;
			}
			MapScreen.scrollX = MapScreen.targetX;
			MapScreen.scrollY = MapScreen.targetY;
			this.lastPointerX = MainCanvas.pointerX;
			this.lastPointerY = MainCanvas.pointerY;
		}
		// On release, a pointer that ended within the index-19 constant of where it started on
		// both axes counts as a tap. For example, from 100,50 to 103,52 gives distances of 3 and
		// 2, and both must be below that constant.
		if (isNonZero(MainCanvas.dragging ? 1 : 0)) {
			final int anchorX = MainCanvas.anchorX - MainCanvas.pointerX;
			final int anchorY = MainCanvas.anchorY - MainCanvas.pointerY;
			if (isLess(MathUtils.abs(anchorX), NUMERIC_CONSTANTS[19]) && isLess(MathUtils.abs(anchorY), NUMERIC_CONSTANTS[19])) {
				// The tap places the cursor at the tapped content position, the scroll plus the
				// anchor less the index-16 constant, and runs the same selection check as a key
				// move.
				MapScreen.cameraX = MapScreen.scrollX + MainCanvas.anchorX - NUMERIC_CONSTANTS[16];
				MapScreen.cameraY = MapScreen.scrollY + MainCanvas.anchorY - NUMERIC_CONSTANTS[16];
				updateSelection();
			}
			// Both flags are cleared on every release, tap or not, so the next press starts a new
			// drag.
			this.dragging = (NUMERIC_CONSTANTS[0] != 0);
			MainCanvas.dragging = NUMERIC_CONSTANTS[0] != 0;
		}
		// On pointer screens at least the index-256 constant wide, the three slots are placed
		// around the horizontal centre on one row above the bottom edge. The left slot is null in
		// the layout view, so it is checked before use.
		if (isNonZero(MainCanvas.hasPointer ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, NUMERIC_CONSTANTS[256])) {
			if (this.leftSlot != null) {
				this.leftSlot.x = MainCanvas.screenWidth / NUMERIC_CONSTANTS[4] - NUMERIC_CONSTANTS[193];
			}
			this.centerSlot.x = MainCanvas.screenWidth / NUMERIC_CONSTANTS[4] - NUMERIC_CONSTANTS[66];
			this.rightSlot.x = MainCanvas.screenWidth / NUMERIC_CONSTANTS[4] + NUMERIC_CONSTANTS[138];
			this.rightSlot.y = (this.centerSlot.y = MainCanvas.screenHeight - NUMERIC_CONSTANTS[51]);
			if (this.leftSlot != null) {
				this.leftSlot.y = this.centerSlot.y;
			}
		}
	}

	/**
	 * Finds the first point whose offset position lies within the index-19 constant of the cursor
	 * on both axes. Because the old selectedIndex is copied into previousIndex first, the same
	 * point matched twice in a row is sent. For example, a key move onto point 7 selects it, and a
	 * second move still within point 7's box sends 7 and resets both indices to the sentinel.
	 */
	private static void updateSelection() {
		MapScreen.previousIndex = MapScreen.selectedIndex;
		MapScreen.selectedIndex = NUMERIC_CONSTANTS[245];
		for (int i = NUMERIC_CONSTANTS[0]; !isAtLeast(i, MapScreen.pointsX.length); ++i) {
			final int pointX = MapScreen.pointsX[i] + MapScreen.offsetX;
			final int pointY = MapScreen.pointsY[i] + MapScreen.offsetY;
			if (isLess(MathUtils.abs(MapScreen.cameraX - pointX), NUMERIC_CONSTANTS[19]) && isLess(MathUtils.abs(MapScreen.cameraY - pointY), NUMERIC_CONSTANTS[19])) {
				MapScreen.selectedIndex = i;
				// picking the same point twice in a row sends it
				if (isNotEqual(MapScreen.previousIndex, NUMERIC_CONSTANTS[245]) && isEqual(MapScreen.previousIndex, MapScreen.selectedIndex)) {
					// After the send, both indices go back to the sentinel, so a third match
					// starts a new pair instead of sending again.
					PacketSender.getInstance().sendByteP(MapScreen.selectedIndex);
					MapScreen.previousIndex = NUMERIC_CONSTANTS[245];
					MapScreen.selectedIndex = NUMERIC_CONSTANTS[245];
					return;
				}
				// Only the first matching point in index order is taken; a later point in range is
				// ignored.
				break;
			}
		}
	}

	/**
	 * Handles the three slot message numbers. 1000 hands control back to World's current screen,
	 * 1001 switches the view, and 14004 starts a SelectionTask for the selected point; any other
	 * number is ignored.
	 */
	@Override
	public final void handleMessage(final int n, final Object o) {
		switch (n) {
			case 1000: {
				// The centre slot takes the world screen's menu and actionTicks is reset only when
				// actionTicks is not positive or the player's state equals the index-27 constant;
				// the world screen is re-entered in every case.
				if (!isPositive(Player.getLocalPlayer().actionTicks) || isEqual(Player.getLocalPlayer().state, NUMERIC_CONSTANTS[27])) {
					this.centerSlot = World.getCurrentScreen().menu;
					Player.getLocalPlayer().actionTicks = NUMERIC_CONSTANTS[0];
				}
				World.getCurrentScreen().enter();
				return;
			}
			case 1001: {
				// The new flag is the low bit of the index-0 constant when layoutMode is set, and
				// of the index-2 constant otherwise; the relayout after it rebuilds the slots,
				// bounds and cursor for that view.
				this.layoutMode = (((isNonZero(this.layoutMode ? 1 : 0) ? NUMERIC_CONSTANTS[0] : NUMERIC_CONSTANTS[2]) & 0x1) != 0x0);
				layoutScreen();
				return;
			}
			case 14004: {
				// The task runs on its own thread so its work does not block the event call; the
				// index is passed as an int, so later selection changes do not reach the running
				// task.
				new Thread(new SelectionTask(MapScreen.selectedIndex)).start();
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Blocks on sleeps and socket reads until a catalog is fully loaded. Each pass opens a new
	 * connection, sends the client id if no reply has been authorized yet, and checks the reply.
	 * An authorized reply is followed by a message, the lobbies and a catalog, which it stores
	 * before entering the map view. A rejected or failed pass shows a notice, and the loop tries
	 * again after the next sleep.
	 */
	public static void networkLoop() {
		try {
			while (!isZero(MapScreen.loading ? 1 : 0)) {
				try {
					if (isZero(MapScreen.greeted ? 1 : 0)) {
						MainCanvas.showDefaultNotice();
					}
					// The wait comes before every attempt, including the first, so each try starts
					// at least 3120 ms after the previous one.
					Thread.sleep(3120L);
					final String host = TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
							TextDecoder.unpack(TextDecoder.decode("", "")));
					// The port is taken from the index-257 constant, and the host is decoded text.
					final int gameServerPort = NUMERIC_CONSTANTS[257];
					// Try-with-resources closes the socket at the end of every pass, whether it
					// succeeded or threw.
					try (Socket socket = GameSync.openSocket(host, gameServerPort)) {
						final OutputStream outputStream = socket.getOutputStream();
						// Auto-flush is on, so the client id line goes out at once, before the
						// blocking read of the reply.
						final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), NUMERIC_CONSTANTS[2] != 0);
						final InputStream inputStream = socket.getInputStream();
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						if (isZero(MapScreen.authorized ? 1 : 0)) {
							printWriter.println(ClientInfo.clientId);
							MapScreen.greeted = (NUMERIC_CONSTANTS[2] != 0);
						}
						// The first reply line, trimmed, must equal a decoded token. If the server
						// closes first, readLine returns null, trim throws, and the catch below
						// shows a notice.
						MapScreen.authorized = bufferedReader.readLine().trim().equals(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
								TextDecoder.unpack(TextDecoder.decode("", ""))));
						if (isNonZero(MapScreen.authorized ? 1 : 0)) {
							// The reply order is a title line, a count line, that many body lines,
							// then a footer line; a count that is not a number throws and is
							// handled like a lost connection.
							final String title = bufferedReader.readLine();
							final int lineCount = Integer.parseInt(bufferedReader.readLine());
							// Each body line gets a decoded separator appended, so the joined body
							// keeps the line breaks of the reply.
							final StringBuffer body = new StringBuffer();
							for (int i = NUMERIC_CONSTANTS[0]; !isAtLeast(i, lineCount); ++i) {
								body.append(bufferedReader.readLine()).append(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
										TextDecoder.unpack(TextDecoder.decode("", ""))));
							}
							final String footer = bufferedReader.readLine();
							// Title, body and footer are pushed in that order, so readers of
							// GameClient.replies find them as consecutive elements.
							GameClient.replies.addElement(title);
							GameClient.replies.addElement(body.toString());
							GameClient.replies.addElement(footer);
							// The catalog line is read before the lobby line but parsed after it,
							// so lobbies are stored even when the catalog later fails to parse.
							final String catalogLine = bufferedReader.readLine();
							final String[] lobbies = GameLoop.split(bufferedReader.readLine(), TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
									TextDecoder.unpack(TextDecoder.decode("", ""))));
							for (int j = NUMERIC_CONSTANTS[0]; !isAtLeast(j, lobbies.length); ++j) {
								MapScreen.lobbyList.addElement(lobbies[j].trim());
							}
							// Clears the pending screen once the lobby list is stored.
							MainCanvas.pendingScreen = null;
							try {
								// The catalog is split into entries and each entry into fields:
								// name, value, a short weight and a byte kind. The five arrays
								// share one length, and indexes holds each entry's position.
								final String[] entries = GameLoop.split(catalogLine, TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
										TextDecoder.unpack(TextDecoder.decode("", ""))));
								MainMidlet.names = new String[entries.length];
								MainMidlet.values = new String[entries.length];
								MainMidlet.weights = new short[entries.length];
								MainMidlet.kinds = new byte[entries.length];
								MainMidlet.indexes = new int[entries.length];
								for (int k = NUMERIC_CONSTANTS[0]; !isAtLeast(k, entries.length); ++k) {
									final String[] fields = GameLoop.split(entries[k].trim(), TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
											TextDecoder.unpack(TextDecoder.decode("", ""))));
									MainMidlet.names[k] = fields[NUMERIC_CONSTANTS[0]];
									MainMidlet.values[k] = fields[NUMERIC_CONSTANTS[2]];
									// A field that is missing or out of range for its type throws,
									// which lands in the notice handler; loading stays set, so the
									// whole exchange repeats and appends to replies and lobbyList
									// again.
									MainMidlet.weights[k] = Short.parseShort(fields[NUMERIC_CONSTANTS[4]]);
									MainMidlet.kinds[k] = Byte.parseByte(fields[NUMERIC_CONSTANTS[6]]);
									MainMidlet.indexes[k] = k;
								}
								// The catalog is saved before the record stores are deleted and
								// the screens rebuilt, then the map view is entered; clearing
								// loading last ends the loop only after all of that worked.
								MainMidlet.saveState();
								RecordSync.deleteAllStores();
								MainCanvas.initScreens();
								MainCanvas.mapView.enter();
								MapScreen.loading = (NUMERIC_CONSTANTS[0] != 0);
							} catch (Exception ex2) {
								MainCanvas.showNotice(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
										TextDecoder.unpack(TextDecoder.decode("", ""))));
							}
						} else {
							// On rejection the server's next line is shown as the notice, and the
							// loop keeps trying.
							MainCanvas.showNotice(bufferedReader.readLine());
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						MainCanvas.showNotice(TextDecoder.decode(TextDecoder.unpack(TextDecoder.decode("", "")),
								TextDecoder.unpack(TextDecoder.decode("", ""))));
					}
				} catch (Exception ex) {
					// Reached mainly by an interrupted sleep, since the inner handler catches
					// everything thrown during the exchange; the loop simply starts the next pass.
					continue;
				}
			}
		} catch (Throwable exception) {
			// Only Errors get this far, since every Exception is caught inside the loop, and they
			// are rethrown unchanged.
			throw exception;
		}
	}

	/**
	 * Fills the table that almost every coordinate, colour, key index, bound and slot message
	 * number in this class is read from. Each entry is computed once at class set-up, so changing
	 * an entry changes every use of that index in the class.
	 */
	private static void initConstants() {
		// The size covers index 257, the highest one read anywhere in the class.
		NUMERIC_CONSTANTS = new int[258];
		NUMERIC_CONSTANTS[0] = ((0x3e ^ 3) << (" ".length() << " ".length()) ^ 66 + 171 - 161 + 111) & (0xd1 ^ 0xba ^ (0x79 ^ 0x70) << (" ".length() << " ".length()) ^ -" ".length());
		NUMERIC_CONSTANTS[1] = (0x9a ^ 0xb7) + (25 + 52 - -34 + 32) - ((0x23 ^ 0x1a) << " ".length()) + (0x6d ^ 0x1a);
		NUMERIC_CONSTANTS[2] = " ".length();
		NUMERIC_CONSTANTS[3] = (0xa6 ^ 0x81) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[4] = " ".length() << " ".length();
		NUMERIC_CONSTANTS[5] = ((0x75 ^ 0x24) << " ".length() ^ 17 + 75 - 31 + 68) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[6] = "   ".length();
		NUMERIC_CONSTANTS[7] = (0xee ^ 0xb9) << " ".length();
		NUMERIC_CONSTANTS[8] = " ".length() << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[9] = ((0xf ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 68 + 123 - 110 + 48) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[10] = 0x4f ^ 0x4a;
		NUMERIC_CONSTANTS[11] = 131 + 0 - 55 + 89 + (0x74 ^ 0x5f) - ((0x3d ^ 0x1e) << " ".length()) + (0x18 ^ 0x21);
		NUMERIC_CONSTANTS[12] = "   ".length() << " ".length();
		NUMERIC_CONSTANTS[13] = 0x9f ^ 0x84 ^ (5 ^ 0x36) << " ".length();
		NUMERIC_CONSTANTS[14] = (0x57 ^ 0x14) << " ".length() ^ 70 + 20 - 17 + 56;
		NUMERIC_CONSTANTS[15] = (0x21 ^ 4) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[16] = " ".length() << "   ".length();
		NUMERIC_CONSTANTS[17] = 0xb ^ 2;
		NUMERIC_CONSTANTS[18] = (0x81 ^ 0x9a) + ((0x15 ^ 0x18) << (" ".length() << " ".length())) - -(0x20 ^ 0xe) + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
		NUMERIC_CONSTANTS[19] = (89 + 45 - 94 + 101 ^ (0x36 ^ 0x27) << "   ".length()) << " ".length();
		NUMERIC_CONSTANTS[20] = ((0xb ^ 0x24) << (" ".length() << " ".length())) + ("   ".length() << "   ".length()) - (0x60 ^ 0x27) + ((0x46 ^ 0x5b) << " ".length());
		NUMERIC_CONSTANTS[21] = 0x43 ^ 0x48;
		NUMERIC_CONSTANTS[22] = (" ".length() << ("   ".length() << " ".length())) + (16 + 26 - -135 + 2) - (92 + 169 - 250 + 180) + (85 + 18 - 102 + 150);
		NUMERIC_CONSTANTS[23] = "   ".length() << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[24] = (0xea ^ 0x85) << " ".length();
		NUMERIC_CONSTANTS[25] = 0x5c ^ 0x51;
		NUMERIC_CONSTANTS[26] = (0x74 ^ 0x55) << "   ".length();
		NUMERIC_CONSTANTS[27] = (0x29 ^ 0x2e) << " ".length();
		NUMERIC_CONSTANTS[28] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0xe0 ^ 0x93) << " ".length()) - ((0x1e ^ 0x11) << "   ".length()) + (21 + 100 - 69 + 105);
		NUMERIC_CONSTANTS[29] = (0xff ^ 0xae) << " ".length() ^ 44 + 43 - 20 + 106;
		NUMERIC_CONSTANTS[30] = 64 + 96 - 7 + 124;
		NUMERIC_CONSTANTS[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[32] = ((0x7f ^ 0x74) << "   ".length()) + (0x16 ^ 0xf) - -(0x32 ^ 0x3c) + ((0x53 ^ 0x58) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[33] = (0x37 ^ 0x30) << " ".length() ^ (0 ^ 0x1f);
		NUMERIC_CONSTANTS[34] = ((0x55 ^ 0x78) << " ".length()) + ((0x2d ^ 0x2a) << (0x68 ^ 0x6d)) - ((0x62 ^ 0x6d) << (" ".length() << " ".length())) + (0x91 ^ 0xa4);
		NUMERIC_CONSTANTS[35] = (0x36 ^ 0x7b ^ (0xba ^ 0xab) << (" ".length() << " ".length())) << " ".length();
		NUMERIC_CONSTANTS[36] = 142 + 191 - 70 + 48;
		NUMERIC_CONSTANTS[37] = 56 + 51 - 44 + 84 ^ " ".length() << (0x55 ^ 0x52);
		NUMERIC_CONSTANTS[38] = 184 + 53 - -36 + 42;
		NUMERIC_CONSTANTS[39] = (0x3e ^ 0x3b) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[40] = (0x3f ^ 0x16 ^ (0x96 ^ 0x9b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[41] = 0xf6 ^ 0xb7 ^ (0x17 ^ 2) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[42] = (0x6a ^ 0x47) << " ".length();
		NUMERIC_CONSTANTS[43] = (0xb8 ^ 0x81 ^ (0xaf ^ 0xb6) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[44] = 0x60 ^ 0x5b;
		NUMERIC_CONSTANTS[45] = (0x9e ^ 0xbf) << " ".length() ^ (0x3a ^ 0x6f);
		NUMERIC_CONSTANTS[46] = 0x60 ^ 0x2f ^ (0x71 ^ 0x74) << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[47] = "   ".length() << "   ".length();
		NUMERIC_CONSTANTS[48] = (0x3d ^ 2) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[49] = (0x92 ^ 0x99) << (" ".length() << " ".length()) ^ (0x81 ^ 0xb4);
		NUMERIC_CONSTANTS[50] = 0x17 ^ 0x20;
		NUMERIC_CONSTANTS[51] = (0x95 ^ 0x98) << " ".length();
		NUMERIC_CONSTANTS[52] = 66 + 101 - -53 + 3 ^ (0x29 ^ 0x6e) << " ".length();
		NUMERIC_CONSTANTS[53] = 0x50 ^ 0x4b;
		NUMERIC_CONSTANTS[54] = 0x7f ^ 0x10;
		NUMERIC_CONSTANTS[55] = (0x96 ^ 0x91) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[56] = 0x46 ^ 0x27 ^ (0x50 ^ 0x4f) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[57] = 186 + 0 - 45 + 46;
		NUMERIC_CONSTANTS[58] = (0x56 ^ 0x59) << " ".length();
		NUMERIC_CONSTANTS[59] = 195 + 205 - 327 + 146;
		NUMERIC_CONSTANTS[60] = 117 + 58 - 13 + 91;
		NUMERIC_CONSTANTS[61] = " ".length() << ((0x80 ^ 0xab) << (" ".length() << " ".length()) ^ 30 + 131 - 36 + 44);
		NUMERIC_CONSTANTS[62] = 125 + 138 - 152 + 28 << " ".length();
		NUMERIC_CONSTANTS[63] = 0x5d ^ 0x7c;
		NUMERIC_CONSTANTS[64] = (0xd ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[65] = (0x6c ^ 0x7f ^ " ".length() << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[66] = 0x73 ^ 0x32 ^ (0x86 ^ 0xb7) << " ".length();
		NUMERIC_CONSTANTS[67] = 13 + 122 - 109 + 119 + ((0x7a ^ 0x39) << " ".length()) - (78 + 143 - 172 + 154) + (0x1f ^ 0x50) << " ".length();
		NUMERIC_CONSTANTS[68] = (0x5f ^ 8 ^ (0x5d ^ 0x72) << " ".length()) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[69] = ((0xd9 ^ 0xa8) << " ".length() ^ 20 + 51 - -60 + 34) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[70] = 2 ^ 0x27;
		NUMERIC_CONSTANTS[71] = 3 + 124 - -52 + 130;
		NUMERIC_CONSTANTS[72] = (" ".length() ^ (0xa5 ^ 0xac) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[73] = 96 + 29 - -9 + 13 << " ".length();
		NUMERIC_CONSTANTS[74] = 0x19 ^ 0x78 ^ (0x42 ^ 0x61) << " ".length();
		NUMERIC_CONSTANTS[75] = (2 ^ 0x1d) << " ".length();
		NUMERIC_CONSTANTS[76] = (0x83 ^ 0x86) << "   ".length();
		NUMERIC_CONSTANTS[77] = (150 + 133 - 229 + 103 ^ (0x42 ^ 7) << " ".length()) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[78] = 0xb3 ^ 0x9a;
		NUMERIC_CONSTANTS[79] = 153 + 165 - 169 + 100 ^ (0x49 ^ 0x6a) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[80] = (0xbe ^ 0xab) << " ".length();
		NUMERIC_CONSTANTS[81] = 0x36 ^ 0x55;
		NUMERIC_CONSTANTS[82] = 2 ^ 0x29;
		NUMERIC_CONSTANTS[83] = ((0xb8 ^ 0x8b) << " ".length() ^ (0x63 ^ 0x46)) << " ".length();
		NUMERIC_CONSTANTS[84] = ((0x82 ^ 0xab) << " ".length() ^ (0x38 ^ 0x61)) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[85] = (4 ^ 0x49) << " ".length();
		NUMERIC_CONSTANTS[86] = 0xad ^ 0xa8 ^ (0x24 ^ 0x21) << "   ".length();
		NUMERIC_CONSTANTS[87] = 9 + 130 - 19 + 55;
		NUMERIC_CONSTANTS[88] = (4 ^ 0x51 ^ (0x56 ^ 0x77) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[89] = 0xa7 ^ 0x88;
		NUMERIC_CONSTANTS[90] = ((0x6f ^ 0x5c) << " ".length() ^ (0xda ^ 0xb1)) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[91] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[92] = 0x85 ^ 0xb4;
		NUMERIC_CONSTANTS[93] = (0xe1 ^ 0xc6) << " ".length();
		NUMERIC_CONSTANTS[94] = ((0x80 ^ 0xa1) << " ".length() ^ (0xf9 ^ 0xa2)) << " ".length();
		NUMERIC_CONSTANTS[95] = (0x72 ^ 0x2d) << " ".length() ^ 128 + 37 - 51 + 27;
		NUMERIC_CONSTANTS[96] = (0x8e ^ 0xa7) << " ".length();
		NUMERIC_CONSTANTS[97] = (70 + 33 - -2 + 62 ^ (0x32 ^ 0x7d) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[98] = 0xb7 ^ 0x82;
		NUMERIC_CONSTANTS[99] = ((0x68 ^ 0x61) << (" ".length() << " ".length())) + (90 + 43 - 25 + 19) - (0x44 ^ 0x4b) + (0x33 ^ 0x2c);
		NUMERIC_CONSTANTS[100] = (0x70 ^ 0x6b) << " ".length();
		NUMERIC_CONSTANTS[101] = (0x43 ^ 0xc) << " ".length();
		NUMERIC_CONSTANTS[102] = (0xf1 ^ 0xb6) << " ".length();
		NUMERIC_CONSTANTS[103] = (0x4a ^ 0x4d) << "   ".length();
		NUMERIC_CONSTANTS[104] = 100 + 29 - 85 + 91 ^ (0x35 ^ 0x6a) << " ".length();
		NUMERIC_CONSTANTS[105] = 1 + 174 - 105 + 115 + ((0x85 ^ 0xb6) << " ".length()) - ((0xd3 ^ 0x98) << " ".length()) + ((0x61 ^ 0x46) << " ".length());
		NUMERIC_CONSTANTS[106] = (111 + 67 - 106 + 71 ^ (0x3d ^ 0x74) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[107] = 96 + 86 - 93 + 202;
		NUMERIC_CONSTANTS[108] = (0x56 ^ 0x2f) << " ".length();
		NUMERIC_CONSTANTS[109] = ((0x7f ^ 0x3e) << " ".length() ^ 24 + 44 - 56 + 129) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[110] = ((0x3c ^ 0x21) << (" ".length() << " ".length())) + ((0xad ^ 0xb4) << (" ".length() << " ".length())) - ((0xfc ^ 0xc7) << " ".length()) + (0xbf ^ 0x8e);
		NUMERIC_CONSTANTS[111] = 0x97 ^ 0xaa;
		NUMERIC_CONSTANTS[112] = 239 + 63 - 188 + 187;
		NUMERIC_CONSTANTS[113] = (0x48 ^ 0x45) << " ".length() ^ (0x1d ^ 0x40);
		NUMERIC_CONSTANTS[114] = 0x21 ^ 0x1e;
		NUMERIC_CONSTANTS[115] = " ".length() << ("   ".length() << " ".length());
		NUMERIC_CONSTANTS[116] = 0x70 ^ 0x31;
		NUMERIC_CONSTANTS[117] = (0x24 ^ 0x1b) << " ".length();
		NUMERIC_CONSTANTS[118] = ((0x56 ^ 0x25) << " ".length() ^ 85 + 151 - 201 + 164) << " ".length();
		NUMERIC_CONSTANTS[119] = 206 + 2 - 37 + 134;
		NUMERIC_CONSTANTS[120] = 34 + 85 - 42 + 50 ^ (0x9c ^ 0x93) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[121] = 88 + 35 - 72 + 92 << " ".length();
		NUMERIC_CONSTANTS[122] = (0x2f ^ 8 ^ (0xbd ^ 0xa6) << " ".length()) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[123] = 0x35 ^ 0x70;
		NUMERIC_CONSTANTS[124] = ((0x12 ^ 0x19) << " ".length() ^ (0x19 ^ 0x2c)) << " ".length();
		NUMERIC_CONSTANTS[125] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x29)) << "   ".length();
		NUMERIC_CONSTANTS[126] = 0x48 ^ 1;
		NUMERIC_CONSTANTS[127] = (0xb1 ^ 0x94) << " ".length();
		NUMERIC_CONSTANTS[128] = 0x35 ^ 0x7e;
		NUMERIC_CONSTANTS[129] = (0xe ^ 0x1d) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[130] = (0x10 ^ 0x61) << " ".length() ^ 105 + 42 - 25 + 53;
		NUMERIC_CONSTANTS[131] = (0xcb ^ 0xb2) << " ".length() ^ 17 + 151 - 2 + 23;
		NUMERIC_CONSTANTS[132] = (0xd ^ 8) << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[133] = 0x5a ^ 9;
		NUMERIC_CONSTANTS[134] = (65 + 80 - 19 + 51 ^ (6 ^ 0x2f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[135] = 0x36 ^ 7 ^ (0xbf ^ 0xa6) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[136] = (3 ^ 0x28) << " ".length();
		NUMERIC_CONSTANTS[137] = 0x7d ^ 0x62 ^ (0x21 ^ 0x28) << "   ".length();
		NUMERIC_CONSTANTS[138] = (0x6a ^ 0x61) << "   ".length();
		NUMERIC_CONSTANTS[139] = 0x74 ^ 0x2d;
		NUMERIC_CONSTANTS[140] = " ".length() << " ".length() ^ (0x1d ^ 0x44);
		NUMERIC_CONSTANTS[141] = (0xa6 ^ 0x99) << (" ".length() << " ".length()) ^ 146 + 37 - 147 + 125;
		NUMERIC_CONSTANTS[142] = ((0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length())) ^ 86 + 90 - 110 + 61) << " ".length();
		NUMERIC_CONSTANTS[143] = 0xfd ^ 0xa2;
		NUMERIC_CONSTANTS[144] = "   ".length() << (0x36 ^ 0x33);
		NUMERIC_CONSTANTS[145] = 0x7e ^ 0x1f;
		NUMERIC_CONSTANTS[146] = ((0x1d ^ 0x10) << " ".length() ^ (0x3d ^ 0x16)) << " ".length();
		NUMERIC_CONSTANTS[147] = ((0x37 ^ 0x1c) << (" ".length() << " ".length()) ^ 59 + 112 - 113 + 123) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[148] = 193 + 42 - 96 + 84 ^ (0xe9 ^ 0xb4) << " ".length();
		NUMERIC_CONSTANTS[149] = (19 + 23 - -29 + 72 ^ (0x40 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
		NUMERIC_CONSTANTS[150] = 0x78 ^ 0x1f;
		NUMERIC_CONSTANTS[151] = (0x98 ^ 0x95) << "   ".length();
		NUMERIC_CONSTANTS[152] = (0x4b ^ 0x76) << " ".length() ^ (0x22 ^ 0x31);
		NUMERIC_CONSTANTS[153] = (64 + 105 - -60 + 18 ^ (6 ^ 0x67) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[154] = 0xfd ^ 0x96;
		NUMERIC_CONSTANTS[155] = (0x2c ^ 0x37) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[156] = 53 + 200 - 225 + 191 ^ (0x34 ^ 0x6f) << " ".length();
		NUMERIC_CONSTANTS[157] = (" ".length() ^ (0xda ^ 0xc1) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[158] = (0xe ^ 9) << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[159] = 0x68 ^ 0x7f ^ (4 ^ 0x37) << " ".length();
		NUMERIC_CONSTANTS[160] = 0xe3 ^ 0x90;
		NUMERIC_CONSTANTS[161] = ((2 ^ 0x31) << " ".length() ^ (0xcb ^ 0x96)) << " ".length();
		NUMERIC_CONSTANTS[162] = 0x71 ^ 0x7e ^ (0x5a ^ 0x55) << "   ".length();
		NUMERIC_CONSTANTS[163] = (0xb1 ^ 0xbe) << "   ".length();
		NUMERIC_CONSTANTS[164] = 0xf7 ^ 0x8e;
		NUMERIC_CONSTANTS[165] = (0xbd ^ 0xaa ^ (0xb6 ^ 0xa3) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[166] = 0xc9 ^ 0xb2;
		NUMERIC_CONSTANTS[167] = (0xa7 ^ 0xb8) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[168] = 56 + 44 - 20 + 47;
		NUMERIC_CONSTANTS[169] = " ".length() << (0x7b ^ 0x6a ^ (0x81 ^ 0x8a) << " ".length());
		NUMERIC_CONSTANTS[170] = 113 + 119 - 103 + 0;
		NUMERIC_CONSTANTS[171] = ((0x3a ^ 1) << (" ".length() << " ".length()) ^ 139 + 125 - 228 + 137) << " ".length();
		NUMERIC_CONSTANTS[172] = (0x61 ^ 0x64) + (" ".length() << ("   ".length() << " ".length())) - ((0x5d ^ 0x58) << " ".length()) + ((0x32 ^ 0x3b) << "   ".length());
		NUMERIC_CONSTANTS[173] = (0x33 ^ 0x12) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[174] = 84 + 120 - 134 + 63;
		NUMERIC_CONSTANTS[175] = ((0x7a ^ 0x77) << (" ".length() << " ".length())) + (0x2e ^ 0x7f) - (0xa9 ^ 0x88) + (0xb9 ^ 0x9a);
		NUMERIC_CONSTANTS[176] = (0x31 ^ 0x20) << "   ".length();
		NUMERIC_CONSTANTS[177] = 55 + 51 - 84 + 115;
		NUMERIC_CONSTANTS[178] = (186 + 163 - 199 + 57 ^ (0x44 ^ 1) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[179] = 121 + 20 - 95 + 93;
		NUMERIC_CONSTANTS[180] = (0x9f ^ 0x90) + (0x66 ^ 0x51) - ((0x99 ^ 0x8c) << " ".length()) + (0x70 ^ 1);
		NUMERIC_CONSTANTS[181] = 21 + 113 - 128 + 137;
		NUMERIC_CONSTANTS[182] = (0x22 ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[183] = 65 + 79 - 102 + 103;
		NUMERIC_CONSTANTS[184] = (0x8b ^ 0xc2) << " ".length();
		NUMERIC_CONSTANTS[185] = 46 + 107 - 89 + 85;
		NUMERIC_CONSTANTS[186] = ((0x5b ^ 0x4c) << (" ".length() << " ".length()) ^ (0x77 ^ 0x60)) << " ".length();
		NUMERIC_CONSTANTS[187] = 80 + 89 - 77 + 59;
		NUMERIC_CONSTANTS[188] = (0x2e ^ 0x2b ^ (0x64 ^ 0x6f) << " ".length()) << "   ".length();
		NUMERIC_CONSTANTS[189] = (0x37 ^ 0x66) + ((0x7c ^ 0x35) << " ".length()) - (0xc5 ^ 0xae) + (0x87 ^ 0xa6);
		NUMERIC_CONSTANTS[190] = 21 + 94 - 31 + 71;
		NUMERIC_CONSTANTS[191] = 150 + 92 - 186 + 101;
		NUMERIC_CONSTANTS[192] = 75 + 122 - 66 + 28;
		NUMERIC_CONSTANTS[193] = ((0x96 ^ 0xb3) << " ".length() ^ (0x20 ^ 0x6f)) << ((0x69 ^ 0x3e) << " ".length() ^ 165 + 13 - 89 + 82);
		NUMERIC_CONSTANTS[194] = 20 + 37 - 12 + 116;
		NUMERIC_CONSTANTS[195] = ((0x70 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x86)) << " ".length();
		NUMERIC_CONSTANTS[196] = 32 + 41 - 11 + 101;
		NUMERIC_CONSTANTS[197] = ((0x60 ^ 0x35) << " ".length() ^ 80 + 37 - 46 + 60) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[198] = (0x98 ^ 0xc7) + (49 + 50 - -25 + 23) - ((0xd ^ 0x60) << " ".length()) + (15 + 85 - 49 + 90);
		NUMERIC_CONSTANTS[199] = (0xf7 ^ 0xa4) << " ".length();
		NUMERIC_CONSTANTS[200] = ((0x2d ^ 0x32) << " ".length()) + ((0x25 ^ 0x12) << " ".length()) - (0x89 ^ 0xb4) + ((0x3c ^ 0x3b) << "   ".length());
		NUMERIC_CONSTANTS[201] = (0x9f ^ 0x8a) << "   ".length();
		NUMERIC_CONSTANTS[202] = 64 + 92 - -2 + 11;
		NUMERIC_CONSTANTS[203] = (117 + 108 - 24 + 26 ^ (0xc5 ^ 0x9e) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[204] = (6 ^ 0x61) + (0x5e ^ 0x31) - ((0x34 ^ 0x3b) << (" ".length() << " ".length())) + (0x24 ^ 0x35);
		NUMERIC_CONSTANTS[205] = (0xe8 ^ 0xc3) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[206] = ((0x98 ^ 0x9f) << " ".length() ^ (0xbb ^ 0xbe)) << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[207] = ((0x2b ^ 0x34) << (" ".length() << " ".length())) + ((0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()))) - (157 + 99 - 164 + 95) + ((0x8d ^ 0x88) << (0x77 ^ 0x72));
		NUMERIC_CONSTANTS[208] = (0x7c ^ 0x25) << " ".length();
		NUMERIC_CONSTANTS[209] = (0xbb ^ 0x96) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[210] = ((0x69 ^ 0x40) << " ".length()) + ((0xa7 ^ 0x8e) << " ".length()) - ((0x69 ^ 0x6e) << " ".length()) + (0x4d ^ 0x52);
		NUMERIC_CONSTANTS[211] = (0xb4 ^ 0xbd ^ (0xb6 ^ 0x9f) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[212] = 5 + 179 - 43 + 42;
		NUMERIC_CONSTANTS[213] = (95 + 91 - 155 + 96 ^ (0x28 ^ 0x25) << "   ".length()) << "   ".length();
		NUMERIC_CONSTANTS[214] = "   ".length() + ((2 ^ 0x31) << " ".length()) - (0xb8 ^ 0x89) + (58 + 119 - 52 + 4);
		NUMERIC_CONSTANTS[215] = ((0x6e ^ 0x47) << " ".length() ^ (0xb ^ 4)) << " ".length();
		NUMERIC_CONSTANTS[216] = (0x5c ^ 0x63 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[217] = ((0x51 ^ 0x46) << "   ".length()) + ("   ".length() << "   ".length()) - ((0x6a ^ 0x7f) << (" ".length() << " ".length())) + (0x3a ^ 0x7b);
		NUMERIC_CONSTANTS[218] = (147 + 114 - 225 + 197 ^ (0x47 ^ 0x1c) << " ".length()) << " ".length();
		NUMERIC_CONSTANTS[219] = 39 + 182 - 127 + 97;
		NUMERIC_CONSTANTS[220] = "   ".length() << ("   ".length() << " ".length());
		NUMERIC_CONSTANTS[221] = ((0x79 ^ 0x60) << (" ".length() << " ".length()) ^ 31 + 24 - 39 + 111) << "   ".length();
		NUMERIC_CONSTANTS[222] = (0x27 ^ 0x38) << "   ".length();
		NUMERIC_CONSTANTS[223] = ((0x24 ^ 0x7f) << " ".length()) + ((0x50 ^ 0x45) << (" ".length() << " ".length())) - (169 + 27 - 33 + 28) + ((0x59 ^ 6) << " ".length());
		NUMERIC_CONSTANTS[224] = (135 + 184 - 134 + 24 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[225] = (0x7d ^ 0x3c) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[226] = ((0xd ^ 0x14) << " ".length() ^ (0x75 ^ 0x5a)) << "   ".length();
		NUMERIC_CONSTANTS[227] = (0x1b ^ 0x28) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[228] = (0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[229] = 58 + 98 - 66 + 47 + ((0x66 ^ 0x63) << "   ".length()) - -(0xae ^ 0xb0) + ((0xae ^ 0xa9) << " ".length());
		NUMERIC_CONSTANTS[230] = (0x82 ^ 0xab ^ (0x94 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[231] = 110 + 34 - -33 + 18 + (5 ^ 0x66) - ((0x2f ^ 4) << (" ".length() << " ".length())) + (0x13 ^ 0x4c);
		NUMERIC_CONSTANTS[232] = (0xd4 ^ 0xaf) << " ".length();
		NUMERIC_CONSTANTS[233] = (152 + 151 - 171 + 39 ^ (0x43 ^ 8) << " ".length()) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[234] = (141 + 83 - 179 + 148 ^ (0xe ^ 0x21) << (" ".length() << " ".length())) << " ".length();
		NUMERIC_CONSTANTS[235] = 75 + 42 - 50 + 196;
		NUMERIC_CONSTANTS[236] = 105 + 16 - 69 + 79 << " ".length();
		NUMERIC_CONSTANTS[237] = 236 + 135 - 141 + 11;
		NUMERIC_CONSTANTS[238] = (0x7f ^ 0x1c ^ (0x21 ^ 0x3a) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[239] = ("   ".length() << ("   ".length() << " ".length())) + ((0xf4 ^ 0xaf) << " ".length()) - (53 + 244 - 34 + 62) + ((0x35 ^ 0x10) << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[240] = 185 + 44 - 110 + 104;
		NUMERIC_CONSTANTS[241] = 228 + 137 - 354 + 228;
		NUMERIC_CONSTANTS[242] = (0xe7 ^ 0x9a) << "   ".length();
		NUMERIC_CONSTANTS[243] = (" ".length() << ("   ".length() << " ".length())) + (196 + 66 - 57 + 46 << " ".length()) - -(82 + 4 - -32 + 17) + ((0xec ^ 0xa7) << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[244] = 540 + 1089 - 911 + 2783 << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[245] = -" ".length();
		NUMERIC_CONSTANTS[246] = (0x9b ^ 0xa0 ^ (0x5a ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
		NUMERIC_CONSTANTS[247] = ("   ".length() << "   ".length()) + (0x1e ^ 9) - -(0xf4 ^ 0xc5) + (0x5a ^ 0x1f) << " ".length();
		NUMERIC_CONSTANTS[248] = (286238 + 192111 - 291002 + 214606 << " ".length()) + (1034711 + 1483495 - 883031 + 209576) - (309756 + 222828 - 473873 + 346234 << (" ".length() << " ".length())) + (232298 + 551982 - 631230 + 417391 << "   ".length()) << " ".length();
		NUMERIC_CONSTANTS[249] = ((0x12 ^ 0x21) << (" ".length() << " ".length())) + (0x61 ^ 0x40) - -(0 ^ 0xd) + (0x4d ^ 0x48) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
		NUMERIC_CONSTANTS[250] = 4833 + 5904 - 5948 + 10314 + (4238 + 6902 - 1330 + 22787) - (2824 + 4456 - 6512 + 7051 << (" ".length() << " ".length())) + (33350 + 38733 - 34674 + 11702) << (" ".length() << "   ".length());
		NUMERIC_CONSTANTS[251] = 6937967 + 4410969 - 10801180 + 16229459;
		NUMERIC_CONSTANTS[252] = 20 + 128 - -45 + 62 << (" ".length() << "   ".length());
		NUMERIC_CONSTANTS[253] = 213 + 7 - 4 + 39;
		NUMERIC_CONSTANTS[254] = (0x5d ^ 0 ^ (0x8b ^ 0x9a) << (" ".length() << " ".length())) << "   ".length();
		NUMERIC_CONSTANTS[255] = 118 + 70 - -155 + 282 << (" ".length() << (" ".length() << " ".length()));
		NUMERIC_CONSTANTS[256] = ((0xc ^ 0x2d) << (" ".length() << " ".length()) ^ 64 + 123 - 176 + 118) << ("   ".length() << " ".length());
		NUMERIC_CONSTANTS[257] = 751 + 3320 - 3249 + 2511 << " ".length();
	}

	/**
	 * These helpers each wrap one comparison so call sites read as predicates; boolean fields are
	 * passed to the int ones as 1 or 0.
	 */
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNotSame(final Object o, final Object o2) {
		return o != o2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Resets every static field to the language default and drops the singleton, the images, the
	 * point tables, the lobby list and the constant table. cinitclone must run again before an
	 * instance is built or any method reads the table. The index fields become 0, which the rest
	 * of the class reads as point 0 rather than as the sentinel.
	 */
	public static void clears() {
		MapScreen.instance = null;
		MapScreen.backgroundImage = null;
		MapScreen.markerImage = null;
		MapScreen.overlayImage = null;
		MapScreen.backgroundWidth = 0;
		MapScreen.backgroundHeight = 0;
		MapScreen.cameraX = 0;
		MapScreen.cameraY = 0;
		MapScreen.selectedIndex = 0;
		MapScreen.frameCounter = 0;
		MapScreen.targetX = 0;
		MapScreen.targetY = 0;
		MapScreen.fractionX = 0;
		MapScreen.fractionY = 0;
		MapScreen.velocityX = 0;
		MapScreen.velocityY = 0;
		MapScreen.scrollX = 0;
		MapScreen.scrollY = 0;
		MapScreen.maxScrollX = 0;
		MapScreen.maxScrollY = 0;
		MapScreen.hoveredIndex = 0;
		MapScreen.offsetX = 0;
		MapScreen.offsetY = 0;
		MapScreen.pointsX = null;
		MapScreen.pointsY = null;
		MapScreen.previousIndex = 0;
		MapScreen.loading = false;
		MapScreen.authorized = false;
		MapScreen.lobbyList = null;
		MapScreen.greeted = false;
		MapScreen.NUMERIC_CONSTANTS = null;
	}
}
