/*
 * Draws a cached image at a grid cell, and in a static loop fetches game data from a server over a
 * line-based socket protocol. connect() repeats passes while done is true. Each pass waits, opens
 * a socket, sends the hello line and checks the first reply against an expected token, keeping the
 * result in sent. On a match it reads a header, a counted block of lines, a footer, an item line
 * and an entry line. Text goes to Messages.messages11 and entries, and items become parallel
 * arrays on MidletMain that are saved before the screens are rebuilt.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class RemoteLoader {
   /**
    * Looked up as its decimal string in Config.imageCache, so key 7 reads the entry "7".
    */
   public int key;
   private int posX;
   private int posY;
   /**
    * Loop condition for connect(); in this class it is cleared only after a pass stores and saves
    * the items, or by clears().
    */
   public static boolean done;
   /**
    * Holds whether the latest reply matched the expected token, and is read before the next reply
    * to decide whether sent2 is set.
    */
   public static boolean sent;
   public static ServerLink7 entries;
   /**
    * Once true, connect() no longer opens the loading prompt at the start of a pass.
    */
   public static boolean sent2;
   /**
    * Stops the message and entry appends from repeating within one fetch; reset on success and by
    * clears().
    */
   private static boolean appended;

   static {
      Static.regClass(138);
      cinitclone();
   }

   /**
    * Creates a fresh entries list; clears() leaves entries null, so this must run again before a
    * fetch reaches the entry append.
    */
   public static void cinitclone() {
      entries = new ServerLink7();
   }

   /**
    * Maps a cell on a 24-pixel grid to a point: posX is the cell's horizontal centre and posY is 3
    * pixels below its bottom edge, so column 2, row 1 gives (60, 51).
    */
   public RemoteLoader(int column, int row) {
      this.posX = column * 24 + 12;
      this.posY = row * 24 + 24 + 3;
   }

   /**
    * Returns null when nothing is cached under the key.
    */
   private Object lookup() {
      return Config.imageCache.get(String.valueOf(this.key));
   }

   public final void draw(ScaledGraphics graphics) {
      // Draws only while sound is off and an image is cached; the cache is read twice, once to
      // test and once to draw.
      if (!GameCanvas.soundOn && this.lookup() != null) {
         graphics.drawScaledImage((Image) this.lookup(), this.posX, this.posY, 33);
      }
   }

   public static void connect() {
      // Keeps polling while a fetch is pending; a complete load clears the flag.
      while (done) {
         // An interrupt during the sleep ends the loop and keeps the interrupt status; otherwise
         // only done becoming false ends it.
         try {
            // Until sent2 is set, the prompt opens again at the start of every pass.
            if (!sent2) {
               GameCanvas.openLoadingPrompt();
            }

            // The wait comes before every attempt, including the first, so attempts are at least
            // 3120 ms apart.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodePairs(new byte[] {0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
               StringDecoder.decodePairs(
                  new byte[] {
                     0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55,
                     0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                  }
               )
            );
            int port = 6666;

            // Try-with-resources closes the socket at the end of each pass, on success or failure.
            try (Socket socket = Session2.openSocket(host, port)) {
               // Auto-flush makes println send the hello at once, before the blocking read below.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true
               );
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
               );
               // The hello goes out on every connection. Once set, sent2 stays true, so the
               // prompt is not reopened.
               writer.println(MainScreen.helloMessage);
               // sent still holds the previous pass's result here, so on the first pass, or after
               // a mismatch, sent2 becomes true.
               if (!sent) {
                  sent2 = true;
               }

               // A closed stream gives null and trim() throws, which the outer catch reports as a
               // failed pass.
               String reply = reader.readLine().trim();
               sent = reply.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[] {0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                     StringDecoder.decodePairs(
                        new byte[] {0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}
                     )
                  )
               );
               if (sent) {
                  String header = reader.readLine();
                  // A non-numeric count throws to the outer catch; a count of zero or less gives
                  // an empty block.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for (int i = 0; i < lineCount; i++) {
                     // A stream that ends early fails the pass rather than storing "null".
                     String line = reader.readLine();
                     if (line == null) {
                        throw new EOFException();
                     }
                     // Each line, the last included, is followed by the separator, so lines "a"
                     // and "b" build "a", separator, "b", separator.
                     buffer.append(line).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[] {0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                           StringDecoder.decodePairs(
                              new byte[] {0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}
                           )
                        )
                     );
                  }

                  String footer = reader.readLine();
                  String itemLine = reader.readLine();
                  String entryLine = reader.readLine();
                  // Entries are split with the same separator that is used for the item line
                  // below.
                  String[] entryParts = GameController.divideString(
                     entryLine,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(new byte[] {0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                        StringDecoder.decodePairs(
                           new byte[] {0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                        )
                     )
                  );

                  // These messages and the entries are appended once per fetch, so a pass that
                  // fails further on does not add them again when it retries.
                  if (!appended) {
                     // The three messages go in the order header, joined block, footer.
                     Messages.messages11.addElement(header);
                     Messages.messages11.addElement(buffer.toString());
                     Messages.messages11.addElement(footer);

                     for (int i = 0; i < entryParts.length; i++) {
                        entries.addElement(entryParts[i].trim());
                     }

                     appended = true;
                  }

                  // Cleared before items are parsed, so it is cleared even when parsing then
                  // fails.
                  GameCanvas.transition = null;

                  try {
                     String[] items = GameController.divideString(
                        itemLine,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[] {0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                           StringDecoder.decodePairs(
                              new byte[] {0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                           )
                        )
                     );
                     // Parallel arrays indexed by item position; indices simply records each
                     // position.
                     String[] names = new String[items.length];
                     String[] values = new String[items.length];
                     short[] sizes = new short[items.length];
                     byte[] kinds = new byte[items.length];
                     int[] indices = new int[items.length];

                     for (int i = 0; i < items.length; i++) {
                        String item = items[i].trim();
                        String[] fields = GameController.divideString(
                           item,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(new byte[] {0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                              StringDecoder.decodePairs(
                                 new byte[] {0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}
                              )
                           )
                        );
                        // An item with fewer than four fields, or kinds outside -128..127, throws
                        // to the inner catch. The arrays are then left as they were. A size is
                        // kept as its low 16 bits.
                        names[i] = fields[0];
                        values[i] = fields[1];
                        // For example, "70000" is stored as 4464.
                        sizes[i] = (short) Integer.parseInt(fields[2]);
                        kinds[i] = Byte.parseByte(fields[3]);
                        indices[i] = i;
                     }
                     // Assigned only after every item parsed, so MidletMain never receives a
                     // partly filled set.
                     MidletMain.names = names;
                     MidletMain.values = values;
                     MidletMain.sizes = sizes;
                     MidletMain.kinds = kinds;
                     MidletMain.indices = indices;

                     // Runs after the arrays are assigned, so the save sees the new items before
                     // stores are deleted and screens rebuilt.
                     MidletMain.saveRecords();
                     RecordStorage.deleteAllStores();
                     GameCanvas.initScreens();
                     GameCanvas.sceneRenderer.reset();
                     // Ends the loop after this pass, and resets appended so a later fetch appends
                     // its messages again.
                     done = false;
                     appended = false;
                  } catch (Exception e) {
                     // After a parse failure done stays true, so the loop retries, and appended
                     // stays true, so the next pass does not add the messages again.
                     GameCanvas.showError(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[] {0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                           StringDecoder.decodePairs(
                              new byte[] {
                                 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99,
                                 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104,
                                 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87,
                                 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61
                              }
                           )
                        )
                     );
                  }
               } else {
                  // On a mismatch the next line is shown as the error text and the loop tries
                  // again.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception e) {
               // Any I/O, parse or null failure in the pass is printed and shown with a fixed
               // message, then retried after the next wait.
               e.printStackTrace();
               GameCanvas.showError(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[] {0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                     StringDecoder.decodePairs(
                        new byte[] {
                           0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119,
                           0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                           0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106,
                           0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                           0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
                        }
                     )
                  )
               );
            }
         } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
            // tried again on the next pass
         }
      }
   }

   /**
    * Resets every static flag and drops entries, so a later fetch starts from the first-pass state
    * once cinitclone() restores the list.
    */
   public static void clears() {
      done = false;
      sent = false;
      entries = null;
      sent2 = false;
      appended = false;
   }
}
