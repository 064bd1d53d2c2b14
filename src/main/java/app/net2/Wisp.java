/*
 * Drives small rising sprite effects and, in a static routine, a blocking loop that fetches item
 * and text data from a server. An effect instance is updated and drawn once per game tick: mode 1
 * rises, then homes in on an actor, and mode 2 drifts a cloud of particles upward; both remove
 * themselves from World.effects when done. loadFromServer retries every 3120 ms while loading is
 * true, then fills ItemTable, Results.messageQueue and entries. The static flags are shared
 * between that loop and the rest of the game, and clears resets them.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Wisp {

   // Current position of a single wisp (mode 1).
   private int x;
   private int y;
   // Start x and rise target y in mode 1; centre of the particle cloud in mode 2.
   private int baseX;
   private int baseY;
   // Mode 1 phase: 1 = rising, 2 = flying towards the target.
   private int phase;
   /**
    * Mode 1 countdown for the homing phase, reset to 100 on every rising update.
    */
   private int timer;
   // 1 = single wisp following a target, 2 = cloud of particles.
   private int mode;
   private Actor target;
   /**
    * Parallel arrays for mode 2: index i holds one particle's x, y and horizontal step of +1 or
    * -1.
    */
   private int[] particleX;
   private int[] particleY;
   private int[] particleDir;

   // Set while the server data still has to be loaded.
   public static boolean loading;
   // Set once the server has answered the handshake with the expected reply.
   public static boolean accepted;
   /**
    * Receives the trimmed entry strings read by loadFromServer; clears sets it to null, so
    * cinitclone must run again before another load adds to it.
    */
   public static EntryList entries;
   /**
    * Stays true once a handshake has been written, which stops later retries from calling
    * Game.showConnecting again.
    */
   public static boolean requestSent;

   static {
      Static.regClass(40);
      cinitclone();
   }

   public static void cinitclone() {
      // Called from the static initializer, and callable again to replace entries with a fresh
      // empty list.
      entries = new EntryList();
   }

   public Wisp(int x, int y, Actor target) {
      this.x = x;
      this.y = y;
      this.baseX = x;
      // The rise target is 20 to 59 pixels above the start, assuming randomInt(40) returns 0 to
      // 39.
      this.baseY = y - (MathUtil.randomInt(40) + 20);
      this.phase = 1;
      this.mode = 1;
      this.target = target;
   }

   public Wisp(int baseX, int baseY) {
      this.phase = 1;
      this.mode = 2;
      this.baseX = baseX;
      this.baseY = baseY;
      this.particleX = new int[5];
      this.particleY = new int[5];
      this.particleDir = new int[5];
      // Five particles start 10 pixels above the cloud centre, each at a random x within 20 pixels
      // of it.
      this.timer = 300;

      for (int i = 0; i < this.particleX.length; i++) {
         this.particleX[i] = MathUtil.randomRange(baseX - 20, baseX + 20);
         this.particleY[i] = baseY - 10;
         // Directions alternate +1, -1, +1, -1, +1, so neighbouring particles drift apart.
         this.particleDir[i] = i % 2 == 0 ? 1 : -1;
      }
   }

   public final void update() {
      if (this.mode == 1) {
         // With no actor to follow, the effect removes itself at once.
         if (this.target == null) {
            World.effects.removeElement(this);
            return;
         }

         if (this.phase == 1) {
            if (this.y > this.baseY) {
               this.y -= 2;
               // For a non-negative tick this adds +1, 0 or -1 in turn, giving a sideways wobble
               // while the wisp climbs 2 pixels per update.
               this.x += 1 - Game.tick % 3;
            } else {
               this.phase = 2;
            }

            // Because every rising update resets the timer, the homing phase always starts with
            // 100 updates before the timeout.
            this.timer = 100;
            return;
         }

         this.timer -= 1;
         // The slow tenth step applies only when both axes are at least 50 away; for example dx
         // 100 and dy 60 move 10 and 6, while dx 100 and dy 20 take the quarter step and move 25
         // and 5.
         if (MathUtil.abs(this.target.x - this.x) >= 50 && MathUtil.abs(this.target.y - this.y) >= 50) {
            this.x += (this.target.x - this.x) / 10;
            this.y += (this.target.y - this.y) / 10;
         } else {
            this.x += (this.target.x - this.x) / 4;
            this.y += (this.target.y - this.y) / 4;
         }

         // On homing update n the timer is 100 - n, so from update 101 the wisp snaps to the
         // actor, and on update 106, when the timer reaches -6, it is removed.
         if (this.timer < 0) {
            this.x = this.target.x;
            // Pins the wisp half the actor's height above target.y rather than at target.y itself.
            this.y = this.target.y - this.target.height / 2;
            if (this.timer < -5) {
               World.effects.removeElement(this);
               return;
            }
         } else if (MathUtil.abs(this.target.x - this.x) < 10 && MathUtil.abs(this.target.y - this.y) < 10) {
            World.effects.removeElement(this);
            return;
         }
      } else if (this.mode == 2) {
         for (int i = 0; i < this.particleX.length; i++) {
            // Each update raises a particle by tick % 5, so 0 to 4 pixels depending on the tick.
            this.particleY[i] -= Game.tick % 5;
            if (this.particleDir[i] == -1) {
               this.particleX[i]--;
            } else {
               this.particleX[i]++;
            }

            // A particle reverses when it reaches or passes 20 pixels from baseX, which keeps it
            // bouncing inside that band.
            if (this.particleX[i] <= this.baseX - 20 || this.particleX[i] >= this.baseX + 20) {
               this.particleDir[i] = -this.particleDir[i];
            }

            // The whole cloud is removed as soon as any one particle rises above the top edge.
            if (this.particleY[i] < 0) {
               World.effects.removeElement(this);
            }
         }
      }
   }

   public final void draw(Surface surface) {
      if (this.mode != 1) {
         for (int i = 0; i < this.particleX.length; i++) {
            // Sprite 1433 is shown when tick % 5 is 3 or 4 and sprite 1434 on the other three
            // values, giving a two-frame flicker; mode 1 below uses the same rule.
            if (Game.tick % 5 > 2) {
               Renderer2.drawSprite(surface, 1433, this.particleX[i], this.particleY[i], 0, 3);
            } else {
               Renderer2.drawSprite(surface, 1434, this.particleX[i], this.particleY[i], 0, 3);
            }
         }
         return;
      }

      if (Game.tick % 5 > 2) {
         Renderer2.drawSprite(surface, 1433, this.x, this.y, 0, 3);
      } else {
         Renderer2.drawSprite(surface, 1434, this.x, this.y, 0, 3);
      }
   }

   public static void loadFromServer() {
      // The loop exits only through the successful path, which sets loading to false; every
      // failure leaves loading set, so the next pass reconnects.
      while (loading) {
         try {
            if (!requestSent) {
               Game.showConnecting();
            }

            // The wait comes before every attempt, including the first, and spaces out retries.
            Thread.sleep(3120L);
            // Host name, stored encrypted.
            String hostKey = StringCodec.decode(new byte[] {
                  0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
            String host = StringCodec.decrypt(hostKey, StringCodec.decode(new byte[] {
                  0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                  0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                  0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;

            // try-with-resources closes the socket after each attempt, whether it succeeds or
            // fails.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               if (!accepted) {
                  writer.println(Protocol.handshake);
                  requestSent = true;
               }

               // If the server closes the stream, readLine returns null and trim throws, which the
               // handler below reports.
               String reply = reader.readLine().trim();
               String replyKey = StringCodec.decode(new byte[] {
                     0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
               // accepted becomes true only when the trimmed reply equals the decrypted expected
               // text.
               accepted = reply.equals(StringCodec.decrypt(replyKey, StringCodec.decode(new byte[] {
                     0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                     0, 79, 0, 119, 0, 103, 0, 61})));
               if (accepted) {
                  String title = reader.readLine();
                  // The stream order is title, a line count, that many body lines, footer, item
                  // data, entry data; a non-numeric count throws to the outer handler.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // Each body line is followed in the buffer by the decrypted separator, so a
                  // count of 3 yields line, separator, repeated three times.
                  for (int i = 0; i < lineCount; i++) {
                     StringBuffer appended = buffer.append(reader.readLine());
                     String lineSeparatorKey = StringCodec.decode(new byte[] {
                           0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                     appended.append(StringCodec.decrypt(lineSeparatorKey, StringCodec.decode(new byte[] {
                           0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                           0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String entryData = reader.readLine();
                  String listSeparatorKey = StringCodec.decode(new byte[] {
                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                  // Entries and item rows are split on the same separator, built from identical
                  // key and data bytes.
                  String[] entryParts = Splitter.split(entryData, StringCodec.decrypt(listSeparatorKey,
                        StringCodec.decode(new byte[] {
                              0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                              0, 53, 0, 104, 0, 103, 0, 61})));

                  Game.pendingData = null;

                  try {
                     String rowSeparatorKey = StringCodec.decode(new byte[] {
                           0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     String[] rows = Splitter.split(itemData, StringCodec.decrypt(rowSeparatorKey,
                           StringCodec.decode(new byte[] {
                                 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                 0, 53, 0, 104, 0, 103, 0, 61})));
                     // The tables are replaced before parsing, so a failure midway leaves them
                     // partly filled until a later attempt allocates them again.
                     ItemTable.names = new String[rows.length];
                     ItemTable.descriptions = new String[rows.length];
                     ItemTable.values = new short[rows.length];
                     ItemTable.types = new byte[rows.length];
                     ItemTable.ids = new int[rows.length];

                     for (int i = 0; i < rows.length; i++) {
                        String row = rows[i].trim();
                        String fieldSeparatorKey = StringCodec.decode(new byte[] {
                              0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                        // Each row needs at least four fields, name, description, a short value
                        // and a byte type; fewer fields or unparsable numbers throw and end in the
                        // handler below.
                        String[] fields = Splitter.split(row, StringCodec.decrypt(fieldSeparatorKey,
                              StringCodec.decode(new byte[] {
                                    0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                    0, 120, 0, 79, 0, 48, 0, 61})));
                        ItemTable.names[i] = fields[0];
                        ItemTable.descriptions[i] = fields[1];
                        ItemTable.values[i] = Short.parseShort(fields[2]);
                        ItemTable.types[i] = Byte.parseByte(fields[3]);
                        // An item's id is simply its row position.
                        ItemTable.ids[i] = i;
                     }

                     // Title, joined body and footer are queued only after every item row has
                     // parsed.
                     Results.messageQueue.addElement(title);
                     Results.messageQueue.addElement(buffer.toString());
                     Results.messageQueue.addElement(footer);

                     for (int i = 0; i < entryParts.length; i++) {
                        entries.addElement(entryParts[i].trim());
                     }

                     // These calls run after ItemTable and entries are filled, so they see the new
                     // data.
                     ItemTable.build();
                     Catalog.refresh();
                     Game.onItemsLoaded();
                     Game.display.refresh();
                     loading = false;
                  } catch (Exception e) {
                     // Clearing accepted means the next pass sends the handshake again.
                     accepted = false;
                     String errorKey = StringCodec.decode(new byte[] {
                           0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                     Game.showMessage(StringCodec.decrypt(errorKey, StringCodec.decode(new byte[] {
                           0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                           0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                           0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                           0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                           0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                           0, 118, 0, 75, 0, 77, 0, 61})));
                  }
               } else {
                  // On a rejected reply the next line is shown as the server's message, and the
                  // loop retries because loading is still true.
                  Game.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Connection and read failures print the stack trace and show a fixed message, and
               // the loop tries again after the next wait.
               accepted = false;
               e.printStackTrace();
               String errorKey = StringCodec.decode(new byte[] {
                     0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
               Game.showMessage(StringCodec.decrypt(errorKey, StringCodec.decode(new byte[] {
                     0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                     0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                     0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                     0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                     0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                     0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                     0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         } catch (Exception e) {
            // Anything thrown outside the socket handler, such as an interrupted sleep, just
            // starts the next pass while loading is still true.
            continue;
         }
      }
   }

   /**
    * Resets all shared loader state; entries is set to null rather than emptied, so cinitclone
    * must run before another load.
    */
   public static void clears() {
      loading = false;
      accepted = false;
      entries = null;
      requestSent = false;
   }
}
