/*
 * Downloads a catalog, three notice texts and a message list from a remote server in a polling
 * loop, and also serves as a small record tying a slot, level, label and owner to a kind code.
 * connectLoop sleeps, opens a fresh socket each round, sends ClientInfo.handshake, and compares
 * the first reply line with a decoded expected string. On a match it reads a title, a counted
 * body, a footer, a catalog line and a message line, and fills Catalog, Notices and messages
 * before refreshing the screen. Every host name, separator and message text is rebuilt each round
 * from byte arrays whose positions and values come from the constants table, so initStatics must
 * have run, and clears must not have, before any constructor or connectLoop runs. The static flags
 * running, connected and pending, and the messages list, are shared by every caller.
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

/**
 * Instances carry a kind code taken from a seven-entry table plus slot, level, label, index, flag
 * and owner. The static side holds the polling state and the constants table that both
 * constructors and connectLoop index into, so the table must exist before either is used.
 */
public final class ServerLink8 {

    /**
     * Set only by the constructors, from constants[0] to constants[6]. A type byte outside 0..6
     * matches no case, so kind keeps the default 0.
     */
    public short kind;

    /**
     * Set only by the second constructor. It is compared with Player.current().id and passed to
     * World.findPlayer by refreshOwners and detachOwner. Objects from the first constructor keep 0
     * here.
     */
    public int slot;


    /**
     * Assigned only by the first constructor. The second constructor leaves it at 0.
     */
    public int level;

    public String label;

    /**
     * Assigned only by the first constructor. The second constructor leaves it at 0.
     */
    public int index;

    /**
     * Assigned only by the second constructor. The first constructor leaves it false.
     */
    public boolean flagged;

    /**
     * Resolved in the second constructor, re-resolved by refreshOwners and set to null by
     * detachOwner. The first constructor never assigns it, so it stays null there until
     * refreshOwners reaches that object.
     */
    public Player owner;

    /**
     * Loop condition for connectLoop. Within this class it is only ever set to false: after a
     * catalog loads, and in clears. Whatever starts the loop must set it to true first.
     */
    public static boolean running;

    /**
     * Holds the result of the reply comparison in the current round. Each round clears it before
     * sending the handshake, and clears resets it as well.
     */
    public static boolean connected;

    /**
     * Created by initStatics. Each successful load appends every trimmed message part, so the list
     * grows across loads until initStatics replaces it. After clears it is null, and an append
     * would throw.
     */
    public static ElementList messages;


    /**
     * Starts false as a static default and becomes true once the handshake has been written. While
     * it is false, connectLoop calls GameScreen.refresh before each sleep.
     */
    public static boolean pending;

    /**
     * Holds 131 ints that serve at once as array positions, byte values, array lengths, loop
     * starts, boolean flags, the port and the kind codes. initConstants fills it and clears sets
     * it to null, which makes every later read throw until initStatics runs again.
     */
    private static int[] constants;

    static {
        // This block runs once, when the class is first initialised. regClass is called before any
        // table exists, so it must not depend on the constants array.
        Static.regClass(67);
        // Builds the constants before any constructor can run, because both constructors read
        // constants[0..6].
        initStatics();
    }


    /**
     * The order matters. initConstants must come first, since every other member reads that array.
     * A fresh messages list is then created. Calling this again after clears restores both fields,
     * but calling it while a list exists discards the messages that list had gathered.
     */
    public static void initStatics() {
        initConstants();
        ServerLink8.messages = new ElementList();
    }


    /**
     * Sets kind from the type byte, then copies label, level and index. slot, flagged and owner
     * keep their defaults (0, false, null), so refreshOwners later treats this object as belonging
     * to slot 0 unless the current player's id is 0.
     */
    public ServerLink8(final byte type, final int level, final String label, final int index) {
        // Each case copies one table entry. For example, type 2 reads constants[2] = 1181 and
        // stores it as a short. All seven entries lie between 643 and 1182, so the cast to short
        // keeps each value unchanged.
        switch (type) {
            case 0: {
                this.kind = (short)ServerLink8.constants[0];
                break;
            }
            case 1: {
                this.kind = (short)ServerLink8.constants[1];
                break;
            }
            case 2: {
                this.kind = (short)ServerLink8.constants[2];
                break;
            }
            case 3: {
                this.kind = (short)ServerLink8.constants[3];
                break;
            }
            case 4: {
                this.kind = (short)ServerLink8.constants[4];
                break;
            }
            case 5: {
                this.kind = (short)ServerLink8.constants[5];
                break;
            }
            case 6: {
                this.kind = (short)ServerLink8.constants[6];
                break;
            }
        }
        // Reached for every type byte, including those that match no case, so label, level and
        // index are always stored.
        this.label = label;
        this.level = level;
        this.index = index;
    }


    /**
     * Stores slot and flagged, picks kind the same way as the first constructor, then resolves
     * owner. level and index stay 0.
     */
    public ServerLink8(final int slot, final byte type, final String label, final boolean flagged) {
        this.slot = slot;
        this.flagged = flagged;
        // Same mapping as the first constructor. For example, type 6 gives constants[6] = 1119,
        // and type 7 leaves kind at 0.
        switch (type) {
            case 0: {
                this.kind = (short)ServerLink8.constants[0];
                break;
            }
            case 1: {
                this.kind = (short)ServerLink8.constants[1];
                break;
            }
            case 2: {
                this.kind = (short)ServerLink8.constants[2];
                break;
            }
            case 3: {
                this.kind = (short)ServerLink8.constants[3];
                break;
            }
            case 4: {
                this.kind = (short)ServerLink8.constants[4];
                break;
            }
            case 5: {
                this.kind = (short)ServerLink8.constants[5];
                break;
            }
            case 6: {
                this.kind = (short)ServerLink8.constants[6];
                break;
            }
        }
        this.label = label;
        // When the slot is the current player's own id, the current player object is used directly
        // and no World lookup is made.
        if (slot == Player.current().id) {
            this.owner = Player.current();
        }
        else {
            // Any other slot is resolved through World.findPlayer. What it returns for an unknown
            // slot decides whether owner ends up null.
            this.owner = World.findPlayer(slot);
        }
    }


    /**
     * Re-resolves owners for every entry of World.links, starting at constants[7] = 0. For
     * example, with a current id of 4 and links on slots 4 and 7, only the slot 7 entry is looked
     * up again, and the slot 4 entry keeps its owner. Each element is cast to ServerLink8, so a
     * link of any other type throws ClassCastException.
     */
    public static void refreshOwners() {
        for (int i = ServerLink8.constants[7]; i < World.links.size(); ++i) {
            final ServerLink8 boss = (ServerLink8)World.links.elementAt(i);
            // Entries of the current player are skipped. Their owner was set to Player.current()
            // in the constructor and is not re-resolved here.
            if (boss.slot != Player.current().id) {
                boss.owner = World.findPlayer(boss.slot);
            }
        }
    }


    /**
     * Sets owner to null on the first link whose slot matches, then stops. With two links on slot
     * 3, only the earlier one in World.links loses its owner. If no link matches, nothing changes.
     */
    public static void detachOwner(final int slot) {
        for (int i = ServerLink8.constants[7]; i < World.links.size(); ++i) {
            final ServerLink8 boss = (ServerLink8)World.links.elementAt(i);
            if (boss.slot == slot) {
                boss.owner = null;
                break;
            }
        }
    }


    // Polls the server until the catalog has been received; the byte arrays hold encoded text.
    public static void connectLoop() {
        // Each pass is one complete round: an optional screen refresh, a sleep, then one socket
        // session. The loop ends when running is false at the top of a pass, or when an interrupt
        // reaches the sleep.
        while (ServerLink8.running) {
            try {
                // The refresh runs only while pending is false. This method sets pending to true
                // and never back, so after the first handshake has been sent no further refresh
                // happens here.
                if (!ServerLink8.pending) {
                    GameScreen.refresh();
                }
                // Waits 3120 ms before every attempt, the first one included. An interrupt during
                // this wait lands in the InterruptedException handler below.
                Thread.sleep(3120L);
                // Length is constants[8] = 16. The following index constants resolve to the
                // positions 0 through 15 in order (constants[7] = 0, [9] = 1, [11] = 2, up to [29]
                // = 15). Every even position receives constants[7], which is 0, and each odd
                // position receives another table entry. The same layout is used for every
                // sixteen-byte key array in this method.
                final byte[] hostKeyBytes = new byte[ServerLink8.constants[8]];
                hostKeyBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                hostKeyBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[10];
                hostKeyBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                hostKeyBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[13];
                hostKeyBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                hostKeyBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[10];
                hostKeyBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                hostKeyBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[18];
                hostKeyBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                hostKeyBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[21];
                hostKeyBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                hostKeyBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[24];
                hostKeyBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                hostKeyBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[27];
                hostKeyBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                hostKeyBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[13];
                // The sixteen bytes go through TextCodec.fromBytes, and the resulting string is
                // used only as the key argument of the decode call that yields the host.
                final String hostKey = TextCodec.fromBytes(hostKeyBytes);
                // Length is constants[30] = 48. The writes cover positions 0 through 47, the last
                // one through constants[79] = 47, so every slot is assigned. The even positions
                // again receive 0.
                final byte[] hostBytes = new byte[ServerLink8.constants[30]];
                hostBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[31];
                hostBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[32];
                hostBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[33];
                hostBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[34];
                hostBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[35];
                hostBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[31];
                hostBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[36];
                hostBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[37];
                hostBytes[ServerLink8.constants[8]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[38]] = (byte)ServerLink8.constants[39];
                hostBytes[ServerLink8.constants[40]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[41]] = (byte)ServerLink8.constants[42];
                hostBytes[ServerLink8.constants[43]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[44]] = (byte)ServerLink8.constants[34];
                hostBytes[ServerLink8.constants[45]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[46]] = (byte)ServerLink8.constants[10];
                hostBytes[ServerLink8.constants[47]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[48]] = (byte)ServerLink8.constants[49];
                hostBytes[ServerLink8.constants[50]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[51]] = (byte)ServerLink8.constants[52];
                hostBytes[ServerLink8.constants[53]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[54]] = (byte)ServerLink8.constants[55];
                hostBytes[ServerLink8.constants[56]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[57]] = (byte)ServerLink8.constants[58];
                hostBytes[ServerLink8.constants[59]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[60]] = (byte)ServerLink8.constants[34];
                hostBytes[ServerLink8.constants[61]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[62]] = (byte)ServerLink8.constants[63];
                hostBytes[ServerLink8.constants[64]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[65]] = (byte)ServerLink8.constants[66];
                hostBytes[ServerLink8.constants[67]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[68]] = (byte)ServerLink8.constants[69];
                hostBytes[ServerLink8.constants[70]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[71]] = (byte)ServerLink8.constants[72];
                hostBytes[ServerLink8.constants[73]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[74]] = (byte)ServerLink8.constants[34];
                hostBytes[ServerLink8.constants[75]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[76]] = (byte)ServerLink8.constants[77];
                hostBytes[ServerLink8.constants[78]] = (byte)ServerLink8.constants[7];
                hostBytes[ServerLink8.constants[79]] = (byte)ServerLink8.constants[77];
                // The host text is decoded from its byte array using the key built just above. It
                // is rebuilt from the constants on every pass, so a change to the table changes
                // the target on the next round.
                final String host = TextCodec.decode(hostKey, TextCodec.fromBytes(hostBytes));
                // constants[80] is 6666, the TCP port handed to NetUtil.connect together with the
                // decoded host.
                final int port = ServerLink8.constants[80];
                try {
                    // The try-with-resources block closes the socket when the round finishes or
                    // fails, and closing a socket closes its streams. Each round therefore uses
                    // its own connection, which is why the handshake is sent again every time.
                    try (Socket socket = NetUtil.connect(host, port)) {
                        final OutputStream out = socket.getOutputStream();
                        // The autoflush argument is constants[9] != 0, that is 1 != 0, which is
                        // true. println therefore pushes the handshake out at once; without the
                        // flush the line would stay buffered while readLine waits for a reply.
                        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), ServerLink8.constants[9] != 0);
                        final InputStream in = socket.getInputStream();
                        // Reads and writes both use UTF-8, so the server must send the reply, the
                        // counts and the data lines in that encoding.
                        final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // The handshake is sent only while connected is false. Every round opens
                        // a fresh socket, so connected is cleared first and the handshake is sent.
                        ServerLink8.connected = false;
                        if (!ServerLink8.connected) {
                            writer.println(ClientInfo.handshake);
                            // pending becomes constants[9] != 0, which is true. From here on the
                            // refresh at the top of the loop is skipped.
                            ServerLink8.pending = (ServerLink8.constants[9] != 0);
                        }
                        // If the server closes the stream before sending a line, readLine returns
                        // null and trim throws NullPointerException. The handler at the end of
                        // this socket block catches it and shows the connection error text.
                        final String reply = reader.readLine().trim();
                        // Another sixteen-byte key built with the same layout as the host key. It
                        // is used only to decode the expected reply below.
                        final byte[] replyKeyBytes = new byte[ServerLink8.constants[8]];
                        replyKeyBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                        replyKeyBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[27];
                        replyKeyBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                        replyKeyBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[81];
                        replyKeyBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                        replyKeyBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[72];
                        replyKeyBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                        replyKeyBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[27];
                        replyKeyBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                        replyKeyBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[81];
                        replyKeyBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                        replyKeyBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[13];
                        replyKeyBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                        replyKeyBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[10];
                        replyKeyBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                        replyKeyBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[24];
                        final String replyKey = TextCodec.fromBytes(replyKeyBytes);
                        // Length is constants[47] = 24, with positions 0 through 23 written
                        // through constants[7] to constants[46]. Its decoded text is the exact
                        // string the trimmed first reply must equal.
                        final byte[] expectedBytes = new byte[ServerLink8.constants[47]];
                        expectedBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[49];
                        expectedBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[82];
                        expectedBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[83];
                        expectedBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[84];
                        expectedBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[83];
                        expectedBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[85];
                        expectedBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[86];
                        expectedBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[87];
                        expectedBytes[ServerLink8.constants[8]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[38]] = (byte)ServerLink8.constants[88];
                        expectedBytes[ServerLink8.constants[40]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[41]] = (byte)ServerLink8.constants[34];
                        expectedBytes[ServerLink8.constants[43]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[44]] = (byte)ServerLink8.constants[69];
                        expectedBytes[ServerLink8.constants[45]] = (byte)ServerLink8.constants[7];
                        expectedBytes[ServerLink8.constants[46]] = (byte)ServerLink8.constants[77];
                        // String.equals is case-sensitive and exact. Only the first reply is
                        // trimmed, so stray spaces sent by the server do not matter, but any other
                        // difference leaves connected false and sends control to the else branch
                        // further down.
                        ServerLink8.connected = reply.equals(TextCodec.decode(replyKey, TextCodec.fromBytes(expectedBytes)));
                        if (ServerLink8.connected) {
                            // After a matching reply the server must send, in this order: a title
                            // line, a line-count line, that many body lines, a footer line, a
                            // catalog line and a message line. Reading out of step would shift
                            // every later field.
                            final String title = reader.readLine();
                            // An unparsable count throws NumberFormatException outside the catalog
                            // handler, so it lands in the connection handler and shows the
                            // connection error text instead of the catalog error.
                            final int lineCount = Integer.parseInt(reader.readLine());
                            final StringBuffer body = new StringBuffer();
                            // Reads lineCount lines and appends a decoded separator after each
                            // one. With a count of 2 and lines a and b, the body is a, separator,
                            // b, separator, so a separator also trails the last line. A count of 0
                            // or a negative count leaves the body empty.
                            for (int line = ServerLink8.constants[7]; line < lineCount; ++line) {
                                // StringBuffer.append turns a null line into the text null, so a
                                // stream that ends early puts that word into the body instead of
                                // throwing at this point.
                                body.append(reader.readLine());
                                // The separator key and bytes are rebuilt inside the loop, once
                                // for every body line, from the same constants each time.
                                final byte[] lineKeyBytes = new byte[ServerLink8.constants[8]];
                                lineKeyBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                                lineKeyBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[30];
                                lineKeyBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                                lineKeyBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[89];
                                lineKeyBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                                lineKeyBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[81];
                                lineKeyBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                                lineKeyBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[90];
                                lineKeyBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                                lineKeyBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[58];
                                lineKeyBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                                lineKeyBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[10];
                                lineKeyBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                                lineKeyBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[89];
                                lineKeyBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                                lineKeyBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[91];
                                final String lineKey = TextCodec.fromBytes(lineKeyBytes);
                                final byte[] lineSepBytes = new byte[ServerLink8.constants[47]];
                                lineSepBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[92];
                                lineSepBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[93];
                                lineSepBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[21];
                                lineSepBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[94];
                                lineSepBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[10];
                                lineSepBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[63];
                                lineSepBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[55];
                                lineSepBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[35];
                                lineSepBytes[ServerLink8.constants[8]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[38]] = (byte)ServerLink8.constants[95];
                                lineSepBytes[ServerLink8.constants[40]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[41]] = (byte)ServerLink8.constants[13];
                                lineSepBytes[ServerLink8.constants[43]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[44]] = (byte)ServerLink8.constants[96];
                                lineSepBytes[ServerLink8.constants[45]] = (byte)ServerLink8.constants[7];
                                lineSepBytes[ServerLink8.constants[46]] = (byte)ServerLink8.constants[77];
                                // The separator is appended after the line, never before, which
                                // produces the trailing separator described above.
                                body.append(TextCodec.decode(lineKey, TextCodec.fromBytes(lineSepBytes)));
                            }
                            // These three lines are read after the body and are not checked here.
                            // A null from a closed stream is passed on as it is to the code that
                            // uses it.
                            final String footer = reader.readLine();
                            final String catalogData = reader.readLine();
                            final String messageData = reader.readLine();
                            // The key and separator bytes here are built from the same constant
                            // indices, in the same order, as the catalog key and separator below,
                            // so the message line and the catalog line are split with matching
                            // inputs.
                            final byte[] listKeyBytes = new byte[ServerLink8.constants[8]];
                            listKeyBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                            listKeyBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[21];
                            listKeyBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                            listKeyBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[30];
                            listKeyBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                            listKeyBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[24];
                            listKeyBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                            listKeyBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[97];
                            listKeyBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                            listKeyBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[30];
                            listKeyBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                            listKeyBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[13];
                            listKeyBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                            listKeyBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[98];
                            listKeyBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                            listKeyBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[58];
                            final String listKey = TextCodec.fromBytes(listKeyBytes);
                            final byte[] listSepBytes = new byte[ServerLink8.constants[47]];
                            listSepBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[24];
                            listSepBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[49];
                            listSepBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[99];
                            listSepBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[35];
                            listSepBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[39];
                            listSepBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[24];
                            listSepBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[31];
                            listSepBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[37];
                            listSepBytes[ServerLink8.constants[8]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[38]] = (byte)ServerLink8.constants[97];
                            listSepBytes[ServerLink8.constants[40]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[41]] = (byte)ServerLink8.constants[92];
                            listSepBytes[ServerLink8.constants[43]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[44]] = (byte)ServerLink8.constants[69];
                            listSepBytes[ServerLink8.constants[45]] = (byte)ServerLink8.constants[7];
                            listSepBytes[ServerLink8.constants[46]] = (byte)ServerLink8.constants[77];
                            final String listSeparator = TextCodec.decode(listKey, TextCodec.fromBytes(listSepBytes));
                            // Splitting happens before GameScreen.selection is cleared and before
                            // the catalog handler begins, so an exception from TextUtil.split here
                            // goes to the connection handler.
                            final String[] messageParts = TextUtil.split(messageData, listSeparator);
                            // The selection is cleared before any catalog array is replaced and
                            // stays cleared even if parsing then fails.
                            GameScreen.selection = null;
                            // Only errors raised from here to the end of the screen updates reach
                            // the catalog handler. Earlier failures in this round go to the
                            // connection handler instead.
                            try {
                                final byte[] catalogKeyBytes = new byte[ServerLink8.constants[8]];
                                catalogKeyBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                                catalogKeyBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[21];
                                catalogKeyBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                                catalogKeyBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[30];
                                catalogKeyBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                                catalogKeyBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[24];
                                catalogKeyBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                                catalogKeyBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[97];
                                catalogKeyBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                                catalogKeyBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[30];
                                catalogKeyBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                                catalogKeyBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[13];
                                catalogKeyBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                                catalogKeyBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[98];
                                catalogKeyBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                                catalogKeyBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[58];
                                final String catalogKey = TextCodec.fromBytes(catalogKeyBytes);
                                final byte[] catalogSepBytes = new byte[ServerLink8.constants[47]];
                                catalogSepBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[24];
                                catalogSepBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[49];
                                catalogSepBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[99];
                                catalogSepBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[35];
                                catalogSepBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[39];
                                catalogSepBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[24];
                                catalogSepBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[31];
                                catalogSepBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[37];
                                catalogSepBytes[ServerLink8.constants[8]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[38]] = (byte)ServerLink8.constants[97];
                                catalogSepBytes[ServerLink8.constants[40]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[41]] = (byte)ServerLink8.constants[92];
                                catalogSepBytes[ServerLink8.constants[43]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[44]] = (byte)ServerLink8.constants[69];
                                catalogSepBytes[ServerLink8.constants[45]] = (byte)ServerLink8.constants[7];
                                catalogSepBytes[ServerLink8.constants[46]] = (byte)ServerLink8.constants[77];
                                final String catalogSeparator = TextCodec.decode(catalogKey, TextCodec.fromBytes(catalogSepBytes));
                                // Each resulting piece is one catalog entry, and the five Catalog
                                // arrays below are sized to the number of pieces.
                                final String[] entries = TextUtil.split(catalogData, catalogSeparator);
                                // The five arrays are replaced before any entry is parsed. If an
                                // entry fails part way, the earlier entries are filled, later
                                // names and details stay null, later values, kinds and order stay
                                // 0, and the old catalog is already gone.
                                Catalog.names = new String[entries.length];
                                Catalog.details = new String[entries.length];
                                Catalog.values = new short[entries.length];
                                Catalog.kinds = new byte[entries.length];
                                Catalog.order = new int[entries.length];
                                // Walks the entries from constants[7] = 0 upward, one piece at a
                                // time.
                                for (int entry = ServerLink8.constants[7]; entry < entries.length; ++entry) {
                                    // Each entry is trimmed before it is split, so spaces around
                                    // the catalog separator do not end up in the name or in the
                                    // numeric fields.
                                    final String entryText = entries[entry].trim();
                                    // Field key and separator are rebuilt for every entry, again
                                    // with the sixteen-byte and twenty-four-byte layouts used
                                    // elsewhere in this method.
                                    final byte[] fieldKeyBytes = new byte[ServerLink8.constants[8]];
                                    fieldKeyBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                                    fieldKeyBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[100];
                                    fieldKeyBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                                    fieldKeyBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[10];
                                    fieldKeyBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                                    fieldKeyBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[90];
                                    fieldKeyBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                                    fieldKeyBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[98];
                                    fieldKeyBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                                    fieldKeyBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[30];
                                    fieldKeyBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                                    fieldKeyBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[10];
                                    fieldKeyBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                                    fieldKeyBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[72];
                                    fieldKeyBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                                    fieldKeyBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[27];
                                    final String fieldKey = TextCodec.fromBytes(fieldKeyBytes);
                                    final byte[] fieldSepBytes = new byte[ServerLink8.constants[47]];
                                    fieldSepBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[58];
                                    fieldSepBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[101];
                                    fieldSepBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[82];
                                    fieldSepBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[27];
                                    fieldSepBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[30];
                                    fieldSepBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[24];
                                    fieldSepBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[102];
                                    fieldSepBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[103];
                                    fieldSepBytes[ServerLink8.constants[8]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[38]] = (byte)ServerLink8.constants[104];
                                    fieldSepBytes[ServerLink8.constants[40]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[41]] = (byte)ServerLink8.constants[88];
                                    fieldSepBytes[ServerLink8.constants[43]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[44]] = (byte)ServerLink8.constants[30];
                                    fieldSepBytes[ServerLink8.constants[45]] = (byte)ServerLink8.constants[7];
                                    fieldSepBytes[ServerLink8.constants[46]] = (byte)ServerLink8.constants[77];
                                    final String fieldSeparator = TextCodec.decode(fieldKey, TextCodec.fromBytes(fieldSepBytes));
                                    // An entry needs at least four fields, and any extra fields
                                    // are ignored. With only three, reading fields[3] throws
                                    // ArrayIndexOutOfBoundsException and the catalog handler runs.
                                    final String[] fields = TextUtil.split(entryText, fieldSeparator);
                                    // Field positions come from the table: constants[7] = 0 for
                                    // the name, [9] = 1 for the detail, [11] = 2 for the value and
                                    // [12] = 3 for the kind.
                                    Catalog.names[entry] = fields[ServerLink8.constants[7]];
                                    Catalog.details[entry] = fields[ServerLink8.constants[9]];
                                    // Short.parseShort accepts -32768 to 32767 and does not trim.
                                    // A field such as 120 gives 120, while 40000 or a field with
                                    // inner spaces throws NumberFormatException.
                                    Catalog.values[entry] = Short.parseShort(fields[ServerLink8.constants[11]]);
                                    // Byte.parseByte accepts only -128 to 127. For example, 3 is
                                    // stored as 3, but 200 throws and aborts the whole catalog.
                                    Catalog.kinds[entry] = Byte.parseByte(fields[ServerLink8.constants[12]]);
                                    // order starts as the identity mapping, so entry 5 gets order
                                    // 5.
                                    Catalog.order[entry] = entry;
                                }
                                // Title, body and footer are added as three consecutive entries,
                                // always in this order, then the messages, only once every entry
                                // has parsed. Each piece is trimmed before storing, so padding
                                // around the separators never reaches the list.
                                Notices.entries.addElement(title);
                                // Title and footer are stored exactly as read and the body exactly
                                // as assembled. Only the message parts in the loop below are
                                // trimmed.
                                Notices.entries.addElement(body.toString());
                                Notices.entries.addElement(footer);
                                // Each message part is trimmed before it is appended to the shared
                                // list, after whatever earlier loads left in it.
                                for (final String message : messageParts) {
                                    ServerLink8.messages.addElement(message.trim());
                                }
                                // The catalog is rebuilt after all arrays and lists are filled,
                                // and only then are the item view, the screen and the panel
                                // refreshed.
                                Catalog.rebuild();
                                ItemView.refresh();
                                GameScreen.reload();
                                GameScreen.panel.update();
                                // Sets running to constants[7] != 0, which is false, so the loop
                                // stops once this pass ends. If any earlier step in this block
                                // throws, this line is skipped, running stays true and the loop
                                // retries.
                                ServerLink8.running = (ServerLink8.constants[7] != 0);
                            }
                            catch (Exception parseError) {
                                // Reached for any exception from the splitting, parsing or screen
                                // calls above. Catalog arrays already replaced stay in their new,
                                // possibly partial, state, and nothing is added to Notices or
                                // messages.
                                final byte[] parseKeyBytes = new byte[ServerLink8.constants[8]];
                                parseKeyBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                                parseKeyBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[97];
                                parseKeyBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                                parseKeyBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[91];
                                parseKeyBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                                parseKeyBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[72];
                                parseKeyBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                                parseKeyBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[91];
                                parseKeyBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                                parseKeyBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[97];
                                parseKeyBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                                parseKeyBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[72];
                                parseKeyBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                                parseKeyBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[98];
                                parseKeyBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                                parseKeyBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[21];
                                final String parseKey = TextCodec.fromBytes(parseKeyBytes);
                                // Length is constants[105] = 88. The writes run through positions
                                // 0 to 87, using table entries whose values double as positions
                                // from 48 onward.
                                final byte[] parseMessageBytes = new byte[ServerLink8.constants[105]];
                                parseMessageBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[106];
                                parseMessageBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[42];
                                parseMessageBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[98];
                                parseMessageBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[89];
                                parseMessageBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[107];
                                parseMessageBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[74];
                                parseMessageBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[52];
                                parseMessageBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[108];
                                parseMessageBytes[ServerLink8.constants[8]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[38]] = (byte)ServerLink8.constants[55];
                                parseMessageBytes[ServerLink8.constants[40]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[41]] = (byte)ServerLink8.constants[109];
                                parseMessageBytes[ServerLink8.constants[43]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[44]] = (byte)ServerLink8.constants[98];
                                parseMessageBytes[ServerLink8.constants[45]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[46]] = (byte)ServerLink8.constants[84];
                                parseMessageBytes[ServerLink8.constants[47]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[48]] = (byte)ServerLink8.constants[110];
                                parseMessageBytes[ServerLink8.constants[50]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[51]] = (byte)ServerLink8.constants[13];
                                parseMessageBytes[ServerLink8.constants[53]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[54]] = (byte)ServerLink8.constants[13];
                                parseMessageBytes[ServerLink8.constants[56]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[57]] = (byte)ServerLink8.constants[58];
                                parseMessageBytes[ServerLink8.constants[59]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[60]] = (byte)ServerLink8.constants[13];
                                parseMessageBytes[ServerLink8.constants[61]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[62]] = (byte)ServerLink8.constants[69];
                                parseMessageBytes[ServerLink8.constants[64]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[65]] = (byte)ServerLink8.constants[74];
                                parseMessageBytes[ServerLink8.constants[67]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[68]] = (byte)ServerLink8.constants[83];
                                parseMessageBytes[ServerLink8.constants[70]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[71]] = (byte)ServerLink8.constants[111];
                                parseMessageBytes[ServerLink8.constants[73]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[74]] = (byte)ServerLink8.constants[92];
                                parseMessageBytes[ServerLink8.constants[75]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[76]] = (byte)ServerLink8.constants[39];
                                parseMessageBytes[ServerLink8.constants[78]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[79]] = (byte)ServerLink8.constants[107];
                                parseMessageBytes[ServerLink8.constants[30]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[89]] = (byte)ServerLink8.constants[37];
                                parseMessageBytes[ServerLink8.constants[13]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[24]] = (byte)ServerLink8.constants[85];
                                parseMessageBytes[ServerLink8.constants[58]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[97]] = (byte)ServerLink8.constants[30];
                                parseMessageBytes[ServerLink8.constants[27]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[10]] = (byte)ServerLink8.constants[100];
                                parseMessageBytes[ServerLink8.constants[72]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[91]] = (byte)ServerLink8.constants[49];
                                parseMessageBytes[ServerLink8.constants[112]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[113]] = (byte)ServerLink8.constants[102];
                                parseMessageBytes[ServerLink8.constants[114]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[77]] = (byte)ServerLink8.constants[55];
                                parseMessageBytes[ServerLink8.constants[115]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[116]] = (byte)ServerLink8.constants[39];
                                parseMessageBytes[ServerLink8.constants[117]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[103]] = (byte)ServerLink8.constants[108];
                                parseMessageBytes[ServerLink8.constants[110]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[101]] = (byte)ServerLink8.constants[109];
                                parseMessageBytes[ServerLink8.constants[118]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[119]] = (byte)ServerLink8.constants[13];
                                parseMessageBytes[ServerLink8.constants[120]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[42]] = (byte)ServerLink8.constants[87];
                                parseMessageBytes[ServerLink8.constants[82]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[32]] = (byte)ServerLink8.constants[52];
                                parseMessageBytes[ServerLink8.constants[121]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[33]] = (byte)ServerLink8.constants[89];
                                parseMessageBytes[ServerLink8.constants[122]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[84]] = (byte)ServerLink8.constants[52];
                                parseMessageBytes[ServerLink8.constants[95]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[88]] = (byte)ServerLink8.constants[107];
                                parseMessageBytes[ServerLink8.constants[35]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[87]] = (byte)ServerLink8.constants[111];
                                parseMessageBytes[ServerLink8.constants[123]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[31]] = (byte)ServerLink8.constants[33];
                                parseMessageBytes[ServerLink8.constants[39]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[96]] = (byte)ServerLink8.constants[84];
                                parseMessageBytes[ServerLink8.constants[93]] = (byte)ServerLink8.constants[7];
                                parseMessageBytes[ServerLink8.constants[108]] = (byte)ServerLink8.constants[77];
                                // Shown only when the catalog fails. The next round sends the
                                // handshake again on its new socket before reading a reply line.
                                GameScreen.showMessage(TextCodec.decode(parseKey, TextCodec.fromBytes(parseMessageBytes)));
                            }
                        }
                        else {
                            // If the reply did not match, the next line from the server is shown
                            // as it is. A null from a closed stream is passed to showMessage
                            // unchanged.
                            GameScreen.showMessage(reader.readLine());
                        }
                    }
                }
                catch (Exception error) {
                    // Every connection, handshake or read failure in the round is printed as a
                    // stack trace before the error text is shown, and the loop then goes on to the
                    // next round.
                    error.printStackTrace();
                    final byte[] errorKeyBytes = new byte[ServerLink8.constants[8]];
                    errorKeyBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                    errorKeyBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[30];
                    errorKeyBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                    errorKeyBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[21];
                    errorKeyBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                    errorKeyBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[98];
                    errorKeyBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                    errorKeyBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[18];
                    errorKeyBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                    errorKeyBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[89];
                    errorKeyBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                    errorKeyBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[27];
                    errorKeyBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                    errorKeyBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[10];
                    errorKeyBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                    errorKeyBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[21];
                    final String errorKey = TextCodec.fromBytes(errorKeyBytes);
                    // Length is constants[124] = 112. Positions 0 through 111 are written, several
                    // of them through entries such as constants[125] to [130] that are used only
                    // here.
                    final byte[] errorMessageBytes = new byte[ServerLink8.constants[124]];
                    errorMessageBytes[ServerLink8.constants[7]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[9]] = (byte)ServerLink8.constants[31];
                    errorMessageBytes[ServerLink8.constants[11]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[12]] = (byte)ServerLink8.constants[109];
                    errorMessageBytes[ServerLink8.constants[14]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[15]] = (byte)ServerLink8.constants[103];
                    errorMessageBytes[ServerLink8.constants[16]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[17]] = (byte)ServerLink8.constants[124];
                    errorMessageBytes[ServerLink8.constants[19]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[20]] = (byte)ServerLink8.constants[42];
                    errorMessageBytes[ServerLink8.constants[22]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[23]] = (byte)ServerLink8.constants[103];
                    errorMessageBytes[ServerLink8.constants[25]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[26]] = (byte)ServerLink8.constants[99];
                    errorMessageBytes[ServerLink8.constants[28]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[29]] = (byte)ServerLink8.constants[100];
                    errorMessageBytes[ServerLink8.constants[8]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[38]] = (byte)ServerLink8.constants[88];
                    errorMessageBytes[ServerLink8.constants[40]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[41]] = (byte)ServerLink8.constants[106];
                    errorMessageBytes[ServerLink8.constants[43]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[44]] = (byte)ServerLink8.constants[97];
                    errorMessageBytes[ServerLink8.constants[45]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[46]] = (byte)ServerLink8.constants[34];
                    errorMessageBytes[ServerLink8.constants[47]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[48]] = (byte)ServerLink8.constants[21];
                    errorMessageBytes[ServerLink8.constants[50]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[51]] = (byte)ServerLink8.constants[98];
                    errorMessageBytes[ServerLink8.constants[53]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[54]] = (byte)ServerLink8.constants[123];
                    errorMessageBytes[ServerLink8.constants[56]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[57]] = (byte)ServerLink8.constants[34];
                    errorMessageBytes[ServerLink8.constants[59]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[60]] = (byte)ServerLink8.constants[89];
                    errorMessageBytes[ServerLink8.constants[61]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[62]] = (byte)ServerLink8.constants[18];
                    errorMessageBytes[ServerLink8.constants[64]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[65]] = (byte)ServerLink8.constants[108];
                    errorMessageBytes[ServerLink8.constants[67]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[68]] = (byte)ServerLink8.constants[96];
                    errorMessageBytes[ServerLink8.constants[70]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[71]] = (byte)ServerLink8.constants[120];
                    errorMessageBytes[ServerLink8.constants[73]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[74]] = (byte)ServerLink8.constants[110];
                    errorMessageBytes[ServerLink8.constants[75]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[76]] = (byte)ServerLink8.constants[95];
                    errorMessageBytes[ServerLink8.constants[78]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[79]] = (byte)ServerLink8.constants[74];
                    errorMessageBytes[ServerLink8.constants[30]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[89]] = (byte)ServerLink8.constants[94];
                    errorMessageBytes[ServerLink8.constants[13]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[24]] = (byte)ServerLink8.constants[95];
                    errorMessageBytes[ServerLink8.constants[58]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[97]] = (byte)ServerLink8.constants[83];
                    errorMessageBytes[ServerLink8.constants[27]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[10]] = (byte)ServerLink8.constants[120];
                    errorMessageBytes[ServerLink8.constants[72]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[91]] = (byte)ServerLink8.constants[91];
                    errorMessageBytes[ServerLink8.constants[112]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[113]] = (byte)ServerLink8.constants[52];
                    errorMessageBytes[ServerLink8.constants[114]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[77]] = (byte)ServerLink8.constants[120];
                    errorMessageBytes[ServerLink8.constants[115]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[116]] = (byte)ServerLink8.constants[88];
                    errorMessageBytes[ServerLink8.constants[117]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[103]] = (byte)ServerLink8.constants[58];
                    errorMessageBytes[ServerLink8.constants[110]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[101]] = (byte)ServerLink8.constants[35];
                    errorMessageBytes[ServerLink8.constants[118]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[119]] = (byte)ServerLink8.constants[79];
                    errorMessageBytes[ServerLink8.constants[120]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[42]] = (byte)ServerLink8.constants[37];
                    errorMessageBytes[ServerLink8.constants[82]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[32]] = (byte)ServerLink8.constants[108];
                    errorMessageBytes[ServerLink8.constants[121]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[33]] = (byte)ServerLink8.constants[58];
                    errorMessageBytes[ServerLink8.constants[122]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[84]] = (byte)ServerLink8.constants[24];
                    errorMessageBytes[ServerLink8.constants[95]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[88]] = (byte)ServerLink8.constants[85];
                    errorMessageBytes[ServerLink8.constants[35]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[87]] = (byte)ServerLink8.constants[35];
                    errorMessageBytes[ServerLink8.constants[123]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[31]] = (byte)ServerLink8.constants[106];
                    errorMessageBytes[ServerLink8.constants[39]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[96]] = (byte)ServerLink8.constants[13];
                    errorMessageBytes[ServerLink8.constants[93]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[108]] = (byte)ServerLink8.constants[39];
                    errorMessageBytes[ServerLink8.constants[105]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[107]] = (byte)ServerLink8.constants[121];
                    errorMessageBytes[ServerLink8.constants[86]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[125]] = (byte)ServerLink8.constants[55];
                    errorMessageBytes[ServerLink8.constants[126]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[127]] = (byte)ServerLink8.constants[69];
                    errorMessageBytes[ServerLink8.constants[128]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[129]] = (byte)ServerLink8.constants[87];
                    errorMessageBytes[ServerLink8.constants[130]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[90]] = (byte)ServerLink8.constants[81];
                    errorMessageBytes[ServerLink8.constants[81]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[98]] = (byte)ServerLink8.constants[123];
                    errorMessageBytes[ServerLink8.constants[21]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[100]] = (byte)ServerLink8.constants[100];
                    errorMessageBytes[ServerLink8.constants[18]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[69]] = (byte)ServerLink8.constants[95];
                    errorMessageBytes[ServerLink8.constants[92]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[106]] = (byte)ServerLink8.constants[21];
                    errorMessageBytes[ServerLink8.constants[37]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[66]] = (byte)ServerLink8.constants[69];
                    errorMessageBytes[ServerLink8.constants[49]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[55]] = (byte)ServerLink8.constants[77];
                    errorMessageBytes[ServerLink8.constants[36]] = (byte)ServerLink8.constants[7];
                    errorMessageBytes[ServerLink8.constants[63]] = (byte)ServerLink8.constants[77];
                    // After this message the pass ends and the loop checks running again. A failed
                    // connection is therefore retried every 3120 ms for as long as running stays
                    // true.
                    GameScreen.showMessage(TextCodec.decode(errorKey, TextCodec.fromBytes(errorMessageBytes)));
                }
            }
            catch (InterruptedException interrupted) {
                // Reached when the sleep is interrupted: the interrupt status is restored and the
                // loop ends.
                Thread.currentThread().interrupt();
                // Returns without changing running. If running is still true, a later call to
                // connectLoop enters the loop again.
                return;
            }
            catch (Exception ignored) {
                // Reached when an error escapes the inner handler. The round is dropped silently,
                // and the loop checks running again.
                continue;
            }
        }
    }


    /**
     * Fills every slot of the table. The table is read as positions, lengths and byte values, so
     * changing one entry can move a write in several byte arrays at once and can also change a
     * loop start, a flag or an array length.
     */
    private static void initConstants() {
        // Size 131 must cover the highest index read anywhere in this class, which is 130.
        ServerLink8.constants = new int[131];
        // Entries 0 to 6 are the kind codes the constructors copy for type bytes 0 to 6.
        ServerLink8.constants[0] = 647;
        ServerLink8.constants[1] = 1182;
        ServerLink8.constants[2] = 1181;
        ServerLink8.constants[3] = 643;
        ServerLink8.constants[4] = 645;
        ServerLink8.constants[5] = 676;
        ServerLink8.constants[6] = 1119;
        // Entry 7 is 0. It serves as the first array position, the start of every loop, the value
        // written to every even byte position, and the false value assigned to running after a
        // load.
        ServerLink8.constants[7] = 0;
        // Entry 8 is 16. It gives the length of every key array and also serves as position 16 in
        // the longer arrays.
        ServerLink8.constants[8] = 16;
        // Entry 9 is 1. It serves as position 1, and through != 0 as the true values for the
        // autoflush argument and for pending.
        ServerLink8.constants[9] = 1;
        // Entry 10 is 55. It is written as a byte value in several arrays and is also used as
        // position 55 in the two long message arrays.
        ServerLink8.constants[10] = 55;
        ServerLink8.constants[11] = 2;
        ServerLink8.constants[12] = 3;
        ServerLink8.constants[13] = 50;
        ServerLink8.constants[14] = 4;
        ServerLink8.constants[15] = 5;
        ServerLink8.constants[16] = 6;
        ServerLink8.constants[17] = 7;
        ServerLink8.constants[18] = 102;
        ServerLink8.constants[19] = 8;
        ServerLink8.constants[20] = 9;
        ServerLink8.constants[21] = 100;
        ServerLink8.constants[22] = 10;
        ServerLink8.constants[23] = 11;
        ServerLink8.constants[24] = 51;
        ServerLink8.constants[25] = 12;
        ServerLink8.constants[26] = 13;
        ServerLink8.constants[27] = 54;
        ServerLink8.constants[28] = 14;
        ServerLink8.constants[29] = 15;
        ServerLink8.constants[30] = 48;
        ServerLink8.constants[31] = 83;
        ServerLink8.constants[32] = 73;
        ServerLink8.constants[33] = 75;
        ServerLink8.constants[34] = 119;
        ServerLink8.constants[35] = 80;
        ServerLink8.constants[36] = 110;
        ServerLink8.constants[37] = 106;
        ServerLink8.constants[38] = 17;
        ServerLink8.constants[39] = 84;
        ServerLink8.constants[40] = 18;
        ServerLink8.constants[41] = 19;
        ServerLink8.constants[42] = 71;
        ServerLink8.constants[43] = 20;
        ServerLink8.constants[44] = 21;
        ServerLink8.constants[45] = 22;
        ServerLink8.constants[46] = 23;
        // Entry 47 is 24. It is the length of the expected-reply and separator arrays, and also
        // position 24 in the longer arrays.
        ServerLink8.constants[47] = 24;
        ServerLink8.constants[48] = 25;
        ServerLink8.constants[49] = 108;
        ServerLink8.constants[50] = 26;
        ServerLink8.constants[51] = 27;
        ServerLink8.constants[52] = 116;
        ServerLink8.constants[53] = 28;
        ServerLink8.constants[54] = 29;
        ServerLink8.constants[55] = 109;
        ServerLink8.constants[56] = 30;
        ServerLink8.constants[57] = 31;
        ServerLink8.constants[58] = 52;
        ServerLink8.constants[59] = 32;
        ServerLink8.constants[60] = 33;
        ServerLink8.constants[61] = 34;
        ServerLink8.constants[62] = 35;
        ServerLink8.constants[63] = 111;
        ServerLink8.constants[64] = 36;
        ServerLink8.constants[65] = 37;
        ServerLink8.constants[66] = 107;
        ServerLink8.constants[67] = 38;
        ServerLink8.constants[68] = 39;
        ServerLink8.constants[69] = 103;
        ServerLink8.constants[70] = 40;
        ServerLink8.constants[71] = 41;
        ServerLink8.constants[72] = 56;
        ServerLink8.constants[73] = 42;
        ServerLink8.constants[74] = 43;
        ServerLink8.constants[75] = 44;
        ServerLink8.constants[76] = 45;
        ServerLink8.constants[77] = 61;
        ServerLink8.constants[78] = 46;
        ServerLink8.constants[79] = 47;
        // Entry 80 is the port, 6666, read once per round in connectLoop.
        ServerLink8.constants[80] = 6666;
        ServerLink8.constants[81] = 98;
        ServerLink8.constants[82] = 72;
        ServerLink8.constants[83] = 115;
        ServerLink8.constants[84] = 77;
        ServerLink8.constants[85] = 117;
        ServerLink8.constants[86] = 90;
        ServerLink8.constants[87] = 81;
        ServerLink8.constants[88] = 79;
        ServerLink8.constants[89] = 49;
        ServerLink8.constants[90] = 97;
        ServerLink8.constants[91] = 57;
        ServerLink8.constants[92] = 104;
        ServerLink8.constants[93] = 86;
        ServerLink8.constants[94] = 121;
        ServerLink8.constants[95] = 78;
        ServerLink8.constants[96] = 85;
        ServerLink8.constants[97] = 53;
        ServerLink8.constants[98] = 99;
        ServerLink8.constants[99] = 114;
        ServerLink8.constants[100] = 101;
        ServerLink8.constants[101] = 67;
        ServerLink8.constants[102] = 113;
        ServerLink8.constants[103] = 65;
        ServerLink8.constants[104] = 120;
        // Entry 105 is 88, the length of the catalog error array, and it also serves as position
        // 88 in the connection error array.
        ServerLink8.constants[105] = 88;
        ServerLink8.constants[106] = 105;
        ServerLink8.constants[107] = 89;
        ServerLink8.constants[108] = 87;
        ServerLink8.constants[109] = 122;
        ServerLink8.constants[110] = 66;
        ServerLink8.constants[111] = 118;
        ServerLink8.constants[112] = 58;
        ServerLink8.constants[113] = 59;
        ServerLink8.constants[114] = 60;
        ServerLink8.constants[115] = 62;
        ServerLink8.constants[116] = 63;
        ServerLink8.constants[117] = 64;
        ServerLink8.constants[118] = 68;
        ServerLink8.constants[119] = 69;
        ServerLink8.constants[120] = 70;
        ServerLink8.constants[121] = 74;
        ServerLink8.constants[122] = 76;
        ServerLink8.constants[123] = 82;
        // Entry 124 is 112, the length of the connection error array, and it also serves as a byte
        // value inside that same array.
        ServerLink8.constants[124] = 112;
        ServerLink8.constants[125] = 91;
        ServerLink8.constants[126] = 92;
        ServerLink8.constants[127] = 93;
        ServerLink8.constants[128] = 94;
        ServerLink8.constants[129] = 95;
        ServerLink8.constants[130] = 96;
    }


    /**
     * Resets all shared static state. After this, running and pending are false, and messages and
     * constants are null, so any constructor, loop round or append throws NullPointerException
     * until initStatics runs again. A loop already running ends at its next check, because running
     * is false.
     */
    public static void clears() {
        ServerLink8.running = false;
        ServerLink8.connected = false;
        ServerLink8.messages = null;
        ServerLink8.pending = false;
        // Without the table, any thread inside connectLoop throws at the next constants read. Even
        // its error handlers read the table, so the exception escapes to the outer Exception
        // handler, which continues, and the loop then stops because running is false.
        ServerLink8.constants = null;
    }
}
