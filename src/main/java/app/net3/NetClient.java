/*
 * Fetches a data set from a server over a socket and installs it into shared static state, and
 * keeps a keyed table of ServerConnection entries. runLoop drives it: while the done flag is true
 * it waits, then opens a socket to a host and port derived from the constants table. It sends the
 * client id when not yet authenticated and checks the server's first line against an expected
 * string. It then reads a block of lines, two replies and two delimited lines. Parsed entries
 * replace the five MainMidlet tables, replies go to GameClient.replies and list items are appended
 * to lines, after which state is saved and the screen refreshed. Host, expected reply, separators
 * and notices are rebuilt on each use from the constants table through StringDecoder, so
 * initConstants must run first, which the static initializer does and clears undoes.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Has only static members, so every caller shares one set of flags, one entry table, one line list
 * and one constants table.
 */
public final class NetClient {

   /**
    * Table of ServerConnection entries keyed by their code wrapped in a Short; storeEntry fills it
    * and findEntry reads it. cinitclone replaces it with an empty table and clears sets it to
    * null, after which storeEntry and findEntry throw NullPointerException.
    */
   public static ConnectionLoop2 entries;
   /**
    * Loop flag for runLoop: its body runs only while this is true, so a caller must set it to true
    * before calling runLoop, and a pass that installs a full data set sets it back to false. It
    * starts false, and clears resets it to false.
    */
   public static boolean done;
   /**
    * On each pass that gets as far as the reply check, this is set to whether the server's first
    * line matched the expected string. While it is true, later passes skip sending the client id.
    * It keeps its value across passes that fail later on.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items of the server's list line. runLoop only appends, so items from
    * each successful pass land after what is already there; only cinitclone replaces the list, and
    * clears sets it to null.
    */
   public static ServerList lines;
   /**
    * Becomes true once the client id has been sent; while it is false, each pass first calls
    * GameScreen2.showConnecting. A later failure does not reset it; only clears sets it back to
    * false.
    */
   public static boolean greeted;
   /**
    * Integer table from which runLoop takes every array length, index, byte value, the port and
    * two boolean flags. initConstants fills it and clears sets it to null.
    */
   private static int[] constants;


   static {
      // Runs once, on first use of the class, so constants, entries and lines exist before any
      // method here can run.
      Static.regClass(143);
      cinitclone();
   }

   /**
    * The constants table is built first because runLoop takes all its values from it; the empty
    * entry table and line list follow. Calling this again discards stored entries and collected
    * lines, and after clears it is the way to make the class usable again.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ConnectionLoop2();
      lines = new ServerList();
   }

   /**
    * Stores the entry under its code wrapped in a new Short, the same key type findEntry builds,
    * so both sides pass equal keys for equal codes. What a second entry with the same code does is
    * up to ConnectionLoop2.put.
    */
   public static void storeEntry(ServerConnection entry) {
      entries.put(new Short(entry.code), entry);
   }

   /**
    * Wraps the code in a fresh Short for the lookup and casts the result; a stored value of
    * another type would throw ClassCastException here.
    */
   public static ServerConnection findEntry(short code) {
      return (ServerConnection)entries.lookup(new Short(code));
   }

   /**
    * Returns the width field of the entry for this code. If the lookup yields null for a code that
    * was never stored, reading width throws NullPointerException, so callers should pass only
    * stored codes.
    */
   public static short findValue(short code) {
      short width = findEntry(code).width;
      return width;
   }

   /**
    * One call can make many passes, each with a new connection. It returns when done is false at
    * the loop check or when the sleep is interrupted. A pass runs in order: optional connecting
    * screen, delay, connect, optional client id, reply check, then either the full read and
    * install or a notice carrying the server's next line. An exception inside the connection
    * becomes a notice and ends that pass, so the next pass starts again from the delay.
    */
   public static void runLoop() {
      // keeps retrying until a full data set has been received
      while(!isZero(done?1:0)) {
         // The outer try is there for the sleep's InterruptedException and for failures outside
         // the socket block, such as in showConnecting, in building the host, or in showing a
         // notice after a connection error.
         try {
            // Shown only until the client id has first been sent, so retries after that do not
            // bring the connecting screen back.
            if(isZero(greeted?1:0)) {
               GameScreen2.showConnecting();
            }

            // Waits about 3.1 seconds before each attempt, including the first. An
            // InterruptedException ends the loop and keeps the interrupt status.
            Thread.sleep(3120L);
            // The host is not kept as text. A key array of constants[0] = 16 bytes and a 48-byte
            // data array are filled from the table and each turned into a string by
            // StringDecoder.pairsToString. The data string is then decrypted with the key by
            // decryptBlowfish. The same steps, with other table entries, yield the expected reply,
            // the separators and both notices below.
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[3];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[6];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[3];
            hostKeyBytes[constants[9]] = (byte)constants[1];
            hostKeyBytes[constants[10]] = (byte)constants[11];
            hostKeyBytes[constants[12]] = (byte)constants[1];
            hostKeyBytes[constants[13]] = (byte)constants[14];
            hostKeyBytes[constants[15]] = (byte)constants[1];
            hostKeyBytes[constants[16]] = (byte)constants[17];
            hostKeyBytes[constants[18]] = (byte)constants[1];
            hostKeyBytes[constants[19]] = (byte)constants[20];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[6];
            String hostKey = StringDecoder.pairsToString(hostKeyBytes);
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[9]] = (byte)constants[1];
            hostBytes[constants[10]] = (byte)constants[27];
            hostBytes[constants[12]] = (byte)constants[1];
            hostBytes[constants[13]] = (byte)constants[28];
            hostBytes[constants[15]] = (byte)constants[1];
            hostBytes[constants[16]] = (byte)constants[24];
            hostBytes[constants[18]] = (byte)constants[1];
            hostBytes[constants[19]] = (byte)constants[29];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[30];
            hostBytes[constants[0]] = (byte)constants[1];
            hostBytes[constants[31]] = (byte)constants[32];
            hostBytes[constants[33]] = (byte)constants[1];
            hostBytes[constants[34]] = (byte)constants[35];
            hostBytes[constants[36]] = (byte)constants[1];
            hostBytes[constants[37]] = (byte)constants[27];
            hostBytes[constants[38]] = (byte)constants[1];
            hostBytes[constants[39]] = (byte)constants[3];
            hostBytes[constants[40]] = (byte)constants[1];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[1];
            hostBytes[constants[44]] = (byte)constants[45];
            hostBytes[constants[46]] = (byte)constants[1];
            hostBytes[constants[47]] = (byte)constants[48];
            hostBytes[constants[49]] = (byte)constants[1];
            hostBytes[constants[50]] = (byte)constants[51];
            hostBytes[constants[52]] = (byte)constants[1];
            hostBytes[constants[53]] = (byte)constants[27];
            hostBytes[constants[54]] = (byte)constants[1];
            hostBytes[constants[55]] = (byte)constants[56];
            hostBytes[constants[57]] = (byte)constants[1];
            hostBytes[constants[58]] = (byte)constants[59];
            hostBytes[constants[60]] = (byte)constants[1];
            hostBytes[constants[61]] = (byte)constants[62];
            hostBytes[constants[63]] = (byte)constants[1];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[1];
            hostBytes[constants[67]] = (byte)constants[27];
            hostBytes[constants[68]] = (byte)constants[1];
            hostBytes[constants[69]] = (byte)constants[70];
            hostBytes[constants[71]] = (byte)constants[1];
            hostBytes[constants[72]] = (byte)constants[70];
            // Decrypted anew on every pass; nothing here keeps the host between passes.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
            // Taken from the table, where initConstants sets it to 6666, so every pass connects to
            // the same port.
            int port = constants[73];

            // try-with-resources closes the socket when the pass leaves this block, whether it
            // succeeds, shows a notice or throws. Each pass therefore opens a new connection
            // through GameSync.openSocket.
            try (Socket socket = GameSync.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // UTF-8 is used in both directions, so the client id and the server's lines are
               // encoded alike. The autoflush argument is constants[2] != 0, true since
               // constants[2] is 1, so println sends the id at once rather than leaving it
               // buffered while the code blocks on readLine.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // Every message from the server below is taken as one line from this reader.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The id goes out only while not authenticated; after a matched reply, later passes
               // go straight to reading the reply line.
               if(isZero(authenticated?1:0)) {
                  writer.println(GameScreen3.clientId);
                  // constants[2] is 1, so this sets greeted to true.
                  greeted = constants[2] != 0;
               }

               // Blocks until the server sends a line. If the stream ends first, readLine returns
               // null and trim throws NullPointerException, which the connection catch below turns
               // into a notice. Trimming removes surrounding whitespace before the exact
               // comparison.
               String reply = reader.readLine().trim();
               // Key for the expected reply, 16 bytes like every key in this method.
               byte[] greetingKeyBytes = new byte[constants[0]];
               greetingKeyBytes[constants[1]] = (byte)constants[1];
               greetingKeyBytes[constants[2]] = (byte)constants[20];
               greetingKeyBytes[constants[4]] = (byte)constants[1];
               greetingKeyBytes[constants[5]] = (byte)constants[74];
               greetingKeyBytes[constants[7]] = (byte)constants[1];
               greetingKeyBytes[constants[8]] = (byte)constants[65];
               greetingKeyBytes[constants[9]] = (byte)constants[1];
               greetingKeyBytes[constants[10]] = (byte)constants[20];
               greetingKeyBytes[constants[12]] = (byte)constants[1];
               greetingKeyBytes[constants[13]] = (byte)constants[74];
               greetingKeyBytes[constants[15]] = (byte)constants[1];
               greetingKeyBytes[constants[16]] = (byte)constants[6];
               greetingKeyBytes[constants[18]] = (byte)constants[1];
               greetingKeyBytes[constants[19]] = (byte)constants[3];
               greetingKeyBytes[constants[21]] = (byte)constants[1];
               greetingKeyBytes[constants[22]] = (byte)constants[17];
               String greetingKey = StringDecoder.pairsToString(greetingKeyBytes);
               // The expected reply's data array is constants[40] = 24 bytes long.
               byte[] greetingBytes = new byte[constants[40]];
               greetingBytes[constants[1]] = (byte)constants[1];
               greetingBytes[constants[2]] = (byte)constants[42];
               greetingBytes[constants[4]] = (byte)constants[1];
               greetingBytes[constants[5]] = (byte)constants[75];
               greetingBytes[constants[7]] = (byte)constants[1];
               greetingBytes[constants[8]] = (byte)constants[76];
               greetingBytes[constants[9]] = (byte)constants[1];
               greetingBytes[constants[10]] = (byte)constants[77];
               greetingBytes[constants[12]] = (byte)constants[1];
               greetingBytes[constants[13]] = (byte)constants[76];
               greetingBytes[constants[15]] = (byte)constants[1];
               greetingBytes[constants[16]] = (byte)constants[78];
               greetingBytes[constants[18]] = (byte)constants[1];
               greetingBytes[constants[19]] = (byte)constants[79];
               greetingBytes[constants[21]] = (byte)constants[1];
               greetingBytes[constants[22]] = (byte)constants[80];
               greetingBytes[constants[0]] = (byte)constants[1];
               greetingBytes[constants[31]] = (byte)constants[81];
               greetingBytes[constants[33]] = (byte)constants[1];
               greetingBytes[constants[34]] = (byte)constants[27];
               greetingBytes[constants[36]] = (byte)constants[1];
               greetingBytes[constants[37]] = (byte)constants[62];
               greetingBytes[constants[38]] = (byte)constants[1];
               greetingBytes[constants[39]] = (byte)constants[70];
               // String.equals makes this an exact, case-sensitive match with the decrypted text;
               // any other line, even one that only starts with it, leaves authenticated false.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(greetingKey, StringDecoder.pairsToString(greetingBytes)));
               // On a match the server must send, in order: a first reply, a decimal line count,
               // that many lines, a last reply, the entry line and the list line.
               if(isNonZero(authenticated?1:0)) {
                  // Kept as read, without trimming, and stored only once the whole entry set has
                  // parsed.
                  String firstReply = reader.readLine();
                  // A count line that is not a decimal integer throws NumberFormatException
                  // outside the inner try, so the connection catch shows its notice. A count of
                  // zero or less reads no lines and leaves the buffer empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // append returns this same buffer, so appended below refers to it too.
                  StringBuffer buffer = new StringBuffer();

                  // i runs from constants[1] = 0 while i < lineCount, so exactly lineCount lines
                  // are read.
                  for(int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                     // If the stream has ended, readLine returns null and StringBuffer.append adds
                     // the text null instead of failing.
                     StringBuffer appended = buffer.append(reader.readLine());
                     // Key and separator data are rebuilt on each iteration from the same table
                     // entries, so the same separator text comes out every time.
                     byte[] lineKeyBytes = new byte[constants[0]];
                     lineKeyBytes[constants[1]] = (byte)constants[1];
                     lineKeyBytes[constants[2]] = (byte)constants[23];
                     lineKeyBytes[constants[4]] = (byte)constants[1];
                     lineKeyBytes[constants[5]] = (byte)constants[82];
                     lineKeyBytes[constants[7]] = (byte)constants[1];
                     lineKeyBytes[constants[8]] = (byte)constants[74];
                     lineKeyBytes[constants[9]] = (byte)constants[1];
                     lineKeyBytes[constants[10]] = (byte)constants[83];
                     lineKeyBytes[constants[12]] = (byte)constants[1];
                     lineKeyBytes[constants[13]] = (byte)constants[51];
                     lineKeyBytes[constants[15]] = (byte)constants[1];
                     lineKeyBytes[constants[16]] = (byte)constants[3];
                     lineKeyBytes[constants[18]] = (byte)constants[1];
                     lineKeyBytes[constants[19]] = (byte)constants[82];
                     lineKeyBytes[constants[21]] = (byte)constants[1];
                     lineKeyBytes[constants[22]] = (byte)constants[84];
                     String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                     byte[] separatorBytes = new byte[constants[40]];
                     separatorBytes[constants[1]] = (byte)constants[1];
                     separatorBytes[constants[2]] = (byte)constants[85];
                     separatorBytes[constants[4]] = (byte)constants[1];
                     separatorBytes[constants[5]] = (byte)constants[86];
                     separatorBytes[constants[7]] = (byte)constants[1];
                     separatorBytes[constants[8]] = (byte)constants[14];
                     separatorBytes[constants[9]] = (byte)constants[1];
                     separatorBytes[constants[10]] = (byte)constants[87];
                     separatorBytes[constants[12]] = (byte)constants[1];
                     separatorBytes[constants[13]] = (byte)constants[3];
                     separatorBytes[constants[15]] = (byte)constants[1];
                     separatorBytes[constants[16]] = (byte)constants[56];
                     separatorBytes[constants[18]] = (byte)constants[1];
                     separatorBytes[constants[19]] = (byte)constants[48];
                     separatorBytes[constants[21]] = (byte)constants[1];
                     separatorBytes[constants[22]] = (byte)constants[28];
                     separatorBytes[constants[0]] = (byte)constants[1];
                     separatorBytes[constants[31]] = (byte)constants[88];
                     separatorBytes[constants[33]] = (byte)constants[1];
                     separatorBytes[constants[34]] = (byte)constants[6];
                     separatorBytes[constants[36]] = (byte)constants[1];
                     separatorBytes[constants[37]] = (byte)constants[89];
                     separatorBytes[constants[38]] = (byte)constants[1];
                     separatorBytes[constants[39]] = (byte)constants[70];
                     // A separator follows every line, including the last. With lineCount 2 and
                     // lines a and b, the buffer holds a, separator, b, separator.
                     appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(separatorBytes)));
                  }

                  // Like firstReply, kept untrimmed.
                  String lastReply = reader.readLine();
                  // The entry line comes before the list line on the wire, but the list line is
                  // split first.
                  String entryData = reader.readLine();
                  // Both lines are read before any parsing, so the whole response has been
                  // consumed before a parse error can end the pass.
                  String lineData = reader.readLine();
                  // The list line's key and separator come from the same table entries as the
                  // entry line's below, so both lines are split on the same text.
                  byte[] listKeyBytes = new byte[constants[0]];
                  listKeyBytes[constants[1]] = (byte)constants[1];
                  listKeyBytes[constants[2]] = (byte)constants[14];
                  listKeyBytes[constants[4]] = (byte)constants[1];
                  listKeyBytes[constants[5]] = (byte)constants[23];
                  listKeyBytes[constants[7]] = (byte)constants[1];
                  listKeyBytes[constants[8]] = (byte)constants[17];
                  listKeyBytes[constants[9]] = (byte)constants[1];
                  listKeyBytes[constants[10]] = (byte)constants[90];
                  listKeyBytes[constants[12]] = (byte)constants[1];
                  listKeyBytes[constants[13]] = (byte)constants[23];
                  listKeyBytes[constants[15]] = (byte)constants[1];
                  listKeyBytes[constants[16]] = (byte)constants[6];
                  listKeyBytes[constants[18]] = (byte)constants[1];
                  listKeyBytes[constants[19]] = (byte)constants[91];
                  listKeyBytes[constants[21]] = (byte)constants[1];
                  listKeyBytes[constants[22]] = (byte)constants[51];
                  String listKey = StringDecoder.pairsToString(listKeyBytes);
                  byte[] listSeparatorBytes = new byte[constants[40]];
                  listSeparatorBytes[constants[1]] = (byte)constants[1];
                  listSeparatorBytes[constants[2]] = (byte)constants[17];
                  listSeparatorBytes[constants[4]] = (byte)constants[1];
                  listSeparatorBytes[constants[5]] = (byte)constants[42];
                  listSeparatorBytes[constants[7]] = (byte)constants[1];
                  listSeparatorBytes[constants[8]] = (byte)constants[92];
                  listSeparatorBytes[constants[9]] = (byte)constants[1];
                  listSeparatorBytes[constants[10]] = (byte)constants[28];
                  listSeparatorBytes[constants[12]] = (byte)constants[1];
                  listSeparatorBytes[constants[13]] = (byte)constants[32];
                  listSeparatorBytes[constants[15]] = (byte)constants[1];
                  listSeparatorBytes[constants[16]] = (byte)constants[17];
                  listSeparatorBytes[constants[18]] = (byte)constants[1];
                  listSeparatorBytes[constants[19]] = (byte)constants[24];
                  listSeparatorBytes[constants[21]] = (byte)constants[1];
                  listSeparatorBytes[constants[22]] = (byte)constants[30];
                  listSeparatorBytes[constants[0]] = (byte)constants[1];
                  listSeparatorBytes[constants[31]] = (byte)constants[90];
                  listSeparatorBytes[constants[33]] = (byte)constants[1];
                  listSeparatorBytes[constants[34]] = (byte)constants[85];
                  listSeparatorBytes[constants[36]] = (byte)constants[1];
                  listSeparatorBytes[constants[37]] = (byte)constants[62];
                  listSeparatorBytes[constants[38]] = (byte)constants[1];
                  listSeparatorBytes[constants[39]] = (byte)constants[70];
                  // Split outside the inner try, so a failure here shows the connection notice
                  // rather than the parse-error notice.
                  String[] lineParts = GameLoop.split(lineData, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listSeparatorBytes)));

                  // Cleared before parsing, so it stays null even when the parse below fails.
                  GameScreen2.pendingScreen = null;

                  // From here on, failures in parsing or in saving and refreshing show the
                  // parse-error notice instead of the connection notice.
                  try {
                     byte[] entryKeyBytes = new byte[constants[0]];
                     entryKeyBytes[constants[1]] = (byte)constants[1];
                     entryKeyBytes[constants[2]] = (byte)constants[14];
                     entryKeyBytes[constants[4]] = (byte)constants[1];
                     entryKeyBytes[constants[5]] = (byte)constants[23];
                     entryKeyBytes[constants[7]] = (byte)constants[1];
                     entryKeyBytes[constants[8]] = (byte)constants[17];
                     entryKeyBytes[constants[9]] = (byte)constants[1];
                     entryKeyBytes[constants[10]] = (byte)constants[90];
                     entryKeyBytes[constants[12]] = (byte)constants[1];
                     entryKeyBytes[constants[13]] = (byte)constants[23];
                     entryKeyBytes[constants[15]] = (byte)constants[1];
                     entryKeyBytes[constants[16]] = (byte)constants[6];
                     entryKeyBytes[constants[18]] = (byte)constants[1];
                     entryKeyBytes[constants[19]] = (byte)constants[91];
                     entryKeyBytes[constants[21]] = (byte)constants[1];
                     entryKeyBytes[constants[22]] = (byte)constants[51];
                     String entryKey = StringDecoder.pairsToString(entryKeyBytes);
                     byte[] entrySeparatorBytes = new byte[constants[40]];
                     entrySeparatorBytes[constants[1]] = (byte)constants[1];
                     entrySeparatorBytes[constants[2]] = (byte)constants[17];
                     entrySeparatorBytes[constants[4]] = (byte)constants[1];
                     entrySeparatorBytes[constants[5]] = (byte)constants[42];
                     entrySeparatorBytes[constants[7]] = (byte)constants[1];
                     entrySeparatorBytes[constants[8]] = (byte)constants[92];
                     entrySeparatorBytes[constants[9]] = (byte)constants[1];
                     entrySeparatorBytes[constants[10]] = (byte)constants[28];
                     entrySeparatorBytes[constants[12]] = (byte)constants[1];
                     entrySeparatorBytes[constants[13]] = (byte)constants[32];
                     entrySeparatorBytes[constants[15]] = (byte)constants[1];
                     entrySeparatorBytes[constants[16]] = (byte)constants[17];
                     entrySeparatorBytes[constants[18]] = (byte)constants[1];
                     entrySeparatorBytes[constants[19]] = (byte)constants[24];
                     entrySeparatorBytes[constants[21]] = (byte)constants[1];
                     entrySeparatorBytes[constants[22]] = (byte)constants[30];
                     entrySeparatorBytes[constants[0]] = (byte)constants[1];
                     entrySeparatorBytes[constants[31]] = (byte)constants[90];
                     entrySeparatorBytes[constants[33]] = (byte)constants[1];
                     entrySeparatorBytes[constants[34]] = (byte)constants[85];
                     entrySeparatorBytes[constants[36]] = (byte)constants[1];
                     entrySeparatorBytes[constants[37]] = (byte)constants[62];
                     entrySeparatorBytes[constants[38]] = (byte)constants[1];
                     entrySeparatorBytes[constants[39]] = (byte)constants[70];
                     // Each part is one entry whose own fields are split on a further separator
                     // below.
                     String[] entryParts = GameLoop.split(entryData, StringDecoder.decryptBlowfish(entryKey, StringDecoder.pairsToString(entrySeparatorBytes)));
                     // The entries are parsed into new arrays, which replace the five tables only
                     // once every entry has parsed. If one entry fails, the old tables stay.
                     String[] names = new String[entryParts.length];
                     String[] values = new String[entryParts.length];
                     short[] weights = new short[entryParts.length];
                     byte[] kinds = new byte[entryParts.length];
                     int[] indexes = new int[entryParts.length];

                     // i is both the entry's position in entryParts and its slot in all five
                     // arrays.
                     for(int i = constants[1]; !isAtLeast(i, entryParts.length); ++i) {
                        // Trimmed so whitespace around the entry separator does not reach the
                        // first or last field.
                        String entry = entryParts[i].trim();
                        byte[] fieldKeyBytes = new byte[constants[0]];
                        fieldKeyBytes[constants[1]] = (byte)constants[1];
                        fieldKeyBytes[constants[2]] = (byte)constants[93];
                        fieldKeyBytes[constants[4]] = (byte)constants[1];
                        fieldKeyBytes[constants[5]] = (byte)constants[3];
                        fieldKeyBytes[constants[7]] = (byte)constants[1];
                        fieldKeyBytes[constants[8]] = (byte)constants[83];
                        fieldKeyBytes[constants[9]] = (byte)constants[1];
                        fieldKeyBytes[constants[10]] = (byte)constants[91];
                        fieldKeyBytes[constants[12]] = (byte)constants[1];
                        fieldKeyBytes[constants[13]] = (byte)constants[23];
                        fieldKeyBytes[constants[15]] = (byte)constants[1];
                        fieldKeyBytes[constants[16]] = (byte)constants[3];
                        fieldKeyBytes[constants[18]] = (byte)constants[1];
                        fieldKeyBytes[constants[19]] = (byte)constants[65];
                        fieldKeyBytes[constants[21]] = (byte)constants[1];
                        fieldKeyBytes[constants[22]] = (byte)constants[20];
                        String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[40]];
                        fieldSeparatorBytes[constants[1]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[2]] = (byte)constants[51];
                        fieldSeparatorBytes[constants[4]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[5]] = (byte)constants[94];
                        fieldSeparatorBytes[constants[7]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[8]] = (byte)constants[75];
                        fieldSeparatorBytes[constants[9]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[10]] = (byte)constants[20];
                        fieldSeparatorBytes[constants[12]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[13]] = (byte)constants[23];
                        fieldSeparatorBytes[constants[15]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[16]] = (byte)constants[17];
                        fieldSeparatorBytes[constants[18]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[19]] = (byte)constants[95];
                        fieldSeparatorBytes[constants[21]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[22]] = (byte)constants[96];
                        fieldSeparatorBytes[constants[0]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[31]] = (byte)constants[97];
                        fieldSeparatorBytes[constants[33]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[34]] = (byte)constants[81];
                        fieldSeparatorBytes[constants[36]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[37]] = (byte)constants[23];
                        fieldSeparatorBytes[constants[38]] = (byte)constants[1];
                        fieldSeparatorBytes[constants[39]] = (byte)constants[70];
                        // An entry needs at least four fields. With fewer, reading one of them
                        // throws ArrayIndexOutOfBoundsException, which the parse catch handles;
                        // fields past the fourth are ignored.
                        String[] fields = GameLoop.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldSeparatorBytes)));
                        // Name and value are stored without trimming of their own.
                        names[i] = fields[constants[1]];
                        values[i] = fields[constants[2]];
                        // Kept as its low 16 bits, so a value up to 65535 fits too.
                        weights[i] = (short) Integer.parseInt(fields[constants[4]]);
                        // Byte.parseByte accepts only -128 to 127, so a kind of 200 throws
                        // NumberFormatException and rejects the whole set. The weight above
                        // instead wraps: 40000 is kept as 40000 - 65536 = -25536.
                        kinds[i] = Byte.parseByte(fields[constants[5]]);
                        // indexes starts as the identity order; with three entries it is 0, 1, 2.
                        indexes[i] = i;
                     }
                     // Every array has entryParts.length slots, so the five tables always match
                     // each other in length.
                     MainMidlet.names = names;
                     MainMidlet.values = values;
                     MainMidlet.weights = weights;
                     MainMidlet.kinds = kinds;
                     MainMidlet.indexes = indexes;
                     // Added only once every entry has parsed, so a retried pass adds no second
                     // set. The three elements are appended in this fixed order: first reply, the
                     // joined lines, last reply.
                     GameClient.replies.addElement(firstReply);
                     GameClient.replies.addElement(buffer.toString());
                     GameClient.replies.addElement(lastReply);
                     // Each item is trimmed before it is added to lines, which must not be null
                     // here; cinitclone ensures that.
                     for(int i = constants[1]; !isAtLeast(i, lineParts.length); ++i) {
                        lines.addElement(lineParts[i].trim());
                     }

                     // Saving, deleting the stores, reloading and redrawing follow in this order
                     // once the new tables are in place. If one of them throws, the parse catch
                     // shows its notice and done stays true, so the loop makes another full pass.
                     // The tables, replies and lines set above are not rolled back.
                     MainMidlet.saveState();
                     // Runs only after saveState has returned.
                     RecordSync.deleteAllStores();
                     // reloadData runs before currentView.update, so the view is redrawn after the
                     // data has been reloaded.
                     GameScreen2.reloadData();
                     GameScreen2.currentView.update();
                     // constants[1] is 0, so this sets done to false and the while check fails
                     // next time, ending runLoop after this pass.
                     done = constants[1] != 0;
                  } catch (Exception parseError) {
                     // Builds and shows a fixed parse-error notice, 88 bytes of data under its own
                     // key. The exception is neither logged nor rethrown, and done stays true, so
                     // the loop continues with another pass.
                     byte[] errorKeyBytes = new byte[constants[0]];
                     errorKeyBytes[constants[1]] = (byte)constants[1];
                     errorKeyBytes[constants[2]] = (byte)constants[90];
                     errorKeyBytes[constants[4]] = (byte)constants[1];
                     errorKeyBytes[constants[5]] = (byte)constants[84];
                     errorKeyBytes[constants[7]] = (byte)constants[1];
                     errorKeyBytes[constants[8]] = (byte)constants[65];
                     errorKeyBytes[constants[9]] = (byte)constants[1];
                     errorKeyBytes[constants[10]] = (byte)constants[84];
                     errorKeyBytes[constants[12]] = (byte)constants[1];
                     errorKeyBytes[constants[13]] = (byte)constants[90];
                     errorKeyBytes[constants[15]] = (byte)constants[1];
                     errorKeyBytes[constants[16]] = (byte)constants[65];
                     errorKeyBytes[constants[18]] = (byte)constants[1];
                     errorKeyBytes[constants[19]] = (byte)constants[91];
                     errorKeyBytes[constants[21]] = (byte)constants[1];
                     errorKeyBytes[constants[22]] = (byte)constants[14];
                     String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[98]];
                     errorBytes[constants[1]] = (byte)constants[1];
                     errorBytes[constants[2]] = (byte)constants[99];
                     errorBytes[constants[4]] = (byte)constants[1];
                     errorBytes[constants[5]] = (byte)constants[35];
                     errorBytes[constants[7]] = (byte)constants[1];
                     errorBytes[constants[8]] = (byte)constants[91];
                     errorBytes[constants[9]] = (byte)constants[1];
                     errorBytes[constants[10]] = (byte)constants[82];
                     errorBytes[constants[12]] = (byte)constants[1];
                     errorBytes[constants[13]] = (byte)constants[100];
                     errorBytes[constants[15]] = (byte)constants[1];
                     errorBytes[constants[16]] = (byte)constants[67];
                     errorBytes[constants[18]] = (byte)constants[1];
                     errorBytes[constants[19]] = (byte)constants[45];
                     errorBytes[constants[21]] = (byte)constants[1];
                     errorBytes[constants[22]] = (byte)constants[101];
                     errorBytes[constants[0]] = (byte)constants[1];
                     errorBytes[constants[31]] = (byte)constants[48];
                     errorBytes[constants[33]] = (byte)constants[1];
                     errorBytes[constants[34]] = (byte)constants[102];
                     errorBytes[constants[36]] = (byte)constants[1];
                     errorBytes[constants[37]] = (byte)constants[91];
                     errorBytes[constants[38]] = (byte)constants[1];
                     errorBytes[constants[39]] = (byte)constants[77];
                     errorBytes[constants[40]] = (byte)constants[1];
                     errorBytes[constants[41]] = (byte)constants[103];
                     errorBytes[constants[43]] = (byte)constants[1];
                     errorBytes[constants[44]] = (byte)constants[6];
                     errorBytes[constants[46]] = (byte)constants[1];
                     errorBytes[constants[47]] = (byte)constants[6];
                     errorBytes[constants[49]] = (byte)constants[1];
                     errorBytes[constants[50]] = (byte)constants[51];
                     errorBytes[constants[52]] = (byte)constants[1];
                     errorBytes[constants[53]] = (byte)constants[6];
                     errorBytes[constants[54]] = (byte)constants[1];
                     errorBytes[constants[55]] = (byte)constants[62];
                     errorBytes[constants[57]] = (byte)constants[1];
                     errorBytes[constants[58]] = (byte)constants[67];
                     errorBytes[constants[60]] = (byte)constants[1];
                     errorBytes[constants[61]] = (byte)constants[76];
                     errorBytes[constants[63]] = (byte)constants[1];
                     errorBytes[constants[64]] = (byte)constants[104];
                     errorBytes[constants[66]] = (byte)constants[1];
                     errorBytes[constants[67]] = (byte)constants[85];
                     errorBytes[constants[68]] = (byte)constants[1];
                     errorBytes[constants[69]] = (byte)constants[32];
                     errorBytes[constants[71]] = (byte)constants[1];
                     errorBytes[constants[72]] = (byte)constants[100];
                     errorBytes[constants[23]] = (byte)constants[1];
                     errorBytes[constants[82]] = (byte)constants[30];
                     errorBytes[constants[6]] = (byte)constants[1];
                     errorBytes[constants[17]] = (byte)constants[78];
                     errorBytes[constants[51]] = (byte)constants[1];
                     errorBytes[constants[90]] = (byte)constants[23];
                     errorBytes[constants[20]] = (byte)constants[1];
                     errorBytes[constants[3]] = (byte)constants[93];
                     errorBytes[constants[65]] = (byte)constants[1];
                     errorBytes[constants[84]] = (byte)constants[42];
                     errorBytes[constants[105]] = (byte)constants[1];
                     errorBytes[constants[106]] = (byte)constants[95];
                     errorBytes[constants[107]] = (byte)constants[1];
                     errorBytes[constants[70]] = (byte)constants[48];
                     errorBytes[constants[108]] = (byte)constants[1];
                     errorBytes[constants[109]] = (byte)constants[32];
                     errorBytes[constants[110]] = (byte)constants[1];
                     errorBytes[constants[96]] = (byte)constants[101];
                     errorBytes[constants[103]] = (byte)constants[1];
                     errorBytes[constants[94]] = (byte)constants[102];
                     errorBytes[constants[111]] = (byte)constants[1];
                     errorBytes[constants[112]] = (byte)constants[6];
                     errorBytes[constants[113]] = (byte)constants[1];
                     errorBytes[constants[35]] = (byte)constants[80];
                     errorBytes[constants[75]] = (byte)constants[1];
                     errorBytes[constants[25]] = (byte)constants[45];
                     errorBytes[constants[114]] = (byte)constants[1];
                     errorBytes[constants[26]] = (byte)constants[82];
                     errorBytes[constants[115]] = (byte)constants[1];
                     errorBytes[constants[77]] = (byte)constants[45];
                     errorBytes[constants[88]] = (byte)constants[1];
                     errorBytes[constants[81]] = (byte)constants[100];
                     errorBytes[constants[28]] = (byte)constants[1];
                     errorBytes[constants[80]] = (byte)constants[104];
                     errorBytes[constants[116]] = (byte)constants[1];
                     errorBytes[constants[24]] = (byte)constants[26];
                     errorBytes[constants[32]] = (byte)constants[1];
                     errorBytes[constants[89]] = (byte)constants[77];
                     errorBytes[constants[86]] = (byte)constants[1];
                     errorBytes[constants[101]] = (byte)constants[70];
                     GameScreen2.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                  }
               } else {
                  // On a mismatch the server's next line is shown as the notice, as sent.
                  // authenticated is now false, so the next pass sends the client id again.
                  GameScreen2.showNotice(reader.readLine());
               }
            } catch (Exception connectionError) {
               // By the time this catch runs, try-with-resources has already closed the socket.
               // The stack trace is printed and a fixed notice follows.
               connectionError.printStackTrace();
               // The connection notice uses a constants[117] = 112-byte data array under its own
               // key.
               byte[] noticeKeyBytes = new byte[constants[0]];
               noticeKeyBytes[constants[1]] = (byte)constants[1];
               noticeKeyBytes[constants[2]] = (byte)constants[23];
               noticeKeyBytes[constants[4]] = (byte)constants[1];
               noticeKeyBytes[constants[5]] = (byte)constants[14];
               noticeKeyBytes[constants[7]] = (byte)constants[1];
               noticeKeyBytes[constants[8]] = (byte)constants[91];
               noticeKeyBytes[constants[9]] = (byte)constants[1];
               noticeKeyBytes[constants[10]] = (byte)constants[11];
               noticeKeyBytes[constants[12]] = (byte)constants[1];
               noticeKeyBytes[constants[13]] = (byte)constants[82];
               noticeKeyBytes[constants[15]] = (byte)constants[1];
               noticeKeyBytes[constants[16]] = (byte)constants[20];
               noticeKeyBytes[constants[18]] = (byte)constants[1];
               noticeKeyBytes[constants[19]] = (byte)constants[3];
               noticeKeyBytes[constants[21]] = (byte)constants[1];
               noticeKeyBytes[constants[22]] = (byte)constants[14];
               String noticeKey = StringDecoder.pairsToString(noticeKeyBytes);
               byte[] noticeBytes = new byte[constants[117]];
               noticeBytes[constants[1]] = (byte)constants[1];
               noticeBytes[constants[2]] = (byte)constants[24];
               noticeBytes[constants[4]] = (byte)constants[1];
               noticeBytes[constants[5]] = (byte)constants[102];
               noticeBytes[constants[7]] = (byte)constants[1];
               noticeBytes[constants[8]] = (byte)constants[96];
               noticeBytes[constants[9]] = (byte)constants[1];
               noticeBytes[constants[10]] = (byte)constants[117];
               noticeBytes[constants[12]] = (byte)constants[1];
               noticeBytes[constants[13]] = (byte)constants[35];
               noticeBytes[constants[15]] = (byte)constants[1];
               noticeBytes[constants[16]] = (byte)constants[96];
               noticeBytes[constants[18]] = (byte)constants[1];
               noticeBytes[constants[19]] = (byte)constants[92];
               noticeBytes[constants[21]] = (byte)constants[1];
               noticeBytes[constants[22]] = (byte)constants[93];
               noticeBytes[constants[0]] = (byte)constants[1];
               noticeBytes[constants[31]] = (byte)constants[81];
               noticeBytes[constants[33]] = (byte)constants[1];
               noticeBytes[constants[34]] = (byte)constants[99];
               noticeBytes[constants[36]] = (byte)constants[1];
               noticeBytes[constants[37]] = (byte)constants[90];
               noticeBytes[constants[38]] = (byte)constants[1];
               noticeBytes[constants[39]] = (byte)constants[27];
               noticeBytes[constants[40]] = (byte)constants[1];
               noticeBytes[constants[41]] = (byte)constants[14];
               noticeBytes[constants[43]] = (byte)constants[1];
               noticeBytes[constants[44]] = (byte)constants[91];
               noticeBytes[constants[46]] = (byte)constants[1];
               noticeBytes[constants[47]] = (byte)constants[116];
               noticeBytes[constants[49]] = (byte)constants[1];
               noticeBytes[constants[50]] = (byte)constants[27];
               noticeBytes[constants[52]] = (byte)constants[1];
               noticeBytes[constants[53]] = (byte)constants[82];
               noticeBytes[constants[54]] = (byte)constants[1];
               noticeBytes[constants[55]] = (byte)constants[11];
               noticeBytes[constants[57]] = (byte)constants[1];
               noticeBytes[constants[58]] = (byte)constants[101];
               noticeBytes[constants[60]] = (byte)constants[1];
               noticeBytes[constants[61]] = (byte)constants[89];
               noticeBytes[constants[63]] = (byte)constants[1];
               noticeBytes[constants[64]] = (byte)constants[113];
               noticeBytes[constants[66]] = (byte)constants[1];
               noticeBytes[constants[67]] = (byte)constants[103];
               noticeBytes[constants[68]] = (byte)constants[1];
               noticeBytes[constants[69]] = (byte)constants[88];
               noticeBytes[constants[71]] = (byte)constants[1];
               noticeBytes[constants[72]] = (byte)constants[67];
               noticeBytes[constants[23]] = (byte)constants[1];
               noticeBytes[constants[82]] = (byte)constants[87];
               noticeBytes[constants[6]] = (byte)constants[1];
               noticeBytes[constants[17]] = (byte)constants[88];
               noticeBytes[constants[51]] = (byte)constants[1];
               noticeBytes[constants[90]] = (byte)constants[76];
               noticeBytes[constants[20]] = (byte)constants[1];
               noticeBytes[constants[3]] = (byte)constants[113];
               noticeBytes[constants[65]] = (byte)constants[1];
               noticeBytes[constants[84]] = (byte)constants[84];
               noticeBytes[constants[105]] = (byte)constants[1];
               noticeBytes[constants[106]] = (byte)constants[45];
               noticeBytes[constants[107]] = (byte)constants[1];
               noticeBytes[constants[70]] = (byte)constants[113];
               noticeBytes[constants[108]] = (byte)constants[1];
               noticeBytes[constants[109]] = (byte)constants[81];
               noticeBytes[constants[110]] = (byte)constants[1];
               noticeBytes[constants[96]] = (byte)constants[51];
               noticeBytes[constants[103]] = (byte)constants[1];
               noticeBytes[constants[94]] = (byte)constants[28];
               noticeBytes[constants[111]] = (byte)constants[1];
               noticeBytes[constants[112]] = (byte)constants[72];
               noticeBytes[constants[113]] = (byte)constants[1];
               noticeBytes[constants[35]] = (byte)constants[30];
               noticeBytes[constants[75]] = (byte)constants[1];
               noticeBytes[constants[25]] = (byte)constants[101];
               noticeBytes[constants[114]] = (byte)constants[1];
               noticeBytes[constants[26]] = (byte)constants[51];
               noticeBytes[constants[115]] = (byte)constants[1];
               noticeBytes[constants[77]] = (byte)constants[17];
               noticeBytes[constants[88]] = (byte)constants[1];
               noticeBytes[constants[81]] = (byte)constants[78];
               noticeBytes[constants[28]] = (byte)constants[1];
               noticeBytes[constants[80]] = (byte)constants[28];
               noticeBytes[constants[116]] = (byte)constants[1];
               noticeBytes[constants[24]] = (byte)constants[99];
               noticeBytes[constants[32]] = (byte)constants[1];
               noticeBytes[constants[89]] = (byte)constants[6];
               noticeBytes[constants[86]] = (byte)constants[1];
               noticeBytes[constants[101]] = (byte)constants[32];
               noticeBytes[constants[98]] = (byte)constants[1];
               noticeBytes[constants[100]] = (byte)constants[114];
               noticeBytes[constants[79]] = (byte)constants[1];
               noticeBytes[constants[118]] = (byte)constants[48];
               noticeBytes[constants[119]] = (byte)constants[1];
               noticeBytes[constants[120]] = (byte)constants[62];
               noticeBytes[constants[121]] = (byte)constants[1];
               noticeBytes[constants[122]] = (byte)constants[80];
               noticeBytes[constants[123]] = (byte)constants[1];
               noticeBytes[constants[83]] = (byte)constants[74];
               noticeBytes[constants[74]] = (byte)constants[1];
               noticeBytes[constants[91]] = (byte)constants[116];
               noticeBytes[constants[14]] = (byte)constants[1];
               noticeBytes[constants[93]] = (byte)constants[93];
               noticeBytes[constants[11]] = (byte)constants[1];
               noticeBytes[constants[62]] = (byte)constants[88];
               noticeBytes[constants[85]] = (byte)constants[1];
               noticeBytes[constants[99]] = (byte)constants[14];
               noticeBytes[constants[30]] = (byte)constants[1];
               noticeBytes[constants[59]] = (byte)constants[62];
               noticeBytes[constants[42]] = (byte)constants[1];
               noticeBytes[constants[48]] = (byte)constants[70];
               noticeBytes[constants[29]] = (byte)constants[1];
               noticeBytes[constants[56]] = (byte)constants[70];
               GameScreen2.showNotice(StringDecoder.decryptBlowfish(noticeKey, StringDecoder.pairsToString(noticeBytes)));
            }
         } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            break;
         } catch (Exception ignored) {
            // any other failure just leads to the next attempt
         }
      }
   }

   /**
    * Fills all 124 slots with fixed values, and many entries serve several roles. For example
    * constants[1] = 0 is the first index, a byte value and the false flag, and constants[2] = 1 is
    * an index and the true flag. Changing one entry changes every array, string and flag built
    * from it.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      // Port that runLoop connects to on every pass.
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Gives every loop bound here, written as !isAtLeast(i, n), which means i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Takes a flag turned into 1 or 0, so isNonZero(authenticated ? 1 : 0) is just authenticated.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * isZero(done ? 1 : 0) is true when done is false, so the loop test !isZero(done ? 1 : 0) holds
    * exactly while done is true.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to null or false. Afterwards storeEntry and findEntry throw
    * NullPointerException until cinitclone runs again. runLoop returns at once while done is
    * false. If done is set true without cinitclone, each pass fails at constants[0], the outer
    * catch swallows it and the next pass follows after the delay.
    */
   public static void clears() {
      entries = null;
      done = false;
      authenticated = false;
      lines = null;
      greeted = false;
      // Without the table, runLoop cannot build its host, expected reply, separators or notices
      // until cinitclone runs initConstants again.
      constants = null;
   }
}
