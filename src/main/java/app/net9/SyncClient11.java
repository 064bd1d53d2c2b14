/*
 * Runs a background polling loop. Each round connects to a server whose host and port are worked
 * out at run time, sends a title line and, when the reply matches, downloads a content block, an
 * item table and a list of entries. That data replaces or extends shared application state. Every
 * literal string the loop needs is rebuilt from the integer table that initConstants fills: first
 * into a byte array read by StringDecoder.decodePairs, then paired with a second such array as key
 * and passed through StringDecoder.decryptBlowfish. The static flags running, authenticated and
 * sent are shared with other classes and with clears, which resets them. Class initialization
 * fills the constants table and the items list before run can be called, and clears empties both,
 * so cinitclone has to run again before a later run.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Used through its static members: the static initializer prepares the constants table and the
 * items list, run drives the network exchange and updates shared state, and clears sets the static
 * state back.
 */
public final class SyncClient11 {
   public int port;
   public String token;
   public String greeting;
   /**
    * Loop condition of run. It is volatile, so a write from another thread, such as clears, is
    * seen at the next check of the while condition; a round already in progress still finishes its
    * pause and connection first.
    */
   public static volatile boolean running;
   /**
    * Reassigned at the start of each connection, then set to whether the server's first reply
    * equals the expected decrypted string. Being public and static, it keeps the result of the
    * last reply read between rounds.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the list line after a successful load. run appends to it and
    * never empties it, so entries accumulate across successful rounds until cinitclone replaces
    * the list or clears sets it to null.
    */
   public static StringList items;
   /**
    * Gates the MainCanvas.refresh call at the top of each round: while it is false the canvas is
    * refreshed before the pause. run reassigns it from the constants table right after writing the
    * title.
    */
   public static boolean sent;
   /**
    * Every array size, index, byte value, flag and the port in run is read from this table. It is
    * filled by initConstants and set to null by clears; after that, any access in run throws
    * NullPointerException.
    */
   private static int[] constants;

   static {
      // Runs once when the class is initialized, before the constants table and the items list
      // exist; the argument is passed through as written.
      Static.regClass(156);
      // Static initialization ends by building the constants table and the items list, so both are
      // ready before any static method of this class can be entered.
      cinitclone();
   }

   /**
    * Public so the static state can be rebuilt after clears. It recreates the whole constants
    * table and swaps in a new empty items list, discarding any entries a previous run appended.
    */
   public static void cinitclone() {
      // Must come before any call to run, because each string run rebuilds takes its sizes,
      // indices and values from this table.
      initConstants();
      items = new StringList();
   }

   // Polls the server while running, loading the content and item table once the reply is accepted.
   public static void run() {
      // running is read once per round. A false value set elsewhere ends the loop only after the
      // current round, including its pause and any connection, has finished.
      while (running) {
         try {
            // Until a title has been written and the flag reassigned, each round refreshes the
            // canvas before pausing.
            if (!sent) {
               MainCanvas.refresh();
            }

            // Each round waits 3120 ms before connecting, the first round included, so the first
            // attempt starts about 3.1 seconds after run begins. An interrupt during the sleep is
            // caught by the outermost catch, which stops the loop.
            Thread.sleep(3120L);
            // Builds the first ciphertext. The array length and every slot index and byte come
            // from the constants table, and the statements alternate between writing the
            // constants[1] entry and writing a varying entry. decodePairs turns the filled array
            // into a string. The same pattern builds every other string in this method.
            byte[] data = new byte[constants[0]];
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
            // cipherText is reused as scratch for every later ciphertext in the method, so each
            // value is consumed before the next one overwrites it.
            String cipherText = StringDecoder.decodePairs(data);
            // A second array, built the same way but sized by a different entry, becomes the key
            // that decrypts the ciphertext above into the host name.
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
            // The host is recomputed on every round instead of being kept, so each round repeats
            // both decodePairs calls and the Blowfish decryption before connecting.
            String serverHost = StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodePairs(data));
            // The port is taken straight from the table, with no decoding or decryption step.
            int serverPort = constants[73];

            try {
               // If openSocket throws an exception, the whole exchange is skipped and the handler
               // below prints the trace and shows the failure message; the loop then waits for the
               // next round.
               Socket socket = SocketConnector.openSocket(serverHost, serverPort);
               // Holds whatever the exchange throws, so that an error raised while closing the
               // socket in the finally block is attached to it as suppressed instead of replacing
               // it.
               Throwable primaryError = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // Writer and reader both use UTF-8. The writer's autoflush flag is the result of
                  // a constants comparison, so whether println pushes the title to the socket at
                  // once depends on that entry.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0
                  );
                  // The server's reply is consumed one readLine at a time in a fixed order, so a
                  // server that adds or drops a line shifts every later field.
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each new connection starts unauthenticated, so the title is written on every
                  // round before the reply is read.
                  authenticated = constants[1] != 0;
                  // The check reads the value assigned just above, so whether the title goes out
                  // on this connection follows from that table entry.
                  if (!authenticated) {
                     // The title is the only data this client sends, and it goes out as one line
                     // before any reply is read.
                     writer.println(MenuScreen2.title);
                     // From here on, the refresh at the top of the loop depends on the value
                     // assigned to sent.
                     sent = constants[2] != 0;
                  }

                  // If the server closes the stream before sending a line, readLine returns null
                  // and trim throws NullPointerException. The outer handler treats that like any
                  // other failed connection. Whitespace around the reply is removed before the
                  // comparison below.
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
                  // The ciphertext and key of the expected reply are rebuilt only after the reply
                  // has been read.
                  cipherText = StringDecoder.decodePairs(data);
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
                  // The comparison is exact and case sensitive against the decrypted expected
                  // string. Any other reply, including an empty one, takes the else branch, which
                  // shows the server's next line instead.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodePairs(data)));
                  if (authenticated) {
                     // After an accepted reply the server must send, in this order, a header line,
                     // a line count, that many body lines, a footer line, an item data line and a
                     // list line.
                     String header = reader.readLine();
                     // Integer.parseInt does not trim, so a count with surrounding spaces or
                     // non-numeric text throws NumberFormatException. This happens before the
                     // inner try, so it reaches the outer handler and shows the connection failure
                     // message, not the load failure one.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the body. Each line read is followed by a decrypted separator, so
                     // the result ends with a separator whenever at least one line was read.
                     StringBuffer buffer = new StringBuffer();
                     // The counter starts at the constants[1] entry and the loop runs while it is
                     // below lineCount; a count at or below that start reads no body lines and
                     // leaves the buffer empty.
                     int i = constants[1];

                     for(; !isAtLeast(i, lineCount); ++i) {
                        // append returns the same buffer, so line and buffer name one object and
                        // both appends in this iteration go into buffer. A null from readLine is
                        // appended as the four letters null rather than failing.
                        StringBuffer line = buffer.append(reader.readLine());
                        // The separator is decrypted anew on every iteration, so a large line
                        // count repeats the decodePairs and Blowfish work once per line.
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
                        cipherText = StringDecoder.decodePairs(data);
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
                        line.append(StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodePairs(data)));
                     }

                     // Footer, item data and list lines are all taken from the stream before any
                     // parsing starts, so a failure while parsing the item data still leaves the
                     // connection read to the end of the reply.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String listData = reader.readLine();
                     // Builds the separator that splits the list line into entries.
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
                     cipherText = StringDecoder.decodePairs(data);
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
                     // This split runs before the inner try, so an exception here is reported
                     // through the outer connection handler, not through the load failure message.
                     String[] entries = TextUtils.splitString(listData, StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodePairs(data)));
                     // Reused first as the record index and then as the list entry index.
                     int index = constants[1];

                     // The current screen is cleared before parsing starts and is not restored if
                     // parsing fails; the load failure branch only shows a message.
                     MainCanvas.currentScreen = null;

                     try {
                        // The same constants build the same separator a second time, so item
                        // records and list entries are split on one string.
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
                        cipherText = StringDecoder.decodePairs(data);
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
                        String[] records = TextUtils.splitString(
                           itemData, StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodePairs(data))
                        );
                        // All five arrays are filled in locals sized to the record count and
                        // installed only once every record has parsed, so a failed record keeps
                        // the previous table.
                        String[] names = new String[records.length];
                        String[] labels = new String[records.length];
                        short[] values = new short[records.length];
                        byte[] kinds = new byte[records.length];
                        int[] indices = new int[records.length];
                        index = constants[1];

                        // Each record index fills the same slot in all five local arrays, so slot
                        // k of names, labels, values, kinds and indices describes one record.
                        for(; !isAtLeast(index, records.length); ++index) {
                           // The record is trimmed before splitting, which drops whitespace around
                           // the whole record but keeps whitespace inside individual fields.
                           String record = records[index].trim();
                           // The field separator is built from other constants than the record
                           // separator.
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
                           cipherText = StringDecoder.decodePairs(data);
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
                           String[] fields = TextUtils.splitString(
                              record, StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodePairs(data))
                           );
                           // Four fields are read at indices taken from the constants table. A
                           // record with too few fields throws ArrayIndexOutOfBoundsException,
                           // which the catch below turns into the load failure message and which
                           // leaves ItemTable untouched.
                           names[index] = fields[constants[1]];
                           labels[index] = fields[constants[2]];
                           // parseShort accepts only -32768 to 32767 and parseByte only -128 to
                           // 127. Text out of range or non-numeric, including a field that kept
                           // surrounding spaces, throws NumberFormatException and aborts the whole
                           // load.
                           values[index] = Short.parseShort(fields[constants[4]]);
                           kinds[index] = Byte.parseByte(fields[constants[5]]);
                           // Each slot holds its own position, so indices starts as an identity
                           // mapping over the records.
                           indices[index] = index;
                        }

                        // All five arrays have the record count as their length and are installed
                        // one after another, with no parsing left between the assignments.
                        ItemTable.names = names;
                        ItemTable.labels = labels;
                        ItemTable.values = values;
                        ItemTable.kinds = kinds;
                        ItemTable.indices = indices;
                        // Header, body and footer are added in that order, and each list entry is
                        // trimmed and appended to the static items list after them, only once the
                        // table has parsed, so a round that fails here adds nothing twice.
                        ContentStore.entries.addElement(header);
                        // The body string includes the separators appended after each line in the
                        // read loop.
                        ContentStore.entries.addElement(buffer.toString());
                        ContentStore.entries.addElement(footer);
                        index = constants[1];

                        for(; !isAtLeast(index, entries.length); ++index) {
                           items.addElement(entries[index].trim());
                        }

                        // With the new data in memory, it is saved, the record stores are deleted,
                        // the layout is rebuilt and the menu is reloaded, in that order. An
                        // exception from any of these still reaches the load failure handler,
                        // after the tables and lists above were already changed.
                        ItemTable.saveData();
                        RecordSync.deleteAllStores();
                        MainCanvas.initLayout();
                        MainCanvas.menuController.reload();
                        // Reassigned from the constants table; the while condition reads it again
                        // before another round starts.
                        running = constants[1] != 0;
                     } catch (Exception loadError) {
                        // Reached when record parsing, the install or any follow-up call fails.
                        // The exception itself is dropped, and a fixed decrypted message is shown
                        // in its place.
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
                        cipherText = StringDecoder.decodePairs(data);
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
                        // The message is shown after the current screen was already cleared at the
                        // start of the load.
                        MainCanvas.showMessage(StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodePairs(data)));
                     }
                  } else {
                     // A rejected reply is followed by one more line from the server, which is
                     // shown unchanged. Nothing else is read from the connection, and apart from
                     // authenticated and sent no shared state changes.
                     String message = reader.readLine();
                     MainCanvas.showMessage(message);
                  }
               } catch (Throwable t) {
                  // Records the failure before it propagates, so the finally block knows whether
                  // close errors should be suppressed.
                  primaryError = t;
                  // Rethrowing keeps the original exception. An Exception then reaches the handler
                  // below, while an Error passes through every handler in run and ends the method.
                  throw t;
               } finally {
                  // Closing happens on every path out of the exchange. On the success path a
                  // failure in close is itself thrown and reaches the handler below.
                  if (socket != null) {
                     if (primaryError != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }
               }
            } catch (Exception error) {
               // Any exception from connecting, reading, the reply check or the early parsing
               // lands here. The trace goes to standard error and a decrypted failure message is
               // shown; the loop then continues with its next pause while running stays true.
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
               cipherText = StringDecoder.decodePairs(data);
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
               // Decrypted only on this failure path, so a round that completes its exchange
               // without an exception never builds this string.
               String failureMessage = StringDecoder.decryptBlowfish(cipherText, StringDecoder.decodePairs(data));
               MainCanvas.showMessage(failureMessage);
            }
         } catch (InterruptedException interrupted) {
            // An interrupt during the pause restores the flag and stops the loop.
            Thread.currentThread().interrupt();
            // Returning skips the next check of running, so an interrupt ends polling even while
            // running is still true.
            return;
         } catch (Exception ignored) {
            // any failure just waits for the next polling round
         }
      }
   }

   /**
    * Fills all 124 slots from constant expressions built on string lengths, shifts, XORs and
    * additions, so no entry depends on input and each call produces the same table. run reads
    * indices up to 123, so resizing the array or moving entries changes every size, index and
    * string it builds.
    */
   private static void initConstants() {
      constants = new int[124];
      // Each expression follows Java operator precedence: additive operators bind tighter than
      // shifts, shifts tighter than AND, and AND tighter than XOR. Adding or removing parentheses
      // in any line therefore changes its value.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = (" ".length() << (0x67 ^ 0x62) ^ (0xb0 ^ 0xbf))
         & ((0x5f ^ 0x7a) << (" ".length() << " ".length()) ^ 179 + 83 - 95 + 20 ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = 0xbf ^ 0x8c ^ " ".length() << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = ((0xfc ^ 0xc7) << " ".length() ^ (0x46 ^ 0x29)) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x5a ^ 0x6b ^ (0x1c ^ 0x11) << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = "   ".length() << "   ".length() ^ (0x16 ^ 0x9);
      constants[11] = (0x84 ^ 0xb7) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = (0x55 ^ 0x4a) << " ".length() ^ (0xa4 ^ 0x93);
      constants[14] = (0x9c ^ 0x85) << (" ".length() << " ".length());
      constants[15] = (0x45 ^ 0x40) << " ".length();
      constants[16] = 0x99 ^ 0x80 ^ (0x72 ^ 0x7b) << " ".length();
      constants[17] = 0x3d ^ 0xe;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x18 ^ 0x41 ^ (0x95 ^ 0x80) << (" ".length() << " ".length());
      constants[20] = (172 + 74 - 213 + 146 ^ (0x46 ^ 0x53) << "   ".length()) << " ".length();
      constants[21] = (0x75 ^ 0x72) << " ".length();
      constants[22] = 0x42 ^ 0x4d;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x94 ^ 0xc7;
      constants[25] = 166 + 35 - 30 + 54 ^ (0x9f ^ 0x8a) << "   ".length();
      constants[26] = 0x22 ^ 0x69;
      constants[27] = 0x1c ^ 0x6b;
      constants[28] = (0x2d ^ 0x28) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x1c ^ 0x2b) << " ".length();
      constants[30] = (0x11 ^ 0x66 ^ (0x4 ^ 0x25) << " ".length()) << " ".length();
      constants[31] = 0xa8 ^ 0xb9;
      constants[32] = (0x63 ^ 0x76) << (" ".length() << " ".length());
      constants[33] = (0x18 ^ 0x11) << " ".length();
      constants[34] = " ".length() << " ".length() ^ (0x49 ^ 0x58);
      constants[35] = (0xb8 ^ 0x99) << (" ".length() << " ".length()) ^ 52 + 13 - -90 + 40;
      constants[36] = (0x8 ^ 0xd) << (" ".length() << " ".length());
      constants[37] = 0x4f ^ 0 ^ (0x46 ^ 0x6b) << " ".length();
      constants[38] = (155 + 140 - 196 + 106 ^ (0xd0 ^ 0xb3) << " ".length()) << " ".length();
      constants[39] = 57 + 11 - 6 + 75 ^ (0xd1 ^ 0x9e) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x9c ^ 0x85;
      constants[42] = ((0x1 ^ 0x8) << (" ".length() << " ".length()) ^ (0x33 ^ 0xc)) << (" ".length() << " ".length());
      constants[43] = (62 + 136 - 67 + 16 ^ (0xe ^ 0x41) << " ".length()) << " ".length();
      constants[44] = 0x82 ^ 0x99;
      constants[45] = (0xbb ^ 0xa6) << (" ".length() << " ".length());
      constants[46] = (43 + 59 - 0 + 35 ^ (0xfa ^ 0xbd) << " ".length()) << (" ".length() << " ".length());
      constants[47] = 0x21 ^ 0x3c;
      constants[48] = 0xd5 ^ 0xb8;
      constants[49] = (0x30 ^ 0x13 ^ (0x98 ^ 0x93) << (" ".length() << " ".length())) << " ".length();
      constants[50] = 0xae ^ 0xb1;
      constants[51] = (0x8 ^ 0x5) << (" ".length() << " ".length());
      constants[52] = " ".length() << ((0xce ^ 0xc3) << (" ".length() << " ".length()) ^ (0x74 ^ 0x45));
      constants[53] = (0x47 ^ 0x7e) << " ".length() ^ (0x3d ^ 0x6e);
      constants[54] = (0xd2 ^ 0xc3) << " ".length();
      constants[55] = 0x5a ^ 0x79;
      constants[56] = 0x75 ^ 0x14 ^ (0x2a ^ 0x2d) << " ".length();
      constants[57] = (35 + 106 - 86 + 104 ^ (0xd9 ^ 0x92) << " ".length()) << (" ".length() << " ".length());
      constants[58] = (0x66 ^ 0x17) << " ".length() ^ 55 + 43 - -57 + 44;
      constants[59] = 0x1 ^ 0x6a;
      constants[60] = (0x3a ^ 0x29) << " ".length();
      constants[61] = (0xd0 ^ 0xa3) << " ".length() ^ 151 + 112 - 83 + 13;
      constants[62] = (0xe0 ^ 0x8d) << " ".length() ^ 135 + 128 - 229 + 155;
      constants[63] = (0x81 ^ 0x84) << "   ".length();
      constants[64] = 0xd4 ^ 0x89 ^ (0xac ^ 0xb1) << (" ".length() << " ".length());
      constants[65] = (0xac ^ 0xab) << "   ".length();
      constants[66] = (21 + 116 - 130 + 146 ^ (0x2e ^ 0xd) << (" ".length() << " ".length())) << " ".length();
      constants[67] = 0 ^ 0x53 ^ (0x4 ^ 0xb) << "   ".length();
      constants[68] = (100 + 44 - 13 + 10 ^ (0x46 ^ 0x5) << " ".length()) << (" ".length() << " ".length());
      constants[69] = 0x11 ^ 0x3c;
      constants[70] = (0x62 ^ 0x67) << (" ".length() << " ".length()) ^ (0x66 ^ 0x4f);
      constants[71] = (0xaa ^ 0xbd) << " ".length();
      constants[72] = 0xbb ^ 0x94;
      // Unlike the other entries, this one is used on its own as an int, the port, rather than as
      // an array size, slot index, byte or flag.
      constants[73] = 189 + 2816 - 394 + 722 << " ".length();
      constants[74] = ((0x91 ^ 0x96) << (" ".length() << (" ".length() << " ".length())) ^ (0xe4 ^ 0xa5))
         << " ".length();
      constants[75] = (68 + 114 - 113 + 64 ^ (0x41 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
      constants[76] = 0xd3 ^ 0xa0;
      constants[77] = 0x12 ^ 0x5f;
      constants[78] = 0xe3 ^ 0x96;
      constants[79] = (0x36 ^ 0x1b) << " ".length();
      constants[80] = 0x29 ^ 0x78;
      constants[81] = 0x6a ^ 0x1b ^ (0x86 ^ 0x99) << " ".length();
      constants[82] = (0xa4 ^ 0xaf) << (" ".length() << (" ".length() << " ".length())) ^ 72 + 70 - 42 + 29;
      constants[83] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf0 ^ 0xa1);
      constants[84] = 0x6 ^ 0x3f;
      constants[85] = (0x66 ^ 0x6b) << "   ".length();
      constants[86] = (0x93 ^ 0xb8) << " ".length();
      constants[87] = 0x3d ^ 0x44;
      constants[88] = (0x75 ^ 0x52) << " ".length();
      constants[89] = (0x64 ^ 0x11) << " ".length() ^ 64 + 53 - 14 + 88;
      constants[90] = 0x56 ^ 0x11 ^ (0x3d ^ 0x4) << " ".length();
      constants[91] = 62 + 152 - 173 + 126 ^ (0x29 ^ 0x18) << (" ".length() << " ".length());
      constants[92] = ((0x51 ^ 0x7c) << (" ".length() << " ".length()) ^ 38 + 0 - -29 + 74) << " ".length();
      constants[93] = (0x92 ^ 0x8d) << " ".length() ^ (0x17 ^ 0x4c);
      constants[94] = (0xf8 ^ 0x8d) << " ".length() ^ 121 + 43 - 14 + 19;
      constants[95] = 0x9e ^ 0xbf ^ (0x9d ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
      constants[96] = 0x52 ^ 0x13;
      constants[97] = (0xa ^ 0x5) << "   ".length();
      constants[98] = (0x4e ^ 0xd ^ (0x5f ^ 0x56) << "   ".length()) << "   ".length();
      constants[99] = 0x48 ^ 0x21;
      constants[100] = (0xd9 ^ 0xa2) << " ".length() ^ 173 + 9 - 127 + 120;
      constants[101] = 109 + 212 - 183 + 79 ^ (0x22 ^ 0x65) << " ".length();
      constants[102] = (0xb0 ^ 0x8d) << " ".length();
      constants[103] = (0x46 ^ 0x67) << " ".length();
      constants[104] = ((0x12 ^ 0x4f) << " ".length() ^ 125 + 3 - 76 + 77) << " ".length();
      constants[105] = (0x26 ^ 0x3b) << " ".length();
      constants[106] = 0x5a ^ 0x61;
      constants[107] = ((0x1e ^ 0x17) << "   ".length() ^ (0x19 ^ 0x5e)) << (" ".length() << " ".length());
      constants[108] = (0xb6 ^ 0xa9) << " ".length();
      constants[109] = 0x4f ^ 0x70;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x47 ^ 0x56) << (" ".length() << " ".length());
      constants[112] = (0xfd ^ 0xbc) << " ".length() ^ 91 + 30 - -51 + 27;
      constants[113] = ((0x6c ^ 0x79) << (" ".length() << " ".length()) ^ (0x14 ^ 0x63)) << " ".length();
      constants[114] = ((0x57 ^ 0x5c) << " ".length() ^ (0x2e ^ 0x1d)) << " ".length();
      constants[115] = (93 + 77 - 155 + 124 ^ (0xaa ^ 0xb9) << "   ".length()) << (" ".length() << " ".length());
      constants[116] = (0x25 ^ 0xc) << " ".length();
      constants[117] = (0x25 ^ 0x22) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = " ".length() << ("   ".length() << " ".length()) ^ (0x6c ^ 0x77);
      constants[119] = (0x43 ^ 0x22 ^ (0x94 ^ 0xaf) << " ".length()) << (" ".length() << " ".length());
      constants[120] = 0x56 ^ 0xb;
      constants[121] = (0x97 ^ 0xa2 ^ (0x74 ^ 0x79) << " ".length()) << " ".length();
      constants[122] = (0x27 ^ 0x2a) << "   ".length() ^ (0xf7 ^ 0xc0);
      constants[123] = "   ".length() << (0x48 ^ 0x4d);
   }

   /**
    * Exit test of every loop in run: a loop continues while value is below limit, so limit itself
    * is never used as an index.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Resets the shared flags and drops the items list and the constants table. With constants
    * null, run cannot build any string, so cinitclone must run again before run is restarted.
    * ItemTable, ContentStore and the instance fields are left as they are.
    */
   public static void clears() {
      // Setting running to false stops a loop in progress only at its next check of the condition,
      // after the current round ends.
      running = false;
      authenticated = false;
      items = null;
      sent = false;
      constants = null;
   }
}
