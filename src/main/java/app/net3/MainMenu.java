/*
 * Draws the bottom softkey or touch labels, tiled slider bars and framed text panels of the menu
 * screens, and runs a polling loop that downloads item rows, news text and a server list and
 * installs them. Every method reads sizes, offsets and colours from one shared int table, so class
 * initialisation must have run initNumeric through cinitclone first. After clears() nulls that
 * table, the drawing methods and the constructor fail until cinitclone runs again. Drawing
 * switches on GameScreen2.hasPointer between a text-only softkey layout and an arrow-and-label
 * touch layout. connectToServer repeats while the volatile connecting flag is true and clears it
 * itself only after a fetched data set has been parsed and applied.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class MainMenu {
   /**
    * Fill colour for drawPanelFrame and drawFilledBox, copied from constants[0] at class init and
    * zeroed by clears().
    */
   public static int panelColor = 0;
   /**
    * Fill colour for drawFilledBoxB, copied from constants[1].
    */
   public static int panelColorAlt = 0;
   /**
    * Copied from constants[2] to constants[4] by cinitclone and zeroed by clears(); the drawing
    * methods here take their colours straight from the table instead.
    */
   public static int darkColor = 0;
   public static int accentColor = 0;
   public static int lightColor = 0;
   /**
    * Height of the bottom strip filled by drawPanelEdges, 24 from constants[5].
    */
   public static int bottomBarHeight = 0;
   /**
    * Receives each label width measured in the pointer branch of drawCardSlots; only the
    * greater-than-zero test on it decides whether a slot is drawn.
    */
   private static int labelWidth = 0;
   /**
    * Volatile so that a write from another thread is seen at the next loop test in
    * connectToServer; true keeps the loop retrying.
    */
   public static volatile boolean connecting = false;
   /**
    * Becomes true only when a status line matched the expected text; it is forced back to false at
    * the start of every connection.
    */
   public static boolean handshakeOk = false;
   /**
    * Receives trimmed server names from a successful fetch; cinitclone replaces it with a new
    * empty list and clears() sets it to null.
    */
   public static ServerList servers = null;
   /**
    * Set once the client id has been written; while it is false, every attempt shows the default
    * notice before its pause.
    */
   public static boolean clientIdSent = false;
   /**
    * Table of 140 ints built by initNumeric. Entries 6, 9, 11, 13, 15, 17 and 19 hold 0 to 6 and
    * stand in for those small numbers throughout the class.
    */
   private static int[] constants = null;

   static {
      Static.regClass(155);
      // Runs at class initialisation, so the table exists before any static method or constructor
      // indexes into it.
      cinitclone();
   }

   /**
    * Rebuilds the table and copies the shared values into the public fields. After clears() this
    * restores the starting state, including a fresh empty server list; names added earlier are
    * dropped.
    */
   public static void cinitclone() {
      // Must come first, because every assignment below indexes into the table it creates.
      initNumeric();
      panelColor = constants[0];
      panelColorAlt = constants[1];
      darkColor = constants[2];
      accentColor = constants[3];
      lightColor = constants[4];
      bottomBarHeight = constants[5];
      labelWidth = constants[6];
      servers = new ServerList();
   }

   public MainMenu() {
      // constants[7] is 7, so the array has slots 0 to 6; each slot index comes from the
      // small-number entries and its value from the entry just after it.
      int size = constants[7];
      int[] values = new int[size];
      values[constants[6]] = constants[8];
      values[constants[9]] = constants[10];
      values[constants[11]] = constants[12];
      values[constants[13]] = constants[14];
      values[constants[15]] = constants[16];
      values[constants[17]] = constants[18];
      values[constants[19]] = constants[20];
      int[] copy = values;
   }

   /**
    * Draws up to three menu entries along the bottom edge and skips any that are null. Without a
    * pointer each entry is a text label. With a pointer, an entry that has its own position paints
    * itself; otherwise it gets an arrow image and a centred label, and the arrow is highlighted
    * when GameClient2.sideIndex equals the slot number (0 left, 1 centre, 2 right).
    */
   public static void drawCardSlots(ScaledGraphics graphics, MenuEntry left, MenuEntry center, MenuEntry right) {
      Font chosenFont;
      // Pointer screens use the bold font and others the regular one; the same font measures and
      // draws every label below.
      if(GameScreen2.hasPointer) {
         chosenFont = Font.boldFont;
      } else {
         chosenFont = Font.font;
      }

      Font font = chosenFont;
      int chosenOffset;
      // Vertical nudge added to each label's y: 3 with a pointer, 1 without.
      if(GameScreen2.hasPointer) {
         chosenOffset = constants[13];
      } else {
         chosenOffset = constants[9];
      }

      int offset = chosenOffset;
      // Softkey layout. Every label baseline is screenHeight - hitHeight + 4 + 1; for example,
      // with screenHeight 320 and hitHeight 30 the labels sit at y 295.
      if(!GameScreen2.hasPointer) {
         if(left != null) {
            // Left label at x 5 with anchor value 0; the centre uses halfWidth with anchor 2, and
            // the right uses screenWidth - 5 with anchor 1.
            font.drawString(graphics, left.label, constants[17], GameScreen2.screenHeight - GameClient2.hitHeight + constants[15] + offset, constants[6]);
         }

         if(center != null) {
            font.drawString(graphics, center.label, GameScreen2.halfWidth, GameScreen2.screenHeight - GameClient2.hitHeight + constants[15] + offset, constants[11]);
         }

         if(right != null) {
            // An icon replaces the right label: it is drawn at (screenWidth - 5, screenHeight -
            // 11) with anchor 10. The return ends the method there, and nothing is left undrawn
            // because the right slot comes last.
            if(right.icon != null) {
               graphics.drawImage(right.icon, GameScreen2.screenWidth - constants[17], GameScreen2.screenHeight - constants[21], constants[22]);
               return;
            }

            font.drawString(graphics, right.label, GameScreen2.screenWidth - constants[17], GameScreen2.screenHeight - GameClient2.hitHeight + constants[15] + offset, constants[9]);
         }
      } else {
         // The assignment inside the test stores the measured width, so a label that measures 0
         // wide skips the whole slot, including its arrow.
         if(left != null && (labelWidth = font.stringWidth(left.label)) > 0) {
            // An entry paints itself only when both x and y are above 0; a zero or negative
            // coordinate falls back to the default arrow layout.
            if(left.x > 0 && left.y > 0) {
               left.paint(graphics);
            } else {
               // The arrow sits at (1, screenHeight - hitHeight + 1). The highlighted image marks
               // the slot whose number matches sideIndex, here 0 for the left slot.
               if(GameClient2.sideIndex == 0) {
                  graphics.drawImage(World.arrowHighlight, constants[9], GameScreen2.screenHeight - GameClient2.hitHeight + constants[9], constants[6]);
               } else {
                  graphics.drawImage(World.arrowPlain, constants[9], GameScreen2.screenHeight - GameClient2.hitHeight + constants[9], constants[6]);
               }

               // The label is centred at x 35 (anchor 2), beside the arrow.
               font.drawString(graphics, left.label, constants[23], GameScreen2.screenHeight - GameClient2.hitHeight + constants[15] + offset, constants[11]);
            }
         }

         if(center != null && (labelWidth = font.stringWidth(center.label)) > 0) {
            if(center.x > 0 && center.y > 0) {
               center.paint(graphics);
            } else {
               // The centre slot is number 1. Its arrow starts 35 pixels left of halfWidth, and
               // the label is centred on halfWidth.
               if(GameClient2.sideIndex == constants[9]) {
                  graphics.drawImage(World.arrowHighlight, GameScreen2.halfWidth - constants[23], GameScreen2.screenHeight - GameClient2.hitHeight + constants[9], constants[6]);
               } else {
                  graphics.drawImage(World.arrowPlain, GameScreen2.halfWidth - constants[23], GameScreen2.screenHeight - GameClient2.hitHeight + constants[9], constants[6]);
               }

               font.drawString(graphics, center.label, GameScreen2.halfWidth, GameScreen2.screenHeight - GameClient2.hitHeight + constants[15] + offset, constants[11]);
            }
         }

         if(right != null && (labelWidth = font.stringWidth(right.label)) > 0) {
            if(right.x > 0 && right.y > 0) {
               right.paint(graphics);
            } else {
               // The right slot is number 2. Its arrow is drawn at screenWidth - 71 and its label
               // is centred at screenWidth - 35.
               if(GameClient2.sideIndex == constants[11]) {
                  graphics.drawImage(World.arrowHighlight, GameScreen2.screenWidth - constants[24], GameScreen2.screenHeight - GameClient2.hitHeight + constants[9], constants[6]);
               } else {
                  graphics.drawImage(World.arrowPlain, GameScreen2.screenWidth - constants[24], GameScreen2.screenHeight - GameClient2.hitHeight + constants[9], constants[6]);
               }

               font.drawString(graphics, right.label, GameScreen2.screenWidth - constants[23], GameScreen2.screenHeight - GameClient2.hitHeight + constants[15] + offset, constants[11]);
            }
         }
      }

   }

   /**
    * Only the softkey layout draws this strip. It fills bottomBarHeight + 1 rows from screenHeight
    * - 24 in colour 0, then a one-pixel 0x888888 line one row below the strip's top. For example,
    * with screenHeight 320 the strip starts at y 296 and the line is at y 297.
    */
   public static void drawPanelEdges(ScaledGraphics graphics) {
      if(!GameScreen2.hasPointer) {
         graphics.setColor(constants[6]);
         graphics.fillRect(constants[6], GameScreen2.screenHeight - bottomBarHeight, GameScreen2.screenWidth, bottomBarHeight + constants[9]);
         graphics.setColor(constants[25]);
         graphics.fillRect(constants[6], GameScreen2.screenHeight - (bottomBarHeight - constants[9]), GameScreen2.screenWidth, constants[9]);
      }

   }

   /**
    * Builds a horizontal bar from 29×27 regions of World.sliderSprites. It draws a left cap at x,
    * a right cap at x + width - 29, a filler at x + width - 58, and then repeated middle regions
    * starting at x + 29. active selects the offsets 81, 135 and 108 instead of 0, 54 and 27.
    */
   public static void drawTrackBarWide(ScaledGraphics graphics, boolean active, int x, int y, int width, int height, int textX, int textY, String text) {
      graphics.setColor(constants[6]);
      int segment;
      if(active) {
         graphics.drawRegion(World.sliderSprites, constants[6], constants[26], constants[27], constants[28], constants[6], x, y, constants[6]);
         graphics.drawRegion(World.sliderSprites, constants[6], constants[29], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         // The filler before the right cap covers the gap that integer division leaves in the
         // middle run. For example, width 160 gives (160 - 58) / 29 = 3 middle regions ending at x
         // + 116, and the filler spans x + 102 to x + 131, meeting the cap at x + 131.
         graphics.drawRegion(World.sliderSprites, constants[6], constants[30], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         // The middle count is (width - 58) / 29. Width 174 gives 4 regions at x + 29, 58, 87 and
         // 116. Widths under 58 truncate to 0 or below, so only the caps and filler are drawn.
         for(segment = constants[6]; segment < (width - constants[31]) / constants[27]; ++segment) {
            graphics.drawRegion(World.sliderSprites, constants[6], constants[30], constants[27], constants[28], constants[6], x + constants[27] + segment * constants[27], y, constants[6]);
         }
      } else {
         graphics.drawRegion(World.sliderSprites, constants[6], constants[6], constants[27], constants[28], constants[6], x, y, constants[6]);
         graphics.drawRegion(World.sliderSprites, constants[6], constants[32], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         graphics.drawRegion(World.sliderSprites, constants[6], constants[28], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(segment = constants[6]; segment < (width - constants[31]) / constants[27]; ++segment) {
            graphics.drawRegion(World.sliderSprites, constants[6], constants[28], constants[27], constants[28], constants[6], x + constants[27] + segment * constants[27], y, constants[6]);
         }
      }

      // Clips the text to the inset (x + 3, y + 1, width - 4, height - 4) so long text is cut
      // inside the bar. The clip stays set after the method returns, so the caller must set its
      // own clip before drawing anything else.
      graphics.setClip(x + constants[13], y + constants[9], width - constants[15], height - constants[15]);
      Font.font.drawString(graphics, text, textX, textY, constants[6]);
   }

   /**
    * Draws the same tiled bar as drawTrackBarWide but sets no clip, so the text may extend past
    * the bar.
    */
   public static void drawTrackBar(ScaledGraphics graphics, boolean active, int x, int y, int width, int textX, int textY, String text) {
      graphics.setColor(constants[6]);
      int segment;
      if(active) {
         graphics.drawRegion(World.sliderSprites, constants[6], constants[26], constants[27], constants[28], constants[6], x, y, constants[6]);
         graphics.drawRegion(World.sliderSprites, constants[6], constants[29], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         graphics.drawRegion(World.sliderSprites, constants[6], constants[30], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(segment = constants[6]; segment < (width - constants[31]) / constants[27]; ++segment) {
            graphics.drawRegion(World.sliderSprites, constants[6], constants[30], constants[27], constants[28], constants[6], x + constants[27] + segment * constants[27], y, constants[6]);
         }
      } else {
         graphics.drawRegion(World.sliderSprites, constants[6], constants[6], constants[27], constants[28], constants[6], x, y, constants[6]);
         graphics.drawRegion(World.sliderSprites, constants[6], constants[32], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         graphics.drawRegion(World.sliderSprites, constants[6], constants[28], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(segment = constants[6]; segment < (width - constants[31]) / constants[27]; ++segment) {
            graphics.drawRegion(World.sliderSprites, constants[6], constants[28], constants[27], constants[28], constants[6], x + constants[27] + segment * constants[27], y, constants[6]);
         }
      }

      Font.font.drawString(graphics, text, textX, textY, constants[6]);
   }

   /**
    * Draws a framed panel of centred text lines. When an image is given, the frame grows upward by
    * the image height, the image is drawn inside the panel, and the text moves up by the same
    * amount. A null lines array fails when its length is read; an empty one draws only the frame.
    */
   public final void drawTextPanel(ScaledGraphics graphics, int x, int y, int width, int height, String[] lines, Image image) {
      if(image == null) {
         drawPanelFrame(x, y, width, height, graphics);
         // The first baseline is y + 20 minus one line height, and each later line is one line
         // height lower. For example, y 100 with a line height of 12 gives lines at y 108, 120 and
         // 132.
         int startY = y + constants[33] - Font.font.getLineHeight();
         int index = constants[6];
         int lineY = startY;

         // The for header advances only lineY; index is incremented inside the body.
         for(; index < lines.length; lineY += Font.font.getLineHeight()) {
            Font.font.drawString(graphics, lines[index], x + width / constants[11], lineY, constants[11]);
            ++index;
         }
      } else {
         // Extending the frame upward by the image height keeps its bottom edge at y + height.
         drawPanelFrame(x, y - image.getHeight(), width, height + image.getHeight(), graphics);
         // The image is centred horizontally and placed 4 pixels above the vertical middle of the
         // given area, using anchor 33.
         graphics.drawImage(image, x + width / constants[11], y + height / constants[11] - constants[15], constants[34]);
         int startY = y + constants[33] - Font.font.getLineHeight();
         int index = constants[6];
         int lineY = startY;

         while(index < lines.length) {
            Font.font.drawString(graphics, lines[index], x + width / constants[11], lineY - image.getHeight(), constants[11]);
            ++index;
            lineY += Font.font.getLineHeight();
         }
      }

   }

   /**
    * Fills the area with panelColor, then draws three nested outlines: colour 0 from (x - 2, y -
    * 2) sized width + 3, 0xD4D4D4 from (x - 1, y - 1) sized width + 1, and 0x574949 from (x, y)
    * sized width - 1, with heights grown the same way. For example, x 10 and width 100 give
    * outlines starting at 8, 9 and 10.
    */
   public static void drawPanelFrame(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(panelColor);
      graphics.fillRect(x, y, width, height);
      graphics.setColor(constants[6]);
      graphics.drawRect(x - constants[11], y - constants[11], width + constants[13], height + constants[13]);
      graphics.setColor(constants[35]);
      graphics.drawRect(x - constants[9], y - constants[9], width + constants[9], height + constants[9]);
      graphics.setColor(constants[36]);
      graphics.drawRect(x, y, width - constants[9], height - constants[9]);
      // Pointer screens add corner pieces. The top-left uses icons[0] as is; the other corners
      // draw the same region with 2, 1 or 3 in the sixth argument and the matching Session4 corner
      // anchor. icons[1] is drawn at the top centre.
      if(GameScreen2.hasPointer) {
         graphics.drawImage(GameScreen2.icons[constants[6]], x - constants[15], y - constants[13], constants[33]);
         graphics.drawRegion(GameScreen2.icons[constants[6]], constants[6], constants[6], GameScreen2.iconWidth, GameScreen2.iconHeight, constants[11], x + width + constants[15], y - constants[13], Session4.anchorTopRight);
         graphics.drawRegion(GameScreen2.icons[constants[6]], constants[6], constants[6], GameScreen2.iconWidth, GameScreen2.iconHeight, constants[9], x - constants[15], y + height + constants[13], Session4.anchorBottomLeft);
         graphics.drawRegion(GameScreen2.icons[constants[6]], constants[6], constants[6], GameScreen2.iconWidth, GameScreen2.iconHeight, constants[13], x + width + constants[15], y + height + constants[13], Session4.anchorBottomRight);
         graphics.drawImage(GameScreen2.icons[constants[9]], x + width / constants[11], y - constants[15], Session4.anchorTopCenter);
      }

   }

   /**
    * Draws the same outlines and corner pieces as drawPanelFrame without the fill, so whatever was
    * drawn under the area stays visible.
    */
   public static void drawPanelBorder(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(constants[6]);
      graphics.drawRect(x - constants[11], y - constants[11], width + constants[13], height + constants[13]);
      graphics.setColor(constants[35]);
      graphics.drawRect(x - constants[9], y - constants[9], width + constants[9], height + constants[9]);
      graphics.setColor(constants[36]);
      graphics.drawRect(x, y, width - constants[9], height - constants[9]);
      if(GameScreen2.hasPointer) {
         graphics.drawImage(GameScreen2.icons[constants[6]], x - constants[15], y - constants[13], constants[33]);
         graphics.drawRegion(GameScreen2.icons[constants[6]], constants[6], constants[6], GameScreen2.iconWidth, GameScreen2.iconHeight, constants[11], x + width + constants[15], y - constants[13], Session4.anchorTopRight);
         graphics.drawRegion(GameScreen2.icons[constants[6]], constants[6], constants[6], GameScreen2.iconWidth, GameScreen2.iconHeight, constants[9], x - constants[15], y + height + constants[13], Session4.anchorBottomLeft);
         graphics.drawRegion(GameScreen2.icons[constants[6]], constants[6], constants[6], GameScreen2.iconWidth, GameScreen2.iconHeight, constants[13], x + width + constants[15], y + height + constants[13], Session4.anchorBottomRight);
         graphics.drawImage(GameScreen2.icons[constants[9]], x + width / constants[11], y - constants[15], Session4.anchorTopCenter);
      }

   }

   /**
    * Plain fill in panelColor, with no outline or corner pieces.
    */
   public static void drawFilledBox(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(panelColor);
      graphics.fillRect(x, y, width, height);
   }

   /**
    * Plain fill in panelColorAlt.
    */
   public static void drawFilledBoxB(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(panelColorAlt);
      graphics.fillRect(x, y, width, height);
   }

   // Polls the server until its data has been received and applied.
   public static void connectToServer() {
      // The volatile flag is re-read on every pass. A fully applied download clears it and ends
      // the loop; every failure path leaves it true, so the next pass retries.
      while(connecting) {
         try {
            // The notice is shown on every attempt until the client id has been written once; only
            // clears() sets the flag back to false.
            if(!clientIdSent) {
               GameScreen2.showDefaultNotice();
            }

            // The 3120 ms sleep runs before every attempt, including the first, which also spaces
            // out retries after a failure. An interrupt throws InterruptedException, and the outer
            // catch stops the loop.
            Thread.sleep(3120L);
            // The host name is decoded from two byte sequences in the table on every attempt;
            // nothing is cached between passes.
            String hostKey = StringDecoder.pairsToString(new byte[]{
               (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[39],
               (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[40],
               (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[44],
               (byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[39]});
            String host = StringDecoder.decode(hostKey, StringDecoder.pairsToString(new byte[]{
               (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[51],
               (byte)constants[6], (byte)constants[52], (byte)constants[6], (byte)constants[53],
               (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[50],
               (byte)constants[6], (byte)constants[55], (byte)constants[6], (byte)constants[56],
               (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[24],
               (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[38],
               (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[66],
               (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[71],
               (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[74],
               (byte)constants[6], (byte)constants[77], (byte)constants[6], (byte)constants[80],
               (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[53],
               (byte)constants[6], (byte)constants[88], (byte)constants[6], (byte)constants[88]}));
            // Port 6666, taken from constants[91].
            int port = constants[91];

            try {
               // Try-with-resources closes the socket on every exit, including exceptions thrown
               // while reading. Closing a socket also closes its streams, so the reader and writer
               // need no separate close.
               try(Socket socket = Connections.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on, so println sends the id at once; without it the id could stay
                  // buffered while readLine waits for a reply that never comes.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The client id is written only while handshakeOk is false. The flag is cleared
                  // for each new connection, so every socket gets the id before its status line.
                  handshakeOk = false;
                  if(!handshakeOk) {
                     writer.println(ClientInfo.clientId);
                     clientIdSent = true;
                  }

                  // If the server closes before sending a line, readLine returns null and trim
                  // throws; the outer catch reports this and the loop retries.
                  String status = reader.readLine().trim();
                  String statusKey = StringDecoder.pairsToString(new byte[]{
                     (byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[92],
                     (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[32],
                     (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[39],
                     (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[44]});
                  // The status must match the decoded expected text exactly after trimming; any
                  // other text is treated as a refusal.
                  handshakeOk = status.equals(StringDecoder.decode(statusKey, StringDecoder.pairsToString(new byte[]{
                     (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[93],
                     (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[95],
                     (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[96],
                     (byte)constants[6], (byte)constants[97], (byte)constants[6], (byte)constants[26],
                     (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[53],
                     (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[88]})));
                  // After an accepted status the server must send, in order: a header line, a line
                  // count, that many body lines, a footer line, one line of item rows and one line
                  // of server names.
                  if(handshakeOk) {
                     String header = reader.readLine();
                     // A count that is not a number throws NumberFormatException into the outer
                     // catch; a zero or negative count gives an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = constants[6]; line < lineCount; ++line) {
                        // A decoded separator string is appended after each body line, including
                        // the last.
                        body.append(reader.readLine());
                        String lineKey = StringDecoder.pairsToString(new byte[]{
                           (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[99],
                           (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[100],
                           (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[38],
                           (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[101]});
                        body.append(StringDecoder.decode(lineKey, StringDecoder.pairsToString(new byte[]{
                           (byte)constants[6], (byte)constants[102], (byte)constants[6], (byte)constants[103],
                           (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[104],
                           (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[74],
                           (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[54],
                           (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[39],
                           (byte)constants[6], (byte)constants[106], (byte)constants[6], (byte)constants[88]})));
                     }

                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String serverData = reader.readLine();
                     String listKey = StringDecoder.pairsToString(new byte[]{
                        (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[49],
                        (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[107],
                        (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[39],
                        (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[71]});
                     // The server line is split with the same decoded delimiter as the item rows,
                     // built from identical byte sequences.
                     String[] serverNames = TextUtils.split(serverData, StringDecoder.decode(listKey, StringDecoder.pairsToString(new byte[]{
                        (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[30],
                        (byte)constants[6], (byte)constants[109], (byte)constants[6], (byte)constants[54],
                        (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[44],
                        (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[56],
                        (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[102],
                        (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[88]})));

                     // The cached data is cleared before parsing starts, so it stays null even if
                     // a row below fails.
                     GameScreen2.cachedData = null;

                     try {
                        String rowKey = StringDecoder.pairsToString(new byte[]{
                           (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[49],
                           (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[107],
                           (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[39],
                           (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[71]});
                        String[] rows = TextUtils.split(itemData, StringDecoder.decode(rowKey, StringDecoder.pairsToString(new byte[]{
                           (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[30],
                           (byte)constants[6], (byte)constants[109], (byte)constants[6], (byte)constants[54],
                           (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[44],
                           (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[56],
                           (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[102],
                           (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[88]})));
                        // The new tables are filled first and replace the old ones only after every
                        // row has parsed, so a bad row leaves the live tables as they were.
                        String[] names = new String[rows.length];
                        String[] descriptions = new String[rows.length];
                        short[] values = new short[rows.length];
                        byte[] types = new byte[rows.length];
                        int[] order = new int[rows.length];

                        // Each row holds four columns: name, description, a short value and a byte value.
                        for(int row = constants[6]; row < rows.length; ++row) {
                           String entry = rows[row].trim();
                           String fieldKey = StringDecoder.pairsToString(new byte[]{
                              (byte)constants[6], (byte)constants[110], (byte)constants[6], (byte)constants[38],
                              (byte)constants[6], (byte)constants[100], (byte)constants[6], (byte)constants[108],
                              (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[38],
                              (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[32]});
                           // Each row is split on a decoded field separator. Fewer than four
                           // columns throws an index exception, and any columns after the fourth
                           // are ignored.
                           String[] columns = TextUtils.split(entry, StringDecoder.decode(fieldKey, StringDecoder.pairsToString(new byte[]{
                              (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[111],
                              (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[32],
                              (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[44],
                              (byte)constants[6], (byte)constants[112], (byte)constants[6], (byte)constants[113],
                              (byte)constants[6], (byte)constants[114], (byte)constants[6], (byte)constants[98],
                              (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[88]})));
                           names[row] = columns[constants[6]];
                           descriptions[row] = columns[constants[9]];
                           // parseShort accepts -32768 to 32767 and parseByte accepts -128 to 127,
                           // so a value such as 40000 throws. Any throw moves to the inner catch,
                           // which shows an error message and leaves connecting true, so the data
                           // is fetched again after the next pause.
                           values[row] = Short.parseShort(columns[constants[11]]);
                           types[row] = Byte.parseByte(columns[constants[13]]);
                           // order starts as the identity sequence 0, 1, 2 and so on, one entry
                           // per row.
                           order[row] = row;
                        }

                        ItemTable.names = names;
                        ItemTable.descriptions = descriptions;
                        ItemTable.values = values;
                        ItemTable.types = types;
                        ItemTable.order = order;
                        // News lines are appended after any entries already in the feed: header
                        // first, then the joined body, then the footer.
                        NewsFeed.entries.addElement(header);
                        NewsFeed.entries.addElement(body.toString());
                        NewsFeed.entries.addElement(footer);

                        for(int index = constants[6]; index < serverNames.length; ++index) {
                           // Names are trimmed and appended in the order the server sent them.
                           servers.addElement(serverNames[index].trim());
                        }

                        // These run only after all five item arrays have been replaced, so each
                        // sees the complete new data set.
                        ItemTable.rebuild();
                        ShopData.reload();
                        GameScreen2.refresh();
                        GameScreen2.activeView.refresh();
                        // This is the only place in the loop that clears the flag, so the loop
                        // ends after this pass.
                        connecting = false;
                     } catch (Exception e) {
                        String errorKey = StringDecoder.pairsToString(new byte[]{
                           (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[101],
                           (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[101],
                           (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[83],
                           (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[43]});
                        GameScreen2.showMessage(StringDecoder.decode(errorKey, StringDecoder.pairsToString(new byte[]{
                           (byte)constants[6], (byte)constants[116], (byte)constants[6], (byte)constants[24],
                           (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[99],
                           (byte)constants[6], (byte)constants[117], (byte)constants[6], (byte)constants[85],
                           (byte)constants[6], (byte)constants[66], (byte)constants[6], (byte)constants[118],
                           (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[119],
                           (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[95],
                           (byte)constants[6], (byte)constants[120], (byte)constants[6], (byte)constants[39],
                           (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[71],
                           (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[80],
                           (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[94],
                           (byte)constants[6], (byte)constants[121], (byte)constants[6], (byte)constants[102],
                           (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[117],
                           (byte)constants[6], (byte)constants[56], (byte)constants[6], (byte)constants[96],
                           (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[110],
                           (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[112],
                           (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[58],
                           (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[119],
                           (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[26],
                           (byte)constants[6], (byte)constants[66], (byte)constants[6], (byte)constants[99],
                           (byte)constants[6], (byte)constants[66], (byte)constants[6], (byte)constants[117],
                           (byte)constants[6], (byte)constants[121], (byte)constants[6], (byte)constants[52],
                           (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[88]})));
                     }
                  } else {
                     // A status that does not match is followed by one line that is shown to the
                     // user as a message; connecting stays true, so the attempt repeats after the
                     // next pause.
                     GameScreen2.showMessage(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Covers connection failures, read errors, an unparsable line count and null lines.
               // It prints the trace, shows a decoded failure message, and lets the loop go on to
               // its next pass.
               e.printStackTrace();
               String failKey = StringDecoder.pairsToString(new byte[]{
                  (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[43],
                  (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[40],
                  (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[32],
                  (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[43]});
               GameScreen2.showMessage(StringDecoder.decode(failKey, StringDecoder.pairsToString(new byte[]{
                  (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[119],
                  (byte)constants[6], (byte)constants[113], (byte)constants[6], (byte)constants[133],
                  (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[113],
                  (byte)constants[6], (byte)constants[109], (byte)constants[6], (byte)constants[110],
                  (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[116],
                  (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[53],
                  (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[108],
                  (byte)constants[6], (byte)constants[132], (byte)constants[6], (byte)constants[53],
                  (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[40],
                  (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[106],
                  (byte)constants[6], (byte)constants[129], (byte)constants[6], (byte)constants[120],
                  (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[85],
                  (byte)constants[6], (byte)constants[104], (byte)constants[6], (byte)constants[105],
                  (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[129],
                  (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[66],
                  (byte)constants[6], (byte)constants[129], (byte)constants[6], (byte)constants[98],
                  (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[54],
                  (byte)constants[6], (byte)constants[90], (byte)constants[6], (byte)constants[56],
                  (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[71],
                  (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[96],
                  (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[116],
                  (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[58],
                  (byte)constants[6], (byte)constants[130], (byte)constants[6], (byte)constants[68],
                  (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[26],
                  (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[132],
                  (byte)constants[6], (byte)constants[110], (byte)constants[6], (byte)constants[105],
                  (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[80],
                  (byte)constants[6], (byte)constants[88], (byte)constants[6], (byte)constants[88]})));
            }
         } catch (InterruptedException e) {
            // An interrupt during the pause restores the flag and stops the loop.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception e) {
            // Any other failure is reported and starts the next attempt.
            e.printStackTrace();
            continue;
         }
      }

   }

   /**
    * Allocates a new 140-entry array on each call, replacing any earlier one. Entries 0 to 5 feed
    * the public fields, and the remaining entries supply offsets, sizes, colours and the bytes
    * passed to StringDecoder.
    */
   private static void initNumeric() {
      constants = new int[140];
      constants[0] = 0x642200;
      constants[1] = 0x923200;
      constants[2] = 0x3C1400;
      constants[3] = 0xE84F00;
      constants[4] = 0xFFFFFF;
      constants[5] = 24;
      constants[6] = 0;
      constants[7] = 7;
      constants[8] = 15970400;
      constants[9] = 1;
      constants[10] = -844109861;
      constants[11] = 2;
      constants[12] = 2250052;
      constants[13] = 3;
      constants[14] = 16374659;
      constants[15] = 4;
      constants[16] = 15906669;
      constants[17] = 5;
      constants[18] = 12931125;
      constants[19] = 6;
      constants[20] = 3108954;
      constants[21] = 11;
      constants[22] = 10;
      constants[23] = 35;
      constants[24] = 71;
      constants[25] = 0x888888;
      constants[26] = 81;
      constants[27] = 29;
      constants[28] = 27;
      constants[29] = 135;
      constants[30] = 108;
      constants[31] = 58;
      constants[32] = 54;
      constants[33] = 20;
      constants[34] = 33;
      constants[35] = 0xD4D4D4;
      constants[36] = 0x574949;
      constants[37] = 16;
      constants[38] = 55;
      constants[39] = 50;
      constants[40] = 102;
      constants[41] = 8;
      constants[42] = 9;
      constants[43] = 100;
      constants[44] = 51;
      constants[45] = 12;
      constants[46] = 13;
      constants[47] = 14;
      constants[48] = 15;
      constants[49] = 48;
      constants[50] = 83;
      constants[51] = 73;
      constants[52] = 75;
      constants[53] = 119;
      constants[54] = 80;
      constants[55] = 110;
      constants[56] = 106;
      constants[57] = 17;
      constants[58] = 84;
      constants[59] = 18;
      constants[60] = 19;
      constants[61] = 21;
      constants[62] = 22;
      constants[63] = 23;
      constants[64] = 25;
      constants[65] = 26;
      constants[66] = 116;
      constants[67] = 28;
      constants[68] = 109;
      constants[69] = 30;
      constants[70] = 31;
      constants[71] = 52;
      constants[72] = 32;
      constants[73] = 34;
      constants[74] = 111;
      constants[75] = 36;
      constants[76] = 37;
      constants[77] = 107;
      constants[78] = 38;
      constants[79] = 39;
      constants[80] = 103;
      constants[81] = 40;
      constants[82] = 41;
      constants[83] = 56;
      constants[84] = 42;
      constants[85] = 43;
      constants[86] = 44;
      constants[87] = 45;
      constants[88] = 61;
      constants[89] = 46;
      constants[90] = 47;
      constants[91] = 6666;
      constants[92] = 98;
      constants[93] = 72;
      constants[94] = 115;
      constants[95] = 77;
      constants[96] = 117;
      constants[97] = 90;
      constants[98] = 79;
      constants[99] = 49;
      constants[100] = 97;
      constants[101] = 57;
      constants[102] = 104;
      constants[103] = 86;
      constants[104] = 121;
      constants[105] = 78;
      constants[106] = 85;
      constants[107] = 53;
      constants[108] = 99;
      constants[109] = 114;
      constants[110] = 101;
      constants[111] = 67;
      constants[112] = 113;
      constants[113] = 65;
      constants[114] = 120;
      constants[115] = 88;
      constants[116] = 105;
      constants[117] = 89;
      constants[118] = 87;
      constants[119] = 122;
      constants[120] = 66;
      constants[121] = 118;
      constants[122] = 59;
      constants[123] = 60;
      constants[124] = 62;
      constants[125] = 63;
      constants[126] = 64;
      constants[127] = 68;
      constants[128] = 69;
      constants[129] = 70;
      constants[130] = 74;
      constants[131] = 76;
      constants[132] = 82;
      constants[133] = 112;
      constants[134] = 91;
      constants[135] = 92;
      constants[136] = 93;
      constants[137] = 94;
      constants[138] = 95;
      constants[139] = 96;
   }

   /**
    * Resets every static field to its default. connecting becomes false, so a running
    * connectToServer loop stops at its next test. constants becomes null, so the drawing methods
    * and the constructor fail until cinitclone rebuilds the table.
    */
   public static void clears() {
      panelColor = 0;
      panelColorAlt = 0;
      darkColor = 0;
      accentColor = 0;
      lightColor = 0;
      bottomBarHeight = 0;
      labelWidth = 0;
      connecting = false;
      handshakeOk = false;
      servers = null;
      clientIdSent = false;
      constants = null;
   }

}
