/*
 * Keeps a set of shared static message lists and runs a blocking retry loop that loads session
 * data from a server. `connect` repeats while `finished` is true. Each pass it sleeps, opens a
 * socket and sends `Protocol.title`. It then checks the server's greeting against a decoded
 * expected string, reads a fixed sequence of reply lines and fills `ItemTable` and `entries` from
 * them. Only a fully parsed reply clears `finished`. `cinitclone` must have created the lists
 * before `connect` runs; `clears` nulls them and resets every flag.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.net4.ScaledGraphics;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public abstract class SessionManager {
  /**
   * Created by cinitclone and set to null by clears; apart from entries, nothing in this class
   * reads or writes these lists otherwise.
   */
  public static StringList serverMessages;
  public static StringList sessionLog;
  public static StringList clientMessages;
  public static StringList errors;
  /**
   * Loop condition for connect: connect returns at once while it is false, and only a fully parsed
   * server reply or clears sets it false.
   */
  public static boolean finished;
  /**
   * Reset to false at the start of every connection and then set from the greeting comparison, so
   * it only reflects the most recent pass.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed entry strings from a successful load; it must be non-null then, or the
   * add fails inside the load try and the pass is reported as a load error.
   */
  public static StringList entries;
  /**
   * Set after the title is first written; it gates the help call in connect, and clears sets it
   * false again.
   */
  public static boolean pinged;

  static {
    // Registers the class and then builds the lists, so the lists exist as soon as the class is
    // initialised.
    Static.regClass(8);
    cinitclone();
  }

  /**
   * Abstract; subclasses supply the behaviour, and nothing in this class calls it.
   */
  public abstract void update();

  /**
   * Abstract drawing hook taking the scaled graphics context; subclasses implement it and this
   * class never calls it.
   */
  public abstract void handle(ScaledGraphics graphics);

  // Polls the server every few seconds while the flag is set; a successful load clears it.
  public static void connect() {
    while (finished) {
      try {
        // Because pinged becomes true once the title is sent, showHelp runs only on passes before
        // the first write, or again after clears.
        if (!pinged) {
          Session.showHelp();
        }

        // Pause of 3120 ms before every attempt, including the first, so a failed pass is retried
        // after the same delay.
        Thread.sleep(3120L);
        // packBytes turns this array into the key string for the decryptBlowfish call that yields
        // the host name.
        byte[] hostKeyBytes = new byte[16];
        hostKeyBytes[0] = 0; hostKeyBytes[1] = 55;
        hostKeyBytes[2] = 0; hostKeyBytes[3] = 50;
        hostKeyBytes[4] = 0; hostKeyBytes[5] = 55;
        hostKeyBytes[6] = 0; hostKeyBytes[7] = 102;
        hostKeyBytes[8] = 0; hostKeyBytes[9] = 100;
        hostKeyBytes[10] = 0; hostKeyBytes[11] = 51;
        hostKeyBytes[12] = 0; hostKeyBytes[13] = 54;
        hostKeyBytes[14] = 0; hostKeyBytes[15] = 50;
        // Rebuilt on every pass, since these locals are created inside the loop body.
        String hostKey = StringDecoder.packBytes(hostKeyBytes);
        // Encoded host text; decryptBlowfish at 88 combines it with hostKey to produce the host
        // passed to SocketFactory.connect.
        byte[] hostBytes = new byte[48];
        hostBytes[0] = 0; hostBytes[1] = 83;
        hostBytes[2] = 0; hostBytes[3] = 73;
        hostBytes[4] = 0; hostBytes[5] = 75;
        hostBytes[6] = 0; hostBytes[7] = 119;
        hostBytes[8] = 0; hostBytes[9] = 80;
        hostBytes[10] = 0; hostBytes[11] = 83;
        hostBytes[12] = 0; hostBytes[13] = 110;
        hostBytes[14] = 0; hostBytes[15] = 106;
        hostBytes[16] = 0; hostBytes[17] = 84;
        hostBytes[18] = 0; hostBytes[19] = 71;
        hostBytes[20] = 0; hostBytes[21] = 119;
        hostBytes[22] = 0; hostBytes[23] = 55;
        hostBytes[24] = 0; hostBytes[25] = 108;
        hostBytes[26] = 0; hostBytes[27] = 116;
        hostBytes[28] = 0; hostBytes[29] = 109;
        hostBytes[30] = 0; hostBytes[31] = 52;
        hostBytes[32] = 0; hostBytes[33] = 119;
        hostBytes[34] = 0; hostBytes[35] = 111;
        hostBytes[36] = 0; hostBytes[37] = 107;
        hostBytes[38] = 0; hostBytes[39] = 103;
        hostBytes[40] = 0; hostBytes[41] = 56;
        hostBytes[42] = 0; hostBytes[43] = 119;
        hostBytes[44] = 0; hostBytes[45] = 61;
        hostBytes[46] = 0; hostBytes[47] = 61;
        String encodedHost = StringDecoder.packBytes(hostBytes);
        // An exception here escapes the inner try and reaches the outer catch, which silently
        // starts the next pass.
        String host = StringDecoder.decryptBlowfish(hostKey, encodedHost);
        int port = 6666;
        // Try-with-resources closes the socket at the end of each pass, whether it succeeded,
        // failed or threw, so no connection carries over into the next pass.
        try (Socket serverSocket = SocketFactory.connect(host, port)) {
          OutputStream outputStream = serverSocket.getOutputStream();
          // Auto-flush on println matters here: without it the title could stay in the buffer
          // while readLine below waits for a reply.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
          InputStream inputStream = serverSocket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // Each new connection starts unauthenticated, so the identifier is written on every pass,
          // a retry after a failed item parse included.
          authenticated = false;
          // Always taken, because authenticated was set false on the line above.
          if (!authenticated) {
            writer.println(Protocol.title);
            pinged = true;
          }
          // readLine returns null at end of stream, and trim then throws; the catch at 348 reports
          // a connection error and the loop retries.
          String greeting = reader.readLine().trim();

          // Key for decoding the greeting the server must send; it is used together with
          // expectedBytes below.
          byte[] expectedKeyBytes = new byte[16];
          expectedKeyBytes[0] = 0; expectedKeyBytes[1] = 54;
          expectedKeyBytes[2] = 0; expectedKeyBytes[3] = 98;
          expectedKeyBytes[4] = 0; expectedKeyBytes[5] = 56;
          expectedKeyBytes[6] = 0; expectedKeyBytes[7] = 54;
          expectedKeyBytes[8] = 0; expectedKeyBytes[9] = 98;
          expectedKeyBytes[10] = 0; expectedKeyBytes[11] = 50;
          expectedKeyBytes[12] = 0; expectedKeyBytes[13] = 55;
          expectedKeyBytes[14] = 0; expectedKeyBytes[15] = 51;
          String expectedKey = StringDecoder.packBytes(expectedKeyBytes);

          byte[] expectedBytes = new byte[24];
          expectedBytes[0] = 0; expectedBytes[1] = 108;
          expectedBytes[2] = 0; expectedBytes[3] = 72;
          expectedBytes[4] = 0; expectedBytes[5] = 115;
          expectedBytes[6] = 0; expectedBytes[7] = 77;
          expectedBytes[8] = 0; expectedBytes[9] = 115;
          expectedBytes[10] = 0; expectedBytes[11] = 117;
          expectedBytes[12] = 0; expectedBytes[13] = 90;
          expectedBytes[14] = 0; expectedBytes[15] = 81;
          expectedBytes[16] = 0; expectedBytes[17] = 79;
          expectedBytes[18] = 0; expectedBytes[19] = 119;
          expectedBytes[20] = 0; expectedBytes[21] = 103;
          expectedBytes[22] = 0; expectedBytes[23] = 61;
          String encodedExpected = StringDecoder.packBytes(expectedBytes);
          String expected = StringDecoder.decryptBlowfish(expectedKey, encodedExpected);
          // Exact, case-sensitive comparison of the trimmed greeting; any difference takes the
          // else branch, which shows the server's next line.
          authenticated = greeting.equals(expected);
          if (authenticated) {
            // Reply lines must arrive in this order: first reply, line count, that many body
            // lines, last reply, item data, entry data.
            String firstReply = reader.readLine();
            String lineCountText = reader.readLine();
            // A count that is not a number throws NumberFormatException outside the load try, so
            // it is reported by the catch at 348 as a connection error.
            int lineCount = Integer.parseInt(lineCountText);
            StringBuffer message = new StringBuffer();
            // Example: a count of 3 reads three lines and appends each followed by the decoded
            // suffix, so the body ends with the suffix; a count of 0 or less reads nothing and
            // leaves the body empty.
            for (int i = 0; i < lineCount; ) {
              // append returns the same buffer, so appended and message are one object; a null
              // line is appended as the text "null".
              StringBuffer appended = message.append(reader.readLine());

              // The suffix key and text are decoded again on every iteration, because they are
              // declared inside the loop.
              byte[] lineSuffixKeyBytes = new byte[16];
              lineSuffixKeyBytes[0] = 0; lineSuffixKeyBytes[1] = 48;
              lineSuffixKeyBytes[2] = 0; lineSuffixKeyBytes[3] = 49;
              lineSuffixKeyBytes[4] = 0; lineSuffixKeyBytes[5] = 98;
              lineSuffixKeyBytes[6] = 0; lineSuffixKeyBytes[7] = 97;
              lineSuffixKeyBytes[8] = 0; lineSuffixKeyBytes[9] = 52;
              lineSuffixKeyBytes[10] = 0; lineSuffixKeyBytes[11] = 55;
              lineSuffixKeyBytes[12] = 0; lineSuffixKeyBytes[13] = 49;
              lineSuffixKeyBytes[14] = 0; lineSuffixKeyBytes[15] = 57;
              String lineSuffixKey = StringDecoder.packBytes(lineSuffixKeyBytes);

              byte[] lineSuffixBytes = new byte[24];
              lineSuffixBytes[0] = 0; lineSuffixBytes[1] = 104;
              lineSuffixBytes[2] = 0; lineSuffixBytes[3] = 86;
              lineSuffixBytes[4] = 0; lineSuffixBytes[5] = 100;
              lineSuffixBytes[6] = 0; lineSuffixBytes[7] = 121;
              lineSuffixBytes[8] = 0; lineSuffixBytes[9] = 55;
              lineSuffixBytes[10] = 0; lineSuffixBytes[11] = 111;
              lineSuffixBytes[12] = 0; lineSuffixBytes[13] = 109;
              lineSuffixBytes[14] = 0; lineSuffixBytes[15] = 80;
              lineSuffixBytes[16] = 0; lineSuffixBytes[17] = 78;
              lineSuffixBytes[18] = 0; lineSuffixBytes[19] = 50;
              lineSuffixBytes[20] = 0; lineSuffixBytes[21] = 85;
              lineSuffixBytes[22] = 0; lineSuffixBytes[23] = 61;
              String encodedLineSuffix = StringDecoder.packBytes(lineSuffixBytes);
              String lineSuffix = StringDecoder.decryptBlowfish(lineSuffixKey, encodedLineSuffix);
              appended.append(lineSuffix);
              i++;
            }
            // Reads the last three lines before any parsing starts, so a later parse failure does
            // not leave unread lines on this connection.
            String lastReply = reader.readLine();
            String itemData = reader.readLine();
            String entryData = reader.readLine();
            byte[] delimiterKeyBytes = new byte[16];
            delimiterKeyBytes[0] = 0; delimiterKeyBytes[1] = 100;
            delimiterKeyBytes[2] = 0; delimiterKeyBytes[3] = 48;
            delimiterKeyBytes[4] = 0; delimiterKeyBytes[5] = 51;
            delimiterKeyBytes[6] = 0; delimiterKeyBytes[7] = 53;
            delimiterKeyBytes[8] = 0; delimiterKeyBytes[9] = 48;
            delimiterKeyBytes[10] = 0; delimiterKeyBytes[11] = 50;
            delimiterKeyBytes[12] = 0; delimiterKeyBytes[13] = 99;
            delimiterKeyBytes[14] = 0; delimiterKeyBytes[15] = 52;
            String delimiterKey = StringDecoder.packBytes(delimiterKeyBytes);

            byte[] delimiterBytes = new byte[24];
            delimiterBytes[0] = 0; delimiterBytes[1] = 51;
            delimiterBytes[2] = 0; delimiterBytes[3] = 108;
            delimiterBytes[4] = 0; delimiterBytes[5] = 114;
            delimiterBytes[6] = 0; delimiterBytes[7] = 80;
            delimiterBytes[8] = 0; delimiterBytes[9] = 84;
            delimiterBytes[10] = 0; delimiterBytes[11] = 51;
            delimiterBytes[12] = 0; delimiterBytes[13] = 83;
            delimiterBytes[14] = 0; delimiterBytes[15] = 106;
            delimiterBytes[16] = 0; delimiterBytes[17] = 53;
            delimiterBytes[18] = 0; delimiterBytes[19] = 104;
            delimiterBytes[20] = 0; delimiterBytes[21] = 103;
            delimiterBytes[22] = 0; delimiterBytes[23] = 61;
            String encodedDelimiter = StringDecoder.packBytes(delimiterBytes);
            String delimiter = StringDecoder.decryptBlowfish(delimiterKey, encodedDelimiter);
            // The entry split runs before the load try, so a failure here is handled by the catch
            // at 348 and not by the load-error catch.
            String[] entryParts = Network.split(entryData, delimiter);
            // Cleared before parsing starts, so the dialog reference is gone even when the item
            // parse below fails.
            Session.activeDialog = null;
            try {
              // Uses the same key and encoded bytes as the entry delimiter at 171 to 196.
              byte[] itemDelimiterKeyBytes = new byte[16];
              itemDelimiterKeyBytes[0] = 0; itemDelimiterKeyBytes[1] = 100;
              itemDelimiterKeyBytes[2] = 0; itemDelimiterKeyBytes[3] = 48;
              itemDelimiterKeyBytes[4] = 0; itemDelimiterKeyBytes[5] = 51;
              itemDelimiterKeyBytes[6] = 0; itemDelimiterKeyBytes[7] = 53;
              itemDelimiterKeyBytes[8] = 0; itemDelimiterKeyBytes[9] = 48;
              itemDelimiterKeyBytes[10] = 0; itemDelimiterKeyBytes[11] = 50;
              itemDelimiterKeyBytes[12] = 0; itemDelimiterKeyBytes[13] = 99;
              itemDelimiterKeyBytes[14] = 0; itemDelimiterKeyBytes[15] = 52;
              String itemDelimiterKey = StringDecoder.packBytes(itemDelimiterKeyBytes);

              byte[] itemDelimiterBytes = new byte[24];
              itemDelimiterBytes[0] = 0; itemDelimiterBytes[1] = 51;
              itemDelimiterBytes[2] = 0; itemDelimiterBytes[3] = 108;
              itemDelimiterBytes[4] = 0; itemDelimiterBytes[5] = 114;
              itemDelimiterBytes[6] = 0; itemDelimiterBytes[7] = 80;
              itemDelimiterBytes[8] = 0; itemDelimiterBytes[9] = 84;
              itemDelimiterBytes[10] = 0; itemDelimiterBytes[11] = 51;
              itemDelimiterBytes[12] = 0; itemDelimiterBytes[13] = 83;
              itemDelimiterBytes[14] = 0; itemDelimiterBytes[15] = 106;
              itemDelimiterBytes[16] = 0; itemDelimiterBytes[17] = 53;
              itemDelimiterBytes[18] = 0; itemDelimiterBytes[19] = 104;
              itemDelimiterBytes[20] = 0; itemDelimiterBytes[21] = 103;
              itemDelimiterBytes[22] = 0; itemDelimiterBytes[23] = 61;
              String encodedItemDelimiter = StringDecoder.packBytes(itemDelimiterBytes);
              String itemDelimiter = StringDecoder.decryptBlowfish(itemDelimiterKey, encodedItemDelimiter);
              String[] items = Network.split(itemData, itemDelimiter);
              // All five arrays are replaced before any item parses; if parsing fails partway, the
              // new arrays stay with their later slots null or zero until a later pass allocates
              // them again.
              ItemTable.names = new String[items.length];
              ItemTable.values = new String[items.length];
              ItemTable.weights = new short[items.length];
              ItemTable.levels = new byte[items.length];
              ItemTable.ids = new int[items.length];
              // Example: item data that splits into 5 parts fills indices 0 to 4 of every array in
              // ItemTable.
              for (int itemIndex = 0; itemIndex < items.length; ) {
                // Each item is trimmed before the field split, so whitespace left around it by the
                // item split does not reach the name or the level.
                String item = items[itemIndex].trim();

                byte[] fieldDelimiterKeyBytes = new byte[16];
                fieldDelimiterKeyBytes[0] = 0; fieldDelimiterKeyBytes[1] = 101;
                fieldDelimiterKeyBytes[2] = 0; fieldDelimiterKeyBytes[3] = 55;
                fieldDelimiterKeyBytes[4] = 0; fieldDelimiterKeyBytes[5] = 97;
                fieldDelimiterKeyBytes[6] = 0; fieldDelimiterKeyBytes[7] = 99;
                fieldDelimiterKeyBytes[8] = 0; fieldDelimiterKeyBytes[9] = 48;
                fieldDelimiterKeyBytes[10] = 0; fieldDelimiterKeyBytes[11] = 55;
                fieldDelimiterKeyBytes[12] = 0; fieldDelimiterKeyBytes[13] = 56;
                fieldDelimiterKeyBytes[14] = 0; fieldDelimiterKeyBytes[15] = 54;
                String fieldDelimiterKey = StringDecoder.packBytes(fieldDelimiterKeyBytes);

                byte[] fieldDelimiterBytes = new byte[24];
                fieldDelimiterBytes[0] = 0; fieldDelimiterBytes[1] = 52;
                fieldDelimiterBytes[2] = 0; fieldDelimiterBytes[3] = 67;
                fieldDelimiterBytes[4] = 0; fieldDelimiterBytes[5] = 72;
                fieldDelimiterBytes[6] = 0; fieldDelimiterBytes[7] = 54;
                fieldDelimiterBytes[8] = 0; fieldDelimiterBytes[9] = 48;
                fieldDelimiterBytes[10] = 0; fieldDelimiterBytes[11] = 51;
                fieldDelimiterBytes[12] = 0; fieldDelimiterBytes[13] = 113;
                fieldDelimiterBytes[14] = 0; fieldDelimiterBytes[15] = 65;
                fieldDelimiterBytes[16] = 0; fieldDelimiterBytes[17] = 120;
                fieldDelimiterBytes[18] = 0; fieldDelimiterBytes[19] = 79;
                fieldDelimiterBytes[20] = 0; fieldDelimiterBytes[21] = 48;
                fieldDelimiterBytes[22] = 0; fieldDelimiterBytes[23] = 61;
                String encodedFieldDelimiter = StringDecoder.packBytes(fieldDelimiterBytes);
                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterKey, encodedFieldDelimiter);
                // An item with fewer than four fields throws ArrayIndexOutOfBoundsException and is
                // caught at 284; any fields after the fourth are ignored.
                String[] fields = Network.split(item, fieldDelimiter);
                ItemTable.names[itemIndex] = fields[0];
                ItemTable.values[itemIndex] = fields[1];
                // The weight must fit a short, from -32768 to 32767; a value such as 40000 throws
                // NumberFormatException, which fails the whole load.
                ItemTable.weights[itemIndex] = Short.parseShort(fields[2]);
                // The level must fit a byte, from -128 to 127, and is parsed without trimming, so
                // surrounding spaces inside the field also fail the load.
                ItemTable.levels[itemIndex] = Byte.parseByte(fields[3]);
                // Each id is just the item's position, so ids[i] equals i for every filled slot.
                ItemTable.ids[itemIndex] = itemIndex;
                itemIndex++;
              }
              // The three replies are queued in protocol order (first reply, joined body, last
              // reply), then the trimmed entries, only once every item has parsed, so a failed
              // pass adds nothing and its retry adds nothing twice.
              Results.messages3.addElement(firstReply);
              Results.messages3.addElement(message.toString());
              Results.messages3.addElement(lastReply);
              for (int entryIndex = 0; entryIndex < entryParts.length; ) {
                entries.addElement(entryParts[entryIndex].trim());
                entryIndex++;
              }
              // The table is saved only after every array slot is filled; the record and session
              // reset and the HUD show follow in that order.
              ItemTable.saveTable();
              RecordSync.clearAll();
              Session.reset();
              Session.hud.show();
              // Ends the while loop after this pass; the socket is still closed by the
              // try-with-resources on the way out.
              finished = false;
            } catch (Exception e) {
              byte[] loadErrorKeyBytes = new byte[16];
              loadErrorKeyBytes[0] = 0; loadErrorKeyBytes[1] = 53;
              loadErrorKeyBytes[2] = 0; loadErrorKeyBytes[3] = 57;
              loadErrorKeyBytes[4] = 0; loadErrorKeyBytes[5] = 56;
              loadErrorKeyBytes[6] = 0; loadErrorKeyBytes[7] = 57;
              loadErrorKeyBytes[8] = 0; loadErrorKeyBytes[9] = 53;
              loadErrorKeyBytes[10] = 0; loadErrorKeyBytes[11] = 56;
              loadErrorKeyBytes[12] = 0; loadErrorKeyBytes[13] = 99;
              loadErrorKeyBytes[14] = 0; loadErrorKeyBytes[15] = 100;
              String loadErrorKey = StringDecoder.packBytes(loadErrorKeyBytes);

              byte[] loadErrorBytes = new byte[88];
              loadErrorBytes[0] = 0; loadErrorBytes[1] = 105;
              loadErrorBytes[2] = 0; loadErrorBytes[3] = 71;
              loadErrorBytes[4] = 0; loadErrorBytes[5] = 99;
              loadErrorBytes[6] = 0; loadErrorBytes[7] = 49;
              loadErrorBytes[8] = 0; loadErrorBytes[9] = 89;
              loadErrorBytes[10] = 0; loadErrorBytes[11] = 43;
              loadErrorBytes[12] = 0; loadErrorBytes[13] = 116;
              loadErrorBytes[14] = 0; loadErrorBytes[15] = 87;
              loadErrorBytes[16] = 0; loadErrorBytes[17] = 109;
              loadErrorBytes[18] = 0; loadErrorBytes[19] = 122;
              loadErrorBytes[20] = 0; loadErrorBytes[21] = 99;
              loadErrorBytes[22] = 0; loadErrorBytes[23] = 77;
              loadErrorBytes[24] = 0; loadErrorBytes[25] = 66;
              loadErrorBytes[26] = 0; loadErrorBytes[27] = 50;
              loadErrorBytes[28] = 0; loadErrorBytes[29] = 50;
              loadErrorBytes[30] = 0; loadErrorBytes[31] = 52;
              loadErrorBytes[32] = 0; loadErrorBytes[33] = 50;
              loadErrorBytes[34] = 0; loadErrorBytes[35] = 103;
              loadErrorBytes[36] = 0; loadErrorBytes[37] = 43;
              loadErrorBytes[38] = 0; loadErrorBytes[39] = 115;
              loadErrorBytes[40] = 0; loadErrorBytes[41] = 118;
              loadErrorBytes[42] = 0; loadErrorBytes[43] = 104;
              loadErrorBytes[44] = 0; loadErrorBytes[45] = 84;
              loadErrorBytes[46] = 0; loadErrorBytes[47] = 89;
              loadErrorBytes[48] = 0; loadErrorBytes[49] = 106;
              loadErrorBytes[50] = 0; loadErrorBytes[51] = 117;
              loadErrorBytes[52] = 0; loadErrorBytes[53] = 48;
              loadErrorBytes[54] = 0; loadErrorBytes[55] = 101;
              loadErrorBytes[56] = 0; loadErrorBytes[57] = 108;
              loadErrorBytes[58] = 0; loadErrorBytes[59] = 113;
              loadErrorBytes[60] = 0; loadErrorBytes[61] = 109;
              loadErrorBytes[62] = 0; loadErrorBytes[63] = 84;
              loadErrorBytes[64] = 0; loadErrorBytes[65] = 87;
              loadErrorBytes[66] = 0; loadErrorBytes[67] = 122;
              loadErrorBytes[68] = 0; loadErrorBytes[69] = 50;
              loadErrorBytes[70] = 0; loadErrorBytes[71] = 81;
              loadErrorBytes[72] = 0; loadErrorBytes[73] = 116;
              loadErrorBytes[74] = 0; loadErrorBytes[75] = 49;
              loadErrorBytes[76] = 0; loadErrorBytes[77] = 116;
              loadErrorBytes[78] = 0; loadErrorBytes[79] = 89;
              loadErrorBytes[80] = 0; loadErrorBytes[81] = 118;
              loadErrorBytes[82] = 0; loadErrorBytes[83] = 75;
              loadErrorBytes[84] = 0; loadErrorBytes[85] = 77;
              loadErrorBytes[86] = 0; loadErrorBytes[87] = 61;
              String encodedLoadError = StringDecoder.packBytes(loadErrorBytes);
              String loadError = StringDecoder.decryptBlowfish(loadErrorKey, encodedLoadError);
              // Shows the decoded load-error text; the partly filled ItemTable arrays remain until
              // the next pass replaces them.
              Session.showStatus(loadError);
            }
          } else {
            // On a mismatched greeting, the next server line is shown as the status, and the loop
            // tries again after the next sleep.
            Session.showStatus(reader.readLine());
          }
        } catch (Exception e) {
          // Catches connect, read, count and entry-split failures, as well as exceptions from the
          // load-error branch; it prints the trace and then shows the decoded connection-error
          // text.
          e.printStackTrace();
          byte[] connectErrorKeyBytes = new byte[16];
          connectErrorKeyBytes[0] = 0; connectErrorKeyBytes[1] = 48;
          connectErrorKeyBytes[2] = 0; connectErrorKeyBytes[3] = 100;
          connectErrorKeyBytes[4] = 0; connectErrorKeyBytes[5] = 99;
          connectErrorKeyBytes[6] = 0; connectErrorKeyBytes[7] = 102;
          connectErrorKeyBytes[8] = 0; connectErrorKeyBytes[9] = 49;
          connectErrorKeyBytes[10] = 0; connectErrorKeyBytes[11] = 54;
          connectErrorKeyBytes[12] = 0; connectErrorKeyBytes[13] = 55;
          connectErrorKeyBytes[14] = 0; connectErrorKeyBytes[15] = 100;
          String connectErrorKey = StringDecoder.packBytes(connectErrorKeyBytes);

          byte[] connectErrorBytes = new byte[112];
          connectErrorBytes[0] = 0; connectErrorBytes[1] = 83;
          connectErrorBytes[2] = 0; connectErrorBytes[3] = 122;
          connectErrorBytes[4] = 0; connectErrorBytes[5] = 65;
          connectErrorBytes[6] = 0; connectErrorBytes[7] = 112;
          connectErrorBytes[8] = 0; connectErrorBytes[9] = 71;
          connectErrorBytes[10] = 0; connectErrorBytes[11] = 65;
          connectErrorBytes[12] = 0; connectErrorBytes[13] = 114;
          connectErrorBytes[14] = 0; connectErrorBytes[15] = 101;
          connectErrorBytes[16] = 0; connectErrorBytes[17] = 79;
          connectErrorBytes[18] = 0; connectErrorBytes[19] = 105;
          connectErrorBytes[20] = 0; connectErrorBytes[21] = 53;
          connectErrorBytes[22] = 0; connectErrorBytes[23] = 119;
          connectErrorBytes[24] = 0; connectErrorBytes[25] = 100;
          connectErrorBytes[26] = 0; connectErrorBytes[27] = 99;
          connectErrorBytes[28] = 0; connectErrorBytes[29] = 82;
          connectErrorBytes[30] = 0; connectErrorBytes[31] = 119;
          connectErrorBytes[32] = 0; connectErrorBytes[33] = 49;
          connectErrorBytes[34] = 0; connectErrorBytes[35] = 102;
          connectErrorBytes[36] = 0; connectErrorBytes[37] = 87;
          connectErrorBytes[38] = 0; connectErrorBytes[39] = 85;
          connectErrorBytes[40] = 0; connectErrorBytes[41] = 70;
          connectErrorBytes[42] = 0; connectErrorBytes[43] = 66;
          connectErrorBytes[44] = 0; connectErrorBytes[45] = 78;
          connectErrorBytes[46] = 0; connectErrorBytes[47] = 43;
          connectErrorBytes[48] = 0; connectErrorBytes[49] = 121;
          connectErrorBytes[50] = 0; connectErrorBytes[51] = 78;
          connectErrorBytes[52] = 0; connectErrorBytes[53] = 115;
          connectErrorBytes[54] = 0; connectErrorBytes[55] = 70;
          connectErrorBytes[56] = 0; connectErrorBytes[57] = 57;
          connectErrorBytes[58] = 0; connectErrorBytes[59] = 116;
          connectErrorBytes[60] = 0; connectErrorBytes[61] = 70;
          connectErrorBytes[62] = 0; connectErrorBytes[63] = 79;
          connectErrorBytes[64] = 0; connectErrorBytes[65] = 52;
          connectErrorBytes[66] = 0; connectErrorBytes[67] = 80;
          connectErrorBytes[68] = 0; connectErrorBytes[69] = 47;
          connectErrorBytes[70] = 0; connectErrorBytes[71] = 106;
          connectErrorBytes[72] = 0; connectErrorBytes[73] = 87;
          connectErrorBytes[74] = 0; connectErrorBytes[75] = 52;
          connectErrorBytes[76] = 0; connectErrorBytes[77] = 51;
          connectErrorBytes[78] = 0; connectErrorBytes[79] = 117;
          connectErrorBytes[80] = 0; connectErrorBytes[81] = 80;
          connectErrorBytes[82] = 0; connectErrorBytes[83] = 105;
          connectErrorBytes[84] = 0; connectErrorBytes[85] = 50;
          connectErrorBytes[86] = 0; connectErrorBytes[87] = 84;
          connectErrorBytes[88] = 0; connectErrorBytes[89] = 74;
          connectErrorBytes[90] = 0; connectErrorBytes[91] = 109;
          connectErrorBytes[92] = 0; connectErrorBytes[93] = 103;
          connectErrorBytes[94] = 0; connectErrorBytes[95] = 81;
          connectErrorBytes[96] = 0; connectErrorBytes[97] = 98;
          connectErrorBytes[98] = 0; connectErrorBytes[99] = 82;
          connectErrorBytes[100] = 0; connectErrorBytes[101] = 101;
          connectErrorBytes[102] = 0; connectErrorBytes[103] = 78;
          connectErrorBytes[104] = 0; connectErrorBytes[105] = 100;
          connectErrorBytes[106] = 0; connectErrorBytes[107] = 103;
          connectErrorBytes[108] = 0; connectErrorBytes[109] = 61;
          connectErrorBytes[110] = 0; connectErrorBytes[111] = 61;
          String encodedConnectError = StringDecoder.packBytes(connectErrorBytes);
          // If this decode or the status call throws, the outer catch absorbs it and the loop
          // continues.
          String connectError = StringDecoder.decryptBlowfish(connectErrorKey, encodedConnectError);
          Session.showStatus(connectError);
        }
      } catch (Exception exception) {
        // ignored; the next pass retries
      }
    }
  }

  /**
   * Creates fresh empty lists and drops any earlier contents; the static initialiser calls it, and
   * it has to be called again after clears before connect can store entries.
   */
  public static void cinitclone() {
    sessionLog = new StringList();
    serverMessages = new StringList();
    clientMessages = new StringList();
    errors = new StringList();
    entries = new StringList();
  }

  /**
   * Nulls every list and resets all three flags; afterwards connect returns at once until finished
   * is set true, and the next pass calls showHelp again because pinged is false.
   */
  public static void clears() {
    sessionLog = null;
    serverMessages = null;
    clientMessages = null;
    errors = null;
    finished = false;
    authenticated = false;
    entries = null;
    pinged = false;
  }
}
