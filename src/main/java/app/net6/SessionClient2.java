/*
 * Runs a retrying network exchange. When the server's first reply line matches an expected string,
 * it loads text entries, result items and a table of records into static state that other classes
 * read. runSession loops while the static finished flag is set. Each pass sleeps, then builds the
 * host name and each fixed delimiter and message from the constants table through StringDecoder.
 * It then opens a socket through GameLoader, sends MainScreen.handshake when not yet
 * authenticated, and reads the reply lines in a fixed order. The static initializer fills
 * constants and results before any call; clears nulls both, so initClass must run again before
 * another session.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance holds only two ServerLink7 references. All of the session work runs through static
 * members, so every caller shares one session state.
 */
public final class SessionClient2 {

  /**
   * Set only by the constructor. The static runSession never reads it.
   */
  public ServerLink7 firstList;
  public ServerLink7 secondList;

  /**
   * Loop condition for runSession: a pass starts only while this is true. A full successful load
   * sets it to false. Any exception that skips that step leaves it true, so another pass follows.
   */
  public static boolean finished;

  /**
   * Stays true across passes once a reply has matched. While it is false, each pass sends the
   * handshake before reading.
   */
  public static boolean authenticated;

  /**
   * Receives the trimmed items split from one reply line. Items are only ever appended here, so
   * items from several passes collect in one list. It is null after clears until initClass runs
   * again.
   */
  public static ServerLink7 results;

  /**
   * Set to true right after the first handshake is written. While it is false, each pass asks
   * GameCanvas to show its busy state.
   */
  public static boolean helloSent;
  /**
   * Index and value table filled by initConstants. Every array size, index and byte value in
   * runSession is read from it, so runSession fails if this is null.
   */
  private static int[] constants;
  static {
    // Static.regClass is called first. initClass then builds the table and the result list before
    // any static method of this class can be used.
    Static.regClass(11);
    initClass();
  }

  /**
   * Order matters here: constants is filled first, then results gets a new empty ServerLink7.
   * Calling this after clears restores both before runSession runs again.
   */
  public static void initClass() {
    initConstants();
    // Replaces any earlier list, so items gathered before this call are no longer reachable
    // through results.
    results = new ServerLink7();
  }

  /**
   * The fields end up holding the passed references, which may be null. The ServerLink7 objects
   * created on the first two lines are replaced straight away.
   */
  public SessionClient2(final ServerLink7 firstList, final ServerLink7 secondList) {
    this.firstList = new ServerLink7();
    this.secondList = new ServerLink7();
    // Both assignments copy references only, so changes made through the caller's lists show up in
    // this instance.
    this.firstList = firstList;
    this.secondList = secondList;
  }

  /**
   * Runs connection attempts one after another on the calling thread while finished is true, and
   * returns once a full load clears it. Each pass waits 3120 ms first, connects, and handles one
   * server response.
   */
  public static void runSession() {
    // This is the same test as finished. finished is static, so any code in the class that clears
    // it ends the loop after the current pass.
    while (!isZero(finished ? 1 : 0)) {
      try {
        // isZero on a flag mapped to 1 or 0 is simply a test that the flag is false. So the busy
        // display is requested on each pass until a handshake has gone out.
        if (isZero(helloSent ? 1 : 0)) GameCanvas.showBusy();

        // Each pass waits before connecting, including the first. An InterruptedException thrown
        // here reaches the outer catch and is ignored, so interrupting the thread does not stop
        // the loop.
        Thread.sleep(3120L);
        // constants[0] works out as 1 << (1 << (1 << 1)) = 16, so every key array built in this
        // method has sixteen bytes. Each even slot gets constants[1], and each odd slot gets a
        // value from the table.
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
        // StringDecoder.bytesToChars turns the filled byte array into the key string. That key is
        // then paired below with a second byte array to produce the plain text.
        String hostKey = StringDecoder.bytesToChars(hostKeyBytes);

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
        // The host name exists only as the result of decryptBlowfish on the key and the encoded
        // bytes. To change the host, the table entries that feed hostBytes and hostKeyBytes must
        // change together.
        String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostBytes));
        // The port comes straight from the table, with no decoding step.
        int port = constants[73];

        try {
          // GameLoader.openSocket creates a new socket on each pass. Try-with-resources closes it
          // at the end of the pass, whether the block finishes or throws.
          try (Socket socket = GameLoader.openSocket(host, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // constants[2] is 1, so the writer flushes on each println. Without that, the
            // handshake could sit in the buffer while readLine below blocks waiting for the
            // server.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
            InputStream inputStream = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            // The handshake is written only until a reply has matched. After that, a new pass
            // reads the reply straight away without writing anything.
            if (isZero(authenticated ? 1 : 0)) {
              writer.println(MainScreen.handshake);
              // Set after println, so a failure while opening the socket or writing leaves the
              // busy display active on the next pass.
              helloSent = constants[2] != 0;
            }

            // readLine returns null when the server closes the stream. trim then throws
            // NullPointerException, which goes to the catch that shows the fixed status message.
            String reply = reader.readLine().trim();
            byte[] replyKeyBytes = new byte[constants[0]];
            replyKeyBytes[constants[1]] = (byte)constants[1];
            replyKeyBytes[constants[2]] = (byte)constants[20];
            replyKeyBytes[constants[4]] = (byte)constants[1];
            replyKeyBytes[constants[5]] = (byte)constants[74];
            replyKeyBytes[constants[7]] = (byte)constants[1];
            replyKeyBytes[constants[8]] = (byte)constants[65];
            replyKeyBytes[constants[9]] = (byte)constants[1];
            replyKeyBytes[constants[10]] = (byte)constants[20];
            replyKeyBytes[constants[12]] = (byte)constants[1];
            replyKeyBytes[constants[13]] = (byte)constants[74];
            replyKeyBytes[constants[15]] = (byte)constants[1];
            replyKeyBytes[constants[16]] = (byte)constants[6];
            replyKeyBytes[constants[18]] = (byte)constants[1];
            replyKeyBytes[constants[19]] = (byte)constants[3];
            replyKeyBytes[constants[21]] = (byte)constants[1];
            replyKeyBytes[constants[22]] = (byte)constants[17];
            // The key for the expected reply is built from a different set of table values than
            // the host key. Each decoded string in this method has its own key.
            String replyKey = StringDecoder.bytesToChars(replyKeyBytes);

            byte[] expectedBytes = new byte[constants[40]];
            expectedBytes[constants[1]] = (byte)constants[1];
            expectedBytes[constants[2]] = (byte)constants[42];
            expectedBytes[constants[4]] = (byte)constants[1];
            expectedBytes[constants[5]] = (byte)constants[75];
            expectedBytes[constants[7]] = (byte)constants[1];
            expectedBytes[constants[8]] = (byte)constants[76];
            expectedBytes[constants[9]] = (byte)constants[1];
            expectedBytes[constants[10]] = (byte)constants[77];
            expectedBytes[constants[12]] = (byte)constants[1];
            expectedBytes[constants[13]] = (byte)constants[76];
            expectedBytes[constants[15]] = (byte)constants[1];
            expectedBytes[constants[16]] = (byte)constants[78];
            expectedBytes[constants[18]] = (byte)constants[1];
            expectedBytes[constants[19]] = (byte)constants[79];
            expectedBytes[constants[21]] = (byte)constants[1];
            expectedBytes[constants[22]] = (byte)constants[80];
            expectedBytes[constants[0]] = (byte)constants[1];
            expectedBytes[constants[31]] = (byte)constants[81];
            expectedBytes[constants[33]] = (byte)constants[1];
            expectedBytes[constants[34]] = (byte)constants[27];
            expectedBytes[constants[36]] = (byte)constants[1];
            expectedBytes[constants[37]] = (byte)constants[62];
            expectedBytes[constants[38]] = (byte)constants[1];
            expectedBytes[constants[39]] = (byte)constants[70];

            // The comparison is exact and case-sensitive after trimming the reply line. Any other
            // text leaves authenticated false, which sends the else branch to read one more line
            // as a status message.
            authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToChars(expectedBytes)));
            // From here the reply is read as a fixed sequence of lines: a first line, a line
            // count, that many body lines, a last line, a record line and a result line. Reading
            // them out of order would parse the wrong lines.
            if (authenticated) {
              String firstLine = reader.readLine();
              // A count line that is not an integer, or a null line, throws outside the inner try.
              // It lands in the outer catch and shows the fixed status message.
              int lineCount = Integer.parseInt(reader.readLine());
              // For a count of zero or less the loop below does not run, and the body stays empty.
              StringBuffer body = new StringBuffer();

              // constants[1] evaluates to 0, so the loop reads exactly lineCount further lines.
              for (int lineIndex = constants[1]; lineIndex < lineCount; lineIndex++) {
                // append returns the same buffer, so appended and body are one object. For a count
                // of 2 with lines a and b, body becomes a, then S, then b, then S, where S is the
                // decoded suffix. A null line is appended as the text null.
                StringBuffer appended = body.append(reader.readLine());
                byte[] suffixKeyBytes = new byte[constants[0]];
                suffixKeyBytes[constants[1]] = (byte)constants[1];
                suffixKeyBytes[constants[2]] = (byte)constants[23];
                suffixKeyBytes[constants[4]] = (byte)constants[1];
                suffixKeyBytes[constants[5]] = (byte)constants[82];
                suffixKeyBytes[constants[7]] = (byte)constants[1];
                suffixKeyBytes[constants[8]] = (byte)constants[74];
                suffixKeyBytes[constants[9]] = (byte)constants[1];
                suffixKeyBytes[constants[10]] = (byte)constants[83];
                suffixKeyBytes[constants[12]] = (byte)constants[1];
                suffixKeyBytes[constants[13]] = (byte)constants[51];
                suffixKeyBytes[constants[15]] = (byte)constants[1];
                suffixKeyBytes[constants[16]] = (byte)constants[3];
                suffixKeyBytes[constants[18]] = (byte)constants[1];
                suffixKeyBytes[constants[19]] = (byte)constants[82];
                suffixKeyBytes[constants[21]] = (byte)constants[1];
                suffixKeyBytes[constants[22]] = (byte)constants[84];
                String suffixKey = StringDecoder.bytesToChars(suffixKeyBytes);

                byte[] suffixBytes = new byte[constants[40]];
                suffixBytes[constants[1]] = (byte)constants[1];
                suffixBytes[constants[2]] = (byte)constants[85];
                suffixBytes[constants[4]] = (byte)constants[1];
                suffixBytes[constants[5]] = (byte)constants[86];
                suffixBytes[constants[7]] = (byte)constants[1];
                suffixBytes[constants[8]] = (byte)constants[14];
                suffixBytes[constants[9]] = (byte)constants[1];
                suffixBytes[constants[10]] = (byte)constants[87];
                suffixBytes[constants[12]] = (byte)constants[1];
                suffixBytes[constants[13]] = (byte)constants[3];
                suffixBytes[constants[15]] = (byte)constants[1];
                suffixBytes[constants[16]] = (byte)constants[56];
                suffixBytes[constants[18]] = (byte)constants[1];
                suffixBytes[constants[19]] = (byte)constants[48];
                suffixBytes[constants[21]] = (byte)constants[1];
                suffixBytes[constants[22]] = (byte)constants[28];
                suffixBytes[constants[0]] = (byte)constants[1];
                suffixBytes[constants[31]] = (byte)constants[88];
                suffixBytes[constants[33]] = (byte)constants[1];
                suffixBytes[constants[34]] = (byte)constants[6];
                suffixBytes[constants[36]] = (byte)constants[1];
                suffixBytes[constants[37]] = (byte)constants[89];
                suffixBytes[constants[38]] = (byte)constants[1];
                suffixBytes[constants[39]] = (byte)constants[70];

                // The suffix key and bytes are rebuilt and decoded on each iteration, but they
                // decode to the same string each time, because the inputs do not change.
                appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.bytesToChars(suffixBytes)));
              }

              // The last line is read before anything is stored, so a stream that ends early still
              // reaches this point before the adds run.
              String lastLine = reader.readLine();

              // The three entries are added in the order first line, joined body, last line. They
              // are added before the record parsing below, so they remain even if that parsing
              // throws.
              SessionData.entries.addElement(firstLine);
              SessionData.entries.addElement(body.toString());
              SessionData.entries.addElement(lastLine);
              // The record line is read before the result line. It is only parsed later, inside
              // the inner try, after the results have been stored.
              String recordData = reader.readLine();
              String resultData = reader.readLine();

              // This key and the delimiter bytes below use the same table entries as
              // recordKeyBytes and recordDelimiterBytes. The result line and the record line are
              // therefore split on the same delimiter.
              byte[] delimiterKeyBytes = new byte[constants[0]];
              delimiterKeyBytes[constants[1]] = (byte)constants[1];
              delimiterKeyBytes[constants[2]] = (byte)constants[14];
              delimiterKeyBytes[constants[4]] = (byte)constants[1];
              delimiterKeyBytes[constants[5]] = (byte)constants[23];
              delimiterKeyBytes[constants[7]] = (byte)constants[1];
              delimiterKeyBytes[constants[8]] = (byte)constants[17];
              delimiterKeyBytes[constants[9]] = (byte)constants[1];
              delimiterKeyBytes[constants[10]] = (byte)constants[90];
              delimiterKeyBytes[constants[12]] = (byte)constants[1];
              delimiterKeyBytes[constants[13]] = (byte)constants[23];
              delimiterKeyBytes[constants[15]] = (byte)constants[1];
              delimiterKeyBytes[constants[16]] = (byte)constants[6];
              delimiterKeyBytes[constants[18]] = (byte)constants[1];
              delimiterKeyBytes[constants[19]] = (byte)constants[91];
              delimiterKeyBytes[constants[21]] = (byte)constants[1];
              delimiterKeyBytes[constants[22]] = (byte)constants[51];
              String delimiterKey = StringDecoder.bytesToChars(delimiterKeyBytes);

              byte[] delimiterBytes = new byte[constants[40]];
              delimiterBytes[constants[1]] = (byte)constants[1];
              delimiterBytes[constants[2]] = (byte)constants[17];
              delimiterBytes[constants[4]] = (byte)constants[1];
              delimiterBytes[constants[5]] = (byte)constants[42];
              delimiterBytes[constants[7]] = (byte)constants[1];
              delimiterBytes[constants[8]] = (byte)constants[92];
              delimiterBytes[constants[9]] = (byte)constants[1];
              delimiterBytes[constants[10]] = (byte)constants[28];
              delimiterBytes[constants[12]] = (byte)constants[1];
              delimiterBytes[constants[13]] = (byte)constants[32];
              delimiterBytes[constants[15]] = (byte)constants[1];
              delimiterBytes[constants[16]] = (byte)constants[17];
              delimiterBytes[constants[18]] = (byte)constants[1];
              delimiterBytes[constants[19]] = (byte)constants[24];
              delimiterBytes[constants[21]] = (byte)constants[1];
              delimiterBytes[constants[22]] = (byte)constants[30];
              delimiterBytes[constants[0]] = (byte)constants[1];
              delimiterBytes[constants[31]] = (byte)constants[90];
              delimiterBytes[constants[33]] = (byte)constants[1];
              delimiterBytes[constants[34]] = (byte)constants[85];
              delimiterBytes[constants[36]] = (byte)constants[1];
              delimiterBytes[constants[37]] = (byte)constants[62];
              delimiterBytes[constants[38]] = (byte)constants[1];
              delimiterBytes[constants[39]] = (byte)constants[70];

              // ClientThread.splitString cuts resultData at each occurrence of the decoded
              // delimiter. A null resultData, when the stream has ended, makes this or the loop
              // below throw into the outer catch.
              String[] resultItems = ClientThread.splitString(resultData,
                      StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.bytesToChars(delimiterBytes)));

              // Every piece is trimmed before it is stored. With pieces " x" and "y " the list
              // gains x and y.
              for (int itemIndex = constants[1]; itemIndex < resultItems.length; itemIndex++) {
                results.addElement(resultItems[itemIndex].trim());
              }

              // The active dialog is cleared before the records are parsed, so it stays cleared
              // even when the parsing fails and the error status is shown.
              GameCanvas.activeDialog = null;

              // Only failures while parsing and storing the records are caught here. They show a
              // separate fixed message, and finished stays true, so another pass runs.
              try {
                byte[] recordKeyBytes = new byte[constants[0]];
                recordKeyBytes[constants[1]] = (byte)constants[1];
                recordKeyBytes[constants[2]] = (byte)constants[14];
                recordKeyBytes[constants[4]] = (byte)constants[1];
                recordKeyBytes[constants[5]] = (byte)constants[23];
                recordKeyBytes[constants[7]] = (byte)constants[1];
                recordKeyBytes[constants[8]] = (byte)constants[17];
                recordKeyBytes[constants[9]] = (byte)constants[1];
                recordKeyBytes[constants[10]] = (byte)constants[90];
                recordKeyBytes[constants[12]] = (byte)constants[1];
                recordKeyBytes[constants[13]] = (byte)constants[23];
                recordKeyBytes[constants[15]] = (byte)constants[1];
                recordKeyBytes[constants[16]] = (byte)constants[6];
                recordKeyBytes[constants[18]] = (byte)constants[1];
                recordKeyBytes[constants[19]] = (byte)constants[91];
                recordKeyBytes[constants[21]] = (byte)constants[1];
                recordKeyBytes[constants[22]] = (byte)constants[51];
                String recordKey = StringDecoder.bytesToChars(recordKeyBytes);

                byte[] recordDelimiterBytes = new byte[constants[40]];
                recordDelimiterBytes[constants[1]] = (byte)constants[1];
                recordDelimiterBytes[constants[2]] = (byte)constants[17];
                recordDelimiterBytes[constants[4]] = (byte)constants[1];
                recordDelimiterBytes[constants[5]] = (byte)constants[42];
                recordDelimiterBytes[constants[7]] = (byte)constants[1];
                recordDelimiterBytes[constants[8]] = (byte)constants[92];
                recordDelimiterBytes[constants[9]] = (byte)constants[1];
                recordDelimiterBytes[constants[10]] = (byte)constants[28];
                recordDelimiterBytes[constants[12]] = (byte)constants[1];
                recordDelimiterBytes[constants[13]] = (byte)constants[32];
                recordDelimiterBytes[constants[15]] = (byte)constants[1];
                recordDelimiterBytes[constants[16]] = (byte)constants[17];
                recordDelimiterBytes[constants[18]] = (byte)constants[1];
                recordDelimiterBytes[constants[19]] = (byte)constants[24];
                recordDelimiterBytes[constants[21]] = (byte)constants[1];
                recordDelimiterBytes[constants[22]] = (byte)constants[30];
                recordDelimiterBytes[constants[0]] = (byte)constants[1];
                recordDelimiterBytes[constants[31]] = (byte)constants[90];
                recordDelimiterBytes[constants[33]] = (byte)constants[1];
                recordDelimiterBytes[constants[34]] = (byte)constants[85];
                recordDelimiterBytes[constants[36]] = (byte)constants[1];
                recordDelimiterBytes[constants[37]] = (byte)constants[62];
                recordDelimiterBytes[constants[38]] = (byte)constants[1];
                recordDelimiterBytes[constants[39]] = (byte)constants[70];

                // Each piece of recordData becomes one row of the five MainMidlet arrays, matched
                // by its index.
                String[] records = ClientThread.splitString(recordData, StringDecoder.decryptBlowfish(recordKey, StringDecoder.bytesToChars(recordDelimiterBytes)));

                // The five arrays are replaced with new ones of the record count before any row is
                // filled. If a later row fails, the earlier rows stay filled and the rest keep
                // their default values.
                MainMidlet.names = new String[records.length];
                MainMidlet.values = new String[records.length];
                MainMidlet.codes = new short[records.length];
                MainMidlet.types = new byte[records.length];
                MainMidlet.ids = new int[records.length];

                // Each record is trimmed, then split again on a second delimiter, decoded from its
                // own key, into at least four fields.
                for (int recordIndex = constants[1]; recordIndex < records.length; recordIndex++) {
                  String record = records[recordIndex].trim();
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
                  String fieldKey = StringDecoder.bytesToChars(fieldKeyBytes);

                  byte[] fieldDelimiterBytes = new byte[constants[40]];
                  fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[2]] = (byte)constants[51];
                  fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[5]] = (byte)constants[94];
                  fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[8]] = (byte)constants[75];
                  fieldDelimiterBytes[constants[9]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[10]] = (byte)constants[20];
                  fieldDelimiterBytes[constants[12]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[13]] = (byte)constants[23];
                  fieldDelimiterBytes[constants[15]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[16]] = (byte)constants[17];
                  fieldDelimiterBytes[constants[18]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[19]] = (byte)constants[95];
                  fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[22]] = (byte)constants[96];
                  fieldDelimiterBytes[constants[0]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[31]] = (byte)constants[97];
                  fieldDelimiterBytes[constants[33]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[34]] = (byte)constants[81];
                  fieldDelimiterBytes[constants[36]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[37]] = (byte)constants[23];
                  fieldDelimiterBytes[constants[38]] = (byte)constants[1];
                  fieldDelimiterBytes[constants[39]] = (byte)constants[70];

                  // The field delimiter is decoded again for each record. The inputs do not
                  // change, so each record is split the same way.
                  String[] fields = ClientThread.splitString(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToChars(fieldDelimiterBytes)));

                  // Field 0 is stored as the name and field 1 as the value. A record with fewer
                  // than four fields throws ArrayIndexOutOfBoundsException, which goes to the
                  // catch that shows the error message.
                  MainMidlet.names[recordIndex] = fields[constants[1]];
                  MainMidlet.values[recordIndex] = fields[constants[2]];
                  // Field 2 must parse as a short and field 3 as a byte. Text outside those
                  // ranges, such as 200 for the byte, throws NumberFormatException into the same
                  // catch.
                  MainMidlet.codes[recordIndex] = Short.parseShort(fields[constants[4]]);
                  MainMidlet.types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                  // The id is just the record's position in the line: the third record gets id 2.
                  MainMidlet.ids[recordIndex] = recordIndex;
                }

                // The records are saved first, then RecordSync is cleared, then the screens are
                // rebuilt and the list refreshed. If any of these throws, finished is not cleared,
                // and the loop runs another pass.
                MainMidlet.saveRecords();
                RecordSync.clearAll();
                GameCanvas.initScreens();
                GameCanvas.listScreen.refresh();
                // constants[1] is 0, so this stores false. It is the only step in this method that
                // ends the loop, and it runs only after the whole load has succeeded.
                finished = constants[1] != 0;
              } catch (Exception e) {
                // The error message for record parsing uses its own key and a longer byte array,
                // sized by constants[98].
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
                String errorKey = StringDecoder.bytesToChars(errorKeyBytes);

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

                // The decoded message replaces the status text. No exception detail is shown to
                // the user.
                GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorBytes)));
              }
            } else {
              // When the reply does not match, the line after it is shown as the status text.
              // authenticated stays false, so the next pass sends the handshake again.
              GameCanvas.showStatus(reader.readLine());
            }
          }
        } catch (Exception e) {
          // The stack trace is printed before the status message is built. This catch covers
          // connect, write and read failures and parse errors outside the inner try.
          e.printStackTrace();
          byte[] statusKeyBytes = new byte[constants[0]];
          statusKeyBytes[constants[1]] = (byte)constants[1];
          statusKeyBytes[constants[2]] = (byte)constants[23];
          statusKeyBytes[constants[4]] = (byte)constants[1];
          statusKeyBytes[constants[5]] = (byte)constants[14];
          statusKeyBytes[constants[7]] = (byte)constants[1];
          statusKeyBytes[constants[8]] = (byte)constants[91];
          statusKeyBytes[constants[9]] = (byte)constants[1];
          statusKeyBytes[constants[10]] = (byte)constants[11];
          statusKeyBytes[constants[12]] = (byte)constants[1];
          statusKeyBytes[constants[13]] = (byte)constants[82];
          statusKeyBytes[constants[15]] = (byte)constants[1];
          statusKeyBytes[constants[16]] = (byte)constants[20];
          statusKeyBytes[constants[18]] = (byte)constants[1];
          statusKeyBytes[constants[19]] = (byte)constants[3];
          statusKeyBytes[constants[21]] = (byte)constants[1];
          statusKeyBytes[constants[22]] = (byte)constants[14];
          String statusKey = StringDecoder.bytesToChars(statusKeyBytes);

          byte[] statusBytes = new byte[constants[117]];
          statusBytes[constants[1]] = (byte)constants[1];
          statusBytes[constants[2]] = (byte)constants[24];
          statusBytes[constants[4]] = (byte)constants[1];
          statusBytes[constants[5]] = (byte)constants[102];
          statusBytes[constants[7]] = (byte)constants[1];
          statusBytes[constants[8]] = (byte)constants[96];
          statusBytes[constants[9]] = (byte)constants[1];
          statusBytes[constants[10]] = (byte)constants[117];
          statusBytes[constants[12]] = (byte)constants[1];
          statusBytes[constants[13]] = (byte)constants[35];
          statusBytes[constants[15]] = (byte)constants[1];
          statusBytes[constants[16]] = (byte)constants[96];
          statusBytes[constants[18]] = (byte)constants[1];
          statusBytes[constants[19]] = (byte)constants[92];
          statusBytes[constants[21]] = (byte)constants[1];
          statusBytes[constants[22]] = (byte)constants[93];
          statusBytes[constants[0]] = (byte)constants[1];
          statusBytes[constants[31]] = (byte)constants[81];
          statusBytes[constants[33]] = (byte)constants[1];
          statusBytes[constants[34]] = (byte)constants[99];
          statusBytes[constants[36]] = (byte)constants[1];
          statusBytes[constants[37]] = (byte)constants[90];
          statusBytes[constants[38]] = (byte)constants[1];
          statusBytes[constants[39]] = (byte)constants[27];
          statusBytes[constants[40]] = (byte)constants[1];
          statusBytes[constants[41]] = (byte)constants[14];
          statusBytes[constants[43]] = (byte)constants[1];
          statusBytes[constants[44]] = (byte)constants[91];
          statusBytes[constants[46]] = (byte)constants[1];
          statusBytes[constants[47]] = (byte)constants[116];
          statusBytes[constants[49]] = (byte)constants[1];
          statusBytes[constants[50]] = (byte)constants[27];
          statusBytes[constants[52]] = (byte)constants[1];
          statusBytes[constants[53]] = (byte)constants[82];
          statusBytes[constants[54]] = (byte)constants[1];
          statusBytes[constants[55]] = (byte)constants[11];
          statusBytes[constants[57]] = (byte)constants[1];
          statusBytes[constants[58]] = (byte)constants[101];
          statusBytes[constants[60]] = (byte)constants[1];
          statusBytes[constants[61]] = (byte)constants[89];
          statusBytes[constants[63]] = (byte)constants[1];
          statusBytes[constants[64]] = (byte)constants[113];
          statusBytes[constants[66]] = (byte)constants[1];
          statusBytes[constants[67]] = (byte)constants[103];
          statusBytes[constants[68]] = (byte)constants[1];
          statusBytes[constants[69]] = (byte)constants[88];
          statusBytes[constants[71]] = (byte)constants[1];
          statusBytes[constants[72]] = (byte)constants[67];
          statusBytes[constants[23]] = (byte)constants[1];
          statusBytes[constants[82]] = (byte)constants[87];
          statusBytes[constants[6]] = (byte)constants[1];
          statusBytes[constants[17]] = (byte)constants[88];
          statusBytes[constants[51]] = (byte)constants[1];
          statusBytes[constants[90]] = (byte)constants[76];
          statusBytes[constants[20]] = (byte)constants[1];
          statusBytes[constants[3]] = (byte)constants[113];
          statusBytes[constants[65]] = (byte)constants[1];
          statusBytes[constants[84]] = (byte)constants[84];
          statusBytes[constants[105]] = (byte)constants[1];
          statusBytes[constants[106]] = (byte)constants[45];
          statusBytes[constants[107]] = (byte)constants[1];
          statusBytes[constants[70]] = (byte)constants[113];
          statusBytes[constants[108]] = (byte)constants[1];
          statusBytes[constants[109]] = (byte)constants[81];
          statusBytes[constants[110]] = (byte)constants[1];
          statusBytes[constants[96]] = (byte)constants[51];
          statusBytes[constants[103]] = (byte)constants[1];
          statusBytes[constants[94]] = (byte)constants[28];
          statusBytes[constants[111]] = (byte)constants[1];
          statusBytes[constants[112]] = (byte)constants[72];
          statusBytes[constants[113]] = (byte)constants[1];
          statusBytes[constants[35]] = (byte)constants[30];
          statusBytes[constants[75]] = (byte)constants[1];
          statusBytes[constants[25]] = (byte)constants[101];
          statusBytes[constants[114]] = (byte)constants[1];
          statusBytes[constants[26]] = (byte)constants[51];
          statusBytes[constants[115]] = (byte)constants[1];
          statusBytes[constants[77]] = (byte)constants[17];
          statusBytes[constants[88]] = (byte)constants[1];
          statusBytes[constants[81]] = (byte)constants[78];
          statusBytes[constants[28]] = (byte)constants[1];
          statusBytes[constants[80]] = (byte)constants[28];
          statusBytes[constants[116]] = (byte)constants[1];
          statusBytes[constants[24]] = (byte)constants[99];
          statusBytes[constants[32]] = (byte)constants[1];
          statusBytes[constants[89]] = (byte)constants[6];
          statusBytes[constants[86]] = (byte)constants[1];
          statusBytes[constants[101]] = (byte)constants[32];
          statusBytes[constants[98]] = (byte)constants[1];
          statusBytes[constants[100]] = (byte)constants[114];
          statusBytes[constants[79]] = (byte)constants[1];
          statusBytes[constants[118]] = (byte)constants[48];
          statusBytes[constants[119]] = (byte)constants[1];
          statusBytes[constants[120]] = (byte)constants[62];
          statusBytes[constants[121]] = (byte)constants[1];
          statusBytes[constants[122]] = (byte)constants[80];
          statusBytes[constants[123]] = (byte)constants[1];
          statusBytes[constants[83]] = (byte)constants[74];
          statusBytes[constants[74]] = (byte)constants[1];
          statusBytes[constants[91]] = (byte)constants[116];
          statusBytes[constants[14]] = (byte)constants[1];
          statusBytes[constants[93]] = (byte)constants[93];
          statusBytes[constants[11]] = (byte)constants[1];
          statusBytes[constants[62]] = (byte)constants[88];
          statusBytes[constants[85]] = (byte)constants[1];
          statusBytes[constants[99]] = (byte)constants[14];
          statusBytes[constants[30]] = (byte)constants[1];
          statusBytes[constants[59]] = (byte)constants[62];
          statusBytes[constants[42]] = (byte)constants[1];
          statusBytes[constants[48]] = (byte)constants[70];
          statusBytes[constants[29]] = (byte)constants[1];
          statusBytes[constants[56]] = (byte)constants[70];

          // A fixed decoded message is shown for every failure that reaches this catch, whatever
          // its cause. The loop then goes on to its next pass.
          GameCanvas.showStatus(StringDecoder.decryptBlowfish(statusKey, StringDecoder.bytesToChars(statusBytes)));
        }
      } catch (Exception e) {
        // failures before connecting are ignored; the loop simply retries
      }
    }
  }

  // lookup table of indices and byte values used to build the encoded strings
  private static void initConstants() {
    // The table has 124 entries, indices 0 to 123. Every index that runSession reads must be below
    // that.
    constants = new int[124];
    // Shifts nest from the inside out: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16.
    constants[0] = 1 << (1 << (1 << 1));
    // Additive operators bind tighter than shifts, and shifts bind tighter than ^ and &. So 120 ^
    // 127 gives 7, shifted to 14. On the right, 1 ^ 6 is 7, shifted to 14, and 14 ^ -1 is ~14. So
    // 14 & ~14 stores 0.
    constants[1] = ((6 ^ 9) << 3 ^ 55 + 31 - 42 + 83) << 1
        & ((1 ^ 3 << 1) << 1 ^ -1);
    // Value 1. runSession compares it with 0 to get true, for the writer's flush flag and for
    // helloSent.
    constants[2] = 1;
    constants[3] = 153 ^ 174;
    constants[4] = 1 << 1;
    constants[5] = 3;
    constants[6] = ((0x51 ^ 0x66) << (1 << 1) ^ 159 + 133 - 165 + 70) << 1;
    constants[7] = 1 << (1 << 1);
    constants[8] = 8 ^ 7 ^ (39 ^ 34) << 1;
    constants[9] = 3 << 1;
    constants[10] = 0x7b ^ 0x6e ^ (0x93 ^ 0x9a) << 1;
    constants[11] = (0x98 ^ 0xc1 ^ (0x11 ^ 0x24) << 1) << 1;
    constants[12] = 1 << 3;
    constants[13] = (0xc4 ^ 0xc1) << (1 << 1) ^ (0x39 ^ 0x24);
    constants[14] = ((0xab ^ 0xbe) << 3 ^ 174 + 79 - 203 + 127) << (1 << 1);
    constants[15] = ((0x7f ^ 0x74) << 1 ^ (0x94 ^ 0x87)) << 1;
    constants[16] = (0x6a ^ 0x61) << 1 ^ (0xbe ^ 0xa3);
    constants[17] = 7 ^ 0x34;
    constants[18] = 3 << (1 << 1);
    constants[19] = (0x4c ^ 0x59) << (1 << 1) ^ (0x39 ^ 0x60);
    constants[20] = (0x70 ^ 0x6b) << 1;
    constants[21] = (0x99 ^ 0x9e) << 1;
    constants[22] = 0x3f ^ 0x4c ^ (1 ^ 0x1e) << (1 << 1);
    constants[23] = 3 << (1 << (1 << 1));
    constants[24] = 0x9d ^ 0x96 ^ (0x69 ^ 0x62) << 3;
    constants[25] = 0x24 ^ 0x57 ^ (0xdd ^ 0xc0) << 1;
    constants[26] = 101 + 213 - 309 + 228 ^ (0x11 ^ 0x40) << 1;
    constants[27] = 123 ^ 28 ^ 1 << (1 << (1 << 1));
    constants[28] = (0x2e ^ 0x2b) << (1 << (1 << 1));
    constants[29] = (0x9c ^ 0xab) << 1;
    constants[30] = (229 + 214 - 233 + 35 ^ 3 << (3 << 1)) << 1;
    constants[31] = 0xdf ^ 0xb2 ^ (0x18 ^ 7) << (1 << 1);
    constants[32] = (0x65 ^ 0x70) << (1 << 1);
    constants[33] = (0x14 ^ 0x1d) << 1;
    constants[34] = (0x80 ^ 0x97) << 3 ^ 148 + 114 - 195 + 104;
    constants[35] = 0x95 ^ 0x90 ^ (0x50 ^ 0x71) << 1;
    constants[36] = (0xa1 ^ 0xa4) << (1 << 1);
    constants[37] = 140 + 40 - 7 + 18 ^ (0xed ^ 0xb8) << 1;
    constants[38] = (0xbc ^ 0xb7) << 1;
    constants[39] = (0x18 ^ 0x73) << 1 ^ 28 + 115 - -46 + 4;
    constants[40] = 3 << 3;
    constants[41] = (0xe6 ^ 0xb5) << 1 ^ 79 + 125 - 24 + 11;
    constants[42] = (0x77 ^ 0x6c) << (1 << 1);
    constants[43] = (0x22 ^ 0x2f) << 1;
    constants[44] = 8 ^ 0x13;
    constants[45] = (3 << (1 << (1 << 1)) ^ (0x8c ^ 0xa1)) << (1 << 1);
    constants[46] = (0xaa ^ 0xad) << (1 << 1);
    constants[47] = (0xaf ^ 0xb4) << 1 ^ (0x3f ^ 0x14);
    constants[48] = 0x2b ^ 0x46;
    constants[49] = (0xaa ^ 0xa5) << 1;
    constants[50] = 0xad ^ 0xc2 ^ (0x1f ^ 0x18) << (1 << (1 << 1));
    constants[51] = (0x5b ^ 0x56) << (1 << 1);
    constants[52] = 1 << (0x5c ^ 0x7b ^ (0x3c ^ 0x2d) << 1);
    constants[53] = (0x4b ^ 0x5a) << 1 ^ 3;
    constants[54] = (0x5d ^ 0x4c) << 1;
    constants[55] = 0x8e ^ 0xad;
    constants[56] = 1 << 3 ^ (0xdc ^ 0xbb);
    constants[57] = (3 ^ (0x88 ^ 0x8d) << 1) << (1 << 1);
    constants[58] = 154 + 37 - 51 + 35 ^ (0xc2 ^ 0x87) << 1;
    constants[59] = 2 + 86 - -20 + 111 ^ (0x1a ^ 0x11) << (1 << (1 << 1));
    constants[60] = ((0x2b ^ 0x24) << 3 ^ (0xe9 ^ 0x82)) << 1;
    constants[61] = (0x21 ^ 0x3a) << 1 ^ (0xf ^ 0x1e);
    constants[62] = 0x6a ^ 0xd;
    constants[63] = (0x8d ^ 0xbc ^ (0x71 ^ 0x7c) << (1 << 1)) << 3;
    constants[64] = 0x5b ^ 0x74 ^ 3 << 1;
    constants[65] = (0x1f ^ 0x4e ^ (0x44 ^ 0x6f) << 1) << 3;
    constants[66] = (97 + 62 - 24 + 6 ^ (0x13 ^ 0) << 3) << 1;
    constants[67] = (0x1e ^ 0xd) << 3 ^ 75 + 100 - 5 + 9;
    constants[68] = (0x8c ^ 0x87) << (1 << 1);
    constants[69] = 0x4f ^ 0x62;
    constants[70] = 0xf ^ 0x32;
    constants[71] = (0x67 ^ 0x70) << 1;
    constants[72] = 0xb7 ^ 0x98;
    // The whole sum is shifted left by one at the end, because the final << binds looser than the
    // + and - before it. Shifting the other way round changes the port number.
    constants[73] = 1135 + 491 - 889 + 1080 + (649 + 271 - 759 + 664 << 1)
        - (357 + 1238 - 565 + 473 << 1) + (33 + 115 - -74 + 137 << 3) << 1;
    constants[74] = ((0x31 ^ 0x38) << 1 ^ (0xe0 ^ 0xc3)) << 1;
    constants[75] = ((0x33 ^ 0x7c) << 1 ^ 102 + 15 - 93 + 127) << 3;
    constants[76] = 3 ^ 0x70;
    constants[77] = 0x43 ^ 0xe;
    constants[78] = 0x7b ^ 0xe;
    constants[79] = (0x90 ^ 0xbd) << 1;
    constants[80] = 3 << 3 ^ (0xe9 ^ 0xa0);
    constants[81] = 0xfc ^ 0xb3;
    constants[82] = 55 + 116 - 120 + 132 ^ (0x3d ^ 0x7e) << 1;
    constants[83] = 0xf4 ^ 0x95;
    constants[84] = 0xbe ^ 0x87;
    constants[85] = (0x19 ^ 0x14) << 3;
    constants[86] = (0xb6 ^ 0x9d) << 1;
    constants[87] = (0x9d ^ 0x80) << 1 ^ (0x2a ^ 0x69);
    constants[88] = (0x6c ^ 0x4b) << 1;
    constants[89] = 206 + 194 - 207 + 28 ^ (0x3c ^ 0x2d) << 3;
    constants[90] = 0x56 ^ 0x63;
    constants[91] = 0xd0 ^ 0xb3;
    constants[92] = ((0x10 ^ 1) << 3 ^ 0 + 39 - -99 + 39) << 1;
    constants[93] = 0x42 ^ 0x27;
    constants[94] = 0xfe ^ 0xbd;
    constants[95] = (0x9f ^ 0x92) << (1 << (1 << 1)) ^ 46 + 77 - 92 + 130;
    constants[96] = 0xc7 ^ 0x86;
    constants[97] = ((0xef ^ 0xc2) << (1 << 1) ^ 181 + 163 - 195 + 38) << 3;
    constants[98] = (1 << (4 ^ 3) ^ 58 + 66 - 28 + 43) << 3;
    constants[99] = 0x21 ^ 0x48;
    constants[100] = (1 ^ 4) << (1 << 1) ^ (0xf0 ^ 0xbd);
    constants[101] = 0x3a ^ 0x6d;
    constants[102] = (0x81 ^ 0xc2 ^ (0x1f ^ 0x20) << 1) << 1;
    constants[103] = (0x4d ^ 0x6c) << 1;
    constants[104] = (0x9b ^ 0xa0) << 1;
    constants[105] = (9 ^ 0x30 ^ (0x89 ^ 0x80) << (1 << 1)) << 1;
    constants[106] = 0x7c ^ 0x25 ^ (0x93 ^ 0xa2) << 1;
    constants[107] = (0x63 ^ 0x6c) << (1 << 1);
    constants[108] = (0xb9 ^ 0xa6) << 1;
    constants[109] = 7 ^ 0x38;
    constants[110] = 1 << (3 << 1);
    constants[111] = (0xa9 ^ 0xb8) << (1 << 1);
    constants[112] = 0x87 ^ 0xc2;
    constants[113] = ((0x71 ^ 0x78) << (1 << 1) ^ (0x3c ^ 0x3b)) << 1;
    constants[114] = (0x94 ^ 0x91 ^ 1 << (2 ^ 7)) << 1;
    constants[115] = (0x31 ^ 0x2c ^ (0x27 ^ 0x20) << 1) << (1 << 1);
    constants[116] = (0x20 ^ 9) << 1;
    constants[117] = (0x4e ^ 0x57 ^ (4 ^ 0xb) << 1) << (1 << (1 << 1));
    constants[118] = 0xf ^ 0x54;
    constants[119] = (0xd7 ^ 0xc0) << (1 << 1);
    constants[120] = 0xe5 ^ 0xb8;
    constants[121] = ((0x28 ^ 7) << (1 << 1) ^ 102 + 103 - 85 + 27) << 1;
    constants[122] = 0x5d ^ 2;
    constants[123] = 3 << (3 ^ 3 << 1);
  }

  /**
   * Callers pass a flag mapped to 1 or 0, so this returns true exactly when that flag is false.
   */
  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Resets every static flag to false and drops the static references. A later runSession call
   * would fail on the null table until initClass runs again.
   */
  public static void clears() {
    finished = false;
    authenticated = false;
    // Any code that adds to results after this throws NullPointerException until initClass creates
    // a new list.
    results = null;
    helloSent = false;
    // With the table null, the first table read inside runSession throws. That exception is caught
    // by the outer catch, which ignores it.
    constants = null;
  }
}
