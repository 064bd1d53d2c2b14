/*
 * Connects to a remote server in a retry loop, compares the server's first reply with a locally
 * decoded key, and on a match loads a notice, a multi-line message and a level table into shared
 * static state. connectAndSync drives the loop. It reads the static flags shutdown, authenticated
 * and greeted, and it writes into MainMidlet's parallel arrays, NoticeBoard.messages and the lines
 * queue. run is a separate delayed watchdog that closes ServerConnection2's socket if the
 * connection is still marked as closing after twenty seconds. Every literal is read from the
 * constants table, so initStatics (called from the static initializer) must have filled it before
 * either path runs, and must run again after clears.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances exist only to supply run for a thread; all other state and behaviour is static and
 * shared by every caller.
 */
public final class RemoteClient implements Runnable {
	/**
	 * The loop in connectAndSync repeats only while this is true, and a successful sync sets it
	 * false (constants[1] is 0), which ends the loop. It starts false, so a caller must set it
	 * true first or the loop body never runs.
	 */
	public static boolean shutdown;
	/**
	 * Holds the result of the most recent key comparison and carries over between loop passes;
	 * only clears resets it. While it is true, a new connection no longer sets greeted.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed level descriptor after a successful sync; it is replaced by
	 * initStatics and set to null by clears.
	 */
	public static MessageQueue lines;
	/**
	 * Set true once a status line has been sent while not authenticated; from then on the loop
	 * stops showing the waiting screen.
	 */
	public static boolean greeted;
	
	/**
	 * Literal table filled by initConstants. Index 0 holds 1 and index 1 holds 0, so they serve as
	 * true/false and as the first loop index. It is null after clears.
	 */
	private static int[] constants;
	
	static {
		// Registration with Static comes first, then initStatics builds the table, so the
		// constants exist before any method of the class can run.
		Static.regClass(10);
		initStatics();
	}
	
	/**
	 * Rebuilds the constant table and gives lines a new empty queue, which drops any descriptors
	 * queued earlier; clears sets both to null, so this must run again afterwards.
	 */
	public static void initStatics() {
		initConstants();
		RemoteClient.lines = new MessageQueue();
	}
	
	RemoteClient() {
	}
	
	/**
	 * Watchdog body: it waits 20,000 ms and then acts only if ServerConnection2.instance.closing
	 * is still set, so a connection that finished closing in the meantime is left alone.
	 */
	@Override
	public final void run() {
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException e1) {
			// an interrupt only cuts the wait short
		}
		// after the delay, force the connection shut if it is still flagged
		if (isNonZero(ServerConnection2.instance.closing ? 1 : 0)) {
			try {
				ServerConnection2.instance.socket.close();
			} catch (Exception ex) {
				// the connection state is reset either way
			}
			// constants[0] is 1, so stopped becomes true; the next two lines use constants[1],
			// which is 0, so both flags are cleared before onDisconnected runs and the handler
			// sees the reset state.
			ServerConnection2.stopped = constants[0] != 0;
			ServerConnection2.instance.closing = constants[1] != 0;
			ServerConnection2.instance.connected = constants[1] != 0;
			ServerConnection2.instance.handler.onDisconnected();
		}
		
	}

	/**
	 * One call keeps connecting until a sync fully succeeds. Each pass waits, opens a socket,
	 * sends the status text and reads the reply line. A matching reply leads to reading the rest
	 * of the data; any other reply leads to reading one reason line and showing it. Every failure
	 * ends in a message or is silently swallowed, and then the loop tries again.
	 */
	public static void connectAndSync() {
		
			// The double negation means the loop continues while shutdown is true, not while it is
			// false.
			while (!isZero(shutdown ? 1 : 0)) {
				String host;
				int port;
				// This outer try catches whatever the inner handlers let through, including an
				// interrupted sleep and failures inside showWaiting or the inner showMessage
				// calls, so a single bad pass never ends the loop.
				try {
					// The waiting screen is shown again on every pass until greeted has been set.
					if (isZero(greeted ? 1 : 0)) {
						GameView.showWaiting();
					}
					// The 3,120 ms pause comes before every attempt, including the first, and also
					// paces retries after a failure.
					Thread.sleep(3120L);
					// The host name is decoded afresh on each pass from two byte arrays built out
					// of constants.
					host = StringDecoder
							.decryptBlowfish(
									StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
											(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]}),
									StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
											(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
											(byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3],
											(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
											(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62],
											(byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]}));
					// constants[73] is 6666, so every attempt uses that port.
					port = constants[73];
					try {
						// try-with-resources closes the socket at the end of each attempt,
						// whatever its outcome; exceptions while opening, writing or reading reach
						// the catch that prints the stack trace.
						try (Socket socket = ClientMain.openSocket(host, port)) {
							OutputStream outputStream = socket.getOutputStream();
							// constants[0] is 1, so auto-flush is on; println therefore sends the
							// status line at once, before the code blocks waiting for the server's
							// reply.
							PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
							InputStream inputStream = socket.getInputStream();
							BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
							// The status text is sent on every new connection. greeted then stops
							// the waiting screen from being shown again on later retries.
							printWriter.println(GameScreen.statusText);
							if (isZero(authenticated ? 1 : 0)) {
								greeted = constants[0] != 0;
							}
							
							// If the server closes without replying, readLine returns null and
							// trim throws; that exception reaches the outer catch, which shows the
							// error text and lets the loop retry.
							String remote = in.readLine().trim();
							String clientKey = StringDecoder
									.decryptBlowfish(
											StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
													(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]}),
											StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
													(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
													(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
							// The comparison is exact and case-sensitive against the trimmed
							// reply, and its result overwrites the flag on every connection.
							authenticated = remote.equals(clientKey);
							if (isNonZero(authenticated ? 1 : 0)) {
								// After a match, the server's lines are read in a fixed order: a
								// notice, a line count, that many message lines, a debug line, the
								// name table and the pair table.
								String updateNotice = in.readLine();
								// A count that is not a number throws NumberFormatException into
								// the outer catch before any shared state has changed; a count of
								// zero or less leaves the message empty.
								int messageLineCount = Integer.parseInt(in.readLine());
								// Each message line is followed by a decoded separator, so a count
								// of 2 with lines a and b gives a, separator, b, separator,
								// including a trailing separator.
								StringBuffer serverMessage = new StringBuffer();

								// each received line is followed by a decoded line separator
								for (int decodedMessage = constants[1]; !isAtLeast(decodedMessage, messageLineCount);
										serverMessage.append(in.readLine()).append(StringDecoder.decryptBlowfish(
												StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
														(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]}),
												StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
														(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
														(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]}))),
										++decodedMessage) {
								}

								// These three lines are read whatever the count was; a missing
								// line makes its variable null, and the later split or queue step
								// then receives that null.
								String encDebugText = in.readLine();
								String encNameText = in.readLine();
								String encPairText = in.readLine();
								// The separator is decoded from two byte arrays; the name table
								// below is split using the same two arrays, so both tables share
								// one delimiter.
								String dataSeparator = StringDecoder
										.decryptBlowfish(
												StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
														(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}),
												StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
														(byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
														(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
								// This split happens outside the inner try, so a failure here goes
								// to the outer catch, not to the parse-failure message.
								String[] levelDescriptors = CommandClient.splitString(encPairText, dataSeparator);
								// The current screen is cleared before parsing starts and stays
								// null even when the parse below fails.
								GameView.currentScreen = null;
								try {
									String[] serverLevels = CommandClient.splitString(encNameText,
											StringDecoder.decryptBlowfish(
													StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
															(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]}),
													StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
															(byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
															(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]})));
									// Five parallel arrays are sized to the entry count and always
									// indexed together. They are replaced before any entry is
									// parsed, so a failure partway through leaves new arrays with
									// later slots at their defaults.
									MainMidlet.names = new String[serverLevels.length];
									MainMidlet.values = new String[serverLevels.length];
									MainMidlet.priorities = new short[serverLevels.length];
									MainMidlet.levels = new byte[serverLevels.length];
									MainMidlet.ids = new int[serverLevels.length];

									// Each trimmed entry is split into at least four fields. For
									// example, fields n, v, 3 and 1 at position 2 give name n,
									// value v, priority 3, level 1 and id 2. Too few fields, or a
									// number outside the short or byte range, throws into the
									// catch below.
									for (int index = constants[1]; !isAtLeast(index, serverLevels.length); ++index) {
										String entry = serverLevels[index].trim();
										String[] levelParts = CommandClient.splitString(
												entry,
												StringDecoder.decryptBlowfish(
														StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
																(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]}),
														StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
																(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
																(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]})));
										MainMidlet.names[index] = levelParts[constants[1]];
										MainMidlet.values[index] = levelParts[constants[0]];
										MainMidlet.priorities[index] = Short.parseShort(levelParts[constants[4]]);
										MainMidlet.levels[index] = Byte.parseByte(levelParts[constants[5]]);
										// ids is simply the position, so ids[i] equals i right
										// after a sync.
										MainMidlet.ids[index] = index;
									}

									// Only once every entry has parsed: the notice board receives
									// three entries, in this order, and each descriptor is trimmed
									// before it is queued. lines is appended to, never cleared here.
									NoticeBoard.messages.addElement(updateNotice);
									NoticeBoard.messages.addElement(serverMessage.toString());
									NoticeBoard.messages.addElement(encDebugText);
									for (int i = constants[1]; !isAtLeast(i, levelDescriptors.length); ++i) {
										lines.addElement(levelDescriptors[i].trim());
									}

									// Records are saved only after the arrays, notices and queue
									// are complete; then NetSync's records are cleared and the
									// metrics and display are refreshed, in that order.
									MainMidlet.saveRecords();
									NetSync.clearRecords();
									GameView.refreshMetrics();
									GameView.display.refresh();
									// constants[1] is 0, so this clears shutdown and ends the
									// loop; this is the only place in the loop that does so.
									shutdown = constants[1] != 0;
								} catch (Exception e) {
									// On a parse failure, a decoded message is shown and shutdown
									// stays true, so the loop reconnects. The notice board and
									// queue are untouched, because additions happen only after
									// every entry has parsed.
									GameView.showMessage(StringDecoder
											.decryptBlowfish(
													StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
															(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]}),
													StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
															(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101],
															(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77],
															(byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51],
															(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76],
															(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100],
															(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93],
															(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32],
															(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80],
															(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100],
															(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]})));
								}
							} else {
								// On a key mismatch, one more line is read and shown as is; it can
								// be null if the server closes first. The loop then retries after
								// the usual pause.
								String reason = in.readLine();
								GameView.showMessage(reason);
							}
						}
					} catch (Exception e) {
						// The stack trace is printed, then a decoded error message is shown, and
						// control returns to the loop for another attempt.
						e.printStackTrace();
						GameView.showMessage(StringDecoder.decryptBlowfish(
								StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
										(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]}),
								StringDecoder.fromBytePairs(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117],
										(byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
										(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27],
										(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27],
										(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89],
										(byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67],
										(byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113],
										(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81],
										(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30],
										(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78],
										(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32],
										(byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80],
										(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88],
										(byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]})));
					}
				} catch (Exception ignored) {
				}
			}
		
	}
	
	/**
	 * Fills a fixed 124-entry table; each method reads literals from it by index, so values must
	 * not move between slots.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 16;
		constants[3] = 55;
		constants[4] = 1 << 1;
		constants[5] = 3;
		constants[6] = 50;
		constants[7] = 4;
		constants[8] = 5;
		constants[9] = 6;
		constants[10] = 7;
		constants[11] = 102;
		constants[12] = 1 << 3;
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
	 * Used as the exit test of each loop, which therefore runs while the index is below the bound;
	 * a bound of zero or less gives no passes.
	 */
	private static boolean isAtLeast(int index, int index0) {
		return index >= index0;
	}

	private static boolean isNonZero(final int commands) {
		return commands != 0;
	}

	/**
	 * Applied to flag values turned into 1 or 0, so it is true only for a false flag.
	 */
	private static boolean isZero(final int greeted) {
		return greeted == 0;
	}

	/**
	 * Resets the flags to false and sets lines and constants to null; initStatics must run before
	 * connectAndSync or run is used again. Because shutdown is now false, a running loop stops at
	 * its next check.
	 */
	public static void clears() {
		shutdown = false;
		authenticated = false;
		lines = null;
		greeted = false;
		constants = null;
		
	}
}
