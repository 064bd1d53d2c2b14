/*
 * Runs a polling client that, while the static loaded flag is true, waits a little over three
 * seconds, connects to a host whose name is decoded at run time from the constants table, and
 * exchanges a line-based UTF-8 text protocol. The server's first reply is compared with a decoded
 * expected token. On a match the client reads a title, a counted body and a footer into
 * Results.messages3, then an item-name line into items and a table line into the ItemTable arrays,
 * and finally saves the table and resets the session. The static initializer builds constants and
 * the items list through cinitclone, and clears releases that state again.
 */
package app.net4;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Static;
import app.common.ValueTable;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static connection state apart from the table cursor used by currentValue; runClient
 * reads and writes the static flags from whichever thread calls it, with no synchronization in the
 * shown code.
 */
public final class NetworkClient3 {
   /**
    * Loop condition for runClient: the poll loop runs only while this is true, so runClient
    * returns at once unless it was set before the call.
    */
   public static boolean loaded;
   /**
    * Kept across passes, so once a reply has matched the expected token the title is no longer
    * sent at the start of later connections.
    */
   public static boolean authorized;
   public Object state;
   public Object store;
   /**
    * Read only through currentValue together with index; both must be set before that call.
    */
   public ValueTable table;
   public int index;
   public boolean pending;
   /**
    * Receives the trimmed item names from every successful pass; entries are appended, never
    * replaced, so repeated successful passes accumulate names.
    */
   public static StringList items;
   /**
    * Set once the title has been written; until then each pass of runClient first calls
    * Session.showHelp.
    */
   public static boolean handshakeSent;
   // Lookup table for the encoded string data below.
   private static int[] constants;

   static {
      // Registration happens before cinitclone, so the class is registered even if building the
      // constants table later fails.
      Static.regClass(90);
      // Must run before runClient, since every host byte, index and loop start in runClient is
      // read from constants.
      cinitclone();
   }

   /**
    * Returns the value field of the entry at index in table; a null table or an index outside
    * entries throws instead of returning a default.
    */
   public final int currentValue() {
      return this.table.entries[this.index].value;
   }

   /**
    * Each pass opens one socket inside try-with-resources, so the socket is closed whether the
    * pass succeeds, fails to authorize or throws.
    */
   public static void runClient() {
      // Polls the server for as long as the flag stays set; a fully read item table clears it.
      while (!isZero(loaded ? 1 : 0)) {
         try {
            // Shows help on every pass until a connection has sent the title, so a user keeps
            // seeing it while the server is unreachable.
            if (isZero(handshakeSent ? 1 : 0)) {
               Session.showHelp();
            }

            // The wait comes before the connect, so even the first attempt starts about 3.12
            // seconds after the call; an InterruptedException here skips the pass through the
            // outermost catch.
            Thread.sleep(3120L);
            // The key is packed from a 16-byte array that alternates constants[1] with a second
            // entry; it is passed first to decryptBlowfish, with the packed data second, the same
            // order used for every decoded string below.
            String hostKey = StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]});
            // Sized by constants[23], which is 3 << (1 << (1 << 1)) = 3 << 4 = 48; the assignments
            // below fill even and odd slots in pairs through constants lookups.
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[1]] = (byte) constants[1];
            hostBytes[constants[2]] = (byte) constants[24];
            hostBytes[constants[4]] = (byte) constants[1];
            hostBytes[constants[5]] = (byte) constants[25];
            hostBytes[constants[7]] = (byte) constants[1];
            hostBytes[constants[8]] = (byte) constants[26];
            hostBytes[constants[9]] = (byte) constants[1];
            hostBytes[constants[10]] = (byte) constants[27];
            hostBytes[constants[12]] = (byte) constants[1];
            hostBytes[constants[13]] = (byte) constants[28];
            hostBytes[constants[15]] = (byte) constants[1];
            hostBytes[constants[16]] = (byte) constants[24];
            hostBytes[constants[18]] = (byte) constants[1];
            hostBytes[constants[19]] = (byte) constants[29];
            hostBytes[constants[21]] = (byte) constants[1];
            hostBytes[constants[22]] = (byte) constants[30];
            hostBytes[constants[0]] = (byte) constants[1];
            hostBytes[constants[31]] = (byte) constants[32];
            hostBytes[constants[33]] = (byte) constants[1];
            hostBytes[constants[34]] = (byte) constants[35];
            hostBytes[constants[36]] = (byte) constants[1];
            hostBytes[constants[37]] = (byte) constants[27];
            hostBytes[constants[38]] = (byte) constants[1];
            hostBytes[constants[39]] = (byte) constants[3];
            hostBytes[constants[40]] = (byte) constants[1];
            hostBytes[constants[41]] = (byte) constants[42];
            hostBytes[constants[43]] = (byte) constants[1];
            hostBytes[constants[44]] = (byte) constants[45];
            hostBytes[constants[46]] = (byte) constants[1];
            hostBytes[constants[47]] = (byte) constants[48];
            hostBytes[constants[49]] = (byte) constants[1];
            hostBytes[constants[50]] = (byte) constants[51];
            hostBytes[constants[52]] = (byte) constants[1];
            hostBytes[constants[53]] = (byte) constants[27];
            hostBytes[constants[54]] = (byte) constants[1];
            hostBytes[constants[55]] = (byte) constants[56];
            hostBytes[constants[57]] = (byte) constants[1];
            hostBytes[constants[58]] = (byte) constants[59];
            hostBytes[constants[60]] = (byte) constants[1];
            hostBytes[constants[61]] = (byte) constants[62];
            hostBytes[constants[63]] = (byte) constants[1];
            hostBytes[constants[64]] = (byte) constants[65];
            hostBytes[constants[66]] = (byte) constants[1];
            hostBytes[constants[67]] = (byte) constants[27];
            hostBytes[constants[68]] = (byte) constants[1];
            hostBytes[constants[69]] = (byte) constants[70];
            hostBytes[constants[71]] = (byte) constants[1];
            hostBytes[constants[72]] = (byte) constants[70];
            // The host name is decoded afresh on every pass instead of being cached, so a cleared
            // constants table makes this line throw.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
            // The port comes straight from the constants table with no decoding step.
            int port = constants[73];

            try {
               // Connect failures, such as a refused or unreachable host, throw into the catch
               // that shows the decoded error status.
               try (Socket socket = SocketFactory.connect(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // The second argument is constants[2] != 0, and constants[2] is 1, so autoflush
                  // is on; println then pushes the title out at once, which matters because the
                  // next step blocks on the server's reply and an unflushed title could leave both
                  // sides waiting.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The title is sent only while not yet authorized; a client that already matched
                  // the token goes straight to reading the reply.
                  if (isZero(authorized ? 1 : 0)) {
                     writer.println(Protocol.title);
                     // Also true because constants[2] is 1; this stops the help call at the top of
                     // later passes.
                     handshakeSent = constants[2] != 0;
                  }

                  // If the server closes without sending a line, readLine returns null and trim
                  // throws, which lands in the catch that shows the decoded error status.
                  String response = reader.readLine().trim();
                  // Built the same way as the host: a 16-byte key array and a 24-byte data array,
                  // both packed and then passed to decryptBlowfish.
                  String expected = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                  // An exact, case-sensitive comparison of the trimmed reply; any other text takes
                  // the else branch that shows the server's next line.
                  authorized = response.equals(expected);
                  if (isNonZero(authorized ? 1 : 0)) {
                     // After authorization the server is expected to send, in order: title, body
                     // line count, that many body lines, footer, table line and item-name line.
                     String title = reader.readLine();
                     // A count that is not an integer throws NumberFormatException here, outside
                     // the inner try, so it reaches the error-status catch rather than the
                     // table-parse one.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // The counter starts at constants[1] and stops once it reaches lineCount; a
                     // stream that ends first is handled by the null check below.
                     for (int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                        String bodyLine = reader.readLine();
                        // Ending early keeps whatever lines were read; the footer read that
                        // follows then gets null too, and null is what is stored as the footer.
                        if (bodyLine == null) {
                           break;
                        }
                        // The decoded separator is appended after every line, the last included,
                        // so a body of two lines "a" and "b" becomes a, separator, b, separator.
                        body.append(bodyLine).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]})));
                     }

                     // The three entries below are added in the fixed order title, body, footer,
                     // so any reader of messages3 can take them in groups of three.
                     String footer = reader.readLine();
                     Results.messages3.addElement(title);
                     Results.messages3.addElement(body.toString());
                     Results.messages3.addElement(footer);
                     // The table line is read before the item line even though the items are
                     // handled first; swapping the reads would parse each line with the wrong
                     // meaning.
                     String tableData = reader.readLine();
                     String itemData = reader.readLine();
                     // This key and data are identical to those of rowDelimiter below, so items
                     // and table rows are split on the same decoded string.
                     String itemDelimiter = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                     // Items are split and stored outside the inner try, so a failure in the table
                     // parse below leaves these names already appended.
                     String[] itemNames = Network.split(itemData, itemDelimiter);

                     // The counter starts at constants[1]; each name is trimmed so spaces around
                     // the delimiter do not end up in the list.
                     for (int item = constants[1]; !isAtLeast(item, itemNames.length); ++item) {
                        items.addElement(itemNames[item].trim());
                     }

                     // The dialog is dropped before the table parse, so it stays cleared even when
                     // the parse fails and the error status is shown.
                     Session.activeDialog = null;

                     try {
                        String rowDelimiter = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                        String[] rows = Network.split(tableData, rowDelimiter);
                        // All five arrays are replaced with fresh ones of rows.length before any
                        // row is parsed, so a failure partway leaves them partly filled with the
                        // rest at null or zero, and saveTable is skipped.
                        ItemTable.names = new String[rows.length];
                        ItemTable.values = new String[rows.length];
                        ItemTable.weights = new short[rows.length];
                        ItemTable.levels = new byte[rows.length];
                        ItemTable.ids = new int[rows.length];

                        // Each row is trimmed before splitting so leading or trailing spaces do
                        // not reach the first or last field.
                        for (int row = constants[1]; !isAtLeast(row, rows.length); ++row) {
                           String rowText = rows[row].trim();
                           String fieldDelimiter = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]}));
                           // A row needs at least four fields; fewer makes the indexed reads below
                           // throw ArrayIndexOutOfBoundsException, which the inner catch turns
                           // into a status message.
                           String[] fields = Network.split(rowText, fieldDelimiter);
                           // Fields are taken at constants[1], constants[2] = 1, constants[4] = 1
                           // << 1 = 2 and constants[5] = 3, giving name, value, weight and level.
                           ItemTable.names[row] = fields[constants[1]];
                           ItemTable.values[row] = fields[constants[2]];
                           // A row whose fields are name, value, 12 and 3 stores weight 12 and
                           // level 3; a weight of 40000 is past the short range and throws
                           // NumberFormatException, as does a level above 127 for the byte parse.
                           ItemTable.weights[row] = Short.parseShort(fields[constants[4]]);
                           ItemTable.levels[row] = Byte.parseByte(fields[constants[5]]);
                           // The id is the row's position in the received table line, not a value
                           // sent by the server.
                           ItemTable.ids[row] = row;
                        }

                        // Saving, clearing records, resetting the session and showing the HUD
                        // happen only after every row parsed, and in this order, so the saved
                        // table is always complete.
                        ItemTable.saveTable();
                        RecordSync.clearAll();
                        Session.reset();
                        Session.hud.show();
                        // Set last so that any exception in the steps above leaves the loop flag
                        // unchanged for the next pass.
                        loaded = constants[1] != 0;
                     } catch (Exception e) {
                        // Shown when any step of the table parse or the follow-up calls throws;
                        // the socket still closes through try-with-resources.
                        Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]}), StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]})));
                     }
                  } else {
                     // On a token mismatch the server's next line is shown as the status; if that
                     // line is null the status call receives null.
                     Session.showStatus(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // The stack trace goes to standard error before the user-facing status is built, so
               // the cause is kept even though only a decoded message is shown.
               e.printStackTrace();
               String errorKey = StringDecoder.packBytes(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]});
               // Sized by constants[117], which works out as (0x98 ^ 0xb9 ^ (0x3b ^ 0x28) << 1) <<
               // 4 = (33 ^ 38) << 4 = 7 << 4 = 112, filled in pairs like hostBytes.
               byte[] errorBytes = new byte[constants[117]];
               errorBytes[constants[1]] = (byte) constants[1];
               errorBytes[constants[2]] = (byte) constants[24];
               errorBytes[constants[4]] = (byte) constants[1];
               errorBytes[constants[5]] = (byte) constants[102];
               errorBytes[constants[7]] = (byte) constants[1];
               errorBytes[constants[8]] = (byte) constants[96];
               errorBytes[constants[9]] = (byte) constants[1];
               errorBytes[constants[10]] = (byte) constants[117];
               errorBytes[constants[12]] = (byte) constants[1];
               errorBytes[constants[13]] = (byte) constants[35];
               errorBytes[constants[15]] = (byte) constants[1];
               errorBytes[constants[16]] = (byte) constants[96];
               errorBytes[constants[18]] = (byte) constants[1];
               errorBytes[constants[19]] = (byte) constants[92];
               errorBytes[constants[21]] = (byte) constants[1];
               errorBytes[constants[22]] = (byte) constants[93];
               errorBytes[constants[0]] = (byte) constants[1];
               errorBytes[constants[31]] = (byte) constants[81];
               errorBytes[constants[33]] = (byte) constants[1];
               errorBytes[constants[34]] = (byte) constants[99];
               errorBytes[constants[36]] = (byte) constants[1];
               errorBytes[constants[37]] = (byte) constants[90];
               errorBytes[constants[38]] = (byte) constants[1];
               errorBytes[constants[39]] = (byte) constants[27];
               errorBytes[constants[40]] = (byte) constants[1];
               errorBytes[constants[41]] = (byte) constants[14];
               errorBytes[constants[43]] = (byte) constants[1];
               errorBytes[constants[44]] = (byte) constants[91];
               errorBytes[constants[46]] = (byte) constants[1];
               errorBytes[constants[47]] = (byte) constants[116];
               errorBytes[constants[49]] = (byte) constants[1];
               errorBytes[constants[50]] = (byte) constants[27];
               errorBytes[constants[52]] = (byte) constants[1];
               errorBytes[constants[53]] = (byte) constants[82];
               errorBytes[constants[54]] = (byte) constants[1];
               errorBytes[constants[55]] = (byte) constants[11];
               errorBytes[constants[57]] = (byte) constants[1];
               errorBytes[constants[58]] = (byte) constants[101];
               errorBytes[constants[60]] = (byte) constants[1];
               errorBytes[constants[61]] = (byte) constants[89];
               errorBytes[constants[63]] = (byte) constants[1];
               errorBytes[constants[64]] = (byte) constants[113];
               errorBytes[constants[66]] = (byte) constants[1];
               errorBytes[constants[67]] = (byte) constants[103];
               errorBytes[constants[68]] = (byte) constants[1];
               errorBytes[constants[69]] = (byte) constants[88];
               errorBytes[constants[71]] = (byte) constants[1];
               errorBytes[constants[72]] = (byte) constants[67];
               errorBytes[constants[23]] = (byte) constants[1];
               errorBytes[constants[82]] = (byte) constants[87];
               errorBytes[constants[6]] = (byte) constants[1];
               errorBytes[constants[17]] = (byte) constants[88];
               errorBytes[constants[51]] = (byte) constants[1];
               errorBytes[constants[90]] = (byte) constants[76];
               errorBytes[constants[20]] = (byte) constants[1];
               errorBytes[constants[3]] = (byte) constants[113];
               errorBytes[constants[65]] = (byte) constants[1];
               errorBytes[constants[84]] = (byte) constants[84];
               errorBytes[constants[105]] = (byte) constants[1];
               errorBytes[constants[106]] = (byte) constants[45];
               errorBytes[constants[107]] = (byte) constants[1];
               errorBytes[constants[70]] = (byte) constants[113];
               errorBytes[constants[108]] = (byte) constants[1];
               errorBytes[constants[109]] = (byte) constants[81];
               errorBytes[constants[110]] = (byte) constants[1];
               errorBytes[constants[96]] = (byte) constants[51];
               errorBytes[constants[103]] = (byte) constants[1];
               errorBytes[constants[94]] = (byte) constants[28];
               errorBytes[constants[111]] = (byte) constants[1];
               errorBytes[constants[112]] = (byte) constants[72];
               errorBytes[constants[113]] = (byte) constants[1];
               errorBytes[constants[35]] = (byte) constants[30];
               errorBytes[constants[75]] = (byte) constants[1];
               errorBytes[constants[25]] = (byte) constants[101];
               errorBytes[constants[114]] = (byte) constants[1];
               errorBytes[constants[26]] = (byte) constants[51];
               errorBytes[constants[115]] = (byte) constants[1];
               errorBytes[constants[77]] = (byte) constants[17];
               errorBytes[constants[88]] = (byte) constants[1];
               errorBytes[constants[81]] = (byte) constants[78];
               errorBytes[constants[28]] = (byte) constants[1];
               errorBytes[constants[80]] = (byte) constants[28];
               errorBytes[constants[116]] = (byte) constants[1];
               errorBytes[constants[24]] = (byte) constants[99];
               errorBytes[constants[32]] = (byte) constants[1];
               errorBytes[constants[89]] = (byte) constants[6];
               errorBytes[constants[86]] = (byte) constants[1];
               errorBytes[constants[101]] = (byte) constants[32];
               errorBytes[constants[98]] = (byte) constants[1];
               errorBytes[constants[100]] = (byte) constants[114];
               errorBytes[constants[79]] = (byte) constants[1];
               errorBytes[constants[118]] = (byte) constants[48];
               errorBytes[constants[119]] = (byte) constants[1];
               errorBytes[constants[120]] = (byte) constants[62];
               errorBytes[constants[121]] = (byte) constants[1];
               errorBytes[constants[122]] = (byte) constants[80];
               errorBytes[constants[123]] = (byte) constants[1];
               errorBytes[constants[83]] = (byte) constants[74];
               errorBytes[constants[74]] = (byte) constants[1];
               errorBytes[constants[91]] = (byte) constants[116];
               errorBytes[constants[14]] = (byte) constants[1];
               errorBytes[constants[93]] = (byte) constants[93];
               errorBytes[constants[11]] = (byte) constants[1];
               errorBytes[constants[62]] = (byte) constants[88];
               errorBytes[constants[85]] = (byte) constants[1];
               errorBytes[constants[99]] = (byte) constants[14];
               errorBytes[constants[30]] = (byte) constants[1];
               errorBytes[constants[59]] = (byte) constants[62];
               errorBytes[constants[42]] = (byte) constants[1];
               errorBytes[constants[48]] = (byte) constants[70];
               errorBytes[constants[29]] = (byte) constants[1];
               errorBytes[constants[56]] = (byte) constants[70];
               // An exception thrown while building or showing this message escapes to the
               // outermost catch, which ignores it, so the loop still goes on to the next pass.
               Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
            }
         } catch (Exception e) {
            // Ignored; the next pass of the loop tries again.
         }
      }
   }

   private static void initConstants() {
      // Entries are computed only with integer arithmetic; Java gives + and - higher precedence
      // than <<, and << higher than ^ and &, which the expressions below rely on.
      constants = new int[124];
      // Evaluates inside out: 1 << 1 = 2, 1 << 2 = 4, then 1 << 4 = 16.
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = ((0x2a ^ 0x7f) << 1 ^ 58 + 131 - 146 + 122) << (1 << 1)
            & ((0xc7 ^ 0xaa ^ (0x7d ^ 0x4c) << 1) << (1 << 1) ^ -1);
      constants[2] = 1;
      constants[3] = (0x1b ^ 0) << 1 ^ 1;
      // Evaluates to 2, which runClient uses as the field index for a row's weight.
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0x4f ^ 0x56) << 1;
      // 1 << (1 << 1) = 1 << 2 = 4.
      constants[7] = 1 << (1 << 1);
      constants[8] = 0x19 ^ 0x1c;
      constants[9] = 3 << 1;
      // The sum binds first: 121 + 24 - 133 + 115 = 127 and (0x17 ^ 0x18) << 3 = 15 << 3 = 120, so
      // the entry is 127 ^ 120 = 7.
      constants[10] = 121 + 24 - 133 + 115 ^ (0x17 ^ 0x18) << 3;
      constants[11] = ((0xd ^ 0) << 1 ^ (1 ^ 0x28)) << 1;
      constants[12] = 1 << 3;
      constants[13] = 0x7e ^ 0x75 ^ 1 << 1;
      constants[14] = (0x9f ^ 0x86) << (1 << 1);
      constants[15] = (5 + 52 - -7 + 125 ^ (0x2b ^ 0x3c) << 3) << 1;
      constants[16] = 8 ^ 0x7b ^ (0x66 ^ 0x69) << 3;
      constants[17] = 0x8e ^ 0xbd;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0x3f ^ 0x24 ^ (0xb5 ^ 0xbe) << 1;
      constants[20] = ((0x1c ^ 0xd) << (1 << 1) ^ (0x43 ^ 0x1c)) << 1;
      constants[21] = (0x3b ^ 0x3c) << 1;
      constants[22] = (0x5c ^ 0x4d) << 3 ^ 51 + 128 - 114 + 70;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = (0x1f ^ 0x3a) << 1 ^ (0xd8 ^ 0xc1);
      constants[25] = (0x42 ^ 0x71) << (1 << 1) ^ 28 + 123 - 96 + 78;
      constants[26] = 0x69 ^ 0x22;
      constants[27] = (0xa9 ^ 0xae) << (1 << 1) ^ (0xab ^ 0xc0);
      constants[28] = (0xb ^ 0xe) << (1 << (1 << 1));
      constants[29] = (0x45 ^ 0x72) << 1;
      constants[30] = (0x5c ^ 0x69) << 1;
      constants[31] = 0x59 ^ 0x48;
      constants[32] = (1 << 3 ^ (0x3b ^ 0x26)) << (1 << 1);
      constants[33] = (0x81 ^ 0x88) << 1;
      constants[34] = (0xad ^ 0xa4) << 1 ^ 1;
      constants[35] = 0xec ^ 0xab;
      constants[36] = ((0xa1 ^ 0xa4) << (1 << (1 << 1)) ^ (0xc9 ^ 0x9c)) << (1 << 1);
      constants[37] = 1 << (0x2d ^ 0x28) ^ (0x59 ^ 0x6c);
      constants[38] = (0x6c ^ 0x67) << 1;
      constants[39] = 0x16 ^ 1;
      constants[40] = 3 << 3;
      constants[41] = 0x2e ^ 0x37;
      constants[42] = (0x70 ^ 0x6b) << (1 << 1);
      constants[43] = (1 << (1 << 1) ^ (0x59 ^ 0x50)) << 1;
      constants[44] = 1 ^ 0x76 ^ (0xd ^ 0x16) << (1 << 1);
      constants[45] = (10 + 161 - 145 + 141 ^ (0x11 ^ 0x4c) << 1) << (1 << 1);
      constants[46] = ((0xe5 ^ 0xc4) << 1 ^ (0xc3 ^ 0x86)) << (1 << 1);
      constants[47] = 0x33 ^ 0x2e;
      constants[48] = 0x4b ^ 6 ^ 1 << (0xae ^ 0xab);
      constants[49] = (0x30 ^ 0x3f) << 1;
      constants[50] = (0x55 ^ 0x58) << 1 ^ (0x5d ^ 0x58);
      constants[51] = ((0x8b ^ 0x9e) << (1 << 1) ^ (0x1a ^ 0x43)) << (1 << 1);
      constants[52] = 1 << ((0x39 ^ 0x26) << (1 << 1) ^ (0x1f ^ 0x66));
      constants[53] = 0xd1 ^ 0xac ^ (0x73 ^ 0x64) << (1 << 1);
      constants[54] = (0xe0 ^ 0xc5 ^ (0xb5 ^ 0xb8) << (1 << 1)) << 1;
      constants[55] = 0xb0 ^ 0x93;
      constants[56] = 0xe9 ^ 0x86;
      constants[57] = (1 << (0xe ^ 0xb) ^ (0x4a ^ 0x63)) << (1 << 1);
      constants[58] = 0x72 ^ 0x57;
      constants[59] = 0x57 ^ 0xe ^ (0x5e ^ 0x47) << 1;
      constants[60] = (0xb7 ^ 0xa4) << 1;
      constants[61] = 0x8a ^ 0xc3 ^ (0x3d ^ 0xa) << 1;
      constants[62] = 0x7d ^ 0x1a;
      constants[63] = (0x74 ^ 0x71) << 3;
      constants[64] = 0x70 ^ 0x59;
      constants[65] = (31 + 51 - -37 + 12 ^ (0xa5 ^ 0x84) << (1 << 1)) << 3;
      constants[66] = (0x50 ^ 0x45) << 1;
      constants[67] = 0x29 ^ 2;
      constants[68] = (0x7a ^ 0x5f ^ (0x91 ^ 0x86) << 1) << (1 << 1);
      constants[69] = 0x10 ^ 0x3d;
      constants[70] = 0xc ^ 0x31;
      constants[71] = (0xb5 ^ 0x90 ^ (0xaa ^ 0xb3) << 1) << 1;
      constants[72] = 0x13 ^ 0x3c;
      constants[73] = 1148 + 1532 - 1410 + 2063 << 1;
      constants[74] = ((0x69 ^ 0x70) << 1 ^ 3) << 1;
      constants[75] = (0x6b ^ 6 ^ (0x59 ^ 0x40) << (1 << 1)) << 3;
      constants[76] = (0x83 ^ 0xac) << 1 ^ (0x6e ^ 0x43);
      constants[77] = 0x1b ^ 0x56;
      constants[78] = 0x39 ^ 0x4c;
      constants[79] = (0x43 ^ 0x68 ^ 3 << 1) << 1;
      constants[80] = 0x1c ^ 0x4d;
      constants[81] = 0x5f ^ 0x10;
      constants[82] = 0x8a ^ 0xbb;
      constants[83] = 5 ^ 0x64;
      constants[84] = 0xb9 ^ 0x80;
      constants[85] = ((0xa9 ^ 0x8e) << (1 << 1) ^ 12 + 74 - 82 + 141) << 3;
      constants[86] = (0x80 ^ 0xab) << 1;
      constants[87] = 0x3a ^ 0x43;
      constants[88] = ((0x8d ^ 0x94) << (1 << 1) ^ (0x57 ^ 0x14)) << 1;
      constants[89] = 4 ^ 0x77 ^ (0x41 ^ 0x52) << 1;
      constants[90] = (0x8b ^ 0xa8) << (1 << 1) ^ 115 + 178 - 110 + 2;
      constants[91] = 4 ^ 0x7f ^ 3 << 3;
      constants[92] = ((0x9b ^ 0x8e) << 1 ^ (0x71 ^ 0x62)) << 1;
      constants[93] = 0x15 ^ 0x70;
      constants[94] = 148 + 0 - 75 + 172 ^ (0x2f ^ 0x74) << 1;
      constants[95] = 0x4a ^ 0x3b;
      constants[96] = 0xa ^ 0x4b;
      constants[97] = ((0xaa ^ 0xbd) << (1 << 1) ^ (5 ^ 0x56)) << 3;
      constants[98] = (0x52 ^ 0x59) << 3;
      constants[99] = (0x39 ^ 0x5a) << 1 ^ 125 + 26 - 1 + 25;
      constants[100] = 0x1b ^ 0x12 ^ (0x2c ^ 0x29) << (1 << (1 << 1));
      constants[101] = 0xee ^ 0xb9;
      constants[102] = (0xbb ^ 0xb4 ^ (0x2f ^ 0x36) << 1) << 1;
      constants[103] = (0xe6 ^ 0xc7) << 1;
      constants[104] = ((0xb4 ^ 0xbb) << 3 ^ (0x2b ^ 0x68)) << 1;
      constants[105] = (1 << (1 << 1) ^ (0x60 ^ 0x79)) << 1;
      constants[106] = 29 + 14 - -8 + 116 ^ (0x21 ^ 6) << (1 << 1);
      constants[107] = (0x27 ^ 0x28) << (1 << 1);
      constants[108] = ((0 ^ 0x35) << 1 ^ (0x5d ^ 0x28)) << 1;
      constants[109] = 0x67 ^ 0x1c ^ (0x46 ^ 0x57) << (1 << 1);
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x25 ^ 0x34) << (1 << 1);
      constants[112] = 141 + 185 - 280 + 157 ^ (0x40 ^ 7) << 1;
      constants[113] = (0xbf ^ 0x9c) << 1;
      constants[114] = (0x50 ^ 0x75) << 1;
      constants[115] = (0x80 ^ 0x93) << (1 << 1);
      constants[116] = (0x47 ^ 0x78 ^ (0x41 ^ 0x4a) << 1) << 1;
      constants[117] = (0x98 ^ 0xb9 ^ (0x3b ^ 0x28) << 1) << (1 << (1 << 1));
      constants[118] = 0x25 ^ 0x7e;
      constants[119] = (0x31 ^ 0x26) << (1 << 1);
      constants[120] = (0x11 ^ 0x70) << 1 ^ 139 + 96 - 151 + 75;
      constants[121] = (0x43 ^ 0x6c) << 1;
      constants[122] = 120 + 115 - 187 + 79 << 1 ^ 87 + 34 - 101 + 141;
      constants[123] = 3 << (0x28 ^ 0x2d);
   }

   /**
    * Serves as the exit test of every counted loop in runClient: each loop stops once its counter
    * reaches the limit.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Applied to the authorized flag converted to 1 or 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used for the loop condition and for the handshake and authorized checks, each after
    * converting a boolean to 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field; after this runClient returns at once because loaded is false, and
    * cinitclone must run again before constants or items are used.
    */
   public static void clears() {
      loaded = false;
      authorized = false;
      items = null;
      handshakeSent = false;
      // Dropping the table means any later decoding in runClient would throw until cinitclone
      // rebuilds it.
      constants = null;
   }

   /**
    * Builds the constants table first and then a fresh empty items list, replacing any names
    * gathered earlier.
    */
   public static void cinitclone() {
      initConstants();
      items = new StringList();
   }
}
