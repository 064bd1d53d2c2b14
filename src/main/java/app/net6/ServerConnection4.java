/*
 * Polls a server until it accepts this client, then loads the title, body, footer, list entries
 * and item rows that the server sends into shared application state. pollServer runs the whole
 * exchange. While waiting is set, it sleeps, connects to a host and port taken from the constants
 * table, sends Protocol.title unless an earlier reply was accepted, and compares the first reply
 * line with a decrypted expected string. On a match it fills Results.messages3, entries and the
 * ItemTable arrays, saves the table and clears waiting, which ends the loop. Every index, length,
 * flag and byte value comes from constants, which the static initializer builds through cinitclone
 * and which clears() sets back to null.
 */
package app.net6;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Instance fields here are public and carry no logic of their own, but three of their initializers
 * read the constants table. An instance can therefore only be built while constants is non-null:
 * after the static initializer or cinitclone has run, and not between a clears() call and the next
 * cinitclone().
 */
public final class ServerConnection4 {
   public byte type;
   public byte mode;
   public byte flags;
   /**
    * constants[0] evaluates to 0, so every new instance starts with status 0.
    */
   public byte status = (byte) ServerConnection4.constants[0];
   public short count;
   public int value;
   public String name;
   public Image[] images;
   public Object[] cards;
   public Object[] batches;
   public byte[] data;
   public byte[][] rows;
   /**
    * constants[1] evaluates to 4, so blocks has four rows, and each row stays null until something
    * assigns it.
    */
   public byte[][] blocks = new byte[ServerConnection4.constants[1]][];
   public byte[] buffer;
   /**
    * header is a 4-byte array, the same length as the number of rows in blocks, because both take
    * their size from constants[1].
    */
   public byte[] header = new byte[ServerConnection4.constants[1]];
   /**
    * Loop condition of pollServer: the polling loop runs only while this is true, so a caller must
    * set it before calling, or the method returns at once. A full successful load sets it to
    * false, and that ends polling; a failed handshake, a parse error or a connection failure
    * leaves it true, so another attempt follows.
    */
   public static boolean waiting;
   /**
    * Holds the result of the most recent handshake comparison. While it is true, a new connection
    * skips sending Protocol.title and reads the reply straight away. A later reply that does not
    * match sets it back to false, so the title is sent again on the attempt after that.
    */
   public static boolean accepted;
   /**
    * Receives the trimmed entries of the list line. Entries are appended and never replaced here.
    * If the list is read and the item parse then fails, the next successful handshake appends the
    * same entries a second time. cinitclone gives it a fresh StringList, and clears() sets it to
    * null.
    */
   public static StringList entries;
   /**
    * Set to true once the title line has been written. While it is false, every pass of the
    * polling loop calls Session.showHelp before sleeping, so help keeps being shown until a
    * connection gets far enough to send the title.
    */
   public static boolean requestSent;
   /**
    * Table of int values built by initConstants. pollServer reads array lengths, write positions,
    * byte values, the port and the boolean flags from it. It must be non-null whenever pollServer
    * runs or an instance is created.
    */
   private static int[] constants;

   /**
    * Blocks the calling thread for as long as waiting stays true. The outer catch only passes on
    * non-Exception throwables, such as Errors, through rethrow. Failures of one attempt are
    * reported and followed by another attempt after the next sleep: a handshake mismatch through
    * the server's own message, a parse error or a connection error through a decrypted status
    * message.
    */
   public static void pollServer() {
      try {
         "".length();
         if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
            return;
         }
         // isFalse(0) is true when waiting is false, so the negation keeps looping exactly while
         // waiting is true. The flag is read again at the top of each pass, which is how a
         // successful load stops the loop.
         while (!isFalse(waiting ? 1 : 0)) {
            try {
               // Before any title has been sent, help is shown on every pass. Once requestSent is
               // true this call is skipped for the rest of polling.
               if (isFalse(ServerConnection4.requestSent ? 1 : 0)) {
                  Session.showHelp();
               }
               // The 3120 ms pause comes before every attempt, including the first, so even an
               // immediate success takes at least this long. An InterruptedException from here
               // skips the rest of the pass and is swallowed by the innermost outer catch, and the
               // loop goes on.
               Thread.sleep(3120L);
               // This is a 16-byte key array (constants[2] evaluates to 16). The position
               // constants used below, in order, evaluate to 0 through 15, so each position is
               // written exactly once. The same position pattern builds every other 16-byte key in
               // this method.
               byte[] hostKeyBytes = new byte[constants[2]];
               hostKeyBytes[constants[0]] = (byte) constants[0];
               hostKeyBytes[constants[3]] = (byte) constants[4];
               hostKeyBytes[constants[5]] = (byte) constants[0];
               hostKeyBytes[constants[6]] = (byte) constants[7];
               hostKeyBytes[constants[1]] = (byte) constants[0];
               hostKeyBytes[constants[8]] = (byte) constants[4];
               hostKeyBytes[constants[9]] = (byte) constants[0];
               hostKeyBytes[constants[10]] = (byte) constants[11];
               hostKeyBytes[constants[12]] = (byte) constants[0];
               hostKeyBytes[constants[13]] = (byte) constants[14];
               hostKeyBytes[constants[15]] = (byte) constants[0];
               hostKeyBytes[constants[16]] = (byte) constants[17];
               hostKeyBytes[constants[18]] = (byte) constants[0];
               hostKeyBytes[constants[19]] = (byte) constants[20];
               hostKeyBytes[constants[21]] = (byte) constants[0];
               hostKeyBytes[constants[22]] = (byte) constants[7];
               // The packed key bytes become the Blowfish key that decryptBlowfish uses for the
               // host bytes built next.
               String hostKey = StringDecoder.packBytes(hostKeyBytes);
               // The host bytes take their length from constants[23], which evaluates to 48, and
               // the position constants below fill that array.
               byte[] hostBytes = new byte[constants[23]];
               hostBytes[constants[0]] = (byte) constants[0];
               hostBytes[constants[3]] = (byte) constants[24];
               hostBytes[constants[5]] = (byte) constants[0];
               hostBytes[constants[6]] = (byte) constants[25];
               hostBytes[constants[1]] = (byte) constants[0];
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
               hostBytes[constants[39]] = (byte) constants[4];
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
               // Decrypts the host bytes with the key above. An exception from this step falls
               // outside the connection try, so only the innermost outer catch handles it, and the
               // pass ends without a status message.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
               // The port comes from constants[73]. That is the only use of that entry.
               int port = constants[73];
               try {
                  // primary records the first throwable of this connection, so that a later
                  // failure while closing the socket can be attached to it rather than replace it.
                  Throwable primary = null;
                  try {
                     // If connect throws, socket is never assigned and primary is still null. The
                     // handler below then takes the connect exception itself as primary and passes
                     // it on to the connection-error report.
                     Socket socket = SocketFactory.connect(host, port);
                     // A parse error leaves this labeled block with break session. Control then
                     // reaches the normal socket close after the block instead of the handshake
                     // code below it.
                     session: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The autoflush argument is constants[3] != 0, and constants[3] is 1,
                           // so it is true. println therefore pushes the title to the socket at
                           // once, with no explicit flush, before the reply is read.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StandardCharsets.UTF_8), constants[3] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StandardCharsets.UTF_8));
                           // The title is written only while accepted is false. After a parse
                           // failure, accepted stays true, so the retry reads the reply without
                           // sending anything.
                           if (isFalse(accepted ? 1 : 0)) {
                              writer.println(Protocol.title);
                              // constants[3] is 1, so this sets requestSent to true, which stops
                              // the showHelp calls on later passes.
                              ServerConnection4.requestSent = constants[3] != 0;
                           }
                           // readLine returns null when the server closes the stream, and trim
                           // then throws a NullPointerException. That exception goes through the
                           // close-and-rethrow handler and ends up as a connection failure, not as
                           // a handshake mismatch.
                           String reply = reader.readLine().trim();
                           // Key for the expected handshake reply, filled at the same sixteen
                           // positions as the host key.
                           byte[] expectedKeyBytes = new byte[constants[2]];
                           expectedKeyBytes[constants[0]] = (byte) constants[0];
                           expectedKeyBytes[constants[3]] = (byte) constants[20];
                           expectedKeyBytes[constants[5]] = (byte) constants[0];
                           expectedKeyBytes[constants[6]] = (byte) constants[74];
                           expectedKeyBytes[constants[1]] = (byte) constants[0];
                           expectedKeyBytes[constants[8]] = (byte) constants[65];
                           expectedKeyBytes[constants[9]] = (byte) constants[0];
                           expectedKeyBytes[constants[10]] = (byte) constants[20];
                           expectedKeyBytes[constants[12]] = (byte) constants[0];
                           expectedKeyBytes[constants[13]] = (byte) constants[74];
                           expectedKeyBytes[constants[15]] = (byte) constants[0];
                           expectedKeyBytes[constants[16]] = (byte) constants[7];
                           expectedKeyBytes[constants[18]] = (byte) constants[0];
                           expectedKeyBytes[constants[19]] = (byte) constants[4];
                           expectedKeyBytes[constants[21]] = (byte) constants[0];
                           expectedKeyBytes[constants[22]] = (byte) constants[17];
                           String expectedKey = StringDecoder.packBytes(expectedKeyBytes);
                           // The expected reply bytes take their length from constants[40], which
                           // evaluates to 24.
                           byte[] expectedBytes = new byte[constants[40]];
                           expectedBytes[constants[0]] = (byte) constants[0];
                           expectedBytes[constants[3]] = (byte) constants[42];
                           expectedBytes[constants[5]] = (byte) constants[0];
                           expectedBytes[constants[6]] = (byte) constants[75];
                           expectedBytes[constants[1]] = (byte) constants[0];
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
                           // The comparison uses equals, so it is exact and case-sensitive. Only
                           // the reply is trimmed, and the decrypted expected string is used as it
                           // is. The result is stored in accepted, so a mismatch also clears an
                           // earlier acceptance.
                           accepted = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytes(expectedBytes)));
                           if (isTrue(accepted ? 1 : 0)) {
                              // These two reads come before the parse try. A missing or
                              // non-numeric count line makes Integer.parseInt throw, and that is
                              // handled as a connection failure, not as a parse error.
                              String title = reader.readLine();
                              int lineCount = Integer.parseInt(reader.readLine());
                              // body collects the counted lines, each followed by the same
                              // decrypted suffix, so the whole message can be stored as one
                              // element.
                              StringBuffer body = new StringBuffer();
                              int line = constants[0];
                              "".length();
                              if (" ".length() == 0) {
                                 return;
                              }
                              for (; !isAtLeast(line, lineCount); line++) {
                                 // append returns the same StringBuffer, so appended is body
                                 // itself, and the suffix appended through it lands directly after
                                 // the line just read. A null line is appended as the text "null".
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The suffix key and bytes are rebuilt and decrypted again on
                                 // every pass. The result is the same each time, because the
                                 // inputs never change inside the loop.
                                 byte[] suffixKeyBytes = new byte[constants[2]];
                                 suffixKeyBytes[constants[0]] = (byte) constants[0];
                                 suffixKeyBytes[constants[3]] = (byte) constants[23];
                                 suffixKeyBytes[constants[5]] = (byte) constants[0];
                                 suffixKeyBytes[constants[6]] = (byte) constants[82];
                                 suffixKeyBytes[constants[1]] = (byte) constants[0];
                                 suffixKeyBytes[constants[8]] = (byte) constants[74];
                                 suffixKeyBytes[constants[9]] = (byte) constants[0];
                                 suffixKeyBytes[constants[10]] = (byte) constants[83];
                                 suffixKeyBytes[constants[12]] = (byte) constants[0];
                                 suffixKeyBytes[constants[13]] = (byte) constants[51];
                                 suffixKeyBytes[constants[15]] = (byte) constants[0];
                                 suffixKeyBytes[constants[16]] = (byte) constants[4];
                                 suffixKeyBytes[constants[18]] = (byte) constants[0];
                                 suffixKeyBytes[constants[19]] = (byte) constants[82];
                                 suffixKeyBytes[constants[21]] = (byte) constants[0];
                                 suffixKeyBytes[constants[22]] = (byte) constants[84];
                                 String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
                                 // The suffix bytes are 24 long, like the expected reply bytes,
                                 // because both take their length from constants[40].
                                 byte[] suffixBytes = new byte[constants[40]];
                                 suffixBytes[constants[0]] = (byte) constants[0];
                                 suffixBytes[constants[3]] = (byte) constants[85];
                                 suffixBytes[constants[5]] = (byte) constants[0];
                                 suffixBytes[constants[6]] = (byte) constants[86];
                                 suffixBytes[constants[1]] = (byte) constants[0];
                                 suffixBytes[constants[8]] = (byte) constants[14];
                                 suffixBytes[constants[9]] = (byte) constants[0];
                                 suffixBytes[constants[10]] = (byte) constants[87];
                                 suffixBytes[constants[12]] = (byte) constants[0];
                                 suffixBytes[constants[13]] = (byte) constants[4];
                                 suffixBytes[constants[15]] = (byte) constants[0];
                                 suffixBytes[constants[16]] = (byte) constants[56];
                                 suffixBytes[constants[18]] = (byte) constants[0];
                                 suffixBytes[constants[19]] = (byte) constants[48];
                                 suffixBytes[constants[21]] = (byte) constants[0];
                                 suffixBytes[constants[22]] = (byte) constants[28];
                                 suffixBytes[constants[2]] = (byte) constants[0];
                                 suffixBytes[constants[31]] = (byte) constants[88];
                                 suffixBytes[constants[33]] = (byte) constants[0];
                                 suffixBytes[constants[34]] = (byte) constants[7];
                                 suffixBytes[constants[36]] = (byte) constants[0];
                                 suffixBytes[constants[37]] = (byte) constants[89];
                                 suffixBytes[constants[38]] = (byte) constants[0];
                                 suffixBytes[constants[39]] = (byte) constants[70];
                                 // The suffix goes after every line, the last one included, so
                                 // three lines give line, suffix, line, suffix, line, suffix.
                                 appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixBytes)));
                                 "".length();
                              }
                              // The footer is read after the counted lines, so a count smaller
                              // than the number of lines the server actually sends would make a
                              // body line be taken as the footer.
                              String footer = reader.readLine();
                              // Three elements are added in a fixed order: title, joined body,
                              // footer. Anything reading messages3 depends on that order. They are
                              // added before the item parse, so a later parse error still leaves
                              // them in place.
                              Results.messages3.addElement(title);
                              Results.messages3.addElement(body.toString());
                              Results.messages3.addElement(footer);
                              // The item line comes before the list line on the wire, but the list
                              // line is split and stored first. The item parse then runs inside
                              // its own try.
                              String itemData = reader.readLine();
                              String listData = reader.readLine();
                              // The list key and delimiter bytes hold the same values at the same
                              // positions as the item key and delimiter bytes built further down,
                              // so both lines are split on the same decrypted delimiter.
                              byte[] listKeyBytes = new byte[constants[2]];
                              listKeyBytes[constants[0]] = (byte) constants[0];
                              listKeyBytes[constants[3]] = (byte) constants[14];
                              listKeyBytes[constants[5]] = (byte) constants[0];
                              listKeyBytes[constants[6]] = (byte) constants[23];
                              listKeyBytes[constants[1]] = (byte) constants[0];
                              listKeyBytes[constants[8]] = (byte) constants[17];
                              listKeyBytes[constants[9]] = (byte) constants[0];
                              listKeyBytes[constants[10]] = (byte) constants[90];
                              listKeyBytes[constants[12]] = (byte) constants[0];
                              listKeyBytes[constants[13]] = (byte) constants[23];
                              listKeyBytes[constants[15]] = (byte) constants[0];
                              listKeyBytes[constants[16]] = (byte) constants[7];
                              listKeyBytes[constants[18]] = (byte) constants[0];
                              listKeyBytes[constants[19]] = (byte) constants[91];
                              listKeyBytes[constants[21]] = (byte) constants[0];
                              listKeyBytes[constants[22]] = (byte) constants[51];
                              String listKey = StringDecoder.packBytes(listKeyBytes);
                              byte[] listDelimiterBytes = new byte[constants[40]];
                              listDelimiterBytes[constants[0]] = (byte) constants[0];
                              listDelimiterBytes[constants[3]] = (byte) constants[17];
                              listDelimiterBytes[constants[5]] = (byte) constants[0];
                              listDelimiterBytes[constants[6]] = (byte) constants[42];
                              listDelimiterBytes[constants[1]] = (byte) constants[0];
                              listDelimiterBytes[constants[8]] = (byte) constants[92];
                              listDelimiterBytes[constants[9]] = (byte) constants[0];
                              listDelimiterBytes[constants[10]] = (byte) constants[28];
                              listDelimiterBytes[constants[12]] = (byte) constants[0];
                              listDelimiterBytes[constants[13]] = (byte) constants[32];
                              listDelimiterBytes[constants[15]] = (byte) constants[0];
                              listDelimiterBytes[constants[16]] = (byte) constants[17];
                              listDelimiterBytes[constants[18]] = (byte) constants[0];
                              listDelimiterBytes[constants[19]] = (byte) constants[24];
                              listDelimiterBytes[constants[21]] = (byte) constants[0];
                              listDelimiterBytes[constants[22]] = (byte) constants[30];
                              listDelimiterBytes[constants[2]] = (byte) constants[0];
                              listDelimiterBytes[constants[31]] = (byte) constants[90];
                              listDelimiterBytes[constants[33]] = (byte) constants[0];
                              listDelimiterBytes[constants[34]] = (byte) constants[85];
                              listDelimiterBytes[constants[36]] = (byte) constants[0];
                              listDelimiterBytes[constants[37]] = (byte) constants[62];
                              listDelimiterBytes[constants[38]] = (byte) constants[0];
                              listDelimiterBytes[constants[39]] = (byte) constants[70];
                              // Network.split is given the raw list line, and its pieces are
                              // trimmed one by one below. An exception here falls outside the
                              // parse try and is reported as a connection failure.
                              String[] listEntries = Network.split(listData, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listDelimiterBytes)));
                              int entry = constants[0];
                              "".length();
                              if (-" ".length() > 0) {
                                 return;
                              }
                              // Each piece is trimmed before it is stored, so surrounding spaces
                              // from the server never reach entries. Empty pieces are still
                              // stored, as empty strings.
                              for (; !isAtLeast(entry, listEntries.length); entry++) {
                                 entries.addElement(listEntries[entry].trim());
                              }
                              // activeDialog is cleared once the list has been stored and before
                              // the item parse starts. A parse error does not restore it.
                              Session.activeDialog = null;
                              // Every exception from here up to clearing waiting is treated as bad
                              // item data. The user sees the decrypted error status, and the
                              // connection is closed through the labeled break.
                              try {
                                 byte[] itemKeyBytes = new byte[constants[2]];
                                 itemKeyBytes[constants[0]] = (byte) constants[0];
                                 itemKeyBytes[constants[3]] = (byte) constants[14];
                                 itemKeyBytes[constants[5]] = (byte) constants[0];
                                 itemKeyBytes[constants[6]] = (byte) constants[23];
                                 itemKeyBytes[constants[1]] = (byte) constants[0];
                                 itemKeyBytes[constants[8]] = (byte) constants[17];
                                 itemKeyBytes[constants[9]] = (byte) constants[0];
                                 itemKeyBytes[constants[10]] = (byte) constants[90];
                                 itemKeyBytes[constants[12]] = (byte) constants[0];
                                 itemKeyBytes[constants[13]] = (byte) constants[23];
                                 itemKeyBytes[constants[15]] = (byte) constants[0];
                                 itemKeyBytes[constants[16]] = (byte) constants[7];
                                 itemKeyBytes[constants[18]] = (byte) constants[0];
                                 itemKeyBytes[constants[19]] = (byte) constants[91];
                                 itemKeyBytes[constants[21]] = (byte) constants[0];
                                 itemKeyBytes[constants[22]] = (byte) constants[51];
                                 String itemKey = StringDecoder.packBytes(itemKeyBytes);
                                 byte[] itemDelimiterBytes = new byte[constants[40]];
                                 itemDelimiterBytes[constants[0]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[3]] = (byte) constants[17];
                                 itemDelimiterBytes[constants[5]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[6]] = (byte) constants[42];
                                 itemDelimiterBytes[constants[1]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[8]] = (byte) constants[92];
                                 itemDelimiterBytes[constants[9]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[10]] = (byte) constants[28];
                                 itemDelimiterBytes[constants[12]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[13]] = (byte) constants[32];
                                 itemDelimiterBytes[constants[15]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[16]] = (byte) constants[17];
                                 itemDelimiterBytes[constants[18]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[19]] = (byte) constants[24];
                                 itemDelimiterBytes[constants[21]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[22]] = (byte) constants[30];
                                 itemDelimiterBytes[constants[2]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[31]] = (byte) constants[90];
                                 itemDelimiterBytes[constants[33]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[34]] = (byte) constants[85];
                                 itemDelimiterBytes[constants[36]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[37]] = (byte) constants[62];
                                 itemDelimiterBytes[constants[38]] = (byte) constants[0];
                                 itemDelimiterBytes[constants[39]] = (byte) constants[70];
                                 // Splits the item line into one piece per row. Each row is then
                                 // split again, with a different key and delimiter, into its
                                 // fields.
                                 String[] itemRows = Network.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(itemDelimiterBytes)));
                                 // All five arrays are replaced with new arrays sized to the row
                                 // count before any row is parsed. If a later row fails, the
                                 // arrays stay partly filled, the rows after it stay null or zero,
                                 // and saveTable is not called.
                                 ItemTable.names = new String[itemRows.length];
                                 ItemTable.values = new String[itemRows.length];
                                 ItemTable.weights = new short[itemRows.length];
                                 ItemTable.levels = new byte[itemRows.length];
                                 ItemTable.ids = new int[itemRows.length];
                                 int row = constants[0];
                                 "".length();
                                 if ((((0x87 ^ 0x9e) << " ".length() ^ (0x23 ^ 0x32))
                                       & (0x69 ^ 0x42 ^ " ".length() << "   ".length() ^ -" ".length()))
                                       != 0) {
                                    return;
                                 }
                                 // One pass per row piece, from 0 to itemRows.length - 1. An empty
                                 // split result leaves all five arrays with length zero, and the
                                 // table is still saved.
                                 for (; !isAtLeast(row, itemRows.length); row++) {
                                    // The row is trimmed before it is split into fields, but the
                                    // fields themselves are stored untrimmed.
                                    String rowText = itemRows[row].trim();
                                    // The field key differs from the item key, so the field
                                    // delimiter is decrypted separately and is not the row
                                    // delimiter.
                                    byte[] fieldKeyBytes = new byte[constants[2]];
                                    fieldKeyBytes[constants[0]] = (byte) constants[0];
                                    fieldKeyBytes[constants[3]] = (byte) constants[93];
                                    fieldKeyBytes[constants[5]] = (byte) constants[0];
                                    fieldKeyBytes[constants[6]] = (byte) constants[4];
                                    fieldKeyBytes[constants[1]] = (byte) constants[0];
                                    fieldKeyBytes[constants[8]] = (byte) constants[83];
                                    fieldKeyBytes[constants[9]] = (byte) constants[0];
                                    fieldKeyBytes[constants[10]] = (byte) constants[91];
                                    fieldKeyBytes[constants[12]] = (byte) constants[0];
                                    fieldKeyBytes[constants[13]] = (byte) constants[23];
                                    fieldKeyBytes[constants[15]] = (byte) constants[0];
                                    fieldKeyBytes[constants[16]] = (byte) constants[4];
                                    fieldKeyBytes[constants[18]] = (byte) constants[0];
                                    fieldKeyBytes[constants[19]] = (byte) constants[65];
                                    fieldKeyBytes[constants[21]] = (byte) constants[0];
                                    fieldKeyBytes[constants[22]] = (byte) constants[20];
                                    String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                    byte[] fieldDelimiterBytes = new byte[constants[40]];
                                    fieldDelimiterBytes[constants[0]] = (byte) constants[0];
                                    fieldDelimiterBytes[constants[3]] = (byte) constants[51];
                                    fieldDelimiterBytes[constants[5]] = (byte) constants[0];
                                    fieldDelimiterBytes[constants[6]] = (byte) constants[94];
                                    fieldDelimiterBytes[constants[1]] = (byte) constants[0];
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
                                    // Each row needs at least four fields. Fewer fields make the
                                    // reads below throw ArrayIndexOutOfBoundsException, and extra
                                    // fields are ignored.
                                    String[] fields = Network.split(rowText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldDelimiterBytes)));
                                    // Field 0 is the name, field 1 the value, field 2 the weight
                                    // and field 3 the level (the positions are constants 0, 1, 2
                                    // and 3). For example, fields "a", "b", "120", "5" give weight
                                    // 120 and level 5.
                                    ItemTable.names[row] = fields[constants[0]];
                                    ItemTable.values[row] = fields[constants[3]];
                                    // Short.parseShort accepts only -32768 to 32767, and
                                    // Byte.parseByte below only -128 to 127. Values outside those
                                    // ranges, or with surrounding spaces, throw
                                    // NumberFormatException, which is handled as a parse error.
                                    ItemTable.weights[row] = Short.parseShort(fields[constants[5]]);
                                    ItemTable.levels[row] = Byte.parseByte(fields[constants[6]]);
                                    // The id is just the row position, so ids[k] == k for every
                                    // parsed row, whatever order the server sends the rows in.
                                    ItemTable.ids[row] = row;
                                 }
                                 // The table is saved only after every row has parsed. Then come,
                                 // in this order, RecordSync.clearAll, Session.reset and showing
                                 // the HUD.
                                 ItemTable.saveTable();
                                 RecordSync.clearAll();
                                 Session.reset();
                                 Session.hud.show();
                                 // constants[0] is 0, so this sets waiting to false. The socket is
                                 // still closed after the labeled block, and the continue then
                                 // re-checks the loop condition and leaves the loop.
                                 waiting = constants[0] != 0;
                              } catch (Exception parseError) {
                                 // The parse error key is another 16-byte key, and the message
                                 // bytes that follow take their length from constants[98], which
                                 // evaluates to 88.
                                 byte[] errorKeyBytes = new byte[constants[2]];
                                 errorKeyBytes[constants[0]] = (byte) constants[0];
                                 errorKeyBytes[constants[3]] = (byte) constants[90];
                                 errorKeyBytes[constants[5]] = (byte) constants[0];
                                 errorKeyBytes[constants[6]] = (byte) constants[84];
                                 errorKeyBytes[constants[1]] = (byte) constants[0];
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
                                 String errorKey = StringDecoder.packBytes(errorKeyBytes);
                                 byte[] errorBytes = new byte[constants[98]];
                                 errorBytes[constants[0]] = (byte) constants[0];
                                 errorBytes[constants[3]] = (byte) constants[99];
                                 errorBytes[constants[5]] = (byte) constants[0];
                                 errorBytes[constants[6]] = (byte) constants[35];
                                 errorBytes[constants[1]] = (byte) constants[0];
                                 errorBytes[constants[8]] = (byte) constants[91];
                                 errorBytes[constants[9]] = (byte) constants[0];
                                 errorBytes[constants[10]] = (byte) constants[82];
                                 errorBytes[constants[12]] = (byte) constants[0];
                                 errorBytes[constants[13]] = (byte) constants[100];
                                 errorBytes[constants[15]] = (byte) constants[0];
                                 errorBytes[constants[16]] = (byte) constants[67];
                                 errorBytes[constants[18]] = (byte) constants[0];
                                 errorBytes[constants[19]] = (byte) constants[45];
                                 errorBytes[constants[21]] = (byte) constants[0];
                                 errorBytes[constants[22]] = (byte) constants[101];
                                 errorBytes[constants[2]] = (byte) constants[0];
                                 errorBytes[constants[31]] = (byte) constants[48];
                                 errorBytes[constants[33]] = (byte) constants[0];
                                 errorBytes[constants[34]] = (byte) constants[102];
                                 errorBytes[constants[36]] = (byte) constants[0];
                                 errorBytes[constants[37]] = (byte) constants[91];
                                 errorBytes[constants[38]] = (byte) constants[0];
                                 errorBytes[constants[39]] = (byte) constants[77];
                                 errorBytes[constants[40]] = (byte) constants[0];
                                 errorBytes[constants[41]] = (byte) constants[103];
                                 errorBytes[constants[43]] = (byte) constants[0];
                                 errorBytes[constants[44]] = (byte) constants[7];
                                 errorBytes[constants[46]] = (byte) constants[0];
                                 errorBytes[constants[47]] = (byte) constants[7];
                                 errorBytes[constants[49]] = (byte) constants[0];
                                 errorBytes[constants[50]] = (byte) constants[51];
                                 errorBytes[constants[52]] = (byte) constants[0];
                                 errorBytes[constants[53]] = (byte) constants[7];
                                 errorBytes[constants[54]] = (byte) constants[0];
                                 errorBytes[constants[55]] = (byte) constants[62];
                                 errorBytes[constants[57]] = (byte) constants[0];
                                 errorBytes[constants[58]] = (byte) constants[67];
                                 errorBytes[constants[60]] = (byte) constants[0];
                                 errorBytes[constants[61]] = (byte) constants[76];
                                 errorBytes[constants[63]] = (byte) constants[0];
                                 errorBytes[constants[64]] = (byte) constants[104];
                                 errorBytes[constants[66]] = (byte) constants[0];
                                 errorBytes[constants[67]] = (byte) constants[85];
                                 errorBytes[constants[68]] = (byte) constants[0];
                                 errorBytes[constants[69]] = (byte) constants[32];
                                 errorBytes[constants[71]] = (byte) constants[0];
                                 errorBytes[constants[72]] = (byte) constants[100];
                                 errorBytes[constants[23]] = (byte) constants[0];
                                 errorBytes[constants[82]] = (byte) constants[30];
                                 errorBytes[constants[7]] = (byte) constants[0];
                                 errorBytes[constants[17]] = (byte) constants[78];
                                 errorBytes[constants[51]] = (byte) constants[0];
                                 errorBytes[constants[90]] = (byte) constants[23];
                                 errorBytes[constants[20]] = (byte) constants[0];
                                 errorBytes[constants[4]] = (byte) constants[93];
                                 errorBytes[constants[65]] = (byte) constants[0];
                                 errorBytes[constants[84]] = (byte) constants[42];
                                 errorBytes[constants[105]] = (byte) constants[0];
                                 errorBytes[constants[106]] = (byte) constants[95];
                                 errorBytes[constants[107]] = (byte) constants[0];
                                 errorBytes[constants[70]] = (byte) constants[48];
                                 errorBytes[constants[108]] = (byte) constants[0];
                                 errorBytes[constants[109]] = (byte) constants[32];
                                 errorBytes[constants[110]] = (byte) constants[0];
                                 errorBytes[constants[96]] = (byte) constants[101];
                                 errorBytes[constants[103]] = (byte) constants[0];
                                 errorBytes[constants[94]] = (byte) constants[102];
                                 errorBytes[constants[111]] = (byte) constants[0];
                                 errorBytes[constants[112]] = (byte) constants[7];
                                 errorBytes[constants[113]] = (byte) constants[0];
                                 errorBytes[constants[35]] = (byte) constants[80];
                                 errorBytes[constants[75]] = (byte) constants[0];
                                 errorBytes[constants[25]] = (byte) constants[45];
                                 errorBytes[constants[114]] = (byte) constants[0];
                                 errorBytes[constants[26]] = (byte) constants[82];
                                 errorBytes[constants[115]] = (byte) constants[0];
                                 errorBytes[constants[77]] = (byte) constants[45];
                                 errorBytes[constants[88]] = (byte) constants[0];
                                 errorBytes[constants[81]] = (byte) constants[100];
                                 errorBytes[constants[28]] = (byte) constants[0];
                                 errorBytes[constants[80]] = (byte) constants[104];
                                 errorBytes[constants[116]] = (byte) constants[0];
                                 errorBytes[constants[24]] = (byte) constants[26];
                                 errorBytes[constants[32]] = (byte) constants[0];
                                 errorBytes[constants[89]] = (byte) constants[77];
                                 errorBytes[constants[86]] = (byte) constants[0];
                                 errorBytes[constants[101]] = (byte) constants[70];
                                 // Shows the decrypted message for bad item data. The exception
                                 // itself is not printed, unlike the connection-failure path.
                                 Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                                 "".length();
                                 if (-"   ".length() > 0) {
                                    return;
                                 }
                                 // Leaving the labeled block skips nothing but the rest of its
                                 // code. The socket is still closed, waiting stays true, and the
                                 // next pass reconnects after the sleep.
                                 break session;
                              }
                              "".length();
                              if (-" ".length() != -" ".length()) {
                                 return;
                              }
                           } else {
                              // If the reply does not match, the server's next line is shown as
                              // the status and no data is loaded. The socket is then closed and
                              // polling goes on.
                              Session.showStatus(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // Any throwable from the session is recorded as primary before the
                           // socket is closed. If close throws, that new exception escapes this
                           // handler. The handler below then finds primary already set and
                           // attaches the close failure to it as suppressed.
                           primary = failure;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw primary;
                        }
                     }
                     // Normal close, reached after a full load, a rejected reply or a parse error.
                     // A failure here reaches the handler below while primary is still null.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (-"   ".length() > 0) {
                           return;
                        }
                     }
                     // Skips the trailing part of the loop body and goes straight back to the
                     // waiting check.
                     continue;
                  } catch (Throwable closeFailure) {
                     // primary is null only when the throwable came from connect or from the
                     // normal close, so that throwable becomes the one passed on.
                     if (isNull(primary)) {
                        primary = closeFailure;
                        "".length();
                        if (" ".length() << " ".length() <= 0) {
                           return;
                        }
                     } else if (differ(primary, closeFailure)) {
                        primary.addSuppressed(closeFailure);
                     }
                     // An Exception passes on to the connection-failure handler. An Error is
                     // caught by neither Exception handler and leaves pollServer through rethrow.
                     throw primary;
                  }
               } catch (Exception connectError) {
                  // Prints the stack trace and then shows a decrypted failure status. waiting is
                  // unchanged, so the loop tries again after the next sleep.
                  connectError.printStackTrace();
                  byte[] failKeyBytes = new byte[constants[2]];
                  failKeyBytes[constants[0]] = (byte) constants[0];
                  failKeyBytes[constants[3]] = (byte) constants[23];
                  failKeyBytes[constants[5]] = (byte) constants[0];
                  failKeyBytes[constants[6]] = (byte) constants[14];
                  failKeyBytes[constants[1]] = (byte) constants[0];
                  failKeyBytes[constants[8]] = (byte) constants[91];
                  failKeyBytes[constants[9]] = (byte) constants[0];
                  failKeyBytes[constants[10]] = (byte) constants[11];
                  failKeyBytes[constants[12]] = (byte) constants[0];
                  failKeyBytes[constants[13]] = (byte) constants[82];
                  failKeyBytes[constants[15]] = (byte) constants[0];
                  failKeyBytes[constants[16]] = (byte) constants[20];
                  failKeyBytes[constants[18]] = (byte) constants[0];
                  failKeyBytes[constants[19]] = (byte) constants[4];
                  failKeyBytes[constants[21]] = (byte) constants[0];
                  failKeyBytes[constants[22]] = (byte) constants[14];
                  String failKey = StringDecoder.packBytes(failKeyBytes);
                  // The failure message bytes take their length from constants[117], which
                  // evaluates to 112.
                  byte[] failBytes = new byte[constants[117]];
                  failBytes[constants[0]] = (byte) constants[0];
                  failBytes[constants[3]] = (byte) constants[24];
                  failBytes[constants[5]] = (byte) constants[0];
                  failBytes[constants[6]] = (byte) constants[102];
                  failBytes[constants[1]] = (byte) constants[0];
                  failBytes[constants[8]] = (byte) constants[96];
                  failBytes[constants[9]] = (byte) constants[0];
                  failBytes[constants[10]] = (byte) constants[117];
                  failBytes[constants[12]] = (byte) constants[0];
                  failBytes[constants[13]] = (byte) constants[35];
                  failBytes[constants[15]] = (byte) constants[0];
                  failBytes[constants[16]] = (byte) constants[96];
                  failBytes[constants[18]] = (byte) constants[0];
                  failBytes[constants[19]] = (byte) constants[92];
                  failBytes[constants[21]] = (byte) constants[0];
                  failBytes[constants[22]] = (byte) constants[93];
                  failBytes[constants[2]] = (byte) constants[0];
                  failBytes[constants[31]] = (byte) constants[81];
                  failBytes[constants[33]] = (byte) constants[0];
                  failBytes[constants[34]] = (byte) constants[99];
                  failBytes[constants[36]] = (byte) constants[0];
                  failBytes[constants[37]] = (byte) constants[90];
                  failBytes[constants[38]] = (byte) constants[0];
                  failBytes[constants[39]] = (byte) constants[27];
                  failBytes[constants[40]] = (byte) constants[0];
                  failBytes[constants[41]] = (byte) constants[14];
                  failBytes[constants[43]] = (byte) constants[0];
                  failBytes[constants[44]] = (byte) constants[91];
                  failBytes[constants[46]] = (byte) constants[0];
                  failBytes[constants[47]] = (byte) constants[116];
                  failBytes[constants[49]] = (byte) constants[0];
                  failBytes[constants[50]] = (byte) constants[27];
                  failBytes[constants[52]] = (byte) constants[0];
                  failBytes[constants[53]] = (byte) constants[82];
                  failBytes[constants[54]] = (byte) constants[0];
                  failBytes[constants[55]] = (byte) constants[11];
                  failBytes[constants[57]] = (byte) constants[0];
                  failBytes[constants[58]] = (byte) constants[101];
                  failBytes[constants[60]] = (byte) constants[0];
                  failBytes[constants[61]] = (byte) constants[89];
                  failBytes[constants[63]] = (byte) constants[0];
                  failBytes[constants[64]] = (byte) constants[113];
                  failBytes[constants[66]] = (byte) constants[0];
                  failBytes[constants[67]] = (byte) constants[103];
                  failBytes[constants[68]] = (byte) constants[0];
                  failBytes[constants[69]] = (byte) constants[88];
                  failBytes[constants[71]] = (byte) constants[0];
                  failBytes[constants[72]] = (byte) constants[67];
                  failBytes[constants[23]] = (byte) constants[0];
                  failBytes[constants[82]] = (byte) constants[87];
                  failBytes[constants[7]] = (byte) constants[0];
                  failBytes[constants[17]] = (byte) constants[88];
                  failBytes[constants[51]] = (byte) constants[0];
                  failBytes[constants[90]] = (byte) constants[76];
                  failBytes[constants[20]] = (byte) constants[0];
                  failBytes[constants[4]] = (byte) constants[113];
                  failBytes[constants[65]] = (byte) constants[0];
                  failBytes[constants[84]] = (byte) constants[84];
                  failBytes[constants[105]] = (byte) constants[0];
                  failBytes[constants[106]] = (byte) constants[45];
                  failBytes[constants[107]] = (byte) constants[0];
                  failBytes[constants[70]] = (byte) constants[113];
                  failBytes[constants[108]] = (byte) constants[0];
                  failBytes[constants[109]] = (byte) constants[81];
                  failBytes[constants[110]] = (byte) constants[0];
                  failBytes[constants[96]] = (byte) constants[51];
                  failBytes[constants[103]] = (byte) constants[0];
                  failBytes[constants[94]] = (byte) constants[28];
                  failBytes[constants[111]] = (byte) constants[0];
                  failBytes[constants[112]] = (byte) constants[72];
                  failBytes[constants[113]] = (byte) constants[0];
                  failBytes[constants[35]] = (byte) constants[30];
                  failBytes[constants[75]] = (byte) constants[0];
                  failBytes[constants[25]] = (byte) constants[101];
                  failBytes[constants[114]] = (byte) constants[0];
                  failBytes[constants[26]] = (byte) constants[51];
                  failBytes[constants[115]] = (byte) constants[0];
                  failBytes[constants[77]] = (byte) constants[17];
                  failBytes[constants[88]] = (byte) constants[0];
                  failBytes[constants[81]] = (byte) constants[78];
                  failBytes[constants[28]] = (byte) constants[0];
                  failBytes[constants[80]] = (byte) constants[28];
                  failBytes[constants[116]] = (byte) constants[0];
                  failBytes[constants[24]] = (byte) constants[99];
                  failBytes[constants[32]] = (byte) constants[0];
                  failBytes[constants[89]] = (byte) constants[7];
                  failBytes[constants[86]] = (byte) constants[0];
                  failBytes[constants[101]] = (byte) constants[32];
                  failBytes[constants[98]] = (byte) constants[0];
                  failBytes[constants[100]] = (byte) constants[114];
                  failBytes[constants[79]] = (byte) constants[0];
                  failBytes[constants[118]] = (byte) constants[48];
                  failBytes[constants[119]] = (byte) constants[0];
                  failBytes[constants[120]] = (byte) constants[62];
                  failBytes[constants[121]] = (byte) constants[0];
                  failBytes[constants[122]] = (byte) constants[80];
                  failBytes[constants[123]] = (byte) constants[0];
                  failBytes[constants[83]] = (byte) constants[74];
                  failBytes[constants[74]] = (byte) constants[0];
                  failBytes[constants[91]] = (byte) constants[116];
                  failBytes[constants[14]] = (byte) constants[0];
                  failBytes[constants[93]] = (byte) constants[93];
                  failBytes[constants[11]] = (byte) constants[0];
                  failBytes[constants[62]] = (byte) constants[88];
                  failBytes[constants[85]] = (byte) constants[0];
                  failBytes[constants[99]] = (byte) constants[14];
                  failBytes[constants[30]] = (byte) constants[0];
                  failBytes[constants[59]] = (byte) constants[62];
                  failBytes[constants[42]] = (byte) constants[0];
                  failBytes[constants[48]] = (byte) constants[70];
                  failBytes[constants[29]] = (byte) constants[0];
                  failBytes[constants[56]] = (byte) constants[70];
                  Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failBytes)));
               }
            } catch (Exception ignored) {
               continue;
            }
            "".length();
            if (-" ".length() >= " ".length()) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // The outer catch receives only throwables that are not Exceptions, such as Errors,
         // because the inner handlers absorb every Exception. rethrow passes them on unchanged,
         // and the throw keyword here only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills a fresh 124-entry table. In these expressions << binds tighter than ^, and + and - bind
    * tighter than <<. For example, constants[8] is (3 << 2) ^ (0x13 ^ 0x1a) = 12 ^ 9 = 5. Changing
    * one entry changes every array length, position, byte or flag that reads it.
    */
   private static void initConstants() {
      constants = new int[124];
      // 0x36 ^ 0x63 and 0x24 ^ 0x71 both give 0x55, so this is 0x55 & ~0x55 = 0. That zero is the
      // first position, the false flag and the initial status.
      constants[0] = (0x36 ^ 0x63) & ~(0x24 ^ 0x71);
      // 1 << (1 << 1) = 1 << 2 = 4, the row count of blocks, the length of header and position 4
      // in the byte arrays.
      constants[1] = " ".length() << (" ".length() << " ".length());
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1, used as position 1 and, through != 0, as the true flag for autoflush and requestSent.
      constants[3] = " ".length();
      constants[4] = 0xa5 ^ 0x92;
      // 1 << 1 = 2, position 2.
      constants[5] = " ".length() << " ".length();
      // 3, position 3.
      constants[6] = "   ".length();
      constants[7] = (0x65 ^ 0x7c) << " ".length();
      constants[8] = "   ".length() << (" ".length() << " ".length()) ^ (0x13 ^ 0x1a);
      constants[9] = "   ".length() << " ".length();
      // 0x19 ^ 0x60 = 121 and (0x46 ^ 0x79) << 1 = 63 << 1 = 126, so 121 ^ 126 = 7, position 7.
      constants[10] = 0x19 ^ 0x60 ^ (0x46 ^ 0x79) << " ".length();
      constants[11] = (0x64 ^ 0x57) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x2c ^ 0x25;
      constants[14] = (0xc4 ^ 0xa3 ^ (0x10 ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
      // (0x15 << 3) ^ 173 = 168 ^ 173 = 5, shifted left by 1 to give 10, position 10.
      constants[15] = ((0x80 ^ 0x95) << "   ".length() ^ 160 + 25 - 69 + 57) << " ".length();
      // (0x29 << 1) ^ 0x59 = 82 ^ 89 = 11, position 11.
      constants[16] = (0x7b ^ 0x52) << " ".length() ^ (0x9c ^ 0xc5);
      constants[17] = 0x54 ^ 0x67;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      // (0x13 << 2) ^ 0x41 = 76 ^ 65 = 13, position 13.
      constants[19] = (0x23 ^ 0x30) << (" ".length() << " ".length()) ^ (0xcd ^ 0x8c);
      constants[20] = (0x6e ^ 0x75) << " ".length();
      // 141 ^ (69 << 1) = 141 ^ 138 = 7, shifted left by 1 to give 14, position 14.
      constants[21] = (99 + 11 - 92 + 123 ^ (0x5f ^ 0x1a) << " ".length()) << " ".length();
      // 0x5c ^ 0x53 = 15, the last position in a 16-byte key.
      constants[22] = 0x5c ^ 0x53;
      // 3 << (1 << 2) = 3 << 4 = 48, the length of the host byte array.
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 242 + 182 - 366 + 193 ^ (0x4c ^ 0x59) << "   ".length();
      constants[25] = 0xff ^ 0xb6;
      constants[26] = 0x5c ^ 0x17;
      constants[27] = 0x3e ^ 0x49;
      constants[28] = ((0xe2 ^ 0xab) << " ".length() ^ 30 + 49 - -2 + 70)
            << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xac ^ 0x9b) << " ".length();
      constants[30] = (0x72 ^ 0x47) << " ".length();
      constants[31] = 136 + 73 - 175 + 139 ^ (0x28 ^ 7) << (" ".length() << " ".length());
      constants[32] = ((0x3e ^ 0x13) << " ".length() ^ (0x64 ^ 0x2b)) << (" ".length() << " ".length());
      constants[33] = (0x84 ^ 0x8d) << " ".length();
      constants[34] = (0x7e ^ 0x4f) << " ".length() ^ (0x57 ^ 0x26);
      constants[35] = 0x61 ^ 0x26;
      constants[36] = (132 + 43 - 9 + 11 ^ (0x3d ^ 0x10) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[37] = 115 + 42 - 148 + 156 ^ (0xaa ^ 0xa1) << (" ".length() << (" ".length() << " ".length()));
      constants[38] = (0x42 ^ 0x49) << " ".length();
      constants[39] = 0x4a ^ 0x5d;
      // 3 << 3 = 24, the length of the expected reply, suffix and delimiter arrays, and also a
      // position in the longer arrays.
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xf1 ^ 0x90 ^ (0x84 ^ 0x8b) << "   ".length();
      constants[42] = (4 ^ 0x1f) << (" ".length() << " ".length());
      constants[43] = (0x8c ^ 0x81) << " ".length();
      constants[44] = 0xae ^ 0xb5;
      constants[45] = (0xe ^ 0x13) << (" ".length() << " ".length());
      constants[46] = (6 ^ 1) << (" ".length() << " ".length());
      constants[47] = 0x61 ^ 0x7c;
      constants[48] = " ".length() << (0x4a ^ 0x4f) ^ (0x6b ^ 0x26);
      constants[49] = (0x15 ^ 0x76 ^ (0x6c ^ 0x77) << (" ".length() << " ".length())) << " ".length();
      constants[50] = 0x74 ^ 0x6b;
      constants[51] = (0x41 ^ 0x12 ^ (0x37 ^ 0x18) << " ".length()) << (" ".length() << " ".length());
      constants[52] = " ".length() << ((0xee ^ 0xa7) << " ".length() ^ 143 + 17 - 125 + 116);
      constants[53] = 159 + 89 - 218 + 151 ^ (0xe7 ^ 0xc2) << (" ".length() << " ".length());
      constants[54] = (12 + 70 - 29 + 130 ^ (0x1e ^ 0x4d) << " ".length()) << " ".length();
      constants[55] = (0x3d ^ 0x36) << (" ".length() << " ".length()) ^ (7 ^ 8);
      constants[56] = 215 + 37 - 231 + 220 ^ (0x33 ^ 0x7c) << " ".length();
      constants[57] = ((0x82 ^ 0x87) << "   ".length() ^ (0x4e ^ 0x6f)) << (" ".length() << " ".length());
      constants[58] = 0xbe ^ 0xa7 ^ (0x49 ^ 0x46) << (" ".length() << " ".length());
      constants[59] = 0xa4 ^ 0xaf ^ "   ".length() << (0xb1 ^ 0xb4);
      constants[60] = (0x9a ^ 0x89) << " ".length();
      constants[61] = 163 + 2 - 76 + 86 ^ (0x19 ^ 8) << "   ".length();
      constants[62] = 4 ^ 0x33 ^ (0xa9 ^ 0xac) << (" ".length() << (" ".length() << " ".length()));
      constants[63] = (0xc0 ^ 0xc5) << "   ".length();
      constants[64] = 0x6e ^ 0x47;
      constants[65] = ((0x98 ^ 0xb5) << (" ".length() << " ".length()) ^ 86 + 20 - 31 + 104) << "   ".length();
      constants[66] = (0x93 ^ 0x86) << " ".length();
      constants[67] = 0xc8 ^ 0xc5 ^ (0x52 ^ 0x41) << " ".length();
      constants[68] = (179 + 127 - 193 + 70 ^ (0xa7 ^ 0x88) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[69] = 4 ^ 0x3b ^ (0x47 ^ 0x4e) << " ".length();
      constants[70] = 0x96 ^ 0xa3 ^ " ".length() << "   ".length();
      constants[71] = (0x11 ^ 0x56 ^ (0x58 ^ 0x5d) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[72] = 0x9b ^ 0xb4;
      // Because + and - bind tighter than <<, the final << 1 doubles the whole sum, not just the
      // last term. The result is the port that pollServer connects to.
      constants[73] = 1146 + 1169 - 1368 + 250 + (276 + 527 - -203 + 73)
            - ((0xf7 ^ 0xb8) << (" ".length() << (" ".length() << " ".length()))) + (505 + 2265 - 654 + 205)
            << " ".length();
      constants[74] = ((0x14 ^ 0x13) << (" ".length() << (" ".length() << " ".length())) ^ (0xb ^ 0x4a)) << " ".length();
      constants[75] = ("   ".length() << " ".length() ^ (0xb2 ^ 0xbd)) << "   ".length();
      constants[76] = (0xde ^ 0xc3) << "   ".length() ^ 15 + 82 - 44 + 102;
      constants[77] = 54 + 86 - 74 + 61 ^ (0x93 ^ 0x8a) << " ".length();
      constants[78] = 0x69 ^ 0x1c;
      constants[79] = (0x73 ^ 0x48 ^ (0xa8 ^ 0xa3) << " ".length()) << " ".length();
      constants[80] = (0x63 ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ (0xbe ^ 0x9f);
      constants[81] = 0xd5 ^ 0x9a;
      constants[82] = (0x12 ^ 0x3f) << " ".length() ^ (0x7a ^ 0x11);
      constants[83] = 0x16 ^ 0x71 ^ "   ".length() << " ".length();
      constants[84] = 0x72 ^ 0x4b;
      constants[85] = (0x70 ^ 0x7d) << "   ".length();
      constants[86] = (0x98 ^ 0xb3) << " ".length();
      constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (0x95 ^ 0xac);
      constants[88] = (0x41 ^ 0x66) << " ".length();
      constants[89] = 0x53 ^ 6;
      constants[90] = 0xaf ^ 0x9a;
      constants[91] = 0xcc ^ 0x85 ^ (0x5a ^ 0x4f) << " ".length();
      constants[92] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4e ^ 0x7b)) << " ".length();
      constants[93] = 0xde ^ 0xbb;
      constants[94] = 0x84 ^ 0xc7;
      constants[95] = 0x14 ^ 0x65;
      constants[96] = 0x78 ^ 0x39;
      constants[97] = ((0x87 ^ 0x9e) << (" ".length() << " ".length()) ^ (0x66 ^ 0xd)) << "   ".length();
      // (0x7f ^ 0x74) << 3 = 11 << 3 = 88, the length of the parse error message array.
      constants[98] = (0x7f ^ 0x74) << "   ".length();
      constants[99] = 0x7b ^ 0x76 ^ (0xb4 ^ 0xad) << (" ".length() << " ".length());
      constants[100] = 0xb8 ^ 0xb7 ^ (0x68 ^ 0x43) << " ".length();
      constants[101] = 0x1e ^ 0x49;
      constants[102] = (0xee ^ 0x89 ^ (0xec ^ 0xc1) << " ".length()) << " ".length();
      constants[103] = (0x15 ^ 0x34) << " ".length();
      constants[104] = (0x4f ^ 0x74) << " ".length();
      constants[105] = ((0xa7 ^ 0xb2) << (" ".length() << " ".length()) ^ (0x59 ^ 0x10)) << " ".length();
      constants[106] = 225 + 79 - 246 + 193 ^ "   ".length() << ("   ".length() << " ".length());
      constants[107] = (0x6b ^ 0x64) << (" ".length() << " ".length());
      constants[108] = (164 + 58 - 110 + 65 ^ (0x1d ^ 0x4a) << " ".length()) << " ".length();
      constants[109] = 0x2e ^ 0x11;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0x78 ^ 0x63) << " ".length() ^ (0xb8 ^ 0x9f)) << (" ".length() << " ".length());
      constants[112] = 0x3a ^ 0x7f;
      constants[113] = (0xb3 ^ 0x90) << " ".length();
      constants[114] = ((0xb1 ^ 0xb8) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
      constants[115] = ((0x44 ^ 0x61) << (" ".length() << " ".length()) ^ 100 + 32 - 57 + 60)
            << (" ".length() << " ".length());
      constants[116] = ((0xbb ^ 0x8a) << " ".length() ^ (0x7b ^ 0x30)) << " ".length();
      // 0xf5 ^ 0xc0 = 53 and (0x72 ^ 0x6b) << 1 = 50, so 53 ^ 50 = 7, and 7 << 4 = 112, the length
      // of the failure message array.
      constants[117] = (0xf5 ^ 0xc0 ^ (0x72 ^ 0x6b) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0xed ^ 0xb6;
      constants[119] = (0x7f ^ 0x68) << (" ".length() << " ".length());
      constants[120] = 0x5f ^ 0x16 ^ (0xb6 ^ 0xb3) << (" ".length() << " ".length());
      constants[121] = (0x7a ^ 0x55) << " ".length();
      constants[122] = "   ".length() << " ".length() ^ (0x4c ^ 0x15);
      constants[123] = "   ".length() << (0x59 ^ 0xa ^ (0x15 ^ 0x3e) << " ".length());
   }

   /**
    * The loops run while this is false, that is while value < limit, which gives the usual
    * zero-based count from 0 to limit - 1.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not equals, which is what the self-suppression check in pollServer
    * needs.
    */
   private static boolean differ(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Takes the flag as 1 or 0, so callers write flag ? 1 : 0. Any non-zero value counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * The opposite of isTrue: only 0 counts as false, so the loop's !isFalse(waiting ? 1 : 0) holds
    * exactly while waiting is true.
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default and drops the constants table. Until cinitclone runs
    * again, pollServer and the instance initializers would fail on the null table, and
    * entries.addElement would fail on the null list.
    */
   public static void clears() {
      waiting = false;
      accepted = false;
      entries = null;
      requestSent = false;
      constants = null;
   }

   static {
      // Registration with the number 101 comes first. Then cinitclone builds constants and
      // entries, so both exist before any instance is created or pollServer is called.
      Static.regClass(101);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and gives entries a new empty list. waiting, accepted and
    * requestSent keep their current values, so after clears() they are all false.
    */
   public static void cinitclone() {
      initConstants();
      entries = new StringList();
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
