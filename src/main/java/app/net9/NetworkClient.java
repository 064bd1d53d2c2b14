/*
 * Runs a blocking polling loop that waits, opens a socket to a host and port recovered at run time
 * from constantTable, and exchanges UTF-8 text lines with the server. The first reply line is
 * compared with an expected string. On a match, the following lines are read as a title, a counted
 * text block, a footer, a records line and an items line. These fill GameScreen3.results, the
 * items list and the AppMidlet arrays before the app saves and redraws. The static flags finished,
 * authenticated and greeted carry state from one pass to the next and decide what each pass sends
 * and shows.
 */
package app.net9;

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
 * The protocol work lives in static members, so every caller shares one set of flags, one items
 * list and one constantTable; the instance fields are separate per object, and the constructor
 * sets only label.
 */
public final class NetworkClient {
   public Unit state;
   public int channelCount;
   public int portNumber;
   public int sessionId;
   public String label;
   /**
    * Checked at the top of each pass of connectLoop, so setting it during a pass lets that pass
    * run to its end first; the loop ends normally only when this is true at that check.
    */
   public static boolean finished;
   /**
    * Result of the last reply comparison; while it is false, each pass sends MenuScreen2.title
    * before reading, and once it is true later passes read the reply without sending anything.
    */
   public static boolean authenticated;
   /**
    * Holds the trimmed pieces of the server's items line; it is replaced by a fresh list on each
    * authenticated pass and set to null by clears.
    */
   public static StringList items;
   /**
    * While false, every pass opens with MainCanvas.showInfoDialog; it turns true as soon as the
    * title has been written on a pass.
    */
   public static boolean greeted;
   /**
    * The port, the flush flag, the loop starts, the field indexes and every byte of the encoded
    * strings are read from this table; it is null until initConstantTable runs and null again
    * after clears.
    */
   private static int[] constantTable;

   /**
    * Starts label as an empty string rather than null; the other instance fields keep their
    * defaults.
    */
   public NetworkClient() {
      this.label = "";
   }

   /**
    * Rebuilds the static state that clears removes, the table first and then an empty items list.
    * It runs from the static initializer and must run again after clears before connectLoop,
    * because nearly every step of a pass reads constantTable.
    */
   public static void cinitclone() {
      initConstantTable();
      items = new StringList();
   }

   /**
    * Blocks the calling thread until finished is true at the top of a pass. Each pass sleeps,
    * connects, and then either loads server data or shows a message. Exceptions inside a pass are
    * shown or swallowed and the loop retries, while Errors and other non-Exception throwables
    * leave through rethrow unchanged.
    */
   public static void connectLoop() {
      try {
         // The flag is passed to isZero as 1 or 0; this is the only place the loop checks whether
         // to stop.
         while(!isZero(finished ? 1 : 0)) {
            try {
               // Until a title has been written, each pass starts with the info dialog, so a pass
               // that fails before sending shows the dialog again on the next attempt.
               if (isZero(greeted ? 1 : 0)) {
                  MainCanvas.showInfoDialog();
               }

               // Fixed delay of 3120 ms before every attempt, the first one included; an
               // InterruptedException here skips the rest of the pass through the outermost catch,
               // and the next pass starts at once.
               Thread.sleep(3120L);
               // Each byte array below follows the same layout: every even position holds
               // constantTable[1] and every odd position another entry. The array is turned into a
               // string by decodePairs, and this one serves as the key for the host.
               String hostKey = StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constantTable[1],
                     (byte)constantTable[3],
                     (byte)constantTable[1],
                     (byte)constantTable[6],
                     (byte)constantTable[1],
                     (byte)constantTable[3],
                     (byte)constantTable[1],
                     (byte)constantTable[11],
                     (byte)constantTable[1],
                     (byte)constantTable[14],
                     (byte)constantTable[1],
                     (byte)constantTable[17],
                     (byte)constantTable[1],
                     (byte)constantTable[20],
                     (byte)constantTable[1],
                     (byte)constantTable[6]
                  }
               );
               // Encoded host string, paired with hostKey in the next step.
               String encryptedHost = StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constantTable[1],
                     (byte)constantTable[24],
                     (byte)constantTable[1],
                     (byte)constantTable[25],
                     (byte)constantTable[1],
                     (byte)constantTable[26],
                     (byte)constantTable[1],
                     (byte)constantTable[27],
                     (byte)constantTable[1],
                     (byte)constantTable[28],
                     (byte)constantTable[1],
                     (byte)constantTable[24],
                     (byte)constantTable[1],
                     (byte)constantTable[29],
                     (byte)constantTable[1],
                     (byte)constantTable[30],
                     (byte)constantTable[1],
                     (byte)constantTable[32],
                     (byte)constantTable[1],
                     (byte)constantTable[35],
                     (byte)constantTable[1],
                     (byte)constantTable[27],
                     (byte)constantTable[1],
                     (byte)constantTable[3],
                     (byte)constantTable[1],
                     (byte)constantTable[42],
                     (byte)constantTable[1],
                     (byte)constantTable[45],
                     (byte)constantTable[1],
                     (byte)constantTable[48],
                     (byte)constantTable[1],
                     (byte)constantTable[51],
                     (byte)constantTable[1],
                     (byte)constantTable[27],
                     (byte)constantTable[1],
                     (byte)constantTable[56],
                     (byte)constantTable[1],
                     (byte)constantTable[59],
                     (byte)constantTable[1],
                     (byte)constantTable[62],
                     (byte)constantTable[1],
                     (byte)constantTable[65],
                     (byte)constantTable[1],
                     (byte)constantTable[27],
                     (byte)constantTable[1],
                     (byte)constantTable[70],
                     (byte)constantTable[1],
                     (byte)constantTable[70]
                  }
               );
               // The host name is produced only at run time, by passing the key and the encoded
               // string to decryptBlowfish; no readable host appears in the source.
               String host = StringDecoder.decryptBlowfish(hostKey, encryptedHost);
               // The port is taken directly from a table entry, so it changes with that entry and
               // needs no string decoding.
               int port = constantTable[73];

               try {
                  // Keeps the first Throwable from the body so that a later failure from close can
                  // be attached to it as suppressed instead of replacing it.
                  Throwable failure = null;

                  // Closes the socket and keeps the first failure, as try-with-resources does.
                  try {
                     // If openSocket throws, no socket exists and failure is still null, so the
                     // outer catch takes that exception as the failure and passes it on.
                     Socket socket = SessionManager.openSocket(host, port);

                     try {
                        OutputStream output = socket.getOutputStream();
                        // The second argument is constantTable[2] != 0, which is true because that
                        // entry is 1, so println flushes at once; without that flush the title
                        // would stay buffered while the blocking readLine below waits for the
                        // server.
                        PrintWriter writer = new PrintWriter(
                           new OutputStreamWriter(output, StandardCharsets.UTF_8),
                           constantTable[2] != 0
                        );
                        InputStream input = socket.getInputStream();
                        // Reader and writer both fix UTF-8, so the server side must use the same
                        // charset for the reply comparison to match.
                        BufferedReader reader = new BufferedReader(
                           new InputStreamReader(input, StandardCharsets.UTF_8)
                        );
                        // The title is sent only while not authenticated; after a successful
                        // match, later passes go straight to reading the reply.
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(MenuScreen2.title);
                           // Set to true because entry 2 is 1, which stops the info dialog on
                           // later passes even if this pass fails afterwards.
                           greeted = constantTable[2] != 0;
                        }

                        // Blocks until the server sends a line, and trim drops surrounding
                        // whitespace before the comparison. If the stream has ended, readLine
                        // returns null and trim throws a NullPointerException, which the pass
                        // handler turns into the connection error message.
                        String reply = reader.readLine().trim();
                        // Key and encoded form of the reply the server must send; both go through
                        // decodePairs and then decryptBlowfish, in the same way as the host.
                        String replyKey = StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constantTable[1],
                              (byte)constantTable[20],
                              (byte)constantTable[1],
                              (byte)constantTable[74],
                              (byte)constantTable[1],
                              (byte)constantTable[65],
                              (byte)constantTable[1],
                              (byte)constantTable[20],
                              (byte)constantTable[1],
                              (byte)constantTable[74],
                              (byte)constantTable[1],
                              (byte)constantTable[6],
                              (byte)constantTable[1],
                              (byte)constantTable[3],
                              (byte)constantTable[1],
                              (byte)constantTable[17]
                           }
                        );
                        String expectedReply = StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constantTable[1],
                              (byte)constantTable[42],
                              (byte)constantTable[1],
                              (byte)constantTable[75],
                              (byte)constantTable[1],
                              (byte)constantTable[76],
                              (byte)constantTable[1],
                              (byte)constantTable[77],
                              (byte)constantTable[1],
                              (byte)constantTable[76],
                              (byte)constantTable[1],
                              (byte)constantTable[78],
                              (byte)constantTable[1],
                              (byte)constantTable[79],
                              (byte)constantTable[1],
                              (byte)constantTable[80],
                              (byte)constantTable[1],
                              (byte)constantTable[81],
                              (byte)constantTable[1],
                              (byte)constantTable[27],
                              (byte)constantTable[1],
                              (byte)constantTable[62],
                              (byte)constantTable[1],
                              (byte)constantTable[70]
                           }
                        );
                        // An exact, case-sensitive comparison; any other text leaves authenticated
                        // false, so the next pass sends the title again.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, expectedReply));
                        if (isNonZero(authenticated ? 1 : 0)) {
                           // After a match, the server's lines must come in a fixed order: title,
                           // line count, that many text lines, footer, records line and items
                           // line. Sending them in another order would assign each line to the
                           // wrong field.
                           String title = reader.readLine();
                           // A non-numeric or null count makes parseInt throw, which the pass
                           // handler catches as an Exception; a count of zero or less skips the
                           // loop and leaves text empty.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer text = new StringBuffer();

                           // Starts at constantTable[1], which evaluates to 0: 40^45 is 5, and
                           // shifting left by 2 gives 20; 95^90 is also 5, giving 20; and 20 & ~20
                           // is 0. The loop therefore reads exactly lineCount lines.
                           for(int line = constantTable[1]; !isAtLeast(line, lineCount); ++line) {
                              String lineText = reader.readLine();
                              // A null line means the stream ended early; throwing EOFException
                              // here stops the load before anything is added to
                              // GameScreen3.results.
                              if (isNull(lineText)) {
                                 throw new EOFException();
                              }

                              // append returns the same buffer, so appended and text are one
                              // object, and the suffix appended below lands right after this line.
                              StringBuffer appended = text.append(lineText);
                              // The suffix key and its encoded form are rebuilt on every
                              // iteration, so the same decoded suffix follows each line.
                              String suffixKey = StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constantTable[1],
                                    (byte)constantTable[23],
                                    (byte)constantTable[1],
                                    (byte)constantTable[82],
                                    (byte)constantTable[1],
                                    (byte)constantTable[74],
                                    (byte)constantTable[1],
                                    (byte)constantTable[83],
                                    (byte)constantTable[1],
                                    (byte)constantTable[51],
                                    (byte)constantTable[1],
                                    (byte)constantTable[3],
                                    (byte)constantTable[1],
                                    (byte)constantTable[82],
                                    (byte)constantTable[1],
                                    (byte)constantTable[84]
                                 }
                              );
                              String encodedSuffix = StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constantTable[1],
                                    (byte)constantTable[85],
                                    (byte)constantTable[1],
                                    (byte)constantTable[86],
                                    (byte)constantTable[1],
                                    (byte)constantTable[14],
                                    (byte)constantTable[1],
                                    (byte)constantTable[87],
                                    (byte)constantTable[1],
                                    (byte)constantTable[3],
                                    (byte)constantTable[1],
                                    (byte)constantTable[56],
                                    (byte)constantTable[1],
                                    (byte)constantTable[48],
                                    (byte)constantTable[1],
                                    (byte)constantTable[28],
                                    (byte)constantTable[1],
                                    (byte)constantTable[88],
                                    (byte)constantTable[1],
                                    (byte)constantTable[6],
                                    (byte)constantTable[1],
                                    (byte)constantTable[89],
                                    (byte)constantTable[1],
                                    (byte)constantTable[70]
                                 }
                              );
                              // With lineCount 3, text ends up as line1, suffix, line2, suffix,
                              // line3, suffix, with nothing placed before the first line.
                              appended.append(StringDecoder.decryptBlowfish(suffixKey, encodedSuffix));
                           }

                           String footer = reader.readLine();
                           // Each authenticated pass appends three more entries in the order
                           // title, joined text, footer; the list is not cleared here, so repeated
                           // passes make it longer.
                           GameScreen3.results.addElement(title);
                           GameScreen3.results
                              .addElement(text.toString());
                           GameScreen3.results.addElement(footer);
                           // The records line is read before the items line, matching the server's
                           // order, even though the items are parsed first.
                           String recordsLine = reader.readLine();
                           String itemsLine = reader.readLine();
                           String itemsKey = StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constantTable[1],
                                 (byte)constantTable[14],
                                 (byte)constantTable[1],
                                 (byte)constantTable[23],
                                 (byte)constantTable[1],
                                 (byte)constantTable[17],
                                 (byte)constantTable[1],
                                 (byte)constantTable[90],
                                 (byte)constantTable[1],
                                 (byte)constantTable[23],
                                 (byte)constantTable[1],
                                 (byte)constantTable[6],
                                 (byte)constantTable[1],
                                 (byte)constantTable[91],
                                 (byte)constantTable[1],
                                 (byte)constantTable[51]
                              }
                           );
                           String itemsDelimiter = StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constantTable[1],
                                 (byte)constantTable[17],
                                 (byte)constantTable[1],
                                 (byte)constantTable[42],
                                 (byte)constantTable[1],
                                 (byte)constantTable[92],
                                 (byte)constantTable[1],
                                 (byte)constantTable[28],
                                 (byte)constantTable[1],
                                 (byte)constantTable[32],
                                 (byte)constantTable[1],
                                 (byte)constantTable[17],
                                 (byte)constantTable[1],
                                 (byte)constantTable[24],
                                 (byte)constantTable[1],
                                 (byte)constantTable[30],
                                 (byte)constantTable[1],
                                 (byte)constantTable[90],
                                 (byte)constantTable[1],
                                 (byte)constantTable[85],
                                 (byte)constantTable[1],
                                 (byte)constantTable[62],
                                 (byte)constantTable[1],
                                 (byte)constantTable[70]
                              }
                           );
                           // The items split and the records split build their key and delimiter
                           // from identical table entries, so both lines are cut at the same
                           // delimiter string.
                           String[] itemParts = TextUtil.split(itemsLine, StringDecoder.decryptBlowfish(itemsKey, itemsDelimiter));
                           // Starts at constantTable[1], which is 0.
                           int item = constantTable[1];
                           // Started afresh, so a repeated pass does not add the items again.
                           items = new StringList();

                           while(!isAtLeast(item, itemParts.length)) {
                              // Trimming drops spaces around each delimiter, so the list holds
                              // bare item text.
                              items.addElement(itemParts[item].trim());
                              ++item;
                           }

                           // The current screen reference is cleared before the records are
                           // applied, so it is already null even when the record parsing below
                           // fails.
                           MainCanvas.currentScreen = null;

                           // Failures inside this block show their own message and the connection
                           // is then closed on the normal path, instead of reaching the connection
                           // error handler further down.
                           try {
                              String recordsKey = StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constantTable[1],
                                    (byte)constantTable[14],
                                    (byte)constantTable[1],
                                    (byte)constantTable[23],
                                    (byte)constantTable[1],
                                    (byte)constantTable[17],
                                    (byte)constantTable[1],
                                    (byte)constantTable[90],
                                    (byte)constantTable[1],
                                    (byte)constantTable[23],
                                    (byte)constantTable[1],
                                    (byte)constantTable[6],
                                    (byte)constantTable[1],
                                    (byte)constantTable[91],
                                    (byte)constantTable[1],
                                    (byte)constantTable[51]
                                 }
                              );
                              String recordsDelimiter = StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constantTable[1],
                                    (byte)constantTable[17],
                                    (byte)constantTable[1],
                                    (byte)constantTable[42],
                                    (byte)constantTable[1],
                                    (byte)constantTable[92],
                                    (byte)constantTable[1],
                                    (byte)constantTable[28],
                                    (byte)constantTable[1],
                                    (byte)constantTable[32],
                                    (byte)constantTable[1],
                                    (byte)constantTable[17],
                                    (byte)constantTable[1],
                                    (byte)constantTable[24],
                                    (byte)constantTable[1],
                                    (byte)constantTable[30],
                                    (byte)constantTable[1],
                                    (byte)constantTable[90],
                                    (byte)constantTable[1],
                                    (byte)constantTable[85],
                                    (byte)constantTable[1],
                                    (byte)constantTable[62],
                                    (byte)constantTable[1],
                                    (byte)constantTable[70]
                                 }
                              );
                              String[] records = TextUtil.split(
                                 recordsLine, StringDecoder.decryptBlowfish(recordsKey, recordsDelimiter)
                              );
                              // All five parallel arrays are replaced by new ones sized to the
                              // record count before any record is parsed; if parsing stops
                              // part-way, the later positions keep null or zero.
                              AppMidlet.names = new String[records.length];
                              AppMidlet.labels = new String[records.length];
                              AppMidlet.codes = new short[records.length];
                              AppMidlet.kinds = new byte[records.length];
                              AppMidlet.indexes = new int[records.length];
                              int record = constantTable[1];

                              while(!isAtLeast(record, records.length)) {
                                 // Each record is trimmed before it is split into fields.
                                 String recordText = records[record].trim();
                                 String fieldKey = StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constantTable[1],
                                       (byte)constantTable[93],
                                       (byte)constantTable[1],
                                       (byte)constantTable[3],
                                       (byte)constantTable[1],
                                       (byte)constantTable[83],
                                       (byte)constantTable[1],
                                       (byte)constantTable[91],
                                       (byte)constantTable[1],
                                       (byte)constantTable[23],
                                       (byte)constantTable[1],
                                       (byte)constantTable[3],
                                       (byte)constantTable[1],
                                       (byte)constantTable[65],
                                       (byte)constantTable[1],
                                       (byte)constantTable[20]
                                    }
                                 );
                                 // The field delimiter is built from different entries than the
                                 // record delimiter, so fields are split within each record piece.
                                 String fieldDelimiter = StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constantTable[1],
                                       (byte)constantTable[51],
                                       (byte)constantTable[1],
                                       (byte)constantTable[94],
                                       (byte)constantTable[1],
                                       (byte)constantTable[75],
                                       (byte)constantTable[1],
                                       (byte)constantTable[20],
                                       (byte)constantTable[1],
                                       (byte)constantTable[23],
                                       (byte)constantTable[1],
                                       (byte)constantTable[17],
                                       (byte)constantTable[1],
                                       (byte)constantTable[95],
                                       (byte)constantTable[1],
                                       (byte)constantTable[96],
                                       (byte)constantTable[1],
                                       (byte)constantTable[97],
                                       (byte)constantTable[1],
                                       (byte)constantTable[81],
                                       (byte)constantTable[1],
                                       (byte)constantTable[23],
                                       (byte)constantTable[1],
                                       (byte)constantTable[70]
                                    }
                                 );
                                 // A record needs at least four fields; with fewer, the index
                                 // reads below throw ArrayIndexOutOfBoundsException, which the
                                 // load-error handler catches.
                                 String[] fields = TextUtil.split(recordText, StringDecoder.decryptBlowfish(fieldKey, fieldDelimiter));
                                 // The field positions come from the table: entry 1 is 0, entry 2
                                 // is 1, entry 4 is 1 << 1 = 2 and entry 5 is 3, so fields 0 to 3
                                 // map to name, label, code and kind.
                                 AppMidlet.names[record] = fields[constantTable[1]];
                                 AppMidlet.labels[record] = fields[constantTable[2]];
                                 // Fields are not trimmed, so a space around a number, a
                                 // non-numeric value or a value outside -32768 to 32767 (or -128
                                 // to 127 for kind) throws NumberFormatException and stops the
                                 // load.
                                 AppMidlet.codes[record] = Short.parseShort(fields[constantTable[4]]);
                                 AppMidlet.kinds[record] = Byte.parseByte(fields[constantTable[5]]);
                                 // Position i holds i, so indexes starts as the identity mapping
                                 // over the new records.
                                 AppMidlet.indexes[record] = record;
                                 ++record;
                              }

                              // Runs only after every record has parsed: the new arrays are saved
                              // first, then record stores are deleted through RecordSync, then the
                              // layout is rebuilt and the menu refreshed. An exception from any of
                              // these calls also lands in the load-error handler.
                              AppMidlet.saveData();
                              RecordSync.deleteAllStores();
                              MainCanvas.initLayout();
                              MainCanvas.menuController.refresh();
                              finished = constantTable[1] != 0;
                           } catch (Exception e) {
                              // Catches failures from splitting, parsing, saving or refreshing;
                              // the message is decoded in the same way as the other strings and
                              // shown, and the socket is then closed normally.
                              String loadErrorKey = StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constantTable[1],
                                    (byte)constantTable[90],
                                    (byte)constantTable[1],
                                    (byte)constantTable[84],
                                    (byte)constantTable[1],
                                    (byte)constantTable[65],
                                    (byte)constantTable[1],
                                    (byte)constantTable[84],
                                    (byte)constantTable[1],
                                    (byte)constantTable[90],
                                    (byte)constantTable[1],
                                    (byte)constantTable[65],
                                    (byte)constantTable[1],
                                    (byte)constantTable[91],
                                    (byte)constantTable[1],
                                    (byte)constantTable[14]
                                 }
                              );
                              String loadErrorText = StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constantTable[1],
                                    (byte)constantTable[99],
                                    (byte)constantTable[1],
                                    (byte)constantTable[35],
                                    (byte)constantTable[1],
                                    (byte)constantTable[91],
                                    (byte)constantTable[1],
                                    (byte)constantTable[82],
                                    (byte)constantTable[1],
                                    (byte)constantTable[100],
                                    (byte)constantTable[1],
                                    (byte)constantTable[67],
                                    (byte)constantTable[1],
                                    (byte)constantTable[45],
                                    (byte)constantTable[1],
                                    (byte)constantTable[101],
                                    (byte)constantTable[1],
                                    (byte)constantTable[48],
                                    (byte)constantTable[1],
                                    (byte)constantTable[102],
                                    (byte)constantTable[1],
                                    (byte)constantTable[91],
                                    (byte)constantTable[1],
                                    (byte)constantTable[77],
                                    (byte)constantTable[1],
                                    (byte)constantTable[103],
                                    (byte)constantTable[1],
                                    (byte)constantTable[6],
                                    (byte)constantTable[1],
                                    (byte)constantTable[6],
                                    (byte)constantTable[1],
                                    (byte)constantTable[51],
                                    (byte)constantTable[1],
                                    (byte)constantTable[6],
                                    (byte)constantTable[1],
                                    (byte)constantTable[62],
                                    (byte)constantTable[1],
                                    (byte)constantTable[67],
                                    (byte)constantTable[1],
                                    (byte)constantTable[76],
                                    (byte)constantTable[1],
                                    (byte)constantTable[104],
                                    (byte)constantTable[1],
                                    (byte)constantTable[85],
                                    (byte)constantTable[1],
                                    (byte)constantTable[32],
                                    (byte)constantTable[1],
                                    (byte)constantTable[100],
                                    (byte)constantTable[1],
                                    (byte)constantTable[30],
                                    (byte)constantTable[1],
                                    (byte)constantTable[78],
                                    (byte)constantTable[1],
                                    (byte)constantTable[23],
                                    (byte)constantTable[1],
                                    (byte)constantTable[93],
                                    (byte)constantTable[1],
                                    (byte)constantTable[42],
                                    (byte)constantTable[1],
                                    (byte)constantTable[95],
                                    (byte)constantTable[1],
                                    (byte)constantTable[48],
                                    (byte)constantTable[1],
                                    (byte)constantTable[32],
                                    (byte)constantTable[1],
                                    (byte)constantTable[101],
                                    (byte)constantTable[1],
                                    (byte)constantTable[102],
                                    (byte)constantTable[1],
                                    (byte)constantTable[6],
                                    (byte)constantTable[1],
                                    (byte)constantTable[80],
                                    (byte)constantTable[1],
                                    (byte)constantTable[45],
                                    (byte)constantTable[1],
                                    (byte)constantTable[82],
                                    (byte)constantTable[1],
                                    (byte)constantTable[45],
                                    (byte)constantTable[1],
                                    (byte)constantTable[100],
                                    (byte)constantTable[1],
                                    (byte)constantTable[104],
                                    (byte)constantTable[1],
                                    (byte)constantTable[26],
                                    (byte)constantTable[1],
                                    (byte)constantTable[77],
                                    (byte)constantTable[1],
                                    (byte)constantTable[70]
                                 }
                              );
                              MainCanvas.showMessage(StringDecoder.decryptBlowfish(loadErrorKey, loadErrorText));
                           }
                        } else {
                           // On a mismatch, the server's next line is shown unchanged; if the
                           // stream has ended, that value is null, and null is what showMessage
                           // receives.
                           MainCanvas.showMessage(reader.readLine());
                        }
                     } catch (Throwable thrown) {
                        // Stores the body's failure first, so that an exception from the close
                        // below is attached to it instead of replacing it.
                        failure = thrown;
                        // The null check keeps close from raising a second NullPointerException if
                        // openSocket returned null.
                        if (isNotNull(socket)) {
                           socket.close();
                        }
                        // Passed to the outer catch, which finds failure already set and rethrows
                        // it.
                        throw failure;
                     }

                     // Close on the success path; if it throws, the outer catch takes that
                     // exception as the failure.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                     // Skips the outer catch once the socket is closed; the next pass starts with
                     // the finished check.
                     continue;
                  } catch (Throwable thrown) {
                     // Reached when openSocket fails, when the success-path close fails, or with
                     // the body failure rethrown from the inner catch.
                     if (isNull(failure)) {
                        failure = thrown;
                     } else if (isNotSame(failure, thrown)) {
                        // Keeps an exception thrown by close as suppressed on the body failure;
                        // the identity check stops a Throwable from being added to itself, which
                        // addSuppressed rejects.
                        failure.addSuppressed(thrown);
                     }
                     // Exceptions go on to the pass handler just below; Errors skip both Exception
                     // handlers and reach rethrow.
                     throw failure;
                  }
               } catch (Exception e) {
                  // Any Exception from connecting, reading or the reply comparison ends the pass
                  // with a decoded error message, and authenticated keeps its last value, so the
                  // next pass after the usual delay behaves the same way.
                  e.printStackTrace();
                  String errorKey = StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constantTable[1],
                        (byte)constantTable[23],
                        (byte)constantTable[1],
                        (byte)constantTable[14],
                        (byte)constantTable[1],
                        (byte)constantTable[91],
                        (byte)constantTable[1],
                        (byte)constantTable[11],
                        (byte)constantTable[1],
                        (byte)constantTable[82],
                        (byte)constantTable[1],
                        (byte)constantTable[20],
                        (byte)constantTable[1],
                        (byte)constantTable[3],
                        (byte)constantTable[1],
                        (byte)constantTable[14]
                     }
                  );
                  String errorText = StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constantTable[1],
                        (byte)constantTable[24],
                        (byte)constantTable[1],
                        (byte)constantTable[102],
                        (byte)constantTable[1],
                        (byte)constantTable[96],
                        (byte)constantTable[1],
                        (byte)constantTable[117],
                        (byte)constantTable[1],
                        (byte)constantTable[35],
                        (byte)constantTable[1],
                        (byte)constantTable[96],
                        (byte)constantTable[1],
                        (byte)constantTable[92],
                        (byte)constantTable[1],
                        (byte)constantTable[93],
                        (byte)constantTable[1],
                        (byte)constantTable[81],
                        (byte)constantTable[1],
                        (byte)constantTable[99],
                        (byte)constantTable[1],
                        (byte)constantTable[90],
                        (byte)constantTable[1],
                        (byte)constantTable[27],
                        (byte)constantTable[1],
                        (byte)constantTable[14],
                        (byte)constantTable[1],
                        (byte)constantTable[91],
                        (byte)constantTable[1],
                        (byte)constantTable[116],
                        (byte)constantTable[1],
                        (byte)constantTable[27],
                        (byte)constantTable[1],
                        (byte)constantTable[82],
                        (byte)constantTable[1],
                        (byte)constantTable[11],
                        (byte)constantTable[1],
                        (byte)constantTable[101],
                        (byte)constantTable[1],
                        (byte)constantTable[89],
                        (byte)constantTable[1],
                        (byte)constantTable[113],
                        (byte)constantTable[1],
                        (byte)constantTable[103],
                        (byte)constantTable[1],
                        (byte)constantTable[88],
                        (byte)constantTable[1],
                        (byte)constantTable[67],
                        (byte)constantTable[1],
                        (byte)constantTable[87],
                        (byte)constantTable[1],
                        (byte)constantTable[88],
                        (byte)constantTable[1],
                        (byte)constantTable[76],
                        (byte)constantTable[1],
                        (byte)constantTable[113],
                        (byte)constantTable[1],
                        (byte)constantTable[84],
                        (byte)constantTable[1],
                        (byte)constantTable[45],
                        (byte)constantTable[1],
                        (byte)constantTable[113],
                        (byte)constantTable[1],
                        (byte)constantTable[81],
                        (byte)constantTable[1],
                        (byte)constantTable[51],
                        (byte)constantTable[1],
                        (byte)constantTable[28],
                        (byte)constantTable[1],
                        (byte)constantTable[72],
                        (byte)constantTable[1],
                        (byte)constantTable[30],
                        (byte)constantTable[1],
                        (byte)constantTable[101],
                        (byte)constantTable[1],
                        (byte)constantTable[51],
                        (byte)constantTable[1],
                        (byte)constantTable[17],
                        (byte)constantTable[1],
                        (byte)constantTable[78],
                        (byte)constantTable[1],
                        (byte)constantTable[28],
                        (byte)constantTable[1],
                        (byte)constantTable[99],
                        (byte)constantTable[1],
                        (byte)constantTable[6],
                        (byte)constantTable[1],
                        (byte)constantTable[32],
                        (byte)constantTable[1],
                        (byte)constantTable[114],
                        (byte)constantTable[1],
                        (byte)constantTable[48],
                        (byte)constantTable[1],
                        (byte)constantTable[62],
                        (byte)constantTable[1],
                        (byte)constantTable[80],
                        (byte)constantTable[1],
                        (byte)constantTable[74],
                        (byte)constantTable[1],
                        (byte)constantTable[116],
                        (byte)constantTable[1],
                        (byte)constantTable[93],
                        (byte)constantTable[1],
                        (byte)constantTable[88],
                        (byte)constantTable[1],
                        (byte)constantTable[14],
                        (byte)constantTable[1],
                        (byte)constantTable[62],
                        (byte)constantTable[1],
                        (byte)constantTable[70],
                        (byte)constantTable[1],
                        (byte)constantTable[70]
                     }
                  );
                  // The decoded message is shown, and control falls through to the next pass.
                  MainCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, errorText));
               }
            } catch (Exception e) {
               // Catches Exceptions from the sleep, from the string decoding before the socket
               // opens, and from the error handler itself, and starts the next pass without
               // showing anything.
               continue;
            }
         }
      } catch (Throwable thrown) {
         // Ends the loop for any Throwable that no inner handler caught; rethrow passes it on
         // unchanged even though connectLoop declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills all 124 entries with constant expressions built from shifts, xors and sums, so the
    * values are the same on every run. The array itself is not final, so clears can drop it and
    * cinitclone can rebuild it.
    */
   private static void initConstantTable() {
      constantTable = new int[124];
      constantTable[0] = 1 << (1 << (1 << 1));
      constantTable[1] = (40 ^ 45) << (1 << 1) & ~((95 ^ 90) << (1 << 1));
      // Entry 2 is 1: it serves as true for the writer's flush flag and for greeted, and as field
      // index 1.
      constantTable[2] = 1;
      constantTable[3] = 1 << (1 << (1 << 1)) ^ (43 ^ 12);
      // Entries 4 and 5 evaluate to 2 and 3, the positions of the code and kind fields in each
      // record.
      constantTable[4] = 1 << 1;
      constantTable[5] = 3;
      constantTable[6] = (108 ^ 117) << 1;
      constantTable[7] = 1 << (1 << 1);
      constantTable[8] = 110 + 49 - 151 + 149 ^ (108 ^ 127) << 3;
      constantTable[9] = 3 << 1;
      constantTable[10] = 42 ^ 71 ^ (147 ^ 166) << 1;
      constantTable[11] = ((5 ^ 50) << 1 ^ (52 ^ 105)) << 1;
      constantTable[12] = 1 << 3;
      constantTable[13] = 212 ^ 189 ^ 3 << (164 ^ 161);
      constantTable[14] = ((50 ^ 61) << 1 ^ (129 ^ 134)) << (1 << 1);
      constantTable[15] = (66 ^ 105 ^ (8 ^ 31) << 1) << 1;
      constantTable[16] = 1 << (157 ^ 154) ^ 53 + 22 - 68 + 132;
      constantTable[17] = 130 ^ 177;
      constantTable[18] = 3 << (1 << 1);
      constantTable[19] = 85 ^ 88;
      constantTable[20] = (51 ^ 40) << 1;
      constantTable[21] = (81 ^ 86) << 1;
      constantTable[22] = 94 + 78 - 53 + 38 ^ (238 ^ 167) << 1;
      constantTable[23] = 3 << (1 << (1 << 1));
      constantTable[24] = 47 ^ 124;
      constantTable[25] = 209 ^ 152;
      constantTable[26] = 195 ^ 136;
      constantTable[27] = 44 ^ 91;
      constantTable[28] = (127 ^ 122) << (1 << (1 << 1));
      constantTable[29] = ((39 ^ 62) << 1 ^ (147 ^ 150)) << 1;
      constantTable[30] = (3 << (1 << (1 << 1)) ^ (169 ^ 172)) << 1;
      constantTable[31] = 68 ^ 91 ^ (87 ^ 80) << 1;
      constantTable[32] = (94 ^ 31 ^ (86 ^ 67) << (1 << 1)) << (1 << 1);
      constantTable[33] = (184 ^ 177) << 1;
      constantTable[34] = 80 + 36 - 0 + 59 ^ (25 ^ 54) << (1 << 1);
      constantTable[35] = (111 ^ 106) << (1 << 1) ^ (227 ^ 176);
      constantTable[36] = ((29 ^ 38) << 1 ^ (57 ^ 74)) << (1 << 1);
      constantTable[37] = (33 ^ 42) << 1 ^ 3;
      constantTable[38] = ((180 ^ 145) << 1 ^ (135 ^ 198)) << 1;
      constantTable[39] = 54 + 153 - 180 + 138 ^ (47 ^ 118) << 1;
      constantTable[40] = 3 << 3;
      constantTable[41] = 1 << (151 ^ 146) ^ (32 ^ 25);
      constantTable[42] = (52 ^ 47) << (1 << 1);
      constantTable[43] = (187 ^ 170 ^ (98 ^ 101) << (1 << 1)) << 1;
      constantTable[44] = 3 << 3 ^ 3;
      constantTable[45] = (32 ^ 105 ^ (104 ^ 125) << (1 << 1)) << (1 << 1);
      constantTable[46] = (55 ^ 48) << (1 << 1);
      constantTable[47] = 18 ^ 15;
      constantTable[48] = 13 ^ 96;
      constantTable[49] = ((132 ^ 169) << 1 ^ (86 ^ 3)) << 1;
      constantTable[50] = (59 ^ 28) << 1 ^ (216 ^ 137);
      constantTable[51] = ((86 ^ 13) << 1 ^ 141 + 83 - 159 + 122) << (1 << 1);
      constantTable[52] = 1 << (100 ^ 113 ^ 1 << (1 << (1 << 1)));
      constantTable[53] = 242 ^ 139 ^ (87 ^ 92) << 3;
      constantTable[54] = ((73 ^ 100) << 1 ^ (115 ^ 56)) << 1;
      constantTable[55] = 14 ^ 45;
      constantTable[56] = 1 << 1 ^ (79 ^ 34);
      constantTable[57] = ((19 ^ 4) << (1 << 1) ^ (85 ^ 0)) << (1 << 1);
      constantTable[58] = (5 ^ 52) << 1 ^ (41 ^ 110);
      constantTable[59] = 217 ^ 178;
      constantTable[60] = (177 ^ 162) << 1;
      constantTable[61] = 82 ^ 117;
      constantTable[62] = 45 ^ 74;
      constantTable[63] = (134 + 24 - 11 + 4 ^ (75 ^ 2) << 1) << 3;
      constantTable[64] = (147 ^ 142) << (1 << 1) ^ (239 ^ 178);
      constantTable[65] = (180 ^ 179) << 3;
      constantTable[66] = (188 ^ 169) << 1;
      constantTable[67] = 101 ^ 28 ^ (182 ^ 159) << 1;
      constantTable[68] = (158 ^ 149) << (1 << 1);
      constantTable[69] = 188 ^ 167 ^ (118 ^ 109) << 1;
      constantTable[70] = (97 ^ 124) << (1 << 1) ^ (209 ^ 152);
      constantTable[71] = (180 ^ 163) << 1;
      constantTable[72] = 191 ^ 144;
      // Entry 73 is read as the socket port in each pass.
      constantTable[73] = 33 + 1906 - 757 + 2151 << 1;
      constantTable[74] = (97 ^ 92 ^ 3 << (1 << 1)) << 1;
      constantTable[75] = ((174 ^ 165) << (1 << (1 << 1)) ^ 45 + 119 - -5 + 16) << 3;
      constantTable[76] = 155 + 108 - 189 + 123 ^ (108 ^ 55) << 1;
      constantTable[77] = 80 ^ 29;
      constantTable[78] = (45 ^ 50) << 1 ^ (194 ^ 137);
      constantTable[79] = ((52 ^ 125) << 1 ^ 101 + 104 - 62 + 48) << 1;
      constantTable[80] = 49 ^ 60 ^ (37 ^ 50) << (1 << 1);
      constantTable[81] = 193 ^ 142;
      constantTable[82] = (237 ^ 188) << 1 ^ 132 + 128 - 178 + 65;
      constantTable[83] = (185 ^ 138) << 1 ^ (162 ^ 165);
      constantTable[84] = 131 ^ 136 ^ (69 ^ 92) << 1;
      constantTable[85] = (185 ^ 180) << 3;
      constantTable[86] = (22 ^ 61) << 1;
      constantTable[87] = 61 ^ 68;
      constantTable[88] = (62 ^ 19 ^ (83 ^ 86) << 1) << 1;
      constantTable[89] = 144 ^ 197;
      constantTable[90] = 141 ^ 168 ^ 1 << (1 << (1 << 1));
      constantTable[91] = (53 ^ 48) << 1 ^ (206 ^ 167);
      constantTable[92] = ((135 ^ 136) << 1 ^ (36 ^ 3)) << 1;
      constantTable[93] = (78 ^ 115) << (1 << 1) ^ 9 + 88 - -4 + 44;
      constantTable[94] = (147 ^ 172) << 1 ^ (24 ^ 37);
      constantTable[95] = 42 ^ 91;
      constantTable[96] = 248 ^ 185;
      constantTable[97] = (105 ^ 102) << 3;
      constantTable[98] = (42 ^ 33) << 3;
      constantTable[99] = 232 ^ 141 ^ 3 << (1 << 1);
      constantTable[100] = 102 ^ 11 ^ (46 ^ 35) << (1 << 1);
      constantTable[101] = 221 + 107 - 289 + 186 ^ (71 ^ 28) << 1;
      constantTable[102] = ((112 ^ 75) << 1 ^ (230 ^ 173)) << 1;
      constantTable[103] = (32 ^ 1) << 1;
      constantTable[104] = (169 + 137 - 201 + 68 ^ (70 ^ 13) << 1) << 1;
      constantTable[105] = ((182 ^ 173) << (1 << 1) ^ (25 ^ 104)) << 1;
      constantTable[106] = (53 ^ 112) << 1 ^ 27 + 65 - 33 + 118;
      constantTable[107] = (76 ^ 67) << (1 << 1);
      constantTable[108] = (91 ^ 0 ^ (48 ^ 33) << (1 << 1)) << 1;
      constantTable[109] = 121 ^ 70;
      constantTable[110] = 1 << (3 << 1);
      constantTable[111] = (102 ^ 119) << (1 << 1);
      constantTable[112] = 47 ^ 106;
      constantTable[113] = (27 ^ 56) << 1;
      constantTable[114] = (187 ^ 158) << 1;
      constantTable[115] = (36 ^ 115 ^ (1 ^ 16) << (1 << 1)) << (1 << 1);
      constantTable[116] = (119 ^ 94) << 1;
      constantTable[117] = (67 ^ 68) << (1 << (1 << 1));
      constantTable[118] = 111 ^ 52;
      constantTable[119] = (3 << (144 ^ 149) ^ (176 ^ 199)) << (1 << 1);
      constantTable[120] = 11 ^ 86;
      constantTable[121] = ((52 ^ 101) << 1 ^ 74 + 121 - 143 + 89) << 1;
      constantTable[122] = 46 ^ 23 ^ (144 ^ 163) << 1;
      constantTable[123] = 3 << (91 ^ 6 ^ (137 ^ 130) << 3);
   }

   /**
    * True once i reaches limit, so a loop written as !isAtLeast(i, n) runs i from its start up to
    * n - 1 and does not run at all when n is 0.
    */
   private static boolean isAtLeast(int i, int limit) {
      return i >= limit;
   }

   /**
    * Compares references, not equals, so the suppressed check looks at object identity.
    */
   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Callers pass the flags as 1 or 0 through ternaries, and this helper and isZero turn them back
    * into conditions.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default and drops constantTable; until cinitclone runs
    * again, readers of items see null and connectLoop cannot build any string or the port.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      items = null;
      greeted = false;
      constantTable = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the throwable is thrown as it is.
      // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
      // treats that path as ending there.
      throw (T) thrown;
   }

   static {
      // Runs before cinitclone, so the call happens while constantTable and items are still unset.
      Static.regClass(24);
      // Builds the table and the items list when the class is first initialized, so connectLoop
      // can run without a separate setup call.
      cinitclone();
   }
}
