package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.CommandListener;
import lib.Form;

/**
 * A form whose static state drives the startup connection: it retries until the server's data has
 * been loaded into MidletMain and saved.
 */
public class SplashScreen extends Form implements CommandListener {


    public static int count;

    public static int level;
    public static int count2;
    public static int fourthSelection;

    public static int defaultValue;


    public static boolean connecting;
    private ChoiceGroup choiceGroup;
    public static boolean closing;

    /**
     * While true, connectAndLoad keeps retrying. It is set false only after a complete, successful
     * load.
     */
    public static boolean dirty;


    /**
     * This holds the result of the most recent reply comparison. It also decides whether the title
     * is sent on the next attempt.
     */
    public static boolean authenticated;


    /**
     * This receives the trimmed package names from every accepted response.
     */
    public static ServerLink4 current;
    /**
     * Set after the title has been sent. Once set, it suppresses the help shown before each
     * attempt.
     */
    public static boolean enabled;

    /**
     * This array supplies every array length, index and byte value in the decoding steps, and the
     * port. Changing any entry changes every text that uses it.
     */
    private static int[] constants;


    /**
     * Blocks the calling thread until the server data has been loaded and saved. Each attempt
     * first sleeps 3120 ms, so every round, including the first, costs at least that long.
     * Exceptions from any step are caught inside the loop and lead to another attempt, so the
     * method returns only once dirty is false.
     */
    public static void connectAndLoad() {
        // Retry until the server data has been loaded
        while (!isZero(dirty ? 1 : 0)) {
            try {
                // Help is shown only before any title has been sent, because line 136 sets enabled
                // right after sending it.
                if (isZero(enabled ? 1 : 0)) GameScreen2.showHelp();

                // Wait before each connection attempt
                Thread.sleep(3120);

                // Every key and text value here is assembled into an array whose length and
                // index/value pairs all come from constants. Each index must stay paired with its
                // value; dropping or reordering one pair changes the decoded text.
                byte[] hostKeyBytes = new byte[constants[2]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[3]] = (byte) constants[4];
                hostKeyBytes[constants[5]] = (byte) constants[1];
                hostKeyBytes[constants[6]] = (byte) constants[73];
                hostKeyBytes[constants[8]] = (byte) constants[1];
                hostKeyBytes[constants[0]] = (byte) constants[4];
                hostKeyBytes[constants[10]] = (byte) constants[1];
                hostKeyBytes[constants[11]] = (byte) constants[9];
                hostKeyBytes[constants[13]] = (byte) constants[1];
                hostKeyBytes[constants[14]] = (byte) constants[32];
                hostKeyBytes[constants[15]] = (byte) constants[1];
                hostKeyBytes[constants[16]] = (byte) constants[74];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[29];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[73];
                String hostKey = StringDecoder.unpackBytes(hostKeyBytes);
                byte[] hostBytes = new byte[constants[71]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[3]] = (byte) constants[110];
                hostBytes[constants[5]] = (byte) constants[1];
                hostBytes[constants[6]] = (byte) constants[94];
                hostBytes[constants[8]] = (byte) constants[1];
                hostBytes[constants[0]] = (byte) constants[107];
                hostBytes[constants[10]] = (byte) constants[1];
                hostBytes[constants[11]] = (byte) constants[122];
                hostBytes[constants[13]] = (byte) constants[1];
                hostBytes[constants[14]] = (byte) constants[102];
                hostBytes[constants[15]] = (byte) constants[1];
                hostBytes[constants[16]] = (byte) constants[110];
                hostBytes[constants[18]] = (byte) constants[1];
                hostBytes[constants[19]] = (byte) constants[119];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[79];
                hostBytes[constants[2]] = (byte) constants[1];
                hostBytes[constants[31]] = (byte) constants[103];
                hostBytes[constants[33]] = (byte) constants[1];
                hostBytes[constants[34]] = (byte) constants[95];
                hostBytes[constants[36]] = (byte) constants[1];
                hostBytes[constants[37]] = (byte) constants[122];
                hostBytes[constants[38]] = (byte) constants[1];
                hostBytes[constants[39]] = (byte) constants[4];
                hostBytes[constants[41]] = (byte) constants[1];
                hostBytes[constants[42]] = (byte) constants[118];
                hostBytes[constants[44]] = (byte) constants[1];
                hostBytes[constants[45]] = (byte) constants[26];
                hostBytes[constants[46]] = (byte) constants[1];
                hostBytes[constants[47]] = (byte) constants[72];
                hostBytes[constants[49]] = (byte) constants[1];
                hostBytes[constants[50]] = (byte) constants[75];
                hostBytes[constants[51]] = (byte) constants[1];
                hostBytes[constants[52]] = (byte) constants[122];
                hostBytes[constants[54]] = (byte) constants[1];
                hostBytes[constants[55]] = (byte) constants[101];
                hostBytes[constants[57]] = (byte) constants[1];
                hostBytes[constants[58]] = (byte) constants[25];
                hostBytes[constants[59]] = (byte) constants[1];
                hostBytes[constants[60]] = (byte) constants[56];
                hostBytes[constants[62]] = (byte) constants[1];
                hostBytes[constants[63]] = (byte) constants[78];
                hostBytes[constants[64]] = (byte) constants[1];
                hostBytes[constants[65]] = (byte) constants[122];
                hostBytes[constants[67]] = (byte) constants[1];
                hostBytes[constants[68]] = (byte) constants[84];
                hostBytes[constants[69]] = (byte) constants[1];
                hostBytes[constants[61]] = (byte) constants[84];
                // The host string is decrypted with the key unpacked just above. Changing either
                // the key bytes or the text bytes alone makes the result wrong.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.unpackBytes(hostBytes));
                // The port is read from index 153, so constants must hold at least 154 entries.
                int port = constants[153];

                // try-with-resources closes the socket on every path out of the exchange,
                // including the status and error paths below.
                try (Socket socket = SyncManager.openSocket(host, port)) {

                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on so that println sends the title at once. Without it, the
                    // title would stay buffered while readLine below waits for a reply that the
                    // server has no reason to send.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));


                    // Not yet accepted: send the title first
                    if (isZero(authenticated ? 1 : 0)) {
                        // The title is sent only while the previous round did not end
                        // authenticated. authenticated is static, so its value carries over
                        // between rounds.
                        writer.println(GameScreen3.title);

                        // Once set, enabled stays true for the rest of the process. Line 49 then
                        // stops showing help on later attempts.
                        enabled = true;
                    }

                    // Read server response
                    String response = reader.readLine().trim();

                    // Compare with expected response
                    byte[] expectedKeyBytes = new byte[constants[2]];
                    expectedKeyBytes[constants[1]] = (byte) constants[1];
                    expectedKeyBytes[constants[3]] = (byte) constants[29];
                    expectedKeyBytes[constants[5]] = (byte) constants[1];
                    expectedKeyBytes[constants[6]] = (byte) constants[53];
                    expectedKeyBytes[constants[8]] = (byte) constants[1];
                    expectedKeyBytes[constants[0]] = (byte) constants[78];
                    expectedKeyBytes[constants[10]] = (byte) constants[1];
                    expectedKeyBytes[constants[11]] = (byte) constants[29];
                    expectedKeyBytes[constants[13]] = (byte) constants[1];
                    expectedKeyBytes[constants[14]] = (byte) constants[53];
                    expectedKeyBytes[constants[15]] = (byte) constants[1];
                    expectedKeyBytes[constants[16]] = (byte) constants[73];
                    expectedKeyBytes[constants[18]] = (byte) constants[1];
                    expectedKeyBytes[constants[19]] = (byte) constants[4];
                    expectedKeyBytes[constants[21]] = (byte) constants[1];
                    expectedKeyBytes[constants[22]] = (byte) constants[74];
                    // The expected reply is decrypted fresh on each attempt, from the key above
                    // and the bytes below.
                    String expectedKey = StringDecoder.unpackBytes(expectedKeyBytes);
                    byte[] expectedBytes = new byte[constants[41]];
                    expectedBytes[constants[1]] = (byte) constants[1];
                    expectedBytes[constants[3]] = (byte) constants[118];
                    expectedBytes[constants[5]] = (byte) constants[1];
                    expectedBytes[constants[6]] = (byte) constants[106];
                    expectedBytes[constants[8]] = (byte) constants[1];
                    expectedBytes[constants[0]] = (byte) constants[27];
                    expectedBytes[constants[10]] = (byte) constants[1];
                    expectedBytes[constants[11]] = (byte) constants[108];
                    expectedBytes[constants[13]] = (byte) constants[1];
                    expectedBytes[constants[14]] = (byte) constants[27];
                    expectedBytes[constants[15]] = (byte) constants[1];
                    expectedBytes[constants[16]] = (byte) constants[43];
                    expectedBytes[constants[18]] = (byte) constants[1];
                    expectedBytes[constants[19]] = (byte) constants[40];
                    expectedBytes[constants[21]] = (byte) constants[1];
                    expectedBytes[constants[22]] = (byte) constants[91];
                    expectedBytes[constants[2]] = (byte) constants[1];
                    expectedBytes[constants[31]] = (byte) constants[70];
                    expectedBytes[constants[33]] = (byte) constants[1];
                    expectedBytes[constants[34]] = (byte) constants[122];
                    expectedBytes[constants[36]] = (byte) constants[1];
                    expectedBytes[constants[37]] = (byte) constants[56];
                    expectedBytes[constants[38]] = (byte) constants[1];
                    expectedBytes[constants[39]] = (byte) constants[84];
                    // The expected text is decrypted with its own key, separate from the host's
                    // key.
                    String expectedResponse = StringDecoder.decryptBlowfish(expectedKey, StringDecoder.unpackBytes(expectedBytes));
                    // The reply must match exactly after trimming surrounding whitespace.
                    // authenticated is reassigned on every round, so a mismatch here clears a
                    // success from an earlier round, and the title is sent again on the next
                    // attempt.
                    authenticated = response.equals(expectedResponse);

                    // From here on, the line order is fixed: heading, line count, that many
                    // message lines, footer, the data enumeration line, then the package name
                    // line. Reading one line too many or too few shifts every later field.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String heading = reader.readLine();
                        String lineCountText = reader.readLine();
                        // A count that is not a number throws NumberFormatException outside the
                        // inner try. It is therefore reported through the connection error at line
                        // 528, not the parse error. A count of zero or less yields an empty
                        // message.
                        int lineCount = Integer.parseInt(lineCountText);
                        StringBuffer message = new StringBuffer();
                        // A separator is appended after every line, including the last. For
                        // example, three lines produce line, separator, line, separator, line,
                        // separator.
                        for (int i = 0; !isAtLeast(i, lineCount); i++) {
                            // If the stream ends early, readLine returns null and
                            // StringBuffer.append adds the text "null" in place of that line.
                            StringBuffer appended = message.append(reader.readLine());
                            // The separator key and bytes are rebuilt on each pass; every pass
                            // decodes the same separator.
                            byte[] separatorKeyBytes = new byte[constants[2]];
                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                            separatorKeyBytes[constants[3]] = (byte) constants[71];
                            separatorKeyBytes[constants[5]] = (byte) constants[1];
                            separatorKeyBytes[constants[6]] = (byte) constants[7];
                            separatorKeyBytes[constants[8]] = (byte) constants[1];
                            separatorKeyBytes[constants[0]] = (byte) constants[53];
                            separatorKeyBytes[constants[10]] = (byte) constants[1];
                            separatorKeyBytes[constants[11]] = (byte) constants[87];
                            separatorKeyBytes[constants[13]] = (byte) constants[1];
                            separatorKeyBytes[constants[14]] = (byte) constants[75];
                            separatorKeyBytes[constants[15]] = (byte) constants[1];
                            separatorKeyBytes[constants[16]] = (byte) constants[4];
                            separatorKeyBytes[constants[18]] = (byte) constants[1];
                            separatorKeyBytes[constants[19]] = (byte) constants[7];
                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                            separatorKeyBytes[constants[22]] = (byte) constants[12];
                            String separatorKey = StringDecoder.unpackBytes(separatorKeyBytes);
                            byte[] separatorBytes = new byte[constants[41]];
                            separatorBytes[constants[1]] = (byte) constants[1];
                            separatorBytes[constants[3]] = (byte) constants[82];
                            separatorBytes[constants[5]] = (byte) constants[1];
                            separatorBytes[constants[6]] = (byte) constants[93];
                            separatorBytes[constants[8]] = (byte) constants[1];
                            separatorBytes[constants[0]] = (byte) constants[32];
                            separatorBytes[constants[10]] = (byte) constants[1];
                            separatorBytes[constants[11]] = (byte) constants[92];
                            separatorBytes[constants[13]] = (byte) constants[1];
                            separatorBytes[constants[14]] = (byte) constants[4];
                            separatorBytes[constants[15]] = (byte) constants[1];
                            separatorBytes[constants[16]] = (byte) constants[101];
                            separatorBytes[constants[18]] = (byte) constants[1];
                            separatorBytes[constants[19]] = (byte) constants[72];
                            separatorBytes[constants[21]] = (byte) constants[1];
                            separatorBytes[constants[22]] = (byte) constants[102];
                            separatorBytes[constants[2]] = (byte) constants[1];
                            separatorBytes[constants[31]] = (byte) constants[109];
                            separatorBytes[constants[33]] = (byte) constants[1];
                            separatorBytes[constants[34]] = (byte) constants[73];
                            separatorBytes[constants[36]] = (byte) constants[1];
                            separatorBytes[constants[37]] = (byte) constants[111];
                            separatorBytes[constants[38]] = (byte) constants[1];
                            separatorBytes[constants[39]] = (byte) constants[84];
                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.unpackBytes(separatorBytes)));
                        }
                        String footer = reader.readLine();
                        // Three entries are appended per accepted response: heading, message,
                        // footer. This runs before the data parse, so if that parse fails and a
                        // later round succeeds, messages3 holds another three entries.
                        MessageBoard.messages3.addElement(heading);
                        MessageBoard.messages3.addElement(message.toString());
                        MessageBoard.messages3.addElement(footer);

                        // The data enumeration line comes before the package name line, but it is
                        // parsed only after the package names have been added.
                        String dataEnumerations = reader.readLine();
                        String pkgNames = reader.readLine();
                        byte[] pkgKeyBytes = new byte[constants[2]];
                        pkgKeyBytes[constants[1]] = (byte) constants[1];
                        pkgKeyBytes[constants[3]] = (byte) constants[32];
                        pkgKeyBytes[constants[5]] = (byte) constants[1];
                        pkgKeyBytes[constants[6]] = (byte) constants[71];
                        pkgKeyBytes[constants[8]] = (byte) constants[1];
                        pkgKeyBytes[constants[0]] = (byte) constants[74];
                        pkgKeyBytes[constants[10]] = (byte) constants[1];
                        pkgKeyBytes[constants[11]] = (byte) constants[76];
                        pkgKeyBytes[constants[13]] = (byte) constants[1];
                        pkgKeyBytes[constants[14]] = (byte) constants[71];
                        pkgKeyBytes[constants[15]] = (byte) constants[1];
                        pkgKeyBytes[constants[16]] = (byte) constants[73];
                        pkgKeyBytes[constants[18]] = (byte) constants[1];
                        pkgKeyBytes[constants[19]] = (byte) constants[17];
                        pkgKeyBytes[constants[21]] = (byte) constants[1];
                        pkgKeyBytes[constants[22]] = (byte) constants[75];
                        String pkgKey = StringDecoder.unpackBytes(pkgKeyBytes);
                        byte[] pkgDelimiterBytes = new byte[constants[41]];
                        pkgDelimiterBytes[constants[1]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[3]] = (byte) constants[74];
                        pkgDelimiterBytes[constants[5]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[6]] = (byte) constants[118];
                        pkgDelimiterBytes[constants[8]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[0]] = (byte) constants[88];
                        pkgDelimiterBytes[constants[10]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[11]] = (byte) constants[102];
                        pkgDelimiterBytes[constants[13]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[14]] = (byte) constants[103];
                        pkgDelimiterBytes[constants[15]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[16]] = (byte) constants[74];
                        pkgDelimiterBytes[constants[18]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[19]] = (byte) constants[110];
                        pkgDelimiterBytes[constants[21]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[22]] = (byte) constants[79];
                        pkgDelimiterBytes[constants[2]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[31]] = (byte) constants[76];
                        pkgDelimiterBytes[constants[33]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[34]] = (byte) constants[82];
                        pkgDelimiterBytes[constants[36]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[37]] = (byte) constants[56];
                        pkgDelimiterBytes[constants[38]] = (byte) constants[1];
                        pkgDelimiterBytes[constants[39]] = (byte) constants[84];
                        // The key and byte table here are identical to those at lines 300 to 342.
                        // Package names and data rows therefore split on the same delimiter, so
                        // change both together.
                        String[] pkgNamesArray = GameLoop.split(pkgNames, StringDecoder.decryptBlowfish(pkgKey, StringDecoder.unpackBytes(pkgDelimiterBytes)));
                        for (int i = 0; !isAtLeast(i, pkgNamesArray.length); i++) {
                            // Each name is trimmed before it is added. The add happens outside the
                            // inner try, so a round whose data parse fails still adds its names,
                            // and the retry adds them again.
                            current.addElement(pkgNamesArray[i].trim());
                        }


                        // The dialog is cleared before the data is parsed, so it stays cleared
                        // even when parsing fails.
                        GameScreen2.activeDialog = null;

                        try {
                            byte[] dataKeyBytes = new byte[constants[2]];
                            dataKeyBytes[constants[1]] = (byte) constants[1];
                            dataKeyBytes[constants[3]] = (byte) constants[32];
                            dataKeyBytes[constants[5]] = (byte) constants[1];
                            dataKeyBytes[constants[6]] = (byte) constants[71];
                            dataKeyBytes[constants[8]] = (byte) constants[1];
                            dataKeyBytes[constants[0]] = (byte) constants[74];
                            dataKeyBytes[constants[10]] = (byte) constants[1];
                            dataKeyBytes[constants[11]] = (byte) constants[76];
                            dataKeyBytes[constants[13]] = (byte) constants[1];
                            dataKeyBytes[constants[14]] = (byte) constants[71];
                            dataKeyBytes[constants[15]] = (byte) constants[1];
                            dataKeyBytes[constants[16]] = (byte) constants[73];
                            dataKeyBytes[constants[18]] = (byte) constants[1];
                            dataKeyBytes[constants[19]] = (byte) constants[17];
                            dataKeyBytes[constants[21]] = (byte) constants[1];
                            dataKeyBytes[constants[22]] = (byte) constants[75];
                            String dataKey = StringDecoder.unpackBytes(dataKeyBytes);
                            byte[] dataDlmBytes = new byte[constants[41]];
                            dataDlmBytes[constants[1]] = (byte) constants[1];
                            dataDlmBytes[constants[3]] = (byte) constants[74];
                            dataDlmBytes[constants[5]] = (byte) constants[1];
                            dataDlmBytes[constants[6]] = (byte) constants[118];
                            dataDlmBytes[constants[8]] = (byte) constants[1];
                            dataDlmBytes[constants[0]] = (byte) constants[88];
                            dataDlmBytes[constants[10]] = (byte) constants[1];
                            dataDlmBytes[constants[11]] = (byte) constants[102];
                            dataDlmBytes[constants[13]] = (byte) constants[1];
                            dataDlmBytes[constants[14]] = (byte) constants[103];
                            dataDlmBytes[constants[15]] = (byte) constants[1];
                            dataDlmBytes[constants[16]] = (byte) constants[74];
                            dataDlmBytes[constants[18]] = (byte) constants[1];
                            dataDlmBytes[constants[19]] = (byte) constants[110];
                            dataDlmBytes[constants[21]] = (byte) constants[1];
                            dataDlmBytes[constants[22]] = (byte) constants[79];
                            dataDlmBytes[constants[2]] = (byte) constants[1];
                            dataDlmBytes[constants[31]] = (byte) constants[76];
                            dataDlmBytes[constants[33]] = (byte) constants[1];
                            dataDlmBytes[constants[34]] = (byte) constants[82];
                            dataDlmBytes[constants[36]] = (byte) constants[1];
                            dataDlmBytes[constants[37]] = (byte) constants[56];
                            dataDlmBytes[constants[38]] = (byte) constants[1];
                            dataDlmBytes[constants[39]] = (byte) constants[84];
                            // Splitting yields one entry per row. The row count fixes the length
                            // of all five MidletMain arrays below.
                            String[] dataRows = GameLoop.split(dataEnumerations, StringDecoder.decryptBlowfish(dataKey, StringDecoder.unpackBytes(dataDlmBytes)));

                            // These five arrays run in parallel, and index i in each describes one
                            // row. They are replaced before any row is parsed. If a row fails, the
                            // rows after it keep null or zero entries until a later round replaces
                            // the arrays again.
                            MidletMain.names = new String[dataRows.length];
                            MidletMain.values = new String[dataRows.length];
                            MidletMain.weights = new short[dataRows.length];
                            MidletMain.levels = new byte[dataRows.length];
                            MidletMain.ids = new int[dataRows.length];

                            for (int i = 0; !isAtLeast(i, dataRows.length); i++) {
                                // Trimming matters for the last column: Byte.parseByte rejects
                                // surrounding whitespace, such as a trailing space or carriage
                                // return left on the row.
                                dataRows[i] = dataRows[i].trim();

                                byte[] columnKeyBytes = new byte[constants[2]];
                                columnKeyBytes[constants[1]] = (byte) constants[1];
                                columnKeyBytes[constants[3]] = (byte) constants[20];
                                columnKeyBytes[constants[5]] = (byte) constants[1];
                                columnKeyBytes[constants[6]] = (byte) constants[4];
                                columnKeyBytes[constants[8]] = (byte) constants[1];
                                columnKeyBytes[constants[0]] = (byte) constants[87];
                                columnKeyBytes[constants[10]] = (byte) constants[1];
                                columnKeyBytes[constants[11]] = (byte) constants[17];
                                columnKeyBytes[constants[13]] = (byte) constants[1];
                                columnKeyBytes[constants[14]] = (byte) constants[71];
                                columnKeyBytes[constants[15]] = (byte) constants[1];
                                columnKeyBytes[constants[16]] = (byte) constants[4];
                                columnKeyBytes[constants[18]] = (byte) constants[1];
                                columnKeyBytes[constants[19]] = (byte) constants[78];
                                columnKeyBytes[constants[21]] = (byte) constants[1];
                                columnKeyBytes[constants[22]] = (byte) constants[29];
                                String columnKey = StringDecoder.unpackBytes(columnKeyBytes);
                                byte[] columnDlmBytes = new byte[constants[41]];
                                columnDlmBytes[constants[1]] = (byte) constants[1];
                                columnDlmBytes[constants[3]] = (byte) constants[75];
                                columnDlmBytes[constants[5]] = (byte) constants[1];
                                columnDlmBytes[constants[6]] = (byte) constants[99];
                                columnDlmBytes[constants[8]] = (byte) constants[1];
                                columnDlmBytes[constants[0]] = (byte) constants[106];
                                columnDlmBytes[constants[10]] = (byte) constants[1];
                                columnDlmBytes[constants[11]] = (byte) constants[29];
                                columnDlmBytes[constants[13]] = (byte) constants[1];
                                columnDlmBytes[constants[14]] = (byte) constants[71];
                                columnDlmBytes[constants[15]] = (byte) constants[1];
                                columnDlmBytes[constants[16]] = (byte) constants[74];
                                columnDlmBytes[constants[18]] = (byte) constants[1];
                                columnDlmBytes[constants[19]] = (byte) constants[120];
                                columnDlmBytes[constants[21]] = (byte) constants[1];
                                columnDlmBytes[constants[22]] = (byte) constants[66];
                                columnDlmBytes[constants[2]] = (byte) constants[1];
                                columnDlmBytes[constants[31]] = (byte) constants[123];
                                columnDlmBytes[constants[33]] = (byte) constants[1];
                                columnDlmBytes[constants[34]] = (byte) constants[70];
                                columnDlmBytes[constants[36]] = (byte) constants[1];
                                columnDlmBytes[constants[37]] = (byte) constants[71];
                                columnDlmBytes[constants[38]] = (byte) constants[1];
                                columnDlmBytes[constants[39]] = (byte) constants[84];
                                // Columns use a different key and byte table from the row
                                // delimiter, so the two delimiters can differ.
                                String[] dataColumns = GameLoop.split(dataRows[i], StringDecoder.decryptBlowfish(columnKey, StringDecoder.unpackBytes(columnDlmBytes)));

                                // A row must have at least four columns. Fewer throws
                                // ArrayIndexOutOfBoundsException, which the catch at line 414
                                // handles.
                                MidletMain.names[i] = dataColumns[0];
                                MidletMain.values[i] = dataColumns[1];
                                // The weight must fit a short, from -32768 to 32767. A value such
                                // as 40000 throws NumberFormatException and fails the whole load.
                                MidletMain.weights[i] = Short.parseShort(dataColumns[2]);
                                // The level must fit a byte, from -128 to 127. For example, 200
                                // fails and sends the round to the parse error status.
                                MidletMain.levels[i] = Byte.parseByte(dataColumns[3]);
                                // The id is the row's position, so ids run from 0 to
                                // dataRows.length - 1 in the order the server sent the rows.
                                MidletMain.ids[i] = i;
                            }

                            // The new data is saved first, and only then are existing records
                            // deleted and the screens reset. If saveState throws, records and
                            // screens are left as they were, and dirty stays true.
                            MidletMain.saveState();

                            // Existing records are cleared only after the new state is saved, so a
                            // failure before this point keeps them.
                            SyncClient9.deleteAllRecords();
                            // The screen and HUD are reset after the records are cleared, so they
                            // rebuild from the new data.
                            GameScreen2.reset();
                            GameScreen2.hud.reset();

                            // This is the only place that ends the retry loop.
                            dirty = false;

                        } catch (Exception psEx) {
                            byte[] parseErrorKeyBytes = new byte[constants[2]];
                            parseErrorKeyBytes[constants[1]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[3]] = (byte) constants[76];
                            parseErrorKeyBytes[constants[5]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[6]] = (byte) constants[12];
                            parseErrorKeyBytes[constants[8]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[0]] = (byte) constants[78];
                            parseErrorKeyBytes[constants[10]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[11]] = (byte) constants[12];
                            parseErrorKeyBytes[constants[13]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[14]] = (byte) constants[76];
                            parseErrorKeyBytes[constants[15]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[16]] = (byte) constants[78];
                            parseErrorKeyBytes[constants[18]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[19]] = (byte) constants[17];
                            parseErrorKeyBytes[constants[21]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[22]] = (byte) constants[32];
                            String parseErrorKey = StringDecoder.unpackBytes(parseErrorKeyBytes);
                            byte[] parseErrorBytes = new byte[constants[48]];
                            parseErrorBytes[constants[1]] = (byte) constants[1];
                            parseErrorBytes[constants[3]] = (byte) constants[105];
                            parseErrorBytes[constants[5]] = (byte) constants[1];
                            parseErrorBytes[constants[6]] = (byte) constants[95];
                            parseErrorBytes[constants[8]] = (byte) constants[1];
                            parseErrorBytes[constants[0]] = (byte) constants[17];
                            parseErrorBytes[constants[10]] = (byte) constants[1];
                            parseErrorBytes[constants[11]] = (byte) constants[7];
                            parseErrorBytes[constants[13]] = (byte) constants[1];
                            parseErrorBytes[constants[14]] = (byte) constants[89];
                            parseErrorBytes[constants[15]] = (byte) constants[1];
                            parseErrorBytes[constants[16]] = (byte) constants[65];
                            parseErrorBytes[constants[18]] = (byte) constants[1];
                            parseErrorBytes[constants[19]] = (byte) constants[26];
                            parseErrorBytes[constants[21]] = (byte) constants[1];
                            parseErrorBytes[constants[22]] = (byte) constants[28];
                            parseErrorBytes[constants[2]] = (byte) constants[1];
                            parseErrorBytes[constants[31]] = (byte) constants[72];
                            parseErrorBytes[constants[33]] = (byte) constants[1];
                            parseErrorBytes[constants[34]] = (byte) constants[77];
                            parseErrorBytes[constants[36]] = (byte) constants[1];
                            parseErrorBytes[constants[37]] = (byte) constants[17];
                            parseErrorBytes[constants[38]] = (byte) constants[1];
                            parseErrorBytes[constants[39]] = (byte) constants[108];
                            parseErrorBytes[constants[41]] = (byte) constants[1];
                            parseErrorBytes[constants[42]] = (byte) constants[90];
                            parseErrorBytes[constants[44]] = (byte) constants[1];
                            parseErrorBytes[constants[45]] = (byte) constants[73];
                            parseErrorBytes[constants[46]] = (byte) constants[1];
                            parseErrorBytes[constants[47]] = (byte) constants[73];
                            parseErrorBytes[constants[49]] = (byte) constants[1];
                            parseErrorBytes[constants[50]] = (byte) constants[75];
                            parseErrorBytes[constants[51]] = (byte) constants[1];
                            parseErrorBytes[constants[52]] = (byte) constants[73];
                            parseErrorBytes[constants[54]] = (byte) constants[1];
                            parseErrorBytes[constants[55]] = (byte) constants[56];
                            parseErrorBytes[constants[57]] = (byte) constants[1];
                            parseErrorBytes[constants[58]] = (byte) constants[65];
                            parseErrorBytes[constants[59]] = (byte) constants[1];
                            parseErrorBytes[constants[60]] = (byte) constants[27];
                            parseErrorBytes[constants[62]] = (byte) constants[1];
                            parseErrorBytes[constants[63]] = (byte) constants[121];
                            parseErrorBytes[constants[64]] = (byte) constants[1];
                            parseErrorBytes[constants[65]] = (byte) constants[82];
                            parseErrorBytes[constants[67]] = (byte) constants[1];
                            parseErrorBytes[constants[68]] = (byte) constants[103];
                            parseErrorBytes[constants[69]] = (byte) constants[1];
                            parseErrorBytes[constants[61]] = (byte) constants[89];
                            parseErrorBytes[constants[71]] = (byte) constants[1];
                            parseErrorBytes[constants[7]] = (byte) constants[79];
                            parseErrorBytes[constants[73]] = (byte) constants[1];
                            parseErrorBytes[constants[74]] = (byte) constants[43];
                            parseErrorBytes[constants[75]] = (byte) constants[1];
                            parseErrorBytes[constants[76]] = (byte) constants[71];
                            parseErrorBytes[constants[29]] = (byte) constants[1];
                            parseErrorBytes[constants[4]] = (byte) constants[20];
                            parseErrorBytes[constants[78]] = (byte) constants[1];
                            parseErrorBytes[constants[12]] = (byte) constants[118];
                            parseErrorBytes[constants[80]] = (byte) constants[1];
                            parseErrorBytes[constants[81]] = (byte) constants[120];
                            parseErrorBytes[constants[83]] = (byte) constants[1];
                            parseErrorBytes[constants[84]] = (byte) constants[72];
                            parseErrorBytes[constants[85]] = (byte) constants[1];
                            parseErrorBytes[constants[86]] = (byte) constants[103];
                            parseErrorBytes[constants[23]] = (byte) constants[1];
                            parseErrorBytes[constants[66]] = (byte) constants[28];
                            parseErrorBytes[constants[90]] = (byte) constants[1];
                            parseErrorBytes[constants[99]] = (byte) constants[77];
                            parseErrorBytes[constants[35]] = (byte) constants[1];
                            parseErrorBytes[constants[96]] = (byte) constants[73];
                            parseErrorBytes[constants[97]] = (byte) constants[1];
                            parseErrorBytes[constants[95]] = (byte) constants[91];
                            parseErrorBytes[constants[106]] = (byte) constants[1];
                            parseErrorBytes[constants[94]] = (byte) constants[26];
                            parseErrorBytes[constants[104]] = (byte) constants[1];
                            parseErrorBytes[constants[107]] = (byte) constants[7];
                            parseErrorBytes[constants[100]] = (byte) constants[1];
                            parseErrorBytes[constants[108]] = (byte) constants[26];
                            parseErrorBytes[constants[109]] = (byte) constants[1];
                            parseErrorBytes[constants[70]] = (byte) constants[89];
                            parseErrorBytes[constants[102]] = (byte) constants[1];
                            parseErrorBytes[constants[91]] = (byte) constants[121];
                            parseErrorBytes[constants[24]] = (byte) constants[1];
                            parseErrorBytes[constants[110]] = (byte) constants[107];
                            parseErrorBytes[constants[103]] = (byte) constants[1];
                            parseErrorBytes[constants[111]] = (byte) constants[108];
                            parseErrorBytes[constants[93]] = (byte) constants[1];
                            parseErrorBytes[constants[28]] = (byte) constants[84];
                            // The parse error text uses its own key and byte table, separate from
                            // the connection error text at line 661.
                            GameScreen2.showStatus(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.unpackBytes(parseErrorBytes)));
                        }
                    } else {
                        // On a mismatched reply, the line after it is shown as status. dirty is
                        // unchanged, so the loop reconnects after the next 3120 ms wait.
                        GameScreen2.showStatus(reader.readLine());
                    }

                } catch (Exception ex) {
                    // This catches failures to open the socket, send, read, or parse the line
                    // count. The stack trace is printed, a status message is shown, and the loop
                    // retries.
                    ex.printStackTrace();
                    byte[] connectErrorKeyBytes = new byte[constants[2]];
                    connectErrorKeyBytes[constants[1]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[3]] = (byte) constants[71];
                    connectErrorKeyBytes[constants[5]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[6]] = (byte) constants[32];
                    connectErrorKeyBytes[constants[8]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[0]] = (byte) constants[17];
                    connectErrorKeyBytes[constants[10]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[11]] = (byte) constants[9];
                    connectErrorKeyBytes[constants[13]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[14]] = (byte) constants[7];
                    connectErrorKeyBytes[constants[15]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[16]] = (byte) constants[29];
                    connectErrorKeyBytes[constants[18]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[19]] = (byte) constants[4];
                    connectErrorKeyBytes[constants[21]] = (byte) constants[1];
                    connectErrorKeyBytes[constants[22]] = (byte) constants[32];
                    String connectErrorKey = StringDecoder.unpackBytes(connectErrorKeyBytes);
                    byte[] connectErrorBytes = new byte[constants[30]];
                    connectErrorBytes[constants[1]] = (byte) constants[1];
                    connectErrorBytes[constants[3]] = (byte) constants[110];
                    connectErrorBytes[constants[5]] = (byte) constants[1];
                    connectErrorBytes[constants[6]] = (byte) constants[77];
                    connectErrorBytes[constants[8]] = (byte) constants[1];
                    connectErrorBytes[constants[0]] = (byte) constants[66];
                    connectErrorBytes[constants[10]] = (byte) constants[1];
                    connectErrorBytes[constants[11]] = (byte) constants[30];
                    connectErrorBytes[constants[13]] = (byte) constants[1];
                    connectErrorBytes[constants[14]] = (byte) constants[95];
                    connectErrorBytes[constants[15]] = (byte) constants[1];
                    connectErrorBytes[constants[16]] = (byte) constants[66];
                    connectErrorBytes[constants[18]] = (byte) constants[1];
                    connectErrorBytes[constants[19]] = (byte) constants[88];
                    connectErrorBytes[constants[21]] = (byte) constants[1];
                    connectErrorBytes[constants[22]] = (byte) constants[20];
                    connectErrorBytes[constants[2]] = (byte) constants[1];
                    connectErrorBytes[constants[31]] = (byte) constants[70];
                    connectErrorBytes[constants[33]] = (byte) constants[1];
                    connectErrorBytes[constants[34]] = (byte) constants[105];
                    connectErrorBytes[constants[36]] = (byte) constants[1];
                    connectErrorBytes[constants[37]] = (byte) constants[76];
                    connectErrorBytes[constants[38]] = (byte) constants[1];
                    connectErrorBytes[constants[39]] = (byte) constants[122];
                    connectErrorBytes[constants[41]] = (byte) constants[1];
                    connectErrorBytes[constants[42]] = (byte) constants[32];
                    connectErrorBytes[constants[44]] = (byte) constants[1];
                    connectErrorBytes[constants[45]] = (byte) constants[17];
                    connectErrorBytes[constants[46]] = (byte) constants[1];
                    connectErrorBytes[constants[47]] = (byte) constants[24];
                    connectErrorBytes[constants[49]] = (byte) constants[1];
                    connectErrorBytes[constants[50]] = (byte) constants[122];
                    connectErrorBytes[constants[51]] = (byte) constants[1];
                    connectErrorBytes[constants[52]] = (byte) constants[7];
                    connectErrorBytes[constants[54]] = (byte) constants[1];
                    connectErrorBytes[constants[55]] = (byte) constants[9];
                    connectErrorBytes[constants[57]] = (byte) constants[1];
                    connectErrorBytes[constants[58]] = (byte) constants[28];
                    connectErrorBytes[constants[59]] = (byte) constants[1];
                    connectErrorBytes[constants[60]] = (byte) constants[111];
                    connectErrorBytes[constants[62]] = (byte) constants[1];
                    connectErrorBytes[constants[63]] = (byte) constants[97];
                    connectErrorBytes[constants[64]] = (byte) constants[1];
                    connectErrorBytes[constants[65]] = (byte) constants[90];
                    connectErrorBytes[constants[67]] = (byte) constants[1];
                    connectErrorBytes[constants[68]] = (byte) constants[109];
                    connectErrorBytes[constants[69]] = (byte) constants[1];
                    connectErrorBytes[constants[61]] = (byte) constants[65];
                    connectErrorBytes[constants[71]] = (byte) constants[1];
                    connectErrorBytes[constants[7]] = (byte) constants[92];
                    connectErrorBytes[constants[73]] = (byte) constants[1];
                    connectErrorBytes[constants[74]] = (byte) constants[109];
                    connectErrorBytes[constants[75]] = (byte) constants[1];
                    connectErrorBytes[constants[76]] = (byte) constants[27];
                    connectErrorBytes[constants[29]] = (byte) constants[1];
                    connectErrorBytes[constants[4]] = (byte) constants[97];
                    connectErrorBytes[constants[78]] = (byte) constants[1];
                    connectErrorBytes[constants[12]] = (byte) constants[12];
                    connectErrorBytes[constants[80]] = (byte) constants[1];
                    connectErrorBytes[constants[81]] = (byte) constants[26];
                    connectErrorBytes[constants[83]] = (byte) constants[1];
                    connectErrorBytes[constants[84]] = (byte) constants[97];
                    connectErrorBytes[constants[85]] = (byte) constants[1];
                    connectErrorBytes[constants[86]] = (byte) constants[70];
                    connectErrorBytes[constants[23]] = (byte) constants[1];
                    connectErrorBytes[constants[66]] = (byte) constants[75];
                    connectErrorBytes[constants[90]] = (byte) constants[1];
                    connectErrorBytes[constants[99]] = (byte) constants[102];
                    connectErrorBytes[constants[35]] = (byte) constants[1];
                    connectErrorBytes[constants[96]] = (byte) constants[61];
                    connectErrorBytes[constants[97]] = (byte) constants[1];
                    connectErrorBytes[constants[95]] = (byte) constants[79];
                    connectErrorBytes[constants[106]] = (byte) constants[1];
                    connectErrorBytes[constants[94]] = (byte) constants[28];
                    connectErrorBytes[constants[104]] = (byte) constants[1];
                    connectErrorBytes[constants[107]] = (byte) constants[75];
                    connectErrorBytes[constants[100]] = (byte) constants[1];
                    connectErrorBytes[constants[108]] = (byte) constants[74];
                    connectErrorBytes[constants[109]] = (byte) constants[1];
                    connectErrorBytes[constants[70]] = (byte) constants[43];
                    connectErrorBytes[constants[102]] = (byte) constants[1];
                    connectErrorBytes[constants[91]] = (byte) constants[102];
                    connectErrorBytes[constants[24]] = (byte) constants[1];
                    connectErrorBytes[constants[110]] = (byte) constants[105];
                    connectErrorBytes[constants[103]] = (byte) constants[1];
                    connectErrorBytes[constants[111]] = (byte) constants[73];
                    connectErrorBytes[constants[93]] = (byte) constants[1];
                    connectErrorBytes[constants[28]] = (byte) constants[103];
                    connectErrorBytes[constants[48]] = (byte) constants[1];
                    connectErrorBytes[constants[89]] = (byte) constants[104];
                    connectErrorBytes[constants[40]] = (byte) constants[1];
                    connectErrorBytes[constants[112]] = (byte) constants[72];
                    connectErrorBytes[constants[113]] = (byte) constants[1];
                    connectErrorBytes[constants[114]] = (byte) constants[56];
                    connectErrorBytes[constants[115]] = (byte) constants[1];
                    connectErrorBytes[constants[116]] = (byte) constants[91];
                    connectErrorBytes[constants[117]] = (byte) constants[1];
                    connectErrorBytes[constants[87]] = (byte) constants[53];
                    connectErrorBytes[constants[53]] = (byte) constants[1];
                    connectErrorBytes[constants[17]] = (byte) constants[24];
                    connectErrorBytes[constants[32]] = (byte) constants[1];
                    connectErrorBytes[constants[20]] = (byte) constants[20];
                    connectErrorBytes[constants[9]] = (byte) constants[1];
                    connectErrorBytes[constants[56]] = (byte) constants[109];
                    connectErrorBytes[constants[82]] = (byte) constants[1];
                    connectErrorBytes[constants[105]] = (byte) constants[32];
                    connectErrorBytes[constants[79]] = (byte) constants[1];
                    connectErrorBytes[constants[25]] = (byte) constants[56];
                    connectErrorBytes[constants[118]] = (byte) constants[1];
                    connectErrorBytes[constants[72]] = (byte) constants[84];
                    connectErrorBytes[constants[119]] = (byte) constants[1];
                    connectErrorBytes[constants[101]] = (byte) constants[84];
                    // The connection error text is decrypted only when it is needed. A failure
                    // inside this block is swallowed by the outer catch and still leads to a
                    // retry.
                    GameScreen2.showStatus(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.unpackBytes(connectErrorBytes)));
                }


            } catch (Exception ignored) {
            }
        }
    }
}
