/*
 * ServerLink3 is a dialog that shows wrapped prompt text above a single text input, with up to
 * three items placed along the bottom, and a static client loop that downloads a table from a
 * server. enterScene loads the text, the input mode and the items, then makes the instance the
 * active dialog. render, handleKey and update each drive the text input before handing over to
 * NetSession. runClient repeatedly connects, sends a greeting and checks the reply, then reads a
 * title, description lines, a footer, item records and names into ItemTable, Results.messages3 and
 * entries. The constants array is shared by all of it, so initStatics must have run, as the static
 * initializer does, before the constructor or runClient, and again after clears.
 */
package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.NetworkGame;
import app.ItemTable;
import app.common.Fonts;
import app.common.Strings;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net4.ScaledGraphics;
import app.net7.MenuItem;
import app.net7.TextInput;
import app.net9.StringList;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerLink3 extends NetSession {
   /**
    * Holds the prompt lines wrapped by enterScene to the label width; render draws them, so it
    * always reflects the last enterScene call.
    */
   private String[] parts;
   public TextInput settings;
   /**
    * Left margin in pixels, 40 by default from constants[0]; the constructor narrows it to 10 on
    * screens 176 pixels wide or less.
    */
   private int baseX = ServerLink3.constants[0];
   /**
    * runClient keeps making passes while this is false; clears resets it.
    */
   public static boolean finished;
   /**
    * Records whether the last reply matched the expected reply.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed names from a download; initStatics creates it and clears sets it to
    * null.
    */
   public static StringList entries;
   /**
    * While false, each pass of runClient first calls Session.showHelp.
    */
   public static boolean helloSent;
   /**
    * Integer table filled by initConstants; this class reads indexes 0 to 12, 14, 16 and 79.
    */
   private static int[] constants;

   public ServerLink3() {
      // A 176-pixel screen gets baseX 10, so the input sits 20 pixels in and is 176 - 40 = 136
      // wide; a 240-pixel screen keeps 40, giving left 50 and width 240 - 100 = 140.
      if (Session.screenWidth <= ServerLink3.constants[1]) {
         this.baseX = ServerLink3.constants[2];
      }

      this.settings = new TextInput();
      this.settings.left = this.baseX + ServerLink3.constants[2];
      // The input sits 43 pixels above the bottom minus NetworkGame.spawnX and is spawnX + 2 tall,
      // so both follow that shared value.
      this.settings.top = Session.screenHeight - NetworkGame.spawnX - ServerLink3.constants[3];
      this.settings.width = Session.screenWidth - ServerLink3.constants[4] * (this.baseX + ServerLink3.constants[2]);
      this.settings.height = NetworkGame.spawnX + ServerLink3.constants[4];
      // constants[5] is 1, so the input starts focused.
      this.settings.focused = ServerLink3.constants[5] != 0;
      // The third item slot is taken from the input's own screen object, and enterScene positions
      // it next to the accept and caller items.
      this.handlerC = this.settings.screen;
   }

   /**
    * Clears the input, sets its mode, wraps the text, builds an accept item with id 8882, stores
    * the caller's handler and places the items, then makes this the active dialog. Exceptions are
    * printed and swallowed, so a failure before the last step leaves the previous active dialog in
    * place.
    */
   public final void enterScene(String text, MenuItem handler, int inputMode) {
      try {
         this.settings.setText("");
         this.settings.setInputMode(inputMode);
         // The wrap width is the screen width minus both margins, because baseX << 1 doubles
         // baseX: 240 - 80 = 160 when baseX is 40.
         this.parts = Fonts.font.wrapText(text, Session.screenWidth - (this.baseX << ServerLink3.constants[5]));
         this.handlerA = new MenuItem(Strings.acceptLabel, Session.instance(), ServerLink3.constants[6], null);
         this.handlerB = handler;
         // Each item is placed only if present, since handler may be null and handlerC comes from
         // the input.
         if (isNotNull(this.handlerA)) {
            // All three items share y = screenHeight - 26. On a 240-pixel-wide screen x is 120 -
            // 160 = -40 for accept, 120 - 35 = 85 for the caller's handler and 120 + 88 = 208 for
            // handlerC.
            this.handlerA.x = Session.screenWidth / ServerLink3.constants[4] - ServerLink3.constants[7];
            this.handlerA.y = Session.screenHeight - ServerLink3.constants[8];
         }

         if (isNotNull(this.handlerB)) {
            this.handlerB.x = Session.screenWidth / ServerLink3.constants[4] - ServerLink3.constants[9];
            this.handlerB.y = Session.screenHeight - ServerLink3.constants[8];
         }

         if (isNotNull(this.handlerC)) {
            this.handlerC.x = Session.screenWidth / ServerLink3.constants[4] + ServerLink3.constants[10];
            this.handlerC.y = Session.screenHeight - ServerLink3.constants[8];
         }

         // Set last, so the dialog becomes active only after its text and items are ready.
         Session.activeDialog = this;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void render(ScaledGraphics graphics) {
      // The wrapped lines are drawn at x = baseX, 77 pixels above the bottom less
      // NetworkGame.offsetY, in the same width used for wrapping and a height of 69. The input is
      // painted after them and the superclass drawing comes last.
      Session.renderer
         .drawLabelList(
            graphics,
            this.baseX,
            Session.screenHeight - ServerLink3.constants[11] - NetworkGame.offsetY,
            Session.screenWidth - (this.baseX << ServerLink3.constants[5]),
            ServerLink3.constants[12],
            this.parts,
            null
         );
      this.settings.paint(graphics);
      super.render(graphics);
   }

   @Override
   public final void handleKey(int key) {
      // Keys reach the text input before NetSession sees them.
      this.settings.keyPressed(key);
      super.handleKey(key);
   }

   @Override
   public final void update() {
      // The input ticks ahead of the superclass update.
      this.settings.tick();
      super.update();
   }

   /**
    * Blocking loop: each pass waits 3120 ms, then opens a socket to the decoded host on port 6666
    * (constants[79]), which try-with-resources closes when the pass ends. The outermost catch
    * discards everything, including an interrupt during the sleep, and the next pass follows.
    */
   public static void runClient() {
      // keeps retrying until a successful download clears the flag
      while (!isZero(finished ? 1 : 0)) {
         try {
            // The help screen shows on every pass until a greeting has been written at least once.
            if (isZero(helloSent ? 1 : 0)) {
               Session.showHelp();
            }

            Thread.sleep(3120L);
            String key = StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
            String host = StringDecoder.decryptBlowfish(
               key,
               StringDecoder.packBytes(
                  new byte[]{
                     0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                     0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                     0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                  }
               )
            );
            int port = ServerLink3.constants[79];

            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream writer = socket.getOutputStream();
               // Auto-flush is on because constants[5] is 1, so println sends the greeting at
               // once.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(writer, StandardCharsets.UTF_8), ServerLink3.constants[5] != 0);
               InputStream rawIn = socket.getInputStream();
               BufferedReader in = new BufferedReader(new InputStreamReader(rawIn, StandardCharsets.UTF_8));
               // Each new connection starts unauthenticated, so the handshake goes out on every
               // pass.
               authenticated = false;
               if (isZero(authenticated ? 1 : 0)) {
                  out.println(Protocol.title);
                  helloSent = ServerLink3.constants[5] != 0;
               }

               // If the stream is closed, readLine returns null and trim throws; the
               // connection-level catch reports it and the loop tries again.
               String reply = in.readLine().trim();
               String replyKey = StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
               String replyData = StringDecoder.packBytes(
                  new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}
               );
               // authenticated keeps this result until the next pass opens a new connection.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyData));
               // After a matching reply the server sends, in order, a title line, a count line,
               // that many description lines, a footer, one record line and one name-list line.
               if (isNonZero(authenticated ? 1 : 0)) {
                  String title = in.readLine();
                  // A count that is not a number throws NumberFormatException, which the
                  // connection-level catch handles; a count of zero or less reads no description
                  // lines.
                  int lines = Integer.parseInt(in.readLine());
                  StringBuffer description = new StringBuffer();
                  int i = ServerLink3.constants[14];

                  while (!isAtLeast(i, lines)) {
                     // Each description line gets a fixed decoded suffix, so a count of 2 yields
                     // line1 + suffix + line2 + suffix.
                     description.append(in.readLine());
                     String lineKey = StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                     String lineData = StringDecoder.packBytes(
                        new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}
                     );
                     description.append(StringDecoder.decryptBlowfish(lineKey, lineData));
                     i++;
                  }

                  String footer = in.readLine();
                  String recordData = in.readLine();
                  String nameList = in.readLine();
                  String separatorKey = StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                  String separator = StringDecoder.decryptBlowfish(
                     separatorKey,
                     StringDecoder.packBytes(
                        new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                     )
                  );
                  // Names are split on the same separator later used for records, because both are
                  // built from identical key and data bytes.
                  String[] names = Network.split(nameList, separator);
                  int nameIndex = ServerLink3.constants[14];

                  // The active dialog is cleared before parsing, so it stays cleared even when a
                  // record fails to parse.
                  Session.activeDialog = null;

                  try {
                     String recordSeparatorKey = StringDecoder.packBytes(
                        new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
                     );
                     String recordSeparatorData = StringDecoder.packBytes(
                        new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                     );
                     String[] strings = Network.split(
                        recordData, StringDecoder.decryptBlowfish(recordSeparatorKey, recordSeparatorData)
                     );
                     // All five ItemTable arrays get one slot per record before any parsing, so a
                     // failure part way leaves the later slots at their defaults.
                     ItemTable.names = new String[strings.length];
                     ItemTable.values = new String[strings.length];
                     ItemTable.weights = new short[strings.length];
                     ItemTable.levels = new byte[strings.length];
                     ItemTable.ids = new int[strings.length];
                     int row = ServerLink3.constants[14];

                     while (!isAtLeast(row, strings.length)) {
                        String rowText = strings[row].trim();
                        String fieldKey = StringDecoder.packBytes(
                           new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}
                        );
                        String fieldSeparator = StringDecoder.decryptBlowfish(
                           fieldKey,
                           StringDecoder.packBytes(
                              new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}
                           )
                        );
                        // A record needs at least four fields: name, value, a weight that fits a
                        // short and a level that fits a byte. Fewer fields or an out-of-range
                        // number throws and lands in the catch below. For example, fields A, B,
                        // 120 and 5 give name A, value B, weight 120 and level 5, with the id set
                        // to the row index.
                        String[] rowData = Network.split(rowText, fieldSeparator);
                        ItemTable.names[row] = rowData[ServerLink3.constants[14]];
                        ItemTable.values[row] = rowData[ServerLink3.constants[5]];
                        ItemTable.weights[row] = Short.parseShort(rowData[ServerLink3.constants[4]]);
                        ItemTable.levels[row] = Byte.parseByte(rowData[ServerLink3.constants[16]]);
                        ItemTable.ids[row] = row;
                        row++;
                     }
                     // The messages (always three, in this order) and the trimmed names are added
                     // only once every row has parsed, so a retry after a parse failure does not
                     // add them again.
                     Results.messages3.addElement(title);
                     Results.messages3.addElement(description.toString());
                     Results.messages3.addElement(footer);
                     while (!isAtLeast(nameIndex, names.length)) {
                        entries.addElement(names[nameIndex].trim());
                        nameIndex++;
                     }

                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     finished = ServerLink3.constants[14] != 0;
                  } catch (Exception e) {
                     String errorKey = StringDecoder.packBytes(
                        new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}
                     );
                     String errorText = StringDecoder.packBytes(
                        new byte[]{
                           0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                           0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                           0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                           0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                           0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                           0, 118, 0, 75, 0, 77, 0, 61
                        }
                     );
                     // A failed parse shows a fixed decoded status; the socket still closes and
                     // the loop continues.
                     Session.showStatus(StringDecoder.decryptBlowfish(errorKey, errorText));
                  }
               } else {
                  // When the reply does not match, the server's next line is shown as the status
                  // text.
                  Session.showStatus(in.readLine());
               }
            } catch (Exception e) {
               // Any connection or read failure prints its trace and shows a fixed decoded status
               // before the next pass.
               e.printStackTrace();
               String failKey = StringDecoder.packBytes(
                  new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}
               );
               String failValue = StringDecoder.packBytes(
                  new byte[]{
                     0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                     0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                     0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                     0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                     0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                     0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                     0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
                  }
               );
               Session.showStatus(StringDecoder.decryptBlowfish(failKey, failValue));
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Resets every static and drops constants, so initStatics must run again before the constructor
    * or runClient, which both index constants.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      entries = null;
      helloSent = false;
      constants = null;
   }

   /**
    * Loops here run while !isAtLeast(i, n), which means i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Takes boolean flags turned into 1 or 0 with a conditional expression.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      // Registration with Static comes before initStatics, and both run once when the class loads.
      Static.regClass(108);
      initStatics();
   }

   /**
    * Also the way back after clears: builds constants first, then a new empty entries list.
    */
   public static void initStatics() {
      initConstants();
      entries = new StringList();
   }

   /**
    * Holds 127 values. Index 14 is 0 and starts every loop in runClient. Index 5 is 1 and serves
    * both as a true flag and as a shift count. Index 4 is 2 and serves both as a divisor and as a
    * field index.
    */
   private static void initConstants() {
      constants = new int[127];
      constants[0] = 40;
      constants[1] = 176;
      constants[2] = 10;
      constants[3] = 43;
      constants[4] = 2;
      constants[5] = 1;
      constants[6] = 8882;
      constants[7] = 160;
      constants[8] = 26;
      constants[9] = 35;
      constants[10] = 88;
      constants[11] = 77;
      constants[12] = 69;
      constants[13] = 16;
      constants[14] = 0;
      constants[15] = 55;
      constants[16] = 3;
      constants[17] = 50;
      constants[18] = 4;
      constants[19] = 5;
      constants[20] = 6;
      constants[21] = 7;
      constants[22] = 102;
      constants[23] = 8;
      constants[24] = 9;
      constants[25] = 100;
      constants[26] = 11;
      constants[27] = 51;
      constants[28] = 12;
      constants[29] = 13;
      constants[30] = 54;
      constants[31] = 14;
      constants[32] = 15;
      constants[33] = 48;
      constants[34] = 83;
      constants[35] = 73;
      constants[36] = 75;
      constants[37] = 119;
      constants[38] = 80;
      constants[39] = 110;
      constants[40] = 106;
      constants[41] = 17;
      constants[42] = 84;
      constants[43] = 18;
      constants[44] = 19;
      constants[45] = 71;
      constants[46] = 20;
      constants[47] = 21;
      constants[48] = 22;
      constants[49] = 23;
      constants[50] = 24;
      constants[51] = 25;
      constants[52] = 108;
      constants[53] = 27;
      constants[54] = 116;
      constants[55] = 28;
      constants[56] = 29;
      constants[57] = 109;
      constants[58] = 30;
      constants[59] = 31;
      constants[60] = 52;
      constants[61] = 32;
      constants[62] = 33;
      constants[63] = 34;
      constants[64] = 111;
      constants[65] = 36;
      constants[66] = 37;
      constants[67] = 107;
      constants[68] = 38;
      constants[69] = 39;
      constants[70] = 103;
      constants[71] = 41;
      constants[72] = 56;
      constants[73] = 42;
      constants[74] = 44;
      constants[75] = 45;
      constants[76] = 61;
      constants[77] = 46;
      constants[78] = 47;
      constants[79] = 6666;
      constants[80] = 98;
      constants[81] = 72;
      constants[82] = 115;
      constants[83] = 117;
      constants[84] = 90;
      constants[85] = 81;
      constants[86] = 79;
      constants[87] = 49;
      constants[88] = 97;
      constants[89] = 57;
      constants[90] = 104;
      constants[91] = 86;
      constants[92] = 121;
      constants[93] = 78;
      constants[94] = 85;
      constants[95] = 53;
      constants[96] = 99;
      constants[97] = 114;
      constants[98] = 101;
      constants[99] = 67;
      constants[100] = 113;
      constants[101] = 65;
      constants[102] = 120;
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
      constants[114] = 64;
      constants[115] = 68;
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
}
