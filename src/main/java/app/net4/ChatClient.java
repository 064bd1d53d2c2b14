/*
 * Runs a polling loop that connects to a server, sends a login line and, when the reply matches an
 * expected string, reads a fixed sequence of lines into a record table and two message lists.
 * pollServer waits, builds the host, port, keys and separators from codeTable through
 * StringDecoder, then reads header, body, footer, records and messages in that order. The static
 * flags are shared with the rest of the program: running keeps the loop going, sentLogin stops the
 * idle ticks, and handshakeOk holds the result of the last check. cinitclone must have filled
 * codeTable and messages before pollServer runs, and clears resets all of them.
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
 * All state used by the loop is static, so one poller at a time shares these flags with the
 * screens that read them.
 */
public final class ChatClient {
   public String host;
   public int retryCount;
   public String userName;
   /**
    * Read at the top of each pass of pollServer; being volatile, a false written by another thread
    * ends the loop, but only after the pass in progress, including any open connection, has
    * finished.
    */
   public static volatile boolean running = false;
   /**
    * Set false at the start of each connection and true only when the first reply line equals the
    * expected string; clears also resets it.
    */
   public static boolean handshakeOk = false;
   /**
    * Receives the trimmed entries of the message list after a successful load; cinitclone replaces
    * it and clears nulls it.
    */
   public static ServerLink7 messages;
   /**
    * Starts false, so pollServer calls GameCanvas.idleTick on each pass until a login line has
    * been written; after that the idle tick is skipped until clears resets the flag.
    */
   public static boolean sentLogin = false;
   // numeric constants used to build the encoded strings
   private static int[] codeTable;

   static {
      Static.regClass(156);
      // Runs at class load so codeTable and messages exist before pollServer is first called.
      cinitclone();
   }

   /**
    * Public so the table and message list can be rebuilt after clears has nulled them; it must run
    * before pollServer, which reads codeTable on every pass.
    */
   public static void cinitclone() {
      initCodeTable();
      // Each call replaces the list, so any messages stored before are dropped.
      messages = new ServerLink7();
   }

   /**
    * Keeps trying until one connection completes a full load, which sets running false; a rejected
    * reply, a read error or a record parse error leaves running true, so the next pass repeats the
    * whole exchange.
    */
   public static void pollServer() {
      while (running) {
         try {
            if (!sentLogin) {
               GameCanvas.idleTick();
            }

            // The 3120 ms wait comes before every attempt, the first included, so a failed pass
            // retries about three seconds later rather than at once.
            Thread.sleep(3120L);
            String hostKey = StringDecoder.decodePairs(new byte[]{
                  0, (byte) codeTable[3], 0, (byte) codeTable[6], 0, (byte) codeTable[3], 0, (byte) codeTable[11],
                  0, (byte) codeTable[14], 0, (byte) codeTable[17], 0, (byte) codeTable[20], 0, (byte) codeTable[6]});
            String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(new byte[]{
                  0, (byte) codeTable[24], 0, (byte) codeTable[25], 0, (byte) codeTable[26], 0, (byte) codeTable[27],
                  0, (byte) codeTable[28], 0, (byte) codeTable[24], 0, (byte) codeTable[29], 0, (byte) codeTable[30],
                  0, (byte) codeTable[32], 0, (byte) codeTable[35], 0, (byte) codeTable[27], 0, (byte) codeTable[3],
                  0, (byte) codeTable[42], 0, (byte) codeTable[45], 0, (byte) codeTable[48], 0, (byte) codeTable[51],
                  0, (byte) codeTable[27], 0, (byte) codeTable[56], 0, (byte) codeTable[59], 0, (byte) codeTable[62],
                  0, (byte) codeTable[65], 0, (byte) codeTable[27], 0, (byte) codeTable[70], 0, (byte) codeTable[70]}));
            // The port is a plain table entry, used as an int and never cast to byte.
            int port = codeTable[73];

            // try-with-resources closes the socket at the end of each pass, whether it ends in
            // success, an exception or the continue below.
            try (Socket socket = Session2.openSocket(serverHost, port)) {
               OutputStream output = socket.getOutputStream();
               // codeTable[2] is 1, so the writer flushes on println and the login line is sent
               // before readLine blocks waiting for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), codeTable[2] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // every new connection sends the login message before the reply is read
               handshakeOk = false;
               if (!handshakeOk) {
                  writer.println(MainScreen.helloMessage);
                  sentLogin = codeTable[2] != 0;
               }

               // A closed stream gives null here and trim throws; the outer catch then shows the
               // failure message and the loop retries.
               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.decodePairs(new byte[]{
                     0, (byte) codeTable[20], 0, (byte) codeTable[74], 0, (byte) codeTable[65], 0, (byte) codeTable[20],
                     0, (byte) codeTable[74], 0, (byte) codeTable[6], 0, (byte) codeTable[3], 0, (byte) codeTable[17]});
               String expectedReply = StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodePairs(new byte[]{
                     0, (byte) codeTable[42], 0, (byte) codeTable[75], 0, (byte) codeTable[76], 0, (byte) codeTable[77],
                     0, (byte) codeTable[76], 0, (byte) codeTable[78], 0, (byte) codeTable[79], 0, (byte) codeTable[80],
                     0, (byte) codeTable[81], 0, (byte) codeTable[27], 0, (byte) codeTable[62], 0, (byte) codeTable[70]}));
               // Any mismatch takes the else branch, which shows the server's next line as the
               // message and leaves running true, so the loop tries again.
               handshakeOk = reply.equals(expectedReply);
               if (handshakeOk) {
                  // reply layout: header, body line count, body lines, footer, records, message list
                  String header = reader.readLine();
                  // This parse is outside the inner try, so a non-number here goes to the outer
                  // catch and its failure message rather than to the record error message.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Starts at codeTable[1], which is 0; for a count of 2 the body is line one, the
                  // fixed string, line two, the fixed string, and a count of 0 or less leaves it
                  // empty.
                  for (int line = codeTable[1]; line < lineCount; ++line) {
                     body.append(reader.readLine());
                     String lineKey = StringDecoder.decodePairs(new byte[]{
                           0, (byte) codeTable[23], 0, (byte) codeTable[82], 0, (byte) codeTable[74], 0, (byte) codeTable[83],
                           0, (byte) codeTable[51], 0, (byte) codeTable[3], 0, (byte) codeTable[82], 0, (byte) codeTable[84]});
                     String lineData = StringDecoder.decodePairs(new byte[]{
                           0, (byte) codeTable[85], 0, (byte) codeTable[86], 0, (byte) codeTable[14], 0, (byte) codeTable[87],
                           0, (byte) codeTable[3], 0, (byte) codeTable[56], 0, (byte) codeTable[48], 0, (byte) codeTable[28],
                           0, (byte) codeTable[88], 0, (byte) codeTable[6], 0, (byte) codeTable[89], 0, (byte) codeTable[70]});
                     // The same decrypted string follows each body line, so it acts as a line end
                     // inside the stored body.
                     body.append(StringDecoder.decryptBlowfish(lineKey, lineData));
                  }

                  String footer = reader.readLine();
                  String recordLine = reader.readLine();
                  String messageLine = reader.readLine();
                  String listKey = StringDecoder.decodePairs(new byte[]{
                        0, (byte) codeTable[14], 0, (byte) codeTable[23], 0, (byte) codeTable[17], 0, (byte) codeTable[90],
                        0, (byte) codeTable[23], 0, (byte) codeTable[6], 0, (byte) codeTable[91], 0, (byte) codeTable[51]});
                  String listSeparator = StringDecoder.decryptBlowfish(listKey, StringDecoder.decodePairs(new byte[]{
                        0, (byte) codeTable[17], 0, (byte) codeTable[42], 0, (byte) codeTable[92], 0, (byte) codeTable[28],
                        0, (byte) codeTable[32], 0, (byte) codeTable[17], 0, (byte) codeTable[24], 0, (byte) codeTable[30],
                        0, (byte) codeTable[90], 0, (byte) codeTable[85], 0, (byte) codeTable[62], 0, (byte) codeTable[70]}));
                  // Split before the record table is parsed, but its parts are stored only once
                  // that parse has succeeded.
                  String[] messageParts = GameController.split(messageLine, listSeparator);
                  int messageIndex = codeTable[1];

                  // Cleared before parsing starts, so it is null even when the records then fail
                  // and the error message is shown.
                  GameCanvas.transition = null;

                  try {
                     String recordKey = StringDecoder.decodePairs(new byte[]{
                           0, (byte) codeTable[14], 0, (byte) codeTable[23], 0, (byte) codeTable[17], 0, (byte) codeTable[90],
                           0, (byte) codeTable[23], 0, (byte) codeTable[6], 0, (byte) codeTable[91], 0, (byte) codeTable[51]});
                     // Uses the same key bytes and data bytes as the list separator, so the record
                     // line and the message line are split by the same string.
                     String recordSeparator = StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodePairs(new byte[]{
                           0, (byte) codeTable[17], 0, (byte) codeTable[42], 0, (byte) codeTable[92], 0, (byte) codeTable[28],
                           0, (byte) codeTable[32], 0, (byte) codeTable[17], 0, (byte) codeTable[24], 0, (byte) codeTable[30],
                           0, (byte) codeTable[90], 0, (byte) codeTable[85], 0, (byte) codeTable[62], 0, (byte) codeTable[70]}));
                     String[] records = GameController.split(recordLine, recordSeparator);
                     // the table is built aside and installed only once every record has parsed
                     String[] names = new String[records.length];
                     String[] values = new String[records.length];
                     short[] sizes = new short[records.length];
                     byte[] kinds = new byte[records.length];
                     int[] indices = new int[records.length];
                     int recordIndex = codeTable[1];

                     // Each record needs at least four fields; a shorter one, a size outside the
                     // short range or a kind outside the byte range throws, and the catch below
                     // shows the error without installing anything.
                     while (recordIndex < records.length) {
                        String record = records[recordIndex].trim();
                        String fieldKey = StringDecoder.decodePairs(new byte[]{
                              0, (byte) codeTable[93], 0, (byte) codeTable[3], 0, (byte) codeTable[83], 0, (byte) codeTable[91],
                              0, (byte) codeTable[23], 0, (byte) codeTable[3], 0, (byte) codeTable[65], 0, (byte) codeTable[20]});
                        String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(new byte[]{
                              0, (byte) codeTable[51], 0, (byte) codeTable[94], 0, (byte) codeTable[75], 0, (byte) codeTable[20],
                              0, (byte) codeTable[23], 0, (byte) codeTable[17], 0, (byte) codeTable[95], 0, (byte) codeTable[96],
                              0, (byte) codeTable[97], 0, (byte) codeTable[81], 0, (byte) codeTable[23], 0, (byte) codeTable[70]}));
                        String[] fields = GameController.split(record, fieldSeparator);
                        // Field 0 is the name and field 1 the value; codeTable[4] and codeTable[5]
                        // are 2 and 3, so size and kind come from fields 2 and 3. A record with
                        // fields a, b, 12, 1 gives name a, value b, size 12, kind 1.
                        names[recordIndex] = fields[codeTable[1]];
                        values[recordIndex] = fields[codeTable[2]];
                        sizes[recordIndex] = Short.parseShort(fields[codeTable[4]]);
                        kinds[recordIndex] = Byte.parseByte(fields[codeTable[5]]);
                        // Each row's index is its own position, 0 to length minus 1.
                        indices[recordIndex] = recordIndex;
                        ++recordIndex;
                     }

                     // All five arrays are assigned together and have equal length, one row per
                     // record.
                     MidletMain.names = names;
                     MidletMain.values = values;
                     MidletMain.sizes = sizes;
                     MidletMain.kinds = kinds;
                     MidletMain.indices = indices;
                     // header, body and messages are stored only after the records parsed, so a
                     // retry does not store them twice
                     ConnectScreen2.messages11.addElement(header);
                     ConnectScreen2.messages11.addElement(body.toString());
                     ConnectScreen2.messages11.addElement(footer);

                     // messageIndex starts at 0, so every part is trimmed and added in order.
                     while (messageIndex < messageParts.length) {
                        messages.addElement(messageParts[messageIndex].trim());
                        ++messageIndex;
                     }

                     // Runs only after the new arrays are in MidletMain and both lists are filled.
                     MidletMain.saveRecords();
                     RecordStorage.deleteAllStores();
                     GameCanvas.initScreens();
                     GameCanvas.sceneRenderer.refresh();
                     // codeTable[1] is 0, so running becomes false and continue returns to the
                     // loop test, which ends polling after one successful load.
                     running = codeTable[1] != 0;
                     continue;
                  } catch (Exception e) {
                     String errorKey = StringDecoder.decodePairs(new byte[]{
                           0, (byte) codeTable[90], 0, (byte) codeTable[84], 0, (byte) codeTable[65], 0, (byte) codeTable[84],
                           0, (byte) codeTable[90], 0, (byte) codeTable[65], 0, (byte) codeTable[91], 0, (byte) codeTable[14]});
                     // running is still true here, so the next pass repeats the whole handshake
                     // and read.
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(new byte[]{
                           0, (byte) codeTable[99], 0, (byte) codeTable[35], 0, (byte) codeTable[91], 0, (byte) codeTable[82],
                           0, (byte) codeTable[100], 0, (byte) codeTable[67], 0, (byte) codeTable[45], 0, (byte) codeTable[101],
                           0, (byte) codeTable[48], 0, (byte) codeTable[102], 0, (byte) codeTable[91], 0, (byte) codeTable[77],
                           0, (byte) codeTable[103], 0, (byte) codeTable[6], 0, (byte) codeTable[6], 0, (byte) codeTable[51],
                           0, (byte) codeTable[6], 0, (byte) codeTable[62], 0, (byte) codeTable[67], 0, (byte) codeTable[76],
                           0, (byte) codeTable[104], 0, (byte) codeTable[85], 0, (byte) codeTable[32], 0, (byte) codeTable[100],
                           0, (byte) codeTable[30], 0, (byte) codeTable[78], 0, (byte) codeTable[23], 0, (byte) codeTable[93],
                           0, (byte) codeTable[42], 0, (byte) codeTable[95], 0, (byte) codeTable[48], 0, (byte) codeTable[32],
                           0, (byte) codeTable[101], 0, (byte) codeTable[102], 0, (byte) codeTable[6], 0, (byte) codeTable[80],
                           0, (byte) codeTable[45], 0, (byte) codeTable[82], 0, (byte) codeTable[45], 0, (byte) codeTable[100],
                           0, (byte) codeTable[104], 0, (byte) codeTable[26], 0, (byte) codeTable[77], 0, (byte) codeTable[70]})));
                  }
               } else {
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Catches connection, read and parse failures of one pass; the trace goes to
               // standard error, a message is shown, and running is left unchanged, so polling
               // retries after the next wait.
               e.printStackTrace();
               String failKey = StringDecoder.decodePairs(new byte[]{
                     0, (byte) codeTable[23], 0, (byte) codeTable[14], 0, (byte) codeTable[91], 0, (byte) codeTable[11],
                     0, (byte) codeTable[82], 0, (byte) codeTable[20], 0, (byte) codeTable[3], 0, (byte) codeTable[14]});
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodePairs(new byte[]{
                     0, (byte) codeTable[24], 0, (byte) codeTable[102], 0, (byte) codeTable[96], 0, (byte) codeTable[117],
                     0, (byte) codeTable[35], 0, (byte) codeTable[96], 0, (byte) codeTable[92], 0, (byte) codeTable[93],
                     0, (byte) codeTable[81], 0, (byte) codeTable[99], 0, (byte) codeTable[90], 0, (byte) codeTable[27],
                     0, (byte) codeTable[14], 0, (byte) codeTable[91], 0, (byte) codeTable[116], 0, (byte) codeTable[27],
                     0, (byte) codeTable[82], 0, (byte) codeTable[11], 0, (byte) codeTable[101], 0, (byte) codeTable[89],
                     0, (byte) codeTable[113], 0, (byte) codeTable[103], 0, (byte) codeTable[88], 0, (byte) codeTable[67],
                     0, (byte) codeTable[87], 0, (byte) codeTable[88], 0, (byte) codeTable[76], 0, (byte) codeTable[113],
                     0, (byte) codeTable[84], 0, (byte) codeTable[45], 0, (byte) codeTable[113], 0, (byte) codeTable[81],
                     0, (byte) codeTable[51], 0, (byte) codeTable[28], 0, (byte) codeTable[72], 0, (byte) codeTable[30],
                     0, (byte) codeTable[101], 0, (byte) codeTable[51], 0, (byte) codeTable[17], 0, (byte) codeTable[78],
                     0, (byte) codeTable[28], 0, (byte) codeTable[99], 0, (byte) codeTable[6], 0, (byte) codeTable[32],
                     0, (byte) codeTable[114], 0, (byte) codeTable[48], 0, (byte) codeTable[62], 0, (byte) codeTable[80],
                     0, (byte) codeTable[74], 0, (byte) codeTable[116], 0, (byte) codeTable[93], 0, (byte) codeTable[88],
                     0, (byte) codeTable[14], 0, (byte) codeTable[62], 0, (byte) codeTable[70], 0, (byte) codeTable[70]})));
            }
         } catch (InterruptedException e) {
            // an interrupt while waiting restores the flag and stops polling
            Thread.currentThread().interrupt();
            return;
         } catch (Exception e) {
            // errors while waiting or decoding are ignored; polling goes on
         }
      }

   }

   /**
    * Fills 124 entries read by pollServer: entries 1 and 2 hold 0 and 1 and serve as a zero index
    * and a true flag, entry 73 is the port, and the rest are cast to byte for
    * StringDecoder.decodePairs; each entry used that way is below 128, so the cast keeps its
    * value.
    */
   private static void initCodeTable() {
      codeTable = new int[124];
      codeTable[0] = 16;
      codeTable[1] = 0;
      codeTable[2] = 1;
      codeTable[3] = 55;
      codeTable[4] = 2;
      codeTable[5] = 3;
      codeTable[6] = 50;
      codeTable[7] = 4;
      codeTable[8] = 5;
      codeTable[9] = 6;
      codeTable[10] = 7;
      codeTable[11] = 102;
      codeTable[12] = 8;
      codeTable[13] = 9;
      codeTable[14] = 100;
      codeTable[15] = 10;
      codeTable[16] = 11;
      codeTable[17] = 51;
      codeTable[18] = 12;
      codeTable[19] = 13;
      codeTable[20] = 54;
      codeTable[21] = 14;
      codeTable[22] = 15;
      codeTable[23] = 48;
      codeTable[24] = 83;
      codeTable[25] = 73;
      codeTable[26] = 75;
      codeTable[27] = 119;
      codeTable[28] = 80;
      codeTable[29] = 110;
      codeTable[30] = 106;
      codeTable[31] = 17;
      codeTable[32] = 84;
      codeTable[33] = 18;
      codeTable[34] = 19;
      codeTable[35] = 71;
      codeTable[36] = 20;
      codeTable[37] = 21;
      codeTable[38] = 22;
      codeTable[39] = 23;
      codeTable[40] = 24;
      codeTable[41] = 25;
      codeTable[42] = 108;
      codeTable[43] = 26;
      codeTable[44] = 27;
      codeTable[45] = 116;
      codeTable[46] = 28;
      codeTable[47] = 29;
      codeTable[48] = 109;
      codeTable[49] = 30;
      codeTable[50] = 31;
      codeTable[51] = 52;
      codeTable[52] = 32;
      codeTable[53] = 33;
      codeTable[54] = 34;
      codeTable[55] = 35;
      codeTable[56] = 111;
      codeTable[57] = 36;
      codeTable[58] = 37;
      codeTable[59] = 107;
      codeTable[60] = 38;
      codeTable[61] = 39;
      codeTable[62] = 103;
      codeTable[63] = 40;
      codeTable[64] = 41;
      codeTable[65] = 56;
      codeTable[66] = 42;
      codeTable[67] = 43;
      codeTable[68] = 44;
      codeTable[69] = 45;
      codeTable[70] = 61;
      codeTable[71] = 46;
      codeTable[72] = 47;
      codeTable[73] = 6666;
      codeTable[74] = 98;
      codeTable[75] = 72;
      codeTable[76] = 115;
      codeTable[77] = 77;
      codeTable[78] = 117;
      codeTable[79] = 90;
      codeTable[80] = 81;
      codeTable[81] = 79;
      codeTable[82] = 49;
      codeTable[83] = 97;
      codeTable[84] = 57;
      codeTable[85] = 104;
      codeTable[86] = 86;
      codeTable[87] = 121;
      codeTable[88] = 78;
      codeTable[89] = 85;
      codeTable[90] = 53;
      codeTable[91] = 99;
      codeTable[92] = 114;
      codeTable[93] = 101;
      codeTable[94] = 67;
      codeTable[95] = 113;
      codeTable[96] = 65;
      codeTable[97] = 120;
      codeTable[98] = 88;
      codeTable[99] = 105;
      codeTable[100] = 89;
      codeTable[101] = 87;
      codeTable[102] = 122;
      codeTable[103] = 66;
      codeTable[104] = 118;
      codeTable[105] = 58;
      codeTable[106] = 59;
      codeTable[107] = 60;
      codeTable[108] = 62;
      codeTable[109] = 63;
      codeTable[110] = 64;
      codeTable[111] = 68;
      codeTable[112] = 69;
      codeTable[113] = 70;
      codeTable[114] = 74;
      codeTable[115] = 76;
      codeTable[116] = 82;
      codeTable[117] = 112;
      codeTable[118] = 91;
      codeTable[119] = 92;
      codeTable[120] = 93;
      codeTable[121] = 94;
      codeTable[122] = 95;
      codeTable[123] = 96;
   }

   /**
    * Resets every static to its starting value and nulls codeTable and messages, so cinitclone
    * must run before pollServer is used again; setting running false also ends a loop in progress
    * once its current pass finishes.
    */
   public static void clears() {
      running = false;
      handshakeOk = false;
      messages = null;
      sentLogin = false;
      codeTable = null;
   }
}
