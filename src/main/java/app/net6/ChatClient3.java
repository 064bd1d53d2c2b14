/*
 * Runs a client that keeps reconnecting to a remote server until the server's data has been loaded
 * into shared game-side tables. connectLoop sleeps, rebuilds the host and several delimiter and
 * message strings with StringDecoder, then opens a socket. It sends Protocol.title once and
 * compares the server's first line with an expected reply. On a match it reads a multi-line
 * message into Results.messages3, an item list into items and a record list into the parallel
 * ItemTable arrays, then stops the loop by clearing running. The static flags running,
 * authenticated and connected carry state from one attempt to the next, and every method here
 * reads the constants table that initStatics builds and clears discards.
 */
package app.net6;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds one per-instance slot array and otherwise works through static state, so all instances
 * share the connection flags, the items list and the constant table.
 */
public final class ChatClient3 {
   /**
    * Sized by the constructor from its mode argument, and left null when the mode matches none of
    * the four handled values.
    */
   public NetworkClient3[] slots;
   /**
    * connectLoop repeats only while this is true. Nothing in this class sets it to true: the
    * successful load at the end of a session and clears both set it to false, so a caller must set
    * it before starting the loop.
    */
   public static boolean running;
   /**
    * Set from the handshake comparison on every attempt. While it is true, later connections skip
    * sending Protocol.title. A record parse failure leaves it true, so the retry goes straight to
    * reading the reply line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the server's item line. Entries are appended to whatever the
    * list already holds, and clears sets it to null, so initStatics must run again before another
    * load.
    */
   public static StringList items;
   /**
    * Becomes true once the title line has been sent. While it is false, each pass of connectLoop
    * calls Session.showHelp before sleeping.
    */
   public static boolean connected;
   /**
    * Filled by initConstants and indexed everywhere for array lengths, array positions, byte
    * values, the port and boolean flags such as constants[1] != 0. clears sets it to null, and any
    * read after that throws NullPointerException until initStatics runs again.
    */
   private static int[] constants;

   static {
      // Runs once at class load, so the constant table exists before any constructor or
      // connectLoop call reads it.
      Static.regClass(14);
      initStatics();
   }

   /**
    * Rebuilds the constant table first and then gives items a fresh empty list. Calling it again
    * restores both after clears has nulled them.
    */
   public static void initStatics() {
      initConstants();
      items = new StringList();
   }

   /**
    * Each test compares mode against a table value, and at most one matches. Mode 0 gives
    * constants[0] = 1<<3 = 8 slots, mode 1 gives constants[2] = 18 slots, mode 2 gives
    * constants[4] = 5<<1 = 10 slots, and mode 3 gives constants[3] = 2 slots. Any other mode
    * leaves slots null.
    */
   public ChatClient3(int mode) {
      if (isZero(mode)) {
         this.slots = new NetworkClient3[constants[0]];
      }

      // constants[1] is 1. constants[2] works out as ((19<<2) ^ 69) << 1, which is (76 ^ 69) << 1
      // = 9 << 1 = 18.
      if (intEquals(mode, constants[1])) {
         this.slots = new NetworkClient3[constants[2]];
      }

      if (intEquals(mode, constants[3])) {
         this.slots = new NetworkClient3[constants[4]];
      }

      // constants[5] is 3, and constants[3], the value 2 that mode 2 is compared with, is reused
      // here as the array length.
      if (intEquals(mode, constants[5])) {
         this.slots = new NetworkClient3[constants[3]];
      }
   }

   // Reconnects to the server every few seconds until its data has been loaded.
   public static void connectLoop() {
      // The outer try catches every Throwable that gets past the per-pass handlers, which in
      // practice means Errors, since Exceptions are caught inside the loop. sneakyThrow rethrows
      // it unchanged, which ends the loop and leaves the method.
      try {
         "".length();
         if (("   ".length() << (" ".length() << (" ".length() << " ".length()))
               & ~("   ".length() << (" ".length() << (" ".length() << " ".length()))))
               > " ".length() << " ".length()) {
            return;
         }

         // The flag is checked only at the top of each pass. Setting running to false during a
         // session takes effect after that session's socket has been closed.
         while (!isZero(running ? 1 : 0)) {
            try {
               // Runs on every pass until a title has been sent. It happens before the sleep, so
               // the first help call comes right away.
               if (isZero(ChatClient3.connected ? 1 : 0)) {
                  Session.showHelp();
               }

               // Every attempt, including the first, waits about 3.1 seconds. An
               // InterruptedException here is caught by the handler at the end of the pass, and
               // the loop simply goes on.
               Thread.sleep(3120L);
               // Each decrypted string is built the same way. A 16-byte key buffer (constants[6] =
               // 1<<4) and a ciphertext buffer are filled from table values, each is turned into a
               // String with StringDecoder.packBytes, and the pair is passed to
               // StringDecoder.decryptBlowfish.
               byte[] hostKeyBytes = new byte[constants[6]];
               hostKeyBytes[constants[7]] = (byte)constants[7];
               hostKeyBytes[constants[1]] = (byte)constants[8];
               hostKeyBytes[constants[3]] = (byte)constants[7];
               hostKeyBytes[constants[5]] = (byte)constants[9];
               hostKeyBytes[constants[10]] = (byte)constants[7];
               hostKeyBytes[constants[11]] = (byte)constants[8];
               hostKeyBytes[constants[12]] = (byte)constants[7];
               hostKeyBytes[constants[13]] = (byte)constants[14];
               hostKeyBytes[constants[0]] = (byte)constants[7];
               hostKeyBytes[constants[15]] = (byte)constants[16];
               hostKeyBytes[constants[4]] = (byte)constants[7];
               hostKeyBytes[constants[17]] = (byte)constants[18];
               hostKeyBytes[constants[19]] = (byte)constants[7];
               hostKeyBytes[constants[20]] = (byte)constants[21];
               hostKeyBytes[constants[22]] = (byte)constants[7];
               hostKeyBytes[constants[23]] = (byte)constants[9];
               // The key is packed into a String before use, because decryptBlowfish takes both
               // the key and the ciphertext as strings.
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               byte[] hostBytes = new byte[constants[24]];
               hostBytes[constants[7]] = (byte)constants[7];
               hostBytes[constants[1]] = (byte)constants[25];
               hostBytes[constants[3]] = (byte)constants[7];
               hostBytes[constants[5]] = (byte)constants[26];
               hostBytes[constants[10]] = (byte)constants[7];
               hostBytes[constants[11]] = (byte)constants[27];
               hostBytes[constants[12]] = (byte)constants[7];
               hostBytes[constants[13]] = (byte)constants[28];
               hostBytes[constants[0]] = (byte)constants[7];
               hostBytes[constants[15]] = (byte)constants[29];
               hostBytes[constants[4]] = (byte)constants[7];
               hostBytes[constants[17]] = (byte)constants[25];
               hostBytes[constants[19]] = (byte)constants[7];
               hostBytes[constants[20]] = (byte)constants[30];
               hostBytes[constants[22]] = (byte)constants[7];
               hostBytes[constants[23]] = (byte)constants[31];
               hostBytes[constants[6]] = (byte)constants[7];
               hostBytes[constants[32]] = (byte)constants[33];
               hostBytes[constants[2]] = (byte)constants[7];
               hostBytes[constants[34]] = (byte)constants[35];
               hostBytes[constants[36]] = (byte)constants[7];
               hostBytes[constants[37]] = (byte)constants[28];
               hostBytes[constants[38]] = (byte)constants[7];
               hostBytes[constants[39]] = (byte)constants[8];
               hostBytes[constants[40]] = (byte)constants[7];
               hostBytes[constants[41]] = (byte)constants[42];
               hostBytes[constants[43]] = (byte)constants[7];
               hostBytes[constants[44]] = (byte)constants[45];
               hostBytes[constants[46]] = (byte)constants[7];
               hostBytes[constants[47]] = (byte)constants[48];
               hostBytes[constants[49]] = (byte)constants[7];
               hostBytes[constants[50]] = (byte)constants[51];
               hostBytes[constants[52]] = (byte)constants[7];
               hostBytes[constants[53]] = (byte)constants[28];
               hostBytes[constants[54]] = (byte)constants[7];
               hostBytes[constants[55]] = (byte)constants[56];
               hostBytes[constants[57]] = (byte)constants[7];
               hostBytes[constants[58]] = (byte)constants[59];
               hostBytes[constants[60]] = (byte)constants[7];
               hostBytes[constants[61]] = (byte)constants[62];
               hostBytes[constants[63]] = (byte)constants[7];
               hostBytes[constants[64]] = (byte)constants[65];
               hostBytes[constants[66]] = (byte)constants[7];
               hostBytes[constants[67]] = (byte)constants[28];
               hostBytes[constants[68]] = (byte)constants[7];
               hostBytes[constants[69]] = (byte)constants[70];
               hostBytes[constants[71]] = (byte)constants[7];
               hostBytes[constants[72]] = (byte)constants[70];
               // The host is decrypted again on every pass rather than cached, so a failure inside
               // decryptBlowfish surfaces as an ordinary per-pass exception.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
               // Read from the table on every attempt. The value is computed in initConstants.
               int port = constants[73];

               try {
                  // Records the first failure raised inside the session, so a second failure
                  // during close can be attached to it rather than replace it.
                  Throwable primary = null;

                  try {
                     // If the connect call throws, primary is still null. The outer handler then
                     // adopts that exception as primary and rethrows it to the status-reporting
                     // catch.
                     Socket socket = SocketFactory.connect(host, port);

                     // The label lets the record parse handler jump straight to the socket close
                     // below without running the rest of the success path.
                     session: {
                        try {
                           OutputStream output = socket.getOutputStream();
                           // constants[1] is 1, so autoflush is on and println sends the title at
                           // once. Both directions use UTF-8.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0);
                           InputStream input = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                           // The title is sent only until a handshake has succeeded. After that, a
                           // reconnect starts by reading the reply without sending anything.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(Protocol.title);
                              // Set as soon as the title is sent, whether or not the reply later
                              // matches, so showHelp stops after the first real connection.
                              connected = constants[1] != 0;
                           }

                           // readLine returns null when the server closes the stream first. The
                           // trim then throws NullPointerException, which the session handler
                           // turns into a closed socket and a status message.
                           String reply = reader.readLine().trim();
                           // The expected handshake reply is decrypted with its own key, separate
                           // from the host key.
                           byte[] replyKeyBytes = new byte[constants[6]];
                           replyKeyBytes[constants[7]] = (byte)constants[7];
                           replyKeyBytes[constants[1]] = (byte)constants[21];
                           replyKeyBytes[constants[3]] = (byte)constants[7];
                           replyKeyBytes[constants[5]] = (byte)constants[74];
                           replyKeyBytes[constants[10]] = (byte)constants[7];
                           replyKeyBytes[constants[11]] = (byte)constants[65];
                           replyKeyBytes[constants[12]] = (byte)constants[7];
                           replyKeyBytes[constants[13]] = (byte)constants[21];
                           replyKeyBytes[constants[0]] = (byte)constants[7];
                           replyKeyBytes[constants[15]] = (byte)constants[74];
                           replyKeyBytes[constants[4]] = (byte)constants[7];
                           replyKeyBytes[constants[17]] = (byte)constants[9];
                           replyKeyBytes[constants[19]] = (byte)constants[7];
                           replyKeyBytes[constants[20]] = (byte)constants[8];
                           replyKeyBytes[constants[22]] = (byte)constants[7];
                           replyKeyBytes[constants[23]] = (byte)constants[18];
                           String replyKey = StringDecoder.packBytes(replyKeyBytes);
                           // The ciphertext buffer length is constants[40] = 3<<3 = 24 bytes.
                           byte[] replyBytes = new byte[constants[40]];
                           replyBytes[constants[7]] = (byte)constants[7];
                           replyBytes[constants[1]] = (byte)constants[42];
                           replyBytes[constants[3]] = (byte)constants[7];
                           replyBytes[constants[5]] = (byte)constants[75];
                           replyBytes[constants[10]] = (byte)constants[7];
                           replyBytes[constants[11]] = (byte)constants[76];
                           replyBytes[constants[12]] = (byte)constants[7];
                           replyBytes[constants[13]] = (byte)constants[77];
                           replyBytes[constants[0]] = (byte)constants[7];
                           replyBytes[constants[15]] = (byte)constants[76];
                           replyBytes[constants[4]] = (byte)constants[7];
                           replyBytes[constants[17]] = (byte)constants[78];
                           replyBytes[constants[19]] = (byte)constants[7];
                           replyBytes[constants[20]] = (byte)constants[79];
                           replyBytes[constants[22]] = (byte)constants[7];
                           replyBytes[constants[23]] = (byte)constants[80];
                           replyBytes[constants[6]] = (byte)constants[7];
                           replyBytes[constants[32]] = (byte)constants[81];
                           replyBytes[constants[2]] = (byte)constants[7];
                           replyBytes[constants[34]] = (byte)constants[28];
                           replyBytes[constants[36]] = (byte)constants[7];
                           replyBytes[constants[37]] = (byte)constants[62];
                           replyBytes[constants[38]] = (byte)constants[7];
                           replyBytes[constants[39]] = (byte)constants[70];
                           // The comparison is exact and case-sensitive. Only the server's line is
                           // trimmed, so the decrypted value must match it exactly.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytes(replyBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // The server must send its lines in this order: title, line count,
                              // that many text lines, footer, record line, item line. Any shift
                              // misaligns every later read.
                              String title = reader.readLine();
                              // A non-numeric count throws NumberFormatException outside the
                              // record try block. It therefore takes the general failure path,
                              // which prints a stack trace and shows a status message.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer text = new StringBuffer();
                              // Counting starts at constants[7], which is 0. A count of 0 or less
                              // reads no lines and leaves text empty.
                              int line = constants[7];
                              "".length();
                              if (-(35 + 2 - -51 + 109 ^ 156 + 23 - 27 + 41) >= 0) {
                                 return;
                              }

                              // Runs while line < lineCount; intAtLeast supplies the stop test, so
                              // the body runs exactly lineCount times for a positive count.
                              for (; !intAtLeast(line, lineCount); line++) {
                                 // Each text line is followed by the same decrypted suffix, with
                                 // nothing else between lines. For a count of 2 the text is line1
                                 // + suffix + line2 + suffix.
                                 StringBuffer appended = text.append(reader.readLine());
                                 // The suffix key and ciphertext are rebuilt and decrypted on
                                 // every iteration, not once before the loop.
                                 byte[] lineKeyBytes = new byte[constants[6]];
                                 lineKeyBytes[constants[7]] = (byte)constants[7];
                                 lineKeyBytes[constants[1]] = (byte)constants[24];
                                 lineKeyBytes[constants[3]] = (byte)constants[7];
                                 lineKeyBytes[constants[5]] = (byte)constants[82];
                                 lineKeyBytes[constants[10]] = (byte)constants[7];
                                 lineKeyBytes[constants[11]] = (byte)constants[74];
                                 lineKeyBytes[constants[12]] = (byte)constants[7];
                                 lineKeyBytes[constants[13]] = (byte)constants[83];
                                 lineKeyBytes[constants[0]] = (byte)constants[7];
                                 lineKeyBytes[constants[15]] = (byte)constants[51];
                                 lineKeyBytes[constants[4]] = (byte)constants[7];
                                 lineKeyBytes[constants[17]] = (byte)constants[8];
                                 lineKeyBytes[constants[19]] = (byte)constants[7];
                                 lineKeyBytes[constants[20]] = (byte)constants[82];
                                 lineKeyBytes[constants[22]] = (byte)constants[7];
                                 lineKeyBytes[constants[23]] = (byte)constants[84];
                                 String lineKey = StringDecoder.packBytes(lineKeyBytes);
                                 byte[] lineBytes = new byte[constants[40]];
                                 lineBytes[constants[7]] = (byte)constants[7];
                                 lineBytes[constants[1]] = (byte)constants[85];
                                 lineBytes[constants[3]] = (byte)constants[7];
                                 lineBytes[constants[5]] = (byte)constants[86];
                                 lineBytes[constants[10]] = (byte)constants[7];
                                 lineBytes[constants[11]] = (byte)constants[16];
                                 lineBytes[constants[12]] = (byte)constants[7];
                                 lineBytes[constants[13]] = (byte)constants[87];
                                 lineBytes[constants[0]] = (byte)constants[7];
                                 lineBytes[constants[15]] = (byte)constants[8];
                                 lineBytes[constants[4]] = (byte)constants[7];
                                 lineBytes[constants[17]] = (byte)constants[56];
                                 lineBytes[constants[19]] = (byte)constants[7];
                                 lineBytes[constants[20]] = (byte)constants[48];
                                 lineBytes[constants[22]] = (byte)constants[7];
                                 lineBytes[constants[23]] = (byte)constants[29];
                                 lineBytes[constants[6]] = (byte)constants[7];
                                 lineBytes[constants[32]] = (byte)constants[88];
                                 lineBytes[constants[2]] = (byte)constants[7];
                                 lineBytes[constants[34]] = (byte)constants[9];
                                 lineBytes[constants[36]] = (byte)constants[7];
                                 lineBytes[constants[37]] = (byte)constants[89];
                                 lineBytes[constants[38]] = (byte)constants[7];
                                 lineBytes[constants[39]] = (byte)constants[70];
                                 appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytes(lineBytes)));
                                 "".length();
                              }

                              // Read after exactly lineCount lines, so a server that sends a
                              // different number of lines shifts the footer and all later fields.
                              String footer = reader.readLine();
                              // Three elements are appended in a fixed order: title, joined text,
                              // footer. Readers of Results.messages3 rely on that grouping of
                              // three.
                              Results.messages3.addElement(title);
                              Results.messages3.addElement(text.toString());
                              Results.messages3.addElement(footer);
                              // The record line arrives before the item line but is parsed after
                              // it, so both must be read here while the stream position is right.
                              String recordData = reader.readLine();
                              String itemData = reader.readLine();
                              // This key and ciphertext decrypt the delimiter that splits the item
                              // line.
                              byte[] itemKeyBytes = new byte[constants[6]];
                              itemKeyBytes[constants[7]] = (byte)constants[7];
                              itemKeyBytes[constants[1]] = (byte)constants[16];
                              itemKeyBytes[constants[3]] = (byte)constants[7];
                              itemKeyBytes[constants[5]] = (byte)constants[24];
                              itemKeyBytes[constants[10]] = (byte)constants[7];
                              itemKeyBytes[constants[11]] = (byte)constants[18];
                              itemKeyBytes[constants[12]] = (byte)constants[7];
                              itemKeyBytes[constants[13]] = (byte)constants[90];
                              itemKeyBytes[constants[0]] = (byte)constants[7];
                              itemKeyBytes[constants[15]] = (byte)constants[24];
                              itemKeyBytes[constants[4]] = (byte)constants[7];
                              itemKeyBytes[constants[17]] = (byte)constants[9];
                              itemKeyBytes[constants[19]] = (byte)constants[7];
                              itemKeyBytes[constants[20]] = (byte)constants[91];
                              itemKeyBytes[constants[22]] = (byte)constants[7];
                              itemKeyBytes[constants[23]] = (byte)constants[51];
                              String itemKey = StringDecoder.packBytes(itemKeyBytes);
                              byte[] itemBytes = new byte[constants[40]];
                              itemBytes[constants[7]] = (byte)constants[7];
                              itemBytes[constants[1]] = (byte)constants[18];
                              itemBytes[constants[3]] = (byte)constants[7];
                              itemBytes[constants[5]] = (byte)constants[42];
                              itemBytes[constants[10]] = (byte)constants[7];
                              itemBytes[constants[11]] = (byte)constants[92];
                              itemBytes[constants[12]] = (byte)constants[7];
                              itemBytes[constants[13]] = (byte)constants[29];
                              itemBytes[constants[0]] = (byte)constants[7];
                              itemBytes[constants[15]] = (byte)constants[33];
                              itemBytes[constants[4]] = (byte)constants[7];
                              itemBytes[constants[17]] = (byte)constants[18];
                              itemBytes[constants[19]] = (byte)constants[7];
                              itemBytes[constants[20]] = (byte)constants[25];
                              itemBytes[constants[22]] = (byte)constants[7];
                              itemBytes[constants[23]] = (byte)constants[31];
                              itemBytes[constants[6]] = (byte)constants[7];
                              itemBytes[constants[32]] = (byte)constants[90];
                              itemBytes[constants[2]] = (byte)constants[7];
                              itemBytes[constants[34]] = (byte)constants[85];
                              itemBytes[constants[36]] = (byte)constants[7];
                              itemBytes[constants[37]] = (byte)constants[62];
                              itemBytes[constants[38]] = (byte)constants[7];
                              itemBytes[constants[39]] = (byte)constants[70];
                              // Network.split breaks the item line on the decrypted delimiter.
                              String[] itemParts = Network.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(itemBytes)));
                              int item = constants[7];
                              "".length();
                              if (((0xbe ^ 0x9b) & ~(2 ^ 0x27)) > 0) {
                                 return;
                              }

                              // Every part is trimmed before it is added, including empty ones,
                              // and nothing already in items is removed first.
                              for (; !intAtLeast(item, itemParts.length); item++) {
                                 items.addElement(itemParts[item].trim());
                              }

                              // The dialog reference is cleared before the record table is parsed,
                              // so it stays cleared even when that parse fails.
                              Session.activeDialog = null;

                              // Failures while parsing and storing records are caught below, and
                              // the method then moves to the socket close without stopping the
                              // loop.
                              try {
                                 // The key and ciphertext bytes here use the same table entries as
                                 // the item delimiter, so items and records are split on the same
                                 // separator.
                                 byte[] recordKeyBytes = new byte[constants[6]];
                                 recordKeyBytes[constants[7]] = (byte)constants[7];
                                 recordKeyBytes[constants[1]] = (byte)constants[16];
                                 recordKeyBytes[constants[3]] = (byte)constants[7];
                                 recordKeyBytes[constants[5]] = (byte)constants[24];
                                 recordKeyBytes[constants[10]] = (byte)constants[7];
                                 recordKeyBytes[constants[11]] = (byte)constants[18];
                                 recordKeyBytes[constants[12]] = (byte)constants[7];
                                 recordKeyBytes[constants[13]] = (byte)constants[90];
                                 recordKeyBytes[constants[0]] = (byte)constants[7];
                                 recordKeyBytes[constants[15]] = (byte)constants[24];
                                 recordKeyBytes[constants[4]] = (byte)constants[7];
                                 recordKeyBytes[constants[17]] = (byte)constants[9];
                                 recordKeyBytes[constants[19]] = (byte)constants[7];
                                 recordKeyBytes[constants[20]] = (byte)constants[91];
                                 recordKeyBytes[constants[22]] = (byte)constants[7];
                                 recordKeyBytes[constants[23]] = (byte)constants[51];
                                 String recordKey = StringDecoder.packBytes(recordKeyBytes);
                                 byte[] recordBytes = new byte[constants[40]];
                                 recordBytes[constants[7]] = (byte)constants[7];
                                 recordBytes[constants[1]] = (byte)constants[18];
                                 recordBytes[constants[3]] = (byte)constants[7];
                                 recordBytes[constants[5]] = (byte)constants[42];
                                 recordBytes[constants[10]] = (byte)constants[7];
                                 recordBytes[constants[11]] = (byte)constants[92];
                                 recordBytes[constants[12]] = (byte)constants[7];
                                 recordBytes[constants[13]] = (byte)constants[29];
                                 recordBytes[constants[0]] = (byte)constants[7];
                                 recordBytes[constants[15]] = (byte)constants[33];
                                 recordBytes[constants[4]] = (byte)constants[7];
                                 recordBytes[constants[17]] = (byte)constants[18];
                                 recordBytes[constants[19]] = (byte)constants[7];
                                 recordBytes[constants[20]] = (byte)constants[25];
                                 recordBytes[constants[22]] = (byte)constants[7];
                                 recordBytes[constants[23]] = (byte)constants[31];
                                 recordBytes[constants[6]] = (byte)constants[7];
                                 recordBytes[constants[32]] = (byte)constants[90];
                                 recordBytes[constants[2]] = (byte)constants[7];
                                 recordBytes[constants[34]] = (byte)constants[85];
                                 recordBytes[constants[36]] = (byte)constants[7];
                                 recordBytes[constants[37]] = (byte)constants[62];
                                 recordBytes[constants[38]] = (byte)constants[7];
                                 recordBytes[constants[39]] = (byte)constants[70];
                                 // Each element of records becomes one row of the item table.
                                 String[] records = Network.split(recordData, StringDecoder.decryptBlowfish(recordKey, StringDecoder.packBytes(recordBytes)));
                                 // All five arrays are replaced and sized to the record count
                                 // before any record is parsed. A failure partway through
                                 // therefore leaves the later rows at their default null or zero
                                 // values.
                                 ItemTable.names = new String[records.length];
                                 ItemTable.values = new String[records.length];
                                 ItemTable.weights = new short[records.length];
                                 ItemTable.levels = new byte[records.length];
                                 ItemTable.ids = new int[records.length];
                                 int record = constants[7];
                                 "".length();
                                 if (((" ".length() << "   ".length() ^ (0x35 ^ 0x60)) & ((0x39 ^ 0x1e)
                                       << (" ".length() << " ".length()) ^ 28 + 13 - -51 + 101
                                       ^ -" ".length())) < -" ".length()) {
                                    return;
                                 }

                                 // Record positions run from 0 to records.length - 1, and each
                                 // position indexes all five parallel arrays.
                                 for (; !intAtLeast(record, records.length); record++) {
                                    /**
                                     * Each record is trimmed before being split, so leading and
                                     * trailing spaces cannot reach the name or the numeric fields.
                                     */
                                    String recordLine = records[record].trim();
                                    /**
                                     * The field delimiter comes from a different key and
                                     * ciphertext than the record delimiter, so fields and records
                                     * use separate separators.
                                     */
                                    byte[] fieldKeyBytes = new byte[constants[6]];
                                    fieldKeyBytes[constants[7]] = (byte)constants[7];
                                    fieldKeyBytes[constants[1]] = (byte)constants[93];
                                    fieldKeyBytes[constants[3]] = (byte)constants[7];
                                    fieldKeyBytes[constants[5]] = (byte)constants[8];
                                    fieldKeyBytes[constants[10]] = (byte)constants[7];
                                    fieldKeyBytes[constants[11]] = (byte)constants[83];
                                    fieldKeyBytes[constants[12]] = (byte)constants[7];
                                    fieldKeyBytes[constants[13]] = (byte)constants[91];
                                    fieldKeyBytes[constants[0]] = (byte)constants[7];
                                    fieldKeyBytes[constants[15]] = (byte)constants[24];
                                    fieldKeyBytes[constants[4]] = (byte)constants[7];
                                    fieldKeyBytes[constants[17]] = (byte)constants[8];
                                    fieldKeyBytes[constants[19]] = (byte)constants[7];
                                    fieldKeyBytes[constants[20]] = (byte)constants[65];
                                    fieldKeyBytes[constants[22]] = (byte)constants[7];
                                    fieldKeyBytes[constants[23]] = (byte)constants[21];
                                    String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                    byte[] fieldBytes = new byte[constants[40]];
                                    fieldBytes[constants[7]] = (byte)constants[7];
                                    fieldBytes[constants[1]] = (byte)constants[51];
                                    fieldBytes[constants[3]] = (byte)constants[7];
                                    fieldBytes[constants[5]] = (byte)constants[94];
                                    fieldBytes[constants[10]] = (byte)constants[7];
                                    fieldBytes[constants[11]] = (byte)constants[75];
                                    fieldBytes[constants[12]] = (byte)constants[7];
                                    fieldBytes[constants[13]] = (byte)constants[21];
                                    fieldBytes[constants[0]] = (byte)constants[7];
                                    fieldBytes[constants[15]] = (byte)constants[24];
                                    fieldBytes[constants[4]] = (byte)constants[7];
                                    fieldBytes[constants[17]] = (byte)constants[18];
                                    fieldBytes[constants[19]] = (byte)constants[7];
                                    fieldBytes[constants[20]] = (byte)constants[95];
                                    fieldBytes[constants[22]] = (byte)constants[7];
                                    fieldBytes[constants[23]] = (byte)constants[96];
                                    fieldBytes[constants[6]] = (byte)constants[7];
                                    fieldBytes[constants[32]] = (byte)constants[97];
                                    fieldBytes[constants[2]] = (byte)constants[7];
                                    fieldBytes[constants[34]] = (byte)constants[81];
                                    fieldBytes[constants[36]] = (byte)constants[7];
                                    fieldBytes[constants[37]] = (byte)constants[24];
                                    fieldBytes[constants[38]] = (byte)constants[7];
                                    fieldBytes[constants[39]] = (byte)constants[70];
                                    /**
                                     * At least four fields are needed. A shorter record throws
                                     * ArrayIndexOutOfBoundsException, which the parse failure
                                     * handler catches.
                                     */
                                    String[] fields = Network.split(recordLine, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldBytes)));
                                    /**
                                     * Fields 0 and 1 are stored as text. Fields 2 and 3 must fit a
                                     * short and a byte: a value such as 200 in field 3 makes
                                     * Byte.parseByte throw NumberFormatException, and the whole
                                     * load counts as failed.
                                     */
                                    ItemTable.names[record] = fields[constants[7]];
                                    ItemTable.values[record] = fields[constants[1]];
                                    ItemTable.weights[record] = Short.parseShort(fields[constants[3]]);
                                    ItemTable.levels[record] = Byte.parseByte(fields[constants[5]]);
                                    /**
                                     * The id is the record's position in the server's list, not a
                                     * value the server sends.
                                     */
                                    ItemTable.ids[record] = record;
                                 }

                                 // The table is saved only after every record has parsed.
                                 // RecordSync.clearAll, Session.reset and the hud display follow
                                 // in that order, once per successful load.
                                 ItemTable.saveTable();
                                 RecordSync.clearAll();
                                 Session.reset();
                                 Session.hud.show();
                                 // constants[7] is 0x4f & ~0x4f = 0, so this sets running to
                                 // false. The loop ends when control next reaches its condition
                                 // after the socket close.
                                 running = constants[7] != 0;
                              } catch (Exception parseError) {
                                 // On a record parse failure a separately decrypted status message
                                 // is shown. authenticated stays true and running is unchanged, so
                                 // the next pass reconnects without sending the title and reads
                                 // the whole data set again.
                                 byte[] errorKeyBytes = new byte[constants[6]];
                                 errorKeyBytes[constants[7]] = (byte)constants[7];
                                 errorKeyBytes[constants[1]] = (byte)constants[90];
                                 errorKeyBytes[constants[3]] = (byte)constants[7];
                                 errorKeyBytes[constants[5]] = (byte)constants[84];
                                 errorKeyBytes[constants[10]] = (byte)constants[7];
                                 errorKeyBytes[constants[11]] = (byte)constants[65];
                                 errorKeyBytes[constants[12]] = (byte)constants[7];
                                 errorKeyBytes[constants[13]] = (byte)constants[84];
                                 errorKeyBytes[constants[0]] = (byte)constants[7];
                                 errorKeyBytes[constants[15]] = (byte)constants[90];
                                 errorKeyBytes[constants[4]] = (byte)constants[7];
                                 errorKeyBytes[constants[17]] = (byte)constants[65];
                                 errorKeyBytes[constants[19]] = (byte)constants[7];
                                 errorKeyBytes[constants[20]] = (byte)constants[91];
                                 errorKeyBytes[constants[22]] = (byte)constants[7];
                                 errorKeyBytes[constants[23]] = (byte)constants[16];
                                 String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                 byte[] errorBytes = new byte[constants[98]];
                                 errorBytes[constants[7]] = (byte)constants[7];
                                 errorBytes[constants[1]] = (byte)constants[99];
                                 errorBytes[constants[3]] = (byte)constants[7];
                                 errorBytes[constants[5]] = (byte)constants[35];
                                 errorBytes[constants[10]] = (byte)constants[7];
                                 errorBytes[constants[11]] = (byte)constants[91];
                                 errorBytes[constants[12]] = (byte)constants[7];
                                 errorBytes[constants[13]] = (byte)constants[82];
                                 errorBytes[constants[0]] = (byte)constants[7];
                                 errorBytes[constants[15]] = (byte)constants[100];
                                 errorBytes[constants[4]] = (byte)constants[7];
                                 errorBytes[constants[17]] = (byte)constants[67];
                                 errorBytes[constants[19]] = (byte)constants[7];
                                 errorBytes[constants[20]] = (byte)constants[45];
                                 errorBytes[constants[22]] = (byte)constants[7];
                                 errorBytes[constants[23]] = (byte)constants[101];
                                 errorBytes[constants[6]] = (byte)constants[7];
                                 errorBytes[constants[32]] = (byte)constants[48];
                                 errorBytes[constants[2]] = (byte)constants[7];
                                 errorBytes[constants[34]] = (byte)constants[102];
                                 errorBytes[constants[36]] = (byte)constants[7];
                                 errorBytes[constants[37]] = (byte)constants[91];
                                 errorBytes[constants[38]] = (byte)constants[7];
                                 errorBytes[constants[39]] = (byte)constants[77];
                                 errorBytes[constants[40]] = (byte)constants[7];
                                 errorBytes[constants[41]] = (byte)constants[103];
                                 errorBytes[constants[43]] = (byte)constants[7];
                                 errorBytes[constants[44]] = (byte)constants[9];
                                 errorBytes[constants[46]] = (byte)constants[7];
                                 errorBytes[constants[47]] = (byte)constants[9];
                                 errorBytes[constants[49]] = (byte)constants[7];
                                 errorBytes[constants[50]] = (byte)constants[51];
                                 errorBytes[constants[52]] = (byte)constants[7];
                                 errorBytes[constants[53]] = (byte)constants[9];
                                 errorBytes[constants[54]] = (byte)constants[7];
                                 errorBytes[constants[55]] = (byte)constants[62];
                                 errorBytes[constants[57]] = (byte)constants[7];
                                 errorBytes[constants[58]] = (byte)constants[67];
                                 errorBytes[constants[60]] = (byte)constants[7];
                                 errorBytes[constants[61]] = (byte)constants[76];
                                 errorBytes[constants[63]] = (byte)constants[7];
                                 errorBytes[constants[64]] = (byte)constants[104];
                                 errorBytes[constants[66]] = (byte)constants[7];
                                 errorBytes[constants[67]] = (byte)constants[85];
                                 errorBytes[constants[68]] = (byte)constants[7];
                                 errorBytes[constants[69]] = (byte)constants[33];
                                 errorBytes[constants[71]] = (byte)constants[7];
                                 errorBytes[constants[72]] = (byte)constants[100];
                                 errorBytes[constants[24]] = (byte)constants[7];
                                 errorBytes[constants[82]] = (byte)constants[31];
                                 errorBytes[constants[9]] = (byte)constants[7];
                                 errorBytes[constants[18]] = (byte)constants[78];
                                 errorBytes[constants[51]] = (byte)constants[7];
                                 errorBytes[constants[90]] = (byte)constants[24];
                                 errorBytes[constants[21]] = (byte)constants[7];
                                 errorBytes[constants[8]] = (byte)constants[93];
                                 errorBytes[constants[65]] = (byte)constants[7];
                                 errorBytes[constants[84]] = (byte)constants[42];
                                 errorBytes[constants[105]] = (byte)constants[7];
                                 errorBytes[constants[106]] = (byte)constants[95];
                                 errorBytes[constants[107]] = (byte)constants[7];
                                 errorBytes[constants[70]] = (byte)constants[48];
                                 errorBytes[constants[108]] = (byte)constants[7];
                                 errorBytes[constants[109]] = (byte)constants[33];
                                 errorBytes[constants[110]] = (byte)constants[7];
                                 errorBytes[constants[96]] = (byte)constants[101];
                                 errorBytes[constants[103]] = (byte)constants[7];
                                 errorBytes[constants[94]] = (byte)constants[102];
                                 errorBytes[constants[111]] = (byte)constants[7];
                                 errorBytes[constants[112]] = (byte)constants[9];
                                 errorBytes[constants[113]] = (byte)constants[7];
                                 errorBytes[constants[35]] = (byte)constants[80];
                                 errorBytes[constants[75]] = (byte)constants[7];
                                 errorBytes[constants[26]] = (byte)constants[45];
                                 errorBytes[constants[114]] = (byte)constants[7];
                                 errorBytes[constants[27]] = (byte)constants[82];
                                 errorBytes[constants[115]] = (byte)constants[7];
                                 errorBytes[constants[77]] = (byte)constants[45];
                                 errorBytes[constants[88]] = (byte)constants[7];
                                 errorBytes[constants[81]] = (byte)constants[100];
                                 errorBytes[constants[29]] = (byte)constants[7];
                                 errorBytes[constants[80]] = (byte)constants[104];
                                 errorBytes[constants[116]] = (byte)constants[7];
                                 errorBytes[constants[25]] = (byte)constants[27];
                                 errorBytes[constants[33]] = (byte)constants[7];
                                 errorBytes[constants[89]] = (byte)constants[77];
                                 errorBytes[constants[86]] = (byte)constants[7];
                                 errorBytes[constants[101]] = (byte)constants[70];
                                 // The message goes to Session.showStatus, and the exception
                                 // itself is neither logged nor rethrown.
                                 Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                                 "".length();
                                 if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }
                                 // Leaves the labeled block, so the socket is closed at the normal
                                 // close step and the loop continues.
                                 break session;
                              }

                              "".length();
                              if (" ".length() <= -" ".length()) {
                                 return;
                              }
                           } else {
                              // When the reply does not match, the server's next line is shown as
                              // the status. The socket is then closed and the next pass tries
                              // again after the sleep.
                              Session.showStatus(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // Any Throwable raised in the session, including NullPointerException
                           // from a closed stream, closes the socket first and is then rethrown to
                           // the outer handler.
                           primary = failure;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw primary;
                        }
                     }

                     // Normal exit path for a completed or abandoned session. A failure in this
                     // close reaches the outer handler with primary still null.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (-"   ".length() >= 0) {
                           return;
                        }
                     }
                     // Returns to the loop condition, which ends the loop after a successful load
                     // because running is now false.
                     continue;
                  } catch (Throwable closeFailure) {
                     // Keeps the first failure and attaches a failure while closing to it.
                     if (isNull(primary)) {
                        // primary is null when the failure came from the connect call or from the
                        // close on the normal path. That exception then becomes the one reported.
                        primary = closeFailure;
                        "".length();
                        if (-(0x76 ^ 0x72) >= 0) {
                           return;
                        }
                     } else if (refNotSame(primary, closeFailure)) {
                        // When the session failure is rethrown after closing, the handler receives
                        // the same object as primary, and nothing is suppressed. Only a different
                        // throwable, such as one from socket.close in the session handler, is
                        // attached.
                        primary.addSuppressed(closeFailure);
                     }
                     // The rethrown failure is caught by the status handler below when it is an
                     // Exception. An Error passes on to the method's outer handler and ends the
                     // loop.
                     throw primary;
                  }
               } catch (Exception error) {
                  // Covers connect failures, I/O errors, handshake stream errors and a bad line
                  // count. The stack trace is printed, a decrypted failure message is shown, and
                  // the pass ends normally so the loop continues.
                  error.printStackTrace();
                  byte[] failKeyBytes = new byte[constants[6]];
                  failKeyBytes[constants[7]] = (byte)constants[7];
                  failKeyBytes[constants[1]] = (byte)constants[24];
                  failKeyBytes[constants[3]] = (byte)constants[7];
                  failKeyBytes[constants[5]] = (byte)constants[16];
                  failKeyBytes[constants[10]] = (byte)constants[7];
                  failKeyBytes[constants[11]] = (byte)constants[91];
                  failKeyBytes[constants[12]] = (byte)constants[7];
                  failKeyBytes[constants[13]] = (byte)constants[14];
                  failKeyBytes[constants[0]] = (byte)constants[7];
                  failKeyBytes[constants[15]] = (byte)constants[82];
                  failKeyBytes[constants[4]] = (byte)constants[7];
                  failKeyBytes[constants[17]] = (byte)constants[21];
                  failKeyBytes[constants[19]] = (byte)constants[7];
                  failKeyBytes[constants[20]] = (byte)constants[8];
                  failKeyBytes[constants[22]] = (byte)constants[7];
                  failKeyBytes[constants[23]] = (byte)constants[16];
                  String failKey = StringDecoder.packBytes(failKeyBytes);
                  // This message buffer is the longest in the method, constants[117] = 7<<4 = 112
                  // bytes, and is filled with the same pattern as the other buffers.
                  byte[] failBytes = new byte[constants[117]];
                  failBytes[constants[7]] = (byte)constants[7];
                  failBytes[constants[1]] = (byte)constants[25];
                  failBytes[constants[3]] = (byte)constants[7];
                  failBytes[constants[5]] = (byte)constants[102];
                  failBytes[constants[10]] = (byte)constants[7];
                  failBytes[constants[11]] = (byte)constants[96];
                  failBytes[constants[12]] = (byte)constants[7];
                  failBytes[constants[13]] = (byte)constants[117];
                  failBytes[constants[0]] = (byte)constants[7];
                  failBytes[constants[15]] = (byte)constants[35];
                  failBytes[constants[4]] = (byte)constants[7];
                  failBytes[constants[17]] = (byte)constants[96];
                  failBytes[constants[19]] = (byte)constants[7];
                  failBytes[constants[20]] = (byte)constants[92];
                  failBytes[constants[22]] = (byte)constants[7];
                  failBytes[constants[23]] = (byte)constants[93];
                  failBytes[constants[6]] = (byte)constants[7];
                  failBytes[constants[32]] = (byte)constants[81];
                  failBytes[constants[2]] = (byte)constants[7];
                  failBytes[constants[34]] = (byte)constants[99];
                  failBytes[constants[36]] = (byte)constants[7];
                  failBytes[constants[37]] = (byte)constants[90];
                  failBytes[constants[38]] = (byte)constants[7];
                  failBytes[constants[39]] = (byte)constants[28];
                  failBytes[constants[40]] = (byte)constants[7];
                  failBytes[constants[41]] = (byte)constants[16];
                  failBytes[constants[43]] = (byte)constants[7];
                  failBytes[constants[44]] = (byte)constants[91];
                  failBytes[constants[46]] = (byte)constants[7];
                  failBytes[constants[47]] = (byte)constants[116];
                  failBytes[constants[49]] = (byte)constants[7];
                  failBytes[constants[50]] = (byte)constants[28];
                  failBytes[constants[52]] = (byte)constants[7];
                  failBytes[constants[53]] = (byte)constants[82];
                  failBytes[constants[54]] = (byte)constants[7];
                  failBytes[constants[55]] = (byte)constants[14];
                  failBytes[constants[57]] = (byte)constants[7];
                  failBytes[constants[58]] = (byte)constants[101];
                  failBytes[constants[60]] = (byte)constants[7];
                  failBytes[constants[61]] = (byte)constants[89];
                  failBytes[constants[63]] = (byte)constants[7];
                  failBytes[constants[64]] = (byte)constants[113];
                  failBytes[constants[66]] = (byte)constants[7];
                  failBytes[constants[67]] = (byte)constants[103];
                  failBytes[constants[68]] = (byte)constants[7];
                  failBytes[constants[69]] = (byte)constants[88];
                  failBytes[constants[71]] = (byte)constants[7];
                  failBytes[constants[72]] = (byte)constants[67];
                  failBytes[constants[24]] = (byte)constants[7];
                  failBytes[constants[82]] = (byte)constants[87];
                  failBytes[constants[9]] = (byte)constants[7];
                  failBytes[constants[18]] = (byte)constants[88];
                  failBytes[constants[51]] = (byte)constants[7];
                  failBytes[constants[90]] = (byte)constants[76];
                  failBytes[constants[21]] = (byte)constants[7];
                  failBytes[constants[8]] = (byte)constants[113];
                  failBytes[constants[65]] = (byte)constants[7];
                  failBytes[constants[84]] = (byte)constants[84];
                  failBytes[constants[105]] = (byte)constants[7];
                  failBytes[constants[106]] = (byte)constants[45];
                  failBytes[constants[107]] = (byte)constants[7];
                  failBytes[constants[70]] = (byte)constants[113];
                  failBytes[constants[108]] = (byte)constants[7];
                  failBytes[constants[109]] = (byte)constants[81];
                  failBytes[constants[110]] = (byte)constants[7];
                  failBytes[constants[96]] = (byte)constants[51];
                  failBytes[constants[103]] = (byte)constants[7];
                  failBytes[constants[94]] = (byte)constants[29];
                  failBytes[constants[111]] = (byte)constants[7];
                  failBytes[constants[112]] = (byte)constants[72];
                  failBytes[constants[113]] = (byte)constants[7];
                  failBytes[constants[35]] = (byte)constants[31];
                  failBytes[constants[75]] = (byte)constants[7];
                  failBytes[constants[26]] = (byte)constants[101];
                  failBytes[constants[114]] = (byte)constants[7];
                  failBytes[constants[27]] = (byte)constants[51];
                  failBytes[constants[115]] = (byte)constants[7];
                  failBytes[constants[77]] = (byte)constants[18];
                  failBytes[constants[88]] = (byte)constants[7];
                  failBytes[constants[81]] = (byte)constants[78];
                  failBytes[constants[29]] = (byte)constants[7];
                  failBytes[constants[80]] = (byte)constants[29];
                  failBytes[constants[116]] = (byte)constants[7];
                  failBytes[constants[25]] = (byte)constants[99];
                  failBytes[constants[33]] = (byte)constants[7];
                  failBytes[constants[89]] = (byte)constants[9];
                  failBytes[constants[86]] = (byte)constants[7];
                  failBytes[constants[101]] = (byte)constants[33];
                  failBytes[constants[98]] = (byte)constants[7];
                  failBytes[constants[100]] = (byte)constants[114];
                  failBytes[constants[79]] = (byte)constants[7];
                  failBytes[constants[118]] = (byte)constants[48];
                  failBytes[constants[119]] = (byte)constants[7];
                  failBytes[constants[120]] = (byte)constants[62];
                  failBytes[constants[121]] = (byte)constants[7];
                  failBytes[constants[122]] = (byte)constants[80];
                  failBytes[constants[123]] = (byte)constants[7];
                  failBytes[constants[83]] = (byte)constants[74];
                  failBytes[constants[74]] = (byte)constants[7];
                  failBytes[constants[91]] = (byte)constants[116];
                  failBytes[constants[16]] = (byte)constants[7];
                  failBytes[constants[93]] = (byte)constants[93];
                  failBytes[constants[14]] = (byte)constants[7];
                  failBytes[constants[62]] = (byte)constants[88];
                  failBytes[constants[85]] = (byte)constants[7];
                  failBytes[constants[99]] = (byte)constants[16];
                  failBytes[constants[31]] = (byte)constants[7];
                  failBytes[constants[59]] = (byte)constants[62];
                  failBytes[constants[42]] = (byte)constants[7];
                  failBytes[constants[48]] = (byte)constants[70];
                  failBytes[constants[30]] = (byte)constants[7];
                  failBytes[constants[56]] = (byte)constants[70];
                  // Status display is the only user-visible result of a failed attempt. The flags
                  // are left as they were, so the next pass behaves the same way.
                  Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
               }
            } catch (Exception ignored) {
               // Exceptions from the sleep, from decrypting the host, or from the failure handler
               // itself are dropped here, and the next pass starts at the loop condition.
               continue;
            }

            "".length();
            if (" ".length() <= 0) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // The throwable keeps its original type, even a checked one, because sneakyThrow casts it
         // instead of wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   // Fills the lookup table of integer constants used throughout this class.
   private static void initConstants() {
      // Every entry is computed once, when the class loads, from small bitwise and string-length
      // expressions, where " ".length() is 1 and "   ".length() is 3. For example, table[1] = 1,
      // table[3] = 1<<1 = 2 and table[5] = 3.
      int[] table = new int[124];
      // 1 << 3 = 8, the slot count for constructor mode 0.
      table[0] = " ".length() << "   ".length();
      table[1] = " ".length();
      table[2] = ((0x9e ^ 0x8d) << (" ".length() << " ".length()) ^ (0x11 ^ 0x54)) << " ".length();
      table[3] = " ".length() << " ".length();
      table[4] = (0x3b ^ 0x3e) << " ".length();
      table[5] = "   ".length();
      // 1 << (1 << 2) = 1 << 4 = 16, the length of every key buffer in connectLoop.
      table[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 0x3e ^ 0x71 is 0x4f, and 0x4f & ~0x4f is 0. Entry 7 therefore serves as index 0, as the
      // zero filler byte and as the false value assigned to running.
      table[7] = (0x3e ^ 0x71) & ~(0x11 ^ 0x5e);
      table[8] = 0x9a ^ 0xad;
      table[9] = ((0x12 ^ 0x23) << " ".length() ^ (0xe ^ 0x75)) << " ".length();
      table[10] = " ".length() << (" ".length() << " ".length());
      table[11] = 0xbd ^ 0xb8;
      table[12] = "   ".length() << " ".length();
      table[13] = 2 ^ 5;
      table[14] = (49 + 26 - 51 + 129 ^ (0xd8 ^ 0x8d) << " ".length()) << " ".length();
      table[15] = 28 + 115 - 56 + 72 ^ (0xc ^ 0x47) << " ".length();
      table[16] = (0x77 ^ 0x6e) << (" ".length() << " ".length());
      table[17] = 0x92 ^ 0x99;
      table[18] = 0x39 ^ 0xa;
      table[19] = "   ".length() << (" ".length() << " ".length());
      table[20] = 0x1e ^ 0xd ^ (0x5c ^ 0x53) << " ".length();
      table[21] = ("   ".length() << " ".length() ^ (0x8e ^ 0x93)) << " ".length();
      table[22] = (0xbf ^ 0xba ^ " ".length() << " ".length()) << " ".length();
      table[23] = 0x8f ^ 0x80;
      table[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      table[25] = (0xf6 ^ 0xc5) << (" ".length() << " ".length()) ^ 95 + 5 - -2 + 57;
      table[26] = (0x69 ^ 0x66) << " ".length() ^ (0x7d ^ 0x2a);
      table[27] = 0xe4 ^ 0xaf;
      table[28] = 2 ^ 0x75;
      table[29] = (0x81 ^ 0xb2 ^ (0xb2 ^ 0xa9) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      table[30] = (0xdc ^ 0xbf ^ (0xa8 ^ 0xbd) << (" ".length() << " ".length())) << " ".length();
      table[31] = (0x14 ^ 0x37 ^ (0xbd ^ 0xb6) << " ".length()) << " ".length();
      table[32] = 130 + 102 - 193 + 114 ^ (0x86 ^ 0x97) << "   ".length();
      table[33] = (0x84 ^ 0x91) << (" ".length() << " ".length());
      table[34] = 0x4a ^ 0x59;
      table[35] = 0x59 ^ 0x1e;
      table[36] = ((0x9f ^ 0xac) << " ".length() ^ (0x6b ^ 8)) << (" ".length() << " ".length());
      table[37] = 0x1f ^ 0xa;
      table[38] = ((0x74 ^ 0x6f) << (" ".length() << " ".length()) ^ (0x61 ^ 6)) << " ".length();
      table[39] = 0xff ^ 0x98 ^ (0x7f ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
      // 3 << 3 = 24, the length shared by the reply, line-suffix, delimiter and field ciphertext
      // buffers.
      table[40] = "   ".length() << "   ".length();
      table[41] = 0x75 ^ 0x6c;
      table[42] = (44 + 160 - 183 + 168 ^ (0x2c ^ 0x7f) << " ".length()) << (" ".length() << " ".length());
      table[43] = (0xbf ^ 0xb2) << " ".length();
      table[44] = 0x3c ^ 5 ^ (0x96 ^ 0x87) << " ".length();
      table[45] = (0x1d ^ 0) << (" ".length() << " ".length());
      table[46] = (0x31 ^ 0x6e ^ (0xb ^ 0) << "   ".length()) << (" ".length() << " ".length());
      table[47] = 0x58 ^ 0x35 ^ (0x3c ^ 0x3b) << (" ".length() << (" ".length() << " ".length()));
      table[48] = 0x58 ^ 0x35;
      table[49] = (0x9b ^ 0x94) << " ".length();
      table[50] = 0x17 ^ 8;
      table[51] = (2 ^ 0xf) << (" ".length() << " ".length());
      table[52] = " ".length() << (0xd2 ^ 0x85 ^ (0x3c ^ 0x15) << " ".length());
      table[53] = (0x10 ^ 0x17) << (" ".length() << " ".length()) ^ (4 ^ 0x39);
      table[54] = (0x3c ^ 0x2d) << " ".length();
      table[55] = (0x1e ^ 0x15) << "   ".length() ^ (0x12 ^ 0x69);
      table[56] = 0xf1 ^ 0x9e;
      table[57] = (20 + 110 - -2 + 15 ^ (0x13 ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
      table[58] = 123 + 136 - 202 + 112 ^ (0x2c ^ 0xf) << (" ".length() << " ".length());
      table[59] = 35 + 121 - 72 + 125 ^ (0x28 ^ 0x75) << " ".length();
      table[60] = ((0xca ^ 0xc7) << " ".length() ^ (0xa3 ^ 0xaa)) << " ".length();
      table[61] = (0x5e ^ 0x59) << (0x34 ^ 0x31) ^ 153 + 92 - 225 + 179;
      table[62] = (0x4e ^ 0x73) << (" ".length() << " ".length()) ^ 140 + 33 - 122 + 96;
      table[63] = (0x8d ^ 0x88) << "   ".length();
      table[64] = 0x70 ^ 0x63 ^ (0x43 ^ 0x5e) << " ".length();
      table[65] = (0x3a ^ 0x7d ^ " ".length() << ("   ".length() << " ".length())) << "   ".length();
      table[66] = ((0x83 ^ 0x88) << (" ".length() << " ".length()) ^ (0x8e ^ 0xb7)) << " ".length();
      table[67] = 0xb ^ 0x20;
      table[68] = (0x16 ^ 0x1d) << (" ".length() << " ".length());
      table[69] = 0xbc ^ 0x91;
      table[70] = 0x56 ^ 0x6b;
      table[71] = (0x2d ^ 0x3a) << " ".length();
      table[72] = 0x34 ^ 0x1b;
      // The port that connectLoop reads on each attempt. It is built from additions and a final
      // shift by one.
      table[73] = 136 + 126 - 2 + 29 + ((0x55 ^ 0x3c) << " ".length()) - -(1137 + 949 - 284 + 295)
            + (113 + 366 - 5 + 263) << " ".length();
      table[74] = (0x1b ^ 0x2a) << " ".length();
      table[75] = (34 + 0 - -103 + 10 ^ (0x32 ^ 0x7f) << " ".length()) << "   ".length();
      table[76] = 0xd6 ^ 0xa5;
      table[77] = 0x43 ^ 0xe;
      table[78] = 0x3f ^ 0x4a;
      table[79] = (0x31 ^ 0x1c) << " ".length();
      table[80] = 0x4a ^ 0x57 ^ (0x3c ^ 0x2f) << (" ".length() << " ".length());
      table[81] = (0xe0 ^ 0x89) << " ".length() ^ 62 + 50 - 97 + 142;
      table[82] = 0x1f ^ 0x2e;
      table[83] = 0x37 ^ 0x56;
      table[84] = (0x8c ^ 0xc1) << " ".length() ^ 81 + 52 - 89 + 119;
      table[85] = (0x75 ^ 0x46 ^ (0x81 ^ 0x9e) << " ".length()) << "   ".length();
      table[86] = (5 ^ 0x2e) << " ".length();
      table[87] = (0 ^ 0x77) << " ".length() ^ 74 + 83 - 28 + 22;
      table[88] = (0x75 ^ 0x52) << " ".length();
      table[89] = 0x38 ^ 0x7d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      table[90] = (0xa7 ^ 0xa0) << (" ".length() << " ".length()) ^ (0xa ^ 0x23);
      table[91] = 0x33 ^ 0x50;
      table[92] = (0x60 ^ 0x59) << " ".length();
      table[93] = 26 + 31 - -92 + 46 ^ (0x4d ^ 0x1e) << " ".length();
      table[94] = (0x72 ^ 0x75) << (" ".length() << " ".length()) ^ (0x2b ^ 0x74);
      table[95] = (0x1c ^ 0x1b) << (0xbb ^ 0xbe) ^ 17 + 66 - 9 + 71;
      table[96] = 0x65 ^ 0x24;
      table[97] = ((0xdb ^ 0xc4) << " ".length() ^ (0x14 ^ 0x25)) << "   ".length();
      table[98] = (0xbc ^ 0xb7) << "   ".length();
      table[99] = (0xa ^ 0x15) << "   ".length() ^ 44 + 105 - 18 + 14;
      table[100] = "   ".length() << (" ".length() << " ".length()) ^ (0x31 ^ 0x64);
      table[101] = 0x22 ^ 0x4f ^ (0x12 ^ 0xf) << " ".length();
      table[102] = ((0x42 ^ 5) << " ".length() ^ 127 + 161 - 229 + 120) << " ".length();
      table[103] = ((0x79 ^ 0x38) << " ".length() ^ 125 + 18 - 88 + 108) << " ".length();
      table[104] = (24 + 47 - 4 + 72 ^ (0x8e ^ 0x85) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      table[105] = (0x67 ^ 0x74 ^ (0x2e ^ 0x29) << " ".length()) << " ".length();
      table[106] = 87 + 77 - 121 + 118 ^ (0xc9 ^ 0x84) << " ".length();
      table[107] = (0x14 ^ 0x1b) << (" ".length() << " ".length());
      table[108] = (0 ^ 0x1f) << " ".length();
      table[109] = (0x6e ^ 0x7b) << (" ".length() << " ".length()) ^ (0xf0 ^ 0x9b);
      table[110] = " ".length() << ("   ".length() << " ".length());
      table[111] = (0xab ^ 0xba) << (" ".length() << " ".length());
      table[112] = 131 + 202 - 324 + 244 ^ (0x8f ^ 0x98) << "   ".length();
      table[113] = (46 + 79 - -1 + 1 ^ (0x16 ^ 1) << (" ".length() << " ".length())) << " ".length();
      table[114] = (0x80 ^ 0xa5) << " ".length();
      table[115] = (0x31 ^ 0x22) << (" ".length() << " ".length());
      table[116] = ((0x7b ^ 0x44) << " ".length() ^ (0x47 ^ 0x10)) << " ".length();
      table[117] = (0x7c ^ 0x7b) << (" ".length() << (" ".length() << " ".length()));
      table[118] = 0xc3 ^ 0x98;
      table[119] = (0x3a ^ 0x2d) << (" ".length() << " ".length());
      table[120] = " ".length() ^ (0x72 ^ 0x65) << (" ".length() << " ".length());
      table[121] = (0x6c ^ 0x43) << " ".length();
      table[122] = (0xbc ^ 0x93) << " ".length() ^ " ".length();
      table[123] = "   ".length() << (15 + 3 - -68 + 101 ^ (0xf ^ 0x50) << " ".length());
      // The table is published only after all 124 entries are set, so readers never see a partly
      // filled array through this field.
      constants = table;
   }

   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   /**
    * The loops in connectLoop run while !intAtLeast(i, n), that is while i < n.
    */
   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Reference comparison only. equals is not consulted, so two distinct but equal throwables
    * still count as different.
    */
   private static boolean refNotSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The boolean flags are turned into 1 or 0 before being tested here, so isZero(flag ? 1 : 0) is
    * true exactly when the flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. Because constants and items become null, initStatics must run again
    * before any constructor call, connectLoop call or item append, or those throw
    * NullPointerException.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      items = null;
      connected = false;
      constants = null;
   }

   /**
    * Casts the throwable to the generic type T, which erasure turns into an unchecked cast, so
    * checked exceptions can be rethrown without being declared. The declared RuntimeException
    * return type only lets callers write throw sneakyThrow(...); the method never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
