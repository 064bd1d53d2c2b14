/*
 * Drives two network jobs for the client. Each instance, as a Runnable, repeatedly sends a command
 * for the bag slot held by its Deadline through PacketSender, paced by the clock and Task's repeat
 * settings, and stops when the screen is no longer a World or Task.countFree() is no longer
 * positive. The static connect() loop repeatedly opens a socket to a host whose name is decrypted
 * at run time and checks a token line from the server. On a match it reads messages, a results
 * line and an item catalog into Results, NetworkWorker.results and ItemTable. The static flags
 * stopped, authenticated and requested carry state between passes, and array sizes, indices and
 * bytes come from the constants table, so cinitclone must have run (the static initializer does
 * it) before any constructor, run or connect call; clears() undoes it.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.common.Task;
import app.common.World;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import unnamed.Deadline;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class NetworkWorker implements Runnable {
   /**
    * Supplies the slot that run() sends. The field is read at each send rather than once at the
    * start of the loop.
    */
   Deadline session;
   /**
    * Counts the sends made by run(). It starts at constants[0], which is zero, and the worker
    * stops once it reaches Task.repeatCount.
    */
   int phase;
   /**
    * Clock reading in milliseconds taken at the end of the last send's pause. It starts at zero,
    * so on the first pass the elapsed value is the whole current clock reading, and the first send
    * happens at once unless Task.repeatInterval is larger than that.
    */
   private long lastTime;
   /**
    * Despite the name, connect() keeps looping only while this is true. A caller has to set it to
    * true before calling connect, otherwise the loop body never runs. A successful catalog load
    * and clears() set it back to false.
    */
   public static boolean stopped;
   /**
    * Set from the token comparison on each connected pass. While false, each pass writes
    * Protocol.title before reading; once true, later passes skip the title and go straight to
    * reading the token line.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed entries of the results line. connect() only appends to it, so entries
    * from several successful passes accumulate. cinitclone replaces it with an empty list, and
    * clears() sets it to null, after which an append throws a NullPointerException.
    */
   public static StringList results;
   /**
    * While false, each pass of connect() calls Session.showHelp() before waiting. It is set to
    * true only right after the title has been written on an open socket, so a pass that fails to
    * connect leaves it false and the help is shown again on the next pass.
    */
   public static boolean requested;
   /**
    * Table of 124 ints built by initConstants. Array sizes, indices, byte values, the port, loop
    * start values, the phase step and the boolean values written to the flags are all read from
    * here. While it is null after clears(), the constructor and connect throw
    * NullPointerException, and run does as soon as it tests the scene.
    */
   private static int[] constants;


   static {
      // Registration with Static happens before the table exists. cinitclone then builds the table
      // and the results list once, when the class is first initialised.
      Static.regClass(30);
      cinitclone();
   }

   /**
    * Builds the constants table and a fresh, empty results list. Calling it again after clears()
    * restores the state the class needs. Calling it while the class is in use replaces results and
    * drops the entries collected so far.
    */
   public static void cinitclone() {
      initConstants();
      results = new StringList();
   }

   /**
    * The send counter belongs to the instance and is not shared. Each new worker therefore gets
    * its own full run of Task.repeatCount sends, whatever earlier workers did.
    */
   public NetworkWorker(Deadline session) {
      this.phase = constants[0];
      this.session = session;
   }

   /**
    * Sends session.slot (the bag slot) through PacketSender up to Task.repeatCount times, spaced by
    * Task.repeatInterval. It runs only while the current screen is a World and Task.countFree()
    * is positive.
    */
   @Override
   public void run() {
      // All three conditions are re-checked on every pass. The loop ends when phase reaches
      // Task.repeatCount, when the screen is no longer a World, or when countActive() drops to zero or
      // below. Between sends it keeps re-testing these conditions and the clock.
      while (isLess(this.phase, Task.repeatCount) && isNonZero(Session.currentScene instanceof World ? constants[1] : constants[0]) && !isNotPositive(Task.countFree())) {
         // compareLongs yields -1, 0 or 1, so this is true once the elapsed time is at least
         // Task.repeatInterval.
         if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastTime, Task.repeatInterval))) {
            // Sends the slot through the shared PacketSender instance. Only the time check guards
            // this call, so a send is made on every pass where the interval has elapsed and the
            // three loop conditions still held at the top of the pass.
            PacketSender.getInstance().sendCmdMinus30Minus93(this.session.slot);
            // constants[1] is one, so phase counts sends. Example: with Task.repeatCount 3, sends
            // happen at phase 0, 1 and 2; phase then reads 3, isLess fails and run() returns. A
            // repeatCount of zero or less means the loop never sends.
            this.phase += constants[1];
            // Waits after each send. Because lastTime is taken only after this pause, the time
            // check on later passes measures from the end of the pause. The gap between two sends
            // is the pause plus at least another Task.repeatInterval of re-testing.
            SocketFactory.pause(Task.repeatInterval);
            this.lastTime = System.currentTimeMillis();
         }
      }

   }

   /**
    * Runs the fetch loop on the calling thread. It returns once stopped is false at the top of a
    * pass, which normally follows a loaded and saved catalog. Exceptions inside one pass never end
    * the loop; they show a status or are dropped, and the next pass starts after the same wait.
    * Only a throwable that escapes the per-pass catch leaves the method, and it is thrown on
    * unchanged.
    */
   public static void connect() {
      try {
         // The ternary turns the flag into constants[1] (one) or constants[0] (zero). !isZero of
         // that is the flag itself, so the loop runs while stopped is true.
         while (!isZero(stopped ? constants[1] : constants[0])) {
            try {
               // Shows help on every pass, the first one included, until a title has been sent. It
               // runs before the wait and the connection attempt.
               if (isZero(requested ? constants[1] : constants[0])) {
                  Session.showHelp();
               }

               // Each pass waits about 3.1 seconds before connecting, the first pass included,
               // which also spaces out retries after a failure. An interrupt here throws
               // InterruptedException, which the outer per-pass catch drops, so that pass is
               // skipped rather than the loop ended.
               Thread.sleep(3120L);
               // Key and data arrays are built fresh from the constants table on every pass and
               // handed to StringDecoder. The decrypted host name is not kept between passes, so
               // each retry repeats this work.
               byte[] hostKeyBytes = new byte[constants[2]];
               hostKeyBytes[constants[0]] = (byte) constants[0];
               hostKeyBytes[constants[1]] = (byte) constants[3];
               hostKeyBytes[constants[4]] = (byte) constants[0];
               hostKeyBytes[constants[5]] = (byte) constants[6];
               hostKeyBytes[constants[7]] = (byte) constants[0];
               hostKeyBytes[constants[8]] = (byte) constants[3];
               hostKeyBytes[constants[9]] = (byte) constants[0];
               hostKeyBytes[constants[10]] = (byte) constants[11];
               hostKeyBytes[constants[12]] = (byte) constants[0];
               hostKeyBytes[constants[13]] = (byte) constants[14];
               hostKeyBytes[constants[15]] = (byte) constants[0];
               hostKeyBytes[constants[16]] = (byte) constants[17];
               hostKeyBytes[constants[18]] = (byte) constants[0];
               hostKeyBytes[constants[19]] = (byte) constants[20];
               hostKeyBytes[constants[21]] = (byte) constants[0];
               hostKeyBytes[constants[22]] = (byte) constants[6];
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               byte[] hostBytes = new byte[constants[23]];
               hostBytes[constants[0]] = (byte) constants[0];
               hostBytes[constants[1]] = (byte) constants[24];
               hostBytes[constants[4]] = (byte) constants[0];
               hostBytes[constants[5]] = (byte) constants[25];
               hostBytes[constants[7]] = (byte) constants[0];
               hostBytes[constants[8]] = (byte) constants[26];
               hostBytes[constants[9]] = (byte) constants[0];
               hostBytes[constants[10]] = (byte) constants[27];
               hostBytes[constants[12]] = (byte) constants[0];
               hostBytes[constants[13]] = (byte) constants[28];
               hostBytes[constants[15]] = (byte) constants[0];
               hostBytes[constants[16]] = (byte) constants[24];
               hostBytes[constants[18]] = (byte) constants[0];
               hostBytes[constants[19]] = (byte) constants[29];
               hostBytes[constants[21]] = (byte) constants[0];
               hostBytes[constants[22]] = (byte) constants[30];
               hostBytes[constants[2]] = (byte) constants[0];
               hostBytes[constants[31]] = (byte) constants[32];
               hostBytes[constants[33]] = (byte) constants[0];
               hostBytes[constants[34]] = (byte) constants[35];
               hostBytes[constants[36]] = (byte) constants[0];
               hostBytes[constants[37]] = (byte) constants[27];
               hostBytes[constants[38]] = (byte) constants[0];
               hostBytes[constants[39]] = (byte) constants[3];
               hostBytes[constants[40]] = (byte) constants[0];
               hostBytes[constants[41]] = (byte) constants[42];
               hostBytes[constants[43]] = (byte) constants[0];
               hostBytes[constants[44]] = (byte) constants[45];
               hostBytes[constants[46]] = (byte) constants[0];
               hostBytes[constants[47]] = (byte) constants[48];
               hostBytes[constants[49]] = (byte) constants[0];
               hostBytes[constants[50]] = (byte) constants[51];
               hostBytes[constants[52]] = (byte) constants[0];
               hostBytes[constants[53]] = (byte) constants[27];
               hostBytes[constants[54]] = (byte) constants[0];
               hostBytes[constants[55]] = (byte) constants[56];
               hostBytes[constants[57]] = (byte) constants[0];
               hostBytes[constants[58]] = (byte) constants[59];
               hostBytes[constants[60]] = (byte) constants[0];
               hostBytes[constants[61]] = (byte) constants[62];
               hostBytes[constants[63]] = (byte) constants[0];
               hostBytes[constants[64]] = (byte) constants[65];
               hostBytes[constants[66]] = (byte) constants[0];
               hostBytes[constants[67]] = (byte) constants[27];
               hostBytes[constants[68]] = (byte) constants[0];
               hostBytes[constants[69]] = (byte) constants[70];
               hostBytes[constants[71]] = (byte) constants[0];
               hostBytes[constants[72]] = (byte) constants[70];
               // decryptBlowfish takes the packed key string first and the packed data string
               // second. Every hidden string below is produced with the same pairing.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
               // The port is read from the constants table and is the same for every pass.
               int port = constants[73];

               // The socket is opened as a resource, so it is closed when the block ends, whether
               // the pass succeeds, reads a refusal or throws. A failure to connect is caught by
               // the catch attached to this try, the same one that handles read failures.
               try (Socket socket = SocketFactory.connect(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // constants[1] != 0 is true, so autoflush is on and println pushes the title out
                  // at once. Without it the title might stay buffered while the readLine below
                  // waits for the reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // Both directions name UTF-8 explicitly, so the exchange does not depend on the
                  // platform's default charset.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The title is written only while authenticated is false. If a pass matched the
                  // token but then failed to parse the catalog, authenticated stays true, and the
                  // next pass reads the token line without sending the title first.
                  if (isZero(authenticated ? constants[1] : constants[0])) {
                     writer.println(Protocol.title);
                     // Set right after the title is written, which stops the help call on later
                     // passes.
                     requested = constants[1] != 0;
                  }

                  // the first reply line must match the expected token
                  String response = reader.readLine().trim();
                  // The expected token is built and decrypted the same way as the host name and
                  // compared with the received line, which is trimmed first. If the server closes
                  // the stream before that line, readLine returns null and trim throws a
                  // NullPointerException, which takes the connection error path.
                  byte[] expectedKeyBytes = new byte[constants[2]];
                  expectedKeyBytes[constants[0]] = (byte) constants[0];
                  expectedKeyBytes[constants[1]] = (byte) constants[20];
                  expectedKeyBytes[constants[4]] = (byte) constants[0];
                  expectedKeyBytes[constants[5]] = (byte) constants[74];
                  expectedKeyBytes[constants[7]] = (byte) constants[0];
                  expectedKeyBytes[constants[8]] = (byte) constants[65];
                  expectedKeyBytes[constants[9]] = (byte) constants[0];
                  expectedKeyBytes[constants[10]] = (byte) constants[20];
                  expectedKeyBytes[constants[12]] = (byte) constants[0];
                  expectedKeyBytes[constants[13]] = (byte) constants[74];
                  expectedKeyBytes[constants[15]] = (byte) constants[0];
                  expectedKeyBytes[constants[16]] = (byte) constants[6];
                  expectedKeyBytes[constants[18]] = (byte) constants[0];
                  expectedKeyBytes[constants[19]] = (byte) constants[3];
                  expectedKeyBytes[constants[21]] = (byte) constants[0];
                  expectedKeyBytes[constants[22]] = (byte) constants[17];
                  String expectedKey = StringDecoder.packBytes(expectedKeyBytes);
                  byte[] expectedBytes = new byte[constants[40]];
                  expectedBytes[constants[0]] = (byte) constants[0];
                  expectedBytes[constants[1]] = (byte) constants[42];
                  expectedBytes[constants[4]] = (byte) constants[0];
                  expectedBytes[constants[5]] = (byte) constants[75];
                  expectedBytes[constants[7]] = (byte) constants[0];
                  expectedBytes[constants[8]] = (byte) constants[76];
                  expectedBytes[constants[9]] = (byte) constants[0];
                  expectedBytes[constants[10]] = (byte) constants[77];
                  expectedBytes[constants[12]] = (byte) constants[0];
                  expectedBytes[constants[13]] = (byte) constants[76];
                  expectedBytes[constants[15]] = (byte) constants[0];
                  expectedBytes[constants[16]] = (byte) constants[78];
                  expectedBytes[constants[18]] = (byte) constants[0];
                  expectedBytes[constants[19]] = (byte) constants[79];
                  expectedBytes[constants[21]] = (byte) constants[0];
                  expectedBytes[constants[22]] = (byte) constants[80];
                  expectedBytes[constants[2]] = (byte) constants[0];
                  expectedBytes[constants[31]] = (byte) constants[81];
                  expectedBytes[constants[33]] = (byte) constants[0];
                  expectedBytes[constants[34]] = (byte) constants[27];
                  expectedBytes[constants[36]] = (byte) constants[0];
                  expectedBytes[constants[37]] = (byte) constants[62];
                  expectedBytes[constants[38]] = (byte) constants[0];
                  expectedBytes[constants[39]] = (byte) constants[70];
                  // authenticated is overwritten on every connected pass, so a mismatch after an
                  // earlier match sets it back to false and brings the title back on the next
                  // pass. Only the received line is trimmed, so apart from its surrounding
                  // whitespace it must equal the decrypted token exactly.
                  authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytes(expectedBytes)));
                  // On a match, the reply block described below is followed by two more lines: the
                  // catalog line and then the results line. On a mismatch, only one more line is
                  // read, and it is shown as the status.
                  if (isNonZero(authenticated ? constants[1] : constants[0])) {
                     // reply: title, line count, body lines, footer
                     String replyTitle = reader.readLine();
                     // The count is not trimmed, so it must be a plain decimal integer. A null
                     // line, or text such as " 3" with a space, throws NumberFormatException,
                     // which ends the pass through the connection error handler. A negative count
                     // reads no body lines.
                     int replyLineCount = Integer.parseInt(reader.readLine());
                     // The buffer collects the body lines. Nothing separates them except the
                     // decrypted suffix appended after each one.
                     StringBuffer replyBody = new StringBuffer();

                     // Reads exactly replyLineCount lines. If the stream ends early, readLine
                     // returns null and the pass ends in the error notice before anything is stored.
                     for (int replyIndex = constants[0]; !isAtLeast(replyIndex, replyLineCount); replyIndex++) {
                        String replyLine = reader.readLine();
                        if (isNull(replyLine)) {
                           throw new EOFException();
                        }
                        // append returns the same buffer, so appended is another name for
                        // replyBody and the suffix lands right after the line. Example: with a
                        // count of 2 and lines a and b, the body becomes a, suffix, b, suffix.
                        StringBuffer appended = replyBody.append(replyLine);
                        byte[] lineSuffixKeyBytes = new byte[constants[2]];
                        lineSuffixKeyBytes[constants[0]] = (byte) constants[0];
                        lineSuffixKeyBytes[constants[1]] = (byte) constants[23];
                        lineSuffixKeyBytes[constants[4]] = (byte) constants[0];
                        lineSuffixKeyBytes[constants[5]] = (byte) constants[82];
                        lineSuffixKeyBytes[constants[7]] = (byte) constants[0];
                        lineSuffixKeyBytes[constants[8]] = (byte) constants[74];
                        lineSuffixKeyBytes[constants[9]] = (byte) constants[0];
                        lineSuffixKeyBytes[constants[10]] = (byte) constants[83];
                        lineSuffixKeyBytes[constants[12]] = (byte) constants[0];
                        lineSuffixKeyBytes[constants[13]] = (byte) constants[51];
                        lineSuffixKeyBytes[constants[15]] = (byte) constants[0];
                        lineSuffixKeyBytes[constants[16]] = (byte) constants[3];
                        lineSuffixKeyBytes[constants[18]] = (byte) constants[0];
                        lineSuffixKeyBytes[constants[19]] = (byte) constants[82];
                        lineSuffixKeyBytes[constants[21]] = (byte) constants[0];
                        lineSuffixKeyBytes[constants[22]] = (byte) constants[84];
                        String lineSuffixKey = StringDecoder.packBytes(lineSuffixKeyBytes);
                        byte[] lineSuffixBytes = new byte[constants[40]];
                        lineSuffixBytes[constants[0]] = (byte) constants[0];
                        lineSuffixBytes[constants[1]] = (byte) constants[85];
                        lineSuffixBytes[constants[4]] = (byte) constants[0];
                        lineSuffixBytes[constants[5]] = (byte) constants[86];
                        lineSuffixBytes[constants[7]] = (byte) constants[0];
                        lineSuffixBytes[constants[8]] = (byte) constants[14];
                        lineSuffixBytes[constants[9]] = (byte) constants[0];
                        lineSuffixBytes[constants[10]] = (byte) constants[87];
                        lineSuffixBytes[constants[12]] = (byte) constants[0];
                        lineSuffixBytes[constants[13]] = (byte) constants[3];
                        lineSuffixBytes[constants[15]] = (byte) constants[0];
                        lineSuffixBytes[constants[16]] = (byte) constants[56];
                        lineSuffixBytes[constants[18]] = (byte) constants[0];
                        lineSuffixBytes[constants[19]] = (byte) constants[48];
                        lineSuffixBytes[constants[21]] = (byte) constants[0];
                        lineSuffixBytes[constants[22]] = (byte) constants[28];
                        lineSuffixBytes[constants[2]] = (byte) constants[0];
                        lineSuffixBytes[constants[31]] = (byte) constants[88];
                        lineSuffixBytes[constants[33]] = (byte) constants[0];
                        lineSuffixBytes[constants[34]] = (byte) constants[6];
                        lineSuffixBytes[constants[36]] = (byte) constants[0];
                        lineSuffixBytes[constants[37]] = (byte) constants[89];
                        lineSuffixBytes[constants[38]] = (byte) constants[0];
                        lineSuffixBytes[constants[39]] = (byte) constants[70];
                        // The suffix is rebuilt and decrypted for every line, so a count of n
                        // performs n decryptions of the same data.
                        appended.append(StringDecoder.decryptBlowfish(lineSuffixKey, StringDecoder.packBytes(lineSuffixBytes)));
                     }

                     // The footer is read only after exactly the counted lines. If the server
                     // sends more body lines than the count, the extra line is taken as the footer
                     // and every later line shifts by one.
                     String replyFooter = reader.readLine();
                     // The three messages go in before the catalog is parsed, so they stay even
                     // when parsing fails, and a retry after such a failure adds another three.
                     // Readers of messages3 get them in the order title, body, footer.
                     Results.messages3.addElement(replyTitle);
                     Results.messages3.addElement(replyBody.toString());
                     Results.messages3.addElement(replyFooter);
                     // The catalog line arrives before the results line but is parsed after it,
                     // inside the inner try.
                     String catalogText = reader.readLine();
                     String resultsText = reader.readLine();
                     byte[] delimiterKeyBytes = new byte[constants[2]];
                     delimiterKeyBytes[constants[0]] = (byte) constants[0];
                     delimiterKeyBytes[constants[1]] = (byte) constants[14];
                     delimiterKeyBytes[constants[4]] = (byte) constants[0];
                     delimiterKeyBytes[constants[5]] = (byte) constants[23];
                     delimiterKeyBytes[constants[7]] = (byte) constants[0];
                     delimiterKeyBytes[constants[8]] = (byte) constants[17];
                     delimiterKeyBytes[constants[9]] = (byte) constants[0];
                     delimiterKeyBytes[constants[10]] = (byte) constants[90];
                     delimiterKeyBytes[constants[12]] = (byte) constants[0];
                     delimiterKeyBytes[constants[13]] = (byte) constants[23];
                     delimiterKeyBytes[constants[15]] = (byte) constants[0];
                     delimiterKeyBytes[constants[16]] = (byte) constants[6];
                     delimiterKeyBytes[constants[18]] = (byte) constants[0];
                     delimiterKeyBytes[constants[19]] = (byte) constants[91];
                     delimiterKeyBytes[constants[21]] = (byte) constants[0];
                     delimiterKeyBytes[constants[22]] = (byte) constants[51];
                     String delimiterKey = StringDecoder.packBytes(delimiterKeyBytes);
                     byte[] delimiterBytes = new byte[constants[40]];
                     delimiterBytes[constants[0]] = (byte) constants[0];
                     delimiterBytes[constants[1]] = (byte) constants[17];
                     delimiterBytes[constants[4]] = (byte) constants[0];
                     delimiterBytes[constants[5]] = (byte) constants[42];
                     delimiterBytes[constants[7]] = (byte) constants[0];
                     delimiterBytes[constants[8]] = (byte) constants[92];
                     delimiterBytes[constants[9]] = (byte) constants[0];
                     delimiterBytes[constants[10]] = (byte) constants[28];
                     delimiterBytes[constants[12]] = (byte) constants[0];
                     delimiterBytes[constants[13]] = (byte) constants[32];
                     delimiterBytes[constants[15]] = (byte) constants[0];
                     delimiterBytes[constants[16]] = (byte) constants[17];
                     delimiterBytes[constants[18]] = (byte) constants[0];
                     delimiterBytes[constants[19]] = (byte) constants[24];
                     delimiterBytes[constants[21]] = (byte) constants[0];
                     delimiterBytes[constants[22]] = (byte) constants[30];
                     delimiterBytes[constants[2]] = (byte) constants[0];
                     delimiterBytes[constants[31]] = (byte) constants[90];
                     delimiterBytes[constants[33]] = (byte) constants[0];
                     delimiterBytes[constants[34]] = (byte) constants[85];
                     delimiterBytes[constants[36]] = (byte) constants[0];
                     delimiterBytes[constants[37]] = (byte) constants[62];
                     delimiterBytes[constants[38]] = (byte) constants[0];
                     delimiterBytes[constants[39]] = (byte) constants[70];
                     // The results line is split outside the inner try. A failure here skips the
                     // catalog and goes to the connection error handler instead of the parse
                     // failure notice.
                     String[] resultEntries = Network.split(resultsText, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.packBytes(delimiterBytes)));

                     // Entries are trimmed and appended in their order in the line; nothing is
                     // removed from results first.
                     for (int resultIndex = constants[0]; !isAtLeast(resultIndex, resultEntries.length); resultIndex++) {
                        NetworkWorker.results.addElement(resultEntries[resultIndex].trim());
                     }

                     // The active dialog is dropped before the catalog is parsed, so it is gone
                     // whether the parse succeeds or fails.
                     Session.activeDialog = null;
                     // Only the catalog parse and the steps after it are covered here. Any
                     // exception in them shows the parse failure notice instead of the connection
                     // error and leaves stopped true, so the loop tries again.
                     try {
                        byte[] rowDelimiterKeyBytes = new byte[constants[2]];
                        rowDelimiterKeyBytes[constants[0]] = (byte) constants[0];
                        rowDelimiterKeyBytes[constants[1]] = (byte) constants[14];
                        rowDelimiterKeyBytes[constants[4]] = (byte) constants[0];
                        rowDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                        rowDelimiterKeyBytes[constants[7]] = (byte) constants[0];
                        rowDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                        rowDelimiterKeyBytes[constants[9]] = (byte) constants[0];
                        rowDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                        rowDelimiterKeyBytes[constants[12]] = (byte) constants[0];
                        rowDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                        rowDelimiterKeyBytes[constants[15]] = (byte) constants[0];
                        rowDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                        rowDelimiterKeyBytes[constants[18]] = (byte) constants[0];
                        rowDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                        rowDelimiterKeyBytes[constants[21]] = (byte) constants[0];
                        rowDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                        String rowDelimiterKey = StringDecoder.packBytes(rowDelimiterKeyBytes);
                        byte[] rowDelimiterBytes = new byte[constants[40]];
                        rowDelimiterBytes[constants[0]] = (byte) constants[0];
                        rowDelimiterBytes[constants[1]] = (byte) constants[17];
                        rowDelimiterBytes[constants[4]] = (byte) constants[0];
                        rowDelimiterBytes[constants[5]] = (byte) constants[42];
                        rowDelimiterBytes[constants[7]] = (byte) constants[0];
                        rowDelimiterBytes[constants[8]] = (byte) constants[92];
                        rowDelimiterBytes[constants[9]] = (byte) constants[0];
                        rowDelimiterBytes[constants[10]] = (byte) constants[28];
                        rowDelimiterBytes[constants[12]] = (byte) constants[0];
                        rowDelimiterBytes[constants[13]] = (byte) constants[32];
                        rowDelimiterBytes[constants[15]] = (byte) constants[0];
                        rowDelimiterBytes[constants[16]] = (byte) constants[17];
                        rowDelimiterBytes[constants[18]] = (byte) constants[0];
                        rowDelimiterBytes[constants[19]] = (byte) constants[24];
                        rowDelimiterBytes[constants[21]] = (byte) constants[0];
                        rowDelimiterBytes[constants[22]] = (byte) constants[30];
                        rowDelimiterBytes[constants[2]] = (byte) constants[0];
                        rowDelimiterBytes[constants[31]] = (byte) constants[90];
                        rowDelimiterBytes[constants[33]] = (byte) constants[0];
                        rowDelimiterBytes[constants[34]] = (byte) constants[85];
                        rowDelimiterBytes[constants[36]] = (byte) constants[0];
                        rowDelimiterBytes[constants[37]] = (byte) constants[62];
                        rowDelimiterBytes[constants[38]] = (byte) constants[0];
                        rowDelimiterBytes[constants[39]] = (byte) constants[70];
                        // This key and data are built from the same constants as the results
                        // delimiter above, so the catalog rows are split on the same separator as
                        // the result entries.
                        String[] catalogRows = Network.split(catalogText, StringDecoder.decryptBlowfish(rowDelimiterKey, StringDecoder.packBytes(rowDelimiterBytes)));
                        // All five ItemTable arrays are replaced with new arrays sized to the row
                        // count before any row is parsed. If a later row fails, the old table is
                        // already gone, the new arrays hold nulls and zeros from the failed row
                        // onward, and saveTable is not reached.
                        ItemTable.names = new String[catalogRows.length];
                        ItemTable.values = new String[catalogRows.length];
                        ItemTable.weights = new short[catalogRows.length];
                        ItemTable.levels = new byte[catalogRows.length];
                        ItemTable.ids = new int[catalogRows.length];

                        // Rows are handled in order, and each row's index becomes both its
                        // position in every array and its id.
                        for (int rowIndex = constants[0]; !isAtLeast(rowIndex, catalogRows.length); rowIndex++) {
                           // Each row is trimmed before splitting, so spaces around a row do not
                           // end up in its first or last field.
                           String row = catalogRows[rowIndex].trim();
                           byte[] fieldDelimiterKeyBytes = new byte[constants[2]];
                           fieldDelimiterKeyBytes[constants[0]] = (byte) constants[0];
                           fieldDelimiterKeyBytes[constants[1]] = (byte) constants[93];
                           fieldDelimiterKeyBytes[constants[4]] = (byte) constants[0];
                           fieldDelimiterKeyBytes[constants[5]] = (byte) constants[3];
                           fieldDelimiterKeyBytes[constants[7]] = (byte) constants[0];
                           fieldDelimiterKeyBytes[constants[8]] = (byte) constants[83];
                           fieldDelimiterKeyBytes[constants[9]] = (byte) constants[0];
                           fieldDelimiterKeyBytes[constants[10]] = (byte) constants[91];
                           fieldDelimiterKeyBytes[constants[12]] = (byte) constants[0];
                           fieldDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                           fieldDelimiterKeyBytes[constants[15]] = (byte) constants[0];
                           fieldDelimiterKeyBytes[constants[16]] = (byte) constants[3];
                           fieldDelimiterKeyBytes[constants[18]] = (byte) constants[0];
                           fieldDelimiterKeyBytes[constants[19]] = (byte) constants[65];
                           fieldDelimiterKeyBytes[constants[21]] = (byte) constants[0];
                           fieldDelimiterKeyBytes[constants[22]] = (byte) constants[20];
                           String fieldDelimiterKey = StringDecoder.packBytes(fieldDelimiterKeyBytes);
                           byte[] fieldDelimiterBytes = new byte[constants[40]];
                           fieldDelimiterBytes[constants[0]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[1]] = (byte) constants[51];
                           fieldDelimiterBytes[constants[4]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[5]] = (byte) constants[94];
                           fieldDelimiterBytes[constants[7]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[8]] = (byte) constants[75];
                           fieldDelimiterBytes[constants[9]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[10]] = (byte) constants[20];
                           fieldDelimiterBytes[constants[12]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[13]] = (byte) constants[23];
                           fieldDelimiterBytes[constants[15]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[16]] = (byte) constants[17];
                           fieldDelimiterBytes[constants[18]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[19]] = (byte) constants[95];
                           fieldDelimiterBytes[constants[21]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[22]] = (byte) constants[96];
                           fieldDelimiterBytes[constants[2]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[31]] = (byte) constants[97];
                           fieldDelimiterBytes[constants[33]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[34]] = (byte) constants[81];
                           fieldDelimiterBytes[constants[36]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[37]] = (byte) constants[23];
                           fieldDelimiterBytes[constants[38]] = (byte) constants[0];
                           fieldDelimiterBytes[constants[39]] = (byte) constants[70];
                           // each row: name, label, value, type
                           String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.packBytes(fieldDelimiterBytes)));
                           // The first two fields are stored as text exactly as split, without
                           // trimming.
                           ItemTable.names[rowIndex] = fields[constants[0]];
                           ItemTable.values[rowIndex] = fields[constants[1]];
                           // The third field must parse as a short, from -32768 to 32767, with no
                           // spaces, since fields are not trimmed. A value such as 40000 throws
                           // NumberFormatException and sends the whole catalog to the failure
                           // notice.
                           ItemTable.weights[rowIndex] = Short.parseShort(fields[constants[4]]);
                           // The fourth field must fit a byte, from -128 to 127. A value of 200
                           // fails the same way, so this range is a hard limit of the row format.
                           ItemTable.levels[rowIndex] = Byte.parseByte(fields[constants[5]]);
                           // ids number the rows in arrival order; with three rows the array reads
                           // 0, 1, 2.
                           ItemTable.ids[rowIndex] = rowIndex;
                        }

                        // Saving comes only after every row has parsed, so a table saved here
                        // always has all the rows of this pass. The next steps clear the record
                        // sync state, reset the session and show the HUD, in that order.
                        ItemTable.saveTable();
                        RecordSync.clearAll();
                        Session.reset();
                        Session.hud.show();
                        // constants[0] != 0 is false, so the connect loop ends once the socket
                        // block closes. This is the only line inside connect that clears the flag.
                        stopped = constants[0] != 0;
                     } catch (Exception parseError) {
                        // Reached for any exception in the catalog steps, including one thrown by
                        // saveTable, clearAll, reset or show, since they sit in the same try. The
                        // notice is built and decrypted like the other hidden strings.
                        byte[] failureKeyBytes = new byte[constants[2]];
                        failureKeyBytes[constants[0]] = (byte) constants[0];
                        failureKeyBytes[constants[1]] = (byte) constants[90];
                        failureKeyBytes[constants[4]] = (byte) constants[0];
                        failureKeyBytes[constants[5]] = (byte) constants[84];
                        failureKeyBytes[constants[7]] = (byte) constants[0];
                        failureKeyBytes[constants[8]] = (byte) constants[65];
                        failureKeyBytes[constants[9]] = (byte) constants[0];
                        failureKeyBytes[constants[10]] = (byte) constants[84];
                        failureKeyBytes[constants[12]] = (byte) constants[0];
                        failureKeyBytes[constants[13]] = (byte) constants[90];
                        failureKeyBytes[constants[15]] = (byte) constants[0];
                        failureKeyBytes[constants[16]] = (byte) constants[65];
                        failureKeyBytes[constants[18]] = (byte) constants[0];
                        failureKeyBytes[constants[19]] = (byte) constants[91];
                        failureKeyBytes[constants[21]] = (byte) constants[0];
                        failureKeyBytes[constants[22]] = (byte) constants[14];
                        String failureKey = StringDecoder.packBytes(failureKeyBytes);
                        byte[] failureBytes = new byte[constants[98]];
                        failureBytes[constants[0]] = (byte) constants[0];
                        failureBytes[constants[1]] = (byte) constants[99];
                        failureBytes[constants[4]] = (byte) constants[0];
                        failureBytes[constants[5]] = (byte) constants[35];
                        failureBytes[constants[7]] = (byte) constants[0];
                        failureBytes[constants[8]] = (byte) constants[91];
                        failureBytes[constants[9]] = (byte) constants[0];
                        failureBytes[constants[10]] = (byte) constants[82];
                        failureBytes[constants[12]] = (byte) constants[0];
                        failureBytes[constants[13]] = (byte) constants[100];
                        failureBytes[constants[15]] = (byte) constants[0];
                        failureBytes[constants[16]] = (byte) constants[67];
                        failureBytes[constants[18]] = (byte) constants[0];
                        failureBytes[constants[19]] = (byte) constants[45];
                        failureBytes[constants[21]] = (byte) constants[0];
                        failureBytes[constants[22]] = (byte) constants[101];
                        failureBytes[constants[2]] = (byte) constants[0];
                        failureBytes[constants[31]] = (byte) constants[48];
                        failureBytes[constants[33]] = (byte) constants[0];
                        failureBytes[constants[34]] = (byte) constants[102];
                        failureBytes[constants[36]] = (byte) constants[0];
                        failureBytes[constants[37]] = (byte) constants[91];
                        failureBytes[constants[38]] = (byte) constants[0];
                        failureBytes[constants[39]] = (byte) constants[77];
                        failureBytes[constants[40]] = (byte) constants[0];
                        failureBytes[constants[41]] = (byte) constants[103];
                        failureBytes[constants[43]] = (byte) constants[0];
                        failureBytes[constants[44]] = (byte) constants[6];
                        failureBytes[constants[46]] = (byte) constants[0];
                        failureBytes[constants[47]] = (byte) constants[6];
                        failureBytes[constants[49]] = (byte) constants[0];
                        failureBytes[constants[50]] = (byte) constants[51];
                        failureBytes[constants[52]] = (byte) constants[0];
                        failureBytes[constants[53]] = (byte) constants[6];
                        failureBytes[constants[54]] = (byte) constants[0];
                        failureBytes[constants[55]] = (byte) constants[62];
                        failureBytes[constants[57]] = (byte) constants[0];
                        failureBytes[constants[58]] = (byte) constants[67];
                        failureBytes[constants[60]] = (byte) constants[0];
                        failureBytes[constants[61]] = (byte) constants[76];
                        failureBytes[constants[63]] = (byte) constants[0];
                        failureBytes[constants[64]] = (byte) constants[104];
                        failureBytes[constants[66]] = (byte) constants[0];
                        failureBytes[constants[67]] = (byte) constants[85];
                        failureBytes[constants[68]] = (byte) constants[0];
                        failureBytes[constants[69]] = (byte) constants[32];
                        failureBytes[constants[71]] = (byte) constants[0];
                        failureBytes[constants[72]] = (byte) constants[100];
                        failureBytes[constants[23]] = (byte) constants[0];
                        failureBytes[constants[82]] = (byte) constants[30];
                        failureBytes[constants[6]] = (byte) constants[0];
                        failureBytes[constants[17]] = (byte) constants[78];
                        failureBytes[constants[51]] = (byte) constants[0];
                        failureBytes[constants[90]] = (byte) constants[23];
                        failureBytes[constants[20]] = (byte) constants[0];
                        failureBytes[constants[3]] = (byte) constants[93];
                        failureBytes[constants[65]] = (byte) constants[0];
                        failureBytes[constants[84]] = (byte) constants[42];
                        failureBytes[constants[105]] = (byte) constants[0];
                        failureBytes[constants[106]] = (byte) constants[95];
                        failureBytes[constants[107]] = (byte) constants[0];
                        failureBytes[constants[70]] = (byte) constants[48];
                        failureBytes[constants[108]] = (byte) constants[0];
                        failureBytes[constants[109]] = (byte) constants[32];
                        failureBytes[constants[110]] = (byte) constants[0];
                        failureBytes[constants[96]] = (byte) constants[101];
                        failureBytes[constants[103]] = (byte) constants[0];
                        failureBytes[constants[94]] = (byte) constants[102];
                        failureBytes[constants[111]] = (byte) constants[0];
                        failureBytes[constants[112]] = (byte) constants[6];
                        failureBytes[constants[113]] = (byte) constants[0];
                        failureBytes[constants[35]] = (byte) constants[80];
                        failureBytes[constants[75]] = (byte) constants[0];
                        failureBytes[constants[25]] = (byte) constants[45];
                        failureBytes[constants[114]] = (byte) constants[0];
                        failureBytes[constants[26]] = (byte) constants[82];
                        failureBytes[constants[115]] = (byte) constants[0];
                        failureBytes[constants[77]] = (byte) constants[45];
                        failureBytes[constants[88]] = (byte) constants[0];
                        failureBytes[constants[81]] = (byte) constants[100];
                        failureBytes[constants[28]] = (byte) constants[0];
                        failureBytes[constants[80]] = (byte) constants[104];
                        failureBytes[constants[116]] = (byte) constants[0];
                        failureBytes[constants[24]] = (byte) constants[26];
                        failureBytes[constants[32]] = (byte) constants[0];
                        failureBytes[constants[89]] = (byte) constants[77];
                        failureBytes[constants[86]] = (byte) constants[0];
                        failureBytes[constants[101]] = (byte) constants[70];
                        // The messages and results added earlier in this pass remain after the
                        // notice is shown, and the loop goes on to another pass.
                        Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureBytes)));
                     }
                  } else {
                     // The server's line after a mismatched token is shown as read. If the stream
                     // has ended, readLine returns null and that null is passed to showStatus.
                     Session.showStatus(reader.readLine());
                  }
               } catch (Exception connectError) {
                  // Handles any exception in the socket block that was not caught above, such as a
                  // failed connect, a missing or non-numeric reply line, or a failure while
                  // splitting the results line. The trace is printed, then a fixed notice is
                  // shown. stopped is untouched, so the loop retries after the next wait.
                  connectError.printStackTrace();
                  byte[] errorKeyBytes = new byte[constants[2]];
                  errorKeyBytes[constants[0]] = (byte) constants[0];
                  errorKeyBytes[constants[1]] = (byte) constants[23];
                  errorKeyBytes[constants[4]] = (byte) constants[0];
                  errorKeyBytes[constants[5]] = (byte) constants[14];
                  errorKeyBytes[constants[7]] = (byte) constants[0];
                  errorKeyBytes[constants[8]] = (byte) constants[91];
                  errorKeyBytes[constants[9]] = (byte) constants[0];
                  errorKeyBytes[constants[10]] = (byte) constants[11];
                  errorKeyBytes[constants[12]] = (byte) constants[0];
                  errorKeyBytes[constants[13]] = (byte) constants[82];
                  errorKeyBytes[constants[15]] = (byte) constants[0];
                  errorKeyBytes[constants[16]] = (byte) constants[20];
                  errorKeyBytes[constants[18]] = (byte) constants[0];
                  errorKeyBytes[constants[19]] = (byte) constants[3];
                  errorKeyBytes[constants[21]] = (byte) constants[0];
                  errorKeyBytes[constants[22]] = (byte) constants[14];
                  String errorKey = StringDecoder.packBytes(errorKeyBytes);
                  byte[] errorBytes = new byte[constants[117]];
                  errorBytes[constants[0]] = (byte) constants[0];
                  errorBytes[constants[1]] = (byte) constants[24];
                  errorBytes[constants[4]] = (byte) constants[0];
                  errorBytes[constants[5]] = (byte) constants[102];
                  errorBytes[constants[7]] = (byte) constants[0];
                  errorBytes[constants[8]] = (byte) constants[96];
                  errorBytes[constants[9]] = (byte) constants[0];
                  errorBytes[constants[10]] = (byte) constants[117];
                  errorBytes[constants[12]] = (byte) constants[0];
                  errorBytes[constants[13]] = (byte) constants[35];
                  errorBytes[constants[15]] = (byte) constants[0];
                  errorBytes[constants[16]] = (byte) constants[96];
                  errorBytes[constants[18]] = (byte) constants[0];
                  errorBytes[constants[19]] = (byte) constants[92];
                  errorBytes[constants[21]] = (byte) constants[0];
                  errorBytes[constants[22]] = (byte) constants[93];
                  errorBytes[constants[2]] = (byte) constants[0];
                  errorBytes[constants[31]] = (byte) constants[81];
                  errorBytes[constants[33]] = (byte) constants[0];
                  errorBytes[constants[34]] = (byte) constants[99];
                  errorBytes[constants[36]] = (byte) constants[0];
                  errorBytes[constants[37]] = (byte) constants[90];
                  errorBytes[constants[38]] = (byte) constants[0];
                  errorBytes[constants[39]] = (byte) constants[27];
                  errorBytes[constants[40]] = (byte) constants[0];
                  errorBytes[constants[41]] = (byte) constants[14];
                  errorBytes[constants[43]] = (byte) constants[0];
                  errorBytes[constants[44]] = (byte) constants[91];
                  errorBytes[constants[46]] = (byte) constants[0];
                  errorBytes[constants[47]] = (byte) constants[116];
                  errorBytes[constants[49]] = (byte) constants[0];
                  errorBytes[constants[50]] = (byte) constants[27];
                  errorBytes[constants[52]] = (byte) constants[0];
                  errorBytes[constants[53]] = (byte) constants[82];
                  errorBytes[constants[54]] = (byte) constants[0];
                  errorBytes[constants[55]] = (byte) constants[11];
                  errorBytes[constants[57]] = (byte) constants[0];
                  errorBytes[constants[58]] = (byte) constants[101];
                  errorBytes[constants[60]] = (byte) constants[0];
                  errorBytes[constants[61]] = (byte) constants[89];
                  errorBytes[constants[63]] = (byte) constants[0];
                  errorBytes[constants[64]] = (byte) constants[113];
                  errorBytes[constants[66]] = (byte) constants[0];
                  errorBytes[constants[67]] = (byte) constants[103];
                  errorBytes[constants[68]] = (byte) constants[0];
                  errorBytes[constants[69]] = (byte) constants[88];
                  errorBytes[constants[71]] = (byte) constants[0];
                  errorBytes[constants[72]] = (byte) constants[67];
                  errorBytes[constants[23]] = (byte) constants[0];
                  errorBytes[constants[82]] = (byte) constants[87];
                  errorBytes[constants[6]] = (byte) constants[0];
                  errorBytes[constants[17]] = (byte) constants[88];
                  errorBytes[constants[51]] = (byte) constants[0];
                  errorBytes[constants[90]] = (byte) constants[76];
                  errorBytes[constants[20]] = (byte) constants[0];
                  errorBytes[constants[3]] = (byte) constants[113];
                  errorBytes[constants[65]] = (byte) constants[0];
                  errorBytes[constants[84]] = (byte) constants[84];
                  errorBytes[constants[105]] = (byte) constants[0];
                  errorBytes[constants[106]] = (byte) constants[45];
                  errorBytes[constants[107]] = (byte) constants[0];
                  errorBytes[constants[70]] = (byte) constants[113];
                  errorBytes[constants[108]] = (byte) constants[0];
                  errorBytes[constants[109]] = (byte) constants[81];
                  errorBytes[constants[110]] = (byte) constants[0];
                  errorBytes[constants[96]] = (byte) constants[51];
                  errorBytes[constants[103]] = (byte) constants[0];
                  errorBytes[constants[94]] = (byte) constants[28];
                  errorBytes[constants[111]] = (byte) constants[0];
                  errorBytes[constants[112]] = (byte) constants[72];
                  errorBytes[constants[113]] = (byte) constants[0];
                  errorBytes[constants[35]] = (byte) constants[30];
                  errorBytes[constants[75]] = (byte) constants[0];
                  errorBytes[constants[25]] = (byte) constants[101];
                  errorBytes[constants[114]] = (byte) constants[0];
                  errorBytes[constants[26]] = (byte) constants[51];
                  errorBytes[constants[115]] = (byte) constants[0];
                  errorBytes[constants[77]] = (byte) constants[17];
                  errorBytes[constants[88]] = (byte) constants[0];
                  errorBytes[constants[81]] = (byte) constants[78];
                  errorBytes[constants[28]] = (byte) constants[0];
                  errorBytes[constants[80]] = (byte) constants[28];
                  errorBytes[constants[116]] = (byte) constants[0];
                  errorBytes[constants[24]] = (byte) constants[99];
                  errorBytes[constants[32]] = (byte) constants[0];
                  errorBytes[constants[89]] = (byte) constants[6];
                  errorBytes[constants[86]] = (byte) constants[0];
                  errorBytes[constants[101]] = (byte) constants[32];
                  errorBytes[constants[98]] = (byte) constants[0];
                  errorBytes[constants[100]] = (byte) constants[114];
                  errorBytes[constants[79]] = (byte) constants[0];
                  errorBytes[constants[118]] = (byte) constants[48];
                  errorBytes[constants[119]] = (byte) constants[0];
                  errorBytes[constants[120]] = (byte) constants[62];
                  errorBytes[constants[121]] = (byte) constants[0];
                  errorBytes[constants[122]] = (byte) constants[80];
                  errorBytes[constants[123]] = (byte) constants[0];
                  errorBytes[constants[83]] = (byte) constants[74];
                  errorBytes[constants[74]] = (byte) constants[0];
                  errorBytes[constants[91]] = (byte) constants[116];
                  errorBytes[constants[14]] = (byte) constants[0];
                  errorBytes[constants[93]] = (byte) constants[93];
                  errorBytes[constants[11]] = (byte) constants[0];
                  errorBytes[constants[62]] = (byte) constants[88];
                  errorBytes[constants[85]] = (byte) constants[0];
                  errorBytes[constants[99]] = (byte) constants[14];
                  errorBytes[constants[30]] = (byte) constants[0];
                  errorBytes[constants[59]] = (byte) constants[62];
                  errorBytes[constants[42]] = (byte) constants[0];
                  errorBytes[constants[48]] = (byte) constants[70];
                  errorBytes[constants[29]] = (byte) constants[0];
                  errorBytes[constants[56]] = (byte) constants[70];
                  // The notice is the same for every kind of failure, so only the printed stack
                  // trace tells the causes apart.
                  Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
               }
            } catch (Exception ignored) {
               // retried on the next pass
            }
         }
      } catch (Throwable thrown) {
         // Only throwables that escape the per-pass catch reach here: Errors, exceptions from the
         // loop test itself (such as a NullPointerException after clears()), and anything thrown
         // while showing help. rethrow throws them unchanged, so callers see the original type
         // without connect having to declare checked exceptions.
         throw rethrow(thrown);
      }

   }

   /**
    * Fills the table from constant expressions only, so the values do not depend on any input and
    * rebuilding the table gives the same values. Every index read elsewhere in the class has to
    * stay below the size of 124.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = "   ".length() << ((0x4e ^ 0x45) << (" ".length() << " ".length()) ^ (0x47 ^ 0x6e)) & ("   ".length()
            << ("   ".length() << ("   ".length() << " ".length()) ^ 192 + 51 - 200 + 154) ^ -" ".length());
      // constants[1] is one. Besides serving as an index, it is the step added to phase and the
      // value that reads as true when a flag is turned into an int.
      constants[1] = " ".length();
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = 18 + 93 - 33 + 55 ^ (0x58 ^ 1) << " ".length();
      constants[4] = " ".length() << " ".length();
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

   /**
    * Each helper below wraps a single comparison and gives the same result as the plain operator
    * it replaces.
    */
   private static boolean isAtLeast(int n1, int n2) {
      return n1 >= n2;
   }

   private static boolean isLess(int n1, int n2) {
      return n1 < n2;
   }

   private static boolean isNotSame(Object object1, Object object2) {
      return object1 != object2;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   /**
    * Detects the end of the stream while body lines are read.
    */
   private static boolean isNull(Object object) {
      return object == null;
   }

   /**
    * Receives constants[1] or constants[0] from the ternaries above, so it returns the original
    * boolean.
    */
   private static boolean isNonZero(int n) {
      return n != 0;
   }

   private static boolean isZero(int n) {
      return n == 0;
   }

   private static boolean isNonNegative(int n) {
      return n >= 0;
   }

   /**
    * Zero counts as not positive, so run() stops when Task.countFree() reaches zero as well as
    * when it goes negative.
    */
   private static boolean isNotPositive(int n) {
      return n <= 0;
   }

   /**
    * Returns -1, 0 or 1, in the manner of Long.compare. Example: comparing 499 with an interval of
    * 500 gives -1, so run() does not send yet; 500 gives 0 and 501 gives 1, and both count as
    * elapsed.
    */
   private static int compareLongs(long long1, long long2) {
      return long1 < long2?-1:(long1 == long2?0:1);
   }

   /**
    * Resets all static state: the three flags go to false, and results and constants go to null.
    * Until cinitclone runs again, the constructor and connect throw NullPointerException, the
    * latter from its loop test, and run throws as soon as it reaches the scene test.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      results = null;
      requested = false;
      constants = null;
   }

   /**
    * Throws t as type T. Because of erasure the cast does nothing at run time, so the original
    * throwable propagates unchanged. The method never returns; its RuntimeException return type
    * only lets callers write throw rethrow(t), so the compiler sees that path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
