/*
 * Polls a server until it accepts this client, then replaces shared lists with what the server
 * sends back. run() loops while the static running flag is set. On each pass it pauses, opens a
 * socket to a host and port rebuilt from the static constants table, writes GameScreen2.caption if
 * handshakeOk is false, and compares the first reply line with a decrypted string. On a match it
 * reads a header, a counted body, a footer, an item line and an entry line, parses the items into
 * five parallel arrays on ChatMidlet, and appends the rest to shared lists. The host, keys,
 * delimiters, notice texts and port are all rebuilt at call time from the integer table that
 * initConstants fills when the class loads.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Pairs per-instance session data, filled only by the constructor, with static state that run()
 * and clears() share. Nothing here synchronizes access to the statics. clears() nulls the table
 * that every pass of run() reads, so it belongs after the loop has stopped.
 */
public final class ServerSession5 {
    /**
     * Holds the byte passed to the constructor, widened to int, so a negative byte stays negative
     * rather than wrapping into 128..255.
     */
    public int version;
    /**
     * The caller's array itself is stored, not a copy, so later writes the caller makes to it show
     * up here too.
     */
    public short[] codes;
    /**
     * Lines produced by Fonts.clientCodec.splitLines from the constructor's namesText, with the
     * first table entry as the second argument.
     */
    public String[] names;
    /**
     * Split the same way as names, with the same table entry, but through Fonts.TextRenderer
     * instead of Fonts.clientCodec.
     */
    public String[] tokens;
    /**
     * Stored as the caller's array reference, so the caller and this object share one array.
     */
    public String[] labels;
    /**
     * Copied unchanged from the constructor's last argument.
     */
    public short slot;
    /**
     * Loop condition of run(). Its default is false, so run() returns at once unless a caller sets
     * it first. Inside run() it is written only after a reply has been fully processed, and
     * clears() resets it.
     */
    public static boolean running;
    /**
     * This decides whether the caption is sent on a new connection. It is overwritten by every
     * reply comparison, and cleared when the items of an accepted reply fail to parse.
     */
    public static boolean handshakeOk;
    /**
     * Receives each trimmed entry part from an accepted reply. Entries are appended, never
     * replaced, so the list grows across accepted replies until cinitclone() makes a new list or
     * clears() sets it to null.
     */
    public static ItemList entries;
    /**
     * Gates the network dialog at the top of each pass. It is set from the same expression as the
     * writer's autoflush flag at the moment the caption is written, and only clears() resets it.
     */
    public static boolean sent;
    /**
     * Shared integer table read for every array size, slot index, byte value, loop start, field
     * position, boolean flag and the port. One entry often serves several of these roles at once.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads, so the table and entry list exist before the constructor
        // or run() first reads them.
        Static.regClass(75);
        cinitclone();
    }

    /**
     * Builds a fresh table and a new empty entry list. It leaves running, handshakeOk and sent
     * untouched, so after clears() those three stay false until something sets them.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ItemList();
    }

    /**
     * Both text arguments pass through splitLines with constants[0], so the table must exist.
     * After clears() nulls it, this constructor throws NullPointerException until cinitclone()
     * runs again.
     */
    public ServerSession5(short id, byte version, String namesText, String tokensText, String[] labels, short[] codes, short slot) {
        this.version = version;
        // The result is whatever array Fonts.clientCodec.splitLines returns for the text and width
        // argument; no further checks are made here.
        this.names = Fonts.clientCodec.splitLines(namesText, constants[0]);
        this.tokens = Fonts.TextRenderer.splitLines(tokensText, constants[0]);
        this.labels = labels;
        this.codes = codes;
        this.slot = slot;
    }

    // Keeps contacting the server until the handshake succeeds and the received lists are stored.
    public static void run() {
        "".length();
        if (" ".length() == 0) {
            return;
        }
        // Repeats while running is true. A pass ends either at the continue after a completed
        // socket exchange or by falling through after a failure notice, and both lead back to this
        // check. An interrupt during the pause ends run() instead.
        while (!isZero(running ? 1 : 0)) {
            try {
                // While no caption has been written yet, the network dialog is shown again on
                // every pass. Once sent is set, later passes run without it.
                if (isZero(sent ? 1 : 0)) {
                    GameCanvasScreen.showNetworkDialog();
                }
                // The pause comes before every attempt, the first one included. With a server that
                // never answers, attempts therefore repeat about every 3.12 seconds plus connect
                // time. An interrupt here ends run() through the InterruptedException catch below.
                Thread.sleep(3120L);
                // Builds the host ciphertext. Its length, the position of each slot and each
                // stored byte all come from table entries. An entry used here as an index may be a
                // size or a byte value elsewhere, so editing one entry changes every array that
                // reads it. An index past the array length throws here, outside the socket try,
                // and the outer catch retries without a notice.
                byte[] hostBytes = new byte[constants[1]];
                hostBytes[constants[2]] = (byte) constants[2];
                hostBytes[constants[3]] = (byte) constants[4];
                hostBytes[constants[5]] = (byte) constants[2];
                hostBytes[constants[6]] = (byte) constants[7];
                hostBytes[constants[8]] = (byte) constants[2];
                hostBytes[constants[9]] = (byte) constants[4];
                hostBytes[constants[10]] = (byte) constants[2];
                hostBytes[constants[11]] = (byte) constants[12];
                hostBytes[constants[13]] = (byte) constants[2];
                hostBytes[constants[14]] = (byte) constants[15];
                hostBytes[constants[16]] = (byte) constants[2];
                hostBytes[constants[17]] = (byte) constants[18];
                hostBytes[constants[19]] = (byte) constants[2];
                hostBytes[constants[20]] = (byte) constants[21];
                hostBytes[constants[22]] = (byte) constants[2];
                hostBytes[constants[23]] = (byte) constants[7];
                // bytesToChars turns the filled byte array into the ciphertext string that
                // decryptBlowfish takes below, together with a key string built the same way.
                String encodedHost = StringDecoder.bytesToChars(hostBytes);
                // Key for the host ciphertext. Its length comes from a different table entry than
                // the ciphertext arrays, and its slot positions reuse the same index entries and
                // then continue past them.
                byte[] hostKeyBytes = new byte[constants[24]];
                hostKeyBytes[constants[2]] = (byte) constants[2];
                hostKeyBytes[constants[3]] = (byte) constants[25];
                hostKeyBytes[constants[5]] = (byte) constants[2];
                hostKeyBytes[constants[6]] = (byte) constants[26];
                hostKeyBytes[constants[8]] = (byte) constants[2];
                hostKeyBytes[constants[9]] = (byte) constants[27];
                hostKeyBytes[constants[10]] = (byte) constants[2];
                hostKeyBytes[constants[11]] = (byte) constants[28];
                hostKeyBytes[constants[13]] = (byte) constants[2];
                hostKeyBytes[constants[14]] = (byte) constants[29];
                hostKeyBytes[constants[16]] = (byte) constants[2];
                hostKeyBytes[constants[17]] = (byte) constants[25];
                hostKeyBytes[constants[19]] = (byte) constants[2];
                hostKeyBytes[constants[20]] = (byte) constants[30];
                hostKeyBytes[constants[22]] = (byte) constants[2];
                hostKeyBytes[constants[23]] = (byte) constants[31];
                hostKeyBytes[constants[1]] = (byte) constants[2];
                hostKeyBytes[constants[32]] = (byte) constants[33];
                hostKeyBytes[constants[34]] = (byte) constants[2];
                hostKeyBytes[constants[35]] = (byte) constants[36];
                hostKeyBytes[constants[37]] = (byte) constants[2];
                hostKeyBytes[constants[38]] = (byte) constants[28];
                hostKeyBytes[constants[39]] = (byte) constants[2];
                hostKeyBytes[constants[40]] = (byte) constants[4];
                hostKeyBytes[constants[41]] = (byte) constants[2];
                hostKeyBytes[constants[42]] = (byte) constants[43];
                hostKeyBytes[constants[44]] = (byte) constants[2];
                hostKeyBytes[constants[45]] = (byte) constants[46];
                hostKeyBytes[constants[47]] = (byte) constants[2];
                hostKeyBytes[constants[48]] = (byte) constants[49];
                hostKeyBytes[constants[50]] = (byte) constants[2];
                hostKeyBytes[constants[51]] = (byte) constants[52];
                hostKeyBytes[constants[53]] = (byte) constants[2];
                hostKeyBytes[constants[54]] = (byte) constants[28];
                hostKeyBytes[constants[55]] = (byte) constants[2];
                hostKeyBytes[constants[56]] = (byte) constants[57];
                hostKeyBytes[constants[58]] = (byte) constants[2];
                hostKeyBytes[constants[59]] = (byte) constants[60];
                hostKeyBytes[constants[61]] = (byte) constants[2];
                hostKeyBytes[constants[62]] = (byte) constants[63];
                hostKeyBytes[constants[64]] = (byte) constants[2];
                hostKeyBytes[constants[65]] = (byte) constants[66];
                hostKeyBytes[constants[67]] = (byte) constants[2];
                hostKeyBytes[constants[68]] = (byte) constants[28];
                hostKeyBytes[constants[69]] = (byte) constants[2];
                hostKeyBytes[constants[70]] = (byte) constants[71];
                hostKeyBytes[constants[72]] = (byte) constants[2];
                hostKeyBytes[constants[73]] = (byte) constants[71];
                // Decryption happens before the socket try, so if it throws, the outer catch skips
                // the pass silently and no failure notice is shown.
                String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.bytesToChars(hostKeyBytes));
                // The port is one table entry, computed once in initConstants from literal
                // arithmetic.
                int port = constants[74];
                // Any exception from connecting, writing, reading the reply, header, count, lines
                // and delimiters, or splitting the entries ends up in the catch that prints the
                // stack trace and shows the failure notice. Failures inside the item parsing are
                // caught earlier by the inner try.
                try {
                    // The try-with-resources closes the socket on every exit from this block,
                    // including the continue and any exception. The writer and reader wrap its
                    // streams and are not closed separately.
                    try (Socket socket = ServerSync8.openSocket(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // UTF-8 is used in both directions. The second argument is PrintWriter's
                        // autoflush flag. With autoflush on, println pushes the caption out before
                        // the readLine below waits for the reply; nothing here calls flush
                        // otherwise.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), constants[3] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // The caption goes out only while handshakeOk is false. After a matching
                        // reply, later passes connect and read straight away without writing
                        // anything first.
                        if (isZero(handshakeOk ? 1 : 0)) {
                            writer.println(GameScreen2.caption);
                            // Same expression as the autoflush argument above, so once it is
                            // written, the caption also stops the dialog on later passes.
                            sent = constants[3] != 0;
                        }
                        // readLine returns null if the server closes before sending a full line.
                        // trim on null then throws NullPointerException, which the socket catch
                        // turns into the failure notice. Trimming removes surrounding whitespace,
                        // such as a trailing carriage return, before the exact comparison below.
                        String reply = reader.readLine().trim();
                        // Ciphertext for the expected reply line, filled from table entries in the
                        // same slot pattern as the host ciphertext.
                        byte[] replyBytes = new byte[constants[1]];
                        replyBytes[constants[2]] = (byte) constants[2];
                        replyBytes[constants[3]] = (byte) constants[21];
                        replyBytes[constants[5]] = (byte) constants[2];
                        replyBytes[constants[6]] = (byte) constants[75];
                        replyBytes[constants[8]] = (byte) constants[2];
                        replyBytes[constants[9]] = (byte) constants[66];
                        replyBytes[constants[10]] = (byte) constants[2];
                        replyBytes[constants[11]] = (byte) constants[21];
                        replyBytes[constants[13]] = (byte) constants[2];
                        replyBytes[constants[14]] = (byte) constants[75];
                        replyBytes[constants[16]] = (byte) constants[2];
                        replyBytes[constants[17]] = (byte) constants[7];
                        replyBytes[constants[19]] = (byte) constants[2];
                        replyBytes[constants[20]] = (byte) constants[4];
                        replyBytes[constants[22]] = (byte) constants[2];
                        replyBytes[constants[23]] = (byte) constants[18];
                        String encodedReply = StringDecoder.bytesToChars(replyBytes);
                        // Key for the expected reply. It is sized by yet another table entry and
                        // filled through the same list of index entries as the host key, but it
                        // stops earlier.
                        byte[] replyKeyBytes = new byte[constants[41]];
                        replyKeyBytes[constants[2]] = (byte) constants[2];
                        replyKeyBytes[constants[3]] = (byte) constants[43];
                        replyKeyBytes[constants[5]] = (byte) constants[2];
                        replyKeyBytes[constants[6]] = (byte) constants[76];
                        replyKeyBytes[constants[8]] = (byte) constants[2];
                        replyKeyBytes[constants[9]] = (byte) constants[77];
                        replyKeyBytes[constants[10]] = (byte) constants[2];
                        replyKeyBytes[constants[11]] = (byte) constants[78];
                        replyKeyBytes[constants[13]] = (byte) constants[2];
                        replyKeyBytes[constants[14]] = (byte) constants[77];
                        replyKeyBytes[constants[16]] = (byte) constants[2];
                        replyKeyBytes[constants[17]] = (byte) constants[79];
                        replyKeyBytes[constants[19]] = (byte) constants[2];
                        replyKeyBytes[constants[20]] = (byte) constants[80];
                        replyKeyBytes[constants[22]] = (byte) constants[2];
                        replyKeyBytes[constants[23]] = (byte) constants[81];
                        replyKeyBytes[constants[1]] = (byte) constants[2];
                        replyKeyBytes[constants[32]] = (byte) constants[82];
                        replyKeyBytes[constants[34]] = (byte) constants[2];
                        replyKeyBytes[constants[35]] = (byte) constants[28];
                        replyKeyBytes[constants[37]] = (byte) constants[2];
                        replyKeyBytes[constants[38]] = (byte) constants[63];
                        replyKeyBytes[constants[39]] = (byte) constants[2];
                        replyKeyBytes[constants[40]] = (byte) constants[71];
                        // equals is exact and case-sensitive. The result overwrites handshakeOk on
                        // every reply, so one mismatch after an earlier success makes the next
                        // pass send the caption again.
                        handshakeOk = reply.equals(StringDecoder.decryptBlowfish(encodedReply, StringDecoder.bytesToChars(replyKeyBytes)));
                        // Accepted branch: the server is expected to send, in order, a header
                        // line, a count, that many body lines, a footer, an item line and an entry
                        // line.
                        if (isNonZero(handshakeOk ? 1 : 0)) {
                            // The header is kept exactly as read, without trimming, and is null if
                            // the stream has already ended.
                            String header = reader.readLine();
                            // The count line must be a plain decimal int with no surrounding
                            // spaces. A null line or any other text throws NumberFormatException
                            // before any shared state changes. The socket catch then shows the
                            // failure notice while handshakeOk stays true from the comparison
                            // above.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the counted lines; it is turned into a single string only
                            // when it is added to GameScreen4.results.
                            StringBuffer body = new StringBuffer();
                            // The loop index starts from a table entry, the same entry that starts
                            // the entry and item indexes.
                            int lineIndex = constants[2];
                            "".length();
                            if (" ".length() << " ".length() <= 0) {
                                return;
                            }
                            // Reads exactly lineCount lines, and a zero or negative count leaves
                            // body empty. For example, a count of 2 with lines a and b gives a,
                            // separator, b, separator: the separator follows every line, the last
                            // one included.
                            for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                // append returns the same StringBuffer, so current and body are
                                // one object. If the stream ends early, the null line is appended
                                // as the four characters null rather than throwing, and each later
                                // read also returns null.
                                StringBuffer current = body.append(reader.readLine());
                                // The separator ciphertext is rebuilt from the table on every
                                // iteration rather than once before the loop; the inputs are the
                                // same each time.
                                byte[] separatorBytes = new byte[constants[1]];
                                separatorBytes[constants[2]] = (byte) constants[2];
                                separatorBytes[constants[3]] = (byte) constants[24];
                                separatorBytes[constants[5]] = (byte) constants[2];
                                separatorBytes[constants[6]] = (byte) constants[83];
                                separatorBytes[constants[8]] = (byte) constants[2];
                                separatorBytes[constants[9]] = (byte) constants[75];
                                separatorBytes[constants[10]] = (byte) constants[2];
                                separatorBytes[constants[11]] = (byte) constants[84];
                                separatorBytes[constants[13]] = (byte) constants[2];
                                separatorBytes[constants[14]] = (byte) constants[52];
                                separatorBytes[constants[16]] = (byte) constants[2];
                                separatorBytes[constants[17]] = (byte) constants[4];
                                separatorBytes[constants[19]] = (byte) constants[2];
                                separatorBytes[constants[20]] = (byte) constants[83];
                                separatorBytes[constants[22]] = (byte) constants[2];
                                separatorBytes[constants[23]] = (byte) constants[85];
                                String encodedSeparator = StringDecoder.bytesToChars(separatorBytes);
                                // Key for the separator. Its length entry is the same one the
                                // reply key uses, and it fills the same twenty slot positions as
                                // the reply key.
                                byte[] separatorKeyBytes = new byte[constants[41]];
                                separatorKeyBytes[constants[2]] = (byte) constants[2];
                                separatorKeyBytes[constants[3]] = (byte) constants[86];
                                separatorKeyBytes[constants[5]] = (byte) constants[2];
                                separatorKeyBytes[constants[6]] = (byte) constants[87];
                                separatorKeyBytes[constants[8]] = (byte) constants[2];
                                separatorKeyBytes[constants[9]] = (byte) constants[15];
                                separatorKeyBytes[constants[10]] = (byte) constants[2];
                                separatorKeyBytes[constants[11]] = (byte) constants[88];
                                separatorKeyBytes[constants[13]] = (byte) constants[2];
                                separatorKeyBytes[constants[14]] = (byte) constants[4];
                                separatorKeyBytes[constants[16]] = (byte) constants[2];
                                separatorKeyBytes[constants[17]] = (byte) constants[57];
                                separatorKeyBytes[constants[19]] = (byte) constants[2];
                                separatorKeyBytes[constants[20]] = (byte) constants[49];
                                separatorKeyBytes[constants[22]] = (byte) constants[2];
                                separatorKeyBytes[constants[23]] = (byte) constants[29];
                                separatorKeyBytes[constants[1]] = (byte) constants[2];
                                separatorKeyBytes[constants[32]] = (byte) constants[89];
                                separatorKeyBytes[constants[34]] = (byte) constants[2];
                                separatorKeyBytes[constants[35]] = (byte) constants[7];
                                separatorKeyBytes[constants[37]] = (byte) constants[2];
                                separatorKeyBytes[constants[38]] = (byte) constants[90];
                                separatorKeyBytes[constants[39]] = (byte) constants[2];
                                separatorKeyBytes[constants[40]] = (byte) constants[71];
                                // Appends the decrypted separator to body right after the line
                                // just read, which is why body ends with a separator.
                                current.append(StringDecoder.decryptBlowfish(encodedSeparator, StringDecoder.bytesToChars(separatorKeyBytes)));
                                "".length();
                            }
                            // The footer is read after the counted lines, so a server that sends a
                            // wrong count shifts every later line: the footer, item and entry
                            // lines all take the wrong text.
                            String footer = reader.readLine();
                            // The item and entry lines are both read here, before any parsing
                            // starts, so the whole reply has been consumed even if parsing later
                            // fails.
                            String itemData = reader.readLine();
                            String entryData = reader.readLine();
                            // Entry delimiter ciphertext. It uses the same table entries in the
                            // same order as the item delimiter ciphertext further down, and its
                            // key matches the item delimiter key entry for entry, so both splits
                            // are given identical delimiter inputs.
                            byte[] entryDelimiterBytes = new byte[constants[1]];
                            entryDelimiterBytes[constants[2]] = (byte) constants[2];
                            entryDelimiterBytes[constants[3]] = (byte) constants[15];
                            entryDelimiterBytes[constants[5]] = (byte) constants[2];
                            entryDelimiterBytes[constants[6]] = (byte) constants[24];
                            entryDelimiterBytes[constants[8]] = (byte) constants[2];
                            entryDelimiterBytes[constants[9]] = (byte) constants[18];
                            entryDelimiterBytes[constants[10]] = (byte) constants[2];
                            entryDelimiterBytes[constants[11]] = (byte) constants[91];
                            entryDelimiterBytes[constants[13]] = (byte) constants[2];
                            entryDelimiterBytes[constants[14]] = (byte) constants[24];
                            entryDelimiterBytes[constants[16]] = (byte) constants[2];
                            entryDelimiterBytes[constants[17]] = (byte) constants[7];
                            entryDelimiterBytes[constants[19]] = (byte) constants[2];
                            entryDelimiterBytes[constants[20]] = (byte) constants[92];
                            entryDelimiterBytes[constants[22]] = (byte) constants[2];
                            entryDelimiterBytes[constants[23]] = (byte) constants[52];
                            String encodedEntryDelimiter = StringDecoder.bytesToChars(entryDelimiterBytes);
                            // Key for the entry delimiter, built with the same length entry and
                            // slot positions as the separator key.
                            byte[] entryDelimiterKeyBytes = new byte[constants[41]];
                            entryDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[3]] = (byte) constants[18];
                            entryDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[6]] = (byte) constants[43];
                            entryDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[9]] = (byte) constants[93];
                            entryDelimiterKeyBytes[constants[10]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[11]] = (byte) constants[29];
                            entryDelimiterKeyBytes[constants[13]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[14]] = (byte) constants[33];
                            entryDelimiterKeyBytes[constants[16]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                            entryDelimiterKeyBytes[constants[19]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[20]] = (byte) constants[25];
                            entryDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[23]] = (byte) constants[31];
                            entryDelimiterKeyBytes[constants[1]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[32]] = (byte) constants[91];
                            entryDelimiterKeyBytes[constants[34]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[35]] = (byte) constants[86];
                            entryDelimiterKeyBytes[constants[37]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[38]] = (byte) constants[63];
                            entryDelimiterKeyBytes[constants[39]] = (byte) constants[2];
                            entryDelimiterKeyBytes[constants[40]] = (byte) constants[71];
                            // The entries are split before the item try, so an exception here goes
                            // to the socket catch and leaves handshakeOk true, unlike a failure
                            // during item parsing.
                            String[] entryParts = Bot.split(entryData, StringDecoder.decryptBlowfish(encodedEntryDelimiter, StringDecoder.bytesToChars(entryDelimiterKeyBytes)));
                            // Only the start of the entry loop is set here; the loop itself runs
                            // later, and only after every item has parsed.
                            int entryIndex = constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            // The pending dialog is cleared before the items are parsed. A later
                            // item failure does not bring it back.
                            GameCanvasScreen.pendingDialog = null;
                            // Failures from here on show a notice but do not stop the loop. They
                            // clear handshakeOk, so the next pass sends the caption again.
                            try {
                                // The item delimiter is built again from the table rather than
                                // reusing the entry delimiter decrypted above.
                                byte[] itemDelimiterBytes = new byte[constants[1]];
                                itemDelimiterBytes[constants[2]] = (byte) constants[2];
                                itemDelimiterBytes[constants[3]] = (byte) constants[15];
                                itemDelimiterBytes[constants[5]] = (byte) constants[2];
                                itemDelimiterBytes[constants[6]] = (byte) constants[24];
                                itemDelimiterBytes[constants[8]] = (byte) constants[2];
                                itemDelimiterBytes[constants[9]] = (byte) constants[18];
                                itemDelimiterBytes[constants[10]] = (byte) constants[2];
                                itemDelimiterBytes[constants[11]] = (byte) constants[91];
                                itemDelimiterBytes[constants[13]] = (byte) constants[2];
                                itemDelimiterBytes[constants[14]] = (byte) constants[24];
                                itemDelimiterBytes[constants[16]] = (byte) constants[2];
                                itemDelimiterBytes[constants[17]] = (byte) constants[7];
                                itemDelimiterBytes[constants[19]] = (byte) constants[2];
                                itemDelimiterBytes[constants[20]] = (byte) constants[92];
                                itemDelimiterBytes[constants[22]] = (byte) constants[2];
                                itemDelimiterBytes[constants[23]] = (byte) constants[52];
                                String encodedItemDelimiter = StringDecoder.bytesToChars(itemDelimiterBytes);
                                // Key for the item delimiter. Its slot positions and byte values
                                // follow the entry delimiter key exactly.
                                byte[] itemDelimiterKeyBytes = new byte[constants[41]];
                                itemDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[3]] = (byte) constants[18];
                                itemDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[6]] = (byte) constants[43];
                                itemDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[9]] = (byte) constants[93];
                                itemDelimiterKeyBytes[constants[10]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[11]] = (byte) constants[29];
                                itemDelimiterKeyBytes[constants[13]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[14]] = (byte) constants[33];
                                itemDelimiterKeyBytes[constants[16]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                                itemDelimiterKeyBytes[constants[19]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[20]] = (byte) constants[25];
                                itemDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[23]] = (byte) constants[31];
                                itemDelimiterKeyBytes[constants[1]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[32]] = (byte) constants[91];
                                itemDelimiterKeyBytes[constants[34]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[35]] = (byte) constants[86];
                                itemDelimiterKeyBytes[constants[37]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[38]] = (byte) constants[63];
                                itemDelimiterKeyBytes[constants[39]] = (byte) constants[2];
                                itemDelimiterKeyBytes[constants[40]] = (byte) constants[71];
                                // Bot.split cuts the whole item line on the decrypted delimiter;
                                // the number of resulting parts sets the size of all five arrays
                                // below.
                                String[] items = Bot.split(itemData, StringDecoder.decryptBlowfish(encodedItemDelimiter, StringDecoder.bytesToChars(itemDelimiterKeyBytes)));
                                // All five arrays are built new, not merged, and sized to the item
                                // count, so index i in each refers to the same item. They replace
                                // the earlier list only once every item has parsed.
                                String[] names = new String[items.length];
                                // Values are kept as text, untrimmed, just like names.
                                String[] values = new String[items.length];
                                // Weights must fit a Java short, -32768 to 32767; a value outside
                                // that range throws during parsing.
                                short[] weights = new short[items.length];
                                // Flags must fit a Java byte, -128 to 127.
                                byte[] flags = new byte[items.length];
                                // Holds positions rather than received data; see the loop below.
                                int[] ids = new int[items.length];
                                int itemIndex = constants[2];
                                "".length();
                                if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                                // Each item is trimmed as a whole, split on the field delimiter,
                                // and four fields at table-given positions fill slot i of each
                                // array; any extra fields are ignored. Fields themselves are not
                                // trimmed, so a space next to a delimiter makes the numeric parse
                                // throw. Too few fields throws ArrayIndexOutOfBoundsException.
                                // Either failure lands in the catch below, and the previous
                                // ChatMidlet arrays stay in place.
                                for (; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                    String item = items[itemIndex].trim();
                                    // The field delimiter is rebuilt from the table for every
                                    // item.
                                    byte[] fieldDelimiterBytes = new byte[constants[1]];
                                    fieldDelimiterBytes[constants[2]] = (byte) constants[2];
                                    fieldDelimiterBytes[constants[3]] = (byte) constants[94];
                                    fieldDelimiterBytes[constants[5]] = (byte) constants[2];
                                    fieldDelimiterBytes[constants[6]] = (byte) constants[4];
                                    fieldDelimiterBytes[constants[8]] = (byte) constants[2];
                                    fieldDelimiterBytes[constants[9]] = (byte) constants[84];
                                    fieldDelimiterBytes[constants[10]] = (byte) constants[2];
                                    fieldDelimiterBytes[constants[11]] = (byte) constants[92];
                                    fieldDelimiterBytes[constants[13]] = (byte) constants[2];
                                    fieldDelimiterBytes[constants[14]] = (byte) constants[24];
                                    fieldDelimiterBytes[constants[16]] = (byte) constants[2];
                                    fieldDelimiterBytes[constants[17]] = (byte) constants[4];
                                    fieldDelimiterBytes[constants[19]] = (byte) constants[2];
                                    fieldDelimiterBytes[constants[20]] = (byte) constants[66];
                                    fieldDelimiterBytes[constants[22]] = (byte) constants[2];
                                    fieldDelimiterBytes[constants[23]] = (byte) constants[21];
                                    String encodedFieldDelimiter = StringDecoder.bytesToChars(fieldDelimiterBytes);
                                    // Key for the field delimiter, with the same length entry and
                                    // slot positions as the separator and reply keys but different
                                    // byte values.
                                    byte[] fieldDelimiterKeyBytes = new byte[constants[41]];
                                    fieldDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[3]] = (byte) constants[52];
                                    fieldDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[6]] = (byte) constants[95];
                                    fieldDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[9]] = (byte) constants[76];
                                    fieldDelimiterKeyBytes[constants[10]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[11]] = (byte) constants[21];
                                    fieldDelimiterKeyBytes[constants[13]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[14]] = (byte) constants[24];
                                    fieldDelimiterKeyBytes[constants[16]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[17]] = (byte) constants[18];
                                    fieldDelimiterKeyBytes[constants[19]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[20]] = (byte) constants[96];
                                    fieldDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[23]] = (byte) constants[97];
                                    fieldDelimiterKeyBytes[constants[1]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[32]] = (byte) constants[98];
                                    fieldDelimiterKeyBytes[constants[34]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[35]] = (byte) constants[82];
                                    fieldDelimiterKeyBytes[constants[37]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[38]] = (byte) constants[24];
                                    fieldDelimiterKeyBytes[constants[39]] = (byte) constants[2];
                                    fieldDelimiterKeyBytes[constants[40]] = (byte) constants[71];
                                    // fields holds whatever Bot.split returns for this one item;
                                    // the positions read below must exist in it.
                                    String[] fields = Bot.split(item, StringDecoder.decryptBlowfish(encodedFieldDelimiter, StringDecoder.bytesToChars(fieldDelimiterKeyBytes)));
                                    names[itemIndex] = fields[constants[2]];
                                    values[itemIndex] = fields[constants[3]];
                                    // Short.parseShort accepts an optional sign followed by
                                    // decimal digits only, with no spaces or decimal point.
                                    weights[itemIndex] = Short.parseShort(fields[constants[5]]);
                                    flags[itemIndex] = Byte.parseByte(fields[constants[6]]);
                                    // Each id is the item's position in the received order, not a
                                    // value read from the data. For example, three items give ids
                                    // 0, 1 and 2.
                                    ids[itemIndex] = itemIndex;
                                }
                                // ChatMidlet's fields are replaced by reference, so code that
                                // still holds the old arrays keeps seeing the old data.
                                ChatMidlet.names = names;
                                ChatMidlet.values = values;
                                ChatMidlet.weights = weights;
                                ChatMidlet.flags = flags;
                                ChatMidlet.ids = ids;
                                // Three elements are added in fixed order: header, body, footer,
                                // then the entries, only once every item has parsed, so a pass that
                                // fails and is repeated does not add them again. Header and footer
                                // are null if the stream ended before them.
                                GameScreen4.results.addElement(header);
                                // toString takes a snapshot of body at this moment; later appends
                                // to body would not change the element already added.
                                GameScreen4.results.addElement(body.toString());
                                GameScreen4.results.addElement(footer);
                                // Each entry part is trimmed before it joins entries. This loop
                                // appends to the existing list and does not clear it first.
                                for (; !isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                                    entries.addElement(entryParts[entryIndex].trim());
                                }
                                // After the in-memory lists are updated, these steps run in a
                                // fixed order: saveList, then RecordSync.deleteAll, then the
                                // screen rebuild and the HUD refresh. If one of them throws, the
                                // catch below clears handshakeOk even though the lists above have
                                // already been replaced and appended to.
                                ChatMidlet.saveList();
                                RecordSync.deleteAll();
                                GameCanvasScreen.initScreens();
                                GameCanvasScreen.hudScreen.refresh();
                                // running takes the same expression that the catch below uses to
                                // clear handshakeOk. This is the only place in run() that writes
                                // running, so a fully processed reply is what stops the loop after
                                // this pass.
                                running = constants[2] != 0;
                            } catch (Exception exception) {
                                handshakeOk = constants[2] != 0;
                                // Ciphertext for the item failure notice, built in the same slot
                                // pattern as the other ciphertext arrays.
                                byte[] errorBytes = new byte[constants[1]];
                                errorBytes[constants[2]] = (byte) constants[2];
                                errorBytes[constants[3]] = (byte) constants[91];
                                errorBytes[constants[5]] = (byte) constants[2];
                                errorBytes[constants[6]] = (byte) constants[85];
                                errorBytes[constants[8]] = (byte) constants[2];
                                errorBytes[constants[9]] = (byte) constants[66];
                                errorBytes[constants[10]] = (byte) constants[2];
                                errorBytes[constants[11]] = (byte) constants[85];
                                errorBytes[constants[13]] = (byte) constants[2];
                                errorBytes[constants[14]] = (byte) constants[91];
                                errorBytes[constants[16]] = (byte) constants[2];
                                errorBytes[constants[17]] = (byte) constants[66];
                                errorBytes[constants[19]] = (byte) constants[2];
                                errorBytes[constants[20]] = (byte) constants[92];
                                errorBytes[constants[22]] = (byte) constants[2];
                                errorBytes[constants[23]] = (byte) constants[15];
                                String encodedError = StringDecoder.bytesToChars(errorBytes);
                                // The notice key is sized by its own table entry and fills many
                                // more slots than the delimiter keys. Its later positions reuse
                                // entries that serve as byte values elsewhere.
                                byte[] errorKeyBytes = new byte[constants[99]];
                                errorKeyBytes[constants[2]] = (byte) constants[2];
                                errorKeyBytes[constants[3]] = (byte) constants[100];
                                errorKeyBytes[constants[5]] = (byte) constants[2];
                                errorKeyBytes[constants[6]] = (byte) constants[36];
                                errorKeyBytes[constants[8]] = (byte) constants[2];
                                errorKeyBytes[constants[9]] = (byte) constants[92];
                                errorKeyBytes[constants[10]] = (byte) constants[2];
                                errorKeyBytes[constants[11]] = (byte) constants[83];
                                errorKeyBytes[constants[13]] = (byte) constants[2];
                                errorKeyBytes[constants[14]] = (byte) constants[101];
                                errorKeyBytes[constants[16]] = (byte) constants[2];
                                errorKeyBytes[constants[17]] = (byte) constants[68];
                                errorKeyBytes[constants[19]] = (byte) constants[2];
                                errorKeyBytes[constants[20]] = (byte) constants[46];
                                errorKeyBytes[constants[22]] = (byte) constants[2];
                                errorKeyBytes[constants[23]] = (byte) constants[102];
                                errorKeyBytes[constants[1]] = (byte) constants[2];
                                errorKeyBytes[constants[32]] = (byte) constants[49];
                                errorKeyBytes[constants[34]] = (byte) constants[2];
                                errorKeyBytes[constants[35]] = (byte) constants[103];
                                errorKeyBytes[constants[37]] = (byte) constants[2];
                                errorKeyBytes[constants[38]] = (byte) constants[92];
                                errorKeyBytes[constants[39]] = (byte) constants[2];
                                errorKeyBytes[constants[40]] = (byte) constants[78];
                                errorKeyBytes[constants[41]] = (byte) constants[2];
                                errorKeyBytes[constants[42]] = (byte) constants[104];
                                errorKeyBytes[constants[44]] = (byte) constants[2];
                                errorKeyBytes[constants[45]] = (byte) constants[7];
                                errorKeyBytes[constants[47]] = (byte) constants[2];
                                errorKeyBytes[constants[48]] = (byte) constants[7];
                                errorKeyBytes[constants[50]] = (byte) constants[2];
                                errorKeyBytes[constants[51]] = (byte) constants[52];
                                errorKeyBytes[constants[53]] = (byte) constants[2];
                                errorKeyBytes[constants[54]] = (byte) constants[7];
                                errorKeyBytes[constants[55]] = (byte) constants[2];
                                errorKeyBytes[constants[56]] = (byte) constants[63];
                                errorKeyBytes[constants[58]] = (byte) constants[2];
                                errorKeyBytes[constants[59]] = (byte) constants[68];
                                errorKeyBytes[constants[61]] = (byte) constants[2];
                                errorKeyBytes[constants[62]] = (byte) constants[77];
                                errorKeyBytes[constants[64]] = (byte) constants[2];
                                errorKeyBytes[constants[65]] = (byte) constants[105];
                                errorKeyBytes[constants[67]] = (byte) constants[2];
                                errorKeyBytes[constants[68]] = (byte) constants[86];
                                errorKeyBytes[constants[69]] = (byte) constants[2];
                                errorKeyBytes[constants[70]] = (byte) constants[33];
                                errorKeyBytes[constants[72]] = (byte) constants[2];
                                errorKeyBytes[constants[73]] = (byte) constants[101];
                                errorKeyBytes[constants[24]] = (byte) constants[2];
                                errorKeyBytes[constants[83]] = (byte) constants[31];
                                errorKeyBytes[constants[7]] = (byte) constants[2];
                                errorKeyBytes[constants[18]] = (byte) constants[79];
                                errorKeyBytes[constants[52]] = (byte) constants[2];
                                errorKeyBytes[constants[91]] = (byte) constants[24];
                                errorKeyBytes[constants[21]] = (byte) constants[2];
                                errorKeyBytes[constants[4]] = (byte) constants[94];
                                errorKeyBytes[constants[66]] = (byte) constants[2];
                                errorKeyBytes[constants[85]] = (byte) constants[43];
                                errorKeyBytes[constants[106]] = (byte) constants[2];
                                errorKeyBytes[constants[107]] = (byte) constants[96];
                                errorKeyBytes[constants[108]] = (byte) constants[2];
                                errorKeyBytes[constants[71]] = (byte) constants[49];
                                errorKeyBytes[constants[109]] = (byte) constants[2];
                                errorKeyBytes[constants[110]] = (byte) constants[33];
                                errorKeyBytes[constants[111]] = (byte) constants[2];
                                errorKeyBytes[constants[97]] = (byte) constants[102];
                                errorKeyBytes[constants[104]] = (byte) constants[2];
                                errorKeyBytes[constants[95]] = (byte) constants[103];
                                errorKeyBytes[constants[112]] = (byte) constants[2];
                                errorKeyBytes[constants[113]] = (byte) constants[7];
                                errorKeyBytes[constants[114]] = (byte) constants[2];
                                errorKeyBytes[constants[36]] = (byte) constants[81];
                                errorKeyBytes[constants[76]] = (byte) constants[2];
                                errorKeyBytes[constants[26]] = (byte) constants[46];
                                errorKeyBytes[constants[115]] = (byte) constants[2];
                                errorKeyBytes[constants[27]] = (byte) constants[83];
                                errorKeyBytes[constants[116]] = (byte) constants[2];
                                errorKeyBytes[constants[78]] = (byte) constants[46];
                                errorKeyBytes[constants[89]] = (byte) constants[2];
                                errorKeyBytes[constants[82]] = (byte) constants[101];
                                errorKeyBytes[constants[29]] = (byte) constants[2];
                                errorKeyBytes[constants[81]] = (byte) constants[105];
                                errorKeyBytes[constants[117]] = (byte) constants[2];
                                errorKeyBytes[constants[25]] = (byte) constants[27];
                                errorKeyBytes[constants[33]] = (byte) constants[2];
                                errorKeyBytes[constants[90]] = (byte) constants[78];
                                errorKeyBytes[constants[87]] = (byte) constants[2];
                                errorKeyBytes[constants[102]] = (byte) constants[71];
                                // The notice text comes only from the table, never from the server
                                // data that failed to parse.
                                GameCanvasScreen.showNotice(StringDecoder.decryptBlowfish(encodedError, StringDecoder.bytesToChars(errorKeyBytes)));
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else {
                            // On a mismatched reply, the next server line is shown as the notice
                            // exactly as read. handshakeOk is now false, so the next pass sends
                            // the caption again.
                            GameCanvasScreen.showNotice(reader.readLine());
                        }
                    }
                    // Skips the rest of the loop body and goes straight back to the running check;
                    // the socket is already closed by the try-with-resources.
                    continue;
                } catch (Exception e) {
                    // Writes the stack trace to standard error before the user sees the notice.
                    e.printStackTrace();
                    // Ciphertext for the connection failure notice.
                    byte[] failureBytes = new byte[constants[1]];
                    failureBytes[constants[2]] = (byte) constants[2];
                    failureBytes[constants[3]] = (byte) constants[24];
                    failureBytes[constants[5]] = (byte) constants[2];
                    failureBytes[constants[6]] = (byte) constants[15];
                    failureBytes[constants[8]] = (byte) constants[2];
                    failureBytes[constants[9]] = (byte) constants[92];
                    failureBytes[constants[10]] = (byte) constants[2];
                    failureBytes[constants[11]] = (byte) constants[12];
                    failureBytes[constants[13]] = (byte) constants[2];
                    failureBytes[constants[14]] = (byte) constants[83];
                    failureBytes[constants[16]] = (byte) constants[2];
                    failureBytes[constants[17]] = (byte) constants[21];
                    failureBytes[constants[19]] = (byte) constants[2];
                    failureBytes[constants[20]] = (byte) constants[4];
                    failureBytes[constants[22]] = (byte) constants[2];
                    failureBytes[constants[23]] = (byte) constants[15];
                    String encodedFailure = StringDecoder.bytesToChars(failureBytes);
                    // Key for the failure notice. It is sized by the largest of the key length
                    // entries and addressed partly through indices that also serve as byte values.
                    byte[] failureKeyBytes = new byte[constants[118]];
                    failureKeyBytes[constants[2]] = (byte) constants[2];
                    failureKeyBytes[constants[3]] = (byte) constants[25];
                    failureKeyBytes[constants[5]] = (byte) constants[2];
                    failureKeyBytes[constants[6]] = (byte) constants[103];
                    failureKeyBytes[constants[8]] = (byte) constants[2];
                    failureKeyBytes[constants[9]] = (byte) constants[97];
                    failureKeyBytes[constants[10]] = (byte) constants[2];
                    failureKeyBytes[constants[11]] = (byte) constants[118];
                    failureKeyBytes[constants[13]] = (byte) constants[2];
                    failureKeyBytes[constants[14]] = (byte) constants[36];
                    failureKeyBytes[constants[16]] = (byte) constants[2];
                    failureKeyBytes[constants[17]] = (byte) constants[97];
                    failureKeyBytes[constants[19]] = (byte) constants[2];
                    failureKeyBytes[constants[20]] = (byte) constants[93];
                    failureKeyBytes[constants[22]] = (byte) constants[2];
                    failureKeyBytes[constants[23]] = (byte) constants[94];
                    failureKeyBytes[constants[1]] = (byte) constants[2];
                    failureKeyBytes[constants[32]] = (byte) constants[82];
                    failureKeyBytes[constants[34]] = (byte) constants[2];
                    failureKeyBytes[constants[35]] = (byte) constants[100];
                    failureKeyBytes[constants[37]] = (byte) constants[2];
                    failureKeyBytes[constants[38]] = (byte) constants[91];
                    failureKeyBytes[constants[39]] = (byte) constants[2];
                    failureKeyBytes[constants[40]] = (byte) constants[28];
                    failureKeyBytes[constants[41]] = (byte) constants[2];
                    failureKeyBytes[constants[42]] = (byte) constants[15];
                    failureKeyBytes[constants[44]] = (byte) constants[2];
                    failureKeyBytes[constants[45]] = (byte) constants[92];
                    failureKeyBytes[constants[47]] = (byte) constants[2];
                    failureKeyBytes[constants[48]] = (byte) constants[117];
                    failureKeyBytes[constants[50]] = (byte) constants[2];
                    failureKeyBytes[constants[51]] = (byte) constants[28];
                    failureKeyBytes[constants[53]] = (byte) constants[2];
                    failureKeyBytes[constants[54]] = (byte) constants[83];
                    failureKeyBytes[constants[55]] = (byte) constants[2];
                    failureKeyBytes[constants[56]] = (byte) constants[12];
                    failureKeyBytes[constants[58]] = (byte) constants[2];
                    failureKeyBytes[constants[59]] = (byte) constants[102];
                    failureKeyBytes[constants[61]] = (byte) constants[2];
                    failureKeyBytes[constants[62]] = (byte) constants[90];
                    failureKeyBytes[constants[64]] = (byte) constants[2];
                    failureKeyBytes[constants[65]] = (byte) constants[114];
                    failureKeyBytes[constants[67]] = (byte) constants[2];
                    failureKeyBytes[constants[68]] = (byte) constants[104];
                    failureKeyBytes[constants[69]] = (byte) constants[2];
                    failureKeyBytes[constants[70]] = (byte) constants[89];
                    failureKeyBytes[constants[72]] = (byte) constants[2];
                    failureKeyBytes[constants[73]] = (byte) constants[68];
                    failureKeyBytes[constants[24]] = (byte) constants[2];
                    failureKeyBytes[constants[83]] = (byte) constants[88];
                    failureKeyBytes[constants[7]] = (byte) constants[2];
                    failureKeyBytes[constants[18]] = (byte) constants[89];
                    failureKeyBytes[constants[52]] = (byte) constants[2];
                    failureKeyBytes[constants[91]] = (byte) constants[77];
                    failureKeyBytes[constants[21]] = (byte) constants[2];
                    failureKeyBytes[constants[4]] = (byte) constants[114];
                    failureKeyBytes[constants[66]] = (byte) constants[2];
                    failureKeyBytes[constants[85]] = (byte) constants[85];
                    failureKeyBytes[constants[106]] = (byte) constants[2];
                    failureKeyBytes[constants[107]] = (byte) constants[46];
                    failureKeyBytes[constants[108]] = (byte) constants[2];
                    failureKeyBytes[constants[71]] = (byte) constants[114];
                    failureKeyBytes[constants[109]] = (byte) constants[2];
                    failureKeyBytes[constants[110]] = (byte) constants[82];
                    failureKeyBytes[constants[111]] = (byte) constants[2];
                    failureKeyBytes[constants[97]] = (byte) constants[52];
                    failureKeyBytes[constants[104]] = (byte) constants[2];
                    failureKeyBytes[constants[95]] = (byte) constants[29];
                    failureKeyBytes[constants[112]] = (byte) constants[2];
                    failureKeyBytes[constants[113]] = (byte) constants[73];
                    failureKeyBytes[constants[114]] = (byte) constants[2];
                    failureKeyBytes[constants[36]] = (byte) constants[31];
                    failureKeyBytes[constants[76]] = (byte) constants[2];
                    failureKeyBytes[constants[26]] = (byte) constants[102];
                    failureKeyBytes[constants[115]] = (byte) constants[2];
                    failureKeyBytes[constants[27]] = (byte) constants[52];
                    failureKeyBytes[constants[116]] = (byte) constants[2];
                    failureKeyBytes[constants[78]] = (byte) constants[18];
                    failureKeyBytes[constants[89]] = (byte) constants[2];
                    failureKeyBytes[constants[82]] = (byte) constants[79];
                    failureKeyBytes[constants[29]] = (byte) constants[2];
                    failureKeyBytes[constants[81]] = (byte) constants[29];
                    failureKeyBytes[constants[117]] = (byte) constants[2];
                    failureKeyBytes[constants[25]] = (byte) constants[100];
                    failureKeyBytes[constants[33]] = (byte) constants[2];
                    failureKeyBytes[constants[90]] = (byte) constants[7];
                    failureKeyBytes[constants[87]] = (byte) constants[2];
                    failureKeyBytes[constants[102]] = (byte) constants[33];
                    failureKeyBytes[constants[99]] = (byte) constants[2];
                    failureKeyBytes[constants[101]] = (byte) constants[115];
                    failureKeyBytes[constants[80]] = (byte) constants[2];
                    failureKeyBytes[constants[119]] = (byte) constants[49];
                    failureKeyBytes[constants[120]] = (byte) constants[2];
                    failureKeyBytes[constants[121]] = (byte) constants[63];
                    failureKeyBytes[constants[122]] = (byte) constants[2];
                    failureKeyBytes[constants[123]] = (byte) constants[81];
                    failureKeyBytes[constants[124]] = (byte) constants[2];
                    failureKeyBytes[constants[84]] = (byte) constants[75];
                    failureKeyBytes[constants[75]] = (byte) constants[2];
                    failureKeyBytes[constants[92]] = (byte) constants[117];
                    failureKeyBytes[constants[15]] = (byte) constants[2];
                    failureKeyBytes[constants[94]] = (byte) constants[94];
                    failureKeyBytes[constants[12]] = (byte) constants[2];
                    failureKeyBytes[constants[63]] = (byte) constants[89];
                    failureKeyBytes[constants[86]] = (byte) constants[2];
                    failureKeyBytes[constants[100]] = (byte) constants[15];
                    failureKeyBytes[constants[31]] = (byte) constants[2];
                    failureKeyBytes[constants[60]] = (byte) constants[63];
                    failureKeyBytes[constants[43]] = (byte) constants[2];
                    failureKeyBytes[constants[49]] = (byte) constants[71];
                    failureKeyBytes[constants[30]] = (byte) constants[2];
                    failureKeyBytes[constants[57]] = (byte) constants[71];
                    // If building or showing this notice throws, the exception escapes to the
                    // outer catch, which just continues the loop.
                    GameCanvasScreen.showNotice(StringDecoder.decryptBlowfish(encodedFailure, StringDecoder.bytesToChars(failureKeyBytes)));
                }
            } catch (InterruptedException e) {
                // Restores the interrupt status that was cleared when the exception was thrown, so
                // callers further up the stack can still see the interrupt.
                Thread.currentThread().interrupt();
                return;
            } catch (Exception e) {
                continue;
            }
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
    }

    /**
     * Fills all 125 slots from integer literals and from the lengths of a one-space string and a
     * three-space string, which are 1 and 3. When reading them, mind Java precedence: + and - bind
     * tighter than <<, which binds tighter than &, which binds tighter than ^. So a ^ b << c means
     * a ^ (b << c), and a + b << c shifts the whole sum.
     */
    private static void initConstants() {
        // The table has 125 entries, so the highest index any lookup in run() may use is 124; this
        // holds for the lookups shown, whose highest index is 124.
        constants = new int[125];
        // Literal sum passed as the second splitLines argument by the constructor for both names
        // and tokens.
        constants[0] = 62 + 140 - 72 + 25;
        // Nested shifts group from the right: 1 << (1 << (1 << 1)). This entry sizes every
        // ciphertext array and is also used as a slot index inside the key arrays.
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This entry starts every loop index, picks one field of each item, and supplies the
        // running and handshakeOk assignments, so changing it affects all of those at once.
        constants[2] = (0x3e ^ 0x19) << " ".length() & ~((0x90 ^ 0xb7) << " ".length());
        // Used for the autoflush flag, for sent, and as one field position, so those three are
        // tied to a single value.
        constants[3] = " ".length();
        // The sum is evaluated first and the parenthesised value is shifted before the ^, giving
        // (95 + 140 - 123 + 33) ^ ((0x42 ^ 0x11) << 1).
        constants[4] = 95 + 140 - 123 + 33 ^ (0x42 ^ 0x11) << " ".length();
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (0x2e ^ 0x37) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        // The shift amount is itself a nested shift, and the final ^ applies to the shifted
        // result, not to the amount.
        constants[9] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0x75 ^ 0x20);
        constants[10] = "   ".length() << " ".length();
        constants[11] = "   ".length() << (0x88 ^ 0x8d) ^ (0x7a ^ 0x1d);
        // The inner shift applies only to its parenthesised term, the ^ combines it with the
        // leading pair, and the whole group is then shifted once.
        constants[12] = (0xec ^ 0xa3 ^ (0xb2 ^ 0xad) << (" ".length() << " ".length())) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = "   ".length() << "   ".length() ^ (0xa0 ^ 0xb1);
        constants[15] = (0x2c ^ 0x35) << (" ".length() << " ".length());
        constants[16] = (0x50 ^ 0x55) << " ".length();
        constants[17] = 0x59 ^ 0x1c ^ (0x87 ^ 0xa0) << " ".length();
        constants[18] = 0x56 ^ 0x65;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x9e ^ 0x93;
        constants[21] = (0xb3 ^ 0xa8) << " ".length();
        constants[22] = (0x8c ^ 0x8b) << " ".length();
        // Also serves as one of the byte-index entries shared by every ciphertext array, so
        // changing it moves one slot in all of them.
        constants[23] = 0x1d ^ 0x12;
        // Sizes the host key array and later appears as a slot index and a byte value in the
        // notice keys.
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0x4a ^ 0x77) << " ".length() ^ (0x79 ^ 0x50);
        constants[26] = 3 ^ 0x4a;
        constants[27] = 0x72 ^ 0x39;
        // Here the shift binds only the last term: 5 ^ 0x6a ^ (3 << 3), evaluated from left to
        // right.
        constants[28] = 5 ^ 0x6a ^ "   ".length() << "   ".length();
        constants[29] = (0x51 ^ 0x54) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0x6a ^ 0x5d) << " ".length();
        constants[31] = (0x47 ^ 0x72) << " ".length();
        constants[32] = 134 + 150 - 211 + 82 ^ (0x27 ^ 0x62) << " ".length();
        constants[33] = (0x1d ^ 0x14 ^ (0x8e ^ 0x89) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[34] = (0xb9 ^ 0xb0) << " ".length();
        constants[35] = 0x75 ^ 0x66;
        constants[36] = 0xc7 ^ 0x80;
        // Three levels: the inner shift, then a ^ with the bracketed sum, then the whole result is
        // shifted by 1 << 1.
        constants[37] = ((0x39 ^ 0x6c) << " ".length() ^ 62 + 17 - 21 + 117) << (" ".length() << " ".length());
        constants[38] = 170 + 100 - 116 + 37 ^ (0x7c ^ 0x29) << " ".length();
        constants[39] = (0x22 ^ 0x15 ^ (0x19 ^ 0x16) << (" ".length() << " ".length())) << " ".length();
        // Last index touched by the reply, separator and delimiter keys, so it must stay below
        // their length entry.
        constants[40] = 0x38 ^ 0x2f;
        // Sizes the reply, separator and delimiter key arrays, and is also an index inside the
        // longer notice keys.
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0xb9 ^ 0x8e ^ (0x97 ^ 0x80) << " ".length();
        constants[43] = (0x95 ^ 0x8e) << (" ".length() << " ".length());
        constants[44] = (89 + 139 - 169 + 84 ^ (0x58 ^ 0x19) << " ".length()) << " ".length();
        constants[45] = 0x39 ^ 0x22;
        constants[46] = (0xd ^ 0x10) << (" ".length() << " ".length());
        constants[47] = (5 ^ 2) << (" ".length() << " ".length());
        constants[48] = (0x94 ^ 0x83) << " ".length() ^ (0x42 ^ 0x71);
        constants[49] = 0xfa ^ 0x97;
        constants[50] = (0xec ^ 0xbf ^ (0x17 ^ 0) << (" ".length() << " ".length())) << " ".length();
        constants[51] = (0x63 ^ 0x6c) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x97);
        // The left shift by three happens before the ^ with the sum, and then the outer shift
        // applies to the whole bracket.
        constants[52] = ((0x4c ^ 0x5b) << "   ".length() ^ 101 + 172 - 118 + 26) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0x10 ^ 0x15);
        constants[54] = 0x60 ^ 0x41;
        constants[55] = (0x20 ^ 0x31) << " ".length();
        constants[56] = (0x79 ^ 0x68) << " ".length() ^ " ".length();
        constants[57] = 0x29 ^ 0x46;
        // The expression wraps onto a second line, but the final shift still applies to the whole
        // bracketed value.
        constants[58] = ((0x18 ^ 0x13) << (" ".length() << " ".length()) ^ (0x92 ^ 0xb7))
                << (" ".length() << " ".length());
        constants[59] = 0x1c ^ 0x39;
        constants[60] = (0x7e ^ 0x55) << (" ".length() << " ".length()) ^ 176 + 16 - 73 + 80;
        constants[61] = (0x6d ^ 0x7e) << " ".length();
        constants[62] = (0x13 ^ 4) << "   ".length() ^ 9 + 84 - 86 + 152;
        constants[63] = 0xd2 ^ 0xb5;
        constants[64] = (0x1a ^ 0x1f) << "   ".length();
        constants[65] = 0x6b ^ 0x42;
        // Shifted by three after the bracketed ^, so the result is a multiple of eight.
        constants[66] = ((0x5d ^ 0x76) << (" ".length() << " ".length()) ^ 54 + 75 - 45 + 87) << "   ".length();
        constants[67] = (118 + 80 - 109 + 60 ^ " ".length() << (0xe ^ 9)) << " ".length();
        constants[68] = 0x1a ^ 0x75 ^ (0x9b ^ 0x8a) << (" ".length() << " ".length());
        constants[69] = (0x73 ^ 0x78) << (" ".length() << " ".length());
        constants[70] = 165 + 50 - 97 + 63 ^ (0x7d ^ 0x6e) << "   ".length();
        constants[71] = 0x96 ^ 0x8b ^ " ".length() << (0x74 ^ 0x71);
        // The inner ^ is computed before the outer shift; the parentheses make the grouping
        // explicit.
        constants[72] = (0x4a ^ 0x2b ^ (0x31 ^ 0xa) << " ".length()) << " ".length();
        constants[73] = 0xd4 ^ 0xaf ^ (0x1a ^ 0xf) << (" ".length() << " ".length());
        // Additive terms bind tighter than the trailing shift, so the whole sum, including the
        // doubly negated bracket, is shifted left by one. The result is the port that run()
        // connects to.
        constants[74] = 350 + 652 - 547 + 338 + (58 + 99 - 28 + 4 << " ".length()) - -(176 + 1825 - 1265 + 1211)
                + (70 + 10 - -145 + 102) << " ".length();
        // Used both as a byte value in the reply ciphertext and as an index in the failure key, so
        // it must stay below that key's length entry.
        constants[75] = (0x55 ^ 0x64) << " ".length();
        constants[76] = (0x72 ^ 0x7b) << "   ".length();
        constants[77] = 0x52 ^ 0x21;
        constants[78] = 0x76 ^ 0x3b;
        constants[79] = (0x39 ^ 0x24) << " ".length() ^ (0x30 ^ 0x7f);
        constants[80] = (0x42 ^ 0x6f) << " ".length();
        constants[81] = "   ".length() << "   ".length() ^ (0x32 ^ 0x7b);
        constants[82] = 0x34 ^ 0x21 ^ (0x49 ^ 0x64) << " ".length();
        constants[83] = 0xa3 ^ 0x92;
        constants[84] = 0xa ^ 0x6b;
        constants[85] = 0x2a ^ 9 ^ (0x22 ^ 0x2f) << " ".length();
        constants[86] = (0x18 ^ 0x15) << "   ".length();
        constants[87] = (0x1c ^ 0x37) << " ".length();
        constants[88] = 0xd4 ^ 0xad;
        constants[89] = (0x53 ^ 0x74) << " ".length();
        constants[90] = (0x21 ^ 0x24) << (" ".length() << " ".length()) ^ (0xc2 ^ 0x83);
        constants[91] = 0x24 ^ 0x11;
        constants[92] = 0x25 ^ 0x50 ^ (0x6b ^ 0x60) << " ".length();
        constants[93] = (0x87 ^ 0xbe) << " ".length();
        // The shift is by a nested amount, and the ^ with the second bracket comes after it.
        constants[94] = (0x3d ^ 0x3a) << (" ".length() << (" ".length() << " ".length())) ^ (0x4b ^ 0x5e);
        constants[95] = 5 ^ 0x46;
        // Pure XOR of two literals, used as a key byte.
        constants[96] = 0xf6 ^ 0x87;
        constants[97] = 0x83 ^ 0xc2;
        // The sum is evaluated first, the ^ with the shifted bracket comes next, and the whole
        // value is then shifted by three.
        constants[98] = (158 + 5 - -20 + 4 ^ (0xac ^ 0x81) << (" ".length() << " ".length())) << "   ".length();
        // Sizes the item failure notice key, and is also an index inside the connection failure
        // key.
        constants[99] = (0x7a ^ 0x71) << "   ".length();
        constants[100] = 4 ^ 0x6d;
        constants[101] = (0xa ^ 0x71) << " ".length() ^ 63 + 81 - -23 + 8;
        constants[102] = 0x5b ^ 0xc;
        constants[103] = (9 ^ 0x34) << " ".length();
        constants[104] = (0x95 ^ 0xb4) << " ".length();
        constants[105] = (0x84 ^ 0xbf) << " ".length();
        // Two shifts: the inner one before the ^, the outer one on the combined value.
        constants[106] = ((0x4c ^ 0x53) << " ".length() ^ (0x30 ^ 0x13)) << " ".length();
        constants[107] = 0x8e ^ 0x91 ^ (0x2c ^ 0x25) << (" ".length() << " ".length());
        // The innermost shift amount nests three levels deep before it applies to the leading 1.
        constants[108] = (0x52 ^ 0x4d ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[109] = (0x7c ^ 0x63) << " ".length();
        constants[110] = (0x3b ^ 0x3e) << (" ".length() << " ".length()) ^ (0x74 ^ 0x5f);
        // Shifts one by three shifted left by one, which is a single shift of one by six.
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (7 ^ 0x5e ^ (0xcb ^ 0xc2) << "   ".length()) << (" ".length() << " ".length());
        // & binds tighter than ^, so this reads ((0x3b ^ 0x7c) & ~(0x65 ^ 0x22)) ^ (5 ^ 0x40).
        constants[113] = (0x3b ^ 0x7c) & ~(0x65 ^ 0x22) ^ (5 ^ 0x40);
        constants[114] = (8 ^ 0x2b) << " ".length();
        constants[115] = (0x96 ^ 0xb3) << " ".length();
        constants[116] = (0xbc ^ 0xaf) << (" ".length() << " ".length());
        constants[117] = ((0x68 ^ 0x61) << (" ".length() << " ".length()) ^ (0x8b ^ 0x86)) << " ".length();
        // Sizes the connection failure key. It is the sum bracket combined by ^ with a shifted
        // term, then shifted again by a nested amount.
        constants[118] = (77 + 67 - 105 + 152 ^ (0x1a ^ 0xd) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        // Index entries from here on are used only by the connection failure key, whose length
        // must exceed each of them.
        constants[119] = 0x17 ^ 0x4c;
        constants[120] = (0x88 ^ 0x9f) << (" ".length() << " ".length());
        constants[121] = 0x44 ^ 0x19;
        constants[122] = (0x37 ^ 0x18) << " ".length();
        constants[123] = (0xc9 ^ 0xc2) << (" ".length() << " ".length()) ^ (0x4f ^ 0x3c);
        // The shift amount is itself a ^ of a literal pair with a shifted term, so it must stay
        // within 0 to 31 to shift as read.
        constants[124] = "   ".length() << (0xc ^ 0x3b ^ (0x41 ^ 0x58) << " ".length());
    }

    /**
     * Loops test its negation, so for (i; !isAtLeast(i, n); i++) runs while i is less than n and
     * ends as soon as they are equal.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Boolean flags are turned into 1 or 0 by a ternary before this test, so a true flag passes
     * and a false one does not.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * run() uses it both as the loop test, negated, on running and to decide whether the dialog
     * and the caption go out.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets every static: the three flags become false, and entries and the table become null. A
     * later run() returns at once because running is false. The constructor, and anything that
     * reads entries, throws NullPointerException until cinitclone() rebuilds them, and running
     * must still be set again before run() loops.
     */
    public static void clears() {
        running = false;
        handshakeOk = false;
        entries = null;
        sent = false;
        constants = null;
    }
}
