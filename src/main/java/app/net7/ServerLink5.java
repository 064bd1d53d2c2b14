/*
 * Runs a blocking retry loop that, while loaded is true, waits, opens a socket to a host and port
 * decoded from the constants table, and trades UTF-8 text lines with the server. While
 * authenticated is false, the client first sends GameScreen2.caption. It then compares the
 * server's first reply line with a decoded string and stores the result in authenticated. On a
 * match it reads a fixed run of lines into GameScreen4.results, entries and the parallel
 * ChatMidlet arrays, rebuilds the screens and clears loaded, which ends the loop; on a mismatch or
 * any failure it shows a message and tries again. The static initializer fills constants through
 * cinitclone before runLoop can run, and clears() returns every static field to its default,
 * constants included.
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
 * Instances only carry the public fields below; all network work and shared state are static, so
 * every caller and every instance sees the same loaded, authenticated, entries, flushPending and
 * constants values.
 */
public final class ServerLink5 {
   public TrackState settings;
   public int cursorX;
   public int cursorY;
   public int tickCount;
   public String lastMessage;
   /**
    * Guard for runLoop: the loop runs only while this is true, so something outside the shown code
    * must set it before calling runLoop. A complete load sets it to constants[1], which evaluates
    * to zero, so false, and that ends the loop.
    */
   public static boolean loaded;
   /**
    * Set on every pass from the comparison of the server's first reply line. While it is false,
    * each connection starts by sending the caption; once true, later connections skip the send and
    * read the reply straight away.
    */
   public static boolean authenticated;
   /**
    * Replaced by a fresh SyncClient8 each time the titles line is parsed, so code holding an older
    * reference keeps reading the older list; clears() sets it to null, and readers must allow for
    * that.
    */
   public static SyncClient8 entries;
   /**
    * False until a caption has been written on some connection; while false, every loop pass opens
    * the network dialog before its sleep, and once true the dialog is no longer opened by this
    * class.
    */
   public static boolean flushPending;
   /**
    * Table of 124 ints filled by initConstants and read by runLoop as array lengths, array
    * indices, byte values, the port and a boolean flag. Many entries serve more than one of these
    * roles, so changing one expression can alter several arrays at once. It is null after
    * clears().
    */
   private static int[] constants;

   static {
      Static.regClass(24);
      // Runs once when the class is first initialized, before any static method here can execute,
      // so constants and entries exist by the time runLoop reads them.
      cinitclone();
   }

   /**
    * lastMessage starts as an empty string, so a fresh instance never holds null there; the other
    * instance fields keep Java defaults, null for settings and zero for the ints.
    */
   public ServerLink5() {
      this.lastMessage = "";
   }

   /**
    * Sets the shared table and list to their starting state. It must run before runLoop whenever
    * constants is null, because runLoop indexes constants without any null check; the static
    * initializer calls it once, and code that calls clears() has to call it again.
    */
   public static void cinitclone() {
      // Builds the table first; nothing else in this method reads constants, but every pass of
      // runLoop does.
      initConstants();
      // Gives readers an empty list before the first successful load, which replaces it with a new
      // one.
      entries = new SyncClient8();
   }

   /**
    * Blocks the calling thread until a pass finishes the whole load, sleeping before every
    * attempt, so it should run on a thread that may block for a long time. Each pass goes:
    * optional dialog, sleep, host decode, connect, handshake, parse, socket close. Exceptions
    * never leave the method; only Throwables that are not Exceptions, such as Errors, escape, and
    * they pass through rethrow unchanged.
    */
   public static void runLoop() {
      try {
         if ((0x7D ^ 0x78) > 0) {
            // The loop continues while loaded is true; if loaded is false on entry, the method
            // returns at once without sleeping or connecting.
            while (!isZero(loaded ? 1 : 0)) {
               try {
                  // flushPending is still false on the first pass and on any pass after a failure
                  // that happened before a caption was written, so the network dialog opens on
                  // those passes only.
                  if (isZero(flushPending ? 1 : 0)) {
                     GameCanvasScreen.showNetworkDialog();
                  }

                  // The 3120 ms delay comes before every attempt, including the first one. An
                  // interrupt here throws InterruptedException, which the last catch inside the
                  // loop swallows before moving to the next pass, so an interrupt does not stop
                  // the loop.
                  Thread.sleep(3120L);
                  // Connection details are kept encoded and decoded at run time.
                  byte[] data = new byte[constants[0]];
                  // Each decode in this method follows one shape: a fresh byte array sized by a
                  // constants entry, filled at positions taken from constants, then turned into a
                  // String by StringDecoder.bytesToChars. Every position must stay below the array
                  // length, or an ArrayIndexOutOfBoundsException reaches the loop's catch and the
                  // pass is retried.
                  data[constants[1]] = (byte)constants[1];
                  data[constants[2]] = (byte)constants[3];
                  data[constants[4]] = (byte)constants[1];
                  data[constants[5]] = (byte)constants[6];
                  data[constants[7]] = (byte)constants[1];
                  data[constants[8]] = (byte)constants[3];
                  data[constants[9]] = (byte)constants[1];
                  data[constants[10]] = (byte)constants[11];
                  data[constants[12]] = (byte)constants[1];
                  data[constants[13]] = (byte)constants[14];
                  data[constants[15]] = (byte)constants[1];
                  data[constants[16]] = (byte)constants[17];
                  data[constants[18]] = (byte)constants[1];
                  data[constants[19]] = (byte)constants[20];
                  data[constants[21]] = (byte)constants[1];
                  data[constants[22]] = (byte)constants[6];
                  // hostKey is only the key for the next decode; the host name comes from the
                  // longer array built after it.
                  String hostKey = StringDecoder.bytesToChars(data);
                  // Reusing data is harmless because hostKey has already been built from the first
                  // array; from here the variable holds a longer buffer that decryptBlowfish
                  // decodes with hostKey.
                  data = new byte[constants[23]];
                  data[constants[1]] = (byte)constants[1];
                  data[constants[2]] = (byte)constants[24];
                  data[constants[4]] = (byte)constants[1];
                  data[constants[5]] = (byte)constants[25];
                  data[constants[7]] = (byte)constants[1];
                  data[constants[8]] = (byte)constants[26];
                  data[constants[9]] = (byte)constants[1];
                  data[constants[10]] = (byte)constants[27];
                  data[constants[12]] = (byte)constants[1];
                  data[constants[13]] = (byte)constants[28];
                  data[constants[15]] = (byte)constants[1];
                  data[constants[16]] = (byte)constants[24];
                  data[constants[18]] = (byte)constants[1];
                  data[constants[19]] = (byte)constants[29];
                  data[constants[21]] = (byte)constants[1];
                  data[constants[22]] = (byte)constants[30];
                  data[constants[0]] = (byte)constants[1];
                  data[constants[31]] = (byte)constants[32];
                  data[constants[33]] = (byte)constants[1];
                  data[constants[34]] = (byte)constants[35];
                  data[constants[36]] = (byte)constants[1];
                  data[constants[37]] = (byte)constants[27];
                  data[constants[38]] = (byte)constants[1];
                  data[constants[39]] = (byte)constants[3];
                  data[constants[40]] = (byte)constants[1];
                  data[constants[41]] = (byte)constants[42];
                  data[constants[43]] = (byte)constants[1];
                  data[constants[44]] = (byte)constants[45];
                  data[constants[46]] = (byte)constants[1];
                  data[constants[47]] = (byte)constants[48];
                  data[constants[49]] = (byte)constants[1];
                  data[constants[50]] = (byte)constants[51];
                  data[constants[52]] = (byte)constants[1];
                  data[constants[53]] = (byte)constants[27];
                  data[constants[54]] = (byte)constants[1];
                  data[constants[55]] = (byte)constants[56];
                  data[constants[57]] = (byte)constants[1];
                  data[constants[58]] = (byte)constants[59];
                  data[constants[60]] = (byte)constants[1];
                  data[constants[61]] = (byte)constants[62];
                  data[constants[63]] = (byte)constants[1];
                  data[constants[64]] = (byte)constants[65];
                  data[constants[66]] = (byte)constants[1];
                  data[constants[67]] = (byte)constants[27];
                  data[constants[68]] = (byte)constants[1];
                  data[constants[69]] = (byte)constants[70];
                  data[constants[71]] = (byte)constants[1];
                  data[constants[72]] = (byte)constants[70];
                  // The host string is rebuilt on every pass; nothing keeps it between attempts.
                  String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(data));
                  // The port is a fixed table entry; to change it, change that entry's expression
                  // in initConstants.
                  int port = constants[73];

                  try {
                     // primary holds the first failure of the session, so that a later failure
                     // while closing, or one caught by the outer handler, is attached to it as
                     // suppressed, following the same rules as try-with-resources.
                     Throwable primary = null;
                     Object unused = null;

                     try {
                        // If opening fails, primary is still null when the Throwable handler below
                        // runs, so this failure becomes primary and is rethrown to the Exception
                        // handler that shows the connection failure message.
                        Socket socket = ServerSync8.openSocket(host, port);

                        // Leaving this labeled block normally or by break reaches the socket close
                        // that follows it; an exception leaves through the inner handler instead,
                        // which closes the socket itself before rethrowing.
                        session: {
                           try {
                              OutputStream outputStream = socket.getOutputStream();
                              // Autoflush is on because constants[2] evaluates to 1, so println
                              // pushes the caption to the socket at once; without it the readLine
                              // that follows could wait for a reply to a request still sitting in
                              // the writer's buffer.
                              PrintWriter writer = new PrintWriter(
                                 new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0
                              );
                              InputStream inputStream = socket.getInputStream();
                              // Both directions use UTF-8, so non-ASCII text in the caption or in
                              // the server's lines keeps its characters.
                              BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                              // When an earlier pass already authenticated, for example one whose
                              // data load then failed, the caption is not sent again and this pass
                              // goes straight to reading the reply.
                              if (isZero(authenticated ? 1 : 0)) {
                                 writer.println(GameScreen2.caption);
                                 // Set right after the send, so the dialog at the top of the loop
                                 // stays closed on later passes.
                                 flushPending = constants[2] != 0;
                              }

                              // trim drops surrounding whitespace before the comparison. If the
                              // server closes the stream, readLine returns null and trim throws
                              // NullPointerException, which closes the socket and ends the pass
                              // through the connection failure path.
                              String reply = reader.readLine().trim();
                              data = new byte[constants[0]];
                              data[constants[1]] = (byte)constants[1];
                              data[constants[2]] = (byte)constants[20];
                              data[constants[4]] = (byte)constants[1];
                              data[constants[5]] = (byte)constants[74];
                              data[constants[7]] = (byte)constants[1];
                              data[constants[8]] = (byte)constants[65];
                              data[constants[9]] = (byte)constants[1];
                              data[constants[10]] = (byte)constants[20];
                              data[constants[12]] = (byte)constants[1];
                              data[constants[13]] = (byte)constants[74];
                              data[constants[15]] = (byte)constants[1];
                              data[constants[16]] = (byte)constants[6];
                              data[constants[18]] = (byte)constants[1];
                              data[constants[19]] = (byte)constants[3];
                              data[constants[21]] = (byte)constants[1];
                              data[constants[22]] = (byte)constants[17];
                              // replyKey and the array after it decode the expected reply; only an
                              // exact, case-sensitive String.equals match counts as success.
                              String replyKey = StringDecoder.bytesToChars(data);
                              data = new byte[constants[40]];
                              data[constants[1]] = (byte)constants[1];
                              data[constants[2]] = (byte)constants[42];
                              data[constants[4]] = (byte)constants[1];
                              data[constants[5]] = (byte)constants[75];
                              data[constants[7]] = (byte)constants[1];
                              data[constants[8]] = (byte)constants[76];
                              data[constants[9]] = (byte)constants[1];
                              data[constants[10]] = (byte)constants[77];
                              data[constants[12]] = (byte)constants[1];
                              data[constants[13]] = (byte)constants[76];
                              data[constants[15]] = (byte)constants[1];
                              data[constants[16]] = (byte)constants[78];
                              data[constants[18]] = (byte)constants[1];
                              data[constants[19]] = (byte)constants[79];
                              data[constants[21]] = (byte)constants[1];
                              data[constants[22]] = (byte)constants[80];
                              data[constants[0]] = (byte)constants[1];
                              data[constants[31]] = (byte)constants[81];
                              data[constants[33]] = (byte)constants[1];
                              data[constants[34]] = (byte)constants[27];
                              data[constants[36]] = (byte)constants[1];
                              data[constants[37]] = (byte)constants[62];
                              data[constants[38]] = (byte)constants[1];
                              data[constants[39]] = (byte)constants[70];
                              // authenticated is overwritten on every pass that gets this far, so
                              // a mismatch after an earlier success turns it false again, and the
                              // next pass sends the caption again.
                              authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToChars(data)));
                              // On a match the server's remaining lines must come in this fixed
                              // order: fragment, count, that many body lines, a last line, the
                              // panel line and the titles line. Reading one line too many or too
                              // few shifts every later field.
                              if (isNonZero(authenticated ? 1 : 0)) {
                                 String fragment = reader.readLine();
                                 // count must be a decimal int on its own line. A non-numeric or
                                 // missing line makes Integer.parseInt throw
                                 // NumberFormatException, which takes the connection failure path
                                 // and retries. A count of zero or less skips the loop and leaves
                                 // buffer empty.
                                 int count = Integer.parseInt(reader.readLine());
                                 StringBuffer buffer = new StringBuffer();
                                 // constants[1] evaluates to zero, so the body lines are read from
                                 // the first one onward.
                                 int i = constants[1];

                                 if ((1 ^ 0) >= 0) {
                                    for (; !isAtLeast(i, count); i++) {
                                       // StringBuffer.append returns the same buffer, so appended
                                       // and buffer are one object, and the decoded suffix is
                                       // added after each body line. For count 2 and body lines A
                                       // and B the buffer ends as A, suffix, B, suffix.
                                       StringBuffer appended = buffer.append(reader.readLine());
                                       data = new byte[constants[0]];
                                       data[constants[1]] = (byte)constants[1];
                                       data[constants[2]] = (byte)constants[23];
                                       data[constants[4]] = (byte)constants[1];
                                       data[constants[5]] = (byte)constants[82];
                                       data[constants[7]] = (byte)constants[1];
                                       data[constants[8]] = (byte)constants[74];
                                       data[constants[9]] = (byte)constants[1];
                                       data[constants[10]] = (byte)constants[83];
                                       data[constants[12]] = (byte)constants[1];
                                       data[constants[13]] = (byte)constants[51];
                                       data[constants[15]] = (byte)constants[1];
                                       data[constants[16]] = (byte)constants[3];
                                       data[constants[18]] = (byte)constants[1];
                                       data[constants[19]] = (byte)constants[82];
                                       data[constants[21]] = (byte)constants[1];
                                       data[constants[22]] = (byte)constants[84];
                                       // The suffix is decoded again on each iteration from the
                                       // same constants entries, so every body line gets the same
                                       // suffix text.
                                       String suffixKey = StringDecoder.bytesToChars(data);
                                       data = new byte[constants[40]];
                                       data[constants[1]] = (byte)constants[1];
                                       data[constants[2]] = (byte)constants[85];
                                       data[constants[4]] = (byte)constants[1];
                                       data[constants[5]] = (byte)constants[86];
                                       data[constants[7]] = (byte)constants[1];
                                       data[constants[8]] = (byte)constants[14];
                                       data[constants[9]] = (byte)constants[1];
                                       data[constants[10]] = (byte)constants[87];
                                       data[constants[12]] = (byte)constants[1];
                                       data[constants[13]] = (byte)constants[3];
                                       data[constants[15]] = (byte)constants[1];
                                       data[constants[16]] = (byte)constants[56];
                                       data[constants[18]] = (byte)constants[1];
                                       data[constants[19]] = (byte)constants[48];
                                       data[constants[21]] = (byte)constants[1];
                                       data[constants[22]] = (byte)constants[28];
                                       data[constants[0]] = (byte)constants[1];
                                       data[constants[31]] = (byte)constants[88];
                                       data[constants[33]] = (byte)constants[1];
                                       data[constants[34]] = (byte)constants[6];
                                       data[constants[36]] = (byte)constants[1];
                                       data[constants[37]] = (byte)constants[89];
                                       data[constants[38]] = (byte)constants[1];
                                       data[constants[39]] = (byte)constants[70];
                                       appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.bytesToChars(data)));
                                    }
                                 }

                                 String lastLine = reader.readLine();
                                 // The three strings go into results in this order each time the
                                 // branch runs. Nothing here removes earlier elements, so a retry
                                 // after a later load failure leaves the earlier three in place as
                                 // well.
                                 GameScreen4.results.addElement(fragment);
                                 GameScreen4.results.addElement(buffer.toString());
                                 GameScreen4.results.addElement(lastLine);
                                 // panel holds the list rows and titles the entry names. Both are
                                 // read before any parsing, so a parse failure below leaves no
                                 // unread lines behind on this connection.
                                 String panel = reader.readLine();
                                 String titles = reader.readLine();
                                 data = new byte[constants[0]];
                                 data[constants[1]] = (byte)constants[1];
                                 data[constants[2]] = (byte)constants[14];
                                 data[constants[4]] = (byte)constants[1];
                                 data[constants[5]] = (byte)constants[23];
                                 data[constants[7]] = (byte)constants[1];
                                 data[constants[8]] = (byte)constants[17];
                                 data[constants[9]] = (byte)constants[1];
                                 data[constants[10]] = (byte)constants[90];
                                 data[constants[12]] = (byte)constants[1];
                                 data[constants[13]] = (byte)constants[23];
                                 data[constants[15]] = (byte)constants[1];
                                 data[constants[16]] = (byte)constants[6];
                                 data[constants[18]] = (byte)constants[1];
                                 data[constants[19]] = (byte)constants[91];
                                 data[constants[21]] = (byte)constants[1];
                                 data[constants[22]] = (byte)constants[51];
                                 // separatorKey and its data array use exactly the same constants
                                 // entries as listKey further down, so titles and panel are split
                                 // by the same decoded separator string.
                                 String separatorKey = StringDecoder.bytesToChars(data);
                                 data = new byte[constants[40]];
                                 data[constants[1]] = (byte)constants[1];
                                 data[constants[2]] = (byte)constants[17];
                                 data[constants[4]] = (byte)constants[1];
                                 data[constants[5]] = (byte)constants[42];
                                 data[constants[7]] = (byte)constants[1];
                                 data[constants[8]] = (byte)constants[92];
                                 data[constants[9]] = (byte)constants[1];
                                 data[constants[10]] = (byte)constants[28];
                                 data[constants[12]] = (byte)constants[1];
                                 data[constants[13]] = (byte)constants[32];
                                 data[constants[15]] = (byte)constants[1];
                                 data[constants[16]] = (byte)constants[17];
                                 data[constants[18]] = (byte)constants[1];
                                 data[constants[19]] = (byte)constants[24];
                                 data[constants[21]] = (byte)constants[1];
                                 data[constants[22]] = (byte)constants[30];
                                 data[constants[0]] = (byte)constants[1];
                                 data[constants[31]] = (byte)constants[90];
                                 data[constants[33]] = (byte)constants[1];
                                 data[constants[34]] = (byte)constants[85];
                                 data[constants[36]] = (byte)constants[1];
                                 data[constants[37]] = (byte)constants[62];
                                 data[constants[38]] = (byte)constants[1];
                                 data[constants[39]] = (byte)constants[70];
                                 // Each trimmed part of titles is added to entries, which is
                                 // started afresh below, so a repeated pass does not add the
                                 // parts again.
                                 String[] parts = Bot.split(
                                    titles, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToChars(data))
                                 );
                                 // idx starts at zero, and entries is replaced only after split
                                 // has returned, so a failure inside split leaves the previous
                                 // list in place.
                                 int idx = constants[1];
                                 // From this assignment until the loop ends, readers of entries
                                 // see a list that is still being filled.
                                 entries = new SyncClient8();
                                 if ((-1 ^ -1) >= 0) {
                                    for (; !isAtLeast(idx, parts.length); idx++) {
                                       // Each part is trimmed, so spaces around the separator do
                                       // not reach entries.
                                       entries.addElement(parts[idx].trim());
                                    }
                                 }

                                 // Clears the dialog reference before the list load, whether or
                                 // not that load succeeds.
                                 GameCanvasScreen.activeDialog = null;

                                 // Failures from here on, such as a short row, a bad number or an
                                 // error while saving or rebuilding screens, go to the local
                                 // catch. That catch shows its own message and retries without
                                 // treating the connection as failed.
                                 try {
                                    data = new byte[constants[0]];
                                    data[constants[1]] = (byte)constants[1];
                                    data[constants[2]] = (byte)constants[14];
                                    data[constants[4]] = (byte)constants[1];
                                    data[constants[5]] = (byte)constants[23];
                                    data[constants[7]] = (byte)constants[1];
                                    data[constants[8]] = (byte)constants[17];
                                    data[constants[9]] = (byte)constants[1];
                                    data[constants[10]] = (byte)constants[90];
                                    data[constants[12]] = (byte)constants[1];
                                    data[constants[13]] = (byte)constants[23];
                                    data[constants[15]] = (byte)constants[1];
                                    data[constants[16]] = (byte)constants[6];
                                    data[constants[18]] = (byte)constants[1];
                                    data[constants[19]] = (byte)constants[91];
                                    data[constants[21]] = (byte)constants[1];
                                    data[constants[22]] = (byte)constants[51];
                                    // Same key and data as separatorKey, giving the row separator
                                    // for panel.
                                    String listKey = StringDecoder.bytesToChars(data);
                                    data = new byte[constants[40]];
                                    data[constants[1]] = (byte)constants[1];
                                    data[constants[2]] = (byte)constants[17];
                                    data[constants[4]] = (byte)constants[1];
                                    data[constants[5]] = (byte)constants[42];
                                    data[constants[7]] = (byte)constants[1];
                                    data[constants[8]] = (byte)constants[92];
                                    data[constants[9]] = (byte)constants[1];
                                    data[constants[10]] = (byte)constants[28];
                                    data[constants[12]] = (byte)constants[1];
                                    data[constants[13]] = (byte)constants[32];
                                    data[constants[15]] = (byte)constants[1];
                                    data[constants[16]] = (byte)constants[17];
                                    data[constants[18]] = (byte)constants[1];
                                    data[constants[19]] = (byte)constants[24];
                                    data[constants[21]] = (byte)constants[1];
                                    data[constants[22]] = (byte)constants[30];
                                    data[constants[0]] = (byte)constants[1];
                                    data[constants[31]] = (byte)constants[90];
                                    data[constants[33]] = (byte)constants[1];
                                    data[constants[34]] = (byte)constants[85];
                                    data[constants[36]] = (byte)constants[1];
                                    data[constants[37]] = (byte)constants[62];
                                    data[constants[38]] = (byte)constants[1];
                                    data[constants[39]] = (byte)constants[70];
                                    String[] rows = Bot.split(
                                       panel, StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToChars(data))
                                    );
                                    // The five ChatMidlet arrays are replaced together at
                                    // rows.length, so the same index in each refers to the same
                                    // row. They are assigned before any row is parsed, so if a row
                                    // fails, the rows after it stay at defaults: null strings and
                                    // zero numbers.
                                    ChatMidlet.names = new String[rows.length];
                                    ChatMidlet.values = new String[rows.length];
                                    ChatMidlet.weights = new short[rows.length];
                                    ChatMidlet.flags = new byte[rows.length];
                                    ChatMidlet.ids = new int[rows.length];
                                    // index starts at constants[1], which is zero, so rows are
                                    // stored from position zero with no gap.
                                    int index = constants[1];
                                    if (-1 >= 0) {
                                       return;
                                    }

                                    for (; !isAtLeast(index, rows.length); index++) {
                                       // Each row is trimmed and then split on a separator decoded
                                       // from fieldKey. A row must yield at least four fields, or
                                       // reading the fourth throws ArrayIndexOutOfBoundsException
                                       // into the load failure handler; extra fields are ignored.
                                       String segment = rows[index].trim();
                                       data = new byte[constants[0]];
                                       data[constants[1]] = (byte)constants[1];
                                       data[constants[2]] = (byte)constants[93];
                                       data[constants[4]] = (byte)constants[1];
                                       data[constants[5]] = (byte)constants[3];
                                       data[constants[7]] = (byte)constants[1];
                                       data[constants[8]] = (byte)constants[83];
                                       data[constants[9]] = (byte)constants[1];
                                       data[constants[10]] = (byte)constants[91];
                                       data[constants[12]] = (byte)constants[1];
                                       data[constants[13]] = (byte)constants[23];
                                       data[constants[15]] = (byte)constants[1];
                                       data[constants[16]] = (byte)constants[3];
                                       data[constants[18]] = (byte)constants[1];
                                       data[constants[19]] = (byte)constants[65];
                                       data[constants[21]] = (byte)constants[1];
                                       data[constants[22]] = (byte)constants[20];
                                       String fieldKey = StringDecoder.bytesToChars(data);
                                       data = new byte[constants[40]];
                                       data[constants[1]] = (byte)constants[1];
                                       data[constants[2]] = (byte)constants[51];
                                       data[constants[4]] = (byte)constants[1];
                                       data[constants[5]] = (byte)constants[94];
                                       data[constants[7]] = (byte)constants[1];
                                       data[constants[8]] = (byte)constants[75];
                                       data[constants[9]] = (byte)constants[1];
                                       data[constants[10]] = (byte)constants[20];
                                       data[constants[12]] = (byte)constants[1];
                                       data[constants[13]] = (byte)constants[23];
                                       data[constants[15]] = (byte)constants[1];
                                       data[constants[16]] = (byte)constants[17];
                                       data[constants[18]] = (byte)constants[1];
                                       data[constants[19]] = (byte)constants[95];
                                       data[constants[21]] = (byte)constants[1];
                                       data[constants[22]] = (byte)constants[96];
                                       data[constants[0]] = (byte)constants[1];
                                       data[constants[31]] = (byte)constants[97];
                                       data[constants[33]] = (byte)constants[1];
                                       data[constants[34]] = (byte)constants[81];
                                       data[constants[36]] = (byte)constants[1];
                                       data[constants[37]] = (byte)constants[23];
                                       data[constants[38]] = (byte)constants[1];
                                       data[constants[39]] = (byte)constants[70];
                                       String[] fields = Bot.split(
                                          segment, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToChars(data))
                                       );
                                       // The field indices come from constants[1], [2], [4] and
                                       // [5], which evaluate to 0, 1, 2 and 3.
                                       ChatMidlet.names[index] = fields[constants[1]];
                                       ChatMidlet.values[index] = fields[constants[2]];
                                       // weights needs a decimal in the short range, -32768 to
                                       // 32767, and flags one in the byte range, -128 to 127. For
                                       // example, fields 300 and 2 store 300 and 2, while a flag
                                       // of 200 throws NumberFormatException and stops the whole
                                       // load.
                                       ChatMidlet.weights[index] = Short.parseShort(fields[constants[4]]);
                                       ChatMidlet.flags[index] = Byte.parseByte(fields[constants[5]]);
                                       // ids records the row's position, so the first row gets 0
                                       // and the second gets 1, whatever the row contains.
                                       ChatMidlet.ids[index] = index;
                                    }

                                    // Saving and the steps after it run only after every row has
                                    // parsed, so a bad row never reaches saveList; an exception in
                                    // any of these calls goes to the load failure handler with
                                    // loaded still true.
                                    ChatMidlet.saveList();
                                    RecordSync.deleteAll();
                                    GameCanvasScreen.initScreens();
                                    GameCanvasScreen.hudScreen.refresh();
                                    // loaded becomes false only after every earlier step has
                                    // succeeded; this ends the while loop once the socket below is
                                    // closed.
                                    loaded = constants[1] != 0;
                                 } catch (Exception loadFailure) {
                                    // Load failure: the exception is neither printed nor rethrown.
                                    // A message decoded from its own key and data is shown, and
                                    // the pass leaves the session block, so the socket is closed
                                    // and the loop retries.
                                    data = new byte[constants[0]];
                                    data[constants[1]] = (byte)constants[1];
                                    data[constants[2]] = (byte)constants[90];
                                    data[constants[4]] = (byte)constants[1];
                                    data[constants[5]] = (byte)constants[84];
                                    data[constants[7]] = (byte)constants[1];
                                    data[constants[8]] = (byte)constants[65];
                                    data[constants[9]] = (byte)constants[1];
                                    data[constants[10]] = (byte)constants[84];
                                    data[constants[12]] = (byte)constants[1];
                                    data[constants[13]] = (byte)constants[90];
                                    data[constants[15]] = (byte)constants[1];
                                    data[constants[16]] = (byte)constants[65];
                                    data[constants[18]] = (byte)constants[1];
                                    data[constants[19]] = (byte)constants[91];
                                    data[constants[21]] = (byte)constants[1];
                                    data[constants[22]] = (byte)constants[14];
                                    // errorKey and the longer array after it are decoded together
                                    // into the message passed to showMessage.
                                    String errorKey = StringDecoder.bytesToChars(data);
                                    data = new byte[constants[98]];
                                    data[constants[1]] = (byte)constants[1];
                                    data[constants[2]] = (byte)constants[99];
                                    data[constants[4]] = (byte)constants[1];
                                    data[constants[5]] = (byte)constants[35];
                                    data[constants[7]] = (byte)constants[1];
                                    data[constants[8]] = (byte)constants[91];
                                    data[constants[9]] = (byte)constants[1];
                                    data[constants[10]] = (byte)constants[82];
                                    data[constants[12]] = (byte)constants[1];
                                    data[constants[13]] = (byte)constants[100];
                                    data[constants[15]] = (byte)constants[1];
                                    data[constants[16]] = (byte)constants[67];
                                    data[constants[18]] = (byte)constants[1];
                                    data[constants[19]] = (byte)constants[45];
                                    data[constants[21]] = (byte)constants[1];
                                    data[constants[22]] = (byte)constants[101];
                                    data[constants[0]] = (byte)constants[1];
                                    data[constants[31]] = (byte)constants[48];
                                    data[constants[33]] = (byte)constants[1];
                                    data[constants[34]] = (byte)constants[102];
                                    data[constants[36]] = (byte)constants[1];
                                    data[constants[37]] = (byte)constants[91];
                                    data[constants[38]] = (byte)constants[1];
                                    data[constants[39]] = (byte)constants[77];
                                    data[constants[40]] = (byte)constants[1];
                                    data[constants[41]] = (byte)constants[103];
                                    data[constants[43]] = (byte)constants[1];
                                    data[constants[44]] = (byte)constants[6];
                                    data[constants[46]] = (byte)constants[1];
                                    data[constants[47]] = (byte)constants[6];
                                    data[constants[49]] = (byte)constants[1];
                                    data[constants[50]] = (byte)constants[51];
                                    data[constants[52]] = (byte)constants[1];
                                    data[constants[53]] = (byte)constants[6];
                                    data[constants[54]] = (byte)constants[1];
                                    data[constants[55]] = (byte)constants[62];
                                    data[constants[57]] = (byte)constants[1];
                                    data[constants[58]] = (byte)constants[67];
                                    data[constants[60]] = (byte)constants[1];
                                    data[constants[61]] = (byte)constants[76];
                                    data[constants[63]] = (byte)constants[1];
                                    data[constants[64]] = (byte)constants[104];
                                    data[constants[66]] = (byte)constants[1];
                                    data[constants[67]] = (byte)constants[85];
                                    data[constants[68]] = (byte)constants[1];
                                    data[constants[69]] = (byte)constants[32];
                                    data[constants[71]] = (byte)constants[1];
                                    data[constants[72]] = (byte)constants[100];
                                    data[constants[23]] = (byte)constants[1];
                                    data[constants[82]] = (byte)constants[30];
                                    data[constants[6]] = (byte)constants[1];
                                    data[constants[17]] = (byte)constants[78];
                                    data[constants[51]] = (byte)constants[1];
                                    data[constants[90]] = (byte)constants[23];
                                    data[constants[20]] = (byte)constants[1];
                                    data[constants[3]] = (byte)constants[93];
                                    data[constants[65]] = (byte)constants[1];
                                    data[constants[84]] = (byte)constants[42];
                                    data[constants[105]] = (byte)constants[1];
                                    data[constants[106]] = (byte)constants[95];
                                    data[constants[107]] = (byte)constants[1];
                                    data[constants[70]] = (byte)constants[48];
                                    data[constants[108]] = (byte)constants[1];
                                    data[constants[109]] = (byte)constants[32];
                                    data[constants[110]] = (byte)constants[1];
                                    data[constants[96]] = (byte)constants[101];
                                    data[constants[103]] = (byte)constants[1];
                                    data[constants[94]] = (byte)constants[102];
                                    data[constants[111]] = (byte)constants[1];
                                    data[constants[112]] = (byte)constants[6];
                                    data[constants[113]] = (byte)constants[1];
                                    data[constants[35]] = (byte)constants[80];
                                    data[constants[75]] = (byte)constants[1];
                                    data[constants[25]] = (byte)constants[45];
                                    data[constants[114]] = (byte)constants[1];
                                    data[constants[26]] = (byte)constants[82];
                                    data[constants[115]] = (byte)constants[1];
                                    data[constants[77]] = (byte)constants[45];
                                    data[constants[88]] = (byte)constants[1];
                                    data[constants[81]] = (byte)constants[100];
                                    data[constants[28]] = (byte)constants[1];
                                    data[constants[80]] = (byte)constants[104];
                                    data[constants[116]] = (byte)constants[1];
                                    data[constants[24]] = (byte)constants[26];
                                    data[constants[32]] = (byte)constants[1];
                                    data[constants[89]] = (byte)constants[77];
                                    data[constants[86]] = (byte)constants[1];
                                    data[constants[101]] = (byte)constants[70];
                                    GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(data)));
                                    if ((0x92 ^ 0x97) <= 0) {
                                       return;
                                    }
                                    // break session skips the rest of the branch and falls through
                                    // to the normal socket close instead of rethrowing, so a load
                                    // failure is not also reported as a connection failure.
                                    break session;
                                 }

                                 if (-1 >= 0) {
                                    return;
                                 }
                              } else {
                                 // On a mismatch the server's next line is shown as the message;
                                 // if the server has closed the stream, readLine yields null and
                                 // null is passed on.
                                 GameCanvasScreen.showMessage(reader.readLine());
                              }
                           } catch (Throwable innerFailure) {
                              primary = innerFailure;
                              // A null socket from openSocket already fails at getOutputStream,
                              // and this check then skips the close.
                              if (isNotNull(socket)) {
                                 socket.close();
                              }

                              throw primary;
                           }
                        }

                        // Normal exit: close the socket, then return to the loop test; after a
                        // full load, loaded is false and the loop ends.
                        if (isNotNull(socket)) {
                           socket.close();
                           if (null != null) {
                              return;
                           }
                        }
                        continue;
                     } catch (Throwable failure) {
                        if (isNull(primary)) {
                           primary = failure;
                           if ((0x4 ^ 0x0) < 0) {
                              return;
                           }
                        } else if (isNotSame(primary, failure)) {
                           primary.addSuppressed(failure);
                        }

                        // When primary is an Exception, the handler just outside catches it; an
                        // Error passes both catches in the loop and reaches the method's last
                        // handler.
                        throw primary;
                     }
                  } catch (Exception error) {
                     error.printStackTrace();
                     data = new byte[constants[0]];
                     data[constants[1]] = (byte)constants[1];
                     data[constants[2]] = (byte)constants[23];
                     data[constants[4]] = (byte)constants[1];
                     data[constants[5]] = (byte)constants[14];
                     data[constants[7]] = (byte)constants[1];
                     data[constants[8]] = (byte)constants[91];
                     data[constants[9]] = (byte)constants[1];
                     data[constants[10]] = (byte)constants[11];
                     data[constants[12]] = (byte)constants[1];
                     data[constants[13]] = (byte)constants[82];
                     data[constants[15]] = (byte)constants[1];
                     data[constants[16]] = (byte)constants[20];
                     data[constants[18]] = (byte)constants[1];
                     data[constants[19]] = (byte)constants[3];
                     data[constants[21]] = (byte)constants[1];
                     data[constants[22]] = (byte)constants[14];
                     // failureKey and the longer array after it are decoded into the message shown
                     // for any connection failure.
                     String failureKey = StringDecoder.bytesToChars(data);
                     data = new byte[constants[117]];
                     data[constants[1]] = (byte)constants[1];
                     data[constants[2]] = (byte)constants[24];
                     data[constants[4]] = (byte)constants[1];
                     data[constants[5]] = (byte)constants[102];
                     data[constants[7]] = (byte)constants[1];
                     data[constants[8]] = (byte)constants[96];
                     data[constants[9]] = (byte)constants[1];
                     data[constants[10]] = (byte)constants[117];
                     data[constants[12]] = (byte)constants[1];
                     data[constants[13]] = (byte)constants[35];
                     data[constants[15]] = (byte)constants[1];
                     data[constants[16]] = (byte)constants[96];
                     data[constants[18]] = (byte)constants[1];
                     data[constants[19]] = (byte)constants[92];
                     data[constants[21]] = (byte)constants[1];
                     data[constants[22]] = (byte)constants[93];
                     data[constants[0]] = (byte)constants[1];
                     data[constants[31]] = (byte)constants[81];
                     data[constants[33]] = (byte)constants[1];
                     data[constants[34]] = (byte)constants[99];
                     data[constants[36]] = (byte)constants[1];
                     data[constants[37]] = (byte)constants[90];
                     data[constants[38]] = (byte)constants[1];
                     data[constants[39]] = (byte)constants[27];
                     data[constants[40]] = (byte)constants[1];
                     data[constants[41]] = (byte)constants[14];
                     data[constants[43]] = (byte)constants[1];
                     data[constants[44]] = (byte)constants[91];
                     data[constants[46]] = (byte)constants[1];
                     data[constants[47]] = (byte)constants[116];
                     data[constants[49]] = (byte)constants[1];
                     data[constants[50]] = (byte)constants[27];
                     data[constants[52]] = (byte)constants[1];
                     data[constants[53]] = (byte)constants[82];
                     data[constants[54]] = (byte)constants[1];
                     data[constants[55]] = (byte)constants[11];
                     data[constants[57]] = (byte)constants[1];
                     data[constants[58]] = (byte)constants[101];
                     data[constants[60]] = (byte)constants[1];
                     data[constants[61]] = (byte)constants[89];
                     data[constants[63]] = (byte)constants[1];
                     data[constants[64]] = (byte)constants[113];
                     data[constants[66]] = (byte)constants[1];
                     data[constants[67]] = (byte)constants[103];
                     data[constants[68]] = (byte)constants[1];
                     data[constants[69]] = (byte)constants[88];
                     data[constants[71]] = (byte)constants[1];
                     data[constants[72]] = (byte)constants[67];
                     data[constants[23]] = (byte)constants[1];
                     data[constants[82]] = (byte)constants[87];
                     data[constants[6]] = (byte)constants[1];
                     data[constants[17]] = (byte)constants[88];
                     data[constants[51]] = (byte)constants[1];
                     data[constants[90]] = (byte)constants[76];
                     data[constants[20]] = (byte)constants[1];
                     data[constants[3]] = (byte)constants[113];
                     data[constants[65]] = (byte)constants[1];
                     data[constants[84]] = (byte)constants[84];
                     data[constants[105]] = (byte)constants[1];
                     data[constants[106]] = (byte)constants[45];
                     data[constants[107]] = (byte)constants[1];
                     data[constants[70]] = (byte)constants[113];
                     data[constants[108]] = (byte)constants[1];
                     data[constants[109]] = (byte)constants[81];
                     data[constants[110]] = (byte)constants[1];
                     data[constants[96]] = (byte)constants[51];
                     data[constants[103]] = (byte)constants[1];
                     data[constants[94]] = (byte)constants[28];
                     data[constants[111]] = (byte)constants[1];
                     data[constants[112]] = (byte)constants[72];
                     data[constants[113]] = (byte)constants[1];
                     data[constants[35]] = (byte)constants[30];
                     data[constants[75]] = (byte)constants[1];
                     data[constants[25]] = (byte)constants[101];
                     data[constants[114]] = (byte)constants[1];
                     data[constants[26]] = (byte)constants[51];
                     data[constants[115]] = (byte)constants[1];
                     data[constants[77]] = (byte)constants[17];
                     data[constants[88]] = (byte)constants[1];
                     data[constants[81]] = (byte)constants[78];
                     data[constants[28]] = (byte)constants[1];
                     data[constants[80]] = (byte)constants[28];
                     data[constants[116]] = (byte)constants[1];
                     data[constants[24]] = (byte)constants[99];
                     data[constants[32]] = (byte)constants[1];
                     data[constants[89]] = (byte)constants[6];
                     data[constants[86]] = (byte)constants[1];
                     data[constants[101]] = (byte)constants[32];
                     data[constants[98]] = (byte)constants[1];
                     data[constants[100]] = (byte)constants[114];
                     data[constants[79]] = (byte)constants[1];
                     data[constants[118]] = (byte)constants[48];
                     data[constants[119]] = (byte)constants[1];
                     data[constants[120]] = (byte)constants[62];
                     data[constants[121]] = (byte)constants[1];
                     data[constants[122]] = (byte)constants[80];
                     data[constants[123]] = (byte)constants[1];
                     data[constants[83]] = (byte)constants[74];
                     data[constants[74]] = (byte)constants[1];
                     data[constants[91]] = (byte)constants[116];
                     data[constants[14]] = (byte)constants[1];
                     data[constants[93]] = (byte)constants[93];
                     data[constants[11]] = (byte)constants[1];
                     data[constants[62]] = (byte)constants[88];
                     data[constants[85]] = (byte)constants[1];
                     data[constants[99]] = (byte)constants[14];
                     data[constants[30]] = (byte)constants[1];
                     data[constants[59]] = (byte)constants[62];
                     data[constants[42]] = (byte)constants[1];
                     data[constants[48]] = (byte)constants[70];
                     data[constants[29]] = (byte)constants[1];
                     data[constants[56]] = (byte)constants[70];
                     GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToChars(data)));
                     // continue only restarts the loop; the sleep at the top spaces out the
                     // attempts.
                     continue;
                  }
               } catch (Exception ignored) {
                  continue;
               }
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills the table with constant expressions, so every run gets the same values. When reading
    * them, Java precedence matters: + and - bind first, then the shifts, then &, then ^.
    */
   private static void initConstants() {
      constants = new int[124];
      // " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of each key
      // array.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // (5 << 2) & ~(5 << 2) = 20 & ~20 = 0. This zero is the start of every loop, the first field
      // index, and the value loaded receives.
      constants[1] = (0x28 ^ 0x2d) << (" ".length() << " ".length()) & ~((0x5f ^ 0x5a) << (" ".length() << " ".length()));
      // 1, used as the autoflush flag, as the value flushPending receives and as the second field
      // index.
      constants[2] = " ".length();
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0xc);
      // 1 << 1 = 2, the third field index; the next entry is the length of a three-space string,
      // 3, the fourth field index.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x6c ^ 0x75) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      // Parsed as 157 ^ (19 << 3) = 157 ^ 152 = 5, because the additions group first and << binds
      // tighter than ^; this value is a position inside the key arrays.
      constants[8] = 110 + 49 - 151 + 149 ^ (0x6c ^ 0x7f) << "   ".length();
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x2a ^ 0x47 ^ (0x93 ^ 0xa6) << " ".length();
      constants[11] = ((5 ^ 0x32) << " ".length() ^ (0x34 ^ 0x69)) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0xd4 ^ 0xbd ^ "   ".length() << (0xa4 ^ 0xa1);
      constants[14] = ((0x32 ^ 0x3d) << " ".length() ^ (0x81 ^ 0x86)) << (" ".length() << " ".length());
      constants[15] = (0x42 ^ 0x69 ^ (8 ^ 0x1f) << " ".length()) << " ".length();
      // 1 << 7 = 128, XOR the sum 53 + 22 - 68 + 132 = 139, gives 11, another position inside the
      // key arrays.
      constants[16] = " ".length() << (0x9d ^ 0x9a) ^ 53 + 22 - 68 + 132;
      constants[17] = 0x82 ^ 0xb1;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x55 ^ 0x58;
      constants[20] = (0x33 ^ 0x28) << " ".length();
      constants[21] = (0x51 ^ 0x56) << " ".length();
      constants[22] = 94 + 78 - 53 + 38 ^ (0xee ^ 0xa7) << " ".length();
      // 3 << 4 = 48, the length of the host data array; the same entry also appears as a byte
      // value and as a position.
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
      // 3 << 3 = 24, the length of the reply, suffix, separator and list data arrays, and also a
      // position in the longer arrays.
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
      // Port for the socket: the four additions group first, and the sum is then shifted left by
      // one.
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
      // 11 << 3 = 88, the length of the load failure message array.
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
      // 7 << 4 = 112, the length of the connection failure message array, the longest buffer built
      // here.
      constants[117] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x6f ^ 0x34;
      constants[119] = ("   ".length() << (0x90 ^ 0x95) ^ (0xb0 ^ 0xc7)) << (" ".length() << " ".length());
      constants[120] = 0xb ^ 0x56;
      constants[121] = ((0x34 ^ 0x65) << " ".length() ^ 74 + 121 - 143 + 89) << " ".length();
      constants[122] = 0x2e ^ 0x17 ^ (0x90 ^ 0xa3) << " ".length();
      constants[123] = "   ".length() << (0x5b ^ 6 ^ (0x89 ^ 0x82) << "   ".length());
   }

   /**
    * Loop test helper: each counting loop here stops once the counter reaches the limit, so a
    * limit of zero or less runs no iterations.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Reference comparison, not equals; used so that a failure is never added as suppressed to
    * itself.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Guards the socket closes against a null reference.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * True only before any failure has been recorded in primary.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Takes the flag as 0 or 1 so that boolean fields can be tested through an int.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Counterpart of isNonZero; the loop guard and the caption check use it to negate flags.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns every static field to its default and drops the constants table. After this, runLoop
    * returns at once because loaded is false; to set loaded true again, cinitclone must run first,
    * since every pass indexes constants.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      flushPending = false;
      constants = null;
   }

   /**
    * The cast to T is erased at run time, so the original Throwable is thrown unchanged, checked
    * or not, and callers need not declare it. The RuntimeException return type lets callers write
    * throw rethrow(x), so the compiler treats that statement as ending the method.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
