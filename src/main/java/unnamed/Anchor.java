/*
 * Builds a set of static numeric tables when the class is first used, and runs a blocking retry
 * loop that fetches startup data from a server. The static initializer calls cinitclone, which
 * fills constantTable through initConstantTable and then copies values from it into the public
 * fields, the two tables and a fresh pageList. connectAndSync loops while pagesLoaded is true.
 * Each pass sleeps, opens a socket, greets unless already authenticated, and checks the reply. It
 * then reads a notice block, a server list and a page list, and hands them to Notices, ServerList
 * and pageList. A completed pass sets pagesLoaded to false, ending the loop; failures clear
 * authenticated so the next pass greets again, and clears resets every static to its default.
 */
package unnamed;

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
 * Declared final and used only through its static members; it keeps no per-instance state.
 */
public final class Anchor {

   /**
    * Copied from slot 0 of constantTable, which is 0x5b ^ 0x4a = 0x11 = 17, the same count as the
    * rows of lookupTable and the entries of codeMap.
    */
   public static int tableRows;
   /**
    * Slot 1: (0x57 ^ 0x52) = 5, shifted left by (1 << 1) = 2, gives 20. Like the other cfg fields
    * it is a copy, so writing to it leaves constantTable unchanged.
    */
   public static int cfgB;
   /**
    * Slot 2: "   ".length() is 3, so 3 << 3 = 24.
    */
   public static int cfgC;
   /**
    * Slot 3: a shift binds tighter than xor, so this is (9 << 1) ^ 51 = 18 ^ 51 = 33.
    */
   public static int cfgD;
   /**
    * Slot 4: (43 << 2) ^ 165 = 172 ^ 165 = 9, and 9 shifted left by 2 gives 36.
    */
   public static int cfgE;
   /**
    * Slot 5: (0x44 ^ 0x41) = 5, shifted left by 3, gives 40.
    */
   public static int cfgF;
   /**
    * Slot 6, which is 3; the same slot is the field index of a server entry's flags value.
    */
   public static int cfgG;
   /**
    * Slot 7: 3 << 1 = 6.
    */
   public static int cfgH;
   /**
    * Seventeen rows of four ints, built in cinitclone; null after clears until cinitclone runs
    * again.
    */
   public static int[][] lookupTable;
   /**
    * Seventeen ints built in cinitclone, three of them literal zeros; null after clears until
    * cinitclone runs again.
    */
   public static int[] codeMap;
   /**
    * Loop condition of connectAndSync. cinitclone does not set it, so it starts false and must be
    * true on entry for any pass to run. A completed sync sets it back to false.
    */
   public static boolean pagesLoaded;
   /**
    * True only while the last reply matched the expected string and nothing has failed since.
    * While it is false, each pass writes the greeting before reading the reply.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed page entries of a completed sync, in the order received. cinitclone
    * replaces it with an empty list, and clears sets it to null.
    */
   public static ItemList pageList;
   /**
    * Becomes true once a greeting has been written. While it is false, each pass calls App.reset
    * before sleeping.
    */
   public static boolean handshakeSent;
   // numeric constants shared by every member of this class
   private static int[] constantTable;

   /**
    * constantTable must be filled first, because every assignment below reads from it. Calling
    * this again replaces both tables and pageList with new objects, which drops any page entries
    * gathered earlier.
    */
   public static void cinitclone() {
      initConstantTable();
      tableRows = constantTable[0];
      cfgB = constantTable[1];
      cfgC = constantTable[2];
      cfgD = constantTable[3];
      cfgE = constantTable[4];
      cfgF = constantTable[5];
      cfgG = constantTable[6];
      cfgH = constantTable[7];
      // Slot 9 is 4, so rows 0 and 2 are zero-filled int[4] and every row has four entries. Traced
      // through the slots: row 1 is {1,1,1,1}, row 5 is {4,-1,-1,4}, row 7 is {6,6,6,5}, row 12 is
      // {11,-1,-1,-1} and row 16 is {16,16,16,-1}, since slot 13 is -1. The 17 rows match
      // tableRows.
      lookupTable = new int[][]{
         new int[constantTable[9]],
         {constantTable[10], constantTable[10], constantTable[10], constantTable[10]},
         new int[constantTable[9]],
         {constantTable[11], constantTable[11], constantTable[11], constantTable[11]},
         {constantTable[6], constantTable[6], constantTable[6], constantTable[6]},
         {constantTable[9], constantTable[13], constantTable[13], constantTable[9]},
         {constantTable[12], constantTable[12], constantTable[12], constantTable[13]},
         {constantTable[7], constantTable[7], constantTable[7], constantTable[12]},
         {constantTable[14], constantTable[14], constantTable[13], constantTable[13]},
         {constantTable[15], constantTable[15], constantTable[15], constantTable[14]},
         {constantTable[16], constantTable[13], constantTable[13], constantTable[15]},
         {constantTable[17], constantTable[13], constantTable[13], constantTable[16]},
         {constantTable[18], constantTable[13], constantTable[13], constantTable[13]},
         {constantTable[20], constantTable[20], constantTable[13], constantTable[13]},
         {constantTable[21], constantTable[21], constantTable[21], constantTable[13]},
         {constantTable[22], constantTable[22], constantTable[13], constantTable[13]},
         {constantTable[23], constantTable[23], constantTable[23], constantTable[13]}
      };
      // Seventeen entries, the same count as the lookupTable rows. Positions 5, 10 and 13 are
      // literal zeros, and the rest come from the large sums in slots 24 to 35. Slot 27 fills
      // positions 3 and 4, and slot 32 fills positions 11 and 12, so those equal neighbours are by
      // construction.
      codeMap = new int[]{
         constantTable[24], constantTable[25], constantTable[26], constantTable[27], constantTable[27], 0,
         constantTable[28], constantTable[29], constantTable[30], constantTable[31], 0, constantTable[32],
         constantTable[32], 0, constantTable[33], constantTable[34], constantTable[35]
      };
      // A new empty list each time, so entries from an earlier initialization are not carried
      // over.
      pageList = new ItemList();
   }

   /**
    * Blocks the calling thread until a sync completes or the thread is interrupted while sleeping.
    * Each pass that gets past building the host opens its own socket, and a failed pass is retried
    * with a new connection. The static flags are read and written here with no synchronization.
    */
   public static void connectAndSync() {
      // Checked only at the top of each pass. When a successful pass clears the flag, that pass
      // still finishes before the loop exits.
      while (pagesLoaded) {
         try {
            // Before the first greeting has been written, App.reset runs on every pass. A pass
            // that fails before greeting therefore calls it again on the next pass.
            if (!handshakeSent) {
               App.reset();
            }

            // Waits 3120 ms before every attempt, including the first, which also spaces out
            // retries after a failure. An interrupt during this wait lands in the
            // InterruptedException handler at the end of the loop.
            Thread.sleep(3120L);
            // Rebuilt on every pass from two byte arrays, each alternating slot 8, which is 0,
            // with another slot. This call sits outside the socket block, so a failure here skips
            // the message display and goes to the outermost handler, which simply lets the loop
            // try again.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.fromBytePairs(
                  new byte[]{
                     (byte)constantTable[8],
                     (byte)constantTable[36],
                     (byte)constantTable[8],
                     (byte)constantTable[37],
                     (byte)constantTable[8],
                     (byte)constantTable[36],
                     (byte)constantTable[8],
                     (byte)constantTable[38],
                     (byte)constantTable[8],
                     (byte)constantTable[39],
                     (byte)constantTable[8],
                     (byte)constantTable[40],
                     (byte)constantTable[8],
                     (byte)constantTable[41],
                     (byte)constantTable[8],
                     (byte)constantTable[37]
                  }
               ),
               StringDecoder.fromBytePairs(
                  new byte[]{
                     (byte)constantTable[8],
                     (byte)constantTable[43],
                     (byte)constantTable[8],
                     (byte)constantTable[44],
                     (byte)constantTable[8],
                     (byte)constantTable[45],
                     (byte)constantTable[8],
                     (byte)constantTable[46],
                     (byte)constantTable[8],
                     (byte)constantTable[47],
                     (byte)constantTable[8],
                     (byte)constantTable[43],
                     (byte)constantTable[8],
                     (byte)constantTable[48],
                     (byte)constantTable[8],
                     (byte)constantTable[49],
                     (byte)constantTable[8],
                     (byte)constantTable[50],
                     (byte)constantTable[8],
                     (byte)constantTable[53],
                     (byte)constantTable[8],
                     (byte)constantTable[46],
                     (byte)constantTable[8],
                     (byte)constantTable[36],
                     (byte)constantTable[8],
                     (byte)constantTable[58],
                     (byte)constantTable[8],
                     (byte)constantTable[61],
                     (byte)constantTable[8],
                     (byte)constantTable[64],
                     (byte)constantTable[8],
                     (byte)constantTable[67],
                     (byte)constantTable[8],
                     (byte)constantTable[46],
                     (byte)constantTable[8],
                     (byte)constantTable[71],
                     (byte)constantTable[8],
                     (byte)constantTable[73],
                     (byte)constantTable[8],
                     (byte)constantTable[76],
                     (byte)constantTable[8],
                     (byte)constantTable[78],
                     (byte)constantTable[8],
                     (byte)constantTable[46],
                     (byte)constantTable[8],
                     (byte)constantTable[83],
                     (byte)constantTable[8],
                     (byte)constantTable[83]
                  }
               )
            );
            // Slot 86: addition binds before the shift, so (2807 + 1505 - 1721 + 742) = 3333,
            // shifted left by 1, gives 6666.
            int port = constantTable[86];

            // try-with-resources closes the socket on every exit from this block, whether the pass
            // succeeds or throws, so the streams below need no separate close.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               // The writer wraps this stream and is not closed on its own; it is released when
               // the socket closes.
               OutputStream output = socket.getOutputStream();
               // Slot 10 is 1, so autoflush is on and println sends the greeting at once, before
               // the thread blocks on readLine. Without the flush the greeting could stay buffered
               // while both sides wait for each other.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constantTable[10] != 0);
               InputStream input = socket.getInputStream();
               // Both directions use UTF-8, so server lines are decoded with the same charset that
               // encodes the greeting.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // An already authenticated session skips the greeting and goes straight to reading
               // the reply.
               if (!authenticated) {
                  writer.println(Protocol.greeting);
                  // Slot 10 is 1, so this sets handshakeSent to true, which stops App.reset from
                  // running on later passes.
                  handshakeSent = constantTable[10] != 0;
               }

               // The first line is the reply to the greeting. If the stream ends first, readLine
               // returns null and the trim call throws, which the handler at the end of the socket
               // block catches.
               String reply = reader.readLine().trim();
               // The trimmed reply must equal the decoded string exactly. Any other reply leaves
               // authenticated false, and the else branch shows the next line instead.
               authenticated = reply.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.fromBytePairs(
                        new byte[]{
                           (byte)constantTable[8],
                           (byte)constantTable[41],
                           (byte)constantTable[8],
                           (byte)constantTable[87],
                           (byte)constantTable[8],
                           (byte)constantTable[78],
                           (byte)constantTable[8],
                           (byte)constantTable[41],
                           (byte)constantTable[8],
                           (byte)constantTable[87],
                           (byte)constantTable[8],
                           (byte)constantTable[37],
                           (byte)constantTable[8],
                           (byte)constantTable[36],
                           (byte)constantTable[8],
                           (byte)constantTable[40]
                        }
                     ),
                     StringDecoder.fromBytePairs(
                        new byte[]{
                           (byte)constantTable[8],
                           (byte)constantTable[58],
                           (byte)constantTable[8],
                           (byte)constantTable[88],
                           (byte)constantTable[8],
                           (byte)constantTable[89],
                           (byte)constantTable[8],
                           (byte)constantTable[90],
                           (byte)constantTable[8],
                           (byte)constantTable[89],
                           (byte)constantTable[8],
                           (byte)constantTable[91],
                           (byte)constantTable[8],
                           (byte)constantTable[92],
                           (byte)constantTable[8],
                           (byte)constantTable[93],
                           (byte)constantTable[8],
                           (byte)constantTable[94],
                           (byte)constantTable[8],
                           (byte)constantTable[46],
                           (byte)constantTable[8],
                           (byte)constantTable[76],
                           (byte)constantTable[8],
                           (byte)constantTable[83]
                        }
                     )
                  )
               );
               if (authenticated) {
                  // After a matching reply, lines are read by position in a fixed order: header, a
                  // line count, that many body lines, footer, server data, then page data.
                  String header = reader.readLine();
                  // A count that is not a valid integer throws NumberFormatException and sends the
                  // pass to the outer handler. A count of 0 or below reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Holds the body lines joined together, each followed by the same decoded
                  // separator.
                  StringBuffer body = new StringBuffer();
                  // Slot 8 is 0, so the body lines are counted from 0 up to lineCount.
                  int lineIndex = constantTable[8];

                  while (!isAtLeast(lineIndex, lineCount)) {
                     // A stream that ends early fails the pass before anything is stored.
                     String bodyLine = reader.readLine();
                     if (bodyLine == null) {
                        // Thrown from inside the socket block, so the outer handler clears
                        // authenticated and shows its message.
                        throw new EOFException();
                     }
                     body.append(bodyLine);
                     // The separator follows every line, the last one included, so three body
                     // lines give three separators in the stored body.
                     body.append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.fromBytePairs(
                              new byte[]{
                                 (byte)constantTable[8],
                                 (byte)constantTable[42],
                                 (byte)constantTable[8],
                                 (byte)constantTable[95],
                                 (byte)constantTable[8],
                                 (byte)constantTable[87],
                                 (byte)constantTable[8],
                                 (byte)constantTable[96],
                                 (byte)constantTable[8],
                                 (byte)constantTable[67],
                                 (byte)constantTable[8],
                                 (byte)constantTable[36],
                                 (byte)constantTable[8],
                                 (byte)constantTable[95],
                                 (byte)constantTable[8],
                                 (byte)constantTable[97]
                              }
                           ),
                           StringDecoder.fromBytePairs(
                              new byte[]{
                                 (byte)constantTable[8],
                                 (byte)constantTable[98],
                                 (byte)constantTable[8],
                                 (byte)constantTable[99],
                                 (byte)constantTable[8],
                                 (byte)constantTable[39],
                                 (byte)constantTable[8],
                                 (byte)constantTable[100],
                                 (byte)constantTable[8],
                                 (byte)constantTable[36],
                                 (byte)constantTable[8],
                                 (byte)constantTable[71],
                                 (byte)constantTable[8],
                                 (byte)constantTable[64],
                                 (byte)constantTable[8],
                                 (byte)constantTable[47],
                                 (byte)constantTable[8],
                                 (byte)constantTable[101],
                                 (byte)constantTable[8],
                                 (byte)constantTable[37],
                                 (byte)constantTable[8],
                                 (byte)constantTable[102],
                                 (byte)constantTable[8],
                                 (byte)constantTable[83]
                              }
                           )
                        )
                     );
                     // Counting here rather than by body length means the loop reads exactly
                     // lineCount lines, whatever their content.
                     lineIndex++;
                  }

                  // This line and the two after it are taken by position, so they depend on
                  // lineCount matching the number of body lines the server sent.
                  String footer = reader.readLine();
                  // Kept as raw text here and split only inside the try below, so parse failures
                  // in the server list reach the inner handler rather than the outer one.
                  String serverData = reader.readLine();
                  String pageData = reader.readLine();
                  // Split before App.screen is cleared. The delimiter is built from the same two
                  // byte arrays as the server-data split below.
                  String[] pageEntries = TextUtil.splitString(
                     pageData,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.fromBytePairs(
                           new byte[]{
                              (byte)constantTable[8],
                              (byte)constantTable[39],
                              (byte)constantTable[8],
                              (byte)constantTable[42],
                              (byte)constantTable[8],
                              (byte)constantTable[40],
                              (byte)constantTable[8],
                              (byte)constantTable[103],
                              (byte)constantTable[8],
                              (byte)constantTable[42],
                              (byte)constantTable[8],
                              (byte)constantTable[37],
                              (byte)constantTable[8],
                              (byte)constantTable[104],
                              (byte)constantTable[8],
                              (byte)constantTable[67]
                           }
                        ),
                        StringDecoder.fromBytePairs(
                           new byte[]{
                              (byte)constantTable[8],
                              (byte)constantTable[40],
                              (byte)constantTable[8],
                              (byte)constantTable[58],
                              (byte)constantTable[8],
                              (byte)constantTable[105],
                              (byte)constantTable[8],
                              (byte)constantTable[47],
                              (byte)constantTable[8],
                              (byte)constantTable[50],
                              (byte)constantTable[8],
                              (byte)constantTable[40],
                              (byte)constantTable[8],
                              (byte)constantTable[43],
                              (byte)constantTable[8],
                              (byte)constantTable[49],
                              (byte)constantTable[8],
                              (byte)constantTable[103],
                              (byte)constantTable[8],
                              (byte)constantTable[98],
                              (byte)constantTable[8],
                              (byte)constantTable[76],
                              (byte)constantTable[8],
                              (byte)constantTable[83]
                           }
                        )
                     )
                  );
                  // Slot 8 is 0, so the page copy starts at the first entry.
                  int pageIndex = constantTable[8];

                  // Cleared before the server list is parsed, so it stays null even when parsing
                  // fails and the inner handler runs.
                  App.screen = null;

                  try {
                     // Splits the server data into one entry per server, using the same delimiter
                     // as the page data.
                     String[] servers = TextUtil.splitString(
                        serverData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.fromBytePairs(
                              new byte[]{
                                 (byte)constantTable[8],
                                 (byte)constantTable[39],
                                 (byte)constantTable[8],
                                 (byte)constantTable[42],
                                 (byte)constantTable[8],
                                 (byte)constantTable[40],
                                 (byte)constantTable[8],
                                 (byte)constantTable[103],
                                 (byte)constantTable[8],
                                 (byte)constantTable[42],
                                 (byte)constantTable[8],
                                 (byte)constantTable[37],
                                 (byte)constantTable[8],
                                 (byte)constantTable[104],
                                 (byte)constantTable[8],
                                 (byte)constantTable[67]
                              }
                           ),
                           StringDecoder.fromBytePairs(
                              new byte[]{
                                 (byte)constantTable[8],
                                 (byte)constantTable[40],
                                 (byte)constantTable[8],
                                 (byte)constantTable[58],
                                 (byte)constantTable[8],
                                 (byte)constantTable[105],
                                 (byte)constantTable[8],
                                 (byte)constantTable[47],
                                 (byte)constantTable[8],
                                 (byte)constantTable[50],
                                 (byte)constantTable[8],
                                 (byte)constantTable[40],
                                 (byte)constantTable[8],
                                 (byte)constantTable[43],
                                 (byte)constantTable[8],
                                 (byte)constantTable[49],
                                 (byte)constantTable[8],
                                 (byte)constantTable[103],
                                 (byte)constantTable[8],
                                 (byte)constantTable[98],
                                 (byte)constantTable[8],
                                 (byte)constantTable[76],
                                 (byte)constantTable[8],
                                 (byte)constantTable[83]
                              }
                           )
                        )
                     );
                     // The entries are parsed into five new arrays of one length, which replace
                     // the server list together only once every entry has parsed. If an entry
                     // fails to parse, the old list stays.
                     String[] names = new String[servers.length];
                     String[] addresses = new String[servers.length];
                     // Filled with Short.parseShort, so a port outside -32768 to 32767 throws and
                     // the whole list is rejected.
                     short[] ports = new short[servers.length];
                     // Filled with Byte.parseByte, which accepts only -128 to 127.
                     byte[] flags = new byte[servers.length];
                     // Records each entry's position in the received order: entry i gets the value
                     // i.
                     int[] indices = new int[servers.length];
                     // Slot 8 is 0, so parsing starts at the first entry.
                     int serverIndex = constantTable[8];

                     // One pass per entry. If servers is empty, the loop does not run and five
                     // empty arrays are published.
                     while (!isAtLeast(serverIndex, servers.length)) {
                        // Trimmed before the split, so spaces around a whole entry reach neither
                        // the name nor the flags field.
                        String entry = servers[serverIndex].trim();
                        // Splits one entry into its fields. The delimiter comes from different
                        // byte arrays than the list delimiter above.
                        String[] fields = TextUtil.splitString(
                           entry,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.fromBytePairs(
                                 new byte[]{
                                    (byte)constantTable[8],
                                    (byte)constantTable[106],
                                    (byte)constantTable[8],
                                    (byte)constantTable[36],
                                    (byte)constantTable[8],
                                    (byte)constantTable[96],
                                    (byte)constantTable[8],
                                    (byte)constantTable[104],
                                    (byte)constantTable[8],
                                    (byte)constantTable[42],
                                    (byte)constantTable[8],
                                    (byte)constantTable[36],
                                    (byte)constantTable[8],
                                    (byte)constantTable[78],
                                    (byte)constantTable[8],
                                    (byte)constantTable[41]
                                 }
                              ),
                              StringDecoder.fromBytePairs(
                                 new byte[]{
                                    (byte)constantTable[8],
                                    (byte)constantTable[67],
                                    (byte)constantTable[8],
                                    (byte)constantTable[107],
                                    (byte)constantTable[8],
                                    (byte)constantTable[88],
                                    (byte)constantTable[8],
                                    (byte)constantTable[41],
                                    (byte)constantTable[8],
                                    (byte)constantTable[42],
                                    (byte)constantTable[8],
                                    (byte)constantTable[40],
                                    (byte)constantTable[8],
                                    (byte)constantTable[108],
                                    (byte)constantTable[8],
                                    (byte)constantTable[109],
                                    (byte)constantTable[8],
                                    (byte)constantTable[110],
                                    (byte)constantTable[8],
                                    (byte)constantTable[94],
                                    (byte)constantTable[8],
                                    (byte)constantTable[42],
                                    (byte)constantTable[8],
                                    (byte)constantTable[83]
                                 }
                              )
                           )
                        );
                        // Fields are taken by position: slot 8 is 0, slot 10 is 1, slot 11 is 2
                        // and slot 6 is 3, so an entry needs at least four fields. Fewer fields
                        // throw ArrayIndexOutOfBoundsException, which the inner handler catches.
                        names[serverIndex] = fields[constantTable[8]];
                        addresses[serverIndex] = fields[constantTable[10]];
                        // The field itself is not trimmed here, and Short.parseShort rejects
                        // surrounding spaces, so a spaced port field throws NumberFormatException.
                        ports[serverIndex] = Short.parseShort(fields[constantTable[11]]);
                        flags[serverIndex] = Byte.parseByte(fields[constantTable[6]]);
                        indices[serverIndex] = serverIndex;
                        serverIndex++;
                     }
                     // Assigned only after the loop finished, so each of the five arrays has
                     // servers.length entries and index i in one matches index i in the others.
                     ServerList.names = names;
                     ServerList.addresses = addresses;
                     ServerList.ports = ports;
                     ServerList.flags = flags;
                     ServerList.indices = indices;
                     // Added only once the list has parsed, so a retried pass adds no second set.
                     // Header, body and footer are added as three consecutive entries in this
                     // order.
                     Notices.entries.addElement(header);
                     Notices.entries.addElement(body.toString());
                     Notices.entries.addElement(footer);

                     // Runs while pageIndex < pageEntries.length. Three entries are appended in
                     // order as indices 0, 1 and 2.
                     while (!isAtLeast(pageIndex, pageEntries.length)) {
                        // Each entry is trimmed and appended to pageList, which cinitclone creates
                        // empty.
                        pageList.addElement(pageEntries[pageIndex].trim());
                        pageIndex++;
                     }

                     // Runs after the arrays, notices and pages are stored, so the new data is in
                     // place before these four calls run in this order.
                     ServerList.refresh();
                     Storage.sync();
                     App.start();
                     // Asks the display to repaint once App.start has run, so the new state is
                     // drawn.
                     App.display.repaint();
                     // Slot 8 is 0, so this sets pagesLoaded to false, and the loop ends after
                     // this pass.
                     pagesLoaded = constantTable[8] != 0;
                  } catch (Exception e) {
                     // Any exception while building the server list lands here. The loop then
                     // tries again, because pagesLoaded is still true, and greets again.
                     authenticated = false;
                     // Shows a decoded message. The socket still closes when the outer try exits,
                     // and the next pass opens a new connection.
                     App.display(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.fromBytePairs(
                              new byte[]{
                                 (byte)constantTable[8],
                                 (byte)constantTable[103],
                                 (byte)constantTable[8],
                                 (byte)constantTable[97],
                                 (byte)constantTable[8],
                                 (byte)constantTable[78],
                                 (byte)constantTable[8],
                                 (byte)constantTable[97],
                                 (byte)constantTable[8],
                                 (byte)constantTable[103],
                                 (byte)constantTable[8],
                                 (byte)constantTable[78],
                                 (byte)constantTable[8],
                                 (byte)constantTable[104],
                                 (byte)constantTable[8],
                                 (byte)constantTable[39]
                              }
                           ),
                           StringDecoder.fromBytePairs(
                              new byte[]{
                                 (byte)constantTable[8],
                                 (byte)constantTable[112],
                                 (byte)constantTable[8],
                                 (byte)constantTable[53],
                                 (byte)constantTable[8],
                                 (byte)constantTable[104],
                                 (byte)constantTable[8],
                                 (byte)constantTable[95],
                                 (byte)constantTable[8],
                                 (byte)constantTable[113],
                                 (byte)constantTable[8],
                                 (byte)constantTable[80],
                                 (byte)constantTable[8],
                                 (byte)constantTable[61],
                                 (byte)constantTable[8],
                                 (byte)constantTable[114],
                                 (byte)constantTable[8],
                                 (byte)constantTable[64],
                                 (byte)constantTable[8],
                                 (byte)constantTable[115],
                                 (byte)constantTable[8],
                                 (byte)constantTable[104],
                                 (byte)constantTable[8],
                                 (byte)constantTable[90],
                                 (byte)constantTable[8],
                                 (byte)constantTable[116],
                                 (byte)constantTable[8],
                                 (byte)constantTable[37],
                                 (byte)constantTable[8],
                                 (byte)constantTable[37],
                                 (byte)constantTable[8],
                                 (byte)constantTable[67],
                                 (byte)constantTable[8],
                                 (byte)constantTable[37],
                                 (byte)constantTable[8],
                                 (byte)constantTable[76],
                                 (byte)constantTable[8],
                                 (byte)constantTable[80],
                                 (byte)constantTable[8],
                                 (byte)constantTable[89],
                                 (byte)constantTable[8],
                                 (byte)constantTable[117],
                                 (byte)constantTable[8],
                                 (byte)constantTable[98],
                                 (byte)constantTable[8],
                                 (byte)constantTable[50],
                                 (byte)constantTable[8],
                                 (byte)constantTable[113],
                                 (byte)constantTable[8],
                                 (byte)constantTable[49],
                                 (byte)constantTable[8],
                                 (byte)constantTable[91],
                                 (byte)constantTable[8],
                                 (byte)constantTable[42],
                                 (byte)constantTable[8],
                                 (byte)constantTable[106],
                                 (byte)constantTable[8],
                                 (byte)constantTable[58],
                                 (byte)constantTable[8],
                                 (byte)constantTable[108],
                                 (byte)constantTable[8],
                                 (byte)constantTable[64],
                                 (byte)constantTable[8],
                                 (byte)constantTable[50],
                                 (byte)constantTable[8],
                                 (byte)constantTable[114],
                                 (byte)constantTable[8],
                                 (byte)constantTable[115],
                                 (byte)constantTable[8],
                                 (byte)constantTable[37],
                                 (byte)constantTable[8],
                                 (byte)constantTable[93],
                                 (byte)constantTable[8],
                                 (byte)constantTable[61],
                                 (byte)constantTable[8],
                                 (byte)constantTable[95],
                                 (byte)constantTable[8],
                                 (byte)constantTable[61],
                                 (byte)constantTable[8],
                                 (byte)constantTable[113],
                                 (byte)constantTable[8],
                                 (byte)constantTable[117],
                                 (byte)constantTable[8],
                                 (byte)constantTable[45],
                                 (byte)constantTable[8],
                                 (byte)constantTable[90],
                                 (byte)constantTable[8],
                                 (byte)constantTable[83]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // Shows the server's next line unchanged; if the stream has ended, null is
                  // passed on.
                  App.display(reader.readLine());
               }
            } catch (Exception e) {
               // Cleared so the next pass sends the greeting again.
               authenticated = false;
               // The stack trace goes to standard error, and a decoded message is then shown to
               // the user.
               e.printStackTrace();
               App.display(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.fromBytePairs(
                        new byte[]{
                           (byte)constantTable[8],
                           (byte)constantTable[42],
                           (byte)constantTable[8],
                           (byte)constantTable[39],
                           (byte)constantTable[8],
                           (byte)constantTable[104],
                           (byte)constantTable[8],
                           (byte)constantTable[38],
                           (byte)constantTable[8],
                           (byte)constantTable[95],
                           (byte)constantTable[8],
                           (byte)constantTable[41],
                           (byte)constantTable[8],
                           (byte)constantTable[36],
                           (byte)constantTable[8],
                           (byte)constantTable[39]
                        }
                     ),
                     StringDecoder.fromBytePairs(
                        new byte[]{
                           (byte)constantTable[8],
                           (byte)constantTable[43],
                           (byte)constantTable[8],
                           (byte)constantTable[115],
                           (byte)constantTable[8],
                           (byte)constantTable[109],
                           (byte)constantTable[8],
                           (byte)constantTable[130],
                           (byte)constantTable[8],
                           (byte)constantTable[53],
                           (byte)constantTable[8],
                           (byte)constantTable[109],
                           (byte)constantTable[8],
                           (byte)constantTable[105],
                           (byte)constantTable[8],
                           (byte)constantTable[106],
                           (byte)constantTable[8],
                           (byte)constantTable[94],
                           (byte)constantTable[8],
                           (byte)constantTable[112],
                           (byte)constantTable[8],
                           (byte)constantTable[103],
                           (byte)constantTable[8],
                           (byte)constantTable[46],
                           (byte)constantTable[8],
                           (byte)constantTable[39],
                           (byte)constantTable[8],
                           (byte)constantTable[104],
                           (byte)constantTable[8],
                           (byte)constantTable[129],
                           (byte)constantTable[8],
                           (byte)constantTable[46],
                           (byte)constantTable[8],
                           (byte)constantTable[95],
                           (byte)constantTable[8],
                           (byte)constantTable[38],
                           (byte)constantTable[8],
                           (byte)constantTable[114],
                           (byte)constantTable[8],
                           (byte)constantTable[102],
                           (byte)constantTable[8],
                           (byte)constantTable[126],
                           (byte)constantTable[8],
                           (byte)constantTable[116],
                           (byte)constantTable[8],
                           (byte)constantTable[101],
                           (byte)constantTable[8],
                           (byte)constantTable[80],
                           (byte)constantTable[8],
                           (byte)constantTable[100],
                           (byte)constantTable[8],
                           (byte)constantTable[101],
                           (byte)constantTable[8],
                           (byte)constantTable[89],
                           (byte)constantTable[8],
                           (byte)constantTable[126],
                           (byte)constantTable[8],
                           (byte)constantTable[97],
                           (byte)constantTable[8],
                           (byte)constantTable[61],
                           (byte)constantTable[8],
                           (byte)constantTable[126],
                           (byte)constantTable[8],
                           (byte)constantTable[94],
                           (byte)constantTable[8],
                           (byte)constantTable[67],
                           (byte)constantTable[8],
                           (byte)constantTable[47],
                           (byte)constantTable[8],
                           (byte)constantTable[85],
                           (byte)constantTable[8],
                           (byte)constantTable[49],
                           (byte)constantTable[8],
                           (byte)constantTable[114],
                           (byte)constantTable[8],
                           (byte)constantTable[67],
                           (byte)constantTable[8],
                           (byte)constantTable[40],
                           (byte)constantTable[8],
                           (byte)constantTable[91],
                           (byte)constantTable[8],
                           (byte)constantTable[47],
                           (byte)constantTable[8],
                           (byte)constantTable[112],
                           (byte)constantTable[8],
                           (byte)constantTable[37],
                           (byte)constantTable[8],
                           (byte)constantTable[50],
                           (byte)constantTable[8],
                           (byte)constantTable[127],
                           (byte)constantTable[8],
                           (byte)constantTable[64],
                           (byte)constantTable[8],
                           (byte)constantTable[76],
                           (byte)constantTable[8],
                           (byte)constantTable[93],
                           (byte)constantTable[8],
                           (byte)constantTable[87],
                           (byte)constantTable[8],
                           (byte)constantTable[129],
                           (byte)constantTable[8],
                           (byte)constantTable[106],
                           (byte)constantTable[8],
                           (byte)constantTable[101],
                           (byte)constantTable[8],
                           (byte)constantTable[39],
                           (byte)constantTable[8],
                           (byte)constantTable[76],
                           (byte)constantTable[8],
                           (byte)constantTable[83],
                           (byte)constantTable[8],
                           (byte)constantTable[83]
                        }
                     )
                  )
               );
            }
         } catch (InterruptedException e) {
            // an interrupted wait ends the loop and keeps the interrupt status
            Thread.currentThread().interrupt();
            // return rather than continue, so the loop stops even though pagesLoaded is still
            // true.
            return;
         } catch (Exception e) {
            // any other failure simply retries on the next pass
         }
      }
   }

   /**
    * Every slot is plain int arithmetic on literals and string lengths: " ".length() is 1 and "
    * ".length() is 3. Java precedence decides each value: + and - bind before shifts, shifts
    * before &, and & before ^. The array is replaced on each call, and cinitclone copies what it
    * needs into its own fields and tables.
    */
   private static void initConstantTable() {
      // Size 137, and slots 0 to 136 are each assigned once below.
      constantTable = new int[137];
      // 0x5b ^ 0x4a = 0x11 = 17.
      constantTable[0] = 0x5b ^ 0x4a;
      // 5 << (1 << 1) = 5 << 2 = 20.
      constantTable[1] = (0x57 ^ 0x52) << (" ".length() << " ".length());
      // 3 << 3 = 24.
      constantTable[2] = "   ".length() << "   ".length();
      // (9 << 1) ^ 51 = 18 ^ 51 = 33.
      constantTable[3] = (0x2d ^ 0x24) << " ".length() ^ (0x27 ^ 0x14);
      // (43 << 2) ^ 165 = 172 ^ 165 = 9, then 9 << 2 = 36.
      constantTable[4] = ((0x1e ^ 0x35) << (" ".length() << " ".length()) ^ 55 + 137 - 103 + 76)
            << (" ".length() << " ".length());
      // 5 << 3 = 40.
      constantTable[5] = (0x44 ^ 0x41) << "   ".length();
      // 3, the index of the flags field in a server entry and the value filling lookupTable row 4.
      constantTable[6] = "   ".length();
      // 3 << 1 = 6.
      constantTable[7] = "   ".length() << " ".length();
      // Traced: the inner shift count is (0x23 << 2) ^ 137 = 140 ^ 137 = 5, so the left operand is
      // 1 << 5 = 32. The mask is (1 << (8 ^ 13)) ^ -1 = 32 ^ -1 = ~32, and 32 & ~32 = 0. Slot 8 is
      // therefore 0: the start of every loop index and the value that clears pagesLoaded.
      constantTable[8] = " ".length() << ((0x3e ^ 0x1d) << (" ".length() << " ".length()) ^ 17 + 63 - 57 + 114)
            & (" ".length() << (" ".length() << "   ".length() ^ (0x70 ^ 0x7d)) ^ -" ".length());
      // 1 << 2 = 4, the length of the zero-filled lookupTable rows.
      constantTable[9] = " ".length() << (" ".length() << " ".length());
      // 1. Read through != 0 it becomes true, turning on autoflush and setting handshakeSent.
      constantTable[10] = " ".length();
      // 1 << 1 = 2, the index of a server entry's port field.
      constantTable[11] = " ".length() << " ".length();
      // 0x57 ^ 0x52 = 5.
      constantTable[12] = 0x57 ^ 0x52;
      // Unary minus on 1 gives -1, which fills several lookupTable cells.
      constantTable[13] = -" ".length();
      // (5 << 5) ^ 167 = 160 ^ 167 = 7.
      constantTable[14] = (0x4d ^ 0x48) << (0x7d ^ 0x78) ^ 62 + 29 - 64 + 140;
      // 1 << 3 = 8.
      constantTable[15] = " ".length() << "   ".length();
      // 0x9c ^ 0x95 = 9.
      constantTable[16] = 0x9c ^ 0x95;
      // 5 << 1 = 10.
      constantTable[17] = (0x70 ^ 0x75) << " ".length();
      // (7 << 4) ^ 123 = 112 ^ 123 = 11.
      constantTable[18] = (0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0x50);
      constantTable[19] = "   ".length() << (" ".length() << " ".length());
      // 0xb0 ^ 0xbd = 13.
      constantTable[20] = 0xb0 ^ 0xbd;
      // ((7 << 1) ^ 9) = 14 ^ 9 = 7, then 7 << 1 = 14.
      constantTable[21] = ((0x75 ^ 0x72) << " ".length() ^ (0x5e ^ 0x57)) << " ".length();
      // 0x4c ^ 0x43 = 15.
      constantTable[22] = 0x4c ^ 0x43;
      // 1 << (1 << 2) = 1 << 4 = 16.
      constantTable[23] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Addition binds before the shift: 63835 + 1861916 - 18862 + 900270 = 2807159, shifted left
      // by 1, gives 5614318.
      constantTable[24] = 63835 + 1861916 - 18862 + 900270 << " ".length();
      // 231404 + 424831 - 493166 + 430882 = 593951, shifted left by 3, gives 4751608.
      constantTable[25] = 231404 + 424831 - 493166 + 430882 << "   ".length();
      // 62053 + 46357 - 98264 + 55647 = 65793, shifted left by (1 << 2) = 4, gives 1052688.
      constantTable[26] = 62053 + 46357 - 98264 + 55647 << (" ".length() << (" ".length() << " ".length()));
      // The "- -" subtracts a negative, so this is a plain sum: 263838 + 1098156 + 679100 + 40687
      // = 2081781.
      constantTable[27] = 263838 + 1098156 - -679100 + 40687;
      // The parenthesized sums are combined first and the whole total is shifted by 3 at the end,
      // because + and - bind before <<. The inner shift by 1 applies only to its own parenthesized
      // sum.
      constantTable[28] = 387 + 7046 - -47214 + 78406 + (67138 + 486981 - 553818 + 644724)
            - (62942 + 44547 - 3634 + 79670 << " ".length()) + (399372 + 842844 - 822186 + 486605) << "   ".length();
      // The first parenthesized sum is shifted by 3 before joining the total, and the final shift
      // by 1 applies to the whole expression.
      constantTable[29] = (66759 + 41118 - 54448 + 40420 << "   ".length()) + (137992 + 161011 - 100915 + 83359)
            - (387689 + 122135 - 422479 + 739722) + (622059 + 754736 - 851400 + 532764) << " ".length();
      // 121071 + 53231 - 20083 + 34966 = 189185, shifted left by 3, gives 1513480.
      constantTable[30] = 121071 + 53231 - 20083 + 34966 << "   ".length();
      // 2142867 + 2156506 - 361735 + 252553 = 4190191, shifted left by 2, gives 16760764.
      constantTable[31] = 2142867 + 2156506 - 361735 + 252553 << (" ".length() << " ".length());
      // 271065 + 112617 - 104497 + 363460 = 642645, shifted left by 1, gives 1285290.
      constantTable[32] = 271065 + 112617 - 104497 + 363460 << " ".length();
      // The "- -" adds: 2674660 + 31536 + 662931 + 1512974 = 4882101, with no shift.
      constantTable[33] = 2674660 + 31536 - -662931 + 1512974;
      // 618279 + 1022409 - 245834 + 114527 = 1509381, shifted left by 1, gives 3018762.
      constantTable[34] = 618279 + 1022409 - 245834 + 114527 << " ".length();
      // "- -(...)" adds that parenthesized sum, and the final shift by (1 << 1) = 2 applies to the
      // whole total.
      constantTable[35] = 4717 + 158269 - 2785 + 36126 + (41344 + 149595 - -206359 + 185501)
            - -(144568 + 42842 - 111436 + 82057) + (9125 + 16569 - -1535 + 10522 << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      // From here most slots are read in connectAndSync through a (byte) cast into the arrays
      // passed to StringDecoder.fromBytePairs, slot 86 being the exception as the port.
      constantTable[36] = 0x77 ^ 0x40;
      constantTable[37] = ((0x85 ^ 0x8c) << "   ".length() ^ (0x77 ^ 0x26)) << " ".length();
      constantTable[38] = (0xf6 ^ 0xc5) << " ".length();
      constantTable[39] = (0x9b ^ 0x82) << (" ".length() << " ".length());
      constantTable[40] = 0xc8 ^ 0xc5 ^ (0x97 ^ 0x88) << " ".length();
      constantTable[41] = (0x3a ^ 0x21) << " ".length();
      constantTable[42] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[43] = 0x7c ^ 0x2f;
      constantTable[44] = 0x10 ^ 0x59;
      constantTable[45] = 0x72 ^ 0x39;
      constantTable[46] = 0x14 ^ 0x63;
      constantTable[47] = ((0x2b ^ 0x22) << (" ".length() << " ".length()) ^ (0x28 ^ 9))
            << (" ".length() << (" ".length() << " ".length()));
      // The sum binds before the shift, the shift before the xor, and the outer parentheses make
      // the final shift by 1 apply to the xor result.
      constantTable[48] = (172 + 185 - 346 + 236 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constantTable[49] = (0xa3 ^ 0x96) << " ".length();
      constantTable[50] = (0x9a ^ 0x8f) << (" ".length() << " ".length());
      constantTable[51] = (67 + 17 - 74 + 155 ^ (0xa4 ^ 0x8f) << (" ".length() << " ".length())) << " ".length();
      constantTable[52] = " ".length() << (0x46 ^ 0x43) ^ (7 ^ 0x34);
      constantTable[53] = 0x8d ^ 0x86 ^ (0xae ^ 0xbd) << (" ".length() << " ".length());
      constantTable[54] = 0x20 ^ 0x35;
      constantTable[55] = (0x4e ^ 0x45) << " ".length();
      constantTable[56] = 0x7d ^ 0x4c ^ (0x32 ^ 0x21) << " ".length();
      constantTable[57] = 56 + 133 - 99 + 97 ^ (0x31 ^ 0x60) << " ".length();
      constantTable[58] = (0x9b ^ 0x80) << (" ".length() << " ".length());
      constantTable[59] = (5 ^ 8) << " ".length();
      constantTable[60] = 0xe6 ^ 0xa5 ^ (3 ^ 8) << "   ".length();
      constantTable[61] = ("   ".length() << "   ".length() ^ (0xc3 ^ 0xc6)) << (" ".length() << " ".length());
      constantTable[62] = (0xaa ^ 0xad) << (" ".length() << " ".length());
      constantTable[63] = 119 + 131 - 182 + 105 ^ (0x22 ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
      constantTable[64] = 140 + 59 - 187 + 215 ^ (0x62 ^ 0x25) << " ".length();
      constantTable[65] = (0x43 ^ 0x4c) << " ".length();
      constantTable[66] = 90 + 180 - 136 + 47 ^ (0xfe ^ 0xab) << " ".length();
      constantTable[67] = (0x33 ^ 0x54 ^ (0x82 ^ 0xb7) << " ".length()) << (" ".length() << " ".length());
      constantTable[68] = " ".length() << (0x38 ^ 0x2d ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
      constantTable[69] = (0x37 ^ 0x7a ^ (0x5a ^ 0x4d) << (" ".length() << " ".length())) << " ".length();
      constantTable[70] = (0x1e ^ 0x19) << (" ".length() << " ".length()) ^ (0xb2 ^ 0x8d);
      constantTable[71] = 0xc6 ^ 0xa9;
      constantTable[72] = 58 + 28 - 59 + 104 ^ (0xdb ^ 0x88) << " ".length();
      constantTable[73] = 0x73 ^ 0x18;
      constantTable[74] = (" ".length() ^ (0x84 ^ 0x8d) << " ".length()) << " ".length();
      constantTable[75] = (0x52 ^ 0x73) << " ".length() ^ (0xea ^ 0x8f);
      constantTable[76] = 142 + 121 - 133 + 35 ^ (0xc9 ^ 0xa8) << " ".length();
      constantTable[77] = 155 + 63 - 181 + 120 ^ (0xa2 ^ 0x8f) << (" ".length() << " ".length());
      constantTable[78] = (0xee ^ 0x9f ^ (0xb9 ^ 0x82) << " ".length()) << "   ".length();
      constantTable[79] = (0x25 ^ 0x30) << " ".length();
      constantTable[80] = 0x85 ^ 0x94 ^ (0x1b ^ 6) << " ".length();
      constantTable[81] = (0xa3 ^ 0xa8) << (" ".length() << " ".length());
      constantTable[82] = 0x32 ^ 0x5f ^ " ".length() << ("   ".length() << " ".length());
      constantTable[83] = 0xfd ^ 0xc0;
      constantTable[84] = (0xd6 ^ 0xc1) << " ".length();
      constantTable[85] = 0xb ^ 0x24;
      // The same sum-then-shift pattern as slots 24 to 35, giving the 6666 read as the port.
      constantTable[86] = 2807 + 1505 - 1721 + 742 << " ".length();
      constantTable[87] = ((0x92 ^ 0x83) << (" ".length() << " ".length()) ^ (0xd8 ^ 0xad)) << " ".length();
      constantTable[88] = ((0x85 ^ 0x96) << "   ".length() ^ 18 + 86 - 15 + 56) << "   ".length();
      constantTable[89] = 0x76 ^ 5;
      constantTable[90] = 0x71 ^ 0x3c;
      constantTable[91] = 0xf6 ^ 0x83;
      constantTable[92] = (0x87 ^ 0xaa) << " ".length();
      constantTable[93] = 0x4d ^ 0x1c;
      // + and - group before << and ^, so the whole sum is one operand of the xor.
      constantTable[94] = (0x1e ^ 0x2f) << (" ".length() << " ".length()) ^ 108 + 94 - 160 + 97;
      constantTable[95] = 0x94 ^ 0xa5;
      constantTable[96] = (0xca ^ 0xb7) << " ".length() ^ 44 + 69 - 5 + 47;
      constantTable[97] = 118 + 165 - 171 + 57 ^ (0xae ^ 0xa7) << (" ".length() << (" ".length() << " ".length()));
      constantTable[98] = ((0xac ^ 0xab) << (" ".length() << " ".length()) ^ (3 ^ 0x12)) << "   ".length();
      constantTable[99] = ((0xc0 ^ 0xc5) << (" ".length() << (" ".length() << " ".length())) ^ (0x1a ^ 0x61))
            << " ".length();
      constantTable[100] = (0xbc ^ 0xb5) << (" ".length() << " ".length()) ^ (0xd3 ^ 0x8e);
      constantTable[101] = ((0x78 ^ 0x7f) << " ".length() ^ (0x77 ^ 0x5e)) << " ".length();
      constantTable[102] = (0x51 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x4e ^ 0x2f);
      constantTable[103] = 0xce ^ 0xaf ^ (0xd1 ^ 0xc4) << (" ".length() << " ".length());
      constantTable[104] = 0xa6 ^ 0xc5;
      constantTable[105] = (0x42 ^ 0x7b) << " ".length();
      constantTable[106] = 0x43 ^ 0x26;
      constantTable[107] = (0x4d ^ 0x5e) << (" ".length() << " ".length()) ^ (0x6d ^ 0x62);
      constantTable[108] = 0xf8 ^ 0x89;
      constantTable[109] = 0x26 ^ 0x67;
      constantTable[110] = (0x5e ^ 0x51) << "   ".length();
      constantTable[111] = (0x61 ^ 0x6a) << "   ".length();
      constantTable[112] = (0x46 ^ 0x57) << " ".length() ^ (0x5e ^ 0x15);
      constantTable[113] = 0x54 ^ 0xd;
      constantTable[114] = "   ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0xa4);
      constantTable[115] = (0xaa ^ 0x97) << " ".length();
      constantTable[116] = (0x50 ^ 0x71) << " ".length();
      constantTable[117] = (" ".length() << "   ".length() ^ (0xae ^ 0x9d)) << " ".length();
      constantTable[118] = ((0x27 ^ 0x3c) << " ".length() ^ (0xac ^ 0x87)) << " ".length();
      constantTable[119] = 0x76 ^ 0x4d;
      constantTable[120] = ((0x93 ^ 0x98) << (" ".length() << (" ".length() << " ".length())) ^ 173 + 39 - 52 + 31)
            << (" ".length() << " ".length());
      constantTable[121] = (0x20 ^ 0x47 ^ (0x52 ^ 0x5d) << "   ".length()) << " ".length();
      constantTable[122] = (0x83 ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ (0xec ^ 0x83);
      constantTable[123] = " ".length() << ("   ".length() << " ".length());
      constantTable[124] = (0x3f ^ 0x2e) << (" ".length() << " ".length());
      // & binds before ^, so the masked pair on the right is computed first and its result is
      // xored with the first pair.
      constantTable[125] = 0x17 ^ 0x52 ^ (0x31 ^ 0x68) & ~(0x28 ^ 0x71);
      constantTable[126] = (0x6f ^ 0x4c) << " ".length();
      constantTable[127] = ((0xc3 ^ 0x8c) << " ".length() ^ 76 + 19 - -87 + 5) << " ".length();
      constantTable[128] = (0x36 ^ 0x25) << (" ".length() << " ".length());
      constantTable[129] = ((0x10 ^ 0x15) << "   ".length() ^ " ".length()) << " ".length();
      constantTable[130] = (0x90 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
      constantTable[131] = 0x51 ^ 0xa;
      constantTable[132] = (3 + 127 - 115 + 126 ^ (0xc5 ^ 0x88) << " ".length()) << (" ".length() << " ".length());
      constantTable[133] = (0x23 ^ 0x2c) << "   ".length() ^ (0x85 ^ 0xa0);
      constantTable[134] = (0x91 ^ 0xc2 ^ (0x6c ^ 0x73) << (" ".length() << " ".length())) << " ".length();
      constantTable[135] = 0xf4 ^ 0xab;
      constantTable[136] = "   ".length() << (0xa2 ^ 0xa7);
   }

   /**
    * Returns value >= limit. Each loop runs while this is false, that is while the index is below
    * the limit, so a limit of 0 or less runs no iterations.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Sets every static back to its default, constantTable included. Because pagesLoaded becomes
    * false, a later connectAndSync returns before it reads the nulled table. cinitclone must run
    * again before the tables, pageList or the loop are used.
    */
   public static void clears() {
      tableRows = 0;
      cfgB = 0;
      cfgC = 0;
      cfgD = 0;
      cfgE = 0;
      cfgF = 0;
      cfgG = 0;
      cfgH = 0;
      lookupTable = null;
      codeMap = null;
      pagesLoaded = false;
      authenticated = false;
      // Until cinitclone supplies a new list, pageList.addElement would throw on this null.
      pageList = null;
      handshakeSent = false;
      constantTable = null;
   }

   static {
      // Runs once, during class initialization, before other threads can use the class; regClass
      // is called with 127 before the tables are built.
      Static.regClass(127);
      // Fills constantTable and every field derived from it, so the public fields hold their
      // values once class initialization ends.
      cinitclone();
   }
}
