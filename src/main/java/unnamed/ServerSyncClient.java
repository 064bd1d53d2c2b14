/*
 * Repeatedly connects to a server over a line-based UTF-8 socket until one load succeeds, waiting
 * before each attempt and retrying after any failure. Each pass builds the host, the port, the
 * expected reply and several separators and messages from constantTable, turning the encoded
 * strings into text through StringDecoder. It sends a greeting and compares the first reply line
 * with the decoded expected line. On a match it reads a title, a counted text block, a status
 * line, a mode line and an entry line, fills ModeTable's parallel arrays, DataStore.entries and
 * the static entries list, refreshes the views and clears loaded to stop the loop. The static
 * block fills constantTable before anything else runs, clears resets every static field, and
 * cinitclone must run again after clears before the loop can work.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Every field the loop uses is static, so connectAndLoad, cinitclone and clears share one copy
 * without needing an instance.
 */
public final class ServerSyncClient {
    public int sampleIndex;
    public int sampleTotal;
    public int sampleCount;
    /**
     * Loop flag for connectAndLoad: the loop runs only while this is true, and a successful load
     * sets it to false. It is volatile, so a write from another thread is seen at the next loop
     * test. Nothing in this class sets it to true, so a caller must set it before starting the
     * loop.
     */
    public static volatile boolean loaded;
    /**
     * Result of the reply check for the current session. It is cleared when a session starts and
     * then set to whether the server's first line matched the decoded expected line; it is read
     * only within that same session, right after each write.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the server's entry line after a successful load. Items are
     * appended, so anything already in the list stays. cinitclone replaces it with a new empty
     * list and clears sets it to null.
     */
    public static ElementList entries;
    /**
     * Becomes true once a session has sent its greeting. While it is false, each loop pass calls
     * GameClient.sendPending before waiting, so that call happens only on passes before the first
     * socket is opened, or again after clears resets the flag.
     */
    public static boolean handshakeSent;
    /**
     * Holds every array length, array index, filler value, flag value and the port that
     * connectAndLoad reads. It must be filled by initConstantTable before the loop runs, and it
     * must keep 124 entries because index 123 is the highest one read.
     */
    private static int[] constantTable;

    static {
        // Runs once when the class is first initialized, before cinitclone builds the static state
        // below it.
        Static.regClass(149);
        cinitclone();
    }

    /**
     * Builds the static state in order: the constant table first, then a new empty entries list.
     * Calling it again replaces both and discards any entries already loaded. After clears it is
     * the only code here that makes connectAndLoad usable again.
     */
    public static void cinitclone() {
        initConstantTable();
        entries = new ElementList();
    }

    // Keeps connecting to the server while loaded is set; on a matching reply it reads the
    // entry list and the mode table, otherwise it shows the server's message.
    public static void connectAndLoad() {
        // Any Throwable that escapes the retry loop reaches the final catch and is rethrown
        // unchecked. That is why the method declares no exceptions even though the socket code
        // throws checked ones.
        try {
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
            // isZero(loaded ? 1 : 0) is true when loaded is false, so the loop continues while
            // loaded is true. The successful load path sets it to false. Every failure path leaves
            // it set, so the next pass reconnects.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // Runs only while no greeting has been sent. Once a session writes the
                    // greeting, handshakeSent stays true and later passes skip this call.
                    if (isZero(handshakeSent ? 1 : 0)) {
                        GameClient.sendPending();
                    }
                    // Every pass waits 3120 milliseconds before connecting, including the first,
                    // and this also spaces out retries after a failed session. An interrupt during
                    // the wait goes to the InterruptedException catch at the end of the pass,
                    // which ends the method.
                    Thread.sleep(3120L);
                    // The encoded host is built as a byte array whose length, every index and
                    // every value come from constantTable. Because constantTable[1], [2], [4], [5]
                    // and [7] are 0, 1, 2, 3 and 4, the writes fill positions 0, 1, 2, 3, 4 and so
                    // on in order. Every other write takes its value from constantTable[1].
                    byte[] encodedHostBytes = new byte[constantTable[0]];
                    encodedHostBytes[constantTable[1]] = (byte) constantTable[1];
                    encodedHostBytes[constantTable[2]] = (byte) constantTable[3];
                    encodedHostBytes[constantTable[4]] = (byte) constantTable[1];
                    encodedHostBytes[constantTable[5]] = (byte) constantTable[6];
                    encodedHostBytes[constantTable[7]] = (byte) constantTable[1];
                    encodedHostBytes[constantTable[8]] = (byte) constantTable[3];
                    encodedHostBytes[constantTable[9]] = (byte) constantTable[1];
                    encodedHostBytes[constantTable[10]] = (byte) constantTable[11];
                    encodedHostBytes[constantTable[12]] = (byte) constantTable[1];
                    encodedHostBytes[constantTable[13]] = (byte) constantTable[14];
                    encodedHostBytes[constantTable[15]] = (byte) constantTable[1];
                    encodedHostBytes[constantTable[16]] = (byte) constantTable[17];
                    encodedHostBytes[constantTable[18]] = (byte) constantTable[1];
                    encodedHostBytes[constantTable[19]] = (byte) constantTable[20];
                    encodedHostBytes[constantTable[21]] = (byte) constantTable[1];
                    encodedHostBytes[constantTable[22]] = (byte) constantTable[6];
                    // StringDecoder.fromBytePairs turns the filled array into the encoded host
                    // string. This is not yet the host name, which only comes out of the second
                    // step below.
                    String encodedHost = StringDecoder.fromBytePairs(encodedHostBytes);
                    // The key array is filled the same way but is longer, so its writes go on past
                    // the positions used for the host array. Entries such as constantTable[0] and
                    // constantTable[23], used elsewhere as array lengths, serve here as indices.
                    byte[] hostKeyBytes = new byte[constantTable[23]];
                    hostKeyBytes[constantTable[1]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[2]] = (byte) constantTable[24];
                    hostKeyBytes[constantTable[4]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[5]] = (byte) constantTable[25];
                    hostKeyBytes[constantTable[7]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[8]] = (byte) constantTable[26];
                    hostKeyBytes[constantTable[9]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[10]] = (byte) constantTable[27];
                    hostKeyBytes[constantTable[12]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[13]] = (byte) constantTable[28];
                    hostKeyBytes[constantTable[15]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[16]] = (byte) constantTable[24];
                    hostKeyBytes[constantTable[18]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[19]] = (byte) constantTable[29];
                    hostKeyBytes[constantTable[21]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[22]] = (byte) constantTable[30];
                    hostKeyBytes[constantTable[0]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[31]] = (byte) constantTable[32];
                    hostKeyBytes[constantTable[33]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[34]] = (byte) constantTable[35];
                    hostKeyBytes[constantTable[36]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[37]] = (byte) constantTable[27];
                    hostKeyBytes[constantTable[38]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[39]] = (byte) constantTable[3];
                    hostKeyBytes[constantTable[40]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[41]] = (byte) constantTable[42];
                    hostKeyBytes[constantTable[43]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[44]] = (byte) constantTable[45];
                    hostKeyBytes[constantTable[46]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[47]] = (byte) constantTable[48];
                    hostKeyBytes[constantTable[49]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[50]] = (byte) constantTable[51];
                    hostKeyBytes[constantTable[52]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[53]] = (byte) constantTable[27];
                    hostKeyBytes[constantTable[54]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[55]] = (byte) constantTable[56];
                    hostKeyBytes[constantTable[57]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[58]] = (byte) constantTable[59];
                    hostKeyBytes[constantTable[60]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[61]] = (byte) constantTable[62];
                    hostKeyBytes[constantTable[63]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[64]] = (byte) constantTable[65];
                    hostKeyBytes[constantTable[66]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[67]] = (byte) constantTable[27];
                    hostKeyBytes[constantTable[68]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[69]] = (byte) constantTable[70];
                    hostKeyBytes[constantTable[71]] = (byte) constantTable[1];
                    hostKeyBytes[constantTable[72]] = (byte) constantTable[70];
                    // The host name is the encoded string run through
                    // StringDecoder.decryptBlowfish with the key built above. Both arrays are
                    // rebuilt on every pass, because nothing is kept between iterations.
                    String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.fromBytePairs(hostKeyBytes));
                    // The port also comes from the constant table, so the host and port are the
                    // same on every pass.
                    int port = constantTable[73];
                    // This try, together with primary and the two Throwable catches below, closes
                    // the socket on every path. It rethrows the first failure and attaches a later
                    // close failure to it as suppressed, the same order that try-with-resources
                    // uses.
                    try {
                        // primary holds the first failure of the session. It stays null on a
                        // normal run and also when the socket could not be opened.
                        Throwable primary = null;
                        Object o = null;
                        try {
                            // If opening fails, the exception skips the inner catch and reaches
                            // the outer Throwable catch with primary still null. It is stored
                            // there, rethrown, and finally reported by the Exception catch as a
                            // connection failure.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // The session label lets a parse failure leave the whole read sequence
                            // with break session and still reach the socket close that follows the
                            // block.
                            session: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // constantTable[2] is 1, so the writer has auto-flush on and
                                    // println sends the greeting at once. Without it, the greeting
                                    // could stay buffered while the reader below blocks waiting
                                    // for a reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constantTable[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // Both directions name UTF-8 explicitly, so the exchange does
                                    // not depend on the platform's default charset.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // constantTable[1] works out to 0, so this always clears
                                    // authenticated when a session starts. As a result the
                                    // greeting below is always sent on a freshly opened socket.
                                    authenticated = constantTable[1] != 0;
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(Protocol.greeting);
                                        // constantTable[2] is 1, so handshakeSent becomes true and
                                        // later passes no longer call sendPending before
                                        // connecting.
                                        handshakeSent = constantTable[2] != 0;
                                    }
                                    // The first reply line is trimmed before the comparison, so
                                    // surrounding whitespace does not cause a mismatch. If the
                                    // server closes the stream first, readLine returns null and
                                    // trim throws NullPointerException. That closes the socket and
                                    // is shown as a connection failure.
                                    String reply = reader.readLine().trim();
                                    // The expected reply is built with the same array length and
                                    // the same index order as the host array, but from different
                                    // value entries.
                                    byte[] expectedBytes = new byte[constantTable[0]];
                                    expectedBytes[constantTable[1]] = (byte) constantTable[1];
                                    expectedBytes[constantTable[2]] = (byte) constantTable[20];
                                    expectedBytes[constantTable[4]] = (byte) constantTable[1];
                                    expectedBytes[constantTable[5]] = (byte) constantTable[74];
                                    expectedBytes[constantTable[7]] = (byte) constantTable[1];
                                    expectedBytes[constantTable[8]] = (byte) constantTable[65];
                                    expectedBytes[constantTable[9]] = (byte) constantTable[1];
                                    expectedBytes[constantTable[10]] = (byte) constantTable[20];
                                    expectedBytes[constantTable[12]] = (byte) constantTable[1];
                                    expectedBytes[constantTable[13]] = (byte) constantTable[74];
                                    expectedBytes[constantTable[15]] = (byte) constantTable[1];
                                    expectedBytes[constantTable[16]] = (byte) constantTable[6];
                                    expectedBytes[constantTable[18]] = (byte) constantTable[1];
                                    expectedBytes[constantTable[19]] = (byte) constantTable[3];
                                    expectedBytes[constantTable[21]] = (byte) constantTable[1];
                                    expectedBytes[constantTable[22]] = (byte) constantTable[17];
                                    // Only the encoded form is produced here. The text to compare
                                    // comes from the decryptBlowfish call inside the comparison,
                                    // using the key built next.
                                    String encodedExpected = StringDecoder.fromBytePairs(expectedBytes);
                                    // The key for the expected reply uses constantTable[40] as its
                                    // length. That is 3 << 3, or 24, so its writes stop at the
                                    // position given by constantTable[39].
                                    byte[] expectedKeyBytes = new byte[constantTable[40]];
                                    expectedKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[2]] = (byte) constantTable[42];
                                    expectedKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[5]] = (byte) constantTable[75];
                                    expectedKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[8]] = (byte) constantTable[76];
                                    expectedKeyBytes[constantTable[9]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[10]] = (byte) constantTable[77];
                                    expectedKeyBytes[constantTable[12]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[13]] = (byte) constantTable[76];
                                    expectedKeyBytes[constantTable[15]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[16]] = (byte) constantTable[78];
                                    expectedKeyBytes[constantTable[18]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[19]] = (byte) constantTable[79];
                                    expectedKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[22]] = (byte) constantTable[80];
                                    expectedKeyBytes[constantTable[0]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[31]] = (byte) constantTable[81];
                                    expectedKeyBytes[constantTable[33]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[34]] = (byte) constantTable[27];
                                    expectedKeyBytes[constantTable[36]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[37]] = (byte) constantTable[62];
                                    expectedKeyBytes[constantTable[38]] = (byte) constantTable[1];
                                    expectedKeyBytes[constantTable[39]] = (byte) constantTable[70];
                                    // authenticated is true only when the whole trimmed reply
                                    // equals the decoded expected string exactly, case included.
                                    // Any other reply makes the session take the else branch,
                                    // which shows the server's next line.
                                    authenticated = reply.equals(StringDecoder.decryptBlowfish(encodedExpected,
                                            StringDecoder.fromBytePairs(expectedKeyBytes)));
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // After a match the server must send, in this order: a
                                        // title line, a line count, that many text lines, a status
                                        // line, the mode line and the entry line. The reads below
                                        // take them in exactly that order, so moving any read
                                        // shifts every later field.
                                        String title = reader.readLine();
                                        // A non-numeric count throws NumberFormatException here,
                                        // outside the inner parse try. So it closes the socket and
                                        // is reported with the connection-failure message, not the
                                        // parse-failure one. A count of zero or less reads no text
                                        // lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer text = new StringBuffer();
                                        // line starts at constantTable[1], which is 0.
                                        int line = constantTable[1];
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                        // !isAtLeast(line, lineCount) means line < lineCount. With
                                        // a count of 3, text lines are read for line = 0, 1 and 2,
                                        // and the loop stops at 3.
                                        for (; !isAtLeast(line, lineCount); line++) {
                                            // Each text line is appended and then followed by a
                                            // decoded separator. So the separator also comes after
                                            // the last line, and the joined block ends with it.
                                            StringBuffer appended = text.append(reader.readLine());
                                            // The separator and its key are rebuilt and decoded on
                                            // every pass of the line loop, because they are built
                                            // inside the loop body.
                                            byte[] separatorBytes = new byte[constantTable[0]];
                                            separatorBytes[constantTable[1]] = (byte) constantTable[1];
                                            separatorBytes[constantTable[2]] = (byte) constantTable[23];
                                            separatorBytes[constantTable[4]] = (byte) constantTable[1];
                                            separatorBytes[constantTable[5]] = (byte) constantTable[82];
                                            separatorBytes[constantTable[7]] = (byte) constantTable[1];
                                            separatorBytes[constantTable[8]] = (byte) constantTable[74];
                                            separatorBytes[constantTable[9]] = (byte) constantTable[1];
                                            separatorBytes[constantTable[10]] = (byte) constantTable[83];
                                            separatorBytes[constantTable[12]] = (byte) constantTable[1];
                                            separatorBytes[constantTable[13]] = (byte) constantTable[51];
                                            separatorBytes[constantTable[15]] = (byte) constantTable[1];
                                            separatorBytes[constantTable[16]] = (byte) constantTable[3];
                                            separatorBytes[constantTable[18]] = (byte) constantTable[1];
                                            separatorBytes[constantTable[19]] = (byte) constantTable[82];
                                            separatorBytes[constantTable[21]] = (byte) constantTable[1];
                                            separatorBytes[constantTable[22]] = (byte) constantTable[84];
                                            // The encoded separator is built with the same length
                                            // and index order as the host and expected-reply
                                            // arrays, from its own value entries.
                                            String encodedSeparator = StringDecoder.fromBytePairs(separatorBytes);
                                            // Like the expected-reply key, this key is 24
                                            // positions long, because its length also comes from
                                            // constantTable[40].
                                            byte[] separatorKeyBytes = new byte[constantTable[40]];
                                            separatorKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[2]] = (byte) constantTable[85];
                                            separatorKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[5]] = (byte) constantTable[86];
                                            separatorKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[8]] = (byte) constantTable[14];
                                            separatorKeyBytes[constantTable[9]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[10]] = (byte) constantTable[87];
                                            separatorKeyBytes[constantTable[12]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[13]] = (byte) constantTable[3];
                                            separatorKeyBytes[constantTable[15]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[16]] = (byte) constantTable[56];
                                            separatorKeyBytes[constantTable[18]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[19]] = (byte) constantTable[48];
                                            separatorKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[22]] = (byte) constantTable[28];
                                            separatorKeyBytes[constantTable[0]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[31]] = (byte) constantTable[88];
                                            separatorKeyBytes[constantTable[33]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[34]] = (byte) constantTable[6];
                                            separatorKeyBytes[constantTable[36]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[37]] = (byte) constantTable[89];
                                            separatorKeyBytes[constantTable[38]] = (byte) constantTable[1];
                                            separatorKeyBytes[constantTable[39]] = (byte) constantTable[70];
                                            // append returns the same buffer it was called on, so
                                            // appending to appended adds the separator directly to
                                            // text.
                                            appended.append(StringDecoder.decryptBlowfish(encodedSeparator,
                                                    StringDecoder.fromBytePairs(separatorKeyBytes)));
                                            "".length();
                                        }
                                        // These three lines follow the counted text block. status
                                        // is stored unchanged, and modesRaw and entriesRaw are
                                        // split below.
                                        String status = reader.readLine();
                                        String modesRaw = reader.readLine();
                                        String entriesRaw = reader.readLine();
                                        // The list separator is built and decoded once per
                                        // session, before any parsed data is stored.
                                        byte[] listSeparatorBytes = new byte[constantTable[0]];
                                        listSeparatorBytes[constantTable[1]] = (byte) constantTable[1];
                                        listSeparatorBytes[constantTable[2]] = (byte) constantTable[14];
                                        listSeparatorBytes[constantTable[4]] = (byte) constantTable[1];
                                        listSeparatorBytes[constantTable[5]] = (byte) constantTable[23];
                                        listSeparatorBytes[constantTable[7]] = (byte) constantTable[1];
                                        listSeparatorBytes[constantTable[8]] = (byte) constantTable[17];
                                        listSeparatorBytes[constantTable[9]] = (byte) constantTable[1];
                                        listSeparatorBytes[constantTable[10]] = (byte) constantTable[90];
                                        listSeparatorBytes[constantTable[12]] = (byte) constantTable[1];
                                        listSeparatorBytes[constantTable[13]] = (byte) constantTable[23];
                                        listSeparatorBytes[constantTable[15]] = (byte) constantTable[1];
                                        listSeparatorBytes[constantTable[16]] = (byte) constantTable[6];
                                        listSeparatorBytes[constantTable[18]] = (byte) constantTable[1];
                                        listSeparatorBytes[constantTable[19]] = (byte) constantTable[91];
                                        listSeparatorBytes[constantTable[21]] = (byte) constantTable[1];
                                        listSeparatorBytes[constantTable[22]] = (byte) constantTable[51];
                                        String encodedListSeparator = StringDecoder.fromBytePairs(listSeparatorBytes);
                                        // This key is also 24 positions long. Its value entries
                                        // are the same ones the mode separator key uses further
                                        // down.
                                        byte[] listSeparatorKeyBytes = new byte[constantTable[40]];
                                        listSeparatorKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[2]] = (byte) constantTable[17];
                                        listSeparatorKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[5]] = (byte) constantTable[42];
                                        listSeparatorKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[8]] = (byte) constantTable[92];
                                        listSeparatorKeyBytes[constantTable[9]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[10]] = (byte) constantTable[28];
                                        listSeparatorKeyBytes[constantTable[12]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[13]] = (byte) constantTable[32];
                                        listSeparatorKeyBytes[constantTable[15]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[16]] = (byte) constantTable[17];
                                        listSeparatorKeyBytes[constantTable[18]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[19]] = (byte) constantTable[24];
                                        listSeparatorKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[22]] = (byte) constantTable[30];
                                        listSeparatorKeyBytes[constantTable[0]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[31]] = (byte) constantTable[90];
                                        listSeparatorKeyBytes[constantTable[33]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[34]] = (byte) constantTable[85];
                                        listSeparatorKeyBytes[constantTable[36]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[37]] = (byte) constantTable[62];
                                        listSeparatorKeyBytes[constantTable[38]] = (byte) constantTable[1];
                                        listSeparatorKeyBytes[constantTable[39]] = (byte) constantTable[70];
                                        // The entry line is split here, before the inner parse
                                        // try. So any exception from this split is reported as a
                                        // connection failure rather than a parse failure.
                                        String[] entryItems = TextUtil.splitString(entriesRaw, StringDecoder.decryptBlowfish(
                                                encodedListSeparator, StringDecoder.fromBytePairs(listSeparatorKeyBytes)));
                                        // item starts at 0. It is used only by the copy loop that
                                        // runs after the mode table has been stored.
                                        int item = constantTable[1];
                                        "".length();
                                        if ("   ".length() < " ".length()) {
                                            return;
                                        }
                                        // The current screen is set to null before parsing starts,
                                        // so it stays null even when the parse below fails and the
                                        // loop retries.
                                        GameClient.currentScreen = null;
                                        try {
                                            // The mode separator arrays are filled from exactly
                                            // the same table entries as the list separator arrays
                                            // above. So the mode line and the entry line are split
                                            // on the same separator.
                                            byte[] modeSeparatorBytes = new byte[constantTable[0]];
                                            modeSeparatorBytes[constantTable[1]] = (byte) constantTable[1];
                                            modeSeparatorBytes[constantTable[2]] = (byte) constantTable[14];
                                            modeSeparatorBytes[constantTable[4]] = (byte) constantTable[1];
                                            modeSeparatorBytes[constantTable[5]] = (byte) constantTable[23];
                                            modeSeparatorBytes[constantTable[7]] = (byte) constantTable[1];
                                            modeSeparatorBytes[constantTable[8]] = (byte) constantTable[17];
                                            modeSeparatorBytes[constantTable[9]] = (byte) constantTable[1];
                                            modeSeparatorBytes[constantTable[10]] = (byte) constantTable[90];
                                            modeSeparatorBytes[constantTable[12]] = (byte) constantTable[1];
                                            modeSeparatorBytes[constantTable[13]] = (byte) constantTable[23];
                                            modeSeparatorBytes[constantTable[15]] = (byte) constantTable[1];
                                            modeSeparatorBytes[constantTable[16]] = (byte) constantTable[6];
                                            modeSeparatorBytes[constantTable[18]] = (byte) constantTable[1];
                                            modeSeparatorBytes[constantTable[19]] = (byte) constantTable[91];
                                            modeSeparatorBytes[constantTable[21]] = (byte) constantTable[1];
                                            modeSeparatorBytes[constantTable[22]] = (byte) constantTable[51];
                                            String encodedModeSeparator = StringDecoder.fromBytePairs(modeSeparatorBytes);
                                            byte[] modeSeparatorKeyBytes = new byte[constantTable[40]];
                                            modeSeparatorKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[2]] = (byte) constantTable[17];
                                            modeSeparatorKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[5]] = (byte) constantTable[42];
                                            modeSeparatorKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[8]] = (byte) constantTable[92];
                                            modeSeparatorKeyBytes[constantTable[9]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[10]] = (byte) constantTable[28];
                                            modeSeparatorKeyBytes[constantTable[12]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[13]] = (byte) constantTable[32];
                                            modeSeparatorKeyBytes[constantTable[15]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[16]] = (byte) constantTable[17];
                                            modeSeparatorKeyBytes[constantTable[18]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[19]] = (byte) constantTable[24];
                                            modeSeparatorKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[22]] = (byte) constantTable[30];
                                            modeSeparatorKeyBytes[constantTable[0]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[31]] = (byte) constantTable[90];
                                            modeSeparatorKeyBytes[constantTable[33]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[34]] = (byte) constantTable[85];
                                            modeSeparatorKeyBytes[constantTable[36]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[37]] = (byte) constantTable[62];
                                            modeSeparatorKeyBytes[constantTable[38]] = (byte) constantTable[1];
                                            modeSeparatorKeyBytes[constantTable[39]] = (byte) constantTable[70];
                                            // The mode line is split into one piece per mode
                                            // entry. The number of pieces sets the size of all
                                            // five arrays below.
                                            String[] modeEntries = TextUtil.splitString(modesRaw, StringDecoder.decryptBlowfish(
                                                    encodedModeSeparator, StringDecoder.fromBytePairs(modeSeparatorKeyBytes)));
                                            // These five arrays are parallel: position i in each
                                            // one holds data from the i-th piece of the mode line.
                                            // All are sized to the number of pieces.
                                            String[] names = new String[modeEntries.length];
                                            String[] values = new String[modeEntries.length];
                                            short[] priorities = new short[modeEntries.length];
                                            byte[] levels = new byte[modeEntries.length];
                                            int[] ids = new int[modeEntries.length];
                                            // index starts at constantTable[1], which is 0, and
                                            // the loop below runs while index <
                                            // modeEntries.length.
                                            int index = constantTable[1];
                                            "".length();
                                            if ("   ".length() > "   ".length()) {
                                                return;
                                            }
                                            for (; !isAtLeast(index, modeEntries.length); index++) {
                                                // Each piece is trimmed before its fields are split,
                                                // so whitespace next to the list separator does not
                                                // end up in the first or last field.
                                                String modeEntry = modeEntries[index].trim();
                                                // The field separator comes from different value
                                                // entries than the list separator. It is rebuilt and
                                                // decoded once for each mode entry.
                                                byte[] fieldSeparatorBytes = new byte[constantTable[0]];
                                                fieldSeparatorBytes[constantTable[1]] = (byte) constantTable[1];
                                                fieldSeparatorBytes[constantTable[2]] = (byte) constantTable[93];
                                                fieldSeparatorBytes[constantTable[4]] = (byte) constantTable[1];
                                                fieldSeparatorBytes[constantTable[5]] = (byte) constantTable[3];
                                                fieldSeparatorBytes[constantTable[7]] = (byte) constantTable[1];
                                                fieldSeparatorBytes[constantTable[8]] = (byte) constantTable[83];
                                                fieldSeparatorBytes[constantTable[9]] = (byte) constantTable[1];
                                                fieldSeparatorBytes[constantTable[10]] = (byte) constantTable[91];
                                                fieldSeparatorBytes[constantTable[12]] = (byte) constantTable[1];
                                                fieldSeparatorBytes[constantTable[13]] = (byte) constantTable[23];
                                                fieldSeparatorBytes[constantTable[15]] = (byte) constantTable[1];
                                                fieldSeparatorBytes[constantTable[16]] = (byte) constantTable[3];
                                                fieldSeparatorBytes[constantTable[18]] = (byte) constantTable[1];
                                                fieldSeparatorBytes[constantTable[19]] = (byte) constantTable[65];
                                                fieldSeparatorBytes[constantTable[21]] = (byte) constantTable[1];
                                                fieldSeparatorBytes[constantTable[22]] = (byte) constantTable[20];
                                                // The encoded field separator uses the same
                                                // 16-position layout as the other short arrays, with
                                                // constantTable[0] as its length.
                                                String encodedFieldSeparator = StringDecoder.fromBytePairs(fieldSeparatorBytes);
                                                byte[] fieldSeparatorKeyBytes = new byte[constantTable[40]];
                                                fieldSeparatorKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[2]] = (byte) constantTable[51];
                                                fieldSeparatorKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[5]] = (byte) constantTable[94];
                                                fieldSeparatorKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[8]] = (byte) constantTable[75];
                                                fieldSeparatorKeyBytes[constantTable[9]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[10]] = (byte) constantTable[20];
                                                fieldSeparatorKeyBytes[constantTable[12]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[13]] = (byte) constantTable[23];
                                                fieldSeparatorKeyBytes[constantTable[15]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[16]] = (byte) constantTable[17];
                                                fieldSeparatorKeyBytes[constantTable[18]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[19]] = (byte) constantTable[95];
                                                fieldSeparatorKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[22]] = (byte) constantTable[96];
                                                fieldSeparatorKeyBytes[constantTable[0]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[31]] = (byte) constantTable[97];
                                                fieldSeparatorKeyBytes[constantTable[33]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[34]] = (byte) constantTable[81];
                                                fieldSeparatorKeyBytes[constantTable[36]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[37]] = (byte) constantTable[23];
                                                fieldSeparatorKeyBytes[constantTable[38]] = (byte) constantTable[1];
                                                fieldSeparatorKeyBytes[constantTable[39]] = (byte) constantTable[70];
                                                // Each trimmed mode entry is split into its fields
                                                // with the decoded field separator.
                                                String[] modeFields = TextUtil.splitString(modeEntry, StringDecoder.decryptBlowfish(
                                                        encodedFieldSeparator, StringDecoder.fromBytePairs(fieldSeparatorKeyBytes)));
                                                // The field indices are constantTable[1], [2], [4]
                                                // and [5], which are 0, 1, 2 and 3, read in the
                                                // order name, value, priority, level. An entry with
                                                // fewer than four fields throws
                                                // ArrayIndexOutOfBoundsException, and any extra
                                                // fields are ignored.
                                                names[index] = modeFields[constantTable[1]];
                                                values[index] = modeFields[constantTable[2]];
                                                // Short.parseShort accepts only -32768 to 32767, and
                                                // Byte.parseByte only -128 to 127. A level of 200,
                                                // for example, throws NumberFormatException, and the
                                                // whole load falls to the parse-failure message.
                                                priorities[index] = Short.parseShort(modeFields[constantTable[4]]);
                                                levels[index] = Byte.parseByte(modeFields[constantTable[5]]);
                                                // ids records each entry's position in the mode
                                                // line, so entry 0 gets id 0, entry 1 gets id 1, and
                                                // so on.
                                                ids[index] = index;
                                            }
                                            // ModeTable's fields are replaced only after every
                                            // mode entry has parsed. A failure in any entry leaves
                                            // the earlier arrays in place, never a mix of old and
                                            // new.
                                            ModeTable.names = names;
                                            ModeTable.values = values;
                                            ModeTable.priorities = priorities;
                                            ModeTable.levels = levels;
                                            ModeTable.ids = ids;
                                            // DataStore.entries receives three items in a fixed
                                            // order: the title, the joined text block, then the
                                            // status.
                                            DataStore.entries.addElement(title);
                                            DataStore.entries.addElement(text.toString());
                                            DataStore.entries.addElement(status);
                                            // The entry items are copied only after the mode table
                                            // is stored. Each one is trimmed before it is added to
                                            // this class's entries list.
                                            for (; !isAtLeast(item, entryItems.length); item++) {
                                                entries.addElement(entryItems[item].trim());
                                            }
                                            // ModeTable.load runs only after all five of its
                                            // arrays are assigned, and the view, metric and
                                            // display refreshes run after it.
                                            ModeTable.load();
                                            ViewState.refresh();
                                            GameClient.refreshMetrics();
                                            GameClient.display.refresh();
                                            // constantTable[1] is 0, so this sets loaded to false.
                                            // The loop ends after this session's socket is closed.
                                            loaded = constantTable[1] != 0;
                                        } catch (Exception parseFailure) {
                                            // The parse-failure message is built with the same
                                            // 16-position layout as the other encoded strings,
                                            // from its own value entries.
                                            byte[] errorBytes = new byte[constantTable[0]];
                                            errorBytes[constantTable[1]] = (byte) constantTable[1];
                                            errorBytes[constantTable[2]] = (byte) constantTable[90];
                                            errorBytes[constantTable[4]] = (byte) constantTable[1];
                                            errorBytes[constantTable[5]] = (byte) constantTable[84];
                                            errorBytes[constantTable[7]] = (byte) constantTable[1];
                                            errorBytes[constantTable[8]] = (byte) constantTable[65];
                                            errorBytes[constantTable[9]] = (byte) constantTable[1];
                                            errorBytes[constantTable[10]] = (byte) constantTable[84];
                                            errorBytes[constantTable[12]] = (byte) constantTable[1];
                                            errorBytes[constantTable[13]] = (byte) constantTable[90];
                                            errorBytes[constantTable[15]] = (byte) constantTable[1];
                                            errorBytes[constantTable[16]] = (byte) constantTable[65];
                                            errorBytes[constantTable[18]] = (byte) constantTable[1];
                                            errorBytes[constantTable[19]] = (byte) constantTable[91];
                                            errorBytes[constantTable[21]] = (byte) constantTable[1];
                                            errorBytes[constantTable[22]] = (byte) constantTable[14];
                                            String encodedError = StringDecoder.fromBytePairs(errorBytes);
                                            // This key's length comes from constantTable[98], and
                                            // its writes reach positions taken from entries up to
                                            // constantTable[116]. That makes it longer than the
                                            // 24-position keys used earlier in the session.
                                            byte[] errorKeyBytes = new byte[constantTable[98]];
                                            errorKeyBytes[constantTable[1]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[2]] = (byte) constantTable[99];
                                            errorKeyBytes[constantTable[4]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[5]] = (byte) constantTable[35];
                                            errorKeyBytes[constantTable[7]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[8]] = (byte) constantTable[91];
                                            errorKeyBytes[constantTable[9]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[10]] = (byte) constantTable[82];
                                            errorKeyBytes[constantTable[12]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[13]] = (byte) constantTable[100];
                                            errorKeyBytes[constantTable[15]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[16]] = (byte) constantTable[67];
                                            errorKeyBytes[constantTable[18]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[19]] = (byte) constantTable[45];
                                            errorKeyBytes[constantTable[21]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[22]] = (byte) constantTable[101];
                                            errorKeyBytes[constantTable[0]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[31]] = (byte) constantTable[48];
                                            errorKeyBytes[constantTable[33]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[34]] = (byte) constantTable[102];
                                            errorKeyBytes[constantTable[36]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[37]] = (byte) constantTable[91];
                                            errorKeyBytes[constantTable[38]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[39]] = (byte) constantTable[77];
                                            errorKeyBytes[constantTable[40]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[41]] = (byte) constantTable[103];
                                            errorKeyBytes[constantTable[43]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[44]] = (byte) constantTable[6];
                                            errorKeyBytes[constantTable[46]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[47]] = (byte) constantTable[6];
                                            errorKeyBytes[constantTable[49]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[50]] = (byte) constantTable[51];
                                            errorKeyBytes[constantTable[52]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[53]] = (byte) constantTable[6];
                                            errorKeyBytes[constantTable[54]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[55]] = (byte) constantTable[62];
                                            errorKeyBytes[constantTable[57]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[58]] = (byte) constantTable[67];
                                            errorKeyBytes[constantTable[60]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[61]] = (byte) constantTable[76];
                                            errorKeyBytes[constantTable[63]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[64]] = (byte) constantTable[104];
                                            errorKeyBytes[constantTable[66]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[67]] = (byte) constantTable[85];
                                            errorKeyBytes[constantTable[68]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[69]] = (byte) constantTable[32];
                                            errorKeyBytes[constantTable[71]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[72]] = (byte) constantTable[100];
                                            errorKeyBytes[constantTable[23]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[82]] = (byte) constantTable[30];
                                            errorKeyBytes[constantTable[6]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[17]] = (byte) constantTable[78];
                                            errorKeyBytes[constantTable[51]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[90]] = (byte) constantTable[23];
                                            errorKeyBytes[constantTable[20]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[3]] = (byte) constantTable[93];
                                            errorKeyBytes[constantTable[65]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[84]] = (byte) constantTable[42];
                                            errorKeyBytes[constantTable[105]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[106]] = (byte) constantTable[95];
                                            errorKeyBytes[constantTable[107]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[70]] = (byte) constantTable[48];
                                            errorKeyBytes[constantTable[108]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[109]] = (byte) constantTable[32];
                                            errorKeyBytes[constantTable[110]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[96]] = (byte) constantTable[101];
                                            errorKeyBytes[constantTable[103]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[94]] = (byte) constantTable[102];
                                            errorKeyBytes[constantTable[111]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[112]] = (byte) constantTable[6];
                                            errorKeyBytes[constantTable[113]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[35]] = (byte) constantTable[80];
                                            errorKeyBytes[constantTable[75]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[25]] = (byte) constantTable[45];
                                            errorKeyBytes[constantTable[114]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[26]] = (byte) constantTable[82];
                                            errorKeyBytes[constantTable[115]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[77]] = (byte) constantTable[45];
                                            errorKeyBytes[constantTable[88]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[81]] = (byte) constantTable[100];
                                            errorKeyBytes[constantTable[28]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[80]] = (byte) constantTable[104];
                                            errorKeyBytes[constantTable[116]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[24]] = (byte) constantTable[26];
                                            errorKeyBytes[constantTable[32]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[89]] = (byte) constantTable[77];
                                            errorKeyBytes[constantTable[86]] = (byte) constantTable[1];
                                            errorKeyBytes[constantTable[101]] = (byte) constantTable[70];
                                            // The decoded text is passed to
                                            // GameClient.showMessage. Then break session jumps to
                                            // the socket close that follows the session block.
                                            GameClient.showMessage(StringDecoder.decryptBlowfish(encodedError,
                                                    StringDecoder.fromBytePairs(errorKeyBytes)));
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            break session;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch, the server's next line is shown as the
                                        // message as it arrives, without any decoding. The loop
                                        // then retries, because loaded is still true.
                                        GameClient.showMessage(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    primary = failure;
                                    if (isNotNull(socket)) {
                                        // If this close throws, that exception reaches the outer
                                        // handler with primary set and different. It is then
                                        // attached to primary as suppressed, and primary is what
                                        // gets rethrown.
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal end of a session, whether it matched or not. If this close
                            // throws, the failure reaches the outer handler with primary null and
                            // is rethrown on its own.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            // After a normal close the pass ends here, and the flag test at the
                            // top of the loop decides whether another pass runs.
                            continue;
                        } catch (Throwable failure) {
                            if (isNull(primary)) {
                                primary = failure;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else if (isNotSame(primary, failure)) {
                                primary.addSuppressed(failure);
                            }
                            throw primary;
                        }
                    } catch (Exception connectFailure) {
                        connectFailure.printStackTrace();
                        // The connection-failure message is encoded in the same 16-position layout
                        // as the others.
                        byte[] failureBytes = new byte[constantTable[0]];
                        failureBytes[constantTable[1]] = (byte) constantTable[1];
                        failureBytes[constantTable[2]] = (byte) constantTable[23];
                        failureBytes[constantTable[4]] = (byte) constantTable[1];
                        failureBytes[constantTable[5]] = (byte) constantTable[14];
                        failureBytes[constantTable[7]] = (byte) constantTable[1];
                        failureBytes[constantTable[8]] = (byte) constantTable[91];
                        failureBytes[constantTable[9]] = (byte) constantTable[1];
                        failureBytes[constantTable[10]] = (byte) constantTable[11];
                        failureBytes[constantTable[12]] = (byte) constantTable[1];
                        failureBytes[constantTable[13]] = (byte) constantTable[82];
                        failureBytes[constantTable[15]] = (byte) constantTable[1];
                        failureBytes[constantTable[16]] = (byte) constantTable[20];
                        failureBytes[constantTable[18]] = (byte) constantTable[1];
                        failureBytes[constantTable[19]] = (byte) constantTable[3];
                        failureBytes[constantTable[21]] = (byte) constantTable[1];
                        failureBytes[constantTable[22]] = (byte) constantTable[14];
                        String encodedFailure = StringDecoder.fromBytePairs(failureBytes);
                        // This key is the longest array in the method. Its length comes from
                        // constantTable[117], and its writes use entries up to constantTable[123]
                        // as indices, which is why the table needs 124 entries.
                        byte[] failureKeyBytes = new byte[constantTable[117]];
                        failureKeyBytes[constantTable[1]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[2]] = (byte) constantTable[24];
                        failureKeyBytes[constantTable[4]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[5]] = (byte) constantTable[102];
                        failureKeyBytes[constantTable[7]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[8]] = (byte) constantTable[96];
                        failureKeyBytes[constantTable[9]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[10]] = (byte) constantTable[117];
                        failureKeyBytes[constantTable[12]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[13]] = (byte) constantTable[35];
                        failureKeyBytes[constantTable[15]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[16]] = (byte) constantTable[96];
                        failureKeyBytes[constantTable[18]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[19]] = (byte) constantTable[92];
                        failureKeyBytes[constantTable[21]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[22]] = (byte) constantTable[93];
                        failureKeyBytes[constantTable[0]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[31]] = (byte) constantTable[81];
                        failureKeyBytes[constantTable[33]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[34]] = (byte) constantTable[99];
                        failureKeyBytes[constantTable[36]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[37]] = (byte) constantTable[90];
                        failureKeyBytes[constantTable[38]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[39]] = (byte) constantTable[27];
                        failureKeyBytes[constantTable[40]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[41]] = (byte) constantTable[14];
                        failureKeyBytes[constantTable[43]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[44]] = (byte) constantTable[91];
                        failureKeyBytes[constantTable[46]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[47]] = (byte) constantTable[116];
                        failureKeyBytes[constantTable[49]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[50]] = (byte) constantTable[27];
                        failureKeyBytes[constantTable[52]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[53]] = (byte) constantTable[82];
                        failureKeyBytes[constantTable[54]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[55]] = (byte) constantTable[11];
                        failureKeyBytes[constantTable[57]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[58]] = (byte) constantTable[101];
                        failureKeyBytes[constantTable[60]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[61]] = (byte) constantTable[89];
                        failureKeyBytes[constantTable[63]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[64]] = (byte) constantTable[113];
                        failureKeyBytes[constantTable[66]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[67]] = (byte) constantTable[103];
                        failureKeyBytes[constantTable[68]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[69]] = (byte) constantTable[88];
                        failureKeyBytes[constantTable[71]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[72]] = (byte) constantTable[67];
                        failureKeyBytes[constantTable[23]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[82]] = (byte) constantTable[87];
                        failureKeyBytes[constantTable[6]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[17]] = (byte) constantTable[88];
                        failureKeyBytes[constantTable[51]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[90]] = (byte) constantTable[76];
                        failureKeyBytes[constantTable[20]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[3]] = (byte) constantTable[113];
                        failureKeyBytes[constantTable[65]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[84]] = (byte) constantTable[84];
                        failureKeyBytes[constantTable[105]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[106]] = (byte) constantTable[45];
                        failureKeyBytes[constantTable[107]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[70]] = (byte) constantTable[113];
                        failureKeyBytes[constantTable[108]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[109]] = (byte) constantTable[81];
                        failureKeyBytes[constantTable[110]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[96]] = (byte) constantTable[51];
                        failureKeyBytes[constantTable[103]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[94]] = (byte) constantTable[28];
                        failureKeyBytes[constantTable[111]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[112]] = (byte) constantTable[72];
                        failureKeyBytes[constantTable[113]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[35]] = (byte) constantTable[30];
                        failureKeyBytes[constantTable[75]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[25]] = (byte) constantTable[101];
                        failureKeyBytes[constantTable[114]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[26]] = (byte) constantTable[51];
                        failureKeyBytes[constantTable[115]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[77]] = (byte) constantTable[17];
                        failureKeyBytes[constantTable[88]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[81]] = (byte) constantTable[78];
                        failureKeyBytes[constantTable[28]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[80]] = (byte) constantTable[28];
                        failureKeyBytes[constantTable[116]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[24]] = (byte) constantTable[99];
                        failureKeyBytes[constantTable[32]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[89]] = (byte) constantTable[6];
                        failureKeyBytes[constantTable[86]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[101]] = (byte) constantTable[32];
                        failureKeyBytes[constantTable[98]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[100]] = (byte) constantTable[114];
                        failureKeyBytes[constantTable[79]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[118]] = (byte) constantTable[48];
                        failureKeyBytes[constantTable[119]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[120]] = (byte) constantTable[62];
                        failureKeyBytes[constantTable[121]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[122]] = (byte) constantTable[80];
                        failureKeyBytes[constantTable[123]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[83]] = (byte) constantTable[74];
                        failureKeyBytes[constantTable[74]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[91]] = (byte) constantTable[116];
                        failureKeyBytes[constantTable[14]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[93]] = (byte) constantTable[93];
                        failureKeyBytes[constantTable[11]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[62]] = (byte) constantTable[88];
                        failureKeyBytes[constantTable[85]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[99]] = (byte) constantTable[14];
                        failureKeyBytes[constantTable[30]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[59]] = (byte) constantTable[62];
                        failureKeyBytes[constantTable[42]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[48]] = (byte) constantTable[70];
                        failureKeyBytes[constantTable[29]] = (byte) constantTable[1];
                        failureKeyBytes[constantTable[56]] = (byte) constantTable[70];
                        // The message is shown even when the failure happened after a successful
                        // match, for example a bad line count, because those failures also come
                        // through this catch.
                        GameClient.showMessage(StringDecoder.decryptBlowfish(encodedFailure,
                                StringDecoder.fromBytePairs(failureKeyBytes)));
                    }
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception ignored) {
                    continue;
                }
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            }
        } catch (Throwable unexpected) {
            // rethrow never returns normally. The throw in front of it only tells the compiler
            // that the method ends here.
            throw rethrow(unexpected);
        }
    }

    /**
     * Fills all 124 entries with arithmetic on literals and string lengths; the only string
     * lengths used are those of one- and three-space literals, which give 1 and 3. Reading an
     * entry depends on Java precedence: + and - bind before <<, which binds before &, which binds
     * before ^.
     */
    private static void initConstantTable() {
        constantTable = new int[124];
        // 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4, or 16. That is the length of
        // each short encoded array, and the same value is also used as an index in the longer key
        // arrays.
        constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Shift binds before &, so this is (7 << 1) & ~(7 << 1), that is 14 & ~14, which is 0.
        // connectAndLoad relies on this zero for every false flag and every starting index.
        constantTable[1] = (0x45 ^ 0x42) << " ".length() & ~((0xbb ^ 0xbc) << " ".length());
        // A single space has length 1. This entry serves as the second array index, the second
        // mode field index and the true value for flags.
        constantTable[2] = " ".length();
        constantTable[3] = (0xb2 ^ 0x85) << " ".length() ^ (0xcf ^ 0x96);
        // 1 << 1 is 2, the third array position and the priority field index.
        constantTable[4] = " ".length() << " ".length();
        // Three spaces give 3, the fourth array position and the level field index.
        constantTable[5] = "   ".length();
        constantTable[6] = (0xdb ^ 0xc2) << " ".length();
        // 1 << (1 << 1) is 1 << 2, which is 4, the fifth array position.
        constantTable[7] = " ".length() << (" ".length() << " ".length());
        // Additive operators bind first and << before ^, so this is 163 ^ (83 << 1), that is 163 ^
        // 166, which is 5. It carries on the run 0, 1, 2, 3, 4, 5 of array positions.
        constantTable[8] = 19 + 40 - -33 + 71 ^ (0x93 ^ 0xc0) << " ".length();
        // 3 << 1 is 6, the next position in the run.
        constantTable[9] = "   ".length() << " ".length();
        // 0xbf ^ 0xb8 is 7, the next position in the run.
        constantTable[10] = 0xbf ^ 0xb8;
        constantTable[11] = (0x55 ^ 0x66) << " ".length();
        // 1 << 3 is 8.
        constantTable[12] = " ".length() << "   ".length();
        // 0xbf ^ 0xb6 is 9.
        constantTable[13] = 0xbf ^ 0xb6;
        constantTable[14] = (0x65 ^ 0x7c) << (" ".length() << " ".length());
        // (0x3b ^ 0x3e) << 1 is 5 << 1, which is 10.
        constantTable[15] = (0x3b ^ 0x3e) << " ".length();
        // 0x50 ^ 0x5b is 11.
        constantTable[16] = 0x50 ^ 0x5b;
        constantTable[17] = 0x7b ^ 0x48;
        // 3 << (1 << 1) is 3 << 2, which is 12.
        constantTable[18] = "   ".length() << (" ".length() << " ".length());
        // << binds before ^, so this is 0xc7 ^ 0xb6 ^ (31 << 2), that is 113 ^ 124, which is 13.
        constantTable[19] = 0xc7 ^ 0xb6 ^ (0x67 ^ 0x78) << (" ".length() << " ".length());
        constantTable[20] = ((0x37 ^ 0x68) << " ".length() ^ 104 + 93 - 193 + 161) << " ".length();
        // ((7 << 2) ^ 27) << 1 is (28 ^ 27) << 1, that is 7 << 1, or 14.
        constantTable[21] = ((0x98 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x91 ^ 0x8a)) << " ".length();
        // 0x20 ^ 0x2f is 15, the last position of a 16-entry array. The run 0 through 15 fills
        // each short array completely.
        constantTable[22] = 0x20 ^ 0x2f;
        // 3 << (1 << (1 << 1)) is 3 << 4, which is 48. It is the host key's length and an index in
        // the longer key arrays.
        constantTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[24] = 0x2c ^ 0x7f;
        constantTable[25] = (0x44 ^ 0x33) << " ".length() ^ 102 + 28 - 78 + 115;
        constantTable[26] = 0xbb ^ 0x8c ^ (0x97 ^ 0x88) << (" ".length() << " ".length());
        constantTable[27] = (0x98 ^ 0xa5) << " ".length() ^ (0x5d ^ 0x50);
        constantTable[28] = (0xc0 ^ 0xc5) << (" ".length() << (" ".length() << " ".length()));
        constantTable[29] = (0xf4 ^ 0xc3) << " ".length();
        constantTable[30] = (0x42 ^ 0x39 ^ (0x76 ^ 0x51) << " ".length()) << " ".length();
        constantTable[31] = (0x8e ^ 0xa7) << (" ".length() << " ".length()) ^ 174 + 139 - 146 + 14;
        constantTable[32] = (0xe ^ 0x1b) << (" ".length() << " ".length());
        constantTable[33] = (0x5b ^ 0x52) << " ".length();
        constantTable[34] = (0x87 ^ 0x80) << (" ".length() << (" ".length() << " ".length())) ^ (0x41 ^ 0x22);
        constantTable[35] = 0x1a ^ 0x53 ^ (0xab ^ 0xac) << " ".length();
        constantTable[36] = ((0xcb ^ 0x94) << " ".length() ^ 90 + 42 - 6 + 61) << (" ".length() << " ".length());
        constantTable[37] = 0x78 ^ 0x6d;
        constantTable[38] = (15 + 102 - -20 + 38 ^ (0xbd ^ 0x94) << (" ".length() << " ".length())) << " ".length();
        constantTable[39] = 0x45 ^ 0x52;
        // 3 << 3 is 24, the length of the expected-reply and separator keys.
        constantTable[40] = "   ".length() << "   ".length();
        constantTable[41] = 160 + 132 - 265 + 138 ^ (0x28 ^ 7) << (" ".length() << " ".length());
        constantTable[42] = (128 + 22 - 16 + 11 ^ (0x4e ^ 0xb) << " ".length()) << (" ".length() << " ".length());
        constantTable[43] = (0xbc ^ 0xb1) << " ".length();
        constantTable[44] = 1 ^ 0x48 ^ (0x6c ^ 0x45) << " ".length();
        constantTable[45] = (0x5f ^ 0x42) << (" ".length() << " ".length());
        constantTable[46] = (0x3b ^ 0x3c) << (" ".length() << " ".length());
        constantTable[47] = 0xd7 ^ 0xae ^ (0xab ^ 0xb2) << (" ".length() << " ".length());
        constantTable[48] = 0x4e ^ 0xb ^ (0x1f ^ 0x1a) << "   ".length();
        constantTable[49] = (0x73 ^ 0x7c) << " ".length();
        constantTable[50] = 0x83 ^ 0x9c;
        constantTable[51] = (0x99 ^ 0x94) << (" ".length() << " ".length());
        constantTable[52] = " ".length() << (0x20 ^ 0x2d ^ " ".length() << "   ".length());
        constantTable[53] = 0x6e ^ 0x7d ^ (0xa4 ^ 0xbd) << " ".length();
        constantTable[54] = ("   ".length() << (" ".length() << " ".length()) ^ (0xbe ^ 0xa3)) << " ".length();
        constantTable[55] = (0x6a ^ 0x3b) << " ".length() ^ 124 + 105 - 169 + 69;
        constantTable[56] = 0x73 ^ 0x1c;
        constantTable[57] = (0x64 ^ 0x6d) << (" ".length() << " ".length());
        constantTable[58] = 0xb0 ^ 0x95;
        constantTable[59] = 104 + 56 - 24 + 97 ^ (0x1f ^ 0x5e) << " ".length();
        constantTable[60] = ((0x3a ^ 7) << " ".length() ^ (0xf ^ 0x66)) << " ".length();
        constantTable[61] = 0xab ^ 0x8c;
        constantTable[62] = 0xc7 ^ 0xa0;
        constantTable[63] = (84 + 7 - 0 + 46 ^ (0x7e ^ 0x5d) << (" ".length() << " ".length())) << "   ".length();
        constantTable[64] = 0x23 ^ 0xa;
        constantTable[65] = (0x63 ^ 0x64) << "   ".length();
        constantTable[66] = (0xef ^ 0xae ^ (0x67 ^ 0x72) << (" ".length() << " ".length())) << " ".length();
        constantTable[67] = (0x57 ^ 0x5c) << " ".length() ^ (0x18 ^ 0x25);
        constantTable[68] = ((0x74 ^ 0x79) << (" ".length() << " ".length()) ^ (0x13 ^ 0x2c))
                << (" ".length() << " ".length());
        constantTable[69] = 0x49 ^ 0x64;
        constantTable[70] = 107 + 131 - 191 + 108 ^ (0xc3 ^ 0x90) << " ".length();
        constantTable[71] = (0x1b ^ 0xc) << " ".length();
        constantTable[72] = 0x55 ^ 0x7a;
        constantTable[73] = (275 + 820 - 695 + 439 << " ".length()) + (215 + 6 - 158 + 382 << (" ".length() << " ".length()))
                - (384 + 91 - 275 + 217 << (" ".length() << " ".length())) + (359 + 879 - 894 + 1199) << " ".length();
        constantTable[74] = ((0x48 ^ 0x59) << " ".length() ^ (0x5a ^ 0x49)) << " ".length();
        constantTable[75] = ((0x8d ^ 0x88) << " ".length() ^ "   ".length()) << "   ".length();
        constantTable[76] = (0x28 ^ 0x4d) << " ".length() ^ 149 + 54 - 90 + 72;
        constantTable[77] = 157 + 150 - 272 + 164 ^ (0x81 ^ 0xc4) << " ".length();
        constantTable[78] = 0xd5 ^ 0xa0;
        constantTable[79] = (0x5e ^ 0x73) << " ".length();
        constantTable[80] = 0xc0 ^ 0x91;
        constantTable[81] = (0x1a ^ 0x35) << " ".length() ^ (0x4a ^ 0x5b);
        constantTable[82] = (9 ^ 0x38) << " ".length() ^ (0x47 ^ 0x14);
        constantTable[83] = 0x25 ^ 0x44;
        constantTable[84] = 0x66 ^ 0xf ^ (0x28 ^ 0x2d) << (" ".length() << (" ".length() << " ".length()));
        constantTable[85] = (0x61 ^ 0x6c) << "   ".length();
        constantTable[86] = (70 + 114 - 173 + 138 ^ (2 ^ 0x5d) << " ".length()) << " ".length();
        constantTable[87] = (0x60 ^ 0x67) << "   ".length() ^ (0xdc ^ 0x9d);
        constantTable[88] = (0xb ^ 0x2c) << " ".length();
        constantTable[89] = 0xd6 ^ 0x83;
        constantTable[90] = (0x76 ^ 0x4d) << " ".length() ^ (0xf9 ^ 0xba);
        constantTable[91] = 4 ^ 0x67;
        constantTable[92] = (0x93 ^ 0x94 ^ (0x19 ^ 6) << " ".length()) << " ".length();
        constantTable[93] = (0x32 ^ 0x3d) << "   ".length() ^ (0xb ^ 0x16);
        constantTable[94] = 0x84 ^ 0x8d ^ (0x63 ^ 0x46) << " ".length();
        constantTable[95] = 0x1a ^ 0x6b;
        constantTable[96] = 0x79 ^ 0x38;
        constantTable[97] = (0x75 ^ 0x7a) << "   ".length();
        constantTable[98] = ((0x2a ^ 0x3d) << "   ".length() ^ 51 + 6 - -84 + 38) << "   ".length();
        constantTable[99] = (0x1a ^ 0x1d) << (" ".length() << " ".length()) ^ (0x23 ^ 0x56);
        constantTable[100] = 0x6c ^ 0x35;
        constantTable[101] = 0x5f ^ 8;
        constantTable[102] = (0x71 ^ 0x4c) << " ".length();
        constantTable[103] = (0xb3 ^ 0x92) << " ".length();
        constantTable[104] = (0xb4 ^ 0x85 ^ (0x9e ^ 0x9b) << " ".length()) << " ".length();
        constantTable[105] = (0x6f ^ 0x72) << " ".length();
        constantTable[106] = 0x78 ^ 0x43;
        constantTable[107] = (0x73 ^ 0x7c) << (" ".length() << " ".length());
        constantTable[108] = (0x5a ^ 0x45) << " ".length();
        constantTable[109] = 0x15 ^ 0x2a;
        constantTable[110] = " ".length() << ("   ".length() << " ".length());
        constantTable[111] = (0x36 ^ 0x27) << (" ".length() << " ".length());
        constantTable[112] = 0x76 ^ 0x37 ^ " ".length() << (" ".length() << " ".length());
        constantTable[113] = (0x1f ^ 0x3c) << " ".length();
        constantTable[114] = (0x3b ^ 0x1e) << " ".length();
        constantTable[115] = ((0x6c ^ 0x4b) << " ".length() ^ (0xf7 ^ 0xaa)) << (" ".length() << " ".length());
        constantTable[116] = (0xe8 ^ 0xc1) << " ".length();
        constantTable[117] = ((0x7e ^ 0x75) << (" ".length() << " ".length()) ^ (0x65 ^ 0x4e))
                << (" ".length() << (" ".length() << " ".length()));
        constantTable[118] = 0x69 ^ 0x32;
        constantTable[119] = (0xe8 ^ 0x95 ^ (0xf2 ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
        constantTable[120] = " ".length() << (0x8b ^ 0x8e) ^ (0x63 ^ 0x1e);
        constantTable[121] = (0x13 ^ 0x3c) << " ".length();
        constantTable[122] = 0xf8 ^ 0xa7;
        // 3 << (0x3c ^ 0x39) is 3 << 5, which is 96. It is one of the positions reached only by
        // the two longest key arrays.
        constantTable[123] = "   ".length() << (0x3c ^ 0x39);
    }

    /**
     * isAtLeast(n, n2) is n >= n2. Callers negate it to get the strict less-than bound of each
     * counting loop.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Compares references, not equals. That is the check addSuppressed needs to avoid adding a
     * throwable to itself.
     */
    private static boolean isNotSame(Object o, Object t) {
        return o != t;
    }

    /**
     * Used before each socket close, so a null socket is never closed.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Takes the 0 or 1 produced by b ? 1 : 0, so isNonZero(b ? 1 : 0) is true exactly when b is
     * true.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * isZero(b ? 1 : 0) is true exactly when b is false. The loop test and the handshake and
     * authentication tests use it this way.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets every static field to its default. entries and constantTable become null, so
     * connectAndLoad can run again only after cinitclone rebuilds them. loaded becomes false,
     * which stops a running loop once it next tests the flag.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        entries = null;
        handshakeSent = false;
        constantTable = null;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked and erased at runtime, so the throwable is
        // thrown as it is, checked or not. The declared RuntimeException return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
