/*
 * Wraps a MIDP Graphics so callers draw in logical units that are multiplied by a shared static
 * scale, and converts translation and image sizes back by dividing by it. The same class also
 * holds a static loop, c(), that keeps connecting to a server while the loaded flag is true and
 * checks the first reply line against an expected decoded string. On a match it reads further
 * lines into the AppMidlet arrays, GameScreen3.results and items, then saves and rebuilds the
 * MainCanvas layout. All instances and c() share the static scale, flags, items and constants
 * table, which initStatics fills when the class loads and clears empties.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
	/**
	 * The wrapped target. It stays null after the no-argument constructor, so it must be assigned
	 * before any drawing call, or that call throws NullPointerException.
	 */
	public Graphics graphics;
	/**
	 * One factor shared by every instance, set to constants[0], which is 1, by initStatics. With
	 * scale 2, a call with x 10 draws at pixel 20.
	 */
	public static int scale;
	/**
	 * c() loops only while this is true. A fully applied reply sets it to constants[1], which is
	 * 0, that is false, and that ends the loop.
	 */
	public static boolean loaded;
	/**
	 * Outcome of the latest reply check in c(). While it is false, each new connection first sends
	 * MenuScreen2.title.
	 */
	public static boolean verified;
	/**
	 * c() only appends trimmed menu values here and never removes any, so entries from repeated
	 * successful passes accumulate. clears sets it to null.
	 */
	public static StringList items;
	/**
	 * Set to true once the title has been sent. Until then, every pass of c() shows MainCanvas's
	 * info dialog before sleeping.
	 */
	public static boolean greeted;
	/**
	 * Table of plain ints read by index in place of literals, including the byte tables passed to
	 * StringDecoder. Changing any entry changes every value and decoded string that reads it.
	 */
	private static int[] constants;
	
static {
	// Runs once at class load, so scale and items are set before any instance draws or c() runs.
	Static.regClass(105);
	initStatics();
}
	/**
	 * Builds constants first, because scale is read from it. Calling this again after clears
	 * restores scale to 1 and gives a new, empty items list.
	 */
	public static void initStatics() {
		initConstants();
		scale = constants[0];
		items = new StringList();
}
			/**
			 * Wraps an existing Graphics. No copy is made, so colour, clip and translate changes
			 * made through this object affect g itself.
			 */
			public ScaledGraphics(Graphics g) {
		this.graphics = g;
	}

	public ScaledGraphics() {
	}

	/**
	 * Only the position is scaled. The image is drawn at its own pixel size, so with scale 2, a
	 * call at (5, 7) places the anchor at (10, 14).
	 */
	public final void a(final Image img, final int x, final int y, final int anchor) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		this.graphics.drawImage(img, scaledX, scaledY, anchor);
	}

	/**
	 * Both end points are scaled. A line from (1, 1) to (4, 1) at scale 3 runs from (3, 3) to (12,
	 * 3).
	 */
	public final void a(final int x1, final int y1, final int x2, final int y2) {
		final int scaledX1 = x1 * scale;
		final int scaledY1 = y1 * scale;
		final int scaledX2 = x2 * scale;
		final int scaledY2 = y2 * scale;
		this.graphics.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
	}

	/**
	 * Width and height are scaled as well as the corner, so a width of 5 at scale 2 spans 10
	 * pixels.
	 */
	public final void b(final int x, final int y, final int width, final int height) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		this.graphics.drawRect(scaledX, scaledY, scaledWidth, scaledHeight);
	}

	/**
	 * The source region is scaled too, so srcX, srcY, width and height pick from the image in
	 * device pixels. With scale 2, a source x of 3 and a width of 8 become 6 and 16.
	 */
	public final void a(final Image img, final int srcX, final int srcY, final int width, final int height, final int transform, final int x, final int y, final int anchor) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledSrcX = srcX * scale;
		final int scaledSrcY = srcY * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		this.graphics.drawRegion(img, scaledSrcX, scaledSrcY, scaledWidth, scaledHeight, transform, scaledX, scaledY, anchor);
	}

	/**
	 * The arc diameters are scaled with the bounds, so corner rounding keeps the same proportion
	 * at any scale.
	 */
	public final void a(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		final int scaledArcWidth = arcWidth * scale;
		final int scaledArcHeight = arcHeight * scale;
		this.graphics.drawRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
	}

	/**
	 * Fills the scaled area, for example (2, 2, 4, 4) at scale 2 fills 8 by 8 pixels starting at
	 * (4, 4).
	 */
	public final void c(final int x, final int y, final int width, final int height) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		this.graphics.fillRect(scaledX, scaledY, scaledWidth, scaledHeight);
	}

	/**
	 * Filled counterpart of the rounded outline above, with the same scaling of the bounds and the
	 * arc sizes.
	 */
	public final void b(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		final int scaledArcWidth = arcWidth * scale;
		final int scaledArcHeight = arcHeight * scale;
		this.graphics.fillRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
	}

	/**
	 * Integer division truncates toward zero, so a translation of 7 pixels at scale 2 reads back
	 * as 3. When scale is 0, as it is after clears, this throws ArithmeticException.
	 */
	public final int a() {
		return this.graphics.getTranslateX() / scale;
	}

	/**
	 * Same truncation and the same zero-scale rule as the x reader above.
	 */
	public final int b() {
		return this.graphics.getTranslateY() / scale;
	}

	/**
	 * Replaces the current clip with the scaled rectangle rather than intersecting it. Drawing
	 * outside it is dropped until the clip is set again.
	 */
	public final void d(final int x, final int y, final int width, final int height) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		this.graphics.setClip(scaledX, scaledY, scaledWidth, scaledHeight);
	}

	/**
	 * Bounds are in logical units, while the angles stay in degrees and are not scaled.
	 */
	public final void c(final int x, final int y, final int width, final int height, final int startAngle, final int arcAngle) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		final int scaledWidth = width * scale;
		final int scaledHeight = height * scale;
		// Only the bounds are scaled; the two angle arguments are passed through.
		this.graphics.drawArc(scaledX, scaledY, scaledWidth, scaledHeight, startAngle, arcAngle);
	}

	/**
	 * Colour is not a coordinate, so it passes straight through without scaling.
	 */
	public final void a(final int color) {
		this.graphics.setColor(color);
	}

	/**
	 * Graphics.translate adds to the current origin. With scale 2, calling this with (3, 4) twice
	 * moves the origin by (12, 16), and a() then reports 6.
	 */
	public final void a(final int x, final int y) {
		final int scaledX = x * scale;
		final int scaledY = y * scale;
		this.graphics.translate(scaledX, scaledY);
	}

	/**
	 * Reports the image width in logical units. A 51-pixel-wide image at scale 2 gives 25, because
	 * the division truncates.
	 */
	public static int a(final Image img) {
		return img.getWidth() / scale;
	}

	/**
	 * Height counterpart of the width reader, with the same truncation and the same zero-scale
	 * rule.
	 */
	public static int b(final Image img) {
		return img.getHeight() / scale;
	}

	// Polls the server until the verified lists have been received and applied.
	public static void c() {
		// The loop runs only while loaded is true and exits when a pass applies a full reply. Each
		// failure shows a status and leads to another attempt.
		while (!isZero(loaded ? 1 : 0)) {
			try {
				// Shows the info dialog on every pass until a connection has sent the title and
				// set greeted.
				if (isZero(greeted ? 1 : 0)) {
					MainCanvas.showInfoDialog();
				}
				// The 3120 ms pause comes before every attempt, including the first, so failed
				// attempts are spaced out rather than retried in a tight loop.
				Thread.sleep(3120L);
				// The host string is decoded from two byte tables on every pass. A failure here is
				// caught by the outermost handler, which only prints it and loops.
				final String host = StringDecoder.decryptBlowfish(
						StringDecoder.decodePairs(new byte[] {
								(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[12],
								(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[7]}),
						StringDecoder.decodePairs(new byte[] {
								(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
								(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
								(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[4],
								(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[52],
								(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[63],
								(byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[71]}));
				// This entry is built from additions, a subtraction and left shifts. Addition
				// binds tighter than a shift, so the value works out to (((615 << 2) + 1025 - 473)
				// + 321) << 1, which is 6666.
				final int port = constants[74];
				// The try-with-resources closes the socket at the end of every pass, so each
				// attempt uses a fresh connection.
				try (Socket socket = SessionManager.openSocket(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// The second argument is true because constants[0] is 1, which turns autoflush
					// on. println therefore sends the title at once, before readLine blocks
					// waiting for the reply.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// The title is sent only while the previous check has not matched. After a
					// verified pass, later connections skip the send.
					if (isZero(verified ? 1 : 0)) {
						printWriter.println(MenuScreen2.title);
						// Sets greeted to true, so the info dialog stops appearing on later
						// passes.
						greeted = constants[0] != 0;
					}
					// readLine returns null if the server closes the stream. The trim() call then
					// throws NullPointerException, which the catch below turns into an error
					// status.
					final String firstMessage = bufferedReader.readLine().trim();
					final String secondMessage = StringDecoder.decryptBlowfish(
							StringDecoder.decodePairs(new byte[] {
									(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[21],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[18]}),
							StringDecoder.decodePairs(new byte[] {
									(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[78],
									(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81],
									(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[71]}));
					// The reply must equal the decoded expected string exactly. Whitespace at
					// either end has already been removed by trim().
					verified = firstMessage.equals(secondMessage);
					// On a match, the reply is read in a fixed order: a result header, a count,
					// that many record lines, a settings header, a names line and a menu line.
					if (isNonZero(verified ? 1 : 0)) {
						final String resultHeader = bufferedReader.readLine();
						// A count line that is not a plain integer throws NumberFormatException,
						// and the outer catch handles it. A count of 0 or less reads no record
						// lines.
						final int recordCount = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer recordBuffer = new StringBuffer();
						// The loop starts at constants[1], which is 0, and stops once the index
						// reaches recordCount. A count of 3 therefore reads exactly three lines.
						for (int recordIndex = constants[1]; !isAtOrAbove(recordIndex, recordCount); recordIndex = recordIndex + 1) {
							recordBuffer.append(bufferedReader.readLine());
							// A decoded separator is appended after every record line, the last
							// one included. Three records give line, separator, line, separator,
							// line, separator.
							recordBuffer.append(StringDecoder.decryptBlowfish(
									StringDecoder.decodePairs(new byte[] {
											(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[84],
											(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[85]}),
									StringDecoder.decodePairs(new byte[] {
											(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[88],
											(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[29],
											(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[71]})));
						}
						// Reading these three lines advances the stream, so their order has to
						// match what the server sends.
						final String settingsHeader = bufferedReader.readLine();
						final String menuHeader = bufferedReader.readLine();
						final String menuValue = bufferedReader.readLine();
						final String key = StringDecoder.decryptBlowfish(
								StringDecoder.decodePairs(new byte[] {
										(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[91],
										(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[52]}),
								StringDecoder.decodePairs(new byte[] {
										(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[29],
										(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[31],
										(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[71]}));
						// Splits the menu line on the decoded key. Each piece is later trimmed and
						// appended to items.
						final String[] menuValues = Bot.splitString(menuValue, key);
						// Clears the current MainCanvas screen before the reply is applied. This
						// happens even if parsing fails below.
						MainCanvas.currentScreen = null;
						try {
							final String namesKey = StringDecoder.decryptBlowfish(
									StringDecoder.decodePairs(new byte[] {
											(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[91],
											(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[52]}),
									StringDecoder.decodePairs(new byte[] {
											(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[29],
											(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[31],
											(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[71]}));
							// namesKey is decoded from the same two tables as key, so the names
							// line and the menu line are split on the same separator.
							final String[] namesData = Bot.splitString(menuHeader, namesKey);
							// The five arrays are filled first and published to AppMidlet only once
							// every entry has parsed, so a failure partway leaves the old ones.
							final String[] levelNames = new String[namesData.length];
							final String[] namesList = new String[namesData.length];
							final short[] shortArray = new short[namesData.length];
							final byte[] levelInfo = new byte[namesData.length];
							final int[] levelIndexes = new int[namesData.length];
							// For each entry, fields 0 and 1 are kept as strings, field 2 is
							// parsed as a short and field 3 as a byte.
							for (int nameIndex = constants[1]; !isAtOrAbove(nameIndex, namesData.length); nameIndex = nameIndex + 1) {
								final String nameEntry = namesData[nameIndex].trim();
								final String levelKey = StringDecoder.decryptBlowfish(
										StringDecoder.decodePairs(new byte[] {
												(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[92],
												(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[21]}),
										StringDecoder.decodePairs(new byte[] {
												(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[21],
												(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97],
												(byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[71]}));
								// An entry with fewer than four fields throws
								// ArrayIndexOutOfBoundsException, which the catch below reports
								// through a status.
								final String[] levelData = Bot.splitString(nameEntry, levelKey);
								levelNames[nameIndex] = levelData[constants[1]];
								namesList[nameIndex] = levelData[constants[0]];
								// Short.parseShort accepts only -32768 to 32767. Anything else
								// throws NumberFormatException and aborts the whole pass.
								shortArray[nameIndex] = Short.parseShort(levelData[constants[5]]);
								// Byte.parseByte accepts only -128 to 127, so a field such as 200
								// fails the pass.
								levelInfo[nameIndex] = Byte.parseByte(levelData[constants[6]]);
								// Each index equals its entry's position, so indexes starts as 0,
								// 1, 2 and so on.
								levelIndexes[nameIndex] = nameIndex;
							}
							// The five arrays replace the AppMidlet fields one after another. Code
							// that reads them in between could see new names beside old labels.
							AppMidlet.names = levelNames;
							AppMidlet.labels = namesList;
							AppMidlet.codes = shortArray;
							AppMidlet.kinds = levelInfo;
							AppMidlet.indexes = levelIndexes;
							// The three entries and the items are appended only now, so a pass
							// that fails adds nothing for its retry to repeat.
							GameScreen3.results.addElement(resultHeader);
							GameScreen3.results.addElement(recordBuffer.toString());
							GameScreen3.results.addElement(settingsHeader);
							for (int menuIndex = constants[1]; !isAtOrAbove(menuIndex, menuValues.length); menuIndex = menuIndex + 1) {
								final String menuValueItem = menuValues[menuIndex].trim();
								items.addElement(menuValueItem);
							}
							// Persistence runs after the in-memory data is updated. The record
							// stores are then deleted, and the layout is rebuilt last, so the
							// screen reflects the new arrays.
							AppMidlet.saveData();
							RecordSync.deleteAllStores();
							MainCanvas.initLayout();
							MainCanvas.menuController.refresh();
							// constants[1] is 0, so loaded becomes false, and that ends the
							// polling loop after this pass.
							loaded = constants[1] != 0;
						} catch (Exception ex) {
							// The decoded error text is shown. loaded stays true, so the loop
							// sleeps and reconnects.
							MainCanvas.showStatus(StringDecoder.decryptBlowfish(
									StringDecoder.decodePairs(new byte[] {
											(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[85],
											(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[15]}),
									StringDecoder.decodePairs(new byte[] {
											(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[83],
											(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[102],
											(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[78],
											(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[52],
											(byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[77],
											(byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[101],
											(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[94],
											(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[33],
											(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[81],
											(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[101],
											(byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[71]})));
						}
					} else {
						// On a mismatch, the next line from the server is shown as the status. A
						// null line is passed on unchanged.
						MainCanvas.showStatus(bufferedReader.readLine());
					}
				} catch (Exception ex) {
					// Reached on socket, read or parse failures from the steps before the names
					// block. The trace is printed, a decoded status is shown, and the loop
					// retries.
					ex.printStackTrace();
					MainCanvas.showStatus(StringDecoder.decryptBlowfish(
							StringDecoder.decodePairs(new byte[] {
									(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[12],
									(byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[15]}),
							StringDecoder.decodePairs(new byte[] {
									(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[118],
									(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[94],
									(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[90],
									(byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[68],
									(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[114],
									(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[82],
									(byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[31],
									(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[79],
									(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[33],
									(byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[81],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[89],
									(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[71]})));
				}
			} catch (Exception e) {
				// Anything that escapes, including failures while decoding the host or showing a
				// status, is printed, and the loop retries.
				e.printStackTrace();
				// Catches anything thrown outside the socket block, including an interrupted
				// sleep, and starts the next pass.
				continue;
			}
		}
	}

	private static void initConstants() {
		// Holds 125 entries, and the byte tables and calls above read them by index. Indices 0 and
		// 1 act as one and zero, and 5 and 6 act as field positions 2 and 3.
		constants = new int[125];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 360;
		constants[3] = 16;
		constants[4] = 55;
		constants[5] = 2;
		constants[6] = 3;
		constants[7] = 50;
		constants[8] = 4;
		constants[9] = 5;
		constants[10] = 6;
		constants[11] = 7;
		constants[12] = 102;
		constants[13] = 8;
		constants[14] = 9;
		constants[15] = 100;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 51;
		constants[19] = 12;
		constants[20] = 13;
		constants[21] = 54;
		constants[22] = 14;
		constants[23] = 15;
		constants[24] = 48;
		constants[25] = 83;
		constants[26] = 73;
		constants[27] = 75;
		constants[28] = 119;
		constants[29] = 80;
		constants[30] = 110;
		constants[31] = 106;
		constants[32] = 17;
		constants[33] = 84;
		constants[34] = 18;
		constants[35] = 19;
		constants[36] = 71;
		constants[37] = 20;
		constants[38] = 21;
		constants[39] = 22;
		constants[40] = 23;
		constants[41] = 24;
		constants[42] = 25;
		constants[43] = 108;
		constants[44] = 26;
		constants[45] = 27;
		constants[46] = 116;
		constants[47] = 28;
		constants[48] = 29;
		constants[49] = 109;
		constants[50] = 30;
		constants[51] = 31;
		constants[52] = 52;
		constants[53] = 32;
		constants[54] = 33;
		constants[55] = 34;
		constants[56] = 35;
		constants[57] = 111;
		constants[58] = 36;
		constants[59] = 37;
		constants[60] = 107;
		constants[61] = 38;
		constants[62] = 39;
		constants[63] = 103;
		constants[64] = 40;
		constants[65] = 41;
		constants[66] = 56;
		constants[67] = 42;
		constants[68] = 43;
		constants[69] = 44;
		constants[70] = 45;
		constants[71] = 61;
		constants[72] = 46;
		constants[73] = 47;
		constants[74] = ((7 + 401 - -33 + 174 << (1 << 1)) + (803 + 707 - 568 + 83) - (179 + 4 - 110 + 400)) + (308 + 94 - 295 + 214) << 1;
		constants[75] = 98;
		constants[76] = 72;
		constants[77] = 115;
		constants[78] = 77;
		constants[79] = 117;
		constants[80] = 90;
		constants[81] = 81;
		constants[82] = 79;
		constants[83] = 49;
		constants[84] = 97;
		constants[85] = 57;
		constants[86] = 104;
		constants[87] = 86;
		constants[88] = 121;
		constants[89] = 78;
		constants[90] = 85;
		constants[91] = 53;
		constants[92] = 99;
		constants[93] = 114;
		constants[94] = 101;
		constants[95] = 67;
		constants[96] = 113;
		constants[97] = 65;
		constants[98] = 120;
		constants[99] = 88;
		constants[100] = 105;
		constants[101] = 89;
		constants[102] = 87;
		constants[103] = 122;
		constants[104] = 66;
		constants[105] = 118;
		constants[106] = 58;
		constants[107] = 59;
		constants[108] = 60;
		constants[109] = 62;
		constants[110] = 63;
		constants[111] = 64;
		constants[112] = 68;
		constants[113] = 69;
		constants[114] = 70;
		constants[115] = 74;
		constants[116] = 76;
		constants[117] = 82;
		constants[118] = 112;
		constants[119] = 91;
		constants[120] = 92;
		constants[121] = 93;
		constants[122] = 94;
		constants[123] = 95;
		constants[124] = 96;
	}
	/**
	 * Loop-exit test: true once i has reached count, so a count of 0 stops before the first pass.
	 */
	private static boolean isAtOrAbove(final int i, final int count) {
		return i >= count;

	}
	/**
	 * Converts the 0 or 1 passed in for a boolean back into a truth test.
	 */
	private static boolean isNonZero(final int b) {
		return b != 0;
	}
	/**
	 * Used for the loop condition and the greeted and verified checks, each passed as 1 for true
	 * and 0 for false.
	 */
	private static boolean isZero(final int b) {
		return b == 0;
	}
	
	/**
	 * Resets every static. Afterwards scale is 0, so the dividing readers throw, and items is
	 * null, so c() would fail when appending. initStatics must run before further use.
	 */
	public static void clears() {
		scale = 0;
		loaded = false;
		verified = false;
		items = null;
		greeted = false;
		constants = null;
	}
}
