/*
 * Runs a polling client that connects to a remote service over and over and checks the service's
 * first reply against an expected string. On a match it reads a run of text lines and turns them
 * into a string list, parallel item arrays in ItemTable and three entries in Results.messages3.
 * Every array size, index and piece of text comes from the static constants table, which is
 * rebuilt through StringDecoder at the point of use. The static flags loaded, authenticated and
 * greeted carry state between passes of runConnectionLoop. clears resets the flags and drops both
 * the list and the table, so initStatics must run again before another loop.
 */
package app.net4;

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

public final class NetworkClient4 {
    /**
     * Lookup table of ints that supplies every array length, array index, byte value, flag value
     * and the port used by runConnectionLoop. It stays null until initConstants runs and goes back
     * to null in clears; any read while it is null throws NullPointerException.
     */
    private static int[] constants;
    public byte[] bytesFirst;
    public byte[] bytesSecond;
    public short[] shortsFirst;
    /**
     * Condition of the retry loop in runConnectionLoop, which keeps running while this is true.
     * Its default is false, and the only assignments in this class set it from constants[1] or to
     * false, so a caller must set it true before starting the loop.
     */
    public static boolean loaded;
    public byte[] bytesThird;
    public short[] shortsSecond;
    /**
     * Outcome of the most recent challenge check. It is reset from constants[1] at the start of
     * each connection and then replaced by the result of the string comparison.
     */
    public static boolean authenticated;
    /**
     * Tokens from the last accepted item line. It is replaced with a new StringList on each
     * successful read, so a reader that kept the old reference does not see later updates.
     */
    public static StringList list;
    /**
     * Records that the title line has been sent on some connection. While it is false, each loop
     * pass first calls Session.showHelp.
     */
    public static boolean greeted;

    static {
        // The class is registered before initStatics runs; the order matters because initStatics
        // fills the constants table, and anything that runs the loop reads that table.
        Static.regClass(73);
        initStatics();
    }

    /**
     * Fills the 124-entry constants table with values built only from literals, XOR, shifts and
     * the lengths of string literals. Nothing here depends on external state, so every call
     * produces the same table.
     */
    private static void initConstants() {
        constants = new int[124];
        // The value is 1 << (1 << (1 << 1)), which is 1 << (1 << 2) = 1 << 4 = 16. It is the
        // length used for every key array in runConnectionLoop.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The left side is ((9 << 3) ^ 81) << 1 = (72 ^ 81) << 1 = 25 << 1 = 50. The right side is
        // (((17 << 1) ^ 59) << 1) ^ -1 = (50) ^ -1 = ~50, and 50 & ~50 = 0. That zero is the start
        // index of every loop and the false value given to the flags.
        constants[1] = ((0x49 ^ 0x40) << "   ".length() ^ (0xc9 ^ 0x98)) << " ".length()
                & (((0x94 ^ 0x85) << " ".length() ^ (0x1e ^ 0x25)) << " ".length() ^ -" ".length());
        // A single-space literal has length 1. The value is used as an index and, through
        // constants[2] != 0, as the true value for autoflush and for greeted.
        constants[2] = " ".length();
        constants[3] = 3 ^ 0x34;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0xb3 ^ 0xaa) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x76 ^ 0x73;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x1d ^ 0x1a;
        constants[11] = (0x67 ^ 0xa ^ (0x8f ^ 0xa0) << " ".length()) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = (0xbc ^ 0xa5) << (" ".length() << " ".length()) ^ (0xaf ^ 0xc2);
        constants[14] = (0x70 ^ 0x69) << (" ".length() << " ".length());
        constants[15] = (0x73 ^ 0x76) << " ".length();
        constants[16] = (0 ^ 0x31) << " ".length() ^ (0xee ^ 0x87);
        constants[17] = (0x1f ^ 0x38) << " ".length() ^ (0x40 ^ 0x3d);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa6 ^ 0xbb);
        constants[20] = (140 + 9 - -11 + 13 ^ (0xe5 ^ 0xbe) << " ".length()) << " ".length();
        constants[21] = ((0x13 ^ 4) << " ".length() ^ (0x98 ^ 0xb1)) << " ".length();
        constants[22] = 0x87 ^ 0xa4 ^ (0x55 ^ 0x5e) << (" ".length() << " ".length());
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xfa ^ 0xa9;
        constants[25] = (0xbd ^ 0xb2) << (" ".length() << " ".length()) ^ (0x19 ^ 0x6c);
        constants[26] = 0xc5 ^ 0x8e;
        constants[27] = 0x30 ^ 0x47;
        constants[28] = ((0x99 ^ 0x86) << (" ".length() << " ".length()) ^ (0xbb ^ 0xc2))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x2c ^ 0x1b) << " ".length();
        constants[30] = ((7 ^ 0x3c) << " ".length() ^ (0x1c ^ 0x5f)) << " ".length();
        constants[31] = 0xb0 ^ 0xa1;
        constants[32] = (0x5d ^ 0x48) << (" ".length() << " ".length());
        constants[33] = ((0xb7 ^ 0xa8) << (" ".length() << " ".length()) ^ (0xcc ^ 0xb9)) << " ".length();
        constants[34] = 153 + 126 - 138 + 40 ^ (0xe3 ^ 0xb0) << " ".length();
        constants[35] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x65 ^ 0x12);
        constants[36] = (0x8c ^ 0x89) << (" ".length() << " ".length());
        constants[37] = (0x8f ^ 0x9e) << (" ".length() << " ".length()) ^ (0xc5 ^ 0x94);
        constants[38] = (186 + 186 - 310 + 145 ^ (0x20 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
        constants[39] = 0xfb ^ 0x80 ^ (0x6f ^ 0x74) << (" ".length() << " ".length());
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x6a ^ 0x73;
        constants[42] = (0x7d ^ 0x66) << (" ".length() << " ".length());
        constants[43] = (0x96 ^ 0x9b) << " ".length();
        constants[44] = 0xc5 ^ 0x9c ^ (0x23 ^ 2) << " ".length();
        constants[45] = (0x17 ^ 0xa) << (" ".length() << " ".length());
        constants[46] = (0xa2 ^ 0xa5) << (" ".length() << " ".length());
        constants[47] = 0x1f ^ 2;
        constants[48] = 33 + 4 - -102 + 34 ^ "   ".length() << ("   ".length() << " ".length());
        constants[49] = ((0x30 ^ 0x1f) << (" ".length() << " ".length()) ^ 11 + 146 - 9 + 31) << " ".length();
        constants[50] = 0x63 ^ 0x7c;
        constants[51] = (40 + 58 - 77 + 126 ^ (0x39 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
        constants[52] = " ".length() << (38 + 103 - 132 + 186 ^ (0x31 ^ 0x52) << " ".length());
        constants[53] = 0x9d ^ 0xbc;
        constants[54] = (0x8c ^ 0x9d) << " ".length();
        constants[55] = 0xb3 ^ 0x90;
        constants[56] = "   ".length() << (0xa8 ^ 0xad) ^ (0x22 ^ 0x2d);
        constants[57] = (0x6b ^ 0x62) << (" ".length() << " ".length());
        constants[58] = 0x3d ^ 0x18;
        constants[59] = 0x5e ^ 0x35;
        constants[60] = (0x15 ^ 8 ^ (0xb9 ^ 0xbe) << " ".length()) << " ".length();
        constants[61] = 0x48 ^ 0x6f;
        constants[62] = 0xe5 ^ 0xc2 ^ " ".length() << ("   ".length() << " ".length());
        constants[63] = ((0xaa ^ 0xa5) << "   ".length() ^ (0xe1 ^ 0x9c)) << "   ".length();
        constants[64] = 0x93 ^ 0xac ^ (0x67 ^ 0x6c) << " ".length();
        constants[65] = (0xb8 ^ 0xc3 ^ (0x70 ^ 0x6f) << (" ".length() << " ".length())) << "   ".length();
        constants[66] = (0x57 ^ 0x42) << " ".length();
        constants[67] = (0x8a ^ 0x85) << " ".length() ^ (0xd ^ 0x38);
        constants[68] = (0xb4 ^ 0xbf) << (" ".length() << " ".length());
        constants[69] = 0x57 ^ 0x7a;
        constants[70] = 0x81 ^ 0xbc;
        constants[71] = (0x9f ^ 0x88) << " ".length();
        constants[72] = 0x7b ^ 0x54;
        constants[73] = 751 + 2494 - 1620 + 1708 << " ".length();
        constants[74] = ((0x89 ^ 0xbc) << " ".length() ^ (0x30 ^ 0x6b)) << " ".length();
        constants[75] = (0xbe ^ 0xb7) << "   ".length();
        constants[76] = (0x9e ^ 0xaf) << " ".length() ^ (0x1a ^ 0xb);
        constants[77] = (9 ^ 0x2e) << " ".length() ^ "   ".length();
        constants[78] = 0xb6 ^ 0xc3;
        constants[79] = ("   ".length() << "   ".length() ^ (0x59 ^ 0x6c)) << " ".length();
        constants[80] = 0x7d ^ 0x2c;
        constants[81] = 0xf2 ^ 0xbd;
        constants[82] = 0x3d ^ 0x5a ^ (0x10 ^ 0x3b) << " ".length();
        constants[83] = "   ".length() << " ".length() ^ (0xd4 ^ 0xb3);
        constants[84] = (0x52 ^ 0x75) << " ".length() ^ (0xb3 ^ 0xc4);
        constants[85] = ((0x5f ^ 2) << " ".length() ^ 87 + 4 - 53 + 145) << "   ".length();
        constants[86] = (0xb2 ^ 0x99) << " ".length();
        constants[87] = (0x64 ^ 0x53) << (" ".length() << " ".length()) ^ 51 + 7 - -38 + 69;
        constants[88] = (0xad ^ 0xb0 ^ (0xa5 ^ 0xb8) << " ".length()) << " ".length();
        constants[89] = 0xc8 ^ 0x9d;
        constants[90] = 0x31 ^ 4;
        constants[91] = (0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length())) ^ (0xab ^ 0xb8);
        constants[92] = (0x3f ^ 6) << " ".length();
        constants[93] = (0xbf ^ 0x98) << " ".length() ^ (0xaa ^ 0x81);
        constants[94] = 13 + 86 - -74 + 68 ^ (0x9e ^ 0xc7) << " ".length();
        constants[95] = 0x49 ^ 0x72 ^ (0x97 ^ 0xb2) << " ".length();
        constants[96] = 7 ^ 0x46;
        constants[97] = (0x5a ^ 0x55) << "   ".length();
        constants[98] = (0x43 ^ 0x48) << "   ".length();
        constants[99] = 0x29 ^ 0x40;
        constants[100] = 0x6e ^ 0x37;
        constants[101] = 0xec ^ 0x85 ^ (0x79 ^ 0x66) << " ".length();
        constants[102] = ((0x90 ^ 0xb5) << " ".length() ^ (0x67 ^ 0x10)) << " ".length();
        constants[103] = (9 ^ 0x44 ^ (0xb ^ 0x10) << (" ".length() << " ".length())) << " ".length();
        constants[104] = (0x4a ^ 0x71) << " ".length();
        constants[105] = ((0x26 ^ 0x4b) << " ".length() ^ 147 + 198 - 342 + 196) << " ".length();
        constants[106] = 77 + 49 - 22 + 23 ^ (0x65 ^ 0x74) << (" ".length() << " ".length());
        constants[107] = ((0x55 ^ 0x4c) << (" ".length() << " ".length()) ^ (0xf4 ^ 0x9f)) << (" ".length() << " ".length());
        constants[108] = (0x15 ^ 0xa) << " ".length();
        constants[109] = 0xb1 ^ 0x8e;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xec ^ 0xad ^ (0x15 ^ 0x10) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[112] = 0x1a ^ 0x5f;
        constants[113] = (0xa6 ^ 0x85) << " ".length();
        constants[114] = (0xbe ^ 0x9b) << " ".length();
        constants[115] = (0x77 ^ 0x40 ^ (0xcb ^ 0xc2) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[116] = (0x43 ^ 0x6a) << " ".length();
        constants[117] = ((0x15 ^ 0x3e) << " ".length() ^ (4 ^ 0x55))
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xff ^ 0xa4;
        constants[119] = (0xaa ^ 0xbd) << (" ".length() << " ".length());
        constants[120] = 0x69 ^ 0x58 ^ (0x56 ^ 0x4d) << (" ".length() << " ".length());
        constants[121] = (0x3a ^ 0x15) << " ".length();
        constants[122] = " ".length() << " ".length() ^ (0x9d ^ 0xc0);
        constants[123] = "   ".length() << (8 ^ 0xd);
    }

    /**
     * Rebuilds the constants table and starts an empty token list. After clears has nulled both,
     * this is the call that makes runConnectionLoop usable again.
     */
    public static void initStatics() {
        NetworkClient4.initConstants();
        // Gives readers of the list an empty, non-null list until the first successful load
        // replaces it.
        NetworkClient4.list = new StringList();
    }

    /**
     * Runs connection attempts until loaded turns false or the thread is interrupted during the
     * pause between attempts. Each pass opens one socket, sends the title, checks the reply and,
     * if the reply matches, loads the item data. Most failures are caught inside the pass, so the
     * loop goes on to the next attempt.
     */
    public static void runConnectionLoop() {
        // Keeps retrying while the flag is set; a successful load clears it
        while (!NetworkClient4.isZero(NetworkClient4.loaded ? 1 : 0)) {
            // The outer try separates an interrupt during sleep, which ends the method, from every
            // other uncaught exception, which is ignored so that the loop runs again.
            try {
                // Help is shown on every pass until a title line has been written to some
                // connection.
                if (NetworkClient4.isZero(NetworkClient4.greeted ? 1 : 0)) {
                    Session.showHelp();
                }

                // Waits 3120 milliseconds before each attempt, including the first, so a failing
                // service is retried at most about once every three seconds.
                Thread.sleep(3120L);
                // Sixteen slots, the length taken from constants[0], are filled one by one from
                // table entries and then packed into a string. That string is used as the key when
                // the host name is decoded two steps below.
                byte[] transportBytes = new byte[constants[0]];
                transportBytes[constants[1]] = (byte) constants[1];
                transportBytes[constants[2]] = (byte) constants[3];
                transportBytes[constants[4]] = (byte) constants[1];
                transportBytes[constants[5]] = (byte) constants[6];
                transportBytes[constants[7]] = (byte) constants[1];
                transportBytes[constants[8]] = (byte) constants[3];
                transportBytes[constants[9]] = (byte) constants[1];
                transportBytes[constants[10]] = (byte) constants[11];
                transportBytes[constants[12]] = (byte) constants[1];
                transportBytes[constants[13]] = (byte) constants[14];
                transportBytes[constants[15]] = (byte) constants[1];
                transportBytes[constants[16]] = (byte) constants[17];
                transportBytes[constants[18]] = (byte) constants[1];
                transportBytes[constants[19]] = (byte) constants[20];
                transportBytes[constants[21]] = (byte) constants[1];
                transportBytes[constants[22]] = (byte) constants[6];
                // StringDecoder.packBytes turns the filled slots into the key string; the same
                // pattern of filling slots and packing them is repeated for each key and text
                // below.
                String transportName = StringDecoder.packBytes(transportBytes);
                // The encoded host text is built the same way but with the length in constants[23]
                // = 3 << (1 << (1 << 1)) = 3 << 4 = 48 slots.
                byte[] remoteBytes = new byte[constants[23]];
                remoteBytes[constants[1]] = (byte) constants[1];
                remoteBytes[constants[2]] = (byte) constants[24];
                remoteBytes[constants[4]] = (byte) constants[1];
                remoteBytes[constants[5]] = (byte) constants[25];
                remoteBytes[constants[7]] = (byte) constants[1];
                remoteBytes[constants[8]] = (byte) constants[26];
                remoteBytes[constants[9]] = (byte) constants[1];
                remoteBytes[constants[10]] = (byte) constants[27];
                remoteBytes[constants[12]] = (byte) constants[1];
                remoteBytes[constants[13]] = (byte) constants[28];
                remoteBytes[constants[15]] = (byte) constants[1];
                remoteBytes[constants[16]] = (byte) constants[24];
                remoteBytes[constants[18]] = (byte) constants[1];
                remoteBytes[constants[19]] = (byte) constants[29];
                remoteBytes[constants[21]] = (byte) constants[1];
                remoteBytes[constants[22]] = (byte) constants[30];
                remoteBytes[constants[0]] = (byte) constants[1];
                remoteBytes[constants[31]] = (byte) constants[32];
                remoteBytes[constants[33]] = (byte) constants[1];
                remoteBytes[constants[34]] = (byte) constants[35];
                remoteBytes[constants[36]] = (byte) constants[1];
                remoteBytes[constants[37]] = (byte) constants[27];
                remoteBytes[constants[38]] = (byte) constants[1];
                remoteBytes[constants[39]] = (byte) constants[3];
                remoteBytes[constants[40]] = (byte) constants[1];
                remoteBytes[constants[41]] = (byte) constants[42];
                remoteBytes[constants[43]] = (byte) constants[1];
                remoteBytes[constants[44]] = (byte) constants[45];
                remoteBytes[constants[46]] = (byte) constants[1];
                remoteBytes[constants[47]] = (byte) constants[48];
                remoteBytes[constants[49]] = (byte) constants[1];
                remoteBytes[constants[50]] = (byte) constants[51];
                remoteBytes[constants[52]] = (byte) constants[1];
                remoteBytes[constants[53]] = (byte) constants[27];
                remoteBytes[constants[54]] = (byte) constants[1];
                remoteBytes[constants[55]] = (byte) constants[56];
                remoteBytes[constants[57]] = (byte) constants[1];
                remoteBytes[constants[58]] = (byte) constants[59];
                remoteBytes[constants[60]] = (byte) constants[1];
                remoteBytes[constants[61]] = (byte) constants[62];
                remoteBytes[constants[63]] = (byte) constants[1];
                remoteBytes[constants[64]] = (byte) constants[65];
                remoteBytes[constants[66]] = (byte) constants[1];
                remoteBytes[constants[67]] = (byte) constants[27];
                remoteBytes[constants[68]] = (byte) constants[1];
                remoteBytes[constants[69]] = (byte) constants[70];
                remoteBytes[constants[71]] = (byte) constants[1];
                remoteBytes[constants[72]] = (byte) constants[70];
                // The host name comes from passing the packed transport key and the packed host
                // text to StringDecoder.decryptBlowfish. This step sits outside the socket try, so
                // a failure here falls to the silent catch at the end of the pass.
                String remoteName = StringDecoder.decryptBlowfish(transportName, StringDecoder.packBytes(remoteBytes));
                // The port comes from the table as well, so it changes only when initConstants
                // changes.
                int connectionPort = constants[73];

                // Try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds, fails or throws. A successful load also ends with the socket closed.
                try (Socket socket = SocketFactory.connect(remoteName, connectionPort)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The autoflush argument is constants[2] != 0, which is 1 != 0 and therefore
                    // true. Each println is pushed to the socket at once, and the service sees the
                    // title without an explicit flush.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the text is encoded the same way on both sides
                    // of the comparison.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    // The flag is reset to constants[1] != 0, that is false, on every connection.
                    // A match from an earlier pass does not carry over, and the test below always
                    // sends the title.
                    authenticated = constants[1] != 0;
                    if (NetworkClient4.isZero(authenticated ? 1 : 0)) {
                        // The title line is the first thing written on each connection, and the
                        // service's reply to it is read next.
                        printWriter.println(Protocol.title);
                        // constants[2] != 0 sets greeted to true, which stops the help display
                        // from the next pass on.
                        NetworkClient4.greeted = constants[2] != 0;
                    }

                    // Reads the service's reply and trims it before comparing. If the stream ends
                    // first, readLine returns null and trim throws NullPointerException, which the
                    // catch at the end of the socket block turns into the status message.
                    String serverResponse = bufferedReader.readLine().trim();
                    // Sixteen-slot key for decoding the expected reply. The slots are set in the
                    // same alternating order as the other keys.
                    byte[] challengeBytes = new byte[constants[0]];
                    challengeBytes[constants[1]] = (byte) constants[1];
                    challengeBytes[constants[2]] = (byte) constants[20];
                    challengeBytes[constants[4]] = (byte) constants[1];
                    challengeBytes[constants[5]] = (byte) constants[74];
                    challengeBytes[constants[7]] = (byte) constants[1];
                    challengeBytes[constants[8]] = (byte) constants[65];
                    challengeBytes[constants[9]] = (byte) constants[1];
                    challengeBytes[constants[10]] = (byte) constants[20];
                    challengeBytes[constants[12]] = (byte) constants[1];
                    challengeBytes[constants[13]] = (byte) constants[74];
                    challengeBytes[constants[15]] = (byte) constants[1];
                    challengeBytes[constants[16]] = (byte) constants[6];
                    challengeBytes[constants[18]] = (byte) constants[1];
                    challengeBytes[constants[19]] = (byte) constants[3];
                    challengeBytes[constants[21]] = (byte) constants[1];
                    challengeBytes[constants[22]] = (byte) constants[17];
                    String challengeKey = StringDecoder.packBytes(challengeBytes);
                    // The expected reply text uses constants[40] = 3 << 3 = 24 slots.
                    byte[] challengeExpected = new byte[constants[40]];
                    challengeExpected[constants[1]] = (byte) constants[1];
                    challengeExpected[constants[2]] = (byte) constants[42];
                    challengeExpected[constants[4]] = (byte) constants[1];
                    challengeExpected[constants[5]] = (byte) constants[75];
                    challengeExpected[constants[7]] = (byte) constants[1];
                    challengeExpected[constants[8]] = (byte) constants[76];
                    challengeExpected[constants[9]] = (byte) constants[1];
                    challengeExpected[constants[10]] = (byte) constants[77];
                    challengeExpected[constants[12]] = (byte) constants[1];
                    challengeExpected[constants[13]] = (byte) constants[76];
                    challengeExpected[constants[15]] = (byte) constants[1];
                    challengeExpected[constants[16]] = (byte) constants[78];
                    challengeExpected[constants[18]] = (byte) constants[1];
                    challengeExpected[constants[19]] = (byte) constants[79];
                    challengeExpected[constants[21]] = (byte) constants[1];
                    challengeExpected[constants[22]] = (byte) constants[80];
                    challengeExpected[constants[0]] = (byte) constants[1];
                    challengeExpected[constants[31]] = (byte) constants[81];
                    challengeExpected[constants[33]] = (byte) constants[1];
                    challengeExpected[constants[34]] = (byte) constants[27];
                    challengeExpected[constants[36]] = (byte) constants[1];
                    challengeExpected[constants[37]] = (byte) constants[62];
                    challengeExpected[constants[38]] = (byte) constants[1];
                    challengeExpected[constants[39]] = (byte) constants[70];
                    // The expected reply is decoded again on every pass rather than stored,
                    // because the table is the only place the text is kept.
                    String decodedExpected = StringDecoder.decryptBlowfish(challengeKey, StringDecoder.packBytes(challengeExpected));
                    // String.equals compares case and every character, so the check needs an exact
                    // match after trimming. Leading or trailing spaces in the reply are allowed,
                    // but a different letter case fails it.
                    boolean authenticatedResult = serverResponse.equals(decodedExpected);
                    authenticated = authenticatedResult;

                    // A match leads to the load path; a mismatch leads to the else branch, which
                    // shows the service's next line as a status.
                    if (NetworkClient4.isNonZero(authenticated ? 1 : 0)) {
                        // The service must send lines in a fixed order: greeting, count, that many
                        // entry lines, tail, item data line, encoded item line. Reading them out
                        // of order would shift every later field.
                        String greeting = bufferedReader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric or null
                        // line. That error skips the rest of the load and reaches the
                        // status-message catch at the end of the socket block.
                        int entryCount = Integer.parseInt(bufferedReader.readLine());
                        // Collects the entry lines, each followed by a decoded separator. It
                        // becomes the second message pushed to Results.messages3.
                        StringBuffer entryBuffer = new StringBuffer();

                        // Runs from index 0 while index < entryCount, since isAtLeast(index,
                        // entryCount) is index >= entryCount. A count of 0 or a negative count
                        // reads no entry lines, and the next readLine is then taken as the tail.
                        for (int index = constants[1]; !isAtLeast(index, entryCount); index++) {
                            String entryLine = bufferedReader.readLine();
                            // Stops early when the stream ends. The buffer keeps the entries read
                            // so far, and the later reads then return null or throw.
                            if (NetworkClient4.isNull(entryLine)) {
                                break;
                            }
                            // StringBuffer.append returns the same buffer, so appended and
                            // entryBuffer are one object. The decoded text appended below lands
                            // right after the line just added.
                            StringBuffer appended = entryBuffer.append(entryLine);
                            // The separator key and text are rebuilt from the same slots on every
                            // iteration, so each entry line is followed by the same decoded
                            // string.
                            byte[] entryKeyBytes = new byte[constants[0]];
                            entryKeyBytes[constants[1]] = (byte) constants[1];
                            entryKeyBytes[constants[2]] = (byte) constants[23];
                            entryKeyBytes[constants[4]] = (byte) constants[1];
                            entryKeyBytes[constants[5]] = (byte) constants[82];
                            entryKeyBytes[constants[7]] = (byte) constants[1];
                            entryKeyBytes[constants[8]] = (byte) constants[74];
                            entryKeyBytes[constants[9]] = (byte) constants[1];
                            entryKeyBytes[constants[10]] = (byte) constants[83];
                            entryKeyBytes[constants[12]] = (byte) constants[1];
                            entryKeyBytes[constants[13]] = (byte) constants[51];
                            entryKeyBytes[constants[15]] = (byte) constants[1];
                            entryKeyBytes[constants[16]] = (byte) constants[3];
                            entryKeyBytes[constants[18]] = (byte) constants[1];
                            entryKeyBytes[constants[19]] = (byte) constants[82];
                            entryKeyBytes[constants[21]] = (byte) constants[1];
                            entryKeyBytes[constants[22]] = (byte) constants[84];
                            String entryKey = StringDecoder.packBytes(entryKeyBytes);
                            byte[] entryValueBytes = new byte[constants[40]];
                            entryValueBytes[constants[1]] = (byte) constants[1];
                            entryValueBytes[constants[2]] = (byte) constants[85];
                            entryValueBytes[constants[4]] = (byte) constants[1];
                            entryValueBytes[constants[5]] = (byte) constants[86];
                            entryValueBytes[constants[7]] = (byte) constants[1];
                            entryValueBytes[constants[8]] = (byte) constants[14];
                            entryValueBytes[constants[9]] = (byte) constants[1];
                            entryValueBytes[constants[10]] = (byte) constants[87];
                            entryValueBytes[constants[12]] = (byte) constants[1];
                            entryValueBytes[constants[13]] = (byte) constants[3];
                            entryValueBytes[constants[15]] = (byte) constants[1];
                            entryValueBytes[constants[16]] = (byte) constants[56];
                            entryValueBytes[constants[18]] = (byte) constants[1];
                            entryValueBytes[constants[19]] = (byte) constants[48];
                            entryValueBytes[constants[21]] = (byte) constants[1];
                            entryValueBytes[constants[22]] = (byte) constants[28];
                            entryValueBytes[constants[0]] = (byte) constants[1];
                            entryValueBytes[constants[31]] = (byte) constants[88];
                            entryValueBytes[constants[33]] = (byte) constants[1];
                            entryValueBytes[constants[34]] = (byte) constants[6];
                            entryValueBytes[constants[36]] = (byte) constants[1];
                            entryValueBytes[constants[37]] = (byte) constants[89];
                            entryValueBytes[constants[38]] = (byte) constants[1];
                            entryValueBytes[constants[39]] = (byte) constants[70];
                            String entryValue = StringDecoder.packBytes(entryValueBytes);
                            // Decodes the separator placed after each entry. For two entry lines A
                            // and B the buffer ends as A, separator, B, separator.
                            String entryDecoded = StringDecoder.decryptBlowfish(entryKey, entryValue);
                            // The separator is added after every entry, including the last, so the
                            // joined text always ends with it when at least one line was read.
                            appended.append(entryDecoded);
                        }

                        // The three lines after the entries hold the tail message, the data line
                        // parsed into ItemTable, and the line split into the token list.
                        String entryTail = bufferedReader.readLine();
                        String itemResponse = bufferedReader.readLine();
                        String itemResponseEncoded = bufferedReader.readLine();
                        // Key for the separator that splits the encoded item line; it uses the
                        // same slot values as dataKeyBytes below.
                        byte[] itemDelimiterBytes = new byte[constants[0]];
                        itemDelimiterBytes[constants[1]] = (byte) constants[1];
                        itemDelimiterBytes[constants[2]] = (byte) constants[14];
                        itemDelimiterBytes[constants[4]] = (byte) constants[1];
                        itemDelimiterBytes[constants[5]] = (byte) constants[23];
                        itemDelimiterBytes[constants[7]] = (byte) constants[1];
                        itemDelimiterBytes[constants[8]] = (byte) constants[17];
                        itemDelimiterBytes[constants[9]] = (byte) constants[1];
                        itemDelimiterBytes[constants[10]] = (byte) constants[90];
                        itemDelimiterBytes[constants[12]] = (byte) constants[1];
                        itemDelimiterBytes[constants[13]] = (byte) constants[23];
                        itemDelimiterBytes[constants[15]] = (byte) constants[1];
                        itemDelimiterBytes[constants[16]] = (byte) constants[6];
                        itemDelimiterBytes[constants[18]] = (byte) constants[1];
                        itemDelimiterBytes[constants[19]] = (byte) constants[91];
                        itemDelimiterBytes[constants[21]] = (byte) constants[1];
                        itemDelimiterBytes[constants[22]] = (byte) constants[51];
                        String itemDelimiterKey = StringDecoder.packBytes(itemDelimiterBytes);
                        byte[] itemDelimiterDecodeBytes = new byte[constants[40]];
                        itemDelimiterDecodeBytes[constants[1]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[2]] = (byte) constants[17];
                        itemDelimiterDecodeBytes[constants[4]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[5]] = (byte) constants[42];
                        itemDelimiterDecodeBytes[constants[7]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[8]] = (byte) constants[92];
                        itemDelimiterDecodeBytes[constants[9]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[10]] = (byte) constants[28];
                        itemDelimiterDecodeBytes[constants[12]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[13]] = (byte) constants[32];
                        itemDelimiterDecodeBytes[constants[15]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[16]] = (byte) constants[17];
                        itemDelimiterDecodeBytes[constants[18]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[19]] = (byte) constants[24];
                        itemDelimiterDecodeBytes[constants[21]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[22]] = (byte) constants[30];
                        itemDelimiterDecodeBytes[constants[0]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[31]] = (byte) constants[90];
                        itemDelimiterDecodeBytes[constants[33]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[34]] = (byte) constants[85];
                        itemDelimiterDecodeBytes[constants[36]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[37]] = (byte) constants[62];
                        itemDelimiterDecodeBytes[constants[38]] = (byte) constants[1];
                        itemDelimiterDecodeBytes[constants[39]] = (byte) constants[70];
                        // The decoded string is the delimiter passed to Network.split.
                        // dataValueBytes below repeats the same slot values, so itemResponse is
                        // split on this same delimiter.
                        String itemDelimiterDecoded = StringDecoder.decryptBlowfish(itemDelimiterKey, StringDecoder.packBytes(itemDelimiterDecodeBytes));
                        // If itemResponseEncoded is null because the stream ended, the result
                        // depends on Network.split. Any exception it throws goes to the catch at
                        // the end of the socket block.
                        String[] itemSegments = Network.split(itemResponseEncoded, itemDelimiterDecoded);

                        // A new list is made before tokens are added, so tokens from an earlier
                        // pass never mix with the new ones. The list is replaced even if the table
                        // parse below fails afterwards.
                        NetworkClient4.list = new StringList();
                        for (int segmentIndex = constants[1]; !isAtLeast(segmentIndex, itemSegments.length); segmentIndex++) {
                            // Each token is trimmed, so spaces around the delimiter do not end up
                            // in the list.
                            String token = itemSegments[segmentIndex].trim();
                            NetworkClient4.list.addElement(token);
                        }

                        // Clears the session's active dialog once the token list is in place and
                        // before the item table is parsed.
                        Session.activeDialog = null;

                        // This inner try covers only the table parse and the calls that follow it.
                        // A failure here shows its own status message and leaves loaded as it is,
                        // so the loop tries again.
                        try {
                            // The key and text here are filled with exactly the same slots as
                            // itemDelimiterBytes and itemDelimiterDecodeBytes, so the decoded
                            // delimiter is identical.
                            byte[] dataKeyBytes = new byte[constants[0]];
                            dataKeyBytes[constants[1]] = (byte) constants[1];
                            dataKeyBytes[constants[2]] = (byte) constants[14];
                            dataKeyBytes[constants[4]] = (byte) constants[1];
                            dataKeyBytes[constants[5]] = (byte) constants[23];
                            dataKeyBytes[constants[7]] = (byte) constants[1];
                            dataKeyBytes[constants[8]] = (byte) constants[17];
                            dataKeyBytes[constants[9]] = (byte) constants[1];
                            dataKeyBytes[constants[10]] = (byte) constants[90];
                            dataKeyBytes[constants[12]] = (byte) constants[1];
                            dataKeyBytes[constants[13]] = (byte) constants[23];
                            dataKeyBytes[constants[15]] = (byte) constants[1];
                            dataKeyBytes[constants[16]] = (byte) constants[6];
                            dataKeyBytes[constants[18]] = (byte) constants[1];
                            dataKeyBytes[constants[19]] = (byte) constants[91];
                            dataKeyBytes[constants[21]] = (byte) constants[1];
                            dataKeyBytes[constants[22]] = (byte) constants[51];
                            String dataKey = StringDecoder.packBytes(dataKeyBytes);
                            byte[] dataValueBytes = new byte[constants[40]];
                            dataValueBytes[constants[1]] = (byte) constants[1];
                            dataValueBytes[constants[2]] = (byte) constants[17];
                            dataValueBytes[constants[4]] = (byte) constants[1];
                            dataValueBytes[constants[5]] = (byte) constants[42];
                            dataValueBytes[constants[7]] = (byte) constants[1];
                            dataValueBytes[constants[8]] = (byte) constants[92];
                            dataValueBytes[constants[9]] = (byte) constants[1];
                            dataValueBytes[constants[10]] = (byte) constants[28];
                            dataValueBytes[constants[12]] = (byte) constants[1];
                            dataValueBytes[constants[13]] = (byte) constants[32];
                            dataValueBytes[constants[15]] = (byte) constants[1];
                            dataValueBytes[constants[16]] = (byte) constants[17];
                            dataValueBytes[constants[18]] = (byte) constants[1];
                            dataValueBytes[constants[19]] = (byte) constants[24];
                            dataValueBytes[constants[21]] = (byte) constants[1];
                            dataValueBytes[constants[22]] = (byte) constants[30];
                            dataValueBytes[constants[0]] = (byte) constants[1];
                            dataValueBytes[constants[31]] = (byte) constants[90];
                            dataValueBytes[constants[33]] = (byte) constants[1];
                            dataValueBytes[constants[34]] = (byte) constants[85];
                            dataValueBytes[constants[36]] = (byte) constants[1];
                            dataValueBytes[constants[37]] = (byte) constants[62];
                            dataValueBytes[constants[38]] = (byte) constants[1];
                            dataValueBytes[constants[39]] = (byte) constants[70];
                            String dataValue = StringDecoder.packBytes(dataValueBytes);
                            String dataDecoded = StringDecoder.decryptBlowfish(dataKey, dataValue);
                            // Each segment of itemResponse describes one item; the number of
                            // segments sets the length of all five arrays below.
                            String[] dataSegments = Network.split(itemResponse, dataDecoded);

                            // These parallel arrays are filled locally and published together only
                            // after every segment parses. A bad segment therefore leaves the
                            // ItemTable arrays from the last good load untouched.
                            String[] names = new String[dataSegments.length];
                            String[] values = new String[dataSegments.length];
                            short[] weights = new short[dataSegments.length];
                            byte[] levels = new byte[dataSegments.length];
                            int[] ids = new int[dataSegments.length];

                            // Walks the segments from index 0 up to, but not including,
                            // dataSegments.length, so every segment fills the slot with the same
                            // index in each array.
                            for (int entryIndex = constants[1]; !isAtLeast(entryIndex, dataSegments.length); entryIndex++) {
                                String entry = dataSegments[entryIndex].trim();

                                // Key and text for the field separator inside a single segment.
                                // They are rebuilt on each iteration from the same slots, so all
                                // segments are split on the same separator.
                                byte[] entryKeyBytes = new byte[constants[0]];
                                entryKeyBytes[constants[1]] = (byte) constants[1];
                                entryKeyBytes[constants[2]] = (byte) constants[93];
                                entryKeyBytes[constants[4]] = (byte) constants[1];
                                entryKeyBytes[constants[5]] = (byte) constants[3];
                                entryKeyBytes[constants[7]] = (byte) constants[1];
                                entryKeyBytes[constants[8]] = (byte) constants[83];
                                entryKeyBytes[constants[9]] = (byte) constants[1];
                                entryKeyBytes[constants[10]] = (byte) constants[91];
                                entryKeyBytes[constants[12]] = (byte) constants[1];
                                entryKeyBytes[constants[13]] = (byte) constants[23];
                                entryKeyBytes[constants[15]] = (byte) constants[1];
                                entryKeyBytes[constants[16]] = (byte) constants[3];
                                entryKeyBytes[constants[18]] = (byte) constants[1];
                                entryKeyBytes[constants[19]] = (byte) constants[65];
                                entryKeyBytes[constants[21]] = (byte) constants[1];
                                entryKeyBytes[constants[22]] = (byte) constants[20];
                                String entryKeyPart = StringDecoder.packBytes(entryKeyBytes);

                                byte[] valueKeyBytes = new byte[constants[40]];
                                valueKeyBytes[constants[1]] = (byte) constants[1];
                                valueKeyBytes[constants[2]] = (byte) constants[51];
                                valueKeyBytes[constants[4]] = (byte) constants[1];
                                valueKeyBytes[constants[5]] = (byte) constants[94];
                                valueKeyBytes[constants[7]] = (byte) constants[1];
                                valueKeyBytes[constants[8]] = (byte) constants[75];
                                valueKeyBytes[constants[9]] = (byte) constants[1];
                                valueKeyBytes[constants[10]] = (byte) constants[20];
                                valueKeyBytes[constants[12]] = (byte) constants[1];
                                valueKeyBytes[constants[13]] = (byte) constants[23];
                                valueKeyBytes[constants[15]] = (byte) constants[1];
                                valueKeyBytes[constants[16]] = (byte) constants[17];
                                valueKeyBytes[constants[18]] = (byte) constants[1];
                                valueKeyBytes[constants[19]] = (byte) constants[95];
                                valueKeyBytes[constants[21]] = (byte) constants[1];
                                valueKeyBytes[constants[22]] = (byte) constants[96];
                                valueKeyBytes[constants[0]] = (byte) constants[1];
                                valueKeyBytes[constants[31]] = (byte) constants[97];
                                valueKeyBytes[constants[33]] = (byte) constants[1];
                                valueKeyBytes[constants[34]] = (byte) constants[81];
                                valueKeyBytes[constants[36]] = (byte) constants[1];
                                valueKeyBytes[constants[37]] = (byte) constants[23];
                                valueKeyBytes[constants[38]] = (byte) constants[1];
                                valueKeyBytes[constants[39]] = (byte) constants[70];
                                String entryValuePart = StringDecoder.packBytes(valueKeyBytes);

                                // A segment needs at least four fields. Fewer cause
                                // ArrayIndexOutOfBoundsException on the reads below, which the
                                // inner catch turns into the display message.
                                String[] entryFields = Network.split(entry, StringDecoder.decryptBlowfish(entryKeyPart, entryValuePart));

                                // Field indexes are constants[1] = 0, constants[2] = 1,
                                // constants[4] = 1 << 1 = 2 and constants[5] = 3. The first two
                                // fields are stored as text without trimming.
                                names[entryIndex] = entryFields[constants[1]];
                                values[entryIndex] = entryFields[constants[2]];
                                // Short.parseShort accepts -32768 to 32767, so a third field of
                                // "300" is stored as 300, while "40000" or a field with spaces
                                // throws NumberFormatException and aborts the whole table.
                                weights[entryIndex] = Short.parseShort(entryFields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127. A fourth field of "5"
                                // is stored, while "200" aborts the table with
                                // NumberFormatException.
                                levels[entryIndex] = Byte.parseByte(entryFields[constants[5]]);
                                // Each id is the position of its segment in itemResponse, so ids
                                // run 0, 1, 2 and up with no gaps.
                                ids[entryIndex] = entryIndex;
                            }
                            // The five arrays are assigned one after another with no locking, so
                            // code on another thread could see new names alongside old values
                            // until the last assignment finishes.
                            ItemTable.names = names;
                            ItemTable.values = values;
                            ItemTable.weights = weights;
                            ItemTable.levels = levels;
                            ItemTable.ids = ids;

                            // Three messages are added in a fixed order: greeting, joined entries,
                            // tail. They go in only after the table has parsed, so a failed parse
                            // adds nothing here.
                            Results.messages3.addElement(greeting);
                            Results.messages3.addElement(entryBuffer.toString());
                            Results.messages3.addElement(entryTail);
                            // The table is saved first; then the record sync is cleared and the
                            // session is reset before the HUD is shown. If one of these throws,
                            // the inner catch shows the display message even though the arrays and
                            // messages are already set.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // Setting loaded from constants[1] != 0 makes it false, which ends the
                            // loop when the condition is next checked. This is the only step that
                            // stops the loop after a successful load.
                            loaded = constants[1] != 0;
                        } catch (Exception e) {
                            // Runs when the table parse or one of the calls after it throws. The
                            // status text is decoded from a sixteen-slot key and a
                            // constants[98]-slot text, both filled slot by slot like the others.
                            byte[] displayKeyBytes = new byte[constants[0]];
                            displayKeyBytes[constants[1]] = (byte) constants[1];
                            displayKeyBytes[constants[2]] = (byte) constants[90];
                            displayKeyBytes[constants[4]] = (byte) constants[1];
                            displayKeyBytes[constants[5]] = (byte) constants[84];
                            displayKeyBytes[constants[7]] = (byte) constants[1];
                            displayKeyBytes[constants[8]] = (byte) constants[65];
                            displayKeyBytes[constants[9]] = (byte) constants[1];
                            displayKeyBytes[constants[10]] = (byte) constants[84];
                            displayKeyBytes[constants[12]] = (byte) constants[1];
                            displayKeyBytes[constants[13]] = (byte) constants[90];
                            displayKeyBytes[constants[15]] = (byte) constants[1];
                            displayKeyBytes[constants[16]] = (byte) constants[65];
                            displayKeyBytes[constants[18]] = (byte) constants[1];
                            displayKeyBytes[constants[19]] = (byte) constants[91];
                            displayKeyBytes[constants[21]] = (byte) constants[1];
                            displayKeyBytes[constants[22]] = (byte) constants[14];
                            String displayKey = StringDecoder.packBytes(displayKeyBytes);

                            byte[] displayValueBytes = new byte[constants[98]];
                            displayValueBytes[constants[1]] = (byte) constants[1];
                            displayValueBytes[constants[2]] = (byte) constants[99];
                            displayValueBytes[constants[4]] = (byte) constants[1];
                            displayValueBytes[constants[5]] = (byte) constants[35];
                            displayValueBytes[constants[7]] = (byte) constants[1];
                            displayValueBytes[constants[8]] = (byte) constants[91];
                            displayValueBytes[constants[9]] = (byte) constants[1];
                            displayValueBytes[constants[10]] = (byte) constants[82];
                            displayValueBytes[constants[12]] = (byte) constants[1];
                            displayValueBytes[constants[13]] = (byte) constants[100];
                            displayValueBytes[constants[15]] = (byte) constants[1];
                            displayValueBytes[constants[16]] = (byte) constants[67];
                            displayValueBytes[constants[18]] = (byte) constants[1];
                            displayValueBytes[constants[19]] = (byte) constants[45];
                            displayValueBytes[constants[21]] = (byte) constants[1];
                            displayValueBytes[constants[22]] = (byte) constants[101];
                            displayValueBytes[constants[0]] = (byte) constants[1];
                            displayValueBytes[constants[31]] = (byte) constants[48];
                            displayValueBytes[constants[33]] = (byte) constants[1];
                            displayValueBytes[constants[34]] = (byte) constants[102];
                            displayValueBytes[constants[36]] = (byte) constants[1];
                            displayValueBytes[constants[37]] = (byte) constants[91];
                            displayValueBytes[constants[38]] = (byte) constants[1];
                            displayValueBytes[constants[39]] = (byte) constants[77];
                            displayValueBytes[constants[40]] = (byte) constants[1];
                            displayValueBytes[constants[41]] = (byte) constants[103];
                            displayValueBytes[constants[43]] = (byte) constants[1];
                            displayValueBytes[constants[44]] = (byte) constants[6];
                            displayValueBytes[constants[46]] = (byte) constants[1];
                            displayValueBytes[constants[47]] = (byte) constants[6];
                            displayValueBytes[constants[49]] = (byte) constants[1];
                            displayValueBytes[constants[50]] = (byte) constants[51];
                            displayValueBytes[constants[52]] = (byte) constants[1];
                            displayValueBytes[constants[53]] = (byte) constants[6];
                            displayValueBytes[constants[54]] = (byte) constants[1];
                            displayValueBytes[constants[55]] = (byte) constants[62];
                            displayValueBytes[constants[57]] = (byte) constants[1];
                            displayValueBytes[constants[58]] = (byte) constants[67];
                            displayValueBytes[constants[60]] = (byte) constants[1];
                            displayValueBytes[constants[61]] = (byte) constants[76];
                            displayValueBytes[constants[63]] = (byte) constants[1];
                            displayValueBytes[constants[64]] = (byte) constants[104];
                            displayValueBytes[constants[66]] = (byte) constants[1];
                            displayValueBytes[constants[67]] = (byte) constants[85];
                            displayValueBytes[constants[68]] = (byte) constants[1];
                            displayValueBytes[constants[69]] = (byte) constants[32];
                            displayValueBytes[constants[71]] = (byte) constants[1];
                            displayValueBytes[constants[72]] = (byte) constants[100];
                            displayValueBytes[constants[23]] = (byte) constants[1];
                            displayValueBytes[constants[82]] = (byte) constants[30];
                            displayValueBytes[constants[6]] = (byte) constants[1];
                            displayValueBytes[constants[17]] = (byte) constants[78];
                            displayValueBytes[constants[51]] = (byte) constants[1];
                            displayValueBytes[constants[90]] = (byte) constants[23];
                            displayValueBytes[constants[20]] = (byte) constants[1];
                            displayValueBytes[constants[3]] = (byte) constants[93];
                            displayValueBytes[constants[65]] = (byte) constants[1];
                            displayValueBytes[constants[84]] = (byte) constants[42];
                            displayValueBytes[constants[105]] = (byte) constants[1];
                            displayValueBytes[constants[106]] = (byte) constants[95];
                            displayValueBytes[constants[107]] = (byte) constants[1];
                            displayValueBytes[constants[70]] = (byte) constants[48];
                            displayValueBytes[constants[108]] = (byte) constants[1];
                            displayValueBytes[constants[109]] = (byte) constants[32];
                            displayValueBytes[constants[110]] = (byte) constants[1];
                            displayValueBytes[constants[96]] = (byte) constants[101];
                            displayValueBytes[constants[103]] = (byte) constants[1];
                            displayValueBytes[constants[94]] = (byte) constants[102];
                            displayValueBytes[constants[111]] = (byte) constants[1];
                            displayValueBytes[constants[112]] = (byte) constants[6];
                            displayValueBytes[constants[113]] = (byte) constants[1];
                            displayValueBytes[constants[35]] = (byte) constants[80];
                            displayValueBytes[constants[75]] = (byte) constants[1];
                            displayValueBytes[constants[25]] = (byte) constants[45];
                            displayValueBytes[constants[114]] = (byte) constants[1];
                            displayValueBytes[constants[26]] = (byte) constants[82];
                            displayValueBytes[constants[115]] = (byte) constants[1];
                            displayValueBytes[constants[77]] = (byte) constants[45];
                            displayValueBytes[constants[88]] = (byte) constants[1];
                            displayValueBytes[constants[81]] = (byte) constants[100];
                            displayValueBytes[constants[28]] = (byte) constants[1];
                            displayValueBytes[constants[80]] = (byte) constants[104];
                            displayValueBytes[constants[116]] = (byte) constants[1];
                            displayValueBytes[constants[24]] = (byte) constants[26];
                            displayValueBytes[constants[32]] = (byte) constants[1];
                            displayValueBytes[constants[89]] = (byte) constants[77];
                            displayValueBytes[constants[86]] = (byte) constants[1];
                            displayValueBytes[constants[101]] = (byte) constants[70];
                            String displayValue = StringDecoder.packBytes(displayValueBytes);
                            String displayMessage = StringDecoder.decryptBlowfish(displayKey, displayValue);
                            // The status is shown and loaded is left unchanged, so after the
                            // socket closes the loop sleeps and tries the whole exchange again.
                            Session.showStatus(displayMessage);
                        }
                    } else {
                        // On a mismatch the service's next line is shown as the status. If the
                        // stream has ended this passes null to Session.showStatus.
                        String error = bufferedReader.readLine();
                        // The loop continues after a mismatch; only a full load or an interrupt
                        // ends it.
                        Session.showStatus(error);
                    }
                } catch (Exception ex) {
                    // Catches failures to connect, read, parse the count, or split the item line,
                    // and failures in closing the socket. The stack trace goes to standard error
                    // before the status text is built.
                    ex.printStackTrace();

                    // The key for the error text is filled like the other keys, and the text
                    // itself uses constants[117] slots.
                    byte[] errorKeyBytes = new byte[constants[0]];
                    errorKeyBytes[constants[1]] = (byte) constants[1];
                    errorKeyBytes[constants[2]] = (byte) constants[23];
                    errorKeyBytes[constants[4]] = (byte) constants[1];
                    errorKeyBytes[constants[5]] = (byte) constants[14];
                    errorKeyBytes[constants[7]] = (byte) constants[1];
                    errorKeyBytes[constants[8]] = (byte) constants[91];
                    errorKeyBytes[constants[9]] = (byte) constants[1];
                    errorKeyBytes[constants[10]] = (byte) constants[11];
                    errorKeyBytes[constants[12]] = (byte) constants[1];
                    errorKeyBytes[constants[13]] = (byte) constants[82];
                    errorKeyBytes[constants[15]] = (byte) constants[1];
                    errorKeyBytes[constants[16]] = (byte) constants[20];
                    errorKeyBytes[constants[18]] = (byte) constants[1];
                    errorKeyBytes[constants[19]] = (byte) constants[3];
                    errorKeyBytes[constants[21]] = (byte) constants[1];
                    errorKeyBytes[constants[22]] = (byte) constants[14];
                    String errorKey = StringDecoder.packBytes(errorKeyBytes);

                    byte[] errorValueBytes = new byte[constants[117]];
                    errorValueBytes[constants[1]] = (byte) constants[1];
                    errorValueBytes[constants[2]] = (byte) constants[24];
                    errorValueBytes[constants[4]] = (byte) constants[1];
                    errorValueBytes[constants[5]] = (byte) constants[102];
                    errorValueBytes[constants[7]] = (byte) constants[1];
                    errorValueBytes[constants[8]] = (byte) constants[96];
                    errorValueBytes[constants[9]] = (byte) constants[1];
                    errorValueBytes[constants[10]] = (byte) constants[117];
                    errorValueBytes[constants[12]] = (byte) constants[1];
                    errorValueBytes[constants[13]] = (byte) constants[35];
                    errorValueBytes[constants[15]] = (byte) constants[1];
                    errorValueBytes[constants[16]] = (byte) constants[96];
                    errorValueBytes[constants[18]] = (byte) constants[1];
                    errorValueBytes[constants[19]] = (byte) constants[92];
                    errorValueBytes[constants[21]] = (byte) constants[1];
                    errorValueBytes[constants[22]] = (byte) constants[93];
                    errorValueBytes[constants[0]] = (byte) constants[1];
                    errorValueBytes[constants[31]] = (byte) constants[81];
                    errorValueBytes[constants[33]] = (byte) constants[1];
                    errorValueBytes[constants[34]] = (byte) constants[99];
                    errorValueBytes[constants[36]] = (byte) constants[1];
                    errorValueBytes[constants[37]] = (byte) constants[90];
                    errorValueBytes[constants[38]] = (byte) constants[1];
                    errorValueBytes[constants[39]] = (byte) constants[27];
                    errorValueBytes[constants[40]] = (byte) constants[1];
                    errorValueBytes[constants[41]] = (byte) constants[14];
                    errorValueBytes[constants[43]] = (byte) constants[1];
                    errorValueBytes[constants[44]] = (byte) constants[91];
                    errorValueBytes[constants[46]] = (byte) constants[1];
                    errorValueBytes[constants[47]] = (byte) constants[116];
                    errorValueBytes[constants[49]] = (byte) constants[1];
                    errorValueBytes[constants[50]] = (byte) constants[27];
                    errorValueBytes[constants[52]] = (byte) constants[1];
                    errorValueBytes[constants[53]] = (byte) constants[82];
                    errorValueBytes[constants[54]] = (byte) constants[1];
                    errorValueBytes[constants[55]] = (byte) constants[11];
                    errorValueBytes[constants[57]] = (byte) constants[1];
                    errorValueBytes[constants[58]] = (byte) constants[101];
                    errorValueBytes[constants[60]] = (byte) constants[1];
                    errorValueBytes[constants[61]] = (byte) constants[89];
                    errorValueBytes[constants[63]] = (byte) constants[1];
                    errorValueBytes[constants[64]] = (byte) constants[113];
                    errorValueBytes[constants[66]] = (byte) constants[1];
                    errorValueBytes[constants[67]] = (byte) constants[103];
                    errorValueBytes[constants[68]] = (byte) constants[1];
                    errorValueBytes[constants[69]] = (byte) constants[88];
                    errorValueBytes[constants[71]] = (byte) constants[1];
                    errorValueBytes[constants[72]] = (byte) constants[67];
                    errorValueBytes[constants[23]] = (byte) constants[1];
                    errorValueBytes[constants[82]] = (byte) constants[87];
                    errorValueBytes[constants[6]] = (byte) constants[1];
                    errorValueBytes[constants[17]] = (byte) constants[88];
                    errorValueBytes[constants[51]] = (byte) constants[1];
                    errorValueBytes[constants[90]] = (byte) constants[76];
                    errorValueBytes[constants[20]] = (byte) constants[1];
                    errorValueBytes[constants[3]] = (byte) constants[113];
                    errorValueBytes[constants[65]] = (byte) constants[1];
                    errorValueBytes[constants[84]] = (byte) constants[84];
                    errorValueBytes[constants[105]] = (byte) constants[1];
                    errorValueBytes[constants[106]] = (byte) constants[45];
                    errorValueBytes[constants[107]] = (byte) constants[1];
                    errorValueBytes[constants[70]] = (byte) constants[113];
                    errorValueBytes[constants[108]] = (byte) constants[1];
                    errorValueBytes[constants[109]] = (byte) constants[81];
                    errorValueBytes[constants[110]] = (byte) constants[1];
                    errorValueBytes[constants[96]] = (byte) constants[51];
                    errorValueBytes[constants[103]] = (byte) constants[1];
                    errorValueBytes[constants[94]] = (byte) constants[28];
                    errorValueBytes[constants[111]] = (byte) constants[1];
                    errorValueBytes[constants[112]] = (byte) constants[72];
                    errorValueBytes[constants[113]] = (byte) constants[1];
                    errorValueBytes[constants[35]] = (byte) constants[30];
                    errorValueBytes[constants[75]] = (byte) constants[1];
                    errorValueBytes[constants[25]] = (byte) constants[101];
                    errorValueBytes[constants[114]] = (byte) constants[1];
                    errorValueBytes[constants[26]] = (byte) constants[51];
                    errorValueBytes[constants[115]] = (byte) constants[1];
                    errorValueBytes[constants[77]] = (byte) constants[17];
                    errorValueBytes[constants[88]] = (byte) constants[1];
                    errorValueBytes[constants[81]] = (byte) constants[78];
                    errorValueBytes[constants[28]] = (byte) constants[1];
                    errorValueBytes[constants[80]] = (byte) constants[28];
                    errorValueBytes[constants[116]] = (byte) constants[1];
                    errorValueBytes[constants[24]] = (byte) constants[99];
                    errorValueBytes[constants[32]] = (byte) constants[1];
                    errorValueBytes[constants[89]] = (byte) constants[6];
                    errorValueBytes[constants[86]] = (byte) constants[1];
                    errorValueBytes[constants[101]] = (byte) constants[32];
                    errorValueBytes[constants[98]] = (byte) constants[1];
                    errorValueBytes[constants[100]] = (byte) constants[114];
                    errorValueBytes[constants[79]] = (byte) constants[1];
                    errorValueBytes[constants[118]] = (byte) constants[48];
                    errorValueBytes[constants[119]] = (byte) constants[1];
                    errorValueBytes[constants[120]] = (byte) constants[62];
                    errorValueBytes[constants[121]] = (byte) constants[1];
                    errorValueBytes[constants[122]] = (byte) constants[80];
                    errorValueBytes[constants[123]] = (byte) constants[1];
                    errorValueBytes[constants[83]] = (byte) constants[74];
                    errorValueBytes[constants[74]] = (byte) constants[1];
                    errorValueBytes[constants[91]] = (byte) constants[116];
                    errorValueBytes[constants[14]] = (byte) constants[1];
                    errorValueBytes[constants[93]] = (byte) constants[93];
                    errorValueBytes[constants[11]] = (byte) constants[1];
                    errorValueBytes[constants[62]] = (byte) constants[88];
                    errorValueBytes[constants[85]] = (byte) constants[1];
                    errorValueBytes[constants[99]] = (byte) constants[14];
                    errorValueBytes[constants[30]] = (byte) constants[1];
                    errorValueBytes[constants[59]] = (byte) constants[62];
                    errorValueBytes[constants[42]] = (byte) constants[1];
                    errorValueBytes[constants[48]] = (byte) constants[70];
                    errorValueBytes[constants[29]] = (byte) constants[1];
                    errorValueBytes[constants[56]] = (byte) constants[70];
                    String error = StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorValueBytes));
                    // The decoded error text is shown as the status. If decoding or showing it
                    // throws, the exception escapes to the silent catch of the outer try and the
                    // loop goes on.
                    Session.showStatus(error);
                }
            } catch (InterruptedException e) {
                // Only Thread.sleep in this pass is shown to raise InterruptedException. Restoring
                // the interrupt flag before returning lets the caller see that the thread was
                // interrupted. Any other exception that reaches the outer try is swallowed by the
                // catch that follows, and the loop condition is checked again.
                Thread.currentThread().interrupt();
                // Returning here ends the loop whatever the value of loaded.
                return;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Resets all flags and drops the token list and the constants table. A loop that is in the
     * middle of a pass then hits NullPointerException on its next table read, and it stops at the
     * next condition check because loaded is false.
     */
    public static void clears() {
        NetworkClient4.loaded = false;
        NetworkClient4.authenticated = false;
        NetworkClient4.list = null;
        NetworkClient4.greeted = false;
        // With the table null, initStatics must run before runConnectionLoop is used again, or
        // every pass fails at its first table read.
        constants = null;
    }

    /**
     * Used with a boolean turned into 1 or 0, so isZero(flag ? 1 : 0) is true exactly when the
     * flag is false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * The opposite of isZero; for a flag turned into 1 or 0 it is true exactly when the flag is
     * true.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * True only for a null reference; the entry loop uses it to stop when the stream has ended.
     */
    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * True for any non-null reference, including an empty string.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Compares references, not contents, so two equal strings held in different objects count as
     * not the same.
     */
    private static boolean isNotSame(Object obj, Object obj2) {
        return obj != obj2;
    }

    /**
     * Loops call it as !isAtLeast(i, n), which is i < n, so a loop runs for i = 0 to n - 1 and
     * does not run at all when n is 0 or negative.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }
}
