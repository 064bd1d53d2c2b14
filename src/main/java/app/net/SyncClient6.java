/*
 * Downloads a replacement item table from a remote server and installs it in the running game. The
 * static block fills the constants lookup table and creates the queue, and runSyncLoop depends on
 * both. Each pass of runSyncLoop opens a fresh socket, sends the game title until the server
 * accepts the client, and compares the server's first line with an expected reply. When they
 * match, it reads a block of text lines, routes them into MessageLog, the queue and ItemTable, and
 * then resets the game. The static flags running, verified and titleSent carry state between
 * passes, and clears resets them.
 */
package app.net;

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
 * Instances only hold connection settings passed to the constructor, while the server exchange
 * runs on static state through runSyncLoop.
 */
public final class SyncClient6 {
   /**
    * Set from the constants table by the constructor's switch, so it keeps its default of 0 for a
    * type outside 0..6.
    */
   public int kind;
   public int limit;
   public int timeout;
   public String host;
   public boolean secure;
   public int port;
   public int retries;
   /**
    * Loop guard for runSyncLoop, which sets it to false itself only after an item table has been
    * installed.
    */
   public static boolean running;
   /**
    * Stays true across passes once a server reply has matched, so later passes skip sending the
    * title; a later mismatch sets it back to false.
    */
   public static boolean verified;
   /**
    * Collects the trimmed pieces of the server's config line; pieces from every verified pass are
    * appended and never removed here.
    */
   public static ItemList queue;
   /**
    * Set once the title has been written to a socket; until then each pass calls GameCore.showHelp
    * before sleeping.
    */
   public static boolean titleSent;
   /**
    * Integer table that supplies loop starts, step sizes, array indexes, byte values and the
    * server port. Its index 8 entry evaluates to 0 and its index 9 entry to 1, so comparisons such
    * as constants[9] != 0 give true and constants[8] != 0 give false.
    */
   private static int[] constants;
   /**
    * Must run before any constructor call or runSyncLoop pass, because both read constants. It
    * runs from the static block and must run again after clears has set constants to null.
    */
   public static void cinitclone() { initConstants(); queue = new ItemList(); }
   /**
    * Copies each setting into its field and maps type 0..6 to entries 0..6 of the constants table.
    * Reading the table means construction fails with a NullPointerException after clears unless
    * cinitclone has run again.
    */
   public SyncClient6(int type, int limit2, int timeout2, String url, int portNum, boolean secure2) { switch (type) { case 0: this.kind = constants[0]; break; case 1: this.kind = constants[1]; break; case 2: this.kind = constants[2]; break; case 3: this.kind = constants[3]; break; case 4: this.kind = constants[4]; break; case 5: this.kind = constants[5]; break; case 6: this.kind = constants[6]; break; default: } this.limit = limit2; this.timeout = timeout2; this.host = url; this.port = portNum; this.secure = secure2; }
   /**
    * Runs on the calling thread until running is false or the thread is interrupted during the
    * sleep, and each pass is one full connect, verify and read cycle. Almost every failure is
    * caught inside the pass and the loop tries again after the next sleep, so a bad reply or a
    * dropped connection never ends the loop. Only a complete, parseable item table stops it, by
    * clearing running.
    */
   public static void runSyncLoop() {
      // The flag is read once per pass, so clearing it from elsewhere takes effect only after the
      // current pass has finished.
      while (running) {
         try {
            // Prompts the player with help until the title has been sent on at least one
            // connection.
            if (!titleSent) {
               GameCore.showHelp();
            }
            // Spaces out connection attempts by 3120 ms. An interrupt here is the only way to
            // leave the loop early, through the InterruptedException handler below.
            Thread.sleep(3120L);
            // The server host is produced at run time by StringCodec from two byte arrays built
            // from the table, so it appears nowhere as a literal.
            String address = StringCodec.decryptBlowfish(StringCodec.unpackBytes(new byte[]{
                  (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[13],
                  (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[18],
                  (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[24],
                  (byte) constants[8], (byte) constants[27], (byte) constants[8], (byte) constants[13]}),
                  StringCodec.unpackBytes(new byte[]{
                  (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[32],
                  (byte) constants[8], (byte) constants[33], (byte) constants[8], (byte) constants[34],
                  (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[31],
                  (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[37],
                  (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[42],
                  (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[10],
                  (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[52],
                  (byte) constants[8], (byte) constants[55], (byte) constants[8], (byte) constants[58],
                  (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[63],
                  (byte) constants[8], (byte) constants[66], (byte) constants[8], (byte) constants[69],
                  (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[34],
                  (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[77]}));
            // The port also comes from the table, so the same host and port are used on every
            // pass.
            int serverPort = constants[80];
            // try-with-resources closes the socket at the end of each pass, on both success and
            // failure, so every pass starts on a new connection.
            try (Socket sock = Network.openSocket(address, serverPort)) {
               OutputStream rawOut = sock.getOutputStream();
               // The autoflush argument evaluates to true, so println sends the title as soon as
               // it is written, before the blocking readLine that waits for the server's reply.
               PrintWriter serverOut = new PrintWriter(new OutputStreamWriter(rawOut, StandardCharsets.UTF_8), constants[9] != 0);
               InputStream rawIn = sock.getInputStream();
               // UTF-8 on both sides keeps the title and the server's lines decoded the same way
               // whatever the platform default charset is.
               BufferedReader serverIn = new BufferedReader(new InputStreamReader(rawIn, StandardCharsets.UTF_8));
               // the title is announced only until the server has accepted the client
               if (!verified) {
                  serverOut.println(GameScreen3.title);
                  // Evaluates to true, so showHelp stops being called on later passes once one
                  // title has gone out.
                  titleSent = constants[9] != 0;
               }
               // If the server closes the connection first, readLine returns null and trim throws.
               // The pass-level catch then reports the failure instead of treating it as a
               // mismatch.
               String verifyLine = serverIn.readLine().trim();
               // The expected acceptance text is produced the same way as the host, from two
               // table-built byte arrays.
               String expectedReply = StringCodec.decryptBlowfish(StringCodec.unpackBytes(new byte[]{
                     (byte) constants[8], (byte) constants[27], (byte) constants[8], (byte) constants[81],
                     (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[27],
                     (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[13],
                     (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[24]}),
                     StringCodec.unpackBytes(new byte[]{
                     (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[82],
                     (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[84],
                     (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[85],
                     (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[87],
                     (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[34],
                     (byte) constants[8], (byte) constants[69], (byte) constants[8], (byte) constants[77]}));
               // A case-sensitive exact match after trimming. Storing the result in the static
               // flag also controls whether the next pass sends the title.
               verified = verifyLine.equals(expectedReply);
               if (verified) {
                  // After acceptance the server sends, in this order, a header line, a count line,
                  // that many record lines, a trailer line, an item-table line and a config line.
                  // The reads below follow that order exactly.
                  String headerLine = serverIn.readLine();
                  // A missing or non-numeric count line throws NumberFormatException, which the
                  // pass-level catch reports. A count of 0 or below skips the loop and leaves the
                  // joined text empty.
                  int recordCount = Integer.parseInt(serverIn.readLine());
                  // Accumulates each record line followed by a separator, for example records "a"
                  // and "b" become "a", separator, "b", separator.
                  StringBuffer serverPass = new StringBuffer();
                  // Starts at 0, the table's index 8 value.
                  int lineIndex = constants[8];
                  while (lineIndex < recordCount) {
                     String recordLine = serverIn.readLine();
                     // readLine returns null when the stream ends, so a server that sends fewer
                     // lines than its count ends the pass through the catch. Nothing reaches
                     // MessageLog in that case because the add calls come after the loop.
                     if (recordLine == null) {
                        throw new EOFException();
                     }
                     serverPass.append(recordLine);
                     // Adds 1 per record, so exactly recordCount lines are consumed before the
                     // trailer is read.
                     lineIndex += constants[9];
                     // The separator appended after every record is rebuilt on each iteration from
                     // the same two byte arrays.
                     String recordData = StringCodec.decryptBlowfish(StringCodec.unpackBytes(new byte[]{
                           (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[89],
                           (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[90],
                           (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[10],
                           (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[91]}),
                           StringCodec.unpackBytes(new byte[]{
                           (byte) constants[8], (byte) constants[92], (byte) constants[8], (byte) constants[93],
                           (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[94],
                           (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[63],
                           (byte) constants[8], (byte) constants[55], (byte) constants[8], (byte) constants[35],
                           (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[13],
                           (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[77]}));
                     serverPass.append(recordData);
                  }
                  // The trailer is read before anything is added to MessageLog, so a failure here
                  // leaves messages3 untouched.
                  String trailerLine = serverIn.readLine();
                  // Adds three entries in order, header, joined records and trailer, after any
                  // earlier entries in messages3.
                  MessageLog.messages3.addElement(headerLine);
                  MessageLog.messages3.addElement(serverPass.toString());
                  MessageLog.messages3.addElement(trailerLine);
                  // The item table arrives before the config line, although the config line is
                  // processed first.
                  String appConfig = serverIn.readLine();
                  String configSource = serverIn.readLine();
                  // Splits the config line on a delimiter decoded from table-built bytes. If the
                  // server sent no config line, configSource is null and the outcome depends on
                  // TextUtil.split.
                  String[] configPairs = TextUtil.split(configSource, StringCodec.decryptBlowfish(StringCodec.unpackBytes(new byte[]{
                        (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[30],
                        (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[97],
                        (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[13],
                        (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[58]}),
                        StringCodec.unpackBytes(new byte[]{
                        (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[49],
                        (byte) constants[8], (byte) constants[99], (byte) constants[8], (byte) constants[35],
                        (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[24],
                        (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[37],
                        (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[92],
                        (byte) constants[8], (byte) constants[69], (byte) constants[8], (byte) constants[77]})));
                  int index = constants[8];
                  // Appends each piece in server order after trimming. Pieces are added even when
                  // the item-table parse below then fails, so a retried pass can add the same
                  // pieces again.
                  while (index < configPairs.length) {
                     String pair = configPairs[index].trim();
                     queue.addElement(pair);
                     ++index;
                  }
                  // Clears the open dialog before the table swap, whether or not the parse that
                  // follows succeeds.
                  GameCore.activeDialog = null;
                  // Parse failures are caught here and not by the pass-level handler, so they get
                  // their own status message and the loop keeps running.
                  try {
                     // Built from the same two byte arrays as the config delimiter above, so both
                     // lines are split on the same separator.
                     String appConfigInfo = StringCodec.decryptBlowfish(StringCodec.unpackBytes(new byte[]{
                           (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[30],
                           (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[97],
                           (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[13],
                           (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[58]}),
                           StringCodec.unpackBytes(new byte[]{
                           (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[49],
                           (byte) constants[8], (byte) constants[99], (byte) constants[8], (byte) constants[35],
                           (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[24],
                           (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[37],
                           (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[92],
                           (byte) constants[8], (byte) constants[69], (byte) constants[8], (byte) constants[77]}));
                     // Each piece of the item-table line describes one item. The piece count sets
                     // the size of all five parallel arrays below.
                     String[] systemConfig = TextUtil.split(appConfig, appConfigInfo);
                     // The new data is built in local arrays and assigned to ItemTable only after
                     // every row has parsed, so one bad row leaves the existing table in place.
                     String[] newNames = new String[systemConfig.length];
                     String[] newValues = new String[systemConfig.length];
                     short[] newWeights = new short[systemConfig.length];
                     byte[] newLevels = new byte[systemConfig.length];
                     int[] newIds = new int[systemConfig.length];
                     // Row index, starting at 0.
                     int row = constants[8];
                     while (row < systemConfig.length) {
                        String weightstr = systemConfig[row].trim();
                        // The field separator within a row is a second string decoded the same
                        // way, different from the row delimiter.
                        String all = StringCodec.decryptBlowfish(StringCodec.unpackBytes(new byte[]{
                              (byte) constants[8], (byte) constants[100], (byte) constants[8], (byte) constants[10],
                              (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[98],
                              (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[10],
                              (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[27]}),
                              StringCodec.unpackBytes(new byte[]{
                              (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[101],
                              (byte) constants[8], (byte) constants[82], (byte) constants[8], (byte) constants[27],
                              (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[24],
                              (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[103],
                              (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[88],
                              (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[77]}));
                        // Each row needs at least four fields: name, value, weight and level. With
                        // fewer, the index lookups below throw ArrayIndexOutOfBoundsException,
                        // which the parse catch handles.
                        String[] bits = TextUtil.split(weightstr, all);
                        // Table indexes 8, 9, 11 and 12 evaluate to 0, 1, 2 and 3, so fields are
                        // read in that order.
                        newNames[row] = bits[constants[8]];
                        newValues[row] = bits[constants[9]];
                        // Weight must fit a short (-32768..32767) and level a byte (-128..127). A
                        // value out of range or not numeric throws NumberFormatException, and
                        // fields are not trimmed, so a field with surrounding spaces also fails.
                        newWeights[row] = Short.parseShort(bits[constants[11]]);
                        newLevels[row] = Byte.parseByte(bits[constants[12]]);
                        // Ids are the row positions, so a row's id equals its index in every
                        // parallel array, for example 0..4 for five rows.
                        newIds[row] = row;
                        ++row;
                     }
                     // The five arrays are swapped in one after another, and all of them have the
                     // same length.
                     ItemTable.names = newNames;
                     ItemTable.values = newValues;
                     ItemTable.weights = newWeights;
                     ItemTable.levels = newLevels;
                     ItemTable.ids = newIds;
                     // Persists the new table first, and only then clears saved records and resets
                     // the game, so reset runs against the new data.
                     ItemTable.saveState();
                     // Deletes all SaveStore records, so progress saved against the old table does
                     // not survive the swap.
                     SaveStore.deleteAllRecords();
                     GameCore.reset();
                     GameCore.hud.refresh();
                     // Evaluates to false, so the while condition ends the loop after this pass
                     // closes its socket. This line is only reached after a complete install.
                     running = constants[8] != 0;
                  } catch (Exception parseError) {
                     // The loop keeps running after this message. Because verified is already
                     // true, the next pass reads the reply without sending the title again.
                     GameCore.showStatus(StringCodec.decryptBlowfish(StringCodec.unpackBytes(new byte[]{
                           (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[91],
                           (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[91],
                           (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[72],
                           (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[21]}),
                           StringCodec.unpackBytes(new byte[]{
                           (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[42],
                           (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[89],
                           (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[74],
                           (byte) constants[8], (byte) constants[52], (byte) constants[8], (byte) constants[108],
                           (byte) constants[8], (byte) constants[55], (byte) constants[8], (byte) constants[109],
                           (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[84],
                           (byte) constants[8], (byte) constants[110], (byte) constants[8], (byte) constants[13],
                           (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[58],
                           (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[69],
                           (byte) constants[8], (byte) constants[74], (byte) constants[8], (byte) constants[83],
                           (byte) constants[8], (byte) constants[111], (byte) constants[8], (byte) constants[92],
                           (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[107],
                           (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[85],
                           (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[100],
                           (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[102],
                           (byte) constants[8], (byte) constants[55], (byte) constants[8], (byte) constants[39],
                           (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[109],
                           (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[87],
                           (byte) constants[8], (byte) constants[52], (byte) constants[8], (byte) constants[89],
                           (byte) constants[8], (byte) constants[52], (byte) constants[8], (byte) constants[107],
                           (byte) constants[8], (byte) constants[111], (byte) constants[8], (byte) constants[33],
                           (byte) constants[8], (byte) constants[84], (byte) constants[8], (byte) constants[77]})));
                  }
               } else {
                  // On a mismatch the server's next line is shown to the player as is. If that
                  // line is missing, showStatus receives null.
                  GameCore.showStatus(serverIn.readLine());
               }
            } catch (Exception e) {
               // Covers socket, read and count errors from this pass. The stack trace goes to
               // standard error and a fixed message goes to the player, and the while loop then
               // retries.
               e.printStackTrace();
               // The fixed message is decoded from two long table-built byte arrays, like every
               // other literal string in this method.
               GameCore.showStatus(StringCodec.decryptBlowfish(StringCodec.unpackBytes(new byte[]{
                     (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[21],
                     (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[18],
                     (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[27],
                     (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[21]}),
                     StringCodec.unpackBytes(new byte[]{
                     (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[109],
                     (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[124],
                     (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[103],
                     (byte) constants[8], (byte) constants[99], (byte) constants[8], (byte) constants[100],
                     (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[106],
                     (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[34],
                     (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[98],
                     (byte) constants[8], (byte) constants[123], (byte) constants[8], (byte) constants[34],
                     (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[18],
                     (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[96],
                     (byte) constants[8], (byte) constants[120], (byte) constants[8], (byte) constants[110],
                     (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[74],
                     (byte) constants[8], (byte) constants[94], (byte) constants[8], (byte) constants[95],
                     (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[120],
                     (byte) constants[8], (byte) constants[91], (byte) constants[8], (byte) constants[52],
                     (byte) constants[8], (byte) constants[120], (byte) constants[8], (byte) constants[88],
                     (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[35],
                     (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[37],
                     (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[58],
                     (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[85],
                     (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[106],
                     (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[39],
                     (byte) constants[8], (byte) constants[121], (byte) constants[8], (byte) constants[55],
                     (byte) constants[8], (byte) constants[69], (byte) constants[8], (byte) constants[87],
                     (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[123],
                     (byte) constants[8], (byte) constants[100], (byte) constants[8], (byte) constants[95],
                     (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[69],
                     (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[77]})));
            }
         } catch (InterruptedException interrupted) {
            // Restores the interrupt flag that the sleep cleared, so callers further up the thread
            // can still see the interrupt.
            Thread.currentThread().interrupt();
            // Ends the loop at once without changing running, verified or titleSent.
            return;
         } catch (Exception ignored) {
            // retried on the next pass
         }
      }
   }
   // lookup table for array sizes, indices, byte values and the server port
   private static void initConstants() { constants = new int[131]; constants[0] = 265 + 199 - 54 + 237; constants[1] = 71 + 173 - 32 + 57 + ((106 + 142 - 116 + 115) << " ".length()) - (35 + 135 - -29 + 170) + (193 + 169 - 295 + 130) << " ".length(); constants[2] = ((0x9B ^ 0xB8) << " ".length()) + (435 + 769 - 969 + 726) - ((0x61 ^ 0xE) << (" ".length() << " ".length())) + (246 + 213 - 430 + 268 << " ".length()); constants[3] = 20 + 17 - -139 + 295 + (567 + 340 - 470 + 168) - ((0x76 ^ 5) << "   ".length()) + (37 + 410 - 393 + 433); constants[4] = 332 + 84 - -172 + 57; constants[5] = ((0x6E ^ 0x77) << (" ".length() << " ".length())) + (0x5C ^ 0x15) - (0xC ^ 0x47) + (0xDC ^ 0x9B) << (" ".length() << " ".length()); constants[6] = 748 + 677 - 1076 + 770; constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length())); constants[8] = ((0xA2 ^ 0xB5) << " ".length()) & ~((0x63 ^ 0x74) << " ".length()); constants[9] = " ".length(); constants[10] = ((0x1D ^ 0) << (" ".length() << " ".length())) ^ (0x5D ^ 0x1E); constants[11] = " ".length() << " ".length(); constants[12] = "   ".length(); constants[13] = ((23 + 154 - 80 + 62) ^ (((0x1D ^ 0x5E) << " ".length()))) << " ".length(); constants[14] = " ".length() << (" ".length() << " ".length()); constants[15] = 0x38 ^ 0x3D; constants[16] = "   ".length() << " ".length(); constants[17] = (((0x43 ^ 0x4A) << (" ".length() << " ".length())) ^ (0x46 ^ 0x65)); constants[18] = (((0xA0 ^ 0xB7) ^ ((((0x8D ^ 0x84) << (" ".length() << " ".length())))))) << " ".length(); constants[19] = " ".length() << "   ".length(); constants[20] = 0x3A ^ 0x33; constants[21] = (" ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length()); constants[22] = (0xAC ^ 0xA9) << " ".length(); constants[23] = ((0x75 ^ 0x10) << " ".length()) ^ (121 + 84 - 15 + 3); constants[24] = 0x5C ^ 0x6F; constants[25] = "   ".length() << (" ".length() << " ".length()); constants[26] = 0xD7 ^ 0xBE ^ (((0xA9 ^ 0xB0)) << (" ".length() << " ".length())); constants[27] = ((0x19 ^ 0x46) ^ (((0x22 ^ 0x33) << (" ".length() << " ".length())))) << " ".length(); constants[28] = (((((0x95 ^ 0xB8) << (" ".length() << " ".length()))) ^ (173 + 85 - 141 + 62))) << " ".length(); constants[29] = 0xB0 ^ 0xBF; constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length())); constants[31] = ((0x63 ^ 0x4C) << " ".length()) ^ (0x59 ^ 0x54); constants[32] = (0x38 ^ 0x7B) ^ ((0x13 ^ 0x16) << " ".length()); constants[33] = 0x69 ^ 0x22; constants[34] = ((0x88 ^ 0xB7) << " ".length()) ^ (0x9A ^ 0x93); constants[35] = (0x11 ^ 0x14) << (" ".length() << (" ".length() << " ".length())); constants[36] = (0x5F ^ 0x68) << " ".length(); constants[37] = ((" ".length() << (0xAD ^ 0xA8)) ^ (1 ^ 0x14)) << " ".length(); constants[38] = (97 + 27 - 112 + 129) ^ ((0x70 ^ 0x57) << (" ".length() << " ".length())); constants[39] = ((0x1A ^ 0x53) ^ (((0x33 ^ 0x24) << (" ".length() << " ".length())))) << (" ".length() << " ".length()); constants[40] = (((0x8D ^ 0xB0) ^ (((0xCB ^ 0xC6) << (" ".length() << " ".length()))))) << " ".length(); constants[41] = ((0x7A ^ 0x71) << "   ".length()) ^ (0x6D ^ 0x26); constants[42] = "   ".length() ^ ((0x85 ^ 0x94) << (" ".length() << " ".length())); constants[43] = (((0x45 ^ 0x64) ^ (((0x68 ^ 0x61) << (" ".length() << " ".length()))))) << (" ".length() << " ".length()); constants[44] = 0x17 ^ 2; constants[45] = ((47 + 35 - 39 + 128) ^ ((((0x45 ^ 0x40) << (0x4B ^ 0x4E))))) << " ".length(); constants[46] = 0x2D ^ 0x3A; constants[47] = "   ".length() << "   ".length(); constants[48] = (" ".length() << ("   ".length() << " ".length())) ^ (0xA ^ 0x53); constants[49] = (((0x2A ^ 0x69) ^ (((0x57 ^ 0x5C) << "   ".length())))) << (" ".length() << " ".length()); constants[50] = (((0x3B ^ 0x10) << (" ".length() << " ".length())) ^ (69 + 49 - 46 + 89)) << " ".length(); constants[51] = 0x16 ^ 0xD; constants[52] = (((0x7E ^ 0x4B) ^ (((0x73 ^ 0x76) << "   ".length())))) << (" ".length() << " ".length()); constants[53] = (((0x20 ^ 0x55) ^ (((0xC ^ 0x35) << " ".length())))) << (" ".length() << " ".length()); constants[54] = 0x9D ^ 0x80; constants[55] = 0x3F ^ 0x52; constants[56] = (0xB5 ^ 0xBA) << " ".length(); constants[57] = ((0xBB ^ 0xB6) << " ".length()) ^ (0x65 ^ 0x60); constants[58] = (0xA1 ^ 0xAC) << (" ".length() << " ".length()); constants[59] = " ".length() << (0x29 ^ 0x2C); constants[60] = 0xB0 ^ 0x91; constants[61] = (0x10 ^ 1) << " ".length(); constants[62] = ((0x5B ^ 0x5C) << (0xC6 ^ 0xC3)) ^ (155 + 64 - 175 + 151); constants[63] = 0x6E ^ 1; constants[64] = (0xC9 ^ 0xC0) << (" ".length() << " ".length()); constants[65] = 7 ^ 0x22; constants[66] = ((0xA3 ^ 0x8E) << " ".length()) ^ (0x29 ^ 0x18); constants[67] = (((0x8B ^ 0x84) << (" ".length() << " ".length())) ^ (0x26 ^ 9)) << " ".length(); constants[68] = ((0x4B ^ 0x5E) << "   ".length()) ^ (59 + 104 - 58 + 38); constants[69] = (53 + 90 - -18 + 56) ^ ((0xFA ^ 0xA5) << " ".length()); constants[70] = (((0x48 ^ 0x7F) ^ (((0xBA ^ 0xA3) << " ".length())))) << "   ".length(); constants[71] = 0x58 ^ 0x71; constants[72] = (6 ^ 1) << "   ".length(); constants[73] = (0x7C ^ 0x69) << " ".length(); constants[74] = 0xEC ^ 0xC7; constants[75] = (((("   ".length()) << ((0x85 ^ 0x80)))) ^ (0x5A ^ 0x31)) << (" ".length() << " ".length()); constants[76] = 0x2C ^ 1; constants[77] = 0x9D ^ 0xA0; constants[78] = ((((0x2F ^ 0x6C) << " ".length())) ^ (1 + 131 - 80 + 93)) << " ".length(); constants[79] = ((0x4E ^ 0x4B) << (0x27 ^ 0x22)) ^ (95 + 81 - 49 + 16); constants[80] = ((0x24 ^ 0x41) << "   ".length()) + (11 + 113 - -17 + 94) - -(197 + 98 - -177 + 22) + ((91 + 434 - 342 + 266) << (" ".length() << " ".length())) << " ".length(); constants[81] = (((0x79 ^ 0x58) << (" ".length() << " ".length())) ^ (30 + 175 - 71 + 47)) << " ".length(); constants[82] = (((0x44 ^ 0x63) ^ (((0x30 ^ 0x27) << " ".length())))) << "   ".length(); constants[83] = 0xE3 ^ 0x90; constants[84] = ((0xD1 ^ 0xC4) << " ".length()) ^ (0x25 ^ 0x42); constants[85] = 0x28 ^ 0x5D; constants[86] = (0x85 ^ 0xA8) << " ".length(); constants[87] = 0x65 ^ 0x34; constants[88] = ((((0x67 ^ 0) << " ".length())) ^ (51 + 41 - -18 + 19)); constants[89] = 0x5D ^ 0x6C; constants[90] = ((144 + 86 - 139 + 140) ^ ((0xE6 ^ 0xA5) << " ".length())); constants[91] = 0xB ^ 0x32; constants[92] = (((0x89 ^ 0x9E) << (" ".length() << " ".length())) ^ (0xDA ^ 0x8B)) << "   ".length(); constants[93] = (0xEC ^ 0xC7) << " ".length(); constants[94] = ((((0x15 ^ 0x18) << (" ".length() << " ".length()))) & ~(((0x63 ^ 0x6E) << (" ".length() << " ".length())))) ^ (0xF9 ^ 0x80); constants[95] = (0x3B ^ 0x1C) << " ".length(); constants[96] = ((0x53 ^ 0x5A) << " ".length()) ^ (0xC0 ^ 0x87); constants[97] = (0x87 ^ 0xB0) ^ " ".length() << " ".length(); constants[98] = (((0xA9 ^ 0xA4) ^ ((0xBD ^ 0x8A) << " ".length()))); constants[99] = (((0xD6 ^ 0x8F) ^ ("   ".length() << (0x26 ^ 0x23)))) << " ".length(); constants[100] = 0x26 ^ 0x43; constants[101] = (83 + 16 - -56 + 76) ^ ((0x48 ^ 0x61) << (" ".length() << " ".length())); constants[102] = 9 ^ 0x78; constants[103] = (114 + 93 - 96 + 20) ^ ((0x68 ^ 9) << " ".length()); constants[104] = (0xA0 ^ 0xAF) << "   ".length(); constants[105] = ((("   ".length()) << ((0x29 ^ 0x2C))) ^ (0xDB ^ 0xB0)) << "   ".length(); constants[106] = 0x6E ^ 7; constants[107] = 0x7C ^ 0x25; constants[108] = ((0x41 ^ 0x32) ^ (((0x16 ^ 0x1F) << (" ".length() << " ".length())))); constants[109] = (0x85 ^ 0xB8) << " ".length(); constants[110] = ((108 + 84 - 159 + 98) ^ (((0x53 ^ 2) << " ".length()))) << " ".length(); constants[111] = (0x8A ^ 0xB1) << " ".length(); constants[112] = (((" ".length()) << ((" ".length()) << (" ".length() << " ".length()))) ^ (0x19 ^ 0x14)) << " ".length(); constants[113] = 0x67 ^ 0x5C; constants[114] = (0x9B ^ 0x94) << (" ".length() << " ".length()); constants[115] = (0x80 ^ 0x9F) << " ".length(); constants[116] = 0x13 ^ 0x2C; constants[117] = " ".length() << ("   ".length() << " ".length()); constants[118] = (((0xB8 ^ 0xC1) ^ (((((7 ^ 0xA) << "   ".length())))))) << (" ".length() << " ".length()); constants[119] = 0x15 ^ 0x50; constants[120] = (0xE0 ^ 0xC3) << " ".length(); constants[121] = (((9 ^ 0x58) ^ (((0xBC ^ 0xA1) << (" ".length() << " ".length()))))) << " ".length(); constants[122] = ((2 + 56 - 36 + 149) ^ ((0x89 ^ 0x9E) << "   ".length())) << (" ".length() << " ".length()); constants[123] = (((0x19 ^ 0x36) << " ".length()) ^ (0x49 ^ 0x3E)) << " ".length(); constants[124] = ((((0x15 ^ 0x32) ^ ((" ".length()) << (0xA7 ^ 0xA2)))) << (" ".length() << (" ".length() << " ".length()))); constants[125] = ((0x20 ^ 7) ^ (((0xAB ^ 0xB4) << (" ".length() << " ".length())))); constants[126] = (((17 + 84 - -51 + 37)) ^ (((0xC1 ^ 0x94) << " ".length()))) << (" ".length() << " ".length()); constants[127] = 0xF4 ^ 0xA9; constants[128] = (0x36 ^ 0x19) << " ".length(); constants[129] = ((0xBE ^ 0xAB) << " ".length()) ^ (0x77 ^ 2); constants[130] = "   ".length() << (0x30 ^ 0x35); }
   /**
    * Returns all static state to its unloaded values. constants and queue become null, so
    * cinitclone must run again before the constructor or runSyncLoop can be used.
    */
   public static void clears() { running = false; verified = false; queue = null; titleSent = false; constants = null; }
   static { Static.regClass(20); cinitclone(); }
}
