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
 * Holds the shared flags and parsed lists for syncing with the server. Every member is static, so
 * all callers share one connection state, and entries must be non-null before connectAndSync runs.
 */
public final class CodecState {
  private static int[] codeTable;
  public static boolean ready;
  public static StringList entries;
  public static boolean active;
  public static boolean helloSent;
  private static short[] primaryShorts;

  // Polls the server until the data has been received and loaded
  public static void connectAndSync() {
    try {
      // The loop's only exit flag is ready, which is set in one place, after every parsing and
      // saving step has finished. Any failure before that leaves ready unchanged, so the next pass
      // retries.
      while (!isZero(ready ? 1 : 0)) {
        try {
          // This dialog appears on every pass until helloSent changes, and helloSent changes only
          // after the title line is written.
          if (isZero(helloSent ? 1 : 0)) {
            MainCanvas.showInfoDialog();
          }
          // The sleep comes before the connect, so every attempt, including the first, waits 3120
          // ms. This spaces out retries after a failure.
          Thread.sleep(3120L);
          String keyPart = TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[186], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[97] });
          String address = TextDecoder.decryptBlowfish(keyPart, TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[141], (byte) codeTable[174], (byte) codeTable[145], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[188], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[8], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[189], (byte) codeTable[174], (byte) codeTable[12], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[118], (byte) codeTable[174], (byte) codeTable[118] }));
          int port = codeTable[199];
          // try-with-resources closes the socket at the end of each pass, so every retry opens a
          // fresh connection.
          try (Socket socket = SessionManager.openSocket(address, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // There is no explicit flush anywhere. The title line reaches the server before the
            // blocking readLine below only if this autoflush flag is true.
            PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codeTable[1] != 0);
            InputStream inputStream = socket.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // The title is sent only while active is false. Once an earlier pass has matched the
            // expected response, later passes skip the greeting.
            if (isZero(active ? 1 : 0)) {
              out.println(MenuScreen2.title);
              helloSent = codeTable[1] != 0;
            }
            // readLine returns null when the server closes the stream. trim then throws, and the
            // catch below shows the failure message.
            String response = in.readLine().trim();
            String expectedPrefix = TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[187], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[187], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[99] });
            String expected = TextDecoder.decryptBlowfish(expectedPrefix, TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[139], (byte) codeTable[174], (byte) codeTable[192], (byte) codeTable[174], (byte) codeTable[149], (byte) codeTable[174], (byte) codeTable[192], (byte) codeTable[174], (byte) codeTable[191], (byte) codeTable[174], (byte) codeTable[173], (byte) codeTable[174], (byte) codeTable[157], (byte) codeTable[174], (byte) codeTable[153], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[118] }));
            // The match is exact and case-sensitive, after trimming only the received line.
            active = response.equals(expected);
            if (isNonZero(active ? 1 : 0)) {
              // The server must send lines in this order: header, count, count body lines, footer,
              // tag line, fields line. Reading them in another order misparses everything after
              // that point.
              String header = in.readLine();
              // A non-numeric count throws NumberFormatException, which the outer catch handles. A
              // count of zero or less gives an empty body.
              int count = Integer.parseInt(in.readLine());
              StringBuffer buffer = new StringBuffer();
              // Reads count lines, appending a decoded suffix after each
              for (int i = codeTable[174]; !isGreaterOrEqual(i, count); i++) {
                // Each body line gets the same decoded suffix. For example, with count 2, lines
                // "a" and "b" produce "a" + suffix + "b" + suffix.
                buffer.append(in.readLine()).append(TextDecoder.decryptBlowfish(TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[187], (byte) codeTable[174], (byte) codeTable[179], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[110] }), TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[184], (byte) codeTable[174], (byte) codeTable[167], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[200], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[189], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[151], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[165], (byte) codeTable[174], (byte) codeTable[118] })));
              }
              String footer = in.readLine();
              // These three elements are appended, not replacing what is already there. A later
              // successful pass adds another header, body and footer.
              ContentData.lines.addElement(header);
              ContentData.lines.addElement(buffer.toString());
              ContentData.lines.addElement(footer);
              String tag = in.readLine();
              String fieldsText = in.readLine();
              String[] parts = SplitterStub.split(fieldsText, TextDecoder.decryptBlowfish(TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[101] }), TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[201], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[184], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[118] })));
              // entries is also only appended to, so repeated successful passes add duplicate
              // entries.
              for (int i = codeTable[174]; !isGreaterOrEqual(i, parts.length); i++) {
                entries.addElement(parts[i].trim());
              }
              MainCanvas.currentScreen = null;
              try {
                // These two keys are byte-for-byte the same as the separator used for fieldsText
                // above. The tag line is therefore split on the same separator.
                String nameKey = TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[101] });
                String nameKeyInner = TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[201], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[184], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[118] });
                String[] nameRows = SplitterStub.split(tag, TextDecoder.decryptBlowfish(nameKey, nameKeyInner));
                // All five arrays are replaced before any row is parsed. If a row fails partway
                // through, they stay partly filled and saveData is not reached.
                AppMidlet.names = new String[nameRows.length];
                AppMidlet.labels = new String[nameRows.length];
                AppMidlet.codes = new short[nameRows.length];
                AppMidlet.kinds = new byte[nameRows.length];
                AppMidlet.indexes = new int[nameRows.length];
                for (int i = codeTable[174]; !isGreaterOrEqual(i, nameRows.length); i++) {
                  String row = nameRows[i].trim();
                  String rowKey = TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[181], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[179], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[6] });
                  String rowKeyInner = TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[130], (byte) codeTable[174], (byte) codeTable[139], (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[183], (byte) codeTable[174], (byte) codeTable[126], (byte) codeTable[174], (byte) codeTable[196], (byte) codeTable[174], (byte) codeTable[153], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[118] });
                  // Each row needs enough fields for all four indexes read below. A short row
                  // throws ArrayIndexOutOfBoundsException, which the inner catch turns into an
                  // error message.
                  String[] fields = SplitterStub.split(row, TextDecoder.decryptBlowfish(rowKey, rowKeyInner));
                  AppMidlet.names[i] = fields[codeTable[174]];
                  AppMidlet.labels[i] = fields[codeTable[1]];
                  // The code must fit in a short and the kind must fit in a byte. An out-of-range
                  // or non-numeric value throws NumberFormatException, which the inner catch
                  // handles.
                  AppMidlet.codes[i] = Short.parseShort(fields[codeTable[3]]);
                  AppMidlet.kinds[i] = Byte.parseByte(fields[codeTable[5]]);
                  // indexes starts as the identity order, so entry i points to row i.
                  AppMidlet.indexes[i] = i;
                }
                // The new data is saved before the stores are deleted and the layout is rebuilt.
                // ready is set last, so it is reached only if every step above completed.
                AppMidlet.saveData();
                RecordSync.deleteAllStores();
                MainCanvas.initLayout();
                MainCanvas.menuController.refresh();
                ready = codeTable[174] != 0;
              } catch (Exception e) {
                String errKey1 = TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[110], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[110], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[108], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[195] });
                String errKey1Inner = TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[190], (byte) codeTable[174], (byte) codeTable[8], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[10], (byte) codeTable[174], (byte) codeTable[83], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[169], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[202], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[149], (byte) codeTable[174], (byte) codeTable[128], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[83], (byte) codeTable[174], (byte) codeTable[192], (byte) codeTable[174], (byte) codeTable[203], (byte) codeTable[174], (byte) codeTable[184], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[10], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[191], (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[181], (byte) codeTable[174], (byte) codeTable[198], (byte) codeTable[174], (byte) codeTable[183], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[169], (byte) codeTable[174], (byte) codeTable[202], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[157], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[10], (byte) codeTable[174], (byte) codeTable[203], (byte) codeTable[174], (byte) codeTable[145], (byte) codeTable[174], (byte) codeTable[149], (byte) codeTable[174], (byte) codeTable[118] });
                MainCanvas.showMessage(TextDecoder.decryptBlowfish(errKey1, errKey1Inner));
              }
            } else {
              // On a mismatch, the server's next line is shown to the user as-is. If that line is
              // null, showMessage receives null.
              MainCanvas.showMessage(in.readLine());
            }
          } catch (Exception error) {
            // Network, parse and protocol errors from this pass end up here. The message is shown,
            // ready stays unchanged, and the loop retries after the next sleep.
            error.printStackTrace();
            String failureMessage = TextDecoder.decryptBlowfish(TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[93], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[186], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[6], (byte) codeTable[174], (byte) codeTable[106], (byte) codeTable[174], (byte) codeTable[195] }), TextDecoder.decodePairs(new byte[] { (byte) codeTable[174], (byte) codeTable[161], (byte) codeTable[174], (byte) codeTable[202], (byte) codeTable[174], (byte) codeTable[126], (byte) codeTable[174], (byte) codeTable[204], (byte) codeTable[174], (byte) codeTable[8], (byte) codeTable[174], (byte) codeTable[126], (byte) codeTable[174], (byte) codeTable[201], (byte) codeTable[174], (byte) codeTable[181], (byte) codeTable[174], (byte) codeTable[153], (byte) codeTable[174], (byte) codeTable[190], (byte) codeTable[174], (byte) codeTable[103], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[180], (byte) codeTable[174], (byte) codeTable[159], (byte) codeTable[174], (byte) codeTable[194], (byte) codeTable[174], (byte) codeTable[95], (byte) codeTable[174], (byte) codeTable[186], (byte) codeTable[174], (byte) codeTable[169], (byte) codeTable[174], (byte) codeTable[165], (byte) codeTable[174], (byte) codeTable[136], (byte) codeTable[174], (byte) codeTable[128], (byte) codeTable[174], (byte) codeTable[151], (byte) codeTable[174], (byte) codeTable[83], (byte) codeTable[174], (byte) codeTable[200], (byte) codeTable[174], (byte) codeTable[151], (byte) codeTable[174], (byte) codeTable[192], (byte) codeTable[174], (byte) codeTable[136], (byte) codeTable[174], (byte) codeTable[110], (byte) codeTable[174], (byte) codeTable[182], (byte) codeTable[174], (byte) codeTable[136], (byte) codeTable[174], (byte) codeTable[153], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[91], (byte) codeTable[174], (byte) codeTable[197], (byte) codeTable[174], (byte) codeTable[169], (byte) codeTable[174], (byte) codeTable[101], (byte) codeTable[174], (byte) codeTable[99], (byte) codeTable[174], (byte) codeTable[191], (byte) codeTable[174], (byte) codeTable[155], (byte) codeTable[174], (byte) codeTable[190], (byte) codeTable[174], (byte) codeTable[97], (byte) codeTable[174], (byte) codeTable[163], (byte) codeTable[174], (byte) codeTable[143], (byte) codeTable[174], (byte) codeTable[185], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[157], (byte) codeTable[174], (byte) codeTable[187], (byte) codeTable[174], (byte) codeTable[159], (byte) codeTable[174], (byte) codeTable[181], (byte) codeTable[174], (byte) codeTable[151], (byte) codeTable[174], (byte) codeTable[195], (byte) codeTable[174], (byte) codeTable[193], (byte) codeTable[174], (byte) codeTable[118], (byte) codeTable[174], (byte) codeTable[118] }));
            MainCanvas.showMessage(failureMessage);
          }
        } catch (Exception ignored) {
          // Any other failure is retried on the next pass
          continue;
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
}
