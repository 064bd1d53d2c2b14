/*
 * Loads and keeps a world list for the client: each World holds one world's id, code, label,
 * counts and region, and the static methods fill and refresh shared structures from a server. Both
 * constructors map a type byte to a code taken from the static constants table. Only the first
 * constructor links a world to a region, through Region.current() or WorldList.regionOf.
 * refreshRegions and clearRegion walk WorldList.worlds to update those links later. runConnectLoop
 * repeats a cycle while loaded is true: sleep, connect, send ClientInfo.handshake, check the first
 * reply line, then read notices, a worlds line and an entry line into Notices, EntryTable and
 * entries before rebuilding the listing and display. Every method reads the shared constants
 * table, which cinitclone builds from the static initializer and clears() sets to null.
 */
package client;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * 世界列表中的一个世界条目；runConnectLoop() 从服务器加载列表数据。
 */
public final class World {
    /**
     * Set only by the second constructor, from its playerCount argument. The first constructor
     * leaves it at the default 0.
     */
    public int playerCount;
    /**
     * Set only by the first constructor, from membersOnly. Worlds made by the second constructor
     * keep the default false.
     */
    public boolean members;
    /**
     * Both constructors choose this from constants[0] to constants[6] by the type byte, and the
     * cast keeps only the low 16 bits of the table entry. A type outside 0 to 6 matches no case,
     * so the field stays 0.
     */
    public short code;
    public String label;
    /**
     * Set only by the first constructor. refreshRegions and clearRegion match worlds by this id,
     * so a world built by the second constructor takes part with id 0.
     */
    public int worldId;
    /**
     * Set only by the second constructor, from its number argument. The first constructor leaves
     * it 0.
     */
    public int index;
    /**
     * Holds the Region.current() object when the ids match, a WorldList.regionOf result otherwise,
     * or null after clearRegion. The second constructor never sets it, so it starts null there.
     */
    public Region region;

    /**
     * 为true时，runConnectLoop() 持续重试；加载成功后置为false。
     */
    public static boolean loaded;

    /**
     * 服务器的首行回应与预期值一致时为true。
     */
    public static boolean verified;

    /**
     * 从服务器回应中解析出的条目。
     */
    public static ElementList entries;

    /**
     * 向服务器发送 ClientInfo.handshake 后为true；在此之前每轮循环都会调用 Client.poll()。
     */
    public static boolean flushed;
    /**
     * A table of 131 ints filled by initConstants. Its entries serve as codes, array lengths,
     * array indices, byte values and the port. The same entry can appear as an index in one array
     * and as a byte value in another, so editing one entry can change several built strings at
     * once. It is null after clears() until cinitclone runs again.
     */
    private static int[] constants;

    /**
     * Builds a world from an id, a type byte, a label and a members flag, and links it to a region
     * at once. playerCount and index stay 0. constants must already be filled, or the first table
     * access throws NullPointerException.
     */
    public World(int worldIndex, byte type, String label, boolean membersOnly) {
        this.worldId = worldIndex;
        this.members = membersOnly;
        // Each type from 0 to 6 picks the table entry with the same index: type 3 gives code =
        // (short) constants[3], and type 6 gives constants[6]. Any other byte, such as 7 or -1,
        // falls through every case, so code stays 0 and no exception is thrown.
        switch (type) {
            case 0:
                this.code = (short) constants[0];
                if (null != null) throw null;
                break;
            case 1:
                this.code = (short) constants[1];
                if (null != null) throw null;
                break;
            case 2:
                this.code = (short) constants[2];
                if (" ".length() << " ".length() == 0) throw null;
                break;
            case 3:
                this.code = (short) constants[3];
                if (null != null) throw null;
                break;
            case 4:
                this.code = (short) constants[4];
                if ((0x94 ^ 0x91) == 0) throw null;
                break;
            case 5:
                this.code = (short) constants[5];
                if ((((0xc5 ^ 0x98) << " ".length() ^ 148 + 96 - 150 + 65)
                        & ((0x89 ^ 0xa0) << (" ".length() << " ".length()) ^ 28 + 89 - 48 + 60 ^ -" ".length())) < 0) {
                    throw null;
                }
                break;
            case 6:
                this.code = (short) constants[6];
                break;
        }
        this.label = label;
        // When this world's id equals the id of Region.current(), the world keeps a reference to
        // that same Region object rather than a looked-up one. Region.current() is called again on
        // the next line, so both calls are expected to return the same object. Every other id gets
        // its region from WorldList.regionOf.
        if (intEquals(this.worldId, Region.current().worldId)) {
            this.region = Region.current();
            if ((((0x5a ^ 0x43) << (" ".length() << " ".length()) ^ (0x10 ^ 0x79)) << " ".length()
                    & (((0xa8 ^ 0xad) << (" ".length() << (" ".length() << " ".length())) ^ (0x3b ^ 0x66)) << " ".length()
                    ^ -" ".length())) == " ".length() << " ".length()) throw null;
        } else this.region = WorldList.regionOf(this.worldId);
    }

    /**
     * Builds a list entry from a type byte, a player count, a label and a number. worldId, members
     * and region keep their defaults (0, false, null). Because of this, a later refreshRegions
     * call looks such a world up as id 0, unless the current region's id is also 0.
     */
    public World(byte type, int playerCount, String label, int number) {
        switch (type) {
            case 0:
                this.code = (short) constants[0];
                if ("   ".length() == 0) throw null;
                break;
            case 1:
                this.code = (short) constants[1];
                if (-" ".length() > ((5 ^ 0x2e) & ~(0xa9 ^ 0x82))) throw null;
                break;
            case 2:
                this.code = (short) constants[2];
                if (" ".length() >= "   ".length()) throw null;
                break;
            case 3:
                this.code = (short) constants[3];
                if (" ".length() <= -" ".length()) throw null;
                break;
            case 4:
                this.code = (short) constants[4];
                if ((((0x6d ^ 0x66) << " ".length() ^ (0x13 ^ 0x2a)) << " ".length()
                        & ((0xdf ^ 0x8e ^ (0x10 ^ 0x2f) << " ".length()) << " ".length() ^ -" ".length())) != 0) throw null;
                break;
            case 5:
                this.code = (short) constants[5];
                if ("   ".length() == 0) throw null;
                break;
            case 6:
                this.code = (short) constants[6];
                break;
        }
        this.label = label;
        // The number argument is stored as index here. worldId is not set, so the two numbers stay
        // independent.
        this.index = number;
        this.playerCount = playerCount;
    }

    /**
     * 对 WorldList.worlds 中 worldId 不等于当前区域的每个World对象，重新查找其区域。
     */
    public static void refreshRegions() {
        // Loop index taken from the table's start entry, then counted up to
        // WorldList.worlds.size().
        int index = constants[7];
        if (-" ".length() > 0)
            return;
        // The bound is read again on every pass, so a list that shrinks during the walk stops the
        // loop early rather than reading past its end.
        for (; !intAtLeast(index, WorldList.worlds.size()); index++) {
            World each;
            // Each element is cast to World, so any other element type throws ClassCastException.
            // Worlds whose id equals the current region's id are skipped and keep the region they
            // already hold. Example: with ids 1, 2, 3 and a current id of 2, only worlds 1 and 3
            // get a fresh WorldList.regionOf lookup.
            if (intNotEquals((each = (World) WorldList.worlds.elementAt(index)).worldId, Region.current().worldId))
                each.region = WorldList.regionOf(each.worldId);
        }
    }

    /**
     * 循环 WorldList.worlds 中的每个World对象，将worldId与给定的worldNumber进行比较。找到第一个相等的世界时，将其区域设置为null。
     */
    public static void clearRegion(int worldNumber) {
        // Used as the loop index despite its name, starting from the same table entry as
        // refreshRegions.
        int size = constants[7];
        if (-(2 + 4 - -35 + 112 ^ 133 + 7 - 91 + 108) > 0) return;
        // Walks WorldList.worlds in order until the end or the first match.
        for (; !intAtLeast(size, WorldList.worlds.size()); size++) {
            World world;
            // Compares each world's id with worldNumber. Worlds built by the second constructor
            // have id 0, so clearRegion(0) can match them.
            if (intEquals((world = (World) WorldList.worlds.elementAt(size)).worldId, worldNumber)) {
                // Only the region link is cleared. The world stays in WorldList.worlds with its
                // other fields unchanged.
                world.region = null;
                // Stops after the first match. For ids 5, 7, 5, clearRegion(5) clears only the
                // first entry and leaves the third one set.
                break;
            }
        }
    }

    /**
     * 只要 loaded 为true，就每隔3120毫秒连接服务器一次，校验回应，
     * 并把收到的消息、条目和各项表数据填入对应的结构。
     */
    public static void runConnectLoop() {
        // The outermost try only rethrows what escapes the per-pass catch, mainly Errors, without
        // declaring them.
        try {
            if (null != null) {
                return;
            }
            // loaded is read at the top of every pass. A pass already in progress still runs to
            // its end even if loaded changes during it.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // Client.poll runs on each pass until a handshake has been sent once. After
                    // that, flushed stays true for the rest of the run, even when later passes
                    // fail.
                    if (isZero(flushed ? 1 : 0)) Client.poll();
                    // Each pass waits 3120 ms before connecting, including the first. An
                    // InterruptedException from here goes to the outermost per-pass catch, which
                    // ends the loop.
                    Thread.sleep(3120L);
                    // Key array for the host string. Every other slot gets constants[7] and the
                    // slots between get varying table entries. The array is rebuilt on every pass.
                    byte[] keyBytes = new byte[constants[8]];
                    keyBytes[constants[7]] = (byte) constants[7];
                    keyBytes[constants[9]] = (byte) constants[10];
                    keyBytes[constants[11]] = (byte) constants[7];
                    keyBytes[constants[12]] = (byte) constants[13];
                    keyBytes[constants[14]] = (byte) constants[7];
                    keyBytes[constants[15]] = (byte) constants[10];
                    keyBytes[constants[16]] = (byte) constants[7];
                    keyBytes[constants[17]] = (byte) constants[18];
                    keyBytes[constants[19]] = (byte) constants[7];
                    keyBytes[constants[20]] = (byte) constants[21];
                    keyBytes[constants[22]] = (byte) constants[7];
                    keyBytes[constants[23]] = (byte) constants[24];
                    keyBytes[constants[25]] = (byte) constants[7];
                    keyBytes[constants[26]] = (byte) constants[27];
                    keyBytes[constants[28]] = (byte) constants[7];
                    keyBytes[constants[29]] = (byte) constants[13];
                    // Codec.text turns the byte array into the String passed as the first argument
                    // of Codec.decode below.
                    String key = Codec.text(keyBytes);
                    // The request text array is longer, sized by constants[30]. It keeps the same
                    // alternating slot pattern as the key.
                    byte[] requestBytes = new byte[constants[30]];
                    requestBytes[constants[7]] = (byte) constants[7];
                    requestBytes[constants[9]] = (byte) constants[31];
                    requestBytes[constants[11]] = (byte) constants[7];
                    requestBytes[constants[12]] = (byte) constants[32];
                    requestBytes[constants[14]] = (byte) constants[7];
                    requestBytes[constants[15]] = (byte) constants[33];
                    requestBytes[constants[16]] = (byte) constants[7];
                    requestBytes[constants[17]] = (byte) constants[34];
                    requestBytes[constants[19]] = (byte) constants[7];
                    requestBytes[constants[20]] = (byte) constants[35];
                    requestBytes[constants[22]] = (byte) constants[7];
                    requestBytes[constants[23]] = (byte) constants[31];
                    requestBytes[constants[25]] = (byte) constants[7];
                    requestBytes[constants[26]] = (byte) constants[36];
                    requestBytes[constants[28]] = (byte) constants[7];
                    requestBytes[constants[29]] = (byte) constants[37];
                    requestBytes[constants[8]] = (byte) constants[7];
                    requestBytes[constants[38]] = (byte) constants[39];
                    requestBytes[constants[40]] = (byte) constants[7];
                    requestBytes[constants[41]] = (byte) constants[42];
                    requestBytes[constants[43]] = (byte) constants[7];
                    requestBytes[constants[44]] = (byte) constants[34];
                    requestBytes[constants[45]] = (byte) constants[7];
                    requestBytes[constants[46]] = (byte) constants[10];
                    requestBytes[constants[47]] = (byte) constants[7];
                    requestBytes[constants[48]] = (byte) constants[49];
                    requestBytes[constants[50]] = (byte) constants[7];
                    requestBytes[constants[51]] = (byte) constants[52];
                    requestBytes[constants[53]] = (byte) constants[7];
                    requestBytes[constants[54]] = (byte) constants[55];
                    requestBytes[constants[56]] = (byte) constants[7];
                    requestBytes[constants[57]] = (byte) constants[58];
                    requestBytes[constants[59]] = (byte) constants[7];
                    requestBytes[constants[60]] = (byte) constants[34];
                    requestBytes[constants[61]] = (byte) constants[7];
                    requestBytes[constants[62]] = (byte) constants[63];
                    requestBytes[constants[64]] = (byte) constants[7];
                    requestBytes[constants[65]] = (byte) constants[66];
                    requestBytes[constants[67]] = (byte) constants[7];
                    requestBytes[constants[68]] = (byte) constants[69];
                    requestBytes[constants[70]] = (byte) constants[7];
                    requestBytes[constants[71]] = (byte) constants[72];
                    requestBytes[constants[73]] = (byte) constants[7];
                    requestBytes[constants[74]] = (byte) constants[34];
                    requestBytes[constants[75]] = (byte) constants[7];
                    requestBytes[constants[76]] = (byte) constants[77];
                    requestBytes[constants[78]] = (byte) constants[7];
                    requestBytes[constants[79]] = (byte) constants[77];
                    // The decoded String is passed to Net.connect as the host. Any exception from
                    // Codec here is outside the socket try, so it reaches the per-pass catch,
                    // which prints it and starts the next pass.
                    String dnsRequest = Codec.decode(key, Codec.text(requestBytes));
                    // The port comes from a single table entry, so changing constants[80] moves
                    // every connection.
                    int port = constants[80];
                    try {
                        // 关闭连接时出现的异常作为被抑制异常附加到先前的异常上
                        Throwable failure = null;
                        // Manual resource handling follows: the socket is closed on both the
                        // normal path and the failure path, and a close failure never hides the
                        // body's failure.
                        try {
                            // If Net.connect throws, failure is still null. The outer catch
                            // therefore rethrows that exception alone, and the generic failure
                            // message is shown.
                            Socket datacenter = Net.connect(dnsRequest, port);
                            // break l2 jumps straight to the normal close below. The success path,
                            // the load-error path and the unverified path all leave through here.
                            l2:
                            {
                                try {
                                    OutputStream dcOut = datacenter.getOutputStream();
                                    // constants[9] is " ".length(), which is 1, so autoflush is on
                                    // and each println is sent at once.
                                    PrintWriter dcWrite = new PrintWriter(new OutputStreamWriter(dcOut, StandardCharsets.UTF_8), constants[9] != 0);
                                    InputStream dcIn = datacenter.getInputStream();
                                    // The reply is read as UTF-8 lines, which matches the UTF-8
                                    // writer. Each readLine blocks until a line arrives or the
                                    // stream ends.
                                    BufferedReader dcRead = new BufferedReader(new InputStreamReader(dcIn, StandardCharsets.UTF_8));
                                    // The handshake is sent only while verified is false. Every
                                    // pass opens a new socket, so verified is cleared first and
                                    // the handshake is sent on each.
                                    verified = false;
                                    if (isZero(verified ? 1 : 0)) {
                                        dcWrite.println(ClientInfo.handshake);
                                        // flushed is set from the same entry as autoflush, so it
                                        // becomes true. This stops the Client.poll calls at the
                                        // top of later passes.
                                        flushed = constants[9] != 0;
                                    }
                                    // If the server closes before sending a line, readLine returns
                                    // null and trim throws NullPointerException. That goes through
                                    // the failure path, so the socket is closed and the generic
                                    // failure message is shown.
                                    String verifyLine = dcRead.readLine().trim();
                                    // Key for the expected verification text. It has the same
                                    // length as the other key arrays, which all use constants[8].
                                    byte[] messageBytes = new byte[constants[8]];
                                    messageBytes[constants[7]] = (byte) constants[7];
                                    messageBytes[constants[9]] = (byte) constants[27];
                                    messageBytes[constants[11]] = (byte) constants[7];
                                    messageBytes[constants[12]] = (byte) constants[81];
                                    messageBytes[constants[14]] = (byte) constants[7];
                                    messageBytes[constants[15]] = (byte) constants[72];
                                    messageBytes[constants[16]] = (byte) constants[7];
                                    messageBytes[constants[17]] = (byte) constants[27];
                                    messageBytes[constants[19]] = (byte) constants[7];
                                    messageBytes[constants[20]] = (byte) constants[81];
                                    messageBytes[constants[22]] = (byte) constants[7];
                                    messageBytes[constants[23]] = (byte) constants[13];
                                    messageBytes[constants[25]] = (byte) constants[7];
                                    messageBytes[constants[26]] = (byte) constants[10];
                                    messageBytes[constants[28]] = (byte) constants[7];
                                    messageBytes[constants[29]] = (byte) constants[24];
                                    String message = Codec.text(messageBytes);
                                    // The expected text array uses constants[47] as its length.
                                    // The delimiter, suffix and field arrays share this length.
                                    byte[] expectedBytes = new byte[constants[47]];
                                    expectedBytes[constants[7]] = (byte) constants[7];
                                    expectedBytes[constants[9]] = (byte) constants[49];
                                    expectedBytes[constants[11]] = (byte) constants[7];
                                    expectedBytes[constants[12]] = (byte) constants[82];
                                    expectedBytes[constants[14]] = (byte) constants[7];
                                    expectedBytes[constants[15]] = (byte) constants[83];
                                    expectedBytes[constants[16]] = (byte) constants[7];
                                    expectedBytes[constants[17]] = (byte) constants[84];
                                    expectedBytes[constants[19]] = (byte) constants[7];
                                    expectedBytes[constants[20]] = (byte) constants[83];
                                    expectedBytes[constants[22]] = (byte) constants[7];
                                    expectedBytes[constants[23]] = (byte) constants[85];
                                    expectedBytes[constants[25]] = (byte) constants[7];
                                    expectedBytes[constants[26]] = (byte) constants[86];
                                    expectedBytes[constants[28]] = (byte) constants[7];
                                    expectedBytes[constants[29]] = (byte) constants[87];
                                    expectedBytes[constants[8]] = (byte) constants[7];
                                    expectedBytes[constants[38]] = (byte) constants[88];
                                    expectedBytes[constants[40]] = (byte) constants[7];
                                    expectedBytes[constants[41]] = (byte) constants[34];
                                    expectedBytes[constants[43]] = (byte) constants[7];
                                    expectedBytes[constants[44]] = (byte) constants[69];
                                    expectedBytes[constants[45]] = (byte) constants[7];
                                    expectedBytes[constants[46]] = (byte) constants[77];
                                    // The server line is trimmed but the decoded text is not, so
                                    // leading or trailing spaces in the decoded value would make
                                    // every check fail. verified keeps its result for other
                                    // readers after the socket closes.
                                    verified = verifyLine.equals(Codec.decode(message, Codec.text(expectedBytes)));
                                    // Only a matching first line leads to parsing. On a mismatch
                                    // the code skips to the single readLine shown to the user
                                    // below.
                                    if (isNonZero(verified ? 1 : 0)) {
                                        // The first notice line, stored as the first of three
                                        // Notices entries after the worlds data parses.
                                        String line = dcRead.readLine();
                                        // The count of middle notice lines. A non-numeric or
                                        // missing line throws here, outside the load-error try, so
                                        // it takes the generic failure path rather than the
                                        // load-error message.
                                        int lines = Integer.parseInt(dcRead.readLine());
                                        // Collects the middle notice lines into one string with no
                                        // separator of its own. Only the decoded suffix follows
                                        // each line.
                                        StringBuffer linesBuffer = new StringBuffer();
                                        int x = constants[7];
                                        if (-"   ".length() > 0) return;
                                        // Reads exactly lines further lines. With lines = 2, two
                                        // lines are read, each followed by the suffix. A count of
                                        // 0 or a negative count reads none and leaves the buffer
                                        // empty.
                                        for (; !intAtLeast(x, lines); x++) {
                                            // If the stream ends early, readLine returns null and
                                            // StringBuffer.append stores the four characters
                                            // "null" instead of throwing.
                                            linesBuffer.append(dcRead.readLine());
                                            // The suffix key and text are rebuilt and decoded on
                                            // every iteration from the same table entries, so each
                                            // line gets the same appended suffix.
                                            byte[] suffixKeyBytes = new byte[constants[8]];
                                            suffixKeyBytes[constants[7]] = (byte) constants[7];
                                            suffixKeyBytes[constants[9]] = (byte) constants[30];
                                            suffixKeyBytes[constants[11]] = (byte) constants[7];
                                            suffixKeyBytes[constants[12]] = (byte) constants[89];
                                            suffixKeyBytes[constants[14]] = (byte) constants[7];
                                            suffixKeyBytes[constants[15]] = (byte) constants[81];
                                            suffixKeyBytes[constants[16]] = (byte) constants[7];
                                            suffixKeyBytes[constants[17]] = (byte) constants[90];
                                            suffixKeyBytes[constants[19]] = (byte) constants[7];
                                            suffixKeyBytes[constants[20]] = (byte) constants[58];
                                            suffixKeyBytes[constants[22]] = (byte) constants[7];
                                            suffixKeyBytes[constants[23]] = (byte) constants[10];
                                            suffixKeyBytes[constants[25]] = (byte) constants[7];
                                            suffixKeyBytes[constants[26]] = (byte) constants[89];
                                            suffixKeyBytes[constants[28]] = (byte) constants[7];
                                            suffixKeyBytes[constants[29]] = (byte) constants[91];
                                            String suffixKey = Codec.text(suffixKeyBytes);
                                            byte[] suffixBytes = new byte[constants[47]];
                                            suffixBytes[constants[7]] = (byte) constants[7];
                                            suffixBytes[constants[9]] = (byte) constants[92];
                                            suffixBytes[constants[11]] = (byte) constants[7];
                                            suffixBytes[constants[12]] = (byte) constants[93];
                                            suffixBytes[constants[14]] = (byte) constants[7];
                                            suffixBytes[constants[15]] = (byte) constants[21];
                                            suffixBytes[constants[16]] = (byte) constants[7];
                                            suffixBytes[constants[17]] = (byte) constants[94];
                                            suffixBytes[constants[19]] = (byte) constants[7];
                                            suffixBytes[constants[20]] = (byte) constants[10];
                                            suffixBytes[constants[22]] = (byte) constants[7];
                                            suffixBytes[constants[23]] = (byte) constants[63];
                                            suffixBytes[constants[25]] = (byte) constants[7];
                                            suffixBytes[constants[26]] = (byte) constants[55];
                                            suffixBytes[constants[28]] = (byte) constants[7];
                                            suffixBytes[constants[29]] = (byte) constants[35];
                                            suffixBytes[constants[8]] = (byte) constants[7];
                                            suffixBytes[constants[38]] = (byte) constants[95];
                                            suffixBytes[constants[40]] = (byte) constants[7];
                                            suffixBytes[constants[41]] = (byte) constants[13];
                                            suffixBytes[constants[43]] = (byte) constants[7];
                                            suffixBytes[constants[44]] = (byte) constants[96];
                                            suffixBytes[constants[45]] = (byte) constants[7];
                                            suffixBytes[constants[46]] = (byte) constants[77];
                                            // The suffix follows every line, including the last.
                                            // Two lines a and b give a, suffix, b, suffix.
                                            linesBuffer.append(Codec.decode(suffixKey, Codec.text(suffixBytes)));
                                        }
                                        // The closing notice line. It is read after the middle
                                        // lines, so the count on the earlier line must match what
                                        // the server sends, or the following reads will get the
                                        // wrong lines.
                                        String lastLine = dcRead.readLine();
                                        // The worlds line is read before the entry line but parsed
                                        // after it. Notices and entries are stored only once the
                                        // worlds data has parsed.
                                        String worlds = dcRead.readLine();
                                        // The entry line is read after the worlds line, following
                                        // the server's order, and is split into entries below.
                                        String entryLine = dcRead.readLine();
                                        // The delimiter key and text here are filled from the same
                                        // table entries as the world delimiter further down. Both
                                        // calls to Codec.decode therefore receive identical
                                        // inputs.
                                        byte[] delimiterKeyBytes = new byte[constants[8]];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[9]] = (byte) constants[21];
                                        delimiterKeyBytes[constants[11]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[12]] = (byte) constants[30];
                                        delimiterKeyBytes[constants[14]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[15]] = (byte) constants[24];
                                        delimiterKeyBytes[constants[16]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[17]] = (byte) constants[97];
                                        delimiterKeyBytes[constants[19]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[20]] = (byte) constants[30];
                                        delimiterKeyBytes[constants[22]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[23]] = (byte) constants[13];
                                        delimiterKeyBytes[constants[25]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[26]] = (byte) constants[98];
                                        delimiterKeyBytes[constants[28]] = (byte) constants[7];
                                        delimiterKeyBytes[constants[29]] = (byte) constants[58];
                                        String delimiterKey = Codec.text(delimiterKeyBytes);
                                        byte[] delimiterBytes = new byte[constants[47]];
                                        delimiterBytes[constants[7]] = (byte) constants[7];
                                        delimiterBytes[constants[9]] = (byte) constants[24];
                                        delimiterBytes[constants[11]] = (byte) constants[7];
                                        delimiterBytes[constants[12]] = (byte) constants[49];
                                        delimiterBytes[constants[14]] = (byte) constants[7];
                                        delimiterBytes[constants[15]] = (byte) constants[99];
                                        delimiterBytes[constants[16]] = (byte) constants[7];
                                        delimiterBytes[constants[17]] = (byte) constants[35];
                                        delimiterBytes[constants[19]] = (byte) constants[7];
                                        delimiterBytes[constants[20]] = (byte) constants[39];
                                        delimiterBytes[constants[22]] = (byte) constants[7];
                                        delimiterBytes[constants[23]] = (byte) constants[24];
                                        delimiterBytes[constants[25]] = (byte) constants[7];
                                        delimiterBytes[constants[26]] = (byte) constants[31];
                                        delimiterBytes[constants[28]] = (byte) constants[7];
                                        delimiterBytes[constants[29]] = (byte) constants[37];
                                        delimiterBytes[constants[8]] = (byte) constants[7];
                                        delimiterBytes[constants[38]] = (byte) constants[97];
                                        delimiterBytes[constants[40]] = (byte) constants[7];
                                        delimiterBytes[constants[41]] = (byte) constants[92];
                                        delimiterBytes[constants[43]] = (byte) constants[7];
                                        delimiterBytes[constants[44]] = (byte) constants[69];
                                        delimiterBytes[constants[45]] = (byte) constants[7];
                                        delimiterBytes[constants[46]] = (byte) constants[77];
                                        // Splits the entry line now, but nothing from it is stored
                                        // until the worlds data has parsed and the notices have
                                        // been added.
                                        String[] split = TextUtil.split(entryLine, Codec.decode(delimiterKey, Codec.text(delimiterBytes)));
                                        // Index into split, used by the entries loop after the
                                        // notices are stored.
                                        int i = constants[7];
                                        if (" ".length() << " ".length() < 0) return;
                                        // Client.pending is cleared before the worlds data is
                                        // parsed, so it is cleared even on a pass that later fails
                                        // in the load-error catch.
                                        Client.pending = null;
                                        try {
                                            // This key array and the text below repeat the entry
                                            // delimiter's slots one for one.
                                            byte[] worldDelimiterKeyBytes = new byte[constants[8]];
                                            worldDelimiterKeyBytes[constants[7]] = (byte) constants[7];
                                            worldDelimiterKeyBytes[constants[9]] = (byte) constants[21];
                                            worldDelimiterKeyBytes[constants[11]] = (byte) constants[7];
                                            worldDelimiterKeyBytes[constants[12]] = (byte) constants[30];
                                            worldDelimiterKeyBytes[constants[14]] = (byte) constants[7];
                                            worldDelimiterKeyBytes[constants[15]] = (byte) constants[24];
                                            worldDelimiterKeyBytes[constants[16]] = (byte) constants[7];
                                            worldDelimiterKeyBytes[constants[17]] = (byte) constants[97];
                                            worldDelimiterKeyBytes[constants[19]] = (byte) constants[7];
                                            worldDelimiterKeyBytes[constants[20]] = (byte) constants[30];
                                            worldDelimiterKeyBytes[constants[22]] = (byte) constants[7];
                                            worldDelimiterKeyBytes[constants[23]] = (byte) constants[13];
                                            worldDelimiterKeyBytes[constants[25]] = (byte) constants[7];
                                            worldDelimiterKeyBytes[constants[26]] = (byte) constants[98];
                                            worldDelimiterKeyBytes[constants[28]] = (byte) constants[7];
                                            worldDelimiterKeyBytes[constants[29]] = (byte) constants[58];
                                            String worldDelimiterKey = Codec.text(worldDelimiterKeyBytes);
                                            byte[] worldDelimiterBytes = new byte[constants[47]];
                                            worldDelimiterBytes[constants[7]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[9]] = (byte) constants[24];
                                            worldDelimiterBytes[constants[11]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[12]] = (byte) constants[49];
                                            worldDelimiterBytes[constants[14]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[15]] = (byte) constants[99];
                                            worldDelimiterBytes[constants[16]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[17]] = (byte) constants[35];
                                            worldDelimiterBytes[constants[19]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[20]] = (byte) constants[39];
                                            worldDelimiterBytes[constants[22]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[23]] = (byte) constants[24];
                                            worldDelimiterBytes[constants[25]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[26]] = (byte) constants[31];
                                            worldDelimiterBytes[constants[28]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[29]] = (byte) constants[37];
                                            worldDelimiterBytes[constants[8]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[38]] = (byte) constants[97];
                                            worldDelimiterBytes[constants[40]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[41]] = (byte) constants[92];
                                            worldDelimiterBytes[constants[43]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[44]] = (byte) constants[69];
                                            worldDelimiterBytes[constants[45]] = (byte) constants[7];
                                            worldDelimiterBytes[constants[46]] = (byte) constants[77];
                                            // Each part of the worlds line becomes one row of the
                                            // EntryTable arrays.
                                            String[] worldParts = TextUtil.split(worlds, Codec.decode(worldDelimiterKey, Codec.text(worldDelimiterBytes)));
                                            // All five arrays are replaced with new ones sized to
                                            // the number of parts, so rows from an earlier pass
                                            // are dropped. If a later part fails to parse, the
                                            // rows filled up to that point remain until a later
                                            // pass replaces the arrays.
                                            EntryTable.entryNames = new String[worldParts.length];
                                            EntryTable.entryValues = new String[worldParts.length];
                                            EntryTable.entrySizes = new short[worldParts.length];
                                            EntryTable.entryFlags = new byte[worldParts.length];
                                            EntryTable.entryIds = new int[worldParts.length];
                                            // Row index. It is also the position stored in
                                            // entryIds.
                                            int worldIndex = constants[7];
                                            if (" ".length() << (" ".length() << " ".length()) < (" ".length()
                                                    << "   ".length() & ~(" ".length() << "   ".length()))) return;
                                            // One iteration per part. An empty worldParts array
                                            // leaves all five arrays at length 0.
                                            while (!intAtLeast(worldIndex, worldParts.length)) {
                                                // Spaces around each part are trimmed before the
                                                // fields are split, so padding around the delimiter
                                                // does not reach the fields.
                                                String online = worldParts[worldIndex].trim();
                                                byte[] fieldKeyBytes = new byte[constants[8]];
                                                fieldKeyBytes[constants[7]] = (byte) constants[7];
                                                fieldKeyBytes[constants[9]] = (byte) constants[100];
                                                fieldKeyBytes[constants[11]] = (byte) constants[7];
                                                fieldKeyBytes[constants[12]] = (byte) constants[10];
                                                fieldKeyBytes[constants[14]] = (byte) constants[7];
                                                fieldKeyBytes[constants[15]] = (byte) constants[90];
                                                fieldKeyBytes[constants[16]] = (byte) constants[7];
                                                fieldKeyBytes[constants[17]] = (byte) constants[98];
                                                fieldKeyBytes[constants[19]] = (byte) constants[7];
                                                fieldKeyBytes[constants[20]] = (byte) constants[30];
                                                fieldKeyBytes[constants[22]] = (byte) constants[7];
                                                fieldKeyBytes[constants[23]] = (byte) constants[10];
                                                fieldKeyBytes[constants[25]] = (byte) constants[7];
                                                fieldKeyBytes[constants[26]] = (byte) constants[72];
                                                fieldKeyBytes[constants[28]] = (byte) constants[7];
                                                fieldKeyBytes[constants[29]] = (byte) constants[27];
                                                String fieldKey = Codec.text(fieldKeyBytes);
                                                byte[] fieldBytes = new byte[constants[47]];
                                                fieldBytes[constants[7]] = (byte) constants[7];
                                                fieldBytes[constants[9]] = (byte) constants[58];
                                                fieldBytes[constants[11]] = (byte) constants[7];
                                                fieldBytes[constants[12]] = (byte) constants[101];
                                                fieldBytes[constants[14]] = (byte) constants[7];
                                                fieldBytes[constants[15]] = (byte) constants[82];
                                                fieldBytes[constants[16]] = (byte) constants[7];
                                                fieldBytes[constants[17]] = (byte) constants[27];
                                                fieldBytes[constants[19]] = (byte) constants[7];
                                                fieldBytes[constants[20]] = (byte) constants[30];
                                                fieldBytes[constants[22]] = (byte) constants[7];
                                                fieldBytes[constants[23]] = (byte) constants[24];
                                                fieldBytes[constants[25]] = (byte) constants[7];
                                                fieldBytes[constants[26]] = (byte) constants[102];
                                                fieldBytes[constants[28]] = (byte) constants[7];
                                                fieldBytes[constants[29]] = (byte) constants[103];
                                                fieldBytes[constants[8]] = (byte) constants[7];
                                                fieldBytes[constants[38]] = (byte) constants[104];
                                                fieldBytes[constants[40]] = (byte) constants[7];
                                                fieldBytes[constants[41]] = (byte) constants[88];
                                                fieldBytes[constants[43]] = (byte) constants[7];
                                                fieldBytes[constants[44]] = (byte) constants[30];
                                                fieldBytes[constants[45]] = (byte) constants[7];
                                                fieldBytes[constants[46]] = (byte) constants[77];
                                                // Splits one world part into fields with a third
                                                // decoded delimiter. At least four fields are
                                                // needed; fewer throws
                                                // ArrayIndexOutOfBoundsException into the load-error
                                                // catch.
                                                String[] fields = TextUtil.split(online, Codec.decode(fieldKey, Codec.text(fieldBytes)));
                                                // The first field becomes the name and the second
                                                // becomes the value, both stored as text.
                                                EntryTable.entryNames[worldIndex] = fields[constants[7]];
                                                EntryTable.entryValues[worldIndex] = fields[constants[9]];
                                                // The third field must parse as a short and the
                                                // fourth as a byte. A value outside the range, such
                                                // as 200 for the byte, throws NumberFormatException
                                                // into the load-error catch.
                                                EntryTable.entrySizes[worldIndex] = Short.parseShort(fields[constants[11]]);
                                                EntryTable.entryFlags[worldIndex] = Byte.parseByte(fields[constants[12]]);
                                                // The id is the part's position in the worlds line.
                                                // For a line with parts p0, p1, p2, the ids are 0,
                                                // 1, 2, whatever the parts contain.
                                                EntryTable.entryIds[worldIndex] = worldIndex;
                                                worldIndex++;
                                            }
                                            // The three notices are added in server order: first
                                            // line, joined middle lines, last line. They are
                                            // appended to what Notices.messages already holds.
                                            Notices.messages.addElement(line);
                                            Notices.messages.addElement(linesBuffer.toString());
                                            Notices.messages.addElement(lastLine);
                                            // Each entry is trimmed and appended to entries, which
                                            // cinitclone created. Entries from earlier successful
                                            // passes are kept.
                                            while (!intAtLeast(i, split.length)) {
                                                entries.addElement(split[i].trim());
                                                i++;
                                            }
                                            // The tables are built before the listing is rebuilt,
                                            // and both come before the client reload and the
                                            // display update. A failure in any of these four calls
                                            // goes to the load-error catch.
                                            EntryTable.build();
                                            Listing.rebuild();
                                            Client.reload();
                                            Client.display.update();
                                            // Assigned only after every step above has succeeded.
                                            // According to the loaded field's contract, this is
                                            // the step that stops the loop.
                                            loaded = constants[7] != 0;
                                        } catch (Exception loadError) {
                                            // This handles failures in the worlds data and the
                                            // steps after it. It shows a decoded message and keeps
                                            // loaded true, so the whole request is repeated on the
                                            // next pass.
                                            byte[] errorKeyBytes = new byte[constants[8]];
                                            errorKeyBytes[constants[7]] = (byte) constants[7];
                                            errorKeyBytes[constants[9]] = (byte) constants[97];
                                            errorKeyBytes[constants[11]] = (byte) constants[7];
                                            errorKeyBytes[constants[12]] = (byte) constants[91];
                                            errorKeyBytes[constants[14]] = (byte) constants[7];
                                            errorKeyBytes[constants[15]] = (byte) constants[72];
                                            errorKeyBytes[constants[16]] = (byte) constants[7];
                                            errorKeyBytes[constants[17]] = (byte) constants[91];
                                            errorKeyBytes[constants[19]] = (byte) constants[7];
                                            errorKeyBytes[constants[20]] = (byte) constants[97];
                                            errorKeyBytes[constants[22]] = (byte) constants[7];
                                            errorKeyBytes[constants[23]] = (byte) constants[72];
                                            errorKeyBytes[constants[25]] = (byte) constants[7];
                                            errorKeyBytes[constants[26]] = (byte) constants[98];
                                            errorKeyBytes[constants[28]] = (byte) constants[7];
                                            errorKeyBytes[constants[29]] = (byte) constants[21];
                                            String errorKey = Codec.text(errorKeyBytes);
                                            // The error text array is longer, sized by
                                            // constants[105]. Past its early slots, its indices
                                            // come from table entries that other arrays use as
                                            // byte values.
                                            byte[] errorBytes = new byte[constants[105]];
                                            errorBytes[constants[7]] = (byte) constants[7];
                                            errorBytes[constants[9]] = (byte) constants[106];
                                            errorBytes[constants[11]] = (byte) constants[7];
                                            errorBytes[constants[12]] = (byte) constants[42];
                                            errorBytes[constants[14]] = (byte) constants[7];
                                            errorBytes[constants[15]] = (byte) constants[98];
                                            errorBytes[constants[16]] = (byte) constants[7];
                                            errorBytes[constants[17]] = (byte) constants[89];
                                            errorBytes[constants[19]] = (byte) constants[7];
                                            errorBytes[constants[20]] = (byte) constants[107];
                                            errorBytes[constants[22]] = (byte) constants[7];
                                            errorBytes[constants[23]] = (byte) constants[74];
                                            errorBytes[constants[25]] = (byte) constants[7];
                                            errorBytes[constants[26]] = (byte) constants[52];
                                            errorBytes[constants[28]] = (byte) constants[7];
                                            errorBytes[constants[29]] = (byte) constants[108];
                                            errorBytes[constants[8]] = (byte) constants[7];
                                            errorBytes[constants[38]] = (byte) constants[55];
                                            errorBytes[constants[40]] = (byte) constants[7];
                                            errorBytes[constants[41]] = (byte) constants[109];
                                            errorBytes[constants[43]] = (byte) constants[7];
                                            errorBytes[constants[44]] = (byte) constants[98];
                                            errorBytes[constants[45]] = (byte) constants[7];
                                            errorBytes[constants[46]] = (byte) constants[84];
                                            errorBytes[constants[47]] = (byte) constants[7];
                                            errorBytes[constants[48]] = (byte) constants[110];
                                            errorBytes[constants[50]] = (byte) constants[7];
                                            errorBytes[constants[51]] = (byte) constants[13];
                                            errorBytes[constants[53]] = (byte) constants[7];
                                            errorBytes[constants[54]] = (byte) constants[13];
                                            errorBytes[constants[56]] = (byte) constants[7];
                                            errorBytes[constants[57]] = (byte) constants[58];
                                            errorBytes[constants[59]] = (byte) constants[7];
                                            errorBytes[constants[60]] = (byte) constants[13];
                                            errorBytes[constants[61]] = (byte) constants[7];
                                            errorBytes[constants[62]] = (byte) constants[69];
                                            errorBytes[constants[64]] = (byte) constants[7];
                                            errorBytes[constants[65]] = (byte) constants[74];
                                            errorBytes[constants[67]] = (byte) constants[7];
                                            errorBytes[constants[68]] = (byte) constants[83];
                                            errorBytes[constants[70]] = (byte) constants[7];
                                            errorBytes[constants[71]] = (byte) constants[111];
                                            errorBytes[constants[73]] = (byte) constants[7];
                                            errorBytes[constants[74]] = (byte) constants[92];
                                            errorBytes[constants[75]] = (byte) constants[7];
                                            errorBytes[constants[76]] = (byte) constants[39];
                                            errorBytes[constants[78]] = (byte) constants[7];
                                            errorBytes[constants[79]] = (byte) constants[107];
                                            errorBytes[constants[30]] = (byte) constants[7];
                                            errorBytes[constants[89]] = (byte) constants[37];
                                            errorBytes[constants[13]] = (byte) constants[7];
                                            errorBytes[constants[24]] = (byte) constants[85];
                                            errorBytes[constants[58]] = (byte) constants[7];
                                            errorBytes[constants[97]] = (byte) constants[30];
                                            errorBytes[constants[27]] = (byte) constants[7];
                                            errorBytes[constants[10]] = (byte) constants[100];
                                            errorBytes[constants[72]] = (byte) constants[7];
                                            errorBytes[constants[91]] = (byte) constants[49];
                                            errorBytes[constants[112]] = (byte) constants[7];
                                            errorBytes[constants[113]] = (byte) constants[102];
                                            errorBytes[constants[114]] = (byte) constants[7];
                                            errorBytes[constants[77]] = (byte) constants[55];
                                            errorBytes[constants[115]] = (byte) constants[7];
                                            errorBytes[constants[116]] = (byte) constants[39];
                                            errorBytes[constants[117]] = (byte) constants[7];
                                            errorBytes[constants[103]] = (byte) constants[108];
                                            errorBytes[constants[110]] = (byte) constants[7];
                                            errorBytes[constants[101]] = (byte) constants[109];
                                            errorBytes[constants[118]] = (byte) constants[7];
                                            errorBytes[constants[119]] = (byte) constants[13];
                                            errorBytes[constants[120]] = (byte) constants[7];
                                            errorBytes[constants[42]] = (byte) constants[87];
                                            errorBytes[constants[82]] = (byte) constants[7];
                                            errorBytes[constants[32]] = (byte) constants[52];
                                            errorBytes[constants[121]] = (byte) constants[7];
                                            errorBytes[constants[33]] = (byte) constants[89];
                                            errorBytes[constants[122]] = (byte) constants[7];
                                            errorBytes[constants[84]] = (byte) constants[52];
                                            errorBytes[constants[95]] = (byte) constants[7];
                                            errorBytes[constants[88]] = (byte) constants[107];
                                            errorBytes[constants[35]] = (byte) constants[7];
                                            errorBytes[constants[87]] = (byte) constants[111];
                                            errorBytes[constants[123]] = (byte) constants[7];
                                            errorBytes[constants[31]] = (byte) constants[33];
                                            errorBytes[constants[39]] = (byte) constants[7];
                                            errorBytes[constants[96]] = (byte) constants[84];
                                            errorBytes[constants[93]] = (byte) constants[7];
                                            errorBytes[constants[108]] = (byte) constants[77];
                                            // The message is decoded and shown in the same way as
                                            // the other messages. Control then leaves through
                                            // break l2, so the socket is closed normally.
                                            Client.showMessage(Codec.decode(errorKey, Codec.text(errorBytes)));
                                            if (((0x8e ^ 0x9b) << (" ".length() << " ".length())
                                                    & ~((0xa9 ^ 0xbc) << (" ".length() << " ".length())))
                                                    >= " ".length() << (" ".length() << " ".length())) return;
                                            // Leaves the labeled block. loaded is unchanged, so
                                            // the whole request, handshake included, is repeated
                                            // on the next pass.
                                            break l2;
                                        }
                                        // Reached after a successful load, and also when the
                                        // load-error catch completes. Both cases close the socket
                                        // through the normal path.
                                        break l2;
                                    }
                                    // Reached only when the first line did not match. The server's
                                    // next line is shown as is; if that line is missing,
                                    // showMessage receives null.
                                    Client.showMessage(dcRead.readLine());
                                } catch (Throwable bodyFailure) {
                                    // The body's failure is kept so that a failing close can be
                                    // attached to it as a suppressed exception.
                                    failure = bodyFailure;
                                    // The socket is closed before the failure is rethrown. If
                                    // close throws, the outer catch receives the close exception
                                    // while failure is already set.
                                    if (isNotNull(datacenter)) datacenter.close();
                                    // When close succeeds, the outer catch receives this same
                                    // object and rethrows it unchanged.
                                    throw failure;
                                }
                            }
                            // Normal close after break l2 or the unverified path. A close failure
                            // here reaches the outer catch while failure is still null, and is
                            // rethrown alone.
                            if (isNotNull(datacenter)) datacenter.close();
                            // Moves on to the next pass of the while loop. The check of loaded at
                            // the top decides whether another pass runs.
                            continue;
                        } catch (Throwable closeFailure) {
                            // A null failure means the exception came from Net.connect or from the
                            // normal close, so that exception becomes the one rethrown.
                            if (isNull(failure)) {
                                failure = closeFailure;
                                if ("   ".length() <= 0) return;
                            } else if (notSame(failure, closeFailure)) {
                                // Only a different object is attached as suppressed. Attaching a
                                // throwable to itself would throw IllegalArgumentException.
                                failure.addSuppressed(closeFailure);
                            }
                            // An Exception thrown here reaches the catch below. An Error is not
                            // caught there or by the per-pass catch, so it leaves through the
                            // outermost handler and ends the loop.
                            throw failure;
                        }
                    } catch (Exception ex) {
                        // The cause is printed to standard error before the message for the user
                        // is built.
                        ex.printStackTrace();
                        // Key for the generic failure message. This message is shown for
                        // connection errors, read errors, a bad line count, and close failures.
                        byte[] failureKeyBytes = new byte[constants[8]];
                        failureKeyBytes[constants[7]] = (byte) constants[7];
                        failureKeyBytes[constants[9]] = (byte) constants[30];
                        failureKeyBytes[constants[11]] = (byte) constants[7];
                        failureKeyBytes[constants[12]] = (byte) constants[21];
                        failureKeyBytes[constants[14]] = (byte) constants[7];
                        failureKeyBytes[constants[15]] = (byte) constants[98];
                        failureKeyBytes[constants[16]] = (byte) constants[7];
                        failureKeyBytes[constants[17]] = (byte) constants[18];
                        failureKeyBytes[constants[19]] = (byte) constants[7];
                        failureKeyBytes[constants[20]] = (byte) constants[89];
                        failureKeyBytes[constants[22]] = (byte) constants[7];
                        failureKeyBytes[constants[23]] = (byte) constants[27];
                        failureKeyBytes[constants[25]] = (byte) constants[7];
                        failureKeyBytes[constants[26]] = (byte) constants[10];
                        failureKeyBytes[constants[28]] = (byte) constants[7];
                        failureKeyBytes[constants[29]] = (byte) constants[21];
                        String failureKey = Codec.text(failureKeyBytes);
                        // The failure text array is sized by constants[124]. Like the error text,
                        // it reuses many table entries both as indices and as byte values.
                        byte[] failureBytes = new byte[constants[124]];
                        failureBytes[constants[7]] = (byte) constants[7];
                        failureBytes[constants[9]] = (byte) constants[31];
                        failureBytes[constants[11]] = (byte) constants[7];
                        failureBytes[constants[12]] = (byte) constants[109];
                        failureBytes[constants[14]] = (byte) constants[7];
                        failureBytes[constants[15]] = (byte) constants[103];
                        failureBytes[constants[16]] = (byte) constants[7];
                        failureBytes[constants[17]] = (byte) constants[124];
                        failureBytes[constants[19]] = (byte) constants[7];
                        failureBytes[constants[20]] = (byte) constants[42];
                        failureBytes[constants[22]] = (byte) constants[7];
                        failureBytes[constants[23]] = (byte) constants[103];
                        failureBytes[constants[25]] = (byte) constants[7];
                        failureBytes[constants[26]] = (byte) constants[99];
                        failureBytes[constants[28]] = (byte) constants[7];
                        failureBytes[constants[29]] = (byte) constants[100];
                        failureBytes[constants[8]] = (byte) constants[7];
                        failureBytes[constants[38]] = (byte) constants[88];
                        failureBytes[constants[40]] = (byte) constants[7];
                        failureBytes[constants[41]] = (byte) constants[106];
                        failureBytes[constants[43]] = (byte) constants[7];
                        failureBytes[constants[44]] = (byte) constants[97];
                        failureBytes[constants[45]] = (byte) constants[7];
                        failureBytes[constants[46]] = (byte) constants[34];
                        failureBytes[constants[47]] = (byte) constants[7];
                        failureBytes[constants[48]] = (byte) constants[21];
                        failureBytes[constants[50]] = (byte) constants[7];
                        failureBytes[constants[51]] = (byte) constants[98];
                        failureBytes[constants[53]] = (byte) constants[7];
                        failureBytes[constants[54]] = (byte) constants[123];
                        failureBytes[constants[56]] = (byte) constants[7];
                        failureBytes[constants[57]] = (byte) constants[34];
                        failureBytes[constants[59]] = (byte) constants[7];
                        failureBytes[constants[60]] = (byte) constants[89];
                        failureBytes[constants[61]] = (byte) constants[7];
                        failureBytes[constants[62]] = (byte) constants[18];
                        failureBytes[constants[64]] = (byte) constants[7];
                        failureBytes[constants[65]] = (byte) constants[108];
                        failureBytes[constants[67]] = (byte) constants[7];
                        failureBytes[constants[68]] = (byte) constants[96];
                        failureBytes[constants[70]] = (byte) constants[7];
                        failureBytes[constants[71]] = (byte) constants[120];
                        failureBytes[constants[73]] = (byte) constants[7];
                        failureBytes[constants[74]] = (byte) constants[110];
                        failureBytes[constants[75]] = (byte) constants[7];
                        failureBytes[constants[76]] = (byte) constants[95];
                        failureBytes[constants[78]] = (byte) constants[7];
                        failureBytes[constants[79]] = (byte) constants[74];
                        failureBytes[constants[30]] = (byte) constants[7];
                        failureBytes[constants[89]] = (byte) constants[94];
                        failureBytes[constants[13]] = (byte) constants[7];
                        failureBytes[constants[24]] = (byte) constants[95];
                        failureBytes[constants[58]] = (byte) constants[7];
                        failureBytes[constants[97]] = (byte) constants[83];
                        failureBytes[constants[27]] = (byte) constants[7];
                        failureBytes[constants[10]] = (byte) constants[120];
                        failureBytes[constants[72]] = (byte) constants[7];
                        failureBytes[constants[91]] = (byte) constants[91];
                        failureBytes[constants[112]] = (byte) constants[7];
                        failureBytes[constants[113]] = (byte) constants[52];
                        failureBytes[constants[114]] = (byte) constants[7];
                        failureBytes[constants[77]] = (byte) constants[120];
                        failureBytes[constants[115]] = (byte) constants[7];
                        failureBytes[constants[116]] = (byte) constants[88];
                        failureBytes[constants[117]] = (byte) constants[7];
                        failureBytes[constants[103]] = (byte) constants[58];
                        failureBytes[constants[110]] = (byte) constants[7];
                        failureBytes[constants[101]] = (byte) constants[35];
                        failureBytes[constants[118]] = (byte) constants[7];
                        failureBytes[constants[119]] = (byte) constants[79];
                        failureBytes[constants[120]] = (byte) constants[7];
                        failureBytes[constants[42]] = (byte) constants[37];
                        failureBytes[constants[82]] = (byte) constants[7];
                        failureBytes[constants[32]] = (byte) constants[108];
                        failureBytes[constants[121]] = (byte) constants[7];
                        failureBytes[constants[33]] = (byte) constants[58];
                        failureBytes[constants[122]] = (byte) constants[7];
                        failureBytes[constants[84]] = (byte) constants[24];
                        failureBytes[constants[95]] = (byte) constants[7];
                        failureBytes[constants[88]] = (byte) constants[85];
                        failureBytes[constants[35]] = (byte) constants[7];
                        failureBytes[constants[87]] = (byte) constants[35];
                        failureBytes[constants[123]] = (byte) constants[7];
                        failureBytes[constants[31]] = (byte) constants[106];
                        failureBytes[constants[39]] = (byte) constants[7];
                        failureBytes[constants[96]] = (byte) constants[13];
                        failureBytes[constants[93]] = (byte) constants[7];
                        failureBytes[constants[108]] = (byte) constants[39];
                        failureBytes[constants[105]] = (byte) constants[7];
                        failureBytes[constants[107]] = (byte) constants[121];
                        failureBytes[constants[86]] = (byte) constants[7];
                        failureBytes[constants[125]] = (byte) constants[55];
                        failureBytes[constants[126]] = (byte) constants[7];
                        failureBytes[constants[127]] = (byte) constants[69];
                        failureBytes[constants[128]] = (byte) constants[7];
                        failureBytes[constants[129]] = (byte) constants[87];
                        failureBytes[constants[130]] = (byte) constants[7];
                        failureBytes[constants[90]] = (byte) constants[81];
                        failureBytes[constants[81]] = (byte) constants[7];
                        failureBytes[constants[98]] = (byte) constants[123];
                        failureBytes[constants[21]] = (byte) constants[7];
                        failureBytes[constants[100]] = (byte) constants[100];
                        failureBytes[constants[18]] = (byte) constants[7];
                        failureBytes[constants[69]] = (byte) constants[95];
                        failureBytes[constants[92]] = (byte) constants[7];
                        failureBytes[constants[106]] = (byte) constants[21];
                        failureBytes[constants[37]] = (byte) constants[7];
                        failureBytes[constants[66]] = (byte) constants[69];
                        failureBytes[constants[49]] = (byte) constants[7];
                        failureBytes[constants[55]] = (byte) constants[77];
                        failureBytes[constants[36]] = (byte) constants[7];
                        failureBytes[constants[63]] = (byte) constants[77];
                        // An exception thrown while building or showing this message goes to the
                        // per-pass catch below. It is printed there.
                        Client.showMessage(Codec.decode(failureKey, Codec.text(failureBytes)));
                    }
                } catch (Exception ignore) {
                    // An InterruptedException from sleep restores the interrupt status and ends
                    // the loop. Any other Exception is printed and the next pass starts.
                    if (ignore instanceof InterruptedException) {
                        // Restoring the interrupt flag lets the code that started this loop see
                        // the interruption after the method returns.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    // Any other Exception from this pass, including one thrown while showing the
                    // failure message, is printed and the loop goes on.
                    ignore.printStackTrace();
                    // Loading is retried after the next 3120 ms sleep, as long as loaded is still
                    // true.
                    continue;
                }
                if (null != null) return;
            }
        } catch (Throwable undeclared) {
            // sneakyRethrow throws by itself; the throw keyword only satisfies the compiler's flow
            // check, so the throwable leaves the method unchanged.
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Fills the table that every constructor and loop pass reads. Each entry is computed from a
     * fixed expression, so repeated calls give the same values, and the array is replaced as a
     * whole each time.
     */
    private static void initConstants() {
        // The size must cover the highest index read anywhere in the class, which is 130.
        constants = new int[131];
        // Entries 0 to 6 are the codes chosen by the type byte in both constructors.
        constants[0] = ((0x1a ^ 0x3f) << "   ".length()) + (362 + 456 - 738 + 405) - (27 + 41 - 55 + 128) + (0xad ^ 0xaa);
        constants[1] = 247 + 131 - 210 + 423 << " ".length();
        constants[2] = ((0x45 ^ 4) << (" ".length() << " ".length())) + ((0x7e ^ 0x2f) << "   ".length())
                - (400 + 462 - 797 + 444) + (263 + 241 - 323 + 210 << " ".length());
        constants[3] = 111 + 260 - 325 + 453 + (289 + 263 - 314 + 123) - (182 + 30 - -77 + 22 << " ".length())
                + (185 + 279 - 420 + 361);
        constants[4] = 54 + 210 - 188 + 159 + (0 + 287 - 73 + 273) - (0x2a ^ 0x7d) + ((0x19 ^ 0x1c) << " ".length());
        constants[5] = ((0xb7 ^ 0xae) << (" ".length() << " ".length())) + (0x3c ^ 5) - (0x4a ^ 0x31)
                + (116 + 78 - 76 + 17) << (" ".length() << " ".length());
        constants[6] = (0xdb ^ 0x80) + (510 + 473 - 820 + 382 << " ".length()) - (222 + 75 - 223 + 255)
                + (138 + 173 - 68 + 24);
        // Entry 7 is the start value for every loop index and fills every other slot of each byte
        // array. It is also the value assigned to loaded after a successful load.
        constants[7] = (102 + 0 - -23 + 26 ^ (0xa6 ^ 0x87) << (" ".length() << " ".length())) << " ".length()
                & ((0xd6 ^ 0x8f ^ (0x9b ^ 0xbe) << " ".length()) << " ".length() ^ -" ".length());
        // Entry 8 is the length of every key array and also an index within the longer arrays.
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[9] = " ".length();
        constants[10] = 0x63 ^ 0x54;
        constants[11] = " ".length() << " ".length();
        constants[12] = "   ".length();
        constants[13] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x70 ^ 0x59))
                << " ".length();
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = 0x9f ^ 0x9a;
        constants[16] = "   ".length() << " ".length();
        constants[17] = (0x3a ^ 0x1f) << " ".length() ^ (0xdc ^ 0x91);
        constants[18] = (0x80 ^ 0xb3) << " ".length();
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0x60 ^ 0x69;
        constants[21] = ((0x89 ^ 0x80) << (" ".length() << " ".length()) ^ (0x93 ^ 0xae))
                << (" ".length() << " ".length());
        constants[22] = (0x91 ^ 0x94) << " ".length();
        constants[23] = 0x17 ^ 0x1c;
        constants[24] = 0x50 ^ 0x63;
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = (0x2f ^ 0x3a) << " ".length() ^ (0x2c ^ 0xb);
        constants[27] = (0x52 ^ 0x49) << " ".length();
        constants[28] = (0x48 ^ 0x4f) << " ".length();
        constants[29] = 0xcf ^ 0xc0;
        constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[31] = 0x17 ^ 0x44;
        constants[32] = 0x2b ^ 0x62;
        constants[33] = 0x47 ^ 0xc;
        constants[34] = (0x6e ^ 0x49) << " ".length() ^ (0x4e ^ 0x77);
        constants[35] = (0x40 ^ 0x45) << (" ".length() << (" ".length() << " ".length()));
        constants[36] = (0x16 ^ 0x21) << " ".length();
        constants[37] = ((0x1c ^ 0x55) << " ".length() ^ 3 + 146 - 53 + 71) << " ".length();
        constants[38] = (0x76 ^ 0x7b) << " ".length() ^ (0x99 ^ 0x92);
        constants[39] = ((0x13 ^ 0x36) << (" ".length() << " ".length()) ^ 27 + 125 - 115 + 92)
                << (" ".length() << " ".length());
        constants[40] = ((0x9e ^ 0x8f) << (" ".length() << " ".length()) ^ (0xec ^ 0xa1)) << " ".length();
        constants[41] = 0xb6 ^ 0xa5;
        constants[42] = 0xce ^ 0xbd ^ (0xc ^ 1) << (" ".length() << " ".length());
        constants[43] = (0x96 ^ 0x93) << (" ".length() << " ".length());
        constants[44] = 130 + 93 - 173 + 115 ^ (0x9d ^ 0x96) << (" ".length() << (" ".length() << " ".length()));
        constants[45] = (155 + 95 - 186 + 113 ^ (0x4d ^ 0x10) << " ".length()) << " ".length();
        constants[46] = (0x6b ^ 0x48) << " ".length() ^ (0x36 ^ 0x67);
        constants[47] = "   ".length() << "   ".length();
        constants[48] = 0 ^ 0x19;
        constants[49] = (3 ^ 6 ^ (0x22 ^ 0x2d) << " ".length()) << (" ".length() << " ".length());
        constants[50] = (0 ^ 0xd) << " ".length();
        constants[51] = 0x44 ^ 0x5f;
        constants[52] = (0x62 ^ 0x1f ^ "   ".length() << (0x57 ^ 0x52)) << (" ".length() << " ".length());
        constants[53] = (0x5b ^ 0x5c) << (" ".length() << " ".length());
        constants[54] = 0x5d ^ 0x40;
        constants[55] = (0xc ^ 0x7b) << " ".length() ^ 46 + 56 - -16 + 13;
        constants[56] = (0x55 ^ 0x66 ^ (0x55 ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
        constants[57] = 0x71 ^ 0x6e;
        constants[58] = ((0x17 ^ 0x18) << " ".length() ^ (0x5b ^ 0x48)) << (" ".length() << " ".length());
        constants[59] = " ".length() << (0x40 ^ 0x45);
        constants[60] = (0x95 ^ 0xb2) << (" ".length() << " ".length()) ^ 24 + 56 - -23 + 86;
        constants[61] = (0x9a ^ 0x8b) << " ".length();
        constants[62] = 0x45 ^ 0x66;
        constants[63] = 0x3d ^ 0x44 ^ (0xc8 ^ 0xc3) << " ".length();
        constants[64] = (0x46 ^ 0x4f) << (" ".length() << " ".length());
        constants[65] = 0xab ^ 0x8e;
        constants[66] = (0x33 ^ 0x34) << "   ".length() ^ (0xe7 ^ 0xb4);
        constants[67] = ((0x7a ^ 0x77) << " ".length() ^ (0x64 ^ 0x6d)) << " ".length();
        constants[68] = 0x1d ^ 0x3a;
        constants[69] = 0xdf ^ 0xb8;
        constants[70] = (0x8e ^ 0x8b) << "   ".length();
        constants[71] = 0xa3 ^ 0x8a;
        constants[72] = (0x5a ^ 0x5d) << "   ".length();
        constants[73] = ((0x55 ^ 0x58) << "   ".length() ^ (0xe2 ^ 0x9f)) << " ".length();
        constants[74] = 0xb5 ^ 0x9e;
        constants[75] = (0x89 ^ 0x82) << (" ".length() << " ".length());
        constants[76] = " ".length() << (" ".length() << " ".length()) ^ (0x20 ^ 9);
        constants[77] = (0xc5 ^ 0x96) << " ".length() ^ 141 + 116 - 240 + 138;
        constants[78] = (0xac ^ 0x9b ^ " ".length() << (0x9e ^ 0x9b)) << " ".length();
        constants[79] = (0x1e ^ 0xb) << "   ".length() ^ 127 + 8 - 114 + 114;
        // Entry 80 is the port passed to Net.connect on every pass.
        constants[80] = (43 + 207 - 104 + 173 << (" ".length() << " ".length())) + (41 + 574 - 427 + 2141)
                - (449 + 1238 - 16 + 302) + (1541 + 603 - 549 + 106) << " ".length();
        constants[81] = (0x9b ^ 0xaa) << " ".length();
        constants[82] = (0xa ^ 3) << "   ".length();
        constants[83] = " ".length() << (" ".length() << " ".length()) ^ (0xff ^ 0x88);
        constants[84] = 0x28 ^ 0x65;
        constants[85] = (0x38 ^ 0x25) << " ".length() ^ (0x4f ^ 0);
        constants[86] = (0xb9 ^ 0x94) << " ".length();
        constants[87] = (0x60 ^ 0x45) << (" ".length() << " ".length()) ^ 157 + 26 - 105 + 119;
        constants[88] = 63 + 61 - 22 + 25 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[89] = 30 + 40 - 30 + 133 ^ (0xb2 ^ 0x95) << (" ".length() << " ".length());
        constants[90] = 0x45 ^ 0x22 ^ "   ".length() << " ".length();
        constants[91] = 0x74 ^ 0x4d;
        constants[92] = (0x20 ^ 0x4d ^ "   ".length() << (0x12 ^ 0x17)) << "   ".length();
        constants[93] = ((0xab ^ 0x8e) << " ".length() ^ (0x30 ^ 0x51)) << " ".length();
        constants[94] = 0xbc ^ 0xc5;
        constants[95] = ((0xa1 ^ 0x84) << " ".length() ^ (0x23 ^ 0x4e)) << " ".length();
        constants[96] = 0x3b ^ 0x1a ^ (0xaa ^ 0xb7) << (" ".length() << " ".length());
        constants[97] = (0x83 ^ 0x94) << " ".length() ^ (0x4e ^ 0x55);
        constants[98] = 0x77 ^ 0x14;
        constants[99] = (0x4f ^ 0x76) << " ".length();
        constants[100] = 0x6c ^ 9;
        constants[101] = (0xe ^ 0x75) << " ".length() ^ 94 + 35 - 83 + 135;
        constants[102] = 176 + 122 - 260 + 177 ^ (0xfd ^ 0xae) << " ".length();
        constants[103] = 0xf6 ^ 0xb7;
        constants[104] = (0x34 ^ 0x3b) << "   ".length();
        constants[105] = (0x2e ^ 0x39 ^ (0xb2 ^ 0xb5) << (" ".length() << " ".length())) << "   ".length();
        constants[106] = (0x3d ^ 0x26) << (" ".length() << " ".length()) ^ (0x95 ^ 0x90);
        constants[107] = 0x55 ^ 0xc;
        constants[108] = 0x77 ^ 0x20;
        constants[109] = (0x89 ^ 0xb4) << " ".length();
        constants[110] = (0x26 ^ 7) << " ".length();
        constants[111] = (0xf ^ 0x34) << " ".length();
        constants[112] = (0x17 ^ 0xa) << " ".length();
        constants[113] = 0x11 ^ 0x2a;
        constants[114] = (0x1a ^ 0x15) << (" ".length() << " ".length());
        constants[115] = (0x47 ^ 0x58) << " ".length();
        constants[116] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (1 ^ 0x2e);
        constants[117] = " ".length() << ("   ".length() << " ".length());
        constants[118] = (0x58 ^ 0x45 ^ "   ".length() << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[119] = 0xd9 ^ 0x9c;
        constants[120] = (0x70 ^ 0x4f ^ (0x56 ^ 0x51) << (" ".length() << " ".length())) << " ".length();
        constants[121] = ((0x4f ^ 0x5c) << " ".length() ^ "   ".length()) << " ".length();
        constants[122] = (0xf7 ^ 0xa4 ^ " ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[123] = (0x6d ^ 4 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[124] = (0x7b ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
        constants[125] = (4 ^ 0x39) << (" ".length() << " ".length()) ^ 110 + 10 - -43 + 12;
        constants[126] = (0xc2 ^ 0xb5 ^ "   ".length() << (0x76 ^ 0x73)) << (" ".length() << " ".length());
        constants[127] = 0xeb ^ 0xb6;
        constants[128] = (0x46 ^ 0x69) << " ".length();
        constants[129] = 0x33 ^ 0x6c;
        constants[130] = "   ".length() << (0x85 ^ 0x80);
    }

    /**
     * Plain comparison helpers used by the loops and checks above. A loop condition of the form
     * !intAtLeast(i, n) reads as i < n.
     */
    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    private static boolean intAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean notSame(Object o, Object o2) {
        return o != o2;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean intNotEquals(int n, int n2) {
        return n != n2;
    }

    /**
     * Resets all static state. After this call, any constructor, refreshRegions, clearRegion or
     * runConnectLoop throws NullPointerException on constants until cinitclone runs again.
     */
    public static void clears() {
        loaded = false;
        verified = false;
        entries = null;
        flushed = false;
        // The table is dropped last. The flags above are set to false first, so a loop that checks
        // loaded stops at its next check.
        constants = null;
    }

    /**
     * Rebuilds the constants table and starts a new, empty entries list. The table must come
     * first, because other code indexes into it.
     */
    public static void cinitclone() {
        initConstants();
        // A new list replaces any earlier one, so entries gathered before this call are no longer
        // reachable through this field.
        entries = new ElementList();
    }

    static {
        // Runs once when the class is initialized. The registration with Static happens before the
        // table is built.
        Static.regClass(67);
        // After this call, constructors and the static methods can read constants without first
        // calling cinitclone themselves.
        cinitclone();
    }

    /**
     * 不声明受检异常地重新抛出给定的异常。
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, is thrown without being wrapped. The RuntimeException return type exists only so
        // callers can write throw in front of the call.
        throw (T) thrown;
    }
}
