/*
 * Connects to a sync server, reads a news block, a list of pending entries and an item catalogue,
 * and loads them into the game's shared static tables. connectAndSync loops, and each pass opens
 * one socket, sends the greeting if needed, and checks the first reply line against an expected
 * token. After that it reads the title, the counted body lines, the subtitle, and two delimited
 * records. The static flags updated, authenticated and waiting carry state between passes, and
 * every literal string and number comes from the constants table that initStatics fills. Because
 * of that, initStatics must run before connectAndSync.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SocketSyncClient {
	public int port;
	public String host;
	public int clientId;
	public int pendingCount;
	public int errorCode;
	public String[][] entries;
	/**
	 * Set only after a whole pass has parsed and loaded the catalogue; while it is false,
	 * connectAndSync keeps retrying.
	 */
	public static boolean updated;
	/**
	 * Holds the result of the last token comparison and persists across passes. Once it is true,
	 * later passes skip sending the greeting and go straight to reading the reply.
	 */
	public static boolean authenticated;
	/**
	 * Shared list that each authenticated pass appends the trimmed pending entries to. Nothing in
	 * this class empties it, and clears sets it to null.
	 */
	public static ItemList pendingItems;
	/**
	 * Becomes true once the greeting has been sent. After that, connectAndSync stops calling
	 * Game.showConnecting on each retry.
	 */
	public static boolean waiting;
	/**
	 * Table of ints read by index throughout the class for loop starts, array indices, flags, the
	 * port and the bytes passed to StringDecoder. It is null until initConstants runs and again
	 * after clears.
	 */
	private static int[] constants;
	static {
		Static.regClass(3);
		// Runs when the class is initialised, so the table and the list exist before any caller
		// reaches connectAndSync.
		initStatics();
	}
	
	/**
	 * Fills the table first and then creates a new pendingItems list. Calling it again replaces
	 * both, which is how state is restored after clears.
	 */
	public static void initStatics() {
		initConstants();
		pendingItems = new ItemList();
	}
	
	/**
	 * Blocks the calling thread until a sync finishes or the thread is interrupted. Each pass
	 * waits, builds the host, opens a socket, and follows the line protocol below. Network and
	 * read failures show a message, and the loop then retries; only updated turning true, or an
	 * InterruptedException, makes it return.
	 */
	public static void connectAndSync() {
		// The loop condition is checked again after every pass, so a pass that fails anywhere
		// simply starts another attempt.
		while (isFalse(updated ? 1 : 0)) {
			try {
				// Shown only until the greeting has gone out once, which stops a repeating notice
				// on every retry.
				if (isFalse(waiting ? 1 : 0)) Game.showConnecting();
				// The delay comes before every attempt, including the first, so even a reachable
				// server answers no sooner than 3120 ms after the call. This sleep is the only
				// source of the InterruptedException that the outer catch handles.
				Thread.sleep(3120L);
				// The host name is rebuilt on every pass by StringDecoder from two byte arrays
				// packed from table entries. It is built outside the inner try, so a failure here
				// goes to the outer catch, which prints the trace and retries without showing the
				// offline message.
				String host = StringDecoder.decryptBlowfish(
						StringDecoder.packBytesToString(new byte[]{
								(byte) constants[1], (byte) constants[3],
								(byte) constants[1], (byte) constants[6],
								(byte) constants[1], (byte) constants[3],
								(byte) constants[1], (byte) constants[11],
								(byte) constants[1], (byte) constants[14],
								(byte) constants[1], (byte) constants[17],
								(byte) constants[1], (byte) constants[20],
								(byte) constants[1], (byte) constants[6]
						}),
						StringDecoder.packBytesToString(new byte[]{
								(byte) constants[1], (byte) constants[24],
								(byte) constants[1], (byte) constants[25],
								(byte) constants[1], (byte) constants[26],
								(byte) constants[1], (byte) constants[27],
								(byte) constants[1], (byte) constants[28],
								(byte) constants[1], (byte) constants[24],
								(byte) constants[1], (byte) constants[29],
								(byte) constants[1], (byte) constants[30],
								(byte) constants[1], (byte) constants[32],
								(byte) constants[1], (byte) constants[35],
								(byte) constants[1], (byte) constants[27],
								(byte) constants[1], (byte) constants[3],
								(byte) constants[1], (byte) constants[42],
								(byte) constants[1], (byte) constants[45],
								(byte) constants[1], (byte) constants[48],
								(byte) constants[1], (byte) constants[51],
								(byte) constants[1], (byte) constants[27],
								(byte) constants[1], (byte) constants[56],
								(byte) constants[1], (byte) constants[59],
								(byte) constants[1], (byte) constants[62],
								(byte) constants[1], (byte) constants[65],
								(byte) constants[1], (byte) constants[27],
								(byte) constants[1], (byte) constants[70],
								(byte) constants[1], (byte) constants[70]
						}));
				// constants[73] holds 6666, so every pass connects to that port.
				int port = constants[73];
				// Runs until a sync completes; failures are retried on the next pass.
				
				try (Socket socket = SocketConnector.connect(host, port);) {
					OutputStream raw = socket.getOutputStream();
					// The second argument is constants[2], which is 1, so the flag is true and the
					// writer auto-flushes on println. Without that, the greeting could sit in the
					// buffer while the read below waits for a reply.
					PrintWriter w = new PrintWriter(new OutputStreamWriter(raw, StandardCharsets.UTF_8),
							constants[2] != 0);
					InputStream inputStream = socket.getInputStream();
					BufferedReader r = new BufferedReader(new InputStreamReader(inputStream,
							StandardCharsets.UTF_8));
					// Send the greeting until the server has accepted us.
					if (isFalse(authenticated ? 1 : 0)) {
						// The greeting is the fixed Protocol.serverHello line and is sent only
						// while authenticated is still false.
						w.println(Protocol.serverHello);
						// Set right after sending, so a later failure on this pass still stops the
						// connecting notice on future passes.
						waiting = constants[2] != 0;
					}
					// The first reply line is trimmed before the comparison, so trailing spaces or
					// a carriage return do not break the match. If the server closes the stream,
					// readLine returns null and trim throws, which the catch below reports as the
					// offline message.
					String sessionToken = r.readLine().trim();

					// Expected server response.
					String responseAuthenticator = StringDecoder.decryptBlowfish(
							StringDecoder.packBytesToString(new byte[]{
									(byte) constants[1], (byte) constants[20],
									(byte) constants[1], (byte) constants[74],
									(byte) constants[1], (byte) constants[65],
									(byte) constants[1], (byte) constants[20],
									(byte) constants[1], (byte) constants[74],
									(byte) constants[1], (byte) constants[6],
									(byte) constants[1], (byte) constants[3],
									(byte) constants[1], (byte) constants[17]
							}),
							StringDecoder.packBytesToString(new byte[]{
									(byte) constants[1], (byte) constants[42],
									(byte) constants[1], (byte) constants[75],
									(byte) constants[1], (byte) constants[76],
									(byte) constants[1], (byte) constants[77],
									(byte) constants[1], (byte) constants[76],
									(byte) constants[1], (byte) constants[78],
									(byte) constants[1], (byte) constants[79],
									(byte) constants[1], (byte) constants[80],
									(byte) constants[1], (byte) constants[81],
									(byte) constants[1], (byte) constants[27],
									(byte) constants[1], (byte) constants[62],
									(byte) constants[1], (byte) constants[70]
							})
					);

					// Exact, case-sensitive string equality decides the whole pass: a match reads
					// the full payload, and anything else takes the single-line rejection path.
					authenticated = sessionToken.equals(responseAuthenticator);

					// On a match the server sends these lines in order: title, body count, that
					// many body lines, subtitle, item record and pending record.
					if (isTrue(authenticated ? 1 : 0)) {
						// Title, body and subtitle are read as raw lines; the body count is parsed
						// from its own line.
						String title = r.readLine();

						// Number of body lines that follow.
						int lineCount = Integer.parseInt(r.readLine());

						// Collects every body line, each followed by the same separator string, so
						// the body is stored as one element rather than one element per line.
						StringBuffer sb = new StringBuffer();
						// The loop starts at constants[1], which is 0, and runs lineCount times.
						// For example, a count of 3 reads exactly three lines, so a count that
						// does not match what the server sends shifts every later read. A
						// non-numeric count throws NumberFormatException into the connection
						// catch.
						for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
							String serverLine = r.readLine();

							// The separator is rebuilt by StringDecoder on every iteration and
							// appended after each line, including the last one.
							sb.append(serverLine).append(StringDecoder.decryptBlowfish(
									StringDecoder.packBytesToString(new byte[]{
											(byte) constants[1], (byte) constants[23],
											(byte) constants[1], (byte) constants[82],
											(byte) constants[1], (byte) constants[74],
											(byte) constants[1], (byte) constants[83],
											(byte) constants[1], (byte) constants[51],
											(byte) constants[1], (byte) constants[3],
											(byte) constants[1], (byte) constants[82],
											(byte) constants[1], (byte) constants[84]
									}),
									StringDecoder.packBytesToString(new byte[]{
											(byte) constants[1], (byte) constants[85],
											(byte) constants[1], (byte) constants[86],
											(byte) constants[1], (byte) constants[14],
											(byte) constants[1], (byte) constants[87],
											(byte) constants[1], (byte) constants[3],
											(byte) constants[1], (byte) constants[56],
											(byte) constants[1], (byte) constants[48],
											(byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[88],
											(byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[89],
											(byte) constants[1], (byte) constants[70]
									})));
						}

						// The three strings are appended to NewsBoard.lines in the order title,
						// body, subtitle. Every authenticated pass appends them again, even one
						// whose item data later fails to parse.
						String subtitle = r.readLine();
						
						(NewsBoard.lines).addElement(title);
						(NewsBoard.lines).addElement(sb.toString());
						(NewsBoard.lines).addElement(subtitle);

						// The item record is read before the pending record, and the order
						// matters: the code later splits it row by row and then field by field.
						String worldItemsRaw = r.readLine();

						// This second record is the one split into pendingItems.
						String mySbsInventoryRaw = r.readLine();

						// The delimiter is built once here. The same byte arrays are rebuilt
						// inline for the item split below, so both records use the same row
						// delimiter.
						String worldPlayerString = StringDecoder.decryptBlowfish(
								StringDecoder.packBytesToString(new byte[]{
										(byte) constants[1], (byte) constants[14],
										(byte) constants[1], (byte) constants[23],
										(byte) constants[1], (byte) constants[17],
										(byte) constants[1], (byte) constants[90],
										(byte) constants[1], (byte) constants[23],
										(byte) constants[1], (byte) constants[6],
										(byte) constants[1], (byte) constants[91],
										(byte) constants[1], (byte) constants[51]
								}),
								StringDecoder.packBytesToString(new byte[]{
										(byte) constants[1], (byte) constants[17],
										(byte) constants[1], (byte) constants[42],
										(byte) constants[1], (byte) constants[92],
										(byte) constants[1], (byte) constants[28],
										(byte) constants[1], (byte) constants[32],
										(byte) constants[1], (byte) constants[17],
										(byte) constants[1], (byte) constants[24],
										(byte) constants[1], (byte) constants[30],
										(byte) constants[1], (byte) constants[90],
										(byte) constants[1], (byte) constants[85],
										(byte) constants[1], (byte) constants[62],
										(byte) constants[1], (byte) constants[70]
								})
						);

						// Each piece is trimmed before it is stored. The entries are appended
						// outside the try below, so they are added even when the catalogue fails
						// to parse.
						String[] pendingRaw = TextUtil.split(mySbsInventoryRaw, worldPlayerString);
						for (int i = constants[1]; !isAtLeast(i, pendingRaw.length); i++) {
							pendingItems.addElement(pendingRaw[i].trim());
						}
						
						// The dialog is cleared before the catalogue parse, so it is already gone
						// whether the parse succeeds or fails.
						Game.dialog = null;
						try {
							// The catalogue is split into rows first. The resulting row count
							// sizes every ItemTable array.
							String[] inventory = TextUtil.split(worldItemsRaw, StringDecoder.decryptBlowfish(
									StringDecoder.packBytesToString(new byte[]{
											(byte) constants[1], (byte) constants[14],
											(byte) constants[1], (byte) constants[23],
											(byte) constants[1], (byte) constants[17],
											(byte) constants[1], (byte) constants[90],
											(byte) constants[1], (byte) constants[23],
											(byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[91],
											(byte) constants[1], (byte) constants[51]
									}),
									StringDecoder.packBytesToString(new byte[]{
											(byte) constants[1], (byte) constants[17],
											(byte) constants[1], (byte) constants[42],
											(byte) constants[1], (byte) constants[92],
											(byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[32],
											(byte) constants[1], (byte) constants[17],
											(byte) constants[1], (byte) constants[24],
											(byte) constants[1], (byte) constants[30],
											(byte) constants[1], (byte) constants[90],
											(byte) constants[1], (byte) constants[85],
											(byte) constants[1], (byte) constants[62],
											(byte) constants[1], (byte) constants[70]
									})));

							// All five ItemTable arrays are replaced before any row is parsed. A
							// failure in a later row leaves them partly filled with defaults, and
							// the build and reload steps are then skipped.
							ItemTable.names = new String[inventory.length];
							ItemTable.descriptions = new String[inventory.length];
							ItemTable.values = new short[inventory.length];
							ItemTable.types = new byte[inventory.length];
							ItemTable.indices = new int[inventory.length];
							// Each row index i fills the same slot in all five arrays, which keeps
							// the arrays parallel.
							for (int i = constants[1]; !isAtLeast(i, inventory.length); i++) {
								String itemRaw = inventory[i].trim();

								// Each trimmed row is split by a second delimiter into at least
								// four fields: name, description, value and type. A row with fewer
								// fields throws ArrayIndexOutOfBoundsException, which ends up in
								// the data catch.
								String[] itemInfo = TextUtil.split(itemRaw, StringDecoder.decryptBlowfish(
										StringDecoder.packBytesToString(new byte[]{
												(byte) constants[1], (byte) constants[93],
												(byte) constants[1], (byte) constants[3],
												(byte) constants[1], (byte) constants[83],
												(byte) constants[1], (byte) constants[91],
												(byte) constants[1], (byte) constants[23],
												(byte) constants[1], (byte) constants[3],
												(byte) constants[1], (byte) constants[65],
												(byte) constants[1], (byte) constants[20]
										}),
										StringDecoder.packBytesToString(new byte[]{
												(byte) constants[1], (byte) constants[51],
												(byte) constants[1], (byte) constants[94],
												(byte) constants[1], (byte) constants[75],
												(byte) constants[1], (byte) constants[20],
												(byte) constants[1], (byte) constants[23],
												(byte) constants[1], (byte) constants[17],
												(byte) constants[1], (byte) constants[95],
												(byte) constants[1], (byte) constants[96],
												(byte) constants[1], (byte) constants[97],
												(byte) constants[1], (byte) constants[81],
												(byte) constants[1], (byte) constants[23],
												(byte) constants[1], (byte) constants[70]
										})
								));
								// The field indices come from the table: constants[1], [2], [4]
								// and [5] are 0, 1, 2 and 3.
								ItemTable.names[i] = itemInfo[constants[1]];
								ItemTable.descriptions[i] = itemInfo[constants[2]];
								// Short.parseShort accepts only values from -32768 to 32767, so a
								// field of "40000" throws and the data catch shows its message.
								// The type field is limited in the same way to -128 to 127.
								ItemTable.values[i] = Short.parseShort(itemInfo[constants[4]]);
								ItemTable.types[i] = Byte.parseByte(itemInfo[constants[5]]);
								// Each index slot starts as its own row number.
								ItemTable.indices[i] = i;
							}

							// The build, load, reload and refresh calls run only when every row
							// has parsed, and always in this order.
							ItemTable.build();
							Catalog.load();
							Game.reload();

							Game.screen.refresh();
							// constants[2] is 1, so this ends the loop. It is reached only after
							// everything above has succeeded.
							updated = constants[2] != 0;
						} catch (Exception dataException)  {
							// A catalogue failure shows a fixed message built from the table and
							// leaves updated false, so the loop reconnects after the next delay.
							String errorReplacement = StringDecoder.decryptBlowfish(
									StringDecoder.packBytesToString(new byte[]{
											(byte) constants[1], (byte) constants[90],
											(byte) constants[1], (byte) constants[84],
											(byte) constants[1], (byte) constants[65],
											(byte) constants[1], (byte) constants[84],
											(byte) constants[1], (byte) constants[90],
											(byte) constants[1], (byte) constants[65],
											(byte) constants[1], (byte) constants[91],
											(byte) constants[1], (byte) constants[14]
									}),
									StringDecoder.packBytesToString(new byte[]{
											(byte) constants[1], (byte) constants[99],
											(byte) constants[1], (byte) constants[35],
											(byte) constants[1], (byte) constants[91],
											(byte) constants[1], (byte) constants[82],
											(byte) constants[1], (byte) constants[100],
											(byte) constants[1], (byte) constants[67],
											(byte) constants[1], (byte) constants[45],
											(byte) constants[1], (byte) constants[101],
											(byte) constants[1], (byte) constants[48],
											(byte) constants[1], (byte) constants[102],
											(byte) constants[1], (byte) constants[91],
											(byte) constants[1], (byte) constants[77],
											(byte) constants[1], (byte) constants[103],
											(byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[51],
											(byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[62],
											(byte) constants[1], (byte) constants[67],
											(byte) constants[1], (byte) constants[76],
											(byte) constants[1], (byte) constants[104],
											(byte) constants[1], (byte) constants[85],
											(byte) constants[1], (byte) constants[32],
											(byte) constants[1], (byte) constants[100],
											(byte) constants[1], (byte) constants[30],
											(byte) constants[1], (byte) constants[78],
											(byte) constants[1], (byte) constants[23],
											(byte) constants[1], (byte) constants[93],
											(byte) constants[1], (byte) constants[42],
											(byte) constants[1], (byte) constants[95],
											(byte) constants[1], (byte) constants[48],
											(byte) constants[1], (byte) constants[32],
											(byte) constants[1], (byte) constants[101],
											(byte) constants[1], (byte) constants[102],
											(byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[80],
											(byte) constants[1], (byte) constants[45],
											(byte) constants[1], (byte) constants[82],
											(byte) constants[1], (byte) constants[45],
											(byte) constants[1], (byte) constants[100],
											(byte) constants[1], (byte) constants[104],
											(byte) constants[1], (byte) constants[26],
											(byte) constants[1], (byte) constants[77],
											(byte) constants[1], (byte) constants[70]
									})
							);
							Game.showMessage(errorReplacement);
						}
					} else {
						// The server rejected us; its next line is the reason.
						String noNpc = r.readLine();
						// On a token mismatch, the server's next line is shown as the message. The
						// pass then ends without reading any more lines, and updated stays false.
						Game.showMessage(noNpc);
					}
				} catch (Exception e) {
					// Catches any failure in connecting or reading: a null line, a bad count, or
					// an I/O error. The stack trace is printed before the user sees the fixed
					// offline message.
					e.printStackTrace();
					String serverOffline = StringDecoder.decryptBlowfish(
							StringDecoder.packBytesToString(new byte[]{
									(byte) constants[1], (byte) constants[23],
									(byte) constants[1], (byte) constants[14],
									(byte) constants[1], (byte) constants[91],
									(byte) constants[1], (byte) constants[11],
									(byte) constants[1], (byte) constants[82],
									(byte) constants[1], (byte) constants[20],
									(byte) constants[1], (byte) constants[3],
									(byte) constants[1], (byte) constants[14]
							}),
							StringDecoder.packBytesToString(new byte[]{
									(byte) constants[1], (byte) constants[24],
									(byte) constants[1], (byte) constants[102],
									(byte) constants[1], (byte) constants[96],
									(byte) constants[1], (byte) constants[117],
									(byte) constants[1], (byte) constants[35],
									(byte) constants[1], (byte) constants[96],
									(byte) constants[1], (byte) constants[92],
									(byte) constants[1], (byte) constants[93],
									(byte) constants[1], (byte) constants[81],
									(byte) constants[1], (byte) constants[99],
									(byte) constants[1], (byte) constants[90],
									(byte) constants[1], (byte) constants[27],
									(byte) constants[1], (byte) constants[14],
									(byte) constants[1], (byte) constants[91],
									(byte) constants[1], (byte) constants[116],
									(byte) constants[1], (byte) constants[27],
									(byte) constants[1], (byte) constants[82],
									(byte) constants[1], (byte) constants[11],
									(byte) constants[1], (byte) constants[101],
									(byte) constants[1], (byte) constants[89],
									(byte) constants[1], (byte) constants[113],
									(byte) constants[1], (byte) constants[103],
									(byte) constants[1], (byte) constants[88],
									(byte) constants[1], (byte) constants[67],
									(byte) constants[1], (byte) constants[87],
									(byte) constants[1], (byte) constants[88],
									(byte) constants[1], (byte) constants[76],
									(byte) constants[1], (byte) constants[113],
									(byte) constants[1], (byte) constants[84],
									(byte) constants[1], (byte) constants[45],
									(byte) constants[1], (byte) constants[113],
									(byte) constants[1], (byte) constants[81],
									(byte) constants[1], (byte) constants[51],
									(byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[72],
									(byte) constants[1], (byte) constants[30],
									(byte) constants[1], (byte) constants[101],
									(byte) constants[1], (byte) constants[51],
									(byte) constants[1], (byte) constants[17],
									(byte) constants[1], (byte) constants[78],
									(byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[99],
									(byte) constants[1], (byte) constants[6],
									(byte) constants[1], (byte) constants[32],
									(byte) constants[1], (byte) constants[114],
									(byte) constants[1], (byte) constants[48],
									(byte) constants[1], (byte) constants[62],
									(byte) constants[1], (byte) constants[80],
									(byte) constants[1], (byte) constants[74],
									(byte) constants[1], (byte) constants[116],
									(byte) constants[1], (byte) constants[93],
									(byte) constants[1], (byte) constants[88],
									(byte) constants[1], (byte) constants[14],
									(byte) constants[1], (byte) constants[62],
									(byte) constants[1], (byte) constants[70],
									(byte) constants[1], (byte) constants[70]
							})
					);
					// Nothing here changes the flags, so the next pass retries under the same
					// state.
					Game.showMessage(serverOffline);
				}
			} catch (Exception e) {
				// An interrupt ends the loop; any other failure is reported and the next pass
				// retries.
				if (e instanceof InterruptedException) {
					// The interrupt flag is restored before returning, so callers further up can
					// still see that the thread was interrupted.
					Thread.currentThread().interrupt();
					return;
				}
				// Any other failure from the host build or the notice is only printed, and the
				// loop runs again.
				e.printStackTrace();
			}
		}
	}
	// Lookup table for the encoded values used above.
	private static void initConstants() {
		// The table size of 124 covers every index the class reads; indices outside 0 to 123 would
		// throw ArrayIndexOutOfBoundsException.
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
	 * Loop bounds are written as negations of this check, so i < limit appears in the code as
	 * !isAtLeast(i, limit).
	 */
	private static boolean isAtLeast(int n, int threshold) {
		return n >= threshold;
	}
	private static boolean isNotSame(Object a, Object b) {
		return a != b;

	}
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	private static boolean isNull(Object obj) {
		return obj == null;
	}
	/**
	 * The flag checks take an int, so the booleans are turned into 1 or 0 at each call site before
	 * being tested.
	 */
	private static boolean isTrue(int n) {
		return n != 0;
	}
	private static boolean isFalse(int n) {
		return n == 0;
	}
	/**
	 * Resets all four static flags and lists and drops the table. connectAndSync reads both
	 * constants and pendingItems, so initStatics must run again before the next sync.
	 */
	public static void clears() {
		SocketSyncClient.updated = false;
		SocketSyncClient.authenticated = false;
		SocketSyncClient.pendingItems = null;
		SocketSyncClient.waiting = false;
		constants = null;
	}
}
