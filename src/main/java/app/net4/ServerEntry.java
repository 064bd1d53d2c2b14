/*
 * Polls a server for a login reply, then a block of news text and a server list, and also models
 * one server entry with two level-range tests. pollServer loops while done is true. Each pass
 * sleeps, connects to a host built from byte arrays on port 6666, and sends Session.loginRequest
 * while unauthenticated. A matching first reply line leads to reading heading, counted body lines,
 * footer, server data and item data, in that order. Parsed servers replace the ServerList arrays,
 * news goes to Bulletin.entries and lines, and refresh calls run before done is cleared. The
 * constructor, isEnabled, isActive and pollServer all read the constants table, so after clears,
 * initStatics must run again.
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
 * Instances hold one server's settings, while the statics belong to the single polling loop; every
 * caller of pollServer shares the same done, authenticated, pending and lines.
 */
public final class ServerEntry {
   // Polling goes on while this is set.
   public static boolean done;
   /**
    * Recomputed on every pass from the first reply line, and cleared when a pass fails. While it
    * is false, each pass sends the login request again.
    */
   public static boolean authenticated;
   /**
    * Gets each trimmed item from the last reply line after a successful read. Nothing in this
    * class empties it, so items from several successful reads pile up. initStatics replaces it
    * with a new empty TextList, and clears sets it to null.
    */
   public static TextList lines;
   /**
    * Set to true right after the login request is written. While it is false, each pass starts
    * with MainScreen.showWaiting. Only clears sets it back to false, so once the first request
    * goes out, later retries skip the waiting screen.
    */
   public static boolean pending;
   /**
    * Written into the middle of address by the constructor as a decimal number; assigning it later
    * does not rebuild address.
    */
   public short kind;
   /**
    * Tested by isEnabled (0 to 15) and isActive (23 to 25). As a byte it ranges from -128 to 127,
    * and any negative value fails both tests.
    */
   public byte level;
   public byte zone;
   /**
    * Built once in the constructor from prefix, a first fixed string, kind and a second fixed
    * string, and never recomputed in this class.
    */
   public String address;
   /**
    * This and the next four fields are stored as given by the constructor and are not read
    * anywhere else in this class.
    */
   public String title;
   public byte slot;
   public short port;
   public short maxCount;
   public boolean visible;
   // Lookup table for the numbers used throughout this class.
   private static int[] constants;

   static {
      // Runs when the class is first initialized and calls Static.regClass(81) before initStatics.
      // As a result, constants is filled before any constructor or method of this class can read
      // it.
      Static.regClass(81);
      initStatics();
   }

   /**
    * Allocates a fresh constants table and a new empty lines list, dropping items gathered before.
    * It must run again after clears, which nulls both, before anything else here is used.
    */
   public static void initStatics() {
      initConstants();
      lines = new TextList();
   }

   /**
    * Copies each argument into its field, except prefix, which only feeds address. Every byte used
    * to build address is read from constants, so with constants null after clears the constructor
    * throws NullPointerException. Example: prefix "x" and kind 5 give "x", then the first fixed
    * string, then "5", then the second fixed string. A null prefix is appended by StringBuilder as
    * the four characters "null".
    */
   public ServerEntry(short kind, byte level, byte zone, String prefix, String title, byte slot, short port, short maxCount, boolean visible) {
      this.kind = kind;
      this.level = level;
      this.zone = zone;
      // Each fixed piece comes from decryptBlowfish over two byte arrays, each passed through
      // decodePairs. Each array alternates constants[1], which is 0, with another table entry, so
      // changing a table entry changes every string that uses that index.
      this.address = (new StringBuilder())
         .append(prefix)
         .append(
            StringDecoder.decryptBlowfish(
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte) constants[1], (byte) constants[3],
                     (byte) constants[1], (byte) constants[6],
                     (byte) constants[1], (byte) constants[9],
                     (byte) constants[1], (byte) constants[12],
                     (byte) constants[1], (byte) constants[15],
                     (byte) constants[1], (byte) constants[12],
                     (byte) constants[1], (byte) constants[20],
                     (byte) constants[1], (byte) constants[12]
                  }
               ),
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte) constants[1], (byte) constants[24],
                     (byte) constants[1], (byte) constants[25],
                     (byte) constants[1], (byte) constants[25],
                     (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[27],
                     (byte) constants[1], (byte) constants[25],
                     (byte) constants[1], (byte) constants[28],
                     (byte) constants[1], (byte) constants[29],
                     (byte) constants[1], (byte) constants[31],
                     (byte) constants[1], (byte) constants[29],
                     (byte) constants[1], (byte) constants[36],
                     (byte) constants[1], (byte) constants[39]
                  }
               )
            )
         )
         .append(this.kind)
         .append(
            StringDecoder.decryptBlowfish(
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte) constants[1], (byte) constants[40],
                     (byte) constants[1], (byte) constants[12],
                     (byte) constants[1], (byte) constants[9],
                     (byte) constants[1], (byte) constants[41],
                     (byte) constants[1], (byte) constants[42],
                     (byte) constants[1], (byte) constants[9],
                     (byte) constants[1], (byte) constants[43],
                     (byte) constants[1], (byte) constants[20]
                  }
               ),
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte) constants[1], (byte) constants[44],
                     (byte) constants[1], (byte) constants[27],
                     (byte) constants[1], (byte) constants[3],
                     (byte) constants[1], (byte) constants[45],
                     (byte) constants[1], (byte) constants[12],
                     (byte) constants[1], (byte) constants[41],
                     (byte) constants[1], (byte) constants[46],
                     (byte) constants[1], (byte) constants[47],
                     (byte) constants[1], (byte) constants[48],
                     (byte) constants[1], (byte) constants[9],
                     (byte) constants[1], (byte) constants[49],
                     (byte) constants[1], (byte) constants[39]
                  }
               )
            )
         )
         .toString();
      this.title = title;
      this.slot = slot;
      this.port = port;
      this.maxCount = maxCount;
      this.visible = visible;
   }

   /**
    * Returns true only for a level from 0 through 15 inclusive, since constants[22] is 15. The
    * results come from constants[2] != 0 (true) and constants[1] != 0 (false). Example: level 15
    * gives true, while 16 or -1 give false.
    */
   public final boolean isEnabled() {
      if (isNonNegative(this.level) && isAtMost(this.level, constants[22])) {
         return constants[2] != 0;
      }
      return constants[1] != 0;
   }

   /**
    * Returns true only for a level from 23 through 25, the bounds being constants[38] and
    * constants[50]. So no level passes both this test and isEnabled. Example: level 24 gives true,
    * level 22 gives false.
    */
   public final boolean isActive() {
      if (isAtLeast(this.level, constants[38]) && isAtMost(this.level, constants[50])) {
         return constants[2] != 0;
      }
      return constants[1] != 0;
   }

   // Asks the server for its news and server list until a full reply has been read.
   public static void pollServer() {
      // isZero(done ? 1 : 0) holds when done is false, so its negation keeps looping only while
      // done is true. A caller must set done before calling, or the method returns at once. A
      // complete successful read sets done to false, ending the loop after that pass.
      while (!isZero(done ? 1 : 0)) {
         try {
            // The waiting screen shows only until the first login request is sent, because pending
            // is true from then on.
            if (isZero(pending ? 1 : 0)) {
               MainScreen.showWaiting();
            }

            // Each attempt, including the first, waits 3120 ms before connecting. An interrupt
            // here ends polling.
            Thread.sleep(3120L);
            // The host is rebuilt from its two byte arrays on every pass and handed straight to
            // SocketOpener.open with the port below.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte) constants[1], (byte) constants[51],
                     (byte) constants[1], (byte) constants[15],
                     (byte) constants[1], (byte) constants[51],
                     (byte) constants[1], (byte) constants[6],
                     (byte) constants[1], (byte) constants[20],
                     (byte) constants[1], (byte) constants[52],
                     (byte) constants[1], (byte) constants[53],
                     (byte) constants[1], (byte) constants[15]
                  }
               ),
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte) constants[1], (byte) constants[31],
                     (byte) constants[1], (byte) constants[55],
                     (byte) constants[1], (byte) constants[56],
                     (byte) constants[1], (byte) constants[57],
                     (byte) constants[1], (byte) constants[47],
                     (byte) constants[1], (byte) constants[31],
                     (byte) constants[1], (byte) constants[58],
                     (byte) constants[1], (byte) constants[29],
                     (byte) constants[1], (byte) constants[59],
                     (byte) constants[1], (byte) constants[60],
                     (byte) constants[1], (byte) constants[57],
                     (byte) constants[1], (byte) constants[51],
                     (byte) constants[1], (byte) constants[28],
                     (byte) constants[1], (byte) constants[63],
                     (byte) constants[1], (byte) constants[48],
                     (byte) constants[1], (byte) constants[3],
                     (byte) constants[1], (byte) constants[57],
                     (byte) constants[1], (byte) constants[72],
                     (byte) constants[1], (byte) constants[75],
                     (byte) constants[1], (byte) constants[78],
                     (byte) constants[1], (byte) constants[49],
                     (byte) constants[1], (byte) constants[57],
                     (byte) constants[1], (byte) constants[39],
                     (byte) constants[1], (byte) constants[39]
                  }
               )
            );
            // constants[87] is 6666, the same port for every attempt.
            int serverPort = constants[87];

            try {
               // try-with-resources closes the socket at the end of each pass, whether it succeeds
               // or fails, so every pass opens a new connection. The reader and writer wrap that
               // socket's streams and are not closed on their own.
               try (Socket socket = SocketOpener.open(host, serverPort)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The last argument evaluates to true, so autoflush makes println send the login
                  // request at once. Without it the request could stay buffered while readLine
                  // below waits for a reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The login request is written only while unauthenticated. An authenticated pass
                  // just reads what the server sends; a failed pass clears authenticated.
                  if (isZero(authenticated ? 1 : 0)) {
                     // Written only on passes where authenticated is false. pending is set right
                     // after, so the waiting screen is skipped from the next pass on.
                     writer.println(Session.loginRequest);
                     pending = constants[2] != 0;
                  }

                  // If the server closes the stream before sending a line, readLine returns null
                  // and trim throws NullPointerException. The outer catch then treats the pass as
                  // failed. Trimming lets a token with surrounding spaces still match.
                  String reply = reader.readLine().trim();
                  // A match leads into the full read below. Any other first line goes to the else
                  // branch, which shows the following line as a message and leaves authenticated
                  // false for the next pass.
                  authenticated = reply.equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte) constants[1], (byte) constants[53],
                              (byte) constants[1], (byte) constants[40],
                              (byte) constants[1], (byte) constants[49],
                              (byte) constants[1], (byte) constants[53],
                              (byte) constants[1], (byte) constants[40],
                              (byte) constants[1], (byte) constants[15],
                              (byte) constants[1], (byte) constants[51],
                              (byte) constants[1], (byte) constants[52]
                           }
                        ),
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte) constants[1], (byte) constants[28],
                              (byte) constants[1], (byte) constants[88],
                              (byte) constants[1], (byte) constants[25],
                              (byte) constants[1], (byte) constants[36],
                              (byte) constants[1], (byte) constants[25],
                              (byte) constants[1], (byte) constants[89],
                              (byte) constants[1], (byte) constants[24],
                              (byte) constants[1], (byte) constants[90],
                              (byte) constants[1], (byte) constants[91],
                              (byte) constants[1], (byte) constants[57],
                              (byte) constants[1], (byte) constants[78],
                              (byte) constants[1], (byte) constants[39]
                           }
                        )
                     )
                  );
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // The reads follow a fixed order: heading, count, that many body lines,
                     // footer, server data, item data. Reading one line too many or too few shifts
                     // every later field.
                     String heading = reader.readLine();
                     // Integer.parseInt throws NumberFormatException on a count line that is not
                     // an integer, or is null at end of stream, and the outer catch handles it. A
                     // count of zero or less reads no body lines and leaves body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // !isAtLeast(line, lineCount) is line < lineCount, so starting at
                     // constants[1] (0) reads exactly lineCount lines. Example: a count of 3 reads
                     // three lines, each followed by the same fixed separator, so body ends with
                     // that separator. If the stream ends early, StringBuffer appends the missing
                     // lines as "null".
                     for (int line = constants[1]; !isAtLeast(line, lineCount); line++) {
                        body.append(reader.readLine())
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte) constants[1], (byte) constants[54],
                                       (byte) constants[1], (byte) constants[43],
                                       (byte) constants[1], (byte) constants[40],
                                       (byte) constants[1], (byte) constants[12],
                                       (byte) constants[1], (byte) constants[3],
                                       (byte) constants[1], (byte) constants[51],
                                       (byte) constants[1], (byte) constants[43],
                                       (byte) constants[1], (byte) constants[92]
                                    }
                                 ),
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte) constants[1], (byte) constants[93],
                                       (byte) constants[1], (byte) constants[94],
                                       (byte) constants[1], (byte) constants[20],
                                       (byte) constants[1], (byte) constants[95],
                                       (byte) constants[1], (byte) constants[51],
                                       (byte) constants[1], (byte) constants[72],
                                       (byte) constants[1], (byte) constants[48],
                                       (byte) constants[1], (byte) constants[47],
                                       (byte) constants[1], (byte) constants[26],
                                       (byte) constants[1], (byte) constants[15],
                                       (byte) constants[1], (byte) constants[96],
                                       (byte) constants[1], (byte) constants[39]
                                    }
                                 )
                              )
                           );
                     }

                     // These three lines are read whatever the body held; at end of stream each is
                     // null.
                     String footer = reader.readLine();
                     String serverData = reader.readLine();
                     String lineData = reader.readLine();
                     // The items line is split with the same byte arrays used for the server list
                     // below, so both lines share one separator.
                     String[] items = TextUtil.split(
                        lineData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[20],
                                 (byte) constants[1], (byte) constants[54],
                                 (byte) constants[1], (byte) constants[52],
                                 (byte) constants[1], (byte) constants[9],
                                 (byte) constants[1], (byte) constants[54],
                                 (byte) constants[1], (byte) constants[15],
                                 (byte) constants[1], (byte) constants[42],
                                 (byte) constants[1], (byte) constants[3]
                              }
                           ),
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[52],
                                 (byte) constants[1], (byte) constants[28],
                                 (byte) constants[1], (byte) constants[44],
                                 (byte) constants[1], (byte) constants[47],
                                 (byte) constants[1], (byte) constants[59],
                                 (byte) constants[1], (byte) constants[52],
                                 (byte) constants[1], (byte) constants[31],
                                 (byte) constants[1], (byte) constants[29],
                                 (byte) constants[1], (byte) constants[9],
                                 (byte) constants[1], (byte) constants[93],
                                 (byte) constants[1], (byte) constants[78],
                                 (byte) constants[1], (byte) constants[39]
                              }
                           )
                        )
                     );

                     // Cleared before parsing starts, so it stays null even when the parse below
                     // fails.
                     MainScreen.selected = null;

                     try {
                        // Each piece of the server data line becomes one server entry; the number
                        // of pieces sets the length of all five arrays.
                        String[] servers = TextUtil.split(
                           serverData,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[54],
                                    (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[54],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[3]
                                 }
                              ),
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[44],
                                    (byte) constants[1], (byte) constants[47],
                                    (byte) constants[1], (byte) constants[59],
                                    (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[31],
                                    (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[39]
                                 }
                              )
                           )
                        );
                        // All five arrays are built with the same length and replace the shared
                        // ones only once every entry has parsed. If parsing fails partway, the
                        // previous arrays stay.
                        String[] names = new String[servers.length];
                        String[] labels = new String[servers.length];
                        short[] ids = new short[servers.length];
                        byte[] kinds = new byte[servers.length];
                        int[] indices = new int[servers.length];

                        // Each entry is trimmed and split by a second fixed separator. Fields 0
                        // and 1 are kept as text, field 2 (constants[4]) is parsed as a short and
                        // field 3 (constants[5]) as a byte. Fewer than four fields throws
                        // ArrayIndexOutOfBoundsException. An id outside -32768..32767 or a kind
                        // outside -128..127 throws NumberFormatException. Both go to parseFailure.
                        // Example: fields A, B, 12, 3 store name A, label B, id 12, kind 3.
                        for (int server = constants[1]; !isAtLeast(server, servers.length); server++) {
                           String entry = servers[server].trim();
                           String[] fields = TextUtil.split(
                              entry,
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte) constants[1], (byte) constants[41],
                                       (byte) constants[1], (byte) constants[51],
                                       (byte) constants[1], (byte) constants[12],
                                       (byte) constants[1], (byte) constants[42],
                                       (byte) constants[1], (byte) constants[54],
                                       (byte) constants[1], (byte) constants[51],
                                       (byte) constants[1], (byte) constants[49],
                                       (byte) constants[1], (byte) constants[53]
                                    }
                                 ),
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte) constants[1], (byte) constants[3],
                                       (byte) constants[1], (byte) constants[97],
                                       (byte) constants[1], (byte) constants[88],
                                       (byte) constants[1], (byte) constants[53],
                                       (byte) constants[1], (byte) constants[54],
                                       (byte) constants[1], (byte) constants[52],
                                       (byte) constants[1], (byte) constants[98],
                                       (byte) constants[1], (byte) constants[99],
                                       (byte) constants[1], (byte) constants[100],
                                       (byte) constants[1], (byte) constants[91],
                                       (byte) constants[1], (byte) constants[54],
                                       (byte) constants[1], (byte) constants[39]
                                    }
                                 )
                              )
                           );
                           names[server] = fields[constants[1]];
                           labels[server] = fields[constants[2]];
                           ids[server] = Short.parseShort(fields[constants[4]]);
                           kinds[server] = Byte.parseByte(fields[constants[5]]);
                           // indices starts as the identity order: three servers give 0, 1, 2.
                           indices[server] = server;
                        }
                        // Each ServerList field is replaced by reference; the earlier arrays are
                        // dropped, not merged with the new ones.
                        ServerList.names = names;
                        ServerList.labels = labels;
                        ServerList.ids = ids;
                        ServerList.kinds = kinds;
                        ServerList.indices = indices;
                        // Each successful read adds three entries in a fixed order: heading, body,
                        // footer, then its items to the static list. Code reading Bulletin.entries
                        // in groups of three depends on that order. They are added only once every
                        // server has parsed, so a retried request adds none twice.
                        Bulletin.entries.addElement(heading);
                        Bulletin.entries.addElement(body.toString());
                        Bulletin.entries.addElement(footer);
                        // Each item is trimmed and added to lines after the three bulletin
                        // entries. Like them, items build up across successful reads.
                        for (int item = constants[1]; !isAtLeast(item, items.length); item++) {
                           lines.addElement(items[item].trim());
                        }

                        // Runs after the new arrays and news are stored, so it sees this reply's
                        // data. If this call or any of the next three throws, parseFailure runs
                        // with those arrays, bulletin entries and items already in place.
                        ServerList.build();
                        Settings.save();
                        MainScreen.reload();
                        MainScreen.menu.refresh();
                        // constants[1] != 0 is false, so the loop test fails after this pass and
                        // pollServer returns. authenticated and pending stay true.
                        done = constants[1] != 0;
                     } catch (Exception parseFailure) {
                        // constants[1] != 0 is false. Clearing authenticated makes the next pass
                        // write the login request again. done stays true, so the loop retries
                        // after the next sleep.
                        authenticated = constants[1] != 0;
                        // Shown when the server list or the steps after it fail.
                        MainScreen.showMessage(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[49],
                                    (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[9],
                                    (byte) constants[1], (byte) constants[49],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[20]
                                 }
                              ),
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[60],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[104],
                                    (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[105],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[106],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[25],
                                    (byte) constants[1], (byte) constants[46],
                                    (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[59],
                                    (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[54],
                                    (byte) constants[1], (byte) constants[41],
                                    (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[59],
                                    (byte) constants[1], (byte) constants[104],
                                    (byte) constants[1], (byte) constants[105],
                                    (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[46],
                                    (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[39]
                                 }
                              )
                           )
                        );
                     }
                  } else {
                     // Reached when the first line did not match. The next line is shown as the
                     // message, and authenticated, already false, makes the next pass send the
                     // login request again.
                     MainScreen.showMessage(reader.readLine());
                  }
               }
            } catch (Exception failure) {
               // Covers connection, reading and number-parse failures. The trace is printed, a
               // message is shown, and the loop retries after the next sleep, sending the login
               // request again.
               authenticated = constants[1] != 0;
               // Prints the failure's stack trace to standard error before the message is shown.
               failure.printStackTrace();
               // This message and the one in parseFailure are each built from their own byte
               // arrays on every failure.
               MainScreen.showMessage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte) constants[1], (byte) constants[54],
                           (byte) constants[1], (byte) constants[20],
                           (byte) constants[1], (byte) constants[42],
                           (byte) constants[1], (byte) constants[6],
                           (byte) constants[1], (byte) constants[43],
                           (byte) constants[1], (byte) constants[53],
                           (byte) constants[1], (byte) constants[51],
                           (byte) constants[1], (byte) constants[20]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte) constants[1], (byte) constants[31],
                           (byte) constants[1], (byte) constants[105],
                           (byte) constants[1], (byte) constants[99],
                           (byte) constants[1], (byte) constants[45],
                           (byte) constants[1], (byte) constants[60],
                           (byte) constants[1], (byte) constants[99],
                           (byte) constants[1], (byte) constants[44],
                           (byte) constants[1], (byte) constants[41],
                           (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[102],
                           (byte) constants[1], (byte) constants[9],
                           (byte) constants[1], (byte) constants[57],
                           (byte) constants[1], (byte) constants[20],
                           (byte) constants[1], (byte) constants[42],
                           (byte) constants[1], (byte) constants[117],
                           (byte) constants[1], (byte) constants[57],
                           (byte) constants[1], (byte) constants[43],
                           (byte) constants[1], (byte) constants[6],
                           (byte) constants[1], (byte) constants[104],
                           (byte) constants[1], (byte) constants[96],
                           (byte) constants[1], (byte) constants[115],
                           (byte) constants[1], (byte) constants[106],
                           (byte) constants[1], (byte) constants[26],
                           (byte) constants[1], (byte) constants[82],
                           (byte) constants[1], (byte) constants[95],
                           (byte) constants[1], (byte) constants[26],
                           (byte) constants[1], (byte) constants[25],
                           (byte) constants[1], (byte) constants[115],
                           (byte) constants[1], (byte) constants[92],
                           (byte) constants[1], (byte) constants[63],
                           (byte) constants[1], (byte) constants[115],
                           (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[3],
                           (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[86],
                           (byte) constants[1], (byte) constants[29],
                           (byte) constants[1], (byte) constants[104],
                           (byte) constants[1], (byte) constants[3],
                           (byte) constants[1], (byte) constants[52],
                           (byte) constants[1], (byte) constants[89],
                           (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[102],
                           (byte) constants[1], (byte) constants[15],
                           (byte) constants[1], (byte) constants[59],
                           (byte) constants[1], (byte) constants[116],
                           (byte) constants[1], (byte) constants[48],
                           (byte) constants[1], (byte) constants[78],
                           (byte) constants[1], (byte) constants[90],
                           (byte) constants[1], (byte) constants[40],
                           (byte) constants[1], (byte) constants[117],
                           (byte) constants[1], (byte) constants[41],
                           (byte) constants[1], (byte) constants[26],
                           (byte) constants[1], (byte) constants[20],
                           (byte) constants[1], (byte) constants[78],
                           (byte) constants[1], (byte) constants[39],
                           (byte) constants[1], (byte) constants[39]
                        }
                     )
                  )
               );
            }
         } catch (InterruptedException interrupted) {
            // Thread.sleep clears the interrupt status when it throws, so setting it again lets
            // the caller see the interrupt. The method then returns without changing done.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
            // Anything else thrown outside the inner try, such as a failure while showing a
            // message, is dropped, and polling goes on.
            continue;
         }
      }
   }

   /**
    * Allocates a new array on every call and fills all 124 slots. Every byte fed to decodePairs
    * and every bound and index in this class is read from here by position, so moving or changing
    * an entry alters each string, range or field index that uses it.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 52;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 102;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 53;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 97;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 50;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 100;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 24;
      constants[24] = 90;
      constants[25] = 115;
      constants[26] = 78;
      constants[27] = 76;
      constants[28] = 108;
      constants[29] = 106;
      constants[30] = 17;
      constants[31] = 83;
      constants[32] = 18;
      constants[33] = 19;
      constants[34] = 20;
      constants[35] = 21;
      constants[36] = 77;
      constants[37] = 22;
      constants[38] = 23;
      constants[39] = 61;
      constants[40] = 98;
      constants[41] = 101;
      constants[42] = 99;
      constants[43] = 49;
      constants[44] = 114;
      constants[45] = 112;
      constants[46] = 118;
      constants[47] = 80;
      constants[48] = 109;
      constants[49] = 56;
      constants[50] = 25;
      constants[51] = 55;
      constants[52] = 51;
      constants[53] = 54;
      constants[54] = 48;
      constants[55] = 73;
      constants[56] = 75;
      constants[57] = 119;
      constants[58] = 110;
      constants[59] = 84;
      constants[60] = 71;
      constants[61] = 26;
      constants[62] = 27;
      constants[63] = 116;
      constants[64] = 28;
      constants[65] = 29;
      constants[66] = 30;
      constants[67] = 31;
      constants[68] = 32;
      constants[69] = 33;
      constants[70] = 34;
      constants[71] = 35;
      constants[72] = 111;
      constants[73] = 36;
      constants[74] = 37;
      constants[75] = 107;
      constants[76] = 38;
      constants[77] = 39;
      constants[78] = 103;
      constants[79] = 40;
      constants[80] = 41;
      constants[81] = 42;
      constants[82] = 43;
      constants[83] = 44;
      constants[84] = 45;
      constants[85] = 46;
      constants[86] = 47;
      constants[87] = 6666;
      constants[88] = 72;
      constants[89] = 117;
      constants[90] = 81;
      constants[91] = 79;
      constants[92] = 57;
      constants[93] = 104;
      constants[94] = 86;
      constants[95] = 121;
      constants[96] = 85;
      constants[97] = 67;
      constants[98] = 113;
      constants[99] = 65;
      constants[100] = 120;
      constants[101] = 88;
      constants[102] = 105;
      constants[103] = 89;
      constants[104] = 87;
      constants[105] = 122;
      constants[106] = 66;
      constants[107] = 58;
      constants[108] = 59;
      constants[109] = 60;
      constants[110] = 62;
      constants[111] = 63;
      constants[112] = 64;
      constants[113] = 68;
      constants[114] = 69;
      constants[115] = 70;
      constants[116] = 74;
      constants[117] = 82;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Negated, it is the i < n loop test in pollServer. With level and constants[38] it is the
    * inclusive lower bound in isActive.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Inclusive upper bound for both level tests: 15 passes isEnabled and 25 passes isActive.
    */
   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   /**
    * Applied to authenticated turned into 1 or 0 to choose between the full read and showing the
    * reply message.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Applied to a flag turned into 1 or 0, it tests that the flag is false. The loop condition
    * negates it to test that done is true.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Lower bound for isEnabled; a level of 0 passes, -1 does not.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Sets every static back to its default; instance fields are untouched. With done false, a
    * later pollServer returns at once until done is set again. With constants and lines null,
    * initStatics must run before the constructor, isEnabled, isActive or pollServer.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      lines = null;
      pending = false;
      constants = null;
   }
}
