/*
 * A menu screen that draws a centred panel with a title badge and a list of rows over GameCanvas's
 * painted layers, while World.scrollX advances each update. Keys or a tap choose a row, and the
 * action message wipes every record store and rebuilds the screens. activate sizes and centres the
 * panel and its buttons, update scrolls, render draws, and handleClicks turns input into the
 * selection and the action message. A static routine, connectToServer, retries a socket exchange
 * until a reply parses, then publishes the parsed data into shared arrays and lists. Every number
 * comes from a static table that the static initializer fills, so that table must exist before any
 * instance or method runs.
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

/**
 * Extends GameClient2, whose activate, render and handleClicks run through super calls here, and
 * acts as the Listener that its own middle button reports to.
 */
public final class ServerBrowser extends GameClient2 implements Listener {
   /**
    * Panel size in pixels, set in activate: 170 by 175 normally, or 126 by 160 on a screen 128
    * pixels wide or at most 208 pixels tall.
    */
   private int width;
   private int height;
   /**
    * Top-left corner of the panel, derived from the screen size and the panel size so that the
    * panel is centred.
    */
   private int offsetX;
   private int offsetY;
   /**
    * Index of the highlighted row, or -1 for none. The initializer reads the constants table,
    * which static initialization fills before any instance can exist.
    */
   private int selected = constants[0];
   /**
    * Loop flag for connectToServer: the loop runs while this is true, and a fully parsed reply
    * sets it to false. With its default of false, the loop body never runs.
    */
   public static boolean stopped;
   /**
    * True only while the first reply line on the current connection matched the expected text;
    * each new connection resets it to false.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed item strings from a successful reply; cinitclone creates it and clears
    * sets it to null.
    */
   public static ServerLink7 items;
   /**
    * Set once a greeting has been sent, after which later passes no longer open the loading
    * prompt.
    */
   public static boolean greeted;
   /**
    * Holds every number this class uses, filled by initConstants; for example, index 0 is -1, 1 is
    * 2, 2 is 0, 6 is 1 and 16 is 1000.
    */
   private static int[] constants;

   @Override
   public final void activate() {
      World.viewHeight = GameCanvas.screenHeight;
      // Layout mode 2 loads layout 0; any other mode loads the layout held in
      // Settings.randomOffset. That value is read here before it is replaced below, so each
      // activation uses the value chosen by the previous one.
      if (intEquals(GameCanvas.layoutMode, constants[1])) {
         GameCanvas.loadLayout(constants[2]);
      } else {
         GameCanvas.loadLayout(Settings.randomOffset);
      }

      super.activate();
      if (isNotNull(World.pending)) {
         World.pending = null;
      }

      // Takes the clock modulo 9, giving 0 to 8, and turns 5 or 6 into 4, so the stored value is 0
      // to 4, 7 or 8; a clock reading leaving remainder 6 stores 4.
      Settings.randomOffset = (byte)((int)(System.currentTimeMillis() % 9L));
      if (!intNotEquals(Settings.randomOffset, constants[3]) || intEquals(Settings.randomOffset, constants[4])) {
         Settings.randomOffset = (byte)constants[5];
      }

      // Enables the world and starts its scroll at 100; update advances it from there.
      World.setEnabled(constants[6] != 0);
      World.scrollX = constants[7];
      this.width = constants[8];
      this.height = constants[9];
      // The compact 126 by 160 panel replaces the default 170 by 175 when the screen is exactly
      // 128 wide or at most 208 tall.
      if (!intNotEquals(GameCanvas.screenWidth, constants[10]) || intAtMost(GameCanvas.screenHeight, constants[11])) {
         this.width = constants[12];
         this.height = constants[13];
      }

      // Centres the panel using integer halves: on a 240 by 320 screen with the default panel,
      // offsetX = 120 - 85 = 35 and offsetY = 160 - 87 = 73.
      this.offsetX = GameCanvas.screenWidth / constants[1] - this.width / constants[1];
      this.offsetY = GameCanvas.screenHeight / constants[1] - this.height / constants[1];
      // Screens at most 250 pixels tall move the panel up by a further 10 pixels.
      if (intAtMost(GameCanvas.screenHeight, constants[14])) {
         this.offsetY -= constants[15];
      }

      String leftLabel;
      // In touch mode the middle button still exists but gets an empty label.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         leftLabel = "";
      } else {
         leftLabel = Images.leftLabel;
      }

      // The middle button sends message 1000 to this screen, the one case onMessage handles; the
      // right button sends its own message to the canvas instance.
      this.middleButton = new MenuItem(leftLabel, this, constants[16], null);
      this.rightButton = new MenuItem(Images.rightLabel, GameCanvas.instance, constants[17], null);
      // Touch mode starts with no row highlighted (-1), while key mode starts on row 0.
      this.selected = constants[0];
      if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
         this.selected = constants[2];
      }

      // On touch screens at least 320 wide, the buttons sit 35 pixels left and 88 pixels right of
      // centre, 26 pixels above the bottom edge; otherwise their positions are left unchanged.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0) && intAtLeast(GameCanvas.screenWidth, constants[18])) {
         this.middleButton.x = GameCanvas.screenWidth / constants[1] - constants[19];
         this.rightButton.x = GameCanvas.screenWidth / constants[1] + constants[20];
         this.middleButton.y = this.rightButton.y = GameCanvas.screenHeight - constants[21];
      }
   }

   @Override
   public final void render(ScaledGraphics graphics) {
      // Paints the whole screen with colour 0 first, then the layers over it, then the panel
      // frame, so later steps cover earlier ones.
      graphics.setColor(constants[2]);
      graphics.fillScaledRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.paintLayers(graphics);
      Hud.drawFrame(this.offsetX, this.offsetY, this.width, this.height, graphics);
      // The title badge is filled in the shadow colour and then outlined in the fill colour with
      // the same geometry: 7 pixels below the panel top, 24 tall, with corner arcs of 6. Both
      // calls must change together or the fill and the outline no longer line up.
      graphics.setColor(Hud.shadowColor);
      graphics.fillScaledRoundRect(
         GameCanvas.cellWidth - Fonts.font.stringWidth(Images.title) / constants[1] - constants[22],
         this.offsetY + constants[23],
         Fonts.font.stringWidth(Images.title) + constants[24],
         constants[25],
         constants[4],
         constants[4]
      );
      graphics.setColor(Hud.fillColor);
      graphics.drawScaledRoundRect(
         GameCanvas.cellWidth - Fonts.font.stringWidth(Images.title) / constants[1] - constants[22],
         this.offsetY + constants[23],
         Fonts.font.stringWidth(Images.title) + constants[24],
         constants[25],
         constants[4],
         constants[4]
      );
      // The title text is drawn at cellWidth, 12 pixels below the panel top, with anchor value 2,
      // the same value the row labels use.
      Fonts.font.drawString(graphics, Images.title, GameCanvas.cellWidth, this.offsetY + constants[22], constants[1]);
      String[] menuItems = Images.listItems;
      // Rows start 50 pixels below the panel top and repeat every 35 pixels; each box is 28 tall
      // and inset 10 pixels on each side, because its width is the panel width minus 20.
      int top = this.offsetY + constants[26];

      // Draws one box per string in Images.listItems, and none for an empty array; on a panel at
      // offsetY 73, row 1 starts at 73 + 50 + 35 = 158.
      for (int row = constants[2]; !intAtLeast(row, menuItems.length); row++) {
         graphics.setColor(Hud.shadowColor);
         graphics.fillScaledRect(
            this.offsetX + constants[15], top + row * constants[19], this.width - constants[27], constants[28]
         );
         graphics.setColor(constants[29]);
         graphics.drawScaledRect(
            this.offsetX + constants[15], top + row * constants[19], this.width - constants[27], constants[28]
         );
         // The selected row is drawn again in the highlight colours over its plain box; with
         // selected at -1 no row matches.
         if (intEquals(row, this.selected)) {
            graphics.setColor(Hud.fillColor);
            graphics.fillScaledRect(
               this.offsetX + constants[15], top + row * constants[19], this.width - constants[27], constants[28]
            );
            graphics.setColor(constants[30]);
            graphics.drawScaledRect(
               this.offsetX + constants[15], top + row * constants[19], this.width - constants[27], constants[28]
            );
         }

         // Labels are centred on the panel horizontally and drawn 8 pixels below the top of their
         // box.
         Fonts.smallFont
            .drawString(
               graphics, menuItems[row], this.offsetX + this.width / constants[1], top + row * constants[19] + constants[31], constants[1]
            );
      }

      // The superclass draws after the list, and the button slots come last, so they appear on
      // top.
      super.render(graphics);
      Hud.drawSlots(graphics, this.leftButton, this.middleButton, this.rightButton);
   }

   // Stores the value in the record store under an encoded record name.
   public static void pieceForIndex(int value) {
      // Passes the same two encoded arguments as randomPiece, so the value saved here is the one
      // randomPiece reads back.
      RecordStorage.saveByte(
         StringDecoder.decryptBlowfish(
            StringDecoder.decodePairs(new byte[]{0, 102, 0, 49, 0, 50, 0, 53, 0, 51, 0, 52, 0, 54, 0, 55}),
            StringDecoder.decodePairs(
               new byte[]{
                  0, 53, 0, 121, 0, 98, 0, 119, 0, 108, 0, 111, 0, 65, 0, 90, 0, 88, 0, 101, 0, 83, 0, 111,
                  0, 57, 0, 80, 0, 77, 0, 108, 0, 88, 0, 67, 0, 55, 0, 87, 0, 106, 0, 81, 0, 61, 0, 61
               }
            )
         ),
         value
      );
   }

   /**
    * Reads back the byte stored by pieceForIndex, under a record name built from the same two
    * encoded arguments.
    */
   public static int randomPiece() {
      return RecordStorage.loadByte(
         StringDecoder.decryptBlowfish(
            StringDecoder.decodePairs(new byte[]{0, 102, 0, 49, 0, 50, 0, 53, 0, 51, 0, 52, 0, 54, 0, 55}),
            StringDecoder.decodePairs(
               new byte[]{
                  0, 53, 0, 121, 0, 98, 0, 119, 0, 108, 0, 111, 0, 65, 0, 90, 0, 88, 0, 101, 0, 83, 0, 111,
                  0, 57, 0, 80, 0, 77, 0, 108, 0, 88, 0, 67, 0, 55, 0, 87, 0, 106, 0, 81, 0, 61, 0, 61
               }
            )
         )
      );
   }

   @Override
   public final void update() {
      // Advances the scroll by 1 per update and wraps it to 100 once it exceeds three screen
      // widths plus 100; on a 240-wide screen the reset happens when scrollX reaches 821.
      World.scrollX += constants[6];
      if (intGreater(World.scrollX, GameCanvas.screenWidth * constants[34] + constants[7])) {
         World.scrollX = constants[7];
      }

      super.update();
   }

   @Override
   public final void handleClicks() {
      // Any press in key slots 2, 4, 6 or 8 flips the selection: 0 becomes 1, and any other value,
      // -1 included, becomes 0, so keys only ever select row 0 or 1.
      if (!isZero(GameCanvas.keyPressed[constants[1]] ? 1 : 0)
         || !isZero(GameCanvas.keyPressed[constants[5]] ? 1 : 0)
         || !isZero(GameCanvas.keyPressed[constants[4]] ? 1 : 0)
         || isNonZero(GameCanvas.keyPressed[constants[31]] ? 1 : 0)) {
         int selected;
         if (isZero(this.selected)) {
            selected = constants[6];
         } else {
            selected = constants[2];
         }

         this.selected = selected;
      }

      // A pointer released inside the hit area runs the action. The area starts 10 pixels in from
      // the panel's left and 45 below its top, reaches the panel's right edge and is 70 tall,
      // which is two rows of 35.
      if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(
         GameCanvas.isPointInside(this.offsetX + constants[15], this.offsetY + constants[85], this.width - constants[15], constants[89])
            ? 1
            : 0
      )) {
         // After a drag, the row under the pointer becomes selected: a pointer 40 pixels below the
         // hit area's top gives 40 / 35 = 1.
         if (isNonZero(GameCanvas.pointerMoved ? 1 : 0)) {
            this.selected = (GameCanvas.pointerY - (this.offsetY + constants[85])) / constants[19];
         }

         // Sends the same message 1000 as the middle button, so a tap and the button run the same
         // reset in onMessage.
         this.onMessage(constants[16], null);
      }

      // Pressed keys are cleared last, so the superclass still sees this frame's presses.
      super.handleClicks();
      GameCanvas.clearKeyPressed();
   }

   @Override
   public final void onMessage(int message, Object data) {
      // Only message 1000 has an effect; other values are ignored. The 0 is stored through
      // LobbyScreen.pieceForIndex after every record store has been deleted, so the deletion does
      // not remove it.
      switch (message) {
         case 1000:
            GameCanvas.transition = null;
            RecordStorage.deleteAllStores();
            GameCanvas.initScreens();
            LobbyScreen.pieceForIndex(constants[2]);
            GameCanvas.sceneRenderer.refresh();
            break;
         default:
            break;
      }
   }

   // Keeps contacting the server until its reply has been applied.
   public static void connectToServer() {
      // Any Throwable that escapes the loop, Errors included, leaves through rethrow unchanged and
      // needs no throws clause.
      try {
         // Every failure path leaves stopped set, so the method retries with no limit, one attempt
         // per 3120 ms sleep.
         while (!isZero(stopped ? 1 : 0)) {
            try {
               // The loading prompt is opened on each pass until a greeting has been sent once.
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.openLoadingPrompt();
               }

               // The wait comes before every attempt, the first one included; an interrupt here is
               // caught by the outer retry handler and starts the next pass.
               Thread.sleep(3120L);
               // The host name is decoded again on each pass and used with the port held at index
               // 100 of the table.
               String host = StringDecoder.decryptBlowfish(
                  StringDecoder.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
                  StringDecoder.decodePairs(
                     new byte[]{
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55,
                        0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                     }
                  )
               );

               try {
                  // failure keeps the first Throwable from the socket block, so an exception from
                  // closing the socket is attached to it as suppressed instead of replacing it, as
                  // a try-with-resources statement would do.
                  Throwable failure = null;

                  try {
                     Socket socket = Session2.openSocket(host, constants[100]);

                     try {
                        OutputStream output = socket.getOutputStream();
                        // Auto-flush is on because index 6 is 1, so each println goes out at once;
                        // both directions use UTF-8.
                        PrintWriter writer = new PrintWriter(
                           new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[6] != 0
                        );
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, so the greeting is sent on every
                        // pass, a retry after a failed parse included.
                        authenticated = constants[2] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(MainScreen.helloMessage);
                           greeted = constants[6] != 0;
                        }

                        // If the server closes the connection, readLine returns null and trim
                        // throws NullPointerException, which takes the connection-error path and
                        // leads to another pass.
                        String line = reader.readLine();
                        String reply = line.trim();
                        String expected = StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                           StringDecoder.decodePairs(
                              new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}
                           )
                        );
                        // Only an exact match after trimming counts; on a mismatch, the next line
                        // is shown as the error and the loop tries again.
                        authenticated = reply.equals(expected);
                        if (isNonZero(authenticated ? 1 : 0)) {
                           // The rest of the reply is a heading line, a count n, n body lines, a
                           // trailer, an entry-list line and an item-list line. A count that is
                           // not a number throws NumberFormatException, which is handled as a
                           // connection error.
                           String heading = reader.readLine();
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer body = new StringBuffer();

                           // Each body line is followed by a decoded separator, so a count of 2
                           // gives line1, separator, line2, separator; a count of 0 or less leaves
                           // the body empty.
                           for (int row = constants[2]; !intAtLeast(row, lineCount); row++) {
                              body.append(reader.readLine())
                                 .append(
                                    StringDecoder.decryptBlowfish(
                                       StringDecoder.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                       StringDecoder.decodePairs(
                                          new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}
                                       )
                                    )
                                 );
                           }

                           String trailer = reader.readLine();
                           String entryList = reader.readLine();
                           String itemList = reader.readLine();
                           String itemSeparator = StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                              StringDecoder.decodePairs(
                                 new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                              )
                           );
                           // The item list is split outside the parse-error handler below, so a
                           // failure here is reported as a connection error.
                           String[] itemParts = GameController.split(itemList, itemSeparator);

                           // Any pending transition is dropped before the entries are parsed,
                           // whether or not that parsing then succeeds.
                           GameCanvas.transition = null;

                           try {
                              String entrySeparator = StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                 StringDecoder.decodePairs(
                                    new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                                 )
                              );
                              // The entry list is split with the same decoded separator as the
                              // item list.
                              String[] entries = GameController.split(entryList, entrySeparator);
                              // All five arrays are sized from one split and filled in step, so
                              // index i refers to the same entry in each. They replace the
                              // records, and the messages and items are appended, only once every
                              // entry has parsed, so a failed pass adds nothing for the next one
                              // to repeat.
                              String[] names = new String[entries.length];
                              String[] values = new String[entries.length];
                              short[] sizes = new short[entries.length];
                              byte[] kinds = new byte[entries.length];
                              int[] indices = new int[entries.length];

                              for (int index = constants[2]; !intAtLeast(index, entries.length); index++) {
                                 // Each trimmed entry must give at least four fields: a name, a
                                 // value, a short and a byte. Fields 12 and 3 in positions two and
                                 // three give a size of 12 and a kind of 3. Missing fields, or
                                 // numbers outside the short or byte range, throw and take the
                                 // parse-error path.
                                 String entry = entries[index].trim();
                                 String fieldSeparator = StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                    StringDecoder.decodePairs(
                                       new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}
                                    )
                                 );
                                 String[] fields = GameController.split(entry, fieldSeparator);
                                 names[index] = fields[constants[2]];
                                 values[index] = fields[constants[6]];
                                 sizes[index] = Short.parseShort(fields[constants[1]]);
                                 kinds[index] = Byte.parseByte(fields[constants[34]]);
                                 // indices records only each entry's own position, from 0 to n-1.
                                 indices[index] = index;
                              }

                              MidletMain.names = names;
                              MidletMain.values = values;
                              MidletMain.sizes = sizes;
                              MidletMain.kinds = kinds;
                              MidletMain.indices = indices;
                              // The three message lines are appended in heading, body, trailer
                              // order, as consecutive elements of messages11.
                              ConnectScreen2.messages11.addElement(heading);
                              ConnectScreen2.messages11.addElement(body.toString());
                              ConnectScreen2.messages11.addElement(trailer);
                              // Each item is trimmed and appended in the order received,
                              // duplicates included.
                              for (int index = constants[2]; !intAtLeast(index, itemParts.length); index++) {
                                 items.addElement(itemParts[index].trim());
                              }
                              // The parsed data is saved first; then every record store is deleted
                              // and the screens are rebuilt and refreshed, the same delete,
                              // rebuild and refresh steps that onMessage uses.
                              MidletMain.saveRecords();
                              RecordStorage.deleteAllStores();
                              GameCanvas.initScreens();
                              GameCanvas.sceneRenderer.refresh();
                              // Clearing stopped ends the loop after this pass; apart from a
                              // Throwable that is not an Exception, it is the only way out.
                              stopped = constants[2] != 0;
                           } catch (Exception parseError) {
                              // stopped stays true here, so the next pass reconnects and reads a
                              // fresh reply.
                              String message = StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                       0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                       0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                       0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                       0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                       0, 118, 0, 75, 0, 77, 0, 61
                                    }
                                 )
                              );
                              GameCanvas.showError(message);
                           }
                        } else {
                           // A rejected first line makes the following line the error text; if the
                           // server sends no further line, showError receives null.
                           GameCanvas.showError(reader.readLine());
                        }
                     } catch (Throwable thrown) {
                        // Records the primary failure and rethrows it, so the finally block still
                        // closes the socket.
                        failure = thrown;
                        throw thrown;
                     } finally {
                        // Closes the socket after success and failure alike; an exception from
                        // close reaches the handler below.
                        if (isNotNull(socket)) {
                           socket.close();
                        }
                     }
                  } catch (Throwable thrown) {
                     // If only close failed, its exception becomes the failure; if both the body
                     // and close failed with different objects, the close exception is added as
                     // suppressed. The identity check stops an exception from being added to
                     // itself.
                     if (isNull(failure)) {
                        failure = thrown;
                     } else if (notSame(failure, thrown)) {
                        failure.addSuppressed(thrown);
                     }

                     throw failure;
                  }
               } catch (Exception connectError) {
                  // Connection errors, such as a failed open, an I/O error, a null first line or a
                  // bad count, print a stack trace and show a decoded message before the loop
                  // retries.
                  connectError.printStackTrace();
                  String message = StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                     StringDecoder.decodePairs(
                        new byte[]{
                           0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                           0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                           0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                           0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                           0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                           0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                           0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
                        }
                     )
                  );
                  GameCanvas.showError(message);
               }
            } catch (Exception retry) {
               // Catches what escapes the inner handler, such as an interrupted sleep, and starts
               // the next pass; sleep clears the interrupt status when it throws, so an interrupt
               // does not end the loop.
               retry.printStackTrace();
               continue;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns a value; writing throw in front of the call only satisfies the
         // compiler.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills all 137 slots using plain integer arithmetic; it must run before any slot is read,
    * which the static initializer ensures through cinitclone. Index 4, for example, is 3 << 1 = 6.
    */
   private static void initConstants() {
      constants = new int[137];
      // -1, the value selected takes when no row is highlighted.
      constants[0] = -" ".length();
      constants[1] = " ".length() << " ".length();
      // 84 & ~84 = 0, so index 2 is 0: the start of every loop and the colour that clears the
      // screen.
      constants[2] = (0x1d ^ 8) << (" ".length() << " ".length()) & ~((0xb9 ^ 0xac) << (" ".length() << " ".length()));
      constants[3] = 0x3b ^ 0x5a ^ (0x7e ^ 0x67) << (" ".length() << " ".length());
      constants[4] = "   ".length() << " ".length();
      constants[5] = " ".length() << (" ".length() << " ".length());
      constants[6] = " ".length();
      constants[7] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xe ^ 0x27))
         << (" ".length() << " ".length());
      constants[8] = (0xe8 ^ 0xbd) << " ".length();
      constants[9] = 153 + 79 - 185 + 128;
      constants[10] = " ".length() << (0x47 ^ 0x40);
      constants[11] = (0x21 ^ 0x2c) << (" ".length() << (" ".length() << " ".length()));
      constants[12] = (0x3a ^ 5) << " ".length();
      constants[13] = (" ".length() ^ " ".length() << (" ".length() << " ".length()))
         << (101 + 158 - 254 + 164 ^ (0x56 ^ 0x7d) << (" ".length() << " ".length()));
      constants[14] = (0xe6 ^ 0x9b) << " ".length();
      constants[15] = ((0x19 ^ 0) << " ".length() ^ (0xa0 ^ 0x97)) << " ".length();
      // (0x36 ^ 0x4b) is 125, and 125 << 3 gives 1000, the message number handled in onMessage.
      constants[16] = (0x36 ^ 0x4b) << "   ".length();
      constants[17] = 4971 + 7969 - 9420 + 5365;
      constants[18] = (0x81 ^ 0x84) << ("   ".length() << " ".length());
      // 68 ^ 103 = 35, the row pitch used for drawing, for hit testing and for one button offset.
      constants[19] = (0x93 ^ 0x82) << (" ".length() << " ".length()) ^ (0xea ^ 0x8d);
      constants[20] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7f ^ 0x44))
         << "   ".length();
      constants[21] = (0xae ^ 0xa3) << " ".length();
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 0x66 ^ 0x61;
      constants[24] = ((0x3d ^ 0x72) << " ".length() ^ 1 + 87 - -26 + 35) << " ".length();
      constants[25] = "   ".length() << "   ".length();
      constants[26] = (78 + 110 - 144 + 87 ^ (0x33 ^ 0x7e) << " ".length()) << " ".length();
      constants[27] = (8 ^ 0xd) << (" ".length() << " ".length());
      constants[28] = (0x29 ^ 0x2e) << (" ".length() << " ".length());
      constants[29] = 2698344 + 2960855 - 3631348 + 1262322 + (2893991 + 2905136 - 2832156 + 1463400)
         - (274406 + 530493 - 757442 + 800796 << "   ".length())
         + (391588 + 1438653 - -238648 + 2716984);
      constants[30] = 351791 + 406280 - 410162 + 124254 + (463351 + 240547 - 114830 + 203905)
         - (10841 + 2144 - -63 + 7829 << " ".length())
         + (69766 + 24221 - 48540 + 112824) << "   ".length();
      constants[31] = " ".length() << "   ".length();
      constants[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[33] = (0x7c ^ 0x49 ^ "   ".length() << " ".length()) << " ".length();
      // 3, used both as the scroll wrap multiplier and as the index of the fourth entry field.
      constants[34] = "   ".length();
      constants[35] = 0x8c ^ 0x97 ^ (0xd ^ 0x18) << " ".length();
      constants[36] = 0x28 ^ 0x5f ^ (0x34 ^ 0x15) << " ".length();
      constants[37] = 0x65 ^ 0x3c ^ (0x67 ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
      constants[38] = 0xa1 ^ 0x92;
      constants[39] = 0xa6 ^ 0xad;
      constants[40] = (0x12 ^ 0x1f) << (" ".length() << " ".length());
      constants[41] = 0x94 ^ 0x99;
      constants[42] = ((0x7c ^ 0x43) << " ".length() ^ (0x1f ^ 0x7a)) << " ".length();
      constants[43] = (0x42 ^ 0x45) << " ".length();
      constants[44] = 0x24 ^ 0x31 ^ (0x6a ^ 0x67) << " ".length();
      constants[45] = (0xdb ^ 0x9c) << " ".length() ^ 83 + 170 - 173 + 105;
      constants[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[47] = 0x28 ^ 0x37 ^ (1 ^ 0x32) << " ".length();
      constants[48] = ((4 ^ 0x3d) << " ".length() ^ (0 ^ 0x43)) << " ".length();
      constants[49] = "   ".length() << ("   ".length() << " ".length()) ^ 3 + 94 - -33 + 53;
      constants[50] = (0x23 ^ 0x38) << (" ".length() << " ".length());
      constants[51] = 223 + 156 - 270 + 146 ^ (0x14 ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
      constants[52] = (0x7e ^ 0x5f) << (" ".length() << " ".length()) ^ 171 + 128 - 198 + 96;
      constants[53] = (0x21 ^ 0xc) << " ".length();
      constants[54] = 0xa1 ^ 0xb0;
      constants[55] = (0xc9 ^ 0xc0) << " ".length();
      constants[56] = 0x1f ^ 0xc;
      constants[57] = 0x7d ^ 0x18;
      constants[58] = (0x96 ^ 0x8b) << (" ".length() << " ".length()) ^ (0xb ^ 0x6a);
      constants[59] = (0x90 ^ 0xad) << " ".length() ^ (0x28 ^ 1);
      constants[60] = 0x79 ^ 0x16 ^ (0x12 ^ 0x1d) << "   ".length();
      constants[61] = (0x7e ^ 0x59) << (" ".length() << " ".length()) ^ 33 + 11 - -37 + 52;
      constants[62] = 0x43 ^ 0x7a;
      constants[63] = 0xb3 ^ 0x92 ^ (0x99 ^ 0x84) << " ".length();
      constants[64] = (7 ^ 2) << (" ".length() << (" ".length() << " ".length()));
      constants[65] = (0xf ^ 0x20) << " ".length() ^ (0xdb ^ 0x98);
      constants[66] = 0x78 ^ 0x35;
      constants[67] = (0x5f ^ 0x38 ^ (0xd ^ 0) << "   ".length()) << " ".length();
      constants[68] = 0x1d ^ 0x4c ^ (0x96 ^ 0xb1) << " ".length();
      constants[69] = " ".length() << (0x50 ^ 0x55);
      constants[70] = 26 + 18 - -31 + 70 ^ (0x54 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
      constants[71] = (0x8d ^ 0x9c) << " ".length();
      constants[72] = 0xf8 ^ 0xbb;
      constants[73] = (39 + 104 - 87 + 77 ^ (0x68 ^ 0x4b) << (" ".length() << " ".length()))
         << (" ".length() << " ".length());
      constants[74] = 0x6a ^ 0x4f;
      constants[75] = (0x5c ^ 0x4f) << " ".length();
      constants[76] = 0x5f ^ 0x1a ^ (0x76 ^ 0x47) << " ".length();
      constants[77] = (0x46 ^ 0x4f) << (" ".length() << (" ".length() << " ".length())) ^ 61 + 129 - 74 + 83;
      constants[78] = (0x96 ^ 0x93) << "   ".length();
      constants[79] = 0x54 ^ 0x7d;
      constants[80] = (75 + 110 - 112 + 56 ^ (0xec ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
      constants[81] = (0x55 ^ 0x40) << " ".length();
      constants[82] = (0x53 ^ 0x4c) << " ".length() ^ (0x82 ^ 0x97);
      constants[83] = 121 + 196 - 222 + 136 ^ (0x5d ^ 6) << " ".length();
      constants[84] = (0xa7 ^ 0xac) << (" ".length() << " ".length());
      constants[85] = 140 + 24 - 40 + 43 ^ (5 ^ 0x40) << " ".length();
      constants[86] = 0x74 ^ 0x49;
      constants[87] = ((0x58 ^ 0x31) << " ".length() ^ 37 + 156 - 130 + 134) << " ".length();
      constants[88] = 15 + 148 - 158 + 158 ^ (0x16 ^ 0x35) << (" ".length() << " ".length());
      constants[89] = (0xe3 ^ 0xc0) << " ".length();
      constants[90] = 0x13 ^ 0x5a;
      constants[91] = 0x62 ^ 0x19 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[92] = (113 + 96 - 89 + 55 ^ (0x8a ^ 0x99) << "   ".length()) << " ".length();
      constants[93] = ((0x3d ^ 0x68) << " ".length() ^ 168 + 139 - 267 + 151) << (" ".length() << " ".length());
      constants[94] = 0x7b ^ 0x38 ^ " ".length() << (" ".length() << " ".length());
      constants[95] = (0 ^ 0x1d) << (" ".length() << " ".length());
      constants[96] = 0x24 ^ 0x49;
      constants[97] = (0x71 ^ 0x78) << " ".length() ^ (0x6e ^ 0x17);
      constants[98] = 0xfd ^ 0x96 ^ "   ".length() << (" ".length() << " ".length());
      constants[99] = (0x50 ^ 0x57) << "   ".length();
      // The port passed to Session2.openSocket.
      constants[100] = (133 + 108 - 200 + 158 << (" ".length() << (" ".length() << " ".length())))
         + (67 + 8 - 46 + 98 << "   ".length()) - (392 + 1397 - 598 + 216)
         + (110 + 3 - 80 + 102 << (" ".length() << " ".length())) << " ".length();
      constants[101] = ((0x1f ^ 0x38) << " ".length() ^ (0x36 ^ 0x71)) << "   ".length();
      constants[102] = (0x57 ^ 0x60) << (" ".length() << " ".length()) ^ 104 + 153 - 239 + 157;
      constants[103] = 0x51 ^ 0x24;
      constants[104] = (3 ^ 0x1c) << " ".length() ^ (0x79 ^ 8);
      constants[105] = 0x43 ^ 0x22;
      constants[106] = ((0x18 ^ 0x4d) << " ".length() ^ 52 + 11 - -101 + 3) << "   ".length();
      constants[107] = ((0x6c ^ 0x41) << (" ".length() << " ".length()) ^ 49 + 138 - 136 + 108) << " ".length();
      constants[108] = (0x76 ^ 0x51) << " ".length();
      constants[109] = 0xed ^ 0xb8;
      constants[110] = 0xc8 ^ 0xab;
      constants[111] = ((0x24 ^ 0x6b) << " ".length() ^ 106 + 129 - 191 + 123) << " ".length();
      constants[112] = 33 + 125 - 85 + 142 ^ (0xdd ^ 0x8e) << " ".length();
      constants[113] = ((0x77 ^ 0x70) << (" ".length() << " ".length()) ^ (0xa0 ^ 0xb3)) << "   ".length();
      constants[114] = (0x3c ^ 0x59) << " ".length() ^ 65 + 64 - 52 + 86;
      constants[115] = 47 + 124 - -62 + 20 ^ (0xa4 ^ 0x8d) << (" ".length() << " ".length());
      constants[116] = (0x78 ^ 0x45) << " ".length();
      constants[117] = (0x5f ^ 0x7e) << " ".length();
      constants[118] = (0xac ^ 0x97) << " ".length();
      constants[119] = (0xb1 ^ 0xac) << " ".length();
      constants[120] = (0x73 ^ 0x5e) << " ".length() ^ (0x3c ^ 0x5d);
      constants[121] = (0xbc ^ 0xb3) << (" ".length() << " ".length());
      constants[122] = (0xb3 ^ 0xac) << " ".length();
      constants[123] = 0x67 ^ 0x58;
      constants[124] = " ".length() << ("   ".length() << " ".length());
      constants[125] = (0xfd ^ 0xc0 ^ (0xaa ^ 0xa1) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[126] = " ".length() ^ (0x54 ^ 0x45) << (" ".length() << " ".length());
      constants[127] = ((0x1f ^ 0x18) << (0x20 ^ 0x25) ^ 48 + 24 - -39 + 86) << " ".length();
      constants[128] = ((0x5d ^ 0x12) & ~(0x40 ^ 0xf) ^ (0x11 ^ 2)) << (" ".length() << " ".length());
      constants[129] = (103 + 77 - 157 + 110 ^ (0x24 ^ 0xf) << (" ".length() << " ".length())) << " ".length();
      constants[130] = (0x41 ^ 0x46) << (" ".length() << (" ".length() << " ".length()));
      constants[131] = 9 ^ 0x52;
      constants[132] = (36 + 39 - 28 + 80 ^ (0 ^ 0xd) << "   ".length()) << (" ".length() << " ".length());
      constants[133] = (0xb7 ^ 0x94) << " ".length() ^ (0x3b ^ 0x20);
      constants[134] = ((0xdd ^ 0xc2) << " ".length() ^ (0x54 ^ 0x45)) << " ".length();
      constants[135] = 0x9b ^ 0x92 ^ (0xa4 ^ 0x8f) << " ".length();
      constants[136] = "   ".length() << (0x19 ^ 0x1c);
   }

   /**
    * The helpers below only wrap the operators; callers turn booleans into 1 or 0 before passing
    * them to isZero and isNonZero.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean intGreater(int left, int right) {
      return left > right;
   }

   private static boolean notSame(Object left, Object right) {
      return left != right;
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

   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }

   /**
    * Builds the constants table before creating the items list; anything that reads constants must
    * run after this.
    */
   public static void cinitclone() {
      initConstants();
      items = new ServerLink7();
   }

   /**
    * Returns every static field to its default. With constants null, activate, render,
    * handleClicks or a new instance throw NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      items = null;
      greeted = false;
      constants = null;
   }

   /**
    * Throws its argument unchanged; T is inferred as RuntimeException at the call site, so a
    * checked Throwable can leave a method that does not declare it.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // Registration with Static comes before cinitclone. Because a class's static initialization
      // finishes before any of its instances is built, the table and list exist before the
      // initializer of selected reads the table.
      Static.regClass(119);
      cinitclone();
   }
}
