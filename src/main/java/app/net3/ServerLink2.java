/*
 * Runs a background loop that repeatedly connects to a server, checks its reply and, on success,
 * loads messages, a server list and an item table into shared static state. Each pass of `run`
 * sleeps, builds the host from the `codes` table and connects. It sends a title line if not yet
 * accepted, compares the first reply line against an expected value, then reads a fixed sequence
 * of lines. Every host, key, separator and status string is built as a byte array from `codes`,
 * packed into a string and passed with a key to `StringDecoder.decryptBlowfish`. The static
 * initializer must fill `codes` before `run` is used.
 */
package app.net3;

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
import unnamed.Deadline;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The static members do all the work; the five public instance fields are never read or written by
 * the shown methods apart from the constructor setting `text`.
 */
public final class ServerLink2 {
  /**
   * The constructor sets this to an empty string, so a fresh instance never holds null here.
   */
  public String text;
  
  public int code;
  
  public int kind;
  
  public int count;
  
  public Deadline session;
  
  /**
   * Guards the loop in `run`: if it is false on entry, `run` returns at once. In this class it is
   * only ever set to false, by a successful item load or by `clears`, so a caller must set it true
   * before starting the loop.
   */
  public static boolean running;
  
  /**
   * Holds whether the last reply line matched the expected value. It survives across loop passes
   * and connections. While it stays true, later connections skip sending the title line.
   */
  public static boolean accepted;
  
  /**
   * Receives the trimmed server names from the latest accepted exchange. `cinitclone` creates it
   * empty, each accepted exchange replaces it with a new list, and `clears` sets it to null.
   */
  public static StringList serverList;
  
  /**
   * Becomes true once the title line has been written. Until then every pass of `run` calls
   * `Session.showHelp` before sleeping. Only `clears` sets it back to false.
   */
  public static boolean clientIdSent;
  
  /**
   * Holds 124 ints that supply every array length, array index and byte value used to build
   * strings in `run`, and also the port. It must be filled by `initTable` before `run` reads it;
   * after `clears` it is null.
   */
  private static int[] codes;
  
  static {
    // Runs once when the class is loaded, so `codes` and `serverList` are ready before any caller
    // can reach `run`.
    Static.regClass(24);
    cinitclone();
  }
  
  /**
   * Refills `codes` and installs a new empty `serverList`. Call it again after `clears` to restore
   * the state that `run` reads; it does not touch the three boolean flags.
   */
  public static void cinitclone() {
    initTable();
    serverList = new StringList();
  }
  
  /**
   * Only initializes `text`; all connection state is static and shared by every instance.
   */
  public ServerLink2() {
    super();
    this.text = "";
  }
  
  /**
   * Blocks the calling thread until `running` is false. Any exception escaping a pass, including
   * an interrupt during the sleep, is caught and discarded by the outermost catch. The loop then
   * tests `running` again, so a failing pass simply retries after the next sleep.
   */
  public static void run() {
    // The flag is rechecked once per pass, so clearing it stops the loop only after the current
    // exchange finishes.
    while (!isZero(running ? 1 : 0)) {
      try {
        // The help call repeats on every pass until a connection has written the title and set
        // `clientIdSent`.
        if (isZero(clientIdSent ? 1 : 0))
          Session.showHelp(); 
        // The fixed pause comes before every attempt, the first one included, so the first
        // connection starts about 3.1 seconds after `run` begins, and failures retry at the same
        // interval.
        Thread.sleep(3120L);
        // Each string below is built the same way. An array sized by a `codes` entry is filled by
        // assignments whose indices and values are both `codes` entries, then packed into a string
        // by `StringDecoder.packBytes`. Editing any `codes` entry therefore changes every string
        // that uses it.
        byte[] hostBytes = new byte[codes[0]];
        hostBytes[codes[1]] = (byte)codes[1];
        hostBytes[codes[2]] = (byte)codes[3];
        hostBytes[codes[4]] = (byte)codes[1];
        hostBytes[codes[5]] = (byte)codes[6];
        hostBytes[codes[7]] = (byte)codes[1];
        hostBytes[codes[8]] = (byte)codes[3];
        hostBytes[codes[9]] = (byte)codes[1];
        hostBytes[codes[10]] = (byte)codes[11];
        hostBytes[codes[12]] = (byte)codes[1];
        hostBytes[codes[13]] = (byte)codes[14];
        hostBytes[codes[15]] = (byte)codes[1];
        hostBytes[codes[16]] = (byte)codes[17];
        hostBytes[codes[18]] = (byte)codes[1];
        hostBytes[codes[19]] = (byte)codes[20];
        hostBytes[codes[21]] = (byte)codes[1];
        hostBytes[codes[22]] = (byte)codes[6];
        // The packed host bytes form the first argument to `decryptBlowfish`; the second comes
        // from `hostKeyBytes` below.
        String hostCipher = StringDecoder.packBytes(hostBytes);
        byte[] hostKeyBytes = new byte[codes[23]];
        hostKeyBytes[codes[1]] = (byte)codes[1];
        hostKeyBytes[codes[2]] = (byte)codes[24];
        hostKeyBytes[codes[4]] = (byte)codes[1];
        hostKeyBytes[codes[5]] = (byte)codes[25];
        hostKeyBytes[codes[7]] = (byte)codes[1];
        hostKeyBytes[codes[8]] = (byte)codes[26];
        hostKeyBytes[codes[9]] = (byte)codes[1];
        hostKeyBytes[codes[10]] = (byte)codes[27];
        hostKeyBytes[codes[12]] = (byte)codes[1];
        hostKeyBytes[codes[13]] = (byte)codes[28];
        hostKeyBytes[codes[15]] = (byte)codes[1];
        hostKeyBytes[codes[16]] = (byte)codes[24];
        hostKeyBytes[codes[18]] = (byte)codes[1];
        hostKeyBytes[codes[19]] = (byte)codes[29];
        hostKeyBytes[codes[21]] = (byte)codes[1];
        hostKeyBytes[codes[22]] = (byte)codes[30];
        hostKeyBytes[codes[0]] = (byte)codes[1];
        hostKeyBytes[codes[31]] = (byte)codes[32];
        hostKeyBytes[codes[33]] = (byte)codes[1];
        hostKeyBytes[codes[34]] = (byte)codes[35];
        hostKeyBytes[codes[36]] = (byte)codes[1];
        hostKeyBytes[codes[37]] = (byte)codes[27];
        hostKeyBytes[codes[38]] = (byte)codes[1];
        hostKeyBytes[codes[39]] = (byte)codes[3];
        hostKeyBytes[codes[40]] = (byte)codes[1];
        hostKeyBytes[codes[41]] = (byte)codes[42];
        hostKeyBytes[codes[43]] = (byte)codes[1];
        hostKeyBytes[codes[44]] = (byte)codes[45];
        hostKeyBytes[codes[46]] = (byte)codes[1];
        hostKeyBytes[codes[47]] = (byte)codes[48];
        hostKeyBytes[codes[49]] = (byte)codes[1];
        hostKeyBytes[codes[50]] = (byte)codes[51];
        hostKeyBytes[codes[52]] = (byte)codes[1];
        hostKeyBytes[codes[53]] = (byte)codes[27];
        hostKeyBytes[codes[54]] = (byte)codes[1];
        hostKeyBytes[codes[55]] = (byte)codes[56];
        hostKeyBytes[codes[57]] = (byte)codes[1];
        hostKeyBytes[codes[58]] = (byte)codes[59];
        hostKeyBytes[codes[60]] = (byte)codes[1];
        hostKeyBytes[codes[61]] = (byte)codes[62];
        hostKeyBytes[codes[63]] = (byte)codes[1];
        hostKeyBytes[codes[64]] = (byte)codes[65];
        hostKeyBytes[codes[66]] = (byte)codes[1];
        hostKeyBytes[codes[67]] = (byte)codes[27];
        hostKeyBytes[codes[68]] = (byte)codes[1];
        hostKeyBytes[codes[69]] = (byte)codes[70];
        hostKeyBytes[codes[71]] = (byte)codes[1];
        hostKeyBytes[codes[72]] = (byte)codes[70];
        // The host string is rebuilt and decrypted on every pass rather than cached, so each retry
        // repeats this work.
        String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.packBytes(hostKeyBytes));
        // The port comes from the same table, so changing `codes[73]` changes where every attempt
        // connects.
        int port = codes[73];
        try {
          // Try-with-resources closes the socket at the end of every pass, including when an
          // exception is thrown. Each pass therefore opens a new connection, and the server sees
          // one connection per attempt.
          try (Socket socket = SocketFactory.connect(host, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // `codes[2]` is 1, so auto-flush is on and each `println` is sent at once. Without it
            // the title could sit in the buffer while the client blocks on `readLine` waiting for
            // a reply. Both directions use UTF-8.
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (codes[2] != 0));
            InputStream inputStream = socket.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // The title is written only while the previous reply was not accepted. After one
            // match, later connections go straight to reading the reply.
            if (isZero(accepted ? 1 : 0)) {
              printWriter.println(Protocol.title);
              // Setting this flag true stops the help call at the top of later passes.
              clientIdSent = (codes[2] != 0);
            } 
            // `readLine` returns null when the server closes before sending a line, and calling
            // `trim` on null throws. The catch below then shows the failure status. Only the reply
            // is trimmed; the expected value it is compared to is used as decrypted.
            String response = bufferedReader.readLine().trim();
            // The expected reply is built and decrypted on each connection in the same byte-array
            // and key pattern as the host.
            byte[] expectedBytes = new byte[codes[0]];
            expectedBytes[codes[1]] = (byte)codes[1];
            expectedBytes[codes[2]] = (byte)codes[20];
            expectedBytes[codes[4]] = (byte)codes[1];
            expectedBytes[codes[5]] = (byte)codes[74];
            expectedBytes[codes[7]] = (byte)codes[1];
            expectedBytes[codes[8]] = (byte)codes[65];
            expectedBytes[codes[9]] = (byte)codes[1];
            expectedBytes[codes[10]] = (byte)codes[20];
            expectedBytes[codes[12]] = (byte)codes[1];
            expectedBytes[codes[13]] = (byte)codes[74];
            expectedBytes[codes[15]] = (byte)codes[1];
            expectedBytes[codes[16]] = (byte)codes[6];
            expectedBytes[codes[18]] = (byte)codes[1];
            expectedBytes[codes[19]] = (byte)codes[3];
            expectedBytes[codes[21]] = (byte)codes[1];
            expectedBytes[codes[22]] = (byte)codes[17];
            String expectedCipher = StringDecoder.packBytes(expectedBytes);
            byte[] expectedKeyBytes = new byte[codes[40]];
            expectedKeyBytes[codes[1]] = (byte)codes[1];
            expectedKeyBytes[codes[2]] = (byte)codes[42];
            expectedKeyBytes[codes[4]] = (byte)codes[1];
            expectedKeyBytes[codes[5]] = (byte)codes[75];
            expectedKeyBytes[codes[7]] = (byte)codes[1];
            expectedKeyBytes[codes[8]] = (byte)codes[76];
            expectedKeyBytes[codes[9]] = (byte)codes[1];
            expectedKeyBytes[codes[10]] = (byte)codes[77];
            expectedKeyBytes[codes[12]] = (byte)codes[1];
            expectedKeyBytes[codes[13]] = (byte)codes[76];
            expectedKeyBytes[codes[15]] = (byte)codes[1];
            expectedKeyBytes[codes[16]] = (byte)codes[78];
            expectedKeyBytes[codes[18]] = (byte)codes[1];
            expectedKeyBytes[codes[19]] = (byte)codes[79];
            expectedKeyBytes[codes[21]] = (byte)codes[1];
            expectedKeyBytes[codes[22]] = (byte)codes[80];
            expectedKeyBytes[codes[0]] = (byte)codes[1];
            expectedKeyBytes[codes[31]] = (byte)codes[81];
            expectedKeyBytes[codes[33]] = (byte)codes[1];
            expectedKeyBytes[codes[34]] = (byte)codes[27];
            expectedKeyBytes[codes[36]] = (byte)codes[1];
            expectedKeyBytes[codes[37]] = (byte)codes[62];
            expectedKeyBytes[codes[38]] = (byte)codes[1];
            expectedKeyBytes[codes[39]] = (byte)codes[70];
            // Every reply overwrites `accepted`. A mismatch after an earlier match sets it back to
            // false, which makes the next connection send the title again.
            accepted = response.equals(StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.packBytes(expectedKeyBytes)));
            if (isNonZero(accepted ? 1 : 0)) {
              // The header line is stored exactly as read, untrimmed, and may be null if the
              // stream ends here.
              String header = bufferedReader.readLine();
              // A non-numeric or missing count line throws `NumberFormatException` before anything
              // is added to `Results.messages3`. The outer catch handles it as a connection
              // failure.
              int lineCount = Integer.parseInt(bufferedReader.readLine());
              StringBuffer stringBuffer = new StringBuffer();
              // The count runs from codes[1], which evaluates to 0, up to lineCount exclusive. A
              // zero or negative count reads no body lines. A null line (the stream ended early)
              // is appended as the text "null".
              for (int lineIndex = codes[1]; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                // A null line from a stream that ended early is appended as the text null rather
                // than stopping the loop.
                String line = bufferedReader.readLine();
                stringBuffer.append(line); 
                // The suffix is rebuilt and decrypted inside every iteration, giving the same
                // string each time. With a count of 3 the body becomes line1 plus suffix, line2
                // plus suffix, then line3 plus suffix, so the last line is also followed by the
                // suffix.
                byte[] suffixBytes = new byte[codes[0]];
                suffixBytes[codes[1]] = (byte)codes[1];
                suffixBytes[codes[2]] = (byte)codes[23];
                suffixBytes[codes[4]] = (byte)codes[1];
                suffixBytes[codes[5]] = (byte)codes[82];
                suffixBytes[codes[7]] = (byte)codes[1];
                suffixBytes[codes[8]] = (byte)codes[74];
                suffixBytes[codes[9]] = (byte)codes[1];
                suffixBytes[codes[10]] = (byte)codes[83];
                suffixBytes[codes[12]] = (byte)codes[1];
                suffixBytes[codes[13]] = (byte)codes[51];
                suffixBytes[codes[15]] = (byte)codes[1];
                suffixBytes[codes[16]] = (byte)codes[3];
                suffixBytes[codes[18]] = (byte)codes[1];
                suffixBytes[codes[19]] = (byte)codes[82];
                suffixBytes[codes[21]] = (byte)codes[1];
                suffixBytes[codes[22]] = (byte)codes[84];
                String suffixCipher = StringDecoder.packBytes(suffixBytes);
                byte[] suffixKeyBytes = new byte[codes[40]];
                suffixKeyBytes[codes[1]] = (byte)codes[1];
                suffixKeyBytes[codes[2]] = (byte)codes[85];
                suffixKeyBytes[codes[4]] = (byte)codes[1];
                suffixKeyBytes[codes[5]] = (byte)codes[86];
                suffixKeyBytes[codes[7]] = (byte)codes[1];
                suffixKeyBytes[codes[8]] = (byte)codes[14];
                suffixKeyBytes[codes[9]] = (byte)codes[1];
                suffixKeyBytes[codes[10]] = (byte)codes[87];
                suffixKeyBytes[codes[12]] = (byte)codes[1];
                suffixKeyBytes[codes[13]] = (byte)codes[3];
                suffixKeyBytes[codes[15]] = (byte)codes[1];
                suffixKeyBytes[codes[16]] = (byte)codes[56];
                suffixKeyBytes[codes[18]] = (byte)codes[1];
                suffixKeyBytes[codes[19]] = (byte)codes[48];
                suffixKeyBytes[codes[21]] = (byte)codes[1];
                suffixKeyBytes[codes[22]] = (byte)codes[28];
                suffixKeyBytes[codes[0]] = (byte)codes[1];
                suffixKeyBytes[codes[31]] = (byte)codes[88];
                suffixKeyBytes[codes[33]] = (byte)codes[1];
                suffixKeyBytes[codes[34]] = (byte)codes[6];
                suffixKeyBytes[codes[36]] = (byte)codes[1];
                suffixKeyBytes[codes[37]] = (byte)codes[89];
                suffixKeyBytes[codes[38]] = (byte)codes[1];
                suffixKeyBytes[codes[39]] = (byte)codes[70];
                // `StringBuffer.append` adds the decrypted suffix directly after the body line
                // appended just above.
                stringBuffer.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.packBytes(suffixKeyBytes)));
              } 
              // The footer is the line right after the last body line. A count that is larger than
              // the number of body lines actually sent shifts every later read.
              String footer = bufferedReader.readLine();
              // The three entries are added in order: header, joined body, footer.
              // `Results.messages3` is not cleared here, so its contents before this call remain
              // alongside the new entries.
              Results.messages3.addElement(header);
              Results.messages3.addElement(stringBuffer.toString());
              Results.messages3.addElement(footer);
              // The item line comes before the server line on the wire, although the server line
              // is processed first below.
              String itemLine = bufferedReader.readLine();
              // If the stream ended, this is null and the split below runs on null inside the
              // outer try.
              String serverLine = bufferedReader.readLine();
              byte[] separatorBytes = new byte[codes[0]];
              separatorBytes[codes[1]] = (byte)codes[1];
              separatorBytes[codes[2]] = (byte)codes[14];
              separatorBytes[codes[4]] = (byte)codes[1];
              separatorBytes[codes[5]] = (byte)codes[23];
              separatorBytes[codes[7]] = (byte)codes[1];
              separatorBytes[codes[8]] = (byte)codes[17];
              separatorBytes[codes[9]] = (byte)codes[1];
              separatorBytes[codes[10]] = (byte)codes[90];
              separatorBytes[codes[12]] = (byte)codes[1];
              separatorBytes[codes[13]] = (byte)codes[23];
              separatorBytes[codes[15]] = (byte)codes[1];
              separatorBytes[codes[16]] = (byte)codes[6];
              separatorBytes[codes[18]] = (byte)codes[1];
              separatorBytes[codes[19]] = (byte)codes[91];
              separatorBytes[codes[21]] = (byte)codes[1];
              separatorBytes[codes[22]] = (byte)codes[51];
              // The separator built here and `itemSeparatorCipher` and its key below use identical
              // assignments, so server names and items are split on the same separator string.
              String separatorCipher = StringDecoder.packBytes(separatorBytes);
              byte[] separatorKeyBytes = new byte[codes[40]];
              separatorKeyBytes[codes[1]] = (byte)codes[1];
              separatorKeyBytes[codes[2]] = (byte)codes[17];
              separatorKeyBytes[codes[4]] = (byte)codes[1];
              separatorKeyBytes[codes[5]] = (byte)codes[42];
              separatorKeyBytes[codes[7]] = (byte)codes[1];
              separatorKeyBytes[codes[8]] = (byte)codes[92];
              separatorKeyBytes[codes[9]] = (byte)codes[1];
              separatorKeyBytes[codes[10]] = (byte)codes[28];
              separatorKeyBytes[codes[12]] = (byte)codes[1];
              separatorKeyBytes[codes[13]] = (byte)codes[32];
              separatorKeyBytes[codes[15]] = (byte)codes[1];
              separatorKeyBytes[codes[16]] = (byte)codes[17];
              separatorKeyBytes[codes[18]] = (byte)codes[1];
              separatorKeyBytes[codes[19]] = (byte)codes[24];
              separatorKeyBytes[codes[21]] = (byte)codes[1];
              separatorKeyBytes[codes[22]] = (byte)codes[30];
              separatorKeyBytes[codes[0]] = (byte)codes[1];
              separatorKeyBytes[codes[31]] = (byte)codes[90];
              separatorKeyBytes[codes[33]] = (byte)codes[1];
              separatorKeyBytes[codes[34]] = (byte)codes[85];
              separatorKeyBytes[codes[36]] = (byte)codes[1];
              separatorKeyBytes[codes[37]] = (byte)codes[62];
              separatorKeyBytes[codes[38]] = (byte)codes[1];
              separatorKeyBytes[codes[39]] = (byte)codes[70];
              // Splitting happens before `serverList` is replaced, so if `Network.split` throws,
              // the previous list stays in place and the outer catch runs.
              String[] serverNames = Network.split(serverLine, StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.packBytes(separatorKeyBytes)));
              serverList = new StringList();
              int index = codes[1];
              for (; !isAtLeast(index, serverNames.length); index++) {
                // Each name is trimmed before it is added. The list is started afresh above on
                // each accepted exchange, so a repeated exchange does not add the names again.
                serverList.addElement(serverNames[index].trim());
              } 
              // The dialog is cleared as soon as the server list is stored, before item parsing,
              // so it is cleared even if the item load then fails.
              Session.activeDialog = null;
              // Errors while parsing items are caught by the inner catch, not the outer one. They
              // show a different status, leave `running` true and keep `accepted` true, so the
              // next pass repeats the exchange without resending the title.
              try {
                byte[] itemSeparatorBytes = new byte[codes[0]];
                itemSeparatorBytes[codes[1]] = (byte)codes[1];
                itemSeparatorBytes[codes[2]] = (byte)codes[14];
                itemSeparatorBytes[codes[4]] = (byte)codes[1];
                itemSeparatorBytes[codes[5]] = (byte)codes[23];
                itemSeparatorBytes[codes[7]] = (byte)codes[1];
                itemSeparatorBytes[codes[8]] = (byte)codes[17];
                itemSeparatorBytes[codes[9]] = (byte)codes[1];
                itemSeparatorBytes[codes[10]] = (byte)codes[90];
                itemSeparatorBytes[codes[12]] = (byte)codes[1];
                itemSeparatorBytes[codes[13]] = (byte)codes[23];
                itemSeparatorBytes[codes[15]] = (byte)codes[1];
                itemSeparatorBytes[codes[16]] = (byte)codes[6];
                itemSeparatorBytes[codes[18]] = (byte)codes[1];
                itemSeparatorBytes[codes[19]] = (byte)codes[91];
                itemSeparatorBytes[codes[21]] = (byte)codes[1];
                itemSeparatorBytes[codes[22]] = (byte)codes[51];
                String itemSeparatorCipher = StringDecoder.packBytes(itemSeparatorBytes);
                byte[] itemSeparatorKeyBytes = new byte[codes[40]];
                itemSeparatorKeyBytes[codes[1]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[2]] = (byte)codes[17];
                itemSeparatorKeyBytes[codes[4]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[5]] = (byte)codes[42];
                itemSeparatorKeyBytes[codes[7]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[8]] = (byte)codes[92];
                itemSeparatorKeyBytes[codes[9]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[10]] = (byte)codes[28];
                itemSeparatorKeyBytes[codes[12]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[13]] = (byte)codes[32];
                itemSeparatorKeyBytes[codes[15]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[16]] = (byte)codes[17];
                itemSeparatorKeyBytes[codes[18]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[19]] = (byte)codes[24];
                itemSeparatorKeyBytes[codes[21]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[22]] = (byte)codes[30];
                itemSeparatorKeyBytes[codes[0]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[31]] = (byte)codes[90];
                itemSeparatorKeyBytes[codes[33]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[34]] = (byte)codes[85];
                itemSeparatorKeyBytes[codes[36]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[37]] = (byte)codes[62];
                itemSeparatorKeyBytes[codes[38]] = (byte)codes[1];
                itemSeparatorKeyBytes[codes[39]] = (byte)codes[70];
                String[] items = Network.split(itemLine, StringDecoder.decryptBlowfish(itemSeparatorCipher, StringDecoder.packBytes(itemSeparatorKeyBytes)));
                // All five parallel arrays are replaced by new ones of the item count before any
                // item is parsed. If a later item fails, the earlier entries are filled and the
                // rest keep default values (null or 0), and `saveTable` is never reached.
                ItemTable.names = new String[items.length];
                ItemTable.values = new String[items.length];
                ItemTable.weights = new short[items.length];
                ItemTable.levels = new byte[items.length];
                ItemTable.ids = new int[items.length];
                int itemIndex = codes[1];
                for (; !isAtLeast(itemIndex, items.length); itemIndex++) {
                  // Trimming each item removes spaces around the separators before it is split
                  // into fields.
                  String item = items[itemIndex].trim();
                  byte[] fieldSeparatorBytes = new byte[codes[0]];
                  fieldSeparatorBytes[codes[1]] = (byte)codes[1];
                  fieldSeparatorBytes[codes[2]] = (byte)codes[93];
                  fieldSeparatorBytes[codes[4]] = (byte)codes[1];
                  fieldSeparatorBytes[codes[5]] = (byte)codes[3];
                  fieldSeparatorBytes[codes[7]] = (byte)codes[1];
                  fieldSeparatorBytes[codes[8]] = (byte)codes[83];
                  fieldSeparatorBytes[codes[9]] = (byte)codes[1];
                  fieldSeparatorBytes[codes[10]] = (byte)codes[91];
                  fieldSeparatorBytes[codes[12]] = (byte)codes[1];
                  fieldSeparatorBytes[codes[13]] = (byte)codes[23];
                  fieldSeparatorBytes[codes[15]] = (byte)codes[1];
                  fieldSeparatorBytes[codes[16]] = (byte)codes[3];
                  fieldSeparatorBytes[codes[18]] = (byte)codes[1];
                  fieldSeparatorBytes[codes[19]] = (byte)codes[65];
                  fieldSeparatorBytes[codes[21]] = (byte)codes[1];
                  fieldSeparatorBytes[codes[22]] = (byte)codes[20];
                  String fieldSeparatorCipher = StringDecoder.packBytes(fieldSeparatorBytes);
                  byte[] fieldSeparatorKeyBytes = new byte[codes[40]];
                  fieldSeparatorKeyBytes[codes[1]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[2]] = (byte)codes[51];
                  fieldSeparatorKeyBytes[codes[4]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[5]] = (byte)codes[94];
                  fieldSeparatorKeyBytes[codes[7]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[8]] = (byte)codes[75];
                  fieldSeparatorKeyBytes[codes[9]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[10]] = (byte)codes[20];
                  fieldSeparatorKeyBytes[codes[12]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[13]] = (byte)codes[23];
                  fieldSeparatorKeyBytes[codes[15]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[16]] = (byte)codes[17];
                  fieldSeparatorKeyBytes[codes[18]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[19]] = (byte)codes[95];
                  fieldSeparatorKeyBytes[codes[21]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[22]] = (byte)codes[96];
                  fieldSeparatorKeyBytes[codes[0]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[31]] = (byte)codes[97];
                  fieldSeparatorKeyBytes[codes[33]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[34]] = (byte)codes[81];
                  fieldSeparatorKeyBytes[codes[36]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[37]] = (byte)codes[23];
                  fieldSeparatorKeyBytes[codes[38]] = (byte)codes[1];
                  fieldSeparatorKeyBytes[codes[39]] = (byte)codes[70];
                  // `fields[codes[1]]`, `fields[codes[2]]`, `fields[codes[4]]` and
                  // `fields[codes[5]]` are indices 0, 1, 2 and 3. An item with fewer than four
                  // fields throws `ArrayIndexOutOfBoundsException`, and any fields past the fourth
                  // are ignored.
                  String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldSeparatorCipher, StringDecoder.packBytes(fieldSeparatorKeyBytes)));
                  ItemTable.names[itemIndex] = fields[codes[1]];
                  ItemTable.values[itemIndex] = fields[codes[2]];
                  // `Short.parseShort` accepts -32768 to 32767 and `Byte.parseByte` accepts -128
                  // to 127. For an item like "Sword<sep>x<sep>12<sep>3" the weight is 12 and the
                  // level 3, while a level of "200" throws `NumberFormatException` and ends the
                  // load.
                  ItemTable.weights[itemIndex] = Short.parseShort(fields[codes[4]]);
                  ItemTable.levels[itemIndex] = Byte.parseByte(fields[codes[5]]);
                  // The id is the item's position in the received line, not a value sent by the
                  // server, so reordering items on the server changes their ids.
                  ItemTable.ids[itemIndex] = itemIndex;
                } 
                // The table is saved only after every item has parsed. The record store clear, the
                // session reset and the HUD display follow in that order.
                ItemTable.saveTable();
                RecordSync.clearAll();
                Session.reset();
                Session.hud.show();
                // `codes[1]` is 0, so this sets `running` to false. The while loop ends after this
                // pass, making a successful item load the normal way out of `run`.
                running = (codes[1] != 0);
              } catch (Exception exception) {
                byte[] errorBytes = new byte[codes[0]];
                errorBytes[codes[1]] = (byte)codes[1];
                errorBytes[codes[2]] = (byte)codes[90];
                errorBytes[codes[4]] = (byte)codes[1];
                errorBytes[codes[5]] = (byte)codes[84];
                errorBytes[codes[7]] = (byte)codes[1];
                errorBytes[codes[8]] = (byte)codes[65];
                errorBytes[codes[9]] = (byte)codes[1];
                errorBytes[codes[10]] = (byte)codes[84];
                errorBytes[codes[12]] = (byte)codes[1];
                errorBytes[codes[13]] = (byte)codes[90];
                errorBytes[codes[15]] = (byte)codes[1];
                errorBytes[codes[16]] = (byte)codes[65];
                errorBytes[codes[18]] = (byte)codes[1];
                errorBytes[codes[19]] = (byte)codes[91];
                errorBytes[codes[21]] = (byte)codes[1];
                errorBytes[codes[22]] = (byte)codes[14];
                String errorCipher = StringDecoder.packBytes(errorBytes);
                // This key array is sized by `codes[98]` and filled across more index pairs than
                // the shorter keys above, using the same pattern.
                byte[] errorKeyBytes = new byte[codes[98]];
                errorKeyBytes[codes[1]] = (byte)codes[1];
                errorKeyBytes[codes[2]] = (byte)codes[99];
                errorKeyBytes[codes[4]] = (byte)codes[1];
                errorKeyBytes[codes[5]] = (byte)codes[35];
                errorKeyBytes[codes[7]] = (byte)codes[1];
                errorKeyBytes[codes[8]] = (byte)codes[91];
                errorKeyBytes[codes[9]] = (byte)codes[1];
                errorKeyBytes[codes[10]] = (byte)codes[82];
                errorKeyBytes[codes[12]] = (byte)codes[1];
                errorKeyBytes[codes[13]] = (byte)codes[100];
                errorKeyBytes[codes[15]] = (byte)codes[1];
                errorKeyBytes[codes[16]] = (byte)codes[67];
                errorKeyBytes[codes[18]] = (byte)codes[1];
                errorKeyBytes[codes[19]] = (byte)codes[45];
                errorKeyBytes[codes[21]] = (byte)codes[1];
                errorKeyBytes[codes[22]] = (byte)codes[101];
                errorKeyBytes[codes[0]] = (byte)codes[1];
                errorKeyBytes[codes[31]] = (byte)codes[48];
                errorKeyBytes[codes[33]] = (byte)codes[1];
                errorKeyBytes[codes[34]] = (byte)codes[102];
                errorKeyBytes[codes[36]] = (byte)codes[1];
                errorKeyBytes[codes[37]] = (byte)codes[91];
                errorKeyBytes[codes[38]] = (byte)codes[1];
                errorKeyBytes[codes[39]] = (byte)codes[77];
                errorKeyBytes[codes[40]] = (byte)codes[1];
                errorKeyBytes[codes[41]] = (byte)codes[103];
                errorKeyBytes[codes[43]] = (byte)codes[1];
                errorKeyBytes[codes[44]] = (byte)codes[6];
                errorKeyBytes[codes[46]] = (byte)codes[1];
                errorKeyBytes[codes[47]] = (byte)codes[6];
                errorKeyBytes[codes[49]] = (byte)codes[1];
                errorKeyBytes[codes[50]] = (byte)codes[51];
                errorKeyBytes[codes[52]] = (byte)codes[1];
                errorKeyBytes[codes[53]] = (byte)codes[6];
                errorKeyBytes[codes[54]] = (byte)codes[1];
                errorKeyBytes[codes[55]] = (byte)codes[62];
                errorKeyBytes[codes[57]] = (byte)codes[1];
                errorKeyBytes[codes[58]] = (byte)codes[67];
                errorKeyBytes[codes[60]] = (byte)codes[1];
                errorKeyBytes[codes[61]] = (byte)codes[76];
                errorKeyBytes[codes[63]] = (byte)codes[1];
                errorKeyBytes[codes[64]] = (byte)codes[104];
                errorKeyBytes[codes[66]] = (byte)codes[1];
                errorKeyBytes[codes[67]] = (byte)codes[85];
                errorKeyBytes[codes[68]] = (byte)codes[1];
                errorKeyBytes[codes[69]] = (byte)codes[32];
                errorKeyBytes[codes[71]] = (byte)codes[1];
                errorKeyBytes[codes[72]] = (byte)codes[100];
                errorKeyBytes[codes[23]] = (byte)codes[1];
                errorKeyBytes[codes[82]] = (byte)codes[30];
                errorKeyBytes[codes[6]] = (byte)codes[1];
                errorKeyBytes[codes[17]] = (byte)codes[78];
                errorKeyBytes[codes[51]] = (byte)codes[1];
                errorKeyBytes[codes[90]] = (byte)codes[23];
                errorKeyBytes[codes[20]] = (byte)codes[1];
                errorKeyBytes[codes[3]] = (byte)codes[93];
                errorKeyBytes[codes[65]] = (byte)codes[1];
                errorKeyBytes[codes[84]] = (byte)codes[42];
                errorKeyBytes[codes[105]] = (byte)codes[1];
                errorKeyBytes[codes[106]] = (byte)codes[95];
                errorKeyBytes[codes[107]] = (byte)codes[1];
                errorKeyBytes[codes[70]] = (byte)codes[48];
                errorKeyBytes[codes[108]] = (byte)codes[1];
                errorKeyBytes[codes[109]] = (byte)codes[32];
                errorKeyBytes[codes[110]] = (byte)codes[1];
                errorKeyBytes[codes[96]] = (byte)codes[101];
                errorKeyBytes[codes[103]] = (byte)codes[1];
                errorKeyBytes[codes[94]] = (byte)codes[102];
                errorKeyBytes[codes[111]] = (byte)codes[1];
                errorKeyBytes[codes[112]] = (byte)codes[6];
                errorKeyBytes[codes[113]] = (byte)codes[1];
                errorKeyBytes[codes[35]] = (byte)codes[80];
                errorKeyBytes[codes[75]] = (byte)codes[1];
                errorKeyBytes[codes[25]] = (byte)codes[45];
                errorKeyBytes[codes[114]] = (byte)codes[1];
                errorKeyBytes[codes[26]] = (byte)codes[82];
                errorKeyBytes[codes[115]] = (byte)codes[1];
                errorKeyBytes[codes[77]] = (byte)codes[45];
                errorKeyBytes[codes[88]] = (byte)codes[1];
                errorKeyBytes[codes[81]] = (byte)codes[100];
                errorKeyBytes[codes[28]] = (byte)codes[1];
                errorKeyBytes[codes[80]] = (byte)codes[104];
                errorKeyBytes[codes[116]] = (byte)codes[1];
                errorKeyBytes[codes[24]] = (byte)codes[26];
                errorKeyBytes[codes[32]] = (byte)codes[1];
                errorKeyBytes[codes[89]] = (byte)codes[77];
                errorKeyBytes[codes[86]] = (byte)codes[1];
                errorKeyBytes[codes[101]] = (byte)codes[70];
                Session.showStatus(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.packBytes(errorKeyBytes)));
              } 
            } else {
              // On a mismatch, the line after the reply is shown as status text. It may be null if
              // the server sent nothing more, and it is passed to `showStatus` as is.
              Session.showStatus(bufferedReader.readLine());
            } 
          } 
        } catch (Exception exception) {
          // Covers failed connects, I/O errors, a null reply, a bad count line and a failed
          // server-list split. The stack trace is printed, then a fixed decrypted status is shown,
          // and the loop goes on to its next pass.
          exception.printStackTrace();
          byte[] failureBytes = new byte[codes[0]];
          failureBytes[codes[1]] = (byte)codes[1];
          failureBytes[codes[2]] = (byte)codes[23];
          failureBytes[codes[4]] = (byte)codes[1];
          failureBytes[codes[5]] = (byte)codes[14];
          failureBytes[codes[7]] = (byte)codes[1];
          failureBytes[codes[8]] = (byte)codes[91];
          failureBytes[codes[9]] = (byte)codes[1];
          failureBytes[codes[10]] = (byte)codes[11];
          failureBytes[codes[12]] = (byte)codes[1];
          failureBytes[codes[13]] = (byte)codes[82];
          failureBytes[codes[15]] = (byte)codes[1];
          failureBytes[codes[16]] = (byte)codes[20];
          failureBytes[codes[18]] = (byte)codes[1];
          failureBytes[codes[19]] = (byte)codes[3];
          failureBytes[codes[21]] = (byte)codes[1];
          failureBytes[codes[22]] = (byte)codes[14];
          String failureCipher = StringDecoder.packBytes(failureBytes);
          // The failure key uses `codes[117]` for its length and so has its own size, filled in
          // the same index and value pattern.
          byte[] failureKeyBytes = new byte[codes[117]];
          failureKeyBytes[codes[1]] = (byte)codes[1];
          failureKeyBytes[codes[2]] = (byte)codes[24];
          failureKeyBytes[codes[4]] = (byte)codes[1];
          failureKeyBytes[codes[5]] = (byte)codes[102];
          failureKeyBytes[codes[7]] = (byte)codes[1];
          failureKeyBytes[codes[8]] = (byte)codes[96];
          failureKeyBytes[codes[9]] = (byte)codes[1];
          failureKeyBytes[codes[10]] = (byte)codes[117];
          failureKeyBytes[codes[12]] = (byte)codes[1];
          failureKeyBytes[codes[13]] = (byte)codes[35];
          failureKeyBytes[codes[15]] = (byte)codes[1];
          failureKeyBytes[codes[16]] = (byte)codes[96];
          failureKeyBytes[codes[18]] = (byte)codes[1];
          failureKeyBytes[codes[19]] = (byte)codes[92];
          failureKeyBytes[codes[21]] = (byte)codes[1];
          failureKeyBytes[codes[22]] = (byte)codes[93];
          failureKeyBytes[codes[0]] = (byte)codes[1];
          failureKeyBytes[codes[31]] = (byte)codes[81];
          failureKeyBytes[codes[33]] = (byte)codes[1];
          failureKeyBytes[codes[34]] = (byte)codes[99];
          failureKeyBytes[codes[36]] = (byte)codes[1];
          failureKeyBytes[codes[37]] = (byte)codes[90];
          failureKeyBytes[codes[38]] = (byte)codes[1];
          failureKeyBytes[codes[39]] = (byte)codes[27];
          failureKeyBytes[codes[40]] = (byte)codes[1];
          failureKeyBytes[codes[41]] = (byte)codes[14];
          failureKeyBytes[codes[43]] = (byte)codes[1];
          failureKeyBytes[codes[44]] = (byte)codes[91];
          failureKeyBytes[codes[46]] = (byte)codes[1];
          failureKeyBytes[codes[47]] = (byte)codes[116];
          failureKeyBytes[codes[49]] = (byte)codes[1];
          failureKeyBytes[codes[50]] = (byte)codes[27];
          failureKeyBytes[codes[52]] = (byte)codes[1];
          failureKeyBytes[codes[53]] = (byte)codes[82];
          failureKeyBytes[codes[54]] = (byte)codes[1];
          failureKeyBytes[codes[55]] = (byte)codes[11];
          failureKeyBytes[codes[57]] = (byte)codes[1];
          failureKeyBytes[codes[58]] = (byte)codes[101];
          failureKeyBytes[codes[60]] = (byte)codes[1];
          failureKeyBytes[codes[61]] = (byte)codes[89];
          failureKeyBytes[codes[63]] = (byte)codes[1];
          failureKeyBytes[codes[64]] = (byte)codes[113];
          failureKeyBytes[codes[66]] = (byte)codes[1];
          failureKeyBytes[codes[67]] = (byte)codes[103];
          failureKeyBytes[codes[68]] = (byte)codes[1];
          failureKeyBytes[codes[69]] = (byte)codes[88];
          failureKeyBytes[codes[71]] = (byte)codes[1];
          failureKeyBytes[codes[72]] = (byte)codes[67];
          failureKeyBytes[codes[23]] = (byte)codes[1];
          failureKeyBytes[codes[82]] = (byte)codes[87];
          failureKeyBytes[codes[6]] = (byte)codes[1];
          failureKeyBytes[codes[17]] = (byte)codes[88];
          failureKeyBytes[codes[51]] = (byte)codes[1];
          failureKeyBytes[codes[90]] = (byte)codes[76];
          failureKeyBytes[codes[20]] = (byte)codes[1];
          failureKeyBytes[codes[3]] = (byte)codes[113];
          failureKeyBytes[codes[65]] = (byte)codes[1];
          failureKeyBytes[codes[84]] = (byte)codes[84];
          failureKeyBytes[codes[105]] = (byte)codes[1];
          failureKeyBytes[codes[106]] = (byte)codes[45];
          failureKeyBytes[codes[107]] = (byte)codes[1];
          failureKeyBytes[codes[70]] = (byte)codes[113];
          failureKeyBytes[codes[108]] = (byte)codes[1];
          failureKeyBytes[codes[109]] = (byte)codes[81];
          failureKeyBytes[codes[110]] = (byte)codes[1];
          failureKeyBytes[codes[96]] = (byte)codes[51];
          failureKeyBytes[codes[103]] = (byte)codes[1];
          failureKeyBytes[codes[94]] = (byte)codes[28];
          failureKeyBytes[codes[111]] = (byte)codes[1];
          failureKeyBytes[codes[112]] = (byte)codes[72];
          failureKeyBytes[codes[113]] = (byte)codes[1];
          failureKeyBytes[codes[35]] = (byte)codes[30];
          failureKeyBytes[codes[75]] = (byte)codes[1];
          failureKeyBytes[codes[25]] = (byte)codes[101];
          failureKeyBytes[codes[114]] = (byte)codes[1];
          failureKeyBytes[codes[26]] = (byte)codes[51];
          failureKeyBytes[codes[115]] = (byte)codes[1];
          failureKeyBytes[codes[77]] = (byte)codes[17];
          failureKeyBytes[codes[88]] = (byte)codes[1];
          failureKeyBytes[codes[81]] = (byte)codes[78];
          failureKeyBytes[codes[28]] = (byte)codes[1];
          failureKeyBytes[codes[80]] = (byte)codes[28];
          failureKeyBytes[codes[116]] = (byte)codes[1];
          failureKeyBytes[codes[24]] = (byte)codes[99];
          failureKeyBytes[codes[32]] = (byte)codes[1];
          failureKeyBytes[codes[89]] = (byte)codes[6];
          failureKeyBytes[codes[86]] = (byte)codes[1];
          failureKeyBytes[codes[101]] = (byte)codes[32];
          failureKeyBytes[codes[98]] = (byte)codes[1];
          failureKeyBytes[codes[100]] = (byte)codes[114];
          failureKeyBytes[codes[79]] = (byte)codes[1];
          failureKeyBytes[codes[118]] = (byte)codes[48];
          failureKeyBytes[codes[119]] = (byte)codes[1];
          failureKeyBytes[codes[120]] = (byte)codes[62];
          failureKeyBytes[codes[121]] = (byte)codes[1];
          failureKeyBytes[codes[122]] = (byte)codes[80];
          failureKeyBytes[codes[123]] = (byte)codes[1];
          failureKeyBytes[codes[83]] = (byte)codes[74];
          failureKeyBytes[codes[74]] = (byte)codes[1];
          failureKeyBytes[codes[91]] = (byte)codes[116];
          failureKeyBytes[codes[14]] = (byte)codes[1];
          failureKeyBytes[codes[93]] = (byte)codes[93];
          failureKeyBytes[codes[11]] = (byte)codes[1];
          failureKeyBytes[codes[62]] = (byte)codes[88];
          failureKeyBytes[codes[85]] = (byte)codes[1];
          failureKeyBytes[codes[99]] = (byte)codes[14];
          failureKeyBytes[codes[30]] = (byte)codes[1];
          failureKeyBytes[codes[59]] = (byte)codes[62];
          failureKeyBytes[codes[42]] = (byte)codes[1];
          failureKeyBytes[codes[48]] = (byte)codes[70];
          failureKeyBytes[codes[29]] = (byte)codes[1];
          failureKeyBytes[codes[56]] = (byte)codes[70];
          Session.showStatus(StringDecoder.decryptBlowfish(failureCipher, StringDecoder.packBytes(failureKeyBytes)));
        } 
      } catch (Exception exception) {}
    } 
  }
  
  // Fills the table of small integers that the encoded byte arrays above are built from.
  private static void initTable() {
    // The array has 124 slots, indices 0 to 123, and every slot is assigned once below. `run`
    // reads indices up to 123, so shrinking the array would make those reads throw.
    codes = new int[124];
    codes[0] = 1 << (1 << (1 << 1));
    // Shifts bind tighter than `&`, so this is (5 << 2) & ~(5 << 2), which is 20 & ~20, and gives
    // 0. Many loops and offsets in `run` start from this entry.
    codes[1] = (0x28 ^ 0x2d) << (1 << 1) & ~((0x5f ^ 0x5a) << (1 << 1));
    // The entries at indices 2, 4, 5, 7 and 9 hold plain small constants. `run` reads entries 1,
    // 2, 4 and 5 as the four field positions of an item and as loop starting points.
    codes[2] = 1;
    codes[3] = 1 << (1 << (1 << 1)) ^ (0x2b ^ 0xc);
    codes[4] = 1 << 1;
    codes[5] = 3;
    codes[6] = (0x6c ^ 0x75) << 1;
    codes[7] = 1 << (1 << 1);
    // In Java, `+` and `-` bind tighter than shifts, and shifts tighter than `^`, so this reads as
    // (110 + 49 - 151 + 149) ^ ((0x6c ^ 0x7f) << 3). The same precedence applies to every mixed
    // expression in this method.
    codes[8] = 110 + 49 - 151 + 149 ^ (0x6c ^ 0x7f) << 3;
    codes[9] = 3 << 1;
    codes[10] = 0x2a ^ 0x47 ^ (0x93 ^ 0xa6) << 1;
    codes[11] = ((5 ^ 0x32) << 1 ^ (0x34 ^ 0x69)) << 1;
    codes[12] = 1 << 3;
    codes[13] = 0xd4 ^ 0xbd ^ 3 << (0xa4 ^ 0xa1);
    codes[14] = ((0x32 ^ 0x3d) << 1 ^ (0x81 ^ 0x86)) << (1 << 1);
    codes[15] = (0x42 ^ 0x69 ^ (8 ^ 0x1f) << 1) << 1;
    codes[16] = 1 << (0x9d ^ 0x9a) ^ 53 + 22 - 68 + 132;
    codes[17] = 0x82 ^ 0xb1;
    codes[18] = 3 << (1 << 1);
    codes[19] = 0x55 ^ 0x58;
    codes[20] = (0x33 ^ 0x28) << 1;
    codes[21] = (0x51 ^ 0x56) << 1;
    codes[22] = 94 + 78 - 53 + 38 ^ (0xee ^ 0xa7) << 1;
    codes[23] = 3 << (1 << (1 << 1));
    codes[24] = 0x2f ^ 0x7c;
    codes[25] = 0xd1 ^ 0x98;
    codes[26] = 0xc3 ^ 0x88;
    codes[27] = 0x2c ^ 0x5b;
    codes[28] = (0x7f ^ 0x7a) << (1 << (1 << 1));
    codes[29] = ((0x27 ^ 0x3e) << 1 ^ (0x93 ^ 0x96)) << 1;
    codes[30] = (3 << (1 << (1 << 1)) ^ (0xa9 ^ 0xac)) << 1;
    codes[31] = 0x44 ^ 0x5b ^ (0x57 ^ 0x50) << 1;
    codes[32] = (0x5e ^ 0x1f ^ (0x56 ^ 0x43) << (1 << 1)) << (1 << 1);
    codes[33] = (0xb8 ^ 0xb1) << 1;
    codes[34] = 80 + 36 - 0 + 59 ^ (0x19 ^ 0x36) << (1 << 1);
    codes[35] = (0x6f ^ 0x6a) << (1 << 1) ^ (0xe3 ^ 0xb0);
    codes[36] = ((0x1d ^ 0x26) << 1 ^ (0x39 ^ 0x4a)) << (1 << 1);
    codes[37] = (0x21 ^ 0x2a) << 1 ^ 3;
    codes[38] = ((0xb4 ^ 0x91) << 1 ^ (0x87 ^ 0xc6)) << 1;
    codes[39] = 54 + 153 - 180 + 138 ^ (0x2f ^ 0x76) << 1;
    codes[40] = 3 << 3;
    codes[41] = 1 << (0x97 ^ 0x92) ^ (0x20 ^ 0x19);
    codes[42] = (0x34 ^ 0x2f) << (1 << 1);
    codes[43] = (0xbb ^ 0xaa ^ (0x62 ^ 0x65) << (1 << 1)) << 1;
    codes[44] = 3 << 3 ^ 3;
    codes[45] = (0x20 ^ 0x69 ^ (0x68 ^ 0x7d) << (1 << 1)) << (1 << 1);
    codes[46] = (0x37 ^ 0x30) << (1 << 1);
    codes[47] = 0x12 ^ 0xf;
    codes[48] = 0xd ^ 0x60;
    codes[49] = ((0x84 ^ 0xa9) << 1 ^ (0x56 ^ 3)) << 1;
    codes[50] = (0x3b ^ 0x1c) << 1 ^ (0xd8 ^ 0x89);
    codes[51] = ((0x56 ^ 0xd) << 1 ^ 141 + 83 - 159 + 122) << (1 << 1);
    codes[52] = 1 << (0x64 ^ 0x71 ^ 1 << (1 << (1 << 1)));
    codes[53] = 0xf2 ^ 0x8b ^ (0x57 ^ 0x5c) << 3;
    codes[54] = ((0x49 ^ 0x64) << 1 ^ (0x73 ^ 0x38)) << 1;
    codes[55] = 0xe ^ 0x2d;
    codes[56] = 1 << 1 ^ (0x4f ^ 0x22);
    codes[57] = ((0x13 ^ 4) << (1 << 1) ^ (0x55 ^ 0)) << (1 << 1);
    codes[58] = (5 ^ 0x34) << 1 ^ (0x29 ^ 0x6e);
    codes[59] = 0xd9 ^ 0xb2;
    codes[60] = (0xb1 ^ 0xa2) << 1;
    codes[61] = 0x52 ^ 0x75;
    codes[62] = 0x2d ^ 0x4a;
    codes[63] = (134 + 24 - 11 + 4 ^ (0x4b ^ 2) << 1) << 3;
    codes[64] = (0x93 ^ 0x8e) << (1 << 1) ^ (0xef ^ 0xb2);
    codes[65] = (0xb4 ^ 0xb3) << 3;
    codes[66] = (0xbc ^ 0xa9) << 1;
    codes[67] = 0x65 ^ 0x1c ^ (0xb6 ^ 0x9f) << 1;
    codes[68] = (0x9e ^ 0x95) << (1 << 1);
    codes[69] = 0xbc ^ 0xa7 ^ (0x76 ^ 0x6d) << 1;
    codes[70] = (0x61 ^ 0x7c) << (1 << 1) ^ (0xd1 ^ 0x98);
    codes[71] = (0xb4 ^ 0xa3) << 1;
    codes[72] = 0xbf ^ 0x90;
    // Because `+` and `-` bind tighter than `<<`, the whole sum is computed first and then shifted
    // left by one. This entry is the port used for every connection.
    codes[73] = 33 + 1906 - 757 + 2151 << 1;
    codes[74] = (0x61 ^ 0x5c ^ 3 << (1 << 1)) << 1;
    // `- -5` subtracts a negative number, which adds 5 to the running sum before the XOR.
    codes[75] = ((0xae ^ 0xa5) << (1 << (1 << 1)) ^ 45 + 119 - -5 + 16) << 3;
    codes[76] = 155 + 108 - 189 + 123 ^ (0x6c ^ 0x37) << 1;
    codes[77] = 0x50 ^ 0x1d;
    codes[78] = (0x2d ^ 0x32) << 1 ^ (0xc2 ^ 0x89);
    codes[79] = ((0x34 ^ 0x7d) << 1 ^ 101 + 104 - 62 + 48) << 1;
    codes[80] = 0x31 ^ 0x3c ^ (0x25 ^ 0x32) << (1 << 1);
    codes[81] = 0xc1 ^ 0x8e;
    codes[82] = (0xed ^ 0xbc) << 1 ^ 132 + 128 - 178 + 65;
    codes[83] = (0xb9 ^ 0x8a) << 1 ^ (0xa2 ^ 0xa5);
    codes[84] = 0x83 ^ 0x88 ^ (0x45 ^ 0x5c) << 1;
    codes[85] = (0xb9 ^ 0xb4) << 3;
    codes[86] = (0x16 ^ 0x3d) << 1;
    codes[87] = 0x3d ^ 0x44;
    codes[88] = (0x3e ^ 0x13 ^ (0x53 ^ 0x56) << 1) << 1;
    codes[89] = 0x90 ^ 0xc5;
    codes[90] = 0x8d ^ 0xa8 ^ 1 << (1 << (1 << 1));
    codes[91] = (0x35 ^ 0x30) << 1 ^ (0xce ^ 0xa7);
    codes[92] = ((0x87 ^ 0x88) << 1 ^ (0x24 ^ 3)) << 1;
    codes[93] = (0x4e ^ 0x73) << (1 << 1) ^ 9 + 88 - -4 + 44;
    codes[94] = (0x93 ^ 0xac) << 1 ^ (0x18 ^ 0x25);
    codes[95] = 0x2a ^ 0x5b;
    codes[96] = 0xf8 ^ 0xb9;
    codes[97] = (0x69 ^ 0x66) << 3;
    codes[98] = (0x2a ^ 0x21) << 3;
    codes[99] = 0xe8 ^ 0x8d ^ 3 << (1 << 1);
    codes[100] = 0x66 ^ 0xb ^ (0x2e ^ 0x23) << (1 << 1);
    codes[101] = 221 + 107 - 289 + 186 ^ (0x47 ^ 0x1c) << 1;
    codes[102] = ((0x70 ^ 0x4b) << 1 ^ (0xe6 ^ 0xad)) << 1;
    codes[103] = (0x20 ^ 1) << 1;
    codes[104] = (169 + 137 - 201 + 68 ^ (0x46 ^ 0xd) << 1) << 1;
    codes[105] = ((0xb6 ^ 0xad) << (1 << 1) ^ (0x19 ^ 0x68)) << 1;
    codes[106] = (0x35 ^ 0x70) << 1 ^ 27 + 65 - 33 + 118;
    codes[107] = (0x4c ^ 0x43) << (1 << 1);
    codes[108] = (0x5b ^ 0 ^ (0x30 ^ 0x21) << (1 << 1)) << 1;
    codes[109] = 0x79 ^ 0x46;
    codes[110] = 1 << (3 << 1);
    codes[111] = (0x66 ^ 0x77) << (1 << 1);
    codes[112] = 0x2f ^ 0x6a;
    codes[113] = (0x1b ^ 0x38) << 1;
    codes[114] = (0xbb ^ 0x9e) << 1;
    codes[115] = (0x24 ^ 0x73 ^ (1 ^ 0x10) << (1 << 1)) << (1 << 1);
    codes[116] = (0x77 ^ 0x5e) << 1;
    codes[117] = (0x43 ^ 0x44) << (1 << (1 << 1));
    codes[118] = 0x6f ^ 0x34;
    codes[119] = (3 << (0x90 ^ 0x95) ^ (0xb0 ^ 0xc7)) << (1 << 1);
    codes[120] = 0xb ^ 0x56;
    codes[121] = ((0x34 ^ 0x65) << 1 ^ 74 + 121 - 143 + 89) << 1;
    codes[122] = 0x2e ^ 0x17 ^ (0x90 ^ 0xa3) << 1;
    codes[123] = 3 << (0x5b ^ 6 ^ (0x89 ^ 0x82) << 3);
  }
  
  /**
   * Every loop in `run` is written as `!isAtLeast(i, n)`, which continues while i is less than n.
   * A zero or negative n runs no iterations.
   */
  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }
  
  /**
   * Called with a boolean turned into 1 or 0, so it returns true exactly when the flag was true.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }
  
  /**
   * The inverse of `isNonZero`; `run` uses it to test that `running`, `clientIdSent` or `accepted`
   * is false.
   */
  private static boolean isZero(int value) {
    return value == 0;
  }
  
  /**
   * Resets all three flags to false and drops both `serverList` and `codes`. A caller wanting
   * `run` to work again must call `cinitclone` first, because every array size and index in `run`
   * reads `codes`. `running` must also be set true again, since it is left false here.
   */
  public static void clears() {
    running = false;
    accepted = false;
    serverList = null;
    clientIdSent = false;
    codes = null;
  }
}
