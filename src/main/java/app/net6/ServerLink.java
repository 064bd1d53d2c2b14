/*
 * Runs a blocking client session that fetches a list of records from a server and stores them in
 * shared static state for the game screens. Each pass of runSession pauses, connects to an address
 * decoded from the constants table and sends MainScreen.handshake until a reply matches an
 * expected decoded string. It then reads a header, a counted block of lines and two
 * separator-delimited lists. The parsed results go into SessionData.lines, entries and the
 * parallel MainMidlet arrays, after which records are saved, screens are rebuilt and the loop
 * stops. All state is static: initStatics must fill constants and entries before any pass runs,
 * and clears empties them again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static fields and static methods, and every pass of runSession reads and writes the
 * fields below, so callers on different threads share them with no synchronization in this class.
 */
public final class ServerLink {
   /**
    * Loop flag for runSession: passes repeat while it is true, and a pass that parses and saves
    * every record sets it to false.
    */
   public static boolean done;
   /**
    * Result of the last reply check; while it is false each pass sends the handshake first, and
    * once it is true later passes skip the handshake and go straight to reading.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed pieces of the list line on each authenticated pass; addElement appends,
    * and this class resets the field only through clears, which sets it to null.
    */
   public static ServerLink7 entries;
   /**
    * Set once the handshake has been written; until then each pass calls GameCanvas.showBusy
    * before sleeping.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints built by initConstants and indexed throughout runSession for loop starts,
    * field indexes, the port and the bytes passed to DecoderHelper; index 1 holds zero and index 2
    * holds one.
    */
   private static int[] constants;

   /**
    * Starts a fresh thread on each call and returns at once without waiting; host is passed to
    * ConnectTask twice, first and third, with name between them, and onOk and onFail are passed on
    * unchanged.
    */
   public static void launch(String name, String host, MenuItem onOk, MenuItem onFail) {
      (new Thread(new ConnectTask(host, name, host, onOk, onFail))).start();
   }

   /**
    * Starts the thread held by Connection.instance; Thread.start throws
    * IllegalThreadStateException if that same thread object has already been started, so this can
    * succeed only once per thread.
    */
   public static void startWorker() {
      Connection.instance.connectThread.start();
   }

   /**
    * Blocks the calling thread while done is set. Each pass waits, connects, authenticates if
    * needed, then reads and parses the server's lines. Any Exception within a pass is swallowed
    * and the pass repeats. Other throwables leave through rethrow.
    */
   public static void runSession() {
      // The outer try exists only to hand non-Exception throwables to rethrow; every Exception
      // raised inside a pass is caught before reaching it.
      try {
         // The boolean is turned into 1 or 0 and tested for nonzero, which amounts to testing
         // done; it is read fresh at the top of every pass.
         while (isNonZero(done ? 1 : 0)) {
            // Any Exception from this pass, including one thrown inside the handlers below, lands
            // in the empty catch at the bottom, and the loop simply starts the next pass.
            try {
               // The busy indicator is shown only before the first handshake has gone out; once
               // greeted is set, retries run without it.
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.showBusy();
               }

               // A fixed pause of 3120 ms comes before every pass, the first included, so retries
               // after a failure are spaced at least this far apart.
               Thread.sleep(3120L);
               // Both the key and the ciphertext bytes are picked from the constants table, and
               // bytesToChars returns the String form that DecoderHelper takes.
               String hostKey = DecoderHelper.bytesToChars(new byte[]{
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
               });
               // The server address is the output of DecoderHelper.decryptBlowfish for the key
               // above; it is rebuilt on every pass, not cached.
               String address = DecoderHelper.decryptBlowfish(hostKey, DecoderHelper.bytesToChars(new byte[]{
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
               }));
               // The port comes straight from the table, computed in initConstants like every
               // other slot.
               int port = constants[73];

               try {
                  // Holds the first throwable from the socket block, so that a later failure while
                  // closing can be attached to it instead of replacing it.
                  Throwable failure = null;

                  try {
                     // If opening fails, failure is still null, and the outer catch adopts the new
                     // throwable as the one to rethrow.
                     Socket socket = GameLoader.openSocket(address, port);

                     try {
                        OutputStream out = socket.getOutputStream();
                        // constants[2] is one, so the second argument is true and the writer
                        // flushes on each println; without the flush the handshake could sit in
                        // the buffer while readLine waits for a reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream in = socket.getInputStream();
                        // Reader and writer both name UTF-8, so the handshake and the replies use
                        // the same encoding whatever the device default is.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // The handshake is sent only while not yet authenticated; a pass after a
                        // successful check reads the reply without sending anything first.
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(MainScreen.handshake);
                           // This is the same one-valued slot as above, so greeted becomes true
                           // and the busy indicator is skipped from now on.
                           greeted = constants[2] != 0;
                        }

                        // readLine returns null when the server closes the stream, and trim then
                        // throws NullPointerException, which ends the pass through the
                        // close-and-rethrow path below.
                        String reply = reader.readLine().trim();
                        // The expected reply is produced the same way as the address, from a
                        // second key and ciphertext drawn from the table.
                        String replyKey = DecoderHelper.bytesToChars(new byte[]{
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
                        });
                        // The reply is compared with equals after trimming, so surrounding
                        // whitespace is ignored but content and case must match exactly; a
                        // mismatch leaves authenticated false, and the next pass sends the
                        // handshake again.
                        authenticated = reply.equals(DecoderHelper.decryptBlowfish(replyKey, DecoderHelper.bytesToChars(new byte[]{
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
                        })));
                        // Everything below runs only after a matching reply, and the server lines
                        // must arrive in this order: header, count, counted block, trailer, record
                        // line, list line.
                        if (isNonZero(authenticated ? 1 : 0)) {
                           // The header line is kept as read, not trimmed, and is stored first in
                           // SessionData.lines.
                           String header = reader.readLine();
                           // This line gives how many body lines follow; a non-numeric or null
                           // line makes parseInt throw NumberFormatException, which ends the pass
                           // before anything is stored.
                           int count = Integer.parseInt(reader.readLine());
                           // Collects the body lines into one string; a count of zero or less
                           // leaves it empty, because the loop below then never runs.
                           StringBuffer buffer = new StringBuffer();

                           // The loop counts from zero, the value of constants[1], up to count
                           // minus one, so exactly count lines are read; for count 3 it reads at i
                           // = 0, 1 and 2.
                           for (int i = constants[1]; !isAtLeast(i, count); i++) {
                              // append returns the same buffer, so line and buffer are one object
                              // and the suffix below lands right after each line read; a null line
                              // is appended as the text null.
                              StringBuffer line = buffer.append(reader.readLine());
                              // The suffix key is rebuilt on every iteration even though its bytes
                              // never change.
                              String lineEndKey = DecoderHelper.bytesToChars(new byte[]{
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
                              });
                              // After three lines the buffer holds line, suffix, line, suffix,
                              // line, suffix, so the suffix also follows the last line.
                              line.append(DecoderHelper.decryptBlowfish(lineEndKey, DecoderHelper.bytesToChars(new byte[]{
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
                              })));
                           }

                           // The trailer line is read after the counted block and stored third.
                           String chunk = reader.readLine();
                           // Three elements are appended per authenticated pass, in the order
                           // header, joined body, trailer, so a pass that fails after this point
                           // and is retried adds another three.
                           SessionData.lines.addElement(header);
                           SessionData.lines.addElement(buffer.toString());
                           SessionData.lines.addElement(chunk);
                           // extra is read now but parsed later into the MainMidlet arrays; parts,
                           // read next, is parsed first into entries.
                           String extra = reader.readLine();
                           String parts = reader.readLine();
                           // The key and ciphertext indexes here are identical to those for the
                           // separator used on extra further down, so both lists are split on the
                           // same separator.
                           String listSepKey = DecoderHelper.bytesToChars(new byte[]{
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
                           });
                           // Each stretch of parts between separators becomes one element;
                           // ClientThread.splitString decides how empty stretches and a null parts
                           // line are handled.
                           String[] split = ClientThread.splitString(parts, DecoderHelper.decryptBlowfish(listSepKey, DecoderHelper.bytesToChars(new byte[]{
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
                           })));

                           // Every piece is trimmed and appended to entries; a later failure while
                           // parsing records does not remove them, so a retried pass appends the
                           // same pieces again.
                           for (int idx = constants[1]; !isAtLeast(idx, split.length); idx++) {
                              entries.addElement(split[idx].trim());
                           }

                           // The dialog is cleared once the list is in place and before the
                           // records are parsed, so it stays cleared even if the parse below
                           // fails.
                           GameCanvas.activeDialog = null;

                           // Failures while parsing records are handled here with a status
                           // message; done stays true, so the whole exchange runs again after the
                           // pause.
                           try {
                              String entrySepKey = DecoderHelper.bytesToChars(new byte[]{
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
                              });
                              // Splits extra into one string per record, using the same separator
                              // as parts.
                              String[] entrySplit = ClientThread.splitString(extra, DecoderHelper.decryptBlowfish(entrySepKey, DecoderHelper.bytesToChars(new byte[]{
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
                              })));
                              // All five arrays are allocated with the same length, so index i in
                              // each refers to the same record; they replace any arrays left by an
                              // earlier pass.
                              MainMidlet.names = new String[entrySplit.length];
                              MainMidlet.values = new String[entrySplit.length];
                              MainMidlet.codes = new short[entrySplit.length];
                              MainMidlet.types = new byte[entrySplit.length];
                              MainMidlet.ids = new int[entrySplit.length];

                              // Each entry is trimmed before its own split, but the fields inside
                              // it are not trimmed.
                              for (int i = constants[1]; !isAtLeast(i, entrySplit.length); i++) {
                                 String entry = entrySplit[i].trim();
                                 // The field separator comes from a third key and ciphertext, with
                                 // indexes that differ from those of the list separator.
                                 String fieldSepKey = DecoderHelper.bytesToChars(new byte[]{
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
                                 });
                                 // An entry needs at least four fields; with fewer, the array
                                 // reads below throw ArrayIndexOutOfBoundsException, which the
                                 // handler of this block catches.
                                 String[] valueSplit = ClientThread.splitString(entry, DecoderHelper.decryptBlowfish(fieldSepKey, DecoderHelper.bytesToChars(new byte[]{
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
                                 })));
                                 // Field indexes come from the table: constants[1] is 0,
                                 // constants[2] is 1, constants[4] is 2 and constants[5] is 3. So
                                 // an entry whose fields are a, b, 7, 2 gives name a, value b,
                                 // code 7 and type 2.
                                 MainMidlet.names[i] = valueSplit[constants[1]];
                                 MainMidlet.values[i] = valueSplit[constants[2]];
                                 // parseShort accepts -32768 to 32767 and parseByte accepts -128
                                 // to 127; a value outside these ranges, or non-numeric text,
                                 // throws NumberFormatException and leaves the fresh arrays only
                                 // partly filled while the pass reports the failure.
                                 MainMidlet.codes[i] = Short.parseShort(valueSplit[constants[4]]);
                                 MainMidlet.types[i] = Byte.parseByte(valueSplit[constants[5]]);
                                 // The id is simply the position in the list, so ids run 0, 1, 2
                                 // up to length minus one.
                                 MainMidlet.ids[i] = i;
                              }

                              // Saving, clearing sync state, rebuilding screens and refreshing the
                              // list run only after every entry has parsed, and in this order; an
                              // exception from any of them still reaches the handler below and
                              // keeps done true.
                              MainMidlet.saveRecords();
                              RecordSync.clearAll();
                              GameCanvas.initScreens();
                              GameCanvas.listScreen.refresh();
                              // constants[1] is zero, so done becomes false and the loop ends
                              // after this pass.
                              done = constants[1] != 0;
                           } catch (Exception e) {
                              // The error text shown to the user is decoded the same way as the
                              // other strings, from its own key and ciphertext.
                              String errorKey = DecoderHelper.bytesToChars(new byte[]{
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
                              });
                              GameCanvas.showStatus(DecoderHelper.decryptBlowfish(errorKey, DecoderHelper.bytesToChars(new byte[]{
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
                              })));
                           }
                        } else {
                           // On a rejected reply, the next line from the server is passed to
                           // showStatus exactly as readLine returns it, null included.
                           GameCanvas.showStatus(reader.readLine());
                        }
                     } catch (Throwable error) {
                        // Records the throwable, closes the socket, then rethrows so the outer
                        // catch sees the original failure; if close itself throws, that new
                        // throwable reaches the outer catch with failure already set.
                        failure = error;
                        if (isNotNull(socket)) {
                           socket.close();
                        }

                        throw failure;
                     }

                     // The normal path closes the socket after the exchange; a failure from close
                     // here reaches the outer catch with failure still null.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable error) {
                     // The first failure wins: a close error that follows an earlier throwable is
                     // attached as suppressed, while a lone throwable becomes the one rethrown.
                     if (isNull(failure)) {
                        failure = error;
                     } else if (isNotSame(failure, error)) {
                        failure.addSuppressed(error);
                     }

                     // Rethrown to the catch just below; an Exception is handled there, while an
                     // Error passes both Exception handlers and reaches the outermost catch.
                     throw failure;
                  }
               } catch (Exception e) {
                  // The stack trace goes to standard error and a fixed decoded message is then
                  // shown; done is untouched, so the loop retries after the pause.
                  e.printStackTrace();
                  String failKey = DecoderHelper.bytesToChars(new byte[]{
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
                  });
                  // If the decoding or showStatus throws an Exception here, the empty handler of
                  // the pass absorbs it and the loop continues.
                  GameCanvas.showStatus(DecoderHelper.decryptBlowfish(failKey, DecoderHelper.bytesToChars(new byte[]{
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
                  })));
               }
            } catch (Exception e) {
            }
         }
      } catch (Throwable undeclared) {
         // Only throwables that are not Exceptions get this far; rethrow hands them on unchanged,
         // so they leave runSession and end the loop.
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills the table when the class loads, computing each slot from string lengths, shifts, XORs
    * and sums; a one-space literal has length 1 and a three-space literal length 3. Java
    * precedence decides each value: + and - bind tighter than <<, which binds tighter than &, then
    * ^. Regrouping any term changes the values runSession indexes.
    */
   private static void initConstants() {
      // A size of 124 covers the highest index assigned, 123; runSession reads indexes up to 117.
      constants = new int[124];
      // Worked example: 1 << (1 << (1 << 1)) is 1 << (1 << 2), that is 1 << 4, giving 16.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Left half: 27 << 3 is 216, and 216 ^ 147 is 75. Right half: 53 << 1 is 106, 106 ^ 33 is
      // 75, and 75 ^ -1 is ~75. The slot is therefore 75 & ~75, which is zero.
      constants[1] = ((0x9e ^ 0x85) << "   ".length() ^ 128 + 141 - 154 + 32)
            & ((0x23 ^ 0x16) << " ".length() ^ (0xb ^ 0x2a) ^ -" ".length());
      // One, used as the writer's autoflush flag, as the value given to greeted and as the second
      // field index.
      constants[2] = " ".length();
      constants[3] = 66 + 80 - 2 + 1 ^ (0xec ^ 0xbf) << " ".length();
      // 1 << 1 is 2, the third field index.
      constants[4] = " ".length() << " ".length();
      // Three, the fourth field index.
      constants[5] = "   ".length();
      constants[6] = (0xb9 ^ 0xa0) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x5f ^ 0x5a;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0xf ^ 8;
      constants[11] = (0x2d ^ 0x24 ^ (0x67 ^ 0x7a) << " ".length()) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x6b ^ 0x62;
      constants[14] = (0xa8 ^ 0xb5 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[15] = (62 + 23 - 21 + 131 ^ (0xf1 ^ 0x92) << " ".length()) << " ".length();
      constants[16] = 0xaf ^ 0xc2 ^ (0xb9 ^ 0x8a) << " ".length();
      constants[17] = 0xf2 ^ 0xc1;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 2 ^ 0xf;
      constants[20] = (0x3e ^ 0x25) << " ".length();
      constants[21] = (0x9b ^ 0x8a ^ (0xa6 ^ 0xad) << " ".length()) << " ".length();
      constants[22] = 0x33 ^ 0x3c;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x9b ^ 0xa0 ^ (0xc ^ 1) << "   ".length();
      constants[25] = 0x3c ^ 0x75;
      constants[26] = 0x8e ^ 0xc5;
      constants[27] = 0x4d ^ 0x3a;
      constants[28] = ((0x39 ^ 0xc) << " ".length() ^ (0xe ^ 0x61)) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ("   ".length() << "   ".length() ^ (0x72 ^ 0x5d)) << " ".length();
      constants[30] = ((0xae ^ 0xa5) << (" ".length() << (" ".length() << " ".length())) ^ 7 + 41 - -9 + 76)
            << " ".length();
      constants[31] = (0xfd ^ 0xae) << " ".length() ^ 172 + 16 - 163 + 158;
      constants[32] = ((0x8d ^ 0xbe) << " ".length() ^ (0xf2 ^ 0x81)) << (" ".length() << " ".length());
      constants[33] = (8 + 29 - -82 + 30 ^ (0xe ^ 0x29) << (" ".length() << " ".length())) << " ".length();
      constants[34] = 0x40 ^ 0x31 ^ (0x9d ^ 0xac) << " ".length();
      constants[35] = (0x3f ^ 0x2c) << " ".length() ^ (0x78 ^ 0x19);
      constants[36] = (0x75 ^ 0x70) << (" ".length() << " ".length());
      constants[37] = (0xcc ^ 0x89) << " ".length() ^ 157 + 28 - 45 + 19;
      constants[38] = (0xd ^ 0x28 ^ (0x7b ^ 0x6c) << " ".length()) << " ".length();
      constants[39] = 0x82 ^ 0x95;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 41 + 114 - 56 + 122 ^ (0x21 ^ 0x10) << (" ".length() << " ".length());
      constants[42] = (0x37 ^ 0x2c) << (" ".length() << " ".length());
      constants[43] = (0x62 ^ 0x6f) << " ".length();
      // Because & binds tighter than ^, the right side reduces to x & ~x, which is zero, leaving
      // 0x88 ^ 0x93, that is 27.
      constants[44] = 0x88 ^ 0x93 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))
            & ~("   ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[45] = (0xb3 ^ 0xc0 ^ (0x5b ^ 0x6c) << " ".length()) << (" ".length() << " ".length());
      constants[46] = (0x26 ^ 0x21) << (" ".length() << " ".length());
      constants[47] = 0x42 ^ 0x5f;
      constants[48] = (0xa4 ^ 0xa3) << (0x8e ^ 0x8b) ^ 36 + 90 - 96 + 111;
      constants[49] = ((0xce ^ 0xc7) << "   ".length() ^ (0x61 ^ 0x26)) << " ".length();
      constants[50] = 0x7b ^ 0x5e ^ (0x79 ^ 0x64) << " ".length();
      constants[51] = (0xaa ^ 0xa7) << (" ".length() << " ".length());
      constants[52] = " ".length() << ((0x92 ^ 0x81) << "   ".length() ^ 134 + 84 - 91 + 30);
      constants[53] = 0xb0 ^ 0x91;
      constants[54] = (0x80 ^ 0x91) << " ".length();
      constants[55] = 0x36 ^ 0x15;
      constants[56] = 0x62 ^ 0xd;
      constants[57] = ((0x59 ^ 0x70) << " ".length() ^ (0x9f ^ 0xc4)) << (" ".length() << " ".length());
      constants[58] = 0x1e ^ 0x3b;
      constants[59] = 0x12 ^ 1 ^ (0x58 ^ 0x57) << "   ".length();
      constants[60] = ((0x6d ^ 0x28) << " ".length() ^ 151 + 94 - 232 + 140) << " ".length();
      constants[61] = 0x8e ^ 0xa9;
      constants[62] = (0x58 ^ 0x43) << " ".length() ^ (0x13 ^ 0x42);
      constants[63] = ((0x7b ^ 0x6c) << (" ".length() << " ".length()) ^ (0xfc ^ 0xa5)) << "   ".length();
      constants[64] = 0xb8 ^ 0x91;
      constants[65] = (0x78 ^ 0x7f) << "   ".length();
      constants[66] = (108 + 17 - -11 + 75 ^ (0x3e ^ 0x5d) << " ".length()) << " ".length();
      constants[67] = (0x6a ^ 0x63) << "   ".length() ^ (0x20 ^ 0x43);
      constants[68] = (0x27 ^ 0x70 ^ (0x21 ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[69] = 0x4f ^ 0x62;
      constants[70] = (0xb5 ^ 0xb0) << (" ".length() << " ".length()) ^ (0x9b ^ 0xb2);
      constants[71] = ((0x14 ^ 0x25) << " ".length() ^ (0xd2 ^ 0xa7)) << " ".length();
      constants[72] = 0x9d ^ 0xb2;
      // Shift binds looser than + and -, so the final << 1 doubles the whole sum, not just its
      // last term; the result is the port that runSession connects to.
      constants[73] = 372 + 627 - 430 + 262 + (466 + 217 - 485 + 601 << (" ".length() << " ".length()))
            - (132 + 44 - -730 + 281) + (372 + 336 - 230 + 15) << " ".length();
      constants[74] = (4 ^ 0x35) << " ".length();
      constants[75] = ((0xbd ^ 0xac) << "   ".length() ^ 100 + 119 - 93 + 3) << "   ".length();
      constants[76] = (0x25 ^ 0x20) << " ".length() ^ (0xe ^ 0x77);
      constants[77] = " ".length() << "   ".length() ^ (0x3b ^ 0x7e);
      constants[78] = 0xc8 ^ 0xbd;
      constants[79] = (0x70 ^ 0x5d) << " ".length();
      constants[80] = 0x7d ^ 0x2c;
      constants[81] = 0x15 ^ 0x5a;
      constants[82] = 0x12 ^ 0x23;
      constants[83] = (0x66 ^ 0x7b) << "   ".length() ^ 15 + 76 - 84 + 130;
      constants[84] = 0x87 ^ 0xbe;
      constants[85] = (0x80 ^ 0x9f ^ (5 ^ 0xc) << " ".length()) << "   ".length();
      constants[86] = ("   ".length() << (" ".length() << " ".length()) ^ (0x62 ^ 0x45)) << " ".length();
      constants[87] = 0x73 ^ 0xa;
      constants[88] = (0x92 ^ 0xb5) << " ".length();
      constants[89] = 0x93 ^ 0xc4 ^ " ".length() << " ".length();
      constants[90] = 48 + 125 - 148 + 164 ^ (0x2e ^ 0x3f) << "   ".length();
      constants[91] = 0x2d ^ 0x4e;
      constants[92] = (92 + 131 - 170 + 108 ^ (0xb5 ^ 0xa6) << "   ".length()) << " ".length();
      constants[93] = "   ".length() << ("   ".length() << " ".length()) ^ 131 + 101 - 107 + 40;
      constants[94] = 0xe9 ^ 0xaa;
      constants[95] = 0x26 ^ 0x57;
      constants[96] = (0x8d ^ 0x9e) << " ".length() ^ (0x2e ^ 0x49);
      constants[97] = (0x36 ^ 0x39) << "   ".length();
      constants[98] = ((0xa3 ^ 0xaa) << " ".length() ^ (0xab ^ 0xb2)) << "   ".length();
      constants[99] = (0x84 ^ 0xab) << " ".length() ^ (0xf7 ^ 0xc0);
      constants[100] = 0x24 ^ 0x7d;
      constants[101] = 0xf ^ 0x36 ^ (0x46 ^ 0x71) << " ".length();
      constants[102] = ((0x99 ^ 0x8e) << "   ".length() ^ 60 + 76 - 78 + 75) << " ".length();
      constants[103] = (0x47 ^ 0x66) << " ".length();
      constants[104] = (0x4b ^ 0x70) << " ".length();
      constants[105] = (0x45 ^ 0x58) << " ".length();
      constants[106] = 0x4f ^ 0x74;
      constants[107] = (0x56 ^ 0x59) << (" ".length() << " ".length());
      constants[108] = (0x4e ^ 0x51) << " ".length();
      // Same pattern: & runs before ^, so 0x31 & ~0x31 is zero, leaving 0xbe ^ 0x81, which is 63.
      constants[109] = (0x51 ^ 0x60) & ~(0xb8 ^ 0x89) ^ (0xbe ^ 0x81);
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0xbb ^ 0xaa) << (" ".length() << " ".length());
      constants[112] = 0x58 ^ 0x1d;
      constants[113] = (0x28 ^ 0xb) << " ".length();
      constants[114] = ((0x8f ^ 0x80) << (" ".length() << " ".length()) ^ (0x3b ^ 0x22)) << " ".length();
      constants[115] = ((0xd4 ^ 0xc3) << (" ".length() << " ".length()) ^ (0x6a ^ 0x25))
            << (" ".length() << " ".length());
      constants[116] = ((0x40 ^ 0xb) << " ".length() ^ 107 + 11 - -5 + 68) << " ".length();
      constants[117] = (0x93 ^ 0x94) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0xb2 ^ 0xaf) << " ".length() ^ (0xf6 ^ 0x97);
      constants[119] = (7 ^ 0x10) << (" ".length() << " ".length());
      constants[120] = 0xd5 ^ 0x88;
      constants[121] = ((0x65 ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ 108 + 2 - 88 + 105)
            << " ".length();
      constants[122] = (0xb9 ^ 0xae) << " ".length() ^ (0x70 ^ 1);
      // 0x63 ^ 0x66 is 5, so this is 3 << 5, giving 96 in the last slot.
      constants[123] = "   ".length() << (0x63 ^ 0x66);
   }

   /**
    * Used as the negated loop bound, so each loop runs while its index is below the limit.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Compares references, not equals.
    */
   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   /**
    * Takes the 1 or 0 that runSession produces from a boolean.
    */
   private static boolean isNonZero(int x) {
      return x != 0;
   }

   private static boolean isZero(int x) {
      return x == 0;
   }

   /**
    * Resets every static field; done is false afterwards, so runSession returns at once until done
    * is set again, and constants and entries are null, so initStatics must run again before any
    * pass reaches them.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original object is thrown; the
      // RuntimeException return type only lets callers write throw rethrow(x), and the method
      // never returns normally.
      throw (T) thrown;
   }

   static {
      // The registration call runs first, then initStatics fills the table and the entries list,
      // so both are ready as soon as the class loads.
      Static.regClass(121);
      initStatics();
   }

   /**
    * Both fields must be set before runSession starts a pass; calling this again rebuilds the
    * table and replaces entries with a new ServerLink7.
    */
   public static void initStatics() {
      initConstants();
      entries = new ServerLink7();
   }
}
