/*
 * Connects to a remote server in a retry loop, compares its handshake reply with an expected
 * string and, on a match, reads a message, a record table and log lines into shared static state
 * used by MidletMain, ConnectScreen2 and GameCanvas. Each string the exchange needs (host,
 * expected reply, line ending, separators, error texts) is rebuilt at run time from the constants
 * table through StringDecoder, so initConstants must run before any other member reads the table;
 * the static initializer does this through cinitclone. connectLoop repeats only while done is
 * true, and it stops after a full response has been stored or when the thread is interrupted.
 * pending and authorized persist across attempts and decide whether the loading prompt opens and
 * whether a greeting is written. Instances carry a position that isInside tests against World
 * bounds and the shared enemy chosen by the constructor, and clears resets the static state so
 * that cinitclone must run again before reuse.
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

/**
 * Instances hold only a position and two zeroed fields; the connection flags, log, current enemy
 * and constant table are static and shared by every instance and caller.
 */
public final class ServerLink3 {

	/**
	 * Horizontal coordinate tested by isInside against World.width and World.originX; the
	 * constructor sets it.
	 */
	public int xPos;

	/**
	 * Vertical coordinate tested by isInside against World.height, World.spacing and constants[1];
	 * the constructor sets it.
	 */
	public int yPos;

	/**
	 * Starts at zero, because the constructor assigns constants[0], which evaluates to 0.
	 */
	public int flags;

	/**
	 * Starts at zero through the same constants[0] value, narrowed to a byte.
	 */
	public byte mode;

	public int extra;

	/**
	 * Enemy that isInside consults. Each constructor call overwrites it with the last matching
	 * entity, but keeps the old value when the scan finds no match; clears sets it to null.
	 */
	public static Enemy current;

	/**
	 * Loop condition for connectLoop, which runs only while this is true, so callers set it to
	 * true first. A fully stored response sets it to false, and so does clears.
	 */
	public static boolean done;

	/**
	 * Result of the latest handshake comparison. While it stays true no greeting is written, so a
	 * pass that follows a parse failure reads a reply without sending anything first.
	 */
	public static boolean authorized;

	/**
	 * Receives the trimmed log lines after a successful load; cinitclone creates it empty and
	 * clears sets it to null.
	 */
	public static ItemList2 log;

	/**
	 * Becomes true once a greeting has been written and from then on suppresses the loading
	 * prompt; in this class only clears sets it back to false.
	 */
	public static boolean pending;

	/**
	 * Table filled by initConstants and used for sizes, indices, byte values and flags.
	 * constants[0] evaluates to 0 and constants[3] to 1, so "constants[0] != 0" means false and
	 * "constants[3] != 0" means true throughout the class.
	 */
	private static int[] constants;

	static {
		// Runs once when the class loads: it calls Static.regClass with 54 and then cinitclone, so
		// the table exists before the constructor, isInside or connectLoop can index it.
		Static.regClass(54);
		cinitclone();
	}

	/**
	 * Rebuilds the constant table and a new empty log. Call it again after clears, which sets both
	 * to null; without it, every later read of constants throws NullPointerException.
	 */
	public static void cinitclone() {
		initConstants();
		log = new ItemList2();
	}

	/**
	 * Returns false whenever xPos is below World.width or above World.width + World.originX, or
	 * yPos is below World.height or above World.height + World.spacing + constants[1]. Within
	 * those bounds it returns false if current exists and its state equals constants[2] (1 << 3 =
	 * 8), and true otherwise. Example: with width 100 and originX 40, xPos 90 and xPos 150 both
	 * return false before y is checked, while xPos 120 goes on to the y tests.
	 */
	public final boolean isInside() {
		if (!isLess(this.xPos, World.width)) {
			if (!isGreater(this.xPos, World.width + World.originX)) {
				if (!isLess(this.yPos, World.height)) {
					if (!isGreater(this.yPos,
							World.height + World.spacing + constants[1])) {
						// A null current short-circuits the check and gives true; a non-null
						// current with any state other than 8 also gives true.
						return (ServerLink3.current != null
								&& intEquals(ServerLink3.current.state,
										constants[2])) ? (constants[0] != 0)
												: (constants[3] != 0);
					}
					// Every out-of-bounds branch returns constants[0] != 0, that is false, the
					// same value as the matching-enemy case.
					return constants[0] != 0;
				}
				return constants[0] != 0;
			}
			return constants[0] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Stores the position, zeroes flags and mode, and then sets the static current from
	 * World.entities. Every element is cast to Enemy, so an element of another type throws
	 * ClassCastException out of the constructor.
	 */
	public ServerLink3(int xPos, int yPos) {
		this.flags = constants[0];
		this.mode = (byte) constants[0];

		this.xPos = xPos;
		this.yPos = yPos;

		// The scan never breaks early, so when several entities have kind constants[4] the one
		// with the highest index wins. An empty list leaves current as it was, including null
		// after clears.
		for (int index = constants[0]; !isAtLeast(index,
				World.entities.size()); ++index) {
			Enemy entity;
			// The cast result is kept in entity, so the kind test and the assignment below refer
			// to the same object.
			if (intEquals((entity = (Enemy) World.entities.elementAt(index)).kind,
					constants[4])) {
				ServerLink3.current = entity;
			}
		}

	}

	/**
	 * Blocks the calling thread. Each pass waits, connects, and then either stores the server's
	 * data or shows a message; no exception leaves the method. Because the loop condition tests
	 * done, a call made while done is false returns at once without connecting.
	 */
	public static void connectLoop() {
		// The body runs while done is true. When done is false, the value 0 makes isZero true, and
		// the negation ends the loop.
		while (!isZero(done ? 1 : 0)) {
			try {
				// Until a greeting has been written (pending false), every pass reopens the
				// loading prompt before it waits.
				if (isZero(pending ? 1 : 0)) {
					GameCanvas.openLoadingPrompt();
				}

				// The wait comes before every attempt, the first included, so attempts are at
				// least 3120 ms apart. An interrupt ends the loop.
				Thread.sleep(3120L);
				// Each encoded string is rebuilt from a key pair and a payload pair.
				byte[] hostKeyBytes = new byte[constants[5]];
				// In this table and the ones like it, even slots receive constants[0] (zero) and
				// odd slots carry the data. The slot indices also come from the table, so
				// constants[2] serves both as slot 8 here and as the state value in isInside.
				hostKeyBytes[constants[0]] = (byte) constants[0];
				hostKeyBytes[constants[3]] = (byte) constants[6];
				hostKeyBytes[constants[7]] = (byte) constants[0];
				hostKeyBytes[constants[8]] = (byte) constants[9];
				hostKeyBytes[constants[10]] = (byte) constants[0];
				hostKeyBytes[constants[11]] = (byte) constants[6];
				hostKeyBytes[constants[12]] = (byte) constants[0];
				hostKeyBytes[constants[13]] = (byte) constants[14];
				hostKeyBytes[constants[2]] = (byte) constants[0];
				hostKeyBytes[constants[15]] = (byte) constants[16];
				hostKeyBytes[constants[17]] = (byte) constants[0];
				hostKeyBytes[constants[18]] = (byte) constants[19];
				hostKeyBytes[constants[20]] = (byte) constants[0];
				hostKeyBytes[constants[21]] = (byte) constants[22];
				hostKeyBytes[constants[23]] = (byte) constants[0];
				hostKeyBytes[constants[24]] = (byte) constants[9];
				// The decoded key string becomes the key argument of the decryptBlowfish call that
				// produces the host.
				String hostKey = StringDecoder.decodePairs(hostKeyBytes);
				byte[] hostBytes = new byte[constants[25]];
				hostBytes[constants[0]] = (byte) constants[0];
				hostBytes[constants[3]] = (byte) constants[26];
				hostBytes[constants[7]] = (byte) constants[0];
				hostBytes[constants[8]] = (byte) constants[27];
				hostBytes[constants[10]] = (byte) constants[0];
				hostBytes[constants[11]] = (byte) constants[28];
				hostBytes[constants[12]] = (byte) constants[0];
				hostBytes[constants[13]] = (byte) constants[29];
				hostBytes[constants[2]] = (byte) constants[0];
				hostBytes[constants[15]] = (byte) constants[30];
				hostBytes[constants[17]] = (byte) constants[0];
				hostBytes[constants[18]] = (byte) constants[26];
				hostBytes[constants[20]] = (byte) constants[0];
				hostBytes[constants[21]] = (byte) constants[31];
				hostBytes[constants[23]] = (byte) constants[0];
				hostBytes[constants[24]] = (byte) constants[32];
				hostBytes[constants[5]] = (byte) constants[0];
				hostBytes[constants[33]] = (byte) constants[34];
				hostBytes[constants[35]] = (byte) constants[0];
				hostBytes[constants[36]] = (byte) constants[37];
				hostBytes[constants[38]] = (byte) constants[0];
				hostBytes[constants[39]] = (byte) constants[29];
				hostBytes[constants[40]] = (byte) constants[0];
				hostBytes[constants[41]] = (byte) constants[6];
				hostBytes[constants[42]] = (byte) constants[0];
				hostBytes[constants[43]] = (byte) constants[44];
				hostBytes[constants[45]] = (byte) constants[0];
				hostBytes[constants[46]] = (byte) constants[47];
				hostBytes[constants[48]] = (byte) constants[0];
				hostBytes[constants[49]] = (byte) constants[50];
				hostBytes[constants[1]] = (byte) constants[0];
				hostBytes[constants[51]] = (byte) constants[52];
				hostBytes[constants[53]] = (byte) constants[0];
				hostBytes[constants[54]] = (byte) constants[29];
				hostBytes[constants[55]] = (byte) constants[0];
				hostBytes[constants[56]] = (byte) constants[57];
				hostBytes[constants[58]] = (byte) constants[0];
				hostBytes[constants[59]] = (byte) constants[60];
				hostBytes[constants[61]] = (byte) constants[0];
				hostBytes[constants[62]] = (byte) constants[63];
				hostBytes[constants[64]] = (byte) constants[0];
				hostBytes[constants[65]] = (byte) constants[66];
				hostBytes[constants[67]] = (byte) constants[0];
				hostBytes[constants[68]] = (byte) constants[29];
				hostBytes[constants[69]] = (byte) constants[0];
				hostBytes[constants[70]] = (byte) constants[71];
				hostBytes[constants[72]] = (byte) constants[0];
				hostBytes[constants[73]] = (byte) constants[71];
				// The host name is the decryptBlowfish result for the decoded payload under that
				// key. Key and payload are rebuilt on every pass and are not cached between
				// attempts.
				String host = StringDecoder.decryptBlowfish(hostKey,
						StringDecoder.decodePairs(hostBytes));

				// constants[74] supplies the port number given to Session2.openSocket along with
				// the host.
				int port = constants[74];
				// try-with-resources closes the socket whether the exchange finishes or throws. A
				// failure inside Session2.openSocket goes to the connectError handler below, and
				// the loop waits and tries again.
				try (Socket socket = Session2.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// Autoflush is on because constants[3] is 1, so each println, including the
					// greeting, goes out at once without an explicit flush.
					PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
							constants[3] != 0);
					InputStream inputStream = socket.getInputStream();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// The greeting goes out only while not authorized. Writing it sets pending, so
					// later passes skip the loading prompt even if this attempt fails.
					if (isZero(authorized ? 1 : 0)) {
						writer.println(Protocol.greeting);
						pending = constants[3] != 0;
					}

					// Blocks until the server sends a line. If the stream ends first, readLine
					// returns null and trim throws NullPointerException, which the connectError
					// handler reports.
					String reply = reader.readLine().trim();
					byte[] replyKeyBytes = new byte[constants[5]];
					replyKeyBytes[constants[0]] = (byte) constants[0];
					replyKeyBytes[constants[3]] = (byte) constants[22];
					replyKeyBytes[constants[7]] = (byte) constants[0];
					replyKeyBytes[constants[8]] = (byte) constants[75];
					replyKeyBytes[constants[10]] = (byte) constants[0];
					replyKeyBytes[constants[11]] = (byte) constants[66];
					replyKeyBytes[constants[12]] = (byte) constants[0];
					replyKeyBytes[constants[13]] = (byte) constants[22];
					replyKeyBytes[constants[2]] = (byte) constants[0];
					replyKeyBytes[constants[15]] = (byte) constants[75];
					replyKeyBytes[constants[17]] = (byte) constants[0];
					replyKeyBytes[constants[18]] = (byte) constants[9];
					replyKeyBytes[constants[20]] = (byte) constants[0];
					replyKeyBytes[constants[21]] = (byte) constants[6];
					replyKeyBytes[constants[23]] = (byte) constants[0];
					replyKeyBytes[constants[24]] = (byte) constants[19];
					String replyKey = StringDecoder.decodePairs(replyKeyBytes);
					byte[] replyBytes = new byte[constants[42]];
					replyBytes[constants[0]] = (byte) constants[0];
					replyBytes[constants[3]] = (byte) constants[44];
					replyBytes[constants[7]] = (byte) constants[0];
					replyBytes[constants[8]] = (byte) constants[76];
					replyBytes[constants[10]] = (byte) constants[0];
					replyBytes[constants[11]] = (byte) constants[77];
					replyBytes[constants[12]] = (byte) constants[0];
					replyBytes[constants[13]] = (byte) constants[78];
					replyBytes[constants[2]] = (byte) constants[0];
					replyBytes[constants[15]] = (byte) constants[77];
					replyBytes[constants[17]] = (byte) constants[0];
					replyBytes[constants[18]] = (byte) constants[79];
					replyBytes[constants[20]] = (byte) constants[0];
					replyBytes[constants[21]] = (byte) constants[80];
					replyBytes[constants[23]] = (byte) constants[0];
					replyBytes[constants[24]] = (byte) constants[81];
					replyBytes[constants[5]] = (byte) constants[0];
					replyBytes[constants[33]] = (byte) constants[82];
					replyBytes[constants[35]] = (byte) constants[0];
					replyBytes[constants[36]] = (byte) constants[29];
					replyBytes[constants[38]] = (byte) constants[0];
					replyBytes[constants[39]] = (byte) constants[63];
					replyBytes[constants[40]] = (byte) constants[0];
					replyBytes[constants[41]] = (byte) constants[71];
					// Only an exact match with the decoded expected reply sets authorized.
					// Surrounding whitespace was removed by trim, but case and inner characters
					// must be identical, and the result overwrites the value from the previous
					// pass.
					authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey,
							StringDecoder.decodePairs(replyBytes)));
					// After the reply the server sends, in this order: a title line, a count line,
					// that many body lines, a footer line, a record line and a log line.
					if (isNonZero(authorized ? 1 : 0)) {
						String title = reader.readLine();
						// A missing or non-numeric count throws NumberFormatException outside the
						// inner parse try, so the connectError handler reports it rather than the
						// parse handler.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();

						// Each body line is followed by the decoded line ending, so a count of 2
						// with lines A and B gives A, ending, B, ending. A count of 0 or less
						// leaves body empty, and a line missing from the stream appends the text
						// "null", because StringBuffer.append does that for a null String.
						for (int line = constants[0]; !isAtLeast(line,
								lineCount); ++line) {
							// append returns the same buffer, so appending the line ending to
							// appended also extends body.
							StringBuffer appended = body.append(reader.readLine());
							byte[] lineEndKeyBytes = new byte[constants[5]];
							lineEndKeyBytes[constants[0]] = (byte) constants[0];
							lineEndKeyBytes[constants[3]] = (byte) constants[25];
							lineEndKeyBytes[constants[7]] = (byte) constants[0];
							lineEndKeyBytes[constants[8]] = (byte) constants[83];
							lineEndKeyBytes[constants[10]] = (byte) constants[0];
							lineEndKeyBytes[constants[11]] = (byte) constants[75];
							lineEndKeyBytes[constants[12]] = (byte) constants[0];
							lineEndKeyBytes[constants[13]] = (byte) constants[84];
							lineEndKeyBytes[constants[2]] = (byte) constants[0];
							lineEndKeyBytes[constants[15]] = (byte) constants[52];
							lineEndKeyBytes[constants[17]] = (byte) constants[0];
							lineEndKeyBytes[constants[18]] = (byte) constants[6];
							lineEndKeyBytes[constants[20]] = (byte) constants[0];
							lineEndKeyBytes[constants[21]] = (byte) constants[83];
							lineEndKeyBytes[constants[23]] = (byte) constants[0];
							lineEndKeyBytes[constants[24]] = (byte) constants[85];
							String lineEndKey = StringDecoder.decodePairs(lineEndKeyBytes);
							byte[] lineEndBytes = new byte[constants[42]];
							lineEndBytes[constants[0]] = (byte) constants[0];
							lineEndBytes[constants[3]] = (byte) constants[86];
							lineEndBytes[constants[7]] = (byte) constants[0];
							lineEndBytes[constants[8]] = (byte) constants[87];
							lineEndBytes[constants[10]] = (byte) constants[0];
							lineEndBytes[constants[11]] = (byte) constants[16];
							lineEndBytes[constants[12]] = (byte) constants[0];
							lineEndBytes[constants[13]] = (byte) constants[88];
							lineEndBytes[constants[2]] = (byte) constants[0];
							lineEndBytes[constants[15]] = (byte) constants[6];
							lineEndBytes[constants[17]] = (byte) constants[0];
							lineEndBytes[constants[18]] = (byte) constants[57];
							lineEndBytes[constants[20]] = (byte) constants[0];
							lineEndBytes[constants[21]] = (byte) constants[50];
							lineEndBytes[constants[23]] = (byte) constants[0];
							lineEndBytes[constants[24]] = (byte) constants[30];
							lineEndBytes[constants[5]] = (byte) constants[0];
							lineEndBytes[constants[33]] = (byte) constants[89];
							lineEndBytes[constants[35]] = (byte) constants[0];
							lineEndBytes[constants[36]] = (byte) constants[9];
							lineEndBytes[constants[38]] = (byte) constants[0];
							lineEndBytes[constants[39]] = (byte) constants[90];
							lineEndBytes[constants[40]] = (byte) constants[0];
							lineEndBytes[constants[41]] = (byte) constants[71];
							appended.append(StringDecoder.decryptBlowfish(lineEndKey,
									StringDecoder.decodePairs(lineEndBytes)));
						}

						// The footer is read even when the count was 0, so the server must still
						// send the footer line.
						String footer = reader.readLine();

						// The record line comes before the log line on the wire, although the log
						// line is split first below.
						String recordData = reader.readLine();
						String logData = reader.readLine();
						byte[] logSeparatorKeyBytes = new byte[constants[5]];
						logSeparatorKeyBytes[constants[0]] = (byte) constants[0];
						logSeparatorKeyBytes[constants[3]] = (byte) constants[16];
						logSeparatorKeyBytes[constants[7]] = (byte) constants[0];
						logSeparatorKeyBytes[constants[8]] = (byte) constants[25];
						logSeparatorKeyBytes[constants[10]] = (byte) constants[0];
						logSeparatorKeyBytes[constants[11]] = (byte) constants[19];
						logSeparatorKeyBytes[constants[12]] = (byte) constants[0];
						logSeparatorKeyBytes[constants[13]] = (byte) constants[91];
						logSeparatorKeyBytes[constants[2]] = (byte) constants[0];
						logSeparatorKeyBytes[constants[15]] = (byte) constants[25];
						logSeparatorKeyBytes[constants[17]] = (byte) constants[0];
						logSeparatorKeyBytes[constants[18]] = (byte) constants[9];
						logSeparatorKeyBytes[constants[20]] = (byte) constants[0];
						logSeparatorKeyBytes[constants[21]] = (byte) constants[92];
						logSeparatorKeyBytes[constants[23]] = (byte) constants[0];
						logSeparatorKeyBytes[constants[24]] = (byte) constants[52];
						String logSeparatorKey = StringDecoder.decodePairs(logSeparatorKeyBytes);
						byte[] logSeparatorBytes = new byte[constants[42]];
						logSeparatorBytes[constants[0]] = (byte) constants[0];
						logSeparatorBytes[constants[3]] = (byte) constants[19];
						logSeparatorBytes[constants[7]] = (byte) constants[0];
						logSeparatorBytes[constants[8]] = (byte) constants[44];
						logSeparatorBytes[constants[10]] = (byte) constants[0];
						logSeparatorBytes[constants[11]] = (byte) constants[93];
						logSeparatorBytes[constants[12]] = (byte) constants[0];
						logSeparatorBytes[constants[13]] = (byte) constants[30];
						logSeparatorBytes[constants[2]] = (byte) constants[0];
						logSeparatorBytes[constants[15]] = (byte) constants[34];
						logSeparatorBytes[constants[17]] = (byte) constants[0];
						logSeparatorBytes[constants[18]] = (byte) constants[19];
						logSeparatorBytes[constants[20]] = (byte) constants[0];
						logSeparatorBytes[constants[21]] = (byte) constants[26];
						logSeparatorBytes[constants[23]] = (byte) constants[0];
						logSeparatorBytes[constants[24]] = (byte) constants[32];
						logSeparatorBytes[constants[5]] = (byte) constants[0];
						logSeparatorBytes[constants[33]] = (byte) constants[91];
						logSeparatorBytes[constants[35]] = (byte) constants[0];
						logSeparatorBytes[constants[36]] = (byte) constants[86];
						logSeparatorBytes[constants[38]] = (byte) constants[0];
						logSeparatorBytes[constants[39]] = (byte) constants[63];
						logSeparatorBytes[constants[40]] = (byte) constants[0];
						logSeparatorBytes[constants[41]] = (byte) constants[71];
						// The log is split before the inner try, so an exception here goes to the
						// connectError handler and leaves GameCanvas.transition as it was.
						String[] logLines = GameController.split(logData,
								StringDecoder.decryptBlowfish(logSeparatorKey,
										StringDecoder.decodePairs(logSeparatorBytes)));

						// Cleared before record parsing starts, so it stays null even when the
						// parse below fails.
						GameCanvas.transition = null;

						try {
							// The record separator uses exactly the same key and payload constants
							// as the log separator, so the record line and the log line are split
							// on the same decoded string.
							byte[] recordSeparatorKeyBytes = new byte[constants[5]];
							recordSeparatorKeyBytes[constants[0]] = (byte) constants[0];
							recordSeparatorKeyBytes[constants[3]] = (byte) constants[16];
							recordSeparatorKeyBytes[constants[7]] = (byte) constants[0];
							recordSeparatorKeyBytes[constants[8]] = (byte) constants[25];
							recordSeparatorKeyBytes[constants[10]] = (byte) constants[0];
							recordSeparatorKeyBytes[constants[11]] = (byte) constants[19];
							recordSeparatorKeyBytes[constants[12]] = (byte) constants[0];
							recordSeparatorKeyBytes[constants[13]] = (byte) constants[91];
							recordSeparatorKeyBytes[constants[2]] = (byte) constants[0];
							recordSeparatorKeyBytes[constants[15]] = (byte) constants[25];
							recordSeparatorKeyBytes[constants[17]] = (byte) constants[0];
							recordSeparatorKeyBytes[constants[18]] = (byte) constants[9];
							recordSeparatorKeyBytes[constants[20]] = (byte) constants[0];
							recordSeparatorKeyBytes[constants[21]] = (byte) constants[92];
							recordSeparatorKeyBytes[constants[23]] = (byte) constants[0];
							recordSeparatorKeyBytes[constants[24]] = (byte) constants[52];
							String recordSeparatorKey = StringDecoder.decodePairs(recordSeparatorKeyBytes);
							byte[] recordSeparatorBytes = new byte[constants[42]];
							recordSeparatorBytes[constants[0]] = (byte) constants[0];
							recordSeparatorBytes[constants[3]] = (byte) constants[19];
							recordSeparatorBytes[constants[7]] = (byte) constants[0];
							recordSeparatorBytes[constants[8]] = (byte) constants[44];
							recordSeparatorBytes[constants[10]] = (byte) constants[0];
							recordSeparatorBytes[constants[11]] = (byte) constants[93];
							recordSeparatorBytes[constants[12]] = (byte) constants[0];
							recordSeparatorBytes[constants[13]] = (byte) constants[30];
							recordSeparatorBytes[constants[2]] = (byte) constants[0];
							recordSeparatorBytes[constants[15]] = (byte) constants[34];
							recordSeparatorBytes[constants[17]] = (byte) constants[0];
							recordSeparatorBytes[constants[18]] = (byte) constants[19];
							recordSeparatorBytes[constants[20]] = (byte) constants[0];
							recordSeparatorBytes[constants[21]] = (byte) constants[26];
							recordSeparatorBytes[constants[23]] = (byte) constants[0];
							recordSeparatorBytes[constants[24]] = (byte) constants[32];
							recordSeparatorBytes[constants[5]] = (byte) constants[0];
							recordSeparatorBytes[constants[33]] = (byte) constants[91];
							recordSeparatorBytes[constants[35]] = (byte) constants[0];
							recordSeparatorBytes[constants[36]] = (byte) constants[86];
							recordSeparatorBytes[constants[38]] = (byte) constants[0];
							recordSeparatorBytes[constants[39]] = (byte) constants[63];
							recordSeparatorBytes[constants[40]] = (byte) constants[0];
							recordSeparatorBytes[constants[41]] = (byte) constants[71];
							String[] records = GameController.split(recordData,
									StringDecoder.decryptBlowfish(recordSeparatorKey,
											StringDecoder.decodePairs(recordSeparatorBytes)));
							// All five MidletMain arrays are replaced up front, sized by the
							// record count. If a later record fails they remain partly filled, and
							// the entries that were never reached stay at their default values.
							MidletMain.names = new String[records.length];
							MidletMain.values = new String[records.length];
							MidletMain.sizes = new short[records.length];
							MidletMain.kinds = new byte[records.length];
							MidletMain.indices = new int[records.length];

							for (int recordIndex = constants[0]; !isAtLeast(
									recordIndex, records.length); ++recordIndex) {
								// Each record is trimmed before the split, but the fields that
								// come out of it are not, so spaces inside a field reach
								// parseShort and parseByte.
								String record = records[recordIndex].trim();
								byte[] fieldSeparatorKeyBytes = new byte[constants[5]];
								fieldSeparatorKeyBytes[constants[0]] = (byte) constants[0];
								fieldSeparatorKeyBytes[constants[3]] = (byte) constants[94];
								fieldSeparatorKeyBytes[constants[7]] = (byte) constants[0];
								fieldSeparatorKeyBytes[constants[8]] = (byte) constants[6];
								fieldSeparatorKeyBytes[constants[10]] = (byte) constants[0];
								fieldSeparatorKeyBytes[constants[11]] = (byte) constants[84];
								fieldSeparatorKeyBytes[constants[12]] = (byte) constants[0];
								fieldSeparatorKeyBytes[constants[13]] = (byte) constants[92];
								fieldSeparatorKeyBytes[constants[2]] = (byte) constants[0];
								fieldSeparatorKeyBytes[constants[15]] = (byte) constants[25];
								fieldSeparatorKeyBytes[constants[17]] = (byte) constants[0];
								fieldSeparatorKeyBytes[constants[18]] = (byte) constants[6];
								fieldSeparatorKeyBytes[constants[20]] = (byte) constants[0];
								fieldSeparatorKeyBytes[constants[21]] = (byte) constants[66];
								fieldSeparatorKeyBytes[constants[23]] = (byte) constants[0];
								fieldSeparatorKeyBytes[constants[24]] = (byte) constants[22];
								String fieldSeparatorKey = StringDecoder.decodePairs(fieldSeparatorKeyBytes);
								byte[] fieldSeparatorBytes = new byte[constants[42]];
								fieldSeparatorBytes[constants[0]] = (byte) constants[0];
								fieldSeparatorBytes[constants[3]] = (byte) constants[52];
								fieldSeparatorBytes[constants[7]] = (byte) constants[0];
								fieldSeparatorBytes[constants[8]] = (byte) constants[95];
								fieldSeparatorBytes[constants[10]] = (byte) constants[0];
								fieldSeparatorBytes[constants[11]] = (byte) constants[76];
								fieldSeparatorBytes[constants[12]] = (byte) constants[0];
								fieldSeparatorBytes[constants[13]] = (byte) constants[22];
								fieldSeparatorBytes[constants[2]] = (byte) constants[0];
								fieldSeparatorBytes[constants[15]] = (byte) constants[25];
								fieldSeparatorBytes[constants[17]] = (byte) constants[0];
								fieldSeparatorBytes[constants[18]] = (byte) constants[19];
								fieldSeparatorBytes[constants[20]] = (byte) constants[0];
								fieldSeparatorBytes[constants[21]] = (byte) constants[96];
								fieldSeparatorBytes[constants[23]] = (byte) constants[0];
								fieldSeparatorBytes[constants[24]] = (byte) constants[97];
								fieldSeparatorBytes[constants[5]] = (byte) constants[0];
								fieldSeparatorBytes[constants[33]] = (byte) constants[98];
								fieldSeparatorBytes[constants[35]] = (byte) constants[0];
								fieldSeparatorBytes[constants[36]] = (byte) constants[82];
								fieldSeparatorBytes[constants[38]] = (byte) constants[0];
								fieldSeparatorBytes[constants[39]] = (byte) constants[25];
								fieldSeparatorBytes[constants[40]] = (byte) constants[0];
								fieldSeparatorBytes[constants[41]] = (byte) constants[71];
								// A record needs at least four fields. Fewer throws
								// ArrayIndexOutOfBoundsException into the parse handler, and any
								// extra fields are ignored.
								String[] fields = GameController.split(record,
										StringDecoder.decryptBlowfish(fieldSeparatorKey,
												StringDecoder.decodePairs(fieldSeparatorBytes)));
								// Field 0 is stored as the name and field 1 as the value, both as
								// raw strings.
								MidletMain.names[recordIndex] = fields[constants[0]];
								MidletMain.values[recordIndex] = fields[constants[3]];
								// The size must fit a short (-32768 to 32767) and the kind a byte
								// (-128 to 127). A kind field of 300, for example, throws
								// NumberFormatException, which aborts the load of every record.
								MidletMain.sizes[recordIndex] = Short.parseShort(
										fields[constants[7]]);
								MidletMain.kinds[recordIndex] = Byte.parseByte(
										fields[constants[8]]);
								// indices keeps the arrival position, so the third record gets
								// index 2 and later code can relate entries back to that order.
								MidletMain.indices[recordIndex] = recordIndex;
							}

							// Title, body and footer are added as three consecutive elements, and
							// the log lines after them, only once every record has parsed. After
							// clears() log is null and this throws into the parse handler.
							ConnectScreen2.messages11.addElement(title);
							ConnectScreen2.messages11.addElement(body.toString());
							ConnectScreen2.messages11.addElement(footer);
							for (int logIndex = constants[0]; !isAtLeast(logIndex,
									logLines.length); ++logIndex) {
								log.addElement(logLines[logIndex].trim());
							}

							// Once the messages and log are stored, the records are saved, all
							// record stores deleted, the screens initialised and the scene
							// refreshed, in that order. An exception from any of these falls into
							// the parse handler after the messages have already been appended.
							MidletMain.saveRecords();
							RecordStorage.deleteAllStores();
							GameCanvas.initScreens();
							GameCanvas.sceneRenderer.refresh();
							// This sets done to false (constants[0] is 0), which ends connectLoop
							// at its next check after a complete load.
							done = constants[0] != 0;
						} catch (Exception parseError) {
							// Reached for failures from separator decoding through the scene
							// refresh. done and authorized both stay true, so the loop retries
							// after the next wait without writing a greeting.
							byte[] errorKeyBytes = new byte[constants[5]];
							errorKeyBytes[constants[0]] = (byte) constants[0];
							errorKeyBytes[constants[3]] = (byte) constants[91];
							errorKeyBytes[constants[7]] = (byte) constants[0];
							errorKeyBytes[constants[8]] = (byte) constants[85];
							errorKeyBytes[constants[10]] = (byte) constants[0];
							errorKeyBytes[constants[11]] = (byte) constants[66];
							errorKeyBytes[constants[12]] = (byte) constants[0];
							errorKeyBytes[constants[13]] = (byte) constants[85];
							errorKeyBytes[constants[2]] = (byte) constants[0];
							errorKeyBytes[constants[15]] = (byte) constants[91];
							errorKeyBytes[constants[17]] = (byte) constants[0];
							errorKeyBytes[constants[18]] = (byte) constants[66];
							errorKeyBytes[constants[20]] = (byte) constants[0];
							errorKeyBytes[constants[21]] = (byte) constants[92];
							errorKeyBytes[constants[23]] = (byte) constants[0];
							errorKeyBytes[constants[24]] = (byte) constants[16];
							String errorKey = StringDecoder.decodePairs(errorKeyBytes);
							byte[] errorBytes = new byte[constants[99]];
							errorBytes[constants[0]] = (byte) constants[0];
							errorBytes[constants[3]] = (byte) constants[100];
							errorBytes[constants[7]] = (byte) constants[0];
							errorBytes[constants[8]] = (byte) constants[37];
							errorBytes[constants[10]] = (byte) constants[0];
							errorBytes[constants[11]] = (byte) constants[92];
							errorBytes[constants[12]] = (byte) constants[0];
							errorBytes[constants[13]] = (byte) constants[83];
							errorBytes[constants[2]] = (byte) constants[0];
							errorBytes[constants[15]] = (byte) constants[101];
							errorBytes[constants[17]] = (byte) constants[0];
							errorBytes[constants[18]] = (byte) constants[68];
							errorBytes[constants[20]] = (byte) constants[0];
							errorBytes[constants[21]] = (byte) constants[47];
							errorBytes[constants[23]] = (byte) constants[0];
							errorBytes[constants[24]] = (byte) constants[102];
							errorBytes[constants[5]] = (byte) constants[0];
							errorBytes[constants[33]] = (byte) constants[50];
							errorBytes[constants[35]] = (byte) constants[0];
							errorBytes[constants[36]] = (byte) constants[103];
							errorBytes[constants[38]] = (byte) constants[0];
							errorBytes[constants[39]] = (byte) constants[92];
							errorBytes[constants[40]] = (byte) constants[0];
							errorBytes[constants[41]] = (byte) constants[78];
							errorBytes[constants[42]] = (byte) constants[0];
							errorBytes[constants[43]] = (byte) constants[104];
							errorBytes[constants[45]] = (byte) constants[0];
							errorBytes[constants[46]] = (byte) constants[9];
							errorBytes[constants[48]] = (byte) constants[0];
							errorBytes[constants[49]] = (byte) constants[9];
							errorBytes[constants[1]] = (byte) constants[0];
							errorBytes[constants[51]] = (byte) constants[52];
							errorBytes[constants[53]] = (byte) constants[0];
							errorBytes[constants[54]] = (byte) constants[9];
							errorBytes[constants[55]] = (byte) constants[0];
							errorBytes[constants[56]] = (byte) constants[63];
							errorBytes[constants[58]] = (byte) constants[0];
							errorBytes[constants[59]] = (byte) constants[68];
							errorBytes[constants[61]] = (byte) constants[0];
							errorBytes[constants[62]] = (byte) constants[77];
							errorBytes[constants[64]] = (byte) constants[0];
							errorBytes[constants[65]] = (byte) constants[105];
							errorBytes[constants[67]] = (byte) constants[0];
							errorBytes[constants[68]] = (byte) constants[86];
							errorBytes[constants[69]] = (byte) constants[0];
							errorBytes[constants[70]] = (byte) constants[34];
							errorBytes[constants[72]] = (byte) constants[0];
							errorBytes[constants[73]] = (byte) constants[101];
							errorBytes[constants[25]] = (byte) constants[0];
							errorBytes[constants[83]] = (byte) constants[32];
							errorBytes[constants[9]] = (byte) constants[0];
							errorBytes[constants[19]] = (byte) constants[79];
							errorBytes[constants[52]] = (byte) constants[0];
							errorBytes[constants[91]] = (byte) constants[25];
							errorBytes[constants[22]] = (byte) constants[0];
							errorBytes[constants[6]] = (byte) constants[94];
							errorBytes[constants[66]] = (byte) constants[0];
							errorBytes[constants[85]] = (byte) constants[44];
							errorBytes[constants[106]] = (byte) constants[0];
							errorBytes[constants[107]] = (byte) constants[96];
							errorBytes[constants[108]] = (byte) constants[0];
							errorBytes[constants[71]] = (byte) constants[50];
							errorBytes[constants[109]] = (byte) constants[0];
							errorBytes[constants[110]] = (byte) constants[34];
							errorBytes[constants[111]] = (byte) constants[0];
							errorBytes[constants[97]] = (byte) constants[102];
							errorBytes[constants[104]] = (byte) constants[0];
							errorBytes[constants[95]] = (byte) constants[103];
							errorBytes[constants[112]] = (byte) constants[0];
							errorBytes[constants[113]] = (byte) constants[9];
							errorBytes[constants[114]] = (byte) constants[0];
							errorBytes[constants[37]] = (byte) constants[81];
							errorBytes[constants[76]] = (byte) constants[0];
							errorBytes[constants[27]] = (byte) constants[47];
							errorBytes[constants[115]] = (byte) constants[0];
							errorBytes[constants[28]] = (byte) constants[83];
							errorBytes[constants[116]] = (byte) constants[0];
							errorBytes[constants[78]] = (byte) constants[47];
							errorBytes[constants[89]] = (byte) constants[0];
							errorBytes[constants[82]] = (byte) constants[101];
							errorBytes[constants[30]] = (byte) constants[0];
							errorBytes[constants[81]] = (byte) constants[105];
							errorBytes[constants[117]] = (byte) constants[0];
							errorBytes[constants[26]] = (byte) constants[28];
							errorBytes[constants[34]] = (byte) constants[0];
							errorBytes[constants[90]] = (byte) constants[78];
							errorBytes[constants[87]] = (byte) constants[0];
							errorBytes[constants[102]] = (byte) constants[71];
							// Shows the decoded parse-error text. Nothing stored before the
							// failure is rolled back, and the loop continues with the next wait.
							GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey,
									StringDecoder.decodePairs(errorBytes)));
						}
					} else {
						// On a mismatched reply the server's next line is shown as the message.
						// authorized is now false, so the next pass writes the greeting again.
						GameCanvas.showMessage(reader.readLine());
					}
				} catch (Exception connectError) {
					// Reached on socket, read and count failures, and on a null reply. The stack
					// trace goes to standard error, a decoded failure text is shown, and done is
					// left unchanged, so the loop tries again.
					connectError.printStackTrace();
					byte[] failKeyBytes = new byte[constants[5]];
					failKeyBytes[constants[0]] = (byte) constants[0];
					failKeyBytes[constants[3]] = (byte) constants[25];
					failKeyBytes[constants[7]] = (byte) constants[0];
					failKeyBytes[constants[8]] = (byte) constants[16];
					failKeyBytes[constants[10]] = (byte) constants[0];
					failKeyBytes[constants[11]] = (byte) constants[92];
					failKeyBytes[constants[12]] = (byte) constants[0];
					failKeyBytes[constants[13]] = (byte) constants[14];
					failKeyBytes[constants[2]] = (byte) constants[0];
					failKeyBytes[constants[15]] = (byte) constants[83];
					failKeyBytes[constants[17]] = (byte) constants[0];
					failKeyBytes[constants[18]] = (byte) constants[22];
					failKeyBytes[constants[20]] = (byte) constants[0];
					failKeyBytes[constants[21]] = (byte) constants[6];
					failKeyBytes[constants[23]] = (byte) constants[0];
					failKeyBytes[constants[24]] = (byte) constants[16];
					String failKey = StringDecoder.decodePairs(failKeyBytes);
					byte[] failBytes = new byte[constants[118]];
					failBytes[constants[0]] = (byte) constants[0];
					failBytes[constants[3]] = (byte) constants[26];
					failBytes[constants[7]] = (byte) constants[0];
					failBytes[constants[8]] = (byte) constants[103];
					failBytes[constants[10]] = (byte) constants[0];
					failBytes[constants[11]] = (byte) constants[97];
					failBytes[constants[12]] = (byte) constants[0];
					failBytes[constants[13]] = (byte) constants[118];
					failBytes[constants[2]] = (byte) constants[0];
					failBytes[constants[15]] = (byte) constants[37];
					failBytes[constants[17]] = (byte) constants[0];
					failBytes[constants[18]] = (byte) constants[97];
					failBytes[constants[20]] = (byte) constants[0];
					failBytes[constants[21]] = (byte) constants[93];
					failBytes[constants[23]] = (byte) constants[0];
					failBytes[constants[24]] = (byte) constants[94];
					failBytes[constants[5]] = (byte) constants[0];
					failBytes[constants[33]] = (byte) constants[82];
					failBytes[constants[35]] = (byte) constants[0];
					failBytes[constants[36]] = (byte) constants[100];
					failBytes[constants[38]] = (byte) constants[0];
					failBytes[constants[39]] = (byte) constants[91];
					failBytes[constants[40]] = (byte) constants[0];
					failBytes[constants[41]] = (byte) constants[29];
					failBytes[constants[42]] = (byte) constants[0];
					failBytes[constants[43]] = (byte) constants[16];
					failBytes[constants[45]] = (byte) constants[0];
					failBytes[constants[46]] = (byte) constants[92];
					failBytes[constants[48]] = (byte) constants[0];
					failBytes[constants[49]] = (byte) constants[117];
					failBytes[constants[1]] = (byte) constants[0];
					failBytes[constants[51]] = (byte) constants[29];
					failBytes[constants[53]] = (byte) constants[0];
					failBytes[constants[54]] = (byte) constants[83];
					failBytes[constants[55]] = (byte) constants[0];
					failBytes[constants[56]] = (byte) constants[14];
					failBytes[constants[58]] = (byte) constants[0];
					failBytes[constants[59]] = (byte) constants[102];
					failBytes[constants[61]] = (byte) constants[0];
					failBytes[constants[62]] = (byte) constants[90];
					failBytes[constants[64]] = (byte) constants[0];
					failBytes[constants[65]] = (byte) constants[114];
					failBytes[constants[67]] = (byte) constants[0];
					failBytes[constants[68]] = (byte) constants[104];
					failBytes[constants[69]] = (byte) constants[0];
					failBytes[constants[70]] = (byte) constants[89];
					failBytes[constants[72]] = (byte) constants[0];
					failBytes[constants[73]] = (byte) constants[68];
					failBytes[constants[25]] = (byte) constants[0];
					failBytes[constants[83]] = (byte) constants[88];
					failBytes[constants[9]] = (byte) constants[0];
					failBytes[constants[19]] = (byte) constants[89];
					failBytes[constants[52]] = (byte) constants[0];
					failBytes[constants[91]] = (byte) constants[77];
					failBytes[constants[22]] = (byte) constants[0];
					failBytes[constants[6]] = (byte) constants[114];
					failBytes[constants[66]] = (byte) constants[0];
					failBytes[constants[85]] = (byte) constants[85];
					failBytes[constants[106]] = (byte) constants[0];
					failBytes[constants[107]] = (byte) constants[47];
					failBytes[constants[108]] = (byte) constants[0];
					failBytes[constants[71]] = (byte) constants[114];
					failBytes[constants[109]] = (byte) constants[0];
					failBytes[constants[110]] = (byte) constants[82];
					failBytes[constants[111]] = (byte) constants[0];
					failBytes[constants[97]] = (byte) constants[52];
					failBytes[constants[104]] = (byte) constants[0];
					failBytes[constants[95]] = (byte) constants[30];
					failBytes[constants[112]] = (byte) constants[0];
					failBytes[constants[113]] = (byte) constants[73];
					failBytes[constants[114]] = (byte) constants[0];
					failBytes[constants[37]] = (byte) constants[32];
					failBytes[constants[76]] = (byte) constants[0];
					failBytes[constants[27]] = (byte) constants[102];
					failBytes[constants[115]] = (byte) constants[0];
					failBytes[constants[28]] = (byte) constants[52];
					failBytes[constants[116]] = (byte) constants[0];
					failBytes[constants[78]] = (byte) constants[19];
					failBytes[constants[89]] = (byte) constants[0];
					failBytes[constants[82]] = (byte) constants[79];
					failBytes[constants[30]] = (byte) constants[0];
					failBytes[constants[81]] = (byte) constants[30];
					failBytes[constants[117]] = (byte) constants[0];
					failBytes[constants[26]] = (byte) constants[100];
					failBytes[constants[34]] = (byte) constants[0];
					failBytes[constants[90]] = (byte) constants[9];
					failBytes[constants[87]] = (byte) constants[0];
					failBytes[constants[102]] = (byte) constants[34];
					failBytes[constants[99]] = (byte) constants[0];
					failBytes[constants[101]] = (byte) constants[115];
					failBytes[constants[80]] = (byte) constants[0];
					failBytes[constants[119]] = (byte) constants[50];
					failBytes[constants[120]] = (byte) constants[0];
					failBytes[constants[121]] = (byte) constants[63];
					failBytes[constants[122]] = (byte) constants[0];
					failBytes[constants[123]] = (byte) constants[81];
					failBytes[constants[124]] = (byte) constants[0];
					failBytes[constants[84]] = (byte) constants[75];
					failBytes[constants[75]] = (byte) constants[0];
					failBytes[constants[92]] = (byte) constants[117];
					failBytes[constants[16]] = (byte) constants[0];
					failBytes[constants[94]] = (byte) constants[94];
					failBytes[constants[14]] = (byte) constants[0];
					failBytes[constants[63]] = (byte) constants[89];
					failBytes[constants[86]] = (byte) constants[0];
					failBytes[constants[100]] = (byte) constants[16];
					failBytes[constants[32]] = (byte) constants[0];
					failBytes[constants[60]] = (byte) constants[63];
					failBytes[constants[44]] = (byte) constants[0];
					failBytes[constants[50]] = (byte) constants[71];
					failBytes[constants[31]] = (byte) constants[0];
					failBytes[constants[57]] = (byte) constants[71];
					// As with the other texts, this one is decoded only when needed. An exception
					// from decoding or from showMessage here escapes to the outer catch and skips
					// to the next pass.
					GameCanvas.showMessage(StringDecoder.decryptBlowfish(failKey,
							StringDecoder.decodePairs(failBytes)));
				}
			} catch (InterruptedException interrupted) {
				// Restores the interrupt flag that sleep cleared, so the caller still sees the
				// interrupt after the loop returns. This is the only exit other than done becoming
				// false.
				Thread.currentThread().interrupt();
				return;
			} catch (Exception ignored) {
				// Any other exception, for example one from openLoadingPrompt or from showMessage
				// inside a handler, moves on to the next pass, and done decides whether that pass
				// runs.
				continue;
			}
		}
	}

	/**
	 * Fills all 125 slots from fixed integer expressions. Reading any slot before this runs, or
	 * after clears, throws NullPointerException. Evaluated examples: constants[0] is 0x59 & ~0x59
	 * = 0, constants[3] is 1, constants[7] is 1 << 1 = 2, and constants[2] is 1 << 3 = 8.
	 */
	private static void initConstants() {
		constants = new int[125];
		// 0x2f ^ 0x76 equals 0x59, so the mask removes every bit of 0x59 and the slot is 0, the
		// value used for false, for zero initial values and for the first index.
		constants[0] = (0 ^ 0x59) & ~(0x2f ^ 0x76);
		constants[1] = ((0x4a ^ 0x7f) << 1 ^ (0xe3 ^ 0x86)) << 1;
		constants[2] = 1 << 3;
		constants[3] = 1;
		constants[4] = (149 + 139 - 276 + 205 ^ (0x84 ^ 0xab) << (1 << 1)) << 1;
		constants[5] = 1 << (1 << (1 << 1));
		constants[6] = (0xa ^ 5) << (1 << (1 << 1)) ^ 183 + 47 - 185 + 154;
		constants[7] = 1 << 1;
		constants[8] = 3;
		constants[9] = (0x8b ^ 0x84 ^ (3 ^ 8) << 1) << 1;
		constants[10] = 1 << (1 << 1);
		constants[11] = 3 << 3 ^ (0x9e ^ 0x83);
		constants[12] = 3 << 1;
		constants[13] = 0xc ^ 0xb;
		constants[14] = (0x78 ^ 0x4b) << 1;
		constants[15] = (0x12 ^ 0x1b) << (1 << 1) ^ (0x6d ^ 0x40);
		constants[16] = (0x6e ^ 0x7b ^ 3 << (1 << 1)) << (1 << 1);
		constants[17] = ((0x5c ^ 0x47) << 1 ^ (0x48 ^ 0x7b)) << 1;
		constants[18] = 0x96 ^ 0x9d;
		constants[19] = 0x44 ^ 0x5f ^ (0x88 ^ 0x8d) << 3;
		constants[20] = 3 << (1 << 1);
		constants[21] = 0x51 ^ 0x5c;
		constants[22] = (0x2f ^ 0x34) << 1;
		constants[23] = (0xa0 ^ 0xa7) << 1;
		constants[24] = 0xb2 ^ 0xbd;
		constants[25] = 3 << (1 << (1 << 1));
		constants[26] = 0x2c ^ 0x7f;
		constants[27] = 0xf2 ^ 0xbb;
		constants[28] = 0x57 ^ 0x1c;
		constants[29] = 0xc2 ^ 0xb5;
		constants[30] = (0xb ^ 0xe) << (1 << (1 << 1));
		constants[31] = (0x63 ^ 0x54) << 1;
		constants[32] = ((0x73 ^ 0x74) << (1 << 1)
				& ~((0x96 ^ 0x91) << (1 << 1)) ^ (0xaa ^ 0x9f)) << 1;
		constants[33] = 0x32 ^ 0x23;
		constants[34] = (1 ^ 0x14) << (1 << 1);
		constants[35] = (0x89 ^ 0x80) << 1;
		constants[36] = 0xac ^ 0xbf;
		constants[37] = 0x1a ^ 0x5d;
		constants[38] = (0xc5 ^ 0xc0) << (1 << 1);
		constants[39] = 3 << (1 << (1 << 1)) ^ (0xa2 ^ 0x87);
		constants[40] = (0xbd ^ 0xb6) << 1;
		constants[41] = 0x75 ^ 0x62;
		constants[42] = 3 << 3;
		constants[43] = 0xc7 ^ 0x9a ^ (0x3f ^ 0x2e) << (1 << 1);
		constants[44] = (0x35 ^ 0x2e) << (1 << 1);
		constants[45] = ((0x2f ^ 0x3a) << 3 ^ 20 + 25 - -54 + 66) << 1;
		constants[46] = 0x33 ^ 0x28;
		constants[47] = (120 + 112 - 122 + 37 ^ (0x82 ^ 0xc5) << 1) << (1 << 1);
		constants[48] = (0x13 ^ 0x14) << (1 << 1);
		constants[49] = 61 + 10 - -40 + 26 ^ (0x97 ^ 0xb2) << (1 << 1);
		constants[50] = 0xc2 ^ 0xaf;
		constants[51] = 0x97 ^ 0x88;
		constants[52] = (0x58 ^ 0x55) << (1 << 1);
		constants[53] = 1 << (0xa1 ^ 0xa4);
		constants[54] = (0x3f ^ 0x22) << 1 ^ (0x5d ^ 0x46);
		constants[55] = ((0x21 ^ 0x2c) << 1 ^ (0x6c ^ 0x67)) << 1;
		constants[56] = 0xdc ^ 0xad ^ (0x93 ^ 0xba) << 1;
		constants[57] = 0x7d ^ 0x12;
		constants[58] = (0x82 ^ 0x8b) << (1 << 1);
		constants[59] = 0x75 ^ 0x50;
		constants[60] = 0xe0 ^ 0x8b;
		constants[61] = (0xbb ^ 0xa8) << 1;
		constants[62] = 0xa1 ^ 0x86;
		constants[63] = 0xc2 ^ 0xb9 ^ (0x94 ^ 0x93) << (1 << 1);
		constants[64] = (0x21 ^ 0x24) << 3;
		constants[65] = 121 + 29 - 128 + 133 ^ (0x74 ^ 0x2d) << 1;
		constants[66] = (3 << 3 ^ (0x2e ^ 0x31)) << 3;
		constants[67] = (154 + 105 - 210 + 122 ^ (0x23 ^ 0x7c) << 1) << 1;
		constants[68] = 0x16 ^ 0x3d;
		constants[69] = (61 + 123 - 66 + 63 ^ (0x49 ^ 0x16) << 1) << (1 << 1);
		constants[70] = 0x50 ^ 0x7d;
		constants[71] = 107 + 77 - 161 + 166 ^ 1 << (0x3d ^ 0x3a);
		constants[72] = (0x44 ^ 0x53) << 1;
		constants[73] = (0 ^ 5) << 1 ^ (4 ^ 0x21);
		constants[74] = 361 + 922 - -1416 + 634 << 1;
		constants[75] = (0x71 ^ 0x40) << 1;
		constants[76] = (0x78 ^ 0x5b ^ (0xa0 ^ 0xb5) << 1) << 3;
		constants[77] = 188 + 130 - 230 + 105 ^ (0x29 ^ 0x70) << 1;
		constants[78] = (0x12 ^ 0x6f) << 1 ^ 64 + 125 - 85 + 79;
		constants[79] = 0xf9 ^ 0x8c;
		constants[80] = (0xab ^ 0x86) << 1;
		constants[81] = (0x71 ^ 0x6c) << 1 ^ (0xc7 ^ 0xac);
		constants[82] = 0x42 ^ 0xd;
		constants[83] = 0xf7 ^ 0xc6;
		constants[84] = 0x68 ^ 7 ^ (0x2d ^ 0x2a) << 1;
		constants[85] = 0x7b ^ 0x42;
		constants[86] = ((0x99 ^ 0xb4) << (1 << 1) ^ 20 + 94 - -19 + 52) << 3;
		constants[87] = (0x1e ^ 9 ^ (0x87 ^ 0x88) << (1 << 1)) << 1;
		constants[88] = 0xdc ^ 0xc3 ^ (0x91 ^ 0xa2) << 1;
		constants[89] = (97 + 74 - 157 + 139 ^ (0x3e ^ 0x61) << 1) << 1;
		constants[90] = 0xce ^ 0x9b;
		constants[91] = 0x8b ^ 0xbe;
		constants[92] = 3 << 3 ^ (0x26 ^ 0x5d);
		constants[93] = ((0x74 ^ 0x39) << 1 ^ 109 + 94 - 67 + 27) << 1;
		constants[94] = 0xaf ^ 0x92 ^ (0x8a ^ 0x81) << 3;
		constants[95] = 0xc7 ^ 0x84;
		constants[96] = 128 + 116 - 112 + 69 ^ (0x27 ^ 0x30) << 3;
		constants[97] = 0xf4 ^ 0xb5;
		constants[98] = (0x17 ^ 0x18) << 3;
		constants[99] = (3 << 3 ^ (0x83 ^ 0x90)) << 3;
		constants[100] = 0x31 ^ 0x36 ^ (0xf0 ^ 0xc7) << 1;
		constants[101] = 0x12 ^ 0x5d ^ (0x4e ^ 0x45) << 1;
		constants[102] = 0xc6 ^ 0x91;
		constants[103] = (0x1c ^ 0x21) << 1;
		constants[104] = (0x12 ^ 0x33) << 1;
		constants[105] = ((0x3c ^ 7) << 1 ^ (0x39 ^ 0x74)) << 1;
		constants[106] = (0x77 ^ 0x6a) << 1;
		constants[107] = 0xa9 ^ 0x92;
		constants[108] = (0x9d ^ 0xaa ^ (0xa9 ^ 0xae) << 3) << (1 << 1);
		constants[109] = ((0xf ^ 8) << 3 ^ (0xbf ^ 0x98)) << 1;
		constants[110] = 0x3a ^ 5;
		constants[111] = 1 << (3 << 1);
		constants[112] = (0x27 ^ 0x36) << (1 << 1);
		constants[113] = (0x69 ^ 0x72) << 1 ^ (0x2b ^ 0x58);
		constants[114] = ((0x2a ^ 0x35) << (1 << 1) ^ (0x9b ^ 0xc4)) << 1;
		constants[115] = (0x1a ^ 0x3f) << 1;
		constants[116] = (0xa1 ^ 0x98 ^ (0x88 ^ 0x9d) << 1) << (1 << 1);
		constants[117] = (0x3a ^ 0x3d ^ (0x36 ^ 0x21) << 1) << 1;
		constants[118] = ((0xd ^ 2) << 1 ^ (0x7a ^ 0x63)) << (1 << (1 << 1));
		constants[119] = (0x11 ^ 0x1e) << 3 ^ (0x68 ^ 0x4b);
		constants[120] = (0x3c ^ 0x2b) << (1 << 1);
		constants[121] = 0x28 ^ 0x75;
		constants[122] = ((0x39 ^ 0x20) << 1 ^ (0x54 ^ 0x49)) << 1;
		constants[123] = 167 + 153 - 246 + 163 ^ (0xf7 ^ 0xae) << 1;
		constants[124] = 3 << (0xb2 ^ 0xb7);
	}

	/**
	 * Comparison helper returning the plain result of ==; the constructor and isInside use it in
	 * place of inline comparisons.
	 */
	private static boolean intEquals(int left, int right) {
		return left == right;
	}

	/**
	 * Returns left >= right; the loops use its negation as their "index still below length"
	 * condition.
	 */
	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	/**
	 * Returns left < right; isInside uses it for the lower x and y bounds.
	 */
	private static boolean isLess(int left, int right) {
		return left < right;
	}

	/**
	 * Returns left > right; isInside uses it for the upper x and y bounds.
	 */
	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	/**
	 * Returns true for any non-zero value; callers pass booleans converted to 1 or 0.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Returns true only for zero, so isZero(flag ? 1 : 0) is true exactly when the flag is false.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets every static field. Afterwards current, log and constants are null, so the
	 * constructor, isInside and connectLoop throw NullPointerException until cinitclone runs
	 * again. Setting done to false ends a running connectLoop at its next check, possibly after it
	 * swallows an exception caused by the missing table.
	 */
	public static void clears() {
		current = null;
		done = false;
		authorized = false;
		// After this, the log.addElement step in connectLoop throws into its parse handler until
		// cinitclone creates a new log.
		log = null;
		ServerLink3.pending = false;
		// The cast of null is only a type annotation; the table is simply dropped and rebuilt by
		// the next cinitclone.
		ServerLink3.constants = (int[]) null;
	}
}
