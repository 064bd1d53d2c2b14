/*
 * A full-screen canvas that passes painting and key input to the current ServerSession screen,
 * dividing pointer coordinates by a scale factor first. Its static runSession loop fetches game
 * content from a server. Each pass waits, connects to a host and port built from the constants
 * table, sends a login line when unauthorized, and compares the server's first reply with an
 * expected string. On a match it reads a header, a counted run of content lines, a footer, an item
 * template and item data. It then rebuilds ItemTable's parallel arrays, appends to
 * Results.messages3 and the shared items list, and resets the session. The static flags and the
 * constants table are shared across calls; the table must exist before the constructor or
 * runSession reads it, which the static initializer ensures and clears() undoes.
 */
package app.net3;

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

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

import app.net.ServerSession;
import app.net9.StringList;
import app.net.Session;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.ItemTable;
import app.net6.RecordSync;
import app.common.Settings;
public final class GameCanvas extends Canvas {

	public static GameCanvas instance;
	/**
	 * Target of every paint and input callback below. It must be set through setScreen before the
	 * first callback arrives, because the forwarding methods dereference it with no null check.
	 */
	public ServerSession screen;
	/**
	 * Divisor for pointer coordinates, starting at 1. At 1 the pointer handlers pass coordinates
	 * through unchanged and the logical size getters report the real canvas size. It must never be
	 * zero, since every pointer handler divides by it.
	 */
	private int scale = 1;
	/**
	 * Returned by getLogicalWidth only while scale differs from 1; otherwise the canvas's own
	 * width is used.
	 */
	private int logicalWidth;
	/**
	 * Returned by getLogicalHeight only while scale differs from 1; otherwise the canvas's own
	 * height is used.
	 */
	private int logicalHeight;
	/**
	 * Derived from the constants[0] flag in cinitclone and reset to false by clears().
	 */
	private static boolean ready;
	/**
	 * Checked by runSession before each pass. Its default is false and nothing in the static
	 * initializer sets it, so runSession makes no pass unless it is true before the call.
	 */
	public static boolean loaded;
	/**
	 * Reset from constants[2] when each connection opens, then set to whether the first reply
	 * matched the expected string. That result chooses between the catalog path and the error-line
	 * path.
	 */
	public static boolean authorized;
	/**
	 * Created empty by cinitclone. Each successful load appends one trimmed entry per item line
	 * and never empties it, so repeated loads accumulate entries.
	 */
	public static StringList items;
	/**
	 * Gates the Session.showHelp() call at the start of a pass; false by default and after
	 * clears().
	 */
	public static boolean pending;
	/**
	 * Fixed integers used as flags, array indices, the port and the bytes of every encoded string
	 * in runSession. It is null after clears() until cinitclone rebuilds it.
	 */
	private static int[] constants;

	/**
	 * Swaps the target of all forwarded callbacks. The next paint or input event goes to the new
	 * screen; no repaint is requested here.
	 */
	public final void setScreen(ServerSession screen) {
		this.screen = screen;
	}

	@Override
	protected final void paint(Graphics g) {
		// The canvas draws nothing of its own; the whole frame comes from the current screen.
		screen.paint(g);
	}

	@Override
	protected final void keyPressed(int keyCode) {
		// Key codes are forwarded raw, with no scaling or mapping.
		screen.keyPressed(keyCode);
	}

	@Override
	protected final void keyReleased(int keyCode) {
		screen.keyReleased(keyCode);
	}

	protected final void pointerDragged(int x, int y) {
		// Integer division truncates toward zero: with scale 2, a drag at (101, 40) reaches the
		// screen as (50, 20).
		screen.pointerDragged(x / scale, y / scale);
	}

	protected final void pointerPressed(int x, int y) {
		// Same truncating division as the drag handler, so press, drag and release all land in the
		// same logical coordinate space.
		screen.pointerPressed(x / scale, y / scale);
	}

	protected final void pointerReleased(int x, int y) {
		screen.pointerReleased(x / scale, y / scale);
	}

	public final int getLogicalHeight() {
		// Example: with scale 1 this is getHeight(); with scale 2 it is the stored logicalHeight
		// instead.
		return equal(scale, 1) ? getHeight() : logicalHeight;
	}

	public final int getLogicalWidth() {
		// Example: with scale 1 this is getWidth(); with scale 2 it is the stored logicalWidth
		// instead.
		return equal(scale, 1) ? getWidth() : logicalWidth;
	}

	/**
	 * Resets every static field to its default, the constants table included. Afterwards
	 * cinitclone must run again before the constructor or runSession, because both index
	 * constants.
	 */
	public static void clears() {
		instance = null;
		ready = false;
		loaded = false;
		authorized = false;
		items = null;
		pending = false;
		constants = null;
	}

	static {
		// Static.regClass receives a fixed class number, and cinitclone then builds the table
		// before any instance can be created.
		Static.regClass(116);
		cinitclone();
	}

	/**
	 * Public so the static state can be rebuilt after clears(). The table is recreated first
	 * because ready is derived from it, and a fresh, empty items list replaces any earlier one.
	 */
	public static void cinitclone() {
		initConstants();
		ready = nonZero(constants[0]);
		items = new StringList();
	}

	public GameCanvas() {
		// Full-screen mode and Settings.canvasMode both come from the same table entry, so they
		// always agree. This needs the table, which exists unless clears() ran without a later
		// cinitclone.
		setFullScreenMode(nonZero(constants[0]));
		Settings.canvasMode = constants[0];
	}

	/**
	 * Blocks the calling thread for as long as it runs, so it belongs on a worker thread rather
	 * than the UI thread. Each pass sleeps, opens one socket and closes it before the loop
	 * condition is checked again. The method ends when loaded turns false, on interrupt, or when a
	 * Throwable escapes.
	 */
	public static void runSession() {
		try {
			// Keeps polling the server for as long as the flag stays set; a successful load clears it
			while (!isZero(loaded ? 1 : 0)) {
				try {
					// Help is shown before the delay only on passes where no login line has yet
					// been sent.
					if (isZero(pending ? 1 : 0)) {
						Session.showHelp();
					}
					// An interrupt here throws InterruptedException; the catch at the end of
					// the pass restores the interrupt flag and ends the loop.
					Thread.sleep(3120L);

					// The host is decoded anew on every pass. This call sits outside the socket
					// try, so a failure here falls to the skip catch at the end of the pass and
					// the loop just retries.
					String host = StringDecoder.decryptBlowfish(StringDecoder.packBytes(new byte[] {
						(byte) constants[2],
						(byte) constants[3],
						(byte) constants[2],
						(byte) constants[6],
						(byte) constants[2],
						(byte) constants[3],
						(byte) constants[2],
						(byte) constants[11],
						(byte) constants[2],
						(byte) constants[14],
						(byte) constants[2],
						(byte) constants[17],
						(byte) constants[2],
						(byte) constants[20],
						(byte) constants[2],
						(byte) constants[6]
					}), StringDecoder.packBytes(new byte[] {
						(byte) constants[2],
						(byte) constants[24],
						(byte) constants[2],
						(byte) constants[25],
						(byte) constants[2],
						(byte) constants[26],
						(byte) constants[2],
						(byte) constants[27],
						(byte) constants[2],
						(byte) constants[28],
						(byte) constants[2],
						(byte) constants[24],
						(byte) constants[2],
						(byte) constants[29],
						(byte) constants[2],
						(byte) constants[30],
						(byte) constants[2],
						(byte) constants[32],
						(byte) constants[2],
						(byte) constants[35],
						(byte) constants[2],
						(byte) constants[27],
						(byte) constants[2],
						(byte) constants[3],
						(byte) constants[2],
						(byte) constants[42],
						(byte) constants[2],
						(byte) constants[45],
						(byte) constants[2],
						(byte) constants[48],
						(byte) constants[2],
						(byte) constants[51],
						(byte) constants[2],
						(byte) constants[27],
						(byte) constants[2],
						(byte) constants[56],
						(byte) constants[2],
						(byte) constants[59],
						(byte) constants[2],
						(byte) constants[62],
						(byte) constants[2],
						(byte) constants[65],
						(byte) constants[2],
						(byte) constants[27],
						(byte) constants[2],
						(byte) constants[70],
						(byte) constants[2],
						(byte) constants[70]
					}));
					// The port is a fixed table entry, the same on every pass.
					int port = constants[73];
					try {
						// Try-with-resources closes the socket on every exit path, including the
						// parse failures handled inside, so every pass starts with a fresh
						// connection.
						try (Socket socket = SocketFactory.connect(host, port)) {
							OutputStream out = socket.getOutputStream();
							// PrintWriter flushes after each println only when the constants[0]
							// flag is set. The login line has to reach the server before the
							// blocking readLine below can receive a reply.
							PrintWriter writer = new PrintWriter(
								new OutputStreamWriter(out, StandardCharsets.UTF_8),
								nonZero(constants[0]));
							InputStream in = socket.getInputStream();
							// Both directions use UTF-8 explicitly, not the platform default
							// charset.
							BufferedReader reader = new BufferedReader(
								new InputStreamReader(in, StandardCharsets.UTF_8));

							// Each new connection starts unauthorized, so the login line is sent
							// on every connection, a retry after a pass that failed later included.
							authorized = nonZero(constants[2]);
							if (isZero(authorized ? 1 : 0)) {
								writer.println(Protocol.title);
								// Nothing in this method clears pending, so after the first login
								// is sent, later passes skip Session.showHelp().
								pending = nonZero(constants[0]);
							}

							// readLine returns null if the server closes before replying. trim()
							// then throws NullPointerException, which the outer catch turns into a
							// printed stack trace and a status message. Trimming removes
							// surrounding whitespace before the exact comparison.
							String line = reader.readLine().trim();
							// Only an exact, case-sensitive match with the decoded expected reply
							// sets authorized; any other first line takes the else branch.
							authorized = line.equals(
								StringDecoder.decryptBlowfish(
									StringDecoder.packBytes(new byte[] {
								(byte) constants[2],
								(byte) constants[20],
								(byte) constants[2],
								(byte) constants[74],
								(byte) constants[2],
								(byte) constants[65],
								(byte) constants[2],
								(byte) constants[20],
								(byte) constants[2],
								(byte) constants[74],
								(byte) constants[2],
								(byte) constants[6],
								(byte) constants[2],
								(byte) constants[3],
								(byte) constants[2],
								(byte) constants[17]
							}),
									StringDecoder.packBytes(
										new byte[] {
											(byte) constants[2],
											(byte) constants[42],
											(byte) constants[2],
											(byte) constants[75],
											(byte) constants[2],
											(byte) constants[76],
											(byte) constants[2],
											(byte) constants[77],
											(byte) constants[2],
											(byte) constants[76],
											(byte) constants[2],
											(byte) constants[78],
											(byte) constants[2],
											(byte) constants[79],
											(byte) constants[2],
											(byte) constants[80],
											(byte) constants[2],
											(byte) constants[81],
											(byte) constants[2],
											(byte) constants[27],
											(byte) constants[2],
											(byte) constants[62],
											(byte) constants[2],
											(byte) constants[70]
									})));

							if (nonZero(authorized ? 1 : 0)) {
								// After a match the stream is read strictly in order: header,
								// chapter count, that many content lines, footer, item template,
								// item data. Reading in any other order would assign every later
								// field the wrong line.
								String header = reader.readLine();
								// A missing or non-numeric count line makes parseInt throw, which
								// reaches the outer catch before ItemTable or activeDialog is
								// touched. A count at or below the loop's start index skips the
								// loop and leaves content empty.
								int chapterCount = Integer.parseInt(reader.readLine());

								StringBuffer content = new StringBuffer();
								// Runs from index constants[2] up to chapterCount. Each line read
								// is followed by the same decoded separator, so the last line ends
								// with one too.
								for (int i = constants[2]; !atLeast(i, chapterCount); i++) {
									// If the stream has ended, readLine gives null and
									// StringBuffer.append adds the text "null" rather than
									// throwing.
									content.append(reader.readLine());
									content.append(
										StringDecoder.decryptBlowfish(
											StringDecoder.packBytes(new byte[] {
										(byte) constants[2],
										(byte) constants[23],
										(byte) constants[2],
										(byte) constants[82],
										(byte) constants[2],
										(byte) constants[74],
										(byte) constants[2],
										(byte) constants[83],
										(byte) constants[2],
										(byte) constants[51],
										(byte) constants[2],
										(byte) constants[3],
										(byte) constants[2],
										(byte) constants[82],
										(byte) constants[2],
										(byte) constants[84]
									}),
											StringDecoder.packBytes(
												new byte[] {
													(byte) constants[2],
													(byte) constants[85],
													(byte) constants[2],
													(byte) constants[86],
													(byte) constants[2],
													(byte) constants[14],
													(byte) constants[2],
													(byte) constants[87],
													(byte) constants[2],
													(byte) constants[3],
													(byte) constants[2],
													(byte) constants[56],
													(byte) constants[2],
													(byte) constants[48],
													(byte) constants[2],
													(byte) constants[28],
													(byte) constants[2],
													(byte) constants[88],
													(byte) constants[2],
													(byte) constants[6],
													(byte) constants[2],
													(byte) constants[89],
													(byte) constants[2],
													(byte) constants[70]
											})));
								}
								String footer = reader.readLine();

								String itemTemplate = reader.readLine();
								// All six lines are read before any parsing, so the connection's
								// input is fully consumed for this pass even if the catalog parse
								// later fails.
								String itemData = reader.readLine();

								// itemData is split here, outside the inner try, so a failure in
								// this split goes to the outer catch instead of the catalog
								// failure status. Its separator array uses the same index sequence
								// as the itemTemplate split below.
								String[] itemLines = Network.split(itemData,
									StringDecoder.decryptBlowfish(
										StringDecoder.packBytes(new byte[] {
									(byte) constants[2],
									(byte) constants[14],
									(byte) constants[2],
									(byte) constants[23],
									(byte) constants[2],
									(byte) constants[17],
									(byte) constants[2],
									(byte) constants[90],
									(byte) constants[2],
									(byte) constants[23],
									(byte) constants[2],
									(byte) constants[6],
									(byte) constants[2],
									(byte) constants[91],
									(byte) constants[2],
									(byte) constants[51]
								}),
										StringDecoder.packBytes(
											new byte[] {
												(byte) constants[2],
												(byte) constants[17],
												(byte) constants[2],
												(byte) constants[42],
												(byte) constants[2],
												(byte) constants[92],
												(byte) constants[2],
												(byte) constants[28],
												(byte) constants[2],
												(byte) constants[32],
												(byte) constants[2],
												(byte) constants[17],
												(byte) constants[2],
												(byte) constants[24],
												(byte) constants[2],
												(byte) constants[30],
												(byte) constants[2],
												(byte) constants[90],
												(byte) constants[2],
												(byte) constants[85],
												(byte) constants[2],
												(byte) constants[62],
												(byte) constants[2],
												(byte) constants[70]
										})));

								// activeDialog is dropped before the catalog is rebuilt. A failure
								// in the block below leaves it null.
								Session.activeDialog = null;

								try {
									// Each token describes one item, and the number of tokens
									// fixes the length of all five arrays below.
									String[] tokens = Network.split(itemTemplate,
										StringDecoder.decryptBlowfish(
											StringDecoder.packBytes(new byte[] {
										(byte) constants[2],
										(byte) constants[14],
										(byte) constants[2],
										(byte) constants[23],
										(byte) constants[2],
										(byte) constants[17],
										(byte) constants[2],
										(byte) constants[90],
										(byte) constants[2],
										(byte) constants[23],
										(byte) constants[2],
										(byte) constants[6],
										(byte) constants[2],
										(byte) constants[91],
										(byte) constants[2],
										(byte) constants[51]
									}),
											StringDecoder.packBytes(
												new byte[] {
													(byte) constants[2],
													(byte) constants[17],
													(byte) constants[2],
													(byte) constants[42],
													(byte) constants[2],
													(byte) constants[92],
													(byte) constants[2],
													(byte) constants[28],
													(byte) constants[2],
													(byte) constants[32],
													(byte) constants[2],
													(byte) constants[17],
													(byte) constants[2],
													(byte) constants[24],
													(byte) constants[2],
													(byte) constants[30],
													(byte) constants[2],
													(byte) constants[90],
													(byte) constants[2],
													(byte) constants[85],
													(byte) constants[2],
													(byte) constants[62],
													(byte) constants[2],
													(byte) constants[70]
											})));

									// These five arrays are parallel: slot i in each describes the
									// same token, and all are sized from the same split. They are
									// filled aside and installed only once every entry has parsed.
									String[] names = new String[tokens.length];
									String[] values = new String[tokens.length];
									short[] weights = new short[tokens.length];
									byte[] levels = new byte[tokens.length];
									int[] ids = new int[tokens.length];

									// Each token is trimmed, split into fields, and read at four
									// fixed table indices. Too few fields throws
									// ArrayIndexOutOfBoundsException, and a weight outside short
									// range or a level outside byte range throws
									// NumberFormatException. Both lead to the failure status with
									// the previous ItemTable arrays still in place.
									for (int i = constants[2]; !atLeast(i, tokens.length); i++) {
										String entry = tokens[i].trim();
										String[] parts = Network.split(entry,
											StringDecoder.decryptBlowfish(
												StringDecoder.packBytes(new byte[] {
											(byte) constants[2],
											(byte) constants[93],
											(byte) constants[2],
											(byte) constants[3],
											(byte) constants[2],
											(byte) constants[83],
											(byte) constants[2],
											(byte) constants[91],
											(byte) constants[2],
											(byte) constants[23],
											(byte) constants[2],
											(byte) constants[3],
											(byte) constants[2],
											(byte) constants[65],
											(byte) constants[2],
											(byte) constants[20]
										}),
												StringDecoder.packBytes(
													new byte[] {
														(byte) constants[2],
														(byte) constants[51],
														(byte) constants[2],
														(byte) constants[94],
														(byte) constants[2],
														(byte) constants[75],
														(byte) constants[2],
														(byte) constants[20],
														(byte) constants[2],
														(byte) constants[23],
														(byte) constants[2],
														(byte) constants[17],
														(byte) constants[2],
														(byte) constants[95],
														(byte) constants[2],
														(byte) constants[96],
														(byte) constants[2],
														(byte) constants[97],
														(byte) constants[2],
														(byte) constants[81],
														(byte) constants[2],
														(byte) constants[23],
														(byte) constants[2],
														(byte) constants[70]
												})));

										names[i] = parts[constants[2]];
										values[i] = parts[constants[0]];
										weights[i] = Short.parseShort(parts[constants[4]]);
										levels[i] = Byte.parseByte(parts[constants[5]]);
										// ids records each item's position in the template, so in
										// a freshly built table ids[i] equals i.
										ids[i] = i;
									}
									// From here on, an exception still reaches the failure status
									// below, but the new arrays stay installed and loaded is not
									// assigned.
									ItemTable.names = names;
									ItemTable.values = values;
									ItemTable.weights = weights;
									ItemTable.levels = levels;
									ItemTable.ids = ids;

									// Header, joined content and footer are always added as three
									// consecutive elements, in that order, then the trimmed entries
									// to the shared items list, which is not emptied before this.
									// Both happen only once the catalog has parsed.
									Results.messages3.addElement(header);
									Results.messages3.addElement(content.toString());
									Results.messages3.addElement(footer);
									for (int i = constants[2]; !atLeast(i, itemLines.length); i++) {
										// Each raw item line is trimmed before it is stored, in
										// the order the split returned them.
										items.addElement(itemLines[i].trim());
									}

									// Saving the table, clearing RecordSync, resetting the session
									// and showing the HUD run in this order, only after every
									// in-memory structure is updated. loaded is assigned only
									// after all four return.
									ItemTable.saveTable();
									RecordSync.clearAll();
									Session.reset();
									Session.hud.show();
									loaded = nonZero(constants[2]);
								} catch (Exception e) {
									// Any exception from the template split onward shows a fixed
									// decoded status and leaves loaded as it was. If the loop was
									// running, it makes another pass after the next delay.
									Session.showStatus(
										StringDecoder.decryptBlowfish(
											StringDecoder.packBytes(new byte[] {
										(byte) constants[2],
										(byte) constants[90],
										(byte) constants[2],
										(byte) constants[84],
										(byte) constants[2],
										(byte) constants[65],
										(byte) constants[2],
										(byte) constants[84],
										(byte) constants[2],
										(byte) constants[90],
										(byte) constants[2],
										(byte) constants[65],
										(byte) constants[2],
										(byte) constants[91],
										(byte) constants[2],
										(byte) constants[14]
									}),
											StringDecoder.packBytes(
												new byte[] {
													(byte) constants[2],
													(byte) constants[99],
													(byte) constants[2],
													(byte) constants[35],
													(byte) constants[2],
													(byte) constants[91],
													(byte) constants[2],
													(byte) constants[82],
													(byte) constants[2],
													(byte) constants[100],
													(byte) constants[2],
													(byte) constants[67],
													(byte) constants[2],
													(byte) constants[45],
													(byte) constants[2],
													(byte) constants[101],
													(byte) constants[2],
													(byte) constants[48],
													(byte) constants[2],
													(byte) constants[102],
													(byte) constants[2],
													(byte) constants[91],
													(byte) constants[2],
													(byte) constants[77],
													(byte) constants[2],
													(byte) constants[103],
													(byte) constants[2],
													(byte) constants[6],
													(byte) constants[2],
													(byte) constants[6],
													(byte) constants[2],
													(byte) constants[51],
													(byte) constants[2],
													(byte) constants[6],
													(byte) constants[2],
													(byte) constants[62],
													(byte) constants[2],
													(byte) constants[67],
													(byte) constants[2],
													(byte) constants[76],
													(byte) constants[2],
													(byte) constants[104],
													(byte) constants[2],
													(byte) constants[85],
													(byte) constants[2],
													(byte) constants[32],
													(byte) constants[2],
													(byte) constants[100],
													(byte) constants[2],
													(byte) constants[30],
													(byte) constants[2],
													(byte) constants[78],
													(byte) constants[2],
													(byte) constants[23],
													(byte) constants[2],
													(byte) constants[93],
													(byte) constants[2],
													(byte) constants[42],
													(byte) constants[2],
													(byte) constants[95],
													(byte) constants[2],
													(byte) constants[48],
													(byte) constants[2],
													(byte) constants[32],
													(byte) constants[2],
													(byte) constants[101],
													(byte) constants[2],
													(byte) constants[102],
													(byte) constants[2],
													(byte) constants[6],
													(byte) constants[2],
													(byte) constants[80],
													(byte) constants[2],
													(byte) constants[45],
													(byte) constants[2],
													(byte) constants[82],
													(byte) constants[2],
													(byte) constants[45],
													(byte) constants[2],
													(byte) constants[100],
													(byte) constants[2],
													(byte) constants[104],
													(byte) constants[2],
													(byte) constants[26],
													(byte) constants[2],
													(byte) constants[77],
													(byte) constants[2],
													(byte) constants[70]
											})));
								}
							} else {
								// On a mismatch the server's next line is shown as the status text
								// unchanged; if the stream has ended, that value is null.
								String errorMsg = reader.readLine();
								Session.showStatus(errorMsg);
							}
						}
					} catch (Exception e) {
						// Connection, I/O and count-parse failures outside the inner catalog try
						// land here. The stack trace is printed and a fixed decoded status is
						// shown, then the pass ends and the loop retries after the next delay.
						e.printStackTrace();
						Session.showStatus(
							StringDecoder.decryptBlowfish(
								StringDecoder.packBytes(new byte[] {
								(byte) constants[2],
								(byte) constants[23],
								(byte) constants[2],
								(byte) constants[14],
								(byte) constants[2],
								(byte) constants[91],
								(byte) constants[2],
								(byte) constants[11],
								(byte) constants[2],
								(byte) constants[82],
								(byte) constants[2],
								(byte) constants[20],
								(byte) constants[2],
								(byte) constants[3],
								(byte) constants[2],
								(byte) constants[14]
							}),
								StringDecoder.packBytes(
									new byte[] {
										(byte) constants[2],
										(byte) constants[24],
										(byte) constants[2],
										(byte) constants[102],
										(byte) constants[2],
										(byte) constants[96],
										(byte) constants[2],
										(byte) constants[117],
										(byte) constants[2],
										(byte) constants[35],
										(byte) constants[2],
										(byte) constants[96],
										(byte) constants[2],
										(byte) constants[92],
										(byte) constants[2],
										(byte) constants[93],
										(byte) constants[2],
										(byte) constants[81],
										(byte) constants[2],
										(byte) constants[99],
										(byte) constants[2],
										(byte) constants[90],
										(byte) constants[2],
										(byte) constants[27],
										(byte) constants[2],
										(byte) constants[14],
										(byte) constants[2],
										(byte) constants[91],
										(byte) constants[2],
										(byte) constants[116],
										(byte) constants[2],
										(byte) constants[27],
										(byte) constants[2],
										(byte) constants[82],
										(byte) constants[2],
										(byte) constants[11],
										(byte) constants[2],
										(byte) constants[101],
										(byte) constants[2],
										(byte) constants[89],
										(byte) constants[2],
										(byte) constants[113],
										(byte) constants[2],
										(byte) constants[103],
										(byte) constants[2],
										(byte) constants[88],
										(byte) constants[2],
										(byte) constants[67],
										(byte) constants[2],
										(byte) constants[87],
										(byte) constants[2],
										(byte) constants[88],
										(byte) constants[2],
										(byte) constants[76],
										(byte) constants[2],
										(byte) constants[113],
										(byte) constants[2],
										(byte) constants[84],
										(byte) constants[2],
										(byte) constants[45],
										(byte) constants[2],
										(byte) constants[113],
										(byte) constants[2],
										(byte) constants[81],
										(byte) constants[2],
										(byte) constants[51],
										(byte) constants[2],
										(byte) constants[28],
										(byte) constants[2],
										(byte) constants[72],
										(byte) constants[2],
										(byte) constants[30],
										(byte) constants[2],
										(byte) constants[101],
										(byte) constants[2],
										(byte) constants[51],
										(byte) constants[2],
										(byte) constants[17],
										(byte) constants[2],
										(byte) constants[78],
										(byte) constants[2],
										(byte) constants[28],
										(byte) constants[2],
										(byte) constants[99],
										(byte) constants[2],
										(byte) constants[6],
										(byte) constants[2],
										(byte) constants[32],
										(byte) constants[2],
										(byte) constants[114],
										(byte) constants[2],
										(byte) constants[48],
										(byte) constants[2],
										(byte) constants[62],
										(byte) constants[2],
										(byte) constants[80],
										(byte) constants[2],
										(byte) constants[74],
										(byte) constants[2],
										(byte) constants[116],
										(byte) constants[2],
										(byte) constants[93],
										(byte) constants[2],
										(byte) constants[88],
										(byte) constants[2],
										(byte) constants[14],
										(byte) constants[2],
										(byte) constants[62],
										(byte) constants[2],
										(byte) constants[70],
										(byte) constants[2],
										(byte) constants[70]
								})));
					}
				} catch (InterruptedException interrupted) {
					// Besides the loop condition and a rethrown Throwable, this return is the only
					// way out of the method.
					Thread.currentThread().interrupt();
					return;
				} catch (Exception skip) {
					// retry on the next pass
				}
			}
		} catch (Throwable thrown) {
			// Throwables that escape the loop, such as Errors not caught by the Exception
			// handlers, leave through rethrow unchanged and unwrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * Fills a 124-entry table with fixed ints computed only from literals, string lengths, XOR,
	 * shifts and arithmetic, so every call produces the same values. runSession depends on the
	 * exact indices, so moving or resizing an entry changes flags, field positions, the port and
	 * every decoded string at once.
	 */
	private static void initConstants() {
		// A new array is allocated on each call, so calling this after clears() restores the table
		// in full.
		constants = new int[124];
		constants[0] = " ".length();
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[2] = (0xCA ^ 0x85) & ~(0xEB ^ 0xA4);
		constants[3] = 0x9E ^ 0xA9;
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = ((0x63 ^ 0x5E) << " ".length() ^ (0 ^ 0x63)) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x8B ^ 0x8E;
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0xB0 ^ 0xB7;
		constants[11] = (0x62 ^ 0x51) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = (0xFA ^ 0xBB) << " ".length() ^ 77 + 79 - 123 + 106;
		constants[14] = (9 ^ 0x10) << (" ".length() << " ".length());
		constants[15] = (0x13 ^ 0x16) << " ".length();
		constants[16] = 0x8D ^ 0x86;
		constants[17] = (0x85 ^ 0xA0) << " ".length() ^ (0x26 ^ 0x5F);
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 0x34 ^ 0x31 ^ " ".length() << "   ".length();
		constants[20] = (0x20 ^ 0x3B) << " ".length();
		constants[21] = (0x13 ^ 0x1E ^ (0xC6 ^ 0xC3) << " ".length()) << " ".length();
		constants[22] = (0x68 ^ 0x6D) << (" ".length() << (" ".length() << " ".length())) ^ (0x5C ^ 3);
		constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[24] = 4 + 194 - 181 + 222 ^ (0x78 ^ 0x57) << (" ".length() << " ".length());
		constants[25] = 0x12 ^ 0x5B;
		constants[26] = (0x29 ^ 0x44) << " ".length() ^ 80 + 38 - 36 + 63;
		constants[27] = 0xB0 ^ 0xC7;
		constants[28] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0x6D ^ 0x5A) << " ".length();
		constants[30] = (0x95 ^ 0xA0) << " ".length();
		constants[31] = 0xD7 ^ 0xB0 ^ (0x44 ^ 0x7F) << " ".length();
		constants[32] = (136 + 45 - 55 + 63 ^ (0xBD ^ 0xA8) << "   ".length()) << (" ".length() << " ".length());
		constants[33] = (0x12 ^ 0x1B) << " ".length();
		constants[34] = (0xB0 ^ 0xBD) << "   ".length() ^ (0xF9 ^ 0x82);
		constants[35] = 0x41 ^ 6;
		constants[36] = ((0x25 ^ 0x6A) << " ".length() ^ 154 + 134 - 225 + 92) << (" ".length() << " ".length());
		constants[37] = 0x1B ^ 0xE;
		constants[38] = (0x68 ^ 0x63) << " ".length();
		constants[39] = 110 + 108 - 118 + 65 ^ (0x61 ^ 0x38) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x81 ^ 0x98;
		constants[42] = (75 + 128 - 174 + 134 ^ (0xA9 ^ 0xBE) << "   ".length()) << (" ".length() << " ".length());
		constants[43] = (0x73 ^ 0x7E) << " ".length();
		constants[44] = 0x48 ^ 0x53;
		constants[45] = ("   ".length() << (" ".length() << " ".length()) ^ (0x57 ^ 0x46)) << (" ".length() << " ".length());
		constants[46] = (0x6D ^ 0x6A) << (" ".length() << " ".length());
		constants[47] = "   ".length() ^ (0x97 ^ 0x98) << " ".length();
		constants[48] = 0x5F ^ 0x32;
		constants[49] = ((0xCF ^ 0xC6) << " ".length() ^ (0x37 ^ 0x2A)) << " ".length();
		constants[50] = (0x40 ^ 0x65) << (" ".length() << " ".length()) ^ 99 + 123 - 160 + 77;
		constants[51] = (0xA ^ 7) << (" ".length() << " ".length());
		constants[52] = " ".length() << (0x66 ^ 0x63);
		constants[53] = 80 + 26 - 36 + 77 ^ (0x2D ^ 0x74) << " ".length();
		constants[54] = (0x22 ^ 0x79 ^ (0xE ^ 0x2B) << " ".length()) << " ".length();
		constants[55] = 0x23 ^ 0x10 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[56] = 0x55 ^ 0x3A;
		constants[57] = (0x67 ^ 0x6E) << (" ".length() << " ".length());
		constants[58] = 0x25 ^ 0x6E ^ (0xAF ^ 0x98) << " ".length();
		constants[59] = 0xFC ^ 0x97;
		constants[60] = (0x10 ^ 3) << " ".length();
		constants[61] = 0x1A ^ 0x59 ^ (0x4B ^ 0x52) << (" ".length() << " ".length());
		constants[62] = 0x29 ^ 0x4E;
		constants[63] = (114 + 26 - 124 + 161 ^ (0x66 ^ 0x4B) << (" ".length() << " ".length())) << "   ".length();
		constants[64] = 0x90 ^ 0x9B ^ (0xB6 ^ 0xA7) << " ".length();
		constants[65] = (0x87 ^ 0x80) << "   ".length();
		constants[66] = (117 + 81 - 37 + 54 ^ (0xD3 ^ 0xB2) << " ".length()) << " ".length();
		constants[67] = (0xAF ^ 0xB6) << " ".length() ^ (0x7B ^ 0x62);
		constants[68] = ((3 ^ 0x32) << " ".length() ^ (0x6F ^ 6)) << (" ".length() << " ".length());
		constants[69] = 0xA9 ^ 0x84;
		constants[70] = (0x29 ^ 0x7A) << " ".length() ^ 126 + 96 - 195 + 128;
		constants[71] = (0x42 ^ 0x55) << " ".length();
		constants[72] = 0x4B ^ 0x64;
		// This entry is the port runSession connects to.
		constants[73] = 1465 + 1619 - 2710 + 2959 << " ".length();
		constants[74] = (0x26 ^ 0x17) << " ".length();
		constants[75] = (0x4C ^ 0x45) << "   ".length();
		constants[76] = 0xE4 ^ 0x97;
		constants[77] = 0x57 ^ 0x1A;
		constants[78] = (0x8B ^ 0x90) << (" ".length() << " ".length()) ^ (0x1F ^ 6);
		constants[79] = (0x5C ^ 0x71) << " ".length();
		constants[80] = 0x64 ^ 0x35;
		constants[81] = 0x12 ^ 0x27 ^ (0xA0 ^ 0x9D) << " ".length();
		constants[82] = 0x50 ^ 0x61;
		constants[83] = 0xCA ^ 0xAB;
		constants[84] = (0x49 ^ 0x5C) << (" ".length() << " ".length()) ^ (0x47 ^ 0x2A);
		constants[85] = (2 ^ 0xF) << "   ".length();
		constants[86] = (55 + 61 - -15 + 10 ^ (0x4D ^ 0x1E) << " ".length()) << " ".length();
		constants[87] = (0x44 ^ 0x4F) << "   ".length() ^ (0 ^ 0x21);
		constants[88] = (0x60 ^ 0x47) << " ".length();
		constants[89] = 0xD8 ^ 0x8D;
		constants[90] = (0x68 ^ 0x67) << "   ".length() ^ (0x39 ^ 0x74);
		constants[91] = 0x1A ^ 0x79;
		constants[92] = (0x54 ^ 0x19 ^ (0x31 ^ 0x2C) << (" ".length() << " ".length())) << " ".length();
		constants[93] = 0xDF ^ 0xBA;
		constants[94] = 0x3A ^ 0x79;
		constants[95] = 0x76 ^ 7;
		constants[96] = 0x24 ^ 0x65;
		constants[97] = (0xBF ^ 0xB0) << "   ".length();
		constants[98] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x91 ^ 0xAA)) << "   ".length();
		constants[99] = (0x9C ^ 0xA5) << " ".length() ^ (0x50 ^ 0x4B);
		constants[100] = 106 + 204 - 73 + 10 ^ (2 ^ 0x55) << " ".length();
		constants[101] = 0xA ^ 0x5D;
		constants[102] = (0xD7 ^ 0x8E ^ (0x87 ^ 0x9E) << (" ".length() << " ".length())) << " ".length();
		constants[103] = (0x6D ^ 0x4C) << " ".length();
		constants[104] = ((0x65 ^ 0x28) << " ".length() ^ 120 + 84 - 77 + 34) << " ".length();
		constants[105] = ((0x63 ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ (0xEC ^ 0x81)) << " ".length();
		constants[106] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9C ^ 0xB7);
		constants[107] = (0xB0 ^ 0xBF) << (" ".length() << " ".length());
		constants[108] = (43 + 92 - 35 + 35 ^ (0x84 ^ 0x97) << "   ".length()) << " ".length();
		constants[109] = 0x81 ^ 0xBE;
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (0x2F ^ 0x22 ^ (0xA5 ^ 0xA2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[112] = 0x5C ^ 0x19;
		constants[113] = ((0x74 ^ 0x6B) << (" ".length() << " ".length()) ^ (0xD4 ^ 0x8B)) << " ".length();
		constants[114] = (0x8C ^ 0xA9) << " ".length();
		constants[115] = ((0xA7 ^ 0x9A) << " ".length() ^ (0x5B ^ 0x32)) << (" ".length() << " ".length());
		constants[116] = ((0x6F ^ 0x66) << "   ".length() ^ (0xA6 ^ 0xC7)) << " ".length();
		constants[117] = (" ".length() ^ "   ".length() << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[118] = 0x25 ^ 0x7E;
		constants[119] = (0xF9 ^ 0x8C ^ (0x24 ^ 0x15) << " ".length()) << (" ".length() << " ".length());
		constants[120] = 0x24 ^ 0x79;
		constants[121] = (0x13 ^ 0x3C) << " ".length();
		constants[122] = 0x2C ^ 0x73;
		constants[123] = "   ".length() << (4 ^ 1);
	}

	/**
	 * Small comparison helpers used throughout the class in place of inline operators.
	 */
	private static boolean equal(int i0, int i1) {
		return i0 == i1;
	}

	/**
	 * Loop bounds are written as !atLeast(i, n), so loops run while i < n.
	 */
	private static boolean atLeast(int i0, int i1) {
		return i0 >= i1;
	}

	/**
	 * Converts table entries to booleans: any nonzero value counts as true.
	 */
	private static boolean nonZero(int i0) {
		return i0 != 0;
	}

	/**
	 * Called with flag ? 1 : 0, so isZero is true exactly when the flag is false.
	 */
	private static boolean isZero(int i0) {
		return i0 == 0;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
