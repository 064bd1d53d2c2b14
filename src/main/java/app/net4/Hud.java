/*
 * Draws the bottom softkey bar, framed dialog boxes and tiled buttons for a screen built on
 * javax.microedition.lcdui images, and runs a blocking loop that fetches a reply from a server and
 * installs it. All state is static. The colour and size fields are copied from the int table that
 * initTable builds, and the drawing methods read offsets and colours from that table directly or
 * through those fields. The static initializer must therefore have run, and clears() must not have
 * been called, before any of them is used. The Session.skinned flag picks between two layouts
 * throughout. runNetwork is meant for its own thread: while loaded is true it pauses, connects,
 * sends the handshake, parses the reply into ItemTable, Inbox and messages, then calls the refresh
 * hooks and sets loaded to false.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Hud {
   /**
    * Copied from constants[0] by cinitclone; drawFrame and fillA fill with it.
    */
   public static int borderColor;
   /**
    * Copied from constants[1]; only fillB reads it in this class.
    */
   public static int fillColor;
   public static int shadowColor;
   public static int highlightColor;
   public static int iconSize;
   /**
    * Height of the strip that drawBorder paints above the screen bottom; it comes from
    * constants[5], which is 24.
    */
   public static int bottomMargin;
   /**
    * Holds the label width last measured by drawSlots; each skinned slot overwrites it, and a slot
    * is drawn only when that width is above zero.
    */
   private static int slotIndex;
   /**
    * Volatile so a write from another thread is seen by the runNetwork loop; while it is true the
    * loop keeps polling, and a fully parsed reply sets it to false.
    */
   public static volatile boolean loaded;
   /**
    * Cleared at the start of each connection and set only when the server's first reply line
    * matches the expected decoded text.
    */
   public static boolean connected;
   /**
    * Created by cinitclone; runNetwork appends each trimmed message from a reply, and nothing in
    * this class removes entries.
    */
   public static ServerLink5 messages;
   /**
    * Once set after the handshake, it stays true, so later passes skip Session.update(); only
    * clears() resets it.
    */
   public static boolean sendPending;
   /**
    * Lookup table of 140 ints filled by initTable and read by index for offsets, colours and the
    * port; for example, constants[6] is 0, [9] is 1, [11] is 2, [13] is 3 and [15] is 4.
    */
   private static int[] constants;

   static {
      // Static.regClass(155) runs first, then cinitclone builds the table and the fields that
      // every other member reads.
      Static.regClass(155);
      cinitclone();
   }

   /**
    * Rebuilds the table and recomputes the fields, so it can bring the class back after clears();
    * it also replaces messages with a new ServerLink5, dropping the previous list.
    */
   public static void cinitclone() {
      // Must run first, because each following line reads from constants.
      initTable();
      borderColor = constants[0];
      fillColor = constants[1];
      shadowColor = constants[2];
      highlightColor = constants[3];
      iconSize = constants[4];
      bottomMargin = constants[5];
      slotIndex = constants[6];
      messages = new ServerLink5();
   }

   /**
    * Draws up to three softkey labels along the bottom bar; any of the three items may be null,
    * and a null item is skipped.
    */
   public static void drawSlots(ScaledGraphics gfx, MenuItem left, MenuItem middle, MenuItem right) {
      Fonts selectedFont;
      // Skinned layouts use the secondary font and a text offset of constants[13], which is 3;
      // plain layouts use the primary font and constants[9], which is 1.
      if (isNonZero(Session.skinned ? 1 : 0)) {
         selectedFont = Fonts.secondary;
      } else {
         selectedFont = Fonts.primary;
      }

      Fonts font = selectedFont;
      int offset;
      if (isNonZero(Session.skinned ? 1 : 0)) {
         offset = constants[13];
      } else {
         offset = constants[9];
      }

      int textOffset = offset;
      // Plain layout draws labels only, at y = screenHeight - softkeyBarHeight + 4 + offset; with
      // screenHeight 320, a bar of 20 and offset 1, that is y 305.
      if (isZero(Session.skinned ? 1 : 0)) {
         if (isNotNull(left)) {
            // Left label at x 5 with alignment 0, middle at centerX with alignment 2.
            font.drawString(gfx, left.label, 5, Session.screenHeight - Renderer.softkeyBarHeight + 4 + textOffset, 0);
         }

         if (isNotNull(middle)) {
            font.drawString(gfx, middle.label, Session.centerX, Session.screenHeight - Renderer.softkeyBarHeight + 4 + textOffset, 2);
         }

         if (isNotNull(right)) {
            // The right slot shows its icon instead of its label when one is set, placed 5 from
            // the right edge and 11 above the bottom with alignment 10.
            if (isNotNull(right.icon)) {
               gfx.drawImage(right.icon, Session.screenWidth - 5, Session.screenHeight - 11, 10);
            } else {
               font.drawString(gfx, right.label, Session.screenWidth - 5, Session.screenHeight - Renderer.softkeyBarHeight + 4 + textOffset, constants[9]);
            }
         }
      } else {
         // Skinned layout measures the label first, so a label measuring zero width draws nothing
         // at all, not even the button image.
         if (isNotNull(left) && isPositive(slotIndex = font.stringWidth(left.label))) {
            // An item with its own positive width and height paints itself; otherwise the shared
            // button image is drawn, in its pressed form when Renderer.pressedSoftkey is 0 for
            // this left slot.
            if (isPositive(left.width) && isPositive(left.height)) {
               left.paint(gfx);
            } else {
               if (isZero(Renderer.pressedSoftkey)) {
                  gfx.drawImage(World.softkeyPressedImage, constants[9], Session.screenHeight - Renderer.softkeyBarHeight + constants[9], constants[6]);
               } else {
                  gfx.drawImage(World.softkeyImage, constants[9], Session.screenHeight - Renderer.softkeyBarHeight + constants[9], constants[6]);
               }

               // Left text is placed at x 35, matching the middle slot, whose button starts at
               // centerX - 35 and whose text sits at centerX.
               font.drawString(gfx, left.label, 35, Session.screenHeight - Renderer.softkeyBarHeight + 4 + textOffset, 2);
            }
         }

         if (isNotNull(middle) && isPositive(slotIndex = font.stringWidth(middle.label))) {
            if (isPositive(middle.width) && isPositive(middle.height)) {
               middle.paint(gfx);
            } else {
               // The middle slot counts as pressed when pressedSoftkey is 1, and the right slot
               // when it is 2.
               if (isEqual(Renderer.pressedSoftkey, constants[9])) {
                  gfx.drawImage(World.softkeyPressedImage, Session.centerX - 35, Session.screenHeight - Renderer.softkeyBarHeight + constants[9], constants[6]);
               } else {
                  gfx.drawImage(World.softkeyImage, Session.centerX - 35, Session.screenHeight - Renderer.softkeyBarHeight + constants[9], constants[6]);
               }

               font.drawString(gfx, middle.label, Session.centerX, Session.screenHeight - Renderer.softkeyBarHeight + 4 + textOffset, 2);
            }
         }

         if (isNotNull(right) && isPositive(slotIndex = font.stringWidth(right.label))) {
            if (isPositive(right.width) && isPositive(right.height)) {
               right.paint(gfx);
            } else {
               if (isEqual(Renderer.pressedSoftkey, constants[11])) {
                  // The right button starts at screenWidth - 71 and its text at screenWidth - 35;
                  // with a width of 240, that is x 169 and x 205.
                  gfx.drawImage(World.softkeyPressedImage, Session.screenWidth - 71, Session.screenHeight - Renderer.softkeyBarHeight + constants[9], constants[6]);
               } else {
                  gfx.drawImage(World.softkeyImage, Session.screenWidth - 71, Session.screenHeight - Renderer.softkeyBarHeight + constants[9], constants[6]);
               }

               font.drawString(gfx, right.label, Session.screenWidth - 35, Session.screenHeight - Renderer.softkeyBarHeight + 4 + textOffset, 2);
            }
         }
      }
   }

   /**
    * Paints the bar background only in the plain layout; skinned layouts draw nothing here.
    */
   public static void drawBorder(ScaledGraphics gfx) {
      if (isZero(Session.skinned ? 1 : 0)) {
         gfx.setColor(constants[6]);
         // The strip starts bottomMargin (24) above the bottom and is one pixel taller, 25, in
         // colour constants[6], which is 0; with screenHeight 320 it starts at y 296.
         gfx.fillRect(constants[6], Session.screenHeight - bottomMargin, Session.screenWidth, bottomMargin + constants[9]);
         gfx.setColor(constants[25]);
         // A one-pixel line in colour constants[25], one row below the strip's top at screenHeight
         // - 23, for example y 297.
         gfx.fillRect(constants[6], Session.screenHeight - (bottomMargin - constants[9]), Session.screenWidth, constants[9]);
      }

   }

   /**
    * Draws a button from 29x27 pieces of World.buttonImage, then writes the text in the primary
    * font inside a clip inset by 3 on the left and 1 on top, and reduced by 4 in width and height.
    */
   public static void drawLabeledBox(ScaledGraphics gfx, boolean pressed, int x, int y, int width, int height, int textX, int textY, String text) {
      gfx.setColor(constants[6]);
      int tile;
      // Pressed and normal states use different source offsets: 81, 135 and 108 for the left cap,
      // right cap and filler when pressed, and 0, 54 and 27 otherwise.
      if (isNonZero(pressed ? 1 : 0)) {
         gfx.drawRegion(World.buttonImage, constants[6], constants[26], constants[27], constants[28], constants[6], x, y, constants[6]);
         gfx.drawRegion(World.buttonImage, constants[6], constants[29], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         // A filler piece is drawn 58 (two piece widths) from the right edge, so that span is
         // covered even when the tile count below rounds down.
         gfx.drawRegion(World.buttonImage, constants[6], constants[30], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         // The tile count is (width - 58) / 29 with integer division; width 145 gives 3 fillers at
         // x+29, x+58 and x+87, and any width under 87 gives none.
         for(tile = constants[6]; !isAtLeast(tile, (width - constants[31]) / constants[27]); ++tile) {
            gfx.drawRegion(World.buttonImage, constants[6], constants[30], constants[27], constants[28], constants[6], x + constants[27] + tile * constants[27], y, constants[6]);
         }
      } else {
         gfx.drawRegion(World.buttonImage, constants[6], constants[6], constants[27], constants[28], constants[6], x, y, constants[6]);
         gfx.drawRegion(World.buttonImage, constants[6], constants[32], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         gfx.drawRegion(World.buttonImage, constants[6], constants[28], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(tile = constants[6]; !isAtLeast(tile, (width - constants[31]) / constants[27]); ++tile) {
            gfx.drawRegion(World.buttonImage, constants[6], constants[28], constants[27], constants[28], constants[6], x + constants[27] + tile * constants[27], y, constants[6]);
         }
      }

      // This method leaves the narrowed clip in place on gfx after it returns.
      gfx.clipRect(x + constants[13], y + constants[9], width - constants[15], height - constants[15]);
      Fonts.primary.drawString(gfx, text, textX, textY, constants[6]);
   }

   /**
    * Same button drawing as drawLabeledBox, but with no height and no clip, so the text is not
    * limited to the button.
    */
   public static void drawSimpleBox(ScaledGraphics gfx, boolean pressed, int x, int y, int width, int textX, int textY, String text) {
      gfx.setColor(constants[6]);
      int tile;
      if (isNonZero(pressed ? 1 : 0)) {
         gfx.drawRegion(World.buttonImage, constants[6], constants[26], constants[27], constants[28], constants[6], x, y, constants[6]);
         gfx.drawRegion(World.buttonImage, constants[6], constants[29], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         gfx.drawRegion(World.buttonImage, constants[6], constants[30], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(tile = constants[6]; !isAtLeast(tile, (width - constants[31]) / constants[27]); ++tile) {
            gfx.drawRegion(World.buttonImage, constants[6], constants[30], constants[27], constants[28], constants[6], x + constants[27] + tile * constants[27], y, constants[6]);
         }
      } else {
         gfx.drawRegion(World.buttonImage, constants[6], constants[6], constants[27], constants[28], constants[6], x, y, constants[6]);
         gfx.drawRegion(World.buttonImage, constants[6], constants[32], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         gfx.drawRegion(World.buttonImage, constants[6], constants[28], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(tile = constants[6]; !isAtLeast(tile, (width - constants[31]) / constants[27]); ++tile) {
            gfx.drawRegion(World.buttonImage, constants[6], constants[28], constants[27], constants[28], constants[6], x + constants[27] + tile * constants[27], y, constants[6]);
         }
      }

      Fonts.primary.drawString(gfx, text, textX, textY, constants[6]);
   }

   /**
    * Instance method, unlike its neighbours; it draws a filled frame with text lines centred at x
    * + width/2, and lines must not be null. With an image, the frame grows upward by the image
    * height.
    */
   public final void drawTextWithImage(ScaledGraphics gfx, int x, int y, int width, int height, String[] lines, Image image) {
      int index;
      int lineY;
      if (isNull(image)) {
         drawFrame(x, y, width, height, gfx);
         // The first line sits 20 below the top minus one line height, and each next line is one
         // lineHeight lower; with lineHeight 12 the lines fall at y+8, y+20 and y+32.
         lineY = y + constants[33] - Fonts.primary.lineHeight();

         for(index = constants[6]; !isAtLeast(index, lines.length); ++index) {
            Fonts.primary.drawString(gfx, lines[index], x + width / constants[11], lineY, constants[11]);
            lineY += Fonts.primary.lineHeight();
         }
      } else {
         // The frame top moves up by the image height and its height grows by the same amount, so
         // the bottom edge stays at y + height.
         drawFrame(x, y - image.getHeight(), width, height + image.getHeight(), gfx);
         // The image is centred horizontally at y + height/2 - 4 with alignment 33.
         gfx.drawImage(image, x + width / constants[11], y + height / constants[11] - constants[15], constants[34]);
         lineY = y + constants[33] - Fonts.primary.lineHeight();

         for(index = constants[6]; !isAtLeast(index, lines.length); ++index) {
            // Text is shifted up by the image height; with y 100, image height 30 and lineHeight
            // 12, the first line lands at y 78.
            Fonts.primary.drawString(gfx, lines[index], x + width / constants[11], lineY - image.getHeight(), constants[11]);
            lineY += Fonts.primary.lineHeight();
         }
      }

   }

   /**
    * Fills the area with borderColor, then draws three nested outlines in colour 0, constants[35]
    * and constants[36], stepping from 2 outside the area to its inner edge.
    */
   public static void drawFrame(int x, int y, int width, int height, ScaledGraphics gfx) {
      gfx.setColor(borderColor);
      gfx.fillRect(x, y, width, height);
      gfx.setColor(constants[6]);
      // The outer outline starts 2 outside the area and measures width+3 by height+3.
      gfx.drawRect(x - constants[11], y - constants[11], width + constants[13], height + constants[13]);
      gfx.setColor(constants[35]);
      gfx.drawRect(x - constants[9], y - constants[9], width + constants[9], height + constants[9]);
      gfx.setColor(constants[36]);
      gfx.drawRect(x, y, width - constants[9], height - constants[9]);
      // In skinned layouts, frameImages[0] is drawn at all four corners: as is at the top-left,
      // and at the other three with transform arguments 2, 1 and 3 and the matching Palette
      // anchor. frameImages[1] is centred on the top edge.
      if (isNonZero(Session.skinned ? 1 : 0)) {
         // Corners sit 4 outside the left and right edges and 3 outside the top and bottom.
         gfx.drawImage(Session.frameImages[constants[6]], x - constants[15], y - constants[13], constants[33]);
         gfx.drawRegion(Session.frameImages[constants[6]], constants[6], constants[6], Session.frameImageWidth, Session.frameImageHeight, constants[11], x + width + constants[15], y - constants[13], Palette.anchorTopRight);
         gfx.drawRegion(Session.frameImages[constants[6]], constants[6], constants[6], Session.frameImageWidth, Session.frameImageHeight, constants[9], x - constants[15], y + height + constants[13], Palette.anchorBottomLeft);
         gfx.drawRegion(Session.frameImages[constants[6]], constants[6], constants[6], Session.frameImageWidth, Session.frameImageHeight, constants[13], x + width + constants[15], y + height + constants[13], Palette.anchorBottomRight);
         gfx.drawImage(Session.frameImages[constants[9]], x + width / constants[11], y - constants[15], Palette.anchorTop);
      }

   }

   /**
    * Same outlines and skinned decorations as drawFrame, but with no fill, so the inside keeps
    * whatever was drawn before.
    */
   public static void drawFrameAlt(int x, int y, int width, int height, ScaledGraphics gfx) {
      gfx.setColor(constants[6]);
      gfx.drawRect(x - constants[11], y - constants[11], width + constants[13], height + constants[13]);
      gfx.setColor(constants[35]);
      gfx.drawRect(x - constants[9], y - constants[9], width + constants[9], height + constants[9]);
      gfx.setColor(constants[36]);
      gfx.drawRect(x, y, width - constants[9], height - constants[9]);
      if (isNonZero(Session.skinned ? 1 : 0)) {
         gfx.drawImage(Session.frameImages[constants[6]], x - constants[15], y - constants[13], constants[33]);
         gfx.drawRegion(Session.frameImages[constants[6]], constants[6], constants[6], Session.frameImageWidth, Session.frameImageHeight, constants[11], x + width + constants[15], y - constants[13], Palette.anchorTopRight);
         gfx.drawRegion(Session.frameImages[constants[6]], constants[6], constants[6], Session.frameImageWidth, Session.frameImageHeight, constants[9], x - constants[15], y + height + constants[13], Palette.anchorBottomLeft);
         gfx.drawRegion(Session.frameImages[constants[6]], constants[6], constants[6], Session.frameImageWidth, Session.frameImageHeight, constants[13], x + width + constants[15], y + height + constants[13], Palette.anchorBottomRight);
         gfx.drawImage(Session.frameImages[constants[9]], x + width / constants[11], y - constants[15], Palette.anchorTop);
      }

   }

   /**
    * Fills with borderColor, the same colour drawFrame uses as its background.
    */
   public static void fillA(int x, int y, int width, int height, ScaledGraphics gfx) {
      gfx.setColor(borderColor);
      gfx.fillRect(x, y, width, height);
   }

   /**
    * Fills with fillColor instead of borderColor.
    */
   public static void fillB(int x, int y, int width, int height, ScaledGraphics gfx) {
      gfx.setColor(fillColor);
      gfx.fillRect(x, y, width, height);
   }

   /**
    * Blocks until a reply is installed or the thread is interrupted, so it belongs on its own
    * thread; it returns at once if loaded is already false.
    */
   public static void runNetwork() {
      try {
         // Polls the server while the flag is set; a successful load clears it
         while (!isZero(loaded ? 1 : 0)) {
            try {
               // Session.update() runs on each pass until the handshake has been sent once; after
               // that sendPending stays true and the call is skipped.
               if (isZero(sendPending ? 1 : 0)) {
                  Session.update();
               }

               // This pauses about 3.1 seconds between attempts. An InterruptedException here ends
               // the loop (see the catch below).
               Thread.sleep(3120L);
               String hostPart = TextCodec.fromBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
               // Host and port are rebuilt on every pass: the host through TextCodec.decrypt of
               // two encoded strings, and the port from constants[91], which is 6666.
               String host = TextCodec.decrypt(hostPart, TextCodec.fromBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
               int port = constants[91];

               // try-with-resources closes the socket at the end of each pass whether the reply
               // parsed or not, and a failure to open it goes to the catch below.
               try (Socket socket = Session2.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on because constants[9] is 1, so println sends the handshake
                  // immediately.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[9] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass uses a fresh connection, so connected is cleared first and the
                  // handshake is sent on every pass.
                  connected = constants[6] != 0;
                  if (isZero(connected ? 1 : 0)) {
                     writer.println(MainScreen.handshake);
                     sendPending = constants[9] != 0;
                  }

                  // The first reply line is the status; if the stream closes, readLine gives null
                  // and trim() throws, which the catch below turns into an error message and a
                  // retry.
                  String response = reader.readLine().trim();
                  String replyPart = TextCodec.fromBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                  // The trimmed status must equal the decoded expected text exactly; anything else
                  // is handled as a refusal.
                  connected = response.equals(TextCodec.decrypt(replyPart, TextCodec.fromBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                  // An accepted reply is read in this order: title line, a count, that many body
                  // lines, footer, item line, message line.
                  if (isNonZero(connected ? 1 : 0)) {
                     String title = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which the outer catch
                     // handles; a count of zero or less gives an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for (int line = constants[6]; !isAtLeast(line, lineCount); ++line) {
                        String text = reader.readLine();
                        // If the stream ends early, the body keeps the lines read so far.
                        if (isNull(text)) {
                           break;
                        }

                        StringBuffer appended = body.append(text);
                        String linePart = TextCodec.fromBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                        // Each body line, including the last, is followed by the decoded
                        // separator.
                        appended.append(TextCodec.decrypt(linePart, TextCodec.fromBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                     }

                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String messageData = reader.readLine();
                     String listPart = TextCodec.fromBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     // Messages are split before the item try block, so an error here skips item
                     // parsing and goes to the outer handler.
                     String[] parts = Splitter.split(messageData, TextCodec.decrypt(listPart, TextCodec.fromBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                     // The cache is dropped before parsing, even if the parse below fails.
                     Session.cache = null;

                     try {
                        String itemListPart = TextCodec.fromBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                        String[] items = Splitter.split(itemData, TextCodec.decrypt(itemListPart, TextCodec.fromBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        // All five arrays are built locally with the same length and replace the
                        // shared ones only after every entry has parsed.
                        String[] names = new String[items.length];
                        String[] descriptions = new String[items.length];
                        short[] amounts = new short[items.length];
                        byte[] kinds = new byte[items.length];
                        int[] order = new int[items.length];

                        for (int item = constants[6]; !isAtLeast(item, items.length); ++item) {
                           // Each entry is trimmed and split into at least four fields: name,
                           // description, a short amount and a byte kind. Too few fields, or a
                           // number that does not parse or is out of range, throws and discards
                           // the whole list.
                           String entry = items[item].trim();
                           String fieldPart = TextCodec.fromBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                           String[] fields = Splitter.split(entry, TextCodec.decrypt(fieldPart, TextCodec.fromBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                           names[item] = fields[constants[6]];
                           descriptions[item] = fields[constants[9]];
                           amounts[item] = Short.parseShort(fields[constants[11]]);
                           kinds[item] = Byte.parseByte(fields[constants[13]]);
                           // order starts as the identity 0, 1, 2, and so on, before
                           // ItemTable.rebuild() runs.
                           order[item] = item;
                        }

                        ItemTable.names = names;
                        ItemTable.descriptions = descriptions;
                        ItemTable.amounts = amounts;
                        ItemTable.kinds = kinds;
                        ItemTable.order = order;
                        // Inbox grows by three entries per reply, always title, body, footer in
                        // that order, and the messages follow, only once the item data has parsed,
                        // so a retry after a failed parse does not append them again.
                        Inbox.entries.addElement(title);
                        Inbox.entries.addElement(body.toString());
                        Inbox.entries.addElement(footer);

                        for (int index = constants[6]; !isAtLeast(index, parts.length); ++index) {
                           messages.addElement(parts[index].trim());
                        }

                        // Refresh hooks run in this order, once the item tables, Inbox and
                        // messages are updated.
                        ItemTable.rebuild();
                        Refresher.refresh();
                        Session.onDataLoaded();
                        Session.activeScreen.reload();
                        // constants[6] is 0, so this sets loaded to false and the loop ends after
                        // this pass.
                        loaded = constants[6] != 0;
                     } catch (Exception e) {
                        // A parse failure shows a decoded message and leaves loaded true, so the
                        // loop tries again after the next pause; if it fails inside the item loop,
                        // the shared item arrays keep their old values.
                        String failurePart = TextCodec.fromBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                        Session.showMessage(TextCodec.decrypt(failurePart, TextCodec.fromBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                     }
                  } else {
                     // On a refusal, the line after the status is shown as is; loaded stays true,
                     // so polling continues.
                     Session.showMessage(reader.readLine());
                  }
               } catch (Exception e) {
                  // Connection and read errors print the trace and show a decoded error message,
                  // then the loop continues.
                  e.printStackTrace();
                  String errorPart = TextCodec.fromBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
                  Session.showMessage(TextCodec.decrypt(errorPart, TextCodec.fromBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
               }
            } catch (InterruptedException e) {
               // An interrupt during the pause restores the flag and stops the loop.
               Thread.currentThread().interrupt();
               // Returning here leaves loaded unchanged.
               return;
            } catch (Exception e) {
               // Other exceptions from Session.update() or the pause are printed, and the loop
               // continues.
               e.printStackTrace();
            }
         }
      } catch (Throwable thrown) {
         // Only throwables that are not Exceptions, such as Errors, reach here; rethrow passes
         // them on unchanged, and the throw tells the compiler the method ends.
         throw rethrow(thrown);
      }

   }

   /**
    * Every position, colour and the port that reads an entry depends on its index, so changing a
    * value here changes each use of that index.
    */
   private static void initTable() {
      constants = new int[140];
      constants[0] = 6562304;
      constants[1] = 9581056;
      constants[2] = 3937280;
      constants[3] = 15224576;
      constants[4] = 16777215;
      constants[5] = 24;
      // Entries 6, 9, 11, 13, 15, 17 and 19 hold 0 to 6, and they serve as array indexes and small
      // offsets throughout.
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
      constants[25] = 8947848;
      constants[26] = 81;
      // Entries 27 and 28 give the 29x27 piece size for the two button methods; entries 26, 29, 30
      // and 32 are piece offsets, and entry 31 (58) is two piece widths.
      constants[27] = 29;
      constants[28] = 27;
      constants[29] = 135;
      constants[30] = 108;
      constants[31] = 58;
      constants[32] = 54;
      // The value 20 is both the first text line's distance from the frame top and the alignment
      // used for the top-left frame corner.
      constants[33] = 20;
      constants[34] = 33;
      constants[35] = 13948116;
      constants[36] = 5720393;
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
      // Port that runNetwork connects to.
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

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   /**
    * Serves as the exit test in every counted loop here, so each loop runs while its counter is
    * below the limit.
    */
   private static boolean isAtLeast(int i, int i1) {
      return i >= i1;
   }

   private static boolean isNotSame(Object o, Object o1) {
      return o != o1;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   /**
    * Boolean flags are turned into 0 or 1 before these tests, so isNonZero means true and isZero
    * means false.
    */
   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   /**
    * Resets every static field to zero, false or null, including the table. Until cinitclone()
    * runs again, every drawing method except fillA, fillB and a skinned drawBorder throws
    * NullPointerException, and so does the constructor; runNetwork returns at once because loaded
    * is false.
    */
   public static void clears() {
      borderColor = 0;
      fillColor = 0;
      shadowColor = 0;
      highlightColor = 0;
      iconSize = 0;
      bottomMargin = 0;
      slotIndex = 0;
      loaded = false;
      connected = false;
      messages = null;
      sendPending = false;
      constants = null;
   }

   /**
    * Needs the table loaded; it fills a local seven-entry array from table entries 8, 10, 12, 14,
    * 16, 18 and 20.
    */
   public Hud() {
      int[] table = new int[constants[7]];
      table[constants[6]] = constants[8];
      table[constants[9]] = constants[10];
      table[constants[11]] = constants[12];
      table[constants[13]] = constants[14];
      table[constants[15]] = constants[16];
      table[constants[17]] = constants[18];
      table[constants[19]] = constants[20];
   }

   // Lets a checked exception pass through a method that does not declare it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
