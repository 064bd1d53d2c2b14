/*
 * Runs a client loop that repeatedly connects to a fixed server and logs in while not yet
 * authenticated. It then checks the server's status line, and on a match reads a text block, an
 * item catalog line and a message line. The catalog items are parsed into five parallel arrays
 * that replace Catalog's tables. The text lines go into Inbox.entries, the message parts go into
 * the shared messages list, and then Catalog, DataStore, Game and its menu are refreshed in turn.
 * The static flags loaded, authenticated and connected carry state from one pass of pollServer to
 * the next, and valueTable supplies the array sizes, indices and port; the static initializer
 * builds it and clears() discards it.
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
 * Instances hold only the five per-instance fields set by the constructors. pollServer and the
 * helpers are static and share the class-wide flags, the messages list and valueTable, so all
 * instances see the same connection state.
 */
public final class SessionClient3 {
   /**
    * Set from the first argument by the two- and three-argument constructors. The no-argument
    * constructor leaves it at 0.
    */
   public int id;
   /**
    * Set from the second argument by the two- and three-argument constructors. Otherwise it stays
    * 0.
    */
   public int count;
   /**
    * Set only by the three-argument constructor, which narrows its int argument to a byte. Only
    * the low 8 bits are kept, so 300 becomes 44 and 255 becomes -1.
    */
   public byte kind;
   /**
    * Every constructor sets this from valueTable[0], so the table must already be built when an
    * instance is created, or the constructor throws NullPointerException.
    */
   public byte mode;
   /**
    * Every constructor sets this from valueTable[1]. initTable stores minus the length of a
    * one-character string there, which is -1.
    */
   public short level;
   /**
    * The pollServer loop runs only while this is true. It starts false and neither the static
    * initializer nor cinitclone sets it, so pollServer returns at once unless other code sets it
    * to true first.
    */
   public static boolean loaded;
   /**
    * Decides whether a pass writes the login request. Every reply overwrites it with the result of
    * comparing the reply line, so after a mismatching reply the next pass sends the login request
    * again.
    */
   public static boolean authenticated;
   /**
    * Shared list that successful passes append trimmed message parts to. cinitclone replaces it
    * with a new empty list and clears() sets it to null, so cinitclone must run again before parts
    * can be appended.
    */
   public static ElementList messages;
   /**
    * When this is false at the start of a pass, Game.beginConnect() is called. It becomes true
    * only right after a login request has been written, and only clears() sets it back to false.
    */
   public static boolean connected;
   /**
    * Holds 125 ints that give array sizes, array indices, byte values and the port. initTable
    * builds it and clears() sets it to null; until cinitclone rebuilds it, constructors throw
    * NullPointerException.
    */
   private static int[] valueTable;

   /**
    * Leaves id, count and kind at zero and takes mode and level from the table.
    */
   public SessionClient3() {
      this.mode = (byte)valueTable["".length()];
      this.level = (short)valueTable[" ".length()];
   }

   /**
    * Stores x and y in id and count directly, with no range checks; kind stays 0.
    */
   public SessionClient3(int x, int y) {
      this.mode = (byte)valueTable["".length()];
      this.level = (short)valueTable[" ".length()];
      this.id = x;
      this.count = y;
   }

   /**
    * Same as the two-argument form, but also stores z in kind, narrowed to a byte.
    */
   public SessionClient3(int x, int y, int z) {
      this.mode = (byte)valueTable["".length()];
      this.level = (short)valueTable[" ".length()];
      this.id = x;
      this.count = y;
      this.kind = (byte)z;
   }

   /**
    * Blocks the calling thread in a loop. Each pass may start a connection through Game, waits
    * 3120 ms, opens a socket, exchanges lines and updates shared state. Any Exception in a pass is
    * absorbed and the next pass starts. A Throwable that is not an Exception leaves the loop and
    * is thrown again unchanged through rethrow. The method returns normally only when loaded is
    * false at the loop check.
    */
   public static void pollServer() {
      try {
         // keeps polling while the flag is set; a complete load clears it
         while(!isZero(loaded ? 1 : 0)) {
            try {
               // connected becomes true only right after a login request is written. So
               // Game.beginConnect() is called on every pass until the first login request goes
               // out.
               if (isZero(connected ? 1 : 0)) {
                  Game.beginConnect();
               }

               // The pause comes before every attempt, including the first, so each pass takes at
               // least 3120 ms. An interrupt during the sleep throws InterruptedException, which
               // the catch at the end of the pass swallows, and the loop goes on.
               Thread.sleep(3120L);
               // The host name is rebuilt on every pass. A key array of valueTable[2] bytes is
               // filled slot by slot and turned into a string. StringCodec.decode then combines
               // that key with a second, longer encoded array.
               byte[] hostKeyBytes = new byte[valueTable[2]];
               hostKeyBytes[valueTable[0]] = (byte)valueTable[0];
               hostKeyBytes[valueTable[3]] = (byte)valueTable[4];
               hostKeyBytes[valueTable[5]] = (byte)valueTable[0];
               hostKeyBytes[valueTable[6]] = (byte)valueTable[7];
               hostKeyBytes[valueTable[8]] = (byte)valueTable[0];
               hostKeyBytes[valueTable[9]] = (byte)valueTable[4];
               hostKeyBytes[valueTable[10]] = (byte)valueTable[0];
               hostKeyBytes[valueTable[11]] = (byte)valueTable[12];
               hostKeyBytes[valueTable[13]] = (byte)valueTable[0];
               hostKeyBytes[valueTable[14]] = (byte)valueTable[15];
               hostKeyBytes[valueTable[16]] = (byte)valueTable[0];
               hostKeyBytes[valueTable[17]] = (byte)valueTable[18];
               hostKeyBytes[valueTable[19]] = (byte)valueTable[0];
               hostKeyBytes[valueTable[20]] = (byte)valueTable[21];
               hostKeyBytes[valueTable[22]] = (byte)valueTable[0];
               hostKeyBytes[valueTable[23]] = (byte)valueTable[7];
               // The key string is made from the filled byte array by StringCodec.fromBytes. Any
               // failure here or while building the host is outside the socket handling, so the
               // outermost per-pass catch absorbs it silently.
               String hostKey = StringCodec.fromBytes(hostKeyBytes);
               // The encoded host text uses its own array, sized by valueTable[24], and is filled
               // with the same index pattern as the key array.
               byte[] hostBytes = new byte[valueTable[24]];
               hostBytes[valueTable[0]] = (byte)valueTable[0];
               hostBytes[valueTable[3]] = (byte)valueTable[25];
               hostBytes[valueTable[5]] = (byte)valueTable[0];
               hostBytes[valueTable[6]] = (byte)valueTable[26];
               hostBytes[valueTable[8]] = (byte)valueTable[0];
               hostBytes[valueTable[9]] = (byte)valueTable[27];
               hostBytes[valueTable[10]] = (byte)valueTable[0];
               hostBytes[valueTable[11]] = (byte)valueTable[28];
               hostBytes[valueTable[13]] = (byte)valueTable[0];
               hostBytes[valueTable[14]] = (byte)valueTable[29];
               hostBytes[valueTable[16]] = (byte)valueTable[0];
               hostBytes[valueTable[17]] = (byte)valueTable[25];
               hostBytes[valueTable[19]] = (byte)valueTable[0];
               hostBytes[valueTable[20]] = (byte)valueTable[30];
               hostBytes[valueTable[22]] = (byte)valueTable[0];
               hostBytes[valueTable[23]] = (byte)valueTable[31];
               hostBytes[valueTable[2]] = (byte)valueTable[0];
               hostBytes[valueTable[32]] = (byte)valueTable[33];
               hostBytes[valueTable[34]] = (byte)valueTable[0];
               hostBytes[valueTable[35]] = (byte)valueTable[36];
               hostBytes[valueTable[37]] = (byte)valueTable[0];
               hostBytes[valueTable[38]] = (byte)valueTable[28];
               hostBytes[valueTable[39]] = (byte)valueTable[0];
               hostBytes[valueTable[40]] = (byte)valueTable[4];
               hostBytes[valueTable[41]] = (byte)valueTable[0];
               hostBytes[valueTable[42]] = (byte)valueTable[43];
               hostBytes[valueTable[44]] = (byte)valueTable[0];
               hostBytes[valueTable[45]] = (byte)valueTable[46];
               hostBytes[valueTable[47]] = (byte)valueTable[0];
               hostBytes[valueTable[48]] = (byte)valueTable[49];
               hostBytes[valueTable[50]] = (byte)valueTable[0];
               hostBytes[valueTable[51]] = (byte)valueTable[52];
               hostBytes[valueTable[53]] = (byte)valueTable[0];
               hostBytes[valueTable[54]] = (byte)valueTable[28];
               hostBytes[valueTable[55]] = (byte)valueTable[0];
               hostBytes[valueTable[56]] = (byte)valueTable[57];
               hostBytes[valueTable[58]] = (byte)valueTable[0];
               hostBytes[valueTable[59]] = (byte)valueTable[60];
               hostBytes[valueTable[61]] = (byte)valueTable[0];
               hostBytes[valueTable[62]] = (byte)valueTable[63];
               hostBytes[valueTable[64]] = (byte)valueTable[0];
               hostBytes[valueTable[65]] = (byte)valueTable[66];
               hostBytes[valueTable[67]] = (byte)valueTable[0];
               hostBytes[valueTable[68]] = (byte)valueTable[28];
               hostBytes[valueTable[69]] = (byte)valueTable[0];
               hostBytes[valueTable[70]] = (byte)valueTable[71];
               hostBytes[valueTable[72]] = (byte)valueTable[0];
               hostBytes[valueTable[73]] = (byte)valueTable[71];
               // The host string built here and the port below are passed straight to
               // Network.connect. Neither is kept between passes.
               String host = StringCodec.decode(hostKey, StringCodec.fromBytes(hostBytes));
               // The port comes from a table slot computed once in initTable, so it is the same on
               // every pass.
               int port = valueTable[74];

               try {
                  // primary records the first failure from the socket block. A later failure while
                  // closing is then attached to it as suppressed instead of replacing it, as
                  // try-with-resources does.
                  Throwable primary = null;

                  try {
                     // If the connection fails, the inner block never runs. The catch below sees
                     // primary still null and rethrows the failure as is, and the connect-error
                     // handler reports it.
                     Socket socket = Network.connect(host, port);

                     // the socket is closed on every path, as with try-with-resources
                     try {
                        OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on because valueTable[3] is the length of a one-character
                        // string, 1. So println sends the login request at once without an
                        // explicit flush.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), valueTable[3] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Both streams use UTF-8, so the server's lines are decoded in that
                        // encoding, whatever it actually sends.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The login request is written only while not authenticated. Once a reply
                        // has matched, later passes skip straight to reading the status line.
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(Account.loginRequest);
                           // This stops the beginConnect call on later passes. connected stays
                           // true even if the reply below does not match.
                           connected = valueTable[3] != 0;
                        }

                        // Reads one status line and trims it, so a trailing carriage return or
                        // spaces do not break the match. If the server closes first, readLine
                        // returns null and trim throws NullPointerException. The socket is closed
                        // and the connect-error handler reports it.
                        String reply = reader.readLine().trim();
                        // The expected reply is assembled the same way as the host: a key of
                        // valueTable[2] bytes and an encoded array sized by valueTable[41],
                        // combined by StringCodec.decode.
                        byte[] expectedKeyBytes = new byte[valueTable[2]];
                        expectedKeyBytes[valueTable[0]] = (byte)valueTable[0];
                        expectedKeyBytes[valueTable[3]] = (byte)valueTable[21];
                        expectedKeyBytes[valueTable[5]] = (byte)valueTable[0];
                        expectedKeyBytes[valueTable[6]] = (byte)valueTable[75];
                        expectedKeyBytes[valueTable[8]] = (byte)valueTable[0];
                        expectedKeyBytes[valueTable[9]] = (byte)valueTable[66];
                        expectedKeyBytes[valueTable[10]] = (byte)valueTable[0];
                        expectedKeyBytes[valueTable[11]] = (byte)valueTable[21];
                        expectedKeyBytes[valueTable[13]] = (byte)valueTable[0];
                        expectedKeyBytes[valueTable[14]] = (byte)valueTable[75];
                        expectedKeyBytes[valueTable[16]] = (byte)valueTable[0];
                        expectedKeyBytes[valueTable[17]] = (byte)valueTable[7];
                        expectedKeyBytes[valueTable[19]] = (byte)valueTable[0];
                        expectedKeyBytes[valueTable[20]] = (byte)valueTable[4];
                        expectedKeyBytes[valueTable[22]] = (byte)valueTable[0];
                        expectedKeyBytes[valueTable[23]] = (byte)valueTable[18];
                        String expectedKey = StringCodec.fromBytes(expectedKeyBytes);
                        // The encoded part is filled with the same index pattern as the key, using
                        // other table entries as byte values.
                        byte[] expectedBytes = new byte[valueTable[41]];
                        expectedBytes[valueTable[0]] = (byte)valueTable[0];
                        expectedBytes[valueTable[3]] = (byte)valueTable[43];
                        expectedBytes[valueTable[5]] = (byte)valueTable[0];
                        expectedBytes[valueTable[6]] = (byte)valueTable[76];
                        expectedBytes[valueTable[8]] = (byte)valueTable[0];
                        expectedBytes[valueTable[9]] = (byte)valueTable[77];
                        expectedBytes[valueTable[10]] = (byte)valueTable[0];
                        expectedBytes[valueTable[11]] = (byte)valueTable[78];
                        expectedBytes[valueTable[13]] = (byte)valueTable[0];
                        expectedBytes[valueTable[14]] = (byte)valueTable[77];
                        expectedBytes[valueTable[16]] = (byte)valueTable[0];
                        expectedBytes[valueTable[17]] = (byte)valueTable[79];
                        expectedBytes[valueTable[19]] = (byte)valueTable[0];
                        expectedBytes[valueTable[20]] = (byte)valueTable[80];
                        expectedBytes[valueTable[22]] = (byte)valueTable[0];
                        expectedBytes[valueTable[23]] = (byte)valueTable[81];
                        expectedBytes[valueTable[2]] = (byte)valueTable[0];
                        expectedBytes[valueTable[32]] = (byte)valueTable[82];
                        expectedBytes[valueTable[34]] = (byte)valueTable[0];
                        expectedBytes[valueTable[35]] = (byte)valueTable[28];
                        expectedBytes[valueTable[37]] = (byte)valueTable[0];
                        expectedBytes[valueTable[38]] = (byte)valueTable[63];
                        expectedBytes[valueTable[39]] = (byte)valueTable[0];
                        expectedBytes[valueTable[40]] = (byte)valueTable[71];
                        // The comparison is exact and case-sensitive. Any other reply sets
                        // authenticated to false and takes the else branch, which shows the line
                        // after it.
                        authenticated = reply.equals(StringCodec.decode(expectedKey, StringCodec.fromBytes(expectedBytes)));
                        // The flag is turned into 1 or 0 and tested, so this branch is taken
                        // exactly when the reply matched.
                        if (isNonZero(authenticated ? 1 : 0)) {
                           // After a match the server must send, in order: a first line, a count
                           // line, that many body lines, a last line, an item-catalog line and a
                           // message line. Every read below depends on this order.
                           String firstLine = reader.readLine();
                           // The count must be a plain decimal integer. A missing line gives
                           // parseInt(null), and text such as "3 " with a trailing space fails
                           // too. Both throw NumberFormatException, which the connect-error
                           // handler reports.
                           int lineCount = Integer.parseInt(reader.readLine());
                           // The body collects the counted lines. It reaches Inbox only if the
                           // catalog below parses and every step before the Inbox adds succeeds.
                           StringBuffer body = new StringBuffer();

                           // One line is read per step until i reaches lineCount. A count of 3
                           // reads three lines, each followed by the separator, so the body also
                           // ends with a separator.
                           for(int i = valueTable[0]; !isAtLeast(i, lineCount); ++i) {
                              // A null line from an early end of stream does not fail here.
                              // StringBuffer.append appends the four characters "null" for it.
                              StringBuffer appended = body.append(reader.readLine());
                              // The separator key is rebuilt on every pass of the loop from the
                              // same table entries, so the same separator text follows every line.
                              byte[] separatorKeyBytes = new byte[valueTable[2]];
                              separatorKeyBytes[valueTable[0]] = (byte)valueTable[0];
                              separatorKeyBytes[valueTable[3]] = (byte)valueTable[24];
                              separatorKeyBytes[valueTable[5]] = (byte)valueTable[0];
                              separatorKeyBytes[valueTable[6]] = (byte)valueTable[83];
                              separatorKeyBytes[valueTable[8]] = (byte)valueTable[0];
                              separatorKeyBytes[valueTable[9]] = (byte)valueTable[75];
                              separatorKeyBytes[valueTable[10]] = (byte)valueTable[0];
                              separatorKeyBytes[valueTable[11]] = (byte)valueTable[84];
                              separatorKeyBytes[valueTable[13]] = (byte)valueTable[0];
                              separatorKeyBytes[valueTable[14]] = (byte)valueTable[52];
                              separatorKeyBytes[valueTable[16]] = (byte)valueTable[0];
                              separatorKeyBytes[valueTable[17]] = (byte)valueTable[4];
                              separatorKeyBytes[valueTable[19]] = (byte)valueTable[0];
                              separatorKeyBytes[valueTable[20]] = (byte)valueTable[83];
                              separatorKeyBytes[valueTable[22]] = (byte)valueTable[0];
                              separatorKeyBytes[valueTable[23]] = (byte)valueTable[85];
                              // The separator key is turned into a string and paired with its
                              // encoded array of valueTable[41] bytes, as for the expected reply.
                              String separatorKey = StringCodec.fromBytes(separatorKeyBytes);
                              byte[] separatorBytes = new byte[valueTable[41]];
                              separatorBytes[valueTable[0]] = (byte)valueTable[0];
                              separatorBytes[valueTable[3]] = (byte)valueTable[86];
                              separatorBytes[valueTable[5]] = (byte)valueTable[0];
                              separatorBytes[valueTable[6]] = (byte)valueTable[87];
                              separatorBytes[valueTable[8]] = (byte)valueTable[0];
                              separatorBytes[valueTable[9]] = (byte)valueTable[15];
                              separatorBytes[valueTable[10]] = (byte)valueTable[0];
                              separatorBytes[valueTable[11]] = (byte)valueTable[88];
                              separatorBytes[valueTable[13]] = (byte)valueTable[0];
                              separatorBytes[valueTable[14]] = (byte)valueTable[4];
                              separatorBytes[valueTable[16]] = (byte)valueTable[0];
                              separatorBytes[valueTable[17]] = (byte)valueTable[57];
                              separatorBytes[valueTable[19]] = (byte)valueTable[0];
                              separatorBytes[valueTable[20]] = (byte)valueTable[49];
                              separatorBytes[valueTable[22]] = (byte)valueTable[0];
                              separatorBytes[valueTable[23]] = (byte)valueTable[29];
                              separatorBytes[valueTable[2]] = (byte)valueTable[0];
                              separatorBytes[valueTable[32]] = (byte)valueTable[89];
                              separatorBytes[valueTable[34]] = (byte)valueTable[0];
                              separatorBytes[valueTable[35]] = (byte)valueTable[7];
                              separatorBytes[valueTable[37]] = (byte)valueTable[0];
                              separatorBytes[valueTable[38]] = (byte)valueTable[90];
                              separatorBytes[valueTable[39]] = (byte)valueTable[0];
                              separatorBytes[valueTable[40]] = (byte)valueTable[71];
                              // append returns its receiver, so appended is the same buffer as
                              // body and the separator lands right after the line just read.
                              appended.append(StringCodec.decode(separatorKey, StringCodec.fromBytes(separatorBytes)));
                           }

                           // These three lines are read before the catalog is parsed, so all of
                           // this reply's lines are read whether or not parsing fails, and the
                           // socket is then closed.
                           String lastLine = reader.readLine();
                           // Holds the whole item catalog on one line. The delimiter below splits
                           // it into items.
                           String itemData = reader.readLine();
                           // Holds every message on one line. It is split with the list delimiter
                           // built next.
                           String messageData = reader.readLine();
                           // The list delimiter is built from exactly the same table entries as
                           // the item delimiter inside the try below.
                           byte[] listDelimiterKeyBytes = new byte[valueTable[2]];
                           listDelimiterKeyBytes[valueTable[0]] = (byte)valueTable[0];
                           listDelimiterKeyBytes[valueTable[3]] = (byte)valueTable[15];
                           listDelimiterKeyBytes[valueTable[5]] = (byte)valueTable[0];
                           listDelimiterKeyBytes[valueTable[6]] = (byte)valueTable[24];
                           listDelimiterKeyBytes[valueTable[8]] = (byte)valueTable[0];
                           listDelimiterKeyBytes[valueTable[9]] = (byte)valueTable[18];
                           listDelimiterKeyBytes[valueTable[10]] = (byte)valueTable[0];
                           listDelimiterKeyBytes[valueTable[11]] = (byte)valueTable[91];
                           listDelimiterKeyBytes[valueTable[13]] = (byte)valueTable[0];
                           listDelimiterKeyBytes[valueTable[14]] = (byte)valueTable[24];
                           listDelimiterKeyBytes[valueTable[16]] = (byte)valueTable[0];
                           listDelimiterKeyBytes[valueTable[17]] = (byte)valueTable[7];
                           listDelimiterKeyBytes[valueTable[19]] = (byte)valueTable[0];
                           listDelimiterKeyBytes[valueTable[20]] = (byte)valueTable[92];
                           listDelimiterKeyBytes[valueTable[22]] = (byte)valueTable[0];
                           listDelimiterKeyBytes[valueTable[23]] = (byte)valueTable[52];
                           // Turns the list delimiter key bytes into the key string for
                           // StringCodec.decode.
                           String listDelimiterKey = StringCodec.fromBytes(listDelimiterKeyBytes);
                           // The encoded list delimiter uses an array of valueTable[41] bytes.
                           byte[] listDelimiterBytes = new byte[valueTable[41]];
                           listDelimiterBytes[valueTable[0]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[3]] = (byte)valueTable[18];
                           listDelimiterBytes[valueTable[5]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[6]] = (byte)valueTable[43];
                           listDelimiterBytes[valueTable[8]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[9]] = (byte)valueTable[93];
                           listDelimiterBytes[valueTable[10]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[11]] = (byte)valueTable[29];
                           listDelimiterBytes[valueTable[13]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[14]] = (byte)valueTable[33];
                           listDelimiterBytes[valueTable[16]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[17]] = (byte)valueTable[18];
                           listDelimiterBytes[valueTable[19]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[20]] = (byte)valueTable[25];
                           listDelimiterBytes[valueTable[22]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[23]] = (byte)valueTable[31];
                           listDelimiterBytes[valueTable[2]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[32]] = (byte)valueTable[91];
                           listDelimiterBytes[valueTable[34]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[35]] = (byte)valueTable[86];
                           listDelimiterBytes[valueTable[37]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[38]] = (byte)valueTable[63];
                           listDelimiterBytes[valueTable[39]] = (byte)valueTable[0];
                           listDelimiterBytes[valueTable[40]] = (byte)valueTable[71];
                           // Messages are split before the catalog is parsed and stored once it
                           // has parsed, so a failed catalog stores none.
                           String[] messageParts = TextUtil.split(messageData, StringCodec.decode(listDelimiterKey, StringCodec.fromBytes(listDelimiterBytes)));

                           // Cleared before parsing starts, so it is null afterwards whether or
                           // not the catalog parses.
                           Game.pending = null;

                           // Failures from here on, including those from the refresh calls, are
                           // caught below and reported with a fixed message rather than as a
                           // connection error. The socket is then closed on the normal path.
                           try {
                              // Built from the same entries as the list delimiter above, so items
                              // are split with that same delimiter.
                              byte[] itemDelimiterKeyBytes = new byte[valueTable[2]];
                              itemDelimiterKeyBytes[valueTable[0]] = (byte)valueTable[0];
                              itemDelimiterKeyBytes[valueTable[3]] = (byte)valueTable[15];
                              itemDelimiterKeyBytes[valueTable[5]] = (byte)valueTable[0];
                              itemDelimiterKeyBytes[valueTable[6]] = (byte)valueTable[24];
                              itemDelimiterKeyBytes[valueTable[8]] = (byte)valueTable[0];
                              itemDelimiterKeyBytes[valueTable[9]] = (byte)valueTable[18];
                              itemDelimiterKeyBytes[valueTable[10]] = (byte)valueTable[0];
                              itemDelimiterKeyBytes[valueTable[11]] = (byte)valueTable[91];
                              itemDelimiterKeyBytes[valueTable[13]] = (byte)valueTable[0];
                              itemDelimiterKeyBytes[valueTable[14]] = (byte)valueTable[24];
                              itemDelimiterKeyBytes[valueTable[16]] = (byte)valueTable[0];
                              itemDelimiterKeyBytes[valueTable[17]] = (byte)valueTable[7];
                              itemDelimiterKeyBytes[valueTable[19]] = (byte)valueTable[0];
                              itemDelimiterKeyBytes[valueTable[20]] = (byte)valueTable[92];
                              itemDelimiterKeyBytes[valueTable[22]] = (byte)valueTable[0];
                              itemDelimiterKeyBytes[valueTable[23]] = (byte)valueTable[52];
                              String itemDelimiterKey = StringCodec.fromBytes(itemDelimiterKeyBytes);
                              byte[] itemDelimiterBytes = new byte[valueTable[41]];
                              itemDelimiterBytes[valueTable[0]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[3]] = (byte)valueTable[18];
                              itemDelimiterBytes[valueTable[5]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[6]] = (byte)valueTable[43];
                              itemDelimiterBytes[valueTable[8]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[9]] = (byte)valueTable[93];
                              itemDelimiterBytes[valueTable[10]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[11]] = (byte)valueTable[29];
                              itemDelimiterBytes[valueTable[13]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[14]] = (byte)valueTable[33];
                              itemDelimiterBytes[valueTable[16]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[17]] = (byte)valueTable[18];
                              itemDelimiterBytes[valueTable[19]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[20]] = (byte)valueTable[25];
                              itemDelimiterBytes[valueTable[22]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[23]] = (byte)valueTable[31];
                              itemDelimiterBytes[valueTable[2]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[32]] = (byte)valueTable[91];
                              itemDelimiterBytes[valueTable[34]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[35]] = (byte)valueTable[86];
                              itemDelimiterBytes[valueTable[37]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[38]] = (byte)valueTable[63];
                              itemDelimiterBytes[valueTable[39]] = (byte)valueTable[0];
                              itemDelimiterBytes[valueTable[40]] = (byte)valueTable[71];
                              // items.length sets the size of all five arrays below, so they
                              // always have equal length and slot i of each describes the same
                              // item.
                              String[] items = TextUtil.split(itemData, StringCodec.decode(itemDelimiterKey, StringCodec.fromBytes(itemDelimiterBytes)));
                              // The items fill five new arrays of the new length, which replace
                              // the tables only once every item has parsed. If parsing stops
                              // partway, the old arrays stay and rebuild() is not called.
                              String[] keys = new String[items.length];
                              String[] names = new String[items.length];
                              short[] values = new short[items.length];
                              byte[] types = new byte[items.length];
                              int[] order = new int[items.length];
                              // index walks every item once, filling slot index of each new array.
                              int index = valueTable[0];

                              // Runs until index reaches items.length. Any exception inside stops
                              // the loop and skips all of the storing that follows.
                              while(!isAtLeast(index, items.length)) {
                                 // Each item is trimmed before the field split, so spaces around
                                 // an item do not reach the key or the last field.
                                 String item = items[index].trim();
                                 // The field delimiter is built from table entries different from
                                 // those of the item delimiter.
                                 byte[] fieldDelimiterKeyBytes = new byte[valueTable[2]];
                                 fieldDelimiterKeyBytes[valueTable[0]] = (byte)valueTable[0];
                                 fieldDelimiterKeyBytes[valueTable[3]] = (byte)valueTable[94];
                                 fieldDelimiterKeyBytes[valueTable[5]] = (byte)valueTable[0];
                                 fieldDelimiterKeyBytes[valueTable[6]] = (byte)valueTable[4];
                                 fieldDelimiterKeyBytes[valueTable[8]] = (byte)valueTable[0];
                                 fieldDelimiterKeyBytes[valueTable[9]] = (byte)valueTable[84];
                                 fieldDelimiterKeyBytes[valueTable[10]] = (byte)valueTable[0];
                                 fieldDelimiterKeyBytes[valueTable[11]] = (byte)valueTable[92];
                                 fieldDelimiterKeyBytes[valueTable[13]] = (byte)valueTable[0];
                                 fieldDelimiterKeyBytes[valueTable[14]] = (byte)valueTable[24];
                                 fieldDelimiterKeyBytes[valueTable[16]] = (byte)valueTable[0];
                                 fieldDelimiterKeyBytes[valueTable[17]] = (byte)valueTable[4];
                                 fieldDelimiterKeyBytes[valueTable[19]] = (byte)valueTable[0];
                                 fieldDelimiterKeyBytes[valueTable[20]] = (byte)valueTable[66];
                                 fieldDelimiterKeyBytes[valueTable[22]] = (byte)valueTable[0];
                                 fieldDelimiterKeyBytes[valueTable[23]] = (byte)valueTable[21];
                                 String fieldDelimiterKey = StringCodec.fromBytes(fieldDelimiterKeyBytes);
                                 byte[] fieldDelimiterBytes = new byte[valueTable[41]];
                                 fieldDelimiterBytes[valueTable[0]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[3]] = (byte)valueTable[52];
                                 fieldDelimiterBytes[valueTable[5]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[6]] = (byte)valueTable[95];
                                 fieldDelimiterBytes[valueTable[8]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[9]] = (byte)valueTable[76];
                                 fieldDelimiterBytes[valueTable[10]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[11]] = (byte)valueTable[21];
                                 fieldDelimiterBytes[valueTable[13]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[14]] = (byte)valueTable[24];
                                 fieldDelimiterBytes[valueTable[16]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[17]] = (byte)valueTable[18];
                                 fieldDelimiterBytes[valueTable[19]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[20]] = (byte)valueTable[96];
                                 fieldDelimiterBytes[valueTable[22]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[23]] = (byte)valueTable[97];
                                 fieldDelimiterBytes[valueTable[2]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[32]] = (byte)valueTable[98];
                                 fieldDelimiterBytes[valueTable[34]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[35]] = (byte)valueTable[82];
                                 fieldDelimiterBytes[valueTable[37]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[38]] = (byte)valueTable[24];
                                 fieldDelimiterBytes[valueTable[39]] = (byte)valueTable[0];
                                 fieldDelimiterBytes[valueTable[40]] = (byte)valueTable[71];
                                 // Each item needs at least four fields. Fewer throws
                                 // ArrayIndexOutOfBoundsException, which drops the whole catalog
                                 // and shows the error message. Fields after the fourth are
                                 // ignored.
                                 String[] fields = TextUtil.split(item, StringCodec.decode(fieldDelimiterKey, StringCodec.fromBytes(fieldDelimiterBytes)));
                                 // The key and name are stored as split, without trimming. Spaces
                                 // next to a field delimiter stay part of them.
                                 keys[index] = fields["".length()];
                                 names[index] = fields[" ".length()];
                                 // Field 2 is kept as its low 16 bits and field 3 must fit a byte
                                 // (-128 to 127). For example "120" and "7" store 120 and 7, while
                                 // "200" as a type throws NumberFormatException.
                                 values[index] = (short) Integer.parseInt(fields["  ".length()]);
                                 types[index] = Byte.parseByte(fields["   ".length()]);
                                 // order starts as the identity mapping, with slot i holding i;
                                 // three items give {0, 1, 2}.
                                 order[index] = index;
                                 ++index;
                              }
                              // The five arrays are assigned one after another, so code reading
                              // Catalog sees the new arrays only from here on, all of the same
                              // length.
                              Catalog.keys = keys;
                              Catalog.names = names;
                              Catalog.values = values;
                              Catalog.types = types;
                              Catalog.order = order;
                              // These three entries are always added together and in this order,
                              // once per reply whose catalog parsed. The first and last lines are
                              // stored as read, without trimming.
                              Inbox.entries.addElement(firstLine);
                              // The body goes in as one string with its separators inside, not as
                              // one entry per body line.
                              Inbox.entries.addElement(body.toString());
                              Inbox.entries.addElement(lastLine);
                              // part walks the message parts in split order, so messages keep the
                              // order they had on the line.
                              int part = valueTable[0];

                              while(!isAtLeast(part, messageParts.length)) {
                                 // Each part is trimmed before storing. This method only appends,
                                 // so messages from every loaded pass build up in the shared list.
                                 messages.addElement(messageParts[part].trim());
                                 ++part;
                              }

                              // Catalog.rebuild runs after all five arrays are in place, and the
                              // refreshes follow in this order. If any of these four calls throws,
                              // the catch shows the error message even though the tables, inbox
                              // and messages have already changed, and loaded keeps its value.
                              Catalog.rebuild();
                              DataStore.refresh();
                              Game.refresh();
                              Game.menu.update();
                              // Reached only when every step above succeeded. The loop check at
                              // the top reads this value before the next pass.
                              loaded = valueTable[0] != 0;
                           } catch (Exception parseError) {
                              // The parse-error text is assembled like the other strings. It is
                              // shown through Game.showMessage, and the exception itself is
                              // neither logged nor rethrown, so the pass ends normally.
                              byte[] errorKeyBytes = new byte[valueTable[2]];
                              errorKeyBytes[valueTable[0]] = (byte)valueTable[0];
                              errorKeyBytes[valueTable[3]] = (byte)valueTable[91];
                              errorKeyBytes[valueTable[5]] = (byte)valueTable[0];
                              errorKeyBytes[valueTable[6]] = (byte)valueTable[85];
                              errorKeyBytes[valueTable[8]] = (byte)valueTable[0];
                              errorKeyBytes[valueTable[9]] = (byte)valueTable[66];
                              errorKeyBytes[valueTable[10]] = (byte)valueTable[0];
                              errorKeyBytes[valueTable[11]] = (byte)valueTable[85];
                              errorKeyBytes[valueTable[13]] = (byte)valueTable[0];
                              errorKeyBytes[valueTable[14]] = (byte)valueTable[91];
                              errorKeyBytes[valueTable[16]] = (byte)valueTable[0];
                              errorKeyBytes[valueTable[17]] = (byte)valueTable[66];
                              errorKeyBytes[valueTable[19]] = (byte)valueTable[0];
                              errorKeyBytes[valueTable[20]] = (byte)valueTable[92];
                              errorKeyBytes[valueTable[22]] = (byte)valueTable[0];
                              errorKeyBytes[valueTable[23]] = (byte)valueTable[15];
                              String errorKey = StringCodec.fromBytes(errorKeyBytes);
                              // The encoded error text is longer, with an array sized by
                              // valueTable[99]; its later slots take their indices from higher
                              // table entries.
                              byte[] errorBytes = new byte[valueTable[99]];
                              errorBytes[valueTable[0]] = (byte)valueTable[0];
                              errorBytes[valueTable[3]] = (byte)valueTable[100];
                              errorBytes[valueTable[5]] = (byte)valueTable[0];
                              errorBytes[valueTable[6]] = (byte)valueTable[36];
                              errorBytes[valueTable[8]] = (byte)valueTable[0];
                              errorBytes[valueTable[9]] = (byte)valueTable[92];
                              errorBytes[valueTable[10]] = (byte)valueTable[0];
                              errorBytes[valueTable[11]] = (byte)valueTable[83];
                              errorBytes[valueTable[13]] = (byte)valueTable[0];
                              errorBytes[valueTable[14]] = (byte)valueTable[101];
                              errorBytes[valueTable[16]] = (byte)valueTable[0];
                              errorBytes[valueTable[17]] = (byte)valueTable[68];
                              errorBytes[valueTable[19]] = (byte)valueTable[0];
                              errorBytes[valueTable[20]] = (byte)valueTable[46];
                              errorBytes[valueTable[22]] = (byte)valueTable[0];
                              errorBytes[valueTable[23]] = (byte)valueTable[102];
                              errorBytes[valueTable[2]] = (byte)valueTable[0];
                              errorBytes[valueTable[32]] = (byte)valueTable[49];
                              errorBytes[valueTable[34]] = (byte)valueTable[0];
                              errorBytes[valueTable[35]] = (byte)valueTable[103];
                              errorBytes[valueTable[37]] = (byte)valueTable[0];
                              errorBytes[valueTable[38]] = (byte)valueTable[92];
                              errorBytes[valueTable[39]] = (byte)valueTable[0];
                              errorBytes[valueTable[40]] = (byte)valueTable[78];
                              errorBytes[valueTable[41]] = (byte)valueTable[0];
                              errorBytes[valueTable[42]] = (byte)valueTable[104];
                              errorBytes[valueTable[44]] = (byte)valueTable[0];
                              errorBytes[valueTable[45]] = (byte)valueTable[7];
                              errorBytes[valueTable[47]] = (byte)valueTable[0];
                              errorBytes[valueTable[48]] = (byte)valueTable[7];
                              errorBytes[valueTable[50]] = (byte)valueTable[0];
                              errorBytes[valueTable[51]] = (byte)valueTable[52];
                              errorBytes[valueTable[53]] = (byte)valueTable[0];
                              errorBytes[valueTable[54]] = (byte)valueTable[7];
                              errorBytes[valueTable[55]] = (byte)valueTable[0];
                              errorBytes[valueTable[56]] = (byte)valueTable[63];
                              errorBytes[valueTable[58]] = (byte)valueTable[0];
                              errorBytes[valueTable[59]] = (byte)valueTable[68];
                              errorBytes[valueTable[61]] = (byte)valueTable[0];
                              errorBytes[valueTable[62]] = (byte)valueTable[77];
                              errorBytes[valueTable[64]] = (byte)valueTable[0];
                              errorBytes[valueTable[65]] = (byte)valueTable[105];
                              errorBytes[valueTable[67]] = (byte)valueTable[0];
                              errorBytes[valueTable[68]] = (byte)valueTable[86];
                              errorBytes[valueTable[69]] = (byte)valueTable[0];
                              errorBytes[valueTable[70]] = (byte)valueTable[33];
                              errorBytes[valueTable[72]] = (byte)valueTable[0];
                              errorBytes[valueTable[73]] = (byte)valueTable[101];
                              errorBytes[valueTable[24]] = (byte)valueTable[0];
                              errorBytes[valueTable[83]] = (byte)valueTable[31];
                              errorBytes[valueTable[7]] = (byte)valueTable[0];
                              errorBytes[valueTable[18]] = (byte)valueTable[79];
                              errorBytes[valueTable[52]] = (byte)valueTable[0];
                              errorBytes[valueTable[91]] = (byte)valueTable[24];
                              errorBytes[valueTable[21]] = (byte)valueTable[0];
                              errorBytes[valueTable[4]] = (byte)valueTable[94];
                              errorBytes[valueTable[66]] = (byte)valueTable[0];
                              errorBytes[valueTable[85]] = (byte)valueTable[43];
                              errorBytes[valueTable[106]] = (byte)valueTable[0];
                              errorBytes[valueTable[107]] = (byte)valueTable[96];
                              errorBytes[valueTable[108]] = (byte)valueTable[0];
                              errorBytes[valueTable[71]] = (byte)valueTable[49];
                              errorBytes[valueTable[109]] = (byte)valueTable[0];
                              errorBytes[valueTable[110]] = (byte)valueTable[33];
                              errorBytes[valueTable[111]] = (byte)valueTable[0];
                              errorBytes[valueTable[97]] = (byte)valueTable[102];
                              errorBytes[valueTable[104]] = (byte)valueTable[0];
                              errorBytes[valueTable[95]] = (byte)valueTable[103];
                              errorBytes[valueTable[112]] = (byte)valueTable[0];
                              errorBytes[valueTable[113]] = (byte)valueTable[7];
                              errorBytes[valueTable[114]] = (byte)valueTable[0];
                              errorBytes[valueTable[36]] = (byte)valueTable[81];
                              errorBytes[valueTable[76]] = (byte)valueTable[0];
                              errorBytes[valueTable[26]] = (byte)valueTable[46];
                              errorBytes[valueTable[115]] = (byte)valueTable[0];
                              errorBytes[valueTable[27]] = (byte)valueTable[83];
                              errorBytes[valueTable[116]] = (byte)valueTable[0];
                              errorBytes[valueTable[78]] = (byte)valueTable[46];
                              errorBytes[valueTable[89]] = (byte)valueTable[0];
                              errorBytes[valueTable[82]] = (byte)valueTable[101];
                              errorBytes[valueTable[29]] = (byte)valueTable[0];
                              errorBytes[valueTable[81]] = (byte)valueTable[105];
                              errorBytes[valueTable[117]] = (byte)valueTable[0];
                              errorBytes[valueTable[25]] = (byte)valueTable[27];
                              errorBytes[valueTable[33]] = (byte)valueTable[0];
                              errorBytes[valueTable[90]] = (byte)valueTable[78];
                              errorBytes[valueTable[87]] = (byte)valueTable[0];
                              errorBytes[valueTable[102]] = (byte)valueTable[71];
                              // Only this fixed text reaches the user; what failed is not part of
                              // it.
                              Game.showMessage(StringCodec.decode(errorKey, StringCodec.fromBytes(errorBytes)));
                           }
                        } else {
                           // On a mismatched reply, the line after the status line is shown as the
                           // message. If the stream has ended, that null is passed to
                           // Game.showMessage.
                           Game.showMessage(reader.readLine());
                        }
                     } catch (Throwable failure) {
                        // Keeps the failure so the outer handler can tell it apart from one raised
                        // by close.
                        primary = failure;
                        // The null check skips close when Network.connect returned null.
                        if (isNotNull(socket)) {
                           // If close itself throws, that exception leaves this block instead of
                           // primary. The outer catch then adds it to primary as suppressed.
                           socket.close();
                        }

                        // Rethrown only after closing, so the socket is closed before the
                        // connect-error handler runs.
                        throw primary;
                     }

                     // Normal-path close. An exception here reaches the outer catch with primary
                     // still null and becomes the failure that is reported.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable failure) {
                     // There are three cases. A connect failure arrives with primary null and
                     // becomes primary. A rethrown primary is the same object and passes through
                     // unchanged. A close failure is a different object and is added to primary's
                     // suppressed list.
                     if (isNull(primary)) {
                        primary = failure;
                     } else if (isNotSame(primary, failure)) {
                        // The close failure then shows up in primary's printed stack trace under
                        // Suppressed, and the primary failure is what gets reported.
                        primary.addSuppressed(failure);
                     }

                     // An Exception thrown here reaches the handler just below; an Error skips it
                     // and leaves the loop through the outermost catch.
                     throw primary;
                  }
               } catch (Exception connectError) {
                  // Prints the stack trace to standard error and then shows a fixed failure
                  // message. authenticated and connected keep whatever values this pass last gave
                  // them.
                  connectError.printStackTrace();
                  // The failure text is built like the others, from a key of valueTable[2] bytes
                  // and a longer encoded array.
                  byte[] failureKeyBytes = new byte[valueTable[2]];
                  failureKeyBytes[valueTable[0]] = (byte)valueTable[0];
                  failureKeyBytes[valueTable[3]] = (byte)valueTable[24];
                  failureKeyBytes[valueTable[5]] = (byte)valueTable[0];
                  failureKeyBytes[valueTable[6]] = (byte)valueTable[15];
                  failureKeyBytes[valueTable[8]] = (byte)valueTable[0];
                  failureKeyBytes[valueTable[9]] = (byte)valueTable[92];
                  failureKeyBytes[valueTable[10]] = (byte)valueTable[0];
                  failureKeyBytes[valueTable[11]] = (byte)valueTable[12];
                  failureKeyBytes[valueTable[13]] = (byte)valueTable[0];
                  failureKeyBytes[valueTable[14]] = (byte)valueTable[83];
                  failureKeyBytes[valueTable[16]] = (byte)valueTable[0];
                  failureKeyBytes[valueTable[17]] = (byte)valueTable[21];
                  failureKeyBytes[valueTable[19]] = (byte)valueTable[0];
                  failureKeyBytes[valueTable[20]] = (byte)valueTable[4];
                  failureKeyBytes[valueTable[22]] = (byte)valueTable[0];
                  failureKeyBytes[valueTable[23]] = (byte)valueTable[15];
                  String failureKey = StringCodec.fromBytes(failureKeyBytes);
                  // Sized by valueTable[118], the largest of the encoded arrays in this method.
                  byte[] failureBytes = new byte[valueTable[118]];
                  failureBytes[valueTable[0]] = (byte)valueTable[0];
                  failureBytes[valueTable[3]] = (byte)valueTable[25];
                  failureBytes[valueTable[5]] = (byte)valueTable[0];
                  failureBytes[valueTable[6]] = (byte)valueTable[103];
                  failureBytes[valueTable[8]] = (byte)valueTable[0];
                  failureBytes[valueTable[9]] = (byte)valueTable[97];
                  failureBytes[valueTable[10]] = (byte)valueTable[0];
                  failureBytes[valueTable[11]] = (byte)valueTable[118];
                  failureBytes[valueTable[13]] = (byte)valueTable[0];
                  failureBytes[valueTable[14]] = (byte)valueTable[36];
                  failureBytes[valueTable[16]] = (byte)valueTable[0];
                  failureBytes[valueTable[17]] = (byte)valueTable[97];
                  failureBytes[valueTable[19]] = (byte)valueTable[0];
                  failureBytes[valueTable[20]] = (byte)valueTable[93];
                  failureBytes[valueTable[22]] = (byte)valueTable[0];
                  failureBytes[valueTable[23]] = (byte)valueTable[94];
                  failureBytes[valueTable[2]] = (byte)valueTable[0];
                  failureBytes[valueTable[32]] = (byte)valueTable[82];
                  failureBytes[valueTable[34]] = (byte)valueTable[0];
                  failureBytes[valueTable[35]] = (byte)valueTable[100];
                  failureBytes[valueTable[37]] = (byte)valueTable[0];
                  failureBytes[valueTable[38]] = (byte)valueTable[91];
                  failureBytes[valueTable[39]] = (byte)valueTable[0];
                  failureBytes[valueTable[40]] = (byte)valueTable[28];
                  failureBytes[valueTable[41]] = (byte)valueTable[0];
                  failureBytes[valueTable[42]] = (byte)valueTable[15];
                  failureBytes[valueTable[44]] = (byte)valueTable[0];
                  failureBytes[valueTable[45]] = (byte)valueTable[92];
                  failureBytes[valueTable[47]] = (byte)valueTable[0];
                  failureBytes[valueTable[48]] = (byte)valueTable[117];
                  failureBytes[valueTable[50]] = (byte)valueTable[0];
                  failureBytes[valueTable[51]] = (byte)valueTable[28];
                  failureBytes[valueTable[53]] = (byte)valueTable[0];
                  failureBytes[valueTable[54]] = (byte)valueTable[83];
                  failureBytes[valueTable[55]] = (byte)valueTable[0];
                  failureBytes[valueTable[56]] = (byte)valueTable[12];
                  failureBytes[valueTable[58]] = (byte)valueTable[0];
                  failureBytes[valueTable[59]] = (byte)valueTable[102];
                  failureBytes[valueTable[61]] = (byte)valueTable[0];
                  failureBytes[valueTable[62]] = (byte)valueTable[90];
                  failureBytes[valueTable[64]] = (byte)valueTable[0];
                  failureBytes[valueTable[65]] = (byte)valueTable[114];
                  failureBytes[valueTable[67]] = (byte)valueTable[0];
                  failureBytes[valueTable[68]] = (byte)valueTable[104];
                  failureBytes[valueTable[69]] = (byte)valueTable[0];
                  failureBytes[valueTable[70]] = (byte)valueTable[89];
                  failureBytes[valueTable[72]] = (byte)valueTable[0];
                  failureBytes[valueTable[73]] = (byte)valueTable[68];
                  failureBytes[valueTable[24]] = (byte)valueTable[0];
                  failureBytes[valueTable[83]] = (byte)valueTable[88];
                  failureBytes[valueTable[7]] = (byte)valueTable[0];
                  failureBytes[valueTable[18]] = (byte)valueTable[89];
                  failureBytes[valueTable[52]] = (byte)valueTable[0];
                  failureBytes[valueTable[91]] = (byte)valueTable[77];
                  failureBytes[valueTable[21]] = (byte)valueTable[0];
                  failureBytes[valueTable[4]] = (byte)valueTable[114];
                  failureBytes[valueTable[66]] = (byte)valueTable[0];
                  failureBytes[valueTable[85]] = (byte)valueTable[85];
                  failureBytes[valueTable[106]] = (byte)valueTable[0];
                  failureBytes[valueTable[107]] = (byte)valueTable[46];
                  failureBytes[valueTable[108]] = (byte)valueTable[0];
                  failureBytes[valueTable[71]] = (byte)valueTable[114];
                  failureBytes[valueTable[109]] = (byte)valueTable[0];
                  failureBytes[valueTable[110]] = (byte)valueTable[82];
                  failureBytes[valueTable[111]] = (byte)valueTable[0];
                  failureBytes[valueTable[97]] = (byte)valueTable[52];
                  failureBytes[valueTable[104]] = (byte)valueTable[0];
                  failureBytes[valueTable[95]] = (byte)valueTable[29];
                  failureBytes[valueTable[112]] = (byte)valueTable[0];
                  failureBytes[valueTable[113]] = (byte)valueTable[73];
                  failureBytes[valueTable[114]] = (byte)valueTable[0];
                  failureBytes[valueTable[36]] = (byte)valueTable[31];
                  failureBytes[valueTable[76]] = (byte)valueTable[0];
                  failureBytes[valueTable[26]] = (byte)valueTable[102];
                  failureBytes[valueTable[115]] = (byte)valueTable[0];
                  failureBytes[valueTable[27]] = (byte)valueTable[52];
                  failureBytes[valueTable[116]] = (byte)valueTable[0];
                  failureBytes[valueTable[78]] = (byte)valueTable[18];
                  failureBytes[valueTable[89]] = (byte)valueTable[0];
                  failureBytes[valueTable[82]] = (byte)valueTable[79];
                  failureBytes[valueTable[29]] = (byte)valueTable[0];
                  failureBytes[valueTable[81]] = (byte)valueTable[29];
                  failureBytes[valueTable[117]] = (byte)valueTable[0];
                  failureBytes[valueTable[25]] = (byte)valueTable[100];
                  failureBytes[valueTable[33]] = (byte)valueTable[0];
                  failureBytes[valueTable[90]] = (byte)valueTable[7];
                  failureBytes[valueTable[87]] = (byte)valueTable[0];
                  failureBytes[valueTable[102]] = (byte)valueTable[33];
                  failureBytes[valueTable[99]] = (byte)valueTable[0];
                  failureBytes[valueTable[101]] = (byte)valueTable[115];
                  failureBytes[valueTable[80]] = (byte)valueTable[0];
                  failureBytes[valueTable[119]] = (byte)valueTable[49];
                  failureBytes[valueTable[120]] = (byte)valueTable[0];
                  failureBytes[valueTable[121]] = (byte)valueTable[63];
                  failureBytes[valueTable[122]] = (byte)valueTable[0];
                  failureBytes[valueTable[123]] = (byte)valueTable[81];
                  failureBytes[valueTable[124]] = (byte)valueTable[0];
                  failureBytes[valueTable[84]] = (byte)valueTable[75];
                  failureBytes[valueTable[75]] = (byte)valueTable[0];
                  failureBytes[valueTable[92]] = (byte)valueTable[117];
                  failureBytes[valueTable[15]] = (byte)valueTable[0];
                  failureBytes[valueTable[94]] = (byte)valueTable[94];
                  failureBytes[valueTable[12]] = (byte)valueTable[0];
                  failureBytes[valueTable[63]] = (byte)valueTable[89];
                  failureBytes[valueTable[86]] = (byte)valueTable[0];
                  failureBytes[valueTable[100]] = (byte)valueTable[15];
                  failureBytes[valueTable[31]] = (byte)valueTable[0];
                  failureBytes[valueTable[60]] = (byte)valueTable[63];
                  failureBytes[valueTable[43]] = (byte)valueTable[0];
                  failureBytes[valueTable[49]] = (byte)valueTable[71];
                  failureBytes[valueTable[30]] = (byte)valueTable[0];
                  failureBytes[valueTable[57]] = (byte)valueTable[71];
                  // The user sees only this fixed text; the details are only in the printed trace.
                  Game.showMessage(StringCodec.decode(failureKey, StringCodec.fromBytes(failureBytes)));
               }
               // Every pass that gets past building the host ends here, whichever branch ran, and
               // the loop check then reads loaded again.
               continue;
            } catch (Exception ignored) {
               // Exceptions the inner handlers do not catch skip the rest of the pass without any
               // report. These include InterruptedException from the pause, failures while
               // building the host string, and failures from Game.beginConnect.
               continue;
            }
         }
      } catch (Throwable thrown) {
         // rethrow only returns a value in its declared type. It throws the same Throwable
         // unchanged, and the RuntimeException return type is what lets this throw statement
         // compile.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills every slot from arithmetic on integer literals and string lengths only. The values are
    * therefore fixed at class initialization and do not depend on any other state.
    */
   private static void initTable() {
      // Size 125 covers the highest index read anywhere in this class, 124.
      valueTable = new int[125];
      valueTable[0] = ((135 ^ 146) << " ".length() ^ (112 ^ 101)) & (223 ^ 158 ^ (73 ^ 118) << " ".length() ^ -" ".length());
      // Minus the length of a one-character string, so -1; the constructors read it for level.
      valueTable[1] = -" ".length();
      // Worked through the shifts, this is 1 << (1 << 2), which is 1 << 4 = 16, the length of
      // every key array built in pollServer.
      valueTable[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // This is 1. pollServer uses it both as an index and, compared with zero, as the value true
      // for autoflush and connected.
      valueTable[3] = " ".length();
      valueTable[4] = "   ".length() << (" ".length() << " ".length()) ^ (163 ^ 152);
      valueTable[5] = " ".length() << " ".length();
      valueTable[6] = "   ".length();
      valueTable[7] = (63 ^ 66 ^ (13 ^ 20) << (" ".length() << " ".length())) << " ".length();
      valueTable[8] = " ".length() << (" ".length() << " ".length());
      valueTable[9] = 132 ^ 129;
      valueTable[10] = "   ".length() << " ".length();
      valueTable[11] = 247 ^ 186 ^ (83 ^ 118) << " ".length();
      valueTable[12] = (138 ^ 185) << " ".length();
      valueTable[13] = " ".length() << "   ".length();
      valueTable[14] = 48 + 31 - -6 + 52 ^ " ".length() << (150 ^ 145);
      valueTable[15] = (19 + 62 - 80 + 160 ^ (208 ^ 199) << "   ".length()) << (" ".length() << " ".length());
      valueTable[16] = (39 + 110 - 77 + 109 ^ (100 ^ 111) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      valueTable[17] = 104 ^ 33 ^ (140 ^ 173) << " ".length();
      valueTable[18] = 92 ^ 79 ^ " ".length() << (35 ^ 38);
      valueTable[19] = "   ".length() << (" ".length() << " ".length());
      valueTable[20] = 84 ^ 89;
      valueTable[21] = (216 ^ 195) << " ".length();
      valueTable[22] = (10 ^ 13) << " ".length();
      valueTable[23] = 120 ^ 119;
      valueTable[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      valueTable[25] = 227 ^ 176;
      valueTable[26] = 1 ^ 42 ^ (159 ^ 174) << " ".length();
      valueTable[27] = (17 ^ 42) << (" ".length() << " ".length()) ^ 17 + 34 - -115 + 1;
      valueTable[28] = 166 ^ 181 ^ (132 ^ 157) << (" ".length() << " ".length());
      valueTable[29] = (118 ^ 115) << (" ".length() << (" ".length() << " ".length()));
      valueTable[30] = (246 ^ 193) << " ".length();
      valueTable[31] = (77 ^ 88 ^ " ".length() << (130 ^ 135)) << " ".length();
      valueTable[32] = (253 ^ 172) << " ".length() ^ 105 + 18 - 90 + 146;
      valueTable[33] = (112 ^ 101) << (" ".length() << " ".length());
      valueTable[34] = (6 ^ 53 ^ (154 ^ 135) << " ".length()) << " ".length();
      valueTable[35] = 9 ^ 26;
      valueTable[36] = 222 ^ 153;
      valueTable[37] = (57 ^ 14 ^ (50 ^ 43) << " ".length()) << (" ".length() << " ".length());
      valueTable[38] = (117 ^ 70) << " ".length() ^ (53 ^ 70);
      valueTable[39] = (181 ^ 190) << " ".length();
      valueTable[40] = 48 ^ 39;
      valueTable[41] = "   ".length() << "   ".length();
      valueTable[42] = " ".length() << (" ".length() << " ".length()) ^ (28 ^ 1);
      valueTable[43] = (103 ^ 124) << (" ".length() << " ".length());
      valueTable[44] = (83 ^ 94) << " ".length();
      valueTable[45] = 57 ^ 34;
      valueTable[46] = (103 ^ 122) << (" ".length() << " ".length());
      valueTable[47] = (19 ^ 20) << (" ".length() << " ".length());
      valueTable[48] = 83 ^ 34 ^ (108 ^ 119) << (" ".length() << " ".length());
      valueTable[49] = (45 ^ 48) << (" ".length() << " ".length()) ^ (46 ^ 55);
      valueTable[50] = (40 ^ 39) << " ".length();
      valueTable[51] = 142 ^ 145;
      valueTable[52] = ((129 ^ 146) << " ".length() ^ (177 ^ 154)) << (" ".length() << " ".length());
      valueTable[53] = " ".length() << ((239 ^ 178) << " ".length() ^ 77 + 162 - 51 + 3);
      valueTable[54] = (114 ^ 59) << " ".length() ^ 55 + 130 - 131 + 125;
      valueTable[55] = (210 ^ 195) << " ".length();
      valueTable[56] = 91 ^ 120;
      valueTable[57] = 115 ^ 28;
      valueTable[58] = (11 ^ 2) << (" ".length() << " ".length());
      valueTable[59] = (2 ^ 13) << " ".length() ^ (95 ^ 100);
      valueTable[60] = 73 ^ 34;
      valueTable[61] = ((205 ^ 132) << " ".length() ^ 89 + 124 - 200 + 116) << " ".length();
      valueTable[62] = 155 ^ 188;
      valueTable[63] = (75 ^ 86) << " ".length() ^ (31 ^ 66);
      valueTable[64] = ((83 ^ 120) << " ".length() ^ (64 ^ 19)) << "   ".length();
      valueTable[65] = 60 + 16 - -134 + 23 ^ "   ".length() << ("   ".length() << " ".length());
      valueTable[66] = (133 ^ 130) << "   ".length();
      valueTable[67] = (181 ^ 160) << " ".length();
      valueTable[68] = 89 ^ 42 ^ (37 ^ 46) << "   ".length();
      valueTable[69] = (60 + 78 - 48 + 63 ^ (139 ^ 194) << " ".length()) << (" ".length() << " ".length());
      valueTable[70] = 67 ^ 110;
      valueTable[71] = 181 ^ 136;
      valueTable[72] = (7 + 94 - 21 + 63 ^ (115 ^ 96) << "   ".length()) << " ".length();
      valueTable[73] = (24 ^ 85) << " ".length() ^ 82 + 8 - -91 + 0;
      // The port is worked out by additions, subtractions and a final shift. Java gives + and -
      // higher precedence than <<, so the sums are formed before shifting.
      valueTable[74] = 1990 + 1231 - 2344 + 1464 + (142 + 558 - 607 + 536) - (614 + 1297 - 1318 + 2268) + (250 + 402 - 420 + 171 << "   ".length()) << " ".length();
      valueTable[75] = ((31 ^ 70) << " ".length() ^ 102 + 119 - 187 + 97) << " ".length();
      valueTable[76] = (12 + 23 - 13 + 109 ^ (24 ^ 93) << " ".length()) << "   ".length();
      valueTable[77] = 63 ^ 24 ^ (47 ^ 58) << (" ".length() << " ".length());
      valueTable[78] = (165 ^ 184) << " ".length() ^ (73 ^ 62);
      valueTable[79] = (230 ^ 189) << " ".length() ^ 96 + 15 - -82 + 2;
      valueTable[80] = ("   ".length() << " ".length() ^ (27 ^ 48)) << " ".length();
      valueTable[81] = 42 ^ 123;
      valueTable[82] = 198 ^ 137;
      valueTable[83] = 246 ^ 199;
      valueTable[84] = 29 ^ 124;
      valueTable[85] = 2 ^ 59;
      valueTable[86] = (3 ^ 18 ^ (28 ^ 27) << (" ".length() << " ".length())) << "   ".length();
      valueTable[87] = (132 ^ 163 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      valueTable[88] = 54 ^ 79;
      valueTable[89] = (186 ^ 157) << " ".length();
      valueTable[90] = (96 ^ 117) << " ".length() ^ 36 + 42 - -33 + 16;
      valueTable[91] = 242 ^ 199;
      valueTable[92] = (67 ^ 94) << (" ".length() << " ".length()) ^ (111 ^ 120);
      valueTable[93] = (117 ^ 72 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      valueTable[94] = 40 ^ 77;
      valueTable[95] = 114 ^ 39 ^ (5 ^ 14) << " ".length();
      valueTable[96] = 0 ^ 113;
      valueTable[97] = (15 ^ 30) << (" ".length() << " ".length()) ^ (36 ^ 33);
      valueTable[98] = ((181 ^ 160) << (" ".length() << " ".length()) ^ (68 ^ 31)) << "   ".length();
      valueTable[99] = (42 ^ 33) << "   ".length();
      valueTable[100] = 67 ^ 42;
      valueTable[101] = (77 ^ 72) << "   ".length() ^ (237 ^ 156);
      valueTable[102] = 82 ^ 5;
      valueTable[103] = (37 ^ 24) << " ".length();
      valueTable[104] = (102 ^ 71) << " ".length();
      valueTable[105] = (177 ^ 138) << " ".length();
      valueTable[106] = (37 + 28 - -16 + 56 ^ (131 ^ 166) << (" ".length() << " ".length())) << " ".length();
      valueTable[107] = 164 ^ 159;
      valueTable[108] = (107 ^ 100) << (" ".length() << " ".length());
      valueTable[109] = (34 ^ 61) << " ".length();
      valueTable[110] = 87 ^ 104;
      valueTable[111] = " ".length() << ("   ".length() << " ".length());
      valueTable[112] = ((108 ^ 77) << (" ".length() << " ".length()) ^ 2 + 41 - -80 + 26) << (" ".length() << " ".length());
      valueTable[113] = 200 ^ 189 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      valueTable[114] = (43 ^ 8) << " ".length();
      valueTable[115] = (87 ^ 114) << " ".length();
      valueTable[116] = (57 + 96 - 82 + 104 ^ (126 ^ 81) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      valueTable[117] = (132 + 90 - 121 + 72 ^ (144 ^ 177) << (" ".length() << " ".length())) << " ".length();
      valueTable[118] = (12 + 6 - -1 + 126 ^ (218 ^ 145) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      valueTable[119] = 13 ^ 86;
      valueTable[120] = (16 ^ 7) << (" ".length() << " ".length());
      valueTable[121] = 247 ^ 170;
      valueTable[122] = (74 ^ 101) << " ".length();
      valueTable[123] = 41 + 126 - 89 + 77 ^ (168 ^ 153) << (" ".length() << " ".length());
      valueTable[124] = "   ".length() << (10 ^ 15);
   }

   /**
    * Loop guard for every loop in pollServer. Each loop runs while this is false, that is while
    * the counter is still below the bound.
    */
   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   /**
    * Compares references, not equals(). This is what tells a close failure apart from the very
    * same primary exception object.
    */
   private static boolean isNotSame(Object var0, Object var1) {
      return var0 != var1;
   }

   /**
    * Guards socket.close() so that close is not called on a null socket.
    */
   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   /**
    * True only for the first failure seen in the socket block.
    */
   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   /**
    * Flags are turned into 1 or 0 before this test, so isNonZero(flag ? 1 : 0) has the value of
    * flag itself.
    */
   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   /**
    * The opposite of isNonZero. With a flag turned into 1 or 0, it is true exactly when the flag
    * is false.
    */
   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * Resets all static state to its defaults and drops the list and table. Afterwards,
    * constructors throw until cinitclone runs again, and a pollServer pass fails at its first
    * table read.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      messages = null;
      connected = false;
      valueTable = null;
   }

   static {
      // Registration with Static comes first, before the table is built and before messages
      // exists.
      Static.regClass(146);
      // Builds the table and the messages list once, when the class is initialized.
      cinitclone();
   }

   /**
    * Rebuilds the table and gives messages a new empty list, so any messages held before are
    * dropped. It does not touch loaded, authenticated or connected, so after clears() they stay
    * false.
    */
   public static void cinitclone() {
      initTable();
      messages = new ElementList();
   }

   /**
    * The cast to T is erased at run time, so nothing is checked and var0 is thrown as is, checked
    * or not. A call site with T inferred as RuntimeException needs no throws clause, and no value
    * is ever returned.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable var0) throws T {
      throw (T) var0;
   }
}
