/*
 * Runs a polling loop that downloads an item table and three message strings from a server, and
 * installs them into shared static state once a response parses. runClient pauses 3120 ms, opens a
 * socket, sends Protocol.title and compares the first reply line with an expected string. On a
 * match it reads, in order, a header line, a line count, that many body lines, a footer, a record
 * line and an item line. Records split into four fields fill five parallel arrays, which replace
 * the ItemTable arrays together; the messages are then queued and the loop flag is cleared. The
 * host, the expected reply, the separators and the status texts are each assembled from byte
 * arrays positioned through the constants table, so cinitclone has to run before runClient, as the
 * static initializer does and as is needed again after clears().
 */
package app.net4;

import runtime.StringDecoder;
import app.common.Static;
import app.net9.StringList;
import app.ItemTable;
import app.net.Network;
import app.net.Protocol;
import app.net6.RecordSync;
import app.net.Results;
import app.net.Session;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * State lives in static fields shared by runClient, cinitclone and clears. runClient executes on
 * whichever thread calls it and blocks that thread until its loop ends.
 */
public final class NetworkSync {

	public Image image;
	public long timestamp;
	/**
	 * Loop condition for runClient: the loop runs while this is true, and a fully parsed response
	 * sets it to false. Because it is volatile, a write from another thread, including clears(),
	 * is seen at the next check. That check happens only between passes, so a pass already waiting
	 * on the socket finishes first.
	 */
	public static volatile boolean finished;
	/**
	 * Set from the server's first reply on every connection. Each new connection clears it before
	 * the hello line, so every connection sends the hello.
	 */
	public static boolean authenticated;
	/**
	 * Filled from the item line of the response. Each pass starts a new list before adding, so a
	 * repeated pass after a later failure does not add the entries again.
	 */
	public static StringList items;
	/**
	 * Starts false and becomes true once a hello has been written. While it is false, each pass
	 * calls Session.showHelp before its pause, so the help appears on every pass until a
	 * connection gets as far as sending the hello. clears() resets it.
	 */
	public static boolean sent;
	/**
	 * Lookup table of 124 ints filled by initConstants. runClient reads array lengths, positions,
	 * byte values, the port and two flag values from it. It is null before cinitclone runs and
	 * after clears(), and any read from it in that state throws NullPointerException.
	 */
	private static int[] constants;

	static {
		// Registration runs first during class initialization, before the constants table and the
		// item list exist.
		Static.regClass(150);
		// Class initialization calls cinitclone once, so the table and the list are ready before
		// any static method of this class runs. The method is public, so it can be called again to
		// rebuild both after clears().
		cinitclone();
	}

	/**
	 * Rebuilds the two pieces of state that clears() nulls: the constants table first, then an
	 * empty item list. It does not touch finished, authenticated or sent.
	 */
	public static void cinitclone() {
		initConstants();
		items = new StringList();
	}

	/**
	 * Blocking loop. Each pass pauses, connects and exchanges the hello and the reply. It then
	 * does one of three things: installs a new table and ends the loop, shows a line from the
	 * server, or shows an error and tries again on the next pass. It returns when finished is
	 * false at the check or when the pause is interrupted. Errors propagate to the caller
	 * unchanged through rethrow$.
	 */
	public static void runClient() {
		try {
			"".length();
			if ("   ".length() <= -" ".length()) {
				return;
			}
			// keeps polling while the flag is set; a successful load clears it
			while (!isZero(finished ? 1 : 0)) {
				try {
					// showHelp runs before the pause, so the help appears 3120 ms ahead of the
					// connection attempt it precedes.
					if (isZero(sent ? 1 : 0)) {
						Session.showHelp();
					}
					// The wait comes before the connect, so even the first attempt starts 3120 ms
					// after the call. An interrupt here ends the loop (see the outer catch).
					Thread.sleep(3120L);
					// The host name is produced in two steps. This array, sized by constants[0],
					// is filled slot by slot, with positions and values taken from the table, and
					// packed into a string. A second array built the same way supplies the other
					// argument to decryptBlowfish. An index outside an array here throws before
					// the connection block, so the general catch at the bottom of the loop
					// swallows it and no status is shown.
					byte[] hostFirstBytes = new byte[constants[0]];
					hostFirstBytes[constants[1]] = (byte) constants[1];
					hostFirstBytes[constants[2]] = (byte) constants[3];
					hostFirstBytes[constants[4]] = (byte) constants[1];
					hostFirstBytes[constants[5]] = (byte) constants[6];
					hostFirstBytes[constants[7]] = (byte) constants[1];
					hostFirstBytes[constants[8]] = (byte) constants[3];
					hostFirstBytes[constants[9]] = (byte) constants[1];
					hostFirstBytes[constants[10]] = (byte) constants[11];
					hostFirstBytes[constants[12]] = (byte) constants[1];
					hostFirstBytes[constants[13]] = (byte) constants[14];
					hostFirstBytes[constants[15]] = (byte) constants[1];
					hostFirstBytes[constants[16]] = (byte) constants[17];
					hostFirstBytes[constants[18]] = (byte) constants[1];
					hostFirstBytes[constants[19]] = (byte) constants[20];
					hostFirstBytes[constants[21]] = (byte) constants[1];
					hostFirstBytes[constants[22]] = (byte) constants[6];
					// packBytes turns the filled array into the first argument of decryptBlowfish.
					// The array is rebuilt on every pass, so the host is recomputed from the table
					// each time rather than kept.
					String hostFirst = StringDecoder.packBytes(hostFirstBytes);
					// Second argument for the host, sized by constants[23] instead of
					// constants[0]. Every index written below has to stay below that length, or
					// the pass fails before connecting.
					byte[] hostSecondBytes = new byte[constants[23]];
					hostSecondBytes[constants[1]] = (byte) constants[1];
					hostSecondBytes[constants[2]] = (byte) constants[24];
					hostSecondBytes[constants[4]] = (byte) constants[1];
					hostSecondBytes[constants[5]] = (byte) constants[25];
					hostSecondBytes[constants[7]] = (byte) constants[1];
					hostSecondBytes[constants[8]] = (byte) constants[26];
					hostSecondBytes[constants[9]] = (byte) constants[1];
					hostSecondBytes[constants[10]] = (byte) constants[27];
					hostSecondBytes[constants[12]] = (byte) constants[1];
					hostSecondBytes[constants[13]] = (byte) constants[28];
					hostSecondBytes[constants[15]] = (byte) constants[1];
					hostSecondBytes[constants[16]] = (byte) constants[24];
					hostSecondBytes[constants[18]] = (byte) constants[1];
					hostSecondBytes[constants[19]] = (byte) constants[29];
					hostSecondBytes[constants[21]] = (byte) constants[1];
					hostSecondBytes[constants[22]] = (byte) constants[30];
					hostSecondBytes[constants[0]] = (byte) constants[1];
					hostSecondBytes[constants[31]] = (byte) constants[32];
					hostSecondBytes[constants[33]] = (byte) constants[1];
					hostSecondBytes[constants[34]] = (byte) constants[35];
					hostSecondBytes[constants[36]] = (byte) constants[1];
					hostSecondBytes[constants[37]] = (byte) constants[27];
					hostSecondBytes[constants[38]] = (byte) constants[1];
					hostSecondBytes[constants[39]] = (byte) constants[3];
					hostSecondBytes[constants[40]] = (byte) constants[1];
					hostSecondBytes[constants[41]] = (byte) constants[42];
					hostSecondBytes[constants[43]] = (byte) constants[1];
					hostSecondBytes[constants[44]] = (byte) constants[45];
					hostSecondBytes[constants[46]] = (byte) constants[1];
					hostSecondBytes[constants[47]] = (byte) constants[48];
					hostSecondBytes[constants[49]] = (byte) constants[1];
					hostSecondBytes[constants[50]] = (byte) constants[51];
					hostSecondBytes[constants[52]] = (byte) constants[1];
					hostSecondBytes[constants[53]] = (byte) constants[27];
					hostSecondBytes[constants[54]] = (byte) constants[1];
					hostSecondBytes[constants[55]] = (byte) constants[56];
					hostSecondBytes[constants[57]] = (byte) constants[1];
					hostSecondBytes[constants[58]] = (byte) constants[59];
					hostSecondBytes[constants[60]] = (byte) constants[1];
					hostSecondBytes[constants[61]] = (byte) constants[62];
					hostSecondBytes[constants[63]] = (byte) constants[1];
					hostSecondBytes[constants[64]] = (byte) constants[65];
					hostSecondBytes[constants[66]] = (byte) constants[1];
					hostSecondBytes[constants[67]] = (byte) constants[27];
					hostSecondBytes[constants[68]] = (byte) constants[1];
					hostSecondBytes[constants[69]] = (byte) constants[70];
					hostSecondBytes[constants[71]] = (byte) constants[1];
					hostSecondBytes[constants[72]] = (byte) constants[70];
					// The decrypted text is used directly as the host for SocketFactory.connect.
					// It is derived again on every pass from the same table, so every pass uses
					// the same host.
					String host = StringDecoder.decryptBlowfish(hostFirst, StringDecoder.packBytes(hostSecondBytes));
					// The port comes from the table as well, so changing constants[73] in
					// initConstants changes the port used on the next pass.
					int port = constants[73];
					try {
						// try-with-resources closes the socket at the end of every pass, whether
						// the pass parsed a table, showed a server line or threw. Each pass
						// therefore talks over a fresh connection.
						try (Socket socket = SocketFactory.connect(host, port)) {
							OutputStream outputStream = socket.getOutputStream();
							// Autoflush is on because constants[2] is one, so println sends the
							// hello at once. Without the flush, the hello could stay in the buffer
							// while the readLine below waits for the reply, and the pass would
							// block.
							PrintWriter writer = new PrintWriter(
									new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
							InputStream inputStream = socket.getInputStream();
							// Both directions name UTF-8 explicitly, so the bytes on the wire do
							// not depend on the platform default charset.
							BufferedReader reader = new BufferedReader(
									new InputStreamReader(inputStream, StandardCharsets.UTF_8));
							// The hello is sent on every new connection. authenticated is cleared
							// here and set again from this connection's reply.
							authenticated = false;
							if (isZero(authenticated ? 1 : 0)) {
								writer.println(Protocol.title);
								// sent becomes true here because constants[2] is one, and that
								// stops the help from being shown on later passes.
								sent = constants[2] != 0;
							}
							// Blocks until the server sends a full line. If the server closes
							// first, readLine returns null and trim throws NullPointerException;
							// the connection catch turns that into the error status and a retry.
							String reply = reader.readLine().trim();
							// The string the reply must equal is built the same way as the host.
							// An array sized by constants[0] is filled and packed here, and a
							// second array sized by constants[40] follows as the other argument to
							// decryptBlowfish.
							byte[] expectedFirstBytes = new byte[constants[0]];
							expectedFirstBytes[constants[1]] = (byte) constants[1];
							expectedFirstBytes[constants[2]] = (byte) constants[20];
							expectedFirstBytes[constants[4]] = (byte) constants[1];
							expectedFirstBytes[constants[5]] = (byte) constants[74];
							expectedFirstBytes[constants[7]] = (byte) constants[1];
							expectedFirstBytes[constants[8]] = (byte) constants[65];
							expectedFirstBytes[constants[9]] = (byte) constants[1];
							expectedFirstBytes[constants[10]] = (byte) constants[20];
							expectedFirstBytes[constants[12]] = (byte) constants[1];
							expectedFirstBytes[constants[13]] = (byte) constants[74];
							expectedFirstBytes[constants[15]] = (byte) constants[1];
							expectedFirstBytes[constants[16]] = (byte) constants[6];
							expectedFirstBytes[constants[18]] = (byte) constants[1];
							expectedFirstBytes[constants[19]] = (byte) constants[3];
							expectedFirstBytes[constants[21]] = (byte) constants[1];
							expectedFirstBytes[constants[22]] = (byte) constants[17];
							String expectedFirst = StringDecoder.packBytes(expectedFirstBytes);
							byte[] expectedSecondBytes = new byte[constants[40]];
							expectedSecondBytes[constants[1]] = (byte) constants[1];
							expectedSecondBytes[constants[2]] = (byte) constants[42];
							expectedSecondBytes[constants[4]] = (byte) constants[1];
							expectedSecondBytes[constants[5]] = (byte) constants[75];
							expectedSecondBytes[constants[7]] = (byte) constants[1];
							expectedSecondBytes[constants[8]] = (byte) constants[76];
							expectedSecondBytes[constants[9]] = (byte) constants[1];
							expectedSecondBytes[constants[10]] = (byte) constants[77];
							expectedSecondBytes[constants[12]] = (byte) constants[1];
							expectedSecondBytes[constants[13]] = (byte) constants[76];
							expectedSecondBytes[constants[15]] = (byte) constants[1];
							expectedSecondBytes[constants[16]] = (byte) constants[78];
							expectedSecondBytes[constants[18]] = (byte) constants[1];
							expectedSecondBytes[constants[19]] = (byte) constants[79];
							expectedSecondBytes[constants[21]] = (byte) constants[1];
							expectedSecondBytes[constants[22]] = (byte) constants[80];
							expectedSecondBytes[constants[0]] = (byte) constants[1];
							expectedSecondBytes[constants[31]] = (byte) constants[81];
							expectedSecondBytes[constants[33]] = (byte) constants[1];
							expectedSecondBytes[constants[34]] = (byte) constants[27];
							expectedSecondBytes[constants[36]] = (byte) constants[1];
							expectedSecondBytes[constants[37]] = (byte) constants[62];
							expectedSecondBytes[constants[38]] = (byte) constants[1];
							expectedSecondBytes[constants[39]] = (byte) constants[70];
							// Only the reply is trimmed, and the decrypted string is compared to
							// it with equals. Surrounding whitespace from the server therefore
							// does not matter, but case and inner spaces must match exactly. The
							// result stays in authenticated for the rest of the pass.
							authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedFirst,
									StringDecoder.packBytes(expectedSecondBytes)));
							// On a mismatch, the else branch below reads one more line and shows
							// it; nothing else of the response is read on that pass.
							if (isNonZero(authenticated ? 1 : 0)) {
								// The header is read before the count, so the server must send it
								// even when the body is empty. It is held until the records parse
								// and is then queued first of the three messages.
								String header = reader.readLine();
								// Line count for the body. A missing or non-numeric line makes
								// parseInt throw NumberFormatException. That skips the rest of the
								// pass, leaves the table untouched and leads to the connection
								// error status.
								int lineCount = Integer.parseInt(reader.readLine());
								StringBuffer body = new StringBuffer();
								// The counter starts at constants[1], which initConstants computes
								// as zero, since (0x52 ^ 0x55) & ~(0x39 ^ 0x3e) is 7 & ~7.
								int line = constants[1];
								"".length();
								if ("   ".length() == " ".length()) {
									return;
								}
								// Runs while line is less than lineCount. With a count of 2 and
								// the lines a and b, the body becomes a, separator, b, separator,
								// so each body line is followed by the separator, the last one
								// included. A count of zero or less leaves the body empty.
								for (; !isAtLeast(line, lineCount); line++) {
									// If the stream ends early, readLine returns null and
									// StringBuffer.append adds the four characters null. A short
									// body therefore does not throw here.
									StringBuffer appended = body.append(reader.readLine());
									// The separator placed after each body line comes from another
									// pair of arrays, packed and passed to decryptBlowfish. Both
									// arrays are rebuilt and decrypted on every line from the same
									// inputs, so every line gets the same separator.
									byte[] breakFirstBytes = new byte[constants[0]];
									breakFirstBytes[constants[1]] = (byte) constants[1];
									breakFirstBytes[constants[2]] = (byte) constants[23];
									breakFirstBytes[constants[4]] = (byte) constants[1];
									breakFirstBytes[constants[5]] = (byte) constants[82];
									breakFirstBytes[constants[7]] = (byte) constants[1];
									breakFirstBytes[constants[8]] = (byte) constants[74];
									breakFirstBytes[constants[9]] = (byte) constants[1];
									breakFirstBytes[constants[10]] = (byte) constants[83];
									breakFirstBytes[constants[12]] = (byte) constants[1];
									breakFirstBytes[constants[13]] = (byte) constants[51];
									breakFirstBytes[constants[15]] = (byte) constants[1];
									breakFirstBytes[constants[16]] = (byte) constants[3];
									breakFirstBytes[constants[18]] = (byte) constants[1];
									breakFirstBytes[constants[19]] = (byte) constants[82];
									breakFirstBytes[constants[21]] = (byte) constants[1];
									breakFirstBytes[constants[22]] = (byte) constants[84];
									String breakFirst = StringDecoder.packBytes(breakFirstBytes);
									// Second array of the separator pair, sized by constants[40]
									// like the second array of the expected reply.
									byte[] breakSecondBytes = new byte[constants[40]];
									breakSecondBytes[constants[1]] = (byte) constants[1];
									breakSecondBytes[constants[2]] = (byte) constants[85];
									breakSecondBytes[constants[4]] = (byte) constants[1];
									breakSecondBytes[constants[5]] = (byte) constants[86];
									breakSecondBytes[constants[7]] = (byte) constants[1];
									breakSecondBytes[constants[8]] = (byte) constants[14];
									breakSecondBytes[constants[9]] = (byte) constants[1];
									breakSecondBytes[constants[10]] = (byte) constants[87];
									breakSecondBytes[constants[12]] = (byte) constants[1];
									breakSecondBytes[constants[13]] = (byte) constants[3];
									breakSecondBytes[constants[15]] = (byte) constants[1];
									breakSecondBytes[constants[16]] = (byte) constants[56];
									breakSecondBytes[constants[18]] = (byte) constants[1];
									breakSecondBytes[constants[19]] = (byte) constants[48];
									breakSecondBytes[constants[21]] = (byte) constants[1];
									breakSecondBytes[constants[22]] = (byte) constants[28];
									breakSecondBytes[constants[0]] = (byte) constants[1];
									breakSecondBytes[constants[31]] = (byte) constants[88];
									breakSecondBytes[constants[33]] = (byte) constants[1];
									breakSecondBytes[constants[34]] = (byte) constants[6];
									breakSecondBytes[constants[36]] = (byte) constants[1];
									breakSecondBytes[constants[37]] = (byte) constants[89];
									breakSecondBytes[constants[38]] = (byte) constants[1];
									breakSecondBytes[constants[39]] = (byte) constants[70];
									// appended is the same buffer as body, because
									// StringBuffer.append returns this, so the separator lands
									// right after the line just read.
									appended.append(StringDecoder.decryptBlowfish(breakFirst,
											StringDecoder.packBytes(breakSecondBytes)));
									"".length();
								}
								// The last three lines of the response come in this fixed order:
								// the footer, then the record line, then the item line. Reading
								// them in another order would swap which text is parsed as records
								// and which as items.
								String footer = reader.readLine();
								String recordList = reader.readLine();
								String itemList = reader.readLine();
								// The delimiter for the item line is built from two arrays. The
								// two arrays built later for the record line use the same table
								// entries at the same positions, so items and records are split on
								// the same delimiter.
								byte[] delimFirstBytes = new byte[constants[0]];
								delimFirstBytes[constants[1]] = (byte) constants[1];
								delimFirstBytes[constants[2]] = (byte) constants[14];
								delimFirstBytes[constants[4]] = (byte) constants[1];
								delimFirstBytes[constants[5]] = (byte) constants[23];
								delimFirstBytes[constants[7]] = (byte) constants[1];
								delimFirstBytes[constants[8]] = (byte) constants[17];
								delimFirstBytes[constants[9]] = (byte) constants[1];
								delimFirstBytes[constants[10]] = (byte) constants[90];
								delimFirstBytes[constants[12]] = (byte) constants[1];
								delimFirstBytes[constants[13]] = (byte) constants[23];
								delimFirstBytes[constants[15]] = (byte) constants[1];
								delimFirstBytes[constants[16]] = (byte) constants[6];
								delimFirstBytes[constants[18]] = (byte) constants[1];
								delimFirstBytes[constants[19]] = (byte) constants[91];
								delimFirstBytes[constants[21]] = (byte) constants[1];
								delimFirstBytes[constants[22]] = (byte) constants[51];
								String delimFirst = StringDecoder.packBytes(delimFirstBytes);
								byte[] delimSecondBytes = new byte[constants[40]];
								delimSecondBytes[constants[1]] = (byte) constants[1];
								delimSecondBytes[constants[2]] = (byte) constants[17];
								delimSecondBytes[constants[4]] = (byte) constants[1];
								delimSecondBytes[constants[5]] = (byte) constants[42];
								delimSecondBytes[constants[7]] = (byte) constants[1];
								delimSecondBytes[constants[8]] = (byte) constants[92];
								delimSecondBytes[constants[9]] = (byte) constants[1];
								delimSecondBytes[constants[10]] = (byte) constants[28];
								delimSecondBytes[constants[12]] = (byte) constants[1];
								delimSecondBytes[constants[13]] = (byte) constants[32];
								delimSecondBytes[constants[15]] = (byte) constants[1];
								delimSecondBytes[constants[16]] = (byte) constants[17];
								delimSecondBytes[constants[18]] = (byte) constants[1];
								delimSecondBytes[constants[19]] = (byte) constants[24];
								delimSecondBytes[constants[21]] = (byte) constants[1];
								delimSecondBytes[constants[22]] = (byte) constants[30];
								delimSecondBytes[constants[0]] = (byte) constants[1];
								delimSecondBytes[constants[31]] = (byte) constants[90];
								delimSecondBytes[constants[33]] = (byte) constants[1];
								delimSecondBytes[constants[34]] = (byte) constants[85];
								delimSecondBytes[constants[36]] = (byte) constants[1];
								delimSecondBytes[constants[37]] = (byte) constants[62];
								delimSecondBytes[constants[38]] = (byte) constants[1];
								delimSecondBytes[constants[39]] = (byte) constants[70];
								// The item line is split before the records and outside the
								// parsing try block. A failure in this split therefore goes to the
								// connection catch rather than to the parse error status.
								String[] itemParts = Network.split(itemList,
										StringDecoder.decryptBlowfish(delimFirst, StringDecoder.packBytes(delimSecondBytes)));
								// The index starts at zero, as the body counter does.
								int itemIndex = constants[1];
								"".length();
								if (" ".length() > " ".length() << " ".length()) {
									return;
								}
								// The list is swapped in before the record line is parsed. If the
								// records then fail, the new item list stays in place while
								// ItemTable keeps its old arrays.
								items = new StringList();
								for (; !isAtLeast(itemIndex, itemParts.length); itemIndex++) {
									// Each entry is trimmed, so spaces around the delimiter are
									// not stored. Entries that are empty after trimming are still
									// added.
									items.addElement(itemParts[itemIndex].trim());
								}
								// The active dialog is cleared after the items are stored and
								// before record parsing starts, so it is cleared even when the
								// records then fail.
								Session.activeDialog = null;
								try {
									// Same two-array construction as the item delimiter, with
									// identical entries, so the record line is cut on the same
									// delimiter as the item line.
									byte[] recordDelimFirstBytes = new byte[constants[0]];
									recordDelimFirstBytes[constants[1]] = (byte) constants[1];
									recordDelimFirstBytes[constants[2]] = (byte) constants[14];
									recordDelimFirstBytes[constants[4]] = (byte) constants[1];
									recordDelimFirstBytes[constants[5]] = (byte) constants[23];
									recordDelimFirstBytes[constants[7]] = (byte) constants[1];
									recordDelimFirstBytes[constants[8]] = (byte) constants[17];
									recordDelimFirstBytes[constants[9]] = (byte) constants[1];
									recordDelimFirstBytes[constants[10]] = (byte) constants[90];
									recordDelimFirstBytes[constants[12]] = (byte) constants[1];
									recordDelimFirstBytes[constants[13]] = (byte) constants[23];
									recordDelimFirstBytes[constants[15]] = (byte) constants[1];
									recordDelimFirstBytes[constants[16]] = (byte) constants[6];
									recordDelimFirstBytes[constants[18]] = (byte) constants[1];
									recordDelimFirstBytes[constants[19]] = (byte) constants[91];
									recordDelimFirstBytes[constants[21]] = (byte) constants[1];
									recordDelimFirstBytes[constants[22]] = (byte) constants[51];
									String recordDelimFirst = StringDecoder.packBytes(recordDelimFirstBytes);
									byte[] recordDelimSecondBytes = new byte[constants[40]];
									recordDelimSecondBytes[constants[1]] = (byte) constants[1];
									recordDelimSecondBytes[constants[2]] = (byte) constants[17];
									recordDelimSecondBytes[constants[4]] = (byte) constants[1];
									recordDelimSecondBytes[constants[5]] = (byte) constants[42];
									recordDelimSecondBytes[constants[7]] = (byte) constants[1];
									recordDelimSecondBytes[constants[8]] = (byte) constants[92];
									recordDelimSecondBytes[constants[9]] = (byte) constants[1];
									recordDelimSecondBytes[constants[10]] = (byte) constants[28];
									recordDelimSecondBytes[constants[12]] = (byte) constants[1];
									recordDelimSecondBytes[constants[13]] = (byte) constants[32];
									recordDelimSecondBytes[constants[15]] = (byte) constants[1];
									recordDelimSecondBytes[constants[16]] = (byte) constants[17];
									recordDelimSecondBytes[constants[18]] = (byte) constants[1];
									recordDelimSecondBytes[constants[19]] = (byte) constants[24];
									recordDelimSecondBytes[constants[21]] = (byte) constants[1];
									recordDelimSecondBytes[constants[22]] = (byte) constants[30];
									recordDelimSecondBytes[constants[0]] = (byte) constants[1];
									recordDelimSecondBytes[constants[31]] = (byte) constants[90];
									recordDelimSecondBytes[constants[33]] = (byte) constants[1];
									recordDelimSecondBytes[constants[34]] = (byte) constants[85];
									recordDelimSecondBytes[constants[36]] = (byte) constants[1];
									recordDelimSecondBytes[constants[37]] = (byte) constants[62];
									recordDelimSecondBytes[constants[38]] = (byte) constants[1];
									recordDelimSecondBytes[constants[39]] = (byte) constants[70];
									// Each element of records becomes one row of the table, and
									// the row count fixes the length of all five arrays below.
									String[] records = Network.split(recordList, StringDecoder
											.decryptBlowfish(recordDelimFirst, StringDecoder.packBytes(recordDelimSecondBytes)));
									// All five arrays are filled in locals and installed only
									// after every record has parsed, so a failure partway through
									// keeps the previous table.
									String[] names = new String[records.length];
									String[] values = new String[records.length];
									short[] weights = new short[records.length];
									byte[] levels = new byte[records.length];
									int[] ids = new int[records.length];
									int recordIndex = constants[1];
									"".length();
									if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
										return;
									}
									// Runs once per record. A failure on any record leaves the
									// loop and skips the installation below.
									for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
										// Trimming the record first keeps spaces around the record
										// delimiter out of its first and last fields.
										String record = records[recordIndex].trim();
										// The field delimiter inside a record is a different
										// string. It is built from its own pair of arrays and
										// rebuilt for every record from the same inputs.
										byte[] fieldDelimFirstBytes = new byte[constants[0]];
										fieldDelimFirstBytes[constants[1]] = (byte) constants[1];
										fieldDelimFirstBytes[constants[2]] = (byte) constants[93];
										fieldDelimFirstBytes[constants[4]] = (byte) constants[1];
										fieldDelimFirstBytes[constants[5]] = (byte) constants[3];
										fieldDelimFirstBytes[constants[7]] = (byte) constants[1];
										fieldDelimFirstBytes[constants[8]] = (byte) constants[83];
										fieldDelimFirstBytes[constants[9]] = (byte) constants[1];
										fieldDelimFirstBytes[constants[10]] = (byte) constants[91];
										fieldDelimFirstBytes[constants[12]] = (byte) constants[1];
										fieldDelimFirstBytes[constants[13]] = (byte) constants[23];
										fieldDelimFirstBytes[constants[15]] = (byte) constants[1];
										fieldDelimFirstBytes[constants[16]] = (byte) constants[3];
										fieldDelimFirstBytes[constants[18]] = (byte) constants[1];
										fieldDelimFirstBytes[constants[19]] = (byte) constants[65];
										fieldDelimFirstBytes[constants[21]] = (byte) constants[1];
										fieldDelimFirstBytes[constants[22]] = (byte) constants[20];
										String fieldDelimFirst = StringDecoder.packBytes(fieldDelimFirstBytes);
										byte[] fieldDelimSecondBytes = new byte[constants[40]];
										fieldDelimSecondBytes[constants[1]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[2]] = (byte) constants[51];
										fieldDelimSecondBytes[constants[4]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[5]] = (byte) constants[94];
										fieldDelimSecondBytes[constants[7]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[8]] = (byte) constants[75];
										fieldDelimSecondBytes[constants[9]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[10]] = (byte) constants[20];
										fieldDelimSecondBytes[constants[12]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[13]] = (byte) constants[23];
										fieldDelimSecondBytes[constants[15]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[16]] = (byte) constants[17];
										fieldDelimSecondBytes[constants[18]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[19]] = (byte) constants[95];
										fieldDelimSecondBytes[constants[21]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[22]] = (byte) constants[96];
										fieldDelimSecondBytes[constants[0]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[31]] = (byte) constants[97];
										fieldDelimSecondBytes[constants[33]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[34]] = (byte) constants[81];
										fieldDelimSecondBytes[constants[36]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[37]] = (byte) constants[23];
										fieldDelimSecondBytes[constants[38]] = (byte) constants[1];
										fieldDelimSecondBytes[constants[39]] = (byte) constants[70];
										// A record must yield at least four fields. With fewer,
										// reading the fourth field throws
										// ArrayIndexOutOfBoundsException and the parse error
										// status follows. Fields after the fourth are ignored.
										String[] fields = Network.split(record, StringDecoder
												.decryptBlowfish(fieldDelimFirst, StringDecoder.packBytes(fieldDelimSecondBytes)));
										// The first two fields are stored as text without
										// trimming, so spaces next to the field delimiter are
										// kept.
										names[recordIndex] = fields[constants[1]];
										values[recordIndex] = fields[constants[2]];
										// The third field must fit a short, from -32768 to 32767.
										// A value such as 40000, or a field with spaces, throws
										// NumberFormatException and the whole table is rejected.
										weights[recordIndex] = Short.parseShort(fields[constants[4]]);
										// The fourth field must fit a byte, from -128 to 127, so a
										// value of 200 rejects the whole table.
										levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
										// Ids are the record positions, 0 for the first record, 1
										// for the second and so on, not values taken from the
										// response.
										ids[recordIndex] = recordIndex;
									}
									// Reached only after every record has parsed. The five arrays
									// are assigned one after another, and all have the same
									// length.
									ItemTable.names = names;
									ItemTable.values = values;
									ItemTable.weights = weights;
									ItemTable.levels = levels;
									ItemTable.ids = ids;
									// Header, body and footer are added as three consecutive
									// elements in this order, only once the records have parsed,
									// so a retry does not add them again. Readers of messages3
									// depend on that grouping.
									Results.messages3.addElement(header);
									Results.messages3.addElement(body.toString());
									Results.messages3.addElement(footer);
									// Saving and the session and display updates come after the
									// arrays are installed. An exception from any of them lands in
									// the parse catch below, with the new table already in place.
									ItemTable.saveTable();
									RecordSync.clearAll();
									Session.reset();
									Session.hud.show();
									// constants[1] is zero, so finished becomes false and the
									// while check ends the loop after this pass. This is the only
									// place runClient clears it.
									finished = constants[1] != 0;
								} catch (Exception parseError) {
									// The status text for a rejected table comes from two arrays,
									// sized by constants[0] and constants[98], which are packed
									// and passed to decryptBlowfish before showStatus displays the
									// result.
									byte[] errorFirstBytes = new byte[constants[0]];
									errorFirstBytes[constants[1]] = (byte) constants[1];
									errorFirstBytes[constants[2]] = (byte) constants[90];
									errorFirstBytes[constants[4]] = (byte) constants[1];
									errorFirstBytes[constants[5]] = (byte) constants[84];
									errorFirstBytes[constants[7]] = (byte) constants[1];
									errorFirstBytes[constants[8]] = (byte) constants[65];
									errorFirstBytes[constants[9]] = (byte) constants[1];
									errorFirstBytes[constants[10]] = (byte) constants[84];
									errorFirstBytes[constants[12]] = (byte) constants[1];
									errorFirstBytes[constants[13]] = (byte) constants[90];
									errorFirstBytes[constants[15]] = (byte) constants[1];
									errorFirstBytes[constants[16]] = (byte) constants[65];
									errorFirstBytes[constants[18]] = (byte) constants[1];
									errorFirstBytes[constants[19]] = (byte) constants[91];
									errorFirstBytes[constants[21]] = (byte) constants[1];
									errorFirstBytes[constants[22]] = (byte) constants[14];
									String errorFirst = StringDecoder.packBytes(errorFirstBytes);
									byte[] errorSecondBytes = new byte[constants[98]];
									errorSecondBytes[constants[1]] = (byte) constants[1];
									errorSecondBytes[constants[2]] = (byte) constants[99];
									errorSecondBytes[constants[4]] = (byte) constants[1];
									errorSecondBytes[constants[5]] = (byte) constants[35];
									errorSecondBytes[constants[7]] = (byte) constants[1];
									errorSecondBytes[constants[8]] = (byte) constants[91];
									errorSecondBytes[constants[9]] = (byte) constants[1];
									errorSecondBytes[constants[10]] = (byte) constants[82];
									errorSecondBytes[constants[12]] = (byte) constants[1];
									errorSecondBytes[constants[13]] = (byte) constants[100];
									errorSecondBytes[constants[15]] = (byte) constants[1];
									errorSecondBytes[constants[16]] = (byte) constants[67];
									errorSecondBytes[constants[18]] = (byte) constants[1];
									errorSecondBytes[constants[19]] = (byte) constants[45];
									errorSecondBytes[constants[21]] = (byte) constants[1];
									errorSecondBytes[constants[22]] = (byte) constants[101];
									errorSecondBytes[constants[0]] = (byte) constants[1];
									errorSecondBytes[constants[31]] = (byte) constants[48];
									errorSecondBytes[constants[33]] = (byte) constants[1];
									errorSecondBytes[constants[34]] = (byte) constants[102];
									errorSecondBytes[constants[36]] = (byte) constants[1];
									errorSecondBytes[constants[37]] = (byte) constants[91];
									errorSecondBytes[constants[38]] = (byte) constants[1];
									errorSecondBytes[constants[39]] = (byte) constants[77];
									errorSecondBytes[constants[40]] = (byte) constants[1];
									errorSecondBytes[constants[41]] = (byte) constants[103];
									errorSecondBytes[constants[43]] = (byte) constants[1];
									errorSecondBytes[constants[44]] = (byte) constants[6];
									errorSecondBytes[constants[46]] = (byte) constants[1];
									errorSecondBytes[constants[47]] = (byte) constants[6];
									errorSecondBytes[constants[49]] = (byte) constants[1];
									errorSecondBytes[constants[50]] = (byte) constants[51];
									errorSecondBytes[constants[52]] = (byte) constants[1];
									errorSecondBytes[constants[53]] = (byte) constants[6];
									errorSecondBytes[constants[54]] = (byte) constants[1];
									errorSecondBytes[constants[55]] = (byte) constants[62];
									errorSecondBytes[constants[57]] = (byte) constants[1];
									errorSecondBytes[constants[58]] = (byte) constants[67];
									errorSecondBytes[constants[60]] = (byte) constants[1];
									errorSecondBytes[constants[61]] = (byte) constants[76];
									errorSecondBytes[constants[63]] = (byte) constants[1];
									errorSecondBytes[constants[64]] = (byte) constants[104];
									errorSecondBytes[constants[66]] = (byte) constants[1];
									errorSecondBytes[constants[67]] = (byte) constants[85];
									errorSecondBytes[constants[68]] = (byte) constants[1];
									errorSecondBytes[constants[69]] = (byte) constants[32];
									errorSecondBytes[constants[71]] = (byte) constants[1];
									errorSecondBytes[constants[72]] = (byte) constants[100];
									errorSecondBytes[constants[23]] = (byte) constants[1];
									errorSecondBytes[constants[82]] = (byte) constants[30];
									errorSecondBytes[constants[6]] = (byte) constants[1];
									errorSecondBytes[constants[17]] = (byte) constants[78];
									errorSecondBytes[constants[51]] = (byte) constants[1];
									errorSecondBytes[constants[90]] = (byte) constants[23];
									errorSecondBytes[constants[20]] = (byte) constants[1];
									errorSecondBytes[constants[3]] = (byte) constants[93];
									errorSecondBytes[constants[65]] = (byte) constants[1];
									errorSecondBytes[constants[84]] = (byte) constants[42];
									errorSecondBytes[constants[105]] = (byte) constants[1];
									errorSecondBytes[constants[106]] = (byte) constants[95];
									errorSecondBytes[constants[107]] = (byte) constants[1];
									errorSecondBytes[constants[70]] = (byte) constants[48];
									errorSecondBytes[constants[108]] = (byte) constants[1];
									errorSecondBytes[constants[109]] = (byte) constants[32];
									errorSecondBytes[constants[110]] = (byte) constants[1];
									errorSecondBytes[constants[96]] = (byte) constants[101];
									errorSecondBytes[constants[103]] = (byte) constants[1];
									errorSecondBytes[constants[94]] = (byte) constants[102];
									errorSecondBytes[constants[111]] = (byte) constants[1];
									errorSecondBytes[constants[112]] = (byte) constants[6];
									errorSecondBytes[constants[113]] = (byte) constants[1];
									errorSecondBytes[constants[35]] = (byte) constants[80];
									errorSecondBytes[constants[75]] = (byte) constants[1];
									errorSecondBytes[constants[25]] = (byte) constants[45];
									errorSecondBytes[constants[114]] = (byte) constants[1];
									errorSecondBytes[constants[26]] = (byte) constants[82];
									errorSecondBytes[constants[115]] = (byte) constants[1];
									errorSecondBytes[constants[77]] = (byte) constants[45];
									errorSecondBytes[constants[88]] = (byte) constants[1];
									errorSecondBytes[constants[81]] = (byte) constants[100];
									errorSecondBytes[constants[28]] = (byte) constants[1];
									errorSecondBytes[constants[80]] = (byte) constants[104];
									errorSecondBytes[constants[116]] = (byte) constants[1];
									errorSecondBytes[constants[24]] = (byte) constants[26];
									errorSecondBytes[constants[32]] = (byte) constants[1];
									errorSecondBytes[constants[89]] = (byte) constants[77];
									errorSecondBytes[constants[86]] = (byte) constants[1];
									errorSecondBytes[constants[101]] = (byte) constants[70];
									// Shown instead of applying the table; any ItemTable arrays
									// installed by an earlier pass remain.
									Session.showStatus(StringDecoder.decryptBlowfish(errorFirst,
											StringDecoder.packBytes(errorSecondBytes)));
									"".length();
									if (null != null) {
										return;
									}
								}
								"".length();
								if (((0x2f ^ 0x74) & ~(0x7e ^ 0x25)) > " ".length() << " ".length()) {
									return;
								}
							} else {
								// On a reply mismatch, the next line from the server is shown as
								// the status, and the loop then pauses and tries again.
								Session.showStatus(reader.readLine());
							}
						}
					} catch (Exception connectError) {
						// The stack trace goes to standard error, separate from the status shown
						// through Session.
						connectError.printStackTrace();
						// The connection error text is assembled like the others, from an array
						// sized by constants[0] and a longer one sized by constants[117], packed
						// and decrypted together.
						byte[] errorFirstBytes = new byte[constants[0]];
						errorFirstBytes[constants[1]] = (byte) constants[1];
						errorFirstBytes[constants[2]] = (byte) constants[23];
						errorFirstBytes[constants[4]] = (byte) constants[1];
						errorFirstBytes[constants[5]] = (byte) constants[14];
						errorFirstBytes[constants[7]] = (byte) constants[1];
						errorFirstBytes[constants[8]] = (byte) constants[91];
						errorFirstBytes[constants[9]] = (byte) constants[1];
						errorFirstBytes[constants[10]] = (byte) constants[11];
						errorFirstBytes[constants[12]] = (byte) constants[1];
						errorFirstBytes[constants[13]] = (byte) constants[82];
						errorFirstBytes[constants[15]] = (byte) constants[1];
						errorFirstBytes[constants[16]] = (byte) constants[20];
						errorFirstBytes[constants[18]] = (byte) constants[1];
						errorFirstBytes[constants[19]] = (byte) constants[3];
						errorFirstBytes[constants[21]] = (byte) constants[1];
						errorFirstBytes[constants[22]] = (byte) constants[14];
						String errorFirst = StringDecoder.packBytes(errorFirstBytes);
						// Sized by constants[117], the longest array in this method. Each slot
						// written must stay below that length, or this handler itself throws and
						// the loop's general catch swallows the failure without showing any
						// status.
						byte[] errorSecondBytes = new byte[constants[117]];
						errorSecondBytes[constants[1]] = (byte) constants[1];
						errorSecondBytes[constants[2]] = (byte) constants[24];
						errorSecondBytes[constants[4]] = (byte) constants[1];
						errorSecondBytes[constants[5]] = (byte) constants[102];
						errorSecondBytes[constants[7]] = (byte) constants[1];
						errorSecondBytes[constants[8]] = (byte) constants[96];
						errorSecondBytes[constants[9]] = (byte) constants[1];
						errorSecondBytes[constants[10]] = (byte) constants[117];
						errorSecondBytes[constants[12]] = (byte) constants[1];
						errorSecondBytes[constants[13]] = (byte) constants[35];
						errorSecondBytes[constants[15]] = (byte) constants[1];
						errorSecondBytes[constants[16]] = (byte) constants[96];
						errorSecondBytes[constants[18]] = (byte) constants[1];
						errorSecondBytes[constants[19]] = (byte) constants[92];
						errorSecondBytes[constants[21]] = (byte) constants[1];
						errorSecondBytes[constants[22]] = (byte) constants[93];
						errorSecondBytes[constants[0]] = (byte) constants[1];
						errorSecondBytes[constants[31]] = (byte) constants[81];
						errorSecondBytes[constants[33]] = (byte) constants[1];
						errorSecondBytes[constants[34]] = (byte) constants[99];
						errorSecondBytes[constants[36]] = (byte) constants[1];
						errorSecondBytes[constants[37]] = (byte) constants[90];
						errorSecondBytes[constants[38]] = (byte) constants[1];
						errorSecondBytes[constants[39]] = (byte) constants[27];
						errorSecondBytes[constants[40]] = (byte) constants[1];
						errorSecondBytes[constants[41]] = (byte) constants[14];
						errorSecondBytes[constants[43]] = (byte) constants[1];
						errorSecondBytes[constants[44]] = (byte) constants[91];
						errorSecondBytes[constants[46]] = (byte) constants[1];
						errorSecondBytes[constants[47]] = (byte) constants[116];
						errorSecondBytes[constants[49]] = (byte) constants[1];
						errorSecondBytes[constants[50]] = (byte) constants[27];
						errorSecondBytes[constants[52]] = (byte) constants[1];
						errorSecondBytes[constants[53]] = (byte) constants[82];
						errorSecondBytes[constants[54]] = (byte) constants[1];
						errorSecondBytes[constants[55]] = (byte) constants[11];
						errorSecondBytes[constants[57]] = (byte) constants[1];
						errorSecondBytes[constants[58]] = (byte) constants[101];
						errorSecondBytes[constants[60]] = (byte) constants[1];
						errorSecondBytes[constants[61]] = (byte) constants[89];
						errorSecondBytes[constants[63]] = (byte) constants[1];
						errorSecondBytes[constants[64]] = (byte) constants[113];
						errorSecondBytes[constants[66]] = (byte) constants[1];
						errorSecondBytes[constants[67]] = (byte) constants[103];
						errorSecondBytes[constants[68]] = (byte) constants[1];
						errorSecondBytes[constants[69]] = (byte) constants[88];
						errorSecondBytes[constants[71]] = (byte) constants[1];
						errorSecondBytes[constants[72]] = (byte) constants[67];
						errorSecondBytes[constants[23]] = (byte) constants[1];
						errorSecondBytes[constants[82]] = (byte) constants[87];
						errorSecondBytes[constants[6]] = (byte) constants[1];
						errorSecondBytes[constants[17]] = (byte) constants[88];
						errorSecondBytes[constants[51]] = (byte) constants[1];
						errorSecondBytes[constants[90]] = (byte) constants[76];
						errorSecondBytes[constants[20]] = (byte) constants[1];
						errorSecondBytes[constants[3]] = (byte) constants[113];
						errorSecondBytes[constants[65]] = (byte) constants[1];
						errorSecondBytes[constants[84]] = (byte) constants[84];
						errorSecondBytes[constants[105]] = (byte) constants[1];
						errorSecondBytes[constants[106]] = (byte) constants[45];
						errorSecondBytes[constants[107]] = (byte) constants[1];
						errorSecondBytes[constants[70]] = (byte) constants[113];
						errorSecondBytes[constants[108]] = (byte) constants[1];
						errorSecondBytes[constants[109]] = (byte) constants[81];
						errorSecondBytes[constants[110]] = (byte) constants[1];
						errorSecondBytes[constants[96]] = (byte) constants[51];
						errorSecondBytes[constants[103]] = (byte) constants[1];
						errorSecondBytes[constants[94]] = (byte) constants[28];
						errorSecondBytes[constants[111]] = (byte) constants[1];
						errorSecondBytes[constants[112]] = (byte) constants[72];
						errorSecondBytes[constants[113]] = (byte) constants[1];
						errorSecondBytes[constants[35]] = (byte) constants[30];
						errorSecondBytes[constants[75]] = (byte) constants[1];
						errorSecondBytes[constants[25]] = (byte) constants[101];
						errorSecondBytes[constants[114]] = (byte) constants[1];
						errorSecondBytes[constants[26]] = (byte) constants[51];
						errorSecondBytes[constants[115]] = (byte) constants[1];
						errorSecondBytes[constants[77]] = (byte) constants[17];
						errorSecondBytes[constants[88]] = (byte) constants[1];
						errorSecondBytes[constants[81]] = (byte) constants[78];
						errorSecondBytes[constants[28]] = (byte) constants[1];
						errorSecondBytes[constants[80]] = (byte) constants[28];
						errorSecondBytes[constants[116]] = (byte) constants[1];
						errorSecondBytes[constants[24]] = (byte) constants[99];
						errorSecondBytes[constants[32]] = (byte) constants[1];
						errorSecondBytes[constants[89]] = (byte) constants[6];
						errorSecondBytes[constants[86]] = (byte) constants[1];
						errorSecondBytes[constants[101]] = (byte) constants[32];
						errorSecondBytes[constants[98]] = (byte) constants[1];
						errorSecondBytes[constants[100]] = (byte) constants[114];
						errorSecondBytes[constants[79]] = (byte) constants[1];
						errorSecondBytes[constants[118]] = (byte) constants[48];
						errorSecondBytes[constants[119]] = (byte) constants[1];
						errorSecondBytes[constants[120]] = (byte) constants[62];
						errorSecondBytes[constants[121]] = (byte) constants[1];
						errorSecondBytes[constants[122]] = (byte) constants[80];
						errorSecondBytes[constants[123]] = (byte) constants[1];
						errorSecondBytes[constants[83]] = (byte) constants[74];
						errorSecondBytes[constants[74]] = (byte) constants[1];
						errorSecondBytes[constants[91]] = (byte) constants[116];
						errorSecondBytes[constants[14]] = (byte) constants[1];
						errorSecondBytes[constants[93]] = (byte) constants[93];
						errorSecondBytes[constants[11]] = (byte) constants[1];
						errorSecondBytes[constants[62]] = (byte) constants[88];
						errorSecondBytes[constants[85]] = (byte) constants[1];
						errorSecondBytes[constants[99]] = (byte) constants[14];
						errorSecondBytes[constants[30]] = (byte) constants[1];
						errorSecondBytes[constants[59]] = (byte) constants[62];
						errorSecondBytes[constants[42]] = (byte) constants[1];
						errorSecondBytes[constants[48]] = (byte) constants[70];
						errorSecondBytes[constants[29]] = (byte) constants[1];
						errorSecondBytes[constants[56]] = (byte) constants[70];
						// A failure inside showStatus here escapes to the loop's general catch and
						// is swallowed there.
						Session.showStatus(StringDecoder.decryptBlowfish(errorFirst,
								StringDecoder.packBytes(errorSecondBytes)));
					}
				} catch (InterruptedException interrupted) {
					// An interrupt during the pause restores the flag and stops the loop.
					Thread.currentThread().interrupt();
					return;
				} catch (Exception loopError) {
					// This swallows anything else thrown outside the connection block. Only
					// clearing finished stops the loop.
					continue;
				}
				"".length();
				if ("   ".length() == 0) {
					return;
				}
			}
		} catch (Throwable undeclared$) {
			// Exceptions raised inside the loop are caught inside it. What reaches here is an
			// Error or another Throwable that is not an Exception, and it is thrown again
			// unchanged; rethrow$ lets that compile without a throws clause.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Fills the table from constant expressions only, so it yields the same 124 values on every
	 * call. Nothing else in the class writes to the table.
	 */
	private static void initConstants() {
		// A fresh array is created on each call, so a rebuild after clears() does not depend on
		// the old table.
		constants = new int[124];
		// Some entries are array lengths (constants[0], [23], [40], [98] and [117]), and others
		// are positions or byte values. The same entries are reused across all the strings in
		// runClient, so changing one entry affects every array that uses it.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Evaluates to zero (7 & ~7). runClient uses it as the first index, as the starting value
		// of its counters and as the false value for finished.
		constants[1] = (0x52 ^ 0x55) & ~(0x39 ^ 0x3e);
		// Evaluates to one. runClient uses it as the second index, as the autoflush switch and as
		// the value that sets sent.
		constants[2] = " ".length();
		constants[3] = 123 + 124 - 148 + 36 ^ (0x2b ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = (0x84 ^ 0x9d) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 5 + 96 - 48 + 108 ^ (1 ^ 0x28) << (" ".length() << " ".length());
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x7a ^ 0x7d;
		constants[11] = (0x1a ^ 0x29) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = (0x60 ^ 0x4f) << " ".length() ^ (0x1d ^ 0x4a);
		constants[14] = (6 ^ 0x1f) << (" ".length() << " ".length());
		constants[15] = (0xc3 ^ 0x8c ^ (0x98 ^ 0xbd) << " ".length()) << " ".length();
		constants[16] = (3 ^ 0x42) << " ".length() ^ 102 + 41 - 12 + 6;
		constants[17] = 0x5e ^ 0x2b ^ (0x11 ^ 0x32) << " ".length();
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 0xd ^ 0;
		constants[20] = (0x21 ^ 0x3a) << " ".length();
		constants[21] = (0xbf ^ 0xb8) << " ".length();
		constants[22] = 0x8f ^ 0x80;
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = (0x1a ^ 3) << "   ".length() ^ 46 + 16 - 14 + 107;
		constants[25] = 56 + 39 - 39 + 183 ^ (1 ^ 0x52) << " ".length();
		constants[26] = 0xf1 ^ 0xba;
		constants[27] = 0x5e ^ 0x6d ^ (0x31 ^ 0x20) << (" ".length() << " ".length());
		constants[28] = (8 ^ 0xd) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0x53 ^ 0x64) << " ".length();
		constants[30] = ((0xab ^ 0x96) << " ".length() ^ (0x29 ^ 0x66)) << " ".length();
		constants[31] = 0x5f ^ 0x4e;
		constants[32] = (0x64 ^ 0x71) << (" ".length() << " ".length());
		constants[33] = (0x74 ^ 0x7d) << " ".length();
		constants[34] = 144 + 139 - 136 + 0 ^ " ".length() << (0xae ^ 0xa9);
		constants[35] = 0xb ^ 0x4c;
		constants[36] = (0xac ^ 0xa9) << (" ".length() << " ".length());
		constants[37] = 0x15 ^ 0;
		constants[38] = (0x27 ^ 0x2c) << " ".length();
		constants[39] = (0xcd ^ 0x9c) << " ".length() ^ 33 + 99 - -17 + 32;
		constants[40] = "   ".length() << "   ".length();
		constants[41] = (0x20 ^ 0x2b) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xc4);
		constants[42] = ((0x89 ^ 0x8c) << " ".length() ^ (0xa ^ 0x1b)) << (" ".length() << " ".length());
		constants[43] = (0x42 ^ 0x4f) << " ".length();
		constants[44] = 0xdd ^ 0xc6;
		constants[45] = (0x10 ^ 0xd) << (" ".length() << " ".length());
		constants[46] = ((0x4b ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ (0x41 ^ 0x36))
				<< (" ".length() << " ".length());
		constants[47] = 0x5c ^ 0x41;
		constants[48] = 0x45 ^ 0x28;
		constants[49] = (0x40 ^ 0x4f) << " ".length();
		constants[50] = 0x4c ^ 0x53;
		constants[51] = (0x28 ^ 0x25) << (" ".length() << " ".length());
		constants[52] = " ".length() << (183 + 105 - 134 + 41 ^ (0x30 ^ 0x53) << " ".length());
		constants[53] = 0xe4 ^ 0xc5;
		constants[54] = ((0x13 ^ 0x1a) << " ".length() ^ "   ".length()) << " ".length();
		constants[55] = 0x15 ^ 0x36;
		constants[56] = 0x1c ^ 0x73;
		constants[57] = (0x6b ^ 0x62) << (" ".length() << " ".length());
		constants[58] = (0x9e ^ 0xb9) << " ".length() ^ (0xd8 ^ 0xb3);
		constants[59] = 0x30 ^ 0x5b;
		constants[60] = (0x9f ^ 0x8c) << " ".length();
		constants[61] = (5 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x25);
		constants[62] = 42 + 62 - -108 + 41 ^ (0x11 ^ 0x5c) << " ".length();
		constants[63] = (0xcf ^ 0xa4 ^ (0x19 ^ 0x2e) << " ".length()) << "   ".length();
		constants[64] = 0x18 ^ 0x23 ^ (0xa3 ^ 0xaa) << " ".length();
		constants[65] = ((0x2b ^ 0x24) << (" ".length() << " ".length()) ^ (0x52 ^ 0x69)) << "   ".length();
		constants[66] = (0x55 ^ 0x40) << " ".length();
		constants[67] = 0xf5 ^ 0xb4 ^ (0xb7 ^ 0x82) << " ".length();
		constants[68] = (81 + 178 - 133 + 57 ^ (0x2e ^ 1) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[69] = 0x66 ^ 0x4b;
		constants[70] = 0x9a ^ 0xa7;
		constants[71] = ((9 ^ 0) << (" ".length() << " ".length()) ^ (0x18 ^ 0x2b)) << " ".length();
		constants[72] = (0x30 ^ 3) << " ".length() ^ (5 ^ 0x4c);
		// Passed to the socket as the port. The other entries serve as lengths, positions, byte
		// values or flag values.
		constants[73] = 3206 + 1079 - 1634 + 682 << " ".length();
		constants[74] = (0xa ^ 0x2b ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[75] = (0x82 ^ 0x8b) << "   ".length();
		constants[76] = (0x73 ^ 0x76) << "   ".length() ^ (0x37 ^ 0x6c);
		constants[77] = 0x39 ^ 0x74;
		constants[78] = (0xc7 ^ 0xb2) << " ".length() ^ 40 + 58 - 2 + 63;
		constants[79] = (0x7c ^ 0x51) << " ".length();
		constants[80] = 0x21 ^ 0x70;
		constants[81] = 0xbf ^ 0xb0 ^ " ".length() << ("   ".length() << " ".length());
		constants[82] = 0x62 ^ 0x53;
		constants[83] = 0xd2 ^ 0xb3;
		constants[84] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x19 ^ 0x10);
		constants[85] = (0x4d ^ 0x40) << "   ".length();
		constants[86] = (10 + 18 - -126 + 27 ^ (0xe8 ^ 0xa7) << " ".length()) << " ".length();
		constants[87] = (0x27 ^ 0x12) << (" ".length() << " ".length()) ^ 116 + 108 - 156 + 105;
		constants[88] = (0xe1 ^ 0xc6) << " ".length();
		constants[89] = (0x48 ^ 0x51) << " ".length() ^ (0xd5 ^ 0xb2);
		constants[90] = (0xac ^ 0xa3) << " ".length() ^ (0x32 ^ 0x19);
		constants[91] = 0x72 ^ 0x11;
		constants[92] = (119 + 47 - 78 + 93 ^ (0x27 ^ 4) << (" ".length() << " ".length())) << " ".length();
		constants[93] = 0xd3 ^ 0xb6;
		constants[94] = 0x7c ^ 0x3f;
		constants[95] = 2 ^ 0x73;
		constants[96] = 0x5e ^ 0x1f;
		constants[97] = ((0xb5 ^ 0xa2) << (" ".length() << " ".length()) ^ (0x77 ^ 0x24)) << "   ".length();
		constants[98] = (0x27 ^ 0x74 ^ (9 ^ 2) << "   ".length()) << "   ".length();
		constants[99] = 0x3e ^ 0x17 ^ " ".length() << ("   ".length() << " ".length());
		constants[100] = "   ".length() << "   ".length() ^ (0xe4 ^ 0xa5);
		constants[101] = 0xe ^ 0x59;
		constants[102] = (0xfa ^ 0xc7) << " ".length();
		constants[103] = (0x24 ^ 0xb ^ (0x82 ^ 0x85) << " ".length()) << " ".length();
		constants[104] = (0 ^ 0x4b ^ (0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[105] = (134 + 1 - 21 + 47 ^ (8 ^ 0x27) << (" ".length() << " ".length())) << " ".length();
		constants[106] = 0x4a ^ 0x23 ^ (0xa0 ^ 0x89) << " ".length();
		constants[107] = (0x7b ^ 0x74) << (" ".length() << " ".length());
		constants[108] = (0x73 ^ 0x7a ^ (0x28 ^ 0x23) << " ".length()) << " ".length();
		constants[109] = (0x19 ^ 0x34) << " ".length() ^ (0x7c ^ 0x19);
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (0x45 ^ 0x54) << (" ".length() << " ".length());
		constants[112] = 0xd8 ^ 0x9d;
		constants[113] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0xc0))
				<< " ".length();
		constants[114] = (0xc ^ 0x7f ^ (0x7e ^ 0x55) << " ".length()) << " ".length();
		constants[115] = ((5 ^ 0x28) << " ".length() ^ (0x6c ^ 0x25)) << (" ".length() << " ".length());
		constants[116] = (0x6e ^ 0x7d ^ (0x73 ^ 0x6e) << " ".length()) << " ".length();
		constants[117] = (124 + 1 - 96 + 124 ^ (0x50 ^ 0x1f) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[118] = 74 + 184 - 74 + 23 ^ (0x31 ^ 0x14) << (" ".length() << " ".length());
		constants[119] = (0x1e ^ 9) << (" ".length() << " ".length());
		constants[120] = (0xdd ^ 0xc0) << (" ".length() << " ".length()) ^ (0x61 ^ 0x48);
		constants[121] = (0x8d ^ 0xa2) << " ".length();
		constants[122] = (0xaf ^ 0xa6) << (" ".length() << " ".length()) ^ (0x15 ^ 0x6e);
		constants[123] = "   ".length() << (5 ^ 0);
	}

	/**
	 * Loop test for runClient: the body, item and record loops stop once the counter reaches the
	 * limit, so a limit of zero or less runs no iteration.
	 */
	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	private static boolean notSame(Object o, Object o1) {
		return o != o1;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * runClient calls this on authenticated converted to 1 or 0, to pick the branch that reads the
	 * table.
	 */
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * runClient calls this on finished and on sent, each converted to 1 or 0, so a false flag
	 * gives true here.
	 */
	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * Resets every static field to its default, so the next run starts as on first use: help is
	 * shown again, the hello flag is unset and the loop is stopped. constants and items become
	 * null, so cinitclone must run before runClient again. Otherwise every pass throws
	 * NullPointerException at the first table read, the loop's general catch swallows it, and the
	 * pass ends without connecting.
	 */
	public static void clears() {
		finished = false;
		authenticated = false;
		items = null;
		sent = false;
		// Nulling constants releases the table, as nulling items does above; neither is rebuilt
		// here.
		constants = null;
	}

	/**
	 * Throws any Throwable while the call site sees only RuntimeException. T is inferred as an
	 * unchecked type at the call, and the cast is erased at runtime, so checked exceptions pass
	 * through without being wrapped.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Never returns normally. Declaring a RuntimeException result lets runClient write throw
		// rethrow$(...), which the compiler accepts as ending that path.
		throw (T) thrown;
	}
}
