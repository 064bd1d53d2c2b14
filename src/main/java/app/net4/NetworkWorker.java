/*
 * Runs a background client that reconnects in a loop, handshakes with a server, and, once
 * authenticated, downloads a text payload, parses it into a five-column item table and publishes
 * it. runLoop drives the whole exchange over a socket: hello line out, status line in, then a
 * count-prefixed body, a footer, a row list and a piece list. Shared static state ties the calls
 * together: constants feeds every decoded string, the port and several indices; loaded gates the
 * loop; handshakeSent and authenticated track the handshake; items collects pieces. initStatics
 * must fill constants and items before runLoop reads them, and clears() empties them again.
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
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static state and static methods plus three instance counters; the static initializer
 * registers the class with Static and then builds the constant table and the pieces list, so both
 * exist before runLoop can be called.
 */
public final class NetworkWorker {
   public int retryCount;
   public int sessionId;
   public int pendingCount;
   /**
    * Read at the top of every pass of runLoop; volatile makes a write from another thread visible
    * to the loop's next check, so setting it false from outside stops the loop after the current
    * pass.
    */
   public static volatile boolean loaded;
   /**
    * Reflects only the most recent connection: runLoop clears it on connect and sets it from the
    * comparison of the server's first line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed pieces of each successful load; entries are added, never removed here,
    * so successive successful loads keep appending.
    */
   public static StringList items;
   /**
    * Once set by a sent hello line, it stops runLoop from calling Session.showHelp on later
    * passes; clears() resets it so the help is shown again.
    */
   public static boolean handshakeSent;
   /**
    * Lookup table read by index throughout runLoop, for decoded-string bytes, the port, flags and
    * field indices; null before initConstants and after clears().
    */
   private static int[] constants;

   static {
      // Registration comes first, then initStatics, so the table and list are ready by the time
      // any other static member can be used.
      Static.regClass(149);
      initStatics();
   }

   /**
    * Rebuilds constants before items; calling it again discards the old pieces list and replaces
    * it with an empty one, and it is the way back to a usable state after clears().
    */
   public static void initStatics() {
      initConstants();
      items = new StringList();
   }

   /**
    * Blocks the calling thread for as long as loaded stays true, so it belongs on its own thread;
    * it returns only when loaded is false at the loop check or the thread is interrupted during
    * the pause.
    */
   public static void runLoop() {
      // The whole cycle (wait, decode host, connect, authenticate, load) repeats while loaded is
      // true. Every failure path falls through to another attempt rather than leaving the method.
      while (!isZero(loaded ? 1 : 0)) {
         try {
            // handshakeSent is false until a hello line has gone out, so the help is shown on the
            // first pass and after clears(), not on retries that already sent a hello.
            if (isZero(handshakeSent ? 1 : 0)) {
               Session.showHelp();
            }

            // The 3120 ms pause comes before every attempt, including the first, and paces
            // reconnects after any failure; an interrupt here is the one exception that leaves the
            // method.
            Thread.sleep(3120L);
            // The host name is rebuilt on each pass from two packed byte sequences; this call sits
            // outside the socket block, so if it throws, the empty last catch swallows it and the
            // loop simply pauses and retries.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.packBytes(
                  new byte[]{
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[6],
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[11],
                     (byte)constants[1],
                     (byte)constants[14],
                     (byte)constants[1],
                     (byte)constants[17],
                     (byte)constants[1],
                     (byte)constants[20],
                     (byte)constants[1],
                     (byte)constants[6]
                  }
               ),
               StringDecoder.packBytes(
                  new byte[]{
                     (byte)constants[1],
                     (byte)constants[24],
                     (byte)constants[1],
                     (byte)constants[25],
                     (byte)constants[1],
                     (byte)constants[26],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[28],
                     (byte)constants[1],
                     (byte)constants[24],
                     (byte)constants[1],
                     (byte)constants[29],
                     (byte)constants[1],
                     (byte)constants[30],
                     (byte)constants[1],
                     (byte)constants[32],
                     (byte)constants[1],
                     (byte)constants[35],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[42],
                     (byte)constants[1],
                     (byte)constants[45],
                     (byte)constants[1],
                     (byte)constants[48],
                     (byte)constants[1],
                     (byte)constants[51],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[56],
                     (byte)constants[1],
                     (byte)constants[59],
                     (byte)constants[1],
                     (byte)constants[62],
                     (byte)constants[1],
                     (byte)constants[65],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[70],
                     (byte)constants[1],
                     (byte)constants[70]
                  }
               )
            );

            // try-with-resources closes the socket on every exit from this block, including the
            // continue after a load and any exception; constants[73] supplies the port.
            try (Socket socket = SocketFactory.connect(host, constants[73])) {
               OutputStream outputStream = socket.getOutputStream();
               // constants[2] is 1, so autoflush is on and each println is sent at once; without
               // the flush the hello line could stay buffered while the following readLine waits
               // for a reply that never comes.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // Both directions use UTF-8, so server text outside ASCII decodes the same way it
               // was written.
               BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The hello line is sent on every new connection. authenticated is cleared here
               // and set again from this connection's status line.
               authenticated = false;
               if (isZero(authenticated ? 1 : 0)) {
                  // Protocol.title is the hello line; it must go out before the first readLine
                  // because the server's status line is read as the reply to it.
                  out.println(Protocol.title);
                  // Set from constants[2], which is 1, so after the first hello the help prompt is
                  // skipped on later passes.
                  handshakeSent = constants[2] != 0;
               }

               // readLine returns null if the server closes first, and the trim then throws, which
               // lands in the socket block's catch with its status message; trimming drops
               // surrounding whitespace before the exact comparison.
               String auth = in.readLine().trim();
               // The expected status text is decoded fresh on each connection from its two packed
               // byte sequences and is compared as-is, untrimmed.
               String expected = StringDecoder.decryptBlowfish(
                  StringDecoder.packBytes(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[20],
                        (byte)constants[1],
                        (byte)constants[74],
                        (byte)constants[1],
                        (byte)constants[65],
                        (byte)constants[1],
                        (byte)constants[20],
                        (byte)constants[1],
                        (byte)constants[74],
                        (byte)constants[1],
                        (byte)constants[6],
                        (byte)constants[1],
                        (byte)constants[3],
                        (byte)constants[1],
                        (byte)constants[17]
                     }
                  ),
                  StringDecoder.packBytes(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[42],
                        (byte)constants[1],
                        (byte)constants[75],
                        (byte)constants[1],
                        (byte)constants[76],
                        (byte)constants[1],
                        (byte)constants[77],
                        (byte)constants[1],
                        (byte)constants[76],
                        (byte)constants[1],
                        (byte)constants[78],
                        (byte)constants[1],
                        (byte)constants[79],
                        (byte)constants[1],
                        (byte)constants[80],
                        (byte)constants[1],
                        (byte)constants[81],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[62],
                        (byte)constants[1],
                        (byte)constants[70]
                     }
                  )
               );
               // Only an exact, case-sensitive match counts; any other first line leaves
               // authenticated false and the server's next line is shown as the status instead.
               authenticated = auth.equals(expected);
               if (isNonZero(authenticated ? 1 : 0)) {
                  // Kept untrimmed and later stored as the first of the three message entries.
                  String response = in.readLine();
                  // The second line must be a plain decimal integer; a null or non-numeric line
                  // throws NumberFormatException here, outside the inner try, so the socket
                  // block's catch reports it and no table is touched.
                  int lineCount = Integer.parseInt(in.readLine());
                  // Accumulates the body lines; it is built from scratch on each connection, so a
                  // failed pass leaves nothing behind.
                  StringBuffer sb = new StringBuffer();
                  // Counting starts at constants[1] and stops when i reaches lineCount, so a count
                  // at or below that start reads no body lines and the body stays empty.
                  int i = constants[1];

                  while (!isAtLeast(i, lineCount)) {
                     // append returns the same buffer, so q and sb are one object; a null line
                     // from a closed stream is appended as the four characters null rather than
                     // throwing.
                     StringBuffer q = sb.append(in.readLine());
                     // The suffix comes from fixed bytes and so has the same value on every
                     // iteration; each body line is followed by one copy of it, for example two
                     // lines a and b give a, suffix, b, suffix.
                     String suffix = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[74],
                              (byte)constants[1],
                              (byte)constants[83],
                              (byte)constants[1],
                              (byte)constants[51],
                              (byte)constants[1],
                              (byte)constants[3],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[84]
                           }
                        ),
                        StringDecoder.packBytes(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[85],
                              (byte)constants[1],
                              (byte)constants[86],
                              (byte)constants[1],
                              (byte)constants[14],
                              (byte)constants[1],
                              (byte)constants[87],
                              (byte)constants[1],
                              (byte)constants[3],
                              (byte)constants[1],
                              (byte)constants[56],
                              (byte)constants[1],
                              (byte)constants[48],
                              (byte)constants[1],
                              (byte)constants[28],
                              (byte)constants[1],
                              (byte)constants[88],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[89],
                              (byte)constants[1],
                              (byte)constants[70]
                           }
                        )
                     );
                     q.append(suffix);
                     i++;
                  }

                  // The three lines after the body are read in a fixed order, footer, names, then
                  // list; one missing or extra body line shifts every later field.
                  String footer = in.readLine();
                  String names = in.readLine();
                  String list = in.readLine();
                  // This separator is built from the same two byte sequences as rowDelimiter
                  // below, so the piece list and the row list are split on the same text.
                  String delimiter = StringDecoder.decryptBlowfish(
                     StringDecoder.packBytes(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[14],
                           (byte)constants[1],
                           (byte)constants[23],
                           (byte)constants[1],
                           (byte)constants[17],
                           (byte)constants[1],
                           (byte)constants[90],
                           (byte)constants[1],
                           (byte)constants[23],
                           (byte)constants[1],
                           (byte)constants[6],
                           (byte)constants[1],
                           (byte)constants[91],
                           (byte)constants[1],
                           (byte)constants[51]
                        }
                     ),
                     StringDecoder.packBytes(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[17],
                           (byte)constants[1],
                           (byte)constants[42],
                           (byte)constants[1],
                           (byte)constants[92],
                           (byte)constants[1],
                           (byte)constants[28],
                           (byte)constants[1],
                           (byte)constants[32],
                           (byte)constants[1],
                           (byte)constants[17],
                           (byte)constants[1],
                           (byte)constants[24],
                           (byte)constants[1],
                           (byte)constants[30],
                           (byte)constants[1],
                           (byte)constants[90],
                           (byte)constants[1],
                           (byte)constants[85],
                           (byte)constants[1],
                           (byte)constants[62],
                           (byte)constants[1],
                           (byte)constants[70]
                        }
                     )
                  );
                  // Split before the inner try, so a failure here goes to the socket block's
                  // handler rather than to the table-parse message.
                  String[] pieces = Network.split(list, delimiter);

                  // Cleared before parsing starts, so the dialog reference is dropped even when
                  // the table then fails to parse.
                  Session.activeDialog = null;

                  // Covers parsing, installing and publishing; any exception inside shows its own
                  // status message and then falls through to continue, so the next pass reconnects
                  // after the pause.
                  try {
                     // Decoded again from the same bytes as delimiter; the two calls yield equal
                     // strings.
                     String rowDelimiter = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[14],
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[17],
                              (byte)constants[1],
                              (byte)constants[90],
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[91],
                              (byte)constants[1],
                              (byte)constants[51]
                           }
                        ),
                        StringDecoder.packBytes(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[17],
                              (byte)constants[1],
                              (byte)constants[42],
                              (byte)constants[1],
                              (byte)constants[92],
                              (byte)constants[1],
                              (byte)constants[28],
                              (byte)constants[1],
                              (byte)constants[32],
                              (byte)constants[1],
                              (byte)constants[17],
                              (byte)constants[1],
                              (byte)constants[24],
                              (byte)constants[1],
                              (byte)constants[30],
                              (byte)constants[1],
                              (byte)constants[90],
                              (byte)constants[1],
                              (byte)constants[85],
                              (byte)constants[1],
                              (byte)constants[62],
                              (byte)constants[1],
                              (byte)constants[70]
                           }
                        )
                     );
                     // Each element of rows is one table entry; the row count fixes the size of
                     // all five arrays.
                     String[] rows = Network.split(names, rowDelimiter);
                     // The five parallel arrays are built in locals sized by the row count and
                     // installed together only after every row has parsed, so a bad row keeps the
                     // previous table. Entry i of each one describes row i.
                     String[] tableNames = new String[rows.length];
                     String[] tableValues = new String[rows.length];
                     short[] tableWeights = new short[rows.length];
                     byte[] tableLevels = new byte[rows.length];
                     int[] tableIds = new int[rows.length];
                     // i is reused from the body loop and restarted at constants[1] for the rows.
                     i = constants[1];

                     while (!isAtLeast(i, rows.length)) {
                        // Trimming each row removes whitespace left around the row separator
                        // before fields are split.
                        String row = rows[i].trim();
                        // Fields are split on a third decoded separator, rebuilt for each row; a
                        // row with fewer parts than the highest index read throws
                        // ArrayIndexOutOfBoundsException, which the inner handler reports.
                        String[] parts = Network.split(
                           row,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.packBytes(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[93],
                                    (byte)constants[1],
                                    (byte)constants[3],
                                    (byte)constants[1],
                                    (byte)constants[83],
                                    (byte)constants[1],
                                    (byte)constants[91],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[3],
                                    (byte)constants[1],
                                    (byte)constants[65],
                                    (byte)constants[1],
                                    (byte)constants[20]
                                 }
                              ),
                              StringDecoder.packBytes(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[51],
                                    (byte)constants[1],
                                    (byte)constants[94],
                                    (byte)constants[1],
                                    (byte)constants[75],
                                    (byte)constants[1],
                                    (byte)constants[20],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[17],
                                    (byte)constants[1],
                                    (byte)constants[95],
                                    (byte)constants[1],
                                    (byte)constants[96],
                                    (byte)constants[1],
                                    (byte)constants[97],
                                    (byte)constants[1],
                                    (byte)constants[81],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[70]
                                 }
                              )
                           )
                        );
                        tableNames[i] = parts[constants[1]];
                        // constants[2] is 1, so the value comes from the second field; the weight
                        // and level read fields 2 and 3 through constants[4] and constants[5].
                        tableValues[i] = parts[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767 with no surrounding
                        // spaces, so a weight of 40000 or " 5" throws NumberFormatException and
                        // the whole table is rejected.
                        tableWeights[i] = Short.parseShort(parts[constants[4]]);
                        // Byte.parseByte accepts -128 to 127, so a level of 127 parses while 128
                        // throws and rejects the table.
                        tableLevels[i] = Byte.parseByte(parts[constants[5]]);
                        // The id is just the row's position, so the third row gets id 2 regardless
                        // of its contents.
                        tableIds[i] = i;
                        i++;
                     }

                     // Reached only after every row has parsed, so ItemTable keeps its previous
                     // arrays when any row fails.
                     ItemTable.names = tableNames;
                     ItemTable.values = tableValues;
                     ItemTable.weights = tableWeights;
                     ItemTable.levels = tableLevels;
                     ItemTable.ids = tableIds;
                     // These three entries are appended in the order response, body, footer, and
                     // the trimmed pieces after them, only once the table has parsed, so a retry
                     // after a bad row does not append them again. items must be non-null, which
                     // is not the case after clears() until initStatics runs again.
                     Results.messages3.addElement(response);
                     // sb.toString yields the joined body with each line's suffix, stored as the
                     // second of the three entries.
                     Results.messages3.addElement(sb.toString());
                     Results.messages3.addElement(footer);
                     // i restarts at constants[1] for the piece list, so pieces before that index
                     // are not added.
                     i = constants[1];

                     while (!isAtLeast(i, pieces.length)) {
                        // Each piece is trimmed before it is stored; an empty list line still
                        // yields whatever Network.split returns for it.
                        items.addElement(pieces[i].trim());
                        i++;
                     }

                     // Saved after all five arrays are installed, so the save sees the new table
                     // rather than a mix.
                     ItemTable.saveTable();
                     // Record sync is cleared, the session reset and the HUD shown only after the
                     // table is saved and the messages published, so they run against the new
                     // data.
                     RecordSync.clearAll();
                     Session.reset();
                     Session.hud.show();
                     // The loop condition is read again after the continue below, so this value
                     // decides whether another connect cycle starts once the load succeeds.
                     loaded = constants[1] != 0;
                  } catch (Exception e) {
                     // The status text for a rejected table is decoded only when a parse or
                     // install step throws.
                     String message = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[90],
                              (byte)constants[1],
                              (byte)constants[84],
                              (byte)constants[1],
                              (byte)constants[65],
                              (byte)constants[1],
                              (byte)constants[84],
                              (byte)constants[1],
                              (byte)constants[90],
                              (byte)constants[1],
                              (byte)constants[65],
                              (byte)constants[1],
                              (byte)constants[91],
                              (byte)constants[1],
                              (byte)constants[14]
                           }
                        ),
                        StringDecoder.packBytes(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[99],
                              (byte)constants[1],
                              (byte)constants[35],
                              (byte)constants[1],
                              (byte)constants[91],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[100],
                              (byte)constants[1],
                              (byte)constants[67],
                              (byte)constants[1],
                              (byte)constants[45],
                              (byte)constants[1],
                              (byte)constants[101],
                              (byte)constants[1],
                              (byte)constants[48],
                              (byte)constants[1],
                              (byte)constants[102],
                              (byte)constants[1],
                              (byte)constants[91],
                              (byte)constants[1],
                              (byte)constants[77],
                              (byte)constants[1],
                              (byte)constants[103],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[51],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[62],
                              (byte)constants[1],
                              (byte)constants[67],
                              (byte)constants[1],
                              (byte)constants[76],
                              (byte)constants[1],
                              (byte)constants[104],
                              (byte)constants[1],
                              (byte)constants[85],
                              (byte)constants[1],
                              (byte)constants[32],
                              (byte)constants[1],
                              (byte)constants[100],
                              (byte)constants[1],
                              (byte)constants[30],
                              (byte)constants[1],
                              (byte)constants[78],
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[93],
                              (byte)constants[1],
                              (byte)constants[42],
                              (byte)constants[1],
                              (byte)constants[95],
                              (byte)constants[1],
                              (byte)constants[48],
                              (byte)constants[1],
                              (byte)constants[32],
                              (byte)constants[1],
                              (byte)constants[101],
                              (byte)constants[1],
                              (byte)constants[102],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[80],
                              (byte)constants[1],
                              (byte)constants[45],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[45],
                              (byte)constants[1],
                              (byte)constants[100],
                              (byte)constants[1],
                              (byte)constants[104],
                              (byte)constants[1],
                              (byte)constants[26],
                              (byte)constants[1],
                              (byte)constants[77],
                              (byte)constants[1],
                              (byte)constants[70]
                           }
                        )
                     );
                     // Only the status is updated; ItemTable, messages3 and items are left as they
                     // were before this pass.
                     Session.showStatus(message);
                  }

                  // Skips the status read below, since the lines after the list were not a status;
                  // leaving the block closes the socket before the next pause.
                  continue;
               }

               // Without a match, the server's next line is shown directly as the status; the
               // socket is then closed and the loop tries again.
               Session.showStatus(in.readLine());
            } catch (Exception e) {
               // Any failure inside the socket block is printed to standard error and then
               // reported with a fixed status message, and the loop goes on to the next pass.
               e.printStackTrace();
               String message = StringDecoder.decryptBlowfish(
                  StringDecoder.packBytes(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[23],
                        (byte)constants[1],
                        (byte)constants[14],
                        (byte)constants[1],
                        (byte)constants[91],
                        (byte)constants[1],
                        (byte)constants[11],
                        (byte)constants[1],
                        (byte)constants[82],
                        (byte)constants[1],
                        (byte)constants[20],
                        (byte)constants[1],
                        (byte)constants[3],
                        (byte)constants[1],
                        (byte)constants[14]
                     }
                  ),
                  StringDecoder.packBytes(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[24],
                        (byte)constants[1],
                        (byte)constants[102],
                        (byte)constants[1],
                        (byte)constants[96],
                        (byte)constants[1],
                        (byte)constants[117],
                        (byte)constants[1],
                        (byte)constants[35],
                        (byte)constants[1],
                        (byte)constants[96],
                        (byte)constants[1],
                        (byte)constants[92],
                        (byte)constants[1],
                        (byte)constants[93],
                        (byte)constants[1],
                        (byte)constants[81],
                        (byte)constants[1],
                        (byte)constants[99],
                        (byte)constants[1],
                        (byte)constants[90],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[14],
                        (byte)constants[1],
                        (byte)constants[91],
                        (byte)constants[1],
                        (byte)constants[116],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[82],
                        (byte)constants[1],
                        (byte)constants[11],
                        (byte)constants[1],
                        (byte)constants[101],
                        (byte)constants[1],
                        (byte)constants[89],
                        (byte)constants[1],
                        (byte)constants[113],
                        (byte)constants[1],
                        (byte)constants[103],
                        (byte)constants[1],
                        (byte)constants[88],
                        (byte)constants[1],
                        (byte)constants[67],
                        (byte)constants[1],
                        (byte)constants[87],
                        (byte)constants[1],
                        (byte)constants[88],
                        (byte)constants[1],
                        (byte)constants[76],
                        (byte)constants[1],
                        (byte)constants[113],
                        (byte)constants[1],
                        (byte)constants[84],
                        (byte)constants[1],
                        (byte)constants[45],
                        (byte)constants[1],
                        (byte)constants[113],
                        (byte)constants[1],
                        (byte)constants[81],
                        (byte)constants[1],
                        (byte)constants[51],
                        (byte)constants[1],
                        (byte)constants[28],
                        (byte)constants[1],
                        (byte)constants[72],
                        (byte)constants[1],
                        (byte)constants[30],
                        (byte)constants[1],
                        (byte)constants[101],
                        (byte)constants[1],
                        (byte)constants[51],
                        (byte)constants[1],
                        (byte)constants[17],
                        (byte)constants[1],
                        (byte)constants[78],
                        (byte)constants[1],
                        (byte)constants[28],
                        (byte)constants[1],
                        (byte)constants[99],
                        (byte)constants[1],
                        (byte)constants[6],
                        (byte)constants[1],
                        (byte)constants[32],
                        (byte)constants[1],
                        (byte)constants[114],
                        (byte)constants[1],
                        (byte)constants[48],
                        (byte)constants[1],
                        (byte)constants[62],
                        (byte)constants[1],
                        (byte)constants[80],
                        (byte)constants[1],
                        (byte)constants[74],
                        (byte)constants[1],
                        (byte)constants[116],
                        (byte)constants[1],
                        (byte)constants[93],
                        (byte)constants[1],
                        (byte)constants[88],
                        (byte)constants[1],
                        (byte)constants[14],
                        (byte)constants[1],
                        (byte)constants[62],
                        (byte)constants[1],
                        (byte)constants[70],
                        (byte)constants[1],
                        (byte)constants[70]
                     }
                  )
               );
               // Replaces the status shown to the user; the pass ends here and the outer loop
               // pauses before reconnecting.
               Session.showStatus(message);
            }
         } catch (InterruptedException e) {
            // An interrupt during the pause restores the flag and stops the loop.
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Fills a 124-entry table in which every entry is a fixed integer expression of literals,
    * evaluated once per call; the byte casts in runLoop keep only the low 8 bits of each entry
    * they read.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = (0x45 ^ 0x42) << 1 & ~((0xbb ^ 0xbc) << 1);
      // Entries 2, 4 and 5 are the plain values 1, 2 and 3 that runLoop uses as a true flag and as
      // the value, weight and level field indices.
      constants[2] = 1;
      constants[3] = (0xb2 ^ 0x85) << 1 ^ (0xcf ^ 0x96);
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0xdb ^ 0xc2) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 19 + 40 - -33 + 71 ^ (0x93 ^ 0xc0) << 1;
      constants[9] = 3 << 1;
      constants[10] = 0xbf ^ 0xb8;
      constants[11] = (0x55 ^ 0x66) << 1;
      constants[12] = 1 << 3;
      constants[13] = 0xbf ^ 0xb6;
      constants[14] = (0x65 ^ 0x7c) << (1 << 1);
      constants[15] = (0x3b ^ 0x3e) << 1;
      constants[16] = 0x50 ^ 0x5b;
      constants[17] = 0x7b ^ 0x48;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0xc7 ^ 0xb6 ^ (0x67 ^ 0x78) << (1 << 1);
      constants[20] = ((0x37 ^ 0x68) << 1 ^ 104 + 93 - 193 + 161) << 1;
      constants[21] = ((0x98 ^ 0x9f) << (1 << 1) ^ (0x91 ^ 0x8a)) << 1;
      constants[22] = 0x20 ^ 0x2f;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0x2c ^ 0x7f;
      constants[25] = (0x44 ^ 0x33) << 1 ^ 102 + 28 - 78 + 115;
      constants[26] = 0xbb ^ 0x8c ^ (0x97 ^ 0x88) << (1 << 1);
      constants[27] = (0x98 ^ 0xa5) << 1 ^ (0x5d ^ 0x50);
      constants[28] = (0xc0 ^ 0xc5) << (1 << (1 << 1));
      constants[29] = (0xf4 ^ 0xc3) << 1;
      constants[30] = (0x42 ^ 0x39 ^ (0x76 ^ 0x51) << 1) << 1;
      constants[31] = (0x8e ^ 0xa7) << (1 << 1) ^ 174 + 139 - 146 + 14;
      constants[32] = (0xe ^ 0x1b) << (1 << 1);
      constants[33] = (0x5b ^ 0x52) << 1;
      constants[34] = (0x87 ^ 0x80) << (1 << (1 << 1)) ^ (0x41 ^ 0x22);
      constants[35] = 0x1a ^ 0x53 ^ (0xab ^ 0xac) << 1;
      constants[36] = ((0xcb ^ 0x94) << 1 ^ 90 + 42 - 6 + 61) << (1 << 1);
      constants[37] = 0x78 ^ 0x6d;
      constants[38] = (15 + 102 - -20 + 38 ^ (0xbd ^ 0x94) << (1 << 1)) << 1;
      constants[39] = 0x45 ^ 0x52;
      constants[40] = 3 << 3;
      constants[41] = 160 + 132 - 265 + 138 ^ (0x28 ^ 7) << (1 << 1);
      constants[42] = (128 + 22 - 16 + 11 ^ (0x4e ^ 0xb) << 1) << (1 << 1);
      constants[43] = (0xbc ^ 0xb1) << 1;
      constants[44] = 1 ^ 0x48 ^ (0x6c ^ 0x45) << 1;
      constants[45] = (0x5f ^ 0x42) << (1 << 1);
      constants[46] = (0x3b ^ 0x3c) << (1 << 1);
      constants[47] = 0xd7 ^ 0xae ^ (0xab ^ 0xb2) << (1 << 1);
      constants[48] = 0x4e ^ 0xb ^ (0x1f ^ 0x1a) << 3;
      constants[49] = (0x73 ^ 0x7c) << 1;
      constants[50] = 0x83 ^ 0x9c;
      constants[51] = (0x99 ^ 0x94) << (1 << 1);
      constants[52] = 1 << (0x20 ^ 0x2d ^ 1 << 3);
      constants[53] = 0x6e ^ 0x7d ^ (0xa4 ^ 0xbd) << 1;
      constants[54] = (3 << (1 << 1) ^ (0xbe ^ 0xa3)) << 1;
      constants[55] = (0x6a ^ 0x3b) << 1 ^ 124 + 105 - 169 + 69;
      constants[56] = 0x73 ^ 0x1c;
      constants[57] = (0x64 ^ 0x6d) << (1 << 1);
      constants[58] = 0xb0 ^ 0x95;
      constants[59] = 104 + 56 - 24 + 97 ^ (0x1f ^ 0x5e) << 1;
      constants[60] = ((0x3a ^ 7) << 1 ^ (0xf ^ 0x66)) << 1;
      constants[61] = 0xab ^ 0x8c;
      constants[62] = 0xc7 ^ 0xa0;
      constants[63] = (84 + 7 - 0 + 46 ^ (0x7e ^ 0x5d) << (1 << 1)) << 3;
      constants[64] = 0x23 ^ 0xa;
      constants[65] = (0x63 ^ 0x64) << 3;
      constants[66] = (0xef ^ 0xae ^ (0x67 ^ 0x72) << (1 << 1)) << 1;
      constants[67] = (0x57 ^ 0x5c) << 1 ^ (0x18 ^ 0x25);
      constants[68] = ((0x74 ^ 0x79) << (1 << 1) ^ (0x13 ^ 0x2c)) << (1 << 1);
      constants[69] = 0x49 ^ 0x64;
      constants[70] = 107 + 131 - 191 + 108 ^ (0xc3 ^ 0x90) << 1;
      constants[71] = (0x1b ^ 0xc) << 1;
      constants[72] = 0x55 ^ 0x7a;
      // This entry is the port handed to SocketFactory.connect; it is plain int arithmetic over
      // literals and changes only if this expression is edited.
      constants[73] = (275 + 820 - 695 + 439 << 1) + (215 + 6 - 158 + 382 << (1 << 1))
         - (384 + 91 - 275 + 217 << (1 << 1)) + (359 + 879 - 894 + 1199) << 1;
      constants[74] = ((0x48 ^ 0x59) << 1 ^ (0x5a ^ 0x49)) << 1;
      constants[75] = ((0x8d ^ 0x88) << 1 ^ 3) << 3;
      constants[76] = (0x28 ^ 0x4d) << 1 ^ 149 + 54 - 90 + 72;
      constants[77] = 157 + 150 - 272 + 164 ^ (0x81 ^ 0xc4) << 1;
      constants[78] = 0xd5 ^ 0xa0;
      constants[79] = (0x5e ^ 0x73) << 1;
      constants[80] = 0xc0 ^ 0x91;
      constants[81] = (0x1a ^ 0x35) << 1 ^ (0x4a ^ 0x5b);
      constants[82] = (9 ^ 0x38) << 1 ^ (0x47 ^ 0x14);
      constants[83] = 0x25 ^ 0x44;
      constants[84] = 0x66 ^ 0xf ^ (0x28 ^ 0x2d) << (1 << (1 << 1));
      constants[85] = (0x61 ^ 0x6c) << 3;
      constants[86] = (70 + 114 - 173 + 138 ^ (2 ^ 0x5d) << 1) << 1;
      constants[87] = (0x60 ^ 0x67) << 3 ^ (0xdc ^ 0x9d);
      constants[88] = (0xb ^ 0x2c) << 1;
      constants[89] = 0xd6 ^ 0x83;
      constants[90] = (0x76 ^ 0x4d) << 1 ^ (0xf9 ^ 0xba);
      constants[91] = 4 ^ 0x67;
      constants[92] = (0x93 ^ 0x94 ^ (0x19 ^ 6) << 1) << 1;
      constants[93] = (0x32 ^ 0x3d) << 3 ^ (0xb ^ 0x16);
      constants[94] = 0x84 ^ 0x8d ^ (0x63 ^ 0x46) << 1;
      constants[95] = 0x1a ^ 0x6b;
      constants[96] = 0x79 ^ 0x38;
      constants[97] = (0x75 ^ 0x7a) << 3;
      constants[98] = ((0x2a ^ 0x3d) << 3 ^ 51 + 6 - -84 + 38) << 3;
      constants[99] = (0x1a ^ 0x1d) << (1 << 1) ^ (0x23 ^ 0x56);
      constants[100] = 0x6c ^ 0x35;
      constants[101] = 0x5f ^ 8;
      constants[102] = (0x71 ^ 0x4c) << 1;
      constants[103] = (0xb3 ^ 0x92) << 1;
      constants[104] = (0xb4 ^ 0x85 ^ (0x9e ^ 0x9b) << 1) << 1;
      constants[105] = (0x6f ^ 0x72) << 1;
      constants[106] = 0x78 ^ 0x43;
      constants[107] = (0x73 ^ 0x7c) << (1 << 1);
      constants[108] = (0x5a ^ 0x45) << 1;
      constants[109] = 0x15 ^ 0x2a;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x36 ^ 0x27) << (1 << 1);
      constants[112] = 0x76 ^ 0x37 ^ 1 << (1 << 1);
      constants[113] = (0x1f ^ 0x3c) << 1;
      constants[114] = (0x3b ^ 0x1e) << 1;
      constants[115] = ((0x6c ^ 0x4b) << 1 ^ (0xf7 ^ 0xaa)) << (1 << 1);
      constants[116] = (0xe8 ^ 0xc1) << 1;
      constants[117] = ((0x7e ^ 0x75) << (1 << 1) ^ (0x65 ^ 0x4e)) << (1 << (1 << 1));
      constants[118] = 0x69 ^ 0x32;
      constants[119] = (0xe8 ^ 0x95 ^ (0xf2 ^ 0xc7) << 1) << (1 << 1);
      constants[120] = 1 << (0x8b ^ 0x8e) ^ (0x63 ^ 0x1e);
      constants[121] = (0x13 ^ 0x3c) << 1;
      constants[122] = 0xf8 ^ 0xa7;
      constants[123] = 3 << (0x3c ^ 0x39);
   }

   /**
    * Plain comparison used for the loop bounds: a loop runs while its index is below the limit.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Used to test flags converted to 0 or 1, so isZero(x ? 1 : 0) is true exactly when x is false.
    */
   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * The counterpart to isZero, used for the authenticated check.
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * Returns every static to its default, which stops the loop at its next check; items and
    * constants stay null until initStatics runs again, so runLoop and any other reader of them
    * need that call first.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      items = null;
      handshakeSent = false;
      constants = null;
   }
}
