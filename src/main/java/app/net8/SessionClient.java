/*
 * Runs a polling client that connects to a server over a socket and checks the server's first
 * reply line against an expected string. On a match it reads a message block, an entry list and a
 * row table into shared static state. run loops with a fixed sleep, and builds every string it
 * needs at run time by passing packed byte arrays to TextCipher.decryptBlowfish. It reads the
 * server's lines in a fixed order, fills MessageStore, entries and ItemTable's parallel arrays,
 * then refreshes the views and sets running so the loop ends. The static initializer fills the
 * constants table that run reads everywhere; clears nulls that table, so cinitclone has to run
 * again before run.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SessionClient {
   public InetStructure nodes;
   public int port;
   public int requestTtl;
   public int mode;
   public String prefix = "";
   /**
    * Loop flag for run: the loop keeps going while this differs from the truth value of
    * constants[1], and the successful load stores exactly that value here to stop it.
    */
   public static boolean running;
   /**
    * Holds whether the last reply line matched the decrypted expected string; it also decides, on
    * the next pass, whether the greeting is sent again.
    */
   public static boolean authenticated;
   /**
    * Trimmed entries from the last successful load, replaced by a new list on each such load
    * rather than added to.
    */
   public static ItemList entries;
   /**
    * Set once the greeting has been sent; run compares it before each sleep to decide whether
    * MainView.showRetry is called, and run itself never sets it back.
    */
   public static boolean connected;
   /**
    * Number table filled by initConstants and read by run for byte-array contents, the port,
    * boolean flags and array indices; it is null after clears until cinitclone runs.
    */
   private static int[] constants;

   static {
      // Static.regClass runs first, then cinitclone builds the table and an empty entry list, so
      // both exist before any code reads them.
      Static.regClass(24);
      cinitclone();
   }

   /**
    * Rebuilds the constant table before the entry list, the same order the static initializer
    * uses; after clears, calling this is what makes run usable again.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ItemList();
   }

   // Polls the server until the item table has been loaded.
   public static void run() {
      // Each pass makes one full connect, read and parse attempt; a pass that fails anywhere
      // leaves running unchanged, so the next pass simply tries again.
      while(running != (constants[1] != 0)) {
         try {
            // The retry view is shown only while connected still equals the flag value, that is,
            // before any pass has sent the greeting.
            if(connected == (constants[1] != 0)) {
               MainView.showRetry();
            }

            // The pause comes before the connect, so even the first attempt waits about three
            // seconds, and failures repeat at that same pace.
            Thread.sleep(3120L);
            // The server address is rebuilt from two packed byte arrays on every pass; each array
            // holds constants[1] in every even slot and a table entry in every odd slot.
            String address = TextCipher.decryptBlowfish(TextCipher.packBytes(new byte[]{
                  (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6],
                  (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11],
                  (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17],
                  (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6]}),
                  TextCipher.packBytes(new byte[]{
                  (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25],
                  (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27],
                  (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24],
                  (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30],
                  (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35],
                  (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3],
                  (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45],
                  (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51],
                  (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56],
                  (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62],
                  (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27],
                  (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]}));
            // The port comes straight from the constant table, not from the decrypted text.
            int serverPort = constants[73];

            try {
               // Kept outside the inner try so the failure handler below can close the socket when
               // one was opened.
               Socket socket = null;

               try {
                  socket = SocketOpener.openSocket(address, serverPort);
                  OutputStream output = socket.getOutputStream();
                  // The autoflush flag comes from constants[2]; with autoflush on, println pushes
                  // the greeting out at once, before the blocking readLine below waits for the
                  // reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The greeting is sent only while authenticated equals the flag value, and
                  // connected is set right after it, which stops the retry view on later passes.
                  if(authenticated == (constants[1] != 0)) {
                     writer.println(Protocol.greeting);
                     connected = constants[2] != 0;
                  }

                  // If the server closes the stream, readLine returns null and trim throws
                  // NullPointerException; the handler below then closes the socket and the outer
                  // catch shows the failure message.
                  String reply = reader.readLine().trim();
                  String expected = TextCipher.decryptBlowfish(TextCipher.packBytes(new byte[]{
                        (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74],
                        (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20],
                        (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6],
                        (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17]}),
                        TextCipher.packBytes(new byte[]{
                        (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75],
                        (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77],
                        (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78],
                        (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80],
                        (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27],
                        (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]}));
                  // The reply is trimmed but the expected string is not, so the match is exact
                  // apart from surrounding spaces in the reply.
                  authenticated = reply.equals(expected);
                  // One branch parses the full payload and the else branch shows the server's next
                  // line instead; which one runs follows from the comparison just stored.
                  if(authenticated != (constants[1] != 0)) {
                     String title = reader.readLine();
                     // The server must send the line count as a plain decimal integer; any other
                     // text throws NumberFormatException, which ends the pass through the failure
                     // handlers. A count no higher than the start index leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int i = constants[1]; i < lineCount; ++i) {
                        // append returns the same buffer, so line and body are one object and the
                        // separator is added after every line. For example, lines "a" and "b" give
                        // "a", separator, "b", separator, with a separator after the last line as
                        // well.
                        StringBuffer line = body.append(reader.readLine());
                        // The separator is decrypted again on every loop step; its value does not
                        // depend on i.
                        String separator = TextCipher.decryptBlowfish(TextCipher.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82],
                              (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83],
                              (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3],
                              (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84]}),
                              TextCipher.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86],
                              (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87],
                              (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56],
                              (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28],
                              (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6],
                              (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70]}));
                        line.append(separator);
                     }

                     // The footer is read only after exactly lineCount body lines, so the server
                     // must send that many lines or later reads get the wrong line.
                     String footer = reader.readLine();
                     // Title, body and footer are appended as three consecutive elements; this
                     // method never clears MessageStore.items, so each pass that gets this far
                     // adds another triple.
                     MessageStore.items.addElement(title);
                     MessageStore.items.addElement(body.toString());
                     MessageStore.items.addElement(footer);
                     // The table line comes before the entry line on the wire, but the entries are
                     // parsed first below.
                     String tableData = reader.readLine();
                     String entryData = reader.readLine();
                     // The entry list is split on the same decrypted separator that later splits
                     // the table into rows; both calls build identical byte arrays.
                     String[] entryParts = TextSplitter.split(entryData, TextCipher.decryptBlowfish(TextCipher.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23],
                           (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90],
                           (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6],
                           (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]}),
                           TextCipher.packBytes(new byte[]{
                           (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42],
                           (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28],
                           (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17],
                           (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30],
                           (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85],
                           (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));

                     // Entries are added to a list started afresh, so a repeated pass does not
                     // add them again, and each one is trimmed.
                     entries = new ItemList();
                     for(int i = constants[1]; i < entryParts.length; ++i) {
                        entries.addElement(entryParts[i].trim());
                     }

                     // The active dialog is cleared before the table is parsed, so it stays
                     // cleared even if the parse fails.
                     MainView.activeDialog = null;

                     try {
                        // A failure anywhere in this try block, whether during splitting, parsing
                        // or the view refreshes, is reported through MainView.showMessage, and
                        // running stays unchanged so the loop tries again.
                        String[] rows = TextSplitter.split(tableData, TextCipher.decryptBlowfish(TextCipher.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23],
                              (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90],
                              (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6],
                              (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]}),
                              TextCipher.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42],
                              (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28],
                              (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17],
                              (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30],
                              (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85],
                              (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
                        // All five parallel arrays are replaced with new ones of the row count, so
                        // row i in each array describes the same item.
                        ItemTable.names = new String[rows.length];
                        ItemTable.addresses = new String[rows.length];
                        ItemTable.ports = new short[rows.length];
                        ItemTable.types = new byte[rows.length];
                        ItemTable.ids = new int[rows.length];

                        // If a row fails to parse, the rows before it stay filled and the later
                        // slots keep their defaults: null names and addresses, zero ports, types
                        // and ids.
                        for(int i = constants[1]; i < rows.length; ++i) {
                           String row = rows[i].trim();
                           // Each trimmed row is split into fields on a different decrypted
                           // separator from the one used between rows.
                           String[] fields = TextSplitter.split(row, TextCipher.decryptBlowfish(TextCipher.packBytes(new byte[]{
                                 (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3],
                                 (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91],
                                 (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3],
                                 (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20]}),
                                 TextCipher.packBytes(new byte[]{
                                 (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94],
                                 (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20],
                                 (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17],
                                 (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96],
                                 (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81],
                                 (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70]})));
                           // Fields are picked by the indices stored in constants[1], [2], [4] and
                           // [5]; a row with too few fields throws ArrayIndexOutOfBoundsException,
                           // which the catch below reports.
                           ItemTable.names[i] = fields[constants[1]];
                           ItemTable.addresses[i] = fields[constants[2]];
                           // Short.parseShort throws NumberFormatException for text that is not a
                           // number or lies outside -32768 to 32767, so a port of 40000 stops the
                           // whole table load.
                           ItemTable.ports[i] = Short.parseShort(fields[constants[4]]);
                           ItemTable.types[i] = Byte.parseByte(fields[constants[5]]);
                           // The id is the row's position in the received table, not a value sent
                           // by the server.
                           ItemTable.ids[i] = i;
                        }

                        // The refresh calls run only after every row has parsed, and running is
                        // set last, so the loop ends only when the table load, the store reset and
                        // the screen setup have all finished without throwing.
                        ItemTable.refresh();
                        RecordSync.resetStore();
                        MainView.reset();
                        MainView.display.initScreens();
                        // This stores the same truth value that the loop condition compares
                        // against, which ends run after this pass.
                        running = constants[1] != 0;
                     } catch (Exception e) {
                        // Reports a failed table load with a fixed decrypted message; the entries
                        // and message triple added earlier in this pass stay in place.
                        MainView.showMessage(TextCipher.decryptBlowfish(TextCipher.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84],
                              (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84],
                              (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65],
                              (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14]}),
                              TextCipher.packBytes(new byte[]{
                              (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35],
                              (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82],
                              (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67],
                              (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101],
                              (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102],
                              (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77],
                              (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6],
                              (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51],
                              (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62],
                              (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76],
                              (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85],
                              (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100],
                              (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78],
                              (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93],
                              (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95],
                              (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32],
                              (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102],
                              (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80],
                              (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82],
                              (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100],
                              (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26],
                              (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70]})));
                     }
                  } else {
                     // On a mismatch the server's next line is shown as the message, and the loop
                     // retries after the usual pause.
                     MainView.showMessage(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // The socket is closed before rethrowing, and an exception from close is
                  // attached to the first failure as a suppressed exception instead of replacing
                  // it.
                  if(socket != null) {
                     try {
                        socket.close();
                     } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                     }
                  }

                  // Exceptions go on to the catch below; an Error is caught by neither Exception
                  // handler and leaves run altogether.
                  throw failure;
               }

               // The socket is closed on the normal path only after all reads and parsing are
               // done, since the reader and writer depend on it.
               if(socket != null) {
                  socket.close();
               }
            } catch (Exception e) {
               // Any connect, read or protocol failure prints its stack trace and shows a fixed
               // decrypted message; running is untouched, so the loop keeps trying.
               e.printStackTrace();
               String message = TextCipher.decryptBlowfish(TextCipher.packBytes(new byte[]{
                     (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14],
                     (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11],
                     (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20],
                     (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14]}),
                     TextCipher.packBytes(new byte[]{
                     (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102],
                     (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117],
                     (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96],
                     (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93],
                     (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99],
                     (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27],
                     (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91],
                     (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27],
                     (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11],
                     (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89],
                     (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103],
                     (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67],
                     (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88],
                     (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113],
                     (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45],
                     (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81],
                     (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28],
                     (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30],
                     (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51],
                     (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78],
                     (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99],
                     (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32],
                     (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48],
                     (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80],
                     (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116],
                     (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88],
                     (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62],
                     (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]}));
               MainView.showMessage(message);
            }
         } catch (Exception ignored) {
            // a failed cycle is retried on the next pass
         }
      }

   }

   // Fills the table of numbers used throughout this class.
   private static void initConstants() {
      // Every entry is computed from string lengths and XOR and shift expressions rather than
      // written out; run reads indices up to 117, and the table has 124 entries.
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = (0x28 ^ 0x2d) << (" ".length() << " ".length()) & ~((0x5f ^ 0x5a) << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0xc);
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x6c ^ 0x75) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 110 + 49 - 151 + 149 ^ (0x6c ^ 0x7f) << "   ".length();
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x2a ^ 0x47 ^ (0x93 ^ 0xa6) << " ".length();
      constants[11] = ((5 ^ 0x32) << " ".length() ^ (0x34 ^ 0x69)) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0xd4 ^ 0xbd ^ "   ".length() << (0xa4 ^ 0xa1);
      constants[14] = ((0x32 ^ 0x3d) << " ".length() ^ (0x81 ^ 0x86)) << (" ".length() << " ".length());
      constants[15] = (0x42 ^ 0x69 ^ (8 ^ 0x1f) << " ".length()) << " ".length();
      constants[16] = " ".length() << (0x9d ^ 0x9a) ^ 53 + 22 - 68 + 132;
      constants[17] = 0x82 ^ 0xb1;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x55 ^ 0x58;
      constants[20] = (0x33 ^ 0x28) << " ".length();
      constants[21] = (0x51 ^ 0x56) << " ".length();
      constants[22] = 94 + 78 - 53 + 38 ^ (0xee ^ 0xa7) << " ".length();
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x2f ^ 0x7c;
      constants[25] = 0xd1 ^ 0x98;
      constants[26] = 0xc3 ^ 0x88;
      constants[27] = 0x2c ^ 0x5b;
      constants[28] = (0x7f ^ 0x7a) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ((0x27 ^ 0x3e) << " ".length() ^ (0x93 ^ 0x96)) << " ".length();
      constants[30] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa9 ^ 0xac)) << " ".length();
      constants[31] = 0x44 ^ 0x5b ^ (0x57 ^ 0x50) << " ".length();
      constants[32] = (0x5e ^ 0x1f ^ (0x56 ^ 0x43) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[33] = (0xb8 ^ 0xb1) << " ".length();
      constants[34] = 80 + 36 - 0 + 59 ^ (0x19 ^ 0x36) << (" ".length() << " ".length());
      constants[35] = (0x6f ^ 0x6a) << (" ".length() << " ".length()) ^ (0xe3 ^ 0xb0);
      constants[36] = ((0x1d ^ 0x26) << " ".length() ^ (0x39 ^ 0x4a)) << (" ".length() << " ".length());
      constants[37] = (0x21 ^ 0x2a) << " ".length() ^ "   ".length();
      constants[38] = ((0xb4 ^ 0x91) << " ".length() ^ (0x87 ^ 0xc6)) << " ".length();
      constants[39] = 54 + 153 - 180 + 138 ^ (0x2f ^ 0x76) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = " ".length() << (0x97 ^ 0x92) ^ (0x20 ^ 0x19);
      constants[42] = (0x34 ^ 0x2f) << (" ".length() << " ".length());
      constants[43] = (0xbb ^ 0xaa ^ (0x62 ^ 0x65) << (" ".length() << " ".length())) << " ".length();
      constants[44] = "   ".length() << "   ".length() ^ "   ".length();
      constants[45] = (0x20 ^ 0x69 ^ (0x68 ^ 0x7d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[46] = (0x37 ^ 0x30) << (" ".length() << " ".length());
      constants[47] = 0x12 ^ 0xf;
      constants[48] = 0xd ^ 0x60;
      constants[49] = ((0x84 ^ 0xa9) << " ".length() ^ (0x56 ^ 3)) << " ".length();
      constants[50] = (0x3b ^ 0x1c) << " ".length() ^ (0xd8 ^ 0x89);
      constants[51] = ((0x56 ^ 0xd) << " ".length() ^ 141 + 83 - 159 + 122) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x64 ^ 0x71 ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[53] = 0xf2 ^ 0x8b ^ (0x57 ^ 0x5c) << "   ".length();
      constants[54] = ((0x49 ^ 0x64) << " ".length() ^ (0x73 ^ 0x38)) << " ".length();
      constants[55] = 0xe ^ 0x2d;
      constants[56] = " ".length() << " ".length() ^ (0x4f ^ 0x22);
      constants[57] = ((0x13 ^ 4) << (" ".length() << " ".length()) ^ (0x55 ^ 0)) << (" ".length() << " ".length());
      constants[58] = (5 ^ 0x34) << " ".length() ^ (0x29 ^ 0x6e);
      constants[59] = 0xd9 ^ 0xb2;
      constants[60] = (0xb1 ^ 0xa2) << " ".length();
      constants[61] = 0x52 ^ 0x75;
      constants[62] = 0x2d ^ 0x4a;
      constants[63] = (134 + 24 - 11 + 4 ^ (0x4b ^ 2) << " ".length()) << "   ".length();
      constants[64] = (0x93 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xef ^ 0xb2);
      constants[65] = (0xb4 ^ 0xb3) << "   ".length();
      constants[66] = (0xbc ^ 0xa9) << " ".length();
      constants[67] = 0x65 ^ 0x1c ^ (0xb6 ^ 0x9f) << " ".length();
      constants[68] = (0x9e ^ 0x95) << (" ".length() << " ".length());
      constants[69] = 0xbc ^ 0xa7 ^ (0x76 ^ 0x6d) << " ".length();
      constants[70] = (0x61 ^ 0x7c) << (" ".length() << " ".length()) ^ (0xd1 ^ 0x98);
      constants[71] = (0xb4 ^ 0xa3) << " ".length();
      constants[72] = 0xbf ^ 0x90;
      constants[73] = 33 + 1906 - 757 + 2151 << " ".length();
      constants[74] = (0x61 ^ 0x5c ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[75] = ((0xae ^ 0xa5) << (" ".length() << (" ".length() << " ".length())) ^ 45 + 119 - -5 + 16)
            << "   ".length();
      constants[76] = 155 + 108 - 189 + 123 ^ (0x6c ^ 0x37) << " ".length();
      constants[77] = 0x50 ^ 0x1d;
      constants[78] = (0x2d ^ 0x32) << " ".length() ^ (0xc2 ^ 0x89);
      constants[79] = ((0x34 ^ 0x7d) << " ".length() ^ 101 + 104 - 62 + 48) << " ".length();
      constants[80] = 0x31 ^ 0x3c ^ (0x25 ^ 0x32) << (" ".length() << " ".length());
      constants[81] = 0xc1 ^ 0x8e;
      constants[82] = (0xed ^ 0xbc) << " ".length() ^ 132 + 128 - 178 + 65;
      constants[83] = (0xb9 ^ 0x8a) << " ".length() ^ (0xa2 ^ 0xa5);
      constants[84] = 0x83 ^ 0x88 ^ (0x45 ^ 0x5c) << " ".length();
      constants[85] = (0xb9 ^ 0xb4) << "   ".length();
      constants[86] = (0x16 ^ 0x3d) << " ".length();
      constants[87] = 0x3d ^ 0x44;
      constants[88] = (0x3e ^ 0x13 ^ (0x53 ^ 0x56) << " ".length()) << " ".length();
      constants[89] = 0x90 ^ 0xc5;
      constants[90] = 0x8d ^ 0xa8 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[91] = (0x35 ^ 0x30) << " ".length() ^ (0xce ^ 0xa7);
      constants[92] = ((0x87 ^ 0x88) << " ".length() ^ (0x24 ^ 3)) << " ".length();
      constants[93] = (0x4e ^ 0x73) << (" ".length() << " ".length()) ^ 9 + 88 - -4 + 44;
      constants[94] = (0x93 ^ 0xac) << " ".length() ^ (0x18 ^ 0x25);
      constants[95] = 0x2a ^ 0x5b;
      constants[96] = 0xf8 ^ 0xb9;
      constants[97] = (0x69 ^ 0x66) << "   ".length();
      constants[98] = (0x2a ^ 0x21) << "   ".length();
      constants[99] = 0xe8 ^ 0x8d ^ "   ".length() << (" ".length() << " ".length());
      constants[100] = 0x66 ^ 0xb ^ (0x2e ^ 0x23) << (" ".length() << " ".length());
      constants[101] = 221 + 107 - 289 + 186 ^ (0x47 ^ 0x1c) << " ".length();
      constants[102] = ((0x70 ^ 0x4b) << " ".length() ^ (0xe6 ^ 0xad)) << " ".length();
      constants[103] = (0x20 ^ 1) << " ".length();
      constants[104] = (169 + 137 - 201 + 68 ^ (0x46 ^ 0xd) << " ".length()) << " ".length();
      constants[105] = ((0xb6 ^ 0xad) << (" ".length() << " ".length()) ^ (0x19 ^ 0x68)) << " ".length();
      constants[106] = (0x35 ^ 0x70) << " ".length() ^ 27 + 65 - 33 + 118;
      constants[107] = (0x4c ^ 0x43) << (" ".length() << " ".length());
      constants[108] = (0x5b ^ 0 ^ (0x30 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
      constants[109] = 0x79 ^ 0x46;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x66 ^ 0x77) << (" ".length() << " ".length());
      constants[112] = 0x2f ^ 0x6a;
      constants[113] = (0x1b ^ 0x38) << " ".length();
      constants[114] = (0xbb ^ 0x9e) << " ".length();
      constants[115] = (0x24 ^ 0x73 ^ (1 ^ 0x10) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[116] = (0x77 ^ 0x5e) << " ".length();
      constants[117] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x6f ^ 0x34;
      constants[119] = ("   ".length() << (0x90 ^ 0x95) ^ (0xb0 ^ 0xc7)) << (" ".length() << " ".length());
      constants[120] = 0xb ^ 0x56;
      constants[121] = ((0x34 ^ 0x65) << " ".length() ^ 74 + 121 - 143 + 89) << " ".length();
      constants[122] = 0x2e ^ 0x17 ^ (0x90 ^ 0xa3) << " ".length();
      constants[123] = "   ".length() << (0x5b ^ 6 ^ (0x89 ^ 0x82) << "   ".length());
   }

   /**
    * Resets every static to its Java default; because constants becomes null, a later call to run
    * fails until cinitclone rebuilds the table and a new entry list.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      connected = false;
      constants = null;
   }
}
