package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Background connector that polls a server, checks its greeting and loads a text list, a block of
 * lines and an item table into shared static state. All of its state is static, so every instance
 * shares one connection state and one table of constants.
 */
public final class Connector2 {
   /**
    * Instance fields are set only by the constructor here; the loop works on static fields alone.
    */
   public boolean connected;
   public int retries;
   public boolean ready;
   public static boolean loaded;
   public static boolean verified;
   public static ItemList items;
   public static boolean pending;
   /**
    * Constants that every index, array length, flag value and the port are read from. Filled once
    * by initTables and set to null by clears, after which the constructor and connectLoop can no
    * longer run.
    */
   private static int[] table;

   static {
      // Registration runs before the tables exist, so nothing reached from regClass may read
      // table.
      Static.regClass(97);
      // The tables must be built before any constructor call, because the constructor reads
      // table[0] and table[1].
      initRefs();
   }

   public Connector2() {
      // table[0] is -" ".length(), so retries starts at -1.
      this.retries = table[0];
      // table[1] works out to 0 (177 ^ 144 = 33, 106 ^ 75 = 33, and 33 & (33 ^ -1) = 0), so ready
      // starts false.
      this.ready = table[1] != 0;
   }

   /**
    * Order matters: initTables fills the table first and items is created afterwards. Calling this
    * again replaces items with an empty list and discards any entries already added.
    */
   public static void initRefs() {
      initTables();
      items = new ItemList();
   }

   /**
    * Repeats connection attempts while loaded is true and stops only once a full load has set
    * loaded to false. Each attempt sleeps, connects, sends a greeting if not yet verified,
    * compares the server's first line and then reads the payload. Any Exception in an attempt is
    * reported or dropped, and the loop goes on. A Throwable that is not an Exception leaves the
    * loop through rethrow. If loaded is false on entry, the body never runs.
    */
   public static void connectLoop() {
      try {
         // The loop runs while loaded is true, despite what the name suggests. Line 400 stores
         // false into it to end the loop.
         while (!isZero(loaded?1:0)) {
            try {
               // pending becomes true after the first greeting is sent, so the session is prepared
               // before each attempt only until then.
               if (isZero(pending?1:0)) {
                  Session.prepareConnection();
               }

               // The pause also comes before the first attempt. An interrupt here keeps the
               // interrupt status and ends the loop.
               Thread.sleep(3120L);
               // The host is kept as two byte arrays turned into strings by decodeBytes. The first
               // string is passed to decryptBlowfish with the second as its other argument. The
               // same two-array pattern is used for every fixed string below.
               byte[] hostBytes = new byte[table[2]];
               hostBytes[table[1]] = (byte)table[1];
               hostBytes[table[3]] = (byte)table[4];
               hostBytes[table[5]] = (byte)table[1];
               hostBytes[table[6]] = (byte)table[7];
               hostBytes[table[8]] = (byte)table[1];
               hostBytes[table[9]] = (byte)table[4];
               hostBytes[table[10]] = (byte)table[1];
               hostBytes[table[11]] = (byte)table[12];
               hostBytes[table[13]] = (byte)table[1];
               hostBytes[table[14]] = (byte)table[15];
               hostBytes[table[16]] = (byte)table[1];
               hostBytes[table[17]] = (byte)table[18];
               hostBytes[table[19]] = (byte)table[1];
               hostBytes[table[20]] = (byte)table[21];
               hostBytes[table[22]] = (byte)table[1];
               hostBytes[table[23]] = (byte)table[7];
               String hostText = StringDecoder.decodeBytes(hostBytes);
               byte[] hostArgBytes = new byte[table[24]];
               hostArgBytes[table[1]] = (byte)table[1];
               hostArgBytes[table[3]] = (byte)table[25];
               hostArgBytes[table[5]] = (byte)table[1];
               hostArgBytes[table[6]] = (byte)table[26];
               hostArgBytes[table[8]] = (byte)table[1];
               hostArgBytes[table[9]] = (byte)table[27];
               hostArgBytes[table[10]] = (byte)table[1];
               hostArgBytes[table[11]] = (byte)table[28];
               hostArgBytes[table[13]] = (byte)table[1];
               hostArgBytes[table[14]] = (byte)table[29];
               hostArgBytes[table[16]] = (byte)table[1];
               hostArgBytes[table[17]] = (byte)table[25];
               hostArgBytes[table[19]] = (byte)table[1];
               hostArgBytes[table[20]] = (byte)table[30];
               hostArgBytes[table[22]] = (byte)table[1];
               hostArgBytes[table[23]] = (byte)table[31];
               hostArgBytes[table[2]] = (byte)table[1];
               hostArgBytes[table[32]] = (byte)table[33];
               hostArgBytes[table[34]] = (byte)table[1];
               hostArgBytes[table[35]] = (byte)table[36];
               hostArgBytes[table[37]] = (byte)table[1];
               hostArgBytes[table[38]] = (byte)table[28];
               hostArgBytes[table[39]] = (byte)table[1];
               hostArgBytes[table[40]] = (byte)table[4];
               hostArgBytes[table[41]] = (byte)table[1];
               hostArgBytes[table[42]] = (byte)table[43];
               hostArgBytes[table[44]] = (byte)table[1];
               hostArgBytes[table[45]] = (byte)table[46];
               hostArgBytes[table[47]] = (byte)table[1];
               hostArgBytes[table[48]] = (byte)table[49];
               hostArgBytes[table[50]] = (byte)table[1];
               hostArgBytes[table[51]] = (byte)table[52];
               hostArgBytes[table[53]] = (byte)table[1];
               hostArgBytes[table[54]] = (byte)table[28];
               hostArgBytes[table[55]] = (byte)table[1];
               hostArgBytes[table[56]] = (byte)table[57];
               hostArgBytes[table[58]] = (byte)table[1];
               hostArgBytes[table[59]] = (byte)table[60];
               hostArgBytes[table[61]] = (byte)table[1];
               hostArgBytes[table[62]] = (byte)table[63];
               hostArgBytes[table[64]] = (byte)table[1];
               hostArgBytes[table[65]] = (byte)table[66];
               hostArgBytes[table[67]] = (byte)table[1];
               hostArgBytes[table[68]] = (byte)table[28];
               hostArgBytes[table[69]] = (byte)table[1];
               hostArgBytes[table[70]] = (byte)table[71];
               hostArgBytes[table[72]] = (byte)table[1];
               hostArgBytes[table[73]] = (byte)table[71];
               // Building the host string happens outside the socket block. A failure here skips
               // the socket and goes straight to the failure message at 535.
               String host = StringDecoder.decryptBlowfish(hostText,StringDecoder.decodeBytes(hostArgBytes));
               // The port is also a table constant, so it changes only if initTables changes.
               int port = table[74];

               try {
                  // From here on, every Exception is caught at 535, gets its stack trace printed
                  // and is shown to the user as a fixed failure message.
                  Socket socket = SocketProvider.openSocket(host,port);
                  // Holds the first failure from the block so that the finally block can tell a
                  // clean close from a close after an error.
                  Throwable failure = null;

                  try {
                     OutputStream output = socket.getOutputStream();
                     // table[3] is 1, so autoflush is on and each println is sent immediately.
                     // Without it, the greeting could stay buffered while readLine blocks waiting
                     // for a reply.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,StandardCharsets.UTF_8),table[3] != 0);
                     InputStream input = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(input,StandardCharsets.UTF_8));
                     // The greeting goes out on every new connection, a repeat attempt after a
                     // verified but failed load included, before the server's reply is read.
                     verified = table[1] != 0;
                     if (isZero(verified?1:0)) {
                        writer.println(Protocol.helloMessage);
                        // table[3] != 0 is true. After this, line 42 no longer calls
                        // prepareConnection.
                        pending = table[3] != 0;
                     }

                     // If the server closes without sending a line, readLine returns null and trim
                     // throws a NullPointerException. That ends the attempt through 535 with the
                     // failure message.
                     String response = reader.readLine().trim();
                     // This array pair yields the text the greeting reply must equal.
                     byte[] expectedBytes = new byte[table[2]];
                     expectedBytes[table[1]] = (byte)table[1];
                     expectedBytes[table[3]] = (byte)table[21];
                     expectedBytes[table[5]] = (byte)table[1];
                     expectedBytes[table[6]] = (byte)table[75];
                     expectedBytes[table[8]] = (byte)table[1];
                     expectedBytes[table[9]] = (byte)table[66];
                     expectedBytes[table[10]] = (byte)table[1];
                     expectedBytes[table[11]] = (byte)table[21];
                     expectedBytes[table[13]] = (byte)table[1];
                     expectedBytes[table[14]] = (byte)table[75];
                     expectedBytes[table[16]] = (byte)table[1];
                     expectedBytes[table[17]] = (byte)table[7];
                     expectedBytes[table[19]] = (byte)table[1];
                     expectedBytes[table[20]] = (byte)table[4];
                     expectedBytes[table[22]] = (byte)table[1];
                     expectedBytes[table[23]] = (byte)table[18];
                     String expectedText = StringDecoder.decodeBytes(expectedBytes);
                     byte[] expectedArgBytes = new byte[table[41]];
                     expectedArgBytes[table[1]] = (byte)table[1];
                     expectedArgBytes[table[3]] = (byte)table[43];
                     expectedArgBytes[table[5]] = (byte)table[1];
                     expectedArgBytes[table[6]] = (byte)table[76];
                     expectedArgBytes[table[8]] = (byte)table[1];
                     expectedArgBytes[table[9]] = (byte)table[77];
                     expectedArgBytes[table[10]] = (byte)table[1];
                     expectedArgBytes[table[11]] = (byte)table[78];
                     expectedArgBytes[table[13]] = (byte)table[1];
                     expectedArgBytes[table[14]] = (byte)table[77];
                     expectedArgBytes[table[16]] = (byte)table[1];
                     expectedArgBytes[table[17]] = (byte)table[79];
                     expectedArgBytes[table[19]] = (byte)table[1];
                     expectedArgBytes[table[20]] = (byte)table[80];
                     expectedArgBytes[table[22]] = (byte)table[1];
                     expectedArgBytes[table[23]] = (byte)table[81];
                     expectedArgBytes[table[2]] = (byte)table[1];
                     expectedArgBytes[table[32]] = (byte)table[82];
                     expectedArgBytes[table[34]] = (byte)table[1];
                     expectedArgBytes[table[35]] = (byte)table[28];
                     expectedArgBytes[table[37]] = (byte)table[1];
                     expectedArgBytes[table[38]] = (byte)table[63];
                     expectedArgBytes[table[39]] = (byte)table[1];
                     expectedArgBytes[table[40]] = (byte)table[71];
                     // Only the received line is trimmed before comparing. The decrypted expected
                     // text is compared exactly as returned. The result is kept across attempts,
                     // and it also decides whether line 126 sends the greeting next time.
                     verified = response.equals(StringDecoder.decryptBlowfish(expectedText,StringDecoder.decodeBytes(expectedArgBytes)));
                     if (isNonZero(verified?1:0)) {
                        // After a good greeting, the stream is read strictly in this order:
                        // header, count, that many body lines, footer, table data, list data. A
                        // change on either side must keep this order.
                        String header = reader.readLine();
                        // A missing or non-numeric count throws here. This sits outside the inner
                        // try at 292, so it ends the attempt with the generic failure message, not
                        // the load error message.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        int i;
                        // Reads at most lineCount lines. A count of zero or less reads none.
                        for (i = table[1]; !atLeast(i,lineCount); ++i) {
                           String line = reader.readLine();
                           // If the stream ends early, the body keeps the lines received so far
                           // and reading goes on at line 235, where readLine then returns null.
                           if (isNull(line)) {
                              break;
                           }

                           // Each body line is followed by the decrypted separator, including the
                           // last one. For example, two lines "a" and "b" give "a" + sep + "b" +
                           // sep.
                           StringBuffer appended = body.append(line);
                           // The separator is rebuilt and decrypted once per body line, not once
                           // per body.
                           byte[] separatorBytes = new byte[table[2]];
                           separatorBytes[table[1]] = (byte)table[1];
                           separatorBytes[table[3]] = (byte)table[24];
                           separatorBytes[table[5]] = (byte)table[1];
                           separatorBytes[table[6]] = (byte)table[83];
                           separatorBytes[table[8]] = (byte)table[1];
                           separatorBytes[table[9]] = (byte)table[75];
                           separatorBytes[table[10]] = (byte)table[1];
                           separatorBytes[table[11]] = (byte)table[84];
                           separatorBytes[table[13]] = (byte)table[1];
                           separatorBytes[table[14]] = (byte)table[52];
                           separatorBytes[table[16]] = (byte)table[1];
                           separatorBytes[table[17]] = (byte)table[4];
                           separatorBytes[table[19]] = (byte)table[1];
                           separatorBytes[table[20]] = (byte)table[83];
                           separatorBytes[table[22]] = (byte)table[1];
                           separatorBytes[table[23]] = (byte)table[85];
                           String separatorText = StringDecoder.decodeBytes(separatorBytes);
                           byte[] separatorArgBytes = new byte[table[41]];
                           separatorArgBytes[table[1]] = (byte)table[1];
                           separatorArgBytes[table[3]] = (byte)table[86];
                           separatorArgBytes[table[5]] = (byte)table[1];
                           separatorArgBytes[table[6]] = (byte)table[87];
                           separatorArgBytes[table[8]] = (byte)table[1];
                           separatorArgBytes[table[9]] = (byte)table[15];
                           separatorArgBytes[table[10]] = (byte)table[1];
                           separatorArgBytes[table[11]] = (byte)table[88];
                           separatorArgBytes[table[13]] = (byte)table[1];
                           separatorArgBytes[table[14]] = (byte)table[4];
                           separatorArgBytes[table[16]] = (byte)table[1];
                           separatorArgBytes[table[17]] = (byte)table[57];
                           separatorArgBytes[table[19]] = (byte)table[1];
                           separatorArgBytes[table[20]] = (byte)table[49];
                           separatorArgBytes[table[22]] = (byte)table[1];
                           separatorArgBytes[table[23]] = (byte)table[29];
                           separatorArgBytes[table[2]] = (byte)table[1];
                           separatorArgBytes[table[32]] = (byte)table[89];
                           separatorArgBytes[table[34]] = (byte)table[1];
                           separatorArgBytes[table[35]] = (byte)table[7];
                           separatorArgBytes[table[37]] = (byte)table[1];
                           separatorArgBytes[table[38]] = (byte)table[90];
                           separatorArgBytes[table[39]] = (byte)table[1];
                           separatorArgBytes[table[40]] = (byte)table[71];
                           appended.append(StringDecoder.decryptBlowfish(separatorText,StringDecoder.decodeBytes(separatorArgBytes)));
                        }

                        // The footer may be null if the stream has ended; it is stored as is.
                        String footer = reader.readLine();
                        // The table data line comes before the list data line on the wire, even
                        // though the list is parsed first.
                        String tableData = reader.readLine();
                        String listData = reader.readLine();
                        // The list and the table rows are split with the same delimiter. The array
                        // pair at 293 repeats these values byte for byte.
                        byte[] delimiterBytes = new byte[table[2]];
                        delimiterBytes[table[1]] = (byte)table[1];
                        delimiterBytes[table[3]] = (byte)table[15];
                        delimiterBytes[table[5]] = (byte)table[1];
                        delimiterBytes[table[6]] = (byte)table[24];
                        delimiterBytes[table[8]] = (byte)table[1];
                        delimiterBytes[table[9]] = (byte)table[18];
                        delimiterBytes[table[10]] = (byte)table[1];
                        delimiterBytes[table[11]] = (byte)table[91];
                        delimiterBytes[table[13]] = (byte)table[1];
                        delimiterBytes[table[14]] = (byte)table[24];
                        delimiterBytes[table[16]] = (byte)table[1];
                        delimiterBytes[table[17]] = (byte)table[7];
                        delimiterBytes[table[19]] = (byte)table[1];
                        delimiterBytes[table[20]] = (byte)table[92];
                        delimiterBytes[table[22]] = (byte)table[1];
                        delimiterBytes[table[23]] = (byte)table[52];
                        String delimiterText = StringDecoder.decodeBytes(delimiterBytes);
                        byte[] delimiterArgBytes = new byte[table[41]];
                        delimiterArgBytes[table[1]] = (byte)table[1];
                        delimiterArgBytes[table[3]] = (byte)table[18];
                        delimiterArgBytes[table[5]] = (byte)table[1];
                        delimiterArgBytes[table[6]] = (byte)table[43];
                        delimiterArgBytes[table[8]] = (byte)table[1];
                        delimiterArgBytes[table[9]] = (byte)table[93];
                        delimiterArgBytes[table[10]] = (byte)table[1];
                        delimiterArgBytes[table[11]] = (byte)table[29];
                        delimiterArgBytes[table[13]] = (byte)table[1];
                        delimiterArgBytes[table[14]] = (byte)table[33];
                        delimiterArgBytes[table[16]] = (byte)table[1];
                        delimiterArgBytes[table[17]] = (byte)table[18];
                        delimiterArgBytes[table[19]] = (byte)table[1];
                        delimiterArgBytes[table[20]] = (byte)table[25];
                        delimiterArgBytes[table[22]] = (byte)table[1];
                        delimiterArgBytes[table[23]] = (byte)table[31];
                        delimiterArgBytes[table[2]] = (byte)table[1];
                        delimiterArgBytes[table[32]] = (byte)table[91];
                        delimiterArgBytes[table[34]] = (byte)table[1];
                        delimiterArgBytes[table[35]] = (byte)table[86];
                        delimiterArgBytes[table[37]] = (byte)table[1];
                        delimiterArgBytes[table[38]] = (byte)table[63];
                        delimiterArgBytes[table[39]] = (byte)table[1];
                        delimiterArgBytes[table[40]] = (byte)table[71];
                        String[] listEntries = Tokenizer.split(listData,StringDecoder.decryptBlowfish(delimiterText,StringDecoder.decodeBytes(delimiterArgBytes)));

                        // The session cache is cleared before the table is parsed, so it is empty
                        // even if parsing fails below.
                        Session.cache = null;

                        // Only this part has its own error message. Failures in table parsing,
                        // build, refresh, reload or the view update show the message from line
                        // 401, and loaded stays true, so the whole attempt repeats.
                        try {
                           byte[] rowsDelimiterBytes = new byte[table[2]];
                           rowsDelimiterBytes[table[1]] = (byte)table[1];
                           rowsDelimiterBytes[table[3]] = (byte)table[15];
                           rowsDelimiterBytes[table[5]] = (byte)table[1];
                           rowsDelimiterBytes[table[6]] = (byte)table[24];
                           rowsDelimiterBytes[table[8]] = (byte)table[1];
                           rowsDelimiterBytes[table[9]] = (byte)table[18];
                           rowsDelimiterBytes[table[10]] = (byte)table[1];
                           rowsDelimiterBytes[table[11]] = (byte)table[91];
                           rowsDelimiterBytes[table[13]] = (byte)table[1];
                           rowsDelimiterBytes[table[14]] = (byte)table[24];
                           rowsDelimiterBytes[table[16]] = (byte)table[1];
                           rowsDelimiterBytes[table[17]] = (byte)table[7];
                           rowsDelimiterBytes[table[19]] = (byte)table[1];
                           rowsDelimiterBytes[table[20]] = (byte)table[92];
                           rowsDelimiterBytes[table[22]] = (byte)table[1];
                           rowsDelimiterBytes[table[23]] = (byte)table[52];
                           String rowsDelimiterText = StringDecoder.decodeBytes(rowsDelimiterBytes);
                           byte[] rowsDelimiterArgBytes = new byte[table[41]];
                           rowsDelimiterArgBytes[table[1]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[3]] = (byte)table[18];
                           rowsDelimiterArgBytes[table[5]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[6]] = (byte)table[43];
                           rowsDelimiterArgBytes[table[8]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[9]] = (byte)table[93];
                           rowsDelimiterArgBytes[table[10]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[11]] = (byte)table[29];
                           rowsDelimiterArgBytes[table[13]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[14]] = (byte)table[33];
                           rowsDelimiterArgBytes[table[16]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[17]] = (byte)table[18];
                           rowsDelimiterArgBytes[table[19]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[20]] = (byte)table[25];
                           rowsDelimiterArgBytes[table[22]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[23]] = (byte)table[31];
                           rowsDelimiterArgBytes[table[2]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[32]] = (byte)table[91];
                           rowsDelimiterArgBytes[table[34]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[35]] = (byte)table[86];
                           rowsDelimiterArgBytes[table[37]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[38]] = (byte)table[63];
                           rowsDelimiterArgBytes[table[39]] = (byte)table[1];
                           rowsDelimiterArgBytes[table[40]] = (byte)table[71];
                           String[] rows = Tokenizer.split(tableData,StringDecoder.decryptBlowfish(rowsDelimiterText,StringDecoder.decodeBytes(rowsDelimiterArgBytes)));
                           // All five arrays are sized to the number of rows, so every index
                           // below is in range, and replace the old ones together only once every
                           // row has parsed. If a row fails, the old arrays stay and build is not
                           // called.
                           String[] names = new String[rows.length];
                           String[] details = new String[rows.length];
                           short[] ids = new short[rows.length];
                           byte[] types = new byte[rows.length];
                           int[] indices = new int[rows.length];

                           // Each row must split into at least four fields (indices 0 to 3). A
                           // shorter row throws ArrayIndexOutOfBoundsException, which is caught at
                           // 401.
                           for (int row = table[1]; row < rows.length; ++row) {
                              // Each row is trimmed before splitting, so surrounding spaces do not
                              // reach the first or last field. The fields themselves are not
                              // trimmed.
                              String rowText = rows[row].trim();
                              byte[] fieldDelimiterBytes = new byte[table[2]];
                              fieldDelimiterBytes[table[1]] = (byte)table[1];
                              fieldDelimiterBytes[table[3]] = (byte)table[94];
                              fieldDelimiterBytes[table[5]] = (byte)table[1];
                              fieldDelimiterBytes[table[6]] = (byte)table[4];
                              fieldDelimiterBytes[table[8]] = (byte)table[1];
                              fieldDelimiterBytes[table[9]] = (byte)table[84];
                              fieldDelimiterBytes[table[10]] = (byte)table[1];
                              fieldDelimiterBytes[table[11]] = (byte)table[92];
                              fieldDelimiterBytes[table[13]] = (byte)table[1];
                              fieldDelimiterBytes[table[14]] = (byte)table[24];
                              fieldDelimiterBytes[table[16]] = (byte)table[1];
                              fieldDelimiterBytes[table[17]] = (byte)table[4];
                              fieldDelimiterBytes[table[19]] = (byte)table[1];
                              fieldDelimiterBytes[table[20]] = (byte)table[66];
                              fieldDelimiterBytes[table[22]] = (byte)table[1];
                              fieldDelimiterBytes[table[23]] = (byte)table[21];
                              String fieldDelimiterText = StringDecoder.decodeBytes(fieldDelimiterBytes);
                              byte[] fieldDelimiterArgBytes = new byte[table[41]];
                              fieldDelimiterArgBytes[table[1]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[3]] = (byte)table[52];
                              fieldDelimiterArgBytes[table[5]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[6]] = (byte)table[95];
                              fieldDelimiterArgBytes[table[8]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[9]] = (byte)table[76];
                              fieldDelimiterArgBytes[table[10]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[11]] = (byte)table[21];
                              fieldDelimiterArgBytes[table[13]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[14]] = (byte)table[24];
                              fieldDelimiterArgBytes[table[16]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[17]] = (byte)table[18];
                              fieldDelimiterArgBytes[table[19]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[20]] = (byte)table[96];
                              fieldDelimiterArgBytes[table[22]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[23]] = (byte)table[97];
                              fieldDelimiterArgBytes[table[2]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[32]] = (byte)table[98];
                              fieldDelimiterArgBytes[table[34]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[35]] = (byte)table[82];
                              fieldDelimiterArgBytes[table[37]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[38]] = (byte)table[24];
                              fieldDelimiterArgBytes[table[39]] = (byte)table[1];
                              fieldDelimiterArgBytes[table[40]] = (byte)table[71];
                              // The field delimiter differs from the row delimiter, so a row's own
                              // fields are never mistaken for row breaks.
                              String[] fields = Tokenizer.split(rowText,StringDecoder.decryptBlowfish(fieldDelimiterText,StringDecoder.decodeBytes(fieldDelimiterArgBytes)));
                              names[row] = fields[table[1]];
                              details[row] = fields[table[3]];
                              // The id must fit a short (-32768 to 32767). For example, "40000"
                              // throws NumberFormatException, and the load fails through line 401.
                              ids[row] = Short.parseShort(fields[table[5]]);
                              // The type must fit a byte (-128 to 127). Any larger value fails the
                              // load the same way.
                              types[row] = Byte.parseByte(fields[table[6]]);
                              // indices starts as the identity mapping, row i to i. This is the
                              // state build receives.
                              indices[row] = row;
                           }
                           ItemTable.names = names;
                           ItemTable.details = details;
                           ItemTable.ids = ids;
                           ItemTable.types = types;
                           ItemTable.indices = indices;

                           // Each loaded attempt adds exactly three entries in this order: header,
                           // body, footer. Consumers that index entries depend on this grouping.
                           // They and the trimmed list entries are added only after every row has
                           // parsed, so an attempt that fails leaves none of them behind.
                           ServerData.entries.addElement(header);
                           ServerData.entries.addElement(body.toString());
                           ServerData.entries.addElement(footer);
                           for (int entry = table[1]; entry < listEntries.length; ++entry) {
                              items.addElement(listEntries[entry].trim());
                           }

                           // These four steps run in this order, and only after every row has
                           // parsed. Any of them throwing leaves loaded true and causes a retry.
                           ItemTable.build();
                           Refresher.refresh();
                           Session.reload();
                           Session.view.update();
                           // table[1] is 0, so this stores false, and the while condition at 40
                           // ends the loop after this attempt.
                           loaded = table[1] != 0;
                        } catch (Exception ex) {
                           byte[] errorBytes = new byte[table[2]];
                           errorBytes[table[1]] = (byte)table[1];
                           errorBytes[table[3]] = (byte)table[91];
                           errorBytes[table[5]] = (byte)table[1];
                           errorBytes[table[6]] = (byte)table[85];
                           errorBytes[table[8]] = (byte)table[1];
                           errorBytes[table[9]] = (byte)table[66];
                           errorBytes[table[10]] = (byte)table[1];
                           errorBytes[table[11]] = (byte)table[85];
                           errorBytes[table[13]] = (byte)table[1];
                           errorBytes[table[14]] = (byte)table[91];
                           errorBytes[table[16]] = (byte)table[1];
                           errorBytes[table[17]] = (byte)table[66];
                           errorBytes[table[19]] = (byte)table[1];
                           errorBytes[table[20]] = (byte)table[92];
                           errorBytes[table[22]] = (byte)table[1];
                           errorBytes[table[23]] = (byte)table[15];
                           String errorText = StringDecoder.decodeBytes(errorBytes);
                           byte[] errorArgBytes = new byte[table[99]];
                           errorArgBytes[table[1]] = (byte)table[1];
                           errorArgBytes[table[3]] = (byte)table[100];
                           errorArgBytes[table[5]] = (byte)table[1];
                           errorArgBytes[table[6]] = (byte)table[36];
                           errorArgBytes[table[8]] = (byte)table[1];
                           errorArgBytes[table[9]] = (byte)table[92];
                           errorArgBytes[table[10]] = (byte)table[1];
                           errorArgBytes[table[11]] = (byte)table[83];
                           errorArgBytes[table[13]] = (byte)table[1];
                           errorArgBytes[table[14]] = (byte)table[101];
                           errorArgBytes[table[16]] = (byte)table[1];
                           errorArgBytes[table[17]] = (byte)table[68];
                           errorArgBytes[table[19]] = (byte)table[1];
                           errorArgBytes[table[20]] = (byte)table[46];
                           errorArgBytes[table[22]] = (byte)table[1];
                           errorArgBytes[table[23]] = (byte)table[102];
                           errorArgBytes[table[2]] = (byte)table[1];
                           errorArgBytes[table[32]] = (byte)table[49];
                           errorArgBytes[table[34]] = (byte)table[1];
                           errorArgBytes[table[35]] = (byte)table[103];
                           errorArgBytes[table[37]] = (byte)table[1];
                           errorArgBytes[table[38]] = (byte)table[92];
                           errorArgBytes[table[39]] = (byte)table[1];
                           errorArgBytes[table[40]] = (byte)table[78];
                           errorArgBytes[table[41]] = (byte)table[1];
                           errorArgBytes[table[42]] = (byte)table[104];
                           errorArgBytes[table[44]] = (byte)table[1];
                           errorArgBytes[table[45]] = (byte)table[7];
                           errorArgBytes[table[47]] = (byte)table[1];
                           errorArgBytes[table[48]] = (byte)table[7];
                           errorArgBytes[table[50]] = (byte)table[1];
                           errorArgBytes[table[51]] = (byte)table[52];
                           errorArgBytes[table[53]] = (byte)table[1];
                           errorArgBytes[table[54]] = (byte)table[7];
                           errorArgBytes[table[55]] = (byte)table[1];
                           errorArgBytes[table[56]] = (byte)table[63];
                           errorArgBytes[table[58]] = (byte)table[1];
                           errorArgBytes[table[59]] = (byte)table[68];
                           errorArgBytes[table[61]] = (byte)table[1];
                           errorArgBytes[table[62]] = (byte)table[77];
                           errorArgBytes[table[64]] = (byte)table[1];
                           errorArgBytes[table[65]] = (byte)table[105];
                           errorArgBytes[table[67]] = (byte)table[1];
                           errorArgBytes[table[68]] = (byte)table[86];
                           errorArgBytes[table[69]] = (byte)table[1];
                           errorArgBytes[table[70]] = (byte)table[33];
                           errorArgBytes[table[72]] = (byte)table[1];
                           errorArgBytes[table[73]] = (byte)table[101];
                           errorArgBytes[table[24]] = (byte)table[1];
                           errorArgBytes[table[83]] = (byte)table[31];
                           errorArgBytes[table[7]] = (byte)table[1];
                           errorArgBytes[table[18]] = (byte)table[79];
                           errorArgBytes[table[52]] = (byte)table[1];
                           errorArgBytes[table[91]] = (byte)table[24];
                           errorArgBytes[table[21]] = (byte)table[1];
                           errorArgBytes[table[4]] = (byte)table[94];
                           errorArgBytes[table[66]] = (byte)table[1];
                           errorArgBytes[table[85]] = (byte)table[43];
                           errorArgBytes[table[106]] = (byte)table[1];
                           errorArgBytes[table[107]] = (byte)table[96];
                           errorArgBytes[table[108]] = (byte)table[1];
                           errorArgBytes[table[71]] = (byte)table[49];
                           errorArgBytes[table[109]] = (byte)table[1];
                           errorArgBytes[table[110]] = (byte)table[33];
                           errorArgBytes[table[111]] = (byte)table[1];
                           errorArgBytes[table[97]] = (byte)table[102];
                           errorArgBytes[table[104]] = (byte)table[1];
                           errorArgBytes[table[95]] = (byte)table[103];
                           errorArgBytes[table[112]] = (byte)table[1];
                           errorArgBytes[table[113]] = (byte)table[7];
                           errorArgBytes[table[114]] = (byte)table[1];
                           errorArgBytes[table[36]] = (byte)table[81];
                           errorArgBytes[table[76]] = (byte)table[1];
                           errorArgBytes[table[26]] = (byte)table[46];
                           errorArgBytes[table[115]] = (byte)table[1];
                           errorArgBytes[table[27]] = (byte)table[83];
                           errorArgBytes[table[116]] = (byte)table[1];
                           errorArgBytes[table[78]] = (byte)table[46];
                           errorArgBytes[table[89]] = (byte)table[1];
                           errorArgBytes[table[82]] = (byte)table[101];
                           errorArgBytes[table[29]] = (byte)table[1];
                           errorArgBytes[table[81]] = (byte)table[105];
                           errorArgBytes[table[117]] = (byte)table[1];
                           errorArgBytes[table[25]] = (byte)table[27];
                           errorArgBytes[table[33]] = (byte)table[1];
                           errorArgBytes[table[90]] = (byte)table[78];
                           errorArgBytes[table[87]] = (byte)table[1];
                           errorArgBytes[table[102]] = (byte)table[71];
                           String errorMessage = StringDecoder.decryptBlowfish(errorText,StringDecoder.decodeBytes(errorArgBytes));
                           Session.showMessage(errorMessage);
                        }
                     } else {
                        // When the greeting does not match, one more line is read and shown as is.
                        // If the stream has ended, it may be null.
                        String message = reader.readLine();
                        Session.showMessage(message);
                     }
                  } catch (Throwable ex) {
                     failure = ex;
                     throw ex;
                  } finally {
                     // closes the socket, keeping an error from close() as suppressed by the first failure
                     if (isNotNull(socket)) {
                        if (isNull(failure)) {
                           // With no earlier failure, an exception from close propagates and is
                           // handled at 535 like any other failure.
                           socket.close();
                        } else {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              // Guards against adding a throwable to its own suppressed list,
                              // which addSuppressed rejects with IllegalArgumentException.
                              if (notSame(failure,closeError)) {
                                 failure.addSuppressed(closeError);
                              }
                           }
                        }
                     }
                  }
               } catch (Exception ex) {
                  ex.printStackTrace();
                  byte[] failureBytes = new byte[table[2]];
                  failureBytes[table[1]] = (byte)table[1];
                  failureBytes[table[3]] = (byte)table[24];
                  failureBytes[table[5]] = (byte)table[1];
                  failureBytes[table[6]] = (byte)table[15];
                  failureBytes[table[8]] = (byte)table[1];
                  failureBytes[table[9]] = (byte)table[92];
                  failureBytes[table[10]] = (byte)table[1];
                  failureBytes[table[11]] = (byte)table[12];
                  failureBytes[table[13]] = (byte)table[1];
                  failureBytes[table[14]] = (byte)table[83];
                  failureBytes[table[16]] = (byte)table[1];
                  failureBytes[table[17]] = (byte)table[21];
                  failureBytes[table[19]] = (byte)table[1];
                  failureBytes[table[20]] = (byte)table[4];
                  failureBytes[table[22]] = (byte)table[1];
                  failureBytes[table[23]] = (byte)table[15];
                  String failureText = StringDecoder.decodeBytes(failureBytes);
                  // The failure message uses a longer array than the others, sized by table[118].
                  byte[] failureArgBytes = new byte[table[118]];
                  failureArgBytes[table[1]] = (byte)table[1];
                  failureArgBytes[table[3]] = (byte)table[25];
                  failureArgBytes[table[5]] = (byte)table[1];
                  failureArgBytes[table[6]] = (byte)table[103];
                  failureArgBytes[table[8]] = (byte)table[1];
                  failureArgBytes[table[9]] = (byte)table[97];
                  failureArgBytes[table[10]] = (byte)table[1];
                  failureArgBytes[table[11]] = (byte)table[118];
                  failureArgBytes[table[13]] = (byte)table[1];
                  failureArgBytes[table[14]] = (byte)table[36];
                  failureArgBytes[table[16]] = (byte)table[1];
                  failureArgBytes[table[17]] = (byte)table[97];
                  failureArgBytes[table[19]] = (byte)table[1];
                  failureArgBytes[table[20]] = (byte)table[93];
                  failureArgBytes[table[22]] = (byte)table[1];
                  failureArgBytes[table[23]] = (byte)table[94];
                  failureArgBytes[table[2]] = (byte)table[1];
                  failureArgBytes[table[32]] = (byte)table[82];
                  failureArgBytes[table[34]] = (byte)table[1];
                  failureArgBytes[table[35]] = (byte)table[100];
                  failureArgBytes[table[37]] = (byte)table[1];
                  failureArgBytes[table[38]] = (byte)table[91];
                  failureArgBytes[table[39]] = (byte)table[1];
                  failureArgBytes[table[40]] = (byte)table[28];
                  failureArgBytes[table[41]] = (byte)table[1];
                  failureArgBytes[table[42]] = (byte)table[15];
                  failureArgBytes[table[44]] = (byte)table[1];
                  failureArgBytes[table[45]] = (byte)table[92];
                  failureArgBytes[table[47]] = (byte)table[1];
                  failureArgBytes[table[48]] = (byte)table[117];
                  failureArgBytes[table[50]] = (byte)table[1];
                  failureArgBytes[table[51]] = (byte)table[28];
                  failureArgBytes[table[53]] = (byte)table[1];
                  failureArgBytes[table[54]] = (byte)table[83];
                  failureArgBytes[table[55]] = (byte)table[1];
                  failureArgBytes[table[56]] = (byte)table[12];
                  failureArgBytes[table[58]] = (byte)table[1];
                  failureArgBytes[table[59]] = (byte)table[102];
                  failureArgBytes[table[61]] = (byte)table[1];
                  failureArgBytes[table[62]] = (byte)table[90];
                  failureArgBytes[table[64]] = (byte)table[1];
                  failureArgBytes[table[65]] = (byte)table[114];
                  failureArgBytes[table[67]] = (byte)table[1];
                  failureArgBytes[table[68]] = (byte)table[104];
                  failureArgBytes[table[69]] = (byte)table[1];
                  failureArgBytes[table[70]] = (byte)table[89];
                  failureArgBytes[table[72]] = (byte)table[1];
                  failureArgBytes[table[73]] = (byte)table[68];
                  failureArgBytes[table[24]] = (byte)table[1];
                  failureArgBytes[table[83]] = (byte)table[88];
                  failureArgBytes[table[7]] = (byte)table[1];
                  failureArgBytes[table[18]] = (byte)table[89];
                  failureArgBytes[table[52]] = (byte)table[1];
                  failureArgBytes[table[91]] = (byte)table[77];
                  failureArgBytes[table[21]] = (byte)table[1];
                  failureArgBytes[table[4]] = (byte)table[114];
                  failureArgBytes[table[66]] = (byte)table[1];
                  failureArgBytes[table[85]] = (byte)table[85];
                  failureArgBytes[table[106]] = (byte)table[1];
                  failureArgBytes[table[107]] = (byte)table[46];
                  failureArgBytes[table[108]] = (byte)table[1];
                  failureArgBytes[table[71]] = (byte)table[114];
                  failureArgBytes[table[109]] = (byte)table[1];
                  failureArgBytes[table[110]] = (byte)table[82];
                  failureArgBytes[table[111]] = (byte)table[1];
                  failureArgBytes[table[97]] = (byte)table[52];
                  failureArgBytes[table[104]] = (byte)table[1];
                  failureArgBytes[table[95]] = (byte)table[29];
                  failureArgBytes[table[112]] = (byte)table[1];
                  failureArgBytes[table[113]] = (byte)table[73];
                  failureArgBytes[table[114]] = (byte)table[1];
                  failureArgBytes[table[36]] = (byte)table[31];
                  failureArgBytes[table[76]] = (byte)table[1];
                  failureArgBytes[table[26]] = (byte)table[102];
                  failureArgBytes[table[115]] = (byte)table[1];
                  failureArgBytes[table[27]] = (byte)table[52];
                  failureArgBytes[table[116]] = (byte)table[1];
                  failureArgBytes[table[78]] = (byte)table[18];
                  failureArgBytes[table[89]] = (byte)table[1];
                  failureArgBytes[table[82]] = (byte)table[79];
                  failureArgBytes[table[29]] = (byte)table[1];
                  failureArgBytes[table[81]] = (byte)table[29];
                  failureArgBytes[table[117]] = (byte)table[1];
                  failureArgBytes[table[25]] = (byte)table[100];
                  failureArgBytes[table[33]] = (byte)table[1];
                  failureArgBytes[table[90]] = (byte)table[7];
                  failureArgBytes[table[87]] = (byte)table[1];
                  failureArgBytes[table[102]] = (byte)table[33];
                  failureArgBytes[table[99]] = (byte)table[1];
                  failureArgBytes[table[101]] = (byte)table[115];
                  failureArgBytes[table[80]] = (byte)table[1];
                  failureArgBytes[table[119]] = (byte)table[49];
                  failureArgBytes[table[120]] = (byte)table[1];
                  failureArgBytes[table[121]] = (byte)table[63];
                  failureArgBytes[table[122]] = (byte)table[1];
                  failureArgBytes[table[123]] = (byte)table[81];
                  failureArgBytes[table[124]] = (byte)table[1];
                  failureArgBytes[table[84]] = (byte)table[75];
                  failureArgBytes[table[75]] = (byte)table[1];
                  failureArgBytes[table[92]] = (byte)table[117];
                  failureArgBytes[table[15]] = (byte)table[1];
                  failureArgBytes[table[94]] = (byte)table[94];
                  failureArgBytes[table[12]] = (byte)table[1];
                  failureArgBytes[table[63]] = (byte)table[89];
                  failureArgBytes[table[86]] = (byte)table[1];
                  failureArgBytes[table[100]] = (byte)table[15];
                  failureArgBytes[table[31]] = (byte)table[1];
                  failureArgBytes[table[60]] = (byte)table[63];
                  failureArgBytes[table[43]] = (byte)table[1];
                  failureArgBytes[table[49]] = (byte)table[71];
                  failureArgBytes[table[30]] = (byte)table[1];
                  failureArgBytes[table[57]] = (byte)table[71];
                  String failureMessage = StringDecoder.decryptBlowfish(failureText,StringDecoder.decodeBytes(failureArgBytes));
                  // After the message, the loop sleeps and tries again. The number of retries is
                  // not limited here.
                  Session.showMessage(failureMessage);
               }
            } catch (InterruptedException ex) {
               Thread.currentThread().interrupt();
               return;
            } catch (Exception ex) {
               // any other failure is ignored and the next attempt follows
               continue;
            }
         }

      } catch (Throwable thrown) {
         // Passes an Error or other non-Exception Throwable up unchanged without declaring it.
         // This ends connectLoop.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills the constant table. Every entry is a fixed int expression with no input. Only table[0]
    * = -1, table[1] = 0 and table[3] = 1 are used directly as values in this class; the rest serve
    * as indices, lengths, byte values and the port.
    */
   private static void initTables() {
      table = new int[125];
      // " ".length() is 1, so this is -1.
      table[0] = -" ".length();
      // Evaluates to 0. table[1] serves as the loop start, the false flag value and the filler
      // byte for every array above.
      table[1] = (157 + 154 - 297 + 163 ^ (0x4f ^ 0x46) << (" ".length() << (" ".length() << " ".length()))) & ((0x77 ^ 0x42) << " ".length() ^ (0x36 ^ 0x7d) ^ -" ".length());
      table[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Value 1. It is used as the true flag for autoflush and pending, and as index 1.
      table[3] = " ".length();
      table[4] = 0x3f ^ 8;
      table[5] = " ".length() << " ".length();
      table[6] = "   ".length();
      table[7] = (0x1a ^ 3) << " ".length();
      table[8] = " ".length() << (" ".length() << " ".length());
      table[9] = 0x24 ^ 0x21;
      table[10] = "   ".length() << " ".length();
      table[11] = 52 + 56 - -23 + 38 ^ (0x94 ^ 0xc3) << " ".length();
      table[12] = (0x19 ^ 0x72 ^ (0x41 ^ 0x4a) << "   ".length()) << " ".length();
      table[13] = " ".length() << "   ".length();
      table[14] = 48 + 115 - 90 + 78 ^ (0xdc ^ 0x93) << " ".length();
      table[15] = (0xd8 ^ 0xc1) << (" ".length() << " ".length());
      table[16] = (166 + 84 - 170 + 99 ^ (1 ^ 0x5a) << " ".length()) << " ".length();
      table[17] = 0x25 ^ 0x2e;
      table[18] = 0x57 ^ 0x64;
      table[19] = "   ".length() << (" ".length() << " ".length());
      table[20] = 0x29 ^ 0x24;
      table[21] = (" ".length() << "   ".length() ^ (0x31 ^ 0x22)) << " ".length();
      table[22] = ((0xf ^ 0x16) << " ".length() ^ (0x54 ^ 0x61)) << " ".length();
      table[23] = 0x44 ^ 0x5f ^ (0xb5 ^ 0xb0) << (" ".length() << " ".length());
      table[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      table[25] = (0x19 ^ 0x20) << (" ".length() << " ".length()) ^ 96 + 120 - 173 + 140;
      table[26] = 0x8b ^ 0xc2;
      table[27] = 0xfd ^ 0xaa ^ (0x8a ^ 0x8d) << (" ".length() << " ".length());
      table[28] = 178 + 104 - 194 + 127 ^ (0x85 ^ 0x80) << (0xb ^ 0xe);
      table[29] = (0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length()));
      table[30] = (0x3a ^ 0xd) << " ".length();
      table[31] = (0xa8 ^ 0x9d) << " ".length();
      table[32] = 0x87 ^ 0x96;
      table[33] = (145 + 49 - 42 + 11 ^ (0x9e ^ 0xc5) << " ".length()) << (" ".length() << " ".length());
      table[34] = (0x4a ^ 0x43) << " ".length();
      table[35] = 0x38 ^ 0x6f ^ (0x61 ^ 0x70) << (" ".length() << " ".length());
      table[36] = 104 + 30 - 51 + 46 ^ (0xc5 ^ 0xa6) << " ".length();
      table[37] = (0x82 ^ 0x87) << (" ".length() << " ".length());
      table[38] = (0x53 ^ 0x6a) << " ".length() ^ (0x10 ^ 0x77);
      table[39] = (0x84 ^ 0x9d ^ (0x9a ^ 0x93) << " ".length()) << " ".length();
      table[40] = (0x83 ^ 0x86) << "   ".length() ^ (0x9b ^ 0xa4);
      table[41] = "   ".length() << "   ".length();
      table[42] = 2 + 75 - -127 + 13 ^ "   ".length() << ("   ".length() << " ".length());
      table[43] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0xd)) << (" ".length() << " ".length());
      table[44] = (0x64 ^ 0x69) << " ".length();
      table[45] = 52 + 126 - 67 + 26 ^ (0x46 ^ 0xf) << " ".length();
      table[46] = (0x64 ^ 0x79) << (" ".length() << " ".length());
      table[47] = ((0x62 ^ 0x73) << (" ".length() << " ".length()) ^ (0x32 ^ 0x71)) << (" ".length() << " ".length());
      table[48] = (0xba ^ 0xbf) << " ".length() ^ (0x16 ^ 1);
      table[49] = 0x94 ^ 0xb5 ^ (0x12 ^ 1) << (" ".length() << " ".length());
      table[50] = (0x1f ^ 0x10) << " ".length();
      table[51] = 0x1b ^ 4;
      table[52] = (0x8e ^ 0x83) << (" ".length() << " ".length());
      table[53] = " ".length() << (47 + 189 - 84 + 43 ^ (0x70 ^ 0x13) << " ".length());
      table[54] = (0x49 ^ 0x3a) << " ".length() ^ 178 + 168 - 340 + 193;
      table[55] = ((0x86 ^ 0x95) << (" ".length() << " ".length()) ^ (0x2e ^ 0x73)) << " ".length();
      table[56] = 0x39 ^ 0x1a;
      table[57] = (0x8b ^ 0x96) << " ".length() ^ (0x14 ^ 0x41);
      table[58] = (43 + 110 - 106 + 110 ^ (0x89 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      table[59] = 0x28 ^ 0xd;
      table[60] = 0x17 ^ 0x7c;
      table[61] = ((0xf0 ^ 0xa7) << " ".length() ^ 111 + 138 - 135 + 75) << " ".length();
      table[62] = 0x24 ^ 3;
      table[63] = 0x7c ^ 0x1b;
      table[64] = ((0x3a ^ 0x19) << (" ".length() << " ".length()) ^ 31 + 14 - -5 + 87) << "   ".length();
      table[65] = 44 + 10 - 10 + 147 ^ (0x4d ^ 6) << " ".length();
      table[66] = (95 + 25 - 34 + 45 ^ (0x6f ^ 0x4e) << (" ".length() << " ".length())) << "   ".length();
      table[67] = (0xa6 ^ 0xa9 ^ (0x54 ^ 0x59) << " ".length()) << " ".length();
      table[68] = 38 + 48 - 62 + 135 ^ (0xa9 ^ 0x84) << (" ".length() << " ".length());
      table[69] = (0x50 ^ 0x5b) << (" ".length() << " ".length());
      table[70] = 0x2e ^ 3;
      table[71] = 0x10 ^ 0x2d;
      table[72] = (0x93 ^ 0x84) << " ".length();
      table[73] = (0x96 ^ 0x9b) << " ".length() ^ (0x1b ^ 0x2e);
      table[74] = 1589 + 369 - -1297 + 78 << " ".length();
      table[75] = (0x5c ^ 0x6d) << " ".length();
      table[76] = (0x68 ^ 0x61) << "   ".length();
      table[77] = (3 ^ 0x6c) << " ".length() ^ 74 + 155 - 92 + 36;
      table[78] = (0x4d ^ 0x78) << (" ".length() << " ".length()) ^ 124 + 146 - 187 + 70;
      table[79] = 0xb9 ^ 0xa8 ^ (0xa9 ^ 0xb0) << (" ".length() << " ".length());
      table[80] = (0xa6 ^ 0x8b) << " ".length();
      table[81] = 0x51 ^ 0;
      table[82] = 0x55 ^ 0x1a;
      table[83] = 0x14 ^ 0x25;
      table[84] = (0xa7 ^ 0xbe) << "   ".length() ^ 56 + 17 - -63 + 33;
      table[85] = 0x7d ^ 0x44;
      table[86] = (0x8a ^ 0x87) << "   ".length();
      table[87] = (0x35 ^ 0x16 ^ " ".length() << "   ".length()) << " ".length();
      table[88] = 0xf7 ^ 0x8e;
      table[89] = ((0x8a ^ 0xaf) << " ".length() ^ (4 ^ 0x69)) << " ".length();
      table[90] = 80 + 126 - 159 + 150 ^ (0x64 ^ 0x6d) << (" ".length() << (" ".length() << " ".length()));
      table[91] = 0x99 ^ 0xac;
      table[92] = (0x92 ^ 0xa1) << (" ".length() << " ".length()) ^ 67 + 116 - 123 + 115;
      table[93] = (0x3a ^ 3) << " ".length();
      table[94] = 168 + 103 - 155 + 103 ^ (0x6a ^ 0x35) << " ".length();
      table[95] = 0x65 ^ 0x26;
      table[96] = 0x56 ^ 0x27;
      table[97] = 0x2c ^ 0x6d;
      table[98] = ((0x89 ^ 0x80) << " ".length() ^ (0xa9 ^ 0xb4)) << "   ".length();
      table[99] = (82 + 67 - 94 + 134 ^ (0xf5 ^ 0xae) << " ".length()) << "   ".length();
      table[100] = 0xf6 ^ 0x9f;
      table[101] = (0x27 ^ 0x1c) << " ".length() ^ (0x1f ^ 0x30);
      table[102] = 0xe9 ^ 0xbe;
      table[103] = (" ".length() << (" ".length() << " ".length()) ^ (0xc ^ 0x35)) << " ".length();
      table[104] = (0xb0 ^ 0x91) << " ".length();
      table[105] = (0x7c ^ 0x47) << " ".length();
      table[106] = (0x1b ^ 6) << " ".length();
      table[107] = 0x99 ^ 0xa2;
      table[108] = ((0x3b ^ 0x2e) << " ".length() ^ (0x97 ^ 0xb2)) << (" ".length() << " ".length());
      table[109] = (4 ^ 0x1b) << " ".length();
      table[110] = 0xf8 ^ 0xc7;
      table[111] = " ".length() << ("   ".length() << " ".length());
      table[112] = (0x46 ^ 0x57) << (" ".length() << " ".length());
      table[113] = 0x68 ^ 0x2d;
      table[114] = ((9 ^ 0xe) << (" ".length() << " ".length()) ^ (1 ^ 0x3e)) << " ".length();
      table[115] = (0xa4 ^ 0x81) << " ".length();
      table[116] = (0xd1 ^ 0xc2) << (" ".length() << " ".length());
      table[117] = (3 ^ 0x2a) << " ".length();
      table[118] = ((0x68 ^ 0x7d) << " ".length() ^ (0x6f ^ 0x42)) << (" ".length() << (" ".length() << " ".length()));
      table[119] = 0xe8 ^ 0xb3;
      table[120] = (0x2e ^ 0x39) << (" ".length() << " ".length());
      table[121] = 1 ^ 0x5c;
      table[122] = (0x94 ^ 0xa1 ^ (0x78 ^ 0x75) << " ".length()) << " ".length();
      table[123] = 117 + 148 - 261 + 209 ^ (0x5c ^ 0x19) << " ".length();
      table[124] = "   ".length() << (0x26 ^ 0x23);
   }

   /**
    * Loop-end test for the body reader. It returns true once value reaches limit, so equal values
    * stop the loop.
    */
   private static boolean atLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references only, not equals.
    */
   private static boolean notSame(java.lang.Object first, java.lang.Object second) {
      return first != second;
   }

   private static boolean isNotNull(java.lang.Object value) {
      return value != null;
   }

   private static boolean isNull(java.lang.Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state to its first-load defaults and drops the list and the table. After
    * this, connectLoop and the constructor throw NullPointerException on table unless initTables
    * runs again. The static block does not rerun.
    */
   public static void clears() {
      loaded = false;
      verified = false;
      items = null;
      pending = false;
      table = null;
   }

   /**
    * Throws any Throwable without a checked-exception declaration. The cast is unchecked because T
    * is erased, so the original object is thrown unchanged. The RuntimeException return type only
    * lets callers write "throw rethrow(x)"; the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
