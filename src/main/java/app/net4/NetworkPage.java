/*
 * Shows a page with two stacked text fields under a wrapped message panel, and runs a blocking
 * loop that downloads a greeting, message lines and a record list from a server. layoutChoices
 * sizes both fields from the wider of their two labels and the screen width. initPanels then wraps
 * the message at a width that depends on that layout and makes this page the canvas's current
 * transition. After that, update, render and applyKeyCode run the page, sending keys and focus to
 * whichever field selectedSide names. connectLoop sleeps 3120 ms before each attempt for as long
 * as loadDone is true; only when every record parses does it replace the MidletMain tables, post
 * the messages and clear loadDone, and any failure leads to another attempt. Shared state lives in
 * static fields; clears wipes them, and initStatics must run again before the page or the loop is
 * used.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The primary, secondary and tertiary button fields this page reads and positions are inherited
 * from GameClient; the Listener part is the empty onEvent below.
 */
public final class NetworkPage extends GameClient implements Listener {
	/**
	 * Message text wrapped by initPanels to screenWidth minus three times boxWidth, and handed to
	 * drawPanel every frame.
	 */
	private String[] lines;
	/**
	 * The first field, placed above rightBox with the same left edge and width; it takes keys and
	 * focus while selectedSide is 0.
	 */
	public TextInput leftBox;
	public TextInput rightBox;
	/**
	 * Horizontal margin set by layoutChoices: 40 pixels, or 10 when the screen is at most 176
	 * pixels wide.
	 */
	private int boxWidth;
	/**
	 * 0 selects leftBox and any other value selects rightBox; the code only ever stores 0 or 1
	 * here.
	 */
	private int selectedSide;
	/**
	 * Count of wrapped message lines; each line adds 13 pixels to the panel height in render.
	 */
	private int lineCount;
	/**
	 * Pixel width of the wider label, shared by both fields so their left edges and label
	 * positions line up.
	 */
	private int textWidth;
	/**
	 * connectLoop keeps running only while this is true, and a completed load sets it back to
	 * false.
	 */
	public static boolean loadDone;
	/**
	 * True once the first reply line of the current connection matched the expected token; cleared
	 * again when each new connection opens.
	 */
	public static boolean verified;
	/**
	 * Receives each trimmed message from the line that follows the record list; initStatics
	 * replaces it with a new empty container.
	 */
	public static ServerLink7 messages;
	/**
	 * Once true, connectLoop stops reopening the loading prompt before its attempts; only clears
	 * sets it back to false.
	 */
	public static boolean headerSent;
	/**
	 * Integer table filled by initConstantTable and read by every method here, mostly as small
	 * indices, flags and pixel offsets; it is null until initStatics runs and again after clears.
	 */
	private static int[] constants;

	static {
		// The registration call runs before the table is built, and initStatics follows right
		// away, because the constructor reads constants[0] and would fail on a null table.
		Static.regClass(129);
		initStatics();
	}

	/**
	 * Builds the table before creating the messages container, and can also be called after clears
	 * to put both back.
	 */
	public static void initStatics() {
		initConstantTable();
		NetworkPage.messages = new ServerLink7();
	}

	public NetworkPage() {
		// constants[0] works out to 1000: 9^0x16 is 0x1f, (2^0x33)<<1 is 0x62, their xor is 0x7d =
		// 125, and 125<<3 = 1000.
		new MenuItem("", constants[0], null);
		this.leftBox = new TextInput();
		this.rightBox = new TextInput();
	}

	/**
	 * Has to run before initPanels, because initPanels wraps the message using the boxWidth set
	 * here. When the two labels are the same width, rightText's width is used, which gives the
	 * same value.
	 */
	public final void layoutChoices(final String leftText, final String rightText) {
		int maxWidth;
		if (isGreater(Fonts.font.stringWidth(leftText), Fonts.font.stringWidth(rightText))) {
			maxWidth = Fonts.font.stringWidth(leftText);
			"".length();
			if (-"  ".length() >= 0) {
				return;
			}
		} else {
			maxWidth = Fonts.font.stringWidth(rightText);
		}
		this.textWidth = maxWidth;
		// The margin starts at 40 ((0x84^0x81) = 5, shifted left 3) and drops to 10 on screens at
		// most 176 pixels wide (11 shifted left 4).
		this.boxWidth = constants[1];
		// Every new layout starts with the first field selected (constants[2] is 0).
		this.selectedSide = constants[2];
		if (isAtMost(GameCanvas.screenWidth, constants[3])) {
			this.boxWidth = constants[4];
		}
		// Example: screenWidth 240 and textWidth 60 give boxWidth 40, left = 40 + 60 + 10 = 110
		// and width = 240 - 80 - 60 - 20 = 80, leaving the label room to the left of the field.
		this.leftBox.left = this.boxWidth + this.textWidth + constants[4];
		// With baseX 20 the first field's top is screenHeight - 90 and it is 22 pixels tall. The
		// second field's top is screenHeight - 63, so there is a 5 pixel gap between the two.
		this.leftBox.top = GameCanvas.screenHeight - constants[5] * GameClient2.baseX
				- constants[6];
		this.leftBox.width = GameCanvas.screenWidth
				- constants[5] * this.boxWidth - this.textWidth - constants[7];
		this.leftBox.height = GameClient2.baseX + constants[5];
		// constants[8] is 1, so the first field starts focused; rightBox's focus flag is set
		// later, by the first update.
		this.leftBox.focused = (constants[8] != 0);
		this.leftBox.initialText = leftText;
		this.rightBox.left = this.boxWidth + this.textWidth + constants[4];
		this.rightBox.top = GameCanvas.screenHeight - GameClient2.baseX
				- constants[9];
		this.rightBox.width = GameCanvas.screenWidth
				- constants[5] * this.boxWidth - this.textWidth - constants[7];
		this.rightBox.height = GameClient2.baseX + constants[5];
		this.rightBox.initialText = rightText;
		// The tertiary button starts as the first field's menu; update points it at the selected
		// field's menu on each frame.
		this.tertiary = this.leftBox.menu;
	}

	/**
	 * Empties both fields and sets their input modes before wrapping the message. With screenWidth
	 * 240 and boxWidth 40 the wrap width is 240 - 120 = 120 pixels. Setting GameCanvas.transition
	 * hands this page to the canvas, and connectLoop sets it back to null once the server data has
	 * been read.
	 */
	public final void initPanels(final String text, final MenuItem primary, final MenuItem secondary, final int leftMode, final int rightMode) {
		this.leftBox.setText("");
		this.leftBox.setInputMode(leftMode);
		this.rightBox.setText("");
		this.rightBox.setInputMode(rightMode);
		this.lines = Fonts.font.wrapText(text, GameCanvas.screenWidth - this.boxWidth
				* constants[10]);
		// lineCount comes from a second wrap of the same text at the same width, not from the
		// length of lines.
		this.lineCount = Fonts.font.wrapLines(text, GameCanvas.screenWidth - this.boxWidth
				* constants[10]).size();
		this.primary = primary;
		this.secondary = secondary;
		GameCanvas.transition = this;
	}

	@Override
	public final void render(final ScaledGraphics graphics) {
		// The panel spans x = boxWidth with width screenWidth - 2 * boxWidth (the shift by
		// constants[8] = 1 doubles it). Its height is 80 + 13 per line and its top is screenHeight
		// - 85 - cellHeight - 13 per line, so the bottom edge stays at screenHeight - cellHeight -
		// 5 whatever the line count; three lines give a height of 119.
		GameCanvas.panelPainter.drawPanel(graphics, this.boxWidth,
				GameCanvas.screenHeight - constants[11] - GameClient2.cellHeight
						- this.lineCount * constants[12], GameCanvas.screenWidth
						- (this.boxWidth << constants[8]), constants[13]
						+ this.lineCount * constants[12], this.lines, null);
		// The label is the field's initialText followed by a decoded suffix. It is drawn textWidth
		// + 5 pixels left of the field and 5 pixels below its top, with anchor 0.
		Fonts.font.drawText(
				graphics,
				new StringBuilder(String.valueOf(this.leftBox.initialText)).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
						(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16],
						(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6],
						(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25],
						(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15] }), StringDecoder.decodePairs(new byte[] {
						(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
						(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33],
						(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6],
						(byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36],
						(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41],
						(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45] }))).toString(),
				this.leftBox.left - this.textWidth - constants[18], this.leftBox.top
						+ constants[18], constants[2]);
		this.leftBox.render(graphics);
		// Restores a full-screen clip after the first field has drawn, so the second label is not
		// limited by any clip that field's render set.
		graphics.setScaledClip(constants[2], constants[2], GameCanvas.screenWidth,
				GameCanvas.screenHeight);
		Fonts.font.drawText(
				graphics,
				new StringBuilder(String.valueOf(this.rightBox.initialText)).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
						(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16],
						(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6],
						(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25],
						(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15] }), StringDecoder.decodePairs(new byte[] {
						(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
						(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33],
						(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6],
						(byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36],
						(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41],
						(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45] }))).toString(),
				this.rightBox.left - this.textWidth - constants[18], this.rightBox.top
						+ constants[18], constants[2]);
		this.rightBox.render(graphics);
		// The superclass draws last, so anything it paints sits on top of the panel, labels and
		// fields.
		super.render(graphics);
	}

	@Override
	public final void applyKeyCode(final int keyCode) {
		// Only the selected field receives the key, and the superclass is passed the same key
		// afterwards either way.
		if (isZero(this.selectedSide)) {
			this.leftBox.handleKey(keyCode);
			"".length();
			if (" ".length() <= -" ".length()) {
				return;
			}
		} else {
			this.rightBox.handleKey(keyCode);
			"".length();
		}
		super.applyKeyCode(keyCode);
	}

	@Override
	public final void update() {
		// keyPressed[2] selects the first field and keyPressed[8] the second; because the second
		// check runs later, it wins when both keys are pressed.
		if (isNonZero(GameCanvas.keyPressed[constants[5]] ? 1 : 0)) {
			this.selectedSide = constants[2];
		}
		if (isNonZero(GameCanvas.keyPressed[constants[22]] ? 1 : 0)) {
			this.selectedSide = constants[8];
		}
		// Focus flags and the tertiary menu are set from selectedSide every frame, so only one
		// field is focused and only the selected field ticks.
		if (isZero(this.selectedSide)) {
			this.leftBox.focused = (constants[8] != 0);
			this.rightBox.focused = (constants[2] != 0);
			this.tertiary = this.leftBox.menu;
			this.leftBox.tick();
			"".length();
			if ("   ".length() <= 0) {
				return;
			}
		} else {
			this.leftBox.focused = (constants[2] != 0);
			this.rightBox.focused = (constants[8] != 0);
			this.tertiary = this.rightBox.menu;
			this.rightBox.tick();
		}
		// All three pointer flags must be true together. This test runs after focus has been set,
		// so a tap changes focus and the tertiary menu on the next update, not this one.
		if (isNonZero(GameCanvas.touchEnabled ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.pointerMoved ? 1 : 0)) {
			if (isNonZero(GameCanvas.isPointInside(this.leftBox.left, this.leftBox.top, this.leftBox.width, this.leftBox.height) ? 1 : 0)) {
				this.selectedSide = constants[2];
			}
			// Checked after the first field, so a point inside both rectangles selects the second.
			if (isNonZero(GameCanvas.isPointInside(this.rightBox.left, this.rightBox.top, this.rightBox.width, this.rightBox.height) ? 1 : 0)) {
				this.selectedSide = constants[8];
			}
		}
		if (isNotNull(this.primary)) {
			// Buttons are centred on screenWidth / 2 and sit 26 pixels above the bottom; at
			// screenWidth 320 primary lands at x 0, secondary at 125 and tertiary at 248.
			this.primary.x = GameCanvas.screenWidth / constants[5]
					- constants[46];
			this.primary.y = GameCanvas.screenHeight - constants[47];
		}
		if (isNotNull(this.secondary)) {
			this.secondary.x = GameCanvas.screenWidth / constants[5]
					- constants[48];
			this.secondary.y = GameCanvas.screenHeight - constants[47];
		}
		if (isNotNull(this.tertiary)) {
			this.tertiary.x = GameCanvas.screenWidth / constants[5]
					+ constants[49];
			this.tertiary.y = GameCanvas.screenHeight - constants[47];
		}
		super.update();
	}

	/**
	 * Ignores every event code and its payload.
	 */
	@Override
	public final void onEvent(final int code, final Object data) {
	}

	/**
	 * Blocks the calling thread for as long as loadDone is true; if loadDone is false when it is
	 * called, it returns without connecting.
	 */
	public static void connectLoop() {
		"".length();
		if (null != null) {
			return;
		}
		while (!isZero(NetworkPage.loadDone ? 1 : 0)) {
			try {
				// Until a hello line has gone out, the loading prompt is opened again before each
				// attempt.
				if (isZero(NetworkPage.headerSent ? 1 : 0)) {
					GameCanvas.openLoadingPrompt();
				}
				// The wait comes before every attempt, the first one included. An
				// InterruptedException goes to the outer catch, which simply starts the next
				// iteration.
				Thread.sleep(3120L);
				// Host text is decoded afresh on each attempt.
				final String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
						(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[6],
						(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[25],
						(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[51],
						(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[6] }), StringDecoder.decodePairs(new byte[] {
						(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55],
						(byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[57],
						(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[54],
						(byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[59],
						(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[61],
						(byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[50],
						(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[64],
						(byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[15],
						(byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[73],
						(byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[79],
						(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[57],
						(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45] }));
				final int port = constants[86];
				// try-with-resources closes the socket when each attempt ends, whether it worked
				// or failed, so every retry opens a new connection.
				try (final Socket socket = Session2.openSocket(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// Autoflush is on (constants[8] is 1), so println sends the hello line right
					// away, before the blocking read below.
					final PrintWriter printWriter = new PrintWriter(
							new OutputStreamWriter(outputStream,
									StandardCharsets.UTF_8),
							constants[8] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader bufferedReader = new BufferedReader(
							new InputStreamReader(inputStream,
									StandardCharsets.UTF_8));
					// The hello line is sent only while not yet verified. verified is cleared
					// first, since every new connection needs the hello line. headerSent stays
					// true once set, so the loading prompt above opens only until the first hello
					// goes out.
					NetworkPage.verified = (constants[2] != 0);
					if (isZero(NetworkPage.verified ? 1 : 0)) {
						printWriter.println(MainScreen.helloMessage);
						NetworkPage.headerSent = (constants[8] != 0);
					}
					// At end of stream readLine returns null and trim throws NullPointerException;
					// the catch at the end of this block reports it and the loop tries again.
					final String trim = bufferedReader.readLine().trim();
					// verified is true only when the trimmed first line equals the decoded token
					// exactly, letter case included.
					NetworkPage.verified = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
							(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[30],
							(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52],
							(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[6],
							(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51] }), StringDecoder.decodePairs(new byte[] {
							(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[38],
							(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[88],
							(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[89],
							(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[91],
							(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[57],
							(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45] })));
					if (isNonZero(NetworkPage.verified ? 1 : 0)) {
						// The first reply line after the token; it becomes the first of three
						// entries added to MessageBoard.
						final String line2 = bufferedReader.readLine();
						// Line count for the message body. Non-numeric text throws
						// NumberFormatException, which goes to the error path; zero or a negative
						// count reads no lines and leaves the body empty.
						final int int1 = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer sb = new StringBuffer();
						// Reads exactly int1 lines and adds the decoded separator after each one,
						// the last included; a count of 2 with lines a and b gives a, separator,
						// b, separator.
						for (int i = constants[2]; !isAtLeast(i, int1); ++i) {
							final String messageLine = bufferedReader.readLine();
							// StringBuffer would otherwise append a null line as the four letters
							// null; throwing here sends a cut-off reply to the error path.
							if (messageLine == null) {
								throw new EOFException();
							}
							sb.append(messageLine);
							sb.append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
									(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[93],
									(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[41],
									(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[50],
									(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94] }), StringDecoder.decodePairs(new byte[] {
									(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[36],
									(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[96],
									(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[73],
									(byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[13],
									(byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[6],
									(byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[45] })));
							"".length();
						}
						// The line after the body; it becomes the third MessageBoard entry.
						final String line3 = bufferedReader.readLine();
						// line4 holds the record list. It is parsed only after the following line
						// has been split.
						final String line4 = bufferedReader.readLine();
						// The line after the record list holds the page messages, split on the
						// same decoded delimiter used for line4 and trimmed one by one before they
						// are stored.
						final String[] s2 = GameController.split(
								bufferedReader.readLine(),
								StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
										(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[53],
										(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[16],
										(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[6],
										(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15] }), StringDecoder.decodePairs(new byte[] {
										(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[34],
										(byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13],
										(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[51],
										(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[59],
										(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[95],
										(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45] })));
						// The page stops being the current transition before the records are
						// parsed, so it is not restored even when parsing fails and the loop tries
						// again.
						GameCanvas.transition = null;
						try {
							final String[] split = GameController.split(
									line4,
									StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
											(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[53],
											(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[16],
											(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[6],
											(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15] }), StringDecoder.decodePairs(new byte[] {
											(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[34],
											(byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13],
											(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[51],
											(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[59],
											(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[95],
											(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45] })));
							// The records are parsed into new arrays, which replace the five tables
							// only once every record has parsed. A failure part-way keeps the old ones.
							final String[] names = new String[split.length];
							final String[] values = new String[split.length];
							final short[] sizes = new short[split.length];
							final byte[] kinds = new byte[split.length];
							final int[] indices = new int[split.length];
							int k = constants[2];
							"".length();
							if (null != null) {
								return;
							}
							// Each record is split on a second decoded delimiter into name, value,
							// size and kind at positions 0 to 3. A record with fewer than four
							// fields throws ArrayIndexOutOfBoundsException, which is reported by
							// the catch below.
							while (!isAtLeast(k, split.length)) {
								final String trim2 = split[k].trim();
								final String[] split2 = GameController.split(
										trim2,
										StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
												(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[50],
												(byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[98],
												(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[50],
												(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52] }), StringDecoder.decodePairs(new byte[] {
												(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[32],
												(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[52],
												(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[51],
												(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[102],
												(byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[92],
												(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[45] })));
								names[k] = split2[constants[2]];
								values[k] = split2[constants[8]];
								// Kept as its low 16 bits, so a port above 32767 parses too.
								sizes[k] = (short) Integer.parseInt(split2[constants[5]]);
								// Byte.parseByte accepts only -128 to 127; any other value throws
								// NumberFormatException and goes to the same catch.
								kinds[k] = Byte.parseByte(split2[constants[10]]);
								// Starts as the identity order 0 to n - 1, matching each record's
								// position in the list.
								indices[k] = k;
								++k;
							}
							// All five tables get the same length, split.length, so an index that
							// is valid in one is valid in all of them.
							MidletMain.names = names;
							MidletMain.values = values;
							MidletMain.sizes = sizes;
							MidletMain.kinds = kinds;
							MidletMain.indices = indices;
							// Appended in fixed order: the line before the count, the joined body,
							// then the line after it, and then the split messages. They are added
							// only once the records have parsed, so a retried attempt adds no second
							// set.
							MessageBoard.messages.addElement(line2);
							MessageBoard.messages.addElement(sb.toString());
							MessageBoard.messages.addElement(line3);
							int j = constants[2];
							"".length();
							if (-" ".length() >= " ".length()) {
								return;
							}
							while (!isAtLeast(j, s2.length)) {
								// Messages are trimmed here, while the record fields were trimmed
								// once as a whole record before being split.
								NetworkPage.messages.addElement(s2[j].trim());
								++j;
							}
							// Records are saved before RecordStorage.deleteAllStores runs, and
							// screens are rebuilt and the scene refreshed only after both steps.
							MidletMain.saveRecords();
							RecordStorage.deleteAllStores();
							GameCanvas.initScreens();
							GameCanvas.sceneRenderer.refresh();
							// constants[2] is 0, so this sets loadDone to false and the while loop
							// ends once this iteration finishes.
							NetworkPage.loadDone = (constants[2] != 0);
						} catch (Exception ex) {
							// Any exception from record parsing through the scene refresh shows a
							// decoded error. loadDone stays true, so the whole exchange runs again
							// after the next wait.
							GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
									(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[94],
									(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[94],
									(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19],
									(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[31] }), StringDecoder.decodePairs(new byte[] {
									(byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[61],
									(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[93],
									(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[9],
									(byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[33],
									(byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[106],
									(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[88],
									(byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[6],
									(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[15],
									(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[79],
									(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[87],
									(byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[95],
									(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[105],
									(byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[89],
									(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[100],
									(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[101],
									(byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[60],
									(byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[106],
									(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[91],
									(byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[93],
									(byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[105],
									(byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[56],
									(byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[45] })));
							"".length();
							if (" ".length() << " ".length() < ((9 ^ 0x72
									^ (0x1c ^ 1) << (" ".length() << " ".length())) << " ".length()
									& (((0x5b ^ 0x5e)
									<< (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0x49))
									<< " ".length() ^ -" ".length()))) {
								return;
							}
						}
						"".length();
						if (((165 + 153 - 171 + 40 ^ (0x7e ^ 0x29) << " ".length())
								<< (" ".length() << " ".length()) & (((9 ^ 0x2a)
								<< (" ".length() << " ".length()) ^ 14 + 115 - 62 + 86)
								<< (" ".length() << " ".length()) ^ -" ".length()))
								>= " ".length() << (" ".length() << " ".length())) {
							return;
						}
					} else {
						// When the first line does not match, the next server line is shown as the
						// error text and the loop tries again.
						GameCanvas.showError(bufferedReader.readLine());
					}
				} catch (Exception ex2) {
					// Connection, I/O and number-format failures print a stack trace and show a
					// fixed decoded message; loadDone is unchanged, so the loop retries.
					ex2.printStackTrace();
					GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] {
							(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[31],
							(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[25],
							(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[52],
							(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[31] }), StringDecoder.decodePairs(new byte[] {
							(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[106],
							(byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[120],
							(byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[102],
							(byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[100],
							(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[104],
							(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[57],
							(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[98],
							(byte) constants[2], (byte) constants[119], (byte) constants[2], (byte) constants[57],
							(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[25],
							(byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[11],
							(byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[107],
							(byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[9],
							(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97],
							(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[116],
							(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[64],
							(byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[92],
							(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[13],
							(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[59],
							(byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[15],
							(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[89],
							(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[104],
							(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[60],
							(byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[67],
							(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[91],
							(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[119],
							(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[97],
							(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[79],
							(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45] })));
				}
			} catch (Exception ex3) {
				// Catches failures from outside the socket block, such as an interrupted sleep,
				// the loading prompt, host decoding, or an exception thrown inside an error
				// handler, and moves on to the next iteration.
				continue;
			}
			"".length();
			if (-" ".length() > " ".length() << " ".length()) {
				return;
			}
		}
	}

	/**
	 * Fills 127 entries using xor, shifts and sums of literals, where " ".length() is 1 and "
	 * ".length() is 3. For example, constants[5] = 1 << 1 = 2, constants[10] = 3 and constants[22]
	 * = 1 << 3 = 8.
	 */
	private static void initConstantTable() {
		constants = new int[127];
		constants[0] = (9 ^ 0x16 ^ (2 ^ 0x33) << " ".length()) << "   ".length();
		constants[1] = (0x84 ^ 0x81) << "   ".length();
		// (0x3b ^ 0x3c) is 7, and shifted left 2 it is 28; it is masked with ~28, which comes from
		// the same 7 << 2, so the result is 0. The code uses this entry as index 0 and as false.
		constants[2] = (0x3b ^ 0x3c) << (" ".length() << " ".length())
				& ~((0xad ^ 0xaa) << (" ".length() << " ".length()));
		constants[3] = (0x41 ^ 0x4a) << (" ".length() << (" ".length() << " ".length()));
		constants[4] = (0x14 ^ 0x61 ^ (0x6f ^ 0x68) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[5] = " ".length() << " ".length();
		constants[6] = (0x2a ^ 0x33) << " ".length();
		constants[7] = (0xa8 ^ 0xad) << (" ".length() << " ".length());
		// Evaluates to 1, used as index 1 and, through the != 0 tests, as true.
		constants[8] = " ".length();
		constants[9] = 0x8d ^ 0xa6;
		constants[10] = "   ".length();
		constants[11] = 133 + 1 - 4 + 17 ^ (9 ^ 0x6a) << " ".length();
		constants[12] = " ".length() ^ "   ".length() << (" ".length() << " ".length());
		constants[13] = ((0xfb ^ 0xa4) << " ".length() ^ 92 + 123 - 145 + 117)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[15] = (0xbf ^ 0xb2) << (" ".length() << " ".length());
		constants[16] = 0xc ^ 0x39;
		constants[17] = " ".length() << (" ".length() << " ".length());
		constants[18] = (0xa5 ^ 0x96) << " ".length() ^ (0xc3 ^ 0xa0);
		constants[19] = ((0x6e ^ 0x35) << " ".length() ^ 95 + 43 - -25 + 14) << "   ".length();
		constants[20] = "   ".length() << " ".length();
		constants[21] = (0x7f ^ 0x6c) << " ".length() ^ (0x2a ^ 0xb);
		constants[22] = " ".length() << "   ".length();
		constants[23] = (0xb0 ^ 0x83) << (" ".length() << " ".length()) ^ 190 + 19 - 172 + 160;
		constants[24] = (0x7e ^ 0x7b) << (0x9a ^ 0x9f) ^ 141 + 93 - 70 + 7;
		constants[25] = (0x9b ^ 0xa8) << " ".length();
		constants[26] = "   ".length() << (" ".length() << " ".length());
		constants[27] = (0x54 ^ 0x53) << " ".length();
		constants[28] = 11 + 108 - 96 + 114 ^ (7 ^ 0x44) << " ".length();
		constants[29] = "   ".length() << "   ".length();
		constants[30] = (0x2b ^ 0x5a ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		constants[31] = (0xbd ^ 0xa4) << (" ".length() << " ".length());
		constants[32] = 0x63 ^ 0x20;
		constants[33] = 0xd0 ^ 0x87;
		constants[34] = (0x35 ^ 0x2e) << (" ".length() << " ".length());
		constants[35] = ((0x2f ^ 0) << (" ".length() << " ".length()) ^ 50 + 14 - -45 + 64)
				<< (" ".length() << " ".length());
		constants[36] = (0xbe ^ 0x95) << " ".length();
		constants[37] = 0xbf ^ 0xae;
		constants[38] = ((0xc ^ 3) << (" ".length() << " ".length()) ^ (0xbf ^ 0x8a)) << "   ".length();
		constants[39] = ((5 ^ 0x2a) << (" ".length() << " ".length()) ^ 25 + 26 - -120 + 10) << " ".length();
		constants[40] = 0x7c ^ 0x17 ^ (0x56 ^ 0x59) << "   ".length();
		constants[41] = 0xce ^ 0x95 ^ (0x8f ^ 0x92) << " ".length();
		constants[42] = 0xe ^ 0x1b;
		constants[43] = (0x34 ^ 0x3f) << " ".length();
		constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x4b ^ 0x6c);
		constants[45] = (0x98 ^ 0x8b) << (" ".length() << " ".length()) ^ (7 ^ 0x76);
		// 0x9a ^ 0x9f is 5 and 0x72 ^ 0x77 is 5, so this is 5 << 5 = 160, the primary button's
		// offset left of centre.
		constants[46] = (0x9a ^ 0x9f) << (0x72 ^ 0x77);
		constants[47] = (0x97 ^ 0x9a) << " ".length();
		constants[48] = 0x1c ^ 0x3f;
		constants[49] = (0x32 ^ 0x39) << "   ".length();
		constants[50] = (0xf ^ 0x2a) << " ".length() ^ (0x32 ^ 0x4f);
		constants[51] = 0xe ^ 0x3d;
		constants[52] = (0x3a ^ 0x21) << " ".length();
		constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[54] = 97 + 144 - 104 + 68 ^ (0x3b ^ 0x74) << " ".length();
		constants[55] = 0x8e ^ 0xa3 ^ (0x8a ^ 0x93) << (" ".length() << " ".length());
		constants[56] = (0xaa ^ 0xa5) << " ".length() ^ (0xe7 ^ 0xb2);
		constants[57] = 0xfa ^ 0x8d;
		constants[58] = (0x69 ^ 0x60 ^ (0x53 ^ 0x4c) << " ".length()) << " ".length();
		constants[59] = (0x39 ^ 0xc) << " ".length();
		constants[60] = (0x20 ^ 0x35) << (" ".length() << " ".length());
		constants[61] = 0xcb ^ 0x8c;
		constants[62] = (0x50 ^ 0x61) << " ".length() ^ (0x4a ^ 0x31);
		constants[63] = (0x44 ^ 0x41) << "   ".length() ^ (0x76 ^ 0x45);
		constants[64] = (0x61 ^ 0x7c) << (" ".length() << " ".length());
		constants[65] = (0x9e ^ 0x99) << (" ".length() << " ".length());
		constants[66] = (0x96 ^ 0x8d) << " ".length() ^ (0x52 ^ 0x79);
		constants[67] = (0x54 ^ 0x27) << " ".length() ^ 132 + 75 - 174 + 106;
		constants[68] = (0x79 ^ 0x76) << " ".length();
		constants[69] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xc ^ 3);
		constants[70] = " ".length() << (0x85 ^ 0x98 ^ "   ".length() << "   ".length());
		constants[71] = (0x2b ^ 0x20) << " ".length() ^ (0xaf ^ 0x98);
		constants[72] = (173 + 37 - 61 + 26 ^ (0x49 ^ 0x16) << " ".length()) << " ".length();
		constants[73] = 128 + 189 - 83 + 7 ^ (0xc4 ^ 0x8b) << " ".length();
		constants[74] = (0xfb ^ 0xa0 ^ (0x11 ^ 0x38) << " ".length()) << (" ".length() << " ".length());
		constants[75] = 0x33 ^ 0x16;
		constants[76] = 0xe1 ^ 0x8a;
		constants[77] = ((0x7d ^ 0x48) << " ".length() ^ (0x53 ^ 0x2a)) << " ".length();
		constants[78] = 0x73 ^ 0x54;
		constants[79] = 0xcd ^ 0xb4 ^ (0xa0 ^ 0xaf) << " ".length();
		constants[80] = " ".length() << (" ".length() << " ".length()) ^ (0x46 ^ 0x6b);
		constants[81] = (0x86 ^ 0x93) << " ".length();
		constants[82] = (0x4f ^ 0x44) << (" ".length() << " ".length());
		constants[83] = 0x33 ^ 0x1e;
		constants[84] = ((0x76 ^ 0x6b) << " ".length() & ~((0x1f ^ 2) << " ".length()) ^ (0xd3 ^ 0xc4)) << " ".length();
		constants[85] = 0x68 ^ 0x47;
		// The table is built with int arithmetic, so each entry is an exact int value; connectLoop
		// uses this one as the socket port.
		constants[86] = 1148 + 346 - 1039 + 1242 + (929 + 1397 - 795 + 620) - (1149 + 396 - -142 + 706)
				+ (411 + 426 - 501 + 603 << " ".length()) << " ".length();
		constants[87] = (0xa4 ^ 0xbd) << "   ".length() ^ 14 + 184 - 90 + 79;
		constants[88] = 85 + 191 - 77 + 0 ^ (0x42 ^ 7) << " ".length();
		constants[89] = (0x30 ^ 0x35) << (" ".length() << " ".length()) ^ (0x69 ^ 8);
		constants[90] = (0x27 ^ 0xa) << " ".length();
		constants[91] = 0x5e ^ 0xf;
		constants[92] = 4 ^ 0x4b;
		constants[93] = 0xea ^ 0x8d ^ (0x69 ^ 0x42) << " ".length();
		constants[94] = 18 + 95 - 75 + 139 ^ (0x32 ^ 0x23) << "   ".length();
		constants[95] = ((0xa ^ 0xf) << (" ".length() << " ".length()) ^ (0xc ^ 0x15)) << "   ".length();
		constants[96] = 88 + 142 - 171 + 146 ^ (0x9a ^ 0xb7) << (" ".length() << " ".length());
		constants[97] = (0xa4 ^ 0x87 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants[98] = 0xa4 ^ 0xc7;
		constants[99] = (0x7a ^ 0x43) << " ".length();
		constants[100] = 0xa4 ^ 0xc1;
		constants[101] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7d ^ 0x1c);
		constants[102] = 0x28 ^ 0x5d ^ (0x30 ^ 0x3d) << (" ".length() << " ".length());
		constants[103] = (0x4b ^ 0x44) << "   ".length();
		constants[104] = 0x38 ^ 0x25 ^ (0x7b ^ 0x66) << (" ".length() << " ".length());
		constants[105] = 0x9b ^ 0xc2;
		constants[106] = (0x96 ^ 0xab) << " ".length();
		constants[107] = (71 + 25 - -35 + 56 ^ (0x59 ^ 0x14) << " ".length()) << " ".length();
		constants[108] = (0xaf ^ 0x94) << " ".length();
		constants[109] = (0xac ^ 0xb1) << " ".length();
		constants[110] = 0x6a ^ 0x51;
		constants[111] = (121 + 23 - 21 + 44 ^ (0x59 ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
		constants[112] = (106 + 55 - 127 + 115 ^ (0x1b ^ 0x5e) << " ".length()) << " ".length();
		constants[113] = 110 + 78 - 174 + 143 ^ (0xc8 ^ 0x99) << " ".length();
		constants[114] = " ".length() << ("   ".length() << " ".length());
		constants[115] = 59 + 7 - 36 + 179 ^ (0xa3 ^ 0x86) << (" ".length() << " ".length());
		constants[116] = (0xf0 ^ 0x9d ^ (0x33 ^ 0x14) << " ".length()) << " ".length();
		constants[117] = ((0x70 ^ 0x51) << (" ".length() << " ".length()) ^ 146 + 38 - 131 + 108) << " ".length();
		constants[118] = (0x16 ^ 5) << (" ".length() << " ".length());
		constants[119] = (105 + 27 - -2 + 29 ^ (0xc4 ^ 0x81) << " ".length()) << " ".length();
		constants[120] = ((0x4d ^ 0x18) << " ".length() ^ 112 + 84 - 185 + 162)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[121] = (0x84 ^ 0xa3) << " ".length() ^ (0x9b ^ 0x8e);
		constants[122] = (0x52 ^ 0x45) << (" ".length() << " ".length());
		constants[123] = 0x61 ^ 0x3c;
		constants[124] = (0x6f ^ 0x40) << " ".length();
		constants[125] = 0xdc ^ 0x83;
		constants[126] = "   ".length() << (0xd ^ 8);
	}

	/**
	 * Used as a negated loop test, so !isAtLeast(i, n) means i < n and the loop stops once i
	 * reaches n.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * True when n is at most n2; layoutChoices uses it for the screen-width cutoff, so a width
	 * equal to the limit still gets the small margin.
	 */
	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	/**
	 * Strict comparison, so equal label widths fall to the else branch.
	 */
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Takes the boolean flags turned into 1 or 0, so a nonzero result means the flag was true.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Puts the flags back to false and drops the messages container and the table. Anything that
	 * reads constants afterwards throws NullPointerException until initStatics runs again.
	 */
	public static void clears() {
		loadDone = false;
		verified = false;
		messages = null;
		headerSent = false;
		constants = null;
	}
}
