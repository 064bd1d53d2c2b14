/*
 * Downloads a data set in a blocking retry loop: runSync connects to a host and port derived from
 * the values table, writes GameScreen2.loginLine, compares the reply line with an expected string
 * and, on a match, reads a header, a counted text block, a trailing line, an entry table and an
 * item list. Parsed entries replace five ChatMidlet arrays, the text parts go to
 * GameScreen4.results and the items to receivedItems, and then running is cleared to end the loop.
 * Fixed strings come from byte arrays filled from values and passed through StringDecoder.
 * cinitclone must fill values and receivedItems before runSync, and clears() empties them.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Static connection state shared with the rest of the program, plus four per-instance shorts. All
 * network work happens in the static runSync. An instance carries only the values given to its
 * constructor, and no method of this class reads them back.
 */
public final class ServerConnection2 {
    /**
     * Set only by the constructor. No method of this class reads x, y, width or height, so they
     * matter only to callers holding an instance. Each is a short, so a caller with a wider value
     * has to narrow it into -32768 to 32767 before constructing.
     */
    public short x;
    public short y;
    public short width;
    public short height;
    /**
     * Loop condition of runSync, checked before every pass including the first. This class only
     * ever assigns false to it: once after a complete download and once in clears(). Setting it to
     * true before runSync, so that the loop runs at all, is therefore left to other code.
     */
    public static boolean running;
    /**
     * Reset to false at the start of every connection and then set to whether the trimmed status
     * line equalled the expected string. While the loop runs, it describes only the most recent
     * connection. A completed download leaves it true, and clears() sets it back to false.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed items from the item line of a successful download. cinitclone creates
     * it and clears() sets it to null. runSync only appends and never empties it, so items from an
     * earlier run stay until cinitclone replaces the object.
     */
    public static SyncClient8 receivedItems;
    /**
     * Stays false until a login line has been written on some connection. While it is false, every
     * pass of runSync shows the network dialog before sleeping, including passes whose connection
     * then fails. clears() sets it back to false, so the dialog appears again on the next run.
     */
    public static boolean loginSent;
    /**
     * Table of 124 ints filled by initConstants. runSync uses its entries as array lengths, as
     * indices, as the bytes written into those arrays, as the port, and as the 0 and 1 from which
     * it makes false and true. Nearly every statement in runSync reads it, so it must be non-null
     * whenever runSync is running.
     */
    private static int[] values;

    static {
        // Static.regClass is called before cinitclone, so it runs before values and receivedItems
        // exist. Both fields are ready once class initialization finishes, which happens before
        // any static member of this class can be used.
        Static.regClass(39);
        cinitclone();
    }

    /**
     * Builds the constant table first and then a new, empty receivedItems. Calling it again after
     * clears() restores the state runSync needs. Calling it while items are still held discards
     * them, because the field is replaced rather than emptied.
     */
    public static void cinitclone() {
        initConstants();
        // A fresh SyncClient8 replaces any previous one, so items collected before are no longer
        // reachable through this field.
        ServerConnection2.receivedItems = new SyncClient8();
    }

    /**
     * Stores the four shorts as given, with no range or sign check, so a zero or negative width or
     * height is accepted. Construction touches none of the static connection state.
     */
    public ServerConnection2(final short x, final short y, final short width, final short height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * This is a blocking loop. Each pass sleeps, connects, logs in and, on an accepted reply,
     * downloads a text block, an item list and an entry table. It returns once running is false,
     * including when running is already false on entry. It reads values and receivedItems, so
     * cinitclone must have run since the last clears().
     */
    public static void runSync() {
        // Every throwable that the loop's own handlers do not catch, such as an Error raised
        // during a session, reaches the final catch. That catch rethrows it unchanged through
        // sneakyThrow, so runSync can pass on checked throwables without declaring them.
        try {
            "".length();
            if (((0x9E ^ 0xB1 ^ (0xB2 ^ 0xBD) << "   ".length())
                    & (51 + 161 - 205 + 248 ^ (0x46 ^ 0x53) << "   ".length() ^ -" ".length())) == -" ".length()) {
                return;
            }
            // Polls the server every few seconds until the lists have been received
            while (!isZero(ServerConnection2.running ? 1 : 0)) {
                try {
                    if (isZero(ServerConnection2.loginSent ? 1 : 0)) {
                        // Shown before the sleep on each pass until loginSent becomes true, so a
                        // user waiting on repeated failed connections keeps seeing the dialog.
                        GameCanvasScreen.showNetworkDialog();
                    }
                    // The sleep comes before the first attempt as well, so the first connection
                    // starts about 3.1 seconds after runSync is called. An interrupt here restores
                    // the interrupt flag and ends runSync.
                    Thread.sleep(3120L);
                    // The host string is not stored as text. A data array of values[0] bytes is
                    // filled from the table, converted by bytesToChars and decrypted with a key
                    // built the same way. values[0] is 16, and the sixteen writes use values[1],
                    // values[2], values[4] and so on, which evaluate to 0 through 15, one index
                    // each.
                    final byte[] hostBytes = new byte[ServerConnection2.values[0]];
                    hostBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                    hostBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[3];
                    hostBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                    hostBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[6];
                    hostBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                    hostBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[3];
                    hostBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                    hostBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[11];
                    hostBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                    hostBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[14];
                    hostBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                    hostBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[17];
                    hostBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                    hostBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[20];
                    hostBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                    hostBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[6];
                    // bytesToChars turns the filled array into the string that decryptBlowfish
                    // takes as its first argument. Every fixed string later in this method is
                    // produced by the same two steps: a data array, then a key array, then one
                    // decryptBlowfish call.
                    final String hostData = StringDecoder.bytesToChars(hostBytes);
                    // The host key array is values[23] long, which is 3 << 4 = 48, three times the
                    // data length, and it receives 48 writes. The other keys in this method are
                    // 24, 88 or 112 bytes long, so the key length differs between strings.
                    final byte[] hostKeyBytes = new byte[ServerConnection2.values[23]];
                    hostKeyBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[24];
                    hostKeyBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[25];
                    hostKeyBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[26];
                    hostKeyBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[27];
                    hostKeyBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[28];
                    hostKeyBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[24];
                    hostKeyBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[29];
                    hostKeyBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[30];
                    hostKeyBytes[ServerConnection2.values[0]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[31]] = (byte) ServerConnection2.values[32];
                    hostKeyBytes[ServerConnection2.values[33]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[34]] = (byte) ServerConnection2.values[35];
                    hostKeyBytes[ServerConnection2.values[36]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[37]] = (byte) ServerConnection2.values[27];
                    hostKeyBytes[ServerConnection2.values[38]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[39]] = (byte) ServerConnection2.values[3];
                    hostKeyBytes[ServerConnection2.values[40]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[41]] = (byte) ServerConnection2.values[42];
                    hostKeyBytes[ServerConnection2.values[43]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[44]] = (byte) ServerConnection2.values[45];
                    hostKeyBytes[ServerConnection2.values[46]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[47]] = (byte) ServerConnection2.values[48];
                    hostKeyBytes[ServerConnection2.values[49]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[50]] = (byte) ServerConnection2.values[51];
                    hostKeyBytes[ServerConnection2.values[52]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[53]] = (byte) ServerConnection2.values[27];
                    hostKeyBytes[ServerConnection2.values[54]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[55]] = (byte) ServerConnection2.values[56];
                    hostKeyBytes[ServerConnection2.values[57]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[58]] = (byte) ServerConnection2.values[59];
                    hostKeyBytes[ServerConnection2.values[60]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[61]] = (byte) ServerConnection2.values[62];
                    hostKeyBytes[ServerConnection2.values[63]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[64]] = (byte) ServerConnection2.values[65];
                    hostKeyBytes[ServerConnection2.values[66]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[67]] = (byte) ServerConnection2.values[27];
                    hostKeyBytes[ServerConnection2.values[68]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[69]] = (byte) ServerConnection2.values[70];
                    hostKeyBytes[ServerConnection2.values[71]] = (byte) ServerConnection2.values[1];
                    hostKeyBytes[ServerConnection2.values[72]] = (byte) ServerConnection2.values[70];
                    // The host is decrypted again on every pass rather than kept between passes.
                    // An exception here, or anywhere before the socket opens, falls outside the
                    // connection handler and reaches the loop's generic catch. That catch prints
                    // it and retries without showing a message.
                    final String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.bytesToChars(hostKeyBytes));
                    // The port is read straight from the table and is not passed through
                    // decryptBlowfish. It stays the same on every pass.
                    final int port = ServerConnection2.values[73];
                    try {
                        // Records the first throwable of the session. A later failure while
                        // closing the socket is then attached to it as suppressed instead of
                        // replacing it, which is the same bookkeeping a try-with-resources
                        // statement performs.
                        Throwable primary = null;
                        try {
                            // ServerSync8.openSocket supplies the connected socket. If it throws,
                            // primary is still null, so the outer catch records and rethrows that
                            // exception itself, and the loop shows the connection-failure message.
                            final Socket socket = ServerSync8.openSocket(host, port);
                            // The block is labelled so that a parse failure can leave the protocol
                            // handling with break and still reach the normal socket close below.
                            // Without the label it would have to take the throwable path instead.
                            session:
                            {
                                try {
                                    // Auto-flush is values[2] != 0, which is true because
                                    // values[2] is 1. println therefore sends the login line at
                                    // once; otherwise it would sit in the buffer while readLine
                                    // below waits for the server. Both directions use UTF-8, so
                                    // the bytes exchanged do not depend on the platform's default
                                    // charset.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), ServerConnection2.values[2] != 0);
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                                    // Log in on every new connection, a retry after an accepted
                                    // login included; the server answers with a status line
                                    ServerConnection2.authenticated = (ServerConnection2.values[1] != 0);
                                    // authenticated was set to false just above, so this test
                                    // passes on every connection and the login line is written
                                    // each time.
                                    if (isZero(ServerConnection2.authenticated ? 1 : 0)) {
                                        // The login line is sent exactly as GameScreen2 holds it,
                                        // followed by the line separator that println appends.
                                        printWriter.println(GameScreen2.loginLine);
                                        // values[2] is 1, so this stores true. After the first
                                        // write, the network dialog above is no longer shown on
                                        // later passes.
                                        ServerConnection2.loginSent = (ServerConnection2.values[2] != 0);
                                    }
                                    // A status line is read on every connection. At end of
                                    // stream readLine returns null and trim throws
                                    // NullPointerException, which is handled like any connection
                                    // failure.
                                    final String reply = bufferedReader.readLine().trim();
                                    // The expected status line is rebuilt and decrypted on every
                                    // connection, from a 16-byte data array and a key of
                                    // values[40] = 3 << 3 = 24 bytes. Only an exact equals match
                                    // counts as accepted. Any other reply, including one that
                                    // differs only in letter case, takes the rejected branch.
                                    final byte[] expectedBytes = new byte[ServerConnection2.values[0]];
                                    expectedBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                    expectedBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[20];
                                    expectedBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                    expectedBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[74];
                                    expectedBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                    expectedBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[65];
                                    expectedBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                    expectedBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[20];
                                    expectedBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                    expectedBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[74];
                                    expectedBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                    expectedBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[6];
                                    expectedBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                    expectedBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[3];
                                    expectedBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                    expectedBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[17];
                                    final String expectedData = StringDecoder.bytesToChars(expectedBytes);
                                    final byte[] expectedKeyBytes = new byte[ServerConnection2.values[40]];
                                    expectedKeyBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[42];
                                    expectedKeyBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[75];
                                    expectedKeyBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[76];
                                    expectedKeyBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[77];
                                    expectedKeyBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[76];
                                    expectedKeyBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[78];
                                    expectedKeyBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[79];
                                    expectedKeyBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[80];
                                    expectedKeyBytes[ServerConnection2.values[0]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[31]] = (byte) ServerConnection2.values[81];
                                    expectedKeyBytes[ServerConnection2.values[33]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[34]] = (byte) ServerConnection2.values[27];
                                    expectedKeyBytes[ServerConnection2.values[36]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[37]] = (byte) ServerConnection2.values[62];
                                    expectedKeyBytes[ServerConnection2.values[38]] = (byte) ServerConnection2.values[1];
                                    expectedKeyBytes[ServerConnection2.values[39]] = (byte) ServerConnection2.values[70];
                                    // Only the reply is trimmed; the decrypted expected string is
                                    // compared as it comes back from decryptBlowfish. A reply such
                                    // as OK followed by spaces therefore matches an expected OK,
                                    // but not the other way round.
                                    ServerConnection2.authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedData, StringDecoder.bytesToChars(expectedKeyBytes)));
                                    if (isNonZero(ServerConnection2.authenticated ? 1 : 0)) {
                                        // The header line is kept as read, neither trimmed nor
                                        // checked for null. It is stored only if the whole
                                        // download then succeeds, which keeps it together with the
                                        // body and trailing line.
                                        final String firstLine = bufferedReader.readLine();
                                        // The count line is parsed outside the parse-failure
                                        // handler. A missing or non-numeric line throws
                                        // NumberFormatException into the connection-failure path,
                                        // not the entry-parse message, and authenticated is
                                        // already true at that point. The next pass still sends
                                        // the login line, as every new connection does.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // Collects the counted block. Each line read is followed
                                        // by the decrypted separator, so the block also ends with
                                        // one. With lineCount 3 and lines a, b, c, the result is
                                        // a, separator, b, separator, c, separator. A count of
                                        // zero or less leaves it empty.
                                        final StringBuffer body = new StringBuffer();
                                        int lineIndex = ServerConnection2.values[1];
                                        "".length();
                                        if (((0x49 ^ 0x40) << " ".length() ^ (3 ^ 0x14)) <= 0) {
                                            return;
                                        }
                                        // Runs exactly lineCount times and reads one line per
                                        // pass. The index starts at values[1], which is 0, so a
                                        // count of 2 consumes the next two lines from the reader.
                                        while (!isAtLeast(lineIndex, lineCount)) {
                                            // If the stream ends early, readLine returns null and
                                            // StringBuffer.append(String) writes the four
                                            // characters null. The loop still runs lineCount
                                            // times, so a short block yields text rather than an
                                            // exception.
                                            final StringBuffer appended = body.append(bufferedReader.readLine());
                                            // The separator is rebuilt and decrypted inside the
                                            // loop, once for every line, from a 16-byte data array
                                            // and a 24-byte key. Its cost therefore grows with
                                            // lineCount even though the string is the same each
                                            // time.
                                            final byte[] separatorBytes = new byte[ServerConnection2.values[0]];
                                            separatorBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                            separatorBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[23];
                                            separatorBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                            separatorBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[82];
                                            separatorBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                            separatorBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[74];
                                            separatorBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                            separatorBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[83];
                                            separatorBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                            separatorBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[51];
                                            separatorBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                            separatorBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[3];
                                            separatorBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                            separatorBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[82];
                                            separatorBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                            separatorBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[84];
                                            final String separatorData = StringDecoder.bytesToChars(separatorBytes);
                                            final byte[] separatorKeyBytes = new byte[ServerConnection2.values[40]];
                                            separatorKeyBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[85];
                                            separatorKeyBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[86];
                                            separatorKeyBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[14];
                                            separatorKeyBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[87];
                                            separatorKeyBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[3];
                                            separatorKeyBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[56];
                                            separatorKeyBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[48];
                                            separatorKeyBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[28];
                                            separatorKeyBytes[ServerConnection2.values[0]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[31]] = (byte) ServerConnection2.values[88];
                                            separatorKeyBytes[ServerConnection2.values[33]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[34]] = (byte) ServerConnection2.values[6];
                                            separatorKeyBytes[ServerConnection2.values[36]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[37]] = (byte) ServerConnection2.values[89];
                                            separatorKeyBytes[ServerConnection2.values[38]] = (byte) ServerConnection2.values[1];
                                            separatorKeyBytes[ServerConnection2.values[39]] = (byte) ServerConnection2.values[70];
                                            // appended is the same StringBuffer as body, because
                                            // append returns its receiver. The separator therefore
                                            // lands directly after the line just added.
                                            appended.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.bytesToChars(separatorKeyBytes)));
                                            "".length();
                                            ++lineIndex;
                                        }
                                        // These three reads follow the counted block directly. The
                                        // server must send exactly lineCount lines before them;
                                        // any other count shifts each following line into the
                                        // wrong role.
                                        final String lastLine = bufferedReader.readLine();
                                        // The entry table line arrives before the item line,
                                        // although the items are split first below.
                                        final String entriesLine = bufferedReader.readLine();
                                        final String itemsLine = bufferedReader.readLine();
                                        // The item delimiter comes from a 16-byte data array and a
                                        // 24-byte key. The entry delimiter built later uses
                                        // exactly the same constants, so items and entries are
                                        // split on the same string.
                                        final byte[] delimiterBytes = new byte[ServerConnection2.values[0]];
                                        delimiterBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                        delimiterBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[14];
                                        delimiterBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                        delimiterBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[23];
                                        delimiterBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                        delimiterBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[17];
                                        delimiterBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                        delimiterBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[90];
                                        delimiterBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                        delimiterBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[23];
                                        delimiterBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                        delimiterBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[6];
                                        delimiterBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                        delimiterBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[91];
                                        delimiterBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                        delimiterBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[51];
                                        final String delimiterData = StringDecoder.bytesToChars(delimiterBytes);
                                        final byte[] delimiterKeyBytes = new byte[ServerConnection2.values[40]];
                                        delimiterKeyBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[17];
                                        delimiterKeyBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[42];
                                        delimiterKeyBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[92];
                                        delimiterKeyBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[28];
                                        delimiterKeyBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[32];
                                        delimiterKeyBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[17];
                                        delimiterKeyBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[24];
                                        delimiterKeyBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[30];
                                        delimiterKeyBytes[ServerConnection2.values[0]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[31]] = (byte) ServerConnection2.values[90];
                                        delimiterKeyBytes[ServerConnection2.values[33]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[34]] = (byte) ServerConnection2.values[85];
                                        delimiterKeyBytes[ServerConnection2.values[36]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[37]] = (byte) ServerConnection2.values[62];
                                        delimiterKeyBytes[ServerConnection2.values[38]] = (byte) ServerConnection2.values[1];
                                        delimiterKeyBytes[ServerConnection2.values[39]] = (byte) ServerConnection2.values[70];
                                        // Split before the parse-failure try. Any exception from
                                        // this Bot.split call therefore goes to the
                                        // connection-failure message, not to the entry-parse
                                        // message.
                                        final String[] items = Bot.split(itemsLine, StringDecoder.decryptBlowfish(delimiterData, StringDecoder.bytesToChars(delimiterKeyBytes)));
                                        int itemIndex = ServerConnection2.values[1];
                                        "".length();
                                        if (((0x37 ^ 0x24) & ~(0x93 ^ 0x80)) != 0x0) {
                                            return;
                                        }
                                        // The dialog is cleared before the entry table is parsed.
                                        // It stays cleared even if entry parsing fails.
                                        GameCanvasScreen.activeDialog = null;
                                        try {
                                            // Rebuilt from the same table entries as the item
                                            // delimiter above. Changing one table and not the
                                            // other would make items and entries split on
                                            // different strings.
                                            final byte[] entryDelimiterBytes = new byte[ServerConnection2.values[0]];
                                            entryDelimiterBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[14];
                                            entryDelimiterBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[23];
                                            entryDelimiterBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[17];
                                            entryDelimiterBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[90];
                                            entryDelimiterBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[23];
                                            entryDelimiterBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[6];
                                            entryDelimiterBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[91];
                                            entryDelimiterBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[51];
                                            final String entryDelimiterData = StringDecoder.bytesToChars(entryDelimiterBytes);
                                            final byte[] entryDelimiterKeyBytes = new byte[ServerConnection2.values[40]];
                                            entryDelimiterKeyBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[17];
                                            entryDelimiterKeyBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[42];
                                            entryDelimiterKeyBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[92];
                                            entryDelimiterKeyBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[28];
                                            entryDelimiterKeyBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[32];
                                            entryDelimiterKeyBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[17];
                                            entryDelimiterKeyBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[24];
                                            entryDelimiterKeyBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[30];
                                            entryDelimiterKeyBytes[ServerConnection2.values[0]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[31]] = (byte) ServerConnection2.values[90];
                                            entryDelimiterKeyBytes[ServerConnection2.values[33]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[34]] = (byte) ServerConnection2.values[85];
                                            entryDelimiterKeyBytes[ServerConnection2.values[36]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[37]] = (byte) ServerConnection2.values[62];
                                            entryDelimiterKeyBytes[ServerConnection2.values[38]] = (byte) ServerConnection2.values[1];
                                            entryDelimiterKeyBytes[ServerConnection2.values[39]] = (byte) ServerConnection2.values[70];
                                            // Each element is one entry whose fields are split
                                            // again below. An entry with fewer than four fields
                                            // throws ArrayIndexOutOfBoundsException when they are
                                            // read, and the parse-failure handler catches it.
                                            final String[] entries = Bot.split(entriesLine, StringDecoder.decryptBlowfish(entryDelimiterData, StringDecoder.bytesToChars(entryDelimiterKeyBytes)));
                                            // These five arrays run in parallel with equal length;
                                            // index i across them describes entry i. They are filled
                                            // locally and replace the previous arrays only after
                                            // every entry has parsed, so a failure partway through
                                            // leaves the previous arrays in place.
                                            final String[] entryNames = new String[entries.length];
                                            final String[] entryTexts = new String[entries.length];
                                            final short[] entryValues = new short[entries.length];
                                            final byte[] entryTypes = new byte[entries.length];
                                            // Each entry is given the position it had in the line,
                                            // so the array holds 0, 1, 2 and so on up to
                                            // entries.length - 1.
                                            final int[] entryOrder = new int[entries.length];
                                            int entryIndex = ServerConnection2.values[1];
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) < 0) {
                                                return;
                                            }
                                            // Visits every entry in order. If Bot.split returns an
                                            // empty array, the loop is skipped and five empty
                                            // arrays are committed, and they still replace the
                                            // previous ones.
                                            while (!isAtLeast(entryIndex, entries.length)) {
                                                // Only the whole entry is trimmed, not the fields
                                                // split from it. A space around the third or fourth
                                                // field therefore makes parseShort or parseByte
                                                // throw.
                                                final String entry = entries[entryIndex].trim();
                                                // The field delimiter comes from different table
                                                // entries than the entry delimiter. Like the
                                                // separator, it is decrypted again for every entry.
                                                final byte[] fieldDelimiterBytes = new byte[ServerConnection2.values[0]];
                                                fieldDelimiterBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[93];
                                                fieldDelimiterBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[3];
                                                fieldDelimiterBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[83];
                                                fieldDelimiterBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[91];
                                                fieldDelimiterBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[23];
                                                fieldDelimiterBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[3];
                                                fieldDelimiterBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[65];
                                                fieldDelimiterBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[20];
                                                final String fieldDelimiterData = StringDecoder.bytesToChars(fieldDelimiterBytes);
                                                final byte[] fieldDelimiterKeyBytes = new byte[ServerConnection2.values[40]];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[51];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[94];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[75];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[20];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[23];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[17];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[95];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[96];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[0]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[31]] = (byte) ServerConnection2.values[97];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[33]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[34]] = (byte) ServerConnection2.values[81];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[36]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[37]] = (byte) ServerConnection2.values[23];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[38]] = (byte) ServerConnection2.values[1];
                                                fieldDelimiterKeyBytes[ServerConnection2.values[39]] = (byte) ServerConnection2.values[70];
                                                final String[] fields = Bot.split(entry, StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.bytesToChars(fieldDelimiterKeyBytes)));
                                                // values[1], values[2], values[4] and values[5]
                                                // evaluate to 0, 1, 2 and 3. The first four fields
                                                // therefore become name, text, number and type in
                                                // that order, and any fields beyond the fourth are
                                                // ignored.
                                                entryNames[entryIndex] = fields[ServerConnection2.values[1]];
                                                entryTexts[entryIndex] = fields[ServerConnection2.values[2]];
                                                // parseShort accepts -32768 to 32767. A field of
                                                // 40000, for example, throws NumberFormatException,
                                                // which abandons the whole table and leaves the
                                                // previous arrays in place.
                                                entryValues[entryIndex] = Short.parseShort(fields[ServerConnection2.values[4]]);
                                                // parseByte accepts -128 to 127, so a type of 200
                                                // fails in the same way as an out-of-range number.
                                                entryTypes[entryIndex] = Byte.parseByte(fields[ServerConnection2.values[5]]);
                                                entryOrder[entryIndex] = entryIndex;
                                                ++entryIndex;
                                            }
                                            // The five arrays are published only here, after the
                                            // loop has parsed every entry. From this point on,
                                            // nothing restores the previous arrays.
                                            ChatMidlet.entryNames = entryNames;
                                            ChatMidlet.entryTexts = entryTexts;
                                            ChatMidlet.entryValues = entryValues;
                                            ChatMidlet.entryTypes = entryTypes;
                                            ChatMidlet.entryOrder = entryOrder;
                                            // Three elements are added in a fixed order: the header
                                            // line, the joined body and the trailing line. Readers
                                            // of results depend on this order. Then each item is
                                            // trimmed and appended to receivedItems, which this
                                            // method never clears. Both happen only once every
                                            // entry has parsed, so a retried download adds none
                                            // twice.
                                            GameScreen4.results.addElement(firstLine);
                                            GameScreen4.results.addElement(body.toString());
                                            GameScreen4.results.addElement(lastLine);
                                            // Each item is trimmed before it is added. Empty
                                            // strings are not filtered out, so whatever Bot.split
                                            // returns, blanks included, is kept in order.
                                            while (!isAtLeast(itemIndex, items.length)) {
                                                ServerConnection2.receivedItems.addElement(items[itemIndex].trim());
                                                ++itemIndex;
                                            }
                                            // saveList, RecordSync.deleteAll, initScreens and
                                            // hudScreen.refresh run in this order after the new
                                            // data is in place, so each of them sees it. They are
                                            // inside the parse-failure try, so an exception from
                                            // any of them shows the entry-parse message, leaves
                                            // running true and leads to another download.
                                            ChatMidlet.saveList();
                                            RecordSync.deleteAll();
                                            GameCanvasScreen.initScreens();
                                            GameCanvasScreen.hudScreen.refresh();
                                            // values[1] is 0, so this stores false. It is set
                                            // last, after every other step has succeeded, and the
                                            // loop stops at its next condition check, once the
                                            // socket has been closed.
                                            ServerConnection2.running = (ServerConnection2.values[1] != 0);
                                        } catch (Exception parseFailure) {
                                            // The parse-failure message comes from a 16-byte data
                                            // array and a key of values[98] = 11 << 3 = 88 bytes,
                                            // and it is shown through
                                            // GameCanvasScreen.showMessage. running stays true, so
                                            // the loop retries after the usual sleep.
                                            final byte[] errorBytes = new byte[ServerConnection2.values[0]];
                                            errorBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                            errorBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[90];
                                            errorBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                            errorBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[84];
                                            errorBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                            errorBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[65];
                                            errorBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                            errorBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[84];
                                            errorBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                            errorBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[90];
                                            errorBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                            errorBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[65];
                                            errorBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                            errorBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[91];
                                            errorBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                            errorBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[14];
                                            final String errorData = StringDecoder.bytesToChars(errorBytes);
                                            final byte[] errorKeyBytes = new byte[ServerConnection2.values[98]];
                                            errorKeyBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[99];
                                            errorKeyBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[35];
                                            errorKeyBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[91];
                                            errorKeyBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[82];
                                            errorKeyBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[100];
                                            errorKeyBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[67];
                                            errorKeyBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[45];
                                            errorKeyBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[101];
                                            errorKeyBytes[ServerConnection2.values[0]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[31]] = (byte) ServerConnection2.values[48];
                                            errorKeyBytes[ServerConnection2.values[33]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[34]] = (byte) ServerConnection2.values[102];
                                            errorKeyBytes[ServerConnection2.values[36]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[37]] = (byte) ServerConnection2.values[91];
                                            errorKeyBytes[ServerConnection2.values[38]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[39]] = (byte) ServerConnection2.values[77];
                                            errorKeyBytes[ServerConnection2.values[40]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[41]] = (byte) ServerConnection2.values[103];
                                            errorKeyBytes[ServerConnection2.values[43]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[44]] = (byte) ServerConnection2.values[6];
                                            errorKeyBytes[ServerConnection2.values[46]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[47]] = (byte) ServerConnection2.values[6];
                                            errorKeyBytes[ServerConnection2.values[49]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[50]] = (byte) ServerConnection2.values[51];
                                            errorKeyBytes[ServerConnection2.values[52]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[53]] = (byte) ServerConnection2.values[6];
                                            errorKeyBytes[ServerConnection2.values[54]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[55]] = (byte) ServerConnection2.values[62];
                                            errorKeyBytes[ServerConnection2.values[57]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[58]] = (byte) ServerConnection2.values[67];
                                            errorKeyBytes[ServerConnection2.values[60]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[61]] = (byte) ServerConnection2.values[76];
                                            errorKeyBytes[ServerConnection2.values[63]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[64]] = (byte) ServerConnection2.values[104];
                                            errorKeyBytes[ServerConnection2.values[66]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[67]] = (byte) ServerConnection2.values[85];
                                            errorKeyBytes[ServerConnection2.values[68]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[69]] = (byte) ServerConnection2.values[32];
                                            errorKeyBytes[ServerConnection2.values[71]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[72]] = (byte) ServerConnection2.values[100];
                                            errorKeyBytes[ServerConnection2.values[23]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[82]] = (byte) ServerConnection2.values[30];
                                            errorKeyBytes[ServerConnection2.values[6]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[17]] = (byte) ServerConnection2.values[78];
                                            errorKeyBytes[ServerConnection2.values[51]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[90]] = (byte) ServerConnection2.values[23];
                                            errorKeyBytes[ServerConnection2.values[20]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[3]] = (byte) ServerConnection2.values[93];
                                            errorKeyBytes[ServerConnection2.values[65]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[84]] = (byte) ServerConnection2.values[42];
                                            errorKeyBytes[ServerConnection2.values[105]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[106]] = (byte) ServerConnection2.values[95];
                                            errorKeyBytes[ServerConnection2.values[107]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[70]] = (byte) ServerConnection2.values[48];
                                            errorKeyBytes[ServerConnection2.values[108]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[109]] = (byte) ServerConnection2.values[32];
                                            errorKeyBytes[ServerConnection2.values[110]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[96]] = (byte) ServerConnection2.values[101];
                                            errorKeyBytes[ServerConnection2.values[103]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[94]] = (byte) ServerConnection2.values[102];
                                            errorKeyBytes[ServerConnection2.values[111]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[112]] = (byte) ServerConnection2.values[6];
                                            errorKeyBytes[ServerConnection2.values[113]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[35]] = (byte) ServerConnection2.values[80];
                                            errorKeyBytes[ServerConnection2.values[75]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[25]] = (byte) ServerConnection2.values[45];
                                            errorKeyBytes[ServerConnection2.values[114]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[26]] = (byte) ServerConnection2.values[82];
                                            errorKeyBytes[ServerConnection2.values[115]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[77]] = (byte) ServerConnection2.values[45];
                                            errorKeyBytes[ServerConnection2.values[88]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[81]] = (byte) ServerConnection2.values[100];
                                            errorKeyBytes[ServerConnection2.values[28]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[80]] = (byte) ServerConnection2.values[104];
                                            errorKeyBytes[ServerConnection2.values[116]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[24]] = (byte) ServerConnection2.values[26];
                                            errorKeyBytes[ServerConnection2.values[32]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[89]] = (byte) ServerConnection2.values[77];
                                            errorKeyBytes[ServerConnection2.values[86]] = (byte) ServerConnection2.values[1];
                                            errorKeyBytes[ServerConnection2.values[101]] = (byte) ServerConnection2.values[70];
                                            GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(errorData, StringDecoder.bytesToChars(errorKeyBytes)));
                                            "".length();
                                            if (-(0x2F ^ 0x2B) >= 0) {
                                                return;
                                            }
                                            // Leaves the labelled block instead of rethrowing. The
                                            // socket is then closed on the normal path, and the
                                            // connection-failure message is not shown on top of
                                            // the parse message.
                                            break session;
                                        }
                                        "".length();
                                        if (-"   ".length() > 0) {
                                            return;
                                        }
                                    } else {
                                        // On a rejected reply, one more line is read and shown as
                                        // the message, untrimmed. running is unchanged, so the
                                        // next pass connects and logs in again.
                                        GameCanvasScreen.showMessage(bufferedReader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Any throwable from the session, checked or not, is recorded,
                                    // the socket is closed and the same object is rethrown. The
                                    // outer catch then finds it identical to primary and rethrows
                                    // it without a suppressed copy.
                                    primary = failure;
                                    // If close itself throws here, that new exception leaves this
                                    // block in place of the original. The outer catch finds that
                                    // it differs from primary and attaches it to the original as
                                    // suppressed.
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal exit from the session, including the break after a parse
                            // failure, so the socket is closed here exactly once. If this close
                            // throws, primary is still null, and that exception becomes the one
                            // reported.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (((0x1D ^ 0x3E) & ~(0x79 ^ 0x5A)) > "   ".length()) {
                                    return;
                                }
                            }
                            // Returns straight to the loop condition and skips the checks after
                            // the handlers. After a complete download, running is already false at
                            // this point, so the loop ends.
                            continue;
                        } catch (Throwable thrown) {
                            if (isNull(primary)) {
                                primary = thrown;
                                "".length();
                                if (((0x7A ^ 0x57) & ~(0x35 ^ 0x18)) != ((0x42 ^ 0x4F) << " ".length() & ~((0x42 ^ 0x4F) << " ".length()))) {
                                    return;
                                }
                            } else if (notSame(primary, thrown)) {
                                primary.addSuppressed(thrown);
                            }
                            // primary is a Throwable. An Exception goes to the handler below,
                            // while an Error passes that handler and the loop's catches and
                            // reaches the final sneakyThrow.
                            throw primary;
                        }
                    } catch (Exception ex) {
                        // Every Exception from connecting, logging in, reading or parsing the
                        // count ends here. The stack trace is printed, and a message built from a
                        // 16-byte data array and a key of values[117] = 112 bytes is shown.
                        // running keeps its value, so the loop retries.
                        ex.printStackTrace();
                        final byte[] failBytes = new byte[ServerConnection2.values[0]];
                        failBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                        failBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[23];
                        failBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                        failBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[14];
                        failBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                        failBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[91];
                        failBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                        failBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[11];
                        failBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                        failBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[82];
                        failBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                        failBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[20];
                        failBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                        failBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[3];
                        failBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                        failBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[14];
                        final String failData = StringDecoder.bytesToChars(failBytes);
                        final byte[] failKeyBytes = new byte[ServerConnection2.values[117]];
                        failKeyBytes[ServerConnection2.values[1]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[2]] = (byte) ServerConnection2.values[24];
                        failKeyBytes[ServerConnection2.values[4]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[5]] = (byte) ServerConnection2.values[102];
                        failKeyBytes[ServerConnection2.values[7]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[8]] = (byte) ServerConnection2.values[96];
                        failKeyBytes[ServerConnection2.values[9]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[10]] = (byte) ServerConnection2.values[117];
                        failKeyBytes[ServerConnection2.values[12]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[13]] = (byte) ServerConnection2.values[35];
                        failKeyBytes[ServerConnection2.values[15]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[16]] = (byte) ServerConnection2.values[96];
                        failKeyBytes[ServerConnection2.values[18]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[19]] = (byte) ServerConnection2.values[92];
                        failKeyBytes[ServerConnection2.values[21]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[22]] = (byte) ServerConnection2.values[93];
                        failKeyBytes[ServerConnection2.values[0]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[31]] = (byte) ServerConnection2.values[81];
                        failKeyBytes[ServerConnection2.values[33]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[34]] = (byte) ServerConnection2.values[99];
                        failKeyBytes[ServerConnection2.values[36]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[37]] = (byte) ServerConnection2.values[90];
                        failKeyBytes[ServerConnection2.values[38]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[39]] = (byte) ServerConnection2.values[27];
                        failKeyBytes[ServerConnection2.values[40]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[41]] = (byte) ServerConnection2.values[14];
                        failKeyBytes[ServerConnection2.values[43]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[44]] = (byte) ServerConnection2.values[91];
                        failKeyBytes[ServerConnection2.values[46]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[47]] = (byte) ServerConnection2.values[116];
                        failKeyBytes[ServerConnection2.values[49]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[50]] = (byte) ServerConnection2.values[27];
                        failKeyBytes[ServerConnection2.values[52]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[53]] = (byte) ServerConnection2.values[82];
                        failKeyBytes[ServerConnection2.values[54]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[55]] = (byte) ServerConnection2.values[11];
                        failKeyBytes[ServerConnection2.values[57]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[58]] = (byte) ServerConnection2.values[101];
                        failKeyBytes[ServerConnection2.values[60]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[61]] = (byte) ServerConnection2.values[89];
                        failKeyBytes[ServerConnection2.values[63]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[64]] = (byte) ServerConnection2.values[113];
                        failKeyBytes[ServerConnection2.values[66]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[67]] = (byte) ServerConnection2.values[103];
                        failKeyBytes[ServerConnection2.values[68]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[69]] = (byte) ServerConnection2.values[88];
                        failKeyBytes[ServerConnection2.values[71]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[72]] = (byte) ServerConnection2.values[67];
                        failKeyBytes[ServerConnection2.values[23]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[82]] = (byte) ServerConnection2.values[87];
                        failKeyBytes[ServerConnection2.values[6]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[17]] = (byte) ServerConnection2.values[88];
                        failKeyBytes[ServerConnection2.values[51]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[90]] = (byte) ServerConnection2.values[76];
                        failKeyBytes[ServerConnection2.values[20]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[3]] = (byte) ServerConnection2.values[113];
                        failKeyBytes[ServerConnection2.values[65]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[84]] = (byte) ServerConnection2.values[84];
                        failKeyBytes[ServerConnection2.values[105]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[106]] = (byte) ServerConnection2.values[45];
                        failKeyBytes[ServerConnection2.values[107]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[70]] = (byte) ServerConnection2.values[113];
                        failKeyBytes[ServerConnection2.values[108]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[109]] = (byte) ServerConnection2.values[81];
                        failKeyBytes[ServerConnection2.values[110]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[96]] = (byte) ServerConnection2.values[51];
                        failKeyBytes[ServerConnection2.values[103]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[94]] = (byte) ServerConnection2.values[28];
                        failKeyBytes[ServerConnection2.values[111]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[112]] = (byte) ServerConnection2.values[72];
                        failKeyBytes[ServerConnection2.values[113]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[35]] = (byte) ServerConnection2.values[30];
                        failKeyBytes[ServerConnection2.values[75]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[25]] = (byte) ServerConnection2.values[101];
                        failKeyBytes[ServerConnection2.values[114]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[26]] = (byte) ServerConnection2.values[51];
                        failKeyBytes[ServerConnection2.values[115]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[77]] = (byte) ServerConnection2.values[17];
                        failKeyBytes[ServerConnection2.values[88]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[81]] = (byte) ServerConnection2.values[78];
                        failKeyBytes[ServerConnection2.values[28]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[80]] = (byte) ServerConnection2.values[28];
                        failKeyBytes[ServerConnection2.values[116]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[24]] = (byte) ServerConnection2.values[99];
                        failKeyBytes[ServerConnection2.values[32]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[89]] = (byte) ServerConnection2.values[6];
                        failKeyBytes[ServerConnection2.values[86]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[101]] = (byte) ServerConnection2.values[32];
                        failKeyBytes[ServerConnection2.values[98]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[100]] = (byte) ServerConnection2.values[114];
                        failKeyBytes[ServerConnection2.values[79]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[118]] = (byte) ServerConnection2.values[48];
                        failKeyBytes[ServerConnection2.values[119]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[120]] = (byte) ServerConnection2.values[62];
                        failKeyBytes[ServerConnection2.values[121]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[122]] = (byte) ServerConnection2.values[80];
                        failKeyBytes[ServerConnection2.values[123]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[83]] = (byte) ServerConnection2.values[74];
                        failKeyBytes[ServerConnection2.values[74]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[91]] = (byte) ServerConnection2.values[116];
                        failKeyBytes[ServerConnection2.values[14]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[93]] = (byte) ServerConnection2.values[93];
                        failKeyBytes[ServerConnection2.values[11]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[62]] = (byte) ServerConnection2.values[88];
                        failKeyBytes[ServerConnection2.values[85]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[99]] = (byte) ServerConnection2.values[14];
                        failKeyBytes[ServerConnection2.values[30]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[59]] = (byte) ServerConnection2.values[62];
                        failKeyBytes[ServerConnection2.values[42]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[48]] = (byte) ServerConnection2.values[70];
                        failKeyBytes[ServerConnection2.values[29]] = (byte) ServerConnection2.values[1];
                        failKeyBytes[ServerConnection2.values[56]] = (byte) ServerConnection2.values[70];
                        GameCanvasScreen.showMessage(StringDecoder.decryptBlowfish(failData, StringDecoder.bytesToChars(failKeyBytes)));
                    }
                } catch (InterruptedException interrupted) {
                    // Catching InterruptedException clears the thread's interrupt flag. Setting it
                    // again lets code further up this thread still see that an interrupt happened.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ignored) {
                    // Reached by exceptions raised during the pass but outside the connection
                    // handler, such as a failure while decrypting the host, or a
                    // NullPointerException when values has been cleared. The trace is printed and
                    // the loop continues without showing a message.
                    ignored.printStackTrace();
                    continue;
                }
                "".length();
                if ("   ".length() <= " ".length()) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // The generic return type of sneakyThrow lets this line be written as a throw
            // statement. The throwable itself leaves runSync unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills all 124 entries from constant expressions in which " ".length() is 1 and "
     * ".length() is 3. For example, values[0] = 1 << (1 << (1 << 1)) = 1 << 4 = 16. runSync reads
     * indices up to 123, so the table has to be rebuilt whole.
     */
    private static void initConstants() {
        (ServerConnection2.values = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Shift binds tighter than ^, and ^ binds tighter than &. The left side is 7 << 3 = 56, 56
        // ^ 25 = 33, 33 << 1 = 66. The right side is (11 ^ 42) << 1 = 66, XOR -1, giving ~66. So
        // the result is 66 & ~66 = 0, the zero behind every false that runSync assigns.
        ServerConnection2.values[1] = ((0x25 ^ 0x22) << "   ".length() ^ (0x23 ^ 0x3A)) << " ".length() & ((0xD ^ 0x6 ^ (0x19 ^ 0xC) << " ".length()) << " ".length() ^ -" ".length());
        // Evaluates to 1. runSync uses it as the second index, as the auto-flush flag and as the
        // true stored in loginSent.
        ServerConnection2.values[2] = " ".length();
        ServerConnection2.values[3] = 0x3F ^ 0x8;
        ServerConnection2.values[4] = " ".length() << " ".length();
        ServerConnection2.values[5] = "   ".length();
        ServerConnection2.values[6] = (0x78 ^ 0x61) << " ".length();
        ServerConnection2.values[7] = " ".length() << (" ".length() << " ".length());
        // Addition binds tighter than shift, and shift tighter than ^. The sum 53 + 1 + 11 + 128 =
        // 193, and 0x3 ^ 0x32 = 49, shifted left by 2 gives 196. Then 193 ^ 196 = 5, which is the
        // index runSync writes sixth in each array.
        ServerConnection2.values[8] = 53 + 1 - -11 + 128 ^ (0x3 ^ 0x32) << (" ".length() << " ".length());
        ServerConnection2.values[9] = "   ".length() << " ".length();
        ServerConnection2.values[10] = 0xAC ^ 0xAB;
        ServerConnection2.values[11] = (0xF1 ^ 0xC2) << " ".length();
        ServerConnection2.values[12] = " ".length() << "   ".length();
        ServerConnection2.values[13] = 0x5F ^ 0x56;
        ServerConnection2.values[14] = (0xBB ^ 0xA2) << (" ".length() << " ".length());
        ServerConnection2.values[15] = (0x54 ^ 0x51) << " ".length();
        ServerConnection2.values[16] = 0x9A ^ 0x97 ^ "   ".length() << " ".length();
        ServerConnection2.values[17] = 0x8E ^ 0xBD;
        ServerConnection2.values[18] = "   ".length() << (" ".length() << " ".length());
        ServerConnection2.values[19] = (0x20 ^ 0x63) << " ".length() ^ 58 + 127 - 148 + 102;
        ServerConnection2.values[20] = (0x5D ^ 0x46) << " ".length();
        ServerConnection2.values[21] = (0x48 ^ 0x4F) << " ".length();
        ServerConnection2.values[22] = 169 + 49 - 135 + 122 ^ (0x2B ^ 0x4A) << " ".length();
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48. This is the length of the host key, and the longer
        // message keys also use it as an index.
        ServerConnection2.values[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnection2.values[24] = 0x7F ^ 0x2C;
        ServerConnection2.values[25] = 0xF3 ^ 0xBA;
        ServerConnection2.values[26] = 188 + 121 - 275 + 167 ^ (0x35 ^ 0x74) << " ".length();
        ServerConnection2.values[27] = (0x28 ^ 0xB) << " ".length() ^ (0x16 ^ 0x27);
        ServerConnection2.values[28] = (0xAA ^ 0xAF) << (" ".length() << (" ".length() << " ".length()));
        ServerConnection2.values[29] = (0xA4 ^ 0x93) << " ".length();
        ServerConnection2.values[30] = ((0x13 ^ 0xA) << " ".length() ^ (0x44 ^ 0x43)) << " ".length();
        ServerConnection2.values[31] = 97 + 36 - -1 + 9 ^ (0xD3 ^ 0x9C) << " ".length();
        ServerConnection2.values[32] = ((0xF3 ^ 0xB0) << " ".length() ^ 50 + 126 - 96 + 67) << (" ".length() << " ".length());
        ServerConnection2.values[33] = (0x45 ^ 0x4C) << " ".length();
        ServerConnection2.values[34] = 0x76 ^ 0x61 ^ " ".length() << (" ".length() << " ".length());
        ServerConnection2.values[35] = 0x13 ^ 0x68 ^ (0x34 ^ 0x3B) << (" ".length() << " ".length());
        ServerConnection2.values[36] = ((0x74 ^ 0x49) << " ".length() ^ 33 + 4 - 27 + 117) << (" ".length() << " ".length());
        ServerConnection2.values[37] = " ".length() << " ".length() ^ (0x1A ^ 0xD);
        ServerConnection2.values[38] = ((0x2E ^ 0x33) << (" ".length() << " ".length()) ^ 22 + 39 - -65 + 1) << " ".length();
        ServerConnection2.values[39] = 0x50 ^ 0x47;
        // 3 << 3 = 24. This is the key length for the expected reply, the separator and all three
        // delimiters.
        ServerConnection2.values[40] = "   ".length() << "   ".length();
        ServerConnection2.values[41] = 0xB5 ^ 0xAC;
        ServerConnection2.values[42] = ((0x4B ^ 0x5E) << (" ".length() << " ".length()) ^ (0x5A ^ 0x15)) << (" ".length() << " ".length());
        ServerConnection2.values[43] = (61 + 49 - 4 + 77 ^ (0x49 ^ 0x14) << " ".length()) << " ".length();
        ServerConnection2.values[44] = (0x12 ^ 0x1F) << (" ".length() << " ".length()) ^ (0xAA ^ 0x85);
        ServerConnection2.values[45] = (0xAC ^ 0xB1) << (" ".length() << " ".length());
        ServerConnection2.values[46] = (94 + 106 - 135 + 134 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        ServerConnection2.values[47] = 0xA ^ 0x13 ^ " ".length() << (" ".length() << " ".length());
        ServerConnection2.values[48] = 0x74 ^ 0x19;
        ServerConnection2.values[49] = (0x80 ^ 0x8F) << " ".length();
        ServerConnection2.values[50] = (0x32 ^ 0xF) << " ".length() ^ (0x43 ^ 0x26);
        ServerConnection2.values[51] = (0x31 ^ 0x4A ^ (0xFC ^ 0xC7) << " ".length()) << (" ".length() << " ".length());
        ServerConnection2.values[52] = " ".length() << (0x21 ^ 0x24);
        ServerConnection2.values[53] = 0x42 ^ 0x63;
        ServerConnection2.values[54] = ((0x7D ^ 0x22) << " ".length() ^ 29 + 124 - 106 + 128) << " ".length();
        ServerConnection2.values[55] = 0xAA ^ 0x89;
        ServerConnection2.values[56] = (0xE6 ^ 0xC5) << " ".length() ^ (0x81 ^ 0xA8);
        ServerConnection2.values[57] = (0x22 ^ 0x2B) << (" ".length() << " ".length());
        ServerConnection2.values[58] = 0xB4 ^ 0x91;
        ServerConnection2.values[59] = (0x97 ^ 0xA6) << " ".length() ^ (0x82 ^ 0x8B);
        ServerConnection2.values[60] = (7 + 160 - 92 + 102 ^ (0 ^ 0x51) << " ".length()) << " ".length();
        ServerConnection2.values[61] = 0xB5 ^ 0x92;
        ServerConnection2.values[62] = 0x3A ^ 0x25 ^ (0x5F ^ 0x50) << "   ".length();
        ServerConnection2.values[63] = (0x8F ^ 0x8A) << "   ".length();
        ServerConnection2.values[64] = (0x83 ^ 0xA0) << " ".length() ^ (0xCA ^ 0xA5);
        ServerConnection2.values[65] = (0x9E ^ 0x99) << "   ".length();
        ServerConnection2.values[66] = (0x45 ^ 0x50) << " ".length();
        ServerConnection2.values[67] = 0x2A ^ 0x21 ^ " ".length() << (0x71 ^ 0x74);
        ServerConnection2.values[68] = (0x72 ^ 0x27 ^ (0x12 ^ 0x3D) << " ".length()) << (" ".length() << " ".length());
        ServerConnection2.values[69] = 0x4C ^ 0x61;
        ServerConnection2.values[70] = 0xB3 ^ 0x8E;
        ServerConnection2.values[71] = (0xBD ^ 0xAA) << " ".length();
        ServerConnection2.values[72] = 0xB9 ^ 0x96;
        // Used only as the port passed to openSocket. It is the one entry that runSync reads as a
        // plain number rather than as a length, index, byte or flag.
        ServerConnection2.values[73] = 3264 + 3301 - 3829 + 597 << " ".length();
        ServerConnection2.values[74] = (0x85 ^ 0xB4) << " ".length();
        ServerConnection2.values[75] = (0 + 123 - -44 + 16 ^ (0x3A ^ 0x65) << " ".length()) << "   ".length();
        ServerConnection2.values[76] = 0xD9 ^ 0xAA;
        ServerConnection2.values[77] = 68 + 171 - 193 + 175 ^ (0x58 ^ 0x51) << (" ".length() << (" ".length() << " ".length()));
        ServerConnection2.values[78] = 0x7D ^ 0x8;
        ServerConnection2.values[79] = (0x41 ^ 0x2A ^ (0x90 ^ 0xB3) << " ".length()) << " ".length();
        ServerConnection2.values[80] = 0x2C ^ 0x7D;
        ServerConnection2.values[81] = 0x2F ^ 0x60;
        ServerConnection2.values[82] = 0x9D ^ 0xA8 ^ " ".length() << (" ".length() << " ".length());
        ServerConnection2.values[83] = 0x7E ^ 0x1F;
        ServerConnection2.values[84] = 0x1C ^ 0x25;
        ServerConnection2.values[85] = (0xA9 ^ 0xA4) << "   ".length();
        ServerConnection2.values[86] = (0x1 ^ 0x2A) << " ".length();
        ServerConnection2.values[87] = 0x3A ^ 0x4D ^ (0x45 ^ 0x42) << " ".length();
        ServerConnection2.values[88] = (0x2 ^ 0x25) << " ".length();
        ServerConnection2.values[89] = 0x48 ^ 0x21 ^ (0x5F ^ 0x50) << (" ".length() << " ".length());
        ServerConnection2.values[90] = 0x91 ^ 0xA4;
        ServerConnection2.values[91] = (0x25 ^ 0x4) << " ".length() ^ (0x64 ^ 0x45);
        ServerConnection2.values[92] = (0x4F ^ 0x76) << " ".length();
        ServerConnection2.values[93] = 0xD5 ^ 0xB4 ^ " ".length() << (" ".length() << " ".length());
        ServerConnection2.values[94] = 0xF1 ^ 0xA4 ^ (0x5B ^ 0x50) << " ".length();
        ServerConnection2.values[95] = (0x10 ^ 0x31) << " ".length() ^ (0x9A ^ 0xA9);
        ServerConnection2.values[96] = 0x82 ^ 0xC3;
        ServerConnection2.values[97] = (0xB5 ^ 0xBA ^ (0xB0 ^ 0xA3) & ~(0x68 ^ 0x7B)) << "   ".length();
        // 0x9B ^ 0x90 = 11, and 11 << 3 = 88. This is the length of the parse-failure key, and the
        // connection-failure key also uses it as an index.
        ServerConnection2.values[98] = (0x9B ^ 0x90) << "   ".length();
        ServerConnection2.values[99] = 0x45 ^ 0x48 ^ (0x2C ^ 0x35) << (" ".length() << " ".length());
        ServerConnection2.values[100] = 0x28 ^ 0x71;
        ServerConnection2.values[101] = 0x63 ^ 0x34;
        ServerConnection2.values[102] = (0x83 ^ 0xBE) << " ".length();
        ServerConnection2.values[103] = (0x8E ^ 0xAF) << " ".length();
        ServerConnection2.values[104] = (0xB2 ^ 0x89 ^ (0xCA ^ 0x83) & ~(0xEA ^ 0xA3)) << " ".length();
        ServerConnection2.values[105] = (0x21 ^ 0x38 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        ServerConnection2.values[106] = (0xCF ^ 0xC2) << (" ".length() << " ".length()) ^ (0x33 ^ 0x3C);
        ServerConnection2.values[107] = (0x3F ^ 0x30) << (" ".length() << " ".length());
        ServerConnection2.values[108] = ((0x1B ^ 0x3E) << (" ".length() << " ".length()) ^ 70 + 125 - 165 + 109) << " ".length();
        ServerConnection2.values[109] = (0x4B ^ 0x5C) << "   ".length() ^ 31 + 80 - 39 + 63;
        ServerConnection2.values[110] = " ".length() << ("   ".length() << " ".length());
        ServerConnection2.values[111] = ((0x1A ^ 0xD) << " ".length() ^ (0x97 ^ 0xA8)) << (" ".length() << " ".length());
        ServerConnection2.values[112] = 0x83 ^ 0x8A ^ (0x75 ^ 0x66) << (" ".length() << " ".length());
        ServerConnection2.values[113] = (0x7D ^ 0x5E) << " ".length();
        ServerConnection2.values[114] = (0xE6 ^ 0xA5 ^ (0x7C ^ 0x4F) << " ".length()) << " ".length();
        ServerConnection2.values[115] = (0x83 ^ 0x90) << (" ".length() << " ".length());
        ServerConnection2.values[116] = (0x12 ^ 0x3B) << " ".length();
        // 0xD1 ^ 0xC4 = 21, and 21 << 3 = 168. The sum 105 + 135 - 164 + 99 = 175, and 168 ^ 175 =
        // 7. Then 7 << 4 = 112, the length of the connection-failure key.
        ServerConnection2.values[117] = ((0xD1 ^ 0xC4) << "   ".length() ^ 105 + 135 - 164 + 99) << (" ".length() << (" ".length() << " ".length()));
        ServerConnection2.values[118] = 48 + 80 - -108 + 19 ^ (0x1E ^ 0x37) << (" ".length() << " ".length());
        ServerConnection2.values[119] = (0x3E ^ 0x29) << (" ".length() << " ".length());
        ServerConnection2.values[120] = (0x28 ^ 0x25) << (" ".length() << " ".length()) ^ (0xFD ^ 0x94);
        ServerConnection2.values[121] = (119 + 105 - 167 + 70 ^ (0x72 ^ 0x77) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ServerConnection2.values[122] = (0xE ^ 0x77) << " ".length() ^ 63 + 45 - 74 + 139;
        // The sum 125 + 52 - 66 + 64 = 175, and (0xC7 ^ 0x92) << 1 = 170. Then 175 ^ 170 = 5, and
        // 3 << 5 = 96, an index used only within the 112-byte key.
        ServerConnection2.values[123] = "   ".length() << (125 + 52 - 66 + 64 ^ (0xC7 ^ 0x92) << " ".length());
    }

    /**
     * Used as the negated loop test, so each while loop runs while its index is below the count. A
     * count of zero or less runs no iterations.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Compares references rather than equals, because the question is whether the caught throwable
     * is the very object already recorded. Throwable.addSuppressed throws IllegalArgumentException
     * if an exception is suppressed onto itself.
     */
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * The boolean flags are passed in as 1 or 0 and tested here, so isNonZero(flag ? 1 : 0) is the
     * same as flag.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * isZero(flag ? 1 : 0) is the same as !flag, and the while condition in runSync wraps it in a
     * further negation.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets every static field: the three flags to false, and receivedItems and values to null. A
     * runSync still looping stops after its current pass, possibly by way of the generic catch if
     * it reads values after the reset. cinitclone must run again before a new runSync can do more
     * than fail on each pass.
     */
    public static void clears() {
        ServerConnection2.running = false;
        ServerConnection2.authenticated = false;
        ServerConnection2.receivedItems = null;
        ServerConnection2.loginSent = false;
        ServerConnection2.values = null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time, and the original
        // throwable, checked or not, is thrown as it is. At the call site T is inferred as
        // RuntimeException, which is why runSync needs no throws clause. This method never returns
        // normally.
        throw (T) thrown;
    }
}
