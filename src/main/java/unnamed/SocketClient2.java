/*
 * Polls a server in a background loop. Each pass sleeps, rebuilds the host, port and expected
 * strings from the constants table, and connects. On a matching first reply it reads a message
 * block, a menu list and a record table into shared static stores. The static flags loaded,
 * authenticated and greeted, the entries list and the constants table are shared by every pass and
 * by clears. initStatics has to run before runConnectionLoop, since every length, index, byte and
 * the port come from constants; the static initializer runs it once and clears undoes it.
 */
package unnamed;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Declared final with static entry points. The loop, its flags and the constants table belong to
 * the class, so concurrent callers of runConnectionLoop would share all of them.
 */
public final class SocketClient2 {
    public int count;
    public String label;
    public int level;
    public int version;
    public int timeout;
    public String[][] table;
    /**
     * Loop guard for runConnectionLoop: the while condition turns it into 1 or 0 and keeps polling
     * while it is false. Inside the loop it is written only after a fully parsed record table, and
     * clears resets it to false.
     */
    public static boolean loaded;
    /**
     * Result of the last comparison between the server's first line and the decoded expected
     * reply. It is assigned on every connection that delivers a first line, so a mismatch after a
     * match turns it back to false. While it is false, each new connection starts by sending
     * Protocol.title; once true, later connections skip that line and read straight away.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed menu entries of every successful exchange. Nothing in the loop empties
     * it, so each further match appends the same menu again, duplicates included. clears sets it
     * to null, so initStatics has to create a new list before the loop can add to it again.
     */
    public static StringList entries;
    /**
     * While false, every pass calls Session.showHelp before sleeping. It becomes true the first
     * time the title line is sent, because constants[2] evaluates to 1; clears sets it back to
     * false.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints built by initConstants. It supplies every array length, array index, byte
     * value, the port and the boolean flags used by runConnectionLoop, so changing one entry can
     * alter many strings at once. clears drops it to null.
     */
    private static int[] constants;

    static {
        // Runs once when the class is initialised: the Static.regClass call comes first, then
        // initStatics builds the constants table and the entries list that the loop depends on.
        Static.regClass(3);
        initStatics();
    }

    /**
     * Builds the constants table before creating the entries list. Calling it after clears
     * restores both, which runConnectionLoop needs. Calling it while a loop runs replaces the list
     * that later appends go to.
     */
    public static void initStatics() {
        initConstants();
        entries = new StringList();
    }

    /**
     * Keeps running until loaded is true or the thread is interrupted; it does not return after a
     * single connection, and each pass handles at most one socket. Checked exceptions are not
     * declared: anything that escapes the inner handlers is rethrown unchanged through
     * sneakyThrow. It sleeps and blocks on socket reads, so it ties up the calling thread for as
     * long as it polls.
     */
    public static void runConnectionLoop() {
        try {
            "".length();
            if (null != null) {
                return;
            }
            // A pass ends either through continue after the socket is closed, or by falling
            // through after an error handler. Either way the loop re-tests loaded before sleeping
            // again.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // Shown on each pass until the first title line has been sent, so it repeats
                    // for as long as no connection gets that far.
                    if (isZero(greeted ? 1 : 0)) {
                        app.net.Session.showHelp();
                    }
                    // The 3120 ms wait comes before every attempt, the first included. An
                    // interrupt here raises InterruptedException, which skips the socket handlers
                    // because that try starts later. It reaches the outer catch, which restores
                    // the interrupt flag and returns.
                    Thread.sleep(3120L);
                    // Builds the encoded host as 16 bytes, since constants[0] evaluates to 16. The
                    // index entries constants[1], [2], [4], [5], [7], [8], [9], [10], [12], [13],
                    // [15], [16], [18], [19], [21] and [22] evaluate to 0 through 15 in order, so
                    // every position is written exactly once. Even positions are set from
                    // constants[1] and odd positions from varying entries. The same index sequence
                    // is reused for each encoded string below.
                    byte[] hostBytes = new byte[constants[0]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[3];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[6];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[3];
                    hostBytes[constants[9]] = (byte) constants[1];
                    hostBytes[constants[10]] = (byte) constants[11];
                    hostBytes[constants[12]] = (byte) constants[1];
                    hostBytes[constants[13]] = (byte) constants[14];
                    hostBytes[constants[15]] = (byte) constants[1];
                    hostBytes[constants[16]] = (byte) constants[17];
                    hostBytes[constants[18]] = (byte) constants[1];
                    hostBytes[constants[19]] = (byte) constants[20];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[6];
                    // StringDecoder.packBytes turns the filled array into the encoded text. The
                    // key below is built the same way but is 48 bytes long (constants[23] is 3 <<
                    // 4). It extends the index sequence with constants[0], [31], [33] and onward
                    // to reach positions 16 through 47.
                    String encodedHost = StringDecoder.packBytes(hostBytes);
                    byte[] hostKeyBytes = new byte[constants[23]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[24];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[25];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[26];
                    hostKeyBytes[constants[9]] = (byte) constants[1];
                    hostKeyBytes[constants[10]] = (byte) constants[27];
                    hostKeyBytes[constants[12]] = (byte) constants[1];
                    hostKeyBytes[constants[13]] = (byte) constants[28];
                    hostKeyBytes[constants[15]] = (byte) constants[1];
                    hostKeyBytes[constants[16]] = (byte) constants[24];
                    hostKeyBytes[constants[18]] = (byte) constants[1];
                    hostKeyBytes[constants[19]] = (byte) constants[29];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[30];
                    hostKeyBytes[constants[0]] = (byte) constants[1];
                    hostKeyBytes[constants[31]] = (byte) constants[32];
                    hostKeyBytes[constants[33]] = (byte) constants[1];
                    hostKeyBytes[constants[34]] = (byte) constants[35];
                    hostKeyBytes[constants[36]] = (byte) constants[1];
                    hostKeyBytes[constants[37]] = (byte) constants[27];
                    hostKeyBytes[constants[38]] = (byte) constants[1];
                    hostKeyBytes[constants[39]] = (byte) constants[3];
                    hostKeyBytes[constants[40]] = (byte) constants[1];
                    hostKeyBytes[constants[41]] = (byte) constants[42];
                    hostKeyBytes[constants[43]] = (byte) constants[1];
                    hostKeyBytes[constants[44]] = (byte) constants[45];
                    hostKeyBytes[constants[46]] = (byte) constants[1];
                    hostKeyBytes[constants[47]] = (byte) constants[48];
                    hostKeyBytes[constants[49]] = (byte) constants[1];
                    hostKeyBytes[constants[50]] = (byte) constants[51];
                    hostKeyBytes[constants[52]] = (byte) constants[1];
                    hostKeyBytes[constants[53]] = (byte) constants[27];
                    hostKeyBytes[constants[54]] = (byte) constants[1];
                    hostKeyBytes[constants[55]] = (byte) constants[56];
                    hostKeyBytes[constants[57]] = (byte) constants[1];
                    hostKeyBytes[constants[58]] = (byte) constants[59];
                    hostKeyBytes[constants[60]] = (byte) constants[1];
                    hostKeyBytes[constants[61]] = (byte) constants[62];
                    hostKeyBytes[constants[63]] = (byte) constants[1];
                    hostKeyBytes[constants[64]] = (byte) constants[65];
                    hostKeyBytes[constants[66]] = (byte) constants[1];
                    hostKeyBytes[constants[67]] = (byte) constants[27];
                    hostKeyBytes[constants[68]] = (byte) constants[1];
                    hostKeyBytes[constants[69]] = (byte) constants[70];
                    hostKeyBytes[constants[71]] = (byte) constants[1];
                    hostKeyBytes[constants[72]] = (byte) constants[70];
                    // The host is recomputed on every pass rather than cached, so each attempt
                    // pays for two byte builds and one decryption. If the decoder throws, the
                    // exception lands in the outermost catch inside the loop, which prints it and
                    // starts the next pass.
                    String host = StringDecoder.decryptBlowfish(encodedHost,
                            StringDecoder.packBytes(hostKeyBytes));
                    // The port also comes from the constants table; nothing in the loop changes
                    // it.
                    int port = constants[73];
                    try {
                        // Holds the first failure from the socket block so that it can be rethrown
                        // after the socket is closed. This is the same bookkeeping a
                        // try-with-resources statement performs.
                        Throwable primary = null;
                        try {
                            // A failure to connect is thrown before sock exists. It reaches the
                            // handler further down with primary still null, is stored and
                            // rethrown, and ends in the catch that prints it and shows the decoded
                            // error status.
                            Socket sock = SocketFactory.connect(host, port);
                            // Labelled block: break handled, used after a record-parsing failure
                            // has been reported, leaves it and goes straight to the normal socket
                            // close below.
                            handled: {
                                try {
                                    OutputStream aos = sock.getOutputStream();
                                    // Both directions use UTF-8. The writer's autoflush flag is
                                    // constants[2] != 0, which is true, so println sends the title
                                    // at once. Without that, the title could sit in the buffer
                                    // while readLine below waits for the server.
                                    PrintWriter aout = new PrintWriter(new OutputStreamWriter(aos,
                                            StandardCharsets.UTF_8), constants[2] != 0);
                                    InputStream ais = sock.getInputStream();
                                    BufferedReader ain = new BufferedReader(new InputStreamReader(ais,
                                            StandardCharsets.UTF_8));
                                    // The title goes out only while not authenticated. After a
                                    // match, later connections send nothing and read the reply
                                    // straight away.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        aout.println(Protocol.title);
                                        greeted = constants[2] != 0;
                                    }
                                    // If the server closes the connection first, readLine returns
                                    // null and trim throws NullPointerException. That goes to the
                                    // Throwable handler below, which closes the socket and
                                    // rethrows into the error-status path.
                                    String mra = ain.readLine().trim();
                                    // The expected reply is 16 bytes built like the host. Its key
                                    // is 24 bytes because constants[40] is 3 << 3, and the extra
                                    // indices constants[0] through constants[39] cover positions
                                    // 16 to 23.
                                    byte[] replyBytes = new byte[constants[0]];
                                    replyBytes[constants[1]] = (byte) constants[1];
                                    replyBytes[constants[2]] = (byte) constants[20];
                                    replyBytes[constants[4]] = (byte) constants[1];
                                    replyBytes[constants[5]] = (byte) constants[74];
                                    replyBytes[constants[7]] = (byte) constants[1];
                                    replyBytes[constants[8]] = (byte) constants[65];
                                    replyBytes[constants[9]] = (byte) constants[1];
                                    replyBytes[constants[10]] = (byte) constants[20];
                                    replyBytes[constants[12]] = (byte) constants[1];
                                    replyBytes[constants[13]] = (byte) constants[74];
                                    replyBytes[constants[15]] = (byte) constants[1];
                                    replyBytes[constants[16]] = (byte) constants[6];
                                    replyBytes[constants[18]] = (byte) constants[1];
                                    replyBytes[constants[19]] = (byte) constants[3];
                                    replyBytes[constants[21]] = (byte) constants[1];
                                    replyBytes[constants[22]] = (byte) constants[17];
                                    String encodedReply = StringDecoder.packBytes(replyBytes);
                                    byte[] replyKeyBytes = new byte[constants[40]];
                                    replyKeyBytes[constants[1]] = (byte) constants[1];
                                    replyKeyBytes[constants[2]] = (byte) constants[42];
                                    replyKeyBytes[constants[4]] = (byte) constants[1];
                                    replyKeyBytes[constants[5]] = (byte) constants[75];
                                    replyKeyBytes[constants[7]] = (byte) constants[1];
                                    replyKeyBytes[constants[8]] = (byte) constants[76];
                                    replyKeyBytes[constants[9]] = (byte) constants[1];
                                    replyKeyBytes[constants[10]] = (byte) constants[77];
                                    replyKeyBytes[constants[12]] = (byte) constants[1];
                                    replyKeyBytes[constants[13]] = (byte) constants[76];
                                    replyKeyBytes[constants[15]] = (byte) constants[1];
                                    replyKeyBytes[constants[16]] = (byte) constants[78];
                                    replyKeyBytes[constants[18]] = (byte) constants[1];
                                    replyKeyBytes[constants[19]] = (byte) constants[79];
                                    replyKeyBytes[constants[21]] = (byte) constants[1];
                                    replyKeyBytes[constants[22]] = (byte) constants[80];
                                    replyKeyBytes[constants[0]] = (byte) constants[1];
                                    replyKeyBytes[constants[31]] = (byte) constants[81];
                                    replyKeyBytes[constants[33]] = (byte) constants[1];
                                    replyKeyBytes[constants[34]] = (byte) constants[27];
                                    replyKeyBytes[constants[36]] = (byte) constants[1];
                                    replyKeyBytes[constants[37]] = (byte) constants[62];
                                    replyKeyBytes[constants[38]] = (byte) constants[1];
                                    replyKeyBytes[constants[39]] = (byte) constants[70];
                                    // Compares with equals, so case and any inner whitespace must
                                    // match exactly; only the received line was trimmed. Example:
                                    // a reply that differs only in case sets authenticated to
                                    // false. The next line then goes to showStatus, and the title
                                    // is sent again on the following pass.
                                    authenticated = mra.equals(StringDecoder.decryptBlowfish(encodedReply,
                                            StringDecoder.packBytes(replyKeyBytes)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After a match the server is expected to send, in this
                                        // order: a header line, a line count, that many body
                                        // lines, a trailer, a record line and a menu line. Reading
                                        // them in any other order would mis-assign every later
                                        // line.
                                        String header = ain.readLine();
                                        // parseInt throws NumberFormatException on a missing or
                                        // non-numeric count, a null line included. That reaches
                                        // the error-status path with the socket closed. A count of
                                        // 0 or below reads no body lines.
                                        int lineCount = Integer.parseInt(ain.readLine());
                                        StringBuffer body = new StringBuffer();
                                        // i starts at constants[1], which evaluates to 0.
                                        int i = constants[1];
                                        "".length();
                                        if ((0xe9 ^ 0x88 ^ (0x72 ^ 0x6b) << (" ".length() << " ".length())) <= 0) {
                                            return;
                                        }
                                        // Reads exactly lineCount further lines. Each one is
                                        // followed by the decoded separator, the last one
                                        // included, so a non-empty body always ends with a
                                        // separator.
                                        while (!isAtOrPast(i, lineCount)) {
                                            // At end of stream readLine returns null, and
                                            // StringBuffer appends it as the four characters null,
                                            // so a short body does not throw here.
                                            body.append(ain.readLine());
                                            // The separator is decoded again on every iteration
                                            // from the same 16-byte and 24-byte arrays, so each
                                            // appended separator is identical. A body of 3 lines
                                            // costs three decryptions.
                                            byte[] separatorBytes = new byte[constants[0]];
                                            separatorBytes[constants[1]] = (byte) constants[1];
                                            separatorBytes[constants[2]] = (byte) constants[23];
                                            separatorBytes[constants[4]] = (byte) constants[1];
                                            separatorBytes[constants[5]] = (byte) constants[82];
                                            separatorBytes[constants[7]] = (byte) constants[1];
                                            separatorBytes[constants[8]] = (byte) constants[74];
                                            separatorBytes[constants[9]] = (byte) constants[1];
                                            separatorBytes[constants[10]] = (byte) constants[83];
                                            separatorBytes[constants[12]] = (byte) constants[1];
                                            separatorBytes[constants[13]] = (byte) constants[51];
                                            separatorBytes[constants[15]] = (byte) constants[1];
                                            separatorBytes[constants[16]] = (byte) constants[3];
                                            separatorBytes[constants[18]] = (byte) constants[1];
                                            separatorBytes[constants[19]] = (byte) constants[82];
                                            separatorBytes[constants[21]] = (byte) constants[1];
                                            separatorBytes[constants[22]] = (byte) constants[84];
                                            String encodedSeparator = StringDecoder.packBytes(separatorBytes);
                                            byte[] separatorKeyBytes = new byte[constants[40]];
                                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                                            separatorKeyBytes[constants[2]] = (byte) constants[85];
                                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                                            separatorKeyBytes[constants[5]] = (byte) constants[86];
                                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                                            separatorKeyBytes[constants[8]] = (byte) constants[14];
                                            separatorKeyBytes[constants[9]] = (byte) constants[1];
                                            separatorKeyBytes[constants[10]] = (byte) constants[87];
                                            separatorKeyBytes[constants[12]] = (byte) constants[1];
                                            separatorKeyBytes[constants[13]] = (byte) constants[3];
                                            separatorKeyBytes[constants[15]] = (byte) constants[1];
                                            separatorKeyBytes[constants[16]] = (byte) constants[56];
                                            separatorKeyBytes[constants[18]] = (byte) constants[1];
                                            separatorKeyBytes[constants[19]] = (byte) constants[48];
                                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                                            separatorKeyBytes[constants[22]] = (byte) constants[28];
                                            separatorKeyBytes[constants[0]] = (byte) constants[1];
                                            separatorKeyBytes[constants[31]] = (byte) constants[88];
                                            separatorKeyBytes[constants[33]] = (byte) constants[1];
                                            separatorKeyBytes[constants[34]] = (byte) constants[6];
                                            separatorKeyBytes[constants[36]] = (byte) constants[1];
                                            separatorKeyBytes[constants[37]] = (byte) constants[89];
                                            separatorKeyBytes[constants[38]] = (byte) constants[1];
                                            separatorKeyBytes[constants[39]] = (byte) constants[70];
                                            body.append(StringDecoder.decryptBlowfish(encodedSeparator,
                                                    StringDecoder.packBytes(separatorKeyBytes)));
                                            "".length();
                                            i++;
                                        }
                                        // Header, body and trailer are appended as three
                                        // consecutive elements of Results.messages3, with the body
                                        // as one string that includes its separators.
                                        String trailer = ain.readLine();
                                        Results.messages3.addElement(header);
                                        Results.messages3.addElement(body.toString());
                                        Results.messages3.addElement(trailer);
                                        // The record line arrives before the menu line but is
                                        // parsed after it, inside the try below. A bad record line
                                        // therefore does not stop the menu entries from being
                                        // stored.
                                        String recordLine = ain.readLine();
                                        String menuLine = ain.readLine();
                                        byte[] delimiterBytes = new byte[constants[0]];
                                        delimiterBytes[constants[1]] = (byte) constants[1];
                                        delimiterBytes[constants[2]] = (byte) constants[14];
                                        delimiterBytes[constants[4]] = (byte) constants[1];
                                        delimiterBytes[constants[5]] = (byte) constants[23];
                                        delimiterBytes[constants[7]] = (byte) constants[1];
                                        delimiterBytes[constants[8]] = (byte) constants[17];
                                        delimiterBytes[constants[9]] = (byte) constants[1];
                                        delimiterBytes[constants[10]] = (byte) constants[90];
                                        delimiterBytes[constants[12]] = (byte) constants[1];
                                        delimiterBytes[constants[13]] = (byte) constants[23];
                                        delimiterBytes[constants[15]] = (byte) constants[1];
                                        delimiterBytes[constants[16]] = (byte) constants[6];
                                        delimiterBytes[constants[18]] = (byte) constants[1];
                                        delimiterBytes[constants[19]] = (byte) constants[91];
                                        delimiterBytes[constants[21]] = (byte) constants[1];
                                        delimiterBytes[constants[22]] = (byte) constants[51];
                                        String encodedDelimiter = StringDecoder.packBytes(delimiterBytes);
                                        byte[] delimiterKeyBytes = new byte[constants[40]];
                                        delimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[2]] = (byte) constants[17];
                                        delimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[5]] = (byte) constants[42];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[8]] = (byte) constants[92];
                                        delimiterKeyBytes[constants[9]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[10]] = (byte) constants[28];
                                        delimiterKeyBytes[constants[12]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[13]] = (byte) constants[32];
                                        delimiterKeyBytes[constants[15]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[16]] = (byte) constants[17];
                                        delimiterKeyBytes[constants[18]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[19]] = (byte) constants[24];
                                        delimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[22]] = (byte) constants[30];
                                        delimiterKeyBytes[constants[0]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[31]] = (byte) constants[90];
                                        delimiterKeyBytes[constants[33]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[34]] = (byte) constants[85];
                                        delimiterKeyBytes[constants[36]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[37]] = (byte) constants[62];
                                        delimiterKeyBytes[constants[38]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[39]] = (byte) constants[70];
                                        // Network.split breaks the menu line on a delimiter
                                        // decoded from a 16-byte string and a 24-byte key. The
                                        // record line below uses a delimiter built from exactly
                                        // the same bytes and key, so both lines share one
                                        // separator.
                                        String[] menuEntries = Network.split(menuLine,
                                                StringDecoder.decryptBlowfish(encodedDelimiter,
                                                        StringDecoder.packBytes(delimiterKeyBytes)));
                                        int index = constants[1];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) < 0) {
                                            return;
                                        }
                                        // Each piece is trimmed and appended in order. Example: a
                                        // menu line that splits into three pieces adds three
                                        // elements after whatever earlier passes left in entries.
                                        while (!isAtOrPast(index, menuEntries.length)) {
                                            entries.addElement(menuEntries[index].trim());
                                            index++;
                                        }
                                        // Clears the active dialog before the record table is
                                        // rebuilt; this happens even if parsing then fails.
                                        app.net.Session.activeDialog = null;
                                        // Failures while parsing records are handled here rather
                                        // than by the outer handlers. The decoded failure message
                                        // is shown and break handled closes the socket normally,
                                        // so such a failure prints no stack trace.
                                        try {
                                            byte[] delimiterBytes2 = new byte[constants[0]];
                                            delimiterBytes2[constants[1]] = (byte) constants[1];
                                            delimiterBytes2[constants[2]] = (byte) constants[14];
                                            delimiterBytes2[constants[4]] = (byte) constants[1];
                                            delimiterBytes2[constants[5]] = (byte) constants[23];
                                            delimiterBytes2[constants[7]] = (byte) constants[1];
                                            delimiterBytes2[constants[8]] = (byte) constants[17];
                                            delimiterBytes2[constants[9]] = (byte) constants[1];
                                            delimiterBytes2[constants[10]] = (byte) constants[90];
                                            delimiterBytes2[constants[12]] = (byte) constants[1];
                                            delimiterBytes2[constants[13]] = (byte) constants[23];
                                            delimiterBytes2[constants[15]] = (byte) constants[1];
                                            delimiterBytes2[constants[16]] = (byte) constants[6];
                                            delimiterBytes2[constants[18]] = (byte) constants[1];
                                            delimiterBytes2[constants[19]] = (byte) constants[91];
                                            delimiterBytes2[constants[21]] = (byte) constants[1];
                                            delimiterBytes2[constants[22]] = (byte) constants[51];
                                            String encodedDelimiter2 = StringDecoder.packBytes(delimiterBytes2);
                                            byte[] delimiterKeyBytes2 = new byte[constants[40]];
                                            delimiterKeyBytes2[constants[1]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[2]] = (byte) constants[17];
                                            delimiterKeyBytes2[constants[4]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[5]] = (byte) constants[42];
                                            delimiterKeyBytes2[constants[7]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[8]] = (byte) constants[92];
                                            delimiterKeyBytes2[constants[9]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[10]] = (byte) constants[28];
                                            delimiterKeyBytes2[constants[12]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[13]] = (byte) constants[32];
                                            delimiterKeyBytes2[constants[15]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[16]] = (byte) constants[17];
                                            delimiterKeyBytes2[constants[18]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[19]] = (byte) constants[24];
                                            delimiterKeyBytes2[constants[21]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[22]] = (byte) constants[30];
                                            delimiterKeyBytes2[constants[0]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[31]] = (byte) constants[90];
                                            delimiterKeyBytes2[constants[33]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[34]] = (byte) constants[85];
                                            delimiterKeyBytes2[constants[36]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[37]] = (byte) constants[62];
                                            delimiterKeyBytes2[constants[38]] = (byte) constants[1];
                                            delimiterKeyBytes2[constants[39]] = (byte) constants[70];
                                            String[] records = Network.split(recordLine,
                                                    StringDecoder.decryptBlowfish(encodedDelimiter2,
                                                            StringDecoder.packBytes(delimiterKeyBytes2)));
                                            // All five ItemTable arrays are replaced with fresh
                                            // arrays of length records.length before any record is
                                            // parsed. If parsing stops at record k, entries from k
                                            // onward keep their defaults (null for the strings, 0
                                            // for the numbers), and saveTable is not reached.
                                            ItemTable.names = new String[records.length];
                                            ItemTable.values = new String[records.length];
                                            ItemTable.weights = new short[records.length];
                                            ItemTable.levels = new byte[records.length];
                                            ItemTable.ids = new int[records.length];
                                            index = constants[1];
                                            "".length();
                                            if (" ".length() << " ".length() == 0) {
                                                return;
                                            }
                                            while (!isAtOrPast(index, records.length)) {
                                                // Each record is trimmed and split on a third
                                                // decoded delimiter, whose key is 24 bytes like the
                                                // others.
                                                String record = records[index].trim();
                                                byte[] fieldBytes = new byte[constants[0]];
                                                fieldBytes[constants[1]] = (byte) constants[1];
                                                fieldBytes[constants[2]] = (byte) constants[93];
                                                fieldBytes[constants[4]] = (byte) constants[1];
                                                fieldBytes[constants[5]] = (byte) constants[3];
                                                fieldBytes[constants[7]] = (byte) constants[1];
                                                fieldBytes[constants[8]] = (byte) constants[83];
                                                fieldBytes[constants[9]] = (byte) constants[1];
                                                fieldBytes[constants[10]] = (byte) constants[91];
                                                fieldBytes[constants[12]] = (byte) constants[1];
                                                fieldBytes[constants[13]] = (byte) constants[23];
                                                fieldBytes[constants[15]] = (byte) constants[1];
                                                fieldBytes[constants[16]] = (byte) constants[3];
                                                fieldBytes[constants[18]] = (byte) constants[1];
                                                fieldBytes[constants[19]] = (byte) constants[65];
                                                fieldBytes[constants[21]] = (byte) constants[1];
                                                fieldBytes[constants[22]] = (byte) constants[20];
                                                String encodedField = StringDecoder.packBytes(fieldBytes);
                                                byte[] fieldKeyBytes = new byte[constants[40]];
                                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                                fieldKeyBytes[constants[2]] = (byte) constants[51];
                                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                                fieldKeyBytes[constants[5]] = (byte) constants[94];
                                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                                fieldKeyBytes[constants[8]] = (byte) constants[75];
                                                fieldKeyBytes[constants[9]] = (byte) constants[1];
                                                fieldKeyBytes[constants[10]] = (byte) constants[20];
                                                fieldKeyBytes[constants[12]] = (byte) constants[1];
                                                fieldKeyBytes[constants[13]] = (byte) constants[23];
                                                fieldKeyBytes[constants[15]] = (byte) constants[1];
                                                fieldKeyBytes[constants[16]] = (byte) constants[17];
                                                fieldKeyBytes[constants[18]] = (byte) constants[1];
                                                fieldKeyBytes[constants[19]] = (byte) constants[95];
                                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                                fieldKeyBytes[constants[22]] = (byte) constants[96];
                                                fieldKeyBytes[constants[0]] = (byte) constants[1];
                                                fieldKeyBytes[constants[31]] = (byte) constants[97];
                                                fieldKeyBytes[constants[33]] = (byte) constants[1];
                                                fieldKeyBytes[constants[34]] = (byte) constants[81];
                                                fieldKeyBytes[constants[36]] = (byte) constants[1];
                                                fieldKeyBytes[constants[37]] = (byte) constants[23];
                                                fieldKeyBytes[constants[38]] = (byte) constants[1];
                                                fieldKeyBytes[constants[39]] = (byte) constants[70];
                                                String[] fields = Network.split(record,
                                                        StringDecoder.decryptBlowfish(encodedField,
                                                                StringDecoder.packBytes(fieldKeyBytes)));
                                                // Fields are read by position: constants[1], [2],
                                                // [4] and [5] are 0, 1, 2 and 3. The first two
                                                // fields are stored as text and the next two are
                                                // parsed. Example: fields name, text, 300, 5 give a
                                                // weight of 300 and a level of 5. A record with
                                                // fewer than four fields throws
                                                // ArrayIndexOutOfBoundsException, which goes to the
                                                // catch below.
                                                ItemTable.names[index] = fields[constants[1]];
                                                ItemTable.values[index] = fields[constants[2]];
                                                // Short.parseShort accepts -32768 to 32767, so a
                                                // weight of 40000 throws NumberFormatException.
                                                // Byte.parseByte on the next line accepts -128 to
                                                // 127, so a level of 200 throws as well; both end in
                                                // the record-failure catch.
                                                ItemTable.weights[index] = Short.parseShort(fields[constants[4]]);
                                                ItemTable.levels[index] = Byte.parseByte(fields[constants[5]]);
                                                // The id is the record's position in the received
                                                // line, not a value sent by the server, so
                                                // reordering records on the server changes the ids.
                                                ItemTable.ids[index] = index;
                                                index++;
                                            }
                                            // Reached only after every record has parsed. The
                                            // table is saved first, then RecordSync.clearAll,
                                            // Session.reset and the HUD display follow in that
                                            // order, and loaded is assigned last.
                                            ItemTable.saveTable();
                                            RecordSync.clearAll();
                                            app.net.Session.reset();
                                            app.net.Session.hud.show();
                                            loaded = constants[1] != 0;
                                        } catch (Exception e) {
                                            // Builds the failure message for a bad record table:
                                            // 16 encoded bytes and an 88-byte key, since
                                            // constants[98] is 11 << 3. The key indices go past 47
                                            // through further entries such as constants[23], [82],
                                            // [6] and [17], which are 48, 49, 50 and 51.
                                            byte[] failBytes = new byte[constants[0]];
                                            failBytes[constants[1]] = (byte) constants[1];
                                            failBytes[constants[2]] = (byte) constants[90];
                                            failBytes[constants[4]] = (byte) constants[1];
                                            failBytes[constants[5]] = (byte) constants[84];
                                            failBytes[constants[7]] = (byte) constants[1];
                                            failBytes[constants[8]] = (byte) constants[65];
                                            failBytes[constants[9]] = (byte) constants[1];
                                            failBytes[constants[10]] = (byte) constants[84];
                                            failBytes[constants[12]] = (byte) constants[1];
                                            failBytes[constants[13]] = (byte) constants[90];
                                            failBytes[constants[15]] = (byte) constants[1];
                                            failBytes[constants[16]] = (byte) constants[65];
                                            failBytes[constants[18]] = (byte) constants[1];
                                            failBytes[constants[19]] = (byte) constants[91];
                                            failBytes[constants[21]] = (byte) constants[1];
                                            failBytes[constants[22]] = (byte) constants[14];
                                            String encodedFail = StringDecoder.packBytes(failBytes);
                                            byte[] failKeyBytes = new byte[constants[98]];
                                            failKeyBytes[constants[1]] = (byte) constants[1];
                                            failKeyBytes[constants[2]] = (byte) constants[99];
                                            failKeyBytes[constants[4]] = (byte) constants[1];
                                            failKeyBytes[constants[5]] = (byte) constants[35];
                                            failKeyBytes[constants[7]] = (byte) constants[1];
                                            failKeyBytes[constants[8]] = (byte) constants[91];
                                            failKeyBytes[constants[9]] = (byte) constants[1];
                                            failKeyBytes[constants[10]] = (byte) constants[82];
                                            failKeyBytes[constants[12]] = (byte) constants[1];
                                            failKeyBytes[constants[13]] = (byte) constants[100];
                                            failKeyBytes[constants[15]] = (byte) constants[1];
                                            failKeyBytes[constants[16]] = (byte) constants[67];
                                            failKeyBytes[constants[18]] = (byte) constants[1];
                                            failKeyBytes[constants[19]] = (byte) constants[45];
                                            failKeyBytes[constants[21]] = (byte) constants[1];
                                            failKeyBytes[constants[22]] = (byte) constants[101];
                                            failKeyBytes[constants[0]] = (byte) constants[1];
                                            failKeyBytes[constants[31]] = (byte) constants[48];
                                            failKeyBytes[constants[33]] = (byte) constants[1];
                                            failKeyBytes[constants[34]] = (byte) constants[102];
                                            failKeyBytes[constants[36]] = (byte) constants[1];
                                            failKeyBytes[constants[37]] = (byte) constants[91];
                                            failKeyBytes[constants[38]] = (byte) constants[1];
                                            failKeyBytes[constants[39]] = (byte) constants[77];
                                            failKeyBytes[constants[40]] = (byte) constants[1];
                                            failKeyBytes[constants[41]] = (byte) constants[103];
                                            failKeyBytes[constants[43]] = (byte) constants[1];
                                            failKeyBytes[constants[44]] = (byte) constants[6];
                                            failKeyBytes[constants[46]] = (byte) constants[1];
                                            failKeyBytes[constants[47]] = (byte) constants[6];
                                            failKeyBytes[constants[49]] = (byte) constants[1];
                                            failKeyBytes[constants[50]] = (byte) constants[51];
                                            failKeyBytes[constants[52]] = (byte) constants[1];
                                            failKeyBytes[constants[53]] = (byte) constants[6];
                                            failKeyBytes[constants[54]] = (byte) constants[1];
                                            failKeyBytes[constants[55]] = (byte) constants[62];
                                            failKeyBytes[constants[57]] = (byte) constants[1];
                                            failKeyBytes[constants[58]] = (byte) constants[67];
                                            failKeyBytes[constants[60]] = (byte) constants[1];
                                            failKeyBytes[constants[61]] = (byte) constants[76];
                                            failKeyBytes[constants[63]] = (byte) constants[1];
                                            failKeyBytes[constants[64]] = (byte) constants[104];
                                            failKeyBytes[constants[66]] = (byte) constants[1];
                                            failKeyBytes[constants[67]] = (byte) constants[85];
                                            failKeyBytes[constants[68]] = (byte) constants[1];
                                            failKeyBytes[constants[69]] = (byte) constants[32];
                                            failKeyBytes[constants[71]] = (byte) constants[1];
                                            failKeyBytes[constants[72]] = (byte) constants[100];
                                            failKeyBytes[constants[23]] = (byte) constants[1];
                                            failKeyBytes[constants[82]] = (byte) constants[30];
                                            failKeyBytes[constants[6]] = (byte) constants[1];
                                            failKeyBytes[constants[17]] = (byte) constants[78];
                                            failKeyBytes[constants[51]] = (byte) constants[1];
                                            failKeyBytes[constants[90]] = (byte) constants[23];
                                            failKeyBytes[constants[20]] = (byte) constants[1];
                                            failKeyBytes[constants[3]] = (byte) constants[93];
                                            failKeyBytes[constants[65]] = (byte) constants[1];
                                            failKeyBytes[constants[84]] = (byte) constants[42];
                                            failKeyBytes[constants[105]] = (byte) constants[1];
                                            failKeyBytes[constants[106]] = (byte) constants[95];
                                            failKeyBytes[constants[107]] = (byte) constants[1];
                                            failKeyBytes[constants[70]] = (byte) constants[48];
                                            failKeyBytes[constants[108]] = (byte) constants[1];
                                            failKeyBytes[constants[109]] = (byte) constants[32];
                                            failKeyBytes[constants[110]] = (byte) constants[1];
                                            failKeyBytes[constants[96]] = (byte) constants[101];
                                            failKeyBytes[constants[103]] = (byte) constants[1];
                                            failKeyBytes[constants[94]] = (byte) constants[102];
                                            failKeyBytes[constants[111]] = (byte) constants[1];
                                            failKeyBytes[constants[112]] = (byte) constants[6];
                                            failKeyBytes[constants[113]] = (byte) constants[1];
                                            failKeyBytes[constants[35]] = (byte) constants[80];
                                            failKeyBytes[constants[75]] = (byte) constants[1];
                                            failKeyBytes[constants[25]] = (byte) constants[45];
                                            failKeyBytes[constants[114]] = (byte) constants[1];
                                            failKeyBytes[constants[26]] = (byte) constants[82];
                                            failKeyBytes[constants[115]] = (byte) constants[1];
                                            failKeyBytes[constants[77]] = (byte) constants[45];
                                            failKeyBytes[constants[88]] = (byte) constants[1];
                                            failKeyBytes[constants[81]] = (byte) constants[100];
                                            failKeyBytes[constants[28]] = (byte) constants[1];
                                            failKeyBytes[constants[80]] = (byte) constants[104];
                                            failKeyBytes[constants[116]] = (byte) constants[1];
                                            failKeyBytes[constants[24]] = (byte) constants[26];
                                            failKeyBytes[constants[32]] = (byte) constants[1];
                                            failKeyBytes[constants[89]] = (byte) constants[77];
                                            failKeyBytes[constants[86]] = (byte) constants[1];
                                            failKeyBytes[constants[101]] = (byte) constants[70];
                                            String msinf = StringDecoder.decryptBlowfish(encodedFail,
                                                    StringDecoder.packBytes(failKeyBytes));
                                            // The message is shown, and break handled then leaves
                                            // the labelled block so that the socket is closed by
                                            // the normal path below.
                                            app.net.Session.showStatus(msinf);
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                            break handled;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the server's next line is shown as the
                                        // status text, and the connection is closed without
                                        // reading further.
                                        app.net.Session.showStatus(ain.readLine());
                                    }
                                } catch (Throwable failure) {
                                    primary = failure;
                                    if (isNotNull(sock)) {
                                        sock.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal close after a match, a mismatch or a handled record failure.
                            // An exception from close here goes to the handler below with primary
                            // still null, so it becomes the reported failure.
                            if (isNotNull(sock)) {
                                sock.close();
                                "".length();
                                if ((((0x46 ^ 0x79) << " ".length() ^ (0x75 ^ 0x30))
                                        & (91 + 175 - 145 + 66 ^ " ".length() << (0x68 ^ 0x6f) ^ -" ".length())) != 0) {
                                    return;
                                }
                            }
                            // Starts the next pass straight away; the sleep at the top of the loop
                            // spaces out the attempts.
                            continue;
                        } catch (Throwable closeFailure) {
                            // Keeps the first failure and attaches any later one as suppressed
                            if (isNull(primary)) {
                                primary = closeFailure;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isDifferent(primary, closeFailure)) {
                                // When the Throwable handler above rethrows primary itself,
                                // closeFailure is the same object. The identity check stops it
                                // from being added to itself, which addSuppressed rejects with
                                // IllegalArgumentException.
                                primary.addSuppressed(closeFailure);
                            }
                            // An Exception goes to the catch just below. An Error passes both that
                            // catch and the per-pass Exception catch, and leaves the method
                            // through sneakyThrow.
                            throw primary;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        byte[] errorBytes = new byte[constants[0]];
                        errorBytes[constants[1]] = (byte) constants[1];
                        errorBytes[constants[2]] = (byte) constants[23];
                        errorBytes[constants[4]] = (byte) constants[1];
                        errorBytes[constants[5]] = (byte) constants[14];
                        errorBytes[constants[7]] = (byte) constants[1];
                        errorBytes[constants[8]] = (byte) constants[91];
                        errorBytes[constants[9]] = (byte) constants[1];
                        errorBytes[constants[10]] = (byte) constants[11];
                        errorBytes[constants[12]] = (byte) constants[1];
                        errorBytes[constants[13]] = (byte) constants[82];
                        errorBytes[constants[15]] = (byte) constants[1];
                        errorBytes[constants[16]] = (byte) constants[20];
                        errorBytes[constants[18]] = (byte) constants[1];
                        errorBytes[constants[19]] = (byte) constants[3];
                        errorBytes[constants[21]] = (byte) constants[1];
                        errorBytes[constants[22]] = (byte) constants[14];
                        String encodedError = StringDecoder.packBytes(errorBytes);
                        byte[] errorKeyBytes = new byte[constants[117]];
                        errorKeyBytes[constants[1]] = (byte) constants[1];
                        errorKeyBytes[constants[2]] = (byte) constants[24];
                        errorKeyBytes[constants[4]] = (byte) constants[1];
                        errorKeyBytes[constants[5]] = (byte) constants[102];
                        errorKeyBytes[constants[7]] = (byte) constants[1];
                        errorKeyBytes[constants[8]] = (byte) constants[96];
                        errorKeyBytes[constants[9]] = (byte) constants[1];
                        errorKeyBytes[constants[10]] = (byte) constants[117];
                        errorKeyBytes[constants[12]] = (byte) constants[1];
                        errorKeyBytes[constants[13]] = (byte) constants[35];
                        errorKeyBytes[constants[15]] = (byte) constants[1];
                        errorKeyBytes[constants[16]] = (byte) constants[96];
                        errorKeyBytes[constants[18]] = (byte) constants[1];
                        errorKeyBytes[constants[19]] = (byte) constants[92];
                        errorKeyBytes[constants[21]] = (byte) constants[1];
                        errorKeyBytes[constants[22]] = (byte) constants[93];
                        errorKeyBytes[constants[0]] = (byte) constants[1];
                        errorKeyBytes[constants[31]] = (byte) constants[81];
                        errorKeyBytes[constants[33]] = (byte) constants[1];
                        errorKeyBytes[constants[34]] = (byte) constants[99];
                        errorKeyBytes[constants[36]] = (byte) constants[1];
                        errorKeyBytes[constants[37]] = (byte) constants[90];
                        errorKeyBytes[constants[38]] = (byte) constants[1];
                        errorKeyBytes[constants[39]] = (byte) constants[27];
                        errorKeyBytes[constants[40]] = (byte) constants[1];
                        errorKeyBytes[constants[41]] = (byte) constants[14];
                        errorKeyBytes[constants[43]] = (byte) constants[1];
                        errorKeyBytes[constants[44]] = (byte) constants[91];
                        errorKeyBytes[constants[46]] = (byte) constants[1];
                        errorKeyBytes[constants[47]] = (byte) constants[116];
                        errorKeyBytes[constants[49]] = (byte) constants[1];
                        errorKeyBytes[constants[50]] = (byte) constants[27];
                        errorKeyBytes[constants[52]] = (byte) constants[1];
                        errorKeyBytes[constants[53]] = (byte) constants[82];
                        errorKeyBytes[constants[54]] = (byte) constants[1];
                        errorKeyBytes[constants[55]] = (byte) constants[11];
                        errorKeyBytes[constants[57]] = (byte) constants[1];
                        errorKeyBytes[constants[58]] = (byte) constants[101];
                        errorKeyBytes[constants[60]] = (byte) constants[1];
                        errorKeyBytes[constants[61]] = (byte) constants[89];
                        errorKeyBytes[constants[63]] = (byte) constants[1];
                        errorKeyBytes[constants[64]] = (byte) constants[113];
                        errorKeyBytes[constants[66]] = (byte) constants[1];
                        errorKeyBytes[constants[67]] = (byte) constants[103];
                        errorKeyBytes[constants[68]] = (byte) constants[1];
                        errorKeyBytes[constants[69]] = (byte) constants[88];
                        errorKeyBytes[constants[71]] = (byte) constants[1];
                        errorKeyBytes[constants[72]] = (byte) constants[67];
                        errorKeyBytes[constants[23]] = (byte) constants[1];
                        errorKeyBytes[constants[82]] = (byte) constants[87];
                        errorKeyBytes[constants[6]] = (byte) constants[1];
                        errorKeyBytes[constants[17]] = (byte) constants[88];
                        errorKeyBytes[constants[51]] = (byte) constants[1];
                        errorKeyBytes[constants[90]] = (byte) constants[76];
                        errorKeyBytes[constants[20]] = (byte) constants[1];
                        errorKeyBytes[constants[3]] = (byte) constants[113];
                        errorKeyBytes[constants[65]] = (byte) constants[1];
                        errorKeyBytes[constants[84]] = (byte) constants[84];
                        errorKeyBytes[constants[105]] = (byte) constants[1];
                        errorKeyBytes[constants[106]] = (byte) constants[45];
                        errorKeyBytes[constants[107]] = (byte) constants[1];
                        errorKeyBytes[constants[70]] = (byte) constants[113];
                        errorKeyBytes[constants[108]] = (byte) constants[1];
                        errorKeyBytes[constants[109]] = (byte) constants[81];
                        errorKeyBytes[constants[110]] = (byte) constants[1];
                        errorKeyBytes[constants[96]] = (byte) constants[51];
                        errorKeyBytes[constants[103]] = (byte) constants[1];
                        errorKeyBytes[constants[94]] = (byte) constants[28];
                        errorKeyBytes[constants[111]] = (byte) constants[1];
                        errorKeyBytes[constants[112]] = (byte) constants[72];
                        errorKeyBytes[constants[113]] = (byte) constants[1];
                        errorKeyBytes[constants[35]] = (byte) constants[30];
                        errorKeyBytes[constants[75]] = (byte) constants[1];
                        errorKeyBytes[constants[25]] = (byte) constants[101];
                        errorKeyBytes[constants[114]] = (byte) constants[1];
                        errorKeyBytes[constants[26]] = (byte) constants[51];
                        errorKeyBytes[constants[115]] = (byte) constants[1];
                        errorKeyBytes[constants[77]] = (byte) constants[17];
                        errorKeyBytes[constants[88]] = (byte) constants[1];
                        errorKeyBytes[constants[81]] = (byte) constants[78];
                        errorKeyBytes[constants[28]] = (byte) constants[1];
                        errorKeyBytes[constants[80]] = (byte) constants[28];
                        errorKeyBytes[constants[116]] = (byte) constants[1];
                        errorKeyBytes[constants[24]] = (byte) constants[99];
                        errorKeyBytes[constants[32]] = (byte) constants[1];
                        errorKeyBytes[constants[89]] = (byte) constants[6];
                        errorKeyBytes[constants[86]] = (byte) constants[1];
                        errorKeyBytes[constants[101]] = (byte) constants[32];
                        errorKeyBytes[constants[98]] = (byte) constants[1];
                        errorKeyBytes[constants[100]] = (byte) constants[114];
                        errorKeyBytes[constants[79]] = (byte) constants[1];
                        errorKeyBytes[constants[118]] = (byte) constants[48];
                        errorKeyBytes[constants[119]] = (byte) constants[1];
                        errorKeyBytes[constants[120]] = (byte) constants[62];
                        errorKeyBytes[constants[121]] = (byte) constants[1];
                        errorKeyBytes[constants[122]] = (byte) constants[80];
                        errorKeyBytes[constants[123]] = (byte) constants[1];
                        errorKeyBytes[constants[83]] = (byte) constants[74];
                        errorKeyBytes[constants[74]] = (byte) constants[1];
                        errorKeyBytes[constants[91]] = (byte) constants[116];
                        errorKeyBytes[constants[14]] = (byte) constants[1];
                        errorKeyBytes[constants[93]] = (byte) constants[93];
                        errorKeyBytes[constants[11]] = (byte) constants[1];
                        errorKeyBytes[constants[62]] = (byte) constants[88];
                        errorKeyBytes[constants[85]] = (byte) constants[1];
                        errorKeyBytes[constants[99]] = (byte) constants[14];
                        errorKeyBytes[constants[30]] = (byte) constants[1];
                        errorKeyBytes[constants[59]] = (byte) constants[62];
                        errorKeyBytes[constants[42]] = (byte) constants[1];
                        errorKeyBytes[constants[48]] = (byte) constants[70];
                        errorKeyBytes[constants[29]] = (byte) constants[1];
                        errorKeyBytes[constants[56]] = (byte) constants[70];
                        app.net.Session.showStatus(StringDecoder.decryptBlowfish(encodedError,
                                StringDecoder.packBytes(errorKeyBytes)));
                    }
                } catch (Exception ex) {
                    // An InterruptedException, such as one from Thread.sleep at the top of the
                    // pass, ends the loop. The thread's interrupt flag is set again so that code
                    // further up the call chain can see the interruption, and the method returns.
                    if (ex instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    // Other exceptions thrown outside the socket block are printed and the next
                    // pass begins. Examples are failures from showHelp, from the host decryption,
                    // or from a null constants table after clears.
                    ex.printStackTrace();
                    continue;
                }
                "".length();
                if (((102 + 156 - 143 + 50 ^ (0x6c ^ 0x35) << " ".length())
                        & (0x82 ^ 0xaf ^ (0xdf ^ 0xc2) << " ".length() ^ -" ".length())) != 0) {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Throwables not handled inside the loop, such as Errors or an exception raised by a
            // status handler inside a catch, are rethrown unchanged. sneakyThrow lets checked ones
            // pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the 124 entries with integer expressions evaluated at run time; " ".length() is 1 and
     * "   ".length() is 3. Java precedence matters when reading them: + and - bind tighter than
     * <<, which binds tighter than &, then ^. Example: constants[13] = (0x43 ^ 0x5C) << 1 ^ (0xAB
     * ^ 0x9C) = (31 << 1) ^ 55 = 62 ^ 55 = 9.
     */
    private static void initConstants() {
        // The size must stay at least 124, because the highest index written and read is 123.
        constants = new int[124];
        // Entry 0 evaluates to 16. 1 << (1 << (1 << 1)) is 1 << 4, and the mask ~((0x16 ^ 0xD) &
        // ~(0xB ^ 0x10)) is ~(27 & ~27), that is ~0, which keeps every bit. It is the length of
        // each 16-byte encoded string and the index of byte 16 in the longer keys.
        constants["".length()] = " ".length() << (" ".length() << (" ".length() << " ".length()))
                & ~((0x16 ^ 0xD) & ~(0xB ^ 0x10));
        // Entry 1 evaluates to 0, because 0x92 ^ 0xB9 and 0xB8 ^ 0x93 are both 43, and 43 & ~43 is
        // 0; the further mask cannot turn bits back on. It is the start value of every loop
        // counter and the first index of each byte array.
        constants[" ".length()] = (0x92 ^ 0xB9) & ~(0xB8 ^ 0x93) & ~((0x73 ^ 0x64) & ~(0xB7 ^ 0xA0));
        // Entry 2 is 1. Besides serving as index 1, it is the value that turns on the writer's
        // autoflush and sets greeted.
        constants["  ".length()] = " ".length();
        constants["   ".length()] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xA8 ^ 0x8F);
        // Entries 4, 5, 7, 8, 9 and 10 are 2, 3, 4, 5, 6 and 7 (for example, 0x48 ^ 0x4D is 5 and
        // 0xB ^ 0xC is 7). They continue the index sequence that starts with entries 1 and 2.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = ((0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ (0xAC ^ 0xC5))
                << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x48 ^ 0x4D;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0xB ^ 0xC;
        constants[11] = (0xB2 ^ 0x85 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        // Entry 12 is 1 << 3 = 8. Entries 13, 15, 16, 18, 19, 21 and 22 then give 9 through 15,
        // which completes the sixteen positions of each short array.
        constants[12] = " ".length() << "   ".length();
        constants[13] = (0x43 ^ 0x5C) << " ".length() ^ (0xAB ^ 0x9C);
        constants[14] = (0x5F ^ 0x46) << (" ".length() << " ".length());
        constants[15] = (0x70 ^ 0x75) << " ".length();
        constants[16] = (0x79 ^ 0x42) << " ".length() ^ (0xF1 ^ 0x8C);
        constants[17] = 0x44 ^ 0x77;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        // Here ^ applies after <<: 0x14 ^ 0x1B ^ (1 << 1) is 15 ^ 2 = 13.
        constants[19] = 0x14 ^ 0x1B ^ " ".length() << " ".length();
        constants[20] = (0x4B ^ 0x50) << " ".length();
        constants[21] = (0x76 ^ 0x71) << " ".length();
        constants[22] = 0x2D ^ 0x22;
        // Entry 23 is 3 << 4 = 48. It is the host key length and also the index of byte 48 in the
        // two longest keys.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x6F ^ 0x16 ^ (0x7A ^ 0x6F) << " ".length();
        constants[25] = (0x64 ^ 0x59) << " ".length() ^ (0x2F ^ 0x1C);
        constants[26] = 0xF1 ^ 0xBA;
        constants[27] = 0x6E ^ 0x19;
        constants[28] = (102 + 155 - 166 + 92 ^ (0xD8 ^ 0x81) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xC8 ^ 0xC7 ^ (0x88 ^ 0x8F) << "   ".length()) << " ".length();
        constants[30] = (0x3D ^ 8) << " ".length();
        // Entry 31 is 0x2B ^ 0x3A = 17, the key position after entry 0 (16). With entries 33 and
        // 34 (18 and 19), the sequence keeps counting for the 24-byte and 48-byte keys.
        constants[31] = 0x2B ^ 0x3A;
        constants[32] = (0xBC ^ 0xA9) << (" ".length() << " ".length());
        constants[33] = (0x1E ^ 0x17) << " ".length();
        constants[34] = 0x7C ^ 0x6F;
        constants[35] = 0x99 ^ 0x84 ^ (0x5B ^ 0x76) << " ".length();
        constants[36] = ((0xE7 ^ 0xA8) << " ".length() ^ 137 + 117 - 237 + 138)
                << (" ".length() << " ".length());
        constants[37] = 0xD4 ^ 0xAD ^ (0x65 ^ 0x7E) << (" ".length() << " ".length());
        constants[38] = (48 + 46 - 53 + 126 ^ (0x9B ^ 0xB0) << (" ".length() << " ".length()))
                << " ".length();
        // Entries 38 and 39 work out to 22 and 23. For entry 39, (0x2D ^ 6) << 2 is 172, 142 + 53
        // - 123 + 115 is 187, and 172 ^ 187 = 23. They are the last two positions of each 24-byte
        // key.
        constants[39] = (0x2D ^ 6) << (" ".length() << " ".length()) ^ 142 + 53 - 123 + 115;
        // Entry 40 is 3 << 3 = 24, the length of the reply, separator, delimiter and field keys.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x50 ^ 0x49;
        constants[42] = ((0x31 ^ 0xE) << " ".length() ^ (0xD8 ^ 0xBD)) << (" ".length() << " ".length());
        constants[43] = (0x11 ^ 0x1C) << " ".length();
        constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()))
                ^ (0xAF ^ 0x84);
        constants[45] = (0 ^ 0x1D) << (" ".length() << " ".length());
        constants[46] = (0x9D ^ 0x9A) << (" ".length() << " ".length());
        constants[47] = 0x5F ^ 0x42;
        constants[48] = 0x7D ^ 0x10;
        constants[49] = (0x3E ^ 0x31) << " ".length();
        constants[50] = 0x3D ^ 0x22;
        constants[51] = ((6 ^ 0x35) << " ".length() ^ (0x4C ^ 0x27)) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x68 ^ 0x6D);
        constants[53] = 0x3D ^ 0x1C;
        constants[54] = (0x34 ^ 0x25) << " ".length();
        constants[55] = (0xAA ^ 0xBD) << " ".length() ^ (0x9A ^ 0x97);
        constants[56] = 0x5E ^ 0x6F ^ (0x48 ^ 0x67) << " ".length();
        constants[57] = (6 ^ 0xF) << (" ".length() << " ".length());
        constants[58] = 0xA3 ^ 0x86;
        constants[59] = (0x5F ^ 0x56) << "   ".length() ^ (0xE4 ^ 0xC7);
        constants[60] = (0x61 ^ 0x72) << " ".length();
        constants[61] = (0x3D ^ 0x72) << " ".length() ^ 14 + 116 - 76 + 131;
        constants[62] = 0x69 ^ 0xE;
        constants[63] = (0xB9 ^ 0xBC) << "   ".length();
        constants[64] = (0x8A ^ 0xAD) << (" ".length() << " ".length()) ^ 71 + 118 - 13 + 5;
        constants[65] = ((0xE6 ^ 0xC1) << " ".length() ^ (0x25 ^ 0x6C)) << "   ".length();
        constants[66] = (122 + 35 - 74 + 58 ^ (0x6F ^ 0x7C) << "   ".length()) << " ".length();
        constants[67] = 0xBB ^ 0x90;
        constants[68] = (0x2A ^ 0x21) << (" ".length() << " ".length());
        constants[69] = 66 + 58 - 100 + 119 ^ (0xEB ^ 0xBA) << " ".length();
        constants[70] = 0x89 ^ 0xB4;
        // Entries 71 and 72 are 23 << 1 = 46 and 0x74 ^ 0x5B = 47, the last two positions of the
        // 48-byte host key.
        constants[71] = (0xB3 ^ 0xA4) << " ".length();
        constants[72] = 0x74 ^ 0x5B;
        // Entry 73 is the port. The final << 1 shifts the whole sum, because the additions before
        // it bind tighter than the shift.
        constants[73] = 870 + 1011 - 923 + 297 + (270 + 509 - 593 + 367)
                - -(256 + 80 - 321 + 300) + (192 + 202 - 34 + 245 << " ".length()) << " ".length();
        constants[74] = (0x61 ^ 0x50) << " ".length();
        constants[75] = (0x16 ^ 0x1F) << "   ".length();
        constants[76] = 0xEA ^ 0xC7 ^ (0xA ^ 0x25) << " ".length();
        constants[77] = 0x76 ^ 0x47 ^ (0x57 ^ 0x48) << (" ".length() << " ".length());
        constants[78] = (0x7E ^ 0x41) << " ".length() ^ (0xB4 ^ 0xBF);
        constants[79] = (0xEC ^ 0xC1) << " ".length();
        constants[80] = (0x91 ^ 0xA4) << " ".length() ^ (0xB2 ^ 0x89);
        constants[81] = 0xDD ^ 0x86 ^ (0x57 ^ 0x52) << (" ".length() << " ".length());
        // Entry 82 is 0x66 ^ 0x57 = 49. It serves as key position 49 in the 88-byte and 112-byte
        // keys, right after entry 23 (48).
        constants[82] = 0x66 ^ 0x57;
        constants[83] = 230 + 190 - 183 + 14 ^ (0xCA ^ 0x87) << " ".length();
        constants[84] = 0x58 ^ 0x61;
        constants[85] = (0x4A ^ 0x27 ^ "   ".length() << (7 ^ 2)) << "   ".length();
        constants[86] = (4 + 39 - -41 + 75 ^ (0x41 ^ 0x6C) << (" ".length() << " ".length())) << " ".length();
        constants[87] = (0x93 ^ 0x82) << (" ".length() << " ".length()) ^ (0x37 ^ 0xA);
        constants[88] = (0x18 ^ 0xD ^ (0xAB ^ 0xB2) << " ".length()) << " ".length();
        constants[89] = 0x73 ^ 0x26;
        constants[90] = (0x39 ^ 0x2E) << (" ".length() << " ".length()) ^ (0xAF ^ 0xC6);
        constants[91] = 0xC4 ^ 0xA7;
        constants[92] = (0x82 ^ 0xBB) << " ".length();
        constants[93] = 0x52 ^ 0x37;
        constants[94] = (0x54 ^ 0x77) << " ".length()
                & ~((0x88 ^ 0xAB) << " ".length()) ^ (0x10 ^ 0x53);
        constants[95] = (0x9F ^ 0xB8) << " ".length() ^ (0x4C ^ 0x73);
        constants[96] = (0xA0 ^ 0xA7) << (0x2D ^ 0x28) ^ 40 + 67 - 73 + 127;
        constants[97] = ((0x58 ^ 0x19) << " ".length() ^ 98 + 23 - 46 + 66) << "   ".length();
        // Entry 98 is 11 << 3 = 88, the length of the record-failure message key.
        constants[98] = (0x68 ^ 0x63) << "   ".length();
        constants[99] = 0xD0 ^ 0xB9;
        constants[100] = (0xDD ^ 0xBE) << " ".length() ^ 18 + 56 - -70 + 15;
        constants[101] = 0x4F ^ 0x18;
        constants[102] = (0xFD ^ 0xC0) << " ".length();
        constants[103] = (0x81 ^ 0xA0) << " ".length();
        constants[104] = (0xA1 ^ 0x9A) << " ".length();
        constants[105] = (0x90 ^ 0xAB ^ (0x21 ^ 0x32) << " ".length()) << " ".length();
        constants[106] = 0xC1 ^ 0xA0 ^ (0xE8 ^ 0xC5) << " ".length();
        constants[107] = (0x1F ^ 0x10) << (" ".length() << " ".length());
        constants[108] = (0x67 ^ 0x78) << " ".length();
        constants[109] = "   ".length() ^ (0x1B ^ 0x14) << (" ".length() << " ".length());
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x89 ^ 0x98) << (" ".length() << " ".length());
        constants[112] = (0x7D ^ 0x66) << "   ".length() ^ 85 + 96 - 101 + 77;
        constants[113] = (0xA8 ^ 0x8B) << " ".length();
        constants[114] = (107 + 53 - 152 + 143 ^ (7 ^ 0x5E) << " ".length()) << " ".length();
        constants[115] = (0x35 ^ 0x60 ^ (0x84 ^ 0xA7) << " ".length()) << (" ".length() << " ".length());
        constants[116] = (0x33 ^ 0x1A) << " ".length();
        // Entry 117 is 7 << 4 = 112, the length of the error message key and the longest array
        // built in the loop.
        constants[117] = (0x9 ^ 0xE) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xE9 ^ 0xB2;
        constants[119] = ((0xAD ^ 0xA4) << "   ".length() ^ (0xE7 ^ 0xB8)) << (" ".length() << " ".length());
        constants[120] = 0x57 ^ 0x16 ^ (0 ^ 7) << (" ".length() << " ".length());
        constants[121] = (0x6B ^ 0x16 ^ (0xAF ^ 0x86) << " ".length()) << " ".length();
        constants[122] = 0x7B ^ 0x24;
        constants[123] = "   ".length() << (0x48 ^ 0x4D);
    }

    private static boolean isAtOrPast(int i, int limit) {
        // Exit test shared by the three counting loops: a loop runs while i is below limit, so a
        // limit of 0 or a negative line count runs no iterations.
        return i >= limit;
    }

    private static boolean isDifferent(Object o, Object o1) {
        // Compares identity, not equals; the close handler relies on this to avoid adding a
        // throwable to itself.
        return o != o1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        // Tells the close handler whether a failure was already recorded before close failed.
        return o == null;
    }

    private static boolean isNonZero(int i) {
        // Boolean flags are passed into these tests as 1 or 0.
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets the shared state to its defaults and drops the constants table. Until initStatics
     * runs again, runConnectionLoop cannot build any string: each pass fails at its first
     * constants access, prints the exception and tries again after the next sleep. Calling it
     * while a loop runs has the same effect on that loop.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts rethrowing
        // any Throwable without a throws clause; the unchecked cast does nothing at run time. The
        // method does not return normally, and its RuntimeException return type lets callers write
        // throw sneakyThrow(t) to end a path.
        throw (T) thrown;
    }
}
