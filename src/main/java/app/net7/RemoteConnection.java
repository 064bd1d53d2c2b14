/*
 * Keeps a per-connection scrollback of chat lines and runs a shared polling loop that fetches data
 * from a server. queueMessage and appendLines wrap incoming text to a width of 160 and add it to
 * the instance's lines. They then cut the buffer back to 50 entries while keeping entry 0, and
 * scroll ChatView to the bottom if the user was on the last line of the active connection.
 * pollServer sleeps, connects, sends a handshake and checks the first reply line, then reads a
 * header, a counted body, a footer, an item line and a pending line into ServerData, ItemTable and
 * pending. The static constants table built by initStatics supplies most numbers these methods
 * use, so it must exist before any of them runs; clears nulls it.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance state is one connection's line buffer and address; the static fields hold the polling
 * state shared by all instances and by other classes.
 */
public final class RemoteConnection {
   /**
    * Display lines for this connection, oldest first. trimLines keeps at most 50 entries and never
    * removes entry 0, so the first line stays put while later ones drop off.
    */
   public ItemList lines;
   /**
    * Set only by the two-argument constructor; the no-argument constructor leaves host null and
    * port 0.
    */
   public String host;
   public int port;

   /**
    * Loop condition of pollServer: polling continues while this is true. This class only ever sets
    * it to false, after a pass whose item rows all parse and whose refresh calls return, and in
    * clears.
    */
   public static boolean finished;
   /**
    * Result of the latest handshake check. Each pass resets it to false on its new socket and then
    * sets it from a comparison of the first reply line, so it only reflects the most recent pass.
    */
   public static boolean authenticated;
   /**
    * Trimmed entries from the server's pending line. It is replaced with a new list on every
    * authenticated pass before the item rows are parsed, so it keeps the new entries even when
    * that parse fails; clears sets it to null.
    */
   public static ItemList pending;
   /**
    * Becomes true once a handshake has been written and stays true until clears; while it is
    * false, each pass calls Ui.showWaiting before sleeping.
    */
   public static boolean greeted;

   /**
    * Lookup table of 125 ints built by initConstants. Array indices, loop starts, the wrap width,
    * the buffer limit and the byte values for StringDecoder all come from it, so any method here
    * that reads it fails with a NullPointerException while it is null.
    */
   private static int[] constants;
   static {
      // Runs regClass before initStatics, so the table and the pending list exist as soon as the
      // class is loaded, before any instance or static method can use them.
      Static.regClass(43);
      initStatics();
   }

   /**
    * Rebuilds the constants table and gives pending a new empty list. It is the way back after
    * clears, which nulls both; finished, authenticated and greeted are left as they were.
    */
   public static void initStatics() {
      initConstants();
      pending = new ItemList();
   }

   /**
    * Stores the address and starts with an empty line buffer; the buffer always exists, so
    * queueMessage and appendLines never see a null list.
    */
   public RemoteConnection(String host, int port) {
      this.lines = new ItemList();
      this.host = host;
      this.port = port;
   }

   /**
    * Leaves host null and port 0 but still creates the buffer, for the same reason as the other
    * constructor.
    */
   public RemoteConnection() {
      this.lines = new ItemList();
   }

   /**
    * Adds a titled message: one line made of a fixed prefix string and the title, then one line
    * per wrapped piece of text, each with its own fixed prefix. It then trims and may scroll.
    * Example: a text that wraps into 3 pieces adds 4 lines; with 49 lines already present the
    * buffer reaches 53, and trimLines drops the three entries after entry 0.
    */
   public final void queueMessage(String title, String text) {
      // keep the view following the newest line when the last line was selected
      boolean follow = constants[0] != 0;
      // The follow test is taken before any line is added, so it compares the selection with the
      // old last index. With 10 lines, selectedLine 9 on the shown view of the active connection
      // sets follow; selectedLine 8, a hidden view or another active connection leaves it false.
      // isSame compares references, so only this exact instance counts.
      if (isNonZero(ChatView.isShown ? 1 : 0)
         && isSame(Connections.getInstance().getActive(), this)
         && isEqual(ChatView.selectedLine, this.lines.size() - constants[1])) {
         follow = constants[1] != 0;
      }

      // The prefix comes from StringDecoder.decryptBlowfish applied to two char strings built from
      // table bytes. It is rebuilt on every call and placed in front of the title; a null title
      // yields the text "null" after the prefix through Java string concatenation.
      this.lines
         .addElement(
            StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToChars(
                     new byte[]{
                        (byte)constants[0],
                        (byte)constants[3],
                        (byte)constants[0],
                        (byte)constants[3],
                        (byte)constants[0],
                        (byte)constants[8],
                        (byte)constants[0],
                        (byte)constants[11],
                        (byte)constants[0],
                        (byte)constants[14],
                        (byte)constants[0],
                        (byte)constants[17],
                        (byte)constants[0],
                        (byte)constants[11],
                        (byte)constants[0],
                        (byte)constants[3]
                     }
                  ),
                  StringDecoder.bytesToChars(
                     new byte[]{
                        (byte)constants[0],
                        (byte)constants[3],
                        (byte)constants[0],
                        (byte)constants[23],
                        (byte)constants[0],
                        (byte)constants[24],
                        (byte)constants[0],
                        (byte)constants[25],
                        (byte)constants[0],
                        (byte)constants[26],
                        (byte)constants[0],
                        (byte)constants[27],
                        (byte)constants[0],
                        (byte)constants[28],
                        (byte)constants[0],
                        (byte)constants[29],
                        (byte)constants[0],
                        (byte)constants[31],
                        (byte)constants[0],
                        (byte)constants[34],
                        (byte)constants[0],
                        (byte)constants[37],
                        (byte)constants[0],
                        (byte)constants[40]
                     }
                  )
               )
               + title
         );
      // The width 160 is constants[41], computed as (99 ^ 102) << (39 ^ 34) = 5 << 5. The returned
      // list is read only through size and elementAt.
      ItemList wrapped = TextWrapper.instance.wrap(text, constants[41]);
      // constants[0] is 0, so the loop starts at the first wrapped piece.
      int index = constants[0];

      // Stops when index reaches the size; an empty wrap result adds no body lines, and only the
      // title line remains.
      while (!isAtLeast(index, wrapped.size())) {
         // Each piece gets a second prefix, built the same way as the title prefix but from
         // different table bytes.
         this.lines
            .addElement(
               StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToChars(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[3],
                           (byte)constants[0],
                           (byte)constants[29],
                           (byte)constants[0],
                           (byte)constants[29],
                           (byte)constants[0],
                           (byte)constants[8],
                           (byte)constants[0],
                           (byte)constants[42],
                           (byte)constants[0],
                           (byte)constants[14],
                           (byte)constants[0],
                           (byte)constants[43],
                           (byte)constants[0],
                           (byte)constants[44]
                        }
                     ),
                     StringDecoder.bytesToChars(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[34],
                           (byte)constants[0],
                           (byte)constants[37],
                           (byte)constants[0],
                           (byte)constants[45],
                           (byte)constants[0],
                           (byte)constants[31],
                           (byte)constants[0],
                           (byte)constants[46],
                           (byte)constants[0],
                           (byte)constants[28],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[47],
                           (byte)constants[0],
                           (byte)constants[25],
                           (byte)constants[0],
                           (byte)constants[48],
                           (byte)constants[0],
                           (byte)constants[23],
                           (byte)constants[0],
                           (byte)constants[40]
                        }
                     )
                  )
                  + wrapped.elementAt(index)
            );
         index++;
      }

      // Trimming first means a single long message can push earlier lines, other than line 0, out
      // of the 50-line buffer.
      this.trimLines();

      // Scrolling happens after trimming, so the view is moved to the last line that is kept.
      if (follow) {
         // Runs only if follow was set, so a user who scrolled up keeps their position when new
         // lines arrive.
         ChatView.getInstance().scrollToBottom();
      }
   }

   /**
    * Removes the element at index 1 until the size is at most 50 (constants[29]). Example: size 53
    * removes index 1 three times; the entries that were at 1, 2 and 3 go, entry 0 stays and the
    * old entry 4 becomes index 1. With 50 or fewer lines nothing happens.
    */
   private void trimLines() {
      // constants[29] is (72 ^ 81) << 1 = 25 << 1 = 50.
      while (!isAtMost(this.lines.size(), constants[29])) {
         this.lines.removeElementAt(constants[1]);
      }
   }

   /**
    * Same flow as queueMessage but without the title line and without prefixes: the text is
    * wrapped at 160, each piece is added, the buffer is trimmed, and the view follows if it was on
    * the last line.
    */
   public final void appendLines(String text) {
      boolean follow = constants[0] != 0;
      if (isNonZero(ChatView.isShown ? 1 : 0)
         && isSame(Connections.getInstance().getActive(), this)
         && isEqual(ChatView.selectedLine, this.lines.size() - constants[1])) {
         follow = constants[1] != 0;
      }

      ItemList wrapped = TextWrapper.instance.wrap(text, constants[41]);
      int index = constants[0];

      while (!isAtLeast(index, wrapped.size())) {
         // Pieces are stored unchanged, so the buffer holds exactly what the wrapper returned.
         this.lines.addElement(wrapped.elementAt(index));
         index++;
      }

      // Trimming before scrolling means scrollToBottom sees the final size.
      this.trimLines();

      if (follow) {
         ChatView.getInstance().scrollToBottom();
      }
   }

   /**
    * Polls in a loop while finished is true. Each pass opens a new connection, reads one full
    * response and closes the socket through try-with-resources.
    */
   public static void pollServer() {
      // The condition is checked before each pass, so a pass that sets finished to false is the
      // last. If finished is false on entry, the method returns at once without sleeping.
      while (!isZero(finished ? 1 : 0)) {
         try {
            try {
               // Only true before the first handshake is sent, since greeted is set right after
               // writing it and is reset only by clears.
               if (isZero(greeted ? 1 : 0)) {
                  Ui.showWaiting();
               }

               // The sleep comes before every attempt, including the first, so passes start at
               // least 3120 ms apart. An interrupt thrown here restores the interrupt flag and
               // stops polling.
               Thread.sleep(3120L);
               // The address string is rebuilt from table bytes on each pass. An exception from
               // building it or from showWaiting lands in the silent handler below, and the loop
               // starts another pass.
               String address = StringDecoder.decryptBlowfish(
                  StringDecoder.bytesToChars(
                     new byte[]{
                        (byte)constants[0],
                        (byte)constants[43],
                        (byte)constants[0],
                        (byte)constants[29],
                        (byte)constants[0],
                        (byte)constants[43],
                        (byte)constants[0],
                        (byte)constants[49],
                        (byte)constants[0],
                        (byte)constants[50],
                        (byte)constants[0],
                        (byte)constants[51],
                        (byte)constants[0],
                        (byte)constants[52],
                        (byte)constants[0],
                        (byte)constants[29]
                     }
                  ),
                  StringDecoder.bytesToChars(
                     new byte[]{
                        (byte)constants[0],
                        (byte)constants[53],
                        (byte)constants[0],
                        (byte)constants[54],
                        (byte)constants[0],
                        (byte)constants[55],
                        (byte)constants[0],
                        (byte)constants[23],
                        (byte)constants[0],
                        (byte)constants[56],
                        (byte)constants[0],
                        (byte)constants[53],
                        (byte)constants[0],
                        (byte)constants[57],
                        (byte)constants[0],
                        (byte)constants[46],
                        (byte)constants[0],
                        (byte)constants[58],
                        (byte)constants[0],
                        (byte)constants[59],
                        (byte)constants[0],
                        (byte)constants[23],
                        (byte)constants[0],
                        (byte)constants[43],
                        (byte)constants[0],
                        (byte)constants[61],
                        (byte)constants[0],
                        (byte)constants[64],
                        (byte)constants[0],
                        (byte)constants[45],
                        (byte)constants[0],
                        (byte)constants[69],
                        (byte)constants[0],
                        (byte)constants[23],
                        (byte)constants[0],
                        (byte)constants[74],
                        (byte)constants[0],
                        (byte)constants[77],
                        (byte)constants[0],
                        (byte)constants[80],
                        (byte)constants[0],
                        (byte)constants[83],
                        (byte)constants[0],
                        (byte)constants[23],
                        (byte)constants[0],
                        (byte)constants[40],
                        (byte)constants[0],
                        (byte)constants[40]
                     }
                  )
               );

               // The second argument is constants[90], (3164 + 1052 - 2118 + 1235) << 1 = 3333 <<
               // 1 = 6666. The socket, and with it both streams, is closed when the block ends,
               // whether normally or by an exception.
               try (Socket socket = SocketFactory.connect(address, constants[90])) {
                  OutputStream output = socket.getOutputStream();
                  // Autoflush is on because constants[1] is 1, so println pushes the handshake out
                  // at once. Without it the handshake would stay buffered, and the readLine below
                  // could wait for a reply to data that was never sent.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0);
                  InputStream input = socket.getInputStream();
                  // Both directions use UTF-8, so non-ASCII text is encoded the same way on write
                  // and on read.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each new socket starts unauthenticated, so the handshake is sent on every
                  // pass, and greeted is set right after sending it. From then on showWaiting is
                  // skipped on later passes.
                  authenticated = constants[0] != 0;
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(ClientInfo.handshake);
                     greeted = constants[1] != 0;
                  }

                  // The first reply line is trimmed before comparison, so surrounding spaces or a
                  // trailing carriage return do not affect the match. If the server closes without
                  // a line, readLine returns null and trim throws, which the connection handler
                  // below reports.
                  String reply = reader.readLine().trim();
                  // Exact, case-sensitive equality with a string built from table bytes decides
                  // whether the rest of the reply is read as data or as a single error line.
                  authenticated = reply.equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToChars(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[52],
                              (byte)constants[0],
                              (byte)constants[11],
                              (byte)constants[0],
                              (byte)constants[83],
                              (byte)constants[0],
                              (byte)constants[52],
                              (byte)constants[0],
                              (byte)constants[11],
                              (byte)constants[0],
                              (byte)constants[29],
                              (byte)constants[0],
                              (byte)constants[43],
                              (byte)constants[0],
                              (byte)constants[51]
                           }
                        ),
                        StringDecoder.bytesToChars(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[61],
                              (byte)constants[0],
                              (byte)constants[91],
                              (byte)constants[0],
                              (byte)constants[92],
                              (byte)constants[0],
                              (byte)constants[26],
                              (byte)constants[0],
                              (byte)constants[92],
                              (byte)constants[0],
                              (byte)constants[93],
                              (byte)constants[0],
                              (byte)constants[28],
                              (byte)constants[0],
                              (byte)constants[94],
                              (byte)constants[0],
                              (byte)constants[95],
                              (byte)constants[0],
                              (byte)constants[23],
                              (byte)constants[0],
                              (byte)constants[80],
                              (byte)constants[0],
                              (byte)constants[40]
                           }
                        )
                     )
                  );
                  // Reply layout after a match: a header line, a line count, that many body lines,
                  // a footer line, an item line and a pending line, read in that order on the same
                  // reader.
                  if (isNonZero(authenticated ? 1 : 0)) {
                     String header = reader.readLine();
                     // parseInt throws on a missing or non-numeric count. That happens before
                     // anything is added to ServerData.entries, so the handler shows its message
                     // and nothing needs rolling back.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // A count of 0 or less skips the loop and leaves the body empty. Each body
                     // line is followed by a separator string, the last one included: lines "a"
                     // and "b" with separator S give "a" + S + "b" + S. A null line is appended as
                     // the text "null".
                     for (int line = constants[0]; !isAtLeast(line, lineCount); line++) {
                        body.append(reader.readLine())
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.bytesToChars(
                                    new byte[]{
                                       (byte)constants[0],
                                       (byte)constants[44],
                                       (byte)constants[0],
                                       (byte)constants[3],
                                       (byte)constants[0],
                                       (byte)constants[11],
                                       (byte)constants[0],
                                       (byte)constants[96],
                                       (byte)constants[0],
                                       (byte)constants[69],
                                       (byte)constants[0],
                                       (byte)constants[43],
                                       (byte)constants[0],
                                       (byte)constants[3],
                                       (byte)constants[0],
                                       (byte)constants[14]
                                    }
                                 ),
                                 StringDecoder.bytesToChars(
                                    new byte[]{
                                       (byte)constants[0],
                                       (byte)constants[97],
                                       (byte)constants[0],
                                       (byte)constants[98],
                                       (byte)constants[0],
                                       (byte)constants[50],
                                       (byte)constants[0],
                                       (byte)constants[99],
                                       (byte)constants[0],
                                       (byte)constants[43],
                                       (byte)constants[0],
                                       (byte)constants[74],
                                       (byte)constants[0],
                                       (byte)constants[45],
                                       (byte)constants[0],
                                       (byte)constants[56],
                                       (byte)constants[0],
                                       (byte)constants[47],
                                       (byte)constants[0],
                                       (byte)constants[29],
                                       (byte)constants[0],
                                       (byte)constants[100],
                                       (byte)constants[0],
                                       (byte)constants[40]
                                    }
                                 )
                              )
                           );
                     }

                     // Read after the counted lines, so a count that differs from the number of
                     // lines the server sent shifts every later field.
                     String footer = reader.readLine();
                     // Header, body and footer are appended as three consecutive entries on every
                     // authenticated pass. Readers of ServerData.entries can rely on that
                     // grouping. A pass whose item rows then fail to parse takes them out again.
                     int entriesMark = ServerData.entries.size();
                     ServerData.entries.addElement(header);
                     ServerData.entries.addElement(body.toString());
                     ServerData.entries.addElement(footer);
                     // Item rows and pending entries each arrive on one line and are split below
                     // by the same separator string.
                     String itemData = reader.readLine();
                     String pendingData = reader.readLine();
                     // Built from the same bytes as the row separator below, so both lines use one
                     // delimiter.
                     String[] pendingParts = TextUtil.split(
                        pendingData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToChars(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[50],
                                 (byte)constants[0],
                                 (byte)constants[44],
                                 (byte)constants[0],
                                 (byte)constants[51],
                                 (byte)constants[0],
                                 (byte)constants[42],
                                 (byte)constants[0],
                                 (byte)constants[44],
                                 (byte)constants[0],
                                 (byte)constants[29],
                                 (byte)constants[0],
                                 (byte)constants[8],
                                 (byte)constants[0],
                                 (byte)constants[69]
                              }
                           ),
                           StringDecoder.bytesToChars(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[51],
                                 (byte)constants[0],
                                 (byte)constants[61],
                                 (byte)constants[0],
                                 (byte)constants[31],
                                 (byte)constants[0],
                                 (byte)constants[56],
                                 (byte)constants[0],
                                 (byte)constants[58],
                                 (byte)constants[0],
                                 (byte)constants[51],
                                 (byte)constants[0],
                                 (byte)constants[53],
                                 (byte)constants[0],
                                 (byte)constants[46],
                                 (byte)constants[0],
                                 (byte)constants[42],
                                 (byte)constants[0],
                                 (byte)constants[97],
                                 (byte)constants[0],
                                 (byte)constants[80],
                                 (byte)constants[0],
                                 (byte)constants[40]
                              }
                           )
                        )
                     );
                     int part = constants[0];
                     // Started afresh, so a pass that repeats after a failed parse adds them once.
                     pending = new ItemList();

                     while (!isAtLeast(part, pendingParts.length)) {
                        // Each part is trimmed, and empty parts are kept as empty strings, so the
                        // list length equals the length of the split result.
                        pending.addElement(pendingParts[part].trim());
                        part++;
                     }

                     // Cleared before the item rows are parsed, so it is null after both a
                     // successful and a failed parse.
                     Ui.activeDialog = null;

                     try {
                        // One array element per item row; the length of this array sizes all five
                        // ItemTable arrays.
                        String[] rows = TextUtil.split(
                           itemData,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToChars(
                                 new byte[]{
                                    (byte)constants[0],
                                    (byte)constants[50],
                                    (byte)constants[0],
                                    (byte)constants[44],
                                    (byte)constants[0],
                                    (byte)constants[51],
                                    (byte)constants[0],
                                    (byte)constants[42],
                                    (byte)constants[0],
                                    (byte)constants[44],
                                    (byte)constants[0],
                                    (byte)constants[29],
                                    (byte)constants[0],
                                    (byte)constants[8],
                                    (byte)constants[0],
                                    (byte)constants[69]
                                 }
                              ),
                              StringDecoder.bytesToChars(
                                 new byte[]{
                                    (byte)constants[0],
                                    (byte)constants[51],
                                    (byte)constants[0],
                                    (byte)constants[61],
                                    (byte)constants[0],
                                    (byte)constants[31],
                                    (byte)constants[0],
                                    (byte)constants[56],
                                    (byte)constants[0],
                                    (byte)constants[58],
                                    (byte)constants[0],
                                    (byte)constants[51],
                                    (byte)constants[0],
                                    (byte)constants[53],
                                    (byte)constants[0],
                                    (byte)constants[46],
                                    (byte)constants[0],
                                    (byte)constants[42],
                                    (byte)constants[0],
                                    (byte)constants[97],
                                    (byte)constants[0],
                                    (byte)constants[80],
                                    (byte)constants[0],
                                    (byte)constants[40]
                                 }
                              )
                           )
                        );
                        // The five arrays are replaced before any row is parsed. If a later row
                        // fails, they keep their new length, with the failing row and those after
                        // it left at null or 0, because the catch rolls back only
                        // ServerData.entries.
                        ItemTable.labels = new String[rows.length];
                        ItemTable.descriptions = new String[rows.length];
                        ItemTable.values = new short[rows.length];
                        ItemTable.types = new byte[rows.length];
                        ItemTable.order = new int[rows.length];
                        int row = constants[0];

                        while (!isAtLeast(row, rows.length)) {
                           // Trimmed before splitting, so spaces around a row do not end up in its
                           // first or last field.
                           String rowText = rows[row].trim();
                           String[] fields = TextUtil.split(
                              rowText,
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.bytesToChars(
                                    new byte[]{
                                       (byte)constants[0],
                                       (byte)constants[17],
                                       (byte)constants[0],
                                       (byte)constants[43],
                                       (byte)constants[0],
                                       (byte)constants[96],
                                       (byte)constants[0],
                                       (byte)constants[8],
                                       (byte)constants[0],
                                       (byte)constants[44],
                                       (byte)constants[0],
                                       (byte)constants[43],
                                       (byte)constants[0],
                                       (byte)constants[83],
                                       (byte)constants[0],
                                       (byte)constants[52]
                                    }
                                 ),
                                 StringDecoder.bytesToChars(
                                    new byte[]{
                                       (byte)constants[0],
                                       (byte)constants[69],
                                       (byte)constants[0],
                                       (byte)constants[101],
                                       (byte)constants[0],
                                       (byte)constants[91],
                                       (byte)constants[0],
                                       (byte)constants[52],
                                       (byte)constants[0],
                                       (byte)constants[44],
                                       (byte)constants[0],
                                       (byte)constants[51],
                                       (byte)constants[0],
                                       (byte)constants[102],
                                       (byte)constants[0],
                                       (byte)constants[103],
                                       (byte)constants[0],
                                       (byte)constants[104],
                                       (byte)constants[0],
                                       (byte)constants[95],
                                       (byte)constants[0],
                                       (byte)constants[44],
                                       (byte)constants[0],
                                       (byte)constants[40]
                                    }
                                 )
                              )
                           );
                           // The field indices are constants 0, 1, 4 and 5, which hold 0, 1, 2 and
                           // 3. A row with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException, which the catch below handles.
                           ItemTable.labels[row] = fields[constants[0]];
                           ItemTable.descriptions[row] = fields[constants[1]];
                           // Short.parseShort accepts -32768 to 32767 and does not trim. Anything
                           // outside that range, or a field with spaces around the number, throws
                           // NumberFormatException and ends the parse.
                           ItemTable.values[row] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts -128 to 127, with the same failure path as the
                           // value field.
                           ItemTable.types[row] = Byte.parseByte(fields[constants[5]]);
                           // Each row is stored at its own position, so order starts as the
                           // identity sequence 0, 1, 2 and so on.
                           ItemTable.order[row] = row;
                           row++;
                        }

                        // The refresh calls run inside the same try as the parse, so an exception
                        // from any of them also triggers the rollback and the error message, and
                        // finished stays true.
                        ItemTable.update();
                        Refresher.refresh();
                        Ui.refresh();
                        Ui.mainPanel.refresh();
                        // Set last, after every refresh returns; the while condition then ends the
                        // loop once this pass closes its socket.
                        finished = constants[0] != 0;
                     } catch (Exception parseError) {
                        // Removes at the mark until the size is back to it. Example: mark 6 and
                        // size 9 remove index 6 three times, dropping this pass's header, body and
                        // footer while the earlier entries stay.
                        while (!isAtMost(ServerData.entries.size(), entriesMark)) {
                           ServerData.entries.removeElementAt(entriesMark);
                        }
                        // The error text is built from table bytes and shown once per failed pass;
                        // the loop then sleeps and tries again on a new connection.
                        String message = StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToChars(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[42],
                                 (byte)constants[0],
                                 (byte)constants[14],
                                 (byte)constants[0],
                                 (byte)constants[83],
                                 (byte)constants[0],
                                 (byte)constants[14],
                                 (byte)constants[0],
                                 (byte)constants[42],
                                 (byte)constants[0],
                                 (byte)constants[83],
                                 (byte)constants[0],
                                 (byte)constants[8],
                                 (byte)constants[0],
                                 (byte)constants[50]
                              }
                           ),
                           StringDecoder.bytesToChars(
                              new byte[]{
                                 (byte)constants[0],
                                 (byte)constants[24],
                                 (byte)constants[0],
                                 (byte)constants[59],
                                 (byte)constants[0],
                                 (byte)constants[8],
                                 (byte)constants[0],
                                 (byte)constants[3],
                                 (byte)constants[0],
                                 (byte)constants[106],
                                 (byte)constants[0],
                                 (byte)constants[85],
                                 (byte)constants[0],
                                 (byte)constants[64],
                                 (byte)constants[0],
                                 (byte)constants[27],
                                 (byte)constants[0],
                                 (byte)constants[45],
                                 (byte)constants[0],
                                 (byte)constants[107],
                                 (byte)constants[0],
                                 (byte)constants[8],
                                 (byte)constants[0],
                                 (byte)constants[26],
                                 (byte)constants[0],
                                 (byte)constants[25],
                                 (byte)constants[0],
                                 (byte)constants[29],
                                 (byte)constants[0],
                                 (byte)constants[29],
                                 (byte)constants[0],
                                 (byte)constants[69],
                                 (byte)constants[0],
                                 (byte)constants[29],
                                 (byte)constants[0],
                                 (byte)constants[80],
                                 (byte)constants[0],
                                 (byte)constants[85],
                                 (byte)constants[0],
                                 (byte)constants[92],
                                 (byte)constants[0],
                                 (byte)constants[108],
                                 (byte)constants[0],
                                 (byte)constants[97],
                                 (byte)constants[0],
                                 (byte)constants[58],
                                 (byte)constants[0],
                                 (byte)constants[106],
                                 (byte)constants[0],
                                 (byte)constants[46],
                                 (byte)constants[0],
                                 (byte)constants[93],
                                 (byte)constants[0],
                                 (byte)constants[44],
                                 (byte)constants[0],
                                 (byte)constants[17],
                                 (byte)constants[0],
                                 (byte)constants[61],
                                 (byte)constants[0],
                                 (byte)constants[102],
                                 (byte)constants[0],
                                 (byte)constants[45],
                                 (byte)constants[0],
                                 (byte)constants[58],
                                 (byte)constants[0],
                                 (byte)constants[27],
                                 (byte)constants[0],
                                 (byte)constants[107],
                                 (byte)constants[0],
                                 (byte)constants[29],
                                 (byte)constants[0],
                                 (byte)constants[94],
                                 (byte)constants[0],
                                 (byte)constants[64],
                                 (byte)constants[0],
                                 (byte)constants[3],
                                 (byte)constants[0],
                                 (byte)constants[64],
                                 (byte)constants[0],
                                 (byte)constants[106],
                                 (byte)constants[0],
                                 (byte)constants[108],
                                 (byte)constants[0],
                                 (byte)constants[55],
                                 (byte)constants[0],
                                 (byte)constants[26],
                                 (byte)constants[0],
                                 (byte)constants[40]
                              }
                           )
                        );
                        Ui.showMessage(message);
                     }
                  } else {
                     // When the reply does not match, the next line is shown as the message; if
                     // the stream has ended, null is passed on.
                     Ui.showMessage(reader.readLine());
                  }
               } catch (Exception connectError) {
                  // Covers connect failures, read errors, a null first reply and a bad line count.
                  // The trace goes to standard error and a fixed message built from table bytes is
                  // shown. finished is left unchanged, so the loop tries again after the next
                  // sleep.
                  connectError.printStackTrace();
                  Ui.showMessage(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToChars(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[44],
                              (byte)constants[0],
                              (byte)constants[50],
                              (byte)constants[0],
                              (byte)constants[8],
                              (byte)constants[0],
                              (byte)constants[49],
                              (byte)constants[0],
                              (byte)constants[3],
                              (byte)constants[0],
                              (byte)constants[52],
                              (byte)constants[0],
                              (byte)constants[43],
                              (byte)constants[0],
                              (byte)constants[50]
                           }
                        ),
                        StringDecoder.bytesToChars(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[53],
                              (byte)constants[0],
                              (byte)constants[107],
                              (byte)constants[0],
                              (byte)constants[103],
                              (byte)constants[0],
                              (byte)constants[118],
                              (byte)constants[0],
                              (byte)constants[59],
                              (byte)constants[0],
                              (byte)constants[103],
                              (byte)constants[0],
                              (byte)constants[31],
                              (byte)constants[0],
                              (byte)constants[17],
                              (byte)constants[0],
                              (byte)constants[95],
                              (byte)constants[0],
                              (byte)constants[24],
                              (byte)constants[0],
                              (byte)constants[42],
                              (byte)constants[0],
                              (byte)constants[23],
                              (byte)constants[0],
                              (byte)constants[50],
                              (byte)constants[0],
                              (byte)constants[8],
                              (byte)constants[0],
                              (byte)constants[117],
                              (byte)constants[0],
                              (byte)constants[23],
                              (byte)constants[0],
                              (byte)constants[3],
                              (byte)constants[0],
                              (byte)constants[49],
                              (byte)constants[0],
                              (byte)constants[27],
                              (byte)constants[0],
                              (byte)constants[100],
                              (byte)constants[0],
                              (byte)constants[116],
                              (byte)constants[0],
                              (byte)constants[25],
                              (byte)constants[0],
                              (byte)constants[47],
                              (byte)constants[0],
                              (byte)constants[85],
                              (byte)constants[0],
                              (byte)constants[99],
                              (byte)constants[0],
                              (byte)constants[47],
                              (byte)constants[0],
                              (byte)constants[92],
                              (byte)constants[0],
                              (byte)constants[116],
                              (byte)constants[0],
                              (byte)constants[14],
                              (byte)constants[0],
                              (byte)constants[64],
                              (byte)constants[0],
                              (byte)constants[116],
                              (byte)constants[0],
                              (byte)constants[95],
                              (byte)constants[0],
                              (byte)constants[69],
                              (byte)constants[0],
                              (byte)constants[56],
                              (byte)constants[0],
                              (byte)constants[89],
                              (byte)constants[0],
                              (byte)constants[46],
                              (byte)constants[0],
                              (byte)constants[27],
                              (byte)constants[0],
                              (byte)constants[69],
                              (byte)constants[0],
                              (byte)constants[51],
                              (byte)constants[0],
                              (byte)constants[93],
                              (byte)constants[0],
                              (byte)constants[56],
                              (byte)constants[0],
                              (byte)constants[24],
                              (byte)constants[0],
                              (byte)constants[29],
                              (byte)constants[0],
                              (byte)constants[58],
                              (byte)constants[0],
                              (byte)constants[48],
                              (byte)constants[0],
                              (byte)constants[45],
                              (byte)constants[0],
                              (byte)constants[80],
                              (byte)constants[0],
                              (byte)constants[94],
                              (byte)constants[0],
                              (byte)constants[11],
                              (byte)constants[0],
                              (byte)constants[117],
                              (byte)constants[0],
                              (byte)constants[17],
                              (byte)constants[0],
                              (byte)constants[47],
                              (byte)constants[0],
                              (byte)constants[50],
                              (byte)constants[0],
                              (byte)constants[80],
                              (byte)constants[0],
                              (byte)constants[40],
                              (byte)constants[0],
                              (byte)constants[40]
                           }
                        )
                     )
                  );
               }
            } catch (InterruptedException interrupted) {
               // Restoring the flag lets code running after the return see the interrupt; the loop
               // is left for good, whatever the value of finished.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception ignored) {
            }
         } catch (Throwable thrown) {
            // Anything not caught above, such as an Error, leaves the method through rethrow and
            // ends polling. The throw keyword is never reached at run time, but it tells the
            // compiler that this path ends.
            throw rethrow(thrown);
         }
      }
   }

   /**
    * Fills the 125-entry table from constant expressions, so its values are the same on every run.
    * The entries this class reads as plain numbers are 0, 1, 4, 5, 29, 41 and 90; the other
    * entries it reads are used as byte values for StringDecoder. Calling it again replaces the
    * array with an equal one.
    */
   private static void initConstants() {
      constants = new int[125];
      // 2 ^ 0x61 is 99 and 92 ^ 0x3F is also 99, so the result is 99 & ~99, which is 0.
      constants[0] = (2 ^ 0x61) & ~(92 ^ 0x3F);
      constants[1] = 1;
      constants[2] = 1 << (1 << (1 << 1));
      constants[3] = 179 ^ 130;
      // 1 << 1 gives 2, the index of the value field in an item row; the next entry, 3, is the
      // index of the type field.
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 1 << (1 << 1);
      constants[7] = 166 ^ 163;
      constants[8] = 34 ^ 65 ^ 1 & ~1;
      constants[9] = 3 << 1;
      constants[10] = 147 ^ 148;
      constants[11] = (183 ^ 134) << 1;
      constants[12] = 1 << 3;
      constants[13] = 139 ^ 192 ^ (71 ^ 102) << 1;
      constants[14] = 100 ^ 93;
      constants[15] = (149 ^ 144) << 1;
      constants[16] = 113 ^ 122;
      constants[17] = 39 ^ 66;
      constants[18] = 3 << (1 << 1);
      constants[19] = 195 ^ 206;
      constants[20] = ((231 ^ 174) << 1 ^ 53 + 51 - -33 + 12) << 1;
      constants[21] = (20 ^ 27) << 1 ^ 66 ^ 83;
      constants[22] = 3 << 3;
      constants[23] = 166 ^ 209;
      constants[24] = 142 ^ 231;
      constants[25] = ((55 ^ 20) << 1 ^ 120 ^ 31) << 1;
      constants[26] = 60 ^ 113;
      constants[27] = 134 + 6 - 18 + 23 ^ (69 ^ 38) << 1;
      constants[28] = (147 ^ 190) << 1;
      constants[29] = (72 ^ 81) << 1;
      constants[30] = 1 << (150 ^ 145) ^ 42 + 126 - 149 + 126;
      constants[31] = (14 ^ 55) << 1;
      constants[32] = (43 ^ 34) << 1;
      constants[33] = 152 + 79 - 158 + 88 ^ (36 ^ 125) << 1;
      constants[34] = ((91 ^ 82) << (1 << (1 << 1)) ^ 63 + 100 - 143 + 111) << (1 << 1);
      constants[35] = (136 ^ 141) << (1 << 1);
      constants[36] = 25 ^ 12;
      constants[37] = (153 ^ 132) << (1 << 1) ^ (84 ^ 101);
      constants[38] = (4 + 91 - -35 + 37 ^ (157 ^ 182) << (1 << 1)) << 1;
      constants[39] = 181 ^ 162;
      constants[40] = 53 ^ 8;
      // 5 << 5 gives 160, the wrap width for both message methods.
      constants[41] = (99 ^ 102) << (39 ^ 34);
      constants[42] = 84 ^ 97;
      constants[43] = 7 ^ 80 ^ 3 << (2 ^ 7);
      constants[44] = 3 << (1 << (1 << 1));
      constants[45] = 171 ^ 198;
      constants[46] = (12 ^ 57) << 1;
      constants[47] = ((31 ^ 26) << 3 ^ 144 ^ 159) << 1;
      constants[48] = (161 ^ 132) << 1;
      constants[49] = (165 ^ 150) << 1;
      constants[50] = (28 ^ 5) << (1 << 1);
      constants[51] = 141 ^ 190;
      constants[52] = (41 ^ 50 ^ (21 ^ 54) << 1 & ~((100 ^ 71) << 1)) << 1;
      constants[53] = 79 ^ 28;
      constants[54] = 53 ^ 124;
      constants[55] = ((53 ^ 6) << 1 ^ 113 ^ 92) << 0;
      constants[56] = ((159 ^ 154) << (1 << (1 << 1)) ^ 0) << 0;
      constants[57] = (70 ^ 15 ^ (23 ^ 40) << 1) << 1;
      constants[58] = ((189 ^ 164) << 1 ^ 173 ^ 138) << (1 << 1);
      constants[59] = (71 ^ 118) << (1 << 1) ^ 86 + 17 - 22 + 50;
      constants[60] = 41 ^ 48;
      constants[61] = (128 ^ 155) << (1 << 1);
      constants[62] = ((85 ^ 80) << 3 ^ (164 ^ 129)) << 1;
      constants[63] = 106 ^ 113;
      constants[64] = ((102 ^ 125) << (1 << 1) ^ (237 ^ 156)) << (1 << 1);
      constants[65] = (25 + 124 - 143 + 127 ^ (254 ^ 191) << 1) << (1 << 1);
      constants[66] = 96 ^ 125;
      constants[67] = (169 ^ 158 ^ (114 ^ 117) << 3) << 1;
      constants[68] = 53 ^ 42;
      constants[69] = ((87 ^ 14) << 1 ^ 98 + 84 - 111 + 120) << (1 << 1);
      constants[70] = 1 << (65 ^ 68);
      constants[71] = 112 ^ 117 ^ (110 ^ 103) << (1 << 1);
      constants[72] = ((36 ^ 79) << 1 ^ 188 + 81 - 80 + 10) << 1;
      constants[73] = 34 ^ 41 ^ (155 ^ 158) << 3;
      constants[74] = 194 ^ 173;
      constants[75] = (74 ^ 67) << (1 << 1);
      constants[76] = 149 ^ 176;
      constants[77] = 254 ^ 149;
      constants[78] = (1 << (1 << 1) ^ (110 ^ 121)) << 1;
      constants[79] = 93 ^ 122;
      constants[80] = 197 ^ 162;
      constants[81] = (103 ^ 98) << 3;
      constants[82] = 1 << 1 ^ (140 ^ 167);
      constants[83] = ((77 ^ 8) << 1 ^ 136 + 96 - 182 + 91) << 3;
      constants[84] = (111 ^ 122) << 1;
      constants[85] = 149 ^ 190;
      constants[86] = (89 ^ 82) << (1 << 1);
      constants[87] = (22 ^ 9) << 1 ^ (140 ^ 159);
      constants[88] = (166 ^ 177) << 1;
      constants[89] = 11 + 37 - -92 + 23 ^ (151 ^ 180) << (1 << 1);
      // 3333 << 1 gives 6666, the second argument to SocketFactory.connect.
      constants[90] = 3164 + 1052 - 2118 + 1235 << 1;
      constants[91] = (7 ^ 14) << 3;
      constants[92] = (179 ^ 182) << 1 ^ (247 ^ 142);
      constants[93] = (197 ^ 178) << 1 ^ 41 + 31 - -4 + 79;
      constants[94] = 119 ^ 38;
      constants[95] = 249 ^ 160 ^ (10 ^ 1) << 1;
      constants[96] = (175 ^ 150) << (1 << 1) ^ 78 + 33 - 48 + 70;
      constants[97] = (9 ^ 4) << 3;
      constants[98] = (254 ^ 139 ^ (104 ^ 71) << 1) << 1;
      constants[99] = 84 ^ 9 ^ (94 ^ 87) << (1 << 1);
      constants[100] = 1 << 1 ^ (221 ^ 138);
      constants[101] = (29 ^ 24) << (1 << (1 << 1)) ^ (96 ^ 115);
      constants[102] = (207 ^ 180) << 1 ^ 112 + 4 - 9 + 28;
      constants[103] = 101 ^ 36;
      constants[104] = (95 ^ 120 ^ (122 ^ 127) << 3) << 3;
      constants[105] = (129 ^ 138) << 3;
      constants[106] = 30 ^ 71;
      constants[107] = (58 + 85 - -4 + 6 ^ (232 ^ 193) << (1 << 1)) << 1;
      constants[108] = (110 ^ 85) << 1;
      constants[109] = (9 ^ 20) << 1;
      constants[110] = 50 ^ 9;
      constants[111] = (6 ^ 9) << (1 << 1);
      constants[112] = (23 ^ 8) << 1;
      constants[113] = 34 ^ 29;
      constants[114] = 1 << (3 << 1);
      constants[115] = ((47 ^ 38) << 3 ^ (10 ^ 83)) << (1 << 1);
      constants[116] = ((23 ^ 28) << 3 ^ (30 ^ 101)) << 1;
      constants[117] = (3 + 40 - 17 + 111 ^ (78 ^ 75) << (15 ^ 10)) << 1;
      constants[118] = ((76 ^ 111) << (1 << 1) ^ 50 + 82 - 104 + 111) << (1 << (1 << 1));
      constants[119] = (151 ^ 174) << 1 ^ (15 ^ 38);
      constants[120] = ((104 ^ 69) << 1 ^ (193 ^ 140)) << (1 << 1);
      constants[121] = 152 ^ 197;
      constants[122] = (77 ^ 98) << 1;
      constants[123] = 101 ^ 58;
      constants[124] = 3 << (128 + 114 - 209 + 118 ^ (98 ^ 43) << 1);
   }

   /**
    * Plain int equality. isAtLeast, isAtMost, isNonZero and isZero below are likewise direct
    * comparisons, and the loops and flag tests in this class go through them.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   /**
    * Reference comparison, not equals, so two distinct connection objects with the same host and
    * port do not match.
    */
   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field and nulls constants and pending. Until initStatics runs again,
    * queueMessage, appendLines, trimLines and pollServer throw NullPointerException as soon as
    * they read the table. With finished false, a running pollServer loop ends at its next
    * condition check.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      pending = null;
      greeted = false;
      constants = null;
   }

   /**
    * The cast to T is unchecked and erased, so nothing is checked at run time, and the original
    * throwable, checked or not, propagates unchanged. At the call site T is inferred as
    * RuntimeException, so pollServer needs no throws clause; the declared return value is never
    * produced.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
      throw (T)cause;
   }
}
