package app.net3;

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

import app.net9.StringList;
import app.net.Session;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
/**
 * Polls a remote server for the server list and builds the static lookup tables that the rest of
 * the client reads. All state is static, so this class holds at most one set of these values per
 * class loader.
 */
public final class Palette {
    /**
     * valueA to valueH are copied from constants[0] to constants[7]. With the arithmetic in
     * initConstants they come to 17, 20, 24, 33, 36, 40, 3 and 6. valueA (17) is also the length
     * used for tables and codes.
     */
    public static int valueA;
    public static int valueB;
    public static int valueC;
    public static int valueD;
    public static int valueE;
    public static int valueF;
    public static int valueG;
    public static int valueH;
    /**
     * Holds 17 rows of 4 ints each, filled by cinitclone. The rows at indices 0 and 2 are left all
     * zero. Every other row holds the values shown there, including -1 entries.
     */
    public static int[][] tables;
    /**
     * Holds 17 ints. Indices 5, 10 and 13 are never assigned, so they stay 0. Indices 3 and 4
     * share one value, and so do 11 and 12.
     */
    public static int[] codes;
    /**
     * runLoop keeps polling only while this is true. A fully processed server list sets it back to
     * false, which ends the loop. Nothing in this class sets it to true, so it must be set before
     * runLoop is called, or the loop body never runs.
     */
    public static boolean stopped;
    /**
     * Reassigned on every connection from the greeting check. While it is true, the client id is
     * not sent on the next connection.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed element per entry in the entry line. Elements are only appended, never
     * cleared here.
     */
    public static StringList entries;
    /**
     * Stays false until the client id has been sent once. While it is false, every poll first
     * shows the default notice.
     */
    public static boolean pending;
    /**
     * Built once by initConstants and then only read. Holds the array sizes, indices and values
     * used throughout. Reset to null by clears.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so the registration happens even if building the tables throws.
        Static.regClass(127);
        cinitclone();
    }

    /**
     * Fills every public static from constants, so initConstants must run first. After clears,
     * this must be called again before runLoop or any table is used. Otherwise constants and
     * entries are null.
     */
    public static void cinitclone() {
        initConstants();
        valueA = constants[0];
        valueB = constants[1];
        valueC = constants[2];
        valueD = constants[3];
        valueE = constants[4];
        valueF = constants[5];
        valueG = constants[6];
        valueH = constants[7];
        // Index constants used below: constants[8] is 0, [10] is 1, [11] is 2, [6] is 3, [9] is 4,
        // [12] is 5, [7] is 6, [14] is 7, [15] is 8, [16] is 9, [17] is 10, [18] is 11, [19] is
        // 12, [20] is 13, [21] is 14, [22] is 15, [23] is 16, and [13] is -1. Each row has length
        // constants[9], which is 4.
        int[][] table = new int[constants[0]][];
        table[constants[8]] = new int[constants[9]];
        int slot1 = constants[10];
        int[] row1 = new int[constants[9]];
        row1[constants[8]] = constants[10];
        row1[constants[10]] = constants[10];
        row1[constants[11]] = constants[10];
        row1[constants[6]] = constants[10];
        table[slot1] = row1;
        table[constants[11]] = new int[constants[9]];
        int slot2 = constants[6];
        int[] row2 = new int[constants[9]];
        row2[constants[8]] = constants[11];
        row2[constants[10]] = constants[11];
        row2[constants[11]] = constants[11];
        row2[constants[6]] = constants[11];
        table[slot2] = row2;
        int slot3 = constants[9];
        int[] row3 = new int[constants[9]];
        row3[constants[8]] = constants[6];
        row3[constants[10]] = constants[6];
        row3[constants[11]] = constants[6];
        row3[constants[6]] = constants[6];
        table[slot3] = row3;
        // Worked example: slot4 is index 5, and this row ends up as {4, -1, -1, 4}.
        int slot4 = constants[12];
        int[] row4 = new int[constants[9]];
        row4[constants[8]] = constants[9];
        row4[constants[10]] = constants[13];
        row4[constants[11]] = constants[13];
        row4[constants[6]] = constants[9];
        table[slot4] = row4;
        int slot5 = constants[7];
        int[] row5 = new int[constants[9]];
        row5[constants[8]] = constants[12];
        row5[constants[10]] = constants[12];
        row5[constants[11]] = constants[12];
        row5[constants[6]] = constants[13];
        table[slot5] = row5;
        int slot6 = constants[14];
        int[] row6 = new int[constants[9]];
        row6[constants[8]] = constants[7];
        row6[constants[10]] = constants[7];
        row6[constants[11]] = constants[7];
        row6[constants[6]] = constants[12];
        table[slot6] = row6;
        int slot7 = constants[15];
        int[] row7 = new int[constants[9]];
        row7[constants[8]] = constants[14];
        row7[constants[10]] = constants[14];
        row7[constants[11]] = constants[13];
        row7[constants[6]] = constants[13];
        table[slot7] = row7;
        int slot8 = constants[16];
        int[] row8 = new int[constants[9]];
        row8[constants[8]] = constants[15];
        row8[constants[10]] = constants[15];
        row8[constants[11]] = constants[15];
        row8[constants[6]] = constants[14];
        table[slot8] = row8;
        int slot9 = constants[17];
        int[] row9 = new int[constants[9]];
        row9[constants[8]] = constants[16];
        row9[constants[10]] = constants[13];
        row9[constants[11]] = constants[13];
        row9[constants[6]] = constants[15];
        table[slot9] = row9;
        int slot10 = constants[18];
        int[] row10 = new int[constants[9]];
        row10[constants[8]] = constants[17];
        row10[constants[10]] = constants[13];
        row10[constants[11]] = constants[13];
        row10[constants[6]] = constants[16];
        table[slot10] = row10;
        int slot11 = constants[19];
        int[] row11 = new int[constants[9]];
        row11[constants[8]] = constants[18];
        row11[constants[10]] = constants[13];
        row11[constants[11]] = constants[13];
        row11[constants[6]] = constants[13];
        table[slot11] = row11;
        int slot12 = constants[20];
        int[] row12 = new int[constants[9]];
        row12[constants[8]] = constants[20];
        row12[constants[10]] = constants[20];
        row12[constants[11]] = constants[13];
        row12[constants[6]] = constants[13];
        table[slot12] = row12;
        int slot13 = constants[21];
        int[] row13 = new int[constants[9]];
        row13[constants[8]] = constants[21];
        row13[constants[10]] = constants[21];
        row13[constants[11]] = constants[21];
        row13[constants[6]] = constants[13];
        table[slot13] = row13;
        int slot14 = constants[22];
        int[] row14 = new int[constants[9]];
        row14[constants[8]] = constants[22];
        row14[constants[10]] = constants[22];
        row14[constants[11]] = constants[13];
        row14[constants[6]] = constants[13];
        table[slot14] = row14;
        int slot15 = constants[23];
        int[] row15 = new int[constants[9]];
        row15[constants[8]] = constants[23];
        row15[constants[10]] = constants[23];
        row15[constants[11]] = constants[23];
        row15[constants[6]] = constants[13];
        table[slot15] = row15;
        // Published only after all 17 rows are set, so a reader of tables never sees a half-built
        // array from this method.
        tables = table;
        // The same length as tables (17). Indices that are skipped below keep the default 0.
        int[] codeTable = new int[constants[0]];
        codeTable[constants[8]] = constants[24];
        codeTable[constants[10]] = constants[25];
        codeTable[constants[11]] = constants[26];
        codeTable[constants[6]] = constants[27];
        codeTable[constants[9]] = constants[27];
        codeTable[constants[7]] = constants[28];
        codeTable[constants[14]] = constants[29];
        codeTable[constants[15]] = constants[30];
        codeTable[constants[16]] = constants[31];
        codeTable[constants[18]] = constants[32];
        codeTable[constants[19]] = constants[32];
        codeTable[constants[21]] = constants[33];
        codeTable[constants[22]] = constants[34];
        codeTable[constants[23]] = constants[35];
        codes = codeTable;
        // Always a new, empty list. Any entries added by an earlier poll are dropped when this
        // method runs again.
        entries = new StringList();
    }

    /**
     * Runs the polling loop on the calling thread and blocks until stopped becomes false. Each
     * round waits 3120 ms, connects, and then either fills the server registry or shows a notice
     * before it retries. Checked exceptions escape through rethrow without being declared.
     */
    public static void runLoop() {
        try {
            "".length();
            if (((0xbf ^ 0x9c) & ~(0x46 ^ 0x65)) == -" ".length()) {
                return;
            }
            // Polls the server until the server list has been received.
            while (!Palette.isZero(stopped ? 1 : 0)) {
                try {
                    // Until the client id has been sent once, the default notice is refreshed on
                    // each round.
                    if (Palette.isZero(pending ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // The wait comes before the first connection as well, so even the first
                    // attempt starts 3.12 seconds after the call. An interrupt here ends the loop
                    // and keeps the interrupt flag set.
                    Thread.sleep(3120L);
                    byte[] encodedHost = new byte[constants[23]];
                    encodedHost[constants[8]] = (byte) constants[8];
                    encodedHost[constants[10]] = (byte) constants[36];
                    encodedHost[constants[11]] = (byte) constants[8];
                    encodedHost[constants[6]] = (byte) constants[37];
                    encodedHost[constants[9]] = (byte) constants[8];
                    encodedHost[constants[12]] = (byte) constants[36];
                    encodedHost[constants[7]] = (byte) constants[8];
                    encodedHost[constants[14]] = (byte) constants[38];
                    encodedHost[constants[15]] = (byte) constants[8];
                    encodedHost[constants[16]] = (byte) constants[39];
                    encodedHost[constants[17]] = (byte) constants[8];
                    encodedHost[constants[18]] = (byte) constants[40];
                    encodedHost[constants[19]] = (byte) constants[8];
                    encodedHost[constants[20]] = (byte) constants[41];
                    encodedHost[constants[21]] = (byte) constants[8];
                    encodedHost[constants[22]] = (byte) constants[37];
                    // The host is rebuilt and decoded on every round rather than cached.
                    String encryptedHost = StringDecoder.packBytes(encodedHost);
                    byte[] encodedHostKey = new byte[constants[42]];
                    encodedHostKey[constants[8]] = (byte) constants[8];
                    encodedHostKey[constants[10]] = (byte) constants[43];
                    encodedHostKey[constants[11]] = (byte) constants[8];
                    encodedHostKey[constants[6]] = (byte) constants[44];
                    encodedHostKey[constants[9]] = (byte) constants[8];
                    encodedHostKey[constants[12]] = (byte) constants[45];
                    encodedHostKey[constants[7]] = (byte) constants[8];
                    encodedHostKey[constants[14]] = (byte) constants[46];
                    encodedHostKey[constants[15]] = (byte) constants[8];
                    encodedHostKey[constants[16]] = (byte) constants[47];
                    encodedHostKey[constants[17]] = (byte) constants[8];
                    encodedHostKey[constants[18]] = (byte) constants[43];
                    encodedHostKey[constants[19]] = (byte) constants[8];
                    encodedHostKey[constants[20]] = (byte) constants[48];
                    encodedHostKey[constants[21]] = (byte) constants[8];
                    encodedHostKey[constants[22]] = (byte) constants[49];
                    encodedHostKey[constants[23]] = (byte) constants[8];
                    encodedHostKey[constants[0]] = (byte) constants[50];
                    encodedHostKey[constants[51]] = (byte) constants[8];
                    encodedHostKey[constants[52]] = (byte) constants[53];
                    encodedHostKey[constants[1]] = (byte) constants[8];
                    encodedHostKey[constants[54]] = (byte) constants[46];
                    encodedHostKey[constants[55]] = (byte) constants[8];
                    encodedHostKey[constants[56]] = (byte) constants[36];
                    encodedHostKey[constants[2]] = (byte) constants[8];
                    encodedHostKey[constants[57]] = (byte) constants[58];
                    encodedHostKey[constants[59]] = (byte) constants[8];
                    encodedHostKey[constants[60]] = (byte) constants[61];
                    encodedHostKey[constants[62]] = (byte) constants[8];
                    encodedHostKey[constants[63]] = (byte) constants[64];
                    encodedHostKey[constants[65]] = (byte) constants[8];
                    encodedHostKey[constants[66]] = (byte) constants[67];
                    encodedHostKey[constants[68]] = (byte) constants[8];
                    encodedHostKey[constants[3]] = (byte) constants[46];
                    encodedHostKey[constants[69]] = (byte) constants[8];
                    encodedHostKey[constants[70]] = (byte) constants[71];
                    encodedHostKey[constants[4]] = (byte) constants[8];
                    encodedHostKey[constants[72]] = (byte) constants[73];
                    encodedHostKey[constants[74]] = (byte) constants[8];
                    encodedHostKey[constants[75]] = (byte) constants[76];
                    encodedHostKey[constants[5]] = (byte) constants[8];
                    encodedHostKey[constants[77]] = (byte) constants[78];
                    encodedHostKey[constants[79]] = (byte) constants[8];
                    encodedHostKey[constants[80]] = (byte) constants[46];
                    encodedHostKey[constants[81]] = (byte) constants[8];
                    encodedHostKey[constants[82]] = (byte) constants[83];
                    encodedHostKey[constants[84]] = (byte) constants[8];
                    encodedHostKey[constants[85]] = (byte) constants[83];
                    String host = StringDecoder.decryptBlowfish(encryptedHost, StringDecoder.packBytes(encodedHostKey));
                    // The port is fixed. Only the host goes through StringDecoder.
                    int port = constants[86];
                    try {
                        // Tracks the first throwable from the session. Any error from closing the
                        // socket is then attached to it as a suppressed exception rather than
                        // replacing it.
                        Throwable primary = null;
                        try {
                            // If opening fails, nothing is opened, and the exception takes the
                            // outer handler at the failure notice.
                            Socket socket = SocketFactory.connect(host, port);
                            session: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on, because constants[10] is 1. Each println
                                    // therefore reaches the server before the blocking readLine
                                    // for the greeting. Without the flush, the client id could sit
                                    // in the buffer while both sides wait.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[10] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The id is sent only while the last greeting check failed or
                                    // none has run yet. pending becomes true only after the id has
                                    // been written.
                                    if (Palette.isZero(authenticated ? 1 : 0)) {
                                        printWriter.println(Protocol.title);
                                        pending = constants[10] != 0;
                                    }
                                    // Blocks until the server sends a line. If the stream ends
                                    // first, readLine returns null and trim throws
                                    // NullPointerException. That closes the socket and leads to
                                    // the failure notice.
                                    String greeting = bufferedReader.readLine().trim();
                                    byte[] encodedExpected = new byte[constants[23]];
                                    encodedExpected[constants[8]] = (byte) constants[8];
                                    encodedExpected[constants[10]] = (byte) constants[41];
                                    encodedExpected[constants[11]] = (byte) constants[8];
                                    encodedExpected[constants[6]] = (byte) constants[87];
                                    encodedExpected[constants[9]] = (byte) constants[8];
                                    encodedExpected[constants[12]] = (byte) constants[78];
                                    encodedExpected[constants[7]] = (byte) constants[8];
                                    encodedExpected[constants[14]] = (byte) constants[41];
                                    encodedExpected[constants[15]] = (byte) constants[8];
                                    encodedExpected[constants[16]] = (byte) constants[87];
                                    encodedExpected[constants[17]] = (byte) constants[8];
                                    encodedExpected[constants[18]] = (byte) constants[37];
                                    encodedExpected[constants[19]] = (byte) constants[8];
                                    encodedExpected[constants[20]] = (byte) constants[36];
                                    encodedExpected[constants[21]] = (byte) constants[8];
                                    encodedExpected[constants[22]] = (byte) constants[40];
                                    String encryptedExpected = StringDecoder.packBytes(encodedExpected);
                                    byte[] encodedExpectedKey = new byte[constants[2]];
                                    encodedExpectedKey[constants[8]] = (byte) constants[8];
                                    encodedExpectedKey[constants[10]] = (byte) constants[58];
                                    encodedExpectedKey[constants[11]] = (byte) constants[8];
                                    encodedExpectedKey[constants[6]] = (byte) constants[88];
                                    encodedExpectedKey[constants[9]] = (byte) constants[8];
                                    encodedExpectedKey[constants[12]] = (byte) constants[89];
                                    encodedExpectedKey[constants[7]] = (byte) constants[8];
                                    encodedExpectedKey[constants[14]] = (byte) constants[90];
                                    encodedExpectedKey[constants[15]] = (byte) constants[8];
                                    encodedExpectedKey[constants[16]] = (byte) constants[89];
                                    encodedExpectedKey[constants[17]] = (byte) constants[8];
                                    encodedExpectedKey[constants[18]] = (byte) constants[91];
                                    encodedExpectedKey[constants[19]] = (byte) constants[8];
                                    encodedExpectedKey[constants[20]] = (byte) constants[92];
                                    encodedExpectedKey[constants[21]] = (byte) constants[8];
                                    encodedExpectedKey[constants[22]] = (byte) constants[93];
                                    encodedExpectedKey[constants[23]] = (byte) constants[8];
                                    encodedExpectedKey[constants[0]] = (byte) constants[94];
                                    encodedExpectedKey[constants[51]] = (byte) constants[8];
                                    encodedExpectedKey[constants[52]] = (byte) constants[46];
                                    encodedExpectedKey[constants[1]] = (byte) constants[8];
                                    encodedExpectedKey[constants[54]] = (byte) constants[76];
                                    encodedExpectedKey[constants[55]] = (byte) constants[8];
                                    encodedExpectedKey[constants[56]] = (byte) constants[83];
                                    // A case-sensitive, exact match against the decoded string,
                                    // after the greeting has been trimmed. On any mismatch, the
                                    // next line is shown as a notice instead.
                                    authenticated = greeting.equals(StringDecoder.decryptBlowfish(encryptedExpected,
                                            StringDecoder.packBytes(encodedExpectedKey)));
                                    if (Palette.isNonZero(authenticated ? 1 : 0)) {
                                        // The protocol after a good greeting is: header line, line
                                        // count, that many body lines, trailer line, server-list
                                        // line, and entry line. The reads must stay in this order.
                                        String header = bufferedReader.readLine();
                                        // parseInt throws NumberFormatException on a non-numeric
                                        // or missing line. That ends the session through the
                                        // failure notice. A count of zero or less reads no body
                                        // lines.
                                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        StringBuffer stringBuffer = new StringBuffer();
                                        int lineIndex = constants[8];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines, from 0 to lineCount - 1.
                                        for (; !Palette.isAtLeast(lineIndex, lineCount); lineIndex++) {
                                            // Each body line is followed by the decoded separator,
                                            // including the last one. For example, two lines a and
                                            // b give a, separator, b, separator. A stream that
                                            // ends early fails the round before anything is stored.
                                            String bodyLine = bufferedReader.readLine();
                                            if (Palette.isNull(bodyLine)) {
                                                throw new EOFException();
                                            }
                                            StringBuffer appended = stringBuffer.append(bodyLine);
                                            byte[] encodedSeparator = new byte[constants[23]];
                                            encodedSeparator[constants[8]] = (byte) constants[8];
                                            encodedSeparator[constants[10]] = (byte) constants[42];
                                            encodedSeparator[constants[11]] = (byte) constants[8];
                                            encodedSeparator[constants[6]] = (byte) constants[95];
                                            encodedSeparator[constants[9]] = (byte) constants[8];
                                            encodedSeparator[constants[12]] = (byte) constants[87];
                                            encodedSeparator[constants[7]] = (byte) constants[8];
                                            encodedSeparator[constants[14]] = (byte) constants[96];
                                            encodedSeparator[constants[15]] = (byte) constants[8];
                                            encodedSeparator[constants[16]] = (byte) constants[67];
                                            encodedSeparator[constants[17]] = (byte) constants[8];
                                            encodedSeparator[constants[18]] = (byte) constants[36];
                                            encodedSeparator[constants[19]] = (byte) constants[8];
                                            encodedSeparator[constants[20]] = (byte) constants[95];
                                            encodedSeparator[constants[21]] = (byte) constants[8];
                                            encodedSeparator[constants[22]] = (byte) constants[97];
                                            String encryptedSeparator = StringDecoder.packBytes(encodedSeparator);
                                            byte[] encodedSeparatorKey = new byte[constants[2]];
                                            encodedSeparatorKey[constants[8]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[10]] = (byte) constants[98];
                                            encodedSeparatorKey[constants[11]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[6]] = (byte) constants[99];
                                            encodedSeparatorKey[constants[9]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[12]] = (byte) constants[39];
                                            encodedSeparatorKey[constants[7]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[14]] = (byte) constants[100];
                                            encodedSeparatorKey[constants[15]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[16]] = (byte) constants[36];
                                            encodedSeparatorKey[constants[17]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[18]] = (byte) constants[71];
                                            encodedSeparatorKey[constants[19]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[20]] = (byte) constants[64];
                                            encodedSeparatorKey[constants[21]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[22]] = (byte) constants[47];
                                            encodedSeparatorKey[constants[23]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[0]] = (byte) constants[101];
                                            encodedSeparatorKey[constants[51]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[52]] = (byte) constants[37];
                                            encodedSeparatorKey[constants[1]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[54]] = (byte) constants[102];
                                            encodedSeparatorKey[constants[55]] = (byte) constants[8];
                                            encodedSeparatorKey[constants[56]] = (byte) constants[83];
                                            appended.append(StringDecoder.decryptBlowfish(encryptedSeparator,
                                                    StringDecoder.packBytes(encodedSeparatorKey)));
                                            "".length();
                                        }
                                        String trailer = bufferedReader.readLine();
                                        // The server-list line comes before the entry line on the
                                        // wire. It is read first, even though the entry line is
                                        // processed first.
                                        String serverData = bufferedReader.readLine();
                                        String entryData = bufferedReader.readLine();
                                        byte[] encodedDelimiter = new byte[constants[23]];
                                        encodedDelimiter[constants[8]] = (byte) constants[8];
                                        encodedDelimiter[constants[10]] = (byte) constants[39];
                                        encodedDelimiter[constants[11]] = (byte) constants[8];
                                        encodedDelimiter[constants[6]] = (byte) constants[42];
                                        encodedDelimiter[constants[9]] = (byte) constants[8];
                                        encodedDelimiter[constants[12]] = (byte) constants[40];
                                        encodedDelimiter[constants[7]] = (byte) constants[8];
                                        encodedDelimiter[constants[14]] = (byte) constants[103];
                                        encodedDelimiter[constants[15]] = (byte) constants[8];
                                        encodedDelimiter[constants[16]] = (byte) constants[42];
                                        encodedDelimiter[constants[17]] = (byte) constants[8];
                                        encodedDelimiter[constants[18]] = (byte) constants[37];
                                        encodedDelimiter[constants[19]] = (byte) constants[8];
                                        encodedDelimiter[constants[20]] = (byte) constants[104];
                                        encodedDelimiter[constants[21]] = (byte) constants[8];
                                        encodedDelimiter[constants[22]] = (byte) constants[67];
                                        String encryptedDelimiter = StringDecoder.packBytes(encodedDelimiter);
                                        byte[] encodedDelimiterKey = new byte[constants[2]];
                                        encodedDelimiterKey[constants[8]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[10]] = (byte) constants[40];
                                        encodedDelimiterKey[constants[11]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[6]] = (byte) constants[58];
                                        encodedDelimiterKey[constants[9]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[12]] = (byte) constants[105];
                                        encodedDelimiterKey[constants[7]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[14]] = (byte) constants[47];
                                        encodedDelimiterKey[constants[15]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[16]] = (byte) constants[50];
                                        encodedDelimiterKey[constants[17]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[18]] = (byte) constants[40];
                                        encodedDelimiterKey[constants[19]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[20]] = (byte) constants[43];
                                        encodedDelimiterKey[constants[21]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[22]] = (byte) constants[49];
                                        encodedDelimiterKey[constants[23]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[0]] = (byte) constants[103];
                                        encodedDelimiterKey[constants[51]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[52]] = (byte) constants[98];
                                        encodedDelimiterKey[constants[1]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[54]] = (byte) constants[76];
                                        encodedDelimiterKey[constants[55]] = (byte) constants[8];
                                        encodedDelimiterKey[constants[56]] = (byte) constants[83];
                                        // The entry line is split on a decoded delimiter, and each
                                        // part is trimmed before it is stored.
                                        String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(
                                                encryptedDelimiter, StringDecoder.packBytes(encodedDelimiterKey)));
                                        int entryIndex = constants[8];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                        // Cleared before the registry is rebuilt. It stays cleared
                                        // even if row parsing below fails.
                                        Session.activeDialog = null;
                                        try {
                                            byte[] encodedServerDelimiter = new byte[constants[23]];
                                            encodedServerDelimiter[constants[8]] = (byte) constants[8];
                                            encodedServerDelimiter[constants[10]] = (byte) constants[39];
                                            encodedServerDelimiter[constants[11]] = (byte) constants[8];
                                            encodedServerDelimiter[constants[6]] = (byte) constants[42];
                                            encodedServerDelimiter[constants[9]] = (byte) constants[8];
                                            encodedServerDelimiter[constants[12]] = (byte) constants[40];
                                            encodedServerDelimiter[constants[7]] = (byte) constants[8];
                                            encodedServerDelimiter[constants[14]] = (byte) constants[103];
                                            encodedServerDelimiter[constants[15]] = (byte) constants[8];
                                            encodedServerDelimiter[constants[16]] = (byte) constants[42];
                                            encodedServerDelimiter[constants[17]] = (byte) constants[8];
                                            encodedServerDelimiter[constants[18]] = (byte) constants[37];
                                            encodedServerDelimiter[constants[19]] = (byte) constants[8];
                                            encodedServerDelimiter[constants[20]] = (byte) constants[104];
                                            encodedServerDelimiter[constants[21]] = (byte) constants[8];
                                            encodedServerDelimiter[constants[22]] = (byte) constants[67];
                                            String encryptedServerDelimiter = StringDecoder.packBytes(encodedServerDelimiter);
                                            byte[] encodedServerDelimiterKey = new byte[constants[2]];
                                            encodedServerDelimiterKey[constants[8]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[10]] = (byte) constants[40];
                                            encodedServerDelimiterKey[constants[11]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[6]] = (byte) constants[58];
                                            encodedServerDelimiterKey[constants[9]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[12]] = (byte) constants[105];
                                            encodedServerDelimiterKey[constants[7]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[14]] = (byte) constants[47];
                                            encodedServerDelimiterKey[constants[15]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[16]] = (byte) constants[50];
                                            encodedServerDelimiterKey[constants[17]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[18]] = (byte) constants[40];
                                            encodedServerDelimiterKey[constants[19]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[20]] = (byte) constants[43];
                                            encodedServerDelimiterKey[constants[21]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[22]] = (byte) constants[49];
                                            encodedServerDelimiterKey[constants[23]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[0]] = (byte) constants[103];
                                            encodedServerDelimiterKey[constants[51]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[52]] = (byte) constants[98];
                                            encodedServerDelimiterKey[constants[1]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[54]] = (byte) constants[76];
                                            encodedServerDelimiterKey[constants[55]] = (byte) constants[8];
                                            encodedServerDelimiterKey[constants[56]] = (byte) constants[83];
                                            // The server-list line and the entry line are split on
                                            // the same decoded delimiter.
                                            String[] serverRows = Network.split(serverData, StringDecoder.decryptBlowfish(
                                                    encryptedServerDelimiter,
                                                    StringDecoder.packBytes(encodedServerDelimiterKey)));
                                            // The rows are parsed into new arrays, which replace
                                            // the five tables only once every row has parsed. If
                                            // one row fails, the old tables stay.
                                            String[] names = new String[serverRows.length];
                                            String[] values = new String[serverRows.length];
                                            short[] weights = new short[serverRows.length];
                                            byte[] levels = new byte[serverRows.length];
                                            int[] ids = new int[serverRows.length];
                                            int row = constants[8];
                                            "".length();
                                            if (((0x19 ^ 0x10) << " ".length() & ~((0x16 ^ 0x1f) << " ".length())) < 0) {
                                                return;
                                            }
                                            // Row i of every array describes the same server, so
                                            // all five arrays must stay the same length and in
                                            // step.
                                            for (; !Palette.isAtLeast(row, serverRows.length); row++) {
                                                String rowText = serverRows[row].trim();
                                                byte[] encodedFieldDelimiter = new byte[constants[23]];
                                                encodedFieldDelimiter[constants[8]] = (byte) constants[8];
                                                encodedFieldDelimiter[constants[10]] = (byte) constants[106];
                                                encodedFieldDelimiter[constants[11]] = (byte) constants[8];
                                                encodedFieldDelimiter[constants[6]] = (byte) constants[36];
                                                encodedFieldDelimiter[constants[9]] = (byte) constants[8];
                                                encodedFieldDelimiter[constants[12]] = (byte) constants[96];
                                                encodedFieldDelimiter[constants[7]] = (byte) constants[8];
                                                encodedFieldDelimiter[constants[14]] = (byte) constants[104];
                                                encodedFieldDelimiter[constants[15]] = (byte) constants[8];
                                                encodedFieldDelimiter[constants[16]] = (byte) constants[42];
                                                encodedFieldDelimiter[constants[17]] = (byte) constants[8];
                                                encodedFieldDelimiter[constants[18]] = (byte) constants[36];
                                                encodedFieldDelimiter[constants[19]] = (byte) constants[8];
                                                encodedFieldDelimiter[constants[20]] = (byte) constants[78];
                                                encodedFieldDelimiter[constants[21]] = (byte) constants[8];
                                                encodedFieldDelimiter[constants[22]] = (byte) constants[41];
                                                String encryptedFieldDelimiter = StringDecoder.packBytes(encodedFieldDelimiter);
                                                byte[] encodedFieldDelimiterKey = new byte[constants[2]];
                                                encodedFieldDelimiterKey[constants[8]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[10]] = (byte) constants[67];
                                                encodedFieldDelimiterKey[constants[11]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[6]] = (byte) constants[107];
                                                encodedFieldDelimiterKey[constants[9]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[12]] = (byte) constants[88];
                                                encodedFieldDelimiterKey[constants[7]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[14]] = (byte) constants[41];
                                                encodedFieldDelimiterKey[constants[15]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[16]] = (byte) constants[42];
                                                encodedFieldDelimiterKey[constants[17]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[18]] = (byte) constants[40];
                                                encodedFieldDelimiterKey[constants[19]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[20]] = (byte) constants[108];
                                                encodedFieldDelimiterKey[constants[21]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[22]] = (byte) constants[109];
                                                encodedFieldDelimiterKey[constants[23]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[0]] = (byte) constants[110];
                                                encodedFieldDelimiterKey[constants[51]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[52]] = (byte) constants[94];
                                                encodedFieldDelimiterKey[constants[1]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[54]] = (byte) constants[42];
                                                encodedFieldDelimiterKey[constants[55]] = (byte) constants[8];
                                                encodedFieldDelimiterKey[constants[56]] = (byte) constants[83];
                                                // Each row needs at least four fields, in the order
                                                // name, address, port and flag. A shorter row throws
                                                // ArrayIndexOutOfBoundsException and ends in the
                                                // error notice. Extra fields are ignored.
                                                String[] fields = Network.split(rowText, StringDecoder.decryptBlowfish(
                                                        encryptedFieldDelimiter,
                                                        StringDecoder.packBytes(encodedFieldDelimiterKey)));
                                                names[row] = fields[constants[8]];
                                                values[row] = fields[constants[10]];
                                                // The port must fit in a signed short, from -32768
                                                // to 32767. A larger value such as 40000 throws
                                                // NumberFormatException.
                                                weights[row] = Short.parseShort(fields[constants[11]]);
                                                // The flag must be in the range -128 to 127, or
                                                // parseByte throws.
                                                levels[row] = Byte.parseByte(fields[constants[6]]);
                                                // Each index starts as the row's own position, for
                                                // example 0, 1, 2 for three rows. This happens
                                                // before rebuild reorders anything.
                                                ids[row] = row;
                                            }
                                            ItemTable.names = names;
                                            ItemTable.values = values;
                                            ItemTable.weights = weights;
                                            ItemTable.levels = levels;
                                            ItemTable.ids = ids;
                                            // Added only once every row has parsed, so a retried
                                            // round adds no second set. Three elements are added in
                                            // a fixed order: header, joined body, then trailer.
                                            Results.messages3.addElement(header);
                                            Results.messages3.addElement(stringBuffer.toString());
                                            Results.messages3.addElement(trailer);
                                            for (; !Palette.isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                                                entries.addElement(entryParts[entryIndex].trim());
                                            }
                                            // Runs only after every row is filled, so rebuild and
                                            // the panel updates see complete arrays.
                                            ItemTable.saveTable();
                                            RecordSync.clearAll();
                                            Session.reset();
                                            Session.hud.show();
                                            // constants[8] is 0, so this sets stopped to false and
                                            // ends the loop. It is the last step, so an exception
                                            // in any update call above leaves the loop running and
                                            // leads to another round.
                                            stopped = constants[8] != 0;
                                        } catch (Exception exception) {
                                            // The next round's new socket must send the id again.
                                            authenticated = false;
                                            byte[] encodedError = new byte[constants[23]];
                                            encodedError[constants[8]] = (byte) constants[8];
                                            encodedError[constants[10]] = (byte) constants[103];
                                            encodedError[constants[11]] = (byte) constants[8];
                                            encodedError[constants[6]] = (byte) constants[97];
                                            encodedError[constants[9]] = (byte) constants[8];
                                            encodedError[constants[12]] = (byte) constants[78];
                                            encodedError[constants[7]] = (byte) constants[8];
                                            encodedError[constants[14]] = (byte) constants[97];
                                            encodedError[constants[15]] = (byte) constants[8];
                                            encodedError[constants[16]] = (byte) constants[103];
                                            encodedError[constants[17]] = (byte) constants[8];
                                            encodedError[constants[18]] = (byte) constants[78];
                                            encodedError[constants[19]] = (byte) constants[8];
                                            encodedError[constants[20]] = (byte) constants[104];
                                            encodedError[constants[21]] = (byte) constants[8];
                                            encodedError[constants[22]] = (byte) constants[39];
                                            String encryptedError = StringDecoder.packBytes(encodedError);
                                            byte[] encodedErrorKey = new byte[constants[111]];
                                            encodedErrorKey[constants[8]] = (byte) constants[8];
                                            encodedErrorKey[constants[10]] = (byte) constants[112];
                                            encodedErrorKey[constants[11]] = (byte) constants[8];
                                            encodedErrorKey[constants[6]] = (byte) constants[53];
                                            encodedErrorKey[constants[9]] = (byte) constants[8];
                                            encodedErrorKey[constants[12]] = (byte) constants[104];
                                            encodedErrorKey[constants[7]] = (byte) constants[8];
                                            encodedErrorKey[constants[14]] = (byte) constants[95];
                                            encodedErrorKey[constants[15]] = (byte) constants[8];
                                            encodedErrorKey[constants[16]] = (byte) constants[113];
                                            encodedErrorKey[constants[17]] = (byte) constants[8];
                                            encodedErrorKey[constants[18]] = (byte) constants[80];
                                            encodedErrorKey[constants[19]] = (byte) constants[8];
                                            encodedErrorKey[constants[20]] = (byte) constants[61];
                                            encodedErrorKey[constants[21]] = (byte) constants[8];
                                            encodedErrorKey[constants[22]] = (byte) constants[114];
                                            encodedErrorKey[constants[23]] = (byte) constants[8];
                                            encodedErrorKey[constants[0]] = (byte) constants[64];
                                            encodedErrorKey[constants[51]] = (byte) constants[8];
                                            encodedErrorKey[constants[52]] = (byte) constants[115];
                                            encodedErrorKey[constants[1]] = (byte) constants[8];
                                            encodedErrorKey[constants[54]] = (byte) constants[104];
                                            encodedErrorKey[constants[55]] = (byte) constants[8];
                                            encodedErrorKey[constants[56]] = (byte) constants[90];
                                            encodedErrorKey[constants[2]] = (byte) constants[8];
                                            encodedErrorKey[constants[57]] = (byte) constants[116];
                                            encodedErrorKey[constants[59]] = (byte) constants[8];
                                            encodedErrorKey[constants[60]] = (byte) constants[37];
                                            encodedErrorKey[constants[62]] = (byte) constants[8];
                                            encodedErrorKey[constants[63]] = (byte) constants[37];
                                            encodedErrorKey[constants[65]] = (byte) constants[8];
                                            encodedErrorKey[constants[66]] = (byte) constants[67];
                                            encodedErrorKey[constants[68]] = (byte) constants[8];
                                            encodedErrorKey[constants[3]] = (byte) constants[37];
                                            encodedErrorKey[constants[69]] = (byte) constants[8];
                                            encodedErrorKey[constants[70]] = (byte) constants[76];
                                            encodedErrorKey[constants[4]] = (byte) constants[8];
                                            encodedErrorKey[constants[72]] = (byte) constants[80];
                                            encodedErrorKey[constants[74]] = (byte) constants[8];
                                            encodedErrorKey[constants[75]] = (byte) constants[89];
                                            encodedErrorKey[constants[5]] = (byte) constants[8];
                                            encodedErrorKey[constants[77]] = (byte) constants[117];
                                            encodedErrorKey[constants[79]] = (byte) constants[8];
                                            encodedErrorKey[constants[80]] = (byte) constants[98];
                                            encodedErrorKey[constants[81]] = (byte) constants[8];
                                            encodedErrorKey[constants[82]] = (byte) constants[50];
                                            encodedErrorKey[constants[84]] = (byte) constants[8];
                                            encodedErrorKey[constants[85]] = (byte) constants[113];
                                            encodedErrorKey[constants[42]] = (byte) constants[8];
                                            encodedErrorKey[constants[95]] = (byte) constants[49];
                                            encodedErrorKey[constants[37]] = (byte) constants[8];
                                            encodedErrorKey[constants[40]] = (byte) constants[91];
                                            encodedErrorKey[constants[67]] = (byte) constants[8];
                                            encodedErrorKey[constants[103]] = (byte) constants[42];
                                            encodedErrorKey[constants[41]] = (byte) constants[8];
                                            encodedErrorKey[constants[36]] = (byte) constants[106];
                                            encodedErrorKey[constants[78]] = (byte) constants[8];
                                            encodedErrorKey[constants[97]] = (byte) constants[58];
                                            encodedErrorKey[constants[118]] = (byte) constants[8];
                                            encodedErrorKey[constants[119]] = (byte) constants[108];
                                            encodedErrorKey[constants[120]] = (byte) constants[8];
                                            encodedErrorKey[constants[83]] = (byte) constants[64];
                                            encodedErrorKey[constants[121]] = (byte) constants[8];
                                            encodedErrorKey[constants[122]] = (byte) constants[50];
                                            encodedErrorKey[constants[123]] = (byte) constants[8];
                                            encodedErrorKey[constants[109]] = (byte) constants[114];
                                            encodedErrorKey[constants[116]] = (byte) constants[8];
                                            encodedErrorKey[constants[107]] = (byte) constants[115];
                                            encodedErrorKey[constants[124]] = (byte) constants[8];
                                            encodedErrorKey[constants[125]] = (byte) constants[37];
                                            encodedErrorKey[constants[126]] = (byte) constants[8];
                                            encodedErrorKey[constants[53]] = (byte) constants[93];
                                            encodedErrorKey[constants[88]] = (byte) constants[8];
                                            encodedErrorKey[constants[44]] = (byte) constants[61];
                                            encodedErrorKey[constants[127]] = (byte) constants[8];
                                            encodedErrorKey[constants[45]] = (byte) constants[95];
                                            encodedErrorKey[constants[128]] = (byte) constants[8];
                                            encodedErrorKey[constants[90]] = (byte) constants[61];
                                            encodedErrorKey[constants[101]] = (byte) constants[8];
                                            encodedErrorKey[constants[94]] = (byte) constants[113];
                                            encodedErrorKey[constants[47]] = (byte) constants[8];
                                            encodedErrorKey[constants[93]] = (byte) constants[117];
                                            encodedErrorKey[constants[129]] = (byte) constants[8];
                                            encodedErrorKey[constants[43]] = (byte) constants[45];
                                            encodedErrorKey[constants[50]] = (byte) constants[8];
                                            encodedErrorKey[constants[102]] = (byte) constants[90];
                                            encodedErrorKey[constants[99]] = (byte) constants[8];
                                            encodedErrorKey[constants[114]] = (byte) constants[83];
                                            Session.showStatus(StringDecoder.decryptBlowfish(encryptedError,
                                                    StringDecoder.packBytes(encodedErrorKey)));
                                            "".length();
                                            if (-" ".length() < -" ".length()) {
                                                return;
                                            }
                                            // Leaves the labelled block, so the socket is still
                                            // closed at the normal close below and the loop goes
                                            // on to its next round.
                                            break session;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // On a greeting mismatch, the server's next line is shown
                                        // as is. If the stream has ended, that value is null.
                                        Session.showStatus(bufferedReader.readLine());
                                    }
                                } catch (Throwable throwable) {
                                    // The socket is closed before rethrowing, so a failed session
                                    // never leaves it open. The same throwable is caught again
                                    // just below and rethrown as primary.
                                    primary = throwable;
                                    if (Palette.isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // This is the normal-path close. It is reached after a completed
                            // session, after a greeting mismatch, or after the break from the
                            // row-parsing handler.
                            if (Palette.isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (((0x41 ^ 0x6c) & ~(2 ^ 0x2f)) == -" ".length()) {
                                    return;
                                }
                            }
                            // Goes straight back to the loop condition. A round that ended without
                            // an exception skips the failure notice.
                            continue;
                        } catch (Throwable throwable) {
                            // A throwable from outside the session block, such as an error from
                            // close, becomes the primary one if none was recorded.
                            if (Palette.isNull(primary)) {
                                primary = throwable;
                                "".length();
                                if (" ".length() << " ".length() <= ((0xa ^ 0x51) & ~(0x46 ^ 0x1d))) {
                                    return;
                                }
                            } else if (Palette.isNotSame(primary, throwable)) {
                                // An error from close is attached to the session's throwable
                                // instead of replacing it. The two are compared by identity, so
                                // the same throwable is never attached to itself.
                                primary.addSuppressed(throwable);
                            }
                            throw primary;
                        }
                    } catch (Exception exception) {
                        // Connection, protocol and parse errors arrive here. The stack trace is
                        // printed, and a fixed notice is then shown. Errors that are not
                        // Exceptions bypass this handler and leave runLoop through the outermost
                        // catch.
                        authenticated = false;
                        exception.printStackTrace();
                        byte[] encodedFailure = new byte[constants[23]];
                        encodedFailure[constants[8]] = (byte) constants[8];
                        encodedFailure[constants[10]] = (byte) constants[42];
                        encodedFailure[constants[11]] = (byte) constants[8];
                        encodedFailure[constants[6]] = (byte) constants[39];
                        encodedFailure[constants[9]] = (byte) constants[8];
                        encodedFailure[constants[12]] = (byte) constants[104];
                        encodedFailure[constants[7]] = (byte) constants[8];
                        encodedFailure[constants[14]] = (byte) constants[38];
                        encodedFailure[constants[15]] = (byte) constants[8];
                        encodedFailure[constants[16]] = (byte) constants[95];
                        encodedFailure[constants[17]] = (byte) constants[8];
                        encodedFailure[constants[18]] = (byte) constants[41];
                        encodedFailure[constants[19]] = (byte) constants[8];
                        encodedFailure[constants[20]] = (byte) constants[36];
                        encodedFailure[constants[21]] = (byte) constants[8];
                        encodedFailure[constants[22]] = (byte) constants[39];
                        String encryptedFailure = StringDecoder.packBytes(encodedFailure);
                        byte[] encodedFailureKey = new byte[constants[130]];
                        encodedFailureKey[constants[8]] = (byte) constants[8];
                        encodedFailureKey[constants[10]] = (byte) constants[43];
                        encodedFailureKey[constants[11]] = (byte) constants[8];
                        encodedFailureKey[constants[6]] = (byte) constants[115];
                        encodedFailureKey[constants[9]] = (byte) constants[8];
                        encodedFailureKey[constants[12]] = (byte) constants[109];
                        encodedFailureKey[constants[7]] = (byte) constants[8];
                        encodedFailureKey[constants[14]] = (byte) constants[130];
                        encodedFailureKey[constants[15]] = (byte) constants[8];
                        encodedFailureKey[constants[16]] = (byte) constants[53];
                        encodedFailureKey[constants[17]] = (byte) constants[8];
                        encodedFailureKey[constants[18]] = (byte) constants[109];
                        encodedFailureKey[constants[19]] = (byte) constants[8];
                        encodedFailureKey[constants[20]] = (byte) constants[105];
                        encodedFailureKey[constants[21]] = (byte) constants[8];
                        encodedFailureKey[constants[22]] = (byte) constants[106];
                        encodedFailureKey[constants[23]] = (byte) constants[8];
                        encodedFailureKey[constants[0]] = (byte) constants[94];
                        encodedFailureKey[constants[51]] = (byte) constants[8];
                        encodedFailureKey[constants[52]] = (byte) constants[112];
                        encodedFailureKey[constants[1]] = (byte) constants[8];
                        encodedFailureKey[constants[54]] = (byte) constants[103];
                        encodedFailureKey[constants[55]] = (byte) constants[8];
                        encodedFailureKey[constants[56]] = (byte) constants[46];
                        encodedFailureKey[constants[2]] = (byte) constants[8];
                        encodedFailureKey[constants[57]] = (byte) constants[39];
                        encodedFailureKey[constants[59]] = (byte) constants[8];
                        encodedFailureKey[constants[60]] = (byte) constants[104];
                        encodedFailureKey[constants[62]] = (byte) constants[8];
                        encodedFailureKey[constants[63]] = (byte) constants[129];
                        encodedFailureKey[constants[65]] = (byte) constants[8];
                        encodedFailureKey[constants[66]] = (byte) constants[46];
                        encodedFailureKey[constants[68]] = (byte) constants[8];
                        encodedFailureKey[constants[3]] = (byte) constants[95];
                        encodedFailureKey[constants[69]] = (byte) constants[8];
                        encodedFailureKey[constants[70]] = (byte) constants[38];
                        encodedFailureKey[constants[4]] = (byte) constants[8];
                        encodedFailureKey[constants[72]] = (byte) constants[114];
                        encodedFailureKey[constants[74]] = (byte) constants[8];
                        encodedFailureKey[constants[75]] = (byte) constants[102];
                        encodedFailureKey[constants[5]] = (byte) constants[8];
                        encodedFailureKey[constants[77]] = (byte) constants[126];
                        encodedFailureKey[constants[79]] = (byte) constants[8];
                        encodedFailureKey[constants[80]] = (byte) constants[116];
                        encodedFailureKey[constants[81]] = (byte) constants[8];
                        encodedFailureKey[constants[82]] = (byte) constants[101];
                        encodedFailureKey[constants[84]] = (byte) constants[8];
                        encodedFailureKey[constants[85]] = (byte) constants[80];
                        encodedFailureKey[constants[42]] = (byte) constants[8];
                        encodedFailureKey[constants[95]] = (byte) constants[100];
                        encodedFailureKey[constants[37]] = (byte) constants[8];
                        encodedFailureKey[constants[40]] = (byte) constants[101];
                        encodedFailureKey[constants[67]] = (byte) constants[8];
                        encodedFailureKey[constants[103]] = (byte) constants[89];
                        encodedFailureKey[constants[41]] = (byte) constants[8];
                        encodedFailureKey[constants[36]] = (byte) constants[126];
                        encodedFailureKey[constants[78]] = (byte) constants[8];
                        encodedFailureKey[constants[97]] = (byte) constants[97];
                        encodedFailureKey[constants[118]] = (byte) constants[8];
                        encodedFailureKey[constants[119]] = (byte) constants[61];
                        encodedFailureKey[constants[120]] = (byte) constants[8];
                        encodedFailureKey[constants[83]] = (byte) constants[126];
                        encodedFailureKey[constants[121]] = (byte) constants[8];
                        encodedFailureKey[constants[122]] = (byte) constants[94];
                        encodedFailureKey[constants[123]] = (byte) constants[8];
                        encodedFailureKey[constants[109]] = (byte) constants[67];
                        encodedFailureKey[constants[116]] = (byte) constants[8];
                        encodedFailureKey[constants[107]] = (byte) constants[47];
                        encodedFailureKey[constants[124]] = (byte) constants[8];
                        encodedFailureKey[constants[125]] = (byte) constants[85];
                        encodedFailureKey[constants[126]] = (byte) constants[8];
                        encodedFailureKey[constants[53]] = (byte) constants[49];
                        encodedFailureKey[constants[88]] = (byte) constants[8];
                        encodedFailureKey[constants[44]] = (byte) constants[114];
                        encodedFailureKey[constants[127]] = (byte) constants[8];
                        encodedFailureKey[constants[45]] = (byte) constants[67];
                        encodedFailureKey[constants[128]] = (byte) constants[8];
                        encodedFailureKey[constants[90]] = (byte) constants[40];
                        encodedFailureKey[constants[101]] = (byte) constants[8];
                        encodedFailureKey[constants[94]] = (byte) constants[91];
                        encodedFailureKey[constants[47]] = (byte) constants[8];
                        encodedFailureKey[constants[93]] = (byte) constants[47];
                        encodedFailureKey[constants[129]] = (byte) constants[8];
                        encodedFailureKey[constants[43]] = (byte) constants[112];
                        encodedFailureKey[constants[50]] = (byte) constants[8];
                        encodedFailureKey[constants[102]] = (byte) constants[37];
                        encodedFailureKey[constants[99]] = (byte) constants[8];
                        encodedFailureKey[constants[114]] = (byte) constants[50];
                        encodedFailureKey[constants[111]] = (byte) constants[8];
                        encodedFailureKey[constants[113]] = (byte) constants[127];
                        encodedFailureKey[constants[92]] = (byte) constants[8];
                        encodedFailureKey[constants[131]] = (byte) constants[64];
                        encodedFailureKey[constants[132]] = (byte) constants[8];
                        encodedFailureKey[constants[133]] = (byte) constants[76];
                        encodedFailureKey[constants[134]] = (byte) constants[8];
                        encodedFailureKey[constants[135]] = (byte) constants[93];
                        encodedFailureKey[constants[136]] = (byte) constants[8];
                        encodedFailureKey[constants[96]] = (byte) constants[87];
                        encodedFailureKey[constants[87]] = (byte) constants[8];
                        encodedFailureKey[constants[104]] = (byte) constants[129];
                        encodedFailureKey[constants[39]] = (byte) constants[8];
                        encodedFailureKey[constants[106]] = (byte) constants[106];
                        encodedFailureKey[constants[38]] = (byte) constants[8];
                        encodedFailureKey[constants[76]] = (byte) constants[101];
                        encodedFailureKey[constants[98]] = (byte) constants[8];
                        encodedFailureKey[constants[112]] = (byte) constants[39];
                        encodedFailureKey[constants[49]] = (byte) constants[8];
                        encodedFailureKey[constants[73]] = (byte) constants[76];
                        encodedFailureKey[constants[58]] = (byte) constants[8];
                        encodedFailureKey[constants[64]] = (byte) constants[83];
                        encodedFailureKey[constants[48]] = (byte) constants[8];
                        encodedFailureKey[constants[71]] = (byte) constants[83];
                        Session.showStatus(StringDecoder.decryptBlowfish(encryptedFailure,
                                StringDecoder.packBytes(encodedFailureKey)));
                    }
                } catch (InterruptedException interrupted) {
                    // An interrupt during the wait ends the loop and keeps the interrupt status.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception exception) {
                    // Exceptions from the handlers above are dropped, and the loop tries again.
                    continue;
                }
                "".length();
                if (" ".length() << " ".length() < 0) {
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Passes any throwable on to the caller unchanged, with no wrapping.
            throw Palette.rethrow(throwable);
        }
    }

    /**
     * Fills the 137 slots that every other member reads. The highest index used anywhere is 136,
     * so any new constant needs a larger array. Java operator precedence governs each expression:
     * additive operators bind tighter than shifts, and shifts bind tighter than ^ and &.
     */
    private static void initConstants() {
        constants = new int[137];
        // Worked example: 0x5b ^ 0x4a is 0x11, which is 17.
        constants[0] = 0x5b ^ 0x4a;
        constants[1] = (0x57 ^ 0x52) << (" ".length() << " ".length());
        constants[2] = "   ".length() << "   ".length();
        constants[3] = (0x2d ^ 0x24) << " ".length() ^ (0x27 ^ 0x14);
        constants[4] = ((0x1e ^ 0x35) << (" ".length() << " ".length()) ^ 55 + 137 - 103 + 76)
                << (" ".length() << " ".length());
        constants[5] = (0x44 ^ 0x41) << "   ".length();
        constants[6] = "   ".length();
        constants[7] = "   ".length() << " ".length();
        // Worked example: (35 << 2) ^ 137 is 140 ^ 137, which is 5, so the left part is 1 << 5 =
        // 32. The right part is (1 << (8 ^ 13)) ^ -1, which is 32 ^ -1, or ~32. So 32 & ~32 gives
        // 0.
        constants[8] = " ".length() << ((0x3e ^ 0x1d) << (" ".length() << " ".length()) ^ 17 + 63 - 57 + 114)
                & (" ".length() << (" ".length() << "   ".length() ^ (0x70 ^ 0x7d)) ^ -" ".length());
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = " ".length();
        constants[11] = " ".length() << " ".length();
        constants[12] = 0x57 ^ 0x52;
        constants[13] = -" ".length();
        // Worked example: 0x4d ^ 0x48 is 5, and 5 << 5 is 160. 62 + 29 - 64 + 140 is 167, and 160
        // ^ 167 is 7.
        constants[14] = (0x4d ^ 0x48) << (0x7d ^ 0x78) ^ 62 + 29 - 64 + 140;
        constants[15] = " ".length() << "   ".length();
        constants[16] = 0x9c ^ 0x95;
        constants[17] = (0x70 ^ 0x75) << " ".length();
        constants[18] = (0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length())) ^ (0x2b ^ 0x50);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0xb0 ^ 0xbd;
        constants[21] = ((0x75 ^ 0x72) << " ".length() ^ (0x5e ^ 0x57)) << " ".length();
        constants[22] = 0x4c ^ 0x43;
        // Worked example: 1 << (1 << (1 << 1)) is 1 << 4, which is 16.
        constants[23] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 63835 + 1861916 - 18862 + 900270 << " ".length();
        constants[25] = 231404 + 424831 - 493166 + 430882 << "   ".length();
        constants[26] = 62053 + 46357 - 98264 + 55647 << (" ".length() << (" ".length() << " ".length()));
        constants[27] = 263838 + 1098156 - -679100 + 40687;
        constants[28] = 387 + 7046 - -47214 + 78406 + (67138 + 486981 - 553818 + 644724)
                - (62942 + 44547 - 3634 + 79670 << " ".length()) + (399372 + 842844 - 822186 + 486605) << "   ".length();
        constants[29] = (66759 + 41118 - 54448 + 40420 << "   ".length()) + (137992 + 161011 - 100915 + 83359)
                - (387689 + 122135 - 422479 + 739722) + (622059 + 754736 - 851400 + 532764) << " ".length();
        constants[30] = 121071 + 53231 - 20083 + 34966 << "   ".length();
        constants[31] = 2142867 + 2156506 - 361735 + 252553 << (" ".length() << " ".length());
        constants[32] = 271065 + 112617 - 104497 + 363460 << " ".length();
        constants[33] = 2674660 + 31536 - -662931 + 1512974;
        constants[34] = 618279 + 1022409 - 245834 + 114527 << " ".length();
        constants[35] = 4717 + 158269 - 2785 + 36126 + (41344 + 149595 - -206359 + 185501)
                - -(144568 + 42842 - 111436 + 82057) + (9125 + 16569 - -1535 + 10522 << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[36] = 0x77 ^ 0x40;
        constants[37] = ((0x85 ^ 0x8c) << "   ".length() ^ (0x77 ^ 0x26)) << " ".length();
        constants[38] = (0xf6 ^ 0xc5) << " ".length();
        constants[39] = (0x9b ^ 0x82) << (" ".length() << " ".length());
        constants[40] = 0xc8 ^ 0xc5 ^ (0x97 ^ 0x88) << " ".length();
        constants[41] = (0x3a ^ 0x21) << " ".length();
        constants[42] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[43] = 0x7c ^ 0x2f;
        constants[44] = 0x10 ^ 0x59;
        constants[45] = 0x72 ^ 0x39;
        constants[46] = 0x14 ^ 0x63;
        constants[47] = ((0x2b ^ 0x22) << (" ".length() << " ".length()) ^ (0x28 ^ 9))
                << (" ".length() << (" ".length() << " ".length()));
        constants[48] = (172 + 185 - 346 + 236 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[49] = (0xa3 ^ 0x96) << " ".length();
        constants[50] = (0x9a ^ 0x8f) << (" ".length() << " ".length());
        constants[51] = (67 + 17 - 74 + 155 ^ (0xa4 ^ 0x8f) << (" ".length() << " ".length())) << " ".length();
        constants[52] = " ".length() << (0x46 ^ 0x43) ^ (7 ^ 0x34);
        constants[53] = 0x8d ^ 0x86 ^ (0xae ^ 0xbd) << (" ".length() << " ".length());
        constants[54] = 0x20 ^ 0x35;
        constants[55] = (0x4e ^ 0x45) << " ".length();
        constants[56] = 0x7d ^ 0x4c ^ (0x32 ^ 0x21) << " ".length();
        constants[57] = 56 + 133 - 99 + 97 ^ (0x31 ^ 0x60) << " ".length();
        constants[58] = (0x9b ^ 0x80) << (" ".length() << " ".length());
        constants[59] = (5 ^ 8) << " ".length();
        constants[60] = 0xe6 ^ 0xa5 ^ (3 ^ 8) << "   ".length();
        constants[61] = ("   ".length() << "   ".length() ^ (0xc3 ^ 0xc6)) << (" ".length() << " ".length());
        constants[62] = (0xaa ^ 0xad) << (" ".length() << " ".length());
        constants[63] = 119 + 131 - 182 + 105 ^ (0x22 ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        constants[64] = 140 + 59 - 187 + 215 ^ (0x62 ^ 0x25) << " ".length();
        constants[65] = (0x43 ^ 0x4c) << " ".length();
        constants[66] = 90 + 180 - 136 + 47 ^ (0xfe ^ 0xab) << " ".length();
        constants[67] = (0x33 ^ 0x54 ^ (0x82 ^ 0xb7) << " ".length()) << (" ".length() << " ".length());
        constants[68] = " ".length() << (0x38 ^ 0x2d ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[69] = (0x37 ^ 0x7a ^ (0x5a ^ 0x4d) << (" ".length() << " ".length())) << " ".length();
        constants[70] = (0x1e ^ 0x19) << (" ".length() << " ".length()) ^ (0xb2 ^ 0x8d);
        constants[71] = 0xc6 ^ 0xa9;
        constants[72] = 58 + 28 - 59 + 104 ^ (0xdb ^ 0x88) << " ".length();
        constants[73] = 0x73 ^ 0x18;
        constants[74] = (" ".length() ^ (0x84 ^ 0x8d) << " ".length()) << " ".length();
        constants[75] = (0x52 ^ 0x73) << " ".length() ^ (0xea ^ 0x8f);
        constants[76] = 142 + 121 - 133 + 35 ^ (0xc9 ^ 0xa8) << " ".length();
        constants[77] = 155 + 63 - 181 + 120 ^ (0xa2 ^ 0x8f) << (" ".length() << " ".length());
        constants[78] = (0xee ^ 0x9f ^ (0xb9 ^ 0x82) << " ".length()) << "   ".length();
        constants[79] = (0x25 ^ 0x30) << " ".length();
        constants[80] = 0x85 ^ 0x94 ^ (0x1b ^ 6) << " ".length();
        constants[81] = (0xa3 ^ 0xa8) << (" ".length() << " ".length());
        constants[82] = 0x32 ^ 0x5f ^ " ".length() << ("   ".length() << " ".length());
        constants[83] = 0xfd ^ 0xc0;
        constants[84] = (0xd6 ^ 0xc1) << " ".length();
        constants[85] = 0xb ^ 0x24;
        constants[86] = 2807 + 1505 - 1721 + 742 << " ".length();
        constants[87] = ((0x92 ^ 0x83) << (" ".length() << " ".length()) ^ (0xd8 ^ 0xad)) << " ".length();
        constants[88] = ((0x85 ^ 0x96) << "   ".length() ^ 18 + 86 - 15 + 56) << "   ".length();
        constants[89] = 0x76 ^ 5;
        constants[90] = 0x71 ^ 0x3c;
        constants[91] = 0xf6 ^ 0x83;
        constants[92] = (0x87 ^ 0xaa) << " ".length();
        constants[93] = 0x4d ^ 0x1c;
        constants[94] = (0x1e ^ 0x2f) << (" ".length() << " ".length()) ^ 108 + 94 - 160 + 97;
        constants[95] = 0x94 ^ 0xa5;
        constants[96] = (0xca ^ 0xb7) << " ".length() ^ 44 + 69 - 5 + 47;
        constants[97] = 118 + 165 - 171 + 57 ^ (0xae ^ 0xa7) << (" ".length() << (" ".length() << " ".length()));
        constants[98] = ((0xac ^ 0xab) << (" ".length() << " ".length()) ^ (3 ^ 0x12)) << "   ".length();
        constants[99] = ((0xc0 ^ 0xc5) << (" ".length() << (" ".length() << " ".length())) ^ (0x1a ^ 0x61))
                << " ".length();
        constants[100] = (0xbc ^ 0xb5) << (" ".length() << " ".length()) ^ (0xd3 ^ 0x8e);
        constants[101] = ((0x78 ^ 0x7f) << " ".length() ^ (0x77 ^ 0x5e)) << " ".length();
        constants[102] = (0x51 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x4e ^ 0x2f);
        constants[103] = 0xce ^ 0xaf ^ (0xd1 ^ 0xc4) << (" ".length() << " ".length());
        constants[104] = 0xa6 ^ 0xc5;
        constants[105] = (0x42 ^ 0x7b) << " ".length();
        constants[106] = 0x43 ^ 0x26;
        constants[107] = (0x4d ^ 0x5e) << (" ".length() << " ".length()) ^ (0x6d ^ 0x62);
        constants[108] = 0xf8 ^ 0x89;
        constants[109] = 0x26 ^ 0x67;
        constants[110] = (0x5e ^ 0x51) << "   ".length();
        constants[111] = (0x61 ^ 0x6a) << "   ".length();
        constants[112] = (0x46 ^ 0x57) << " ".length() ^ (0x5e ^ 0x15);
        constants[113] = 0x54 ^ 0xd;
        constants[114] = "   ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0xa4);
        constants[115] = (0xaa ^ 0x97) << " ".length();
        constants[116] = (0x50 ^ 0x71) << " ".length();
        constants[117] = (" ".length() << "   ".length() ^ (0xae ^ 0x9d)) << " ".length();
        constants[118] = ((0x27 ^ 0x3c) << " ".length() ^ (0xac ^ 0x87)) << " ".length();
        constants[119] = 0x76 ^ 0x4d;
        constants[120] = ((0x93 ^ 0x98) << (" ".length() << (" ".length() << " ".length())) ^ 173 + 39 - 52 + 31)
                << (" ".length() << " ".length());
        constants[121] = (0x20 ^ 0x47 ^ (0x52 ^ 0x5d) << "   ".length()) << " ".length();
        constants[122] = (0x83 ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ (0xec ^ 0x83);
        constants[123] = " ".length() << ("   ".length() << " ".length());
        constants[124] = (0x3f ^ 0x2e) << (" ".length() << " ".length());
        constants[125] = 0x17 ^ 0x52 ^ (0x31 ^ 0x68) & ~(0x28 ^ 0x71);
        constants[126] = (0x6f ^ 0x4c) << " ".length();
        constants[127] = ((0xc3 ^ 0x8c) << " ".length() ^ 76 + 19 - -87 + 5) << " ".length();
        constants[128] = (0x36 ^ 0x25) << (" ".length() << " ".length());
        constants[129] = ((0x10 ^ 0x15) << "   ".length() ^ " ".length()) << " ".length();
        constants[130] = (0x90 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        constants[131] = 0x51 ^ 0xa;
        constants[132] = (3 + 127 - 115 + 126 ^ (0xc5 ^ 0x88) << " ".length()) << (" ".length() << " ".length());
        constants[133] = (0x23 ^ 0x2c) << "   ".length() ^ (0x85 ^ 0xa0);
        constants[134] = (0x91 ^ 0xc2 ^ (0x6c ^ 0x73) << (" ".length() << " ".length())) << " ".length();
        constants[135] = 0xf4 ^ 0xab;
        constants[136] = "   ".length() << (0xa2 ^ 0xa7);
    }

    /**
     * Used as a loop exit test: the index has reached or passed the limit.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Compares by reference, not with equals.
     */
    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets every static to its default, including constants and entries. After this, runLoop and
     * the tables cannot be used until cinitclone runs again, or they hit NullPointerException.
     */
    public static void clears() {
        valueA = 0;
        valueB = 0;
        valueC = 0;
        valueD = 0;
        valueE = 0;
        valueF = 0;
        valueG = 0;
        valueH = 0;
        tables = null;
        codes = null;
        stopped = false;
        authenticated = false;
        entries = null;
        pending = false;
        constants = null;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown from a method that declares
     * none. The method never returns normally. The RuntimeException return type only lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
