/*
 * Runs a polling loop that connects to a server, checks a handshake reply and, on success, loads
 * an item table and text lists into shared state. It also checks a tile position against the World
 * camera rectangle. Every branch value, array size, slot index and the port comes from the
 * constants table, which initConstants fills when the class loads, so that table must exist before
 * any other member runs. pollServer repeats while the static finished flag is true: it sleeps,
 * connects, sends Protocol.title until a reply matches, then reads a fixed run of lines into
 * ItemTable, Results.messages3 and entries. The constructor and hasValidSession share currentNode:
 * the constructor picks it from World.actors and the check reads it.
 */
package app.net9;

import app.ItemTable;
import app.net.Session;
import app.net.Results;
import app.net.Network;
import app.net.Protocol;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.common.World;
import app.net4.Actor;

import runtime.StringDecoder;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry only a tile position and two start values. The flags, currentNode, entries and
 * constants are static, so every instance and the polling loop read and write the same copies.
 */
public final class ServerLoader {

    /**
     * Tile coordinates are set by the constructor and compared with the camera rectangle in
     * hasValidSession. Nothing in this class changes them after construction.
     */
    public int tileX;
    public int tileY;
    /**
     * The constructor sets this to constants[0], which is 0. This class never reads it afterwards;
     * level is treated the same way.
     */
    public int mode;
    public byte level;
    public int count;
    /**
     * Holds the last actor in World.actors whose tileType.kind is 202, as found by the most recent
     * constructor call. Because it is static, each new instance overwrites it for all others. A
     * scan with no match leaves the earlier value in place.
     */
    public static Actor currentNode;
    /**
     * Controls the pollServer loop, which runs only while this is true. A caller must set it
     * before calling pollServer, or the method returns at once. The success path sets it back to
     * false to end polling, and clears() also resets it.
     */
    public static boolean finished;
    /**
     * True when the last handshake reply matched the expected string. While it is false, each pass
     * sends Protocol.title before reading. Each pass that reaches the comparison recomputes it
     * from the fresh reply.
     */
    public static boolean authenticated;
    /**
     * initStatics creates this list and clears() sets it to null. Each successful download appends
     * trimmed list pieces without emptying it first, so entries from earlier successful runs
     * remain.
     */
    public static StringList entries;
    /**
     * Becomes true after Protocol.title is first sent. While it is false, each pass calls
     * Session.showHelp before sleeping. Only clears() sets it back to false.
     */
    public static boolean busy;
    // Shared table of indexes, lengths and byte values for the encoded strings.
    private static int[] constants;

    static {
        // Passes 54 to Static.regClass, then builds the statics. initStatics must follow because
        // every other member indexes the constants table it creates.
        Static.regClass(54);
        initStatics();
    }

    /**
     * Builds a new constants table and a new, empty entries list. Calling it again replaces both
     * and drops any collected entries. It is the way to restore the class after clears() has
     * nulled these fields.
     */
    public static void initStatics() {
        initConstants();
        ServerLoader.entries = new StringList();
    }

    /**
     * Returns true only when (tileX, tileY) lies inside the camera rectangle and currentNode is
     * not in state 8. Every edge is inclusive, and the bottom edge is widened by constants[1] =
     * 30. Each failed test returns constants[0] != 0, which is false, and the last line returns
     * constants[3] != 0, which is true. Example: with cameraX 100 and viewWidth 50, tileX 100 and
     * 150 pass while 99 and 151 fail. With cameraY 0 and viewHeight 40, tileY may run from 0 up to
     * 70.
     */
    public final boolean hasValidSession() {
        // Left edge: tileX equal to cameraX passes, and one less fails. The tests run left, right,
        // top, bottom, then node state, and the first failure returns.
        if (intLess(this.tileX, World.cameraX)) {
            return ServerLoader.constants[0] != 0;
        }
        // Right edge: only a tileX strictly greater than cameraX + viewWidth fails, so the column
        // at the sum itself still counts as inside.
        if (intGreater(this.tileX, World.cameraX + World.viewWidth)) {
            return ServerLoader.constants[0] != 0;
        }
        // The top edge is inclusive in the same way as the left edge. tileY equal to cameraY
        // passes.
        if (intLess(this.tileY, World.cameraY)) {
            return ServerLoader.constants[0] != 0;
        }
        // Only this lower bound gets the extra margin of constants[1], 30. The other three edges
        // use the World values as they are.
        if (intGreater(this.tileY, World.cameraY + World.viewHeight + ServerLoader.constants[1])) {
            return ServerLoader.constants[0] != 0;
        }
        // A null currentNode skips this test, so the result then rests on position alone. A node
        // whose state equals constants[2], 8, makes every position fail, however central.
        if (isNotNull(ServerLoader.currentNode) && intEquals(ServerLoader.currentNode.state, ServerLoader.constants[2])) {
            return ServerLoader.constants[0] != 0;
        }
        // All five tests passed.
        return ServerLoader.constants[3] != 0;
    }

    /**
     * Sets mode and level to 0 and stores the tile position. It then scans every element of
     * World.actors for a tileType.kind equal to constants[4], 202. Each match overwrites the
     * static currentNode, so the last match in vector order wins. With no match, or an empty list,
     * currentNode keeps whatever an earlier call stored.
     */
    public ServerLoader(int tileX, int tileY) {
        this.mode = ServerLoader.constants[0];
        this.level = (byte) ServerLoader.constants[0];
        this.tileX = tileX;
        this.tileY = tileY;
        // The index runs from 0 while index < size(). Because size() is reread on each pass,
        // elements added during the scan are included.
        for (int index = ServerLoader.constants[0]; !intGreaterOrEqual(index, World.actors.size()); index++) {
            // The cast assumes every element is an Actor. Any other element type throws
            // ClassCastException out of the constructor.
            final Actor node = (Actor) World.actors.elementAt(index);
            if (intEquals(node.tileType.kind, ServerLoader.constants[4])) {
                // There is no break, so later matches replace earlier ones.
                ServerLoader.currentNode = node;
            }
        }
    }

    /**
     * Blocking loop meant to run on its own thread. Each pass shows optional help, sleeps,
     * connects, optionally sends the title and checks the handshake. It then either downloads and
     * parses the full data set or shows the server's next line as a status. Network and parse
     * failures show a status and let the loop try again on the next pass. The loop stops only on
     * the success path, an interrupt during the sleep, or finished being set false elsewhere, for
     * example by clears().
     */
    public static void pollServer() {
        // With finished true this reads !isZero(1), so the condition amounts to while (finished).
        // The flag is checked once per pass, so an outside change takes effect only after the
        // current pass ends.
        while (!isZero(ServerLoader.finished ? 1 : 0)) {
            try {
                // busy becomes true on the first title send, so help shows only on passes before
                // that.
                if (isZero(ServerLoader.busy ? 1 : 0)) {
                    // This runs before the sleep, so help appears ahead of the first connection
                    // attempt rather than after it.
                    Session.showHelp();
                }
                // Fixed pause of 3120 ms on every pass. This includes the first pass and passes
                // after a failure, so a retry never happens sooner than this. An interrupt during
                // the sleep ends the loop with the interrupt flag kept.
                Thread.sleep(3120L);
                // Builds the first argument for decryptBlowfish with packBytes. The result is
                // passed with the port to SocketFactory.connect. These strings are rebuilt on
                // every pass, and an exception while building them skips the socket block
                // entirely.
                final String command = StringDecoder.packBytes(
                        new byte[] { (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[6], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[9],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[6], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[14],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[16], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[19],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[22], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[9] });
                // Any exception from this decryption is outside the socket try. It reaches the
                // silent catch at the end of the loop, so no status message is shown for it.
                final String region = StringDecoder.decryptBlowfish(command, StringDecoder.packBytes(
                        new byte[] { (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[26], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[27],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[28], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[29],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[30], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[26],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[31], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[32],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[34], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[37],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[29], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[6],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[44], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[47],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[50], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[52],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[29], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[57],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[60], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[63],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[66], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[29],
                                (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[71], (byte) ServerLoader.constants[0], (byte) ServerLoader.constants[71] }));
                // constants[74] is 6666, and this is the only use of that entry.
                final int port = ServerLoader.constants[74];
                // The try-with-resources closes the socket at the end of every pass, on success or
                // failure, before its catch runs. An exception thrown by connect itself is handled
                // by that same catch.
                try (final Socket socket = SocketFactory.connect(region, port)) {
                    // The autoflush argument is constants[3] != 0, which is true, so println sends
                    // at once. Both streams use UTF-8. Neither is closed on its own, and closing
                    // the socket closes them with it.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), ServerLoader.constants[3] != 0);
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The title goes out only while no reply has matched yet. After a match, a
                    // later pass reads the reply without sending anything first.
                    if (isZero(ServerLoader.authenticated ? 1 : 0)) {
                        // Protocol.title is the only line this client sends. It is written before
                        // any read, so the server's first line comes in response to it.
                        writer.println(Protocol.title);
                        // This flag is set before the reply is read, so help stops on later passes
                        // even if this handshake fails.
                        ServerLoader.busy = (ServerLoader.constants[3] != 0);
                    }
                    // The first reply line is trimmed so surrounding whitespace cannot spoil the
                    // comparison. If the server closes first, readLine returns null and trim
                    // throws NullPointerException, which goes to the socket-level catch.
                    final String response = reader.readLine().trim();
                    // Sixteen slots, the length being constants[5]. Packed, it becomes the first
                    // decryptBlowfish argument for the expected handshake reply. Its slot indexes
                    // also come from constants.
                    final byte[] bytes = new byte[ServerLoader.constants[5]];
                    bytes[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                    bytes[ServerLoader.constants[3]] = (byte) ServerLoader.constants[22];
                    bytes[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                    bytes[ServerLoader.constants[8]] = (byte) ServerLoader.constants[75];
                    bytes[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                    bytes[ServerLoader.constants[11]] = (byte) ServerLoader.constants[66];
                    bytes[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                    bytes[ServerLoader.constants[13]] = (byte) ServerLoader.constants[22];
                    bytes[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                    bytes[ServerLoader.constants[15]] = (byte) ServerLoader.constants[75];
                    bytes[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                    bytes[ServerLoader.constants[18]] = (byte) ServerLoader.constants[9];
                    bytes[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                    bytes[ServerLoader.constants[21]] = (byte) ServerLoader.constants[6];
                    bytes[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                    bytes[ServerLoader.constants[24]] = (byte) ServerLoader.constants[19];
                    final String random = StringDecoder.packBytes(bytes);
                    // This array has 24 slots, the length being constants[42]. It becomes the
                    // second argument of the same decryption.
                    final byte[] array = new byte[ServerLoader.constants[42]];
                    array[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[3]] = (byte) ServerLoader.constants[44];
                    array[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[8]] = (byte) ServerLoader.constants[76];
                    array[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[11]] = (byte) ServerLoader.constants[77];
                    array[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[13]] = (byte) ServerLoader.constants[78];
                    array[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[15]] = (byte) ServerLoader.constants[77];
                    array[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[18]] = (byte) ServerLoader.constants[79];
                    array[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[21]] = (byte) ServerLoader.constants[80];
                    array[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[24]] = (byte) ServerLoader.constants[81];
                    array[ServerLoader.constants[5]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[33]] = (byte) ServerLoader.constants[82];
                    array[ServerLoader.constants[35]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[36]] = (byte) ServerLoader.constants[29];
                    array[ServerLoader.constants[38]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[39]] = (byte) ServerLoader.constants[63];
                    array[ServerLoader.constants[40]] = (byte) ServerLoader.constants[0];
                    array[ServerLoader.constants[41]] = (byte) ServerLoader.constants[71];
                    // An exact, case-sensitive equals against the decrypted string. Any mismatch
                    // leaves authenticated false, so the next pass sends Protocol.title again.
                    ServerLoader.authenticated = response.equals(StringDecoder.decryptBlowfish(random, StringDecoder.packBytes(array)));
                    // After a match, the server must send lines in this order: a host line, a
                    // record count, that many record lines, a timestamp, the item line, then the
                    // list line. Reading stops at the first read or parse failure.
                    if (isNonZero(ServerLoader.authenticated ? 1 : 0)) {
                        final String host = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on null or non-numeric
                        // text. That lands in the socket-level catch because the parse try starts
                        // later. A count of 0 or below reads no record lines.
                        final int serverCount = Integer.parseInt(reader.readLine());
                        // Collects record lines, each followed by the same decrypted separator, so
                        // the result ends with a separator. With a count of 2 and lines a and b,
                        // it holds a, separator, b, separator.
                        final StringBuffer buffer = new StringBuffer();
                        for (int index = ServerLoader.constants[0]; !intGreaterOrEqual(index, serverCount); index++) {
                            // Each line is appended as read, with no check of its content. A null
                            // line from a closed stream appends the text null.
                            buffer.append(reader.readLine());
                            // Both packed inputs for the separator are rebuilt on every iteration,
                            // but their content is the same each time, so every record gets the
                            // same separator.
                            final byte[] array2 = new byte[ServerLoader.constants[5]];
                            array2[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                            array2[ServerLoader.constants[3]] = (byte) ServerLoader.constants[25];
                            array2[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                            array2[ServerLoader.constants[8]] = (byte) ServerLoader.constants[83];
                            array2[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                            array2[ServerLoader.constants[11]] = (byte) ServerLoader.constants[75];
                            array2[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                            array2[ServerLoader.constants[13]] = (byte) ServerLoader.constants[84];
                            array2[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                            array2[ServerLoader.constants[15]] = (byte) ServerLoader.constants[52];
                            array2[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                            array2[ServerLoader.constants[18]] = (byte) ServerLoader.constants[6];
                            array2[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                            array2[ServerLoader.constants[21]] = (byte) ServerLoader.constants[83];
                            array2[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                            array2[ServerLoader.constants[24]] = (byte) ServerLoader.constants[85];
                            final String prefix = StringDecoder.packBytes(array2);
                            final byte[] array3 = new byte[ServerLoader.constants[42]];
                            array3[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[3]] = (byte) ServerLoader.constants[86];
                            array3[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[8]] = (byte) ServerLoader.constants[87];
                            array3[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[11]] = (byte) ServerLoader.constants[16];
                            array3[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[13]] = (byte) ServerLoader.constants[88];
                            array3[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[15]] = (byte) ServerLoader.constants[6];
                            array3[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[18]] = (byte) ServerLoader.constants[57];
                            array3[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[21]] = (byte) ServerLoader.constants[50];
                            array3[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[24]] = (byte) ServerLoader.constants[30];
                            array3[ServerLoader.constants[5]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[33]] = (byte) ServerLoader.constants[89];
                            array3[ServerLoader.constants[35]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[36]] = (byte) ServerLoader.constants[9];
                            array3[ServerLoader.constants[38]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[39]] = (byte) ServerLoader.constants[90];
                            array3[ServerLoader.constants[40]] = (byte) ServerLoader.constants[0];
                            array3[ServerLoader.constants[41]] = (byte) ServerLoader.constants[71];
                            final String suffix = StringDecoder.packBytes(array3);
                            buffer.append(StringDecoder.decryptBlowfish(prefix, suffix));
                        }
                        // The timestamp, item line and list line are all read before any parsing.
                        // Every read is finished before the parse try below can fail.
                        final String timestamp = reader.readLine();
                        // matchesResponse is split into ItemTable rows; listResponse is split into
                        // the pieces added to entries.
                        final String matchesResponse = reader.readLine();
                        final String listResponse = reader.readLine();
                        // This array and the one after it hold the same slot values as the pair
                        // built inside the try below, so both splits use the same separator.
                        final byte[] array4 = new byte[ServerLoader.constants[5]];
                        array4[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                        array4[ServerLoader.constants[3]] = (byte) ServerLoader.constants[16];
                        array4[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                        array4[ServerLoader.constants[8]] = (byte) ServerLoader.constants[25];
                        array4[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                        array4[ServerLoader.constants[11]] = (byte) ServerLoader.constants[19];
                        array4[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                        array4[ServerLoader.constants[13]] = (byte) ServerLoader.constants[91];
                        array4[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                        array4[ServerLoader.constants[15]] = (byte) ServerLoader.constants[25];
                        array4[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                        array4[ServerLoader.constants[18]] = (byte) ServerLoader.constants[9];
                        array4[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                        array4[ServerLoader.constants[21]] = (byte) ServerLoader.constants[92];
                        array4[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                        array4[ServerLoader.constants[24]] = (byte) ServerLoader.constants[52];
                        final String prefix2 = StringDecoder.packBytes(array4);
                        final byte[] array5 = new byte[ServerLoader.constants[42]];
                        array5[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[3]] = (byte) ServerLoader.constants[19];
                        array5[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[8]] = (byte) ServerLoader.constants[44];
                        array5[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[11]] = (byte) ServerLoader.constants[93];
                        array5[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[13]] = (byte) ServerLoader.constants[30];
                        array5[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[15]] = (byte) ServerLoader.constants[34];
                        array5[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[18]] = (byte) ServerLoader.constants[19];
                        array5[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[21]] = (byte) ServerLoader.constants[26];
                        array5[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[24]] = (byte) ServerLoader.constants[32];
                        array5[ServerLoader.constants[5]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[33]] = (byte) ServerLoader.constants[91];
                        array5[ServerLoader.constants[35]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[36]] = (byte) ServerLoader.constants[86];
                        array5[ServerLoader.constants[38]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[39]] = (byte) ServerLoader.constants[63];
                        array5[ServerLoader.constants[40]] = (byte) ServerLoader.constants[0];
                        array5[ServerLoader.constants[41]] = (byte) ServerLoader.constants[71];
                        final String suffix2 = StringDecoder.packBytes(array5);
                        // Splits the list line here, but its pieces are stored only after the
                        // whole item table has parsed, near the end of the try.
                        final String[] records = Network.split(listResponse, StringDecoder.decryptBlowfish(prefix2, suffix2));
                        // Session.activeDialog is cleared before parsing starts, so it stays null
                        // whether the parse succeeds or fails.
                        Session.activeDialog = null;
                        // Any failure while parsing or storing lands in the catch below, which
                        // shows a status message. Control stays inside the socket block, and the
                        // loop retries after the next sleep.
                        try {
                            final byte[] array6 = new byte[ServerLoader.constants[5]];
                            array6[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                            array6[ServerLoader.constants[3]] = (byte) ServerLoader.constants[16];
                            array6[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                            array6[ServerLoader.constants[8]] = (byte) ServerLoader.constants[25];
                            array6[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                            array6[ServerLoader.constants[11]] = (byte) ServerLoader.constants[19];
                            array6[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                            array6[ServerLoader.constants[13]] = (byte) ServerLoader.constants[91];
                            array6[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                            array6[ServerLoader.constants[15]] = (byte) ServerLoader.constants[25];
                            array6[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                            array6[ServerLoader.constants[18]] = (byte) ServerLoader.constants[9];
                            array6[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                            array6[ServerLoader.constants[21]] = (byte) ServerLoader.constants[92];
                            array6[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                            array6[ServerLoader.constants[24]] = (byte) ServerLoader.constants[52];
                            final String prefix3 = StringDecoder.packBytes(array6);
                            final byte[] array7 = new byte[ServerLoader.constants[42]];
                            array7[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[3]] = (byte) ServerLoader.constants[19];
                            array7[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[8]] = (byte) ServerLoader.constants[44];
                            array7[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[11]] = (byte) ServerLoader.constants[93];
                            array7[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[13]] = (byte) ServerLoader.constants[30];
                            array7[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[15]] = (byte) ServerLoader.constants[34];
                            array7[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[18]] = (byte) ServerLoader.constants[19];
                            array7[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[21]] = (byte) ServerLoader.constants[26];
                            array7[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[24]] = (byte) ServerLoader.constants[32];
                            array7[ServerLoader.constants[5]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[33]] = (byte) ServerLoader.constants[91];
                            array7[ServerLoader.constants[35]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[36]] = (byte) ServerLoader.constants[86];
                            array7[ServerLoader.constants[38]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[39]] = (byte) ServerLoader.constants[63];
                            array7[ServerLoader.constants[40]] = (byte) ServerLoader.constants[0];
                            array7[ServerLoader.constants[41]] = (byte) ServerLoader.constants[71];
                            final String suffix3 = StringDecoder.packBytes(array7);
                            // Each piece of matchesResponse becomes one ItemTable row, and the
                            // number of pieces sets the length of all five arrays.
                            final String[] serverRecords = Network.split(matchesResponse, StringDecoder.decryptBlowfish(prefix3, suffix3));
                            // All five arrays are replaced before any row is parsed. A failure
                            // partway therefore leaves new arrays with only the earlier rows
                            // filled, and the later slots hold null or zero.
                            ItemTable.names = new String[serverRecords.length];
                            ItemTable.values = new String[serverRecords.length];
                            ItemTable.weights = new short[serverRecords.length];
                            ItemTable.levels = new byte[serverRecords.length];
                            ItemTable.ids = new int[serverRecords.length];
                            for (int index = ServerLoader.constants[0]; !intGreaterOrEqual(index, serverRecords.length); index++) {
                                // trim removes whitespace left around each piece by the split,
                                // before the field split below.
                                final String serverRecord = serverRecords[index].trim();
                                // The field separator inputs are rebuilt for every record, but
                                // their content does not change between records.
                                final byte[] array8 = new byte[ServerLoader.constants[5]];
                                array8[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                                array8[ServerLoader.constants[3]] = (byte) ServerLoader.constants[94];
                                array8[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                                array8[ServerLoader.constants[8]] = (byte) ServerLoader.constants[6];
                                array8[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                                array8[ServerLoader.constants[11]] = (byte) ServerLoader.constants[84];
                                array8[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                                array8[ServerLoader.constants[13]] = (byte) ServerLoader.constants[92];
                                array8[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                                array8[ServerLoader.constants[15]] = (byte) ServerLoader.constants[25];
                                array8[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                                array8[ServerLoader.constants[18]] = (byte) ServerLoader.constants[6];
                                array8[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                                array8[ServerLoader.constants[21]] = (byte) ServerLoader.constants[66];
                                array8[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                                array8[ServerLoader.constants[24]] = (byte) ServerLoader.constants[22];
                                final String sepA = StringDecoder.packBytes(array8);
                                final byte[] array9 = new byte[ServerLoader.constants[42]];
                                array9[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[3]] = (byte) ServerLoader.constants[52];
                                array9[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[8]] = (byte) ServerLoader.constants[95];
                                array9[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[11]] = (byte) ServerLoader.constants[76];
                                array9[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[13]] = (byte) ServerLoader.constants[22];
                                array9[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[15]] = (byte) ServerLoader.constants[25];
                                array9[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[18]] = (byte) ServerLoader.constants[19];
                                array9[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[21]] = (byte) ServerLoader.constants[96];
                                array9[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[24]] = (byte) ServerLoader.constants[97];
                                array9[ServerLoader.constants[5]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[33]] = (byte) ServerLoader.constants[98];
                                array9[ServerLoader.constants[35]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[36]] = (byte) ServerLoader.constants[82];
                                array9[ServerLoader.constants[38]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[39]] = (byte) ServerLoader.constants[25];
                                array9[ServerLoader.constants[40]] = (byte) ServerLoader.constants[0];
                                array9[ServerLoader.constants[41]] = (byte) ServerLoader.constants[71];
                                final String sepB = StringDecoder.packBytes(array9);
                                // A record needs at least four fields: 0 name, 1 value, 2 weight,
                                // 3 level. Extra fields are ignored. Fewer fields throw
                                // ArrayIndexOutOfBoundsException into the catch below.
                                final String[] parts = Network.split(serverRecord, StringDecoder.decryptBlowfish(sepA, sepB));
                                // The name and value are stored as split, with no further trimming
                                // beyond the whole-record trim above.
                                ItemTable.names[index] = parts[ServerLoader.constants[0]];
                                ItemTable.values[index] = parts[ServerLoader.constants[3]];
                                // Short.parseShort accepts only -32768 to 32767. Text such as
                                // 40000 or 2.5 throws NumberFormatException, and that abandons the
                                // rest of the table.
                                ItemTable.weights[index] = Short.parseShort(parts[ServerLoader.constants[7]]);
                                // Byte.parseByte accepts only -128 to 127, so a level of 128
                                // fails. Fields are not trimmed, so a space next to the separator
                                // also fails the parse.
                                ItemTable.levels[index] = Byte.parseByte(parts[ServerLoader.constants[8]]);
                                // Ids are row positions, 0 to length minus 1, and are not values
                                // sent by the server.
                                ItemTable.ids[index] = index;
                            }
                            // The three values (host, joined records, timestamp) and the entries
                            // are appended only once every server record has parsed, so a failed
                            // pass adds nothing. If clears() has run without initStatics, entries
                            // is null and this throws into the catch below.
                            Results.messages3.addElement(host);
                            // Each successful pass adds three elements to messages3 in a fixed
                            // order: the host line, the joined record text, then the timestamp.
                            Results.messages3.addElement(buffer.toString());
                            Results.messages3.addElement(timestamp);
                            // Every list piece is trimmed and appended. Entries from earlier runs
                            // stay in place.
                            for (int index = ServerLoader.constants[0]; !intGreaterOrEqual(index, records.length); index++) {
                                ServerLoader.entries.addElement(records[index].trim());
                            }
                            // The table saved here is the one just filled. RecordSync.clearAll,
                            // Session.reset and hud.show then run in that order, after every value
                            // above is in place.
                            ItemTable.saveTable();
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // constants[0] != 0 is false, so the while loop ends once this pass
                            // finishes. This is the only line in pollServer that changes the flag.
                            ServerLoader.finished = (ServerLoader.constants[0] != 0);
                        }
                        catch (Exception exception) {
                            // A sixteen-slot key input for this status message. The message input
                            // below has 88 slots, the length being constants[99].
                            final byte[] messageKeyBytes = new byte[ServerLoader.constants[5]];
                            messageKeyBytes[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                            messageKeyBytes[ServerLoader.constants[3]] = (byte) ServerLoader.constants[91];
                            messageKeyBytes[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                            messageKeyBytes[ServerLoader.constants[8]] = (byte) ServerLoader.constants[85];
                            messageKeyBytes[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                            messageKeyBytes[ServerLoader.constants[11]] = (byte) ServerLoader.constants[66];
                            messageKeyBytes[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                            messageKeyBytes[ServerLoader.constants[13]] = (byte) ServerLoader.constants[85];
                            messageKeyBytes[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                            messageKeyBytes[ServerLoader.constants[15]] = (byte) ServerLoader.constants[91];
                            messageKeyBytes[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                            messageKeyBytes[ServerLoader.constants[18]] = (byte) ServerLoader.constants[66];
                            messageKeyBytes[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                            messageKeyBytes[ServerLoader.constants[21]] = (byte) ServerLoader.constants[92];
                            messageKeyBytes[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                            messageKeyBytes[ServerLoader.constants[24]] = (byte) ServerLoader.constants[100];
                            final String messageKey = StringDecoder.packBytes(messageKeyBytes);
                            final byte[] array10 = new byte[ServerLoader.constants[99]];
                            array10[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[3]] = (byte) ServerLoader.constants[100];
                            array10[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[8]] = (byte) ServerLoader.constants[37];
                            array10[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[11]] = (byte) ServerLoader.constants[92];
                            array10[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[13]] = (byte) ServerLoader.constants[83];
                            array10[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[15]] = (byte) ServerLoader.constants[101];
                            array10[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[18]] = (byte) ServerLoader.constants[68];
                            array10[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[21]] = (byte) ServerLoader.constants[47];
                            array10[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[24]] = (byte) ServerLoader.constants[102];
                            array10[ServerLoader.constants[5]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[33]] = (byte) ServerLoader.constants[50];
                            array10[ServerLoader.constants[35]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[36]] = (byte) ServerLoader.constants[103];
                            array10[ServerLoader.constants[38]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[39]] = (byte) ServerLoader.constants[92];
                            array10[ServerLoader.constants[40]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[41]] = (byte) ServerLoader.constants[78];
                            array10[ServerLoader.constants[42]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[43]] = (byte) ServerLoader.constants[104];
                            array10[ServerLoader.constants[45]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[46]] = (byte) ServerLoader.constants[9];
                            array10[ServerLoader.constants[48]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[49]] = (byte) ServerLoader.constants[9];
                            array10[ServerLoader.constants[1]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[51]] = (byte) ServerLoader.constants[52];
                            array10[ServerLoader.constants[53]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[54]] = (byte) ServerLoader.constants[9];
                            array10[ServerLoader.constants[55]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[56]] = (byte) ServerLoader.constants[63];
                            array10[ServerLoader.constants[58]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[59]] = (byte) ServerLoader.constants[68];
                            array10[ServerLoader.constants[61]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[62]] = (byte) ServerLoader.constants[77];
                            array10[ServerLoader.constants[64]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[65]] = (byte) ServerLoader.constants[105];
                            array10[ServerLoader.constants[67]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[68]] = (byte) ServerLoader.constants[86];
                            array10[ServerLoader.constants[69]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[70]] = (byte) ServerLoader.constants[34];
                            array10[ServerLoader.constants[72]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[73]] = (byte) ServerLoader.constants[101];
                            array10[ServerLoader.constants[25]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[83]] = (byte) ServerLoader.constants[32];
                            array10[ServerLoader.constants[9]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[19]] = (byte) ServerLoader.constants[79];
                            array10[ServerLoader.constants[52]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[91]] = (byte) ServerLoader.constants[25];
                            array10[ServerLoader.constants[22]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[6]] = (byte) ServerLoader.constants[94];
                            array10[ServerLoader.constants[66]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[85]] = (byte) ServerLoader.constants[44];
                            array10[ServerLoader.constants[106]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[107]] = (byte) ServerLoader.constants[96];
                            array10[ServerLoader.constants[108]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[71]] = (byte) ServerLoader.constants[50];
                            array10[ServerLoader.constants[109]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[110]] = (byte) ServerLoader.constants[34];
                            array10[ServerLoader.constants[111]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[97]] = (byte) ServerLoader.constants[102];
                            array10[ServerLoader.constants[104]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[95]] = (byte) ServerLoader.constants[103];
                            array10[ServerLoader.constants[112]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[113]] = (byte) ServerLoader.constants[9];
                            array10[ServerLoader.constants[114]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[37]] = (byte) ServerLoader.constants[81];
                            array10[ServerLoader.constants[76]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[27]] = (byte) ServerLoader.constants[47];
                            array10[ServerLoader.constants[115]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[28]] = (byte) ServerLoader.constants[83];
                            array10[ServerLoader.constants[116]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[78]] = (byte) ServerLoader.constants[47];
                            array10[ServerLoader.constants[89]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[82]] = (byte) ServerLoader.constants[101];
                            array10[ServerLoader.constants[30]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[81]] = (byte) ServerLoader.constants[105];
                            array10[ServerLoader.constants[117]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[26]] = (byte) ServerLoader.constants[28];
                            array10[ServerLoader.constants[34]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[90]] = (byte) ServerLoader.constants[78];
                            array10[ServerLoader.constants[87]] = (byte) ServerLoader.constants[0];
                            array10[ServerLoader.constants[102]] = (byte) ServerLoader.constants[71];
                            // The status text is the same for every parse failure, so it does not
                            // tell which field or line failed.
                            Session.showStatus(StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytes(array10)));
                        }
                    }
                    else {
                        // Handshake failed: the reply's next line is shown as the status, so the
                        // server supplies the text for a rejection.
                        Session.showStatus(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    // The stack trace goes to standard error before the status is shown. It is the
                    // only record of the actual cause, since the status text is fixed.
                    exception.printStackTrace();
                    final byte[] array11 = new byte[ServerLoader.constants[5]];
                    array11[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                    array11[ServerLoader.constants[3]] = (byte) ServerLoader.constants[25];
                    array11[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                    array11[ServerLoader.constants[8]] = (byte) ServerLoader.constants[16];
                    array11[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                    array11[ServerLoader.constants[11]] = (byte) ServerLoader.constants[92];
                    array11[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                    array11[ServerLoader.constants[13]] = (byte) ServerLoader.constants[14];
                    array11[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                    array11[ServerLoader.constants[15]] = (byte) ServerLoader.constants[83];
                    array11[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                    array11[ServerLoader.constants[18]] = (byte) ServerLoader.constants[22];
                    array11[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                    array11[ServerLoader.constants[21]] = (byte) ServerLoader.constants[6];
                    array11[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                    array11[ServerLoader.constants[24]] = (byte) ServerLoader.constants[16];
                    final String sepC = StringDecoder.packBytes(array11);
                    // This message input has 112 slots, the length being constants[118]. Its
                    // packed form is decrypted with sepC into the status text.
                    final byte[] array12 = new byte[ServerLoader.constants[118]];
                    array12[ServerLoader.constants[0]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[3]] = (byte) ServerLoader.constants[26];
                    array12[ServerLoader.constants[7]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[8]] = (byte) ServerLoader.constants[103];
                    array12[ServerLoader.constants[10]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[11]] = (byte) ServerLoader.constants[97];
                    array12[ServerLoader.constants[12]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[13]] = (byte) ServerLoader.constants[118];
                    array12[ServerLoader.constants[2]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[15]] = (byte) ServerLoader.constants[37];
                    array12[ServerLoader.constants[17]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[18]] = (byte) ServerLoader.constants[97];
                    array12[ServerLoader.constants[20]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[21]] = (byte) ServerLoader.constants[93];
                    array12[ServerLoader.constants[23]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[24]] = (byte) ServerLoader.constants[94];
                    array12[ServerLoader.constants[5]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[33]] = (byte) ServerLoader.constants[82];
                    array12[ServerLoader.constants[35]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[36]] = (byte) ServerLoader.constants[100];
                    array12[ServerLoader.constants[38]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[39]] = (byte) ServerLoader.constants[91];
                    array12[ServerLoader.constants[40]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[41]] = (byte) ServerLoader.constants[29];
                    array12[ServerLoader.constants[42]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[43]] = (byte) ServerLoader.constants[16];
                    array12[ServerLoader.constants[45]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[46]] = (byte) ServerLoader.constants[92];
                    array12[ServerLoader.constants[48]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[49]] = (byte) ServerLoader.constants[117];
                    array12[ServerLoader.constants[1]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[51]] = (byte) ServerLoader.constants[29];
                    array12[ServerLoader.constants[53]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[54]] = (byte) ServerLoader.constants[83];
                    array12[ServerLoader.constants[55]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[56]] = (byte) ServerLoader.constants[14];
                    array12[ServerLoader.constants[58]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[59]] = (byte) ServerLoader.constants[102];
                    array12[ServerLoader.constants[61]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[62]] = (byte) ServerLoader.constants[90];
                    array12[ServerLoader.constants[64]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[65]] = (byte) ServerLoader.constants[114];
                    array12[ServerLoader.constants[67]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[68]] = (byte) ServerLoader.constants[104];
                    array12[ServerLoader.constants[69]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[70]] = (byte) ServerLoader.constants[89];
                    array12[ServerLoader.constants[72]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[73]] = (byte) ServerLoader.constants[68];
                    array12[ServerLoader.constants[25]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[83]] = (byte) ServerLoader.constants[88];
                    array12[ServerLoader.constants[9]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[19]] = (byte) ServerLoader.constants[89];
                    array12[ServerLoader.constants[52]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[91]] = (byte) ServerLoader.constants[77];
                    array12[ServerLoader.constants[22]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[6]] = (byte) ServerLoader.constants[114];
                    array12[ServerLoader.constants[66]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[85]] = (byte) ServerLoader.constants[85];
                    array12[ServerLoader.constants[106]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[107]] = (byte) ServerLoader.constants[47];
                    array12[ServerLoader.constants[108]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[71]] = (byte) ServerLoader.constants[114];
                    array12[ServerLoader.constants[109]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[110]] = (byte) ServerLoader.constants[82];
                    array12[ServerLoader.constants[111]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[97]] = (byte) ServerLoader.constants[52];
                    array12[ServerLoader.constants[104]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[95]] = (byte) ServerLoader.constants[30];
                    array12[ServerLoader.constants[112]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[113]] = (byte) ServerLoader.constants[73];
                    array12[ServerLoader.constants[114]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[37]] = (byte) ServerLoader.constants[32];
                    array12[ServerLoader.constants[76]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[27]] = (byte) ServerLoader.constants[102];
                    array12[ServerLoader.constants[115]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[28]] = (byte) ServerLoader.constants[52];
                    array12[ServerLoader.constants[116]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[78]] = (byte) ServerLoader.constants[19];
                    array12[ServerLoader.constants[89]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[82]] = (byte) ServerLoader.constants[79];
                    array12[ServerLoader.constants[30]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[81]] = (byte) ServerLoader.constants[30];
                    array12[ServerLoader.constants[117]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[26]] = (byte) ServerLoader.constants[100];
                    array12[ServerLoader.constants[34]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[90]] = (byte) ServerLoader.constants[9];
                    array12[ServerLoader.constants[87]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[102]] = (byte) ServerLoader.constants[34];
                    array12[ServerLoader.constants[99]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[101]] = (byte) ServerLoader.constants[115];
                    array12[ServerLoader.constants[80]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[119]] = (byte) ServerLoader.constants[50];
                    array12[ServerLoader.constants[120]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[121]] = (byte) ServerLoader.constants[63];
                    array12[ServerLoader.constants[122]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[123]] = (byte) ServerLoader.constants[81];
                    array12[ServerLoader.constants[124]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[84]] = (byte) ServerLoader.constants[75];
                    array12[ServerLoader.constants[75]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[92]] = (byte) ServerLoader.constants[117];
                    array12[ServerLoader.constants[16]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[94]] = (byte) ServerLoader.constants[94];
                    array12[ServerLoader.constants[14]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[63]] = (byte) ServerLoader.constants[89];
                    array12[ServerLoader.constants[86]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[100]] = (byte) ServerLoader.constants[16];
                    array12[ServerLoader.constants[32]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[60]] = (byte) ServerLoader.constants[63];
                    array12[ServerLoader.constants[44]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[50]] = (byte) ServerLoader.constants[71];
                    array12[ServerLoader.constants[31]] = (byte) ServerLoader.constants[0];
                    array12[ServerLoader.constants[57]] = (byte) ServerLoader.constants[71];
                    // Every socket-level failure shows this same status, after which the loop
                    // sleeps and tries again.
                    Session.showStatus(StringDecoder.decryptBlowfish(sepC, StringDecoder.packBytes(array12)));
                }
            }
            catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return;
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Fills the 125-entry table that every other member reads. Many entries are small numbers used
     * as array slots. Some give the array lengths 16, 24, 88 and 112, the port 6666, and the
     * values 30, 8 and 202 used by hasValidSession and the constructor. The rest are values packed
     * into strings. One entry can serve several roles, so changing it changes all of them at once.
     */
    private static void initConstants() {
        // A new array is allocated on every call, so initStatics after clears() yields a complete,
        // fresh table.
        ServerLoader.constants = new int[125];
        // 0 serves as false in the != 0 tests, as the start of every loop, as slot 0, and as a
        // value stored in many slots.
        ServerLoader.constants[0] = 0;
        // 30 is the extra bottom margin in hasValidSession. It is also a slot index in the 88- and
        // 112-slot message arrays.
        ServerLoader.constants[1] = 30;
        // 8 is the node state that makes hasValidSession fail, and also slot index 8 in every
        // packed array.
        ServerLoader.constants[2] = 8;
        // 1 serves as true in the != 0 tests, as the writer's autoflush flag, as slot 1, and as
        // the field index of item values.
        ServerLoader.constants[3] = 1;
        ServerLoader.constants[4] = 202;
        ServerLoader.constants[5] = 16;
        ServerLoader.constants[6] = 55;
        ServerLoader.constants[7] = 2;
        ServerLoader.constants[8] = 3;
        ServerLoader.constants[9] = 50;
        ServerLoader.constants[10] = 4;
        ServerLoader.constants[11] = 5;
        ServerLoader.constants[12] = 6;
        ServerLoader.constants[13] = 7;
        ServerLoader.constants[14] = 102;
        ServerLoader.constants[15] = 9;
        ServerLoader.constants[16] = 100;
        ServerLoader.constants[17] = 10;
        ServerLoader.constants[18] = 11;
        ServerLoader.constants[19] = 51;
        ServerLoader.constants[20] = 12;
        ServerLoader.constants[21] = 13;
        ServerLoader.constants[22] = 54;
        ServerLoader.constants[23] = 14;
        ServerLoader.constants[24] = 15;
        ServerLoader.constants[25] = 48;
        ServerLoader.constants[26] = 83;
        ServerLoader.constants[27] = 73;
        ServerLoader.constants[28] = 75;
        ServerLoader.constants[29] = 119;
        ServerLoader.constants[30] = 80;
        ServerLoader.constants[31] = 110;
        ServerLoader.constants[32] = 106;
        ServerLoader.constants[33] = 17;
        ServerLoader.constants[34] = 84;
        ServerLoader.constants[35] = 18;
        ServerLoader.constants[36] = 19;
        ServerLoader.constants[37] = 71;
        ServerLoader.constants[38] = 20;
        ServerLoader.constants[39] = 21;
        ServerLoader.constants[40] = 22;
        ServerLoader.constants[41] = 23;
        ServerLoader.constants[42] = 24;
        ServerLoader.constants[43] = 25;
        ServerLoader.constants[44] = 108;
        ServerLoader.constants[45] = 26;
        ServerLoader.constants[46] = 27;
        ServerLoader.constants[47] = 116;
        ServerLoader.constants[48] = 28;
        ServerLoader.constants[49] = 29;
        ServerLoader.constants[50] = 109;
        ServerLoader.constants[51] = 31;
        ServerLoader.constants[52] = 52;
        ServerLoader.constants[53] = 32;
        ServerLoader.constants[54] = 33;
        ServerLoader.constants[55] = 34;
        ServerLoader.constants[56] = 35;
        ServerLoader.constants[57] = 111;
        ServerLoader.constants[58] = 36;
        ServerLoader.constants[59] = 37;
        ServerLoader.constants[60] = 107;
        ServerLoader.constants[61] = 38;
        ServerLoader.constants[62] = 39;
        ServerLoader.constants[63] = 103;
        ServerLoader.constants[64] = 40;
        ServerLoader.constants[65] = 41;
        ServerLoader.constants[66] = 56;
        ServerLoader.constants[67] = 42;
        ServerLoader.constants[68] = 43;
        ServerLoader.constants[69] = 44;
        ServerLoader.constants[70] = 45;
        ServerLoader.constants[71] = 61;
        ServerLoader.constants[72] = 46;
        ServerLoader.constants[73] = 47;
        ServerLoader.constants[74] = 6666;
        ServerLoader.constants[75] = 98;
        ServerLoader.constants[76] = 72;
        ServerLoader.constants[77] = 115;
        ServerLoader.constants[78] = 77;
        ServerLoader.constants[79] = 117;
        ServerLoader.constants[80] = 90;
        ServerLoader.constants[81] = 81;
        ServerLoader.constants[82] = 79;
        ServerLoader.constants[83] = 49;
        ServerLoader.constants[84] = 97;
        ServerLoader.constants[85] = 57;
        ServerLoader.constants[86] = 104;
        ServerLoader.constants[87] = 86;
        ServerLoader.constants[88] = 121;
        ServerLoader.constants[89] = 78;
        ServerLoader.constants[90] = 85;
        ServerLoader.constants[91] = 53;
        ServerLoader.constants[92] = 99;
        ServerLoader.constants[93] = 114;
        ServerLoader.constants[94] = 101;
        ServerLoader.constants[95] = 67;
        ServerLoader.constants[96] = 113;
        ServerLoader.constants[97] = 65;
        ServerLoader.constants[98] = 120;
        ServerLoader.constants[99] = 88;
        ServerLoader.constants[100] = 105;
        ServerLoader.constants[101] = 89;
        ServerLoader.constants[102] = 87;
        ServerLoader.constants[103] = 122;
        ServerLoader.constants[104] = 66;
        ServerLoader.constants[105] = 118;
        ServerLoader.constants[106] = 58;
        ServerLoader.constants[107] = 59;
        ServerLoader.constants[108] = 60;
        ServerLoader.constants[109] = 62;
        ServerLoader.constants[110] = 63;
        ServerLoader.constants[111] = 64;
        ServerLoader.constants[112] = 68;
        ServerLoader.constants[113] = 69;
        ServerLoader.constants[114] = 70;
        ServerLoader.constants[115] = 74;
        ServerLoader.constants[116] = 76;
        ServerLoader.constants[117] = 82;
        ServerLoader.constants[118] = 112;
        ServerLoader.constants[119] = 91;
        ServerLoader.constants[120] = 92;
        ServerLoader.constants[121] = 93;
        ServerLoader.constants[122] = 94;
        ServerLoader.constants[123] = 95;
        ServerLoader.constants[124] = 96;
    }

    /**
     * Plain comparison helpers, each returning the Java operator's result unchanged. The loops use
     * !intGreaterOrEqual(i, n), which means i < n.
     */
    private static boolean intEquals(final int left, final int right) {
        return left == right;
    }

    private static boolean intGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }

    private static boolean intLess(final int left, final int right) {
        return left < right;
    }

    private static boolean intGreater(final int left, final int right) {
        return left > right;
    }

    /**
     * Guards the currentNode state test in hasValidSession, so a null node is skipped rather than
     * dereferenced.
     */
    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    /**
     * isNonZero and isZero test the boolean flags after they are turned into 1 or 0.
     * isNonZero(flag ? 1 : 0) is simply the flag.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default: the flags to false, and currentNode, entries and
     * constants to null. Instance fields are left unchanged. initStatics must run before the class
     * is used again, because every other member reads constants and would throw
     * NullPointerException. A running poll sees finished false only at its next loop check.
     */
    public static void clears() {
        currentNode = null;
        finished = false;
        authenticated = false;
        entries = null;
        busy = false;
        constants = null;
    }
}
