/*
 * Shows a bottom-of-screen dialog with wrapped text and up to three positioned menu items, and
 * runs a polling loop that connects to a server and loads session data. setContent wraps the text
 * and lays out the items, which render and update then use each frame. connectLoop runs while
 * connecting is set; once the reply checks out, it fills the messages list, Results.messages3 and
 * ItemTable, then clears connecting to end the loop. Layout numbers come from the shared constants
 * table, which cinitclone fills when the class loads.
 */
package app;

import app.common.Static;

import runtime.StringDecoder;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net6.NetSession;
import app.net9.StringList;
import app.net7.MenuItem;
import app.net4.ScaledGraphics;
import app.net.Session;
import app.common.Strings;
import app.common.Fonts;
import unnamed.Renderer;
import app.net.SocketFactory;
import app.net.Protocol;
import app.net.Results;
import app.net.Network;
import app.net6.RecordSync;
public final class ServerLink extends NetSession {
	/**
	 * Text wrapped by setContent; render draws one entry per line, so setContent must run before
	 * the first render.
	 */
	private String[] lines;
	public boolean hasIcon;
	/**
	 * Frames left before update clears the screens; only values above zero are counted down.
	 */
	public int countdown;

	/**
	 * Pixel height of the border box: 80, or taller once five or more lines are wrapped.
	 */
	private int textHeight;
	/**
	 * Horizontal inset on each side: 30 by default, and 10 on screens no wider than 176. It reads
	 * constants, so cinitclone must have run and clears must not have.
	 */
	private int margin = ServerLink.constants[0];
	/**
	 * Keeps connectLoop running; the loop clears it only after the item table has loaded.
	 */
	public static boolean connecting;
	/**
	 * Whether the last reply matched the expected handshake line; while false, each pass sends
	 * Protocol.title first.
	 */
	public static boolean authOk;
	/**
	 * Trimmed parts of the server's message line. Each successful pass appends to it without
	 * clearing it first.
	 */
	public static StringList messages;
	/**
	 * Set once the title has been sent, which stops connectLoop from calling Session.showHelp on
	 * later passes.
	 */
	public static boolean sessionReady;
	private static int[] constants;

	static {
		Static.regClass(34);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		messages = new StringList();
	}

	public ServerLink() {
		// Screens 176 pixels wide or narrower get a 10-pixel margin in place of 30.
		if (ServerLink.isAtMost(Session.screenWidth, constants[1])) {
			margin = constants[2];
		}
	}

	public final void show() {
		// Makes this the active dialog with the default text and no menu items.
		setContent(Strings.defaultDialogText, null, null, null);
		Session.activeDialog = this;
	}

	public final void setContent(String text, MenuItem primary, MenuItem secondary, MenuItem tertiary) {
		// Wrap width is the screen width less both margins and 40 more; a 240-wide screen with
		// margin 30 gives 240 - (60 + 40) = 140.
		lines = Fonts.main.wrap(text, Session.screenWidth - ((margin << constants[3]) + constants[4]));
		this.handlerA = primary;
		this.handlerB = secondary;
		this.handlerC = tertiary;
		// With a secondary item, the three items sit at centre - 115, centre - 35 and centre + 45.
		// Without one, primary and tertiary sit at centre - 80 and centre + 10. All of them sit 26
		// pixels above the bottom edge.
		if (ServerLink.isNotNull(secondary)) {
			this.handlerB.x = Session.screenWidth / constants[5] - constants[6];
			this.handlerB.y = Session.screenHeight - constants[7];
			if (ServerLink.isNotNull(primary)) {
				this.handlerA.x = Session.screenWidth / constants[5] - constants[8];
				this.handlerA.y = Session.screenHeight - constants[7];
			}
			if (ServerLink.isNotNull(tertiary)) {
				this.handlerC.x = Session.screenWidth / constants[5] + constants[9];
				this.handlerC.y = Session.screenHeight - constants[7];
			}
		} else {
			if (ServerLink.isNotNull(primary)) {
				this.handlerA.x = Session.screenWidth / constants[5] - constants[10];
				this.handlerA.y = Session.screenHeight - constants[7];
			}
			if (ServerLink.isNotNull(tertiary)) {
				this.handlerC.x = Session.screenWidth / constants[5] + constants[2];
				this.handlerC.y = Session.screenHeight - constants[7];
			}
		}
		hasIcon = constants[11] != 0;
		textHeight = constants[10];
		// The box grows only from five lines on; six lines of height 12 give 6 * 12 + 20 = 92.
		if (ServerLink.isAtLeast(lines.length, constants[12])) {
			textHeight = (lines.length * Fonts.main.lineHeight() + constants[13]);
		}
	}

	@Override
	public final void render(ScaledGraphics graphics) {
		// The box ends 38 pixels above the bottom edge, which leaves room for the menu items
		// placed 26 above it.
		int y = Session.screenHeight - textHeight - constants[14];
		Renderer.drawBorder(margin, y, Session.screenWidth - (margin << constants[3]), textHeight, graphics);
		// Centres the block of text vertically in the box, then lifts it by 2 pixels. For example,
		// with y 202, textHeight 80 and three 12-pixel lines, textY is 202 + (80 - 36) / 2 - 2 =
		// 222.
		int textY = y + (textHeight - lines.length * Fonts.main.lineHeight()) / constants[5] - constants[5];
		// With an icon, the text moves down 8 pixels and a cursor is drawn 12 pixels above it at
		// the tile-width inset.
		if (ServerLink.isNonZero(hasIcon ? 1 : 0)) {
			textY += 8;
			Session.drawCursor(Session.tileWidth, textY - constants[15], graphics, constants[11] != 0);
		}
		int lineIndex = constants[11];
		int lineY = textY;
		for (; ServerLink.isAtLeast(lineIndex, lines.length) == false; ++lineIndex) {
			Fonts.main.drawString(graphics, lines[lineIndex], Session.tileWidth, lineY, constants[5]);
			lineY += Fonts.main.lineHeight();
		}
		// The superclass draws after the text, so its output lands on top of the box.
		super.render(graphics);
	}

	@Override
	public final void update() {
		// Counts down by one each frame and acts on the step that reaches 1. A start of 3 goes 2,
		// then 1, which clears the screens and sets it to 0. A start of 1 drops straight to 0 with
		// no clear.
		if (ServerLink.isPositive(countdown)) {
			countdown -= constants[3];
			if (ServerLink.intEquals(countdown, constants[3])) {
				Session.clearScreens();
				countdown = constants[11];
			}
		}
		super.update();
	}

	/** Polls the server while {@link #connecting} is set, stopping once the data has been loaded. */
	public static void connectLoop() {
		// Each pass opens a new socket and closes it on exit. A failure leaves connecting set, so
		// the loop retries after the next 3120 ms sleep.
		while (!ServerLink.isZero(connecting ? 1 : 0)) {
			try {
				if (ServerLink.isZero(sessionReady ? 1 : 0)) {
					Session.showHelp();
				}
				Thread.sleep(3120L);
				String hostKey = StringDecoder.packBytes(new byte[] {
						0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 });
				String encrypted = StringDecoder.packBytes(new byte[] {
						0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
						0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
						0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 });
				String address = StringDecoder.decryptBlowfish(hostKey, encrypted);
				int port = constants[75];
				try {
					// The host comes from a string held encrypted and decoded at run time; the
					// port is constants[75].
					try (Socket socket = SocketFactory.connect(address, port)) {
						OutputStream outputStream = socket.getOutputStream();
						// The second argument is true, so println flushes at once and the title
						// reaches the server before the blocking read.
						PrintWriter writer = new PrintWriter(
								new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
								constants[3] != 0);
						InputStream inputStream = socket.getInputStream();
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						if (ServerLink.isZero(authOk ? 1 : 0)) {
							writer.println(Protocol.title);
							sessionReady = (constants[3] != 0);
						}
						// A closed stream makes readLine return null, and trim then throws. The
						// outer catch turns that into a status message.
						String reply = reader.readLine().trim();
						authOk = reply.equals(StringDecoder.decryptBlowfish(
								StringDecoder.packBytes(new byte[] {
										0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
								StringDecoder.packBytes(new byte[] {
										0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117,
										0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
						// On a mismatch, the server's next line is shown as the status text and
						// nothing is loaded.
						if (!ServerLink.isNonZero(authOk ? 1 : 0)) {
							Session.showStatus(reader.readLine());
						} else {
							String serverName = reader.readLine();
							// Reply layout after the handshake line: server name, a line count,
							// that many lines, a content line, item data, then message data. A
							// non-numeric count throws, and the pass fails.
							int lineCount = Integer.parseInt(reader.readLine());
							StringBuffer buffer = new StringBuffer();
							int i = constants[11];
							// Each body line is followed by a fixed decoded separator, so a count
							// of 2 yields line, separator, line, separator. A short stream throws
							// EOFException.
							while (!ServerLink.isAtLeast(i, lineCount)) {
								String line = reader.readLine();
								if (line == null) {
									throw new EOFException();
								}
								buffer.append(line);
								String decryptionKey = StringDecoder.packBytes(new byte[] {
										0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 });
								String encryptedText = StringDecoder.packBytes(new byte[] {
										0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
										0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 });
								buffer.append(StringDecoder.decryptBlowfish(decryptionKey, encryptedText));
								++i;
							}
							String content = reader.readLine();
							// Stores name, joined body and content in that order at the end of
							// Results.messages3.
							Results.messages3.addElement(serverName);
							Results.messages3.addElement(buffer.toString());
							Results.messages3.addElement(content);
							String itemData = reader.readLine();
							String messageData = reader.readLine();
							// The message and item lists use the same decoded delimiter; each item
							// entry is then split again on a second one.
							String[] messageParts = Network.split(messageData,
									StringDecoder.decryptBlowfish(
											StringDecoder.packBytes(new byte[] {
													0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
											StringDecoder.packBytes(new byte[] {
													0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
													0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
							int m = constants[11];
							while (!ServerLink.isAtLeast(m, messageParts.length)) {
								messages.addElement(messageParts[m].trim());
								++m;
							}
							// The dialog is dismissed before the items are parsed, so a parse
							// failure leaves only the status text on screen.
							Session.activeDialog = null;
							try {
								String[] names = Network.split(itemData,
										StringDecoder.decryptBlowfish(
												StringDecoder.packBytes(new byte[] {
														0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
												StringDecoder.packBytes(new byte[] {
														0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
														0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
								// All five ItemTable arrays are sized to the entry count and share
								// each index. The id is just the entry's position.
								ItemTable.names = new String[names.length];
								ItemTable.values = new String[names.length];
								ItemTable.weights = new short[names.length];
								ItemTable.levels = new byte[names.length];
								ItemTable.ids = new int[names.length];
								int j = constants[11];
								while (!ServerLink.isAtLeast(j, names.length)) {
									String entry = names[j].trim();
									String[] parts = Network.split(entry,
											StringDecoder.decryptBlowfish(
													StringDecoder.packBytes(new byte[] {
															0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
													StringDecoder.packBytes(new byte[] {
															0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51,
															0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
									// Fields are name, value, weight and level at indexes 0 to 3.
									// A missing field, or a weight or level outside short or byte
									// range, throws and jumps to the status message below.
									ItemTable.names[j] = parts[constants[11]];
									ItemTable.values[j] = parts[constants[3]];
									ItemTable.weights[j] = Short.parseShort(parts[constants[5]]);
									ItemTable.levels[j] = Byte.parseByte(parts[constants[18]]);
									ItemTable.ids[j] = j;
									++j;
								}
								// Only a fully parsed table is saved, then records and session
								// state are reset and the HUD is shown.
								ItemTable.saveTable();
								RecordSync.clearAll();
								Session.reset();
								Session.hud.show();
								// Ends the loop only on this path; every other outcome keeps
								// polling.
								connecting = (constants[11] != 0);
							} catch (Exception ex) {
								Session.showStatus(StringDecoder.decryptBlowfish(
										StringDecoder.packBytes(new byte[] {
												0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }),
										StringDecoder.packBytes(new byte[] {
												0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
												0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
												0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
												0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
												0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
												0, 118, 0, 75, 0, 77, 0, 61 })));
							}
						}
					}
				} catch (Exception ex) {
					// Connection, read or handshake failures are printed and reported, and the
					// loop then retries.
					ex.printStackTrace();
					Session.showStatus(StringDecoder.decryptBlowfish(
							StringDecoder.packBytes(new byte[] {
									0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }),
							StringDecoder.packBytes(new byte[] {
									0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
									0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
									0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
									0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
									0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
									0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
									0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
				}
			} catch (Exception ex) {
				// try again on the next pass
			}
		}
	}

	/**
	 * Shared table of layout numbers and indexes. Index 11 holds 0, used as a loop start and as
	 * false, and index 3 holds 1, used as a step and as true.
	 */
	private static void initConstants() {
		constants = new int[] {
				30, 176, 10, 1, 40, 2, 35, 26, 115, 45,
				80, 0, 5, 20, 38, 12, 16, 55, 3, 50,
				4, 6, 7, 102, 8, 9, 100, 11, 51, 13,
				54, 14, 15, 48, 83, 73, 75, 119, 110, 106,
				17, 84, 18, 19, 71, 21, 22, 23, 24, 25,
				108, 27, 116, 28, 29, 109, 31, 52, 32, 33,
				34, 111, 36, 37, 107, 39, 103, 41, 56, 42,
				43, 44, 61, 46, 47, 6666, 98, 72, 77, 117,
				90, 81, 79, 49, 97, 57, 104, 86, 121, 78,
				85, 53, 99, 114, 101, 67, 113, 65, 120, 88,
				105, 89, 87, 122, 66, 118, 58, 59, 60, 62,
				63, 64, 68, 69, 70, 74, 76, 82, 112, 91,
				92, 93, 94, 95, 96 };
	}

	/**
	 * Comparison helpers that each wrap a single operator; the loops and branches above call them
	 * for every test.
	 */
	private static boolean intEquals(int a, int b) {
		return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isNotNull(Object a) {
		return a != null;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	/**
	 * Resets the statics to their defaults and drops the constants table. cinitclone must run
	 * again before a new instance, setContent or connectLoop is used.
	 */
	public static void clears() {
		connecting = false;
		authOk = false;
		messages = null;
		sessionReady = false;
		constants = null;
	}
}
