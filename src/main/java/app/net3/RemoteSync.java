/*
 * Runs a blocking retry loop that downloads data from a remote server and installs it into shared
 * client state. syncLoop runs passes while the volatile updating flag is true. Each pass waits,
 * connects to a host and port built from intTable, sends Protocol.title and compares the server's
 * first line with an expected greeting. After a matching greeting the reply text goes into
 * Results.messages3, server names are appended to entries and an item list is parsed into five
 * arrays that replace ItemTable's; saving, store clearing and screen refreshes follow, and only
 * then is updating cleared. Connection and parse failures show a status notice through Session,
 * and the next pass tries again; a greeting mismatch shows the server's next line instead.
 * initStatics must have built intTable before syncLoop runs, and clears() undoes that.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.BaseClient;
import app.net7.ServerConnector;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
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
 * All the behaviour here is static, and the constructor keeps no state, so syncLoop works without
 * any RemoteSync instance.
 */
public final class RemoteSync extends BaseClient {
   /**
    * Marked volatile, so a write from another thread is seen at the loop's next check. syncLoop
    * runs passes only while this is true and sets it false itself only after a reply has been
    * fully applied. Setting it false from outside stops the loop before its next pass, but a pass
    * already running still finishes.
    */
   public static volatile boolean updating;
   /**
    * Records whether the last greeting matched the expected value. Each connection clears it and
    * sends GameScreen3.clientId first.
    */
   public static boolean authenticated26;
   /**
    * Receives the trimmed server names from the last reply line, at most once per syncLoop call.
    * Nothing here removes names, so names from an earlier call stay until initStatics swaps in a
    * new list or clears() nulls it.
    */
   public static StringList entries;
   /**
    * Stays false until a pass has connected and sent Protocol.title. While it is false, every pass
    * starts by calling Session.showHelp. clears() sets it back to false.
    */
   public static boolean flushOnWrite;
   /**
    * Holds 124 constants built by initIntTable. Every array length and index, every byte written
    * into the key and text arrays, the port, the starting value of each counter and the value that
    * clears updating come from this table, so changing an entry changes every place that uses it.
    */
   private static int[] intTable;

   static {
      // The class is registered before the table is built. Because the JVM finishes this static
      // block before any other thread can use the class, intTable and entries are ready before the
      // first external call.
      Static.regClass(152);
      initStatics();
   }

   /**
    * Rebuilds the constant table and a fresh empty entries. Call this again after clears(),
    * because clears() nulls both.
    */
   public static void initStatics() {
      // Each call replaces both, so the names held in an existing entries list are dropped. The
      // table has to exist before syncLoop reads it.
      initIntTable();
      entries = new StringList();
   }

   /**
    * Takes no action of its own; the implicit super() call runs BaseClient's no-argument
    * constructor, and the arguments are not stored.
    */
   RemoteSync(Stage stage, ServerConnector client, int i, int j) {}

   /**
    * Blocks the calling thread. It returns once a pass has applied a full reply and cleared
    * updating, or once the pause is interrupted; an Error escapes through the outer catch. Checked
    * throwables pass through rethrow, so the method needs no throws clause. intTable must not be
    * null when it is called.
    */
   public static void syncLoop() {
      try {
         "".length();
         if ((((0x45 ^ 0x36) << " ".length() ^ 120 + 1 - 102 + 178) << " ".length()
               & (((0xa7 ^ 0xa0) << "   ".length() ^ (0x45 ^ 0x5e)) << " ".length() ^ -" ".length())) != 0) {
            return;
         }
         // set once this call has stored the reply lines and the server names
         boolean repliesStored = false;
         boolean serversStored = false;
         // keeps retrying until a full server reply has been applied
         while (!isZero(updating ? 1 : 0)) {
            try {
               // The help is shown before each pass until a connection has sent the title, because
               // flushOnWrite is only set inside an open session.
               if (isZero(flushOnWrite ? 1 : 0)) {
                  Session.showHelp();
               }
               // The wait comes before every attempt, including the first. If it is interrupted,
               // the loop stops (see the catch at its end).
               Thread.sleep(3120L);
               // The host is not stored as text. A key array of intTable[0] bytes and a longer
               // text array are filled from table entries and passed through
               // StringDecoder.packBytes, and the host comes from StringDecoder.decryptBlowfish.
               // All of this is rebuilt on every pass. A failure here happens before the
               // connection try, so the generic catch at the end of the loop takes it and starts a
               // new pass without showing any notice.
               byte[] hostKeyBytes = new byte[intTable[0]];
               hostKeyBytes[intTable[1]] = (byte) intTable[1];
               hostKeyBytes[intTable[2]] = (byte) intTable[3];
               hostKeyBytes[intTable[4]] = (byte) intTable[1];
               hostKeyBytes[intTable[5]] = (byte) intTable[6];
               hostKeyBytes[intTable[7]] = (byte) intTable[1];
               hostKeyBytes[intTable[8]] = (byte) intTable[3];
               hostKeyBytes[intTable[9]] = (byte) intTable[1];
               hostKeyBytes[intTable[10]] = (byte) intTable[11];
               hostKeyBytes[intTable[12]] = (byte) intTable[1];
               hostKeyBytes[intTable[13]] = (byte) intTable[14];
               hostKeyBytes[intTable[15]] = (byte) intTable[1];
               hostKeyBytes[intTable[16]] = (byte) intTable[17];
               hostKeyBytes[intTable[18]] = (byte) intTable[1];
               hostKeyBytes[intTable[19]] = (byte) intTable[20];
               hostKeyBytes[intTable[21]] = (byte) intTable[1];
               hostKeyBytes[intTable[22]] = (byte) intTable[6];
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               // The text array has intTable[23] slots, which is 3 << (1 << (1 << 1)) = 3 << 4 =
               // 48. Each slot index written below has to stay under that length, or the pass
               // fails with an index error before it connects.
               byte[] hostBytes = new byte[intTable[23]];
               hostBytes[intTable[1]] = (byte) intTable[1];
               hostBytes[intTable[2]] = (byte) intTable[24];
               hostBytes[intTable[4]] = (byte) intTable[1];
               hostBytes[intTable[5]] = (byte) intTable[25];
               hostBytes[intTable[7]] = (byte) intTable[1];
               hostBytes[intTable[8]] = (byte) intTable[26];
               hostBytes[intTable[9]] = (byte) intTable[1];
               hostBytes[intTable[10]] = (byte) intTable[27];
               hostBytes[intTable[12]] = (byte) intTable[1];
               hostBytes[intTable[13]] = (byte) intTable[28];
               hostBytes[intTable[15]] = (byte) intTable[1];
               hostBytes[intTable[16]] = (byte) intTable[24];
               hostBytes[intTable[18]] = (byte) intTable[1];
               hostBytes[intTable[19]] = (byte) intTable[29];
               hostBytes[intTable[21]] = (byte) intTable[1];
               hostBytes[intTable[22]] = (byte) intTable[30];
               hostBytes[intTable[0]] = (byte) intTable[1];
               hostBytes[intTable[31]] = (byte) intTable[32];
               hostBytes[intTable[33]] = (byte) intTable[1];
               hostBytes[intTable[34]] = (byte) intTable[35];
               hostBytes[intTable[36]] = (byte) intTable[1];
               hostBytes[intTable[37]] = (byte) intTable[27];
               hostBytes[intTable[38]] = (byte) intTable[1];
               hostBytes[intTable[39]] = (byte) intTable[3];
               hostBytes[intTable[40]] = (byte) intTable[1];
               hostBytes[intTable[41]] = (byte) intTable[42];
               hostBytes[intTable[43]] = (byte) intTable[1];
               hostBytes[intTable[44]] = (byte) intTable[45];
               hostBytes[intTable[46]] = (byte) intTable[1];
               hostBytes[intTable[47]] = (byte) intTable[48];
               hostBytes[intTable[49]] = (byte) intTable[1];
               hostBytes[intTable[50]] = (byte) intTable[51];
               hostBytes[intTable[52]] = (byte) intTable[1];
               hostBytes[intTable[53]] = (byte) intTable[27];
               hostBytes[intTable[54]] = (byte) intTable[1];
               hostBytes[intTable[55]] = (byte) intTable[56];
               hostBytes[intTable[57]] = (byte) intTable[1];
               hostBytes[intTable[58]] = (byte) intTable[59];
               hostBytes[intTable[60]] = (byte) intTable[1];
               hostBytes[intTable[61]] = (byte) intTable[62];
               hostBytes[intTable[63]] = (byte) intTable[1];
               hostBytes[intTable[64]] = (byte) intTable[65];
               hostBytes[intTable[66]] = (byte) intTable[1];
               hostBytes[intTable[67]] = (byte) intTable[27];
               hostBytes[intTable[68]] = (byte) intTable[1];
               hostBytes[intTable[69]] = (byte) intTable[70];
               hostBytes[intTable[71]] = (byte) intTable[1];
               hostBytes[intTable[72]] = (byte) intTable[70];
               // The key and text are passed to decryptBlowfish as the packed strings from
               // packBytes, not as raw byte arrays.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
               // The port is a fixed table entry and does not change from pass to pass.
               int port = intTable[73];
               try {
                  // first failure of the session; close failures are attached to it
                  Throwable primary = null;
                  // The nested tries, the primary variable and the suppressed-exception handling
                  // reproduce try-with-resources by hand. The socket is closed on both the normal
                  // path and the failing path, and a failure during close never replaces the error
                  // that came first.
                  try {
                     // If connect throws, primary is still null, so the outer catch makes that
                     // error primary and rethrows it to the connection-failure handler, which
                     // shows the notice.
                     Socket socket = SocketFactory.connect(host, port);
                     // The labelled block lets the item-parse failure leave with break session and
                     // still reach the normal socket close below, without going through the
                     // failure path that rethrows.
                     session: {
                        try {
                           OutputStream output = socket.getOutputStream();
                           // The second argument is intTable[2] != 0, and intTable[2] is 1, so
                           // autoflush is on and each println is sent at once. Both directions use
                           // UTF-8.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                                 StandardCharsets.UTF_8), intTable[2] != 0);
                           InputStream input = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                                 StandardCharsets.UTF_8));
                           // Each new connection starts unauthenticated, so the id is sent on every
                           // pass, a retry after a failed item parse included.
                           authenticated26 = intTable[1] != 0;
                           // authenticated26 was just set false, so this test always passes and
                           // the title is written on every connection before anything is read.
                           if (isZero(authenticated26 ? 1 : 0)) {
                              writer.println(Protocol.title);
                              // intTable[2] is 1, so help stops appearing from the next pass on,
                              // even if this session goes on to fail.
                              flushOnWrite = intTable[2] != 0;
                           }
                           // readLine returns null if the server closes the stream first, and trim
                           // then throws a NullPointerException. The session catch closes the
                           // socket, the connection notice is shown, and the loop retries.
                           String greeting = reader.readLine().trim();
                           // A second key and text pair is decoded in the same way. The greeting
                           // must equal its result exactly after the received line has been
                           // trimmed; the decoded value itself is not trimmed.
                           byte[] greetingKeyBytes = new byte[intTable[0]];
                           greetingKeyBytes[intTable[1]] = (byte) intTable[1];
                           greetingKeyBytes[intTable[2]] = (byte) intTable[20];
                           greetingKeyBytes[intTable[4]] = (byte) intTable[1];
                           greetingKeyBytes[intTable[5]] = (byte) intTable[74];
                           greetingKeyBytes[intTable[7]] = (byte) intTable[1];
                           greetingKeyBytes[intTable[8]] = (byte) intTable[65];
                           greetingKeyBytes[intTable[9]] = (byte) intTable[1];
                           greetingKeyBytes[intTable[10]] = (byte) intTable[20];
                           greetingKeyBytes[intTable[12]] = (byte) intTable[1];
                           greetingKeyBytes[intTable[13]] = (byte) intTable[74];
                           greetingKeyBytes[intTable[15]] = (byte) intTable[1];
                           greetingKeyBytes[intTable[16]] = (byte) intTable[6];
                           greetingKeyBytes[intTable[18]] = (byte) intTable[1];
                           greetingKeyBytes[intTable[19]] = (byte) intTable[3];
                           greetingKeyBytes[intTable[21]] = (byte) intTable[1];
                           greetingKeyBytes[intTable[22]] = (byte) intTable[17];
                           String greetingKey = StringDecoder.packBytes(greetingKeyBytes);
                           byte[] greetingBytes = new byte[intTable[40]];
                           greetingBytes[intTable[1]] = (byte) intTable[1];
                           greetingBytes[intTable[2]] = (byte) intTable[42];
                           greetingBytes[intTable[4]] = (byte) intTable[1];
                           greetingBytes[intTable[5]] = (byte) intTable[75];
                           greetingBytes[intTable[7]] = (byte) intTable[1];
                           greetingBytes[intTable[8]] = (byte) intTable[76];
                           greetingBytes[intTable[9]] = (byte) intTable[1];
                           greetingBytes[intTable[10]] = (byte) intTable[77];
                           greetingBytes[intTable[12]] = (byte) intTable[1];
                           greetingBytes[intTable[13]] = (byte) intTable[76];
                           greetingBytes[intTable[15]] = (byte) intTable[1];
                           greetingBytes[intTable[16]] = (byte) intTable[78];
                           greetingBytes[intTable[18]] = (byte) intTable[1];
                           greetingBytes[intTable[19]] = (byte) intTable[79];
                           greetingBytes[intTable[21]] = (byte) intTable[1];
                           greetingBytes[intTable[22]] = (byte) intTable[80];
                           greetingBytes[intTable[0]] = (byte) intTable[1];
                           greetingBytes[intTable[31]] = (byte) intTable[81];
                           greetingBytes[intTable[33]] = (byte) intTable[1];
                           greetingBytes[intTable[34]] = (byte) intTable[27];
                           greetingBytes[intTable[36]] = (byte) intTable[1];
                           greetingBytes[intTable[37]] = (byte) intTable[62];
                           greetingBytes[intTable[38]] = (byte) intTable[1];
                           greetingBytes[intTable[39]] = (byte) intTable[70];
                           authenticated26 = greeting.equals(StringDecoder.decryptBlowfish(greetingKey,
                                 StringDecoder.packBytes(greetingBytes)));
                           // On a match the full reply is read. Otherwise the else branch shows
                           // the server's next line as a status message, and updating stays true,
                           // so the loop reconnects after the next pause.
                           if (isNonZero(authenticated26 ? 1 : 0)) {
                              // The reply has a fixed order: a first line, a line holding the body
                              // line count, that many body lines, a last line, the item line and
                              // the server line. Each read depends on the ones before it, so the
                              // order can't change unless the server's order changes too.
                              String firstLine = reader.readLine();
                              // A count that is not a number throws NumberFormatException here.
                              // That is outside the item-parse try, so the session fails, the
                              // socket closes, the connection notice is shown and the pass is
                              // retried. A count of zero or less reads no body lines and leaves
                              // the body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              // intTable[1] is 0, so counting starts at the first body line.
                              int line = intTable[1];
                              "".length();
                              if (" ".length() != " ".length()) {
                                 return;
                              }
                              // Runs while line < lineCount. For a count of 3, three lines are
                              // read, and each is followed by the same decoded string, so the body
                              // is line1, text, line2, text, line3, text, with that text also
                              // after the last line.
                              for (; !isAtLeast(line, lineCount); line++) {
                                 // A stream that ends early fails the pass instead of adding the
                                 // text "null" to the body.
                                 String bodyLine = reader.readLine();
                                 if (bodyLine == null) {
                                    throw new EOFException();
                                 }
                                 // StringBuffer.append returns the same buffer, so appended and
                                 // body are one object, and the second append below also adds to
                                 // body.
                                 StringBuffer appended = body.append(bodyLine);
                                 byte[] lineKeyBytes = new byte[intTable[0]];
                                 lineKeyBytes[intTable[1]] = (byte) intTable[1];
                                 lineKeyBytes[intTable[2]] = (byte) intTable[23];
                                 lineKeyBytes[intTable[4]] = (byte) intTable[1];
                                 lineKeyBytes[intTable[5]] = (byte) intTable[82];
                                 lineKeyBytes[intTable[7]] = (byte) intTable[1];
                                 lineKeyBytes[intTable[8]] = (byte) intTable[74];
                                 lineKeyBytes[intTable[9]] = (byte) intTable[1];
                                 lineKeyBytes[intTable[10]] = (byte) intTable[83];
                                 lineKeyBytes[intTable[12]] = (byte) intTable[1];
                                 lineKeyBytes[intTable[13]] = (byte) intTable[51];
                                 lineKeyBytes[intTable[15]] = (byte) intTable[1];
                                 lineKeyBytes[intTable[16]] = (byte) intTable[3];
                                 lineKeyBytes[intTable[18]] = (byte) intTable[1];
                                 lineKeyBytes[intTable[19]] = (byte) intTable[82];
                                 lineKeyBytes[intTable[21]] = (byte) intTable[1];
                                 lineKeyBytes[intTable[22]] = (byte) intTable[84];
                                 String lineKey = StringDecoder.packBytes(lineKeyBytes);
                                 byte[] lineBytes = new byte[intTable[40]];
                                 lineBytes[intTable[1]] = (byte) intTable[1];
                                 lineBytes[intTable[2]] = (byte) intTable[85];
                                 lineBytes[intTable[4]] = (byte) intTable[1];
                                 lineBytes[intTable[5]] = (byte) intTable[86];
                                 lineBytes[intTable[7]] = (byte) intTable[1];
                                 lineBytes[intTable[8]] = (byte) intTable[14];
                                 lineBytes[intTable[9]] = (byte) intTable[1];
                                 lineBytes[intTable[10]] = (byte) intTable[87];
                                 lineBytes[intTable[12]] = (byte) intTable[1];
                                 lineBytes[intTable[13]] = (byte) intTable[3];
                                 lineBytes[intTable[15]] = (byte) intTable[1];
                                 lineBytes[intTable[16]] = (byte) intTable[56];
                                 lineBytes[intTable[18]] = (byte) intTable[1];
                                 lineBytes[intTable[19]] = (byte) intTable[48];
                                 lineBytes[intTable[21]] = (byte) intTable[1];
                                 lineBytes[intTable[22]] = (byte) intTable[28];
                                 lineBytes[intTable[0]] = (byte) intTable[1];
                                 lineBytes[intTable[31]] = (byte) intTable[88];
                                 lineBytes[intTable[33]] = (byte) intTable[1];
                                 lineBytes[intTable[34]] = (byte) intTable[6];
                                 lineBytes[intTable[36]] = (byte) intTable[1];
                                 lineBytes[intTable[37]] = (byte) intTable[89];
                                 lineBytes[intTable[38]] = (byte) intTable[1];
                                 lineBytes[intTable[39]] = (byte) intTable[70];
                                 appended.append(StringDecoder.decryptBlowfish(lineKey,
                                       StringDecoder.packBytes(lineBytes)));
                                 "".length();
                              }
                              // The last line is always read, even when repliesStored is already
                              // true, so that the item and server lines that follow come from the
                              // right place in the stream.
                              String lastLine = reader.readLine();
                              // Only the storing is limited to once per call; the reading above is
                              // done on every pass. If a later pass in the same call gets a
                              // different reply, that reply is not stored.
                              if (isZero(repliesStored ? 1 : 0)) {
                                 Results.messages3.addElement(firstLine);
                                 Results.messages3.addElement(body.toString());
                                 Results.messages3.addElement(lastLine);
                                 repliesStored = true;
                              }
                              // The item line is read here but parsed only after the server names
                              // have been added, so a bad item line still leaves the names in
                              // entries.
                              String itemData = reader.readLine();
                              String serverData = reader.readLine();
                              byte[] serverSepKeyBytes = new byte[intTable[0]];
                              serverSepKeyBytes[intTable[1]] = (byte) intTable[1];
                              serverSepKeyBytes[intTable[2]] = (byte) intTable[14];
                              serverSepKeyBytes[intTable[4]] = (byte) intTable[1];
                              serverSepKeyBytes[intTable[5]] = (byte) intTable[23];
                              serverSepKeyBytes[intTable[7]] = (byte) intTable[1];
                              serverSepKeyBytes[intTable[8]] = (byte) intTable[17];
                              serverSepKeyBytes[intTable[9]] = (byte) intTable[1];
                              serverSepKeyBytes[intTable[10]] = (byte) intTable[90];
                              serverSepKeyBytes[intTable[12]] = (byte) intTable[1];
                              serverSepKeyBytes[intTable[13]] = (byte) intTable[23];
                              serverSepKeyBytes[intTable[15]] = (byte) intTable[1];
                              serverSepKeyBytes[intTable[16]] = (byte) intTable[6];
                              serverSepKeyBytes[intTable[18]] = (byte) intTable[1];
                              serverSepKeyBytes[intTable[19]] = (byte) intTable[91];
                              serverSepKeyBytes[intTable[21]] = (byte) intTable[1];
                              serverSepKeyBytes[intTable[22]] = (byte) intTable[51];
                              String serverSepKey = StringDecoder.packBytes(serverSepKeyBytes);
                              byte[] serverSepBytes = new byte[intTable[40]];
                              serverSepBytes[intTable[1]] = (byte) intTable[1];
                              serverSepBytes[intTable[2]] = (byte) intTable[17];
                              serverSepBytes[intTable[4]] = (byte) intTable[1];
                              serverSepBytes[intTable[5]] = (byte) intTable[42];
                              serverSepBytes[intTable[7]] = (byte) intTable[1];
                              serverSepBytes[intTable[8]] = (byte) intTable[92];
                              serverSepBytes[intTable[9]] = (byte) intTable[1];
                              serverSepBytes[intTable[10]] = (byte) intTable[28];
                              serverSepBytes[intTable[12]] = (byte) intTable[1];
                              serverSepBytes[intTable[13]] = (byte) intTable[32];
                              serverSepBytes[intTable[15]] = (byte) intTable[1];
                              serverSepBytes[intTable[16]] = (byte) intTable[17];
                              serverSepBytes[intTable[18]] = (byte) intTable[1];
                              serverSepBytes[intTable[19]] = (byte) intTable[24];
                              serverSepBytes[intTable[21]] = (byte) intTable[1];
                              serverSepBytes[intTable[22]] = (byte) intTable[30];
                              serverSepBytes[intTable[0]] = (byte) intTable[1];
                              serverSepBytes[intTable[31]] = (byte) intTable[90];
                              serverSepBytes[intTable[33]] = (byte) intTable[1];
                              serverSepBytes[intTable[34]] = (byte) intTable[85];
                              serverSepBytes[intTable[36]] = (byte) intTable[1];
                              serverSepBytes[intTable[37]] = (byte) intTable[62];
                              serverSepBytes[intTable[38]] = (byte) intTable[1];
                              serverSepBytes[intTable[39]] = (byte) intTable[70];
                              // The server line is split on a decoded separator. The item line
                              // below is split on a separator built from the same key and text
                              // entries, so both lines use the same separator.
                              String[] servers = Network.split(serverData, StringDecoder.decryptBlowfish(serverSepKey,
                                    StringDecoder.packBytes(serverSepBytes)));
                              // Counting starts at index 0 (intTable[1]).
                              int server = intTable[1];
                              "".length();
                              if ((((0x55 ^ 0x12) << " ".length() ^ 40 + 6 - 35 + 180) << " ".length()
                                    & ((0xcb ^ 0xc4 ^ (0x29 ^ 0x36) << " ".length()) << " ".length()
                                    ^ -" ".length())) != 0) {
                                 return;
                              }
                              // Names are appended to the existing entries. A retry after a pass
                              // that reached this point does not add them again.
                              if (isZero(serversStored ? 1 : 0)) {
                                 // Each name is trimmed before it is appended, so spaces around
                                 // the separator in the server line are not kept.
                                 for (; !isAtLeast(server, servers.length); server++) {
                                    entries.addElement(servers[server].trim());
                                 }
                                 serversStored = true;
                              }
                              // The dialog reference is cleared before the items are parsed. It
                              // stays null even if the parse below fails.
                              Session.activeDialog = null;
                              try {
                                 byte[] itemSepKeyBytes = new byte[intTable[0]];
                                 itemSepKeyBytes[intTable[1]] = (byte) intTable[1];
                                 itemSepKeyBytes[intTable[2]] = (byte) intTable[14];
                                 itemSepKeyBytes[intTable[4]] = (byte) intTable[1];
                                 itemSepKeyBytes[intTable[5]] = (byte) intTable[23];
                                 itemSepKeyBytes[intTable[7]] = (byte) intTable[1];
                                 itemSepKeyBytes[intTable[8]] = (byte) intTable[17];
                                 itemSepKeyBytes[intTable[9]] = (byte) intTable[1];
                                 itemSepKeyBytes[intTable[10]] = (byte) intTable[90];
                                 itemSepKeyBytes[intTable[12]] = (byte) intTable[1];
                                 itemSepKeyBytes[intTable[13]] = (byte) intTable[23];
                                 itemSepKeyBytes[intTable[15]] = (byte) intTable[1];
                                 itemSepKeyBytes[intTable[16]] = (byte) intTable[6];
                                 itemSepKeyBytes[intTable[18]] = (byte) intTable[1];
                                 itemSepKeyBytes[intTable[19]] = (byte) intTable[91];
                                 itemSepKeyBytes[intTable[21]] = (byte) intTable[1];
                                 itemSepKeyBytes[intTable[22]] = (byte) intTable[51];
                                 String itemSepKey = StringDecoder.packBytes(itemSepKeyBytes);
                                 byte[] itemSepBytes = new byte[intTable[40]];
                                 itemSepBytes[intTable[1]] = (byte) intTable[1];
                                 itemSepBytes[intTable[2]] = (byte) intTable[17];
                                 itemSepBytes[intTable[4]] = (byte) intTable[1];
                                 itemSepBytes[intTable[5]] = (byte) intTable[42];
                                 itemSepBytes[intTable[7]] = (byte) intTable[1];
                                 itemSepBytes[intTable[8]] = (byte) intTable[92];
                                 itemSepBytes[intTable[9]] = (byte) intTable[1];
                                 itemSepBytes[intTable[10]] = (byte) intTable[28];
                                 itemSepBytes[intTable[12]] = (byte) intTable[1];
                                 itemSepBytes[intTable[13]] = (byte) intTable[32];
                                 itemSepBytes[intTable[15]] = (byte) intTable[1];
                                 itemSepBytes[intTable[16]] = (byte) intTable[17];
                                 itemSepBytes[intTable[18]] = (byte) intTable[1];
                                 itemSepBytes[intTable[19]] = (byte) intTable[24];
                                 itemSepBytes[intTable[21]] = (byte) intTable[1];
                                 itemSepBytes[intTable[22]] = (byte) intTable[30];
                                 itemSepBytes[intTable[0]] = (byte) intTable[1];
                                 itemSepBytes[intTable[31]] = (byte) intTable[90];
                                 itemSepBytes[intTable[33]] = (byte) intTable[1];
                                 itemSepBytes[intTable[34]] = (byte) intTable[85];
                                 itemSepBytes[intTable[36]] = (byte) intTable[1];
                                 itemSepBytes[intTable[37]] = (byte) intTable[62];
                                 itemSepBytes[intTable[38]] = (byte) intTable[1];
                                 itemSepBytes[intTable[39]] = (byte) intTable[70];
                                 // Each element of items describes one item. The arrays below are
                                 // sized from the number of elements, so item i fills slot i of
                                 // every array.
                                 String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(itemSepKey,
                                       StringDecoder.packBytes(itemSepBytes)));
                                 // All five arrays are filled in locals and installed only after
                                 // every item has parsed, so a failure partway keeps the previous
                                 // table.
                                 String[] names = new String[items.length];
                                 String[] values = new String[items.length];
                                 short[] weights = new short[items.length];
                                 byte[] levels = new byte[items.length];
                                 int[] ids = new int[items.length];
                                 // Counting starts at index 0 (intTable[1]).
                                 int item = intTable[1];
                                 "".length();
                                 if (" ".length() << " ".length() < ((" ".length() << (0x9c ^ 0x99)
                                       ^ (0x77 ^ 0xc)) & (146 + 7 - -51 + 11
                                       ^ (0xb8 ^ 0x9b) << (" ".length() << " ".length()) ^ -" ".length()))) {
                                    return;
                                 }
                                 for (; !isAtLeast(item, items.length); item++) {
                                    // Trimming each item before it is split keeps spaces around
                                    // the item separator out of the first and last fields.
                                    String itemLine = items[item].trim();
                                    byte[] fieldSepKeyBytes = new byte[intTable[0]];
                                    fieldSepKeyBytes[intTable[1]] = (byte) intTable[1];
                                    fieldSepKeyBytes[intTable[2]] = (byte) intTable[93];
                                    fieldSepKeyBytes[intTable[4]] = (byte) intTable[1];
                                    fieldSepKeyBytes[intTable[5]] = (byte) intTable[3];
                                    fieldSepKeyBytes[intTable[7]] = (byte) intTable[1];
                                    fieldSepKeyBytes[intTable[8]] = (byte) intTable[83];
                                    fieldSepKeyBytes[intTable[9]] = (byte) intTable[1];
                                    fieldSepKeyBytes[intTable[10]] = (byte) intTable[91];
                                    fieldSepKeyBytes[intTable[12]] = (byte) intTable[1];
                                    fieldSepKeyBytes[intTable[13]] = (byte) intTable[23];
                                    fieldSepKeyBytes[intTable[15]] = (byte) intTable[1];
                                    fieldSepKeyBytes[intTable[16]] = (byte) intTable[3];
                                    fieldSepKeyBytes[intTable[18]] = (byte) intTable[1];
                                    fieldSepKeyBytes[intTable[19]] = (byte) intTable[65];
                                    fieldSepKeyBytes[intTable[21]] = (byte) intTable[1];
                                    fieldSepKeyBytes[intTable[22]] = (byte) intTable[20];
                                    String fieldSepKey = StringDecoder.packBytes(fieldSepKeyBytes);
                                    byte[] fieldSepBytes = new byte[intTable[40]];
                                    fieldSepBytes[intTable[1]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[2]] = (byte) intTable[51];
                                    fieldSepBytes[intTable[4]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[5]] = (byte) intTable[94];
                                    fieldSepBytes[intTable[7]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[8]] = (byte) intTable[75];
                                    fieldSepBytes[intTable[9]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[10]] = (byte) intTable[20];
                                    fieldSepBytes[intTable[12]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[13]] = (byte) intTable[23];
                                    fieldSepBytes[intTable[15]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[16]] = (byte) intTable[17];
                                    fieldSepBytes[intTable[18]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[19]] = (byte) intTable[95];
                                    fieldSepBytes[intTable[21]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[22]] = (byte) intTable[96];
                                    fieldSepBytes[intTable[0]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[31]] = (byte) intTable[97];
                                    fieldSepBytes[intTable[33]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[34]] = (byte) intTable[81];
                                    fieldSepBytes[intTable[36]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[37]] = (byte) intTable[23];
                                    fieldSepBytes[intTable[38]] = (byte) intTable[1];
                                    fieldSepBytes[intTable[39]] = (byte) intTable[70];
                                    // The fields of one item are split on a different decoded
                                    // separator from the one that splits the item list.
                                    String[] fields = Network.split(itemLine, StringDecoder.decryptBlowfish(fieldSepKey,
                                          StringDecoder.packBytes(fieldSepBytes)));
                                    // The field indices come from the table: intTable[1] = 0,
                                    // intTable[2] = 1, intTable[4] = 1 << 1 = 2 and intTable[5] =
                                    // 3. Extra fields are ignored. An item with fewer than four
                                    // fields throws ArrayIndexOutOfBoundsException, which rejects
                                    // the whole list.
                                    names[item] = fields[intTable[1]];
                                    values[item] = fields[intTable[2]];
                                    // Must fit in a short (-32768 to 32767), or
                                    // NumberFormatException rejects the whole list.
                                    weights[item] = Short.parseShort(fields[intTable[4]]);
                                    // Must fit in a byte (-128 to 127). A value such as 200 throws
                                    // NumberFormatException, so the previous table stays in place.
                                    levels[item] = Byte.parseByte(fields[intTable[5]]);
                                    // The id is the item's position in the list, not a value from
                                    // the reply: the third item gets 2.
                                    ids[item] = item;
                                 }
                                 ItemTable.names = names;
                                 ItemTable.values = values;
                                 ItemTable.weights = weights;
                                 ItemTable.levels = levels;
                                 ItemTable.ids = ids;
                                 // State is saved, stores are deleted, screens are rebuilt and the
                                 // map is refreshed, in that order. If any of these throws, the
                                 // catch at 414 runs with updating still true, so the whole pass is
                                 // retried.
                                 ItemTable.saveTable();
                                 RecordSync.clearAll();
                                 Session.reset();
                                 Session.hud.show();
                                 // intTable[1] is 0, so this sets updating to false. It comes last
                                 // so that only a fully applied reply ends the loop.
                                 updating = intTable[1] != 0;
                              } catch (Exception parseFailure) {
                                 // Catches a parse failure (bad number, missing field) and any
                                 // exception from the save, clear and refresh calls above. In the
                                 // latter case ItemTable already holds the new arrays. A decoded
                                 // notice is shown, the session ends through break session, and
                                 // updating stays true, so the next pass repeats the whole
                                 // exchange.
                                 byte[] errorKeyBytes = new byte[intTable[0]];
                                 errorKeyBytes[intTable[1]] = (byte) intTable[1];
                                 errorKeyBytes[intTable[2]] = (byte) intTable[90];
                                 errorKeyBytes[intTable[4]] = (byte) intTable[1];
                                 errorKeyBytes[intTable[5]] = (byte) intTable[84];
                                 errorKeyBytes[intTable[7]] = (byte) intTable[1];
                                 errorKeyBytes[intTable[8]] = (byte) intTable[65];
                                 errorKeyBytes[intTable[9]] = (byte) intTable[1];
                                 errorKeyBytes[intTable[10]] = (byte) intTable[84];
                                 errorKeyBytes[intTable[12]] = (byte) intTable[1];
                                 errorKeyBytes[intTable[13]] = (byte) intTable[90];
                                 errorKeyBytes[intTable[15]] = (byte) intTable[1];
                                 errorKeyBytes[intTable[16]] = (byte) intTable[65];
                                 errorKeyBytes[intTable[18]] = (byte) intTable[1];
                                 errorKeyBytes[intTable[19]] = (byte) intTable[91];
                                 errorKeyBytes[intTable[21]] = (byte) intTable[1];
                                 errorKeyBytes[intTable[22]] = (byte) intTable[14];
                                 String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                 // The notice text array has intTable[98] slots, which is ((67 <<
                                 // 1) ^ 141) << 3 = (134 ^ 141) << 3 = 11 << 3 = 88.
                                 byte[] errorBytes = new byte[intTable[98]];
                                 errorBytes[intTable[1]] = (byte) intTable[1];
                                 errorBytes[intTable[2]] = (byte) intTable[99];
                                 errorBytes[intTable[4]] = (byte) intTable[1];
                                 errorBytes[intTable[5]] = (byte) intTable[35];
                                 errorBytes[intTable[7]] = (byte) intTable[1];
                                 errorBytes[intTable[8]] = (byte) intTable[91];
                                 errorBytes[intTable[9]] = (byte) intTable[1];
                                 errorBytes[intTable[10]] = (byte) intTable[82];
                                 errorBytes[intTable[12]] = (byte) intTable[1];
                                 errorBytes[intTable[13]] = (byte) intTable[100];
                                 errorBytes[intTable[15]] = (byte) intTable[1];
                                 errorBytes[intTable[16]] = (byte) intTable[67];
                                 errorBytes[intTable[18]] = (byte) intTable[1];
                                 errorBytes[intTable[19]] = (byte) intTable[45];
                                 errorBytes[intTable[21]] = (byte) intTable[1];
                                 errorBytes[intTable[22]] = (byte) intTable[101];
                                 errorBytes[intTable[0]] = (byte) intTable[1];
                                 errorBytes[intTable[31]] = (byte) intTable[48];
                                 errorBytes[intTable[33]] = (byte) intTable[1];
                                 errorBytes[intTable[34]] = (byte) intTable[102];
                                 errorBytes[intTable[36]] = (byte) intTable[1];
                                 errorBytes[intTable[37]] = (byte) intTable[91];
                                 errorBytes[intTable[38]] = (byte) intTable[1];
                                 errorBytes[intTable[39]] = (byte) intTable[77];
                                 errorBytes[intTable[40]] = (byte) intTable[1];
                                 errorBytes[intTable[41]] = (byte) intTable[103];
                                 errorBytes[intTable[43]] = (byte) intTable[1];
                                 errorBytes[intTable[44]] = (byte) intTable[6];
                                 errorBytes[intTable[46]] = (byte) intTable[1];
                                 errorBytes[intTable[47]] = (byte) intTable[6];
                                 errorBytes[intTable[49]] = (byte) intTable[1];
                                 errorBytes[intTable[50]] = (byte) intTable[51];
                                 errorBytes[intTable[52]] = (byte) intTable[1];
                                 errorBytes[intTable[53]] = (byte) intTable[6];
                                 errorBytes[intTable[54]] = (byte) intTable[1];
                                 errorBytes[intTable[55]] = (byte) intTable[62];
                                 errorBytes[intTable[57]] = (byte) intTable[1];
                                 errorBytes[intTable[58]] = (byte) intTable[67];
                                 errorBytes[intTable[60]] = (byte) intTable[1];
                                 errorBytes[intTable[61]] = (byte) intTable[76];
                                 errorBytes[intTable[63]] = (byte) intTable[1];
                                 errorBytes[intTable[64]] = (byte) intTable[104];
                                 errorBytes[intTable[66]] = (byte) intTable[1];
                                 errorBytes[intTable[67]] = (byte) intTable[85];
                                 errorBytes[intTable[68]] = (byte) intTable[1];
                                 errorBytes[intTable[69]] = (byte) intTable[32];
                                 errorBytes[intTable[71]] = (byte) intTable[1];
                                 errorBytes[intTable[72]] = (byte) intTable[100];
                                 errorBytes[intTable[23]] = (byte) intTable[1];
                                 errorBytes[intTable[82]] = (byte) intTable[30];
                                 errorBytes[intTable[6]] = (byte) intTable[1];
                                 errorBytes[intTable[17]] = (byte) intTable[78];
                                 errorBytes[intTable[51]] = (byte) intTable[1];
                                 errorBytes[intTable[90]] = (byte) intTable[23];
                                 errorBytes[intTable[20]] = (byte) intTable[1];
                                 errorBytes[intTable[3]] = (byte) intTable[93];
                                 errorBytes[intTable[65]] = (byte) intTable[1];
                                 errorBytes[intTable[84]] = (byte) intTable[42];
                                 errorBytes[intTable[105]] = (byte) intTable[1];
                                 errorBytes[intTable[106]] = (byte) intTable[95];
                                 errorBytes[intTable[107]] = (byte) intTable[1];
                                 errorBytes[intTable[70]] = (byte) intTable[48];
                                 errorBytes[intTable[108]] = (byte) intTable[1];
                                 errorBytes[intTable[109]] = (byte) intTable[32];
                                 errorBytes[intTable[110]] = (byte) intTable[1];
                                 errorBytes[intTable[96]] = (byte) intTable[101];
                                 errorBytes[intTable[103]] = (byte) intTable[1];
                                 errorBytes[intTable[94]] = (byte) intTable[102];
                                 errorBytes[intTable[111]] = (byte) intTable[1];
                                 errorBytes[intTable[112]] = (byte) intTable[6];
                                 errorBytes[intTable[113]] = (byte) intTable[1];
                                 errorBytes[intTable[35]] = (byte) intTable[80];
                                 errorBytes[intTable[75]] = (byte) intTable[1];
                                 errorBytes[intTable[25]] = (byte) intTable[45];
                                 errorBytes[intTable[114]] = (byte) intTable[1];
                                 errorBytes[intTable[26]] = (byte) intTable[82];
                                 errorBytes[intTable[115]] = (byte) intTable[1];
                                 errorBytes[intTable[77]] = (byte) intTable[45];
                                 errorBytes[intTable[88]] = (byte) intTable[1];
                                 errorBytes[intTable[81]] = (byte) intTable[100];
                                 errorBytes[intTable[28]] = (byte) intTable[1];
                                 errorBytes[intTable[80]] = (byte) intTable[104];
                                 errorBytes[intTable[116]] = (byte) intTable[1];
                                 errorBytes[intTable[24]] = (byte) intTable[26];
                                 errorBytes[intTable[32]] = (byte) intTable[1];
                                 errorBytes[intTable[89]] = (byte) intTable[77];
                                 errorBytes[intTable[86]] = (byte) intTable[1];
                                 errorBytes[intTable[101]] = (byte) intTable[70];
                                 // The notice text is produced only when a failure happens, from
                                 // the key and text arrays just filled.
                                 Session.showStatus(StringDecoder.decryptBlowfish(errorKey,
                                       StringDecoder.packBytes(errorBytes)));
                                 "".length();
                                 if (-" ".length() >= " ".length() << " ".length()) {
                                    return;
                                 }
                                 // Leaves the labelled block without rethrowing, so control goes
                                 // to the normal close below and then to the next pass.
                                 break session;
                              }
                              "".length();
                              if ("   ".length() != "   ".length()) {
                                 return;
                              }
                           } else {
                              // The server's line after the greeting is shown as it is. The stream
                              // is not read further, and the session closes normally.
                              Session.showStatus(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // The first failure is recorded so that the outer catch can attach any
                           // close failure to it as suppressed.
                           primary = failure;
                           if (isNotNull(socket)) {
                              // The socket is closed before the rethrow. If close throws, that
                              // exception replaces the rethrow here and is caught by the outer
                              // catch, where it is added to primary.
                              socket.close();
                           }
                           throw primary;
                        }
                     }
                     // Reached after a full apply, after a parse failure and after a greeting
                     // mismatch. Each path closes the socket exactly once here.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (-"  ".length() > 0) {
                           return;
                        }
                     }
                     // Goes back to the while test. After a full apply updating is false and the
                     // loop ends; otherwise the next pass starts with the pause.
                     continue;
                  } catch (Throwable closeFailure) {
                     // A null primary means the failure came from connect or from the normal
                     // close, so that error becomes the one reported.
                     if (isNull(primary)) {
                        primary = closeFailure;
                        "".length();
                        if ("   ".length() == 0) {
                           return;
                        }
                     } else if (isNotSame(primary, closeFailure)) {
                        primary.addSuppressed(closeFailure);
                     }
                     // Exceptions go on to the connection-failure handler. Errors pass through
                     // every catch in the loop and are rethrown by the method's outer catch, which
                     // ends syncLoop.
                     throw primary;
                  }
               } catch (Exception connectFailure) {
                  // The stack trace goes to standard error before the notice is shown. updating is
                  // left alone, so the loop retries after the next pause.
                  connectFailure.printStackTrace();
                  byte[] failKeyBytes = new byte[intTable[0]];
                  failKeyBytes[intTable[1]] = (byte) intTable[1];
                  failKeyBytes[intTable[2]] = (byte) intTable[23];
                  failKeyBytes[intTable[4]] = (byte) intTable[1];
                  failKeyBytes[intTable[5]] = (byte) intTable[14];
                  failKeyBytes[intTable[7]] = (byte) intTable[1];
                  failKeyBytes[intTable[8]] = (byte) intTable[91];
                  failKeyBytes[intTable[9]] = (byte) intTable[1];
                  failKeyBytes[intTable[10]] = (byte) intTable[11];
                  failKeyBytes[intTable[12]] = (byte) intTable[1];
                  failKeyBytes[intTable[13]] = (byte) intTable[82];
                  failKeyBytes[intTable[15]] = (byte) intTable[1];
                  failKeyBytes[intTable[16]] = (byte) intTable[20];
                  failKeyBytes[intTable[18]] = (byte) intTable[1];
                  failKeyBytes[intTable[19]] = (byte) intTable[3];
                  failKeyBytes[intTable[21]] = (byte) intTable[1];
                  failKeyBytes[intTable[22]] = (byte) intTable[14];
                  String failKey = StringDecoder.packBytes(failKeyBytes);
                  // The notice text array has intTable[117] slots, which is ((9 << 1) ^ 21) << 4 =
                  // (18 ^ 21) << 4 = 7 << 4 = 112.
                  byte[] failBytes = new byte[intTable[117]];
                  failBytes[intTable[1]] = (byte) intTable[1];
                  failBytes[intTable[2]] = (byte) intTable[24];
                  failBytes[intTable[4]] = (byte) intTable[1];
                  failBytes[intTable[5]] = (byte) intTable[102];
                  failBytes[intTable[7]] = (byte) intTable[1];
                  failBytes[intTable[8]] = (byte) intTable[96];
                  failBytes[intTable[9]] = (byte) intTable[1];
                  failBytes[intTable[10]] = (byte) intTable[117];
                  failBytes[intTable[12]] = (byte) intTable[1];
                  failBytes[intTable[13]] = (byte) intTable[35];
                  failBytes[intTable[15]] = (byte) intTable[1];
                  failBytes[intTable[16]] = (byte) intTable[96];
                  failBytes[intTable[18]] = (byte) intTable[1];
                  failBytes[intTable[19]] = (byte) intTable[92];
                  failBytes[intTable[21]] = (byte) intTable[1];
                  failBytes[intTable[22]] = (byte) intTable[93];
                  failBytes[intTable[0]] = (byte) intTable[1];
                  failBytes[intTable[31]] = (byte) intTable[81];
                  failBytes[intTable[33]] = (byte) intTable[1];
                  failBytes[intTable[34]] = (byte) intTable[99];
                  failBytes[intTable[36]] = (byte) intTable[1];
                  failBytes[intTable[37]] = (byte) intTable[90];
                  failBytes[intTable[38]] = (byte) intTable[1];
                  failBytes[intTable[39]] = (byte) intTable[27];
                  failBytes[intTable[40]] = (byte) intTable[1];
                  failBytes[intTable[41]] = (byte) intTable[14];
                  failBytes[intTable[43]] = (byte) intTable[1];
                  failBytes[intTable[44]] = (byte) intTable[91];
                  failBytes[intTable[46]] = (byte) intTable[1];
                  failBytes[intTable[47]] = (byte) intTable[116];
                  failBytes[intTable[49]] = (byte) intTable[1];
                  failBytes[intTable[50]] = (byte) intTable[27];
                  failBytes[intTable[52]] = (byte) intTable[1];
                  failBytes[intTable[53]] = (byte) intTable[82];
                  failBytes[intTable[54]] = (byte) intTable[1];
                  failBytes[intTable[55]] = (byte) intTable[11];
                  failBytes[intTable[57]] = (byte) intTable[1];
                  failBytes[intTable[58]] = (byte) intTable[101];
                  failBytes[intTable[60]] = (byte) intTable[1];
                  failBytes[intTable[61]] = (byte) intTable[89];
                  failBytes[intTable[63]] = (byte) intTable[1];
                  failBytes[intTable[64]] = (byte) intTable[113];
                  failBytes[intTable[66]] = (byte) intTable[1];
                  failBytes[intTable[67]] = (byte) intTable[103];
                  failBytes[intTable[68]] = (byte) intTable[1];
                  failBytes[intTable[69]] = (byte) intTable[88];
                  failBytes[intTable[71]] = (byte) intTable[1];
                  failBytes[intTable[72]] = (byte) intTable[67];
                  failBytes[intTable[23]] = (byte) intTable[1];
                  failBytes[intTable[82]] = (byte) intTable[87];
                  failBytes[intTable[6]] = (byte) intTable[1];
                  failBytes[intTable[17]] = (byte) intTable[88];
                  failBytes[intTable[51]] = (byte) intTable[1];
                  failBytes[intTable[90]] = (byte) intTable[76];
                  failBytes[intTable[20]] = (byte) intTable[1];
                  failBytes[intTable[3]] = (byte) intTable[113];
                  failBytes[intTable[65]] = (byte) intTable[1];
                  failBytes[intTable[84]] = (byte) intTable[84];
                  failBytes[intTable[105]] = (byte) intTable[1];
                  failBytes[intTable[106]] = (byte) intTable[45];
                  failBytes[intTable[107]] = (byte) intTable[1];
                  failBytes[intTable[70]] = (byte) intTable[113];
                  failBytes[intTable[108]] = (byte) intTable[1];
                  failBytes[intTable[109]] = (byte) intTable[81];
                  failBytes[intTable[110]] = (byte) intTable[1];
                  failBytes[intTable[96]] = (byte) intTable[51];
                  failBytes[intTable[103]] = (byte) intTable[1];
                  failBytes[intTable[94]] = (byte) intTable[28];
                  failBytes[intTable[111]] = (byte) intTable[1];
                  failBytes[intTable[112]] = (byte) intTable[72];
                  failBytes[intTable[113]] = (byte) intTable[1];
                  failBytes[intTable[35]] = (byte) intTable[30];
                  failBytes[intTable[75]] = (byte) intTable[1];
                  failBytes[intTable[25]] = (byte) intTable[101];
                  failBytes[intTable[114]] = (byte) intTable[1];
                  failBytes[intTable[26]] = (byte) intTable[51];
                  failBytes[intTable[115]] = (byte) intTable[1];
                  failBytes[intTable[77]] = (byte) intTable[17];
                  failBytes[intTable[88]] = (byte) intTable[1];
                  failBytes[intTable[81]] = (byte) intTable[78];
                  failBytes[intTable[28]] = (byte) intTable[1];
                  failBytes[intTable[80]] = (byte) intTable[28];
                  failBytes[intTable[116]] = (byte) intTable[1];
                  failBytes[intTable[24]] = (byte) intTable[99];
                  failBytes[intTable[32]] = (byte) intTable[1];
                  failBytes[intTable[89]] = (byte) intTable[6];
                  failBytes[intTable[86]] = (byte) intTable[1];
                  failBytes[intTable[101]] = (byte) intTable[32];
                  failBytes[intTable[98]] = (byte) intTable[1];
                  failBytes[intTable[100]] = (byte) intTable[114];
                  failBytes[intTable[79]] = (byte) intTable[1];
                  failBytes[intTable[118]] = (byte) intTable[48];
                  failBytes[intTable[119]] = (byte) intTable[1];
                  failBytes[intTable[120]] = (byte) intTable[62];
                  failBytes[intTable[121]] = (byte) intTable[1];
                  failBytes[intTable[122]] = (byte) intTable[80];
                  failBytes[intTable[123]] = (byte) intTable[1];
                  failBytes[intTable[83]] = (byte) intTable[74];
                  failBytes[intTable[74]] = (byte) intTable[1];
                  failBytes[intTable[91]] = (byte) intTable[116];
                  failBytes[intTable[14]] = (byte) intTable[1];
                  failBytes[intTable[93]] = (byte) intTable[93];
                  failBytes[intTable[11]] = (byte) intTable[1];
                  failBytes[intTable[62]] = (byte) intTable[88];
                  failBytes[intTable[85]] = (byte) intTable[1];
                  failBytes[intTable[99]] = (byte) intTable[14];
                  failBytes[intTable[30]] = (byte) intTable[1];
                  failBytes[intTable[59]] = (byte) intTable[62];
                  failBytes[intTable[42]] = (byte) intTable[1];
                  failBytes[intTable[48]] = (byte) intTable[70];
                  failBytes[intTable[29]] = (byte) intTable[1];
                  failBytes[intTable[56]] = (byte) intTable[70];
                  // If building or showing this notice throws, the generic catch at the end of the
                  // loop takes it, and the loop goes on to a new pass.
                  Session.showStatus(StringDecoder.decryptBlowfish(failKey,
                        StringDecoder.packBytes(failBytes)));
               }
            } catch (InterruptedException interrupted) {
               // An interrupt during the pause restores the flag and stops the loop.
               Thread.currentThread().interrupt();
               return;
            } catch (Exception ignored) {
               // Covers anything thrown while building or showing the failure notice. The loop
               // then starts a new pass.
               continue;
            }
            "".length();
            if (null != null) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // rethrow throws the original throwable unchanged, checked or not, and never returns; the
         // throw keyword is there only to satisfy the compiler.
         throw rethrow(undeclared);
      }
   }

   // constant table the encoded strings above index into
   private static void initIntTable() {
      // The table has 124 entries, indices 0 to 123. The code above uses an entry both as an index
      // and as a stored value, so changing one entry affects several arrays at once.
      intTable = new int[124];
      // Works out to 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array in syncLoop
      // and one of the slot indices in the longer text arrays.
      intTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Works out to 0. 50 + 1 + 10 + 66 = 127, and 127 ^ 110 = 17, then 17 << 2 = 68. The right
      // side is also 17 << 2 = 68, XORed with -1 to give ~68, and 68 & ~68 = 0. This entry serves
      // as index 0, the starting value of every loop counter, and the value that clears updating.
      intTable[1] = (50 + 1 - -10 + 66 ^ (0x6d ^ 0x5a) << " ".length()) << (" ".length() << " ".length())
            & (((0xab ^ 0xa6) << "   ".length() ^ (0xdf ^ 0xa6)) << (" ".length() << " ".length()) ^ -" ".length());
      // This entry is 1. It turns on autoflush and sets flushOnWrite to true, and it is field
      // index 1 when items are split.
      intTable[2] = " ".length();
      intTable[3] = 0xf5 ^ 0xc2;
      // 1 << 1 = 2, the weight field's index.
      intTable[4] = " ".length() << " ".length();
      // A three-character string's length, 3, the level field's index.
      intTable[5] = "   ".length();
      intTable[6] = ((0x1e ^ 0x1b) << " ".length() ^ (0x35 ^ 0x26)) << " ".length();
      intTable[7] = " ".length() << (" ".length() << " ".length());
      intTable[8] = 0x2c ^ 0x29;
      intTable[9] = "   ".length() << " ".length();
      intTable[10] = 109 + 50 - 58 + 74 ^ (0x53 ^ 0x46) << "   ".length();
      intTable[11] = ((0x94 ^ 0x91) << "   ".length() ^ (0xde ^ 0xc5)) << " ".length();
      intTable[12] = " ".length() << "   ".length();
      intTable[13] = (0x8f ^ 0x84) << "   ".length() ^ (0xc1 ^ 0x90);
      intTable[14] = (" ".length() << ("   ".length() << " ".length()) ^ (0x9d ^ 0xc4))
            << (" ".length() << " ".length());
      intTable[15] = (" ".length() << "   ".length() ^ (0x9e ^ 0x93)) << " ".length();
      intTable[16] = 0x7a ^ 0x71;
      intTable[17] = "   ".length() << (0x52 ^ 0x57) ^ (0x74 ^ 0x27);
      intTable[18] = "   ".length() << (" ".length() << " ".length());
      intTable[19] = 0x19 ^ 0x14;
      intTable[20] = (166 + 99 - 234 + 148 ^ (0x86 ^ 0x93) << "   ".length()) << " ".length();
      intTable[21] = (0xb6 ^ 0xb1) << " ".length();
      intTable[22] = (0x14 ^ 0xf) << (" ".length() << " ".length()) ^ (0x43 ^ 0x20);
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the host text length, and it is also used as a slot
      // index in the longer notice arrays.
      intTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      intTable[24] = 0x2f ^ 0x64 ^ "   ".length() << "   ".length();
      intTable[25] = 0x73 ^ 0x7c ^ (0x2d ^ 0xe) << " ".length();
      intTable[26] = (0x2c ^ 0x2b) << (0x70 ^ 0x75) ^ 71 + 56 - 81 + 125;
      intTable[27] = "   ".length() << " ".length() ^ (0x19 ^ 0x68);
      intTable[28] = (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()));
      intTable[29] = ((0xa3 ^ 0xba) << (" ".length() << " ".length()) ^ (0x19 ^ 0x4a)) << " ".length();
      intTable[30] = (0xaa ^ 0x9f) << " ".length();
      intTable[31] = 0x72 ^ 0x7f ^ (0x26 ^ 0x21) << (" ".length() << " ".length());
      intTable[32] = (" ".length() << ("   ".length() << " ".length()) ^ (0x65 ^ 0x30))
            << (" ".length() << " ".length());
      intTable[33] = (0x52 ^ 0x5b) << " ".length();
      intTable[34] = (0x5d ^ 0x50) << " ".length() ^ (0x4f ^ 0x46);
      intTable[35] = 0x74 ^ 0x33;
      intTable[36] = (0xa5 ^ 0xa0) << (" ".length() << " ".length());
      intTable[37] = 0x45 ^ 0x50;
      intTable[38] = ((0xd0 ^ 0x9f) << " ".length() ^ 139 + 38 - 79 + 51) << " ".length();
      intTable[39] = (0xc ^ 1) << " ".length() ^ (0xb7 ^ 0xba);
      // 3 << 3 = 24, the length of the greeting, body-line and separator text arrays.
      intTable[40] = "   ".length() << "   ".length();
      intTable[41] = 0xa1 ^ 0xac ^ (0xb8 ^ 0xbd) << (" ".length() << " ".length());
      intTable[42] = (0xac ^ 0xb7) << (" ".length() << " ".length());
      intTable[43] = (15 + 174 - 54 + 72 ^ (0xf3 ^ 0x92) << " ".length()) << " ".length();
      intTable[44] = 0x4f ^ 0x5c ^ " ".length() << "   ".length();
      intTable[45] = (0xdb ^ 0xc6) << (" ".length() << " ".length());
      intTable[46] = (0xc3 ^ 0xc4) << (" ".length() << " ".length());
      intTable[47] = 0x9a ^ 0x87;
      intTable[48] = "   ".length() << " ".length() ^ (0x30 ^ 0x5b);
      intTable[49] = (0x1d ^ 0x12 ^ (0x57 ^ 6) & ~(0x3e ^ 0x6f)) << " ".length();
      intTable[50] = 0x5b ^ 0x44;
      intTable[51] = (0x45 ^ 0x48) << (" ".length() << " ".length());
      intTable[52] = " ".length() << (129 + 94 - 164 + 80 ^ (0x7d ^ 0x3a) << " ".length());
      intTable[53] = 0x61 ^ 0x40;
      intTable[54] = (0x81 ^ 0x90) << " ".length();
      intTable[55] = 0x51 ^ 0x72;
      intTable[56] = 0xd2 ^ 0xc3 ^ (1 ^ 0x3e) << " ".length();
      intTable[57] = (0x73 ^ 0x5e ^ (0x8e ^ 0x87) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      intTable[58] = 0x41 ^ 0x64;
      intTable[59] = 1 ^ 0x6a;
      intTable[60] = (0x7e ^ 0x6d) << " ".length();
      intTable[61] = (0xec ^ 0x9f) << " ".length() ^ 143 + 125 - 177 + 102;
      intTable[62] = 0x79 ^ 0xa ^ (0x72 ^ 0x77) << (" ".length() << " ".length());
      intTable[63] = (0x94 ^ 0x91) << "   ".length();
      intTable[64] = (5 ^ 0x10) << "   ".length() ^ 5 + 33 - -72 + 19;
      intTable[65] = ((0xbb ^ 0xb4) << " ".length() ^ (0x3c ^ 0x25)) << "   ".length();
      intTable[66] = (0x31 ^ 0x24) << " ".length();
      intTable[67] = 2 ^ 0x75 ^ (1 ^ 0x16) << (" ".length() << " ".length());
      intTable[68] = (0x31 ^ 0x74 ^ (0xe3 ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
      intTable[69] = (0x87 ^ 0x9c) << " ".length() ^ (0x64 ^ 0x7f);
      intTable[70] = 0xec ^ 0xc5 ^ (0x3f ^ 0x3a) << (" ".length() << " ".length());
      intTable[71] = (0x3f ^ 0x60 ^ (0x32 ^ 0x3b) << "   ".length()) << " ".length();
      intTable[72] = 0x33 ^ 0x10 ^ "   ".length() << (" ".length() << " ".length());
      // The port that SocketFactory.connect uses on every pass. Java's + binds tighter than <<, so
      // the sum is worked out first and then shifted left by 1.
      intTable[73] = 837 + 1755 - 1022 + 1763 << " ".length();
      intTable[74] = (0x9e ^ 0xaf) << " ".length();
      intTable[75] = (0x85 ^ 0x8c) << "   ".length();
      intTable[76] = 9 ^ 0x7a;
      intTable[77] = "   ".length() << (" ".length() << " ".length()) ^ (0xd4 ^ 0x95);
      intTable[78] = (0x96 ^ 0x83) << " ".length() ^ (4 ^ 0x5b);
      intTable[79] = ((0xc ^ 0xb) << (" ".length() << " ".length()) ^ (0x27 ^ 0x16)) << " ".length();
      intTable[80] = (0x77 ^ 0x7a) << " ".length() ^ (0xd6 ^ 0x9d);
      intTable[81] = 168 + 86 - 31 + 6 ^ (0xea ^ 0xbf) << " ".length();
      intTable[82] = 30 + 73 - 10 + 46 ^ (0x4e ^ 0x13) << " ".length();
      intTable[83] = 0x50 ^ 0x31;
      intTable[84] = (0xa0 ^ 0x87) << " ".length() ^ (0x5a ^ 0x2d);
      intTable[85] = (0x5d ^ 0x66 ^ (0xa2 ^ 0xb9) << " ".length()) << "   ".length();
      intTable[86] = (0x35 ^ 0x1e) << " ".length();
      intTable[87] = (0x37 ^ 0x10) << " ".length() ^ (0x1d ^ 0x2a);
      intTable[88] = (0xe ^ 0x29) << " ".length();
      intTable[89] = (0xbc ^ 0xa9) << (" ".length() << " ".length()) ^ " ".length();
      intTable[90] = (0xd2 ^ 0x91) << " ".length() ^ 27 + 86 - 52 + 118;
      intTable[91] = 0xd9 ^ 0xba;
      intTable[92] = ((0x21 ^ 0x32) << "   ".length() ^ 95 + 11 - -38 + 17) << " ".length();
      intTable[93] = 0xe0 ^ 0x85;
      intTable[94] = 189 + 205 - 387 + 240 ^ (0x2c ^ 1) << (" ".length() << " ".length());
      intTable[95] = 0x7a ^ 0x51 ^ (0xaa ^ 0x87) << " ".length();
      intTable[96] = 0x26 ^ 0x31 ^ (0x84 ^ 0xaf) << " ".length();
      intTable[97] = ((0x54 ^ 0x69) << " ".length() ^ (0x5b ^ 0x2e)) << "   ".length();
      intTable[98] = ((0x87 ^ 0xc4) << " ".length() ^ 119 + 14 - 21 + 29) << "   ".length();
      intTable[99] = 11 + 35 - -39 + 134 ^ (0xf7 ^ 0xae) << " ".length();
      intTable[100] = 0x59 ^ 0;
      intTable[101] = 0xb7 ^ 0xb2 ^ (0x14 ^ 0x3d) << " ".length();
      intTable[102] = (0x45 ^ 0x78) << " ".length();
      intTable[103] = (0x36 ^ 0x17) << " ".length();
      intTable[104] = ((0x72 ^ 0x77) << "   ".length() ^ (3 ^ 0x10)) << " ".length();
      intTable[105] = ((0xfb ^ 0xba) << " ".length() ^ 32 + 117 - 56 + 66) << " ".length();
      intTable[106] = 0x5b ^ 0x60;
      intTable[107] = (0x37 ^ 0x38) << (" ".length() << " ".length());
      intTable[108] = (0xbc ^ 0xa3) << " ".length();
      intTable[109] = (0xb9 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x2f ^ 0x3c);
      intTable[110] = " ".length() << ("   ".length() << " ".length());
      intTable[111] = ((0x26 ^ 0x2d) << "   ".length() ^ (0x79 ^ 0x30)) << (" ".length() << " ".length());
      intTable[112] = 0x91 ^ 0xb2 ^ (0x83 ^ 0xb0) << " ".length();
      intTable[113] = (0x6a ^ 5 ^ (0xab ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
      intTable[114] = (0x46 ^ 0x55 ^ (0x2a ^ 0x31) << " ".length()) << " ".length();
      intTable[115] = ("   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      intTable[116] = ((0x3b ^ 0x26) << " ".length() ^ (0x9a ^ 0x89)) << " ".length();
      intTable[117] = ((0x14 ^ 0x1d) << " ".length() ^ (0x61 ^ 0x74))
            << (" ".length() << (" ".length() << " ".length()));
      intTable[118] = 0xe0 ^ 0xbb;
      intTable[119] = ((0xbc ^ 0x97) << " ".length() ^ (0x74 ^ 0x35)) << (" ".length() << " ".length());
      intTable[120] = 0x50 ^ 0xd;
      intTable[121] = (0x55 ^ 0x7a) << " ".length();
      intTable[122] = 0xc4 ^ 0x9b;
      intTable[123] = "   ".length() << (0x65 ^ 0x60);
   }

   /**
    * The loops run while this is false, so each one stops as soon as the counter reaches the
    * limit; a limit of zero or less means no iterations.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not equals, so the suppressed-exception check only skips the very same
    * throwable object.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Guards each socket.close call in syncLoop.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used to find out whether an earlier failure was already recorded before a close failure is
    * handled.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Used with a boolean turned into 1 or 0, so it is true exactly when the flag was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The loop condition and the flag tests turn booleans into 1 or 0 and pass them here, so this
    * is true exactly when the flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default and drops the table and the server list. With updating
    * false, syncLoop returns at once. Otherwise, initStatics must run first or the table lookups
    * fail.
    */
   public static void clears() {
      updating = false;
      authenticated26 = false;
      entries = null;
      flushOnWrite = false;
      intTable = null;
   }

   /**
    * The cast to T is unchecked, and T is inferred as RuntimeException at the call site, so the
    * compiler asks for no throws clause. At run time the throwable is thrown as it is. The
    * declared RuntimeException return only lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
