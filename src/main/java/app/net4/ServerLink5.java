/*
 * Runs a background retry loop that loads server-supplied data into the program's shared tables.
 * On each pass, runLoop waits, builds a host name at run time from packed byte arrays and keys
 * with StringDecoder, opens a socket, and sends Protocol.title while the link is not yet
 * authenticated. It then compares the first reply line with an expected string built the same way.
 * On a match it reads a header, a counted run of body lines, a footer, a records line and a list
 * line. It fills the static results list and the ItemTable arrays, then saves the table and resets
 * the session. All state is static (finished, authenticated, sentHello, results, constants) and
 * shared across passes, and initConstants must have filled constants before runLoop reads them;
 * the static initializer does this, and clears undoes it.
 */
package app.net4;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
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

/**
 * Holds only static link state shared by every caller; instances carry just the three position
 * fields, which runLoop never reads.
 */
public final class ServerLink5 {
   /**
    * Position fields set by the constructors; nothing else in this class reads or changes them.
    */
   public int posX;
   public int posY;
   public int posZ;
   /**
    * Loop condition for runLoop: passes keep running while this is false, and each pass makes one
    * connection attempt.
    */
   public static boolean finished;
   /**
    * Result of the latest reply check. It is reassigned on every pass that gets a reply, and while
    * it is false each pass sends Protocol.title before reading.
    */
   public static boolean authenticated;
   /**
    * Trimmed items from the server's list line; a new list replaces this reference on each pass
    * that reaches the list step, and clears sets it to null.
    */
   public static StringList results;
   /**
    * While false, every pass shows help before its sleep. It turns true once the title has been
    * written, so help stops after the first send.
    */
   public static boolean sentHello;
   /**
    * The 124 computed ints that runLoop uses for array sizes, array indices, byte values and the
    * port number. It is null until initConstants runs and again after clears.
    */
   private static int[] constants;

   static {
      Static.regClass(96);
      // Runs at class load so constants and results exist before any call to runLoop.
      cinitclone();
   }

   /**
    * Rebuilds the constants table and gives results a new empty list; call it again after clears
    * before running runLoop, since clears nulls both.
    */
   public static void cinitclone() {
      initConstants();
      results = new StringList();
   }

   /**
    * The fourth argument is accepted but never stored.
    */
   public ServerLink5(int x, int y, int z, int extra) {
      this.posX = x;
      this.posY = y;
      this.posZ = z;
   }

   /**
    * posZ keeps the int default of 0 with this constructor.
    */
   public ServerLink5(int x, int y) {
      this.posX = x;
      this.posY = y;
   }

   // Connects to the server, checks its reply and loads the lists and records it sends.
   public static void runLoop() {
      // Wraps the whole loop so any Throwable, checked or not, leaves through rethrow without
      // runLoop having to declare it.
      try {
         "".length();
         if (" ".length() << " ".length() == 0) {
            return;
         }
         // finished is turned into 1 or 0 for isZero, so the loop continues while finished is
         // false.
         while (!isZero(finished ? 1 : 0)) {
            try {
               // Help is shown only until the title has been sent once; sentHello is never set
               // back to false here.
               if (isZero(sentHello ? 1 : 0)) {
                  Session.showHelp();
               }
               // Each pass, including the first, waits 3120 ms before connecting. An interrupt
               // during this wait lands in the per-pass catch at the bottom, which restores the
               // interrupt flag and returns.
               Thread.sleep(3120L);
               // The host name is rebuilt on every pass: packBytes turns this data array and a
               // separate key array into strings, and decryptBlowfish combines the two into the
               // host text.
               byte[] hostDataBytes = new byte[constants[0]];
               hostDataBytes[constants[1]] = (byte)constants[1];
               hostDataBytes[constants[2]] = (byte)constants[3];
               hostDataBytes[constants[4]] = (byte)constants[1];
               hostDataBytes[constants[5]] = (byte)constants[6];
               hostDataBytes[constants[7]] = (byte)constants[1];
               hostDataBytes[constants[8]] = (byte)constants[3];
               hostDataBytes[constants[9]] = (byte)constants[1];
               hostDataBytes[constants[10]] = (byte)constants[11];
               hostDataBytes[constants[12]] = (byte)constants[1];
               hostDataBytes[constants[13]] = (byte)constants[14];
               hostDataBytes[constants[15]] = (byte)constants[1];
               hostDataBytes[constants[16]] = (byte)constants[17];
               hostDataBytes[constants[18]] = (byte)constants[1];
               hostDataBytes[constants[19]] = (byte)constants[20];
               hostDataBytes[constants[21]] = (byte)constants[1];
               hostDataBytes[constants[22]] = (byte)constants[6];
               String hostData = StringDecoder.packBytes(hostDataBytes);
               // The key array has its own length, constants[23], so it is sized separately from
               // the data array, which uses constants[0].
               byte[] hostKeyBytes = new byte[constants[23]];
               hostKeyBytes[constants[1]] = (byte)constants[1];
               hostKeyBytes[constants[2]] = (byte)constants[24];
               hostKeyBytes[constants[4]] = (byte)constants[1];
               hostKeyBytes[constants[5]] = (byte)constants[25];
               hostKeyBytes[constants[7]] = (byte)constants[1];
               hostKeyBytes[constants[8]] = (byte)constants[26];
               hostKeyBytes[constants[9]] = (byte)constants[1];
               hostKeyBytes[constants[10]] = (byte)constants[27];
               hostKeyBytes[constants[12]] = (byte)constants[1];
               hostKeyBytes[constants[13]] = (byte)constants[28];
               hostKeyBytes[constants[15]] = (byte)constants[1];
               hostKeyBytes[constants[16]] = (byte)constants[24];
               hostKeyBytes[constants[18]] = (byte)constants[1];
               hostKeyBytes[constants[19]] = (byte)constants[29];
               hostKeyBytes[constants[21]] = (byte)constants[1];
               hostKeyBytes[constants[22]] = (byte)constants[30];
               hostKeyBytes[constants[0]] = (byte)constants[1];
               hostKeyBytes[constants[31]] = (byte)constants[32];
               hostKeyBytes[constants[33]] = (byte)constants[1];
               hostKeyBytes[constants[34]] = (byte)constants[35];
               hostKeyBytes[constants[36]] = (byte)constants[1];
               hostKeyBytes[constants[37]] = (byte)constants[27];
               hostKeyBytes[constants[38]] = (byte)constants[1];
               hostKeyBytes[constants[39]] = (byte)constants[3];
               hostKeyBytes[constants[40]] = (byte)constants[1];
               hostKeyBytes[constants[41]] = (byte)constants[42];
               hostKeyBytes[constants[43]] = (byte)constants[1];
               hostKeyBytes[constants[44]] = (byte)constants[45];
               hostKeyBytes[constants[46]] = (byte)constants[1];
               hostKeyBytes[constants[47]] = (byte)constants[48];
               hostKeyBytes[constants[49]] = (byte)constants[1];
               hostKeyBytes[constants[50]] = (byte)constants[51];
               hostKeyBytes[constants[52]] = (byte)constants[1];
               hostKeyBytes[constants[53]] = (byte)constants[27];
               hostKeyBytes[constants[54]] = (byte)constants[1];
               hostKeyBytes[constants[55]] = (byte)constants[56];
               hostKeyBytes[constants[57]] = (byte)constants[1];
               hostKeyBytes[constants[58]] = (byte)constants[59];
               hostKeyBytes[constants[60]] = (byte)constants[1];
               hostKeyBytes[constants[61]] = (byte)constants[62];
               hostKeyBytes[constants[63]] = (byte)constants[1];
               hostKeyBytes[constants[64]] = (byte)constants[65];
               hostKeyBytes[constants[66]] = (byte)constants[1];
               hostKeyBytes[constants[67]] = (byte)constants[27];
               hostKeyBytes[constants[68]] = (byte)constants[1];
               hostKeyBytes[constants[69]] = (byte)constants[70];
               hostKeyBytes[constants[71]] = (byte)constants[1];
               hostKeyBytes[constants[72]] = (byte)constants[70];
               // Any failure while building the host name happens outside the socket try, so it
               // reaches the per-pass catch and the loop simply moves on to the next pass.
               String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.packBytes(hostKeyBytes));
               // The port also comes from the computed table, so it is fixed for every pass.
               int port = constants[73];
               try {
                  // Records the first throwable from the socket work. If closing the socket then
                  // fails too, that second error can be attached to it as suppressed, the same way
                  // try-with-resources does it.
                  Throwable primary = null;
                  try {
                     // If the connection fails, the exception skips the socket block, goes through
                     // the rethrow catch below, and reaches the status-message catch, so the loop
                     // retries on the next pass.
                     Socket socket = SocketFactory.connect(host, port);
                     // Breaking out of this labeled block after a parse failure jumps to the
                     // normal socket close and the next pass, without passing through the
                     // error-rethrow path.
                     handled: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The second PrintWriter argument is the autoflush flag. constants[2]
                           // is " ".length(), which is 1, so 1 != 0 makes it true and each println
                           // is pushed to the socket at once.
                           PrintWriter writer = new PrintWriter(
                              new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0
                           );
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // The title goes out only while authenticated is false. After a
                           // successful check, the next pass reads the server's reply without
                           // sending anything first.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(Protocol.title);
                              // constants[2] is 1, so this sets sentHello to true and ends the
                              // help prompt on later passes.
                              sentHello = constants[2] != 0;
                           }

                           // readLine returns null if the server closes the stream first, and trim
                           // then throws NullPointerException. The catch below closes the socket
                           // and rethrows it, and it ends as a connect-error status.
                           String response = reader.readLine().trim();
                           // The expected reply is built on every pass the same way as the host: a
                           // data array, a key array, packBytes and then decryptBlowfish.
                           byte[] expectedDataBytes = new byte[constants[0]];
                           expectedDataBytes[constants[1]] = (byte)constants[1];
                           expectedDataBytes[constants[2]] = (byte)constants[20];
                           expectedDataBytes[constants[4]] = (byte)constants[1];
                           expectedDataBytes[constants[5]] = (byte)constants[74];
                           expectedDataBytes[constants[7]] = (byte)constants[1];
                           expectedDataBytes[constants[8]] = (byte)constants[65];
                           expectedDataBytes[constants[9]] = (byte)constants[1];
                           expectedDataBytes[constants[10]] = (byte)constants[20];
                           expectedDataBytes[constants[12]] = (byte)constants[1];
                           expectedDataBytes[constants[13]] = (byte)constants[74];
                           expectedDataBytes[constants[15]] = (byte)constants[1];
                           expectedDataBytes[constants[16]] = (byte)constants[6];
                           expectedDataBytes[constants[18]] = (byte)constants[1];
                           expectedDataBytes[constants[19]] = (byte)constants[3];
                           expectedDataBytes[constants[21]] = (byte)constants[1];
                           expectedDataBytes[constants[22]] = (byte)constants[17];
                           String expectedData = StringDecoder.packBytes(expectedDataBytes);
                           // This key array is sized by constants[40], the same length used for
                           // the separator keys that follow.
                           byte[] expectedKeyBytes = new byte[constants[40]];
                           expectedKeyBytes[constants[1]] = (byte)constants[1];
                           expectedKeyBytes[constants[2]] = (byte)constants[42];
                           expectedKeyBytes[constants[4]] = (byte)constants[1];
                           expectedKeyBytes[constants[5]] = (byte)constants[75];
                           expectedKeyBytes[constants[7]] = (byte)constants[1];
                           expectedKeyBytes[constants[8]] = (byte)constants[76];
                           expectedKeyBytes[constants[9]] = (byte)constants[1];
                           expectedKeyBytes[constants[10]] = (byte)constants[77];
                           expectedKeyBytes[constants[12]] = (byte)constants[1];
                           expectedKeyBytes[constants[13]] = (byte)constants[76];
                           expectedKeyBytes[constants[15]] = (byte)constants[1];
                           expectedKeyBytes[constants[16]] = (byte)constants[78];
                           expectedKeyBytes[constants[18]] = (byte)constants[1];
                           expectedKeyBytes[constants[19]] = (byte)constants[79];
                           expectedKeyBytes[constants[21]] = (byte)constants[1];
                           expectedKeyBytes[constants[22]] = (byte)constants[80];
                           expectedKeyBytes[constants[0]] = (byte)constants[1];
                           expectedKeyBytes[constants[31]] = (byte)constants[81];
                           expectedKeyBytes[constants[33]] = (byte)constants[1];
                           expectedKeyBytes[constants[34]] = (byte)constants[27];
                           expectedKeyBytes[constants[36]] = (byte)constants[1];
                           expectedKeyBytes[constants[37]] = (byte)constants[62];
                           expectedKeyBytes[constants[38]] = (byte)constants[1];
                           expectedKeyBytes[constants[39]] = (byte)constants[70];
                           // An exact, case-sensitive match of the trimmed reply is needed. Any
                           // mismatch sets authenticated to false, so the next pass sends the
                           // title again.
                           authenticated = response.equals(StringDecoder.decryptBlowfish(expectedData, StringDecoder.packBytes(expectedKeyBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // The header is read right after the reply and is later added to
                              // Results.messages3 unchanged.
                              String header = reader.readLine();
                              // A count line that is not a decimal int throws
                              // NumberFormatException. That happens outside the parse catch, so it
                              // closes the socket and ends as a connect-error status.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              // The body loop counts from constants[1] up to, but not including,
                              // lineCount. If the count is at or below that start, no body lines
                              // are read.
                              int lineIndex = constants[1];
                              "".length();
                              if (-((0xad ^ 0xba) << "   ".length() ^ 169 + 180 - 334 + 174) >= 0) {
                                 return;
                              }
                              // isAtLeast(i, n) is i >= n, so the negated form keeps the loop
                              // running while lineIndex < lineCount.
                              for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                 // Each body line is appended and then followed by a separator
                                 // string, so the body ends with a trailing separator. A null line
                                 // from a closed stream is appended as the text "null", following
                                 // StringBuffer's rule.
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The separator is rebuilt and decrypted once per body line
                                 // rather than once per pass, so its cost grows with lineCount.
                                 byte[] separatorDataBytes = new byte[constants[0]];
                                 separatorDataBytes[constants[1]] = (byte)constants[1];
                                 separatorDataBytes[constants[2]] = (byte)constants[23];
                                 separatorDataBytes[constants[4]] = (byte)constants[1];
                                 separatorDataBytes[constants[5]] = (byte)constants[82];
                                 separatorDataBytes[constants[7]] = (byte)constants[1];
                                 separatorDataBytes[constants[8]] = (byte)constants[74];
                                 separatorDataBytes[constants[9]] = (byte)constants[1];
                                 separatorDataBytes[constants[10]] = (byte)constants[83];
                                 separatorDataBytes[constants[12]] = (byte)constants[1];
                                 separatorDataBytes[constants[13]] = (byte)constants[51];
                                 separatorDataBytes[constants[15]] = (byte)constants[1];
                                 separatorDataBytes[constants[16]] = (byte)constants[3];
                                 separatorDataBytes[constants[18]] = (byte)constants[1];
                                 separatorDataBytes[constants[19]] = (byte)constants[82];
                                 separatorDataBytes[constants[21]] = (byte)constants[1];
                                 separatorDataBytes[constants[22]] = (byte)constants[84];
                                 String separatorData = StringDecoder.packBytes(separatorDataBytes);
                                 byte[] separatorKeyBytes = new byte[constants[40]];
                                 separatorKeyBytes[constants[1]] = (byte)constants[1];
                                 separatorKeyBytes[constants[2]] = (byte)constants[85];
                                 separatorKeyBytes[constants[4]] = (byte)constants[1];
                                 separatorKeyBytes[constants[5]] = (byte)constants[86];
                                 separatorKeyBytes[constants[7]] = (byte)constants[1];
                                 separatorKeyBytes[constants[8]] = (byte)constants[14];
                                 separatorKeyBytes[constants[9]] = (byte)constants[1];
                                 separatorKeyBytes[constants[10]] = (byte)constants[87];
                                 separatorKeyBytes[constants[12]] = (byte)constants[1];
                                 separatorKeyBytes[constants[13]] = (byte)constants[3];
                                 separatorKeyBytes[constants[15]] = (byte)constants[1];
                                 separatorKeyBytes[constants[16]] = (byte)constants[56];
                                 separatorKeyBytes[constants[18]] = (byte)constants[1];
                                 separatorKeyBytes[constants[19]] = (byte)constants[48];
                                 separatorKeyBytes[constants[21]] = (byte)constants[1];
                                 separatorKeyBytes[constants[22]] = (byte)constants[28];
                                 separatorKeyBytes[constants[0]] = (byte)constants[1];
                                 separatorKeyBytes[constants[31]] = (byte)constants[88];
                                 separatorKeyBytes[constants[33]] = (byte)constants[1];
                                 separatorKeyBytes[constants[34]] = (byte)constants[6];
                                 separatorKeyBytes[constants[36]] = (byte)constants[1];
                                 separatorKeyBytes[constants[37]] = (byte)constants[89];
                                 separatorKeyBytes[constants[38]] = (byte)constants[1];
                                 separatorKeyBytes[constants[39]] = (byte)constants[70];
                                 appended.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.packBytes(separatorKeyBytes)));
                                 "".length();
                              }
                              // After the body, the server must send the footer, then the records
                              // line, then the list line in exactly this order. The records line
                              // is read before the list line but parsed after it.
                              String footer = reader.readLine();
                              String recordsLine = reader.readLine();
                              String listLine = reader.readLine();
                              // The list separator is built here, and the record separator further
                              // down uses the same data bytes and the same key bytes, so lists and
                              // records are split on one string.
                              byte[] listSeparatorDataBytes = new byte[constants[0]];
                              listSeparatorDataBytes[constants[1]] = (byte)constants[1];
                              listSeparatorDataBytes[constants[2]] = (byte)constants[14];
                              listSeparatorDataBytes[constants[4]] = (byte)constants[1];
                              listSeparatorDataBytes[constants[5]] = (byte)constants[23];
                              listSeparatorDataBytes[constants[7]] = (byte)constants[1];
                              listSeparatorDataBytes[constants[8]] = (byte)constants[17];
                              listSeparatorDataBytes[constants[9]] = (byte)constants[1];
                              listSeparatorDataBytes[constants[10]] = (byte)constants[90];
                              listSeparatorDataBytes[constants[12]] = (byte)constants[1];
                              listSeparatorDataBytes[constants[13]] = (byte)constants[23];
                              listSeparatorDataBytes[constants[15]] = (byte)constants[1];
                              listSeparatorDataBytes[constants[16]] = (byte)constants[6];
                              listSeparatorDataBytes[constants[18]] = (byte)constants[1];
                              listSeparatorDataBytes[constants[19]] = (byte)constants[91];
                              listSeparatorDataBytes[constants[21]] = (byte)constants[1];
                              listSeparatorDataBytes[constants[22]] = (byte)constants[51];
                              String listSeparatorData = StringDecoder.packBytes(listSeparatorDataBytes);
                              byte[] listSeparatorKeyBytes = new byte[constants[40]];
                              listSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[2]] = (byte)constants[17];
                              listSeparatorKeyBytes[constants[4]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[5]] = (byte)constants[42];
                              listSeparatorKeyBytes[constants[7]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[8]] = (byte)constants[92];
                              listSeparatorKeyBytes[constants[9]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[10]] = (byte)constants[28];
                              listSeparatorKeyBytes[constants[12]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[13]] = (byte)constants[32];
                              listSeparatorKeyBytes[constants[15]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[16]] = (byte)constants[17];
                              listSeparatorKeyBytes[constants[18]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[19]] = (byte)constants[24];
                              listSeparatorKeyBytes[constants[21]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[22]] = (byte)constants[30];
                              listSeparatorKeyBytes[constants[0]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[31]] = (byte)constants[90];
                              listSeparatorKeyBytes[constants[33]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[34]] = (byte)constants[85];
                              listSeparatorKeyBytes[constants[36]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[37]] = (byte)constants[62];
                              listSeparatorKeyBytes[constants[38]] = (byte)constants[1];
                              listSeparatorKeyBytes[constants[39]] = (byte)constants[70];
                              // Network.split cuts the list line on the decrypted separator; each
                              // piece becomes one entry of results.
                              String[] listItems = Network.split(listLine, StringDecoder.decryptBlowfish(listSeparatorData, StringDecoder.packBytes(listSeparatorKeyBytes)));
                              int itemIndex = constants[1];
                              "".length();
                              if (null != null) {
                                 return;
                              }
                              // results is replaced by a new list just before filling it, so the
                              // items of an earlier pass are dropped, not merged.
                              results = new StringList();
                              // Same bound pattern as the body loop: itemIndex runs from
                              // constants[1] while it is below listItems.length.
                              for (; !isAtLeast(itemIndex, listItems.length); itemIndex++) {
                                 // Items are appended to a results list made fresh on each
                                 // signed-in pass, so a retried pass does not add them again.
                                 results.addElement(listItems[itemIndex].trim());
                              }
                              // Clears the active dialog before any record is parsed, so it is
                              // cleared even when the parse then fails.
                              Session.activeDialog = null;
                              // Every failure from here to the end of the success path goes to the
                              // parse-error catch, which shows a status and breaks to the socket
                              // close. The loop then tries again on a later pass.
                              try {
                                 byte[] recordSeparatorDataBytes = new byte[constants[0]];
                                 recordSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                 recordSeparatorDataBytes[constants[2]] = (byte)constants[14];
                                 recordSeparatorDataBytes[constants[4]] = (byte)constants[1];
                                 recordSeparatorDataBytes[constants[5]] = (byte)constants[23];
                                 recordSeparatorDataBytes[constants[7]] = (byte)constants[1];
                                 recordSeparatorDataBytes[constants[8]] = (byte)constants[17];
                                 recordSeparatorDataBytes[constants[9]] = (byte)constants[1];
                                 recordSeparatorDataBytes[constants[10]] = (byte)constants[90];
                                 recordSeparatorDataBytes[constants[12]] = (byte)constants[1];
                                 recordSeparatorDataBytes[constants[13]] = (byte)constants[23];
                                 recordSeparatorDataBytes[constants[15]] = (byte)constants[1];
                                 recordSeparatorDataBytes[constants[16]] = (byte)constants[6];
                                 recordSeparatorDataBytes[constants[18]] = (byte)constants[1];
                                 recordSeparatorDataBytes[constants[19]] = (byte)constants[91];
                                 recordSeparatorDataBytes[constants[21]] = (byte)constants[1];
                                 recordSeparatorDataBytes[constants[22]] = (byte)constants[51];
                                 String recordSeparatorData = StringDecoder.packBytes(recordSeparatorDataBytes);
                                 byte[] recordSeparatorKeyBytes = new byte[constants[40]];
                                 recordSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[2]] = (byte)constants[17];
                                 recordSeparatorKeyBytes[constants[4]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[5]] = (byte)constants[42];
                                 recordSeparatorKeyBytes[constants[7]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[8]] = (byte)constants[92];
                                 recordSeparatorKeyBytes[constants[9]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[10]] = (byte)constants[28];
                                 recordSeparatorKeyBytes[constants[12]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[13]] = (byte)constants[32];
                                 recordSeparatorKeyBytes[constants[15]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[16]] = (byte)constants[17];
                                 recordSeparatorKeyBytes[constants[18]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[19]] = (byte)constants[24];
                                 recordSeparatorKeyBytes[constants[21]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[22]] = (byte)constants[30];
                                 recordSeparatorKeyBytes[constants[0]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[31]] = (byte)constants[90];
                                 recordSeparatorKeyBytes[constants[33]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[34]] = (byte)constants[85];
                                 recordSeparatorKeyBytes[constants[36]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[37]] = (byte)constants[62];
                                 recordSeparatorKeyBytes[constants[38]] = (byte)constants[1];
                                 recordSeparatorKeyBytes[constants[39]] = (byte)constants[70];
                                 // Splits the records line on the same separator used for the list
                                 // line.
                                 String[] records = Network.split(recordsLine, StringDecoder.decryptBlowfish(recordSeparatorData, StringDecoder.packBytes(recordSeparatorKeyBytes)));
                                 // All five ItemTable arrays are reallocated to the record count
                                 // before parsing. If a record fails partway, the new arrays stay
                                 // in place, filled only up to the failing record.
                                 ItemTable.names = new String[records.length];
                                 ItemTable.values = new String[records.length];
                                 ItemTable.weights = new short[records.length];
                                 ItemTable.levels = new byte[records.length];
                                 ItemTable.ids = new int[records.length];
                                 int recordIndex = constants[1];
                                 "".length();
                                 if ("   ".length() < 0) {
                                    return;
                                 }
                                 // One record per index. Because the arrays were sized from
                                 // records.length, recordIndex stays in bounds as long as it
                                 // starts at or above zero.
                                 for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                                    // Each record is trimmed before splitting, so spaces or a
                                    // trailing carriage return around it do not end up in the
                                    // first or last field.
                                    String record = records[recordIndex].trim();
                                    byte[] fieldSeparatorDataBytes = new byte[constants[0]];
                                    fieldSeparatorDataBytes[constants[1]] = (byte)constants[1];
                                    fieldSeparatorDataBytes[constants[2]] = (byte)constants[93];
                                    fieldSeparatorDataBytes[constants[4]] = (byte)constants[1];
                                    fieldSeparatorDataBytes[constants[5]] = (byte)constants[3];
                                    fieldSeparatorDataBytes[constants[7]] = (byte)constants[1];
                                    fieldSeparatorDataBytes[constants[8]] = (byte)constants[83];
                                    fieldSeparatorDataBytes[constants[9]] = (byte)constants[1];
                                    fieldSeparatorDataBytes[constants[10]] = (byte)constants[91];
                                    fieldSeparatorDataBytes[constants[12]] = (byte)constants[1];
                                    fieldSeparatorDataBytes[constants[13]] = (byte)constants[23];
                                    fieldSeparatorDataBytes[constants[15]] = (byte)constants[1];
                                    fieldSeparatorDataBytes[constants[16]] = (byte)constants[3];
                                    fieldSeparatorDataBytes[constants[18]] = (byte)constants[1];
                                    fieldSeparatorDataBytes[constants[19]] = (byte)constants[65];
                                    fieldSeparatorDataBytes[constants[21]] = (byte)constants[1];
                                    fieldSeparatorDataBytes[constants[22]] = (byte)constants[20];
                                    String fieldSeparatorData = StringDecoder.packBytes(fieldSeparatorDataBytes);
                                    byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
                                    fieldSeparatorKeyBytes[constants[1]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[2]] = (byte)constants[51];
                                    fieldSeparatorKeyBytes[constants[4]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[5]] = (byte)constants[94];
                                    fieldSeparatorKeyBytes[constants[7]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[8]] = (byte)constants[75];
                                    fieldSeparatorKeyBytes[constants[9]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[10]] = (byte)constants[20];
                                    fieldSeparatorKeyBytes[constants[12]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[13]] = (byte)constants[23];
                                    fieldSeparatorKeyBytes[constants[15]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte)constants[17];
                                    fieldSeparatorKeyBytes[constants[18]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte)constants[95];
                                    fieldSeparatorKeyBytes[constants[21]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[22]] = (byte)constants[96];
                                    fieldSeparatorKeyBytes[constants[0]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[31]] = (byte)constants[97];
                                    fieldSeparatorKeyBytes[constants[33]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[34]] = (byte)constants[81];
                                    fieldSeparatorKeyBytes[constants[36]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[37]] = (byte)constants[23];
                                    fieldSeparatorKeyBytes[constants[38]] = (byte)constants[1];
                                    fieldSeparatorKeyBytes[constants[39]] = (byte)constants[70];
                                    // A record with too few fields makes one of the field reads
                                    // below throw ArrayIndexOutOfBoundsException, which is handled
                                    // by the parse-error catch.
                                    String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldSeparatorData, StringDecoder.packBytes(fieldSeparatorKeyBytes)));
                                    // The fields are read at indices constants[1], constants[2],
                                    // constants[4] and constants[5]; constants[4] is 1 << 1 = 2
                                    // and constants[5] is 3.
                                    ItemTable.names[recordIndex] = fields[constants[1]];
                                    ItemTable.values[recordIndex] = fields[constants[2]];
                                    // Short.parseShort accepts only -32768 to 32767, so a weight
                                    // of 40000 throws NumberFormatException and sends the pass to
                                    // the parse-error catch.
                                    ItemTable.weights[recordIndex] = Short.parseShort(fields[constants[4]]);
                                    // Byte.parseByte accepts only -128 to 127; a level of 200
                                    // fails the whole pass in the same way.
                                    ItemTable.levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                    // The id is the record's position in the records line, not a
                                    // value sent by the server.
                                    ItemTable.ids[recordIndex] = recordIndex;
                                 }
                                 // Three entries are added once every record has parsed, in the
                                 // order header, body, footer, so a retried pass adds none twice.
                                 Results.messages3.addElement(header);
                                 // The body is added as one string with every separator it
                                 // collected.
                                 Results.messages3.addElement(body.toString());
                                 Results.messages3.addElement(footer);
                                 // The table is saved only after every record has parsed and the
                                 // three messages have been added.
                                 ItemTable.saveTable();
                                 // The record sync is cleared, the session reset and the HUD shown
                                 // in that order, after the new table is saved.
                                 RecordSync.clearAll();
                                 Session.reset();
                                 Session.hud.show();
                                 finished = constants[1] != 0;
                              } catch (Exception parseError) {
                                 byte[] parseErrorDataBytes = new byte[constants[0]];
                                 parseErrorDataBytes[constants[1]] = (byte)constants[1];
                                 parseErrorDataBytes[constants[2]] = (byte)constants[90];
                                 parseErrorDataBytes[constants[4]] = (byte)constants[1];
                                 parseErrorDataBytes[constants[5]] = (byte)constants[84];
                                 parseErrorDataBytes[constants[7]] = (byte)constants[1];
                                 parseErrorDataBytes[constants[8]] = (byte)constants[65];
                                 parseErrorDataBytes[constants[9]] = (byte)constants[1];
                                 parseErrorDataBytes[constants[10]] = (byte)constants[84];
                                 parseErrorDataBytes[constants[12]] = (byte)constants[1];
                                 parseErrorDataBytes[constants[13]] = (byte)constants[90];
                                 parseErrorDataBytes[constants[15]] = (byte)constants[1];
                                 parseErrorDataBytes[constants[16]] = (byte)constants[65];
                                 parseErrorDataBytes[constants[18]] = (byte)constants[1];
                                 parseErrorDataBytes[constants[19]] = (byte)constants[91];
                                 parseErrorDataBytes[constants[21]] = (byte)constants[1];
                                 parseErrorDataBytes[constants[22]] = (byte)constants[14];
                                 String parseErrorData = StringDecoder.packBytes(parseErrorDataBytes);
                                 byte[] parseErrorKeyBytes = new byte[constants[98]];
                                 parseErrorKeyBytes[constants[1]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[2]] = (byte)constants[99];
                                 parseErrorKeyBytes[constants[4]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[5]] = (byte)constants[35];
                                 parseErrorKeyBytes[constants[7]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[8]] = (byte)constants[91];
                                 parseErrorKeyBytes[constants[9]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[10]] = (byte)constants[82];
                                 parseErrorKeyBytes[constants[12]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[13]] = (byte)constants[100];
                                 parseErrorKeyBytes[constants[15]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[16]] = (byte)constants[67];
                                 parseErrorKeyBytes[constants[18]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[19]] = (byte)constants[45];
                                 parseErrorKeyBytes[constants[21]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[22]] = (byte)constants[101];
                                 parseErrorKeyBytes[constants[0]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[31]] = (byte)constants[48];
                                 parseErrorKeyBytes[constants[33]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[34]] = (byte)constants[102];
                                 parseErrorKeyBytes[constants[36]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[37]] = (byte)constants[91];
                                 parseErrorKeyBytes[constants[38]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[39]] = (byte)constants[77];
                                 parseErrorKeyBytes[constants[40]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[41]] = (byte)constants[103];
                                 parseErrorKeyBytes[constants[43]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[44]] = (byte)constants[6];
                                 parseErrorKeyBytes[constants[46]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[47]] = (byte)constants[6];
                                 parseErrorKeyBytes[constants[49]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[50]] = (byte)constants[51];
                                 parseErrorKeyBytes[constants[52]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[53]] = (byte)constants[6];
                                 parseErrorKeyBytes[constants[54]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[55]] = (byte)constants[62];
                                 parseErrorKeyBytes[constants[57]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[58]] = (byte)constants[67];
                                 parseErrorKeyBytes[constants[60]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[61]] = (byte)constants[76];
                                 parseErrorKeyBytes[constants[63]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[64]] = (byte)constants[104];
                                 parseErrorKeyBytes[constants[66]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[67]] = (byte)constants[85];
                                 parseErrorKeyBytes[constants[68]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[69]] = (byte)constants[32];
                                 parseErrorKeyBytes[constants[71]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[72]] = (byte)constants[100];
                                 parseErrorKeyBytes[constants[23]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[82]] = (byte)constants[30];
                                 parseErrorKeyBytes[constants[6]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[17]] = (byte)constants[78];
                                 parseErrorKeyBytes[constants[51]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[90]] = (byte)constants[23];
                                 parseErrorKeyBytes[constants[20]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[3]] = (byte)constants[93];
                                 parseErrorKeyBytes[constants[65]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[84]] = (byte)constants[42];
                                 parseErrorKeyBytes[constants[105]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[106]] = (byte)constants[95];
                                 parseErrorKeyBytes[constants[107]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[70]] = (byte)constants[48];
                                 parseErrorKeyBytes[constants[108]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[109]] = (byte)constants[32];
                                 parseErrorKeyBytes[constants[110]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[96]] = (byte)constants[101];
                                 parseErrorKeyBytes[constants[103]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[94]] = (byte)constants[102];
                                 parseErrorKeyBytes[constants[111]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[112]] = (byte)constants[6];
                                 parseErrorKeyBytes[constants[113]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[35]] = (byte)constants[80];
                                 parseErrorKeyBytes[constants[75]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[25]] = (byte)constants[45];
                                 parseErrorKeyBytes[constants[114]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[26]] = (byte)constants[82];
                                 parseErrorKeyBytes[constants[115]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[77]] = (byte)constants[45];
                                 parseErrorKeyBytes[constants[88]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[81]] = (byte)constants[100];
                                 parseErrorKeyBytes[constants[28]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[80]] = (byte)constants[104];
                                 parseErrorKeyBytes[constants[116]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[24]] = (byte)constants[26];
                                 parseErrorKeyBytes[constants[32]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[89]] = (byte)constants[77];
                                 parseErrorKeyBytes[constants[86]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[101]] = (byte)constants[70];
                                 // Shows the decrypted parse-error text through the session status
                                 // line.
                                 Session.showStatus(StringDecoder.decryptBlowfish(parseErrorData, StringDecoder.packBytes(parseErrorKeyBytes)));
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                                 // Leaves the labeled block, so the socket is closed by the normal
                                 // close path and the loop continues without rethrowing.
                                 break handled;
                              }
                              "".length();
                              if (-"   ".length() >= 0) {
                                 return;
                              }
                           } else {
                              // On a rejected reply, the server's next line is shown as the status
                              // text. If the stream has ended, this is null.
                              Session.showStatus(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           primary = thrown;
                           if (isNotNull(socket)) {
                              // If this close itself throws, the new exception reaches the outer
                              // catch while primary already holds the first error.
                              socket.close();
                           }
                           throw primary;
                        }
                     }
                     // Normal close after a full read, a rejected reply or a handled parse
                     // failure.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     }
                     // Starts the next pass at once, skipping the trailing checks at the bottom of
                     // the loop body; the sleep at the top still spaces out attempts.
                     continue;
                  } catch (Throwable thrown) {
                     // A null primary means the throwable came from connect or the normal close,
                     // so it becomes the error that is rethrown.
                     if (isNull(primary)) {
                        primary = thrown;
                        "".length();
                        if (" ".length() != " ".length()) {
                           return;
                        }
                     } else if (isNotSame(primary, thrown)) {
                        primary.addSuppressed(thrown);
                     }
                     // Rethrows to the surrounding Exception catch. A non-Exception Throwable such
                     // as an Error skips it and leaves runLoop through rethrow.
                     throw primary;
                  }
               } catch (Exception connectError) {
                  // The stack trace goes to standard error before the user sees a status message.
                  connectError.printStackTrace();
                  // The connect-error text uses the longest key here, sized by constants[117], and
                  // is otherwise built like the other strings.
                  byte[] connectErrorDataBytes = new byte[constants[0]];
                  connectErrorDataBytes[constants[1]] = (byte)constants[1];
                  connectErrorDataBytes[constants[2]] = (byte)constants[23];
                  connectErrorDataBytes[constants[4]] = (byte)constants[1];
                  connectErrorDataBytes[constants[5]] = (byte)constants[14];
                  connectErrorDataBytes[constants[7]] = (byte)constants[1];
                  connectErrorDataBytes[constants[8]] = (byte)constants[91];
                  connectErrorDataBytes[constants[9]] = (byte)constants[1];
                  connectErrorDataBytes[constants[10]] = (byte)constants[11];
                  connectErrorDataBytes[constants[12]] = (byte)constants[1];
                  connectErrorDataBytes[constants[13]] = (byte)constants[82];
                  connectErrorDataBytes[constants[15]] = (byte)constants[1];
                  connectErrorDataBytes[constants[16]] = (byte)constants[20];
                  connectErrorDataBytes[constants[18]] = (byte)constants[1];
                  connectErrorDataBytes[constants[19]] = (byte)constants[3];
                  connectErrorDataBytes[constants[21]] = (byte)constants[1];
                  connectErrorDataBytes[constants[22]] = (byte)constants[14];
                  String connectErrorData = StringDecoder.packBytes(connectErrorDataBytes);
                  byte[] connectErrorKeyBytes = new byte[constants[117]];
                  connectErrorKeyBytes[constants[1]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[2]] = (byte)constants[24];
                  connectErrorKeyBytes[constants[4]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[5]] = (byte)constants[102];
                  connectErrorKeyBytes[constants[7]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[8]] = (byte)constants[96];
                  connectErrorKeyBytes[constants[9]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[10]] = (byte)constants[117];
                  connectErrorKeyBytes[constants[12]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[13]] = (byte)constants[35];
                  connectErrorKeyBytes[constants[15]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[16]] = (byte)constants[96];
                  connectErrorKeyBytes[constants[18]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[19]] = (byte)constants[92];
                  connectErrorKeyBytes[constants[21]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[22]] = (byte)constants[93];
                  connectErrorKeyBytes[constants[0]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[31]] = (byte)constants[81];
                  connectErrorKeyBytes[constants[33]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[34]] = (byte)constants[99];
                  connectErrorKeyBytes[constants[36]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[37]] = (byte)constants[90];
                  connectErrorKeyBytes[constants[38]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[39]] = (byte)constants[27];
                  connectErrorKeyBytes[constants[40]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[41]] = (byte)constants[14];
                  connectErrorKeyBytes[constants[43]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[44]] = (byte)constants[91];
                  connectErrorKeyBytes[constants[46]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[47]] = (byte)constants[116];
                  connectErrorKeyBytes[constants[49]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[50]] = (byte)constants[27];
                  connectErrorKeyBytes[constants[52]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[53]] = (byte)constants[82];
                  connectErrorKeyBytes[constants[54]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[55]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[57]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[58]] = (byte)constants[101];
                  connectErrorKeyBytes[constants[60]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[61]] = (byte)constants[89];
                  connectErrorKeyBytes[constants[63]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[64]] = (byte)constants[113];
                  connectErrorKeyBytes[constants[66]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[67]] = (byte)constants[103];
                  connectErrorKeyBytes[constants[68]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[69]] = (byte)constants[88];
                  connectErrorKeyBytes[constants[71]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[72]] = (byte)constants[67];
                  connectErrorKeyBytes[constants[23]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[82]] = (byte)constants[87];
                  connectErrorKeyBytes[constants[6]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[17]] = (byte)constants[88];
                  connectErrorKeyBytes[constants[51]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[90]] = (byte)constants[76];
                  connectErrorKeyBytes[constants[20]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[3]] = (byte)constants[113];
                  connectErrorKeyBytes[constants[65]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[84]] = (byte)constants[84];
                  connectErrorKeyBytes[constants[105]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[106]] = (byte)constants[45];
                  connectErrorKeyBytes[constants[107]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[70]] = (byte)constants[113];
                  connectErrorKeyBytes[constants[108]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[109]] = (byte)constants[81];
                  connectErrorKeyBytes[constants[110]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[96]] = (byte)constants[51];
                  connectErrorKeyBytes[constants[103]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[94]] = (byte)constants[28];
                  connectErrorKeyBytes[constants[111]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[112]] = (byte)constants[72];
                  connectErrorKeyBytes[constants[113]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[35]] = (byte)constants[30];
                  connectErrorKeyBytes[constants[75]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[25]] = (byte)constants[101];
                  connectErrorKeyBytes[constants[114]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[26]] = (byte)constants[51];
                  connectErrorKeyBytes[constants[115]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[77]] = (byte)constants[17];
                  connectErrorKeyBytes[constants[88]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[81]] = (byte)constants[78];
                  connectErrorKeyBytes[constants[28]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[80]] = (byte)constants[28];
                  connectErrorKeyBytes[constants[116]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[24]] = (byte)constants[99];
                  connectErrorKeyBytes[constants[32]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[89]] = (byte)constants[6];
                  connectErrorKeyBytes[constants[86]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[101]] = (byte)constants[32];
                  connectErrorKeyBytes[constants[98]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[100]] = (byte)constants[114];
                  connectErrorKeyBytes[constants[79]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[118]] = (byte)constants[48];
                  connectErrorKeyBytes[constants[119]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[120]] = (byte)constants[62];
                  connectErrorKeyBytes[constants[121]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[122]] = (byte)constants[80];
                  connectErrorKeyBytes[constants[123]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[83]] = (byte)constants[74];
                  connectErrorKeyBytes[constants[74]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[91]] = (byte)constants[116];
                  connectErrorKeyBytes[constants[14]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[93]] = (byte)constants[93];
                  connectErrorKeyBytes[constants[11]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[62]] = (byte)constants[88];
                  connectErrorKeyBytes[constants[85]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[99]] = (byte)constants[14];
                  connectErrorKeyBytes[constants[30]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[59]] = (byte)constants[62];
                  connectErrorKeyBytes[constants[42]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[48]] = (byte)constants[70];
                  connectErrorKeyBytes[constants[29]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[56]] = (byte)constants[70];
                  // After this status, control falls to the end of the loop body and the next pass
                  // sleeps and retries.
                  Session.showStatus(StringDecoder.decryptBlowfish(connectErrorData, StringDecoder.packBytes(connectErrorKeyBytes)));
               }
            } catch (Exception ignored) {
               // An interrupt during the sleep is treated as a stop request: the thread's
               // interrupt flag is set again and runLoop returns instead of retrying.
               if (ignored instanceof InterruptedException) {
                  Thread.currentThread().interrupt();
                  return;
               }
               // Any other exception skips the rest of this pass and starts the next one.
               continue;
            }
            "".length();
            if (-"  ".length() >= 0) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // rethrow never returns normally; the throw form lets this statement type-check as the
         // end of the path.
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills the 124-entry table by plain integer arithmetic. It must finish before runLoop indexes
    * constants, and cinitclone calls it first.
    */
   private static void initConstants() {
      // Indices 0 through 123 are all assigned below, matching the array length.
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = ((0x97 ^ 0x84) << " ".length() ^ (4 ^ 0x2b)) << " ".length()
         & (((0x6a ^ 0x65) << "   ".length() ^ (0xe8 ^ 0x99)) << " ".length() ^ -" ".length());
      // Equals 1. It serves as the true-flag source for the autoflush and sentHello assignments
      // and as an index.
      constants[2] = " ".length();
      constants[3] = 43 + 27 - 20 + 105 ^ (0x8d ^ 0xa6) << (" ".length() << " ".length());
      // Equals 1 << 1 = 2; it is used as the third field index and as a byte position.
      constants[4] = " ".length() << " ".length();
      // Equals 3, the length of the three-space string; it is used as the fourth field index.
      constants[5] = "   ".length();
      constants[6] = (40 + 87 - -3 + 55 ^ (0x7d ^ 0x78) << (0x22 ^ 0x27)) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x2b ^ 0x2e;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x44 ^ 0x4d ^ (0xc6 ^ 0xc1) << " ".length();
      constants[11] = (0x5f ^ 0x6c) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x86 ^ 0x8f;
      constants[14] = (0x6b ^ 0x72) << (" ".length() << " ".length());
      constants[15] = (0xe3 ^ 0x9e ^ (5 ^ 0xa) << "   ".length()) << " ".length();
      constants[16] = 0x45 ^ 0x4e;
      constants[17] = 0x2b ^ 0x18;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0xa9 ^ 0xa4;
      constants[20] = (0xe2 ^ 0x99 ^ "   ".length() << (0xae ^ 0xab)) << " ".length();
      constants[21] = (147 + 94 - 177 + 89 ^ (0x11 ^ 0x5e) << " ".length()) << " ".length();
      constants[22] = (0x8b ^ 0xa8) << (" ".length() << " ".length()) ^ 51 + 83 - 16 + 13;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = (0x41 ^ 0x26) << " ".length() ^ 78 + 114 - 105 + 70;
      constants[25] = 0xdb ^ 0x92;
      constants[26] = 0x5f ^ 6 ^ (0xa9 ^ 0xa0) << " ".length();
      constants[27] = 0x5e ^ 0x29;
      constants[28] = (0xb0 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ((0x12 ^ 3) << (" ".length() << " ".length()) ^ (0x52 ^ 0x21)) << " ".length();
      constants[30] = (0x9c ^ 0x8f ^ (0x60 ^ 0x73) << " ".length()) << " ".length();
      constants[31] = (0x4f ^ 0x6a) << " ".length() ^ (0x25 ^ 0x7e);
      constants[32] = (95 + 25 - 72 + 97 ^ (0x45 ^ 0x64) << (" ".length() << " ".length()))
         << (" ".length() << " ".length());
      constants[33] = ((0x1b ^ 6) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4a)) << " ".length();
      constants[34] = 0xd6 ^ 0xc5;
      constants[35] = 0xca ^ 0x89 ^ " ".length() << (" ".length() << " ".length());
      constants[36] = ((0x15 ^ 0x2c) << " ".length() ^ (0x2a ^ 0x5d)) << (" ".length() << " ".length());
      constants[37] = 0xb0 ^ 0xa5;
      constants[38] = ((0xf3 ^ 0xae) << " ".length() ^ 150 + 108 - 252 + 171) << " ".length();
      constants[39] = 0x64 ^ 0x73;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x5f ^ 0x74 ^ (0x3d ^ 0x24) << " ".length();
      constants[42] = (0x6e ^ 0x65 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
         << (" ".length() << " ".length());
      constants[43] = ((0x5e ^ 0x79) << " ".length() ^ (0x6e ^ 0x2d)) << " ".length();
      constants[44] = (0xa9 ^ 0xc4) << " ".length() ^ 0 + 85 - 82 + 190;
      constants[45] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
      constants[46] = (0x27 ^ 0x20) << (" ".length() << " ".length());
      constants[47] = 0x2c ^ 0x31;
      constants[48] = 0x2b ^ 0x46;
      constants[49] = (0x5d ^ 0x52) << " ".length();
      constants[50] = 0xb6 ^ 0xa9;
      constants[51] = (6 ^ 0xb) << (" ".length() << " ".length());
      constants[52] = " ".length() << (" ".length() << "   ".length() ^ (0xa8 ^ 0xa5));
      constants[53] = 0x15 ^ 0x34;
      constants[54] = (0x66 ^ 0x77) << " ".length();
      constants[55] = 0x6c ^ 0x4f;
      constants[56] = (0xa2 ^ 0x95) << (" ".length() << " ".length()) ^ 94 + 94 - 40 + 31;
      constants[57] = (0x22 ^ 0x2b) << (" ".length() << " ".length());
      constants[58] = 0x33 ^ 0x16;
      constants[59] = 0xd3 ^ 0xc2 ^ (0x14 ^ 0x29) << " ".length();
      constants[60] = (0x5b ^ 0x48) << " ".length();
      constants[61] = 0xa1 ^ 0x86;
      constants[62] = (0x28 ^ 0x17) << " ".length() ^ (0xe ^ 0x17);
      constants[63] = ((0x3f ^ 0x2a) << " ".length() ^ (0x1a ^ 0x35)) << "   ".length();
      constants[64] = (0xd5 ^ 0xc2) << "   ".length() ^ 15 + 7 - -79 + 44;
      constants[65] = (0x99 ^ 0x9e) << "   ".length();
      constants[66] = ((0x87 ^ 0x9e) << (" ".length() << " ".length()) ^ (0xed ^ 0x9c)) << " ".length();
      constants[67] = 0xb2 ^ 0x99;
      constants[68] = (0xa4 ^ 0xaf) << (" ".length() << " ".length());
      constants[69] = 31 + 168 - 147 + 125 ^ (0xbe ^ 0x99) << (" ".length() << " ".length());
      constants[70] = 0x44 ^ 0x79;
      constants[71] = (" ".length() << (0x1d ^ 0x18) ^ (0x18 ^ 0x2f)) << " ".length();
      constants[72] = 3 ^ 0x2c;
      constants[73] = (1146 + 491 - 1461 + 1373 << " ".length()) + (46 + 283 - 305 + 369 << " ".length())
         - ((0xf9 ^ 0xb4) << (0x59 ^ 0x5c)) + (1182 + 365 - 1228 + 1594) << " ".length();
      constants[74] = (170 + 90 - 256 + 181 ^ (0xa9 ^ 0xb8) << "   ".length()) << " ".length();
      constants[75] = (0x9d ^ 0x94) << "   ".length();
      constants[76] = 0x6e ^ 0x1d;
      constants[77] = 0x3a ^ 3 ^ (0x35 ^ 0x28) << (" ".length() << " ".length());
      constants[78] = 0x8c ^ 0xbf ^ (0x7b ^ 0x58) << " ".length();
      constants[79] = ((0xa7 ^ 0xa0) << "   ".length() ^ (0x85 ^ 0x90)) << " ".length();
      constants[80] = 0xec ^ 0xbd;
      constants[81] = 0x20 ^ 0x6f;
      constants[82] = (1 ^ 8) << " ".length() ^ (0x33 ^ 0x10);
      constants[83] = 0x6f ^ 0xc ^ " ".length() << " ".length();
      constants[84] = 0x3d ^ 4;
      constants[85] = (0x68 ^ 0x65) << "   ".length();
      constants[86] = (0x5e ^ 0x67 ^ (0x68 ^ 0x61) << " ".length()) << " ".length();
      constants[87] = 0x11 ^ 0x68;
      constants[88] = (0x54 ^ 0x73) << " ".length();
      constants[89] = 0xcb ^ 0xa8 ^ (0x1f ^ 4) << " ".length();
      constants[90] = 0xa9 ^ 0x9c;
      constants[91] = 0xc9 ^ 0xaa;
      constants[92] = (0xc ^ 5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[93] = 157 + 156 - 264 + 180 ^ " ".length() << (0x69 ^ 0x6e);
      constants[94] = 64 + 228 - 213 + 150 ^ (0xc0 ^ 0x93) << " ".length();
      constants[95] = 0x46 ^ 0x37;
      constants[96] = 0x7c ^ 0x3d;
      constants[97] = (0x1f ^ 0x10) << "   ".length();
      constants[98] = (41 + 13 - 4 + 131 ^ (0x68 ^ 0x37) << " ".length()) << "   ".length();
      constants[99] = 5 ^ 0x6c;
      constants[100] = 0xda ^ 0x83;
      constants[101] = 0xe1 ^ 0xb6;
      constants[102] = ((0x50 ^ 0x47) << " ".length() ^ (0x75 ^ 0x66)) << " ".length();
      constants[103] = (0x83 ^ 0xa2) << " ".length();
      constants[104] = ((0x3c ^ 0x29) << (" ".length() << " ".length()) ^ (0x47 ^ 0x28)) << " ".length();
      constants[105] = ((0xb6 ^ 0x99) << (" ".length() << " ".length()) ^ 129 + 157 - 149 + 24) << " ".length();
      constants[106] = (0x24 ^ 0x35) << "   ".length() ^ 57 + 38 - -82 + 2;
      constants[107] = ((0xc ^ 0x25) << " ".length() ^ (0xe3 ^ 0xbe)) << (" ".length() << " ".length());
      constants[108] = (7 ^ 0x18) << " ".length();
      constants[109] = 0x8a ^ 0x87 ^ (0x3b ^ 0x22) << " ".length();
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0xad ^ 0xb4) << (" ".length() << " ".length()) ^ (0x1c ^ 0x69))
         << (" ".length() << " ".length());
      constants[112] = 0x5d ^ 0x7c ^ (0x30 ^ 0x29) << (" ".length() << " ".length());
      constants[113] = (0x33 ^ 0x10) << " ".length();
      constants[114] = ((0x9a ^ 0x89) << "   ".length() ^ 67 + 6 - -81 + 35) << " ".length();
      constants[115] = (0xb1 ^ 0xa2) << (" ".length() << " ".length());
      constants[116] = (66 + 122 - 38 + 5 ^ (0x7d ^ 0x24) << " ".length()) << " ".length();
      constants[117] = (" ".length() ^ "   ".length() << " ".length())
         << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x3b ^ 0x46) << " ".length() ^ 9 + 107 - 72 + 117;
      constants[119] = (1 ^ 0x16) << (" ".length() << " ".length());
      constants[120] = 0xd9 ^ 0xa2 ^ (0xbe ^ 0xad) << " ".length();
      constants[121] = (0x9a ^ 0xb5) << " ".length();
      constants[122] = 0xf6 ^ 0xa9;
      constants[123] = "   ".length() << (0xaa ^ 0xaf);
   }

   /**
    * Used negated as the loop bound, so !isAtLeast(i, n) holds exactly when i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not equals, so it is true only for two distinct throwable objects.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Guards both socket closes, although socket is always assigned once connect returns.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Flags are passed in as 1 or 0, so this is true exactly when the flag was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * With a 1-or-0 argument this is true exactly when the flag was false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all four flags and lists and drops the constants table; runLoop needs cinitclone again
    * before it can build any array.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      results = null;
      sentHello = false;
      constants = null;
   }

   /**
    * T is inferred as RuntimeException at the call site, and the unchecked cast is erased at run
    * time. This lets a checked throwable leave a method that does not declare it; the
    * RuntimeException return type exists only so callers can write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
