package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SessionClient5 {
   static boolean connected;
   private static String host;
   private static String token;
   public static int port;
   public static boolean joined;
   public static boolean finished;
   public static boolean authorized;
   public static StringList lines;
   public static boolean flushRequested;
   private static int[] constants;

   public static void cinitclone() {
      initConstants();
      lines = new StringList();
   }

   public static void configure(String host, String token, int port) {
      // A null host leaves every field as it was, token and port included; token may be null.
      if (host != null) {
         connected = constants[0] != 0;
         SessionClient5.host = host;
         SessionClient5.token = token;
         SessionClient5.port = port;
      }
   }

   public static void connectDefault() {
      configure(Strings.defaultHost, (String)null, constants[1]);
      joined = constants[0] != 0;
   }

   public static void connectTo(String host) {
      configure(host, (String)null, constants[1]);
      joined = constants[0] != 0;
   }

   public static void render(ScaledGraphics graphics) {
      String label = host;
      // A non-null Settings.hostOverride is shown in place of the configured host, but host itself
      // is left unchanged.
      if (null != Settings.hostOverride) {
         label = Settings.hostOverride;
      }

      // The panel is drawn only while connected and no overlay is visible; once joined, it also
      // needs port at or below 4990, so the 5000 set by connectDefault or connectTo hides it until
      // port is lowered.
      if (connected && (!joined || port <= constants[2]) && !Overlay.visible) {
         Renderer.drawPanel(MainCanvas.centerX - constants[3], constants[4], constants[5], constants[6], graphics);
         if (joined) {
            // This places the label box left of the centered text: half the text width plus 10 in
            // from the center, so a 60-pixel-wide host gives centerX - 40.
            int labelX = MainCanvas.centerX - Fonts.font.stringWidth(label) / constants[7] - constants[4];
            MainCanvas.drawLabel(labelX, constants[8], graphics, constants[9] != 0);
            Fonts.font.drawString(graphics, label, MainCanvas.centerX + constants[10], constants[11], constants[7]);
         } else if (null != token) {
            Fonts.font.drawString(graphics, label, MainCanvas.centerX, constants[12], constants[7]);
            Fonts.ShadowRenderer.drawString(graphics, token, MainCanvas.centerX, constants[13], constants[7]);
         } else {
            Fonts.font.drawString(graphics, label, MainCanvas.centerX, constants[11], constants[7]);
         }
      }
   }

   public static void reset() {
      // Unlike clears, this leaves host as an empty string, so render still has a non-null label
      // to measure.
      host = "";
      token = null;
      joined = constants[9] != 0;
      port = constants[9];
      connected = constants[9] != 0;
   }

   // Polls the server until the session data has been loaded and "finished" is cleared.
   public static void runConnectionLoop() {
      // The loop exits only after a full load succeeds. Any failed pass leaves finished true and
      // tries again after the next sleep.
      while (finished) {
         try {
            if (!flushRequested) {
               MainCanvas.showInfoDialog();
            }

            // The wait comes before every attempt, including the first, so the earliest request
            // goes out about 3.1 seconds after the loop starts.
            Thread.sleep(3120L);
            String serverHost = StringDecoder.decryptBlowfish(
               StringDecoder.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
               StringDecoder.decodePairs(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61})
            );
            int serverPort = constants[77];

            try {
               try (Socket socket = SessionManager.openSocket(serverHost, serverPort)) {
                  OutputStream output = socket.getOutputStream();
                  // Auto-flush is on because constants[0] is 1, so println sends the title at
                  // once, before the reply is read.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[0] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The title is sent on every new connection. flushRequested then stays true,
                  // which stops the info dialog from coming back on later passes.
                  authorized = constants[9] != 0;
                  if (!authorized) {
                     writer.println(MenuScreen2.title);
                     flushRequested = constants[0] != 0;
                  }

                  // If the server closes the stream, readLine returns null and trim throws. The
                  // outer catch then shows the connection message.
                  String reply = reader.readLine().trim();
                  authorized = reply.equals(StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                     StringDecoder.decodePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})
                  ));
                  if (authorized) {
                     String header = reader.readLine();
                     // A count line that is not a number throws NumberFormatException and fails
                     // the whole pass. A count of zero or less gives an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for (int lineIndex = constants[9]; lineIndex < lineCount; lineIndex++) {
                        body.append(reader.readLine());
                        String lineSuffix = StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                           StringDecoder.decodePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})
                        );
                        body.append(lineSuffix);
                     }

                     String footer = reader.readLine();
                     String records = reader.readLine();
                     String entries = reader.readLine();
                     String[] items = Bot.splitString(entries, StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                        StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})
                     ));
                     int itemIndex = constants[9];

                     // The current screen is cleared before the records are parsed, so it stays
                     // null even when parsing fails below.
                     MainCanvas.currentScreen = null;

                     try {
                        String[] rows = Bot.splitString(records, StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                           StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})
                        ));
                        // All five arrays are filled here and replace the old ones only after
                        // every row has parsed. A failure midway leaves the old arrays in place.
                        String[] names = new String[rows.length];
                        String[] labels = new String[rows.length];
                        short[] codes = new short[rows.length];
                        byte[] kinds = new byte[rows.length];
                        int[] indexes = new int[rows.length];

                        for (int rowIndex = constants[9]; rowIndex < rows.length; rowIndex++) {
                           String row = rows[rowIndex].trim();
                           String fieldKey = StringDecoder.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                           // Each row needs at least four fields. Fewer throws
                           // ArrayIndexOutOfBoundsException and sends the pass to the load-error
                           // message.
                           String[] fields = Bot.splitString(
                              row,
                              StringDecoder.decryptBlowfish(
                                 fieldKey,
                                 StringDecoder.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})
                              )
                           );
                           names[rowIndex] = fields[constants[9]];
                           labels[rowIndex] = fields[constants[0]];
                           // Codes must fit a short (-32768 to 32767) and kinds a byte (-128 to
                           // 127), or parsing fails for the whole load.
                           codes[rowIndex] = Short.parseShort(fields[constants[7]]);
                           kinds[rowIndex] = Byte.parseByte(fields[constants[16]]);
                           indexes[rowIndex] = rowIndex;
                        }
                        AppMidlet.names = names;
                        AppMidlet.labels = labels;
                        AppMidlet.codes = codes;
                        AppMidlet.kinds = kinds;
                        AppMidlet.indexes = indexes;

                        // Header, body and footer are appended in that order, three entries per
                        // load, then the items. They are appended only once every row has parsed,
                        // so a pass that fails and is retried does not append them again.
                        GameScreen3.results.addElement(header);
                        GameScreen3.results.addElement(body.toString());
                        GameScreen3.results.addElement(footer);
                        while (itemIndex < items.length) {
                           String item = items[itemIndex].trim();
                           lines.addElement(item);
                           itemIndex++;
                        }

                        // Saving runs first, then the stores are deleted and the layout and menu
                        // are rebuilt. finished is cleared only if all of these return normally.
                        AppMidlet.saveData();
                        RecordSync.deleteAllStores();
                        MainCanvas.initLayout();
                        MainCanvas.menuController.show();
                        finished = constants[9] != 0;
                     } catch (Exception loadError) {
                        MainCanvas.showMessage(StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                           StringDecoder.decodePairs(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})
                        ));
                     }
                  } else {
                     MainCanvas.showMessage(reader.readLine());
                  }
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               MainCanvas.showMessage(StringDecoder.decryptBlowfish(
                  StringDecoder.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                  StringDecoder.decodePairs(
                     new byte[]{
                        0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105,
                        0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85,
                        0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116,
                        0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                        0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82,
                        0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
                     }
                  )
               ));
            }
         } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }
   }

   // Numeric constants used throughout the class.
   private static void initConstants() {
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
    * After this, constants is null, so configure with a non-null host, connectDefault, connectTo,
    * render, reset and runConnectionLoop all throw NullPointerException until cinitclone runs
    * again.
    */
   public static void clears() {
      connected = false;
      host = null;
      token = null;
      port = 0;
      joined = false;
      finished = false;
      authorized = false;
      lines = null;
      flushRequested = false;
      constants = null;
   }

   static {
      Static.regClass(74);
      // The class loads its constants here, so every static method can read them from first use.
      cinitclone();
   }
}
