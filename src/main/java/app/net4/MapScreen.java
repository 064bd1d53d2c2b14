/*
 * Shows a row of three level tiles, lets the player pick one with keys or the pointer, and
 * requests the chosen level. A static routine separately fetches an item table and news over a
 * socket. The constructor sizes and places the row from the screen size and pointer support.
 * processInput and onTick move and confirm the selection, render draws each named column from
 * parallel per-column arrays, and onCommand answers the menu buttons. Layout values, key indices
 * and event ids all come from the shared constants array, so initStatics must run before an
 * instance is built. connectAndLoad loops on the connecting flag until a reply parses, then
 * publishes the results to ItemTable, Results and messages and shows the HUD.
 */
package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.ItemTable;
import app.common.Frame;
import app.common.EventHandler;
import app.common.Fonts;
import app.common.Player;
import app.common.Settings;
import app.common.Strings;
import app.common.World;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net2.MapScene;
import app.net3.NetworkClient;
import app.net3.PacketSender;
import app.net6.RecordSync;
import app.net7.MenuItem;
import app.net9.NetworkGame;
import app.net9.StringList;
import unnamed.Renderer;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One shared instance is kept in instance. The event ids given to its MenuItems come back through
 * onCommand, and the base class draws after this class in render.
 */
public final class MapScreen extends NetworkGame implements EventHandler {
   /**
    * Built by randomPiece on first use and dropped by clears. A later randomPiece call then builds
    * a fresh screen from the screen size at that time.
    */
   private static MapScreen instance;
   /**
    * Tile size, gap and row origin are set once in the constructor. processInput hit-tests with
    * the same values render draws with, so changing one of them moves both the picture and the
    * touch area.
    */
   private int tileWidth;
   private int tileHeight;
   private int gap;
   private int originX;
   private int originY;
   /**
    * Column under the cursor: 0 to 2, or -1 after a release outside the row. loadSelectedLevel
    * indexes names with it, so only a non-negative value may reach that call.
    */
   public int selectedIndex;
   /**
    * The per-column arrays are parallel: index i in each describes column i. render reads entries
    * 0 to 2 of each array for every column whose name is non-null, so each array needs at least
    * three entries before the screen is drawn.
    */
   public int[] topTileIds;
   public int[] midTileIds;
   public int[] bottomTileIds;
   public int[] sideTileIds;
   public int[] counts;
   /**
    * A null name marks an empty column. It gets a box but no art or text, and choosing it opens
    * the MapScene screen instead of sending a load request.
    */
   public String[] names;
   public String[] labels;
   /**
    * Variant passed to Player.tileAt when a column's top tile is replaced by a generated one.
    */
   public byte[] variants;
   /**
    * Kept so primaryAction can be set to it after the constructor has built all three MenuItems.
    */
   private MenuItem primaryButton;
   /**
    * Ticks left before a confirmed choice loads. It is set to 5 on a release inside the row and
    * counted down in onTick.
    */
   private int cooldown;
   /**
    * Starts true in the constructor. show clears it as soon as it finds any named column, and
    * while it is still true show moves on to the MapScene screen.
    */
   public boolean levelsFound;
   /**
    * Half the screen height minus two, and rightBound half plus two; for a 208 pixel high screen
    * these are 102 and 106.
    */
   private int leftBound;
   private int rightBound;
   /**
    * Name of the level last requested by loadSelectedLevel. initStatics sets it to the empty
    * string and clears sets it to null.
    */
   public static String levelName;
   /**
    * Polled at the top of every connectAndLoad pass. Being volatile, a write from another thread
    * is seen by the loop. A successful load sets it to false from inside the loop.
    */
   public static volatile boolean connecting;
   /**
    * Set to false for each new socket and then to the result of comparing the server's first reply
    * line.
    */
   public static boolean authenticated;
   /**
    * Collects trimmed message lines from each successful load. This class appends to it and never
    * removes entries.
    */
   public static StringList messages;
   /**
    * Set after the first hello line is written. While it is false, each connectAndLoad pass calls
    * Session.showHelp before pausing.
    */
   public static boolean sentHandshake;
   /**
    * Shared value table. One entry can serve several unrelated roles: constants[7] is 3, which is
    * both the column count and an array index in Player.offsets. Changing an entry changes every use
    * of it.
    */
   private static int[] constants;

   static {
      // Registration and table setup both happen when the class loads, so the constructor and the
      // instance methods can read constants from the start.
      Static.regClass(159);
      initStatics();
   }

   /**
    * Builds a new constants table, sets levelName to the empty string and starts an empty message
    * list. It leaves instance, connecting, authenticated and sentHandshake as they are, so after
    * clears it restores only the part of the state those three fields do not cover.
    */
   public static void initStatics() {
      initConstants();
      levelName = "";
      messages = new StringList();
   }

   /**
    * Returns the shared screen, building it on the first call. The instance keeps the layout
    * computed then, so it does not follow later screen size changes until clears drops it.
    */
   public static MapScreen randomPiece() {
      if (isNull(instance)) {
         instance = new MapScreen();
      }

      return instance;
   }

   /**
    * Default layout: 48 by 85 pixel tiles with a 7 pixel gap, and three tiles centred and then
    * shifted 5 pixels left. On a 176 pixel wide screen originX is ((176 - 144) >> 1) - 5 = 11.
    */
   public MapScreen() {
      this.levelsFound = constants[0] != 0;
      this.leftBound = Session.screenHeight / constants[1] - constants[1];
      this.rightBound = Session.screenHeight / constants[1] + constants[1];
      this.tileWidth = constants[2];
      this.tileHeight = constants[3];
      // Screens narrower than 160 pixels get 32 pixel wide tiles; originX below then centres three
      // of those.
      if (isLess(Session.screenWidth, constants[4])) {
         this.tileWidth = constants[5];
      }

      this.gap = constants[6];
      // The shift binds after the subtraction, so this is half of the spare width. The gaps are
      // not part of the centred width.
      this.originX = (Session.screenWidth - constants[7] * this.tileWidth >> constants[0]) - constants[8];
      // The half tile height is taken off Session.tileHeight and 10 is added. With the 85 pixel
      // tile the row top is Session.tileHeight - 42 + 10.
      this.originY = Session.tileHeight - (this.tileHeight >> constants[0]) + constants[9];
      // Pointer screens wider than 200 pixels use 74 by 110 tiles with a 25 pixel gap, a 20 pixel
      // left shift and no extra vertical offset. On a 320 pixel screen originX is ((320 - 222) >>
      // 1) - 20 = 29.
      if (isNonZero(Session.pointerEnabled ? 1 : 0) && isGreater(Session.screenWidth, constants[10])) {
         this.tileWidth = constants[11];
         this.gap = constants[12];
         this.tileHeight = constants[13];
         this.originX = (Session.screenWidth - constants[7] * this.tileWidth >> constants[0]) - constants[14];
         this.originY = Session.tileHeight - (this.tileHeight >> constants[0]);
         // From 201 to 319 pixels wide, the gap and the left shift both drop to 6. At 240 pixels
         // originX becomes ((240 - 222) >> 1) - 6 = 3.
         if (isLess(Session.screenWidth, constants[15])) {
            this.gap = constants[16];
            this.originX = (Session.screenWidth - constants[7] * this.tileWidth >> constants[0]) - constants[16];
         }
      }

      // Each MenuItem sends its event id to this screen's onCommand: 1000 for the two choose
      // actions and 1001 for the right action.
      this.primaryAction = null;
      this.primaryButton = new MenuItem(Strings.primaryLabel, this, constants[17], null);
      this.secondaryAction = new MenuItem("", this, constants[17], null);
      this.tertiaryAction = new MenuItem(Strings.rightLabel, this, constants[18], null);
      this.primaryAction = this.primaryButton;
      // Pointer screens lose both choose buttons. A choice there is confirmed by a release inside
      // the row, which starts the cooldown.
      if (isNonZero(Session.pointerEnabled ? 1 : 0)) {
         this.secondaryAction = null;
         this.primaryAction = null;
      }

      // Pointer screens 320 pixels wide or more put the right button 88 pixels right of centre and
      // 26 pixels above the bottom. On a 320 by 240 screen that is x 248, y 214.
      if (isNonZero(Session.pointerEnabled ? 1 : 0) && isGreaterOrEqual(Session.screenWidth, constants[15])) {
         this.tertiaryAction.x = Session.screenWidth / constants[1] + constants[19];
         this.tertiaryAction.y = Session.screenHeight - constants[20];
      }
   }

   /**
    * Needs selectedIndex within names; both callers check that it is non-negative first. This is
    * the single place where a level request is sent.
    */
   private void loadSelectedLevel() {
      // A named column records its name, sends it through PacketSender, shows the prompt alert and
      // sets overlayVisible to true. An empty column switches to the MapScene screen instead.
      if (isNotNull(this.names[this.selectedIndex])) {
         levelName = this.names[this.selectedIndex];
         PacketSender.getInstance().sendCmdMinus28Minus126(this.names[this.selectedIndex]);
         Session.showAlert(Strings.promptText);
         Session.overlayVisible = constants[0] != 0;
      } else {
         MapScene.randomType().show();
      }
   }

   @Override
   public final void processInput() {
      // The base class handles its input before the selection changes here, and the Session flag
      // resets at the end run after both.
      super.processInput();
      // Key flag 6 moves right and key flag 4 moves left, and both wrap inside the three columns.
      // From 2, right gives 0; from 0, left gives 2. With no selection (-1), right gives 0 and
      // left gives 2.
      if (isNonZero(Session.keyPressedFlags[constants[16]] ? 1 : 0)) {
         this.selectedIndex += constants[0];
         if (isGreaterOrEqual(this.selectedIndex, constants[7])) {
            this.selectedIndex = constants[21];
         }
      }

      if (isNonZero(Session.keyPressedFlags[constants[22]] ? 1 : 0)) {
         this.selectedIndex -= constants[0];
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = constants[1];
         }
      }

      // While the pointer is down inside the row, the column is the pointer offset divided by the
      // tile pitch, and the gap after each tile counts as part of that tile. With 74 pixel tiles
      // and a 25 pixel gap, an offset of 150 gives 150 / 99 = 1.
      if (isNonZero(Session.pointerDown ? 1 : 0)
         && isNonZero(
            Session.isTouched(this.originX, this.originY, constants[7] * (this.tileWidth + this.gap), this.tileHeight) ? 1 : 0
         )) {
         int column;
         // Clamped to 0..2 so the column always indexes the three-entry arrays. Java division
         // truncates toward zero, so an offset of -150 with a 99 pixel pitch gives -1, which
         // becomes 0.
         if (isGreater(column = (Session.pointerX - this.originX) / (this.tileWidth + this.gap), constants[1])) {
            column = constants[1];
         }

         if (isNegative(column)) {
            column = constants[21];
         }

         this.selectedIndex = column;
      }

      // When the pointer-cancel flag is set, a position inside the row starts a five tick
      // countdown to loading the selected column. A position outside clears the selection to -1,
      // so nothing loads.
      if (isNonZero(Session.pointerCancelled ? 1 : 0)) {
         if (isNonZero(
            Session.isTouched(this.originX, this.originY, constants[7] * (this.tileWidth + this.gap), this.tileHeight) ? 1 : 0
         )) {
            // onTick loads when this reaches zero, using whatever selectedIndex holds at that
            // moment.
            this.cooldown = constants[8];
         } else {
            this.selectedIndex = constants[23];
         }
      }

      Session.resetFlagsS();
      Session.resetFlagsR();
   }

   @Override
   public final void onTick() {
      // scrollOffset advances one step per tick and wraps back to 100 once it passes three screen
      // widths plus 100. On a 176 pixel screen the limit is 628, so the wrap happens when the
      // offset reaches 629.
      if (isGreater(World.scrollOffset += constants[0], Session.screenWidth * constants[7] + constants[24])) {
         World.scrollOffset = constants[24];
      }

      // The countdown only moves while positive. When a decrement lands on zero and a column is
      // still selected, the level loads once. A release outside the row during the countdown sets
      // selectedIndex to -1 and so cancels the load.
      if (isPositive(this.cooldown)) {
         this.cooldown -= constants[0];
         if (isZero(this.cooldown) && isNonNegative(this.selectedIndex)) {
            this.loadSelectedLevel();
         }
      }
   }

   @Override
   public final void show() {
      Renderer2.releaseImages();
      // System.gc only requests a collection; the JVM may ignore it.
      System.gc();
      super.show();
      // Scans names for the first non-null entry. names must be set before show, since its length
      // bounds the scan. The first named column ends the scan and clears levelsFound.
      int index = constants[21];

      while (!isGreaterOrEqual(index, this.names.length)) {
         if (!isNotNull(this.names[index])) {
            index++;
            continue;
         }

         this.levelsFound = constants[21] != 0;
         break;
      }

      // Shows the MapScene screen when levelsFound is still true, which after a fresh constructor
      // means every name is null. This method never sets the flag back to true, so after an
      // earlier show has cleared it, a later show with all names null stays on this screen.
      if (isNonZero(this.levelsFound ? 1 : 0)) {
         MapScene.randomType().show();
      }
   }

   @Override
   public final void render(ScaledGraphics g) {
      // Drawing order: the scene, then the three boxes, then tile art and text, and finally the
      // base class on top of all of it.
      Session.drawScene(g);

      // Every column gets a box whether or not it has a name. Only the selected one gets the
      // highlight fill, and each box is outlined. With originX 11, 48 pixel tiles and 7 pixel
      // gaps, the boxes start at x 11, 66 and 121.
      for (int col = constants[21]; !isGreaterOrEqual(col, constants[7]); col++) {
         if (isEqual(this.selectedIndex, col)) {
            Renderer.fillHighlight(this.originX + col * (this.tileWidth + this.gap), this.originY, this.tileWidth, this.tileHeight, g);
         } else {
            Renderer.fillBackground(this.originX + col * (this.tileWidth + this.gap), this.originY, this.tileWidth, this.tileHeight, g);
         }

         Renderer.drawOutline(this.originX + col * (this.tileWidth + this.gap), this.originY, this.tileWidth, this.tileHeight, g);
      }

      // Only named columns get tile art and text; an empty column keeps just its box.
      for (int index = constants[21]; !isGreaterOrEqual(index, constants[7]); index++) {
         if (isNotNull(this.names[index])) {
            // Tile ids index World.frames directly and must be valid for every named column.
            Frame topTile = World.frames[this.topTileIds[index]];
            Frame midTile = World.frames[this.midTileIds[index]];
            Frame bottomTile = World.frames[this.bottomTileIds[index]];
            Frame sideTile = World.frames[this.sideTileIds[index]];
            // Fall back to a generated tile when a frame of the top tile is missing or not loaded yet.
            if (isNotNull(topTile.parts) && isGreaterOrEqual(topTile.parts.length, constants[25])) {
               // A top tile is kept only when it has at least 8 parts that are all non-null and
               // ready in Renderer2. The first missing or unready part ends the check. Only the
               // top layer has this fallback; the side, middle and bottom frames are drawn from
               // World.frames as they are.
               int frame = constants[21];

               while (true) {
                  if (isGreaterOrEqual(frame, topTile.parts.length)) {
                     break;
                  }

                  if (isNotNull(topTile.parts[frame]) && !isZero(Renderer2.isFrameReady(topTile.parts[frame].imageId) ? 1 : 0)) {
                     frame++;
                  } else {
                     Player.refresh();
                     // Both fallback paths call Player.refresh before looking up the generated
                     // tile for this column's variant.
                     topTile = Player.tileAt(this.variants[index]);
                     break;
                  }
               }
            } else {
               Player.refresh();
               topTile = Player.tileAt(this.variants[index]);
            }

            // centerX is the middle of the column. With originX 11, 48 pixel tiles and 7 pixel
            // gaps, column 1 gives 11 + 55 + 24 = 90.
            int centerX = this.originX + index * (this.tileWidth + this.gap) + this.tileWidth / constants[1];
            // Every layer on this screen reads row 0 of Player.offsets.
            int frameSet = constants[21];
            // Key-driven screens anchor the figure 16 pixels below the tile middle and show text
            // only for the selected column. Pointer screens anchor it 5 pixels above the middle
            // and label every named column.
            if (isZero(Session.pointerEnabled ? 1 : 0)) {
               // With an 85 pixel tile, baseY is originY + 42 + 16 = originY + 58.
               int baseY = this.originY + this.tileHeight / constants[1] + constants[26];
               // Layers are drawn side, middle, bottom, top, and each one covers the one before.
               // In Player.offsets, entry 0 of a layer is the part index, entry 1 is added to x,
               // and entry 2 is subtracted from y.
               Renderer2.drawFrame(
                  g,
                  sideTile.parts[Player.offsets[frameSet][constants[7]][constants[21]]].imageId,
                  centerX
                     + Player.offsets[frameSet][constants[7]][constants[0]]
                     + sideTile.parts[Player.offsets[frameSet][constants[7]][constants[21]]].offsetX,
                  baseY
                     - Player.offsets[frameSet][constants[7]][constants[1]]
                     + sideTile.parts[Player.offsets[frameSet][constants[7]][constants[21]]].offsetY,
                  constants[21],
                  constants[21]
               );
               // The side layer above reads Player.offsets[0][3]. This middle layer reads [0][1],
               // the bottom layer [0][2] and the top layer [0][0].
               Renderer2.drawFrame(
                  g,
                  midTile.parts[Player.offsets[frameSet][constants[0]][constants[21]]].imageId,
                  centerX
                     + Player.offsets[frameSet][constants[0]][constants[0]]
                     + midTile.parts[Player.offsets[frameSet][constants[0]][constants[21]]].offsetX,
                  baseY
                     - Player.offsets[frameSet][constants[0]][constants[1]]
                     + midTile.parts[Player.offsets[frameSet][constants[0]][constants[21]]].offsetY,
                  constants[21],
                  constants[21]
               );
               Renderer2.drawFrame(
                  g,
                  bottomTile.parts[Player.offsets[frameSet][constants[1]][constants[21]]].imageId,
                  centerX
                     + Player.offsets[frameSet][constants[1]][constants[0]]
                     + bottomTile.parts[Player.offsets[frameSet][constants[1]][constants[21]]].offsetX,
                  baseY
                     - Player.offsets[frameSet][constants[1]][constants[1]]
                     + bottomTile.parts[Player.offsets[frameSet][constants[1]][constants[21]]].offsetY,
                  constants[21],
                  constants[21]
               );
               // The top tile may be the generated fallback, so its parts array must also cover
               // the part index taken from offsets[0][0].
               Renderer2.drawFrame(
                  g,
                  topTile.parts[Player.offsets[frameSet][constants[21]][constants[21]]].imageId,
                  centerX
                     + Player.offsets[frameSet][constants[21]][constants[0]]
                     + topTile.parts[Player.offsets[frameSet][constants[21]][constants[21]]].offsetX,
                  baseY
                     - Player.offsets[frameSet][constants[21]][constants[1]]
                     + topTile.parts[Player.offsets[frameSet][constants[21]][constants[21]]].offsetY,
                  constants[21],
                  constants[21]
               );
               // Text for the selected column is drawn at x Session.tileWidth with alignment 2, at
               // three heights above the row: the name 45 pixels above originY, the count 28 above
               // and the label 16 above. Because x is fixed, the text sits at the same spot
               // whichever column is chosen.
               if (isEqual(this.selectedIndex, index)) {
                  // The name line joins labelParts[0], the text StringDecoder builds from the two
                  // byte arrays, and the column name.
                  Fonts.font
                     .drawText(
                        g,
                        Strings.labelParts[constants[21]]
                           + StringDecoder.decryptBlowfish(
                              StringDecoder.packBytes(
                                 new byte[]{
                                    (byte)constants[21],
                                    (byte)constants[27],
                                    (byte)constants[21],
                                    (byte)constants[28],
                                    (byte)constants[21],
                                    (byte)constants[29],
                                    (byte)constants[21],
                                    (byte)constants[30],
                                    (byte)constants[21],
                                    (byte)constants[30],
                                    (byte)constants[21],
                                    (byte)constants[33],
                                    (byte)constants[21],
                                    (byte)constants[28],
                                    (byte)constants[21],
                                    (byte)constants[27]
                                 }
                              ),
                              StringDecoder.packBytes(
                                 new byte[]{
                                    (byte)constants[21],
                                    (byte)constants[39],
                                    (byte)constants[21],
                                    (byte)constants[24],
                                    (byte)constants[21],
                                    (byte)constants[40],
                                    (byte)constants[21],
                                    (byte)constants[41],
                                    (byte)constants[21],
                                    (byte)constants[42],
                                    (byte)constants[21],
                                    (byte)constants[30],
                                    (byte)constants[21],
                                    (byte)constants[43],
                                    (byte)constants[21],
                                    (byte)constants[44],
                                    (byte)constants[21],
                                    (byte)constants[46],
                                    (byte)constants[21],
                                    (byte)constants[49],
                                    (byte)constants[21],
                                    (byte)constants[29],
                                    (byte)constants[21],
                                    (byte)constants[53]
                                 }
                              )
                           )
                           + this.names[index],
                        Session.tileWidth,
                        this.originY - constants[54],
                        constants[1]
                     );
                  // The count line joins labelParts[1], the same decoded text as the name line and
                  // counts[index], drawn in the small font with fontColor.
                  Fonts.smallFont
                     .drawTextColored(
                        g,
                        Strings.labelParts[constants[0]]
                           + StringDecoder.decryptBlowfish(
                              StringDecoder.packBytes(
                                 new byte[]{
                                    (byte)constants[21],
                                    (byte)constants[27],
                                    (byte)constants[21],
                                    (byte)constants[28],
                                    (byte)constants[21],
                                    (byte)constants[29],
                                    (byte)constants[21],
                                    (byte)constants[30],
                                    (byte)constants[21],
                                    (byte)constants[30],
                                    (byte)constants[21],
                                    (byte)constants[33],
                                    (byte)constants[21],
                                    (byte)constants[28],
                                    (byte)constants[21],
                                    (byte)constants[27]
                                 }
                              ),
                              StringDecoder.packBytes(
                                 new byte[]{
                                    (byte)constants[21],
                                    (byte)constants[39],
                                    (byte)constants[21],
                                    (byte)constants[24],
                                    (byte)constants[21],
                                    (byte)constants[40],
                                    (byte)constants[21],
                                    (byte)constants[41],
                                    (byte)constants[21],
                                    (byte)constants[42],
                                    (byte)constants[21],
                                    (byte)constants[30],
                                    (byte)constants[21],
                                    (byte)constants[43],
                                    (byte)constants[21],
                                    (byte)constants[44],
                                    (byte)constants[21],
                                    (byte)constants[46],
                                    (byte)constants[21],
                                    (byte)constants[49],
                                    (byte)constants[21],
                                    (byte)constants[29],
                                    (byte)constants[21],
                                    (byte)constants[53]
                                 }
                              )
                           )
                           + this.counts[index],
                        Session.tileWidth,
                        this.originY - constants[55],
                        constants[1],
                        Fonts.fontColor
                     );
                  Fonts.smallFont.drawTextColored(g, this.labels[index], Session.tileWidth, this.originY - constants[26], constants[1], Fonts.fontColor);
               }
            } else {
               // The figure is anchored 5 pixels above the tile middle. That is originY + 37 with
               // an 85 pixel tile and originY + 50 with the 110 pixel pointer tile.
               int baseY = this.originY + this.tileHeight / constants[1] - constants[8];
               Renderer2.drawFrame(
                  g,
                  sideTile.parts[Player.offsets[frameSet][constants[7]][constants[21]]].imageId,
                  centerX
                     + Player.offsets[frameSet][constants[7]][constants[0]]
                     + sideTile.parts[Player.offsets[frameSet][constants[7]][constants[21]]].offsetX,
                  baseY
                     - Player.offsets[frameSet][constants[7]][constants[1]]
                     + sideTile.parts[Player.offsets[frameSet][constants[7]][constants[21]]].offsetY,
                  constants[21],
                  constants[21]
               );
               Renderer2.drawFrame(
                  g,
                  midTile.parts[Player.offsets[frameSet][constants[0]][constants[21]]].imageId,
                  centerX
                     + Player.offsets[frameSet][constants[0]][constants[0]]
                     + midTile.parts[Player.offsets[frameSet][constants[0]][constants[21]]].offsetX,
                  baseY
                     - Player.offsets[frameSet][constants[0]][constants[1]]
                     + midTile.parts[Player.offsets[frameSet][constants[0]][constants[21]]].offsetY,
                  constants[21],
                  constants[21]
               );
               Renderer2.drawFrame(
                  g,
                  bottomTile.parts[Player.offsets[frameSet][constants[1]][constants[21]]].imageId,
                  centerX
                     + Player.offsets[frameSet][constants[1]][constants[0]]
                     + bottomTile.parts[Player.offsets[frameSet][constants[1]][constants[21]]].offsetX,
                  baseY
                     - Player.offsets[frameSet][constants[1]][constants[1]]
                     + bottomTile.parts[Player.offsets[frameSet][constants[1]][constants[21]]].offsetY,
                  constants[21],
                  constants[21]
               );
               Renderer2.drawFrame(
                  g,
                  topTile.parts[Player.offsets[frameSet][constants[21]][constants[21]]].imageId,
                  centerX
                     + Player.offsets[frameSet][constants[21]][constants[0]]
                     + topTile.parts[Player.offsets[frameSet][constants[21]][constants[21]]].offsetX,
                  baseY
                     - Player.offsets[frameSet][constants[21]][constants[1]]
                     + topTile.parts[Player.offsets[frameSet][constants[21]][constants[21]]].offsetY,
                  constants[21],
                  constants[21]
               );
               // Pointer screens label every named column below the figure, centred on centerX.
               // With a 110 pixel tile, the name sits at originY + 60, the count at originY + 77
               // and the label at originY + 89.
               Fonts.font.drawText(g, this.names[index], centerX, this.originY + this.tileHeight / constants[1] + constants[8], constants[1]);
               // The count line is built as on key screens: labelParts[1], the decoded text and
               // counts[index].
               Fonts.smallFont
                  .drawText(
                     g,
                     Strings.labelParts[constants[0]]
                        + StringDecoder.decryptBlowfish(
                           StringDecoder.packBytes(
                              new byte[]{
                                 (byte)constants[21],
                                 (byte)constants[27],
                                 (byte)constants[21],
                                 (byte)constants[28],
                                 (byte)constants[21],
                                 (byte)constants[29],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[33],
                                 (byte)constants[21],
                                 (byte)constants[28],
                                 (byte)constants[21],
                                 (byte)constants[27]
                              }
                           ),
                           StringDecoder.packBytes(
                              new byte[]{
                                 (byte)constants[21],
                                 (byte)constants[39],
                                 (byte)constants[21],
                                 (byte)constants[24],
                                 (byte)constants[21],
                                 (byte)constants[40],
                                 (byte)constants[21],
                                 (byte)constants[41],
                                 (byte)constants[21],
                                 (byte)constants[42],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[43],
                                 (byte)constants[21],
                                 (byte)constants[44],
                                 (byte)constants[21],
                                 (byte)constants[46],
                                 (byte)constants[21],
                                 (byte)constants[49],
                                 (byte)constants[21],
                                 (byte)constants[29],
                                 (byte)constants[21],
                                 (byte)constants[53]
                              }
                           )
                        )
                        + this.counts[index],
                     centerX,
                     this.originY + this.tileHeight / constants[1] + constants[51],
                     constants[1]
                  );
               // The label line is left out on screens 200 pixels wide or less.
               if (isGreater(Session.screenWidth, constants[10])) {
                  Fonts.smallFont
                     .drawText(
                        g,
                        this.labels[index],
                        centerX,
                        this.originY + this.tileHeight / constants[1] + constants[56],
                        constants[1]
                     );
               }
            }
         }
      }

      super.render(g);
   }

   @Override
   public final void onCommand(int eventId, Object source) {
      // Ids 1000 and 1001 are the ones given to the MenuItems in the constructor, from
      // constants[17] and constants[18]. Any other id is ignored.
      switch (eventId) {
         case 1000:
            // Nothing is chosen after a release outside the row (-1).
            if (isNonNegative(this.selectedIndex)) {
               this.loadSelectedLevel();
            }
            break;
         case 1001:
            // The right action drops the network link before pausing the session.
            NetworkClient.getInstance().disconnect();
            Session.instance.setPaused();
      }
   }

   // Retries every few seconds while connecting is set; a successful load clears it.
   public static void connectAndLoad() {
      // Each pass pauses 3120 ms, opens a fresh socket, sends the hello line, checks the reply
      // and, when it matches, reads the whole payload. A failure shows a status text and the loop
      // tries again. The loop ends after a complete parse, after an interrupt during the pause, or
      // when connecting is cleared from outside.
      while (isNonZero(connecting ? 1 : 0)) {
         try {
            // Help is shown on each pass until the first hello line is written. sentHandshake
            // stays true after that until clears.
            if (isZero(sentHandshake ? 1 : 0)) {
               Session.showHelp();
            }

            // The pause comes before the first attempt too, so the first connection starts about
            // three seconds after the call. The calling thread is blocked for that time.
            Thread.sleep(3120L);
            // The host name is built by StringDecoder from two byte arrays on every pass. An
            // exception here or in showHelp skips the connection; the last catch drops it, and the
            // next pass starts.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.packBytes(
                  new byte[]{
                     (byte)constants[21],
                     (byte)constants[57],
                     (byte)constants[21],
                     (byte)constants[30],
                     (byte)constants[21],
                     (byte)constants[57],
                     (byte)constants[21],
                     (byte)constants[33],
                     (byte)constants[21],
                     (byte)constants[24],
                     (byte)constants[21],
                     (byte)constants[58],
                     (byte)constants[21],
                     (byte)constants[59],
                     (byte)constants[21],
                     (byte)constants[30]
                  }
               ),
               StringDecoder.packBytes(
                  new byte[]{
                     (byte)constants[21],
                     (byte)constants[60],
                     (byte)constants[21],
                     (byte)constants[61],
                     (byte)constants[21],
                     (byte)constants[62],
                     (byte)constants[21],
                     (byte)constants[63],
                     (byte)constants[21],
                     (byte)constants[64],
                     (byte)constants[21],
                     (byte)constants[60],
                     (byte)constants[21],
                     (byte)constants[13],
                     (byte)constants[21],
                     (byte)constants[65],
                     (byte)constants[21],
                     (byte)constants[66],
                     (byte)constants[21],
                     (byte)constants[67],
                     (byte)constants[21],
                     (byte)constants[63],
                     (byte)constants[21],
                     (byte)constants[57],
                     (byte)constants[21],
                     (byte)constants[42],
                     (byte)constants[21],
                     (byte)constants[69],
                     (byte)constants[21],
                     (byte)constants[71],
                     (byte)constants[21],
                     (byte)constants[27],
                     (byte)constants[21],
                     (byte)constants[63],
                     (byte)constants[21],
                     (byte)constants[76],
                     (byte)constants[21],
                     (byte)constants[79],
                     (byte)constants[21],
                     (byte)constants[82],
                     (byte)constants[21],
                     (byte)constants[29],
                     (byte)constants[21],
                     (byte)constants[63],
                     (byte)constants[21],
                     (byte)constants[53],
                     (byte)constants[21],
                     (byte)constants[53]
                  }
               )
            );
            // Port taken from the shared constants table.
            int port = constants[90];

            // try-with-resources closes the socket at the end of each pass, including the break
            // after a good load and any exception. No connection carries over between attempts.
            try (Socket socket = SocketFactory.connect(host, port)) {
               // autoFlush is true, so println sends the hello line at once instead of leaving it
               // buffered while the code waits on readLine.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[0] != 0
               );
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
               );
               // Each new socket starts unauthenticated, so the hello line is written on every
               // attempt before reading.
               authenticated = constants[21] != 0;
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(Protocol.title);
                  sentHandshake = constants[0] != 0;
               }

               // readLine returns null if the server closes the connection before replying. trim
               // then throws NullPointerException, and the outer catch turns it into a status
               // message.
               String reply = reader.readLine().trim();
               // After trimming, the reply must equal the expected text exactly. Anything else
               // takes the else branch, which shows the server's next line.
               authenticated = reply.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.packBytes(
                        new byte[]{
                           (byte)constants[21],
                           (byte)constants[59],
                           (byte)constants[21],
                           (byte)constants[39],
                           (byte)constants[21],
                           (byte)constants[29],
                           (byte)constants[21],
                           (byte)constants[59],
                           (byte)constants[21],
                           (byte)constants[39],
                           (byte)constants[21],
                           (byte)constants[30],
                           (byte)constants[21],
                           (byte)constants[57],
                           (byte)constants[21],
                           (byte)constants[58]
                        }
                     ),
                     StringDecoder.packBytes(
                        new byte[]{
                           (byte)constants[21],
                           (byte)constants[42],
                           (byte)constants[21],
                           (byte)constants[46],
                           (byte)constants[21],
                           (byte)constants[91],
                           (byte)constants[21],
                           (byte)constants[92],
                           (byte)constants[21],
                           (byte)constants[91],
                           (byte)constants[21],
                           (byte)constants[93],
                           (byte)constants[21],
                           (byte)constants[94],
                           (byte)constants[21],
                           (byte)constants[95],
                           (byte)constants[21],
                           (byte)constants[96],
                           (byte)constants[21],
                           (byte)constants[63],
                           (byte)constants[21],
                           (byte)constants[82],
                           (byte)constants[21],
                           (byte)constants[53]
                        }
                     )
                  )
               );
               // The payload is read in a fixed order: title, a line count, that many body lines,
               // then footer, record line and message line.
               if (isNonZero(authenticated ? 1 : 0)) {
                  String title = reader.readLine();
                  // A count that is not a number throws NumberFormatException, which the outer
                  // catch reports. A count of 0 or less leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line gets the decoded separator appended, so the body also ends with
                  // one. With a count of 2 and lines a and b, the body is a, separator, b,
                  // separator.
                  for (int line = constants[21]; line < lineCount; line++) {
                     String text = reader.readLine();
                     // If the connection closes before the promised number of lines has arrived,
                     // EOFException is raised here instead of null being appended.
                     if (isNull(text)) {
                        throw new EOFException();
                     }

                     body.append(text).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytes(
                              new byte[]{
                                 (byte)constants[21],
                                 (byte)constants[2],
                                 (byte)constants[21],
                                 (byte)constants[97],
                                 (byte)constants[21],
                                 (byte)constants[39],
                                 (byte)constants[21],
                                 (byte)constants[49],
                                 (byte)constants[21],
                                 (byte)constants[27],
                                 (byte)constants[21],
                                 (byte)constants[57],
                                 (byte)constants[21],
                                 (byte)constants[97],
                                 (byte)constants[21],
                                 (byte)constants[98]
                              }
                           ),
                           StringDecoder.packBytes(
                              new byte[]{
                                 (byte)constants[21],
                                 (byte)constants[99],
                                 (byte)constants[21],
                                 (byte)constants[44],
                                 (byte)constants[21],
                                 (byte)constants[24],
                                 (byte)constants[21],
                                 (byte)constants[100],
                                 (byte)constants[21],
                                 (byte)constants[57],
                                 (byte)constants[21],
                                 (byte)constants[76],
                                 (byte)constants[21],
                                 (byte)constants[71],
                                 (byte)constants[21],
                                 (byte)constants[64],
                                 (byte)constants[21],
                                 (byte)constants[101],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[3],
                                 (byte)constants[21],
                                 (byte)constants[53]
                              }
                           )
                        )
                     );
                  }

                  String footer = reader.readLine();
                  String recordData = reader.readLine();
                  String messageData = reader.readLine();
                  // The message line is split before the record parse begins. An exception here is
                  // reported by the outer catch, while one in the record parse is reported by the
                  // inner catch.
                  String[] messageLines = Network.split(
                     messageData,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(
                           new byte[]{
                              (byte)constants[21],
                              (byte)constants[24],
                              (byte)constants[21],
                              (byte)constants[2],
                              (byte)constants[21],
                              (byte)constants[58],
                              (byte)constants[21],
                              (byte)constants[28],
                              (byte)constants[21],
                              (byte)constants[2],
                              (byte)constants[21],
                              (byte)constants[30],
                              (byte)constants[21],
                              (byte)constants[102],
                              (byte)constants[21],
                              (byte)constants[27]
                           }
                        ),
                        StringDecoder.packBytes(
                           new byte[]{
                              (byte)constants[21],
                              (byte)constants[58],
                              (byte)constants[21],
                              (byte)constants[42],
                              (byte)constants[21],
                              (byte)constants[103],
                              (byte)constants[21],
                              (byte)constants[64],
                              (byte)constants[21],
                              (byte)constants[66],
                              (byte)constants[21],
                              (byte)constants[58],
                              (byte)constants[21],
                              (byte)constants[60],
                              (byte)constants[21],
                              (byte)constants[65],
                              (byte)constants[21],
                              (byte)constants[28],
                              (byte)constants[21],
                              (byte)constants[99],
                              (byte)constants[21],
                              (byte)constants[82],
                              (byte)constants[21],
                              (byte)constants[53]
                           }
                        )
                     )
                  );

                  // Any open dialog is cleared before the record parse, so it stays cleared even
                  // if the parse fails.
                  Session.activeDialog = null;

                  try {
                     // Records are split with the same delimiter text as the message line. Each
                     // record is then split into fields with a second delimiter.
                     String[] records = Network.split(
                        recordData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytes(
                              new byte[]{
                                 (byte)constants[21],
                                 (byte)constants[24],
                                 (byte)constants[21],
                                 (byte)constants[2],
                                 (byte)constants[21],
                                 (byte)constants[58],
                                 (byte)constants[21],
                                 (byte)constants[28],
                                 (byte)constants[21],
                                 (byte)constants[2],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[102],
                                 (byte)constants[21],
                                 (byte)constants[27]
                              }
                           ),
                           StringDecoder.packBytes(
                              new byte[]{
                                 (byte)constants[21],
                                 (byte)constants[58],
                                 (byte)constants[21],
                                 (byte)constants[42],
                                 (byte)constants[21],
                                 (byte)constants[103],
                                 (byte)constants[21],
                                 (byte)constants[64],
                                 (byte)constants[21],
                                 (byte)constants[66],
                                 (byte)constants[21],
                                 (byte)constants[58],
                                 (byte)constants[21],
                                 (byte)constants[60],
                                 (byte)constants[21],
                                 (byte)constants[65],
                                 (byte)constants[21],
                                 (byte)constants[28],
                                 (byte)constants[21],
                                 (byte)constants[99],
                                 (byte)constants[21],
                                 (byte)constants[82],
                                 (byte)constants[21],
                                 (byte)constants[53]
                              }
                           )
                        )
                     );
                     // All five arrays are sized from the record count and filled by the same r. A
                     // given r refers to one record in every array. They replace the table only
                     // once every record has parsed, so a bad record keeps the previous table.
                     String[] names = new String[records.length];
                     String[] values = new String[records.length];
                     short[] weights = new short[records.length];
                     byte[] levels = new byte[records.length];
                     int[] ids = new int[records.length];

                     for (int r = constants[21]; r < records.length; r++) {
                        // Trimming comes before the field split, so spaces around a record do not
                        // reach its first or last field.
                        String record = records[r].trim();
                        String[] fields = Network.split(
                           record,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.packBytes(
                                 new byte[]{
                                    (byte)constants[21],
                                    (byte)constants[104],
                                    (byte)constants[21],
                                    (byte)constants[57],
                                    (byte)constants[21],
                                    (byte)constants[49],
                                    (byte)constants[21],
                                    (byte)constants[102],
                                    (byte)constants[21],
                                    (byte)constants[2],
                                    (byte)constants[21],
                                    (byte)constants[57],
                                    (byte)constants[21],
                                    (byte)constants[29],
                                    (byte)constants[21],
                                    (byte)constants[59]
                                 }
                              ),
                              StringDecoder.packBytes(
                                 new byte[]{
                                    (byte)constants[21],
                                    (byte)constants[27],
                                    (byte)constants[21],
                                    (byte)constants[40],
                                    (byte)constants[21],
                                    (byte)constants[46],
                                    (byte)constants[21],
                                    (byte)constants[59],
                                    (byte)constants[21],
                                    (byte)constants[2],
                                    (byte)constants[21],
                                    (byte)constants[58],
                                    (byte)constants[21],
                                    (byte)constants[105],
                                    (byte)constants[21],
                                    (byte)constants[106],
                                    (byte)constants[21],
                                    (byte)constants[107],
                                    (byte)constants[21],
                                    (byte)constants[96],
                                    (byte)constants[21],
                                    (byte)constants[2],
                                    (byte)constants[21],
                                    (byte)constants[53]
                                 }
                              )
                           )
                        );
                        // Fields 0 to 3 are name, value, weight and level, and extra fields are
                        // ignored. A record with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException.
                        names[r] = fields[constants[21]];
                        values[r] = fields[constants[0]];
                        // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte only
                        // -128 to 127. A weight of 40000 or a level of 200 throws
                        // NumberFormatException, and the old table stays in place.
                        weights[r] = Short.parseShort(fields[constants[1]]);
                        levels[r] = Byte.parseByte(fields[constants[7]]);
                        // ids stores each record's position in the list, so ids[r] is r.
                        ids[r] = r;
                     }

                     // All five tables are replaced here from arrays filled by the same loop, so
                     // an index into one matches the same record in the others.
                     ItemTable.names = names;
                     ItemTable.values = values;
                     ItemTable.weights = weights;
                     ItemTable.levels = levels;
                     ItemTable.ids = ids;

                     // The three news items go in as title, body, footer. Readers of Results.messages3
                     // rely on that order.
                     Results.messages3.addElement(title);
                     Results.messages3.addElement(body.toString());
                     Results.messages3.addElement(footer);

                     // Message lines are trimmed and appended after whatever earlier loads added.
                     for (int n = constants[21]; n < messageLines.length; n++) {
                        messages.addElement(messageLines[n].trim());
                     }

                     // saveTable runs after all five arrays have been assigned, so it stores the
                     // new table as a whole.
                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // Clearing connecting and breaking out ends the loop; the socket is closed by
                     // the try-with-resources on the way out.
                     connecting = constants[21] != 0;
                     break;
                  } catch (Exception e) {
                     Session.showStatus(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.packBytes(
                              new byte[]{
                                 (byte)constants[21],
                                 (byte)constants[28],
                                 (byte)constants[21],
                                 (byte)constants[98],
                                 (byte)constants[21],
                                 (byte)constants[29],
                                 (byte)constants[21],
                                 (byte)constants[98],
                                 (byte)constants[21],
                                 (byte)constants[28],
                                 (byte)constants[21],
                                 (byte)constants[29],
                                 (byte)constants[21],
                                 (byte)constants[102],
                                 (byte)constants[21],
                                 (byte)constants[24]
                              }
                           ),
                           StringDecoder.packBytes(
                              new byte[]{
                                 (byte)constants[21],
                                 (byte)constants[108],
                                 (byte)constants[21],
                                 (byte)constants[67],
                                 (byte)constants[21],
                                 (byte)constants[102],
                                 (byte)constants[21],
                                 (byte)constants[97],
                                 (byte)constants[21],
                                 (byte)constants[109],
                                 (byte)constants[21],
                                 (byte)constants[86],
                                 (byte)constants[21],
                                 (byte)constants[69],
                                 (byte)constants[21],
                                 (byte)constants[41],
                                 (byte)constants[21],
                                 (byte)constants[71],
                                 (byte)constants[21],
                                 (byte)constants[110],
                                 (byte)constants[21],
                                 (byte)constants[102],
                                 (byte)constants[21],
                                 (byte)constants[92],
                                 (byte)constants[21],
                                 (byte)constants[111],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[27],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[82],
                                 (byte)constants[21],
                                 (byte)constants[86],
                                 (byte)constants[21],
                                 (byte)constants[91],
                                 (byte)constants[21],
                                 (byte)constants[112],
                                 (byte)constants[21],
                                 (byte)constants[99],
                                 (byte)constants[21],
                                 (byte)constants[66],
                                 (byte)constants[21],
                                 (byte)constants[109],
                                 (byte)constants[21],
                                 (byte)constants[65],
                                 (byte)constants[21],
                                 (byte)constants[93],
                                 (byte)constants[21],
                                 (byte)constants[2],
                                 (byte)constants[21],
                                 (byte)constants[104],
                                 (byte)constants[21],
                                 (byte)constants[42],
                                 (byte)constants[21],
                                 (byte)constants[105],
                                 (byte)constants[21],
                                 (byte)constants[71],
                                 (byte)constants[21],
                                 (byte)constants[66],
                                 (byte)constants[21],
                                 (byte)constants[41],
                                 (byte)constants[21],
                                 (byte)constants[110],
                                 (byte)constants[21],
                                 (byte)constants[30],
                                 (byte)constants[21],
                                 (byte)constants[95],
                                 (byte)constants[21],
                                 (byte)constants[69],
                                 (byte)constants[21],
                                 (byte)constants[97],
                                 (byte)constants[21],
                                 (byte)constants[69],
                                 (byte)constants[21],
                                 (byte)constants[109],
                                 (byte)constants[21],
                                 (byte)constants[112],
                                 (byte)constants[21],
                                 (byte)constants[62],
                                 (byte)constants[21],
                                 (byte)constants[92],
                                 (byte)constants[21],
                                 (byte)constants[53]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // On a mismatched reply, the server's next line is shown as status text and the
                  // loop tries again on the next pass.
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, read and number-format failures land here. The stack trace is
               // printed, a status text is shown, and the loop goes on to its next pass.
               e.printStackTrace();
               Session.showStatus(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.packBytes(
                        new byte[]{
                           (byte)constants[21],
                           (byte)constants[2],
                           (byte)constants[21],
                           (byte)constants[24],
                           (byte)constants[21],
                           (byte)constants[102],
                           (byte)constants[21],
                           (byte)constants[33],
                           (byte)constants[21],
                           (byte)constants[97],
                           (byte)constants[21],
                           (byte)constants[59],
                           (byte)constants[21],
                           (byte)constants[57],
                           (byte)constants[21],
                           (byte)constants[24]
                        }
                     ),
                     StringDecoder.packBytes(
                        new byte[]{
                           (byte)constants[21],
                           (byte)constants[60],
                           (byte)constants[21],
                           (byte)constants[110],
                           (byte)constants[21],
                           (byte)constants[106],
                           (byte)constants[21],
                           (byte)constants[123],
                           (byte)constants[21],
                           (byte)constants[67],
                           (byte)constants[21],
                           (byte)constants[106],
                           (byte)constants[21],
                           (byte)constants[103],
                           (byte)constants[21],
                           (byte)constants[104],
                           (byte)constants[21],
                           (byte)constants[96],
                           (byte)constants[21],
                           (byte)constants[108],
                           (byte)constants[21],
                           (byte)constants[28],
                           (byte)constants[21],
                           (byte)constants[63],
                           (byte)constants[21],
                           (byte)constants[24],
                           (byte)constants[21],
                           (byte)constants[102],
                           (byte)constants[21],
                           (byte)constants[122],
                           (byte)constants[21],
                           (byte)constants[63],
                           (byte)constants[21],
                           (byte)constants[97],
                           (byte)constants[21],
                           (byte)constants[33],
                           (byte)constants[21],
                           (byte)constants[41],
                           (byte)constants[21],
                           (byte)constants[3],
                           (byte)constants[21],
                           (byte)constants[120],
                           (byte)constants[21],
                           (byte)constants[111],
                           (byte)constants[21],
                           (byte)constants[101],
                           (byte)constants[21],
                           (byte)constants[86],
                           (byte)constants[21],
                           (byte)constants[100],
                           (byte)constants[21],
                           (byte)constants[101],
                           (byte)constants[21],
                           (byte)constants[91],
                           (byte)constants[21],
                           (byte)constants[120],
                           (byte)constants[21],
                           (byte)constants[98],
                           (byte)constants[21],
                           (byte)constants[69],
                           (byte)constants[21],
                           (byte)constants[120],
                           (byte)constants[21],
                           (byte)constants[96],
                           (byte)constants[21],
                           (byte)constants[27],
                           (byte)constants[21],
                           (byte)constants[64],
                           (byte)constants[21],
                           (byte)constants[89],
                           (byte)constants[21],
                           (byte)constants[65],
                           (byte)constants[21],
                           (byte)constants[41],
                           (byte)constants[21],
                           (byte)constants[27],
                           (byte)constants[21],
                           (byte)constants[58],
                           (byte)constants[21],
                           (byte)constants[93],
                           (byte)constants[21],
                           (byte)constants[64],
                           (byte)constants[21],
                           (byte)constants[108],
                           (byte)constants[21],
                           (byte)constants[30],
                           (byte)constants[21],
                           (byte)constants[66],
                           (byte)constants[21],
                           (byte)constants[11],
                           (byte)constants[21],
                           (byte)constants[71],
                           (byte)constants[21],
                           (byte)constants[82],
                           (byte)constants[21],
                           (byte)constants[95],
                           (byte)constants[21],
                           (byte)constants[39],
                           (byte)constants[21],
                           (byte)constants[122],
                           (byte)constants[21],
                           (byte)constants[104],
                           (byte)constants[21],
                           (byte)constants[101],
                           (byte)constants[21],
                           (byte)constants[24],
                           (byte)constants[21],
                           (byte)constants[82],
                           (byte)constants[21],
                           (byte)constants[53],
                           (byte)constants[21],
                           (byte)constants[53]
                        }
                     )
                  )
               );
            }
         } catch (InterruptedException e) {
            // An interrupt during the pause restores the flag and stops the loop.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Fills the shared table that the constructor and the instance and static methods read. Many
    * entries are layout sizes, key indices, event ids and the port; others are byte values for the
    * arrays handed to StringDecoder.packBytes.
    */
   private static void initConstants() {
      constants = new int[130];
      // 1 serves as the selection and scroll step, as the shift that halves widths, as true for
      // boolean fields and as an array index.
      constants[0] = 1;
      // 2 halves sizes, is the last column index and is the alignment code passed to drawText.
      constants[1] = 2;
      constants[2] = 48;
      constants[3] = 85;
      constants[4] = 160;
      constants[5] = 32;
      constants[6] = 7;
      // 3 is also the upper bound of every column loop, so entries 0 to 2 of the per-column arrays
      // are read.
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
      // Event ids 1000 and 1001 here must match the cases in onCommand.
      constants[17] = 1000;
      constants[18] = 1001;
      constants[19] = 88;
      constants[20] = 26;
      // 0 is the first column and layer index, stands for false in boolean fields, and is written
      // before each other entry in the byte arrays.
      constants[21] = 0;
      // Key flag 4 moves the selection left; entry 16, which is 6, is the flag that moves it
      // right.
      constants[22] = 4;
      // -1 marks that no column is selected.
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
    * Each helper wraps a single comparison. Booleans are passed to isNonZero and isZero as 1 or 0,
    * so a true flag becomes a non-zero value.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Drops the screen and resets every static field of this class, including the constants table,
    * and sets levelName to null rather than the empty string. initStatics must run before the
    * class is used again, since the constructor and the input, tick, render and connect methods
    * all read constants.
    */
   public static void clears() {
      instance = null;
      levelName = null;
      // A running connectAndLoad loop sees this at its next check and stops.
      connecting = false;
      authenticated = false;
      messages = null;
      sentHandshake = false;
      constants = null;
   }
}
