/*
 * Runs a background polling loop that fetches a message block and an item catalog from a server,
 * then installs the catalog into ItemTable. Each round waits, opens a socket, and sends a title
 * line unless an earlier reply was accepted. It then checks the server's first reply against a
 * Blowfish-decrypted expected string and, on a match, reads the message, item-name and catalog
 * lines in a fixed order. The static flags running, authenticated and requested carry state
 * between rounds. Every host, key, separator and status text is built from byte values taken out
 * of the constants table, so that table must be filled before any constructor or loop call.
 */
package app.net8;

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
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerLink6 {
   /**
    * Taken from constants[0..6] by the constructor's type switch; stays 0 for any other type.
    */
   public int mode;
   public int slot;
   public int index;
   public String label;
   public boolean enabled;
   public int size;
   public int count;
   /**
    * Loop condition of runSyncLoop; set false only after a catalog has been parsed and installed,
    * which ends polling.
    */
   public static boolean running;
   /**
    * Kept across rounds: once a reply matches, later rounds skip sending the title line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed item names from each accepted round; cinitclone creates it and clears
    * sets it to null.
    */
   public static StringList items;
   /**
    * Set when the title line is first sent; while false, each round starts by calling
    * Session.showHelp.
    */
   public static boolean requested;
   /**
    * Lookup table read by index throughout the class; filled by initConstants and set to null by
    * clears.
    */
   private static int[] constants;

   static {
      // Registers with the Static helper before the tables are built.
      Static.regClass(20);
      cinitclone();
   }

   /**
    * Fills the constants table before creating items; the constructor and runSyncLoop both read
    * the table, so it must exist first.
    */
   public static void cinitclone() {
      initConstants();
      items = new StringList();
   }

   /**
    * Copies the arguments into fields and picks mode from constants by type, e.g. type 3 reads
    * constants[3] and gives mode 643.
    */
   public ServerLink6(int type, int slot, int index, String label, int size, boolean enabled) {
      // Types 0 to 6 map to the table entry of the same index; there is no default branch, so
      // other values keep mode at 0.
      switch(type) {
      case 0:
         this.mode = constants[0];
         break;
      case 1:
         this.mode = constants[1];
         break;
      case 2:
         this.mode = constants[2];
         break;
      case 3:
         this.mode = constants[3];
         break;
      case 4:
         this.mode = constants[4];
         break;
      case 5:
         this.mode = constants[5];
         break;
      case 6:
         this.mode = constants[6];
      }

      this.slot = slot;
      this.index = index;
      this.label = label;
      this.size = size;
      this.enabled = enabled;
   }

   // Polls the server while running is set; a fully received catalog clears the flag.
   public static void runSyncLoop() {
      // Each round either finishes the catalog install and clears running, or fails and retries
      // after the next sleep.
      while(running) {
         try {
            // Help is shown only until the first title line has been sent, since that send sets
            // requested.
            if (!requested) {
               Session.showHelp();
            }

            // Fixed 3120 ms pause before each connection attempt, including the first, so a
            // failing server is polled at that rate rather than in a tight loop.
            Thread.sleep(3120L);
            // Builds the Blowfish key as a string from sixteen table bytes; each pair starts with
            // constants[8], which holds 0.
            String key = StringDecoder.packBytes(new byte[]{
               (byte)constants[8], (byte)constants[10], (byte)constants[8], (byte)constants[13],
               (byte)constants[8], (byte)constants[10], (byte)constants[8], (byte)constants[18],
               (byte)constants[8], (byte)constants[21], (byte)constants[8], (byte)constants[24],
               (byte)constants[8], (byte)constants[27], (byte)constants[8], (byte)constants[13]});
            // The host name is decrypted at run time from table bytes using the key built just
            // above.
            String host = StringDecoder.decryptBlowfish(key, StringDecoder.packBytes(new byte[]{
               (byte)constants[8], (byte)constants[31], (byte)constants[8], (byte)constants[32],
               (byte)constants[8], (byte)constants[33], (byte)constants[8], (byte)constants[34],
               (byte)constants[8], (byte)constants[35], (byte)constants[8], (byte)constants[31],
               (byte)constants[8], (byte)constants[36], (byte)constants[8], (byte)constants[37],
               (byte)constants[8], (byte)constants[39], (byte)constants[8], (byte)constants[42],
               (byte)constants[8], (byte)constants[34], (byte)constants[8], (byte)constants[10],
               (byte)constants[8], (byte)constants[49], (byte)constants[8], (byte)constants[52],
               (byte)constants[8], (byte)constants[55], (byte)constants[8], (byte)constants[58],
               (byte)constants[8], (byte)constants[34], (byte)constants[8], (byte)constants[63],
               (byte)constants[8], (byte)constants[66], (byte)constants[8], (byte)constants[69],
               (byte)constants[8], (byte)constants[72], (byte)constants[8], (byte)constants[34],
               (byte)constants[8], (byte)constants[77], (byte)constants[8], (byte)constants[77]}));
            // Port number comes from constants[80], which holds 6666.
            int port = constants[80];

            // try-with-resources closes the socket whether the round succeeds or throws, so each
            // round uses a fresh connection.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // constants[9] holds 1, so auto-flush is on and println reaches the socket right
               // away, before the reader blocks waiting for a reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[9] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The title line goes out only while no earlier reply has been accepted; requested
               // is set here and never cleared by the loop.
               if (!authenticated) {
                  writer.println(Protocol.title);
                  requested = constants[9] != 0;
               }

               // A closed stream makes readLine return null and trim throw, which the outer catch
               // reports as a failed round.
               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.packBytes(new byte[]{
                  (byte)constants[8], (byte)constants[27], (byte)constants[8], (byte)constants[81],
                  (byte)constants[8], (byte)constants[72], (byte)constants[8], (byte)constants[27],
                  (byte)constants[8], (byte)constants[81], (byte)constants[8], (byte)constants[13],
                  (byte)constants[8], (byte)constants[10], (byte)constants[8], (byte)constants[24]});
               String replyCipher = StringDecoder.packBytes(new byte[]{
                  (byte)constants[8], (byte)constants[49], (byte)constants[8], (byte)constants[82],
                  (byte)constants[8], (byte)constants[83], (byte)constants[8], (byte)constants[84],
                  (byte)constants[8], (byte)constants[83], (byte)constants[8], (byte)constants[85],
                  (byte)constants[8], (byte)constants[86], (byte)constants[8], (byte)constants[87],
                  (byte)constants[8], (byte)constants[88], (byte)constants[8], (byte)constants[34],
                  (byte)constants[8], (byte)constants[69], (byte)constants[8], (byte)constants[77]});
               // Authentication is a plain string equality check of the trimmed reply against a
               // decrypted expected value; a mismatch resets the flag to false.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyCipher));
               if (authenticated) {
                  // After acceptance the server sends, in order: title, line count, that many body
                  // lines, footer, catalog line, item-name line.
                  String title = reader.readLine();
                  String lineCountText = reader.readLine();
                  // A count that is not an integer throws NumberFormatException, which reaches the
                  // outer catch.
                  int lineCount = Integer.parseInt(lineCountText);
                  StringBuffer body = new StringBuffer();

                  // constants[8] is 0, so this runs lineCount times, e.g. a count of 3 reads three
                  // body lines.
                  for(int line = constants[8]; line < lineCount; ++line) {
                     String text = reader.readLine();
                     // A stream that ends early stops the body read; the footer and later reads
                     // then see null.
                     if (text == null) {
                        break;
                     }

                     // Each body line is followed by a decrypted separator, including the last
                     // one, so three lines give three separators.
                     StringBuffer appended = body.append(text);
                     String separatorKey = StringDecoder.packBytes(new byte[]{
                        (byte)constants[8], (byte)constants[30], (byte)constants[8], (byte)constants[89],
                        (byte)constants[8], (byte)constants[81], (byte)constants[8], (byte)constants[90],
                        (byte)constants[8], (byte)constants[58], (byte)constants[8], (byte)constants[10],
                        (byte)constants[8], (byte)constants[89], (byte)constants[8], (byte)constants[91]});
                     String separatorCipher = StringDecoder.packBytes(new byte[]{
                        (byte)constants[8], (byte)constants[92], (byte)constants[8], (byte)constants[93],
                        (byte)constants[8], (byte)constants[21], (byte)constants[8], (byte)constants[94],
                        (byte)constants[8], (byte)constants[10], (byte)constants[8], (byte)constants[63],
                        (byte)constants[8], (byte)constants[55], (byte)constants[8], (byte)constants[35],
                        (byte)constants[8], (byte)constants[95], (byte)constants[8], (byte)constants[13],
                        (byte)constants[8], (byte)constants[96], (byte)constants[8], (byte)constants[77]});
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, separatorCipher));
                  }

                  // Title, joined body and footer are queued into Results.messages3 as three
                  // consecutive elements in that order.
                  String footer = reader.readLine();
                  Results.messages3.addElement(title);
                  Results.messages3.addElement(body.toString());
                  Results.messages3.addElement(footer);
                  // The catalog line is read before the item-name line, although the item names
                  // are processed first.
                  String catalogData = reader.readLine();
                  String itemData = reader.readLine();
                  // Key and cipher for the list delimiter use the same table indices as catalogKey
                  // and catalogCipher below, so both lines are split on the same string.
                  String listKey = StringDecoder.packBytes(new byte[]{
                     (byte)constants[8], (byte)constants[21], (byte)constants[8], (byte)constants[30],
                     (byte)constants[8], (byte)constants[24], (byte)constants[8], (byte)constants[97],
                     (byte)constants[8], (byte)constants[30], (byte)constants[8], (byte)constants[13],
                     (byte)constants[8], (byte)constants[98], (byte)constants[8], (byte)constants[58]});
                  String listCipher = StringDecoder.packBytes(new byte[]{
                     (byte)constants[8], (byte)constants[24], (byte)constants[8], (byte)constants[49],
                     (byte)constants[8], (byte)constants[99], (byte)constants[8], (byte)constants[35],
                     (byte)constants[8], (byte)constants[39], (byte)constants[8], (byte)constants[24],
                     (byte)constants[8], (byte)constants[31], (byte)constants[8], (byte)constants[37],
                     (byte)constants[8], (byte)constants[97], (byte)constants[8], (byte)constants[92],
                     (byte)constants[8], (byte)constants[69], (byte)constants[8], (byte)constants[77]});
                  String[] itemNames = Network.split(itemData, StringDecoder.decryptBlowfish(listKey, listCipher));

                  // Names are trimmed and appended to items; nothing is removed, so the list grows
                  // with each accepted round.
                  for(int i = constants[8]; i < itemNames.length; ++i) {
                     items.addElement(itemNames[i].trim());
                  }

                  // Clears the active dialog before the catalog parse, so this happens even if
                  // parsing fails.
                  Session.activeDialog = null;

                  // Parse errors here are reported through a status message instead of the outer
                  // catch, and running stays true, so the next round fetches again.
                  try {
                     String catalogKey = StringDecoder.packBytes(new byte[]{
                        (byte)constants[8], (byte)constants[21], (byte)constants[8], (byte)constants[30],
                        (byte)constants[8], (byte)constants[24], (byte)constants[8], (byte)constants[97],
                        (byte)constants[8], (byte)constants[30], (byte)constants[8], (byte)constants[13],
                        (byte)constants[8], (byte)constants[98], (byte)constants[8], (byte)constants[58]});
                     String catalogCipher = StringDecoder.packBytes(new byte[]{
                        (byte)constants[8], (byte)constants[24], (byte)constants[8], (byte)constants[49],
                        (byte)constants[8], (byte)constants[99], (byte)constants[8], (byte)constants[35],
                        (byte)constants[8], (byte)constants[39], (byte)constants[8], (byte)constants[24],
                        (byte)constants[8], (byte)constants[31], (byte)constants[8], (byte)constants[37],
                        (byte)constants[8], (byte)constants[97], (byte)constants[8], (byte)constants[92],
                        (byte)constants[8], (byte)constants[69], (byte)constants[8], (byte)constants[77]});
                     // Parsed values go into new arrays first, so a bad entry throws before any
                     // ItemTable field is replaced.
                     String[] entries = Network.split(catalogData, StringDecoder.decryptBlowfish(catalogKey, catalogCipher));
                     String[] newNames = new String[entries.length];
                     String[] newValues = new String[entries.length];
                     short[] newWeights = new short[entries.length];
                     byte[] newLevels = new byte[entries.length];
                     int[] newIds = new int[entries.length];

                     // Each entry is split into at least four fields, e.g. a<sep>b<sep>12<sep>3
                     // gives name a, value b, weight 12 and level 3; fewer fields throw
                     // ArrayIndexOutOfBoundsException.
                     for(int i = constants[8]; i < entries.length; ++i) {
                        String entry = entries[i].trim();
                        String fieldKey = StringDecoder.packBytes(new byte[]{
                           (byte)constants[8], (byte)constants[100], (byte)constants[8], (byte)constants[10],
                           (byte)constants[8], (byte)constants[90], (byte)constants[8], (byte)constants[98],
                           (byte)constants[8], (byte)constants[30], (byte)constants[8], (byte)constants[10],
                           (byte)constants[8], (byte)constants[72], (byte)constants[8], (byte)constants[27]});
                        String fieldCipher = StringDecoder.packBytes(new byte[]{
                           (byte)constants[8], (byte)constants[58], (byte)constants[8], (byte)constants[101],
                           (byte)constants[8], (byte)constants[82], (byte)constants[8], (byte)constants[27],
                           (byte)constants[8], (byte)constants[30], (byte)constants[8], (byte)constants[24],
                           (byte)constants[8], (byte)constants[102], (byte)constants[8], (byte)constants[103],
                           (byte)constants[8], (byte)constants[104], (byte)constants[8], (byte)constants[88],
                           (byte)constants[8], (byte)constants[30], (byte)constants[8], (byte)constants[77]});
                        String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, fieldCipher));
                        newNames[i] = fields[constants[8]];
                        newValues[i] = fields[constants[9]];
                        // constants[11] and constants[12] hold 2 and 3; parseShort and parseByte
                        // throw on values outside their range, e.g. a level of 200.
                        newWeights[i] = Short.parseShort(fields[constants[11]]);
                        newLevels[i] = Byte.parseByte(fields[constants[12]]);
                        // Ids are just the entry positions 0, 1, 2, … in catalog order.
                        newIds[i] = i;
                     }

                     // All five ItemTable arrays are swapped in together, then saved, so they
                     // share one length and index order.
                     ItemTable.names = newNames;
                     ItemTable.values = newValues;
                     ItemTable.weights = newWeights;
                     ItemTable.levels = newLevels;
                     ItemTable.ids = newIds;
                     ItemTable.saveTable();
                     // After the table is saved, synced records are cleared and the session reset
                     // before the HUD is shown again.
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // constants[8] is 0, so this sets running to false and the loop ends after
                     // this round.
                     running = constants[8] != 0;
                  } catch (Exception e) {
                     // Reached on any parse or save failure inside the catalog block; the tables
                     // keep their old arrays if the failure came before the swap.
                     String errorKey = StringDecoder.packBytes(new byte[]{
                        (byte)constants[8], (byte)constants[97], (byte)constants[8], (byte)constants[91],
                        (byte)constants[8], (byte)constants[72], (byte)constants[8], (byte)constants[91],
                        (byte)constants[8], (byte)constants[97], (byte)constants[8], (byte)constants[72],
                        (byte)constants[8], (byte)constants[98], (byte)constants[8], (byte)constants[21]});
                     Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(new byte[]{
                        (byte)constants[8], (byte)constants[106], (byte)constants[8], (byte)constants[42],
                        (byte)constants[8], (byte)constants[98], (byte)constants[8], (byte)constants[89],
                        (byte)constants[8], (byte)constants[107], (byte)constants[8], (byte)constants[74],
                        (byte)constants[8], (byte)constants[52], (byte)constants[8], (byte)constants[108],
                        (byte)constants[8], (byte)constants[55], (byte)constants[8], (byte)constants[109],
                        (byte)constants[8], (byte)constants[98], (byte)constants[8], (byte)constants[84],
                        (byte)constants[8], (byte)constants[110], (byte)constants[8], (byte)constants[13],
                        (byte)constants[8], (byte)constants[13], (byte)constants[8], (byte)constants[58],
                        (byte)constants[8], (byte)constants[13], (byte)constants[8], (byte)constants[69],
                        (byte)constants[8], (byte)constants[74], (byte)constants[8], (byte)constants[83],
                        (byte)constants[8], (byte)constants[111], (byte)constants[8], (byte)constants[92],
                        (byte)constants[8], (byte)constants[39], (byte)constants[8], (byte)constants[107],
                        (byte)constants[8], (byte)constants[37], (byte)constants[8], (byte)constants[85],
                        (byte)constants[8], (byte)constants[30], (byte)constants[8], (byte)constants[100],
                        (byte)constants[8], (byte)constants[49], (byte)constants[8], (byte)constants[102],
                        (byte)constants[8], (byte)constants[55], (byte)constants[8], (byte)constants[39],
                        (byte)constants[8], (byte)constants[108], (byte)constants[8], (byte)constants[109],
                        (byte)constants[8], (byte)constants[13], (byte)constants[8], (byte)constants[87],
                        (byte)constants[8], (byte)constants[52], (byte)constants[8], (byte)constants[89],
                        (byte)constants[8], (byte)constants[52], (byte)constants[8], (byte)constants[107],
                        (byte)constants[8], (byte)constants[111], (byte)constants[8], (byte)constants[33],
                        (byte)constants[8], (byte)constants[84], (byte)constants[8], (byte)constants[77]})));
                  }
               } else {
                  // On a rejected reply the server's next line is shown as the status text.
                  Session.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, read and parse-count failures end up here; the stack trace is printed
               // and a decrypted failure status is shown, then the loop retries.
               e.printStackTrace();
               String failureKey = StringDecoder.packBytes(new byte[]{
                  (byte)constants[8], (byte)constants[30], (byte)constants[8], (byte)constants[21],
                  (byte)constants[8], (byte)constants[98], (byte)constants[8], (byte)constants[18],
                  (byte)constants[8], (byte)constants[89], (byte)constants[8], (byte)constants[27],
                  (byte)constants[8], (byte)constants[10], (byte)constants[8], (byte)constants[21]});
               Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(new byte[]{
                  (byte)constants[8], (byte)constants[31], (byte)constants[8], (byte)constants[109],
                  (byte)constants[8], (byte)constants[103], (byte)constants[8], (byte)constants[124],
                  (byte)constants[8], (byte)constants[42], (byte)constants[8], (byte)constants[103],
                  (byte)constants[8], (byte)constants[99], (byte)constants[8], (byte)constants[100],
                  (byte)constants[8], (byte)constants[88], (byte)constants[8], (byte)constants[106],
                  (byte)constants[8], (byte)constants[97], (byte)constants[8], (byte)constants[34],
                  (byte)constants[8], (byte)constants[21], (byte)constants[8], (byte)constants[98],
                  (byte)constants[8], (byte)constants[123], (byte)constants[8], (byte)constants[34],
                  (byte)constants[8], (byte)constants[89], (byte)constants[8], (byte)constants[18],
                  (byte)constants[8], (byte)constants[108], (byte)constants[8], (byte)constants[96],
                  (byte)constants[8], (byte)constants[120], (byte)constants[8], (byte)constants[110],
                  (byte)constants[8], (byte)constants[95], (byte)constants[8], (byte)constants[74],
                  (byte)constants[8], (byte)constants[94], (byte)constants[8], (byte)constants[95],
                  (byte)constants[8], (byte)constants[83], (byte)constants[8], (byte)constants[120],
                  (byte)constants[8], (byte)constants[91], (byte)constants[8], (byte)constants[52],
                  (byte)constants[8], (byte)constants[120], (byte)constants[8], (byte)constants[88],
                  (byte)constants[8], (byte)constants[58], (byte)constants[8], (byte)constants[35],
                  (byte)constants[8], (byte)constants[79], (byte)constants[8], (byte)constants[37],
                  (byte)constants[8], (byte)constants[108], (byte)constants[8], (byte)constants[58],
                  (byte)constants[8], (byte)constants[24], (byte)constants[8], (byte)constants[85],
                  (byte)constants[8], (byte)constants[35], (byte)constants[8], (byte)constants[106],
                  (byte)constants[8], (byte)constants[13], (byte)constants[8], (byte)constants[39],
                  (byte)constants[8], (byte)constants[121], (byte)constants[8], (byte)constants[55],
                  (byte)constants[8], (byte)constants[69], (byte)constants[8], (byte)constants[87],
                  (byte)constants[8], (byte)constants[81], (byte)constants[8], (byte)constants[123],
                  (byte)constants[8], (byte)constants[100], (byte)constants[8], (byte)constants[95],
                  (byte)constants[8], (byte)constants[21], (byte)constants[8], (byte)constants[69],
                  (byte)constants[8], (byte)constants[77], (byte)constants[8], (byte)constants[77]})));
            }
         } catch (InterruptedException e) {
            // Restores the interrupt flag cleared by sleep and leaves the loop, so interrupting
            // the thread is a way to stop polling besides clearing running.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception e) {
            // retry on the next round
         }
      }

   }

   /**
    * Builds the 131-entry table read elsewhere: entries 0 to 6 feed the constructor, 8, 9, 11 and
    * 12 serve as 0, 1, 2 and 3, 80 is the port, and the rest are byte values packed into keys and
    * cipher texts.
    */
   private static void initConstants() {
      constants = new int[131];
      constants[0] = 647;
      constants[1] = 1182;
      constants[2] = 1181;
      constants[3] = 643;
      constants[4] = 645;
      constants[5] = 676;
      constants[6] = 1119;
      constants[7] = 16;
      constants[8] = 0;
      constants[9] = 1;
      constants[10] = 55;
      constants[11] = 2;
      constants[12] = 3;
      constants[13] = 50;
      constants[14] = 4;
      constants[15] = 5;
      constants[16] = 6;
      constants[17] = 7;
      constants[18] = 102;
      constants[19] = 8;
      constants[20] = 9;
      constants[21] = 100;
      constants[22] = 10;
      constants[23] = 11;
      constants[24] = 51;
      constants[25] = 12;
      constants[26] = 13;
      constants[27] = 54;
      constants[28] = 14;
      constants[29] = 15;
      constants[30] = 48;
      constants[31] = 83;
      constants[32] = 73;
      constants[33] = 75;
      constants[34] = 119;
      constants[35] = 80;
      constants[36] = 110;
      constants[37] = 106;
      constants[38] = 17;
      constants[39] = 84;
      constants[40] = 18;
      constants[41] = 19;
      constants[42] = 71;
      constants[43] = 20;
      constants[44] = 21;
      constants[45] = 22;
      constants[46] = 23;
      constants[47] = 24;
      constants[48] = 25;
      constants[49] = 108;
      constants[50] = 26;
      constants[51] = 27;
      constants[52] = 116;
      constants[53] = 28;
      constants[54] = 29;
      constants[55] = 109;
      constants[56] = 30;
      constants[57] = 31;
      constants[58] = 52;
      constants[59] = 32;
      constants[60] = 33;
      constants[61] = 34;
      constants[62] = 35;
      constants[63] = 111;
      constants[64] = 36;
      constants[65] = 37;
      constants[66] = 107;
      constants[67] = 38;
      constants[68] = 39;
      constants[69] = 103;
      constants[70] = 40;
      constants[71] = 41;
      constants[72] = 56;
      constants[73] = 42;
      constants[74] = 43;
      constants[75] = 44;
      constants[76] = 45;
      constants[77] = 61;
      constants[78] = 46;
      constants[79] = 47;
      constants[80] = 6666;
      constants[81] = 98;
      constants[82] = 72;
      constants[83] = 115;
      constants[84] = 77;
      constants[85] = 117;
      constants[86] = 90;
      constants[87] = 81;
      constants[88] = 79;
      constants[89] = 49;
      constants[90] = 97;
      constants[91] = 57;
      constants[92] = 104;
      constants[93] = 86;
      constants[94] = 121;
      constants[95] = 78;
      constants[96] = 85;
      constants[97] = 53;
      constants[98] = 99;
      constants[99] = 114;
      constants[100] = 101;
      constants[101] = 67;
      constants[102] = 113;
      constants[103] = 65;
      constants[104] = 120;
      constants[105] = 88;
      constants[106] = 105;
      constants[107] = 89;
      constants[108] = 87;
      constants[109] = 122;
      constants[110] = 66;
      constants[111] = 118;
      constants[112] = 58;
      constants[113] = 59;
      constants[114] = 60;
      constants[115] = 62;
      constants[116] = 63;
      constants[117] = 64;
      constants[118] = 68;
      constants[119] = 69;
      constants[120] = 70;
      constants[121] = 74;
      constants[122] = 76;
      constants[123] = 82;
      constants[124] = 112;
      constants[125] = 91;
      constants[126] = 92;
      constants[127] = 93;
      constants[128] = 94;
      constants[129] = 95;
      constants[130] = 96;
   }

   /**
    * Resets the static state to defaults and drops items and the table; cinitclone must run again
    * before any constructor or runSyncLoop call, since both read constants.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      items = null;
      requested = false;
      constants = null;
   }
}
