/*
 * Runs a polling loop that connects to a server, checks a one-line reply against an expected value
 * and, on a match, reads a notice block, a text list and an item catalog into shared static state.
 * Every string the loop needs, such as the host, keys, separators and status texts, is built at
 * call time from the constants table: a byte array is filled from it, packed with
 * StringDecoder.packBytes, and for data strings passed through StringDecoder.decryptBlowfish with
 * a key built the same way. The static initializer fills that table through cinitclone, so
 * connectAndSync depends on it having run, and clears() empties it again. The loop shares
 * connecting, authenticated, greeted and messages with other code, and it returns when connecting
 * is false at the top of a pass or when its sleep is interrupted.
 */
package app.net;

import runtime.StringDecoder;
import app.ItemTable;
import app.net6.RecordSync;
import app.net9.StringList;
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

/**
 * Instances only hold the seven values passed to the constructor. All network work lives in static
 * members, so there is one connection state per loaded class rather than one per object.
 */
public final class ServerLink8 {
    /**
     * Set by the constructor from a byte argument, so as constructed it holds a value from -128 to
     * 127 even though the field is an int.
     */
    public int kind;
    /**
     * In the shown code these public fields are written only by the constructor, and nothing in
     * this class reads them. Any checks on their values are left to callers.
     */
    public int code;
    public int slot;
    public String host;
    public String label;
    public int flags;
    public int priority;
    /**
     * Loop guard for connectAndSync. Because it is volatile, a write from another thread, for
     * example through clears(), is seen at the next check at the top of a pass. A write made
     * during a pass takes effect only after that pass finishes, and a pass can include a blocking
     * socket wait.
     */
    public static volatile boolean connecting;
    /**
     * Holds the result of the last reply comparison. It also decides whether the title line is
     * sent: once it is true, later passes skip Protocol.title and go straight to reading the
     * server's reply.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed list entries on the first authenticated pass of a call. It is created
     * in cinitclone and set to null by clears(), so cinitclone has to run again before another
     * sync adds to it.
     */
    public static StringList messages;
    /**
     * Once this is true, Session.showHelp is no longer called at the start of each pass. It is
     * written only in the same step that sends the title, and it takes its value from the flag
     * form of constants[2].
     */
    public static boolean greeted;
    /**
     * Shared table of ints from which every array size, index, byte value and flag in
     * connectAndSync is taken, along with the port. Only initConstants fills it and clears() sets
     * it to null. A pass that runs while it is null fails on its first read and is logged by the
     * outer catch.
     */
    private static int[] constants;

    static {
        // Registration runs first and cinitclone runs second, so the table and the list both exist
        // before any static method here can be called from outside.
        Static.regClass(57);
        cinitclone();
    }

    /**
     * Public so that the statics can be rebuilt after clears(). It replaces the constants table
     * and puts a new StringList in messages, which drops any entries the old list held.
     */
    public static void cinitclone() {
        initConstants();
        messages = new StringList();
    }

    /**
     * Takes kind as a byte and widens it to int on assignment. The other six values are stored as
     * given, with no range or null checks, so host and label may be null.
     */
    public ServerLink8(byte kind, int code, int slot, String host, String label, int flags, int priority) {
        this.code = code;
        this.slot = slot;
        this.kind = kind;
        this.host = host;
        this.label = label;
        this.flags = flags;
        this.priority = priority;
    }

    /**
     * Polls the server while connecting is set; on a successful login it loads the notices,
     * the message list and the catalog sent by the server and then stops.
     */
    public static void connectAndSync() {
        // connecting is a volatile static field read on each pass. The loop stops only when it is
        // false at the top of a pass, either set by the success path below or by other code
        // through this field or clears().
        boolean newsAdded = false;
        // Both guard flags are locals, so they prevent duplicates only within one call. A second
        // call to connectAndSync starts with both false and can add the notices and the list
        // again. newsAdded covers Results.messages3 and listAdded covers messages.
        boolean listAdded = false;
        // Each pass runs in this order: optional help, a fixed sleep, host setup, one socket
        // exchange, and then either success, a shown status or a logged failure. No failure
        // changes connecting, so after a failure the loop tries again after the next sleep.
        while (connecting) {
            try {
                if (!greeted) {
                    // Called on every pass until greeted becomes true, which happens only after a
                    // connection sends the title. While the server stays unreachable, the help is
                    // shown again about every 3.12 seconds.
                    Session.showHelp();
                }
                // The delay comes before the connect, so even the first attempt waits 3120 ms.
                // Interrupting the thread here throws InterruptedException, and only the outer
                // catch handles it, by restoring the flag and returning.
                Thread.sleep(3120L);
                // Each byte array is sized by a constants entry and filled at indexes taken from
                // constants. Its length and the indexes written must stay in step. An out-of-range
                // index throws, and here, before the socket block, it goes to the outer catch,
                // which logs it before the next pass.
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[3];
                hostKeyBytes[constants[9]] = (byte) constants[1];
                hostKeyBytes[constants[10]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[1];
                hostKeyBytes[constants[13]] = (byte) constants[14];
                hostKeyBytes[constants[15]] = (byte) constants[1];
                hostKeyBytes[constants[16]] = (byte) constants[17];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                // packBytes turns the filled array into the key string. Keys are used as packed
                // and are not decrypted; only the data arrays paired with them go through
                // decryptBlowfish.
                String hostKey = StringDecoder.packBytes(hostKeyBytes);
                // The host array reuses the first sixteen key index entries and continues with
                // constants[0], constants[31] and further entries, the last written being
                // constants[72]. Its size, constants[23], must exceed every index written, or the
                // write throws ArrayIndexOutOfBoundsException into the outer catch.
                byte[] hostBytes = new byte[constants[23]];
                hostBytes[constants[1]] = (byte) constants[1];
                hostBytes[constants[2]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[1];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[1];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[9]] = (byte) constants[1];
                hostBytes[constants[10]] = (byte) constants[27];
                hostBytes[constants[12]] = (byte) constants[1];
                hostBytes[constants[13]] = (byte) constants[28];
                hostBytes[constants[15]] = (byte) constants[1];
                hostBytes[constants[16]] = (byte) constants[24];
                hostBytes[constants[18]] = (byte) constants[1];
                hostBytes[constants[19]] = (byte) constants[29];
                hostBytes[constants[21]] = (byte) constants[1];
                hostBytes[constants[22]] = (byte) constants[30];
                hostBytes[constants[0]] = (byte) constants[1];
                hostBytes[constants[31]] = (byte) constants[32];
                hostBytes[constants[33]] = (byte) constants[1];
                hostBytes[constants[34]] = (byte) constants[35];
                hostBytes[constants[36]] = (byte) constants[1];
                hostBytes[constants[37]] = (byte) constants[27];
                hostBytes[constants[38]] = (byte) constants[1];
                hostBytes[constants[39]] = (byte) constants[3];
                hostBytes[constants[40]] = (byte) constants[1];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[1];
                hostBytes[constants[44]] = (byte) constants[45];
                hostBytes[constants[46]] = (byte) constants[1];
                hostBytes[constants[47]] = (byte) constants[48];
                hostBytes[constants[49]] = (byte) constants[1];
                hostBytes[constants[50]] = (byte) constants[51];
                hostBytes[constants[52]] = (byte) constants[1];
                hostBytes[constants[53]] = (byte) constants[27];
                hostBytes[constants[54]] = (byte) constants[1];
                hostBytes[constants[55]] = (byte) constants[56];
                hostBytes[constants[57]] = (byte) constants[1];
                hostBytes[constants[58]] = (byte) constants[59];
                hostBytes[constants[60]] = (byte) constants[1];
                hostBytes[constants[61]] = (byte) constants[62];
                hostBytes[constants[63]] = (byte) constants[1];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[1];
                hostBytes[constants[67]] = (byte) constants[27];
                hostBytes[constants[68]] = (byte) constants[1];
                hostBytes[constants[69]] = (byte) constants[70];
                hostBytes[constants[71]] = (byte) constants[1];
                hostBytes[constants[72]] = (byte) constants[70];
                // decryptBlowfish takes the key first and the packed data second. Swapping the
                // arguments, or changing any byte in either array, gives a different host string
                // or an exception.
                String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
                // The port also comes from the table and is passed to the connect call with the
                // host built above.
                int port = constants[73];
                // try-with-resources closes the socket whenever the block ends, including on the
                // success path and when the inner catch runs, so each pass opens a fresh
                // connection. Exceptions from connect, from anything below it and from closing the
                // socket land in the inner catch, not the outer one.
                try (Socket socket = SocketFactory.connect(serverHost, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The second PrintWriter argument is the autoflush switch, read here from
                    // constants[2]. println sends its line to the server at once only when
                    // autoflush is on, because nothing else flushes the writer before readLine
                    // blocks waiting for the reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[2] != 0);
                    // Both directions use UTF-8, so the title is written and every reply line is
                    // read with the same charset.
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // Only passes that are not yet authenticated announce themselves. After a pass
                    // sets authenticated, later passes read the reply without sending anything
                    // first.
                    if (!authenticated) {
                        writer.println(Protocol.title);
                        // Tied to the title send, so greeted can become true only after at least
                        // one connection was made while unauthenticated.
                        greeted = constants[2] != 0;
                    }
                    // The first line from the server is the verdict. If the stream ends first,
                    // readLine returns null and trim throws NullPointerException, which the inner
                    // catch reports like a connection failure. trim removes surrounding spaces and
                    // control characters before the comparison.
                    String reply = reader.readLine().trim();
                    // The reply key uses the same sixteen index entries as the host key but
                    // different byte entries, so each key is built on its own and changing one
                    // leaves the others unchanged.
                    byte[] replyKeyBytes = new byte[constants[0]];
                    replyKeyBytes[constants[1]] = (byte) constants[1];
                    replyKeyBytes[constants[2]] = (byte) constants[20];
                    replyKeyBytes[constants[4]] = (byte) constants[1];
                    replyKeyBytes[constants[5]] = (byte) constants[74];
                    replyKeyBytes[constants[7]] = (byte) constants[1];
                    replyKeyBytes[constants[8]] = (byte) constants[65];
                    replyKeyBytes[constants[9]] = (byte) constants[1];
                    replyKeyBytes[constants[10]] = (byte) constants[20];
                    replyKeyBytes[constants[12]] = (byte) constants[1];
                    replyKeyBytes[constants[13]] = (byte) constants[74];
                    replyKeyBytes[constants[15]] = (byte) constants[1];
                    replyKeyBytes[constants[16]] = (byte) constants[6];
                    replyKeyBytes[constants[18]] = (byte) constants[1];
                    replyKeyBytes[constants[19]] = (byte) constants[3];
                    replyKeyBytes[constants[21]] = (byte) constants[1];
                    replyKeyBytes[constants[22]] = (byte) constants[17];
                    String replyKey = StringDecoder.packBytes(replyKeyBytes);
                    // The expected-reply array is sized by constants[40]. The line suffix and the
                    // list, catalog and field separators use the same size and the same
                    // twenty-four index entries, which end at constants[39].
                    byte[] expectedReplyBytes = new byte[constants[40]];
                    expectedReplyBytes[constants[1]] = (byte) constants[1];
                    expectedReplyBytes[constants[2]] = (byte) constants[42];
                    expectedReplyBytes[constants[4]] = (byte) constants[1];
                    expectedReplyBytes[constants[5]] = (byte) constants[75];
                    expectedReplyBytes[constants[7]] = (byte) constants[1];
                    expectedReplyBytes[constants[8]] = (byte) constants[76];
                    expectedReplyBytes[constants[9]] = (byte) constants[1];
                    expectedReplyBytes[constants[10]] = (byte) constants[77];
                    expectedReplyBytes[constants[12]] = (byte) constants[1];
                    expectedReplyBytes[constants[13]] = (byte) constants[76];
                    expectedReplyBytes[constants[15]] = (byte) constants[1];
                    expectedReplyBytes[constants[16]] = (byte) constants[78];
                    expectedReplyBytes[constants[18]] = (byte) constants[1];
                    expectedReplyBytes[constants[19]] = (byte) constants[79];
                    expectedReplyBytes[constants[21]] = (byte) constants[1];
                    expectedReplyBytes[constants[22]] = (byte) constants[80];
                    expectedReplyBytes[constants[0]] = (byte) constants[1];
                    expectedReplyBytes[constants[31]] = (byte) constants[81];
                    expectedReplyBytes[constants[33]] = (byte) constants[1];
                    expectedReplyBytes[constants[34]] = (byte) constants[27];
                    expectedReplyBytes[constants[36]] = (byte) constants[1];
                    expectedReplyBytes[constants[37]] = (byte) constants[62];
                    expectedReplyBytes[constants[38]] = (byte) constants[1];
                    expectedReplyBytes[constants[39]] = (byte) constants[70];
                    // authenticated is recomputed on every pass from an exact, case-sensitive
                    // equals against the trimmed reply. A true value left by an earlier pass is
                    // replaced by whatever this reply gives.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey,
                            StringDecoder.packBytes(expectedReplyBytes)));
                    if (authenticated) {
                        // After a match the server must send, in this order: a header line, a line
                        // count, that many body lines, a footer, a catalog line and a list line.
                        // Each readLine consumes exactly one of them, so the order of these reads
                        // has to match the order the server sends.
                        String header = reader.readLine();
                        // parseInt throws NumberFormatException on a null or non-numeric count,
                        // and the inner catch handles it. At that point nothing from this pass has
                        // been stored yet.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        // Runs from the constants[1] start index up to lineCount. A count at or
                        // below the start index reads no lines and leaves the body empty, and the
                        // footer read then takes the very next line.
                        for (int i = constants[1]; i < lineCount; i++) {
                            String next = reader.readLine();
                            // A stream that ends early fails the pass like a connection error.
                            if (next == null) {
                                throw new EOFException();
                            }
                            // append returns the same buffer, so line and body are one object and
                            // the suffix below lands directly after this line. With lines A and B
                            // and suffix S, the body becomes ASBS, with no other separator between
                            // them.
                            StringBuffer line = body.append(next);
                            // The suffix key and text are rebuilt on every iteration. Their bytes
                            // do not depend on the line read, so every line is followed by the
                            // same suffix.
                            byte[] suffixKeyBytes = new byte[constants[0]];
                            suffixKeyBytes[constants[1]] = (byte) constants[1];
                            suffixKeyBytes[constants[2]] = (byte) constants[23];
                            suffixKeyBytes[constants[4]] = (byte) constants[1];
                            suffixKeyBytes[constants[5]] = (byte) constants[82];
                            suffixKeyBytes[constants[7]] = (byte) constants[1];
                            suffixKeyBytes[constants[8]] = (byte) constants[74];
                            suffixKeyBytes[constants[9]] = (byte) constants[1];
                            suffixKeyBytes[constants[10]] = (byte) constants[83];
                            suffixKeyBytes[constants[12]] = (byte) constants[1];
                            suffixKeyBytes[constants[13]] = (byte) constants[51];
                            suffixKeyBytes[constants[15]] = (byte) constants[1];
                            suffixKeyBytes[constants[16]] = (byte) constants[3];
                            suffixKeyBytes[constants[18]] = (byte) constants[1];
                            suffixKeyBytes[constants[19]] = (byte) constants[82];
                            suffixKeyBytes[constants[21]] = (byte) constants[1];
                            suffixKeyBytes[constants[22]] = (byte) constants[84];
                            String suffixKey = StringDecoder.packBytes(suffixKeyBytes);
                            byte[] suffixBytes = new byte[constants[40]];
                            suffixBytes[constants[1]] = (byte) constants[1];
                            suffixBytes[constants[2]] = (byte) constants[85];
                            suffixBytes[constants[4]] = (byte) constants[1];
                            suffixBytes[constants[5]] = (byte) constants[86];
                            suffixBytes[constants[7]] = (byte) constants[1];
                            suffixBytes[constants[8]] = (byte) constants[14];
                            suffixBytes[constants[9]] = (byte) constants[1];
                            suffixBytes[constants[10]] = (byte) constants[87];
                            suffixBytes[constants[12]] = (byte) constants[1];
                            suffixBytes[constants[13]] = (byte) constants[3];
                            suffixBytes[constants[15]] = (byte) constants[1];
                            suffixBytes[constants[16]] = (byte) constants[56];
                            suffixBytes[constants[18]] = (byte) constants[1];
                            suffixBytes[constants[19]] = (byte) constants[48];
                            suffixBytes[constants[21]] = (byte) constants[1];
                            suffixBytes[constants[22]] = (byte) constants[28];
                            suffixBytes[constants[0]] = (byte) constants[1];
                            suffixBytes[constants[31]] = (byte) constants[88];
                            suffixBytes[constants[33]] = (byte) constants[1];
                            suffixBytes[constants[34]] = (byte) constants[6];
                            suffixBytes[constants[36]] = (byte) constants[1];
                            suffixBytes[constants[37]] = (byte) constants[89];
                            suffixBytes[constants[38]] = (byte) constants[1];
                            suffixBytes[constants[39]] = (byte) constants[70];
                            // The suffix is appended after every line, including the last, so a
                            // body with at least one line always ends with it.
                            line.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixBytes)));
                        }
                        // The footer is read before the newsAdded check, so the stream stays in
                        // step on a retry that does not store it again. It can be null if the
                        // stream ends right after the body; it is stored as read, and only the
                        // next read fails.
                        String footer = reader.readLine();
                        // Exactly three entries are added on the first authenticated pass: header,
                        // joined body, footer. If the catalog step fails and the loop retries,
                        // they are not added again.
                        if (!newsAdded) {
                            Results.messages3.addElement(header);
                            Results.messages3.addElement(body.toString());
                            Results.messages3.addElement(footer);
                            newsAdded = true;
                        }
                        // The catalog line comes first and the list line second. The list is split
                        // and stored before the catalog is parsed, so a catalog that fails to
                        // parse still leaves the list in messages.
                        String catalogData = reader.readLine();
                        String listData = reader.readLine();
                        // The list key and separator arrays match the catalog key and separator
                        // arrays entry for entry, so both lines are split on the same decrypted
                        // delimiter.
                        byte[] listKeyBytes = new byte[constants[0]];
                        listKeyBytes[constants[1]] = (byte) constants[1];
                        listKeyBytes[constants[2]] = (byte) constants[14];
                        listKeyBytes[constants[4]] = (byte) constants[1];
                        listKeyBytes[constants[5]] = (byte) constants[23];
                        listKeyBytes[constants[7]] = (byte) constants[1];
                        listKeyBytes[constants[8]] = (byte) constants[17];
                        listKeyBytes[constants[9]] = (byte) constants[1];
                        listKeyBytes[constants[10]] = (byte) constants[90];
                        listKeyBytes[constants[12]] = (byte) constants[1];
                        listKeyBytes[constants[13]] = (byte) constants[23];
                        listKeyBytes[constants[15]] = (byte) constants[1];
                        listKeyBytes[constants[16]] = (byte) constants[6];
                        listKeyBytes[constants[18]] = (byte) constants[1];
                        listKeyBytes[constants[19]] = (byte) constants[91];
                        listKeyBytes[constants[21]] = (byte) constants[1];
                        listKeyBytes[constants[22]] = (byte) constants[51];
                        String listKey = StringDecoder.packBytes(listKeyBytes);
                        byte[] listSeparatorBytes = new byte[constants[40]];
                        listSeparatorBytes[constants[1]] = (byte) constants[1];
                        listSeparatorBytes[constants[2]] = (byte) constants[17];
                        listSeparatorBytes[constants[4]] = (byte) constants[1];
                        listSeparatorBytes[constants[5]] = (byte) constants[42];
                        listSeparatorBytes[constants[7]] = (byte) constants[1];
                        listSeparatorBytes[constants[8]] = (byte) constants[92];
                        listSeparatorBytes[constants[9]] = (byte) constants[1];
                        listSeparatorBytes[constants[10]] = (byte) constants[28];
                        listSeparatorBytes[constants[12]] = (byte) constants[1];
                        listSeparatorBytes[constants[13]] = (byte) constants[32];
                        listSeparatorBytes[constants[15]] = (byte) constants[1];
                        listSeparatorBytes[constants[16]] = (byte) constants[17];
                        listSeparatorBytes[constants[18]] = (byte) constants[1];
                        listSeparatorBytes[constants[19]] = (byte) constants[24];
                        listSeparatorBytes[constants[21]] = (byte) constants[1];
                        listSeparatorBytes[constants[22]] = (byte) constants[30];
                        listSeparatorBytes[constants[0]] = (byte) constants[1];
                        listSeparatorBytes[constants[31]] = (byte) constants[90];
                        listSeparatorBytes[constants[33]] = (byte) constants[1];
                        listSeparatorBytes[constants[34]] = (byte) constants[85];
                        listSeparatorBytes[constants[36]] = (byte) constants[1];
                        listSeparatorBytes[constants[37]] = (byte) constants[62];
                        listSeparatorBytes[constants[38]] = (byte) constants[1];
                        listSeparatorBytes[constants[39]] = (byte) constants[70];
                        // Any exception from this split or decryption goes to the inner catch
                        // while listAdded is still false, so the list can still be stored on a
                        // later pass.
                        String[] listEntries = Network.split(listData,
                                StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytes(listSeparatorBytes)));
                        // The !listAdded test in the loop condition skips the whole loop on
                        // retries. Entries are trimmed one at a time, and an entry that is empty
                        // after trimming is still added.
                        for (int i = constants[1]; !listAdded && i < listEntries.length; i++) {
                            messages.addElement(listEntries[i].trim());
                        }
                        // Set even when the split gave no entries, so within this call the list is
                        // never added to messages a second time.
                        listAdded = true;
                        // Runs before the catalog is parsed, so the active dialog is cleared even
                        // when parsing then fails.
                        Session.activeDialog = null;
                        try {
                            byte[] catalogKeyBytes = new byte[constants[0]];
                            catalogKeyBytes[constants[1]] = (byte) constants[1];
                            catalogKeyBytes[constants[2]] = (byte) constants[14];
                            catalogKeyBytes[constants[4]] = (byte) constants[1];
                            catalogKeyBytes[constants[5]] = (byte) constants[23];
                            catalogKeyBytes[constants[7]] = (byte) constants[1];
                            catalogKeyBytes[constants[8]] = (byte) constants[17];
                            catalogKeyBytes[constants[9]] = (byte) constants[1];
                            catalogKeyBytes[constants[10]] = (byte) constants[90];
                            catalogKeyBytes[constants[12]] = (byte) constants[1];
                            catalogKeyBytes[constants[13]] = (byte) constants[23];
                            catalogKeyBytes[constants[15]] = (byte) constants[1];
                            catalogKeyBytes[constants[16]] = (byte) constants[6];
                            catalogKeyBytes[constants[18]] = (byte) constants[1];
                            catalogKeyBytes[constants[19]] = (byte) constants[91];
                            catalogKeyBytes[constants[21]] = (byte) constants[1];
                            catalogKeyBytes[constants[22]] = (byte) constants[51];
                            String catalogKey = StringDecoder.packBytes(catalogKeyBytes);
                            byte[] catalogSeparatorBytes = new byte[constants[40]];
                            catalogSeparatorBytes[constants[1]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[2]] = (byte) constants[17];
                            catalogSeparatorBytes[constants[4]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[5]] = (byte) constants[42];
                            catalogSeparatorBytes[constants[7]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[8]] = (byte) constants[92];
                            catalogSeparatorBytes[constants[9]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[10]] = (byte) constants[28];
                            catalogSeparatorBytes[constants[12]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[13]] = (byte) constants[32];
                            catalogSeparatorBytes[constants[15]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[16]] = (byte) constants[17];
                            catalogSeparatorBytes[constants[18]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[19]] = (byte) constants[24];
                            catalogSeparatorBytes[constants[21]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[22]] = (byte) constants[30];
                            catalogSeparatorBytes[constants[0]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[31]] = (byte) constants[90];
                            catalogSeparatorBytes[constants[33]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[34]] = (byte) constants[85];
                            catalogSeparatorBytes[constants[36]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[37]] = (byte) constants[62];
                            catalogSeparatorBytes[constants[38]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[39]] = (byte) constants[70];
                            // Each catalog row becomes one item. Rows are not filtered, so a blank
                            // row still needs all four fields, or the whole catalog is rejected.
                            String[] catalogRows = Network.split(catalogData,
                                    StringDecoder.decryptBlowfish(catalogKey, StringDecoder.packBytes(catalogSeparatorBytes)));
                            // The five catalog arrays are filled locally and replace the table
                            // only after every row parses. If a row fails, the previous table stays,
                            // and Catalog.build, Setup.apply and the screen refresh are skipped.
                            String[] newNames = new String[catalogRows.length];
                            String[] newValues = new String[catalogRows.length];
                            short[] newWeights = new short[catalogRows.length];
                            byte[] newLevels = new byte[catalogRows.length];
                            int[] newIds = new int[catalogRows.length];
                            for (int i = constants[1]; i < catalogRows.length; i++) {
                                // Rows are trimmed before they are split, so spaces or a carriage
                                // return around a row do not end up in its first or last field.
                                String row = catalogRows[i].trim();
                                byte[] fieldKeyBytes = new byte[constants[0]];
                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                fieldKeyBytes[constants[2]] = (byte) constants[93];
                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                fieldKeyBytes[constants[5]] = (byte) constants[3];
                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                fieldKeyBytes[constants[8]] = (byte) constants[83];
                                fieldKeyBytes[constants[9]] = (byte) constants[1];
                                fieldKeyBytes[constants[10]] = (byte) constants[91];
                                fieldKeyBytes[constants[12]] = (byte) constants[1];
                                fieldKeyBytes[constants[13]] = (byte) constants[23];
                                fieldKeyBytes[constants[15]] = (byte) constants[1];
                                fieldKeyBytes[constants[16]] = (byte) constants[3];
                                fieldKeyBytes[constants[18]] = (byte) constants[1];
                                fieldKeyBytes[constants[19]] = (byte) constants[65];
                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                fieldKeyBytes[constants[22]] = (byte) constants[20];
                                String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
                                // The field separator has its own byte entries, so fields inside a
                                // row are split on a second delimiter, separate from the one
                                // between rows.
                                byte[] fieldSeparatorBytes = new byte[constants[40]];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[51];
                                fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[5]] = (byte) constants[94];
                                fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[75];
                                fieldSeparatorBytes[constants[9]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[10]] = (byte) constants[20];
                                fieldSeparatorBytes[constants[12]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[23];
                                fieldSeparatorBytes[constants[15]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[17];
                                fieldSeparatorBytes[constants[18]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[95];
                                fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[96];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[31]] = (byte) constants[97];
                                fieldSeparatorBytes[constants[33]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[34]] = (byte) constants[81];
                                fieldSeparatorBytes[constants[36]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[37]] = (byte) constants[23];
                                fieldSeparatorBytes[constants[38]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[39]] = (byte) constants[70];
                                String[] fields = Network.split(row,
                                        StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldSeparatorBytes)));
                                // Only the first four fields are read, at indexes constants[1],
                                // [2], [4] and [5], and any extra fields are ignored. A row with
                                // fewer fields throws ArrayIndexOutOfBoundsException, which
                                // rejects the whole catalog.
                                newNames[i] = fields[constants[1]];
                                newValues[i] = fields[constants[2]];
                                // Short.parseShort accepts -32768 to 32767. A weight of 40000, or
                                // text such as 12.5, throws NumberFormatException and sends
                                // control to the parseError catch.
                                newWeights[i] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a level of 200 fails
                                // here rather than wrapping the way a (byte) cast would.
                                newLevels[i] = Byte.parseByte(fields[constants[5]]);
                                // Ids are row positions, not a field sent by the server: the row
                                // at index i gets id i.
                                newIds[i] = i;
                            }
                            // The five tables are swapped one statement at a time, so between
                            // these assignments some ItemTable fields hold the new arrays and
                            // others still hold the previous ones.
                            ItemTable.names = newNames;
                            ItemTable.values = newValues;
                            ItemTable.weights = newWeights;
                            ItemTable.levels = newLevels;
                            ItemTable.ids = newIds;
                            // saveTable is called after all five arrays have been replaced. If it
                            // or any later call here throws, the table stays replaced but
                            // connecting is not cleared, so the parse-error status is shown and
                            // the loop runs another pass.
                            ItemTable.saveTable();
                            // After the table swap, records are cleared, the session is reset and
                            // the HUD is shown, in that order, before the loop flag is written.
                            RecordSync.clearAll();
                            Session.reset();
                            Session.hud.show();
                            // This is the normal way out: the loop ends after this pass only when
                            // the value computed from constants[1] is false.
                            connecting = constants[1] != 0;
                        } catch (Exception parseError) {
                            // Reached only for failures while building or parsing the catalog, or
                            // in the calls made after the swap. Earlier failures in this pass go
                            // to the catch of the socket block. The status text is built and
                            // decrypted the same way as every other string.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[90];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[84];
                            errorKeyBytes[constants[7]] = (byte) constants[1];
                            errorKeyBytes[constants[8]] = (byte) constants[65];
                            errorKeyBytes[constants[9]] = (byte) constants[1];
                            errorKeyBytes[constants[10]] = (byte) constants[84];
                            errorKeyBytes[constants[12]] = (byte) constants[1];
                            errorKeyBytes[constants[13]] = (byte) constants[90];
                            errorKeyBytes[constants[15]] = (byte) constants[1];
                            errorKeyBytes[constants[16]] = (byte) constants[65];
                            errorKeyBytes[constants[18]] = (byte) constants[1];
                            errorKeyBytes[constants[19]] = (byte) constants[91];
                            errorKeyBytes[constants[21]] = (byte) constants[1];
                            errorKeyBytes[constants[22]] = (byte) constants[14];
                            String errorKey = StringDecoder.packBytes(errorKeyBytes);
                            // Sized by constants[98]. After the host array's index entries, it
                            // writes at entries such as constants[23], [82] and [6], which
                            // elsewhere serve as array sizes or byte values, so changing one of
                            // those entries also moves a write here.
                            byte[] errorBytes = new byte[constants[98]];
                            errorBytes[constants[1]] = (byte) constants[1];
                            errorBytes[constants[2]] = (byte) constants[99];
                            errorBytes[constants[4]] = (byte) constants[1];
                            errorBytes[constants[5]] = (byte) constants[35];
                            errorBytes[constants[7]] = (byte) constants[1];
                            errorBytes[constants[8]] = (byte) constants[91];
                            errorBytes[constants[9]] = (byte) constants[1];
                            errorBytes[constants[10]] = (byte) constants[82];
                            errorBytes[constants[12]] = (byte) constants[1];
                            errorBytes[constants[13]] = (byte) constants[100];
                            errorBytes[constants[15]] = (byte) constants[1];
                            errorBytes[constants[16]] = (byte) constants[67];
                            errorBytes[constants[18]] = (byte) constants[1];
                            errorBytes[constants[19]] = (byte) constants[45];
                            errorBytes[constants[21]] = (byte) constants[1];
                            errorBytes[constants[22]] = (byte) constants[101];
                            errorBytes[constants[0]] = (byte) constants[1];
                            errorBytes[constants[31]] = (byte) constants[48];
                            errorBytes[constants[33]] = (byte) constants[1];
                            errorBytes[constants[34]] = (byte) constants[102];
                            errorBytes[constants[36]] = (byte) constants[1];
                            errorBytes[constants[37]] = (byte) constants[91];
                            errorBytes[constants[38]] = (byte) constants[1];
                            errorBytes[constants[39]] = (byte) constants[77];
                            errorBytes[constants[40]] = (byte) constants[1];
                            errorBytes[constants[41]] = (byte) constants[103];
                            errorBytes[constants[43]] = (byte) constants[1];
                            errorBytes[constants[44]] = (byte) constants[6];
                            errorBytes[constants[46]] = (byte) constants[1];
                            errorBytes[constants[47]] = (byte) constants[6];
                            errorBytes[constants[49]] = (byte) constants[1];
                            errorBytes[constants[50]] = (byte) constants[51];
                            errorBytes[constants[52]] = (byte) constants[1];
                            errorBytes[constants[53]] = (byte) constants[6];
                            errorBytes[constants[54]] = (byte) constants[1];
                            errorBytes[constants[55]] = (byte) constants[62];
                            errorBytes[constants[57]] = (byte) constants[1];
                            errorBytes[constants[58]] = (byte) constants[67];
                            errorBytes[constants[60]] = (byte) constants[1];
                            errorBytes[constants[61]] = (byte) constants[76];
                            errorBytes[constants[63]] = (byte) constants[1];
                            errorBytes[constants[64]] = (byte) constants[104];
                            errorBytes[constants[66]] = (byte) constants[1];
                            errorBytes[constants[67]] = (byte) constants[85];
                            errorBytes[constants[68]] = (byte) constants[1];
                            errorBytes[constants[69]] = (byte) constants[32];
                            errorBytes[constants[71]] = (byte) constants[1];
                            errorBytes[constants[72]] = (byte) constants[100];
                            errorBytes[constants[23]] = (byte) constants[1];
                            errorBytes[constants[82]] = (byte) constants[30];
                            errorBytes[constants[6]] = (byte) constants[1];
                            errorBytes[constants[17]] = (byte) constants[78];
                            errorBytes[constants[51]] = (byte) constants[1];
                            errorBytes[constants[90]] = (byte) constants[23];
                            errorBytes[constants[20]] = (byte) constants[1];
                            errorBytes[constants[3]] = (byte) constants[93];
                            errorBytes[constants[65]] = (byte) constants[1];
                            errorBytes[constants[84]] = (byte) constants[42];
                            errorBytes[constants[105]] = (byte) constants[1];
                            errorBytes[constants[106]] = (byte) constants[95];
                            errorBytes[constants[107]] = (byte) constants[1];
                            errorBytes[constants[70]] = (byte) constants[48];
                            errorBytes[constants[108]] = (byte) constants[1];
                            errorBytes[constants[109]] = (byte) constants[32];
                            errorBytes[constants[110]] = (byte) constants[1];
                            errorBytes[constants[96]] = (byte) constants[101];
                            errorBytes[constants[103]] = (byte) constants[1];
                            errorBytes[constants[94]] = (byte) constants[102];
                            errorBytes[constants[111]] = (byte) constants[1];
                            errorBytes[constants[112]] = (byte) constants[6];
                            errorBytes[constants[113]] = (byte) constants[1];
                            errorBytes[constants[35]] = (byte) constants[80];
                            errorBytes[constants[75]] = (byte) constants[1];
                            errorBytes[constants[25]] = (byte) constants[45];
                            errorBytes[constants[114]] = (byte) constants[1];
                            errorBytes[constants[26]] = (byte) constants[82];
                            errorBytes[constants[115]] = (byte) constants[1];
                            errorBytes[constants[77]] = (byte) constants[45];
                            errorBytes[constants[88]] = (byte) constants[1];
                            errorBytes[constants[81]] = (byte) constants[100];
                            errorBytes[constants[28]] = (byte) constants[1];
                            errorBytes[constants[80]] = (byte) constants[104];
                            errorBytes[constants[116]] = (byte) constants[1];
                            errorBytes[constants[24]] = (byte) constants[26];
                            errorBytes[constants[32]] = (byte) constants[1];
                            errorBytes[constants[89]] = (byte) constants[77];
                            errorBytes[constants[86]] = (byte) constants[1];
                            errorBytes[constants[101]] = (byte) constants[70];
                            // Only a status is shown. connecting stays true and the socket is
                            // closed, so the next pass reconnects and, because authenticated is
                            // still true, skips the title.
                            Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorBytes)));
                        }
                    } else {
                        // On a mismatch, the server's next line is shown as the status text
                        // without change. It is null if the server closed the connection after the
                        // verdict.
                        Session.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // The stack trace is logged first and a fixed decrypted status is shown after
                    // it, so the console keeps the cause while the user sees a general message.
                    e.printStackTrace();
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[23];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[14];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[91];
                    failureKeyBytes[constants[9]] = (byte) constants[1];
                    failureKeyBytes[constants[10]] = (byte) constants[11];
                    failureKeyBytes[constants[12]] = (byte) constants[1];
                    failureKeyBytes[constants[13]] = (byte) constants[82];
                    failureKeyBytes[constants[15]] = (byte) constants[1];
                    failureKeyBytes[constants[16]] = (byte) constants[20];
                    failureKeyBytes[constants[18]] = (byte) constants[1];
                    failureKeyBytes[constants[19]] = (byte) constants[3];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[14];
                    String failureKey = StringDecoder.packBytes(failureKeyBytes);
                    // Sized by constants[117]. Besides the indexes it shares with the catalog
                    // error status, it also writes at constants[118] through constants[123], the
                    // last entries of the table.
                    byte[] failureBytes = new byte[constants[117]];
                    failureBytes[constants[1]] = (byte) constants[1];
                    failureBytes[constants[2]] = (byte) constants[24];
                    failureBytes[constants[4]] = (byte) constants[1];
                    failureBytes[constants[5]] = (byte) constants[102];
                    failureBytes[constants[7]] = (byte) constants[1];
                    failureBytes[constants[8]] = (byte) constants[96];
                    failureBytes[constants[9]] = (byte) constants[1];
                    failureBytes[constants[10]] = (byte) constants[117];
                    failureBytes[constants[12]] = (byte) constants[1];
                    failureBytes[constants[13]] = (byte) constants[35];
                    failureBytes[constants[15]] = (byte) constants[1];
                    failureBytes[constants[16]] = (byte) constants[96];
                    failureBytes[constants[18]] = (byte) constants[1];
                    failureBytes[constants[19]] = (byte) constants[92];
                    failureBytes[constants[21]] = (byte) constants[1];
                    failureBytes[constants[22]] = (byte) constants[93];
                    failureBytes[constants[0]] = (byte) constants[1];
                    failureBytes[constants[31]] = (byte) constants[81];
                    failureBytes[constants[33]] = (byte) constants[1];
                    failureBytes[constants[34]] = (byte) constants[99];
                    failureBytes[constants[36]] = (byte) constants[1];
                    failureBytes[constants[37]] = (byte) constants[90];
                    failureBytes[constants[38]] = (byte) constants[1];
                    failureBytes[constants[39]] = (byte) constants[27];
                    failureBytes[constants[40]] = (byte) constants[1];
                    failureBytes[constants[41]] = (byte) constants[14];
                    failureBytes[constants[43]] = (byte) constants[1];
                    failureBytes[constants[44]] = (byte) constants[91];
                    failureBytes[constants[46]] = (byte) constants[1];
                    failureBytes[constants[47]] = (byte) constants[116];
                    failureBytes[constants[49]] = (byte) constants[1];
                    failureBytes[constants[50]] = (byte) constants[27];
                    failureBytes[constants[52]] = (byte) constants[1];
                    failureBytes[constants[53]] = (byte) constants[82];
                    failureBytes[constants[54]] = (byte) constants[1];
                    failureBytes[constants[55]] = (byte) constants[11];
                    failureBytes[constants[57]] = (byte) constants[1];
                    failureBytes[constants[58]] = (byte) constants[101];
                    failureBytes[constants[60]] = (byte) constants[1];
                    failureBytes[constants[61]] = (byte) constants[89];
                    failureBytes[constants[63]] = (byte) constants[1];
                    failureBytes[constants[64]] = (byte) constants[113];
                    failureBytes[constants[66]] = (byte) constants[1];
                    failureBytes[constants[67]] = (byte) constants[103];
                    failureBytes[constants[68]] = (byte) constants[1];
                    failureBytes[constants[69]] = (byte) constants[88];
                    failureBytes[constants[71]] = (byte) constants[1];
                    failureBytes[constants[72]] = (byte) constants[67];
                    failureBytes[constants[23]] = (byte) constants[1];
                    failureBytes[constants[82]] = (byte) constants[87];
                    failureBytes[constants[6]] = (byte) constants[1];
                    failureBytes[constants[17]] = (byte) constants[88];
                    failureBytes[constants[51]] = (byte) constants[1];
                    failureBytes[constants[90]] = (byte) constants[76];
                    failureBytes[constants[20]] = (byte) constants[1];
                    failureBytes[constants[3]] = (byte) constants[113];
                    failureBytes[constants[65]] = (byte) constants[1];
                    failureBytes[constants[84]] = (byte) constants[84];
                    failureBytes[constants[105]] = (byte) constants[1];
                    failureBytes[constants[106]] = (byte) constants[45];
                    failureBytes[constants[107]] = (byte) constants[1];
                    failureBytes[constants[70]] = (byte) constants[113];
                    failureBytes[constants[108]] = (byte) constants[1];
                    failureBytes[constants[109]] = (byte) constants[81];
                    failureBytes[constants[110]] = (byte) constants[1];
                    failureBytes[constants[96]] = (byte) constants[51];
                    failureBytes[constants[103]] = (byte) constants[1];
                    failureBytes[constants[94]] = (byte) constants[28];
                    failureBytes[constants[111]] = (byte) constants[1];
                    failureBytes[constants[112]] = (byte) constants[72];
                    failureBytes[constants[113]] = (byte) constants[1];
                    failureBytes[constants[35]] = (byte) constants[30];
                    failureBytes[constants[75]] = (byte) constants[1];
                    failureBytes[constants[25]] = (byte) constants[101];
                    failureBytes[constants[114]] = (byte) constants[1];
                    failureBytes[constants[26]] = (byte) constants[51];
                    failureBytes[constants[115]] = (byte) constants[1];
                    failureBytes[constants[77]] = (byte) constants[17];
                    failureBytes[constants[88]] = (byte) constants[1];
                    failureBytes[constants[81]] = (byte) constants[78];
                    failureBytes[constants[28]] = (byte) constants[1];
                    failureBytes[constants[80]] = (byte) constants[28];
                    failureBytes[constants[116]] = (byte) constants[1];
                    failureBytes[constants[24]] = (byte) constants[99];
                    failureBytes[constants[32]] = (byte) constants[1];
                    failureBytes[constants[89]] = (byte) constants[6];
                    failureBytes[constants[86]] = (byte) constants[1];
                    failureBytes[constants[101]] = (byte) constants[32];
                    failureBytes[constants[98]] = (byte) constants[1];
                    failureBytes[constants[100]] = (byte) constants[114];
                    failureBytes[constants[79]] = (byte) constants[1];
                    failureBytes[constants[118]] = (byte) constants[48];
                    failureBytes[constants[119]] = (byte) constants[1];
                    failureBytes[constants[120]] = (byte) constants[62];
                    failureBytes[constants[121]] = (byte) constants[1];
                    failureBytes[constants[122]] = (byte) constants[80];
                    failureBytes[constants[123]] = (byte) constants[1];
                    failureBytes[constants[83]] = (byte) constants[74];
                    failureBytes[constants[74]] = (byte) constants[1];
                    failureBytes[constants[91]] = (byte) constants[116];
                    failureBytes[constants[14]] = (byte) constants[1];
                    failureBytes[constants[93]] = (byte) constants[93];
                    failureBytes[constants[11]] = (byte) constants[1];
                    failureBytes[constants[62]] = (byte) constants[88];
                    failureBytes[constants[85]] = (byte) constants[1];
                    failureBytes[constants[99]] = (byte) constants[14];
                    failureBytes[constants[30]] = (byte) constants[1];
                    failureBytes[constants[59]] = (byte) constants[62];
                    failureBytes[constants[42]] = (byte) constants[1];
                    failureBytes[constants[48]] = (byte) constants[70];
                    failureBytes[constants[29]] = (byte) constants[1];
                    failureBytes[constants[56]] = (byte) constants[70];
                    // After the status the pass ends normally, and the loop sleeps and tries
                    // again. This path never clears connecting.
                    Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureBytes)));
                }
            } catch (Exception e) {
                // Only InterruptedException ends the method here, and it comes from the sleep,
                // because the socket work has its own catch. The interrupt flag is set again
                // because throwing the exception cleared it, so the caller can still see the
                // interruption.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    return;
                }
                // Any other exception that reaches this handler is logged, and the loop checks
                // connecting again. Such exceptions come from showHelp, from building or
                // decrypting the host, or from the inner catch's own status step.
                e.printStackTrace();
                continue;
            }
        }
    }

    /**
     * Fills all 124 entries from literal arithmetic and string lengths, with no input, so the
     * table is the same on every call. connectAndSync reads the entries as sizes, indexes, byte
     * values, flags and the port, and some entries serve in more than one role.
     */
    private static void initConstants() {
        // 124 entries cover indexes 0 to 123. constants[123] is the highest entry written below
        // and read in connectAndSync, so a smaller array makes those accesses throw.
        constants = new int[124];
        // Sizes every key array and also serves as an index in the longer arrays, so this one
        // value ties the key length to the layout of the host, reply, separator and status arrays.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Serves as the loop start index, as the byte stored at every second written position, and
        // as the source of the final value of connecting, so changing it changes all three at
        // once.
        constants[1] = (0x36 ^ 0x65) & ~(0xc9 ^ 0x9a);
        // Used as an index and also, through != 0, as the autoflush switch and the value given to
        // greeted.
        constants[2] = " ".length();
        constants[3] = 0x80 ^ 0xb7;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x96 ^ 0x8f) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x8a ^ 0x8f;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x66 ^ 0x61;
        // Java evaluates + and - before <<, and << before ^, so here the shifted XOR is XORed with
        // the whole sum, not with its first term.
        constants[11] = ((0x85 ^ 0xc0) << " ".length() ^ 8 + 51 - 32 + 158) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 7 ^ 0xe;
        constants[14] = (0xa7 ^ 0xbe) << (" ".length() << " ".length());
        constants[15] = (0x86 ^ 0x83) << " ".length();
        constants[16] = 0x73 ^ 0x78;
        constants[17] = 0x9d ^ 0xae;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0x72 ^ 0x33) << " ".length() ^ 125 + 103 - 199 + 114;
        constants[20] = (0x46 ^ 0x5d) << " ".length();
        constants[21] = (0x1d ^ 0x7a ^ "   ".length() << (0 ^ 5)) << " ".length();
        constants[22] = 0xbf ^ 0x9e ^ (0x79 ^ 0x6e) << " ".length();
        // Size of the host array. It is also an index in the two long status arrays and a byte
        // value in several keys and arrays.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x5a ^ 9;
        constants[25] = (0x13 ^ 0x1a) << " ".length() ^ (0x7d ^ 0x26);
        constants[26] = 0x21 ^ 0x6a;
        // Under the same precedence, the first sum is shifted as a whole and then XORed with the
        // second sum. A parenthesis added anywhere in this line would change the result.
        constants[27] = 89 + 85 - 162 + 115 << " ".length() ^ 108 + 98 - 193 + 124;
        constants[28] = (0x85 ^ 0x80) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x35 ^ 2) << " ".length();
        constants[30] = (31 + 117 - 114 + 119 ^ (0xa5 ^ 0x8e) << (" ".length() << " ".length())) << " ".length();
        constants[31] = 0x91 ^ 0x80;
        constants[32] = (0xb ^ 0x1e) << (" ".length() << " ".length());
        constants[33] = (0x3b ^ 0x32) << " ".length();
        constants[34] = 0x68 ^ 0x2f ^ (0x58 ^ 0x4d) << (" ".length() << " ".length());
        constants[35] = 0x1c ^ 0x5b;
        constants[36] = (0x30 ^ 0x3f ^ (0x10 ^ 0x15) << " ".length()) << (" ".length() << " ".length());
        constants[37] = 0x3a ^ 0x2f;
        constants[38] = (0x5a ^ 0x51) << " ".length();
        constants[39] = 0x8d ^ 0x9a;
        // Size of the reply, suffix and separator arrays, each of which writes index entries only
        // up to constants[39]. The error and failure status arrays also write at constants[40] as
        // an index, so their own sizes must exceed it.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 38 + 92 - 53 + 68 ^ (0x67 ^ 0x76) << "   ".length();
        constants[42] = (0x45 ^ 0x5e) << (" ".length() << " ".length());
        constants[43] = (144 + 10 - 132 + 151 ^ (0x42 ^ 0x47) << (9 ^ 0xc)) << " ".length();
        constants[44] = 30 + 142 - 43 + 18 ^ (0x34 ^ 0x25) << "   ".length();
        constants[45] = ((0x2f ^ 0xc) << " ".length() ^ (0x1e ^ 0x45)) << (" ".length() << " ".length());
        constants[46] = (0x34 ^ 0x33) << (" ".length() << " ".length());
        constants[47] = 0x29 ^ 0x34;
        constants[48] = (0x10 ^ 0x2d) << (" ".length() << " ".length()) ^ 4 + 42 - 25 + 132;
        constants[49] = ((0x27 ^ 0x72) << " ".length() ^ 51 + 109 - 74 + 79) << " ".length();
        constants[50] = 0xb9 ^ 0xa6;
        constants[51] = (0x73 ^ 0x7e) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x63 ^ 0x66);
        constants[53] = 0x1c ^ 0x69 ^ (0xa8 ^ 0xbd) << (" ".length() << " ".length());
        constants[54] = (0x23 ^ 0x32) << " ".length();
        constants[55] = 0x4b ^ 0x68;
        constants[56] = 0x6b ^ 4;
        constants[57] = (0xce ^ 0xc7) << (" ".length() << " ".length());
        constants[58] = 0x8b ^ 0xae;
        constants[59] = (0x7f ^ 0x66) << "   ".length() ^ 136 + 115 - 191 + 103;
        constants[60] = (79 + 92 - 113 + 89 ^ " ".length() << (0xb1 ^ 0xb6)) << " ".length();
        constants[61] = 0x3f ^ 0x18;
        constants[62] = (0x32 ^ 0xf) << " ".length() ^ (0x93 ^ 0x8e);
        constants[63] = (0x7e ^ 0x7b) << "   ".length();
        constants[64] = (0x62 ^ 0x65) << " ".length() ^ (0x99 ^ 0xbe);
        constants[65] = (0x5e ^ 0x59) << "   ".length();
        constants[66] = (0xbd ^ 0xa8) << " ".length();
        constants[67] = (0x57 ^ 2) << " ".length() ^ 127 + 99 - 202 + 105;
        constants[68] = ((0x1d ^ 8) << "   ".length() ^ 106 + 45 - 24 + 36) << (" ".length() << " ".length());
        constants[69] = 0x13 ^ 0x3e;
        constants[70] = 0x6b ^ 0x56;
        constants[71] = ((0x37 ^ 0x7c) << " ".length() ^ 6 + 118 - 38 + 43) << " ".length();
        constants[72] = 0xea ^ 0xc5;
        // Becomes the port passed to SocketFactory.connect. The expression spans two lines, and
        // its final shift applies to the whole sum, because << binds more loosely than + and -.
        constants[73] = (217 + 91 - 47 + 34 << "   ".length()) + (320 + 236 - 355 + 300 << (" ".length() << " ".length()))
                - (1563 + 1035 - 41 + 1372) + (1304 + 1119 - 1855 + 881 << " ".length()) << " ".length();
        constants[74] = (0xf ^ 0x3e) << " ".length();
        constants[75] = (0x78 ^ 0x71) << "   ".length();
        constants[76] = 0xe4 ^ 0xb3 ^ (0xc8 ^ 0xc1) << (" ".length() << " ".length());
        constants[77] = 0xc1 ^ 0x8c;
        constants[78] = (0xa1 ^ 0xb0) << " ".length() ^ (4 ^ 0x53);
        constants[79] = (0x38 ^ 0x15) << " ".length();
        constants[80] = 0xf4 ^ 0xa5;
        constants[81] = 0x7e ^ 0x31;
        // - -41 subtracts a negative literal, so it adds 41 to the sum before the XOR is applied.
        constants[82] = (1 ^ 0x4a) << " ".length() ^ 63 + 62 - -41 + 1;
        constants[83] = 0xf5 ^ 0x94;
        constants[84] = "   ".length() << " ".length() ^ (0x7a ^ 0x45);
        constants[85] = ((0x90 ^ 0x83) << " ".length() ^ (0xb9 ^ 0x92)) << "   ".length();
        constants[86] = (234 + 119 - 116 + 2 ^ (0xb7 ^ 0x86) << (" ".length() << " ".length())) << " ".length();
        constants[87] = (0x85 ^ 0x82) << (" ".length() << " ".length()) ^ (0x22 ^ 0x47);
        constants[88] = (0x4b ^ 0x6c) << " ".length();
        constants[89] = 0x75 ^ 0x20;
        constants[90] = (0x2a ^ 0x21) << " ".length() ^ (0x99 ^ 0xba);
        constants[91] = 0x53 ^ 0x30;
        constants[92] = (1 ^ 0x38) << " ".length();
        constants[93] = 0x10 ^ 0x75;
        constants[94] = 9 ^ 0x4a;
        constants[95] = 0xf6 ^ 0x87;
        constants[96] = 141 + 105 - 45 + 32 ^ (0xf ^ 0x1a) << "   ".length();
        constants[97] = (0x49 ^ 0x46) << "   ".length();
        constants[98] = ((0x6f ^ 0x6a) << " ".length() ^ " ".length()) << "   ".length();
        constants[99] = (0xb9 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x4a ^ 0x17);
        constants[100] = (0xe8 ^ 0x9f) << " ".length() ^ 19 + 108 - -37 + 19;
        constants[101] = (0xd1 ^ 0xac) << " ".length() ^ 161 + 61 - 140 + 91;
        constants[102] = ((0x78 ^ 0x4f) << " ".length() ^ (0xf9 ^ 0xaa)) << " ".length();
        constants[103] = (0x86 ^ 0xb3 ^ (0xb3 ^ 0xb6) << (" ".length() << " ".length())) << " ".length();
        constants[104] = ((0x93 ^ 0x9a) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 116 - 173 + 158)
                << " ".length();
        constants[105] = (0xb2 ^ 0x91 ^ (0x8d ^ 0x92) << " ".length()) << " ".length();
        constants[106] = 0xce ^ 0xad ^ (0x2a ^ 0x21) << "   ".length();
        constants[107] = ((0x1e ^ 0x37) << " ".length() ^ (0x6c ^ 0x31)) << (" ".length() << " ".length());
        constants[108] = ((0xb3 ^ 0xb4) << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x60)) << " ".length();
        constants[109] = 133 + 168 - 285 + 165 ^ (0x7a ^ 0x3f) << " ".length();
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x10 ^ 1) << (" ".length() << " ".length());
        constants[112] = 0x1c ^ 0x59;
        constants[113] = (0x83 ^ 0xa0) << " ".length();
        constants[114] = (0x81 ^ 0xa4) << " ".length();
        constants[115] = (0x2d ^ 0x3e) << (" ".length() << " ".length());
        constants[116] = (0x4d ^ 0x2e ^ (0x2a ^ 0xf) << " ".length()) << " ".length();
        constants[117] = (0x1d ^ 0x3e ^ (0x88 ^ 0x81) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xc ^ 0x57;
        constants[119] = (0x86 ^ 0x91) << (" ".length() << " ".length());
        constants[120] = "   ".length() << ("   ".length() << " ".length()) ^ 43 + 46 - 9 + 77;
        constants[121] = ((0xb ^ 0x7e) << " ".length() ^ 50 + 101 - 64 + 110) << " ".length();
        constants[122] = 0xd7 ^ 0x88;
        constants[123] = "   ".length() << (0x36 ^ 0x33);
    }

    /**
     * Resets all of the shared statics, including the table and the list. While they are null,
     * connectAndSync must not run with connecting set until cinitclone has rebuilt them. A running
     * loop stops at its next check, but a pass already in progress that reads constants after this
     * reset fails and is logged.
     */
    public static void clears() {
        connecting = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
