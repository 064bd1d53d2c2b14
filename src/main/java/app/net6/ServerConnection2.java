package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Shared static state tracks the one-time fetch from the server; each instance only carries mode,
 * slot, size and flags.
 */
public final class ServerConnection2 {
   public static boolean loaded;
   public static boolean greeted;
   public static StringList entries = null;
   public static boolean handshakeSent;

   // Table of small integer constants; the encoded strings below are built from it.
   private static int[] iterators = null;

   static {
      // Registration comes first, then cinitclone, so iterators is filled before any constructor
      // or runLoop indexes into it.
      Static.regClass(146);
      cinitclone();
   }

   /**
    * initConstants must run before anything reads iterators. entries is replaced with a new list,
    * so anything added by an earlier fetch is dropped.
    */
   public static void cinitclone() {
      initConstants();
      entries = new StringList();
   }

   public byte mode;
   public int width;
   public int height;
   public short slot;
   public byte flags;

   public ServerConnection2(int width, int height) {
      // Every constructor reads iterators, so after clears() it throws NullPointerException until
      // cinitclone runs again. Defaults are mode 0 and slot -1.
      this.mode = (byte)iterators[0];
      this.slot = (short)iterators[1];
      this.width = width;
      this.height = height;
   }

   /**
    * The cast keeps only the low 8 bits of flags, e.g. 300 becomes 44.
    */
   public ServerConnection2(int width, int height, int flags) {
      this.mode = (byte)iterators[0];
      this.slot = (short)iterators[1];
      this.width = width;
      this.height = height;
      this.flags = (byte)flags;
   }

   /**
    * width, height and flags keep their default of 0.
    */
   public ServerConnection2() {
      this.mode = (byte)iterators[0];
      this.slot = (short)iterators[1];
   }

   // Polls the server until the data has been received and loaded.
   public static void runLoop() {
      // Each pass sleeps 3120 ms before connecting, so even the first attempt starts about 3.1
      // seconds after the call.
      while(loaded) {
         try {
            // The busy indicator appears only on passes before the handshake has been written.
            if(!handshakeSent) {
               Session.showHelp();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[12], (byte)iterators[0], (byte)iterators[15], (byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[21], (byte)iterators[0], (byte)iterators[7]}), StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[25], (byte)iterators[0], (byte)iterators[26], (byte)iterators[0], (byte)iterators[27], (byte)iterators[0], (byte)iterators[28], (byte)iterators[0], (byte)iterators[29], (byte)iterators[0], (byte)iterators[25], (byte)iterators[0], (byte)iterators[30], (byte)iterators[0], (byte)iterators[31], (byte)iterators[0], (byte)iterators[33], (byte)iterators[0], (byte)iterators[36], (byte)iterators[0], (byte)iterators[28], (byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[43], (byte)iterators[0], (byte)iterators[46], (byte)iterators[0], (byte)iterators[49], (byte)iterators[0], (byte)iterators[52], (byte)iterators[0], (byte)iterators[28], (byte)iterators[0], (byte)iterators[57], (byte)iterators[0], (byte)iterators[60], (byte)iterators[0], (byte)iterators[63], (byte)iterators[0], (byte)iterators[66], (byte)iterators[0], (byte)iterators[28], (byte)iterators[0], (byte)iterators[71], (byte)iterators[0], (byte)iterators[71]}));
            // iterators[74] is 6666.
            int port = iterators[74];

            try {
               Socket socket = SocketFactory.connect(host, port);

               try {
                  OutputStream output = socket.getOutputStream();
                  // Autoflush is on because iterators[3] is 1. Without it, println could sit in
                  // the buffer while readLine waits for a reply that never comes.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), iterators[3] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The handshake goes out only while not greeted. A pass that follows a
                  // successful greeting reads the reply without sending it again.
                  if(!greeted) {
                     writer.println(Protocol.title);
                     handshakeSent = iterators[3] != 0;
                  }

                  // readLine returns null at end of stream, and trim then throws
                  // NullPointerException. The catch below reports it and the loop retries.
                  String reply = reader.readLine().trim();
                  String expectedReply = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[21], (byte)iterators[0], (byte)iterators[75], (byte)iterators[0], (byte)iterators[66], (byte)iterators[0], (byte)iterators[21], (byte)iterators[0], (byte)iterators[75], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[18]}), StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[43], (byte)iterators[0], (byte)iterators[76], (byte)iterators[0], (byte)iterators[77], (byte)iterators[0], (byte)iterators[78], (byte)iterators[0], (byte)iterators[77], (byte)iterators[0], (byte)iterators[79], (byte)iterators[0], (byte)iterators[80], (byte)iterators[0], (byte)iterators[81], (byte)iterators[0], (byte)iterators[82], (byte)iterators[0], (byte)iterators[28], (byte)iterators[0], (byte)iterators[63], (byte)iterators[0], (byte)iterators[71]}));
                  // greeted holds only the latest reply. A mismatch sets it back to false, so the
                  // next pass sends the handshake again.
                  greeted = reply.equals(expectedReply);
                  if(greeted) {
                     String title = reader.readLine();
                     // A non-numeric or missing count throws NumberFormatException into the catch
                     // below. A count of zero or less leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     int lineIndex;
                     for(lineIndex = iterators[0]; lineIndex < lineCount; ++lineIndex) {
                        String line = reader.readLine();
                        // StringBuffer.append(null) would add the text "null". Failing here keeps
                        // a truncated stream from being stored as if it were complete.
                        if(line == null) {
                           throw new EOFException();
                        }

                        // The decoded suffix follows every line, including the last one.
                        body.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[83], (byte)iterators[0], (byte)iterators[75], (byte)iterators[0], (byte)iterators[84], (byte)iterators[0], (byte)iterators[52], (byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[83], (byte)iterators[0], (byte)iterators[85]}), StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[86], (byte)iterators[0], (byte)iterators[87], (byte)iterators[0], (byte)iterators[15], (byte)iterators[0], (byte)iterators[88], (byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[57], (byte)iterators[0], (byte)iterators[49], (byte)iterators[0], (byte)iterators[29], (byte)iterators[0], (byte)iterators[89], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[90], (byte)iterators[0], (byte)iterators[71]})));
                     }

                     String footer = reader.readLine();
                     String recordData = reader.readLine();
                     String entryData = reader.readLine();
                     // The same key pair is decoded again at the record split, so entries and
                     // records are cut on the same separator.
                     String separator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[15], (byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[91], (byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[92], (byte)iterators[0], (byte)iterators[52]}), StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[43], (byte)iterators[0], (byte)iterators[93], (byte)iterators[0], (byte)iterators[29], (byte)iterators[0], (byte)iterators[33], (byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[25], (byte)iterators[0], (byte)iterators[31], (byte)iterators[0], (byte)iterators[91], (byte)iterators[0], (byte)iterators[86], (byte)iterators[0], (byte)iterators[63], (byte)iterators[0], (byte)iterators[71]}));
                     String[] entryParts = Network.split(entryData, separator);

                     // The dialog is cleared before record parsing, so it is gone even if parsing
                     // fails.
                     Session.activeDialog = null;

                     // Failures while parsing records are handled here. Control then falls through
                     // to the normal socket close.
                     try {
                        String[] records = Network.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[15], (byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[91], (byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[92], (byte)iterators[0], (byte)iterators[52]}), StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[43], (byte)iterators[0], (byte)iterators[93], (byte)iterators[0], (byte)iterators[29], (byte)iterators[0], (byte)iterators[33], (byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[25], (byte)iterators[0], (byte)iterators[31], (byte)iterators[0], (byte)iterators[91], (byte)iterators[0], (byte)iterators[86], (byte)iterators[0], (byte)iterators[63], (byte)iterators[0], (byte)iterators[71]})));
                        // Five new arrays share one length, and index i in each describes the same
                        // record. They replace the tables only once every record has parsed.
                        String[] names = new String[records.length];
                        String[] values = new String[records.length];
                        short[] weights = new short[records.length];
                        byte[] levels = new byte[records.length];
                        int[] ids = new int[records.length];

                        for(int i = iterators[0]; i < records.length; ++i) {
                           String record = records[i].trim();
                           // A record needs at least four fields, or
                           // ArrayIndexOutOfBoundsException is thrown. Field 2 is kept as its low
                           // 16 bits and field 3 must fit a byte (-128..127), or
                           // NumberFormatException is thrown.
                           String[] fields = Network.split(record, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[94], (byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[84], (byte)iterators[0], (byte)iterators[92], (byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[66], (byte)iterators[0], (byte)iterators[21]}), StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[52], (byte)iterators[0], (byte)iterators[95], (byte)iterators[0], (byte)iterators[76], (byte)iterators[0], (byte)iterators[21], (byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[96], (byte)iterators[0], (byte)iterators[97], (byte)iterators[0], (byte)iterators[98], (byte)iterators[0], (byte)iterators[82], (byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[71]})));
                           names[i] = fields[iterators[0]];
                           values[i] = fields[iterators[3]];
                           weights[i] = (short) Integer.parseInt(fields[iterators[5]]);
                           levels[i] = Byte.parseByte(fields[iterators[6]]);
                           // An id is simply the record's position in the received list.
                           ids[i] = i;
                        }
                        ItemTable.names = names;
                        ItemTable.values = values;
                        ItemTable.weights = weights;
                        ItemTable.levels = levels;
                        ItemTable.ids = ids;
                        // The three messages are added in order title, body, footer, even when
                        // title or footer is null, once every record has parsed.
                        Results.messages3.addElement(title);
                        Results.messages3.addElement(body.toString());
                        Results.messages3.addElement(footer);
                        // Parts are trimmed and appended to entries, which keeps anything already
                        // in it. A pass whose records fail appends nothing.
                        for(int i = iterators[0]; i < entryParts.length; ++i) {
                           entries.addElement(entryParts[i].trim());
                        }

                        // Records are saved before the sync state is cleared and the screens are
                        // rebuilt. The list screen is shown only after initScreens has created it.
                        ItemTable.saveTable();
                        RecordSync.clearAll();
                        Session.reset();
                        Session.hud.show();
                        loaded = iterators[0] != 0;
                     } catch (Exception parseError) {
                        Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[91], (byte)iterators[0], (byte)iterators[85], (byte)iterators[0], (byte)iterators[66], (byte)iterators[0], (byte)iterators[85], (byte)iterators[0], (byte)iterators[91], (byte)iterators[0], (byte)iterators[66], (byte)iterators[0], (byte)iterators[92], (byte)iterators[0], (byte)iterators[15]}), StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[100], (byte)iterators[0], (byte)iterators[36], (byte)iterators[0], (byte)iterators[92], (byte)iterators[0], (byte)iterators[83], (byte)iterators[0], (byte)iterators[101], (byte)iterators[0], (byte)iterators[68], (byte)iterators[0], (byte)iterators[46], (byte)iterators[0], (byte)iterators[102], (byte)iterators[0], (byte)iterators[49], (byte)iterators[0], (byte)iterators[103], (byte)iterators[0], (byte)iterators[92], (byte)iterators[0], (byte)iterators[78], (byte)iterators[0], (byte)iterators[104], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[52], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[63], (byte)iterators[0], (byte)iterators[68], (byte)iterators[0], (byte)iterators[77], (byte)iterators[0], (byte)iterators[105], (byte)iterators[0], (byte)iterators[86], (byte)iterators[0], (byte)iterators[33], (byte)iterators[0], (byte)iterators[101], (byte)iterators[0], (byte)iterators[31], (byte)iterators[0], (byte)iterators[79], (byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[94], (byte)iterators[0], (byte)iterators[43], (byte)iterators[0], (byte)iterators[96], (byte)iterators[0], (byte)iterators[49], (byte)iterators[0], (byte)iterators[33], (byte)iterators[0], (byte)iterators[102], (byte)iterators[0], (byte)iterators[103], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[81], (byte)iterators[0], (byte)iterators[46], (byte)iterators[0], (byte)iterators[83], (byte)iterators[0], (byte)iterators[46], (byte)iterators[0], (byte)iterators[101], (byte)iterators[0], (byte)iterators[105], (byte)iterators[0], (byte)iterators[27], (byte)iterators[0], (byte)iterators[78], (byte)iterators[0], (byte)iterators[71]})));
                     }
                  } else {
                     // On a rejected greeting the server's next line is shown as status. It may be
                     // null at end of stream.
                     Session.showStatus(reader.readLine());
                  }
               } catch (Throwable error) {
                  // This works like try-with-resources: the socket is closed on any failure, and a
                  // close failure is attached as suppressed so the original error is what gets
                  // rethrown.
                  if(socket != null) {
                     try {
                        socket.close();
                     } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                     }
                  }

                  throw error;
               }

               // On the normal path, an exception from close goes to the catch below.
               if(socket != null) {
                  socket.close();
               }
            } catch (Exception e) {
               e.printStackTrace();
               Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[24], (byte)iterators[0], (byte)iterators[15], (byte)iterators[0], (byte)iterators[92], (byte)iterators[0], (byte)iterators[12], (byte)iterators[0], (byte)iterators[83], (byte)iterators[0], (byte)iterators[21], (byte)iterators[0], (byte)iterators[4], (byte)iterators[0], (byte)iterators[15]}), StringDecoder.packBytes(new byte[]{(byte)iterators[0], (byte)iterators[25], (byte)iterators[0], (byte)iterators[103], (byte)iterators[0], (byte)iterators[97], (byte)iterators[0], (byte)iterators[118], (byte)iterators[0], (byte)iterators[36], (byte)iterators[0], (byte)iterators[97], (byte)iterators[0], (byte)iterators[93], (byte)iterators[0], (byte)iterators[94], (byte)iterators[0], (byte)iterators[82], (byte)iterators[0], (byte)iterators[100], (byte)iterators[0], (byte)iterators[91], (byte)iterators[0], (byte)iterators[28], (byte)iterators[0], (byte)iterators[15], (byte)iterators[0], (byte)iterators[92], (byte)iterators[0], (byte)iterators[117], (byte)iterators[0], (byte)iterators[28], (byte)iterators[0], (byte)iterators[83], (byte)iterators[0], (byte)iterators[12], (byte)iterators[0], (byte)iterators[102], (byte)iterators[0], (byte)iterators[90], (byte)iterators[0], (byte)iterators[114], (byte)iterators[0], (byte)iterators[104], (byte)iterators[0], (byte)iterators[89], (byte)iterators[0], (byte)iterators[68], (byte)iterators[0], (byte)iterators[88], (byte)iterators[0], (byte)iterators[89], (byte)iterators[0], (byte)iterators[77], (byte)iterators[0], (byte)iterators[114], (byte)iterators[0], (byte)iterators[85], (byte)iterators[0], (byte)iterators[46], (byte)iterators[0], (byte)iterators[114], (byte)iterators[0], (byte)iterators[82], (byte)iterators[0], (byte)iterators[52], (byte)iterators[0], (byte)iterators[29], (byte)iterators[0], (byte)iterators[73], (byte)iterators[0], (byte)iterators[31], (byte)iterators[0], (byte)iterators[102], (byte)iterators[0], (byte)iterators[52], (byte)iterators[0], (byte)iterators[18], (byte)iterators[0], (byte)iterators[79], (byte)iterators[0], (byte)iterators[29], (byte)iterators[0], (byte)iterators[100], (byte)iterators[0], (byte)iterators[7], (byte)iterators[0], (byte)iterators[33], (byte)iterators[0], (byte)iterators[115], (byte)iterators[0], (byte)iterators[49], (byte)iterators[0], (byte)iterators[63], (byte)iterators[0], (byte)iterators[81], (byte)iterators[0], (byte)iterators[75], (byte)iterators[0], (byte)iterators[117], (byte)iterators[0], (byte)iterators[94], (byte)iterators[0], (byte)iterators[89], (byte)iterators[0], (byte)iterators[15], (byte)iterators[0], (byte)iterators[63], (byte)iterators[0], (byte)iterators[71], (byte)iterators[0], (byte)iterators[71]})));
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }

   }

   /**
    * Each encoded string refers to entries by index, so changing a value changes every string that
    * uses that index. For example, iterators[74] = 6666 is the port and iterators[1] = -1 is the
    * default slot. The array must hold at least 125 entries, since index 124 is the highest one
    * set.
    */
   private static void initConstants() {
      iterators = new int[125];
      iterators[0] = 0;
      iterators[1] = -1;
      iterators[2] = 16;
      iterators[3] = 1;
      iterators[4] = 55;
      iterators[5] = 2;
      iterators[6] = 3;
      iterators[7] = 50;
      iterators[8] = 4;
      iterators[9] = 5;
      iterators[10] = 6;
      iterators[11] = 7;
      iterators[12] = 102;
      iterators[13] = 8;
      iterators[14] = 9;
      iterators[15] = 100;
      iterators[16] = 10;
      iterators[17] = 11;
      iterators[18] = 51;
      iterators[19] = 12;
      iterators[20] = 13;
      iterators[21] = 54;
      iterators[22] = 14;
      iterators[23] = 15;
      iterators[24] = 48;
      iterators[25] = 83;
      iterators[26] = 73;
      iterators[27] = 75;
      iterators[28] = 119;
      iterators[29] = 80;
      iterators[30] = 110;
      iterators[31] = 106;
      iterators[32] = 17;
      iterators[33] = 84;
      iterators[34] = 18;
      iterators[35] = 19;
      iterators[36] = 71;
      iterators[37] = 20;
      iterators[38] = 21;
      iterators[39] = 22;
      iterators[40] = 23;
      iterators[41] = 24;
      iterators[42] = 25;
      iterators[43] = 108;
      iterators[44] = 26;
      iterators[45] = 27;
      iterators[46] = 116;
      iterators[47] = 28;
      iterators[48] = 29;
      iterators[49] = 109;
      iterators[50] = 30;
      iterators[51] = 31;
      iterators[52] = 52;
      iterators[53] = 32;
      iterators[54] = 33;
      iterators[55] = 34;
      iterators[56] = 35;
      iterators[57] = 111;
      iterators[58] = 36;
      iterators[59] = 37;
      iterators[60] = 107;
      iterators[61] = 38;
      iterators[62] = 39;
      iterators[63] = 103;
      iterators[64] = 40;
      iterators[65] = 41;
      iterators[66] = 56;
      iterators[67] = 42;
      iterators[68] = 43;
      iterators[69] = 44;
      iterators[70] = 45;
      iterators[71] = 61;
      iterators[72] = 46;
      iterators[73] = 47;
      iterators[74] = 6666;
      iterators[75] = 98;
      iterators[76] = 72;
      iterators[77] = 115;
      iterators[78] = 77;
      iterators[79] = 117;
      iterators[80] = 90;
      iterators[81] = 81;
      iterators[82] = 79;
      iterators[83] = 49;
      iterators[84] = 97;
      iterators[85] = 57;
      iterators[86] = 104;
      iterators[87] = 86;
      iterators[88] = 121;
      iterators[89] = 78;
      iterators[90] = 85;
      iterators[91] = 53;
      iterators[92] = 99;
      iterators[93] = 114;
      iterators[94] = 101;
      iterators[95] = 67;
      iterators[96] = 113;
      iterators[97] = 65;
      iterators[98] = 120;
      iterators[99] = 88;
      iterators[100] = 105;
      iterators[101] = 89;
      iterators[102] = 87;
      iterators[103] = 122;
      iterators[104] = 66;
      iterators[105] = 118;
      iterators[106] = 58;
      iterators[107] = 59;
      iterators[108] = 60;
      iterators[109] = 62;
      iterators[110] = 63;
      iterators[111] = 64;
      iterators[112] = 68;
      iterators[113] = 69;
      iterators[114] = 70;
      iterators[115] = 74;
      iterators[116] = 76;
      iterators[117] = 82;
      iterators[118] = 112;
      iterators[119] = 91;
      iterators[120] = 92;
      iterators[121] = 93;
      iterators[122] = 94;
      iterators[123] = 95;
      iterators[124] = 96;
   }

   /**
    * Afterwards iterators and entries are null, so constructors throw, and each runLoop pass fails
    * on the encoded strings until cinitclone runs again. loaded is false, so runLoop keeps
    * looping.
    */
   public static void clears() {
      loaded = false;
      greeted = false;
      entries = null;
      handshakeSent = false;
      iterators = null;
   }
}
