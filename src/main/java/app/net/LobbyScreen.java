package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class LobbyScreen extends ServerSync implements EventHandler {
	private int lineHeight;
	private int selection;
	private String[] pageLines;
	private int lineCount;
	private int labelWidth;
	public TextEditor firstButton;
	public TextEditor secondButton;
	public static boolean connecting;
	public static boolean authenticated;
	public static ServerLink4 messages;
	public static boolean greeted;

	static {
		Static.regClass(129);
		cinitclone();
	}

	public static void cinitclone() {
		messages = new ServerLink4();
	}

	public LobbyScreen() {
		new Button("", 1000, null);
		this.firstButton = new TextEditor();
		this.secondButton = new TextEditor();
	}

	public final void layoutLabels(String firstLabel, String secondLabel) {
		// Both fields share one label column as wide as the wider label.
		if (isGreater(Fonts.font.measure(firstLabel), Fonts.font.measure(secondLabel))) {
			this.labelWidth = Fonts.font.measure(firstLabel);
		} else {
			this.labelWidth = Fonts.font.measure(secondLabel);
		}

		this.lineHeight = 40;
		this.selection = 0;
		// Screens 176 pixels wide or narrower get a 10 pixel margin instead of 40.
		if (isAtMost(GameScreen2.screenWidth, 176)) {
			this.lineHeight = 10;
		}

		// With screenWidth 240 and labelWidth 60, a field starts at x 110 and is 80 wide. It
		// therefore ends at 190, which is margin plus 10 short of the right edge.
		this.firstButton.originX = this.lineHeight + this.labelWidth + 10;
		this.firstButton.originY = GameScreen2.screenHeight - 2 * GameScreen6.centerX - 50;
		this.firstButton.width = GameScreen2.screenWidth - 2 * this.lineHeight - this.labelWidth - 20;
		this.firstButton.height = GameScreen6.centerX + 2;
		this.firstButton.focused = true;
		this.firstButton.hint = firstLabel;
		this.secondButton.originX = this.lineHeight + this.labelWidth + 10;
		// The second field sits centerX + 7 below the first. Its height of centerX + 2 leaves a 5
		// pixel gap between them.
		this.secondButton.originY = GameScreen2.screenHeight - GameScreen6.centerX - 43;
		this.secondButton.width = GameScreen2.screenWidth - 2 * this.lineHeight - this.labelWidth - 20;
		this.secondButton.height = GameScreen6.centerX + 2;
		this.secondButton.hint = secondLabel;
		this.tertiary = this.firstButton.menu;
	}

	public final void setup(String promptText, Button topButton, Button bottomButton, int charLimit1, int charLimit2) {
		this.firstButton.setText("");
		this.firstButton.setInputMode(charLimit1);
		this.secondButton.setText("");
		this.secondButton.setInputMode(charLimit2);
		// The wrap width and the line count use the same width, so the page height in draw matches
		// the wrapped lines.
		this.pageLines = Fonts.font.wrap(promptText, GameScreen2.screenWidth - this.lineHeight * 3);
		this.lineCount = Fonts.font.wrapLines(promptText, GameScreen2.screenWidth - this.lineHeight * 3).size();
		this.primary = topButton;
		this.secondary = bottomButton;
		GameScreen2.activeDialog = this;
	}

	@Override
	public final void draw(ScaledGraphics g) {
		// The page grows upward by 13 pixels per wrapped line, from a base height of 80.
		GameScreen2.renderer.drawPage(
				g, this.lineHeight, GameScreen2.screenHeight - 85 - GameScreen6.offsetY - this.lineCount * 13,
				GameScreen2.screenWidth - (this.lineHeight << 1), 80 + this.lineCount * 13, this.pageLines, null
		);
		Fonts font = Fonts.font;
		StringBuilder firstText = new StringBuilder(String.valueOf(this.firstButton.hint));
		font.drawText(
				g,
				String.valueOf(
						firstText.append(
								StringDecoder.decryptBlowfish(
										StringDecoder.unpackBytes(
												new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}
										),
										StringDecoder.unpackBytes(
												new byte[]{
														0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86,
														0, 72, 0, 97, 0, 56, 0, 61
												}
										)
								)
						)
				),
				this.firstButton.originX - this.labelWidth - 5,
				this.firstButton.originY + 5,
				0
		);
		this.firstButton.paint(g);
		// This restores the full-screen clip before the second label is drawn, whatever clip the
		// first field's paint left.
		g.setClip(0, 0, GameScreen2.screenWidth, GameScreen2.screenHeight);
		Fonts secondFont = Fonts.font;
		StringBuilder secondText = new StringBuilder(String.valueOf(this.secondButton.hint));
		secondFont.drawText(
				g,
				String.valueOf(
						secondText.append(
								StringDecoder.decryptBlowfish(
										StringDecoder.unpackBytes(
												new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}
										),
										StringDecoder.unpackBytes(
												new byte[]{
														0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86,
														0, 72, 0, 97, 0, 56, 0, 61
												}
										)
								)
						)
				),
				this.secondButton.originX - this.labelWidth - 5,
				this.secondButton.originY + 5,
				0
		);
		this.secondButton.paint(g);
		super.draw(g);
	}

	@Override
	public final void setFlagForCode(int keyCode) {
		// Keys reach only the selected field, and do so before the superclass sees them.
		if (isZero(this.selection)) {
			this.firstButton.handleKey(keyCode);
		} else {
			this.secondButton.handleKey(keyCode);
		}

		super.setFlagForCode(keyCode);
	}

	@Override
	public final void updateChildren() {
		if (GameScreen2.keyPressedFlags[2]) {
			this.selection = 0;
		}

		// If both flags are set, the second field wins because this check runs later.
		if (GameScreen2.keyPressedFlags[8]) {
			this.selection = 1;
		}

		if (isZero(this.selection)) {
			this.firstButton.focused = true;
			this.secondButton.focused = false;
			this.tertiary = this.firstButton.menu;
			this.firstButton.update();
		} else {
			this.firstButton.focused = false;
			this.secondButton.focused = true;
			this.tertiary = this.secondButton.menu;
			this.secondButton.update();
		}

		// A touch inside either field overrides the key-based selection for this frame. It takes
		// effect in the next frame's focus update.
		if (GameScreen2.pointerEnabled
				&& GameScreen2.pointerCancelled
				&& GameScreen2.pointerMoved
				&& GameScreen2.isTouched(
						this.firstButton.originX,
						this.firstButton.originY,
						this.firstButton.width,
						this.firstButton.height
				)) {
			this.selection = 0;
		}

		if (GameScreen2.pointerEnabled
				&& GameScreen2.pointerCancelled
				&& GameScreen2.pointerMoved
				&& GameScreen2.isTouched(
						this.secondButton.originX,
						this.secondButton.originY,
						this.secondButton.width,
						this.secondButton.height
				)) {
			this.selection = 1;
		}

		// The three buttons share one row 26 pixels above the bottom edge, placed relative to the
		// screen centre.
		if (isNotNull(this.primary)) {
			this.primary.posX = GameScreen2.screenWidth / 2 - 160;
			this.primary.posY = GameScreen2.screenHeight - 26;
		}

		if (isNotNull(this.secondary)) {
			this.secondary.posX = GameScreen2.screenWidth / 2 - 35;
			this.secondary.posY = GameScreen2.screenHeight - 26;
		}

		if (isNotNull(this.tertiary)) {
			this.tertiary.posX = GameScreen2.screenWidth / 2 + 88;
			this.tertiary.posY = GameScreen2.screenHeight - 26;
		}

		super.updateChildren();
	}

	@Override
	public final void onEvent(int actionId, Object payload) {
	}

	// Keeps polling the server until the item table has been received.
	public static void connectToServer() {
		// Runs only while connecting is true. The success path clears it, so a failed pass sleeps
		// and tries again, and the outer catch swallows anything the socket handling lets through,
		// including an interrupt during the sleep.
		while (!isZero(connecting ? 1 : 0)) {
			try {
				if (isZero(greeted ? 1 : 0)) {
					GameScreen2.showHelp();
				}

				// The 3120 ms wait comes before every attempt, including the first.
				Thread.sleep(3120L);
				String hostname = StringDecoder.decryptBlowfish(
						StringDecoder.unpackBytes(
								new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}
						),
						StringDecoder.unpackBytes(
								new byte[]{
										0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
										0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
										0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
								}
						)
				);
				int port = 6666;

				try (Socket socket = SyncManager.openSocket(hostname, port)) {
					OutputStream outputStream = socket.getOutputStream();
					PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true
					);
					InputStream inputStream = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// The title is sent only until the server accepts once. Because authenticated
					// persists across passes, later reconnects skip straight to reading the reply.
					// Setting greeted stops the help screen from being shown on later passes.
					if (isZero(authenticated ? 1 : 0)) {
						writer.println(GameScreen3.title);
						greeted = true;
					}

					// A closed stream gives a null line here. The resulting exception lands in the
					// inner catch, which shows a status and retries.
					String challenge = reader.readLine().trim();
					authenticated = challenge.equals(
							StringDecoder.decryptBlowfish(
									StringDecoder.unpackBytes(
											new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}
									),
									StringDecoder.unpackBytes(
											new byte[]{
													0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
													0, 79, 0, 119, 0, 103, 0, 61
											}
									)
							)
					);
					if (isNonZero(authenticated ? 1 : 0)) {
						String myUsername = reader.readLine();
						// A non-numeric count throws into the inner catch. A count of zero or less
						// leaves the combined string empty.
						int blobCount = Integer.parseInt(reader.readLine());
						StringBuffer sharedSecret = new StringBuffer();

						for (int i = 0; !isAtLeast(i, blobCount); ++i) {
							// Every received line, including the last, is followed by the
							// separator.
							sharedSecret.append(reader.readLine()).append(
									StringDecoder.decryptBlowfish(
											StringDecoder.unpackBytes(
													new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}
											),
											StringDecoder.unpackBytes(
													new byte[]{
															0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
															0, 78, 0, 50, 0, 85, 0, 61
													}
											)
									)
							);
						}

						String salt = reader.readLine();
						String itemData = reader.readLine();
						String serializedMessages = reader.readLine();

						// The dialog is dismissed before the item data is parsed, so it is gone
						// even if parsing fails.
						GameScreen2.activeDialog = null;

						try {
							String[] rawItems = Splitter.split(
									itemData,
									StringDecoder.decryptBlowfish(
											StringDecoder.unpackBytes(
													new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
											),
											StringDecoder.unpackBytes(
													new byte[]{
															0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
															0, 53, 0, 104, 0, 103, 0, 61
													}
											)
									)
							);
							// The items are parsed into new arrays sized to the item count, which
							// replace the five arrays only once every item has parsed.
							String[] names = new String[rawItems.length];
							String[] values = new String[rawItems.length];
							short[] weights = new short[rawItems.length];
							byte[] levels = new byte[rawItems.length];
							int[] ids = new int[rawItems.length];

							for (int i = 0; !isAtLeast(i, rawItems.length); ++i) {
								String[] fields = Splitter.split(
										rawItems[i].trim(),
										StringDecoder.decryptBlowfish(
												StringDecoder.unpackBytes(
														new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}
												),
												StringDecoder.unpackBytes(
														new byte[]{
																0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
																0, 120, 0, 79, 0, 48, 0, 61
														}
												)
										)
								);
								// Each item needs at least four fields. Fewer fields or a level
								// outside -128..127 throws into the catch below; a weight is kept
								// as its low 16 bits. In that case nothing is saved and
								// connecting stays true, so the whole exchange repeats.
								names[i] = fields[0];
								values[i] = fields[1];
								weights[i] = (short) Integer.parseInt(fields[2]);
								levels[i] = Byte.parseByte(fields[3]);
								// An id is the item's position in the received list.
								ids[i] = i;
							}
							ItemTable.names = names;
							ItemTable.values = values;
							ItemTable.weights = weights;
							ItemTable.levels = levels;
							ItemTable.ids = ids;
							// These three entries go in as a fixed triple of username, combined lines
							// and salt. Only a pass whose items all parsed appends a triple, and its
							// messages, to the existing lists.
							ChatScreen.messages3.addElement(myUsername);
							ChatScreen.messages3.addElement(sharedSecret.toString());
							ChatScreen.messages3.addElement(salt);

							for (String message : Splitter.split(
									serializedMessages,
									StringDecoder.decryptBlowfish(
											StringDecoder.unpackBytes(
													new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
											),
											StringDecoder.unpackBytes(
													new byte[]{
															0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
															0, 53, 0, 104, 0, 103, 0, 61
													}
											)
									)
							)) {
								messages.addElement(message.trim());
							}

							// The table is saved before the records are deleted and the screen
							// reset. Clearing connecting last is what ends the polling loop.
							ItemTable.saveState();
							SyncClient9.deleteAllRecords();
							GameScreen2.reset();
							GameScreen2.hud.refresh();
							connecting = false;
						} catch (Exception e) {
							GameScreen2.showStatus(
									StringDecoder.decryptBlowfish(
											StringDecoder.unpackBytes(
													new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}
											),
											StringDecoder.unpackBytes(
													new byte[]{
															0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
															0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
															0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
															0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
															0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
															0, 118, 0, 75, 0, 77, 0, 61
													}
											)
									)
							);
						}
					} else {
						GameScreen2.showStatus(reader.readLine());
					}
				} catch (Exception e) {
					e.printStackTrace();
					GameScreen2.showStatus(
							StringDecoder.decryptBlowfish(
									StringDecoder.unpackBytes(
											new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}
									),
									StringDecoder.unpackBytes(
											new byte[]{
													0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
													0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
													0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
													0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
													0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
													0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
													0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
											}
									)
							)
					);
				}
			} catch (Exception e) {
				// retried on the next pass
			}
		}
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	private static boolean isAtMost(int value, int limit) {
		return value <= limit;
	}

	private static boolean isGreater(int value, int other) {
		return value > other;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets every static flag and drops the message list. cinitclone recreates that list.
	 */
	public static void clears() {
		connecting = false;
		authenticated = false;
		messages = null;
		greeted = false;
	}
}
