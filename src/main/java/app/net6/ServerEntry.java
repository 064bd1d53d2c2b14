/*
 * Holds one server's listing data as instance fields, while the static side runs a polling loop
 * that talks to a login server over a line-based UTF-8 socket protocol. connectLoop runs while
 * connectionReady is set. Each pass sleeps, opens a fresh socket to a host and port produced at
 * runtime, sends the Protocol.title handshake unless a login already succeeded, and compares the
 * first reply line with an expected string. On a match it stores a header, a counted body and a
 * footer in Results.messages3, appends status entries to serverStatus, then parses item records
 * into new ItemTable arrays and refreshes the session. The public static flags carry state between
 * passes, clears() resets them, and every literal number comes from the constants table that the
 * static initializer fills first.
 */
package app.net6;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import app.net9.StringList;
import app.common.Static;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are plain data records with public mutable fields; the static members work without any
 * instance and hold the connection state shared with other classes.
 */
public final class ServerEntry  {
	/**
	 * Every default in this group is overwritten by the only constructor, which assigns every
	 * instance field.
	 */
	public String serverKey = "";
	public byte flags = 0;
	public short flag = 0;
	public short listType = 0;
	/**
	 * Reads constants[0], which is -1. Instance initializers run after the static initializer, so
	 * the table is normally filled here, but once clears() has nulled it, constructing a
	 * ServerEntry throws NullPointerException until cinitclone runs again.
	 */
	public int playerCount = constants[0];
	public String version = "";
	/**
	 * The constructor stores the caller's list reference directly, so later changes the caller
	 * makes to that list show through this entry.
	 */
	public StringList players = new StringList();
	public int gridCol = constants[0];
	public int gridLevel = constants[0];
	/**
	 * Milliseconds since the epoch, stamped by the constructor; it records when the object was
	 * built.
	 */
	public long timestamp = 0;
	/**
	 * Controls connectLoop: the while condition checks it before each pass, so it must already be
	 * true when the loop is entered or the method returns at once. A successful record update
	 * reassigns it and clears() sets it false; the loop sees either change only at its next
	 * condition check.
	 */
	public static boolean connectionReady;
	/**
	 * Receives trimmed status entries from each accepted reply. The loop appends without clearing,
	 * so repeated successful passes add to the same list; clears() sets it to null and cinitclone
	 * replaces it with a new empty list.
	 */
	public static StringList serverStatus;
	/**
	 * Set true as soon as a handshake line has been written; while it is false, each pass first
	 * calls Session.showHelp. Within this class only clears() sets it back to false.
	 */
	public static boolean isVerified;
	/**
	 * True only after the first reply line matched the expected string; while it stays true, later
	 * passes skip the handshake. Both failure handlers in the loop clear it.
	 */
	public static boolean isLoginSuccessful;
	/**
	 * Lookup table behind every array length, index, byte value, field position and the port used
	 * in the loop; filled by initConstants and nulled by clears().
	 */
	private static int[] constants;
	static {
		// Runs once during class initialization, ahead of building the constants table, so the
		// table is still null during this call.
		Static.regClass(35);
		cinitclone();
	}
	/**
	 * Public so the shared state can be rebuilt after clears(). The table is refilled first
	 * because the loop and the instance initializers read it; serverStatus is then replaced with a
	 * new empty list, discarding any entries it held.
	 */
	public static void cinitclone() {
		initConstants();
		ServerEntry.serverStatus = new StringList();
	}
	/**
	 * Copies each argument into its field and stamps the creation time. No argument is checked, so
	 * null strings or a null list are stored as given, and players keeps the caller's reference.
	 */
	public ServerEntry(final String serverKey, final byte flags, final short flag, final short listType, final int playerCount, final String version, final StringList players, final int gridCol, final int gridLevel) {
		this.serverKey = serverKey;
		this.flag = flag;
		this.listType = listType;
		this.playerCount = playerCount;
		this.version = version;
		this.players = players;
		this.gridCol = gridCol;
		this.gridLevel = gridLevel;
		this.timestamp = System.currentTimeMillis();
		this.flags = flags;
	}
	// Polls the login server for as long as the flag stays set.
	public static void connectLoop() {
	    // The outer try catches any Throwable that escapes the loop and hands it to rethrow, so
	    // the method needs no throws clause even when a checked Throwable leaves it.
	    try {
	    // Checked only between passes; nothing inside a pass stops it early, so a change made
	    // elsewhere takes effect after the current sleep and exchange have finished.
	    while (!isZero(ServerEntry.connectionReady ? 1 : 0)) {
	        try {
	            // isVerified is false until a handshake is written, so help is shown on the first
	            // pass. If a connection fails before the handshake is written, help is shown again
	            // on the next pass.
	            if (isZero(ServerEntry.isVerified ? 1 : 0)) {
	                Session.showHelp();
	            }
	            // A fixed 3.12 second pause comes before each pass, including the first, so the
	            // server is contacted at most once per 3.12 seconds plus the time a pass takes. An
	            // interrupt throws InterruptedException, which the catch at the end of the loop
	            // body drops before the next pass.
	            Thread.sleep(3120L);
	            // Each string this loop needs is built the same way on every use: a key byte array
	            // is filled slot by slot from the table and packed by StringDecoder.packBytes, a
	            // second array is packed the same way, and decryptBlowfish turns the pair into the
	            // text.
	            final byte[] hostKeyBytes = new byte[constants[1]];
	            hostKeyBytes[constants[2]] = (byte) constants[2];
	            hostKeyBytes[constants[3]] = (byte) constants[4];
	            hostKeyBytes[constants[5]] = (byte) constants[2];
	            hostKeyBytes[constants[6]] = (byte) constants[7];
	            hostKeyBytes[constants[8]] = (byte) constants[2];
	            hostKeyBytes[constants[9]] = (byte) constants[4];
	            hostKeyBytes[constants[10]] = (byte) constants[2];
	            hostKeyBytes[constants[11]] = (byte) constants[12];
	            hostKeyBytes[constants[13]] = (byte) constants[2];
	            hostKeyBytes[constants[14]] = (byte) constants[15];
	            hostKeyBytes[constants[16]] = (byte) constants[2];
	            hostKeyBytes[constants[17]] = (byte) constants[18];
	            hostKeyBytes[constants[19]] = (byte) constants[2];
	            hostKeyBytes[constants[20]] = (byte) constants[21];
	            hostKeyBytes[constants[22]] = (byte) constants[2];
	            hostKeyBytes[constants[23]] = (byte) constants[7];
	            final String hostKey = StringDecoder.packBytes(hostKeyBytes);
	            // The encrypted host bytes get their own array, filled with the same slot pattern
	            // as the key and packed before decryption.
	            final byte[] hostBytes = new byte[constants[24]];
	            hostBytes[constants[2]] = (byte) constants[2];
	            hostBytes[constants[3]] = (byte) constants[25];
	            hostBytes[constants[5]] = (byte) constants[2];
	            hostBytes[constants[6]] = (byte) constants[26];
	            hostBytes[constants[8]] = (byte) constants[2];
	            hostBytes[constants[9]] = (byte) constants[27];
	            hostBytes[constants[10]] = (byte) constants[2];
	            hostBytes[constants[11]] = (byte) constants[28];
	            hostBytes[constants[13]] = (byte) constants[2];
	            hostBytes[constants[14]] = (byte) constants[29];
	            hostBytes[constants[16]] = (byte) constants[2];
	            hostBytes[constants[17]] = (byte) constants[25];
	            hostBytes[constants[19]] = (byte) constants[2];
	            hostBytes[constants[20]] = (byte) constants[30];
	            hostBytes[constants[22]] = (byte) constants[2];
	            hostBytes[constants[23]] = (byte) constants[31];
	            hostBytes[constants[1]] = (byte) constants[2];
	            hostBytes[constants[32]] = (byte) constants[33];
	            hostBytes[constants[34]] = (byte) constants[2];
	            hostBytes[constants[35]] = (byte) constants[36];
	            hostBytes[constants[37]] = (byte) constants[2];
	            hostBytes[constants[38]] = (byte) constants[28];
	            hostBytes[constants[39]] = (byte) constants[2];
	            hostBytes[constants[40]] = (byte) constants[4];
	            hostBytes[constants[41]] = (byte) constants[2];
	            hostBytes[constants[42]] = (byte) constants[43];
	            hostBytes[constants[44]] = (byte) constants[2];
	            hostBytes[constants[45]] = (byte) constants[46];
	            hostBytes[constants[47]] = (byte) constants[2];
	            hostBytes[constants[48]] = (byte) constants[49];
	            hostBytes[constants[50]] = (byte) constants[2];
	            hostBytes[constants[51]] = (byte) constants[52];
	            hostBytes[constants[53]] = (byte) constants[2];
	            hostBytes[constants[54]] = (byte) constants[28];
	            hostBytes[constants[55]] = (byte) constants[2];
	            hostBytes[constants[56]] = (byte) constants[57];
	            hostBytes[constants[58]] = (byte) constants[2];
	            hostBytes[constants[59]] = (byte) constants[60];
	            hostBytes[constants[61]] = (byte) constants[2];
	            hostBytes[constants[62]] = (byte) constants[63];
	            hostBytes[constants[64]] = (byte) constants[2];
	            hostBytes[constants[65]] = (byte) constants[66];
	            hostBytes[constants[67]] = (byte) constants[2];
	            hostBytes[constants[68]] = (byte) constants[28];
	            hostBytes[constants[69]] = (byte) constants[2];
	            hostBytes[constants[70]] = (byte) constants[71];
	            hostBytes[constants[72]] = (byte) constants[2];
	            hostBytes[constants[73]] = (byte) constants[71];
	            // A failure in packBytes or decryptBlowfish here lies outside the socket try. It
	            // skips the failure message and goes straight to the catch that starts the next
	            // pass.
	            final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostBytes));
	            // The port is a fixed table value; it is the same on every pass.
	            final int port = constants[74];
	            try {
	                Throwable failure = null;
	                try {
	                    // A new connection is opened on every pass and closed at the end of it, so
	                    // no socket outlives a pass. A failed connect reaches the handler below
	                    // that prints the stack trace and shows the failure message.
	                    final Socket socket = SocketFactory.connect(host, port);
	                    Throwable innerFailure = null;
	                    try {
	                        // constants[3] is 1, so the writer has autoflush on and each println
	                        // is sent immediately. Without it the handshake could stay in the
	                        // buffer while readLine below waits for a reply that never comes.
	                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[3] != 0);
	                        // Both directions use UTF-8 and the reader works line by line; each
	                        // protocol field is a single line.
	                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
	                        // The handshake is sent only until a login has succeeded. If a later
	                        // record parse fails, the flag is cleared, so the next pass sends the
	                        // handshake again.
	                        if (isZero(ServerEntry.isLoginSuccessful ? 1 : 0)) {
	                            // The handshake is a single line, Protocol.title, written at most
	                            // once per connection.
	                            printWriter.println(Protocol.title);
	                            // Set before any reply is read, so isVerified means the handshake
	                            // was sent, not that it was accepted.
	                            ServerEntry.isVerified = (constants[3] != 0);
	                        }
	                        // readLine returns null if the server closes without sending a line;
	                        // trim then throws NullPointerException, which reaches the stack-trace
	                        // handler. Trimming removes surrounding whitespace so only the reply's
	                        // content is compared.
	                        final String reply = bufferedReader.readLine().trim();
	                        final byte[] expectedKeyBytes = new byte[constants[1]];
	                        expectedKeyBytes[constants[2]] = (byte) constants[2];
	                        expectedKeyBytes[constants[3]] = (byte) constants[21];
	                        expectedKeyBytes[constants[5]] = (byte) constants[2];
	                        expectedKeyBytes[constants[6]] = (byte) constants[75];
	                        expectedKeyBytes[constants[8]] = (byte) constants[2];
	                        expectedKeyBytes[constants[9]] = (byte) constants[66];
	                        expectedKeyBytes[constants[10]] = (byte) constants[2];
	                        expectedKeyBytes[constants[11]] = (byte) constants[21];
	                        expectedKeyBytes[constants[13]] = (byte) constants[2];
	                        expectedKeyBytes[constants[14]] = (byte) constants[75];
	                        expectedKeyBytes[constants[16]] = (byte) constants[2];
	                        expectedKeyBytes[constants[17]] = (byte) constants[7];
	                        expectedKeyBytes[constants[19]] = (byte) constants[2];
	                        expectedKeyBytes[constants[20]] = (byte) constants[4];
	                        expectedKeyBytes[constants[22]] = (byte) constants[2];
	                        expectedKeyBytes[constants[23]] = (byte) constants[18];
	                        // The expected reply text is produced with its own key, in the same
	                        // way as the host.
	                        final String expectedKey = StringDecoder.packBytes(expectedKeyBytes);
	                        final byte[] expectedBytes = new byte[constants[41]];
	                        expectedBytes[constants[2]] = (byte) constants[2];
	                        expectedBytes[constants[3]] = (byte) constants[43];
	                        expectedBytes[constants[5]] = (byte) constants[2];
	                        expectedBytes[constants[6]] = (byte) constants[76];
	                        expectedBytes[constants[8]] = (byte) constants[2];
	                        expectedBytes[constants[9]] = (byte) constants[77];
	                        expectedBytes[constants[10]] = (byte) constants[2];
	                        expectedBytes[constants[11]] = (byte) constants[78];
	                        expectedBytes[constants[13]] = (byte) constants[2];
	                        expectedBytes[constants[14]] = (byte) constants[77];
	                        expectedBytes[constants[16]] = (byte) constants[2];
	                        expectedBytes[constants[17]] = (byte) constants[79];
	                        expectedBytes[constants[19]] = (byte) constants[2];
	                        expectedBytes[constants[20]] = (byte) constants[80];
	                        expectedBytes[constants[22]] = (byte) constants[2];
	                        expectedBytes[constants[23]] = (byte) constants[81];
	                        expectedBytes[constants[1]] = (byte) constants[2];
	                        expectedBytes[constants[32]] = (byte) constants[82];
	                        expectedBytes[constants[34]] = (byte) constants[2];
	                        expectedBytes[constants[35]] = (byte) constants[28];
	                        expectedBytes[constants[37]] = (byte) constants[2];
	                        expectedBytes[constants[38]] = (byte) constants[63];
	                        expectedBytes[constants[39]] = (byte) constants[2];
	                        expectedBytes[constants[40]] = (byte) constants[71];
	                        // The comparison is exact and case-sensitive against the decrypted
	                        // text; only the reply was trimmed. The flag is set before any later
	                        // line is read, so a failure further on must clear it again, which
	                        // both handlers below do.
	                        ServerEntry.isLoginSuccessful = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytes(expectedBytes)));
	                        // On a mismatch one more line is read and shown as status text;
	                        // nothing else is read, and the socket is closed at the end of the
	                        // pass.
	                        if (!isNonZero(ServerEntry.isLoginSuccessful ? 1 : 0)) {
	                            // If the server closes without that line, readLine gives null and
	                            // null is passed to showStatus.
	                            Session.showStatus(bufferedReader.readLine());
	                        }
	                        else {
	                            // On a match the reply continues in this order: a header line, a
	                            // line count, that many body lines, a footer, a record line and a
	                            // status line. Reading out of this order would assign every later
	                            // line to the wrong field.
	                            final String header = bufferedReader.readLine();
	                            // The count must be a plain decimal integer. Anything else throws
	                            // NumberFormatException, which is handled by the stack-trace
	                            // handler outside the record try and clears isLoginSuccessful. A
	                            // zero or negative count gives an empty body.
	                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
	                            final StringBuffer body = new StringBuffer();
	                            // The condition !isAtLeast(i, lineCount) means i < lineCount. Each
	                            // body line is followed by the separator, including the last one,
	                            // so with lines a and b read, the body is a, separator, b,
	                            // separator.
	                            for (int i = constants[2]; !isAtLeast(i, lineCount); ++i) {
	                                body.append(bufferedReader.readLine());
	                                // The separator key and text are rebuilt and decrypted on
	                                // every iteration, so the work grows with the line count; the
	                                // resulting separator is the same each time.
	                                final byte[] separatorKeyBytes = new byte[constants[1]];
	                                separatorKeyBytes[constants[2]] = (byte) constants[2];
	                                separatorKeyBytes[constants[3]] = (byte) constants[24];
	                                separatorKeyBytes[constants[5]] = (byte) constants[2];
	                                separatorKeyBytes[constants[6]] = (byte) constants[83];
	                                separatorKeyBytes[constants[8]] = (byte) constants[2];
	                                separatorKeyBytes[constants[9]] = (byte) constants[75];
	                                separatorKeyBytes[constants[10]] = (byte) constants[2];
	                                separatorKeyBytes[constants[11]] = (byte) constants[84];
	                                separatorKeyBytes[constants[13]] = (byte) constants[2];
	                                separatorKeyBytes[constants[14]] = (byte) constants[52];
	                                separatorKeyBytes[constants[16]] = (byte) constants[2];
	                                separatorKeyBytes[constants[17]] = (byte) constants[4];
	                                separatorKeyBytes[constants[19]] = (byte) constants[2];
	                                separatorKeyBytes[constants[20]] = (byte) constants[83];
	                                separatorKeyBytes[constants[22]] = (byte) constants[2];
	                                separatorKeyBytes[constants[23]] = (byte) constants[85];
	                                final String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
	                                final byte[] separatorBytes = new byte[constants[41]];
	                                separatorBytes[constants[2]] = (byte) constants[2];
	                                separatorBytes[constants[3]] = (byte) constants[86];
	                                separatorBytes[constants[5]] = (byte) constants[2];
	                                separatorBytes[constants[6]] = (byte) constants[87];
	                                separatorBytes[constants[8]] = (byte) constants[2];
	                                separatorBytes[constants[9]] = (byte) constants[15];
	                                separatorBytes[constants[10]] = (byte) constants[2];
	                                separatorBytes[constants[11]] = (byte) constants[88];
	                                separatorBytes[constants[13]] = (byte) constants[2];
	                                separatorBytes[constants[14]] = (byte) constants[4];
	                                separatorBytes[constants[16]] = (byte) constants[2];
	                                separatorBytes[constants[17]] = (byte) constants[57];
	                                separatorBytes[constants[19]] = (byte) constants[2];
	                                separatorBytes[constants[20]] = (byte) constants[49];
	                                separatorBytes[constants[22]] = (byte) constants[2];
	                                separatorBytes[constants[23]] = (byte) constants[29];
	                                separatorBytes[constants[1]] = (byte) constants[2];
	                                separatorBytes[constants[32]] = (byte) constants[89];
	                                separatorBytes[constants[34]] = (byte) constants[2];
	                                separatorBytes[constants[35]] = (byte) constants[7];
	                                separatorBytes[constants[37]] = (byte) constants[2];
	                                separatorBytes[constants[38]] = (byte) constants[90];
	                                separatorBytes[constants[39]] = (byte) constants[2];
	                                separatorBytes[constants[40]] = (byte) constants[71];
	                                // If readLine returned null, StringBuffer appends the four
	                                // characters null instead of throwing, so a short body is not
	                                // detected here.
	                                body.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorBytes)));
	                            }
	                            // A null footer is stored as null, because no check follows.
	                            final String footer = bufferedReader.readLine();
	                            // Header, body and footer are added as three consecutive elements
	                            // on every accepted reply, before the records are parsed, so a
	                            // later record failure does not remove them.
	                            Results.messages3.addElement(header);
	                            Results.messages3.addElement(body.toString());
	                            Results.messages3.addElement(footer);
	                            // Both remaining lines are read before any splitting, so the
	                            // stream is fully consumed even if record parsing fails
	                            // afterwards.
	                            final String recordData = bufferedReader.readLine();
	                            final String statusData = bufferedReader.readLine();
	                            // The status key and delimiter bytes match the record key and
	                            // delimiter built below slot for slot, so status entries and
	                            // records are separated by the same text.
	                            final byte[] statusKeyBytes = new byte[constants[1]];
	                            statusKeyBytes[constants[2]] = (byte) constants[2];
	                            statusKeyBytes[constants[3]] = (byte) constants[15];
	                            statusKeyBytes[constants[5]] = (byte) constants[2];
	                            statusKeyBytes[constants[6]] = (byte) constants[24];
	                            statusKeyBytes[constants[8]] = (byte) constants[2];
	                            statusKeyBytes[constants[9]] = (byte) constants[18];
	                            statusKeyBytes[constants[10]] = (byte) constants[2];
	                            statusKeyBytes[constants[11]] = (byte) constants[91];
	                            statusKeyBytes[constants[13]] = (byte) constants[2];
	                            statusKeyBytes[constants[14]] = (byte) constants[24];
	                            statusKeyBytes[constants[16]] = (byte) constants[2];
	                            statusKeyBytes[constants[17]] = (byte) constants[7];
	                            statusKeyBytes[constants[19]] = (byte) constants[2];
	                            statusKeyBytes[constants[20]] = (byte) constants[92];
	                            statusKeyBytes[constants[22]] = (byte) constants[2];
	                            statusKeyBytes[constants[23]] = (byte) constants[52];
	                            final String statusKey = StringDecoder.packBytes(statusKeyBytes);
	                            final byte[] statusDelimiterBytes = new byte[constants[41]];
	                            statusDelimiterBytes[constants[2]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[3]] = (byte) constants[18];
	                            statusDelimiterBytes[constants[5]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[6]] = (byte) constants[43];
	                            statusDelimiterBytes[constants[8]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[9]] = (byte) constants[93];
	                            statusDelimiterBytes[constants[10]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[11]] = (byte) constants[29];
	                            statusDelimiterBytes[constants[13]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[14]] = (byte) constants[33];
	                            statusDelimiterBytes[constants[16]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[17]] = (byte) constants[18];
	                            statusDelimiterBytes[constants[19]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[20]] = (byte) constants[25];
	                            statusDelimiterBytes[constants[22]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[23]] = (byte) constants[31];
	                            statusDelimiterBytes[constants[1]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[32]] = (byte) constants[91];
	                            statusDelimiterBytes[constants[34]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[35]] = (byte) constants[86];
	                            statusDelimiterBytes[constants[37]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[38]] = (byte) constants[63];
	                            statusDelimiterBytes[constants[39]] = (byte) constants[2];
	                            statusDelimiterBytes[constants[40]] = (byte) constants[71];
	                            // The raw status line is cut at each occurrence of the decrypted
	                            // delimiter; any exception from splitting reaches the stack-trace
	                            // handler, since this lies outside the record try.
	                            final String[] statusEntries = Network.split(statusData, StringDecoder.decryptBlowfish(statusKey, StringDecoder.packBytes(statusDelimiterBytes)));
	                            // Uses the same i < n form as the other loops, over every piece
	                            // that split returned.
	                            for (int j = constants[2]; !isAtLeast(j, statusEntries.length); ++j) {
	                                // Each piece is trimmed and appended, keeping entries from
	                                // earlier passes.
	                                ServerEntry.serverStatus.addElement(statusEntries[j].trim());
	                            }
	                            // The active dialog is dropped after the status is stored and
	                            // before the records are parsed, whatever the parse outcome.
	                            Session.activeDialog = null;
	                            // Any Exception while parsing or applying records is handled at
	                            // this level. isLoginSuccessful is cleared and connectionReady is
	                            // left as it was, so the next pass sends the handshake again.
	                            try {
	                                // Rebuilds the same delimiter as the status split so the
	                                // record line can be cut into records.
	                                final byte[] recordKeyBytes = new byte[constants[1]];
	                                recordKeyBytes[constants[2]] = (byte) constants[2];
	                                recordKeyBytes[constants[3]] = (byte) constants[15];
	                                recordKeyBytes[constants[5]] = (byte) constants[2];
	                                recordKeyBytes[constants[6]] = (byte) constants[24];
	                                recordKeyBytes[constants[8]] = (byte) constants[2];
	                                recordKeyBytes[constants[9]] = (byte) constants[18];
	                                recordKeyBytes[constants[10]] = (byte) constants[2];
	                                recordKeyBytes[constants[11]] = (byte) constants[91];
	                                recordKeyBytes[constants[13]] = (byte) constants[2];
	                                recordKeyBytes[constants[14]] = (byte) constants[24];
	                                recordKeyBytes[constants[16]] = (byte) constants[2];
	                                recordKeyBytes[constants[17]] = (byte) constants[7];
	                                recordKeyBytes[constants[19]] = (byte) constants[2];
	                                recordKeyBytes[constants[20]] = (byte) constants[92];
	                                recordKeyBytes[constants[22]] = (byte) constants[2];
	                                recordKeyBytes[constants[23]] = (byte) constants[52];
	                                final String recordKey = StringDecoder.packBytes(recordKeyBytes);
	                                final byte[] recordDelimiterBytes = new byte[constants[41]];
	                                recordDelimiterBytes[constants[2]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[3]] = (byte) constants[18];
	                                recordDelimiterBytes[constants[5]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[6]] = (byte) constants[43];
	                                recordDelimiterBytes[constants[8]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[9]] = (byte) constants[93];
	                                recordDelimiterBytes[constants[10]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[11]] = (byte) constants[29];
	                                recordDelimiterBytes[constants[13]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[14]] = (byte) constants[33];
	                                recordDelimiterBytes[constants[16]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[17]] = (byte) constants[18];
	                                recordDelimiterBytes[constants[19]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[20]] = (byte) constants[25];
	                                recordDelimiterBytes[constants[22]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[23]] = (byte) constants[31];
	                                recordDelimiterBytes[constants[1]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[32]] = (byte) constants[91];
	                                recordDelimiterBytes[constants[34]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[35]] = (byte) constants[86];
	                                recordDelimiterBytes[constants[37]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[38]] = (byte) constants[63];
	                                recordDelimiterBytes[constants[39]] = (byte) constants[2];
	                                recordDelimiterBytes[constants[40]] = (byte) constants[71];
	                                // Each element of records is one record; it is trimmed before
	                                // its fields are split.
	                                final String[] records = Network.split(recordData, StringDecoder.decryptBlowfish(recordKey, StringDecoder.packBytes(recordDelimiterBytes)));
	                                // All five arrays are filled locally and replaced only after
	                                // every record has parsed. A failure part-way leaves the
	                                // earlier tables in place.
	                                final String[] names = new String[records.length];
	                                final String[] values = new String[records.length];
	                                final short[] weights = new short[records.length];
	                                final byte[] levels = new byte[records.length];
	                                final int[] ids = new int[records.length];
	                                // One iteration per record. Index k is shared by all five
	                                // arrays, so entry k of each array describes the same record.
	                                for (int k = constants[2]; !isAtLeast(k, records.length); ++k) {
	                                    // Trimming keeps leading and trailing whitespace out of
	                                    // the first and last fields of the record.
	                                    final String record = records[k].trim();
	                                    final byte[] fieldKeyBytes = new byte[constants[1]];
	                                    fieldKeyBytes[constants[2]] = (byte) constants[2];
	                                    fieldKeyBytes[constants[3]] = (byte) constants[94];
	                                    fieldKeyBytes[constants[5]] = (byte) constants[2];
	                                    fieldKeyBytes[constants[6]] = (byte) constants[4];
	                                    fieldKeyBytes[constants[8]] = (byte) constants[2];
	                                    fieldKeyBytes[constants[9]] = (byte) constants[84];
	                                    fieldKeyBytes[constants[10]] = (byte) constants[2];
	                                    fieldKeyBytes[constants[11]] = (byte) constants[92];
	                                    fieldKeyBytes[constants[13]] = (byte) constants[2];
	                                    fieldKeyBytes[constants[14]] = (byte) constants[24];
	                                    fieldKeyBytes[constants[16]] = (byte) constants[2];
	                                    fieldKeyBytes[constants[17]] = (byte) constants[4];
	                                    fieldKeyBytes[constants[19]] = (byte) constants[2];
	                                    fieldKeyBytes[constants[20]] = (byte) constants[66];
	                                    fieldKeyBytes[constants[22]] = (byte) constants[2];
	                                    fieldKeyBytes[constants[23]] = (byte) constants[21];
	                                    final String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
	                                    // The field delimiter has its own key and bytes, separate
	                                    // from the record delimiter, giving a two-level format:
	                                    // records are cut by one string and the fields inside a
	                                    // record by another.
	                                    final byte[] fieldDelimiterBytes = new byte[constants[41]];
	                                    fieldDelimiterBytes[constants[2]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[3]] = (byte) constants[52];
	                                    fieldDelimiterBytes[constants[5]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[6]] = (byte) constants[95];
	                                    fieldDelimiterBytes[constants[8]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[9]] = (byte) constants[76];
	                                    fieldDelimiterBytes[constants[10]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[11]] = (byte) constants[21];
	                                    fieldDelimiterBytes[constants[13]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[14]] = (byte) constants[24];
	                                    fieldDelimiterBytes[constants[16]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[17]] = (byte) constants[18];
	                                    fieldDelimiterBytes[constants[19]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[20]] = (byte) constants[96];
	                                    fieldDelimiterBytes[constants[22]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[23]] = (byte) constants[97];
	                                    fieldDelimiterBytes[constants[1]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[32]] = (byte) constants[98];
	                                    fieldDelimiterBytes[constants[34]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[35]] = (byte) constants[82];
	                                    fieldDelimiterBytes[constants[37]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[38]] = (byte) constants[24];
	                                    fieldDelimiterBytes[constants[39]] = (byte) constants[2];
	                                    fieldDelimiterBytes[constants[40]] = (byte) constants[71];
	                                    // Only the first four fields are read: constants[2], then
	                                    // constants[3], [5] and [6], which are 1, 2 and 3. A
	                                    // record with fewer fields throws
	                                    // ArrayIndexOutOfBoundsException and abandons the whole
	                                    // update; extra fields are ignored.
	                                    final String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldDelimiterBytes)));
	                                    names[k] = fields[constants[2]];
	                                    values[k] = fields[constants[3]];
	                                    // Short.parseShort accepts only -32768 to 32767 and
	                                    // Byte.parseByte only -128 to 127; a value outside its
	                                    // range or any non-number throws NumberFormatException and
	                                    // abandons the update. For example 40000 as a weight
	                                    // fails, while 127 as a level parses.
	                                    weights[k] = Short.parseShort(fields[constants[5]]);
	                                    levels[k] = Byte.parseByte(fields[constants[6]]);
	                                    // The id is the record's position in the received list,
	                                    // not a value sent by the server, so moving a record on
	                                    // the server shifts the ids of the records after it.
	                                    ids[k] = k;
	                                }
	                                // Each table is replaced by reference only after the loop has
	                                // parsed every record, keeping the arrays the same length.
	                                ItemTable.names = names;
	                                ItemTable.values = values;
	                                ItemTable.weights = weights;
	                                ItemTable.levels = levels;
	                                ItemTable.ids = ids;
	                                // saveTable runs only after all five arrays are swapped in;
	                                // RecordSync, the session and the HUD are then refreshed in
	                                // that order.
	                                ItemTable.saveTable();
	                                RecordSync.clearAll();
	                                Session.reset();
	                                Session.hud.show();
	                                // connectionReady takes the truth of constants[2]. The while
	                                // condition reads it once this pass ends and stops the loop
	                                // when it is false.
	                                ServerEntry.connectionReady = (constants[2] != 0);
	                            }
	                            catch (Exception recordError) {
	                                // Clearing the flag makes the next pass send the handshake
	                                // again on a new connection, while the item tables keep their
	                                // previous contents.
	                                ServerEntry.isLoginSuccessful = false;
	                                // The record-failure message is produced like the other
	                                // strings, with its own key.
	                                final byte[] messageKeyBytes = new byte[constants[1]];
	                                messageKeyBytes[constants[2]] = (byte) constants[2];
	                                messageKeyBytes[constants[3]] = (byte) constants[91];
	                                messageKeyBytes[constants[5]] = (byte) constants[2];
	                                messageKeyBytes[constants[6]] = (byte) constants[85];
	                                messageKeyBytes[constants[8]] = (byte) constants[2];
	                                messageKeyBytes[constants[9]] = (byte) constants[66];
	                                messageKeyBytes[constants[10]] = (byte) constants[2];
	                                messageKeyBytes[constants[11]] = (byte) constants[85];
	                                messageKeyBytes[constants[13]] = (byte) constants[2];
	                                messageKeyBytes[constants[14]] = (byte) constants[91];
	                                messageKeyBytes[constants[16]] = (byte) constants[2];
	                                messageKeyBytes[constants[17]] = (byte) constants[66];
	                                messageKeyBytes[constants[19]] = (byte) constants[2];
	                                messageKeyBytes[constants[20]] = (byte) constants[92];
	                                messageKeyBytes[constants[22]] = (byte) constants[2];
	                                messageKeyBytes[constants[23]] = (byte) constants[15];
	                                final String messageKey = StringDecoder.packBytes(messageKeyBytes);
	                                // The message is fixed; the caught exception is not included
	                                // and no stack trace is printed for it.
	                                final byte[] messageBytes = new byte[constants[99]];
	                                messageBytes[constants[2]] = (byte) constants[2];
	                                messageBytes[constants[3]] = (byte) constants[100];
	                                messageBytes[constants[5]] = (byte) constants[2];
	                                messageBytes[constants[6]] = (byte) constants[36];
	                                messageBytes[constants[8]] = (byte) constants[2];
	                                messageBytes[constants[9]] = (byte) constants[92];
	                                messageBytes[constants[10]] = (byte) constants[2];
	                                messageBytes[constants[11]] = (byte) constants[83];
	                                messageBytes[constants[13]] = (byte) constants[2];
	                                messageBytes[constants[14]] = (byte) constants[101];
	                                messageBytes[constants[16]] = (byte) constants[2];
	                                messageBytes[constants[17]] = (byte) constants[68];
	                                messageBytes[constants[19]] = (byte) constants[2];
	                                messageBytes[constants[20]] = (byte) constants[46];
	                                messageBytes[constants[22]] = (byte) constants[2];
	                                messageBytes[constants[23]] = (byte) constants[102];
	                                messageBytes[constants[1]] = (byte) constants[2];
	                                messageBytes[constants[32]] = (byte) constants[49];
	                                messageBytes[constants[34]] = (byte) constants[2];
	                                messageBytes[constants[35]] = (byte) constants[103];
	                                messageBytes[constants[37]] = (byte) constants[2];
	                                messageBytes[constants[38]] = (byte) constants[92];
	                                messageBytes[constants[39]] = (byte) constants[2];
	                                messageBytes[constants[40]] = (byte) constants[78];
	                                messageBytes[constants[41]] = (byte) constants[2];
	                                messageBytes[constants[42]] = (byte) constants[104];
	                                messageBytes[constants[44]] = (byte) constants[2];
	                                messageBytes[constants[45]] = (byte) constants[7];
	                                messageBytes[constants[47]] = (byte) constants[2];
	                                messageBytes[constants[48]] = (byte) constants[7];
	                                messageBytes[constants[50]] = (byte) constants[2];
	                                messageBytes[constants[51]] = (byte) constants[52];
	                                messageBytes[constants[53]] = (byte) constants[2];
	                                messageBytes[constants[54]] = (byte) constants[7];
	                                messageBytes[constants[55]] = (byte) constants[2];
	                                messageBytes[constants[56]] = (byte) constants[63];
	                                messageBytes[constants[58]] = (byte) constants[2];
	                                messageBytes[constants[59]] = (byte) constants[68];
	                                messageBytes[constants[61]] = (byte) constants[2];
	                                messageBytes[constants[62]] = (byte) constants[77];
	                                messageBytes[constants[64]] = (byte) constants[2];
	                                messageBytes[constants[65]] = (byte) constants[105];
	                                messageBytes[constants[67]] = (byte) constants[2];
	                                messageBytes[constants[68]] = (byte) constants[86];
	                                messageBytes[constants[69]] = (byte) constants[2];
	                                messageBytes[constants[70]] = (byte) constants[33];
	                                messageBytes[constants[72]] = (byte) constants[2];
	                                messageBytes[constants[73]] = (byte) constants[101];
	                                messageBytes[constants[24]] = (byte) constants[2];
	                                messageBytes[constants[83]] = (byte) constants[31];
	                                messageBytes[constants[7]] = (byte) constants[2];
	                                messageBytes[constants[18]] = (byte) constants[79];
	                                messageBytes[constants[52]] = (byte) constants[2];
	                                messageBytes[constants[91]] = (byte) constants[24];
	                                messageBytes[constants[21]] = (byte) constants[2];
	                                messageBytes[constants[4]] = (byte) constants[94];
	                                messageBytes[constants[66]] = (byte) constants[2];
	                                messageBytes[constants[85]] = (byte) constants[43];
	                                messageBytes[constants[106]] = (byte) constants[2];
	                                messageBytes[constants[107]] = (byte) constants[96];
	                                messageBytes[constants[108]] = (byte) constants[2];
	                                messageBytes[constants[71]] = (byte) constants[49];
	                                messageBytes[constants[109]] = (byte) constants[2];
	                                messageBytes[constants[110]] = (byte) constants[33];
	                                messageBytes[constants[111]] = (byte) constants[2];
	                                messageBytes[constants[97]] = (byte) constants[102];
	                                messageBytes[constants[104]] = (byte) constants[2];
	                                messageBytes[constants[95]] = (byte) constants[103];
	                                messageBytes[constants[112]] = (byte) constants[2];
	                                messageBytes[constants[113]] = (byte) constants[7];
	                                messageBytes[constants[114]] = (byte) constants[2];
	                                messageBytes[constants[36]] = (byte) constants[81];
	                                messageBytes[constants[76]] = (byte) constants[2];
	                                messageBytes[constants[26]] = (byte) constants[46];
	                                messageBytes[constants[115]] = (byte) constants[2];
	                                messageBytes[constants[27]] = (byte) constants[83];
	                                messageBytes[constants[116]] = (byte) constants[2];
	                                messageBytes[constants[78]] = (byte) constants[46];
	                                messageBytes[constants[89]] = (byte) constants[2];
	                                messageBytes[constants[82]] = (byte) constants[101];
	                                messageBytes[constants[29]] = (byte) constants[2];
	                                messageBytes[constants[81]] = (byte) constants[105];
	                                messageBytes[constants[117]] = (byte) constants[2];
	                                messageBytes[constants[25]] = (byte) constants[27];
	                                messageBytes[constants[33]] = (byte) constants[2];
	                                messageBytes[constants[90]] = (byte) constants[78];
	                                messageBytes[constants[87]] = (byte) constants[2];
	                                messageBytes[constants[102]] = (byte) constants[71];
	                                // showStatus is the only report of a record failure. If
	                                // building or showing this message throws, that exception
	                                // leaves the socket try and reaches the stack-trace handler.
	                                Session.showStatus(StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytes(messageBytes)));
	                            }
	                        }
	                    }
	                    catch (Throwable thrown) {
	                        // Remembers the failure so the finally block attaches a close error to
	                        // it instead of letting the close error replace it.
	                        innerFailure = thrown;
	                        throw thrown;
	                    }
	                    finally {
	                        // Only a non-null socket is closed, on success and on failure alike.
	                        if (isNotNull(socket)) {
	                            if (innerFailure != null) {
	                                try {
	                                    socket.close();
	                                }
	                                catch (Throwable closeFailure) {
	                                    // The close error is kept as suppressed on the original
	                                    // failure, which is what propagates.
	                                    innerFailure.addSuppressed(closeFailure);
	                                }
	                            }
	                            else {
	                                // On the normal path a failed close throws, and the pass then
	                                // goes through the stack-trace handler even though the
	                                // exchange itself finished.
	                                socket.close();
	                            }
	                        }
	                    }
	                }
	                catch (Throwable outerFailure) {
	                    // failure is still null here, because nothing else assigns it, so the
	                    // caught throwable is kept and rethrown unchanged; the suppressed branch
	                    // runs only if failure already held a different throwable.
	                    if (isNull(failure)) {
	                        failure = outerFailure;
	                    }
	                    else if (notSame(failure, outerFailure)) {
	                        failure.addSuppressed(outerFailure);
	                    }
	                    // Exceptions go on to the handler below. Errors pass both Exception
	                    // catches and leave through rethrow, which ends the loop.
	                    throw failure;
	                }
	            }
	            catch (Exception ex) {
	                // The stack trace is printed and a fixed message is shown. The loop then
	                // carries on with the next pass, whose new socket sends the handshake again.
	                ServerEntry.isLoginSuccessful = false;
	                ex.printStackTrace();
	                // The failure text is decrypted again on each failure. If that decryption
	                // throws, the exception goes to the ignoring catch and no message is shown.
	                final byte[] failureKeyBytes = new byte[constants[1]];
	                failureKeyBytes[constants[2]] = (byte) constants[2];
	                failureKeyBytes[constants[3]] = (byte) constants[24];
	                failureKeyBytes[constants[5]] = (byte) constants[2];
	                failureKeyBytes[constants[6]] = (byte) constants[15];
	                failureKeyBytes[constants[8]] = (byte) constants[2];
	                failureKeyBytes[constants[9]] = (byte) constants[92];
	                failureKeyBytes[constants[10]] = (byte) constants[2];
	                failureKeyBytes[constants[11]] = (byte) constants[12];
	                failureKeyBytes[constants[13]] = (byte) constants[2];
	                failureKeyBytes[constants[14]] = (byte) constants[83];
	                failureKeyBytes[constants[16]] = (byte) constants[2];
	                failureKeyBytes[constants[17]] = (byte) constants[21];
	                failureKeyBytes[constants[19]] = (byte) constants[2];
	                failureKeyBytes[constants[20]] = (byte) constants[4];
	                failureKeyBytes[constants[22]] = (byte) constants[2];
	                failureKeyBytes[constants[23]] = (byte) constants[15];
	                final String failureKey = StringDecoder.packBytes(failureKeyBytes);
	                // The failure message array has its own table length and is filled with the
	                // same slot pattern as the others.
	                final byte[] failureBytes = new byte[constants[118]];
	                failureBytes[constants[2]] = (byte) constants[2];
	                failureBytes[constants[3]] = (byte) constants[25];
	                failureBytes[constants[5]] = (byte) constants[2];
	                failureBytes[constants[6]] = (byte) constants[103];
	                failureBytes[constants[8]] = (byte) constants[2];
	                failureBytes[constants[9]] = (byte) constants[97];
	                failureBytes[constants[10]] = (byte) constants[2];
	                failureBytes[constants[11]] = (byte) constants[118];
	                failureBytes[constants[13]] = (byte) constants[2];
	                failureBytes[constants[14]] = (byte) constants[36];
	                failureBytes[constants[16]] = (byte) constants[2];
	                failureBytes[constants[17]] = (byte) constants[97];
	                failureBytes[constants[19]] = (byte) constants[2];
	                failureBytes[constants[20]] = (byte) constants[93];
	                failureBytes[constants[22]] = (byte) constants[2];
	                failureBytes[constants[23]] = (byte) constants[94];
	                failureBytes[constants[1]] = (byte) constants[2];
	                failureBytes[constants[32]] = (byte) constants[82];
	                failureBytes[constants[34]] = (byte) constants[2];
	                failureBytes[constants[35]] = (byte) constants[100];
	                failureBytes[constants[37]] = (byte) constants[2];
	                failureBytes[constants[38]] = (byte) constants[91];
	                failureBytes[constants[39]] = (byte) constants[2];
	                failureBytes[constants[40]] = (byte) constants[28];
	                failureBytes[constants[41]] = (byte) constants[2];
	                failureBytes[constants[42]] = (byte) constants[15];
	                failureBytes[constants[44]] = (byte) constants[2];
	                failureBytes[constants[45]] = (byte) constants[92];
	                failureBytes[constants[47]] = (byte) constants[2];
	                failureBytes[constants[48]] = (byte) constants[117];
	                failureBytes[constants[50]] = (byte) constants[2];
	                failureBytes[constants[51]] = (byte) constants[28];
	                failureBytes[constants[53]] = (byte) constants[2];
	                failureBytes[constants[54]] = (byte) constants[83];
	                failureBytes[constants[55]] = (byte) constants[2];
	                failureBytes[constants[56]] = (byte) constants[12];
	                failureBytes[constants[58]] = (byte) constants[2];
	                failureBytes[constants[59]] = (byte) constants[102];
	                failureBytes[constants[61]] = (byte) constants[2];
	                failureBytes[constants[62]] = (byte) constants[90];
	                failureBytes[constants[64]] = (byte) constants[2];
	                failureBytes[constants[65]] = (byte) constants[114];
	                failureBytes[constants[67]] = (byte) constants[2];
	                failureBytes[constants[68]] = (byte) constants[104];
	                failureBytes[constants[69]] = (byte) constants[2];
	                failureBytes[constants[70]] = (byte) constants[89];
	                failureBytes[constants[72]] = (byte) constants[2];
	                failureBytes[constants[73]] = (byte) constants[68];
	                failureBytes[constants[24]] = (byte) constants[2];
	                failureBytes[constants[83]] = (byte) constants[88];
	                failureBytes[constants[7]] = (byte) constants[2];
	                failureBytes[constants[18]] = (byte) constants[89];
	                failureBytes[constants[52]] = (byte) constants[2];
	                failureBytes[constants[91]] = (byte) constants[77];
	                failureBytes[constants[21]] = (byte) constants[2];
	                failureBytes[constants[4]] = (byte) constants[114];
	                failureBytes[constants[66]] = (byte) constants[2];
	                failureBytes[constants[85]] = (byte) constants[85];
	                failureBytes[constants[106]] = (byte) constants[2];
	                failureBytes[constants[107]] = (byte) constants[46];
	                failureBytes[constants[108]] = (byte) constants[2];
	                failureBytes[constants[71]] = (byte) constants[114];
	                failureBytes[constants[109]] = (byte) constants[2];
	                failureBytes[constants[110]] = (byte) constants[82];
	                failureBytes[constants[111]] = (byte) constants[2];
	                failureBytes[constants[97]] = (byte) constants[52];
	                failureBytes[constants[104]] = (byte) constants[2];
	                failureBytes[constants[95]] = (byte) constants[29];
	                failureBytes[constants[112]] = (byte) constants[2];
	                failureBytes[constants[113]] = (byte) constants[73];
	                failureBytes[constants[114]] = (byte) constants[2];
	                failureBytes[constants[36]] = (byte) constants[31];
	                failureBytes[constants[76]] = (byte) constants[2];
	                failureBytes[constants[26]] = (byte) constants[102];
	                failureBytes[constants[115]] = (byte) constants[2];
	                failureBytes[constants[27]] = (byte) constants[52];
	                failureBytes[constants[116]] = (byte) constants[2];
	                failureBytes[constants[78]] = (byte) constants[18];
	                failureBytes[constants[89]] = (byte) constants[2];
	                failureBytes[constants[82]] = (byte) constants[79];
	                failureBytes[constants[29]] = (byte) constants[2];
	                failureBytes[constants[81]] = (byte) constants[29];
	                failureBytes[constants[117]] = (byte) constants[2];
	                failureBytes[constants[25]] = (byte) constants[100];
	                failureBytes[constants[33]] = (byte) constants[2];
	                failureBytes[constants[90]] = (byte) constants[7];
	                failureBytes[constants[87]] = (byte) constants[2];
	                failureBytes[constants[102]] = (byte) constants[33];
	                failureBytes[constants[99]] = (byte) constants[2];
	                failureBytes[constants[101]] = (byte) constants[115];
	                failureBytes[constants[80]] = (byte) constants[2];
	                failureBytes[constants[119]] = (byte) constants[49];
	                failureBytes[constants[120]] = (byte) constants[2];
	                failureBytes[constants[121]] = (byte) constants[63];
	                failureBytes[constants[122]] = (byte) constants[2];
	                failureBytes[constants[123]] = (byte) constants[81];
	                failureBytes[constants[124]] = (byte) constants[2];
	                failureBytes[constants[84]] = (byte) constants[75];
	                failureBytes[constants[75]] = (byte) constants[2];
	                failureBytes[constants[92]] = (byte) constants[117];
	                failureBytes[constants[15]] = (byte) constants[2];
	                failureBytes[constants[94]] = (byte) constants[94];
	                failureBytes[constants[12]] = (byte) constants[2];
	                failureBytes[constants[63]] = (byte) constants[89];
	                failureBytes[constants[86]] = (byte) constants[2];
	                failureBytes[constants[100]] = (byte) constants[15];
	                failureBytes[constants[31]] = (byte) constants[2];
	                failureBytes[constants[60]] = (byte) constants[63];
	                failureBytes[constants[43]] = (byte) constants[2];
	                failureBytes[constants[49]] = (byte) constants[71];
	                failureBytes[constants[30]] = (byte) constants[2];
	                failureBytes[constants[57]] = (byte) constants[71];
	                // A connect, I/O or parse failure outside the record try always ends here, so
	                // the user sees the same fixed text for all of them.
	                Session.showStatus(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytes(failureBytes)));
	            }
	        }
	        catch (Exception ignored) {
	            // continue leads straight to the next condition check, as the end of the body
	            // would. An exception from sleep, help, string building or the failure handler
	            // itself is therefore dropped without any message.
	            continue;
	        }
	    }
	    }
	    catch (Throwable undeclared) {
	        // rethrow throws the same object with its static type erased, so a checked Throwable
	        // leaves connectLoop unchanged. The throw written before the call only satisfies the
	        // compiler, because rethrow never returns.
	        throw rethrow(undeclared);
	    }
	}
	/**
	 * Fills the table that every other member indexes. Each slot is computed from string lengths,
	 * shifts, additions and XORs of literals and stays fixed until clears() drops the table;
	 * changing any slot changes every array length, index, byte and delimiter that refers to it.
	 */
	private static void initConstants() {
	    // The length must cover the highest index used anywhere in the class, which is 124.
	    constants = new int[125];
	    // -1, the default for playerCount, gridCol and gridLevel.
	    constants[0] = -" ".length();
	    constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
	    constants[2] = ((0xD8 ^ 0xAF) << " ".length() ^ 26 + 6 - -135 + 10)
	            & (0x31 ^ 4 ^ (0x74 ^ 0x41) << " ".length() ^ -" ".length());
	    // 1, used as the autoflush and isVerified truth value and as the second field index.
	    constants[3] = " ".length();
	    constants[4] = 0xBC ^ 0x8B;
	    // 2, the third field index.
	    constants[5] = " ".length() << " ".length();
	    // 3, the fourth field index.
	    constants[6] = "   ".length();
	    constants[7] = (115 + 107 - 141 + 60 ^ (0x21 ^ 4) << (" ".length() << " ".length())) << " ".length();
	    constants[8] = " ".length() << (" ".length() << " ".length());
	    constants[9] = 0x56 ^ 0x53;
	    constants[10] = "   ".length() << " ".length();
	    constants[11] = 0x7E ^ 0x79;
	    constants[12] = (0xAB ^ 0x98) << " ".length();
	    constants[13] = " ".length() << "   ".length();
	    constants[14] = " ".length() << (" ".length() << " ".length()) ^ (0x11 ^ 0x1C);
	    constants[15] = ((0x57 ^ 0xE) << " ".length() ^ 140 + 150 - 238 + 119) << (" ".length() << " ".length());
	    constants[16] = (0x1C ^ 0x19) << " ".length();
	    constants[17] = 5 ^ 0x16 ^ "   ".length() << "   ".length();
	    constants[18] = 0x9B ^ 0xA8;
	    constants[19] = "   ".length() << (" ".length() << " ".length());
	    constants[20] = 0x3C ^ 0x35 ^ " ".length() << (" ".length() << " ".length());
	    constants[21] = (0xDB ^ 0xC0) << " ".length();
	    constants[22] = (0xD ^ 0xA) << " ".length();
	    constants[23] = 0x5D ^ 0x52;
	    constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
	    constants[25] = (0x29 ^ 4) << " ".length() ^ (0xC8 ^ 0xC1);
	    constants[26] = 0xFD ^ 0xB4;
	    constants[27] = (0x5F ^ 0x64) << " ".length() ^ (0x6D ^ 0x50);
	    constants[28] = (0x2D ^ 0x56) << " ".length() ^ 94 + 73 - 98 + 60;
	    constants[29] = (0x3E ^ 0x3B) << (" ".length() << (" ".length() << " ".length()));
	    constants[30] = (2 + 8 - -62 + 87 ^ (0x7D ^ 0x68) << "   ".length()) << " ".length();
	    constants[31] = (0xBE ^ 0x8B) << " ".length();
	    constants[32] = 0x12 ^ 3;
	    constants[33] = (0x58 ^ 0x4D) << (" ".length() << " ".length());
	    constants[34] = (11 + 63 - -3 + 62 ^ (0xDE ^ 0x9F) << " ".length()) << " ".length();
	    constants[35] = 0x6E ^ 0x7D;
	    constants[36] = 0x97 ^ 0x98 ^ (0x50 ^ 0x59) << "   ".length();
	    constants[37] = (0x4E ^ 0x4B) << (" ".length() << " ".length());
	    constants[38] = (0x50 ^ 0x5D) << (" ".length() << (" ".length() << " ".length())) ^ 122 + 2 - 53 + 126;
	    constants[39] = (0x8D ^ 0xAE ^ (0x4A ^ 0x4F) << "   ".length()) << " ".length();
	    constants[40] = 76 + 72 - 99 + 94 ^ (9 ^ 0x1A) << "   ".length();
	    constants[41] = "   ".length() << "   ".length();
	    constants[42] = (0xAD ^ 0xC0) << " ".length() ^ 124 + 158 - 133 + 46;
	    constants[43] = (0x5B ^ 0x40) << (" ".length() << " ".length());
	    constants[44] = ((0x2D ^ 0x22) << (" ".length() << " ".length()) ^ (0x9E ^ 0xAF)) << " ".length();
	    constants[45] = 0xA ^ 0x11;
	    constants[46] = (0x15 ^ 8) << (" ".length() << " ".length());
	    constants[47] = (0x85 ^ 0x82) << (" ".length() << " ".length());
	    constants[48] = (0x1D ^ 0x2A) << (" ".length() << " ".length()) ^ 90 + 192 - 117 + 28;
	    constants[49] = 0x7E ^ 0x13;
	    constants[50] = (0x8F ^ 0x80) << " ".length();
	    constants[51] = (0xA ^ 0x1F) << " ".length() ^ (0x8E ^ 0xBB);
	    constants[52] = (0xA0 ^ 0xAD) << (" ".length() << " ".length());
	    constants[53] = " ".length() << ((0x31 ^ 0x20) << "   ".length() ^ 37 + 70 - 105 + 139);
	    constants[54] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x4E ^ 0x7F);
	    constants[55] = (0x8B ^ 0x9A) << " ".length();
	    constants[56] = 0x26 ^ 0x57 ^ (0x93 ^ 0xBA) << " ".length();
	    constants[57] = (0x17 ^ 0x1A) << " ".length() ^ (0x3B ^ 0x4E);
	    constants[58] = ((0xAD ^ 0xAA) << (" ".length() << (" ".length() << " ".length())) ^ (0x6E ^ 0x17))
	            << (" ".length() << " ".length());
	    constants[59] = 22 + 82 - 63 + 146 ^ (0 ^ 0x4F) << " ".length();
	    constants[60] = 0xA ^ 0x61;
	    constants[61] = (0x22 ^ 0x31) << " ".length();
	    constants[62] = 0x20 ^ 3 ^ " ".length() << (" ".length() << " ".length());
	    constants[63] = 0xE6 ^ 0x81;
	    constants[64] = (176 + 36 - 148 + 125 ^ (0x9C ^ 0x8B) << "   ".length()) << "   ".length();
	    constants[65] = (0x4C ^ 0x5B) << (" ".length() << " ".length()) ^ (0x77 ^ 2);
	    constants[66] = ((0xAF ^ 0xA0) << "   ".length() ^ 30 + 60 - 10 + 47) << "   ".length();
	    constants[67] = (0xF ^ 0x1A) << " ".length();
	    constants[68] = (0x30 ^ 0x37) << (" ".length() << " ".length()) ^ (8 ^ 0x3F);
	    constants[69] = ((0x24 ^ 0x37) << (" ".length() << " ".length()) ^ (0xD8 ^ 0x9F)) << (" ".length() << " ".length());
	    constants[70] = 126 + 91 - 56 + 26 ^ (0x58 ^ 0x13) << " ".length();
	    constants[71] = 0xB7 ^ 0x8A;
	    constants[72] = (0x87 ^ 0x90) << " ".length();
	    constants[73] = (0x58 ^ 0x4D) << (" ".length() << " ".length()) ^ (0x26 ^ 0x5D);
	    // The port; computed once here and read on every pass.
	    constants[74] = 799 + 1697 - -191 + 338 + (247 + 49 - 169 + 186 << (" ".length() << " ".length()))
	            - (77 + 995 - 144 + 415 << " ".length()) + (450 + 315 - 413 + 519 << " ".length()) << " ".length();
	    constants[75] = ((0x53 ^ 0x78) << " ".length() ^ (0x3C ^ 0x5B)) << " ".length();
	    constants[76] = (0xA3 ^ 0xAA) << "   ".length();
	    constants[77] = 0x41 ^ 0x32;
	    constants[78] = (0xB5 ^ 0xAA) << " ".length() ^ (0xEB ^ 0x98);
	    constants[79] = 0x7E ^ 0xB;
	    constants[80] = (0x4F ^ 0x26 ^ (0x1A ^ 0xB) << (" ".length() << " ".length())) << " ".length();
	    constants[81] = 0x40 ^ 0x11;
	    constants[82] = 0xC ^ 0x43;
	    constants[83] = 40 + 117 - 17 + 3 ^ (0x67 ^ 0x38) << " ".length();
	    constants[84] = 1 ^ 0x18 ^ (0xC8 ^ 0xC7) << "   ".length();
	    constants[85] = 0 ^ 0x39;
	    constants[86] = (0x40 ^ 0x4D) << "   ".length();
	    constants[87] = (0x10 ^ 0x3B) << " ".length();
	    constants[88] = 0x62 ^ 0x1B;
	    constants[89] = ((0xCF ^ 0xC0) << "   ".length() ^ (0xC9 ^ 0x96)) << " ".length();
	    constants[90] = 0x3A ^ 0x6F;
	    constants[91] = 0xA2 ^ 0x81 ^ (0x2F ^ 0x24) << " ".length();
	    constants[92] = 0x63 ^ 0;
	    constants[93] = (0x36 ^ 0xF) << " ".length();
	    constants[94] = 0x74 ^ 0x11;
	    constants[95] = 0x37 ^ 0x74;
	    constants[96] = 0x73 ^ 0x38 ^ (0x7E ^ 0x63) << " ".length();
	    constants[97] = 174 + 79 - 85 + 61 ^ (0x40 ^ 0x69) << (" ".length() << " ".length());
	    constants[98] = (0xA4 ^ 0xAB) << "   ".length();
	    constants[99] = (0x11 ^ 0x1A) << "   ".length();
	    constants[100] = 0x56 ^ 0x15 ^ (0x83 ^ 0x96) << " ".length();
	    constants[101] = 0x4F ^ 0x3C ^ (0x7A ^ 0x6F) << " ".length();
	    constants[102] = 0xC3 ^ 0x94;
	    constants[103] = (0x6C ^ 0x51) << " ".length();
	    constants[104] = (0x35 ^ 0x14) << " ".length();
	    constants[105] = (0xF ^ 0x34) << " ".length();
	    constants[106] = (0x71 ^ 0x6C) << " ".length();
	    constants[107] = (0x63 ^ 0x76) << " ".length() ^ (0x8E ^ 0x9F);
	    constants[108] = (0x95 ^ 0x9A) << (" ".length() << " ".length());
	    constants[109] = ((0xE0 ^ 0xC5) << (" ".length() << " ".length()) ^ 111 + 3 - 101 + 126) << " ".length();
	    constants[110] = 0xAF ^ 0x92 ^ " ".length() << " ".length();
	    constants[111] = " ".length() << ("   ".length() << " ".length());
	    constants[112] = ((0x56 ^ 0x73) << (" ".length() << " ".length()) ^ 57 + 79 - 100 + 97)
	            << (" ".length() << " ".length());
	    constants[113] = 0xF4 ^ 0xB1;
	    constants[114] = (0xA9 ^ 0x8A) << " ".length();
	    constants[115] = ((0x44 ^ 0x41) << "   ".length() ^ (0x4E ^ 0x43)) << " ".length();
	    constants[116] = (0x31 ^ 0x22) << (" ".length() << " ".length());
	    constants[117] = (" ".length() << (0x3C ^ 0x3B) ^ 23 + 64 - -71 + 11) << " ".length();
	    constants[118] = ((0x70 ^ 0x77) << (" ".length() << " ".length()) ^ (0x50 ^ 0x4B))
	            << (" ".length() << (" ".length() << " ".length()));
	    constants[119] = 0x2D ^ 0x76;
	    constants[120] = (0x5D ^ 0x2A ^ "   ".length() << (8 ^ 0xD)) << (" ".length() << " ".length());
	    constants[121] = 0xEB ^ 0xB6;
	    constants[122] = (0x9D ^ 0xC4 ^ (0x66 ^ 0x5D) << " ".length()) << " ".length();
	    constants[123] = 0xFA ^ 0xA5;
	    constants[124] = "   ".length() << (0x6B ^ 0x6E);
	}
	/**
	 * Loops call it negated, so !isAtLeast(i, n) is the loop condition i < n.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	/**
	 * Compares identity, not equals, so two distinct throwables with the same content count as
	 * different.
	 */
	private static boolean notSame(final Object o, final Object o2) {
		return o != o2;
	}
	/**
	 * Used only to guard socket.close().
	 */
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	/**
	 * Used only to test whether a failure was already recorded.
	 */
	private static boolean isNull(final Object o) {
		return o == null;
	}
	/**
	 * Callers pass a boolean as 1 or 0, so isNonZero(flag ? 1 : 0) is just flag.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	/**
	 * Likewise isZero(flag ? 1 : 0) is !flag.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}
	/**
	 * Stops the polling loop at its next condition check and drops the shared state. With
	 * constants and serverStatus null, a new ServerEntry or any use of the table throws
	 * NullPointerException until cinitclone runs; inside a pass already running, the loop's
	 * handlers absorb such an exception and the cleared connectionReady then ends the loop.
	 */
	public static void clears() {
		ServerEntry.connectionReady = false;
		ServerEntry.isLoginSuccessful = false;
		ServerEntry.serverStatus = null;
		ServerEntry.isVerified = false;
		ServerEntry.constants = null;
	}
	/**
	 * The unchecked cast to T lets a caller throw a checked Throwable without declaring it. The
	 * RuntimeException return type is never produced; it only lets callers write throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T)t;
	}
}
