/*
 * Runs a background loader that repeatedly connects to a server and checks the server's first
 * reply against an expected text. On a match it reads a message block, a list of entries and a
 * list of item records, and stores them in store, Results.messages3 and the ItemTable arrays. The
 * static flags carry state between attempts: loaded keeps the loop going, authenticated decides
 * whether the title line is sent, and sent stops the help screen from reappearing. The int table
 * built in initTable supplies the port and the small constants used as indices and booleans.
 * cinitclone must have run before runLoader, and clears wipes all of this state.
 */
package app.net4;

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
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetworkBootstrap {
    public byte mode;
    public byte flag;
    public int counter;
    /**
     * Loop condition for runLoader. It must be true when runLoader is called or the method returns
     * at once. A fully applied download sets it to false, because table[1] is 0.
     */
    public static boolean loaded;
    /**
     * True after a connection whose first reply matched the expected text. While it is true, later
     * connections read the reply without first sending Protocol.title.
     */
    public static boolean authenticated;
    /**
     * Holds the trimmed entries from the last successful download. It is replaced by a new
     * StringList on each download, so entries from earlier attempts never mix in.
     */
    public static StringList store;
    /**
     * Set to true (table[2] is 1) once the title has been written, which stops Session.showHelp
     * from being called on later passes.
     */
    public static boolean sent;
    /**
     * Constants read by runLoader: index 1 gives 0, index 2 gives 1, index 4 gives 2, index 5
     * gives 3, and index 73 gives the port 6666. It is null after clears until cinitclone runs
     * again.
     */
    private static int[] table;

    static {
        // Class initialisation builds table and store, so both exist before any static method of
        // this class runs.
        Static.regClass(18);
        cinitclone();
    }

    /**
     * Builds table before store. Calling it again restores both after clears has set them to null,
     * which runLoader needs because it reads table on every pass.
     */
    public static void cinitclone() {
        NetworkBootstrap.initTable();
        store = new StringList();
    }

    /**
     * Blocks the calling thread. Each pass sleeps, opens a fresh connection, and then either
     * applies a download or shows a status line. It loops for as long as loaded stays true.
     */
    public static void runLoader() {
        // Keeps polling the server until the data has been received and applied
        while (loaded) {
            try {
                // showHelp is called on every pass until some connection has written the title and
                // set sent.
                if (!sent) {
                    Session.showHelp();
                }
                // The wait comes before the connection, so even the first attempt starts 3120 ms
                // after the call.
                Thread.sleep(3120L);
                String hostKey = StringDecoder.packBytes(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                // table[73] is 6666.
                int port = table[73];
                try {
                    // try-with-resources closes the socket at the end of every pass, whether it
                    // succeeded or threw, so each pass uses a new connection.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        // The second argument is true because table[2] is 1. This turns on
                        // auto-flush, so println sends the title at once instead of leaving it in
                        // the buffer.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), table[2] != 0);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        // The title is sent only while no reply has matched yet. For example, if
                        // an earlier pass matched but then failed while parsing records, the next
                        // pass reads the reply without sending the title.
                        if (!authenticated) {
                            writer.println(Protocol.title);
                            sent = table[2] != 0;
                        }
                        // The reply is trimmed before the comparison, so surrounding whitespace
                        // does not affect the match.
                        String reply = reader.readLine().trim();
                        String replyKey = StringDecoder.packBytes(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                        String replyCipher = StringDecoder.packBytes(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61});
                        // This is recomputed on every connection, so one mismatching reply clears
                        // an earlier match and brings back the title on the next pass.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyCipher));
                        if (authenticated) {
                            // Layout expected after a matching reply: a header line, a line count,
                            // that many body lines, a footer, the record list and the entry list,
                            // in that order.
                            String header = reader.readLine();
                            String lineCountText = reader.readLine();
                            // A count that is not numeric throws NumberFormatException, which the
                            // outer catch below reports as a connection error.
                            int lineCount = Integer.parseInt(lineCountText);
                            StringBuffer body = new StringBuffer();
                            // Starting at table[1] (0) and stopping before lineCount reads exactly
                            // lineCount body lines. A count of 0 or less leaves body empty.
                            int line = table[1];
                            while (line < lineCount) {
                                // Each body line is followed by the separator. For example,
                                // lineCount 2 with lines a and b yields a, separator, b,
                                // separator.
                                body.append(reader.readLine());
                                String separatorKey = StringDecoder.packBytes(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                                String separatorCipher = StringDecoder.packBytes(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61});
                                body.append(StringDecoder.decryptBlowfish(separatorKey, separatorCipher));
                                ++line;
                            }
                            String footer = reader.readLine();
                            String recordList = reader.readLine();
                            String entryList = reader.readLine();
                            String listKey = StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                            String listCipher = StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61});
                            String listDelimiter = StringDecoder.decryptBlowfish(listKey, listCipher);
                            // The entry list here and the record list below are split with
                            // identical key and cipher bytes, so both use the same delimiter.
                            String[] entries = Network.split(entryList, listDelimiter);
                            int entry = table[1];
                            store = new StringList();
                            while (entry < entries.length) {
                                store.addElement(entries[entry].trim());
                                ++entry;
                            }
                            // Cleared before the records are parsed, so the dialog is gone even if
                            // parsing then fails.
                            Session.activeDialog = null;
                            try {
                                String recordKey = StringDecoder.packBytes(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                                String recordCipher = StringDecoder.packBytes(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61});
                                String recordDelimiter = StringDecoder.decryptBlowfish(recordKey, recordCipher);
                                String[] records = Network.split(recordList, recordDelimiter);
                                // All five ItemTable arrays are replaced by new arrays of
                                // records.length, so previous items are dropped rather than
                                // merged.
                                ItemTable.names = new String[records.length];
                                ItemTable.values = new String[records.length];
                                ItemTable.weights = new short[records.length];
                                ItemTable.levels = new byte[records.length];
                                ItemTable.ids = new int[records.length];
                                int index = table[1];
                                while (index < records.length) {
                                    String record = records[index].trim();
                                    String fieldKey = StringDecoder.packBytes(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                                    String fieldCipher = StringDecoder.packBytes(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61});
                                    String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, fieldCipher);
                                    // Each record needs at least four fields. Fields 0, 1, 2 and 3
                                    // (via table[1], [2], [4] and [5]) go to name, value, weight
                                    // and level. Too few fields, a weight outside the short range,
                                    // or a level outside -128..127 throws and falls into the
                                    // failure branch below.
                                    String[] fields = Network.split(record, fieldDelimiter);
                                    ItemTable.names[index] = fields[table[1]];
                                    ItemTable.values[index] = fields[table[2]];
                                    ItemTable.weights[index] = Short.parseShort(fields[table[4]]);
                                    ItemTable.levels[index] = Byte.parseByte(fields[table[5]]);
                                    // The id is the record's position in the list, so ids[i]
                                    // equals i.
                                    ItemTable.ids[index] = index;
                                    ++index;
                                }
                                // Added only after every record has parsed, always in the order
                                // header, body, footer.
                                Results.messages3.addElement(header);
                                Results.messages3.addElement(body.toString());
                                Results.messages3.addElement(footer);
                                // The table is saved, RecordSync is cleared, and the session is
                                // reset and its hud shown before loaded is cleared.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // table[1] is 0, so this sets loaded to false and ends the loop
                                // after this pass. It is reached only if every step above
                                // succeeded.
                                loaded = table[1] != 0;
                            } catch (Exception exception) {
                                // On failure loaded stays true and authenticated stays true, so
                                // the loop retries after the next sleep without sending the title.
                                String failureKey = StringDecoder.packBytes(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                                String failureCipher = StringDecoder.packBytes(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61});
                                Session.showStatus(StringDecoder.decryptBlowfish(failureKey, failureCipher));
                            }
                        } else {
                            // On a mismatch the server's next line is shown as the status. loaded
                            // is unchanged, so the loop tries again.
                            Session.showStatus(reader.readLine());
                        }
                    }
                } catch (Exception exception) {
                    // A connection, read or parse error here is printed and reported with a fixed
                    // status message. The pass ends and the loop retries.
                    exception.printStackTrace();
                    String errorKey = StringDecoder.packBytes(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
                    String errorCipher = StringDecoder.packBytes(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61});
                    Session.showStatus(StringDecoder.decryptBlowfish(errorKey, errorCipher));
                }
            } catch (InterruptedException interrupted) {
                // Restores the interrupt flag that the sleep cleared, so the caller can still see
                // the interrupt after the method returns.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                // Any other exception from this pass is printed, and the loop goes on while loaded
                // is true.
                continue;
            }
        }
    }

    /**
     * Allocates a new array of 124 entries on every call and fills each one by fixed assignment,
     * replacing any previous table.
     */
    private static void initTable() {
        table = new int[124];
        NetworkBootstrap.table[0] = 16;
        NetworkBootstrap.table[1] = 0;
        NetworkBootstrap.table[2] = 1;
        NetworkBootstrap.table[3] = 55;
        NetworkBootstrap.table[4] = 2;
        NetworkBootstrap.table[5] = 3;
        NetworkBootstrap.table[6] = 50;
        NetworkBootstrap.table[7] = 4;
        NetworkBootstrap.table[8] = 5;
        NetworkBootstrap.table[9] = 6;
        NetworkBootstrap.table[10] = 7;
        NetworkBootstrap.table[11] = 102;
        NetworkBootstrap.table[12] = 8;
        NetworkBootstrap.table[13] = 9;
        NetworkBootstrap.table[14] = 100;
        NetworkBootstrap.table[15] = 10;
        NetworkBootstrap.table[16] = 11;
        NetworkBootstrap.table[17] = 51;
        NetworkBootstrap.table[18] = 12;
        NetworkBootstrap.table[19] = 13;
        NetworkBootstrap.table[20] = 54;
        NetworkBootstrap.table[21] = 14;
        NetworkBootstrap.table[22] = 15;
        NetworkBootstrap.table[23] = 48;
        NetworkBootstrap.table[24] = 83;
        NetworkBootstrap.table[25] = 73;
        NetworkBootstrap.table[26] = 75;
        NetworkBootstrap.table[27] = 119;
        NetworkBootstrap.table[28] = 80;
        NetworkBootstrap.table[29] = 110;
        NetworkBootstrap.table[30] = 106;
        NetworkBootstrap.table[31] = 17;
        NetworkBootstrap.table[32] = 84;
        NetworkBootstrap.table[33] = 18;
        NetworkBootstrap.table[34] = 19;
        NetworkBootstrap.table[35] = 71;
        NetworkBootstrap.table[36] = 20;
        NetworkBootstrap.table[37] = 21;
        NetworkBootstrap.table[38] = 22;
        NetworkBootstrap.table[39] = 23;
        NetworkBootstrap.table[40] = 24;
        NetworkBootstrap.table[41] = 25;
        NetworkBootstrap.table[42] = 108;
        NetworkBootstrap.table[43] = 26;
        NetworkBootstrap.table[44] = 27;
        NetworkBootstrap.table[45] = 116;
        NetworkBootstrap.table[46] = 28;
        NetworkBootstrap.table[47] = 29;
        NetworkBootstrap.table[48] = 109;
        NetworkBootstrap.table[49] = 30;
        NetworkBootstrap.table[50] = 31;
        NetworkBootstrap.table[51] = 52;
        NetworkBootstrap.table[52] = 32;
        NetworkBootstrap.table[53] = 33;
        NetworkBootstrap.table[54] = 34;
        NetworkBootstrap.table[55] = 35;
        NetworkBootstrap.table[56] = 111;
        NetworkBootstrap.table[57] = 36;
        NetworkBootstrap.table[58] = 37;
        NetworkBootstrap.table[59] = 107;
        NetworkBootstrap.table[60] = 38;
        NetworkBootstrap.table[61] = 39;
        NetworkBootstrap.table[62] = 103;
        NetworkBootstrap.table[63] = 40;
        NetworkBootstrap.table[64] = 41;
        NetworkBootstrap.table[65] = 56;
        NetworkBootstrap.table[66] = 42;
        NetworkBootstrap.table[67] = 43;
        NetworkBootstrap.table[68] = 44;
        NetworkBootstrap.table[69] = 45;
        NetworkBootstrap.table[70] = 61;
        NetworkBootstrap.table[71] = 46;
        NetworkBootstrap.table[72] = 47;
        NetworkBootstrap.table[73] = 6666;
        NetworkBootstrap.table[74] = 98;
        NetworkBootstrap.table[75] = 72;
        NetworkBootstrap.table[76] = 115;
        NetworkBootstrap.table[77] = 77;
        NetworkBootstrap.table[78] = 117;
        NetworkBootstrap.table[79] = 90;
        NetworkBootstrap.table[80] = 81;
        NetworkBootstrap.table[81] = 79;
        NetworkBootstrap.table[82] = 49;
        NetworkBootstrap.table[83] = 97;
        NetworkBootstrap.table[84] = 57;
        NetworkBootstrap.table[85] = 104;
        NetworkBootstrap.table[86] = 86;
        NetworkBootstrap.table[87] = 121;
        NetworkBootstrap.table[88] = 78;
        NetworkBootstrap.table[89] = 85;
        NetworkBootstrap.table[90] = 53;
        NetworkBootstrap.table[91] = 99;
        NetworkBootstrap.table[92] = 114;
        NetworkBootstrap.table[93] = 101;
        NetworkBootstrap.table[94] = 67;
        NetworkBootstrap.table[95] = 113;
        NetworkBootstrap.table[96] = 65;
        NetworkBootstrap.table[97] = 120;
        NetworkBootstrap.table[98] = 88;
        NetworkBootstrap.table[99] = 105;
        NetworkBootstrap.table[100] = 89;
        NetworkBootstrap.table[101] = 87;
        NetworkBootstrap.table[102] = 122;
        NetworkBootstrap.table[103] = 66;
        NetworkBootstrap.table[104] = 118;
        NetworkBootstrap.table[105] = 58;
        NetworkBootstrap.table[106] = 59;
        NetworkBootstrap.table[107] = 60;
        NetworkBootstrap.table[108] = 62;
        NetworkBootstrap.table[109] = 63;
        NetworkBootstrap.table[110] = 64;
        NetworkBootstrap.table[111] = 68;
        NetworkBootstrap.table[112] = 69;
        NetworkBootstrap.table[113] = 70;
        NetworkBootstrap.table[114] = 74;
        NetworkBootstrap.table[115] = 76;
        NetworkBootstrap.table[116] = 82;
        NetworkBootstrap.table[117] = 112;
        NetworkBootstrap.table[118] = 91;
        NetworkBootstrap.table[119] = 92;
        NetworkBootstrap.table[120] = 93;
        NetworkBootstrap.table[121] = 94;
        NetworkBootstrap.table[122] = 95;
        NetworkBootstrap.table[123] = 96;
    }

    /**
     * Resets every static field to its default. After this, runLoader returns at once because
     * loaded is false, and table and store stay null until cinitclone runs. Instance fields are
     * left untouched.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        store = null;
        sent = false;
        table = null;
    }

}
