/*
 * Runs a polling client that repeatedly connects to a server and, once the server's first reply
 * matches an expected token, downloads a title, a multi-line body, a footer, an item table and an
 * entry list, then installs them into ItemTable, Results.messages3 and the shared entries list.
 * The host, the token and every delimiter and status message are built at run time:
 * StringDecoder.packBytes turns a byte array into a key, and StringDecoder.decryptBlowfish
 * decrypts a second packed array with that key. All of this state is static and shared: the
 * loaded, authenticated and greeted flags, the entries list and the constants lookup table, which
 * every index and byte value in runClient is read from. The static initializer fills constants and
 * entries through cinitclone; clears sets them back to null, so cinitclone must run again before
 * runClient or any caller that appends to entries.
 */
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
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances only carry four shorts set by the constructor; the client loop and all of its flags
 * are static, so runClient needs no instance.
 */
public final class SocketWorker {
	/**
	 * Loop flag for runClient: the loop runs while it is true, and a complete download sets it
	 * back to false. It starts false, so runClient returns at once unless other code sets it to
	 * true first.
	 */
	public static boolean loaded;
	/**
	 * Set from the first constructor argument; runClient never reads this or the next three
	 * fields.
	 */
	public short cellX;
	public short cellY;
	public short cellW;
	public short cellH;
	/**
	 * Cleared at the start of every connection and then set from the token comparison, so it only
	 * ever reflects the reply on the current connection.
	 */
	public static boolean authenticated;
	/**
	 * Receives one trimmed string per entry in each successful download; it is appended to and
	 * never emptied here, so entries from earlier downloads stay in front of the new ones.
	 */
	public static StringList entries;
	/**
	 * Stays false until a connection has sent the title; until then, every pass of the loop shows
	 * help before it sleeps.
	 */
	public static boolean greeted;
	/**
	 * Lookup table of 124 ints filled by initConstants; runClient reads array sizes, indices, byte
	 * values, boolean flags and the port from it. It is null after clears until cinitclone runs.
	 */
	private static int[] constants;

	/**
	 * Stores the four shorts as given, with no range check; the fields stay public and mutable
	 * afterwards.
	 */
	public SocketWorker(short cellX, short cellY, short cellW, short cellH) {
		this.cellX = cellX;
		this.cellY = cellY;
		this.cellW = cellW;
		this.cellH = cellH;
	}

	// Keeps contacting the server every few seconds while the flag is set; a complete download clears it.
	public static void runClient() {
		try {
			// isZero(loaded ? 1 : 0) is true when loaded is false, so the negation keeps looping
			// while loaded is true. Setting loaded to false, whether here or from another thread,
			// ends the loop at the next check.
			while (!isZero(loaded ? 1 : 0)) {
				try {
					// greeted only turns true after a connection has sent the title, so help is
					// shown on each retry until the first connection gets that far.
					if (isZero(greeted ? 1 : 0)) {
						Session.showHelp();
					}
					// Waits 3120 ms before every attempt, the first one included; an interrupt
					// during this wait is caught at the InterruptedException handler below, which
					// ends the client.
					Thread.sleep(3120L);
					// The key array is rebuilt on every pass and has constants[0], that is 16,
					// elements; it is then packed into a String and used as the Blowfish key for
					// the data array that follows.
					byte[] hostKeyBytes = new byte[constants[0]];
					hostKeyBytes[constants[1]] = ((byte) (constants[1]));
					hostKeyBytes[constants[2]] = ((byte) (constants[3]));
					hostKeyBytes[constants[4]] = ((byte) (constants[1]));
					hostKeyBytes[constants[5]] = ((byte) (constants[6]));
					hostKeyBytes[constants[7]] = ((byte) (constants[1]));
					hostKeyBytes[constants[8]] = ((byte) (constants[3]));
					hostKeyBytes[constants[9]] = ((byte) (constants[1]));
					hostKeyBytes[constants[10]] = ((byte) (constants[11]));
					hostKeyBytes[constants[12]] = ((byte) (constants[1]));
					hostKeyBytes[constants[13]] = ((byte) (constants[14]));
					hostKeyBytes[constants[15]] = ((byte) (constants[1]));
					hostKeyBytes[constants[16]] = ((byte) (constants[17]));
					hostKeyBytes[constants[18]] = ((byte) (constants[1]));
					hostKeyBytes[constants[19]] = ((byte) (constants[20]));
					hostKeyBytes[constants[21]] = ((byte) (constants[1]));
					hostKeyBytes[constants[22]] = ((byte) (constants[6]));
					// packBytes turns the filled array into the key string; the data array built
					// next is packed the same way and decrypted with this key.
					String hostKey = StringDecoder.packBytes(hostKeyBytes);
					byte[] hostDataBytes = new byte[constants[23]];
					hostDataBytes[constants[1]] = ((byte) (constants[1]));
					hostDataBytes[constants[2]] = ((byte) (constants[24]));
					hostDataBytes[constants[4]] = ((byte) (constants[1]));
					hostDataBytes[constants[5]] = ((byte) (constants[25]));
					hostDataBytes[constants[7]] = ((byte) (constants[1]));
					hostDataBytes[constants[8]] = ((byte) (constants[26]));
					hostDataBytes[constants[9]] = ((byte) (constants[1]));
					hostDataBytes[constants[10]] = ((byte) (constants[27]));
					hostDataBytes[constants[12]] = ((byte) (constants[1]));
					hostDataBytes[constants[13]] = ((byte) (constants[28]));
					hostDataBytes[constants[15]] = ((byte) (constants[1]));
					hostDataBytes[constants[16]] = ((byte) (constants[24]));
					hostDataBytes[constants[18]] = ((byte) (constants[1]));
					hostDataBytes[constants[19]] = ((byte) (constants[29]));
					hostDataBytes[constants[21]] = ((byte) (constants[1]));
					hostDataBytes[constants[22]] = ((byte) (constants[30]));
					hostDataBytes[constants[0]] = ((byte) (constants[1]));
					hostDataBytes[constants[31]] = ((byte) (constants[32]));
					hostDataBytes[constants[33]] = ((byte) (constants[1]));
					hostDataBytes[constants[34]] = ((byte) (constants[35]));
					hostDataBytes[constants[36]] = ((byte) (constants[1]));
					hostDataBytes[constants[37]] = ((byte) (constants[27]));
					hostDataBytes[constants[38]] = ((byte) (constants[1]));
					hostDataBytes[constants[39]] = ((byte) (constants[3]));
					hostDataBytes[constants[40]] = ((byte) (constants[1]));
					hostDataBytes[constants[41]] = ((byte) (constants[42]));
					hostDataBytes[constants[43]] = ((byte) (constants[1]));
					hostDataBytes[constants[44]] = ((byte) (constants[45]));
					hostDataBytes[constants[46]] = ((byte) (constants[1]));
					hostDataBytes[constants[47]] = ((byte) (constants[48]));
					hostDataBytes[constants[49]] = ((byte) (constants[1]));
					hostDataBytes[constants[50]] = ((byte) (constants[51]));
					hostDataBytes[constants[52]] = ((byte) (constants[1]));
					hostDataBytes[constants[53]] = ((byte) (constants[27]));
					hostDataBytes[constants[54]] = ((byte) (constants[1]));
					hostDataBytes[constants[55]] = ((byte) (constants[56]));
					hostDataBytes[constants[57]] = ((byte) (constants[1]));
					hostDataBytes[constants[58]] = ((byte) (constants[59]));
					hostDataBytes[constants[60]] = ((byte) (constants[1]));
					hostDataBytes[constants[61]] = ((byte) (constants[62]));
					hostDataBytes[constants[63]] = ((byte) (constants[1]));
					hostDataBytes[constants[64]] = ((byte) (constants[65]));
					hostDataBytes[constants[66]] = ((byte) (constants[1]));
					hostDataBytes[constants[67]] = ((byte) (constants[27]));
					hostDataBytes[constants[68]] = ((byte) (constants[1]));
					hostDataBytes[constants[69]] = ((byte) (constants[70]));
					hostDataBytes[constants[71]] = ((byte) (constants[1]));
					hostDataBytes[constants[72]] = ((byte) (constants[70]));
					// The host is decrypted outside the socket try below, so an exception from
					// decryption or from showHelp reaches the generic Exception handler at the end
					// of the loop, which prints it and retries without showing a status.
					String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostDataBytes));
					// The port is fixed: constants[73] holds 6666.
					int port = constants[73];
					// Exceptions that leave the connection block below land in the connectError
					// handler, which prints them and shows a status message; the loop then tries
					// again after the next sleep.
					try {
						// Holds the first throwable raised while the socket is open, so that a
						// second failure from closing the socket is attached to it as suppressed
						// instead of replacing it, the same order try-with-resources uses.
						Throwable primary = null;
						try {
							// If connect throws, socket is never assigned; the throwable goes
							// straight to the outer catch with primary still null, becomes primary
							// and is rethrown into the connectError handler.
							Socket socket = SocketFactory.connect(host, port);
							// Every normal path leaves this labelled block through break handled,
							// so the close after it runs once; a throwable takes the catch below
							// instead, which does its own close.
							handled: {
								try {
									// The second argument is constants[2] != 0, which is true, so
									// the writer auto-flushes on println. Without it the title
									// could stay buffered while readLine blocks waiting for the
									// reply.
									PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
									// Both directions use UTF-8 explicitly, so the token
									// comparison and the parsed text do not depend on the
									// platform's default charset.
									BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
									// The title is sent on every new connection before the reply is read.
									authenticated = constants[1] != 0;
									if (isZero(authenticated ? 1 : 0)) {
										writer.println(Protocol.title);
										// constants[2] is 1, so greeted becomes true and the help
										// call at the top of the loop stops on later passes.
										greeted = constants[2] != 0;
									}

									// The reply is trimmed so trailing spaces or a stray carriage
									// return do not break the exact comparison below. If the
									// server closes first, readLine returns null and trim throws
									// NullPointerException, which closes the socket and ends up in
									// the connectError handler.
									String reply = reader.readLine().trim();
									byte[] tokenKeyBytes = new byte[constants[0]];
									tokenKeyBytes[constants[1]] = ((byte) (constants[1]));
									tokenKeyBytes[constants[2]] = ((byte) (constants[20]));
									tokenKeyBytes[constants[4]] = ((byte) (constants[1]));
									tokenKeyBytes[constants[5]] = ((byte) (constants[74]));
									tokenKeyBytes[constants[7]] = ((byte) (constants[1]));
									tokenKeyBytes[constants[8]] = ((byte) (constants[65]));
									tokenKeyBytes[constants[9]] = ((byte) (constants[1]));
									tokenKeyBytes[constants[10]] = ((byte) (constants[20]));
									tokenKeyBytes[constants[12]] = ((byte) (constants[1]));
									tokenKeyBytes[constants[13]] = ((byte) (constants[74]));
									tokenKeyBytes[constants[15]] = ((byte) (constants[1]));
									tokenKeyBytes[constants[16]] = ((byte) (constants[6]));
									tokenKeyBytes[constants[18]] = ((byte) (constants[1]));
									tokenKeyBytes[constants[19]] = ((byte) (constants[3]));
									tokenKeyBytes[constants[21]] = ((byte) (constants[1]));
									tokenKeyBytes[constants[22]] = ((byte) (constants[17]));
									// The token key is packed here; the expected token is
									// decrypted with it only at the comparison, right after its
									// data array is filled.
									String tokenKey = StringDecoder.packBytes(tokenKeyBytes);
									byte[] tokenDataBytes = new byte[constants[40]];
									tokenDataBytes[constants[1]] = ((byte) (constants[1]));
									tokenDataBytes[constants[2]] = ((byte) (constants[42]));
									tokenDataBytes[constants[4]] = ((byte) (constants[1]));
									tokenDataBytes[constants[5]] = ((byte) (constants[75]));
									tokenDataBytes[constants[7]] = ((byte) (constants[1]));
									tokenDataBytes[constants[8]] = ((byte) (constants[76]));
									tokenDataBytes[constants[9]] = ((byte) (constants[1]));
									tokenDataBytes[constants[10]] = ((byte) (constants[77]));
									tokenDataBytes[constants[12]] = ((byte) (constants[1]));
									tokenDataBytes[constants[13]] = ((byte) (constants[76]));
									tokenDataBytes[constants[15]] = ((byte) (constants[1]));
									tokenDataBytes[constants[16]] = ((byte) (constants[78]));
									tokenDataBytes[constants[18]] = ((byte) (constants[1]));
									tokenDataBytes[constants[19]] = ((byte) (constants[79]));
									tokenDataBytes[constants[21]] = ((byte) (constants[1]));
									tokenDataBytes[constants[22]] = ((byte) (constants[80]));
									tokenDataBytes[constants[0]] = ((byte) (constants[1]));
									tokenDataBytes[constants[31]] = ((byte) (constants[81]));
									tokenDataBytes[constants[33]] = ((byte) (constants[1]));
									tokenDataBytes[constants[34]] = ((byte) (constants[27]));
									tokenDataBytes[constants[36]] = ((byte) (constants[1]));
									tokenDataBytes[constants[37]] = ((byte) (constants[62]));
									tokenDataBytes[constants[38]] = ((byte) (constants[1]));
									tokenDataBytes[constants[39]] = ((byte) (constants[70]));
									// String.equals is exact and case sensitive, so the trimmed
									// reply must match the decrypted token character for
									// character. A mismatch skips the whole download and the
									// server's next line is shown instead.
									authenticated = reply.equals(StringDecoder.decryptBlowfish(tokenKey, StringDecoder.packBytes(tokenDataBytes)));
									// On a match the server must send, in this order: a title
									// line, a line count, that many body lines, a footer line, an
									// item line and an entry line.
									if (isNonZero(authenticated ? 1 : 0)) {
										// Kept as read, without trimming, and added to
										// Results.messages3 only after the items have all parsed.
										String title = reader.readLine();
										// The count line must be a plain decimal int; a
										// NumberFormatException here happens before the load try
										// below, so it closes the socket and shows the connection
										// failure status rather than the load error.
										int lineCount = Integer.parseInt(reader.readLine());
										// Body lines are concatenated into one string, each
										// followed by a separator.
										StringBuffer body = new StringBuffer();
										int line;
										for (line = constants[1]; !isAtLeast(line, lineCount); ++line) {
											// Lines are not trimmed, so any leading and trailing
											// spaces the server sends stay in the body.
											String text = reader.readLine();

											// If the stream ends early, readLine returns null and
											// StringBuffer.append adds the four characters null
											// instead of failing.
											body.append(text);
											// The separator is decrypted again on every iteration
											// and appended after each line, the last one included,
											// so a non-empty body always ends with a separator.
											byte[] separatorKeyBytes = new byte[constants[0]];
											separatorKeyBytes[constants[1]] = ((byte) (constants[1]));
											separatorKeyBytes[constants[2]] = ((byte) (constants[23]));
											separatorKeyBytes[constants[4]] = ((byte) (constants[1]));
											separatorKeyBytes[constants[5]] = ((byte) (constants[82]));
											separatorKeyBytes[constants[7]] = ((byte) (constants[1]));
											separatorKeyBytes[constants[8]] = ((byte) (constants[74]));
											separatorKeyBytes[constants[9]] = ((byte) (constants[1]));
											separatorKeyBytes[constants[10]] = ((byte) (constants[83]));
											separatorKeyBytes[constants[12]] = ((byte) (constants[1]));
											separatorKeyBytes[constants[13]] = ((byte) (constants[51]));
											separatorKeyBytes[constants[15]] = ((byte) (constants[1]));
											separatorKeyBytes[constants[16]] = ((byte) (constants[3]));
											separatorKeyBytes[constants[18]] = ((byte) (constants[1]));
											separatorKeyBytes[constants[19]] = ((byte) (constants[82]));
											separatorKeyBytes[constants[21]] = ((byte) (constants[1]));
											separatorKeyBytes[constants[22]] = ((byte) (constants[84]));
											String separatorKey = StringDecoder.packBytes(separatorKeyBytes);
											byte[] separatorDataBytes = new byte[constants[40]];
											separatorDataBytes[constants[1]] = ((byte) (constants[1]));
											separatorDataBytes[constants[2]] = ((byte) (constants[85]));
											separatorDataBytes[constants[4]] = ((byte) (constants[1]));
											separatorDataBytes[constants[5]] = ((byte) (constants[86]));
											separatorDataBytes[constants[7]] = ((byte) (constants[1]));
											separatorDataBytes[constants[8]] = ((byte) (constants[14]));
											separatorDataBytes[constants[9]] = ((byte) (constants[1]));
											separatorDataBytes[constants[10]] = ((byte) (constants[87]));
											separatorDataBytes[constants[12]] = ((byte) (constants[1]));
											separatorDataBytes[constants[13]] = ((byte) (constants[3]));
											separatorDataBytes[constants[15]] = ((byte) (constants[1]));
											separatorDataBytes[constants[16]] = ((byte) (constants[56]));
											separatorDataBytes[constants[18]] = ((byte) (constants[1]));
											separatorDataBytes[constants[19]] = ((byte) (constants[48]));
											separatorDataBytes[constants[21]] = ((byte) (constants[1]));
											separatorDataBytes[constants[22]] = ((byte) (constants[28]));
											separatorDataBytes[constants[0]] = ((byte) (constants[1]));
											separatorDataBytes[constants[31]] = ((byte) (constants[88]));
											separatorDataBytes[constants[33]] = ((byte) (constants[1]));
											separatorDataBytes[constants[34]] = ((byte) (constants[6]));
											separatorDataBytes[constants[36]] = ((byte) (constants[1]));
											separatorDataBytes[constants[37]] = ((byte) (constants[89]));
											separatorDataBytes[constants[38]] = ((byte) (constants[1]));
											separatorDataBytes[constants[39]] = ((byte) (constants[70]));
											// For a count of 2 the body becomes line0 + separator
											// + line1 + separator.
											body.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packBytes(separatorDataBytes)));
										}

										// Read whether or not the count matched the lines that
										// were actually present, so an off-by-one count from the
										// server shifts the footer, item and entry lines.
										String footer = reader.readLine();
										// The item line holds every item in one line, split below
										// by a delimiter and then split again into fields.
										String itemLine = reader.readLine();
										// The entry line is split right away but stored only after
										// every item has parsed.
										String entryLine = reader.readLine();
										// The entry key and data arrays hold the same values as
										// the item key and data arrays below, so entries and items
										// are split on the same delimiter.
										byte[] entryKeyBytes = new byte[constants[0]];
										entryKeyBytes[constants[1]] = ((byte) (constants[1]));
										entryKeyBytes[constants[2]] = ((byte) (constants[14]));
										entryKeyBytes[constants[4]] = ((byte) (constants[1]));
										entryKeyBytes[constants[5]] = ((byte) (constants[23]));
										entryKeyBytes[constants[7]] = ((byte) (constants[1]));
										entryKeyBytes[constants[8]] = ((byte) (constants[17]));
										entryKeyBytes[constants[9]] = ((byte) (constants[1]));
										entryKeyBytes[constants[10]] = ((byte) (constants[90]));
										entryKeyBytes[constants[12]] = ((byte) (constants[1]));
										entryKeyBytes[constants[13]] = ((byte) (constants[23]));
										entryKeyBytes[constants[15]] = ((byte) (constants[1]));
										entryKeyBytes[constants[16]] = ((byte) (constants[6]));
										entryKeyBytes[constants[18]] = ((byte) (constants[1]));
										entryKeyBytes[constants[19]] = ((byte) (constants[91]));
										entryKeyBytes[constants[21]] = ((byte) (constants[1]));
										entryKeyBytes[constants[22]] = ((byte) (constants[51]));
										String entryKey = StringDecoder.packBytes(entryKeyBytes);
										byte[] entryDataBytes = new byte[constants[40]];
										entryDataBytes[constants[1]] = ((byte) (constants[1]));
										entryDataBytes[constants[2]] = ((byte) (constants[17]));
										entryDataBytes[constants[4]] = ((byte) (constants[1]));
										entryDataBytes[constants[5]] = ((byte) (constants[42]));
										entryDataBytes[constants[7]] = ((byte) (constants[1]));
										entryDataBytes[constants[8]] = ((byte) (constants[92]));
										entryDataBytes[constants[9]] = ((byte) (constants[1]));
										entryDataBytes[constants[10]] = ((byte) (constants[28]));
										entryDataBytes[constants[12]] = ((byte) (constants[1]));
										entryDataBytes[constants[13]] = ((byte) (constants[32]));
										entryDataBytes[constants[15]] = ((byte) (constants[1]));
										entryDataBytes[constants[16]] = ((byte) (constants[17]));
										entryDataBytes[constants[18]] = ((byte) (constants[1]));
										entryDataBytes[constants[19]] = ((byte) (constants[24]));
										entryDataBytes[constants[21]] = ((byte) (constants[1]));
										entryDataBytes[constants[22]] = ((byte) (constants[30]));
										entryDataBytes[constants[0]] = ((byte) (constants[1]));
										entryDataBytes[constants[31]] = ((byte) (constants[90]));
										entryDataBytes[constants[33]] = ((byte) (constants[1]));
										entryDataBytes[constants[34]] = ((byte) (constants[85]));
										entryDataBytes[constants[36]] = ((byte) (constants[1]));
										entryDataBytes[constants[37]] = ((byte) (constants[62]));
										entryDataBytes[constants[38]] = ((byte) (constants[1]));
										entryDataBytes[constants[39]] = ((byte) (constants[70]));
										// Network.split receives the whole line and the decrypted
										// delimiter; the parts are trimmed later, when they are
										// appended.
										String[] entryParts = Network.split(entryLine, StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytes(entryDataBytes)));
										// Declared outside the load try so the append loop near
										// its end can count up from zero.
										int entryIndex = constants[1];

										// Cleared before parsing begins, so the dialog is gone
										// whether the load that follows succeeds or fails.
										Session.activeDialog = null;
										// Everything from item parsing to the final flag update is
										// inside this try, so any Exception here shows the load
										// error status and leaves loaded true, and the next pass
										// downloads again.
										try {
											// Built from the same values as the entry key so the
											// decrypted delimiter is the same one.
											byte[] itemKeyBytes = new byte[constants[0]];
											itemKeyBytes[constants[1]] = ((byte) (constants[1]));
											itemKeyBytes[constants[2]] = ((byte) (constants[14]));
											itemKeyBytes[constants[4]] = ((byte) (constants[1]));
											itemKeyBytes[constants[5]] = ((byte) (constants[23]));
											itemKeyBytes[constants[7]] = ((byte) (constants[1]));
											itemKeyBytes[constants[8]] = ((byte) (constants[17]));
											itemKeyBytes[constants[9]] = ((byte) (constants[1]));
											itemKeyBytes[constants[10]] = ((byte) (constants[90]));
											itemKeyBytes[constants[12]] = ((byte) (constants[1]));
											itemKeyBytes[constants[13]] = ((byte) (constants[23]));
											itemKeyBytes[constants[15]] = ((byte) (constants[1]));
											itemKeyBytes[constants[16]] = ((byte) (constants[6]));
											itemKeyBytes[constants[18]] = ((byte) (constants[1]));
											itemKeyBytes[constants[19]] = ((byte) (constants[91]));
											itemKeyBytes[constants[21]] = ((byte) (constants[1]));
											itemKeyBytes[constants[22]] = ((byte) (constants[51]));
											String itemKey = StringDecoder.packBytes(itemKeyBytes);
											byte[] itemDataBytes = new byte[constants[40]];
											itemDataBytes[constants[1]] = ((byte) (constants[1]));
											itemDataBytes[constants[2]] = ((byte) (constants[17]));
											itemDataBytes[constants[4]] = ((byte) (constants[1]));
											itemDataBytes[constants[5]] = ((byte) (constants[42]));
											itemDataBytes[constants[7]] = ((byte) (constants[1]));
											itemDataBytes[constants[8]] = ((byte) (constants[92]));
											itemDataBytes[constants[9]] = ((byte) (constants[1]));
											itemDataBytes[constants[10]] = ((byte) (constants[28]));
											itemDataBytes[constants[12]] = ((byte) (constants[1]));
											itemDataBytes[constants[13]] = ((byte) (constants[32]));
											itemDataBytes[constants[15]] = ((byte) (constants[1]));
											itemDataBytes[constants[16]] = ((byte) (constants[17]));
											itemDataBytes[constants[18]] = ((byte) (constants[1]));
											itemDataBytes[constants[19]] = ((byte) (constants[24]));
											itemDataBytes[constants[21]] = ((byte) (constants[1]));
											itemDataBytes[constants[22]] = ((byte) (constants[30]));
											itemDataBytes[constants[0]] = ((byte) (constants[1]));
											itemDataBytes[constants[31]] = ((byte) (constants[90]));
											itemDataBytes[constants[33]] = ((byte) (constants[1]));
											itemDataBytes[constants[34]] = ((byte) (constants[85]));
											itemDataBytes[constants[36]] = ((byte) (constants[1]));
											itemDataBytes[constants[37]] = ((byte) (constants[62]));
											itemDataBytes[constants[38]] = ((byte) (constants[1]));
											itemDataBytes[constants[39]] = ((byte) (constants[70]));
											// Each element of items describes one item; its fields
											// are separated by a second delimiter that is
											// decrypted inside the loop.
											String[] items = Network.split(itemLine, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytes(itemDataBytes)));
											// Filled locally and put in place only after every item has parsed, so a failure
											// partway leaves the previous table whole.
											String[] names = new String[items.length];
											String[] values = new String[items.length];
											short[] weights = new short[items.length];
											byte[] levels = new byte[items.length];
											int[] ids = new int[items.length];
											int itemIndex = constants[1];
											for (; !isAtLeast(itemIndex, items.length); ++itemIndex) {
												// Trimming removes spaces around the delimiter, so
												// an item such as " a;b;3;1 " yields the name a
												// rather than " a" (with whatever delimiter the
												// server uses).
												String item = items[itemIndex].trim();
												byte[] fieldKeyBytes = new byte[constants[0]];
												fieldKeyBytes[constants[1]] = ((byte) (constants[1]));
												fieldKeyBytes[constants[2]] = ((byte) (constants[93]));
												fieldKeyBytes[constants[4]] = ((byte) (constants[1]));
												fieldKeyBytes[constants[5]] = ((byte) (constants[3]));
												fieldKeyBytes[constants[7]] = ((byte) (constants[1]));
												fieldKeyBytes[constants[8]] = ((byte) (constants[83]));
												fieldKeyBytes[constants[9]] = ((byte) (constants[1]));
												fieldKeyBytes[constants[10]] = ((byte) (constants[91]));
												fieldKeyBytes[constants[12]] = ((byte) (constants[1]));
												fieldKeyBytes[constants[13]] = ((byte) (constants[23]));
												fieldKeyBytes[constants[15]] = ((byte) (constants[1]));
												fieldKeyBytes[constants[16]] = ((byte) (constants[3]));
												fieldKeyBytes[constants[18]] = ((byte) (constants[1]));
												fieldKeyBytes[constants[19]] = ((byte) (constants[65]));
												fieldKeyBytes[constants[21]] = ((byte) (constants[1]));
												fieldKeyBytes[constants[22]] = ((byte) (constants[20]));
												String fieldKey = StringDecoder.packBytes(fieldKeyBytes);
												byte[] fieldDataBytes = new byte[constants[40]];
												fieldDataBytes[constants[1]] = ((byte) (constants[1]));
												fieldDataBytes[constants[2]] = ((byte) (constants[51]));
												fieldDataBytes[constants[4]] = ((byte) (constants[1]));
												fieldDataBytes[constants[5]] = ((byte) (constants[94]));
												fieldDataBytes[constants[7]] = ((byte) (constants[1]));
												fieldDataBytes[constants[8]] = ((byte) (constants[75]));
												fieldDataBytes[constants[9]] = ((byte) (constants[1]));
												fieldDataBytes[constants[10]] = ((byte) (constants[20]));
												fieldDataBytes[constants[12]] = ((byte) (constants[1]));
												fieldDataBytes[constants[13]] = ((byte) (constants[23]));
												fieldDataBytes[constants[15]] = ((byte) (constants[1]));
												fieldDataBytes[constants[16]] = ((byte) (constants[17]));
												fieldDataBytes[constants[18]] = ((byte) (constants[1]));
												fieldDataBytes[constants[19]] = ((byte) (constants[95]));
												fieldDataBytes[constants[21]] = ((byte) (constants[1]));
												fieldDataBytes[constants[22]] = ((byte) (constants[96]));
												fieldDataBytes[constants[0]] = ((byte) (constants[1]));
												fieldDataBytes[constants[31]] = ((byte) (constants[97]));
												fieldDataBytes[constants[33]] = ((byte) (constants[1]));
												fieldDataBytes[constants[34]] = ((byte) (constants[81]));
												fieldDataBytes[constants[36]] = ((byte) (constants[1]));
												fieldDataBytes[constants[37]] = ((byte) (constants[23]));
												fieldDataBytes[constants[38]] = ((byte) (constants[1]));
												fieldDataBytes[constants[39]] = ((byte) (constants[70]));
												// The field delimiter is decrypted again for every
												// item.
												String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytes(fieldDataBytes)));
												// Field order is name, value, weight, level. Fields
												// past index 3 are ignored, and fewer than four
												// throw ArrayIndexOutOfBoundsException, which ends
												// in the load error status.
												names[itemIndex] = fields[constants[1]];
												values[itemIndex] = fields[constants[2]];
												// Weight must fit a short, -32768 to 32767; "40000"
												// throws NumberFormatException and the whole
												// download is rejected.
												weights[itemIndex] = Short.parseShort(fields[constants[4]]);
												// Level must fit a byte, -128 to 127, so "200" fails
												// the same way.
												levels[itemIndex] = Byte.parseByte(fields[constants[5]]);
												// Ids are just positions in the order received: with
												// three items they are 0, 1 and 2.
												ids[itemIndex] = itemIndex;
											}

											// All five arrays have items.length elements, and
											// index i in each describes the same item.
											ItemTable.names = names;
											ItemTable.values = values;
											ItemTable.weights = weights;
											ItemTable.levels = levels;
											ItemTable.ids = ids;
											// Appended only once every item has parsed, so a retry adds none twice.
											Results.messages3.addElement(title);
											Results.messages3.addElement(body.toString());
											Results.messages3.addElement(footer);
											// Appends each trimmed entry part to the shared
											// entries list, starting from entryIndex 0 and keeping
											// what the list already holds.
											for (; !isAtLeast(entryIndex, entryParts.length); ++entryIndex) {
												entries.addElement(entryParts[entryIndex].trim());
											}
											// Called only after the new arrays are assigned, so it
											// reads the freshly loaded table.
											ItemTable.saveTable();
											RecordSync.clearAll();
											Session.reset();
											Session.hud.show();
											// constants[1] is 0, so loaded becomes false; once the
											// socket is closed, the loop condition ends runClient.
											loaded = constants[1] != 0;
										}
										catch (Exception loadError) {
											byte[] errorKeyBytes = new byte[constants[0]];
											errorKeyBytes[constants[1]] = ((byte) (constants[1]));
											errorKeyBytes[constants[2]] = ((byte) (constants[90]));
											errorKeyBytes[constants[4]] = ((byte) (constants[1]));
											errorKeyBytes[constants[5]] = ((byte) (constants[84]));
											errorKeyBytes[constants[7]] = ((byte) (constants[1]));
											errorKeyBytes[constants[8]] = ((byte) (constants[65]));
											errorKeyBytes[constants[9]] = ((byte) (constants[1]));
											errorKeyBytes[constants[10]] = ((byte) (constants[84]));
											errorKeyBytes[constants[12]] = ((byte) (constants[1]));
											errorKeyBytes[constants[13]] = ((byte) (constants[90]));
											errorKeyBytes[constants[15]] = ((byte) (constants[1]));
											errorKeyBytes[constants[16]] = ((byte) (constants[65]));
											errorKeyBytes[constants[18]] = ((byte) (constants[1]));
											errorKeyBytes[constants[19]] = ((byte) (constants[91]));
											errorKeyBytes[constants[21]] = ((byte) (constants[1]));
											errorKeyBytes[constants[22]] = ((byte) (constants[14]));
											String errorKey = StringDecoder.packBytes(errorKeyBytes);
											byte[] errorDataBytes = new byte[constants[98]];
											errorDataBytes[constants[1]] = ((byte) (constants[1]));
											errorDataBytes[constants[2]] = ((byte) (constants[99]));
											errorDataBytes[constants[4]] = ((byte) (constants[1]));
											errorDataBytes[constants[5]] = ((byte) (constants[35]));
											errorDataBytes[constants[7]] = ((byte) (constants[1]));
											errorDataBytes[constants[8]] = ((byte) (constants[91]));
											errorDataBytes[constants[9]] = ((byte) (constants[1]));
											errorDataBytes[constants[10]] = ((byte) (constants[82]));
											errorDataBytes[constants[12]] = ((byte) (constants[1]));
											errorDataBytes[constants[13]] = ((byte) (constants[100]));
											errorDataBytes[constants[15]] = ((byte) (constants[1]));
											errorDataBytes[constants[16]] = ((byte) (constants[67]));
											errorDataBytes[constants[18]] = ((byte) (constants[1]));
											errorDataBytes[constants[19]] = ((byte) (constants[45]));
											errorDataBytes[constants[21]] = ((byte) (constants[1]));
											errorDataBytes[constants[22]] = ((byte) (constants[101]));
											errorDataBytes[constants[0]] = ((byte) (constants[1]));
											errorDataBytes[constants[31]] = ((byte) (constants[48]));
											errorDataBytes[constants[33]] = ((byte) (constants[1]));
											errorDataBytes[constants[34]] = ((byte) (constants[102]));
											errorDataBytes[constants[36]] = ((byte) (constants[1]));
											errorDataBytes[constants[37]] = ((byte) (constants[91]));
											errorDataBytes[constants[38]] = ((byte) (constants[1]));
											errorDataBytes[constants[39]] = ((byte) (constants[77]));
											errorDataBytes[constants[40]] = ((byte) (constants[1]));
											errorDataBytes[constants[41]] = ((byte) (constants[103]));
											errorDataBytes[constants[43]] = ((byte) (constants[1]));
											errorDataBytes[constants[44]] = ((byte) (constants[6]));
											errorDataBytes[constants[46]] = ((byte) (constants[1]));
											errorDataBytes[constants[47]] = ((byte) (constants[6]));
											errorDataBytes[constants[49]] = ((byte) (constants[1]));
											errorDataBytes[constants[50]] = ((byte) (constants[51]));
											errorDataBytes[constants[52]] = ((byte) (constants[1]));
											errorDataBytes[constants[53]] = ((byte) (constants[6]));
											errorDataBytes[constants[54]] = ((byte) (constants[1]));
											errorDataBytes[constants[55]] = ((byte) (constants[62]));
											errorDataBytes[constants[57]] = ((byte) (constants[1]));
											errorDataBytes[constants[58]] = ((byte) (constants[67]));
											errorDataBytes[constants[60]] = ((byte) (constants[1]));
											errorDataBytes[constants[61]] = ((byte) (constants[76]));
											errorDataBytes[constants[63]] = ((byte) (constants[1]));
											errorDataBytes[constants[64]] = ((byte) (constants[104]));
											errorDataBytes[constants[66]] = ((byte) (constants[1]));
											errorDataBytes[constants[67]] = ((byte) (constants[85]));
											errorDataBytes[constants[68]] = ((byte) (constants[1]));
											errorDataBytes[constants[69]] = ((byte) (constants[32]));
											errorDataBytes[constants[71]] = ((byte) (constants[1]));
											errorDataBytes[constants[72]] = ((byte) (constants[100]));
											errorDataBytes[constants[23]] = ((byte) (constants[1]));
											errorDataBytes[constants[82]] = ((byte) (constants[30]));
											errorDataBytes[constants[6]] = ((byte) (constants[1]));
											errorDataBytes[constants[17]] = ((byte) (constants[78]));
											errorDataBytes[constants[51]] = ((byte) (constants[1]));
											errorDataBytes[constants[90]] = ((byte) (constants[23]));
											errorDataBytes[constants[20]] = ((byte) (constants[1]));
											errorDataBytes[constants[3]] = ((byte) (constants[93]));
											errorDataBytes[constants[65]] = ((byte) (constants[1]));
											errorDataBytes[constants[84]] = ((byte) (constants[42]));
											errorDataBytes[constants[105]] = ((byte) (constants[1]));
											errorDataBytes[constants[106]] = ((byte) (constants[95]));
											errorDataBytes[constants[107]] = ((byte) (constants[1]));
											errorDataBytes[constants[70]] = ((byte) (constants[48]));
											errorDataBytes[constants[108]] = ((byte) (constants[1]));
											errorDataBytes[constants[109]] = ((byte) (constants[32]));
											errorDataBytes[constants[110]] = ((byte) (constants[1]));
											errorDataBytes[constants[96]] = ((byte) (constants[101]));
											errorDataBytes[constants[103]] = ((byte) (constants[1]));
											errorDataBytes[constants[94]] = ((byte) (constants[102]));
											errorDataBytes[constants[111]] = ((byte) (constants[1]));
											errorDataBytes[constants[112]] = ((byte) (constants[6]));
											errorDataBytes[constants[113]] = ((byte) (constants[1]));
											errorDataBytes[constants[35]] = ((byte) (constants[80]));
											errorDataBytes[constants[75]] = ((byte) (constants[1]));
											errorDataBytes[constants[25]] = ((byte) (constants[45]));
											errorDataBytes[constants[114]] = ((byte) (constants[1]));
											errorDataBytes[constants[26]] = ((byte) (constants[82]));
											errorDataBytes[constants[115]] = ((byte) (constants[1]));
											errorDataBytes[constants[77]] = ((byte) (constants[45]));
											errorDataBytes[constants[88]] = ((byte) (constants[1]));
											errorDataBytes[constants[81]] = ((byte) (constants[100]));
											errorDataBytes[constants[28]] = ((byte) (constants[1]));
											errorDataBytes[constants[80]] = ((byte) (constants[104]));
											errorDataBytes[constants[116]] = ((byte) (constants[1]));
											errorDataBytes[constants[24]] = ((byte) (constants[26]));
											errorDataBytes[constants[32]] = ((byte) (constants[1]));
											errorDataBytes[constants[89]] = ((byte) (constants[77]));
											errorDataBytes[constants[86]] = ((byte) (constants[1]));
											errorDataBytes[constants[101]] = ((byte) (constants[70]));
											Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorDataBytes)));
											// Leaves the labelled block so the socket is closed
											// normally and the loop retries after the next sleep.
											break handled;
										}

										// Successful load: leaves the block, closes the socket and
										// continues to the loop check, which now sees loaded
										// false.
										break handled;
									}

									// On a token mismatch, the server's next line is shown as the
									// status; loaded is unchanged, so the loop tries again.
									Session.showStatus(reader.readLine());
									break handled;
								}
								catch (Throwable failure) {
									primary = failure;
									// connect has already returned by the time this handler can
									// run, so socket is set here; the check matches the one after
									// the block.
									if (isNotNull(socket)) {
										socket.close();
									}

									// Rethrown into the outer catch, where primary and failure are
									// the same object, so nothing is attached as suppressed.
									throw primary;
								}
							}

							// Normal close after any path that left the block with break handled;
							// if close throws, the outer catch records that as primary.
							if (isNotNull(socket)) {
								socket.close();
							}

							// Returns to the loop condition: it stops after a successful load and
							// otherwise starts a new pass with another sleep.
							continue;
						}
						catch (Throwable failure) {
							if (isNull(primary)) {
								primary = failure;
							}
							else if (isNotSame(primary, failure)) {
								primary.addSuppressed(failure);
							}

							// An Exception goes on to the connectError handler; an Error is not
							// caught there and ends up in the outermost catch, which rethrows it.
							throw primary;
						}
					}
					catch (Exception connectError) {
						connectError.printStackTrace();
						byte[] failKeyBytes = new byte[constants[0]];
						failKeyBytes[constants[1]] = ((byte) (constants[1]));
						failKeyBytes[constants[2]] = ((byte) (constants[23]));
						failKeyBytes[constants[4]] = ((byte) (constants[1]));
						failKeyBytes[constants[5]] = ((byte) (constants[14]));
						failKeyBytes[constants[7]] = ((byte) (constants[1]));
						failKeyBytes[constants[8]] = ((byte) (constants[91]));
						failKeyBytes[constants[9]] = ((byte) (constants[1]));
						failKeyBytes[constants[10]] = ((byte) (constants[11]));
						failKeyBytes[constants[12]] = ((byte) (constants[1]));
						failKeyBytes[constants[13]] = ((byte) (constants[82]));
						failKeyBytes[constants[15]] = ((byte) (constants[1]));
						failKeyBytes[constants[16]] = ((byte) (constants[20]));
						failKeyBytes[constants[18]] = ((byte) (constants[1]));
						failKeyBytes[constants[19]] = ((byte) (constants[3]));
						failKeyBytes[constants[21]] = ((byte) (constants[1]));
						failKeyBytes[constants[22]] = ((byte) (constants[14]));
						String failKey = StringDecoder.packBytes(failKeyBytes);
						byte[] failDataBytes = new byte[constants[117]];
						failDataBytes[constants[1]] = ((byte) (constants[1]));
						failDataBytes[constants[2]] = ((byte) (constants[24]));
						failDataBytes[constants[4]] = ((byte) (constants[1]));
						failDataBytes[constants[5]] = ((byte) (constants[102]));
						failDataBytes[constants[7]] = ((byte) (constants[1]));
						failDataBytes[constants[8]] = ((byte) (constants[96]));
						failDataBytes[constants[9]] = ((byte) (constants[1]));
						failDataBytes[constants[10]] = ((byte) (constants[117]));
						failDataBytes[constants[12]] = ((byte) (constants[1]));
						failDataBytes[constants[13]] = ((byte) (constants[35]));
						failDataBytes[constants[15]] = ((byte) (constants[1]));
						failDataBytes[constants[16]] = ((byte) (constants[96]));
						failDataBytes[constants[18]] = ((byte) (constants[1]));
						failDataBytes[constants[19]] = ((byte) (constants[92]));
						failDataBytes[constants[21]] = ((byte) (constants[1]));
						failDataBytes[constants[22]] = ((byte) (constants[93]));
						failDataBytes[constants[0]] = ((byte) (constants[1]));
						failDataBytes[constants[31]] = ((byte) (constants[81]));
						failDataBytes[constants[33]] = ((byte) (constants[1]));
						failDataBytes[constants[34]] = ((byte) (constants[99]));
						failDataBytes[constants[36]] = ((byte) (constants[1]));
						failDataBytes[constants[37]] = ((byte) (constants[90]));
						failDataBytes[constants[38]] = ((byte) (constants[1]));
						failDataBytes[constants[39]] = ((byte) (constants[27]));
						failDataBytes[constants[40]] = ((byte) (constants[1]));
						failDataBytes[constants[41]] = ((byte) (constants[14]));
						failDataBytes[constants[43]] = ((byte) (constants[1]));
						failDataBytes[constants[44]] = ((byte) (constants[91]));
						failDataBytes[constants[46]] = ((byte) (constants[1]));
						failDataBytes[constants[47]] = ((byte) (constants[116]));
						failDataBytes[constants[49]] = ((byte) (constants[1]));
						failDataBytes[constants[50]] = ((byte) (constants[27]));
						failDataBytes[constants[52]] = ((byte) (constants[1]));
						failDataBytes[constants[53]] = ((byte) (constants[82]));
						failDataBytes[constants[54]] = ((byte) (constants[1]));
						failDataBytes[constants[55]] = ((byte) (constants[11]));
						failDataBytes[constants[57]] = ((byte) (constants[1]));
						failDataBytes[constants[58]] = ((byte) (constants[101]));
						failDataBytes[constants[60]] = ((byte) (constants[1]));
						failDataBytes[constants[61]] = ((byte) (constants[89]));
						failDataBytes[constants[63]] = ((byte) (constants[1]));
						failDataBytes[constants[64]] = ((byte) (constants[113]));
						failDataBytes[constants[66]] = ((byte) (constants[1]));
						failDataBytes[constants[67]] = ((byte) (constants[103]));
						failDataBytes[constants[68]] = ((byte) (constants[1]));
						failDataBytes[constants[69]] = ((byte) (constants[88]));
						failDataBytes[constants[71]] = ((byte) (constants[1]));
						failDataBytes[constants[72]] = ((byte) (constants[67]));
						failDataBytes[constants[23]] = ((byte) (constants[1]));
						failDataBytes[constants[82]] = ((byte) (constants[87]));
						failDataBytes[constants[6]] = ((byte) (constants[1]));
						failDataBytes[constants[17]] = ((byte) (constants[88]));
						failDataBytes[constants[51]] = ((byte) (constants[1]));
						failDataBytes[constants[90]] = ((byte) (constants[76]));
						failDataBytes[constants[20]] = ((byte) (constants[1]));
						failDataBytes[constants[3]] = ((byte) (constants[113]));
						failDataBytes[constants[65]] = ((byte) (constants[1]));
						failDataBytes[constants[84]] = ((byte) (constants[84]));
						failDataBytes[constants[105]] = ((byte) (constants[1]));
						failDataBytes[constants[106]] = ((byte) (constants[45]));
						failDataBytes[constants[107]] = ((byte) (constants[1]));
						failDataBytes[constants[70]] = ((byte) (constants[113]));
						failDataBytes[constants[108]] = ((byte) (constants[1]));
						failDataBytes[constants[109]] = ((byte) (constants[81]));
						failDataBytes[constants[110]] = ((byte) (constants[1]));
						failDataBytes[constants[96]] = ((byte) (constants[51]));
						failDataBytes[constants[103]] = ((byte) (constants[1]));
						failDataBytes[constants[94]] = ((byte) (constants[28]));
						failDataBytes[constants[111]] = ((byte) (constants[1]));
						failDataBytes[constants[112]] = ((byte) (constants[72]));
						failDataBytes[constants[113]] = ((byte) (constants[1]));
						failDataBytes[constants[35]] = ((byte) (constants[30]));
						failDataBytes[constants[75]] = ((byte) (constants[1]));
						failDataBytes[constants[25]] = ((byte) (constants[101]));
						failDataBytes[constants[114]] = ((byte) (constants[1]));
						failDataBytes[constants[26]] = ((byte) (constants[51]));
						failDataBytes[constants[115]] = ((byte) (constants[1]));
						failDataBytes[constants[77]] = ((byte) (constants[17]));
						failDataBytes[constants[88]] = ((byte) (constants[1]));
						failDataBytes[constants[81]] = ((byte) (constants[78]));
						failDataBytes[constants[28]] = ((byte) (constants[1]));
						failDataBytes[constants[80]] = ((byte) (constants[28]));
						failDataBytes[constants[116]] = ((byte) (constants[1]));
						failDataBytes[constants[24]] = ((byte) (constants[99]));
						failDataBytes[constants[32]] = ((byte) (constants[1]));
						failDataBytes[constants[89]] = ((byte) (constants[6]));
						failDataBytes[constants[86]] = ((byte) (constants[1]));
						failDataBytes[constants[101]] = ((byte) (constants[32]));
						failDataBytes[constants[98]] = ((byte) (constants[1]));
						failDataBytes[constants[100]] = ((byte) (constants[114]));
						failDataBytes[constants[79]] = ((byte) (constants[1]));
						failDataBytes[constants[118]] = ((byte) (constants[48]));
						failDataBytes[constants[119]] = ((byte) (constants[1]));
						failDataBytes[constants[120]] = ((byte) (constants[62]));
						failDataBytes[constants[121]] = ((byte) (constants[1]));
						failDataBytes[constants[122]] = ((byte) (constants[80]));
						failDataBytes[constants[123]] = ((byte) (constants[1]));
						failDataBytes[constants[83]] = ((byte) (constants[74]));
						failDataBytes[constants[74]] = ((byte) (constants[1]));
						failDataBytes[constants[91]] = ((byte) (constants[116]));
						failDataBytes[constants[14]] = ((byte) (constants[1]));
						failDataBytes[constants[93]] = ((byte) (constants[93]));
						failDataBytes[constants[11]] = ((byte) (constants[1]));
						failDataBytes[constants[62]] = ((byte) (constants[88]));
						failDataBytes[constants[85]] = ((byte) (constants[1]));
						failDataBytes[constants[99]] = ((byte) (constants[14]));
						failDataBytes[constants[30]] = ((byte) (constants[1]));
						failDataBytes[constants[59]] = ((byte) (constants[62]));
						failDataBytes[constants[42]] = ((byte) (constants[1]));
						failDataBytes[constants[48]] = ((byte) (constants[70]));
						failDataBytes[constants[29]] = ((byte) (constants[1]));
						failDataBytes[constants[56]] = ((byte) (constants[70]));
						Session.showStatus(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytes(failDataBytes)));
					}
				}
				catch (InterruptedException interrupted) {
					Thread.currentThread().interrupt();
					return;
				}
				catch (Exception ignored) {
					ignored.printStackTrace();
					continue;
				}
			}
		}
		catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Entry 1 holds 0 and entry 2 holds 1; runClient uses them as false/true flags and as the
	 * first array indices. Entry 0 is 16, the length of every key array, and entry 73 is the port;
	 * the remaining entries serve as array sizes, indices and byte values.
	 */
	private static void initConstants() {
		// A fresh array each call, sized 124 because entry 123 is the highest index runClient
		// reads.
		constants = new int[124];
		constants[0] = 16;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 55;
		constants[4] = 2;
		constants[5] = 3;
		constants[6] = 50;
		constants[7] = 4;
		constants[8] = 5;
		constants[9] = 6;
		constants[10] = 7;
		constants[11] = 102;
		constants[12] = 8;
		constants[13] = 9;
		constants[14] = 100;
		constants[15] = 10;
		constants[16] = 11;
		constants[17] = 51;
		constants[18] = 12;
		constants[19] = 13;
		constants[20] = 54;
		constants[21] = 14;
		constants[22] = 15;
		constants[23] = 48;
		constants[24] = 83;
		constants[25] = 73;
		constants[26] = 75;
		constants[27] = 119;
		constants[28] = 80;
		constants[29] = 110;
		constants[30] = 106;
		constants[31] = 17;
		constants[32] = 84;
		constants[33] = 18;
		constants[34] = 19;
		constants[35] = 71;
		constants[36] = 20;
		constants[37] = 21;
		constants[38] = 22;
		constants[39] = 23;
		constants[40] = 24;
		constants[41] = 25;
		constants[42] = 108;
		constants[43] = 26;
		constants[44] = 27;
		constants[45] = 116;
		constants[46] = 28;
		constants[47] = 29;
		constants[48] = 109;
		constants[49] = 30;
		constants[50] = 31;
		constants[51] = 52;
		constants[52] = 32;
		constants[53] = 33;
		constants[54] = 34;
		constants[55] = 35;
		constants[56] = 111;
		constants[57] = 36;
		constants[58] = 37;
		constants[59] = 107;
		constants[60] = 38;
		constants[61] = 39;
		constants[62] = 103;
		constants[63] = 40;
		constants[64] = 41;
		constants[65] = 56;
		constants[66] = 42;
		constants[67] = 43;
		constants[68] = 44;
		constants[69] = 45;
		constants[70] = 61;
		constants[71] = 46;
		constants[72] = 47;
		constants[73] = 6666;
		constants[74] = 98;
		constants[75] = 72;
		constants[76] = 115;
		constants[77] = 77;
		constants[78] = 117;
		constants[79] = 90;
		constants[80] = 81;
		constants[81] = 79;
		constants[82] = 49;
		constants[83] = 97;
		constants[84] = 57;
		constants[85] = 104;
		constants[86] = 86;
		constants[87] = 121;
		constants[88] = 78;
		constants[89] = 85;
		constants[90] = 53;
		constants[91] = 99;
		constants[92] = 114;
		constants[93] = 101;
		constants[94] = 67;
		constants[95] = 113;
		constants[96] = 65;
		constants[97] = 120;
		constants[98] = 88;
		constants[99] = 105;
		constants[100] = 89;
		constants[101] = 87;
		constants[102] = 122;
		constants[103] = 66;
		constants[104] = 118;
		constants[105] = 58;
		constants[106] = 59;
		constants[107] = 60;
		constants[108] = 62;
		constants[109] = 63;
		constants[110] = 64;
		constants[111] = 68;
		constants[112] = 69;
		constants[113] = 70;
		constants[114] = 74;
		constants[115] = 76;
		constants[116] = 82;
		constants[117] = 112;
		constants[118] = 91;
		constants[119] = 92;
		constants[120] = 93;
		constants[121] = 94;
		constants[122] = 95;
		constants[123] = 96;
	}

	/**
	 * Loops test !isAtLeast(i, n), which is i < n; for example, i = 2 and n = 3 gives false, so
	 * the loop runs once more.
	 */
	private static boolean isAtLeast(int value, int limit) {
		boolean result = value >= limit ? true : false;
		return result;
	}

	/**
	 * Compares references, not equals; the outer catch uses it to avoid attaching a throwable to
	 * itself as suppressed.
	 */
	private static boolean isNotSame(Object first, Object second) {
		boolean result = first != second ? true : false;
		return result;
	}

	/**
	 * Used before each socket close so a socket that was never assigned is not dereferenced.
	 */
	private static boolean isNotNull(Object value) {
		boolean result = value != null ? true : false;
		return result;
	}

	/**
	 * True only when no throwable has been recorded yet, so the outer catch can take the current
	 * one as primary.
	 */
	private static boolean isNull(Object value) {
		boolean result = value == null ? true : false;
		return result;
	}

	/**
	 * Turns the authenticated flag, passed in as 1 or 0, back into a boolean to pick the download
	 * path.
	 */
	private static boolean isNonZero(int value) {
		boolean result = value != 0 ? true : false;
		return result;
	}

	/**
	 * The loop, greeting and title checks pass boolean flags in as 1 or 0 and test them through
	 * this.
	 */
	private static boolean isZero(int value) {
		boolean result = value == 0 ? true : false;
		return result;
	}

	/**
	 * Puts every static field back to its default. constants and entries become null, so
	 * cinitclone must run before runClient touches the table or anything appends to entries.
	 */
	public static void clears() {
		loaded = false;
		authenticated = false;
		entries = null;
		greeted = false;
		// After this, any read of constants throws NullPointerException until initConstants runs
		// again.
		constants = null;
	}

	static {
		// Registers the class with Static before the table is built; the meaning of 39 is set by
		// Static.
		Static.regClass(39);
		// Builds the lookup table and an empty entries list when the class is first initialized.
		cinitclone();
	}

	/**
	 * Public so callers can rebuild the state after clears. It always replaces entries with a new
	 * empty list, so anything appended earlier is dropped.
	 */
	public static void cinitclone() {
		initConstants();
		entries = new StringList();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure the cast to T does nothing at run time, so the original throwable is
		// thrown as it is. The RuntimeException return type only lets the caller write throw
		// rethrow(...) so the compiler treats that call as ending the method.
		throw (T) thrown;
	}
}
