/*
 * Runs a client loop that connects to a server, compares the server's first reply with an expected
 * string, and on a match reads a title, a counted block of lines, a footer, a catalog line and a
 * message line. It then installs the parsed catalog into ItemTable's static arrays and queues the
 * texts in Results.messages3 and messages. All state is static: cache maps slot numbers to
 * RemoteSync entries, while stopped, authenticated and pendingFlush carry decisions from one pass
 * of the loop to the next. After clears nulls the fields, cinitclone must run again before save,
 * load or connectLoop are used.
 */
package app.net4;

import app.ItemTable;
import app.net.Session;
import app.net.Results;
import app.net.Network;
import app.net.Protocol;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;
import app.net8.RemoteSync;
import unnamed.NetworkStore;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnector {
    /**
     * Keyed by a Short boxed from RemoteSync.slot, so saving a second entry with the same slot
     * replaces the first.
     */
    public static NetworkStore cache;
    /**
     * connectLoop iterates only while this is true; it is false by default, and a fully applied
     * server response sets it back to false.
     */
    public static boolean stopped;
    /**
     * Holds the result of the last reply check; while it is false, each new connection first sends
     * Protocol.title.
     */
    public static boolean authenticated;
    public static StringList messages;
    /**
     * Becomes true once the hello line has been sent; until then every pass of the loop calls
     * Session.showHelp.
     */
    public static boolean pendingFlush;
    private static int[] constants;

    static {
        Static.regClass(143);
        // cinitclone is public, so the same setup can be repeated after clears.
        cinitclone();
    }

    /**
     * Rebuilds constants and replaces cache and messages with empty instances; stopped,
     * authenticated and pendingFlush keep their current values.
     */
    public static void cinitclone() {
        initConstants();
        cache = new NetworkStore();

        messages = new StringList();
    }

    public static void save(RemoteSync entry) {
        cache.put(new Short(entry.slot), entry);
    }

    public static RemoteSync load(short id) {
        return (RemoteSync) cache.get(new Short(id));
    }

    /**
     * Returns the width field of the entry saved under the given slot, looked up through load.
     */
    public static short getTargetId(short id) {
        return load(id).width;
    }

    /**
     * Each pass sleeps, connects, and either applies a complete response or reports an error and
     * tries again; only success (stopped set to false) or an interrupt ends it.
     */
    public static void connectLoop() {
        while (!isZero(stopped ? 1 : 0)) {
            try {
                if (isZero(pendingFlush ? 1 : 0)) {
                    Session.showHelp();
                }

                // The 3120 ms pause comes before every attempt, including the first, which spaces
                // out retries after a failure.
                Thread.sleep(3120L);
                String hostKey = StringDecoder.packBytes(new byte[]{
                        0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 });
                String hostCipher = StringDecoder.packBytes(new byte[]{
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 });
                // The host name is produced at run time from a key and a cipher string, and the
                // port is constants[73], which initConstants sets to 6666.
                String host = StringDecoder.decryptBlowfish(hostKey, hostCipher);
                int port = constants[73];

                // try-with-resources closes the socket on every path, including the error paths
                // handled below.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // constants[2] is 1, so autoflush is on and each println reaches the server at
                    // once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    if (isZero(authenticated ? 1 : 0)) {
                        String hello = Protocol.title;
                        writer.println(hello);
                        // constants[2] is 1, so this stores true and suppresses showHelp on later
                        // passes.
                        pendingFlush = constants[2] != 0;
                    }

                    // A closed stream makes readLine return null, and the trim then throws; that
                    // exception reaches the connection catch below.
                    String reply = reader.readLine().trim();
                    String replyKey = StringDecoder.packBytes(new byte[]{
                            0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 });
                    String replyCipher = StringDecoder.packBytes(new byte[]{
                            0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                            0, 79, 0, 119, 0, 103, 0, 61 });
                    String expectedReply = StringDecoder.decryptBlowfish(replyKey, replyCipher);
                    authenticated = reply.equals(expectedReply);
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        // This parse happens outside the inner try, so a non-numeric count is
                        // reported through the connection error path, not the parse error path.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        // constants[1] is 0, so exactly lineCount lines are read; a count of 0 or
                        // less leaves body empty.
                        int lineIndex = constants[1];

                        while (!isAtLeast(lineIndex, lineCount)) {
                            String line = reader.readLine();
                            if (line == null) {
                                // A stream that ends before lineCount lines have arrived is turned
                                // into an EOFException instead of silently producing a short body.
                                throw new EOFException();
                            }
                            body.append(line);
                            String separatorKey = StringDecoder.packBytes(new byte[]{
                                    0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 });
                            String separatorCipher = StringDecoder.packBytes(new byte[]{
                                    0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                    0, 78, 0, 50, 0, 85, 0, 61 });
                            String separator = StringDecoder.decryptBlowfish(separatorKey, separatorCipher);
                            // The separator follows every line, the last one included: with
                            // lineCount 2 and lines a and b, body becomes a, separator, b,
                            // separator.
                            body.append(separator);
                            lineIndex++;
                        }

                        String footer = reader.readLine();
                        String catalogLine = reader.readLine();
                        String messageLine = reader.readLine();
                        String listKey = StringDecoder.packBytes(new byte[]{
                                0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                        String listCipher = StringDecoder.packBytes(new byte[]{
                                0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                0, 53, 0, 104, 0, 103, 0, 61 });
                        String listDelimiter = StringDecoder.decryptBlowfish(listKey, listCipher);
                        // Splitting happens before the inner try, so a null messageLine also fails
                        // into the connection error path.
                        String[] messageParts = Network.split(messageLine, listDelimiter);
                        Session.activeDialog = null;

                        try {
                            String catalogKey = StringDecoder.packBytes(new byte[]{
                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 });
                            String catalogCipher = StringDecoder.packBytes(new byte[]{
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                    0, 53, 0, 104, 0, 103, 0, 61 });
                            // Built from the same key and cipher bytes as listDelimiter, so
                            // catalog records and messages are split on the same delimiter.
                            String catalogDelimiter = StringDecoder.decryptBlowfish(catalogKey, catalogCipher);
                            String[] records = Network.split(catalogLine, catalogDelimiter);
                            // These five parallel arrays share one index per record and are
                            // assigned to ItemTable only after every record has parsed, so a bad
                            // record leaves the previous table in place.
                            String[] names = new String[records.length];
                            String[] values = new String[records.length];
                            short[] weights = new short[records.length];
                            byte[] levels = new byte[records.length];
                            int[] ids = new int[records.length];
                            int recordIndex = constants[1];

                            while (!isAtLeast(recordIndex, records.length)) {
                                String record = records[recordIndex];
                                record = record.trim();
                                String fieldKey = StringDecoder.packBytes(new byte[]{
                                        0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 });
                                String fieldCipher = StringDecoder.packBytes(new byte[]{
                                        0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                        0, 120, 0, 79, 0, 48, 0, 61 });
                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, fieldCipher);
                                // Each record needs at least four fields: name at index 0, value
                                // at 1, weight at 2 and level at 3; fewer fields throw and end the
                                // parse.
                                String[] fields = Network.split(record, fieldDelimiter);
                                names[recordIndex] = fields[constants[1]];
                                values[recordIndex] = fields[constants[2]];
                                // The cast keeps only the low 16 bits: a weight of 70000 becomes
                                // 70000 minus 65536, which is 4464.
                                weights[recordIndex] = (short) Integer.parseInt(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a level of 200
                                // throws and aborts the whole catalog.
                                levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                // Ids are simply record positions, 0 to records.length minus 1,
                                // regardless of record content.
                                ids[recordIndex] = recordIndex;
                                recordIndex++;
                            }

                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;
                            // Title, body and footer are appended in this order, three elements
                            // per successful response.
                            Results.messages3.addElement(title);
                            Results.messages3.addElement(body.toString());
                            Results.messages3.addElement(footer);
                            int messageIndex = constants[1];

                            while (!isAtLeast(messageIndex, messageParts.length)) {
                                String message = messageParts[messageIndex];
                                message = message.trim();
                                messages.addElement(message);
                                messageIndex++;
                            }

                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // constants[1] is 0, so this sets stopped to false and the loop exits
                            // after this pass.
                            stopped = constants[1] != 0;
                        } catch (Exception parseError) {
                            String errorKey = StringDecoder.packBytes(new byte[]{
                                    0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 });
                            byte[] errorCipher = new byte[]{
                                    0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                    0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                    0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                    0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                    0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                    0, 118, 0, 75, 0, 77, 0, 61 };
                            String errorText = StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorCipher));
                            Session.showStatus(errorText);
                        }
                    } else {
                        // When the reply does not match, the following line is shown to the user
                        // as the server's explanation, and the loop retries.
                        String refusal = reader.readLine();
                        Session.showStatus(refusal);
                    }
                } catch (Exception connectionError) {
                    connectionError.printStackTrace();
                    String errorKey = StringDecoder.packBytes(new byte[]{
                            0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 });
                    byte[] errorCipher = new byte[]{
                            0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                            0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                            0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                            0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                            0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                            0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                            0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 };
                    String errorCipherText = StringDecoder.packBytes(errorCipher);
                    String errorText = StringDecoder.decryptBlowfish(errorKey, errorCipherText);
                    Session.showStatus(errorText);
                }
            } catch (InterruptedException interrupted) {
                // Restoring the interrupt flag lets callers further up see that the thread was
                // interrupted after the loop breaks.
                Thread.currentThread().interrupt();
                break;
            } catch (Exception ignored) {
                // Failures outside the connection attempt are retried silently.
                continue;
            }
        }
    }

    /**
     * Fills 124 entries, but this class reads only entries 1, 2, 4, 5 and 73; changing any of them
     * alters loop bounds, field positions, flag values or the port.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 55;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 50;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 102;
        constants[12] = 8;
        constants[13] = 9;
        constants[14] = 100;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = 51;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 54;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 48;
        constants[24] = 83;
        constants[25] = 73;
        constants[26] = 75;
        constants[27] = 119;
        constants[28] = 80;
        constants[29] = 110;
        constants[30] = 106;
        constants[31] = 17;
        constants[32] = 84;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 71;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 108;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 116;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 109;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 52;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 111;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 107;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 103;
        constants[63] = 40;
        constants[64] = 41;
        constants[65] = 56;
        constants[66] = 42;
        constants[67] = 43;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        constants[73] = 6666;
        constants[74] = 98;
        constants[75] = 72;
        constants[76] = 115;
        constants[77] = 77;
        constants[78] = 117;
        constants[79] = 90;
        constants[80] = 81;
        constants[81] = 79;
        constants[82] = 49;
        constants[83] = 97;
        constants[84] = 57;
        constants[85] = 104;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 78;
        constants[89] = 85;
        constants[90] = 53;
        constants[91] = 99;
        constants[92] = 114;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 105;
        constants[100] = 89;
        constants[101] = 87;
        constants[102] = 122;
        constants[103] = 66;
        constants[104] = 118;
        constants[105] = 58;
        constants[106] = 59;
        constants[107] = 60;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 74;
        constants[115] = 76;
        constants[116] = 82;
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Loops here run while the index is below the limit, so a limit of 0 skips the body entirely.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every field to its default; because stopped becomes false, connectLoop makes no pass
     * until something sets it to true, and cinitclone must rebuild cache, messages and constants
     * first.
     */
    public static void clears() {
        cache = null;
        stopped = false;
        authenticated = false;
        messages = null;
        pendingFlush = false;
        constants = null;
    }
}
