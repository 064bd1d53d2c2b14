/*
 * Holds one server endpoint's display state and runs a blocking loop that fetches game data from a
 * server over a line-based text socket. configure and its two wrappers set the host, label and
 * port that draw paints inside a HUD frame, while reset and clears wipe that state in two
 * different ways. While stopped is true, connectLoop waits, connects, sends
 * MainScreen.helloMessage and checks the first reply line against an expected string. On a match
 * it reads messages, entries and records, then publishes the records into MidletMain's parallel
 * arrays. Every method that reads constants needs cinitclone to have run first; the static
 * initializer runs it and clears undoes it.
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

public final class ServerLink4 {
   /**
    * Set to true by configure only when it is given a non-null host; draw paints nothing while
    * this is false.
    */
   static boolean active;
   private static String host;
   private static String label;
   /**
    * Set by configure; draw compares it with 4990 only when fallback is on.
    */
   public static int port;
   /**
    * configureDefault and configureHost set this to true even when their host was null and
    * configure changed nothing. In draw it picks the title layout and turns on the port check.
    */
   public static boolean fallback;
   /**
    * connectLoop keeps looping while this is true and sets it to false only after every record has
    * parsed and been saved. It must therefore be true before the loop starts, or no attempt runs.
    */
   public static boolean stopped;
   /**
    * Reset to false on each new connection, then set from comparing the first reply line with the
    * expected string.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed piece of the entry line; cinitclone replaces it with a new ServerLink7
    * and clears sets it to null.
    */
   public static ServerLink7 entries;
   /**
    * Stays false until the first greeting is written; while it is false, each pass of connectLoop
    * opens the loading prompt.
    */
   public static boolean sentGreeting;
   /**
    * Keeps messages and entries from being appended twice. It is set after the append and cleared
    * only after a full successful load, or by clears.
    */
   private static boolean dataAppended;
   /**
    * Table of 127 values filled by initConstants. Every literal in this class, from flags and
    * ports to the bytes fed to StringDecoder, is read from it, so it must be filled before any
    * method here runs.
    */
   private static int[] constants;

   static {
      Static.regClass(74);
      // Runs cinitclone, so constants and entries exist before any other static method of this
      // class is called.
      cinitclone();
   }

   /**
    * Fills constants and creates a new ServerLink7 for entries. clears nulls both, so this must
    * run again after clears before any other method is used.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerLink7();
   }

   /**
    * Applies all three values only when host is non-null; a null host leaves every field
    * unchanged, active included. label may be null, in which case draw shows the host alone.
    */
   public static void configure(String host, String label, int port) {
      if (isNotNull(host)) {
         active = constants[0] != 0;
         ServerLink4.host = host;
         ServerLink4.label = label;
         ServerLink4.port = port;
      }
   }

   /**
    * Uses Images.serverHost with port 5000, then turns fallback on. The flag is set even when
    * serverHost is null and configure did nothing.
    */
   public static void configureDefault() {
      configure(Images.serverHost, null, constants[1]);
      fallback = constants[0] != 0;
   }

   /**
    * Behaves like configureDefault, but with a host given by the caller and the same port of 5000.
    */
   public static void configureHost(String host) {
      configure(host, null, constants[1]);
      fallback = constants[0] != 0;
   }

   /**
    * Paints nothing unless active is true, overlays are not hidden, and either fallback is off or
    * port is at most 4990. Example: after configureDefault, port is 5000 and fallback is true, so
    * 5000 <= 4990 fails and nothing is drawn. A configure call with port 4000 while fallback is
    * false passes.
    */
   public static void draw(ScaledGraphics graphics) {
      String hostText = host;
      // When Config.serverName is non-null, it replaces the stored host as the text shown in every
      // layout below.
      if (isNotNull(Config.serverName)) {
         hostText = Config.serverName;
      }

      if (isNonZero(active ? 1 : 0) && (!isNonZero(fallback ? 1 : 0) || isAtMost(port, constants[2])) && isZero(World.hideOverlays ? 1 : 0)) {
         // The first argument is cellWidth minus 64; 10, 128 and 40 are passed unchanged, and the
         // text positions below are also offsets from cellWidth.
         Hud.drawFrame(GameCanvas.cellWidth - constants[3], constants[4], constants[5], constants[6], graphics);
         if (isNonZero(fallback ? 1 : 0)) {
            // The title's x is cellWidth minus half the text width minus 10. Example: text 60 wide
            // gives cellWidth - 40. The title sits at y 30 with the flag false, and the host text
            // follows at cellWidth + 5, y 23.
            GameCanvas.paintTitle(GameCanvas.cellWidth - Fonts.font.stringWidth(hostText) / constants[7] - constants[4], constants[8], graphics, constants[9] != 0);
            Fonts.font.drawString(graphics, hostText, GameCanvas.cellWidth + constants[10], constants[11], constants[7]);
         } else if (isNotNull(label)) {
            Fonts.font.drawString(graphics, hostText, GameCanvas.cellWidth, constants[12], constants[7]);
            Fonts.ShadowRenderer.drawString(graphics, label, GameCanvas.cellWidth, constants[13], constants[7]);
         } else {
            Fonts.font.drawString(graphics, hostText, GameCanvas.cellWidth, constants[11], constants[7]);
         }
      }
   }

   /**
    * Sets host to an empty string rather than null, port to 0, and active and fallback to false.
    * Unlike clears, it leaves stopped, entries, both greeting flags and constants untouched, so
    * the class stays usable without another cinitclone.
    */
   public static void reset() {
      host = "";
      label = null;
      fallback = constants[9] != 0;
      port = constants[9];
      active = constants[9] != 0;
   }

   // Polls the server every few seconds until its data has been loaded successfully.
   public static void connectLoop() {
      // Apart from an interrupt, the loop ends only through a full successful load, which sets
      // stopped to false. Exceptions that escape the inner handlers are swallowed by the outermost
      // catch, and the loop simply runs again.
      while (!isZero(stopped ? 1 : 0)) {
         try {
            try {
               // The prompt opens before each wait, but only until the first greeting has gone
               // out.
               if (isZero(sentGreeting ? 1 : 0)) {
                  GameCanvas.openLoadingPrompt();
               }

               // The wait of 3120 ms comes before every attempt, the first one included. An
               // interrupt during it keeps the interrupt status and ends the loop.
               Thread.sleep(3120L);
               // The address is built by StringDecoder from two byte arrays whose odd positions
               // come from constants. Nothing caches the result, so it is rebuilt on every
               // attempt.
               String address = StringDecoder.decryptBlowfish(
                  StringDecoder.decodePairs(
                     new byte[]{
                        0, (byte) constants[15], 0, (byte) constants[17], 0, (byte) constants[15], 0, (byte) constants[21],
                        0, (byte) constants[24], 0, (byte) constants[26], 0, (byte) constants[29], 0, (byte) constants[17]
                     }
                  ),
                  StringDecoder.decodePairs(
                     new byte[]{
                        0, (byte) constants[33], 0, (byte) constants[34], 0, (byte) constants[35], 0, (byte) constants[36],
                        0, (byte) constants[37], 0, (byte) constants[33], 0, (byte) constants[38], 0, (byte) constants[39],
                        0, (byte) constants[41], 0, (byte) constants[43], 0, (byte) constants[36], 0, (byte) constants[15],
                        0, (byte) constants[49], 0, (byte) constants[52], 0, (byte) constants[55], 0, (byte) constants[57],
                        0, (byte) constants[36], 0, (byte) constants[61], 0, (byte) constants[64], 0, (byte) constants[67],
                        0, (byte) constants[69], 0, (byte) constants[36], 0, (byte) constants[74], 0, (byte) constants[74]
                     }
                  )
               );
               // The connection always uses 6666 from constants and ignores the port field that
               // configure sets.
               int serverPort = constants[77];

               // try-with-resources closes the socket after every attempt, whether it loaded,
               // showed an error or threw, so each retry opens a fresh connection.
               try (Socket socket = Session2.openSocket(address, serverPort)) {
                  OutputStream output = socket.getOutputStream();
                  // Autoflush is on because constants[0] is 1, so println pushes the greeting out
                  // before readLine blocks waiting for the reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[0] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The greeting is sent on every new connection, a retry after a record error
                  // included, before the reply is read.
                  authenticated = constants[9] != 0;
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(MainScreen.helloMessage);
                     sentGreeting = constants[0] != 0;
                  }

                  // readLine returns null once the stream ends, so a server that closes early
                  // makes trim throw. That lands in the connectError handler, and the attempt is
                  // retried after the next wait.
                  String reply = reader.readLine().trim();
                  // The expected reply is decoded the same way, and only the received side is
                  // trimmed before the exact comparison.
                  String expected = StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           0, (byte) constants[29], 0, (byte) constants[78], 0, (byte) constants[69], 0, (byte) constants[29],
                           0, (byte) constants[78], 0, (byte) constants[17], 0, (byte) constants[15], 0, (byte) constants[26]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           0, (byte) constants[49], 0, (byte) constants[79], 0, (byte) constants[80], 0, (byte) constants[81],
                           0, (byte) constants[80], 0, (byte) constants[82], 0, (byte) constants[83], 0, (byte) constants[84],
                           0, (byte) constants[85], 0, (byte) constants[36], 0, (byte) constants[67], 0, (byte) constants[74]
                        }
                     )
                  );
                  // On a mismatch the server's next line is shown as the error, and stopped stays
                  // true, so the loop reconnects.
                  authenticated = reply.equals(expected);
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // After a match the reply continues in a fixed order: header, a decimal line
                     // count, that many body lines, footer, record line, entry line.
                     String header = reader.readLine();
                     // A non-numeric count throws NumberFormatException outside the record try
                     // block, so it reaches the connectError handler rather than parseError. A
                     // count of zero or less leaves body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for (int line = constants[9]; !isAtLeast(line, lineCount); line++) {
                        // A decoded separator follows every body line, the last one included; a
                        // count of 2 gives line1, separator, line2, separator.
                        body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(
                              new byte[]{
                                 0, (byte) constants[32], 0, (byte) constants[86], 0, (byte) constants[78], 0, (byte) constants[87],
                                 0, (byte) constants[57], 0, (byte) constants[15], 0, (byte) constants[86], 0, (byte) constants[88]
                              }
                           ),
                           StringDecoder.decodePairs(
                              new byte[]{
                                 0, (byte) constants[89], 0, (byte) constants[90], 0, (byte) constants[24], 0, (byte) constants[91],
                                 0, (byte) constants[15], 0, (byte) constants[61], 0, (byte) constants[55], 0, (byte) constants[37],
                                 0, (byte) constants[92], 0, (byte) constants[17], 0, (byte) constants[93], 0, (byte) constants[74]
                              }
                           )
                        ));
                     }

                     String footer = reader.readLine();
                     String recordData = reader.readLine();
                     String entryData = reader.readLine();
                     // The record line further down is split with the identical key and data, so
                     // both lines share one delimiter.
                     String[] entryParts = GameController.split(
                        entryData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(
                              new byte[]{
                                 0, (byte) constants[24], 0, (byte) constants[32], 0, (byte) constants[26], 0, (byte) constants[94],
                                 0, (byte) constants[32], 0, (byte) constants[17], 0, (byte) constants[95], 0, (byte) constants[57]
                              }
                           ),
                           StringDecoder.decodePairs(
                              new byte[]{
                                 0, (byte) constants[26], 0, (byte) constants[49], 0, (byte) constants[96], 0, (byte) constants[37],
                                 0, (byte) constants[41], 0, (byte) constants[26], 0, (byte) constants[33], 0, (byte) constants[39],
                                 0, (byte) constants[94], 0, (byte) constants[89], 0, (byte) constants[67], 0, (byte) constants[74]
                              }
                           )
                        )
                     );

                     // Messages and entries are appended only once per load, so a retry after a
                     // record parsing failure does not append them again.
                     if (isZero(dataAppended ? 1 : 0)) {
                        ConnectScreen2.messages11.addElement(header);
                        ConnectScreen2.messages11.addElement(body.toString());
                        ConnectScreen2.messages11.addElement(footer);
                        for (int entryIndex = constants[9]; !isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                           entries.addElement(entryParts[entryIndex].trim());
                        }
                        dataAppended = constants[0] != 0;
                     }

                     // This is cleared before record parsing, so it ends up null whether or not
                     // the records parse.
                     GameCanvas.transition = null;

                     try {
                        // Any failure in this block leaves MidletMain's arrays as they were,
                        // because they are assigned only after the loop finishes.
                        String[] records = GameController.split(
                           recordData,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    0, (byte) constants[24], 0, (byte) constants[32], 0, (byte) constants[26], 0, (byte) constants[94],
                                    0, (byte) constants[32], 0, (byte) constants[17], 0, (byte) constants[95], 0, (byte) constants[57]
                                 }
                              ),
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    0, (byte) constants[26], 0, (byte) constants[49], 0, (byte) constants[96], 0, (byte) constants[37],
                                    0, (byte) constants[41], 0, (byte) constants[26], 0, (byte) constants[33], 0, (byte) constants[39],
                                    0, (byte) constants[94], 0, (byte) constants[89], 0, (byte) constants[67], 0, (byte) constants[74]
                                 }
                              )
                           )
                        );
                        // All five arrays are sized from the record count, which keeps them
                        // parallel by index, and replace the old ones only after every record
                        // has parsed.
                        String[] names = new String[records.length];
                        // Each array slot is filled at the same recordIndex as names, so position
                        // n across all five describes record n.
                        String[] values = new String[records.length];
                        short[] sizes = new short[records.length];
                        byte[] kinds = new byte[records.length];
                        int[] indices = new int[records.length];

                        for (int recordIndex = constants[9]; !isAtLeast(recordIndex, records.length); recordIndex++) {
                           // Each record is trimmed before splitting. Field 0 becomes the name and
                           // field 1 the value; field 2 is parsed as a short and field 3 as a
                           // byte, and any further fields are ignored. Fewer than four fields, or
                           // a number out of range such as 40000 for the short or 200 for the
                           // byte, throws and is caught by parseError.
                           String record = records[recordIndex].trim();
                           String[] fields = GameController.split(
                              record,
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       0, (byte) constants[97], 0, (byte) constants[15], 0, (byte) constants[87], 0, (byte) constants[95],
                                       0, (byte) constants[32], 0, (byte) constants[15], 0, (byte) constants[69], 0, (byte) constants[29]
                                    }
                                 ),
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       0, (byte) constants[57], 0, (byte) constants[98], 0, (byte) constants[79], 0, (byte) constants[29],
                                       0, (byte) constants[32], 0, (byte) constants[26], 0, (byte) constants[99], 0, (byte) constants[100],
                                       0, (byte) constants[101], 0, (byte) constants[85], 0, (byte) constants[32], 0, (byte) constants[74]
                                    }
                                 )
                              )
                           );
                           names[recordIndex] = fields[constants[9]];
                           values[recordIndex] = fields[constants[0]];
                           sizes[recordIndex] = Short.parseShort(fields[constants[7]]);
                           kinds[recordIndex] = Byte.parseByte(fields[constants[16]]);
                           // Holds the order 0 to n-1 unchanged, matching each record's position
                           // in the line.
                           indices[recordIndex] = recordIndex;
                        }
                        // All five assignments happen together after every record parsed, so
                        // readers of MidletMain never see arrays from two different loads.
                        MidletMain.names = names;
                        MidletMain.values = values;
                        MidletMain.sizes = sizes;
                        MidletMain.kinds = kinds;
                        MidletMain.indices = indices;

                        // An exception from any call here is also caught by parseError, after the
                        // new arrays have already been published, and the loop then retries.
                        MidletMain.saveRecords();
                        RecordStorage.deleteAllStores();
                        GameCanvas.initScreens();
                        GameCanvas.sceneRenderer.refresh();
                        // Clearing stopped ends the loop; clearing dataAppended lets a later load
                        // append messages and entries again.
                        stopped = constants[9] != 0;
                        dataAppended = constants[9] != 0;
                     } catch (Exception parseError) {
                        // After a record failure, stopped and dataAppended both stay true, so the
                        // next attempt reconnects without re-appending messages or entries.
                        GameCanvas.showError(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    0, (byte) constants[94], 0, (byte) constants[88], 0, (byte) constants[69], 0, (byte) constants[88],
                                    0, (byte) constants[94], 0, (byte) constants[69], 0, (byte) constants[95], 0, (byte) constants[24]
                                 }
                              ),
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    0, (byte) constants[103], 0, (byte) constants[43], 0, (byte) constants[95], 0, (byte) constants[86],
                                    0, (byte) constants[104], 0, (byte) constants[71], 0, (byte) constants[52], 0, (byte) constants[105],
                                    0, (byte) constants[55], 0, (byte) constants[106], 0, (byte) constants[95], 0, (byte) constants[81],
                                    0, (byte) constants[107], 0, (byte) constants[17], 0, (byte) constants[17], 0, (byte) constants[57],
                                    0, (byte) constants[17], 0, (byte) constants[67], 0, (byte) constants[71], 0, (byte) constants[80],
                                    0, (byte) constants[108], 0, (byte) constants[89], 0, (byte) constants[41], 0, (byte) constants[104],
                                    0, (byte) constants[39], 0, (byte) constants[82], 0, (byte) constants[32], 0, (byte) constants[97],
                                    0, (byte) constants[49], 0, (byte) constants[99], 0, (byte) constants[55], 0, (byte) constants[41],
                                    0, (byte) constants[105], 0, (byte) constants[106], 0, (byte) constants[17], 0, (byte) constants[84],
                                    0, (byte) constants[52], 0, (byte) constants[86], 0, (byte) constants[52], 0, (byte) constants[104],
                                    0, (byte) constants[108], 0, (byte) constants[35], 0, (byte) constants[81], 0, (byte) constants[74]
                                 }
                              )
                           )
                        );
                     }
                  } else {
                     // When the reply does not match, the line the server sends next is what the
                     // user sees.
                     GameCanvas.showError(reader.readLine());
                  }
               }
            } catch (InterruptedException interrupted) {
               // Restores the interrupt flag and leaves the loop, leaving stopped unchanged.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception connectError) {
               // Any other failure prints its stack trace and shows a decoded message; the loop
               // then waits and tries again.
               connectError.printStackTrace();
               GameCanvas.showError(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           0, (byte) constants[32], 0, (byte) constants[24], 0, (byte) constants[95], 0, (byte) constants[21],
                           0, (byte) constants[86], 0, (byte) constants[29], 0, (byte) constants[15], 0, (byte) constants[24]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           0, (byte) constants[33], 0, (byte) constants[106], 0, (byte) constants[100], 0, (byte) constants[120],
                           0, (byte) constants[43], 0, (byte) constants[100], 0, (byte) constants[96], 0, (byte) constants[97],
                           0, (byte) constants[85], 0, (byte) constants[103], 0, (byte) constants[94], 0, (byte) constants[36],
                           0, (byte) constants[24], 0, (byte) constants[95], 0, (byte) constants[119], 0, (byte) constants[36],
                           0, (byte) constants[86], 0, (byte) constants[21], 0, (byte) constants[105], 0, (byte) constants[93],
                           0, (byte) constants[116], 0, (byte) constants[107], 0, (byte) constants[92], 0, (byte) constants[71],
                           0, (byte) constants[91], 0, (byte) constants[92], 0, (byte) constants[80], 0, (byte) constants[116],
                           0, (byte) constants[88], 0, (byte) constants[52], 0, (byte) constants[116], 0, (byte) constants[85],
                           0, (byte) constants[57], 0, (byte) constants[37], 0, (byte) constants[76], 0, (byte) constants[39],
                           0, (byte) constants[105], 0, (byte) constants[57], 0, (byte) constants[26], 0, (byte) constants[82],
                           0, (byte) constants[37], 0, (byte) constants[103], 0, (byte) constants[17], 0, (byte) constants[41],
                           0, (byte) constants[117], 0, (byte) constants[55], 0, (byte) constants[67], 0, (byte) constants[84],
                           0, (byte) constants[78], 0, (byte) constants[119], 0, (byte) constants[97], 0, (byte) constants[92],
                           0, (byte) constants[24], 0, (byte) constants[67], 0, (byte) constants[74], 0, (byte) constants[74]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

   private static void initConstants() {
      // Index 0 holds 1 and index 9 holds 0; they serve as true and false and as loop starting
      // points. Indices 1, 2 and 77 hold the port numbers used above, and the other entries feed
      // draw positions and the byte arrays.
      constants = new int[127];
      constants[0] = 1;
      constants[1] = 5000;
      constants[2] = 4990;
      constants[3] = 64;
      constants[4] = 10;
      constants[5] = 128;
      constants[6] = 40;
      constants[7] = 2;
      constants[8] = 30;
      constants[9] = 0;
      constants[10] = 5;
      constants[11] = 23;
      constants[12] = 18;
      constants[13] = 32;
      constants[14] = 16;
      constants[15] = 55;
      constants[16] = 3;
      constants[17] = 50;
      constants[18] = 4;
      constants[19] = 6;
      constants[20] = 7;
      constants[21] = 102;
      constants[22] = 8;
      constants[23] = 9;
      constants[24] = 100;
      constants[25] = 11;
      constants[26] = 51;
      constants[27] = 12;
      constants[28] = 13;
      constants[29] = 54;
      constants[30] = 14;
      constants[31] = 15;
      constants[32] = 48;
      constants[33] = 83;
      constants[34] = 73;
      constants[35] = 75;
      constants[36] = 119;
      constants[37] = 80;
      constants[38] = 110;
      constants[39] = 106;
      constants[40] = 17;
      constants[41] = 84;
      constants[42] = 19;
      constants[43] = 71;
      constants[44] = 20;
      constants[45] = 21;
      constants[46] = 22;
      constants[47] = 24;
      constants[48] = 25;
      constants[49] = 108;
      constants[50] = 26;
      constants[51] = 27;
      constants[52] = 116;
      constants[53] = 28;
      constants[54] = 29;
      constants[55] = 109;
      constants[56] = 31;
      constants[57] = 52;
      constants[58] = 33;
      constants[59] = 34;
      constants[60] = 35;
      constants[61] = 111;
      constants[62] = 36;
      constants[63] = 37;
      constants[64] = 107;
      constants[65] = 38;
      constants[66] = 39;
      constants[67] = 103;
      constants[68] = 41;
      constants[69] = 56;
      constants[70] = 42;
      constants[71] = 43;
      constants[72] = 44;
      constants[73] = 45;
      constants[74] = 61;
      constants[75] = 46;
      constants[76] = 47;
      constants[77] = 6666;
      constants[78] = 98;
      constants[79] = 72;
      constants[80] = 115;
      constants[81] = 77;
      constants[82] = 117;
      constants[83] = 90;
      constants[84] = 81;
      constants[85] = 79;
      constants[86] = 49;
      constants[87] = 97;
      constants[88] = 57;
      constants[89] = 104;
      constants[90] = 86;
      constants[91] = 121;
      constants[92] = 78;
      constants[93] = 85;
      constants[94] = 53;
      constants[95] = 99;
      constants[96] = 114;
      constants[97] = 101;
      constants[98] = 67;
      constants[99] = 113;
      constants[100] = 65;
      constants[101] = 120;
      constants[102] = 88;
      constants[103] = 105;
      constants[104] = 89;
      constants[105] = 87;
      constants[106] = 122;
      constants[107] = 66;
      constants[108] = 118;
      constants[109] = 58;
      constants[110] = 59;
      constants[111] = 60;
      constants[112] = 62;
      constants[113] = 63;
      constants[114] = 68;
      constants[115] = 69;
      constants[116] = 70;
      constants[117] = 74;
      constants[118] = 76;
      constants[119] = 82;
      constants[120] = 112;
      constants[121] = 91;
      constants[122] = 92;
      constants[123] = 93;
      constants[124] = 94;
      constants[125] = 95;
      constants[126] = 96;
   }

   /**
    * These helpers take flags as 1 or 0 through ternaries and test them with isZero or isNonZero.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Returns every field, constants and entries included, to its Java default. Afterwards only
    * cinitclone brings the class back into use, since draw, configure, reset and connectLoop all
    * index constants.
    */
   public static void clears() {
      active = false;
      host = null;
      label = null;
      port = 0;
      fallback = false;
      stopped = false;
      authenticated = false;
      entries = null;
      sentGreeting = false;
      dataAppended = false;
      constants = null;
   }
}
