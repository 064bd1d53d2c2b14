package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net9.NetworkGame;
import app.net9.StringList;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
public class SessionClient3 extends NetworkGame {
    public static boolean polling;
    public static boolean authorized;
    public static StringList entries;
    public static boolean sentHello;

    // Indices and byte values used to build the encoded strings below.
    private static int[] constants;

    static {
        // The class is registered before its statics are filled in.
        Static.regClass(26);
        cinitclone();
    }

    /**
     * initConstants has to run before anything reads constants. Every encoded string and index in
     * randomKind depends on it.
     */
    public static void cinitclone() {
        initConstants();
        entries = new StringList();
    }

    @Override
    public final void onTick() {
        // Screens are rebuilt before the results reload.
        Session.reset();
        Results.pickRandomKind().show();
    }

    // Polls the server until the session data has been loaded.
    public static void randomKind() {
        // The loop runs until a full load clears polling. Failed attempts, refused replies and
        // parse errors all leave polling set, so the next pass retries after the same delay.
        while (!isZero(polling ? 1 : 0)) {
            try {
                // The default notice is shown on every pass until a handshake has been written.
                if (isZero(sentHello ? 1 : 0)) {
                    Session.showHelp();
                }

                // The 3120 ms wait comes before every attempt, including the first, so the server
                // is never contacted sooner than about three seconds after the call.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]}),
                        StringDecoder.packBytes(new byte[]{
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]}));
                int port = constants[73];

                try {
                    // A new socket is opened on every attempt. Try-with-resources closes it on
                    // every path, including after a caught parse error.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        OutputStream out = socket.getOutputStream();
                        // constants[2] is 1, so autoflush is on and println sends the handshake at
                        // once. Without it the line could stay buffered while readLine blocks
                        // waiting for the reply.
                        PrintWriter output = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream in = socket.getInputStream();
                        BufferedReader input = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // Each new connection starts unauthorized, so the handshake goes out on
                        // every pass; authorized is then recomputed from the reply.
                        authorized = constants[1] != 0;
                        if (isZero(authorized ? 1 : 0)) {
                            output.println(Protocol.title);
                            // constants[2] is 1, so sentHello becomes true, and it stays true
                            // until clears.
                            sentHello = constants[2] != 0;
                        }

                        // If the server closes the connection, readLine returns null and trim
                        // throws. The outer catch then shows its notice and the loop retries.
                        String reply = input.readLine().trim();
                        // authorized is overwritten by every reply. A reply that no longer matches
                        // turns it back off and makes the next attempt send the handshake again.
                        // The match is exact and case-sensitive after trimming.
                        authorized = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]}),
                                StringDecoder.packBytes(new byte[]{
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));
                        if (isNonZero(authorized ? 1 : 0)) {
                            String header = input.readLine();
                            // The line after the header must be a decimal count. Text that does
                            // not parse throws NumberFormatException, which the outer catch
                            // handles. A count of zero or less reads no body lines.
                            int lineCount = Integer.parseInt(input.readLine());
                            StringBuffer body = new StringBuffer();
                            for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                                // The separator is appended after every body line, including the
                                // last. For example, a count of 2 gives line1 + sep + line2 + sep.
                                body.append(input.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]}),
                                        StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]})));
                            }

                            String footer = input.readLine();
                            // The server must send the item line before the entry line. The reads
                            // follow that order, and only the entry line is split first.
                            String itemData = input.readLine();
                            String entryData = input.readLine();
                            String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}),
                                    StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));

                            // The pending screen is dropped once the entry line has been read,
                            // before the item rows are parsed.
                            Session.activeDialog = null;

                            try {
                                // This uses the same separator as the entry split. Each part is
                                // one item row.
                                String[] rows = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}),
                                        StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));
                                // All five arrays are filled locally, share the row count and
                                // replace ItemTable's together only after every row has parsed,
                                // so build and other readers can index them in parallel with one
                                // index.
                                String[] names = new String[rows.length];
                                String[] values = new String[rows.length];
                                short[] weights = new short[rows.length];
                                byte[] levels = new byte[rows.length];
                                int[] ids = new int[rows.length];

                                for (int i = constants[1]; !isAtLeast(i, rows.length); i++) {
                                    String row = rows[i].trim();
                                    String[] fields = Network.split(row, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]}),
                                            StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]})));
                                    // Each row needs at least four fields. A shorter row throws
                                    // ArrayIndexOutOfBoundsException, and the catch below turns
                                    // that into a notice.
                                    names[i] = fields[constants[1]];
                                    values[i] = fields[constants[2]];
                                    // The value field must fit a short, -32768 to 32767, and the
                                    // type field must fit a byte, -128 to 127. Anything outside
                                    // these ranges throws NumberFormatException and ends the load
                                    // through the catch below.
                                    weights[i] = Short.parseShort(fields[constants[4]]);
                                    levels[i] = Byte.parseByte(fields[constants[5]]);
                                    // indices starts as the identity mapping 0, 1, 2 and so on,
                                    // and build runs on it afterwards.
                                    ids[i] = i;
                                }
                                ItemTable.names = names;
                                ItemTable.values = values;
                                ItemTable.weights = weights;
                                ItemTable.levels = levels;
                                ItemTable.ids = ids;
                                // Header, body and footer, then every trimmed part of the entry
                                // line, are added only after every row has parsed, so a retry
                                // adds none of them twice. entries is never cleared here.
                                Results.messages3.addElement(header);
                                Results.messages3.addElement(body.toString());
                                Results.messages3.addElement(footer);
                                for (int i = constants[1]; !isAtLeast(i, entryParts.length); i++) {
                                    entries.addElement(entryParts[i].trim());
                                }

                                // build runs only after every row has parsed, so it never sees a
                                // half-filled table. The screens are rebuilt and redrawn after it.
                                ItemTable.saveTable();
                                RecordSync.clearAll();
                                Session.reset();
                                Session.hud.show();
                                // constants[1] is 0, so this sets polling to false. It is the last
                                // step, so the loop ends only after the table, screens and display
                                // have all been updated.
                                polling = constants[1] != 0;
                            } catch (Exception e) {
                                // Any failure while parsing items ends up here. polling stays
                                // true, so the whole exchange is repeated on the next pass.
                                Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]}),
                                        StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
                                        (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67],
                                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77],
                                        (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51],
                                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62],
                                        (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76],
                                        (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100],
                                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93],
                                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32],
                                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102],
                                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80],
                                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82],
                                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100],
                                        (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26],
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]})));
                            }
                        } else {
                            // When the reply does not match, the server's next line is shown as
                            // the notice. Polling continues.
                            Session.showStatus(input.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Connection, read and count errors are printed and reported here. They do not
                    // end the loop.
                    e.printStackTrace();
                    Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[]{
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]}),
                            StringDecoder.packBytes(new byte[]{
                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102],
                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117],
                            (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96],
                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99],
                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91],
                            (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89],
                            (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103],
                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67],
                            (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113],
                            (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45],
                            (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81],
                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28],
                            (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30],
                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51],
                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32],
                            (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116],
                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88],
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62],
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]})));
                }
            } catch (Exception e) {
                // ignored; the next attempt follows
            }
        }
    }

    private static void initConstants() {
        // The table has 124 entries, indices 0 to 123. randomKind reads only indices that fall in
        // this range.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // (0xc1 ^ 0x80) and (0xe2 ^ 0xa3) are both 0x41, so masking one with the complement of the
        // other leaves 0. This entry supplies the starting index of every loop and the false value
        // for polling.
        constants[1] = (0xc1 ^ 0x80) & ~(0xe2 ^ 0xa3);
        // The value 1 is used as true for autoflush and sentHello, and as the index of the name
        // field.
        constants[2] = 1;
        constants[3] = 0x4a ^ 0x7d;
        // The value 2 is the index of the value field in an item row.
        constants[4] = 1 << 1;
        // The value 3 is the index of the type field in an item row.
        constants[5] = 3;
        constants[6] = (0xe8 ^ 0x8b ^ (0x48 ^ 0x75) << 1) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0xae ^ 0xab;
        constants[9] = 3 << 1;
        constants[10] = (0x56 ^ 0x5d) << 1 ^ (3 ^ 0x12);
        constants[11] = (0x9f ^ 0xac) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0 ^ 9;
        constants[14] = (0x91 ^ 0x88) << (1 << 1);
        constants[15] = ((0 ^ 0x63) << 1 ^ 168 + 46 - 39 + 20) << 1;
        constants[16] = 0xad ^ 0xa6;
        constants[17] = (0x99 ^ 0xa2) << 1 ^ (0xe ^ 0x4b);
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x4f ^ 0x42;
        constants[20] = (1 << (0xba ^ 0xbd) ^ 41 + 110 - 9 + 13) << 1;
        constants[21] = (0x26 ^ 0x3d ^ (3 ^ 4) << (1 << 1)) << 1;
        constants[22] = 0x8f ^ 0x80;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 233 + 240 - 301 + 73 ^ (0x46 ^ 0x15) << 1;
        constants[25] = 0x6d ^ 0x24;
        constants[26] = (0xe ^ 0x1f) << 3 ^ 9 + 102 - -57 + 27;
        constants[27] = 53 + 71 - 74 + 77 << 1 ^ 61 + 14 - 41 + 103;
        constants[28] = (0xb ^ 0xe) << (1 << (1 << 1));
        constants[29] = (1 ^ 0x36) << 1;
        constants[30] = (0x11 ^ 0x76 ^ (0xea ^ 0xc3) << 1) << 1;
        constants[31] = 0x2c ^ 0x3d;
        constants[32] = ((0x48 ^ 5) << 1 ^ 138 + 6 - 65 + 64) << (1 << 1);
        constants[33] = (0xee ^ 0xb3 ^ (0x5a ^ 0x4f) << (1 << 1)) << 1;
        constants[34] = 55 + 108 - 156 + 126 ^ (0x5a ^ 0x11) << 1;
        constants[35] = (0x7f ^ 0xc) << 1 ^ 64 + 50 - 10 + 57;
        constants[36] = ((0x85 ^ 0x82) << 3 ^ (0xa7 ^ 0x9a)) << (1 << 1);
        constants[37] = 0x47 ^ 0x52;
        constants[38] = (0xa9 ^ 0xa2) << 1;
        constants[39] = 0x5c ^ 0x4b;
        constants[40] = 3 << 3;
        constants[41] = 0xac ^ 0xb5;
        constants[42] = (0x7a ^ 0x61) << (1 << 1);
        constants[43] = (0xcb ^ 0xc6) << 1;
        constants[44] = 0x8a ^ 0x91;
        constants[45] = (56 + 51 - 67 + 89 ^ (0x74 ^ 0x53) << (1 << 1)) << (1 << 1);
        constants[46] = ((0x67 ^ 0x7c) << (1 << 1) ^ (0x3c ^ 0x57)) << (1 << 1);
        constants[47] = 0xcb ^ 0x9c ^ (0xa ^ 0x2f) << 1;
        constants[48] = 96 + 38 - 56 + 123 ^ (0x3f ^ 0x16) << (1 << 1);
        constants[49] = (0x3a ^ 0x35) << 1;
        constants[50] = 1 << (0xe ^ 9) ^ 96 + 38 - 57 + 82;
        constants[51] = ((0x24 ^ 7) << 1 ^ (3 ^ 0x48)) << (1 << 1);
        constants[52] = 1 << (0x3c ^ 0x39);
        constants[53] = 0x4f ^ 0x6e;
        constants[54] = ((0x57 ^ 0x52) << (1 << (1 << 1)) ^ (0x87 ^ 0xc6)) << 1;
        constants[55] = 0x69 ^ 0x4a;
        constants[56] = 82 + 189 - 226 + 170 ^ (0x9e ^ 0x89) << 3;
        constants[57] = ((0x37 ^ 0x30) << 3 ^ (0x95 ^ 0xa4)) << (1 << 1);
        constants[58] = 0x3f ^ 0x1a;
        constants[59] = 135 + 88 - 79 + 79 ^ (0x9b ^ 0xb6) << (1 << 1);
        constants[60] = (0x94 ^ 0x87) << 1;
        constants[61] = (0xa4 ^ 0x8f) << (1 << 1) ^ 31 + 4 - -75 + 29;
        constants[62] = 0xf ^ 0x68;
        constants[63] = (0x43 ^ 0x46) << 3;
        constants[64] = 138 + 36 - 152 + 117 ^ (0xd1 ^ 0x80) << 1;
        constants[65] = (0xab ^ 0xac) << 3;
        constants[66] = (0x24 ^ 0x31) << 1;
        constants[67] = 1 ^ (0x80 ^ 0x95) << 1;
        constants[68] = (0x75 ^ 0x7e) << (1 << 1);
        constants[69] = 0x12 ^ 0x3f;
        constants[70] = 0xb6 ^ 0x97 ^ (0x8e ^ 0x89) << (1 << 1);
        constants[71] = (40 + 96 - 93 + 92 ^ (0x89 ^ 0x80) << (1 << (1 << 1))) << 1;
        constants[72] = 0xec ^ 0xc3;
        constants[73] = (562 + 381 - 255 + 33 << 1) + (82 + 238 - -73 + 150) - (245 + 935 - 598 + 1241)
                + (2166 + 1237 - 1983 + 1751) << 1;
        constants[74] = (0x57 ^ 0x66) << 1;
        constants[75] = (0x5c ^ 0x55) << 3;
        constants[76] = (0x57 ^ 0x6c) << 1 ^ (0x1e ^ 0x1b);
        constants[77] = 0xd4 ^ 0x99;
        constants[78] = 0x49 ^ 0x3c;
        constants[79] = ((1 ^ 6) << 3 ^ (0x10 ^ 5)) << 1;
        constants[80] = (4 ^ 0x3f) << 1 ^ (0x8c ^ 0xab);
        constants[81] = (0x8a ^ 0xbf) << (1 << 1) ^ 90 + 131 - 79 + 13;
        constants[82] = 0x56 ^ 0x67;
        constants[83] = (0x13 ^ 0x2a) << (1 << 1) ^ 130 + 100 - 228 + 131;
        constants[84] = 0x78 ^ 0x41;
        constants[85] = ((0x7a ^ 0x49) << (1 << 1) ^ 121 + 37 - 75 + 110) << 3;
        constants[86] = (0x7a ^ 0x29 ^ (0x25 ^ 0x2a) << 3) << 1;
        constants[87] = 141 + 116 - 116 + 74 ^ (0x57 ^ 0) << 1;
        constants[88] = ((0x87 ^ 0xbe) << 1 ^ (0x39 ^ 0x6c)) << 1;
        constants[89] = 0xc5 ^ 0x90;
        constants[90] = 0xa ^ 0x3f;
        constants[91] = 0xf6 ^ 0x95;
        constants[92] = ((0x74 ^ 0x71) << (1 << 1) ^ (0x46 ^ 0x6b)) << 1;
        constants[93] = (0x7b ^ 0x7c) << (0x99 ^ 0x9c) ^ 32 + 9 - -13 + 79;
        constants[94] = 0x85 ^ 0xc6;
        constants[95] = 0x19 ^ 0x68;
        constants[96] = 0x35 ^ 0x74;
        constants[97] = ((0x6b ^ 0x6e) << 1 ^ (0xab ^ 0xae)) << 3;
        constants[98] = (0x5a ^ 0x51) << 3;
        constants[99] = 3 ^ (0x44 ^ 0x71) << 1;
        constants[100] = 0x2c ^ 0x75;
        constants[101] = (0x81 ^ 0x9a) << 3 ^ 96 + 140 - 140 + 47;
        constants[102] = (0xb4 ^ 0x89) << 1;
        constants[103] = (0xac ^ 0x8d) << 1;
        constants[104] = (1 << (0x9e ^ 0x9b) ^ (0xa5 ^ 0xbe)) << 1;
        constants[105] = (0x83 ^ 0x9e) << 1;
        constants[106] = 0x67 ^ 0x5c;
        constants[107] = ((0x5e ^ 7) << 1 ^ 174 + 62 - 188 + 141) << (1 << 1);
        constants[108] = (0x10 ^ 0xf) << 1;
        constants[109] = 0x99 ^ 0xa6;
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x93 ^ 0x82) << (1 << 1);
        constants[112] = 0x1f ^ 0x5a;
        constants[113] = (0xb9 ^ 0x9a) << 1;
        constants[114] = (0x2e ^ 0xb) << 1;
        constants[115] = (0xaa ^ 0x9b ^ (0x3a ^ 0x2b) << 1) << (1 << 1);
        constants[116] = (0xbc ^ 0x95) << 1;
        constants[117] = (44 + 31 - -69 + 23 ^ (0x62 ^ 0x67) << (0xb8 ^ 0xbd)) << (1 << (1 << 1));
        constants[118] = 1 << (3 << 1) ^ (0x84 ^ 0x9f);
        constants[119] = ((0x76 ^ 0x1f) << 1 ^ 86 + 128 - 104 + 87) << (1 << 1);
        constants[120] = 0xf6 ^ 0x95 ^ (0x64 ^ 0x7b) << 1;
        constants[121] = (0x20 ^ 0x27 ^ (0x44 ^ 0x41) << 3) << 1;
        constants[122] = 0x78 ^ 0x27;
        constants[123] = 3 << (0x27 ^ 0x7e ^ (0x86 ^ 0x91) << (1 << 1));
    }

    /**
     * isAtLeast means value >= limit, so !isAtLeast(i, n) is i < n.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * The boolean flags are passed in as 1 or 0 before being tested with these helpers.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static to its default. constants becomes null, so cinitclone must run again
     * before randomKind.
     */
    public static void clears() {
        polling = false;
        authorized = false;
        entries = null;
        sentHello = false;
        constants = null;
    }
}
