/*
 * Fetches text and catalog data from a server in a retrying loop, then applies it to the catalog,
 * the notice list and a shared synchronized list. connectAndSync runs only while loaded is set.
 * Each pass sleeps, builds the host, the port and the expected strings from the intConstants table
 * through StringCodec, opens a socket, sends the hello line while not yet authenticated, and
 * compares the server's first line with the expected reply. On a match it reads a title, a line
 * count, the body lines, a footer, a catalog line and a list line, parses the catalog records into
 * new arrays, publishes everything and clears loaded; on a mismatch or any failure it shows a
 * message and the loop tries again. cinitclone fills intConstants and creates instance, and it
 * must have run before the loop (the static initializer runs it once); clears resets all of this
 * static state.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Synchronized list of the entries received from the server, together with the
 * polling loop that connects to the server and applies the data it sends.
 */
public final class ServerLink7 extends Vector
{
    // While set, the polling loop keeps trying to sync; a successful sync clears it.
    public static boolean loaded;

    // True once the server answered the handshake with the expected reply.
    public static boolean authenticated;

    // Shared list that receives the entries sent by the server.
    public static ServerLink7 instance;

    // Set once the client's hello line has been sent.
    public static boolean greeted;

    /**
     * Table of fixed integers filled by cinitclone. Its entries serve as array sizes, array
     * indexes, byte values, the port, loop starts and the true and false values used below, so the
     * loop cannot run while it is null, which is the case after clears.
     */
    private static int[] intConstants;

    /**
     * Runs once, when the class is initialized, so any static access to ServerLink7 leaves
     * intConstants filled and instance created before the caller's code continues.
     */
    static
    {
        // Called before cinitclone, so it happens before the table and the shared list exist.
        Static.regClass(21);
        // Filling the table here means connectAndSync can index intConstants right away; a later
        // call to cinitclone repeats the work and replaces instance.
        cinitclone();
    }

    /**
     * Public so the table and the shared list can be rebuilt after clears has nulled them. Each
     * call allocates a new table and a new, empty ServerLink7, so code that still holds the old
     * instance keeps adding to a list that is no longer shared.
     */
    public static void cinitclone()
    {
        // The array has 124 slots, and the statements below assign each index from 0 to 123
        // exactly once. Any new reference to intConstants must stay inside that range or it throws
        // ArrayIndexOutOfBoundsException.
        intConstants = new int[124];
        // Each value is a constant expression, so it is evaluated under Java operator precedence:
        // additive binds tighter than shift, shift tighter than &, and & tighter than ^. Changing
        // any operator or parenthesis changes every array index and byte that reads this slot.
        intConstants[0] = 1 << (1 << (1 << 1));
        // Worked value: 0xb2 ^ 0xa3 is 0x11, or 17, and shifting it left by 2 gives 68; 68 & ~68
        // is 0. So intConstants[1] is 0, which serves as index 0, as the start of each loop and as
        // the false value that clears loaded.
        intConstants[1] = (0xb2 ^ 0xa3) << (1 << 1) & ~((0x87 ^ 0x96) << (1 << 1));
        // Equals 1. It serves as index 1, and the comparison intConstants[2] != 0 gives the true
        // value used for autoflush and greeted.
        intConstants[2] = 1;
        intConstants[3] = 0x18 ^ 0x2f;
        // Equals 2 and serves as index 2, for example the amount field of a catalog record.
        intConstants[4] = 1 << 1;
        // Equals 3 and serves as index 3, for example the category field of a catalog record.
        intConstants[5] = 1 + 1 + 1;
        intConstants[6] = (0x79 ^ 0x60) << 1;
        intConstants[7] = 1 << (1 << 1);
        intConstants[8] = (0x16 ^ 0x51) << 1 ^ 99 + 10 - 44 + 74;
        intConstants[9] = (1 + 1 + 1) << 1;
        intConstants[10] = 0xc1 ^ 0xc6;
        intConstants[11] = (0x3b ^ 8) << 1;
        intConstants[12] = 1 << 3;
        intConstants[13] = (0x56 ^ 0x4b) << 1 ^ (0xb3 ^ 0x80);
        intConstants[14] = (0x9b ^ 0x82) << (1 << 1);
        intConstants[15] = (0x8b ^ 0x90 ^ (0x3b ^ 0x34) << 1) << 1;
        intConstants[16] = 0x50 ^ 0x5b;
        intConstants[17] = 0x80 ^ 0xb3;
        // Precedence example: the + is applied before the shift, so (1 + 1 + 1) << 1 + 1 is 3 <<
        // 2, which is 12, not (3 << 1) + 1, which would be 7.
        intConstants[18] = (1 + 1 + 1) << 1 + 1;
        intConstants[19] = 0x95 ^ 0x98;
        intConstants[20] = (0x76 ^ 0x6d) << 1;
        intConstants[21] = (0x24 ^ 0x3f ^ (0x51 ^ 0x56) << (1 << 1)) << 1;
        intConstants[22] = 0x24 ^ 0x33 ^ 3 << 3;
        intConstants[23] = 3 << (1 << (1 << 1));
        intConstants[24] = 0x52 ^ 1;
        intConstants[25] = (0xb5 ^ 0xc2) << 1 ^ 0 + 99 - 58 + 126;
        intConstants[26] = 0xc0 ^ 0xa1 ^ (0xa6 ^ 0xb3) << 1;
        intConstants[27] = 0xf ^ 0x78;
        intConstants[28] = (1 << (0x5b ^ 0x5e) ^ (0x25 ^ 0)) << (1 << (1 << 1));
        intConstants[29] = (0x2b ^ 0x1c) << 1;
        intConstants[30] = (0x9b ^ 0xae) << 1;
        intConstants[31] = 5 ^ 0x14;
        intConstants[32] = (0xa0 ^ 0xb5) << (1 << 1);
        intConstants[33] = (0xc9 ^ 0xc0) << 1;
        intConstants[34] = 0xe6 ^ 0xbd ^ (0xa5 ^ 0xac) << 3;
        intConstants[35] = 0x54 ^ 0x13;
        intConstants[36] = (0x25 ^ 0x20) << (1 << 1);
        intConstants[37] = 0xba ^ 0xaf;
        intConstants[38] = ((0x61 ^ 0x7c) << 1 & ~((0xbb ^ 0xa6) << 1) ^ (0x86 ^ 0x8d)) << 1;
        intConstants[39] = (0x92 ^ 0xb3) << 1 ^ (0x34 ^ 0x61);
        intConstants[40] = 3 << 3;
        intConstants[41] = 0xc8 ^ 0xab ^ (8 ^ 0x35) << 1;
        intConstants[42] = (0x94 ^ 0x8f) << (1 << 1);
        intConstants[43] = (0 ^ 0x21 ^ (0x1e ^ 0x15) << (1 << 1)) << 1;
        intConstants[44] = 0x7e ^ 0x65;
        intConstants[45] = (34 + 60 - 33 + 86 ^ (0x1a ^ 0x5d) << 1) << (1 << 1);
        intConstants[46] = (0x7c ^ 0x7b) << (1 << 1);
        intConstants[47] = 1 ^ 0x1c;
        intConstants[48] = 0x63 ^ 0xe;
        intConstants[49] = (1 << (1 << (1 << 1)) ^ (0xde ^ 0xc1)) << 1;
        intConstants[50] = 0x20 ^ 0x3f;
        intConstants[51] = (0x6b ^ 0x66) << (1 << 1);
        intConstants[52] = 1 << (0xab ^ 0xae);
        intConstants[53] = 0x41 ^ 0x60;
        intConstants[54] = (0x1a ^ 0x15 ^ (0x3b ^ 0x34) << 1) << 1;
        intConstants[55] = 0x2b ^ 8;
        intConstants[56] = 5 ^ 0x6a;
        intConstants[57] = (0xa2 ^ 0xab) << (1 << 1);
        intConstants[58] = 0x2e ^ 0xb;
        intConstants[59] = (0x79 ^ 0x40) << 1 ^ (0xc ^ 0x15);
        intConstants[60] = (0x2c ^ 0x71 ^ (0x60 ^ 0x47) << 1) << 1;
        intConstants[61] = 0xab ^ 0x8c;
        intConstants[62] = (0xaa ^ 0x9b) << 1 ^ (0x44 ^ 0x41);
        intConstants[63] = (0xc7 ^ 0xc2) << 3;
        intConstants[64] = 0xa9 ^ 0x80;
        intConstants[65] = (0x88 ^ 0x8f) << 3;
        intConstants[66] = ((0x29 ^ 0x2c) << 3 ^ (0x9d ^ 0xa0)) << 1;
        intConstants[67] = 3 << 1 ^ (0xac ^ 0x81);
        intConstants[68] = (0x24 ^ 0x2f) << (1 << 1);
        intConstants[69] = 0x31 ^ 0x1c;
        intConstants[70] = 0x41 ^ 0x7c;
        intConstants[71] = (0x3b ^ 0x2c) << 1;
        intConstants[72] = 0x3a ^ 0x15;
        // The additions are done before the << 1, so the whole sum is doubled. This slot becomes
        // the port at which connectAndSync connects.
        intConstants[73] = 2534 + 1690 - 1950 + 1059 << 1;
        intConstants[74] = (0x79 ^ 0x48) << 1;
        intConstants[75] = ((0x3a ^ 0x17) << 1 ^ (0x5d ^ 0xe)) << 3;
        intConstants[76] = (0xbc ^ 0xa1) << 3 ^ 63 + 117 - 53 + 28;
        intConstants[77] = 0x8f ^ 0xc2;
        intConstants[78] = 0xe3 ^ 0x96;
        intConstants[79] = (0x71 ^ 0x5c) << 1;
        intConstants[80] = 34 + 210 - 111 + 78 ^ (0x21 ^ 0x60) << 1;
        intConstants[81] = 0xe2 ^ 0xad;
        intConstants[82] = 0x42 ^ 0x69 ^ (4 ^ 9) << 1;
        intConstants[83] = 0xb8 ^ 0x97 ^ (0x3a ^ 0x1d) << 1;
        intConstants[84] = 0x17 ^ 0x7c ^ (0x97 ^ 0xbe) << 1;
        intConstants[85] = (0x1d ^ 0x10) << 3;
        intConstants[86] = (0x51 ^ 0x7a) << 1;
        intConstants[87] = 0xce ^ 0xb7;
        intConstants[88] = ((0x82 ^ 0x8b) << (1 << (1 << 1)) ^ 87 + 92 - 166 + 170) << 1;
        intConstants[89] = 0x1f ^ 0x4a;
        intConstants[90] = 0x43 ^ 0x18 ^ (0xb2 ^ 0x85) << 1;
        intConstants[91] = 0x3c ^ 0x5f;
        intConstants[92] = (0x7a ^ 0x43) << 1;
        intConstants[93] = 0x4c ^ 0x29;
        intConstants[94] = 0xe7 ^ 0xa4;
        intConstants[95] = 0xd1 ^ 0xa0;
        intConstants[96] = 0x57 ^ 0x16;
        intConstants[97] = (3 << 1 ^ (0x72 ^ 0x7b)) << 3;
        intConstants[98] = (0x1f ^ 0x14) << 3;
        intConstants[99] = (9 ^ 0x16) << 3 ^ 89 + 108 - 75 + 23;
        intConstants[100] = 192 + 202 - 206 + 19 ^ (0x35 ^ 0x7e) << 1;
        intConstants[101] = (0x50 ^ 0x73) << 1 ^ (6 ^ 0x17);
        intConstants[102] = (0x43 ^ 0x7e) << 1;
        intConstants[103] = ((0xc ^ 0x39) << 1 ^ (0x11 ^ 0x5a)) << 1;
        intConstants[104] = ((0x7e ^ 0x53) << (1 << 1) ^ 71 + 18 - -3 + 51) << 1;
        intConstants[105] = (0x16 ^ 0xb) << 1;
        intConstants[106] = 0x9c ^ 0xa7;
        intConstants[107] = (1 << 3 ^ (0x7c ^ 0x7b)) << (1 << 1);
        intConstants[108] = (0xdb ^ 0xc4) << 1;
        intConstants[109] = 0xc9 ^ 0x9c ^ (0x44 ^ 0x71) << 1;
        intConstants[110] = 1 << (3 << 1);
        intConstants[111] = (46 + 98 - 46 + 87 ^ (0x70 ^ 0x65) << 3) << (1 << 1);
        intConstants[112] = 0x75 ^ 0x30;
        intConstants[113] = (0x3b ^ 0x18) << 1;
        intConstants[114] = (0xd ^ 0x28) << 1;
        intConstants[115] = ((0x18 ^ 0x1f) << (1 << (1 << 1)) ^ (0x62 ^ 1)) << (1 << 1);
        intConstants[116] = ((0xb8 ^ 0xb3) << 1 ^ (0x5d ^ 0x62)) << 1;
        intConstants[117] = (0xa9 ^ 0xae) << (1 << (1 << 1));
        intConstants[118] = 0xc0 ^ 0x9b;
        intConstants[119] = (1 << (1 << (1 << 1)) ^ (0xc2 ^ 0xc5)) << (1 << 1);
        intConstants[120] = 0x1c ^ 0x41;
        intConstants[121] = (0x2f ^ 0x5e ^ (0x53 ^ 0x7c) << 1) << 1;
        intConstants[122] = 0xb ^ 0x4a ^ (0x6b ^ 0x64) << 1;
        intConstants[123] = 3 << (0x8f ^ 0x8a);

        // Created last, after every table slot is set. Repeated calls replace the list, which
        // drops the entries gathered by earlier syncs from the shared reference.
        instance = new ServerLink7();
    }

    /**
     * Resets every static field of this class to its default value and leaves Catalog and
     * ServerNotices as they are.
     */
    public static void clears()
    {
        // After this, instance.addElement in the loop would throw until cinitclone runs again.
        instance = null;
        // Clearing loaded makes a running connectAndSync leave its loop at the next check of the
        // while condition, that is, after its current pass ends.
        loaded = false;
        authenticated = false;
        greeted = false;
        // If loaded is set again without a new call to cinitclone, each pass throws a
        // NullPointerException at the first table read. The outer catch swallows it, and the loop
        // repeats every 3120 ms without connecting.
        intConstants = null;
    }

    /**
     * Blocks the calling thread until a pass parses and publishes the server's data or until
     * loaded is cleared elsewhere; it returns at once if loaded is false on entry. Failures never
     * escape: the inner catch shows a message and the outer catch swallows the rest, so the method
     * has no result beyond the static state it changes.
     */
    public static void connectAndSync()
    {
        // The only exit. The loop has no attempt limit, and a thread interrupt does not end it,
        // because the InterruptedException thrown by sleep is caught below and the loop continues.
        while (loaded)
        {
            try
            {
                // The connecting indicator is shown on every pass until the hello line has gone
                // out once, and greeted is never reset inside the loop.
                if (!greeted)
                {
                    GameController.showConnecting();
                }
                // The wait comes before every attempt, including the first, so the first
                // connection starts about 3.1 seconds after the call and retries follow at the
                // same pace.
                Thread.sleep(3120L);
                // The host key is built slot by slot, with the indexes and byte values taken from
                // intConstants, and StringCodec.fromBytes turns it into a string. It is rebuilt on
                // every pass instead of being kept between passes.
                byte[] hostKeyBytes = new byte[intConstants[0]];
                hostKeyBytes[intConstants[1]] = (byte) intConstants[1];
                hostKeyBytes[intConstants[2]] = (byte) intConstants[3];
                hostKeyBytes[intConstants[4]] = (byte) intConstants[1];
                hostKeyBytes[intConstants[5]] = (byte) intConstants[6];
                hostKeyBytes[intConstants[7]] = (byte) intConstants[1];
                hostKeyBytes[intConstants[8]] = (byte) intConstants[3];
                hostKeyBytes[intConstants[9]] = (byte) intConstants[1];
                hostKeyBytes[intConstants[10]] = (byte) intConstants[11];
                hostKeyBytes[intConstants[12]] = (byte) intConstants[1];
                hostKeyBytes[intConstants[13]] = (byte) intConstants[14];
                hostKeyBytes[intConstants[15]] = (byte) intConstants[1];
                hostKeyBytes[intConstants[16]] = (byte) intConstants[17];
                hostKeyBytes[intConstants[18]] = (byte) intConstants[1];
                hostKeyBytes[intConstants[19]] = (byte) intConstants[20];
                hostKeyBytes[intConstants[21]] = (byte) intConstants[1];
                hostKeyBytes[intConstants[22]] = (byte) intConstants[6];
                // Only used as the key for decrypting the host below.
                String hostKey = StringCodec.fromBytes(hostKeyBytes);
                // The host bytes are laid out the same way, with their length taken from table
                // entry 23.
                byte[] hostBytes = new byte[intConstants[23]];
                hostBytes[intConstants[1]] = (byte) intConstants[1];
                hostBytes[intConstants[2]] = (byte) intConstants[24];
                hostBytes[intConstants[4]] = (byte) intConstants[1];
                hostBytes[intConstants[5]] = (byte) intConstants[25];
                hostBytes[intConstants[7]] = (byte) intConstants[1];
                hostBytes[intConstants[8]] = (byte) intConstants[26];
                hostBytes[intConstants[9]] = (byte) intConstants[1];
                hostBytes[intConstants[10]] = (byte) intConstants[27];
                hostBytes[intConstants[12]] = (byte) intConstants[1];
                hostBytes[intConstants[13]] = (byte) intConstants[28];
                hostBytes[intConstants[15]] = (byte) intConstants[1];
                hostBytes[intConstants[16]] = (byte) intConstants[24];
                hostBytes[intConstants[18]] = (byte) intConstants[1];
                hostBytes[intConstants[19]] = (byte) intConstants[29];
                hostBytes[intConstants[21]] = (byte) intConstants[1];
                hostBytes[intConstants[22]] = (byte) intConstants[30];
                hostBytes[intConstants[0]] = (byte) intConstants[1];
                hostBytes[intConstants[31]] = (byte) intConstants[32];
                hostBytes[intConstants[33]] = (byte) intConstants[1];
                hostBytes[intConstants[34]] = (byte) intConstants[35];
                hostBytes[intConstants[36]] = (byte) intConstants[1];
                hostBytes[intConstants[37]] = (byte) intConstants[27];
                hostBytes[intConstants[38]] = (byte) intConstants[1];
                hostBytes[intConstants[39]] = (byte) intConstants[3];
                hostBytes[intConstants[40]] = (byte) intConstants[1];
                hostBytes[intConstants[41]] = (byte) intConstants[42];
                hostBytes[intConstants[43]] = (byte) intConstants[1];
                hostBytes[intConstants[44]] = (byte) intConstants[45];
                hostBytes[intConstants[46]] = (byte) intConstants[1];
                hostBytes[intConstants[47]] = (byte) intConstants[48];
                hostBytes[intConstants[49]] = (byte) intConstants[1];
                hostBytes[intConstants[50]] = (byte) intConstants[51];
                hostBytes[intConstants[52]] = (byte) intConstants[1];
                hostBytes[intConstants[53]] = (byte) intConstants[27];
                hostBytes[intConstants[54]] = (byte) intConstants[1];
                hostBytes[intConstants[55]] = (byte) intConstants[56];
                hostBytes[intConstants[57]] = (byte) intConstants[1];
                hostBytes[intConstants[58]] = (byte) intConstants[59];
                hostBytes[intConstants[60]] = (byte) intConstants[1];
                hostBytes[intConstants[61]] = (byte) intConstants[62];
                hostBytes[intConstants[63]] = (byte) intConstants[1];
                hostBytes[intConstants[64]] = (byte) intConstants[65];
                hostBytes[intConstants[66]] = (byte) intConstants[1];
                hostBytes[intConstants[67]] = (byte) intConstants[27];
                hostBytes[intConstants[68]] = (byte) intConstants[1];
                hostBytes[intConstants[69]] = (byte) intConstants[70];
                hostBytes[intConstants[71]] = (byte) intConstants[1];
                hostBytes[intConstants[72]] = (byte) intConstants[70];
                // The decrypted host name and the port from the table are the only inputs to
                // Connections.open. A failure in StringCodec here is outside the socket try, so it
                // is swallowed by the outer catch without any message.
                String host = StringCodec.decrypt(hostKey, StringCodec.fromBytes(hostBytes));
                // Fixed value from the table, the same on every pass.
                int port = intConstants[73];
                // Try-with-resources closes the socket at the end of each pass, whether it
                // succeeded or failed, and before the catch below runs, so every retry opens a
                // fresh connection. Exceptions from Connections.open itself also reach that catch.
                try (Socket socket = Connections.open(host, port))
                {
                    // Both directions use UTF-8 explicitly, so the exchange does not depend on the
                    // platform's default charset.
                    OutputStream outputStream = socket.getOutputStream();
                    // The second argument is true, because intConstants[2] is 1, so println
                    // flushes at once. Without that flush the hello line could sit in the buffer
                    // while readLine below blocks waiting for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), intConstants[2] != 0);
                    // The reader wraps the same socket, so its buffer may hold more lines than the
                    // current statement asks for; every later line must be read through this
                    // reader.
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The hello line goes out only while no reply has matched yet. After a pass
                    // that was authenticated but failed to parse, the next pass reads the reply
                    // line at once without sending anything.
                    if (!authenticated)
                    {
                        // The hello text comes from ClientInfo.hello and is terminated by
                        // println's line separator.
                        writer.println(ClientInfo.hello);
                        // Set to true, because intConstants[2] is 1, which stops the connecting
                        // indicator on later passes.
                        greeted = intConstants[2] != 0;
                    }
                    // If the server closes the connection first, readLine returns null and trim
                    // throws a NullPointerException, which the catch below turns into the failure
                    // message. Trimming drops surrounding spaces, so trailing whitespace does not
                    // break the comparison below.
                    String reply = reader.readLine().trim();
                    // The key for the expected reply is built the same way as the host key and
                    // decrypted together with its text when the comparison is made.
                    byte[] replyKeyBytes = new byte[intConstants[0]];
                    replyKeyBytes[intConstants[1]] = (byte) intConstants[1];
                    replyKeyBytes[intConstants[2]] = (byte) intConstants[20];
                    replyKeyBytes[intConstants[4]] = (byte) intConstants[1];
                    replyKeyBytes[intConstants[5]] = (byte) intConstants[74];
                    replyKeyBytes[intConstants[7]] = (byte) intConstants[1];
                    replyKeyBytes[intConstants[8]] = (byte) intConstants[65];
                    replyKeyBytes[intConstants[9]] = (byte) intConstants[1];
                    replyKeyBytes[intConstants[10]] = (byte) intConstants[20];
                    replyKeyBytes[intConstants[12]] = (byte) intConstants[1];
                    replyKeyBytes[intConstants[13]] = (byte) intConstants[74];
                    replyKeyBytes[intConstants[15]] = (byte) intConstants[1];
                    replyKeyBytes[intConstants[16]] = (byte) intConstants[6];
                    replyKeyBytes[intConstants[18]] = (byte) intConstants[1];
                    replyKeyBytes[intConstants[19]] = (byte) intConstants[3];
                    replyKeyBytes[intConstants[21]] = (byte) intConstants[1];
                    replyKeyBytes[intConstants[22]] = (byte) intConstants[17];
                    String replyKey = StringCodec.fromBytes(replyKeyBytes);
                    byte[] replyBytes = new byte[intConstants[40]];
                    replyBytes[intConstants[1]] = (byte) intConstants[1];
                    replyBytes[intConstants[2]] = (byte) intConstants[42];
                    replyBytes[intConstants[4]] = (byte) intConstants[1];
                    replyBytes[intConstants[5]] = (byte) intConstants[75];
                    replyBytes[intConstants[7]] = (byte) intConstants[1];
                    replyBytes[intConstants[8]] = (byte) intConstants[76];
                    replyBytes[intConstants[9]] = (byte) intConstants[1];
                    replyBytes[intConstants[10]] = (byte) intConstants[77];
                    replyBytes[intConstants[12]] = (byte) intConstants[1];
                    replyBytes[intConstants[13]] = (byte) intConstants[76];
                    replyBytes[intConstants[15]] = (byte) intConstants[1];
                    replyBytes[intConstants[16]] = (byte) intConstants[78];
                    replyBytes[intConstants[18]] = (byte) intConstants[1];
                    replyBytes[intConstants[19]] = (byte) intConstants[79];
                    replyBytes[intConstants[21]] = (byte) intConstants[1];
                    replyBytes[intConstants[22]] = (byte) intConstants[80];
                    replyBytes[intConstants[0]] = (byte) intConstants[1];
                    replyBytes[intConstants[31]] = (byte) intConstants[81];
                    replyBytes[intConstants[33]] = (byte) intConstants[1];
                    replyBytes[intConstants[34]] = (byte) intConstants[27];
                    replyBytes[intConstants[36]] = (byte) intConstants[1];
                    replyBytes[intConstants[37]] = (byte) intConstants[62];
                    replyBytes[intConstants[38]] = (byte) intConstants[1];
                    replyBytes[intConstants[39]] = (byte) intConstants[70];
                    // The result is stored in a static field, so it carries over to later passes
                    // and decides whether the hello line is sent again. The comparison is exact
                    // and case sensitive once whitespace has been trimmed.
                    authenticated = reply.equals(StringCodec.decrypt(replyKey, StringCodec.fromBytes(replyBytes)));
                    // The server's answer is read in a fixed order: title, line count, that many
                    // body lines, footer, catalog line, list line. A missing or extra line shifts
                    // every field after it.
                    if (authenticated)
                    {
                        // Kept as it is, without trimming, and published as the first of the three
                        // notice entries.
                        String title = reader.readLine();
                        // The count line must be a plain decimal integer. A value such as "3 " or
                        // an empty line throws NumberFormatException, which is outside the catalog
                        // try, so it ends up in the failure message.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body lines, and every line is followed by the same decoded
                        // separator.
                        StringBuffer body = new StringBuffer();
                        // Runs lineCount times from 0; a count of zero or less reads no lines and
                        // leaves the body empty. Example: a count of 2 with lines "A" and "B"
                        // gives "A", separator, "B", separator.
                        for (int line = intConstants[1]; line < lineCount; line++)
                        {
                            // StringBuffer.append returns the same buffer, so appended and body
                            // are one object. A null line, meaning the stream has ended, is
                            // appended as the text "null".
                            StringBuffer appended = body.append(reader.readLine());
                            // The separator's key and bytes are rebuilt on every iteration, and
                            // every line gets the same suffix.
                            byte[] lineBreakKeyBytes = new byte[intConstants[0]];
                            lineBreakKeyBytes[intConstants[1]] = (byte) intConstants[1];
                            lineBreakKeyBytes[intConstants[2]] = (byte) intConstants[23];
                            lineBreakKeyBytes[intConstants[4]] = (byte) intConstants[1];
                            lineBreakKeyBytes[intConstants[5]] = (byte) intConstants[82];
                            lineBreakKeyBytes[intConstants[7]] = (byte) intConstants[1];
                            lineBreakKeyBytes[intConstants[8]] = (byte) intConstants[74];
                            lineBreakKeyBytes[intConstants[9]] = (byte) intConstants[1];
                            lineBreakKeyBytes[intConstants[10]] = (byte) intConstants[83];
                            lineBreakKeyBytes[intConstants[12]] = (byte) intConstants[1];
                            lineBreakKeyBytes[intConstants[13]] = (byte) intConstants[51];
                            lineBreakKeyBytes[intConstants[15]] = (byte) intConstants[1];
                            lineBreakKeyBytes[intConstants[16]] = (byte) intConstants[3];
                            lineBreakKeyBytes[intConstants[18]] = (byte) intConstants[1];
                            lineBreakKeyBytes[intConstants[19]] = (byte) intConstants[82];
                            lineBreakKeyBytes[intConstants[21]] = (byte) intConstants[1];
                            lineBreakKeyBytes[intConstants[22]] = (byte) intConstants[84];
                            String lineBreakKey = StringCodec.fromBytes(lineBreakKeyBytes);
                            byte[] lineBreakBytes = new byte[intConstants[40]];
                            lineBreakBytes[intConstants[1]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[2]] = (byte) intConstants[85];
                            lineBreakBytes[intConstants[4]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[5]] = (byte) intConstants[86];
                            lineBreakBytes[intConstants[7]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[8]] = (byte) intConstants[14];
                            lineBreakBytes[intConstants[9]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[10]] = (byte) intConstants[87];
                            lineBreakBytes[intConstants[12]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[13]] = (byte) intConstants[3];
                            lineBreakBytes[intConstants[15]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[16]] = (byte) intConstants[56];
                            lineBreakBytes[intConstants[18]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[19]] = (byte) intConstants[48];
                            lineBreakBytes[intConstants[21]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[22]] = (byte) intConstants[28];
                            lineBreakBytes[intConstants[0]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[31]] = (byte) intConstants[88];
                            lineBreakBytes[intConstants[33]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[34]] = (byte) intConstants[6];
                            lineBreakBytes[intConstants[36]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[37]] = (byte) intConstants[89];
                            lineBreakBytes[intConstants[38]] = (byte) intConstants[1];
                            lineBreakBytes[intConstants[39]] = (byte) intConstants[70];
                            // Adds the decoded separator after the line that was just read, so the
                            // body also ends with it.
                            appended.append(StringCodec.decrypt(lineBreakKey, StringCodec.fromBytes(lineBreakBytes)));
                        }
                        // Read without trimming and published as the third notice entry.
                        String footer = reader.readLine();
                        // The whole catalog is one line, and it is split into records inside the
                        // try below.
                        String catalogData = reader.readLine();
                        // The list also arrives as one line, split here into separate entries.
                        String listData = reader.readLine();
                        // The separator's key and bytes are the same as those used for the catalog
                        // records below, so both lines are split on the same decoded string.
                        byte[] listSeparatorKeyBytes = new byte[intConstants[0]];
                        listSeparatorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                        listSeparatorKeyBytes[intConstants[2]] = (byte) intConstants[14];
                        listSeparatorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                        listSeparatorKeyBytes[intConstants[5]] = (byte) intConstants[23];
                        listSeparatorKeyBytes[intConstants[7]] = (byte) intConstants[1];
                        listSeparatorKeyBytes[intConstants[8]] = (byte) intConstants[17];
                        listSeparatorKeyBytes[intConstants[9]] = (byte) intConstants[1];
                        listSeparatorKeyBytes[intConstants[10]] = (byte) intConstants[90];
                        listSeparatorKeyBytes[intConstants[12]] = (byte) intConstants[1];
                        listSeparatorKeyBytes[intConstants[13]] = (byte) intConstants[23];
                        listSeparatorKeyBytes[intConstants[15]] = (byte) intConstants[1];
                        listSeparatorKeyBytes[intConstants[16]] = (byte) intConstants[6];
                        listSeparatorKeyBytes[intConstants[18]] = (byte) intConstants[1];
                        listSeparatorKeyBytes[intConstants[19]] = (byte) intConstants[91];
                        listSeparatorKeyBytes[intConstants[21]] = (byte) intConstants[1];
                        listSeparatorKeyBytes[intConstants[22]] = (byte) intConstants[51];
                        String listSeparatorKey = StringCodec.fromBytes(listSeparatorKeyBytes);
                        byte[] listSeparatorBytes = new byte[intConstants[40]];
                        listSeparatorBytes[intConstants[1]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[2]] = (byte) intConstants[17];
                        listSeparatorBytes[intConstants[4]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[5]] = (byte) intConstants[42];
                        listSeparatorBytes[intConstants[7]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[8]] = (byte) intConstants[92];
                        listSeparatorBytes[intConstants[9]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[10]] = (byte) intConstants[28];
                        listSeparatorBytes[intConstants[12]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[13]] = (byte) intConstants[32];
                        listSeparatorBytes[intConstants[15]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[16]] = (byte) intConstants[17];
                        listSeparatorBytes[intConstants[18]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[19]] = (byte) intConstants[24];
                        listSeparatorBytes[intConstants[21]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[22]] = (byte) intConstants[30];
                        listSeparatorBytes[intConstants[0]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[31]] = (byte) intConstants[90];
                        listSeparatorBytes[intConstants[33]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[34]] = (byte) intConstants[85];
                        listSeparatorBytes[intConstants[36]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[37]] = (byte) intConstants[62];
                        listSeparatorBytes[intConstants[38]] = (byte) intConstants[1];
                        listSeparatorBytes[intConstants[39]] = (byte) intConstants[70];
                        // This split runs before the catalog try, so an exception here goes to the
                        // outer failure handler, not to the catalog error message.
                        String[] listEntries = TextUtil.split(listData,
                                StringCodec.decrypt(listSeparatorKey, StringCodec.fromBytes(listSeparatorBytes)));
                        // Cleared before any parsing, so the pending screen is dropped even when
                        // the catalog then fails to parse.
                        GameController.pendingScreen = null;
                        // Any exception from here to the end of the block shows the catalog error
                        // message and leaves loaded set, so the loop sleeps and tries again.
                        try
                        {
                            byte[] recordSeparatorKeyBytes = new byte[intConstants[0]];
                            recordSeparatorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                            recordSeparatorKeyBytes[intConstants[2]] = (byte) intConstants[14];
                            recordSeparatorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                            recordSeparatorKeyBytes[intConstants[5]] = (byte) intConstants[23];
                            recordSeparatorKeyBytes[intConstants[7]] = (byte) intConstants[1];
                            recordSeparatorKeyBytes[intConstants[8]] = (byte) intConstants[17];
                            recordSeparatorKeyBytes[intConstants[9]] = (byte) intConstants[1];
                            recordSeparatorKeyBytes[intConstants[10]] = (byte) intConstants[90];
                            recordSeparatorKeyBytes[intConstants[12]] = (byte) intConstants[1];
                            recordSeparatorKeyBytes[intConstants[13]] = (byte) intConstants[23];
                            recordSeparatorKeyBytes[intConstants[15]] = (byte) intConstants[1];
                            recordSeparatorKeyBytes[intConstants[16]] = (byte) intConstants[6];
                            recordSeparatorKeyBytes[intConstants[18]] = (byte) intConstants[1];
                            recordSeparatorKeyBytes[intConstants[19]] = (byte) intConstants[91];
                            recordSeparatorKeyBytes[intConstants[21]] = (byte) intConstants[1];
                            recordSeparatorKeyBytes[intConstants[22]] = (byte) intConstants[51];
                            String recordSeparatorKey = StringCodec.fromBytes(recordSeparatorKeyBytes);
                            byte[] recordSeparatorBytes = new byte[intConstants[40]];
                            recordSeparatorBytes[intConstants[1]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[2]] = (byte) intConstants[17];
                            recordSeparatorBytes[intConstants[4]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[5]] = (byte) intConstants[42];
                            recordSeparatorBytes[intConstants[7]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[8]] = (byte) intConstants[92];
                            recordSeparatorBytes[intConstants[9]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[10]] = (byte) intConstants[28];
                            recordSeparatorBytes[intConstants[12]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[13]] = (byte) intConstants[32];
                            recordSeparatorBytes[intConstants[15]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[16]] = (byte) intConstants[17];
                            recordSeparatorBytes[intConstants[18]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[19]] = (byte) intConstants[24];
                            recordSeparatorBytes[intConstants[21]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[22]] = (byte) intConstants[30];
                            recordSeparatorBytes[intConstants[0]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[31]] = (byte) intConstants[90];
                            recordSeparatorBytes[intConstants[33]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[34]] = (byte) intConstants[85];
                            recordSeparatorBytes[intConstants[36]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[37]] = (byte) intConstants[62];
                            recordSeparatorBytes[intConstants[38]] = (byte) intConstants[1];
                            recordSeparatorBytes[intConstants[39]] = (byte) intConstants[70];
                            // Each element is one record, and the fields inside a record are split
                            // further in the loop.
                            String[] records = TextUtil.split(catalogData,
                                    StringCodec.decrypt(recordSeparatorKey, StringCodec.fromBytes(recordSeparatorBytes)));
                            // All five arrays are filled locally and replace the catalog's only
                            // after every record has parsed. If a record fails, the catalog keeps
                            // its previous arrays, and rebuild, reload and refresh are skipped.
                            String[] titles = new String[records.length];
                            String[] details = new String[records.length];
                            // Amounts must fit a short, from -32768 to 32767.
                            short[] amounts = new short[records.length];
                            // Categories must fit a byte, from -128 to 127.
                            byte[] categories = new byte[records.length];
                            // Filled with each record's own position, so the parsed arrays start
                            // in the order of the records.
                            int[] indices = new int[records.length];
                            // Starts at 0, because intConstants[1] is 0, and covers every record
                            // once. The first record that fails aborts the whole loop.
                            for (int index = intConstants[1]; index < records.length; index++)
                            {
                                // Only the record as a whole is trimmed; the fields inside it are
                                // not.
                                String record = records[index].trim();
                                // The field separator has its own key and bytes, different from
                                // the record separator, and it is rebuilt for every record.
                                byte[] fieldSeparatorKeyBytes = new byte[intConstants[0]];
                                fieldSeparatorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                                fieldSeparatorKeyBytes[intConstants[2]] = (byte) intConstants[93];
                                fieldSeparatorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                                fieldSeparatorKeyBytes[intConstants[5]] = (byte) intConstants[3];
                                fieldSeparatorKeyBytes[intConstants[7]] = (byte) intConstants[1];
                                fieldSeparatorKeyBytes[intConstants[8]] = (byte) intConstants[83];
                                fieldSeparatorKeyBytes[intConstants[9]] = (byte) intConstants[1];
                                fieldSeparatorKeyBytes[intConstants[10]] = (byte) intConstants[91];
                                fieldSeparatorKeyBytes[intConstants[12]] = (byte) intConstants[1];
                                fieldSeparatorKeyBytes[intConstants[13]] = (byte) intConstants[23];
                                fieldSeparatorKeyBytes[intConstants[15]] = (byte) intConstants[1];
                                fieldSeparatorKeyBytes[intConstants[16]] = (byte) intConstants[3];
                                fieldSeparatorKeyBytes[intConstants[18]] = (byte) intConstants[1];
                                fieldSeparatorKeyBytes[intConstants[19]] = (byte) intConstants[65];
                                fieldSeparatorKeyBytes[intConstants[21]] = (byte) intConstants[1];
                                fieldSeparatorKeyBytes[intConstants[22]] = (byte) intConstants[20];
                                String fieldSeparatorKey = StringCodec.fromBytes(fieldSeparatorKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[intConstants[40]];
                                fieldSeparatorBytes[intConstants[1]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[2]] = (byte) intConstants[51];
                                fieldSeparatorBytes[intConstants[4]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[5]] = (byte) intConstants[94];
                                fieldSeparatorBytes[intConstants[7]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[8]] = (byte) intConstants[75];
                                fieldSeparatorBytes[intConstants[9]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[10]] = (byte) intConstants[20];
                                fieldSeparatorBytes[intConstants[12]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[13]] = (byte) intConstants[23];
                                fieldSeparatorBytes[intConstants[15]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[16]] = (byte) intConstants[17];
                                fieldSeparatorBytes[intConstants[18]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[19]] = (byte) intConstants[95];
                                fieldSeparatorBytes[intConstants[21]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[22]] = (byte) intConstants[96];
                                fieldSeparatorBytes[intConstants[0]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[31]] = (byte) intConstants[97];
                                fieldSeparatorBytes[intConstants[33]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[34]] = (byte) intConstants[81];
                                fieldSeparatorBytes[intConstants[36]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[37]] = (byte) intConstants[23];
                                fieldSeparatorBytes[intConstants[38]] = (byte) intConstants[1];
                                fieldSeparatorBytes[intConstants[39]] = (byte) intConstants[70];
                                // Only the first four fields are read, and any further fields are
                                // ignored.
                                String[] fields = TextUtil.split(record,
                                        StringCodec.decrypt(fieldSeparatorKey, StringCodec.fromBytes(fieldSeparatorBytes)));
                                // A record with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException at the first missing index, which
                                // is caught by the catalog error handler.
                                titles[index] = fields[intConstants[1]];
                                details[index] = fields[intConstants[2]];
                                // Short.parseShort does not trim, so a field such as " 5" throws,
                                // and so does "40000", which is beyond the short range. Either one
                                // fails the whole catalog.
                                amounts[index] = Short.parseShort(fields[intConstants[4]]);
                                // Same rules for the category: "200" is out of byte range and
                                // throws NumberFormatException.
                                categories[index] = Byte.parseByte(fields[intConstants[5]]);
                                // Identity mapping: the record at position 3 gets index 3.
                                indices[index] = index;
                            }
                            // Reached only after every record has parsed. The five fields are
                            // replaced one after another, so each one refers to arrays of the same
                            // length.
                            Catalog.titles = titles;
                            Catalog.details = details;
                            Catalog.amounts = amounts;
                            Catalog.categories = categories;
                            Catalog.indices = indices;
                            // A pass whose catalog parses adds three entries: title, body, footer.
                            // Nothing here clears ServerNotices.entries.
                            ServerNotices.entries.addElement(title);
                            // The body includes the separator that follows its last line.
                            ServerNotices.entries.addElement(body.toString());
                            ServerNotices.entries.addElement(footer);
                            // Starts at 0 and adds the list entries in the order they appeared in
                            // the line.
                            for (int entry = intConstants[1]; entry < listEntries.length; entry++)
                            {
                                // Entries are trimmed before they are stored. Nothing here empties
                                // the list first.
                                instance.addElement(listEntries[entry].trim());
                            }
                            // Called after the notices and list entries are added. If this call or
                            // a later one throws, the additions already made stay in place and the
                            // catalog error message is shown; the next pass then adds its entries
                            // again.
                            Catalog.rebuild();
                            // Runs after Catalog.rebuild, so it sees the rebuilt catalog.
                            Shop.reload();
                            // Refreshes the controller before the main menu.
                            GameController.refresh();
                            GameController.mainMenu.refresh();
                            // intConstants[1] is 0, so this sets loaded to false. It is the only
                            // place inside the loop that clears loaded, and the loop ends after
                            // this pass.
                            loaded = intConstants[1] != 0;
                        }
                        catch (Exception e)
                        {
                            // Shown when parsing or publishing the catalog fails. authenticated
                            // stays true, so the next pass skips the hello line and loaded stays
                            // set for another attempt.
                            byte[] errorKeyBytes = new byte[intConstants[0]];
                            errorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                            errorKeyBytes[intConstants[2]] = (byte) intConstants[90];
                            errorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                            errorKeyBytes[intConstants[5]] = (byte) intConstants[84];
                            errorKeyBytes[intConstants[7]] = (byte) intConstants[1];
                            errorKeyBytes[intConstants[8]] = (byte) intConstants[65];
                            errorKeyBytes[intConstants[9]] = (byte) intConstants[1];
                            errorKeyBytes[intConstants[10]] = (byte) intConstants[84];
                            errorKeyBytes[intConstants[12]] = (byte) intConstants[1];
                            errorKeyBytes[intConstants[13]] = (byte) intConstants[90];
                            errorKeyBytes[intConstants[15]] = (byte) intConstants[1];
                            errorKeyBytes[intConstants[16]] = (byte) intConstants[65];
                            errorKeyBytes[intConstants[18]] = (byte) intConstants[1];
                            errorKeyBytes[intConstants[19]] = (byte) intConstants[91];
                            errorKeyBytes[intConstants[21]] = (byte) intConstants[1];
                            errorKeyBytes[intConstants[22]] = (byte) intConstants[14];
                            String errorKey = StringCodec.fromBytes(errorKeyBytes);
                            byte[] errorBytes = new byte[intConstants[98]];
                            errorBytes[intConstants[1]] = (byte) intConstants[1];
                            errorBytes[intConstants[2]] = (byte) intConstants[99];
                            errorBytes[intConstants[4]] = (byte) intConstants[1];
                            errorBytes[intConstants[5]] = (byte) intConstants[35];
                            errorBytes[intConstants[7]] = (byte) intConstants[1];
                            errorBytes[intConstants[8]] = (byte) intConstants[91];
                            errorBytes[intConstants[9]] = (byte) intConstants[1];
                            errorBytes[intConstants[10]] = (byte) intConstants[82];
                            errorBytes[intConstants[12]] = (byte) intConstants[1];
                            errorBytes[intConstants[13]] = (byte) intConstants[100];
                            errorBytes[intConstants[15]] = (byte) intConstants[1];
                            errorBytes[intConstants[16]] = (byte) intConstants[67];
                            errorBytes[intConstants[18]] = (byte) intConstants[1];
                            errorBytes[intConstants[19]] = (byte) intConstants[45];
                            errorBytes[intConstants[21]] = (byte) intConstants[1];
                            errorBytes[intConstants[22]] = (byte) intConstants[101];
                            errorBytes[intConstants[0]] = (byte) intConstants[1];
                            errorBytes[intConstants[31]] = (byte) intConstants[48];
                            errorBytes[intConstants[33]] = (byte) intConstants[1];
                            errorBytes[intConstants[34]] = (byte) intConstants[102];
                            errorBytes[intConstants[36]] = (byte) intConstants[1];
                            errorBytes[intConstants[37]] = (byte) intConstants[91];
                            errorBytes[intConstants[38]] = (byte) intConstants[1];
                            errorBytes[intConstants[39]] = (byte) intConstants[77];
                            errorBytes[intConstants[40]] = (byte) intConstants[1];
                            errorBytes[intConstants[41]] = (byte) intConstants[103];
                            errorBytes[intConstants[43]] = (byte) intConstants[1];
                            errorBytes[intConstants[44]] = (byte) intConstants[6];
                            errorBytes[intConstants[46]] = (byte) intConstants[1];
                            errorBytes[intConstants[47]] = (byte) intConstants[6];
                            errorBytes[intConstants[49]] = (byte) intConstants[1];
                            errorBytes[intConstants[50]] = (byte) intConstants[51];
                            errorBytes[intConstants[52]] = (byte) intConstants[1];
                            errorBytes[intConstants[53]] = (byte) intConstants[6];
                            errorBytes[intConstants[54]] = (byte) intConstants[1];
                            errorBytes[intConstants[55]] = (byte) intConstants[62];
                            errorBytes[intConstants[57]] = (byte) intConstants[1];
                            errorBytes[intConstants[58]] = (byte) intConstants[67];
                            errorBytes[intConstants[60]] = (byte) intConstants[1];
                            errorBytes[intConstants[61]] = (byte) intConstants[76];
                            errorBytes[intConstants[63]] = (byte) intConstants[1];
                            errorBytes[intConstants[64]] = (byte) intConstants[104];
                            errorBytes[intConstants[66]] = (byte) intConstants[1];
                            errorBytes[intConstants[67]] = (byte) intConstants[85];
                            errorBytes[intConstants[68]] = (byte) intConstants[1];
                            errorBytes[intConstants[69]] = (byte) intConstants[32];
                            errorBytes[intConstants[71]] = (byte) intConstants[1];
                            errorBytes[intConstants[72]] = (byte) intConstants[100];
                            errorBytes[intConstants[23]] = (byte) intConstants[1];
                            errorBytes[intConstants[82]] = (byte) intConstants[30];
                            errorBytes[intConstants[6]] = (byte) intConstants[1];
                            errorBytes[intConstants[17]] = (byte) intConstants[78];
                            errorBytes[intConstants[51]] = (byte) intConstants[1];
                            errorBytes[intConstants[90]] = (byte) intConstants[23];
                            errorBytes[intConstants[20]] = (byte) intConstants[1];
                            errorBytes[intConstants[3]] = (byte) intConstants[93];
                            errorBytes[intConstants[65]] = (byte) intConstants[1];
                            errorBytes[intConstants[84]] = (byte) intConstants[42];
                            errorBytes[intConstants[105]] = (byte) intConstants[1];
                            errorBytes[intConstants[106]] = (byte) intConstants[95];
                            errorBytes[intConstants[107]] = (byte) intConstants[1];
                            errorBytes[intConstants[70]] = (byte) intConstants[48];
                            errorBytes[intConstants[108]] = (byte) intConstants[1];
                            errorBytes[intConstants[109]] = (byte) intConstants[32];
                            errorBytes[intConstants[110]] = (byte) intConstants[1];
                            errorBytes[intConstants[96]] = (byte) intConstants[101];
                            errorBytes[intConstants[103]] = (byte) intConstants[1];
                            errorBytes[intConstants[94]] = (byte) intConstants[102];
                            errorBytes[intConstants[111]] = (byte) intConstants[1];
                            errorBytes[intConstants[112]] = (byte) intConstants[6];
                            errorBytes[intConstants[113]] = (byte) intConstants[1];
                            errorBytes[intConstants[35]] = (byte) intConstants[80];
                            errorBytes[intConstants[75]] = (byte) intConstants[1];
                            errorBytes[intConstants[25]] = (byte) intConstants[45];
                            errorBytes[intConstants[114]] = (byte) intConstants[1];
                            errorBytes[intConstants[26]] = (byte) intConstants[82];
                            errorBytes[intConstants[115]] = (byte) intConstants[1];
                            errorBytes[intConstants[77]] = (byte) intConstants[45];
                            errorBytes[intConstants[88]] = (byte) intConstants[1];
                            errorBytes[intConstants[81]] = (byte) intConstants[100];
                            errorBytes[intConstants[28]] = (byte) intConstants[1];
                            errorBytes[intConstants[80]] = (byte) intConstants[104];
                            errorBytes[intConstants[116]] = (byte) intConstants[1];
                            errorBytes[intConstants[24]] = (byte) intConstants[26];
                            errorBytes[intConstants[32]] = (byte) intConstants[1];
                            errorBytes[intConstants[89]] = (byte) intConstants[77];
                            errorBytes[intConstants[86]] = (byte) intConstants[1];
                            errorBytes[intConstants[101]] = (byte) intConstants[70];
                            // The message is built from the table and decrypted in the same way as
                            // the other strings, and it is the same for every kind of catalog
                            // failure.
                            GameController.showMessage(StringCodec.decrypt(errorKey, StringCodec.fromBytes(errorBytes)));
                        }
                    }
                    else
                    {
                        // When the reply does not match, the server's next line is shown as it
                        // arrived. loaded stays set, so the loop tries again after the usual wait.
                        GameController.showMessage(reader.readLine());
                    }
                }
                catch (Exception e)
                {
                    // The stack trace goes to standard error before the message is shown, so the
                    // cause is only available there.
                    e.printStackTrace();
                    // Covers connect, handshake and header failures, such as a closed stream or a
                    // bad count line. loaded is not changed, so the loop retries.
                    byte[] failureKeyBytes = new byte[intConstants[0]];
                    failureKeyBytes[intConstants[1]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[2]] = (byte) intConstants[23];
                    failureKeyBytes[intConstants[4]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[5]] = (byte) intConstants[14];
                    failureKeyBytes[intConstants[7]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[8]] = (byte) intConstants[91];
                    failureKeyBytes[intConstants[9]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[10]] = (byte) intConstants[11];
                    failureKeyBytes[intConstants[12]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[13]] = (byte) intConstants[82];
                    failureKeyBytes[intConstants[15]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[16]] = (byte) intConstants[20];
                    failureKeyBytes[intConstants[18]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[19]] = (byte) intConstants[3];
                    failureKeyBytes[intConstants[21]] = (byte) intConstants[1];
                    failureKeyBytes[intConstants[22]] = (byte) intConstants[14];
                    String failureKey = StringCodec.fromBytes(failureKeyBytes);
                    byte[] failureBytes = new byte[intConstants[117]];
                    failureBytes[intConstants[1]] = (byte) intConstants[1];
                    failureBytes[intConstants[2]] = (byte) intConstants[24];
                    failureBytes[intConstants[4]] = (byte) intConstants[1];
                    failureBytes[intConstants[5]] = (byte) intConstants[102];
                    failureBytes[intConstants[7]] = (byte) intConstants[1];
                    failureBytes[intConstants[8]] = (byte) intConstants[96];
                    failureBytes[intConstants[9]] = (byte) intConstants[1];
                    failureBytes[intConstants[10]] = (byte) intConstants[117];
                    failureBytes[intConstants[12]] = (byte) intConstants[1];
                    failureBytes[intConstants[13]] = (byte) intConstants[35];
                    failureBytes[intConstants[15]] = (byte) intConstants[1];
                    failureBytes[intConstants[16]] = (byte) intConstants[96];
                    failureBytes[intConstants[18]] = (byte) intConstants[1];
                    failureBytes[intConstants[19]] = (byte) intConstants[92];
                    failureBytes[intConstants[21]] = (byte) intConstants[1];
                    failureBytes[intConstants[22]] = (byte) intConstants[93];
                    failureBytes[intConstants[0]] = (byte) intConstants[1];
                    failureBytes[intConstants[31]] = (byte) intConstants[81];
                    failureBytes[intConstants[33]] = (byte) intConstants[1];
                    failureBytes[intConstants[34]] = (byte) intConstants[99];
                    failureBytes[intConstants[36]] = (byte) intConstants[1];
                    failureBytes[intConstants[37]] = (byte) intConstants[90];
                    failureBytes[intConstants[38]] = (byte) intConstants[1];
                    failureBytes[intConstants[39]] = (byte) intConstants[27];
                    failureBytes[intConstants[40]] = (byte) intConstants[1];
                    failureBytes[intConstants[41]] = (byte) intConstants[14];
                    failureBytes[intConstants[43]] = (byte) intConstants[1];
                    failureBytes[intConstants[44]] = (byte) intConstants[91];
                    failureBytes[intConstants[46]] = (byte) intConstants[1];
                    failureBytes[intConstants[47]] = (byte) intConstants[116];
                    failureBytes[intConstants[49]] = (byte) intConstants[1];
                    failureBytes[intConstants[50]] = (byte) intConstants[27];
                    failureBytes[intConstants[52]] = (byte) intConstants[1];
                    failureBytes[intConstants[53]] = (byte) intConstants[82];
                    failureBytes[intConstants[54]] = (byte) intConstants[1];
                    failureBytes[intConstants[55]] = (byte) intConstants[11];
                    failureBytes[intConstants[57]] = (byte) intConstants[1];
                    failureBytes[intConstants[58]] = (byte) intConstants[101];
                    failureBytes[intConstants[60]] = (byte) intConstants[1];
                    failureBytes[intConstants[61]] = (byte) intConstants[89];
                    failureBytes[intConstants[63]] = (byte) intConstants[1];
                    failureBytes[intConstants[64]] = (byte) intConstants[113];
                    failureBytes[intConstants[66]] = (byte) intConstants[1];
                    failureBytes[intConstants[67]] = (byte) intConstants[103];
                    failureBytes[intConstants[68]] = (byte) intConstants[1];
                    failureBytes[intConstants[69]] = (byte) intConstants[88];
                    failureBytes[intConstants[71]] = (byte) intConstants[1];
                    failureBytes[intConstants[72]] = (byte) intConstants[67];
                    failureBytes[intConstants[23]] = (byte) intConstants[1];
                    failureBytes[intConstants[82]] = (byte) intConstants[87];
                    failureBytes[intConstants[6]] = (byte) intConstants[1];
                    failureBytes[intConstants[17]] = (byte) intConstants[88];
                    failureBytes[intConstants[51]] = (byte) intConstants[1];
                    failureBytes[intConstants[90]] = (byte) intConstants[76];
                    failureBytes[intConstants[20]] = (byte) intConstants[1];
                    failureBytes[intConstants[3]] = (byte) intConstants[113];
                    failureBytes[intConstants[65]] = (byte) intConstants[1];
                    failureBytes[intConstants[84]] = (byte) intConstants[84];
                    failureBytes[intConstants[105]] = (byte) intConstants[1];
                    failureBytes[intConstants[106]] = (byte) intConstants[45];
                    failureBytes[intConstants[107]] = (byte) intConstants[1];
                    failureBytes[intConstants[70]] = (byte) intConstants[113];
                    failureBytes[intConstants[108]] = (byte) intConstants[1];
                    failureBytes[intConstants[109]] = (byte) intConstants[81];
                    failureBytes[intConstants[110]] = (byte) intConstants[1];
                    failureBytes[intConstants[96]] = (byte) intConstants[51];
                    failureBytes[intConstants[103]] = (byte) intConstants[1];
                    failureBytes[intConstants[94]] = (byte) intConstants[28];
                    failureBytes[intConstants[111]] = (byte) intConstants[1];
                    failureBytes[intConstants[112]] = (byte) intConstants[72];
                    failureBytes[intConstants[113]] = (byte) intConstants[1];
                    failureBytes[intConstants[35]] = (byte) intConstants[30];
                    failureBytes[intConstants[75]] = (byte) intConstants[1];
                    failureBytes[intConstants[25]] = (byte) intConstants[101];
                    failureBytes[intConstants[114]] = (byte) intConstants[1];
                    failureBytes[intConstants[26]] = (byte) intConstants[51];
                    failureBytes[intConstants[115]] = (byte) intConstants[1];
                    failureBytes[intConstants[77]] = (byte) intConstants[17];
                    failureBytes[intConstants[88]] = (byte) intConstants[1];
                    failureBytes[intConstants[81]] = (byte) intConstants[78];
                    failureBytes[intConstants[28]] = (byte) intConstants[1];
                    failureBytes[intConstants[80]] = (byte) intConstants[28];
                    failureBytes[intConstants[116]] = (byte) intConstants[1];
                    failureBytes[intConstants[24]] = (byte) intConstants[99];
                    failureBytes[intConstants[32]] = (byte) intConstants[1];
                    failureBytes[intConstants[89]] = (byte) intConstants[6];
                    failureBytes[intConstants[86]] = (byte) intConstants[1];
                    failureBytes[intConstants[101]] = (byte) intConstants[32];
                    failureBytes[intConstants[98]] = (byte) intConstants[1];
                    failureBytes[intConstants[100]] = (byte) intConstants[114];
                    failureBytes[intConstants[79]] = (byte) intConstants[1];
                    failureBytes[intConstants[118]] = (byte) intConstants[48];
                    failureBytes[intConstants[119]] = (byte) intConstants[1];
                    failureBytes[intConstants[120]] = (byte) intConstants[62];
                    failureBytes[intConstants[121]] = (byte) intConstants[1];
                    failureBytes[intConstants[122]] = (byte) intConstants[80];
                    failureBytes[intConstants[123]] = (byte) intConstants[1];
                    failureBytes[intConstants[83]] = (byte) intConstants[74];
                    failureBytes[intConstants[74]] = (byte) intConstants[1];
                    failureBytes[intConstants[91]] = (byte) intConstants[116];
                    failureBytes[intConstants[14]] = (byte) intConstants[1];
                    failureBytes[intConstants[93]] = (byte) intConstants[93];
                    failureBytes[intConstants[11]] = (byte) intConstants[1];
                    failureBytes[intConstants[62]] = (byte) intConstants[88];
                    failureBytes[intConstants[85]] = (byte) intConstants[1];
                    failureBytes[intConstants[99]] = (byte) intConstants[14];
                    failureBytes[intConstants[30]] = (byte) intConstants[1];
                    failureBytes[intConstants[59]] = (byte) intConstants[62];
                    failureBytes[intConstants[42]] = (byte) intConstants[1];
                    failureBytes[intConstants[48]] = (byte) intConstants[70];
                    failureBytes[intConstants[29]] = (byte) intConstants[1];
                    failureBytes[intConstants[56]] = (byte) intConstants[70];
                    // The same fixed message for every failure that reaches this handler, whatever
                    // the cause.
                    GameController.showMessage(StringCodec.decrypt(failureKey, StringCodec.fromBytes(failureBytes)));
                }
            }
            catch (Exception e)
            {
                // Catches whatever the inner handlers do not, including an interrupted sleep and
                // failures while building the host or showing a message, and starts the next pass
                // without any message.
                continue;
            }
        }
    }

    /**
     * All six overrides lock on this list and then call Vector's own method. Because Vector's
     * methods are synchronized on the same object, the result and the locking stay the same as
     * Vector's. Methods that are not overridden, such as add, size and get, keep Vector's own
     * behavior.
     */
    @Override
    public final synchronized void addElement(Object value)
    {
        // connectAndSync adds list entries through this method, holding the list's lock for each
        // addition.
        super.addElement(value);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1, as Vector
     * does.
     */
    @Override
    public final synchronized Object elementAt(int index)
    {
        return super.elementAt(index);
    }

    /**
     * Empties the list. Nothing in this class calls it.
     */
    @Override
    public final synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    /**
     * Removes only the first element that equals value and reports whether one was found.
     */
    @Override
    public final synchronized boolean removeElement(Object value)
    {
        return super.removeElement(value);
    }

    /**
     * Shifts the element at index and the ones after it up by one; index may equal size to append.
     */
    @Override
    public final synchronized void insertElementAt(Object value, int index)
    {
        super.insertElementAt(value, index);
    }

    /**
     * Shifts the elements after index down by one, so the list gets one element shorter.
     */
    @Override
    public final synchronized void removeElementAt(int index)
    {
        super.removeElementAt(index);
    }
}
