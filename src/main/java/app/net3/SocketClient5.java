/*
 * Runs a blocking poll loop that, while loaded is true, pauses 3120 ms, connects to a host and
 * port built from the constants table, may send Protocol.title, and compares the first reply line
 * with an expected text built the same way. A match leads to reading a counted body and two data
 * lines, parsing items into ItemTable and filling Results.messages3 and messages. A mismatch shows
 * the server's next line as status. Failures show a status text and the loop retries. The static
 * initializer must fill constants first, and clears() nulls that table and messages until
 * cinitclone runs again.
 */
package app.net3;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Fonts;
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
 * Polls a server for a text bundle, a message list and an item table, and publishes them into
 * shared static state. Instances only hold wrapped name and token arrays. Every static field here
 * is shared by all callers of connectLoop.
 */
public final class SocketClient5 {
    /**
     * Holds the byte constructor argument widened to int, so its sign is kept: a byte of -1 is
     * stored as -1, not 255.
     */
    public int protocol;

    /**
     * Set once in the constructor from wrapText on the first encoded string. Its length and
     * content depend entirely on what wrapText returns for that text and width.
     */
    public String[] names;
    /**
     * Filled the same way as names but through Fonts.TextRenderer instead of Fonts.PLAIN, with the
     * same width argument.
     */
    public String[] tokens;
    public String[] values;
    /**
     * Stored exactly as passed. Nothing here checks it against the lengths of values or codes, so
     * a caller can hand in a count that does not match either array.
     */
    public short count;
    public short[] codes;

    /**
     * Both the loop condition of connectLoop and its stop signal. It defaults to false, so
     * connectLoop returns at once unless some caller sets it true first. The success path writes
     * it last, so any earlier failure in a round leaves it set and the loop tries again after the
     * next pause.
     */
    public static boolean loaded;
    /**
     * Holds the result of the last reply comparison. It decides whether the next round sends the
     * greeting line and whether the success branch runs. A parse failure in the item block resets
     * it, but a failure before that block leaves the previous value in place.
     */
    public static boolean authenticated;
    /**
     * Created empty by cinitclone and only appended to by connectLoop, one trimmed entry per split
     * piece of the entry line. clears() sets it to null, and any later append then throws until
     * cinitclone replaces it.
     */
    public static StringList messages;
    /**
     * Set true the first time a greeting is sent and never set back by connectLoop. Only clears()
     * resets it, after which Session.showHelp runs again on each round until the next greeting.
     */
    public static boolean pending;
    /**
     * A 125-entry table that supplies every array length, index, byte value and the port used in
     * connectLoop, plus the wrap width in the constructor. Reordering or changing any entry
     * changes several built strings at once, because the same index is shared by many of the
     * assignments.
     */
    private static int[] constants;

    static {
        // Runs once, on first use of the class, before cinitclone and therefore before any
        // constructor or connectLoop call can read constants.
        Static.regClass(75);
        // Fills the table and creates messages. The constructor and connectLoop both depend on
        // this having run.
        cinitclone();
    }

    /**
     * Safe to call again after clears(): it builds a fresh table and a new empty messages list.
     * Called while connectLoop is running, it replaces messages, and entries already appended stay
     * in the old list that other holders may still reference.
     */
    public static void cinitclone() {
        // Must run before anything reads constants. messages does not depend on it, so the order
        // between the two lines only matters for code that reads both.
        initConstants();
        messages = new StringList();
    }

    /**
     * values and codes keep the caller's arrays, so later changes made by the caller show up here.
     * names and tokens are wrapped from the two strings with the same argument, constants[0]. This
     * fails if clears() left the table null.
     */
    public SocketClient5(short kind, byte protocol, String encodedNames, String encodedTokens, String[] values,
            short[] codes, short count) {
        // The byte parameter shadows the field, so this.protocol is needed; without it the
        // assignment would only rewrite the parameter.
        this.protocol = protocol;

        // Both wraps read constants[0] at construction time, so a table rebuilt later by
        // cinitclone does not change names or tokens of existing instances.
        names = Fonts.PLAIN.wrapText(encodedNames, constants[0]);
        tokens = Fonts.TextRenderer.wrapText(encodedTokens, constants[0]);
        this.values = values;
        this.codes = codes;
        // count is assigned last but nothing in the constructor reads it, so the assignment order
        // among these fields carries no dependency.
        this.count = count;
    }

    /**
     * Blocks the calling thread until loaded is false at a round boundary, the thread is
     * interrupted during a round, or an Error escapes. Each round opens its own socket and readers
     * and closes the socket before the next pause. No throws clause is declared, but the final
     * catch lets any Throwable, checked ones included, reach the caller unchanged through
     * rethrow$.
     */
    public static void connectLoop() {
        // This outer try covers the whole loop. Only throwables that no inner catch handles, such
        // as an Error from any step, end up here and stop the loop.
        try {
            "".length();
            if (" ".length() == 0) {
                return;
            }
            // keeps polling the server while the flag is set; it is cleared once a full response was processed
            while (!isZero(loaded ? 1 : 0)) {
                // Every step of a round sits inside this try, so an Exception thrown anywhere that
                // is not handled further in is caught at the end of the round: an
                // InterruptedException ends the method and anything else starts the next round.
                try {
                    // Session.showHelp runs on each round until the first greeting sets pending.
                    // After that it is skipped.
                    if (isZero(pending ? 1 : 0)) {
                        // The help call happens before the pause, so on a round that later fails
                        // it has still been shown once for that round.
                        Session.showHelp();
                    }
                    // The pause comes before each connection attempt, the first one included, so
                    // even a loop that succeeds on its first round waits 3120 ms before
                    // connecting. An interrupt during the sleep throws InterruptedException into
                    // the catch at the end of the round.
                    Thread.sleep(3120L);
                    // The host text is rebuilt on every round: this array is filled slot by slot
                    // from the table, packBytes turns it into an encoded string, and
                    // decryptBlowfish with a second packed array as key gives the plain host. The
                    // same pair of arrays pattern is used below for the expected reply, the body
                    // suffix, both delimiters, the field delimiter, the error text and the failure
                    // message.
                    byte[] hostPairs = new byte[constants[1]];
                    hostPairs[constants[2]] = (byte) constants[2];
                    hostPairs[constants[3]] = (byte) constants[4];
                    hostPairs[constants[5]] = (byte) constants[2];
                    hostPairs[constants[6]] = (byte) constants[7];
                    hostPairs[constants[8]] = (byte) constants[2];
                    hostPairs[constants[9]] = (byte) constants[4];
                    hostPairs[constants[10]] = (byte) constants[2];
                    hostPairs[constants[11]] = (byte) constants[12];
                    hostPairs[constants[13]] = (byte) constants[2];
                    hostPairs[constants[14]] = (byte) constants[15];
                    hostPairs[constants[16]] = (byte) constants[2];
                    hostPairs[constants[17]] = (byte) constants[18];
                    hostPairs[constants[19]] = (byte) constants[2];
                    hostPairs[constants[20]] = (byte) constants[21];
                    hostPairs[constants[22]] = (byte) constants[2];
                    hostPairs[constants[23]] = (byte) constants[7];
                    // Converts the filled array to the encoded form that decryptBlowfish takes as
                    // its first argument. Slots the assignments above skip keep Java's default
                    // byte value.
                    String encodedHost = StringDecoder.packBytes(hostPairs);
                    // The key array has its own length, constants[24], separate from the encoded
                    // array's constants[1], so the two arrays cannot be sized from one entry.
                    byte[] hostKeyPairs = new byte[constants[24]];
                    hostKeyPairs[constants[2]] = (byte) constants[2];
                    hostKeyPairs[constants[3]] = (byte) constants[25];
                    hostKeyPairs[constants[5]] = (byte) constants[2];
                    hostKeyPairs[constants[6]] = (byte) constants[26];
                    hostKeyPairs[constants[8]] = (byte) constants[2];
                    hostKeyPairs[constants[9]] = (byte) constants[27];
                    hostKeyPairs[constants[10]] = (byte) constants[2];
                    hostKeyPairs[constants[11]] = (byte) constants[28];
                    hostKeyPairs[constants[13]] = (byte) constants[2];
                    hostKeyPairs[constants[14]] = (byte) constants[29];
                    hostKeyPairs[constants[16]] = (byte) constants[2];
                    hostKeyPairs[constants[17]] = (byte) constants[25];
                    hostKeyPairs[constants[19]] = (byte) constants[2];
                    hostKeyPairs[constants[20]] = (byte) constants[30];
                    hostKeyPairs[constants[22]] = (byte) constants[2];
                    hostKeyPairs[constants[23]] = (byte) constants[31];
                    hostKeyPairs[constants[1]] = (byte) constants[2];
                    hostKeyPairs[constants[32]] = (byte) constants[33];
                    hostKeyPairs[constants[34]] = (byte) constants[2];
                    hostKeyPairs[constants[35]] = (byte) constants[36];
                    hostKeyPairs[constants[37]] = (byte) constants[2];
                    hostKeyPairs[constants[38]] = (byte) constants[28];
                    hostKeyPairs[constants[39]] = (byte) constants[2];
                    hostKeyPairs[constants[40]] = (byte) constants[4];
                    hostKeyPairs[constants[41]] = (byte) constants[2];
                    hostKeyPairs[constants[42]] = (byte) constants[43];
                    hostKeyPairs[constants[44]] = (byte) constants[2];
                    hostKeyPairs[constants[45]] = (byte) constants[46];
                    hostKeyPairs[constants[47]] = (byte) constants[2];
                    hostKeyPairs[constants[48]] = (byte) constants[49];
                    hostKeyPairs[constants[50]] = (byte) constants[2];
                    hostKeyPairs[constants[51]] = (byte) constants[52];
                    hostKeyPairs[constants[53]] = (byte) constants[2];
                    hostKeyPairs[constants[54]] = (byte) constants[28];
                    hostKeyPairs[constants[55]] = (byte) constants[2];
                    hostKeyPairs[constants[56]] = (byte) constants[57];
                    hostKeyPairs[constants[58]] = (byte) constants[2];
                    hostKeyPairs[constants[59]] = (byte) constants[60];
                    hostKeyPairs[constants[61]] = (byte) constants[2];
                    hostKeyPairs[constants[62]] = (byte) constants[63];
                    hostKeyPairs[constants[64]] = (byte) constants[2];
                    hostKeyPairs[constants[65]] = (byte) constants[66];
                    hostKeyPairs[constants[67]] = (byte) constants[2];
                    hostKeyPairs[constants[68]] = (byte) constants[28];
                    hostKeyPairs[constants[69]] = (byte) constants[2];
                    hostKeyPairs[constants[70]] = (byte) constants[71];
                    hostKeyPairs[constants[72]] = (byte) constants[2];
                    hostKeyPairs[constants[73]] = (byte) constants[71];
                    // Runs outside the inner try that handles socket failures, so anything thrown
                    // while building or decrypting the host goes straight to the round's catch: it
                    // is printed and the round is retried without a status message.
                    String host = StringDecoder.decryptBlowfish(encodedHost,
                            StringDecoder.packBytes(hostKeyPairs));
                    // Read from the table on every round, so a table replaced by cinitclone takes
                    // effect on the next connection without restarting the loop.
                    int port = constants[74];
                    // The inner try and its catch together close the socket on every path and keep
                    // the first failure as the one that is reported. Any Exception that leaves
                    // them lands in the catch below, which prints it and shows a status text.
                    try {
                        // Holds the first throwable raised while the socket is in use, so the
                        // catch further down can tell that original error apart from a later one
                        // raised by close.
                        Throwable failure = null;
                        try {
                            // If connect throws, socket is never assigned and the socket-closing
                            // catch is skipped; the throwable goes straight to the catch further
                            // down, where failure is still null and so becomes that throwable.
                            Socket socket = SocketFactory.connect(host, port);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // constants[3] is " ".length(), which is one, so the flag passed
                                // here is true and PrintWriter flushes after each println. Without
                                // that flush the greeting could stay in the buffer while readLine
                                // below waits for a reply that never comes.
                                PrintWriter printWriter = new PrintWriter(
                                        new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                        constants[3] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Reads the reply in UTF-8, matching the writer, so multibyte
                                // characters in header, body or data lines decode the same way
                                // they were sent.
                                BufferedReader bufferedReader = new BufferedReader(
                                        new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // The greeting goes out only while authenticated is false. A round
                                // whose items failed to parse clears it, so the next round greets.
                                if (isZero(authenticated ? 1 : 0)) {
                                    // Sent as one line, which the server must answer with exactly
                                    // one reply line before anything else is read.
                                    printWriter.println(Protocol.title);
                                    // Uses the same constants[3] entry as the autoflush flag, so
                                    // pending becomes true and stops Session.showHelp on later
                                    // rounds.
                                    pending = constants[3] != 0;
                                }
                                // readLine returns null once the server has closed its side, and
                                // trim on null throws NullPointerException. That goes through the
                                // socket-closing catch to the status message catch, and the round
                                // is retried.
                                String reply = bufferedReader.readLine().trim();
                                // The text the reply must equal is built here with the same array
                                // and key pattern as the host. Its key array is sized by
                                // constants[41], the same entry used for several other key arrays
                                // below.
                                byte[] expectedPairs = new byte[constants[1]];
                                expectedPairs[constants[2]] = (byte) constants[2];
                                expectedPairs[constants[3]] = (byte) constants[21];
                                expectedPairs[constants[5]] = (byte) constants[2];
                                expectedPairs[constants[6]] = (byte) constants[75];
                                expectedPairs[constants[8]] = (byte) constants[2];
                                expectedPairs[constants[9]] = (byte) constants[66];
                                expectedPairs[constants[10]] = (byte) constants[2];
                                expectedPairs[constants[11]] = (byte) constants[21];
                                expectedPairs[constants[13]] = (byte) constants[2];
                                expectedPairs[constants[14]] = (byte) constants[75];
                                expectedPairs[constants[16]] = (byte) constants[2];
                                expectedPairs[constants[17]] = (byte) constants[7];
                                expectedPairs[constants[19]] = (byte) constants[2];
                                expectedPairs[constants[20]] = (byte) constants[4];
                                expectedPairs[constants[22]] = (byte) constants[2];
                                expectedPairs[constants[23]] = (byte) constants[18];
                                String encodedExpected = StringDecoder.packBytes(expectedPairs);
                                byte[] expectedKeyPairs = new byte[constants[41]];
                                expectedKeyPairs[constants[2]] = (byte) constants[2];
                                expectedKeyPairs[constants[3]] = (byte) constants[43];
                                expectedKeyPairs[constants[5]] = (byte) constants[2];
                                expectedKeyPairs[constants[6]] = (byte) constants[76];
                                expectedKeyPairs[constants[8]] = (byte) constants[2];
                                expectedKeyPairs[constants[9]] = (byte) constants[77];
                                expectedKeyPairs[constants[10]] = (byte) constants[2];
                                expectedKeyPairs[constants[11]] = (byte) constants[78];
                                expectedKeyPairs[constants[13]] = (byte) constants[2];
                                expectedKeyPairs[constants[14]] = (byte) constants[77];
                                expectedKeyPairs[constants[16]] = (byte) constants[2];
                                expectedKeyPairs[constants[17]] = (byte) constants[79];
                                expectedKeyPairs[constants[19]] = (byte) constants[2];
                                expectedKeyPairs[constants[20]] = (byte) constants[80];
                                expectedKeyPairs[constants[22]] = (byte) constants[2];
                                expectedKeyPairs[constants[23]] = (byte) constants[81];
                                expectedKeyPairs[constants[1]] = (byte) constants[2];
                                expectedKeyPairs[constants[32]] = (byte) constants[82];
                                expectedKeyPairs[constants[34]] = (byte) constants[2];
                                expectedKeyPairs[constants[35]] = (byte) constants[28];
                                expectedKeyPairs[constants[37]] = (byte) constants[2];
                                expectedKeyPairs[constants[38]] = (byte) constants[63];
                                expectedKeyPairs[constants[39]] = (byte) constants[2];
                                expectedKeyPairs[constants[40]] = (byte) constants[71];
                                // Rebuilt on every round, so no reply text is kept between rounds.
                                String expected = StringDecoder.decryptBlowfish(encodedExpected,
                                        StringDecoder.packBytes(expectedKeyPairs));
                                // An exact, case-sensitive comparison of the trimmed reply with
                                // the expected text, which is not trimmed. A reply with an extra
                                // inner space or different case makes authenticated false.
                                authenticated = reply.equals(expected);

                                // The success branch expects, in order: a header line, a line
                                // holding a decimal count, that many body lines, a footer, the
                                // item line and the entry line.
                                if (isNonZero(authenticated ? 1 : 0)) {
                                    String header = bufferedReader.readLine();
                                    // If the stream ends here, countLine is null and parseInt
                                    // throws. That happens outside the item block's catch, so
                                    // authenticated stays true and the next round skips the
                                    // greeting.
                                    String countLine = bufferedReader.readLine();
                                    // Text such as "3" gives 3. A zero or negative count makes the
                                    // body loop read nothing, and the joined body is then an empty
                                    // string.
                                    int lineCount = Integer.parseInt(countLine);
                                    // One buffer collects all body lines. It is later stored as a
                                    // single entry between header and footer.
                                    StringBuffer stringBuffer = new StringBuffer();
                                    // The body loop counts from constants[2] up to lineCount,
                                    // reading one line per step.
                                    int lineIndex = constants[2];
                                    "".length();
                                    if (" ".length() << " ".length() <= 0) {
                                        return;
                                    }
                                    // Each step appends the line and then the suffix, so a count
                                    // of 2 with lines "a" and "b" yields "a" + suffix + "b" +
                                    // suffix, and the suffix also follows the last line. If the
                                    // stream ends early, StringBuffer.append adds the four
                                    // characters "null" for each missing line.
                                    while (true) {
                                        if (isAtLeast(lineIndex, lineCount))
                                            break;
                                        // append returns the same buffer, so appended and
                                        // stringBuffer are one object and the suffix below lands
                                        // right after this line's text.
                                        StringBuffer appended = stringBuffer.append(bufferedReader.readLine());
                                        // The suffix is rebuilt on every step of the loop. Each
                                        // step produces the same text, because nothing the arrays
                                        // read changes inside the loop.
                                        byte[] suffixPairs = new byte[constants[1]];
                                        suffixPairs[constants[2]] = (byte) constants[2];
                                        suffixPairs[constants[3]] = (byte) constants[24];
                                        suffixPairs[constants[5]] = (byte) constants[2];
                                        suffixPairs[constants[6]] = (byte) constants[83];
                                        suffixPairs[constants[8]] = (byte) constants[2];
                                        suffixPairs[constants[9]] = (byte) constants[75];
                                        suffixPairs[constants[10]] = (byte) constants[2];
                                        suffixPairs[constants[11]] = (byte) constants[84];
                                        suffixPairs[constants[13]] = (byte) constants[2];
                                        suffixPairs[constants[14]] = (byte) constants[52];
                                        suffixPairs[constants[16]] = (byte) constants[2];
                                        suffixPairs[constants[17]] = (byte) constants[4];
                                        suffixPairs[constants[19]] = (byte) constants[2];
                                        suffixPairs[constants[20]] = (byte) constants[83];
                                        suffixPairs[constants[22]] = (byte) constants[2];
                                        suffixPairs[constants[23]] = (byte) constants[85];
                                        String encodedSuffix = StringDecoder.packBytes(suffixPairs);
                                        byte[] suffixKeyPairs = new byte[constants[41]];
                                        suffixKeyPairs[constants[2]] = (byte) constants[2];
                                        suffixKeyPairs[constants[3]] = (byte) constants[86];
                                        suffixKeyPairs[constants[5]] = (byte) constants[2];
                                        suffixKeyPairs[constants[6]] = (byte) constants[87];
                                        suffixKeyPairs[constants[8]] = (byte) constants[2];
                                        suffixKeyPairs[constants[9]] = (byte) constants[15];
                                        suffixKeyPairs[constants[10]] = (byte) constants[2];
                                        suffixKeyPairs[constants[11]] = (byte) constants[88];
                                        suffixKeyPairs[constants[13]] = (byte) constants[2];
                                        suffixKeyPairs[constants[14]] = (byte) constants[4];
                                        suffixKeyPairs[constants[16]] = (byte) constants[2];
                                        suffixKeyPairs[constants[17]] = (byte) constants[57];
                                        suffixKeyPairs[constants[19]] = (byte) constants[2];
                                        suffixKeyPairs[constants[20]] = (byte) constants[49];
                                        suffixKeyPairs[constants[22]] = (byte) constants[2];
                                        suffixKeyPairs[constants[23]] = (byte) constants[29];
                                        suffixKeyPairs[constants[1]] = (byte) constants[2];
                                        suffixKeyPairs[constants[32]] = (byte) constants[89];
                                        suffixKeyPairs[constants[34]] = (byte) constants[2];
                                        suffixKeyPairs[constants[35]] = (byte) constants[7];
                                        suffixKeyPairs[constants[37]] = (byte) constants[2];
                                        suffixKeyPairs[constants[38]] = (byte) constants[90];
                                        suffixKeyPairs[constants[39]] = (byte) constants[2];
                                        suffixKeyPairs[constants[40]] = (byte) constants[71];
                                        String suffix = StringDecoder.decryptBlowfish(encodedSuffix,
                                                StringDecoder.packBytes(suffixKeyPairs));
                                        // Adds the suffix to the same buffer, right after the line
                                        // just read.
                                        appended.append(suffix);
                                        "".length();
                                        lineIndex++;
                                    }
                                    // Read right after the body lines. If the server sends more or
                                    // fewer body lines than the count says, the footer, item and
                                    // entry reads all pick up the wrong lines.
                                    String footer = bufferedReader.readLine();
                                    // The item line comes before the entry line on the wire.
                                    String itemData = bufferedReader.readLine();
                                    // Read before any parsing, so the connection's reads are
                                    // finished before the item block can fail.
                                    String entryData = bufferedReader.readLine();
                                    // The delimiter that separates entries in entryData, built the
                                    // same way as the texts above.
                                    byte[] delimiterPairs = new byte[constants[1]];
                                    delimiterPairs[constants[2]] = (byte) constants[2];
                                    delimiterPairs[constants[3]] = (byte) constants[15];
                                    delimiterPairs[constants[5]] = (byte) constants[2];
                                    delimiterPairs[constants[6]] = (byte) constants[24];
                                    delimiterPairs[constants[8]] = (byte) constants[2];
                                    delimiterPairs[constants[9]] = (byte) constants[18];
                                    delimiterPairs[constants[10]] = (byte) constants[2];
                                    delimiterPairs[constants[11]] = (byte) constants[91];
                                    delimiterPairs[constants[13]] = (byte) constants[2];
                                    delimiterPairs[constants[14]] = (byte) constants[24];
                                    delimiterPairs[constants[16]] = (byte) constants[2];
                                    delimiterPairs[constants[17]] = (byte) constants[7];
                                    delimiterPairs[constants[19]] = (byte) constants[2];
                                    delimiterPairs[constants[20]] = (byte) constants[92];
                                    delimiterPairs[constants[22]] = (byte) constants[2];
                                    delimiterPairs[constants[23]] = (byte) constants[52];
                                    String encodedDelimiter = StringDecoder.packBytes(delimiterPairs);
                                    byte[] delimiterKeyPairs = new byte[constants[41]];
                                    delimiterKeyPairs[constants[2]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[3]] = (byte) constants[18];
                                    delimiterKeyPairs[constants[5]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[6]] = (byte) constants[43];
                                    delimiterKeyPairs[constants[8]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[9]] = (byte) constants[93];
                                    delimiterKeyPairs[constants[10]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[11]] = (byte) constants[29];
                                    delimiterKeyPairs[constants[13]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[14]] = (byte) constants[33];
                                    delimiterKeyPairs[constants[16]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[17]] = (byte) constants[18];
                                    delimiterKeyPairs[constants[19]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[20]] = (byte) constants[25];
                                    delimiterKeyPairs[constants[22]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[23]] = (byte) constants[31];
                                    delimiterKeyPairs[constants[1]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[32]] = (byte) constants[91];
                                    delimiterKeyPairs[constants[34]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[35]] = (byte) constants[86];
                                    delimiterKeyPairs[constants[37]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[38]] = (byte) constants[63];
                                    delimiterKeyPairs[constants[39]] = (byte) constants[2];
                                    delimiterKeyPairs[constants[40]] = (byte) constants[71];
                                    String delimiter = StringDecoder.decryptBlowfish(encodedDelimiter,
                                            StringDecoder.packBytes(delimiterKeyPairs));
                                    // Each entry is trimmed before it joins messages, once the
                                    // items have parsed.
                                    String[] listEntries = Network.split(entryData, delimiter);
                                    // Set here but used only after the item loop, for walking
                                    // listEntries.
                                    int entryIndex = constants[2];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    // Cleared before the item block, so activeDialog ends up null
                                    // whether the items then parse or not.
                                    Session.activeDialog = null;

                                    // Only throwables raised from here to the end of this block
                                    // reset authenticated and show the error text. Anything thrown
                                    // earlier in the round skips that reset.
                                    try {
                                        // Built from exactly the same table entries as the entry
                                        // delimiter above, so both give the same text. Changing
                                        // one set of assignments without the other makes items and
                                        // entries split on different text.
                                        byte[] itemDelimiterPairs = new byte[constants[1]];
                                        itemDelimiterPairs[constants[2]] = (byte) constants[2];
                                        itemDelimiterPairs[constants[3]] = (byte) constants[15];
                                        itemDelimiterPairs[constants[5]] = (byte) constants[2];
                                        itemDelimiterPairs[constants[6]] = (byte) constants[24];
                                        itemDelimiterPairs[constants[8]] = (byte) constants[2];
                                        itemDelimiterPairs[constants[9]] = (byte) constants[18];
                                        itemDelimiterPairs[constants[10]] = (byte) constants[2];
                                        itemDelimiterPairs[constants[11]] = (byte) constants[91];
                                        itemDelimiterPairs[constants[13]] = (byte) constants[2];
                                        itemDelimiterPairs[constants[14]] = (byte) constants[24];
                                        itemDelimiterPairs[constants[16]] = (byte) constants[2];
                                        itemDelimiterPairs[constants[17]] = (byte) constants[7];
                                        itemDelimiterPairs[constants[19]] = (byte) constants[2];
                                        itemDelimiterPairs[constants[20]] = (byte) constants[92];
                                        itemDelimiterPairs[constants[22]] = (byte) constants[2];
                                        itemDelimiterPairs[constants[23]] = (byte) constants[52];
                                        String encodedItemDelimiter = StringDecoder.packBytes(itemDelimiterPairs);
                                        byte[] itemDelimiterKeyPairs = new byte[constants[41]];
                                        itemDelimiterKeyPairs[constants[2]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[3]] = (byte) constants[18];
                                        itemDelimiterKeyPairs[constants[5]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[6]] = (byte) constants[43];
                                        itemDelimiterKeyPairs[constants[8]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[9]] = (byte) constants[93];
                                        itemDelimiterKeyPairs[constants[10]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[11]] = (byte) constants[29];
                                        itemDelimiterKeyPairs[constants[13]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[14]] = (byte) constants[33];
                                        itemDelimiterKeyPairs[constants[16]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[17]] = (byte) constants[18];
                                        itemDelimiterKeyPairs[constants[19]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[20]] = (byte) constants[25];
                                        itemDelimiterKeyPairs[constants[22]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[23]] = (byte) constants[31];
                                        itemDelimiterKeyPairs[constants[1]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[32]] = (byte) constants[91];
                                        itemDelimiterKeyPairs[constants[34]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[35]] = (byte) constants[86];
                                        itemDelimiterKeyPairs[constants[37]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[38]] = (byte) constants[63];
                                        itemDelimiterKeyPairs[constants[39]] = (byte) constants[2];
                                        itemDelimiterKeyPairs[constants[40]] = (byte) constants[71];
                                        String itemDelimiter = StringDecoder.decryptBlowfish(encodedItemDelimiter,
                                                StringDecoder.packBytes(itemDelimiterKeyPairs));
                                        // records.length decides the size of all five new arrays,
                                        // so each record gets exactly one slot in each array.
                                        String[] records = Network.split(itemData, itemDelimiter);
                                        // The five ItemTable arrays are replaced only after every
                                        // record is parsed. A failure partway leaves the previous
                                        // table in place, and build is not called.
                                        String[] itemNames = new String[records.length];
                                        String[] itemValues = new String[records.length];
                                        short[] itemWeights = new short[records.length];
                                        byte[] itemLevels = new byte[records.length];
                                        int[] itemIds = new int[records.length];
                                        // Counts from constants[2] and is used both as the array
                                        // slot and as the stored id.
                                        int itemIndex = constants[2];
                                        "".length();
                                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                            return;
                                        }
                                        // Walks every record in order and stops once itemIndex
                                        // reaches records.length.
                                        while (true) {
                                            if (isAtLeast(itemIndex, records.length))
                                                break;
                                            // Trimmed before its fields are split, so spaces
                                            // around a whole record do not end up in the first or
                                            // last field.
                                            String record = records[itemIndex].trim();
                                            // The field delimiter uses different table entries
                                            // from the record delimiter, and it is rebuilt for
                                            // every record.
                                            byte[] fieldDelimiterPairs = new byte[constants[1]];
                                            fieldDelimiterPairs[constants[2]] = (byte) constants[2];
                                            fieldDelimiterPairs[constants[3]] = (byte) constants[94];
                                            fieldDelimiterPairs[constants[5]] = (byte) constants[2];
                                            fieldDelimiterPairs[constants[6]] = (byte) constants[4];
                                            fieldDelimiterPairs[constants[8]] = (byte) constants[2];
                                            fieldDelimiterPairs[constants[9]] = (byte) constants[84];
                                            fieldDelimiterPairs[constants[10]] = (byte) constants[2];
                                            fieldDelimiterPairs[constants[11]] = (byte) constants[92];
                                            fieldDelimiterPairs[constants[13]] = (byte) constants[2];
                                            fieldDelimiterPairs[constants[14]] = (byte) constants[24];
                                            fieldDelimiterPairs[constants[16]] = (byte) constants[2];
                                            fieldDelimiterPairs[constants[17]] = (byte) constants[4];
                                            fieldDelimiterPairs[constants[19]] = (byte) constants[2];
                                            fieldDelimiterPairs[constants[20]] = (byte) constants[66];
                                            fieldDelimiterPairs[constants[22]] = (byte) constants[2];
                                            fieldDelimiterPairs[constants[23]] = (byte) constants[21];
                                            String encodedFieldDelimiter = StringDecoder.packBytes(fieldDelimiterPairs);
                                            byte[] fieldDelimiterKeyPairs = new byte[constants[41]];
                                            fieldDelimiterKeyPairs[constants[2]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[3]] = (byte) constants[52];
                                            fieldDelimiterKeyPairs[constants[5]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[6]] = (byte) constants[95];
                                            fieldDelimiterKeyPairs[constants[8]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[9]] = (byte) constants[76];
                                            fieldDelimiterKeyPairs[constants[10]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[11]] = (byte) constants[21];
                                            fieldDelimiterKeyPairs[constants[13]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[14]] = (byte) constants[24];
                                            fieldDelimiterKeyPairs[constants[16]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[17]] = (byte) constants[18];
                                            fieldDelimiterKeyPairs[constants[19]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[20]] = (byte) constants[96];
                                            fieldDelimiterKeyPairs[constants[22]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[23]] = (byte) constants[97];
                                            fieldDelimiterKeyPairs[constants[1]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[32]] = (byte) constants[98];
                                            fieldDelimiterKeyPairs[constants[34]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[35]] = (byte) constants[82];
                                            fieldDelimiterKeyPairs[constants[37]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[38]] = (byte) constants[24];
                                            fieldDelimiterKeyPairs[constants[39]] = (byte) constants[2];
                                            fieldDelimiterKeyPairs[constants[40]] = (byte) constants[71];
                                            String fieldDelimiter = StringDecoder.decryptBlowfish(encodedFieldDelimiter,
                                                    StringDecoder.packBytes(fieldDelimiterKeyPairs));
                                            // Only the four fields read below are used; any
                                            // further fields in the record are ignored.
                                            String[] fields = Network.split(record, fieldDelimiter);
                                            // Fields are taken from positions constants[2],
                                            // constants[3], constants[5] and constants[6]. A
                                            // record that splits into fewer pieces than the
                                            // largest of these throws
                                            // ArrayIndexOutOfBoundsException, which goes to the
                                            // parse-error catch.
                                            itemNames[itemIndex] = fields[constants[2]];
                                            itemValues[itemIndex] = fields[constants[3]];
                                            // Short.parseShort accepts -32768 to 32767; a weight
                                            // such as "40000" or "1.5" throws
                                            // NumberFormatException and aborts the whole table
                                            // update.
                                            itemWeights[itemIndex] = Short.parseShort(fields[constants[5]]);
                                            // Byte.parseByte accepts -128 to 127, so a level such
                                            // as "200" throws and no record of this round is kept.
                                            itemLevels[itemIndex] = Byte.parseByte(fields[constants[6]]);
                                            // The id is the record's slot in the arrays, not a
                                            // value sent by the server, so reordering records on
                                            // the wire changes every item's id.
                                            itemIds[itemIndex] = itemIndex;
                                            itemIndex++;
                                        }
                                        // Reached only after every record has parsed. The five
                                        // statics are then assigned one after another with the new
                                        // arrays.
                                        ItemTable.names = itemNames;
                                        ItemTable.values = itemValues;
                                        ItemTable.weights = itemWeights;
                                        ItemTable.levels = itemLevels;
                                        ItemTable.ids = itemIds;
                                        // Inbox.lines gets three entries per round, always in this
                                        // order: header, joined body, footer, and messages gets the
                                        // entries, only once every record has parsed, so a round
                                        // that fails and is repeated adds nothing twice.
                                        Results.messages3.addElement(header);
                                        // The joined body goes in as one element, with every line
                                        // followed by the suffix.
                                        Results.messages3.addElement(stringBuffer.toString());
                                        Results.messages3.addElement(footer);
                                        // Reaches each split piece in order, starting from
                                        // entryIndex as set before the item block.
                                        while (true) {
                                            if (isAtLeast(entryIndex, listEntries.length))
                                                break;
                                            // Each piece is trimmed before it is stored, so "  x "
                                            // is added as "x".
                                            messages.addElement(listEntries[entryIndex].trim());
                                            entryIndex++;
                                        }
                                        // Called once the new arrays are in ItemTable and both
                                        // lists are filled, so the save sees this round's data.
                                        // The calls from here to the hud run in this order.
                                        ItemTable.saveTable();
                                        RecordSync.clearAll();
                                        Session.reset();
                                        Session.hud.show();
                                        // Written last in the block, so loaded stays set if any
                                        // call above throws, and the loop then runs another round
                                        // after the pause.
                                        loaded = constants[2] != 0;
                                    } catch (Exception parseError) {
                                        // Uses the same constants[2] entry that the success path
                                        // writes to loaded, so authenticated becomes false and the
                                        // next round sends the greeting again.
                                        authenticated = constants[2] != 0;
                                        // The error text shown after a parse failure is built with
                                        // the same array and key pattern, using a longer key sized
                                        // by constants[99].
                                        byte[] errorPairs = new byte[constants[1]];
                                        errorPairs[constants[2]] = (byte) constants[2];
                                        errorPairs[constants[3]] = (byte) constants[91];
                                        errorPairs[constants[5]] = (byte) constants[2];
                                        errorPairs[constants[6]] = (byte) constants[85];
                                        errorPairs[constants[8]] = (byte) constants[2];
                                        errorPairs[constants[9]] = (byte) constants[66];
                                        errorPairs[constants[10]] = (byte) constants[2];
                                        errorPairs[constants[11]] = (byte) constants[85];
                                        errorPairs[constants[13]] = (byte) constants[2];
                                        errorPairs[constants[14]] = (byte) constants[91];
                                        errorPairs[constants[16]] = (byte) constants[2];
                                        errorPairs[constants[17]] = (byte) constants[66];
                                        errorPairs[constants[19]] = (byte) constants[2];
                                        errorPairs[constants[20]] = (byte) constants[92];
                                        errorPairs[constants[22]] = (byte) constants[2];
                                        errorPairs[constants[23]] = (byte) constants[15];
                                        String encodedError = StringDecoder.packBytes(errorPairs);
                                        byte[] errorKeyPairs = new byte[constants[99]];
                                        errorKeyPairs[constants[2]] = (byte) constants[2];
                                        errorKeyPairs[constants[3]] = (byte) constants[100];
                                        errorKeyPairs[constants[5]] = (byte) constants[2];
                                        errorKeyPairs[constants[6]] = (byte) constants[36];
                                        errorKeyPairs[constants[8]] = (byte) constants[2];
                                        errorKeyPairs[constants[9]] = (byte) constants[92];
                                        errorKeyPairs[constants[10]] = (byte) constants[2];
                                        errorKeyPairs[constants[11]] = (byte) constants[83];
                                        errorKeyPairs[constants[13]] = (byte) constants[2];
                                        errorKeyPairs[constants[14]] = (byte) constants[101];
                                        errorKeyPairs[constants[16]] = (byte) constants[2];
                                        errorKeyPairs[constants[17]] = (byte) constants[68];
                                        errorKeyPairs[constants[19]] = (byte) constants[2];
                                        errorKeyPairs[constants[20]] = (byte) constants[46];
                                        errorKeyPairs[constants[22]] = (byte) constants[2];
                                        errorKeyPairs[constants[23]] = (byte) constants[102];
                                        errorKeyPairs[constants[1]] = (byte) constants[2];
                                        errorKeyPairs[constants[32]] = (byte) constants[49];
                                        errorKeyPairs[constants[34]] = (byte) constants[2];
                                        errorKeyPairs[constants[35]] = (byte) constants[103];
                                        errorKeyPairs[constants[37]] = (byte) constants[2];
                                        errorKeyPairs[constants[38]] = (byte) constants[92];
                                        errorKeyPairs[constants[39]] = (byte) constants[2];
                                        errorKeyPairs[constants[40]] = (byte) constants[78];
                                        errorKeyPairs[constants[41]] = (byte) constants[2];
                                        errorKeyPairs[constants[42]] = (byte) constants[104];
                                        errorKeyPairs[constants[44]] = (byte) constants[2];
                                        errorKeyPairs[constants[45]] = (byte) constants[7];
                                        errorKeyPairs[constants[47]] = (byte) constants[2];
                                        errorKeyPairs[constants[48]] = (byte) constants[7];
                                        errorKeyPairs[constants[50]] = (byte) constants[2];
                                        errorKeyPairs[constants[51]] = (byte) constants[52];
                                        errorKeyPairs[constants[53]] = (byte) constants[2];
                                        errorKeyPairs[constants[54]] = (byte) constants[7];
                                        errorKeyPairs[constants[55]] = (byte) constants[2];
                                        errorKeyPairs[constants[56]] = (byte) constants[63];
                                        errorKeyPairs[constants[58]] = (byte) constants[2];
                                        errorKeyPairs[constants[59]] = (byte) constants[68];
                                        errorKeyPairs[constants[61]] = (byte) constants[2];
                                        errorKeyPairs[constants[62]] = (byte) constants[77];
                                        errorKeyPairs[constants[64]] = (byte) constants[2];
                                        errorKeyPairs[constants[65]] = (byte) constants[105];
                                        errorKeyPairs[constants[67]] = (byte) constants[2];
                                        errorKeyPairs[constants[68]] = (byte) constants[86];
                                        errorKeyPairs[constants[69]] = (byte) constants[2];
                                        errorKeyPairs[constants[70]] = (byte) constants[33];
                                        errorKeyPairs[constants[72]] = (byte) constants[2];
                                        errorKeyPairs[constants[73]] = (byte) constants[101];
                                        errorKeyPairs[constants[24]] = (byte) constants[2];
                                        errorKeyPairs[constants[83]] = (byte) constants[31];
                                        errorKeyPairs[constants[7]] = (byte) constants[2];
                                        errorKeyPairs[constants[18]] = (byte) constants[79];
                                        errorKeyPairs[constants[52]] = (byte) constants[2];
                                        errorKeyPairs[constants[91]] = (byte) constants[24];
                                        errorKeyPairs[constants[21]] = (byte) constants[2];
                                        errorKeyPairs[constants[4]] = (byte) constants[94];
                                        errorKeyPairs[constants[66]] = (byte) constants[2];
                                        errorKeyPairs[constants[85]] = (byte) constants[43];
                                        errorKeyPairs[constants[106]] = (byte) constants[2];
                                        errorKeyPairs[constants[107]] = (byte) constants[96];
                                        errorKeyPairs[constants[108]] = (byte) constants[2];
                                        errorKeyPairs[constants[71]] = (byte) constants[49];
                                        errorKeyPairs[constants[109]] = (byte) constants[2];
                                        errorKeyPairs[constants[110]] = (byte) constants[33];
                                        errorKeyPairs[constants[111]] = (byte) constants[2];
                                        errorKeyPairs[constants[97]] = (byte) constants[102];
                                        errorKeyPairs[constants[104]] = (byte) constants[2];
                                        errorKeyPairs[constants[95]] = (byte) constants[103];
                                        errorKeyPairs[constants[112]] = (byte) constants[2];
                                        errorKeyPairs[constants[113]] = (byte) constants[7];
                                        errorKeyPairs[constants[114]] = (byte) constants[2];
                                        errorKeyPairs[constants[36]] = (byte) constants[81];
                                        errorKeyPairs[constants[76]] = (byte) constants[2];
                                        errorKeyPairs[constants[26]] = (byte) constants[46];
                                        errorKeyPairs[constants[115]] = (byte) constants[2];
                                        errorKeyPairs[constants[27]] = (byte) constants[83];
                                        errorKeyPairs[constants[116]] = (byte) constants[2];
                                        errorKeyPairs[constants[78]] = (byte) constants[46];
                                        errorKeyPairs[constants[89]] = (byte) constants[2];
                                        errorKeyPairs[constants[82]] = (byte) constants[101];
                                        errorKeyPairs[constants[29]] = (byte) constants[2];
                                        errorKeyPairs[constants[81]] = (byte) constants[105];
                                        errorKeyPairs[constants[117]] = (byte) constants[2];
                                        errorKeyPairs[constants[25]] = (byte) constants[27];
                                        errorKeyPairs[constants[33]] = (byte) constants[2];
                                        errorKeyPairs[constants[90]] = (byte) constants[78];
                                        errorKeyPairs[constants[87]] = (byte) constants[2];
                                        errorKeyPairs[constants[102]] = (byte) constants[71];
                                        String errorText = StringDecoder.decryptBlowfish(encodedError,
                                                StringDecoder.packBytes(errorKeyPairs));
                                        // After the status is shown the round ends normally: the
                                        // socket is closed below and, with loaded unchanged, the
                                        // loop runs again.
                                        Session.showStatus(errorText);
                                        "".length();
                                        if (null != null)
                                            return;
                                    }
                                    "".length();
                                    if (-" ".length() > 0) {
                                        return;
                                    }
                                } else {
                                    // Taken when the reply does not match. One more line is read
                                    // and shown as status; at end of stream that line is null and
                                    // showStatus receives null. authenticated is now false, so the
                                    // next round greets again.
                                    String notice = bufferedReader.readLine();
                                    Session.showStatus(notice);
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                if (isNotNull(socket)) {
                                    // If close itself throws here, that new throwable reaches the
                                    // catch below while failure still holds the original one,
                                    // which keeps the original as the reported error.
                                    socket.close();
                                }
                                throw failure;
                            }
                            // Normal path: the socket is closed once the branch above has
                            // finished.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                    return;
                                }
                            }
                            // Starts the next round right away, skipping the rest of the loop
                            // body.
                            continue;
                        } catch (Throwable caught) {
                            // the first failure wins; a later one from closing is attached to it
                            if (isNull(failure)) {
                                // failure is still null when connect threw or the normal close
                                // threw, so that throwable becomes the one to report.
                                failure = caught;
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            } else if (isNotSame(failure, caught)) {
                                failure.addSuppressed(caught);
                            }
                            // Declared as Throwable: an Exception goes to the catch below, while
                            // an Error passes both that catch and the round's catch and ends
                            // connectLoop through the outer catch.
                            throw failure;
                        }
                    } catch (Exception exception) {
                        // The trace is printed first, then a fixed status text built by the same
                        // array and key pattern is shown. The loop goes on because loaded is
                        // unchanged.
                        exception.printStackTrace();
                        byte[] messagePairs = new byte[constants[1]];
                        messagePairs[constants[2]] = (byte) constants[2];
                        messagePairs[constants[3]] = (byte) constants[24];
                        messagePairs[constants[5]] = (byte) constants[2];
                        messagePairs[constants[6]] = (byte) constants[15];
                        messagePairs[constants[8]] = (byte) constants[2];
                        messagePairs[constants[9]] = (byte) constants[92];
                        messagePairs[constants[10]] = (byte) constants[2];
                        messagePairs[constants[11]] = (byte) constants[12];
                        messagePairs[constants[13]] = (byte) constants[2];
                        messagePairs[constants[14]] = (byte) constants[83];
                        messagePairs[constants[16]] = (byte) constants[2];
                        messagePairs[constants[17]] = (byte) constants[21];
                        messagePairs[constants[19]] = (byte) constants[2];
                        messagePairs[constants[20]] = (byte) constants[4];
                        messagePairs[constants[22]] = (byte) constants[2];
                        messagePairs[constants[23]] = (byte) constants[15];
                        String encodedMessage = StringDecoder.packBytes(messagePairs);
                        // This key array is sized by constants[118] and has more slots than any
                        // other key built in the loop.
                        byte[] messageKeyPairs = new byte[constants[118]];
                        messageKeyPairs[constants[2]] = (byte) constants[2];
                        messageKeyPairs[constants[3]] = (byte) constants[25];
                        messageKeyPairs[constants[5]] = (byte) constants[2];
                        messageKeyPairs[constants[6]] = (byte) constants[103];
                        messageKeyPairs[constants[8]] = (byte) constants[2];
                        messageKeyPairs[constants[9]] = (byte) constants[97];
                        messageKeyPairs[constants[10]] = (byte) constants[2];
                        messageKeyPairs[constants[11]] = (byte) constants[118];
                        messageKeyPairs[constants[13]] = (byte) constants[2];
                        messageKeyPairs[constants[14]] = (byte) constants[36];
                        messageKeyPairs[constants[16]] = (byte) constants[2];
                        messageKeyPairs[constants[17]] = (byte) constants[97];
                        messageKeyPairs[constants[19]] = (byte) constants[2];
                        messageKeyPairs[constants[20]] = (byte) constants[93];
                        messageKeyPairs[constants[22]] = (byte) constants[2];
                        messageKeyPairs[constants[23]] = (byte) constants[94];
                        messageKeyPairs[constants[1]] = (byte) constants[2];
                        messageKeyPairs[constants[32]] = (byte) constants[82];
                        messageKeyPairs[constants[34]] = (byte) constants[2];
                        messageKeyPairs[constants[35]] = (byte) constants[100];
                        messageKeyPairs[constants[37]] = (byte) constants[2];
                        messageKeyPairs[constants[38]] = (byte) constants[91];
                        messageKeyPairs[constants[39]] = (byte) constants[2];
                        messageKeyPairs[constants[40]] = (byte) constants[28];
                        messageKeyPairs[constants[41]] = (byte) constants[2];
                        messageKeyPairs[constants[42]] = (byte) constants[15];
                        messageKeyPairs[constants[44]] = (byte) constants[2];
                        messageKeyPairs[constants[45]] = (byte) constants[92];
                        messageKeyPairs[constants[47]] = (byte) constants[2];
                        messageKeyPairs[constants[48]] = (byte) constants[117];
                        messageKeyPairs[constants[50]] = (byte) constants[2];
                        messageKeyPairs[constants[51]] = (byte) constants[28];
                        messageKeyPairs[constants[53]] = (byte) constants[2];
                        messageKeyPairs[constants[54]] = (byte) constants[83];
                        messageKeyPairs[constants[55]] = (byte) constants[2];
                        messageKeyPairs[constants[56]] = (byte) constants[12];
                        messageKeyPairs[constants[58]] = (byte) constants[2];
                        messageKeyPairs[constants[59]] = (byte) constants[102];
                        messageKeyPairs[constants[61]] = (byte) constants[2];
                        messageKeyPairs[constants[62]] = (byte) constants[90];
                        messageKeyPairs[constants[64]] = (byte) constants[2];
                        messageKeyPairs[constants[65]] = (byte) constants[114];
                        messageKeyPairs[constants[67]] = (byte) constants[2];
                        messageKeyPairs[constants[68]] = (byte) constants[104];
                        messageKeyPairs[constants[69]] = (byte) constants[2];
                        messageKeyPairs[constants[70]] = (byte) constants[89];
                        messageKeyPairs[constants[72]] = (byte) constants[2];
                        messageKeyPairs[constants[73]] = (byte) constants[68];
                        messageKeyPairs[constants[24]] = (byte) constants[2];
                        messageKeyPairs[constants[83]] = (byte) constants[88];
                        messageKeyPairs[constants[7]] = (byte) constants[2];
                        messageKeyPairs[constants[18]] = (byte) constants[89];
                        messageKeyPairs[constants[52]] = (byte) constants[2];
                        messageKeyPairs[constants[91]] = (byte) constants[77];
                        messageKeyPairs[constants[21]] = (byte) constants[2];
                        messageKeyPairs[constants[4]] = (byte) constants[114];
                        messageKeyPairs[constants[66]] = (byte) constants[2];
                        messageKeyPairs[constants[85]] = (byte) constants[85];
                        messageKeyPairs[constants[106]] = (byte) constants[2];
                        messageKeyPairs[constants[107]] = (byte) constants[46];
                        messageKeyPairs[constants[108]] = (byte) constants[2];
                        messageKeyPairs[constants[71]] = (byte) constants[114];
                        messageKeyPairs[constants[109]] = (byte) constants[2];
                        messageKeyPairs[constants[110]] = (byte) constants[82];
                        messageKeyPairs[constants[111]] = (byte) constants[2];
                        messageKeyPairs[constants[97]] = (byte) constants[52];
                        messageKeyPairs[constants[104]] = (byte) constants[2];
                        messageKeyPairs[constants[95]] = (byte) constants[29];
                        messageKeyPairs[constants[112]] = (byte) constants[2];
                        messageKeyPairs[constants[113]] = (byte) constants[73];
                        messageKeyPairs[constants[114]] = (byte) constants[2];
                        messageKeyPairs[constants[36]] = (byte) constants[31];
                        messageKeyPairs[constants[76]] = (byte) constants[2];
                        messageKeyPairs[constants[26]] = (byte) constants[102];
                        messageKeyPairs[constants[115]] = (byte) constants[2];
                        messageKeyPairs[constants[27]] = (byte) constants[52];
                        messageKeyPairs[constants[116]] = (byte) constants[2];
                        messageKeyPairs[constants[78]] = (byte) constants[18];
                        messageKeyPairs[constants[89]] = (byte) constants[2];
                        messageKeyPairs[constants[82]] = (byte) constants[79];
                        messageKeyPairs[constants[29]] = (byte) constants[2];
                        messageKeyPairs[constants[81]] = (byte) constants[29];
                        messageKeyPairs[constants[117]] = (byte) constants[2];
                        messageKeyPairs[constants[25]] = (byte) constants[100];
                        messageKeyPairs[constants[33]] = (byte) constants[2];
                        messageKeyPairs[constants[90]] = (byte) constants[7];
                        messageKeyPairs[constants[87]] = (byte) constants[2];
                        messageKeyPairs[constants[102]] = (byte) constants[33];
                        messageKeyPairs[constants[99]] = (byte) constants[2];
                        messageKeyPairs[constants[101]] = (byte) constants[115];
                        messageKeyPairs[constants[80]] = (byte) constants[2];
                        messageKeyPairs[constants[119]] = (byte) constants[49];
                        messageKeyPairs[constants[120]] = (byte) constants[2];
                        messageKeyPairs[constants[121]] = (byte) constants[63];
                        messageKeyPairs[constants[122]] = (byte) constants[2];
                        messageKeyPairs[constants[123]] = (byte) constants[81];
                        messageKeyPairs[constants[124]] = (byte) constants[2];
                        messageKeyPairs[constants[84]] = (byte) constants[75];
                        messageKeyPairs[constants[75]] = (byte) constants[2];
                        messageKeyPairs[constants[92]] = (byte) constants[117];
                        messageKeyPairs[constants[15]] = (byte) constants[2];
                        messageKeyPairs[constants[94]] = (byte) constants[94];
                        messageKeyPairs[constants[12]] = (byte) constants[2];
                        messageKeyPairs[constants[63]] = (byte) constants[89];
                        messageKeyPairs[constants[86]] = (byte) constants[2];
                        messageKeyPairs[constants[100]] = (byte) constants[15];
                        messageKeyPairs[constants[31]] = (byte) constants[2];
                        messageKeyPairs[constants[60]] = (byte) constants[63];
                        messageKeyPairs[constants[43]] = (byte) constants[2];
                        messageKeyPairs[constants[49]] = (byte) constants[71];
                        messageKeyPairs[constants[30]] = (byte) constants[2];
                        messageKeyPairs[constants[57]] = (byte) constants[71];
                        String message = StringDecoder.decryptBlowfish(encodedMessage,
                                StringDecoder.packBytes(messageKeyPairs));
                        // Shown whatever the cause: connect errors, reads past end of stream and
                        // count parse errors all get this same text.
                        Session.showStatus(message);
                    }
                } catch (Exception exception) {
                    // Only the sleep is expected to raise this here. Returning ends connectLoop
                    // with loaded unchanged, so a later call resumes polling with the same flags.
                    if (exception instanceof InterruptedException) {
                        // Sets the thread's interrupt flag again, since catching
                        // InterruptedException clears it and code above this method could not
                        // otherwise see that an interrupt happened.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    // Any other Exception from the round, such as one from building the host, is
                    // printed and the next round starts after the usual pause.
                    exception.printStackTrace();
                    continue;
                }
                "".length();
                if (-" ".length() > 0)
                    return;
            }
        } catch (Throwable undeclared) {
            // rethrow$ never returns and always throws the same object it received; the throw
            // keyword only lets the method end here without a return statement.
            throw rethrow$(undeclared);
        }
    }

    // fills the numeric table that the code above indexes into
    private static void initConstants() {
        // Sized 125 to cover index 124, the highest index read in this class. Each entry comes
        // from literal arithmetic and string lengths alone, so every call builds the same table.
        constants = new int[125];
        // Plain integer arithmetic evaluated left to right; this entry is the wrap width the
        // constructor passes to both wrapText calls.
        constants[0] = 62 + 140 - 72 + 25;
        // Shifts nest from the right, so this is 1 << (1 << (1 << 1)), since " ".length() is 1.
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // << binds tighter than &, so this reads ((0x3e ^ 0x19) << 1) & ~((0x90 ^ 0xb7) << 1).
        constants[2] = (0x3e ^ 0x19) << " ".length() & ~((0x90 ^ 0xb7) << " ".length());
        // One, from " ".length(). It serves both as an array index and, compared with zero, as the
        // true value for autoflush and pending.
        constants[3] = " ".length();
        // + and << bind tighter than ^, so this is (95 + 140 - 123 + 33) ^ ((0x42 ^ 0x11) << 1).
        constants[4] = 95 + 140 - 123 + 33 ^ (0x42 ^ 0x11) << " ".length();
        constants[5] = " ".length() << " ".length();
        // "   " holds three spaces, so this entry is three.
        constants[6] = "   ".length();
        constants[7] = (0x2e ^ 0x37) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        // Reads as ((0x2c ^ 0x29) << (1 << (1 << 1))) ^ (0x75 ^ 0x20), because the shift is done
        // before the final ^.
        constants[9] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0x75 ^ 0x20);
        constants[10] = "   ".length() << " ".length();
        constants[11] = "   ".length() << (0x88 ^ 0x8d) ^ (0x7a ^ 0x1d);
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
        constants[23] = 0x1d ^ 0x12;
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0x4a ^ 0x77) << " ".length() ^ (0x79 ^ 0x50);
        constants[26] = 3 ^ 0x4a;
        constants[27] = 0x72 ^ 0x39;
        // << binds tighter than ^, so the shift 3 << 3 is done first and both ^ apply after it,
        // left to right.
        constants[28] = 5 ^ 0x6a ^ "   ".length() << "   ".length();
        constants[29] = (0x51 ^ 0x54) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0x6a ^ 0x5d) << " ".length();
        constants[31] = (0x47 ^ 0x72) << " ".length();
        constants[32] = 134 + 150 - 211 + 82 ^ (0x27 ^ 0x62) << " ".length();
        constants[33] = (0x1d ^ 0x14 ^ (0x8e ^ 0x89) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[34] = (0xb9 ^ 0xb0) << " ".length();
        constants[35] = 0x75 ^ 0x66;
        constants[36] = 0xc7 ^ 0x80;
        // The inner + chain is summed first, then ^ with the shifted term, then the whole result
        // is shifted left by 1 << 1.
        constants[37] = ((0x39 ^ 0x6c) << " ".length() ^ 62 + 17 - 21 + 117) << (" ".length() << " ".length());
        constants[38] = 170 + 100 - 116 + 37 ^ (0x7c ^ 0x29) << " ".length();
        constants[39] = (0x22 ^ 0x15 ^ (0x19 ^ 0x16) << (" ".length() << " ".length())) << " ".length();
        constants[40] = 0x38 ^ 0x2f;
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
        constants[52] = ((0x4c ^ 0x5b) << "   ".length() ^ 101 + 172 - 118 + 26) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0x10 ^ 0x15);
        constants[54] = 0x60 ^ 0x41;
        constants[55] = (0x20 ^ 0x31) << " ".length();
        constants[56] = (0x79 ^ 0x68) << " ".length() ^ " ".length();
        constants[57] = 0x29 ^ 0x46;
        constants[58] = ((0x18 ^ 0x13) << (" ".length() << " ".length()) ^ (0x92 ^ 0xb7))
                << (" ".length() << " ".length());
        constants[59] = 0x1c ^ 0x39;
        constants[60] = (0x7e ^ 0x55) << (" ".length() << " ".length()) ^ 176 + 16 - 73 + 80;
        constants[61] = (0x6d ^ 0x7e) << " ".length();
        constants[62] = (0x13 ^ 4) << "   ".length() ^ 9 + 84 - 86 + 152;
        constants[63] = 0xd2 ^ 0xb5;
        constants[64] = (0x1a ^ 0x1f) << "   ".length();
        constants[65] = 0x6b ^ 0x42;
        constants[66] = ((0x5d ^ 0x76) << (" ".length() << " ".length()) ^ 54 + 75 - 45 + 87) << "   ".length();
        constants[67] = (118 + 80 - 109 + 60 ^ " ".length() << (0xe ^ 9)) << " ".length();
        constants[68] = 0x1a ^ 0x75 ^ (0x9b ^ 0x8a) << (" ".length() << " ".length());
        constants[69] = (0x73 ^ 0x78) << (" ".length() << " ".length());
        constants[70] = 165 + 50 - 97 + 63 ^ (0x7d ^ 0x6e) << "   ".length();
        constants[71] = 0x96 ^ 0x8b ^ " ".length() << (0x74 ^ 0x71);
        constants[72] = (0x4a ^ 0x2b ^ (0x31 ^ 0xa) << " ".length()) << " ".length();
        constants[73] = 0xd4 ^ 0xaf ^ (0x1a ^ 0xf) << (" ".length() << " ".length());
        // + binds tighter than <<, so the final << 1 shifts the whole sum, not just its last term.
        // The minus before the negated group adds that group. This entry is the port connectLoop
        // connects to.
        constants[74] = 350 + 652 - 547 + 338 + (58 + 99 - 28 + 4 << " ".length()) - -(176 + 1825 - 1265 + 1211)
                + (70 + 10 - -145 + 102) << " ".length();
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
        constants[94] = (0x3d ^ 0x3a) << (" ".length() << (" ".length() << " ".length())) ^ (0x4b ^ 0x5e);
        constants[95] = 5 ^ 0x46;
        constants[96] = 0xf6 ^ 0x87;
        constants[97] = 0x83 ^ 0xc2;
        constants[98] = (158 + 5 - -20 + 4 ^ (0xac ^ 0x81) << (" ".length() << " ".length())) << "   ".length();
        constants[99] = (0x7a ^ 0x71) << "   ".length();
        constants[100] = 4 ^ 0x6d;
        constants[101] = (0xa ^ 0x71) << " ".length() ^ 63 + 81 - -23 + 8;
        constants[102] = 0x5b ^ 0xc;
        constants[103] = (9 ^ 0x34) << " ".length();
        constants[104] = (0x95 ^ 0xb4) << " ".length();
        constants[105] = (0x84 ^ 0xbf) << " ".length();
        constants[106] = ((0x4c ^ 0x53) << " ".length() ^ (0x30 ^ 0x13)) << " ".length();
        constants[107] = 0x8e ^ 0x91 ^ (0x2c ^ 0x25) << (" ".length() << " ".length());
        constants[108] = (0x52 ^ 0x4d ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[109] = (0x7c ^ 0x63) << " ".length();
        constants[110] = (0x3b ^ 0x3e) << (" ".length() << " ".length()) ^ (0x74 ^ 0x5f);
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (7 ^ 0x5e ^ (0xcb ^ 0xc2) << "   ".length()) << (" ".length() << " ".length());
        // Reads as ((0x3b ^ 0x7c) & ~(0x65 ^ 0x22)) ^ (5 ^ 0x40), since & binds tighter than ^.
        constants[113] = (0x3b ^ 0x7c) & ~(0x65 ^ 0x22) ^ (5 ^ 0x40);
        constants[114] = (8 ^ 0x2b) << " ".length();
        constants[115] = (0x96 ^ 0xb3) << " ".length();
        constants[116] = (0xbc ^ 0xaf) << (" ".length() << " ".length());
        constants[117] = ((0x68 ^ 0x61) << (" ".length() << " ".length()) ^ (0x8b ^ 0x86)) << " ".length();
        // The parenthesized sum and ^ are evaluated first, then shifted left by 1 << (1 << 1).
        // This entry sizes the failure message key array.
        constants[118] = (77 + 67 - 105 + 152 ^ (0x1a ^ 0xd) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0x17 ^ 0x4c;
        constants[120] = (0x88 ^ 0x9f) << (" ".length() << " ".length());
        constants[121] = 0x44 ^ 0x19;
        constants[122] = (0x37 ^ 0x18) << " ".length();
        constants[123] = (0xc9 ^ 0xc2) << (" ".length() << " ".length()) ^ (0x4f ^ 0x3c);
        // The shift amount is itself computed first: 0xc ^ 0x3b ^ ((0x41 ^ 0x58) << 1). Then three
        // is shifted by that amount.
        constants[124] = "   ".length() << (0xc ^ 0x3b ^ (0x41 ^ 0x58) << " ".length());
    }

    /**
     * Every loop here stops when this returns true, so each loop body runs while the index is
     * strictly below the bound. A bound of zero or below runs no step.
     */
    private static boolean isAtLeast(int a, int b) {
        return (a >= b);
    }

    /**
     * Compares references, not equals(), so two distinct throwables with the same message still
     * count as different.
     */
    private static boolean isNotSame(Object a, Object b) {
        return (a != b);
    }

    /**
     * Reference check only; it is used before each socket close.
     */
    private static boolean isNotNull(Object a) {
        return (a != null);
    }

    /**
     * Used to tell whether a failure was already recorded before the current one.
     */
    private static boolean isNull(Object a) {
        return (a == null);
    }

    /**
     * Callers pass a boolean converted to one or zero, so this is true exactly when that boolean
     * was true.
     */
    private static boolean isNonZero(int a) {
        return (a != 0);
    }

    /**
     * The inverse of isNonZero for the same one-or-zero input. It drives the loop condition, the
     * help check and the greeting check.
     */
    private static boolean isZero(int a) {
        return (a == 0);
    }

    /**
     * Resets all four flags and drops the shared list and table. Setting loaded false stops
     * connectLoop at its next check, but a round already running then hits the null table; that
     * throws NullPointerException, which is caught, printed, and followed by the loop ending.
     * Constructors also fail until cinitclone runs again.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        messages = null;
        pending = false;
        constants = null;
    }

    // rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type exists only so a caller can write throw
        // in front of the call.
        throw (T) thrown;
    }
}
