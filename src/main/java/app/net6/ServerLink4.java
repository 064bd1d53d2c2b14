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
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Client side of the server handshake. runLoop connects, checks the reply, and then fills
 * ServerInfo, messages and Catalog from the lines that follow. All connection state is static, so
 * there is only one link per class loader, whatever number of instances are made.
 */
public final class ServerLink4 {

	public int slot;
	public int baseline;
	/**
	 * This initializer runs after the static block, so constants is already filled when an
	 * instance is built. After clears() it is null again, and the constructor throws
	 * NullPointerException until cinitclone() runs.
	 */
	public int timeout = constants[0];
	public int limit;
	public boolean verbose;
	/**
	 * runLoop repeats only while this is true. A full catalog load sets it to false, which ends
	 * the loop.
	 */
	public static boolean stopped;
	/**
	 * Cleared at the start of each connection and set again when the reply matches. Every attempt
	 * sends the hello line before it reads and checks a reply.
	 */
	public static boolean authenticated;
	/**
	 * Gets one trimmed entry per list item once an authenticated attempt's catalog has parsed. It
	 * is never cleared here.
	 */
	public static StringList messages;
	public static boolean connected;

	private static int[] constants;

	static {
		// Registration runs before cinitclone(), so it happens before any of this class's statics
		// are set.
		Static.regClass(68);
		cinitclone();
	}

	/**
	 * The order matters: constants must exist before anything indexes it. clears() can be undone
	 * by calling this again.
	 */
	public static void cinitclone() {
		initConstants();
		messages = new StringList();
	}

	/**
	 * The loops use !isAtLeast(i, n) as the test i < n, so a count of zero or less runs no passes.
	 */
	private static boolean isAtLeast(int a, int threshold) {
		return a >= threshold;
	}

	private static boolean isNotSame(Object a, Object b) {
		return a != b;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	/**
	 * slot comes from the first argument. limit and baseline both start at the second argument.
	 */
	public ServerLink4(int timeoutSeconds, int maxRetries) {
		slot = timeoutSeconds;
		limit = maxRetries;
		baseline = maxRetries;
		// constants[1] works out to 0, so verbose always starts false.
		verbose = constants[1] != 0;
	}

	/**
	 * Each pass waits first, then opens one connection and reads the whole reply in order. It
	 * returns after stopped is false, or when the thread is interrupted. Every other exception is
	 * caught inside the loop, so a failed pass just waits and tries again.
	 */
	public static void runLoop() {
		while (!isZero(stopped ? 1 : 0)) {
			try {
				if (isZero(connected ? 1 : 0)) {
					Session.showHelp();
				}

				// The pause also comes before the first attempt. An interrupt here keeps the
				// interrupt status and ends the loop.
				Thread.sleep(3120L);

				// The host name is built from two byte tables in this same pass. Nothing is cached
				// between attempts.
				byte[] hostKeyBytes = new byte[constants[2]];
				hostKeyBytes[constants[1]] = (byte) constants[1];
				hostKeyBytes[constants[3]] = (byte) constants[4];
				hostKeyBytes[constants[5]] = (byte) constants[1];
				hostKeyBytes[constants[0]] = (byte) constants[6];
				hostKeyBytes[constants[7]] = (byte) constants[1];
				hostKeyBytes[constants[8]] = (byte) constants[4];
				hostKeyBytes[constants[9]] = (byte) constants[1];
				hostKeyBytes[constants[10]] = (byte) constants[11];
				hostKeyBytes[constants[12]] = (byte) constants[1];
				hostKeyBytes[constants[13]] = (byte) constants[14];
				hostKeyBytes[constants[15]] = (byte) constants[1];
				hostKeyBytes[constants[16]] = (byte) constants[17];
				hostKeyBytes[constants[18]] = (byte) constants[1];
				hostKeyBytes[constants[19]] = (byte) constants[20];
				hostKeyBytes[constants[21]] = (byte) constants[1];
				hostKeyBytes[constants[22]] = (byte) constants[6];
				String hostKey = StringDecoder.packBytes(hostKeyBytes);

				byte[] hostDataBytes = new byte[constants[23]];
				hostDataBytes[constants[1]] = (byte) constants[1];
				hostDataBytes[constants[3]] = (byte) constants[24];
				hostDataBytes[constants[5]] = (byte) constants[1];
				hostDataBytes[constants[0]] = (byte) constants[25];
				hostDataBytes[constants[7]] = (byte) constants[1];
				hostDataBytes[constants[8]] = (byte) constants[26];
				hostDataBytes[constants[9]] = (byte) constants[1];
				hostDataBytes[constants[10]] = (byte) constants[27];
				hostDataBytes[constants[12]] = (byte) constants[1];
				hostDataBytes[constants[13]] = (byte) constants[28];
				hostDataBytes[constants[15]] = (byte) constants[1];
				hostDataBytes[constants[16]] = (byte) constants[24];
				hostDataBytes[constants[18]] = (byte) constants[1];
				hostDataBytes[constants[19]] = (byte) constants[29];
				hostDataBytes[constants[21]] = (byte) constants[1];
				hostDataBytes[constants[22]] = (byte) constants[30];
				hostDataBytes[constants[2]] = (byte) constants[1];
				hostDataBytes[constants[31]] = (byte) constants[32];
				hostDataBytes[constants[33]] = (byte) constants[1];
				hostDataBytes[constants[34]] = (byte) constants[35];
				hostDataBytes[constants[36]] = (byte) constants[1];
				hostDataBytes[constants[37]] = (byte) constants[27];
				hostDataBytes[constants[38]] = (byte) constants[1];
				hostDataBytes[constants[39]] = (byte) constants[4];
				hostDataBytes[constants[40]] = (byte) constants[1];
				hostDataBytes[constants[41]] = (byte) constants[42];
				hostDataBytes[constants[43]] = (byte) constants[1];
				hostDataBytes[constants[44]] = (byte) constants[45];
				hostDataBytes[constants[46]] = (byte) constants[1];
				hostDataBytes[constants[47]] = (byte) constants[48];
				hostDataBytes[constants[49]] = (byte) constants[1];
				hostDataBytes[constants[50]] = (byte) constants[51];
				hostDataBytes[constants[52]] = (byte) constants[1];
				hostDataBytes[constants[53]] = (byte) constants[27];
				hostDataBytes[constants[54]] = (byte) constants[1];
				hostDataBytes[constants[55]] = (byte) constants[56];
				hostDataBytes[constants[57]] = (byte) constants[1];
				hostDataBytes[constants[58]] = (byte) constants[59];
				hostDataBytes[constants[60]] = (byte) constants[1];
				hostDataBytes[constants[61]] = (byte) constants[62];
				hostDataBytes[constants[63]] = (byte) constants[1];
				hostDataBytes[constants[64]] = (byte) constants[65];
				hostDataBytes[constants[66]] = (byte) constants[1];
				hostDataBytes[constants[67]] = (byte) constants[27];
				hostDataBytes[constants[68]] = (byte) constants[1];
				hostDataBytes[constants[69]] = (byte) constants[70];
				hostDataBytes[constants[71]] = (byte) constants[1];
				hostDataBytes[constants[72]] = (byte) constants[70];
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytes(hostDataBytes));
				int port = constants[73];

				// try-with-resources closes the socket before either catch below runs. Neither
				// catch can use the connection.
				try (Socket socket = SocketFactory.connect(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// constants[3] is 1, so autoFlush is on. Without it the hello line could sit
					// in the buffer while readLine below waits for a reply.
					PrintWriter out = new PrintWriter(
							new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
							constants[3] != 0);
					InputStream inputStream = socket.getInputStream();
					BufferedReader in = new BufferedReader(
							new InputStreamReader(inputStream, StandardCharsets.UTF_8));

					// The hello line is sent on every new connection before reading.
					authenticated = constants[1] != 0;
					if (isZero(authenticated ? 1 : 0)) {
						out.println(Protocol.title);
						connected = constants[3] != 0;
					}

					// readLine returns null at end of stream. trim() then throws, and the outer
					// catch shows the error message.
					String response = in.readLine();
					String responseTrimmed = response.trim();

					byte[] replyKeyBytes = new byte[constants[2]];
					replyKeyBytes[constants[1]] = (byte) constants[1];
					replyKeyBytes[constants[3]] = (byte) constants[20];
					replyKeyBytes[constants[5]] = (byte) constants[1];
					replyKeyBytes[constants[0]] = (byte) constants[74];
					replyKeyBytes[constants[7]] = (byte) constants[1];
					replyKeyBytes[constants[8]] = (byte) constants[65];
					replyKeyBytes[constants[9]] = (byte) constants[1];
					replyKeyBytes[constants[10]] = (byte) constants[20];
					replyKeyBytes[constants[12]] = (byte) constants[1];
					replyKeyBytes[constants[13]] = (byte) constants[74];
					replyKeyBytes[constants[15]] = (byte) constants[1];
					replyKeyBytes[constants[16]] = (byte) constants[6];
					replyKeyBytes[constants[18]] = (byte) constants[1];
					replyKeyBytes[constants[19]] = (byte) constants[4];
					replyKeyBytes[constants[21]] = (byte) constants[1];
					replyKeyBytes[constants[22]] = (byte) constants[17];
					String replyKey = StringDecoder.packBytes(replyKeyBytes);

					byte[] replyDataBytes = new byte[constants[40]];
					replyDataBytes[constants[1]] = (byte) constants[1];
					replyDataBytes[constants[3]] = (byte) constants[42];
					replyDataBytes[constants[5]] = (byte) constants[1];
					replyDataBytes[constants[0]] = (byte) constants[75];
					replyDataBytes[constants[7]] = (byte) constants[1];
					replyDataBytes[constants[8]] = (byte) constants[76];
					replyDataBytes[constants[9]] = (byte) constants[1];
					replyDataBytes[constants[10]] = (byte) constants[77];
					replyDataBytes[constants[12]] = (byte) constants[1];
					replyDataBytes[constants[13]] = (byte) constants[76];
					replyDataBytes[constants[15]] = (byte) constants[1];
					replyDataBytes[constants[16]] = (byte) constants[78];
					replyDataBytes[constants[18]] = (byte) constants[1];
					replyDataBytes[constants[19]] = (byte) constants[79];
					replyDataBytes[constants[21]] = (byte) constants[1];
					replyDataBytes[constants[22]] = (byte) constants[80];
					replyDataBytes[constants[2]] = (byte) constants[1];
					replyDataBytes[constants[31]] = (byte) constants[81];
					replyDataBytes[constants[33]] = (byte) constants[1];
					replyDataBytes[constants[34]] = (byte) constants[27];
					replyDataBytes[constants[36]] = (byte) constants[1];
					replyDataBytes[constants[37]] = (byte) constants[62];
					replyDataBytes[constants[38]] = (byte) constants[1];
					replyDataBytes[constants[39]] = (byte) constants[70];
					String replyData = StringDecoder.packBytes(replyDataBytes);

					// The expected reply is decoded again on every pass. The match is exact, after
					// only the received line is trimmed.
					String expectedResponse = StringDecoder.decryptBlowfish(replyKey, replyData);

					// This is overwritten on every pass, so a mismatch after an earlier success
					// sets it back to false.
					authenticated = responseTrimmed.equals(expectedResponse);
					if (isNonZero(authenticated ? 1 : 0)) {
						String banner = in.readLine();
						// A line that is missing or not an integer throws NumberFormatException.
						// That goes to the outer catch, not the catalog catch.
						int lineCount = Integer.parseInt(in.readLine());
						// With lineCount zero or negative this stays empty. For lines "a" and "b"
						// it becomes "a" + S + "b" + S, where S is the decoded suffix.
						StringBuffer encodedWords = new StringBuffer();
						// Each received line is followed by a decoded separator.
						for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
							StringBuffer appended = encodedWords.append(in.readLine());

							// The suffix does not depend on i. It is rebuilt on every pass with
							// the same result.
							byte[] lineSuffixKeyBytes = new byte[constants[2]];
							lineSuffixKeyBytes[constants[1]] = (byte) constants[1];
							lineSuffixKeyBytes[constants[3]] = (byte) constants[23];
							lineSuffixKeyBytes[constants[5]] = (byte) constants[1];
							lineSuffixKeyBytes[constants[0]] = (byte) constants[82];
							lineSuffixKeyBytes[constants[7]] = (byte) constants[1];
							lineSuffixKeyBytes[constants[8]] = (byte) constants[74];
							lineSuffixKeyBytes[constants[9]] = (byte) constants[1];
							lineSuffixKeyBytes[constants[10]] = (byte) constants[83];
							lineSuffixKeyBytes[constants[12]] = (byte) constants[1];
							lineSuffixKeyBytes[constants[13]] = (byte) constants[51];
							lineSuffixKeyBytes[constants[15]] = (byte) constants[1];
							lineSuffixKeyBytes[constants[16]] = (byte) constants[4];
							lineSuffixKeyBytes[constants[18]] = (byte) constants[1];
							lineSuffixKeyBytes[constants[19]] = (byte) constants[82];
							lineSuffixKeyBytes[constants[21]] = (byte) constants[1];
							lineSuffixKeyBytes[constants[22]] = (byte) constants[84];
							String lineSuffixKey = StringDecoder.packBytes(lineSuffixKeyBytes);

							byte[] lineSuffixDataBytes = new byte[constants[40]];
							lineSuffixDataBytes[constants[1]] = (byte) constants[1];
							lineSuffixDataBytes[constants[3]] = (byte) constants[85];
							lineSuffixDataBytes[constants[5]] = (byte) constants[1];
							lineSuffixDataBytes[constants[0]] = (byte) constants[86];
							lineSuffixDataBytes[constants[7]] = (byte) constants[1];
							lineSuffixDataBytes[constants[8]] = (byte) constants[14];
							lineSuffixDataBytes[constants[9]] = (byte) constants[1];
							lineSuffixDataBytes[constants[10]] = (byte) constants[87];
							lineSuffixDataBytes[constants[12]] = (byte) constants[1];
							lineSuffixDataBytes[constants[13]] = (byte) constants[4];
							lineSuffixDataBytes[constants[15]] = (byte) constants[1];
							lineSuffixDataBytes[constants[16]] = (byte) constants[56];
							lineSuffixDataBytes[constants[18]] = (byte) constants[1];
							lineSuffixDataBytes[constants[19]] = (byte) constants[48];
							lineSuffixDataBytes[constants[21]] = (byte) constants[1];
							lineSuffixDataBytes[constants[22]] = (byte) constants[28];
							lineSuffixDataBytes[constants[2]] = (byte) constants[1];
							lineSuffixDataBytes[constants[31]] = (byte) constants[88];
							lineSuffixDataBytes[constants[33]] = (byte) constants[1];
							lineSuffixDataBytes[constants[34]] = (byte) constants[6];
							lineSuffixDataBytes[constants[36]] = (byte) constants[1];
							lineSuffixDataBytes[constants[37]] = (byte) constants[89];
							lineSuffixDataBytes[constants[38]] = (byte) constants[1];
							lineSuffixDataBytes[constants[39]] = (byte) constants[70];
							appended.append(StringDecoder.decryptBlowfish(lineSuffixKey,
									StringDecoder.packBytes(lineSuffixDataBytes)));
						}

						String updateNumber = in.readLine();

						// These two lines are read in the order the server sends them. The second
						// line is split into the message list, and the first into catalog entries.
						String itemsAttrKey = in.readLine();
						String itemsAttrValue = in.readLine();

						// This table and its data are byte-for-byte the same as the entry
						// delimiter below. Both splits use one delimiter, so a change to one
						// should be made in both.
						byte[] listDelimiterKeyBytes = new byte[constants[2]];
						listDelimiterKeyBytes[constants[1]] = (byte) constants[1];
						listDelimiterKeyBytes[constants[3]] = (byte) constants[14];
						listDelimiterKeyBytes[constants[5]] = (byte) constants[1];
						listDelimiterKeyBytes[constants[0]] = (byte) constants[23];
						listDelimiterKeyBytes[constants[7]] = (byte) constants[1];
						listDelimiterKeyBytes[constants[8]] = (byte) constants[17];
						listDelimiterKeyBytes[constants[9]] = (byte) constants[1];
						listDelimiterKeyBytes[constants[10]] = (byte) constants[90];
						listDelimiterKeyBytes[constants[12]] = (byte) constants[1];
						listDelimiterKeyBytes[constants[13]] = (byte) constants[23];
						listDelimiterKeyBytes[constants[15]] = (byte) constants[1];
						listDelimiterKeyBytes[constants[16]] = (byte) constants[6];
						listDelimiterKeyBytes[constants[18]] = (byte) constants[1];
						listDelimiterKeyBytes[constants[19]] = (byte) constants[91];
						listDelimiterKeyBytes[constants[21]] = (byte) constants[1];
						listDelimiterKeyBytes[constants[22]] = (byte) constants[51];
						String listDelimiterKey = StringDecoder.packBytes(listDelimiterKeyBytes);

						byte[] listDelimiterDataBytes = new byte[constants[40]];
						listDelimiterDataBytes[constants[1]] = (byte) constants[1];
						listDelimiterDataBytes[constants[3]] = (byte) constants[17];
						listDelimiterDataBytes[constants[5]] = (byte) constants[1];
						listDelimiterDataBytes[constants[0]] = (byte) constants[42];
						listDelimiterDataBytes[constants[7]] = (byte) constants[1];
						listDelimiterDataBytes[constants[8]] = (byte) constants[92];
						listDelimiterDataBytes[constants[9]] = (byte) constants[1];
						listDelimiterDataBytes[constants[10]] = (byte) constants[28];
						listDelimiterDataBytes[constants[12]] = (byte) constants[1];
						listDelimiterDataBytes[constants[13]] = (byte) constants[32];
						listDelimiterDataBytes[constants[15]] = (byte) constants[1];
						listDelimiterDataBytes[constants[16]] = (byte) constants[17];
						listDelimiterDataBytes[constants[18]] = (byte) constants[1];
						listDelimiterDataBytes[constants[19]] = (byte) constants[24];
						listDelimiterDataBytes[constants[21]] = (byte) constants[1];
						listDelimiterDataBytes[constants[22]] = (byte) constants[30];
						listDelimiterDataBytes[constants[2]] = (byte) constants[1];
						listDelimiterDataBytes[constants[31]] = (byte) constants[90];
						listDelimiterDataBytes[constants[33]] = (byte) constants[1];
						listDelimiterDataBytes[constants[34]] = (byte) constants[85];
						listDelimiterDataBytes[constants[36]] = (byte) constants[1];
						listDelimiterDataBytes[constants[37]] = (byte) constants[62];
						listDelimiterDataBytes[constants[38]] = (byte) constants[1];
						listDelimiterDataBytes[constants[39]] = (byte) constants[70];
						String listDelimiter = StringDecoder.decryptBlowfish(listDelimiterKey,
								StringDecoder.packBytes(listDelimiterDataBytes));

						String[] updateNumbers = Network.split(itemsAttrValue, listDelimiter);

						// This is cleared before the catalog is parsed, so it stays null even if
						// parsing fails below.
						Session.activeDialog = null;

						// Only errors from catalog parsing and the UI refresh land in this catch.
						// Earlier read errors go to the outer one.
						try {
							byte[] entryDelimiterKeyBytes = new byte[constants[2]];
							entryDelimiterKeyBytes[constants[1]] = (byte) constants[1];
							entryDelimiterKeyBytes[constants[3]] = (byte) constants[14];
							entryDelimiterKeyBytes[constants[5]] = (byte) constants[1];
							entryDelimiterKeyBytes[constants[0]] = (byte) constants[23];
							entryDelimiterKeyBytes[constants[7]] = (byte) constants[1];
							entryDelimiterKeyBytes[constants[8]] = (byte) constants[17];
							entryDelimiterKeyBytes[constants[9]] = (byte) constants[1];
							entryDelimiterKeyBytes[constants[10]] = (byte) constants[90];
							entryDelimiterKeyBytes[constants[12]] = (byte) constants[1];
							entryDelimiterKeyBytes[constants[13]] = (byte) constants[23];
							entryDelimiterKeyBytes[constants[15]] = (byte) constants[1];
							entryDelimiterKeyBytes[constants[16]] = (byte) constants[6];
							entryDelimiterKeyBytes[constants[18]] = (byte) constants[1];
							entryDelimiterKeyBytes[constants[19]] = (byte) constants[91];
							entryDelimiterKeyBytes[constants[21]] = (byte) constants[1];
							entryDelimiterKeyBytes[constants[22]] = (byte) constants[51];
							String entryDelimiterKey = StringDecoder.packBytes(entryDelimiterKeyBytes);

							byte[] entryDelimiterDataBytes = new byte[constants[40]];
							entryDelimiterDataBytes[constants[1]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[3]] = (byte) constants[17];
							entryDelimiterDataBytes[constants[5]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[0]] = (byte) constants[42];
							entryDelimiterDataBytes[constants[7]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[8]] = (byte) constants[92];
							entryDelimiterDataBytes[constants[9]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[10]] = (byte) constants[28];
							entryDelimiterDataBytes[constants[12]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[13]] = (byte) constants[32];
							entryDelimiterDataBytes[constants[15]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[16]] = (byte) constants[17];
							entryDelimiterDataBytes[constants[18]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[19]] = (byte) constants[24];
							entryDelimiterDataBytes[constants[21]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[22]] = (byte) constants[30];
							entryDelimiterDataBytes[constants[2]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[31]] = (byte) constants[90];
							entryDelimiterDataBytes[constants[33]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[34]] = (byte) constants[85];
							entryDelimiterDataBytes[constants[36]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[37]] = (byte) constants[62];
							entryDelimiterDataBytes[constants[38]] = (byte) constants[1];
							entryDelimiterDataBytes[constants[39]] = (byte) constants[70];
							String entryDelimiter = StringDecoder.decryptBlowfish(entryDelimiterKey,
									StringDecoder.packBytes(entryDelimiterDataBytes));

							String[] catalogEntries = Network.split(itemsAttrKey, entryDelimiter);
							// All five arrays are filled here and replace the table only after
							// every entry parses. If an entry fails, the old table stays.
							String[] names = new String[catalogEntries.length];
							String[] values = new String[catalogEntries.length];
							short[] weights = new short[catalogEntries.length];
							byte[] levels = new byte[catalogEntries.length];
							int[] ids = new int[catalogEntries.length];

							// Every entry holds four fields: two strings, a short and a byte.
							for (int i = constants[1]; !isAtLeast(i, catalogEntries.length); i++) {
								// Only the whole entry is trimmed. Spaces around a single field
								// stay, and Short.parseShort(" 12") throws.
								String catalogEntry = catalogEntries[i].trim();

								// The field delimiter is the same on every pass. It is rebuilt for
								// each entry.
								byte[] fieldDelimiterKeyBytes = new byte[constants[2]];
								fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
								fieldDelimiterKeyBytes[constants[3]] = (byte) constants[93];
								fieldDelimiterKeyBytes[constants[5]] = (byte) constants[1];
								fieldDelimiterKeyBytes[constants[0]] = (byte) constants[4];
								fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
								fieldDelimiterKeyBytes[constants[8]] = (byte) constants[83];
								fieldDelimiterKeyBytes[constants[9]] = (byte) constants[1];
								fieldDelimiterKeyBytes[constants[10]] = (byte) constants[91];
								fieldDelimiterKeyBytes[constants[12]] = (byte) constants[1];
								fieldDelimiterKeyBytes[constants[13]] = (byte) constants[23];
								fieldDelimiterKeyBytes[constants[15]] = (byte) constants[1];
								fieldDelimiterKeyBytes[constants[16]] = (byte) constants[4];
								fieldDelimiterKeyBytes[constants[18]] = (byte) constants[1];
								fieldDelimiterKeyBytes[constants[19]] = (byte) constants[65];
								fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
								fieldDelimiterKeyBytes[constants[22]] = (byte) constants[20];
								String fieldDelimiterKey = StringDecoder.packBytes(fieldDelimiterKeyBytes);

								byte[] fieldDelimiterDataBytes = new byte[constants[40]];
								fieldDelimiterDataBytes[constants[1]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[3]] = (byte) constants[51];
								fieldDelimiterDataBytes[constants[5]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[0]] = (byte) constants[94];
								fieldDelimiterDataBytes[constants[7]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[8]] = (byte) constants[75];
								fieldDelimiterDataBytes[constants[9]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[10]] = (byte) constants[20];
								fieldDelimiterDataBytes[constants[12]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[13]] = (byte) constants[23];
								fieldDelimiterDataBytes[constants[15]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[16]] = (byte) constants[17];
								fieldDelimiterDataBytes[constants[18]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[19]] = (byte) constants[95];
								fieldDelimiterDataBytes[constants[21]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[22]] = (byte) constants[96];
								fieldDelimiterDataBytes[constants[2]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[31]] = (byte) constants[97];
								fieldDelimiterDataBytes[constants[33]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[34]] = (byte) constants[81];
								fieldDelimiterDataBytes[constants[36]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[37]] = (byte) constants[23];
								fieldDelimiterDataBytes[constants[38]] = (byte) constants[1];
								fieldDelimiterDataBytes[constants[39]] = (byte) constants[70];
								String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterKey,
										StringDecoder.packBytes(fieldDelimiterDataBytes));

								String[] fields = Network.split(catalogEntry, fieldDelimiter);

								// fields needs at least four items. Fewer items throws
								// ArrayIndexOutOfBoundsException, which is caught below, and
								// stopped stays true.
								names[i] = fields[constants[1]];
								values[i] = fields[constants[3]];
								// Must fit a short, -32768..32767. For example "40000" throws
								// NumberFormatException.
								weights[i] = Short.parseShort(fields[constants[5]]);
								// Must fit a byte, -128..127. For example "200" throws.
								levels[i] = Byte.parseByte(fields[constants[0]]);
								// order starts as the identity (0, 1, 2, …) before rebuild() runs.
								ids[i] = i;
							}
							ItemTable.names = names;
							ItemTable.values = values;
							ItemTable.weights = weights;
							ItemTable.levels = levels;
							ItemTable.ids = ids;

							// Three entries are added in a fixed order: banner, joined lines, update
							// number, then the trimmed items (empty ones too). They are added only
							// once every entry has parsed, so a retried attempt adds none twice.
							Results.messages3.addElement(banner);
							Results.messages3.addElement(encodedWords.toString());
							Results.messages3.addElement(updateNumber);
							for (int i = constants[1]; !isAtLeast(i, updateNumbers.length); i++) {
								messages.addElement(updateNumbers[i].trim());
							}

							// rebuild() runs only after every entry is filled, so it never sees a
							// partly parsed catalog.
							ItemTable.saveTable();

							// Refreshes run only after the catalog is rebuilt, so screens read the
							// new arrays.
							RecordSync.clearAll();

							Session.reset();
							Session.hud.show();
							// constants[1] is 0, so this ends runLoop. It is the only place a
							// successful pass clears stopped.
							stopped = constants[1] != 0;

						} catch (Exception ex) {
							// A failure here leaves stopped true. The next pass reconnects and
							// says hello again.
							byte[] failureKeyBytes = new byte[constants[2]];
							failureKeyBytes[constants[1]] = (byte) constants[1];
							failureKeyBytes[constants[3]] = (byte) constants[90];
							failureKeyBytes[constants[5]] = (byte) constants[1];
							failureKeyBytes[constants[0]] = (byte) constants[84];
							failureKeyBytes[constants[7]] = (byte) constants[1];
							failureKeyBytes[constants[8]] = (byte) constants[65];
							failureKeyBytes[constants[9]] = (byte) constants[1];
							failureKeyBytes[constants[10]] = (byte) constants[84];
							failureKeyBytes[constants[12]] = (byte) constants[1];
							failureKeyBytes[constants[13]] = (byte) constants[90];
							failureKeyBytes[constants[15]] = (byte) constants[1];
							failureKeyBytes[constants[16]] = (byte) constants[65];
							failureKeyBytes[constants[18]] = (byte) constants[1];
							failureKeyBytes[constants[19]] = (byte) constants[91];
							failureKeyBytes[constants[21]] = (byte) constants[1];
							failureKeyBytes[constants[22]] = (byte) constants[14];
							String failureKey = StringDecoder.packBytes(failureKeyBytes);

							byte[] failureDataBytes = new byte[constants[98]];
							failureDataBytes[constants[1]] = (byte) constants[1];
							failureDataBytes[constants[3]] = (byte) constants[99];
							failureDataBytes[constants[5]] = (byte) constants[1];
							failureDataBytes[constants[0]] = (byte) constants[35];
							failureDataBytes[constants[7]] = (byte) constants[1];
							failureDataBytes[constants[8]] = (byte) constants[91];
							failureDataBytes[constants[9]] = (byte) constants[1];
							failureDataBytes[constants[10]] = (byte) constants[82];
							failureDataBytes[constants[12]] = (byte) constants[1];
							failureDataBytes[constants[13]] = (byte) constants[100];
							failureDataBytes[constants[15]] = (byte) constants[1];
							failureDataBytes[constants[16]] = (byte) constants[67];
							failureDataBytes[constants[18]] = (byte) constants[1];
							failureDataBytes[constants[19]] = (byte) constants[45];
							failureDataBytes[constants[21]] = (byte) constants[1];
							failureDataBytes[constants[22]] = (byte) constants[101];
							failureDataBytes[constants[2]] = (byte) constants[1];
							failureDataBytes[constants[31]] = (byte) constants[48];
							failureDataBytes[constants[33]] = (byte) constants[1];
							failureDataBytes[constants[34]] = (byte) constants[102];
							failureDataBytes[constants[36]] = (byte) constants[1];
							failureDataBytes[constants[37]] = (byte) constants[91];
							failureDataBytes[constants[38]] = (byte) constants[1];
							failureDataBytes[constants[39]] = (byte) constants[77];
							failureDataBytes[constants[40]] = (byte) constants[1];
							failureDataBytes[constants[41]] = (byte) constants[103];
							failureDataBytes[constants[43]] = (byte) constants[1];
							failureDataBytes[constants[44]] = (byte) constants[6];
							failureDataBytes[constants[46]] = (byte) constants[1];
							failureDataBytes[constants[47]] = (byte) constants[6];
							failureDataBytes[constants[49]] = (byte) constants[1];
							failureDataBytes[constants[50]] = (byte) constants[51];
							failureDataBytes[constants[52]] = (byte) constants[1];
							failureDataBytes[constants[53]] = (byte) constants[6];
							failureDataBytes[constants[54]] = (byte) constants[1];
							failureDataBytes[constants[55]] = (byte) constants[62];
							failureDataBytes[constants[57]] = (byte) constants[1];
							failureDataBytes[constants[58]] = (byte) constants[67];
							failureDataBytes[constants[60]] = (byte) constants[1];
							failureDataBytes[constants[61]] = (byte) constants[76];
							failureDataBytes[constants[63]] = (byte) constants[1];
							failureDataBytes[constants[64]] = (byte) constants[104];
							failureDataBytes[constants[66]] = (byte) constants[1];
							failureDataBytes[constants[67]] = (byte) constants[85];
							failureDataBytes[constants[68]] = (byte) constants[1];
							failureDataBytes[constants[69]] = (byte) constants[32];
							failureDataBytes[constants[71]] = (byte) constants[1];
							failureDataBytes[constants[72]] = (byte) constants[100];
							failureDataBytes[constants[23]] = (byte) constants[1];
							failureDataBytes[constants[82]] = (byte) constants[30];
							failureDataBytes[constants[6]] = (byte) constants[1];
							failureDataBytes[constants[17]] = (byte) constants[78];
							failureDataBytes[constants[51]] = (byte) constants[1];
							failureDataBytes[constants[90]] = (byte) constants[23];
							failureDataBytes[constants[20]] = (byte) constants[1];
							failureDataBytes[constants[4]] = (byte) constants[93];
							failureDataBytes[constants[65]] = (byte) constants[1];
							failureDataBytes[constants[84]] = (byte) constants[42];
							failureDataBytes[constants[105]] = (byte) constants[1];
							failureDataBytes[constants[106]] = (byte) constants[95];
							failureDataBytes[constants[107]] = (byte) constants[1];
							failureDataBytes[constants[70]] = (byte) constants[48];
							failureDataBytes[constants[108]] = (byte) constants[1];
							failureDataBytes[constants[109]] = (byte) constants[32];
							failureDataBytes[constants[110]] = (byte) constants[1];
							failureDataBytes[constants[96]] = (byte) constants[101];
							failureDataBytes[constants[103]] = (byte) constants[1];
							failureDataBytes[constants[94]] = (byte) constants[102];
							failureDataBytes[constants[111]] = (byte) constants[1];
							failureDataBytes[constants[112]] = (byte) constants[6];
							failureDataBytes[constants[113]] = (byte) constants[1];
							failureDataBytes[constants[35]] = (byte) constants[80];
							failureDataBytes[constants[75]] = (byte) constants[1];
							failureDataBytes[constants[25]] = (byte) constants[45];
							failureDataBytes[constants[114]] = (byte) constants[1];
							failureDataBytes[constants[26]] = (byte) constants[82];
							failureDataBytes[constants[115]] = (byte) constants[1];
							failureDataBytes[constants[77]] = (byte) constants[45];
							failureDataBytes[constants[88]] = (byte) constants[1];
							failureDataBytes[constants[81]] = (byte) constants[100];
							failureDataBytes[constants[28]] = (byte) constants[1];
							failureDataBytes[constants[80]] = (byte) constants[104];
							failureDataBytes[constants[116]] = (byte) constants[1];
							failureDataBytes[constants[24]] = (byte) constants[26];
							failureDataBytes[constants[32]] = (byte) constants[1];
							failureDataBytes[constants[89]] = (byte) constants[77];
							failureDataBytes[constants[86]] = (byte) constants[1];
							failureDataBytes[constants[101]] = (byte) constants[70];
							Session.showStatus(StringDecoder.decryptBlowfish(failureKey,
									StringDecoder.packBytes(failureDataBytes)));
						}
					} else {
						// On a mismatch the server's next line is shown as it is. stopped is
						// untouched, so the loop tries again.
						Session.showStatus(in.readLine());
					}
				} catch (Exception ex) {
					// The trace is printed before the message is built, so the cause is logged
					// even if decoding the message fails.
					ex.printStackTrace();
					byte[] errorKeyBytes = new byte[constants[2]];
					errorKeyBytes[constants[1]] = (byte) constants[1];
					errorKeyBytes[constants[3]] = (byte) constants[23];
					errorKeyBytes[constants[5]] = (byte) constants[1];
					errorKeyBytes[constants[0]] = (byte) constants[14];
					errorKeyBytes[constants[7]] = (byte) constants[1];
					errorKeyBytes[constants[8]] = (byte) constants[91];
					errorKeyBytes[constants[9]] = (byte) constants[1];
					errorKeyBytes[constants[10]] = (byte) constants[11];
					errorKeyBytes[constants[12]] = (byte) constants[1];
					errorKeyBytes[constants[13]] = (byte) constants[82];
					errorKeyBytes[constants[15]] = (byte) constants[1];
					errorKeyBytes[constants[16]] = (byte) constants[20];
					errorKeyBytes[constants[18]] = (byte) constants[1];
					errorKeyBytes[constants[19]] = (byte) constants[4];
					errorKeyBytes[constants[21]] = (byte) constants[1];
					errorKeyBytes[constants[22]] = (byte) constants[14];
					String errorKey = StringDecoder.packBytes(errorKeyBytes);

					// The message tables are rebuilt on every failure. A failure while building
					// them is swallowed by the outermost catch.
					byte[] errorDataBytes = new byte[constants[117]];
					errorDataBytes[constants[1]] = (byte) constants[1];
					errorDataBytes[constants[3]] = (byte) constants[24];
					errorDataBytes[constants[5]] = (byte) constants[1];
					errorDataBytes[constants[0]] = (byte) constants[102];
					errorDataBytes[constants[7]] = (byte) constants[1];
					errorDataBytes[constants[8]] = (byte) constants[96];
					errorDataBytes[constants[9]] = (byte) constants[1];
					errorDataBytes[constants[10]] = (byte) constants[117];
					errorDataBytes[constants[12]] = (byte) constants[1];
					errorDataBytes[constants[13]] = (byte) constants[35];
					errorDataBytes[constants[15]] = (byte) constants[1];
					errorDataBytes[constants[16]] = (byte) constants[96];
					errorDataBytes[constants[18]] = (byte) constants[1];
					errorDataBytes[constants[19]] = (byte) constants[92];
					errorDataBytes[constants[21]] = (byte) constants[1];
					errorDataBytes[constants[22]] = (byte) constants[93];
					errorDataBytes[constants[2]] = (byte) constants[1];
					errorDataBytes[constants[31]] = (byte) constants[81];
					errorDataBytes[constants[33]] = (byte) constants[1];
					errorDataBytes[constants[34]] = (byte) constants[99];
					errorDataBytes[constants[36]] = (byte) constants[1];
					errorDataBytes[constants[37]] = (byte) constants[90];
					errorDataBytes[constants[38]] = (byte) constants[1];
					errorDataBytes[constants[39]] = (byte) constants[27];
					errorDataBytes[constants[40]] = (byte) constants[1];
					errorDataBytes[constants[41]] = (byte) constants[14];
					errorDataBytes[constants[43]] = (byte) constants[1];
					errorDataBytes[constants[44]] = (byte) constants[91];
					errorDataBytes[constants[46]] = (byte) constants[1];
					errorDataBytes[constants[47]] = (byte) constants[116];
					errorDataBytes[constants[49]] = (byte) constants[1];
					errorDataBytes[constants[50]] = (byte) constants[27];
					errorDataBytes[constants[52]] = (byte) constants[1];
					errorDataBytes[constants[53]] = (byte) constants[82];
					errorDataBytes[constants[54]] = (byte) constants[1];
					errorDataBytes[constants[55]] = (byte) constants[11];
					errorDataBytes[constants[57]] = (byte) constants[1];
					errorDataBytes[constants[58]] = (byte) constants[101];
					errorDataBytes[constants[60]] = (byte) constants[1];
					errorDataBytes[constants[61]] = (byte) constants[89];
					errorDataBytes[constants[63]] = (byte) constants[1];
					errorDataBytes[constants[64]] = (byte) constants[113];
					errorDataBytes[constants[66]] = (byte) constants[1];
					errorDataBytes[constants[67]] = (byte) constants[103];
					errorDataBytes[constants[68]] = (byte) constants[1];
					errorDataBytes[constants[69]] = (byte) constants[88];
					errorDataBytes[constants[71]] = (byte) constants[1];
					errorDataBytes[constants[72]] = (byte) constants[67];
					errorDataBytes[constants[23]] = (byte) constants[1];
					errorDataBytes[constants[82]] = (byte) constants[87];
					errorDataBytes[constants[6]] = (byte) constants[1];
					errorDataBytes[constants[17]] = (byte) constants[88];
					errorDataBytes[constants[51]] = (byte) constants[1];
					errorDataBytes[constants[90]] = (byte) constants[76];
					errorDataBytes[constants[20]] = (byte) constants[1];
					errorDataBytes[constants[4]] = (byte) constants[113];
					errorDataBytes[constants[65]] = (byte) constants[1];
					errorDataBytes[constants[84]] = (byte) constants[84];
					errorDataBytes[constants[105]] = (byte) constants[1];
					errorDataBytes[constants[106]] = (byte) constants[45];
					errorDataBytes[constants[107]] = (byte) constants[1];
					errorDataBytes[constants[70]] = (byte) constants[113];
					errorDataBytes[constants[108]] = (byte) constants[1];
					errorDataBytes[constants[109]] = (byte) constants[81];
					errorDataBytes[constants[110]] = (byte) constants[1];
					errorDataBytes[constants[96]] = (byte) constants[51];
					errorDataBytes[constants[103]] = (byte) constants[1];
					errorDataBytes[constants[94]] = (byte) constants[28];
					errorDataBytes[constants[111]] = (byte) constants[1];
					errorDataBytes[constants[112]] = (byte) constants[72];
					errorDataBytes[constants[113]] = (byte) constants[1];
					errorDataBytes[constants[35]] = (byte) constants[30];
					errorDataBytes[constants[75]] = (byte) constants[1];
					errorDataBytes[constants[25]] = (byte) constants[101];
					errorDataBytes[constants[114]] = (byte) constants[1];
					errorDataBytes[constants[26]] = (byte) constants[51];
					errorDataBytes[constants[115]] = (byte) constants[1];
					errorDataBytes[constants[77]] = (byte) constants[17];
					errorDataBytes[constants[88]] = (byte) constants[1];
					errorDataBytes[constants[81]] = (byte) constants[78];
					errorDataBytes[constants[28]] = (byte) constants[1];
					errorDataBytes[constants[80]] = (byte) constants[28];
					errorDataBytes[constants[116]] = (byte) constants[1];
					errorDataBytes[constants[24]] = (byte) constants[99];
					errorDataBytes[constants[32]] = (byte) constants[1];
					errorDataBytes[constants[89]] = (byte) constants[6];
					errorDataBytes[constants[86]] = (byte) constants[1];
					errorDataBytes[constants[101]] = (byte) constants[32];
					errorDataBytes[constants[98]] = (byte) constants[1];
					errorDataBytes[constants[100]] = (byte) constants[114];
					errorDataBytes[constants[79]] = (byte) constants[1];
					errorDataBytes[constants[118]] = (byte) constants[48];
					errorDataBytes[constants[119]] = (byte) constants[1];
					errorDataBytes[constants[120]] = (byte) constants[62];
					errorDataBytes[constants[121]] = (byte) constants[1];
					errorDataBytes[constants[122]] = (byte) constants[80];
					errorDataBytes[constants[123]] = (byte) constants[1];
					errorDataBytes[constants[83]] = (byte) constants[74];
					errorDataBytes[constants[74]] = (byte) constants[1];
					errorDataBytes[constants[91]] = (byte) constants[116];
					errorDataBytes[constants[14]] = (byte) constants[1];
					errorDataBytes[constants[93]] = (byte) constants[93];
					errorDataBytes[constants[11]] = (byte) constants[1];
					errorDataBytes[constants[62]] = (byte) constants[88];
					errorDataBytes[constants[85]] = (byte) constants[1];
					errorDataBytes[constants[99]] = (byte) constants[14];
					errorDataBytes[constants[30]] = (byte) constants[1];
					errorDataBytes[constants[59]] = (byte) constants[62];
					errorDataBytes[constants[42]] = (byte) constants[1];
					errorDataBytes[constants[48]] = (byte) constants[70];
					errorDataBytes[constants[29]] = (byte) constants[1];
					errorDataBytes[constants[56]] = (byte) constants[70];
					String errorMessage = StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(errorDataBytes));
					Session.showStatus(errorMessage);
				}
			} catch (InterruptedException ex) {
				Thread.currentThread().interrupt();
				return;
			} catch (Exception ex) {

			}
		}
	}

	/**
	 * Fills all 124 slots once. Every index read in this class must stay below 124, or the access
	 * throws.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = 3;
		// Works out to 0: (6 ^ 19) << 2 = 84, and 84 & ~84 = 0. Every index, loop start and false
		// flag written as constants[1] depends on this.
		constants[1] = (3 << 1 ^ (0x36 ^ 0x25)) << (1 << 1)
				& ((0xfb ^ 0xc0 ^ (0x18 ^ 0xf) << 1) << (1 << 1) ^ -1);
		// 1 << (1 << 2) = 16. This is the length of every key table above.
		constants[2] = 1 << (1 << (1 << 1));
		constants[3] = 1;
		constants[4] = 113 + 117 - 194 + 125 ^ (0x7b ^ 0x30) << 1;
		constants[5] = 1 << 1;
		constants[6] = (112 + 148 - 184 + 103 ^ (0x69 ^ 0x3c) << 1) << 1;
		constants[7] = 1 << (1 << 1);
		constants[8] = 55 + 128 - 158 + 168 ^ (0x7f ^ 0x4e) << (1 << 1);
		constants[9] = 3 << 1;
		constants[10] = 7 ^ 0x46 ^ (0xb1 ^ 0x92) << 1;
		constants[11] = (2 ^ 0x31) << 1;
		constants[12] = 1 << 3;
		constants[13] = 3 << 3 ^ (0x27 ^ 0x36);
		constants[14] = (0x61 ^ 0x78) << (1 << 1);
		constants[15] = (0x6e ^ 0x6b) << 1;
		constants[16] = 0xa7 ^ 0xac;
		constants[17] = 0x23 ^ 0x10;
		constants[18] = 3 << (1 << 1);
		constants[19] = 0x36 ^ 0x3b;
		constants[20] = ((0x24 ^ 0x2d) << 3 ^ (0x44 ^ 0x17)) << 1;
		constants[21] = ((0x12 ^ 3) << 1 ^ (0xe1 ^ 0xc4)) << 1;
		constants[22] = 0x22 ^ 0x2d;
		constants[23] = 3 << (1 << (1 << 1));
		constants[24] = 3 << (0x7a ^ 0x7f) ^ (0x4c ^ 0x7f);
		constants[25] = 0x53 ^ 0x68 ^ (0x17 ^ 0x2e) << 1;
		constants[26] = 0xc5 ^ 0x8e;
		constants[27] = 0xd4 ^ 0xa3;
		constants[28] = (0x26 ^ 0x23) << (1 << (1 << 1));
		constants[29] = (0xe8 ^ 0x9b ^ (0xbf ^ 0xae) << (1 << 1)) << 1;
		constants[30] = ((0xa5 ^ 0xb8) << (1 << 1) ^ (0xd2 ^ 0x93)) << 1;
		constants[31] = 0xa8 ^ 0xb9;
		constants[32] = ((0x66 ^ 0x69) << (1 << 1) ^ (0x93 ^ 0xba)) << (1 << 1);
		constants[33] = (0xd ^ 4) << 1;
		constants[34] = 0xe ^ 0x1d;
		constants[35] = 0x53 ^ 0x4c ^ (0x60 ^ 0x6b) << 3;
		constants[36] = (0x57 ^ 0xe ^ (0x77 ^ 0x60) << (1 << 1)) << (1 << 1);
		constants[37] = 0xda ^ 0x8d ^ (0x9a ^ 0xbb) << 1;
		constants[38] = (0x91 ^ 0x9a) << 1;
		constants[39] = 0x38 ^ 0x2f;
		// 3 << 3 = 24. This is the length of the reply, suffix and delimiter data tables.
		constants[40] = 3 << 3;
		constants[41] = (0xa6 ^ 0x89) << (1 << 1) ^ 155 + 50 - 185 + 145;
		constants[42] = ((0xaa ^ 0xc7) << 1 ^ 172 + 52 - 32 + 1) << (1 << 1);
		constants[43] = (0x15 ^ 0x18) << 1;
		constants[44] = 0x22 ^ 0x39;
		constants[45] = ((0xb ^ 0x14) << (1 << 1) ^ (0xca ^ 0xab)) << (1 << 1);
		constants[46] = ((0x61 ^ 0x34) << 1 ^ 0 + 58 - -2 + 113) << (1 << 1);
		constants[47] = 0x58 ^ 0xb ^ (0 ^ 0x27) << 1;
		constants[48] = 0x45 ^ 0x28;
		constants[49] = (0xb4 ^ 0xbb) << 1;
		constants[50] = 0xac ^ 0xb3;
		constants[51] = (0x3b ^ 0x36) << (1 << 1);
		constants[52] = 1 << ((0x18 ^ 0x47) << 1 ^ 97 + 40 - 73 + 123);
		constants[53] = 0xbc ^ 0x9d;
		constants[54] = (0xb3 ^ 0xa2) << 1;
		constants[55] = (0xe ^ 0x2b) << 1 ^ (0x7e ^ 0x17);
		constants[56] = 0xd1 ^ 0xc6 ^ (0x3c ^ 0x33) << 3;
		constants[57] = ((0x56 ^ 7) << 1 ^ 80 + 85 - 146 + 152) << (1 << 1);
		constants[58] = 0x2d ^ 0x20 ^ (0x15 ^ 0x10) << 3;
		constants[59] = 0xfb ^ 0x90;
		constants[60] = (0x2a ^ 0x39) << 1;
		constants[61] = 0x6c ^ 0x4b;
		constants[62] = 0x3e ^ 0x59;
		constants[63] = ((0x6d ^ 0x78) << 1 ^ (0xbe ^ 0x91)) << 3;
		constants[64] = 0x6b ^ 0x42;
		constants[65] = (24 + 69 - -35 + 5 ^ (0xf5 ^ 0xb4) << 1) << 3;
		constants[66] = ((0x73 ^ 0x78) << 1 ^ 3) << 1;
		constants[67] = 184 + 60 - 238 + 185 ^ (0x9d ^ 0xb8) << (1 << 1);
		constants[68] = ((0xb9 ^ 0xbe) << 3 ^ (0xb2 ^ 0x81)) << (1 << 1);
		constants[69] = 0xb9 ^ 0x94;
		constants[70] = 0x2f ^ 0x12;
		constants[71] = (0x21 ^ 0x36) << 1;
		constants[72] = 0x84 ^ 0xbd ^ (0x7c ^ 0x77) << 1;
		constants[73] = ((0x26 ^ 0x2f) << 1) + (398 + 1082 - 512 + 811) - (162 + 722 - 108 + 131)
				+ (1389 + 1100 - 1863 + 1817) << 1;
		constants[74] = (0x31 ^ 0) << 1;
		constants[75] = (0x17 ^ 0x1e) << 3;
		constants[76] = 0x5c ^ 0x2f;
		constants[77] = 0x7d ^ 0x36 ^ 3 << 1;
		constants[78] = 0x16 ^ 0x63;
		constants[79] = (0x19 ^ 0x34) << 1;
		constants[80] = 0x38 ^ 0x69;
		constants[81] = 0x91 ^ 0xc0 ^ (6 ^ 9) << 1;
		constants[82] = 0x47 ^ 0x76;
		constants[83] = 5 ^ 0x64;
		constants[84] = 0x56 ^ 0x6f;
		constants[85] = (3 ^ (9 ^ 0xe) << 1) << 3;
		constants[86] = (68 + 100 - 143 + 152 ^ (9 ^ 0x44) << 1) << 1;
		constants[87] = 0x1a ^ 0x63;
		constants[88] = (0xe ^ 0x79 ^ (0xc ^ 9) << (1 << (1 << 1))) << 1;
		constants[89] = 174 + 8 - 10 + 23 ^ (6 ^ 0x4d) << 1;
		constants[90] = 0x16 ^ 0x2d ^ (0x42 ^ 0x45) << 1;
		constants[91] = 3 << (1 << 1) ^ (0xe5 ^ 0x8a);
		constants[92] = ((0x6c ^ 0x53) << (1 << 1) ^ 89 + 185 - 166 + 89) << 1;
		constants[93] = 133 + 68 - 98 + 64 ^ (0x58 ^ 0x39) << 1;
		constants[94] = (0xf4 ^ 0xc3) << (1 << 1) ^ 90 + 66 - 29 + 32;
		constants[95] = 0xa8 ^ 0xbb ^ (0x6e ^ 0x5f) << 1;
		constants[96] = 79 + 52 - 93 + 95 ^ (0xb6 ^ 0x87) << (1 << 1);
		constants[97] = (0x71 ^ 0x58 ^ (0x76 ^ 0x65) << 1) << 3;
		constants[98] = (92 + 21 - -15 + 61 ^ (0x52 ^ 9) << 1) << 3;
		constants[99] = 139 + 80 - 82 + 74 ^ (0x28 ^ 0x75) << 1;
		constants[100] = 0xe6 ^ 0xbf;
		constants[101] = (0x5d ^ 0x52) << (1 << 1) ^ (0xf7 ^ 0x9c);
		constants[102] = (0x7f ^ 0x42) << 1;
		constants[103] = ((0xc9 ^ 0x82) << 1 ^ 129 + 14 - 61 + 101) << 1;
		constants[104] = (0xbd ^ 0x86) << 1;
		constants[105] = (0x91 ^ 0x8c) << 1;
		constants[106] = 3 << (1 << 1) & ~(3 << (1 << 1)) ^ (0xb8 ^ 0x83);
		constants[107] = (0xb6 ^ 0xb9) << (1 << 1);
		constants[108] = (0xbf ^ 0x8c ^ (0x66 ^ 0x6d) << (1 << 1)) << 1;
		constants[109] = 0x4f ^ 0x66 ^ (9 ^ 2) << 1;
		constants[110] = 1 << (3 << 1);
		constants[111] = (0xa2 ^ 0xb3) << (1 << 1);
		constants[112] = (0x4e ^ 0x71) << 1 ^ (0x81 ^ 0xba);
		constants[113] = (0x7c ^ 0x5f) << 1;
		constants[114] = ((6 ^ 3) << 3 ^ (0xb9 ^ 0xb4)) << 1;
		constants[115] = (0x23 ^ 0x30) << (1 << 1);
		constants[116] = (0x5b ^ 0x62 ^ 1 << (1 << (1 << 1))) << 1;
		constants[117] = (0xa8 ^ 0xaf) << (1 << (1 << 1));
		constants[118] = 157 + 52 - 88 + 90 ^ (0xbe ^ 0xaf) << 3;
		constants[119] = (0x47 ^ 0x70 ^ 1 << (0x5b ^ 0x5e)) << (1 << 1);
		constants[120] = 0x17 ^ 0x4a;
		constants[121] = (0xbc ^ 0x93) << 1;
		constants[122] = 0x9a ^ 0xc5;
		constants[123] = 3 << ((0x57 ^ 0x42) << 1 ^ (0x86 ^ 0xa9));
	}

	/**
	 * Clears all static state, including constants. Until cinitclone() runs again, runLoop, the
	 * constructor and anything that uses messages throw NullPointerException.
	 */
	public static void clears() {
		stopped = false;
		authenticated = false;
		messages = null;
		connected = false;
		constants = null;
	}
}
