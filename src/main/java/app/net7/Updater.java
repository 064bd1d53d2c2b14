/*
 * Runs a background loop that fetches a text block and an item table from a server and installs
 * them in shared static state, and also switches screens on each tick. randomType sleeps, connects
 * to a host produced by StringDecoder.decryptBlowfish, and may send Protocol.greeting. It then
 * compares the first reply line with another decrypted string. On a match it reads a title, a
 * counted run of lines, a footer and two data lines, fills ItemTable, entries and Results.lines,
 * then saves and shows the display. The flags done, authenticated and pending carry over between
 * passes, and every method reads the constants table.
 */
package app.net7;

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
 * The only instance behaviour is onTick; all other state and methods are static, so every caller
 * shares one set of flags and one loading state.
 */
public final class Updater extends Screen2 {
   /**
    * Counts calls to onTick, rising by constants[1] (1) per call; it is never lowered here except
    * by clears.
    */
   public static int counter;
   /**
    * Loop condition for randomType, which does nothing unless this is true when called, so a
    * caller has to set it first; it starts false and randomType sets it false itself after a
    * complete successful load.
    */
   public static boolean done;
   /**
    * Set on each connection from the comparison of the first reply line; while it is true later
    * connections skip the greeting, and a failed comparison sets it false so the next pass greets
    * again.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the entry line after a successful load; created by initStatics
    * and set to null by clears, so it has to be recreated before another load can append to it.
    */
   public static ItemList entries;
   /**
    * Becomes true when the greeting is sent, after which randomType stops calling
    * Session.refreshScreen at the start of each pass; only clears sets it back to false.
    */
   public static boolean pending;
   /**
    * Table of 124 ints filled by initConstants and read for thresholds, the port, array lengths,
    * array indices and byte values; null after clears.
    */
   private static int[] constants;

   static {
      // Runs once at class load, before any static member of this class is used.
      Static.regClass(53);
      // Filling the table at class load means constants is ready before onTick or randomType first
      // indexes it.
      initStatics();
   }

   /**
    * Recreates the table and an empty entries list, dropping any earlier entries; counter and the
    * three flags are left as they are, so after clears this restores only what clears nulled.
    */
   public static void initStatics() {
      // Rebuilds all 124 entries, so it can run again after clears set the table to null.
      initConstants();
      entries = new ItemList();
   }

   @Override
   public final void onTick() {
      // counter starts at 0 and is checked before it is raised, so the check sees 0, 1, 2 and so
      // on; with constants[0] = 5 the branch is first taken on the seventh call (counter 6 > 5)
      // and on every call after that.
      if (isAbove(counter, constants[0])) {
         // A state of zero or more selects Session.display and a negative state selects the
         // loading screen; both paths call Session.reset first.
         if (isNonNegative(Platform.getState())) {
            Session.reset();
            Session.display.show();
         } else {
            Session.reset();
            Session.loadingScreen.show();
         }
      }

      // Raising the count after the check means each call tests only the count left by earlier
      // calls.
      counter += constants[1];
   }

   // Polls the server for as long as the flag is set; it is cleared once the item table has been loaded.
   public static void randomType() {
      // done is turned into 1 or 0 for isNonZero, so this is the same as while (done); each pass
      // is one connection attempt, and an exception ends only that attempt.
      while (isNonZero(done ? 1 : 0)) {
         try {
            // While pending is false the screen is refreshed on every pass, up to the pass that
            // first sends the greeting.
            if (isZero(pending ? 1 : 0)) {
               Session.refreshScreen();
            }

            // The fixed 3120 ms wait comes before every attempt, the first included, so a call
            // never connects at once; an InterruptedException here goes to the outermost handler
            // and the loop goes on while done is true.
            Thread.sleep(3120L);
            // Each string this method needs is built the same way: a key array of constants[2] =
            // 16 bytes and a data array are filled through constants lookups, turned to text by
            // StringDecoder.bytesToChars, and passed with the key to
            // StringDecoder.decryptBlowfish. Indices also go through the table, e.g.
            // keyBytes[constants[10]] writes slot 7 because constants[10] is 7; the sixteen
            // assignments here cover slots 0 to 15 once each.
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[3]] = (byte)constants[3];
            keyBytes[constants[1]] = (byte)constants[4];
            keyBytes[constants[5]] = (byte)constants[3];
            keyBytes[constants[6]] = (byte)constants[7];
            keyBytes[constants[8]] = (byte)constants[3];
            keyBytes[constants[0]] = (byte)constants[4];
            keyBytes[constants[9]] = (byte)constants[3];
            keyBytes[constants[10]] = (byte)constants[11];
            keyBytes[constants[12]] = (byte)constants[3];
            keyBytes[constants[13]] = (byte)constants[14];
            keyBytes[constants[15]] = (byte)constants[3];
            keyBytes[constants[16]] = (byte)constants[17];
            keyBytes[constants[18]] = (byte)constants[3];
            keyBytes[constants[19]] = (byte)constants[20];
            keyBytes[constants[21]] = (byte)constants[3];
            keyBytes[constants[22]] = (byte)constants[7];
            // The key text is rebuilt on every pass, not cached, so each attempt repeats this
            // work.
            String key = StringDecoder.bytesToChars(keyBytes);
            // The host's data array has constants[23] = 48 slots; the last assignment below
            // reaches slot 47 through constants[72].
            byte[] data = new byte[constants[23]];
            data[constants[3]] = (byte)constants[3];
            data[constants[1]] = (byte)constants[24];
            data[constants[5]] = (byte)constants[3];
            data[constants[6]] = (byte)constants[25];
            data[constants[8]] = (byte)constants[3];
            data[constants[0]] = (byte)constants[26];
            data[constants[9]] = (byte)constants[3];
            data[constants[10]] = (byte)constants[27];
            data[constants[12]] = (byte)constants[3];
            data[constants[13]] = (byte)constants[28];
            data[constants[15]] = (byte)constants[3];
            data[constants[16]] = (byte)constants[24];
            data[constants[18]] = (byte)constants[3];
            data[constants[19]] = (byte)constants[29];
            data[constants[21]] = (byte)constants[3];
            data[constants[22]] = (byte)constants[30];
            data[constants[2]] = (byte)constants[3];
            data[constants[31]] = (byte)constants[32];
            data[constants[33]] = (byte)constants[3];
            data[constants[34]] = (byte)constants[35];
            data[constants[36]] = (byte)constants[3];
            data[constants[37]] = (byte)constants[27];
            data[constants[38]] = (byte)constants[3];
            data[constants[39]] = (byte)constants[4];
            data[constants[40]] = (byte)constants[3];
            data[constants[41]] = (byte)constants[42];
            data[constants[43]] = (byte)constants[3];
            data[constants[44]] = (byte)constants[45];
            data[constants[46]] = (byte)constants[3];
            data[constants[47]] = (byte)constants[48];
            data[constants[49]] = (byte)constants[3];
            data[constants[50]] = (byte)constants[51];
            data[constants[52]] = (byte)constants[3];
            data[constants[53]] = (byte)constants[27];
            data[constants[54]] = (byte)constants[3];
            data[constants[55]] = (byte)constants[56];
            data[constants[57]] = (byte)constants[3];
            data[constants[58]] = (byte)constants[59];
            data[constants[60]] = (byte)constants[3];
            data[constants[61]] = (byte)constants[62];
            data[constants[63]] = (byte)constants[3];
            data[constants[64]] = (byte)constants[65];
            data[constants[66]] = (byte)constants[3];
            data[constants[67]] = (byte)constants[27];
            data[constants[68]] = (byte)constants[3];
            data[constants[69]] = (byte)constants[70];
            data[constants[71]] = (byte)constants[3];
            data[constants[72]] = (byte)constants[70];
            // The decrypted result is the host handed to SocketFactory.openSocket below.
            String host = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(data));
            // constants[73] holds 6666.
            int port = constants[73];

            // try-with-resources closes the socket at the end of every attempt on every path, so
            // each pass works on a fresh connection; failures while connecting or reading go to
            // the handler that follows the authenticated branch.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The second argument, constants[1] != 0, is true and turns on autoflush, so
               // println sends the greeting at once; without it the greeting could stay buffered
               // while readLine below waits for a reply that never comes.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0
               );
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The greeting is sent only while authenticated is false; after one successful
               // comparison later connections go straight to reading.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(Protocol.greeting);
                  // constants[1] is 1, so pending becomes true.
                  pending = constants[1] != 0;
               }

               // readLine returns null if the server closes before sending a line; trim then
               // throws NullPointerException, which the connection handler catches.
               String reply = reader.readLine().trim();
               // The key and data variables are reused for every later string; this data array has
               // constants[40] = 24 slots, the last reached through constants[39] = 23.
               keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[20];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[74];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[0]] = (byte)constants[65];
               keyBytes[constants[9]] = (byte)constants[3];
               keyBytes[constants[10]] = (byte)constants[20];
               keyBytes[constants[12]] = (byte)constants[3];
               keyBytes[constants[13]] = (byte)constants[74];
               keyBytes[constants[15]] = (byte)constants[3];
               keyBytes[constants[16]] = (byte)constants[7];
               keyBytes[constants[18]] = (byte)constants[3];
               keyBytes[constants[19]] = (byte)constants[4];
               keyBytes[constants[21]] = (byte)constants[3];
               keyBytes[constants[22]] = (byte)constants[17];
               key = StringDecoder.bytesToChars(keyBytes);
               data = new byte[constants[40]];
               data[constants[3]] = (byte)constants[3];
               data[constants[1]] = (byte)constants[42];
               data[constants[5]] = (byte)constants[3];
               data[constants[6]] = (byte)constants[75];
               data[constants[8]] = (byte)constants[3];
               data[constants[0]] = (byte)constants[76];
               data[constants[9]] = (byte)constants[3];
               data[constants[10]] = (byte)constants[77];
               data[constants[12]] = (byte)constants[3];
               data[constants[13]] = (byte)constants[76];
               data[constants[15]] = (byte)constants[3];
               data[constants[16]] = (byte)constants[78];
               data[constants[18]] = (byte)constants[3];
               data[constants[19]] = (byte)constants[79];
               data[constants[21]] = (byte)constants[3];
               data[constants[22]] = (byte)constants[80];
               data[constants[2]] = (byte)constants[3];
               data[constants[31]] = (byte)constants[81];
               data[constants[33]] = (byte)constants[3];
               data[constants[34]] = (byte)constants[27];
               data[constants[36]] = (byte)constants[3];
               data[constants[37]] = (byte)constants[62];
               data[constants[38]] = (byte)constants[3];
               data[constants[39]] = (byte)constants[70];
               // An exact, case-sensitive match between the trimmed first line and the decrypted
               // string decides whether the rest of the stream is read as data or as a single
               // message line.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(data)));
               if (isNonZero(authenticated ? 1 : 0)) {
                  // Kept as read, without trimming, and added to Results.lines only if the whole
                  // load succeeds.
                  String title = reader.readLine();
                  // The count line must parse as an int: null or non-numeric text throws
                  // NumberFormatException into the connection handler, and zero or a negative
                  // count skips the loop, leaving text empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();
                  // constants[3] is 0, so counting starts at the first line.
                  int index = constants[3];

                  // !atLeast(index, lineCount) is index < lineCount, so exactly lineCount lines
                  // are read; with a count of 3 the loop runs for index 0, 1 and 2.
                  while (!atLeast(index, lineCount)) {
                     String line = reader.readLine();
                     // Throwing here makes a stream that ends early fail the whole attempt,
                     // instead of StringBuffer appending the text "null".
                     if (line == null) {
                        throw new EOFException();
                     }

                     // readLine has already stripped each line's terminator, and after every line
                     // the decrypted string built below is appended, so two lines "a" and "b" give
                     // a, that string, b, that string.
                     text.append(line);
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[3]] = (byte)constants[3];
                     keyBytes[constants[1]] = (byte)constants[23];
                     keyBytes[constants[5]] = (byte)constants[3];
                     keyBytes[constants[6]] = (byte)constants[82];
                     keyBytes[constants[8]] = (byte)constants[3];
                     keyBytes[constants[0]] = (byte)constants[74];
                     keyBytes[constants[9]] = (byte)constants[3];
                     keyBytes[constants[10]] = (byte)constants[83];
                     keyBytes[constants[12]] = (byte)constants[3];
                     keyBytes[constants[13]] = (byte)constants[51];
                     keyBytes[constants[15]] = (byte)constants[3];
                     keyBytes[constants[16]] = (byte)constants[4];
                     keyBytes[constants[18]] = (byte)constants[3];
                     keyBytes[constants[19]] = (byte)constants[82];
                     keyBytes[constants[21]] = (byte)constants[3];
                     keyBytes[constants[22]] = (byte)constants[84];
                     key = StringDecoder.bytesToChars(keyBytes);
                     data = new byte[constants[40]];
                     data[constants[3]] = (byte)constants[3];
                     data[constants[1]] = (byte)constants[85];
                     data[constants[5]] = (byte)constants[3];
                     data[constants[6]] = (byte)constants[86];
                     data[constants[8]] = (byte)constants[3];
                     data[constants[0]] = (byte)constants[14];
                     data[constants[9]] = (byte)constants[3];
                     data[constants[10]] = (byte)constants[87];
                     data[constants[12]] = (byte)constants[3];
                     data[constants[13]] = (byte)constants[4];
                     data[constants[15]] = (byte)constants[3];
                     data[constants[16]] = (byte)constants[56];
                     data[constants[18]] = (byte)constants[3];
                     data[constants[19]] = (byte)constants[48];
                     data[constants[21]] = (byte)constants[3];
                     data[constants[22]] = (byte)constants[28];
                     data[constants[2]] = (byte)constants[3];
                     data[constants[31]] = (byte)constants[88];
                     data[constants[33]] = (byte)constants[3];
                     data[constants[34]] = (byte)constants[7];
                     data[constants[36]] = (byte)constants[3];
                     data[constants[37]] = (byte)constants[89];
                     data[constants[38]] = (byte)constants[3];
                     data[constants[39]] = (byte)constants[70];
                     text.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(data)));
                     index++;
                  }

                  // These three lines are read in this fixed order after the counted lines; none
                  // is checked for null before use.
                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String entryData = reader.readLine();
                  keyBytes = new byte[constants[2]];
                  keyBytes[constants[3]] = (byte)constants[3];
                  keyBytes[constants[1]] = (byte)constants[14];
                  keyBytes[constants[5]] = (byte)constants[3];
                  keyBytes[constants[6]] = (byte)constants[23];
                  keyBytes[constants[8]] = (byte)constants[3];
                  keyBytes[constants[0]] = (byte)constants[17];
                  keyBytes[constants[9]] = (byte)constants[3];
                  keyBytes[constants[10]] = (byte)constants[90];
                  keyBytes[constants[12]] = (byte)constants[3];
                  keyBytes[constants[13]] = (byte)constants[23];
                  keyBytes[constants[15]] = (byte)constants[3];
                  keyBytes[constants[16]] = (byte)constants[7];
                  keyBytes[constants[18]] = (byte)constants[3];
                  keyBytes[constants[19]] = (byte)constants[91];
                  keyBytes[constants[21]] = (byte)constants[3];
                  keyBytes[constants[22]] = (byte)constants[51];
                  key = StringDecoder.bytesToChars(keyBytes);
                  data = new byte[constants[40]];
                  data[constants[3]] = (byte)constants[3];
                  data[constants[1]] = (byte)constants[17];
                  data[constants[5]] = (byte)constants[3];
                  data[constants[6]] = (byte)constants[42];
                  data[constants[8]] = (byte)constants[3];
                  data[constants[0]] = (byte)constants[92];
                  data[constants[9]] = (byte)constants[3];
                  data[constants[10]] = (byte)constants[28];
                  data[constants[12]] = (byte)constants[3];
                  data[constants[13]] = (byte)constants[32];
                  data[constants[15]] = (byte)constants[3];
                  data[constants[16]] = (byte)constants[17];
                  data[constants[18]] = (byte)constants[3];
                  data[constants[19]] = (byte)constants[24];
                  data[constants[21]] = (byte)constants[3];
                  data[constants[22]] = (byte)constants[30];
                  data[constants[2]] = (byte)constants[3];
                  data[constants[31]] = (byte)constants[90];
                  data[constants[33]] = (byte)constants[3];
                  data[constants[34]] = (byte)constants[85];
                  data[constants[36]] = (byte)constants[3];
                  data[constants[37]] = (byte)constants[62];
                  data[constants[38]] = (byte)constants[3];
                  data[constants[39]] = (byte)constants[70];
                  // This separator is decrypted from the same key and data as the one used for the
                  // item line inside the try below, so both lines split on the same text; this
                  // split runs outside that try, so a failure here goes to the connection handler.
                  String[] entryParts = Splitter.split(entryData, StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(data)));
                  // Resets the counter so the item loop below can reuse it.
                  index = constants[3];

                  // Cleared before parsing, so the dialog is gone even when the parse below fails.
                  Session.activeDialog = null;

                  // Covers parsing and installing; any failure shows a message and leaves done
                  // true, so the next pass reconnects and fetches everything again.
                  try {
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[3]] = (byte)constants[3];
                     keyBytes[constants[1]] = (byte)constants[14];
                     keyBytes[constants[5]] = (byte)constants[3];
                     keyBytes[constants[6]] = (byte)constants[23];
                     keyBytes[constants[8]] = (byte)constants[3];
                     keyBytes[constants[0]] = (byte)constants[17];
                     keyBytes[constants[9]] = (byte)constants[3];
                     keyBytes[constants[10]] = (byte)constants[90];
                     keyBytes[constants[12]] = (byte)constants[3];
                     keyBytes[constants[13]] = (byte)constants[23];
                     keyBytes[constants[15]] = (byte)constants[3];
                     keyBytes[constants[16]] = (byte)constants[7];
                     keyBytes[constants[18]] = (byte)constants[3];
                     keyBytes[constants[19]] = (byte)constants[91];
                     keyBytes[constants[21]] = (byte)constants[3];
                     keyBytes[constants[22]] = (byte)constants[51];
                     key = StringDecoder.bytesToChars(keyBytes);
                     data = new byte[constants[40]];
                     data[constants[3]] = (byte)constants[3];
                     data[constants[1]] = (byte)constants[17];
                     data[constants[5]] = (byte)constants[3];
                     data[constants[6]] = (byte)constants[42];
                     data[constants[8]] = (byte)constants[3];
                     data[constants[0]] = (byte)constants[92];
                     data[constants[9]] = (byte)constants[3];
                     data[constants[10]] = (byte)constants[28];
                     data[constants[12]] = (byte)constants[3];
                     data[constants[13]] = (byte)constants[32];
                     data[constants[15]] = (byte)constants[3];
                     data[constants[16]] = (byte)constants[17];
                     data[constants[18]] = (byte)constants[3];
                     data[constants[19]] = (byte)constants[24];
                     data[constants[21]] = (byte)constants[3];
                     data[constants[22]] = (byte)constants[30];
                     data[constants[2]] = (byte)constants[3];
                     data[constants[31]] = (byte)constants[90];
                     data[constants[33]] = (byte)constants[3];
                     data[constants[34]] = (byte)constants[85];
                     data[constants[36]] = (byte)constants[3];
                     data[constants[37]] = (byte)constants[62];
                     data[constants[38]] = (byte)constants[3];
                     data[constants[39]] = (byte)constants[70];
                     // Each part is one item row, and the five ItemTable arrays below take their
                     // length from this count.
                     String[] rows = Splitter.split(itemData, StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(data)));
                     // Five parallel arrays share one index, slot i of each describing row i; they
                     // are replaced before any row is parsed, so a row failing part way leaves new
                     // arrays filled only up to that row, with null or 0 after it.
                     ItemTable.names = new String[rows.length];
                     ItemTable.values = new String[rows.length];
                     ItemTable.weights = new short[rows.length];
                     ItemTable.flags = new byte[rows.length];
                     ItemTable.ids = new int[rows.length];
                     // Restarts at 0 for the item rows.
                     index = constants[3];

                     // Same form as the line loop: runs for index 0 to rows.length - 1, and not at
                     // all when there are no rows.
                     while (!atLeast(index, rows.length)) {
                        // Each row needs at least four fields after splitting; fewer make the
                        // field indexing below throw ArrayIndexOutOfBoundsException, which the
                        // parse handler catches.
                        String row = rows[index].trim();
                        keyBytes = new byte[constants[2]];
                        keyBytes[constants[3]] = (byte)constants[3];
                        keyBytes[constants[1]] = (byte)constants[93];
                        keyBytes[constants[5]] = (byte)constants[3];
                        keyBytes[constants[6]] = (byte)constants[4];
                        keyBytes[constants[8]] = (byte)constants[3];
                        keyBytes[constants[0]] = (byte)constants[83];
                        keyBytes[constants[9]] = (byte)constants[3];
                        keyBytes[constants[10]] = (byte)constants[91];
                        keyBytes[constants[12]] = (byte)constants[3];
                        keyBytes[constants[13]] = (byte)constants[23];
                        keyBytes[constants[15]] = (byte)constants[3];
                        keyBytes[constants[16]] = (byte)constants[4];
                        keyBytes[constants[18]] = (byte)constants[3];
                        keyBytes[constants[19]] = (byte)constants[65];
                        keyBytes[constants[21]] = (byte)constants[3];
                        keyBytes[constants[22]] = (byte)constants[20];
                        key = StringDecoder.bytesToChars(keyBytes);
                        data = new byte[constants[40]];
                        data[constants[3]] = (byte)constants[3];
                        data[constants[1]] = (byte)constants[51];
                        data[constants[5]] = (byte)constants[3];
                        data[constants[6]] = (byte)constants[94];
                        data[constants[8]] = (byte)constants[3];
                        data[constants[0]] = (byte)constants[75];
                        data[constants[9]] = (byte)constants[3];
                        data[constants[10]] = (byte)constants[20];
                        data[constants[12]] = (byte)constants[3];
                        data[constants[13]] = (byte)constants[23];
                        data[constants[15]] = (byte)constants[3];
                        data[constants[16]] = (byte)constants[17];
                        data[constants[18]] = (byte)constants[3];
                        data[constants[19]] = (byte)constants[95];
                        data[constants[21]] = (byte)constants[3];
                        data[constants[22]] = (byte)constants[96];
                        data[constants[2]] = (byte)constants[3];
                        data[constants[31]] = (byte)constants[97];
                        data[constants[33]] = (byte)constants[3];
                        data[constants[34]] = (byte)constants[81];
                        data[constants[36]] = (byte)constants[3];
                        data[constants[37]] = (byte)constants[23];
                        data[constants[38]] = (byte)constants[3];
                        data[constants[39]] = (byte)constants[70];
                        // The field separator comes from a different key and data pair from the
                        // row separator above, so the two levels split on different text.
                        String[] fields = Splitter.split(row, StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(data)));
                        ItemTable.names[index] = fields[constants[3]];
                        ItemTable.values[index] = fields[constants[1]];
                        // Field 2 must parse as a short (-32768 to 32767) and field 3 as a byte
                        // (-128 to 127); a flag of 200, for example, throws NumberFormatException
                        // and the whole load is retried on the next pass.
                        ItemTable.weights[index] = Short.parseShort(fields[constants[5]]);
                        ItemTable.flags[index] = Byte.parseByte(fields[constants[6]]);
                        // Each id is the row's position, so ids[i] equals i for every row loaded.
                        ItemTable.ids[index] = index;
                        index++;
                     }

                     // Restarts at 0 for the entry parts.
                     index = constants[3];

                     // Runs only after every item row has parsed, so entries gets nothing from a
                     // load whose item rows failed.
                     while (!atLeast(index, entryParts.length)) {
                        // Each part is trimmed before it is added; entries is appended to and not
                        // cleared, so parts add to whatever the list already holds.
                        entries.addElement(entryParts[index].trim());
                        index++;
                     }

                     // Three elements go in per successful load, in this order: title, the joined
                     // text, footer.
                     Results.lines.addElement(title);
                     Results.lines.addElement(text.toString());
                     Results.lines.addElement(footer);
                     // Saved only after all arrays are filled, then Refresher and the display run
                     // on the new data.
                     ItemTable.save();
                     Refresher.refresh();
                     // Same reset-then-show step that onTick uses for a non-negative state.
                     Session.reset();
                     Session.display.show();
                     // constants[3] is 0, so done becomes false and the loop ends after this pass;
                     // as the last step of the try, it is skipped when save, refresh or show
                     // throws, and the loop goes on.
                     done = constants[3] != 0;
                  } catch (Exception ex) {
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[3]] = (byte)constants[3];
                     keyBytes[constants[1]] = (byte)constants[90];
                     keyBytes[constants[5]] = (byte)constants[3];
                     keyBytes[constants[6]] = (byte)constants[84];
                     keyBytes[constants[8]] = (byte)constants[3];
                     keyBytes[constants[0]] = (byte)constants[65];
                     keyBytes[constants[9]] = (byte)constants[3];
                     keyBytes[constants[10]] = (byte)constants[84];
                     keyBytes[constants[12]] = (byte)constants[3];
                     keyBytes[constants[13]] = (byte)constants[90];
                     keyBytes[constants[15]] = (byte)constants[3];
                     keyBytes[constants[16]] = (byte)constants[65];
                     keyBytes[constants[18]] = (byte)constants[3];
                     keyBytes[constants[19]] = (byte)constants[91];
                     keyBytes[constants[21]] = (byte)constants[3];
                     keyBytes[constants[22]] = (byte)constants[14];
                     key = StringDecoder.bytesToChars(keyBytes);
                     data = new byte[constants[98]];
                     data[constants[3]] = (byte)constants[3];
                     data[constants[1]] = (byte)constants[99];
                     data[constants[5]] = (byte)constants[3];
                     data[constants[6]] = (byte)constants[35];
                     data[constants[8]] = (byte)constants[3];
                     data[constants[0]] = (byte)constants[91];
                     data[constants[9]] = (byte)constants[3];
                     data[constants[10]] = (byte)constants[82];
                     data[constants[12]] = (byte)constants[3];
                     data[constants[13]] = (byte)constants[100];
                     data[constants[15]] = (byte)constants[3];
                     data[constants[16]] = (byte)constants[67];
                     data[constants[18]] = (byte)constants[3];
                     data[constants[19]] = (byte)constants[45];
                     data[constants[21]] = (byte)constants[3];
                     data[constants[22]] = (byte)constants[101];
                     data[constants[2]] = (byte)constants[3];
                     data[constants[31]] = (byte)constants[48];
                     data[constants[33]] = (byte)constants[3];
                     data[constants[34]] = (byte)constants[102];
                     data[constants[36]] = (byte)constants[3];
                     data[constants[37]] = (byte)constants[91];
                     data[constants[38]] = (byte)constants[3];
                     data[constants[39]] = (byte)constants[77];
                     data[constants[40]] = (byte)constants[3];
                     data[constants[41]] = (byte)constants[103];
                     data[constants[43]] = (byte)constants[3];
                     data[constants[44]] = (byte)constants[7];
                     data[constants[46]] = (byte)constants[3];
                     data[constants[47]] = (byte)constants[7];
                     data[constants[49]] = (byte)constants[3];
                     data[constants[50]] = (byte)constants[51];
                     data[constants[52]] = (byte)constants[3];
                     data[constants[53]] = (byte)constants[7];
                     data[constants[54]] = (byte)constants[3];
                     data[constants[55]] = (byte)constants[62];
                     data[constants[57]] = (byte)constants[3];
                     data[constants[58]] = (byte)constants[67];
                     data[constants[60]] = (byte)constants[3];
                     data[constants[61]] = (byte)constants[76];
                     data[constants[63]] = (byte)constants[3];
                     data[constants[64]] = (byte)constants[104];
                     data[constants[66]] = (byte)constants[3];
                     data[constants[67]] = (byte)constants[85];
                     data[constants[68]] = (byte)constants[3];
                     data[constants[69]] = (byte)constants[32];
                     data[constants[71]] = (byte)constants[3];
                     data[constants[72]] = (byte)constants[100];
                     data[constants[23]] = (byte)constants[3];
                     data[constants[82]] = (byte)constants[30];
                     data[constants[7]] = (byte)constants[3];
                     data[constants[17]] = (byte)constants[78];
                     data[constants[51]] = (byte)constants[3];
                     data[constants[90]] = (byte)constants[23];
                     data[constants[20]] = (byte)constants[3];
                     data[constants[4]] = (byte)constants[93];
                     data[constants[65]] = (byte)constants[3];
                     data[constants[84]] = (byte)constants[42];
                     data[constants[105]] = (byte)constants[3];
                     data[constants[106]] = (byte)constants[95];
                     data[constants[107]] = (byte)constants[3];
                     data[constants[70]] = (byte)constants[48];
                     data[constants[108]] = (byte)constants[3];
                     data[constants[109]] = (byte)constants[32];
                     data[constants[110]] = (byte)constants[3];
                     data[constants[96]] = (byte)constants[101];
                     data[constants[103]] = (byte)constants[3];
                     data[constants[94]] = (byte)constants[102];
                     data[constants[111]] = (byte)constants[3];
                     data[constants[112]] = (byte)constants[7];
                     data[constants[113]] = (byte)constants[3];
                     data[constants[35]] = (byte)constants[80];
                     data[constants[75]] = (byte)constants[3];
                     data[constants[25]] = (byte)constants[45];
                     data[constants[114]] = (byte)constants[3];
                     data[constants[26]] = (byte)constants[82];
                     data[constants[115]] = (byte)constants[3];
                     data[constants[77]] = (byte)constants[45];
                     data[constants[88]] = (byte)constants[3];
                     data[constants[81]] = (byte)constants[100];
                     data[constants[28]] = (byte)constants[3];
                     data[constants[80]] = (byte)constants[104];
                     data[constants[116]] = (byte)constants[3];
                     data[constants[24]] = (byte)constants[26];
                     data[constants[32]] = (byte)constants[3];
                     data[constants[89]] = (byte)constants[77];
                     data[constants[86]] = (byte)constants[3];
                     data[constants[101]] = (byte)constants[70];
                     // After the message the pass ends and the socket closes; the next pass starts
                     // again with the sleep.
                     Session.showMessage(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(data)));
                  }
               } else {
                  // On a failed comparison the server's next line is passed to showMessage as it
                  // is, possibly null, and nothing else is read from this connection.
                  Session.showMessage(reader.readLine());
               }
            } catch (Exception ex) {
               // The stack trace is printed before the message is built, so it is recorded even if
               // building or showing the message throws into the outermost handler.
               ex.printStackTrace();
               keyBytes = new byte[constants[2]];
               keyBytes[constants[3]] = (byte)constants[3];
               keyBytes[constants[1]] = (byte)constants[23];
               keyBytes[constants[5]] = (byte)constants[3];
               keyBytes[constants[6]] = (byte)constants[14];
               keyBytes[constants[8]] = (byte)constants[3];
               keyBytes[constants[0]] = (byte)constants[91];
               keyBytes[constants[9]] = (byte)constants[3];
               keyBytes[constants[10]] = (byte)constants[11];
               keyBytes[constants[12]] = (byte)constants[3];
               keyBytes[constants[13]] = (byte)constants[82];
               keyBytes[constants[15]] = (byte)constants[3];
               keyBytes[constants[16]] = (byte)constants[20];
               keyBytes[constants[18]] = (byte)constants[3];
               keyBytes[constants[19]] = (byte)constants[4];
               keyBytes[constants[21]] = (byte)constants[3];
               keyBytes[constants[22]] = (byte)constants[14];
               key = StringDecoder.bytesToChars(keyBytes);
               // This message's data array has constants[117] = 112 slots; past slot 47 the
               // indices reuse other entries, e.g. data[constants[82]] is slot 49 because
               // constants[82] is 49.
               data = new byte[constants[117]];
               data[constants[3]] = (byte)constants[3];
               data[constants[1]] = (byte)constants[24];
               data[constants[5]] = (byte)constants[3];
               data[constants[6]] = (byte)constants[102];
               data[constants[8]] = (byte)constants[3];
               data[constants[0]] = (byte)constants[96];
               data[constants[9]] = (byte)constants[3];
               data[constants[10]] = (byte)constants[117];
               data[constants[12]] = (byte)constants[3];
               data[constants[13]] = (byte)constants[35];
               data[constants[15]] = (byte)constants[3];
               data[constants[16]] = (byte)constants[96];
               data[constants[18]] = (byte)constants[3];
               data[constants[19]] = (byte)constants[92];
               data[constants[21]] = (byte)constants[3];
               data[constants[22]] = (byte)constants[93];
               data[constants[2]] = (byte)constants[3];
               data[constants[31]] = (byte)constants[81];
               data[constants[33]] = (byte)constants[3];
               data[constants[34]] = (byte)constants[99];
               data[constants[36]] = (byte)constants[3];
               data[constants[37]] = (byte)constants[90];
               data[constants[38]] = (byte)constants[3];
               data[constants[39]] = (byte)constants[27];
               data[constants[40]] = (byte)constants[3];
               data[constants[41]] = (byte)constants[14];
               data[constants[43]] = (byte)constants[3];
               data[constants[44]] = (byte)constants[91];
               data[constants[46]] = (byte)constants[3];
               data[constants[47]] = (byte)constants[116];
               data[constants[49]] = (byte)constants[3];
               data[constants[50]] = (byte)constants[27];
               data[constants[52]] = (byte)constants[3];
               data[constants[53]] = (byte)constants[82];
               data[constants[54]] = (byte)constants[3];
               data[constants[55]] = (byte)constants[11];
               data[constants[57]] = (byte)constants[3];
               data[constants[58]] = (byte)constants[101];
               data[constants[60]] = (byte)constants[3];
               data[constants[61]] = (byte)constants[89];
               data[constants[63]] = (byte)constants[3];
               data[constants[64]] = (byte)constants[113];
               data[constants[66]] = (byte)constants[3];
               data[constants[67]] = (byte)constants[103];
               data[constants[68]] = (byte)constants[3];
               data[constants[69]] = (byte)constants[88];
               data[constants[71]] = (byte)constants[3];
               data[constants[72]] = (byte)constants[67];
               data[constants[23]] = (byte)constants[3];
               data[constants[82]] = (byte)constants[87];
               data[constants[7]] = (byte)constants[3];
               data[constants[17]] = (byte)constants[88];
               data[constants[51]] = (byte)constants[3];
               data[constants[90]] = (byte)constants[76];
               data[constants[20]] = (byte)constants[3];
               data[constants[4]] = (byte)constants[113];
               data[constants[65]] = (byte)constants[3];
               data[constants[84]] = (byte)constants[84];
               data[constants[105]] = (byte)constants[3];
               data[constants[106]] = (byte)constants[45];
               data[constants[107]] = (byte)constants[3];
               data[constants[70]] = (byte)constants[113];
               data[constants[108]] = (byte)constants[3];
               data[constants[109]] = (byte)constants[81];
               data[constants[110]] = (byte)constants[3];
               data[constants[96]] = (byte)constants[51];
               data[constants[103]] = (byte)constants[3];
               data[constants[94]] = (byte)constants[28];
               data[constants[111]] = (byte)constants[3];
               data[constants[112]] = (byte)constants[72];
               data[constants[113]] = (byte)constants[3];
               data[constants[35]] = (byte)constants[30];
               data[constants[75]] = (byte)constants[3];
               data[constants[25]] = (byte)constants[101];
               data[constants[114]] = (byte)constants[3];
               data[constants[26]] = (byte)constants[51];
               data[constants[115]] = (byte)constants[3];
               data[constants[77]] = (byte)constants[17];
               data[constants[88]] = (byte)constants[3];
               data[constants[81]] = (byte)constants[78];
               data[constants[28]] = (byte)constants[3];
               data[constants[80]] = (byte)constants[28];
               data[constants[116]] = (byte)constants[3];
               data[constants[24]] = (byte)constants[99];
               data[constants[32]] = (byte)constants[3];
               data[constants[89]] = (byte)constants[7];
               data[constants[86]] = (byte)constants[3];
               data[constants[101]] = (byte)constants[32];
               data[constants[98]] = (byte)constants[3];
               data[constants[100]] = (byte)constants[114];
               data[constants[79]] = (byte)constants[3];
               data[constants[118]] = (byte)constants[48];
               data[constants[119]] = (byte)constants[3];
               data[constants[120]] = (byte)constants[62];
               data[constants[121]] = (byte)constants[3];
               data[constants[122]] = (byte)constants[80];
               data[constants[123]] = (byte)constants[3];
               data[constants[83]] = (byte)constants[74];
               data[constants[74]] = (byte)constants[3];
               data[constants[91]] = (byte)constants[116];
               data[constants[14]] = (byte)constants[3];
               data[constants[93]] = (byte)constants[93];
               data[constants[11]] = (byte)constants[3];
               data[constants[62]] = (byte)constants[88];
               data[constants[85]] = (byte)constants[3];
               data[constants[99]] = (byte)constants[14];
               data[constants[30]] = (byte)constants[3];
               data[constants[59]] = (byte)constants[62];
               data[constants[42]] = (byte)constants[3];
               data[constants[48]] = (byte)constants[70];
               data[constants[29]] = (byte)constants[3];
               data[constants[56]] = (byte)constants[70];
               // If showMessage itself throws, the outermost handler swallows it and the loop
               // continues.
               Session.showMessage(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(data)));
            }
         } catch (Exception ex) {
            // the next attempt follows on the next pass of the loop
         }
      }
   }

   private static void initConstants() {
      // The same entry plays different parts depending on where it is read: constants[0] = 5 is
      // the tick threshold, constants[1] = 1 is the tick step and the autoflush flag, constants[2]
      // = 16 is the key length, constants[3] = 0 is both a fill value and a start index, and
      // constants[73] = 6666 is the port. Editing one entry changes every use of it, array indices
      // in randomType included.
      constants = new int[124];
      constants[0] = 5;
      constants[1] = 1;
      constants[2] = 16;
      constants[3] = 0;
      constants[4] = 55;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 4;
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
    * The loops call this as !atLeast(i, n), which reads as i < n.
    */
   private static boolean atLeast(int value, int threshold) {
      return value >= threshold;
   }

   /**
    * Strictly greater, so with the threshold of 5 a counter of exactly 5 does not trigger onTick's
    * branch.
    */
   private static boolean isAbove(int value, int threshold) {
      return value > threshold;
   }

   /**
    * Takes the 1 or 0 made from a boolean; any non-zero value counts as true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * true only for 0, which is what a false flag becomes.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero counts as non-negative, so a platform state of 0 selects the display rather than the
    * loading screen.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Resets every static to its default and nulls entries and constants; until initStatics runs
    * again, onTick throws NullPointerException at its first constants lookup.
    */
   public static void clears() {
      counter = 0;
      done = false;
      authenticated = false;
      // After this, a load that reached the entry loop would fail on the null list, so initStatics
      // has to run before loading again.
      entries = null;
      pending = false;
      // Nulling the table also blocks randomType, whose first constants lookup would throw and be
      // swallowed by its outermost handler on each pass.
      constants = null;
   }
}
