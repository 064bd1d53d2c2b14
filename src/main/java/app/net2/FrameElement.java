/*
 * Fetches a session catalog from a game server and also defines a small frame record type.
 * pollServer loops while loaded is true. Each pass waits, decodes a host from packed byte tables,
 * connects on a fixed port, sends a hello while not authenticated, and checks the reply line
 * against a decoded token. It then reads a header line, a counted block of lines, a trailer, an
 * entry list and an item list. Parsed entries replace the ItemCatalog arrays, the text lines go to
 * GameScreen.messageQueue and the item names go to items, after which the screens are refreshed
 * and loaded is cleared. clears() nulls constants, so cinitclone() must run again before anything
 * here reads the table.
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

/**
 * Instances only carry a version byte, three short sizes and a kind byte; all connection work is
 * static and shares the flags declared below.
 */
public final class FrameElement {
   /**
    * Instance initializers run after the static initializer, so this reads constants[0] and is 0;
    * constructing after clears() throws NullPointerException because constants is null by then.
    */
   public byte version = (byte)constants[0];
   public short sizeX;
   public short sizeY;
   public short sizeZ;
   public byte kind;
   /**
    * pollServer keeps looping only while this is true and sets it to false after a complete load.
    * Its default is false, so a caller must set it to true first, or pollServer returns at once.
    */
   public static boolean loaded;
   /**
    * Recomputed on every pass from the server's first reply line; while it is false, each new
    * connection begins by sending the hello line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed item names of a successful load in list order; cinitclone replaces it
    * with an empty queue, dropping anything already queued.
    */
   public static SessionQueue items;
   /**
    * Set to true once a hello has been written and never reset here except by clears(), so the
    * connecting screen is shown only until the first hello goes out.
    */
   public static boolean pending;
   // lookup table for the encoded string bytes and the server port
   private static int[] constants;

   static {
      // Runs before cinitclone, so constants and items are still null during this call.
      Static.regClass(122);
      cinitclone();
   }

   /**
    * Builds the table first, then a new empty queue; calling it again after clears() restores the
    * state that pollServer and the constructor need.
    */
   public static void cinitclone() {
      initConstants();
      items = new SessionQueue();
   }

   /**
    * The parameters are taken in y, z, x order but stored as x, y, z: new FrameElement(1, 2, 3)
    * gives sizeX 3, sizeY 1, sizeZ 2. Each int is narrowed to short, so 70000 would be stored as
    * 4464.
    */
   public FrameElement(int y, int z, int x) {
      this.sizeX = (short)x;
      this.sizeY = (short)y;
      this.sizeZ = (short)z;
   }

   // Polls the server while the flag is set; it is cleared once the session data has been loaded.
   public static void pollServer() {
      // The double negation means the loop continues while loaded is true; every failure path
      // below leaves loaded unchanged, so the loop retries.
      while(!isZero(loaded?1:0)) {
         try {
            // Shows the connecting screen only until the first hello has been sent.
            if(isZero(pending?1:0)) {
               GameView.showConnecting();
            }

            // The wait also comes before the first attempt; an interrupt here throws
            // InterruptedException, which the outer handler prints before the loop goes on.
            Thread.sleep(3120L);
            String str = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[6]});
            String str1 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]});
            // Each pair of packed strings is decoded by decryptBlowfish; this result is used as
            // the host name for the connection below.
            String host = StringCodec.decryptBlowfish(str, str1);

            try {
               // The port is constants[73], which initConstants sets to 6666.
               Socket socket = NetClient3.connect(host, constants[73]);
               // Records the first failure so that the close in the finally block can attach its
               // own error to it instead of hiding it.
               Throwable failure = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // The second argument is constants[2] != 0, which is true, so the writer
                  // autoflushes and println sends the hello at once.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The hello goes only to a server that has not yet accepted this client; after
                  // an accepted pass, later connections go straight to reading the reply.
                  if(isZero(authenticated?1:0)) {
                     writer.println(MenuCanvas.serverHello);
                     pending = constants[2] != 0;
                  }

                  // If the server closes the stream first, readLine returns null and trim throws
                  // NullPointerException. The socket is then closed and the handler after the
                  // finally block shows its message.
                  String reply = reader.readLine().trim();
                  String str2 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[17]});
                  String str3 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]});
                  // Only an exact match with the decoded token counts; trailing or leading spaces
                  // are removed by the trim above.
                  authenticated = reply.equals(StringCodec.decryptBlowfish(str2, str3));
                  if(isNonZero(authenticated?1:0)) {
                     String str4 = reader.readLine();
                     String countLine = reader.readLine();
                     // A non-numeric count throws NumberFormatException outside the inner try, so
                     // it reaches the connection-failure handler, not the parse-failure one.
                     int count = Integer.parseInt(countLine);
                     StringBuffer buffer = new StringBuffer();
                     int line = constants[0];

                     // Reads exactly count lines and puts the decoded separator after each. For
                     // count 2 with lines "a" and "b", the buffer is "a", separator, "b",
                     // separator. A count of zero or less leaves the buffer empty.
                     for(; !isAtLeast(line, count); ++line) {
                        buffer.append(reader.readLine());
                        String str5 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84]});
                        String str6 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70]});
                        buffer.append(StringCodec.decryptBlowfish(str5, str6));
                     }

                     String trailer = reader.readLine();
                     String entryData = reader.readLine();
                     String itemData = reader.readLine();
                     String str7 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                     String str8 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]});
                     // The item list is split with the same decoded separator as the entry list,
                     // since both byte arrays are identical. An error here is outside the inner
                     // try and reaches the outer handler.
                     String[] itemNames = NameParser.parse(itemData, StringCodec.decryptBlowfish(str7, str8));
                     int index = constants[0];

                     // Cleared before parsing begins, so the status screen is dropped even when
                     // the entries later fail to parse.
                     GameView.statusScreen = null;

                     try {
                        String str9 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                        String str10 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]});
                        // Each element of entries becomes one row in the five parallel arrays
                        // below, at the same index.
                        String[] entries = NameParser.parse(entryData, StringCodec.decryptBlowfish(str9, str10));
                        String[] names = new String[entries.length];
                        String[] titles = new String[entries.length];
                        short[] values = new short[entries.length];
                        byte[] kinds = new byte[entries.length];
                        // Filled with the identity order 0, 1, 2 and so on; ItemCatalog.rebuild
                        // receives it unchanged.
                        int[] order = new int[entries.length];
                        int entryIndex = constants[0];

                        for(; !isAtLeast(entryIndex, entries.length); ++entryIndex) {
                           String entry = entries[entryIndex].trim();
                           String str11 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20]});
                           String str12 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70]});
                           // Each entry must split into at least four fields: name, title, value
                           // and kind. Fewer fields throw ArrayIndexOutOfBoundsException, which
                           // the parse-failure handler catches.
                           String[] fields = NameParser.parse(entry, StringCodec.decryptBlowfish(str11, str12));
                           names[entryIndex] = fields[constants[0]];
                           titles[entryIndex] = fields[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767, so a value field of
                           // "40000" throws NumberFormatException. Likewise, the kind field must
                           // fit a byte, -128 to 127.
                           values[entryIndex] = Short.parseShort(fields[constants[4]]);
                           kinds[entryIndex] = Byte.parseByte(fields[constants[5]]);
                           order[entryIndex] = entryIndex;
                        }

                        // The catalog arrays replace the old ones, and the entries and item
                        // names are queued, only once every entry has parsed; a pass that
                        // authenticates but then fails parsing leaves loaded set and adds nothing
                        // that the next pass would add again.
                        ItemCatalog.names = names;
                        ItemCatalog.titles = titles;
                        ItemCatalog.values = values;
                        ItemCatalog.kinds = kinds;
                        ItemCatalog.order = order;
                        // Three messages are queued in this order: the line read before the count,
                        // the joined block, then the trailer.
                        GameScreen.messageQueue.addElement(str4);
                        GameScreen.messageQueue.addElement(buffer.toString());
                        GameScreen.messageQueue.addElement(trailer);
                        // index was set to 0 before the try and is not touched until here.
                        for(; !isAtLeast(index, itemNames.length); ++index) {
                           items.addElement(itemNames[index].trim());
                        }

                        // Runs only after all five arrays have been assigned, so the rebuild sees
                        // one consistent set.
                        ItemCatalog.rebuild();
                        Refresher.writeDefaults();
                        GameView.reload();
                        GameView.menu.refresh();
                        // constants[0] is 0, so this sets loaded to false and the while loop ends
                        // after this pass.
                        loaded = constants[0] != 0;
                     } catch (Exception parseError) {
                        String str13 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[14]});
                        String str14 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[70]});
                        // loaded is still true here, so the next pass reconnects. Because
                        // authenticated is already true, that pass sends no hello.
                        GameView.showMessage(StringCodec.decryptBlowfish(str13, str14));
                     }
                  } else {
                     // On a rejected reply, the next line from the server is shown as the message,
                     // and the next pass sends the hello again.
                     GameView.showMessage(reader.readLine());
                  }
               } catch (Throwable t) {
                  failure = t;
                  // Rethrown after recording. Exceptions reach the handler after the finally
                  // block, but Errors are not caught by either handler and end pollServer.
                  throw t;
               } finally {
                  // The socket is closed whether the body succeeded or threw. A close error on the
                  // success path propagates to the handler after this block.
                  if(isNotNull(socket)) {
                     if(isNull(failure)) {
                        socket.close();
                     } else {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           // addSuppressed rejects suppressing a throwable by itself, hence the
                           // identity check before attaching the close error.
                           if(isNotSame(failure, closeFailure)) {
                              failure.addSuppressed(closeFailure);
                           }
                        }
                     }
                  }

               }
            } catch (Exception e) {
               // Covers failed connects, I/O errors, a missing reply and a bad count. The socket,
               // if opened, has already been closed by the finally block.
               e.printStackTrace();
               String str15 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[14]});
               String str16 = StringCodec.packBytesToString(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]});
               GameView.showMessage(StringCodec.decryptBlowfish(str15, str16));
            }
         } catch (Exception e) {
            // failures before connecting are printed; the next pass tries again
            e.printStackTrace();
            continue;
         }
      }

   }

   private static void initConstants() {
      // Holds 124 entries. Small values at low indices serve as indices, flags and counts: index 0
      // holds 0, 2 holds 1, 4 holds 2 and 5 holds 3. Index 73 holds the port; the rest feed the
      // packed byte arrays.
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 16;
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Loop-bound test used for the line, entry and item loops in pollServer.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Identity comparison, not equals, matching the self-suppression rule of addSuppressed.
    */
   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   /**
    * Guards the close in the finally block against a socket that was never created.
    */
   private static boolean isNotNull(Object a) {
      return a != null;
   }

   /**
    * True when the body finished without a recorded failure, selecting the plain close path.
    */
   private static boolean isNull(Object a) {
      return a == null;
   }

   /**
    * Used on the authenticated flag converted to 1 or 0.
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * Used on the loaded and pending flags converted to 1 or 0; the loop condition negates it.
    */
   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Resets every static. Afterwards loaded is false, so pollServer returns immediately. items and
    * constants are null, so constructing an instance or reaching code that reads them throws
    * NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      items = null;
      pending = false;
      constants = null;
   }
}
