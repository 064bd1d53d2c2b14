/*
 * Fetches a content package from a remote server over a socket and installs it into shared game
 * state, and also handles the commands of a text entry box. runSession loops while finished is
 * true. On each pass it waits, opens a socket, and sends a greeting unless already authenticated.
 * It then checks the first reply line against a decrypted status string and, on a match, reads a
 * header, a counted body, a footer, an item list and an entry list. Parsed items replace the
 * MidletMain arrays, the texts go to ConnectScreen.messages and the entries to lines, after which
 * records are saved and screens rebuilt. The host, the expected status, the delimiters and the
 * messages are rebuilt on every pass from the int table that initConstants fills, so that table
 * must exist before runSession or commandAction runs.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

/**
 * Session state is class-wide: the three flags, the collected lines and the constant table are
 * static and shared by every caller. Each instance only ties one TextBox to one TextInput so that
 * commandAction can copy the typed text back.
 */
public final class SessionClient implements CommandListener {
    /**
     * The TextInput that receives the box's text when OK is chosen and whose changed flag
     * commandAction sets; it is not final, but nothing in this class reassigns it after
     * construction.
     */
    private TextInput owner;
    /**
     * Source of the typed text, read only through getString inside commandAction, so whatever the
     * box holds at the moment the command fires is what gets copied.
     */
    private final TextBox inputBox;
    /**
     * Loop guard for runSession: the loop repeats only while this is true, so it must be true
     * before runSession is called or the method returns at once. A successful install sets it back
     * to false, and clears also resets it.
     */
    public static boolean finished;
    /**
     * True only after the server's first reply matched the decrypted status string. While it is
     * false, each attempt sends MainScreen.helloMessage before reading. It is set back to false
     * when item parsing fails, and by clears.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed entries from every successful session. cinitclone creates it empty,
     * nothing here empties it, and clears sets it to null, after which an install fails at the
     * point where it appends.
     */
    public static StringList lines;
    /**
     * Becomes true the first time the greeting is sent. While it is false, each loop pass opens
     * the loading prompt before its pause, so the prompt only appears on passes before the first
     * greeting.
     */
    public static boolean refreshRequested;
    /**
     * A 124-entry table of small ints used as array lengths, array indices, byte values, the port
     * and boolean values. initConstants fills it and clears sets it to null, so any read after
     * clears throws NullPointerException until cinitclone runs again.
     */
    private static int[] constants;

    static {
        // Runs once when the class is initialized, calling Static.regClass(99) before building the
        // table, so constants and lines exist before any static method of this class can execute.
        Static.regClass(99);
        cinitclone();
    }

    /**
     * Rebuilds the table and replaces lines with a new empty StringList. The three flags are left
     * as they are, so calling this after clears restores only the table and the list, with every
     * flag still false.
     */
    public static void cinitclone() {
        initConstants();
        lines = new StringList();
    }

    /**
     * Package-private; both references are stored without checks, so a null owner or box only
     * fails later, when a command arrives and commandAction dereferences it.
     */
    SessionClient(TextInput owner, TextBox inputBox) {
        this.owner = owner;
        this.inputBox = inputBox;
    }

    /**
     * Handles both outcomes of the text box. Only a command whose label equals Images.okLabel
     * copies the text into owner, and any other command discards it. In every case the display
     * returns to TextInput.canvas and the owner is marked changed.
     */
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // The label is compared with equals, so a separate Command object carrying the same label
        // text also counts as OK. The boolean is turned into 1 or 0 because isTrue takes an int.
        if (isTrue(command.getLabel().equals(Images.okLabel) ? 1 : 0)) {
            // The copy happens before the display switches, so the owner already holds the new
            // text when its canvas becomes current again.
            owner.setText(inputBox.getString());
        }
        // Reaches the Display through TextInput.midlet; this line runs for cancel as well as OK.
        Display.getDisplay(TextInput.midlet).setCurrent(TextInput.canvas);
        // constants[0] is 1, so the comparison is always true and the canvas is always put back
        // into full-screen mode after the box closes.
        TextInput.canvas.setFullScreenMode(constants[0] != 0);
        // For the same reason changed is always set to true, even for a non-OK command where no
        // text was copied.
        owner.changed = constants[0] != 0;
    }

    /**
     * Blocks in Thread.sleep and on socket reads for the length of a session. A pass ends with the
     * socket closed. A successful install clears finished and ends the loop. An authentication
     * mismatch, an item parse failure or a connection failure leaves finished true, so another
     * pass follows. Throwables that are not Exceptions leave through sneakyThrow without being
     * declared.
     */
    public static void runSession() {
        try {
            "".length();
            if (" ".length() << " ".length() > "   ".length()) {
                return;
            }
            // !isFalse(x) is the same as x != 0, so this reads as while (finished): the loop runs
            // only while finished is true and stops as soon as a pass sets it to false.
            while (!isFalse(finished ? 1 : 0)) {
                try {
                    // refreshRequested is false only until the greeting has been sent once, so the
                    // loading prompt opens on the first pass and on any pass that comes before a
                    // greeting is written.
                    if (isFalse(refreshRequested ? 1 : 0)) {
                        GameCanvas.openLoadingPrompt();
                    }
                    // The 3120 ms pause comes before every attempt, including the first, so
                    // retries after a failure are spaced at least that far apart. An
                    // InterruptedException here reaches the outer catch, which simply starts the
                    // next pass.
                    Thread.sleep(3120L);
                    // constants[1] is 16, so the key array has 16 slots. They are filled in index
                    // order 0 to 15, because constants[2], [0], [4], [5], [7] evaluate to 0, 1, 2,
                    // 3, 4 and so on. Every array below reuses this same index sequence.
                    byte[] keyBytes = new byte[constants[1]];
                    keyBytes[constants[2]] = (byte) constants[2];
                    keyBytes[constants[0]] = (byte) constants[3];
                    keyBytes[constants[4]] = (byte) constants[2];
                    keyBytes[constants[5]] = (byte) constants[6];
                    keyBytes[constants[7]] = (byte) constants[2];
                    keyBytes[constants[8]] = (byte) constants[3];
                    keyBytes[constants[9]] = (byte) constants[2];
                    keyBytes[constants[10]] = (byte) constants[11];
                    keyBytes[constants[12]] = (byte) constants[2];
                    keyBytes[constants[13]] = (byte) constants[14];
                    keyBytes[constants[15]] = (byte) constants[2];
                    keyBytes[constants[16]] = (byte) constants[17];
                    keyBytes[constants[18]] = (byte) constants[2];
                    keyBytes[constants[19]] = (byte) constants[20];
                    keyBytes[constants[21]] = (byte) constants[2];
                    keyBytes[constants[22]] = (byte) constants[6];
                    // The key string is produced fresh on every pass and used with the host bytes
                    // in the next call; nothing is cached between attempts.
                    String key = StringDecoder.decodePairs(keyBytes);
                    // constants[23] is 48, so the host array has 48 slots. After index 15 the fill
                    // continues with constants[1], [31] and [33], which are 16, 17 and 18.
                    byte[] hostData = new byte[constants[23]];
                    hostData[constants[2]] = (byte) constants[2];
                    hostData[constants[0]] = (byte) constants[24];
                    hostData[constants[4]] = (byte) constants[2];
                    hostData[constants[5]] = (byte) constants[25];
                    hostData[constants[7]] = (byte) constants[2];
                    hostData[constants[8]] = (byte) constants[26];
                    hostData[constants[9]] = (byte) constants[2];
                    hostData[constants[10]] = (byte) constants[27];
                    hostData[constants[12]] = (byte) constants[2];
                    hostData[constants[13]] = (byte) constants[28];
                    hostData[constants[15]] = (byte) constants[2];
                    hostData[constants[16]] = (byte) constants[24];
                    hostData[constants[18]] = (byte) constants[2];
                    hostData[constants[19]] = (byte) constants[29];
                    hostData[constants[21]] = (byte) constants[2];
                    hostData[constants[22]] = (byte) constants[30];
                    hostData[constants[1]] = (byte) constants[2];
                    hostData[constants[31]] = (byte) constants[32];
                    hostData[constants[33]] = (byte) constants[2];
                    hostData[constants[34]] = (byte) constants[35];
                    hostData[constants[36]] = (byte) constants[2];
                    hostData[constants[37]] = (byte) constants[27];
                    hostData[constants[38]] = (byte) constants[2];
                    hostData[constants[39]] = (byte) constants[3];
                    hostData[constants[40]] = (byte) constants[2];
                    hostData[constants[41]] = (byte) constants[42];
                    hostData[constants[43]] = (byte) constants[2];
                    hostData[constants[44]] = (byte) constants[45];
                    hostData[constants[46]] = (byte) constants[2];
                    hostData[constants[47]] = (byte) constants[48];
                    hostData[constants[49]] = (byte) constants[2];
                    hostData[constants[50]] = (byte) constants[51];
                    hostData[constants[52]] = (byte) constants[2];
                    hostData[constants[53]] = (byte) constants[27];
                    hostData[constants[54]] = (byte) constants[2];
                    hostData[constants[55]] = (byte) constants[56];
                    hostData[constants[57]] = (byte) constants[2];
                    hostData[constants[58]] = (byte) constants[59];
                    hostData[constants[60]] = (byte) constants[2];
                    hostData[constants[61]] = (byte) constants[62];
                    hostData[constants[63]] = (byte) constants[2];
                    hostData[constants[64]] = (byte) constants[65];
                    hostData[constants[66]] = (byte) constants[2];
                    hostData[constants[67]] = (byte) constants[27];
                    hostData[constants[68]] = (byte) constants[2];
                    hostData[constants[69]] = (byte) constants[70];
                    hostData[constants[71]] = (byte) constants[2];
                    hostData[constants[72]] = (byte) constants[70];
                    // This call sits outside the connection try. If StringDecoder throws here, the
                    // exception skips the failure message, lands in the outer catch and the pass
                    // is retried silently.
                    String host = StringDecoder.decryptBlowfish(key, StringDecoder.decodePairs(hostData));
                    // The port is read from the table on each pass, next to the host it belongs
                    // to.
                    int port = constants[73];
                    try {
                        // primary and the two Throwable handlers below keep the first failure. A
                        // later failure while closing the socket is then attached to it as
                        // suppressed instead of replacing it, which is the same behavior as
                        // try-with-resources.
                        Throwable primary = null;
                        Object unusedResource = null;
                        try {
                            // If opening fails, the handler below receives the exception while
                            // primary is still null and adopts it as the primary failure.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // The labeled block lets the item-parsing handler jump straight to the
                            // normal socket close with break handled, skipping the rest of the
                            // success path.
                            handled: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // The second argument is constants[0] != 0, which is true, so
                                    // autoflush is on. println therefore pushes the greeting out
                                    // before the blocking readLine below. Both directions use
                                    // UTF-8.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[0] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The greeting is sent only while authenticated is false. That
                                    // holds on the first pass, after a rejected reply and after a
                                    // parse failure, so every retry that follows a failure starts
                                    // with a fresh greeting.
                                    if (isFalse(authenticated ? 1 : 0)) {
                                        writer.println(MainScreen.helloMessage);
                                        // Set immediately after the greeting, so later passes skip
                                        // the loading prompt even if this attempt fails.
                                        refreshRequested = constants[0] != 0;
                                    }
                                    // readLine returns null at end of stream, so a server that
                                    // closes without answering makes trim throw
                                    // NullPointerException. That exception goes through both
                                    // Throwable handlers and ends at the connection-failure
                                    // message. Trimming also means a reply with extra spaces
                                    // around it still matches.
                                    String response = reader.readLine().trim();
                                    // A second 16-byte key, filled in the same index order as the
                                    // first with different table values.
                                    byte[] statusKeyBytes = new byte[constants[1]];
                                    statusKeyBytes[constants[2]] = (byte) constants[2];
                                    statusKeyBytes[constants[0]] = (byte) constants[20];
                                    statusKeyBytes[constants[4]] = (byte) constants[2];
                                    statusKeyBytes[constants[5]] = (byte) constants[74];
                                    statusKeyBytes[constants[7]] = (byte) constants[2];
                                    statusKeyBytes[constants[8]] = (byte) constants[65];
                                    statusKeyBytes[constants[9]] = (byte) constants[2];
                                    statusKeyBytes[constants[10]] = (byte) constants[20];
                                    statusKeyBytes[constants[12]] = (byte) constants[2];
                                    statusKeyBytes[constants[13]] = (byte) constants[74];
                                    statusKeyBytes[constants[15]] = (byte) constants[2];
                                    statusKeyBytes[constants[16]] = (byte) constants[6];
                                    statusKeyBytes[constants[18]] = (byte) constants[2];
                                    statusKeyBytes[constants[19]] = (byte) constants[3];
                                    statusKeyBytes[constants[21]] = (byte) constants[2];
                                    statusKeyBytes[constants[22]] = (byte) constants[17];
                                    String statusKey = StringDecoder.decodePairs(statusKeyBytes);
                                    // constants[40] is 24, so the expected status text comes from
                                    // a 24-byte array.
                                    byte[] statusData = new byte[constants[40]];
                                    statusData[constants[2]] = (byte) constants[2];
                                    statusData[constants[0]] = (byte) constants[42];
                                    statusData[constants[4]] = (byte) constants[2];
                                    statusData[constants[5]] = (byte) constants[75];
                                    statusData[constants[7]] = (byte) constants[2];
                                    statusData[constants[8]] = (byte) constants[76];
                                    statusData[constants[9]] = (byte) constants[2];
                                    statusData[constants[10]] = (byte) constants[77];
                                    statusData[constants[12]] = (byte) constants[2];
                                    statusData[constants[13]] = (byte) constants[76];
                                    statusData[constants[15]] = (byte) constants[2];
                                    statusData[constants[16]] = (byte) constants[78];
                                    statusData[constants[18]] = (byte) constants[2];
                                    statusData[constants[19]] = (byte) constants[79];
                                    statusData[constants[21]] = (byte) constants[2];
                                    statusData[constants[22]] = (byte) constants[80];
                                    statusData[constants[1]] = (byte) constants[2];
                                    statusData[constants[31]] = (byte) constants[81];
                                    statusData[constants[33]] = (byte) constants[2];
                                    statusData[constants[34]] = (byte) constants[27];
                                    statusData[constants[36]] = (byte) constants[2];
                                    statusData[constants[37]] = (byte) constants[62];
                                    statusData[constants[38]] = (byte) constants[2];
                                    statusData[constants[39]] = (byte) constants[70];
                                    // Equality is exact and case-sensitive against the decrypted
                                    // string. Any other reply leaves authenticated false and sends
                                    // control to the else branch, which shows the server's next
                                    // line as an error.
                                    authenticated = response.equals(StringDecoder.decryptBlowfish(statusKey,
                                            StringDecoder.decodePairs(statusData)));
                                    if (isTrue(authenticated ? 1 : 0)) {
                                        // The header is read as it arrives, without trimming, and
                                        // later becomes the first of the three stored messages.
                                        String header = reader.readLine();
                                        // The count line must be a plain decimal int. A
                                        // non-numeric line throws NumberFormatException outside
                                        // the item try, so it is reported through the
                                        // connection-failure message and not the parse-error one.
                                        // A zero or negative count reads no body lines.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        int lineIndex = constants[2];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // !isAtLeast(i, n) means i < n. With a count of 3 the loop
                                        // reads exactly three lines, at indices 0, 1 and 2.
                                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                            // append returns the same buffer, so appended and body
                                            // are one object. If the stream ends early, readLine
                                            // gives null and StringBuffer appends the four
                                            // characters "null" instead of failing.
                                            StringBuffer appended = body.append(reader.readLine());
                                            byte[] separatorKeyBytes = new byte[constants[1]];
                                            separatorKeyBytes[constants[2]] = (byte) constants[2];
                                            separatorKeyBytes[constants[0]] = (byte) constants[23];
                                            separatorKeyBytes[constants[4]] = (byte) constants[2];
                                            separatorKeyBytes[constants[5]] = (byte) constants[82];
                                            separatorKeyBytes[constants[7]] = (byte) constants[2];
                                            separatorKeyBytes[constants[8]] = (byte) constants[74];
                                            separatorKeyBytes[constants[9]] = (byte) constants[2];
                                            separatorKeyBytes[constants[10]] = (byte) constants[83];
                                            separatorKeyBytes[constants[12]] = (byte) constants[2];
                                            separatorKeyBytes[constants[13]] = (byte) constants[51];
                                            separatorKeyBytes[constants[15]] = (byte) constants[2];
                                            separatorKeyBytes[constants[16]] = (byte) constants[3];
                                            separatorKeyBytes[constants[18]] = (byte) constants[2];
                                            separatorKeyBytes[constants[19]] = (byte) constants[82];
                                            separatorKeyBytes[constants[21]] = (byte) constants[2];
                                            separatorKeyBytes[constants[22]] = (byte) constants[84];
                                            // The separator key and data are rebuilt on every
                                            // iteration from identical table entries, so every
                                            // body line, the last one included, gets the same
                                            // decrypted separator after it.
                                            String separatorKey = StringDecoder.decodePairs(separatorKeyBytes);
                                            byte[] separatorData = new byte[constants[40]];
                                            separatorData[constants[2]] = (byte) constants[2];
                                            separatorData[constants[0]] = (byte) constants[85];
                                            separatorData[constants[4]] = (byte) constants[2];
                                            separatorData[constants[5]] = (byte) constants[86];
                                            separatorData[constants[7]] = (byte) constants[2];
                                            separatorData[constants[8]] = (byte) constants[14];
                                            separatorData[constants[9]] = (byte) constants[2];
                                            separatorData[constants[10]] = (byte) constants[87];
                                            separatorData[constants[12]] = (byte) constants[2];
                                            separatorData[constants[13]] = (byte) constants[3];
                                            separatorData[constants[15]] = (byte) constants[2];
                                            separatorData[constants[16]] = (byte) constants[56];
                                            separatorData[constants[18]] = (byte) constants[2];
                                            separatorData[constants[19]] = (byte) constants[48];
                                            separatorData[constants[21]] = (byte) constants[2];
                                            separatorData[constants[22]] = (byte) constants[28];
                                            separatorData[constants[1]] = (byte) constants[2];
                                            separatorData[constants[31]] = (byte) constants[88];
                                            separatorData[constants[33]] = (byte) constants[2];
                                            separatorData[constants[34]] = (byte) constants[6];
                                            separatorData[constants[36]] = (byte) constants[2];
                                            separatorData[constants[37]] = (byte) constants[89];
                                            separatorData[constants[38]] = (byte) constants[2];
                                            separatorData[constants[39]] = (byte) constants[70];
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey,
                                                    StringDecoder.decodePairs(separatorData)));
                                            "".length();
                                        }
                                        // The footer, item list and entry list are read in this
                                        // fixed order right after the counted body lines, so the
                                        // server must send them in exactly this sequence.
                                        String footer = reader.readLine();
                                        String itemList = reader.readLine();
                                        String entryList = reader.readLine();
                                        // These key and data arrays use the same table entries as
                                        // the item delimiter arrays further down, so entries and
                                        // items are split on the same decrypted delimiter.
                                        byte[] delimiterKeyBytes = new byte[constants[1]];
                                        delimiterKeyBytes[constants[2]] = (byte) constants[2];
                                        delimiterKeyBytes[constants[0]] = (byte) constants[14];
                                        delimiterKeyBytes[constants[4]] = (byte) constants[2];
                                        delimiterKeyBytes[constants[5]] = (byte) constants[23];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[2];
                                        delimiterKeyBytes[constants[8]] = (byte) constants[17];
                                        delimiterKeyBytes[constants[9]] = (byte) constants[2];
                                        delimiterKeyBytes[constants[10]] = (byte) constants[90];
                                        delimiterKeyBytes[constants[12]] = (byte) constants[2];
                                        delimiterKeyBytes[constants[13]] = (byte) constants[23];
                                        delimiterKeyBytes[constants[15]] = (byte) constants[2];
                                        delimiterKeyBytes[constants[16]] = (byte) constants[6];
                                        delimiterKeyBytes[constants[18]] = (byte) constants[2];
                                        delimiterKeyBytes[constants[19]] = (byte) constants[91];
                                        delimiterKeyBytes[constants[21]] = (byte) constants[2];
                                        delimiterKeyBytes[constants[22]] = (byte) constants[51];
                                        String delimiterKey = StringDecoder.decodePairs(delimiterKeyBytes);
                                        byte[] delimiterData = new byte[constants[40]];
                                        delimiterData[constants[2]] = (byte) constants[2];
                                        delimiterData[constants[0]] = (byte) constants[17];
                                        delimiterData[constants[4]] = (byte) constants[2];
                                        delimiterData[constants[5]] = (byte) constants[42];
                                        delimiterData[constants[7]] = (byte) constants[2];
                                        delimiterData[constants[8]] = (byte) constants[92];
                                        delimiterData[constants[9]] = (byte) constants[2];
                                        delimiterData[constants[10]] = (byte) constants[28];
                                        delimiterData[constants[12]] = (byte) constants[2];
                                        delimiterData[constants[13]] = (byte) constants[32];
                                        delimiterData[constants[15]] = (byte) constants[2];
                                        delimiterData[constants[16]] = (byte) constants[17];
                                        delimiterData[constants[18]] = (byte) constants[2];
                                        delimiterData[constants[19]] = (byte) constants[24];
                                        delimiterData[constants[21]] = (byte) constants[2];
                                        delimiterData[constants[22]] = (byte) constants[30];
                                        delimiterData[constants[1]] = (byte) constants[2];
                                        delimiterData[constants[31]] = (byte) constants[90];
                                        delimiterData[constants[33]] = (byte) constants[2];
                                        delimiterData[constants[34]] = (byte) constants[85];
                                        delimiterData[constants[36]] = (byte) constants[2];
                                        delimiterData[constants[37]] = (byte) constants[62];
                                        delimiterData[constants[38]] = (byte) constants[2];
                                        delimiterData[constants[39]] = (byte) constants[70];
                                        // The entries are split here, but they are appended to
                                        // lines only after every item has parsed and the
                                        // MidletMain arrays have been replaced.
                                        String[] entries = TextSplitter.split(entryList,
                                                StringDecoder.decryptBlowfish(delimiterKey,
                                                        StringDecoder.decodePairs(delimiterData)));
                                        int entryIndex = constants[2];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // The cache is cleared before the try, so it stays null
                                        // even when item parsing fails afterwards.
                                        GameCanvas.cache = null;
                                        try {
                                            byte[] itemDelimiterKeyBytes = new byte[constants[1]];
                                            itemDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                                            itemDelimiterKeyBytes[constants[0]] = (byte) constants[14];
                                            itemDelimiterKeyBytes[constants[4]] = (byte) constants[2];
                                            itemDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                                            itemDelimiterKeyBytes[constants[7]] = (byte) constants[2];
                                            itemDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                                            itemDelimiterKeyBytes[constants[9]] = (byte) constants[2];
                                            itemDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                                            itemDelimiterKeyBytes[constants[12]] = (byte) constants[2];
                                            itemDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                                            itemDelimiterKeyBytes[constants[15]] = (byte) constants[2];
                                            itemDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                                            itemDelimiterKeyBytes[constants[18]] = (byte) constants[2];
                                            itemDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                                            itemDelimiterKeyBytes[constants[21]] = (byte) constants[2];
                                            itemDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                                            String itemDelimiterKey = StringDecoder.decodePairs(itemDelimiterKeyBytes);
                                            byte[] itemDelimiterData = new byte[constants[40]];
                                            itemDelimiterData[constants[2]] = (byte) constants[2];
                                            itemDelimiterData[constants[0]] = (byte) constants[17];
                                            itemDelimiterData[constants[4]] = (byte) constants[2];
                                            itemDelimiterData[constants[5]] = (byte) constants[42];
                                            itemDelimiterData[constants[7]] = (byte) constants[2];
                                            itemDelimiterData[constants[8]] = (byte) constants[92];
                                            itemDelimiterData[constants[9]] = (byte) constants[2];
                                            itemDelimiterData[constants[10]] = (byte) constants[28];
                                            itemDelimiterData[constants[12]] = (byte) constants[2];
                                            itemDelimiterData[constants[13]] = (byte) constants[32];
                                            itemDelimiterData[constants[15]] = (byte) constants[2];
                                            itemDelimiterData[constants[16]] = (byte) constants[17];
                                            itemDelimiterData[constants[18]] = (byte) constants[2];
                                            itemDelimiterData[constants[19]] = (byte) constants[24];
                                            itemDelimiterData[constants[21]] = (byte) constants[2];
                                            itemDelimiterData[constants[22]] = (byte) constants[30];
                                            itemDelimiterData[constants[1]] = (byte) constants[2];
                                            itemDelimiterData[constants[31]] = (byte) constants[90];
                                            itemDelimiterData[constants[33]] = (byte) constants[2];
                                            itemDelimiterData[constants[34]] = (byte) constants[85];
                                            itemDelimiterData[constants[36]] = (byte) constants[2];
                                            itemDelimiterData[constants[37]] = (byte) constants[62];
                                            itemDelimiterData[constants[38]] = (byte) constants[2];
                                            itemDelimiterData[constants[39]] = (byte) constants[70];
                                            String[] items = TextSplitter.split(itemList,
                                                    StringDecoder.decryptBlowfish(itemDelimiterKey,
                                                            StringDecoder.decodePairs(itemDelimiterData)));
                                            // Five parallel arrays sized to the item count. They
                                            // are filled as fresh arrays and published only after
                                            // the loop, so an item that fails to parse leaves the
                                            // previous MidletMain arrays in place.
                                            String[] newNames = new String[items.length];
                                            String[] newValues = new String[items.length];
                                            short[] newSizes = new short[items.length];
                                            byte[] newKinds = new byte[items.length];
                                            int[] newIndices = new int[items.length];
                                            int itemIndex = constants[2];
                                            "".length();
                                            if (((0xdb ^ 0x8e ^ " ".length() << ("   ".length() << " ".length()))
                                                    << " ".length() & ((0xf0 ^ 0x9d ^ (0x67 ^ 0x68) << "   ".length())
                                                    << " ".length() ^ -" ".length())) != 0) {
                                                return;
                                            }
                                            for (; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                                // Each item is trimmed before it is split into
                                                // fields, so whitespace around an item does not
                                                // reach the first or last field.
                                                String item = items[itemIndex].trim();
                                                // The field delimiter has its own 16-byte key,
                                                // distinct from the item delimiter key.
                                                byte[] fieldKeyBytes = new byte[constants[1]];
                                                fieldKeyBytes[constants[2]] = (byte) constants[2];
                                                fieldKeyBytes[constants[0]] = (byte) constants[93];
                                                fieldKeyBytes[constants[4]] = (byte) constants[2];
                                                fieldKeyBytes[constants[5]] = (byte) constants[3];
                                                fieldKeyBytes[constants[7]] = (byte) constants[2];
                                                fieldKeyBytes[constants[8]] = (byte) constants[83];
                                                fieldKeyBytes[constants[9]] = (byte) constants[2];
                                                fieldKeyBytes[constants[10]] = (byte) constants[91];
                                                fieldKeyBytes[constants[12]] = (byte) constants[2];
                                                fieldKeyBytes[constants[13]] = (byte) constants[23];
                                                fieldKeyBytes[constants[15]] = (byte) constants[2];
                                                fieldKeyBytes[constants[16]] = (byte) constants[3];
                                                fieldKeyBytes[constants[18]] = (byte) constants[2];
                                                fieldKeyBytes[constants[19]] = (byte) constants[65];
                                                fieldKeyBytes[constants[21]] = (byte) constants[2];
                                                fieldKeyBytes[constants[22]] = (byte) constants[20];
                                                String fieldKey = StringDecoder.decodePairs(fieldKeyBytes);
                                                byte[] fieldDelimiterData = new byte[constants[40]];
                                                fieldDelimiterData[constants[2]] = (byte) constants[2];
                                                fieldDelimiterData[constants[0]] = (byte) constants[51];
                                                fieldDelimiterData[constants[4]] = (byte) constants[2];
                                                fieldDelimiterData[constants[5]] = (byte) constants[94];
                                                fieldDelimiterData[constants[7]] = (byte) constants[2];
                                                fieldDelimiterData[constants[8]] = (byte) constants[75];
                                                fieldDelimiterData[constants[9]] = (byte) constants[2];
                                                fieldDelimiterData[constants[10]] = (byte) constants[20];
                                                fieldDelimiterData[constants[12]] = (byte) constants[2];
                                                fieldDelimiterData[constants[13]] = (byte) constants[23];
                                                fieldDelimiterData[constants[15]] = (byte) constants[2];
                                                fieldDelimiterData[constants[16]] = (byte) constants[17];
                                                fieldDelimiterData[constants[18]] = (byte) constants[2];
                                                fieldDelimiterData[constants[19]] = (byte) constants[95];
                                                fieldDelimiterData[constants[21]] = (byte) constants[2];
                                                fieldDelimiterData[constants[22]] = (byte) constants[96];
                                                fieldDelimiterData[constants[1]] = (byte) constants[2];
                                                fieldDelimiterData[constants[31]] = (byte) constants[97];
                                                fieldDelimiterData[constants[33]] = (byte) constants[2];
                                                fieldDelimiterData[constants[34]] = (byte) constants[81];
                                                fieldDelimiterData[constants[36]] = (byte) constants[2];
                                                fieldDelimiterData[constants[37]] = (byte) constants[23];
                                                fieldDelimiterData[constants[38]] = (byte) constants[2];
                                                fieldDelimiterData[constants[39]] = (byte) constants[70];
                                                // Splits one item into its fields. Only the first
                                                // four are used, so any extra fields are ignored.
                                                String[] fields = TextSplitter.split(item,
                                                        StringDecoder.decryptBlowfish(fieldKey,
                                                                StringDecoder.decodePairs(fieldDelimiterData)));
                                                // The indices constants[2], [0], [4], [5] are 0, 1,
                                                // 2, 3. An item with fewer than four fields throws
                                                // ArrayIndexOutOfBoundsException, which the catch
                                                // below turns into the parse-error message.
                                                newNames[itemIndex] = fields[constants[2]];
                                                newValues[itemIndex] = fields[constants[0]];
                                                // Short.parseShort accepts -32768 to 32767. A size
                                                // of "40000" throws NumberFormatException, which
                                                // aborts the whole install through the catch below.
                                                newSizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                // Byte.parseByte accepts -128 to 127, so a kind of
                                                // "200" fails the same way and no item of this batch
                                                // is published.
                                                newKinds[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                // The index array starts as the identity mapping:
                                                // item 0 maps to 0, item 1 to 1, and so on.
                                                newIndices[itemIndex] = itemIndex;
                                            }
                                            // All five arrays are replaced one after another from
                                            // the same loop, so their lengths match once the last
                                            // assignment finishes.
                                            MidletMain.names = newNames;
                                            MidletMain.values = newValues;
                                            MidletMain.sizes = newSizes;
                                            MidletMain.kinds = newKinds;
                                            MidletMain.indices = newIndices;
                                            // Messages are appended, not replaced. Texts from
                                            // earlier sessions stay ahead of this header, body and
                                            // footer.
                                            ConnectScreen.messages.addElement(header);
                                            ConnectScreen.messages.addElement(body.toString());
                                            ConnectScreen.messages.addElement(footer);
                                            // Runs once per entry, starting from the entryIndex of
                                            // 0 set earlier. If clears has set lines to null, this
                                            // throws NullPointerException after the MidletMain
                                            // arrays and messages were already updated, and the
                                            // catch then reports a parse error.
                                            for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                                lines.addElement(entries[entryIndex].trim());
                                            }
                                            // Saving, deleting stores, rebuilding screens and
                                            // refreshing happen in this order inside the try. A
                                            // failure in any step is reported as a parse error and
                                            // the session is retried, even though the earlier
                                            // steps have already taken effect.
                                            MidletMain.saveRecords();
                                            RecordStorage.deleteAllStores();
                                            GameCanvas.initScreens();
                                            GameCanvas.sceneRenderer.refresh();
                                            // constants[2] is 0, so this stores false, and the
                                            // loop ends once the socket is closed and control
                                            // returns to the while test.
                                            finished = constants[2] != 0;
                                        } catch (Exception error) {
                                            // Clearing the flag makes the next pass send the
                                            // greeting again before reading the status line.
                                            authenticated = false;
                                            byte[] errorKeyBytes = new byte[constants[1]];
                                            errorKeyBytes[constants[2]] = (byte) constants[2];
                                            errorKeyBytes[constants[0]] = (byte) constants[90];
                                            errorKeyBytes[constants[4]] = (byte) constants[2];
                                            errorKeyBytes[constants[5]] = (byte) constants[84];
                                            errorKeyBytes[constants[7]] = (byte) constants[2];
                                            errorKeyBytes[constants[8]] = (byte) constants[65];
                                            errorKeyBytes[constants[9]] = (byte) constants[2];
                                            errorKeyBytes[constants[10]] = (byte) constants[84];
                                            errorKeyBytes[constants[12]] = (byte) constants[2];
                                            errorKeyBytes[constants[13]] = (byte) constants[90];
                                            errorKeyBytes[constants[15]] = (byte) constants[2];
                                            errorKeyBytes[constants[16]] = (byte) constants[65];
                                            errorKeyBytes[constants[18]] = (byte) constants[2];
                                            errorKeyBytes[constants[19]] = (byte) constants[91];
                                            errorKeyBytes[constants[21]] = (byte) constants[2];
                                            errorKeyBytes[constants[22]] = (byte) constants[14];
                                            String errorKey = StringDecoder.decodePairs(errorKeyBytes);
                                            // constants[98] is 88, so the parse-error text comes
                                            // from an 88-byte array.
                                            byte[] errorData = new byte[constants[98]];
                                            errorData[constants[2]] = (byte) constants[2];
                                            errorData[constants[0]] = (byte) constants[99];
                                            errorData[constants[4]] = (byte) constants[2];
                                            errorData[constants[5]] = (byte) constants[35];
                                            errorData[constants[7]] = (byte) constants[2];
                                            errorData[constants[8]] = (byte) constants[91];
                                            errorData[constants[9]] = (byte) constants[2];
                                            errorData[constants[10]] = (byte) constants[82];
                                            errorData[constants[12]] = (byte) constants[2];
                                            errorData[constants[13]] = (byte) constants[100];
                                            errorData[constants[15]] = (byte) constants[2];
                                            errorData[constants[16]] = (byte) constants[67];
                                            errorData[constants[18]] = (byte) constants[2];
                                            errorData[constants[19]] = (byte) constants[45];
                                            errorData[constants[21]] = (byte) constants[2];
                                            errorData[constants[22]] = (byte) constants[101];
                                            errorData[constants[1]] = (byte) constants[2];
                                            errorData[constants[31]] = (byte) constants[48];
                                            errorData[constants[33]] = (byte) constants[2];
                                            errorData[constants[34]] = (byte) constants[102];
                                            errorData[constants[36]] = (byte) constants[2];
                                            errorData[constants[37]] = (byte) constants[91];
                                            errorData[constants[38]] = (byte) constants[2];
                                            errorData[constants[39]] = (byte) constants[77];
                                            errorData[constants[40]] = (byte) constants[2];
                                            errorData[constants[41]] = (byte) constants[103];
                                            errorData[constants[43]] = (byte) constants[2];
                                            errorData[constants[44]] = (byte) constants[6];
                                            errorData[constants[46]] = (byte) constants[2];
                                            errorData[constants[47]] = (byte) constants[6];
                                            errorData[constants[49]] = (byte) constants[2];
                                            errorData[constants[50]] = (byte) constants[51];
                                            errorData[constants[52]] = (byte) constants[2];
                                            errorData[constants[53]] = (byte) constants[6];
                                            errorData[constants[54]] = (byte) constants[2];
                                            errorData[constants[55]] = (byte) constants[62];
                                            errorData[constants[57]] = (byte) constants[2];
                                            errorData[constants[58]] = (byte) constants[67];
                                            errorData[constants[60]] = (byte) constants[2];
                                            errorData[constants[61]] = (byte) constants[76];
                                            errorData[constants[63]] = (byte) constants[2];
                                            errorData[constants[64]] = (byte) constants[104];
                                            errorData[constants[66]] = (byte) constants[2];
                                            errorData[constants[67]] = (byte) constants[85];
                                            errorData[constants[68]] = (byte) constants[2];
                                            errorData[constants[69]] = (byte) constants[32];
                                            errorData[constants[71]] = (byte) constants[2];
                                            errorData[constants[72]] = (byte) constants[100];
                                            errorData[constants[23]] = (byte) constants[2];
                                            errorData[constants[82]] = (byte) constants[30];
                                            errorData[constants[6]] = (byte) constants[2];
                                            errorData[constants[17]] = (byte) constants[78];
                                            errorData[constants[51]] = (byte) constants[2];
                                            errorData[constants[90]] = (byte) constants[23];
                                            errorData[constants[20]] = (byte) constants[2];
                                            errorData[constants[3]] = (byte) constants[93];
                                            errorData[constants[65]] = (byte) constants[2];
                                            errorData[constants[84]] = (byte) constants[42];
                                            errorData[constants[105]] = (byte) constants[2];
                                            errorData[constants[106]] = (byte) constants[95];
                                            errorData[constants[107]] = (byte) constants[2];
                                            errorData[constants[70]] = (byte) constants[48];
                                            errorData[constants[108]] = (byte) constants[2];
                                            errorData[constants[109]] = (byte) constants[32];
                                            errorData[constants[110]] = (byte) constants[2];
                                            errorData[constants[96]] = (byte) constants[101];
                                            errorData[constants[103]] = (byte) constants[2];
                                            errorData[constants[94]] = (byte) constants[102];
                                            errorData[constants[111]] = (byte) constants[2];
                                            errorData[constants[112]] = (byte) constants[6];
                                            errorData[constants[113]] = (byte) constants[2];
                                            errorData[constants[35]] = (byte) constants[80];
                                            errorData[constants[75]] = (byte) constants[2];
                                            errorData[constants[25]] = (byte) constants[45];
                                            errorData[constants[114]] = (byte) constants[2];
                                            errorData[constants[26]] = (byte) constants[82];
                                            errorData[constants[115]] = (byte) constants[2];
                                            errorData[constants[77]] = (byte) constants[45];
                                            errorData[constants[88]] = (byte) constants[2];
                                            errorData[constants[81]] = (byte) constants[100];
                                            errorData[constants[28]] = (byte) constants[2];
                                            errorData[constants[80]] = (byte) constants[104];
                                            errorData[constants[116]] = (byte) constants[2];
                                            errorData[constants[24]] = (byte) constants[26];
                                            errorData[constants[32]] = (byte) constants[2];
                                            errorData[constants[89]] = (byte) constants[77];
                                            errorData[constants[86]] = (byte) constants[2];
                                            errorData[constants[101]] = (byte) constants[70];
                                            // The parse-error text goes to the same
                                            // GameCanvas.showError used for rejected replies and
                                            // connection failures.
                                            GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey,
                                                    StringDecoder.decodePairs(errorData)));
                                            "".length();
                                            if (((98 + 49 - 60 + 46 ^ (0xe ^ 0x4f) << " ".length()) & (0x33 ^ 4
                                                    ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))
                                                    ^ -" ".length())) <= -" ".length()) {
                                                return;
                                            }
                                            // Jumps to the socket close after the labeled block.
                                            // finished is still true there, so the loop starts
                                            // another pass.
                                            break handled;
                                        }
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        // On a rejected status line, the following line is shown
                                        // as-is as the error. If the server has already closed,
                                        // readLine returns null and that null is passed on.
                                        GameCanvas.showError(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    primary = thrown;
                                    // If openSocket returned null, getOutputStream has already
                                    // thrown NullPointerException, and this check skips the close.
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // The normal close runs after a full install, after a rejected status
                            // line, and after the parse handler's break.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            }
                            // Returns to the while test. After a successful install finished is
                            // false, so the loop ends; otherwise the next pass begins.
                            continue;
                        } catch (Throwable thrown) {
                            // A null primary means the failure came from openSocket or from the
                            // close on the normal path, so that exception becomes the one
                            // rethrown.
                            if (isNull(primary)) {
                                primary = thrown;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == ((0xbd ^ 0xb6) & ~(0x63 ^ 0x68))) {
                                    return;
                                }
                            } else if (isDifferent(primary, thrown)) {
                                primary.addSuppressed(thrown);
                            }
                            // Exceptions are caught by the connection handler just below. Errors
                            // pass that handler and reach the outermost catch.
                            throw primary;
                        }
                    } catch (Exception connectError) {
                        // The stack trace goes to standard error before the user-facing message is
                        // built and shown.
                        connectError.printStackTrace();
                        byte[] failKeyBytes = new byte[constants[1]];
                        failKeyBytes[constants[2]] = (byte) constants[2];
                        failKeyBytes[constants[0]] = (byte) constants[23];
                        failKeyBytes[constants[4]] = (byte) constants[2];
                        failKeyBytes[constants[5]] = (byte) constants[14];
                        failKeyBytes[constants[7]] = (byte) constants[2];
                        failKeyBytes[constants[8]] = (byte) constants[91];
                        failKeyBytes[constants[9]] = (byte) constants[2];
                        failKeyBytes[constants[10]] = (byte) constants[11];
                        failKeyBytes[constants[12]] = (byte) constants[2];
                        failKeyBytes[constants[13]] = (byte) constants[82];
                        failKeyBytes[constants[15]] = (byte) constants[2];
                        failKeyBytes[constants[16]] = (byte) constants[20];
                        failKeyBytes[constants[18]] = (byte) constants[2];
                        failKeyBytes[constants[19]] = (byte) constants[3];
                        failKeyBytes[constants[21]] = (byte) constants[2];
                        failKeyBytes[constants[22]] = (byte) constants[14];
                        String failKey = StringDecoder.decodePairs(failKeyBytes);
                        // constants[117] is 112, making this the longest of the encoded arrays.
                        byte[] failData = new byte[constants[117]];
                        failData[constants[2]] = (byte) constants[2];
                        failData[constants[0]] = (byte) constants[24];
                        failData[constants[4]] = (byte) constants[2];
                        failData[constants[5]] = (byte) constants[102];
                        failData[constants[7]] = (byte) constants[2];
                        failData[constants[8]] = (byte) constants[96];
                        failData[constants[9]] = (byte) constants[2];
                        failData[constants[10]] = (byte) constants[117];
                        failData[constants[12]] = (byte) constants[2];
                        failData[constants[13]] = (byte) constants[35];
                        failData[constants[15]] = (byte) constants[2];
                        failData[constants[16]] = (byte) constants[96];
                        failData[constants[18]] = (byte) constants[2];
                        failData[constants[19]] = (byte) constants[92];
                        failData[constants[21]] = (byte) constants[2];
                        failData[constants[22]] = (byte) constants[93];
                        failData[constants[1]] = (byte) constants[2];
                        failData[constants[31]] = (byte) constants[81];
                        failData[constants[33]] = (byte) constants[2];
                        failData[constants[34]] = (byte) constants[99];
                        failData[constants[36]] = (byte) constants[2];
                        failData[constants[37]] = (byte) constants[90];
                        failData[constants[38]] = (byte) constants[2];
                        failData[constants[39]] = (byte) constants[27];
                        failData[constants[40]] = (byte) constants[2];
                        failData[constants[41]] = (byte) constants[14];
                        failData[constants[43]] = (byte) constants[2];
                        failData[constants[44]] = (byte) constants[91];
                        failData[constants[46]] = (byte) constants[2];
                        failData[constants[47]] = (byte) constants[116];
                        failData[constants[49]] = (byte) constants[2];
                        failData[constants[50]] = (byte) constants[27];
                        failData[constants[52]] = (byte) constants[2];
                        failData[constants[53]] = (byte) constants[82];
                        failData[constants[54]] = (byte) constants[2];
                        failData[constants[55]] = (byte) constants[11];
                        failData[constants[57]] = (byte) constants[2];
                        failData[constants[58]] = (byte) constants[101];
                        failData[constants[60]] = (byte) constants[2];
                        failData[constants[61]] = (byte) constants[89];
                        failData[constants[63]] = (byte) constants[2];
                        failData[constants[64]] = (byte) constants[113];
                        failData[constants[66]] = (byte) constants[2];
                        failData[constants[67]] = (byte) constants[103];
                        failData[constants[68]] = (byte) constants[2];
                        failData[constants[69]] = (byte) constants[88];
                        failData[constants[71]] = (byte) constants[2];
                        failData[constants[72]] = (byte) constants[67];
                        failData[constants[23]] = (byte) constants[2];
                        failData[constants[82]] = (byte) constants[87];
                        failData[constants[6]] = (byte) constants[2];
                        failData[constants[17]] = (byte) constants[88];
                        failData[constants[51]] = (byte) constants[2];
                        failData[constants[90]] = (byte) constants[76];
                        failData[constants[20]] = (byte) constants[2];
                        failData[constants[3]] = (byte) constants[113];
                        failData[constants[65]] = (byte) constants[2];
                        failData[constants[84]] = (byte) constants[84];
                        failData[constants[105]] = (byte) constants[2];
                        failData[constants[106]] = (byte) constants[45];
                        failData[constants[107]] = (byte) constants[2];
                        failData[constants[70]] = (byte) constants[113];
                        failData[constants[108]] = (byte) constants[2];
                        failData[constants[109]] = (byte) constants[81];
                        failData[constants[110]] = (byte) constants[2];
                        failData[constants[96]] = (byte) constants[51];
                        failData[constants[103]] = (byte) constants[2];
                        failData[constants[94]] = (byte) constants[28];
                        failData[constants[111]] = (byte) constants[2];
                        failData[constants[112]] = (byte) constants[72];
                        failData[constants[113]] = (byte) constants[2];
                        failData[constants[35]] = (byte) constants[30];
                        failData[constants[75]] = (byte) constants[2];
                        failData[constants[25]] = (byte) constants[101];
                        failData[constants[114]] = (byte) constants[2];
                        failData[constants[26]] = (byte) constants[51];
                        failData[constants[115]] = (byte) constants[2];
                        failData[constants[77]] = (byte) constants[17];
                        failData[constants[88]] = (byte) constants[2];
                        failData[constants[81]] = (byte) constants[78];
                        failData[constants[28]] = (byte) constants[2];
                        failData[constants[80]] = (byte) constants[28];
                        failData[constants[116]] = (byte) constants[2];
                        failData[constants[24]] = (byte) constants[99];
                        failData[constants[32]] = (byte) constants[2];
                        failData[constants[89]] = (byte) constants[6];
                        failData[constants[86]] = (byte) constants[2];
                        failData[constants[101]] = (byte) constants[32];
                        failData[constants[98]] = (byte) constants[2];
                        failData[constants[100]] = (byte) constants[114];
                        failData[constants[79]] = (byte) constants[2];
                        failData[constants[118]] = (byte) constants[48];
                        failData[constants[119]] = (byte) constants[2];
                        failData[constants[120]] = (byte) constants[62];
                        failData[constants[121]] = (byte) constants[2];
                        failData[constants[122]] = (byte) constants[80];
                        failData[constants[123]] = (byte) constants[2];
                        failData[constants[83]] = (byte) constants[74];
                        failData[constants[74]] = (byte) constants[2];
                        failData[constants[91]] = (byte) constants[116];
                        failData[constants[14]] = (byte) constants[2];
                        failData[constants[93]] = (byte) constants[93];
                        failData[constants[11]] = (byte) constants[2];
                        failData[constants[62]] = (byte) constants[88];
                        failData[constants[85]] = (byte) constants[2];
                        failData[constants[99]] = (byte) constants[14];
                        failData[constants[30]] = (byte) constants[2];
                        failData[constants[59]] = (byte) constants[62];
                        failData[constants[42]] = (byte) constants[2];
                        failData[constants[48]] = (byte) constants[70];
                        failData[constants[29]] = (byte) constants[2];
                        failData[constants[56]] = (byte) constants[70];
                        // Shown through GameCanvas.showError. The loop then sleeps again and
                        // retries with the same host and port.
                        GameCanvas.showError(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodePairs(failData)));
                    }
                } catch (Exception ignored) {
                    // Catches exceptions thrown by the sleep, by building the host at the start of
                    // the pass, or by the failure reporting itself, and starts the next pass
                    // without showing anything.
                    continue;
                }
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable unchanged. Writing throw in front only
            // satisfies the compiler, since the call never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    // Fills the lookup table that the encoded byte arrays index into
    private static void initConstants() {
        // Each entry is built from shifts and XORs of string lengths, where " ".length() is 1 and
        // "   ".length() is 3. For example, constants[1] = 1 << (1 << (1 << 1)) = 1 << 4 = 16.
        constants = new int[124];
        // Evaluates to 1 and serves both as index 1 and as true through the != 0 tests.
        constants[0] = " ".length();
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x56 ^ 0x43 is 21, shifted left to 42, and 42 & ~42 is 0. This zero is the first index,
        // the starting loop counter and the stored false.
        constants[2] = (0x56 ^ 0x43) << " ".length() & ~((0x7c ^ 0x69) << " ".length());
        constants[3] = 0x81 ^ 0xb6;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x97 ^ 0x8e) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 5 ^ 0;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x38 ^ 0x3f;
        constants[11] = (0xbc ^ 0x81 ^ (0xad ^ 0xaa) << " ".length()) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x2d ^ 0x24;
        constants[14] = (0xb0 ^ 0xa9) << (" ".length() << " ".length());
        // 0x98 ^ 0xbf is 0x27 and (0x79 ^ 0x68) << 1 is 0x22. Because << binds tighter than ^,
        // these XOR to 5, and the final shift gives 10.
        constants[15] = (0x98 ^ 0xbf ^ (0x79 ^ 0x68) << " ".length()) << " ".length();
        constants[16] = 0x56 ^ 0x5d;
        constants[17] = (0x6c ^ 0x61) << "   ".length() ^ (0x33 ^ 0x68);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0xa ^ 7;
        constants[20] = (0x6d ^ 0x76) << " ".length();
        // Addition binds tighter than the shift, so 55 + 107 - 81 + 74 = 155 is XORed with 0x27 <<
        // 2 = 156, giving 7. Shifted once, the result is index 14.
        constants[21] = (55 + 107 - 81 + 74 ^ (0x77 ^ 0x50) << (" ".length() << " ".length())) << " ".length();
        constants[22] = 8 ^ 7;
        // 3 << 4 = 48, the length of the host array.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xf3 ^ 0xa0;
        constants[25] = (0x6c ^ 0x61) << "   ".length() ^ (0x65 ^ 0x44);
        constants[26] = (0xa7 ^ 0xb6) << (" ".length() << " ".length()) ^ (0x14 ^ 0x1b);
        constants[27] = (0x9f ^ 0x9a) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xba);
        constants[28] = (0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x86 ^ 0xb1) << " ".length();
        constants[30] = (0xbd ^ 0x88) << " ".length();
        // 28 + 130 - 99 + 90 = 149, and 0x21 << 2 = 132; 149 ^ 132 = 17, the index right after 16.
        constants[31] = 28 + 130 - 99 + 90 ^ (0xab ^ 0x8a) << (" ".length() << " ".length());
        constants[32] = (0x22 ^ 0x37) << (" ".length() << " ".length());
        constants[33] = (0x26 ^ 0x2f) << " ".length();
        constants[34] = 0x1e ^ 0xd;
        constants[35] = 0x7b ^ 0x3c;
        constants[36] = (0x45 ^ 0x24 ^ (0x2f ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[37] = 29 + 76 - 49 + 135 ^ (6 ^ 0x53) << " ".length();
        constants[38] = (0xb1 ^ 0xba) << " ".length();
        constants[39] = " ".length() << (0xc1 ^ 0xc4) ^ (0x8d ^ 0xba);
        // 3 << 3 = 24, the length shared by the status, separator and delimiter arrays.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x4b ^ 0x52;
        constants[42] = (0x7b ^ 0x60) << (" ".length() << " ".length());
        constants[43] = (0x17 ^ 0x18 ^ " ".length() << " ".length()) << " ".length();
        constants[44] = (0xa9 ^ 0xa2) << (" ".length() << (" ".length() << " ".length())) ^ 7 + 16 - -133 + 15;
        constants[45] = (0x5e ^ 0x43) << (" ".length() << " ".length());
        constants[46] = ("   ".length() << ("   ".length() << " ".length()) ^ 192 + 17 - 61 + 51)
                << (" ".length() << " ".length());
        constants[47] = (0x1f ^ 0x18) << " ".length() ^ (0x1e ^ 0xd);
        constants[48] = 0x2c ^ 0x39 ^ (0x51 ^ 0x5e) << "   ".length();
        constants[49] = ((0xe7 ^ 0xc0) << " ".length() ^ (8 ^ 0x49)) << " ".length();
        constants[50] = (0x4b ^ 0x68) << (" ".length() << " ".length()) ^ 127 + 62 - 169 + 127;
        constants[51] = (0x29 ^ 0x24) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x48 ^ 7 ^ (0xe6 ^ 0xc3) << " ".length());
        constants[53] = 0x66 ^ 0x47;
        constants[54] = (0x60 ^ 0x71) << " ".length();
        constants[55] = 86 + 137 - 110 + 30 ^ (0x8c ^ 0xa7) << (" ".length() << " ".length());
        constants[56] = 0xd2 ^ 0xbd;
        constants[57] = (0x4b ^ 0x42) << (" ".length() << " ".length());
        constants[58] = 0x74 ^ 0x51;
        constants[59] = 0x72 ^ 0x19;
        constants[60] = (0xa4 ^ 0xb7) << " ".length();
        constants[61] = 82 + 152 - 89 + 38 ^ (0x8e ^ 0x87) << (" ".length() << (" ".length() << " ".length()));
        constants[62] = 0x67 ^ 0;
        constants[63] = (6 ^ 3) << "   ".length();
        constants[64] = 0xb5 ^ 0x9c;
        constants[65] = (0x46 ^ 0x41) << "   ".length();
        constants[66] = (0x27 ^ 0x32) << " ".length();
        constants[67] = 0x91 ^ 0xba;
        constants[68] = (0x2c ^ 0x27) << (" ".length() << " ".length());
        constants[69] = 111 + 150 - 170 + 64 ^ (0xd5 ^ 0x8e) << " ".length();
        constants[70] = 0xb9 ^ 0x84;
        constants[71] = (0x35 ^ 0 ^ (0xa8 ^ 0xb9) << " ".length()) << " ".length();
        constants[72] = 0x1c ^ 0x33;
        constants[73] = 956 + 1778 - 761 + 1360 << " ".length();
        constants[74] = (0x31 ^ 0x4c ^ (0x4c ^ 0x5f) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0xbf ^ 0xb6) << "   ".length();
        constants[76] = 0x90 ^ 0x8d ^ (0x47 ^ 0x70) << " ".length();
        constants[77] = 0x25 ^ 0x68;
        constants[78] = "   ".length() << " ".length() ^ (0x79 ^ 0xa);
        constants[79] = (0x9d ^ 0xb0) << " ".length();
        constants[80] = (0x1f ^ 0x30) << " ".length() ^ (0x90 ^ 0x9f);
        constants[81] = 0xb ^ 0x44;
        constants[82] = 94 + 59 - 94 + 104 ^ (0x11 ^ 0x58) << " ".length();
        constants[83] = 8 ^ 0x79 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[84] = 0xd ^ 0x34;
        constants[85] = ("   ".length() << " ".length() ^ (0x51 ^ 0x5a)) << "   ".length();
        constants[86] = (4 ^ 0x2f) << " ".length();
        constants[87] = 0xc7 ^ 0xbe;
        constants[88] = (0x18 ^ 0x7b ^ (0x70 ^ 0x61) << (" ".length() << " ".length())) << " ".length();
        constants[89] = 0x49 ^ 0x1c;
        constants[90] = 0x2c ^ 0x19;
        constants[91] = (0xb9 ^ 0xb4) << " ".length() ^ (0x4f ^ 0x36);
        constants[92] = (0x67 ^ 0x5e) << " ".length();
        constants[93] = 0xec ^ 0x89;
        constants[94] = 0xf6 ^ 0xb5;
        constants[95] = 0x25 ^ 0x4e ^ (0x51 ^ 0x5c) << " ".length();
        constants[96] = (0x42 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x34 ^ 0x11);
        constants[97] = (0xdb ^ 0xaa ^ (0x80 ^ 0xbf) << " ".length()) << "   ".length();
        // 0x2f ^ 0x24 is 11, and 11 << 3 = 88, the length of the parse-error array.
        constants[98] = (0x2f ^ 0x24) << "   ".length();
        constants[99] = 0x38 ^ 0x51;
        constants[100] = 0x48 ^ 0x11;
        constants[101] = 0x5c ^ 0xb;
        constants[102] = (0x77 ^ 0x4a) << " ".length();
        constants[103] = (50 + 123 - 72 + 28 ^ (0x40 ^ 0x45) << (0xb5 ^ 0xb0)) << " ".length();
        constants[104] = (7 + 211 - 149 + 186 ^ (0x8b ^ 0xba) << (" ".length() << " ".length())) << " ".length();
        constants[105] = (0x75 ^ 0x68) << " ".length();
        constants[106] = 134 + 11 - 122 + 126 ^ (0x4c ^ 0x1b) << " ".length();
        constants[107] = (0xb4 ^ 0xbb) << (" ".length() << " ".length());
        constants[108] = (71 + 113 - 80 + 65 ^ (0x54 ^ 0xf) << " ".length()) << " ".length();
        constants[109] = 0x6b ^ 0x54;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xa6 ^ 0xb7) << (" ".length() << " ".length());
        constants[112] = 49 + 117 - 127 + 90 ^ (0x7a ^ 0x4b) << (" ".length() << " ".length());
        constants[113] = (0x3d ^ 0x1e) << " ".length();
        constants[114] = (0x72 ^ 0x57) << " ".length();
        constants[115] = ((0x2f ^ 0x7e) << " ".length() ^ 88 + 68 - 123 + 144) << (" ".length() << " ".length());
        constants[116] = (0xb5 ^ 0x9c) << " ".length();
        // 0xf ^ 8 is 7, and 7 << 4 = 112, the length of the connection-failure array.
        constants[117] = (0xf ^ 8) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x72 ^ 0x7f) << "   ".length() ^ (0x17 ^ 0x24);
        constants[119] = (79 + 1 - 14 + 117 ^ (0x24 ^ 0x21) << (0x75 ^ 0x70)) << (" ".length() << " ".length());
        constants[120] = 48 + 57 - 50 + 176 ^ (0x4f ^ 0x12) << " ".length();
        constants[121] = (0x79 ^ 0x44 ^ (0x60 ^ 0x69) << " ".length()) << " ".length();
        constants[122] = 0x38 ^ 0x67;
        constants[123] = "   ".length()
                << ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ 83 + 132 - 185 + 119);
    }

    /**
     * Every loop in runSession tests !isAtLeast(i, n), so it keeps going while i < n.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Compares references rather than using equals, which is what the suppression check needs in
     * order to tell the rethrown primary apart from a new exception.
     */
    private static boolean isDifferent(Object first, Object second) {
        return first != second;
    }

    /**
     * Guards both socket closes, so a null socket is never closed.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * True only before any failure has been recorded, which is how the outer handler decides
     * whether to adopt the incoming exception.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Takes an int instead of a boolean, so callers convert with ? 1 : 0; any non-zero value
     * counts as true.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    /**
     * The counterpart of isTrue: only 0 counts as false.
     */
    private static boolean isFalse(int value) {
        return value == 0;
    }

    /**
     * Resets every static. After this, lines and constants are null, so runSession or
     * commandAction throws NullPointerException until cinitclone rebuilds them. cinitclone does
     * not restore the flags, which stay false.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        lines = null;
        refreshRequested = false;
        constants = null;
    }

    /**
     * The cast to a type parameter is unchecked and erased at runtime, so any Throwable, checked
     * or not, is rethrown without being declared. The RuntimeException return type exists only so
     * callers can write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
