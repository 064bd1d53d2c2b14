/*
 * Fetches a server list from a remote host and installs it into shared tables used elsewhere in
 * the program. The static initializer builds a table of ints, a map of ConnectionTask objects
 * keyed by their short index, and an empty StringList. run retries once per pass while finished is
 * true. Each pass waits, connects, sends Protocol.title and checks the first reply line. On a
 * match it reads a fixed series of lines, fills list, the ItemTable arrays and Results.messages3,
 * then clears finished. clears nulls the map, list and table, so cinitclone must run again before
 * store, fetch or a looping run can work.
 */
package app.net5;

import runtime.StringDecoder;
import app.common.Static;
import unnamed.NetworkStore;
import app.net9.StringList;
import app.net3.ConnectionTask;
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

/**
 * Every member is static, so the map, list, flags and table are one set of state shared by all
 * callers.
 */
public final class SessionClient3 {
	/**
	 * Filled by store and read by fetch. Both box the key as a Short the same way, so a task
	 * stored under its index is found by the same short value.
	 */
	private static NetworkStore map;
	/**
	 * Starts false, so run returns at once unless another caller sets it first. A successful load
	 * sets it back to false, which ends the loop on the next check.
	 */
	public static boolean finished;
	/**
	 * Holds whether the first line of the server's reply matched the expected decrypted text; run
	 * decides on it which branch reads the rest of the reply.
	 */
	public static boolean greeted;
	/**
	 * Replaced with a new list on each accepted reply and set to null by clears.
	 */
	public static StringList list;
	/**
	 * Once true, run stops calling Session.showHelp before each wait. Nothing shown in this class
	 * sets it back to false except clears.
	 */
	public static boolean flushed;

	/**
	 * Every index, count and byte value used by run comes from here. It is filled by initConstants
	 * and is null after clears.
	 */
	private static int[] constants;

	static {
		// The table must exist before run decodes any string, and cinitclone builds it before
		// creating the map and list.
		Static.regClass(17);
		cinitclone();
	}

	/**
	 * Calling it again discards every stored task and the current list. It does not touch the
	 * three flags.
	 */
	public static void cinitclone() {
		initConstants();
		map = new NetworkStore();
		list = new StringList();
	}

	/**
	 * The index is narrowed to a short, so indexes that differ by a multiple of 65536 share a key;
	 * for example 65537 and 1 both become 1.
	 */
	public static void store(ConnectionTask serverconnector) {
		map.put(new Short((short) serverconnector.index), serverconnector);
	}

	/**
	 * The result is cast to ConnectionTask, which holds because store is the only method shown
	 * that puts values in the map.
	 */
	public static ConnectionTask fetch(short session) {
		return (ConnectionTask) map.get(new Short(session));
	}

	// Polls the server for as long as finished is set; it is cleared once the server list has been loaded.
	public static void run()
	{
		// Each pass is one full connection attempt. The loop ends only through the break when
		// finished is false, or when rethrow propagates an Error.
		do {
			try {
				try {
					// Negating isZero on finished means this branch runs while finished is true.
					if (!isZero(finished ? 1 : 0)) {
						// Runs only until the first greeting has been sent, because sending it
						// sets flushed.
						if (isZero(flushed ? 1 : 0))
							Session.showHelp();
						// The wait comes before every attempt, including the first, so attempts
						// are at least 3120 ms apart. An InterruptedException here is swallowed by
						// the empty catch further down, and the loop continues.
						Thread.sleep(3120L);
						// Two strings built by packBytes from table entries are passed to
						// decryptBlowfish to produce the address used for the socket.
						String host = StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6] });
						String address = StringDecoder.decryptBlowfish(host, StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));

						try {
							// Tracks the first failure, so that a later failure while closing is
							// attached to it as suppressed instead of replacing it.
							Throwable throwable = null;
							try {
								// The second argument is constants[73], which is 6666.
								Socket socket=SocketFactory.connect(address,constants[73]);

								try
								{

									OutputStream outputstream = socket.getOutputStream();

									// Autoflush is isNonZero(constants[2]), which is true, so
									// println sends the title at once. Without that, the title
									// could sit in the buffer while readLine blocks waiting for a
									// reply.
									PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StandardCharsets.UTF_8), isNonZero(constants[2]));

									InputStream inputstream = socket.getInputStream();

									// Reads the replies in UTF-8, the same charset the writer
									// uses.
									BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StandardCharsets.UTF_8));
									// The greeting is sent only while greeted is false, and
									// flushed is set so later passes skip App.poll. greeted is
									// reset for each new connection, so every retry greets again.
									greeted = false;
									if (isZero(greeted ? 1 : 0)) {
										printwriter.println(Protocol.title);
										// constants[2] is 1, so flushed becomes true.
										flushed =isNonZero(constants[2]);
									}

									// If the server closes first, readLine returns null and trim
									// throws NullPointerException. That closes the socket and is
									// reported by the connection-error handler.
									greeted = bufferedreader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17] }), StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
									// After a matching greeting, the reply must hold, in order: a
									// title line, a line with a count, that many body lines, a
									// footer, the server line and the list line.
									if (isNonZero(greeted ? 1 : 0)) {
										String title = bufferedreader.readLine();
										// A non-numeric count throws NumberFormatException and
										// ends this attempt in the connection-error handler. A
										// count of zero or less reads no body lines.
										int i = Integer.parseInt(bufferedreader.readLine());
										StringBuffer stringBuffer = new StringBuffer();
										// j starts at constants[1], which is 0, so the loop runs i
										// times. With i = 3 it reads three lines and appends the
										// decrypted separator after each, so the buffer also ends
										// with a separator.
										int j = constants[1];

										while(!atLeast(j, i))
										{
											stringBuffer.append(bufferedreader.readLine());
											stringBuffer.append(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84] }), StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70] })));
											j++;
										}

										// The three lines are read in a fixed order, so the server
										// line must come before the list line.
										String footer = bufferedreader.readLine();
										String serverLines = bufferedreader.readLine();
										String listLine = bufferedreader.readLine();
										// Built from the same two byte arrays as the separator
										// passed to split for the server line, so both lines use
										// one separator.
										String separator = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }), StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] }));
										String[] entries = Network.split(listLine, separator);

										// The shared list is replaced before entries are appended.
										// They stay even if the server parsing below fails, and a
										// retry replaces them again.
										list = new StringList();
										// Each entry is trimmed before it is added; an empty list
										// line still yields whatever Network.split returns for it.
										for (int k = constants[1]; !atLeast(k, entries.length); k++)
											list.addElement(entries[k].trim());
										// Cleared before parsing starts, whether or not the server
										// entries below parse.
										Session.activeDialog = null;
										// Only failures from here on are caught locally. They show
										// a decrypted status message and leave finished true, so
										// the next pass retries.
										try {
											String[] servers = Network.split(serverLines, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }), StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
											// All five arrays are replaced and sized to the number
											// of server entries before any is parsed. If one entry
											// fails, the arrays stay assigned with the earlier
											// entries filled and the later slots left null or
											// zero.
											ItemTable.names = new String[servers.length];
											ItemTable.values = new String[servers.length];
											ItemTable.weights = new short[servers.length];
											ItemTable.levels = new byte[servers.length];
											ItemTable.ids = new int[servers.length];
											for (int index = constants[1]; !atLeast(index, servers.length); index++) {
												String entry = servers[index].trim();
												// Each entry is split on another decrypted
												// separator. Fields 0 to 3 are read through
												// constants[1], [2], [4] and [5], which are 0, 1, 2
												// and 3. An entry with fewer than four fields throws
												// ArrayIndexOutOfBoundsException, which the local
												// handler catches.
												String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20] }), StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));
												ItemTable.names[index] = fields[constants[1]];
												ItemTable.values[index] = fields[constants[2]];
												// Short.parseShort rejects text outside -32768 to
												// 32767, and Byte.parseByte on the next line rejects
												// values outside -128 to 127. For example, a level
												// of 200 throws NumberFormatException and aborts the
												// load.
												ItemTable.weights[index] = Short.parseShort(fields[constants[4]]);
												ItemTable.levels[index] = Byte.parseByte(fields[constants[5]]);
												// The id is the entry's position in the server line,
												// so it follows the order the server sent.
												ItemTable.ids[index] = index;
											}
											// Added only after every entry has parsed, always as
											// title, body and footer in that order.
											Results.messages3.addElement(title);
											Results.messages3.addElement(stringBuffer.toString());
											Results.messages3.addElement(footer);
											// The table is saved first; then records are cleared,
											// the session is reset and the hud is shown.
											ItemTable.saveTable();
											RecordSync.clearAll();
											Session.reset();
											Session.hud.show();
											// constants[1] is 0, so this stores false and the loop
											// stops at its next check.
											finished = constants[1]!=0;
										} catch (Exception exception) {
											Session.showStatus(StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14] }), StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70] })));
										}
									} else {
										// On a greeting mismatch, the next line is shown as status
										// and finished stays true, so the attempt repeats after
										// the wait.
										Session.showStatus(bufferedreader.readLine());
									}
								} catch(Throwable exception) {
									// On any failure the socket is closed before rethrowing. If
									// close itself throws, the catch below receives that exception
									// with throwable already set.
									throwable = exception;
									if (isNotNull(socket))
										socket.close();
									throw throwable;
								}

								// Closes the socket on the normal path; a failure here reaches the
								// catch below while throwable is still null.
								if (isNotNull(socket))
									socket.close();
							} catch (Throwable exception) {
								// When throwable is null, the new exception is the one thrown.
								// Otherwise it is suppressed under the first; differs skips the
								// case where both are the same object, because addSuppressed with
								// itself throws IllegalArgumentException.
								if (isNull(throwable))
									throwable = exception;
								else if (differs(throwable, exception))
									throwable.addSuppressed(exception);
								throw throwable;
							}
						} catch (Exception exception) {
							// Any Exception from connecting, reading or parsing outside the local
							// handler lands here, shows a decrypted status message and leaves
							// finished true, so the loop retries.
							exception.printStackTrace();
							String errorKey = StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14] });
							Session.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytes(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
						}
					} else {
						// Ends run only when finished is false at the start of a pass.
						break;
					}
				} catch (Exception ignored) {}
			} catch (Throwable exception) {
				// Exceptions were already caught by the empty handler just above, so only Errors
				// and other non-Exception throwables reach this.
				throw rethrow(exception);
			}
		} while (true);
	}
	/**
	 * Holds 124 entries. Four are written as shifts: entry 0 is 1 << 4 = 16, entry 4 is 2, entry 7
	 * is 4 and entry 12 is 8.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = 1 << (1 << 1 << 1);
		// Entries 1 and 2 act as the zero and one used for loop starts, flags and field indexes
		// throughout run.
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 55;
		constants[4] = 1 << 1;
		constants[5] = 3;
		constants[6] = 50;
		constants[7] = 1 << 1 << 1;
		constants[8] = 5;
		constants[9] = 6;
		constants[10] = 7;
		constants[11] = 102;
		constants[12] = 1 << 1 << 1 << 1;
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
		// Used by run as the second argument to SocketFactory.connect.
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
	 * The loops call it negated, so !atLeast(j, i) means j < i.
	 */
	private static boolean atLeast(int i, int j) {
		return i >= j;
	}

	/**
	 * Compares references, not equals, which is what the self-suppression check needs.
	 */
	private static boolean differs(Object object, Object other) {
		return object != other;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	/**
	 * Both helpers treat any non-zero int as true; run passes booleans to them as 1 or 0.
	 */
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * After this, a call to store or fetch, or to run while finished is true, throws
	 * NullPointerException until cinitclone rebuilds the state. cinitclone leaves the flags false,
	 * as set here.
	 */
	public static void clears() {
		map = null;
		finished = false;
		greeted = false;
		list = null;
		flushed = false;
		constants = null;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original object is thrown unchanged. The
		// RuntimeException return type lets callers write throw rethrow(e), although the method
		// never returns.
		throw (T) thrown;
	}
}
