/*
 * Builds labelled server entries and runs a polling loop that connects to a server, checks its
 * greeting line and loads item data into shared static stores. Each ServerEntry instance keeps its
 * numeric and display fields, plus a label made of the given name, the entry number and two texts
 * produced at run time. The fixed texts the class needs, such as the host, the expected greeting,
 * separators and error messages, are built from pairs of bytes taken from intTable and passed
 * through StringDecoder. For that reason initTable must have run before any constructor or
 * connectAndLoad call. connectAndLoad shares the static flags loaded, authenticated and pending,
 * writes fresh arrays into Items and text into TextStore, then triggers rebuild, refresh and
 * repaint; clears resets that static state.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One numbered entry with display fields and a composed label, plus the static state and loop that
 * fetch item data from a server. Instance members and static members do not touch each other,
 * except that the constructor reads the static intTable.
 */
public final class ServerEntry {

    /**
     * Width passed to the constructor; stored as given, with no range check.
     */
    public short width;
    /**
     * Height passed to the constructor; stored as given, like width.
     */
    public short height;
    /**
     * Enabled state passed to the constructor and stored unchanged.
     */
    public boolean enabled;
    /**
     * Entry number; the constructor also writes it in decimal into the middle of label.
     */
    public short number;
    /**
     * Signed kind code, tested by isValidKind and isOtherKind against table bounds. Being a byte,
     * it can only hold values from -128 to 127.
     */
    public byte kind;
    /**
     * Flag bits passed to the constructor; nothing in this class reads them.
     */
    public byte flags;
    /**
     * Composed display text: the name, a decoded prefix, the number, then a decoded suffix, fixed
     * once in the constructor.
     */
    public String label;
    /**
     * Host text passed to the constructor. connectAndLoad does not use this field; it decodes its
     * own host string on every pass.
     */
    public String host;
    /**
     * Level passed to the constructor and stored unchanged.
     */
    public byte level;
    /**
     * Loop condition for connectAndLoad: while it is true, passes keep running. The success path
     * sets it from intTable[1] and clears sets it to false.
     */
    public static boolean loaded;
    /**
     * Set from the greeting comparison on each connected pass and cleared by either failure
     * handler, so it decides whether the next pass sends MenuScreen2.title first.
     */
    public static boolean authenticated;
    /**
     * Shared list of trimmed entry strings. It is replaced with an empty ItemList by initStatics
     * and on every pass whose greeting matches, and set to null by clears.
     */
    public static ItemList items;
    /**
     * Becomes true once the title has been sent. While it is false, every pass calls
     * Session.reconnect before sleeping; clears sets it back to false.
     */
    public static boolean pending;
    /**
     * Constant table read by every index lookup in this class, from array sizes to port and
     * bounds. initTable fills it and clears sets it to null.
     */
    private static int[] intTable;

    static {
        // Runs before initStatics, so the registration with Static happens before the table exists
        // or items is created.
        Static.regClass(81);
        // Fills intTable during class initialisation, so the first constructor call already finds
        // the table in place.
        initStatics();
    }

    /**
     * Rebuilds the table and then gives items a fresh empty list. Calling it again discards
     * whatever items held.
     */
    public static void initStatics() {
        initTable();

        items = new ItemList();
    }

    /**
     * Copies the arguments into fields. The label is built as String.valueOf(name), then a decoded
     * prefix, then number in decimal, then a decoded suffix. For example, name "Alpha" and number
     * 7 give "Alpha" + P + "7" + S, where P and S are the two decoded texts. kind, flags and level
     * are stored without checks.
     */
    public ServerEntry(short number, byte kind, byte flags, String name, String host, byte level, short width, short height, boolean enabled) {
        this.number = number;
        this.kind = kind;
        this.flags = flags;
        // String.valueOf turns a null name into the text "null" instead of throwing, so the label
        // still starts with four characters in that case.
        StringBuilder sb = new StringBuilder(String.valueOf(name));
        // The prefix data is built as a byte array of length intTable[0], filled in pairs of
        // assignments. The first slot of each pair receives intTable[1] and the second receives
        // the entry that varies. StringDecoder.decodePairs reads this layout.
        byte[] prefixBytes = new byte[intTable[0]];
        prefixBytes[intTable[1]] = (byte) intTable[1];
        prefixBytes[intTable[2]] = (byte) intTable[3];
        prefixBytes[intTable[4]] = (byte) intTable[1];
        prefixBytes[intTable[5]] = (byte) intTable[6];
        prefixBytes[intTable[7]] = (byte) intTable[1];
        prefixBytes[intTable[8]] = (byte) intTable[9];
        prefixBytes[intTable[10]] = (byte) intTable[1];
        prefixBytes[intTable[11]] = (byte) intTable[12];
        prefixBytes[intTable[13]] = (byte) intTable[1];
        prefixBytes[intTable[14]] = (byte) intTable[15];
        prefixBytes[intTable[16]] = (byte) intTable[1];
        prefixBytes[intTable[17]] = (byte) intTable[12];
        prefixBytes[intTable[18]] = (byte) intTable[1];
        prefixBytes[intTable[19]] = (byte) intTable[20];
        prefixBytes[intTable[21]] = (byte) intTable[1];
        prefixBytes[intTable[22]] = (byte) intTable[12];
        // Converts the paired byte layout into the encoded prefix data string that decryptBlowfish
        // takes as its first argument.
        String prefixData = StringDecoder.decodePairs(prefixBytes);
        // The key array is longer (length intTable[23]) but uses the same paired layout, with
        // intTable[1] first in each pair.
        byte[] prefixKeyBytes = new byte[intTable[23]];
        prefixKeyBytes[intTable[1]] = (byte) intTable[1];
        prefixKeyBytes[intTable[2]] = (byte) intTable[24];
        prefixKeyBytes[intTable[4]] = (byte) intTable[1];
        prefixKeyBytes[intTable[5]] = (byte) intTable[25];
        prefixKeyBytes[intTable[7]] = (byte) intTable[1];
        prefixKeyBytes[intTable[8]] = (byte) intTable[25];
        prefixKeyBytes[intTable[10]] = (byte) intTable[1];
        prefixKeyBytes[intTable[11]] = (byte) intTable[26];
        prefixKeyBytes[intTable[13]] = (byte) intTable[1];
        prefixKeyBytes[intTable[14]] = (byte) intTable[27];
        prefixKeyBytes[intTable[16]] = (byte) intTable[1];
        prefixKeyBytes[intTable[17]] = (byte) intTable[25];
        prefixKeyBytes[intTable[18]] = (byte) intTable[1];
        prefixKeyBytes[intTable[19]] = (byte) intTable[28];
        prefixKeyBytes[intTable[21]] = (byte) intTable[1];
        prefixKeyBytes[intTable[22]] = (byte) intTable[29];
        prefixKeyBytes[intTable[0]] = (byte) intTable[1];
        prefixKeyBytes[intTable[30]] = (byte) intTable[31];
        prefixKeyBytes[intTable[32]] = (byte) intTable[1];
        prefixKeyBytes[intTable[33]] = (byte) intTable[29];
        prefixKeyBytes[intTable[34]] = (byte) intTable[1];
        prefixKeyBytes[intTable[35]] = (byte) intTable[36];
        prefixKeyBytes[intTable[37]] = (byte) intTable[1];
        prefixKeyBytes[intTable[38]] = (byte) intTable[39];
        // Appends the decoded prefix, then the short number. StringBuilder.append(short) writes it
        // as signed decimal, so number -5 appends "-5" and 300 appends "300".
        StringBuilder withNumber = sb.append(StringDecoder.decryptBlowfish(prefixData, StringDecoder.decodePairs(prefixKeyBytes))).append(this.number);
        // The suffix is built in the same way as the prefix, with the same data length but
        // different varying entries.
        byte[] suffixBytes = new byte[intTable[0]];
        suffixBytes[intTable[1]] = (byte) intTable[1];
        suffixBytes[intTable[2]] = (byte) intTable[40];
        suffixBytes[intTable[4]] = (byte) intTable[1];
        suffixBytes[intTable[5]] = (byte) intTable[12];
        suffixBytes[intTable[7]] = (byte) intTable[1];
        suffixBytes[intTable[8]] = (byte) intTable[9];
        suffixBytes[intTable[10]] = (byte) intTable[1];
        suffixBytes[intTable[11]] = (byte) intTable[41];
        suffixBytes[intTable[13]] = (byte) intTable[1];
        suffixBytes[intTable[14]] = (byte) intTable[42];
        suffixBytes[intTable[16]] = (byte) intTable[1];
        suffixBytes[intTable[17]] = (byte) intTable[9];
        suffixBytes[intTable[18]] = (byte) intTable[1];
        suffixBytes[intTable[19]] = (byte) intTable[43];
        suffixBytes[intTable[21]] = (byte) intTable[1];
        suffixBytes[intTable[22]] = (byte) intTable[20];
        String suffixData = StringDecoder.decodePairs(suffixBytes);
        // The suffix key uses the same length and paired layout as the prefix key, with its own
        // varying entries.
        byte[] suffixKeyBytes = new byte[intTable[23]];
        suffixKeyBytes[intTable[1]] = (byte) intTable[1];
        suffixKeyBytes[intTable[2]] = (byte) intTable[44];
        suffixKeyBytes[intTable[4]] = (byte) intTable[1];
        suffixKeyBytes[intTable[5]] = (byte) intTable[27];
        suffixKeyBytes[intTable[7]] = (byte) intTable[1];
        suffixKeyBytes[intTable[8]] = (byte) intTable[3];
        suffixKeyBytes[intTable[10]] = (byte) intTable[1];
        suffixKeyBytes[intTable[11]] = (byte) intTable[45];
        suffixKeyBytes[intTable[13]] = (byte) intTable[1];
        suffixKeyBytes[intTable[14]] = (byte) intTable[12];
        suffixKeyBytes[intTable[16]] = (byte) intTable[1];
        suffixKeyBytes[intTable[17]] = (byte) intTable[41];
        suffixKeyBytes[intTable[18]] = (byte) intTable[1];
        suffixKeyBytes[intTable[19]] = (byte) intTable[46];
        suffixKeyBytes[intTable[21]] = (byte) intTable[1];
        suffixKeyBytes[intTable[22]] = (byte) intTable[47];
        suffixKeyBytes[intTable[0]] = (byte) intTable[1];
        suffixKeyBytes[intTable[30]] = (byte) intTable[48];
        suffixKeyBytes[intTable[32]] = (byte) intTable[1];
        suffixKeyBytes[intTable[33]] = (byte) intTable[9];
        suffixKeyBytes[intTable[34]] = (byte) intTable[1];
        suffixKeyBytes[intTable[35]] = (byte) intTable[49];
        suffixKeyBytes[intTable[37]] = (byte) intTable[1];
        suffixKeyBytes[intTable[38]] = (byte) intTable[39];
        // String.valueOf on a StringBuilder yields its toString, so label is fixed here and later
        // changes to the builder cannot reach it.
        this.label = String.valueOf(withNumber.append(StringDecoder.decryptBlowfish(suffixData, StringDecoder.decodePairs(suffixKeyBytes))));
        // The remaining fields are copied only after the label, so the label does not depend on
        // any of them.
        this.host = host;
        this.level = level;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }

    /**
     * Gives true only when 0 <= kind <= intTable[22]. intTable[2] is the literal 1, so the
     * in-range branch returns true. A kind of -1, or any negative byte such as one parsed from a
     * wire value, fails the first test.
     */
    public final boolean isValidKind() {
        if (isNonNegative(this.kind)) {
            // kind is widened to int before the comparison, so a negative byte is compared as
            // negative and never passes on the upper bound alone.
            if (isAtMost(this.kind, intTable[22])) {
                return intTable[2] != 0;
            }
        }
        // Any kind outside the range ends here and returns the boolean built from intTable[1].
        return intTable[1] != 0;
    }

    /**
     * Like isValidKind, but the range runs from intTable[38] up to intTable[50], both ends
     * inclusive.
     */
    public final boolean isOtherKind() {
        if (isAtLeast(this.kind, intTable[38])) {
            if (isAtMost(this.kind, intTable[50])) {
                // Inside the range the result is true, because intTable[2] is 1.
                return intTable[2] != 0;
            }
        }
        // Outside the range the result is the intTable[1] boolean, the same value isValidKind
        // uses.
        return intTable[1] != 0;
    }

    // Polls the server while the flag is set; the flag is cleared once the item data has been read.
    public static void connectAndLoad() {
        // The outer try catches every Throwable and passes it through rethrowUnchecked. Checked
        // exceptions can therefore leave this method without a throws clause.
        try {
            // The loop runs while loaded is true and exits only after a complete item load. Only
            // the full success path, an interrupted sleep, or an Error escaping to the outer catch
            // ends it. Every other Exception is caught below and leads to another pass.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // Reconnects only while pending is false. Once a pass has sent the title,
                    // pending stays true and later passes skip this step until clears resets it.
                    if (isZero(pending ? 1 : 0)) {
                        Session.reconnect();
                    }
                    // Each pass waits 3120 ms before connecting, so even the first connection
                    // starts after about three seconds. An interrupt here is caught by the
                    // InterruptedException handler further down, not by the socket error handler.
                    Thread.sleep(3120L);
                    // The host data is rebuilt and decoded on every pass with the same paired byte
                    // layout. Nothing is cached between passes.
                    byte[] hostBytes = new byte[intTable[0]];
                    hostBytes[intTable[1]] = (byte) intTable[1];
                    hostBytes[intTable[2]] = (byte) intTable[51];
                    hostBytes[intTable[4]] = (byte) intTable[1];
                    hostBytes[intTable[5]] = (byte) intTable[15];
                    hostBytes[intTable[7]] = (byte) intTable[1];
                    hostBytes[intTable[8]] = (byte) intTable[51];
                    hostBytes[intTable[10]] = (byte) intTable[1];
                    hostBytes[intTable[11]] = (byte) intTable[6];
                    hostBytes[intTable[13]] = (byte) intTable[1];
                    hostBytes[intTable[14]] = (byte) intTable[20];
                    hostBytes[intTable[16]] = (byte) intTable[1];
                    hostBytes[intTable[17]] = (byte) intTable[52];
                    hostBytes[intTable[18]] = (byte) intTable[1];
                    hostBytes[intTable[19]] = (byte) intTable[53];
                    hostBytes[intTable[21]] = (byte) intTable[1];
                    hostBytes[intTable[22]] = (byte) intTable[15];
                    String hostData = StringDecoder.decodePairs(hostBytes);
                    // The host key uses a length taken from intTable[54], longer than the other
                    // keys of this method apart from the two error-message keys.
                    byte[] hostKeyBytes = new byte[intTable[54]];
                    hostKeyBytes[intTable[1]] = (byte) intTable[1];
                    hostKeyBytes[intTable[2]] = (byte) intTable[31];
                    hostKeyBytes[intTable[4]] = (byte) intTable[1];
                    hostKeyBytes[intTable[5]] = (byte) intTable[55];
                    hostKeyBytes[intTable[7]] = (byte) intTable[1];
                    hostKeyBytes[intTable[8]] = (byte) intTable[56];
                    hostKeyBytes[intTable[10]] = (byte) intTable[1];
                    hostKeyBytes[intTable[11]] = (byte) intTable[57];
                    hostKeyBytes[intTable[13]] = (byte) intTable[1];
                    hostKeyBytes[intTable[14]] = (byte) intTable[47];
                    hostKeyBytes[intTable[16]] = (byte) intTable[1];
                    hostKeyBytes[intTable[17]] = (byte) intTable[31];
                    hostKeyBytes[intTable[18]] = (byte) intTable[1];
                    hostKeyBytes[intTable[19]] = (byte) intTable[58];
                    hostKeyBytes[intTable[21]] = (byte) intTable[1];
                    hostKeyBytes[intTable[22]] = (byte) intTable[29];
                    hostKeyBytes[intTable[0]] = (byte) intTable[1];
                    hostKeyBytes[intTable[30]] = (byte) intTable[59];
                    hostKeyBytes[intTable[32]] = (byte) intTable[1];
                    hostKeyBytes[intTable[33]] = (byte) intTable[60];
                    hostKeyBytes[intTable[34]] = (byte) intTable[1];
                    hostKeyBytes[intTable[35]] = (byte) intTable[57];
                    hostKeyBytes[intTable[37]] = (byte) intTable[1];
                    hostKeyBytes[intTable[38]] = (byte) intTable[51];
                    hostKeyBytes[intTable[23]] = (byte) intTable[1];
                    hostKeyBytes[intTable[50]] = (byte) intTable[28];
                    hostKeyBytes[intTable[61]] = (byte) intTable[1];
                    hostKeyBytes[intTable[62]] = (byte) intTable[63];
                    hostKeyBytes[intTable[64]] = (byte) intTable[1];
                    hostKeyBytes[intTable[65]] = (byte) intTable[48];
                    hostKeyBytes[intTable[66]] = (byte) intTable[1];
                    hostKeyBytes[intTable[67]] = (byte) intTable[3];
                    hostKeyBytes[intTable[68]] = (byte) intTable[1];
                    hostKeyBytes[intTable[69]] = (byte) intTable[57];
                    hostKeyBytes[intTable[70]] = (byte) intTable[1];
                    hostKeyBytes[intTable[71]] = (byte) intTable[72];
                    hostKeyBytes[intTable[73]] = (byte) intTable[1];
                    hostKeyBytes[intTable[74]] = (byte) intTable[75];
                    hostKeyBytes[intTable[76]] = (byte) intTable[1];
                    hostKeyBytes[intTable[77]] = (byte) intTable[78];
                    hostKeyBytes[intTable[79]] = (byte) intTable[1];
                    hostKeyBytes[intTable[80]] = (byte) intTable[49];
                    hostKeyBytes[intTable[81]] = (byte) intTable[1];
                    hostKeyBytes[intTable[82]] = (byte) intTable[57];
                    hostKeyBytes[intTable[83]] = (byte) intTable[1];
                    hostKeyBytes[intTable[84]] = (byte) intTable[39];
                    hostKeyBytes[intTable[85]] = (byte) intTable[1];
                    hostKeyBytes[intTable[86]] = (byte) intTable[39];
                    // Local host text for the socket call; it is independent of the instance field
                    // of the same name.
                    String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodePairs(hostKeyBytes));
                    // The port comes from the constant table rather than a literal, so changing it
                    // means changing the expression that fills intTable[87].
                    int port = intTable[87];
                    // Failures from opening, reading, parsing or closing land in the Exception
                    // handler below. There authenticated is cleared and a decoded connection error
                    // is shown.
                    try {
                        // Holds the first failure, so that a later failure while closing the
                        // socket can be attached to it as suppressed, as try-with-resources would
                        // do.
                        Throwable primary = null;
                        try {
                            // SocketFactory.openSocket provides the connection. If it throws,
                            // primary is still null and that failure becomes the one rethrown.
                            Socket socket = SocketFactory.openSocket(host, port);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // The autoflush argument is intTable[2] != 0, which is true, so
                                // println sends the title at once. Both directions use UTF-8.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), intTable[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // The title is sent only while not authenticated. After a
                                // successful greeting, later passes read the greeting without
                                // sending anything first, unless a failure cleared the flag.
                                if (isZero(authenticated ? 1 : 0)) {
                                    writer.println(MenuScreen2.title);
                                    pending = intTable[2] != 0;
                                }
                                // The greeting is trimmed before comparing. At end of stream
                                // readLine returns null, and the trim call then throws. That goes
                                // through the close-and-rethrow path into the connection error
                                // handler.
                                String greeting = reader.readLine().trim();
                                // The expected greeting is decoded with the same paired layout.
                                // The comparison is exact, with only the received line trimmed.
                                byte[] expectedBytes = new byte[intTable[0]];
                                expectedBytes[intTable[1]] = (byte) intTable[1];
                                expectedBytes[intTable[2]] = (byte) intTable[53];
                                expectedBytes[intTable[4]] = (byte) intTable[1];
                                expectedBytes[intTable[5]] = (byte) intTable[40];
                                expectedBytes[intTable[7]] = (byte) intTable[1];
                                expectedBytes[intTable[8]] = (byte) intTable[49];
                                expectedBytes[intTable[10]] = (byte) intTable[1];
                                expectedBytes[intTable[11]] = (byte) intTable[53];
                                expectedBytes[intTable[13]] = (byte) intTable[1];
                                expectedBytes[intTable[14]] = (byte) intTable[40];
                                expectedBytes[intTable[16]] = (byte) intTable[1];
                                expectedBytes[intTable[17]] = (byte) intTable[15];
                                expectedBytes[intTable[18]] = (byte) intTable[1];
                                expectedBytes[intTable[19]] = (byte) intTable[51];
                                expectedBytes[intTable[21]] = (byte) intTable[1];
                                expectedBytes[intTable[22]] = (byte) intTable[52];
                                String expectedData = StringDecoder.decodePairs(expectedBytes);
                                byte[] expectedKeyBytes = new byte[intTable[23]];
                                expectedKeyBytes[intTable[1]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[2]] = (byte) intTable[28];
                                expectedKeyBytes[intTable[4]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[5]] = (byte) intTable[88];
                                expectedKeyBytes[intTable[7]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[8]] = (byte) intTable[25];
                                expectedKeyBytes[intTable[10]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[11]] = (byte) intTable[36];
                                expectedKeyBytes[intTable[13]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[14]] = (byte) intTable[25];
                                expectedKeyBytes[intTable[16]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[17]] = (byte) intTable[89];
                                expectedKeyBytes[intTable[18]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[19]] = (byte) intTable[24];
                                expectedKeyBytes[intTable[21]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[22]] = (byte) intTable[90];
                                expectedKeyBytes[intTable[0]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[30]] = (byte) intTable[91];
                                expectedKeyBytes[intTable[32]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[33]] = (byte) intTable[57];
                                expectedKeyBytes[intTable[34]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[35]] = (byte) intTable[78];
                                expectedKeyBytes[intTable[37]] = (byte) intTable[1];
                                expectedKeyBytes[intTable[38]] = (byte) intTable[39];
                                // String.equals is case-sensitive, so a greeting that differs in
                                // letter case or inner spacing counts as a mismatch and leaves
                                // authenticated false.
                                authenticated = greeting.equals(StringDecoder.decryptBlowfish(expectedData, StringDecoder.decodePairs(expectedKeyBytes)));
                                if (isNonZero(authenticated ? 1 : 0)) {
                                    // The server must send, in order: a header line, a count line,
                                    // that many body lines, a footer line, an item-record line and
                                    // an entry-list line. All of them are read before any parsing
                                    // is done.
                                    String header = reader.readLine();
                                    // parseInt on a missing or non-numeric line throws. That goes
                                    // to the connection error handler, not to the load failure
                                    // handler, because this point is outside the inner try.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    StringBuffer body = new StringBuffer();
                                    for (int line = intTable[1]; !isAtLeast(line, lineCount); line++) {
                                        // Every body line is followed by the decoded separator.
                                        // With a count of 2 and lines "a" and "b", body becomes
                                        // "a" + S + "b" + S, ending with a separator. A null line
                                        // is appended as the text "null".
                                        StringBuffer appended = body.append(reader.readLine());
                                        byte[] separatorBytes = new byte[intTable[0]];
                                        separatorBytes[intTable[1]] = (byte) intTable[1];
                                        separatorBytes[intTable[2]] = (byte) intTable[54];
                                        separatorBytes[intTable[4]] = (byte) intTable[1];
                                        separatorBytes[intTable[5]] = (byte) intTable[43];
                                        separatorBytes[intTable[7]] = (byte) intTable[1];
                                        separatorBytes[intTable[8]] = (byte) intTable[40];
                                        separatorBytes[intTable[10]] = (byte) intTable[1];
                                        separatorBytes[intTable[11]] = (byte) intTable[12];
                                        separatorBytes[intTable[13]] = (byte) intTable[1];
                                        separatorBytes[intTable[14]] = (byte) intTable[3];
                                        separatorBytes[intTable[16]] = (byte) intTable[1];
                                        separatorBytes[intTable[17]] = (byte) intTable[51];
                                        separatorBytes[intTable[18]] = (byte) intTable[1];
                                        separatorBytes[intTable[19]] = (byte) intTable[43];
                                        separatorBytes[intTable[21]] = (byte) intTable[1];
                                        separatorBytes[intTable[22]] = (byte) intTable[92];
                                        // The separator is decoded again on every iteration, so
                                        // the work grows with the line count although the result
                                        // is the same each time.
                                        String separatorData = StringDecoder.decodePairs(separatorBytes);
                                        byte[] separatorKeyBytes = new byte[intTable[23]];
                                        separatorKeyBytes[intTable[1]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[2]] = (byte) intTable[93];
                                        separatorKeyBytes[intTable[4]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[5]] = (byte) intTable[94];
                                        separatorKeyBytes[intTable[7]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[8]] = (byte) intTable[20];
                                        separatorKeyBytes[intTable[10]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[11]] = (byte) intTable[95];
                                        separatorKeyBytes[intTable[13]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[14]] = (byte) intTable[51];
                                        separatorKeyBytes[intTable[16]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[17]] = (byte) intTable[72];
                                        separatorKeyBytes[intTable[18]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[19]] = (byte) intTable[48];
                                        separatorKeyBytes[intTable[21]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[22]] = (byte) intTable[47];
                                        separatorKeyBytes[intTable[0]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[30]] = (byte) intTable[26];
                                        separatorKeyBytes[intTable[32]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[33]] = (byte) intTable[15];
                                        separatorKeyBytes[intTable[34]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[35]] = (byte) intTable[96];
                                        separatorKeyBytes[intTable[37]] = (byte) intTable[1];
                                        separatorKeyBytes[intTable[38]] = (byte) intTable[39];
                                        appended.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodePairs(separatorKeyBytes)));
                                    }
                                    // The footer is stored as read, with no trim, and later goes
                                    // into TextStore.entries.
                                    String footer = reader.readLine();
                                    // The item-record line is kept aside and parsed inside the
                                    // inner try below, after the entry list has been handled.
                                    String itemRecords = reader.readLine();
                                    // The entry-list line is split first. Its parsing is outside
                                    // the inner try, so a failure here reaches the connection
                                    // error handler.
                                    String entryList = reader.readLine();
                                    byte[] delimiterBytes = new byte[intTable[0]];
                                    delimiterBytes[intTable[1]] = (byte) intTable[1];
                                    delimiterBytes[intTable[2]] = (byte) intTable[20];
                                    delimiterBytes[intTable[4]] = (byte) intTable[1];
                                    delimiterBytes[intTable[5]] = (byte) intTable[54];
                                    delimiterBytes[intTable[7]] = (byte) intTable[1];
                                    delimiterBytes[intTable[8]] = (byte) intTable[52];
                                    delimiterBytes[intTable[10]] = (byte) intTable[1];
                                    delimiterBytes[intTable[11]] = (byte) intTable[9];
                                    delimiterBytes[intTable[13]] = (byte) intTable[1];
                                    delimiterBytes[intTable[14]] = (byte) intTable[54];
                                    delimiterBytes[intTable[16]] = (byte) intTable[1];
                                    delimiterBytes[intTable[17]] = (byte) intTable[15];
                                    delimiterBytes[intTable[18]] = (byte) intTable[1];
                                    delimiterBytes[intTable[19]] = (byte) intTable[42];
                                    delimiterBytes[intTable[21]] = (byte) intTable[1];
                                    delimiterBytes[intTable[22]] = (byte) intTable[3];
                                    // The entry-list delimiter is decoded with the paired layout;
                                    // TextSplitter.split uses it to cut the line.
                                    String delimiterData = StringDecoder.decodePairs(delimiterBytes);
                                    byte[] delimiterKeyBytes = new byte[intTable[23]];
                                    delimiterKeyBytes[intTable[1]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[2]] = (byte) intTable[52];
                                    delimiterKeyBytes[intTable[4]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[5]] = (byte) intTable[28];
                                    delimiterKeyBytes[intTable[7]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[8]] = (byte) intTable[44];
                                    delimiterKeyBytes[intTable[10]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[11]] = (byte) intTable[47];
                                    delimiterKeyBytes[intTable[13]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[14]] = (byte) intTable[59];
                                    delimiterKeyBytes[intTable[16]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[17]] = (byte) intTable[52];
                                    delimiterKeyBytes[intTable[18]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[19]] = (byte) intTable[31];
                                    delimiterKeyBytes[intTable[21]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[22]] = (byte) intTable[29];
                                    delimiterKeyBytes[intTable[0]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[30]] = (byte) intTable[9];
                                    delimiterKeyBytes[intTable[32]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[33]] = (byte) intTable[93];
                                    delimiterKeyBytes[intTable[34]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[35]] = (byte) intTable[78];
                                    delimiterKeyBytes[intTable[37]] = (byte) intTable[1];
                                    delimiterKeyBytes[intTable[38]] = (byte) intTable[39];
                                    // TextSplitter.split cuts the entry line at each occurrence of
                                    // the decoded delimiter. A null line, which readLine gives at
                                    // end of stream, is passed on as null.
                                    String[] entries = TextSplitter.split(entryList, StringDecoder.decryptBlowfish(delimiterData, StringDecoder.decodePairs(delimiterKeyBytes)));
                                    // The index starts at intTable[1], the same start used for the
                                    // body and record loops.
                                    int entryIndex = intTable[1];
                                    // Replacing the list before filling it means items holds only
                                    // this pass's entries, even when an earlier pass had already
                                    // filled it.
                                    items = new ItemList();
                                    // Visits every split piece once, stopping when entryIndex
                                    // reaches entries.length.
                                    while (!isAtLeast(entryIndex, entries.length)) {
                                        // Entries are trimmed and appended to the shared items
                                        // list. The list is replaced with an empty one first, so a
                                        // repeated pass does not append the entries again.
                                        items.addElement(entries[entryIndex].trim());
                                        entryIndex++;
                                    }
                                    // The current screen is dropped before records are parsed, so
                                    // it stays null even when the record parsing below fails.
                                    Session.currentScreen = null;
                                    // Failures from here on are handled by the load failure
                                    // handler, which shows its own decoded message. The socket is
                                    // still closed normally afterwards and the loop polls again.
                                    try {
                                        // This delimiter is built from exactly the same entries as
                                        // the entry-list delimiter, so records and entries are
                                        // split on the same text.
                                        byte[] recordDelimiterBytes = new byte[intTable[0]];
                                        recordDelimiterBytes[intTable[1]] = (byte) intTable[1];
                                        recordDelimiterBytes[intTable[2]] = (byte) intTable[20];
                                        recordDelimiterBytes[intTable[4]] = (byte) intTable[1];
                                        recordDelimiterBytes[intTable[5]] = (byte) intTable[54];
                                        recordDelimiterBytes[intTable[7]] = (byte) intTable[1];
                                        recordDelimiterBytes[intTable[8]] = (byte) intTable[52];
                                        recordDelimiterBytes[intTable[10]] = (byte) intTable[1];
                                        recordDelimiterBytes[intTable[11]] = (byte) intTable[9];
                                        recordDelimiterBytes[intTable[13]] = (byte) intTable[1];
                                        recordDelimiterBytes[intTable[14]] = (byte) intTable[54];
                                        recordDelimiterBytes[intTable[16]] = (byte) intTable[1];
                                        recordDelimiterBytes[intTable[17]] = (byte) intTable[15];
                                        recordDelimiterBytes[intTable[18]] = (byte) intTable[1];
                                        recordDelimiterBytes[intTable[19]] = (byte) intTable[42];
                                        recordDelimiterBytes[intTable[21]] = (byte) intTable[1];
                                        recordDelimiterBytes[intTable[22]] = (byte) intTable[3];
                                        String recordDelimiterData = StringDecoder.decodePairs(recordDelimiterBytes);
                                        byte[] recordDelimiterKeyBytes = new byte[intTable[23]];
                                        recordDelimiterKeyBytes[intTable[1]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[2]] = (byte) intTable[52];
                                        recordDelimiterKeyBytes[intTable[4]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[5]] = (byte) intTable[28];
                                        recordDelimiterKeyBytes[intTable[7]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[8]] = (byte) intTable[44];
                                        recordDelimiterKeyBytes[intTable[10]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[11]] = (byte) intTable[47];
                                        recordDelimiterKeyBytes[intTable[13]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[14]] = (byte) intTable[59];
                                        recordDelimiterKeyBytes[intTable[16]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[17]] = (byte) intTable[52];
                                        recordDelimiterKeyBytes[intTable[18]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[19]] = (byte) intTable[31];
                                        recordDelimiterKeyBytes[intTable[21]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[22]] = (byte) intTable[29];
                                        recordDelimiterKeyBytes[intTable[0]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[30]] = (byte) intTable[9];
                                        recordDelimiterKeyBytes[intTable[32]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[33]] = (byte) intTable[93];
                                        recordDelimiterKeyBytes[intTable[34]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[35]] = (byte) intTable[78];
                                        recordDelimiterKeyBytes[intTable[37]] = (byte) intTable[1];
                                        recordDelimiterKeyBytes[intTable[38]] = (byte) intTable[39];
                                        // Splits the record line with that shared delimiter. The
                                        // record count fixes the length of all five parallel
                                        // arrays.
                                        String[] records = TextSplitter.split(itemRecords, StringDecoder.decryptBlowfish(recordDelimiterData, StringDecoder.decodePairs(recordDelimiterKeyBytes)));
                                        // All five arrays are built with the record count and
                                        // replace the Items arrays only after every record has
                                        // parsed. If a record fails, the previous arrays stay.
                                        String[] names = new String[records.length];
                                        // Labels are kept in their own array, at the same index as
                                        // their name.
                                        String[] labels = new String[records.length];
                                        // Codes are parsed as short, so each must be a decimal
                                        // from -32768 to 32767. "40000" throws and sends the whole
                                        // load to the failure handler.
                                        short[] codes = new short[records.length];
                                        // Kinds are parsed as byte, so each must be from -128 to
                                        // 127. "200" throws in the same way.
                                        byte[] kinds = new byte[records.length];
                                        // Holds each record's own position, so index i maps to i
                                        // before Items.rebuild runs.
                                        int[] indexes = new int[records.length];
                                        int recordIndex = intTable[1];
                                        // Visits each record once. recordIndex also serves as the
                                        // slot in all five arrays.
                                        while (!isAtLeast(recordIndex, records.length)) {
                                            // Only the outer whitespace of the whole record is
                                            // trimmed. Single fields keep their spaces, and a
                                            // numeric field such as " 12" fails to parse.
                                            String record = records[recordIndex].trim();
                                            byte[] fieldDelimiterBytes = new byte[intTable[0]];
                                            fieldDelimiterBytes[intTable[1]] = (byte) intTable[1];
                                            fieldDelimiterBytes[intTable[2]] = (byte) intTable[41];
                                            fieldDelimiterBytes[intTable[4]] = (byte) intTable[1];
                                            fieldDelimiterBytes[intTable[5]] = (byte) intTable[51];
                                            fieldDelimiterBytes[intTable[7]] = (byte) intTable[1];
                                            fieldDelimiterBytes[intTable[8]] = (byte) intTable[12];
                                            fieldDelimiterBytes[intTable[10]] = (byte) intTable[1];
                                            fieldDelimiterBytes[intTable[11]] = (byte) intTable[42];
                                            fieldDelimiterBytes[intTable[13]] = (byte) intTable[1];
                                            fieldDelimiterBytes[intTable[14]] = (byte) intTable[54];
                                            fieldDelimiterBytes[intTable[16]] = (byte) intTable[1];
                                            fieldDelimiterBytes[intTable[17]] = (byte) intTable[51];
                                            fieldDelimiterBytes[intTable[18]] = (byte) intTable[1];
                                            fieldDelimiterBytes[intTable[19]] = (byte) intTable[49];
                                            fieldDelimiterBytes[intTable[21]] = (byte) intTable[1];
                                            fieldDelimiterBytes[intTable[22]] = (byte) intTable[53];
                                            // The field delimiter is decoded anew for every
                                            // record, with its own paired byte entries.
                                            String fieldDelimiterData = StringDecoder.decodePairs(fieldDelimiterBytes);
                                            byte[] fieldDelimiterKeyBytes = new byte[intTable[23]];
                                            fieldDelimiterKeyBytes[intTable[1]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[2]] = (byte) intTable[3];
                                            fieldDelimiterKeyBytes[intTable[4]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[5]] = (byte) intTable[97];
                                            fieldDelimiterKeyBytes[intTable[7]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[8]] = (byte) intTable[88];
                                            fieldDelimiterKeyBytes[intTable[10]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[11]] = (byte) intTable[53];
                                            fieldDelimiterKeyBytes[intTable[13]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[14]] = (byte) intTable[54];
                                            fieldDelimiterKeyBytes[intTable[16]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[17]] = (byte) intTable[52];
                                            fieldDelimiterKeyBytes[intTable[18]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[19]] = (byte) intTable[98];
                                            fieldDelimiterKeyBytes[intTable[21]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[22]] = (byte) intTable[99];
                                            fieldDelimiterKeyBytes[intTable[0]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[30]] = (byte) intTable[100];
                                            fieldDelimiterKeyBytes[intTable[32]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[33]] = (byte) intTable[91];
                                            fieldDelimiterKeyBytes[intTable[34]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[35]] = (byte) intTable[54];
                                            fieldDelimiterKeyBytes[intTable[37]] = (byte) intTable[1];
                                            fieldDelimiterKeyBytes[intTable[38]] = (byte) intTable[39];
                                            // A record needs at least four fields. Fewer fields
                                            // cause an index failure that ends up in the load
                                            // failure handler, so earlier records of this pass are
                                            // discarded with it.
                                            String[] fields = TextSplitter.split(record, StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.decodePairs(fieldDelimiterKeyBytes)));
                                            // Field 0 goes to names. With fields "Sword", "Blade",
                                            // "12" and "3", record i gives name "Sword", label
                                            // "Blade", code 12, kind 3 and index i.
                                            names[recordIndex] = fields[intTable[1]];
                                            labels[recordIndex] = fields[intTable[2]];
                                            // Field 2 becomes the short code. Parsing can throw,
                                            // which is why the arrays are assigned only after the
                                            // loop.
                                            codes[recordIndex] = Short.parseShort(fields[intTable[4]]);
                                            kinds[recordIndex] = Byte.parseByte(fields[intTable[5]]);
                                            // The index is the record's position in the split
                                            // line, not a value read from the record.
                                            indexes[recordIndex] = recordIndex;
                                            recordIndex++;
                                        }
                                        // All five assignments sit next to each other and come
                                        // after the loop, so Items always gets arrays of one
                                        // shared length from a single record line.
                                        Items.names = names;
                                        Items.labels = labels;
                                        Items.codes = codes;
                                        Items.kinds = kinds;
                                        Items.indexes = indexes;
                                        // Header, body and footer are appended in this order,
                                        // only once every record has parsed, so a pass that fails
                                        // and is retried does not append them again.
                                        TextStore.entries.addElement(header);
                                        // Body already holds the separator after each body line,
                                        // so one string stands for the whole block.
                                        TextStore.entries.addElement(body.toString());
                                        TextStore.entries.addElement(footer);
                                        // Rebuild runs after the new arrays and texts are in
                                        // place, so it sees this pass's data.
                                        Items.rebuild();
                                        // Refresh, show and repaint follow the rebuild in this
                                        // order; showing before rebuild would display the old
                                        // state.
                                        Refresher.refresh();
                                        Session.show();
                                        Session.display.repaint();
                                        // The last step of the success path. Setting loaded from
                                        // intTable[1] ends the loop at its next check, once the
                                        // socket has been closed and the continue is reached.
                                        loaded = intTable[1] != 0;
                                    } catch (Exception loadFailure) {
                                        // Clearing authenticated makes the next pass send the
                                        // title again before reading the greeting.
                                        authenticated = intTable[1] != 0;
                                        // The load error text is decoded with the paired layout,
                                        // like every other fixed text here.
                                        byte[] loadErrorBytes = new byte[intTable[0]];
                                        loadErrorBytes[intTable[1]] = (byte) intTable[1];
                                        loadErrorBytes[intTable[2]] = (byte) intTable[9];
                                        loadErrorBytes[intTable[4]] = (byte) intTable[1];
                                        loadErrorBytes[intTable[5]] = (byte) intTable[92];
                                        loadErrorBytes[intTable[7]] = (byte) intTable[1];
                                        loadErrorBytes[intTable[8]] = (byte) intTable[49];
                                        loadErrorBytes[intTable[10]] = (byte) intTable[1];
                                        loadErrorBytes[intTable[11]] = (byte) intTable[92];
                                        loadErrorBytes[intTable[13]] = (byte) intTable[1];
                                        loadErrorBytes[intTable[14]] = (byte) intTable[9];
                                        loadErrorBytes[intTable[16]] = (byte) intTable[1];
                                        loadErrorBytes[intTable[17]] = (byte) intTable[49];
                                        loadErrorBytes[intTable[18]] = (byte) intTable[1];
                                        loadErrorBytes[intTable[19]] = (byte) intTable[42];
                                        loadErrorBytes[intTable[21]] = (byte) intTable[1];
                                        loadErrorBytes[intTable[22]] = (byte) intTable[20];
                                        String loadErrorData = StringDecoder.decodePairs(loadErrorBytes);
                                        // This key has its own length, intTable[101], and a much
                                        // longer run of pairs than the short keys above.
                                        byte[] loadErrorKeyBytes = new byte[intTable[101]];
                                        loadErrorKeyBytes[intTable[1]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[2]] = (byte) intTable[102];
                                        loadErrorKeyBytes[intTable[4]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[5]] = (byte) intTable[60];
                                        loadErrorKeyBytes[intTable[7]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[8]] = (byte) intTable[42];
                                        loadErrorKeyBytes[intTable[10]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[11]] = (byte) intTable[43];
                                        loadErrorKeyBytes[intTable[13]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[14]] = (byte) intTable[103];
                                        loadErrorKeyBytes[intTable[16]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[17]] = (byte) intTable[82];
                                        loadErrorKeyBytes[intTable[18]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[19]] = (byte) intTable[63];
                                        loadErrorKeyBytes[intTable[21]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[22]] = (byte) intTable[104];
                                        loadErrorKeyBytes[intTable[0]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[30]] = (byte) intTable[48];
                                        loadErrorKeyBytes[intTable[32]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[33]] = (byte) intTable[105];
                                        loadErrorKeyBytes[intTable[34]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[35]] = (byte) intTable[42];
                                        loadErrorKeyBytes[intTable[37]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[38]] = (byte) intTable[36];
                                        loadErrorKeyBytes[intTable[23]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[50]] = (byte) intTable[106];
                                        loadErrorKeyBytes[intTable[61]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[62]] = (byte) intTable[15];
                                        loadErrorKeyBytes[intTable[64]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[65]] = (byte) intTable[15];
                                        loadErrorKeyBytes[intTable[66]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[67]] = (byte) intTable[3];
                                        loadErrorKeyBytes[intTable[68]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[69]] = (byte) intTable[15];
                                        loadErrorKeyBytes[intTable[70]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[71]] = (byte) intTable[78];
                                        loadErrorKeyBytes[intTable[73]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[74]] = (byte) intTable[82];
                                        loadErrorKeyBytes[intTable[76]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[77]] = (byte) intTable[25];
                                        loadErrorKeyBytes[intTable[79]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[80]] = (byte) intTable[46];
                                        loadErrorKeyBytes[intTable[81]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[82]] = (byte) intTable[93];
                                        loadErrorKeyBytes[intTable[83]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[84]] = (byte) intTable[59];
                                        loadErrorKeyBytes[intTable[85]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[86]] = (byte) intTable[103];
                                        loadErrorKeyBytes[intTable[54]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[43]] = (byte) intTable[29];
                                        loadErrorKeyBytes[intTable[15]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[52]] = (byte) intTable[89];
                                        loadErrorKeyBytes[intTable[3]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[9]] = (byte) intTable[54];
                                        loadErrorKeyBytes[intTable[53]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[51]] = (byte) intTable[41];
                                        loadErrorKeyBytes[intTable[49]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[92]] = (byte) intTable[28];
                                        loadErrorKeyBytes[intTable[107]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[108]] = (byte) intTable[98];
                                        loadErrorKeyBytes[intTable[109]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[39]] = (byte) intTable[48];
                                        loadErrorKeyBytes[intTable[110]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[111]] = (byte) intTable[59];
                                        loadErrorKeyBytes[intTable[112]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[99]] = (byte) intTable[104];
                                        loadErrorKeyBytes[intTable[106]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[97]] = (byte) intTable[105];
                                        loadErrorKeyBytes[intTable[113]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[114]] = (byte) intTable[15];
                                        loadErrorKeyBytes[intTable[115]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[60]] = (byte) intTable[90];
                                        loadErrorKeyBytes[intTable[88]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[55]] = (byte) intTable[63];
                                        loadErrorKeyBytes[intTable[116]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[56]] = (byte) intTable[43];
                                        loadErrorKeyBytes[intTable[27]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[36]] = (byte) intTable[63];
                                        loadErrorKeyBytes[intTable[26]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[91]] = (byte) intTable[103];
                                        loadErrorKeyBytes[intTable[47]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[90]] = (byte) intTable[46];
                                        loadErrorKeyBytes[intTable[117]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[31]] = (byte) intTable[56];
                                        loadErrorKeyBytes[intTable[59]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[96]] = (byte) intTable[36];
                                        loadErrorKeyBytes[intTable[94]] = (byte) intTable[1];
                                        loadErrorKeyBytes[intTable[104]] = (byte) intTable[39];
                                        // Shows the decoded load error. Nothing is rethrown, so
                                        // the socket closes on the normal path and the loop polls
                                        // again after the next sleep.
                                        Session.showError(StringDecoder.decryptBlowfish(loadErrorData, StringDecoder.decodePairs(loadErrorKeyBytes)));
                                    }
                                } else {
                                    // When the greeting does not match, the next server line is
                                    // shown as the error text. At end of stream that argument is
                                    // null.
                                    Session.showError(reader.readLine());
                                }
                            } catch (Throwable bodyFailure) {
                                // Records the failure, closes the socket if one was opened, then
                                // rethrows so that the handler below can merge a close failure
                                // into it.
                                primary = bodyFailure;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                // Rethrowing primary sends the same object to the next handler.
                                // There it is the same as failure, so nothing is added as
                                // suppressed.
                                throw primary;
                            }
                            // Normal exit: close the socket. A close failure here reaches the
                            // handler below with primary still null and becomes the failure that
                            // is thrown.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                            // Skips the rest of the pass and returns to the loop check. On success
                            // the check ends the loop; otherwise another pass starts.
                            continue;
                        } catch (Throwable failure) {
                            // Mirrors try-with-resources. A close failure that follows a body
                            // failure is added as suppressed to the body failure, and the body
                            // failure is thrown.
                            if (isNull(primary)) {
                                primary = failure;
                            } else if (isNotSame(primary, failure)) {
                                primary.addSuppressed(failure);
                            }
                            // Exceptions go on to the connection error handler. An Error skips
                            // both inner Exception handlers and reaches the outer catch, which
                            // ends the loop.
                            throw primary;
                        }
                    } catch (Exception e) {
                        // Clears authenticated so the next pass sends the title again, then prints
                        // the stack trace before showing a decoded message.
                        authenticated = intTable[1] != 0;
                        e.printStackTrace();
                        byte[] connectErrorBytes = new byte[intTable[0]];
                        connectErrorBytes[intTable[1]] = (byte) intTable[1];
                        connectErrorBytes[intTable[2]] = (byte) intTable[54];
                        connectErrorBytes[intTable[4]] = (byte) intTable[1];
                        connectErrorBytes[intTable[5]] = (byte) intTable[20];
                        connectErrorBytes[intTable[7]] = (byte) intTable[1];
                        connectErrorBytes[intTable[8]] = (byte) intTable[42];
                        connectErrorBytes[intTable[10]] = (byte) intTable[1];
                        connectErrorBytes[intTable[11]] = (byte) intTable[6];
                        connectErrorBytes[intTable[13]] = (byte) intTable[1];
                        connectErrorBytes[intTable[14]] = (byte) intTable[43];
                        connectErrorBytes[intTable[16]] = (byte) intTable[1];
                        connectErrorBytes[intTable[17]] = (byte) intTable[53];
                        connectErrorBytes[intTable[18]] = (byte) intTable[1];
                        connectErrorBytes[intTable[19]] = (byte) intTable[51];
                        connectErrorBytes[intTable[21]] = (byte) intTable[1];
                        connectErrorBytes[intTable[22]] = (byte) intTable[20];
                        String connectErrorData = StringDecoder.decodePairs(connectErrorBytes);
                        // This key has length intTable[45], the longest pair run in the class.
                        byte[] connectErrorKeyBytes = new byte[intTable[45]];
                        connectErrorKeyBytes[intTable[1]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[2]] = (byte) intTable[31];
                        connectErrorKeyBytes[intTable[4]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[5]] = (byte) intTable[105];
                        connectErrorKeyBytes[intTable[7]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[8]] = (byte) intTable[99];
                        connectErrorKeyBytes[intTable[10]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[11]] = (byte) intTable[45];
                        connectErrorKeyBytes[intTable[13]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[14]] = (byte) intTable[60];
                        connectErrorKeyBytes[intTable[16]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[17]] = (byte) intTable[99];
                        connectErrorKeyBytes[intTable[18]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[19]] = (byte) intTable[44];
                        connectErrorKeyBytes[intTable[21]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[22]] = (byte) intTable[41];
                        connectErrorKeyBytes[intTable[0]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[30]] = (byte) intTable[91];
                        connectErrorKeyBytes[intTable[32]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[33]] = (byte) intTable[102];
                        connectErrorKeyBytes[intTable[34]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[35]] = (byte) intTable[9];
                        connectErrorKeyBytes[intTable[37]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[38]] = (byte) intTable[57];
                        connectErrorKeyBytes[intTable[23]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[50]] = (byte) intTable[20];
                        connectErrorKeyBytes[intTable[61]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[62]] = (byte) intTable[42];
                        connectErrorKeyBytes[intTable[64]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[65]] = (byte) intTable[117];
                        connectErrorKeyBytes[intTable[66]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[67]] = (byte) intTable[57];
                        connectErrorKeyBytes[intTable[68]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[69]] = (byte) intTable[43];
                        connectErrorKeyBytes[intTable[70]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[71]] = (byte) intTable[6];
                        connectErrorKeyBytes[intTable[73]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[74]] = (byte) intTable[104];
                        connectErrorKeyBytes[intTable[76]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[77]] = (byte) intTable[96];
                        connectErrorKeyBytes[intTable[79]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[80]] = (byte) intTable[115];
                        connectErrorKeyBytes[intTable[81]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[82]] = (byte) intTable[106];
                        connectErrorKeyBytes[intTable[83]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[84]] = (byte) intTable[26];
                        connectErrorKeyBytes[intTable[85]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[86]] = (byte) intTable[82];
                        connectErrorKeyBytes[intTable[54]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[43]] = (byte) intTable[95];
                        connectErrorKeyBytes[intTable[15]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[52]] = (byte) intTable[26];
                        connectErrorKeyBytes[intTable[3]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[9]] = (byte) intTable[25];
                        connectErrorKeyBytes[intTable[53]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[51]] = (byte) intTable[115];
                        connectErrorKeyBytes[intTable[49]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[92]] = (byte) intTable[92];
                        connectErrorKeyBytes[intTable[107]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[108]] = (byte) intTable[63];
                        connectErrorKeyBytes[intTable[109]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[39]] = (byte) intTable[115];
                        connectErrorKeyBytes[intTable[110]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[111]] = (byte) intTable[91];
                        connectErrorKeyBytes[intTable[112]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[99]] = (byte) intTable[3];
                        connectErrorKeyBytes[intTable[106]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[97]] = (byte) intTable[47];
                        connectErrorKeyBytes[intTable[113]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[114]] = (byte) intTable[86];
                        connectErrorKeyBytes[intTable[115]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[60]] = (byte) intTable[29];
                        connectErrorKeyBytes[intTable[88]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[55]] = (byte) intTable[104];
                        connectErrorKeyBytes[intTable[116]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[56]] = (byte) intTable[3];
                        connectErrorKeyBytes[intTable[27]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[36]] = (byte) intTable[52];
                        connectErrorKeyBytes[intTable[26]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[91]] = (byte) intTable[89];
                        connectErrorKeyBytes[intTable[47]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[90]] = (byte) intTable[47];
                        connectErrorKeyBytes[intTable[117]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[31]] = (byte) intTable[102];
                        connectErrorKeyBytes[intTable[59]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[96]] = (byte) intTable[15];
                        connectErrorKeyBytes[intTable[94]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[104]] = (byte) intTable[59];
                        connectErrorKeyBytes[intTable[101]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[103]] = (byte) intTable[116];
                        connectErrorKeyBytes[intTable[24]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[118]] = (byte) intTable[48];
                        connectErrorKeyBytes[intTable[119]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[120]] = (byte) intTable[78];
                        connectErrorKeyBytes[intTable[121]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[122]] = (byte) intTable[90];
                        connectErrorKeyBytes[intTable[123]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[12]] = (byte) intTable[40];
                        connectErrorKeyBytes[intTable[40]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[42]] = (byte) intTable[117];
                        connectErrorKeyBytes[intTable[20]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[41]] = (byte) intTable[41];
                        connectErrorKeyBytes[intTable[6]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[78]] = (byte) intTable[26];
                        connectErrorKeyBytes[intTable[93]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[102]] = (byte) intTable[20];
                        connectErrorKeyBytes[intTable[29]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[75]] = (byte) intTable[78];
                        connectErrorKeyBytes[intTable[28]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[48]] = (byte) intTable[39];
                        connectErrorKeyBytes[intTable[58]] = (byte) intTable[1];
                        connectErrorKeyBytes[intTable[72]] = (byte) intTable[39];
                        // Shows the decoded connection error. The loop then checks loaded and,
                        // since success did not happen, sleeps and tries again.
                        Session.showError(StringDecoder.decryptBlowfish(connectErrorData, StringDecoder.decodePairs(connectErrorKeyBytes)));
                    }
                } catch (InterruptedException e) {
                    // An interrupted sleep ends polling, with the interrupt flag set again.
                    Thread.currentThread().interrupt();
                    // Returning instead of continuing means an interrupt ends the loop even though
                    // loaded is still true.
                    return;
                } catch (Exception e) {
                    // Anything thrown from the connection-error handling above lands here. It is
                    // dropped and the loop simply polls again.
                    continue;
                }
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked never returns normally. Writing throw in front of it lets the
            // compiler see that the method ends here.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Fills the constant table used throughout this class.
    private static void initTable() {
        // The table holds 124 entries because the highest index read anywhere is 123. Each entry
        // is a self-contained constant expression that reads no other entry, so the order of these
        // assignments does not matter.
        intTable = new int[124];
        intTable[0] = 1 << (1 << (1 << 1));
        intTable[1] = (0x86 ^ 0x97) << 1 & ~((0x5c ^ 0x4d) << 1);
        // Entry 2 is the literal 1. Every boolean written as intTable[2] != 0 is therefore true,
        // such as the autoflush argument, pending and the in-range results.
        intTable[2] = 1;
        intTable[3] = (0x74 ^ 0x79) << (1 << 1);
        intTable[4] = 1 << 1;
        // Entry 5 is the literal 3. It is the field index for kind in each record and also a slot
        // position in the byte arrays.
        intTable[5] = 3;
        intTable[6] = (0xb ^ 0x38) << 1;
        intTable[7] = 1 << (1 << 1);
        intTable[8] = 0x4d ^ 0x48;
        intTable[9] = (0x39 ^ 0x78) << 1 ^ 108 + 176 - 261 + 160;
        intTable[10] = 3 << 1;
        intTable[11] = 18 + 138 - 8 + 23 ^ (0x87 ^ 0xac) << (1 << 1);
        intTable[12] = 0x75 ^ 0x14;
        intTable[13] = 1 << 3;
        intTable[14] = 0x37 ^ 0x3e;
        intTable[15] = (0x28 ^ 0x31) << 1;
        intTable[16] = (0xf8 ^ 0x93 ^ (0xaf ^ 0x98) << 1) << 1;
        intTable[17] = (0x53 ^ 0x58) << (1 << 1) ^ (8 ^ 0x2f);
        intTable[18] = 3 << (1 << 1);
        intTable[19] = (0x26 ^ 1) << 1 ^ (0x79 ^ 0x3a);
        intTable[20] = (77 + 99 - 133 + 114 ^ (0x57 ^ 0x76) << (1 << 1)) << (1 << 1);
        intTable[21] = (0x78 ^ 0x7f) << 1;
        intTable[22] = 0xbb ^ 0xb4;
        intTable[23] = 3 << 3;
        intTable[24] = (148 + 123 - 57 + 23 ^ 3 << (3 << 1)) << 1;
        intTable[25] = 0x7e ^ 0xd;
        intTable[26] = ((0xac ^ 0xb1) << 1 ^ (0xbb ^ 0xa6)) << 1;
        intTable[27] = (0x3d ^ 0x2e) << (1 << 1);
        intTable[28] = (0xb ^ 0x10) << (1 << 1);
        intTable[29] = (50 + 95 - 78 + 98 ^ (0x5a ^ 0x53) << (1 << (1 << 1))) << 1;
        intTable[30] = 54 + 60 - 8 + 51 ^ (0xbe ^ 0x9d) << (1 << 1);
        intTable[31] = (0xb ^ 0x14) << (1 << 1) ^ (0x1f ^ 0x30);
        intTable[32] = (32 + 44 - -19 + 40 ^ (0x3a ^ 0x7d) << 1) << 1;
        intTable[33] = 0x92 ^ 0x81;
        intTable[34] = (0xac ^ 0xa9) << (1 << 1);
        intTable[35] = 0x71 ^ 0x7c ^ 3 << 3;
        intTable[36] = 9 ^ 0x44;
        intTable[37] = (0xce ^ 0xc5) << 1;
        intTable[38] = 0x43 ^ 0x7c ^ (0x84 ^ 0x81) << 3;
        intTable[39] = 0x23 ^ 0x1e;
        intTable[40] = (0xb4 ^ 0x85) << 1;
        intTable[41] = 3 << (6 ^ 3) ^ (0xc6 ^ 0xc3);
        intTable[42] = 0x5f ^ 0x2a ^ (0xad ^ 0xa6) << 1;
        intTable[43] = 0x95 ^ 0xb0 ^ (0x12 ^ 0x17) << (1 << 1);
        intTable[44] = (0x1b ^ 0 ^ (0x3a ^ 0x2b) << 1) << 1;
        intTable[45] = (0x56 ^ 9 ^ (0xce ^ 0xc5) << 3) << (1 << (1 << 1));
        intTable[46] = (0x72 ^ 0x57 ^ (0xc9 ^ 0xc6) << 1) << 1;
        intTable[47] = ((0xd7 ^ 0x84) << 1 ^ 57 + 21 - -24 + 61) << (1 << (1 << 1));
        intTable[48] = (0xa7 ^ 0xaa) << (1 << 1) ^ (0xc9 ^ 0x90);
        intTable[49] = (0xde ^ 0xc7 ^ (0x84 ^ 0x8b) << 1) << 3;
        intTable[50] = 0x89 ^ 0x90;
        intTable[51] = 0x93 ^ 0xa4;
        intTable[52] = 5 ^ 0x36;
        intTable[53] = (201 + 155 - 298 + 159 ^ (0x54 ^ 0x35) << 1) << 1;
        intTable[54] = 3 << (1 << (1 << 1));
        intTable[55] = 12 + 133 - 30 + 24 ^ (0x39 ^ 0x58) << 1;
        intTable[56] = 1 ^ 0x4a;
        intTable[57] = 67 + 183 - 209 + 164 ^ (0x7f ^ 0x22) << 1;
        intTable[58] = (0xc8 ^ 0xab ^ (0x85 ^ 0x90) << (1 << 1)) << 1;
        intTable[59] = (0x74 ^ 0x61) << (1 << 1);
        intTable[60] = (6 ^ 0x65) << 1 ^ 110 + 39 - 76 + 56;
        intTable[61] = (0xb0 ^ 0xbd) << 1;
        intTable[62] = 0x42 ^ 0x59;
        intTable[63] = (0x5e ^ 0x43) << (1 << 1);
        intTable[64] = (0xb5 ^ 0x9e ^ (0x34 ^ 0x3f) << (1 << 1)) << (1 << 1);
        intTable[65] = 0x52 ^ 0x4f;
        intTable[66] = (0x27 ^ 0x5c ^ (0x6b ^ 0x76) << (1 << 1)) << 1;
        intTable[67] = 0x74 ^ 0x6b;
        intTable[68] = 1 << ((0x90 ^ 0xa5) << 1 ^ (0x55 ^ 0x3a));
        intTable[69] = 0x5f ^ 0x48 ^ (0x8d ^ 0x96) << 1;
        intTable[70] = (48 + 173 - 103 + 67 ^ (0xa9 ^ 0xbc) << 3) << 1;
        intTable[71] = 0x28 ^ 0xb;
        intTable[72] = (3 ^ 0x62) << 1 ^ 125 + 26 - 96 + 118;
        intTable[73] = ((0x79 ^ 0x32) << 1 ^ 74 + 110 - 49 + 24) << (1 << 1);
        intTable[74] = 0xe3 ^ 0xc6;
        intTable[75] = (0xc8 ^ 0xc7) << 3 ^ (0x1b ^ 8);
        intTable[76] = (0x8b ^ 0x98) << 1;
        intTable[77] = 84 + 28 - 10 + 53 ^ (0x3a ^ 0x15) << (1 << 1);
        intTable[78] = 0xe0 ^ 0x87 ^ (0x35 ^ 0x3c) << 3 & ~((0xaa ^ 0xa3) << 3);
        intTable[79] = (0x9e ^ 0x9b) << 3;
        intTable[80] = 0x96 ^ 0xbf;
        intTable[81] = ((0x3b ^ 0x16) << 1 ^ (0 ^ 0x4f)) << 1;
        intTable[82] = 0x34 ^ 0x1f;
        intTable[83] = ((0x56 ^ 0x73) << (1 << 1) ^ 141 + 17 - 142 + 143) << (1 << 1);
        intTable[84] = 135 + 130 - 157 + 37 ^ (6 ^ 0x29) << (1 << 1);
        intTable[85] = (0x25 ^ 0x32) << 1;
        intTable[86] = 0xe ^ 0x15 ^ (0xcc ^ 0xc1) << (1 << 1);
        // Entry 87 is the port passed to SocketFactory.openSocket on every pass.
        intTable[87] = 792 + 122 - -90 + 2329 << 1;
        intTable[88] = (0x6c ^ 0x65) << 3;
        intTable[89] = (0x81 ^ 0xb8) << (1 << 1) ^ 117 + 31 - 87 + 84;
        intTable[90] = 0x1e ^ 0x4f;
        intTable[91] = 0x41 ^ 0xe;
        intTable[92] = (5 ^ 0x22) << (1 << 1) ^ 83 + 111 - 60 + 31;
        intTable[93] = (0xaf ^ 0xa2) << 3;
        intTable[94] = (0xb7 ^ 0x9c) << 1;
        intTable[95] = 0x41 ^ 0x38;
        intTable[96] = 0x74 ^ 0x21;
        intTable[97] = 0x6c ^ 0x2f;
        intTable[98] = 192 + 91 - 260 + 182 ^ (4 ^ 0x2b) << (1 << 1);
        intTable[99] = 0x22 ^ 0x63;
        intTable[100] = (9 ^ 6) << 3;
        intTable[101] = (0x40 ^ 0x4b) << 3;
        intTable[102] = 0xf ^ 0x5e ^ (0x13 ^ 0x14) << 3;
        intTable[103] = 0x76 ^ 0x2f;
        intTable[104] = 0x96 ^ 0xb7 ^ (0xb3 ^ 0x88) << 1;
        intTable[105] = (0x9c ^ 0xa1) << 1;
        intTable[106] = (0x5e ^ 0x7f) << 1;
        intTable[107] = (0x80 ^ 0x9d) << 1;
        intTable[108] = 0x37 ^ 0x5c ^ (0x1a ^ 0x1f) << (1 << (1 << 1));
        intTable[109] = (0xae ^ 0xbb ^ (0xcd ^ 0xc0) << 1) << (1 << 1);
        intTable[110] = (0x2d ^ 0x32) << 1;
        intTable[111] = (4 ^ 3) << (1 << 1) ^ (0x92 ^ 0xb1);
        intTable[112] = 1 << (3 << 1);
        intTable[113] = ((0x51 ^ 0x76) << (1 << 1) ^ 78 + 135 - 182 + 110) << (1 << 1);
        intTable[114] = 0x65 ^ 0x20;
        intTable[115] = (0x4c ^ 0x6f) << 1;
        intTable[116] = ((0x93 ^ 0x86) << (1 << 1) ^ (0x2a ^ 0x5b)) << 1;
        intTable[117] = ((0x6a ^ 0x49) << 1 ^ (0x6b ^ 4)) << 1;
        intTable[118] = (0x6a ^ 0x63) << 3 ^ (0x7f ^ 0x6c);
        intTable[119] = (3 ^ 0x14) << (1 << 1);
        intTable[120] = 112 + 2 - -11 + 108 ^ (0x76 ^ 0x5b) << (1 << 1);
        intTable[121] = (0x8b ^ 0xa4) << 1;
        intTable[122] = 0xef ^ 0xb0;
        intTable[123] = 3 << (0x1a ^ 0x17 ^ 1 << 3);
    }

    /**
     * Gives true when a is at least b. The loops use !isAtLeast(i, n) as their condition, so with
     * n = 3 they run for i = 0, 1 and 2.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Gives true when a is at most b. The kind checks use it as an inclusive upper bound, so kind
     * equal to the bound passes.
     */
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Compares references, not contents. The failure handler only adds a suppressed exception when
     * two distinct objects were thrown.
     */
    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    /**
     * Reference test used before closing the socket.
     */
    private static boolean isNotNull(Object a) {
        return a != null;
    }

    /**
     * Reference test that tells whether a first failure has been recorded yet.
     */
    private static boolean isNull(Object a) {
        return a == null;
    }

    /**
     * Lets boolean flags be tested as 1 or 0. authenticated true becomes 1, and 1 gives true.
     */
    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * The zero counterpart: loaded false becomes 0, which gives true, and the negated loop test
     * then ends the loop.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Zero counts as non-negative, so kind 0 passes the lower bound of isValidKind.
     */
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    /**
     * Resets every static to its starting value. A running connectAndLoad sees loaded as false at
     * its next loop check and stops. The table is gone until initStatics runs again.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        // items is set to null here. A later load gives it a new list before adding entries.
        items = null;
        pending = false;
        intTable = null;
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens at run time. The
        // throwable, checked or not, goes out unchanged; the RuntimeException return type is never
        // actually produced.
        throw (T) thrown;
    }
}
