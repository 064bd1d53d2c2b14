/*
 * Shows a scrollable map screen in two modes: the default mode draws a background picture with
 * named locations from the parallel tileXs/tileYs tables, and compact mode draws Settings.mapImage
 * with dots for units, links, markers, regions and the player. show() loads images and fonts, then
 * layout() sets the image origin, scroll limits and starting cursor, and pickTile() selects the
 * location under that cursor. Each frame handleInput() eases the camera (camX/camY) toward
 * targetX/targetY, moves the cursor (viewX/viewY) with keys, taps or drags, and places the
 * buttons; render() then draws through the camera translation. Most state is static, shared by the
 * singleton from getInstance(), the static initializer and connectLoop(), a blocking socket
 * routine that logs in and rebuilds the MainMidlet record tables. Every numeric value is read from
 * constants119, so initConstants119 must run before anything else in the class.
 */
package app.net6;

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
 * Singleton screen that also acts as the EventHandler for its own three MenuItems, so their
 * command ids arrive back in onCommand.
 */
public final class GameScreen2 extends GameClient2 implements EventHandler {
    /**
     * Created on the first getInstance() call and set back to null by clears().
     */
    private static GameScreen2 instance;
    /**
     * Switched by command 1001; when true, render and layout use the scaled Settings.mapImage view
     * and the firstButton is removed.
     */
    private boolean compact;
    /**
     * Used as the "already loaded" flag in show(): while it is null, all three images are reloaded
     * together.
     */
    private static Image background;
    /**
     * Drawn at each marker, server location and hovered tile, and at the top left next to the
     * legend.
     */
    private static Image cursorImage;
    /**
     * Drawn at the cursor position viewX/viewY in both modes.
     */
    private static Image iconImage;
    /**
     * Cached size of background, read when deciding how to centre the background and whether to
     * change offsetX.
     */
    private static int bgWidth;
    private static int bgHeight;
    /**
     * Cursor position in map coordinates, before the camera translation; pickTile compares it
     * against every tile position.
     */
    private static int viewX;
    private static int viewY;
    /**
     * Index into tileXs/tileYs of the location under the cursor, or constants119[245] (-1) when
     * there is none; SyncTask gets this value on command 14004.
     */
    private static int selectedTile;
    /**
     * Counter stepped once per handleInput call and wrapped back to constants119[0] once it passes
     * constants119[255].
     */
    private static int frame;
    /**
     * Where the camera is heading; camX/camY move toward it a fraction at a time in handleInput,
     * except while dragging, when the camera jumps there directly.
     */
    private static int targetX;
    private static int targetY;
    /**
     * Doubled remaining distance to the target for the current frame, added into accelX/accelY.
     */
    private static int velocityX;
    private static int velocityY;
    /**
     * Running accumulator whose high bits move the camera and whose low bits carry over to the
     * next frame, so small moves are not lost to integer rounding.
     */
    private static int accelX;
    private static int accelY;
    /**
     * Current scroll offset; render translates by its negative, and handleInput keeps it within
     * 0..maxX and 0..maxY.
     */
    private static int camX;
    private static int camY;
    /**
     * Largest scroll allowed on each axis, set by layout and never left negative.
     */
    private static int maxX;
    private static int maxY;
    /**
     * Tile reported by Registry.findHoveredTile on every handleInput; render treats any negative
     * value as nothing hovered.
     */
    private static int hoveredTile;
    /**
     * Shift added to every tile coordinate so the tiles line up with a background that is centred
     * on a larger screen; it changes only in show().
     */
    private static int offsetX;
    private static int offsetY;
    /**
     * Parallel tables: slot i of tileXs and slot i of tileYs together give the map position of
     * location i.
     */
    private static int[] tileXs;
    private static int[] tileYs;
    /**
     * Upper bounds for the cursor in handleInput; the lower bounds are offsetX/offsetY minus
     * constants119[19].
     */
    private int limitX;
    private int limitY;
    /**
     * Top left corner of mapImage in compact mode, centred on screen and never negative.
     */
    private int originX;
    private int originY;
    /**
     * Set when a press starts above the bottom strip, and cleared when the pointer is released;
     * drag scrolling only happens while it is set.
     */
    private boolean wasPressed;
    /**
     * Pointer position at the previous drag step, so each step scrolls only by the movement since
     * then.
     */
    private int lastPressX;
    private int lastPressY;
    /**
     * Selection from before the latest pickTile call; picking the same tile twice in a row is
     * detected by comparing against it.
     */
    private static int previousTile;
    /**
     * connectLoop runs for as long as this is true; it is cleared only after the server's records
     * have been stored.
     */
    public static boolean connected;
    /**
     * Result of the latest reply check in connectLoop; while it is true the handshake line is not
     * sent again.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed items from one reply line in connectLoop; it is created once, in
     * cinitclone.
     */
    public static ServerLink7 log;
    /**
     * Set once the handshake has been written; until then each connectLoop pass shows the busy
     * indicator.
     */
    public static boolean sentHello;
    /**
     * Holds every integer this class uses; it is null after clears() until cinitclone runs again.
     */
    private static int[] constants119;

    static {
        Static.regClass(44);
        // Builds constants119 and the other static tables as soon as the class loads, before any
        // instance or static method can read them.
        cinitclone();
    }
    
    /**
     * Rebuilds all static tables and the log. It is public, so after clears() nulls them it can be
     * called to make the class usable again, because the static initializer does not run a second
     * time.
     */
    public static void cinitclone() {
        // Must come first: every following line reads constants119 for both indices and values.
        initConstants119();
        // A null background makes the next show() load all three images again.
        GameScreen2.background = null;
        // Offsets start at constants119[0]; show() replaces them only on an axis where the screen
        // is larger than the background.
        GameScreen2.offsetX = GameScreen2.constants119[0];
        GameScreen2.offsetY = GameScreen2.constants119[0];
        // Both tables get the same length, constants119[1], so any index that is valid in one is
        // valid in the other. Each slot index is itself a table value; if two lines write the same
        // slot, the later one wins, and slots that no line writes keep Java's default of zero.
        final int[] array = new int[GameScreen2.constants119[1]];
        array[GameScreen2.constants119[0]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[2]] = GameScreen2.constants119[3];
        array[GameScreen2.constants119[4]] = GameScreen2.constants119[5];
        array[GameScreen2.constants119[6]] = GameScreen2.constants119[7];
        array[GameScreen2.constants119[8]] = GameScreen2.constants119[9];
        array[GameScreen2.constants119[10]] = GameScreen2.constants119[11];
        array[GameScreen2.constants119[12]] = GameScreen2.constants119[13];
        array[GameScreen2.constants119[14]] = GameScreen2.constants119[15];
        array[GameScreen2.constants119[16]] = GameScreen2.constants119[3];
        array[GameScreen2.constants119[17]] = GameScreen2.constants119[18];
        array[GameScreen2.constants119[19]] = GameScreen2.constants119[20];
        array[GameScreen2.constants119[21]] = GameScreen2.constants119[22];
        array[GameScreen2.constants119[23]] = GameScreen2.constants119[24];
        array[GameScreen2.constants119[25]] = GameScreen2.constants119[26];
        array[GameScreen2.constants119[27]] = GameScreen2.constants119[28];
        array[GameScreen2.constants119[29]] = GameScreen2.constants119[30];
        array[GameScreen2.constants119[31]] = GameScreen2.constants119[32];
        array[GameScreen2.constants119[33]] = GameScreen2.constants119[34];
        array[GameScreen2.constants119[35]] = GameScreen2.constants119[36];
        array[GameScreen2.constants119[37]] = GameScreen2.constants119[38];
        array[GameScreen2.constants119[39]] = GameScreen2.constants119[40];
        array[GameScreen2.constants119[41]] = GameScreen2.constants119[42];
        array[GameScreen2.constants119[43]] = GameScreen2.constants119[44];
        array[GameScreen2.constants119[45]] = GameScreen2.constants119[46];
        array[GameScreen2.constants119[47]] = GameScreen2.constants119[48];
        array[GameScreen2.constants119[49]] = GameScreen2.constants119[50];
        array[GameScreen2.constants119[51]] = GameScreen2.constants119[52];
        array[GameScreen2.constants119[53]] = GameScreen2.constants119[54];
        array[GameScreen2.constants119[55]] = GameScreen2.constants119[15];
        array[GameScreen2.constants119[56]] = GameScreen2.constants119[57];
        array[GameScreen2.constants119[58]] = GameScreen2.constants119[59];
        array[GameScreen2.constants119[46]] = GameScreen2.constants119[60];
        array[GameScreen2.constants119[61]] = GameScreen2.constants119[62];
        array[GameScreen2.constants119[63]] = GameScreen2.constants119[64];
        array[GameScreen2.constants119[65]] = GameScreen2.constants119[36];
        array[GameScreen2.constants119[66]] = GameScreen2.constants119[67];
        array[GameScreen2.constants119[68]] = GameScreen2.constants119[69];
        array[GameScreen2.constants119[70]] = GameScreen2.constants119[71];
        array[GameScreen2.constants119[72]] = GameScreen2.constants119[73];
        array[GameScreen2.constants119[74]] = GameScreen2.constants119[75];
        array[GameScreen2.constants119[76]] = GameScreen2.constants119[77];
        array[GameScreen2.constants119[78]] = GameScreen2.constants119[79];
        array[GameScreen2.constants119[80]] = GameScreen2.constants119[81];
        array[GameScreen2.constants119[82]] = GameScreen2.constants119[83];
        array[GameScreen2.constants119[84]] = GameScreen2.constants119[85];
        array[GameScreen2.constants119[86]] = GameScreen2.constants119[87];
        array[GameScreen2.constants119[88]] = GameScreen2.constants119[65];
        array[GameScreen2.constants119[89]] = GameScreen2.constants119[90];
        array[GameScreen2.constants119[91]] = GameScreen2.constants119[76];
        array[GameScreen2.constants119[92]] = GameScreen2.constants119[93];
        array[GameScreen2.constants119[94]] = GameScreen2.constants119[44];
        array[GameScreen2.constants119[95]] = GameScreen2.constants119[96];
        array[GameScreen2.constants119[90]] = GameScreen2.constants119[97];
        array[GameScreen2.constants119[98]] = GameScreen2.constants119[99];
        array[GameScreen2.constants119[100]] = GameScreen2.constants119[101];
        array[GameScreen2.constants119[50]] = GameScreen2.constants119[102];
        array[GameScreen2.constants119[103]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[104]] = GameScreen2.constants119[105];
        array[GameScreen2.constants119[106]] = GameScreen2.constants119[107];
        array[GameScreen2.constants119[44]] = GameScreen2.constants119[108];
        array[GameScreen2.constants119[109]] = GameScreen2.constants119[110];
        array[GameScreen2.constants119[111]] = GameScreen2.constants119[112];
        array[GameScreen2.constants119[75]] = GameScreen2.constants119[113];
        array[GameScreen2.constants119[114]] = GameScreen2.constants119[45];
        array[GameScreen2.constants119[115]] = GameScreen2.constants119[40];
        array[GameScreen2.constants119[116]] = GameScreen2.constants119[117];
        array[GameScreen2.constants119[118]] = GameScreen2.constants119[119];
        array[GameScreen2.constants119[120]] = GameScreen2.constants119[121];
        array[GameScreen2.constants119[122]] = GameScreen2.constants119[26];
        array[GameScreen2.constants119[123]] = GameScreen2.constants119[39];
        array[GameScreen2.constants119[124]] = GameScreen2.constants119[88];
        array[GameScreen2.constants119[113]] = GameScreen2.constants119[124];
        array[GameScreen2.constants119[125]] = GameScreen2.constants119[93];
        // From here on, every remaining slot gets constants119[2] (1), as do the matching slots of
        // tileYs; render treats a location at (1, 1) as having no place on the map, so these
        // locations get no marker or default label.
        array[GameScreen2.constants119[126]] = GameScreen2.constants119[4];
        array[GameScreen2.constants119[127]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[128]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[129]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[130]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[93]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[131]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[132]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[52]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[96]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[133]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[134]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[135]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[136]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[137]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[138]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[139]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[42]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[140]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[77]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[141]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[142]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[143]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[144]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[145]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[146]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[81]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[147]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[148]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[149]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[150]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[151]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[152]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[153]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[154]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[155]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[156]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[157]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[54]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[158]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[159]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[97]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[160]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[40]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[79]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[161]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[162]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[163]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[164]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[165]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[166]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[167]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[13]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[117]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[168]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[169]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[170]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[171]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[172]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[173]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[174]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[83]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[175]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[176]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[177]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[178]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[179]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[5]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[180]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[102]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[181]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[182]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[183]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[184]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[110]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[15]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[185]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[186]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[187]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[188]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[189]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[85]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[190]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[3]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[191]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[101]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[192]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[193]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[194]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[195]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[196]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[197]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[198]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[199]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[200]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[201]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[202]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[203]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[204]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[205]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[18]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[7]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[87]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[206]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[207]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[208]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[99]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[209]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[210]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[211]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[212]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[213]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[214]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[215]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[57]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[216]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[217]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[218]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[219]] = GameScreen2.constants119[2];
        array[GameScreen2.constants119[220]] = GameScreen2.constants119[2];
        // Published only after every slot is filled, so no other code sees a half-built table.
        GameScreen2.tileXs = array;
        final int[] array2 = new int[GameScreen2.constants119[1]];
        // Uses the same order of slot indices as the x table, so each pair of lines here and above
        // describes one location.
        array2[GameScreen2.constants119[0]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[2]] = GameScreen2.constants119[122];
        array2[GameScreen2.constants119[4]] = GameScreen2.constants119[128];
        array2[GameScreen2.constants119[6]] = GameScreen2.constants119[138];
        array2[GameScreen2.constants119[8]] = GameScreen2.constants119[132];
        array2[GameScreen2.constants119[10]] = GameScreen2.constants119[154];
        array2[GameScreen2.constants119[12]] = GameScreen2.constants119[137];
        array2[GameScreen2.constants119[14]] = GameScreen2.constants119[97];
        array2[GameScreen2.constants119[16]] = GameScreen2.constants119[176];
        array2[GameScreen2.constants119[17]] = GameScreen2.constants119[193];
        array2[GameScreen2.constants119[19]] = GameScreen2.constants119[201];
        array2[GameScreen2.constants119[21]] = GameScreen2.constants119[9];
        array2[GameScreen2.constants119[23]] = GameScreen2.constants119[221];
        array2[GameScreen2.constants119[25]] = GameScreen2.constants119[59];
        array2[GameScreen2.constants119[27]] = GameScreen2.constants119[222];
        array2[GameScreen2.constants119[29]] = GameScreen2.constants119[223];
        array2[GameScreen2.constants119[31]] = GameScreen2.constants119[224];
        array2[GameScreen2.constants119[33]] = GameScreen2.constants119[225];
        array2[GameScreen2.constants119[35]] = GameScreen2.constants119[226];
        array2[GameScreen2.constants119[37]] = GameScreen2.constants119[227];
        array2[GameScreen2.constants119[39]] = GameScreen2.constants119[54];
        array2[GameScreen2.constants119[41]] = GameScreen2.constants119[96];
        array2[GameScreen2.constants119[43]] = GameScreen2.constants119[131];
        array2[GameScreen2.constants119[45]] = GameScreen2.constants119[44];
        array2[GameScreen2.constants119[47]] = GameScreen2.constants119[201];
        array2[GameScreen2.constants119[49]] = GameScreen2.constants119[63];
        array2[GameScreen2.constants119[51]] = GameScreen2.constants119[55];
        array2[GameScreen2.constants119[53]] = GameScreen2.constants119[65];
        array2[GameScreen2.constants119[55]] = GameScreen2.constants119[86];
        array2[GameScreen2.constants119[56]] = GameScreen2.constants119[39];
        array2[GameScreen2.constants119[58]] = GameScreen2.constants119[100];
        array2[GameScreen2.constants119[46]] = GameScreen2.constants119[84];
        array2[GameScreen2.constants119[61]] = GameScreen2.constants119[37];
        array2[GameScreen2.constants119[63]] = GameScreen2.constants119[76];
        array2[GameScreen2.constants119[65]] = GameScreen2.constants119[109];
        array2[GameScreen2.constants119[66]] = GameScreen2.constants119[147];
        array2[GameScreen2.constants119[68]] = GameScreen2.constants119[87];
        array2[GameScreen2.constants119[70]] = GameScreen2.constants119[198];
        array2[GameScreen2.constants119[72]] = GameScreen2.constants119[83];
        array2[GameScreen2.constants119[74]] = GameScreen2.constants119[210];
        array2[GameScreen2.constants119[76]] = GameScreen2.constants119[20];
        array2[GameScreen2.constants119[78]] = GameScreen2.constants119[228];
        array2[GameScreen2.constants119[80]] = GameScreen2.constants119[229];
        array2[GameScreen2.constants119[82]] = GameScreen2.constants119[230];
        array2[GameScreen2.constants119[84]] = GameScreen2.constants119[59];
        array2[GameScreen2.constants119[86]] = GameScreen2.constants119[229];
        array2[GameScreen2.constants119[88]] = GameScreen2.constants119[11];
        array2[GameScreen2.constants119[89]] = GameScreen2.constants119[231];
        array2[GameScreen2.constants119[91]] = GameScreen2.constants119[232];
        array2[GameScreen2.constants119[92]] = GameScreen2.constants119[233];
        array2[GameScreen2.constants119[94]] = GameScreen2.constants119[234];
        array2[GameScreen2.constants119[95]] = GameScreen2.constants119[235];
        array2[GameScreen2.constants119[90]] = GameScreen2.constants119[236];
        array2[GameScreen2.constants119[98]] = GameScreen2.constants119[237];
        array2[GameScreen2.constants119[100]] = GameScreen2.constants119[48];
        array2[GameScreen2.constants119[50]] = GameScreen2.constants119[233];
        array2[GameScreen2.constants119[103]] = GameScreen2.constants119[4];
        array2[GameScreen2.constants119[104]] = GameScreen2.constants119[238];
        array2[GameScreen2.constants119[106]] = GameScreen2.constants119[239];
        array2[GameScreen2.constants119[44]] = GameScreen2.constants119[179];
        array2[GameScreen2.constants119[109]] = GameScreen2.constants119[31];
        array2[GameScreen2.constants119[111]] = GameScreen2.constants119[35];
        array2[GameScreen2.constants119[75]] = GameScreen2.constants119[228];
        array2[GameScreen2.constants119[114]] = GameScreen2.constants119[240];
        array2[GameScreen2.constants119[115]] = GameScreen2.constants119[241];
        array2[GameScreen2.constants119[116]] = GameScreen2.constants119[215];
        array2[GameScreen2.constants119[118]] = GameScreen2.constants119[163];
        array2[GameScreen2.constants119[120]] = GameScreen2.constants119[162];
        array2[GameScreen2.constants119[122]] = GameScreen2.constants119[175];
        array2[GameScreen2.constants119[123]] = GameScreen2.constants119[154];
        array2[GameScreen2.constants119[124]] = GameScreen2.constants119[13];
        array2[GameScreen2.constants119[113]] = GameScreen2.constants119[117];
        array2[GameScreen2.constants119[125]] = GameScreen2.constants119[15];
        array2[GameScreen2.constants119[126]] = GameScreen2.constants119[6];
        // Same tail of slots as in tileXs, each set to constants119[2], which gives these
        // locations the (1, 1) position.
        array2[GameScreen2.constants119[127]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[128]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[129]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[130]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[93]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[131]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[132]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[52]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[96]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[133]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[134]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[135]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[136]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[137]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[138]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[139]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[42]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[140]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[77]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[141]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[142]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[143]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[144]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[145]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[146]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[81]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[147]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[148]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[149]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[150]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[151]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[152]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[153]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[154]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[155]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[156]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[157]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[54]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[158]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[159]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[97]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[160]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[40]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[79]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[161]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[162]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[163]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[164]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[165]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[166]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[167]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[13]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[117]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[168]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[169]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[170]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[171]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[172]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[173]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[174]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[83]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[175]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[176]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[177]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[178]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[179]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[5]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[180]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[102]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[181]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[182]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[183]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[184]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[110]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[15]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[185]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[186]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[187]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[188]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[189]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[85]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[190]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[3]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[191]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[101]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[192]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[193]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[194]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[195]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[196]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[197]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[198]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[199]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[200]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[201]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[202]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[203]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[204]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[205]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[18]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[7]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[87]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[206]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[207]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[208]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[99]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[209]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[210]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[211]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[212]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[213]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[214]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[215]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[57]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[216]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[217]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[218]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[219]] = GameScreen2.constants119[2];
        array2[GameScreen2.constants119[220]] = GameScreen2.constants119[2];
        GameScreen2.tileYs = array2;
        // Created once here; connectLoop appends to it and clears() sets it back to null.
        GameScreen2.log = new ServerLink7();
    }
    
    /**
     * Builds the three command buttons with ids constants119[242..244]; show() creates them again
     * on every showing, so these first copies last only until the screen is first shown.
     */
    public GameScreen2() {
        // Starts with no drag armed.
        this.wasPressed = (GameScreen2.constants119[0] != 0);
        this.thirdButton = new MenuItem(Strings.backLabel, (EventHandler)this, GameScreen2.constants119[242], (Image)null);
        this.secondButton = new MenuItem(Strings.mapModeLabel, (EventHandler)this, GameScreen2.constants119[243], (Image)null);
        this.firstButton = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), (EventHandler)this, GameScreen2.constants119[244], (Image)null);
        // Starts with no previous pick, so the first pickTile cannot count as a repeat.
        GameScreen2.previousTile = GameScreen2.constants119[245];
    }
    
    /**
     * Recomputes origin, scroll range, cursor limits and starting cursor for the current mode. It
     * is called from show() after the offsets are set, and from command 1001 after compact is
     * switched; it reads Settings.mapImage, which Settings.loadResources() provides in show().
     */
    private void layout() {
        // Compact mode has no firstButton; render and handleInput both check for null before using
        // it.
        if (isNonZero(this.compact ? 1 : 0)) {
            this.firstButton = null;
        }
        else {
            this.firstButton = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), (EventHandler)this, GameScreen2.constants119[244], (Image)null);
        }
        final int imageWidth = ScaledGraphics.getImageWidth(Settings.mapImage);
        // Centres the image by halving the leftover width; for example, a 240-pixel screen and a
        // 200-pixel image give originX (240 - 200) / 2 = 20.
        this.originX = (GameCanvas.screenWidth - imageWidth) / GameScreen2.constants119[4];
        // The vertical centring also takes constants119[39] off the screen height before halving.
        this.originY = (GameCanvas.screenHeight - GameScreen2.constants119[39] - ScaledGraphics.getImageHeight(Settings.mapImage)) / GameScreen2.constants119[4];
        // An image larger than the screen gives a negative result, which is pinned to the top left
        // edge.
        if (isNegative(this.originX)) {
            this.originX = GameScreen2.constants119[0];
        }
        if (isNegative(this.originY)) {
            this.originY = GameScreen2.constants119[0];
        }
        if (isNonZero(this.compact ? 1 : 0)) {
            // The scroll range is the image size plus a margin minus the screen size; it is
            // clamped to zero further down when the image fits.
            GameScreen2.maxX = imageWidth + GameScreen2.constants119[39] - GameCanvas.screenWidth;
            GameScreen2.maxY = ScaledGraphics.getImageHeight(Settings.mapImage) + GameScreen2.constants119[76] - GameCanvas.screenHeight;
            this.limitX = imageWidth + GameScreen2.constants119[39];
            this.limitY = ScaledGraphics.getImageHeight(Settings.mapImage) + GameScreen2.constants119[76];
            // The cursor limits are at least as large as the usable screen, so the cursor can
            // still cross the whole visible area when the image is small.
            if (isLess(this.limitY, GameCanvas.screenHeight - GameScreen2.constants119[51])) {
                this.limitY = GameCanvas.screenHeight - GameScreen2.constants119[51];
            }
            if (isLess(this.limitX, GameCanvas.screenWidth)) {
                this.limitX = GameCanvas.screenWidth;
            }
            // The cursor starts on the player; map units are divided by constants119[23] (12), the
            // same scale render uses for its dots, so mapX 600 puts the cursor 50 pixels right of
            // originX.
            GameScreen2.viewX = this.originX + Target.getInstance().mapX / GameScreen2.constants119[23];
            GameScreen2.viewY = this.originY + Target.getInstance().mapY / GameScreen2.constants119[23];
        }
        else {
            // The default mode uses a fixed map extent, constants119[246], on both axes.
            GameScreen2.maxX = GameScreen2.constants119[246] - GameCanvas.screenWidth;
            GameScreen2.maxY = GameScreen2.constants119[246] - GameCanvas.screenHeight;
            // Starts the cursor on the current location's tile. There is no range check on this
            // path, so Settings.currentLocation must be a valid index into the tile tables when
            // layout runs.
            GameScreen2.viewX = GameScreen2.tileXs[Settings.currentLocation] + GameScreen2.offsetX;
            GameScreen2.viewY = GameScreen2.tileYs[Settings.currentLocation] + GameScreen2.offsetY;
            this.limitX = GameScreen2.constants119[247] + GameScreen2.offsetX;
            this.limitY = GameScreen2.constants119[67] + GameScreen2.offsetY;
        }
        // Both modes pull the cursor's far limit in by constants119[19].
        this.limitX -= GameScreen2.constants119[19];
        this.limitY -= GameScreen2.constants119[19];
        if (isNegative(GameScreen2.maxX)) {
            GameScreen2.maxX = GameScreen2.constants119[0];
        }
        if (isNegative(GameScreen2.maxY)) {
            GameScreen2.maxY = GameScreen2.constants119[0];
        }
        // The camera restarts at the top left, and the target is set from the cursor, so the view
        // eases from the corner to the cursor over the next handleInput calls.
        GameScreen2.camY = GameScreen2.constants119[0];
        GameScreen2.camX = GameScreen2.constants119[0];
        GameScreen2.targetY = GameScreen2.constants119[0];
        GameScreen2.targetX = GameScreen2.constants119[0];
        GameScreen2.targetX = GameScreen2.viewX - GameCanvas.unitWidth;
        GameScreen2.targetY = GameScreen2.viewY - GameCanvas.unitHeight;
    }
    
    /**
     * Lazily creates the single instance; after clears() the next call builds a fresh one.
     */
    public static GameScreen2 getInstance() {
        if (isNull(GameScreen2.instance)) {
            GameScreen2.instance = new GameScreen2();
        }
        return GameScreen2.instance;
    }
    
    @Override
    public final void show() {
        // Loads shared renderer and settings resources before layout, which needs
        // Settings.mapImage.
        super.show();
        Renderer2.loadResources();
        Settings.loadResources();
        // Rebuilds all three buttons on each showing, undoing any secondButton swap made by
        // command 1000 and restoring firstButton even if compact mode had removed it.
        this.thirdButton = new MenuItem(Strings.backLabel, (EventHandler)this, GameScreen2.constants119[242], (Image)null);
        this.secondButton = new MenuItem(Strings.mapModeLabel, (EventHandler)this, GameScreen2.constants119[243], (Image)null);
        this.firstButton = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), (EventHandler)this, GameScreen2.constants119[244], (Image)null);
        // Checking background alone works because all three images are loaded and released
        // together here; onExit nulls background, so every showing after an exit reloads all
        // three.
        if (isNull(GameScreen2.background)) {
            GameScreen2.background = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            GameScreen2.cursorImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            GameScreen2.iconImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            GameScreen2.bgWidth = ScaledGraphics.getImageWidth(GameScreen2.background);
            GameScreen2.bgHeight = ScaledGraphics.getImageHeight(GameScreen2.background);
        }
        // When the screen is wider than the background, the tiles are shifted to match the centred
        // background drawn in render; otherwise offsetX keeps its previous value.
        if (isGreater(GameCanvas.screenWidth, GameScreen2.bgWidth)) {
            GameScreen2.offsetX = GameCanvas.unitWidth - GameScreen2.bgWidth / GameScreen2.constants119[4] - GameScreen2.constants119[23];
        }
        if (isGreater(GameCanvas.screenHeight, GameScreen2.bgHeight)) {
            GameScreen2.offsetY = GameCanvas.unitHeight - GameScreen2.bgHeight / GameScreen2.constants119[4];
        }
        // Order matters: layout places the cursor using the offsets just computed, and pickTile
        // then selects the tile under that cursor.
        this.layout();
        pickTile();
        // Loads the same fonts that onExit releases.
        Renderer.menuFont.load();
        Renderer.titleFont.load();
        Renderer.labelFont.load();
        Renderer.smallFont.load();
        Renderer.smallFont.load();
        Renderer.largeFont.load();
        Renderer.numberFont.load();
        Renderer.dialogFont.load();
        Renderer.chatFont.load();
        Renderer.nameFont.load();
        Renderer.statusFont.load();
        Renderer.buttonFont.load();
        Renderer.hintFont.load();
        Renderer.headerFont.load();
        Renderer.infoFont.load();
        System.gc();
        GameScreen2.previousTile = GameScreen2.constants119[245];
        // Records the location the screen was opened at.
        Settings.previousLocation = Settings.currentLocation;
    }
    
    @Override
    public final void onExit() {
        // Drops the background and cursor images and calls System.gc before releasing the shared
        // resources and fonts; iconImage keeps its reference until show() replaces it.
        super.onExit();
        GameScreen2.background = null;
        GameScreen2.cursorImage = null;
        System.gc();
        Settings.releaseResources();
        Renderer2.releaseResources();
        Renderer.menuFont.release();
        Renderer.titleFont.release();
        Renderer.labelFont.release();
        Renderer.smallFont.release();
        Renderer.smallFont.release();
        Renderer.largeFont.release();
        Renderer.numberFont.release();
        Renderer.dialogFont.release();
        Renderer.chatFont.release();
        Renderer.nameFont.release();
        Renderer.statusFont.release();
        Renderer.buttonFont.release();
        Renderer.hintFont.release();
        Renderer.headerFont.release();
        Renderer.infoFont.release();
    }
    
    @Override
    public final void render(final ScaledGraphics graphics) {
        // Becomes constants119[2] once a marker or hovered tile has been drawn; it then chooses
        // the legend over the hint and moves the selection text down.
        int showIcon = GameScreen2.constants119[0];
        graphics.setColor(GameScreen2.constants119[0]);
        graphics.fillRect(GameScreen2.constants119[0], GameScreen2.constants119[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        // After these two translations, map coordinates draw at their screen position, given the
        // margin constants119[19] and the current scroll.
        graphics.translate(GameScreen2.constants119[19], GameScreen2.constants119[19]);
        graphics.translate(-GameScreen2.camX, -GameScreen2.camY);
        if (isNonZero(this.compact ? 1 : 0)) {
            graphics.drawImage(Settings.mapImage, this.originX, this.originY, GameScreen2.constants119[0]);
            for (int unitIndex = GameScreen2.constants119[0]; !isAtLeast(unitIndex, Registry.units.size()); ++unitIndex) {
                final AnimatedSprite unit;
                // Unit positions use the same divide-by-12 scale as the player's cursor in layout.
                final int unitX = (unit = (AnimatedSprite) Registry.units.elementAt(unitIndex)).posX / GameScreen2.constants119[23];
                final int unitY = unit.posY / GameScreen2.constants119[23];
                // Colours units by level relative to the player: with level 10, a range below 8
                // takes the first colour, above 12 the second, and 8 to 12 the third.
                if (isLess(unit.range, Target.getInstance().level - GameScreen2.constants119[4])) {
                    graphics.setColor(GameScreen2.constants119[248]);
                }
                else if (isGreater(unit.range, Target.getInstance().level + GameScreen2.constants119[4])) {
                    graphics.setColor(GameScreen2.constants119[249]);
                }
                else {
                    graphics.setColor(GameScreen2.constants119[250]);
                }
                // A 3 by 3 square centred on the unit: it starts one pixel up and left and has
                // constants119[6] (3) as its size.
                graphics.fillRect(this.originX + unitX - GameScreen2.constants119[2], this.originY + unitY - GameScreen2.constants119[2], GameScreen2.constants119[6], GameScreen2.constants119[6]);
            }
            for (int itemIndex = GameScreen2.constants119[0]; !isAtLeast(itemIndex, Registry.links.size()); ++itemIndex) {
                final ServerLink8 entry;
                // Only links whose owner exists and is not the player's own Target are drawn,
                // because the player gets its own dot below.
                if (isNotNull((entry = (ServerLink8) Registry.links.elementAt(itemIndex)).owner) && isDifferent(entry.owner, Target.getInstance())) {
                    final int entryX = entry.owner.mapX / GameScreen2.constants119[23];
                    final int entryY = entry.owner.mapY / GameScreen2.constants119[23];
                    // blink with the frame counter
                    if (!isLess(GameCanvas.frameCount % GameScreen2.constants119[19], GameScreen2.constants119[16])) {
                        continue;
                    }
                    // A larger outer square in one colour with a 3 by 3 inner square in another on
                    // top.
                    graphics.setColor(GameScreen2.constants119[251]);
                    graphics.fillRect(this.originX + entryX - GameScreen2.constants119[4], this.originY + entryY - GameScreen2.constants119[4], GameScreen2.constants119[10], GameScreen2.constants119[10]);
                    graphics.setColor(GameScreen2.constants119[252]);
                    graphics.fillRect(this.originX + entryX - GameScreen2.constants119[2], this.originY + entryY - GameScreen2.constants119[2], GameScreen2.constants119[6], GameScreen2.constants119[6]);
                }
            }
            // Refreshes the registry before the marker list is read, so this frame draws the
            // current markers.
            Registry.getInstance();
            Registry.refresh();
            for (int entityIndex = GameScreen2.constants119[0]; !isAtLeast(entityIndex, Registry.markers.size()); ++entityIndex) {
                final TileEntity entity;
                final int entityX2 = (entity = (TileEntity) Registry.markers.elementAt(entityIndex)).mapX / GameScreen2.constants119[23];
                final int entityY2 = entity.mapY / GameScreen2.constants119[23];
                graphics.setColor(GameScreen2.constants119[251]);
                graphics.fillRect(this.originX + entityX2 - GameScreen2.constants119[4], this.originY + entityY2 - GameScreen2.constants119[4], GameScreen2.constants119[10], GameScreen2.constants119[10]);
                graphics.setColor(GameScreen2.constants119[252]);
                graphics.fillRect(this.originX + entityX2 - GameScreen2.constants119[2], this.originY + entityY2 - GameScreen2.constants119[2], GameScreen2.constants119[6], GameScreen2.constants119[6]);
                graphics.drawImage(GameScreen2.cursorImage, this.originX + entityX2, this.originY + entityY2, GameScreen2.constants119[6]);
                // Any marker switches the bottom hint off and the top legend on.
                showIcon = GameScreen2.constants119[2];
            }
            // Regions blink like links; each is drawn at the centre of its stage bounds.
            for (int relayIndex = GameScreen2.constants119[0]; !isAtLeast(relayIndex, Settings.regions.size()); relayIndex = (byte) (relayIndex + GameScreen2.constants119[2])) {
                final RelayClient relay;
                // Averages the two x bounds, then scales by 12; for example stageA 100 and stageC
                // 140 give (240 / 2) / 12 = 10.
                final int relayX = ((relay = (RelayClient) Settings.regions.elementAt(relayIndex)).stageA + relay.stageC) / GameScreen2.constants119[4] / GameScreen2.constants119[23];
                final int relayY = (relay.stageB + relay.stageD) / GameScreen2.constants119[4] / GameScreen2.constants119[23];
                if (!isLess(GameCanvas.frameCount % GameScreen2.constants119[19], GameScreen2.constants119[16])) {
                    continue;
                }
                graphics.setColor(GameScreen2.constants119[0]);
                graphics.fillRect(this.originX + relayX - GameScreen2.constants119[4], this.originY + relayY - GameScreen2.constants119[4], GameScreen2.constants119[10], GameScreen2.constants119[10]);
                graphics.setColor(GameScreen2.constants119[251]);
                graphics.fillRect(this.originX + relayX - GameScreen2.constants119[2], this.originY + relayY - GameScreen2.constants119[2], GameScreen2.constants119[6], GameScreen2.constants119[6]);
            }
            // The player always gets the outer square; the inner square appears only while
            // frameCount modulo constants119[19] is above constants119[10], so it flashes.
            final int playerX = Target.getInstance().mapX / GameScreen2.constants119[23];
            final int playerY = Target.getInstance().mapY / GameScreen2.constants119[23];
            graphics.setColor(GameScreen2.constants119[251]);
            graphics.fillRect(this.originX + playerX - GameScreen2.constants119[4], this.originY + playerY - GameScreen2.constants119[4], GameScreen2.constants119[10], GameScreen2.constants119[10]);
            if (isGreater(GameCanvas.frameCount % GameScreen2.constants119[19], GameScreen2.constants119[10])) {
                graphics.setColor(GameScreen2.constants119[253]);
                graphics.fillRect(this.originX + playerX - GameScreen2.constants119[2], this.originY + playerY - GameScreen2.constants119[2], GameScreen2.constants119[6], GameScreen2.constants119[6]);
            }
            // The cursor icon sits constants119[4] (2) pixels left of the cursor point.
            graphics.drawImage(GameScreen2.iconImage, GameScreen2.viewX - GameScreen2.constants119[4], GameScreen2.viewY, GameScreen2.constants119[0]);
            // In this mode the base render runs while the camera translation is still applied.
            super.render(graphics);
            // The hint only shows when no marker was drawn this frame.
            if (isZero(showIcon)) {
                Renderer.boldFont.drawText(graphics, Settings.mapHint, GameScreen2.constants119[19], GameCanvas.screenHeight - GameScreen2.constants119[33], GameScreen2.constants119[0]);
            }
        }
        else {
            // Centres the background on every axis where the screen is larger, using the same
            // anchors that set offsetX/offsetY in show().
            if (isGreater(GameCanvas.screenWidth, GameScreen2.bgWidth) && isGreater(GameCanvas.screenHeight, GameScreen2.bgHeight)) {
                graphics.drawImage(GameScreen2.background, GameCanvas.unitWidth, GameCanvas.unitHeight, Palette.center);
            }
            else if (isGreater(GameCanvas.screenWidth, GameScreen2.bgWidth)) {
                graphics.drawImage(GameScreen2.background, GameCanvas.unitWidth, GameScreen2.constants119[0], Palette.topCenter);
            }
            else if (isGreater(GameCanvas.screenHeight, GameScreen2.bgHeight)) {
                graphics.drawImage(GameScreen2.background, GameScreen2.constants119[0], GameCanvas.unitHeight, Palette.leftCenter);
            }
            else {
                graphics.drawImage(GameScreen2.background, GameScreen2.constants119[0], GameScreen2.constants119[0], GameScreen2.constants119[0]);
            }
            // Guards the location tables against an out-of-range current location before any of
            // them is indexed.
            if (isLess(Settings.currentLocation, Settings.locationNames.length) && isNonNegative(Settings.currentLocation)) {
                // Text anchor for the current location's label, chosen by x band: below
                // constants119[147] gives constants119[0], above constants119[254] gives
                // constants119[2], and in between gives constants119[4]. This keeps labels near
                // the edges from running off the map.
                int expanded = GameScreen2.constants119[0];
                // tiles at (1, 1) have no place on the map
                if (!isEqual(GameScreen2.tileXs[Settings.currentLocation], GameScreen2.constants119[2]) || isNotEqual(GameScreen2.tileYs[Settings.currentLocation], GameScreen2.constants119[2])) {
                    if (isLess(GameScreen2.tileXs[Settings.currentLocation], GameScreen2.constants119[147])) {
                        expanded = GameScreen2.constants119[0];
                    }
                    else if (isGreater(GameScreen2.tileXs[Settings.currentLocation], GameScreen2.constants119[254])) {
                        expanded = GameScreen2.constants119[2];
                    }
                    else {
                        expanded = GameScreen2.constants119[4];
                    }
                    // Marks the current location, shifted by the same offsets as every tile.
                    GameCanvas.drawMarker(GameScreen2.tileXs[Settings.currentLocation] + GameScreen2.offsetX, GameScreen2.tileYs[Settings.currentLocation] + GameScreen2.offsetY, graphics, GameScreen2.constants119[0] != 0);
                }
                // Y of the label already drawn for the hovered or current location, without
                // offsetY, so the selected label can step out of its way.
                int n = GameScreen2.constants119[0];
                // A hovered location gets a bold label and the marker icon, and it replaces the
                // current location's label.
                if (isNonNegative(GameScreen2.hoveredTile)) {
                    int expanded2;
                    if (isLess(GameScreen2.tileXs[GameScreen2.hoveredTile], GameScreen2.constants119[147])) {
                        expanded2 = GameScreen2.constants119[0];
                    }
                    else if (isGreater(GameScreen2.tileXs[GameScreen2.hoveredTile], GameScreen2.constants119[254])) {
                        expanded2 = GameScreen2.constants119[2];
                    }
                    else {
                        expanded2 = GameScreen2.constants119[4];
                    }
                    final int n2 = expanded2;
                    Renderer.boldFont.drawTextStyled(graphics, Settings.locationNames[GameScreen2.hoveredTile], GameScreen2.tileXs[GameScreen2.hoveredTile] + GameScreen2.offsetX, GameScreen2.tileYs[GameScreen2.hoveredTile] + GameScreen2.offsetY - GameScreen2.constants119[39], n2, Renderer.textStyle);
                    graphics.drawImage(GameScreen2.cursorImage, GameScreen2.tileXs[GameScreen2.hoveredTile] + GameScreen2.offsetX, GameScreen2.tileYs[GameScreen2.hoveredTile] + GameScreen2.offsetY, GameScreen2.constants119[6]);
                    showIcon = GameScreen2.constants119[2];
                    n = GameScreen2.tileYs[GameScreen2.hoveredTile] - GameScreen2.constants119[39];
                }
                else if (!isEqual(GameScreen2.tileXs[Settings.currentLocation], GameScreen2.constants119[2]) || isNotEqual(GameScreen2.tileYs[Settings.currentLocation], GameScreen2.constants119[2])) {
                    n = GameScreen2.tileYs[Settings.currentLocation] - GameScreen2.constants119[39];
                    Renderer.plainFont.drawTextStyled(graphics, Settings.locationNames[Settings.currentLocation], GameScreen2.tileXs[Settings.currentLocation] + GameScreen2.offsetX, GameScreen2.tileYs[Settings.currentLocation] + GameScreen2.offsetY - GameScreen2.constants119[39], expanded, Renderer.textStyle);
                }
                // Puts the marker icon on each server's location; offsets outside the tile tables
                // are skipped.
                for (int serverIndex = GameScreen2.constants119[0]; !isAtLeast(serverIndex, Target.getInstance().servers.size()); ++serverIndex) {
                    final ServerClient2 serverClient;
                    if (isNonNegative((serverClient = (ServerClient2) Target.getInstance().servers.elementAt(serverIndex)).offset) && isLess(serverClient.offset, GameScreen2.tileXs.length)) {
                        graphics.drawImage(GameScreen2.cursorImage, GameScreen2.tileXs[serverClient.offset] + GameScreen2.offsetX, GameScreen2.tileYs[serverClient.offset] + GameScreen2.offsetY, GameScreen2.constants119[6]);
                    }
                }
                // Draws the selected location's label only when no other label already covers it:
                // with nothing hovered, it must differ from the current location; with something
                // hovered, it must differ from the hovered tile.
                if (isNonNegative(GameScreen2.selectedTile) && ((isNegative(GameScreen2.hoveredTile) && !isEqual(Settings.currentLocation, GameScreen2.selectedTile)) || (isNonNegative(GameScreen2.hoveredTile) && isNotEqual(GameScreen2.selectedTile, GameScreen2.hoveredTile)))) {
                    int expanded3;
                    if (isLess(GameScreen2.tileXs[GameScreen2.selectedTile], GameScreen2.constants119[147])) {
                        expanded3 = GameScreen2.constants119[0];
                    }
                    else if (isGreater(GameScreen2.tileXs[GameScreen2.selectedTile], GameScreen2.constants119[254])) {
                        expanded3 = GameScreen2.constants119[2];
                    }
                    else {
                        expanded3 = GameScreen2.constants119[4];
                    }
                    final int n3 = expanded3;
                    final int tileX = GameScreen2.tileXs[GameScreen2.selectedTile];
                    int tileY = GameScreen2.tileYs[GameScreen2.selectedTile] - GameScreen2.constants119[39];
                    // keep the selected label clear of the other one
                    if (isGreater(tileY, n) && isLess(tileY - n, GameScreen2.constants119[58])) {
                        tileY += 40;
                    }
                    // A label just above the other one, within constants119[39], is nudged a
                    // further 5 pixels up.
                    if (isLess(tileY, n) && isLess(n - tileY, GameScreen2.constants119[39])) {
                        tileY -= 5;
                    }
                    Renderer.plainFont.drawTextStyled(graphics, Settings.locationNames[GameScreen2.selectedTile], tileX + GameScreen2.offsetX, tileY + GameScreen2.offsetY, n3, Renderer.textStyle);
                }
            }
            // Removes all translation so the base render draws in plain screen coordinates.
            graphics.drawImage(GameScreen2.iconImage, GameScreen2.viewX - GameScreen2.constants119[4], GameScreen2.viewY, GameScreen2.constants119[0]);
            graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
            super.render(graphics);
        }
        // Tile index 0 never gets this text, because the test is for a value above zero.
        if (isPositive(GameScreen2.selectedTile)) {
            int positionY;
            // The text moves lower when the legend takes the top row.
            if (isNonZero(showIcon)) {
                positionY = GameScreen2.constants119[35];
            }
            else {
                positionY = GameScreen2.constants119[10];
            }
            final int n4 = positionY;
            Renderer.plainFont.drawTextStyled(graphics, String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))).append(GameScreen2.selectedTile)), GameScreen2.constants119[10], n4, GameScreen2.constants119[0], Renderer.textStyle);
        }
        // The legend replaces the bottom hint whenever a marker or hovered tile was drawn.
        if (isNonZero(showIcon)) {
            graphics.drawImage(GameScreen2.cursorImage, GameScreen2.constants119[19], GameScreen2.constants119[19], GameScreen2.constants119[6]);
            Renderer.boldFont.drawText(graphics, Strings.markerLegend, GameScreen2.constants119[39], GameScreen2.constants119[10], GameScreen2.constants119[0]);
        }
    }
    
    @Override
    public final void handleInput() {
        super.handleInput();
        if (isGreater(GameScreen2.frame += GameScreen2.constants119[2], GameScreen2.constants119[255])) {
            GameScreen2.frame = GameScreen2.constants119[0];
        }
        // ease the camera towards its target with a 4-bit fractional remainder
        if (!isEqual(GameScreen2.camX, GameScreen2.targetX) || isNotEqual(GameScreen2.camY, GameScreen2.targetY)) {
            // The doubled distance is added to the accumulator and shifted right by 4, so each
            // frame moves about one eighth of the remaining distance. For example, a gap of 40
            // gives 80, which moves the camera 5 with a remainder of 0; a gap of 35 gives 70,
            // which moves it 4 and keeps 6.
            GameScreen2.velocityX = GameScreen2.targetX - GameScreen2.camX << GameScreen2.constants119[2];
            GameScreen2.velocityY = GameScreen2.targetY - GameScreen2.camY << GameScreen2.constants119[2];
            GameScreen2.accelX += GameScreen2.velocityX;
            GameScreen2.camX += GameScreen2.accelX >> GameScreen2.constants119[8];
            GameScreen2.accelX &= GameScreen2.constants119[29];
            GameScreen2.accelY += GameScreen2.velocityY;
            GameScreen2.camY += GameScreen2.accelY >> GameScreen2.constants119[8];
            GameScreen2.accelY &= GameScreen2.constants119[29];
            // The camera is clamped after each step, so a target outside 0..maxX stops at the
            // edge.
            if (isNegative(GameScreen2.camX)) {
                GameScreen2.camX = GameScreen2.constants119[0];
            }
            if (isGreater(GameScreen2.camX, GameScreen2.maxX)) {
                GameScreen2.camX = GameScreen2.maxX;
            }
            if (isNegative(GameScreen2.camY)) {
                GameScreen2.camY = GameScreen2.constants119[0];
            }
            if (isGreater(GameScreen2.camY, GameScreen2.maxY)) {
                GameScreen2.camY = GameScreen2.maxY;
            }
        }
        // Each of the four keyDown slots moves the cursor constants119[8] (4) pixels, clamped
        // between offset minus constants119[19] and limitX/limitY; diagonal moves happen when two
        // keys are held.
        int keyMoved = GameScreen2.constants119[0];
        if (isNonZero(GameCanvas.keyDown[GameScreen2.constants119[4]] ? 1 : 0)) {
            GameScreen2.viewY -= GameScreen2.constants119[8];
            if (isLess(GameScreen2.viewY, GameScreen2.offsetY - GameScreen2.constants119[19])) {
                GameScreen2.viewY = GameScreen2.offsetY - GameScreen2.constants119[19];
            }
            keyMoved = GameScreen2.constants119[2];
        }
        if (isNonZero(GameCanvas.keyDown[GameScreen2.constants119[16]] ? 1 : 0)) {
            GameScreen2.viewY += GameScreen2.constants119[8];
            if (isGreater(GameScreen2.viewY, this.limitY)) {
                GameScreen2.viewY = this.limitY;
            }
            keyMoved = GameScreen2.constants119[2];
        }
        if (isNonZero(GameCanvas.keyDown[GameScreen2.constants119[8]] ? 1 : 0)) {
            GameScreen2.viewX -= GameScreen2.constants119[8];
            if (isLess(GameScreen2.viewX, GameScreen2.offsetX - GameScreen2.constants119[19])) {
                GameScreen2.viewX = GameScreen2.offsetX - GameScreen2.constants119[19];
            }
            keyMoved = GameScreen2.constants119[2];
        }
        if (isNonZero(GameCanvas.keyDown[GameScreen2.constants119[12]] ? 1 : 0)) {
            GameScreen2.viewX += GameScreen2.constants119[8];
            if (isGreater(GameScreen2.viewX, this.limitX)) {
                GameScreen2.viewX = this.limitX;
            }
            keyMoved = GameScreen2.constants119[2];
        }
        // After any key move, the camera target follows the cursor and the tile under it is picked
        // again.
        if (isNonZero(keyMoved)) {
            GameScreen2.targetX = GameScreen2.viewX - GameCanvas.unitWidth;
            GameScreen2.targetY = GameScreen2.viewY - GameCanvas.unitHeight;
            pickTile();
        }
        Registry.getInstance();
        // Hover is refreshed every frame, whatever the input.
        GameScreen2.hoveredTile = Registry.findHoveredTile();
        // A press above the bottom strip arms dragging and consumes the moved flag, so a press on
        // the button row does not scroll the map.
        if (isNonZero(GameCanvas.moved ? 1 : 0) && isLess(GameCanvas.pointerY, GameCanvas.screenHeight - GameClient2.tileHeight)) {
            GameCanvas.moved = (GameScreen2.constants119[0] != 0);
            this.wasPressed = (GameScreen2.constants119[2] != 0);
            this.lastPressX = GameCanvas.pointerX;
            this.lastPressY = GameCanvas.pointerY;
        }
        else if (isNonZero(GameCanvas.dragging ? 1 : 0) && isNonZero(this.wasPressed ? 1 : 0)) {
            GameScreen2.targetX -= GameCanvas.pointerX - this.lastPressX;
            GameScreen2.targetY -= GameCanvas.pointerY - this.lastPressY;
            if (isNegative(GameScreen2.targetX)) {
                GameScreen2.targetX = GameScreen2.constants119[0];
            }
            if (isNegative(GameScreen2.targetY)) {
                GameScreen2.targetY = GameScreen2.constants119[0];
            }
            if (isGreater(GameScreen2.targetX, GameScreen2.maxX)) {
                GameScreen2.targetX = GameScreen2.maxX;
            }
            if (isGreater(GameScreen2.targetY, GameScreen2.maxY)) {
                GameScreen2.targetY = GameScreen2.maxY;
            }
            GameScreen2.camX = GameScreen2.targetX;
            GameScreen2.camY = GameScreen2.targetY;
            this.lastPressX = GameCanvas.pointerX;
            this.lastPressY = GameCanvas.pointerY;
        }
        // On release, a drag shorter than constants119[19] on both axes counts as a tap: the
        // cursor moves to the tapped map point, using constants119[16] (8) as the offset, and that
        // tile is picked.
        if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
            final int n = GameCanvas.dragStartX - GameCanvas.pointerX;
            final int n2 = GameCanvas.dragStartY - GameCanvas.pointerY;
            // a short drag counts as a tap
            if (isLess(CipherState.negate(n), GameScreen2.constants119[19]) && isLess(CipherState.negate(n2), GameScreen2.constants119[19])) {
                GameScreen2.viewX = GameScreen2.camX + GameCanvas.dragStartX - GameScreen2.constants119[16];
                GameScreen2.viewY = GameScreen2.camY + GameCanvas.dragStartY - GameScreen2.constants119[16];
                pickTile();
            }
            // Release always disarms dragging and consumes the pointerDown flag.
            this.wasPressed = (GameScreen2.constants119[0] != 0);
            GameCanvas.pointerDown = (GameScreen2.constants119[0] != 0);
        }
        // On touch screens at least constants119[256] wide, the buttons sit in one row near the
        // bottom, spread around the horizontal centre.
        if (isNonZero(GameCanvas.touchEnabled ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, GameScreen2.constants119[256])) {
            if (this.firstButton != null) {
                this.firstButton.posX = GameCanvas.screenWidth / GameScreen2.constants119[4] - GameScreen2.constants119[193];
            }
            final MenuItem secondButton = this.secondButton;
            final int n3 = GameCanvas.screenWidth / GameScreen2.constants119[4];
            final int amount = GameScreen2.constants119[66];
            secondButton.posX = n3 - amount;
            final MenuItem thirdButton = this.thirdButton;
            final int n4 = GameCanvas.screenWidth / GameScreen2.constants119[4];
            final int amount2 = GameScreen2.constants119[138];
            thirdButton.posX = n4 + amount2;
            final MenuItem firstButton = this.firstButton;
            final MenuItem secondButton2 = this.secondButton;
            final MenuItem thirdButton2 = this.thirdButton;
            final int n5 = GameCanvas.screenHeight - GameScreen2.constants119[51];
            thirdButton2.posY = n5;
            secondButton2.posY = n5;
            if (firstButton != null) {
                firstButton.posY = n5;
            }
        }
    }
    
    // selects the tile under the cursor; picking the same tile twice sends it to the server
    private static void pickTile() {
        // Scans the tiles in index order; the first one whose distance to the cursor, passed
        // through CipherState.negate, is under constants119[19] on both axes becomes the
        // selection. Picking tile 7 and then 7 again sends 7 with sendByteD and resets both fields
        // to -1, so a third pick starts over. With no match, the selection is -1.
        GameScreen2.previousTile = GameScreen2.selectedTile;
        GameScreen2.selectedTile = GameScreen2.constants119[245];
        for (int i = GameScreen2.constants119[0]; !isAtLeast(i, GameScreen2.tileXs.length); ++i) {
            if (isLess(CipherState.negate(GameScreen2.viewX - (GameScreen2.tileXs[i] + GameScreen2.offsetX)), GameScreen2.constants119[19]) && isLess(CipherState.negate(GameScreen2.viewY - (GameScreen2.tileYs[i] + GameScreen2.offsetY)), GameScreen2.constants119[19])) {
                GameScreen2.selectedTile = i;
                if (!isNotEqual(GameScreen2.previousTile, GameScreen2.constants119[245]) || !isEqual(GameScreen2.previousTile, GameScreen2.selectedTile)) {
                    break;
                }
                GameClient.getInstance().sendByteD(GameScreen2.selectedTile);
                GameScreen2.previousTile = GameScreen2.constants119[245];
                GameScreen2.selectedTile = GameScreen2.constants119[245];
                break;
            }
        }
    }
    
    @Override
    public final void onCommand(final int command, final Object o) {
        // Handles the ids given to the buttons and to Registry.mapButton.
        switch (command) {
            case 1001: {
                int b;
                // Flips compact and rebuilds the layout for the new mode.
                if (isNonZero(this.compact ? 1 : 0)) {
                    b = GameScreen2.constants119[0];
                }
                else {
                    b = GameScreen2.constants119[2];
                }
                this.compact = ((b & 0x1) != 0x0);
                this.layout();
                break;
            }
            case 1000: {
                // When no positive action is pending, or the target's state equals
                // constants119[27], the map button replaces secondButton and the pending action is
                // cleared; the registry screen opens in every case.
                if (!isPositive(Target.getInstance().pendingAction) || isEqual(Target.getInstance().state, GameScreen2.constants119[27])) {
                    this.secondButton = Registry.getInstance().mapButton;
                    Target.getInstance().pendingAction = GameScreen2.constants119[0];
                }
                Registry.getInstance().show();
                break;
            }
            // Runs the sync on its own thread with the selection at that moment; as the last case
            // it cannot fall through.
            case 14004: {
                new Thread(new SyncTask(GameScreen2.selectedTile)).start();
            }
        }
    }
    
    /**
     * Blocks the calling thread, sleeping 3120 ms before each attempt, until a login succeeds and
     * the records are stored, which sets connected to false. It must not run on the thread that
     * draws the screen.
     */
    public static void connectLoop() {
        while (!isZero(GameScreen2.connected ? 1 : 0)) {
            try {
                if (isZero(GameScreen2.sentHello ? 1 : 0)) {
                    GameCanvas.showBusy();
                }
                Thread.sleep(3120L);
                // Host string from StringDecoder and port constants119[257] for the socket.
                final String s = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
                final int n = GameScreen2.constants119[257];
                try {
                    Throwable t = null;
                    final Socket socket = GameLoader.openSocket(s, n);
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on, since constants119[2] is 1, so println sends the
                        // handshake at once.
                        final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), GameScreen2.constants119[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        if (isZero(GameScreen2.loggedIn ? 1 : 0)) {
                            out.println(MainScreen.handshake);
                            GameScreen2.sentHello = (GameScreen2.constants119[2] != 0);
                        }
                        // The first reply line must match the expected text. If the server closes
                        // the connection, readLine returns null and trim throws; the outer catch
                        // then shows a status message and the loop retries.
                        GameScreen2.loggedIn = in.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        if (isNonZero(GameScreen2.loggedIn ? 1 : 0)) {
                            // A successful reply continues with a header line, a count N, N body
                            // lines joined with a separator, and a trailer line; these three go
                            // into GameScreen3.entries in that order.
                            final String line = in.readLine();
                            final int int1 = Integer.parseInt(in.readLine());
                            final StringBuffer sb = new StringBuffer();
                            for (int n2 = GameScreen2.constants119[0]; !isAtLeast(n2, int1); ++n2) {
                                sb.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            }
                            final String line2 = in.readLine();
                            GameScreen3.entries.addElement(line);
                            GameScreen3.entries.addElement(sb.toString());
                            GameScreen3.entries.addElement(line2);
                            // The next two lines hold the record list and a separated list of
                            // items for log.
                            final String line3 = in.readLine();
                            final String[] splitString = ClientThread.splitString(in.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            for (int n3 = GameScreen2.constants119[0]; !isAtLeast(n3, splitString.length); ++n3) {
                                GameScreen2.log.addElement(splitString[n3].trim());
                            }
                            // Clears any open dialog before the records are parsed.
                            GameCanvas.activeDialog = null;
                            try {
                                // Each record is split into at least four fields: name, value,
                                // short code and byte type; its id is its position. The arrays are
                                // replaced before parsing starts, so a bad record leaves them
                                // partly filled.
                                final String[] splitString2 = ClientThread.splitString(line3, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                                MainMidlet.names = new String[splitString2.length];
                                MainMidlet.values = new String[splitString2.length];
                                MainMidlet.codes = new short[splitString2.length];
                                MainMidlet.types = new byte[splitString2.length];
                                MainMidlet.ids = new int[splitString2.length];
                                for (int n4 = GameScreen2.constants119[0]; !isAtLeast(n4, splitString2.length); ++n4) {
                                    final String[] splitString3 = ClientThread.splitString(splitString2[n4].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                                    MainMidlet.names[n4] = splitString3[GameScreen2.constants119[0]];
                                    MainMidlet.values[n4] = splitString3[GameScreen2.constants119[2]];
                                    MainMidlet.codes[n4] = Short.parseShort(splitString3[GameScreen2.constants119[4]]);
                                    MainMidlet.types[n4] = Byte.parseByte(splitString3[GameScreen2.constants119[6]]);
                                    MainMidlet.ids[n4] = n4;
                                }
                                // Saves the records, clears RecordSync, rebuilds the screens and
                                // shows the list; only then does clearing connected end the loop.
                                MainMidlet.saveRecords();
                                RecordSync.clearAll();
                                GameCanvas.initScreens();
                                GameCanvas.listScreen.show();
                                GameScreen2.connected = (GameScreen2.constants119[0] != 0);
                            }
                            catch (Exception ex) {
                                // On a parse failure connected stays true, so the whole exchange
                                // is repeated on the next pass.
                                GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            }
                        }
                        else {
                            // On a rejected login the next line is shown as the reason; loggedIn
                            // is false, so the next pass sends the handshake again.
                            GameCanvas.showStatus(in.readLine());
                        }
                    }
                    catch (Throwable t2) {
                        t = t2;
                        throw t2;
                    }
                    finally {
                        if (isNotNull(socket)) {
                            if (!isNull(t)) {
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
                catch (Exception ex2) {
                    // Connection, read and number-format failures all end up here; the loop
                    // carries on with the next sleep.
                    ex2.printStackTrace();
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex3) {}
        }
    }
    
    /**
     * Fills all 258 slots from constant expressions, so the table is the same on every run; slot
     * 245 is -1 (" ".length() negated) and serves as the "no tile" marker.
     */
    private static void initConstants119() {
        (GameScreen2.constants119 = new int[258])[0] = ((0x3e ^ 3) << (" ".length() << " ".length()) ^ 66 + 171 - 161 + 111)
                & (0xd1 ^ 0xba ^ (0x79 ^ 0x70) << (" ".length() << " ".length()) ^ -" ".length());
        GameScreen2.constants119[1] = (0x9a ^ 0xb7) + (25 + 52 - -34 + 32) - ((0x23 ^ 0x1a) << " ".length()) + (0x6d ^ 0x1a);
        GameScreen2.constants119[2] = " ".length();
        GameScreen2.constants119[3] = (0xa6 ^ 0x81) << (" ".length() << " ".length());
        GameScreen2.constants119[4] = " ".length() << " ".length();
        GameScreen2.constants119[5] = ((0x75 ^ 0x24) << " ".length() ^ 17 + 75 - 31 + 68) << (" ".length() << " ".length());
        GameScreen2.constants119[6] = "   ".length();
        GameScreen2.constants119[7] = (0xee ^ 0xb9) << " ".length();
        GameScreen2.constants119[8] = " ".length() << (" ".length() << " ".length());
        GameScreen2.constants119[9] = ((0xf ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 68 + 123 - 110 + 48)
                << (" ".length() << " ".length());
        GameScreen2.constants119[10] = 0x4f ^ 0x4a;
        GameScreen2.constants119[11] = 131 + 0 - 55 + 89 + (0x74 ^ 0x5f) - ((0x3d ^ 0x1e) << " ".length()) + (0x18 ^ 0x21);
        GameScreen2.constants119[12] = "   ".length() << " ".length();
        GameScreen2.constants119[13] = 0x9f ^ 0x84 ^ (5 ^ 0x36) << " ".length();
        GameScreen2.constants119[14] = (0x57 ^ 0x14) << " ".length() ^ 70 + 20 - 17 + 56;
        GameScreen2.constants119[15] = (0x21 ^ 4) << (" ".length() << " ".length());
        GameScreen2.constants119[16] = " ".length() << "   ".length();
        GameScreen2.constants119[17] = 0xb ^ 2;
        GameScreen2.constants119[18] = (0x81 ^ 0x9a) + ((0x15 ^ 0x18) << (" ".length() << " ".length())) - -(0x20 ^ 0xe)
                + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        GameScreen2.constants119[19] = (89 + 45 - 94 + 101 ^ (0x36 ^ 0x27) << "   ".length()) << " ".length();
        GameScreen2.constants119[20] = ((0xb ^ 0x24) << (" ".length() << " ".length())) + ("   ".length() << "   ".length())
                - (0x60 ^ 0x27) + ((0x46 ^ 0x5b) << " ".length());
        GameScreen2.constants119[21] = 0x43 ^ 0x48;
        GameScreen2.constants119[22] = (" ".length() << ("   ".length() << " ".length())) + (16 + 26 - -135 + 2) - (92 + 169 - 250 + 180)
                + (85 + 18 - 102 + 150);
        GameScreen2.constants119[23] = "   ".length() << (" ".length() << " ".length());
        GameScreen2.constants119[24] = (0xea ^ 0x85) << " ".length();
        GameScreen2.constants119[25] = 0x5c ^ 0x51;
        GameScreen2.constants119[26] = (0x74 ^ 0x55) << "   ".length();
        GameScreen2.constants119[27] = (0x29 ^ 0x2e) << " ".length();
        GameScreen2.constants119[28] = (" ".length() << (" ".length() << (" ".length() << " ".length())))
                + ((0xe0 ^ 0x93) << " ".length()) - ((0x1e ^ 0x11) << "   ".length()) + (21 + 100 - 69 + 105);
        GameScreen2.constants119[29] = (0xff ^ 0xae) << " ".length() ^ 44 + 43 - 20 + 106;
        GameScreen2.constants119[30] = 64 + 96 - 7 + 124;
        GameScreen2.constants119[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[32] = ((0x7f ^ 0x74) << "   ".length()) + (0x16 ^ 0xf) - -(0x32 ^ 0x3c) + ((0x53 ^ 0x58) << " ".length())
                << " ".length();
        GameScreen2.constants119[33] = (0x37 ^ 0x30) << " ".length() ^ (0 ^ 0x1f);
        GameScreen2.constants119[34] = ((0x55 ^ 0x78) << " ".length()) + ((0x2d ^ 0x2a) << (0x68 ^ 0x6d))
                - ((0x62 ^ 0x6d) << (" ".length() << " ".length())) + (0x91 ^ 0xa4);
        GameScreen2.constants119[35] = (0x36 ^ 0x7b ^ (0xba ^ 0xab) << (" ".length() << " ".length())) << " ".length();
        GameScreen2.constants119[36] = 142 + 191 - 70 + 48;
        GameScreen2.constants119[37] = 56 + 51 - 44 + 84 ^ " ".length() << (0x55 ^ 0x52);
        GameScreen2.constants119[38] = 184 + 53 - -36 + 42;
        GameScreen2.constants119[39] = (0x3e ^ 0x3b) << (" ".length() << " ".length());
        GameScreen2.constants119[40] = (0x3f ^ 0x16 ^ (0x96 ^ 0x9b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        GameScreen2.constants119[41] = 0xf6 ^ 0xb7 ^ (0x17 ^ 2) << (" ".length() << " ".length());
        GameScreen2.constants119[42] = (0x6a ^ 0x47) << " ".length();
        GameScreen2.constants119[43] = (0xb8 ^ 0x81 ^ (0xaf ^ 0xb6) << " ".length()) << " ".length();
        GameScreen2.constants119[44] = 0x60 ^ 0x5b;
        GameScreen2.constants119[45] = (0x9e ^ 0xbf) << " ".length() ^ (0x3a ^ 0x6f);
        GameScreen2.constants119[46] = 0x60 ^ 0x2f ^ (0x71 ^ 0x74) << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[47] = "   ".length() << "   ".length();
        GameScreen2.constants119[48] = (0x3d ^ 2) << (" ".length() << " ".length());
        GameScreen2.constants119[49] = (0x92 ^ 0x99) << (" ".length() << " ".length()) ^ (0x81 ^ 0xb4);
        GameScreen2.constants119[50] = 0x17 ^ 0x20;
        GameScreen2.constants119[51] = (0x95 ^ 0x98) << " ".length();
        GameScreen2.constants119[52] = 66 + 101 - -53 + 3 ^ (0x29 ^ 0x6e) << " ".length();
        GameScreen2.constants119[53] = 0x50 ^ 0x4b;
        GameScreen2.constants119[54] = 0x7f ^ 0x10;
        GameScreen2.constants119[55] = (0x96 ^ 0x91) << (" ".length() << " ".length());
        GameScreen2.constants119[56] = 0x46 ^ 0x27 ^ (0x50 ^ 0x4f) << (" ".length() << " ".length());
        GameScreen2.constants119[57] = 186 + 0 - 45 + 46;
        GameScreen2.constants119[58] = (0x56 ^ 0x59) << " ".length();
        GameScreen2.constants119[59] = 195 + 205 - 327 + 146;
        GameScreen2.constants119[60] = 117 + 58 - 13 + 91;
        GameScreen2.constants119[61] = " ".length() << ((0x80 ^ 0xab) << (" ".length() << " ".length()) ^ 30 + 131 - 36 + 44);
        GameScreen2.constants119[62] = 125 + 138 - 152 + 28 << " ".length();
        GameScreen2.constants119[63] = 0x5d ^ 0x7c;
        GameScreen2.constants119[64] = (0xd ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[65] = (0x6c ^ 0x7f ^ " ".length() << " ".length()) << " ".length();
        GameScreen2.constants119[66] = 0x73 ^ 0x32 ^ (0x86 ^ 0xb7) << " ".length();
        GameScreen2.constants119[67] = 13 + 122 - 109 + 119 + ((0x7a ^ 0x39) << " ".length()) - (78 + 143 - 172 + 154) + (0x1f ^ 0x50)
                << " ".length();
        GameScreen2.constants119[68] = (0x5f ^ 8 ^ (0x5d ^ 0x72) << " ".length()) << (" ".length() << " ".length());
        GameScreen2.constants119[69] = ((0xd9 ^ 0xa8) << " ".length() ^ 20 + 51 - -60 + 34) << (" ".length() << " ".length());
        GameScreen2.constants119[70] = 2 ^ 0x27;
        GameScreen2.constants119[71] = 3 + 124 - -52 + 130;
        GameScreen2.constants119[72] = (" ".length() ^ (0xa5 ^ 0xac) << " ".length()) << " ".length();
        GameScreen2.constants119[73] = 96 + 29 - -9 + 13 << " ".length();
        GameScreen2.constants119[74] = 0x19 ^ 0x78 ^ (0x42 ^ 0x61) << " ".length();
        GameScreen2.constants119[75] = (2 ^ 0x1d) << " ".length();
        GameScreen2.constants119[76] = (0x83 ^ 0x86) << "   ".length();
        GameScreen2.constants119[77] = (150 + 133 - 229 + 103 ^ (0x42 ^ 7) << " ".length()) << (" ".length() << " ".length());
        GameScreen2.constants119[78] = 0xb3 ^ 0x9a;
        GameScreen2.constants119[79] = 153 + 165 - 169 + 100 ^ (0x49 ^ 0x6a) << (" ".length() << " ".length());
        GameScreen2.constants119[80] = (0xbe ^ 0xab) << " ".length();
        GameScreen2.constants119[81] = 0x36 ^ 0x55;
        GameScreen2.constants119[82] = 2 ^ 0x29;
        GameScreen2.constants119[83] = ((0xb8 ^ 0x8b) << " ".length() ^ (0x63 ^ 0x46)) << " ".length();
        GameScreen2.constants119[84] = ((0x82 ^ 0xab) << " ".length() ^ (0x38 ^ 0x61)) << (" ".length() << " ".length());
        GameScreen2.constants119[85] = (4 ^ 0x49) << " ".length();
        GameScreen2.constants119[86] = 0xad ^ 0xa8 ^ (0x24 ^ 0x21) << "   ".length();
        GameScreen2.constants119[87] = 9 + 130 - 19 + 55;
        GameScreen2.constants119[88] = (4 ^ 0x51 ^ (0x56 ^ 0x77) << " ".length()) << " ".length();
        GameScreen2.constants119[89] = 0xa7 ^ 0x88;
        GameScreen2.constants119[90] = ((0x6f ^ 0x5c) << " ".length() ^ (0xda ^ 0xb1)) << (" ".length() << " ".length());
        GameScreen2.constants119[91] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[92] = 0x85 ^ 0xb4;
        GameScreen2.constants119[93] = (0xe1 ^ 0xc6) << " ".length();
        GameScreen2.constants119[94] = ((0x80 ^ 0xa1) << " ".length() ^ (0xf9 ^ 0xa2)) << " ".length();
        GameScreen2.constants119[95] = (0x72 ^ 0x2d) << " ".length() ^ 128 + 37 - 51 + 27;
        GameScreen2.constants119[96] = (0x8e ^ 0xa7) << " ".length();
        GameScreen2.constants119[97] = (70 + 33 - -2 + 62 ^ (0x32 ^ 0x7d) << " ".length()) << " ".length();
        GameScreen2.constants119[98] = 0xb7 ^ 0x82;
        GameScreen2.constants119[99] = ((0x68 ^ 0x61) << (" ".length() << " ".length())) + (90 + 43 - 25 + 19) - (0x44 ^ 0x4b)
                + (0x33 ^ 0x2c);
        GameScreen2.constants119[100] = (0x70 ^ 0x6b) << " ".length();
        GameScreen2.constants119[101] = (0x43 ^ 0xc) << " ".length();
        GameScreen2.constants119[102] = (0xf1 ^ 0xb6) << " ".length();
        GameScreen2.constants119[103] = (0x4a ^ 0x4d) << "   ".length();
        GameScreen2.constants119[104] = 100 + 29 - 85 + 91 ^ (0x35 ^ 0x6a) << " ".length();
        GameScreen2.constants119[105] = 1 + 174 - 105 + 115 + ((0x85 ^ 0xb6) << " ".length()) - ((0xd3 ^ 0x98) << " ".length())
                + ((0x61 ^ 0x46) << " ".length());
        GameScreen2.constants119[106] = (111 + 67 - 106 + 71 ^ (0x3d ^ 0x74) << " ".length()) << " ".length();
        GameScreen2.constants119[107] = 96 + 86 - 93 + 202;
        GameScreen2.constants119[108] = (0x56 ^ 0x2f) << " ".length();
        GameScreen2.constants119[109] = ((0x7f ^ 0x3e) << " ".length() ^ 24 + 44 - 56 + 129) << (" ".length() << " ".length());
        GameScreen2.constants119[110] = ((0x3c ^ 0x21) << (" ".length() << " ".length()))
                + ((0xad ^ 0xb4) << (" ".length() << " ".length())) - ((0xfc ^ 0xc7) << " ".length()) + (0xbf ^ 0x8e);
        GameScreen2.constants119[111] = 0x97 ^ 0xaa;
        GameScreen2.constants119[112] = 239 + 63 - 188 + 187;
        GameScreen2.constants119[113] = (0x48 ^ 0x45) << " ".length() ^ (0x1d ^ 0x40);
        GameScreen2.constants119[114] = 0x21 ^ 0x1e;
        GameScreen2.constants119[115] = " ".length() << ("   ".length() << " ".length());
        GameScreen2.constants119[116] = 0x70 ^ 0x31;
        GameScreen2.constants119[117] = (0x24 ^ 0x1b) << " ".length();
        GameScreen2.constants119[118] = ((0x56 ^ 0x25) << " ".length() ^ 85 + 151 - 201 + 164) << " ".length();
        GameScreen2.constants119[119] = 206 + 2 - 37 + 134;
        GameScreen2.constants119[120] = 34 + 85 - 42 + 50 ^ (0x9c ^ 0x93) << (" ".length() << " ".length());
        GameScreen2.constants119[121] = 88 + 35 - 72 + 92 << " ".length();
        GameScreen2.constants119[122] = (0x2f ^ 8 ^ (0xbd ^ 0xa6) << " ".length()) << (" ".length() << " ".length());
        GameScreen2.constants119[123] = 0x35 ^ 0x70;
        GameScreen2.constants119[124] = ((0x12 ^ 0x19) << " ".length() ^ (0x19 ^ 0x2c)) << " ".length();
        GameScreen2.constants119[125] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x29))
                << "   ".length();
        GameScreen2.constants119[126] = 0x48 ^ 1;
        GameScreen2.constants119[127] = (0xb1 ^ 0x94) << " ".length();
        GameScreen2.constants119[128] = 0x35 ^ 0x7e;
        GameScreen2.constants119[129] = (0xe ^ 0x1d) << (" ".length() << " ".length());
        GameScreen2.constants119[130] = (0x10 ^ 0x61) << " ".length() ^ 105 + 42 - 25 + 53;
        GameScreen2.constants119[131] = (0xcb ^ 0xb2) << " ".length() ^ 17 + 151 - 2 + 23;
        GameScreen2.constants119[132] = (0xd ^ 8) << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[133] = 0x5a ^ 9;
        GameScreen2.constants119[134] = (65 + 80 - 19 + 51 ^ (6 ^ 0x2f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        GameScreen2.constants119[135] = 0x36 ^ 7 ^ (0xbf ^ 0xa6) << (" ".length() << " ".length());
        GameScreen2.constants119[136] = (3 ^ 0x28) << " ".length();
        GameScreen2.constants119[137] = 0x7d ^ 0x62 ^ (0x21 ^ 0x28) << "   ".length();
        GameScreen2.constants119[138] = (0x6a ^ 0x61) << "   ".length();
        GameScreen2.constants119[139] = 0x74 ^ 0x2d;
        GameScreen2.constants119[140] = " ".length() << " ".length() ^ (0x1d ^ 0x44);
        GameScreen2.constants119[141] = (0xa6 ^ 0x99) << (" ".length() << " ".length()) ^ 146 + 37 - 147 + 125;
        GameScreen2.constants119[142] = ((0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length())) ^ 86 + 90 - 110 + 61)
                << " ".length();
        GameScreen2.constants119[143] = 0xfd ^ 0xa2;
        GameScreen2.constants119[144] = "   ".length() << (0x36 ^ 0x33);
        GameScreen2.constants119[145] = 0x7e ^ 0x1f;
        GameScreen2.constants119[146] = ((0x1d ^ 0x10) << " ".length() ^ (0x3d ^ 0x16)) << " ".length();
        GameScreen2.constants119[147] = ((0x37 ^ 0x1c) << (" ".length() << " ".length()) ^ 59 + 112 - 113 + 123)
                << (" ".length() << " ".length());
        GameScreen2.constants119[148] = 193 + 42 - 96 + 84 ^ (0xe9 ^ 0xb4) << " ".length();
        GameScreen2.constants119[149] = (19 + 23 - -29 + 72 ^ (0x40 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        GameScreen2.constants119[150] = 0x78 ^ 0x1f;
        GameScreen2.constants119[151] = (0x98 ^ 0x95) << "   ".length();
        GameScreen2.constants119[152] = (0x4b ^ 0x76) << " ".length() ^ (0x22 ^ 0x31);
        GameScreen2.constants119[153] = (64 + 105 - -60 + 18 ^ (6 ^ 0x67) << " ".length()) << " ".length();
        GameScreen2.constants119[154] = 0xfd ^ 0x96;
        GameScreen2.constants119[155] = (0x2c ^ 0x37) << (" ".length() << " ".length());
        GameScreen2.constants119[156] = 53 + 200 - 225 + 191 ^ (0x34 ^ 0x6f) << " ".length();
        GameScreen2.constants119[157] = (" ".length() ^ (0xda ^ 0xc1) << " ".length()) << " ".length();
        GameScreen2.constants119[158] = (0xe ^ 9) << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[159] = 0x68 ^ 0x7f ^ (4 ^ 0x37) << " ".length();
        GameScreen2.constants119[160] = 0xe3 ^ 0x90;
        GameScreen2.constants119[161] = ((2 ^ 0x31) << " ".length() ^ (0xcb ^ 0x96)) << " ".length();
        GameScreen2.constants119[162] = 0x71 ^ 0x7e ^ (0x5a ^ 0x55) << "   ".length();
        GameScreen2.constants119[163] = (0xb1 ^ 0xbe) << "   ".length();
        GameScreen2.constants119[164] = 0xf7 ^ 0x8e;
        GameScreen2.constants119[165] = (0xbd ^ 0xaa ^ (0xb6 ^ 0xa3) << " ".length()) << " ".length();
        GameScreen2.constants119[166] = 0xc9 ^ 0xb2;
        GameScreen2.constants119[167] = (0xa7 ^ 0xb8) << (" ".length() << " ".length());
        GameScreen2.constants119[168] = 56 + 44 - 20 + 47;
        GameScreen2.constants119[169] = " ".length() << (0x7b ^ 0x6a ^ (0x81 ^ 0x8a) << " ".length());
        GameScreen2.constants119[170] = 113 + 119 - 103 + 0;
        GameScreen2.constants119[171] = ((0x3a ^ 1) << (" ".length() << " ".length()) ^ 139 + 125 - 228 + 137) << " ".length();
        GameScreen2.constants119[172] = (0x61 ^ 0x64) + (" ".length() << ("   ".length() << " ".length()))
                - ((0x5d ^ 0x58) << " ".length()) + ((0x32 ^ 0x3b) << "   ".length());
        GameScreen2.constants119[173] = (0x33 ^ 0x12) << (" ".length() << " ".length());
        GameScreen2.constants119[174] = 84 + 120 - 134 + 63;
        GameScreen2.constants119[175] = ((0x7a ^ 0x77) << (" ".length() << " ".length())) + (0x2e ^ 0x7f) - (0xa9 ^ 0x88) + (0xb9 ^ 0x9a);
        GameScreen2.constants119[176] = (0x31 ^ 0x20) << "   ".length();
        GameScreen2.constants119[177] = 55 + 51 - 84 + 115;
        GameScreen2.constants119[178] = (186 + 163 - 199 + 57 ^ (0x44 ^ 1) << " ".length()) << " ".length();
        GameScreen2.constants119[179] = 121 + 20 - 95 + 93;
        GameScreen2.constants119[180] = (0x9f ^ 0x90) + (0x66 ^ 0x51) - ((0x99 ^ 0x8c) << " ".length()) + (0x70 ^ 1);
        GameScreen2.constants119[181] = 21 + 113 - 128 + 137;
        GameScreen2.constants119[182] = (0x22 ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[183] = 65 + 79 - 102 + 103;
        GameScreen2.constants119[184] = (0x8b ^ 0xc2) << " ".length();
        GameScreen2.constants119[185] = 46 + 107 - 89 + 85;
        GameScreen2.constants119[186] = ((0x5b ^ 0x4c) << (" ".length() << " ".length()) ^ (0x77 ^ 0x60)) << " ".length();
        GameScreen2.constants119[187] = 80 + 89 - 77 + 59;
        GameScreen2.constants119[188] = (0x2e ^ 0x2b ^ (0x64 ^ 0x6f) << " ".length()) << "   ".length();
        GameScreen2.constants119[189] = (0x37 ^ 0x66) + ((0x7c ^ 0x35) << " ".length()) - (0xc5 ^ 0xae) + (0x87 ^ 0xa6);
        GameScreen2.constants119[190] = 21 + 94 - 31 + 71;
        GameScreen2.constants119[191] = 150 + 92 - 186 + 101;
        GameScreen2.constants119[192] = 75 + 122 - 66 + 28;
        GameScreen2.constants119[193] = ((0x96 ^ 0xb3) << " ".length() ^ (0x20 ^ 0x6f))
                << ((0x69 ^ 0x3e) << " ".length() ^ 165 + 13 - 89 + 82);
        GameScreen2.constants119[194] = 20 + 37 - 12 + 116;
        GameScreen2.constants119[195] = ((0x70 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x86)) << " ".length();
        GameScreen2.constants119[196] = 32 + 41 - 11 + 101;
        GameScreen2.constants119[197] = ((0x60 ^ 0x35) << " ".length() ^ 80 + 37 - 46 + 60) << (" ".length() << " ".length());
        GameScreen2.constants119[198] = (0x98 ^ 0xc7) + (49 + 50 - -25 + 23) - ((0xd ^ 0x60) << " ".length()) + (15 + 85 - 49 + 90);
        GameScreen2.constants119[199] = (0xf7 ^ 0xa4) << " ".length();
        GameScreen2.constants119[200] = ((0x2d ^ 0x32) << " ".length()) + ((0x25 ^ 0x12) << " ".length()) - (0x89 ^ 0xb4)
                + ((0x3c ^ 0x3b) << "   ".length());
        GameScreen2.constants119[201] = (0x9f ^ 0x8a) << "   ".length();
        GameScreen2.constants119[202] = 64 + 92 - -2 + 11;
        GameScreen2.constants119[203] = (117 + 108 - 24 + 26 ^ (0xc5 ^ 0x9e) << " ".length()) << " ".length();
        GameScreen2.constants119[204] = (6 ^ 0x61) + (0x5e ^ 0x31) - ((0x34 ^ 0x3b) << (" ".length() << " ".length())) + (0x24 ^ 0x35);
        GameScreen2.constants119[205] = (0xe8 ^ 0xc3) << (" ".length() << " ".length());
        GameScreen2.constants119[206] = ((0x98 ^ 0x9f) << " ".length() ^ (0xbb ^ 0xbe))
                << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[207] = ((0x2b ^ 0x34) << (" ".length() << " ".length()))
                + ((0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()))) - (157 + 99 - 164 + 95)
                + ((0x8d ^ 0x88) << (0x77 ^ 0x72));
        GameScreen2.constants119[208] = (0x7c ^ 0x25) << " ".length();
        GameScreen2.constants119[209] = (0xbb ^ 0x96) << (" ".length() << " ".length());
        GameScreen2.constants119[210] = ((0x69 ^ 0x40) << " ".length()) + ((0xa7 ^ 0x8e) << " ".length())
                - ((0x69 ^ 0x6e) << " ".length()) + (0x4d ^ 0x52);
        GameScreen2.constants119[211] = (0xb4 ^ 0xbd ^ (0xb6 ^ 0x9f) << " ".length()) << " ".length();
        GameScreen2.constants119[212] = 5 + 179 - 43 + 42;
        GameScreen2.constants119[213] = (95 + 91 - 155 + 96 ^ (0x28 ^ 0x25) << "   ".length()) << "   ".length();
        GameScreen2.constants119[214] = "   ".length() + ((2 ^ 0x31) << " ".length()) - (0xb8 ^ 0x89) + (58 + 119 - 52 + 4);
        GameScreen2.constants119[215] = ((0x6e ^ 0x47) << " ".length() ^ (0xb ^ 4)) << " ".length();
        GameScreen2.constants119[216] = (0x5c ^ 0x63 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        GameScreen2.constants119[217] = ((0x51 ^ 0x46) << "   ".length()) + ("   ".length() << "   ".length())
                - ((0x6a ^ 0x7f) << (" ".length() << " ".length())) + (0x3a ^ 0x7b);
        GameScreen2.constants119[218] = (147 + 114 - 225 + 197 ^ (0x47 ^ 0x1c) << " ".length()) << " ".length();
        GameScreen2.constants119[219] = 39 + 182 - 127 + 97;
        GameScreen2.constants119[220] = "   ".length() << ("   ".length() << " ".length());
        GameScreen2.constants119[221] = ((0x79 ^ 0x60) << (" ".length() << " ".length()) ^ 31 + 24 - 39 + 111) << "   ".length();
        GameScreen2.constants119[222] = (0x27 ^ 0x38) << "   ".length();
        GameScreen2.constants119[223] = ((0x24 ^ 0x7f) << " ".length()) + ((0x50 ^ 0x45) << (" ".length() << " ".length()))
                - (169 + 27 - 33 + 28) + ((0x59 ^ 6) << " ".length());
        GameScreen2.constants119[224] = (135 + 184 - 134 + 24 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        GameScreen2.constants119[225] = (0x7d ^ 0x3c) << (" ".length() << " ".length());
        GameScreen2.constants119[226] = ((0xd ^ 0x14) << " ".length() ^ (0x75 ^ 0x5a)) << "   ".length();
        GameScreen2.constants119[227] = (0x1b ^ 0x28) << (" ".length() << " ".length());
        GameScreen2.constants119[228] = (0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[229] = 58 + 98 - 66 + 47 + ((0x66 ^ 0x63) << "   ".length()) - -(0xae ^ 0xb0)
                + ((0xae ^ 0xa9) << " ".length());
        GameScreen2.constants119[230] = (0x82 ^ 0xab ^ (0x94 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
        GameScreen2.constants119[231] = 110 + 34 - -33 + 18 + (5 ^ 0x66) - ((0x2f ^ 4) << (" ".length() << " ".length())) + (0x13 ^ 0x4c);
        GameScreen2.constants119[232] = (0xd4 ^ 0xaf) << " ".length();
        GameScreen2.constants119[233] = (152 + 151 - 171 + 39 ^ (0x43 ^ 8) << " ".length()) << (" ".length() << " ".length());
        GameScreen2.constants119[234] = (141 + 83 - 179 + 148 ^ (0xe ^ 0x21) << (" ".length() << " ".length())) << " ".length();
        GameScreen2.constants119[235] = 75 + 42 - 50 + 196;
        GameScreen2.constants119[236] = 105 + 16 - 69 + 79 << " ".length();
        GameScreen2.constants119[237] = 236 + 135 - 141 + 11;
        GameScreen2.constants119[238] = (0x7f ^ 0x1c ^ (0x21 ^ 0x3a) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[239] = ("   ".length() << ("   ".length() << " ".length())) + ((0xf4 ^ 0xaf) << " ".length())
                - (53 + 244 - 34 + 62) + ((0x35 ^ 0x10) << (" ".length() << " ".length()));
        GameScreen2.constants119[240] = 185 + 44 - 110 + 104;
        GameScreen2.constants119[241] = 228 + 137 - 354 + 228;
        GameScreen2.constants119[242] = (0xe7 ^ 0x9a) << "   ".length();
        GameScreen2.constants119[243] = (" ".length() << ("   ".length() << " ".length())) + (196 + 66 - 57 + 46 << " ".length())
                - -(82 + 4 - -32 + 17) + ((0xec ^ 0xa7) << (" ".length() << " ".length()));
        GameScreen2.constants119[244] = 540 + 1089 - 911 + 2783 << (" ".length() << " ".length());
        GameScreen2.constants119[245] = -" ".length();
        GameScreen2.constants119[246] = (0x9b ^ 0xa0 ^ (0x5a ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        GameScreen2.constants119[247] = ("   ".length() << "   ".length()) + (0x1e ^ 9) - -(0xf4 ^ 0xc5) + (0x5a ^ 0x1f) << " ".length();
        GameScreen2.constants119[248] = (286238 + 192111 - 291002 + 214606 << " ".length()) + (1034711 + 1483495 - 883031 + 209576)
                - (309756 + 222828 - 473873 + 346234 << (" ".length() << " ".length()))
                + (232298 + 551982 - 631230 + 417391 << "   ".length()) << " ".length();
        GameScreen2.constants119[249] = ((0x12 ^ 0x21) << (" ".length() << " ".length())) + (0x61 ^ 0x40) - -(0 ^ 0xd) + (0x4d ^ 0x48)
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        GameScreen2.constants119[250] = 4833 + 5904 - 5948 + 10314 + (4238 + 6902 - 1330 + 22787)
                - (2824 + 4456 - 6512 + 7051 << (" ".length() << " ".length())) + (33350 + 38733 - 34674 + 11702)
                << (" ".length() << "   ".length());
        GameScreen2.constants119[251] = 6937967 + 4410969 - 10801180 + 16229459;
        GameScreen2.constants119[252] = 20 + 128 - -45 + 62 << (" ".length() << "   ".length());
        GameScreen2.constants119[253] = 213 + 7 - 4 + 39;
        GameScreen2.constants119[254] = (0x5d ^ 0 ^ (0x8b ^ 0x9a) << (" ".length() << " ".length())) << "   ".length();
        GameScreen2.constants119[255] = 118 + 70 - -155 + 282 << (" ".length() << (" ".length() << " ".length()));
        GameScreen2.constants119[256] = ((0xc ^ 0x2d) << (" ".length() << " ".length()) ^ 64 + 123 - 176 + 118)
                << ("   ".length() << " ".length());
        GameScreen2.constants119[257] = 751 + 3320 - 3249 + 2511 << " ".length();
    }

    /**
     * One-operator comparison helpers; the class states all its conditions through them.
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

    /**
     * Compares references, not equals(), so it is true only for two distinct objects.
     */
    private static boolean isDifferent(final Object o, final Object o2) {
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
     * Resets every static field to its default, including the tables, log and constants119. After
     * this call getInstance() still builds an instance, but nothing that indexes the tables works
     * until cinitclone() runs again.
     */
    public static void clears() {
        GameScreen2.instance = null;
        GameScreen2.background = null;
        GameScreen2.cursorImage = null;
        GameScreen2.iconImage = null;
        GameScreen2.bgWidth = 0;
        GameScreen2.bgHeight = 0;
        GameScreen2.viewX = 0;
        GameScreen2.viewY = 0;
        GameScreen2.selectedTile = 0;
        GameScreen2.frame = 0;
        GameScreen2.targetX = 0;
        GameScreen2.targetY = 0;
        GameScreen2.velocityX = 0;
        GameScreen2.velocityY = 0;
        GameScreen2.accelX = 0;
        GameScreen2.accelY = 0;
        GameScreen2.camX = 0;
        GameScreen2.camY = 0;
        GameScreen2.maxX = 0;
        GameScreen2.maxY = 0;
        GameScreen2.hoveredTile = 0;
        GameScreen2.offsetX = 0;
        GameScreen2.offsetY = 0;
        GameScreen2.tileXs = null;
        GameScreen2.tileYs = null;
        GameScreen2.previousTile = 0;
        GameScreen2.connected = false;
        GameScreen2.loggedIn = false;
        GameScreen2.log = null;
        GameScreen2.sentHello = false;
        GameScreen2.constants119 = null;
    }
}
