/*
 * Runs a blocking retry loop that connects to a server, checks its greeting and loads several
 * blocks of data into shared static state. Each pass sleeps, builds the host and every fixed
 * string from byte tables filled from the `constants` table, and passes them through
 * `StringDecoder`. The pass then opens a socket, sends the title, compares the reply and reads a
 * results block, a message line and an item table. The class's own static fields and `ItemTable`,
 * `Results` and `Session` are the shared state it writes. The static initializer fills
 * `constants`; a caller sets `connecting` to true before calling `connectLoop`, and `clears` tears
 * the state down.
 */
package app.net8;

import runtime.StringDecoder;

import app.common.Static;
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

import javax.microedition.lcdui.Image;

/**
 * All members used by the loop are static, so the state is shared by every caller and every
 * thread. The instance fields are not read by any method shown here.
 */
public final class SocketClient2 {
    /**
     * Keeps `connectLoop` running while true. It is set to false only after a full successful
     * load, so a caller must set it to true before starting the loop; if it is false on entry, the
     * loop returns without any attempt.
     */
    public static boolean connecting = false;
    /**
     * Reset to false at the start of every connection. It becomes true only when the server's
     * first line, trimmed, equals the decoded expected string.
     */
    public static boolean authenticated = false;
    /**
     * Holds the trimmed message lines of the most recent successful pass. A pass replaces it with
     * a new list rather than clearing it, so a reference taken earlier still sees the old lines.
     */
    public static StringList messages;
    /**
     * While false, each pass first calls `Session.showHelp`. It is set to true once the title has
     * been written to a socket, so help shows only until the first connection opens; `clears` sets
     * it back to false.
     */
    public static boolean greeted;
    public Image icon = null;
    public long lastSeen = 0;
    /**
     * Captured from the system clock when an instance is constructed, not when the class loads.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Lookup table of 124 ints that supplies every array size, slot index, byte value, loop start,
     * boolean and the port used in `connectLoop`. It is null after `clears` until `initStatics`
     * runs again.
     */
    private static int[] constants;
    
    static {
        // Registers the class with `Static` under the number 82 before any static state is built.
        Static.regClass(82);
        // Runs on class load, so `constants` and `messages` are ready before any static method of
        // this class is first called.
        initStatics();
    }
    
    /**
     * Rebuilds the table and the message list. It must run again after `clears` before
     * `connectLoop` is used, since `clears` leaves both fields null.
     */
    public static void initStatics() {
        initConstants();
        // Starts with an empty list so code reading `messages` before the first successful load
        // sees no lines rather than null.
        messages = new StringList();
    }
    /**
     * Fills the 124 entries one by one; the order does not matter, because nothing reads the table
     * until every entry is set.
     */
    private static void initConstants() {
        constants = new int[124];
        // Entry 0 is 16, the length of each short byte table in `connectLoop`. Entries 40, 23, 98
        // and 117 (24, 48, 88 and 112) give the lengths of the longer tables.
        constants[0] = 16;
        // Entry 1 is 0. It serves as the first slot index, the value of every even slot in the
        // byte tables, the loop start and false through `!= 0`. Entry 2 is 1 and serves as true
        // the same way.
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
        // Entry 73 is read only as the port number passed to `SocketFactory.connect`.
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
    // Retries every few seconds until the server data has been loaded.
    public static void connectLoop() {
        // The flag is turned into 0 or 1 and tested with `isZero`, so the loop continues while
        // `connecting` is true.
        while (!isZero(connecting ? 1 : 0)) {
            try {
                // Help is shown before the sleep, on every pass up to the first one whose socket
                // opened and sent the title.
                if (isZero(greeted ? 1 : 0)) {
                    Session.showHelp();
                }
                // The 3120 ms wait comes before every attempt, including the first, so the first
                // connection starts about three seconds after the call. An interrupt during this
                // wait ends the loop through the catch at the bottom.
                Thread.sleep(3120);

                // Each byte table is built the same way: every even slot gets entry 1 (zero) and
                // every odd slot gets a varying entry, then `packBytes` turns the array into a
                // string. Changing any entry in `initConstants` changes every string that uses it.
                byte[] encHost = new byte[constants[0]];
                encHost[constants[1]] = (byte) constants[1];
                encHost[constants[2]] = (byte) constants[3];
                encHost[constants[4]] = (byte) constants[1];
                encHost[constants[5]] = (byte) constants[6];
                encHost[constants[7]] = (byte) constants[1];
                encHost[constants[8]] = (byte) constants[3];
                encHost[constants[9]] = (byte) constants[1];
                encHost[constants[10]] = (byte) constants[11];
                encHost[constants[12]] = (byte) constants[1];
                encHost[constants[13]] = (byte) constants[14];
                encHost[constants[15]] = (byte) constants[1];
                encHost[constants[16]] = (byte) constants[17];
                encHost[constants[18]] = (byte) constants[1];
                encHost[constants[19]] = (byte) constants[20];
                encHost[constants[21]] = (byte) constants[1];
                encHost[constants[22]] = (byte) constants[6];
                // This 16-slot string and the 48-slot one that follows are the two inputs to the
                // host decode below.
                String prefix = StringDecoder.packBytes(encHost);

                // Entry 23 is 48, so this table has 24 filled pairs, indices 0 to 47.
                byte[] encHostId = new byte[constants[23]];
                encHostId[constants[1]] = (byte) constants[1];
                encHostId[constants[2]] = (byte) constants[24];
                encHostId[constants[4]] = (byte) constants[1];
                encHostId[constants[5]] = (byte) constants[25];
                encHostId[constants[7]] = (byte) constants[1];
                encHostId[constants[8]] = (byte) constants[26];
                encHostId[constants[9]] = (byte) constants[1];
                encHostId[constants[10]] = (byte) constants[27];
                encHostId[constants[12]] = (byte) constants[1];
                encHostId[constants[13]] = (byte) constants[28];
                encHostId[constants[15]] = (byte) constants[1];
                encHostId[constants[16]] = (byte) constants[24];
                encHostId[constants[18]] = (byte) constants[1];
                encHostId[constants[19]] = (byte) constants[29];
                encHostId[constants[21]] = (byte) constants[1];
                encHostId[constants[22]] = (byte) constants[30];
                encHostId[constants[0]] = (byte) constants[1];
                encHostId[constants[31]] = (byte) constants[32];
                encHostId[constants[33]] = (byte) constants[1];
                encHostId[constants[34]] = (byte) constants[35];
                encHostId[constants[36]] = (byte) constants[1];
                encHostId[constants[37]] = (byte) constants[27];
                encHostId[constants[38]] = (byte) constants[1];
                encHostId[constants[39]] = (byte) constants[3];
                encHostId[constants[40]] = (byte) constants[1];
                encHostId[constants[41]] = (byte) constants[42];
                encHostId[constants[43]] = (byte) constants[1];
                encHostId[constants[44]] = (byte) constants[45];
                encHostId[constants[46]] = (byte) constants[1];
                encHostId[constants[47]] = (byte) constants[48];
                encHostId[constants[49]] = (byte) constants[1];
                encHostId[constants[50]] = (byte) constants[51];
                encHostId[constants[52]] = (byte) constants[1];
                encHostId[constants[53]] = (byte) constants[27];
                encHostId[constants[54]] = (byte) constants[1];
                encHostId[constants[55]] = (byte) constants[56];
                encHostId[constants[57]] = (byte) constants[1];
                encHostId[constants[58]] = (byte) constants[59];
                encHostId[constants[60]] = (byte) constants[1];
                encHostId[constants[61]] = (byte) constants[62];
                encHostId[constants[63]] = (byte) constants[1];
                encHostId[constants[64]] = (byte) constants[65];
                encHostId[constants[66]] = (byte) constants[1];
                encHostId[constants[67]] = (byte) constants[27];
                encHostId[constants[68]] = (byte) constants[1];
                encHostId[constants[69]] = (byte) constants[70];
                encHostId[constants[71]] = (byte) constants[1];
                encHostId[constants[72]] = (byte) constants[70];
                String hostId = StringDecoder.packBytes(encHostId);

                // The host name exists only as this decoded result. If the decoder throws, the
                // outer `catch (Exception ignored)` swallows it and the loop tries again after the
                // next sleep.
                String host = StringDecoder.decryptBlowfish(prefix, hostId);
                
                // The port is fixed. Only the host comes from the decode step.
                int port = constants[73];
                
                // try-with-resources closes the socket whether the pass succeeds or throws. Every
                // failure inside, including a failed connect, lands in the `catch (Exception e)`
                // below with the socket already closed.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream os = socket.getOutputStream();
                    // The second argument is true (entry 2 is 1), so each `println` flushes at
                    // once. Without that the title could sit in the buffer while the client blocks
                    // on `readLine`, and neither side would proceed.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream is = socket.getInputStream();
                    // Both directions use UTF-8 explicitly, so the result does not depend on the
                    // device's default charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

                    // Entry 1 is 0, so this always resets the flag to false, and the test below is
                    // always true: the title is sent on every connection.
                    authenticated = constants[1] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        // The title is the first thing the client sends; the server's greeting is
                        // read only after it.
                        writer.println(Protocol.title);
                        // From here on, later passes skip `Session.showHelp`.
                        greeted = (constants[2] != 0);
                    }

                    // If the server closes the stream before sending a line, `readLine` returns
                    // null and `trim` throws, which the outer catch reports as a connection error.
                    String serverHello = reader.readLine().trim();

                    // This 16-slot table and the 24-slot one after it are decoded into the
                    // greeting the server is expected to send.
                    byte[] encCmp1 = new byte[constants[0]];
                    encCmp1[constants[1]] = (byte) constants[1];
                    encCmp1[constants[2]] = (byte) constants[20];
                    encCmp1[constants[4]] = (byte) constants[1];
                    encCmp1[constants[5]] = (byte) constants[74];
                    encCmp1[constants[7]] = (byte) constants[1];
                    encCmp1[constants[8]] = (byte) constants[65];
                    encCmp1[constants[9]] = (byte) constants[1];
                    encCmp1[constants[10]] = (byte) constants[20];
                    encCmp1[constants[12]] = (byte) constants[1];
                    encCmp1[constants[13]] = (byte) constants[74];
                    encCmp1[constants[15]] = (byte) constants[1];
                    encCmp1[constants[16]] = (byte) constants[6];
                    encCmp1[constants[18]] = (byte) constants[1];
                    encCmp1[constants[19]] = (byte) constants[3];
                    encCmp1[constants[21]] = (byte) constants[1];
                    encCmp1[constants[22]] = (byte) constants[17];
                    String cmp1_1 = StringDecoder.packBytes(encCmp1);

                    byte[] encCmp1_2 = new byte[constants[40]];
                    encCmp1_2[constants[1]] = (byte) constants[1];
                    encCmp1_2[constants[2]] = (byte) constants[42];
                    encCmp1_2[constants[4]] = (byte) constants[1];
                    encCmp1_2[constants[5]] = (byte) constants[75];
                    encCmp1_2[constants[7]] = (byte) constants[1];
                    encCmp1_2[constants[8]] = (byte) constants[76];
                    encCmp1_2[constants[9]] = (byte) constants[1];
                    encCmp1_2[constants[10]] = (byte) constants[77];
                    encCmp1_2[constants[12]] = (byte) constants[1];
                    encCmp1_2[constants[13]] = (byte) constants[76];
                    encCmp1_2[constants[15]] = (byte) constants[1];
                    encCmp1_2[constants[16]] = (byte) constants[78];
                    encCmp1_2[constants[18]] = (byte) constants[1];
                    encCmp1_2[constants[19]] = (byte) constants[79];
                    encCmp1_2[constants[21]] = (byte) constants[1];
                    encCmp1_2[constants[22]] = (byte) constants[80];
                    encCmp1_2[constants[0]] = (byte) constants[1];
                    encCmp1_2[constants[31]] = (byte) constants[81];
                    encCmp1_2[constants[33]] = (byte) constants[1];
                    encCmp1_2[constants[34]] = (byte) constants[27];
                    encCmp1_2[constants[36]] = (byte) constants[1];
                    encCmp1_2[constants[37]] = (byte) constants[62];
                    encCmp1_2[constants[38]] = (byte) constants[1];
                    encCmp1_2[constants[39]] = (byte) constants[70];
                    String cmp1_2 = StringDecoder.packBytes(encCmp1_2);

                    // The decoded value is compared with the server's trimmed first line just
                    // below.
                    String decryptedCmp1 = StringDecoder.decryptBlowfish(cmp1_1, cmp1_2);

                    // The comparison is exact and case-sensitive. Trailing spaces or a line ending
                    // on the server line are removed by the earlier `trim`, but the decoded value
                    // is not trimmed.
                    authenticated = serverHello.equals(decryptedCmp1);

                    // On a match the stream is read in a fixed order: category, count, that many
                    // result lines, footer, item-table line and message line. Reading one line too
                    // many or too few would shift every later field.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The category line is kept as read, untrimmed, and only stored once the
                        // item table has parsed.
                        String resultCategory = reader.readLine();
                        // A count line that is not a plain decimal `int` throws
                        // `NumberFormatException`, which the outer catch reports. A count of zero
                        // or below reads no lines, and the buffer stays empty.
                        int resultCount = Integer.parseInt(reader.readLine());

                        // Collects the result lines into one string, each followed by the same
                        // decoded suffix.
                        StringBuffer resultBuffer = new StringBuffer();
                        // Runs `resultCount` times, from 0 while `i < resultCount`. For example,
                        // with a count of 3 it reads exactly three lines.
                        for (int i = constants[1]; !isAtLeast(i, resultCount); i++) {
                            // `append` returns the same buffer, so `encryptedLine` is
                            // `resultBuffer` itself, not a copy. A null from `readLine` at end of
                            // stream is appended as the text "null", not thrown.
                            StringBuffer encryptedLine = resultBuffer.append(reader.readLine());
                            // The suffix is rebuilt and decoded on every iteration. Its inputs
                            // never change, so each pass of the loop appends the same text.
                            byte[] encResultKey1 = new byte[constants[0]];
                            encResultKey1[constants[1]] = (byte) constants[1];
                            encResultKey1[constants[2]] = (byte) constants[23];
                            encResultKey1[constants[4]] = (byte) constants[1];
                            encResultKey1[constants[5]] = (byte) constants[82];
                            encResultKey1[constants[7]] = (byte) constants[1];
                            encResultKey1[constants[8]] = (byte) constants[74];
                            encResultKey1[constants[9]] = (byte) constants[1];
                            encResultKey1[constants[10]] = (byte) constants[83];
                            encResultKey1[constants[12]] = (byte) constants[1];
                            encResultKey1[constants[13]] = (byte) constants[51];
                            encResultKey1[constants[15]] = (byte) constants[1];
                            encResultKey1[constants[16]] = (byte) constants[3];
                            encResultKey1[constants[18]] = (byte) constants[1];
                            encResultKey1[constants[19]] = (byte) constants[82];
                            encResultKey1[constants[21]] = (byte) constants[1];
                            encResultKey1[constants[22]] = (byte) constants[84];
                            String resultEncKey = StringDecoder.packBytes(encResultKey1);

                            byte[] encResultKey2 = new byte[constants[40]];
                            encResultKey2[constants[1]] = (byte) constants[1];
                            encResultKey2[constants[2]] = (byte) constants[85];
                            encResultKey2[constants[4]] = (byte) constants[1];
                            encResultKey2[constants[5]] = (byte) constants[86];
                            encResultKey2[constants[7]] = (byte) constants[1];
                            encResultKey2[constants[8]] = (byte) constants[14];
                            encResultKey2[constants[9]] = (byte) constants[1];
                            encResultKey2[constants[10]] = (byte) constants[87];
                            encResultKey2[constants[12]] = (byte) constants[1];
                            encResultKey2[constants[13]] = (byte) constants[3];
                            encResultKey2[constants[15]] = (byte) constants[1];
                            encResultKey2[constants[16]] = (byte) constants[56];
                            encResultKey2[constants[18]] = (byte) constants[1];
                            encResultKey2[constants[19]] = (byte) constants[48];
                            encResultKey2[constants[21]] = (byte) constants[1];
                            encResultKey2[constants[22]] = (byte) constants[28];
                            encResultKey2[constants[0]] = (byte) constants[1];
                            encResultKey2[constants[31]] = (byte) constants[88];
                            encResultKey2[constants[33]] = (byte) constants[1];
                            encResultKey2[constants[34]] = (byte) constants[6];
                            encResultKey2[constants[36]] = (byte) constants[1];
                            encResultKey2[constants[37]] = (byte) constants[89];
                            encResultKey2[constants[38]] = (byte) constants[1];
                            encResultKey2[constants[39]] = (byte) constants[70];
                            String resultEncKey2 = StringDecoder.packBytes(encResultKey2);

                            // This is the text appended after every result line.
                            String decryptedResult = StringDecoder.decryptBlowfish(resultEncKey, resultEncKey2);
                            // With lines "a" and "b" and the suffix written as S, the buffer ends
                            // as "aSbS". Every line, including the last, is followed by the
                            // suffix.
                            encryptedLine.append(decryptedResult);
                        }
                        // The footer is read only after exactly `resultCount` result lines, so a
                        // wrong count makes this take a result line or the next field.
                        String resultFooter = reader.readLine();

                        // Despite the names, this first line is what is split into item-table rows
                        // further down.
                        String itemCategory = reader.readLine();
                        // This second line is what is split into the message list just below.
                        String itemEncrypted1 = reader.readLine();

                        // The 16-slot and 24-slot tables here have the same entries as the pair
                        // later built for the item-table split.
                        byte[] encItemKey1 = new byte[constants[0]];
                        encItemKey1[constants[1]] = (byte) constants[1];
                        encItemKey1[constants[2]] = (byte) constants[14];
                        encItemKey1[constants[4]] = (byte) constants[1];
                        encItemKey1[constants[5]] = (byte) constants[23];
                        encItemKey1[constants[7]] = (byte) constants[1];
                        encItemKey1[constants[8]] = (byte) constants[17];
                        encItemKey1[constants[9]] = (byte) constants[1];
                        encItemKey1[constants[10]] = (byte) constants[90];
                        encItemKey1[constants[12]] = (byte) constants[1];
                        encItemKey1[constants[13]] = (byte) constants[23];
                        encItemKey1[constants[15]] = (byte) constants[1];
                        encItemKey1[constants[16]] = (byte) constants[6];
                        encItemKey1[constants[18]] = (byte) constants[1];
                        encItemKey1[constants[19]] = (byte) constants[91];
                        encItemKey1[constants[21]] = (byte) constants[1];
                        encItemKey1[constants[22]] = (byte) constants[51];
                        String itemEncKey1 = StringDecoder.packBytes(encItemKey1);

                        byte[] encItemKey2 = new byte[constants[40]];
                        encItemKey2[constants[1]] = (byte) constants[1];
                        encItemKey2[constants[2]] = (byte) constants[17];
                        encItemKey2[constants[4]] = (byte) constants[1];
                        encItemKey2[constants[5]] = (byte) constants[42];
                        encItemKey2[constants[7]] = (byte) constants[1];
                        encItemKey2[constants[8]] = (byte) constants[92];
                        encItemKey2[constants[9]] = (byte) constants[1];
                        encItemKey2[constants[10]] = (byte) constants[28];
                        encItemKey2[constants[12]] = (byte) constants[1];
                        encItemKey2[constants[13]] = (byte) constants[32];
                        encItemKey2[constants[15]] = (byte) constants[1];
                        encItemKey2[constants[16]] = (byte) constants[17];
                        encItemKey2[constants[18]] = (byte) constants[1];
                        encItemKey2[constants[19]] = (byte) constants[24];
                        encItemKey2[constants[21]] = (byte) constants[1];
                        encItemKey2[constants[22]] = (byte) constants[30];
                        encItemKey2[constants[0]] = (byte) constants[1];
                        encItemKey2[constants[31]] = (byte) constants[90];
                        encItemKey2[constants[33]] = (byte) constants[1];
                        encItemKey2[constants[34]] = (byte) constants[85];
                        encItemKey2[constants[36]] = (byte) constants[1];
                        encItemKey2[constants[37]] = (byte) constants[62];
                        encItemKey2[constants[38]] = (byte) constants[1];
                        encItemKey2[constants[39]] = (byte) constants[70];
                        String itemEncKey2 = StringDecoder.packBytes(encItemKey2);

                        // This decoded value is the second argument to `Network.split` when the
                        // message line is broken up.
                        String itemsData = StringDecoder.decryptBlowfish(itemEncKey1, itemEncKey2);

                        // Each piece is trimmed before it is stored, so surrounding spaces from
                        // the server do not reach `messages`.
                        String[] messageLines = Network.split(itemEncrypted1, itemsData);
                        // A fresh list, so a retried pass does not keep the lines of an earlier one.
                        messages = new StringList();
                        // Copies pieces in server order, from index 0 up to the array length.
                        for (int i = constants[1]; !isAtLeast(i, messageLines.length); i++) {
                            messages.addElement(messageLines[i].trim());
                        }
                        // Runs before the item table is parsed, so the dialog is cleared even if
                        // that parse fails and the pass is retried.
                        Session.activeDialog = null;
                        // Failures in this block are handled by the inner catch below. They show
                        // their own status, leave `connecting` true and cause a retry after the
                        // next sleep.
                        try {
                            // These two tables hold the same entries as the `encItemKey` pair
                            // above, so this decode uses the same inputs as `itemsData`.
                            byte[] encTableKey1 = new byte[constants[0]];
                            encTableKey1[constants[1]] = (byte) constants[1];
                            encTableKey1[constants[2]] = (byte) constants[14];
                            encTableKey1[constants[4]] = (byte) constants[1];
                            encTableKey1[constants[5]] = (byte) constants[23];
                            encTableKey1[constants[7]] = (byte) constants[1];
                            encTableKey1[constants[8]] = (byte) constants[17];
                            encTableKey1[constants[9]] = (byte) constants[1];
                            encTableKey1[constants[10]] = (byte) constants[90];
                            encTableKey1[constants[12]] = (byte) constants[1];
                            encTableKey1[constants[13]] = (byte) constants[23];
                            encTableKey1[constants[15]] = (byte) constants[1];
                            encTableKey1[constants[16]] = (byte) constants[6];
                            encTableKey1[constants[18]] = (byte) constants[1];
                            encTableKey1[constants[19]] = (byte) constants[91];
                            encTableKey1[constants[21]] = (byte) constants[1];
                            encTableKey1[constants[22]] = (byte) constants[51];
                            String tableKey1 = StringDecoder.packBytes(encTableKey1);

                            byte[] encTableKey2 = new byte[constants[40]];
                            encTableKey2[constants[1]] = (byte) constants[1];
                            encTableKey2[constants[2]] = (byte) constants[17];
                            encTableKey2[constants[4]] = (byte) constants[1];
                            encTableKey2[constants[5]] = (byte) constants[42];
                            encTableKey2[constants[7]] = (byte) constants[1];
                            encTableKey2[constants[8]] = (byte) constants[92];
                            encTableKey2[constants[9]] = (byte) constants[1];
                            encTableKey2[constants[10]] = (byte) constants[28];
                            encTableKey2[constants[12]] = (byte) constants[1];
                            encTableKey2[constants[13]] = (byte) constants[32];
                            encTableKey2[constants[15]] = (byte) constants[1];
                            encTableKey2[constants[16]] = (byte) constants[17];
                            encTableKey2[constants[18]] = (byte) constants[1];
                            encTableKey2[constants[19]] = (byte) constants[24];
                            encTableKey2[constants[21]] = (byte) constants[1];
                            encTableKey2[constants[22]] = (byte) constants[30];
                            encTableKey2[constants[0]] = (byte) constants[1];
                            encTableKey2[constants[31]] = (byte) constants[90];
                            encTableKey2[constants[33]] = (byte) constants[1];
                            encTableKey2[constants[34]] = (byte) constants[85];
                            encTableKey2[constants[36]] = (byte) constants[1];
                            encTableKey2[constants[37]] = (byte) constants[62];
                            encTableKey2[constants[38]] = (byte) constants[1];
                            encTableKey2[constants[39]] = (byte) constants[70];
                            String tableKey2 = StringDecoder.packBytes(encTableKey2);

                            // Used as the second argument to `Network.split` for the row line.
                            String tableData = StringDecoder.decryptBlowfish(tableKey1, tableKey2);

                            // Each piece is one item row. The five arrays below are sized to the
                            // row count, so index i in each refers to the same item.
                            String[] itemsLines = Network.split(itemCategory, tableData);
                            // Parallel arrays are filled locally and published only after the
                            // loop, so a failing row leaves the current `ItemTable` in place.
                            String[] names = new String[itemsLines.length];
                            String[] values = new String[itemsLines.length];
                            short[] weights = new short[itemsLines.length];
                            byte[] levels = new byte[itemsLines.length];
                            int[] ids = new int[itemsLines.length];

                            // Every row is parsed in order; the first row that throws stops the
                            // loop and skips the publish step.
                            for (int i = constants[1]; !isAtLeast(i, itemsLines.length); i++) {
                                // Trimming the row keeps edge spaces out of the first and last
                                // fields.
                                String line = itemsLines[i].trim();

                                // The field decode is repeated for every row with unchanged
                                // inputs, so every row is split by the same value.
                                byte[] encParts1 = new byte[constants[0]];
                                encParts1[constants[1]] = (byte) constants[1];
                                encParts1[constants[2]] = (byte) constants[93];
                                encParts1[constants[4]] = (byte) constants[1];
                                encParts1[constants[5]] = (byte) constants[3];
                                encParts1[constants[7]] = (byte) constants[1];
                                encParts1[constants[8]] = (byte) constants[83];
                                encParts1[constants[9]] = (byte) constants[1];
                                encParts1[constants[10]] = (byte) constants[91];
                                encParts1[constants[12]] = (byte) constants[1];
                                encParts1[constants[13]] = (byte) constants[23];
                                encParts1[constants[15]] = (byte) constants[1];
                                encParts1[constants[16]] = (byte) constants[3];
                                encParts1[constants[18]] = (byte) constants[1];
                                encParts1[constants[19]] = (byte) constants[65];
                                encParts1[constants[21]] = (byte) constants[1];
                                encParts1[constants[22]] = (byte) constants[20];
                                String parts1 = StringDecoder.packBytes(encParts1);

                                byte[] encParts2 = new byte[constants[40]];
                                encParts2[constants[1]] = (byte) constants[1];
                                encParts2[constants[2]] = (byte) constants[51];
                                encParts2[constants[4]] = (byte) constants[1];
                                encParts2[constants[5]] = (byte) constants[94];
                                encParts2[constants[7]] = (byte) constants[1];
                                encParts2[constants[8]] = (byte) constants[75];
                                encParts2[constants[9]] = (byte) constants[1];
                                encParts2[constants[10]] = (byte) constants[20];
                                encParts2[constants[12]] = (byte) constants[1];
                                encParts2[constants[13]] = (byte) constants[23];
                                encParts2[constants[15]] = (byte) constants[1];
                                encParts2[constants[16]] = (byte) constants[17];
                                encParts2[constants[18]] = (byte) constants[1];
                                encParts2[constants[19]] = (byte) constants[95];
                                encParts2[constants[21]] = (byte) constants[1];
                                encParts2[constants[22]] = (byte) constants[96];
                                encParts2[constants[0]] = (byte) constants[1];
                                encParts2[constants[31]] = (byte) constants[97];
                                encParts2[constants[33]] = (byte) constants[1];
                                encParts2[constants[34]] = (byte) constants[81];
                                encParts2[constants[36]] = (byte) constants[1];
                                encParts2[constants[37]] = (byte) constants[23];
                                encParts2[constants[38]] = (byte) constants[1];
                                encParts2[constants[39]] = (byte) constants[70];
                                String parts2 = StringDecoder.packBytes(encParts2);

                                // This decoded value is the second argument to `Network.split` for
                                // a single row.
                                String partsData = StringDecoder.decryptBlowfish(parts1, parts2);
                                // A row needs at least four fields. With fewer, reading index 3 or
                                // below throws `ArrayIndexOutOfBoundsException` and the inner
                                // catch runs; extra fields are ignored.
                                String[] parts = Network.split(line, partsData);

                                // Entries 1, 2, 4 and 5 are 0, 1, 2 and 3, so the fields are read
                                // in the order name, value, weight, level.
                                names[i] = parts[constants[1]];
                                values[i] = parts[constants[2]];
                                // The weight must be a decimal in the `short` range -32768 to
                                // 32767. "40000", an empty field or a field with spaces throws and
                                // fails the whole table.
                                weights[i] = Short.parseShort(parts[constants[4]]);
                                // The level must fit a `byte`, -128 to 127; for example "200"
                                // throws `NumberFormatException`. Inner fields are not trimmed, so
                                // " 3" also fails.
                                levels[i] = Byte.parseByte(parts[constants[5]]);
                                // The id is the row's position, not a value from the server. For
                                // example, with fields "A", "B", "12" and "3" on the third row,
                                // that item gets weight 12, level 3 and id 2.
                                ids[i] = i;
                            }
                            // The table is replaced only once every line has parsed.
                            ItemTable.names = names;
                            // The five arrays are assigned one after another, so code reading
                            // `ItemTable` on another thread may briefly see old and new arrays
                            // mixed.
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;
                            // Added only once the item table has parsed, so a parse failure and
                            // retry adds none of them.
                            Results.messages3.addElement(resultCategory);
                            // The buffer is stored as one string holding every result line with
                            // its suffix.
                            Results.messages3.addElement(resultBuffer.toString());
                            Results.messages3.addElement(resultFooter);

                            // Saving runs only after the new arrays are in `ItemTable`, so what is
                            // saved is the table just received.
                            ItemTable.saveTable();
                            // Clearing `RecordSync`, resetting the session and showing the HUD
                            // follow the save in this order. If any of them throws, the inner
                            // catch runs and `connecting` stays true.
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Entry 1 is 0, so this sets `connecting` to false. It is the only
                            // place in the loop that does, and it ends the loop after this pass.
                            connecting = (constants[1] != 0);
                        } catch (Exception parseError) {
                            // This 16-slot table and the 88-slot one after it are decoded into the
                            // status text for a failed item-table parse.
                            byte[] encLoadError1 = new byte[constants[0]];
                            encLoadError1[constants[1]] = (byte) constants[1];
                            encLoadError1[constants[2]] = (byte) constants[90];
                            encLoadError1[constants[4]] = (byte) constants[1];
                            encLoadError1[constants[5]] = (byte) constants[84];
                            encLoadError1[constants[7]] = (byte) constants[1];
                            encLoadError1[constants[8]] = (byte) constants[65];
                            encLoadError1[constants[9]] = (byte) constants[1];
                            encLoadError1[constants[10]] = (byte) constants[84];
                            encLoadError1[constants[12]] = (byte) constants[1];
                            encLoadError1[constants[13]] = (byte) constants[90];
                            encLoadError1[constants[15]] = (byte) constants[1];
                            encLoadError1[constants[16]] = (byte) constants[65];
                            encLoadError1[constants[18]] = (byte) constants[1];
                            encLoadError1[constants[19]] = (byte) constants[91];
                            encLoadError1[constants[21]] = (byte) constants[1];
                            encLoadError1[constants[22]] = (byte) constants[14];
                            String loadError1 = StringDecoder.packBytes(encLoadError1);

                            // Entry 98 is 88, so this table has 44 filled pairs. Its later slot
                            // indices come from scattered entries, whose values still run 48 to 87
                            // in pairs.
                            byte[] encLoadError2 = new byte[constants[98]];
                            encLoadError2[constants[1]] = (byte) constants[1];
                            encLoadError2[constants[2]] = (byte) constants[99];
                            encLoadError2[constants[4]] = (byte) constants[1];
                            encLoadError2[constants[5]] = (byte) constants[35];
                            encLoadError2[constants[7]] = (byte) constants[1];
                            encLoadError2[constants[8]] = (byte) constants[91];
                            encLoadError2[constants[9]] = (byte) constants[1];
                            encLoadError2[constants[10]] = (byte) constants[82];
                            encLoadError2[constants[12]] = (byte) constants[1];
                            encLoadError2[constants[13]] = (byte) constants[100];
                            encLoadError2[constants[15]] = (byte) constants[1];
                            encLoadError2[constants[16]] = (byte) constants[67];
                            encLoadError2[constants[18]] = (byte) constants[1];
                            encLoadError2[constants[19]] = (byte) constants[45];
                            encLoadError2[constants[21]] = (byte) constants[1];
                            encLoadError2[constants[22]] = (byte) constants[101];
                            encLoadError2[constants[0]] = (byte) constants[1];
                            encLoadError2[constants[31]] = (byte) constants[48];
                            encLoadError2[constants[33]] = (byte) constants[1];
                            encLoadError2[constants[34]] = (byte) constants[102];
                            encLoadError2[constants[36]] = (byte) constants[1];
                            encLoadError2[constants[37]] = (byte) constants[91];
                            encLoadError2[constants[38]] = (byte) constants[1];
                            encLoadError2[constants[39]] = (byte) constants[77];
                            encLoadError2[constants[40]] = (byte) constants[1];
                            encLoadError2[constants[41]] = (byte) constants[103];
                            encLoadError2[constants[43]] = (byte) constants[1];
                            encLoadError2[constants[44]] = (byte) constants[6];
                            encLoadError2[constants[46]] = (byte) constants[1];
                            encLoadError2[constants[47]] = (byte) constants[6];
                            encLoadError2[constants[49]] = (byte) constants[1];
                            encLoadError2[constants[50]] = (byte) constants[51];
                            encLoadError2[constants[52]] = (byte) constants[1];
                            encLoadError2[constants[53]] = (byte) constants[6];
                            encLoadError2[constants[54]] = (byte) constants[1];
                            encLoadError2[constants[55]] = (byte) constants[62];
                            encLoadError2[constants[57]] = (byte) constants[1];
                            encLoadError2[constants[58]] = (byte) constants[67];
                            encLoadError2[constants[60]] = (byte) constants[1];
                            encLoadError2[constants[61]] = (byte) constants[76];
                            encLoadError2[constants[63]] = (byte) constants[1];
                            encLoadError2[constants[64]] = (byte) constants[104];
                            encLoadError2[constants[66]] = (byte) constants[1];
                            encLoadError2[constants[67]] = (byte) constants[85];
                            encLoadError2[constants[68]] = (byte) constants[1];
                            encLoadError2[constants[69]] = (byte) constants[32];
                            encLoadError2[constants[71]] = (byte) constants[1];
                            encLoadError2[constants[72]] = (byte) constants[100];
                            encLoadError2[constants[23]] = (byte) constants[1];
                            encLoadError2[constants[82]] = (byte) constants[30];
                            encLoadError2[constants[6]] = (byte) constants[1];
                            encLoadError2[constants[17]] = (byte) constants[78];
                            encLoadError2[constants[51]] = (byte) constants[1];
                            encLoadError2[constants[90]] = (byte) constants[23];
                            encLoadError2[constants[20]] = (byte) constants[1];
                            encLoadError2[constants[3]] = (byte) constants[93];
                            encLoadError2[constants[65]] = (byte) constants[1];
                            encLoadError2[constants[84]] = (byte) constants[42];
                            encLoadError2[constants[105]] = (byte) constants[1];
                            encLoadError2[constants[106]] = (byte) constants[95];
                            encLoadError2[constants[107]] = (byte) constants[1];
                            encLoadError2[constants[70]] = (byte) constants[48];
                            encLoadError2[constants[108]] = (byte) constants[1];
                            encLoadError2[constants[109]] = (byte) constants[32];
                            encLoadError2[constants[110]] = (byte) constants[1];
                            encLoadError2[constants[96]] = (byte) constants[101];
                            encLoadError2[constants[103]] = (byte) constants[1];
                            encLoadError2[constants[94]] = (byte) constants[102];
                            encLoadError2[constants[111]] = (byte) constants[1];
                            encLoadError2[constants[112]] = (byte) constants[6];
                            encLoadError2[constants[113]] = (byte) constants[1];
                            encLoadError2[constants[35]] = (byte) constants[80];
                            encLoadError2[constants[75]] = (byte) constants[1];
                            encLoadError2[constants[25]] = (byte) constants[45];
                            encLoadError2[constants[114]] = (byte) constants[1];
                            encLoadError2[constants[26]] = (byte) constants[82];
                            encLoadError2[constants[115]] = (byte) constants[1];
                            encLoadError2[constants[77]] = (byte) constants[45];
                            encLoadError2[constants[88]] = (byte) constants[1];
                            encLoadError2[constants[81]] = (byte) constants[100];
                            encLoadError2[constants[28]] = (byte) constants[1];
                            encLoadError2[constants[80]] = (byte) constants[104];
                            encLoadError2[constants[116]] = (byte) constants[1];
                            encLoadError2[constants[24]] = (byte) constants[26];
                            encLoadError2[constants[32]] = (byte) constants[1];
                            encLoadError2[constants[89]] = (byte) constants[77];
                            encLoadError2[constants[86]] = (byte) constants[1];
                            encLoadError2[constants[101]] = (byte) constants[70];
                            String loadError2 = StringDecoder.packBytes(encLoadError2);

                            // The status is shown and the socket is then closed by
                            // try-with-resources. `connecting` is still true, so the loop tries
                            // again after the next sleep.
                            Session.showStatus(StringDecoder.decryptBlowfish(loadError1, loadError2));
                        }

                    } else {
                        // On a greeting mismatch the next server line is shown as the status
                        // as-is. A null from an early close is passed on unchanged, and the loop
                        // retries.
                        Session.showStatus(reader.readLine());
                    }

                } catch (Exception e) {
                    // The stack trace goes to standard error before the status is built, so the
                    // cause is logged even if building the status fails.
                    e.printStackTrace();
                    // This 16-slot table and the 112-slot one after it are decoded into the status
                    // shown for any connection or protocol failure.
                    byte[] encError1 = new byte[constants[0]];
                    encError1[constants[1]] = (byte) constants[1];
                    encError1[constants[2]] = (byte) constants[23];
                    encError1[constants[4]] = (byte) constants[1];
                    encError1[constants[5]] = (byte) constants[14];
                    encError1[constants[7]] = (byte) constants[1];
                    encError1[constants[8]] = (byte) constants[91];
                    encError1[constants[9]] = (byte) constants[1];
                    encError1[constants[10]] = (byte) constants[11];
                    encError1[constants[12]] = (byte) constants[1];
                    encError1[constants[13]] = (byte) constants[82];
                    encError1[constants[15]] = (byte) constants[1];
                    encError1[constants[16]] = (byte) constants[20];
                    encError1[constants[18]] = (byte) constants[1];
                    encError1[constants[19]] = (byte) constants[3];
                    encError1[constants[21]] = (byte) constants[1];
                    encError1[constants[22]] = (byte) constants[14];
                    String error1 = StringDecoder.packBytes(encError1);

                    // Entry 117 is 112, so this table has 56 filled pairs. It is the longest table
                    // in the method.
                    byte[] encError2 = new byte[constants[117]];
                    encError2[constants[1]] = (byte) constants[1];
                    encError2[constants[2]] = (byte) constants[24];
                    encError2[constants[4]] = (byte) constants[1];
                    encError2[constants[5]] = (byte) constants[102];
                    encError2[constants[7]] = (byte) constants[1];
                    encError2[constants[8]] = (byte) constants[96];
                    encError2[constants[9]] = (byte) constants[1];
                    encError2[constants[10]] = (byte) constants[117];
                    encError2[constants[12]] = (byte) constants[1];
                    encError2[constants[13]] = (byte) constants[35];
                    encError2[constants[15]] = (byte) constants[1];
                    encError2[constants[16]] = (byte) constants[96];
                    encError2[constants[18]] = (byte) constants[1];
                    encError2[constants[19]] = (byte) constants[92];
                    encError2[constants[21]] = (byte) constants[1];
                    encError2[constants[22]] = (byte) constants[93];
                    encError2[constants[0]] = (byte) constants[1];
                    encError2[constants[31]] = (byte) constants[81];
                    encError2[constants[33]] = (byte) constants[1];
                    encError2[constants[34]] = (byte) constants[99];
                    encError2[constants[36]] = (byte) constants[1];
                    encError2[constants[37]] = (byte) constants[90];
                    encError2[constants[38]] = (byte) constants[1];
                    encError2[constants[39]] = (byte) constants[27];
                    encError2[constants[40]] = (byte) constants[1];
                    encError2[constants[41]] = (byte) constants[14];
                    encError2[constants[43]] = (byte) constants[1];
                    encError2[constants[44]] = (byte) constants[91];
                    encError2[constants[46]] = (byte) constants[1];
                    encError2[constants[47]] = (byte) constants[116];
                    encError2[constants[49]] = (byte) constants[1];
                    encError2[constants[50]] = (byte) constants[27];
                    encError2[constants[52]] = (byte) constants[1];
                    encError2[constants[53]] = (byte) constants[82];
                    encError2[constants[54]] = (byte) constants[1];
                    encError2[constants[55]] = (byte) constants[11];
                    encError2[constants[57]] = (byte) constants[1];
                    encError2[constants[58]] = (byte) constants[101];
                    encError2[constants[60]] = (byte) constants[1];
                    encError2[constants[61]] = (byte) constants[89];
                    encError2[constants[63]] = (byte) constants[1];
                    encError2[constants[64]] = (byte) constants[113];
                    encError2[constants[66]] = (byte) constants[1];
                    encError2[constants[67]] = (byte) constants[103];
                    encError2[constants[68]] = (byte) constants[1];
                    encError2[constants[69]] = (byte) constants[88];
                    encError2[constants[71]] = (byte) constants[1];
                    encError2[constants[72]] = (byte) constants[67];
                    encError2[constants[23]] = (byte) constants[1];
                    encError2[constants[82]] = (byte) constants[87];
                    encError2[constants[6]] = (byte) constants[1];
                    encError2[constants[17]] = (byte) constants[88];
                    encError2[constants[51]] = (byte) constants[1];
                    encError2[constants[90]] = (byte) constants[76];
                    encError2[constants[20]] = (byte) constants[1];
                    encError2[constants[3]] = (byte) constants[113];
                    encError2[constants[65]] = (byte) constants[1];
                    encError2[constants[84]] = (byte) constants[84];
                    encError2[constants[105]] = (byte) constants[1];
                    encError2[constants[106]] = (byte) constants[45];
                    encError2[constants[107]] = (byte) constants[1];
                    encError2[constants[70]] = (byte) constants[113];
                    encError2[constants[108]] = (byte) constants[1];
                    encError2[constants[109]] = (byte) constants[81];
                    encError2[constants[110]] = (byte) constants[1];
                    encError2[constants[96]] = (byte) constants[51];
                    encError2[constants[103]] = (byte) constants[1];
                    encError2[constants[94]] = (byte) constants[28];
                    encError2[constants[111]] = (byte) constants[1];
                    encError2[constants[112]] = (byte) constants[72];
                    encError2[constants[113]] = (byte) constants[1];
                    encError2[constants[35]] = (byte) constants[30];
                    encError2[constants[75]] = (byte) constants[1];
                    encError2[constants[25]] = (byte) constants[101];
                    encError2[constants[114]] = (byte) constants[1];
                    encError2[constants[26]] = (byte) constants[51];
                    encError2[constants[115]] = (byte) constants[1];
                    encError2[constants[77]] = (byte) constants[17];
                    encError2[constants[88]] = (byte) constants[1];
                    encError2[constants[81]] = (byte) constants[78];
                    encError2[constants[28]] = (byte) constants[1];
                    encError2[constants[80]] = (byte) constants[28];
                    encError2[constants[116]] = (byte) constants[1];
                    encError2[constants[24]] = (byte) constants[99];
                    encError2[constants[32]] = (byte) constants[1];
                    encError2[constants[89]] = (byte) constants[6];
                    encError2[constants[86]] = (byte) constants[1];
                    encError2[constants[101]] = (byte) constants[32];
                    encError2[constants[98]] = (byte) constants[1];
                    encError2[constants[100]] = (byte) constants[114];
                    encError2[constants[79]] = (byte) constants[1];
                    encError2[constants[118]] = (byte) constants[48];
                    encError2[constants[119]] = (byte) constants[1];
                    encError2[constants[120]] = (byte) constants[62];
                    encError2[constants[121]] = (byte) constants[1];
                    encError2[constants[122]] = (byte) constants[80];
                    encError2[constants[123]] = (byte) constants[1];
                    encError2[constants[83]] = (byte) constants[74];
                    encError2[constants[74]] = (byte) constants[1];
                    encError2[constants[91]] = (byte) constants[116];
                    encError2[constants[14]] = (byte) constants[1];
                    encError2[constants[93]] = (byte) constants[93];
                    encError2[constants[11]] = (byte) constants[1];
                    encError2[constants[62]] = (byte) constants[88];
                    encError2[constants[85]] = (byte) constants[1];
                    encError2[constants[99]] = (byte) constants[14];
                    encError2[constants[30]] = (byte) constants[1];
                    encError2[constants[59]] = (byte) constants[62];
                    encError2[constants[42]] = (byte) constants[1];
                    encError2[constants[48]] = (byte) constants[70];
                    encError2[constants[29]] = (byte) constants[1];
                    encError2[constants[56]] = (byte) constants[70];
                    String error2 = StringDecoder.packBytes(encError2);

                    // If this decode throws, the exception leaves the `catch` block and the outer
                    // `catch (Exception ignored)` swallows it, so the loop still continues.
                    String errorDecrypted = StringDecoder.decryptBlowfish(error1, error2);
                    // The message shown is the same for every connection error; only the printed
                    // stack trace shows the actual cause.
                    Session.showStatus(errorDecrypted);
                }
            } catch (InterruptedException interrupted) {
                // Sets the interrupt flag again, since catching `InterruptedException` clears it,
                // so code further up the stack can still see the interrupt.
                Thread.currentThread().interrupt();
                // Returning here ends the loop even though `connecting` may still be true, so an
                // interrupt is the one way to stop the loop from outside besides clearing the flag
                // between passes.
                return;
            } catch (Exception ignored) {
            }
        }
    }
    /**
     * Resets every static to its starting or empty value. `connectLoop` relies on `constants`, so
     * `initStatics` must run before the loop is used again.
     */
    public static void clears() {
        connecting = false;
        authenticated = false;
        // Leaves `messages` null rather than empty, so readers must not call methods on it until
        // `initStatics` or a successful load sets it again.
        messages = null;
        greeted = false;
        // With the table null, a later pass would throw `NullPointerException` when building its
        // first byte table; the outer catch swallows that, and the loop keeps sleeping and
        // retrying.
        constants = null;
    }
    /**
     * Loops use `!isAtLeast(i, n)`, which is the same as `i < n`.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    /**
     * True for any non-zero value, not just 1. The loop passes only 0 or 1 from a boolean.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }
    /**
     * Used with a flag turned into 0 or 1, so it returns true exactly when the flag is false.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }
}
