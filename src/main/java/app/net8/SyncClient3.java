/*
 * Runs a polling client that, while the static ready flag is true, waits a fixed interval, opens a
 * socket and runs a line-based exchange. The exchange sends a hello, checks the reply and then
 * reads a server payload into ItemTable, ServerInfo.entries and serverList before refreshing the
 * screen objects. All state is static and shared: the flags steer the loop and the UI hooks, and
 * every host, reply, separator and message string is rebuilt at run time from the constants array.
 * The class initializer fills constants and serverList first; clears() resets them, and
 * cinitclone() must run again before syncLoop can work.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static state for the loop, plus a few instance fields that the shown methods never
 * touch.
 */
public final class SyncClient3 {

    /**
     * Loop guard for syncLoop: it starts false, so syncLoop returns at once unless ready is set to
     * true before the call. Within this class it is only ever cleared, after a fully parsed load
     * or in clears().
     */
    public static boolean ready = false;
    /**
     * Result of the most recent handshake. It is reset to false at the start of every connection,
     * so it only reflects the current pass.
     */
    public static boolean authorized = false;
    /**
     * Receives one trimmed line per table entry on each successful load. It is created in
     * cinitclone and set to null by clears(), so it must be rebuilt before the next load.
     */
    public static ItemList serverList = null;
    /**
     * Becomes true once a hello has been written. From then on each pass skips the
     * MainScreen.onWaiting call until clears() resets it.
     */
    public static boolean greeted = false;

    public Card[] records;
    public DrawBatch[] slots;
    public short[] codes;
    public long lastPoll = 0;
    public long startedAt = System.currentTimeMillis();

    static {
        // Runs once when the class is loaded, before any static method can run. The argument 124
        // is the same count as the length of the constants array.
        Static.regClass(124);
        cinitclone();
    }

    /**
     * Builds the constant table before creating serverList, because syncLoop reads constants on
     * every pass. Calling it again after clears() restores both fields; existing serverList
     * contents are replaced by a new empty list.
     */
    public static void cinitclone() {
        initConstants();
        serverList = new ItemList();
    }

    // Polls the server while ready is set; a completed load clears it.
    public static void syncLoop() {
        // The flag is read again before each pass. After a successful load sets it to false, the
        // continue that follows ends the loop; every other path leaves it true and retries.
        while (ready) {
            try {
                // Runs on each pass until the first hello has been sent, so the waiting hook fires
                // repeatedly while connections are failing.
                if (greeted == false) MainScreen.onWaiting();
                // Each pass, including retries after a failure, waits 3120 ms first, so reconnect
                // attempts are paced. An interrupt here throws InterruptedException, which goes to
                // the outermost catch and starts another pass.
                Thread.sleep(3120L);

                // Every string in this method is built the same way: two byte arrays are taken
                // from constants, with constants[1] in every other slot, packed, and passed to
                // StringDecoder.decryptBlowfish. Changing any of these texts therefore means
                // changing both arrays. Because the host is built outside the socket try, a
                // failure here reaches the silent outer catch.
                String host = StringDecoder.decryptBlowfish(
                    StringDecoder.packBytes(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                    }),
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
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                    })
                );
                // The port is read from the constant table on every pass, so initConstants must
                // already have run.
                int port = constants[73];

                // try-with-resources closes the socket on every exit: normal completion, continue,
                // or an exception. Each pass therefore uses a fresh connection.
                try (Socket sock = SocketFactory.openSocket(host, port)) {
                    OutputStream out = sock.getOutputStream();
                    // The true argument turns on autoflush, so each println reaches the socket
                    // right away. Without it the hello could sit in the buffer while readLine
                    // waits for a reply.
                    PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(out, StandardCharsets.UTF_8),
                        true);
                    InputStream in = sock.getInputStream();
                    // Both directions use UTF-8, so the lines the server sends are decoded with
                    // the same charset used for the hello.
                    BufferedReader reader = new BufferedReader(
                        new InputStreamReader(in, StandardCharsets.UTF_8));

                    // Handshake
                    authorized = false;
                    if (authorized == false) {
                        // Each new connection starts unauthorized, so the hello goes out on
                        // every pass.
                        writer.println(Protocol.helloMessage);
                        greeted = true;
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null and the trim call throws; that exception lands in the
                    // connection catch below, which shows a message and retries.
                    String response = reader.readLine().trim();
                    // The expected reply is rebuilt on every pass and compared exactly. Only
                    // surrounding whitespace on the received line is ignored, because of the trim
                    // above; case and inner characters must match.
                    String expected = StringDecoder.decryptBlowfish(
                        StringDecoder.packBytes(new byte[]{
                            (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                        }),
                        StringDecoder.packBytes(new byte[]{
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                        })
                    );
                    // Any reply that does not match skips the payload and falls through to show
                    // one more server line as a message.
                    authorized = response.equals(expected);

                    if (authorized) {
                        // After authorization the server must send, in this order: a welcome line,
                        // a count line, that many message lines, a version line, an item line and
                        // a table line. Reading them out of order would shift every later field.
                        String welcome = reader.readLine();
                        // A count that does not parse as an int throws before the inner try. It is
                        // handled by the connection catch, not the parse-failure message.
                        int msgCount = Integer.parseInt(reader.readLine());
                        StringBuffer sb = new StringBuffer();
                        // constants[2] is 1, so the loop starts at index 0 and reads msgCount
                        // lines. With a count of 3, three lines are each appended with the decoded
                        // suffix; a count of 0 or below leaves sb empty.
                        for (int i = constants[2] - 1; i < msgCount; i++) {
                            sb.append(reader.readLine()).append(
                                StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                    }),
                                    StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                    })
                                ));
                        }
                        // Stored later as the third ServerInfo entry, after the welcome line and
                        // the joined messages.
                        String version = reader.readLine();


                        // Both payload lines are read before any parsing starts. A parse failure
                        // therefore still consumes them, and the stream stays in step up to the
                        // end of the exchange.
                        String itemData = reader.readLine();
                        String tableData = reader.readLine();
                        // The table line is split with the same two byte arrays used for the item
                        // line below, so both use the same separator. This split runs outside the
                        // inner try, so a failure here goes to the connection catch.
                        String[] tables = TextUtil.split(tableData,
                            StringDecoder.decryptBlowfish(
                                StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                }),
                                StringDecoder.packBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                })
                            ));
                        // Cleared before parsing begins, so it stays null even if the item parse
                        // below fails.
                        MainScreen.pendingView = null;
                        try {
                            // Every exception from here until the refresh calls is caught by the
                            // parse-failure handler below. Any bad entry therefore aborts the
                            // whole load.
                            String[] itemEntries = TextUtil.split(itemData,
                                StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                    }),
                                    StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                    })
                                ));
                            // Five parallel arrays are replaced together and sized to the entry
                            // count, so index k names the same entry in each. They are assigned
                            // before parsing, so a failure partway through leaves later slots at
                            // null or zero until the next successful pass.
                            ItemTable.keys = new String[itemEntries.length];
                            ItemTable.values = new String[itemEntries.length];
                            ItemTable.codes = new short[itemEntries.length];
                            ItemTable.types = new byte[itemEntries.length];
                            ItemTable.ids = new int[itemEntries.length];

                            // Starts at index 0, for the same reason as the message loop above.
                            // Entries are trimmed, so spaces around an entry do not reach the
                            // fields.
                            for (int k = constants[2] - 1; k < itemEntries.length; k++) {
                                String item = itemEntries[k].trim();
                                // Each entry needs at least four fields. With fewer, reading
                                // parts[3] or an earlier index throws and the whole load goes to
                                // the parse-failure handler; any extra fields are ignored.
                                String[] parts = TextUtil.split(item,
                                    StringDecoder.decryptBlowfish(
                                        StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                        }),
                                        StringDecoder.packBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                        })
                                    ));
                                // The first two fields are stored as raw text, without trimming or
                                // checks.
                                ItemTable.keys[k] = parts[0];
                                ItemTable.values[k] = parts[1];
                                // The third field must fit a short (-32768 to 32767) and the
                                // fourth a byte (-128 to 127). For example, fields 300 and 2 store
                                // codes[k]=300 and types[k]=2, while a fourth field of 200 throws
                                // NumberFormatException and aborts the load.
                                ItemTable.codes[k] = Short.parseShort(parts[2]);
                                ItemTable.types[k] = Byte.parseByte(parts[3]);
                                // Each id equals the entry's position in the received list, so ids
                                // run 0, 1, 2 and so on in arrival order.
                                ItemTable.ids[k] = k;
                            }
                            // These entries and tables are appended only once every item parsed,
                            // so a repeated exchange does not add them again.
                            ServerInfo.entries.addElement(welcome);
                            ServerInfo.entries.addElement(sb.toString());
                            ServerInfo.entries.addElement(version);
                            for (int j = constants[2] - 1; j < tables.length; j++) {
                                serverList.addElement(tables[j].trim());
                            }
                            // Called only after all five arrays are filled for every entry.
                            ItemTable.load();

                            // These three refresh calls run only after a fully parsed load; any
                            // exception above skips all of them.
                            Catalog.refresh();
                            MainScreen.rebuild();
                            MainScreen.menu.refresh();

                            // Clearing the flag before continue is what ends syncLoop. The
                            // continue also leaves the try-with-resources, so the socket closes
                            // and the trailing message read is skipped.
                            ready = false;
                            continue;
                        }
                        catch (Exception e) {
                            // A parse failure keeps ready set, so the whole exchange is repeated
                            // on the next pass.
                            MainScreen.showMessage(
                                StringDecoder.decryptBlowfish(
                                    StringDecoder.packBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                    }),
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
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]
                                    })
                                )
                            );
                            // Skips the trailing server-message read for this pass. ready is still
                            // true, so after the next 3120 ms wait the client reconnects and
                            // requests the whole payload again.
                            continue;
                        }
                    }

                    // Reached only when the handshake reply did not match. The next server line is
                    // shown as a message, then the socket closes and the loop retries.
                    MainScreen.showMessage(reader.readLine());
                }
                catch (Exception e) {
                    // Covers connect failures, I/O errors, a null line on read, a bad message
                    // count and a bad table split. The trace is printed, then a fixed message is
                    // shown.
                    e.printStackTrace();
                    MainScreen.showMessage(
                        StringDecoder.decryptBlowfish(
                            StringDecoder.packBytes(new byte[]{
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                                (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                            }),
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
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                            })
                        )
                    );
                    // Leaves ready unchanged, so the loop retries after the usual wait. An
                    // exception thrown by showMessage itself would go to the outer catch instead.
                    continue;
                }
            }
            catch (Exception e) {
                // Swallows anything that escapes the inner handling, including interrupts during
                // the sleep and errors while building the host. The loop then goes on as long as
                // ready is true.
                continue;
            }
        }
    }

    // Large flat constant pool — referenced as constants[N] throughout
    private static int[] constants;

    /**
     * Fills a 124-entry table, with each entry computed from integer shift, xor and add
     * expressions. syncLoop reads it by fixed index, so moving or changing an entry changes every
     * string and the port built from it.
     */
    private static void initConstants() {
        // A new array is allocated on each call, which restores the table after clears() has set
        // it to null.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = ((0x32 ^ 0x37) << 1 ^ (0x1b ^ 0x3c)) << 1
                & ((164 + 61 - 103 + 53 ^ (0x6e ^ 0x2f) << 1) << 1 ^ -1);
        constants[2] = 1;
        constants[3] = (0xf ^ 0x28) << 1 ^ (0x70 ^ 9);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = ((0x5b ^ 0x74) << 1 ^ (0x6e ^ 0x29)) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0xae ^ 0xab;
        constants[9] = 3 << 1;
        constants[10] = 0x33 ^ 0x34;
        constants[11] = ((0x24 ^ 7) << (1 << 1) ^ 173 + 32 - 125 + 111) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x17 ^ 0x1e;
        constants[14] = (3 ^ (0x86 ^ 0x8b) << 1) << (1 << 1);
        constants[15] = (0xc0 ^ 0xc5) << 1;
        constants[16] = (0x79 ^ 0x54) << 1 ^ (0x4f ^ 0x1e);
        constants[17] = 0xb3 ^ 0x80;
        constants[18] = 3 << (1 << 1);
        constants[19] = (0x29 ^ 0x34) << 1 ^ (0x22 ^ 0x15);
        constants[20] = (0x35 ^ 0x2e) << 1;
        constants[21] = ((0x66 ^ 0x63) << (0x6b ^ 0x6e) ^ 67 + 24 - 70 + 146) << 1;
        constants[22] = (0x26 ^ 0x63) << 1 ^ 5 + 48 - -59 + 21;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0x5f ^ 0xc;
        constants[25] = (0xf ^ 0x3c) << (1 << 1) ^ 87 + 78 - 156 + 124;
        constants[26] = 0x48 ^ 3;
        constants[27] = 0x48 ^ 0x3f;
        constants[28] = ((0x6f ^ 0x3a) << 1 ^ 81 + 54 - -23 + 17)
                << (1 << (1 << 1));
        constants[29] = (0x4b ^ 0x7c) << 1;
        constants[30] = (0x6e ^ 0x5b) << 1;
        constants[31] = 0xb7 ^ 0xa6;
        constants[32] = (7 ^ 0x4a ^ (8 ^ 3) << 3) << (1 << 1);
        constants[33] = (0x31 ^ 0x38) << 1;
        constants[34] = 101 + 101 - 50 + 33 ^ (6 ^ 0x53) << 1;
        constants[35] = 0x70 ^ 0x37;
        constants[36] = ((0x61 ^ 0x3a) << 1 ^ 73 + 163 - 166 + 109) << (1 << 1);
        constants[37] = (0x8a ^ 0x8d) << 3 ^ (0x11 ^ 0x3c);
        constants[38] = ((0xf8 ^ 0xc7) << 1 ^ (0xf0 ^ 0x85)) << 1;
        constants[39] = 0x40 ^ 0x57;
        constants[40] = 3 << 3;
        constants[41] = 7 ^ 0x1e;
        constants[42] = (0x69 ^ 0x72) << (1 << 1);
        constants[43] = (0x24 ^ 0x29) << 1;
        constants[44] = 0x2b ^ 0x30;
        constants[45] = (0x8a ^ 0x97) << (1 << 1);
        constants[46] = ((0xfa ^ 0xbf) << 1 ^ 87 + 44 - -6 + 4) << (1 << 1);
        constants[47] = (0x13 ^ 0x1c) << 1 ^ 3;
        constants[48] = 0x5e ^ 0x33;
        constants[49] = ((0x11 ^ 0x40) << 1 ^ 164 + 88 - 212 + 133) << 1;
        constants[50] = 0xa1 ^ 0xbe;
        constants[51] = ((0x5d ^ 0x60) << 1 ^ (0x2a ^ 0x5d)) << (1 << 1);
        constants[52] = 1 << ((0xb2 ^ 0x9b) << (1 << 1) ^ 131 + 133 - 152 + 49);
        constants[53] = 0x8a ^ 0xab;
        constants[54] = (0xb9 ^ 0xa8) << 1;
        constants[55] = 0x8d ^ 0xae;
        constants[56] = (0x37 ^ 0x2a) << 3 ^ 106 + 56 - 161 + 134;
        constants[57] = (0x3a ^ 0x33) << (1 << 1);
        constants[58] = 0x39 ^ 0x1c;
        constants[59] = 0x94 ^ 0x8f ^ (0x27 ^ 0x20) << (1 << (1 << 1));
        constants[60] = ((0xa5 ^ 0xa0) << (1 << (1 << 1)) ^ (0xfe ^ 0xbd))
                << 1;
        constants[61] = 0x41 ^ 0x66;
        constants[62] = 0x42 ^ 0x25;
        constants[63] = ((0x48 ^ 0x77) << 1 ^ (0x7e ^ 5)) << 3;
        constants[64] = (0xb5 ^ 0xa8) << 1 ^ (0x16 ^ 5);
        constants[65] = (0xb5 ^ 0xb2) << 3;
        constants[66] = ((0xd4 ^ 0x9b) << 1 ^ 9 + 58 - 27 + 99) << 1;
        constants[67] = 8 ^ 0x23;
        constants[68] = (0x67 ^ 0x28 ^ (0x89 ^ 0x98) << (1 << 1)) << (1 << 1);
        constants[69] = (0x15 ^ 0x1e) << (1 << 1) ^ 1;
        constants[70] = 0x78 ^ 0x45;
        constants[71] = ((0x5e ^ 0x57) << (1 << (1 << 1)) ^ 34 + 90 - 87 + 98)
                << 1;
        constants[72] = 0xa7 ^ 0x88;
        constants[73] = 274 + 183 - 348 + 278 + ((0xf8 ^ 0x95) << 3) - -(272 + 97 - 275 + 471)
                + (236 + 556 - -593 + 124) << 1;
        constants[74] = (230 + 124 - 168 + 59 ^ (0x27 ^ 0x16) << (1 << 1)) << 1;
        constants[75] = ((0x92 ^ 0x99) << 3 ^ (0xe3 ^ 0xb2)) << 3;
        constants[76] = 95 + 54 - 31 + 109 ^ (0x87 ^ 0x8e) << (1 << (1 << 1));
        constants[77] = 0x33 ^ 0x7e;
        constants[78] = (0x71 ^ 0x62) << 1 ^ (6 ^ 0x55);
        constants[79] = (0x35 ^ 0x18) << 1;
        constants[80] = 0x20 ^ 0x71;
        constants[81] = (0x6f ^ 4) << 1 ^ 124 + 16 - -4 + 9;
        constants[82] = (0x50 ^ 0x75) << 1 ^ (0xf0 ^ 0x8b);
        constants[83] = 0x26 ^ 0x47;
        constants[84] = 0x29 ^ 0x10;
        constants[85] = ((0xda ^ 0xbd) << 1 ^ 123 + 125 - 119 + 66) << 3;
        constants[86] = (0x43 ^ 0x68) << 1;
        constants[87] = 0x54 ^ 0x2d;
        constants[88] = ((0x31 ^ 0x6a) << 1 ^ 47 + 101 - 37 + 34) << 1;
        constants[89] = 0x67 ^ 0x32;
        constants[90] = (0xad ^ 0xa4) << (1 << (1 << 1)) ^ 40 + 2 - -113 + 10;
        constants[91] = 0x55 ^ 0x36;
        constants[92] = ((0x82 ^ 0x93) << (1 << 1) ^ (0xe5 ^ 0x98)) << 1;
        constants[93] = (0xae ^ 0xb7) << 3 ^ 145 + 72 - 165 + 121;
        constants[94] = (0xb5 ^ 0xb2) << 1 ^ (0xd0 ^ 0x9d);
        constants[95] = 0x11 ^ 0x60;
        constants[96] = (0x5c ^ 0x57) << (1 << 1) ^ (0x73 ^ 0x1e);
        constants[97] = (82 + 48 - 126 + 123 ^ (0x9a ^ 0x9d) << (1 << (1 << 1)))
                << 3;
        constants[98] = (133 + 142 - 120 + 6 ^ (0x73 ^ 0x26) << 1) << 3;
        constants[99] = 16 + 193 - 127 + 151 ^ 1 << (0x41 ^ 0x46);
        constants[100] = 0x9f ^ 0xb0 ^ (0xf8 ^ 0xc3) << 1;
        constants[101] = 0x57 ^ 0;
        constants[102] = ((0x8b ^ 0xa4) << 1 ^ (0xd8 ^ 0xbb)) << 1;
        constants[103] = (0x25 ^ 4) << 1;
        constants[104] = ((0x77 ^ 0x6c) << (1 << 1) ^ (0xf9 ^ 0xae)) << 1;
        constants[105] = (0x53 ^ 0x4e) << 1;
        constants[106] = 0xb6 ^ 0x8d;
        constants[107] = (0xe ^ 1) << (1 << 1);
        constants[108] = (0x93 ^ 0x8c) << 1;
        constants[109] = (0x9c ^ 0x97) << 1 ^ (0x41 ^ 0x68);
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x5d ^ 0x7e ^ (0x2c ^ 0x35) << 1) << (1 << 1);
        constants[112] = (0x23 ^ 0x2a) << 1 ^ (0xcf ^ 0x98);
        constants[113] = ((0x1e ^ 0xd) << 3 ^ 22 + 44 - 3 + 124) << 1;
        constants[114] = (0xbf ^ 0x9a) << 1;
        constants[115] = ((0x92 ^ 0x85) << 3 ^ 158 + 163 - 224 + 74) << (1 << 1);
        constants[116] = (0xeb ^ 0xc2) << 1;
        constants[117] = (0x89 ^ 0x8c ^ 1 << 1) << (1 << (1 << 1));
        constants[118] = 90 + 168 - 214 + 157 ^ (0x52 ^ 0x1b) << 1;
        constants[119] = (0x7e ^ 0x69) << (1 << 1);
        constants[120] = (0xad ^ 0x98) << 1 ^ (0x59 ^ 0x6e);
        constants[121] = (0x5b ^ 0x74) << 1;
        constants[122] = 0xe8 ^ 0xb7;
        constants[123] = 3 << (0x96 ^ 0x93);
    }

    /**
     * Resets every static field to its initial value, except that serverList and constants become
     * null instead of being rebuilt. A syncLoop already running stops at its next flag check.
     */
    public static void clears() {
        ready = false;
        authorized = false;
        serverList = null;
        greeted = false;
        // After this, syncLoop cannot build its strings or port until cinitclone runs again and
        // refills the table.
        constants = null;
    }

}
