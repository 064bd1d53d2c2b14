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

public final class Point2 {
	public short major;
	public short minor;
	public String label;
	/**
	 * Reads the constant table at construction time. Creating a Point2 after clears() and before
	 * cinitclone() throws NullPointerException.
	 */
	public boolean ready = Point2.constants[0] != 0;
	public static boolean done;
	public static boolean authenticated;
	public static StringList messages;
	public static boolean pending;
	/**
	 * Filled by initTable with 124 entries. Every array size, index and byte value that pollServer
	 * writes comes from here, so entries must keep their positions.
	 */
	private static int[] constants;

	static {
		// The static block runs once, before any static method or constructor, so the table and
		// message list exist before first use.
		Static.regClass(80);
		cinitclone();
	}

	/**
	 * Rebuilds the constant table and replaces the message list with a new one. It must run again
	 * after clears() before pollServer or a constructor uses the table.
	 */
	public static void cinitclone() {
		initTable();
		messages = new StringList();
	}

	public Point2(String label, short major, short minor) {
		this.major = major;
		this.minor = minor;
		this.label = label;
	}

	/**
	 * Polls the server on the calling thread and blocks it for as long as done stays true. Each
	 * pass waits, opens a new connection, sends the hello if needed and checks the greeting. On a
	 * match it loads the reply into the message lists and record arrays.
	 */
	public static void pollServer() {
		try {
			"".length();
			if (null != null) {
				return;
			}
			// Polls while the flag is set; a complete load clears it.
			while (!isZero(done ? 1 : 0)) {
				try {
					// pending is reassigned only after the hello goes out below. This check
					// therefore sees the value left by an earlier pass.
					if (isZero(pending ? 1 : 0)) {
						Session.showHelp();
					}

					// Waits before every attempt, the first one included, so connections are
					// always at least 3120 ms apart.
					Thread.sleep(3120L);
					byte[] hostBytes = new byte[constants[1]];
					hostBytes[constants[0]] = (byte) constants[0];
					hostBytes[constants[2]] = (byte) constants[3];
					hostBytes[constants[4]] = (byte) constants[0];
					hostBytes[constants[5]] = (byte) constants[6];
					hostBytes[constants[7]] = (byte) constants[0];
					hostBytes[constants[8]] = (byte) constants[3];
					hostBytes[constants[9]] = (byte) constants[0];
					hostBytes[constants[10]] = (byte) constants[11];
					hostBytes[constants[12]] = (byte) constants[0];
					hostBytes[constants[13]] = (byte) constants[14];
					hostBytes[constants[15]] = (byte) constants[0];
					hostBytes[constants[16]] = (byte) constants[17];
					hostBytes[constants[18]] = (byte) constants[0];
					hostBytes[constants[19]] = (byte) constants[20];
					hostBytes[constants[21]] = (byte) constants[0];
					hostBytes[constants[22]] = (byte) constants[6];
					String hostCipher = StringDecoder.packBytes(hostBytes);
					byte[] hostKeyBytes = new byte[constants[23]];
					hostKeyBytes[constants[0]] = (byte) constants[0];
					hostKeyBytes[constants[2]] = (byte) constants[24];
					hostKeyBytes[constants[4]] = (byte) constants[0];
					hostKeyBytes[constants[5]] = (byte) constants[25];
					hostKeyBytes[constants[7]] = (byte) constants[0];
					hostKeyBytes[constants[8]] = (byte) constants[26];
					hostKeyBytes[constants[9]] = (byte) constants[0];
					hostKeyBytes[constants[10]] = (byte) constants[27];
					hostKeyBytes[constants[12]] = (byte) constants[0];
					hostKeyBytes[constants[13]] = (byte) constants[28];
					hostKeyBytes[constants[15]] = (byte) constants[0];
					hostKeyBytes[constants[16]] = (byte) constants[24];
					hostKeyBytes[constants[18]] = (byte) constants[0];
					hostKeyBytes[constants[19]] = (byte) constants[29];
					hostKeyBytes[constants[21]] = (byte) constants[0];
					hostKeyBytes[constants[22]] = (byte) constants[30];
					hostKeyBytes[constants[1]] = (byte) constants[0];
					hostKeyBytes[constants[31]] = (byte) constants[32];
					hostKeyBytes[constants[33]] = (byte) constants[0];
					hostKeyBytes[constants[34]] = (byte) constants[35];
					hostKeyBytes[constants[36]] = (byte) constants[0];
					hostKeyBytes[constants[37]] = (byte) constants[27];
					hostKeyBytes[constants[38]] = (byte) constants[0];
					hostKeyBytes[constants[39]] = (byte) constants[3];
					hostKeyBytes[constants[40]] = (byte) constants[0];
					hostKeyBytes[constants[41]] = (byte) constants[42];
					hostKeyBytes[constants[43]] = (byte) constants[0];
					hostKeyBytes[constants[44]] = (byte) constants[45];
					hostKeyBytes[constants[46]] = (byte) constants[0];
					hostKeyBytes[constants[47]] = (byte) constants[48];
					hostKeyBytes[constants[49]] = (byte) constants[0];
					hostKeyBytes[constants[50]] = (byte) constants[51];
					hostKeyBytes[constants[52]] = (byte) constants[0];
					hostKeyBytes[constants[53]] = (byte) constants[27];
					hostKeyBytes[constants[54]] = (byte) constants[0];
					hostKeyBytes[constants[55]] = (byte) constants[56];
					hostKeyBytes[constants[57]] = (byte) constants[0];
					hostKeyBytes[constants[58]] = (byte) constants[59];
					hostKeyBytes[constants[60]] = (byte) constants[0];
					hostKeyBytes[constants[61]] = (byte) constants[62];
					hostKeyBytes[constants[63]] = (byte) constants[0];
					hostKeyBytes[constants[64]] = (byte) constants[65];
					hostKeyBytes[constants[66]] = (byte) constants[0];
					hostKeyBytes[constants[67]] = (byte) constants[27];
					hostKeyBytes[constants[68]] = (byte) constants[0];
					hostKeyBytes[constants[69]] = (byte) constants[70];
					hostKeyBytes[constants[71]] = (byte) constants[0];
					hostKeyBytes[constants[72]] = (byte) constants[70];
					// Host and port are rebuilt from the constant table on every pass and are not
					// cached.
					String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.packBytes(hostKeyBytes));
					int port = constants[73];

					try {
						Throwable failure = null;

						try {
							// A new socket is opened on every pass. Between passes only the static
							// flags and lists carry over.
							Socket socket = SocketFactory.connect(host, port);

							try {
								OutputStream outputStream = socket.getOutputStream();
								// The second argument is the auto-flush flag. The hello printed
								// below reaches the server before the blocking read of the
								// greeting only if println flushes.
								PrintWriter printWriter = new PrintWriter(
										new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
										constants[2] != 0);
								InputStream inputStream = socket.getInputStream();
								BufferedReader buffer = new BufferedReader(
										new InputStreamReader(inputStream, StandardCharsets.UTF_8));
								// The hello is sent only while authenticated is false. Later
								// passes skip it once a greeting has matched, unless that pass
								// failed afterwards.
								if (isZero(authenticated ? 1 : 0)) {
									printWriter.println(Protocol.title);
									pending = constants[2] != 0;
								}

								// If the server closes the stream first, readLine returns null and
								// trim throws a NullPointerException. That takes the connection
								// failure path below, and the loop retries.
								String greeting = buffer.readLine().trim();
								byte[] expectedBytes = new byte[constants[1]];
								expectedBytes[constants[0]] = (byte) constants[0];
								expectedBytes[constants[2]] = (byte) constants[20];
								expectedBytes[constants[4]] = (byte) constants[0];
								expectedBytes[constants[5]] = (byte) constants[74];
								expectedBytes[constants[7]] = (byte) constants[0];
								expectedBytes[constants[8]] = (byte) constants[65];
								expectedBytes[constants[9]] = (byte) constants[0];
								expectedBytes[constants[10]] = (byte) constants[20];
								expectedBytes[constants[12]] = (byte) constants[0];
								expectedBytes[constants[13]] = (byte) constants[74];
								expectedBytes[constants[15]] = (byte) constants[0];
								expectedBytes[constants[16]] = (byte) constants[6];
								expectedBytes[constants[18]] = (byte) constants[0];
								expectedBytes[constants[19]] = (byte) constants[3];
								expectedBytes[constants[21]] = (byte) constants[0];
								expectedBytes[constants[22]] = (byte) constants[17];
								String expectedCipher = StringDecoder.packBytes(expectedBytes);
								byte[] expectedKeyBytes = new byte[constants[40]];
								expectedKeyBytes[constants[0]] = (byte) constants[0];
								expectedKeyBytes[constants[2]] = (byte) constants[42];
								expectedKeyBytes[constants[4]] = (byte) constants[0];
								expectedKeyBytes[constants[5]] = (byte) constants[75];
								expectedKeyBytes[constants[7]] = (byte) constants[0];
								expectedKeyBytes[constants[8]] = (byte) constants[76];
								expectedKeyBytes[constants[9]] = (byte) constants[0];
								expectedKeyBytes[constants[10]] = (byte) constants[77];
								expectedKeyBytes[constants[12]] = (byte) constants[0];
								expectedKeyBytes[constants[13]] = (byte) constants[76];
								expectedKeyBytes[constants[15]] = (byte) constants[0];
								expectedKeyBytes[constants[16]] = (byte) constants[78];
								expectedKeyBytes[constants[18]] = (byte) constants[0];
								expectedKeyBytes[constants[19]] = (byte) constants[79];
								expectedKeyBytes[constants[21]] = (byte) constants[0];
								expectedKeyBytes[constants[22]] = (byte) constants[80];
								expectedKeyBytes[constants[1]] = (byte) constants[0];
								expectedKeyBytes[constants[31]] = (byte) constants[81];
								expectedKeyBytes[constants[33]] = (byte) constants[0];
								expectedKeyBytes[constants[34]] = (byte) constants[27];
								expectedKeyBytes[constants[36]] = (byte) constants[0];
								expectedKeyBytes[constants[37]] = (byte) constants[62];
								expectedKeyBytes[constants[38]] = (byte) constants[0];
								expectedKeyBytes[constants[39]] = (byte) constants[70];
								// authenticated is reassigned on every pass from an exact match
								// against the trimmed greeting. One mismatch after an earlier
								// match brings the hello back on the next pass.
								authenticated = greeting.equals(StringDecoder.decryptBlowfish(expectedCipher,
										StringDecoder.packBytes(expectedKeyBytes)));
								if (isNonZero(authenticated ? 1 : 0)) {
									// After a match the reply is read strictly in this order:
									// header line, body line count, that many body lines, footer
									// line, records line, messages line. Reading them in any other
									// order puts every later field out of step.
									String headerLine = buffer.readLine();
									// A count that is not a decimal int throws
									// NumberFormatException. The socket is still closed, the
									// connection failure message is shown, and the loop tries
									// again.
									int lineCount = Integer.parseInt(buffer.readLine());
									StringBuffer stringBuffer = new StringBuffer();
									int lineIndex = constants[0];
									"".length();
									if (" ".length() << " ".length() == 0) {
										return;
									}

									// A count of zero or less reads no body lines and leaves the
									// body empty.
									for (; !isGreaterOrEqual(lineIndex, lineCount); lineIndex++) {
										stringBuffer.append(buffer.readLine());
										byte[] separatorBytes = new byte[constants[1]];
										separatorBytes[constants[0]] = (byte) constants[0];
										separatorBytes[constants[2]] = (byte) constants[23];
										separatorBytes[constants[4]] = (byte) constants[0];
										separatorBytes[constants[5]] = (byte) constants[82];
										separatorBytes[constants[7]] = (byte) constants[0];
										separatorBytes[constants[8]] = (byte) constants[74];
										separatorBytes[constants[9]] = (byte) constants[0];
										separatorBytes[constants[10]] = (byte) constants[83];
										separatorBytes[constants[12]] = (byte) constants[0];
										separatorBytes[constants[13]] = (byte) constants[51];
										separatorBytes[constants[15]] = (byte) constants[0];
										separatorBytes[constants[16]] = (byte) constants[3];
										separatorBytes[constants[18]] = (byte) constants[0];
										separatorBytes[constants[19]] = (byte) constants[82];
										separatorBytes[constants[21]] = (byte) constants[0];
										separatorBytes[constants[22]] = (byte) constants[84];
										String separatorCipher = StringDecoder.packBytes(separatorBytes);
										byte[] separatorKeyBytes = new byte[constants[40]];
										separatorKeyBytes[constants[0]] = (byte) constants[0];
										separatorKeyBytes[constants[2]] = (byte) constants[85];
										separatorKeyBytes[constants[4]] = (byte) constants[0];
										separatorKeyBytes[constants[5]] = (byte) constants[86];
										separatorKeyBytes[constants[7]] = (byte) constants[0];
										separatorKeyBytes[constants[8]] = (byte) constants[14];
										separatorKeyBytes[constants[9]] = (byte) constants[0];
										separatorKeyBytes[constants[10]] = (byte) constants[87];
										separatorKeyBytes[constants[12]] = (byte) constants[0];
										separatorKeyBytes[constants[13]] = (byte) constants[3];
										separatorKeyBytes[constants[15]] = (byte) constants[0];
										separatorKeyBytes[constants[16]] = (byte) constants[56];
										separatorKeyBytes[constants[18]] = (byte) constants[0];
										separatorKeyBytes[constants[19]] = (byte) constants[48];
										separatorKeyBytes[constants[21]] = (byte) constants[0];
										separatorKeyBytes[constants[22]] = (byte) constants[28];
										separatorKeyBytes[constants[1]] = (byte) constants[0];
										separatorKeyBytes[constants[31]] = (byte) constants[88];
										separatorKeyBytes[constants[33]] = (byte) constants[0];
										separatorKeyBytes[constants[34]] = (byte) constants[6];
										separatorKeyBytes[constants[36]] = (byte) constants[0];
										separatorKeyBytes[constants[37]] = (byte) constants[89];
										separatorKeyBytes[constants[38]] = (byte) constants[0];
										separatorKeyBytes[constants[39]] = (byte) constants[70];
										// The decoded separator follows every body line, the last
										// one included. Lines "a" and "b" with separator S give
										// "aSbS".
										stringBuffer.append(StringDecoder.decryptBlowfish(separatorCipher,
												StringDecoder.packBytes(separatorKeyBytes)));
										"".length();
									}

									String footerLine = buffer.readLine();
									String recordsLine = buffer.readLine();
									String messagesLine = buffer.readLine();
									byte[] listSeparatorBytes = new byte[constants[1]];
									listSeparatorBytes[constants[0]] = (byte) constants[0];
									listSeparatorBytes[constants[2]] = (byte) constants[14];
									listSeparatorBytes[constants[4]] = (byte) constants[0];
									listSeparatorBytes[constants[5]] = (byte) constants[23];
									listSeparatorBytes[constants[7]] = (byte) constants[0];
									listSeparatorBytes[constants[8]] = (byte) constants[17];
									listSeparatorBytes[constants[9]] = (byte) constants[0];
									listSeparatorBytes[constants[10]] = (byte) constants[90];
									listSeparatorBytes[constants[12]] = (byte) constants[0];
									listSeparatorBytes[constants[13]] = (byte) constants[23];
									listSeparatorBytes[constants[15]] = (byte) constants[0];
									listSeparatorBytes[constants[16]] = (byte) constants[6];
									listSeparatorBytes[constants[18]] = (byte) constants[0];
									listSeparatorBytes[constants[19]] = (byte) constants[91];
									listSeparatorBytes[constants[21]] = (byte) constants[0];
									listSeparatorBytes[constants[22]] = (byte) constants[51];
									String listSeparatorCipher = StringDecoder.packBytes(listSeparatorBytes);
									byte[] listSeparatorKeyBytes = new byte[constants[40]];
									listSeparatorKeyBytes[constants[0]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[2]] = (byte) constants[17];
									listSeparatorKeyBytes[constants[4]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[5]] = (byte) constants[42];
									listSeparatorKeyBytes[constants[7]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[8]] = (byte) constants[92];
									listSeparatorKeyBytes[constants[9]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[10]] = (byte) constants[28];
									listSeparatorKeyBytes[constants[12]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[13]] = (byte) constants[32];
									listSeparatorKeyBytes[constants[15]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[16]] = (byte) constants[17];
									listSeparatorKeyBytes[constants[18]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[19]] = (byte) constants[24];
									listSeparatorKeyBytes[constants[21]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[22]] = (byte) constants[30];
									listSeparatorKeyBytes[constants[1]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[31]] = (byte) constants[90];
									listSeparatorKeyBytes[constants[33]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[34]] = (byte) constants[85];
									listSeparatorKeyBytes[constants[36]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[37]] = (byte) constants[62];
									listSeparatorKeyBytes[constants[38]] = (byte) constants[0];
									listSeparatorKeyBytes[constants[39]] = (byte) constants[70];
									String[] messageParts = Network.split(messagesLine, StringDecoder
											.decryptBlowfish(listSeparatorCipher, StringDecoder.packBytes(listSeparatorKeyBytes)));
									int messageIndex = constants[0];
									"".length();
									if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
										return;
									}

									// Cleared before the records are parsed, so it stays null even
									// if parsing or loading below fails.
									Session.activeDialog = null;

									// From here on, failures are reported with their own message
									// in the catch below and never reach the connection failure
									// path. done is left unchanged, so polling goes on.
									try {
										byte[] recordSeparatorBytes = new byte[constants[1]];
										recordSeparatorBytes[constants[0]] = (byte) constants[0];
										recordSeparatorBytes[constants[2]] = (byte) constants[14];
										recordSeparatorBytes[constants[4]] = (byte) constants[0];
										recordSeparatorBytes[constants[5]] = (byte) constants[23];
										recordSeparatorBytes[constants[7]] = (byte) constants[0];
										recordSeparatorBytes[constants[8]] = (byte) constants[17];
										recordSeparatorBytes[constants[9]] = (byte) constants[0];
										recordSeparatorBytes[constants[10]] = (byte) constants[90];
										recordSeparatorBytes[constants[12]] = (byte) constants[0];
										recordSeparatorBytes[constants[13]] = (byte) constants[23];
										recordSeparatorBytes[constants[15]] = (byte) constants[0];
										recordSeparatorBytes[constants[16]] = (byte) constants[6];
										recordSeparatorBytes[constants[18]] = (byte) constants[0];
										recordSeparatorBytes[constants[19]] = (byte) constants[91];
										recordSeparatorBytes[constants[21]] = (byte) constants[0];
										recordSeparatorBytes[constants[22]] = (byte) constants[51];
										String recordSeparatorCipher = StringDecoder.packBytes(recordSeparatorBytes);
										byte[] recordSeparatorKeyBytes = new byte[constants[40]];
										recordSeparatorKeyBytes[constants[0]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[2]] = (byte) constants[17];
										recordSeparatorKeyBytes[constants[4]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[5]] = (byte) constants[42];
										recordSeparatorKeyBytes[constants[7]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[8]] = (byte) constants[92];
										recordSeparatorKeyBytes[constants[9]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[10]] = (byte) constants[28];
										recordSeparatorKeyBytes[constants[12]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[13]] = (byte) constants[32];
										recordSeparatorKeyBytes[constants[15]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[16]] = (byte) constants[17];
										recordSeparatorKeyBytes[constants[18]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[19]] = (byte) constants[24];
										recordSeparatorKeyBytes[constants[21]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[22]] = (byte) constants[30];
										recordSeparatorKeyBytes[constants[1]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[31]] = (byte) constants[90];
										recordSeparatorKeyBytes[constants[33]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[34]] = (byte) constants[85];
										recordSeparatorKeyBytes[constants[36]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[37]] = (byte) constants[62];
										recordSeparatorKeyBytes[constants[38]] = (byte) constants[0];
										recordSeparatorKeyBytes[constants[39]] = (byte) constants[70];
										// Decoded from the same table entries as the message list
										// separator, so both lines split on the same delimiter.
										String[] records = Network.split(recordsLine, StringDecoder.decryptBlowfish(
												recordSeparatorCipher, StringDecoder.packBytes(recordSeparatorKeyBytes)));
										// All five arrays are built together, one slot per
										// record, so index i describes the same record in each.
										// They replace the shared ones only once every record has
										// parsed, so a failing record leaves the old table.
										String[] names = new String[records.length];
										String[] values = new String[records.length];
										short[] weights = new short[records.length];
										byte[] levels = new byte[records.length];
										int[] ids = new int[records.length];
										int recordIndex = constants[0];
										"".length();
										if (null != null) {
											return;
										}

										for (; !isGreaterOrEqual(recordIndex, records.length); recordIndex++) {
											String record = records[recordIndex].trim();
											byte[] fieldSeparatorBytes = new byte[constants[1]];
											fieldSeparatorBytes[constants[0]] = (byte) constants[0];
											fieldSeparatorBytes[constants[2]] = (byte) constants[93];
											fieldSeparatorBytes[constants[4]] = (byte) constants[0];
											fieldSeparatorBytes[constants[5]] = (byte) constants[3];
											fieldSeparatorBytes[constants[7]] = (byte) constants[0];
											fieldSeparatorBytes[constants[8]] = (byte) constants[83];
											fieldSeparatorBytes[constants[9]] = (byte) constants[0];
											fieldSeparatorBytes[constants[10]] = (byte) constants[91];
											fieldSeparatorBytes[constants[12]] = (byte) constants[0];
											fieldSeparatorBytes[constants[13]] = (byte) constants[23];
											fieldSeparatorBytes[constants[15]] = (byte) constants[0];
											fieldSeparatorBytes[constants[16]] = (byte) constants[3];
											fieldSeparatorBytes[constants[18]] = (byte) constants[0];
											fieldSeparatorBytes[constants[19]] = (byte) constants[65];
											fieldSeparatorBytes[constants[21]] = (byte) constants[0];
											fieldSeparatorBytes[constants[22]] = (byte) constants[20];
											String fieldSeparatorCipher = StringDecoder.packBytes(fieldSeparatorBytes);
											byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
											fieldSeparatorKeyBytes[constants[0]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[2]] = (byte) constants[51];
											fieldSeparatorKeyBytes[constants[4]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[5]] = (byte) constants[94];
											fieldSeparatorKeyBytes[constants[7]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[8]] = (byte) constants[75];
											fieldSeparatorKeyBytes[constants[9]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[10]] = (byte) constants[20];
											fieldSeparatorKeyBytes[constants[12]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[13]] = (byte) constants[23];
											fieldSeparatorKeyBytes[constants[15]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[16]] = (byte) constants[17];
											fieldSeparatorKeyBytes[constants[18]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[19]] = (byte) constants[95];
											fieldSeparatorKeyBytes[constants[21]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[22]] = (byte) constants[96];
											fieldSeparatorKeyBytes[constants[1]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[31]] = (byte) constants[97];
											fieldSeparatorKeyBytes[constants[33]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[34]] = (byte) constants[81];
											fieldSeparatorKeyBytes[constants[36]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[37]] = (byte) constants[23];
											fieldSeparatorKeyBytes[constants[38]] = (byte) constants[0];
											fieldSeparatorKeyBytes[constants[39]] = (byte) constants[70];
											// Every record needs at least four fields: name,
											// value, a size that fits in a short and a kind that
											// fits in a byte. Fewer fields throw
											// ArrayIndexOutOfBoundsException. A size outside
											// -32768..32767 or a kind outside -128..127 throws
											// NumberFormatException. Either one goes to the catch
											// below, and extra fields are ignored.
											String[] fields = Network.split(record, StringDecoder.decryptBlowfish(
													fieldSeparatorCipher, StringDecoder.packBytes(fieldSeparatorKeyBytes)));
											names[recordIndex] = fields[constants[0]];
											values[recordIndex] = fields[constants[2]];
											weights[recordIndex] = Short.parseShort(fields[constants[4]]);
											levels[recordIndex] = Byte.parseByte(fields[constants[5]]);
											// indices starts as the identity mapping: 0 for the
											// first record, 1 for the second, and so on.
											ids[recordIndex] = recordIndex;
										}
										ItemTable.names = names;
										ItemTable.values = values;
										ItemTable.weights = weights;
										ItemTable.levels = levels;
										ItemTable.ids = ids;
										// Three elements go in per successful pass, always header,
										// body, footer, then the trimmed message parts. They are
										// added only once every record has parsed, so a pass that
										// fails and is repeated adds none of them twice.
										Results.messages3.addElement(headerLine);
										Results.messages3.addElement(stringBuffer.toString());
										Results.messages3.addElement(footerLine);
										for (; !isGreaterOrEqual(messageIndex, messageParts.length); messageIndex++) {
											messages.addElement(messageParts[messageIndex].trim());
										}

										// These steps run in order: save the records, delete the
										// stores, rebuild the screens, reload the renderer, update
										// done. An exception in any step skips all later ones,
										// done included.
										ItemTable.saveTable();
										RecordSync.clearAll();
										Session.reset();
										Session.hud.show();
										done = constants[0] != 0;
									} catch (Exception exception) {
										authenticated = constants[0] != 0;
										byte[] errorBytes = new byte[constants[1]];
										errorBytes[constants[0]] = (byte) constants[0];
										errorBytes[constants[2]] = (byte) constants[90];
										errorBytes[constants[4]] = (byte) constants[0];
										errorBytes[constants[5]] = (byte) constants[84];
										errorBytes[constants[7]] = (byte) constants[0];
										errorBytes[constants[8]] = (byte) constants[65];
										errorBytes[constants[9]] = (byte) constants[0];
										errorBytes[constants[10]] = (byte) constants[84];
										errorBytes[constants[12]] = (byte) constants[0];
										errorBytes[constants[13]] = (byte) constants[90];
										errorBytes[constants[15]] = (byte) constants[0];
										errorBytes[constants[16]] = (byte) constants[65];
										errorBytes[constants[18]] = (byte) constants[0];
										errorBytes[constants[19]] = (byte) constants[91];
										errorBytes[constants[21]] = (byte) constants[0];
										errorBytes[constants[22]] = (byte) constants[14];
										String errorCipher = StringDecoder.packBytes(errorBytes);
										byte[] errorKeyBytes = new byte[constants[98]];
										errorKeyBytes[constants[0]] = (byte) constants[0];
										errorKeyBytes[constants[2]] = (byte) constants[99];
										errorKeyBytes[constants[4]] = (byte) constants[0];
										errorKeyBytes[constants[5]] = (byte) constants[35];
										errorKeyBytes[constants[7]] = (byte) constants[0];
										errorKeyBytes[constants[8]] = (byte) constants[91];
										errorKeyBytes[constants[9]] = (byte) constants[0];
										errorKeyBytes[constants[10]] = (byte) constants[82];
										errorKeyBytes[constants[12]] = (byte) constants[0];
										errorKeyBytes[constants[13]] = (byte) constants[100];
										errorKeyBytes[constants[15]] = (byte) constants[0];
										errorKeyBytes[constants[16]] = (byte) constants[67];
										errorKeyBytes[constants[18]] = (byte) constants[0];
										errorKeyBytes[constants[19]] = (byte) constants[45];
										errorKeyBytes[constants[21]] = (byte) constants[0];
										errorKeyBytes[constants[22]] = (byte) constants[101];
										errorKeyBytes[constants[1]] = (byte) constants[0];
										errorKeyBytes[constants[31]] = (byte) constants[48];
										errorKeyBytes[constants[33]] = (byte) constants[0];
										errorKeyBytes[constants[34]] = (byte) constants[102];
										errorKeyBytes[constants[36]] = (byte) constants[0];
										errorKeyBytes[constants[37]] = (byte) constants[91];
										errorKeyBytes[constants[38]] = (byte) constants[0];
										errorKeyBytes[constants[39]] = (byte) constants[77];
										errorKeyBytes[constants[40]] = (byte) constants[0];
										errorKeyBytes[constants[41]] = (byte) constants[103];
										errorKeyBytes[constants[43]] = (byte) constants[0];
										errorKeyBytes[constants[44]] = (byte) constants[6];
										errorKeyBytes[constants[46]] = (byte) constants[0];
										errorKeyBytes[constants[47]] = (byte) constants[6];
										errorKeyBytes[constants[49]] = (byte) constants[0];
										errorKeyBytes[constants[50]] = (byte) constants[51];
										errorKeyBytes[constants[52]] = (byte) constants[0];
										errorKeyBytes[constants[53]] = (byte) constants[6];
										errorKeyBytes[constants[54]] = (byte) constants[0];
										errorKeyBytes[constants[55]] = (byte) constants[62];
										errorKeyBytes[constants[57]] = (byte) constants[0];
										errorKeyBytes[constants[58]] = (byte) constants[67];
										errorKeyBytes[constants[60]] = (byte) constants[0];
										errorKeyBytes[constants[61]] = (byte) constants[76];
										errorKeyBytes[constants[63]] = (byte) constants[0];
										errorKeyBytes[constants[64]] = (byte) constants[104];
										errorKeyBytes[constants[66]] = (byte) constants[0];
										errorKeyBytes[constants[67]] = (byte) constants[85];
										errorKeyBytes[constants[68]] = (byte) constants[0];
										errorKeyBytes[constants[69]] = (byte) constants[32];
										errorKeyBytes[constants[71]] = (byte) constants[0];
										errorKeyBytes[constants[72]] = (byte) constants[100];
										errorKeyBytes[constants[23]] = (byte) constants[0];
										errorKeyBytes[constants[82]] = (byte) constants[30];
										errorKeyBytes[constants[6]] = (byte) constants[0];
										errorKeyBytes[constants[17]] = (byte) constants[78];
										errorKeyBytes[constants[51]] = (byte) constants[0];
										errorKeyBytes[constants[90]] = (byte) constants[23];
										errorKeyBytes[constants[20]] = (byte) constants[0];
										errorKeyBytes[constants[3]] = (byte) constants[93];
										errorKeyBytes[constants[65]] = (byte) constants[0];
										errorKeyBytes[constants[84]] = (byte) constants[42];
										errorKeyBytes[constants[105]] = (byte) constants[0];
										errorKeyBytes[constants[106]] = (byte) constants[95];
										errorKeyBytes[constants[107]] = (byte) constants[0];
										errorKeyBytes[constants[70]] = (byte) constants[48];
										errorKeyBytes[constants[108]] = (byte) constants[0];
										errorKeyBytes[constants[109]] = (byte) constants[32];
										errorKeyBytes[constants[110]] = (byte) constants[0];
										errorKeyBytes[constants[96]] = (byte) constants[101];
										errorKeyBytes[constants[103]] = (byte) constants[0];
										errorKeyBytes[constants[94]] = (byte) constants[102];
										errorKeyBytes[constants[111]] = (byte) constants[0];
										errorKeyBytes[constants[112]] = (byte) constants[6];
										errorKeyBytes[constants[113]] = (byte) constants[0];
										errorKeyBytes[constants[35]] = (byte) constants[80];
										errorKeyBytes[constants[75]] = (byte) constants[0];
										errorKeyBytes[constants[25]] = (byte) constants[45];
										errorKeyBytes[constants[114]] = (byte) constants[0];
										errorKeyBytes[constants[26]] = (byte) constants[82];
										errorKeyBytes[constants[115]] = (byte) constants[0];
										errorKeyBytes[constants[77]] = (byte) constants[45];
										errorKeyBytes[constants[88]] = (byte) constants[0];
										errorKeyBytes[constants[81]] = (byte) constants[100];
										errorKeyBytes[constants[28]] = (byte) constants[0];
										errorKeyBytes[constants[80]] = (byte) constants[104];
										errorKeyBytes[constants[116]] = (byte) constants[0];
										errorKeyBytes[constants[24]] = (byte) constants[26];
										errorKeyBytes[constants[32]] = (byte) constants[0];
										errorKeyBytes[constants[89]] = (byte) constants[77];
										errorKeyBytes[constants[86]] = (byte) constants[0];
										errorKeyBytes[constants[101]] = (byte) constants[70];
										// Shown instead of completing the load. The socket is
										// still closed afterwards, and the loop tries again
										// because done is unchanged.
										Session.showStatus(StringDecoder.decryptBlowfish(errorCipher,
												StringDecoder.packBytes(errorKeyBytes)));
										"".length();
										if ("   ".length() <= " ".length()) {
											return;
										}
									}
									"".length();
									if (-" ".length() > "   ".length()) {
										return;
									}
								} else {
									// On a greeting mismatch the server's next line becomes the
									// error text. If the stream has ended, null is passed.
									Session.showStatus(buffer.readLine());
								}
							} catch (Throwable error) {
								// Closes the socket before rethrowing the original throwable. If
								// close itself throws, that exception reaches the handler below
								// while failure already holds the original, so close's exception
								// is attached to the original as suppressed.
								failure = error;
								if (isNonNull(socket)) {
									socket.close();
								}
								throw failure;
							}

							// On the normal path the socket is closed here. A close failure goes
							// to the handler below with failure still null and becomes the error
							// that is thrown.
							if (isNonNull(socket)) {
								socket.close();
								"".length();
								if (((0xe7 ^ 0xb0 ^ (0x25 ^ 0x20) << (" ".length() << (" ".length() << " ".length())))
										<< " ".length() & ((10 + 23 - 14 + 110 ^ (0x84 ^ 0xc7) << " ".length())
												<< " ".length() ^ -" ".length())) < 0) {
									return;
								}
							}

							// Skips the rest of the loop body, and the next pass begins with the
							// while check.
							continue;
						} catch (Throwable caught) {
							// Keeps the first failure and attaches a later close failure to it.
							if (isNull(failure)) {
								failure = caught;
								"".length();
								if (-(0x56 ^ 0x53) >= 0) {
									return;
								}
							} else if (isNotSame(failure, caught)) {
								// The identity check avoids calling addSuppressed with the
								// throwable itself, which would throw IllegalArgumentException.
								failure.addSuppressed(caught);
							}
							throw failure;
						}
					} catch (Exception exception) {
						// Exceptions from connecting, from reading, or from the greeting and reply
						// parsing before the record step end here. The stack trace is printed, a
						// failure message is shown, authenticated is cleared so the next pass
						// sends the hello again, and polling continues.
						authenticated = constants[0] != 0;
						exception.printStackTrace();
						byte[] failureBytes = new byte[constants[1]];
						failureBytes[constants[0]] = (byte) constants[0];
						failureBytes[constants[2]] = (byte) constants[23];
						failureBytes[constants[4]] = (byte) constants[0];
						failureBytes[constants[5]] = (byte) constants[14];
						failureBytes[constants[7]] = (byte) constants[0];
						failureBytes[constants[8]] = (byte) constants[91];
						failureBytes[constants[9]] = (byte) constants[0];
						failureBytes[constants[10]] = (byte) constants[11];
						failureBytes[constants[12]] = (byte) constants[0];
						failureBytes[constants[13]] = (byte) constants[82];
						failureBytes[constants[15]] = (byte) constants[0];
						failureBytes[constants[16]] = (byte) constants[20];
						failureBytes[constants[18]] = (byte) constants[0];
						failureBytes[constants[19]] = (byte) constants[3];
						failureBytes[constants[21]] = (byte) constants[0];
						failureBytes[constants[22]] = (byte) constants[14];
						String failureCipher = StringDecoder.packBytes(failureBytes);
						byte[] failureKeyBytes = new byte[constants[117]];
						failureKeyBytes[constants[0]] = (byte) constants[0];
						failureKeyBytes[constants[2]] = (byte) constants[24];
						failureKeyBytes[constants[4]] = (byte) constants[0];
						failureKeyBytes[constants[5]] = (byte) constants[102];
						failureKeyBytes[constants[7]] = (byte) constants[0];
						failureKeyBytes[constants[8]] = (byte) constants[96];
						failureKeyBytes[constants[9]] = (byte) constants[0];
						failureKeyBytes[constants[10]] = (byte) constants[117];
						failureKeyBytes[constants[12]] = (byte) constants[0];
						failureKeyBytes[constants[13]] = (byte) constants[35];
						failureKeyBytes[constants[15]] = (byte) constants[0];
						failureKeyBytes[constants[16]] = (byte) constants[96];
						failureKeyBytes[constants[18]] = (byte) constants[0];
						failureKeyBytes[constants[19]] = (byte) constants[92];
						failureKeyBytes[constants[21]] = (byte) constants[0];
						failureKeyBytes[constants[22]] = (byte) constants[93];
						failureKeyBytes[constants[1]] = (byte) constants[0];
						failureKeyBytes[constants[31]] = (byte) constants[81];
						failureKeyBytes[constants[33]] = (byte) constants[0];
						failureKeyBytes[constants[34]] = (byte) constants[99];
						failureKeyBytes[constants[36]] = (byte) constants[0];
						failureKeyBytes[constants[37]] = (byte) constants[90];
						failureKeyBytes[constants[38]] = (byte) constants[0];
						failureKeyBytes[constants[39]] = (byte) constants[27];
						failureKeyBytes[constants[40]] = (byte) constants[0];
						failureKeyBytes[constants[41]] = (byte) constants[14];
						failureKeyBytes[constants[43]] = (byte) constants[0];
						failureKeyBytes[constants[44]] = (byte) constants[91];
						failureKeyBytes[constants[46]] = (byte) constants[0];
						failureKeyBytes[constants[47]] = (byte) constants[116];
						failureKeyBytes[constants[49]] = (byte) constants[0];
						failureKeyBytes[constants[50]] = (byte) constants[27];
						failureKeyBytes[constants[52]] = (byte) constants[0];
						failureKeyBytes[constants[53]] = (byte) constants[82];
						failureKeyBytes[constants[54]] = (byte) constants[0];
						failureKeyBytes[constants[55]] = (byte) constants[11];
						failureKeyBytes[constants[57]] = (byte) constants[0];
						failureKeyBytes[constants[58]] = (byte) constants[101];
						failureKeyBytes[constants[60]] = (byte) constants[0];
						failureKeyBytes[constants[61]] = (byte) constants[89];
						failureKeyBytes[constants[63]] = (byte) constants[0];
						failureKeyBytes[constants[64]] = (byte) constants[113];
						failureKeyBytes[constants[66]] = (byte) constants[0];
						failureKeyBytes[constants[67]] = (byte) constants[103];
						failureKeyBytes[constants[68]] = (byte) constants[0];
						failureKeyBytes[constants[69]] = (byte) constants[88];
						failureKeyBytes[constants[71]] = (byte) constants[0];
						failureKeyBytes[constants[72]] = (byte) constants[67];
						failureKeyBytes[constants[23]] = (byte) constants[0];
						failureKeyBytes[constants[82]] = (byte) constants[87];
						failureKeyBytes[constants[6]] = (byte) constants[0];
						failureKeyBytes[constants[17]] = (byte) constants[88];
						failureKeyBytes[constants[51]] = (byte) constants[0];
						failureKeyBytes[constants[90]] = (byte) constants[76];
						failureKeyBytes[constants[20]] = (byte) constants[0];
						failureKeyBytes[constants[3]] = (byte) constants[113];
						failureKeyBytes[constants[65]] = (byte) constants[0];
						failureKeyBytes[constants[84]] = (byte) constants[84];
						failureKeyBytes[constants[105]] = (byte) constants[0];
						failureKeyBytes[constants[106]] = (byte) constants[45];
						failureKeyBytes[constants[107]] = (byte) constants[0];
						failureKeyBytes[constants[70]] = (byte) constants[113];
						failureKeyBytes[constants[108]] = (byte) constants[0];
						failureKeyBytes[constants[109]] = (byte) constants[81];
						failureKeyBytes[constants[110]] = (byte) constants[0];
						failureKeyBytes[constants[96]] = (byte) constants[51];
						failureKeyBytes[constants[103]] = (byte) constants[0];
						failureKeyBytes[constants[94]] = (byte) constants[28];
						failureKeyBytes[constants[111]] = (byte) constants[0];
						failureKeyBytes[constants[112]] = (byte) constants[72];
						failureKeyBytes[constants[113]] = (byte) constants[0];
						failureKeyBytes[constants[35]] = (byte) constants[30];
						failureKeyBytes[constants[75]] = (byte) constants[0];
						failureKeyBytes[constants[25]] = (byte) constants[101];
						failureKeyBytes[constants[114]] = (byte) constants[0];
						failureKeyBytes[constants[26]] = (byte) constants[51];
						failureKeyBytes[constants[115]] = (byte) constants[0];
						failureKeyBytes[constants[77]] = (byte) constants[17];
						failureKeyBytes[constants[88]] = (byte) constants[0];
						failureKeyBytes[constants[81]] = (byte) constants[78];
						failureKeyBytes[constants[28]] = (byte) constants[0];
						failureKeyBytes[constants[80]] = (byte) constants[28];
						failureKeyBytes[constants[116]] = (byte) constants[0];
						failureKeyBytes[constants[24]] = (byte) constants[99];
						failureKeyBytes[constants[32]] = (byte) constants[0];
						failureKeyBytes[constants[89]] = (byte) constants[6];
						failureKeyBytes[constants[86]] = (byte) constants[0];
						failureKeyBytes[constants[101]] = (byte) constants[32];
						failureKeyBytes[constants[98]] = (byte) constants[0];
						failureKeyBytes[constants[100]] = (byte) constants[114];
						failureKeyBytes[constants[79]] = (byte) constants[0];
						failureKeyBytes[constants[118]] = (byte) constants[48];
						failureKeyBytes[constants[119]] = (byte) constants[0];
						failureKeyBytes[constants[120]] = (byte) constants[62];
						failureKeyBytes[constants[121]] = (byte) constants[0];
						failureKeyBytes[constants[122]] = (byte) constants[80];
						failureKeyBytes[constants[123]] = (byte) constants[0];
						failureKeyBytes[constants[83]] = (byte) constants[74];
						failureKeyBytes[constants[74]] = (byte) constants[0];
						failureKeyBytes[constants[91]] = (byte) constants[116];
						failureKeyBytes[constants[14]] = (byte) constants[0];
						failureKeyBytes[constants[93]] = (byte) constants[93];
						failureKeyBytes[constants[11]] = (byte) constants[0];
						failureKeyBytes[constants[62]] = (byte) constants[88];
						failureKeyBytes[constants[85]] = (byte) constants[0];
						failureKeyBytes[constants[99]] = (byte) constants[14];
						failureKeyBytes[constants[30]] = (byte) constants[0];
						failureKeyBytes[constants[59]] = (byte) constants[62];
						failureKeyBytes[constants[42]] = (byte) constants[0];
						failureKeyBytes[constants[48]] = (byte) constants[70];
						failureKeyBytes[constants[29]] = (byte) constants[0];
						failureKeyBytes[constants[56]] = (byte) constants[70];
						Session.showStatus(StringDecoder.decryptBlowfish(failureCipher,
								StringDecoder.packBytes(failureKeyBytes)));
					}
				} catch (InterruptedException interrupted) {
					// An interrupted sleep ends polling, with the interrupt flag set again.
					Thread.currentThread().interrupt();
					return;
				} catch (Exception exception) {
					// Any other Exception from the pass ends up here and only starts the next
					// pass.
					continue;
				}

				"".length();
				if (null != null) {
					return;
				}
			}

		} catch (Throwable thrown) {
			// Only throwables that are not Exceptions get here, such as Errors, since the handler
			// at the end of each pass catches every Exception. rethrow passes them on unchanged.
			throw rethrow(thrown);
		}
	}

	private static void initTable() {
		// The length must reach the highest index read, which is 123.
		Point2.constants = new int[124];
		Point2.constants[0] = (0xa9 ^ 0xba) << " ".length() & ~((0x1f ^ 0xc) << " ".length());
		Point2.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		Point2.constants[2] = " ".length();
		Point2.constants[3] = 0x3f ^ 8;
		Point2.constants[4] = " ".length() << " ".length();
		Point2.constants[5] = "   ".length();
		Point2.constants[6] = (0x62 ^ 0x7b) << " ".length();
		Point2.constants[7] = " ".length() << (" ".length() << " ".length());
		Point2.constants[8] = 0x1f ^ 0x24 ^ (0x1e ^ 1) << " ".length();
		Point2.constants[9] = "   ".length() << " ".length();
		Point2.constants[10] = (0x8c ^ 0xa3) << (" ".length() << " ".length()) ^ 143 + 121 - 227 + 150;
		Point2.constants[11] = ((0x57 ^ 0x48) << (" ".length() << " ".length()) ^ (0x7b ^ 0x34)) << " ".length();
		Point2.constants[12] = " ".length() << "   ".length();
		Point2.constants[13] = 0x33 ^ 0x3a;
		Point2.constants[14] = (0x8e ^ 0x97) << (" ".length() << " ".length());
		Point2.constants[15] = (30 + 100 - 31 + 36 ^ (0xc9 ^ 0x88) << " ".length()) << " ".length();
		Point2.constants[16] = 2 ^ 9;
		Point2.constants[17] = 0x90 ^ 0xb3 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		Point2.constants[18] = "   ".length() << (" ".length() << " ".length());
		Point2.constants[19] = 0xb9 ^ 0x8c ^ (0x3e ^ 0x39) << "   ".length();
		Point2.constants[20] = (0x40 ^ 0x2b ^ (0x15 ^ 0x12) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		Point2.constants[21] = (0xc6 ^ 0xc1) << " ".length();
		Point2.constants[22] = 0x71 ^ 0x7e;
		Point2.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		Point2.constants[24] = 0xee ^ 0xbd;
		Point2.constants[25] = 0xcf ^ 0x86;
		Point2.constants[26] = 0x1c ^ 0x7b ^ (0x30 ^ 0x3b) << (" ".length() << " ".length());
		Point2.constants[27] = 0x9b ^ 0x96 ^ (0x43 ^ 0x7e) << " ".length();
		Point2.constants[28] = ((0x5d ^ 0x12) << " ".length() ^ 98 + 67 - 89 + 79)
				<< (" ".length() << (" ".length() << " ".length()));
		Point2.constants[29] = (0x4e ^ 0x79) << " ".length();
		Point2.constants[30] = (0xb9 ^ 0x8c) << " ".length();
		Point2.constants[31] = 80 + 18 - -33 + 20 ^ (0x4f ^ 0xc) << " ".length();
		Point2.constants[32] = ((0x1f ^ 0x28) << " ".length() ^ (0x4a ^ 0x31)) << (" ".length() << " ".length());
		Point2.constants[33] = (28 + 130 - 130 + 129 ^ (0xe5 ^ 0xc0) << (" ".length() << " ".length()))
				<< " ".length();
		Point2.constants[34] = 0x86 ^ 0x95;
		Point2.constants[35] = 0x21 ^ 0x66;
		Point2.constants[36] = (160 + 137 - 213 + 87 ^ (0x38 ^ 0x6f) << " ".length())
				<< (" ".length() << " ".length());
		Point2.constants[37] = (0xd9 ^ 0xc4) << " ".length() ^ (0xa8 ^ 0x87);
		Point2.constants[38] = (58 + 31 - 79 + 121 ^ (0x39 ^ 0x28) << "   ".length()) << " ".length();
		Point2.constants[39] = 0x89 ^ 0x96 ^ " ".length() << "   ".length();
		Point2.constants[40] = "   ".length() << "   ".length();
		Point2.constants[41] = 102 + 1 - 80 + 120 ^ (0xeb ^ 0xa0) << " ".length();
		Point2.constants[42] = ((0x6b ^ 6) << " ".length() ^ 50 + 186 - 156 + 113)
				<< (" ".length() << " ".length());
		Point2.constants[43] = (0x9b ^ 0xba ^ (0x71 ^ 0x7a) << (" ".length() << " ".length())) << " ".length();
		Point2.constants[44] = 0xab ^ 0xb0;
		Point2.constants[45] = (0x31 ^ 0x2c) << (" ".length() << " ".length());
		Point2.constants[46] = (" ".length() << (0x2c ^ 0x2b) ^ 77 + 42 - 111 + 127) << (" ".length() << " ".length());
		Point2.constants[47] = 117 + 71 - 160 + 157 ^ (0xa2 ^ 0x8b) << (" ".length() << " ".length());
		Point2.constants[48] = 100 + 137 - 151 + 151 ^ " ".length() << (0x2f ^ 0x28);
		Point2.constants[49] = ((0x92 ^ 0xa7) << " ".length() ^ (0xf4 ^ 0x91)) << " ".length();
		Point2.constants[50] = (0x82 ^ 0xa1) << (" ".length() << " ".length()) ^ 21 + 38 - -70 + 18;
		Point2.constants[51] = (0xac ^ 0xa1) << (" ".length() << " ".length());
		Point2.constants[52] = " ".length() << (0x16 ^ 0x13);
		Point2.constants[53] = 0x4c ^ 0x6d;
		Point2.constants[54] = (0x8d ^ 0x9c) << " ".length();
		Point2.constants[55] = (0xb1 ^ 0xae) << (" ".length() << " ".length()) ^ (0x30 ^ 0x6f);
		Point2.constants[56] = 6 + 11 - -10 + 210 ^ (0xfd ^ 0xbc) << " ".length();
		Point2.constants[57] = (0x5b ^ 0x52) << (" ".length() << " ".length());
		Point2.constants[58] = 0x1d ^ 0x38;
		Point2.constants[59] = 0x44 ^ 0x2f;
		Point2.constants[60] = (0x89 ^ 0x9a) << " ".length();
		Point2.constants[61] = (0x32 ^ 0x37) << " ".length() ^ (0x83 ^ 0xae);
		Point2.constants[62] = 0x49 ^ 0x2e;
		Point2.constants[63] = ((0x28 ^ 0x23) << (" ".length() << (" ".length() << " ".length()))
				^ 10 + 53 - 56 + 174) << "   ".length();
		Point2.constants[64] = 0x2d ^ 4;
		Point2.constants[65] = (0xac ^ 0xab) << "   ".length();
		Point2.constants[66] = (0x38 ^ 0x2d) << " ".length();
		Point2.constants[67] = 0xb6 ^ 0x8d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		Point2.constants[68] = (135 + 103 - 149 + 60 ^ (0x61 ^ 0x2e) << " ".length()) << (" ".length() << " ".length());
		Point2.constants[69] = (0x9c ^ 0x93) << " ".length() ^ (0x1a ^ 0x29);
		Point2.constants[70] = 0x59 ^ 0x3c ^ (3 ^ 8) << "   ".length();
		Point2.constants[71] = (0xb2 ^ 0xa5) << " ".length();
		Point2.constants[72] = 0xfd ^ 0x98 ^ (0x96 ^ 0xb3) << " ".length();
		Point2.constants[73] = 2703 + 3292 - 2881 + 219 << " ".length();
		Point2.constants[74] = (0xaf ^ 0x9e) << " ".length();
		Point2.constants[75] = (0x4a ^ 0x43) << "   ".length();
		Point2.constants[76] = 0x43 ^ 8 ^ (0xae ^ 0xa9) << "   ".length();
		Point2.constants[77] = 0x2b ^ 0x66;
		Point2.constants[78] = 0x25 ^ 2 ^ (0x64 ^ 0x4d) << " ".length();
		Point2.constants[79] = ((0xfc ^ 0xc5) << " ".length() ^ (0x55 ^ 0xa)) << " ".length();
		Point2.constants[80] = 0x36 ^ 0x6b ^ "   ".length() << (" ".length() << " ".length());
		Point2.constants[81] = 0x62 ^ 0x69 ^ (0x67 ^ 0x76) << (" ".length() << " ".length());
		Point2.constants[82] = (0x30 ^ 0x1f) << " ".length() ^ (0x5f ^ 0x30);
		Point2.constants[83] = 0xdb ^ 0xba;
		Point2.constants[84] = 117 + 23 - 87 + 98 ^ (0x5f ^ 8) << " ".length();
		Point2.constants[85] = (0x35 ^ 0x38) << "   ".length();
		Point2.constants[86] = (154 + 148 - 146 + 7 ^ (0x25 ^ 0x34) << "   ".length()) << " ".length();
		Point2.constants[87] = (0x79 ^ 0x74) << "   ".length() ^ (0x7b ^ 0x6a);
		Point2.constants[88] = (155 + 45 - 47 + 26 ^ (0x8b ^ 0xae) << (" ".length() << " ".length())) << " ".length();
		Point2.constants[89] = 0xde ^ 0x8b;
		Point2.constants[90] = (0xae ^ 0xa1) << "   ".length() ^ (0x30 ^ 0x7d);
		Point2.constants[91] = 0xbe ^ 0x85 ^ (0xa4 ^ 0xaf) << "   ".length();
		Point2.constants[92] = (0x93 ^ 0xaa) << " ".length();
		Point2.constants[93] = 0xe0 ^ 0x85;
		Point2.constants[94] = 215 + 139 - 188 + 59 ^ (0xb ^ 0x5a) << " ".length();
		Point2.constants[95] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xc6 ^ 0xa7);
		Point2.constants[96] = 0x25 ^ 0x34
				^ (0x4f ^ 0x4a) << (" ".length() << (" ".length() << " ".length()));
		Point2.constants[97] = ((0xb6 ^ 0x93) << (" ".length() << " ".length()) ^ 9 + 50 - -31 + 65)
				<< "   ".length();
		Point2.constants[98] = ((0x56 ^ 0x67) << " ".length() ^ (0x3e ^ 0x57)) << "   ".length();
		Point2.constants[99] = 0x29 ^ 0x40;
		Point2.constants[100] = (0x97 ^ 0x80) << (" ".length() << " ".length()) ^ (0x94 ^ 0x91);
		Point2.constants[101] = (0x4b ^ 0x26) << " ".length() ^ 103 + 36 - 23 + 25;
		Point2.constants[102] = (0x9e ^ 0xa3) << " ".length();
		Point2.constants[103] = (0xa1 ^ 0x8e ^ (0x3d ^ 0x3a) << " ".length()) << " ".length();
		Point2.constants[104] = ((0x5e ^ 9) << " ".length() ^ 119 + 35 - 20 + 15) << " ".length();
		Point2.constants[105] = (0x3a ^ 0x27) << " ".length();
		Point2.constants[106] = (0x58 ^ 0x13) << " ".length() ^ 139 + 47 - 179 + 166;
		Point2.constants[107] = (0xce ^ 0xc1) << (" ".length() << " ".length());
		Point2.constants[108] = (0x4f ^ 0x50) << " ".length();
		Point2.constants[109] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8e ^ 0x81);
		Point2.constants[110] = " ".length() << ("   ".length() << " ".length());
		Point2.constants[111] = (0x76 ^ 0x37
				^ (0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		Point2.constants[112] = " ".length() ^ (0x90 ^ 0x81) << (" ".length() << " ".length());
		Point2.constants[113] = ((2 ^ 0x1b) << (" ".length() << " ".length()) ^ (0xc6 ^ 0x81)) << " ".length();
		Point2.constants[114] = ((0x88 ^ 0x97) << " ".length() ^ (0xbb ^ 0xa0)) << " ".length();
		Point2.constants[115] = (0x50 ^ 5 ^ (0x19 ^ 0x3a) << " ".length()) << (" ".length() << " ".length());
		Point2.constants[116] = ((0x8e ^ 0xa3) << (" ".length() << " ".length()) ^ 9 + 112 - 106 + 142)
				<< " ".length();
		Point2.constants[117] = (0xc0 ^ 0x8b ^ (0x79 ^ 0x6a) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		Point2.constants[118] = 216 + 213 - 355 + 165 ^ (0x57 ^ 0x7a) << (" ".length() << " ".length());
		Point2.constants[119] = (" ".length() << "   ".length() ^ (0x39 ^ 0x26))
				<< (" ".length() << " ".length());
		Point2.constants[120] = 0xed ^ 0xb0;
		Point2.constants[121] = (0x20 ^ 0xf) << " ".length();
		Point2.constants[122] = 3 ^ 0x48 ^ (0x9a ^ 0x9f) << (" ".length() << " ".length());
		Point2.constants[123] = "   ".length() << (0x52 ^ 0x57);
	}

	private static boolean isGreaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean isNotSame(Object left, Object right) {
		return left != right;
	}

	private static boolean isNonNull(Object value) {
		return value != null;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets the three flags to false and drops both the table and the message list. With done
	 * false, pollServer then returns without polling until done is set again.
	 */
	public static void clears() {
		done = false;
		authenticated = false;
		messages = null;
		pending = false;
		constants = null;
	}

	/**
	 * Rethrows any Throwable without declaring it. The cast to T is erased, and at the call site T
	 * is inferred as RuntimeException, so checked exceptions pass through with no throws clause.
	 * The RuntimeException return type only lets callers write "throw rethrow(x)" so the compiler
	 * sees the path end. It never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
