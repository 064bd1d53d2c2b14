/*
 * Retries a line-based exchange with a remote server until a pass completes, and also lets each
 * instance submit one value to the Dispatcher on a paced schedule. connect rebuilds a host, port,
 * expected reply and several separators from byte arrays picked out of the constants table,
 * decrypting each through StringDecoder, then opens a socket, may send Protocol.title, and
 * compares the first reply line with the expected reply. On a match it reads a header, counted
 * body lines, a footer, an item line and an entry line, filling Results.messages3, entries and the
 * ItemTable arrays before saving and refreshing the session; otherwise it shows the server's next
 * line as a status. The static flags done, authorized and greeted carry state across passes, and
 * every method reads the shared constants table, so that table must be built by the static
 * initializer or cinitclone before use and rebuilt after clears.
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
 * Runnable whose instance side submits its Job's width value on a paced schedule while the current
 * scene is a World, and whose static side performs the server exchange. The instance fields belong
 * only to run; the static fields are shared by connect, cinitclone and clears.
 */
public class ServerConnector5 implements Runnable {
   /**
    * Job whose width field is the value handed to Dispatcher.submit on each step of run; set once
    * by the constructor and never replaced.
    */
   Job host;
   /**
    * Number of submissions counted by run, starting at constants[0] and raised by constants[1] per
    * submission; run stops once it is no longer below Timing.level.
    */
   int step;
   /**
    * Epoch milliseconds recorded right after the last sleep in run. It starts at 0, so the first
    * interval check passes at once, because currentTimeMillis minus 0 is far larger than any
    * realistic interval.
    */
   private long lastTime;
   /**
    * Set at the end of a pass in connect that has parsed and saved every item; the outer loop of
    * connect runs while it is false, and clears puts it back to false.
    */
   public static boolean done;
   /**
    * Result of comparing the server's first reply line with the decrypted expected text. Once
    * true, later passes skip sending Protocol.title; it is recomputed on every pass that reads a
    * reply line.
    */
   public static boolean authorized;
   /**
    * Shared list receiving each trimmed part of the entry line. connect appends without clearing
    * it, so every authorized pass that reaches the entry step adds its entries again; only
    * cinitclone replaces it with an empty list.
    */
   public static ItemList entries;
   /**
    * Becomes true once Protocol.title has been sent; until then each pass of connect calls
    * Session.showHelp before its delay.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints built by initConstants and used throughout as array lengths, array indices,
    * byte values, the port, the step increment and boolean flags; null after clears until
    * cinitclone runs.
    */
   private static int[] constants;
   
   static {
      // Calls Static.regClass(30) first, then builds the constants table and the entries list, so
      // both exist before any static method or constructor of this class can run.
      Static.regClass(30);
      cinitclone();
   }
   
   /**
    * Rebuilds the constants table and replaces entries with a fresh empty list; the static
    * initializer calls it once, and it can be called again after clears. It does not touch done,
    * authorized or greeted, so they keep whatever clears or earlier passes left.
    */
   public static void cinitclone() {
      // Must come first, because the constructor, run and connect all index into constants and
      // would fail with NullPointerException while it is null.
      initConstants();
      // A new list on every call, so entries gathered by earlier passes are dropped whenever
      // cinitclone runs again.
      entries = new ItemList();
   }
   
   /**
    * Starts step at constants[0] and keeps the given Job for run; lastTime stays 0, so run submits
    * on its first check without waiting.
    */
   public ServerConnector5(Job host) {
      this.step = ServerConnector5.constants[0];
      this.host = host;
   }

   /**
    * Submits host.width to the Dispatcher, at most once per interval, while three conditions all
    * hold, checked before every iteration: step is below Timing.level, the current scene is a
    * World, and Splitter.countEmpty() is above zero. After each submission it sleeps
    * Timing.maxScore and then spins for another Timing.maxScore, so submissions come about two
    * intervals apart; with maxScore 500, a submit at t=0 sleeps to t=500, sets lastTime to 500,
    * and the next submit comes near t=1000. If a condition turns false the method returns, even
    * mid-spin.
    */
   @Override
   public void run() {
      // The instanceof result is turned into 1 or 0 and tested with isNonZero; countEmpty is read
      // fresh on each iteration, so a result that drops to zero or below ends the loop at the next
      // check.
      while(lessThan(this.step, Timing.level) && isNonZero(Session.currentScene instanceof World ? 1 : 0) && !isNonPositive(Splitter.countEmpty())) {
         // spins until the interval since the last step has passed
         if(isNonNegative(compareLongs(System.currentTimeMillis() - this.lastTime, Timing.maxScore))) {
            // Dispatcher.getInstance() is fetched on every submission rather than held in a field,
            // and the submitted value is always the width of the Job given to the constructor.
            Dispatcher.getInstance().submit(this.host.width);
            // Counts this submission toward Timing.level; constants[1] is " ".length(), so each
            // submission adds exactly one.
            this.step += ServerConnector5.constants[1];
            // run cannot throw checked exceptions, so this sleep helper cannot declare any, unlike
            // the Thread.sleep used in connect.
            SocketFactory.sleepQuietly(Timing.maxScore);
            // Taken after the sleep rather than before it, so the next spin measures from the end
            // of the sleep, which adds a second interval of waiting between submissions.
            this.lastTime = System.currentTimeMillis();
         }
      }

   }

   /**
    * Keeps the calling thread in a retry loop until done becomes true; each pass waits 3120 ms,
    * connects, and either loads data or shows a status message. Connection, read and parse
    * failures that are Exceptions are shown through Session.showStatus and the loop goes round
    * again, while other throwables such as Errors leave through rethrow$. Nothing caps the number
    * of passes, so a server that never lets a pass reach its final step keeps the caller here.
    */
   public static void connect() {
      // done is turned into 1 or 0 and tested with isZero, so the loop continues while done is
      // false.
      while(!isZero(done ? 1 : 0)) {
         try {
            try {
               // greeted is set only when the title is sent, so the help is shown on every pass
               // until one pass gets that far.
               if(isZero(greeted ? 1 : 0)) {
                  Session.showHelp();
               }

               // Fixed delay before every attempt, the first included, so connection attempts are
               // at least 3120 ms apart; an InterruptedException from this sleep is absorbed by
               // the outer catch of Exception, without any status message, and the loop carries
               // on.
               Thread.sleep(3120L);
               // Builds the encrypted host text byte by byte, taking each slot index and each
               // value from the constants table; the array is rebuilt on every pass.
               byte[] hostBytes = new byte[constants[2]];
                hostBytes[constants[0]] = (byte)constants[0];
                hostBytes[constants[1]] = (byte)constants[3];
                hostBytes[constants[4]] = (byte)constants[0];
                hostBytes[constants[5]] = (byte)constants[6];
                hostBytes[constants[7]] = (byte)constants[0];
                hostBytes[constants[8]] = (byte)constants[3];
                hostBytes[constants[9]] = (byte)constants[0];
                hostBytes[constants[10]] = (byte)constants[11];
                hostBytes[constants[12]] = (byte)constants[0];
                hostBytes[constants[13]] = (byte)constants[14];
                hostBytes[constants[15]] = (byte)constants[0];
                hostBytes[constants[16]] = (byte)constants[17];
                hostBytes[constants[18]] = (byte)constants[0];
                hostBytes[constants[19]] = (byte)constants[20];
                hostBytes[constants[21]] = (byte)constants[0];
                hostBytes[constants[22]] = (byte)constants[6];
               // unpackBytes turns the array into text that is still encrypted; it only becomes a
               // host name after decryptBlowfish with the key built next.
               String hostText = StringDecoder.unpackBytes(hostBytes);
               // The key array is built the same way, with its length also taken from the
               // constants table.
               byte[] hostKeyBytes = new byte[constants[23]];
                hostKeyBytes[constants[0]] = (byte)constants[0];
                hostKeyBytes[constants[1]] = (byte)constants[24];
                hostKeyBytes[constants[4]] = (byte)constants[0];
                hostKeyBytes[constants[5]] = (byte)constants[25];
                hostKeyBytes[constants[7]] = (byte)constants[0];
                hostKeyBytes[constants[8]] = (byte)constants[26];
                hostKeyBytes[constants[9]] = (byte)constants[0];
                hostKeyBytes[constants[10]] = (byte)constants[27];
                hostKeyBytes[constants[12]] = (byte)constants[0];
                hostKeyBytes[constants[13]] = (byte)constants[28];
                hostKeyBytes[constants[15]] = (byte)constants[0];
                hostKeyBytes[constants[16]] = (byte)constants[24];
                hostKeyBytes[constants[18]] = (byte)constants[0];
                hostKeyBytes[constants[19]] = (byte)constants[29];
                hostKeyBytes[constants[21]] = (byte)constants[0];
                hostKeyBytes[constants[22]] = (byte)constants[30];
                hostKeyBytes[constants[2]] = (byte)constants[0];
                hostKeyBytes[constants[31]] = (byte)constants[32];
                hostKeyBytes[constants[33]] = (byte)constants[0];
                hostKeyBytes[constants[34]] = (byte)constants[35];
                hostKeyBytes[constants[36]] = (byte)constants[0];
                hostKeyBytes[constants[37]] = (byte)constants[27];
                hostKeyBytes[constants[38]] = (byte)constants[0];
                hostKeyBytes[constants[39]] = (byte)constants[3];
                hostKeyBytes[constants[40]] = (byte)constants[0];
                hostKeyBytes[constants[41]] = (byte)constants[42];
                hostKeyBytes[constants[43]] = (byte)constants[0];
                hostKeyBytes[constants[44]] = (byte)constants[45];
                hostKeyBytes[constants[46]] = (byte)constants[0];
                hostKeyBytes[constants[47]] = (byte)constants[48];
                hostKeyBytes[constants[49]] = (byte)constants[0];
                hostKeyBytes[constants[50]] = (byte)constants[51];
                hostKeyBytes[constants[52]] = (byte)constants[0];
                hostKeyBytes[constants[53]] = (byte)constants[27];
                hostKeyBytes[constants[54]] = (byte)constants[0];
                hostKeyBytes[constants[55]] = (byte)constants[56];
                hostKeyBytes[constants[57]] = (byte)constants[0];
                hostKeyBytes[constants[58]] = (byte)constants[59];
                hostKeyBytes[constants[60]] = (byte)constants[0];
                hostKeyBytes[constants[61]] = (byte)constants[62];
                hostKeyBytes[constants[63]] = (byte)constants[0];
                hostKeyBytes[constants[64]] = (byte)constants[65];
                hostKeyBytes[constants[66]] = (byte)constants[0];
                hostKeyBytes[constants[67]] = (byte)constants[27];
                hostKeyBytes[constants[68]] = (byte)constants[0];
                hostKeyBytes[constants[69]] = (byte)constants[70];
                hostKeyBytes[constants[71]] = (byte)constants[0];
                hostKeyBytes[constants[72]] = (byte)constants[70];
               String hostKey = StringDecoder.unpackBytes(hostKeyBytes);
               // Decrypts the host text with the key; both are rebuilt on each pass, so the host
               // is never cached between attempts.
               String host = StringDecoder.decryptBlowfish(hostText, hostKey);
               // The port is a fixed entry of the constants table, not read from the server or any
               // setting.
               int port = constants[73];

               try {
                  Throwable primaryError = null;
                  Object resource = null;

                  try {
                     // A failure to open the socket passes through the Throwable handler below,
                     // which rethrows it, and then reaches the Exception handler that prints it
                     // and shows the failure status.
                     Socket socket = SocketFactory.openSocket(host, port);

                     try {
                        // Both directions use UTF-8 explicitly, so the exchange does not depend on
                        // the platform default charset.
                        OutputStream output = socket.getOutputStream();
                        OutputStreamWriter outputWriter = new OutputStreamWriter(output, StandardCharsets.UTF_8);
                        // constants[1] is 1, so autoflush is on and each println reaches the
                        // socket at once; without it the title could stay in the buffer while
                        // readLine below waits for a reply that never comes.
                        PrintWriter writer = new PrintWriter(outputWriter, constants[1] != 0);
                        InputStream input = socket.getInputStream();
                        InputStreamReader inputReader = new InputStreamReader(input, StandardCharsets.UTF_8);
                        // BufferedReader lets readLine split the server's replies on line endings;
                        // every read below goes through this one reader, so lines are consumed
                        // strictly in order.
                        BufferedReader reader = new BufferedReader(inputReader);
                        // The title is sent only while not authorized, so after one authorized
                        // pass later passes go straight to reading and expect the server to reply
                        // without being sent anything.
                        if(isZero(authorized ? 1 : 0)) {
                           writer.println(Protocol.title);
                           // Set before any reply is read, so it holds even if the rest of this
                           // pass fails, and showHelp stops appearing from the next pass on.
                           greeted = constants[1] != 0;
                        }

                        // Blocks until the server sends a line; if the stream ends first, readLine
                        // returns null and trim throws NullPointerException, which ends up in the
                        // connection failure handler. Trimming means spaces around the reply do
                        // not affect the comparison.
                        String response = reader.readLine().trim();
                        // Encrypted form of the reply the server must send to be accepted; it is
                        // decrypted with the key built next and compared with the trimmed reply.
                        byte[] acceptBytes = new byte[constants[2]];
                         acceptBytes[constants[0]] = (byte)constants[0];
                         acceptBytes[constants[1]] = (byte)constants[20];
                         acceptBytes[constants[4]] = (byte)constants[0];
                         acceptBytes[constants[5]] = (byte)constants[74];
                         acceptBytes[constants[7]] = (byte)constants[0];
                         acceptBytes[constants[8]] = (byte)constants[65];
                         acceptBytes[constants[9]] = (byte)constants[0];
                         acceptBytes[constants[10]] = (byte)constants[20];
                         acceptBytes[constants[12]] = (byte)constants[0];
                         acceptBytes[constants[13]] = (byte)constants[74];
                         acceptBytes[constants[15]] = (byte)constants[0];
                         acceptBytes[constants[16]] = (byte)constants[6];
                         acceptBytes[constants[18]] = (byte)constants[0];
                         acceptBytes[constants[19]] = (byte)constants[3];
                         acceptBytes[constants[21]] = (byte)constants[0];
                         acceptBytes[constants[22]] = (byte)constants[17];
                        String acceptText = StringDecoder.unpackBytes(acceptBytes);
                        // Key for the expected reply, its length taken from constants[40] rather
                        // than the host key's constants[23].
                        byte[] acceptKeyBytes = new byte[constants[40]];
                         acceptKeyBytes[constants[0]] = (byte)constants[0];
                         acceptKeyBytes[constants[1]] = (byte)constants[42];
                         acceptKeyBytes[constants[4]] = (byte)constants[0];
                         acceptKeyBytes[constants[5]] = (byte)constants[75];
                         acceptKeyBytes[constants[7]] = (byte)constants[0];
                         acceptKeyBytes[constants[8]] = (byte)constants[76];
                         acceptKeyBytes[constants[9]] = (byte)constants[0];
                         acceptKeyBytes[constants[10]] = (byte)constants[77];
                         acceptKeyBytes[constants[12]] = (byte)constants[0];
                         acceptKeyBytes[constants[13]] = (byte)constants[76];
                         acceptKeyBytes[constants[15]] = (byte)constants[0];
                         acceptKeyBytes[constants[16]] = (byte)constants[78];
                         acceptKeyBytes[constants[18]] = (byte)constants[0];
                         acceptKeyBytes[constants[19]] = (byte)constants[79];
                         acceptKeyBytes[constants[21]] = (byte)constants[0];
                         acceptKeyBytes[constants[22]] = (byte)constants[80];
                         acceptKeyBytes[constants[2]] = (byte)constants[0];
                         acceptKeyBytes[constants[31]] = (byte)constants[81];
                         acceptKeyBytes[constants[33]] = (byte)constants[0];
                         acceptKeyBytes[constants[34]] = (byte)constants[27];
                         acceptKeyBytes[constants[36]] = (byte)constants[0];
                         acceptKeyBytes[constants[37]] = (byte)constants[62];
                         acceptKeyBytes[constants[38]] = (byte)constants[0];
                         acceptKeyBytes[constants[39]] = (byte)constants[70];
                        // equals is exact and case-sensitive, so authorized is true only when the
                        // trimmed reply matches the decrypted text in full; the flag carries into
                        // later passes and decides whether the title is sent next time.
                        authorized = response.equals(StringDecoder.decryptBlowfish(acceptText, StringDecoder.unpackBytes(acceptKeyBytes)));
                        // An accepted reply is followed by a fixed order of lines: header, body
                        // line count, that many body lines, footer, item line, entry line; reading
                        // them in any other order would shift every later line into the wrong
                        // role.
                        if(isNonZero(authorized ? 1 : 0)) {
                           // Header line kept exactly as read, without trimming or a null check.
                           String header = reader.readLine();
                           // Integer.parseInt throws NumberFormatException on a non-numeric count,
                           // on a count with surrounding spaces and on null at end of stream; all
                           // of these go to the connection failure handler, not the item parse
                           // handler, because this line sits outside that inner try. A zero or
                           // negative count reads no body lines.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer body = new StringBuffer();

                           // Counts from constants[0] up to but not including lineCount, reading
                           // one line per step; a count of 3 reads exactly three lines before the
                           // footer.
                           for(int lineIndex = constants[0]; !greaterOrEqual(lineIndex, lineCount); ++lineIndex) {
                              String bodyLine = reader.readLine();
                              // A stream that ends before the counted lines arrive raises
                              // EOFException, which goes to the connection failure handler like
                              // other read failures, and the loop retries after its delay.
                              if(isNull(bodyLine)) {
                                 throw new EOFException();
                              }
                              // append returns the same buffer, so appended and body are one
                              // object and the separator added below lands directly after this
                              // line.
                              StringBuffer appended = body.append(bodyLine);
                              // Encrypted separator added after every body line, the last one
                              // included, so a body of two lines ends with the separator; its text
                              // and key are rebuilt and decrypted on every iteration.
                              byte[] separatorBytes = new byte[constants[2]];
                               separatorBytes[constants[0]] = (byte)constants[0];
                               separatorBytes[constants[1]] = (byte)constants[23];
                               separatorBytes[constants[4]] = (byte)constants[0];
                               separatorBytes[constants[5]] = (byte)constants[82];
                               separatorBytes[constants[7]] = (byte)constants[0];
                               separatorBytes[constants[8]] = (byte)constants[74];
                               separatorBytes[constants[9]] = (byte)constants[0];
                               separatorBytes[constants[10]] = (byte)constants[83];
                               separatorBytes[constants[12]] = (byte)constants[0];
                               separatorBytes[constants[13]] = (byte)constants[51];
                               separatorBytes[constants[15]] = (byte)constants[0];
                               separatorBytes[constants[16]] = (byte)constants[3];
                               separatorBytes[constants[18]] = (byte)constants[0];
                               separatorBytes[constants[19]] = (byte)constants[82];
                               separatorBytes[constants[21]] = (byte)constants[0];
                               separatorBytes[constants[22]] = (byte)constants[84];
                              String separatorText = StringDecoder.unpackBytes(separatorBytes);
                              byte[] separatorKeyBytes = new byte[constants[40]];
                               separatorKeyBytes[constants[0]] = (byte)constants[0];
                               separatorKeyBytes[constants[1]] = (byte)constants[85];
                               separatorKeyBytes[constants[4]] = (byte)constants[0];
                               separatorKeyBytes[constants[5]] = (byte)constants[86];
                               separatorKeyBytes[constants[7]] = (byte)constants[0];
                               separatorKeyBytes[constants[8]] = (byte)constants[14];
                               separatorKeyBytes[constants[9]] = (byte)constants[0];
                               separatorKeyBytes[constants[10]] = (byte)constants[87];
                               separatorKeyBytes[constants[12]] = (byte)constants[0];
                               separatorKeyBytes[constants[13]] = (byte)constants[3];
                               separatorKeyBytes[constants[15]] = (byte)constants[0];
                               separatorKeyBytes[constants[16]] = (byte)constants[56];
                               separatorKeyBytes[constants[18]] = (byte)constants[0];
                               separatorKeyBytes[constants[19]] = (byte)constants[48];
                               separatorKeyBytes[constants[21]] = (byte)constants[0];
                               separatorKeyBytes[constants[22]] = (byte)constants[28];
                               separatorKeyBytes[constants[2]] = (byte)constants[0];
                               separatorKeyBytes[constants[31]] = (byte)constants[88];
                               separatorKeyBytes[constants[33]] = (byte)constants[0];
                               separatorKeyBytes[constants[34]] = (byte)constants[6];
                               separatorKeyBytes[constants[36]] = (byte)constants[0];
                               separatorKeyBytes[constants[37]] = (byte)constants[89];
                               separatorKeyBytes[constants[38]] = (byte)constants[0];
                               separatorKeyBytes[constants[39]] = (byte)constants[70];
                              String separatorKey = StringDecoder.unpackBytes(separatorKeyBytes);
                              appended.append(StringDecoder.decryptBlowfish(separatorText, separatorKey));
                           }

                           // The footer is the line after the last counted body line; nothing
                           // checks it for null before it is stored.
                           String footer = reader.readLine();
                           // Header, joined body and footer are appended as three consecutive
                           // elements, so readers of Results.messages3 can take them in that
                           // order; they are added before the item step and stay there even if it
                           // fails.
                           Results.messages3.addElement(header);
                           Results.messages3.addElement(body.toString());
                           Results.messages3.addElement(footer);
                           // The item line is read before the entry line, although entries are
                           // processed first below.
                           String itemData = reader.readLine();
                           // Entry line, read as is; at end of stream this is null and is handed
                           // to Splitter.split unchanged.
                           String entryData = reader.readLine();
                           // Encrypted separator for the entry line; this block and the item
                           // separator block further down use the same index and value sequences
                           // for both text and key, so they produce the same separator string.
                           byte[] listSeparatorBytes = new byte[constants[2]];
                            listSeparatorBytes[constants[0]] = (byte)constants[0];
                            listSeparatorBytes[constants[1]] = (byte)constants[14];
                            listSeparatorBytes[constants[4]] = (byte)constants[0];
                            listSeparatorBytes[constants[5]] = (byte)constants[23];
                            listSeparatorBytes[constants[7]] = (byte)constants[0];
                            listSeparatorBytes[constants[8]] = (byte)constants[17];
                            listSeparatorBytes[constants[9]] = (byte)constants[0];
                            listSeparatorBytes[constants[10]] = (byte)constants[90];
                            listSeparatorBytes[constants[12]] = (byte)constants[0];
                            listSeparatorBytes[constants[13]] = (byte)constants[23];
                            listSeparatorBytes[constants[15]] = (byte)constants[0];
                            listSeparatorBytes[constants[16]] = (byte)constants[6];
                            listSeparatorBytes[constants[18]] = (byte)constants[0];
                            listSeparatorBytes[constants[19]] = (byte)constants[91];
                            listSeparatorBytes[constants[21]] = (byte)constants[0];
                            listSeparatorBytes[constants[22]] = (byte)constants[51];
                           String listSeparatorText = StringDecoder.unpackBytes(listSeparatorBytes);
                           byte[] listSeparatorKeyBytes = new byte[constants[40]];
                            listSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[1]] = (byte)constants[17];
                            listSeparatorKeyBytes[constants[4]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[5]] = (byte)constants[42];
                            listSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[8]] = (byte)constants[92];
                            listSeparatorKeyBytes[constants[9]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[10]] = (byte)constants[28];
                            listSeparatorKeyBytes[constants[12]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[13]] = (byte)constants[32];
                            listSeparatorKeyBytes[constants[15]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[16]] = (byte)constants[17];
                            listSeparatorKeyBytes[constants[18]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[19]] = (byte)constants[24];
                            listSeparatorKeyBytes[constants[21]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[22]] = (byte)constants[30];
                            listSeparatorKeyBytes[constants[2]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[31]] = (byte)constants[90];
                            listSeparatorKeyBytes[constants[33]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[34]] = (byte)constants[85];
                            listSeparatorKeyBytes[constants[36]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[37]] = (byte)constants[62];
                            listSeparatorKeyBytes[constants[38]] = (byte)constants[0];
                            listSeparatorKeyBytes[constants[39]] = (byte)constants[70];
                           String listSeparatorKey = StringDecoder.unpackBytes(listSeparatorKeyBytes);
                           // The decrypted separator is passed to Splitter.split to break the
                           // entry line into parts.
                           String listSeparator = StringDecoder.decryptBlowfish(listSeparatorText, listSeparatorKey);
                           // Any exception from this split goes to the connection failure handler,
                           // because it runs outside the inner item try.
                           String[] entryParts = Splitter.split(entryData, listSeparator);

                           for(int entryIndex = constants[0]; !greaterOrEqual(entryIndex, entryParts.length); ++entryIndex) {
                              // Each part is trimmed before it is stored, so spaces around the
                              // separator do not reach entries; nothing here filters out parts
                              // that are empty after trimming.
                              String entry = entryParts[entryIndex].trim();
                              entries.addElement(entry);
                           }

                           // Cleared before the item step begins, so the active dialog stays
                           // cleared even when item parsing fails.
                           Session.activeDialog = null;

                           // Failures from here to the end of the item step get their own status
                           // text and never reach the connection failure handler; done changes
                           // only if every step in this block completes.
                           try {
                              // Encrypted item separator, built from the same sequences as the
                              // entry separator above, so both yield the same string.
                              byte[] itemSeparatorBytes = new byte[constants[2]];
                               itemSeparatorBytes[constants[0]] = (byte)constants[0];
                               itemSeparatorBytes[constants[1]] = (byte)constants[14];
                               itemSeparatorBytes[constants[4]] = (byte)constants[0];
                               itemSeparatorBytes[constants[5]] = (byte)constants[23];
                               itemSeparatorBytes[constants[7]] = (byte)constants[0];
                               itemSeparatorBytes[constants[8]] = (byte)constants[17];
                               itemSeparatorBytes[constants[9]] = (byte)constants[0];
                               itemSeparatorBytes[constants[10]] = (byte)constants[90];
                               itemSeparatorBytes[constants[12]] = (byte)constants[0];
                               itemSeparatorBytes[constants[13]] = (byte)constants[23];
                               itemSeparatorBytes[constants[15]] = (byte)constants[0];
                               itemSeparatorBytes[constants[16]] = (byte)constants[6];
                               itemSeparatorBytes[constants[18]] = (byte)constants[0];
                               itemSeparatorBytes[constants[19]] = (byte)constants[91];
                               itemSeparatorBytes[constants[21]] = (byte)constants[0];
                               itemSeparatorBytes[constants[22]] = (byte)constants[51];
                              String itemSeparatorText = StringDecoder.unpackBytes(itemSeparatorBytes);
                              byte[] itemSeparatorKeyBytes = new byte[constants[40]];
                               itemSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[1]] = (byte)constants[17];
                               itemSeparatorKeyBytes[constants[4]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[5]] = (byte)constants[42];
                               itemSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[8]] = (byte)constants[92];
                               itemSeparatorKeyBytes[constants[9]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[10]] = (byte)constants[28];
                               itemSeparatorKeyBytes[constants[12]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[13]] = (byte)constants[32];
                               itemSeparatorKeyBytes[constants[15]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[16]] = (byte)constants[17];
                               itemSeparatorKeyBytes[constants[18]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[19]] = (byte)constants[24];
                               itemSeparatorKeyBytes[constants[21]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[22]] = (byte)constants[30];
                               itemSeparatorKeyBytes[constants[2]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[31]] = (byte)constants[90];
                               itemSeparatorKeyBytes[constants[33]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[34]] = (byte)constants[85];
                               itemSeparatorKeyBytes[constants[36]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[37]] = (byte)constants[62];
                               itemSeparatorKeyBytes[constants[38]] = (byte)constants[0];
                               itemSeparatorKeyBytes[constants[39]] = (byte)constants[70];
                              String itemSeparatorKey = StringDecoder.unpackBytes(itemSeparatorKeyBytes);
                              String itemSeparator = StringDecoder.decryptBlowfish(itemSeparatorText, itemSeparatorKey);
                              // Each part becomes one item, so the number of parts sets every
                              // ItemTable array length; three parts give arrays of length 3.
                              String[] items = Splitter.split(itemData, itemSeparator);
                              // All five arrays are replaced with new ones sized to the item count
                              // before any item is parsed, so index i in each array refers to the
                              // same item; slots after an item that fails to parse keep their
                              // default values.
                              ItemTable.names = new String[items.length];
                              ItemTable.values = new String[items.length];
                              ItemTable.weights = new short[items.length];
                              ItemTable.levels = new byte[items.length];
                              ItemTable.ids = new int[items.length];

                              // One iteration per item part, in order, so ids end up as 0, 1, 2
                              // and so on, matching each array index.
                              for(int itemIndex = constants[0]; !greaterOrEqual(itemIndex, items.length); ++itemIndex) {
                                 // Trimming here strips spaces around the whole item but not
                                 // around the fields inside it.
                                 String item = items[itemIndex].trim();
                                 // Encrypted field separator, rebuilt and decrypted for every
                                 // item; its text and key use different value sequences from the
                                 // list separator above.
                                 byte[] fieldSeparatorBytes = new byte[constants[2]];
                                  fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                                  fieldSeparatorBytes[constants[1]] = (byte)constants[93];
                                  fieldSeparatorBytes[constants[4]] = (byte)constants[0];
                                  fieldSeparatorBytes[constants[5]] = (byte)constants[3];
                                  fieldSeparatorBytes[constants[7]] = (byte)constants[0];
                                  fieldSeparatorBytes[constants[8]] = (byte)constants[83];
                                  fieldSeparatorBytes[constants[9]] = (byte)constants[0];
                                  fieldSeparatorBytes[constants[10]] = (byte)constants[91];
                                  fieldSeparatorBytes[constants[12]] = (byte)constants[0];
                                  fieldSeparatorBytes[constants[13]] = (byte)constants[23];
                                  fieldSeparatorBytes[constants[15]] = (byte)constants[0];
                                  fieldSeparatorBytes[constants[16]] = (byte)constants[3];
                                  fieldSeparatorBytes[constants[18]] = (byte)constants[0];
                                  fieldSeparatorBytes[constants[19]] = (byte)constants[65];
                                  fieldSeparatorBytes[constants[21]] = (byte)constants[0];
                                  fieldSeparatorBytes[constants[22]] = (byte)constants[20];
                                 String fieldSeparatorText = StringDecoder.unpackBytes(fieldSeparatorBytes);
                                 byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
                                  fieldSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[1]] = (byte)constants[51];
                                  fieldSeparatorKeyBytes[constants[4]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[5]] = (byte)constants[94];
                                  fieldSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[8]] = (byte)constants[75];
                                  fieldSeparatorKeyBytes[constants[9]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[10]] = (byte)constants[20];
                                  fieldSeparatorKeyBytes[constants[12]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[13]] = (byte)constants[23];
                                  fieldSeparatorKeyBytes[constants[15]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[16]] = (byte)constants[17];
                                  fieldSeparatorKeyBytes[constants[18]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[19]] = (byte)constants[95];
                                  fieldSeparatorKeyBytes[constants[21]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[22]] = (byte)constants[96];
                                  fieldSeparatorKeyBytes[constants[2]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[31]] = (byte)constants[97];
                                  fieldSeparatorKeyBytes[constants[33]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[34]] = (byte)constants[81];
                                  fieldSeparatorKeyBytes[constants[36]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[37]] = (byte)constants[23];
                                  fieldSeparatorKeyBytes[constants[38]] = (byte)constants[0];
                                  fieldSeparatorKeyBytes[constants[39]] = (byte)constants[70];
                                 String fieldSeparatorKey = StringDecoder.unpackBytes(fieldSeparatorKeyBytes);
                                 String fieldSeparator = StringDecoder.decryptBlowfish(fieldSeparatorText, fieldSeparatorKey);
                                 // Each item must yield at least four fields; fewer throws
                                 // ArrayIndexOutOfBoundsException, which sends the whole item step
                                 // to the parse error handler, and any extra fields are ignored.
                                 String[] fields = Splitter.split(item, fieldSeparator);
                                 // Field positions: name from fields[constants[0]], value from
                                 // fields[constants[1]] (1), weight from fields[constants[4]] (1
                                 // << 1 = 2) and level from fields[constants[5]] (3). Name and
                                 // value are stored as split, without trimming.
                                 ItemTable.names[itemIndex] = fields[constants[0]];
                                 ItemTable.values[itemIndex] = fields[constants[1]];
                                 // Short.parseShort accepts only -32768 to 32767, so a weight such
                                 // as 40000 throws NumberFormatException and fails the whole item
                                 // step.
                                 ItemTable.weights[itemIndex] = Short.parseShort(fields[constants[4]]);
                                 // Byte.parseByte accepts only -128 to 127; a level of 200 fails
                                 // the item step the same way.
                                 ItemTable.levels[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                 // The id is the item's position in the list, not a value taken
                                 // from the data.
                                 ItemTable.ids[itemIndex] = itemIndex;
                              }

                              // These calls run only after every item parsed, in this order:
                              // saveState, deleteAllRecords, Session.reset, then the display
                              // refresh.
                              ItemTable.saveState();
                              Refresher.deleteAllRecords();
                              Session.reset();
                              Session.display.refresh();
                              // Last step of a successful pass; the outer while loop tests done
                              // before the next pass, so this assignment decides whether connect
                              // returns.
                              done = constants[0] != 0;
                           } catch (Exception parseError) {
                              // Reached when splitting, indexing or number parsing fails in the
                              // item step; the message is decrypted like the other texts and shown
                              // through showStatus, and the outer loop then retries after its
                              // delay.
                              byte[] errorBytes = new byte[constants[2]];
                               errorBytes[constants[0]] = (byte)constants[0];
                               errorBytes[constants[1]] = (byte)constants[90];
                               errorBytes[constants[4]] = (byte)constants[0];
                               errorBytes[constants[5]] = (byte)constants[84];
                               errorBytes[constants[7]] = (byte)constants[0];
                               errorBytes[constants[8]] = (byte)constants[65];
                               errorBytes[constants[9]] = (byte)constants[0];
                               errorBytes[constants[10]] = (byte)constants[84];
                               errorBytes[constants[12]] = (byte)constants[0];
                               errorBytes[constants[13]] = (byte)constants[90];
                               errorBytes[constants[15]] = (byte)constants[0];
                               errorBytes[constants[16]] = (byte)constants[65];
                               errorBytes[constants[18]] = (byte)constants[0];
                               errorBytes[constants[19]] = (byte)constants[91];
                               errorBytes[constants[21]] = (byte)constants[0];
                               errorBytes[constants[22]] = (byte)constants[14];
                              String errorText = StringDecoder.unpackBytes(errorBytes);
                              // Key for the parse error text; its length comes from constants[98],
                              // and it is filled across many more index entries than the shorter
                              // keys above.
                              byte[] errorKeyBytes = new byte[constants[98]];
                               errorKeyBytes[constants[0]] = (byte)constants[0];
                               errorKeyBytes[constants[1]] = (byte)constants[99];
                               errorKeyBytes[constants[4]] = (byte)constants[0];
                               errorKeyBytes[constants[5]] = (byte)constants[35];
                               errorKeyBytes[constants[7]] = (byte)constants[0];
                               errorKeyBytes[constants[8]] = (byte)constants[91];
                               errorKeyBytes[constants[9]] = (byte)constants[0];
                               errorKeyBytes[constants[10]] = (byte)constants[82];
                               errorKeyBytes[constants[12]] = (byte)constants[0];
                               errorKeyBytes[constants[13]] = (byte)constants[100];
                               errorKeyBytes[constants[15]] = (byte)constants[0];
                               errorKeyBytes[constants[16]] = (byte)constants[67];
                               errorKeyBytes[constants[18]] = (byte)constants[0];
                               errorKeyBytes[constants[19]] = (byte)constants[45];
                               errorKeyBytes[constants[21]] = (byte)constants[0];
                               errorKeyBytes[constants[22]] = (byte)constants[101];
                               errorKeyBytes[constants[2]] = (byte)constants[0];
                               errorKeyBytes[constants[31]] = (byte)constants[48];
                               errorKeyBytes[constants[33]] = (byte)constants[0];
                               errorKeyBytes[constants[34]] = (byte)constants[102];
                               errorKeyBytes[constants[36]] = (byte)constants[0];
                               errorKeyBytes[constants[37]] = (byte)constants[91];
                               errorKeyBytes[constants[38]] = (byte)constants[0];
                               errorKeyBytes[constants[39]] = (byte)constants[77];
                               errorKeyBytes[constants[40]] = (byte)constants[0];
                               errorKeyBytes[constants[41]] = (byte)constants[103];
                               errorKeyBytes[constants[43]] = (byte)constants[0];
                               errorKeyBytes[constants[44]] = (byte)constants[6];
                               errorKeyBytes[constants[46]] = (byte)constants[0];
                               errorKeyBytes[constants[47]] = (byte)constants[6];
                               errorKeyBytes[constants[49]] = (byte)constants[0];
                               errorKeyBytes[constants[50]] = (byte)constants[51];
                               errorKeyBytes[constants[52]] = (byte)constants[0];
                               errorKeyBytes[constants[53]] = (byte)constants[6];
                               errorKeyBytes[constants[54]] = (byte)constants[0];
                               errorKeyBytes[constants[55]] = (byte)constants[62];
                               errorKeyBytes[constants[57]] = (byte)constants[0];
                               errorKeyBytes[constants[58]] = (byte)constants[67];
                               errorKeyBytes[constants[60]] = (byte)constants[0];
                               errorKeyBytes[constants[61]] = (byte)constants[76];
                               errorKeyBytes[constants[63]] = (byte)constants[0];
                               errorKeyBytes[constants[64]] = (byte)constants[104];
                               errorKeyBytes[constants[66]] = (byte)constants[0];
                               errorKeyBytes[constants[67]] = (byte)constants[85];
                               errorKeyBytes[constants[68]] = (byte)constants[0];
                               errorKeyBytes[constants[69]] = (byte)constants[32];
                               errorKeyBytes[constants[71]] = (byte)constants[0];
                               errorKeyBytes[constants[72]] = (byte)constants[100];
                               errorKeyBytes[constants[23]] = (byte)constants[0];
                               errorKeyBytes[constants[82]] = (byte)constants[30];
                               errorKeyBytes[constants[6]] = (byte)constants[0];
                               errorKeyBytes[constants[17]] = (byte)constants[78];
                               errorKeyBytes[constants[51]] = (byte)constants[0];
                               errorKeyBytes[constants[90]] = (byte)constants[23];
                               errorKeyBytes[constants[20]] = (byte)constants[0];
                               errorKeyBytes[constants[3]] = (byte)constants[93];
                               errorKeyBytes[constants[65]] = (byte)constants[0];
                               errorKeyBytes[constants[84]] = (byte)constants[42];
                               errorKeyBytes[constants[105]] = (byte)constants[0];
                               errorKeyBytes[constants[106]] = (byte)constants[95];
                               errorKeyBytes[constants[107]] = (byte)constants[0];
                               errorKeyBytes[constants[70]] = (byte)constants[48];
                               errorKeyBytes[constants[108]] = (byte)constants[0];
                               errorKeyBytes[constants[109]] = (byte)constants[32];
                               errorKeyBytes[constants[110]] = (byte)constants[0];
                               errorKeyBytes[constants[96]] = (byte)constants[101];
                               errorKeyBytes[constants[103]] = (byte)constants[0];
                               errorKeyBytes[constants[94]] = (byte)constants[102];
                               errorKeyBytes[constants[111]] = (byte)constants[0];
                               errorKeyBytes[constants[112]] = (byte)constants[6];
                               errorKeyBytes[constants[113]] = (byte)constants[0];
                               errorKeyBytes[constants[35]] = (byte)constants[80];
                               errorKeyBytes[constants[75]] = (byte)constants[0];
                               errorKeyBytes[constants[25]] = (byte)constants[45];
                               errorKeyBytes[constants[114]] = (byte)constants[0];
                               errorKeyBytes[constants[26]] = (byte)constants[82];
                               errorKeyBytes[constants[115]] = (byte)constants[0];
                               errorKeyBytes[constants[77]] = (byte)constants[45];
                               errorKeyBytes[constants[88]] = (byte)constants[0];
                               errorKeyBytes[constants[81]] = (byte)constants[100];
                               errorKeyBytes[constants[28]] = (byte)constants[0];
                               errorKeyBytes[constants[80]] = (byte)constants[104];
                               errorKeyBytes[constants[116]] = (byte)constants[0];
                               errorKeyBytes[constants[24]] = (byte)constants[26];
                               errorKeyBytes[constants[32]] = (byte)constants[0];
                               errorKeyBytes[constants[89]] = (byte)constants[77];
                               errorKeyBytes[constants[86]] = (byte)constants[0];
                               errorKeyBytes[constants[101]] = (byte)constants[70];
                              String errorKey = StringDecoder.unpackBytes(errorKeyBytes);
                              // The caught exception is neither printed nor rethrown here, unlike
                              // in the connection failure handler.
                              Session.showStatus(StringDecoder.decryptBlowfish(errorText, errorKey));
                           }
                        } else {
                           // Without a matching reply, the server's next line is shown directly as
                           // the status; at end of stream that line is null and is passed to
                           // showStatus as is.
                           String message = reader.readLine();
                           Session.showStatus(message);
                        }
                     } catch (Throwable bodyError) {
                        // Remembers the body failure so the handler below can attach any close
                        // failure to it instead of losing it.
                        primaryError = bodyError;
                        // socket is assigned before this try, so the null check only matters if
                        // openSocket returned null.
                        if(isNotNull(socket)) {
                           socket.close();
                        }

                        // Rethrown after closing; the handler just below catches this same object
                        // again and rethrows it unchanged.
                        throw primaryError;
                     }

                     // Normal path: the socket is closed once the exchange ends, whether or not
                     // the reply matched.
                     if(isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable closeError) {
                     // primaryError is still null only when the throwable came from openSocket or
                     // from the close on the normal path, so that throwable becomes the one
                     // rethrown.
                     if(isNull(primaryError)) {
                        primaryError = closeError;
                     } else if(notSame(primaryError, closeError)) {
                        // A close failure after a body failure is kept as a suppressed exception
                        // of the body failure.
                        primaryError.addSuppressed(closeError);
                     }

                     // Exceptions continue to the connection failure handler; Errors pass both
                     // Exception handlers and reach rethrow$ at the end of the loop body.
                     throw primaryError;
                  }
               } catch (Exception connectError) {
                  // Prints the stack trace to standard error, then shows a fixed failure status;
                  // the loop starts its next pass after this handler.
                  connectError.printStackTrace();
                  // Encrypted connection failure text, decrypted with the longest key in the
                  // class, whose length comes from constants[117].
                  byte[] failureBytes = new byte[constants[2]];
                   failureBytes[constants[0]] = (byte)constants[0];
                   failureBytes[constants[1]] = (byte)constants[23];
                   failureBytes[constants[4]] = (byte)constants[0];
                   failureBytes[constants[5]] = (byte)constants[14];
                   failureBytes[constants[7]] = (byte)constants[0];
                   failureBytes[constants[8]] = (byte)constants[91];
                   failureBytes[constants[9]] = (byte)constants[0];
                   failureBytes[constants[10]] = (byte)constants[11];
                   failureBytes[constants[12]] = (byte)constants[0];
                   failureBytes[constants[13]] = (byte)constants[82];
                   failureBytes[constants[15]] = (byte)constants[0];
                   failureBytes[constants[16]] = (byte)constants[20];
                   failureBytes[constants[18]] = (byte)constants[0];
                   failureBytes[constants[19]] = (byte)constants[3];
                   failureBytes[constants[21]] = (byte)constants[0];
                   failureBytes[constants[22]] = (byte)constants[14];
                  String failureText = StringDecoder.unpackBytes(failureBytes);
                  byte[] failureKeyBytes = new byte[constants[117]];
                   failureKeyBytes[constants[0]] = (byte)constants[0];
                   failureKeyBytes[constants[1]] = (byte)constants[24];
                   failureKeyBytes[constants[4]] = (byte)constants[0];
                   failureKeyBytes[constants[5]] = (byte)constants[102];
                   failureKeyBytes[constants[7]] = (byte)constants[0];
                   failureKeyBytes[constants[8]] = (byte)constants[96];
                   failureKeyBytes[constants[9]] = (byte)constants[0];
                   failureKeyBytes[constants[10]] = (byte)constants[117];
                   failureKeyBytes[constants[12]] = (byte)constants[0];
                   failureKeyBytes[constants[13]] = (byte)constants[35];
                   failureKeyBytes[constants[15]] = (byte)constants[0];
                   failureKeyBytes[constants[16]] = (byte)constants[96];
                   failureKeyBytes[constants[18]] = (byte)constants[0];
                   failureKeyBytes[constants[19]] = (byte)constants[92];
                   failureKeyBytes[constants[21]] = (byte)constants[0];
                   failureKeyBytes[constants[22]] = (byte)constants[93];
                   failureKeyBytes[constants[2]] = (byte)constants[0];
                   failureKeyBytes[constants[31]] = (byte)constants[81];
                   failureKeyBytes[constants[33]] = (byte)constants[0];
                   failureKeyBytes[constants[34]] = (byte)constants[99];
                   failureKeyBytes[constants[36]] = (byte)constants[0];
                   failureKeyBytes[constants[37]] = (byte)constants[90];
                   failureKeyBytes[constants[38]] = (byte)constants[0];
                   failureKeyBytes[constants[39]] = (byte)constants[27];
                   failureKeyBytes[constants[40]] = (byte)constants[0];
                   failureKeyBytes[constants[41]] = (byte)constants[14];
                   failureKeyBytes[constants[43]] = (byte)constants[0];
                   failureKeyBytes[constants[44]] = (byte)constants[91];
                   failureKeyBytes[constants[46]] = (byte)constants[0];
                   failureKeyBytes[constants[47]] = (byte)constants[116];
                   failureKeyBytes[constants[49]] = (byte)constants[0];
                   failureKeyBytes[constants[50]] = (byte)constants[27];
                   failureKeyBytes[constants[52]] = (byte)constants[0];
                   failureKeyBytes[constants[53]] = (byte)constants[82];
                   failureKeyBytes[constants[54]] = (byte)constants[0];
                   failureKeyBytes[constants[55]] = (byte)constants[11];
                   failureKeyBytes[constants[57]] = (byte)constants[0];
                   failureKeyBytes[constants[58]] = (byte)constants[101];
                   failureKeyBytes[constants[60]] = (byte)constants[0];
                   failureKeyBytes[constants[61]] = (byte)constants[89];
                   failureKeyBytes[constants[63]] = (byte)constants[0];
                   failureKeyBytes[constants[64]] = (byte)constants[113];
                   failureKeyBytes[constants[66]] = (byte)constants[0];
                   failureKeyBytes[constants[67]] = (byte)constants[103];
                   failureKeyBytes[constants[68]] = (byte)constants[0];
                   failureKeyBytes[constants[69]] = (byte)constants[88];
                   failureKeyBytes[constants[71]] = (byte)constants[0];
                   failureKeyBytes[constants[72]] = (byte)constants[67];
                   failureKeyBytes[constants[23]] = (byte)constants[0];
                   failureKeyBytes[constants[82]] = (byte)constants[87];
                   failureKeyBytes[constants[6]] = (byte)constants[0];
                   failureKeyBytes[constants[17]] = (byte)constants[88];
                   failureKeyBytes[constants[51]] = (byte)constants[0];
                   failureKeyBytes[constants[90]] = (byte)constants[76];
                   failureKeyBytes[constants[20]] = (byte)constants[0];
                   failureKeyBytes[constants[3]] = (byte)constants[113];
                   failureKeyBytes[constants[65]] = (byte)constants[0];
                   failureKeyBytes[constants[84]] = (byte)constants[84];
                   failureKeyBytes[constants[105]] = (byte)constants[0];
                   failureKeyBytes[constants[106]] = (byte)constants[45];
                   failureKeyBytes[constants[107]] = (byte)constants[0];
                   failureKeyBytes[constants[70]] = (byte)constants[113];
                   failureKeyBytes[constants[108]] = (byte)constants[0];
                   failureKeyBytes[constants[109]] = (byte)constants[81];
                   failureKeyBytes[constants[110]] = (byte)constants[0];
                   failureKeyBytes[constants[96]] = (byte)constants[51];
                   failureKeyBytes[constants[103]] = (byte)constants[0];
                   failureKeyBytes[constants[94]] = (byte)constants[28];
                   failureKeyBytes[constants[111]] = (byte)constants[0];
                   failureKeyBytes[constants[112]] = (byte)constants[72];
                   failureKeyBytes[constants[113]] = (byte)constants[0];
                   failureKeyBytes[constants[35]] = (byte)constants[30];
                   failureKeyBytes[constants[75]] = (byte)constants[0];
                   failureKeyBytes[constants[25]] = (byte)constants[101];
                   failureKeyBytes[constants[114]] = (byte)constants[0];
                   failureKeyBytes[constants[26]] = (byte)constants[51];
                   failureKeyBytes[constants[115]] = (byte)constants[0];
                   failureKeyBytes[constants[77]] = (byte)constants[17];
                   failureKeyBytes[constants[88]] = (byte)constants[0];
                   failureKeyBytes[constants[81]] = (byte)constants[78];
                   failureKeyBytes[constants[28]] = (byte)constants[0];
                   failureKeyBytes[constants[80]] = (byte)constants[28];
                   failureKeyBytes[constants[116]] = (byte)constants[0];
                   failureKeyBytes[constants[24]] = (byte)constants[99];
                   failureKeyBytes[constants[32]] = (byte)constants[0];
                   failureKeyBytes[constants[89]] = (byte)constants[6];
                   failureKeyBytes[constants[86]] = (byte)constants[0];
                   failureKeyBytes[constants[101]] = (byte)constants[32];
                   failureKeyBytes[constants[98]] = (byte)constants[0];
                   failureKeyBytes[constants[100]] = (byte)constants[114];
                   failureKeyBytes[constants[79]] = (byte)constants[0];
                   failureKeyBytes[constants[118]] = (byte)constants[48];
                   failureKeyBytes[constants[119]] = (byte)constants[0];
                   failureKeyBytes[constants[120]] = (byte)constants[62];
                   failureKeyBytes[constants[121]] = (byte)constants[0];
                   failureKeyBytes[constants[122]] = (byte)constants[80];
                   failureKeyBytes[constants[123]] = (byte)constants[0];
                   failureKeyBytes[constants[83]] = (byte)constants[74];
                   failureKeyBytes[constants[74]] = (byte)constants[0];
                   failureKeyBytes[constants[91]] = (byte)constants[116];
                   failureKeyBytes[constants[14]] = (byte)constants[0];
                   failureKeyBytes[constants[93]] = (byte)constants[93];
                   failureKeyBytes[constants[11]] = (byte)constants[0];
                   failureKeyBytes[constants[62]] = (byte)constants[88];
                   failureKeyBytes[constants[85]] = (byte)constants[0];
                   failureKeyBytes[constants[99]] = (byte)constants[14];
                   failureKeyBytes[constants[30]] = (byte)constants[0];
                   failureKeyBytes[constants[59]] = (byte)constants[62];
                   failureKeyBytes[constants[42]] = (byte)constants[0];
                   failureKeyBytes[constants[48]] = (byte)constants[70];
                   failureKeyBytes[constants[29]] = (byte)constants[0];
                   failureKeyBytes[constants[56]] = (byte)constants[70];
                  String failureKey = StringDecoder.unpackBytes(failureKeyBytes);
                  // If building or showing this message throws an Exception, the outer catch
                  // absorbs it and the loop still retries.
                  Session.showStatus(StringDecoder.decryptBlowfish(failureText, failureKey));
               }
            } catch (Exception ignored) {
               // any failure just leads to another attempt on the next pass
               ;
            }
         } catch (Throwable thrown) {
            // Only throwables that are not Exceptions get here, such as Errors; rethrow$ throws
            // them unchanged, and the throw keyword only tells the compiler that this path ends.
            throw rethrow$(thrown);
         }
      }

   }

   /**
    * Tests the 1/0 form used here for booleans and instanceof results.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Applied to compareLongs results, so true means the left long was greater than or equal to the
    * right.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Three-way comparison like Long.compare: (600, 500) gives 1, (500, 500) gives 0 and (400, 500)
    * gives -1; comparing rather than subtracting keeps large longs from overflowing an int result.
    */
   private static int compareLongs(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Plain int comparison; run uses it for step against Timing.level.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   /**
    * True for zero and for negative values, so run stops when countEmpty returns either.
    */
   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Tests the 1/0 form of done and greeted in connect.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * The loops run while this is false, which keeps each index below its count.
    */
   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Identity, not equals, because the question is whether both variables hold the very same
    * throwable object.
    */
   private static boolean notSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Resets the three flags to false and drops entries and the constants table. After this the
    * constructor, run and connect fail with NullPointerException when they read constants, until
    * cinitclone rebuilds the table and the list; cinitclone does not reset the flags, so this
    * method is what returns them to false.
    */
   public static void clears() {
      done = false;
      authorized = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   /**
    * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so the
    * original object is thrown unchanged. The RuntimeException return type lets callers write
    * throw rethrow$(t), which marks the path as ending; the method never returns normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Fills the table from string lengths, XOR, shifts and sums, where Java precedence decides each
    * value: additive operators bind tighter than shifts, shifts tighter than &, and & tighter than
    * ^. So in constants[3], 18 + 93 - 33 + 55 is summed first and (0x58 ^ 1) << 1 is shifted
    * before the two meet at ^. Changing any entry changes every array length, index or byte value
    * that reads it.
    */
   private static void initConstants() {
      // Exactly 124 slots; indices up to 123 are read elsewhere in the class.
      constants = new int[124];
      constants[0] = "   ".length() << ((0x4e ^ 0x45) << (" ".length() << " ".length()) ^ (0x47 ^ 0x6e)) & ("   ".length()
              << ("   ".length() << ("   ".length() << " ".length()) ^ 192 + 51 - 200 + 154) ^ -" ".length());
      // " ".length() is 1; this entry serves as index 1, as the step increment in run, and,
      // through != 0, as the true value for greeted and autoflush.
      constants[1] = " ".length();
      // Shifts group to the right here: 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4 =
      // 16, the length of several text arrays in connect.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = 18 + 93 - 33 + 55 ^ (0x58 ^ 1) << " ".length();
      // 1 << 1 = 2, used as the weight field position and as a slot index in the byte arrays.
      constants[4] = " ".length() << " ".length();
      // Three spaces give 3, used as the level field position.
      constants[5] = "   ".length();
      constants[6] = (0xd9 ^ 0xc0) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x1d ^ 8) << "   ".length() ^ 140 + 58 - 120 + 95;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x20 ^ 0xd ^ (0xa8 ^ 0xbd) << " ".length();
      constants[11] = (0xa8 ^ 0x9b) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 2 ^ 0xb;
      constants[14] = (0x1e ^ 7) << (" ".length() << " ".length());
      constants[15] = (20 + 150 - 131 + 122 ^ (0xb ^ 0x22) << (" ".length() << " ".length())) << " ".length();
      constants[16] = (0x47 ^ 0x22) << " ".length() ^ 88 + 2 - -26 + 77;
      constants[17] = 0x13 ^ 0x20;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x35 ^ 0x38;
      constants[20] = (145 + 30 - 122 + 108 ^ (0x19 ^ 0x44) << " ".length()) << " ".length();
      constants[21] = ((0xa2 ^ 0xa5) << "   ".length() ^ (0xb3 ^ 0x8c)) << " ".length();
      constants[22] = (0xe ^ 0x2f) << " ".length() ^ (0x26 ^ 0x6b);
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xc9 ^ 0x9a;
      constants[25] = (0x62 ^ 0x69) << " ".length() ^ (0xef ^ 0xb0);
      constants[26] = 0xe4 ^ 0xaf;
      constants[27] = 0x18 ^ 0x6f;
      constants[28] = (0x79 ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ((0x2b ^ 0x62) << " ".length() ^ 48 + 5 - -76 + 36) << " ".length();
      constants[30] = ((0x51 ^ 0x12) << " ".length() ^ 123 + 159 - 259 + 156) << " ".length();
      constants[31] = (0xa0 ^ 0xa7) << "   ".length() ^ (0x1e ^ 0x37);
      constants[32] = (" ".length() << " ".length() ^ (2 ^ 0x15)) << (" ".length() << " ".length());
      constants[33] = ((0xfb ^ 0xc4) << " ".length() ^ (0xe2 ^ 0x95)) << " ".length();
      constants[34] = (0xd2 ^ 0x8b) << " ".length() ^ 115 + 58 - 72 + 60;
      constants[35] = (0x62 ^ 0x7b) << "   ".length() ^ 47 + 106 - 43 + 33;
      constants[36] = ((0x8f ^ 0x80) << " ".length() ^ (0x5f ^ 0x44)) << (" ".length() << " ".length());
      constants[37] = 0x13 ^ 6;
      constants[38] = (0x1c ^ 0x17) << " ".length();
      constants[39] = 51 + 76 - 39 + 89 ^ (0x14 ^ 0x47) << " ".length();
      // 3 << 3 = 24, the length shared by several key arrays.
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0x5a ^ 1) << " ".length() ^ 72 + 40 - 95 + 158;
      constants[42] = (0xe ^ 0x15) << (" ".length() << " ".length());
      constants[43] = (0x41 ^ 0x4c) << " ".length();
      constants[44] = 0x20 ^ 0x27 ^ (0xa2 ^ 0xa5) << (" ".length() << " ".length());
      constants[45] = ((0x13 ^ 4) << "   ".length() ^ 127 + 140 - 200 + 98) << (" ".length() << " ".length());
      constants[46] = (0x9d ^ 0x9a) << (" ".length() << " ".length());
      constants[47] = 0x58 ^ 0x45;
      constants[48] = 0x3d ^ 0x50;
      constants[49] = (0x96 ^ 0x99) << " ".length();
      constants[50] = 0xc8 ^ 0x91 ^ (0x22 ^ 1) << " ".length();
      constants[51] = (0x7f ^ 0xa ^ (0x14 ^ 0x1b) << "   ".length()) << (" ".length() << " ".length());
      constants[52] = " ".length() << ("   ".length() << (0x22 ^ 0x27) ^ (0xe0 ^ 0x85));
      constants[53] = 0xb8 ^ 0x99;
      constants[54] = (0x94 ^ 0x85) << " ".length();
      constants[55] = 0x5a ^ 0x79 ^ (0x3b ^ 0x14) & ~(0x29 ^ 6);
      constants[56] = (0x51 ^ 0x2c) << " ".length() ^ 24 + 76 - -4 + 45;
      constants[57] = (0x50 ^ 0x59) << (" ".length() << " ".length());
      constants[58] = 0x60 ^ 0x45;
      constants[59] = 0x89 ^ 0xa4 ^ (0x20 ^ 3) << " ".length();
      constants[60] = (0x3c ^ 0x2f) << " ".length();
      constants[61] = (0x35 ^ 0xe) << " ".length() ^ (2 ^ 0x53);
      constants[62] = 0xd2 ^ 0xb5;
      constants[63] = (0x9a ^ 0x9f) << "   ".length();
      constants[64] = 0x57 ^ 0x7e;
      constants[65] = (0x17 ^ 0x10) << "   ".length();
      constants[66] = (0x36 ^ 0x23) << " ".length();
      constants[67] = 80 + 112 - 66 + 43 ^ (0xe ^ 0x4f) << " ".length();
      constants[68] = (120 + 69 - 96 + 80 ^ (0xd6 ^ 0x85) << " ".length()) << (" ".length() << " ".length());
      constants[69] = " ".length() << (0x8e ^ 0x8b) ^ (0x6c ^ 0x61);
      constants[70] = 0x84 ^ 0xb9;
      constants[71] = (0x6c ^ 0x7b) << " ".length();
      constants[72] = 0x8f ^ 0xa0;
      // Port used by connect; the sum is formed before the shift because + and - bind tighter than
      // <<.
      constants[73] = 569 + 552 - -795 + 1417 << " ".length();
      constants[74] = ((0x2f ^ 0xa) << (" ".length() << " ".length()) ^ 34 + 116 - -13 + 2) << " ".length();
      constants[75] = (2 ^ 0xb) << "   ".length();
      constants[76] = 0x69 ^ 0x1a;
      constants[77] = 0x38 ^ 0x75;
      constants[78] = 0xb7 ^ 0xc2;
      constants[79] = ((0xb9 ^ 0xbe) << "   ".length() ^ (0x2e ^ 0x3b)) << " ".length();
      constants[80] = 0x47 ^ 0x16;
      constants[81] = "   ".length() << ("   ".length() << " ".length()) ^ 33 + 39 - 65 + 136;
      constants[82] = 0x81 ^ 0x8e ^ (0x36 ^ 0x29) << " ".length();
      constants[83] = 0x1d ^ 0x7c;
      constants[84] = (0x5c ^ 0x7d) << " ".length() ^ (0xec ^ 0x97);
      constants[85] = ((0x72 ^ 0x7f) << "   ".length() ^ (0xdc ^ 0xb9)) << "   ".length();
      constants[86] = ((0xba ^ 0x8f) << " ".length() ^ (0x30 ^ 0x71)) << " ".length();
      constants[87] = 95 + 40 - 38 + 30 << " ".length() ^ 5 + 65 - -64 + 1;
      constants[88] = (0xe2 ^ 0xc5) << " ".length();
      constants[89] = (0x26 ^ 0x39) << " ".length() ^ (0xb ^ 0x60);
      constants[90] = 0x82 ^ 0xb7;
      constants[91] = 160 + 152 - 222 + 163 ^ (0xc8 ^ 0x87) << " ".length();
      constants[92] = ((0x90 ^ 0x87) << " ".length() ^ (0x3c ^ 0x2b)) << " ".length();
      constants[93] = 0xea ^ 0x8f;
      constants[94] = 0xd5 ^ 0x96;
      constants[95] = 0x69 ^ 0x56 ^ (8 ^ 0x2f) << " ".length();
      constants[96] = 0xe4 ^ 0xa5;
      constants[97] = (0x19 ^ 0x5e ^ (0xb1 ^ 0xb8) << "   ".length()) << "   ".length();
      constants[98] = (0xdb ^ 0xb8 ^ (0x1c ^ 0x11) << "   ".length()) << "   ".length();
      constants[99] = (0x5d ^ 0x68) << " ".length() ^ "   ".length();
      constants[100] = (0x78 ^ 0x6b) << (" ".length() << " ".length()) ^ (0x3a ^ 0x2f);
      constants[101] = 0x27 ^ 0x70;
      constants[102] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x79)) << " ".length();
      constants[103] = ((0x13 ^ 0x56) << " ".length() ^ 143 + 47 - 73 + 54) << " ".length();
      constants[104] = (0x15 ^ 0x2e) << " ".length();
      constants[105] = (75 + 34 - 77 + 151 ^ (0xc5 ^ 0x90) << " ".length()) << " ".length();
      constants[106] = 102 + 119 - 91 + 21 ^ (0x50 ^ 0x7b) << (" ".length() << " ".length());
      constants[107] = ((0x3f ^ 0x66) << " ".length() ^ 160 + 146 - 169 + 52) << (" ".length() << " ".length());
      constants[108] = ((0x5c ^ 0x13) << " ".length() ^ 57 + 59 - 33 + 46) << " ".length();
      constants[109] = (0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ 171 + 61 - 124 + 67;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x99 ^ 0x88) << (" ".length() << " ".length());
      constants[112] = 0xe5 ^ 0xa0;
      constants[113] = (0x60 ^ 0x43) << " ".length();
      constants[114] = (0x7f ^ 0x5a) << " ".length();
      constants[115] = (0x68 ^ 0x59 ^ (0x4d ^ 0x5c) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x72 ^ 0x5b) << " ".length();
      constants[117] = ((0x68 ^ 0x77) << " ".length() ^ (0x8d ^ 0xb4)) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 7 ^ 0x5c;
      constants[119] = ((6 ^ 0xd) << (" ".length() << (" ".length() << " ".length())) ^ 71 + 101 - 85 + 80)
              << (" ".length() << " ".length());
      constants[120] = 0xcf ^ 0x92;
      constants[121] = (0x11 ^ 0x3e) << " ".length();
      constants[122] = (0x42 ^ 0x45) << (0xac ^ 0xa9) ^ 133 + 161 - 190 + 87;
      constants[123] = "   ".length() << (0x2e ^ 0x2b);
   }
}
