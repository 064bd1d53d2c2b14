package app.net4;

import runtime.StringDecoder;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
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
 * Polls a server over a line-based UTF-8 socket. When the first reply matches an expected text, it
 * loads the data that follows into Results.messages3, the entries list and the ItemTable arrays.
 * Each literal the exchange needs (host, key texts, split texts, expected reply and status
 * messages) is rebuilt at call time: byte arrays are filled through indices and values held in the
 * int table, then passed through StringDecoder.packBytes and StringDecoder.decryptBlowfish. For
 * this reason initTable must run before run(), and the static initializer sees to that when the
 * class loads. The public static flags stopped, authenticated and pending carry state from one
 * loop pass to the next. clears() resets the flags and drops both the table and the entries list.
 */
public final class SocketClient2 {
	public int status;
	public String label;
	/**
	 * Loop flag for run(): the polling loop keeps going only while this is true. run() sets it
	 * false after the item table is stored and the hud is shown, and clears() also sets it false.
	 */
	public static boolean stopped = false;
	/**
	 * Result of the latest handshake comparison. It is reassigned on every pass that gets a first
	 * reply line. While it is false, each pass sends Protocol.title before reading.
	 */
	public static boolean authenticated = false;
	/**
	 * Collects the trimmed pieces of the server's entries line. run() only appends to it and never
	 * empties it, so pieces from several successful handshakes build up.
	 */
	public static StringList entries = null;
	/**
	 * Becomes true once Protocol.title has been sent (table[2] is 1). While it is false, each pass
	 * calls Session.showHelp before sleeping.
	 */
	public static boolean pending = false;
	/**
	 * Small ints from initTable that run() uses as array lengths, array indices, byte values and
	 * the port. It must be non-null whenever run() executes.
	 */
	private static int[] table = null;

	static {
		// Runs once when the class loads. cinitclone follows right after, so table and entries
		// exist before any outside code can call run().
		Static.regClass(5);
		cinitclone();
	}

	/**
	 * Builds the table first and then a new empty entries list. Calling it again after clears()
	 * restores both fields that clears() set to null.
	 */
	public static void cinitclone() {
		initTable();
		entries = new StringList();
	}

	/**
	 * Blocks the calling thread while stopped is set. Each pass sleeps, connects, exchanges lines
	 * and always closes the socket.
	 */
	public static void run() {
		// poll the server while stopped is set
		while (!isZero((stopped ? 1 : 0))) {
			// Covers the whole pass. An exception that escapes the inner handler, or one from the
			// sleep or from building strings, is caught at the bottom and the loop moves on to the
			// next stopped check.
			try {
				// Help is shown on every pass until the title line has gone out once and pending
				// becomes true.
				if (isZero((pending ? 1 : 0)))
					Session.showHelp();
				// Waits 3120 ms before each connection attempt, so failed or rejected passes retry
				// roughly every three seconds plus the time connecting takes.
				Thread.sleep(3120L);
				// Key bytes for the host string. The alternating assignments store table[1], which
				// is 0, between the other values, and the array length comes from table[0], which
				// is 1 << (1 << 2) = 16.
				byte[] blowRaw = new byte[table[0]];
				blowRaw[table[1]] = (byte) table[1];
				blowRaw[table[2]] = (byte) table[3];
				blowRaw[table[4]] = (byte) table[1];
				blowRaw[table[5]] = (byte) table[6];
				blowRaw[table[7]] = (byte) table[1];
				blowRaw[table[8]] = (byte) table[3];
				blowRaw[table[9]] = (byte) table[1];
				blowRaw[table[10]] = (byte) table[11];
				blowRaw[table[12]] = (byte) table[1];
				blowRaw[table[13]] = (byte) table[14];
				blowRaw[table[15]] = (byte) table[1];
				blowRaw[table[16]] = (byte) table[17];
				blowRaw[table[18]] = (byte) table[1];
				blowRaw[table[19]] = (byte) table[20];
				blowRaw[table[21]] = (byte) table[1];
				blowRaw[table[22]] = (byte) table[6];
				// packBytes turns the filled array into key text. The same pattern repeats for
				// every literal in this method: build the key bytes, pack them, build the cipher
				// bytes, pack them, then call decryptBlowfish.
				String blowKey = StringDecoder.packBytes(blowRaw);
				// Ciphertext bytes for the host name, sized by table[23]. Once decrypted with
				// blowKey, the result is the address given to SocketFactory.connect.
				byte[] hostRaw = new byte[table[23]];
				hostRaw[table[1]] = (byte) table[1];
				hostRaw[table[2]] = (byte) table[24];
				hostRaw[table[4]] = (byte) table[1];
				hostRaw[table[5]] = (byte) table[25];
				hostRaw[table[7]] = (byte) table[1];
				hostRaw[table[8]] = (byte) table[26];
				hostRaw[table[9]] = (byte) table[1];
				hostRaw[table[10]] = (byte) table[27];
				hostRaw[table[12]] = (byte) table[1];
				hostRaw[table[13]] = (byte) table[28];
				hostRaw[table[15]] = (byte) table[1];
				hostRaw[table[16]] = (byte) table[24];
				hostRaw[table[18]] = (byte) table[1];
				hostRaw[table[19]] = (byte) table[29];
				hostRaw[table[21]] = (byte) table[1];
				hostRaw[table[22]] = (byte) table[30];
				hostRaw[table[0]] = (byte) table[1];
				hostRaw[table[31]] = (byte) table[32];
				hostRaw[table[33]] = (byte) table[1];
				hostRaw[table[34]] = (byte) table[35];
				hostRaw[table[36]] = (byte) table[1];
				hostRaw[table[37]] = (byte) table[27];
				hostRaw[table[38]] = (byte) table[1];
				hostRaw[table[39]] = (byte) table[3];
				hostRaw[table[40]] = (byte) table[1];
				hostRaw[table[41]] = (byte) table[42];
				hostRaw[table[43]] = (byte) table[1];
				hostRaw[table[44]] = (byte) table[45];
				hostRaw[table[46]] = (byte) table[1];
				hostRaw[table[47]] = (byte) table[48];
				hostRaw[table[49]] = (byte) table[1];
				hostRaw[table[50]] = (byte) table[51];
				hostRaw[table[52]] = (byte) table[1];
				hostRaw[table[53]] = (byte) table[27];
				hostRaw[table[54]] = (byte) table[1];
				hostRaw[table[55]] = (byte) table[56];
				hostRaw[table[57]] = (byte) table[1];
				hostRaw[table[58]] = (byte) table[59];
				hostRaw[table[60]] = (byte) table[1];
				hostRaw[table[61]] = (byte) table[62];
				hostRaw[table[63]] = (byte) table[1];
				hostRaw[table[64]] = (byte) table[65];
				hostRaw[table[66]] = (byte) table[1];
				hostRaw[table[67]] = (byte) table[27];
				hostRaw[table[68]] = (byte) table[1];
				hostRaw[table[69]] = (byte) table[70];
				hostRaw[table[71]] = (byte) table[1];
				hostRaw[table[72]] = (byte) table[70];
				String hostCipher = StringDecoder.packBytes(hostRaw);
				String blowHost = StringDecoder.decryptBlowfish(blowKey, hostCipher);
				// The port is read from the table, so changing the server port means changing the
				// expression for table[73] in initTable.
				int hostPort = table[73];
				// Separates failures in connecting or in the exchange, which print a trace and
				// show a status message, from the outer catch, which only skips to the next pass.
				try {
					// try-with-resources closes the socket at the end of each pass, whether the
					// exchange succeeds, is rejected or throws. The reader and writer wrap its
					// streams and are not closed on their own.
					try (Socket socket = SocketFactory.connect(blowHost, hostPort)) {
						OutputStream outputStream = socket.getOutputStream();
						// table[2] is 1, so the flag is true and autoflush is on. Each println is
						// sent at once, which matters because the code then blocks waiting for the
						// reply.
						PrintWriter printWriter = new PrintWriter(
								new OutputStreamWriter(
										outputStream,
										StandardCharsets.UTF_8),
								table[2] != 0);
						InputStream inputStream = socket.getInputStream();
						BufferedReader bufferedReader = new BufferedReader(
								new InputStreamReader(
										inputStream,
										StandardCharsets.UTF_8));
						// The title line goes out only while not authenticated. The server's first
						// reply line is read either way.
						if (isZero((authenticated ? 1 : 0))) {
							printWriter.println(Protocol.title);
							pending = table[2] != 0;
						}
						// If the server closes before sending a line, readLine returns null and
						// trim throws. The connection-failure handler below then catches it.
						String serverReply = bufferedReader.readLine();
						String localReply = serverReply.trim();
						// Key for the expected handshake reply. The trimmed first server line must
						// equal the decrypted text exactly, including letter case, for
						// authenticated to become true.
						byte[] b3 = new byte[table[0]];
						b3[table[1]] = (byte) table[1];
						b3[table[2]] = (byte) table[20];
						b3[table[4]] = (byte) table[1];
						b3[table[5]] = (byte) table[74];
						b3[table[7]] = (byte) table[1];
						b3[table[8]] = (byte) table[65];
						b3[table[9]] = (byte) table[1];
						b3[table[10]] = (byte) table[20];
						b3[table[12]] = (byte) table[1];
						b3[table[13]] = (byte) table[74];
						b3[table[15]] = (byte) table[1];
						b3[table[16]] = (byte) table[6];
						b3[table[18]] = (byte) table[1];
						b3[table[19]] = (byte) table[3];
						b3[table[21]] = (byte) table[1];
						b3[table[22]] = (byte) table[17];
						String cmdKey = StringDecoder.packBytes(b3);
						// Ciphertext bytes of the expected reply, sized by table[40]. They are
						// decrypted again on every pass because all the pieces are local to the
						// pass.
						byte[] b4 = new byte[table[40]];
						b4[table[1]] = (byte) table[1];
						b4[table[2]] = (byte) table[42];
						b4[table[4]] = (byte) table[1];
						b4[table[5]] = (byte) table[75];
						b4[table[7]] = (byte) table[1];
						b4[table[8]] = (byte) table[76];
						b4[table[9]] = (byte) table[1];
						b4[table[10]] = (byte) table[77];
						b4[table[12]] = (byte) table[1];
						b4[table[13]] = (byte) table[76];
						b4[table[15]] = (byte) table[1];
						b4[table[16]] = (byte) table[78];
						b4[table[18]] = (byte) table[1];
						b4[table[19]] = (byte) table[79];
						b4[table[21]] = (byte) table[1];
						b4[table[22]] = (byte) table[80];
						b4[table[0]] = (byte) table[1];
						b4[table[31]] = (byte) table[81];
						b4[table[33]] = (byte) table[1];
						b4[table[34]] = (byte) table[27];
						b4[table[36]] = (byte) table[1];
						b4[table[37]] = (byte) table[62];
						b4[table[38]] = (byte) table[1];
						b4[table[39]] = (byte) table[70];
						String expectedReply = StringDecoder.decryptBlowfish(cmdKey, StringDecoder.packBytes(b4));
						// Reassigned on every pass. A mismatch after an earlier match therefore
						// clears the flag, and the title is sent again on the next pass.
						authenticated = localReply.equals(expectedReply);
						if (isTrue((authenticated ? 1 : 0))) {
							// After a match, the code reads in this fixed order: header, count,
							// that many body lines, footer, record line, entries line. Any change
							// to the server's line layout must keep this order.
							String header = bufferedReader.readLine();
							// parseInt throws NumberFormatException on a count that is not a
							// number, or on a null line. The exception leaves the socket block and
							// lands in the connection-failure handler.
							int lineCount = Integer.parseInt(bufferedReader.readLine());
							StringBuffer sb = new StringBuffer();
							// reached(i, lineCount) tests i >= lineCount, so exactly lineCount
							// lines are read. For example, a count of 3 reads three lines and
							// appends three suffixes. A count of zero or less reads nothing and
							// leaves sb empty.
							for (int i = table[1]; !reached(i, lineCount); i++) {
								String bodyLine = bufferedReader.readLine();
								// StringBuffer appends a null line as the text "null", so an early
								// end of stream in the body does not throw here. The decrypted
								// suffix built below is appended after every body line.
								sb.append(bodyLine);
								byte[] b5 = new byte[table[0]];
								b5[table[1]] = (byte) table[1];
								b5[table[2]] = (byte) table[23];
								b5[table[4]] = (byte) table[1];
								b5[table[5]] = (byte) table[82];
								b5[table[7]] = (byte) table[1];
								b5[table[8]] = (byte) table[74];
								b5[table[9]] = (byte) table[1];
								b5[table[10]] = (byte) table[83];
								b5[table[12]] = (byte) table[1];
								b5[table[13]] = (byte) table[51];
								b5[table[15]] = (byte) table[1];
								b5[table[16]] = (byte) table[3];
								b5[table[18]] = (byte) table[1];
								b5[table[19]] = (byte) table[82];
								b5[table[21]] = (byte) table[1];
								b5[table[22]] = (byte) table[84];
								// The suffix key and ciphertext depend only on table, so
								// rebuilding them on each iteration gives the same text every
								// time.
								String suffixKey = StringDecoder.packBytes(b5);
								byte[] suffixRaw = new byte[table[40]];
								suffixRaw[table[1]] = (byte) table[1];
								suffixRaw[table[2]] = (byte) table[85];
								suffixRaw[table[4]] = (byte) table[1];
								suffixRaw[table[5]] = (byte) table[86];
								suffixRaw[table[7]] = (byte) table[1];
								suffixRaw[table[8]] = (byte) table[14];
								suffixRaw[table[9]] = (byte) table[1];
								suffixRaw[table[10]] = (byte) table[87];
								suffixRaw[table[12]] = (byte) table[1];
								suffixRaw[table[13]] = (byte) table[3];
								suffixRaw[table[15]] = (byte) table[1];
								suffixRaw[table[16]] = (byte) table[56];
								suffixRaw[table[18]] = (byte) table[1];
								suffixRaw[table[19]] = (byte) table[48];
								suffixRaw[table[21]] = (byte) table[1];
								suffixRaw[table[22]] = (byte) table[28];
								suffixRaw[table[0]] = (byte) table[1];
								suffixRaw[table[31]] = (byte) table[88];
								suffixRaw[table[33]] = (byte) table[1];
								suffixRaw[table[34]] = (byte) table[6];
								suffixRaw[table[36]] = (byte) table[1];
								suffixRaw[table[37]] = (byte) table[89];
								suffixRaw[table[38]] = (byte) table[1];
								suffixRaw[table[39]] = (byte) table[70];
								sb.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytes(suffixRaw)));
							}
							// The footer is read after the last body line. The three values are
							// appended to Results.messages3 as header, joined body, footer, after
							// whatever it already holds.
							String footer = bufferedReader.readLine();
							Results.messages3.addElement(header);
							Results.messages3.addElement(sb.toString());
							Results.messages3.addElement(footer);
							// recordData holds every item row on one line, split below into rows
							// and then columns. entriesFlag is split into the entries list.
							String recordData = bufferedReader.readLine();
							String entriesFlag = bufferedReader.readLine();
							byte[] b6 = new byte[table[0]];
							b6[table[1]] = (byte) table[1];
							b6[table[2]] = (byte) table[14];
							b6[table[4]] = (byte) table[1];
							b6[table[5]] = (byte) table[23];
							b6[table[7]] = (byte) table[1];
							b6[table[8]] = (byte) table[17];
							b6[table[9]] = (byte) table[1];
							b6[table[10]] = (byte) table[90];
							b6[table[12]] = (byte) table[1];
							b6[table[13]] = (byte) table[23];
							b6[table[15]] = (byte) table[1];
							b6[table[16]] = (byte) table[6];
							b6[table[18]] = (byte) table[1];
							b6[table[19]] = (byte) table[91];
							b6[table[21]] = (byte) table[1];
							b6[table[22]] = (byte) table[51];
							// Key for the entries split text. Its bytes and its ciphertext use the
							// same table indices as rowsKey and the row split text below, so
							// entries and rows are split on the same decrypted text.
							String entKey = StringDecoder.packBytes(b6);
							byte[] b7 = new byte[table[40]];
							b7[table[1]] = (byte) table[1];
							b7[table[2]] = (byte) table[17];
							b7[table[4]] = (byte) table[1];
							b7[table[5]] = (byte) table[42];
							b7[table[7]] = (byte) table[1];
							b7[table[8]] = (byte) table[92];
							b7[table[9]] = (byte) table[1];
							b7[table[10]] = (byte) table[28];
							b7[table[12]] = (byte) table[1];
							b7[table[13]] = (byte) table[32];
							b7[table[15]] = (byte) table[1];
							b7[table[16]] = (byte) table[17];
							b7[table[18]] = (byte) table[1];
							b7[table[19]] = (byte) table[24];
							b7[table[21]] = (byte) table[1];
							b7[table[22]] = (byte) table[30];
							b7[table[0]] = (byte) table[1];
							b7[table[31]] = (byte) table[90];
							b7[table[33]] = (byte) table[1];
							b7[table[34]] = (byte) table[85];
							b7[table[36]] = (byte) table[1];
							b7[table[37]] = (byte) table[62];
							b7[table[38]] = (byte) table[1];
							b7[table[39]] = (byte) table[70];
							// Network.split cuts the line on the decrypted text. Each piece is
							// trimmed and appended, and earlier entries stay in the list.
							String[] entryParts = Network.split(entriesFlag, StringDecoder.decryptBlowfish(entKey, StringDecoder.packBytes(b7)));
							for (int idx = table[1]; !reached(idx, entryParts.length); idx++) {
								entries.addElement(entryParts[idx].trim());
							}
							// Cleared before the table rebuild starts, so it stays null even if
							// the rebuild throws.
							Session.activeDialog = null;
							// A failure while rebuilding the table shows a status message and
							// leaves stopped set, so the whole exchange runs again after the next
							// sleep. By then some ItemTable arrays may already have been replaced.
							try {
								byte[] rowKeyRaw = new byte[table[0]];
								rowKeyRaw[table[1]] = (byte) table[1];
								rowKeyRaw[table[2]] = (byte) table[14];
								rowKeyRaw[table[4]] = (byte) table[1];
								rowKeyRaw[table[5]] = (byte) table[23];
								rowKeyRaw[table[7]] = (byte) table[1];
								rowKeyRaw[table[8]] = (byte) table[17];
								rowKeyRaw[table[9]] = (byte) table[1];
								rowKeyRaw[table[10]] = (byte) table[90];
								rowKeyRaw[table[12]] = (byte) table[1];
								rowKeyRaw[table[13]] = (byte) table[23];
								rowKeyRaw[table[15]] = (byte) table[1];
								rowKeyRaw[table[16]] = (byte) table[6];
								rowKeyRaw[table[18]] = (byte) table[1];
								rowKeyRaw[table[19]] = (byte) table[91];
								rowKeyRaw[table[21]] = (byte) table[1];
								rowKeyRaw[table[22]] = (byte) table[51];
								String rowsKey = StringDecoder.packBytes(rowKeyRaw);
								byte[] rowSplitRaw = new byte[table[40]];
								rowSplitRaw[table[1]] = (byte) table[1];
								rowSplitRaw[table[2]] = (byte) table[17];
								rowSplitRaw[table[4]] = (byte) table[1];
								rowSplitRaw[table[5]] = (byte) table[42];
								rowSplitRaw[table[7]] = (byte) table[1];
								rowSplitRaw[table[8]] = (byte) table[92];
								rowSplitRaw[table[9]] = (byte) table[1];
								rowSplitRaw[table[10]] = (byte) table[28];
								rowSplitRaw[table[12]] = (byte) table[1];
								rowSplitRaw[table[13]] = (byte) table[32];
								rowSplitRaw[table[15]] = (byte) table[1];
								rowSplitRaw[table[16]] = (byte) table[17];
								rowSplitRaw[table[18]] = (byte) table[1];
								rowSplitRaw[table[19]] = (byte) table[24];
								rowSplitRaw[table[21]] = (byte) table[1];
								rowSplitRaw[table[22]] = (byte) table[30];
								rowSplitRaw[table[0]] = (byte) table[1];
								rowSplitRaw[table[31]] = (byte) table[90];
								rowSplitRaw[table[33]] = (byte) table[1];
								rowSplitRaw[table[34]] = (byte) table[85];
								rowSplitRaw[table[36]] = (byte) table[1];
								rowSplitRaw[table[37]] = (byte) table[62];
								rowSplitRaw[table[38]] = (byte) table[1];
								rowSplitRaw[table[39]] = (byte) table[70];
								String[] rows = Network.split(recordData, StringDecoder.decryptBlowfish(rowsKey, StringDecoder.packBytes(rowSplitRaw)));
								// All five arrays are replaced with new arrays sized to the row
								// count, which drops the earlier contents. The same index idx
								// fills slot idx in each array.
								ItemTable.names = new String[rows.length];
								ItemTable.values = new String[rows.length];
								ItemTable.weights = new short[rows.length];
								ItemTable.levels = new byte[rows.length];
								ItemTable.ids = new int[rows.length];
								for (int idx = table[1]; !reached(idx, rows.length); idx++) {
									// Each row is trimmed and split on a third decrypted text. The
									// first four columns, at indices table[1], table[2], table[4]
									// and table[5] (0, 1, 1 << 1 and 3), become name, value,
									// weight and level.
									String entryRow = rows[idx].trim();
									byte[] b8 = new byte[table[0]];
									b8[table[1]] = (byte) table[1];
									b8[table[2]] = (byte) table[93];
									b8[table[4]] = (byte) table[1];
									b8[table[5]] = (byte) table[3];
									b8[table[7]] = (byte) table[1];
									b8[table[8]] = (byte) table[83];
									b8[table[9]] = (byte) table[1];
									b8[table[10]] = (byte) table[91];
									b8[table[12]] = (byte) table[1];
									b8[table[13]] = (byte) table[23];
									b8[table[15]] = (byte) table[1];
									b8[table[16]] = (byte) table[3];
									b8[table[18]] = (byte) table[1];
									b8[table[19]] = (byte) table[65];
									b8[table[21]] = (byte) table[1];
									b8[table[22]] = (byte) table[20];
									String rowKey = StringDecoder.packBytes(b8);
									byte[] b9 = new byte[table[40]];
									b9[table[1]] = (byte) table[1];
									b9[table[2]] = (byte) table[51];
									b9[table[4]] = (byte) table[1];
									b9[table[5]] = (byte) table[94];
									b9[table[7]] = (byte) table[1];
									b9[table[8]] = (byte) table[75];
									b9[table[9]] = (byte) table[1];
									b9[table[10]] = (byte) table[20];
									b9[table[12]] = (byte) table[1];
									b9[table[13]] = (byte) table[23];
									b9[table[15]] = (byte) table[1];
									b9[table[16]] = (byte) table[17];
									b9[table[18]] = (byte) table[1];
									b9[table[19]] = (byte) table[95];
									b9[table[21]] = (byte) table[1];
									b9[table[22]] = (byte) table[96];
									b9[table[0]] = (byte) table[1];
									b9[table[31]] = (byte) table[97];
									b9[table[33]] = (byte) table[1];
									b9[table[34]] = (byte) table[81];
									b9[table[36]] = (byte) table[1];
									b9[table[37]] = (byte) table[23];
									b9[table[38]] = (byte) table[1];
									b9[table[39]] = (byte) table[70];
									String[] entryCols = Network.split(entryRow, StringDecoder.decryptBlowfish(rowKey, StringDecoder.packBytes(b9)));
									ItemTable.names[idx] = entryCols[table[1]];
									ItemTable.values[idx] = entryCols[table[2]];
									// parseShort accepts only -32768 to 32767 and parseByte only
									// -128 to 127, and both throw on text that is not a number. A
									// row with fewer than four columns throws
									// ArrayIndexOutOfBoundsException. All of these go to the catch
									// below.
									ItemTable.weights[idx] = Short.parseShort(entryCols[table[4]]);
									ItemTable.levels[idx] = Byte.parseByte(entryCols[table[5]]);
									// ids are the row positions: the first row gets 0, the second
									// 1, and so on, matching the array index.
									ItemTable.ids[idx] = idx;
								}
								// Runs only once every row has parsed. The table is saved, then
								// RecordSync is cleared, the session is reset and the hud is
								// shown, and only after that is the loop stopped.
								ItemTable.saveTable();
								RecordSync.clearAll();
								Session.reset();
								Session.hud.show();
								// table[1] is 0, so this assignment clears stopped and ends the loop.
								stopped = table[1] != 0;
							} catch (Exception ex) {
								// Key for the status text shown when the rebuild throws. This
								// handler does not print the exception, unlike the
								// connection-failure handler.
								byte[] b10 = new byte[table[0]];
								b10[table[1]] = (byte) table[1];
								b10[table[2]] = (byte) table[90];
								b10[table[4]] = (byte) table[1];
								b10[table[5]] = (byte) table[84];
								b10[table[7]] = (byte) table[1];
								b10[table[8]] = (byte) table[65];
								b10[table[9]] = (byte) table[1];
								b10[table[10]] = (byte) table[84];
								b10[table[12]] = (byte) table[1];
								b10[table[13]] = (byte) table[90];
								b10[table[15]] = (byte) table[1];
								b10[table[16]] = (byte) table[65];
								b10[table[18]] = (byte) table[1];
								b10[table[19]] = (byte) table[91];
								b10[table[21]] = (byte) table[1];
								b10[table[22]] = (byte) table[14];
								String errorKey = StringDecoder.packBytes(b10);
								// Ciphertext bytes for the rebuild-failure message, sized by
								// table[98]. Its indices reach well past the key length, so both
								// arrays must keep the sizes set here.
								byte[] errorRaw = new byte[table[98]];
								errorRaw[table[1]] = (byte) table[1];
								errorRaw[table[2]] = (byte) table[99];
								errorRaw[table[4]] = (byte) table[1];
								errorRaw[table[5]] = (byte) table[35];
								errorRaw[table[7]] = (byte) table[1];
								errorRaw[table[8]] = (byte) table[91];
								errorRaw[table[9]] = (byte) table[1];
								errorRaw[table[10]] = (byte) table[82];
								errorRaw[table[12]] = (byte) table[1];
								errorRaw[table[13]] = (byte) table[100];
								errorRaw[table[15]] = (byte) table[1];
								errorRaw[table[16]] = (byte) table[67];
								errorRaw[table[18]] = (byte) table[1];
								errorRaw[table[19]] = (byte) table[45];
								errorRaw[table[21]] = (byte) table[1];
								errorRaw[table[22]] = (byte) table[101];
								errorRaw[table[0]] = (byte) table[1];
								errorRaw[table[31]] = (byte) table[48];
								errorRaw[table[33]] = (byte) table[1];
								errorRaw[table[34]] = (byte) table[102];
								errorRaw[table[36]] = (byte) table[1];
								errorRaw[table[37]] = (byte) table[91];
								errorRaw[table[38]] = (byte) table[1];
								errorRaw[table[39]] = (byte) table[77];
								errorRaw[table[40]] = (byte) table[1];
								errorRaw[table[41]] = (byte) table[103];
								errorRaw[table[43]] = (byte) table[1];
								errorRaw[table[44]] = (byte) table[6];
								errorRaw[table[46]] = (byte) table[1];
								errorRaw[table[47]] = (byte) table[6];
								errorRaw[table[49]] = (byte) table[1];
								errorRaw[table[50]] = (byte) table[51];
								errorRaw[table[52]] = (byte) table[1];
								errorRaw[table[53]] = (byte) table[6];
								errorRaw[table[54]] = (byte) table[1];
								errorRaw[table[55]] = (byte) table[62];
								errorRaw[table[57]] = (byte) table[1];
								errorRaw[table[58]] = (byte) table[67];
								errorRaw[table[60]] = (byte) table[1];
								errorRaw[table[61]] = (byte) table[76];
								errorRaw[table[63]] = (byte) table[1];
								errorRaw[table[64]] = (byte) table[104];
								errorRaw[table[66]] = (byte) table[1];
								errorRaw[table[67]] = (byte) table[85];
								errorRaw[table[68]] = (byte) table[1];
								errorRaw[table[69]] = (byte) table[32];
								errorRaw[table[71]] = (byte) table[1];
								errorRaw[table[72]] = (byte) table[100];
								errorRaw[table[23]] = (byte) table[1];
								errorRaw[table[82]] = (byte) table[30];
								errorRaw[table[6]] = (byte) table[1];
								errorRaw[table[17]] = (byte) table[78];
								errorRaw[table[51]] = (byte) table[1];
								errorRaw[table[90]] = (byte) table[23];
								errorRaw[table[20]] = (byte) table[1];
								errorRaw[table[3]] = (byte) table[93];
								errorRaw[table[65]] = (byte) table[1];
								errorRaw[table[84]] = (byte) table[42];
								errorRaw[table[105]] = (byte) table[1];
								errorRaw[table[106]] = (byte) table[95];
								errorRaw[table[107]] = (byte) table[1];
								errorRaw[table[70]] = (byte) table[48];
								errorRaw[table[108]] = (byte) table[1];
								errorRaw[table[109]] = (byte) table[32];
								errorRaw[table[110]] = (byte) table[1];
								errorRaw[table[96]] = (byte) table[101];
								errorRaw[table[103]] = (byte) table[1];
								errorRaw[table[94]] = (byte) table[102];
								errorRaw[table[111]] = (byte) table[1];
								errorRaw[table[112]] = (byte) table[6];
								errorRaw[table[113]] = (byte) table[1];
								errorRaw[table[35]] = (byte) table[80];
								errorRaw[table[75]] = (byte) table[1];
								errorRaw[table[25]] = (byte) table[45];
								errorRaw[table[114]] = (byte) table[1];
								errorRaw[table[26]] = (byte) table[82];
								errorRaw[table[115]] = (byte) table[1];
								errorRaw[table[77]] = (byte) table[45];
								errorRaw[table[88]] = (byte) table[1];
								errorRaw[table[81]] = (byte) table[100];
								errorRaw[table[28]] = (byte) table[1];
								errorRaw[table[80]] = (byte) table[104];
								errorRaw[table[116]] = (byte) table[1];
								errorRaw[table[24]] = (byte) table[26];
								errorRaw[table[32]] = (byte) table[1];
								errorRaw[table[89]] = (byte) table[77];
								errorRaw[table[86]] = (byte) table[1];
								errorRaw[table[101]] = (byte) table[70];
								Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorRaw)));
							}
						} else {
							// On a handshake mismatch, the next server line is shown as the
							// status. stopped stays set, so the loop tries again after the next
							// sleep.
							Session.showStatus(bufferedReader.readLine());
						}
					}
				} catch (Exception errMsg) {
					// Connection errors, I/O errors and parse errors from the exchange end up
					// here. The trace is printed, a decrypted failure message is shown, and the
					// loop goes on.
					errMsg.printStackTrace();
					byte[] keyBytes = new byte[table[0]];
					keyBytes[table[1]] = (byte) table[1];
					keyBytes[table[2]] = (byte) table[23];
					keyBytes[table[4]] = (byte) table[1];
					keyBytes[table[5]] = (byte) table[14];
					keyBytes[table[7]] = (byte) table[1];
					keyBytes[table[8]] = (byte) table[91];
					keyBytes[table[9]] = (byte) table[1];
					keyBytes[table[10]] = (byte) table[11];
					keyBytes[table[12]] = (byte) table[1];
					keyBytes[table[13]] = (byte) table[82];
					keyBytes[table[15]] = (byte) table[1];
					keyBytes[table[16]] = (byte) table[20];
					keyBytes[table[18]] = (byte) table[1];
					keyBytes[table[19]] = (byte) table[3];
					keyBytes[table[21]] = (byte) table[1];
					keyBytes[table[22]] = (byte) table[14];
					String failKey = StringDecoder.packBytes(keyBytes);
					// Failure message ciphertext, sized by table[117]. It is the longest buffer
					// built in this method, and its indices go up to table[123].
					byte[] failRaw = new byte[table[117]];
					failRaw[table[1]] = (byte) table[1];
					failRaw[table[2]] = (byte) table[24];
					failRaw[table[4]] = (byte) table[1];
					failRaw[table[5]] = (byte) table[102];
					failRaw[table[7]] = (byte) table[1];
					failRaw[table[8]] = (byte) table[96];
					failRaw[table[9]] = (byte) table[1];
					failRaw[table[10]] = (byte) table[117];
					failRaw[table[12]] = (byte) table[1];
					failRaw[table[13]] = (byte) table[35];
					failRaw[table[15]] = (byte) table[1];
					failRaw[table[16]] = (byte) table[96];
					failRaw[table[18]] = (byte) table[1];
					failRaw[table[19]] = (byte) table[92];
					failRaw[table[21]] = (byte) table[1];
					failRaw[table[22]] = (byte) table[93];
					failRaw[table[0]] = (byte) table[1];
					failRaw[table[31]] = (byte) table[81];
					failRaw[table[33]] = (byte) table[1];
					failRaw[table[34]] = (byte) table[99];
					failRaw[table[36]] = (byte) table[1];
					failRaw[table[37]] = (byte) table[90];
					failRaw[table[38]] = (byte) table[1];
					failRaw[table[39]] = (byte) table[27];
					failRaw[table[40]] = (byte) table[1];
					failRaw[table[41]] = (byte) table[14];
					failRaw[table[43]] = (byte) table[1];
					failRaw[table[44]] = (byte) table[91];
					failRaw[table[46]] = (byte) table[1];
					failRaw[table[47]] = (byte) table[116];
					failRaw[table[49]] = (byte) table[1];
					failRaw[table[50]] = (byte) table[27];
					failRaw[table[52]] = (byte) table[1];
					failRaw[table[53]] = (byte) table[82];
					failRaw[table[54]] = (byte) table[1];
					failRaw[table[55]] = (byte) table[11];
					failRaw[table[57]] = (byte) table[1];
					failRaw[table[58]] = (byte) table[101];
					failRaw[table[60]] = (byte) table[1];
					failRaw[table[61]] = (byte) table[89];
					failRaw[table[63]] = (byte) table[1];
					failRaw[table[64]] = (byte) table[113];
					failRaw[table[66]] = (byte) table[1];
					failRaw[table[67]] = (byte) table[103];
					failRaw[table[68]] = (byte) table[1];
					failRaw[table[69]] = (byte) table[88];
					failRaw[table[71]] = (byte) table[1];
					failRaw[table[72]] = (byte) table[67];
					failRaw[table[23]] = (byte) table[1];
					failRaw[table[82]] = (byte) table[87];
					failRaw[table[6]] = (byte) table[1];
					failRaw[table[17]] = (byte) table[88];
					failRaw[table[51]] = (byte) table[1];
					failRaw[table[90]] = (byte) table[76];
					failRaw[table[20]] = (byte) table[1];
					failRaw[table[3]] = (byte) table[113];
					failRaw[table[65]] = (byte) table[1];
					failRaw[table[84]] = (byte) table[84];
					failRaw[table[105]] = (byte) table[1];
					failRaw[table[106]] = (byte) table[45];
					failRaw[table[107]] = (byte) table[1];
					failRaw[table[70]] = (byte) table[113];
					failRaw[table[108]] = (byte) table[1];
					failRaw[table[109]] = (byte) table[81];
					failRaw[table[110]] = (byte) table[1];
					failRaw[table[96]] = (byte) table[51];
					failRaw[table[103]] = (byte) table[1];
					failRaw[table[94]] = (byte) table[28];
					failRaw[table[111]] = (byte) table[1];
					failRaw[table[112]] = (byte) table[72];
					failRaw[table[113]] = (byte) table[1];
					failRaw[table[35]] = (byte) table[30];
					failRaw[table[75]] = (byte) table[1];
					failRaw[table[25]] = (byte) table[101];
					failRaw[table[114]] = (byte) table[1];
					failRaw[table[26]] = (byte) table[51];
					failRaw[table[115]] = (byte) table[1];
					failRaw[table[77]] = (byte) table[17];
					failRaw[table[88]] = (byte) table[1];
					failRaw[table[81]] = (byte) table[78];
					failRaw[table[28]] = (byte) table[1];
					failRaw[table[80]] = (byte) table[28];
					failRaw[table[116]] = (byte) table[1];
					failRaw[table[24]] = (byte) table[99];
					failRaw[table[32]] = (byte) table[1];
					failRaw[table[89]] = (byte) table[6];
					failRaw[table[86]] = (byte) table[1];
					failRaw[table[101]] = (byte) table[32];
					failRaw[table[98]] = (byte) table[1];
					failRaw[table[100]] = (byte) table[114];
					failRaw[table[79]] = (byte) table[1];
					failRaw[table[118]] = (byte) table[48];
					failRaw[table[119]] = (byte) table[1];
					failRaw[table[120]] = (byte) table[62];
					failRaw[table[121]] = (byte) table[1];
					failRaw[table[122]] = (byte) table[80];
					failRaw[table[123]] = (byte) table[1];
					failRaw[table[83]] = (byte) table[74];
					failRaw[table[74]] = (byte) table[1];
					failRaw[table[91]] = (byte) table[116];
					failRaw[table[14]] = (byte) table[1];
					failRaw[table[93]] = (byte) table[93];
					failRaw[table[11]] = (byte) table[1];
					failRaw[table[62]] = (byte) table[88];
					failRaw[table[85]] = (byte) table[1];
					failRaw[table[99]] = (byte) table[14];
					failRaw[table[30]] = (byte) table[1];
					failRaw[table[59]] = (byte) table[62];
					failRaw[table[42]] = (byte) table[1];
					failRaw[table[48]] = (byte) table[70];
					failRaw[table[29]] = (byte) table[1];
					failRaw[table[56]] = (byte) table[70];
					Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failRaw)));
				}
			} catch (Exception exc) {
				// Any other exception in a pass, including one from the sleep or from the failure
				// handler itself, goes straight to the next check of stopped.
				continue;
			}
		}
	}

	/**
	 * Fills all 124 entries from constant shift, xor, and, add and subtract expressions, so every
	 * call gives the same values. Java precedence matters here: + and - bind tighter than <<, <<
	 * binds tighter than &, and & binds tighter than ^.
	 */
	private static void initTable() {
		table = new int[124];
		table[0] = 1 << (1 << (1 << 1));
		// Evaluates as 12 & (12 ^ -1). Since 12 ^ -1 is ~12, the result is 0, which is the fill
		// value run() stores between the other bytes and the first index of every loop.
		table[1] = 3 << (1 << 1)
				& (3 << (1 << 1) ^ -1);
		// Read as a boolean through table[2] != 0 for autoflush and pending, and used as index 1
		// for the second column.
		table[2] = 1;
		table[3] = 49 ^ 6;
		table[4] = 1 << 1;
		table[5] = 3;
		table[6] = (44 ^ 53) << 1;
		table[7] = 1 << (1 << 1);
		table[8] = 74 ^ 21 ^ (99 ^ 78) << 1;
		table[9] = 3 << 1;
		table[10] = 180 ^ 179;
		table[11] = (71 ^ 116) << 1;
		table[12] = 1 << 3;
		table[13] = 125 ^ 56 ^ (108 ^ 127) << (1 << 1);
		table[14] = (188 ^ 165) << (1 << 1);
		table[15] = (190 ^ 187) << 1;
		table[16] = 33 ^ 42;
		table[17] = (46 ^ 59) << 1 ^ (173 ^ 180);
		table[18] = 3 << (1 << 1);
		table[19] = 134 ^ 139;
		table[20] = (123 ^ 96) << 1;
		table[21] = (215 ^ 188 ^ (184 ^ 163) << (1 << 1)) << 1;
		table[22] = 0 ^ 15;
		table[23] = 3 << (1 << (1 << 1));
		table[24] = 0 ^ 71 ^ (103 ^ 98) << (1 << 1);
		table[25] = 206 ^ 135;
		table[26] = (74 ^ 89) << 1 & ~((143 ^ 156) << 1) ^ (198 ^ 141);
		table[27] = 48 ^ 71;
		table[28] = (75 ^ 78) << (1 << (1 << 1));
		table[29] = ((33 ^ 30) << 1 ^ (93 ^ 20)) << 1;
		table[30] = (1 << 1 ^ (84 ^ 99)) << 1;
		table[31] = 7 ^ 100 ^ (115 ^ 74) << 1;
		table[32] = (0 ^ 21) << (1 << 1);
		table[33] = (6 ^ 15) << 1;
		table[34] = 54 ^ 37;
		table[35] = 80 ^ 23;
		table[36] = (173 ^ 168) << (1 << 1);
		table[37] = 148 ^ 129;
		table[38] = (133 ^ 142) << 1;
		table[39] = (91 ^ 64) << (1 << 1) ^ (79 ^ 52);
		table[40] = 3 << 3;
		table[41] = 8 ^ 17;
		table[42] = (109 ^ 118) << (1 << 1);
		table[43] = (3 << (1 << (1 << 1)) ^ (53 ^ 8)) << 1;
		table[44] = 91 ^ 64;
		table[45] = (164 ^ 185) << (1 << 1);
		table[46] = (104 ^ 111) << (1 << 1);
		// Grouped as ((126 ^ 33) << 1) ^ (58 + 108 - 27 + 24), because the sum is evaluated before
		// the shift and the xor.
		table[47] = (126 ^ 33) << 1 ^ 58 + 108 - 27 + 24;
		table[48] = 68 ^ 41;
		table[49] = (95 ^ 80) << 1;
		table[50] = 167 ^ 184;
		table[51] = (1 << (31 ^ 26) ^ (185 ^ 148)) << (1 << 1);
		table[52] = 1 << (18 ^ 23);
		table[53] = 132 ^ 165;
		table[54] = (119 ^ 114 ^ (110 ^ 107) << (1 << 1)) << 1;
		table[55] = 65 ^ 98;
		table[56] = 62 ^ 93 ^ 3 << (1 << 1);
		table[57] = (95 ^ 86) << (1 << 1);
		table[58] = (162 ^ 177) << 3 ^ 171 + 54 - 106 + 70;
		table[59] = 27 + 97 - -58 + 33 ^ (9 ^ 38) << (1 << 1);
		table[60] = ((94 ^ 29) << 1 ^ 25 + 5 - -12 + 107) << 1;
		table[61] = 72 ^ 111;
		table[62] = 79 + 61 - -6 + 59 ^ (150 ^ 195) << 1;
		table[63] = (221 ^ 188 ^ (172 ^ 181) << (1 << 1)) << 3;
		table[64] = (122 ^ 15) << 1 ^ 70 + 98 - 72 + 99;
		table[65] = (98 + 19 - 99 + 143 ^ (208 ^ 131) << 1) << 3;
		table[66] = (105 ^ 116 ^ 1 << 3) << 1;
		table[67] = 40 ^ 3;
		table[68] = (24 ^ 19) << (1 << 1);
		table[69] = 41 ^ 4;
		table[70] = 176 ^ 141;
		table[71] = (84 ^ 67) << 1;
		table[72] = (134 ^ 131) << (139 ^ 142) ^ 73 + 41 - 55 + 84;
		// The sum is evaluated before the shift, giving (750 + 1929 - 2417 + 3071) << 1. run()
		// uses this value as the port.
		table[73] = 750 + 1929 - 2417 + 3071 << 1;
		table[74] = (158 ^ 175) << 1;
		table[75] = (35 ^ 88 ^ (165 ^ 156) << 1) << 3;
		table[76] = 245 ^ 186 ^ (82 ^ 93) << (1 << 1);
		table[77] = 44 ^ 97;
		table[78] = 89 + 42 - 104 + 152 ^ (238 ^ 141) << 1;
		table[79] = (49 + 121 - 7 + 0 ^ (244 ^ 179) << 1) << 1;
		table[80] = 206 ^ 159;
		table[81] = 1 << (166 ^ 163) ^ (88 ^ 55);
		table[82] = (36 ^ 101) << 1 ^ 126 + 154 - 189 + 88;
		table[83] = 215 ^ 182;
		table[84] = 161 ^ 152;
		table[85] = (1 ^ 3 << (1 << 1)) << 3;
		table[86] = ((97 ^ 82) << 1 ^ (243 ^ 190)) << 1;
		table[87] = 83 + 127 - 103 + 78 ^ 3 << (3 << 1);
		table[88] = (189 ^ 154) << 1;
		table[89] = 93 + 100 - 181 + 195 ^ (21 ^ 88) << 1;
		table[90] = (2 ^ 41) << (1 << 1) ^ 135 + 87 - 118 + 49;
		table[91] = (145 ^ 150) << (1 << (1 << 1)) ^ (122 ^ 105);
		table[92] = (24 ^ 33) << 1;
		table[93] = 243 ^ 150;
		table[94] = (100 ^ 99) << (131 ^ 134) ^ 56 + 95 - 8 + 20;
		table[95] = 250 ^ 139;
		table[96] = 1 << (38 ^ 33) ^ 133 + 84 - 70 + 46;
		table[97] = (21 ^ 26) << 3;
		table[98] = (38 ^ 45) << 3;
		table[99] = 194 ^ 171;
		table[100] = (187 ^ 128) << 1 ^ (143 ^ 160);
		table[101] = (163 ^ 136) << 1 ^ 1;
		table[102] = ((144 ^ 179) << (1 << 1) ^ 22 + 108 - 4 + 51) << 1;
		table[103] = (234 ^ 197 ^ (65 ^ 70) << 1) << 1;
		table[104] = (13 ^ 88 ^ (12 ^ 59) << 1) << 1;
		table[105] = (31 ^ 2) << 1;
		table[106] = (111 ^ 106) << 3 ^ (179 ^ 160);
		table[107] = (157 ^ 146) << (1 << 1);
		table[108] = (242 ^ 163 ^ (114 ^ 85) << 1) << 1;
		table[109] = 24 ^ 39;
		table[110] = 1 << (3 << 1);
		table[111] = (196 ^ 131 ^ (179 ^ 152) << 1) << (1 << 1);
		table[112] = (154 ^ 157) << (76 ^ 73) ^ 55 + 147 - 138 + 101;
		table[113] = ((206 ^ 147) << 1 ^ 61 + 129 - 154 + 117) << 1;
		table[114] = (75 ^ 110) << 1;
		table[115] = (30 ^ 13) << (1 << 1);
		table[116] = (232 ^ 193) << 1;
		table[117] = ((193 ^ 198) << (1 << 1) ^ (83 ^ 72))
				<< (1 << (1 << 1));
		table[118] = 90 ^ 1;
		table[119] = ((141 ^ 174) << (1 << 1) ^ 33 + 42 - -79 + 1) << (1 << 1);
		table[120] = 55 ^ 106;
		table[121] = (173 + 126 - 121 + 5 ^ (90 ^ 73) << 3) << 1;
		table[122] = (188 ^ 155) << 1 ^ (48 ^ 33);
		table[123] = 3 << ((243 ^ 194) << 1 ^ (56 ^ 95));
	}

	/**
	 * Loop end test written as n >= hi, so a zero or negative hi stops a loop before its first
	 * pass.
	 */
	private static boolean reached(int n, int hi) {
		return n >= hi;
	}

	/**
	 * Takes a flag already turned into 0 or 1, so isTrue(x ? 1 : 0) equals x.
	 */
	private static boolean isTrue(int i) {
		return i != 0;
	}

	/**
	 * isZero(x ? 1 : 0) is true exactly when x is false, which is how run() tests stopped, pending
	 * and authenticated.
	 */
	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * Resets all three flags and drops entries and table. run() indexes table and appends to
	 * entries, so cinitclone must be called again before run() is used after this.
	 */
	public static void clears() {
		stopped = false;
		authenticated = false;
		entries = null;
		pending = false;
		table = null;
	}

}
