/*
 * Runs a polling client: while the static done flag is set, it sleeps, opens a socket to an
 * address decoded from the constant table and compares the first reply line with a decoded
 * expected text. It sends GameScreen3.clientId first when authenticated is false. On a match it
 * reads a header, a counted body, a footer, an item line and an entry line. It parses the items
 * into five parallel arrays and publishes them to MainMidlet, appends to Results.lines and
 * entries, then saves state, resets stores and screens and clears done. cinitclone must fill the
 * constant table before the constructor or connectLoop runs.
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
 * Instances hold the constructor's values and a derived enabled flag, while the polling in
 * connectLoop is static and works on the static fields below, so every caller of connectLoop
 * shares done, authenticated, pending and entries.
 */
public final class Connection {
   /**
    * Loop condition for connectLoop, which runs while this is true. It defaults to false, and
    * clears sets it to false. Within this class connectLoop only assigns it after a fully applied
    * reply, setting it to false, so nothing in this class sets it to true.
    */
   public static boolean done;
   /**
    * True when the latest reply line equalled the decoded expected text. While it stays true a
    * pass skips sending the client id; the parse catch, the failure catch and a non-matching reply
    * each leave it false, so the next pass sends the id again.
    */
   public static boolean authenticated;
   /**
    * List that connectLoop appends the trimmed entry parts to after a successful parse; cinitclone
    * installs a new ServerList here and clears sets it to null.
    */
   public static ServerList entries;
   /**
    * Set to true right after the client id is sent; within this class only clears sets it back to
    * false.
    */
   public static boolean pending;
   public short versionMajor;
   public short versionMinor;
   public boolean enabled;
   public String token;
   /**
    * Table of 124 ints filled by initConstants, used as array sizes, array indexes, byte values
    * fed to pairsToString, the true and false values and the port. Every read throws
    * NullPointerException while it is null, which is the state clears leaves behind.
    */
   private static int[] constants;

   /**
    * Fills the constant table first and then installs a new ServerList in entries. The static
    * initializer calls it once at class load; calling it again after clears restores the table and
    * entries but leaves done, authenticated and pending at false.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * Reads constants[0], so the constant table must be filled first; with the table in place it
    * stores its three arguments and the derived enabled flag and starts no connection.
    */
   public Connection(String token, short versionMajor, short versionMinor) {
      // constants[0] evaluates to 0: (0xa9 ^ 0xba) << 1 = 0x13 << 1 = 38, the mask is ~((0x1f ^
      // 0xc) << 1) = ~38, and 38 & ~38 = 0. So this comparison is false and enabled starts false;
      // the same 0 != constants[0] form writes false throughout this class, and 0 != constants[2]
      // writes true because constants[2] is 1.
      this.enabled = 0 != constants[0];
      this.versionMajor = versionMajor;
      this.versionMinor = versionMinor;
      this.token = token;
   }

   // Polls the server while done is set; done is cleared once the received lists have been applied.
   public static void connectLoop() {
      // The outer try passes any Throwable that escapes the loop, mainly Errors that the Exception
      // catches let through, to rethrow, so connectLoop needs no throws clause yet still
      // propagates the original object.
      try {
         "".length();
         if (null != null) {
            return;
         }
         // Re-reads the shared done flag before each pass; a successful pass clears it so the loop
         // ends, while rejected or failed passes leave it set and the loop repeats after another
         // sleep.
         while (!isZero(done ? 1 : 0)) {
            try {
               // showDefaultNotice runs before the sleep, so the notice is already up while the
               // pass waits.
               if (isZero(pending ? 1 : 0)) {
                  GameScreen2.showDefaultNotice();
               }

               // Waits 3120 milliseconds before each connection attempt, the first one included.
               // The sleep is outside the socket try, so an InterruptedException goes straight to
               // the last catch of the loop, which restores the interrupt flag and returns.
               Thread.sleep(3120L);
               // The address key is built slot by slot from the constant table into a 16-byte
               // array, since constants[1] is 16. Alternate assignments store constants[0], which
               // is zero, and the array is rebuilt on every pass.
               byte[] addressKeyBytes = new byte[constants[1]];
               addressKeyBytes[constants[0]] = (byte) constants[0];
               addressKeyBytes[constants[2]] = (byte) constants[3];
               addressKeyBytes[constants[4]] = (byte) constants[0];
               addressKeyBytes[constants[5]] = (byte) constants[6];
               addressKeyBytes[constants[7]] = (byte) constants[0];
               addressKeyBytes[constants[8]] = (byte) constants[3];
               addressKeyBytes[constants[9]] = (byte) constants[0];
               addressKeyBytes[constants[10]] = (byte) constants[11];
               addressKeyBytes[constants[12]] = (byte) constants[0];
               addressKeyBytes[constants[13]] = (byte) constants[14];
               addressKeyBytes[constants[15]] = (byte) constants[0];
               addressKeyBytes[constants[16]] = (byte) constants[17];
               addressKeyBytes[constants[18]] = (byte) constants[0];
               addressKeyBytes[constants[19]] = (byte) constants[20];
               addressKeyBytes[constants[21]] = (byte) constants[0];
               addressKeyBytes[constants[22]] = (byte) constants[6];
               // pairsToString turns the byte array into key text for decryptBlowfish; every
               // decoded string in this method follows the same two steps, a key array and a text
               // array each passed through pairsToString, then decryptBlowfish on the pair.
               String addressKey = StringDecoder.pairsToString(addressKeyBytes);
               // The address text array is sized by constants[23] and filled the same way before
               // it is passed through pairsToString and decrypted with the key above.
               byte[] addressTextBytes = new byte[constants[23]];
               addressTextBytes[constants[0]] = (byte) constants[0];
               addressTextBytes[constants[2]] = (byte) constants[24];
               addressTextBytes[constants[4]] = (byte) constants[0];
               addressTextBytes[constants[5]] = (byte) constants[25];
               addressTextBytes[constants[7]] = (byte) constants[0];
               addressTextBytes[constants[8]] = (byte) constants[26];
               addressTextBytes[constants[9]] = (byte) constants[0];
               addressTextBytes[constants[10]] = (byte) constants[27];
               addressTextBytes[constants[12]] = (byte) constants[0];
               addressTextBytes[constants[13]] = (byte) constants[28];
               addressTextBytes[constants[15]] = (byte) constants[0];
               addressTextBytes[constants[16]] = (byte) constants[24];
               addressTextBytes[constants[18]] = (byte) constants[0];
               addressTextBytes[constants[19]] = (byte) constants[29];
               addressTextBytes[constants[21]] = (byte) constants[0];
               addressTextBytes[constants[22]] = (byte) constants[30];
               addressTextBytes[constants[1]] = (byte) constants[0];
               addressTextBytes[constants[31]] = (byte) constants[32];
               addressTextBytes[constants[33]] = (byte) constants[0];
               addressTextBytes[constants[34]] = (byte) constants[35];
               addressTextBytes[constants[36]] = (byte) constants[0];
               addressTextBytes[constants[37]] = (byte) constants[27];
               addressTextBytes[constants[38]] = (byte) constants[0];
               addressTextBytes[constants[39]] = (byte) constants[3];
               addressTextBytes[constants[40]] = (byte) constants[0];
               addressTextBytes[constants[41]] = (byte) constants[42];
               addressTextBytes[constants[43]] = (byte) constants[0];
               addressTextBytes[constants[44]] = (byte) constants[45];
               addressTextBytes[constants[46]] = (byte) constants[0];
               addressTextBytes[constants[47]] = (byte) constants[48];
               addressTextBytes[constants[49]] = (byte) constants[0];
               addressTextBytes[constants[50]] = (byte) constants[51];
               addressTextBytes[constants[52]] = (byte) constants[0];
               addressTextBytes[constants[53]] = (byte) constants[27];
               addressTextBytes[constants[54]] = (byte) constants[0];
               addressTextBytes[constants[55]] = (byte) constants[56];
               addressTextBytes[constants[57]] = (byte) constants[0];
               addressTextBytes[constants[58]] = (byte) constants[59];
               addressTextBytes[constants[60]] = (byte) constants[0];
               addressTextBytes[constants[61]] = (byte) constants[62];
               addressTextBytes[constants[63]] = (byte) constants[0];
               addressTextBytes[constants[64]] = (byte) constants[65];
               addressTextBytes[constants[66]] = (byte) constants[0];
               addressTextBytes[constants[67]] = (byte) constants[27];
               addressTextBytes[constants[68]] = (byte) constants[0];
               addressTextBytes[constants[69]] = (byte) constants[70];
               addressTextBytes[constants[71]] = (byte) constants[0];
               addressTextBytes[constants[72]] = (byte) constants[70];
               // The address is decoded again on every pass; if decoding throws, the exception is
               // outside the socket try and reaches the last catch of the loop, which prints it
               // and continues without showing a notice.
               String address = StringDecoder.decryptBlowfish(addressKey, StringDecoder.pairsToString(addressTextBytes));
               // The port comes from constants[73], computed in initConstants; the table does not
               // change between passes, so every pass uses the same port.
               int port = constants[73];

               try {
                  // primary holds the first Throwable raised while the socket is open, so that a
                  // later failure from closing the socket can be attached to it as suppressed
                  // instead of replacing it.
                  Throwable primary = null;
                  Exception secondary = null;

                  try {
                     // openSocket is called inside this try, so a failure to connect reaches the
                     // catch below with primary still null; that catch rethrows it unchanged and
                     // the failure catch further out reports it.
                     Socket socket = GameSync.openSocket(address, port);

                     // The handled label lets the parse-error path leave the block with break and
                     // still reach the normal socket close that follows the block.
                     handled: {
                        try {
                           OutputStream output = socket.getOutputStream();
                           // The second PrintWriter argument is 0 != constants[2], which is true,
                           // so println flushes the client id to the socket at once instead of
                           // leaving it buffered while the next readLine waits for a reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), 0 != constants[2]);
                           InputStream input = socket.getInputStream();
                           // Both directions name UTF-8, so the exchanged text does not depend on
                           // the platform default charset.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                           // Only a client whose last reply did not match, or whose last pass
                           // failed, sends its id. Otherwise the next pass goes straight to
                           // reading.
                           if (isZero(authenticated ? 1 : 0)) {
                              // Sends GameScreen3.clientId as one line, ended by the platform line
                              // separator that println writes.
                              writer.println(GameScreen3.clientId);
                              // Marks that an id has been sent, so later passes skip
                              // showDefaultNotice.
                              pending = 0 != constants[2];
                           }

                           // Trims surrounding whitespace so the comparison below is exact on the
                           // content. If the server closes the stream first, readLine returns null
                           // and trim throws NullPointerException, which closes the socket and
                           // ends in the failure catch with its notice.
                           String reply = reader.readLine().trim();
                           // Key for the expected reply, built in the same alternating way; the
                           // expected text is rebuilt and decoded on every pass before the
                           // comparison.
                           byte[] expectedKeyBytes = new byte[constants[1]];
                           expectedKeyBytes[constants[0]] = (byte) constants[0];
                           expectedKeyBytes[constants[2]] = (byte) constants[20];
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
                           String expectedKey = StringDecoder.pairsToString(expectedKeyBytes);
                           // The expected text array is sized by constants[40] and uses the same
                           // alternating layout as the key arrays.
                           byte[] expectedTextBytes = new byte[constants[40]];
                           expectedTextBytes[constants[0]] = (byte) constants[0];
                           expectedTextBytes[constants[2]] = (byte) constants[42];
                           expectedTextBytes[constants[4]] = (byte) constants[0];
                           expectedTextBytes[constants[5]] = (byte) constants[75];
                           expectedTextBytes[constants[7]] = (byte) constants[0];
                           expectedTextBytes[constants[8]] = (byte) constants[76];
                           expectedTextBytes[constants[9]] = (byte) constants[0];
                           expectedTextBytes[constants[10]] = (byte) constants[77];
                           expectedTextBytes[constants[12]] = (byte) constants[0];
                           expectedTextBytes[constants[13]] = (byte) constants[76];
                           expectedTextBytes[constants[15]] = (byte) constants[0];
                           expectedTextBytes[constants[16]] = (byte) constants[78];
                           expectedTextBytes[constants[18]] = (byte) constants[0];
                           expectedTextBytes[constants[19]] = (byte) constants[79];
                           expectedTextBytes[constants[21]] = (byte) constants[0];
                           expectedTextBytes[constants[22]] = (byte) constants[80];
                           expectedTextBytes[constants[1]] = (byte) constants[0];
                           expectedTextBytes[constants[31]] = (byte) constants[81];
                           expectedTextBytes[constants[33]] = (byte) constants[0];
                           expectedTextBytes[constants[34]] = (byte) constants[27];
                           expectedTextBytes[constants[36]] = (byte) constants[0];
                           expectedTextBytes[constants[37]] = (byte) constants[62];
                           expectedTextBytes[constants[38]] = (byte) constants[0];
                           expectedTextBytes[constants[39]] = (byte) constants[70];
                           // authenticated becomes the result of an exact, case-sensitive equals
                           // between the trimmed reply and the decoded expected text; any other
                           // reply, an empty line included, makes it false.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.pairsToString(expectedTextBytes)));
                           // On a match the rest of the stream is read in fixed order: header
                           // line, count line, that many body lines, footer line, item line and
                           // entry line.
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // The header is kept as read, untrimmed, and later becomes the first
                              // of three lines added to Results.lines.
                              String header = reader.readLine();
                              // The count line is parsed as a decimal int without trimming, so a
                              // count with surrounding spaces, a non-numeric line or a missing
                              // line throws NumberFormatException and reaches the failure catch. A
                              // count of zero or less reads no body lines.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // body collects the body lines, each followed by the same decoded
                              // suffix; for a count of 2 with lines a and b the result is a,
                              // suffix, b, suffix in that order.
                              StringBuffer body = new StringBuffer();
                              int line = constants[0];
                              "".length();
                              if (" ".length() << " ".length() == 0) {
                                 return;
                              }
                              for (; !isAtLeast(line, lineCount); line++) {
                                 // current is the same StringBuffer as body, since append returns
                                 // its receiver, so appending to current below extends body. A
                                 // null line from an ended stream is appended as the text null.
                                 StringBuffer current = body.append(reader.readLine());
                                 // The suffix key and text are rebuilt and decoded inside the
                                 // loop, once per body line, so the work grows with the count even
                                 // though the result is the same each time.
                                 byte[] lineKeyBytes = new byte[constants[1]];
                                 lineKeyBytes[constants[0]] = (byte) constants[0];
                                 lineKeyBytes[constants[2]] = (byte) constants[23];
                                 lineKeyBytes[constants[4]] = (byte) constants[0];
                                 lineKeyBytes[constants[5]] = (byte) constants[82];
                                 lineKeyBytes[constants[7]] = (byte) constants[0];
                                 lineKeyBytes[constants[8]] = (byte) constants[74];
                                 lineKeyBytes[constants[9]] = (byte) constants[0];
                                 lineKeyBytes[constants[10]] = (byte) constants[83];
                                 lineKeyBytes[constants[12]] = (byte) constants[0];
                                 lineKeyBytes[constants[13]] = (byte) constants[51];
                                 lineKeyBytes[constants[15]] = (byte) constants[0];
                                 lineKeyBytes[constants[16]] = (byte) constants[3];
                                 lineKeyBytes[constants[18]] = (byte) constants[0];
                                 lineKeyBytes[constants[19]] = (byte) constants[82];
                                 lineKeyBytes[constants[21]] = (byte) constants[0];
                                 lineKeyBytes[constants[22]] = (byte) constants[84];
                                 String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                                 byte[] lineTextBytes = new byte[constants[40]];
                                 lineTextBytes[constants[0]] = (byte) constants[0];
                                 lineTextBytes[constants[2]] = (byte) constants[85];
                                 lineTextBytes[constants[4]] = (byte) constants[0];
                                 lineTextBytes[constants[5]] = (byte) constants[86];
                                 lineTextBytes[constants[7]] = (byte) constants[0];
                                 lineTextBytes[constants[8]] = (byte) constants[14];
                                 lineTextBytes[constants[9]] = (byte) constants[0];
                                 lineTextBytes[constants[10]] = (byte) constants[87];
                                 lineTextBytes[constants[12]] = (byte) constants[0];
                                 lineTextBytes[constants[13]] = (byte) constants[3];
                                 lineTextBytes[constants[15]] = (byte) constants[0];
                                 lineTextBytes[constants[16]] = (byte) constants[56];
                                 lineTextBytes[constants[18]] = (byte) constants[0];
                                 lineTextBytes[constants[19]] = (byte) constants[48];
                                 lineTextBytes[constants[21]] = (byte) constants[0];
                                 lineTextBytes[constants[22]] = (byte) constants[28];
                                 lineTextBytes[constants[1]] = (byte) constants[0];
                                 lineTextBytes[constants[31]] = (byte) constants[88];
                                 lineTextBytes[constants[33]] = (byte) constants[0];
                                 lineTextBytes[constants[34]] = (byte) constants[6];
                                 lineTextBytes[constants[36]] = (byte) constants[0];
                                 lineTextBytes[constants[37]] = (byte) constants[89];
                                 lineTextBytes[constants[38]] = (byte) constants[0];
                                 lineTextBytes[constants[39]] = (byte) constants[70];
                                 // Appends the decoded suffix right after the body line just read.
                                 current.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(lineTextBytes)));
                                 "".length();
                              }

                              // The footer, item line and entry line follow the body in that
                              // order; each is null if the stream has already ended.
                              String footer = reader.readLine();
                              String itemData = reader.readLine();
                              String entryData = reader.readLine();
                              // Separator key for the entry line; the item line below is split
                              // with arrays filled from the very same table entries, so items and
                              // entries share one separator.
                              byte[] separatorKeyBytes = new byte[constants[1]];
                              separatorKeyBytes[constants[0]] = (byte) constants[0];
                              separatorKeyBytes[constants[2]] = (byte) constants[14];
                              separatorKeyBytes[constants[4]] = (byte) constants[0];
                              separatorKeyBytes[constants[5]] = (byte) constants[23];
                              separatorKeyBytes[constants[7]] = (byte) constants[0];
                              separatorKeyBytes[constants[8]] = (byte) constants[17];
                              separatorKeyBytes[constants[9]] = (byte) constants[0];
                              separatorKeyBytes[constants[10]] = (byte) constants[90];
                              separatorKeyBytes[constants[12]] = (byte) constants[0];
                              separatorKeyBytes[constants[13]] = (byte) constants[23];
                              separatorKeyBytes[constants[15]] = (byte) constants[0];
                              separatorKeyBytes[constants[16]] = (byte) constants[6];
                              separatorKeyBytes[constants[18]] = (byte) constants[0];
                              separatorKeyBytes[constants[19]] = (byte) constants[91];
                              separatorKeyBytes[constants[21]] = (byte) constants[0];
                              separatorKeyBytes[constants[22]] = (byte) constants[51];
                              String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                              byte[] separatorTextBytes = new byte[constants[40]];
                              separatorTextBytes[constants[0]] = (byte) constants[0];
                              separatorTextBytes[constants[2]] = (byte) constants[17];
                              separatorTextBytes[constants[4]] = (byte) constants[0];
                              separatorTextBytes[constants[5]] = (byte) constants[42];
                              separatorTextBytes[constants[7]] = (byte) constants[0];
                              separatorTextBytes[constants[8]] = (byte) constants[92];
                              separatorTextBytes[constants[9]] = (byte) constants[0];
                              separatorTextBytes[constants[10]] = (byte) constants[28];
                              separatorTextBytes[constants[12]] = (byte) constants[0];
                              separatorTextBytes[constants[13]] = (byte) constants[32];
                              separatorTextBytes[constants[15]] = (byte) constants[0];
                              separatorTextBytes[constants[16]] = (byte) constants[17];
                              separatorTextBytes[constants[18]] = (byte) constants[0];
                              separatorTextBytes[constants[19]] = (byte) constants[24];
                              separatorTextBytes[constants[21]] = (byte) constants[0];
                              separatorTextBytes[constants[22]] = (byte) constants[30];
                              separatorTextBytes[constants[1]] = (byte) constants[0];
                              separatorTextBytes[constants[31]] = (byte) constants[90];
                              separatorTextBytes[constants[33]] = (byte) constants[0];
                              separatorTextBytes[constants[34]] = (byte) constants[85];
                              separatorTextBytes[constants[36]] = (byte) constants[0];
                              separatorTextBytes[constants[37]] = (byte) constants[62];
                              separatorTextBytes[constants[38]] = (byte) constants[0];
                              separatorTextBytes[constants[39]] = (byte) constants[70];
                              // The entry line is split before any item is parsed, but its parts
                              // reach entries only after every item has parsed.
                              String[] entryParts = GameLoop.split(entryData, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorTextBytes)));
                              // entry is declared here but advanced only in the append loop after
                              // the item arrays are published.
                              int entry = constants[0];
                              "".length();
                              if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                                 return;
                              }
                              // Clears GameScreen2.pendingScreen before parsing starts, so it is
                              // already null even when parsing then fails.
                              GameScreen2.pendingScreen = null;
                              try {
                                 // Same key and text table entries as the entry separator above,
                                 // decoded again here.
                                 byte[] itemSeparatorKeyBytes = new byte[constants[1]];
                                 itemSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                                 itemSeparatorKeyBytes[constants[2]] = (byte) constants[14];
                                 itemSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                                 itemSeparatorKeyBytes[constants[5]] = (byte) constants[23];
                                 itemSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                                 itemSeparatorKeyBytes[constants[8]] = (byte) constants[17];
                                 itemSeparatorKeyBytes[constants[9]] = (byte) constants[0];
                                 itemSeparatorKeyBytes[constants[10]] = (byte) constants[90];
                                 itemSeparatorKeyBytes[constants[12]] = (byte) constants[0];
                                 itemSeparatorKeyBytes[constants[13]] = (byte) constants[23];
                                 itemSeparatorKeyBytes[constants[15]] = (byte) constants[0];
                                 itemSeparatorKeyBytes[constants[16]] = (byte) constants[6];
                                 itemSeparatorKeyBytes[constants[18]] = (byte) constants[0];
                                 itemSeparatorKeyBytes[constants[19]] = (byte) constants[91];
                                 itemSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                                 itemSeparatorKeyBytes[constants[22]] = (byte) constants[51];
                                 String itemSeparatorKey = StringDecoder.pairsToString(itemSeparatorKeyBytes);
                                 byte[] itemSeparatorTextBytes = new byte[constants[40]];
                                 itemSeparatorTextBytes[constants[0]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[2]] = (byte) constants[17];
                                 itemSeparatorTextBytes[constants[4]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[5]] = (byte) constants[42];
                                 itemSeparatorTextBytes[constants[7]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[8]] = (byte) constants[92];
                                 itemSeparatorTextBytes[constants[9]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[10]] = (byte) constants[28];
                                 itemSeparatorTextBytes[constants[12]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[13]] = (byte) constants[32];
                                 itemSeparatorTextBytes[constants[15]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[16]] = (byte) constants[17];
                                 itemSeparatorTextBytes[constants[18]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[19]] = (byte) constants[24];
                                 itemSeparatorTextBytes[constants[21]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[22]] = (byte) constants[30];
                                 itemSeparatorTextBytes[constants[1]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[31]] = (byte) constants[90];
                                 itemSeparatorTextBytes[constants[33]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[34]] = (byte) constants[85];
                                 itemSeparatorTextBytes[constants[36]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[37]] = (byte) constants[62];
                                 itemSeparatorTextBytes[constants[38]] = (byte) constants[0];
                                 itemSeparatorTextBytes[constants[39]] = (byte) constants[70];
                                 // Splits the item line into item records; the number of records
                                 // sets the length of the five arrays below.
                                 String[] items = GameLoop.split(itemData, StringDecoder.decryptBlowfish(itemSeparatorKey, StringDecoder.pairsToString(itemSeparatorTextBytes)));
                                 // All five arrays are built with one shared length and replace
                                 // the shared ones only after every item has parsed.
                                 String[] names = new String[items.length];
                                 String[] values = new String[items.length];
                                 short[] weights = new short[items.length];
                                 byte[] kinds = new byte[items.length];
                                 int[] indexes = new int[items.length];
                                 int item = constants[0];
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                                 // Parses records in order; the first record that fails ends the
                                 // loop through the parse catch, and the records after it are not
                                 // read.
                                 for (; !isAtLeast(item, items.length); item++) {
                                    // Trims the record before splitting, so spaces around a record
                                    // do not reach its first or last field.
                                    String itemText = items[item].trim();
                                    // Field separator key and text, rebuilt and decoded once per
                                    // record.
                                    byte[] fieldSeparatorKeyBytes = new byte[constants[1]];
                                    fieldSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[2]] = (byte) constants[93];
                                    fieldSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[5]] = (byte) constants[3];
                                    fieldSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[8]] = (byte) constants[83];
                                    fieldSeparatorKeyBytes[constants[9]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[10]] = (byte) constants[91];
                                    fieldSeparatorKeyBytes[constants[12]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[13]] = (byte) constants[23];
                                    fieldSeparatorKeyBytes[constants[15]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte) constants[3];
                                    fieldSeparatorKeyBytes[constants[18]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte) constants[65];
                                    fieldSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                                    fieldSeparatorKeyBytes[constants[22]] = (byte) constants[20];
                                    String fieldSeparatorKey = StringDecoder.pairsToString(fieldSeparatorKeyBytes);
                                    byte[] fieldSeparatorTextBytes = new byte[constants[40]];
                                    fieldSeparatorTextBytes[constants[0]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[2]] = (byte) constants[51];
                                    fieldSeparatorTextBytes[constants[4]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[5]] = (byte) constants[94];
                                    fieldSeparatorTextBytes[constants[7]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[8]] = (byte) constants[75];
                                    fieldSeparatorTextBytes[constants[9]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[10]] = (byte) constants[20];
                                    fieldSeparatorTextBytes[constants[12]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[13]] = (byte) constants[23];
                                    fieldSeparatorTextBytes[constants[15]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[16]] = (byte) constants[17];
                                    fieldSeparatorTextBytes[constants[18]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[19]] = (byte) constants[95];
                                    fieldSeparatorTextBytes[constants[21]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[22]] = (byte) constants[96];
                                    fieldSeparatorTextBytes[constants[1]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[31]] = (byte) constants[97];
                                    fieldSeparatorTextBytes[constants[33]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[34]] = (byte) constants[81];
                                    fieldSeparatorTextBytes[constants[36]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[37]] = (byte) constants[23];
                                    fieldSeparatorTextBytes[constants[38]] = (byte) constants[0];
                                    fieldSeparatorTextBytes[constants[39]] = (byte) constants[70];
                                    // fields must have at least four parts; fewer raise
                                    // ArrayIndexOutOfBoundsException, which the parse catch
                                    // handles like a bad number. Parts beyond the fourth are
                                    // ignored.
                                    String[] fields = GameLoop.split(itemText, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.pairsToString(fieldSeparatorTextBytes)));
                                    // The field indexes constants[0], constants[2], constants[4]
                                    // and constants[5] evaluate to 0, 1, 2 and 3, so the fields
                                    // are taken in the order name, value, weight, kind.
                                    names[item] = fields[constants[0]];
                                    values[item] = fields[constants[2]];
                                    // The weight must parse as a short, -32768 to 32767, with no
                                    // spaces inside the field; for example 40000 throws
                                    // NumberFormatException and sends control to the parse catch.
                                    weights[item] = Short.parseShort(fields[constants[4]]);
                                    // The kind must fit a byte, -128 to 127; a kind of 200 fails
                                    // the same way.
                                    kinds[item] = Byte.parseByte(fields[constants[5]]);
                                    // indexes starts as the identity order 0, 1, 2 and so on, one
                                    // slot per record.
                                    indexes[item] = item;
                                 }
                                 // The arrays go into MainMidlet only after the loop, so a parse
                                 // failure leaves MainMidlet's previous arrays in place.
                                 MainMidlet.names = names;
                                 MainMidlet.values = values;
                                 MainMidlet.weights = weights;
                                 MainMidlet.kinds = kinds;
                                 MainMidlet.indexes = indexes;
                                 // Header, body and footer, then the entries, are added only after
                                 // every item has parsed.
                                 Results.lines.addElement(header);
                                 Results.lines.addElement(body.toString());
                                 Results.lines.addElement(footer);
                                 // Appends the trimmed entry parts to the shared entries list,
                                 // which is not cleared first, so entries from earlier successful
                                 // runs stay ahead of these.
                                 for (; !isAtLeast(entry, entryParts.length); entry++) {
                                    entries.addElement(entryParts[entry].trim());
                                 }
                                 // Saves state once the new arrays are in MainMidlet, then deletes
                                 // the record stores, rebuilds the screens and refreshes the map
                                 // view. An exception from any of these four calls is caught by
                                 // the parse catch below after the arrays, lines and entries have
                                 // already changed.
                                 MainMidlet.saveState();
                                 RecordSync.deleteAllStores();
                                 GameScreen2.initScreens();
                                 GameScreen2.mapView.refresh();
                                 // Clears done, so once the socket is closed the while condition
                                 // fails and connectLoop returns.
                                 done = 0 != constants[0];
                              } catch (Exception parseError) {
                                 // A parse failure shows its own notice, then breaks out of the
                                 // labelled block so the socket is still closed. done stays true.
                                 // authenticated is cleared, so the next pass sends the id again.
                                 authenticated = 0 != constants[0];
                                 // Key for the parse-error notice, built in the same alternating
                                 // way as the other keys.
                                 byte[] errorKeyBytes = new byte[constants[1]];
                                 errorKeyBytes[constants[0]] = (byte) constants[0];
                                 errorKeyBytes[constants[2]] = (byte) constants[90];
                                 errorKeyBytes[constants[4]] = (byte) constants[0];
                                 errorKeyBytes[constants[5]] = (byte) constants[84];
                                 errorKeyBytes[constants[7]] = (byte) constants[0];
                                 errorKeyBytes[constants[8]] = (byte) constants[65];
                                 errorKeyBytes[constants[9]] = (byte) constants[0];
                                 errorKeyBytes[constants[10]] = (byte) constants[84];
                                 errorKeyBytes[constants[12]] = (byte) constants[0];
                                 errorKeyBytes[constants[13]] = (byte) constants[90];
                                 errorKeyBytes[constants[15]] = (byte) constants[0];
                                 errorKeyBytes[constants[16]] = (byte) constants[65];
                                 errorKeyBytes[constants[18]] = (byte) constants[0];
                                 errorKeyBytes[constants[19]] = (byte) constants[91];
                                 errorKeyBytes[constants[21]] = (byte) constants[0];
                                 errorKeyBytes[constants[22]] = (byte) constants[14];
                                 String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                 byte[] errorTextBytes = new byte[constants[98]];
                                 errorTextBytes[constants[0]] = (byte) constants[0];
                                 errorTextBytes[constants[2]] = (byte) constants[99];
                                 errorTextBytes[constants[4]] = (byte) constants[0];
                                 errorTextBytes[constants[5]] = (byte) constants[35];
                                 errorTextBytes[constants[7]] = (byte) constants[0];
                                 errorTextBytes[constants[8]] = (byte) constants[91];
                                 errorTextBytes[constants[9]] = (byte) constants[0];
                                 errorTextBytes[constants[10]] = (byte) constants[82];
                                 errorTextBytes[constants[12]] = (byte) constants[0];
                                 errorTextBytes[constants[13]] = (byte) constants[100];
                                 errorTextBytes[constants[15]] = (byte) constants[0];
                                 errorTextBytes[constants[16]] = (byte) constants[67];
                                 errorTextBytes[constants[18]] = (byte) constants[0];
                                 errorTextBytes[constants[19]] = (byte) constants[45];
                                 errorTextBytes[constants[21]] = (byte) constants[0];
                                 errorTextBytes[constants[22]] = (byte) constants[101];
                                 errorTextBytes[constants[1]] = (byte) constants[0];
                                 errorTextBytes[constants[31]] = (byte) constants[48];
                                 errorTextBytes[constants[33]] = (byte) constants[0];
                                 errorTextBytes[constants[34]] = (byte) constants[102];
                                 errorTextBytes[constants[36]] = (byte) constants[0];
                                 errorTextBytes[constants[37]] = (byte) constants[91];
                                 errorTextBytes[constants[38]] = (byte) constants[0];
                                 errorTextBytes[constants[39]] = (byte) constants[77];
                                 errorTextBytes[constants[40]] = (byte) constants[0];
                                 errorTextBytes[constants[41]] = (byte) constants[103];
                                 errorTextBytes[constants[43]] = (byte) constants[0];
                                 errorTextBytes[constants[44]] = (byte) constants[6];
                                 errorTextBytes[constants[46]] = (byte) constants[0];
                                 errorTextBytes[constants[47]] = (byte) constants[6];
                                 errorTextBytes[constants[49]] = (byte) constants[0];
                                 errorTextBytes[constants[50]] = (byte) constants[51];
                                 errorTextBytes[constants[52]] = (byte) constants[0];
                                 errorTextBytes[constants[53]] = (byte) constants[6];
                                 errorTextBytes[constants[54]] = (byte) constants[0];
                                 errorTextBytes[constants[55]] = (byte) constants[62];
                                 errorTextBytes[constants[57]] = (byte) constants[0];
                                 errorTextBytes[constants[58]] = (byte) constants[67];
                                 errorTextBytes[constants[60]] = (byte) constants[0];
                                 errorTextBytes[constants[61]] = (byte) constants[76];
                                 errorTextBytes[constants[63]] = (byte) constants[0];
                                 errorTextBytes[constants[64]] = (byte) constants[104];
                                 errorTextBytes[constants[66]] = (byte) constants[0];
                                 errorTextBytes[constants[67]] = (byte) constants[85];
                                 errorTextBytes[constants[68]] = (byte) constants[0];
                                 errorTextBytes[constants[69]] = (byte) constants[32];
                                 errorTextBytes[constants[71]] = (byte) constants[0];
                                 errorTextBytes[constants[72]] = (byte) constants[100];
                                 errorTextBytes[constants[23]] = (byte) constants[0];
                                 errorTextBytes[constants[82]] = (byte) constants[30];
                                 errorTextBytes[constants[6]] = (byte) constants[0];
                                 errorTextBytes[constants[17]] = (byte) constants[78];
                                 errorTextBytes[constants[51]] = (byte) constants[0];
                                 errorTextBytes[constants[90]] = (byte) constants[23];
                                 errorTextBytes[constants[20]] = (byte) constants[0];
                                 errorTextBytes[constants[3]] = (byte) constants[93];
                                 errorTextBytes[constants[65]] = (byte) constants[0];
                                 errorTextBytes[constants[84]] = (byte) constants[42];
                                 errorTextBytes[constants[105]] = (byte) constants[0];
                                 errorTextBytes[constants[106]] = (byte) constants[95];
                                 errorTextBytes[constants[107]] = (byte) constants[0];
                                 errorTextBytes[constants[70]] = (byte) constants[48];
                                 errorTextBytes[constants[108]] = (byte) constants[0];
                                 errorTextBytes[constants[109]] = (byte) constants[32];
                                 errorTextBytes[constants[110]] = (byte) constants[0];
                                 errorTextBytes[constants[96]] = (byte) constants[101];
                                 errorTextBytes[constants[103]] = (byte) constants[0];
                                 errorTextBytes[constants[94]] = (byte) constants[102];
                                 errorTextBytes[constants[111]] = (byte) constants[0];
                                 errorTextBytes[constants[112]] = (byte) constants[6];
                                 errorTextBytes[constants[113]] = (byte) constants[0];
                                 errorTextBytes[constants[35]] = (byte) constants[80];
                                 errorTextBytes[constants[75]] = (byte) constants[0];
                                 errorTextBytes[constants[25]] = (byte) constants[45];
                                 errorTextBytes[constants[114]] = (byte) constants[0];
                                 errorTextBytes[constants[26]] = (byte) constants[82];
                                 errorTextBytes[constants[115]] = (byte) constants[0];
                                 errorTextBytes[constants[77]] = (byte) constants[45];
                                 errorTextBytes[constants[88]] = (byte) constants[0];
                                 errorTextBytes[constants[81]] = (byte) constants[100];
                                 errorTextBytes[constants[28]] = (byte) constants[0];
                                 errorTextBytes[constants[80]] = (byte) constants[104];
                                 errorTextBytes[constants[116]] = (byte) constants[0];
                                 errorTextBytes[constants[24]] = (byte) constants[26];
                                 errorTextBytes[constants[32]] = (byte) constants[0];
                                 errorTextBytes[constants[89]] = (byte) constants[77];
                                 errorTextBytes[constants[86]] = (byte) constants[0];
                                 errorTextBytes[constants[101]] = (byte) constants[70];
                                 // Shows the decoded parse-error notice; no server text or
                                 // exception detail goes into it.
                                 GameScreen2.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorTextBytes)));
                                 "".length();
                                 if ("   ".length() <= " ".length()) {
                                    return;
                                 }
                                 // Leaves the labelled block instead of rethrowing, so the normal
                                 // close after the block shuts the socket and the failure catch
                                 // does not add its own notice.
                                 break handled;
                              }
                              "".length();
                              if (-" ".length() > "   ".length()) {
                                 return;
                              }
                           } else {
                              // A non-matching reply is followed by one more line, which is shown
                              // as the notice text as received. done stays set and authenticated
                              // is now false, so the next pass sends the id again.
                              GameScreen2.showNotice(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           primary = thrown;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw primary;
                        }
                     }

                     // Normal close after the block, reached after a successful parse, a
                     // parse-error break or a shown rejection notice.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (((0xe7 ^ 0xb0 ^ (0x25 ^ 0x20) << (" ".length() << (" ".length() << " ".length())))
                              << " ".length() & ((10 + 23 - 14 + 110 ^ (0x84 ^ 0xc7) << " ".length())
                              << " ".length() ^ -" ".length())) < 0) {
                           return;
                        }
                     }
                     // Goes back to the loop test; after a successful parse done is false, so the
                     // loop ends there.
                     continue;
                  } catch (Throwable thrown) {
                     if (isNull(primary)) {
                        primary = thrown;
                        "".length();
                        if (-(0x56 ^ 0x53) >= 0) {
                           return;
                        }
                     } else if (isNotSame(primary, thrown)) {
                        primary.addSuppressed(thrown);
                     }
                     throw primary;
                  }
               } catch (Exception error) {
                  // Every connection, read or format failure is printed first, then reported with
                  // the same decoded notice. done is not touched here, so polling continues, and
                  // authenticated is cleared, so the next pass sends the id again.
                  authenticated = 0 != constants[0];
                  // The stack trace is printed before the notice is built, so the original error
                  // is logged even if decoding the notice fails.
                  error.printStackTrace();
                  // Key for the connection-failure notice; its text array below is sized by
                  // constants[117].
                  byte[] failureKeyBytes = new byte[constants[1]];
                  failureKeyBytes[constants[0]] = (byte) constants[0];
                  failureKeyBytes[constants[2]] = (byte) constants[23];
                  failureKeyBytes[constants[4]] = (byte) constants[0];
                  failureKeyBytes[constants[5]] = (byte) constants[14];
                  failureKeyBytes[constants[7]] = (byte) constants[0];
                  failureKeyBytes[constants[8]] = (byte) constants[91];
                  failureKeyBytes[constants[9]] = (byte) constants[0];
                  failureKeyBytes[constants[10]] = (byte) constants[11];
                  failureKeyBytes[constants[12]] = (byte) constants[0];
                  failureKeyBytes[constants[13]] = (byte) constants[82];
                  failureKeyBytes[constants[15]] = (byte) constants[0];
                  failureKeyBytes[constants[16]] = (byte) constants[20];
                  failureKeyBytes[constants[18]] = (byte) constants[0];
                  failureKeyBytes[constants[19]] = (byte) constants[3];
                  failureKeyBytes[constants[21]] = (byte) constants[0];
                  failureKeyBytes[constants[22]] = (byte) constants[14];
                  String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                  byte[] failureTextBytes = new byte[constants[117]];
                  failureTextBytes[constants[0]] = (byte) constants[0];
                  failureTextBytes[constants[2]] = (byte) constants[24];
                  failureTextBytes[constants[4]] = (byte) constants[0];
                  failureTextBytes[constants[5]] = (byte) constants[102];
                  failureTextBytes[constants[7]] = (byte) constants[0];
                  failureTextBytes[constants[8]] = (byte) constants[96];
                  failureTextBytes[constants[9]] = (byte) constants[0];
                  failureTextBytes[constants[10]] = (byte) constants[117];
                  failureTextBytes[constants[12]] = (byte) constants[0];
                  failureTextBytes[constants[13]] = (byte) constants[35];
                  failureTextBytes[constants[15]] = (byte) constants[0];
                  failureTextBytes[constants[16]] = (byte) constants[96];
                  failureTextBytes[constants[18]] = (byte) constants[0];
                  failureTextBytes[constants[19]] = (byte) constants[92];
                  failureTextBytes[constants[21]] = (byte) constants[0];
                  failureTextBytes[constants[22]] = (byte) constants[93];
                  failureTextBytes[constants[1]] = (byte) constants[0];
                  failureTextBytes[constants[31]] = (byte) constants[81];
                  failureTextBytes[constants[33]] = (byte) constants[0];
                  failureTextBytes[constants[34]] = (byte) constants[99];
                  failureTextBytes[constants[36]] = (byte) constants[0];
                  failureTextBytes[constants[37]] = (byte) constants[90];
                  failureTextBytes[constants[38]] = (byte) constants[0];
                  failureTextBytes[constants[39]] = (byte) constants[27];
                  failureTextBytes[constants[40]] = (byte) constants[0];
                  failureTextBytes[constants[41]] = (byte) constants[14];
                  failureTextBytes[constants[43]] = (byte) constants[0];
                  failureTextBytes[constants[44]] = (byte) constants[91];
                  failureTextBytes[constants[46]] = (byte) constants[0];
                  failureTextBytes[constants[47]] = (byte) constants[116];
                  failureTextBytes[constants[49]] = (byte) constants[0];
                  failureTextBytes[constants[50]] = (byte) constants[27];
                  failureTextBytes[constants[52]] = (byte) constants[0];
                  failureTextBytes[constants[53]] = (byte) constants[82];
                  failureTextBytes[constants[54]] = (byte) constants[0];
                  failureTextBytes[constants[55]] = (byte) constants[11];
                  failureTextBytes[constants[57]] = (byte) constants[0];
                  failureTextBytes[constants[58]] = (byte) constants[101];
                  failureTextBytes[constants[60]] = (byte) constants[0];
                  failureTextBytes[constants[61]] = (byte) constants[89];
                  failureTextBytes[constants[63]] = (byte) constants[0];
                  failureTextBytes[constants[64]] = (byte) constants[113];
                  failureTextBytes[constants[66]] = (byte) constants[0];
                  failureTextBytes[constants[67]] = (byte) constants[103];
                  failureTextBytes[constants[68]] = (byte) constants[0];
                  failureTextBytes[constants[69]] = (byte) constants[88];
                  failureTextBytes[constants[71]] = (byte) constants[0];
                  failureTextBytes[constants[72]] = (byte) constants[67];
                  failureTextBytes[constants[23]] = (byte) constants[0];
                  failureTextBytes[constants[82]] = (byte) constants[87];
                  failureTextBytes[constants[6]] = (byte) constants[0];
                  failureTextBytes[constants[17]] = (byte) constants[88];
                  failureTextBytes[constants[51]] = (byte) constants[0];
                  failureTextBytes[constants[90]] = (byte) constants[76];
                  failureTextBytes[constants[20]] = (byte) constants[0];
                  failureTextBytes[constants[3]] = (byte) constants[113];
                  failureTextBytes[constants[65]] = (byte) constants[0];
                  failureTextBytes[constants[84]] = (byte) constants[84];
                  failureTextBytes[constants[105]] = (byte) constants[0];
                  failureTextBytes[constants[106]] = (byte) constants[45];
                  failureTextBytes[constants[107]] = (byte) constants[0];
                  failureTextBytes[constants[70]] = (byte) constants[113];
                  failureTextBytes[constants[108]] = (byte) constants[0];
                  failureTextBytes[constants[109]] = (byte) constants[81];
                  failureTextBytes[constants[110]] = (byte) constants[0];
                  failureTextBytes[constants[96]] = (byte) constants[51];
                  failureTextBytes[constants[103]] = (byte) constants[0];
                  failureTextBytes[constants[94]] = (byte) constants[28];
                  failureTextBytes[constants[111]] = (byte) constants[0];
                  failureTextBytes[constants[112]] = (byte) constants[72];
                  failureTextBytes[constants[113]] = (byte) constants[0];
                  failureTextBytes[constants[35]] = (byte) constants[30];
                  failureTextBytes[constants[75]] = (byte) constants[0];
                  failureTextBytes[constants[25]] = (byte) constants[101];
                  failureTextBytes[constants[114]] = (byte) constants[0];
                  failureTextBytes[constants[26]] = (byte) constants[51];
                  failureTextBytes[constants[115]] = (byte) constants[0];
                  failureTextBytes[constants[77]] = (byte) constants[17];
                  failureTextBytes[constants[88]] = (byte) constants[0];
                  failureTextBytes[constants[81]] = (byte) constants[78];
                  failureTextBytes[constants[28]] = (byte) constants[0];
                  failureTextBytes[constants[80]] = (byte) constants[28];
                  failureTextBytes[constants[116]] = (byte) constants[0];
                  failureTextBytes[constants[24]] = (byte) constants[99];
                  failureTextBytes[constants[32]] = (byte) constants[0];
                  failureTextBytes[constants[89]] = (byte) constants[6];
                  failureTextBytes[constants[86]] = (byte) constants[0];
                  failureTextBytes[constants[101]] = (byte) constants[32];
                  failureTextBytes[constants[98]] = (byte) constants[0];
                  failureTextBytes[constants[100]] = (byte) constants[114];
                  failureTextBytes[constants[79]] = (byte) constants[0];
                  failureTextBytes[constants[118]] = (byte) constants[48];
                  failureTextBytes[constants[119]] = (byte) constants[0];
                  failureTextBytes[constants[120]] = (byte) constants[62];
                  failureTextBytes[constants[121]] = (byte) constants[0];
                  failureTextBytes[constants[122]] = (byte) constants[80];
                  failureTextBytes[constants[123]] = (byte) constants[0];
                  failureTextBytes[constants[83]] = (byte) constants[74];
                  failureTextBytes[constants[74]] = (byte) constants[0];
                  failureTextBytes[constants[91]] = (byte) constants[116];
                  failureTextBytes[constants[14]] = (byte) constants[0];
                  failureTextBytes[constants[93]] = (byte) constants[93];
                  failureTextBytes[constants[11]] = (byte) constants[0];
                  failureTextBytes[constants[62]] = (byte) constants[88];
                  failureTextBytes[constants[85]] = (byte) constants[0];
                  failureTextBytes[constants[99]] = (byte) constants[14];
                  failureTextBytes[constants[30]] = (byte) constants[0];
                  failureTextBytes[constants[59]] = (byte) constants[62];
                  failureTextBytes[constants[42]] = (byte) constants[0];
                  failureTextBytes[constants[48]] = (byte) constants[70];
                  failureTextBytes[constants[29]] = (byte) constants[0];
                  failureTextBytes[constants[56]] = (byte) constants[70];
                  // Shows the same decoded failure notice for every exception that reaches this
                  // catch, whatever its cause.
                  GameScreen2.showNotice(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(failureTextBytes)));
               }
            } catch (Exception ignored) {
               // An InterruptedException from the sleep restores the thread's interrupt flag and
               // ends connectLoop even though done is still set, so callers can still see that the
               // interrupt happened.
               if (ignored instanceof InterruptedException) {
                  Thread.currentThread().interrupt();
                  return;
               }
               // Any other exception is printed and the loop goes on with the next pass, with no
               // notice and with authenticated unchanged.
               ignored.printStackTrace();
               continue;
            }
            "".length();
            if (null != null) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Computes each entry from literal arithmetic and string lengths, where " ".length() is 1 and "
    * ".length() is 3. Java precedence applies: addition binds tighter than shifts, shifts tighter
    * than AND, and AND tighter than XOR. The constructor and connectLoop both index this table, so
    * it has to run before either.
    */
   private static void initConstants() {
      // 124 slots, indexes 0 to 123; the highest index connectLoop reads is 123.
      constants = new int[124];
      constants[0] = (0xa9 ^ 0xba) << " ".length() & ~((0x1f ^ 0xc) << " ".length());
      // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every key array in
      // connectLoop.
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1, used as the true value and as the index of the second field of an item.
      constants[2] = " ".length();
      constants[3] = 0x3f ^ 8;
      // 1 << 1 = 2, the weight field index; constants[5] below is 3, the kind field index.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x62 ^ 0x7b) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x1f ^ 0x24 ^ (0x1e ^ 1) << " ".length();
      constants[9] = "   ".length() << " ".length();
      constants[10] = (0x8c ^ 0xa3) << (" ".length() << " ".length()) ^ 143 + 121 - 227 + 150;
      constants[11] = ((0x57 ^ 0x48) << (" ".length() << " ".length()) ^ (0x7b ^ 0x34)) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x33 ^ 0x3a;
      constants[14] = (0x8e ^ 0x97) << (" ".length() << " ".length());
      constants[15] = (30 + 100 - 31 + 36 ^ (0xc9 ^ 0x88) << " ".length()) << " ".length();
      constants[16] = 2 ^ 9;
      constants[17] = 0x90 ^ 0xb3 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0xb9 ^ 0x8c ^ (0x3e ^ 0x39) << "   ".length();
      constants[20] = (0x40 ^ 0x2b ^ (0x15 ^ 0x12) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[21] = (0xc6 ^ 0xc1) << " ".length();
      constants[22] = 0x71 ^ 0x7e;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xee ^ 0xbd;
      constants[25] = 0xcf ^ 0x86;
      constants[26] = 0x1c ^ 0x7b ^ (0x30 ^ 0x3b) << (" ".length() << " ".length());
      constants[27] = 0x9b ^ 0x96 ^ (0x43 ^ 0x7e) << " ".length();
      constants[28] = ((0x5d ^ 0x12) << " ".length() ^ 98 + 67 - 89 + 79) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x4e ^ 0x79) << " ".length();
      constants[30] = (0xb9 ^ 0x8c) << " ".length();
      constants[31] = 80 + 18 - -33 + 20 ^ (0x4f ^ 0xc) << " ".length();
      constants[32] = ((0x1f ^ 0x28) << " ".length() ^ (0x4a ^ 0x31)) << (" ".length() << " ".length());
      constants[33] = (28 + 130 - 130 + 129 ^ (0xe5 ^ 0xc0) << (" ".length() << " ".length())) << " ".length();
      constants[34] = 0x86 ^ 0x95;
      constants[35] = 0x21 ^ 0x66;
      constants[36] = (160 + 137 - 213 + 87 ^ (0x38 ^ 0x6f) << " ".length()) << (" ".length() << " ".length());
      constants[37] = (0xd9 ^ 0xc4) << " ".length() ^ (0xa8 ^ 0x87);
      constants[38] = (58 + 31 - 79 + 121 ^ (0x39 ^ 0x28) << "   ".length()) << " ".length();
      constants[39] = 0x89 ^ 0x96 ^ " ".length() << "   ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 102 + 1 - 80 + 120 ^ (0xeb ^ 0xa0) << " ".length();
      constants[42] = ((0x6b ^ 6) << " ".length() ^ 50 + 186 - 156 + 113) << (" ".length() << " ".length());
      constants[43] = (0x9b ^ 0xba ^ (0x71 ^ 0x7a) << (" ".length() << " ".length())) << " ".length();
      constants[44] = 0xab ^ 0xb0;
      constants[45] = (0x31 ^ 0x2c) << (" ".length() << " ".length());
      constants[46] = (" ".length() << (0x2c ^ 0x2b) ^ 77 + 42 - 111 + 127) << (" ".length() << " ".length());
      constants[47] = 117 + 71 - 160 + 157 ^ (0xa2 ^ 0x8b) << (" ".length() << " ".length());
      constants[48] = 100 + 137 - 151 + 151 ^ " ".length() << (0x2f ^ 0x28);
      constants[49] = ((0x92 ^ 0xa7) << " ".length() ^ (0xf4 ^ 0x91)) << " ".length();
      constants[50] = (0x82 ^ 0xa1) << (" ".length() << " ".length()) ^ 21 + 38 - -70 + 18;
      constants[51] = (0xac ^ 0xa1) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x16 ^ 0x13);
      constants[53] = 0x4c ^ 0x6d;
      constants[54] = (0x8d ^ 0x9c) << " ".length();
      constants[55] = (0xb1 ^ 0xae) << (" ".length() << " ".length()) ^ (0x30 ^ 0x6f);
      constants[56] = 6 + 11 - -10 + 210 ^ (0xfd ^ 0xbc) << " ".length();
      constants[57] = (0x5b ^ 0x52) << (" ".length() << " ".length());
      constants[58] = 0x1d ^ 0x38;
      constants[59] = 0x44 ^ 0x2f;
      constants[60] = (0x89 ^ 0x9a) << " ".length();
      constants[61] = (0x32 ^ 0x37) << " ".length() ^ (0x83 ^ 0xae);
      constants[62] = 0x49 ^ 0x2e;
      constants[63] = ((0x28 ^ 0x23) << (" ".length() << (" ".length() << " ".length())) ^ 10 + 53 - 56 + 174) << "   ".length();
      constants[64] = 0x2d ^ 4;
      constants[65] = (0xac ^ 0xab) << "   ".length();
      constants[66] = (0x38 ^ 0x2d) << " ".length();
      constants[67] = 0xb6 ^ 0x8d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[68] = (135 + 103 - 149 + 60 ^ (0x61 ^ 0x2e) << " ".length()) << (" ".length() << " ".length());
      constants[69] = (0x9c ^ 0x93) << " ".length() ^ (0x1a ^ 0x29);
      constants[70] = 0x59 ^ 0x3c ^ (3 ^ 8) << "   ".length();
      constants[71] = (0xb2 ^ 0xa5) << " ".length();
      constants[72] = 0xfd ^ 0x98 ^ (0x96 ^ 0xb3) << " ".length();
      // Port passed to GameSync.openSocket on every pass.
      constants[73] = 2703 + 3292 - 2881 + 219 << " ".length();
      constants[74] = (0xaf ^ 0x9e) << " ".length();
      constants[75] = (0x4a ^ 0x43) << "   ".length();
      constants[76] = 0x43 ^ 8 ^ (0xae ^ 0xa9) << "   ".length();
      constants[77] = 0x2b ^ 0x66;
      constants[78] = 0x25 ^ 2 ^ (0x64 ^ 0x4d) << " ".length();
      constants[79] = ((0xfc ^ 0xc5) << " ".length() ^ (0x55 ^ 0xa)) << " ".length();
      constants[80] = 0x36 ^ 0x6b ^ "   ".length() << (" ".length() << " ".length());
      constants[81] = 0x62 ^ 0x69 ^ (0x67 ^ 0x76) << (" ".length() << " ".length());
      constants[82] = (0x30 ^ 0x1f) << " ".length() ^ (0x5f ^ 0x30);
      constants[83] = 0xdb ^ 0xba;
      constants[84] = 117 + 23 - 87 + 98 ^ (0x5f ^ 8) << " ".length();
      constants[85] = (0x35 ^ 0x38) << "   ".length();
      constants[86] = (154 + 148 - 146 + 7 ^ (0x25 ^ 0x34) << "   ".length()) << " ".length();
      constants[87] = (0x79 ^ 0x74) << "   ".length() ^ (0x7b ^ 0x6a);
      constants[88] = (155 + 45 - 47 + 26 ^ (0x8b ^ 0xae) << (" ".length() << " ".length())) << " ".length();
      constants[89] = 0xde ^ 0x8b;
      constants[90] = (0xae ^ 0xa1) << "   ".length() ^ (0x30 ^ 0x7d);
      constants[91] = 0xbe ^ 0x85 ^ (0xa4 ^ 0xaf) << "   ".length();
      constants[92] = (0x93 ^ 0xaa) << " ".length();
      constants[93] = 0xe0 ^ 0x85;
      constants[94] = 215 + 139 - 188 + 59 ^ (0xb ^ 0x5a) << " ".length();
      constants[95] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xc6 ^ 0xa7);
      constants[96] = 0x25 ^ 0x34 ^ (0x4f ^ 0x4a) << (" ".length() << (" ".length() << " ".length()));
      constants[97] = ((0xb6 ^ 0x93) << (" ".length() << " ".length()) ^ 9 + 50 - -31 + 65) << "   ".length();
      constants[98] = ((0x56 ^ 0x67) << " ".length() ^ (0x3e ^ 0x57)) << "   ".length();
      constants[99] = 0x29 ^ 0x40;
      constants[100] = (0x97 ^ 0x80) << (" ".length() << " ".length()) ^ (0x94 ^ 0x91);
      constants[101] = (0x4b ^ 0x26) << " ".length() ^ 103 + 36 - 23 + 25;
      constants[102] = (0x9e ^ 0xa3) << " ".length();
      constants[103] = (0xa1 ^ 0x8e ^ (0x3d ^ 0x3a) << " ".length()) << " ".length();
      constants[104] = ((0x5e ^ 9) << " ".length() ^ 119 + 35 - 20 + 15) << " ".length();
      constants[105] = (0x3a ^ 0x27) << " ".length();
      constants[106] = (0x58 ^ 0x13) << " ".length() ^ 139 + 47 - 179 + 166;
      constants[107] = (0xce ^ 0xc1) << (" ".length() << " ".length());
      constants[108] = (0x4f ^ 0x50) << " ".length();
      constants[109] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8e ^ 0x81);
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x76 ^ 0x37 ^ (0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[112] = " ".length() ^ (0x90 ^ 0x81) << (" ".length() << " ".length());
      constants[113] = ((2 ^ 0x1b) << (" ".length() << " ".length()) ^ (0xc6 ^ 0x81)) << " ".length();
      constants[114] = ((0x88 ^ 0x97) << " ".length() ^ (0xbb ^ 0xa0)) << " ".length();
      constants[115] = (0x50 ^ 5 ^ (0x19 ^ 0x3a) << " ".length()) << (" ".length() << " ".length());
      constants[116] = ((0x8e ^ 0xa3) << (" ".length() << " ".length()) ^ 9 + 112 - 106 + 142) << " ".length();
      constants[117] = (0xc0 ^ 0x8b ^ (0x79 ^ 0x6a) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 216 + 213 - 355 + 165 ^ (0x57 ^ 0x7a) << (" ".length() << " ".length());
      constants[119] = (" ".length() << "   ".length() ^ (0x39 ^ 0x26)) << (" ".length() << " ".length());
      constants[120] = 0xed ^ 0xb0;
      constants[121] = (0x20 ^ 0xf) << " ".length();
      constants[122] = 3 ^ 0x48 ^ (0x9a ^ 0x9f) << (" ".length() << " ".length());
      constants[123] = "   ".length() << (0x52 ^ 0x57);
   }

   /**
    * Loop exit test; the loops here run while !isAtLeast(i, n), that is while i < n, so a count of
    * zero or less runs no iterations.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Reference comparison, not equals; it tells whether a close failure is a different object from
    * primary.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Null guard before closing the socket in both the normal and the failure path.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * True when no earlier Throwable has been recorded in primary.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Tests the int form of a boolean flag; connectLoop passes authenticated ? 1 : 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Zero test for the int form of a flag; connectLoop uses it on done, pending and authenticated.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state, including the constant table. Afterwards the constructor throws
    * NullPointerException until cinitclone runs again. If connectLoop is entered with done set,
    * each pass then fails after its sleep, and the catch at the end of the loop only prints that
    * failure, so the loop repeats with no notice.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      entries = null;
      pending = false;
      constants = null;
   }

   /**
    * Casts to the type variable T, which the compiler infers as RuntimeException at the call site,
    * so a checked Throwable can leave connectLoop without a throws clause. Because of erasure the
    * cast does no runtime check, and the original object is thrown unchanged. The method never
    * returns normally; the call site writes throw rethrow(...) so the compiler knows control stops
    * there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Registers the class with Static.regClass, then cinitclone fills constants and entries, so
      // both are ready once class loading finishes.
      Static.regClass(80);
      cinitclone();
   }
}
