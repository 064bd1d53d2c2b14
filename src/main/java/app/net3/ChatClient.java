/*
 * Runs a background polling loop that connects to a server, sends an identifying title line, and
 * checks the server's first reply against a string decrypted at run time. On a match it reads a
 * multi-line message block and two delimited lines, which fill ItemTable's parallel arrays and the
 * shared message lists. Every host, key, delimiter and status text is rebuilt on each use from
 * byte arrays indexed through the private constants table, then passed through
 * StringDecoder.packBytes and StringDecoder.decryptBlowfish. The static initializer calls
 * cinitclone, which fills that table and creates messages, so both exist before syncLoop first
 * runs. The loop stops only after a full load succeeds or when loaded is cleared, and clears
 * empties the shared state so that cinitclone must run again.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.net4.RemoteSession;
import app.net4.NetworkClient4;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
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
 * The state that syncLoop reads and writes is static and shared by every caller. The instance
 * fields below are not touched by the static methods in this class.
 */
public final class ChatClient {
  /**
   * Gate for syncLoop: the while condition reads it before each pass. syncLoop sets it false only
   * after a complete load, and clears also sets it false. A caller must set it true before calling
   * syncLoop, otherwise the method returns at once without connecting.
   */
  public static boolean loaded;
  /**
   * Holds the outcome of the hello comparison for the most recent connection only. syncLoop forces
   * it to false when each socket opens, so a match on an earlier pass does not carry over to the
   * next one.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed pieces of the message-list line after a full load. cinitclone creates it
   * and clears sets it to null. If a load reaches the addElement loop while it is null, the
   * NullPointerException lands in the load-error catch.
   */
  public static StringList messages;
  /**
   * Stays false until the title line has been written once. While it is false, every pass calls
   * Session.showHelp before sleeping, including passes whose connection fails before anything is
   * sent. Only clears sets it back to false.
   */
  public static boolean greeted;
  public RemoteSession[] sessions;

  public NetworkClient4[] peers;
  
  public short[] ports;

  public long lastSync = 0L;
  /**
   * Wall-clock milliseconds taken when each instance is constructed, not when the class is loaded.
   */
  public long startTime = System.currentTimeMillis();

  /**
   * Table of 124 ints filled by initConstants. Every array length, array index and byte value in
   * syncLoop comes from here, and so does the port. Changing one entry therefore alters every
   * string that uses it. The table is null after clears until cinitclone rebuilds it.
   */
  private static int[] constants;

  // Keeps contacting the server while loaded is set; a complete answer clears it.
  public static void syncLoop() {
    // A pass that fails at any stage leaves loaded true, so the loop retries after another sleep.
    // There is no cap on the number of attempts.
    while (loaded) {
      try {
        // The help is shown before the sleep. As a result, it appears on the very first pass and
        // on every retry until the title has actually been written to a socket.
        if (!greeted) {
          Session.showHelp();
        }
        // The pause comes before every attempt, the first one included, so the first connection
        // starts about 3.12 seconds after the call. An interrupt throws InterruptedException here,
        // which the outermost empty catch swallows, and the loop keeps running. Only loaded ends
        // it.
        Thread.sleep(3120L);
        // The encrypted host text is rebuilt on every pass. It starts as an array whose length is
        // constants[0], and each slot written comes from table lookups. Any slot that is not
        // written keeps Java's default of 0. packBytes then turns the array into the string given
        // to decryptBlowfish.
        byte[] hostCipher = new byte[constants[0]];
        hostCipher[constants[1]] = (byte) constants[1];
        hostCipher[constants[2]] = (byte) constants[3];
        hostCipher[constants[4]] = (byte) constants[1];
        hostCipher[constants[5]] = (byte) constants[6];
        hostCipher[constants[7]] = (byte) constants[1];
        hostCipher[constants[8]] = (byte) constants[3];
        hostCipher[constants[9]] = (byte) constants[1];
        hostCipher[constants[10]] = (byte) constants[11];
        hostCipher[constants[12]] = (byte) constants[1];
        hostCipher[constants[13]] = (byte) constants[14];
        hostCipher[constants[15]] = (byte) constants[1];
        hostCipher[constants[16]] = (byte) constants[17];
        hostCipher[constants[18]] = (byte) constants[1];
        hostCipher[constants[19]] = (byte) constants[20];
        hostCipher[constants[21]] = (byte) constants[1];
        hostCipher[constants[22]] = (byte) constants[6];
        String host = StringDecoder.packBytes(hostCipher);
        // The key array for the host has its own length, constants[23]. Like every key here, it is
        // packed separately and passed as the second argument of decryptBlowfish, while the text
        // goes first.
        byte[] hostKey = new byte[constants[23]];
        hostKey[constants[1]] = (byte) constants[1];
        hostKey[constants[2]] = (byte) constants[24];
        hostKey[constants[4]] = (byte) constants[1];
        hostKey[constants[5]] = (byte) constants[25];
        hostKey[constants[7]] = (byte) constants[1];
        hostKey[constants[8]] = (byte) constants[26];
        hostKey[constants[9]] = (byte) constants[1];
        hostKey[constants[10]] = (byte) constants[27];
        hostKey[constants[12]] = (byte) constants[1];
        hostKey[constants[13]] = (byte) constants[28];
        hostKey[constants[15]] = (byte) constants[1];
        hostKey[constants[16]] = (byte) constants[24];
        hostKey[constants[18]] = (byte) constants[1];
        hostKey[constants[19]] = (byte) constants[29];
        hostKey[constants[21]] = (byte) constants[1];
        hostKey[constants[22]] = (byte) constants[30];
        hostKey[constants[0]] = (byte) constants[1];
        hostKey[constants[31]] = (byte) constants[32];
        hostKey[constants[33]] = (byte) constants[1];
        hostKey[constants[34]] = (byte) constants[35];
        hostKey[constants[36]] = (byte) constants[1];
        hostKey[constants[37]] = (byte) constants[27];
        hostKey[constants[38]] = (byte) constants[1];
        hostKey[constants[39]] = (byte) constants[3];
        hostKey[constants[40]] = (byte) constants[1];
        hostKey[constants[41]] = (byte) constants[42];
        hostKey[constants[43]] = (byte) constants[1];
        hostKey[constants[44]] = (byte) constants[45];
        hostKey[constants[46]] = (byte) constants[1];
        hostKey[constants[47]] = (byte) constants[48];
        hostKey[constants[49]] = (byte) constants[1];
        hostKey[constants[50]] = (byte) constants[51];
        hostKey[constants[52]] = (byte) constants[1];
        hostKey[constants[53]] = (byte) constants[27];
        hostKey[constants[54]] = (byte) constants[1];
        hostKey[constants[55]] = (byte) constants[56];
        hostKey[constants[57]] = (byte) constants[1];
        hostKey[constants[58]] = (byte) constants[59];
        hostKey[constants[60]] = (byte) constants[1];
        hostKey[constants[61]] = (byte) constants[62];
        hostKey[constants[63]] = (byte) constants[1];
        hostKey[constants[64]] = (byte) constants[65];
        hostKey[constants[66]] = (byte) constants[1];
        hostKey[constants[67]] = (byte) constants[27];
        hostKey[constants[68]] = (byte) constants[1];
        hostKey[constants[69]] = (byte) constants[70];
        hostKey[constants[71]] = (byte) constants[1];
        hostKey[constants[72]] = (byte) constants[70];
        // These steps run before the socket try. A failure while building or decrypting the
        // address skips the catch with the stack trace and status, and lands in the outermost
        // empty catch, so no message is shown.
        String address = StringDecoder.decryptBlowfish(host, StringDecoder.packBytes(hostKey));
        // The port is read from the table on each pass. A cleared table makes this line throw, and
        // the error is silently retried.
        int port = constants[73];
        // try-with-resources closes the socket at the end of every pass, whether it succeeds or
        // fails, before the catch below runs. Connection failures from SocketFactory.connect reach
        // that catch and produce the connect-error status.
        try (Socket socket = SocketFactory.connect(address, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // The writer is created with autoflush set to true, so println sends the title at once.
          // Without that, the title could sit in the buffer while readLine below waits for a hello
          // that the server sends only after it has seen the title. Both directions use UTF-8.
          PrintWriter output = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
          InputStream inputStream = socket.getInputStream();
          BufferedReader input = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // Each new connection starts unauthenticated, so the id is sent on every pass, also
          // after a pass whose hello matched but whose entries failed. greeted is set as soon as
          // the id is written, whether or not the hello then matches.
          authenticated = false;
          if (!authenticated) {
            output.println(Protocol.title);
            greeted = true;
          }
          // readLine returns null if the server closes before sending a line. trim then throws
          // NullPointerException, which the catch at the end reports as a connect error. trim also
          // tolerates extra spaces around the hello.
          String serverHello = input.readLine().trim();
          // The expected hello is rebuilt here. The array named greetingKeyData supplies the
          // first, text-position argument of decryptBlowfish, and greetingSaltData supplies the
          // key position. That is the same text-then-key order used by every other call in this
          // method.
          byte[] greetingKeyData = new byte[constants[0]];
          greetingKeyData[constants[1]] = (byte) constants[1];
          greetingKeyData[constants[2]] = (byte) constants[20];
          greetingKeyData[constants[4]] = (byte) constants[1];
          greetingKeyData[constants[5]] = (byte) constants[74];
          greetingKeyData[constants[7]] = (byte) constants[1];
          greetingKeyData[constants[8]] = (byte) constants[65];
          greetingKeyData[constants[9]] = (byte) constants[1];
          greetingKeyData[constants[10]] = (byte) constants[20];
          greetingKeyData[constants[12]] = (byte) constants[1];
          greetingKeyData[constants[13]] = (byte) constants[74];
          greetingKeyData[constants[15]] = (byte) constants[1];
          greetingKeyData[constants[16]] = (byte) constants[6];
          greetingKeyData[constants[18]] = (byte) constants[1];
          greetingKeyData[constants[19]] = (byte) constants[3];
          greetingKeyData[constants[21]] = (byte) constants[1];
          greetingKeyData[constants[22]] = (byte) constants[17];
          String greetingKey = StringDecoder.packBytes(greetingKeyData);
          byte[] greetingSaltData = new byte[constants[40]];
          greetingSaltData[constants[1]] = (byte) constants[1];
          greetingSaltData[constants[2]] = (byte) constants[42];
          greetingSaltData[constants[4]] = (byte) constants[1];
          greetingSaltData[constants[5]] = (byte) constants[75];
          greetingSaltData[constants[7]] = (byte) constants[1];
          greetingSaltData[constants[8]] = (byte) constants[76];
          greetingSaltData[constants[9]] = (byte) constants[1];
          greetingSaltData[constants[10]] = (byte) constants[77];
          greetingSaltData[constants[12]] = (byte) constants[1];
          greetingSaltData[constants[13]] = (byte) constants[76];
          greetingSaltData[constants[15]] = (byte) constants[1];
          greetingSaltData[constants[16]] = (byte) constants[78];
          greetingSaltData[constants[18]] = (byte) constants[1];
          greetingSaltData[constants[19]] = (byte) constants[79];
          greetingSaltData[constants[21]] = (byte) constants[1];
          greetingSaltData[constants[22]] = (byte) constants[80];
          greetingSaltData[constants[0]] = (byte) constants[1];
          greetingSaltData[constants[31]] = (byte) constants[81];
          greetingSaltData[constants[33]] = (byte) constants[1];
          greetingSaltData[constants[34]] = (byte) constants[27];
          greetingSaltData[constants[36]] = (byte) constants[1];
          greetingSaltData[constants[37]] = (byte) constants[62];
          greetingSaltData[constants[38]] = (byte) constants[1];
          greetingSaltData[constants[39]] = (byte) constants[70];
          String greetingSaltBytes = StringDecoder.packBytes(greetingSaltData);
          // The comparison is an exact, case-sensitive equals against the decrypted text. A match
          // reads the data block that follows. Any other reply takes the else branch, which reads
          // one more line as a status.
          authenticated = serverHello.equals(StringDecoder.decryptBlowfish(greetingKey, greetingSaltBytes));
          if (authenticated) {
            // After a match the server must send these lines in order: a greeting, a decimal count
            // n, n body lines, a footer, the item-entries line (stored as welcome) and the
            // message-list line. For example, a count of "2" makes the loop read exactly two body
            // lines before the footer.
            String greeting = input.readLine();
            // This parse sits outside the inner try. A non-numeric or missing count throws
            // NumberFormatException, which shows the connect-error text rather than the load-error
            // text. A negative count makes the loop run zero times and leaves the body empty.
            int messageLines = Integer.parseInt(input.readLine());
            StringBuffer messageBuilder = new StringBuffer();
            for (int lineIndex = 0; lineIndex < messageLines; lineIndex++) {
              String messageLine = input.readLine();
              // If the stream ends partway through the body, this throws EOFException, which goes
              // to the connect-error catch. Lines already appended to the buffer are dropped with
              // it.
              if (messageLine == null) {
                throw new EOFException();
              }
              // Each body line is followed by the decrypted suffix, including the last line. For
              // example, body lines "a" and "b" with suffix S produce a+S+b+S.
              messageBuilder.append(messageLine);
              // The suffix text and key are rebuilt and decrypted again on every iteration. They
              // give the same string each time, so the decryption cost grows with the line count.
              byte[] lineSuffixCipher = new byte[constants[0]];
              lineSuffixCipher[constants[1]] = (byte) constants[1];
              lineSuffixCipher[constants[2]] = (byte) constants[23];
              lineSuffixCipher[constants[4]] = (byte) constants[1];
              lineSuffixCipher[constants[5]] = (byte) constants[82];
              lineSuffixCipher[constants[7]] = (byte) constants[1];
              lineSuffixCipher[constants[8]] = (byte) constants[74];
              lineSuffixCipher[constants[9]] = (byte) constants[1];
              lineSuffixCipher[constants[10]] = (byte) constants[83];
              lineSuffixCipher[constants[12]] = (byte) constants[1];
              lineSuffixCipher[constants[13]] = (byte) constants[51];
              lineSuffixCipher[constants[15]] = (byte) constants[1];
              lineSuffixCipher[constants[16]] = (byte) constants[3];
              lineSuffixCipher[constants[18]] = (byte) constants[1];
              lineSuffixCipher[constants[19]] = (byte) constants[82];
              lineSuffixCipher[constants[21]] = (byte) constants[1];
              lineSuffixCipher[constants[22]] = (byte) constants[84];
              String lineSuffixText = StringDecoder.packBytes(lineSuffixCipher);
              byte[] lineSuffixKey = new byte[constants[40]];
              lineSuffixKey[constants[1]] = (byte) constants[1];
              lineSuffixKey[constants[2]] = (byte) constants[85];
              lineSuffixKey[constants[4]] = (byte) constants[1];
              lineSuffixKey[constants[5]] = (byte) constants[86];
              lineSuffixKey[constants[7]] = (byte) constants[1];
              lineSuffixKey[constants[8]] = (byte) constants[14];
              lineSuffixKey[constants[9]] = (byte) constants[1];
              lineSuffixKey[constants[10]] = (byte) constants[87];
              lineSuffixKey[constants[12]] = (byte) constants[1];
              lineSuffixKey[constants[13]] = (byte) constants[3];
              lineSuffixKey[constants[15]] = (byte) constants[1];
              lineSuffixKey[constants[16]] = (byte) constants[56];
              lineSuffixKey[constants[18]] = (byte) constants[1];
              lineSuffixKey[constants[19]] = (byte) constants[48];
              lineSuffixKey[constants[21]] = (byte) constants[1];
              lineSuffixKey[constants[22]] = (byte) constants[28];
              lineSuffixKey[constants[0]] = (byte) constants[1];
              lineSuffixKey[constants[31]] = (byte) constants[88];
              lineSuffixKey[constants[33]] = (byte) constants[1];
              lineSuffixKey[constants[34]] = (byte) constants[6];
              lineSuffixKey[constants[36]] = (byte) constants[1];
              lineSuffixKey[constants[37]] = (byte) constants[89];
              lineSuffixKey[constants[38]] = (byte) constants[1];
              lineSuffixKey[constants[39]] = (byte) constants[70];
              messageBuilder.append(StringDecoder.decryptBlowfish(lineSuffixText, StringDecoder.packBytes(lineSuffixKey)));
            }
            // The footer, item-entries and message-list lines are all read before any parsing
            // starts. This means the whole reply is consumed even when parsing the entries later
            // fails.
            String footer = input.readLine();
            String welcome = input.readLine();
            String msgListString = input.readLine();
            byte[] listDelimiterCipher = new byte[constants[0]];
            listDelimiterCipher[constants[1]] = (byte) constants[1];
            listDelimiterCipher[constants[2]] = (byte) constants[14];
            listDelimiterCipher[constants[4]] = (byte) constants[1];
            listDelimiterCipher[constants[5]] = (byte) constants[23];
            listDelimiterCipher[constants[7]] = (byte) constants[1];
            listDelimiterCipher[constants[8]] = (byte) constants[17];
            listDelimiterCipher[constants[9]] = (byte) constants[1];
            listDelimiterCipher[constants[10]] = (byte) constants[90];
            listDelimiterCipher[constants[12]] = (byte) constants[1];
            listDelimiterCipher[constants[13]] = (byte) constants[23];
            listDelimiterCipher[constants[15]] = (byte) constants[1];
            listDelimiterCipher[constants[16]] = (byte) constants[6];
            listDelimiterCipher[constants[18]] = (byte) constants[1];
            listDelimiterCipher[constants[19]] = (byte) constants[91];
            listDelimiterCipher[constants[21]] = (byte) constants[1];
            listDelimiterCipher[constants[22]] = (byte) constants[51];
            String listDelimiterText = StringDecoder.packBytes(listDelimiterCipher);
            byte[] listDelimiterKey = new byte[constants[40]];
            listDelimiterKey[constants[1]] = (byte) constants[1];
            listDelimiterKey[constants[2]] = (byte) constants[17];
            listDelimiterKey[constants[4]] = (byte) constants[1];
            listDelimiterKey[constants[5]] = (byte) constants[42];
            listDelimiterKey[constants[7]] = (byte) constants[1];
            listDelimiterKey[constants[8]] = (byte) constants[92];
            listDelimiterKey[constants[9]] = (byte) constants[1];
            listDelimiterKey[constants[10]] = (byte) constants[28];
            listDelimiterKey[constants[12]] = (byte) constants[1];
            listDelimiterKey[constants[13]] = (byte) constants[32];
            listDelimiterKey[constants[15]] = (byte) constants[1];
            listDelimiterKey[constants[16]] = (byte) constants[17];
            listDelimiterKey[constants[18]] = (byte) constants[1];
            listDelimiterKey[constants[19]] = (byte) constants[24];
            listDelimiterKey[constants[21]] = (byte) constants[1];
            listDelimiterKey[constants[22]] = (byte) constants[30];
            listDelimiterKey[constants[0]] = (byte) constants[1];
            listDelimiterKey[constants[31]] = (byte) constants[90];
            listDelimiterKey[constants[33]] = (byte) constants[1];
            listDelimiterKey[constants[34]] = (byte) constants[85];
            listDelimiterKey[constants[36]] = (byte) constants[1];
            listDelimiterKey[constants[37]] = (byte) constants[62];
            listDelimiterKey[constants[38]] = (byte) constants[1];
            listDelimiterKey[constants[39]] = (byte) constants[70];
            String[] textLines = Network.split(msgListString, StringDecoder.decryptBlowfish(listDelimiterText, StringDecoder.packBytes(listDelimiterKey)));
            // pendingScreen is cleared once the message list is split and before the entries are
            // parsed. It stays null even when entry parsing then fails.
            Session.activeDialog = null;
            // Only failures from here onward produce the load-error status. Failures earlier in
            // the reply produce the connect-error status instead.
            try {
              // This delimiter is built from exactly the same index and value lookups as the list
              // delimiter above. As a result, the entries line and the message-list line are split
              // on the same string.
              byte[] entryDelimiterCipher = new byte[constants[0]];
              entryDelimiterCipher[constants[1]] = (byte) constants[1];
              entryDelimiterCipher[constants[2]] = (byte) constants[14];
              entryDelimiterCipher[constants[4]] = (byte) constants[1];
              entryDelimiterCipher[constants[5]] = (byte) constants[23];
              entryDelimiterCipher[constants[7]] = (byte) constants[1];
              entryDelimiterCipher[constants[8]] = (byte) constants[17];
              entryDelimiterCipher[constants[9]] = (byte) constants[1];
              entryDelimiterCipher[constants[10]] = (byte) constants[90];
              entryDelimiterCipher[constants[12]] = (byte) constants[1];
              entryDelimiterCipher[constants[13]] = (byte) constants[23];
              entryDelimiterCipher[constants[15]] = (byte) constants[1];
              entryDelimiterCipher[constants[16]] = (byte) constants[6];
              entryDelimiterCipher[constants[18]] = (byte) constants[1];
              entryDelimiterCipher[constants[19]] = (byte) constants[91];
              entryDelimiterCipher[constants[21]] = (byte) constants[1];
              entryDelimiterCipher[constants[22]] = (byte) constants[51];
              String entryDelimiterText = StringDecoder.packBytes(entryDelimiterCipher);
              byte[] entryDelimiterKey = new byte[constants[40]];
              entryDelimiterKey[constants[1]] = (byte) constants[1];
              entryDelimiterKey[constants[2]] = (byte) constants[17];
              entryDelimiterKey[constants[4]] = (byte) constants[1];
              entryDelimiterKey[constants[5]] = (byte) constants[42];
              entryDelimiterKey[constants[7]] = (byte) constants[1];
              entryDelimiterKey[constants[8]] = (byte) constants[92];
              entryDelimiterKey[constants[9]] = (byte) constants[1];
              entryDelimiterKey[constants[10]] = (byte) constants[28];
              entryDelimiterKey[constants[12]] = (byte) constants[1];
              entryDelimiterKey[constants[13]] = (byte) constants[32];
              entryDelimiterKey[constants[15]] = (byte) constants[1];
              entryDelimiterKey[constants[16]] = (byte) constants[17];
              entryDelimiterKey[constants[18]] = (byte) constants[1];
              entryDelimiterKey[constants[19]] = (byte) constants[24];
              entryDelimiterKey[constants[21]] = (byte) constants[1];
              entryDelimiterKey[constants[22]] = (byte) constants[30];
              entryDelimiterKey[constants[0]] = (byte) constants[1];
              entryDelimiterKey[constants[31]] = (byte) constants[90];
              entryDelimiterKey[constants[33]] = (byte) constants[1];
              entryDelimiterKey[constants[34]] = (byte) constants[85];
              entryDelimiterKey[constants[36]] = (byte) constants[1];
              entryDelimiterKey[constants[37]] = (byte) constants[62];
              entryDelimiterKey[constants[38]] = (byte) constants[1];
              entryDelimiterKey[constants[39]] = (byte) constants[70];
              // The line read into welcome, not msgListString, holds the item entries. Each piece
              // produced by the split becomes one ItemTable row.
              String[] entries = Network.split(welcome, StringDecoder.decryptBlowfish(entryDelimiterText, StringDecoder.packBytes(entryDelimiterKey)));
              // All five ItemTable arrays are replaced by new arrays of length entries.length
              // before any entry is parsed, and the old contents are dropped. If parsing stops at
              // entry k, rows before k are filled, while row k and later rows keep null or 0,
              // apart from any fields of row k already set.
              ItemTable.names = new String[entries.length];
              ItemTable.values = new String[entries.length];
              ItemTable.weights = new short[entries.length];
              ItemTable.levels = new byte[entries.length];
              ItemTable.ids = new int[entries.length];
              // Entries are parsed in order, and each one is trimmed first. If an entry's fields
              // are f0, f1, f2 and f3, then names gets f0, values gets f1, weights gets
              // Short.parseShort(f2) and levels gets Byte.parseByte(f3).
              for (int index = 0; index < entries.length; index++) {
                String entry = entries[index].trim();
                // The field delimiter is rebuilt and decrypted for every entry, with the same
                // result each time.
                byte[] fieldDelimiterCipher = new byte[constants[0]];
                fieldDelimiterCipher[constants[1]] = (byte) constants[1];
                fieldDelimiterCipher[constants[2]] = (byte) constants[93];
                fieldDelimiterCipher[constants[4]] = (byte) constants[1];
                fieldDelimiterCipher[constants[5]] = (byte) constants[3];
                fieldDelimiterCipher[constants[7]] = (byte) constants[1];
                fieldDelimiterCipher[constants[8]] = (byte) constants[83];
                fieldDelimiterCipher[constants[9]] = (byte) constants[1];
                fieldDelimiterCipher[constants[10]] = (byte) constants[91];
                fieldDelimiterCipher[constants[12]] = (byte) constants[1];
                fieldDelimiterCipher[constants[13]] = (byte) constants[23];
                fieldDelimiterCipher[constants[15]] = (byte) constants[1];
                fieldDelimiterCipher[constants[16]] = (byte) constants[3];
                fieldDelimiterCipher[constants[18]] = (byte) constants[1];
                fieldDelimiterCipher[constants[19]] = (byte) constants[65];
                fieldDelimiterCipher[constants[21]] = (byte) constants[1];
                fieldDelimiterCipher[constants[22]] = (byte) constants[20];
                String fieldDelimiterText = StringDecoder.packBytes(fieldDelimiterCipher);
                byte[] fieldDelimiterKey = new byte[constants[40]];
                fieldDelimiterKey[constants[1]] = (byte) constants[1];
                fieldDelimiterKey[constants[2]] = (byte) constants[51];
                fieldDelimiterKey[constants[4]] = (byte) constants[1];
                fieldDelimiterKey[constants[5]] = (byte) constants[94];
                fieldDelimiterKey[constants[7]] = (byte) constants[1];
                fieldDelimiterKey[constants[8]] = (byte) constants[75];
                fieldDelimiterKey[constants[9]] = (byte) constants[1];
                fieldDelimiterKey[constants[10]] = (byte) constants[20];
                fieldDelimiterKey[constants[12]] = (byte) constants[1];
                fieldDelimiterKey[constants[13]] = (byte) constants[23];
                fieldDelimiterKey[constants[15]] = (byte) constants[1];
                fieldDelimiterKey[constants[16]] = (byte) constants[17];
                fieldDelimiterKey[constants[18]] = (byte) constants[1];
                fieldDelimiterKey[constants[19]] = (byte) constants[95];
                fieldDelimiterKey[constants[21]] = (byte) constants[1];
                fieldDelimiterKey[constants[22]] = (byte) constants[96];
                fieldDelimiterKey[constants[0]] = (byte) constants[1];
                fieldDelimiterKey[constants[31]] = (byte) constants[97];
                fieldDelimiterKey[constants[33]] = (byte) constants[1];
                fieldDelimiterKey[constants[34]] = (byte) constants[81];
                fieldDelimiterKey[constants[36]] = (byte) constants[1];
                fieldDelimiterKey[constants[37]] = (byte) constants[23];
                fieldDelimiterKey[constants[38]] = (byte) constants[1];
                fieldDelimiterKey[constants[39]] = (byte) constants[70];
                String[] data = Network.split(entry, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.packBytes(fieldDelimiterKey)));
                // The field indexes come from the table. constants[2] is 1, constants[4] is 1 << 1
                // = 2 and constants[5] is 3, and constants[1] works out to 0 (see initConstants).
                // An entry with fewer than four fields throws ArrayIndexOutOfBoundsException into
                // the load-error catch. Extra fields are ignored.
                ItemTable.names[index] = data[constants[1]];
                ItemTable.values[index] = data[constants[2]];
                // The weight must fit a short, from -32768 to 32767, and the level must fit a
                // byte, from -128 to 127. For example, a level of "300" throws
                // NumberFormatException and the whole load is reported as failed.
                ItemTable.weights[index] = Short.parseShort(data[constants[4]]);
                ItemTable.levels[index] = Byte.parseByte(data[constants[5]]);
                // Ids are the row positions, so after a full load ids[i] equals i for every row.
                ItemTable.ids[index] = index;
              }
              // Greeting, body and footer, then the trimmed pieces of the message list, are stored
              // only once every entry has parsed, so a pass that repeats after an entry failure
              // adds nothing twice.
              Results.messages3.addElement(greeting);
              Results.messages3.addElement(messageBuilder.toString());
              Results.messages3.addElement(footer);
              // Every piece of the message list is trimmed before it is stored. Empty pieces are
              // still stored as empty strings.
              for (int messageIndex = 0; messageIndex < textLines.length; messageIndex++) {
                messages.addElement(textLines[messageIndex].trim());
              }
              // The table is saved only after every row has parsed. RecordSync.clearAll,
              // Session.reset and the HUD call follow in that order, and an exception in any of
              // them lands in the load-error catch with loaded still true.
              ItemTable.saveTable();
              RecordSync.clearAll();
              Session.reset();
              Session.hud.show();
              // Clearing loaded ends the while loop after this pass. The socket is still closed by
              // the try-with-resources when the block exits.
              loaded = false;
            } catch (Exception err) {
              byte[] loadErrorCipher = new byte[constants[0]];
              loadErrorCipher[constants[1]] = (byte) constants[1];
              loadErrorCipher[constants[2]] = (byte) constants[90];
              loadErrorCipher[constants[4]] = (byte) constants[1];
              loadErrorCipher[constants[5]] = (byte) constants[84];
              loadErrorCipher[constants[7]] = (byte) constants[1];
              loadErrorCipher[constants[8]] = (byte) constants[65];
              loadErrorCipher[constants[9]] = (byte) constants[1];
              loadErrorCipher[constants[10]] = (byte) constants[84];
              loadErrorCipher[constants[12]] = (byte) constants[1];
              loadErrorCipher[constants[13]] = (byte) constants[90];
              loadErrorCipher[constants[15]] = (byte) constants[1];
              loadErrorCipher[constants[16]] = (byte) constants[65];
              loadErrorCipher[constants[18]] = (byte) constants[1];
              loadErrorCipher[constants[19]] = (byte) constants[91];
              loadErrorCipher[constants[21]] = (byte) constants[1];
              loadErrorCipher[constants[22]] = (byte) constants[14];
              String loadErrorText = StringDecoder.packBytes(loadErrorCipher);
              byte[] loadErrorKey = new byte[constants[98]];
              loadErrorKey[constants[1]] = (byte) constants[1];
              loadErrorKey[constants[2]] = (byte) constants[99];
              loadErrorKey[constants[4]] = (byte) constants[1];
              loadErrorKey[constants[5]] = (byte) constants[35];
              loadErrorKey[constants[7]] = (byte) constants[1];
              loadErrorKey[constants[8]] = (byte) constants[91];
              loadErrorKey[constants[9]] = (byte) constants[1];
              loadErrorKey[constants[10]] = (byte) constants[82];
              loadErrorKey[constants[12]] = (byte) constants[1];
              loadErrorKey[constants[13]] = (byte) constants[100];
              loadErrorKey[constants[15]] = (byte) constants[1];
              loadErrorKey[constants[16]] = (byte) constants[67];
              loadErrorKey[constants[18]] = (byte) constants[1];
              loadErrorKey[constants[19]] = (byte) constants[45];
              loadErrorKey[constants[21]] = (byte) constants[1];
              loadErrorKey[constants[22]] = (byte) constants[101];
              loadErrorKey[constants[0]] = (byte) constants[1];
              loadErrorKey[constants[31]] = (byte) constants[48];
              loadErrorKey[constants[33]] = (byte) constants[1];
              loadErrorKey[constants[34]] = (byte) constants[102];
              loadErrorKey[constants[36]] = (byte) constants[1];
              loadErrorKey[constants[37]] = (byte) constants[91];
              loadErrorKey[constants[38]] = (byte) constants[1];
              loadErrorKey[constants[39]] = (byte) constants[77];
              loadErrorKey[constants[40]] = (byte) constants[1];
              loadErrorKey[constants[41]] = (byte) constants[103];
              loadErrorKey[constants[43]] = (byte) constants[1];
              loadErrorKey[constants[44]] = (byte) constants[6];
              loadErrorKey[constants[46]] = (byte) constants[1];
              loadErrorKey[constants[47]] = (byte) constants[6];
              loadErrorKey[constants[49]] = (byte) constants[1];
              loadErrorKey[constants[50]] = (byte) constants[51];
              loadErrorKey[constants[52]] = (byte) constants[1];
              loadErrorKey[constants[53]] = (byte) constants[6];
              loadErrorKey[constants[54]] = (byte) constants[1];
              loadErrorKey[constants[55]] = (byte) constants[62];
              loadErrorKey[constants[57]] = (byte) constants[1];
              loadErrorKey[constants[58]] = (byte) constants[67];
              loadErrorKey[constants[60]] = (byte) constants[1];
              loadErrorKey[constants[61]] = (byte) constants[76];
              loadErrorKey[constants[63]] = (byte) constants[1];
              loadErrorKey[constants[64]] = (byte) constants[104];
              loadErrorKey[constants[66]] = (byte) constants[1];
              loadErrorKey[constants[67]] = (byte) constants[85];
              loadErrorKey[constants[68]] = (byte) constants[1];
              loadErrorKey[constants[69]] = (byte) constants[32];
              loadErrorKey[constants[71]] = (byte) constants[1];
              loadErrorKey[constants[72]] = (byte) constants[100];
              loadErrorKey[constants[23]] = (byte) constants[1];
              loadErrorKey[constants[82]] = (byte) constants[30];
              loadErrorKey[constants[6]] = (byte) constants[1];
              loadErrorKey[constants[17]] = (byte) constants[78];
              loadErrorKey[constants[51]] = (byte) constants[1];
              loadErrorKey[constants[90]] = (byte) constants[23];
              loadErrorKey[constants[20]] = (byte) constants[1];
              loadErrorKey[constants[3]] = (byte) constants[93];
              loadErrorKey[constants[65]] = (byte) constants[1];
              loadErrorKey[constants[84]] = (byte) constants[42];
              loadErrorKey[constants[105]] = (byte) constants[1];
              loadErrorKey[constants[106]] = (byte) constants[95];
              loadErrorKey[constants[107]] = (byte) constants[1];
              loadErrorKey[constants[70]] = (byte) constants[48];
              loadErrorKey[constants[108]] = (byte) constants[1];
              loadErrorKey[constants[109]] = (byte) constants[32];
              loadErrorKey[constants[110]] = (byte) constants[1];
              loadErrorKey[constants[96]] = (byte) constants[101];
              loadErrorKey[constants[103]] = (byte) constants[1];
              loadErrorKey[constants[94]] = (byte) constants[102];
              loadErrorKey[constants[111]] = (byte) constants[1];
              loadErrorKey[constants[112]] = (byte) constants[6];
              loadErrorKey[constants[113]] = (byte) constants[1];
              loadErrorKey[constants[35]] = (byte) constants[80];
              loadErrorKey[constants[75]] = (byte) constants[1];
              loadErrorKey[constants[25]] = (byte) constants[45];
              loadErrorKey[constants[114]] = (byte) constants[1];
              loadErrorKey[constants[26]] = (byte) constants[82];
              loadErrorKey[constants[115]] = (byte) constants[1];
              loadErrorKey[constants[77]] = (byte) constants[45];
              loadErrorKey[constants[88]] = (byte) constants[1];
              loadErrorKey[constants[81]] = (byte) constants[100];
              loadErrorKey[constants[28]] = (byte) constants[1];
              loadErrorKey[constants[80]] = (byte) constants[104];
              loadErrorKey[constants[116]] = (byte) constants[1];
              loadErrorKey[constants[24]] = (byte) constants[26];
              loadErrorKey[constants[32]] = (byte) constants[1];
              loadErrorKey[constants[89]] = (byte) constants[77];
              loadErrorKey[constants[86]] = (byte) constants[1];
              loadErrorKey[constants[101]] = (byte) constants[70];
              Session.showStatus(StringDecoder.decryptBlowfish(loadErrorText, StringDecoder.packBytes(loadErrorKey)));
            }
          } else {
            // On a hello mismatch, exactly one more line is read and shown as the status. If the
            // server has closed by then, null is passed to showStatus. loaded stays true, so the
            // loop reconnects.
            Session.showStatus(input.readLine());
          }
        } catch (Exception err) {
          // The stack trace goes to standard error before the status is shown. This catch handles
          // connect failures, a missing hello, errors in the count or body reads, and any errors
          // raised inside the load-error catch itself.
          err.printStackTrace();
          byte[] connectErrorCipher = new byte[constants[0]];
          connectErrorCipher[constants[1]] = (byte) constants[1];
          connectErrorCipher[constants[2]] = (byte) constants[23];
          connectErrorCipher[constants[4]] = (byte) constants[1];
          connectErrorCipher[constants[5]] = (byte) constants[14];
          connectErrorCipher[constants[7]] = (byte) constants[1];
          connectErrorCipher[constants[8]] = (byte) constants[91];
          connectErrorCipher[constants[9]] = (byte) constants[1];
          connectErrorCipher[constants[10]] = (byte) constants[11];
          connectErrorCipher[constants[12]] = (byte) constants[1];
          connectErrorCipher[constants[13]] = (byte) constants[82];
          connectErrorCipher[constants[15]] = (byte) constants[1];
          connectErrorCipher[constants[16]] = (byte) constants[20];
          connectErrorCipher[constants[18]] = (byte) constants[1];
          connectErrorCipher[constants[19]] = (byte) constants[3];
          connectErrorCipher[constants[21]] = (byte) constants[1];
          connectErrorCipher[constants[22]] = (byte) constants[14];
          String connectErrorText = StringDecoder.packBytes(connectErrorCipher);
          // The key for the connect-error text has its own length, constants[117]. It uses many
          // more table slots than the other keys, so it depends on the most entries in the table.
          byte[] connectErrorKey = new byte[constants[117]];
          connectErrorKey[constants[1]] = (byte) constants[1];
          connectErrorKey[constants[2]] = (byte) constants[24];
          connectErrorKey[constants[4]] = (byte) constants[1];
          connectErrorKey[constants[5]] = (byte) constants[102];
          connectErrorKey[constants[7]] = (byte) constants[1];
          connectErrorKey[constants[8]] = (byte) constants[96];
          connectErrorKey[constants[9]] = (byte) constants[1];
          connectErrorKey[constants[10]] = (byte) constants[117];
          connectErrorKey[constants[12]] = (byte) constants[1];
          connectErrorKey[constants[13]] = (byte) constants[35];
          connectErrorKey[constants[15]] = (byte) constants[1];
          connectErrorKey[constants[16]] = (byte) constants[96];
          connectErrorKey[constants[18]] = (byte) constants[1];
          connectErrorKey[constants[19]] = (byte) constants[92];
          connectErrorKey[constants[21]] = (byte) constants[1];
          connectErrorKey[constants[22]] = (byte) constants[93];
          connectErrorKey[constants[0]] = (byte) constants[1];
          connectErrorKey[constants[31]] = (byte) constants[81];
          connectErrorKey[constants[33]] = (byte) constants[1];
          connectErrorKey[constants[34]] = (byte) constants[99];
          connectErrorKey[constants[36]] = (byte) constants[1];
          connectErrorKey[constants[37]] = (byte) constants[90];
          connectErrorKey[constants[38]] = (byte) constants[1];
          connectErrorKey[constants[39]] = (byte) constants[27];
          connectErrorKey[constants[40]] = (byte) constants[1];
          connectErrorKey[constants[41]] = (byte) constants[14];
          connectErrorKey[constants[43]] = (byte) constants[1];
          connectErrorKey[constants[44]] = (byte) constants[91];
          connectErrorKey[constants[46]] = (byte) constants[1];
          connectErrorKey[constants[47]] = (byte) constants[116];
          connectErrorKey[constants[49]] = (byte) constants[1];
          connectErrorKey[constants[50]] = (byte) constants[27];
          connectErrorKey[constants[52]] = (byte) constants[1];
          connectErrorKey[constants[53]] = (byte) constants[82];
          connectErrorKey[constants[54]] = (byte) constants[1];
          connectErrorKey[constants[55]] = (byte) constants[11];
          connectErrorKey[constants[57]] = (byte) constants[1];
          connectErrorKey[constants[58]] = (byte) constants[101];
          connectErrorKey[constants[60]] = (byte) constants[1];
          connectErrorKey[constants[61]] = (byte) constants[89];
          connectErrorKey[constants[63]] = (byte) constants[1];
          connectErrorKey[constants[64]] = (byte) constants[113];
          connectErrorKey[constants[66]] = (byte) constants[1];
          connectErrorKey[constants[67]] = (byte) constants[103];
          connectErrorKey[constants[68]] = (byte) constants[1];
          connectErrorKey[constants[69]] = (byte) constants[88];
          connectErrorKey[constants[71]] = (byte) constants[1];
          connectErrorKey[constants[72]] = (byte) constants[67];
          connectErrorKey[constants[23]] = (byte) constants[1];
          connectErrorKey[constants[82]] = (byte) constants[87];
          connectErrorKey[constants[6]] = (byte) constants[1];
          connectErrorKey[constants[17]] = (byte) constants[88];
          connectErrorKey[constants[51]] = (byte) constants[1];
          connectErrorKey[constants[90]] = (byte) constants[76];
          connectErrorKey[constants[20]] = (byte) constants[1];
          connectErrorKey[constants[3]] = (byte) constants[113];
          connectErrorKey[constants[65]] = (byte) constants[1];
          connectErrorKey[constants[84]] = (byte) constants[84];
          connectErrorKey[constants[105]] = (byte) constants[1];
          connectErrorKey[constants[106]] = (byte) constants[45];
          connectErrorKey[constants[107]] = (byte) constants[1];
          connectErrorKey[constants[70]] = (byte) constants[113];
          connectErrorKey[constants[108]] = (byte) constants[1];
          connectErrorKey[constants[109]] = (byte) constants[81];
          connectErrorKey[constants[110]] = (byte) constants[1];
          connectErrorKey[constants[96]] = (byte) constants[51];
          connectErrorKey[constants[103]] = (byte) constants[1];
          connectErrorKey[constants[94]] = (byte) constants[28];
          connectErrorKey[constants[111]] = (byte) constants[1];
          connectErrorKey[constants[112]] = (byte) constants[72];
          connectErrorKey[constants[113]] = (byte) constants[1];
          connectErrorKey[constants[35]] = (byte) constants[30];
          connectErrorKey[constants[75]] = (byte) constants[1];
          connectErrorKey[constants[25]] = (byte) constants[101];
          connectErrorKey[constants[114]] = (byte) constants[1];
          connectErrorKey[constants[26]] = (byte) constants[51];
          connectErrorKey[constants[115]] = (byte) constants[1];
          connectErrorKey[constants[77]] = (byte) constants[17];
          connectErrorKey[constants[88]] = (byte) constants[1];
          connectErrorKey[constants[81]] = (byte) constants[78];
          connectErrorKey[constants[28]] = (byte) constants[1];
          connectErrorKey[constants[80]] = (byte) constants[28];
          connectErrorKey[constants[116]] = (byte) constants[1];
          connectErrorKey[constants[24]] = (byte) constants[99];
          connectErrorKey[constants[32]] = (byte) constants[1];
          connectErrorKey[constants[89]] = (byte) constants[6];
          connectErrorKey[constants[86]] = (byte) constants[1];
          connectErrorKey[constants[101]] = (byte) constants[32];
          connectErrorKey[constants[98]] = (byte) constants[1];
          connectErrorKey[constants[100]] = (byte) constants[114];
          connectErrorKey[constants[79]] = (byte) constants[1];
          connectErrorKey[constants[118]] = (byte) constants[48];
          connectErrorKey[constants[119]] = (byte) constants[1];
          connectErrorKey[constants[120]] = (byte) constants[62];
          connectErrorKey[constants[121]] = (byte) constants[1];
          connectErrorKey[constants[122]] = (byte) constants[80];
          connectErrorKey[constants[123]] = (byte) constants[1];
          connectErrorKey[constants[83]] = (byte) constants[74];
          connectErrorKey[constants[74]] = (byte) constants[1];
          connectErrorKey[constants[91]] = (byte) constants[116];
          connectErrorKey[constants[14]] = (byte) constants[1];
          connectErrorKey[constants[93]] = (byte) constants[93];
          connectErrorKey[constants[11]] = (byte) constants[1];
          connectErrorKey[constants[62]] = (byte) constants[88];
          connectErrorKey[constants[85]] = (byte) constants[1];
          connectErrorKey[constants[99]] = (byte) constants[14];
          connectErrorKey[constants[30]] = (byte) constants[1];
          connectErrorKey[constants[59]] = (byte) constants[62];
          connectErrorKey[constants[42]] = (byte) constants[1];
          connectErrorKey[constants[48]] = (byte) constants[70];
          connectErrorKey[constants[29]] = (byte) constants[1];
          connectErrorKey[constants[56]] = (byte) constants[70];
          // If building or decrypting this status text throws, for example because clears has
          // nulled the table, the exception passes to the outermost catch and no status is shown.
          Session.showStatus(StringDecoder.decryptBlowfish(connectErrorText, StringDecoder.packBytes(connectErrorKey)));
        }
      } catch (Exception error) {
      }
    }
  }

  /**
   * Allocates the 124-slot table and computes each slot from literal arithmetic in which "
   * ".length() is 1 and "   ".length() is 3. In Java, shifts bind more tightly than ^ and &, and +
   * and - bind more tightly than shifts. For example, constants[7] is 1 << (1 << 1) = 4 and
   * constants[12] is 1 << 3 = 8.
   */
  private static void initConstants() {
    constants = new int[124];
    // This evaluates as 1 << (1 << 2) = 1 << 4 = 16, which is the length of most of the text
    // arrays in syncLoop.
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // To trace this slot, take the left side: 0x32 ^ 0x37 = 5, 5 << 1 = 10, 10 ^ 39 = 45 and 45 <<
    // 1 = 90. On the right, 175 ^ (65 << 1) = 45, 45 << 1 = 90 and 90 ^ -1 = -91. Since 90 & -91 =
    // 0, the slot holds 0.
    constants[1] = ((0x32 ^ 0x37) << " ".length() ^ (0x1b ^ 0x3c)) << " ".length()
        & ((164 + 61 - 103 + 53 ^ (0x6e ^ 0x2f) << " ".length()) << " ".length() ^ -" ".length());
    constants[2] = " ".length();
    constants[3] = (0xf ^ 0x28) << " ".length() ^ (0x70 ^ 9);
    constants[4] = " ".length() << " ".length();
    constants[5] = "   ".length();
    constants[6] = ((0x5b ^ 0x74) << " ".length() ^ (0x6e ^ 0x29)) << " ".length();
    constants[7] = " ".length() << (" ".length() << " ".length());
    // Plain hex XOR slots like this one evaluate directly, for example 0xae ^ 0xab = 5.
    constants[8] = 0xae ^ 0xab;
    constants[9] = "   ".length() << " ".length();
    constants[10] = 0x33 ^ 0x34;
    constants[11] = ((0x24 ^ 7) << (" ".length() << " ".length()) ^ 173 + 32 - 125 + 111) << " ".length();
    constants[12] = " ".length() << "   ".length();
    constants[13] = 0x17 ^ 0x1e;
    constants[14] = ("   ".length() ^ (0x86 ^ 0x8b) << " ".length()) << (" ".length() << " ".length());
    constants[15] = (0xc0 ^ 0xc5) << " ".length();
    constants[16] = (0x79 ^ 0x54) << " ".length() ^ (0x4f ^ 0x1e);
    constants[17] = 0xb3 ^ 0x80;
    constants[18] = "   ".length() << (" ".length() << " ".length());
    constants[19] = (0x29 ^ 0x34) << " ".length() ^ (0x22 ^ 0x15);
    constants[20] = (0x35 ^ 0x2e) << " ".length();
    constants[21] = ((0x66 ^ 0x63) << (0x6b ^ 0x6e) ^ 67 + 24 - 70 + 146) << " ".length();
    constants[22] = (0x26 ^ 0x63) << " ".length() ^ 5 + 48 - -59 + 21;
    constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[24] = 0x5f ^ 0xc;
    constants[25] = (0xf ^ 0x3c) << (" ".length() << " ".length()) ^ 87 + 78 - 156 + 124;
    constants[26] = 0x48 ^ 3;
    constants[27] = 0x48 ^ 0x3f;
    constants[28] = ((0x6f ^ 0x3a) << " ".length() ^ 81 + 54 - -23 + 17)
        << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (0x4b ^ 0x7c) << " ".length();
    constants[30] = (0x6e ^ 0x5b) << " ".length();
    constants[31] = 0xb7 ^ 0xa6;
    constants[32] = (7 ^ 0x4a ^ (8 ^ 3) << "   ".length()) << (" ".length() << " ".length());
    constants[33] = (0x31 ^ 0x38) << " ".length();
    constants[34] = 101 + 101 - 50 + 33 ^ (6 ^ 0x53) << " ".length();
    constants[35] = 0x70 ^ 0x37;
    constants[36] = ((0x61 ^ 0x3a) << " ".length() ^ 73 + 163 - 166 + 109) << (" ".length() << " ".length());
    constants[37] = (0x8a ^ 0x8d) << "   ".length() ^ (0x11 ^ 0x3c);
    constants[38] = ((0xf8 ^ 0xc7) << " ".length() ^ (0xf0 ^ 0x85)) << " ".length();
    constants[39] = 0x40 ^ 0x57;
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 7 ^ 0x1e;
    constants[42] = (0x69 ^ 0x72) << (" ".length() << " ".length());
    constants[43] = (0x24 ^ 0x29) << " ".length();
    constants[44] = 0x2b ^ 0x30;
    constants[45] = (0x8a ^ 0x97) << (" ".length() << " ".length());
    constants[46] = ((0xfa ^ 0xbf) << " ".length() ^ 87 + 44 - -6 + 4) << (" ".length() << " ".length());
    constants[47] = (0x13 ^ 0x1c) << " ".length() ^ "   ".length();
    constants[48] = 0x5e ^ 0x33;
    constants[49] = ((0x11 ^ 0x40) << " ".length() ^ 164 + 88 - 212 + 133) << " ".length();
    constants[50] = 0xa1 ^ 0xbe;
    constants[51] = ((0x5d ^ 0x60) << " ".length() ^ (0x2a ^ 0x5d)) << (" ".length() << " ".length());
    constants[52] = " ".length() << ((0xb2 ^ 0x9b) << (" ".length() << " ".length()) ^ 131 + 133 - 152 + 49);
    constants[53] = 0x8a ^ 0xab;
    constants[54] = (0xb9 ^ 0xa8) << " ".length();
    constants[55] = 0x8d ^ 0xae;
    constants[56] = (0x37 ^ 0x2a) << "   ".length() ^ 106 + 56 - 161 + 134;
    constants[57] = (0x3a ^ 0x33) << (" ".length() << " ".length());
    constants[58] = 0x39 ^ 0x1c;
    constants[59] = 0x94 ^ 0x8f ^ (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
    constants[60] = ((0xa5 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ (0xfe ^ 0xbd))
        << " ".length();
    constants[61] = 0x41 ^ 0x66;
    constants[62] = 0x42 ^ 0x25;
    constants[63] = ((0x48 ^ 0x77) << " ".length() ^ (0x7e ^ 5)) << "   ".length();
    constants[64] = (0xb5 ^ 0xa8) << " ".length() ^ (0x16 ^ 5);
    constants[65] = (0xb5 ^ 0xb2) << "   ".length();
    constants[66] = ((0xd4 ^ 0x9b) << " ".length() ^ 9 + 58 - 27 + 99) << " ".length();
    constants[67] = 8 ^ 0x23;
    constants[68] = (0x67 ^ 0x28 ^ (0x89 ^ 0x98) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants[69] = (0x15 ^ 0x1e) << (" ".length() << " ".length()) ^ " ".length();
    constants[70] = 0x78 ^ 0x45;
    constants[71] = ((0x5e ^ 0x57) << (" ".length() << (" ".length() << " ".length())) ^ 34 + 90 - 87 + 98)
        << " ".length();
    constants[72] = 0xa7 ^ 0x88;
    // The additions and subtractions are all done first, and the whole sum is then shifted left by
    // one. The result is therefore twice the sum, and syncLoop uses it as the port.
    constants[73] = 274 + 183 - 348 + 278 + ((0xf8 ^ 0x95) << "   ".length()) - -(272 + 97 - 275 + 471)
        + (236 + 556 - -593 + 124) << " ".length();
    constants[74] = (230 + 124 - 168 + 59 ^ (0x27 ^ 0x16) << (" ".length() << " ".length())) << " ".length();
    constants[75] = ((0x92 ^ 0x99) << "   ".length() ^ (0xe3 ^ 0xb2)) << "   ".length();
    constants[76] = 95 + 54 - 31 + 109 ^ (0x87 ^ 0x8e) << (" ".length() << (" ".length() << " ".length()));
    constants[77] = 0x33 ^ 0x7e;
    constants[78] = (0x71 ^ 0x62) << " ".length() ^ (6 ^ 0x55);
    constants[79] = (0x35 ^ 0x18) << " ".length();
    constants[80] = 0x20 ^ 0x71;
    constants[81] = (0x6f ^ 4) << " ".length() ^ 124 + 16 - -4 + 9;
    constants[82] = (0x50 ^ 0x75) << " ".length() ^ (0xf0 ^ 0x8b);
    constants[83] = 0x26 ^ 0x47;
    constants[84] = 0x29 ^ 0x10;
    constants[85] = ((0xda ^ 0xbd) << " ".length() ^ 123 + 125 - 119 + 66) << "   ".length();
    constants[86] = (0x43 ^ 0x68) << " ".length();
    constants[87] = 0x54 ^ 0x2d;
    constants[88] = ((0x31 ^ 0x6a) << " ".length() ^ 47 + 101 - 37 + 34) << " ".length();
    constants[89] = 0x67 ^ 0x32;
    constants[90] = (0xad ^ 0xa4) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 2 - -113 + 10;
    constants[91] = 0x55 ^ 0x36;
    constants[92] = ((0x82 ^ 0x93) << (" ".length() << " ".length()) ^ (0xe5 ^ 0x98)) << " ".length();
    constants[93] = (0xae ^ 0xb7) << "   ".length() ^ 145 + 72 - 165 + 121;
    constants[94] = (0xb5 ^ 0xb2) << " ".length() ^ (0xd0 ^ 0x9d);
    constants[95] = 0x11 ^ 0x60;
    constants[96] = (0x5c ^ 0x57) << (" ".length() << " ".length()) ^ (0x73 ^ 0x1e);
    constants[97] = (82 + 48 - 126 + 123 ^ (0x9a ^ 0x9d) << (" ".length() << (" ".length() << " ".length())))
        << "   ".length();
    constants[98] = (133 + 142 - 120 + 6 ^ (0x73 ^ 0x26) << " ".length()) << "   ".length();
    // The subtraction chain is evaluated first and the shift (1 << (0x41 ^ 0x46)) is applied next,
    // and only then are the two XORed.
    constants[99] = 16 + 193 - 127 + 151 ^ " ".length() << (0x41 ^ 0x46);
    constants[100] = 0x9f ^ 0xb0 ^ (0xf8 ^ 0xc3) << " ".length();
    constants[101] = 0x57 ^ 0;
    constants[102] = ((0x8b ^ 0xa4) << " ".length() ^ (0xd8 ^ 0xbb)) << " ".length();
    constants[103] = (0x25 ^ 4) << " ".length();
    constants[104] = ((0x77 ^ 0x6c) << (" ".length() << " ".length()) ^ (0xf9 ^ 0xae)) << " ".length();
    constants[105] = (0x53 ^ 0x4e) << " ".length();
    constants[106] = 0xb6 ^ 0x8d;
    constants[107] = (0xe ^ 1) << (" ".length() << " ".length());
    constants[108] = (0x93 ^ 0x8c) << " ".length();
    constants[109] = (0x9c ^ 0x97) << " ".length() ^ (0x41 ^ 0x68);
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (0x5d ^ 0x7e ^ (0x2c ^ 0x35) << " ".length()) << (" ".length() << " ".length());
    constants[112] = (0x23 ^ 0x2a) << " ".length() ^ (0xcf ^ 0x98);
    constants[113] = ((0x1e ^ 0xd) << "   ".length() ^ 22 + 44 - 3 + 124) << " ".length();
    constants[114] = (0xbf ^ 0x9a) << " ".length();
    constants[115] = ((0x92 ^ 0x85) << "   ".length() ^ 158 + 163 - 224 + 74) << (" ".length() << " ".length());
    constants[116] = (0xeb ^ 0xc2) << " ".length();
    constants[117] = (0x89 ^ 0x8c ^ " ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
    constants[118] = 90 + 168 - 214 + 157 ^ (0x52 ^ 0x1b) << " ".length();
    constants[119] = (0x7e ^ 0x69) << (" ".length() << " ".length());
    constants[120] = (0xad ^ 0x98) << " ".length() ^ (0x59 ^ 0x6e);
    constants[121] = (0x5b ^ 0x74) << " ".length();
    constants[122] = 0xe8 ^ 0xb7;
    constants[123] = "   ".length() << (0x96 ^ 0x93);
  }

  /**
   * Resets both flags and greeted, and drops messages and the table. If syncLoop is midway through
   * a pass, its next table lookup throws NullPointerException, which the catches absorb. The while
   * check then sees loaded as false and returns. cinitclone must run before the loop is started
   * again.
   */
  public static void clears() {
    loaded = false;
    authenticated = false;
    messages = null;
    greeted = false;
    constants = null;
  }

  static {
    // The class is registered before the table is built. The static block runs once per class
    // load, so later resets depend on calling cinitclone directly.
    Static.regClass(124);
    cinitclone();
  }

  /**
   * Rebuilds the constants table first, then replaces messages with a new empty StringList,
   * dropping any earlier list. It is public so that state can be restored after clears. If loaded
   * is set true without calling it, syncLoop fails silently at its first table lookup on every
   * pass.
   */
  public static void cinitclone() {
    initConstants();
    messages = new StringList();
  }
}
