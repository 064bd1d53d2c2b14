/*
 * Polls a fixed server over a line-based TCP text exchange until a data load succeeds or finished
 * is cleared, then installs what it read into the catalog, the result rows and the screens. On
 * each pass, pollLoop waits, connects, sends a greeting and compares the first reply line with an
 * expected value. It then reads a title, a counted block of lines, a footer, an item table and an
 * entry list. The item table is parsed into five parallel arrays that replace the Catalog arrays
 * together, after which rows and entries are appended and the screens are rebuilt. State is shared
 * through static fields: finished keeps the loop running, greeted stops the connecting screen once
 * a greeting has gone out, and entries collects the entry list, while clears resets all of them.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ScrollResult {
    public boolean ready;
    public int index = -1;
    public boolean verbose = false;
    /**
     * Loop condition for pollLoop. It is checked before each pass, so clearing it from elsewhere
     * stops the loop after the current pass completes.
     */
    public static boolean finished;
    /**
     * Result of the most recent reply check. It is reset to false at the start of every
     * connection, before the greeting is sent.
     */
    public static boolean handshakeOk;
    /**
     * Shared list that every successful load appends trimmed entries to. It is set to null by
     * clears and recreated by cinitclone.
     */
    public static ItemList entries;
    /**
     * Set once a greeting has been written. It stays set until clears runs, so later passes skip
     * the connecting screen.
     */
    public static boolean greeted;

    static {
        // The class registration call runs before cinitclone, so entries is still null while that
        // call executes.
        Static.regClass(97);
        cinitclone();
    }

    /**
     * Replaces entries with a new empty list and drops any entries gathered before. The static
     * initializer calls it, and it can be called again to restore the list after clears has set it
     * to null.
     */
    public static void cinitclone() {
        entries = new ItemList();
    }

    /**
     * This loop runs while finished is true. Each pass waits, connects, does the handshake and, on
     * success, loads the text rows, the entry list and the item catalog.
     */
    public static void pollLoop() {
        // The condition is tested before the first pass as well, so a call made while finished is
        // false returns at once without connecting.
        for (; finished; ) {
            try {
                if (!greeted) {
                    // The connecting screen is shown at the start of each pass until a greeting
                    // has been sent on some connection.
                    Screens.showConnecting();
                }
                // The wait comes before every attempt, including the first, so a failed attempt is
                // followed by about 3.1 seconds plus connect time before the next try.
                Thread.sleep(3120L);
                // every encoded text is a key array followed by a payload array
                byte[] keyBytes = new byte[16];
                keyBytes[0] = 0;
                keyBytes[1] = 55;
                keyBytes[2] = 0;
                keyBytes[3] = 50;
                keyBytes[4] = 0;
                keyBytes[5] = 55;
                keyBytes[6] = 0;
                keyBytes[7] = 102;
                keyBytes[8] = 0;
                keyBytes[9] = 100;
                keyBytes[10] = 0;
                keyBytes[11] = 51;
                keyBytes[12] = 0;
                keyBytes[13] = 54;
                keyBytes[14] = 0;
                keyBytes[15] = 50;
                // The key string is rebuilt from its byte array on every pass. The host string
                // below is produced by handing this key and the payload string to decryptBlowfish.
                String hostKey = StringDecoder.pairsToString(keyBytes);
                byte[] hostBytes = new byte[48];
                hostBytes[0] = 0;
                hostBytes[1] = 83;
                hostBytes[2] = 0;
                hostBytes[3] = 73;
                hostBytes[4] = 0;
                hostBytes[5] = 75;
                hostBytes[6] = 0;
                hostBytes[7] = 119;
                hostBytes[8] = 0;
                hostBytes[9] = 80;
                hostBytes[10] = 0;
                hostBytes[11] = 83;
                hostBytes[12] = 0;
                hostBytes[13] = 110;
                hostBytes[14] = 0;
                hostBytes[15] = 106;
                hostBytes[16] = 0;
                hostBytes[17] = 84;
                hostBytes[18] = 0;
                hostBytes[19] = 71;
                hostBytes[20] = 0;
                hostBytes[21] = 119;
                hostBytes[22] = 0;
                hostBytes[23] = 55;
                hostBytes[24] = 0;
                hostBytes[25] = 108;
                hostBytes[26] = 0;
                hostBytes[27] = 116;
                hostBytes[28] = 0;
                hostBytes[29] = 109;
                hostBytes[30] = 0;
                hostBytes[31] = 52;
                hostBytes[32] = 0;
                hostBytes[33] = 119;
                hostBytes[34] = 0;
                hostBytes[35] = 111;
                hostBytes[36] = 0;
                hostBytes[37] = 107;
                hostBytes[38] = 0;
                hostBytes[39] = 103;
                hostBytes[40] = 0;
                hostBytes[41] = 56;
                hostBytes[42] = 0;
                hostBytes[43] = 119;
                hostBytes[44] = 0;
                hostBytes[45] = 61;
                hostBytes[46] = 0;
                hostBytes[47] = 61;
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                // The port is fixed. Only the host comes from the decoded text.
                int port = 6666;

                try {
                    // Try-with-resources closes the socket when the block ends, whether it ends
                    // normally or through an exception. The writer and reader wrap this socket's
                    // streams and are not closed on their own.
                    try (Socket socket = SocketFactory.openSocket(host, port)) {
                        OutputStream output = socket.getOutputStream();
                        // Autoflush is on, so println pushes the greeting onto the wire at once.
                        // Without it the greeting could stay buffered while readLine below blocks,
                        // waiting for a reply the server never gets the chance to send.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(output, StandardCharsets.UTF_8),
                                true
                        );

                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(input, StandardCharsets.UTF_8)
                        );
                        // The greeting is sent on every new connection, before the reply line is
                        // read.
                        handshakeOk = false;
                        // handshakeOk was cleared on the line above, so this branch runs on every
                        // connection.
                        if (!handshakeOk) {
                            writer.println(Protocol.greeting);
                            greeted = true;
                        }

                        // readLine returns null at end of stream, and trim on null throws
                        // NullPointerException. A server that closes straight after the greeting
                        // therefore lands in the connection error handler. Trimming removes
                        // surrounding whitespace before the exact comparison below.
                        String reply = reader.readLine().trim();
                        byte[] key = new byte[16];
                        key[0] = 0;
                        key[1] = 54;
                        key[2] = 0;
                        key[3] = 98;
                        key[4] = 0;
                        key[5] = 56;
                        key[6] = 0;
                        key[7] = 54;
                        key[8] = 0;
                        key[9] = 98;
                        key[10] = 0;
                        key[11] = 50;
                        key[12] = 0;
                        key[13] = 55;
                        key[14] = 0;
                        key[15] = 51;
                        String replyKey = StringDecoder.pairsToString(key);
                        byte[] value = new byte[24];
                        value[0] = 0;
                        value[1] = 108;
                        value[2] = 0;
                        value[3] = 72;
                        value[4] = 0;
                        value[5] = 115;
                        value[6] = 0;
                        value[7] = 77;
                        value[8] = 0;
                        value[9] = 115;
                        value[10] = 0;
                        value[11] = 117;
                        value[12] = 0;
                        value[13] = 90;
                        value[14] = 0;
                        value[15] = 81;
                        value[16] = 0;
                        value[17] = 79;
                        value[18] = 0;
                        value[19] = 119;
                        value[20] = 0;
                        value[21] = 103;
                        value[22] = 0;
                        value[23] = 61;
                        // The comparison is exact and case-sensitive. Any other reply takes the
                        // else branch, which shows the server's next line as a notice.
                        handshakeOk = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(value)));
                        if (handshakeOk) {
                            // reply layout: title, line count, lines, footer, item table, entry list
                            String title = reader.readLine();
                            // parseInt throws on a missing or non-numeric line. That throw happens
                            // outside the inner load try, so it reaches the connection error
                            // handler rather than the load notice. A count of zero or less adds no
                            // lines to the body.
                            int lineCount = Integer.parseInt(reader.readLine());

                            StringBuffer body = new StringBuffer();

                            // A separator is appended after every line, the last one included.
                            // With a count of 2 and lines "a" and "b", the body becomes a,
                            // separator, b, separator.
                            for (int line = 0; line < lineCount; ++line) {
                                // append returns the same buffer, so appended and body are one
                                // object. If the stream ends early, readLine yields null, and
                                // StringBuffer.append adds the four characters "null" in its
                                // place.
                                StringBuffer appended = body.append(reader.readLine());
                                byte[] lineKey = new byte[16];
                                lineKey[0] = 0;
                                lineKey[1] = 48;
                                lineKey[2] = 0;
                                lineKey[3] = 49;
                                lineKey[4] = 0;
                                lineKey[5] = 98;
                                lineKey[6] = 0;
                                lineKey[7] = 97;
                                lineKey[8] = 0;
                                lineKey[9] = 52;
                                lineKey[10] = 0;
                                lineKey[11] = 55;
                                lineKey[12] = 0;
                                lineKey[13] = 49;
                                lineKey[14] = 0;
                                lineKey[15] = 57;
                                // The separator key and payload are rebuilt and decoded again on
                                // each iteration. The result does not depend on the loop index.
                                String separatorKey = StringDecoder.pairsToString(lineKey);
                                byte[] lineEnd = new byte[24];
                                lineEnd[0] = 0;
                                lineEnd[1] = 104;
                                lineEnd[2] = 0;
                                lineEnd[3] = 86;
                                lineEnd[4] = 0;
                                lineEnd[5] = 100;
                                lineEnd[6] = 0;
                                lineEnd[7] = 121;
                                lineEnd[8] = 0;
                                lineEnd[9] = 55;
                                lineEnd[10] = 0;
                                lineEnd[11] = 111;
                                lineEnd[12] = 0;
                                lineEnd[13] = 109;
                                lineEnd[14] = 0;
                                lineEnd[15] = 80;
                                lineEnd[16] = 0;
                                lineEnd[17] = 78;
                                lineEnd[18] = 0;
                                lineEnd[19] = 50;
                                lineEnd[20] = 0;
                                lineEnd[21] = 85;
                                lineEnd[22] = 0;
                                lineEnd[23] = 61;
                                appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(lineEnd)));
                            }

                            // The footer, item table and entry list are read in this fixed order,
                            // right after the counted lines. A missing line becomes null.
                            String footer = reader.readLine();
                            String itemData = reader.readLine();
                            String entryData = reader.readLine();
                            byte[] key2 = new byte[16];
                            key2[0] = 0;
                            key2[1] = 100;
                            key2[2] = 0;
                            key2[3] = 48;
                            key2[4] = 0;
                            key2[5] = 51;
                            key2[6] = 0;
                            key2[7] = 53;
                            key2[8] = 0;
                            key2[9] = 48;
                            key2[10] = 0;
                            key2[11] = 50;
                            key2[12] = 0;
                            key2[13] = 99;
                            key2[14] = 0;
                            key2[15] = 52;
                            String entryKey = StringDecoder.pairsToString(key2);
                            byte[] value2 = new byte[24];
                            value2[0] = 0;
                            value2[1] = 51;
                            value2[2] = 0;
                            value2[3] = 108;
                            value2[4] = 0;
                            value2[5] = 114;
                            value2[6] = 0;
                            value2[7] = 80;
                            value2[8] = 0;
                            value2[9] = 84;
                            value2[10] = 0;
                            value2[11] = 51;
                            value2[12] = 0;
                            value2[13] = 83;
                            value2[14] = 0;
                            value2[15] = 106;
                            value2[16] = 0;
                            value2[17] = 53;
                            value2[18] = 0;
                            value2[19] = 104;
                            value2[20] = 0;
                            value2[21] = 103;
                            value2[22] = 0;
                            value2[23] = 61;
                            // The entry list is split before the inner try. A failure here goes to
                            // the connection error handler, and in that case Screens.cache is left
                            // as it was.
                            String[] entryParts = Splitter.split(entryData, StringDecoder.decryptBlowfish(entryKey, StringDecoder.pairsToString(value2)));

                            // The cache is cleared before the item table is parsed. It stays null
                            // even when the parse below fails and the load notice is shown.
                            Screens.cache = null;

                            try {
                                byte[] key3 = new byte[16];
                                key3[0] = 0;
                                key3[1] = 100;
                                key3[2] = 0;
                                key3[3] = 48;
                                key3[4] = 0;
                                key3[5] = 51;
                                key3[6] = 0;
                                key3[7] = 53;
                                key3[8] = 0;
                                key3[9] = 48;
                                key3[10] = 0;
                                key3[11] = 50;
                                key3[12] = 0;
                                key3[13] = 99;
                                key3[14] = 0;
                                key3[15] = 52;
                                String itemKey = StringDecoder.pairsToString(key3);
                                byte[] value3 = new byte[24];
                                value3[0] = 0;
                                value3[1] = 51;
                                value3[2] = 0;
                                value3[3] = 108;
                                value3[4] = 0;
                                value3[5] = 114;
                                value3[6] = 0;
                                value3[7] = 80;
                                value3[8] = 0;
                                value3[9] = 84;
                                value3[10] = 0;
                                value3[11] = 51;
                                value3[12] = 0;
                                value3[13] = 83;
                                value3[14] = 0;
                                value3[15] = 106;
                                value3[16] = 0;
                                value3[17] = 53;
                                value3[18] = 0;
                                value3[19] = 104;
                                value3[20] = 0;
                                value3[21] = 103;
                                value3[22] = 0;
                                value3[23] = 61;
                                // The key and payload bytes match the ones used for the entry
                                // split, so the item table and the entry list are split on the
                                // same decoded delimiter.
                                String[] items = Splitter.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.pairsToString(value3)));

                                // These five arrays run in parallel, all sized to the item count,
                                // so index i names the same item in each. They replace the Catalog
                                // arrays only once every row has parsed.
                                String[] keys = new String[items.length];
                                String[] names = new String[items.length];
                                short[] amounts = new short[items.length];
                                byte[] levels = new byte[items.length];
                                int[] order = new int[items.length];

                                for (int item = 0; item < items.length; ++item) {
                                    // Trimming removes spaces and line-end characters around a row
                                    // before it is split into fields. Fields inside the row are
                                    // not trimmed.
                                    String row = items[item].trim();
                                    byte[] key4 = new byte[16];
                                    key4[0] = 0;
                                    key4[1] = 101;
                                    key4[2] = 0;
                                    key4[3] = 55;
                                    key4[4] = 0;
                                    key4[5] = 97;
                                    key4[6] = 0;
                                    key4[7] = 99;
                                    key4[8] = 0;
                                    key4[9] = 48;
                                    key4[10] = 0;
                                    key4[11] = 55;
                                    key4[12] = 0;
                                    key4[13] = 56;
                                    key4[14] = 0;
                                    key4[15] = 54;
                                    // The field delimiter key and payload are decoded again for
                                    // every row, and the result is the same each time.
                                    String fieldKey = StringDecoder.pairsToString(key4);
                                    byte[] value4 = new byte[24];
                                    value4[0] = 0;
                                    value4[1] = 52;
                                    value4[2] = 0;
                                    value4[3] = 67;
                                    value4[4] = 0;
                                    value4[5] = 72;
                                    value4[6] = 0;
                                    value4[7] = 54;
                                    value4[8] = 0;
                                    value4[9] = 48;
                                    value4[10] = 0;
                                    value4[11] = 51;
                                    value4[12] = 0;
                                    value4[13] = 113;
                                    value4[14] = 0;
                                    value4[15] = 65;
                                    value4[16] = 0;
                                    value4[17] = 120;
                                    value4[18] = 0;
                                    value4[19] = 79;
                                    value4[20] = 0;
                                    value4[21] = 48;
                                    value4[22] = 0;
                                    value4[23] = 61;
                                    // Each row needs at least four fields. With fewer, the index
                                    // below throws, the load handler shows its notice, and the
                                    // Catalog arrays stay as they were.
                                    String[] fields = Splitter.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(value4)));
                                    keys[item] = fields[0];
                                    names[item] = fields[1];
                                    // parseShort accepts values from -32768 to 32767. A value such
                                    // as "40000" throws NumberFormatException, which is caught by
                                    // the load handler, and the Catalog arrays stay unchanged.
                                    amounts[item] = Short.parseShort(fields[2]);
                                    // parseByte accepts values from -128 to 127. A level such as
                                    // "200" throws, with the same outcome as an out-of-range
                                    // amount.
                                    levels[item] = Byte.parseByte(fields[3]);
                                    // order starts as the identity mapping. Three items give {0,
                                    // 1, 2}.
                                    order[item] = item;
                                }
                                // The five arrays are assigned back to back, and only after the
                                // loop has finished, so the Catalog arrays always come from one
                                // full parse.
                                Catalog.keys = keys;
                                Catalog.names = names;
                                Catalog.amounts = amounts;
                                Catalog.levels = levels;
                                Catalog.order = order;

                                // Each loaded pass adds exactly three rows in this order: title,
                                // body, footer, and then the trimmed entries. A pass that fails
                                // above adds none of them, so a retry does not add them twice.
                                Results.rows.addElement(title);
                                Results.rows.addElement(body.toString());
                                Results.rows.addElement(footer);
                                // Entries are appended to the shared list without clearing it
                                // first. Each successful load adds its trimmed entries after
                                // whatever the list already holds.
                                for (int part = 0; part < entryParts.length; ++part) {
                                    entries.addElement(entryParts[part].trim());
                                }

                                // The catalog is built here, after its arrays have been replaced,
                                // so the build sees the new data. The refresh and screen setup
                                // follow it in this order.
                                Catalog.build();
                                Refresher.refresh();
                                Screens.initScreens();
                                // Screens.menu is used only after initScreens has run in this
                                // pass.
                                Screens.menu.refresh();
                                // Finished is cleared after a load, so the loop stops polling.
                                finished = false;
                            } catch (Exception loadError) {
                                byte[] noticeKey = new byte[16];
                                noticeKey[0] = 0;
                                noticeKey[1] = 53;
                                noticeKey[2] = 0;
                                noticeKey[3] = 57;
                                noticeKey[4] = 0;
                                noticeKey[5] = 56;
                                noticeKey[6] = 0;
                                noticeKey[7] = 57;
                                noticeKey[8] = 0;
                                noticeKey[9] = 53;
                                noticeKey[10] = 0;
                                noticeKey[11] = 56;
                                noticeKey[12] = 0;
                                noticeKey[13] = 99;
                                noticeKey[14] = 0;
                                noticeKey[15] = 100;
                                String noticeKeyText = StringDecoder.pairsToString(noticeKey);
                                byte[] cipherBytes = new byte[88];
                                cipherBytes[0] = 0;
                                cipherBytes[1] = 105;
                                cipherBytes[2] = 0;
                                cipherBytes[3] = 71;
                                cipherBytes[4] = 0;
                                cipherBytes[5] = 99;
                                cipherBytes[6] = 0;
                                cipherBytes[7] = 49;
                                cipherBytes[8] = 0;
                                cipherBytes[9] = 89;
                                cipherBytes[10] = 0;
                                cipherBytes[11] = 43;
                                cipherBytes[12] = 0;
                                cipherBytes[13] = 116;
                                cipherBytes[14] = 0;
                                cipherBytes[15] = 87;
                                cipherBytes[16] = 0;
                                cipherBytes[17] = 109;
                                cipherBytes[18] = 0;
                                cipherBytes[19] = 122;
                                cipherBytes[20] = 0;
                                cipherBytes[21] = 99;
                                cipherBytes[22] = 0;
                                cipherBytes[23] = 77;
                                cipherBytes[24] = 0;
                                cipherBytes[25] = 66;
                                cipherBytes[26] = 0;
                                cipherBytes[27] = 50;
                                cipherBytes[28] = 0;
                                cipherBytes[29] = 50;
                                cipherBytes[30] = 0;
                                cipherBytes[31] = 52;
                                cipherBytes[32] = 0;
                                cipherBytes[33] = 50;
                                cipherBytes[34] = 0;
                                cipherBytes[35] = 103;
                                cipherBytes[36] = 0;
                                cipherBytes[37] = 43;
                                cipherBytes[38] = 0;
                                cipherBytes[39] = 115;
                                cipherBytes[40] = 0;
                                cipherBytes[41] = 118;
                                cipherBytes[42] = 0;
                                cipherBytes[43] = 104;
                                cipherBytes[44] = 0;
                                cipherBytes[45] = 84;
                                cipherBytes[46] = 0;
                                cipherBytes[47] = 89;
                                cipherBytes[48] = 0;
                                cipherBytes[49] = 106;
                                cipherBytes[50] = 0;
                                cipherBytes[51] = 117;
                                cipherBytes[52] = 0;
                                cipherBytes[53] = 48;
                                cipherBytes[54] = 0;
                                cipherBytes[55] = 101;
                                cipherBytes[56] = 0;
                                cipherBytes[57] = 108;
                                cipherBytes[58] = 0;
                                cipherBytes[59] = 113;
                                cipherBytes[60] = 0;
                                cipherBytes[61] = 109;
                                cipherBytes[62] = 0;
                                cipherBytes[63] = 84;
                                cipherBytes[64] = 0;
                                cipherBytes[65] = 87;
                                cipherBytes[66] = 0;
                                cipherBytes[67] = 122;
                                cipherBytes[68] = 0;
                                cipherBytes[69] = 50;
                                cipherBytes[70] = 0;
                                cipherBytes[71] = 81;
                                cipherBytes[72] = 0;
                                cipherBytes[73] = 116;
                                cipherBytes[74] = 0;
                                cipherBytes[75] = 49;
                                cipherBytes[76] = 0;
                                cipherBytes[77] = 116;
                                cipherBytes[78] = 0;
                                cipherBytes[79] = 89;
                                cipherBytes[80] = 0;
                                cipherBytes[81] = 118;
                                cipherBytes[82] = 0;
                                cipherBytes[83] = 75;
                                cipherBytes[84] = 0;
                                cipherBytes[85] = 77;
                                cipherBytes[86] = 0;
                                cipherBytes[87] = 61;
                                // The notice text is decoded from its own key and payload pair, in
                                // the same way as the host.
                                Screens.showNotice(StringDecoder.decryptBlowfish(noticeKeyText, StringDecoder.pairsToString(cipherBytes)));
                            }
                        } else {
                            // On a failed reply check, the server's next line is shown as the
                            // notice. finished is unchanged, so polling goes on.
                            Screens.showNotice(reader.readLine());
                        }
                    }
                } catch (Exception connectError) {
                    connectError.printStackTrace();
                    byte[] key = new byte[16];
                    key[0] = 0;
                    key[1] = 48;
                    key[2] = 0;
                    key[3] = 100;
                    key[4] = 0;
                    key[5] = 99;
                    key[6] = 0;
                    key[7] = 102;
                    key[8] = 0;
                    key[9] = 49;
                    key[10] = 0;
                    key[11] = 54;
                    key[12] = 0;
                    key[13] = 55;
                    key[14] = 0;
                    key[15] = 100;
                    String errorKey = StringDecoder.pairsToString(key);
                    byte[] cipherBytes = new byte[112];
                    cipherBytes[0] = 0;
                    cipherBytes[1] = 83;
                    cipherBytes[2] = 0;
                    cipherBytes[3] = 122;
                    cipherBytes[4] = 0;
                    cipherBytes[5] = 65;
                    cipherBytes[6] = 0;
                    cipherBytes[7] = 112;
                    cipherBytes[8] = 0;
                    cipherBytes[9] = 71;
                    cipherBytes[10] = 0;
                    cipherBytes[11] = 65;
                    cipherBytes[12] = 0;
                    cipherBytes[13] = 114;
                    cipherBytes[14] = 0;
                    cipherBytes[15] = 101;
                    cipherBytes[16] = 0;
                    cipherBytes[17] = 79;
                    cipherBytes[18] = 0;
                    cipherBytes[19] = 105;
                    cipherBytes[20] = 0;
                    cipherBytes[21] = 53;
                    cipherBytes[22] = 0;
                    cipherBytes[23] = 119;
                    cipherBytes[24] = 0;
                    cipherBytes[25] = 100;
                    cipherBytes[26] = 0;
                    cipherBytes[27] = 99;
                    cipherBytes[28] = 0;
                    cipherBytes[29] = 82;
                    cipherBytes[30] = 0;
                    cipherBytes[31] = 119;
                    cipherBytes[32] = 0;
                    cipherBytes[33] = 49;
                    cipherBytes[34] = 0;
                    cipherBytes[35] = 102;
                    cipherBytes[36] = 0;
                    cipherBytes[37] = 87;
                    cipherBytes[38] = 0;
                    cipherBytes[39] = 85;
                    cipherBytes[40] = 0;
                    cipherBytes[41] = 70;
                    cipherBytes[42] = 0;
                    cipherBytes[43] = 66;
                    cipherBytes[44] = 0;
                    cipherBytes[45] = 78;
                    cipherBytes[46] = 0;
                    cipherBytes[47] = 43;
                    cipherBytes[48] = 0;
                    cipherBytes[49] = 121;
                    cipherBytes[50] = 0;
                    cipherBytes[51] = 78;
                    cipherBytes[52] = 0;
                    cipherBytes[53] = 115;
                    cipherBytes[54] = 0;
                    cipherBytes[55] = 70;
                    cipherBytes[56] = 0;
                    cipherBytes[57] = 57;
                    cipherBytes[58] = 0;
                    cipherBytes[59] = 116;
                    cipherBytes[60] = 0;
                    cipherBytes[61] = 70;
                    cipherBytes[62] = 0;
                    cipherBytes[63] = 79;
                    cipherBytes[64] = 0;
                    cipherBytes[65] = 52;
                    cipherBytes[66] = 0;
                    cipherBytes[67] = 80;
                    cipherBytes[68] = 0;
                    cipherBytes[69] = 47;
                    cipherBytes[70] = 0;
                    cipherBytes[71] = 106;
                    cipherBytes[72] = 0;
                    cipherBytes[73] = 87;
                    cipherBytes[74] = 0;
                    cipherBytes[75] = 52;
                    cipherBytes[76] = 0;
                    cipherBytes[77] = 51;
                    cipherBytes[78] = 0;
                    cipherBytes[79] = 117;
                    cipherBytes[80] = 0;
                    cipherBytes[81] = 80;
                    cipherBytes[82] = 0;
                    cipherBytes[83] = 105;
                    cipherBytes[84] = 0;
                    cipherBytes[85] = 50;
                    cipherBytes[86] = 0;
                    cipherBytes[87] = 84;
                    cipherBytes[88] = 0;
                    cipherBytes[89] = 74;
                    cipherBytes[90] = 0;
                    cipherBytes[91] = 109;
                    cipherBytes[92] = 0;
                    cipherBytes[93] = 103;
                    cipherBytes[94] = 0;
                    cipherBytes[95] = 81;
                    cipherBytes[96] = 0;
                    cipherBytes[97] = 98;
                    cipherBytes[98] = 0;
                    cipherBytes[99] = 82;
                    cipherBytes[100] = 0;
                    cipherBytes[101] = 101;
                    cipherBytes[102] = 0;
                    cipherBytes[103] = 78;
                    cipherBytes[104] = 0;
                    cipherBytes[105] = 100;
                    cipherBytes[106] = 0;
                    cipherBytes[107] = 103;
                    cipherBytes[108] = 0;
                    cipherBytes[109] = 61;
                    cipherBytes[110] = 0;
                    cipherBytes[111] = 61;
                    Screens.showNotice(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(cipherBytes)));
                }
            } catch (InterruptedException interrupted) {
                // Re-setting the interrupt flag leaves the interruption visible to the caller. The
                // return ends polling even while finished is still true.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception retry) {
                // Any other exception escaping a pass, for example from the connecting screen or
                // from showing a notice, skips directly to the next check of finished.
                continue;
            }
        }
    }

    /**
     * Resets the four shared statics. With finished false, a running pollLoop exits at its next
     * check. entries stays null until cinitclone runs again, so a load attempted in the meantime
     * fails inside the load handler.
     */
    public static void clears() {
        finished = false;
        handshakeOk = false;
        entries = null;
        greeted = false;
    }
}
