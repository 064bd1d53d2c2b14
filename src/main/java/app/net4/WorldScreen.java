/*
 * Shows a scrollable map with selectable nodes, plus a compact mode that plots enemies, other
 * owners' entities, actors, regions and the player scaled down from world coordinates. Class
 * loading fills the constant table `ui` and the parallel node tables `nodeX`/`nodeY`. `activate`
 * must run before `render` or `handleClicks`, because it loads the images, sets the origins and
 * computes the scroll limits through `updateLayout`. Each frame, `handleClicks` moves the cursor
 * from keys or touch, eases the scroll offset toward its target and calls `selectNode`, which
 * sends a node once it is picked twice in a row. `networkLoop` is a separate blocking loop that
 * polls a server until a record table arrives, then stores it and rebuilds the screens.
 */
package app.net4;

import static app.net4.CryptoManagerA.decodeString;
import static app.net4.CryptoManagerA.decryptBlowfish;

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
 * Most state is static and shared by all code paths. `getInstance` hands out one cached screen,
 * and `clears` drops that screen together with the tables.
 */
public final class WorldScreen extends GameClient2 implements Listener {

   /**
    * Created lazily by `getInstance` and set back to null by `clears`, so the next `getInstance`
    * builds a fresh screen.
    */
   private static WorldScreen instance;
   /**
    * Selects the compact overview layout in `updateLayout` and `render`. Only command 1001 in
    * `handleMessage` flips it, and each flip is followed by `updateLayout`.
    */
   private boolean compact;
   /**
    * `activate` loads the background, marker and cursor images together whenever this is null.
    * Because `deactivate` nulls it, the next `activate` reloads all three.
    */
   private static Image backgroundImage;
   private static Image markerImage;
   private static Image cursorImage;
   /**
    * Measured from the background once it loads. `activate` and `render` compare these against the
    * screen size to decide whether the map is centered or drawn from the top-left.
    */
   private static int imageWidth;
   private static int imageHeight;
   /**
    * Cursor position in map space, meaning a node coordinate plus the origin. `handleClicks`
    * clamps it between the origin less `ui[19]` and `screenOriginX`/`screenOriginY`.
    */
   private static int viewX;
   private static int viewY;
   /**
    * Index of the node under the cursor, or `ui[245]` (-1) when the cursor is on no node.
    */
   private static int selectedIndex;
   /**
    * Advanced once per `handleClicks`. It goes back to `ui[0]` after passing `ui[255]`.
    */
   private static int animFrame;
   /**
    * Scroll offset that the easing step in `handleClicks` moves toward. Keys, taps and drags
    * change it.
    */
   private static int targetX;
   private static int targetY;
   /**
    * Working values of the easing step. The velocity keeps only the bits of `ui[29]` between
    * frames.
    */
   private static int accelX;
   private static int accelY;
   private static int velocityX;
   private static int velocityY;
   /**
    * Current scroll offset. `render` translates by its negative, and it always stays between
    * `ui[0]` and `limitX`/`limitY` once clamped.
    */
   private static int offsetX;
   private static int offsetY;
   /**
    * Largest scroll offsets. Negative results of the layout arithmetic are raised to `ui[0]`.
    */
   private static int limitX;
   private static int limitY;
   /**
    * Refreshed from `Session2.findHit` each frame. A non-negative value is used directly as an
    * index into the node tables and `Config.labels`, so it must stay below both lengths.
    */
   private static int hitIndex;
   /**
    * Added to every node coordinate when drawing or hit-testing. It stays at `ui[0]` unless
    * `activate` finds the screen larger than the background.
    */
   private static int originX;
   private static int originY;
   // Screen positions of the selectable map nodes.
   private static int[] nodeX;
   /**
    * Parallel to `nodeX` and sized `ui[1]` as well, so the same index always addresses one node in
    * both.
    */
   private static int[] nodeY;
   /**
    * Largest cursor coordinates `handleClicks` allows. `updateLayout` computes them for the
    * current mode, less the `ui[19]` margin.
    */
   private int screenOriginX;
   private int screenOriginY;
   /**
    * Top-left corner where the compact map image is drawn, chosen so that image is centered. Every
    * compact-mode marker is positioned relative to it.
    */
   private int maxX;
   private int maxY;
   /**
    * Evaluated per instance after the static initializer, so `ui` already exists. It becomes true
    * only when a pointer press starts above the bottom button bar.
    */
   private boolean dragActive = WorldScreen.ui[0] != 0;
   /**
    * Pointer position from the previous drag step. Each drag frame moves the target by the change
    * since this point.
    */
   private int lastTouchX;
   private int lastTouchY;
   /**
    * Selection from the previous `selectNode` call, or -1. When it equals the new selection, the
    * node is sent to the server.
    */
   private static int prevIndex;
   /**
    * `networkLoop` keeps retrying while this is true, and clears it only after the records are
    * stored.
    */
   public static boolean connecting;
   /**
    * True when the server's last first line matched the expected reply. While it is false, each
    * attempt sends the hello message again.
    */
   public static boolean connected;
   /**
    * Collects the trimmed entries from the entry line of each successful `networkLoop` exchange.
    */
   public static ServerLink7 protocol;
   /**
    * Set once the hello is written. After that, `networkLoop` stops reopening the loading prompt
    * on retries.
    */
   public static boolean requestSent;
   // Lookup table of the integer constants used throughout this class.
   private static int[] ui;

   static {
      // Registration runs first, then `cinitclone` builds the constants and tables that everything
      // else indexes.
      Static.regClass(44);
      cinitclone();
   }

   /**
    * Rebuilds the static defaults: first the constant table, because every later line reads `ui`,
    * then both node tables, then a new `ServerLink7`. `clears` nulls all of these, so this must
    * run again before the screen is reused.
    */
   public static void cinitclone() {
      initConstants();
      backgroundImage = null;
      // The origins start at `ui[0]` and are only moved by `activate` when the screen is larger
      // than the background.
      originX = ui[0];
      originY = ui[0];
      // Every index written below must be less than `ui[1]`. Otherwise class initialization throws
      // `ArrayIndexOutOfBoundsException`, which surfaces as `ExceptionInInitializerError`, and the
      // class becomes unusable.
      int[] xs = new int[ui[1]];
      xs[ui[0]] = ui[2];
      xs[ui[2]] = ui[3];
      xs[ui[4]] = ui[5];
      xs[ui[6]] = ui[7];
      xs[ui[8]] = ui[9];
      xs[ui[10]] = ui[11];
      xs[ui[12]] = ui[13];
      xs[ui[14]] = ui[15];
      xs[ui[16]] = ui[3];
      xs[ui[17]] = ui[18];
      xs[ui[19]] = ui[20];
      xs[ui[21]] = ui[22];
      xs[ui[23]] = ui[24];
      xs[ui[25]] = ui[26];
      xs[ui[27]] = ui[28];
      xs[ui[29]] = ui[30];
      xs[ui[31]] = ui[32];
      xs[ui[33]] = ui[34];
      xs[ui[35]] = ui[36];
      xs[ui[37]] = ui[38];
      xs[ui[39]] = ui[40];
      xs[ui[41]] = ui[42];
      xs[ui[43]] = ui[44];
      xs[ui[45]] = ui[46];
      xs[ui[47]] = ui[48];
      xs[ui[49]] = ui[50];
      xs[ui[51]] = ui[52];
      xs[ui[53]] = ui[54];
      xs[ui[55]] = ui[15];
      xs[ui[56]] = ui[57];
      xs[ui[58]] = ui[59];
      xs[ui[46]] = ui[60];
      xs[ui[61]] = ui[62];
      xs[ui[63]] = ui[64];
      xs[ui[65]] = ui[36];
      xs[ui[66]] = ui[67];
      xs[ui[68]] = ui[69];
      xs[ui[70]] = ui[71];
      xs[ui[72]] = ui[73];
      xs[ui[74]] = ui[75];
      xs[ui[76]] = ui[77];
      xs[ui[78]] = ui[79];
      xs[ui[80]] = ui[81];
      xs[ui[82]] = ui[83];
      xs[ui[84]] = ui[85];
      xs[ui[86]] = ui[87];
      xs[ui[88]] = ui[65];
      xs[ui[89]] = ui[90];
      xs[ui[91]] = ui[76];
      xs[ui[92]] = ui[93];
      xs[ui[94]] = ui[44];
      xs[ui[95]] = ui[96];
      xs[ui[90]] = ui[97];
      xs[ui[98]] = ui[99];
      xs[ui[100]] = ui[101];
      xs[ui[50]] = ui[102];
      xs[ui[103]] = ui[2];
      xs[ui[104]] = ui[105];
      xs[ui[106]] = ui[107];
      xs[ui[44]] = ui[108];
      xs[ui[109]] = ui[110];
      xs[ui[111]] = ui[112];
      xs[ui[75]] = ui[113];
      xs[ui[114]] = ui[45];
      xs[ui[115]] = ui[40];
      xs[ui[116]] = ui[117];
      xs[ui[118]] = ui[119];
      xs[ui[120]] = ui[121];
      xs[ui[122]] = ui[26];
      xs[ui[123]] = ui[39];
      xs[ui[124]] = ui[88];
      xs[ui[113]] = ui[124];
      xs[ui[125]] = ui[93];
      xs[ui[126]] = ui[4];
      // From here on, the slots get `ui[2]` in both tables. `render` treats a slot whose x and y
      // both equal `ui[2]` as having no title or label position, but `selectNode` can still pick
      // it.
      xs[ui[127]] = ui[2];
      xs[ui[128]] = ui[2];
      xs[ui[129]] = ui[2];
      xs[ui[130]] = ui[2];
      xs[ui[93]] = ui[2];
      xs[ui[131]] = ui[2];
      xs[ui[132]] = ui[2];
      xs[ui[52]] = ui[2];
      xs[ui[96]] = ui[2];
      xs[ui[133]] = ui[2];
      xs[ui[134]] = ui[2];
      xs[ui[135]] = ui[2];
      xs[ui[136]] = ui[2];
      xs[ui[137]] = ui[2];
      xs[ui[138]] = ui[2];
      xs[ui[139]] = ui[2];
      xs[ui[42]] = ui[2];
      xs[ui[140]] = ui[2];
      xs[ui[77]] = ui[2];
      xs[ui[141]] = ui[2];
      xs[ui[142]] = ui[2];
      xs[ui[143]] = ui[2];
      xs[ui[144]] = ui[2];
      xs[ui[145]] = ui[2];
      xs[ui[146]] = ui[2];
      xs[ui[81]] = ui[2];
      xs[ui[147]] = ui[2];
      xs[ui[148]] = ui[2];
      xs[ui[149]] = ui[2];
      xs[ui[150]] = ui[2];
      xs[ui[151]] = ui[2];
      xs[ui[152]] = ui[2];
      xs[ui[153]] = ui[2];
      xs[ui[154]] = ui[2];
      xs[ui[155]] = ui[2];
      xs[ui[156]] = ui[2];
      xs[ui[157]] = ui[2];
      xs[ui[54]] = ui[2];
      xs[ui[158]] = ui[2];
      xs[ui[159]] = ui[2];
      xs[ui[97]] = ui[2];
      xs[ui[160]] = ui[2];
      xs[ui[40]] = ui[2];
      xs[ui[79]] = ui[2];
      xs[ui[161]] = ui[2];
      xs[ui[162]] = ui[2];
      xs[ui[163]] = ui[2];
      xs[ui[164]] = ui[2];
      xs[ui[165]] = ui[2];
      xs[ui[166]] = ui[2];
      xs[ui[167]] = ui[2];
      xs[ui[13]] = ui[2];
      xs[ui[117]] = ui[2];
      xs[ui[168]] = ui[2];
      xs[ui[169]] = ui[2];
      xs[ui[170]] = ui[2];
      xs[ui[171]] = ui[2];
      xs[ui[172]] = ui[2];
      xs[ui[173]] = ui[2];
      xs[ui[174]] = ui[2];
      xs[ui[83]] = ui[2];
      xs[ui[175]] = ui[2];
      xs[ui[176]] = ui[2];
      xs[ui[177]] = ui[2];
      xs[ui[178]] = ui[2];
      xs[ui[179]] = ui[2];
      xs[ui[5]] = ui[2];
      xs[ui[180]] = ui[2];
      xs[ui[102]] = ui[2];
      xs[ui[181]] = ui[2];
      xs[ui[182]] = ui[2];
      xs[ui[183]] = ui[2];
      xs[ui[184]] = ui[2];
      xs[ui[110]] = ui[2];
      xs[ui[15]] = ui[2];
      xs[ui[185]] = ui[2];
      xs[ui[186]] = ui[2];
      xs[ui[187]] = ui[2];
      xs[ui[188]] = ui[2];
      xs[ui[189]] = ui[2];
      xs[ui[85]] = ui[2];
      xs[ui[190]] = ui[2];
      xs[ui[3]] = ui[2];
      xs[ui[191]] = ui[2];
      xs[ui[101]] = ui[2];
      xs[ui[192]] = ui[2];
      xs[ui[193]] = ui[2];
      xs[ui[194]] = ui[2];
      xs[ui[195]] = ui[2];
      xs[ui[196]] = ui[2];
      xs[ui[197]] = ui[2];
      xs[ui[198]] = ui[2];
      xs[ui[199]] = ui[2];
      xs[ui[200]] = ui[2];
      xs[ui[201]] = ui[2];
      xs[ui[202]] = ui[2];
      xs[ui[203]] = ui[2];
      xs[ui[204]] = ui[2];
      xs[ui[205]] = ui[2];
      xs[ui[18]] = ui[2];
      xs[ui[7]] = ui[2];
      xs[ui[87]] = ui[2];
      xs[ui[206]] = ui[2];
      xs[ui[207]] = ui[2];
      xs[ui[208]] = ui[2];
      xs[ui[99]] = ui[2];
      xs[ui[209]] = ui[2];
      xs[ui[210]] = ui[2];
      xs[ui[211]] = ui[2];
      xs[ui[212]] = ui[2];
      xs[ui[213]] = ui[2];
      xs[ui[214]] = ui[2];
      xs[ui[215]] = ui[2];
      xs[ui[57]] = ui[2];
      xs[ui[216]] = ui[2];
      xs[ui[217]] = ui[2];
      xs[ui[218]] = ui[2];
      xs[ui[219]] = ui[2];
      xs[ui[220]] = ui[2];
      nodeX = xs;
      // Y coordinates are filled for the same index set as the x table, keeping the two tables
      // aligned.
      int[] ys = new int[ui[1]];
      ys[ui[0]] = ui[2];
      ys[ui[2]] = ui[122];
      ys[ui[4]] = ui[128];
      ys[ui[6]] = ui[138];
      ys[ui[8]] = ui[132];
      ys[ui[10]] = ui[154];
      ys[ui[12]] = ui[137];
      ys[ui[14]] = ui[97];
      ys[ui[16]] = ui[176];
      ys[ui[17]] = ui[193];
      ys[ui[19]] = ui[201];
      ys[ui[21]] = ui[9];
      ys[ui[23]] = ui[221];
      ys[ui[25]] = ui[59];
      ys[ui[27]] = ui[222];
      ys[ui[29]] = ui[223];
      ys[ui[31]] = ui[224];
      ys[ui[33]] = ui[225];
      ys[ui[35]] = ui[226];
      ys[ui[37]] = ui[227];
      ys[ui[39]] = ui[54];
      ys[ui[41]] = ui[96];
      ys[ui[43]] = ui[131];
      ys[ui[45]] = ui[44];
      ys[ui[47]] = ui[201];
      ys[ui[49]] = ui[63];
      ys[ui[51]] = ui[55];
      ys[ui[53]] = ui[65];
      ys[ui[55]] = ui[86];
      ys[ui[56]] = ui[39];
      ys[ui[58]] = ui[100];
      ys[ui[46]] = ui[84];
      ys[ui[61]] = ui[37];
      ys[ui[63]] = ui[76];
      ys[ui[65]] = ui[109];
      ys[ui[66]] = ui[147];
      ys[ui[68]] = ui[87];
      ys[ui[70]] = ui[198];
      ys[ui[72]] = ui[83];
      ys[ui[74]] = ui[210];
      ys[ui[76]] = ui[20];
      ys[ui[78]] = ui[228];
      ys[ui[80]] = ui[229];
      ys[ui[82]] = ui[230];
      ys[ui[84]] = ui[59];
      ys[ui[86]] = ui[229];
      ys[ui[88]] = ui[11];
      ys[ui[89]] = ui[231];
      ys[ui[91]] = ui[232];
      ys[ui[92]] = ui[233];
      ys[ui[94]] = ui[234];
      ys[ui[95]] = ui[235];
      ys[ui[90]] = ui[236];
      ys[ui[98]] = ui[237];
      ys[ui[100]] = ui[48];
      ys[ui[50]] = ui[233];
      ys[ui[103]] = ui[4];
      ys[ui[104]] = ui[238];
      ys[ui[106]] = ui[239];
      ys[ui[44]] = ui[179];
      ys[ui[109]] = ui[31];
      ys[ui[111]] = ui[35];
      ys[ui[75]] = ui[228];
      ys[ui[114]] = ui[240];
      ys[ui[115]] = ui[241];
      ys[ui[116]] = ui[215];
      ys[ui[118]] = ui[163];
      ys[ui[120]] = ui[162];
      ys[ui[122]] = ui[175];
      ys[ui[123]] = ui[154];
      ys[ui[124]] = ui[13];
      ys[ui[113]] = ui[117];
      ys[ui[125]] = ui[15];
      ys[ui[126]] = ui[6];
      ys[ui[127]] = ui[2];
      ys[ui[128]] = ui[2];
      ys[ui[129]] = ui[2];
      ys[ui[130]] = ui[2];
      ys[ui[93]] = ui[2];
      ys[ui[131]] = ui[2];
      ys[ui[132]] = ui[2];
      ys[ui[52]] = ui[2];
      ys[ui[96]] = ui[2];
      ys[ui[133]] = ui[2];
      ys[ui[134]] = ui[2];
      ys[ui[135]] = ui[2];
      ys[ui[136]] = ui[2];
      ys[ui[137]] = ui[2];
      ys[ui[138]] = ui[2];
      ys[ui[139]] = ui[2];
      ys[ui[42]] = ui[2];
      ys[ui[140]] = ui[2];
      ys[ui[77]] = ui[2];
      ys[ui[141]] = ui[2];
      ys[ui[142]] = ui[2];
      ys[ui[143]] = ui[2];
      ys[ui[144]] = ui[2];
      ys[ui[145]] = ui[2];
      ys[ui[146]] = ui[2];
      ys[ui[81]] = ui[2];
      ys[ui[147]] = ui[2];
      ys[ui[148]] = ui[2];
      ys[ui[149]] = ui[2];
      ys[ui[150]] = ui[2];
      ys[ui[151]] = ui[2];
      ys[ui[152]] = ui[2];
      ys[ui[153]] = ui[2];
      ys[ui[154]] = ui[2];
      ys[ui[155]] = ui[2];
      ys[ui[156]] = ui[2];
      ys[ui[157]] = ui[2];
      ys[ui[54]] = ui[2];
      ys[ui[158]] = ui[2];
      ys[ui[159]] = ui[2];
      ys[ui[97]] = ui[2];
      ys[ui[160]] = ui[2];
      ys[ui[40]] = ui[2];
      ys[ui[79]] = ui[2];
      ys[ui[161]] = ui[2];
      ys[ui[162]] = ui[2];
      ys[ui[163]] = ui[2];
      ys[ui[164]] = ui[2];
      ys[ui[165]] = ui[2];
      ys[ui[166]] = ui[2];
      ys[ui[167]] = ui[2];
      ys[ui[13]] = ui[2];
      ys[ui[117]] = ui[2];
      ys[ui[168]] = ui[2];
      ys[ui[169]] = ui[2];
      ys[ui[170]] = ui[2];
      ys[ui[171]] = ui[2];
      ys[ui[172]] = ui[2];
      ys[ui[173]] = ui[2];
      ys[ui[174]] = ui[2];
      ys[ui[83]] = ui[2];
      ys[ui[175]] = ui[2];
      ys[ui[176]] = ui[2];
      ys[ui[177]] = ui[2];
      ys[ui[178]] = ui[2];
      ys[ui[179]] = ui[2];
      ys[ui[5]] = ui[2];
      ys[ui[180]] = ui[2];
      ys[ui[102]] = ui[2];
      ys[ui[181]] = ui[2];
      ys[ui[182]] = ui[2];
      ys[ui[183]] = ui[2];
      ys[ui[184]] = ui[2];
      ys[ui[110]] = ui[2];
      ys[ui[15]] = ui[2];
      ys[ui[185]] = ui[2];
      ys[ui[186]] = ui[2];
      ys[ui[187]] = ui[2];
      ys[ui[188]] = ui[2];
      ys[ui[189]] = ui[2];
      ys[ui[85]] = ui[2];
      ys[ui[190]] = ui[2];
      ys[ui[3]] = ui[2];
      ys[ui[191]] = ui[2];
      ys[ui[101]] = ui[2];
      ys[ui[192]] = ui[2];
      ys[ui[193]] = ui[2];
      ys[ui[194]] = ui[2];
      ys[ui[195]] = ui[2];
      ys[ui[196]] = ui[2];
      ys[ui[197]] = ui[2];
      ys[ui[198]] = ui[2];
      ys[ui[199]] = ui[2];
      ys[ui[200]] = ui[2];
      ys[ui[201]] = ui[2];
      ys[ui[202]] = ui[2];
      ys[ui[203]] = ui[2];
      ys[ui[204]] = ui[2];
      ys[ui[205]] = ui[2];
      ys[ui[18]] = ui[2];
      ys[ui[7]] = ui[2];
      ys[ui[87]] = ui[2];
      ys[ui[206]] = ui[2];
      ys[ui[207]] = ui[2];
      ys[ui[208]] = ui[2];
      ys[ui[99]] = ui[2];
      ys[ui[209]] = ui[2];
      ys[ui[210]] = ui[2];
      ys[ui[211]] = ui[2];
      ys[ui[212]] = ui[2];
      ys[ui[213]] = ui[2];
      ys[ui[214]] = ui[2];
      ys[ui[215]] = ui[2];
      ys[ui[57]] = ui[2];
      ys[ui[216]] = ui[2];
      ys[ui[217]] = ui[2];
      ys[ui[218]] = ui[2];
      ys[ui[219]] = ui[2];
      ys[ui[220]] = ui[2];
      nodeY = ys;
      // A fresh `ServerLink7` is created here, so entries from any earlier `networkLoop` run are
      // not carried over.
      protocol = new ServerLink7();
   }

   /**
    * Builds the three soft buttons with this screen as listener and command ids `ui[242]`,
    * `ui[243]` and `ui[244]`; `activate` builds the same three again. `prevIndex` starts at -1 so
    * that the first pick cannot count as a repeat.
    */
   public WorldScreen() {
      this.rightButton = new MenuItem(Images.buttonIconA, this, ui[242], null);
      this.middleButton = new MenuItem(Images.buttonIconB, this, ui[243], null);
      this.leftButton = new MenuItem(
         decryptBlowfish(decodeString(decryptBlowfish("", "")), decodeString(decryptBlowfish("", ""))),
         this, ui[244], null);
      prevIndex = ui[245];
   }

   /**
    * Recomputes the button set, image placement, scroll limits, cursor bounds and starting cursor
    * for the current mode. It reads `originX`/`originY` in full-map mode, so `activate` calls it
    * only after setting them.
    */
   private void updateLayout() {
      // Compact mode drops the left button; the full map rebuilds it. `handleClicks` and `render`
      // must therefore allow `leftButton` to be null.
      if(isNonZero68(compact ? 1 : 0)) {
         this.leftButton = null;
         if(null != null) {
            return;
         }
      } else {
         this.leftButton = new MenuItem(
            decryptBlowfish(decodeString(decryptBlowfish("", "")), decodeString(decryptBlowfish("", ""))),
            this, ui[244], null);
      }

      int mapWidth = ScaledGraphics.getWidth(Config.fontId);
      // Centers the compact map image. For example, a screen width of 240 and an image width of
      // 100 give `(240-100)/2 = 70`. An image wider than the screen gives a negative value, which
      // is raised to `ui[0]` below.
      this.maxX = (GameCanvas.screenWidth - mapWidth) / ui[4];
      // The vertical space also leaves `ui[39]` free before halving.
      this.maxY = (GameCanvas.screenHeight - ui[39] - ScaledGraphics.getHeight(Config.fontId)) / ui[4];
      if(isNegative(this.maxX)) {
         this.maxX = ui[0];
      }

      if(isNegative(this.maxY)) {
         this.maxY = ui[0];
      }

      if(isNonZero68(compact ? 1 : 0)) {
         // In compact mode, scrolling only covers the amount by which the image plus a margin
         // exceeds the screen.
         limitX = mapWidth + ui[39] - GameCanvas.screenWidth;
         limitY = ScaledGraphics.getHeight(Config.fontId) + ui[76] - GameCanvas.screenHeight;
         this.screenOriginX = mapWidth + ui[39];
         this.screenOriginY = ScaledGraphics.getHeight(Config.fontId) + ui[76];
         // The cursor bounds reach at least the screen edge, so even a small map allows the cursor
         // across the whole visible area.
         if(isLess(this.screenOriginY, GameCanvas.screenHeight - ui[51])) {
            this.screenOriginY = GameCanvas.screenHeight - ui[51];
         }

         if(isLess(this.screenOriginX, GameCanvas.screenWidth)) {
            this.screenOriginX = GameCanvas.screenWidth;
         }

         // The cursor starts on the player's world position scaled down by `ui[23]` (12). For
         // example, a `worldX` of 600 puts it 50 units right of `maxX`.
         viewX = this.maxX + Player.getState().worldX / ui[23];
         viewY = this.maxY + Player.getState().worldY / ui[23];
         if(" ".length() << " ".length() > "   ".length()) {
            return;
         }
      } else {
         // On the full map, the scroll range is fixed by `ui[246]`, and the cursor starts on the
         // node of `Config.selectedSlot`. That slot must be a valid index into the node tables.
         limitX = ui[246] - GameCanvas.screenWidth;
         limitY = ui[246] - GameCanvas.screenHeight;
         viewX = nodeX[Config.selectedSlot] + originX;
         viewY = nodeY[Config.selectedSlot] + originY;
         this.screenOriginX = ui[247] + originX;
         this.screenOriginY = ui[67] + originY;
      }

      // Takes off the `ui[19]` margin that `render` applies with its first translate, so the
      // bounds match the translated drawing.
      this.screenOriginX -= ui[19];
      this.screenOriginY -= ui[19];
      if(isNegative(limitX)) {
         limitX = ui[0];
      }

      if(isNegative(limitY)) {
         limitY = ui[0];
      }

      // The offset restarts at `ui[0]`, and the target is set so the cursor sits
      // `cellWidth`/`cellHeight` in from the view's top-left. `handleClicks` then eases the view
      // there.
      offsetY = ui[0];
      offsetX = ui[0];
      targetY = ui[0];
      targetX = ui[0];
      targetX = viewX - GameCanvas.cellWidth;
      targetY = viewY - GameCanvas.cellHeight;
   }

   /**
    * Lazily creates the single screen on first use and returns the cached one afterwards.
    */
   public static WorldScreen getInstance() {
      if(isNull80(instance)) {
         instance = new WorldScreen();
      }

      return instance;
   }

   @Override
   public final void activate() {
      super.activate();
      GameClient4.load();
      Config.loadSettings();
      this.rightButton = new MenuItem(Images.buttonIconA, this, ui[242], null);
      this.middleButton = new MenuItem(Images.buttonIconB, this, ui[243], null);
      this.leftButton = new MenuItem(
         decryptBlowfish(decodeString(decryptBlowfish("", "")), decodeString(decryptBlowfish("", ""))),
         this, ui[244], null);
      // All three images load only while the background is missing, and the sizes are measured
      // right after. `deactivate` nulls the background, so every later `activate` reloads them.
      if(isNull80(backgroundImage)) {
         backgroundImage = GameCanvas.loadImage(decryptBlowfish(decodeString(decryptBlowfish("", "")),
            decodeString(decryptBlowfish("", ""))));
         markerImage = GameCanvas.loadImage(decryptBlowfish(decodeString(decryptBlowfish("", "")),
            decodeString(decryptBlowfish("", ""))));
         cursorImage = GameCanvas.loadImage(decryptBlowfish(decodeString(decryptBlowfish("", "")),
            decodeString(decryptBlowfish("", ""))));
         imageWidth = ScaledGraphics.getWidth(backgroundImage);
         imageHeight = ScaledGraphics.getHeight(backgroundImage);
      }

      // Centers the map on a larger screen. For example, with `cellWidth` 160 and an image width
      // 200, `originX = 160 - 100 - 12 = 48`. The extra `ui[23]` applies only to x.
      if(isGreater(GameCanvas.screenWidth, imageWidth)) {
         originX = GameCanvas.cellWidth - imageWidth / ui[4] - ui[23];
      }

      if(isGreater(GameCanvas.screenHeight, imageHeight)) {
         originY = GameCanvas.cellHeight - imageHeight / ui[4];
      }

      this.updateLayout();
      selectNode();
      Fonts.fontTitle.load();
      Fonts.fontMenu.load();
      Fonts.fontMain.load();
      Fonts.fontLarge.load();
      Fonts.fontLarge.load();
      Fonts.fontSmall.load();
      Fonts.textRenderer.load();
      Fonts.fontBody.load();
      Fonts.fontHud.load();
      Fonts.fontNote.load();
      Fonts.fontLabel.load();
      Fonts.fontMono.load();
      Fonts.fontDialog.load();
      Fonts.fontDefault.load();
      Fonts.fontTiny.load();
      System.gc();
      // Reset after `selectNode`, so a node found during activation cannot combine with the next
      // pick into a repeat send.
      prevIndex = ui[245];
      // Records which slot was selected when the screen opened.
      Config.lastSlot = Config.selectedSlot;
   }

   @Override
   public final void deactivate() {
      super.deactivate();
      backgroundImage = null;
      markerImage = null;
      System.gc();
      Config.saveSettings();
      GameClient4.unload();
      Fonts.fontTitle.unload();
      Fonts.fontMenu.unload();
      Fonts.fontMain.unload();
      Fonts.fontLarge.unload();
      Fonts.fontLarge.unload();
      Fonts.fontSmall.unload();
      Fonts.textRenderer.unload();
      Fonts.fontBody.unload();
      Fonts.fontHud.unload();
      Fonts.fontNote.unload();
      Fonts.fontLabel.unload();
      Fonts.fontMono.unload();
      Fonts.fontDialog.unload();
      Fonts.fontDefault.unload();
      Fonts.fontTiny.unload();
   }

   @Override
   public final void render(ScaledGraphics graphics) {
      // Set to `ui[2]` once any marker is drawn. It later decides the selection text's row and
      // whether the hud marker appears.
      int markerShown = ui[0];
      graphics.setColor(ui[0]);
      graphics.fillScaledRect(ui[0], ui[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      graphics.translateScaled(ui[19], ui[19]);
      graphics.translateScaled(-offsetX, -offsetY);
      if(isNonZero68(compact ? 1 : 0)) {
         // The map image goes at `maxX`/`maxY`, and every marker below adds that corner to its
         // position scaled down by `ui[23]`.
         graphics.drawScaledImage(Config.fontId, maxX, maxY, ui[0]);
         int enemyIndex = ui[0];
         if(-" ".length() >= "   ".length()) {
            return;
         }

         // Enemies are colored by layer relative to the player. More than `ui[4]` (2) layers below
         // uses `ui[248]`, more than 2 above uses `ui[249]`, and anything else uses `ui[250]`. For
         // example, player layer 5 and enemy layer 2 gives `2 < 3`, so the first color.
         for(; !isAtLeast50(enemyIndex, Session2.enemies.size()); enemyIndex++) {
            Enemy enemy;
            int enemyX = (enemy = (Enemy)Session2.enemies.elementAt(enemyIndex)).posX / ui[23];
            int enemyY = enemy.posY / ui[23];
            if(isLess(enemy.layerId, Player.getState().layer - ui[4])) {
               graphics.setColor(ui[248]);
               if(null != null) {
                  return;
               }
            } else if(isGreater(enemy.layerId, Player.getState().layer + ui[4])) {
               graphics.setColor(ui[249]);
               if(" ".length() << " ".length() == ((0x3e ^ 0x2b) << (" ".length() << " ".length())
                     & ~((0x87 ^ 0x92) << (" ".length() << " ".length())))) {
                  return;
               }
            } else {
               graphics.setColor(ui[250]);
            }

            // Each enemy is drawn as a 3x3 square (`ui[6]`) centered by stepping back `ui[2]`.
            graphics.fillScaledRect(maxX + enemyX - ui[2], maxY + enemyY - ui[2], ui[6], ui[6]);
         }

         int entityIndex = ui[0];
         if(-" ".length() > " ".length() << " ".length()) {
            return;
         }

         // Only entities whose owner is set and is not the local player's state are drawn. They
         // blink, shown while `frameTick % ui[19]` is below `ui[16]`, as a 5x5 square with a 3x3
         // center.
         for(; !isAtLeast50(entityIndex, Session2.entities.size()); entityIndex++) {
            Entity entity;
            if(isNotNull((entity = (Entity)Session2.entities.elementAt(entityIndex)).owner)
                  && isDifferent(entity.owner, Player.getState())) {
               int ownerX = entity.owner.worldX / ui[23];
               int ownerY = entity.owner.worldY / ui[23];
               if(isLess(GameCanvas.frameTick % ui[19], ui[16])) {
                  graphics.setColor(ui[251]);
                  graphics.fillScaledRect(maxX + ownerX - ui[4], maxY + ownerY - ui[4], ui[10], ui[10]);
                  graphics.setColor(ui[252]);
                  graphics.fillScaledRect(maxX + ownerX - ui[2], maxY + ownerY - ui[2], ui[6], ui[6]);
               }
            }
         }

         Session2.tick();
         Session2.refresh();
         int actorIndex = ui[0];
         if("   ".length() == -" ".length()) {
            return;
         }

         // Actors are always drawn, with a frame, a center and the marker image, and each one sets
         // `markerShown`.
         for(; !isAtLeast50(actorIndex, Session2.actors.size()); actorIndex++) {
            Actor actor;
            int actorX = (actor = (Actor)Session2.actors.elementAt(actorIndex)).posX / ui[23];
            int actorY = actor.posY / ui[23];
            graphics.setColor(ui[251]);
            graphics.fillScaledRect(maxX + actorX - ui[4], maxY + actorY - ui[4], ui[10], ui[10]);
            graphics.setColor(ui[252]);
            graphics.fillScaledRect(maxX + actorX - ui[2], maxY + actorY - ui[2], ui[6], ui[6]);
            graphics.drawScaledImage(markerImage, maxX + actorX, maxY + actorY, ui[6]);
            markerShown = ui[2];
         }

         int regionIndex = ui[0];
         if(null != null) {
            return;
         }

         // A region is plotted at the center of its bounds scaled by `ui[23]`. For example, `left`
         // 100 and `right` 340 give `(100+340)/2/12 = 18`. The loop counter is cast to byte on
         // each step.
         for(; !isAtLeast50(regionIndex, Config.regions.size()); regionIndex = (byte)(regionIndex + ui[2])) {
            Region region;
            int regionX = ((region = (Region)Config.regions.elementAt(regionIndex)).left + region.right) / ui[4] / ui[23];
            int regionY = (region.top + region.bottom) / ui[4] / ui[23];
            if(isLess(GameCanvas.frameTick % ui[19], ui[16])) {
               graphics.setColor(ui[0]);
               graphics.fillScaledRect(maxX + regionX - ui[4], maxY + regionY - ui[4], ui[10], ui[10]);
               graphics.setColor(ui[251]);
               graphics.fillScaledRect(maxX + regionX - ui[2], maxY + regionY - ui[2], ui[6], ui[6]);
            }
         }

         // The player goes last so it sits on top of the other markers. Its inner dot is shown
         // only while `frameTick % ui[19]` exceeds `ui[10]`, which makes it blink.
         int playerX = Player.getState().worldX / ui[23];
         int playerY = Player.getState().worldY / ui[23];
         graphics.setColor(ui[251]);
         graphics.fillScaledRect(maxX + playerX - ui[4], maxY + playerY - ui[4], ui[10], ui[10]);
         if(isGreater(GameCanvas.frameTick % ui[19], ui[10])) {
            graphics.setColor(ui[253]);
            graphics.fillScaledRect(maxX + playerX - ui[2], maxY + playerY - ui[2], ui[6], ui[6]);
         }

         graphics.drawScaledImage(cursorImage, viewX - ui[4], viewY, ui[0]);
         super.render(graphics);
         // When no actor marker was drawn, a line of secondary text is shown near the bottom
         // instead.
         if(isZero76(markerShown)) {
            Fonts.shadowRenderer.draw(graphics, Config.fontIdSecondary, ui[19], GameCanvas.screenHeight - ui[33], ui[0]);
            if("   ".length() <= " ".length() << " ".length()) {
               return;
            }
         }
      } else {
         // Placement depends on which screen dimension exceeds the image: both centers it, width
         // alone centers it horizontally at the top, height alone centers it vertically at the
         // left, and neither draws it at the top-left.
         if(isGreater(GameCanvas.screenWidth, imageWidth) && isGreater(GameCanvas.screenHeight, imageHeight)) {
            graphics.drawScaledImage(backgroundImage, GameCanvas.cellWidth, GameCanvas.cellHeight, Anchor.CENTER);
            if(-" ".length() == " ".length() << " ".length()) {
               return;
            }
         } else if(isGreater(GameCanvas.screenWidth, imageWidth)) {
            graphics.drawScaledImage(backgroundImage, GameCanvas.cellWidth, ui[0], Anchor.TOP_CENTER);
            if(" ".length() << " ".length() <= (((0xca ^ 0x97) << " ".length() ^ 103 + 52 - 106 + 128)
                  << " ".length()
                  & (((0xa0 ^ 0xa5) << (4 ^ 1) ^ 23 + 13 - -49 + 86) << " ".length() ^ -" ".length()))) {
               return;
            }
         } else if(isGreater(GameCanvas.screenHeight, imageHeight)) {
            graphics.drawScaledImage(backgroundImage, ui[0], GameCanvas.cellHeight, Anchor.LEFT_CENTER);
            if(" ".length() << " ".length() < " ".length()) {
               return;
            }
         } else {
            graphics.drawScaledImage(backgroundImage, ui[0], ui[0], ui[0]);
         }

         // Labels are drawn only when the selected slot indexes `Config.labels`. The node tables
         // are indexed with the same value, so they must be at least as long as `labels`.
         if(isLess(Config.selectedSlot, Config.labels.length) && isNotNegative(Config.selectedSlot)) {
            int slotAnchor = ui[0];
            // Slots whose x and y both equal `ui[2]` get no title or label here.
            if(!intEquals(nodeX[Config.selectedSlot], ui[2]) || notEquals(nodeY[Config.selectedSlot], ui[2])) {
               int anchor;
               // The label anchor is picked from the node's x: below `ui[147]` uses `ui[0]`, above
               // `ui[254]` uses `ui[2]`, and anything between uses `ui[4]`. The same rule repeats
               // for the hit node and the cursor node.
               if(isLess(nodeX[Config.selectedSlot], ui[147])) {
                  anchor = ui[0];
                  if(" ".length() >= " ".length() << " ".length()) {
                     return;
                  }
               } else if(isGreater(nodeX[Config.selectedSlot], ui[254])) {
                  anchor = ui[2];
                  if(" ".length() < 0) {
                     return;
                  }
               } else {
                  anchor = ui[4];
               }

               slotAnchor = anchor;
               GameCanvas.paintTitle(nodeX[Config.selectedSlot] + originX, nodeY[Config.selectedSlot] + originY,
                  graphics, ui[0] != 0);
            }

            int labelY = ui[0];
            // A hit node takes priority: its label, drawn with the shadow renderer, and its marker
            // replace the selected slot's label. `labelY` is recorded so the cursor label can
            // avoid it.
            if(isNotNegative(hitIndex)) {
               int anchor;
               if(isLess(nodeX[hitIndex], ui[147])) {
                  anchor = ui[0];
                  if(-(0x41 ^ 0x45) > 0) {
                     return;
                  }
               } else if(isGreater(nodeX[hitIndex], ui[254])) {
                  anchor = ui[2];
                  if((0xa8 ^ 0xad) <= 0) {
                     return;
                  }
               } else {
                  anchor = ui[4];
               }

               int hitAnchor = anchor;
               Fonts.shadowRenderer.draw(graphics, Config.labels[hitIndex], nodeX[hitIndex] + originX,
                  nodeY[hitIndex] + originY - ui[39], hitAnchor, Fonts.fontShadow);
               graphics.drawScaledImage(markerImage, nodeX[hitIndex] + originX, nodeY[hitIndex] + originY, ui[6]);
               markerShown = ui[2];
               labelY = nodeY[hitIndex] - ui[39];
               if(" ".length() << " ".length() <= 0) {
                  return;
               }
            } else if(!intEquals(nodeX[Config.selectedSlot], ui[2]) || notEquals(nodeY[Config.selectedSlot], ui[2])) {
               labelY = nodeY[Config.selectedSlot] - ui[39];
               Fonts.fontBold.draw(graphics, Config.labels[Config.selectedSlot], nodeX[Config.selectedSlot] + originX,
                  nodeY[Config.selectedSlot] + originY - ui[39], slotAnchor, Fonts.fontShadow);
            }

            int nearbyIndex = ui[0];
            if(-"  ".length() > 0) {
               return;
            }

            // Marks nodes referred to by nearby players, but only when their level is a valid
            // index into `nodeX`.
            for(; !isAtLeast50(nearbyIndex, Player.getState().nearby.size()); nearbyIndex++) {
               SyncClient10 nearby;
               if(isNotNegative((nearby = (SyncClient10)Player.getState().nearby.elementAt(nearbyIndex)).level)
                     && isLess(nearby.level, nodeX.length)) {
                  graphics.drawScaledImage(markerImage, nodeX[nearby.level] + originX, nodeY[nearby.level] + originY, ui[6]);
               }
            }

            // The cursor node's label is drawn only when it differs from the label already shown:
            // the selected slot when nothing is hit, or the hit node otherwise.
            if(isNotNegative(selectedIndex) && (isNegative(hitIndex) && !intEquals(Config.selectedSlot, selectedIndex)
                  || isNotNegative(hitIndex) && notEquals(selectedIndex, hitIndex))) {
               int anchor;
               if(isLess(nodeX[selectedIndex], ui[147])) {
                  anchor = ui[0];
                  if(" ".length() > "   ".length()) {
                     return;
                  }
               } else if(isGreater(nodeX[selectedIndex], ui[254])) {
                  anchor = ui[2];
                  if(-" ".length() == " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else {
                  anchor = ui[4];
               }

               int selectedAnchor = anchor;
               int selectedX = nodeX[selectedIndex];
               int selectedY;
               // Keep the selected label from overlapping the other one.
               if(isGreater(selectedY = nodeY[selectedIndex] - ui[39], labelY) && isLess(selectedY - labelY, ui[58])) {
                  selectedY += 40;
               }

               if(isLess(selectedY, labelY) && isLess(labelY - selectedY, ui[39])) {
                  selectedY -= 5;
               }

               Fonts.fontBold.draw(graphics, Config.labels[selectedIndex], selectedX + originX, selectedY + originY,
                  selectedAnchor, Fonts.fontShadow);
            }
         }

         graphics.drawScaledImage(cursorImage, viewX - ui[4], viewY, ui[0]);
         // Undoes all translation so `super.render` draws the buttons in screen coordinates.
         graphics.translateScaled(-graphics.getOriginX(), -graphics.getOriginY());
         super.render(graphics);
      }

      // Only indexes above zero print the selection text, so node 0 and "no node" (-1) print
      // nothing. The text sits lower when a marker occupies the top-left.
      if(isPositive(selectedIndex)) {
         int textY;
         if(isNonZero68(markerShown)) {
            textY = ui[35];
            if(null != null) {
               return;
            }
         } else {
            textY = ui[10];
         }

         Fonts.fontBold.draw(graphics,
            String.valueOf(new StringBuilder(decryptBlowfish(decodeString(decryptBlowfish("", "")),
               decodeString(decryptBlowfish("", "")))).append(selectedIndex)),
            ui[10], textY, ui[0], Fonts.fontShadow);
      }

      // The hud marker and icon appear in the corner whenever some marker was drawn this frame.
      if(isNonZero68(markerShown)) {
         graphics.drawScaledImage(markerImage, ui[19], ui[19], ui[6]);
         Fonts.shadowRenderer.draw(graphics, Images.hudIcon, ui[39], ui[10], ui[0]);
      }
   }

   @Override
   public final void handleClicks() {
      super.handleClicks();
      if(isGreater(animFrame += ui[2], ui[255])) {
         animFrame = ui[0];
      }

      // Eases the scroll offset towards the target position.
      if(!intEquals(offsetX, targetX) || notEquals(offsetY, targetY)) {
         // The scroll moves toward its target by a fixed-point step. For example, a gap of 10
         // gives an acceleration of `10 << 1 = 20`; starting from zero velocity, the offset moves
         // by `20 >> 4 = 1`, and the velocity is then masked with `ui[29]`.
         accelX = targetX - offsetX << ui[2];
         accelY = targetY - offsetY << ui[2];
         velocityX += accelX;
         offsetX += velocityX >> ui[8];
         velocityX &= ui[29];
         velocityY += accelY;
         offsetY += velocityY >> ui[8];
         velocityY &= ui[29];
         // The offset is clamped to `ui[0]..limit` on each axis, so easing never scrolls past the
         // map.
         if(isNegative(offsetX)) {
            offsetX = ui[0];
         }

         if(isGreater(offsetX, limitX)) {
            offsetX = limitX;
         }

         if(isNegative(offsetY)) {
            offsetY = ui[0];
         }

         if(isGreater(offsetY, limitY)) {
            offsetY = limitY;
         }
      }

      // `keyHeld[ui[4]]` and `keyHeld[ui[16]]` move the cursor up and down, and `keyHeld[ui[8]]`
      // and `keyHeld[ui[12]]` move it left and right, each by `ui[8]` (4) per frame. The cursor is
      // clamped to the origin less `ui[19]` and to the screen-origin bounds.
      int moved = ui[0];
      if(isNonZero68(GameCanvas.keyHeld[ui[4]] ? 1 : 0)) {
         if(isLess(viewY -= ui[8], originY - ui[19])) {
            viewY = originY - ui[19];
         }

         moved = ui[2];
      }

      if(isNonZero68(GameCanvas.keyHeld[ui[16]] ? 1 : 0)) {
         if(isGreater(viewY += ui[8], screenOriginY)) {
            viewY = screenOriginY;
         }

         moved = ui[2];
      }

      if(isNonZero68(GameCanvas.keyHeld[ui[8]] ? 1 : 0)) {
         if(isLess(viewX -= ui[8], originX - ui[19])) {
            viewX = originX - ui[19];
         }

         moved = ui[2];
      }

      if(isNonZero68(GameCanvas.keyHeld[ui[12]] ? 1 : 0)) {
         if(isGreater(viewX += ui[8], screenOriginX)) {
            viewX = screenOriginX;
         }

         moved = ui[2];
      }

      // Any key movement re-targets the scroll on the cursor and re-runs `selectNode` on the same
      // frame. Two consecutive frames ending on the same node therefore count as picking it twice.
      if(isNonZero68(moved)) {
         targetX = viewX - GameCanvas.cellWidth;
         targetY = viewY - GameCanvas.cellHeight;
         selectNode();
      }

      Session2.tick();
      // Refreshed every frame, so `render` always uses the current frame's hit.
      hitIndex = Session2.findHit();
      // A press above the bottom bar (the screen height less `GameClient2.cellHeight`) starts a
      // drag and consumes the `pointerMoved` flag. A press on the bar leaves dragging off so the
      // buttons get it.
      if(isNonZero68(GameCanvas.pointerMoved ? 1 : 0) && isLess(GameCanvas.pointerY, GameCanvas.screenHeight - GameClient2.cellHeight)) {
         GameCanvas.pointerMoved = ui[0] != 0;
         dragActive = ui[2] != 0;
         lastTouchX = GameCanvas.pointerX;
         lastTouchY = GameCanvas.pointerY;
         if(" ".length() << (" ".length() << " ".length()) <= (" ".length()
               << (" ".length() << (" ".length() << " ".length()))
               & ~(" ".length() << (" ".length() << (" ".length() << " ".length()))))) {
            return;
         }
      } else if(isNonZero68(GameCanvas.pointerHeld ? 1 : 0) && isNonZero68(dragActive ? 1 : 0)) {
         targetX -= GameCanvas.pointerX - lastTouchX;
         targetY -= GameCanvas.pointerY - lastTouchY;
         if(isNegative(targetX)) {
            targetX = ui[0];
         }

         if(isNegative(targetY)) {
            targetY = ui[0];
         }

         if(isGreater(targetX, limitX)) {
            targetX = limitX;
         }

         if(isGreater(targetY, limitY)) {
            targetY = limitY;
         }

         offsetX = targetX;
         offsetY = targetY;
         lastTouchX = GameCanvas.pointerX;
         lastTouchY = GameCanvas.pointerY;
      }

      // A release counts as a tap when `ConnectionLoop.negate` of each drag distance is below
      // `ui[19]`. The cursor then jumps to the touch point in map space, for example `40 + 100 - 8
      // = 132` for offset 40 and touch x 100, and `selectNode` runs.
      if(isNonZero68(GameCanvas.pointerReleased ? 1 : 0)) {
         int dragX = GameCanvas.touchOriginX - GameCanvas.pointerX;
         int dragY = GameCanvas.touchOriginY - GameCanvas.pointerY;
         if(isLess(ConnectionLoop.negate(dragX), ui[19]) && isLess(ConnectionLoop.negate(dragY), ui[19])) {
            viewX = offsetX + GameCanvas.touchOriginX - ui[16];
            viewY = offsetY + GameCanvas.touchOriginY - ui[16];
            selectNode();
         }

         dragActive = ui[0] != 0;
         GameCanvas.pointerReleased = ui[0] != 0;
      }

      // On touch screens at least `ui[256]` wide, the buttons are spread around the center on a
      // row `ui[51]` above the bottom. The left button may be null in compact mode.
      if(isNonZero68(GameCanvas.touchEnabled ? 1 : 0) && isAtLeast50(GameCanvas.screenWidth, ui[256])) {
         if(this.leftButton != null) {
            this.leftButton.x = GameCanvas.screenWidth / ui[4] - ui[193];
         }
         this.middleButton.x = GameCanvas.screenWidth / ui[4] - ui[66];
         this.rightButton.x = GameCanvas.screenWidth / ui[4] + ui[138];
         MenuItem left = this.leftButton;
         MenuItem middle = this.middleButton;
         MenuItem right = this.rightButton;
         int buttonY = GameCanvas.screenHeight - ui[51];
         right.y = buttonY;
         middle.y = buttonY;
         if(left != null) {
            left.y = buttonY;
         }
      }
   }

   /**
    * Remembers the old selection, then takes the first node where `ConnectionLoop.negate` of the
    * cursor's offset from the node plus origin is below `ui[19]` on both axes. If no node matches,
    * `selectedIndex` stays -1.
    */
   private static void selectNode() {
      prevIndex = selectedIndex;
      selectedIndex = ui[245];
      int index = ui[0];
      if(" ".length() <= -" ".length()) {
         return;
      }

      while(!isAtLeast50(index, nodeX.length)) {
         if(!isLess(ConnectionLoop.negate(viewX - (nodeX[index] + originX)), ui[19])
               || !isLess(ConnectionLoop.negate(viewY - (nodeY[index] + originY)), ui[19])) {
            index++;
            continue;
         }

         selectedIndex = index;
         // Picking the same node twice sends the selection.
         if(notEquals(prevIndex, ui[245]) && intEquals(prevIndex, selectedIndex)) {
            ServerLink8.getInstance().sendByteD(selectedIndex);
            prevIndex = ui[245];
            selectedIndex = ui[245];
            return;
         }
         break;
      }
   }

   /**
    * Handles the button command ids. 1000 may swap in the session's screen as the middle button
    * and then resumes the session. 1001 toggles the compact layout. 14004 hands the current
    * selection, possibly -1, to a new `SyncTask2` thread.
    */
   public final void handleMessage(int command, Object source) {
      switch(command) {
      case 1000:
         // The middle button is replaced and the attack value cleared only when the attack is not
         // positive or the phase equals `ui[27]`. The resume call happens in either case.
         if(!isPositive(Player.getState().attack) || intEquals(Player.getState().phase, ui[27])) {
            this.middleButton = Session2.tick().screen;
            Player.getState().attack = ui[0];
         }

         Session2.tick().resume();
         return;
      case 1001:
         {
            int toggled;
            if(isNonZero68(compact ? 1 : 0)) {
               toggled = ui[0];
               if(" ".length() != " ".length()) {
                  return;
               }
            } else {
               toggled = ui[2];
            }

            // `toggled` is `ui[0]` or `ui[2]` and only its low bit is kept, so each 1001 command
            // flips `compact` and then lays the screen out again.
            compact = (toggled & 1) != 0;
            this.updateLayout();
            return;
         }
      case 14004:
         new Thread(new SyncTask2(selectedIndex)).start();
         break;
      default:
         break;
      }
   }

   // Retries the server handshake until the record data has been received.
   public static void networkLoop() {
      if(" ".length() << " ".length()
            == ((1 ^ 6) << (" ".length() << " ".length()) & ~((0x1e ^ 0x19) << (" ".length() << " ".length())))) {
         return;
      }

      // Runs on the calling thread and blocks, with a `3120 ms` pause before every attempt, the
      // first one included. The caller must set `connecting` before calling, or the loop exits at
      // once.
      while(!isZero76(connecting ? 1 : 0)) {
         try {
            if(isZero76(requestSent ? 1 : 0)) {
               GameCanvas.openLoadingPrompt();
            }

            Thread.sleep(3120L);
            String host = decryptBlowfish(decodeString(decryptBlowfish("", "")),
               decodeString(decryptBlowfish("", "")));
            int port = ui[257];
            // Try-with-resources closes the socket after every attempt, whether it succeeds or
            // fails, so each retry opens a new connection.
            try(Socket socket = SocketHelper.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer's second argument, `ui[2] != 0`, turns on auto-flush, so each
               // `println` goes out at once.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                  ui[2] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               if(isZero76(connected ? 1 : 0)) {
                  writer.println(MainScreen.helloMessage);
                  requestSent = ui[2] != 0;
               }

               // The first reply line, trimmed, must equal the expected string. A closed stream
               // makes `readLine` return null, and the resulting exception lands in the inner
               // catch, which shows an error and retries.
               connected = reader.readLine().trim().equals(decryptBlowfish(decodeString(decryptBlowfish("", "")),
                  decodeString(decryptBlowfish("", ""))));
               if(isNonZero68(connected ? 1 : 0)) {
                  // On success, the reply is read in order: a title, a line count, that many body
                  // lines joined with a separator, a footer, a record line and an entry line. A
                  // non-numeric count throws and ends the attempt.
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  for(int line = ui[0]; !isAtLeast50(line, lineCount); line++) {
                     buffer.append(reader.readLine())
                        .append(decryptBlowfish(decodeString(decryptBlowfish("", "")),
                           decodeString(decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  ConnectScreen2.messages11.addElement(title);
                  ConnectScreen2.messages11.addElement(buffer.toString());
                  ConnectScreen2.messages11.addElement(footer);
                  // The record line is read before the entry line but parsed after it, because the
                  // stream order must be followed.
                  String recordLine = reader.readLine();
                  String[] entries = GameController.split(reader.readLine(),
                     decryptBlowfish(decodeString(decryptBlowfish("", "")), decodeString(decryptBlowfish("", ""))));
                  for(int entry = ui[0]; !isAtLeast50(entry, entries.length); entry++) {
                     protocol.addElement(entries[entry].trim());
                  }

                  GameCanvas.transition = null;
                  try {
                     // Each record splits into four fields: name, value, a short size and a byte
                     // kind. Fewer fields or a bad number throws here, and `connecting` stays
                     // true, so the loop tries again.
                     String[] records = GameController.split(recordLine,
                        decryptBlowfish(decodeString(decryptBlowfish("", "")), decodeString(decryptBlowfish("", ""))));
                     MidletMain.names = new String[records.length];
                     MidletMain.values = new String[records.length];
                     MidletMain.sizes = new short[records.length];
                     MidletMain.kinds = new byte[records.length];
                     // The index array holds each record's own position: 0, 1, 2 and so on.
                     MidletMain.indices = new int[records.length];
                     for(int record = ui[0]; !isAtLeast50(record, records.length); record++) {
                        String[] fields = GameController.split(records[record].trim(),
                           decryptBlowfish(decodeString(decryptBlowfish("", "")), decodeString(decryptBlowfish("", ""))));
                        MidletMain.names[record] = fields[ui[0]];
                        MidletMain.values[record] = fields[ui[2]];
                        MidletMain.sizes[record] = Short.parseShort(fields[ui[4]]);
                        MidletMain.kinds[record] = Byte.parseByte(fields[ui[6]]);
                        MidletMain.indices[record] = record;
                     }

                     // Once every record has parsed, the records are saved, all record stores
                     // deleted, and the screens and scene renderer rebuilt. Clearing `connecting`
                     // then ends the loop.
                     MidletMain.saveRecords();
                     RecordStorage.deleteAllStores();
                     GameCanvas.initScreens();
                     GameCanvas.sceneRenderer.reset();
                     connecting = ui[0] != 0;
                  } catch (Exception e) {
                     GameCanvas.showError(decryptBlowfish(decodeString(decryptBlowfish("", "")),
                        decodeString(decryptBlowfish("", ""))));
                  }
               } else {
                  // A mismatching first line is followed by a message line that is shown as the
                  // error. `connecting` stays set, so another attempt follows.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showError(decryptBlowfish(decodeString(decryptBlowfish("", "")),
                  decodeString(decryptBlowfish("", ""))));
            }
         } catch (Exception e) {
            continue;
         }
      }
   }

   /**
    * Fills the constant table read throughout the class. It must run before any other access to
    * `ui`, which is why `cinitclone` calls it first.
    */
   private static void initConstants() {
      ui = new int[258];
      ui[0] = ((0x3e ^ 3) << (" ".length() << " ".length()) ^ 66 + 171 - 161 + 111)
            & (0xd1 ^ 0xba ^ (0x79 ^ 0x70) << (" ".length() << " ".length()) ^ -" ".length());
      ui[1] = (0x9a ^ 0xb7) + (25 + 52 - -34 + 32) - ((0x23 ^ 0x1a) << " ".length()) + (0x6d ^ 0x1a);
      ui[2] = " ".length();
      ui[3] = (0xa6 ^ 0x81) << (" ".length() << " ".length());
      ui[4] = " ".length() << " ".length();
      ui[5] = ((0x75 ^ 0x24) << " ".length() ^ 17 + 75 - 31 + 68) << (" ".length() << " ".length());
      ui[6] = "   ".length();
      ui[7] = (0xee ^ 0xb9) << " ".length();
      ui[8] = " ".length() << (" ".length() << " ".length());
      ui[9] = ((0xf ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 68 + 123 - 110 + 48)
            << (" ".length() << " ".length());
      ui[10] = 0x4f ^ 0x4a;
      ui[11] = 131 + 0 - 55 + 89 + (0x74 ^ 0x5f) - ((0x3d ^ 0x1e) << " ".length()) + (0x18 ^ 0x21);
      ui[12] = "   ".length() << " ".length();
      ui[13] = 0x9f ^ 0x84 ^ (5 ^ 0x36) << " ".length();
      ui[14] = (0x57 ^ 0x14) << " ".length() ^ 70 + 20 - 17 + 56;
      ui[15] = (0x21 ^ 4) << (" ".length() << " ".length());
      ui[16] = " ".length() << "   ".length();
      ui[17] = 0xb ^ 2;
      ui[18] = (0x81 ^ 0x9a) + ((0x15 ^ 0x18) << (" ".length() << " ".length())) - -(0x20 ^ 0xe)
            + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
      ui[19] = (89 + 45 - 94 + 101 ^ (0x36 ^ 0x27) << "   ".length()) << " ".length();
      ui[20] = ((0xb ^ 0x24) << (" ".length() << " ".length())) + ("   ".length() << "   ".length())
            - (0x60 ^ 0x27) + ((0x46 ^ 0x5b) << " ".length());
      ui[21] = 0x43 ^ 0x48;
      ui[22] = (" ".length() << ("   ".length() << " ".length())) + (16 + 26 - -135 + 2) - (92 + 169 - 250 + 180)
            + (85 + 18 - 102 + 150);
      ui[23] = "   ".length() << (" ".length() << " ".length());
      ui[24] = (0xea ^ 0x85) << " ".length();
      ui[25] = 0x5c ^ 0x51;
      ui[26] = (0x74 ^ 0x55) << "   ".length();
      ui[27] = (0x29 ^ 0x2e) << " ".length();
      ui[28] = (" ".length() << (" ".length() << (" ".length() << " ".length())))
            + ((0xe0 ^ 0x93) << " ".length()) - ((0x1e ^ 0x11) << "   ".length()) + (21 + 100 - 69 + 105);
      ui[29] = (0xff ^ 0xae) << " ".length() ^ 44 + 43 - 20 + 106;
      ui[30] = 64 + 96 - 7 + 124;
      ui[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      ui[32] = ((0x7f ^ 0x74) << "   ".length()) + (0x16 ^ 0xf) - -(0x32 ^ 0x3c) + ((0x53 ^ 0x58) << " ".length())
            << " ".length();
      ui[33] = (0x37 ^ 0x30) << " ".length() ^ (0 ^ 0x1f);
      ui[34] = ((0x55 ^ 0x78) << " ".length()) + ((0x2d ^ 0x2a) << (0x68 ^ 0x6d))
            - ((0x62 ^ 0x6d) << (" ".length() << " ".length())) + (0x91 ^ 0xa4);
      ui[35] = (0x36 ^ 0x7b ^ (0xba ^ 0xab) << (" ".length() << " ".length())) << " ".length();
      ui[36] = 142 + 191 - 70 + 48;
      ui[37] = 56 + 51 - 44 + 84 ^ " ".length() << (0x55 ^ 0x52);
      ui[38] = 184 + 53 - -36 + 42;
      ui[39] = (0x3e ^ 0x3b) << (" ".length() << " ".length());
      ui[40] = (0x3f ^ 0x16 ^ (0x96 ^ 0x9b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      ui[41] = 0xf6 ^ 0xb7 ^ (0x17 ^ 2) << (" ".length() << " ".length());
      ui[42] = (0x6a ^ 0x47) << " ".length();
      ui[43] = (0xb8 ^ 0x81 ^ (0xaf ^ 0xb6) << " ".length()) << " ".length();
      ui[44] = 0x60 ^ 0x5b;
      ui[45] = (0x9e ^ 0xbf) << " ".length() ^ (0x3a ^ 0x6f);
      ui[46] = 0x60 ^ 0x2f ^ (0x71 ^ 0x74) << (" ".length() << (" ".length() << " ".length()));
      ui[47] = "   ".length() << "   ".length();
      ui[48] = (0x3d ^ 2) << (" ".length() << " ".length());
      ui[49] = (0x92 ^ 0x99) << (" ".length() << " ".length()) ^ (0x81 ^ 0xb4);
      ui[50] = 0x17 ^ 0x20;
      ui[51] = (0x95 ^ 0x98) << " ".length();
      ui[52] = 66 + 101 - -53 + 3 ^ (0x29 ^ 0x6e) << " ".length();
      ui[53] = 0x50 ^ 0x4b;
      ui[54] = 0x7f ^ 0x10;
      ui[55] = (0x96 ^ 0x91) << (" ".length() << " ".length());
      ui[56] = 0x46 ^ 0x27 ^ (0x50 ^ 0x4f) << (" ".length() << " ".length());
      ui[57] = 186 + 0 - 45 + 46;
      ui[58] = (0x56 ^ 0x59) << " ".length();
      ui[59] = 195 + 205 - 327 + 146;
      ui[60] = 117 + 58 - 13 + 91;
      ui[61] = " ".length() << ((0x80 ^ 0xab) << (" ".length() << " ".length()) ^ 30 + 131 - 36 + 44);
      ui[62] = 125 + 138 - 152 + 28 << " ".length();
      ui[63] = 0x5d ^ 0x7c;
      ui[64] = (0xd ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
      ui[65] = (0x6c ^ 0x7f ^ " ".length() << " ".length()) << " ".length();
      ui[66] = 0x73 ^ 0x32 ^ (0x86 ^ 0xb7) << " ".length();
      ui[67] = 13 + 122 - 109 + 119 + ((0x7a ^ 0x39) << " ".length()) - (78 + 143 - 172 + 154) + (0x1f ^ 0x50)
            << " ".length();
      ui[68] = (0x5f ^ 8 ^ (0x5d ^ 0x72) << " ".length()) << (" ".length() << " ".length());
      ui[69] = ((0xd9 ^ 0xa8) << " ".length() ^ 20 + 51 - -60 + 34) << (" ".length() << " ".length());
      ui[70] = 2 ^ 0x27;
      ui[71] = 3 + 124 - -52 + 130;
      ui[72] = (" ".length() ^ (0xa5 ^ 0xac) << " ".length()) << " ".length();
      ui[73] = 96 + 29 - -9 + 13 << " ".length();
      ui[74] = 0x19 ^ 0x78 ^ (0x42 ^ 0x61) << " ".length();
      ui[75] = (2 ^ 0x1d) << " ".length();
      ui[76] = (0x83 ^ 0x86) << "   ".length();
      ui[77] = (150 + 133 - 229 + 103 ^ (0x42 ^ 7) << " ".length()) << (" ".length() << " ".length());
      ui[78] = 0xb3 ^ 0x9a;
      ui[79] = 153 + 165 - 169 + 100 ^ (0x49 ^ 0x6a) << (" ".length() << " ".length());
      ui[80] = (0xbe ^ 0xab) << " ".length();
      ui[81] = 0x36 ^ 0x55;
      ui[82] = 2 ^ 0x29;
      ui[83] = ((0xb8 ^ 0x8b) << " ".length() ^ (0x63 ^ 0x46)) << " ".length();
      ui[84] = ((0x82 ^ 0xab) << " ".length() ^ (0x38 ^ 0x61)) << (" ".length() << " ".length());
      ui[85] = (4 ^ 0x49) << " ".length();
      ui[86] = 0xad ^ 0xa8 ^ (0x24 ^ 0x21) << "   ".length();
      ui[87] = 9 + 130 - 19 + 55;
      ui[88] = (4 ^ 0x51 ^ (0x56 ^ 0x77) << " ".length()) << " ".length();
      ui[89] = 0xa7 ^ 0x88;
      ui[90] = ((0x6f ^ 0x5c) << " ".length() ^ (0xda ^ 0xb1)) << (" ".length() << " ".length());
      ui[91] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      ui[92] = 0x85 ^ 0xb4;
      ui[93] = (0xe1 ^ 0xc6) << " ".length();
      ui[94] = ((0x80 ^ 0xa1) << " ".length() ^ (0xf9 ^ 0xa2)) << " ".length();
      ui[95] = (0x72 ^ 0x2d) << " ".length() ^ 128 + 37 - 51 + 27;
      ui[96] = (0x8e ^ 0xa7) << " ".length();
      ui[97] = (70 + 33 - -2 + 62 ^ (0x32 ^ 0x7d) << " ".length()) << " ".length();
      ui[98] = 0xb7 ^ 0x82;
      ui[99] = ((0x68 ^ 0x61) << (" ".length() << " ".length())) + (90 + 43 - 25 + 19) - (0x44 ^ 0x4b)
            + (0x33 ^ 0x2c);
      ui[100] = (0x70 ^ 0x6b) << " ".length();
      ui[101] = (0x43 ^ 0xc) << " ".length();
      ui[102] = (0xf1 ^ 0xb6) << " ".length();
      ui[103] = (0x4a ^ 0x4d) << "   ".length();
      ui[104] = 100 + 29 - 85 + 91 ^ (0x35 ^ 0x6a) << " ".length();
      ui[105] = 1 + 174 - 105 + 115 + ((0x85 ^ 0xb6) << " ".length()) - ((0xd3 ^ 0x98) << " ".length())
            + ((0x61 ^ 0x46) << " ".length());
      ui[106] = (111 + 67 - 106 + 71 ^ (0x3d ^ 0x74) << " ".length()) << " ".length();
      ui[107] = 96 + 86 - 93 + 202;
      ui[108] = (0x56 ^ 0x2f) << " ".length();
      ui[109] = ((0x7f ^ 0x3e) << " ".length() ^ 24 + 44 - 56 + 129) << (" ".length() << " ".length());
      ui[110] = ((0x3c ^ 0x21) << (" ".length() << " ".length()))
            + ((0xad ^ 0xb4) << (" ".length() << " ".length())) - ((0xfc ^ 0xc7) << " ".length()) + (0xbf ^ 0x8e);
      ui[111] = 0x97 ^ 0xaa;
      ui[112] = 239 + 63 - 188 + 187;
      ui[113] = (0x48 ^ 0x45) << " ".length() ^ (0x1d ^ 0x40);
      ui[114] = 0x21 ^ 0x1e;
      ui[115] = " ".length() << ("   ".length() << " ".length());
      ui[116] = 0x70 ^ 0x31;
      ui[117] = (0x24 ^ 0x1b) << " ".length();
      ui[118] = ((0x56 ^ 0x25) << " ".length() ^ 85 + 151 - 201 + 164) << " ".length();
      ui[119] = 206 + 2 - 37 + 134;
      ui[120] = 34 + 85 - 42 + 50 ^ (0x9c ^ 0x93) << (" ".length() << " ".length());
      ui[121] = 88 + 35 - 72 + 92 << " ".length();
      ui[122] = (0x2f ^ 8 ^ (0xbd ^ 0xa6) << " ".length()) << (" ".length() << " ".length());
      ui[123] = 0x35 ^ 0x70;
      ui[124] = ((0x12 ^ 0x19) << " ".length() ^ (0x19 ^ 0x2c)) << " ".length();
      ui[125] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x29))
            << "   ".length();
      ui[126] = 0x48 ^ 1;
      ui[127] = (0xb1 ^ 0x94) << " ".length();
      ui[128] = 0x35 ^ 0x7e;
      ui[129] = (0xe ^ 0x1d) << (" ".length() << " ".length());
      ui[130] = (0x10 ^ 0x61) << " ".length() ^ 105 + 42 - 25 + 53;
      ui[131] = (0xcb ^ 0xb2) << " ".length() ^ 17 + 151 - 2 + 23;
      ui[132] = (0xd ^ 8) << (" ".length() << (" ".length() << " ".length()));
      ui[133] = 0x5a ^ 9;
      ui[134] = (65 + 80 - 19 + 51 ^ (6 ^ 0x2f) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      ui[135] = 0x36 ^ 7 ^ (0xbf ^ 0xa6) << (" ".length() << " ".length());
      ui[136] = (3 ^ 0x28) << " ".length();
      ui[137] = 0x7d ^ 0x62 ^ (0x21 ^ 0x28) << "   ".length();
      ui[138] = (0x6a ^ 0x61) << "   ".length();
      ui[139] = 0x74 ^ 0x2d;
      ui[140] = " ".length() << " ".length() ^ (0x1d ^ 0x44);
      ui[141] = (0xa6 ^ 0x99) << (" ".length() << " ".length()) ^ 146 + 37 - 147 + 125;
      ui[142] = ((0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length())) ^ 86 + 90 - 110 + 61)
            << " ".length();
      ui[143] = 0xfd ^ 0xa2;
      ui[144] = "   ".length() << (0x36 ^ 0x33);
      ui[145] = 0x7e ^ 0x1f;
      ui[146] = ((0x1d ^ 0x10) << " ".length() ^ (0x3d ^ 0x16)) << " ".length();
      ui[147] = ((0x37 ^ 0x1c) << (" ".length() << " ".length()) ^ 59 + 112 - 113 + 123)
            << (" ".length() << " ".length());
      ui[148] = 193 + 42 - 96 + 84 ^ (0xe9 ^ 0xb4) << " ".length();
      ui[149] = (19 + 23 - -29 + 72 ^ (0x40 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
      ui[150] = 0x78 ^ 0x1f;
      ui[151] = (0x98 ^ 0x95) << "   ".length();
      ui[152] = (0x4b ^ 0x76) << " ".length() ^ (0x22 ^ 0x31);
      ui[153] = (64 + 105 - -60 + 18 ^ (6 ^ 0x67) << " ".length()) << " ".length();
      ui[154] = 0xfd ^ 0x96;
      ui[155] = (0x2c ^ 0x37) << (" ".length() << " ".length());
      ui[156] = 53 + 200 - 225 + 191 ^ (0x34 ^ 0x6f) << " ".length();
      ui[157] = (" ".length() ^ (0xda ^ 0xc1) << " ".length()) << " ".length();
      ui[158] = (0xe ^ 9) << (" ".length() << (" ".length() << " ".length()));
      ui[159] = 0x68 ^ 0x7f ^ (4 ^ 0x37) << " ".length();
      ui[160] = 0xe3 ^ 0x90;
      ui[161] = ((2 ^ 0x31) << " ".length() ^ (0xcb ^ 0x96)) << " ".length();
      ui[162] = 0x71 ^ 0x7e ^ (0x5a ^ 0x55) << "   ".length();
      ui[163] = (0xb1 ^ 0xbe) << "   ".length();
      ui[164] = 0xf7 ^ 0x8e;
      ui[165] = (0xbd ^ 0xaa ^ (0xb6 ^ 0xa3) << " ".length()) << " ".length();
      ui[166] = 0xc9 ^ 0xb2;
      ui[167] = (0xa7 ^ 0xb8) << (" ".length() << " ".length());
      ui[168] = 56 + 44 - 20 + 47;
      ui[169] = " ".length() << (0x7b ^ 0x6a ^ (0x81 ^ 0x8a) << " ".length());
      ui[170] = 113 + 119 - 103 + 0;
      ui[171] = ((0x3a ^ 1) << (" ".length() << " ".length()) ^ 139 + 125 - 228 + 137) << " ".length();
      ui[172] = (0x61 ^ 0x64) + (" ".length() << ("   ".length() << " ".length()))
            - ((0x5d ^ 0x58) << " ".length()) + ((0x32 ^ 0x3b) << "   ".length());
      ui[173] = (0x33 ^ 0x12) << (" ".length() << " ".length());
      ui[174] = 84 + 120 - 134 + 63;
      ui[175] = ((0x7a ^ 0x77) << (" ".length() << " ".length())) + (0x2e ^ 0x7f) - (0xa9 ^ 0x88) + (0xb9 ^ 0x9a);
      ui[176] = (0x31 ^ 0x20) << "   ".length();
      ui[177] = 55 + 51 - 84 + 115;
      ui[178] = (186 + 163 - 199 + 57 ^ (0x44 ^ 1) << " ".length()) << " ".length();
      ui[179] = 121 + 20 - 95 + 93;
      ui[180] = (0x9f ^ 0x90) + (0x66 ^ 0x51) - ((0x99 ^ 0x8c) << " ".length()) + (0x70 ^ 1);
      ui[181] = 21 + 113 - 128 + 137;
      ui[182] = (0x22 ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
      ui[183] = 65 + 79 - 102 + 103;
      ui[184] = (0x8b ^ 0xc2) << " ".length();
      ui[185] = 46 + 107 - 89 + 85;
      ui[186] = ((0x5b ^ 0x4c) << (" ".length() << " ".length()) ^ (0x77 ^ 0x60)) << " ".length();
      ui[187] = 80 + 89 - 77 + 59;
      ui[188] = (0x2e ^ 0x2b ^ (0x64 ^ 0x6f) << " ".length()) << "   ".length();
      ui[189] = (0x37 ^ 0x66) + ((0x7c ^ 0x35) << " ".length()) - (0xc5 ^ 0xae) + (0x87 ^ 0xa6);
      ui[190] = 21 + 94 - 31 + 71;
      ui[191] = 150 + 92 - 186 + 101;
      ui[192] = 75 + 122 - 66 + 28;
      ui[193] = ((0x96 ^ 0xb3) << " ".length() ^ (0x20 ^ 0x6f))
            << ((0x69 ^ 0x3e) << " ".length() ^ 165 + 13 - 89 + 82);
      ui[194] = 20 + 37 - 12 + 116;
      ui[195] = ((0x70 ^ 0x6d) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x86)) << " ".length();
      ui[196] = 32 + 41 - 11 + 101;
      ui[197] = ((0x60 ^ 0x35) << " ".length() ^ 80 + 37 - 46 + 60) << (" ".length() << " ".length());
      ui[198] = (0x98 ^ 0xc7) + (49 + 50 - -25 + 23) - ((0xd ^ 0x60) << " ".length()) + (15 + 85 - 49 + 90);
      ui[199] = (0xf7 ^ 0xa4) << " ".length();
      ui[200] = ((0x2d ^ 0x32) << " ".length()) + ((0x25 ^ 0x12) << " ".length()) - (0x89 ^ 0xb4)
            + ((0x3c ^ 0x3b) << "   ".length());
      ui[201] = (0x9f ^ 0x8a) << "   ".length();
      ui[202] = 64 + 92 - -2 + 11;
      ui[203] = (117 + 108 - 24 + 26 ^ (0xc5 ^ 0x9e) << " ".length()) << " ".length();
      ui[204] = (6 ^ 0x61) + (0x5e ^ 0x31) - ((0x34 ^ 0x3b) << (" ".length() << " ".length())) + (0x24 ^ 0x35);
      ui[205] = (0xe8 ^ 0xc3) << (" ".length() << " ".length());
      ui[206] = ((0x98 ^ 0x9f) << " ".length() ^ (0xbb ^ 0xbe))
            << (" ".length() << (" ".length() << " ".length()));
      ui[207] = ((0x2b ^ 0x34) << (" ".length() << " ".length()))
            + ((0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()))) - (157 + 99 - 164 + 95)
            + ((0x8d ^ 0x88) << (0x77 ^ 0x72));
      ui[208] = (0x7c ^ 0x25) << " ".length();
      ui[209] = (0xbb ^ 0x96) << (" ".length() << " ".length());
      ui[210] = ((0x69 ^ 0x40) << " ".length()) + ((0xa7 ^ 0x8e) << " ".length())
            - ((0x69 ^ 0x6e) << " ".length()) + (0x4d ^ 0x52);
      ui[211] = (0xb4 ^ 0xbd ^ (0xb6 ^ 0x9f) << " ".length()) << " ".length();
      ui[212] = 5 + 179 - 43 + 42;
      ui[213] = (95 + 91 - 155 + 96 ^ (0x28 ^ 0x25) << "   ".length()) << "   ".length();
      ui[214] = "   ".length() + ((2 ^ 0x31) << " ".length()) - (0xb8 ^ 0x89) + (58 + 119 - 52 + 4);
      ui[215] = ((0x6e ^ 0x47) << " ".length() ^ (0xb ^ 4)) << " ".length();
      ui[216] = (0x5c ^ 0x63 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      ui[217] = ((0x51 ^ 0x46) << "   ".length()) + ("   ".length() << "   ".length())
            - ((0x6a ^ 0x7f) << (" ".length() << " ".length())) + (0x3a ^ 0x7b);
      ui[218] = (147 + 114 - 225 + 197 ^ (0x47 ^ 0x1c) << " ".length()) << " ".length();
      ui[219] = 39 + 182 - 127 + 97;
      ui[220] = "   ".length() << ("   ".length() << " ".length());
      ui[221] = ((0x79 ^ 0x60) << (" ".length() << " ".length()) ^ 31 + 24 - 39 + 111) << "   ".length();
      ui[222] = (0x27 ^ 0x38) << "   ".length();
      ui[223] = ((0x24 ^ 0x7f) << " ".length()) + ((0x50 ^ 0x45) << (" ".length() << " ".length()))
            - (169 + 27 - 33 + 28) + ((0x59 ^ 6) << " ".length());
      ui[224] = (135 + 184 - 134 + 24 ^ (0x1b ^ 0x3e) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      ui[225] = (0x7d ^ 0x3c) << (" ".length() << " ".length());
      ui[226] = ((0xd ^ 0x14) << " ".length() ^ (0x75 ^ 0x5a)) << "   ".length();
      ui[227] = (0x1b ^ 0x28) << (" ".length() << " ".length());
      ui[228] = (0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
      ui[229] = 58 + 98 - 66 + 47 + ((0x66 ^ 0x63) << "   ".length()) - -(0xae ^ 0xb0)
            + ((0xae ^ 0xa9) << " ".length());
      ui[230] = (0x82 ^ 0xab ^ (0x94 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
      ui[231] = 110 + 34 - -33 + 18 + (5 ^ 0x66) - ((0x2f ^ 4) << (" ".length() << " ".length())) + (0x13 ^ 0x4c);
      ui[232] = (0xd4 ^ 0xaf) << " ".length();
      ui[233] = (152 + 151 - 171 + 39 ^ (0x43 ^ 8) << " ".length()) << (" ".length() << " ".length());
      ui[234] = (141 + 83 - 179 + 148 ^ (0xe ^ 0x21) << (" ".length() << " ".length())) << " ".length();
      ui[235] = 75 + 42 - 50 + 196;
      ui[236] = 105 + 16 - 69 + 79 << " ".length();
      ui[237] = 236 + 135 - 141 + 11;
      ui[238] = (0x7f ^ 0x1c ^ (0x21 ^ 0x3a) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      ui[239] = ("   ".length() << ("   ".length() << " ".length())) + ((0xf4 ^ 0xaf) << " ".length())
            - (53 + 244 - 34 + 62) + ((0x35 ^ 0x10) << (" ".length() << " ".length()));
      ui[240] = 185 + 44 - 110 + 104;
      ui[241] = 228 + 137 - 354 + 228;
      ui[242] = (0xe7 ^ 0x9a) << "   ".length();
      ui[243] = (" ".length() << ("   ".length() << " ".length())) + (196 + 66 - 57 + 46 << " ".length())
            - -(82 + 4 - -32 + 17) + ((0xec ^ 0xa7) << (" ".length() << " ".length()));
      ui[244] = 540 + 1089 - 911 + 2783 << (" ".length() << " ".length());
      // -1 marks "no node" for `selectedIndex` and `prevIndex`.
      ui[245] = -" ".length();
      ui[246] = (0x9b ^ 0xa0 ^ (0x5a ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
      ui[247] = ("   ".length() << "   ".length()) + (0x1e ^ 9) - -(0xf4 ^ 0xc5) + (0x5a ^ 0x1f) << " ".length();
      ui[248] = (286238 + 192111 - 291002 + 214606 << " ".length()) + (1034711 + 1483495 - 883031 + 209576)
            - (309756 + 222828 - 473873 + 346234 << (" ".length() << " ".length()))
            + (232298 + 551982 - 631230 + 417391 << "   ".length()) << " ".length();
      ui[249] = ((0x12 ^ 0x21) << (" ".length() << " ".length())) + (0x61 ^ 0x40) - -(0 ^ 0xd) + (0x4d ^ 0x48)
            << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      ui[250] = 4833 + 5904 - 5948 + 10314 + (4238 + 6902 - 1330 + 22787)
            - (2824 + 4456 - 6512 + 7051 << (" ".length() << " ".length())) + (33350 + 38733 - 34674 + 11702)
            << (" ".length() << "   ".length());
      ui[251] = 6937967 + 4410969 - 10801180 + 16229459;
      ui[252] = 20 + 128 - -45 + 62 << (" ".length() << "   ".length());
      ui[253] = 213 + 7 - 4 + 39;
      ui[254] = (0x5d ^ 0 ^ (0x8b ^ 0x9a) << (" ".length() << " ".length())) << "   ".length();
      ui[255] = 118 + 70 - -155 + 282 << (" ".length() << (" ".length() << " ".length()));
      ui[256] = ((0xc ^ 0x2d) << (" ".length() << " ".length()) ^ 64 + 123 - 176 + 118)
            << ("   ".length() << " ".length());
      ui[257] = 751 + 3320 - 3249 + 2511 << " ".length();
   }

   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   /**
    * Loops here run while `!isAtLeast50(i, n)`, that is while `i < n`, so an empty collection
    * draws or parses nothing.
    */
   private static boolean isAtLeast50(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isDifferent(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull80(Object value) {
      return value == null;
   }

   /**
    * Callers turn booleans into 1 or 0 before testing them with these helpers.
    */
   private static boolean isNonZero68(int value) {
      return value != 0;
   }

   private static boolean isZero76(int value) {
      return value == 0;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   /**
    * Resets every static field to its Java default and drops the cached screen, tables and
    * constants. Until `cinitclone` runs again, anything that indexes `ui`, `nodeX` or `nodeY`
    * throws `NullPointerException`.
    */
   public static void clears() {
      instance = null;
      backgroundImage = null;
      markerImage = null;
      cursorImage = null;
      imageWidth = 0;
      imageHeight = 0;
      viewX = 0;
      viewY = 0;
      selectedIndex = 0;
      animFrame = 0;
      targetX = 0;
      targetY = 0;
      accelX = 0;
      accelY = 0;
      velocityX = 0;
      velocityY = 0;
      offsetX = 0;
      offsetY = 0;
      limitX = 0;
      limitY = 0;
      hitIndex = 0;
      originX = 0;
      originY = 0;
      nodeX = null;
      nodeY = null;
      prevIndex = 0;
      connecting = false;
      connected = false;
      protocol = null;
      requestSent = false;
      ui = null;
   }
}
