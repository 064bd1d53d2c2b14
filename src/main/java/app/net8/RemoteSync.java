package app.net8;

import app.ItemTable;
import app.net.Session;
import app.net.Results;
import app.net.Network;
import app.net.Protocol;
import app.net.SocketFactory;
import app.net6.RecordSync;
import app.net9.StringList;

import runtime.StringDecoder;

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
 * Each instance holds one entry's fields. The static members drive a single shared download loop
 * and its state.
 */
public final class RemoteSync extends Object {
	public short slot;
	public byte kind;
	public byte level;
	public String label;
	public String title;
	public byte flags;
	public short width;
	public short height;
	public boolean enabled;
	public static boolean finished;
	public static boolean authorized;
	public static StringList entries;
	public static boolean announced;
	static {
		Static.regClass(81);
		RemoteSync.initStatics();
	}
	/**
	 * The constant table must be filled first, because even creating the entry list comes after it
	 * and every later string is built from it.
	 */
	public static void initStatics() {
		RemoteSync.initConstants();
		RemoteSync.entries = new StringList();
	}

	/**
	 * The label is info followed by fixed text, the slot number and more fixed text.
	 * String.valueOf turns a null info into "null" rather than throwing.
	 */
	public RemoteSync(short slot, byte item, byte count, String info, String category, byte altTag, short primaryStat, short secondaryStat,
			boolean definitionKey) {
		this.slot = slot;
		kind = item;
		level = count;
		label = new StringBuilder(String.valueOf(info))
				.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
						(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
						(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
						(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[12],
						(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[12] }),
						StringDecoder.packBytes(new byte[] {
								(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
								(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
								(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[25],
								(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
								(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[29],
								(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39] })))
				.append(String.valueOf(this.slot)).append(StringDecoder.decryptBlowfish(
						StringDecoder.packBytes(new byte[] {
								(byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[12],
								(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[41],
								(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[9],
								(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[20] }),
						StringDecoder.packBytes(new byte[] {
								(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[27],
								(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[45],
								(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[41],
								(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[47],
								(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[9],
								(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[39] })))
				.toString();
		title = category;
		flags = altTag;
		width = primaryStat;
		height = secondaryStat;
		enabled = definitionKey;
	}

	/**
	 * Accepts kind values 0 to 15 inclusive.
	 */
	public final boolean isKindValid() {
		return this.kind >= 0 && this.kind <= constants[22];
	}

	public final boolean isLevelValid() {
		return this.kind >= constants[38] && this.kind <= constants[50];
	}

	// Contacts the server while the flag is set; a complete download clears it.
	public static void runSession() {
		try {
			while (RemoteSync.finished) {
				try {
					// The retry notice is shown only until a handshake has gone out.
					if (!RemoteSync.announced)
						Session.showHelp();
					// The pause comes before every attempt, the first included. A server that
					// keeps failing is therefore contacted at most about once every 3.1 seconds.
					Thread.sleep(3120L);
					String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
							(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[15],
							(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6],
							(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[52],
							(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[15] }),
							StringDecoder.packBytes(new byte[] {
									(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[55],
									(byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[57],
									(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[31],
									(byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[29],
									(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[60],
									(byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[51],
									(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[63],
									(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[3],
									(byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[72],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[78],
									(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[57],
									(byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[39] }));
					int port = constants[87];
					try {
						// A new connection is opened and closed on every pass. Nothing is kept
						// open between attempts.
						try (Socket socket = SocketFactory.connect(host, port)) {
							OutputStream outputStream = socket.getOutputStream();
							// Autoflush makes println send the handshake at once. Without it the
							// reply read below would wait on data that was never sent.
							PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
							InputStream inputStream = socket.getInputStream();
							BufferedReader itemDef = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
							// The handshake is sent only while not yet authorized; a failed pass
							// clears authorized. Once it has been sent, the retry notice above is
							// no longer shown.
							if (!RemoteSync.authorized) {
								printWriter.println(Protocol.title);
								RemoteSync.announced = true;
							}
							// readLine returns null when the server closes early. The trim then
							// throws, and the outer catch shows the error and lets the loop retry.
							String reply = itemDef.readLine().trim();
							// The trimmed reply must match exactly. Any other reply sets the flag
							// back to false, so the next pass sends the handshake again and this
							// pass shows the server's following line as a message.
							RemoteSync.authorized = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
									(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[40],
									(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[15],
									(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52] }),
									StringDecoder.packBytes(new byte[] {
											(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88],
											(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
											(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[89],
											(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[90],
											(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[57],
											(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[39] })));
							// The reads below must follow the server's line order exactly:
							// headline, line count, that many body lines, footer, item data, then
							// entry data. Reading one line too few or too many shifts every later
							// field.
							if (RemoteSync.authorized) {
								String headline = itemDef.readLine();
								String countLine = itemDef.readLine();
								// A count that is not a number throws NumberFormatException and
								// ends this pass through the outer catch. A count of zero or less
								// gives an empty body.
								int lineCount = Integer.parseInt(countLine);
								StringBuffer stringBuffer = new StringBuffer();
								// Each body line is followed by the same fixed separator, so three
								// lines produce line, separator, line, separator, line, separator.
								for (int i = constants[1]; i < lineCount; i++) {
									stringBuffer.append(itemDef.readLine());
									stringBuffer.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
											(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[43],
											(byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[12],
											(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[51],
											(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[92] }),
											StringDecoder.packBytes(new byte[] {
													(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[94],
													(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[95],
													(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[72],
													(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[47],
													(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[15],
													(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[39] })));
								}
								String footer = itemDef.readLine();
								String itemData = itemDef.readLine();
								String entryData = itemDef.readLine();
								String[] entryParts = Network.split(entryData,
										StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
												(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[54],
												(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[9],
												(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[15],
												(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[3] }),
												StringDecoder.packBytes(new byte[] {
														(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[28],
														(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[47],
														(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[52],
														(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[29],
														(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[93],
														(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[39] })));
								// The shared list is replaced before the entries are added, so a
								// retry after a failed item parse does not add the same entries a
								// second time.
								RemoteSync.entries = new StringList();
								for (int i = constants[1]; i < entryParts.length; i++)
									RemoteSync.entries.addElement(entryParts[i].trim());
								// The active dialog is cleared before the item table is parsed, so
								// it stays cleared even if that parse fails.
								Session.activeDialog = null;
								try {
									String[] items = Network.split(itemData,
											StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
													(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[54],
													(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[9],
													(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[15],
													(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[3] }),
													StringDecoder.packBytes(new byte[] {
															(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[28],
															(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[47],
															(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[52],
															(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[29],
															(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[93],
															(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[39] })));
									// All five arrays are built and sized to the item count, and
									// replace ItemTable's only after every item has parsed. If one
									// item fails, ItemTable keeps its previous arrays, and rebuild
									// is not reached on that pass.
									String[] names = new String[items.length];
									String[] values = new String[items.length];
									short[] weights = new short[items.length];
									byte[] levels = new byte[items.length];
									int[] ids = new int[items.length];
									for (int i = constants[1]; i < items.length; i++) {
										String item = items[i].trim();
										// Each item needs at least four fields: id, name, a value
										// that fits a short (-32768..32767) and a type that fits a
										// byte (-128..127). Too few fields or a value such as
										// "40000" throws, and the catch below handles it.
										String[] fields = Network.split(item, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
												(byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[51],
												(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[42],
												(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[51],
												(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[53] }),
												StringDecoder.packBytes(new byte[] {
														(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[97],
														(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[53],
														(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[52],
														(byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[99],
														(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[91],
														(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[39] })));
										names[i] = fields[constants[1]];
										values[i] = fields[constants[2]];
										weights[i] = Short.parseShort(fields[constants[4]]);
										levels[i] = Byte.parseByte(fields[constants[5]]);
										// Order starts out as the identity mapping; three items
										// give {0, 1, 2}.
										ids[i] = i;
									}
									ItemTable.names = names;
									ItemTable.values = values;
									ItemTable.weights = weights;
									ItemTable.levels = levels;
									ItemTable.ids = ids;
									// The three notices are appended only once every item has
									// parsed, so a retried pass does not append them again.
									Results.messages3.addElement(headline);
									Results.messages3.addElement(stringBuffer.toString());
									Results.messages3.addElement(footer);
									ItemTable.saveTable();
									RecordSync.clearAll();
									Session.reset();
									Session.hud.show();
									// This is the only place inside the loop that ends it. It runs
									// only after every item parsed and every rebuild step
									// returned, so any failure above keeps the download retrying.
									RemoteSync.finished = false;
								} catch (Exception ex) {
									RemoteSync.authorized = false;
									Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
											(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[92],
											(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[92],
											(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[49],
											(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[20] }),
											StringDecoder.packBytes(new byte[] {
													(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[60],
													(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[43],
													(byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[82],
													(byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[104],
													(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[105],
													(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36],
													(byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[15],
													(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3],
													(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[78],
													(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25],
													(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[93],
													(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[103],
													(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[89],
													(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[41],
													(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[98],
													(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[59],
													(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[105],
													(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[90],
													(byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[43],
													(byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[103],
													(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[56],
													(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39] })));
								}
							} else
								Session.showStatus(itemDef.readLine());
						}
					} catch (Exception ex) {
						// Connection failures and protocol errors in any read above end up here.
						// The trace is printed, a message is shown, and the flag stays set so the
						// loop tries again; authorized is cleared, so that pass sends the handshake.
						RemoteSync.authorized = false;
						ex.printStackTrace();
						// The same fixed message is shown for every failure that reaches this
						// catch, whatever its cause.
						Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
								(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[20],
								(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
								(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[53],
								(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[20] }),
								StringDecoder.packBytes(new byte[] {
										(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[105],
										(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[45],
										(byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[99],
										(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[41],
										(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[102],
										(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[57],
										(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[42],
										(byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[57],
										(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[6],
										(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[96],
										(byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[106],
										(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[82],
										(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[26],
										(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[115],
										(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[63],
										(byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[91],
										(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[47],
										(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[29],
										(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[3],
										(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[89],
										(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[102],
										(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[59],
										(byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[48],
										(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[90],
										(byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[117],
										(byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[26],
										(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[78],
										(byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[39] })));
					}
				} catch (InterruptedException interrupted) {
					Thread.currentThread().interrupt();
					return;
				} catch (Exception ex) {
					ex.printStackTrace();
					// any other failure just starts the next attempt
				}
			}
		} catch (Throwable th) {
			// Any Throwable that escapes the loop, including an Error, is passed on unchanged
			// without being declared.
			throw RemoteSync.<RuntimeException>rethrowUnchecked(th);
		}
	}

	/**
	 * This resets all shared state, but it leaves the entry list and the constant table null.
	 * initStatics must run again before this class is used.
	 */
	public static void clears() {
		RemoteSync.finished = false;
		RemoteSync.authorized = false;
		RemoteSync.entries = null;
		RemoteSync.announced = false;
		RemoteSync.constants = null;
	}

	private static int[] constants;
	/**
	 * Every string, index and bound in this class is read from this table, so no entry may be
	 * moved or renumbered. Index 1 holds 0 and serves as the usual start index, index 2 holds 1,
	 * index 4 holds 2 and index 5 holds 3. clears() sets the table to null, and after that the
	 * constructor and runSession throw NullPointerException until initStatics runs again.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = 16;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 52;
		constants[4] = 2;
		constants[5] = 3;
		constants[6] = 102;
		constants[7] = 4;
		constants[8] = 5;
		constants[9] = 53;
		constants[10] = 6;
		constants[11] = 7;
		constants[12] = 97;
		constants[13] = 8;
		constants[14] = 9;
		constants[15] = 50;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 12;
		constants[19] = 13;
		constants[20] = 100;
		constants[21] = 14;
		constants[22] = 15;
		constants[23] = 24;
		constants[24] = 90;
		constants[25] = 115;
		constants[26] = 78;
		constants[27] = 76;
		constants[28] = 108;
		constants[29] = 106;
		constants[30] = 17;
		constants[31] = 83;
		constants[32] = 18;
		constants[33] = 19;
		constants[34] = 20;
		constants[35] = 21;
		constants[36] = 77;
		constants[37] = 22;
		constants[38] = 23;
		constants[39] = 61;
		constants[40] = 98;
		constants[41] = 101;
		constants[42] = 99;
		constants[43] = 49;
		constants[44] = 114;
		constants[45] = 112;
		constants[46] = 118;
		constants[47] = 80;
		constants[48] = 109;
		constants[49] = 56;
		constants[50] = 25;
		constants[51] = 55;
		constants[52] = 51;
		constants[53] = 54;
		constants[54] = 48;
		constants[55] = 73;
		constants[56] = 75;
		constants[57] = 119;
		constants[58] = 110;
		constants[59] = 84;
		constants[60] = 71;
		constants[61] = 26;
		constants[62] = 27;
		constants[63] = 116;
		constants[64] = 28;
		constants[65] = 29;
		constants[66] = 30;
		constants[67] = 31;
		constants[68] = 32;
		constants[69] = 33;
		constants[70] = 34;
		constants[71] = 35;
		constants[72] = 111;
		constants[73] = 36;
		constants[74] = 37;
		constants[75] = 107;
		constants[76] = 38;
		constants[77] = 39;
		constants[78] = 103;
		constants[79] = 40;
		constants[80] = 41;
		constants[81] = 42;
		constants[82] = 43;
		constants[83] = 44;
		constants[84] = 45;
		constants[85] = 46;
		constants[86] = 47;
		constants[87] = 6666;
		constants[88] = 72;
		constants[89] = 117;
		constants[90] = 81;
		constants[91] = 79;
		constants[92] = 57;
		constants[93] = 104;
		constants[94] = 86;
		constants[95] = 121;
		constants[96] = 85;
		constants[97] = 67;
		constants[98] = 113;
		constants[99] = 65;
		constants[100] = 120;
		constants[101] = 88;
		constants[102] = 105;
		constants[103] = 89;
		constants[104] = 87;
		constants[105] = 122;
		constants[106] = 66;
		constants[107] = 58;
		constants[108] = 59;
		constants[109] = 60;
		constants[110] = 62;
		constants[111] = 63;
		constants[112] = 64;
		constants[113] = 68;
		constants[114] = 69;
		constants[115] = 70;
		constants[116] = 74;
		constants[117] = 82;
		constants[118] = 91;
		constants[119] = 92;
		constants[120] = 93;
		constants[121] = 94;
		constants[122] = 95;
		constants[123] = 96;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		// The cast to T is erased at run time. The original throwable is thrown as it is, checked
		// or not, and the declared return value is never produced.
		throw (T) throwable;
	}
}
