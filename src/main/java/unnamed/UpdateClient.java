/*
 * Runs a reconnect loop against one server. Each pass waits, then opens a socket and sends
 * ClientInfo.handshake. It checks the reply line and, if the reply matches, reads in a fixed order
 * a notice (title, body lines, footer), a server-data line and an item-data line. It splits these
 * into the ServerList arrays, the Notices entries and the shared items queue, then asks
 * ServerList, Lobby and GameView to rebuild. Every pass rebuilds its host, key and delimiter
 * strings from the constants table through StringDecoder, so initConstants must have run before
 * connectLoop. The loop runs only while finished is true and stops when a full load sets it to
 * false.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds all of its state in public static fields that other classes read and write directly. One
 * call to connectLoop at a time is the only safe use, because nothing here synchronizes them.
 */
public final class UpdateClient {
   public static int counter;
   public static long timestamp;
   public static boolean connected;
   /**
    * connectLoop repeats while this is true, so some other code must set it before calling. A full
    * load stores false here, which ends the loop after that pass.
    */
   public static boolean finished;
   /**
    * Is set to false at the start of every connection and to true only when the server's first
    * reply matches the decoded expected text for that connection.
    */
   public static boolean authenticated;
   /**
    * Shared queue that each successful load appends trimmed item strings to. It is created by
    * cinitclone, never emptied by connectLoop, and set to null by clears.
    */
   public static MessageQueue items;
   /**
    * Starts false. Turns true the first time a handshake line is written, after which
    * GameView.onConnectAttempt is no longer called on later passes.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints built once by initConstants. connectLoop uses its entries as array sizes,
    * array indices, byte values, the port and the two boolean literals, so it must be non-null
    * before connectLoop runs.
    */
   private static int[] constants;

   static {
      // Passes 142 to Static.regClass during class initialization, before the constants table and
      // queue are built by cinitclone.
      Static.regClass(142);
      cinitclone();
   }

   /**
    * Order matters here: the constants table is filled before the queue is created. Calling this
    * again after clears restores both, giving a fresh, empty items queue and a rebuilt table.
    */
   public static void cinitclone() {
      initConstants();
      items = new MessageQueue();
   }

   // Keeps reconnecting to the server until the handshake succeeds and the lists are loaded.
   public static void connectLoop() {
      "".length();
      if (" ".length() << " ".length() < " ".length()) {
         return;
      }
      // Because the test is "not zero", the body runs only while finished is true. If connectLoop
      // is entered with finished false, it returns without connecting. The flag is read again
      // after every pass, whether that pass ended by success, by a failed parse or by an error.
      while (!isZero(finished ? 1 : 0)) {
         try {
            // Notifies GameView on each pass until the first handshake line has been written.
            // After that, greeted stays true and retries are silent.
            if (isZero(greeted ? 1 : 0)) {
               GameView.onConnectAttempt();
            }
            // Each pass, the first included, waits 3120 ms, about 3.1 s, before connecting. The
            // sleep sits inside the outer try, so an interrupt here is handled by the
            // InterruptedException catch below and ends the method.
            Thread.sleep(3120L);
            // The key buffer is sized by constants[0], which evaluates to 1 << (1 << (1 << 1)) = 1
            // << 4 = 16. Each assignment below puts one table value at one table index, and
            // StringDecoder.decode then turns the finished buffer into the key string.
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = (byte) constants[1];
            hostKeyBytes[constants[2]] = (byte) constants[3];
            hostKeyBytes[constants[4]] = (byte) constants[1];
            hostKeyBytes[constants[5]] = (byte) constants[6];
            hostKeyBytes[constants[7]] = (byte) constants[1];
            hostKeyBytes[constants[8]] = (byte) constants[3];
            hostKeyBytes[constants[9]] = (byte) constants[1];
            hostKeyBytes[constants[10]] = (byte) constants[11];
            hostKeyBytes[constants[12]] = (byte) constants[1];
            hostKeyBytes[constants[13]] = (byte) constants[14];
            hostKeyBytes[constants[15]] = (byte) constants[1];
            hostKeyBytes[constants[16]] = (byte) constants[17];
            hostKeyBytes[constants[18]] = (byte) constants[1];
            hostKeyBytes[constants[19]] = (byte) constants[20];
            hostKeyBytes[constants[21]] = (byte) constants[1];
            hostKeyBytes[constants[22]] = (byte) constants[6];
            String hostKey = StringDecoder.decode(hostKeyBytes);
            // The host buffer is built the same way but sized by constants[23]. The decoded result
            // is passed with the key above to StringDecoder.decryptXOR, and the returned string is
            // the host name.
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[1]] = (byte) constants[1];
            hostBytes[constants[2]] = (byte) constants[24];
            hostBytes[constants[4]] = (byte) constants[1];
            hostBytes[constants[5]] = (byte) constants[25];
            hostBytes[constants[7]] = (byte) constants[1];
            hostBytes[constants[8]] = (byte) constants[26];
            hostBytes[constants[9]] = (byte) constants[1];
            hostBytes[constants[10]] = (byte) constants[27];
            hostBytes[constants[12]] = (byte) constants[1];
            hostBytes[constants[13]] = (byte) constants[28];
            hostBytes[constants[15]] = (byte) constants[1];
            hostBytes[constants[16]] = (byte) constants[24];
            hostBytes[constants[18]] = (byte) constants[1];
            hostBytes[constants[19]] = (byte) constants[29];
            hostBytes[constants[21]] = (byte) constants[1];
            hostBytes[constants[22]] = (byte) constants[30];
            hostBytes[constants[0]] = (byte) constants[1];
            hostBytes[constants[31]] = (byte) constants[32];
            hostBytes[constants[33]] = (byte) constants[1];
            hostBytes[constants[34]] = (byte) constants[35];
            hostBytes[constants[36]] = (byte) constants[1];
            hostBytes[constants[37]] = (byte) constants[27];
            hostBytes[constants[38]] = (byte) constants[1];
            hostBytes[constants[39]] = (byte) constants[3];
            hostBytes[constants[40]] = (byte) constants[1];
            hostBytes[constants[41]] = (byte) constants[42];
            hostBytes[constants[43]] = (byte) constants[1];
            hostBytes[constants[44]] = (byte) constants[45];
            hostBytes[constants[46]] = (byte) constants[1];
            hostBytes[constants[47]] = (byte) constants[48];
            hostBytes[constants[49]] = (byte) constants[1];
            hostBytes[constants[50]] = (byte) constants[51];
            hostBytes[constants[52]] = (byte) constants[1];
            hostBytes[constants[53]] = (byte) constants[27];
            hostBytes[constants[54]] = (byte) constants[1];
            hostBytes[constants[55]] = (byte) constants[56];
            hostBytes[constants[57]] = (byte) constants[1];
            hostBytes[constants[58]] = (byte) constants[59];
            hostBytes[constants[60]] = (byte) constants[1];
            hostBytes[constants[61]] = (byte) constants[62];
            hostBytes[constants[63]] = (byte) constants[1];
            hostBytes[constants[64]] = (byte) constants[65];
            hostBytes[constants[66]] = (byte) constants[1];
            hostBytes[constants[67]] = (byte) constants[27];
            hostBytes[constants[68]] = (byte) constants[1];
            hostBytes[constants[69]] = (byte) constants[70];
            hostBytes[constants[71]] = (byte) constants[1];
            hostBytes[constants[72]] = (byte) constants[70];
            // Rebuilding the host on every pass means a StringDecoder failure throws before any
            // socket is opened. That exception reaches the outermost catch, which silently starts
            // the next pass.
            String host = StringDecoder.decryptXOR(hostKey, StringDecoder.decode(hostBytes));
            // The port comes from the table as well, so a change to constants[73] in initConstants
            // moves the connection to another port.
            int port = constants[73];
            try {
               // Try-with-resources closes the socket at the end of each pass, on success, on a
               // failed parse and on any exception. Connection failures from NetUtil.connect go to
               // the catch that adds the error message.
               try (Socket socket = NetUtil.connect(host, port)) {
                  // Labelled block so the failed-parse handler can leave the session early with
                  // break. The socket is still closed, and control then reaches the continue
                  // below.
                  session: {
                     OutputStream outputStream = socket.getOutputStream();
                     // constants[2] evaluates to 1, so autoflush is on and each println is sent at
                     // once. That is needed because the code reads a reply right after writing the
                     // handshake.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                           StandardCharsets.UTF_8), constants[2] != 0);
                     InputStream inputStream = socket.getInputStream();
                     // Both streams use UTF-8, so the handshake, the reply and all later lines are
                     // read and written with one charset.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                           StandardCharsets.UTF_8));
                     // Each new socket starts unauthenticated, so the handshake goes out on every
                     // connection, a retry after a pass that failed later included.
                     authenticated = constants[1] != 0;
                     // authenticated was just set to false on the line above, so this test passes
                     // on every connection and the handshake is always written before the first
                     // read.
                     if (isZero(authenticated ? 1 : 0)) {
                        writer.println(ClientInfo.handshake);
                        greeted = constants[2] != 0;
                     }
                     // Blocks until the server sends a line. If the server closes the stream
                     // first, readLine returns null and trim throws NullPointerException, which
                     // the outer catch turns into the error message.
                     String reply = reader.readLine().trim();
                     // The reply key and expected-reply buffers follow the same build pattern as
                     // the host. The expected buffer is sized by constants[40], which is 3 << 3 =
                     // 24.
                     byte[] replyKeyBytes = new byte[constants[0]];
                     replyKeyBytes[constants[1]] = (byte) constants[1];
                     replyKeyBytes[constants[2]] = (byte) constants[20];
                     replyKeyBytes[constants[4]] = (byte) constants[1];
                     replyKeyBytes[constants[5]] = (byte) constants[74];
                     replyKeyBytes[constants[7]] = (byte) constants[1];
                     replyKeyBytes[constants[8]] = (byte) constants[65];
                     replyKeyBytes[constants[9]] = (byte) constants[1];
                     replyKeyBytes[constants[10]] = (byte) constants[20];
                     replyKeyBytes[constants[12]] = (byte) constants[1];
                     replyKeyBytes[constants[13]] = (byte) constants[74];
                     replyKeyBytes[constants[15]] = (byte) constants[1];
                     replyKeyBytes[constants[16]] = (byte) constants[6];
                     replyKeyBytes[constants[18]] = (byte) constants[1];
                     replyKeyBytes[constants[19]] = (byte) constants[3];
                     replyKeyBytes[constants[21]] = (byte) constants[1];
                     replyKeyBytes[constants[22]] = (byte) constants[17];
                     String replyKey = StringDecoder.decode(replyKeyBytes);
                     byte[] expectedReplyBytes = new byte[constants[40]];
                     expectedReplyBytes[constants[1]] = (byte) constants[1];
                     expectedReplyBytes[constants[2]] = (byte) constants[42];
                     expectedReplyBytes[constants[4]] = (byte) constants[1];
                     expectedReplyBytes[constants[5]] = (byte) constants[75];
                     expectedReplyBytes[constants[7]] = (byte) constants[1];
                     expectedReplyBytes[constants[8]] = (byte) constants[76];
                     expectedReplyBytes[constants[9]] = (byte) constants[1];
                     expectedReplyBytes[constants[10]] = (byte) constants[77];
                     expectedReplyBytes[constants[12]] = (byte) constants[1];
                     expectedReplyBytes[constants[13]] = (byte) constants[76];
                     expectedReplyBytes[constants[15]] = (byte) constants[1];
                     expectedReplyBytes[constants[16]] = (byte) constants[78];
                     expectedReplyBytes[constants[18]] = (byte) constants[1];
                     expectedReplyBytes[constants[19]] = (byte) constants[79];
                     expectedReplyBytes[constants[21]] = (byte) constants[1];
                     expectedReplyBytes[constants[22]] = (byte) constants[80];
                     expectedReplyBytes[constants[0]] = (byte) constants[1];
                     expectedReplyBytes[constants[31]] = (byte) constants[81];
                     expectedReplyBytes[constants[33]] = (byte) constants[1];
                     expectedReplyBytes[constants[34]] = (byte) constants[27];
                     expectedReplyBytes[constants[36]] = (byte) constants[1];
                     expectedReplyBytes[constants[37]] = (byte) constants[62];
                     expectedReplyBytes[constants[38]] = (byte) constants[1];
                     expectedReplyBytes[constants[39]] = (byte) constants[70];
                     // The reply must match the decoded expected text exactly after trimming.
                     authenticated = reply.equals(StringDecoder.decryptXOR(replyKey, StringDecoder.decode(expectedReplyBytes)));
                     // On a match, the server is expected to send the rest of the data in strict
                     // line order. On a mismatch, it is expected to send one more line that is
                     // shown to the user as-is.
                     if (isNonZero(authenticated ? 1 : 0)) {
                        // The title line is kept untrimmed and is stored later only if the server
                        // list parses.
                        String title = reader.readLine();
                        // The second line must be a plain decimal integer. Text such as " 3" or
                        // "three" throws NumberFormatException, which skips the rest of the pass
                        // and adds the error message.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the notice body as it is read. The buffer is local to this
                        // connection, so a retry starts from an empty body.
                        StringBuffer body = new StringBuffer();
                        int lineIndex = constants[1];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                           return;
                        }
                        // Reads exactly lineCount lines. For lineCount 2, the body becomes line0 +
                        // separator + line1 + separator, so a separator also follows the last
                        // line. A count of zero or less reads no lines and leaves the body empty.
                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                           // append returns the same buffer, so bodyLine and body are one object,
                           // and the separator appended through bodyLine below lands in body.
                           StringBuffer bodyLine = body.append(reader.readLine());
                           // The separator key and text are rebuilt and decrypted on every loop
                           // iteration, so each appended separator is the same decrypted string.
                           byte[] separatorKeyBytes = new byte[constants[0]];
                           separatorKeyBytes[constants[1]] = (byte) constants[1];
                           separatorKeyBytes[constants[2]] = (byte) constants[23];
                           separatorKeyBytes[constants[4]] = (byte) constants[1];
                           separatorKeyBytes[constants[5]] = (byte) constants[82];
                           separatorKeyBytes[constants[7]] = (byte) constants[1];
                           separatorKeyBytes[constants[8]] = (byte) constants[74];
                           separatorKeyBytes[constants[9]] = (byte) constants[1];
                           separatorKeyBytes[constants[10]] = (byte) constants[83];
                           separatorKeyBytes[constants[12]] = (byte) constants[1];
                           separatorKeyBytes[constants[13]] = (byte) constants[51];
                           separatorKeyBytes[constants[15]] = (byte) constants[1];
                           separatorKeyBytes[constants[16]] = (byte) constants[3];
                           separatorKeyBytes[constants[18]] = (byte) constants[1];
                           separatorKeyBytes[constants[19]] = (byte) constants[82];
                           separatorKeyBytes[constants[21]] = (byte) constants[1];
                           separatorKeyBytes[constants[22]] = (byte) constants[84];
                           String separatorKey = StringDecoder.decode(separatorKeyBytes);
                           byte[] separatorBytes = new byte[constants[40]];
                           separatorBytes[constants[1]] = (byte) constants[1];
                           separatorBytes[constants[2]] = (byte) constants[85];
                           separatorBytes[constants[4]] = (byte) constants[1];
                           separatorBytes[constants[5]] = (byte) constants[86];
                           separatorBytes[constants[7]] = (byte) constants[1];
                           separatorBytes[constants[8]] = (byte) constants[14];
                           separatorBytes[constants[9]] = (byte) constants[1];
                           separatorBytes[constants[10]] = (byte) constants[87];
                           separatorBytes[constants[12]] = (byte) constants[1];
                           separatorBytes[constants[13]] = (byte) constants[3];
                           separatorBytes[constants[15]] = (byte) constants[1];
                           separatorBytes[constants[16]] = (byte) constants[56];
                           separatorBytes[constants[18]] = (byte) constants[1];
                           separatorBytes[constants[19]] = (byte) constants[48];
                           separatorBytes[constants[21]] = (byte) constants[1];
                           separatorBytes[constants[22]] = (byte) constants[28];
                           separatorBytes[constants[0]] = (byte) constants[1];
                           separatorBytes[constants[31]] = (byte) constants[88];
                           separatorBytes[constants[33]] = (byte) constants[1];
                           separatorBytes[constants[34]] = (byte) constants[6];
                           separatorBytes[constants[36]] = (byte) constants[1];
                           separatorBytes[constants[37]] = (byte) constants[89];
                           separatorBytes[constants[38]] = (byte) constants[1];
                           separatorBytes[constants[39]] = (byte) constants[70];
                           // Appends the decrypted separator after every body line, so a body of n
                           // lines ends up holding n separators.
                           bodyLine.append(StringDecoder.decryptXOR(separatorKey, StringDecoder.decode(separatorBytes)));
                           "".length();
                        }
                        // The footer line comes right after the last body line. A wrong lineCount
                        // from the server therefore shifts every later field.
                        String footer = reader.readLine();
                        // Server data comes before item data on the wire, but the items are split
                        // first.
                        String serverData = reader.readLine();
                        // The item line is the last one read in this exchange. Nothing else is
                        // read from this socket after it.
                        String itemData = reader.readLine();
                        // The item-delimiter key and text come from the same table entries as the
                        // server-delimiter strings built inside the try below. Both lines are
                        // therefore split on the same delimiter.
                        byte[] itemDelimiterKeyBytes = new byte[constants[0]];
                        itemDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                        itemDelimiterKeyBytes[constants[2]] = (byte) constants[14];
                        itemDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                        itemDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                        itemDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                        itemDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                        itemDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                        itemDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                        itemDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                        itemDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                        itemDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                        itemDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                        itemDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                        itemDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                        itemDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                        itemDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                        String itemDelimiterKey = StringDecoder.decode(itemDelimiterKeyBytes);
                        byte[] itemDelimiterBytes = new byte[constants[40]];
                        itemDelimiterBytes[constants[1]] = (byte) constants[1];
                        itemDelimiterBytes[constants[2]] = (byte) constants[17];
                        itemDelimiterBytes[constants[4]] = (byte) constants[1];
                        itemDelimiterBytes[constants[5]] = (byte) constants[42];
                        itemDelimiterBytes[constants[7]] = (byte) constants[1];
                        itemDelimiterBytes[constants[8]] = (byte) constants[92];
                        itemDelimiterBytes[constants[9]] = (byte) constants[1];
                        itemDelimiterBytes[constants[10]] = (byte) constants[28];
                        itemDelimiterBytes[constants[12]] = (byte) constants[1];
                        itemDelimiterBytes[constants[13]] = (byte) constants[32];
                        itemDelimiterBytes[constants[15]] = (byte) constants[1];
                        itemDelimiterBytes[constants[16]] = (byte) constants[17];
                        itemDelimiterBytes[constants[18]] = (byte) constants[1];
                        itemDelimiterBytes[constants[19]] = (byte) constants[24];
                        itemDelimiterBytes[constants[21]] = (byte) constants[1];
                        itemDelimiterBytes[constants[22]] = (byte) constants[30];
                        itemDelimiterBytes[constants[0]] = (byte) constants[1];
                        itemDelimiterBytes[constants[31]] = (byte) constants[90];
                        itemDelimiterBytes[constants[33]] = (byte) constants[1];
                        itemDelimiterBytes[constants[34]] = (byte) constants[85];
                        itemDelimiterBytes[constants[36]] = (byte) constants[1];
                        itemDelimiterBytes[constants[37]] = (byte) constants[62];
                        itemDelimiterBytes[constants[38]] = (byte) constants[1];
                        itemDelimiterBytes[constants[39]] = (byte) constants[70];
                        // Items are split before the try below. An exception here skips the
                        // failed-parse message and goes to the error catch instead.
                        String[] itemParts = CommandClient.splitString(itemData,
                              StringDecoder.decryptXOR(itemDelimiterKey, StringDecoder.decode(itemDelimiterBytes)));
                        // The index is declared outside the try, but it is first used only by the
                        // item loop inside it, starting from 0.
                        int itemIndex = constants[1];
                        "".length();
                        if (-(0x36 ^ 0x32) > 0) {
                           return;
                        }
                        // Cleared before the server list is parsed. It stays null even when
                        // parsing then fails, because the failure handler does not restore it.
                        GameView.pending = null;
                        // Only exceptions from this block show the failed-parse message and leave
                        // the session through break. Earlier failures in this pass reach the outer
                        // catch and show the other message.
                        try {
                           byte[] serverDelimiterKeyBytes = new byte[constants[0]];
                           serverDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                           serverDelimiterKeyBytes[constants[2]] = (byte) constants[14];
                           serverDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                           serverDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                           serverDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                           serverDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                           serverDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                           serverDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                           serverDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                           serverDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                           serverDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                           serverDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                           serverDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                           serverDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                           serverDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                           serverDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                           String serverDelimiterKey = StringDecoder.decode(serverDelimiterKeyBytes);
                           byte[] serverDelimiterBytes = new byte[constants[40]];
                           serverDelimiterBytes[constants[1]] = (byte) constants[1];
                           serverDelimiterBytes[constants[2]] = (byte) constants[17];
                           serverDelimiterBytes[constants[4]] = (byte) constants[1];
                           serverDelimiterBytes[constants[5]] = (byte) constants[42];
                           serverDelimiterBytes[constants[7]] = (byte) constants[1];
                           serverDelimiterBytes[constants[8]] = (byte) constants[92];
                           serverDelimiterBytes[constants[9]] = (byte) constants[1];
                           serverDelimiterBytes[constants[10]] = (byte) constants[28];
                           serverDelimiterBytes[constants[12]] = (byte) constants[1];
                           serverDelimiterBytes[constants[13]] = (byte) constants[32];
                           serverDelimiterBytes[constants[15]] = (byte) constants[1];
                           serverDelimiterBytes[constants[16]] = (byte) constants[17];
                           serverDelimiterBytes[constants[18]] = (byte) constants[1];
                           serverDelimiterBytes[constants[19]] = (byte) constants[24];
                           serverDelimiterBytes[constants[21]] = (byte) constants[1];
                           serverDelimiterBytes[constants[22]] = (byte) constants[30];
                           serverDelimiterBytes[constants[0]] = (byte) constants[1];
                           serverDelimiterBytes[constants[31]] = (byte) constants[90];
                           serverDelimiterBytes[constants[33]] = (byte) constants[1];
                           serverDelimiterBytes[constants[34]] = (byte) constants[85];
                           serverDelimiterBytes[constants[36]] = (byte) constants[1];
                           serverDelimiterBytes[constants[37]] = (byte) constants[62];
                           serverDelimiterBytes[constants[38]] = (byte) constants[1];
                           serverDelimiterBytes[constants[39]] = (byte) constants[70];
                           // Each element is one server entry. Its fields are split out again
                           // below with a different delimiter.
                           String[] serverEntries = CommandClient.splitString(serverData,
                                 StringDecoder.decryptXOR(serverDelimiterKey, StringDecoder.decode(serverDelimiterBytes)));
                           // All five arrays are filled aside, sized to the entry count, and replace
                           // ServerList's arrays only once every entry has parsed. If an entry
                           // fails partway, the old arrays stay as they were.
                           String[] names = new String[serverEntries.length];
                           String[] details = new String[serverEntries.length];
                           short[] ports = new short[serverEntries.length];
                           byte[] kinds = new byte[serverEntries.length];
                           int[] indices = new int[serverEntries.length];
                           // Starts at constants[1], which evaluates to 0, because (34 ^ 49) & ~19
                           // = 19 & ~19 = 0.
                           int serverIndex = constants[1];
                           "".length();
                           if (-" ".length() > "   ".length()) {
                              return;
                           }
                           // Runs for each index from 0 up to one less than the entry count. An
                           // empty entry array skips the loop, and empty arrays are then
                           // published.
                           for (; !isAtLeast(serverIndex, serverEntries.length); serverIndex++) {
                              // The entry is trimmed before it is split, so spaces around a whole
                              // entry do not reach the first or last field.
                              String entry = serverEntries[serverIndex].trim();
                              // The field-delimiter key and text are rebuilt for every entry, then
                              // decrypted and used to split this entry into its fields.
                              byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                              fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                              fieldDelimiterKeyBytes[constants[2]] = (byte) constants[93];
                              fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                              fieldDelimiterKeyBytes[constants[5]] = (byte) constants[3];
                              fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                              fieldDelimiterKeyBytes[constants[8]] = (byte) constants[83];
                              fieldDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                              fieldDelimiterKeyBytes[constants[10]] = (byte) constants[91];
                              fieldDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                              fieldDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                              fieldDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                              fieldDelimiterKeyBytes[constants[16]] = (byte) constants[3];
                              fieldDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                              fieldDelimiterKeyBytes[constants[19]] = (byte) constants[65];
                              fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                              fieldDelimiterKeyBytes[constants[22]] = (byte) constants[20];
                              String fieldDelimiterKey = StringDecoder.decode(fieldDelimiterKeyBytes);
                              byte[] fieldDelimiterBytes = new byte[constants[40]];
                              fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[2]] = (byte) constants[51];
                              fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[5]] = (byte) constants[94];
                              fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[8]] = (byte) constants[75];
                              fieldDelimiterBytes[constants[9]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[10]] = (byte) constants[20];
                              fieldDelimiterBytes[constants[12]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[13]] = (byte) constants[23];
                              fieldDelimiterBytes[constants[15]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[16]] = (byte) constants[17];
                              fieldDelimiterBytes[constants[18]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[19]] = (byte) constants[95];
                              fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[22]] = (byte) constants[96];
                              fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[31]] = (byte) constants[97];
                              fieldDelimiterBytes[constants[33]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[34]] = (byte) constants[81];
                              fieldDelimiterBytes[constants[36]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[37]] = (byte) constants[23];
                              fieldDelimiterBytes[constants[38]] = (byte) constants[1];
                              fieldDelimiterBytes[constants[39]] = (byte) constants[70];
                              // The fields are not trimmed after splitting. Any spaces around a
                              // number stay in the string and make the parse calls below throw.
                              String[] fields = CommandClient.splitString(entry,
                                    StringDecoder.decryptXOR(fieldDelimiterKey, StringDecoder.decode(fieldDelimiterBytes)));
                              // An entry needs at least four fields in a fixed order: name,
                              // details, port and kind. With fewer, reading a missing index throws
                              // ArrayIndexOutOfBoundsException, which goes to the failed-parse
                              // handler. Any fields beyond the fourth are ignored.
                              names[serverIndex] = fields[constants[1]];
                              details[serverIndex] = fields[constants[2]];
                              // The port must fit a signed short, from -32768 to 32767. "8080"
                              // parses to 8080, but "40000" throws NumberFormatException and fails
                              // the whole list.
                              ports[serverIndex] = Short.parseShort(fields[constants[4]]);
                              // The kind must fit a signed byte, from -128 to 127. For example,
                              // "3" parses, while "200" throws and fails the whole list.
                              kinds[serverIndex] = Byte.parseByte(fields[constants[5]]);
                              // Stores each entry's own position, so three entries give {0, 1, 2}.
                              // This index array is published with the other four.
                              indices[serverIndex] = serverIndex;
                           }
                           // The five arrays are assigned one after another, and only after every
                           // entry has parsed.
                           ServerList.names = names;
                           ServerList.details = details;
                           ServerList.ports = ports;
                           ServerList.kinds = kinds;
                           ServerList.indices = indices;
                           // Each notice adds three entries in this order: title, body, footer,
                           // and only once the server list has parsed, so a retry adds none twice.
                           Notices.entries.addElement(title);
                           Notices.entries.addElement(body.toString());
                           Notices.entries.addElement(footer);
                           // Runs for each item part from index 0 up to one less than the number
                           // of parts.
                           for (; !isAtLeast(itemIndex, itemParts.length); itemIndex++) {
                              // Items are appended to the existing queue, which is never emptied
                              // here, once the server list has parsed.
                              items.addElement(itemParts[itemIndex].trim());
                           }
                           // Runs after the new arrays, the notices and the items are in place, so
                           // the rebuild, the lobby load and both GameView refreshes see the new
                           // data.
                           ServerList.rebuild();
                           // Called once per successful load, after ServerList.rebuild has run on
                           // the new arrays.
                           Lobby.load();
                           GameView.refresh();
                           // The menu is refreshed after the main view, as the last step before
                           // the loop flag changes.
                           GameView.menu.refresh();
                           // constants[1] evaluates to 0, so this stores false. The loop test sees
                           // that after the socket closes and the continue runs, and connectLoop
                           // then returns.
                           finished = constants[1] != 0;
                        } catch (Exception ex) {
                           // The failure message key and text are built the same way as the other
                           // strings, with the text sized by constants[98]. The result is
                           // decrypted and shown through GameView.addMessage.
                           byte[] failureKeyBytes = new byte[constants[0]];
                           failureKeyBytes[constants[1]] = (byte) constants[1];
                           failureKeyBytes[constants[2]] = (byte) constants[90];
                           failureKeyBytes[constants[4]] = (byte) constants[1];
                           failureKeyBytes[constants[5]] = (byte) constants[84];
                           failureKeyBytes[constants[7]] = (byte) constants[1];
                           failureKeyBytes[constants[8]] = (byte) constants[65];
                           failureKeyBytes[constants[9]] = (byte) constants[1];
                           failureKeyBytes[constants[10]] = (byte) constants[84];
                           failureKeyBytes[constants[12]] = (byte) constants[1];
                           failureKeyBytes[constants[13]] = (byte) constants[90];
                           failureKeyBytes[constants[15]] = (byte) constants[1];
                           failureKeyBytes[constants[16]] = (byte) constants[65];
                           failureKeyBytes[constants[18]] = (byte) constants[1];
                           failureKeyBytes[constants[19]] = (byte) constants[91];
                           failureKeyBytes[constants[21]] = (byte) constants[1];
                           failureKeyBytes[constants[22]] = (byte) constants[14];
                           String failureKey = StringDecoder.decode(failureKeyBytes);
                           byte[] failureBytes = new byte[constants[98]];
                           failureBytes[constants[1]] = (byte) constants[1];
                           failureBytes[constants[2]] = (byte) constants[99];
                           failureBytes[constants[4]] = (byte) constants[1];
                           failureBytes[constants[5]] = (byte) constants[35];
                           failureBytes[constants[7]] = (byte) constants[1];
                           failureBytes[constants[8]] = (byte) constants[91];
                           failureBytes[constants[9]] = (byte) constants[1];
                           failureBytes[constants[10]] = (byte) constants[82];
                           failureBytes[constants[12]] = (byte) constants[1];
                           failureBytes[constants[13]] = (byte) constants[100];
                           failureBytes[constants[15]] = (byte) constants[1];
                           failureBytes[constants[16]] = (byte) constants[67];
                           failureBytes[constants[18]] = (byte) constants[1];
                           failureBytes[constants[19]] = (byte) constants[45];
                           failureBytes[constants[21]] = (byte) constants[1];
                           failureBytes[constants[22]] = (byte) constants[101];
                           failureBytes[constants[0]] = (byte) constants[1];
                           failureBytes[constants[31]] = (byte) constants[48];
                           failureBytes[constants[33]] = (byte) constants[1];
                           failureBytes[constants[34]] = (byte) constants[102];
                           failureBytes[constants[36]] = (byte) constants[1];
                           failureBytes[constants[37]] = (byte) constants[91];
                           failureBytes[constants[38]] = (byte) constants[1];
                           failureBytes[constants[39]] = (byte) constants[77];
                           failureBytes[constants[40]] = (byte) constants[1];
                           failureBytes[constants[41]] = (byte) constants[103];
                           failureBytes[constants[43]] = (byte) constants[1];
                           failureBytes[constants[44]] = (byte) constants[6];
                           failureBytes[constants[46]] = (byte) constants[1];
                           failureBytes[constants[47]] = (byte) constants[6];
                           failureBytes[constants[49]] = (byte) constants[1];
                           failureBytes[constants[50]] = (byte) constants[51];
                           failureBytes[constants[52]] = (byte) constants[1];
                           failureBytes[constants[53]] = (byte) constants[6];
                           failureBytes[constants[54]] = (byte) constants[1];
                           failureBytes[constants[55]] = (byte) constants[62];
                           failureBytes[constants[57]] = (byte) constants[1];
                           failureBytes[constants[58]] = (byte) constants[67];
                           failureBytes[constants[60]] = (byte) constants[1];
                           failureBytes[constants[61]] = (byte) constants[76];
                           failureBytes[constants[63]] = (byte) constants[1];
                           failureBytes[constants[64]] = (byte) constants[104];
                           failureBytes[constants[66]] = (byte) constants[1];
                           failureBytes[constants[67]] = (byte) constants[85];
                           failureBytes[constants[68]] = (byte) constants[1];
                           failureBytes[constants[69]] = (byte) constants[32];
                           failureBytes[constants[71]] = (byte) constants[1];
                           failureBytes[constants[72]] = (byte) constants[100];
                           failureBytes[constants[23]] = (byte) constants[1];
                           failureBytes[constants[82]] = (byte) constants[30];
                           failureBytes[constants[6]] = (byte) constants[1];
                           failureBytes[constants[17]] = (byte) constants[78];
                           failureBytes[constants[51]] = (byte) constants[1];
                           failureBytes[constants[90]] = (byte) constants[23];
                           failureBytes[constants[20]] = (byte) constants[1];
                           failureBytes[constants[3]] = (byte) constants[93];
                           failureBytes[constants[65]] = (byte) constants[1];
                           failureBytes[constants[84]] = (byte) constants[42];
                           failureBytes[constants[105]] = (byte) constants[1];
                           failureBytes[constants[106]] = (byte) constants[95];
                           failureBytes[constants[107]] = (byte) constants[1];
                           failureBytes[constants[70]] = (byte) constants[48];
                           failureBytes[constants[108]] = (byte) constants[1];
                           failureBytes[constants[109]] = (byte) constants[32];
                           failureBytes[constants[110]] = (byte) constants[1];
                           failureBytes[constants[96]] = (byte) constants[101];
                           failureBytes[constants[103]] = (byte) constants[1];
                           failureBytes[constants[94]] = (byte) constants[102];
                           failureBytes[constants[111]] = (byte) constants[1];
                           failureBytes[constants[112]] = (byte) constants[6];
                           failureBytes[constants[113]] = (byte) constants[1];
                           failureBytes[constants[35]] = (byte) constants[80];
                           failureBytes[constants[75]] = (byte) constants[1];
                           failureBytes[constants[25]] = (byte) constants[45];
                           failureBytes[constants[114]] = (byte) constants[1];
                           failureBytes[constants[26]] = (byte) constants[82];
                           failureBytes[constants[115]] = (byte) constants[1];
                           failureBytes[constants[77]] = (byte) constants[45];
                           failureBytes[constants[88]] = (byte) constants[1];
                           failureBytes[constants[81]] = (byte) constants[100];
                           failureBytes[constants[28]] = (byte) constants[1];
                           failureBytes[constants[80]] = (byte) constants[104];
                           failureBytes[constants[116]] = (byte) constants[1];
                           failureBytes[constants[24]] = (byte) constants[26];
                           failureBytes[constants[32]] = (byte) constants[1];
                           failureBytes[constants[89]] = (byte) constants[77];
                           failureBytes[constants[86]] = (byte) constants[1];
                           failureBytes[constants[101]] = (byte) constants[70];
                           // Shows the decrypted failure text. No other record of the exception is
                           // kept, because neither it nor its stack trace is printed.
                           GameView.addMessage(StringDecoder.decryptXOR(failureKey, StringDecoder.decode(failureBytes)));
                           "".length();
                           if ("   ".length() <= (((0xb6 ^ 0xbf) << (" ".length() << " ".length())
                                 ^ (0x38 ^ 0x7d))
                                 & (0x17 ^ 0xe ^ (0xb3 ^ 0xbc) << "   ".length() ^ -" ".length()))) {
                              return;
                           }
                           // Leaves the session without reading further. The socket closes, the
                           // continue below runs, and finished is unchanged, so the loop makes
                           // another attempt.
                           break session;
                        }
                        "".length();
                        if (((0x29 ^ 0x38) << " ".length() & ~((0x9d ^ 0x8c) << " ".length()))
                              >= " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     } else {
                        // On a reply that does not match, the next line is shown as-is. A null
                        // from a closed stream is passed straight to GameView.addMessage.
                        GameView.addMessage(reader.readLine());
                     }
                  }
               }
               // Reached after every session, whether it succeeded, failed to parse or was
               // rejected. It returns to the loop test, which decides whether another pass runs.
               continue;
            } catch (Exception exception) {
               // Prints the stack trace to standard error before the decrypted error text is shown
               // in the view.
               exception.printStackTrace();
               // The error key is decoded like the others. The message buffer is sized by
               // constants[117], and its text is decrypted before being shown.
               byte[] errorKeyBytes = new byte[constants[0]];
               errorKeyBytes[constants[1]] = (byte) constants[1];
               errorKeyBytes[constants[2]] = (byte) constants[23];
               errorKeyBytes[constants[4]] = (byte) constants[1];
               errorKeyBytes[constants[5]] = (byte) constants[14];
               errorKeyBytes[constants[7]] = (byte) constants[1];
               errorKeyBytes[constants[8]] = (byte) constants[91];
               errorKeyBytes[constants[9]] = (byte) constants[1];
               errorKeyBytes[constants[10]] = (byte) constants[11];
               errorKeyBytes[constants[12]] = (byte) constants[1];
               errorKeyBytes[constants[13]] = (byte) constants[82];
               errorKeyBytes[constants[15]] = (byte) constants[1];
               errorKeyBytes[constants[16]] = (byte) constants[20];
               errorKeyBytes[constants[18]] = (byte) constants[1];
               errorKeyBytes[constants[19]] = (byte) constants[3];
               errorKeyBytes[constants[21]] = (byte) constants[1];
               errorKeyBytes[constants[22]] = (byte) constants[14];
               String errorKey = StringDecoder.decode(errorKeyBytes);
               byte[] errorBytes = new byte[constants[117]];
               errorBytes[constants[1]] = (byte) constants[1];
               errorBytes[constants[2]] = (byte) constants[24];
               errorBytes[constants[4]] = (byte) constants[1];
               errorBytes[constants[5]] = (byte) constants[102];
               errorBytes[constants[7]] = (byte) constants[1];
               errorBytes[constants[8]] = (byte) constants[96];
               errorBytes[constants[9]] = (byte) constants[1];
               errorBytes[constants[10]] = (byte) constants[117];
               errorBytes[constants[12]] = (byte) constants[1];
               errorBytes[constants[13]] = (byte) constants[35];
               errorBytes[constants[15]] = (byte) constants[1];
               errorBytes[constants[16]] = (byte) constants[96];
               errorBytes[constants[18]] = (byte) constants[1];
               errorBytes[constants[19]] = (byte) constants[92];
               errorBytes[constants[21]] = (byte) constants[1];
               errorBytes[constants[22]] = (byte) constants[93];
               errorBytes[constants[0]] = (byte) constants[1];
               errorBytes[constants[31]] = (byte) constants[81];
               errorBytes[constants[33]] = (byte) constants[1];
               errorBytes[constants[34]] = (byte) constants[99];
               errorBytes[constants[36]] = (byte) constants[1];
               errorBytes[constants[37]] = (byte) constants[90];
               errorBytes[constants[38]] = (byte) constants[1];
               errorBytes[constants[39]] = (byte) constants[27];
               errorBytes[constants[40]] = (byte) constants[1];
               errorBytes[constants[41]] = (byte) constants[14];
               errorBytes[constants[43]] = (byte) constants[1];
               errorBytes[constants[44]] = (byte) constants[91];
               errorBytes[constants[46]] = (byte) constants[1];
               errorBytes[constants[47]] = (byte) constants[116];
               errorBytes[constants[49]] = (byte) constants[1];
               errorBytes[constants[50]] = (byte) constants[27];
               errorBytes[constants[52]] = (byte) constants[1];
               errorBytes[constants[53]] = (byte) constants[82];
               errorBytes[constants[54]] = (byte) constants[1];
               errorBytes[constants[55]] = (byte) constants[11];
               errorBytes[constants[57]] = (byte) constants[1];
               errorBytes[constants[58]] = (byte) constants[101];
               errorBytes[constants[60]] = (byte) constants[1];
               errorBytes[constants[61]] = (byte) constants[89];
               errorBytes[constants[63]] = (byte) constants[1];
               errorBytes[constants[64]] = (byte) constants[113];
               errorBytes[constants[66]] = (byte) constants[1];
               errorBytes[constants[67]] = (byte) constants[103];
               errorBytes[constants[68]] = (byte) constants[1];
               errorBytes[constants[69]] = (byte) constants[88];
               errorBytes[constants[71]] = (byte) constants[1];
               errorBytes[constants[72]] = (byte) constants[67];
               errorBytes[constants[23]] = (byte) constants[1];
               errorBytes[constants[82]] = (byte) constants[87];
               errorBytes[constants[6]] = (byte) constants[1];
               errorBytes[constants[17]] = (byte) constants[88];
               errorBytes[constants[51]] = (byte) constants[1];
               errorBytes[constants[90]] = (byte) constants[76];
               errorBytes[constants[20]] = (byte) constants[1];
               errorBytes[constants[3]] = (byte) constants[113];
               errorBytes[constants[65]] = (byte) constants[1];
               errorBytes[constants[84]] = (byte) constants[84];
               errorBytes[constants[105]] = (byte) constants[1];
               errorBytes[constants[106]] = (byte) constants[45];
               errorBytes[constants[107]] = (byte) constants[1];
               errorBytes[constants[70]] = (byte) constants[113];
               errorBytes[constants[108]] = (byte) constants[1];
               errorBytes[constants[109]] = (byte) constants[81];
               errorBytes[constants[110]] = (byte) constants[1];
               errorBytes[constants[96]] = (byte) constants[51];
               errorBytes[constants[103]] = (byte) constants[1];
               errorBytes[constants[94]] = (byte) constants[28];
               errorBytes[constants[111]] = (byte) constants[1];
               errorBytes[constants[112]] = (byte) constants[72];
               errorBytes[constants[113]] = (byte) constants[1];
               errorBytes[constants[35]] = (byte) constants[30];
               errorBytes[constants[75]] = (byte) constants[1];
               errorBytes[constants[25]] = (byte) constants[101];
               errorBytes[constants[114]] = (byte) constants[1];
               errorBytes[constants[26]] = (byte) constants[51];
               errorBytes[constants[115]] = (byte) constants[1];
               errorBytes[constants[77]] = (byte) constants[17];
               errorBytes[constants[88]] = (byte) constants[1];
               errorBytes[constants[81]] = (byte) constants[78];
               errorBytes[constants[28]] = (byte) constants[1];
               errorBytes[constants[80]] = (byte) constants[28];
               errorBytes[constants[116]] = (byte) constants[1];
               errorBytes[constants[24]] = (byte) constants[99];
               errorBytes[constants[32]] = (byte) constants[1];
               errorBytes[constants[89]] = (byte) constants[6];
               errorBytes[constants[86]] = (byte) constants[1];
               errorBytes[constants[101]] = (byte) constants[32];
               errorBytes[constants[98]] = (byte) constants[1];
               errorBytes[constants[100]] = (byte) constants[114];
               errorBytes[constants[79]] = (byte) constants[1];
               errorBytes[constants[118]] = (byte) constants[48];
               errorBytes[constants[119]] = (byte) constants[1];
               errorBytes[constants[120]] = (byte) constants[62];
               errorBytes[constants[121]] = (byte) constants[1];
               errorBytes[constants[122]] = (byte) constants[80];
               errorBytes[constants[123]] = (byte) constants[1];
               errorBytes[constants[83]] = (byte) constants[74];
               errorBytes[constants[74]] = (byte) constants[1];
               errorBytes[constants[91]] = (byte) constants[116];
               errorBytes[constants[14]] = (byte) constants[1];
               errorBytes[constants[93]] = (byte) constants[93];
               errorBytes[constants[11]] = (byte) constants[1];
               errorBytes[constants[62]] = (byte) constants[88];
               errorBytes[constants[85]] = (byte) constants[1];
               errorBytes[constants[99]] = (byte) constants[14];
               errorBytes[constants[30]] = (byte) constants[1];
               errorBytes[constants[59]] = (byte) constants[62];
               errorBytes[constants[42]] = (byte) constants[1];
               errorBytes[constants[48]] = (byte) constants[70];
               errorBytes[constants[29]] = (byte) constants[1];
               errorBytes[constants[56]] = (byte) constants[70];
               // Once the message is shown, control leaves this catch and reaches the end of the
               // loop body. The loop test then runs again with finished unchanged.
               GameView.addMessage(StringDecoder.decryptXOR(errorKey, StringDecoder.decode(errorBytes)));
            }
         } catch (InterruptedException interrupted) {
            // An interrupt during the sleep restores the flag and ends the loop.
            Thread.currentThread().interrupt();
            // Returns without touching finished, so a later call to connectLoop still sees
            // whatever value the flag held.
            return;
         } catch (Exception ignored) {
            continue;
         }
         "".length();
         if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
            return;
         }
      }
   }

   /**
    * Fills the table once from small arithmetic on string lengths, XOR and shifts, so every entry
    * is a fixed value at run time. Changing one entry changes every buffer size, index or byte
    * that refers to it.
    */
   private static void initConstants() {
      // The table has 124 slots, so the highest index connectLoop may use is 123.
      constants = new int[124];
      // " ".length() is 1, so this evaluates as 1 << (1 << 2) = 1 << 4 = 16, the length of every
      // key buffer.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // (17 << 1) ^ 49 = 34 ^ 49 = 19, and the right-hand side is 19 ^ -1, which is ~19. So the
      // entry is 19 & ~19 = 0, the value used for the false flags and the zero index.
      constants[1] = ((0x86 ^ 0x97) << " ".length() ^ (0x61 ^ 0x50))
            & (0xd3 ^ 0x88 ^ (0x30 ^ 0x39) << "   ".length() ^ -" ".length());
      // Evaluates to 1. The code uses it as index 1, as the autoflush flag and as the value that
      // makes greeted true.
      constants[2] = " ".length();
      constants[3] = "   ".length() << "   ".length() ^ (0xab ^ 0x84);
      // 1 << 1 evaluates to 2, and the next entry, the length of "   ", is 3. These fill the
      // table's low indices alongside constants[1] and constants[2].
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = ((0x5d ^ 0x72) << (" ".length() << " ".length()) ^ 39 + 129 - 19 + 16) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x6e ^ 0x6b;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x78 ^ 0x7f;
      constants[11] = (1 ^ 0x32) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x88 ^ 0x81;
      constants[14] = (0x97 ^ 0x8e) << (" ".length() << " ".length());
      constants[15] = (0x18 ^ 0x21 ^ (0x1e ^ 0x11) << (" ".length() << " ".length())) << " ".length();
      constants[16] = 0x52 ^ 0x59;
      constants[17] = 0x7c ^ 0x4f;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x5b ^ 0x4c ^ (0x16 ^ 0x1b) << " ".length();
      constants[20] = (0x71 ^ 0x6a) << " ".length();
      constants[21] = (0xd ^ 0xa) << " ".length();
      constants[22] = 150 + 0 - 128 + 133 ^ (0xb1 ^ 0x94) << (" ".length() << " ".length());
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = (0x57 ^ 0x40) << (" ".length() << " ".length()) ^ (0xc ^ 3);
      constants[25] = 0x4d ^ 4;
      constants[26] = 2 ^ 0x49;
      constants[27] = "   ".length() << " ".length() ^ (0x6a ^ 0x1b);
      constants[28] = (" ".length() << (" ".length() << " ".length()) ^ " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x15 ^ 0x22) << " ".length();
      constants[30] = ((0x83 ^ 0xc0) << " ".length() ^ 154 + 174 - 173 + 24) << " ".length();
      constants[31] = 0x49 ^ 0x58;
      constants[32] = (0x43 ^ 0x56) << (" ".length() << " ".length());
      constants[33] = (0x4a ^ 0x43) << " ".length();
      constants[34] = 0xaa ^ 0xb9;
      constants[35] = 0xd8 ^ 0x9f;
      constants[36] = ((0xe ^ 0x1b) << "   ".length() ^ 55 + 33 - 22 + 107) << (" ".length() << " ".length());
      constants[37] = 0xd2 ^ 0xc7;
      constants[38] = (4 ^ 0xf) << " ".length();
      constants[39] = 0x8e ^ 0x99;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0xce ^ 0xc7) << "   ".length() ^ (0x41 ^ 0x10);
      constants[42] = (0x53 ^ 0x48) << (" ".length() << " ".length());
      constants[43] = (165 + 164 - 233 + 75 ^ (0x12 ^ 0x41) << " ".length()) << " ".length();
      constants[44] = 0x6d ^ 0x76;
      constants[45] = (0x99 ^ 0x84) << (" ".length() << " ".length());
      constants[46] = (0x9f ^ 0x98) << (" ".length() << " ".length());
      constants[47] = 0x23 ^ 0x3e;
      constants[48] = 148 + 23 - 157 + 181 ^ (0x6c ^ 0x3b) << " ".length();
      constants[49] = (0x1a ^ 0x5b ^ (0xe1 ^ 0xc6) << " ".length()) << " ".length();
      constants[50] = (0xcb ^ 0xc0) << " ".length() ^ (0x19 ^ 0x10);
      constants[51] = ("   ".length() << (" ".length() << " ".length()) ^ " ".length())
            << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x34 ^ 0x31);
      constants[53] = 0xa8 ^ 0x89;
      constants[54] = (0x35 ^ 0x24) << " ".length();
      constants[55] = 0x58 ^ 0x3f ^ (0x22 ^ 0x33) << (" ".length() << " ".length());
      constants[56] = 0x16 ^ 0x79;
      constants[57] = (0x19 ^ 0x10) << (" ".length() << " ".length());
      constants[58] = 199 + 201 - 314 + 139 ^ (0x78 ^ 0x49) << (" ".length() << " ".length());
      constants[59] = 0x23 ^ 0x48;
      constants[60] = (0x84 ^ 0x97) << " ".length();
      constants[61] = 0xa ^ 0x2d;
      constants[62] = " ".length() << ("   ".length() << " ".length()) ^ (0x5f ^ 0x78);
      constants[63] = (0x22 ^ 0x27) << "   ".length();
      constants[64] = 0x5d ^ 0x76 ^ " ".length() << " ".length();
      constants[65] = (0x66 ^ 0x61) << "   ".length();
      constants[66] = (0x22 ^ 0x37) << " ".length();
      constants[67] = 0xe9 ^ 0xc2;
      constants[68] = (33 + 60 - 44 + 120 ^ (0xf4 ^ 0xa5) << " ".length()) << (" ".length() << " ".length());
      constants[69] = 0xc ^ 0x21;
      constants[70] = (0x5c ^ 0x53) << (" ".length() << " ".length())
            & ~((0x17 ^ 0x18) << (" ".length() << " ".length())) ^ (0xa3 ^ 0x9e);
      constants[71] = (0x79 ^ 0x6e) << " ".length();
      constants[72] = (0xaf ^ 0xb2) << "   ".length() ^ 144 + 47 - 99 + 107;
      constants[73] = 3324 + 3015 - 5606 + 2600 << " ".length();
      constants[74] = (0x88 ^ 0xb9) << " ".length();
      constants[75] = (0xd ^ 4) << "   ".length();
      constants[76] = (0x76 ^ 0x73) << (" ".length() << " ".length()) ^ (0x62 ^ 5);
      constants[77] = 0xf ^ 0x42;
      constants[78] = 0x74 ^ 1;
      constants[79] = ((0x93 ^ 0xa0) << " ".length() ^ (0xca ^ 0x81)) << " ".length();
      constants[80] = (0xa1 ^ 0x86) << " ".length() ^ (0x67 ^ 0x78);
      constants[81] = 0xc9 ^ 0x86;
      constants[82] = (0x7c ^ 0x7b) << "   ".length() & ~((0x4a ^ 0x4d) << "   ".length()) ^ (0x9c ^ 0xad);
      constants[83] = 44 + 83 - 11 + 109 ^ " ".length() << (1 ^ 6);
      constants[84] = 0x11 ^ 0x28;
      constants[85] = (40 + 16 - -61 + 70 ^ (0xfc ^ 0xa7) << " ".length()) << "   ".length();
      constants[86] = (0x92 ^ 0xb9) << " ".length();
      constants[87] = 0x1d ^ 0x64;
      constants[88] = (0xc9 ^ 0xaa ^ (0x98 ^ 0x89) << (" ".length() << " ".length())) << " ".length();
      constants[89] = 0xf7 ^ 0xa2;
      constants[90] = 0x20 ^ 0x7f ^ (0xa8 ^ 0x9d) << " ".length();
      constants[91] = 0x6b ^ 8;
      constants[92] = (0xb ^ 0x32) << " ".length();
      constants[93] = (0x94 ^ 0xaf) << (" ".length() << " ".length()) ^ 75 + 55 - 94 + 101;
      constants[94] = 0x12 ^ 0x47 ^ (0xa7 ^ 0xac) << " ".length();
      constants[95] = (0x68 ^ 0x79) << " ".length() ^ (0x62 ^ 0x31);
      constants[96] = 0xe2 ^ 0xab ^ " ".length() << "   ".length();
      constants[97] = (0x7b ^ 0x74) << "   ".length();
      constants[98] = (0x82 ^ 0x89) << "   ".length();
      constants[99] = 0x7f ^ 0x16;
      constants[100] = 0x9f ^ 0x98 ^ (0x46 ^ 0x69) << " ".length();
      constants[101] = (0x20 ^ 0x25) << "   ".length() ^ 124 + 101 - 109 + 11;
      constants[102] = ((0xbd ^ 0xa4) << (" ".length() << " ".length()) ^ (0x18 ^ 0x41)) << " ".length();
      constants[103] = (0x1d ^ 0x2c ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[104] = (0x35 ^ 0xe) << " ".length();
      constants[105] = (0x75 ^ 6 ^ (0x5a ^ 0x6d) << " ".length()) << " ".length();
      constants[106] = " ".length() << "   ".length() ^ (0x2c ^ 0x1f);
      constants[107] = ((0x45 ^ 0xc) << " ".length() ^ 0 + 58 - -7 + 92) << (" ".length() << " ".length());
      constants[108] = (0x8c ^ 0x93) << " ".length();
      constants[109] = 0x6d ^ 8 ^ (0x2c ^ 1) << " ".length();
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x54 ^ 0x45) << (" ".length() << " ".length());
      constants[112] = (0x1f ^ 0x1a) << (" ".length() << " ".length()) ^ (0xe8 ^ 0xb9);
      constants[113] = (1 ^ 0x24 ^ "   ".length() << " ".length()) << " ".length();
      constants[114] = ((0xd5 ^ 0xc6) << " ".length() ^ "   ".length()) << " ".length();
      constants[115] = (57 + 64 - -37 + 31 ^ (0x29 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x59 ^ 0x20 ^ (0x6f ^ 0x6a) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants[117] = (0x3f ^ 0x4e ^ (0x7c ^ 0x47) << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x11 ^ 0x2e) << " ".length() ^ (0x63 ^ 0x46);
      constants[119] = (0x4b ^ 0x5c) << (" ".length() << " ".length());
      constants[120] = (0xf7 ^ 0xc4) << " ".length() ^ (0x14 ^ 0x2f);
      constants[121] = ((0x1e ^ 0x35) << (" ".length() << " ".length()) ^ 109 + 52 - 159 + 129) << " ".length();
      constants[122] = (0x73 ^ 0x3c) << " ".length() ^ 127 + 45 - 139 + 160;
      constants[123] = "   ".length() << (26 + 166 - 176 + 169 ^ (2 ^ 0x2d) << (" ".length() << " ".length()));
   }

   /**
    * Gives the loop tests their bound: !isAtLeast(i, n) means i < n. For i = 0 and n = 0 the loops
    * therefore run no iterations.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Turns the 0/1 form of a boolean, made with a ternary at the call site, back into a test for
    * true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used with a ternary to test for false. Note that the loop head negates it, so there it tests
    * whether finished is true.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default. After this call, finished is false, so connectLoop
    * returns at once until something sets the flag again.
    */
   public static void clears() {
      counter = 0;
      timestamp = 0L;
      connected = false;
      finished = false;
      authenticated = false;
      // Dropping the queue means a later load would throw on addElement. That lands in the
      // failed-parse handler until cinitclone creates a new queue.
      items = null;
      greeted = false;
      // Until cinitclone runs again, the first table read in connectLoop throws
      // NullPointerException. The outermost catch swallows it, and the next pass begins after the
      // next sleep.
      constants = null;
   }
}
