/*
 * Copies a text box's text back into an editor when a confirm command arrives. It also runs a
 * repeating server session that, once a reply line matches an expected string, loads a text block,
 * an item table and a list of entry names into shared static fields. connect loops while finished
 * is true: it sleeps 3120 ms, opens a socket, sends Protocol.title, and then either installs the
 * parsed data, which sets finished to false, or shows a status and tries again. Every literal the
 * session needs comes from StringDecoder, fed by byte arrays indexed through the constants table,
 * so initConstants must run before connect or commandAction.
 */
package app.net3;

import runtime.StringDecoder;
import app.common.Static;
import app.ItemTable;
import app.common.Strings;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net7.TextInput;
import app.net9.StringList;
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

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Instances serve only as the CommandListener of one TextBox that edits one TextInput. Every other
 * member is static, shared by all instances and by the connect loop.
 */
public final class ServerConnector implements CommandListener {

    /**
     * The box whose current string is copied to the owner on confirm; it is final because one
     * listener serves one box for its whole life.
     */
    private final TextBox inputBox;
    /**
     * Editor that receives the confirmed text and whose modified flag is set after either kind of
     * command.
     */
    private TextInput owner;
    /**
     * Table of 124 ints filled by initConstants. Its entries serve as array sizes, array indexes,
     * byte values, boolean flags and the port. clears sets it to null, so cinitclone must run
     * again before anything reads it.
     */
    private static int[] constants;
    /**
     * Loop guard for connect: the loop runs while this is true, and a successful load sets it to
     * false. Nothing in this class sets it to true, so connect returns at once unless it is true
     * before the call.
     */
    public static boolean finished;
    /**
     * Set to false whenever a connection opens, then set to whether the first reply line matched
     * the expected string. That value chooses between loading data and showing the server's next
     * line as a status.
     */
    public static boolean authenticated;
    /**
     * Names from the last line of each successful load, trimmed and appended. Names from earlier
     * loads stay in the list; only clears drops it, by setting the field to null.
     */
    public static StringList entries;
    /**
     * Becomes true once Protocol.title has been written on a connection. While it is false, each
     * pass of connect calls Session.showHelp before sleeping.
     */
    public static boolean helloSent;

    static {
        // Runs once during class initialization, ahead of cinitclone, so the registration call
        // happens before the table and the list exist.
        Static.regClass(99);
        // Building the table during class initialization means constants is filled before any
        // static or instance method of the class can run.
        cinitclone();
    }

    /**
     * Rebuilds the shared state: a fresh constants table and a new, empty entries list. Calling it
     * after clears restores what connect and commandAction read. It leaves finished, authenticated
     * and helloSent as they are.
     */
    public static void cinitclone() {
        // The table is filled first, so it is in place before any caller goes on to use the class.
        initConstants();
        entries = new StringList();
    }

    /**
     * Only stores the editor and the box. Neither is checked here, so a null owner shows up as a
     * NullPointerException only when a command fires.
     */
    public ServerConnector(TextInput owner, TextBox inputBox) {
        this.owner = owner;
        this.inputBox = inputBox;
    }

    /**
     * Only a command whose label equals Strings.confirmLabel copies the box text into the editor.
     * Any other command discards the edit. Either way, the canvas is shown again.
     */
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // The label equality is the only test, and isNonZero applied to 1 or 0 just passes that
        // boolean through. A command with any other label, of any type, takes the discard path.
        if (isNonZero(command.getLabel().equals(Strings.confirmLabel) ? 1 : 0))
            this.owner.setText(this.inputBox.getString());
        // The canvas is shown again after the text is copied, so the editor already holds the new
        // text when it reappears.
        Display.getDisplay(TextInput.midlet).setCurrent(TextInput.canvas);
        // constants[0] is 1, the length of a one-space string, so this always asks for full-screen
        // mode when returning to the canvas.
        TextInput.canvas.setFullScreenMode(constants[0] != 0);
        // Set to true after both confirm and cancel, because constants[0] is 1. The flag does not
        // record whether the text actually changed.
        this.owner.modified = constants[0] != 0;
    }

    /**
     * Blocking loop meant for its own thread: it sleeps, connects, reads and repeats. It returns
     * when finished is false at the loop test, or when a Throwable that is not an Exception
     * escapes through the outermost catch.
     */
    public static void connect() {
        try {
            "".length();
            if (" ".length() << " ".length() > "   ".length()) {
                return;
            }
            // The loop runs while finished is true. Example: finished is true on entry, the first
            // load fails and shows a status, the second pass succeeds and sets finished to false,
            // and the next test ends the loop.
            while (!isZero(finished ? 1 : 0)) {
                try {
                    // Until the title has been sent on some connection, each pass shows help
                    // first. Once a connection writes the title, helloSent stays true and this
                    // step is skipped.
                    if (isZero(helloSent ? 1 : 0)) {
                        Session.showHelp();
                    }
                    // Waits 3120 ms before every attempt, the first included, so retries after a
                    // failure are at least that far apart. An interrupt here throws
                    // InterruptedException, which the last catch in the loop absorbs before the
                    // next pass.
                    Thread.sleep(3120L);
                    // Encoded strings are stored as index/value byte pairs
                    byte[] hostPairs = new byte[constants[1]];
                    hostPairs[constants[2]] = (byte) constants[2];
                    hostPairs[constants[0]] = (byte) constants[3];
                    hostPairs[constants[4]] = (byte) constants[2];
                    hostPairs[constants[5]] = (byte) constants[6];
                    hostPairs[constants[7]] = (byte) constants[2];
                    hostPairs[constants[8]] = (byte) constants[3];
                    hostPairs[constants[9]] = (byte) constants[2];
                    hostPairs[constants[10]] = (byte) constants[11];
                    hostPairs[constants[12]] = (byte) constants[2];
                    hostPairs[constants[13]] = (byte) constants[14];
                    hostPairs[constants[15]] = (byte) constants[2];
                    hostPairs[constants[16]] = (byte) constants[17];
                    hostPairs[constants[18]] = (byte) constants[2];
                    hostPairs[constants[19]] = (byte) constants[20];
                    hostPairs[constants[21]] = (byte) constants[2];
                    hostPairs[constants[22]] = (byte) constants[6];
                    // packBytes turns the filled array into the first of two strings that
                    // StringDecoder combines below. The array and the string are rebuilt on every
                    // pass of the loop.
                    String hostPart = StringDecoder.packBytes(hostPairs);
                    // Second input for the host, built in the same way but in a longer array whose
                    // size comes from constants[23].
                    byte[] hostSecondPairs = new byte[constants[23]];
                    hostSecondPairs[constants[2]] = (byte) constants[2];
                    hostSecondPairs[constants[0]] = (byte) constants[24];
                    hostSecondPairs[constants[4]] = (byte) constants[2];
                    hostSecondPairs[constants[5]] = (byte) constants[25];
                    hostSecondPairs[constants[7]] = (byte) constants[2];
                    hostSecondPairs[constants[8]] = (byte) constants[26];
                    hostSecondPairs[constants[9]] = (byte) constants[2];
                    hostSecondPairs[constants[10]] = (byte) constants[27];
                    hostSecondPairs[constants[12]] = (byte) constants[2];
                    hostSecondPairs[constants[13]] = (byte) constants[28];
                    hostSecondPairs[constants[15]] = (byte) constants[2];
                    hostSecondPairs[constants[16]] = (byte) constants[24];
                    hostSecondPairs[constants[18]] = (byte) constants[2];
                    hostSecondPairs[constants[19]] = (byte) constants[29];
                    hostSecondPairs[constants[21]] = (byte) constants[2];
                    hostSecondPairs[constants[22]] = (byte) constants[30];
                    hostSecondPairs[constants[1]] = (byte) constants[2];
                    hostSecondPairs[constants[31]] = (byte) constants[32];
                    hostSecondPairs[constants[33]] = (byte) constants[2];
                    hostSecondPairs[constants[34]] = (byte) constants[35];
                    hostSecondPairs[constants[36]] = (byte) constants[2];
                    hostSecondPairs[constants[37]] = (byte) constants[27];
                    hostSecondPairs[constants[38]] = (byte) constants[2];
                    hostSecondPairs[constants[39]] = (byte) constants[3];
                    hostSecondPairs[constants[40]] = (byte) constants[2];
                    hostSecondPairs[constants[41]] = (byte) constants[42];
                    hostSecondPairs[constants[43]] = (byte) constants[2];
                    hostSecondPairs[constants[44]] = (byte) constants[45];
                    hostSecondPairs[constants[46]] = (byte) constants[2];
                    hostSecondPairs[constants[47]] = (byte) constants[48];
                    hostSecondPairs[constants[49]] = (byte) constants[2];
                    hostSecondPairs[constants[50]] = (byte) constants[51];
                    hostSecondPairs[constants[52]] = (byte) constants[2];
                    hostSecondPairs[constants[53]] = (byte) constants[27];
                    hostSecondPairs[constants[54]] = (byte) constants[2];
                    hostSecondPairs[constants[55]] = (byte) constants[56];
                    hostSecondPairs[constants[57]] = (byte) constants[2];
                    hostSecondPairs[constants[58]] = (byte) constants[59];
                    hostSecondPairs[constants[60]] = (byte) constants[2];
                    hostSecondPairs[constants[61]] = (byte) constants[62];
                    hostSecondPairs[constants[63]] = (byte) constants[2];
                    hostSecondPairs[constants[64]] = (byte) constants[65];
                    hostSecondPairs[constants[66]] = (byte) constants[2];
                    hostSecondPairs[constants[67]] = (byte) constants[27];
                    hostSecondPairs[constants[68]] = (byte) constants[2];
                    hostSecondPairs[constants[69]] = (byte) constants[70];
                    hostSecondPairs[constants[71]] = (byte) constants[2];
                    hostSecondPairs[constants[72]] = (byte) constants[70];
                    // The host name for SocketFactory.connect is produced from the two packed
                    // strings. It is computed again on each pass, not cached between attempts.
                    String host = StringDecoder.decryptBlowfish(hostPart, StringDecoder.packBytes(hostSecondPairs));
                    // The port is a fixed table entry, the same for every attempt.
                    int port = constants[73];
                    try {
                        // Holds the first Throwable of the session, so that a later failure while
                        // closing the socket is attached to it instead of replacing it.
                        Throwable primary = null;
                        try {
                            // If connecting fails, socket is never assigned and control goes
                            // straight to the outer catch, where primary is still null.
                            Socket socket = SocketFactory.connect(host, port);
                            // Labeled block, so that a parse failure can leave with break session
                            // and still reach the socket close that follows the block.
                            session:
                            {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on because its argument, constants[0] != 0, is
                                    // true. Without it the title could stay in the buffer while
                                    // the reader waits for a reply that depends on it.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[0] != 0);
                                    // UTF-8 is used on both streams, so the writer and the reader
                                    // agree on encoding.
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // Each new connection starts unauthenticated, so the id is
                                    // sent on every pass, a retry after a failed load included.
                                    authenticated = constants[2] != 0;
                                    // authenticated was just set to false, so this branch always
                                    // runs and the title is written on every connection.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(Protocol.title);
                                        // From here on, later passes of the loop skip
                                        // Session.showHelp.
                                        helloSent = constants[0] != 0;
                                    }
                                    // Blocks until the server sends a line. If the stream ends
                                    // first, readLine returns null and trim throws
                                    // NullPointerException. That ends the attempt through the
                                    // catches below and leads to the connection-failure status.
                                    String response = reader.readLine().trim();
                                    // The expected reply is built only after the first line has
                                    // been read, freshly for each connection, from an array sized
                                    // by constants[1].
                                    byte[] responsePairs = new byte[constants[1]];
                                    responsePairs[constants[2]] = (byte) constants[2];
                                    responsePairs[constants[0]] = (byte) constants[20];
                                    responsePairs[constants[4]] = (byte) constants[2];
                                    responsePairs[constants[5]] = (byte) constants[74];
                                    responsePairs[constants[7]] = (byte) constants[2];
                                    responsePairs[constants[8]] = (byte) constants[65];
                                    responsePairs[constants[9]] = (byte) constants[2];
                                    responsePairs[constants[10]] = (byte) constants[20];
                                    responsePairs[constants[12]] = (byte) constants[2];
                                    responsePairs[constants[13]] = (byte) constants[74];
                                    responsePairs[constants[15]] = (byte) constants[2];
                                    responsePairs[constants[16]] = (byte) constants[6];
                                    responsePairs[constants[18]] = (byte) constants[2];
                                    responsePairs[constants[19]] = (byte) constants[3];
                                    responsePairs[constants[21]] = (byte) constants[2];
                                    responsePairs[constants[22]] = (byte) constants[17];
                                    // First of the two strings that make up the expected reply.
                                    String responsePart = StringDecoder.packBytes(responsePairs);
                                    // Second input for the expected reply; its array size comes
                                    // from constants[40], not from constants[1].
                                    byte[] responseSecondPairs = new byte[constants[40]];
                                    responseSecondPairs[constants[2]] = (byte) constants[2];
                                    responseSecondPairs[constants[0]] = (byte) constants[42];
                                    responseSecondPairs[constants[4]] = (byte) constants[2];
                                    responseSecondPairs[constants[5]] = (byte) constants[75];
                                    responseSecondPairs[constants[7]] = (byte) constants[2];
                                    responseSecondPairs[constants[8]] = (byte) constants[76];
                                    responseSecondPairs[constants[9]] = (byte) constants[2];
                                    responseSecondPairs[constants[10]] = (byte) constants[77];
                                    responseSecondPairs[constants[12]] = (byte) constants[2];
                                    responseSecondPairs[constants[13]] = (byte) constants[76];
                                    responseSecondPairs[constants[15]] = (byte) constants[2];
                                    responseSecondPairs[constants[16]] = (byte) constants[78];
                                    responseSecondPairs[constants[18]] = (byte) constants[2];
                                    responseSecondPairs[constants[19]] = (byte) constants[79];
                                    responseSecondPairs[constants[21]] = (byte) constants[2];
                                    responseSecondPairs[constants[22]] = (byte) constants[80];
                                    responseSecondPairs[constants[1]] = (byte) constants[2];
                                    responseSecondPairs[constants[31]] = (byte) constants[81];
                                    responseSecondPairs[constants[33]] = (byte) constants[2];
                                    responseSecondPairs[constants[34]] = (byte) constants[27];
                                    responseSecondPairs[constants[36]] = (byte) constants[2];
                                    responseSecondPairs[constants[37]] = (byte) constants[62];
                                    responseSecondPairs[constants[38]] = (byte) constants[2];
                                    responseSecondPairs[constants[39]] = (byte) constants[70];
                                    // equals is exact and case-sensitive. The response was
                                    // trimmed, so spaces the server puts around it do not matter,
                                    // but the rest must match the decoded string fully.
                                    authenticated = response.equals(StringDecoder.decryptBlowfish(responsePart,
                                            StringDecoder.packBytes(responseSecondPairs)));
                                    // On a match the server is read in a fixed order: a title
                                    // line, a count line, that many body lines, a footer line, an
                                    // item line and an entry line.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // Kept as read, without the trim the reply line got.
                                        String title = reader.readLine();
                                        // Number of body lines that follow. An empty or
                                        // non-numeric line, or null at end of stream, makes
                                        // parseInt throw NumberFormatException. That is outside
                                        // the parse catch, so the attempt ends with the
                                        // connection-failure status.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body: each line followed by the same
                                        // decoded suffix.
                                        StringBuffer buffer = new StringBuffer();
                                        int lineIndex = constants[2];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Runs lineCount times; a count of zero or less reads no
                                        // body lines and leaves the buffer empty. Example: a count
                                        // of 2 reads two lines, and the buffer ends as line one,
                                        // suffix, line two, suffix.
                                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                            // append returns the same buffer, so appended and
                                            // buffer are one object and the suffix lands right
                                            // after the line. A null line is appended as the four
                                            // characters null.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            // The suffix arrays are rebuilt and decoded on each
                                            // pass of this loop, so a count of n decodes the same
                                            // suffix n times.
                                            byte[] suffixPairs = new byte[constants[1]];
                                            suffixPairs[constants[2]] = (byte) constants[2];
                                            suffixPairs[constants[0]] = (byte) constants[23];
                                            suffixPairs[constants[4]] = (byte) constants[2];
                                            suffixPairs[constants[5]] = (byte) constants[82];
                                            suffixPairs[constants[7]] = (byte) constants[2];
                                            suffixPairs[constants[8]] = (byte) constants[74];
                                            suffixPairs[constants[9]] = (byte) constants[2];
                                            suffixPairs[constants[10]] = (byte) constants[83];
                                            suffixPairs[constants[12]] = (byte) constants[2];
                                            suffixPairs[constants[13]] = (byte) constants[51];
                                            suffixPairs[constants[15]] = (byte) constants[2];
                                            suffixPairs[constants[16]] = (byte) constants[3];
                                            suffixPairs[constants[18]] = (byte) constants[2];
                                            suffixPairs[constants[19]] = (byte) constants[82];
                                            suffixPairs[constants[21]] = (byte) constants[2];
                                            suffixPairs[constants[22]] = (byte) constants[84];
                                            String suffixPart = StringDecoder.packBytes(suffixPairs);
                                            // Second input for the suffix, with an array sized by
                                            // constants[40], like the expected reply's.
                                            byte[] suffixSecondPairs = new byte[constants[40]];
                                            suffixSecondPairs[constants[2]] = (byte) constants[2];
                                            suffixSecondPairs[constants[0]] = (byte) constants[85];
                                            suffixSecondPairs[constants[4]] = (byte) constants[2];
                                            suffixSecondPairs[constants[5]] = (byte) constants[86];
                                            suffixSecondPairs[constants[7]] = (byte) constants[2];
                                            suffixSecondPairs[constants[8]] = (byte) constants[14];
                                            suffixSecondPairs[constants[9]] = (byte) constants[2];
                                            suffixSecondPairs[constants[10]] = (byte) constants[87];
                                            suffixSecondPairs[constants[12]] = (byte) constants[2];
                                            suffixSecondPairs[constants[13]] = (byte) constants[3];
                                            suffixSecondPairs[constants[15]] = (byte) constants[2];
                                            suffixSecondPairs[constants[16]] = (byte) constants[56];
                                            suffixSecondPairs[constants[18]] = (byte) constants[2];
                                            suffixSecondPairs[constants[19]] = (byte) constants[48];
                                            suffixSecondPairs[constants[21]] = (byte) constants[2];
                                            suffixSecondPairs[constants[22]] = (byte) constants[28];
                                            suffixSecondPairs[constants[1]] = (byte) constants[2];
                                            suffixSecondPairs[constants[31]] = (byte) constants[88];
                                            suffixSecondPairs[constants[33]] = (byte) constants[2];
                                            suffixSecondPairs[constants[34]] = (byte) constants[6];
                                            suffixSecondPairs[constants[36]] = (byte) constants[2];
                                            suffixSecondPairs[constants[37]] = (byte) constants[89];
                                            suffixSecondPairs[constants[38]] = (byte) constants[2];
                                            suffixSecondPairs[constants[39]] = (byte) constants[70];
                                            appended.append(StringDecoder.decryptBlowfish(suffixPart,
                                                    StringDecoder.packBytes(suffixSecondPairs)));
                                            "".length();
                                        }
                                        // The three lines after the body are read before any
                                        // parsing, so a malformed item line does not change how
                                        // many lines are taken from the stream.
                                        String footer = reader.readLine();
                                        String itemData = reader.readLine();
                                        String entryData = reader.readLine();
                                        // Separator for the entry line. The item separator built
                                        // further down uses the same indexes and the same values,
                                        // so both lines are split on the same string.
                                        byte[] delimiterPairs = new byte[constants[1]];
                                        delimiterPairs[constants[2]] = (byte) constants[2];
                                        delimiterPairs[constants[0]] = (byte) constants[14];
                                        delimiterPairs[constants[4]] = (byte) constants[2];
                                        delimiterPairs[constants[5]] = (byte) constants[23];
                                        delimiterPairs[constants[7]] = (byte) constants[2];
                                        delimiterPairs[constants[8]] = (byte) constants[17];
                                        delimiterPairs[constants[9]] = (byte) constants[2];
                                        delimiterPairs[constants[10]] = (byte) constants[90];
                                        delimiterPairs[constants[12]] = (byte) constants[2];
                                        delimiterPairs[constants[13]] = (byte) constants[23];
                                        delimiterPairs[constants[15]] = (byte) constants[2];
                                        delimiterPairs[constants[16]] = (byte) constants[6];
                                        delimiterPairs[constants[18]] = (byte) constants[2];
                                        delimiterPairs[constants[19]] = (byte) constants[91];
                                        delimiterPairs[constants[21]] = (byte) constants[2];
                                        delimiterPairs[constants[22]] = (byte) constants[51];
                                        String delimiterPart = StringDecoder.packBytes(delimiterPairs);
                                        byte[] delimiterSecondPairs = new byte[constants[40]];
                                        delimiterSecondPairs[constants[2]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[0]] = (byte) constants[17];
                                        delimiterSecondPairs[constants[4]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[5]] = (byte) constants[42];
                                        delimiterSecondPairs[constants[7]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[8]] = (byte) constants[92];
                                        delimiterSecondPairs[constants[9]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[10]] = (byte) constants[28];
                                        delimiterSecondPairs[constants[12]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[13]] = (byte) constants[32];
                                        delimiterSecondPairs[constants[15]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[16]] = (byte) constants[17];
                                        delimiterSecondPairs[constants[18]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[19]] = (byte) constants[24];
                                        delimiterSecondPairs[constants[21]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[22]] = (byte) constants[30];
                                        delimiterSecondPairs[constants[1]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[31]] = (byte) constants[90];
                                        delimiterSecondPairs[constants[33]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[34]] = (byte) constants[85];
                                        delimiterSecondPairs[constants[36]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[37]] = (byte) constants[62];
                                        delimiterSecondPairs[constants[38]] = (byte) constants[2];
                                        delimiterSecondPairs[constants[39]] = (byte) constants[70];
                                        // The entry line is only split here. Its names go into
                                        // entries after the item table has been installed.
                                        String[] entryNames = Network.split(entryData, StringDecoder.decryptBlowfish(
                                                delimiterPart, StringDecoder.packBytes(delimiterSecondPairs)));
                                        // Starts at constants[2], which is 0; it is advanced only
                                        // in the loop that appends to entries.
                                        int entryIndex = constants[2];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Cleared before parsing starts, so it is null whether the
                                        // parse below succeeds or fails.
                                        Session.activeDialog = null;
                                        // Everything from the item split through Session.hud.show
                                        // sits in this try. A failure in saveTable or any later
                                        // call therefore also lands in the parse catch, after the
                                        // new tables have already been published.
                                        try {
                                            // Rebuilt here with the same values as the entry
                                            // separator, so items and entries are split alike.
                                            byte[] itemDelimiterPairs = new byte[constants[1]];
                                            itemDelimiterPairs[constants[2]] = (byte) constants[2];
                                            itemDelimiterPairs[constants[0]] = (byte) constants[14];
                                            itemDelimiterPairs[constants[4]] = (byte) constants[2];
                                            itemDelimiterPairs[constants[5]] = (byte) constants[23];
                                            itemDelimiterPairs[constants[7]] = (byte) constants[2];
                                            itemDelimiterPairs[constants[8]] = (byte) constants[17];
                                            itemDelimiterPairs[constants[9]] = (byte) constants[2];
                                            itemDelimiterPairs[constants[10]] = (byte) constants[90];
                                            itemDelimiterPairs[constants[12]] = (byte) constants[2];
                                            itemDelimiterPairs[constants[13]] = (byte) constants[23];
                                            itemDelimiterPairs[constants[15]] = (byte) constants[2];
                                            itemDelimiterPairs[constants[16]] = (byte) constants[6];
                                            itemDelimiterPairs[constants[18]] = (byte) constants[2];
                                            itemDelimiterPairs[constants[19]] = (byte) constants[91];
                                            itemDelimiterPairs[constants[21]] = (byte) constants[2];
                                            itemDelimiterPairs[constants[22]] = (byte) constants[51];
                                            String itemDelimiterPart = StringDecoder.packBytes(itemDelimiterPairs);
                                            byte[] itemDelimiterSecondPairs = new byte[constants[40]];
                                            itemDelimiterSecondPairs[constants[2]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[0]] = (byte) constants[17];
                                            itemDelimiterSecondPairs[constants[4]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[5]] = (byte) constants[42];
                                            itemDelimiterSecondPairs[constants[7]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[8]] = (byte) constants[92];
                                            itemDelimiterSecondPairs[constants[9]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[10]] = (byte) constants[28];
                                            itemDelimiterSecondPairs[constants[12]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[13]] = (byte) constants[32];
                                            itemDelimiterSecondPairs[constants[15]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[16]] = (byte) constants[17];
                                            itemDelimiterSecondPairs[constants[18]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[19]] = (byte) constants[24];
                                            itemDelimiterSecondPairs[constants[21]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[22]] = (byte) constants[30];
                                            itemDelimiterSecondPairs[constants[1]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[31]] = (byte) constants[90];
                                            itemDelimiterSecondPairs[constants[33]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[34]] = (byte) constants[85];
                                            itemDelimiterSecondPairs[constants[36]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[37]] = (byte) constants[62];
                                            itemDelimiterSecondPairs[constants[38]] = (byte) constants[2];
                                            itemDelimiterSecondPairs[constants[39]] = (byte) constants[70];
                                            // Each element of items is one record, to be split
                                            // into fields below.
                                            String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(
                                                    itemDelimiterPart, StringDecoder.packBytes(itemDelimiterSecondPairs)));
                                            // The new arrays replace the shared ones only after
                                            // every item has parsed, so a failure part way leaves
                                            // the previous table in place.
                                            String[] names = new String[items.length];
                                            String[] values = new String[items.length];
                                            // Weights are parsed as short and levels as byte, so
                                            // each field must fit its type. A weight of 40000 or a
                                            // level of 200 throws NumberFormatException and sends
                                            // control to the parse catch.
                                            short[] weights = new short[items.length];
                                            byte[] levels = new byte[items.length];
                                            // After the loop, ids[i] equals i; it records only
                                            // each item's position in the line.
                                            int[] ids = new int[items.length];
                                            int itemIndex = constants[2];
                                            "".length();
                                            if (((0xdb ^ 0x8e ^ " ".length() << ("   ".length() << " ".length()))
                                                    << " ".length() & ((0xf0 ^ 0x9d ^ (0x67 ^ 0x68) << "   ".length())
                                                    << " ".length() ^ -" ".length())) != 0) {
                                                return;
                                            }
                                            // One pass per item. Every element must split into at
                                            // least four fields; fewer throw
                                            // ArrayIndexOutOfBoundsException, which the parse
                                            // catch handles.
                                            for (; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                                // Trimmed before splitting, so spaces around an
                                                // item, such as those after a separator, do not end
                                                // up in its name.
                                                String item = items[itemIndex].trim();
                                                // The field separator is built and decoded again for
                                                // every item, from arrays sized by constants[1] and
                                                // constants[40].
                                                byte[] fieldPairs = new byte[constants[1]];
                                                fieldPairs[constants[2]] = (byte) constants[2];
                                                fieldPairs[constants[0]] = (byte) constants[93];
                                                fieldPairs[constants[4]] = (byte) constants[2];
                                                fieldPairs[constants[5]] = (byte) constants[3];
                                                fieldPairs[constants[7]] = (byte) constants[2];
                                                fieldPairs[constants[8]] = (byte) constants[83];
                                                fieldPairs[constants[9]] = (byte) constants[2];
                                                fieldPairs[constants[10]] = (byte) constants[91];
                                                fieldPairs[constants[12]] = (byte) constants[2];
                                                fieldPairs[constants[13]] = (byte) constants[23];
                                                fieldPairs[constants[15]] = (byte) constants[2];
                                                fieldPairs[constants[16]] = (byte) constants[3];
                                                fieldPairs[constants[18]] = (byte) constants[2];
                                                fieldPairs[constants[19]] = (byte) constants[65];
                                                fieldPairs[constants[21]] = (byte) constants[2];
                                                fieldPairs[constants[22]] = (byte) constants[20];
                                                String fieldPart = StringDecoder.packBytes(fieldPairs);
                                                byte[] fieldSecondPairs = new byte[constants[40]];
                                                fieldSecondPairs[constants[2]] = (byte) constants[2];
                                                fieldSecondPairs[constants[0]] = (byte) constants[51];
                                                fieldSecondPairs[constants[4]] = (byte) constants[2];
                                                fieldSecondPairs[constants[5]] = (byte) constants[94];
                                                fieldSecondPairs[constants[7]] = (byte) constants[2];
                                                fieldSecondPairs[constants[8]] = (byte) constants[75];
                                                fieldSecondPairs[constants[9]] = (byte) constants[2];
                                                fieldSecondPairs[constants[10]] = (byte) constants[20];
                                                fieldSecondPairs[constants[12]] = (byte) constants[2];
                                                fieldSecondPairs[constants[13]] = (byte) constants[23];
                                                fieldSecondPairs[constants[15]] = (byte) constants[2];
                                                fieldSecondPairs[constants[16]] = (byte) constants[17];
                                                fieldSecondPairs[constants[18]] = (byte) constants[2];
                                                fieldSecondPairs[constants[19]] = (byte) constants[95];
                                                fieldSecondPairs[constants[21]] = (byte) constants[2];
                                                fieldSecondPairs[constants[22]] = (byte) constants[96];
                                                fieldSecondPairs[constants[1]] = (byte) constants[2];
                                                fieldSecondPairs[constants[31]] = (byte) constants[97];
                                                fieldSecondPairs[constants[33]] = (byte) constants[2];
                                                fieldSecondPairs[constants[34]] = (byte) constants[81];
                                                fieldSecondPairs[constants[36]] = (byte) constants[2];
                                                fieldSecondPairs[constants[37]] = (byte) constants[23];
                                                fieldSecondPairs[constants[38]] = (byte) constants[2];
                                                fieldSecondPairs[constants[39]] = (byte) constants[70];
                                                // The fields come from splitting one trimmed item on
                                                // this third decoded separator.
                                                String[] fields = Network.split(item, StringDecoder.decryptBlowfish(
                                                        fieldPart, StringDecoder.packBytes(fieldSecondPairs)));
                                                // constants[2] is 0, so field 0 is the name.
                                                names[itemIndex] = fields[constants[2]];
                                                // constants[0] is 1, so field 1 is the value, stored
                                                // as a string without parsing.
                                                values[itemIndex] = fields[constants[0]];
                                                // constants[4] is 1 shifted left by 1, which is 2,
                                                // so field 2 is the weight.
                                                weights[itemIndex] = Short.parseShort(fields[constants[4]]);
                                                // constants[5] is 3, the length of a three-space
                                                // string, so field 3 is the level. Fields after
                                                // index 3 are ignored.
                                                levels[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                                ids[itemIndex] = itemIndex;
                                            }
                                            // Assigned only after every item has parsed. The five
                                            // arrays are swapped by reference one after another,
                                            // in separate statements, not as a single step.
                                            ItemTable.names = names;
                                            ItemTable.values = values;
                                            ItemTable.weights = weights;
                                            ItemTable.levels = levels;
                                            ItemTable.ids = ids;
                                            // Title, body and footer are added in that order as
                                            // three consecutive messages.
                                            Results.messages3.addElement(title);
                                            Results.messages3.addElement(buffer.toString());
                                            Results.messages3.addElement(footer);
                                            // Appends each trimmed entry name. This runs after the
                                            // item table is installed, so an exception here leaves
                                            // the items replaced while only some names have been
                                            // added.
                                            for (; !isAtLeast(entryIndex, entryNames.length); entryIndex++) {
                                                entries.addElement(entryNames[entryIndex].trim());
                                            }
                                            // Runs once the new arrays are already in ItemTable's
                                            // fields. RecordSync.clearAll, Session.reset and
                                            // Session.hud.show then follow in that order, all
                                            // still inside the parse try.
                                            ItemTable.saveTable();
                                            RecordSync.clearAll();
                                            Session.reset();
                                            Session.hud.show();
                                            // constants[2] is 0, so this sets finished to false.
                                            // The continue after the socket is closed then returns
                                            // to the loop test, which ends connect.
                                            finished = constants[2] != 0;
                                        } catch (Exception parseError) {
                                            // Builds the message shown when parsing fails. Its
                                            // second array is sized by constants[98], which is 88:
                                            // 0x2f XOR 0x24 is 11, shifted left by 3.
                                            byte[] errorPairs = new byte[constants[1]];
                                            errorPairs[constants[2]] = (byte) constants[2];
                                            errorPairs[constants[0]] = (byte) constants[90];
                                            errorPairs[constants[4]] = (byte) constants[2];
                                            errorPairs[constants[5]] = (byte) constants[84];
                                            errorPairs[constants[7]] = (byte) constants[2];
                                            errorPairs[constants[8]] = (byte) constants[65];
                                            errorPairs[constants[9]] = (byte) constants[2];
                                            errorPairs[constants[10]] = (byte) constants[84];
                                            errorPairs[constants[12]] = (byte) constants[2];
                                            errorPairs[constants[13]] = (byte) constants[90];
                                            errorPairs[constants[15]] = (byte) constants[2];
                                            errorPairs[constants[16]] = (byte) constants[65];
                                            errorPairs[constants[18]] = (byte) constants[2];
                                            errorPairs[constants[19]] = (byte) constants[91];
                                            errorPairs[constants[21]] = (byte) constants[2];
                                            errorPairs[constants[22]] = (byte) constants[14];
                                            String errorPart = StringDecoder.packBytes(errorPairs);
                                            byte[] errorSecondPairs = new byte[constants[98]];
                                            errorSecondPairs[constants[2]] = (byte) constants[2];
                                            errorSecondPairs[constants[0]] = (byte) constants[99];
                                            errorSecondPairs[constants[4]] = (byte) constants[2];
                                            errorSecondPairs[constants[5]] = (byte) constants[35];
                                            errorSecondPairs[constants[7]] = (byte) constants[2];
                                            errorSecondPairs[constants[8]] = (byte) constants[91];
                                            errorSecondPairs[constants[9]] = (byte) constants[2];
                                            errorSecondPairs[constants[10]] = (byte) constants[82];
                                            errorSecondPairs[constants[12]] = (byte) constants[2];
                                            errorSecondPairs[constants[13]] = (byte) constants[100];
                                            errorSecondPairs[constants[15]] = (byte) constants[2];
                                            errorSecondPairs[constants[16]] = (byte) constants[67];
                                            errorSecondPairs[constants[18]] = (byte) constants[2];
                                            errorSecondPairs[constants[19]] = (byte) constants[45];
                                            errorSecondPairs[constants[21]] = (byte) constants[2];
                                            errorSecondPairs[constants[22]] = (byte) constants[101];
                                            errorSecondPairs[constants[1]] = (byte) constants[2];
                                            errorSecondPairs[constants[31]] = (byte) constants[48];
                                            errorSecondPairs[constants[33]] = (byte) constants[2];
                                            errorSecondPairs[constants[34]] = (byte) constants[102];
                                            errorSecondPairs[constants[36]] = (byte) constants[2];
                                            errorSecondPairs[constants[37]] = (byte) constants[91];
                                            errorSecondPairs[constants[38]] = (byte) constants[2];
                                            errorSecondPairs[constants[39]] = (byte) constants[77];
                                            errorSecondPairs[constants[40]] = (byte) constants[2];
                                            errorSecondPairs[constants[41]] = (byte) constants[103];
                                            errorSecondPairs[constants[43]] = (byte) constants[2];
                                            errorSecondPairs[constants[44]] = (byte) constants[6];
                                            errorSecondPairs[constants[46]] = (byte) constants[2];
                                            errorSecondPairs[constants[47]] = (byte) constants[6];
                                            errorSecondPairs[constants[49]] = (byte) constants[2];
                                            errorSecondPairs[constants[50]] = (byte) constants[51];
                                            errorSecondPairs[constants[52]] = (byte) constants[2];
                                            errorSecondPairs[constants[53]] = (byte) constants[6];
                                            errorSecondPairs[constants[54]] = (byte) constants[2];
                                            errorSecondPairs[constants[55]] = (byte) constants[62];
                                            errorSecondPairs[constants[57]] = (byte) constants[2];
                                            errorSecondPairs[constants[58]] = (byte) constants[67];
                                            errorSecondPairs[constants[60]] = (byte) constants[2];
                                            errorSecondPairs[constants[61]] = (byte) constants[76];
                                            errorSecondPairs[constants[63]] = (byte) constants[2];
                                            errorSecondPairs[constants[64]] = (byte) constants[104];
                                            errorSecondPairs[constants[66]] = (byte) constants[2];
                                            errorSecondPairs[constants[67]] = (byte) constants[85];
                                            errorSecondPairs[constants[68]] = (byte) constants[2];
                                            errorSecondPairs[constants[69]] = (byte) constants[32];
                                            errorSecondPairs[constants[71]] = (byte) constants[2];
                                            errorSecondPairs[constants[72]] = (byte) constants[100];
                                            errorSecondPairs[constants[23]] = (byte) constants[2];
                                            errorSecondPairs[constants[82]] = (byte) constants[30];
                                            errorSecondPairs[constants[6]] = (byte) constants[2];
                                            errorSecondPairs[constants[17]] = (byte) constants[78];
                                            errorSecondPairs[constants[51]] = (byte) constants[2];
                                            errorSecondPairs[constants[90]] = (byte) constants[23];
                                            errorSecondPairs[constants[20]] = (byte) constants[2];
                                            errorSecondPairs[constants[3]] = (byte) constants[93];
                                            errorSecondPairs[constants[65]] = (byte) constants[2];
                                            errorSecondPairs[constants[84]] = (byte) constants[42];
                                            errorSecondPairs[constants[105]] = (byte) constants[2];
                                            errorSecondPairs[constants[106]] = (byte) constants[95];
                                            errorSecondPairs[constants[107]] = (byte) constants[2];
                                            errorSecondPairs[constants[70]] = (byte) constants[48];
                                            errorSecondPairs[constants[108]] = (byte) constants[2];
                                            errorSecondPairs[constants[109]] = (byte) constants[32];
                                            errorSecondPairs[constants[110]] = (byte) constants[2];
                                            errorSecondPairs[constants[96]] = (byte) constants[101];
                                            errorSecondPairs[constants[103]] = (byte) constants[2];
                                            errorSecondPairs[constants[94]] = (byte) constants[102];
                                            errorSecondPairs[constants[111]] = (byte) constants[2];
                                            errorSecondPairs[constants[112]] = (byte) constants[6];
                                            errorSecondPairs[constants[113]] = (byte) constants[2];
                                            errorSecondPairs[constants[35]] = (byte) constants[80];
                                            errorSecondPairs[constants[75]] = (byte) constants[2];
                                            errorSecondPairs[constants[25]] = (byte) constants[45];
                                            errorSecondPairs[constants[114]] = (byte) constants[2];
                                            errorSecondPairs[constants[26]] = (byte) constants[82];
                                            errorSecondPairs[constants[115]] = (byte) constants[2];
                                            errorSecondPairs[constants[77]] = (byte) constants[45];
                                            errorSecondPairs[constants[88]] = (byte) constants[2];
                                            errorSecondPairs[constants[81]] = (byte) constants[100];
                                            errorSecondPairs[constants[28]] = (byte) constants[2];
                                            errorSecondPairs[constants[80]] = (byte) constants[104];
                                            errorSecondPairs[constants[116]] = (byte) constants[2];
                                            errorSecondPairs[constants[24]] = (byte) constants[26];
                                            errorSecondPairs[constants[32]] = (byte) constants[2];
                                            errorSecondPairs[constants[89]] = (byte) constants[77];
                                            errorSecondPairs[constants[86]] = (byte) constants[2];
                                            errorSecondPairs[constants[101]] = (byte) constants[70];
                                            // Shows the parse-failure message. finished is left
                                            // true, so the loop tries again after its next sleep.
                                            Session.showStatus(StringDecoder.decryptBlowfish(errorPart,
                                                    StringDecoder.packBytes(errorSecondPairs)));
                                            "".length();
                                            if (((98 + 49 - 60 + 46 ^ (0xe ^ 0x4f) << " ".length()) & (0x33 ^ 4
                                                    ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))
                                                    ^ -" ".length())) <= -" ".length()) {
                                                return;
                                            }
                                            // Leaves the labeled block without rethrowing, so the
                                            // close after the block shuts the socket and the loop
                                            // goes on to its next pass.
                                            break session;
                                        }
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    } else {
                                        // The reply did not match, so the server's next line is
                                        // shown as the status and nothing is loaded. The loop
                                        // retries, and each attempt sends the title again.
                                        Session.showStatus(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    primary = thrown;
                                    // Covers the case where SocketFactory.connect returned null;
                                    // getOutputStream has then already thrown
                                    // NullPointerException, and there is nothing to close.
                                    if (isNotNull(socket)) {
                                        // If this close throws, the new exception goes to the
                                        // outer catch, which attaches it to primary as suppressed.
                                        socket.close();
                                    }
                                    // Rethrows the stored object itself, so the outer catch can
                                    // recognize it by identity.
                                    throw primary;
                                }
                            }
                            // The socket is closed whether or not the session succeeded
                            if (isNotNull(socket)) {
                                // Reached after the block ends normally and after break session. A
                                // failure in this close has no primary yet, so the outer catch
                                // takes it as the primary exception.
                                socket.close();
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            }
                            // Returns to the loop test; on this path the statements after the try
                            // are not reached.
                            continue;
                        } catch (Throwable thrown) {
                            // primary is null when the failure came before the session block, as
                            // in SocketFactory.connect, or from the close after the block.
                            if (isNull(primary)) {
                                primary = thrown;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == ((0xbd ^ 0xb6) & ~(0x63 ^ 0x68))) {
                                    return;
                                }
                            } else if (isNotSame(primary, thrown)) {
                                primary.addSuppressed(thrown);
                            }
                            // Passes the first exception on to the catch that shows the
                            // connection-failure status.
                            throw primary;
                        }
                    } catch (Exception e) {
                        // The stack trace goes to standard error before the status is shown.
                        e.printStackTrace();
                        byte[] failurePairs = new byte[constants[1]];
                        failurePairs[constants[2]] = (byte) constants[2];
                        failurePairs[constants[0]] = (byte) constants[23];
                        failurePairs[constants[4]] = (byte) constants[2];
                        failurePairs[constants[5]] = (byte) constants[14];
                        failurePairs[constants[7]] = (byte) constants[2];
                        failurePairs[constants[8]] = (byte) constants[91];
                        failurePairs[constants[9]] = (byte) constants[2];
                        failurePairs[constants[10]] = (byte) constants[11];
                        failurePairs[constants[12]] = (byte) constants[2];
                        failurePairs[constants[13]] = (byte) constants[82];
                        failurePairs[constants[15]] = (byte) constants[2];
                        failurePairs[constants[16]] = (byte) constants[20];
                        failurePairs[constants[18]] = (byte) constants[2];
                        failurePairs[constants[19]] = (byte) constants[3];
                        failurePairs[constants[21]] = (byte) constants[2];
                        failurePairs[constants[22]] = (byte) constants[14];
                        String failurePart = StringDecoder.packBytes(failurePairs);
                        // The failure message's second array is sized by constants[117], which is
                        // 112: 0xf XOR 8 is 7, shifted left by 4. It is the largest array built in
                        // the method.
                        byte[] failureSecondPairs = new byte[constants[117]];
                        failureSecondPairs[constants[2]] = (byte) constants[2];
                        failureSecondPairs[constants[0]] = (byte) constants[24];
                        failureSecondPairs[constants[4]] = (byte) constants[2];
                        failureSecondPairs[constants[5]] = (byte) constants[102];
                        failureSecondPairs[constants[7]] = (byte) constants[2];
                        failureSecondPairs[constants[8]] = (byte) constants[96];
                        failureSecondPairs[constants[9]] = (byte) constants[2];
                        failureSecondPairs[constants[10]] = (byte) constants[117];
                        failureSecondPairs[constants[12]] = (byte) constants[2];
                        failureSecondPairs[constants[13]] = (byte) constants[35];
                        failureSecondPairs[constants[15]] = (byte) constants[2];
                        failureSecondPairs[constants[16]] = (byte) constants[96];
                        failureSecondPairs[constants[18]] = (byte) constants[2];
                        failureSecondPairs[constants[19]] = (byte) constants[92];
                        failureSecondPairs[constants[21]] = (byte) constants[2];
                        failureSecondPairs[constants[22]] = (byte) constants[93];
                        failureSecondPairs[constants[1]] = (byte) constants[2];
                        failureSecondPairs[constants[31]] = (byte) constants[81];
                        failureSecondPairs[constants[33]] = (byte) constants[2];
                        failureSecondPairs[constants[34]] = (byte) constants[99];
                        failureSecondPairs[constants[36]] = (byte) constants[2];
                        failureSecondPairs[constants[37]] = (byte) constants[90];
                        failureSecondPairs[constants[38]] = (byte) constants[2];
                        failureSecondPairs[constants[39]] = (byte) constants[27];
                        failureSecondPairs[constants[40]] = (byte) constants[2];
                        failureSecondPairs[constants[41]] = (byte) constants[14];
                        failureSecondPairs[constants[43]] = (byte) constants[2];
                        failureSecondPairs[constants[44]] = (byte) constants[91];
                        failureSecondPairs[constants[46]] = (byte) constants[2];
                        failureSecondPairs[constants[47]] = (byte) constants[116];
                        failureSecondPairs[constants[49]] = (byte) constants[2];
                        failureSecondPairs[constants[50]] = (byte) constants[27];
                        failureSecondPairs[constants[52]] = (byte) constants[2];
                        failureSecondPairs[constants[53]] = (byte) constants[82];
                        failureSecondPairs[constants[54]] = (byte) constants[2];
                        failureSecondPairs[constants[55]] = (byte) constants[11];
                        failureSecondPairs[constants[57]] = (byte) constants[2];
                        failureSecondPairs[constants[58]] = (byte) constants[101];
                        failureSecondPairs[constants[60]] = (byte) constants[2];
                        failureSecondPairs[constants[61]] = (byte) constants[89];
                        failureSecondPairs[constants[63]] = (byte) constants[2];
                        failureSecondPairs[constants[64]] = (byte) constants[113];
                        failureSecondPairs[constants[66]] = (byte) constants[2];
                        failureSecondPairs[constants[67]] = (byte) constants[103];
                        failureSecondPairs[constants[68]] = (byte) constants[2];
                        failureSecondPairs[constants[69]] = (byte) constants[88];
                        failureSecondPairs[constants[71]] = (byte) constants[2];
                        failureSecondPairs[constants[72]] = (byte) constants[67];
                        failureSecondPairs[constants[23]] = (byte) constants[2];
                        failureSecondPairs[constants[82]] = (byte) constants[87];
                        failureSecondPairs[constants[6]] = (byte) constants[2];
                        failureSecondPairs[constants[17]] = (byte) constants[88];
                        failureSecondPairs[constants[51]] = (byte) constants[2];
                        failureSecondPairs[constants[90]] = (byte) constants[76];
                        failureSecondPairs[constants[20]] = (byte) constants[2];
                        failureSecondPairs[constants[3]] = (byte) constants[113];
                        failureSecondPairs[constants[65]] = (byte) constants[2];
                        failureSecondPairs[constants[84]] = (byte) constants[84];
                        failureSecondPairs[constants[105]] = (byte) constants[2];
                        failureSecondPairs[constants[106]] = (byte) constants[45];
                        failureSecondPairs[constants[107]] = (byte) constants[2];
                        failureSecondPairs[constants[70]] = (byte) constants[113];
                        failureSecondPairs[constants[108]] = (byte) constants[2];
                        failureSecondPairs[constants[109]] = (byte) constants[81];
                        failureSecondPairs[constants[110]] = (byte) constants[2];
                        failureSecondPairs[constants[96]] = (byte) constants[51];
                        failureSecondPairs[constants[103]] = (byte) constants[2];
                        failureSecondPairs[constants[94]] = (byte) constants[28];
                        failureSecondPairs[constants[111]] = (byte) constants[2];
                        failureSecondPairs[constants[112]] = (byte) constants[72];
                        failureSecondPairs[constants[113]] = (byte) constants[2];
                        failureSecondPairs[constants[35]] = (byte) constants[30];
                        failureSecondPairs[constants[75]] = (byte) constants[2];
                        failureSecondPairs[constants[25]] = (byte) constants[101];
                        failureSecondPairs[constants[114]] = (byte) constants[2];
                        failureSecondPairs[constants[26]] = (byte) constants[51];
                        failureSecondPairs[constants[115]] = (byte) constants[2];
                        failureSecondPairs[constants[77]] = (byte) constants[17];
                        failureSecondPairs[constants[88]] = (byte) constants[2];
                        failureSecondPairs[constants[81]] = (byte) constants[78];
                        failureSecondPairs[constants[28]] = (byte) constants[2];
                        failureSecondPairs[constants[80]] = (byte) constants[28];
                        failureSecondPairs[constants[116]] = (byte) constants[2];
                        failureSecondPairs[constants[24]] = (byte) constants[99];
                        failureSecondPairs[constants[32]] = (byte) constants[2];
                        failureSecondPairs[constants[89]] = (byte) constants[6];
                        failureSecondPairs[constants[86]] = (byte) constants[2];
                        failureSecondPairs[constants[101]] = (byte) constants[32];
                        failureSecondPairs[constants[98]] = (byte) constants[2];
                        failureSecondPairs[constants[100]] = (byte) constants[114];
                        failureSecondPairs[constants[79]] = (byte) constants[2];
                        failureSecondPairs[constants[118]] = (byte) constants[48];
                        failureSecondPairs[constants[119]] = (byte) constants[2];
                        failureSecondPairs[constants[120]] = (byte) constants[62];
                        failureSecondPairs[constants[121]] = (byte) constants[2];
                        failureSecondPairs[constants[122]] = (byte) constants[80];
                        failureSecondPairs[constants[123]] = (byte) constants[2];
                        failureSecondPairs[constants[83]] = (byte) constants[74];
                        failureSecondPairs[constants[74]] = (byte) constants[2];
                        failureSecondPairs[constants[91]] = (byte) constants[116];
                        failureSecondPairs[constants[14]] = (byte) constants[2];
                        failureSecondPairs[constants[93]] = (byte) constants[93];
                        failureSecondPairs[constants[11]] = (byte) constants[2];
                        failureSecondPairs[constants[62]] = (byte) constants[88];
                        failureSecondPairs[constants[85]] = (byte) constants[2];
                        failureSecondPairs[constants[99]] = (byte) constants[14];
                        failureSecondPairs[constants[30]] = (byte) constants[2];
                        failureSecondPairs[constants[59]] = (byte) constants[62];
                        failureSecondPairs[constants[42]] = (byte) constants[2];
                        failureSecondPairs[constants[48]] = (byte) constants[70];
                        failureSecondPairs[constants[29]] = (byte) constants[2];
                        failureSecondPairs[constants[56]] = (byte) constants[70];
                        // finished is not changed here, so after this status the loop sleeps and
                        // reconnects.
                        Session.showStatus(StringDecoder.decryptBlowfish(failurePart,
                                StringDecoder.packBytes(failureSecondPairs)));
                    }
                } catch (Exception e) {
                    continue;
                }
                "".length();
                if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the 124-entry table with values computed from string lengths, shifts and XORs of
     * literals. Examples traced: entry 0 is 1; entry 4 is 1 shifted left by 1, which is 2; entry 1
     * is 1 shifted left by (1 shifted left by 2), which is 16.
     */
    private static void initConstants() {
        // Every slot from 0 to 123 is assigned below, so no entry is left at its default zero.
        constants = new int[124];
        constants[0] = " ".length();
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0: 0x56 XOR 0x43 is 21, shifted left once is 42, and the right side is the
        // complement of the same 42, so the AND clears every bit. This zero serves both as false
        // and as index 0.
        constants[2] = (0x56 ^ 0x43) << " ".length() & ~((0x7c ^ 0x69) << " ".length());
        constants[3] = 0x81 ^ 0xb6;
        constants[4] = " ".length() << " ".length();
        // The length of a three-space literal, 3; it is used as the index of the fourth item
        // field.
        constants[5] = "   ".length();
        constants[6] = (0x97 ^ 0x8e) << " ".length();
        // 1 shifted left by (1 shifted left by 1) is 1 shifted left by 2, which is 4.
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 5 ^ 0;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x38 ^ 0x3f;
        constants[11] = (0xbc ^ 0x81 ^ (0xad ^ 0xaa) << " ".length()) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x2d ^ 0x24;
        constants[14] = (0xb0 ^ 0xa9) << (" ".length() << " ".length());
        constants[15] = (0x98 ^ 0xbf ^ (0x79 ^ 0x68) << " ".length()) << " ".length();
        constants[16] = 0x56 ^ 0x5d;
        constants[17] = (0x6c ^ 0x61) << "   ".length() ^ (0x33 ^ 0x68);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0xa ^ 7;
        constants[20] = (0x6d ^ 0x76) << " ".length();
        constants[21] = (55 + 107 - 81 + 74 ^ (0x77 ^ 0x50) << (" ".length() << " ".length())) << " ".length();
        constants[22] = 8 ^ 7;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xf3 ^ 0xa0;
        constants[25] = (0x6c ^ 0x61) << "   ".length() ^ (0x65 ^ 0x44);
        constants[26] = (0xa7 ^ 0xb6) << (" ".length() << " ".length()) ^ (0x14 ^ 0x1b);
        constants[27] = (0x9f ^ 0x9a) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xba);
        constants[28] = (0x37 ^ 0x32) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x86 ^ 0xb1) << " ".length();
        constants[30] = (0xbd ^ 0x88) << " ".length();
        constants[31] = 28 + 130 - 99 + 90 ^ (0xab ^ 0x8a) << (" ".length() << " ".length());
        constants[32] = (0x22 ^ 0x37) << (" ".length() << " ".length());
        constants[33] = (0x26 ^ 0x2f) << " ".length();
        constants[34] = 0x1e ^ 0xd;
        constants[35] = 0x7b ^ 0x3c;
        constants[36] = (0x45 ^ 0x24 ^ (0x2f ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[37] = 29 + 76 - 49 + 135 ^ (6 ^ 0x53) << " ".length();
        constants[38] = (0xb1 ^ 0xba) << " ".length();
        constants[39] = " ".length() << (0xc1 ^ 0xc4) ^ (0x8d ^ 0xba);
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x4b ^ 0x52;
        constants[42] = (0x7b ^ 0x60) << (" ".length() << " ".length());
        constants[43] = (0x17 ^ 0x18 ^ " ".length() << " ".length()) << " ".length();
        constants[44] = (0xa9 ^ 0xa2) << (" ".length() << (" ".length() << " ".length())) ^ 7 + 16 - -133 + 15;
        constants[45] = (0x5e ^ 0x43) << (" ".length() << " ".length());
        constants[46] = ("   ".length() << ("   ".length() << " ".length()) ^ 192 + 17 - 61 + 51) << (" ".length() << " ".length());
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
        constants[117] = (0xf ^ 8) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x72 ^ 0x7f) << "   ".length() ^ (0x17 ^ 0x24);
        constants[119] = (79 + 1 - 14 + 117 ^ (0x24 ^ 0x21) << (0x75 ^ 0x70)) << (" ".length() << " ".length());
        constants[120] = 48 + 57 - 50 + 176 ^ (0x4f ^ 0x12) << " ".length();
        constants[121] = (0x79 ^ 0x44 ^ (0x60 ^ 0x69) << " ".length()) << " ".length();
        constants[122] = 0x38 ^ 0x67;
        constants[123] = "   ".length()
                << ((0x57 ^ 0x5e)
                << (" ".length() << (" ".length() << " ".length()))
                ^ 83 + 132 - 185 + 119);
    }

    /**
     * Loop bound used by every counting loop in connect: a loop continues while this is false, so
     * its index stays below the limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Reference comparison, not equals; it keeps an exception from being added as suppressed to
     * itself.
     */
    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    /**
     * Null test used before closing the socket.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Null test that tells whether a primary exception has been recorded yet.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Tests an int flag; callers turn booleans into 1 or 0 before calling.
     */
    private static boolean isNonZero(int c) {
        return c != 0;
    }

    /**
     * Counterpart of isNonZero; connect uses it on finished, helloSent and authenticated.
     */
    private static boolean isZero(int c) {
        return c == 0;
    }

    /**
     * Resets every static field to its default. constants and entries become null, so cinitclone
     * must run again before connect, commandAction or any code that adds to entries.
     */
    public static void clears() {
        ServerConnector.finished = false;
        ServerConnector.authenticated = false;
        ServerConnector.entries = null;
        ServerConnector.helloSent = false;
        ServerConnector.constants = null;
    }

    /**
     * The cast targets an erased type variable, so no check happens and the throwable leaves
     * unchanged. At the call site the compiler infers T as RuntimeException, and the return type
     * lets callers write throw sneakyThrow(e) so that path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
