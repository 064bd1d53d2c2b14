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
 * Polls a server on a fixed host and port, sends a title, checks the reply and, if it matches,
 * loads results, messages and an item table. All state is static, so only one poller runs per
 * class loader.
 */
public final class ServerPoller {
	public short[] keys;
	public short[] nodes;
	public byte[] data;
	public byte[] extra;
	public byte[] payload;
	/**
	 * The polling loop runs only while this is true. It is cleared after a successful item load,
	 * so a load that works stops polling and one that fails keeps polling.
	 */
	public static boolean finished;
	/**
	 * Holds the result of the last reply check. It is cleared when each connection opens, so
	 * every connection sends the title.
	 */
	public static boolean authorized;
	public static StringList messages;
	/**
	 * Becomes true once the title has been sent. Until then, every pass shows the info dialog
	 * first.
	 */
	public static boolean greeted;
	/**
	 * Filled by initConstants and used for every index, length and byte below. It is null after
	 * clears(), so runPolling then fails on its first array access until initStatics runs again.
	 */
	private static int[] constants;

	@SuppressWarnings({ "unused", "null" })
	public static void runPolling() {
		try {
			// The loop exits once finished is false. That happens after the item table loads, or
			// if clears() runs on another thread.
			while (finished) {
				try {
					if (!greeted) {
						MainCanvas.showInfoDialog();
					}

					// The pause comes before every attempt, the first one included, so a failing
					// server is retried about every 3.1 seconds rather than in a tight loop. An
					// interrupt here ends the loop, with the thread's interrupt flag set again.
					Thread.sleep(3120L);
					// constants[0] is 16: 1 << (1 << (1 << 1)) = 1 << 4. constants[1] is 0,
					// because its two halves are 50 and ~50, and 50 & ~50 = 0. Every even slot in
					// these buffers gets 0, and only the odd slots vary.
					byte[] buf0 = new byte[constants[0]];
					buf0[constants[1]] = (byte) constants[1];
					buf0[constants[2]] = (byte) constants[3];
					buf0[constants[4]] = (byte) constants[1];
					buf0[constants[5]] = (byte) constants[6];
					buf0[constants[7]] = (byte) constants[1];
					buf0[constants[8]] = (byte) constants[3];
					buf0[constants[9]] = (byte) constants[1];
					buf0[constants[10]] = (byte) constants[11];
					buf0[constants[12]] = (byte) constants[1];
					buf0[constants[13]] = (byte) constants[14];
					buf0[constants[15]] = (byte) constants[1];
					buf0[constants[16]] = (byte) constants[17];
					buf0[constants[18]] = (byte) constants[1];
					buf0[constants[19]] = (byte) constants[20];
					buf0[constants[21]] = (byte) constants[1];
					buf0[constants[22]] = (byte) constants[6];
					String str0 = StringDecoder.decodePairs(buf0);
					byte[] buf1 = new byte[constants[23]];
					buf1[constants[1]] = (byte) constants[1];
					buf1[constants[2]] = (byte) constants[24];
					buf1[constants[4]] = (byte) constants[1];
					buf1[constants[5]] = (byte) constants[25];
					buf1[constants[7]] = (byte) constants[1];
					buf1[constants[8]] = (byte) constants[26];
					buf1[constants[9]] = (byte) constants[1];
					buf1[constants[10]] = (byte) constants[27];
					buf1[constants[12]] = (byte) constants[1];
					buf1[constants[13]] = (byte) constants[28];
					buf1[constants[15]] = (byte) constants[1];
					buf1[constants[16]] = (byte) constants[24];
					buf1[constants[18]] = (byte) constants[1];
					buf1[constants[19]] = (byte) constants[29];
					buf1[constants[21]] = (byte) constants[1];
					buf1[constants[22]] = (byte) constants[30];
					buf1[constants[0]] = (byte) constants[1];
					buf1[constants[31]] = (byte) constants[32];
					buf1[constants[33]] = (byte) constants[1];
					buf1[constants[34]] = (byte) constants[35];
					buf1[constants[36]] = (byte) constants[1];
					buf1[constants[37]] = (byte) constants[27];
					buf1[constants[38]] = (byte) constants[1];
					buf1[constants[39]] = (byte) constants[3];
					buf1[constants[40]] = (byte) constants[1];
					buf1[constants[41]] = (byte) constants[42];
					buf1[constants[43]] = (byte) constants[1];
					buf1[constants[44]] = (byte) constants[45];
					buf1[constants[46]] = (byte) constants[1];
					buf1[constants[47]] = (byte) constants[48];
					buf1[constants[49]] = (byte) constants[1];
					buf1[constants[50]] = (byte) constants[51];
					buf1[constants[52]] = (byte) constants[1];
					buf1[constants[53]] = (byte) constants[27];
					buf1[constants[54]] = (byte) constants[1];
					buf1[constants[55]] = (byte) constants[56];
					buf1[constants[57]] = (byte) constants[1];
					buf1[constants[58]] = (byte) constants[59];
					buf1[constants[60]] = (byte) constants[1];
					buf1[constants[61]] = (byte) constants[62];
					buf1[constants[63]] = (byte) constants[1];
					buf1[constants[64]] = (byte) constants[65];
					buf1[constants[66]] = (byte) constants[1];
					buf1[constants[67]] = (byte) constants[27];
					buf1[constants[68]] = (byte) constants[1];
					buf1[constants[69]] = (byte) constants[70];
					buf1[constants[71]] = (byte) constants[1];
					buf1[constants[72]] = (byte) constants[70];
					String host = StringDecoder.decryptBlowfish(str0,
							StringDecoder.decodePairs(buf1));
					// The port comes from the table. Changing constants[73] moves the server port.
					int port = constants[73];

					try {
						// failure keeps the first throwable so that a later close error is
						// attached to it with addSuppressed and does not replace it.
						Throwable failure = null;
						String unusedLine = null;

						try {
							Socket socket = SessionManager.openSocket(host, port);

							try {
								OutputStream outputStream = socket.getOutputStream();
								// constants[2] is 1, so autoflush is on and println sends the
								// title at once, before the blocking readLine below.
								PrintWriter writer = new PrintWriter(
										new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
										constants[2] != 0);
								InputStream inputStream = socket.getInputStream();
								BufferedReader reader = new BufferedReader(
										new InputStreamReader(inputStream, StandardCharsets.UTF_8));
								// The title is sent on every new connection before the reply.
								authorized = constants[1] != 0;
								if (!authorized) {
									writer.println(MenuScreen2.title);
									// constants[2] != 0 is always true here.
									greeted = constants[2] != 0;
								}

								// readLine returns null when the server closes without a line, and
								// trim then throws. That exception ends up in the connection
								// handler below and shows an alert.
								String str2 = reader.readLine().trim();
								byte[] buf2 = new byte[constants[0]];
								buf2[constants[1]] = (byte) constants[1];
								buf2[constants[2]] = (byte) constants[20];
								buf2[constants[4]] = (byte) constants[1];
								buf2[constants[5]] = (byte) constants[74];
								buf2[constants[7]] = (byte) constants[1];
								buf2[constants[8]] = (byte) constants[65];
								buf2[constants[9]] = (byte) constants[1];
								buf2[constants[10]] = (byte) constants[20];
								buf2[constants[12]] = (byte) constants[1];
								buf2[constants[13]] = (byte) constants[74];
								buf2[constants[15]] = (byte) constants[1];
								buf2[constants[16]] = (byte) constants[6];
								buf2[constants[18]] = (byte) constants[1];
								buf2[constants[19]] = (byte) constants[3];
								buf2[constants[21]] = (byte) constants[1];
								buf2[constants[22]] = (byte) constants[17];
								String str3 = StringDecoder.decodePairs(buf2);
								byte[] buf3 = new byte[constants[40]];
								buf3[constants[1]] = (byte) constants[1];
								buf3[constants[2]] = (byte) constants[42];
								buf3[constants[4]] = (byte) constants[1];
								buf3[constants[5]] = (byte) constants[75];
								buf3[constants[7]] = (byte) constants[1];
								buf3[constants[8]] = (byte) constants[76];
								buf3[constants[9]] = (byte) constants[1];
								buf3[constants[10]] = (byte) constants[77];
								buf3[constants[12]] = (byte) constants[1];
								buf3[constants[13]] = (byte) constants[76];
								buf3[constants[15]] = (byte) constants[1];
								buf3[constants[16]] = (byte) constants[78];
								buf3[constants[18]] = (byte) constants[1];
								buf3[constants[19]] = (byte) constants[79];
								buf3[constants[21]] = (byte) constants[1];
								buf3[constants[22]] = (byte) constants[80];
								buf3[constants[0]] = (byte) constants[1];
								buf3[constants[31]] = (byte) constants[81];
								buf3[constants[33]] = (byte) constants[1];
								buf3[constants[34]] = (byte) constants[27];
								buf3[constants[36]] = (byte) constants[1];
								buf3[constants[37]] = (byte) constants[62];
								buf3[constants[38]] = (byte) constants[1];
								buf3[constants[39]] = (byte) constants[70];
								// This comparison is exact and case-sensitive, made only after
								// trimming the server line. Any other reply takes the else branch,
								// which shows the next server line as an alert.
								authorized = str2.equals(StringDecoder.decryptBlowfish(str3,
										StringDecoder.decodePairs(buf3)));
								if (authorized) {
									String str9 = reader.readLine();
									// The reply after the check is read in this order: one line, a
									// line count, that many lines, one more line, the item list,
									// then the message list. Changing the order breaks the
									// exchange. A count that is not a number fails into the
									// connection alert. A count of 0 or less gives an empty middle
									// entry.
									int lineCount = Integer.parseInt(reader.readLine());
									StringBuffer buffer = new StringBuffer();

									for (int line = constants[1]; line < lineCount; line++) {
										// After each received line, a decrypted separator is
										// appended. For a count of 2 the result is line,
										// separator, line, separator.
										StringBuffer appended = buffer.append(reader.readLine());
										byte[] buf4 = new byte[constants[0]];
										buf4[constants[1]] = (byte) constants[1];
										buf4[constants[2]] = (byte) constants[23];
										buf4[constants[4]] = (byte) constants[1];
										buf4[constants[5]] = (byte) constants[82];
										buf4[constants[7]] = (byte) constants[1];
										buf4[constants[8]] = (byte) constants[74];
										buf4[constants[9]] = (byte) constants[1];
										buf4[constants[10]] = (byte) constants[83];
										buf4[constants[12]] = (byte) constants[1];
										buf4[constants[13]] = (byte) constants[51];
										buf4[constants[15]] = (byte) constants[1];
										buf4[constants[16]] = (byte) constants[3];
										buf4[constants[18]] = (byte) constants[1];
										buf4[constants[19]] = (byte) constants[82];
										buf4[constants[21]] = (byte) constants[1];
										buf4[constants[22]] = (byte) constants[84];
										String str10 = StringDecoder.decodePairs(buf4);
										byte[] buf5 = new byte[constants[40]];
										buf5[constants[1]] = (byte) constants[1];
										buf5[constants[2]] = (byte) constants[85];
										buf5[constants[4]] = (byte) constants[1];
										buf5[constants[5]] = (byte) constants[86];
										buf5[constants[7]] = (byte) constants[1];
										buf5[constants[8]] = (byte) constants[14];
										buf5[constants[9]] = (byte) constants[1];
										buf5[constants[10]] = (byte) constants[87];
										buf5[constants[12]] = (byte) constants[1];
										buf5[constants[13]] = (byte) constants[3];
										buf5[constants[15]] = (byte) constants[1];
										buf5[constants[16]] = (byte) constants[56];
										buf5[constants[18]] = (byte) constants[1];
										buf5[constants[19]] = (byte) constants[48];
										buf5[constants[21]] = (byte) constants[1];
										buf5[constants[22]] = (byte) constants[28];
										buf5[constants[0]] = (byte) constants[1];
										buf5[constants[31]] = (byte) constants[88];
										buf5[constants[33]] = (byte) constants[1];
										buf5[constants[34]] = (byte) constants[6];
										buf5[constants[36]] = (byte) constants[1];
										buf5[constants[37]] = (byte) constants[89];
										buf5[constants[38]] = (byte) constants[1];
										buf5[constants[39]] = (byte) constants[70];
										appended.append(StringDecoder.decryptBlowfish(str10,
												StringDecoder.decodePairs(buf5)));
									}

									String str11 = reader.readLine();
									String str15 = reader.readLine();
									String str16 = reader.readLine();
									byte[] buf7 = new byte[constants[0]];
									buf7[constants[1]] = (byte) constants[1];
									buf7[constants[2]] = (byte) constants[14];
									buf7[constants[4]] = (byte) constants[1];
									buf7[constants[5]] = (byte) constants[23];
									buf7[constants[7]] = (byte) constants[1];
									buf7[constants[8]] = (byte) constants[17];
									buf7[constants[9]] = (byte) constants[1];
									buf7[constants[10]] = (byte) constants[90];
									buf7[constants[12]] = (byte) constants[1];
									buf7[constants[13]] = (byte) constants[23];
									buf7[constants[15]] = (byte) constants[1];
									buf7[constants[16]] = (byte) constants[6];
									buf7[constants[18]] = (byte) constants[1];
									buf7[constants[19]] = (byte) constants[91];
									buf7[constants[21]] = (byte) constants[1];
									buf7[constants[22]] = (byte) constants[51];
									String str17 = StringDecoder.decodePairs(buf7);
									byte[] buf8 = new byte[constants[40]];
									buf8[constants[1]] = (byte) constants[1];
									buf8[constants[2]] = (byte) constants[17];
									buf8[constants[4]] = (byte) constants[1];
									buf8[constants[5]] = (byte) constants[42];
									buf8[constants[7]] = (byte) constants[1];
									buf8[constants[8]] = (byte) constants[92];
									buf8[constants[9]] = (byte) constants[1];
									buf8[constants[10]] = (byte) constants[28];
									buf8[constants[12]] = (byte) constants[1];
									buf8[constants[13]] = (byte) constants[32];
									buf8[constants[15]] = (byte) constants[1];
									buf8[constants[16]] = (byte) constants[17];
									buf8[constants[18]] = (byte) constants[1];
									buf8[constants[19]] = (byte) constants[24];
									buf8[constants[21]] = (byte) constants[1];
									buf8[constants[22]] = (byte) constants[30];
									buf8[constants[0]] = (byte) constants[1];
									buf8[constants[31]] = (byte) constants[90];
									buf8[constants[33]] = (byte) constants[1];
									buf8[constants[34]] = (byte) constants[85];
									buf8[constants[36]] = (byte) constants[1];
									buf8[constants[37]] = (byte) constants[62];
									buf8[constants[38]] = (byte) constants[1];
									buf8[constants[39]] = (byte) constants[70];
									String[] str12 = Bot.splitString(str16,
											StringDecoder.decryptBlowfish(str17, StringDecoder.decodePairs(buf8)));

									messages = new StringList();
									for (int messageIndex = constants[1]; messageIndex < str12.length; messageIndex++) {
										// Each split part is trimmed before it is stored, in a new
										// list, so a repeated pass does not add them again.
										messages.addElement(str12[messageIndex].trim());
									}

									// The current screen is dropped before the item table is
									// rebuilt, so no screen draws from a half-built table.
									MainCanvas.currentScreen = null;

									// Parse errors in the item list are handled here, not in the
									// connection handler. They show their own alert and leave
									// finished unchanged, so the next pass tries again.
									try {
										byte[] buf9 = new byte[constants[0]];
										buf9[constants[1]] = (byte) constants[1];
										buf9[constants[2]] = (byte) constants[14];
										buf9[constants[4]] = (byte) constants[1];
										buf9[constants[5]] = (byte) constants[23];
										buf9[constants[7]] = (byte) constants[1];
										buf9[constants[8]] = (byte) constants[17];
										buf9[constants[9]] = (byte) constants[1];
										buf9[constants[10]] = (byte) constants[90];
										buf9[constants[12]] = (byte) constants[1];
										buf9[constants[13]] = (byte) constants[23];
										buf9[constants[15]] = (byte) constants[1];
										buf9[constants[16]] = (byte) constants[6];
										buf9[constants[18]] = (byte) constants[1];
										buf9[constants[19]] = (byte) constants[91];
										buf9[constants[21]] = (byte) constants[1];
										buf9[constants[22]] = (byte) constants[51];
										String str18 = StringDecoder.decodePairs(buf9);
										byte[] buf10 = new byte[constants[40]];
										buf10[constants[1]] = (byte) constants[1];
										buf10[constants[2]] = (byte) constants[17];
										buf10[constants[4]] = (byte) constants[1];
										buf10[constants[5]] = (byte) constants[42];
										buf10[constants[7]] = (byte) constants[1];
										buf10[constants[8]] = (byte) constants[92];
										buf10[constants[9]] = (byte) constants[1];
										buf10[constants[10]] = (byte) constants[28];
										buf10[constants[12]] = (byte) constants[1];
										buf10[constants[13]] = (byte) constants[32];
										buf10[constants[15]] = (byte) constants[1];
										buf10[constants[16]] = (byte) constants[17];
										buf10[constants[18]] = (byte) constants[1];
										buf10[constants[19]] = (byte) constants[24];
										buf10[constants[21]] = (byte) constants[1];
										buf10[constants[22]] = (byte) constants[30];
										buf10[constants[0]] = (byte) constants[1];
										buf10[constants[31]] = (byte) constants[90];
										buf10[constants[33]] = (byte) constants[1];
										buf10[constants[34]] = (byte) constants[85];
										buf10[constants[36]] = (byte) constants[1];
										buf10[constants[37]] = (byte) constants[62];
										buf10[constants[38]] = (byte) constants[1];
										buf10[constants[39]] = (byte) constants[70];
										String[] items = Bot.splitString(str15,
												StringDecoder.decryptBlowfish(str18, StringDecoder.decodePairs(buf10)));
										// All five arrays are built here and replace the table only
										// after every entry parses. If an entry fails, the old
										// table stays.
										String[] names = new String[items.length];
										String[] labels = new String[items.length];
										short[] codes = new short[items.length];
										byte[] kinds = new byte[items.length];
										int[] indexes = new int[items.length];

										for (int itemIndex = constants[1]; itemIndex < items.length; itemIndex++) {
											String entry = items[itemIndex].trim();
											byte[] buf11 = new byte[constants[0]];
											buf11[constants[1]] = (byte) constants[1];
											buf11[constants[2]] = (byte) constants[93];
											buf11[constants[4]] = (byte) constants[1];
											buf11[constants[5]] = (byte) constants[3];
											buf11[constants[7]] = (byte) constants[1];
											buf11[constants[8]] = (byte) constants[83];
											buf11[constants[9]] = (byte) constants[1];
											buf11[constants[10]] = (byte) constants[91];
											buf11[constants[12]] = (byte) constants[1];
											buf11[constants[13]] = (byte) constants[23];
											buf11[constants[15]] = (byte) constants[1];
											buf11[constants[16]] = (byte) constants[3];
											buf11[constants[18]] = (byte) constants[1];
											buf11[constants[19]] = (byte) constants[65];
											buf11[constants[21]] = (byte) constants[1];
											buf11[constants[22]] = (byte) constants[20];
											String str19 = StringDecoder.decodePairs(buf11);
											byte[] buf12 = new byte[constants[40]];
											buf12[constants[1]] = (byte) constants[1];
											buf12[constants[2]] = (byte) constants[51];
											buf12[constants[4]] = (byte) constants[1];
											buf12[constants[5]] = (byte) constants[94];
											buf12[constants[7]] = (byte) constants[1];
											buf12[constants[8]] = (byte) constants[75];
											buf12[constants[9]] = (byte) constants[1];
											buf12[constants[10]] = (byte) constants[20];
											buf12[constants[12]] = (byte) constants[1];
											buf12[constants[13]] = (byte) constants[23];
											buf12[constants[15]] = (byte) constants[1];
											buf12[constants[16]] = (byte) constants[17];
											buf12[constants[18]] = (byte) constants[1];
											buf12[constants[19]] = (byte) constants[95];
											buf12[constants[21]] = (byte) constants[1];
											buf12[constants[22]] = (byte) constants[96];
											buf12[constants[0]] = (byte) constants[1];
											buf12[constants[31]] = (byte) constants[97];
											buf12[constants[33]] = (byte) constants[1];
											buf12[constants[34]] = (byte) constants[81];
											buf12[constants[36]] = (byte) constants[1];
											buf12[constants[37]] = (byte) constants[23];
											buf12[constants[38]] = (byte) constants[1];
											buf12[constants[39]] = (byte) constants[70];
											String[] str13 = Bot.splitString(entry,
													StringDecoder.decryptBlowfish(str19, StringDecoder.decodePairs(buf12)));
											// Each entry needs at least four split fields. Fewer
											// throws an index error, which the handler below
											// catches.
											names[itemIndex] = str13[constants[1]];
											labels[itemIndex] = str13[constants[2]];
											// This must fit a short (-32768 to 32767) and the next
											// field must fit a byte (-128 to 127). Otherwise a
											// NumberFormatException is thrown and handled below.
											codes[itemIndex] = Short.parseShort(str13[constants[4]]);
											kinds[itemIndex] = Byte.parseByte(str13[constants[5]]);
											// indexes starts as the identity map, so slot i holds
											// i.
											indexes[itemIndex] = itemIndex;
										}

										ItemTable.names = names;
										ItemTable.labels = labels;
										ItemTable.codes = codes;
										ItemTable.kinds = kinds;
										ItemTable.indexes = indexes;

										// Three entries are always added together, in this order,
										// and only once the item table has parsed.
										GameScreen3.results.addElement(str9);
										GameScreen3.results.addElement(buffer.toString());
										GameScreen3.results.addElement(str11);
										// The table is saved before the stores are cleared and the
										// layout is rebuilt. Only after all of these steps succeed
										// does polling stop.
										ItemTable.saveData();
										RecordSync.deleteAllStores();
										MainCanvas.initLayout();
										MainCanvas.menuController.refresh();
										// constants[1] is 0, so this sets finished to false and
										// ends the loop after this pass.
										finished = constants[1] != 0;
									} catch (Exception parseFailure) {
										byte[] buf13 = new byte[constants[0]];
										buf13[constants[1]] = (byte) constants[1];
										buf13[constants[2]] = (byte) constants[90];
										buf13[constants[4]] = (byte) constants[1];
										buf13[constants[5]] = (byte) constants[84];
										buf13[constants[7]] = (byte) constants[1];
										buf13[constants[8]] = (byte) constants[65];
										buf13[constants[9]] = (byte) constants[1];
										buf13[constants[10]] = (byte) constants[84];
										buf13[constants[12]] = (byte) constants[1];
										buf13[constants[13]] = (byte) constants[90];
										buf13[constants[15]] = (byte) constants[1];
										buf13[constants[16]] = (byte) constants[65];
										buf13[constants[18]] = (byte) constants[1];
										buf13[constants[19]] = (byte) constants[91];
										buf13[constants[21]] = (byte) constants[1];
										buf13[constants[22]] = (byte) constants[14];
										String str14 = StringDecoder.decodePairs(buf13);
										byte[] buf14 = new byte[constants[98]];
										buf14[constants[1]] = (byte) constants[1];
										buf14[constants[2]] = (byte) constants[99];
										buf14[constants[4]] = (byte) constants[1];
										buf14[constants[5]] = (byte) constants[35];
										buf14[constants[7]] = (byte) constants[1];
										buf14[constants[8]] = (byte) constants[91];
										buf14[constants[9]] = (byte) constants[1];
										buf14[constants[10]] = (byte) constants[82];
										buf14[constants[12]] = (byte) constants[1];
										buf14[constants[13]] = (byte) constants[100];
										buf14[constants[15]] = (byte) constants[1];
										buf14[constants[16]] = (byte) constants[67];
										buf14[constants[18]] = (byte) constants[1];
										buf14[constants[19]] = (byte) constants[45];
										buf14[constants[21]] = (byte) constants[1];
										buf14[constants[22]] = (byte) constants[101];
										buf14[constants[0]] = (byte) constants[1];
										buf14[constants[31]] = (byte) constants[48];
										buf14[constants[33]] = (byte) constants[1];
										buf14[constants[34]] = (byte) constants[102];
										buf14[constants[36]] = (byte) constants[1];
										buf14[constants[37]] = (byte) constants[91];
										buf14[constants[38]] = (byte) constants[1];
										buf14[constants[39]] = (byte) constants[77];
										buf14[constants[40]] = (byte) constants[1];
										buf14[constants[41]] = (byte) constants[103];
										buf14[constants[43]] = (byte) constants[1];
										buf14[constants[44]] = (byte) constants[6];
										buf14[constants[46]] = (byte) constants[1];
										buf14[constants[47]] = (byte) constants[6];
										buf14[constants[49]] = (byte) constants[1];
										buf14[constants[50]] = (byte) constants[51];
										buf14[constants[52]] = (byte) constants[1];
										buf14[constants[53]] = (byte) constants[6];
										buf14[constants[54]] = (byte) constants[1];
										buf14[constants[55]] = (byte) constants[62];
										buf14[constants[57]] = (byte) constants[1];
										buf14[constants[58]] = (byte) constants[67];
										buf14[constants[60]] = (byte) constants[1];
										buf14[constants[61]] = (byte) constants[76];
										buf14[constants[63]] = (byte) constants[1];
										buf14[constants[64]] = (byte) constants[104];
										buf14[constants[66]] = (byte) constants[1];
										buf14[constants[67]] = (byte) constants[85];
										buf14[constants[68]] = (byte) constants[1];
										buf14[constants[69]] = (byte) constants[32];
										buf14[constants[71]] = (byte) constants[1];
										buf14[constants[72]] = (byte) constants[100];
										buf14[constants[23]] = (byte) constants[1];
										buf14[constants[82]] = (byte) constants[30];
										buf14[constants[6]] = (byte) constants[1];
										buf14[constants[17]] = (byte) constants[78];
										buf14[constants[51]] = (byte) constants[1];
										buf14[constants[90]] = (byte) constants[23];
										buf14[constants[20]] = (byte) constants[1];
										buf14[constants[3]] = (byte) constants[93];
										buf14[constants[65]] = (byte) constants[1];
										buf14[constants[84]] = (byte) constants[42];
										buf14[constants[105]] = (byte) constants[1];
										buf14[constants[106]] = (byte) constants[95];
										buf14[constants[107]] = (byte) constants[1];
										buf14[constants[70]] = (byte) constants[48];
										buf14[constants[108]] = (byte) constants[1];
										buf14[constants[109]] = (byte) constants[32];
										buf14[constants[110]] = (byte) constants[1];
										buf14[constants[96]] = (byte) constants[101];
										buf14[constants[103]] = (byte) constants[1];
										buf14[constants[94]] = (byte) constants[102];
										buf14[constants[111]] = (byte) constants[1];
										buf14[constants[112]] = (byte) constants[6];
										buf14[constants[113]] = (byte) constants[1];
										buf14[constants[35]] = (byte) constants[80];
										buf14[constants[75]] = (byte) constants[1];
										buf14[constants[25]] = (byte) constants[45];
										buf14[constants[114]] = (byte) constants[1];
										buf14[constants[26]] = (byte) constants[82];
										buf14[constants[115]] = (byte) constants[1];
										buf14[constants[77]] = (byte) constants[45];
										buf14[constants[88]] = (byte) constants[1];
										buf14[constants[81]] = (byte) constants[100];
										buf14[constants[28]] = (byte) constants[1];
										buf14[constants[80]] = (byte) constants[104];
										buf14[constants[116]] = (byte) constants[1];
										buf14[constants[24]] = (byte) constants[26];
										buf14[constants[32]] = (byte) constants[1];
										buf14[constants[89]] = (byte) constants[77];
										buf14[constants[86]] = (byte) constants[1];
										buf14[constants[101]] = (byte) constants[70];
										MainCanvas.showAlert(StringDecoder.decryptBlowfish(str14,
												StringDecoder.decodePairs(buf14)));
									}
								} else {
									// When the reply check fails, the next server line is shown as
									// is. If the server sends no line, the alert gets null.
									MainCanvas.showAlert(reader.readLine());
								}
							} catch (Throwable exchangeFailure) {
								// An error in the exchange closes the socket, then is rethrown.
								// The catch just below sees the same object again, so it is not
								// added to itself as suppressed.
								failure = exchangeFailure;
								if (socket != null) {
									socket.close();
								}
								throw failure;
							}

							if (socket != null) {
								socket.close();
							}
							// After a full exchange, control goes to the next pass, so the
							// connection alert below runs only on failure.
							continue;
						} catch (Throwable closeFailure) {
							// This also catches failures from openSocket itself. failure is still
							// null there, so the open error is thrown as is.
							if (failure == null) {
								failure = closeFailure;
							} else if (failure != closeFailure) {
								failure.addSuppressed(closeFailure);
							}

							throw failure;
						}
					} catch (Exception connectionFailure) {
						// Reached for any Exception from connecting, reading or parsing the count,
						// including a null line. The trace is printed and an alert is shown, then
						// the next pass retries.
						connectionFailure.printStackTrace();
						byte[] buf15 = new byte[constants[0]];
						buf15[constants[1]] = (byte) constants[1];
						buf15[constants[2]] = (byte) constants[23];
						buf15[constants[4]] = (byte) constants[1];
						buf15[constants[5]] = (byte) constants[14];
						buf15[constants[7]] = (byte) constants[1];
						buf15[constants[8]] = (byte) constants[91];
						buf15[constants[9]] = (byte) constants[1];
						buf15[constants[10]] = (byte) constants[11];
						buf15[constants[12]] = (byte) constants[1];
						buf15[constants[13]] = (byte) constants[82];
						buf15[constants[15]] = (byte) constants[1];
						buf15[constants[16]] = (byte) constants[20];
						buf15[constants[18]] = (byte) constants[1];
						buf15[constants[19]] = (byte) constants[3];
						buf15[constants[21]] = (byte) constants[1];
						buf15[constants[22]] = (byte) constants[14];
						String str20 = StringDecoder.decodePairs(buf15);
						byte[] buf16 = new byte[constants[117]];
						buf16[constants[1]] = (byte) constants[1];
						buf16[constants[2]] = (byte) constants[24];
						buf16[constants[4]] = (byte) constants[1];
						buf16[constants[5]] = (byte) constants[102];
						buf16[constants[7]] = (byte) constants[1];
						buf16[constants[8]] = (byte) constants[96];
						buf16[constants[9]] = (byte) constants[1];
						buf16[constants[10]] = (byte) constants[117];
						buf16[constants[12]] = (byte) constants[1];
						buf16[constants[13]] = (byte) constants[35];
						buf16[constants[15]] = (byte) constants[1];
						buf16[constants[16]] = (byte) constants[96];
						buf16[constants[18]] = (byte) constants[1];
						buf16[constants[19]] = (byte) constants[92];
						buf16[constants[21]] = (byte) constants[1];
						buf16[constants[22]] = (byte) constants[93];
						buf16[constants[0]] = (byte) constants[1];
						buf16[constants[31]] = (byte) constants[81];
						buf16[constants[33]] = (byte) constants[1];
						buf16[constants[34]] = (byte) constants[99];
						buf16[constants[36]] = (byte) constants[1];
						buf16[constants[37]] = (byte) constants[90];
						buf16[constants[38]] = (byte) constants[1];
						buf16[constants[39]] = (byte) constants[27];
						buf16[constants[40]] = (byte) constants[1];
						buf16[constants[41]] = (byte) constants[14];
						buf16[constants[43]] = (byte) constants[1];
						buf16[constants[44]] = (byte) constants[91];
						buf16[constants[46]] = (byte) constants[1];
						buf16[constants[47]] = (byte) constants[116];
						buf16[constants[49]] = (byte) constants[1];
						buf16[constants[50]] = (byte) constants[27];
						buf16[constants[52]] = (byte) constants[1];
						buf16[constants[53]] = (byte) constants[82];
						buf16[constants[54]] = (byte) constants[1];
						buf16[constants[55]] = (byte) constants[11];
						buf16[constants[57]] = (byte) constants[1];
						buf16[constants[58]] = (byte) constants[101];
						buf16[constants[60]] = (byte) constants[1];
						buf16[constants[61]] = (byte) constants[89];
						buf16[constants[63]] = (byte) constants[1];
						buf16[constants[64]] = (byte) constants[113];
						buf16[constants[66]] = (byte) constants[1];
						buf16[constants[67]] = (byte) constants[103];
						buf16[constants[68]] = (byte) constants[1];
						buf16[constants[69]] = (byte) constants[88];
						buf16[constants[71]] = (byte) constants[1];
						buf16[constants[72]] = (byte) constants[67];
						buf16[constants[23]] = (byte) constants[1];
						buf16[constants[82]] = (byte) constants[87];
						buf16[constants[6]] = (byte) constants[1];
						buf16[constants[17]] = (byte) constants[88];
						buf16[constants[51]] = (byte) constants[1];
						buf16[constants[90]] = (byte) constants[76];
						buf16[constants[20]] = (byte) constants[1];
						buf16[constants[3]] = (byte) constants[113];
						buf16[constants[65]] = (byte) constants[1];
						buf16[constants[84]] = (byte) constants[84];
						buf16[constants[105]] = (byte) constants[1];
						buf16[constants[106]] = (byte) constants[45];
						buf16[constants[107]] = (byte) constants[1];
						buf16[constants[70]] = (byte) constants[113];
						buf16[constants[108]] = (byte) constants[1];
						buf16[constants[109]] = (byte) constants[81];
						buf16[constants[110]] = (byte) constants[1];
						buf16[constants[96]] = (byte) constants[51];
						buf16[constants[103]] = (byte) constants[1];
						buf16[constants[94]] = (byte) constants[28];
						buf16[constants[111]] = (byte) constants[1];
						buf16[constants[112]] = (byte) constants[72];
						buf16[constants[113]] = (byte) constants[1];
						buf16[constants[35]] = (byte) constants[30];
						buf16[constants[75]] = (byte) constants[1];
						buf16[constants[25]] = (byte) constants[101];
						buf16[constants[114]] = (byte) constants[1];
						buf16[constants[26]] = (byte) constants[51];
						buf16[constants[115]] = (byte) constants[1];
						buf16[constants[77]] = (byte) constants[17];
						buf16[constants[88]] = (byte) constants[1];
						buf16[constants[81]] = (byte) constants[78];
						buf16[constants[28]] = (byte) constants[1];
						buf16[constants[80]] = (byte) constants[28];
						buf16[constants[116]] = (byte) constants[1];
						buf16[constants[24]] = (byte) constants[99];
						buf16[constants[32]] = (byte) constants[1];
						buf16[constants[89]] = (byte) constants[6];
						buf16[constants[86]] = (byte) constants[1];
						buf16[constants[101]] = (byte) constants[32];
						buf16[constants[98]] = (byte) constants[1];
						buf16[constants[100]] = (byte) constants[114];
						buf16[constants[79]] = (byte) constants[1];
						buf16[constants[118]] = (byte) constants[48];
						buf16[constants[119]] = (byte) constants[1];
						buf16[constants[120]] = (byte) constants[62];
						buf16[constants[121]] = (byte) constants[1];
						buf16[constants[122]] = (byte) constants[80];
						buf16[constants[123]] = (byte) constants[1];
						buf16[constants[83]] = (byte) constants[74];
						buf16[constants[74]] = (byte) constants[1];
						buf16[constants[91]] = (byte) constants[116];
						buf16[constants[14]] = (byte) constants[1];
						buf16[constants[93]] = (byte) constants[93];
						buf16[constants[11]] = (byte) constants[1];
						buf16[constants[62]] = (byte) constants[88];
						buf16[constants[85]] = (byte) constants[1];
						buf16[constants[99]] = (byte) constants[14];
						buf16[constants[30]] = (byte) constants[1];
						buf16[constants[59]] = (byte) constants[62];
						buf16[constants[42]] = (byte) constants[1];
						buf16[constants[48]] = (byte) constants[70];
						buf16[constants[29]] = (byte) constants[1];
						buf16[constants[56]] = (byte) constants[70];
						MainCanvas.showAlert(StringDecoder.decryptBlowfish(str20,
								StringDecoder.decodePairs(buf16)));
					}
				} catch (InterruptedException interrupted) {
					Thread.currentThread().interrupt();
					return;
				} catch (Exception ignored) {
					// This also swallows errors thrown by the alert code above, so a failing
					// dialog never stops polling.
					continue;
				}
			}
		} catch (Throwable thrown) {
			// Only non-Exception throwables get here. They are rethrown unchanged without a throws
			// clause on this method.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Fills all 124 slots with computed values. For example, slot 2 is 1, slot 4 is 1 << 1 = 2,
	 * slot 5 is 3 and slot 7 is 1 << 2 = 4. Slot 0 is 16 and slot 1 is 0. Buffer lengths and write
	 * positions in runPolling all depend on these values, so changing one slot changes every
	 * buffer that uses it.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[1] = ((0x49 ^ 0x40) << "   ".length() ^ (0xc9 ^ 0x98)) << " ".length()
				& (((0x94 ^ 0x85) << " ".length() ^ (0x1e ^ 0x25)) << " ".length() ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = 3 ^ 0x34;
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = (0xb3 ^ 0xaa) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x76 ^ 0x73;
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x1d ^ 0x1a;
		constants[11] = (0x67 ^ 0xa ^ (0x8f ^ 0xa0) << " ".length()) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = (0xbc ^ 0xa5) << (" ".length() << " ".length()) ^ (0xaf ^ 0xc2);
		constants[14] = (0x70 ^ 0x69) << (" ".length() << " ".length());
		constants[15] = (0x73 ^ 0x76) << " ".length();
		constants[16] = (0 ^ 0x31) << " ".length() ^ (0xee ^ 0x87);
		constants[17] = (0x1f ^ 0x38) << " ".length() ^ (0x40 ^ 0x3d);
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa6 ^ 0xbb);
		constants[20] = (140 + 9 - -11 + 13 ^ (0xe5 ^ 0xbe) << " ".length()) << " ".length();
		constants[21] = ((0x13 ^ 4) << " ".length() ^ (0x98 ^ 0xb1)) << " ".length();
		constants[22] = 0x87 ^ 0xa4 ^ (0x55 ^ 0x5e) << (" ".length() << " ".length());
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = 0xfa ^ 0xa9;
		constants[25] = (0xbd ^ 0xb2) << (" ".length() << " ".length()) ^ (0x19 ^ 0x6c);
		constants[26] = 0xc5 ^ 0x8e;
		constants[27] = 0x30 ^ 0x47;
		constants[28] = ((0x99 ^ 0x86) << (" ".length() << " ".length()) ^ (0xbb ^ 0xc2))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0x2c ^ 0x1b) << " ".length();
		constants[30] = ((7 ^ 0x3c) << " ".length() ^ (0x1c ^ 0x5f)) << " ".length();
		constants[31] = 0xb0 ^ 0xa1;
		constants[32] = (0x5d ^ 0x48) << (" ".length() << " ".length());
		constants[33] = ((0xb7 ^ 0xa8) << (" ".length() << " ".length()) ^ (0xcc ^ 0xb9)) << " ".length();
		constants[34] = 153 + 126 - 138 + 40 ^ (0xe3 ^ 0xb0) << " ".length();
		constants[35] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x65 ^ 0x12);
		constants[36] = (0x8c ^ 0x89) << (" ".length() << " ".length());
		constants[37] = (0x8f ^ 0x9e) << (" ".length() << " ".length()) ^ (0xc5 ^ 0x94);
		constants[38] = (186 + 186 - 310 + 145 ^ (0x20 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
		constants[39] = 0xfb ^ 0x80 ^ (0x6f ^ 0x74) << (" ".length() << " ".length());
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x6a ^ 0x73;
		constants[42] = (0x7d ^ 0x66) << (" ".length() << " ".length());
		constants[43] = (0x96 ^ 0x9b) << " ".length();
		constants[44] = 0xc5 ^ 0x9c ^ (0x23 ^ 2) << " ".length();
		constants[45] = (0x17 ^ 0xa) << (" ".length() << " ".length());
		constants[46] = (0xa2 ^ 0xa5) << (" ".length() << " ".length());
		constants[47] = 0x1f ^ 2;
		constants[48] = 33 + 4 - -102 + 34 ^ "   ".length() << ("   ".length() << " ".length());
		constants[49] = ((0x30 ^ 0x1f) << (" ".length() << " ".length()) ^ 11 + 146 - 9 + 31) << " ".length();
		constants[50] = 0x63 ^ 0x7c;
		constants[51] = (40 + 58 - 77 + 126 ^ (0x39 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
		constants[52] = " ".length() << (38 + 103 - 132 + 186 ^ (0x31 ^ 0x52) << " ".length());
		constants[53] = 0x9d ^ 0xbc;
		constants[54] = (0x8c ^ 0x9d) << " ".length();
		constants[55] = 0xb3 ^ 0x90;
		constants[56] = "   ".length() << (0xa8 ^ 0xad) ^ (0x22 ^ 0x2d);
		constants[57] = (0x6b ^ 0x62) << (" ".length() << " ".length());
		constants[58] = 0x3d ^ 0x18;
		constants[59] = 0x5e ^ 0x35;
		constants[60] = (0x15 ^ 8 ^ (0xb9 ^ 0xbe) << " ".length()) << " ".length();
		constants[61] = 0x48 ^ 0x6f;
		constants[62] = 0xe5 ^ 0xc2 ^ " ".length() << ("   ".length() << " ".length());
		constants[63] = ((0xaa ^ 0xa5) << "   ".length() ^ (0xe1 ^ 0x9c)) << "   ".length();
		constants[64] = 0x93 ^ 0xac ^ (0x67 ^ 0x6c) << " ".length();
		constants[65] = (0xb8 ^ 0xc3 ^ (0x70 ^ 0x6f) << (" ".length() << " ".length())) << "   ".length();
		constants[66] = (0x57 ^ 0x42) << " ".length();
		constants[67] = (0x8a ^ 0x85) << " ".length() ^ (0xd ^ 0x38);
		constants[68] = (0xb4 ^ 0xbf) << (" ".length() << " ".length());
		constants[69] = 0x57 ^ 0x7a;
		constants[70] = 0x81 ^ 0xbc;
		constants[71] = (0x9f ^ 0x88) << " ".length();
		constants[72] = 0x7b ^ 0x54;
		constants[73] = 751 + 2494 - 1620 + 1708 << " ".length();
		constants[74] = ((0x89 ^ 0xbc) << " ".length() ^ (0x30 ^ 0x6b)) << " ".length();
		constants[75] = (0xbe ^ 0xb7) << "   ".length();
		constants[76] = (0x9e ^ 0xaf) << " ".length() ^ (0x1a ^ 0xb);
		constants[77] = (9 ^ 0x2e) << " ".length() ^ "   ".length();
		constants[78] = 0xb6 ^ 0xc3;
		constants[79] = ("   ".length() << "   ".length() ^ (0x59 ^ 0x6c)) << " ".length();
		constants[80] = 0x7d ^ 0x2c;
		constants[81] = 0xf2 ^ 0xbd;
		constants[82] = 0x3d ^ 0x5a ^ (0x10 ^ 0x3b) << " ".length();
		constants[83] = "   ".length() << " ".length() ^ (0xd4 ^ 0xb3);
		constants[84] = (0x52 ^ 0x75) << " ".length() ^ (0xb3 ^ 0xc4);
		constants[85] = ((0x5f ^ 2) << " ".length() ^ 87 + 4 - 53 + 145) << "   ".length();
		constants[86] = (0xb2 ^ 0x99) << " ".length();
		constants[87] = (0x64 ^ 0x53) << (" ".length() << " ".length()) ^ 51 + 7 - -38 + 69;
		constants[88] = (0xad ^ 0xb0 ^ (0xa5 ^ 0xb8) << " ".length()) << " ".length();
		constants[89] = 0xc8 ^ 0x9d;
		constants[90] = 0x31 ^ 4;
		constants[91] = (0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length())) ^ (0xab ^ 0xb8);
		constants[92] = (0x3f ^ 6) << " ".length();
		constants[93] = (0xbf ^ 0x98) << " ".length() ^ (0xaa ^ 0x81);
		constants[94] = 13 + 86 - -74 + 68 ^ (0x9e ^ 0xc7) << " ".length();
		constants[95] = 0x49 ^ 0x72 ^ (0x97 ^ 0xb2) << " ".length();
		constants[96] = 7 ^ 0x46;
		constants[97] = (0x5a ^ 0x55) << "   ".length();
		constants[98] = (0x43 ^ 0x48) << "   ".length();
		constants[99] = 0x29 ^ 0x40;
		constants[100] = 0x6e ^ 0x37;
		constants[101] = 0xec ^ 0x85 ^ (0x79 ^ 0x66) << " ".length();
		constants[102] = ((0x90 ^ 0xb5) << " ".length() ^ (0x67 ^ 0x10)) << " ".length();
		constants[103] = (9 ^ 0x44 ^ (0xb ^ 0x10) << (" ".length() << " ".length())) << " ".length();
		constants[104] = (0x4a ^ 0x71) << " ".length();
		constants[105] = ((0x26 ^ 0x4b) << " ".length() ^ 147 + 198 - 342 + 196) << " ".length();
		constants[106] = 77 + 49 - 22 + 23 ^ (0x65 ^ 0x74) << (" ".length() << " ".length());
		constants[107] = ((0x55 ^ 0x4c) << (" ".length() << " ".length()) ^ (0xf4 ^ 0x9f))
				<< (" ".length() << " ".length());
		constants[108] = (0x15 ^ 0xa) << " ".length();
		constants[109] = 0xb1 ^ 0x8e;
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (0xec ^ 0xad ^ (0x15 ^ 0x10) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants[112] = 0x1a ^ 0x5f;
		constants[113] = (0xa6 ^ 0x85) << " ".length();
		constants[114] = (0xbe ^ 0x9b) << " ".length();
		constants[115] = (0x77 ^ 0x40 ^ (0xcb ^ 0xc2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[116] = (0x43 ^ 0x6a) << " ".length();
		constants[117] = ((0x15 ^ 0x3e) << " ".length() ^ (4 ^ 0x55)) << (" ".length() << (" ".length() << " ".length()));
		constants[118] = 0xff ^ 0xa4;
		constants[119] = (0xaa ^ 0xbd) << (" ".length() << " ".length());
		constants[120] = 0x69 ^ 0x58 ^ (0x56 ^ 0x4d) << (" ".length() << " ".length());
		constants[121] = (0x3a ^ 0x15) << " ".length();
		constants[122] = " ".length() << " ".length() ^ (0x9d ^ 0xc0);
		constants[123] = "   ".length() << (8 ^ 0xd);
	}

	/**
	 * Resets every static, including the constants table. initStatics must run before runPolling
	 * is used again, or its first array access throws.
	 */
	public static void clears() {
		finished = false;
		authorized = false;
		messages = null;
		greeted = false;
		constants = null;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked, so the throwable leaves unchanged. Callers write "throw
		// sneakyThrow(x)" only to tell the compiler that the path ends. No value is ever returned.
		throw (T) thrown;
	}

	static {
		// Registration runs before the statics are built, and the constants table exists once the
		// class has loaded.
		Static.regClass(73);
		initStatics();
	}

	/**
	 * Builds the constants before the message list. Calling this again replaces the list and drops
	 * any messages already stored.
	 */
	public static void initStatics() {
		initConstants();
		messages = new StringList();
	}
}
