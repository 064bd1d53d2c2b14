package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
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
 * Polls a server for a title, body, footer, entry list and item table, then applies them to shared
 * static state. All protocol strings are decoded at run time from the constants table.
 */
public final class SyncClient3 {

   /**
    * These two instance lists are set only by the constructor, which replaces the lists created
    * here. None of the static methods reads them.
    */
   public StringList primaryQueue = new StringList();
   public StringList backupQueue = new StringList();
   /**
    * These flags, entries and the table are static, so every instance and every caller of
    * pollServer shares them.
    */
   public static boolean finished;
   public static boolean authenticated;
   public static StringList entries;
   public static boolean helloSent;
   private static int[] constants;

   static {
      // This runs once when the class loads: registration first, then cinitclone fills the table
      // and a fresh entries list.
      Static.regClass(11);
      cinitclone();
   }

   /**
    * Call this again after clears() before polling. It refills the table and replaces entries with
    * a new empty list, dropping earlier entries.
    */
   public static void cinitclone() {
      buildConstants();
      entries = new StringList();
   }

   /**
    * Both lists are stored exactly as passed, with no null check.
    */
   public SyncClient3(StringList primary, StringList backup) {
      this.primaryQueue = primary;
      this.backupQueue = backup;
   }

   // Keeps polling the server until the received data has been applied.
   public static void pollServer() {
      // The loop runs only while finished is true, so pollServer returns at once if finished is
      // false on entry. Inside pollServer, finished is written in one place only, after every item
      // record has been applied. Every failure inside the body is caught, so an exception never
      // ends the loop; only that write or clears() can stop it.
      while(finished) {
         try {
            // The loading prompt is opened on every round until the first hello has gone out.
            if(!helloSent) {
               Session.showHelp();
            }

            // The sleep comes before every connection, including the first, so the first attempt
            // starts 3120 ms after the call. An InterruptedException from the sleep is caught by
            // the outer catch, and the loop simply goes on.
            Thread.sleep(3120L);

            // Every decoded string is built the same way: a key array and a data array, filled in
            // pairs where every other write stores constants[1]. decodePairs turns each array into
            // a string, and decryptBlowfish uses the decoded key on the decoded data. The arrays
            // are rebuilt on every round.
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[3];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[6];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[3];
            hostKeyBytes[constants[9]] = (byte)constants[1];
            hostKeyBytes[constants[10]] = (byte)constants[11];
            hostKeyBytes[constants[12]] = (byte)constants[1];
            hostKeyBytes[constants[13]] = (byte)constants[14];
            hostKeyBytes[constants[15]] = (byte)constants[1];
            hostKeyBytes[constants[16]] = (byte)constants[17];
            hostKeyBytes[constants[18]] = (byte)constants[1];
            hostKeyBytes[constants[19]] = (byte)constants[20];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[6];
            String hostKey = StringDecoder.packBytes(hostKeyBytes);
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[9]] = (byte)constants[1];
            hostBytes[constants[10]] = (byte)constants[27];
            hostBytes[constants[12]] = (byte)constants[1];
            hostBytes[constants[13]] = (byte)constants[28];
            hostBytes[constants[15]] = (byte)constants[1];
            hostBytes[constants[16]] = (byte)constants[24];
            hostBytes[constants[18]] = (byte)constants[1];
            hostBytes[constants[19]] = (byte)constants[29];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[30];
            hostBytes[constants[0]] = (byte)constants[1];
            hostBytes[constants[31]] = (byte)constants[32];
            hostBytes[constants[33]] = (byte)constants[1];
            hostBytes[constants[34]] = (byte)constants[35];
            hostBytes[constants[36]] = (byte)constants[1];
            hostBytes[constants[37]] = (byte)constants[27];
            hostBytes[constants[38]] = (byte)constants[1];
            hostBytes[constants[39]] = (byte)constants[3];
            hostBytes[constants[40]] = (byte)constants[1];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[1];
            hostBytes[constants[44]] = (byte)constants[45];
            hostBytes[constants[46]] = (byte)constants[1];
            hostBytes[constants[47]] = (byte)constants[48];
            hostBytes[constants[49]] = (byte)constants[1];
            hostBytes[constants[50]] = (byte)constants[51];
            hostBytes[constants[52]] = (byte)constants[1];
            hostBytes[constants[53]] = (byte)constants[27];
            hostBytes[constants[54]] = (byte)constants[1];
            hostBytes[constants[55]] = (byte)constants[56];
            hostBytes[constants[57]] = (byte)constants[1];
            hostBytes[constants[58]] = (byte)constants[59];
            hostBytes[constants[60]] = (byte)constants[1];
            hostBytes[constants[61]] = (byte)constants[62];
            hostBytes[constants[63]] = (byte)constants[1];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[1];
            hostBytes[constants[67]] = (byte)constants[27];
            hostBytes[constants[68]] = (byte)constants[1];
            hostBytes[constants[69]] = (byte)constants[70];
            hostBytes[constants[71]] = (byte)constants[1];
            hostBytes[constants[72]] = (byte)constants[70];
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
            // The port comes from the constants table, like every other number in this method.
            int port = constants[73];

            // try-with-resources closes the socket on every exit, including exceptions caught at
            // 513. That also closes the reader and writer opened on its streams.
            try(Socket socket = SocketFactory.connect(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // constants[2] is " ".length(), which is 1, so auto-flush is on. println therefore
               // pushes the hello out before readLine at 129 blocks for the reply. Without the
               // flush, the hello could stay buffered while both sides wait.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // Both directions use UTF-8, so the text sent and read does not depend on the
               // platform default charset.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The hello is sent only while authenticated is false. After a matching status
               // line, later rounds skip it and read the status first. authenticated is recomputed
               // at 173 every round, so a mismatch sends the hello again on the following round.
               if(!authenticated) {
                  writer.println(Protocol.title);
                  // Because constants[2] is 1, this sets helloSent to true. From then on, the
                  // loading prompt at 43 is no longer opened. In the shown code, only clears()
                  // sets helloSent back to false.
                  helloSent = constants[2] != 0;
               }

               // readLine returns null once the server closes the stream, and trim() then throws a
               // NullPointerException. The catch at 513 handles it, so a dropped connection shows
               // the failure message and the loop retries on the next round.
               String status = reader.readLine().trim();
               byte[] statusKeyBytes = new byte[constants[0]];
               statusKeyBytes[constants[1]] = (byte)constants[1];
               statusKeyBytes[constants[2]] = (byte)constants[20];
               statusKeyBytes[constants[4]] = (byte)constants[1];
               statusKeyBytes[constants[5]] = (byte)constants[74];
               statusKeyBytes[constants[7]] = (byte)constants[1];
               statusKeyBytes[constants[8]] = (byte)constants[65];
               statusKeyBytes[constants[9]] = (byte)constants[1];
               statusKeyBytes[constants[10]] = (byte)constants[20];
               statusKeyBytes[constants[12]] = (byte)constants[1];
               statusKeyBytes[constants[13]] = (byte)constants[74];
               statusKeyBytes[constants[15]] = (byte)constants[1];
               statusKeyBytes[constants[16]] = (byte)constants[6];
               statusKeyBytes[constants[18]] = (byte)constants[1];
               statusKeyBytes[constants[19]] = (byte)constants[3];
               statusKeyBytes[constants[21]] = (byte)constants[1];
               statusKeyBytes[constants[22]] = (byte)constants[17];
               String statusKey = StringDecoder.packBytes(statusKeyBytes);
               byte[] statusBytes = new byte[constants[40]];
               statusBytes[constants[1]] = (byte)constants[1];
               statusBytes[constants[2]] = (byte)constants[42];
               statusBytes[constants[4]] = (byte)constants[1];
               statusBytes[constants[5]] = (byte)constants[75];
               statusBytes[constants[7]] = (byte)constants[1];
               statusBytes[constants[8]] = (byte)constants[76];
               statusBytes[constants[9]] = (byte)constants[1];
               statusBytes[constants[10]] = (byte)constants[77];
               statusBytes[constants[12]] = (byte)constants[1];
               statusBytes[constants[13]] = (byte)constants[76];
               statusBytes[constants[15]] = (byte)constants[1];
               statusBytes[constants[16]] = (byte)constants[78];
               statusBytes[constants[18]] = (byte)constants[1];
               statusBytes[constants[19]] = (byte)constants[79];
               statusBytes[constants[21]] = (byte)constants[1];
               statusBytes[constants[22]] = (byte)constants[80];
               statusBytes[constants[0]] = (byte)constants[1];
               statusBytes[constants[31]] = (byte)constants[81];
               statusBytes[constants[33]] = (byte)constants[1];
               statusBytes[constants[34]] = (byte)constants[27];
               statusBytes[constants[36]] = (byte)constants[1];
               statusBytes[constants[37]] = (byte)constants[62];
               statusBytes[constants[38]] = (byte)constants[1];
               statusBytes[constants[39]] = (byte)constants[70];
               // The comparison is exact and case-sensitive. Only surrounding whitespace is
               // forgiven, through the trim at 129.
               authenticated = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.packBytes(statusBytes)));
               if(authenticated) {
                  String title = reader.readLine();
                  // parseInt throws NumberFormatException on a null or non-numeric line, and the
                  // catch at 513 handles it. A count of zero or less skips the body loop and
                  // leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = constants[1]; line < lineCount; ++line) {
                     String bodyLine = reader.readLine();
                     // A short body becomes an EOFException and goes to the failure path at 513.
                     // Without this check, the text "null" would be appended.
                     if(bodyLine == null) {
                        throw new EOFException();
                     }

                     // A separator follows every line, including the last one. For lines "a" and
                     // "b", the body is "a" + sep + "b" + sep. The separator bytes and key are
                     // identical on every pass, so each iteration decodes the same string.
                     body.append(bodyLine);
                     byte[] separatorKeyBytes = new byte[constants[0]];
                     separatorKeyBytes[constants[1]] = (byte)constants[1];
                     separatorKeyBytes[constants[2]] = (byte)constants[23];
                     separatorKeyBytes[constants[4]] = (byte)constants[1];
                     separatorKeyBytes[constants[5]] = (byte)constants[82];
                     separatorKeyBytes[constants[7]] = (byte)constants[1];
                     separatorKeyBytes[constants[8]] = (byte)constants[74];
                     separatorKeyBytes[constants[9]] = (byte)constants[1];
                     separatorKeyBytes[constants[10]] = (byte)constants[83];
                     separatorKeyBytes[constants[12]] = (byte)constants[1];
                     separatorKeyBytes[constants[13]] = (byte)constants[51];
                     separatorKeyBytes[constants[15]] = (byte)constants[1];
                     separatorKeyBytes[constants[16]] = (byte)constants[3];
                     separatorKeyBytes[constants[18]] = (byte)constants[1];
                     separatorKeyBytes[constants[19]] = (byte)constants[82];
                     separatorKeyBytes[constants[21]] = (byte)constants[1];
                     separatorKeyBytes[constants[22]] = (byte)constants[84];
                     String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[40]];
                     separatorBytes[constants[1]] = (byte)constants[1];
                     separatorBytes[constants[2]] = (byte)constants[85];
                     separatorBytes[constants[4]] = (byte)constants[1];
                     separatorBytes[constants[5]] = (byte)constants[86];
                     separatorBytes[constants[7]] = (byte)constants[1];
                     separatorBytes[constants[8]] = (byte)constants[14];
                     separatorBytes[constants[9]] = (byte)constants[1];
                     separatorBytes[constants[10]] = (byte)constants[87];
                     separatorBytes[constants[12]] = (byte)constants[1];
                     separatorBytes[constants[13]] = (byte)constants[3];
                     separatorBytes[constants[15]] = (byte)constants[1];
                     separatorBytes[constants[16]] = (byte)constants[56];
                     separatorBytes[constants[18]] = (byte)constants[1];
                     separatorBytes[constants[19]] = (byte)constants[48];
                     separatorBytes[constants[21]] = (byte)constants[1];
                     separatorBytes[constants[22]] = (byte)constants[28];
                     separatorBytes[constants[0]] = (byte)constants[1];
                     separatorBytes[constants[31]] = (byte)constants[88];
                     separatorBytes[constants[33]] = (byte)constants[1];
                     separatorBytes[constants[34]] = (byte)constants[6];
                     separatorBytes[constants[36]] = (byte)constants[1];
                     separatorBytes[constants[37]] = (byte)constants[89];
                     separatorBytes[constants[38]] = (byte)constants[1];
                     separatorBytes[constants[39]] = (byte)constants[70];
                     body.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorBytes)));
                  }

                  String footer = reader.readLine();
                  // Three elements are appended per authenticated round, always in the order
                  // title, body, footer. The footer can be null if the stream ended. These appends
                  // happen before the item data is parsed, so they remain even when item parsing
                  // fails, and a retry appends another three.
                  Results.messages3.addElement(title);
                  Results.messages3.addElement(body.toString());
                  Results.messages3.addElement(footer);
                  // The server sends the item line before the entries line, but the entries line
                  // is parsed first. The read order must follow the server's order.
                  String itemData = reader.readLine();
                  String entryData = reader.readLine();
                  byte[] delimiterKeyBytes = new byte[constants[0]];
                  delimiterKeyBytes[constants[1]] = (byte)constants[1];
                  delimiterKeyBytes[constants[2]] = (byte)constants[14];
                  delimiterKeyBytes[constants[4]] = (byte)constants[1];
                  delimiterKeyBytes[constants[5]] = (byte)constants[23];
                  delimiterKeyBytes[constants[7]] = (byte)constants[1];
                  delimiterKeyBytes[constants[8]] = (byte)constants[17];
                  delimiterKeyBytes[constants[9]] = (byte)constants[1];
                  delimiterKeyBytes[constants[10]] = (byte)constants[90];
                  delimiterKeyBytes[constants[12]] = (byte)constants[1];
                  delimiterKeyBytes[constants[13]] = (byte)constants[23];
                  delimiterKeyBytes[constants[15]] = (byte)constants[1];
                  delimiterKeyBytes[constants[16]] = (byte)constants[6];
                  delimiterKeyBytes[constants[18]] = (byte)constants[1];
                  delimiterKeyBytes[constants[19]] = (byte)constants[91];
                  delimiterKeyBytes[constants[21]] = (byte)constants[1];
                  delimiterKeyBytes[constants[22]] = (byte)constants[51];
                  String delimiterKey = StringDecoder.packBytes(delimiterKeyBytes);
                  byte[] delimiterBytes = new byte[constants[40]];
                  delimiterBytes[constants[1]] = (byte)constants[1];
                  delimiterBytes[constants[2]] = (byte)constants[17];
                  delimiterBytes[constants[4]] = (byte)constants[1];
                  delimiterBytes[constants[5]] = (byte)constants[42];
                  delimiterBytes[constants[7]] = (byte)constants[1];
                  delimiterBytes[constants[8]] = (byte)constants[92];
                  delimiterBytes[constants[9]] = (byte)constants[1];
                  delimiterBytes[constants[10]] = (byte)constants[28];
                  delimiterBytes[constants[12]] = (byte)constants[1];
                  delimiterBytes[constants[13]] = (byte)constants[32];
                  delimiterBytes[constants[15]] = (byte)constants[1];
                  delimiterBytes[constants[16]] = (byte)constants[17];
                  delimiterBytes[constants[18]] = (byte)constants[1];
                  delimiterBytes[constants[19]] = (byte)constants[24];
                  delimiterBytes[constants[21]] = (byte)constants[1];
                  delimiterBytes[constants[22]] = (byte)constants[30];
                  delimiterBytes[constants[0]] = (byte)constants[1];
                  delimiterBytes[constants[31]] = (byte)constants[90];
                  delimiterBytes[constants[33]] = (byte)constants[1];
                  delimiterBytes[constants[34]] = (byte)constants[85];
                  delimiterBytes[constants[36]] = (byte)constants[1];
                  delimiterBytes[constants[37]] = (byte)constants[62];
                  delimiterBytes[constants[38]] = (byte)constants[1];
                  delimiterBytes[constants[39]] = (byte)constants[70];
                  // The key bytes and delimiter bytes here match those built for the item split at
                  // 290-332 value for value. Both splits therefore use the same delimiter, and
                  // changing one without the other makes entries and item records split
                  // differently.
                  String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.packBytes(delimiterBytes)));

                  for(int index = constants[1]; index < entryParts.length; ++index) {
                     // entries is static and is never cleared in pollServer, so each authenticated
                     // round adds to what earlier rounds left. Each part is trimmed before it is
                     // stored.
                     entries.addElement(entryParts[index].trim());
                  }

                  // transition is cleared before the item data is parsed, so it ends up null
                  // whether or not the parse succeeds.
                  Session.activeDialog = null;

                  try {
                     byte[] itemKeyBytes = new byte[constants[0]];
                     itemKeyBytes[constants[1]] = (byte)constants[1];
                     itemKeyBytes[constants[2]] = (byte)constants[14];
                     itemKeyBytes[constants[4]] = (byte)constants[1];
                     itemKeyBytes[constants[5]] = (byte)constants[23];
                     itemKeyBytes[constants[7]] = (byte)constants[1];
                     itemKeyBytes[constants[8]] = (byte)constants[17];
                     itemKeyBytes[constants[9]] = (byte)constants[1];
                     itemKeyBytes[constants[10]] = (byte)constants[90];
                     itemKeyBytes[constants[12]] = (byte)constants[1];
                     itemKeyBytes[constants[13]] = (byte)constants[23];
                     itemKeyBytes[constants[15]] = (byte)constants[1];
                     itemKeyBytes[constants[16]] = (byte)constants[6];
                     itemKeyBytes[constants[18]] = (byte)constants[1];
                     itemKeyBytes[constants[19]] = (byte)constants[91];
                     itemKeyBytes[constants[21]] = (byte)constants[1];
                     itemKeyBytes[constants[22]] = (byte)constants[51];
                     String itemKey = StringDecoder.packBytes(itemKeyBytes);
                     byte[] itemDelimiterBytes = new byte[constants[40]];
                     itemDelimiterBytes[constants[1]] = (byte)constants[1];
                     itemDelimiterBytes[constants[2]] = (byte)constants[17];
                     itemDelimiterBytes[constants[4]] = (byte)constants[1];
                     itemDelimiterBytes[constants[5]] = (byte)constants[42];
                     itemDelimiterBytes[constants[7]] = (byte)constants[1];
                     itemDelimiterBytes[constants[8]] = (byte)constants[92];
                     itemDelimiterBytes[constants[9]] = (byte)constants[1];
                     itemDelimiterBytes[constants[10]] = (byte)constants[28];
                     itemDelimiterBytes[constants[12]] = (byte)constants[1];
                     itemDelimiterBytes[constants[13]] = (byte)constants[32];
                     itemDelimiterBytes[constants[15]] = (byte)constants[1];
                     itemDelimiterBytes[constants[16]] = (byte)constants[17];
                     itemDelimiterBytes[constants[18]] = (byte)constants[1];
                     itemDelimiterBytes[constants[19]] = (byte)constants[24];
                     itemDelimiterBytes[constants[21]] = (byte)constants[1];
                     itemDelimiterBytes[constants[22]] = (byte)constants[30];
                     itemDelimiterBytes[constants[0]] = (byte)constants[1];
                     itemDelimiterBytes[constants[31]] = (byte)constants[90];
                     itemDelimiterBytes[constants[33]] = (byte)constants[1];
                     itemDelimiterBytes[constants[34]] = (byte)constants[85];
                     itemDelimiterBytes[constants[36]] = (byte)constants[1];
                     itemDelimiterBytes[constants[37]] = (byte)constants[62];
                     itemDelimiterBytes[constants[38]] = (byte)constants[1];
                     itemDelimiterBytes[constants[39]] = (byte)constants[70];
                     String itemDelimiter = StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(itemDelimiterBytes));
                     String[] itemRecords = Network.split(itemData, itemDelimiter);
                     // The five arrays are replaced before any record is parsed, and all share one
                     // length. If a record fails partway, the earlier slots hold parsed values and
                     // the later slots keep defaults (null, or 0).
                     ItemTable.names = new String[itemRecords.length];
                     ItemTable.values = new String[itemRecords.length];
                     ItemTable.weights = new short[itemRecords.length];
                     ItemTable.levels = new byte[itemRecords.length];
                     ItemTable.ids = new int[itemRecords.length];

                     for(int record = constants[1]; record < itemRecords.length; ++record) {
                        // Only the whole record is trimmed. Individual fields keep any spaces
                        // around the field delimiter.
                        String recordText = itemRecords[record].trim();
                        byte[] fieldKeyBytes = new byte[constants[0]];
                        fieldKeyBytes[constants[1]] = (byte)constants[1];
                        fieldKeyBytes[constants[2]] = (byte)constants[93];
                        fieldKeyBytes[constants[4]] = (byte)constants[1];
                        fieldKeyBytes[constants[5]] = (byte)constants[3];
                        fieldKeyBytes[constants[7]] = (byte)constants[1];
                        fieldKeyBytes[constants[8]] = (byte)constants[83];
                        fieldKeyBytes[constants[9]] = (byte)constants[1];
                        fieldKeyBytes[constants[10]] = (byte)constants[91];
                        fieldKeyBytes[constants[12]] = (byte)constants[1];
                        fieldKeyBytes[constants[13]] = (byte)constants[23];
                        fieldKeyBytes[constants[15]] = (byte)constants[1];
                        fieldKeyBytes[constants[16]] = (byte)constants[3];
                        fieldKeyBytes[constants[18]] = (byte)constants[1];
                        fieldKeyBytes[constants[19]] = (byte)constants[65];
                        fieldKeyBytes[constants[21]] = (byte)constants[1];
                        fieldKeyBytes[constants[22]] = (byte)constants[20];
                        String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[40]];
                        fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[2]] = (byte)constants[51];
                        fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[5]] = (byte)constants[94];
                        fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[8]] = (byte)constants[75];
                        fieldDelimiterBytes[constants[9]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[10]] = (byte)constants[20];
                        fieldDelimiterBytes[constants[12]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[13]] = (byte)constants[23];
                        fieldDelimiterBytes[constants[15]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[16]] = (byte)constants[17];
                        fieldDelimiterBytes[constants[18]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[95];
                        fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[22]] = (byte)constants[96];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[31]] = (byte)constants[97];
                        fieldDelimiterBytes[constants[33]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[34]] = (byte)constants[81];
                        fieldDelimiterBytes[constants[36]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[37]] = (byte)constants[23];
                        fieldDelimiterBytes[constants[38]] = (byte)constants[1];
                        fieldDelimiterBytes[constants[39]] = (byte)constants[70];
                        String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldDelimiterBytes));
                        String[] fields = Network.split(recordText, fieldDelimiter);
                        // A record with too few fields throws ArrayIndexOutOfBoundsException,
                        // which the catch at 400 handles. Extra fields are ignored.
                        ItemTable.names[record] = fields[constants[1]];
                        ItemTable.values[record] = fields[constants[2]];
                        // Short.parseShort accepts -32768..32767 and Byte.parseByte accepts
                        // -128..127. Anything outside those ranges, or any non-number, throws
                        // NumberFormatException and goes to the catch at 400.
                        ItemTable.weights[record] = Short.parseShort(fields[constants[4]]);
                        ItemTable.levels[record] = Byte.parseByte(fields[constants[5]]);
                        // indices is an identity map: record i stores i.
                        ItemTable.ids[record] = record;
                     }

                     // These steps run only after every record has parsed. The table is saved,
                     // then the stores are deleted, screens rebuilt and the renderer refreshed. A
                     // failure in any earlier record skips all of them and leaves finished
                     // unchanged, so the loop connects again.
                     ItemTable.saveTable();
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // This is the only write to finished inside pollServer. Whether the loop
                     // stops after a successful apply depends on the value of constants[1].
                     finished = constants[1] != 0;
                  } catch (Exception itemError) {
                     byte[] errorKeyBytes = new byte[constants[0]];
                     errorKeyBytes[constants[1]] = (byte)constants[1];
                     errorKeyBytes[constants[2]] = (byte)constants[90];
                     errorKeyBytes[constants[4]] = (byte)constants[1];
                     errorKeyBytes[constants[5]] = (byte)constants[84];
                     errorKeyBytes[constants[7]] = (byte)constants[1];
                     errorKeyBytes[constants[8]] = (byte)constants[65];
                     errorKeyBytes[constants[9]] = (byte)constants[1];
                     errorKeyBytes[constants[10]] = (byte)constants[84];
                     errorKeyBytes[constants[12]] = (byte)constants[1];
                     errorKeyBytes[constants[13]] = (byte)constants[90];
                     errorKeyBytes[constants[15]] = (byte)constants[1];
                     errorKeyBytes[constants[16]] = (byte)constants[65];
                     errorKeyBytes[constants[18]] = (byte)constants[1];
                     errorKeyBytes[constants[19]] = (byte)constants[91];
                     errorKeyBytes[constants[21]] = (byte)constants[1];
                     errorKeyBytes[constants[22]] = (byte)constants[14];
                     String errorKey = StringDecoder.packBytes(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[98]];
                     errorBytes[constants[1]] = (byte)constants[1];
                     errorBytes[constants[2]] = (byte)constants[99];
                     errorBytes[constants[4]] = (byte)constants[1];
                     errorBytes[constants[5]] = (byte)constants[35];
                     errorBytes[constants[7]] = (byte)constants[1];
                     errorBytes[constants[8]] = (byte)constants[91];
                     errorBytes[constants[9]] = (byte)constants[1];
                     errorBytes[constants[10]] = (byte)constants[82];
                     errorBytes[constants[12]] = (byte)constants[1];
                     errorBytes[constants[13]] = (byte)constants[100];
                     errorBytes[constants[15]] = (byte)constants[1];
                     errorBytes[constants[16]] = (byte)constants[67];
                     errorBytes[constants[18]] = (byte)constants[1];
                     errorBytes[constants[19]] = (byte)constants[45];
                     errorBytes[constants[21]] = (byte)constants[1];
                     errorBytes[constants[22]] = (byte)constants[101];
                     errorBytes[constants[0]] = (byte)constants[1];
                     errorBytes[constants[31]] = (byte)constants[48];
                     errorBytes[constants[33]] = (byte)constants[1];
                     errorBytes[constants[34]] = (byte)constants[102];
                     errorBytes[constants[36]] = (byte)constants[1];
                     errorBytes[constants[37]] = (byte)constants[91];
                     errorBytes[constants[38]] = (byte)constants[1];
                     errorBytes[constants[39]] = (byte)constants[77];
                     errorBytes[constants[40]] = (byte)constants[1];
                     errorBytes[constants[41]] = (byte)constants[103];
                     errorBytes[constants[43]] = (byte)constants[1];
                     errorBytes[constants[44]] = (byte)constants[6];
                     errorBytes[constants[46]] = (byte)constants[1];
                     errorBytes[constants[47]] = (byte)constants[6];
                     errorBytes[constants[49]] = (byte)constants[1];
                     errorBytes[constants[50]] = (byte)constants[51];
                     errorBytes[constants[52]] = (byte)constants[1];
                     errorBytes[constants[53]] = (byte)constants[6];
                     errorBytes[constants[54]] = (byte)constants[1];
                     errorBytes[constants[55]] = (byte)constants[62];
                     errorBytes[constants[57]] = (byte)constants[1];
                     errorBytes[constants[58]] = (byte)constants[67];
                     errorBytes[constants[60]] = (byte)constants[1];
                     errorBytes[constants[61]] = (byte)constants[76];
                     errorBytes[constants[63]] = (byte)constants[1];
                     errorBytes[constants[64]] = (byte)constants[104];
                     errorBytes[constants[66]] = (byte)constants[1];
                     errorBytes[constants[67]] = (byte)constants[85];
                     errorBytes[constants[68]] = (byte)constants[1];
                     errorBytes[constants[69]] = (byte)constants[32];
                     errorBytes[constants[71]] = (byte)constants[1];
                     errorBytes[constants[72]] = (byte)constants[100];
                     errorBytes[constants[23]] = (byte)constants[1];
                     errorBytes[constants[82]] = (byte)constants[30];
                     errorBytes[constants[6]] = (byte)constants[1];
                     errorBytes[constants[17]] = (byte)constants[78];
                     errorBytes[constants[51]] = (byte)constants[1];
                     errorBytes[constants[90]] = (byte)constants[23];
                     errorBytes[constants[20]] = (byte)constants[1];
                     errorBytes[constants[3]] = (byte)constants[93];
                     errorBytes[constants[65]] = (byte)constants[1];
                     errorBytes[constants[84]] = (byte)constants[42];
                     errorBytes[constants[105]] = (byte)constants[1];
                     errorBytes[constants[106]] = (byte)constants[95];
                     errorBytes[constants[107]] = (byte)constants[1];
                     errorBytes[constants[70]] = (byte)constants[48];
                     errorBytes[constants[108]] = (byte)constants[1];
                     errorBytes[constants[109]] = (byte)constants[32];
                     errorBytes[constants[110]] = (byte)constants[1];
                     errorBytes[constants[96]] = (byte)constants[101];
                     errorBytes[constants[103]] = (byte)constants[1];
                     errorBytes[constants[94]] = (byte)constants[102];
                     errorBytes[constants[111]] = (byte)constants[1];
                     errorBytes[constants[112]] = (byte)constants[6];
                     errorBytes[constants[113]] = (byte)constants[1];
                     errorBytes[constants[35]] = (byte)constants[80];
                     errorBytes[constants[75]] = (byte)constants[1];
                     errorBytes[constants[25]] = (byte)constants[45];
                     errorBytes[constants[114]] = (byte)constants[1];
                     errorBytes[constants[26]] = (byte)constants[82];
                     errorBytes[constants[115]] = (byte)constants[1];
                     errorBytes[constants[77]] = (byte)constants[45];
                     errorBytes[constants[88]] = (byte)constants[1];
                     errorBytes[constants[81]] = (byte)constants[100];
                     errorBytes[constants[28]] = (byte)constants[1];
                     errorBytes[constants[80]] = (byte)constants[104];
                     errorBytes[constants[116]] = (byte)constants[1];
                     errorBytes[constants[24]] = (byte)constants[26];
                     errorBytes[constants[32]] = (byte)constants[1];
                     errorBytes[constants[89]] = (byte)constants[77];
                     errorBytes[constants[86]] = (byte)constants[1];
                     errorBytes[constants[101]] = (byte)constants[70];
                     Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                  }
               } else {
                  // When the status does not match, the server's next line is shown as it arrives,
                  // and it may be null at end of stream. Since authenticated is now false, the
                  // next round sends the hello again.
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[0]];
               failureKeyBytes[constants[1]] = (byte)constants[1];
               failureKeyBytes[constants[2]] = (byte)constants[23];
               failureKeyBytes[constants[4]] = (byte)constants[1];
               failureKeyBytes[constants[5]] = (byte)constants[14];
               failureKeyBytes[constants[7]] = (byte)constants[1];
               failureKeyBytes[constants[8]] = (byte)constants[91];
               failureKeyBytes[constants[9]] = (byte)constants[1];
               failureKeyBytes[constants[10]] = (byte)constants[11];
               failureKeyBytes[constants[12]] = (byte)constants[1];
               failureKeyBytes[constants[13]] = (byte)constants[82];
               failureKeyBytes[constants[15]] = (byte)constants[1];
               failureKeyBytes[constants[16]] = (byte)constants[20];
               failureKeyBytes[constants[18]] = (byte)constants[1];
               failureKeyBytes[constants[19]] = (byte)constants[3];
               failureKeyBytes[constants[21]] = (byte)constants[1];
               failureKeyBytes[constants[22]] = (byte)constants[14];
               String failureKey = StringDecoder.packBytes(failureKeyBytes);
               byte[] failureBytes = new byte[constants[117]];
               failureBytes[constants[1]] = (byte)constants[1];
               failureBytes[constants[2]] = (byte)constants[24];
               failureBytes[constants[4]] = (byte)constants[1];
               failureBytes[constants[5]] = (byte)constants[102];
               failureBytes[constants[7]] = (byte)constants[1];
               failureBytes[constants[8]] = (byte)constants[96];
               failureBytes[constants[9]] = (byte)constants[1];
               failureBytes[constants[10]] = (byte)constants[117];
               failureBytes[constants[12]] = (byte)constants[1];
               failureBytes[constants[13]] = (byte)constants[35];
               failureBytes[constants[15]] = (byte)constants[1];
               failureBytes[constants[16]] = (byte)constants[96];
               failureBytes[constants[18]] = (byte)constants[1];
               failureBytes[constants[19]] = (byte)constants[92];
               failureBytes[constants[21]] = (byte)constants[1];
               failureBytes[constants[22]] = (byte)constants[93];
               failureBytes[constants[0]] = (byte)constants[1];
               failureBytes[constants[31]] = (byte)constants[81];
               failureBytes[constants[33]] = (byte)constants[1];
               failureBytes[constants[34]] = (byte)constants[99];
               failureBytes[constants[36]] = (byte)constants[1];
               failureBytes[constants[37]] = (byte)constants[90];
               failureBytes[constants[38]] = (byte)constants[1];
               failureBytes[constants[39]] = (byte)constants[27];
               failureBytes[constants[40]] = (byte)constants[1];
               failureBytes[constants[41]] = (byte)constants[14];
               failureBytes[constants[43]] = (byte)constants[1];
               failureBytes[constants[44]] = (byte)constants[91];
               failureBytes[constants[46]] = (byte)constants[1];
               failureBytes[constants[47]] = (byte)constants[116];
               failureBytes[constants[49]] = (byte)constants[1];
               failureBytes[constants[50]] = (byte)constants[27];
               failureBytes[constants[52]] = (byte)constants[1];
               failureBytes[constants[53]] = (byte)constants[82];
               failureBytes[constants[54]] = (byte)constants[1];
               failureBytes[constants[55]] = (byte)constants[11];
               failureBytes[constants[57]] = (byte)constants[1];
               failureBytes[constants[58]] = (byte)constants[101];
               failureBytes[constants[60]] = (byte)constants[1];
               failureBytes[constants[61]] = (byte)constants[89];
               failureBytes[constants[63]] = (byte)constants[1];
               failureBytes[constants[64]] = (byte)constants[113];
               failureBytes[constants[66]] = (byte)constants[1];
               failureBytes[constants[67]] = (byte)constants[103];
               failureBytes[constants[68]] = (byte)constants[1];
               failureBytes[constants[69]] = (byte)constants[88];
               failureBytes[constants[71]] = (byte)constants[1];
               failureBytes[constants[72]] = (byte)constants[67];
               failureBytes[constants[23]] = (byte)constants[1];
               failureBytes[constants[82]] = (byte)constants[87];
               failureBytes[constants[6]] = (byte)constants[1];
               failureBytes[constants[17]] = (byte)constants[88];
               failureBytes[constants[51]] = (byte)constants[1];
               failureBytes[constants[90]] = (byte)constants[76];
               failureBytes[constants[20]] = (byte)constants[1];
               failureBytes[constants[3]] = (byte)constants[113];
               failureBytes[constants[65]] = (byte)constants[1];
               failureBytes[constants[84]] = (byte)constants[84];
               failureBytes[constants[105]] = (byte)constants[1];
               failureBytes[constants[106]] = (byte)constants[45];
               failureBytes[constants[107]] = (byte)constants[1];
               failureBytes[constants[70]] = (byte)constants[113];
               failureBytes[constants[108]] = (byte)constants[1];
               failureBytes[constants[109]] = (byte)constants[81];
               failureBytes[constants[110]] = (byte)constants[1];
               failureBytes[constants[96]] = (byte)constants[51];
               failureBytes[constants[103]] = (byte)constants[1];
               failureBytes[constants[94]] = (byte)constants[28];
               failureBytes[constants[111]] = (byte)constants[1];
               failureBytes[constants[112]] = (byte)constants[72];
               failureBytes[constants[113]] = (byte)constants[1];
               failureBytes[constants[35]] = (byte)constants[30];
               failureBytes[constants[75]] = (byte)constants[1];
               failureBytes[constants[25]] = (byte)constants[101];
               failureBytes[constants[114]] = (byte)constants[1];
               failureBytes[constants[26]] = (byte)constants[51];
               failureBytes[constants[115]] = (byte)constants[1];
               failureBytes[constants[77]] = (byte)constants[17];
               failureBytes[constants[88]] = (byte)constants[1];
               failureBytes[constants[81]] = (byte)constants[78];
               failureBytes[constants[28]] = (byte)constants[1];
               failureBytes[constants[80]] = (byte)constants[28];
               failureBytes[constants[116]] = (byte)constants[1];
               failureBytes[constants[24]] = (byte)constants[99];
               failureBytes[constants[32]] = (byte)constants[1];
               failureBytes[constants[89]] = (byte)constants[6];
               failureBytes[constants[86]] = (byte)constants[1];
               failureBytes[constants[101]] = (byte)constants[32];
               failureBytes[constants[98]] = (byte)constants[1];
               failureBytes[constants[100]] = (byte)constants[114];
               failureBytes[constants[79]] = (byte)constants[1];
               failureBytes[constants[118]] = (byte)constants[48];
               failureBytes[constants[119]] = (byte)constants[1];
               failureBytes[constants[120]] = (byte)constants[62];
               failureBytes[constants[121]] = (byte)constants[1];
               failureBytes[constants[122]] = (byte)constants[80];
               failureBytes[constants[123]] = (byte)constants[1];
               failureBytes[constants[83]] = (byte)constants[74];
               failureBytes[constants[74]] = (byte)constants[1];
               failureBytes[constants[91]] = (byte)constants[116];
               failureBytes[constants[14]] = (byte)constants[1];
               failureBytes[constants[93]] = (byte)constants[93];
               failureBytes[constants[11]] = (byte)constants[1];
               failureBytes[constants[62]] = (byte)constants[88];
               failureBytes[constants[85]] = (byte)constants[1];
               failureBytes[constants[99]] = (byte)constants[14];
               failureBytes[constants[30]] = (byte)constants[1];
               failureBytes[constants[59]] = (byte)constants[62];
               failureBytes[constants[42]] = (byte)constants[1];
               failureBytes[constants[48]] = (byte)constants[70];
               failureBytes[constants[29]] = (byte)constants[1];
               failureBytes[constants[56]] = (byte)constants[70];
               Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureBytes)));
            }
         } catch (Exception ignored) {
            // Any other failure just retries on the next round.
         }
      }

   }

   // Fills the lookup table used to build the encoded strings.
   private static void buildConstants() {
      // Every array size, index, filler byte and the port used by pollServer come from this table.
      // It must be filled before pollServer reads it. After clears() sets it to null, any round
      // would fail with a NullPointerException at the first lookup; the outer catch would swallow
      // that, and the loop would keep sleeping and retrying.
      constants = new int[124];
      // " ".length() is 1 and "   ".length() is 3. So constants[4] = 1 << 1 = 2, constants[5] = 3,
      // and constants[7] = 1 << (1 << 1) = 4.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = ((6 ^ 9) << "   ".length() ^ 55 + 31 - 42 + 83) << " ".length()
            & ((" ".length() ^ "   ".length() << " ".length()) << " ".length() ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = 0x99 ^ 0xae;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = ((0x51 ^ 0x66) << (" ".length() << " ".length()) ^ 159 + 133 - 165 + 70) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 8 ^ 7 ^ (0x27 ^ 0x22) << " ".length();
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x7b ^ 0x6e ^ (0x93 ^ 0x9a) << " ".length();
      constants[11] = (0x98 ^ 0xc1 ^ (0x11 ^ 0x24) << " ".length()) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = (0xc4 ^ 0xc1) << (" ".length() << " ".length()) ^ (0x39 ^ 0x24);
      constants[14] = ((0xab ^ 0xbe) << "   ".length() ^ 174 + 79 - 203 + 127) << (" ".length() << " ".length());
      constants[15] = ((0x7f ^ 0x74) << " ".length() ^ (0x94 ^ 0x87)) << " ".length();
      constants[16] = (0x6a ^ 0x61) << " ".length() ^ (0xbe ^ 0xa3);
      constants[17] = 7 ^ 0x34;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = (0x4c ^ 0x59) << (" ".length() << " ".length()) ^ (0x39 ^ 0x60);
      constants[20] = (0x70 ^ 0x6b) << " ".length();
      constants[21] = (0x99 ^ 0x9e) << " ".length();
      constants[22] = 0x3f ^ 0x4c ^ (1 ^ 0x1e) << (" ".length() << " ".length());
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x9d ^ 0x96 ^ (0x69 ^ 0x62) << "   ".length();
      constants[25] = 0x24 ^ 0x57 ^ (0xdd ^ 0xc0) << " ".length();
      constants[26] = 101 + 213 - 309 + 228 ^ (0x11 ^ 0x40) << " ".length();
      constants[27] = 0x7b ^ 0x1c ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[28] = (0x2e ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x9c ^ 0xab) << " ".length();
      constants[30] = (229 + 214 - 233 + 35 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[31] = 0xdf ^ 0xb2 ^ (0x18 ^ 7) << (" ".length() << " ".length());
      constants[32] = (0x65 ^ 0x70) << (" ".length() << " ".length());
      constants[33] = (0x14 ^ 0x1d) << " ".length();
      constants[34] = (0x80 ^ 0x97) << "   ".length() ^ 148 + 114 - 195 + 104;
      constants[35] = 0x95 ^ 0x90 ^ (0x50 ^ 0x71) << " ".length();
      constants[36] = (0xa1 ^ 0xa4) << (" ".length() << " ".length());
      constants[37] = 140 + 40 - 7 + 18 ^ (0xed ^ 0xb8) << " ".length();
      constants[38] = (0xbc ^ 0xb7) << " ".length();
      constants[39] = (0x18 ^ 0x73) << " ".length() ^ 28 + 115 - -46 + 4;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0xe6 ^ 0xb5) << " ".length() ^ 79 + 125 - 24 + 11;
      constants[42] = (0x77 ^ 0x6c) << (" ".length() << " ".length());
      constants[43] = (0x22 ^ 0x2f) << " ".length();
      constants[44] = 8 ^ 0x13;
      constants[45] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8c ^ 0xa1))
            << (" ".length() << " ".length());
      constants[46] = (0xaa ^ 0xad) << (" ".length() << " ".length());
      constants[47] = (0xaf ^ 0xb4) << " ".length() ^ (0x3f ^ 0x14);
      constants[48] = 0x2b ^ 0x46;
      constants[49] = (0xaa ^ 0xa5) << " ".length();
      constants[50] = 0xad ^ 0xc2 ^ (0x1f ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
      constants[51] = (0x5b ^ 0x56) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x5c ^ 0x7b ^ (0x3c ^ 0x2d) << " ".length());
      constants[53] = (0x4b ^ 0x5a) << " ".length() ^ "   ".length();
      constants[54] = (0x5d ^ 0x4c) << " ".length();
      constants[55] = 0x8e ^ 0xad;
      constants[56] = " ".length() << "   ".length() ^ (0xdc ^ 0xbb);
      constants[57] = ("   ".length() ^ (0x88 ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
      constants[58] = 154 + 37 - 51 + 35 ^ (0xc2 ^ 0x87) << " ".length();
      constants[59] = 2 + 86 - -20 + 111 ^ (0x1a ^ 0x11) << (" ".length() << (" ".length() << " ".length()));
      constants[60] = ((0x2b ^ 0x24) << "   ".length() ^ (0xe9 ^ 0x82)) << " ".length();
      constants[61] = (0x21 ^ 0x3a) << " ".length() ^ (0xf ^ 0x1e);
      constants[62] = 0x6a ^ 0xd;
      constants[63] = (0x8d ^ 0xbc ^ (0x71 ^ 0x7c) << (" ".length() << " ".length())) << "   ".length();
      constants[64] = 0x5b ^ 0x74 ^ "   ".length() << " ".length();
      constants[65] = (0x1f ^ 0x4e ^ (0x44 ^ 0x6f) << " ".length()) << "   ".length();
      constants[66] = (97 + 62 - 24 + 6 ^ (0x13 ^ 0) << "   ".length()) << " ".length();
      constants[67] = (0x1e ^ 0xd) << "   ".length() ^ 75 + 100 - 5 + 9;
      constants[68] = (0x8c ^ 0x87) << (" ".length() << " ".length());
      constants[69] = 0x4f ^ 0x62;
      constants[70] = 0xf ^ 0x32;
      constants[71] = (0x67 ^ 0x70) << " ".length();
      constants[72] = 0xb7 ^ 0x98;
      constants[73] = 1135 + 491 - 889 + 1080 + (649 + 271 - 759 + 664 << " ".length())
            - (357 + 1238 - 565 + 473 << " ".length()) + (33 + 115 - -74 + 137 << "   ".length()) << " ".length();
      constants[74] = ((0x31 ^ 0x38) << " ".length() ^ (0xe0 ^ 0xc3)) << " ".length();
      constants[75] = ((0x33 ^ 0x7c) << " ".length() ^ 102 + 15 - 93 + 127) << "   ".length();
      constants[76] = 3 ^ 0x70;
      constants[77] = 0x43 ^ 0xe;
      constants[78] = 0x7b ^ 0xe;
      constants[79] = (0x90 ^ 0xbd) << " ".length();
      constants[80] = "   ".length() << "   ".length() ^ (0xe9 ^ 0xa0);
      constants[81] = 0xfc ^ 0xb3;
      constants[82] = 55 + 116 - 120 + 132 ^ (0x3d ^ 0x7e) << " ".length();
      constants[83] = 0xf4 ^ 0x95;
      constants[84] = 0xbe ^ 0x87;
      constants[85] = (0x19 ^ 0x14) << "   ".length();
      constants[86] = (0xb6 ^ 0x9d) << " ".length();
      constants[87] = (0x9d ^ 0x80) << " ".length() ^ (0x2a ^ 0x69);
      constants[88] = (0x6c ^ 0x4b) << " ".length();
      constants[89] = 206 + 194 - 207 + 28 ^ (0x3c ^ 0x2d) << "   ".length();
      constants[90] = 0x56 ^ 0x63;
      constants[91] = 0xd0 ^ 0xb3;
      constants[92] = ((0x10 ^ 1) << "   ".length() ^ 0 + 39 - -99 + 39) << " ".length();
      constants[93] = 0x42 ^ 0x27;
      constants[94] = 0xfe ^ 0xbd;
      constants[95] = (0x9f ^ 0x92) << (" ".length() << (" ".length() << " ".length())) ^ 46 + 77 - 92 + 130;
      constants[96] = 0xc7 ^ 0x86;
      constants[97] = ((0xef ^ 0xc2) << (" ".length() << " ".length()) ^ 181 + 163 - 195 + 38) << "   ".length();
      constants[98] = (" ".length() << (4 ^ 3) ^ 58 + 66 - 28 + 43) << "   ".length();
      constants[99] = 0x21 ^ 0x48;
      constants[100] = (1 ^ 4) << (" ".length() << " ".length()) ^ (0xf0 ^ 0xbd);
      constants[101] = 0x3a ^ 0x6d;
      constants[102] = (0x81 ^ 0xc2 ^ (0x1f ^ 0x20) << " ".length()) << " ".length();
      constants[103] = (0x4d ^ 0x6c) << " ".length();
      constants[104] = (0x9b ^ 0xa0) << " ".length();
      constants[105] = (9 ^ 0x30 ^ (0x89 ^ 0x80) << (" ".length() << " ".length())) << " ".length();
      constants[106] = 0x7c ^ 0x25 ^ (0x93 ^ 0xa2) << " ".length();
      constants[107] = (0x63 ^ 0x6c) << (" ".length() << " ".length());
      constants[108] = (0xb9 ^ 0xa6) << " ".length();
      constants[109] = 7 ^ 0x38;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0xa9 ^ 0xb8) << (" ".length() << " ".length());
      constants[112] = 0x87 ^ 0xc2;
      constants[113] = ((0x71 ^ 0x78) << (" ".length() << " ".length()) ^ (0x3c ^ 0x3b)) << " ".length();
      constants[114] = (0x94 ^ 0x91 ^ " ".length() << (2 ^ 7)) << " ".length();
      constants[115] = (0x31 ^ 0x2c ^ (0x27 ^ 0x20) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x20 ^ 9) << " ".length();
      constants[117] = (0x4e ^ 0x57 ^ (4 ^ 0xb) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0xf ^ 0x54;
      constants[119] = (0xd7 ^ 0xc0) << (" ".length() << " ".length());
      constants[120] = 0xe5 ^ 0xb8;
      constants[121] = ((0x28 ^ 7) << (" ".length() << " ".length()) ^ 102 + 103 - 85 + 27) << " ".length();
      constants[122] = 0x5d ^ 2;
      constants[123] = "   ".length() << ("   ".length() ^ "   ".length() << " ".length());
   }

   /**
    * Resets all static state and leaves entries and constants null. With finished false,
    * pollServer returns at once. Setting finished to true again requires cinitclone() first,
    * otherwise every round fails at the first table lookup.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      entries = null;
      helloSent = false;
      constants = null;
   }

}
