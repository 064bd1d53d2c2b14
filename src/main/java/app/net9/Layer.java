package app.net9;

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
 * Holds the session state for one client: constant tables built at class load and a polling loop
 * that fetches texts, messages and the server list over a socket. All members are static, so every
 * caller shares one copy.
 */
public final class Layer {
   /**
    * Always equals lookupTable[0], which is 17. It matches both the row count of transitionTable
    * and the length of weightTable.
    */
   public static int stateCount;
   /**
    * modeCount through indexH are copied from lookupTable[1] to lookupTable[7]. These evaluate to
    * 20, 24, 33, 36, 40, 3 and 6.
    */
   public static int modeCount;
   public static int codeLength;
   public static int flagMask;
   public static int offsetE;
   public static int limitF;
   public static int levelG;
   public static int indexH;
   /**
    * Has 17 rows of 4 columns. Each entry is a row number between 0 and 16, or -1.
    */
   public static int[][] transitionTable;
   public static int[] weightTable;
   /**
    * runSession loops only while this is true. The shown code sets it to false once, after a
    * complete load, and clears() sets it to false as well.
    */
   public static boolean finished;
   /**
    * Reassigned on every round from the first reply line. While it is false, the greeting is sent
    * on each new connection.
    */
   public static boolean authenticated;
   /**
    * Trimmed messages from the server are appended here. cinitclone replaces it with an empty
    * list, and clears() sets it to null.
    */
   public static ItemList messageQueue;
   /**
    * Becomes true once a greeting has been written. After that, Client.onPoll is no longer called
    * at the start of a round.
    */
   public static boolean greeted;
   /**
    * Every index, size and byte value in this class is read from here. It must be filled before
    * anything else reads it.
    */
   private static int[] lookupTable;

	static {
      // Runs before the tables are built, so Static.regClass sees this class while its fields
      // still hold default values.
      Static.regClass(127);
      cinitclone();
   }

   /**
    * Rebuilds all derived state from scratch. Calling it again replaces transitionTable and
    * weightTable with new arrays and discards any queued messages by creating a new messageQueue.
    */
   public static void cinitclone() {
      // Must come first, because every following line indexes into lookupTable. Moving it down
      // fails with a NullPointerException.
      initLookupTable();
      stateCount = lookupTable[0];
      modeCount = lookupTable[1];
      codeLength = lookupTable[2];
      flagMask = lookupTable[3];
      offsetE = lookupTable[4];
      limitF = lookupTable[5];
      levelG = lookupTable[6];
      indexH = lookupTable[7];
      // Column indices used below: lookupTable[8], [10], [11] and [6] are 0, 1, 2 and 3.
      // lookupTable[9] is 4, the row length.
      int[][] table = new int[lookupTable[0]][];
      // Row 0 is allocated and never written, so all four entries stay 0.
      table[lookupTable[8]] = new int[lookupTable[9]];
      int rowIndex = lookupTable[10];
      int[] row = new int[lookupTable[9]];
      // Row 1 maps every column back to 1.
      row[lookupTable[8]] = lookupTable[10];
      row[lookupTable[10]] = lookupTable[10];
      row[lookupTable[11]] = lookupTable[10];
      row[lookupTable[6]] = lookupTable[10];
      table[rowIndex] = row;
      // Row 2, like row 0, stays all zeros.
      table[lookupTable[11]] = new int[lookupTable[9]];
      // Row 3 maps every column to 2, and row 4 maps every column to 3. Each of the following rows
      // points to a lower row, or to -1 through lookupTable[13].
      rowIndex = lookupTable[6];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[11];
      row[lookupTable[10]] = lookupTable[11];
      row[lookupTable[11]] = lookupTable[11];
      row[lookupTable[6]] = lookupTable[11];
      table[rowIndex] = row;
      rowIndex = lookupTable[9];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[6];
      row[lookupTable[10]] = lookupTable[6];
      row[lookupTable[11]] = lookupTable[6];
      row[lookupTable[6]] = lookupTable[6];
      table[rowIndex] = row;
      // Row 5 comes out as {4, -1, -1, 4}. Here -1 fills the two middle columns, and the outer
      // columns lead to row 4.
      rowIndex = lookupTable[12];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[9];
      row[lookupTable[10]] = lookupTable[13];
      row[lookupTable[11]] = lookupTable[13];
      row[lookupTable[6]] = lookupTable[9];
      table[rowIndex] = row;
      // Row 6 is {5, 5, 5, -1} and row 7 is {6, 6, 6, 5}. Adjacent rows differ only in which
      // columns hold -1.
      rowIndex = lookupTable[7];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[12];
      row[lookupTable[10]] = lookupTable[12];
      row[lookupTable[11]] = lookupTable[12];
      row[lookupTable[6]] = lookupTable[13];
      table[rowIndex] = row;
      rowIndex = lookupTable[14];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[7];
      row[lookupTable[10]] = lookupTable[7];
      row[lookupTable[11]] = lookupTable[7];
      row[lookupTable[6]] = lookupTable[12];
      table[rowIndex] = row;
      rowIndex = lookupTable[15];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[14];
      row[lookupTable[10]] = lookupTable[14];
      row[lookupTable[11]] = lookupTable[13];
      row[lookupTable[6]] = lookupTable[13];
      table[rowIndex] = row;
      rowIndex = lookupTable[16];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[15];
      row[lookupTable[10]] = lookupTable[15];
      row[lookupTable[11]] = lookupTable[15];
      row[lookupTable[6]] = lookupTable[14];
      table[rowIndex] = row;
      // Rows 10 to 12 keep column 0 pointing one row lower and put -1 in the middle columns. Row
      // 12 has -1 in every column except column 0.
      rowIndex = lookupTable[17];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[16];
      row[lookupTable[10]] = lookupTable[13];
      row[lookupTable[11]] = lookupTable[13];
      row[lookupTable[6]] = lookupTable[15];
      table[rowIndex] = row;
      rowIndex = lookupTable[18];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[17];
      row[lookupTable[10]] = lookupTable[13];
      row[lookupTable[11]] = lookupTable[13];
      row[lookupTable[6]] = lookupTable[16];
      table[rowIndex] = row;
      rowIndex = lookupTable[19];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[18];
      row[lookupTable[10]] = lookupTable[13];
      row[lookupTable[11]] = lookupTable[13];
      row[lookupTable[6]] = lookupTable[13];
      table[rowIndex] = row;
      // Rows 13 to 16 point to themselves in their leading columns and to -1 in the rest. For
      // example, row 13 is {13, 13, -1, -1}.
      rowIndex = lookupTable[20];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[20];
      row[lookupTable[10]] = lookupTable[20];
      row[lookupTable[11]] = lookupTable[13];
      row[lookupTable[6]] = lookupTable[13];
      table[rowIndex] = row;
      rowIndex = lookupTable[21];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[21];
      row[lookupTable[10]] = lookupTable[21];
      row[lookupTable[11]] = lookupTable[21];
      row[lookupTable[6]] = lookupTable[13];
      table[rowIndex] = row;
      rowIndex = lookupTable[22];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[22];
      row[lookupTable[10]] = lookupTable[22];
      row[lookupTable[11]] = lookupTable[13];
      row[lookupTable[6]] = lookupTable[13];
      table[rowIndex] = row;
      rowIndex = lookupTable[23];
      row = new int[lookupTable[9]];
      row[lookupTable[8]] = lookupTable[23];
      row[lookupTable[10]] = lookupTable[23];
      row[lookupTable[11]] = lookupTable[23];
      row[lookupTable[6]] = lookupTable[13];
      table[rowIndex] = row;
      // Assigned only after every row has been filled, so readers of transitionTable never see a
      // row that is still null.
      transitionTable = table;
      // Has 17 entries, one per row of transitionTable. Indices 5, 10 and 13 are never written and
      // stay 0.
      int[] weights = new int[lookupTable[0]];
      weights[lookupTable[8]] = lookupTable[24];
      weights[lookupTable[10]] = lookupTable[25];
      weights[lookupTable[11]] = lookupTable[26];
      weights[lookupTable[6]] = lookupTable[27];
      // Indices 3 and 4 get the same weight, lookupTable[27]. Indices 11 and 12 share
      // lookupTable[32] further down.
      weights[lookupTable[9]] = lookupTable[27];
      weights[lookupTable[7]] = lookupTable[28];
      weights[lookupTable[14]] = lookupTable[29];
      weights[lookupTable[15]] = lookupTable[30];
      weights[lookupTable[16]] = lookupTable[31];
      weights[lookupTable[18]] = lookupTable[32];
      weights[lookupTable[19]] = lookupTable[32];
      weights[lookupTable[21]] = lookupTable[33];
      weights[lookupTable[22]] = lookupTable[34];
      weights[lookupTable[23]] = lookupTable[35];
      weightTable = weights;
      // Starts every initialisation with an empty queue. runSession appends to it without checking
      // for null, so this must run before runSession.
      messageQueue = new ItemList();
   }

   // Polls the server as long as the flag is set; on a valid reply loads the texts, messages and server list.
   public static void runSession() {
      while (finished) {
         try {
            if (!greeted) {
               // Called before each round until the greeting has been written, even in rounds that
               // later fail to connect.
               Client.onPoll();
            }

            // The wait comes before every attempt, including the first, so a result arrives no
            // earlier than about 3.1 seconds after the call. An interrupt here ends the loop and
            // keeps the interrupt status set.
            Thread.sleep(3120L);
            // The host name is rebuilt each round from a 16-byte array and a 48-byte key, passed
            // through TextCodec.fromBytes and TextCodec.decode. An exception in this part is
            // printed by the outer catch and shows no message.
            byte[] hostBytes = new byte[lookupTable[23]];
            hostBytes[lookupTable[8]] = (byte)lookupTable[8];
            hostBytes[lookupTable[10]] = (byte)lookupTable[36];
            hostBytes[lookupTable[11]] = (byte)lookupTable[8];
            hostBytes[lookupTable[6]] = (byte)lookupTable[37];
            hostBytes[lookupTable[9]] = (byte)lookupTable[8];
            hostBytes[lookupTable[12]] = (byte)lookupTable[36];
            hostBytes[lookupTable[7]] = (byte)lookupTable[8];
            hostBytes[lookupTable[14]] = (byte)lookupTable[38];
            hostBytes[lookupTable[15]] = (byte)lookupTable[8];
            hostBytes[lookupTable[16]] = (byte)lookupTable[39];
            hostBytes[lookupTable[17]] = (byte)lookupTable[8];
            hostBytes[lookupTable[18]] = (byte)lookupTable[40];
            hostBytes[lookupTable[19]] = (byte)lookupTable[8];
            hostBytes[lookupTable[20]] = (byte)lookupTable[41];
            hostBytes[lookupTable[21]] = (byte)lookupTable[8];
            hostBytes[lookupTable[22]] = (byte)lookupTable[37];
            String encodedHost = TextCodec.fromBytes(hostBytes);
            byte[] hostKeyBytes = new byte[lookupTable[42]];
            hostKeyBytes[lookupTable[8]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[10]] = (byte)lookupTable[43];
            hostKeyBytes[lookupTable[11]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[6]] = (byte)lookupTable[44];
            hostKeyBytes[lookupTable[9]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[12]] = (byte)lookupTable[45];
            hostKeyBytes[lookupTable[7]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[14]] = (byte)lookupTable[46];
            hostKeyBytes[lookupTable[15]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[16]] = (byte)lookupTable[47];
            hostKeyBytes[lookupTable[17]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[18]] = (byte)lookupTable[43];
            hostKeyBytes[lookupTable[19]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[20]] = (byte)lookupTable[48];
            hostKeyBytes[lookupTable[21]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[22]] = (byte)lookupTable[49];
            hostKeyBytes[lookupTable[23]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[0]] = (byte)lookupTable[50];
            hostKeyBytes[lookupTable[51]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[52]] = (byte)lookupTable[53];
            hostKeyBytes[lookupTable[1]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[54]] = (byte)lookupTable[46];
            hostKeyBytes[lookupTable[55]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[56]] = (byte)lookupTable[36];
            hostKeyBytes[lookupTable[2]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[57]] = (byte)lookupTable[58];
            hostKeyBytes[lookupTable[59]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[60]] = (byte)lookupTable[61];
            hostKeyBytes[lookupTable[62]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[63]] = (byte)lookupTable[64];
            hostKeyBytes[lookupTable[65]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[66]] = (byte)lookupTable[67];
            hostKeyBytes[lookupTable[68]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[3]] = (byte)lookupTable[46];
            hostKeyBytes[lookupTable[69]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[70]] = (byte)lookupTable[71];
            hostKeyBytes[lookupTable[4]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[72]] = (byte)lookupTable[73];
            hostKeyBytes[lookupTable[74]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[75]] = (byte)lookupTable[76];
            hostKeyBytes[lookupTable[5]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[77]] = (byte)lookupTable[78];
            hostKeyBytes[lookupTable[79]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[80]] = (byte)lookupTable[46];
            hostKeyBytes[lookupTable[81]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[82]] = (byte)lookupTable[83];
            hostKeyBytes[lookupTable[84]] = (byte)lookupTable[8];
            hostKeyBytes[lookupTable[85]] = (byte)lookupTable[83];
            String hostName = TextCodec.decode(encodedHost, TextCodec.fromBytes(hostKeyBytes));
            // lookupTable[86] is (2807 + 1505 - 1721 + 742) << 1, which is 3333 × 2 = 6666.
            int port = lookupTable[86];

            // Each round opens a fresh connection, and try-with-resources closes it on every exit
            // path. Open or read failures are handled by the catch that shows the failure text.
            try (Socket socket = Sockets.open(hostName, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Autoflush is on because lookupTable[10] is 1. println therefore sends the
               // greeting before readLine starts to block. Without the flush, both sides would
               // wait on each other.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), lookupTable[10] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The greeting is sent only while the previous round's reply did not match. A round
               // that failed after a matched reply cleared the flag, so it greets again.
               if (!authenticated) {
                  writer.println(Protocol.greeting);
                  // Set as soon as the greeting is written, whether or not the reply matches.
                  greeted = lookupTable[10] != 0;
               }

               // readLine returns null when the server closes without a line. The trim call then
               // throws NullPointerException, which goes to the failure-message catch below.
               String reply = reader.readLine().trim();
               // The expected first reply line is decoded from a 16-byte array and a 24-byte key,
               // with the same scheme as the host name.
               byte[] expectedBytes = new byte[lookupTable[23]];
               expectedBytes[lookupTable[8]] = (byte)lookupTable[8];
               expectedBytes[lookupTable[10]] = (byte)lookupTable[41];
               expectedBytes[lookupTable[11]] = (byte)lookupTable[8];
               expectedBytes[lookupTable[6]] = (byte)lookupTable[87];
               expectedBytes[lookupTable[9]] = (byte)lookupTable[8];
               expectedBytes[lookupTable[12]] = (byte)lookupTable[78];
               expectedBytes[lookupTable[7]] = (byte)lookupTable[8];
               expectedBytes[lookupTable[14]] = (byte)lookupTable[41];
               expectedBytes[lookupTable[15]] = (byte)lookupTable[8];
               expectedBytes[lookupTable[16]] = (byte)lookupTable[87];
               expectedBytes[lookupTable[17]] = (byte)lookupTable[8];
               expectedBytes[lookupTable[18]] = (byte)lookupTable[37];
               expectedBytes[lookupTable[19]] = (byte)lookupTable[8];
               expectedBytes[lookupTable[20]] = (byte)lookupTable[36];
               expectedBytes[lookupTable[21]] = (byte)lookupTable[8];
               expectedBytes[lookupTable[22]] = (byte)lookupTable[40];
               String expected = TextCodec.fromBytes(expectedBytes);
               byte[] expectedKeyBytes = new byte[lookupTable[2]];
               expectedKeyBytes[lookupTable[8]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[10]] = (byte)lookupTable[58];
               expectedKeyBytes[lookupTable[11]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[6]] = (byte)lookupTable[88];
               expectedKeyBytes[lookupTable[9]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[12]] = (byte)lookupTable[89];
               expectedKeyBytes[lookupTable[7]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[14]] = (byte)lookupTable[90];
               expectedKeyBytes[lookupTable[15]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[16]] = (byte)lookupTable[89];
               expectedKeyBytes[lookupTable[17]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[18]] = (byte)lookupTable[91];
               expectedKeyBytes[lookupTable[19]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[20]] = (byte)lookupTable[92];
               expectedKeyBytes[lookupTable[21]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[22]] = (byte)lookupTable[93];
               expectedKeyBytes[lookupTable[23]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[0]] = (byte)lookupTable[94];
               expectedKeyBytes[lookupTable[51]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[52]] = (byte)lookupTable[46];
               expectedKeyBytes[lookupTable[1]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[54]] = (byte)lookupTable[76];
               expectedKeyBytes[lookupTable[55]] = (byte)lookupTable[8];
               expectedKeyBytes[lookupTable[56]] = (byte)lookupTable[83];
               // The comparison is exact and case-sensitive after trimming the reply only. A
               // mismatch in a later round resets authenticated to false.
               authenticated = reply.equals(TextCodec.decode(expected, TextCodec.fromBytes(expectedKeyBytes)));
               if (authenticated) {
                  // After a match, the server must send lines in this order: heading, line count,
                  // that many body lines, trailing text, server data, then message data.
                  String heading = reader.readLine();
                  // A non-numeric count throws NumberFormatException outside the inner try, so it
                  // produces the general failure message. A count of zero or less leaves the body
                  // empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // The separator is appended after every body line, the last one included. With a
                  // count of 2 the body is line1, separator, line2, separator.
                  for (int line = lookupTable[8]; line < lineCount; line++) {
                     // If the stream ends early, readLine returns null, and the round fails
                     // with an EOFException before anything is stored.
                     String bodyLine = reader.readLine();
                     if (bodyLine == null) {
                        throw new EOFException();
                     }
                     StringBuffer appended = body.append(bodyLine);
                     // The separator and its 24-byte key are rebuilt on every pass of the loop.
                     // Their values are the same each time.
                     byte[] separatorBytes = new byte[lookupTable[23]];
                     separatorBytes[lookupTable[8]] = (byte)lookupTable[8];
                     separatorBytes[lookupTable[10]] = (byte)lookupTable[42];
                     separatorBytes[lookupTable[11]] = (byte)lookupTable[8];
                     separatorBytes[lookupTable[6]] = (byte)lookupTable[95];
                     separatorBytes[lookupTable[9]] = (byte)lookupTable[8];
                     separatorBytes[lookupTable[12]] = (byte)lookupTable[87];
                     separatorBytes[lookupTable[7]] = (byte)lookupTable[8];
                     separatorBytes[lookupTable[14]] = (byte)lookupTable[96];
                     separatorBytes[lookupTable[15]] = (byte)lookupTable[8];
                     separatorBytes[lookupTable[16]] = (byte)lookupTable[67];
                     separatorBytes[lookupTable[17]] = (byte)lookupTable[8];
                     separatorBytes[lookupTable[18]] = (byte)lookupTable[36];
                     separatorBytes[lookupTable[19]] = (byte)lookupTable[8];
                     separatorBytes[lookupTable[20]] = (byte)lookupTable[95];
                     separatorBytes[lookupTable[21]] = (byte)lookupTable[8];
                     separatorBytes[lookupTable[22]] = (byte)lookupTable[97];
                     String separator = TextCodec.fromBytes(separatorBytes);
                     byte[] separatorKeyBytes = new byte[lookupTable[2]];
                     separatorKeyBytes[lookupTable[8]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[10]] = (byte)lookupTable[98];
                     separatorKeyBytes[lookupTable[11]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[6]] = (byte)lookupTable[99];
                     separatorKeyBytes[lookupTable[9]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[12]] = (byte)lookupTable[39];
                     separatorKeyBytes[lookupTable[7]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[14]] = (byte)lookupTable[100];
                     separatorKeyBytes[lookupTable[15]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[16]] = (byte)lookupTable[36];
                     separatorKeyBytes[lookupTable[17]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[18]] = (byte)lookupTable[71];
                     separatorKeyBytes[lookupTable[19]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[20]] = (byte)lookupTable[64];
                     separatorKeyBytes[lookupTable[21]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[22]] = (byte)lookupTable[47];
                     separatorKeyBytes[lookupTable[23]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[0]] = (byte)lookupTable[101];
                     separatorKeyBytes[lookupTable[51]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[52]] = (byte)lookupTable[37];
                     separatorKeyBytes[lookupTable[1]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[54]] = (byte)lookupTable[102];
                     separatorKeyBytes[lookupTable[55]] = (byte)lookupTable[8];
                     separatorKeyBytes[lookupTable[56]] = (byte)lookupTable[83];
                     appended.append(TextCodec.decode(separator, TextCodec.fromBytes(separatorKeyBytes)));
                  }

                  String trailing = reader.readLine();
                  // Server data comes before message data on the wire, but the messages are parsed
                  // first.
                  String serverData = reader.readLine();
                  String messageData = reader.readLine();
                  // The message delimiter and the server delimiter are built from identical bytes
                  // and an identical key, so they decode to the same string. A change to one
                  // should keep the two in step.
                  byte[] messageSplitBytes = new byte[lookupTable[23]];
                  messageSplitBytes[lookupTable[8]] = (byte)lookupTable[8];
                  messageSplitBytes[lookupTable[10]] = (byte)lookupTable[39];
                  messageSplitBytes[lookupTable[11]] = (byte)lookupTable[8];
                  messageSplitBytes[lookupTable[6]] = (byte)lookupTable[42];
                  messageSplitBytes[lookupTable[9]] = (byte)lookupTable[8];
                  messageSplitBytes[lookupTable[12]] = (byte)lookupTable[40];
                  messageSplitBytes[lookupTable[7]] = (byte)lookupTable[8];
                  messageSplitBytes[lookupTable[14]] = (byte)lookupTable[103];
                  messageSplitBytes[lookupTable[15]] = (byte)lookupTable[8];
                  messageSplitBytes[lookupTable[16]] = (byte)lookupTable[42];
                  messageSplitBytes[lookupTable[17]] = (byte)lookupTable[8];
                  messageSplitBytes[lookupTable[18]] = (byte)lookupTable[37];
                  messageSplitBytes[lookupTable[19]] = (byte)lookupTable[8];
                  messageSplitBytes[lookupTable[20]] = (byte)lookupTable[104];
                  messageSplitBytes[lookupTable[21]] = (byte)lookupTable[8];
                  messageSplitBytes[lookupTable[22]] = (byte)lookupTable[67];
                  String messageSplit = TextCodec.fromBytes(messageSplitBytes);
                  byte[] messageSplitKeyBytes = new byte[lookupTable[2]];
                  messageSplitKeyBytes[lookupTable[8]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[10]] = (byte)lookupTable[40];
                  messageSplitKeyBytes[lookupTable[11]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[6]] = (byte)lookupTable[58];
                  messageSplitKeyBytes[lookupTable[9]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[12]] = (byte)lookupTable[105];
                  messageSplitKeyBytes[lookupTable[7]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[14]] = (byte)lookupTable[47];
                  messageSplitKeyBytes[lookupTable[15]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[16]] = (byte)lookupTable[50];
                  messageSplitKeyBytes[lookupTable[17]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[18]] = (byte)lookupTable[40];
                  messageSplitKeyBytes[lookupTable[19]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[20]] = (byte)lookupTable[43];
                  messageSplitKeyBytes[lookupTable[21]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[22]] = (byte)lookupTable[49];
                  messageSplitKeyBytes[lookupTable[23]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[0]] = (byte)lookupTable[103];
                  messageSplitKeyBytes[lookupTable[51]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[52]] = (byte)lookupTable[98];
                  messageSplitKeyBytes[lookupTable[1]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[54]] = (byte)lookupTable[76];
                  messageSplitKeyBytes[lookupTable[55]] = (byte)lookupTable[8];
                  messageSplitKeyBytes[lookupTable[56]] = (byte)lookupTable[83];
                  String[] messages = TextUtil.split(messageData, TextCodec.decode(messageSplit, TextCodec.fromBytes(messageSplitKeyBytes)));

                  // Cleared before the server list is replaced, even when the list then fails to
                  // parse.
                  Client.current = null;

                  // A failure in this block shows its own message but leaves finished true, so the
                  // whole exchange, including the messages, repeats next round.
                  try {
                     byte[] serverSplitBytes = new byte[lookupTable[23]];
                     serverSplitBytes[lookupTable[8]] = (byte)lookupTable[8];
                     serverSplitBytes[lookupTable[10]] = (byte)lookupTable[39];
                     serverSplitBytes[lookupTable[11]] = (byte)lookupTable[8];
                     serverSplitBytes[lookupTable[6]] = (byte)lookupTable[42];
                     serverSplitBytes[lookupTable[9]] = (byte)lookupTable[8];
                     serverSplitBytes[lookupTable[12]] = (byte)lookupTable[40];
                     serverSplitBytes[lookupTable[7]] = (byte)lookupTable[8];
                     serverSplitBytes[lookupTable[14]] = (byte)lookupTable[103];
                     serverSplitBytes[lookupTable[15]] = (byte)lookupTable[8];
                     serverSplitBytes[lookupTable[16]] = (byte)lookupTable[42];
                     serverSplitBytes[lookupTable[17]] = (byte)lookupTable[8];
                     serverSplitBytes[lookupTable[18]] = (byte)lookupTable[37];
                     serverSplitBytes[lookupTable[19]] = (byte)lookupTable[8];
                     serverSplitBytes[lookupTable[20]] = (byte)lookupTable[104];
                     serverSplitBytes[lookupTable[21]] = (byte)lookupTable[8];
                     serverSplitBytes[lookupTable[22]] = (byte)lookupTable[67];
                     String serverSplit = TextCodec.fromBytes(serverSplitBytes);
                     byte[] serverSplitKeyBytes = new byte[lookupTable[2]];
                     serverSplitKeyBytes[lookupTable[8]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[10]] = (byte)lookupTable[40];
                     serverSplitKeyBytes[lookupTable[11]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[6]] = (byte)lookupTable[58];
                     serverSplitKeyBytes[lookupTable[9]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[12]] = (byte)lookupTable[105];
                     serverSplitKeyBytes[lookupTable[7]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[14]] = (byte)lookupTable[47];
                     serverSplitKeyBytes[lookupTable[15]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[16]] = (byte)lookupTable[50];
                     serverSplitKeyBytes[lookupTable[17]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[18]] = (byte)lookupTable[40];
                     serverSplitKeyBytes[lookupTable[19]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[20]] = (byte)lookupTable[43];
                     serverSplitKeyBytes[lookupTable[21]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[22]] = (byte)lookupTable[49];
                     serverSplitKeyBytes[lookupTable[23]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[0]] = (byte)lookupTable[103];
                     serverSplitKeyBytes[lookupTable[51]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[52]] = (byte)lookupTable[98];
                     serverSplitKeyBytes[lookupTable[1]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[54]] = (byte)lookupTable[76];
                     serverSplitKeyBytes[lookupTable[55]] = (byte)lookupTable[8];
                     serverSplitKeyBytes[lookupTable[56]] = (byte)lookupTable[83];
                     String[] servers = TextUtil.split(serverData, TextCodec.decode(serverSplit, TextCodec.fromBytes(serverSplitKeyBytes)));
                     // Entries are parsed into new arrays, which replace the server list only
                     // after every entry has parsed. If an entry fails, the previous list stays.
                     String[] names = new String[servers.length];
                     String[] addresses = new String[servers.length];
                     short[] ports = new short[servers.length];
                     byte[] flags = new byte[servers.length];
                     int[] indexes = new int[servers.length];

                     for (int index = lookupTable[8]; index < servers.length; index++) {
                        // Each entry is trimmed before splitting, so spaces around the whole entry
                        // do not reach the name or the flags.
                        String entry = servers[index].trim();
                        byte[] fieldSplitBytes = new byte[lookupTable[23]];
                        fieldSplitBytes[lookupTable[8]] = (byte)lookupTable[8];
                        fieldSplitBytes[lookupTable[10]] = (byte)lookupTable[106];
                        fieldSplitBytes[lookupTable[11]] = (byte)lookupTable[8];
                        fieldSplitBytes[lookupTable[6]] = (byte)lookupTable[36];
                        fieldSplitBytes[lookupTable[9]] = (byte)lookupTable[8];
                        fieldSplitBytes[lookupTable[12]] = (byte)lookupTable[96];
                        fieldSplitBytes[lookupTable[7]] = (byte)lookupTable[8];
                        fieldSplitBytes[lookupTable[14]] = (byte)lookupTable[104];
                        fieldSplitBytes[lookupTable[15]] = (byte)lookupTable[8];
                        fieldSplitBytes[lookupTable[16]] = (byte)lookupTable[42];
                        fieldSplitBytes[lookupTable[17]] = (byte)lookupTable[8];
                        fieldSplitBytes[lookupTable[18]] = (byte)lookupTable[36];
                        fieldSplitBytes[lookupTable[19]] = (byte)lookupTable[8];
                        fieldSplitBytes[lookupTable[20]] = (byte)lookupTable[78];
                        fieldSplitBytes[lookupTable[21]] = (byte)lookupTable[8];
                        fieldSplitBytes[lookupTable[22]] = (byte)lookupTable[41];
                        String fieldSplit = TextCodec.fromBytes(fieldSplitBytes);
                        byte[] fieldSplitKeyBytes = new byte[lookupTable[2]];
                        fieldSplitKeyBytes[lookupTable[8]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[10]] = (byte)lookupTable[67];
                        fieldSplitKeyBytes[lookupTable[11]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[6]] = (byte)lookupTable[107];
                        fieldSplitKeyBytes[lookupTable[9]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[12]] = (byte)lookupTable[88];
                        fieldSplitKeyBytes[lookupTable[7]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[14]] = (byte)lookupTable[41];
                        fieldSplitKeyBytes[lookupTable[15]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[16]] = (byte)lookupTable[42];
                        fieldSplitKeyBytes[lookupTable[17]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[18]] = (byte)lookupTable[40];
                        fieldSplitKeyBytes[lookupTable[19]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[20]] = (byte)lookupTable[108];
                        fieldSplitKeyBytes[lookupTable[21]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[22]] = (byte)lookupTable[109];
                        fieldSplitKeyBytes[lookupTable[23]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[0]] = (byte)lookupTable[110];
                        fieldSplitKeyBytes[lookupTable[51]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[52]] = (byte)lookupTable[94];
                        fieldSplitKeyBytes[lookupTable[1]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[54]] = (byte)lookupTable[42];
                        fieldSplitKeyBytes[lookupTable[55]] = (byte)lookupTable[8];
                        fieldSplitKeyBytes[lookupTable[56]] = (byte)lookupTable[83];
                        // Fields are split on a separate delimiter, decoded from its own 16-byte
                        // array and 24-byte key.
                        String[] fields = TextUtil.split(entry, TextCodec.decode(fieldSplit, TextCodec.fromBytes(fieldSplitKeyBytes)));
                        // Each entry needs at least four fields: name, address, port and flags.
                        // Fewer fields throw ArrayIndexOutOfBoundsException into listError, and
                        // extra fields are ignored.
                        names[index] = fields[lookupTable[8]];
                        addresses[index] = fields[lookupTable[10]];
                        // parseShort accepts only -32768 to 32767, so "70000" fails the whole
                        // list. The text must also carry no spaces around the digits.
                        ports[index] = Short.parseShort(fields[lookupTable[11]]);
                        // parseByte accepts -128 to 127, so a flag value of "200" fails the whole
                        // list.
                        flags[index] = Byte.parseByte(fields[lookupTable[6]]);
                        // Stores each server's position in the received order.
                        indexes[index] = index;
                     }

                     ServerList.names = names;
                     ServerList.addresses = addresses;
                     ServerList.ports = ports;
                     ServerList.flags = flags;
                     ServerList.indexes = indexes;
                     // The three entries are added together, in this order, once the server list
                     // has parsed, so a retried exchange does not add them twice.
                     Results.items.addElement(heading);
                     Results.items.addElement(body.toString());
                     Results.items.addElement(trailing);

                     for (int message = lookupTable[8]; message < messages.length; message++) {
                        // Messages are queued once the server list has parsed, so a parse that
                        // fails and repeats the exchange does not queue them twice.
                        messageQueue.addElement(messages[message].trim());
                     }

                     // Runs only after every entry has parsed. The reload, refresh and display
                     // update follow in this order, so each step sees the new list.
                     ServerList.rebuild();
                     DataStore.reload();
                     Client.refresh();
                     Client.display.update();
                     // lookupTable[8] is 0, so this sets finished to false and ends the loop after
                     // the current round. It is the only normal exit.
                     finished = lookupTable[8] != 0;
                  } catch (Exception listError) {
                     // The next round opens a new connection, which must send the greeting again.
                     authenticated = false;
                     // Shown when the server list or any step after it fails. The error text is
                     // decoded from a 16-byte array and an 88-byte key.
                     byte[] errorBytes = new byte[lookupTable[23]];
                     errorBytes[lookupTable[8]] = (byte)lookupTable[8];
                     errorBytes[lookupTable[10]] = (byte)lookupTable[103];
                     errorBytes[lookupTable[11]] = (byte)lookupTable[8];
                     errorBytes[lookupTable[6]] = (byte)lookupTable[97];
                     errorBytes[lookupTable[9]] = (byte)lookupTable[8];
                     errorBytes[lookupTable[12]] = (byte)lookupTable[78];
                     errorBytes[lookupTable[7]] = (byte)lookupTable[8];
                     errorBytes[lookupTable[14]] = (byte)lookupTable[97];
                     errorBytes[lookupTable[15]] = (byte)lookupTable[8];
                     errorBytes[lookupTable[16]] = (byte)lookupTable[103];
                     errorBytes[lookupTable[17]] = (byte)lookupTable[8];
                     errorBytes[lookupTable[18]] = (byte)lookupTable[78];
                     errorBytes[lookupTable[19]] = (byte)lookupTable[8];
                     errorBytes[lookupTable[20]] = (byte)lookupTable[104];
                     errorBytes[lookupTable[21]] = (byte)lookupTable[8];
                     errorBytes[lookupTable[22]] = (byte)lookupTable[39];
                     String errorText = TextCodec.fromBytes(errorBytes);
                     byte[] errorKeyBytes = new byte[lookupTable[111]];
                     errorKeyBytes[lookupTable[8]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[10]] = (byte)lookupTable[112];
                     errorKeyBytes[lookupTable[11]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[6]] = (byte)lookupTable[53];
                     errorKeyBytes[lookupTable[9]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[12]] = (byte)lookupTable[104];
                     errorKeyBytes[lookupTable[7]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[14]] = (byte)lookupTable[95];
                     errorKeyBytes[lookupTable[15]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[16]] = (byte)lookupTable[113];
                     errorKeyBytes[lookupTable[17]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[18]] = (byte)lookupTable[80];
                     errorKeyBytes[lookupTable[19]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[20]] = (byte)lookupTable[61];
                     errorKeyBytes[lookupTable[21]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[22]] = (byte)lookupTable[114];
                     errorKeyBytes[lookupTable[23]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[0]] = (byte)lookupTable[64];
                     errorKeyBytes[lookupTable[51]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[52]] = (byte)lookupTable[115];
                     errorKeyBytes[lookupTable[1]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[54]] = (byte)lookupTable[104];
                     errorKeyBytes[lookupTable[55]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[56]] = (byte)lookupTable[90];
                     errorKeyBytes[lookupTable[2]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[57]] = (byte)lookupTable[116];
                     errorKeyBytes[lookupTable[59]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[60]] = (byte)lookupTable[37];
                     errorKeyBytes[lookupTable[62]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[63]] = (byte)lookupTable[37];
                     errorKeyBytes[lookupTable[65]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[66]] = (byte)lookupTable[67];
                     errorKeyBytes[lookupTable[68]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[3]] = (byte)lookupTable[37];
                     errorKeyBytes[lookupTable[69]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[70]] = (byte)lookupTable[76];
                     errorKeyBytes[lookupTable[4]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[72]] = (byte)lookupTable[80];
                     errorKeyBytes[lookupTable[74]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[75]] = (byte)lookupTable[89];
                     errorKeyBytes[lookupTable[5]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[77]] = (byte)lookupTable[117];
                     errorKeyBytes[lookupTable[79]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[80]] = (byte)lookupTable[98];
                     errorKeyBytes[lookupTable[81]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[82]] = (byte)lookupTable[50];
                     errorKeyBytes[lookupTable[84]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[85]] = (byte)lookupTable[113];
                     errorKeyBytes[lookupTable[42]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[95]] = (byte)lookupTable[49];
                     errorKeyBytes[lookupTable[37]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[40]] = (byte)lookupTable[91];
                     errorKeyBytes[lookupTable[67]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[103]] = (byte)lookupTable[42];
                     errorKeyBytes[lookupTable[41]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[36]] = (byte)lookupTable[106];
                     errorKeyBytes[lookupTable[78]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[97]] = (byte)lookupTable[58];
                     errorKeyBytes[lookupTable[118]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[119]] = (byte)lookupTable[108];
                     errorKeyBytes[lookupTable[120]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[83]] = (byte)lookupTable[64];
                     errorKeyBytes[lookupTable[121]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[122]] = (byte)lookupTable[50];
                     errorKeyBytes[lookupTable[123]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[109]] = (byte)lookupTable[114];
                     errorKeyBytes[lookupTable[116]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[107]] = (byte)lookupTable[115];
                     errorKeyBytes[lookupTable[124]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[125]] = (byte)lookupTable[37];
                     errorKeyBytes[lookupTable[126]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[53]] = (byte)lookupTable[93];
                     errorKeyBytes[lookupTable[88]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[44]] = (byte)lookupTable[61];
                     errorKeyBytes[lookupTable[127]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[45]] = (byte)lookupTable[95];
                     errorKeyBytes[lookupTable[128]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[90]] = (byte)lookupTable[61];
                     errorKeyBytes[lookupTable[101]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[94]] = (byte)lookupTable[113];
                     errorKeyBytes[lookupTable[47]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[93]] = (byte)lookupTable[117];
                     errorKeyBytes[lookupTable[129]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[43]] = (byte)lookupTable[45];
                     errorKeyBytes[lookupTable[50]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[102]] = (byte)lookupTable[90];
                     errorKeyBytes[lookupTable[99]] = (byte)lookupTable[8];
                     errorKeyBytes[lookupTable[114]] = (byte)lookupTable[83];
                     Client.showMessage(TextCodec.decode(errorText, TextCodec.fromBytes(errorKeyBytes)));
                  }
               } else {
                  // When the reply does not match, the next line is shown as is. If the server
                  // closed first, that line is null.
                  Client.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               authenticated = false;
               // The stack trace is printed before the message is built, so a failure while
               // building the message still leaves a trace.
               e.printStackTrace();
               // The failure text is decoded from a 16-byte array and a 112-byte key
               // (lookupTable[130] is 7 << 4).
               byte[] failureBytes = new byte[lookupTable[23]];
               failureBytes[lookupTable[8]] = (byte)lookupTable[8];
               failureBytes[lookupTable[10]] = (byte)lookupTable[42];
               failureBytes[lookupTable[11]] = (byte)lookupTable[8];
               failureBytes[lookupTable[6]] = (byte)lookupTable[39];
               failureBytes[lookupTable[9]] = (byte)lookupTable[8];
               failureBytes[lookupTable[12]] = (byte)lookupTable[104];
               failureBytes[lookupTable[7]] = (byte)lookupTable[8];
               failureBytes[lookupTable[14]] = (byte)lookupTable[38];
               failureBytes[lookupTable[15]] = (byte)lookupTable[8];
               failureBytes[lookupTable[16]] = (byte)lookupTable[95];
               failureBytes[lookupTable[17]] = (byte)lookupTable[8];
               failureBytes[lookupTable[18]] = (byte)lookupTable[41];
               failureBytes[lookupTable[19]] = (byte)lookupTable[8];
               failureBytes[lookupTable[20]] = (byte)lookupTable[36];
               failureBytes[lookupTable[21]] = (byte)lookupTable[8];
               failureBytes[lookupTable[22]] = (byte)lookupTable[39];
               String failureText = TextCodec.fromBytes(failureBytes);
               byte[] failureKeyBytes = new byte[lookupTable[130]];
               failureKeyBytes[lookupTable[8]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[10]] = (byte)lookupTable[43];
               failureKeyBytes[lookupTable[11]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[6]] = (byte)lookupTable[115];
               failureKeyBytes[lookupTable[9]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[12]] = (byte)lookupTable[109];
               failureKeyBytes[lookupTable[7]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[14]] = (byte)lookupTable[130];
               failureKeyBytes[lookupTable[15]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[16]] = (byte)lookupTable[53];
               failureKeyBytes[lookupTable[17]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[18]] = (byte)lookupTable[109];
               failureKeyBytes[lookupTable[19]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[20]] = (byte)lookupTable[105];
               failureKeyBytes[lookupTable[21]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[22]] = (byte)lookupTable[106];
               failureKeyBytes[lookupTable[23]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[0]] = (byte)lookupTable[94];
               failureKeyBytes[lookupTable[51]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[52]] = (byte)lookupTable[112];
               failureKeyBytes[lookupTable[1]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[54]] = (byte)lookupTable[103];
               failureKeyBytes[lookupTable[55]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[56]] = (byte)lookupTable[46];
               failureKeyBytes[lookupTable[2]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[57]] = (byte)lookupTable[39];
               failureKeyBytes[lookupTable[59]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[60]] = (byte)lookupTable[104];
               failureKeyBytes[lookupTable[62]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[63]] = (byte)lookupTable[129];
               failureKeyBytes[lookupTable[65]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[66]] = (byte)lookupTable[46];
               failureKeyBytes[lookupTable[68]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[3]] = (byte)lookupTable[95];
               failureKeyBytes[lookupTable[69]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[70]] = (byte)lookupTable[38];
               failureKeyBytes[lookupTable[4]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[72]] = (byte)lookupTable[114];
               failureKeyBytes[lookupTable[74]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[75]] = (byte)lookupTable[102];
               failureKeyBytes[lookupTable[5]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[77]] = (byte)lookupTable[126];
               failureKeyBytes[lookupTable[79]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[80]] = (byte)lookupTable[116];
               failureKeyBytes[lookupTable[81]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[82]] = (byte)lookupTable[101];
               failureKeyBytes[lookupTable[84]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[85]] = (byte)lookupTable[80];
               failureKeyBytes[lookupTable[42]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[95]] = (byte)lookupTable[100];
               failureKeyBytes[lookupTable[37]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[40]] = (byte)lookupTable[101];
               failureKeyBytes[lookupTable[67]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[103]] = (byte)lookupTable[89];
               failureKeyBytes[lookupTable[41]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[36]] = (byte)lookupTable[126];
               failureKeyBytes[lookupTable[78]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[97]] = (byte)lookupTable[97];
               failureKeyBytes[lookupTable[118]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[119]] = (byte)lookupTable[61];
               failureKeyBytes[lookupTable[120]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[83]] = (byte)lookupTable[126];
               failureKeyBytes[lookupTable[121]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[122]] = (byte)lookupTable[94];
               failureKeyBytes[lookupTable[123]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[109]] = (byte)lookupTable[67];
               failureKeyBytes[lookupTable[116]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[107]] = (byte)lookupTable[47];
               failureKeyBytes[lookupTable[124]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[125]] = (byte)lookupTable[85];
               failureKeyBytes[lookupTable[126]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[53]] = (byte)lookupTable[49];
               failureKeyBytes[lookupTable[88]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[44]] = (byte)lookupTable[114];
               failureKeyBytes[lookupTable[127]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[45]] = (byte)lookupTable[67];
               failureKeyBytes[lookupTable[128]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[90]] = (byte)lookupTable[40];
               failureKeyBytes[lookupTable[101]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[94]] = (byte)lookupTable[91];
               failureKeyBytes[lookupTable[47]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[93]] = (byte)lookupTable[47];
               failureKeyBytes[lookupTable[129]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[43]] = (byte)lookupTable[112];
               failureKeyBytes[lookupTable[50]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[102]] = (byte)lookupTable[37];
               failureKeyBytes[lookupTable[99]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[114]] = (byte)lookupTable[50];
               failureKeyBytes[lookupTable[111]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[113]] = (byte)lookupTable[127];
               failureKeyBytes[lookupTable[92]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[131]] = (byte)lookupTable[64];
               failureKeyBytes[lookupTable[132]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[133]] = (byte)lookupTable[76];
               failureKeyBytes[lookupTable[134]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[135]] = (byte)lookupTable[93];
               failureKeyBytes[lookupTable[136]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[96]] = (byte)lookupTable[87];
               failureKeyBytes[lookupTable[87]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[104]] = (byte)lookupTable[129];
               failureKeyBytes[lookupTable[39]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[106]] = (byte)lookupTable[106];
               failureKeyBytes[lookupTable[38]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[76]] = (byte)lookupTable[101];
               failureKeyBytes[lookupTable[98]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[112]] = (byte)lookupTable[39];
               failureKeyBytes[lookupTable[49]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[73]] = (byte)lookupTable[76];
               failureKeyBytes[lookupTable[58]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[64]] = (byte)lookupTable[83];
               failureKeyBytes[lookupTable[48]] = (byte)lookupTable[8];
               failureKeyBytes[lookupTable[71]] = (byte)lookupTable[83];
               // The loop continues after this message, and the next round waits 3120 ms again.
               Client.showMessage(TextCodec.decode(failureText, TextCodec.fromBytes(failureKeyBytes)));
            }
         } catch (InterruptedException interrupted) {
            // an interrupt during the wait ends the loop and keeps the interrupt status
            Thread.currentThread().interrupt();
            return;
         } catch (Exception ignored) {
            // errors while decoding or reporting are printed; the next round retries
            ignored.printStackTrace();
         }
      }
   }

   // Builds the constant table used throughout this class.
   private static void initLookupTable() {
      // Has 137 entries. Each is a constant int expression made from string lengths, XOR, shifts
      // and sums, so the values never change between runs.
      lookupTable = new int[137];
      // 0x5b ^ 0x4a is 0x11, which is 17. This value sizes transitionTable and weightTable.
      lookupTable[0] = 0x5b ^ 0x4a;
      lookupTable[1] = (0x57 ^ 0x52) << (" ".length() << " ".length());
      // The length of "   " is 3, and 3 << 3 is 24, the length of most key arrays.
      lookupTable[2] = "   ".length() << "   ".length();
      lookupTable[3] = (0x2d ^ 0x24) << " ".length() ^ (0x27 ^ 0x14);
      lookupTable[4] = ((0x1e ^ 0x35) << (" ".length() << " ".length()) ^ 55 + 137 - 103 + 76)
            << (" ".length() << " ".length());
      lookupTable[5] = (0x44 ^ 0x41) << "   ".length();
      lookupTable[6] = "   ".length();
      lookupTable[7] = "   ".length() << " ".length();
      // Evaluates to 0. The left side is 1 << (140 ^ 137), which is 1 << 5 = 32. The mask is 32 ^
      // -1, which is ~32, and 32 & ~32 is 0. This entry serves as index 0 and as the value false.
      lookupTable[8] = " ".length() << ((0x3e ^ 0x1d) << (" ".length() << " ".length()) ^ 17 + 63 - 57 + 114)
            & (" ".length() << (" ".length() << "   ".length() ^ (0x70 ^ 0x7d)) ^ -" ".length());
      lookupTable[9] = " ".length() << (" ".length() << " ".length());
      // 1, used as index 1 and as the true value for autoflush and greeted.
      lookupTable[10] = " ".length();
      lookupTable[11] = " ".length() << " ".length();
      lookupTable[12] = 0x57 ^ 0x52;
      // -1, the only negative entry. It fills the transitionTable cells that hold no row number.
      lookupTable[13] = -" ".length();
      lookupTable[14] = (0x4d ^ 0x48) << (0x7d ^ 0x78) ^ 62 + 29 - 64 + 140;
      lookupTable[15] = " ".length() << "   ".length();
      lookupTable[16] = 0x9c ^ 0x95;
      lookupTable[17] = (0x70 ^ 0x75) << " ".length();
      lookupTable[18] = (0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0x50);
      lookupTable[19] = "   ".length() << (" ".length() << " ".length());
      lookupTable[20] = 0xb0 ^ 0xbd;
      lookupTable[21] = ((0x75 ^ 0x72) << " ".length() ^ (0x5e ^ 0x57)) << " ".length();
      lookupTable[22] = 0x4c ^ 0x43;
      // 1 << (1 << 2) is 16. This value sizes the short byte arrays and marks row 16.
      lookupTable[23] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      lookupTable[24] = 63835 + 1861916 - 18862 + 900270 << " ".length();
      lookupTable[25] = 231404 + 424831 - 493166 + 430882 << "   ".length();
      lookupTable[26] = 62053 + 46357 - 98264 + 55647 << (" ".length() << (" ".length() << " ".length()));
      lookupTable[27] = 263838 + 1098156 - -679100 + 40687;
      lookupTable[28] = 387 + 7046 - -47214 + 78406 + (67138 + 486981 - 553818 + 644724)
            - (62942 + 44547 - 3634 + 79670 << " ".length()) + (399372 + 842844 - 822186 + 486605) << "   ".length();
      lookupTable[29] = (66759 + 41118 - 54448 + 40420 << "   ".length()) + (137992 + 161011 - 100915 + 83359)
            - (387689 + 122135 - 422479 + 739722) + (622059 + 754736 - 851400 + 532764) << " ".length();
      lookupTable[30] = 121071 + 53231 - 20083 + 34966 << "   ".length();
      lookupTable[31] = 2142867 + 2156506 - 361735 + 252553 << (" ".length() << " ".length());
      lookupTable[32] = 271065 + 112617 - 104497 + 363460 << " ".length();
      lookupTable[33] = 2674660 + 31536 - -662931 + 1512974;
      lookupTable[34] = 618279 + 1022409 - 245834 + 114527 << " ".length();
      lookupTable[35] = 4717 + 158269 - 2785 + 36126 + (41344 + 149595 - -206359 + 185501)
            - -(144568 + 42842 - 111436 + 82057) + (9125 + 16569 - -1535 + 10522 << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      lookupTable[36] = 0x77 ^ 0x40;
      lookupTable[37] = ((0x85 ^ 0x8c) << "   ".length() ^ (0x77 ^ 0x26)) << " ".length();
      lookupTable[38] = (0xf6 ^ 0xc5) << " ".length();
      lookupTable[39] = (0x9b ^ 0x82) << (" ".length() << " ".length());
      lookupTable[40] = 0xc8 ^ 0xc5 ^ (0x97 ^ 0x88) << " ".length();
      lookupTable[41] = (0x3a ^ 0x21) << " ".length();
      // 3 << 4 is 48, the length of the host key array.
      lookupTable[42] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      lookupTable[43] = 0x7c ^ 0x2f;
      lookupTable[44] = 0x10 ^ 0x59;
      lookupTable[45] = 0x72 ^ 0x39;
      lookupTable[46] = 0x14 ^ 0x63;
      lookupTable[47] = ((0x2b ^ 0x22) << (" ".length() << " ".length()) ^ (0x28 ^ 9))
            << (" ".length() << (" ".length() << " ".length()));
      lookupTable[48] = (172 + 185 - 346 + 236 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      lookupTable[49] = (0xa3 ^ 0x96) << " ".length();
      lookupTable[50] = (0x9a ^ 0x8f) << (" ".length() << " ".length());
      lookupTable[51] = (67 + 17 - 74 + 155 ^ (0xa4 ^ 0x8f) << (" ".length() << " ".length())) << " ".length();
      lookupTable[52] = " ".length() << (0x46 ^ 0x43) ^ (7 ^ 0x34);
      lookupTable[53] = 0x8d ^ 0x86 ^ (0xae ^ 0xbd) << (" ".length() << " ".length());
      lookupTable[54] = 0x20 ^ 0x35;
      lookupTable[55] = (0x4e ^ 0x45) << " ".length();
      lookupTable[56] = 0x7d ^ 0x4c ^ (0x32 ^ 0x21) << " ".length();
      lookupTable[57] = 56 + 133 - 99 + 97 ^ (0x31 ^ 0x60) << " ".length();
      lookupTable[58] = (0x9b ^ 0x80) << (" ".length() << " ".length());
      lookupTable[59] = (5 ^ 8) << " ".length();
      lookupTable[60] = 0xe6 ^ 0xa5 ^ (3 ^ 8) << "   ".length();
      lookupTable[61] = ("   ".length() << "   ".length() ^ (0xc3 ^ 0xc6)) << (" ".length() << " ".length());
      lookupTable[62] = (0xaa ^ 0xad) << (" ".length() << " ".length());
      lookupTable[63] = 119 + 131 - 182 + 105 ^ (0x22 ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
      lookupTable[64] = 140 + 59 - 187 + 215 ^ (0x62 ^ 0x25) << " ".length();
      lookupTable[65] = (0x43 ^ 0x4c) << " ".length();
      lookupTable[66] = 90 + 180 - 136 + 47 ^ (0xfe ^ 0xab) << " ".length();
      lookupTable[67] = (0x33 ^ 0x54 ^ (0x82 ^ 0xb7) << " ".length()) << (" ".length() << " ".length());
      lookupTable[68] = " ".length() << (0x38 ^ 0x2d ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
      lookupTable[69] = (0x37 ^ 0x7a ^ (0x5a ^ 0x4d) << (" ".length() << " ".length())) << " ".length();
      lookupTable[70] = (0x1e ^ 0x19) << (" ".length() << " ".length()) ^ (0xb2 ^ 0x8d);
      lookupTable[71] = 0xc6 ^ 0xa9;
      lookupTable[72] = 58 + 28 - 59 + 104 ^ (0xdb ^ 0x88) << " ".length();
      lookupTable[73] = 0x73 ^ 0x18;
      lookupTable[74] = (" ".length() ^ (0x84 ^ 0x8d) << " ".length()) << " ".length();
      lookupTable[75] = (0x52 ^ 0x73) << " ".length() ^ (0xea ^ 0x8f);
      lookupTable[76] = 142 + 121 - 133 + 35 ^ (0xc9 ^ 0xa8) << " ".length();
      lookupTable[77] = 155 + 63 - 181 + 120 ^ (0xa2 ^ 0x8f) << (" ".length() << " ".length());
      lookupTable[78] = (0xee ^ 0x9f ^ (0xb9 ^ 0x82) << " ".length()) << "   ".length();
      lookupTable[79] = (0x25 ^ 0x30) << " ".length();
      lookupTable[80] = 0x85 ^ 0x94 ^ (0x1b ^ 6) << " ".length();
      lookupTable[81] = (0xa3 ^ 0xa8) << (" ".length() << " ".length());
      lookupTable[82] = 0x32 ^ 0x5f ^ " ".length() << ("   ".length() << " ".length());
      lookupTable[83] = 0xfd ^ 0xc0;
      lookupTable[84] = (0xd6 ^ 0xc1) << " ".length();
      lookupTable[85] = 0xb ^ 0x24;
      // 3333 << 1 is 6666, used as the port.
      lookupTable[86] = 2807 + 1505 - 1721 + 742 << " ".length();
      lookupTable[87] = ((0x92 ^ 0x83) << (" ".length() << " ".length()) ^ (0xd8 ^ 0xad)) << " ".length();
      lookupTable[88] = ((0x85 ^ 0x96) << "   ".length() ^ 18 + 86 - 15 + 56) << "   ".length();
      lookupTable[89] = 0x76 ^ 5;
      lookupTable[90] = 0x71 ^ 0x3c;
      lookupTable[91] = 0xf6 ^ 0x83;
      lookupTable[92] = (0x87 ^ 0xaa) << " ".length();
      lookupTable[93] = 0x4d ^ 0x1c;
      lookupTable[94] = (0x1e ^ 0x2f) << (" ".length() << " ".length()) ^ 108 + 94 - 160 + 97;
      lookupTable[95] = 0x94 ^ 0xa5;
      lookupTable[96] = (0xca ^ 0xb7) << " ".length() ^ 44 + 69 - 5 + 47;
      lookupTable[97] = 118 + 165 - 171 + 57 ^ (0xae ^ 0xa7) << (" ".length() << (" ".length() << " ".length()));
      lookupTable[98] = ((0xac ^ 0xab) << (" ".length() << " ".length()) ^ (3 ^ 0x12)) << "   ".length();
      lookupTable[99] = ((0xc0 ^ 0xc5) << (" ".length() << (" ".length() << " ".length())) ^ (0x1a ^ 0x61))
            << " ".length();
      lookupTable[100] = (0xbc ^ 0xb5) << (" ".length() << " ".length()) ^ (0xd3 ^ 0x8e);
      lookupTable[101] = ((0x78 ^ 0x7f) << " ".length() ^ (0x77 ^ 0x5e)) << " ".length();
      lookupTable[102] = (0x51 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x4e ^ 0x2f);
      lookupTable[103] = 0xce ^ 0xaf ^ (0xd1 ^ 0xc4) << (" ".length() << " ".length());
      lookupTable[104] = 0xa6 ^ 0xc5;
      lookupTable[105] = (0x42 ^ 0x7b) << " ".length();
      lookupTable[106] = 0x43 ^ 0x26;
      lookupTable[107] = (0x4d ^ 0x5e) << (" ".length() << " ".length()) ^ (0x6d ^ 0x62);
      lookupTable[108] = 0xf8 ^ 0x89;
      lookupTable[109] = 0x26 ^ 0x67;
      lookupTable[110] = (0x5e ^ 0x51) << "   ".length();
      // (0x61 ^ 0x6a) << 3 is 11 << 3, which is 88, the length of the list-error key array.
      lookupTable[111] = (0x61 ^ 0x6a) << "   ".length();
      lookupTable[112] = (0x46 ^ 0x57) << " ".length() ^ (0x5e ^ 0x15);
      lookupTable[113] = 0x54 ^ 0xd;
      lookupTable[114] = "   ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0xa4);
      lookupTable[115] = (0xaa ^ 0x97) << " ".length();
      lookupTable[116] = (0x50 ^ 0x71) << " ".length();
      lookupTable[117] = (" ".length() << "   ".length() ^ (0xae ^ 0x9d)) << " ".length();
      lookupTable[118] = ((0x27 ^ 0x3c) << " ".length() ^ (0xac ^ 0x87)) << " ".length();
      lookupTable[119] = 0x76 ^ 0x4d;
      lookupTable[120] = ((0x93 ^ 0x98) << (" ".length() << (" ".length() << " ".length())) ^ 173 + 39 - 52 + 31)
            << (" ".length() << " ".length());
      lookupTable[121] = (0x20 ^ 0x47 ^ (0x52 ^ 0x5d) << "   ".length()) << " ".length();
      lookupTable[122] = (0x83 ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ (0xec ^ 0x83);
      lookupTable[123] = " ".length() << ("   ".length() << " ".length());
      lookupTable[124] = (0x3f ^ 0x2e) << (" ".length() << " ".length());
      lookupTable[125] = 0x17 ^ 0x52 ^ (0x31 ^ 0x68) & ~(0x28 ^ 0x71);
      lookupTable[126] = (0x6f ^ 0x4c) << " ".length();
      lookupTable[127] = ((0xc3 ^ 0x8c) << " ".length() ^ 76 + 19 - -87 + 5) << " ".length();
      lookupTable[128] = (0x36 ^ 0x25) << (" ".length() << " ".length());
      lookupTable[129] = ((0x10 ^ 0x15) << "   ".length() ^ " ".length()) << " ".length();
      // 7 << 4 is 112, the length of the failure key array.
      lookupTable[130] = (0x90 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
      lookupTable[131] = 0x51 ^ 0xa;
      lookupTable[132] = (3 + 127 - 115 + 126 ^ (0xc5 ^ 0x88) << " ".length()) << (" ".length() << " ".length());
      lookupTable[133] = (0x23 ^ 0x2c) << "   ".length() ^ (0x85 ^ 0xa0);
      lookupTable[134] = (0x91 ^ 0xc2 ^ (0x6c ^ 0x73) << (" ".length() << " ".length())) << " ".length();
      lookupTable[135] = 0xf4 ^ 0xab;
      lookupTable[136] = "   ".length() << (0xa2 ^ 0xa7);
   }

   /**
    * Resets every field to its default value. After this, cinitclone must run again before any
    * table, messageQueue or runSession is used. Until then, every lookupTable access throws
    * NullPointerException.
    */
   public static void clears() {
      stateCount = 0;
      modeCount = 0;
      codeLength = 0;
      flagMask = 0;
      offsetE = 0;
      limitF = 0;
      levelG = 0;
      indexH = 0;
      transitionTable = null;
      weightTable = null;
      // With finished false, a runSession call made before re-initialisation returns without
      // entering the loop.
      finished = false;
      authenticated = false;
      messageQueue = null;
      greeted = false;
      lookupTable = null;
   }
}
